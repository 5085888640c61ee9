/*
 * Runs an automated selling loop for the player. Incoming chat messages become orders, and tick()
 * moves a numeric state machine through stock checks, approaching the requester, a session with
 * them, timeouts and a reset. Priced entries (name, item, code) sit in the static entriesByName
 * table, loaded from and saved to Storage as delimited text. Name lists, the round interval and
 * broadcast settings come from one binary store that the static initializer reads once. onStart
 * must run before tick so the home scene, stage and position are known. onMessage, tick and reset
 * share the per-instance state, target and timestamp fields of the controller that getInstance
 * hands out.
 */
package app.ui;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Uses BaseTask's onStart, setBounds, pause and static running flag; everything else the loop
 * needs lives in the fields below.
 */
public final class BotController extends BaseTask {
    /**
     * Created lazily by getInstance; every caller of getInstance shares this one controller and
     * its state.
     */
    private static BotController instance;

    /**
     * Read from the binary store; sameOwner compares it to other names after both pass through
     * simpleName.
     */
    public static String ownName;
    /**
     * Names that receive the periodic round of messages in tick. They also get a different path in
     * onMessage and in states 43, 45, 46 and 58.
     */
    public static ElementList blockedNames;
    public static ElementList friendNames;
    /**
     * Maps an entry name to its LinkTarget. An empty table makes onMessage ignore everything and
     * makes tick log and shut down.
     */
    public static Hashtable entriesByName;
    public static String configData;
    /**
     * Split from configData in initStatics; stays null when configData is empty, which turns off
     * the rotation in tick.
     */
    public static String[] broadcastMessages;
    /**
     * Minutes between the starts of message rounds to blockedNames; defaults to constants[19] (30)
     * unless the store holds another value.
     */
    public static int attackIntervalMinutes;

    /**
     * Runs after the static initializer, so constants is already filled. The value -1
     * (constants[1]) here means "no home position" and "no target id".
     */
    public BotController() {
        lastSendTime = 0L;
        lastMessageTime = 0L;
        lastMoveTime = 0L;
        pendingSince = 0L;
        // Until onStart records a real position, the -1 home makes tick skip walking home.
        homeX = constants[1];
        homeY = constants[1];
        state = constants[0];
        targetId = constants[1];
        pendingTarget = null;
        waiting = constants[0] != 0;
        lastIndex = constants[1];
    }

    /**
     * Records where the controller works: the current scene and stage, which tick compares against
     * every call, and the player's position as home.
     */
    public final void onStart() {
        super.onStart();
        sceneA = GameState2.startScene;
        sceneB = GameState2.startStage;
        sceneC = GameState2.computeKey(GameState2.startScene);
        homeX = Player.getInstance().posX;
        homeY = Player.getInstance().posY;
        // Starting lastSendTime now makes the first blockedNames round wait a full
        // attackIntervalMinutes.
        lastSendTime = System.currentTimeMillis();
        reset();
    }

    /**
     * Leaves any order and returns to idle. It first closes the UI: open panels are cleared, or
     * else the view is cleared while a player is present, or else the session is reset. It then
     * zeroes the state, target, count and timestamps.
     */
    private void reset() {
        if (notNull(GameScreen.currentPanel)) {
            GameScreen.clearPanels();
            // The view is reset only when the machine was in state 43 (constants[5]), the state
            // setTarget sets.
            if (isEqual(state, constants[5])) Client.getInstance().resetView();
        } else if (isNonZero(World.hasPlayer ? 1 : 0)) {
            Client.getInstance().clearView();
        } else {
            World.getSession().reset();
        }
        troopCount = constants[0];
        state = constants[0];
        targetId = constants[1];
        pendingTarget = null;
        target = null;
        stateStartTime = 0L;
        lastAttackTime = 0L;
        pendingSince = 0L;
        pendingEntry = null;
        // waiting marks a pending trade, so it is cleared and cancelTrade is called. Case 1 sets
        // waiting just before calling reset so that this cancel happens.
        if (isNonZero(waiting ? 1 : 0)) {
            waiting = constants[0] != 0;
            Client.getInstance().cancelTrade();
        }
    }

    /**
     * Starts an order aimed at a player id or name. State 43 is handled on the next tick, where
     * the player is looked up by id first.
     */
    public final void setTarget(int i, String s) {
        targetId = i;
        pendingTarget = s;
        state = constants[5];
    }

    /**
     * Linear scan of the table. If several entries share an item id, which one is returned depends
     * on Hashtable enumeration order, which is unspecified.
     */
    public static LinkTarget findEntry(short s) {
        if (isZero(entriesByName.isEmpty() ? 1 : 0)) {
            Enumeration e = entriesByName.keys();
            while (isNonZero(e.hasMoreElements() ? 1 : 0)) {
                String key = (String) e.nextElement();
                LinkTarget entry = (LinkTarget) entriesByName.get(key);
                if (notNull(entry) && isEqual(entry.item.itemId, s)) {
                    return entry;
                }
            }
        }
        return null;
    }

    /**
     * Each stored line is split into fields: index 0 is the entry name, index 1 the item id and
     * index 2 the code.
     */
    private static void loadEntries() {
        String s = Storage.readText(Decoder.decode(""));
        if (notNull(s) && isPositive(s.length())) {
            String[] lines = GameState.split(s, "");
            for (int i = constants[0]; lessThan(i, lines.length); i++) {
                String[] parts = GameState.split(lines[i], "");
                try {
                    // Lines whose id or code is not numeric are skipped by the
                    // NumberFormatException catch below.
                    Item2 item = ItemRegistry.findById(Short.parseShort(parts[constants[2]]));
                    int code = Integer.parseInt(parts[constants[3]]);
                    // An entry is kept only with a non-empty name, an item known to ItemRegistry
                    // and a code above zero. A repeated name overwrites the earlier line through
                    // put.
                    if (isPositive(parts[constants[0]].length()) && notNull(item) && isPositive(code)) {
                        entriesByName.put(parts[constants[0]], new LinkTarget(item, code, parts[constants[0]]));
                    }
                } catch (NumberFormatException ignored) {
                }
            }
        }
    }

    /**
     * Writes the inverse of loadEntries' format: each name, item id and code joined by the literal
     * separators, with entries separated by another literal.
     */
    public static void saveEntries() {
        String s = "";
        if (isZero(entriesByName.isEmpty() ? 1 : 0)) {
            int i = constants[0];
            Enumeration e = entriesByName.keys();
            while (isNonZero(e.hasMoreElements() ? 1 : 0)) {
                String key = (String) e.nextElement();
                LinkTarget entry = (LinkTarget) entriesByName.get(key);
                if (isNull(entry)) continue;
                // The counter i only grows for written entries, so the entry separator goes before
                // every entry but the first.
                if (isPositive(i)) s = s + "";
                s = s + key + "" + entry.item.itemId + "" + entry.code;
                i++;
            }
        }
        // An empty result deletes the store instead of writing nothing, so the next loadEntries
        // finds no text.
        if (isPositive(s.length())) {
            Storage.saveText(Decoder.decode(""), s);
        } else {
            Storage.deleteStore(Decoder.decode(""));
        }
    }

    /**
     * Null or empty input gives an empty list. Otherwise each piece is trimmed, blanks are dropped
     * and the rest are reduced by simpleName, so contains checks compare reduced names.
     */
    private static ElementList parseNames(String s) {
        ElementList list = new ElementList();
        if (isNull(s) || isNotPositive(s.length())) return list;
        String[] parts = GameState.split(s, "");
        for (int i = constants[0]; lessThan(i, parts.length); i++) {
            String trimmed;
            if (isPositive((trimmed = parts[i].trim()).length())) {
                list.addElement(simpleName(trimmed));
            }
        }
        return list;
    }

    /**
     * Keeps only the text after the last occurrence of the character code in constants[4]. Without
     * that character the string is returned unchanged; if it is the final character, the result is
     * empty.
     */
    public static String simpleName(String s) {
        int i;
        if (notEqual(i = s.lastIndexOf(constants[4]), constants[1])) s = s.substring(i + constants[2]);
        return s;
    }

    /**
     * Builds two display lines per entry, numbered from 1 (constants[2]). The first holds the
     * number, text and item description; the second holds the code passed through
     * TextUtil.reverse.
     */
    public static ElementList buildStatusList() {
        ElementList list = new ElementList();
        if (isZero(entriesByName.isEmpty() ? 1 : 0)) {
            int i = constants[2];
            Enumeration e = entriesByName.keys();
            while (isNonZero(e.hasMoreElements() ? 1 : 0)) {
                String key = (String) e.nextElement();
                LinkTarget entry = (LinkTarget) entriesByName.get(key);
                if (notNull(entry)) {
                    list.addElement(i + Decoder.decode("") + entry.text + "" + entry.item.description + "");
                    list.addElement(Decoder.decode("") + TextUtil.reverse(String.valueOf(entry.code)) + Decoder.decode(""));
                    i++;
                }
            }
        }
        return list;
    }

    /**
     * Joins the item ids of all entries, not their names, in enumeration order, with a separator
     * literal between them. This is the list sent in the stock messages.
     */
    private static String joinEntryNames() {
        String s = "";
        if (isZero(entriesByName.isEmpty() ? 1 : 0)) {
            int i = constants[0];
            Enumeration e = entriesByName.keys();
            while (isNonZero(e.hasMoreElements() ? 1 : 0)) {
                String key = (String) e.nextElement();
                LinkTarget entry = (LinkTarget) entriesByName.get(key);
                if (notNull(entry)) {
                    if (isPositive(i)) s = s + "";
                    s = s + String.valueOf(entry.item.itemId);
                    i++;
                }
            }
        }
        return s;
    }

    /**
     * True as soon as any entry's item has a positive countMatches, meaning at least one listed
     * item is in the inventory.
     */
    private static boolean hasUnitsQueued() {
        if (isZero(entriesByName.isEmpty() ? 1 : 0)) {
            Enumeration e = entriesByName.keys();
            while (isNonZero(e.hasMoreElements() ? 1 : 0)) {
                String key = (String) e.nextElement();
                LinkTarget entry = (LinkTarget) entriesByName.get(key);
                if (notNull(entry) && isPositive(countMatches(entry.item.itemId))) {
                    return constants[2] != 0;
                }
            }
        }
        return constants[0] != 0;
    }

    /**
     * Counts null inventory slots. Callers act only when more than two (constants[3]) are free and
     * report the count minus two.
     */
    private static int countEmptySlots() {
        int i = constants[0];
        for (int j = constants[0]; lessThan(j, Player.getInstance().entries.length); j++) {
            if (isNull(Player.getInstance().entries[j])) i++;
        }
        return i;
    }

    /**
     * Returns the zoom of the first non-visible slot holding item s with a count of exactly i, or
     * -1. Case 1 uses this to find a stack that exactly matches the order.
     */
    private static int findSlot(short s, int i) {
        for (int j = constants[0]; lessThan(j, Player.getInstance().entries.length); j++) {
            FeedItem slot = Player.getInstance().entries[j];
            if (notNull(slot) && isZero(slot.visible ? 1 : 0) && isEqual(slot.owner.itemId, s) && isEqual(slot.count, i)) {
                return slot.zoom;
            }
        }
        return constants[1];
    }

    /**
     * Stackable slots add their count and other slots add one each; visible slots are skipped. For
     * example, stackable stacks of 5 and 7 give 12, while three unstackable slots give 3.
     */
    public static int countMatches(short s) {
        int i = constants[0];
        for (int j = constants[0]; lessThan(j, Player.getInstance().entries.length); j++) {
            FeedItem slot = Player.getInstance().entries[j];
            if (isNull(slot) || isNonZero(slot.visible ? 1 : 0) || notEqual(slot.owner.itemId, s)) continue;
            if (isNonZero(slot.owner.stackable ? 1 : 0)) i += slot.count; else i++;
        }
        return i;
    }

    /**
     * True when World.ownedSlots exists and holds any non-null element. States 45 and 46 reject an
     * ordinary requester in that case.
     */
    private static boolean hasAnyAvailable() {
        if (notNull(World.ownedSlots)) {
            for (int i = constants[0]; lessThan(i, World.ownedSlots.length); i++) {
                if (notNull(World.ownedSlots[i])) {
                    return constants[2] != 0;
                }
            }
        }
        return constants[0] != 0;
    }

    /**
     * Three-way comparison of two longs without subtracting them, so callers test only its sign.
     */
    private static int compareMillis(long l1, long l2) {
        return l1 < l2 ? -1 : l1 == l2 ? 0 : 1;
    }

    private static int compareElapsed(long l1, long l2) {
        return l1 < l2 ? -1 : l1 == l2 ? 0 : 1;
    }

    /**
     * False for an empty list, otherwise a membership test on the reduced name. isBlocked below
     * follows the same rule.
     */
    private static boolean isFriend(String s) {
        return isPositive(friendNames.size()) && isNonZero(friendNames.contains(simpleName(s)) ? 1 : 0) ? constants[2] != 0 : constants[0] != 0;
    }

    private static boolean isBlocked(String s) {
        return isPositive(blockedNames.size()) && isNonZero(blockedNames.contains(simpleName(s)) ? 1 : 0) ? constants[2] != 0 : constants[0] != 0;
    }

    /**
     * Requires ownName to be set; both sides are reduced with simpleName before equals.
     */
    private static boolean sameOwner(String s) {
        return notNull(ownName) && isNonZero(simpleName(ownName).equals(simpleName(s)) ? 1 : 0) ? constants[2] != 0 : constants[0] != 0;
    }

    /**
     * Launches at most one Notifier at a time, checked through its static running flag, and only
     * while entries exist.
     */
    public static void startScout(String s) {
        if (isZero(entriesByName.isEmpty() ? 1 : 0) && isZero(Notifier.running ? 1 : 0)) {
            new Notifier(s).launch();
        }
    }

    /**
     * Handles a chat line s1 from sender s. It either answers status requests from blocked names,
     * replies to players, or turns a valid request into an order (state 1) that tick then carries
     * out.
     */
    public final void onMessage(String s, String s1) {
        if (isZero(entriesByName.isEmpty() ? 1 : 0)) {
            if (isNonZero(s1.equals(Decoder.decode("")) ? 1 : 0)) {
                if (isNonZero(isBlocked(s) ? 1 : 0)) {
                    // Backdating by 55 s lets tick's 60 s message gap pass about 5 s later, so the
                    // next round message goes out soon.
                    lastMessageTime = System.currentTimeMillis() - 55000L;
                }
            } else {
                if (notEqual(s1.indexOf(Decoder.decode("")), constants[1]) && isNonZero(isBlocked(s) ? 1 : 0)) {
                    // The stock reply is sent only with more than two free slots. It carries the
                    // scene, stage, free slots minus two, item ids and a random number from 10 to
                    // 99.
                    if (greaterThan(countEmptySlots(), constants[3])) {
                        GameState.sendMessage(s, Decoder.decode("") + GameState2.startScene + "" + GameState2.startStage + "" + (countEmptySlots() - constants[3]) + " " + joinEntryNames() + "" + GameState.randomRange(constants[6], constants[7]));
                        return;
                    }
                    GameState.sendMessage2(s, Decoder.decode(""));
                    return;
                }
                if (notEqual(s1.indexOf(Decoder.decode("")), constants[1]) && isNonZero(isBlocked(s) ? 1 : 0)) {
                    lastMessageTime = System.currentTimeMillis() - 55000L;
                    return;
                }
                // Text that starts with neither expected prefix is not an order and just starts a
                // scout for the sender.
                if (isZero(s1.startsWith(Decoder.decode("")) ? 1 : 0) && isZero(s1.startsWith(Decoder.decode("")) ? 1 : 0)) {
                    startScout(s);
                    return;
                }
                // While a target is held, requests from anyone else get a fixed reply and the
                // current order is kept.
                if (notNull(target)) {
                    if (isZero(target.label.equals(s) ? 1 : 0)) {
                        GameState.sendMessage2(s, Decoder.decode(""));
                    }
                } else {
                    long elapsed = System.currentTimeMillis() - lastAttackTime;
                    // Cooldown of 34 s after the last sendAttack. With 12000 ms elapsed the reply
                    // shows 35 - 12 = 23 seconds.
                    if (isNotPositive(compareElapsed(elapsed, 34000L))) {
                        GameState.sendMessage2(s, Decoder.decode("") + (constants[8] - (int) (elapsed / 1000L)) + Decoder.decode(""));
                        return;
                    }
                    String[] parts;
                    // An order needs at least three space-separated parts: index 1 is the quantity
                    // and index 2 the entry name.
                    if (isAtLeast((parts = GameState.split(s1, " ")).length, constants[9])) {
                        if (isZero(entriesByName.containsKey(parts[constants[3]]) ? 1 : 0)) {
                            startScout(s);
                            return;
                        }
                        try {
                            int requested;
                            // A zero, negative or non-numeric quantity falls back to a scout, the
                            // last case through the catch.
                            if (isNotPositive(requested = Integer.parseInt(parts[constants[2]]))) {
                                startScout(s);
                                return;
                            }
                            pendingEntry = (LinkTarget) entriesByName.get(parts[constants[3]]);
                            if (notNull(pendingEntry)) {
                                int j;
                                // Stackable items take the full quantity; unstackable ones are
                                // capped at 12 (constants[10]), so a request for 20 becomes 12.
                                if (isNonZero(pendingEntry.item.stackable ? 1 : 0)) {
                                    j = requested;
                                } else if (lessThan(requested, constants[10])) {
                                    j = requested;
                                } else {
                                    j = constants[10];
                                }
                                troopCount = j;
                                pendingTarget = s;
                                // State 1 with pendingTarget set and targetId still -1, so tick
                                // looks the player up by name.
                                state = constants[2];
                                return;
                            }
                            // A key whose value is missing is dropped and the table is saved again
                            // so the stale entry does not come back.
                            entriesByName.remove(parts[constants[3]]);
                            saveEntries();
                            System.out.println(Decoder.decode(""));
                            return;
                        } catch (NumberFormatException ignored) {
                        }
                    }
                    startScout(s);
                }
            }
        }
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNotPositive(int i) {
        return i <= 0;
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    /**
     * The order of checks matters: a running BaseTask first resets the controller, an empty table
     * shuts down, leaving the start scene walks back, and an idle machine does upkeep. Only then
     * does the state switch run.
     */
    public final void tick() {
        if (isNonZero(BaseTask.isRunning() ? 1 : 0)) {
            reset();
            // This call sets the running flag to true (constants[2] != 0), after the reset has
            // cleared the order.
            BaseTask.setRunning(constants[2] != 0);
            return;
        }
        if (isNonZero(entriesByName.isEmpty() ? 1 : 0)) {
            World.addLog(Decoder.decode(""));
            GameState.shutdown();
            return;
        }
        // Any change of scene or stage sends the player back through setBounds before anything
        // else runs.
        if (notEqual(sceneA, GameState2.startScene) || notEqual(sceneB, GameState2.startStage)) {
            super.setBounds(sceneA, sceneB, homeX, homeY);
            return;
        }
        // Idle means there is no target id and no pending name.
        if (isEqual(targetId, constants[1]) && (isNull(pendingTarget) || isNonZero(pendingTarget.equals("") ? 1 : 0))) {
            if (notNull(GameScreen.currentPanel)) {
                GameScreen.clearPanels();
                if (isEqual(state, constants[5])) {
                    Client.getInstance().resetView();
                }
            }
            if (isNonZero(World.hasPlayer ? 1 : 0)) World.getSession().reset();
            // Walks home when home is set and the player is more than 24 (constants[11]) away on
            // either axis.
            if (notEqual(homeX, constants[1]) && notEqual(homeY, constants[1]) && (!atMost(Math.abs(homeX - Player.getInstance().posX), constants[11]) || greaterThan(Math.abs(homeY - Player.getInstance().posY), constants[11]))) {
                Player.moveTo(homeX, homeY);
                return;
            }
            GameState.instance.tickEveryMinute();
            // A round of messages to blockedNames is due once the interval since lastSendTime has
            // passed and at least 60 s have gone by since the last message.
            if (notNull(blockedNames) && isPositive(blockedNames.size()) && isPositive(compareMillis(System.currentTimeMillis() - lastSendTime, attackIntervalMinutes * 60000L)) && isPositive(compareMillis(System.currentTimeMillis() - lastMessageTime, 60000L))) {
                if (greaterThan(countEmptySlots(), constants[3])) {
                    // cursor wraps to the start when it runs past the list, which also covers a
                    // list that shrank since the last tick.
                    if (isAtLeast(cursor, blockedNames.size())) cursor = constants[0];
                    String s;
                    if (isNull(s = (String) blockedNames.elementAt(cursor)) || isNotPositive(s.length())) {
                        return;
                    }
                    // lastIndex holds the first name of the current round. With three names and a
                    // start at 0, messages go to 0, 1 and 2, at least 60 s apart. When cursor
                    // wraps back to 0 it equals lastIndex, so the round ends below.
                    if (notEqual(lastIndex, cursor)) {
                        lastMessageTime = System.currentTimeMillis();
                        // lastIndex is set when a round begins (it was -1) or when it points past
                        // the end of a shrunken list.
                        if (!notEqual(lastIndex, constants[1]) || greaterThan(lastIndex, blockedNames.size() - constants[2])) {
                            lastIndex = cursor;
                        }
                        cursor += constants[2];
                        GameState.sendMessage(s, Decoder.decode("") + GameState2.startScene + "" + GameState2.startStage + "" + (countEmptySlots() - constants[3]) + " " + joinEntryNames() + "" + GameState.randomRange(constants[6], constants[7]));
                        return;
                    }
                    // The round is over; clearing lastIndex lets the next round record a new
                    // start.
                    lastIndex = constants[1];
                }
                // Also reached with two or fewer free slots, which postpones the round by a full
                // interval without sending.
                lastSendTime = System.currentTimeMillis();
                return;
            }
            // Broadcast rotation runs only when no message round fired this tick. It steps through
            // broadcastMessages once per broadcastIntervalMs and wraps at the end.
            if (isNonZero(broadcastOn ? 1 : 0) && notNull(broadcastMessages) && isPositive(compareMillis(System.currentTimeMillis() - lastCycleTime, broadcastIntervalMs))) {
                if (isAtLeast(rotationIndex, broadcastMessages.length)) rotationIndex = constants[0];
                GameState.broadcastRateLimited(broadcastMessages[rotationIndex]);
                rotationIndex += constants[2];
                lastCycleTime = System.currentTimeMillis();
            }
            return;
        }
        // An id lookup wins over a name lookup; a null result tells each state that the player is
        // gone.
        target = notEqual(targetId, constants[1]) ? World.findById(targetId) : (notNull(pendingTarget) && isPositive(pendingTarget.length()) ? World.findByName(pendingTarget) : null);
        // Positive states act once and then switch to the matching negative state, which waits for a timeout.
        try {
            // Any exception while handling a state is swallowed by the catch below, so the tick
            // ends quietly.
            switch (state) {
                case -57:
                    // The wait state after 57 ends with a reset 2 s after pendingSince.
                    if (isPositive(compareMillis(System.currentTimeMillis() - pendingSince, 2000L))) {
                        reset();
                    }
                    return;
                case -46:
                    if (notNull(target)) {
                        // After 46, resets once 16 s have passed since lastMoveTime, which state
                        // 45 set.
                        if (isPositive(compareMillis(System.currentTimeMillis() - lastMoveTime, 16000L))) {
                            reset();
                        }
                    } else {
                        reset();
                    }
                    return;
                case -45:
                    if (notNull(target)) {
                        // After 45, the requester gets a timeout message 30 s after
                        // stateStartTime, then the order resets.
                        if (isPositive(compareMillis(System.currentTimeMillis() - stateStartTime, 30000L))) {
                            GameState.sendMessage2(target.label, Decoder.decode(""));
                            reset();
                        }
                    } else {
                        reset();
                    }
                    return;
                case -43:
                    if (notNull(target)) {
                        // After 43, allows 10 s for the move to finish before resetting.
                        if (isPositive(compareMillis(System.currentTimeMillis() - stateStartTime, 10000L))) {
                            reset();
                        }
                    } else {
                        reset();
                    }
                    return;
                case -37:
                    if (notNull(target)) {
                        // After 37, a message goes out once 60 s have passed, then a reset.
                        if (isNonNegative(compareMillis(System.currentTimeMillis() - stateStartTime, 60000L))) {
                            GameState.sendMessage(target.label, Decoder.decode(""));
                            reset();
                        }
                    } else {
                        reset();
                    }
                    return;
                case -1:
                    if (notNull(target)) {
                        // After sendAttack in case 1, the order gives up after 35 s with a message
                        // and a reset.
                        if (isNonNegative(compareMillis(System.currentTimeMillis() - stateStartTime, 35000L))) {
                            GameState.sendMessage2(target.label, Decoder.decode(""));
                            reset();
                        }
                    } else {
                        reset();
                    }
                    return;
                case 1:
                    if (notNull(target)) {
                        int available;
                        // No stock of the requested item means the order fails.
                        if (isZero(available = countMatches(pendingEntry.item.itemId))) {
                            if (isZero(hasUnitsQueued() ? 1 : 0) && greaterThan(countEmptySlots(), constants[3])) {
                                long l;
                                // When nothing at all is in stock, the next message round is
                                // pulled forward to start 5 minutes after the last one. Example:
                                // with a 30 min interval and l = 120000, lastSendTime becomes now
                                // - 1620000, so the round is due 180 s from now. If 5 minutes have
                                // already passed, lastSendTime is 0 and the round is due at once.
                                if (isNonNegative(compareMillis(l = System.currentTimeMillis() - lastSendTime, 300000L))) {
                                    lastSendTime = 0L;
                                } else {
                                    lastSendTime = System.currentTimeMillis() - (attackIntervalMinutes * 60000L - (300000L - l));
                                }
                            }
                            GameState.sendMessage2(target.label, Decoder.decode(""));
                            reset();
                        } else if (greaterThan(troopCount, available)) {
                            // Asking for more than is in stock replies with the available amount
                            // and the entry text, and drops the order.
                            GameState.sendMessage2(target.label, Decoder.decode("") + available + Decoder.decode("") + available + " " + pendingEntry.text);
                            reset();
                        } else {
                            if (isNonZero(pendingEntry.item.stackable ? 1 : 0)) {
                                // A stackable item needs a stack of exactly troopCount. If none
                                // exists, a larger stack is split with sendOrder and compacted,
                                // and the exact stack is searched for again.
                                if (isEqual(findSlot(pendingEntry.item.itemId, troopCount), constants[1])) {
                                    FeedItem found = null;
                                    for (int k = constants[0]; lessThan(k, Player.getInstance().entries.length); k++) {
                                        FeedItem slot = Player.getInstance().entries[k];
                                        if (isNull(slot) || isNonZero(slot.visible ? 1 : 0) || notEqual(slot.owner.itemId, pendingEntry.item.itemId) || !greaterThan(slot.count, troopCount)) {
                                            continue;
                                        }
                                        found = slot;
                                        break;
                                    }
                                    if (isNull(found)) {
                                        GameState.sendMessage(target.label, Decoder.decode(""));
                                        // waiting is set just before reset so that reset calls
                                        // cancelTrade.
                                        waiting = constants[2] != 0;
                                        reset();
                                        return;
                                    }
                                    Client.getInstance().sendOrder(found.zoom, troopCount);
                                    Inventory.compact();
                                    if (isEqual(findSlot(pendingEntry.item.itemId, troopCount), constants[1])) {
                                        GameState.sendMessage(target.label, Decoder.decode(""));
                                        reset();
                                        return;
                                    }
                                    // A successful split leaves waiting set, so a later reset
                                    // cancels the trade.
                                    waiting = constants[2] != 0;
                                }
                            }
                            // Because && binds tighter than ||, this is true either within 60
                            // horizontally and at most 40 vertically, or when Player.isPathClear
                            // allows the target position.
                            if (atMost(Math.abs(Player.getInstance().posX - target.posX), constants[12]) && !greaterThan(Math.abs(Player.getInstance().posY - target.posY), constants[13]) || isNonZero(Player.isPathClear(target.posX, target.posY) ? 1 : 0)) {
                                // The message names the count and the item description, with the
                                // total (troopCount times code) passed through TextUtil.reverse.
                                GameState.sendMessage2(target.label, Decoder.decode("") + troopCount + "" + pendingEntry.item.description + Decoder.decode("") + TextUtil.reverse(String.valueOf(troopCount * pendingEntry.code)) + Decoder.decode(""));
                                pause(3000L);
                                // State -1 waits up to 35 s. lastAttackTime also starts
                                // onMessage's 34 s cooldown.
                                state = constants[1];
                                stateStartTime = System.currentTimeMillis();
                                lastAttackTime = System.currentTimeMillis();
                                Client.getInstance().sendAttack(target.id);
                                return;
                            } else {
                                GameState.sendMessage2(target.label, Decoder.decode(""));
                                reset();
                            }
                        }
                    } else {
                        // The player named in the order is not found, so they are sent the end
                        // scene and stage, if a name is known.
                        if (notNull(pendingTarget) && isPositive(pendingTarget.length())) {
                            GameState.sendMessage2(pendingTarget, Decoder.decode("") + GameState2.endScene + Decoder.decode("") + GameState2.startStage + Decoder.decode(""));
                        }
                        reset();
                    }
                    return;
                // Case 37 runs only once the player and ownedSlots exist. Before that it waits up
                // to 35 s and then resets.
                case 37:
                    if (notNull(target)) {
                        if (isNonZero(World.hasPlayer ? 1 : 0) && notNull(World.ownedSlots)) {
                            // Ordinary requesters get the items selected: an exact stack, or
                            // several unstackable slots.
                            if (isZero(isBlocked(target.label) ? 1 : 0) && isZero(sameOwner(target.label) ? 1 : 0) && isZero(isFriend(target.label) ? 1 : 0)) {
                                if (isNonZero(pendingEntry.item.stackable ? 1 : 0)) {
                                    int i;
                                    if (notEqual(i = findSlot(pendingEntry.item.itemId, troopCount), constants[1])) {
                                        World.selectedIndex = i;
                                        World.getSession().beginAction();
                                        pause(1000L);
                                        state = constants[14];
                                        stateStartTime = System.currentTimeMillis();
                                        World.getSession().finishAction();
                                    } else {
                                        GameState.sendMessage(target.label, Decoder.decode(""));
                                        reset();
                                    }
                                } else {
                                    // Selects matching unstackable slots one by one with
                                    // beginAction. It stops at troopCount or at 12
                                    // (constants[10]), whichever comes first.
                                    int i = constants[0];
                                    for (int k = constants[0]; lessThan(k, Player.getInstance().entries.length); k++) {
                                        FeedItem slot = Player.getInstance().entries[k];
                                        if (isNull(slot) || isNonZero(slot.visible ? 1 : 0) || notEqual(slot.owner.itemId, pendingEntry.item.itemId)) {
                                            continue;
                                        }
                                        World.selectedIndex = k;
                                        World.getSession().beginAction();
                                        i++;
                                        if (!lessThan(i, troopCount) || !lessThan(i, constants[10])) {
                                            break;
                                        }
                                    }
                                    pause(1000L);
                                    state = constants[14];
                                    stateStartTime = System.currentTimeMillis();
                                    World.getSession().finishAction();
                                }
                            } else {
                                // For the own name, turnPoints is saved into the session and
                                // zeroed before waiting in -37.
                                if (isNonZero(sameOwner(target.label) ? 1 : 0)) {
                                    World.getSession().savedValue = Player.getInstance().turnPoints;
                                    Player.getInstance().turnPoints = constants[0];
                                }
                                state = constants[14];
                                stateStartTime = System.currentTimeMillis();
                            }
                        } else if (isPositive(compareMillis(System.currentTimeMillis() - stateStartTime, 35000L))) {
                            reset();
                        }
                    } else {
                        reset();
                    }
                    return;
                case 43:
                    if (notNull(target)) {
                        // Ordinary players only get a scout and a reset. Blocked, own or friend
                        // names are messaged if blocked, then approached with sendMove and
                        // followed up in -43.
                        if (isZero(isBlocked(target.label) ? 1 : 0) && isZero(sameOwner(target.label) ? 1 : 0) && isZero(isFriend(target.label) ? 1 : 0)) {
                            pause(1000L);
                            startScout(target.label);
                            reset();
                            return;
                        }
                        if (isNonZero(isBlocked(target.label) ? 1 : 0)) GameState.sendMessage(target.label, Decoder.decode("") + (countEmptySlots() - constants[3]) + "" + GameState.randomRange(constants[6], constants[7]));
                        pause(1000L);
                        state = constants[15];
                        stateStartTime = System.currentTimeMillis();
                        Client.getInstance().sendMove(target.id);
                    } else {
                        reset();
                    }
                    return;
                // Case 45 waits up to 10 s for an active session. For ordinary requesters the
                // session limit must cover troopCount times code. Example: 5 × 20 = 100 against a
                // limit of 80 is refused.
                case 45:
                    if (notNull(target)) {
                        if (isPositive(World.getSession().activeCount)) {
                            if (isZero(isBlocked(target.label) ? 1 : 0) && isZero(sameOwner(target.label) ? 1 : 0) && isZero(isFriend(target.label) ? 1 : 0)) {
                                int total = troopCount * pendingEntry.code;
                                if (lessThan(World.getSession().limit, total)) {
                                    GameState.sendMessage2(target.label, Decoder.decode("") + TextUtil.reverse(String.valueOf(troopCount * pendingEntry.code)) + Decoder.decode(""));
                                    reset();
                                    return;
                                }
                                // Any non-null owned slot also refuses an ordinary requester.
                                if (isNonZero(hasAnyAvailable() ? 1 : 0)) {
                                    GameState.sendMessage2(target.label, Decoder.decode(""));
                                    reset();
                                    return;
                                }
                            }
                            // finishAction is called only when the session is not busy; the state
                            // moves to -45 either way.
                            if (isZero(World.getSession().busy)) {
                                pause(1000L);
                                World.getSession().finishAction();
                            }
                            state = constants[16];
                            stateStartTime = System.currentTimeMillis();
                            lastMoveTime = System.currentTimeMillis();
                        } else if (isPositive(compareMillis(System.currentTimeMillis() - stateStartTime, 10000L))) {
                            reset();
                        }
                    } else {
                        reset();
                    }
                    return;
                case 46:
                    if (notNull(target)) {
                        // Needs at least two (constants[3]) active entries and 6 s since state 45
                        // finished. The same limit and owned-slot checks then run before
                        // confirmAction.
                        if (isAtLeast(World.getSession().activeCount, constants[3]) && isNonNegative(compareMillis(System.currentTimeMillis() - lastMoveTime, 6000L))) {
                            if (isZero(isBlocked(target.label) ? 1 : 0) && isZero(sameOwner(target.label) ? 1 : 0) && isZero(isFriend(target.label) ? 1 : 0)) {
                                int total = troopCount * pendingEntry.code;
                                if (lessThan(World.getSession().limit, total)) {
                                    GameState.sendMessage2(target.label, Decoder.decode(""));
                                    reset();
                                    return;
                                }
                                if (isNonZero(hasAnyAvailable() ? 1 : 0)) {
                                    GameState.sendMessage2(target.label, Decoder.decode(""));
                                    reset();
                                    return;
                                }
                            }
                            state = constants[17];
                            stateStartTime = System.currentTimeMillis();
                            World.getSession().confirmAction();
                        } else if (isPositive(compareMillis(System.currentTimeMillis() - stateStartTime, 16000L))) {
                            reset();
                        }
                    } else {
                        reset();
                    }
                    return;
                case 57:
                    // Starts the 2 s wait handled by case -57.
                    pendingSince = System.currentTimeMillis();
                    state = constants[18];
                    return;
                case 58:
                    // Clears waiting first so the reset below does not cancel a trade.
                    waiting = constants[0] != 0;
                    if (notNull(target)) {
                        if (isNonZero(isBlocked(target.label) ? 1 : 0)) {
                            // A blocked name only restarts the 60 s message gap. Ordinary names
                            // get the same round rescheduling as in case 1, plus a message.
                            lastMessageTime = System.currentTimeMillis();
                        } else if (isZero(sameOwner(target.label) ? 1 : 0) && isZero(isFriend(target.label) ? 1 : 0)) {
                            if (isZero(hasUnitsQueued() ? 1 : 0) && greaterThan(countEmptySlots(), constants[3])) {
                                long l;
                                if (isNonNegative(compareMillis(l = System.currentTimeMillis() - lastSendTime, 300000L))) {
                                    lastSendTime = 0L;
                                } else {
                                    lastSendTime = System.currentTimeMillis() - (attackIntervalMinutes * 60000L - (300000L - l));
                                }
                            }
                            GameState.sendMessage2(target.label, Decoder.decode(""));
                        }
                    }
                    reset();
                    break;
                default:
                    return;
            }
            return;
        } catch (Exception ignored) {
        }
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean notEqual(int i, int i1) {
        return i != i1;
    }

    private static boolean atMost(int i, int i1) {
        return i <= i1;
    }

    private static boolean lessThan(int i, int i1) {
        return i < i1;
    }

    private static boolean greaterThan(int i, int i1) {
        return i > i1;
    }

    /**
     * Creates the controller on the first call and returns the same one afterwards.
     */
    public static BotController getInstance() {
        if (isNull(instance)) {
            instance = new BotController();
        }
        return instance;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean notNull(Object o) {
        return o != null;
    }

    public static void clears() {
    }

    public final String toString() {
        return Decoder.decode("");
    }

    // Shared numeric constants; index 5 (43) is the first state set by setTarget.
    private static void initConstants() {
        // Twenty slots. The negative values are the wait states that the positive ones switch to:
        // 37 to -37, 43 to -43, 45 to -45, 46 to -46 and 57 to -57.
        constants = new int[20];
        constants[0] = 0;
        constants[1] = -1;
        constants[2] = 1;
        constants[3] = 2;
        constants[4] = 93;
        constants[5] = 43;
        constants[6] = 10;
        constants[7] = 99;
        constants[8] = 35;
        constants[9] = 3;
        constants[10] = 12;
        constants[11] = 24;
        constants[12] = 60;
        constants[13] = 40;
        constants[14] = -37;
        constants[15] = -43;
        constants[16] = -45;
        constants[17] = -46;
        constants[18] = -57;
        constants[19] = 30;
    }

    /**
     * Index into broadcastMessages, advanced once per broadcast and wrapped in tick.
     */
    private int rotationIndex = constants[0];
    /**
     * Quantity of the current order, capped at 12 for unstackable items, and used in total =
     * troopCount * code.
     */
    private int troopCount;
    public long lastSendTime;
    private long lastMessageTime;
    private long lastMoveTime;
    public static long lastCycleTime;
    private long lastAttackTime = 0;
    private long pendingSince;
    private int homeX;
    private int homeY;
    /**
     * 0 means idle; other values are the cases of tick's switch.
     */
    public int state;
    public long stateStartTime;
    private int targetId;
    private String pendingTarget;
    public Player target;
    /**
     * True while a trade may be open; reset cancels it when set.
     */
    private boolean waiting;
    /**
     * -1 means no message round is in progress; otherwise it holds the index of the round's first
     * name.
     */
    private int lastIndex;
    private LinkTarget pendingEntry;
    /**
     * Next blockedNames index to message; it is kept across rounds.
     */
    public int cursor = constants[0];

    static {
        // The class is registered with Static before the static fields are filled.
        Static.regClass(0b1101010);
        initStatics();
    }

    /**
     * Sets defaults and then overrides them from the binary store. The store must hold, in this
     * order: an int interval, UTF blocked names, UTF own name, UTF friend names, UTF config, a
     * boolean, a long interval and a boolean.
     */
    public static void initStatics() {
        initConstants();

        entriesByName = new Hashtable();
        friendNames = new ElementList();
        blockedNames = new ElementList();
        broadcastMessages = null;
        configData = "";
        broadcastIntervalMs = 6000L;
        lastCycleTime = 0L;
        attackIntervalMinutes = constants[19];
        byte[] bytes = Storage.loadBytes(Decoder.decode(""));
        if (notNull(bytes)) {
            ByteArrayInputStream byteIn = new ByteArrayInputStream(bytes);
            DataInputStream in = new DataInputStream(byteIn);
            try {
                attackIntervalMinutes = in.readInt();
                blockedNames = parseNames(in.readUTF());
                ownName = in.readUTF();
                friendNames = parseNames(in.readUTF());
                configData = in.readUTF();
                broadcastOn = in.readBoolean();
                broadcastIntervalMs = in.readLong();
                broadcastEnabled = in.readBoolean();
            } catch (IOException ignored) {
                // A short or unreadable store throws here. Fields read before the failure keep
                // their new values, and the store is deleted so it is not read again.
                Storage.deleteStore(Decoder.decode(""));
            } finally {
                try {
                    in.close();
                    byteIn.close();
                } catch (IOException ignored) {
                }
            }
        }
        // Broadcast messages exist only when configData is non-empty, whether it came from the
        // store or kept the default.
        if (notNull(configData) && isPositive(configData.length())) {
            broadcastMessages = GameState.split(configData, Decoder.decode(""));
        }

        // Entries are loaded last, after the settings; tick shuts down if the table stays empty.
        loadEntries();
    }

    /**
     * These declarations have no initializers, so the values assigned in the static block above
     * are not overwritten.
     */
    public static long broadcastIntervalMs;
    public static boolean broadcastOn;
    public static boolean broadcastEnabled;
    private static int[] constants;
}

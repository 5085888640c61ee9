package game3;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

/** The trade bot: answers players asking for the listed items, trades them and sends notices. */
public final class AutoRunner extends Task {
    private String targetName;
    private int targetId;
    private ItemEntry target;
    private int targetLevel;
    public int state;
    public long lastCheckTime;
    private long waitStart;
    public long lastActionTime;
    private long lastAttackTime;

    private boolean pendingReset;
    public int position;
    private int lastListIndex;
    private long lastWarnTime;
    private long lastHitTime;
    private int homeX;
    private int homeY;
    public Actor targetPlayer;

    private static int[] constants;
    public static int limit;
    public static boolean musicEnabled;
    public static String[] textParts;
    public static String text;
    public static long timeout;
    public static long lastSaveTime;
    private int messageIndex;
    public static boolean soundEnabled;
    public static Hashtable entries;
    public static SyncList nameList;
    public static SyncList wordList;
    public static String hint;
    private static AutoRunner instance;

    public static AutoRunner getInstance() {
        if (isNull((Object) instance)) {
            instance = new AutoRunner();
        }
        return instance;
    }

    public AutoRunner() {
        this.messageIndex = AutoRunner.constants[0];
        this.position = AutoRunner.constants[0];
        this.lastCheckTime = 0L;
        this.lastWarnTime = 0L;
        this.lastAttackTime = 0L;
        this.lastHitTime = 0L;
        this.waitStart = 0L;
        this.homeX = AutoRunner.constants[1];
        this.homeY = AutoRunner.constants[1];
        this.state = AutoRunner.constants[0];
        this.targetId = AutoRunner.constants[1];
        this.targetName = null;
        this.pendingReset = (AutoRunner.constants[0] != 0);
        this.lastListIndex = AutoRunner.constants[1];
    }

    private static boolean matchesOwner(final String name) {
        if (isNotNull((Object) AutoRunner.hint) && isNonZero(normalize(AutoRunner.hint).equals(normalize(name)) ? 1 : 0)) {
            return AutoRunner.constants[2] != 0;
        }
        return AutoRunner.constants[0] != 0;
    }

    private static boolean isQueued(final String name) {
        if (isPositive(AutoRunner.wordList.size()) && isNonZero(AutoRunner.wordList.contains(normalize(name)) ? 1 : 0)) {
            return AutoRunner.constants[2] != 0;
        }
        return AutoRunner.constants[0] != 0;
    }

    private static boolean isWhitelisted(final String name) {
        if (isPositive(AutoRunner.nameList.size()) && isNonZero(AutoRunner.nameList.contains(normalize(name)) ? 1 : 0)) {
            return AutoRunner.constants[2] != 0;
        }
        return AutoRunner.constants[0] != 0;
    }

    private static boolean hasItems() {
        if (isNotNull((Object) World.pendingDialog)) {
            for (int i = AutoRunner.constants[0]; isLess(i, World.pendingDialog.length); ++i) {
                if (isNotNull((Object) World.pendingDialog[i])) {
                    return AutoRunner.constants[2] != 0;
                }
            }
        }
        return AutoRunner.constants[0] != 0;
    }

    private static void loadEntries() {
        final String data = SaveEntry.loadString(Strings.decodeHexXor(""));
        if (isNotNull((Object) data) && isPositive(data.length())) {
            final String[] records = GameLoop.split(data, "");
            for (int i = AutoRunner.constants[0]; isLess(i, records.length); ++i) {
                final String[] fields = GameLoop.split(records[i], "");
                try {
                    final ItemRecord item = ItemTable.findById(Short.parseShort(fields[AutoRunner.constants[2]]));
                    final int per = Integer.parseInt(fields[AutoRunner.constants[3]]);
                    if (isPositive(fields[AutoRunner.constants[0]].length()) && isNotNull((Object) item) && isPositive(per)) {
                        AutoRunner.entries.put(fields[AutoRunner.constants[0]], new ItemEntry(item, per, fields[AutoRunner.constants[0]]));
                    }
                }
                catch (NumberFormatException ex) {}
            }
        }
    }

    public static void saveEntries() {
        String serialized = "";
        if (isZero(AutoRunner.entries.isEmpty() ? 1 : 0)) {
            int count = 0;
            final Enumeration keys = AutoRunner.entries.keys();
            while (isNonZero(keys.hasMoreElements() ? 1 : 0)) {
                final String label = (String) keys.nextElement();
                final ItemEntry binding = (ItemEntry) AutoRunner.entries.get(label);
                if (isNotNull((Object) binding)) {
                    if (isPositive(count)) {
                        serialized = serialized + "";
                    }
                    serialized = serialized + label + "" + binding.item.itemId + "" + binding.count;
                    ++count;
                }
            }
        }
        if (isPositive(serialized.length())) {
            SaveEntry.writeString(Strings.decodeHexXor(""), serialized);
        }
        else {
            SaveEntry.deleteStore(Strings.decodeHexXor(""));
        }
    }

    public static void sendNotice(final String player) {
        if (isZero(AutoRunner.entries.isEmpty() ? 1 : 0) && isZero(AlertThrottle.running ? 1 : 0)) {
            new AlertThrottle(player).trigger();
        }
    }

    private static String buildNameList() {
        String list = "";
        if (isZero(AutoRunner.entries.isEmpty() ? 1 : 0)) {
            int count = 0;
            final Enumeration keys = AutoRunner.entries.keys();
            while (isNonZero(keys.hasMoreElements() ? 1 : 0)) {
                final String label = (String) keys.nextElement();
                final ItemEntry binding = (ItemEntry) AutoRunner.entries.get(label);
                if (isNotNull((Object) binding)) {
                    if (isPositive(count)) {
                        list = list + "";
                    }
                    list += String.valueOf(binding.item.itemId);
                    ++count;
                }
            }
        }
        return list;
    }

    public static ItemEntry findEntryByName(final short itemId) {
        if (isZero(AutoRunner.entries.isEmpty() ? 1 : 0)) {
            final Enumeration keys = AutoRunner.entries.keys();
            while (isNonZero(keys.hasMoreElements() ? 1 : 0)) {
                final ItemEntry binding = (ItemEntry) AutoRunner.entries.get((String) keys.nextElement());
                if (isNotNull((Object) binding) && isEqual(binding.item.itemId, itemId)) {
                    return binding;
                }
            }
        }
        return null;
    }

    public static SyncList getStatusLines() {
        final SyncList lines = new SyncList();
        if (isZero(AutoRunner.entries.isEmpty() ? 1 : 0)) {
            int num = AutoRunner.constants[2];
            final Enumeration keys = AutoRunner.entries.keys();
            while (isNonZero(keys.hasMoreElements() ? 1 : 0)) {
                final ItemEntry binding = (ItemEntry) AutoRunner.entries.get((String) keys.nextElement());
                if (isNotNull((Object) binding)) {
                    lines.addElement(num + Strings.decodeHexXor("") + binding.label + "" + binding.item.code + "");
                    lines.addElement(Strings.decodeHexXor("") + Util.reverseString(String.valueOf(binding.count)) + Strings.decodeHexXor(""));
                    ++num;
                }
            }
        }
        return lines;
    }

    private static int countItemSlot(final short itemId, final int minLevel) {
        for (int i = AutoRunner.constants[0]; isLess(i, Actor.getInstance().tiles.length); ++i) {
            final Post slot = Actor.getInstance().tiles[i];
            if (isNotNull((Object) slot) && isZero(slot.expanded ? 1 : 0) && isEqual(slot.viewer.itemId, itemId) && isEqual(slot.depth, minLevel)) {
                return slot.count;
            }
        }
        return AutoRunner.constants[1];
    }

    public static int countEntries(final short itemId) {
        int total = AutoRunner.constants[0];
        for (int i = AutoRunner.constants[0]; isLess(i, Actor.getInstance().tiles.length); ++i) {
            final Post slot = Actor.getInstance().tiles[i];
            if (isNotNull((Object) slot) && isZero(slot.expanded ? 1 : 0) && isEqual(slot.viewer.itemId, itemId)) {
                if (isNonZero(slot.viewer.stackable ? 1 : 0)) {
                    total += slot.depth;
                }
                else {
                    ++total;
                }
            }
        }
        return total;
    }

    private static int countEmptySlots() {
        int count = AutoRunner.constants[0];
        for (int i = AutoRunner.constants[0]; isLess(i, Actor.getInstance().tiles.length); ++i) {
            if (isNull((Object) Actor.getInstance().tiles[i])) {
                ++count;
            }
        }
        return count;
    }

    public static String normalize(final String input) {
        final int lastSlash = input.lastIndexOf(AutoRunner.constants[4]);
        if (isNotEqual(lastSlash, AutoRunner.constants[1])) {
            return input.substring(lastSlash + AutoRunner.constants[2]);
        }
        return input;
    }

    private static SyncList parseNameList(final String input) {
        final SyncList list = new SyncList();
        if (isNotNull((Object) input) && isPositive(input.length())) {
            final String[] tokens = GameLoop.split(input, "");
            for (int i = AutoRunner.constants[0]; isLess(i, tokens.length); ++i) {
                final String entry = tokens[i].trim();
                if (isPositive(entry.length())) {
                    list.addElement(normalize(entry));
                }
            }
        }
        return list;
    }

    private static boolean hasActiveEntry() {
        if (isZero(AutoRunner.entries.isEmpty() ? 1 : 0)) {
            final Enumeration names = AutoRunner.entries.keys();
            while (isNonZero(names.hasMoreElements() ? 1 : 0)) {
                final ItemEntry binding = (ItemEntry) AutoRunner.entries.get((String) names.nextElement());
                if (isNotNull((Object) binding) && isPositive(countEntries(binding.item.itemId))) {
                    return AutoRunner.constants[2] != 0;
                }
            }
        }
        return AutoRunner.constants[0] != 0;
    }

    public final void setTarget(final int actorId, final String name) {
        this.targetId = actorId;
        this.targetName = name;
        this.state = AutoRunner.constants[5];
    }

    public final void onReset() {
        super.onReset();
        this.stage = GameState.currentMap;
        this.step = GameState.currentZone;
        this.mapInfo = GameState.lookup(GameState.currentMap);
        this.homeX = Actor.getInstance().posX;
        this.homeY = Actor.getInstance().posY;
        this.lastCheckTime = System.currentTimeMillis();
        this.reset();
    }

    public final void tick() {
        if (isNonZero(Task.isPlayerDead() ? 1 : 0)) {
            this.reset();
            Task.revive(AutoRunner.constants[2] != 0);
            return;
        }
        if (isNonZero(AutoRunner.entries.isEmpty() ? 1 : 0)) {
            World.showMessage(Strings.decodeHexXor(""));
            GameLoop.reset();
            return;
        }
        if (isNotEqual(this.stage, GameState.currentMap) || isNotEqual(this.step, GameState.currentZone)) {
            super.travel(this.stage, this.step, this.homeX, this.homeY);
            return;
        }
        if (isEqual(this.targetId, AutoRunner.constants[1]) && (!isNotNull((Object) this.targetName) || isNonZero(this.targetName.equals("") ? 1 : 0))) {
            if (isNotNull((Object) GameScreen2.currentScreen)) {
                GameScreen2.clearDialogs();
                if (isEqual(this.state, AutoRunner.constants[5])) {
                    Notifier.getInstance().flushQueue();
                }
            }
            if (isNonZero(World.suspended ? 1 : 0)) {
                World.controller().advanceTurn();
            }
            if (isNotEqual(this.homeX, AutoRunner.constants[1]) && isNotEqual(this.homeY, AutoRunner.constants[1]) && (!isLessOrEqual(Math.abs(this.homeX - Actor.getInstance().posX), AutoRunner.constants[11]) || isGreater(Math.abs(this.homeY - Actor.getInstance().posY), AutoRunner.constants[11]))) {
                Actor.moveTo(this.homeX, this.homeY);
                return;
            }
            GameLoop.instance.tickAutoSave();
            if (isNotNull((Object) AutoRunner.wordList) && isPositive(AutoRunner.wordList.size()) && isPositive(compareLongs(System.currentTimeMillis() - this.lastCheckTime, AutoRunner.limit * 60000L)) && isPositive(compareLongs(System.currentTimeMillis() - this.lastWarnTime, 60000L))) {
                if (isGreater(countEmptySlots(), AutoRunner.constants[3])) {
                    if (isAtLeast(this.position, AutoRunner.wordList.size())) {
                        this.position = AutoRunner.constants[0];
                    }
                    final String player = (String) AutoRunner.wordList.elementAt(this.position);
                    if (!isNotNull((Object) player) || isNotPositive(player.length())) {
                        return;
                    }
                    if (isNotEqual(this.lastListIndex, this.position)) {
                        this.lastWarnTime = System.currentTimeMillis();
                        if (!isNotEqual(this.lastListIndex, AutoRunner.constants[1]) || isGreater(this.lastListIndex, AutoRunner.wordList.size() - AutoRunner.constants[2])) {
                            this.lastListIndex = this.position;
                        }
                        this.position += AutoRunner.constants[2];
                        final String message = Strings.decodeHexXor("") + GameState.currentMap + "" + GameState.currentZone + "" + (countEmptySlots() - AutoRunner.constants[3]) + " " + buildNameList() + "" + GameLoop.randomRange(AutoRunner.constants[6], AutoRunner.constants[7]);
                        GameLoop.sendMessage(player, message);
                    }
                    else {
                        this.lastListIndex = AutoRunner.constants[1];
                        this.lastCheckTime = System.currentTimeMillis();
                    }
                }
                else {
                    this.lastCheckTime = System.currentTimeMillis();
                }
            }
            else if (isNonZero(AutoRunner.musicEnabled ? 1 : 0) && isNotNull((Object) AutoRunner.textParts) && isPositive(compareLongs(System.currentTimeMillis() - AutoRunner.lastSaveTime, AutoRunner.timeout))) {
                if (isAtLeast(this.messageIndex, AutoRunner.textParts.length)) {
                    this.messageIndex = AutoRunner.constants[0];
                }
                GameLoop.logThrottled(AutoRunner.textParts[this.messageIndex]);
                ++this.messageIndex;
                AutoRunner.lastSaveTime = System.currentTimeMillis();
            }
            return;
        }
        if (isNotEqual(this.targetId, AutoRunner.constants[1])) {
            this.targetPlayer = World.findActor(this.targetId);
        }
        else if (isNotNull((Object) this.targetName) && isPositive(this.targetName.length())) {
            this.targetPlayer = World.findActorByName(this.targetName);
        }
        else {
            this.targetPlayer = null;
        }
        try {
            switch (this.state) {
                case 1: {
                    if (isNull((Object) this.targetPlayer)) {
                        if (isNotNull((Object) this.targetName) && isPositive(this.targetName.length())) {
                            GameLoop.sendMessage2(this.targetName, Strings.decodeHexXor("") + GameState.currentTitle + Strings.decodeHexXor("") + GameState.currentZone + Strings.decodeHexXor(""));
                        }
                        this.reset();
                        return;
                    }
                    final int haveCount = countEntries(this.target.item.itemId);
                    if (isZero(haveCount)) {
                        if (isZero(hasActiveEntry() ? 1 : 0) && isGreater(countEmptySlots(), AutoRunner.constants[3])) {
                            final long elapsed = System.currentTimeMillis() - this.lastCheckTime;
                            if (isNonNegative(compareLongs(elapsed, 300000L))) {
                                this.lastCheckTime = 0L;
                            }
                            else {
                                this.lastCheckTime = System.currentTimeMillis() - (AutoRunner.limit * 60000L - (300000L - elapsed));
                            }
                        }
                        GameLoop.sendMessage2(this.targetPlayer.caption, Strings.decodeHexXor(""));
                        this.reset();
                        return;
                    }
                    if (isGreater(this.targetLevel, haveCount)) {
                        GameLoop.sendMessage2(this.targetPlayer.caption, Strings.decodeHexXor("") + haveCount + Strings.decodeHexXor("") + haveCount + " " + this.target.label);
                        this.reset();
                        return;
                    }
                    if (isNonZero(this.target.item.stackable ? 1 : 0) && isEqual(countItemSlot(this.target.item.itemId, this.targetLevel), AutoRunner.constants[1])) {
                        Post itemSlot = null;
                        for (int k = AutoRunner.constants[0]; isLess(k, Actor.getInstance().tiles.length); ++k) {
                            final Post slot = Actor.getInstance().tiles[k];
                            if (isNotNull((Object) slot) && isZero(slot.expanded ? 1 : 0) && isEqual(slot.viewer.itemId, this.target.item.itemId) && isGreater(slot.depth, this.targetLevel)) {
                                itemSlot = slot;
                                break;
                            }
                        }
                        if (isNull((Object) itemSlot)) {
                            GameLoop.sendMessage(this.targetPlayer.caption, Strings.decodeHexXor(""));
                            this.pendingReset = (AutoRunner.constants[2] != 0);
                            this.reset();
                            return;
                        }
                        Notifier.getInstance().sendRequest(itemSlot.count, this.targetLevel);
                        Actions.refresh();
                        if (isEqual(countItemSlot(this.target.item.itemId, this.targetLevel), AutoRunner.constants[1])) {
                            GameLoop.sendMessage(this.targetPlayer.caption, Strings.decodeHexXor(""));
                            this.reset();
                            return;
                        }
                        this.pendingReset = (AutoRunner.constants[2] != 0);
                    }
                    if ((isLessOrEqual(Math.abs(Actor.getInstance().posX - this.targetPlayer.posX), AutoRunner.constants[12]) && !isGreater(Math.abs(Actor.getInstance().posY - this.targetPlayer.posY), AutoRunner.constants[13])) || !isZero(Actor.checkLine(this.targetPlayer.posX, this.targetPlayer.posY) ? 1 : 0)) {
                        GameLoop.sendMessage2(this.targetPlayer.caption, Strings.decodeHexXor("") + this.targetLevel + "" + this.target.item.code + Strings.decodeHexXor("") + Util.reverseString(String.valueOf(this.targetLevel * this.target.count)) + Strings.decodeHexXor(""));
                        Task.delay(3000L);
                        this.state = AutoRunner.constants[1];
                        this.lastActionTime = System.currentTimeMillis();
                        this.lastHitTime = System.currentTimeMillis();
                        Notifier.getInstance().alert(this.targetPlayer.energy);
                        return;
                    }
                    GameLoop.sendMessage2(this.targetPlayer.caption, Strings.decodeHexXor(""));
                    this.reset();
                    return;
                }
                case 37: {
                    if (isNull((Object) this.targetPlayer)) {
                        this.reset();
                        return;
                    }
                    if (isNonZero(World.suspended ? 1 : 0) && isNotNull(World.pendingDialog)) {
                        if (isZero(isQueued(this.targetPlayer.caption) ? 1 : 0) && isZero(matchesOwner(this.targetPlayer.caption) ? 1 : 0) && isZero(isWhitelisted(this.targetPlayer.caption) ? 1 : 0)) {
                            if (isNonZero(this.target.item.stackable ? 1 : 0)) {
                                final int slotIndex = countItemSlot(this.target.item.itemId, this.targetLevel);
                                if (isNotEqual(slotIndex, AutoRunner.constants[1])) {
                                    World.selectedCount = slotIndex;
                                    World.controller().nextStep();
                                    Task.delay(1000L);
                                    this.state = AutoRunner.constants[14];
                                    this.lastActionTime = System.currentTimeMillis();
                                    World.controller().begin();
                                    return;
                                }
                                GameLoop.sendMessage(this.targetPlayer.caption, Strings.decodeHexXor(""));
                                this.reset();
                                return;
                            }
                            int count = AutoRunner.constants[0];
                            for (int l = AutoRunner.constants[0]; isLess(l, Actor.getInstance().tiles.length); ++l) {
                                final Post slot = Actor.getInstance().tiles[l];
                                if (isNotNull((Object) slot) && isZero(slot.expanded ? 1 : 0) && isEqual(slot.viewer.itemId, this.target.item.itemId)) {
                                    World.selectedCount = l;
                                    World.controller().nextStep();
                                    if (!isLess(++count, this.targetLevel) || !isLess(count, AutoRunner.constants[10])) {
                                        break;
                                    }
                                }
                            }
                            Task.delay(1000L);
                            this.state = AutoRunner.constants[14];
                            this.lastActionTime = System.currentTimeMillis();
                            World.controller().begin();
                            return;
                        }
                        if (isNonZero(matchesOwner(this.targetPlayer.caption) ? 1 : 0)) {
                            World.controller().savedTurn = Actor.getInstance().turnValue;
                            Actor.getInstance().turnValue = AutoRunner.constants[0];
                        }
                        this.state = AutoRunner.constants[14];
                        this.lastActionTime = System.currentTimeMillis();
                        return;
                    }
                    else {
                        if (isPositive(compareLongs(System.currentTimeMillis() - this.lastActionTime, 35000L))) {
                            this.reset();
                            return;
                        }
                        return;
                    }
                }
                case 46: {
                    if (isNull((Object) this.targetPlayer)) {
                        this.reset();
                        return;
                    }
                    if (isAtLeast(World.controller().readyCount, AutoRunner.constants[3]) && isNonNegative(compareLongs(System.currentTimeMillis() - this.lastAttackTime, 6000L))) {
                        if (isZero(isQueued(this.targetPlayer.caption) ? 1 : 0) && isZero(matchesOwner(this.targetPlayer.caption) ? 1 : 0) && isZero(isWhitelisted(this.targetPlayer.caption) ? 1 : 0)) {
                            final int needed = this.targetLevel * this.target.count;
                            if (isLess(World.controller().maxCount, needed)) {
                                GameLoop.sendMessage2(this.targetPlayer.caption, Strings.decodeHexXor(""));
                                this.reset();
                                return;
                            }
                            if (isNonZero(hasItems() ? 1 : 0)) {
                                GameLoop.sendMessage2(this.targetPlayer.caption, Strings.decodeHexXor(""));
                                this.reset();
                                return;
                            }
                        }
                        this.state = AutoRunner.constants[17];
                        this.lastActionTime = System.currentTimeMillis();
                        World.controller().collect();
                        return;
                    }
                    if (isPositive(compareLongs(System.currentTimeMillis() - this.lastActionTime, 16000L))) {
                        this.reset();
                        return;
                    }
                    return;
                }
                case 45: {
                    if (isNull((Object) this.targetPlayer)) {
                        this.reset();
                        return;
                    }
                    if (isPositive(World.controller().readyCount)) {
                        if (isZero(isQueued(this.targetPlayer.caption) ? 1 : 0) && isZero(matchesOwner(this.targetPlayer.caption) ? 1 : 0) && isZero(isWhitelisted(this.targetPlayer.caption) ? 1 : 0)) {
                            final int needed = this.targetLevel * this.target.count;
                            if (isLess(World.controller().maxCount, needed)) {
                                GameLoop.sendMessage2(this.targetPlayer.caption, Strings.decodeHexXor("") + Util.reverseString(String.valueOf(this.targetLevel * this.target.count)) + Strings.decodeHexXor(""));
                                this.reset();
                                return;
                            }
                            if (isNonZero(hasItems() ? 1 : 0)) {
                                GameLoop.sendMessage2(this.targetPlayer.caption, Strings.decodeHexXor(""));
                                this.reset();
                                return;
                            }
                        }
                        if (isZero(World.controller().ready)) {
                            Task.delay(1000L);
                            World.controller().begin();
                        }
                        this.state = AutoRunner.constants[16];
                        this.lastActionTime = System.currentTimeMillis();
                        this.lastAttackTime = System.currentTimeMillis();
                    }
                    else if (isPositive(compareLongs(System.currentTimeMillis() - this.lastActionTime, 10000L))) {
                        this.reset();
                    }
                    return;
                }
                case -37: {
                    if (isNull((Object) this.targetPlayer)) {
                        this.reset();
                        return;
                    }
                    if (isNonNegative(compareLongs(System.currentTimeMillis() - this.lastActionTime, 60000L))) {
                        GameLoop.sendMessage(this.targetPlayer.caption, Strings.decodeHexXor(""));
                        this.reset();
                        return;
                    }
                    return;
                }
                case -57: {
                    if (isPositive(compareLongs(System.currentTimeMillis() - this.waitStart, 2000L))) {
                        this.reset();
                        return;
                    }
                    return;
                }
                case -1: {
                    if (isNull((Object) this.targetPlayer)) {
                        this.reset();
                        return;
                    }
                    if (isNonNegative(compareLongs(System.currentTimeMillis() - this.lastActionTime, 35000L))) {
                        GameLoop.sendMessage2(this.targetPlayer.caption, Strings.decodeHexXor(""));
                        this.reset();
                        return;
                    }
                    return;
                }
                case -46: {
                    if (isNull((Object) this.targetPlayer)) {
                        this.reset();
                        return;
                    }
                    if (isPositive(compareLongs(System.currentTimeMillis() - this.lastAttackTime, 16000L))) {
                        this.reset();
                        return;
                    }
                    return;
                }
                case -43: {
                    if (isNull((Object) this.targetPlayer)) {
                        this.reset();
                        return;
                    }
                    if (isPositive(compareLongs(System.currentTimeMillis() - this.lastActionTime, 10000L))) {
                        this.reset();
                        return;
                    }
                    return;
                }
                case -45: {
                    if (isNull((Object) this.targetPlayer)) {
                        this.reset();
                        return;
                    }
                    if (isPositive(compareLongs(System.currentTimeMillis() - this.lastActionTime, 30000L))) {
                        GameLoop.sendMessage2(this.targetPlayer.caption, Strings.decodeHexXor(""));
                        this.reset();
                        return;
                    }
                    return;
                }
                case 43: {
                    if (isNull((Object) this.targetPlayer)) {
                        this.reset();
                        return;
                    }
                    if (isZero(isQueued(this.targetPlayer.caption) ? 1 : 0) && isZero(matchesOwner(this.targetPlayer.caption) ? 1 : 0) && isZero(isWhitelisted(this.targetPlayer.caption) ? 1 : 0)) {
                        Task.delay(1000L);
                        sendNotice(this.targetPlayer.caption);
                        this.reset();
                        return;
                    }
                    if (isNonZero(isQueued(this.targetPlayer.caption) ? 1 : 0)) {
                        GameLoop.sendMessage(this.targetPlayer.caption, Strings.decodeHexXor("") + (countEmptySlots() - AutoRunner.constants[3]) + "" + GameLoop.randomRange(AutoRunner.constants[6], AutoRunner.constants[7]));
                    }
                    Task.delay(1000L);
                    this.state = AutoRunner.constants[15];
                    this.lastActionTime = System.currentTimeMillis();
                    Notifier.getInstance().requestMove(this.targetPlayer.energy);
                    return;
                }
                case 57: {
                    this.waitStart = System.currentTimeMillis();
                    this.state = AutoRunner.constants[18];
                    return;
                }
                case 58: {
                    this.pendingReset = (AutoRunner.constants[0] != 0);
                    if (isNull((Object) this.targetPlayer)) {
                        this.reset();
                        return;
                    }
                    if (isNonZero(isQueued(this.targetPlayer.caption) ? 1 : 0)) {
                        this.lastWarnTime = System.currentTimeMillis();
                    }
                    else if (isZero(matchesOwner(this.targetPlayer.caption) ? 1 : 0) && isZero(isWhitelisted(this.targetPlayer.caption) ? 1 : 0)) {
                        if (isZero(hasActiveEntry() ? 1 : 0) && isGreater(countEmptySlots(), AutoRunner.constants[3])) {
                            final long elapsed = System.currentTimeMillis() - this.lastCheckTime;
                            if (isNonNegative(compareLongs(elapsed, 300000L))) {
                                this.lastCheckTime = 0L;
                            }
                            else {
                                this.lastCheckTime = System.currentTimeMillis() - (AutoRunner.limit * 60000L - (300000L - elapsed));
                            }
                        }
                        GameLoop.sendMessage2(this.targetPlayer.caption, Strings.decodeHexXor(""));
                    }
                    this.reset();
                    return;
                }
            }
        }
        catch (Exception ex) {}
    }

    public final void onMessage(final String player, final String message) {
        if (isZero(AutoRunner.entries.isEmpty() ? 1 : 0)) {
            if (isNonZero(message.equals(Strings.decodeHexXor("")) ? 1 : 0)) {
                if (isNonZero(isQueued(player) ? 1 : 0)) {
                    this.lastWarnTime = System.currentTimeMillis() - 55000L;
                }
            }
            else if (isNotEqual(message.indexOf(Strings.decodeHexXor("")), AutoRunner.constants[1]) && isNonZero(isQueued(player) ? 1 : 0)) {
                if (isGreater(countEmptySlots(), AutoRunner.constants[3])) {
                    GameLoop.sendMessage(player, Strings.decodeHexXor("") + GameState.currentMap + "" + GameState.currentZone + "" + (countEmptySlots() - AutoRunner.constants[3]) + " " + buildNameList() + "" + GameLoop.randomRange(AutoRunner.constants[6], AutoRunner.constants[7]));
                }
                else {
                    GameLoop.sendMessage2(player, Strings.decodeHexXor(""));
                }
            }
            else if (isNotEqual(message.indexOf(Strings.decodeHexXor("")), AutoRunner.constants[1]) && isNonZero(isQueued(player) ? 1 : 0)) {
                this.lastWarnTime = System.currentTimeMillis() - 55000L;
            }
            else if (isZero(message.startsWith(Strings.decodeHexXor("")) ? 1 : 0) && isZero(message.startsWith(Strings.decodeHexXor("")) ? 1 : 0)) {
                sendNotice(player);
            }
            else if (isNotNull((Object) this.targetPlayer)) {
                if (isZero(this.targetPlayer.caption.equals(player) ? 1 : 0)) {
                    GameLoop.sendMessage2(player, Strings.decodeHexXor(""));
                }
            }
            else {
                final long elapsed = System.currentTimeMillis() - this.lastHitTime;
                if (isNotPositive(compareLongsChecked(elapsed, 34000L))) {
                    GameLoop.sendMessage2(player, Strings.decodeHexXor("") + (AutoRunner.constants[8] - (int)(elapsed / 1000L)) + Strings.decodeHexXor(""));
                }
                else {
                    final String[] parts = GameLoop.split(message, " ");
                    if (isAtLeast(parts.length, AutoRunner.constants[9])) {
                        if (isZero(AutoRunner.entries.containsKey(parts[AutoRunner.constants[3]]) ? 1 : 0)) {
                            sendNotice(player);
                            return;
                        }
                        try {
                            final int amount = Integer.parseInt(parts[AutoRunner.constants[2]]);
                            if (isNotPositive(amount)) {
                                sendNotice(player);
                                return;
                            }
                            this.target = (ItemEntry) AutoRunner.entries.get(parts[AutoRunner.constants[3]]);
                            if (isNotNull((Object) this.target)) {
                                int level;
                                if (isNonZero(this.target.item.stackable ? 1 : 0)) {
                                    level = amount;
                                }
                                else {
                                    level = (isLess(amount, AutoRunner.constants[10]) ? amount : AutoRunner.constants[10]);
                                }
                                this.targetLevel = level;
                                this.targetName = player;
                                this.state = AutoRunner.constants[2];
                                return;
                            }
                            AutoRunner.entries.remove(parts[AutoRunner.constants[3]]);
                            saveEntries();
                            System.out.println(Strings.decodeHexXor(""));
                            return;
                        }
                        catch (NumberFormatException e) {
                            sendNotice(player);
                            return;
                        }
                    }
                    sendNotice(player);
                }
            }
        }
    }

    private void reset() {
        if (isNotNull((Object) GameScreen2.currentScreen)) {
            GameScreen2.clearDialogs();
            if (isEqual(this.state, AutoRunner.constants[5])) {
                Notifier.getInstance().flushQueue();
            }
        }
        else if (isNonZero(World.suspended ? 1 : 0)) {
            Notifier.getInstance().flushPending();
        }
        else {
            World.controller().advanceTurn();
        }
        this.targetLevel = AutoRunner.constants[0];
        this.state = AutoRunner.constants[0];
        this.targetId = AutoRunner.constants[1];
        this.targetName = null;
        this.targetPlayer = null;
        this.lastActionTime = 0L;
        this.lastHitTime = 0L;
        this.waitStart = 0L;
        this.target = null;
        if (isNonZero(this.pendingReset ? 1 : 0)) {
            this.pendingReset = (AutoRunner.constants[0] != 0);
            Notifier.getInstance().resetPending();
        }
    }

    public final String toString() {
        return Strings.decodeHexXor("");
    }

    public static void cinitclone() {
        initConstants();
        AutoRunner.entries = new Hashtable();
        AutoRunner.nameList = new SyncList();
        AutoRunner.wordList = new SyncList();
        AutoRunner.textParts = null;
        AutoRunner.text = "";
        AutoRunner.timeout = 6000L;
        AutoRunner.lastSaveTime = 0L;
        AutoRunner.limit = AutoRunner.constants[19];
        final byte[] bytes = SaveEntry.loadBytes(Strings.decodeHexXor(""));
        if (isNotNull((Object) bytes)) {
            final ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
            final DataInputStream dis = new DataInputStream(bais);
            try {
                AutoRunner.limit = dis.readInt();
                AutoRunner.wordList = parseNameList(dis.readUTF());
                AutoRunner.hint = dis.readUTF();
                AutoRunner.nameList = parseNameList(dis.readUTF());
                AutoRunner.text = dis.readUTF();
                AutoRunner.musicEnabled = dis.readBoolean();
                AutoRunner.timeout = dis.readLong();
                AutoRunner.soundEnabled = dis.readBoolean();
            }
            catch (IOException ex) {
                SaveEntry.deleteStore(Strings.decodeHexXor(""));
            }
            finally {
                try {
                    dis.close();
                    bais.close();
                }
                catch (IOException ex2) {}
            }
        }
        if (isNotNull((Object) AutoRunner.text) && isPositive(AutoRunner.text.length())) {
            AutoRunner.textParts = GameLoop.split(AutoRunner.text, Strings.decodeHexXor(""));
        }
        loadEntries();
    }

    private static void initConstants() {
        (AutoRunner.constants = new int[20])[0] = 0;
        AutoRunner.constants[1] = -1;
        AutoRunner.constants[2] = 1;
        AutoRunner.constants[3] = 2;
        AutoRunner.constants[4] = 93;
        AutoRunner.constants[5] = 43;
        AutoRunner.constants[6] = 10;
        AutoRunner.constants[7] = 99;
        AutoRunner.constants[8] = 35;
        AutoRunner.constants[9] = 3;
        AutoRunner.constants[10] = 12;
        AutoRunner.constants[11] = 24;
        AutoRunner.constants[12] = 60;
        AutoRunner.constants[13] = 40;
        AutoRunner.constants[14] = -37;
        AutoRunner.constants[15] = -43;
        AutoRunner.constants[16] = -45;
        AutoRunner.constants[17] = -46;
        AutoRunner.constants[18] = -57;
        AutoRunner.constants[19] = 30;
    }

    public static void clears() {}

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    private static boolean isLessOrEqual(final int n, final int n2) {
        return n <= n2;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isNotPositive(final int n) {
        return n <= 0;
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    private static int compareLongs(final long n, final long n2) {
        return (n > n2) ? 1 : ((n == n2) ? 0 : -1);
    }

    private static int compareLongsChecked(final long n, final long n2) {
        return (n > n2) ? 1 : ((n == n2) ? 0 : -1);
    }

    static {
        Static.regClass(106);
        cinitclone();
    }
}

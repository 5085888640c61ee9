package game2;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

public final class AutoPilot extends Task {
    private String targetName;
    private int targetId;
    private Binding target;
    private int targetLevel;
    public int state;
    public long lastCheckTime;
    private long waitStart;
    public long lastActionTime;
    private long lastAttackTime;

    private boolean pendingReset;
    public int listIndex;
    private int lastListIndex;
    private long lastWarnTime;
    private long lastHitTime;
    private int homeX;
    private int homeY;
    public Actor targetPlayer;

    private static int[] constants;
    public static int waitMinutes;
    public static boolean messagesEnabled;
    public static String[] messages;
    public static String cachedText;
    public static long messageIntervalMs;
    public static long lastRunTime;
    private int messageIndex;
    public static boolean enabled;
    public static Hashtable entries;
    public static SynchronizedVector whitelist;
    public static SynchronizedVector queue;
    public static String ownerName;
    private static AutoPilot instance;

    public static AutoPilot getInstance() {
        if (isNull((Object) instance)) {
            instance = new AutoPilot();
        }
        return instance;
    }

    public AutoPilot() {
        this.messageIndex = AutoPilot.constants[0];
        this.listIndex = AutoPilot.constants[0];
        this.lastCheckTime = 0L;
        this.lastWarnTime = 0L;
        this.lastAttackTime = 0L;
        this.lastHitTime = 0L;
        this.waitStart = 0L;
        this.homeX = AutoPilot.constants[1];
        this.homeY = AutoPilot.constants[1];
        this.state = AutoPilot.constants[0];
        this.targetId = AutoPilot.constants[1];
        this.targetName = null;
        this.pendingReset = (AutoPilot.constants[0] != 0);
        this.lastListIndex = AutoPilot.constants[1];
    }

    private static boolean matchesOwner(final String name) {
        if (isNotNull((Object) AutoPilot.ownerName) && isNonZero(stripPath(AutoPilot.ownerName).equals(stripPath(name)) ? 1 : 0)) {
            return AutoPilot.constants[2] != 0;
        }
        return AutoPilot.constants[0] != 0;
    }

    private static boolean isQueued(final String name) {
        if (isPositive(AutoPilot.queue.size()) && isNonZero(AutoPilot.queue.contains(stripPath(name)) ? 1 : 0)) {
            return AutoPilot.constants[2] != 0;
        }
        return AutoPilot.constants[0] != 0;
    }

    private static boolean isWhitelisted(final String name) {
        if (isPositive(AutoPilot.whitelist.size()) && isNonZero(AutoPilot.whitelist.contains(stripPath(name)) ? 1 : 0)) {
            return AutoPilot.constants[2] != 0;
        }
        return AutoPilot.constants[0] != 0;
    }

    private static boolean hasItems() {
        if (isNotNull((Object) Game.activeSlots)) {
            for (int i = AutoPilot.constants[0]; isLess(i, Game.activeSlots.length); ++i) {
                if (isNotNull((Object) Game.activeSlots[i])) {
                    return AutoPilot.constants[2] != 0;
                }
            }
        }
        return AutoPilot.constants[0] != 0;
    }

    private static void loadEntries() {
        final String data = SaveRecord.readText(StringDecoder.decode(""));
        if (isNotNull((Object) data) && isPositive(data.length())) {
            final String[] records = Engine.splitString(data, "");
            for (int i = AutoPilot.constants[0]; isLess(i, records.length); ++i) {
                final String[] fields = Engine.splitString(records[i], "");
                try {
                    final ItemDef item = ItemRegistry.get(Short.parseShort(fields[AutoPilot.constants[2]]));
                    final int per = Integer.parseInt(fields[AutoPilot.constants[3]]);
                    if (isPositive(fields[AutoPilot.constants[0]].length()) && isNotNull((Object) item) && isPositive(per)) {
                        AutoPilot.entries.put(fields[AutoPilot.constants[0]], new Binding(item, per, fields[AutoPilot.constants[0]]));
                    }
                }
                catch (NumberFormatException ex) {}
            }
        }
    }

    public static void saveEntries() {
        String serialized = "";
        if (isZero(AutoPilot.entries.isEmpty() ? 1 : 0)) {
            int count = 0;
            final Enumeration keys = AutoPilot.entries.keys();
            while (isNonZero(keys.hasMoreElements() ? 1 : 0)) {
                final String label = (String) keys.nextElement();
                final Binding binding = (Binding) AutoPilot.entries.get(label);
                if (isNotNull((Object) binding)) {
                    if (isPositive(count)) {
                        serialized = serialized + "";
                    }
                    serialized = serialized + label + "" + binding.item.id + "" + binding.index;
                    ++count;
                }
            }
        }
        if (isPositive(serialized.length())) {
            SaveRecord.saveText(StringDecoder.decode(""), serialized);
        }
        else {
            SaveRecord.deleteStore(StringDecoder.decode(""));
        }
    }

    public static void sendNotice(final String player) {
        if (isZero(AutoPilot.entries.isEmpty() ? 1 : 0) && isZero(DelayedNotifier.running ? 1 : 0)) {
            new DelayedNotifier(player).start8();
        }
    }

    private static String buildNameList() {
        String list = "";
        if (isZero(AutoPilot.entries.isEmpty() ? 1 : 0)) {
            int count = 0;
            final Enumeration keys = AutoPilot.entries.keys();
            while (isNonZero(keys.hasMoreElements() ? 1 : 0)) {
                final String label = (String) keys.nextElement();
                final Binding binding = (Binding) AutoPilot.entries.get(label);
                if (isNotNull((Object) binding)) {
                    if (isPositive(count)) {
                        list = list + "";
                    }
                    list += String.valueOf(binding.item.id);
                    ++count;
                }
            }
        }
        return list;
    }

    public static Binding findEntry(final short itemId) {
        if (isZero(AutoPilot.entries.isEmpty() ? 1 : 0)) {
            final Enumeration keys = AutoPilot.entries.keys();
            while (isNonZero(keys.hasMoreElements() ? 1 : 0)) {
                final Binding binding = (Binding) AutoPilot.entries.get((String) keys.nextElement());
                if (isNotNull((Object) binding) && isEqual(binding.item.id, itemId)) {
                    return binding;
                }
            }
        }
        return null;
    }

    public static SynchronizedVector getStatusLines() {
        final SynchronizedVector lines = new SynchronizedVector();
        if (isZero(AutoPilot.entries.isEmpty() ? 1 : 0)) {
            int num = AutoPilot.constants[2];
            final Enumeration keys = AutoPilot.entries.keys();
            while (isNonZero(keys.hasMoreElements() ? 1 : 0)) {
                final Binding binding = (Binding) AutoPilot.entries.get((String) keys.nextElement());
                if (isNotNull((Object) binding)) {
                    lines.addElement(num + StringDecoder.decode("") + binding.text + "" + binding.item.key + "");
                    lines.addElement(StringDecoder.decode("") + Utils.reverseString(String.valueOf(binding.index)) + StringDecoder.decode(""));
                    ++num;
                }
            }
        }
        return lines;
    }

    private static int countItemSlot(final short itemId, final int minLevel) {
        for (int i = AutoPilot.constants[0]; isLess(i, Actor.getInstance().slots.length); ++i) {
            final Record slot = Actor.getInstance().slots[i];
            if (isNotNull((Object) slot) && isZero(slot.active ? 1 : 0) && isEqual(slot.owner.id, itemId) && isEqual(slot.speed, minLevel)) {
                return slot.kind;
            }
        }
        return AutoPilot.constants[1];
    }

    public static int countMatchingItems(final short itemId) {
        int total = AutoPilot.constants[0];
        for (int i = AutoPilot.constants[0]; isLess(i, Actor.getInstance().slots.length); ++i) {
            final Record slot = Actor.getInstance().slots[i];
            if (isNotNull((Object) slot) && isZero(slot.active ? 1 : 0) && isEqual(slot.owner.id, itemId)) {
                if (isNonZero(slot.owner.stackable ? 1 : 0)) {
                    total += slot.speed;
                }
                else {
                    ++total;
                }
            }
        }
        return total;
    }

    private static int countEmptySlots() {
        int count = AutoPilot.constants[0];
        for (int i = AutoPilot.constants[0]; isLess(i, Actor.getInstance().slots.length); ++i) {
            if (isNull((Object) Actor.getInstance().slots[i])) {
                ++count;
            }
        }
        return count;
    }

    public static String stripPath(final String input) {
        final int lastSlash = input.lastIndexOf(AutoPilot.constants[4]);
        if (isNotEqual(lastSlash, AutoPilot.constants[1])) {
            return input.substring(lastSlash + AutoPilot.constants[2]);
        }
        return input;
    }

    private static SynchronizedVector parseNameList(final String input) {
        final SynchronizedVector list = new SynchronizedVector();
        if (isNotNull((Object) input) && isPositive(input.length())) {
            final String[] tokens = Engine.splitString(input, "");
            for (int i = AutoPilot.constants[0]; isLess(i, tokens.length); ++i) {
                final String entry = tokens[i].trim();
                if (isPositive(entry.length())) {
                    list.addElement(stripPath(entry));
                }
            }
        }
        return list;
    }

    private static boolean hasActiveEntry() {
        if (isZero(AutoPilot.entries.isEmpty() ? 1 : 0)) {
            final Enumeration names = AutoPilot.entries.keys();
            while (isNonZero(names.hasMoreElements() ? 1 : 0)) {
                final Binding binding = (Binding) AutoPilot.entries.get((String) names.nextElement());
                if (isNotNull((Object) binding) && isPositive(countMatchingItems(binding.item.id))) {
                    return AutoPilot.constants[2] != 0;
                }
            }
        }
        return AutoPilot.constants[0] != 0;
    }

    public final void setTarget(final int actorId, final String name) {
        this.targetId = actorId;
        this.targetName = name;
        this.state = AutoPilot.constants[5];
    }

    public final void onEnable() {
        super.onEnable();
        Task.sessionName = Settings.name;
        Task.sessionKey = Settings.key;
        Task.sessionHash = Settings.hashOf(Settings.name);
        this.homeX = Actor.getInstance().posX;
        this.homeY = Actor.getInstance().posY;
        this.lastCheckTime = System.currentTimeMillis();
        this.reset();
    }

    public final void update() {
        if (isNonZero(Task.isStopRequested() ? 1 : 0)) {
            this.reset();
            Task.setStopRequested(AutoPilot.constants[2] != 0);
            return;
        }
        if (isNonZero(AutoPilot.entries.isEmpty() ? 1 : 0)) {
            Game.showMessage(StringDecoder.decode(""));
            Engine.clearScene();
            return;
        }
        if (isNotEqual(Task.sessionName, Settings.name) || isNotEqual(Task.sessionKey, Settings.key)) {
            super.begin(Task.sessionName, Task.sessionKey, this.homeX, this.homeY);
            return;
        }
        if (isEqual(this.targetId, AutoPilot.constants[1]) && (!isNotNull((Object) this.targetName) || isNonZero(this.targetName.equals("") ? 1 : 0))) {
            if (isNotNull((Object) GameCanvas.currentScreen)) {
                GameCanvas.clearPending();
                if (isEqual(this.state, AutoPilot.constants[5])) {
                    Messenger.getInstance().flushQueue();
                }
            }
            if (isNonZero(Game.atStart ? 1 : 0)) {
                Game.getScene().advance();
            }
            if (isNotEqual(this.homeX, AutoPilot.constants[1]) && isNotEqual(this.homeY, AutoPilot.constants[1]) && (!isLessOrEqual(Math.abs(this.homeX - Actor.getInstance().posX), AutoPilot.constants[11]) || isGreater(Math.abs(this.homeY - Actor.getInstance().posY), AutoPilot.constants[11]))) {
                Actor.animateTo(this.homeX, this.homeY);
                return;
            }
            Engine.instance.tick();
            if (isNotNull((Object) AutoPilot.queue) && isPositive(AutoPilot.queue.size()) && isPositive(compareLongs(System.currentTimeMillis() - this.lastCheckTime, AutoPilot.waitMinutes * 60000L)) && isPositive(compareLongs(System.currentTimeMillis() - this.lastWarnTime, 60000L))) {
                if (isGreater(countEmptySlots(), AutoPilot.constants[3])) {
                    if (isAtLeast(this.listIndex, AutoPilot.queue.size())) {
                        this.listIndex = AutoPilot.constants[0];
                    }
                    final String player = (String) AutoPilot.queue.elementAt(this.listIndex);
                    if (!isNotNull((Object) player) || isNotPositive(player.length())) {
                        return;
                    }
                    if (isNotEqual(this.lastListIndex, this.listIndex)) {
                        this.lastWarnTime = System.currentTimeMillis();
                        if (!isNotEqual(this.lastListIndex, AutoPilot.constants[1]) || isGreater(this.lastListIndex, AutoPilot.queue.size() - AutoPilot.constants[2])) {
                            this.lastListIndex = this.listIndex;
                        }
                        this.listIndex += AutoPilot.constants[2];
                        final String message = StringDecoder.decode("") + Settings.name + "" + Settings.key + "" + (countEmptySlots() - AutoPilot.constants[3]) + " " + buildNameList() + "" + Engine.randomRange(AutoPilot.constants[6], AutoPilot.constants[7]);
                        Engine.sendMessage(player, message);
                    }
                    else {
                        this.lastListIndex = AutoPilot.constants[1];
                        this.lastCheckTime = System.currentTimeMillis();
                    }
                }
                else {
                    this.lastCheckTime = System.currentTimeMillis();
                }
            }
            else if (isNonZero(AutoPilot.messagesEnabled ? 1 : 0) && isNotNull((Object) AutoPilot.messages) && isPositive(compareLongs(System.currentTimeMillis() - AutoPilot.lastRunTime, AutoPilot.messageIntervalMs))) {
                if (isAtLeast(this.messageIndex, AutoPilot.messages.length)) {
                    this.messageIndex = AutoPilot.constants[0];
                }
                Engine.logThrottled(AutoPilot.messages[this.messageIndex]);
                ++this.messageIndex;
                AutoPilot.lastRunTime = System.currentTimeMillis();
            }
            return;
        }
        if (isNotEqual(this.targetId, AutoPilot.constants[1])) {
            this.targetPlayer = Game.findActorById(this.targetId);
        }
        else if (isNotNull((Object) this.targetName) && isPositive(this.targetName.length())) {
            this.targetPlayer = Game.findActorByName(this.targetName);
        }
        else {
            this.targetPlayer = null;
        }
        try {
            switch (this.state) {
                case 1: {
                    if (isNull((Object) this.targetPlayer)) {
                        if (isNotNull((Object) this.targetName) && isPositive(this.targetName.length())) {
                            Engine.broadcastMessage(this.targetName, StringDecoder.decode("") + Settings.separator + StringDecoder.decode("") + Settings.key + StringDecoder.decode(""));
                        }
                        this.reset();
                        return;
                    }
                    final int haveCount = countMatchingItems(this.target.item.id);
                    if (isZero(haveCount)) {
                        if (isZero(hasActiveEntry() ? 1 : 0) && isGreater(countEmptySlots(), AutoPilot.constants[3])) {
                            final long elapsed = System.currentTimeMillis() - this.lastCheckTime;
                            if (isNonNegative(compareLongs(elapsed, 300000L))) {
                                this.lastCheckTime = 0L;
                            }
                            else {
                                this.lastCheckTime = System.currentTimeMillis() - (AutoPilot.waitMinutes * 60000L - (300000L - elapsed));
                            }
                        }
                        Engine.broadcastMessage(this.targetPlayer.label, StringDecoder.decode(""));
                        this.reset();
                        return;
                    }
                    if (isGreater(this.targetLevel, haveCount)) {
                        Engine.broadcastMessage(this.targetPlayer.label, StringDecoder.decode("") + haveCount + StringDecoder.decode("") + haveCount + " " + this.target.text);
                        this.reset();
                        return;
                    }
                    if (isNonZero(this.target.item.stackable ? 1 : 0) && isEqual(countItemSlot(this.target.item.id, this.targetLevel), AutoPilot.constants[1])) {
                        Record itemSlot = null;
                        for (int k = AutoPilot.constants[0]; isLess(k, Actor.getInstance().slots.length); ++k) {
                            final Record slot = Actor.getInstance().slots[k];
                            if (isNotNull((Object) slot) && isZero(slot.active ? 1 : 0) && isEqual(slot.owner.id, this.target.item.id) && isGreater(slot.speed, this.targetLevel)) {
                                itemSlot = slot;
                                break;
                            }
                        }
                        if (isNull((Object) itemSlot)) {
                            Engine.sendMessage(this.targetPlayer.label, StringDecoder.decode(""));
                            this.pendingReset = (AutoPilot.constants[2] != 0);
                            this.reset();
                            return;
                        }
                        Messenger.getInstance().sendRequest(itemSlot.kind, this.targetLevel);
                        Checker.runCheck();
                        if (isEqual(countItemSlot(this.target.item.id, this.targetLevel), AutoPilot.constants[1])) {
                            Engine.sendMessage(this.targetPlayer.label, StringDecoder.decode(""));
                            this.reset();
                            return;
                        }
                        this.pendingReset = (AutoPilot.constants[2] != 0);
                    }
                    if ((isLessOrEqual(Math.abs(Actor.getInstance().posX - this.targetPlayer.posX), AutoPilot.constants[12]) && !isGreater(Math.abs(Actor.getInstance().posY - this.targetPlayer.posY), AutoPilot.constants[13])) || !isZero(Actor.checkLine(this.targetPlayer.posX, this.targetPlayer.posY) ? 1 : 0)) {
                        Engine.broadcastMessage(this.targetPlayer.label, StringDecoder.decode("") + this.targetLevel + "" + this.target.item.key + StringDecoder.decode("") + Utils.reverseString(String.valueOf(this.targetLevel * this.target.index)) + StringDecoder.decode(""));
                        Task.sleep(3000L);
                        this.state = AutoPilot.constants[1];
                        this.lastActionTime = System.currentTimeMillis();
                        this.lastHitTime = System.currentTimeMillis();
                        Messenger.getInstance().requestState(this.targetPlayer.hitCount);
                        return;
                    }
                    Engine.broadcastMessage(this.targetPlayer.label, StringDecoder.decode(""));
                    this.reset();
                    return;
                }
                case 37: {
                    if (isNull((Object) this.targetPlayer)) {
                        this.reset();
                        return;
                    }
                    if (isNonZero(Game.atStart ? 1 : 0) && isNotNull(Game.activeSlots)) {
                        if (isZero(isQueued(this.targetPlayer.label) ? 1 : 0) && isZero(matchesOwner(this.targetPlayer.label) ? 1 : 0) && isZero(isWhitelisted(this.targetPlayer.label) ? 1 : 0)) {
                            if (isNonZero(this.target.item.stackable ? 1 : 0)) {
                                final int slotIndex = countItemSlot(this.target.item.id, this.targetLevel);
                                if (isNotEqual(slotIndex, AutoPilot.constants[1])) {
                                    Game.selectedIndex = slotIndex;
                                    Game.getScene().begin();
                                    Task.sleep(1000L);
                                    this.state = AutoPilot.constants[14];
                                    this.lastActionTime = System.currentTimeMillis();
                                    Game.getScene().finish();
                                    return;
                                }
                                Engine.sendMessage(this.targetPlayer.label, StringDecoder.decode(""));
                                this.reset();
                                return;
                            }
                            int count = AutoPilot.constants[0];
                            for (int l = AutoPilot.constants[0]; isLess(l, Actor.getInstance().slots.length); ++l) {
                                final Record slot = Actor.getInstance().slots[l];
                                if (isNotNull((Object) slot) && isZero(slot.active ? 1 : 0) && isEqual(slot.owner.id, this.target.item.id)) {
                                    Game.selectedIndex = l;
                                    Game.getScene().begin();
                                    if (!isLess(++count, this.targetLevel) || !isLess(count, AutoPilot.constants[10])) {
                                        break;
                                    }
                                }
                            }
                            Task.sleep(1000L);
                            this.state = AutoPilot.constants[14];
                            this.lastActionTime = System.currentTimeMillis();
                            Game.getScene().finish();
                            return;
                        }
                        if (isNonZero(matchesOwner(this.targetPlayer.label) ? 1 : 0)) {
                            Game.getScene().savedTurn = Actor.getInstance().turnValue;
                            Actor.getInstance().turnValue = AutoPilot.constants[0];
                        }
                        this.state = AutoPilot.constants[14];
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
                    if (isAtLeast(Game.getScene().pendingCount, AutoPilot.constants[3]) && isNonNegative(compareLongs(System.currentTimeMillis() - this.lastAttackTime, 6000L))) {
                        if (isZero(isQueued(this.targetPlayer.label) ? 1 : 0) && isZero(matchesOwner(this.targetPlayer.label) ? 1 : 0) && isZero(isWhitelisted(this.targetPlayer.label) ? 1 : 0)) {
                            final int needed = this.targetLevel * this.target.index;
                            if (isLess(Game.getScene().maxCount, needed)) {
                                Engine.broadcastMessage(this.targetPlayer.label, StringDecoder.decode(""));
                                this.reset();
                                return;
                            }
                            if (isNonZero(hasItems() ? 1 : 0)) {
                                Engine.broadcastMessage(this.targetPlayer.label, StringDecoder.decode(""));
                                this.reset();
                                return;
                            }
                        }
                        this.state = AutoPilot.constants[17];
                        this.lastActionTime = System.currentTimeMillis();
                        Game.getScene().stop();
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
                    if (isPositive(Game.getScene().pendingCount)) {
                        if (isZero(isQueued(this.targetPlayer.label) ? 1 : 0) && isZero(matchesOwner(this.targetPlayer.label) ? 1 : 0) && isZero(isWhitelisted(this.targetPlayer.label) ? 1 : 0)) {
                            final int needed = this.targetLevel * this.target.index;
                            if (isLess(Game.getScene().maxCount, needed)) {
                                Engine.broadcastMessage(this.targetPlayer.label, StringDecoder.decode("") + Utils.reverseString(String.valueOf(this.targetLevel * this.target.index)) + StringDecoder.decode(""));
                                this.reset();
                                return;
                            }
                            if (isNonZero(hasItems() ? 1 : 0)) {
                                Engine.broadcastMessage(this.targetPlayer.label, StringDecoder.decode(""));
                                this.reset();
                                return;
                            }
                        }
                        if (isZero(Game.getScene().ready)) {
                            Task.sleep(1000L);
                            Game.getScene().finish();
                        }
                        this.state = AutoPilot.constants[16];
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
                        Engine.sendMessage(this.targetPlayer.label, StringDecoder.decode(""));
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
                        Engine.broadcastMessage(this.targetPlayer.label, StringDecoder.decode(""));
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
                        Engine.broadcastMessage(this.targetPlayer.label, StringDecoder.decode(""));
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
                    if (isZero(isQueued(this.targetPlayer.label) ? 1 : 0) && isZero(matchesOwner(this.targetPlayer.label) ? 1 : 0) && isZero(isWhitelisted(this.targetPlayer.label) ? 1 : 0)) {
                        Task.sleep(1000L);
                        sendNotice(this.targetPlayer.label);
                        this.reset();
                        return;
                    }
                    if (isNonZero(isQueued(this.targetPlayer.label) ? 1 : 0)) {
                        Engine.sendMessage(this.targetPlayer.label, StringDecoder.decode("") + (countEmptySlots() - AutoPilot.constants[3]) + "" + Engine.randomRange(AutoPilot.constants[6], AutoPilot.constants[7]));
                    }
                    Task.sleep(1000L);
                    this.state = AutoPilot.constants[15];
                    this.lastActionTime = System.currentTimeMillis();
                    Messenger.getInstance().requestMove(this.targetPlayer.hitCount);
                    return;
                }
                case 57: {
                    this.waitStart = System.currentTimeMillis();
                    this.state = AutoPilot.constants[18];
                    return;
                }
                case 58: {
                    this.pendingReset = (AutoPilot.constants[0] != 0);
                    if (isNull((Object) this.targetPlayer)) {
                        this.reset();
                        return;
                    }
                    if (isNonZero(isQueued(this.targetPlayer.label) ? 1 : 0)) {
                        this.lastWarnTime = System.currentTimeMillis();
                    }
                    else if (isZero(matchesOwner(this.targetPlayer.label) ? 1 : 0) && isZero(isWhitelisted(this.targetPlayer.label) ? 1 : 0)) {
                        if (isZero(hasActiveEntry() ? 1 : 0) && isGreater(countEmptySlots(), AutoPilot.constants[3])) {
                            final long elapsed = System.currentTimeMillis() - this.lastCheckTime;
                            if (isNonNegative(compareLongs(elapsed, 300000L))) {
                                this.lastCheckTime = 0L;
                            }
                            else {
                                this.lastCheckTime = System.currentTimeMillis() - (AutoPilot.waitMinutes * 60000L - (300000L - elapsed));
                            }
                        }
                        Engine.broadcastMessage(this.targetPlayer.label, StringDecoder.decode(""));
                    }
                    this.reset();
                    return;
                }
            }
        }
        catch (Exception ex) {}
    }

    public final void onMessage(final String player, final String message) {
        if (isZero(AutoPilot.entries.isEmpty() ? 1 : 0)) {
            if (isNonZero(message.equals(StringDecoder.decode("")) ? 1 : 0)) {
                if (isNonZero(isQueued(player) ? 1 : 0)) {
                    this.lastWarnTime = System.currentTimeMillis() - 55000L;
                }
            }
            else if (isNotEqual(message.indexOf(StringDecoder.decode("")), AutoPilot.constants[1]) && isNonZero(isQueued(player) ? 1 : 0)) {
                if (isGreater(countEmptySlots(), AutoPilot.constants[3])) {
                    Engine.sendMessage(player, StringDecoder.decode("") + Settings.name + "" + Settings.key + "" + (countEmptySlots() - AutoPilot.constants[3]) + " " + buildNameList() + "" + Engine.randomRange(AutoPilot.constants[6], AutoPilot.constants[7]));
                }
                else {
                    Engine.broadcastMessage(player, StringDecoder.decode(""));
                }
            }
            else if (isNotEqual(message.indexOf(StringDecoder.decode("")), AutoPilot.constants[1]) && isNonZero(isQueued(player) ? 1 : 0)) {
                this.lastWarnTime = System.currentTimeMillis() - 55000L;
            }
            else if (isZero(message.startsWith(StringDecoder.decode("")) ? 1 : 0) && isZero(message.startsWith(StringDecoder.decode("")) ? 1 : 0)) {
                sendNotice(player);
            }
            else if (isNotNull((Object) this.targetPlayer)) {
                if (isZero(this.targetPlayer.label.equals(player) ? 1 : 0)) {
                    Engine.broadcastMessage(player, StringDecoder.decode(""));
                }
            }
            else {
                final long elapsed = System.currentTimeMillis() - this.lastHitTime;
                if (isNotPositive(compareLongsChecked(elapsed, 34000L))) {
                    Engine.broadcastMessage(player, StringDecoder.decode("") + (AutoPilot.constants[8] - (int)(elapsed / 1000L)) + StringDecoder.decode(""));
                }
                else {
                    final String[] parts = Engine.splitString(message, " ");
                    if (isAtLeast(parts.length, AutoPilot.constants[9])) {
                        if (isZero(AutoPilot.entries.containsKey(parts[AutoPilot.constants[3]]) ? 1 : 0)) {
                            sendNotice(player);
                            return;
                        }
                        try {
                            final int amount = Integer.parseInt(parts[AutoPilot.constants[2]]);
                            if (isNotPositive(amount)) {
                                sendNotice(player);
                                return;
                            }
                            this.target = (Binding) AutoPilot.entries.get(parts[AutoPilot.constants[3]]);
                            if (isNotNull((Object) this.target)) {
                                int level;
                                if (isNonZero(this.target.item.stackable ? 1 : 0)) {
                                    level = amount;
                                }
                                else {
                                    level = (isLess(amount, AutoPilot.constants[10]) ? amount : AutoPilot.constants[10]);
                                }
                                this.targetLevel = level;
                                this.targetName = player;
                                this.state = AutoPilot.constants[2];
                                return;
                            }
                            AutoPilot.entries.remove(parts[AutoPilot.constants[3]]);
                            saveEntries();
                            System.out.println(StringDecoder.decode(""));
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
        if (isNotNull((Object) GameCanvas.currentScreen)) {
            GameCanvas.clearPending();
            if (isEqual(this.state, AutoPilot.constants[5])) {
                Messenger.getInstance().flushQueue();
            }
        }
        else if (isNonZero(Game.atStart ? 1 : 0)) {
            Messenger.getInstance().flushPending();
        }
        else {
            Game.getScene().advance();
        }
        this.targetLevel = AutoPilot.constants[0];
        this.state = AutoPilot.constants[0];
        this.targetId = AutoPilot.constants[1];
        this.targetName = null;
        this.targetPlayer = null;
        this.lastActionTime = 0L;
        this.lastHitTime = 0L;
        this.waitStart = 0L;
        this.target = null;
        if (isNonZero(this.pendingReset ? 1 : 0)) {
            this.pendingReset = (AutoPilot.constants[0] != 0);
            Messenger.getInstance().resetPending();
        }
    }

    public final String toString() {
        return StringDecoder.decode("");
    }

    public static void cinitclone() {
        initConstants();
        AutoPilot.entries = new Hashtable();
        AutoPilot.whitelist = new SynchronizedVector();
        AutoPilot.queue = new SynchronizedVector();
        AutoPilot.messages = null;
        AutoPilot.cachedText = "";
        AutoPilot.messageIntervalMs = 6000L;
        AutoPilot.lastRunTime = 0L;
        AutoPilot.waitMinutes = AutoPilot.constants[19];
        final byte[] bytes = SaveRecord.readRecord(StringDecoder.decode(""));
        if (isNotNull((Object) bytes)) {
            final ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
            final DataInputStream dis = new DataInputStream(bais);
            try {
                AutoPilot.waitMinutes = dis.readInt();
                AutoPilot.queue = parseNameList(dis.readUTF());
                AutoPilot.ownerName = dis.readUTF();
                AutoPilot.whitelist = parseNameList(dis.readUTF());
                AutoPilot.cachedText = dis.readUTF();
                AutoPilot.messagesEnabled = dis.readBoolean();
                AutoPilot.messageIntervalMs = dis.readLong();
                AutoPilot.enabled = dis.readBoolean();
            }
            catch (IOException ex) {
                SaveRecord.deleteStore(StringDecoder.decode(""));
            }
            finally {
                try {
                    dis.close();
                    bais.close();
                }
                catch (IOException ex2) {}
            }
        }
        if (isNotNull((Object) AutoPilot.cachedText) && isPositive(AutoPilot.cachedText.length())) {
            AutoPilot.messages = Engine.splitString(AutoPilot.cachedText, StringDecoder.decode(""));
        }
        loadEntries();
    }

    private static void initConstants() {
        (AutoPilot.constants = new int[20])[0] = 0;
        AutoPilot.constants[1] = -1;
        AutoPilot.constants[2] = 1;
        AutoPilot.constants[3] = 2;
        AutoPilot.constants[4] = 93;
        AutoPilot.constants[5] = 43;
        AutoPilot.constants[6] = 10;
        AutoPilot.constants[7] = 99;
        AutoPilot.constants[8] = 35;
        AutoPilot.constants[9] = 3;
        AutoPilot.constants[10] = 12;
        AutoPilot.constants[11] = 24;
        AutoPilot.constants[12] = 60;
        AutoPilot.constants[13] = 40;
        AutoPilot.constants[14] = -37;
        AutoPilot.constants[15] = -43;
        AutoPilot.constants[16] = -45;
        AutoPilot.constants[17] = -46;
        AutoPilot.constants[18] = -57;
        AutoPilot.constants[19] = 30;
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

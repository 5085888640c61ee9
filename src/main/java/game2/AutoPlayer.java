/*
 * Runs an automated play loop as a Task. Each update() call reads the player Actor's timing and
 * phase, then does one of four things: ends the task, walks back to a stored spot, gathers nearby
 * actors and dispatches them, or navigates to the target held in Engine.code. Two modes are chosen
 * from the actor's phase, with hysteresis. The low-phase mode holds at (Engine.code, Engine.rate);
 * the high-phase mode holds at (Engine.code, Engine.flagByte) and ticks the engine. refresh() puts
 * default values into the spot fields when any is -1, and the static initializer sets up the
 * constants table and the last dispatch time.
 */
package game2;

public final class AutoPlayer extends Task {
    /**
     * Time of the last timestamped log in the high-phase branch; it limits that log to one every
     * 30 seconds.
     */
    private long lastNoticeTime = 0;
    /**
     * Time of the last dispatch of nearby actors, shared by all instances. initStatics resets it
     * to 0, so the first 300 ms check passes at once.
     */
    private static long lastSwitchTime;
    /**
     * Task installed as Engine.activeTask when update() ends on the timing check. It is cleared
     * after use; when it is null, the task pops itself instead.
     */
    public static Task pendingTarget;
    /**
     * Mode flag that starts false, since constants[0] is 0. A phase above 10 sets it, and it stays
     * set until the phase falls to 6 or less.
     */
    private boolean alternate = AutoPlayer.constants[0] != 0;
    private static int[] constants;
    
    public final String toString() {
        return Strings.decode("");
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean intEquals(final int n, final int n2) {
        return n == n2;
    }
    
    // Table of integer constants shared by this task's logic.
    private static void initConstants() {
        (AutoPlayer.constants = new int[11])[0] = (0x40 ^ 0x57) & ~(8 ^ 0x1F);
        // Values used below: [0]=0, [1]=-1, [2]=70, [3]=1500, [4]=528, [5]=10, [6]=1, [7]=50,
        // [8]=2, [9]=3, [10]=6.
        AutoPlayer.constants[1] = -" ".length();
        AutoPlayer.constants[2] = (0xF3 ^ 0xB5);
        AutoPlayer.constants[3] = (~0x4A22 & 0x4FFE);
        AutoPlayer.constants[4] = (~0x2020 & 0x2230);
        AutoPlayer.constants[5] = (0x8F ^ 0x9E ^ (0x99 ^ 0x82));
        AutoPlayer.constants[6] = " ".length();
        AutoPlayer.constants[7] = (0x70 ^ 0x42);
        AutoPlayer.constants[8] = "  ".length();
        AutoPlayer.constants[9] = "   ".length();
        AutoPlayer.constants[10] = (0x60 ^ 0x30 ^ (0xE4 ^ 0xB2));
    }
    
    private static boolean lessOrEqual(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean lessOrEqualZero(final int n) {
        return n <= 0;
    }
    
    private static boolean greaterOrEqualZero(final int n) {
        return n >= 0;
    }
    
    private static boolean greaterThan(final int n, final int n2) {
        return n > n2;
    }
    
    static {
        Static.regClass(71);
        // The table is filled here before any instance is built, so the alternate field
        // initializer can read constants[0].
        initStatics();
    }
    
    protected final void update() {
        long delta;
        // The delta is pendingDelta when that is positive, otherwise lastUpdate.
        if (greaterThanZero(compareLong(Actor.getInstance().pendingDelta, 0L))) {
            delta = Actor.getInstance().pendingDelta;
            "".length();
            if ("   ".length() < 0) {
                return;
            }
        }
        else {
            delta = Actor.getInstance().lastUpdate;
        }
        // Delta as a percentage of the current frame's duration; for example, a delta of 200 over
        // a duration of 1000 gives 20.
        final long ratio = delta * 100L / Game.frameDurations[Actor.getInstance().lastFrame];
        // With a positive pendingDelta, this holds only when |ratio| exceeds 15, as the 20 above
        // does. With pendingDelta at 0 or less, the second clause needs Math.abs to return a
        // negative value, so the task carries on.
        if ((!greaterThanZero(compareLong(Actor.getInstance().pendingDelta, 0L)) || greaterThanZero(compareLong(Math.abs(ratio), 15L))) && (!lessOrEqualZero(compareLong(Actor.getInstance().pendingDelta, 0L)) || lessThanZero(compareLong(Math.abs(ratio), 0L)))) {
            Messenger.instance().postEvent(AutoPlayer.constants[0]);
            Game.showMessage(Strings.decode(""));
            // Hand control to the queued task after clearing checks, and consume it so it is used
            // once; otherwise leave by popping this task.
            if (isNotNull(AutoPlayer.pendingTarget)) {
                Checker.clearChecks();
                Engine.activeTask = AutoPlayer.pendingTarget;
                AutoPlayer.pendingTarget = null;
                return;
            }
            Engine.pop();
            return;
        }
        // Low-phase mode: phase is at most 10 and the mode flag is clear.
        if (lessOrEqual(Actor.getInstance().phase, AutoPlayer.constants[5]) && isZero(this.alternate ? 1 : 0)) {
            if (isNonZero(this.isActive() ? 1 : 0)) {
                this.setActive(AutoPlayer.constants[6] != 0);
                this.delay(1500L);
                return;
            }
            // At the target code and rate, first return to the stored spot and only then act
            // there.
            if (intEquals(Settings.targetCode, Engine.code) && intEquals(Settings.targetFlag, Engine.rate)) {
                if (!intEquals(Actor.getInstance().posX, Engine.countdown) || !intEquals(Actor.getInstance().posY, Engine.choiceCount)) {
                    Messenger.instance().postEvent(AutoPlayer.constants[9]);
                    // A -1 in either coordinate means no spot is stored, so the current position
                    // becomes the spot instead of being animated to.
                    if (notEquals(Engine.countdown, AutoPlayer.constants[1]) && notEquals(Engine.choiceCount, AutoPlayer.constants[1])) {
                        Actor.animateTo(Engine.countdown, Engine.choiceCount);
                        "".length();
                        "".length();
                        if (-" ".length() >= 0) {
                            return;
                        }
                    }
                    else {
                        Engine.countdown = Actor.getInstance().posX;
                        Engine.choiceCount = Actor.getInstance().posY;
                    }
                    // Wait half a second before checking the position again.
                    this.delay(500L);
                    return;
                }
                // Dispatch at most once every 300 ms. lastSwitchTime moves forward only when
                // something was sent, so an empty scan is tried again on the next call.
                if (greaterOrEqualZero(compareLong(System.currentTimeMillis() - AutoPlayer.lastSwitchTime, 300L))) {
                    final SynchronizedVector synchronizedVector = new SynchronizedVector();
                    int i = AutoPlayer.constants[0];
                    while (lessThan(i, Game.actors.size())) {
                        final Actor actor = (Actor) Game.actors.elementAt(i);
                        // Keeps actors with positive quality that lie within 50 on both axes. The
                        // size test runs before each add, so up to Cooldown.maxSize + 1 actors can
                        // be collected.
                        if (greaterThanZero(actor.quality) && lessOrEqual(Math.abs(Actor.getInstance().posX - actor.posX), AutoPlayer.constants[7]) && lessOrEqual(Math.abs(Actor.getInstance().posY - actor.posY), AutoPlayer.constants[7]) && lessOrEqual(synchronizedVector.size(), Cooldown.maxSize)) {
                            synchronizedVector.addElement(actor);
                        }
                        ++i;
                        "".length();
                        if (-"  ".length() >= 0) {
                            return;
                        }
                    }
                    if (greaterThanZero(synchronizedVector.size())) {
                        // Sent, with an empty companion vector and code 2, only when at least one
                        // actor matched.
                        Messenger.instance().dispatch(new SynchronizedVector(), synchronizedVector, AutoPlayer.constants[8]);
                        AutoPlayer.lastSwitchTime = System.currentTimeMillis();
                    }
                }
                this.delay(100L);
                return;
            }
            else {
                // Not at the target yet: navigate there, passing -1 for both coordinates.
                this.navigate(Engine.code, Engine.rate, AutoPlayer.constants[1], AutoPlayer.constants[1]);
            }
        }
        else {
            int alternate;
            // Phase above 6 sets the flag and 6 or less clears it. This branch runs only with
            // phase above 10 or the flag already set, so the flag stays on until phase drops to 6.
            if (greaterThan(Actor.getInstance().phase, AutoPlayer.constants[10])) {
                alternate = AutoPlayer.constants[6];
                "".length();
                if ("   ".length() < ((0x15 ^ 0x24) & ~(0xA4 ^ 0x95))) {
                    return;
                }
            }
            else {
                alternate = AutoPlayer.constants[0];
            }
            this.alternate = ((alternate & 0x1) != 0x0);
            // When active, setActive(true) is called and the call ends, without the 1500 ms delay
            // used in low-phase mode.
            if (isNonZero(this.isActive() ? 1 : 0)) {
                this.setActive(AutoPlayer.constants[6] != 0);
                return;
            }
            // High-phase mode holds at flagByte instead of rate, with the same return-to-spot
            // logic.
            if (intEquals(Settings.targetCode, Engine.code) && !notEquals(Settings.targetFlag, Engine.flagByte)) {
                if (intEquals(Actor.getInstance().posX, Engine.countdown) && !notEquals(Actor.getInstance().posY, Engine.choiceCount)) {
                    // At the spot, the engine is ticked on every call, and a timestamped note is
                    // logged at most once per 30 s.
                    Engine.instance.tick();
                    if (greaterOrEqualZero(compareLong(System.currentTimeMillis() - this.lastNoticeTime, 30000L))) {
                        Engine.logTimestamped(Strings.decode(""));
                        this.lastNoticeTime = System.currentTimeMillis();
                    }
                    return;
                }
                Messenger.instance().postEvent(AutoPlayer.constants[9]);
                if (notEquals(Engine.countdown, AutoPlayer.constants[1]) && notEquals(Engine.choiceCount, AutoPlayer.constants[1])) {
                    Actor.animateTo(Engine.countdown, Engine.choiceCount);
                    "".length();
                    "".length();
                    if (" ".length() == "   ".length()) {
                        return;
                    }
                }
                else {
                    Engine.countdown = Actor.getInstance().posX;
                    Engine.choiceCount = Actor.getInstance().posY;
                }
                this.delay(500L);
                return;
            }
            else {
                // Not at the high-phase target yet: navigate there, passing -1 for both
                // coordinates.
                this.navigate(Engine.code, Engine.flagByte, AutoPlayer.constants[1], AutoPlayer.constants[1]);
            }
        }
    }
    
    private static boolean greaterThanZero(final int n) {
        return n > 0;
    }
    
    private static boolean lessThanZero(final int n) {
        return n < 0;
    }
    
    /**
     * Three-way long comparison returning -1, 0 or 1; the sign helpers use it to compare times and
     * deltas.
     */
    private static int compareLong(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean notEquals(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    /**
     * Stops the base task. If Engine.code, countdown or choiceCount is -1, it resets all three to
     * 70, 1500 and 528, so update() always has a spot to return to. It then copies code, flagByte
     * and the lookup for code into the task's current fields.
     */
    public final void refresh() {
        super.stop();
        if (!notEquals(Engine.code, AutoPlayer.constants[1]) || !notEquals(Engine.countdown, AutoPlayer.constants[1]) || intEquals(Engine.choiceCount, AutoPlayer.constants[1])) {
            Engine.code = (short)AutoPlayer.constants[2];
            Engine.countdown = AutoPlayer.constants[3];
            Engine.choiceCount = AutoPlayer.constants[4];
        }
        this.currentCode = Engine.code;
        this.currentFlag = Engine.flagByte;
        this.currentLookup = Settings.lookup(Engine.code);
    }
    
    /**
     * Fills the constants table, then zeroes the shared dispatch time.
     */
    public static void initStatics() {
        initConstants();
        AutoPlayer.lastSwitchTime = 0L;
    }
    
    public static void clears() {
    }
}

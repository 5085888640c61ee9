/*
 * Runs a state machine, advancing the int field state by one step per update() call. State 0
 * navigates to the fixed target (38, 21) and moves to state 2 on arrival. State 2 pops the last
 * pair from the parallel keys/values vectors into currentCode and selected and goes to 3, or goes
 * to 4 when the vectors are empty. State 3 travels to selected, waits for Checker, then pushes a
 * NavTask for currentCode and goes to 5. State 5 pauses, then goes back to 2, or goes to 1 when
 * Engine.currentName differs from the actor's label. State 4 travels to limit and pops the task
 * once Checker is done; state 1 stays at (38, 21) until 180 s pass and then pops.
 */
package game2;

public final class Walker extends Task {
    /**
     * Start of the state-1 time limit, set by the first constructor and again when state 5 moves
     * to state 1.
     */
    private long startTime;
    public int state;
    public int selected;
    private static int[] constants;
    /**
     * Target code for state 4; a value that is not positive is replaced by 22.
     */
    private int limit;
    /**
     * Parallel to values: index i in each vector forms one pair, and pairs are consumed from the
     * end.
     */
    private SynchronizedVector keys;
    private SynchronizedVector values;
    
    private static boolean lessOrEqualZero(final int n) {
        return n <= 0;
    }
    
    private static boolean greaterThanZero(final int n) {
        return n > 0;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    static {
        Static.regClass(33);
        initStatics();
    }
    
    private static int compareLong(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    public static void initStatics() {
        initConstants();
    }
    
    private static boolean notEquals(final int n, final int n2) {
        return n != n2;
    }
    
    public final String toString() {
        return Strings.decode("");
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    protected final void update() {
        // When the actor's quality is 0 or less, Task.setActive(true) is called and no state step
        // runs.
        if (lessOrEqualZero(Actor.getInstance().quality)) {
            Task.setActive(Walker.constants[2] != 0);
            return;
        }
        switch (this.state) {
            case 0: {
                // constants[3] and [4] are 38 and 21; arrival resets Checker and jumps to state 2.
                if (intEquals(Settings.targetCode, Walker.constants[3]) && intEquals(Settings.targetFlag, Walker.constants[4])) {
                    Checker.reset();
                    this.state = Walker.constants[5];
                    return;
                }
                this.navigate(Walker.constants[3], Walker.constants[4], Walker.constants[1], Walker.constants[1]);
                return;
            }
            case 1: {
                // After 180000 ms (3 minutes) from startTime, the task pops itself.
                if (greaterThanZero(compareLong(System.currentTimeMillis() - this.startTime, 180000L))) {
                    Engine.pop();
                    return;
                }
                if (!intEquals(Settings.targetCode, Walker.constants[3]) || notEquals(Settings.targetFlag, Walker.constants[4])) {
                    this.navigate(Walker.constants[3], Walker.constants[4], Walker.constants[1], Walker.constants[1]);
                    return;
                }
                break;
            }
            case 2: {
                if (greaterThanZero(this.keys.size())) {
                    // Index of the last pair (size - 1). Removing from the end keeps the two
                    // vectors aligned.
                    final int index = this.keys.size() - Walker.constants[2];
                    this.currentCode = (Integer) this.keys.elementAt(index);
                    // Both elements are cast to Integer and unboxed, so both vectors must hold
                    // Integer values in equal numbers.
                    this.selected = (Integer) this.values.elementAt(index);
                    this.keys.removeElementAt(index);
                    this.values.removeElementAt(index);
                    this.state = Walker.constants[6];
                    Messenger.instance().post(String.valueOf(new StringBuffer().append(Strings.decode("")).append(this.currentCode).append(" ").append(this.selected)));
                    return;
                }
                this.state = Walker.constants[7];
                Messenger.instance().post(Strings.decode(""));
                return;
            }
            case 3: {
                // A selected value of 0 or less leaves the state unchanged.
                if (greaterThanZero(this.selected)) {
                    if (!notEquals(Settings.targetCode, this.selected)) {
                        // Once at selected, event (5, 1, 0) is configured on each call until
                        // Checker reports done; then the state becomes 5 and a NavTask for
                        // currentCode is pushed.
                        Game.configureEvent(Walker.constants[9], Walker.constants[2], Walker.constants[0]);
                        if (isNonZero(Checker.isDone() ? 1 : 0)) {
                            this.state = Walker.constants[9];
                            Engine.push(new NavTask(this.currentCode));
                            return;
                        }
                        break;
                    }
                    else {
                        // Travels toward selected, passing -2 as the flag and -1 for both
                        // coordinates.
                        this.navigate(this.selected, Walker.constants[8], Walker.constants[1], Walker.constants[1]);
                        return;
                    }
                }
                else {
                    break;
                }
            }
            case 4: {
                if (greaterThanZero(this.limit)) {
                    if (!notEquals(Settings.targetCode, this.limit)) {
                        // Once at limit, the same event is configured on each call until Checker
                        // reports done, and then the task pops itself.
                        Game.configureEvent(Walker.constants[9], Walker.constants[2], Walker.constants[0]);
                        if (isNonZero(Checker.isDone() ? 1 : 0)) {
                            Engine.pop();
                            return;
                        }
                        break;
                    }
                    else {
                        this.navigate(this.limit, Walker.constants[8], Walker.constants[1], Walker.constants[1]);
                        return;
                    }
                }
                else {
                    // A limit that is not positive becomes 22, and the next call travels there.
                    this.limit = Walker.constants[10];
                    return;
                }
            }
            case 5: {
                // Calls CommandDispatcher.pause with 10000 ms before comparing names.
                CommandDispatcher.pause(10000L);
                // A non-null Engine.currentName that differs from the actor's label sends the task
                // to state 1 with a fresh start time; otherwise it returns to state 2 for the next
                // pair.
                if (isNotNull(Engine.currentName) && isZero(Actor.getInstance().label.equals(Engine.currentName) ? 1 : 0)) {
                    this.state = Walker.constants[2];
                    this.startTime = System.currentTimeMillis();
                    return;
                }
                this.state = Walker.constants[5];
                return;
            }
            default: {}
        }
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean intEquals(final int n, final int n2) {
        return n == n2;
    }
    
    // Table of integer constants shared by this task's logic.
    private static void initConstants() {
        (Walker.constants = new int[11])[0] = (0x25 ^ 0x3F) & ~(0xB4 ^ 0xAE);
        // Values: [0]=0, [1]=-1, [2]=1, [3]=38, [4]=21, [5]=2, [6]=3, [7]=4, [8]=-2, [9]=5,
        // [10]=22. Entries [2] through [7] also serve as state numbers.
        Walker.constants[1] = -" ".length();
        Walker.constants[2] = " ".length();
        Walker.constants[3] = (0x55 ^ 0x1 ^ (0xB4 ^ 0xC6));
        Walker.constants[4] = (0x76 ^ 0x63);
        Walker.constants[5] = "  ".length();
        Walker.constants[6] = "   ".length();
        Walker.constants[7] = (129 + 138 - 266 + 139 ^ 98 + 101 - 86 + 23);
        Walker.constants[8] = -"  ".length();
        Walker.constants[9] = (0x7F ^ 0x7A);
        Walker.constants[10] = (138 + 81 - 170 + 134 ^ 118 + 89 - 49 + 3);
    }
    
    /**
     * Starts in state 1 with no pairs; keys and values stay null, and only state 2 reads them.
     */
    public Walker(final int limit) {
        this.state = Walker.constants[2];
        this.selected = Walker.constants[1];
        this.limit = limit;
        this.startTime = System.currentTimeMillis();
    }
    
    public static void clears() {
    }
    
    /**
     * Starts in state 0 with the given parallel vectors; startTime stays 0 until state 5 sets it.
     */
    public Walker(final SynchronizedVector keys, final SynchronizedVector values, final int limit) {
        this.state = Walker.constants[0];
        this.selected = Walker.constants[1];
        this.limit = limit;
        this.keys = keys;
        this.values = values;
    }
}

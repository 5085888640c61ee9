/*
 * Task that drives a three-phase loop selected by the static active and pending flags. With both
 * off it walks to board piece 0 and sends requests. With only active on it waits for a state
 * change or falls back after 30 seconds. With both on it follows and targets a matching actor.
 * Each call to update does at most one step and returns. Per-instance timestamps space out sends,
 * retries and moves, while the flags are static and shared by every instance.
 */
package game2;

public final class SessionTask extends Task
{
    /**
     * Together with pending this selects the phase in update; cinitclone starts both as false.
     */
    private static boolean active;
    private static boolean pending;
    private long startTime;
    private long lastMoveTime;
    private long phaseStart;
    /**
     * This is zero at construction, so if the actor already stands on piece 0 the first retry is
     * not held back by the three-second gap.
     */
    private long lastRetryTime;
    private long lastSendTime;
    private static int[] constants;
    public SessionTask()
    {
        this.lastRetryTime = 0L;
    }
    
    /**
     * Puts both flags back to false, which returns update to its first phase.
     */
    public final void reset() {
        super.resetState();
        SessionTask.active = (SessionTask.constants[0] != 0);
        SessionTask.pending = (SessionTask.constants[0] != 0);
    }
    
    public final void update() {
        // While the task is ready nothing else runs; the ready flag is only set again when the
        // game state is not 160.
        if (isNonZero(this.isReady() ? 1 : 0)) {
            if (isNotEqual(GameState.state, SessionTask.constants[1])) {
                Task.setReady(SessionTask.constants[2] != 0);
            }
            return;
        }
        // First phase: state 110 starts the second phase and records startTime for its 30-second
        // timeout.
        if (isZero(SessionTask.active ? 1 : 0) && isZero(SessionTask.pending ? 1 : 0)) {
            if (isEqual(GameState.state, SessionTask.constants[3])) {
                SessionTask.active = (SessionTask.constants[2] != 0);
                SessionTask.pending = (SessionTask.constants[0] != 0);
                this.startTime = System.currentTimeMillis();
                return;
            }
            // On piece 0 it checks every actor against each name split from playerName and sends
            // for a match at most once per five seconds. If the actor is not on the piece yet, it
            // is moved there and the task sleeps one second.
            if (isEqual(GameState.state, SettingsScreen.scale) && isEqual(GameState.substate, SettingsScreen.height)) {
                final BoardPiece piece = Game.getPiece(SessionTask.constants[0]);
                if (isEqual(Actor.getInstance().posX, piece.posX) && isEqual(Actor.getInstance().posY, piece.posY)) {
                    for (int i = SessionTask.constants[0]; isLessThan(i, Game.actors.size()); ++i) {
                        final String[] splitString2;
                        final String[] splitString = splitString2 = Engine.splitString(SettingsScreen.playerName, "");
                        for (int length = splitString2.length, j = SessionTask.constants[0]; isLessThan(j, length); ++j) {
                            final Actor actor = (Actor) Game.actors.elementAt(i);
                            if (isNonZero(splitString[j].equals(actor.label) ? 1 : 0) && isNonNegative(compareLong(System.currentTimeMillis() - this.lastSendTime, 5000L))) {
                                Game.removeAt(SessionTask.constants[0]);
                                Game.spawn(SessionTask.constants[0], SessionTask.constants[4], SessionTask.constants[0]);
                                Messenger.getInstance().send((short)SessionTask.constants[5], splitString[j]);
                                GameCanvas.clearDialogs();
                                this.lastSendTime = System.currentTimeMillis();
                            }
                        }
                    }
                    return;
                }
                Actor.setPosition(piece.posX, piece.posY);
                Task.sleep(1000L);
                return;
            }
            else {
                // In states 160, 129 and 149 it does not walk back; it waits one second and
                // flushes instead.
                if (isNotEqual(GameState.state, SessionTask.constants[1]) && isNotEqual(GameState.state, SessionTask.constants[6]) && isNotEqual(GameState.state, SessionTask.constants[7])) {
                    this.moveTo(SettingsScreen.scale, SettingsScreen.height, SessionTask.constants[8], SessionTask.constants[8]);
                    return;
                }
                Task.sleep(1000L);
                Task.flush();
            }
        }
        else if (isNonZero(SessionTask.active ? 1 : 0) && isZero(SessionTask.pending ? 1 : 0)) {
            if (isEqual(GameState.state, SessionTask.constants[1])) {
                SessionTask.active = (SessionTask.constants[2] != 0);
                SessionTask.pending = (SessionTask.constants[2] != 0);
                this.phaseStart = System.currentTimeMillis();
                return;
            }
            if (isEqual(GameState.state, SessionTask.constants[3])) {
                final BoardPiece piece2 = Game.getPiece(SessionTask.constants[0]);
                if (isEqual(Actor.getInstance().posX, piece2.posX) && isEqual(Actor.getInstance().posY, piece2.posY)) {
                    if (isNonNegative(compareLong(System.currentTimeMillis() - this.lastRetryTime, 3000L))) {
                        Game.removeAt(SessionTask.constants[0]);
                        Game.spawn(SessionTask.constants[0], SessionTask.constants[2], SessionTask.constants[0]);
                        Messenger.getInstance().send((short)SessionTask.constants[9], StringDecoder.decode(""));
                        GameCanvas.clearDialogs();
                        Task.sleep(3000L);
                        this.lastRetryTime = System.currentTimeMillis();
                    }
                    return;
                }
                Actor.setPosition(piece2.posX, piece2.posY);
                Task.sleep(1000L);
                // Setting lastRetryTime on arrival means the first request on the piece comes
                // three seconds later.
                this.lastRetryTime = System.currentTimeMillis();
                return;
            }
            else if (isPositive(compareLong(System.currentTimeMillis() - this.startTime, 30000L))) {
                SessionTask.active = (SessionTask.constants[0] != 0);
                SessionTask.pending = (SessionTask.constants[0] != 0);
            }
        }
        else {
            // The else branch also covers pending set without active; that combination returns
            // without doing anything.
            if (!isNonZero(SessionTask.active ? 1 : 0) || !isNonZero(SessionTask.pending ? 1 : 0)) {
                return;
            }
            // Leaving state 160 drops back to the first phase and pauses for two seconds.
            if (isNotEqual(GameState.state, SessionTask.constants[1])) {
                SessionTask.active = (SessionTask.constants[0] != 0);
                SessionTask.pending = (SessionTask.constants[0] != 0);
                this.phaseStart = System.currentTimeMillis();
                Task.sleep(2000L);
                return;
            }
            // The task acts only once 59 seconds have passed since phaseStart.
            if (isNonNegative(compareLong(System.currentTimeMillis() - this.phaseStart, 59000L))) {
                // look for an actor whose label matches one of the configured player names
                Actor actor2 = null;
                // The inner break stops at the first matching name for an actor, but the outer
                // loop continues, so the last matching actor in Game.actors is the one kept.
                for (int k = SessionTask.constants[0]; isLessThan(k, Game.actors.size()); ++k) {
                    final String[] splitString3;
                    final String[] splitString4 = splitString3 = Engine.splitString(SettingsScreen.playerName, "");
                    for (int length2 = splitString3.length, l = SessionTask.constants[0]; isLessThan(l, length2); ++l) {
                        final Actor actor3;
                        if (isNonZero((actor3 = (Actor) Game.actors.elementAt(k)).label.equals(splitString4[l]) ? 1 : 0)) {
                            actor2 = actor3;
                            break;
                        }
                    }
                }
                if (isNull(actor2)) {
                    // n is in whole seconds and is compared directly with startedAt. For example,
                    // a timeLimit of 600, startedAt 1000 and n 1600 leave 600 - 600 = 0, so the
                    // flags reset.
                    final int n = (int)(System.currentTimeMillis() / 1000L);
                    // remaining time of the session has run out
                    if (isNotPositive(Game.getSession().timeLimit - (n - Game.getSession().startedAt))) {
                        SessionTask.active = (SessionTask.constants[0] != 0);
                        SessionTask.pending = (SessionTask.constants[0] != 0);
                        this.phaseStart = System.currentTimeMillis();
                        Task.sleep(2000L);
                    }
                    return;
                }
                // In mode 2 it only selects the target id and flushes. In other modes it selects
                // the id, rebuilds queue and targets to hold just actor2, and sends them with mode
                // 2.
                if (isNotNull(Task.target) && isPositive(actor2.hp)) {
                    final Entity target = Task.target;
                    final Actor actor4 = Actor.getInstance();
                    if (isEqual(target.info.mode, SessionTask.constants[10])) {
                        Messenger.getInstance().selectId(target.info.id);
                        Messenger.getInstance().flush();
                    }
                    else {
                        // A move toward actor2 is queued only in modes 1 and 3, only when actor2
                        // is farther than target.value + 30 horizontally or target.duration + 30
                        // vertically, and at most once per 1.5 seconds. For example, a value of 40
                        // gives a limit of 70, so a horizontal gap of 80 queues a move.
                        if ((!isNotEqual(target.info.mode, SessionTask.constants[2]) || isEqual(target.info.mode, SessionTask.constants[4])) && (!isNotGreater(Trig.abs(actor4.posX - actor2.posX), target.value + SessionTask.constants[11]) || isGreaterThan(Trig.abs(actor4.posY - actor2.posY), target.duration + SessionTask.constants[11])) && isPositive(compareLong(System.currentTimeMillis() - this.lastMoveTime, 1500L))) {
                            Task.queueTarget(actor2);
                            this.lastMoveTime = System.currentTimeMillis();
                        }
                        Task.queue.removeAllElements();
                        Task.targets.removeAllElements();
                        Task.targets.addElement(actor2);
                        Messenger.getInstance().selectId(target.info.id);
                        Messenger.getInstance().sendAll(Task.queue, Task.targets, SessionTask.constants[10]);
                    }
                    // Once period + 50 ms have passed since target.startTime, the target is
                    // re-armed: its clock restarts and active becomes true. An image is attached
                    // to the player only when chat is disabled.
                    if (isNonNegative(compareLong(System.currentTimeMillis() - target.startTime, target.period + 50L))) {
                        target.startTime = System.currentTimeMillis();
                        target.active = (SessionTask.constants[2] != 0);
                        if (isZero(Engine.chatEnabled ? 1 : 0)) {
                            actor4.attach(Game.cellImages[target.info.id], SessionTask.constants[0]);
                        }
                    }
                    // This is recorded on every pass through this branch, whether or not the
                    // target was re-armed.
                    Task.lastUpdateTime = System.currentTimeMillis();
                }
            }
        }
    }
    
    @Override
    public final String toString() {
        return StringDecoder.decode("");
    }
    
    public static void clears() {
    }
    
    static {
        Static.regClass(121);
        cinitclone();
    }
    
    public static void cinitclone() {
        initConstants();
        SessionTask.active = (SessionTask.constants[0] != 0);
        SessionTask.pending = (SessionTask.constants[0] != 0);
    }
    
    private static void initConstants() {
        (SessionTask.constants = new int[12])[0] = 0;
        SessionTask.constants[1] = 160;
        SessionTask.constants[2] = 1;
        SessionTask.constants[3] = 110;
        SessionTask.constants[4] = 3;
        SessionTask.constants[5] = 11211;
        SessionTask.constants[6] = 129;
        SessionTask.constants[7] = 149;
        SessionTask.constants[8] = -1;
        SessionTask.constants[9] = 11212;
        SessionTask.constants[10] = 2;
        SessionTask.constants[11] = 30;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    /**
     * Returns -1, 0 or 1, so callers test only the sign. For example, an elapsed time of 5000
     * against 5000 gives 0, which isNonNegative accepts.
     */
    private static int compareLong(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isGreaterThan(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isNotGreater(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean isNotPositive(final int n) {
        return n <= 0;
    }
}

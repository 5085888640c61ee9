package game3;

/** A task that waits at the arena entrance, asks the named players to join and fights them (index 121). */
public final class SessionTask extends Task
{
    private static boolean active;
    private static boolean pending;
    private long startTime;
    private long lastMoveTime;
    private long phaseStart;
    private long lastRetryTime;
    private long lastSendTime;
    private static int[] constants;
    public SessionTask()
    {
        this.lastRetryTime = 0L;
    }

    public final void onReset() {
        super.onReset();
        SessionTask.active = (SessionTask.constants[0] != 0);
        SessionTask.pending = (SessionTask.constants[0] != 0);
    }

    public final void tick() {
        if (isNonZero(this.isPlayerDead() ? 1 : 0)) {
            if (isNotEqual(GameState.currentMap, SessionTask.constants[1])) {
                Task.revive(SessionTask.constants[2] != 0);
            }
            return;
        }
        if (isZero(SessionTask.active ? 1 : 0) && isZero(SessionTask.pending ? 1 : 0)) {
            if (isEqual(GameState.currentMap, SessionTask.constants[3])) {
                SessionTask.active = (SessionTask.constants[2] != 0);
                SessionTask.pending = (SessionTask.constants[0] != 0);
                this.startTime = System.currentTimeMillis();
                return;
            }
            if (isEqual(GameState.currentMap, OptionsScreen.playerCount) && isEqual(GameState.currentZone, OptionsScreen.initialScore)) {
                final Unit piece = World.getUnit(SessionTask.constants[0]);
                if (isEqual(Actor.getInstance().posX, piece.posX) && isEqual(Actor.getInstance().posY, piece.posY)) {
                    for (int i = SessionTask.constants[0]; isLessThan(i, World.actors.size()); ++i) {
                        final String[] splitString2;
                        final String[] splitString = splitString2 = GameLoop.split(OptionsScreen.playerName, "");
                        for (int length = splitString2.length, j = SessionTask.constants[0]; isLessThan(j, length); ++j) {
                            final Actor actor = (Actor) World.actors.elementAt(i);
                            if (isNonZero(splitString[j].equals(actor.caption) ? 1 : 0) && isNonNegative(compareLong(System.currentTimeMillis() - this.lastSendTime, 5000L))) {
                                World.clearAt(SessionTask.constants[0]);
                                World.placeAt(SessionTask.constants[0], SessionTask.constants[4], SessionTask.constants[0]);
                                Notifier.getInstance().notify((short)SessionTask.constants[5], splitString[j]);
                                GameScreen2.clearDialogs();
                                this.lastSendTime = System.currentTimeMillis();
                            }
                        }
                    }
                    return;
                }
                Actor.moveTo(piece.posX, piece.posY);
                delay(1000L);
                return;
            }
            else {
                if (isNotEqual(GameState.currentMap, SessionTask.constants[1]) && isNotEqual(GameState.currentMap, SessionTask.constants[6]) && isNotEqual(GameState.currentMap, SessionTask.constants[7])) {
                    this.travel(OptionsScreen.playerCount, OptionsScreen.initialScore, SessionTask.constants[8], SessionTask.constants[8]);
                    return;
                }
                delay(1000L);
                advanceQueue();
            }
        }
        else if (isNonZero(SessionTask.active ? 1 : 0) && isZero(SessionTask.pending ? 1 : 0)) {
            if (isEqual(GameState.currentMap, SessionTask.constants[1])) {
                SessionTask.active = (SessionTask.constants[2] != 0);
                SessionTask.pending = (SessionTask.constants[2] != 0);
                this.phaseStart = System.currentTimeMillis();
                return;
            }
            if (isEqual(GameState.currentMap, SessionTask.constants[3])) {
                final Unit piece2 = World.getUnit(SessionTask.constants[0]);
                if (isEqual(Actor.getInstance().posX, piece2.posX) && isEqual(Actor.getInstance().posY, piece2.posY)) {
                    if (isNonNegative(compareLong(System.currentTimeMillis() - this.lastRetryTime, 3000L))) {
                        World.clearAt(SessionTask.constants[0]);
                        World.placeAt(SessionTask.constants[0], SessionTask.constants[2], SessionTask.constants[0]);
                        Notifier.getInstance().notify((short)SessionTask.constants[9], Strings.decodeHexXor(""));
                        GameScreen2.clearDialogs();
                        delay(3000L);
                        this.lastRetryTime = System.currentTimeMillis();
                    }
                    return;
                }
                Actor.moveTo(piece2.posX, piece2.posY);
                delay(1000L);
                this.lastRetryTime = System.currentTimeMillis();
                return;
            }
            else if (isPositive(compareLong(System.currentTimeMillis() - this.startTime, 30000L))) {
                SessionTask.active = (SessionTask.constants[0] != 0);
                SessionTask.pending = (SessionTask.constants[0] != 0);
            }
        }
        else {
            if (!isNonZero(SessionTask.active ? 1 : 0) || !isNonZero(SessionTask.pending ? 1 : 0)) {
                return;
            }
            if (isNotEqual(GameState.currentMap, SessionTask.constants[1])) {
                SessionTask.active = (SessionTask.constants[0] != 0);
                SessionTask.pending = (SessionTask.constants[0] != 0);
                this.phaseStart = System.currentTimeMillis();
                delay(2000L);
                return;
            }
            if (isNonNegative(compareLong(System.currentTimeMillis() - this.phaseStart, 59000L))) {
                Actor actor2 = null;
                for (int k = SessionTask.constants[0]; isLessThan(k, World.actors.size()); ++k) {
                    final String[] splitString3;
                    final String[] splitString4 = splitString3 = GameLoop.split(OptionsScreen.playerName, "");
                    for (int length2 = splitString3.length, l = SessionTask.constants[0]; isLessThan(l, length2); ++l) {
                        final Actor actor3;
                        if (isNonZero((actor3 = (Actor) World.actors.elementAt(k)).caption.equals(splitString4[l]) ? 1 : 0)) {
                            actor2 = actor3;
                            break;
                        }
                    }
                }
                if (isNull(actor2)) {
                    final int n = (int)(System.currentTimeMillis() / 1000L);
                    if (isNotPositive(World.getClock().limit - (n - World.getClock().startTime))) {
                        SessionTask.active = (SessionTask.constants[0] != 0);
                        SessionTask.pending = (SessionTask.constants[0] != 0);
                        this.phaseStart = System.currentTimeMillis();
                        delay(2000L);
                    }
                    return;
                }
                if (isNotNull(Task.attackSkill) && isPositive(actor2.animStep)) {
                    final Tile3 target = Task.attackSkill;
                    final Actor actor4 = Actor.getInstance();
                    if (isEqual(target.tileInfo.kind, SessionTask.constants[10])) {
                        Notifier.getInstance().select(target.tileInfo.template);
                        Notifier.getInstance().flush();
                    }
                    else {
                        if ((!isNotEqual(target.tileInfo.kind, SessionTask.constants[2]) || isEqual(target.tileInfo.kind, SessionTask.constants[4])) && (!isNotGreater(FastTrig.abs(actor4.posX - actor2.posX), target.x + SessionTask.constants[11]) || isGreaterThan(FastTrig.abs(actor4.posY - actor2.posY), target.y + SessionTask.constants[11])) && isPositive(compareLong(System.currentTimeMillis() - this.lastMoveTime, 1500L))) {
                            Task.addTarget(actor2);
                            this.lastMoveTime = System.currentTimeMillis();
                        }
                        Task.enemyTargets.removeAllElements();
                        Task.actorTargets.removeAllElements();
                        Task.actorTargets.addElement(actor2);
                        Notifier.getInstance().select(target.tileInfo.template);
                        Notifier.getInstance().render(Task.enemyTargets, Task.actorTargets, SessionTask.constants[10]);
                    }
                    if (isNonNegative(compareLong(System.currentTimeMillis() - target.startTime, target.duration + 50L))) {
                        target.startTime = System.currentTimeMillis();
                        target.animating = (SessionTask.constants[2] != 0);
                        if (isZero(GameLoop.hideSkillEffects ? 1 : 0)) {
                            actor4.startSkillEffect(World.tileRows[target.tileInfo.template], SessionTask.constants[0]);
                        }
                    }
                    Task.lastActionTime = System.currentTimeMillis();
                }
            }
        }
    }

    public final String toString() {
        return Strings.decodeHexXor("");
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

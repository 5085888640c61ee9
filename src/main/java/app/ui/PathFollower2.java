package app.ui;

public final class PathFollower2 extends BaseTask {
    private static int[] values;

    static {
        Static.regClass(16);
        cinitclone();
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean notPositive(int n) {
        return n <= 0;
    }

    private static boolean nonNegative(int n) {
        return n >= 0;
    }

    public static void cinitclone() {
        initValues();
    }

    private static boolean lt(int a, int b) {
        return a < b;
    }

    private static boolean gt(int a, int b) {
        return a > b;
    }

    private static boolean ge(int a, int b) {
        return a >= b;
    }

    private static int cmp(long d0, long d1) {
        return d0 < d1 ? -1 : (d0 == d1 ? 0 : 1);
    }

    public final String toString() {
        return Decoder.decode("");
    }

    protected final void onUpdate() {
        if (notPositive(Player.getInstance().health)) {
            BaseTask.setBlocked(values[0] != 0);
            return;
        }
        if (eq(GameState2.stateCode, values[1])) {
            Player self;
            if (eq((self = Player.getInstance()).lastFrame2, values[2])
                    && !ge(self.route.step, self.route.points.length - values[0])) {
                if (isNull(self.linkedActor)) {
                    World.spawnAt(values[2], values[3], values[3]);
                    CommandHandler.pause(2000L);
                    return;
                }
                if (gt(TrigTables.distance(self.posX, self.posY, self.linkedActor.posX, self.linkedActor.posY), values[4])) {
                    setTarget(self.linkedActor);
                }
                Player player = Player.getInstance();
                Unit unit = pendingUnit;
                if (nonZero(Player.extraFlagK ? 1 : 0)) {
                    // prefer a ready unit whose type has no active entry yet
                    int i = values[3];
                    while (lt(i, player.shadowBuffer.size())) {
                        Unit candidate;
                        if (notNull(candidate = (Unit) player.shadowBuffer.elementAt(i))
                                && isZero(candidate.isExpired() ? 1 : 0)
                                && eq(candidate.kind.category, values[5])
                                && (!eq(candidate.kind.index, values[6])
                                || lt(player.health, player.size * Player.dropCount / values[7]))) {
                            int found = values[3];
                            int j = values[3];
                            while (lt(j, player.normalVector.size())) {
                                SpawnEntry entry;
                                if (notNull(entry = (SpawnEntry) player.normalVector.elementAt(j))
                                        && eq(entry.template.typeId, candidate.kind.typeId)) {
                                    found = values[0];
                                    break;
                                }
                                j++;
                            }
                            if (isZero(found)) {
                                unit = candidate;
                                CommandHandler.pause(500L);
                                break;
                            }
                        }
                        i++;
                    }
                }
                findTarget:
                {
                    if (eq(unit.kind.category, values[5])) {
                        Client.getInstance().flushFrame();
                    } else {
                        // first look for a player near the linked actor
                        Player nearest = null;
                        Player me = Player.getInstance();
                        if (notNull(me.linkedActor)) {
                            EntityList players = World.players;
                            for (int k = values[3]; lt(k, players.size()); k++) {
                                Player other;
                                if (notNull(other = (Player) players.elementAt(k))
                                        && ne(other.state2, values[8])
                                        && ne(other.state2, values[9])
                                        && ne(other.state2, values[10])
                                        && (eq(other.kind, values[11]) || eq(me.kind, values[11])
                                        || eq(other.kind, values[0]) && eq(me.kind, values[0])
                                        || nonNegative(me.idleTimer) && eq(me.idleTimer, other.entityId)
                                        || nonNegative(me.rank) && eq(me.rank, other.entityId))
                                        && lt(TrigTables.distance(other.posX, other.posY, me.linkedActor.posX, me.linkedActor.posY), values[4])) {
                                    nearest = other;
                                    break;
                                }
                            }
                        }
                        if (notNull(nearest)) {
                            if (lt(TrigTables.distance(nearest.posX, nearest.posY, player.linkedActor.posX, player.linkedActor.posY), values[4])
                                    && (!le(TrigTables.abs(player.posX - nearest.posX), unit.posX)
                                    || gt(TrigTables.abs(player.posY - nearest.posY), unit.posY))) {
                                setTarget(nearest);
                            }
                            Client.getInstance().focusIndex(unit.kind.index);
                            BaseTask.entityTargets.removeAllElements();
                            BaseTask.actorTargets.removeAllElements();
                            BaseTask.actorTargets.addElement(nearest);
                            Client.getInstance().issueOrder(BaseTask.entityTargets, BaseTask.actorTargets, values[5]);
                        } else {
                            // otherwise look for an item near the linked actor
                            Catalog item = null;
                            Player owner = Player.getInstance();
                            if (notNull(owner.linkedActor)) {
                                EntityList items = World.items;
                                for (int k = values[3]; lt(k, items.size()); k++) {
                                    Catalog candidateItem;
                                    if (notNull(candidateItem = (Catalog) items.elementAt(k))
                                            && positive(candidateItem.count) && nonZero(candidateItem.state)
                                            && ne(candidateItem.state, values[0])
                                            && lt(TrigTables.distance(candidateItem.cellX, candidateItem.cellY,
                                            owner.linkedActor.posX, owner.linkedActor.posY), values[4])) {
                                        item = candidateItem;
                                        break;
                                    }
                                }
                            }
                            if (isNull(item)) {
                                break findTarget;
                            }
                            if (lt(TrigTables.distance(item.cellX, item.cellY, player.linkedActor.posX, player.linkedActor.posY), values[4])
                                    && (!le(TrigTables.abs(player.posX - item.cellX), unit.posX)
                                    || gt(TrigTables.abs(player.posY - item.cellY), unit.posY))) {
                                setTarget(item);
                            }
                            Client.getInstance().focusIndex(unit.kind.index);
                            BaseTask.entityTargets.removeAllElements();
                            BaseTask.actorTargets.removeAllElements();
                            BaseTask.entityTargets.addElement(item);
                            Client.getInstance().issueOrder(BaseTask.entityTargets, BaseTask.actorTargets, values[0]);
                        }
                    }
                    if (nonNegative(cmp(System.currentTimeMillis() - unit.startTime, unit.duration))) {
                        unit.startTime = System.currentTimeMillis();
                        unit.blinking = values[0] != 0;
                        if (isZero(GameState.debugFlag ? 1 : 0)) {
                            player.isPathClear(World.tileIds[unit.kind.index], values[3]);
                        }
                    }
                }
                if (lt(Player.getInstance().countdown, Player.getInstance().bodyOffset * Player.levelCount / values[7])) {
                    Player.getInstance().removeByKind(values[2]);
                }
                if (lt(Player.getInstance().health, Player.getInstance().size * Player.dropCount / values[7])) {
                    int now = (int) (System.currentTimeMillis() / 1000L);
                    int i = values[3];
                    while (lt(i, Player.getInstance().normalVector.size())) {
                        SpawnEntry entry;
                        if (eq((entry = (SpawnEntry) Player.getInstance().normalVector.elementAt(i)).template.code, values[12])
                                && ge(entry.scaledY - (now - entry.posX), values[5])) {
                            return;
                        }
                        i++;
                    }
                    Player.getInstance().removeByKind(values[13]);
                    return;
                }
                return;
            }
            GameState.nextStep();
            return;
        }
        scheduleAction(values[1], level, values[14], values[14]);
    }

    private static void setTarget(Player target) {
        if (notNull(target)) {
            Player self = Player.getInstance();
            Player.moveTo(target.posX, target.posY);
            self.leader = target;
            CommandHandler.pause(100L);
        }
    }

    private static boolean ne(int a, int b) {
        return a != b;
    }

    public PathFollower2() {
        super.resetBase();
        level = GameState2.defaultState;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean notNull(Object o) {
        return o != null;
    }

    private static boolean le(int a, int b) {
        return a <= b;
    }

    private static void initValues() {
        values = new int[15];
        values[0] = "H".length();
        values[1] = 33;
        values[2] = 17;
        values[3] = (99 ^ 114) & ~(69 ^ 60);
        values[4] = 200;
        values[5] = 2;
        values[6] = 47;
        values[7] = 100;
        values[8] = 14;
        values[9] = 5;
        values[10] = 15;
        values[11] = 3;
        values[12] = 21;
        values[13] = 16;
        values[14] = -"H".length();
    }

    private static boolean nonZero(int n) {
        return n != 0;
    }

    private static boolean eq(int a, int b) {
        return a == b;
    }

    private static boolean positive(int n) {
        return n > 0;
    }

    public static void clears() {
    }
}

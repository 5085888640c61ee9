/*
 * Runs one step of a targeting routine each time tick() is called. It looks for a live hostile
 * entity whose typeId equals state and whose variant equals retries; when none is left it marks
 * that state cleared and rotates state through 198, 199 and 200, popping the Controller once all
 * three are cleared. Otherwise it may spend a flags-4 unit on another player with no health, then
 * picks a ready unit from the player's shadow buffer and sends it at the target and nearby
 * entities. The shared BaseTask queue, selected vectors and pending unit carry the choice, and
 * finish(-1) ends most passes.
 */
package app.ui;

public final class RouteTask extends BaseTask {
    /**
     * Entity type id the routine currently matches; the constructor starts it at 199 and the
     * switch in tick() rotates it 198 to 199 to 200 to 198, setting stage each time.
     */
    private int state;
    // One flag per state 198..200, set once no hostile entity is left in that state
    private boolean[] cleared;
    /**
     * Matched against each entity's variant together with state; it starts at 0, becomes 4 the
     * first time state leaves 198, and is never set back to 0 by this class.
     */
    private int retries;

    static {
        Static.regClass(164);
        cinitclone();
    }

    /**
     * Each early return skips finish, while every break out of tickBody, and a pass where
     * isReady() is true, ends at finish(-1).
     */
    public final void tick() {
        if (isNonZero(isActive() ? 1 : 0)) {
            // isNonPositive(-1) is true, so an active task stays active and this tick does nothing
            // else.
            setActive(isNonPositive(-" ".length()));
            return;
        }

        // When the game mode differs from the stored stage, the task enters that stage with its
        // offset, delay and duration and waits for a later tick.
        if (!(!notEqual(stage, GameState2.mode))) {
            enter(stage, offset, delay, duration);
            return;
        }

        final Player player = Player.getInstance();
        tickBody: {
            if (isZero(isReady() ? 1 : 0)) {
                Catalog target;
                // The current interaction target is kept only while it is non-null, has a non-zero
                // aiState, is on screen and the last event is at most 5000 ms old; otherwise a new
                // target is searched for.
                if (!isNotNull(target = player.interactTarget) || !isNonZero(target.aiState)
                        || !isNonZero(target.onScreen ? 1 : 0)
                        || isPositive(compareLong(System.currentTimeMillis() - lastEventTime, 5000L))) {
                    final RouteTask self = this;
                    final SyncVector entities = World.entities;
                    int i = constants[4];
                    Catalog found;
                    while (true) {
                        if (isGreaterOrEqual(i, entities.size())) {
                            found = null;
                            if (-" ".length() > 0) {
                                return;
                            }
                            break;
                        }
                        Catalog candidate;
                        // A candidate needs positive health, an aiState other than 0 and 1, and
                        // typeId and variant equal to state and retries; the first such entity in
                        // World.entities wins.
                        if (!isNotNull(candidate = (Catalog) entities.elementAt(i)) || !isPositive(candidate.health)
                                || !isNonZero(candidate.aiState) || !notEqual(candidate.aiState, constants[1])
                                || !isEqual(candidate.typeId, self.state) || !isEqual(candidate.variant, self.retries)) {
                            i++;
                            if ("  ".length() > (0x2c ^ 0x33 ^ (0x39 ^ 0x22))) {
                                return;
                            }
                            continue;
                        }
                        found = candidate;
                        if (((48 + 80 - 75 + 125 ^ 41 + 101 - 33 + 45) & (0xd8 ^ 0x83 ^ (0x15 ^ 0x66) ^ -" ".length()))
                                == "  ".length()) {
                            return;
                        }
                        break;
                    }
                    target = found;
                    // With no match, state only rotates once more than 1000 ms have passed since
                    // the last event and isActiveBit() is false; otherwise target stays null and
                    // the tick goes on to the unit checks.
                    if (isNull(found) && isPositive(compareLong(System.currentTimeMillis() - lastEventTime, 1000L))
                            && isZero(isActiveBit() ? 1 : 0)) {
                        final SyncVector entities2 = World.entities;
                        int j = constants[4];
                        int noneLeft;
                        while (true) {
                            if (isGreaterOrEqual(j, entities2.size())) {
                                noneLeft = constants[1];
                                if (-" ".length() > "  ".length()) {
                                    return;
                                }
                                break;
                            }
                            Catalog candidate;
                            // This second scan ignores type and variant, so noneLeft becomes 1
                            // only when no live hostile entity of any kind remains.
                            if (!isNotNull(candidate = (Catalog) entities2.elementAt(j)) || !isPositive(candidate.health)
                                    || !isNonZero(candidate.aiState) || !notEqual(candidate.aiState, constants[1])) {
                                j++;
                                if (null != null) {
                                    return;
                                }
                                continue;
                            }
                            noneLeft = constants[4];
                            if (-"  ".length() >= 0) {
                                return;
                            }
                            break;
                        }
                        if (isNonZero(noneLeft)) {
                            // States 198, 199 and 200 map to indexes 0, 1 and 2 of the three-slot
                            // array; for example state 200 sets cleared[2].
                            cleared[state - constants[6]] = constants[1] != 0;
                            // Only when all three flags are set does the routine pop the
                            // Controller and finish; otherwise state still rotates below.
                            if (isNonZero(cleared[constants[4]] ? 1 : 0) && isNonZero(cleared[constants[1]] ? 1 : 0)
                                    && isNonZero(cleared[constants[7]] ? 1 : 0)) {
                                Controller.pop();
                                if ("   ".length() < "  ".length()) {
                                    return;
                                }
                                break tickBody;
                            }
                        }
                        // Rotation: 198 goes to 199 with stage 157, 199 to 200 with stage 158, and
                        // 200 to 198 with stage 159; any other state is left unchanged, and every
                        // case ends the tick through finish.
                        switch (state) {
                            case 198:
                                state = constants[3];
                                stage = constants[0];
                                // retries moves from 0 to 4 at most once, so after the first full
                                // round entities with variant 4 are matched.
                                if (isZero(retries)) {
                                    retries = constants[8];
                                    if ("  ".length() == " ".length()) {
                                        return;
                                    }
                                }
                                break tickBody;
                            case 199: {
                                state = constants[9];
                                stage = constants[10];
                                if ((118 + 90 - 171 + 94 ^ 71 + 123 - 188 + 129) <= 0) {
                                    return;
                                }
                                break tickBody;
                            }
                            case 200:
                                state = constants[6];
                                stage = constants[11];
                                break;
                            default:
                                break;
                        }
                        if (-" ".length() >= "  ".length()) {
                            return;
                        }
                        break tickBody;
                    }
                }
                unitsBlock: {
                    // This block needs Player.extraFlagH, at least one player entry, hitbox type 6
                    // and positive own health, and it only considers the first shadow-buffer unit
                    // whose kind.flags is 4.
                    if (isNonZero(Player.extraFlagH ? 1 : 0) && isPositive(World.players.size())
                            && isEqual(player.hitbox.type, constants[12]) && isPositive(player.health)) {
                        int k = constants[4];
                        do {
                            if (!isLess(k, player.shadowBuffer.size())) {
                                break unitsBlock;
                            }
                            Unit unit;
                            if (isNotNull(unit = (Unit) player.shadowBuffer.elementAt(k))
                                    && isEqual(unit.kind.flags, constants[8])) {
                                // If that unit's startTime() is false the block is left and the
                                // normal unit selection below proceeds.
                                if (isZero(unit.startTime() ? 1 : 0)) {
                                    int m = constants[4];
                                    do {
                                        if (!isLess(m, World.players.size())) {
                                            if (((0xd7 ^ 0x9a) & ~(0x27 ^ 0x6a)) < 0) {
                                                return;
                                            }
                                            break unitsBlock;
                                        }
                                        PlayerEntry entry;
                                        // Looks for an entry of a different player id whose player
                                        // is present and has health of zero or less.
                                        if (notEqual((entry = (PlayerEntry) World.players.elementAt(m)).playerId, player.id)
                                                && isNotNull(entry.player) && isNonPositive(entry.player.health)) {
                                            Player other = entry.player;
                                            // The player walks over when the other player is more
                                            // than 50 away on either axis; for example dx 30 and
                                            // dy 60 triggers walkTo.
                                            if (!isLessOrEqual(Math.abs(player.posX - other.posX), constants[13])
                                                    || isGreater(Math.abs(player.posY - other.posY), constants[13])) {
                                                Player.walkTo(other.posX, other.posY);
                                            }
                                            CommandHandler.pause(500L);
                                            Client.getInstance().targetPlayer(entry.playerId);
                                            // Stamping timer and blinking restarts the unit's
                                            // readiness clock, and the tick then ends through
                                            // finish without the target logic below.
                                            unit.timer = System.currentTimeMillis();
                                            unit.blinking = constants[1] != 0;
                                            player.isPathClear(World.templates[unit.kind.aiType], constants[4]);
                                            CommandHandler.pause(1000L);
                                            if (-"   ".length() >= 0) {
                                                return;
                                            }
                                            break tickBody;
                                        }
                                        m++;
                                    } while (-" ".length() != "  ".length());
                                    return;
                                }
                                break unitsBlock;
                            }
                            k++;
                        } while (((0xcf ^ 0x84 ^ (0x12 ^ 0x76)) & (0x64 ^ 0x39 ^ (0x5c ^ 0x2e) ^ -" ".length()))
                                <= "   ".length());
                        return;
                    }
                }
                // The pending unit is used only against a target that is on screen and still
                // matches state and retries; when no target was found this whole section is
                // skipped.
                if (isNotNull(BaseTask.pending) && isNotNull(target) && isNonZero(target.onScreen ? 1 : 0)
                        && isEqual(target.typeId, state) && isEqual(target.variant, this.retries)) {
                    Unit chosen;
                    // With startTime() true and Player.extraFlagK set, the shadow buffer is
                    // scanned and the first usable unit replaces pending as chosen.
                    if (isNonZero((chosen = BaseTask.pending).startTime() ? 1 : 0) && isNonZero(Player.extraFlagK ? 1 : 0)) {
                        int l = constants[4];
                        while (isLess(l, player.shadowBuffer.size())) {
                            skipUnit: {
                                Unit unit;
                                // A unit counts as ready once its timer is within 300 ms of its
                                // total; with total 2000 it qualifies 1700 ms after its last use.
                                if (isNotNull(unit = (Unit) player.shadowBuffer.elementAt(l))
                                        && isNonNegative(compareLong(System.currentTimeMillis() - unit.timer,
                                        unit.total - 300L))) {
                                    useUnit: {
                                        if (isEqual(unit.kind.flags, constants[7])) {
                                            // A flags-2 unit passes when all three hold: an aiType
                                            // within 67..72 needs a null controlState and
                                            // Player.blinking; aiType 31 needs Player.mouseY;
                                            // aiType 15 needs health below size × animPhase / 100,
                                            // so size 200 and animPhase 50 give a threshold of
                                            // 100.
                                            if ((isNull(player.controlState) && !isZero(Player.blinking ? 1 : 0)
                                                    || !isGreaterOrEqual(unit.kind.aiType, constants[14])
                                                    || isGreater(unit.kind.aiType, constants[15]))
                                                    && (!isZero(Player.mouseY ? 1 : 0)
                                                    || notEqual(unit.kind.aiType, constants[16]))
                                                    && (!isEqual(unit.kind.aiType, constants[17])
                                                    || isLess(player.health, player.size * Player.animPhase / constants[18]))) {
                                                // The current time in whole seconds is compared with
                                                // each sprite entry's timeout below.
                                                int nowSeconds = (int) (System.currentTimeMillis() / 1000L);
                                                int n = constants[4];
                                                do {
                                                    if (!isLess(n, player.sprites.size())) {
                                                        break useUnit;
                                                    }
                                                    SpawnEntry spawnEntry;
                                                    // A matching entry (source weight equal to the
                                                    // unit's template, or for aiType 58 source flags 7)
                                                    // with at least 2 of scaledY left makes the unit
                                                    // skipped; scaledY 10, timeout 100 and now 105 leave
                                                    // 5, so it is skipped, and if no entry matches the
                                                    // unit is chosen.
                                                    if (isNotNull(spawnEntry = (SpawnEntry) player.sprites.elementAt(n))
                                                            && (!notEqual(spawnEntry.source.weight, unit.kind.template)
                                                            || isEqual(unit.kind.aiType, constants[19])
                                                            && isEqual(spawnEntry.source.flags, constants[20]))
                                                            && !isLess(spawnEntry.scaledY - (nowSeconds - spawnEntry.timeout),
                                                            constants[7])) {
                                                        if ("   ".length() < 0) {
                                                            return;
                                                        }
                                                        break skipUnit;
                                                    }
                                                    n++;
                                                } while (((98 + 150 - 225 + 143 ^ 119 + 146 - 246 + 165)
                                                        & (0x38 ^ 0x28 ^ (0x46 ^ 0x48) ^ -" ".length())) == 0);
                                                return;
                                            }
                                            break skipUnit;
                                        }
                                        // A flags-3 unit against a variant-0 target above half its
                                        // collider value is used directly, except aiType 4, which
                                        // also needs Player.extraFlagF and health below the size ×
                                        // animPhase / 100 threshold.
                                        if (isEqual(unit.kind.flags, constants[5]) && isZero(target.variant)
                                                && isGreater(target.health, target.collider / constants[7])) {
                                            if (isEqual(unit.kind.aiType, constants[8])) {
                                                if (!isNonZero(Player.extraFlagF ? 1 : 0)
                                                        || !isLess(player.health, player.size * Player.animPhase / constants[18])) {
                                                    break skipUnit;
                                                }
                                                if (" ".length() == (0x79 ^ 0x6e ^ (0x4b ^ 0x58))) {
                                                    return;
                                                }
                                            }
                                        } else if (notEqual(unit.kind.aiType, constants[20])
                                                && notEqual(unit.kind.aiType, constants[21])
                                                && notEqual(unit.kind.aiType, constants[22])
                                                && notEqual(unit.kind.aiType, constants[23])
                                                && !isEqual(unit.kind.aiType, constants[24]) || isZero(target.variant)
                                                && !isGreaterOrEqual(target.health, target.collider / constants[7])
                                                || (!notEqual(unit.kind.aiType, constants[20])
                                                || isEqual(unit.kind.aiType, constants[21]))
                                                && !isZero(target.isLocked ? 1 : 0) || (!notEqual(unit.kind.aiType,
                                                constants[22]) || isEqual(unit.kind.aiType, constants[23]))
                                                && !isNonZero(target.isSelected ? 1 : 0) || isEqual(unit.kind.aiType,
                                                constants[24]) && isZero(target.facingRight ? 1 : 0)) {
                                            // Every other unit is skipped when its aiType is not
                                            // 7, 16, 25, 34 or 43, when a variant-0 target is
                                            // below half its collider value, or when its own check
                                            // fails: 7 and 16 on a locked target, 25 and 34 on an
                                            // unselected one, 43 when the target is not facing
                                            // right.
                                            break skipUnit;
                                        }
                                    }
                                    // The first usable unit replaces pending and the scan stops
                                    // after a 500 ms pause; if none qualifies, pending stays
                                    // chosen.
                                    chosen = unit;
                                    CommandHandler.pause(500L);
                                    break;
                                }
                            }
                            ++l;
                            if (null != null) {
                                return;
                            }
                        }
                    }
                    // Units with flags 1 or 3 chase the target first when the distance to its goal
                    // exceeds the unit's width on x or its height on y.
                    if ((!notEqual(chosen.kind.flags, constants[1]) || isEqual(chosen.kind.flags, constants[5]))
                            && (!isLessOrEqual(TrigTables.abs(player.posX - target.goalX), chosen.width)
                            || isGreater(TrigTables.abs(player.posY - target.goalY), chosen.height))) {
                        chase(target);
                    }
                    Client.getInstance().selectEntry(chosen.kind.aiType);
                    // A flags-2 unit only flushes the client after selecting its entry; all others
                    // send a list of targets.
                    if (isEqual(chosen.kind.flags, constants[7])) {
                        Client.getInstance().flush();
                        if (-" ".length() >= "   ".length()) {
                            return;
                        }
                    } else {
                        BaseTask.queue.removeAllElements();
                        BaseTask.selected.removeAllElements();
                        if (isNotNull(target)) {
                            BaseTask.queue.addElement(target);
                            // The list holds the target first, then hostile entities whose goal
                            // lies within 100 on x and 50 on y of the target's goal, until queue
                            // plus selected reaches maxTargets; with maxTargets 3 at most two
                            // neighbours are added, and with 1 or less only the target is sent.
                            int n5 = constants[4];
                            while (isLess(n5, World.entities.size())
                                    && isLess(BaseTask.queue.size() + BaseTask.selected.size(), chosen.maxTargets)) {
                                Catalog nearby;
                                if (isNonZero((nearby = (Catalog) World.entities.elementAt(n5)).aiState)
                                        && notEqual(nearby.aiState, constants[1]) && isZero(nearby.equals(target) ? 1 : 0)
                                        && isLessOrEqual(target.goalX - constants[18], nearby.goalX)
                                        && isLessOrEqual(nearby.goalX, target.goalX + constants[18])
                                        && isLessOrEqual(target.goalY - constants[13], nearby.goalY)
                                        && isLessOrEqual(nearby.goalY, target.goalY + constants[13])) {
                                    BaseTask.queue.addElement(nearby);
                                }
                                ++n5;
                                if (null != null) {
                                    return;
                                }
                            }
                        }
                        Client.getInstance().sendSelection(BaseTask.queue, BaseTask.selected, constants[1]);
                    }
                    // Only a unit whose full total has elapsed gets its timer restarted; a unit
                    // picked inside the 300 ms early window keeps its old timer.
                    if (isNonNegative(compareLong(System.currentTimeMillis() - chosen.timer, chosen.total))) {
                        chosen.timer = System.currentTimeMillis();
                        chosen.blinking = constants[1] != 0;
                        if (isZero(Controller.extraFlagB ? 1 : 0)) {
                            player.isPathClear(World.templates[chosen.kind.aiType], constants[4]);
                        }
                    }
                    // Refreshing lastEventTime keeps the current target valid for up to 5000 ms
                    // and holds off state rotation for 1000 ms.
                    lastEventTime = System.currentTimeMillis();
                    // aiType 15 waits an extra two seconds after use.
                    if (isEqual(chosen.kind.aiType, constants[17])) {
                        CommandHandler.pause(2000L);
                    }
                }
            }
        }
        // Every pass that reaches this point passes -1 to finish.
        finish(constants[25]);
    }

    /**
     * Starts in state 199 with stage 157, offset -2, retries 0, looping on and three cleared
     * flags, so the first rotation moves to state 200.
     */
    public RouteTask() {
        super.reset();
        stage = constants[0];
        looping = constants[1] != 0;
        offset = constants[2];
        state = constants[3];
        retries = constants[4];
        cleared = new boolean[constants[5]];
    }

    /**
     * Appends the current retries value to a decoded prefix.
     */
    public final String toString() {
        return new StringBuffer().append(Decoder.decode("")).append(retries).toString();
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isNonPositive(final int n) {
        return n <= 0;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    private static boolean isGreaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isLessOrEqual(final int n, final int n2) {
        return n <= n2;
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    /**
     * Returns -1, 0 or 1 like a comparator; callers test its sign to compare elapsed milliseconds
     * with thresholds.
     */
    private static int compareLong(final long n, final long n2) {
        return (n < n2) ? -" ".length() : ((n == n2) ? 0 : " ".length());
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    // Fills the table of integer constants used by this task
    private static void initTable() {
        // Entries 5 and 6 tie state to the cleared array: subtracting 198 from states 198..200
        // gives indexes inside its three slots.
        constants = new int[26];
        constants[0] = 157;
        constants[1] = 1;
        constants[2] = -2;
        constants[3] = 199;
        constants[4] = 0;
        constants[5] = 3;
        constants[6] = 198;
        constants[7] = 2;
        constants[8] = 4;
        constants[9] = 200;
        constants[10] = 158;
        constants[11] = 159;
        constants[12] = 6;
        constants[13] = 50;
        constants[14] = 67;
        constants[15] = 72;
        constants[16] = 31;
        constants[17] = 15;
        constants[18] = 100;
        constants[19] = 58;
        constants[20] = 7;
        constants[21] = 16;
        constants[22] = 25;
        constants[23] = 34;
        constants[24] = 43;
        constants[25] = -1;
    }

    public static void clears() {
    }

    public static void cinitclone() {
        initTable();
    }

    private static int[] constants;
}

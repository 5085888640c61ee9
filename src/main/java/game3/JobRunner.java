/*
 * A game task that runs a daily job cycle as a state machine. begin sets the target stage, step,
 * slot and mode flags, and stores a day value. The game loop then calls tick repeatedly. Each tick
 * first handles a dead player, then dispatches on state. A state moves on by breaking to the final
 * advanceState call or by calling advanceState directly. advanceState picks the next state, stamps
 * stateStartedAt for the time budgets and updates the shared static flags. handleCommand works on
 * its own: for a matching text command it pushes a TaskRunner built from the player's spanX and
 * the substrings found in the command.
 */
package game3;

import java.util.Calendar;

public final class JobRunner extends Task {
    /**
     * Copy of fightsOnTheWay taken when state 0 is left. Case 0 restores it, together with
     * savedStage and savedStep, once the return map is reached again.
     */
    private boolean savedFightsOnTheWay;
    /**
     * Time at which the current state was entered. Cases 1 and 2 measure their one-hour and
     * three-hour budgets from it.
     */
    private long stateStartedAt;
    private boolean hidden;
    /**
     * Map to return to. begin sets it to -1 (none). Case 0 of tick fills it with the current map,
     * and handleCommand hands it to every TaskRunner it pushes.
     */
    private int pending;
    private int savedStage;
    /**
     * Static, so all JobRunner instances share it. Case 2 sets it true when spanX reaches
     * constants[34]. advanceState and case 2 set it again from constants[0].
     */
    public static boolean loopDone;
    /**
     * Day value compared against the calendar day in tick to detect a new day. advanceState
     * overwrites it without begin's early-hours adjustment.
     */
    private int dayOfYear;
    /**
     * Shared static flag. Within this class it is only assigned in advanceState (on the move from
     * state 2 to state 1) and only read in case 1.
     */
    public static boolean waiting;
    /**
     * Index into Enemy.animations. It is passed to hunt and used for the toString label, which is
     * only appended when the index is in range.
     */
    public int slot;
    /**
     * Filled once by fillConstants during class initialisation. Every numeric literal in the logic
     * below is read from this table.
     */
    private static int[] constants;
    public static boolean finished;
    private int savedStep;
    private boolean ready;
    /**
     * Current state. tick has cases for 0 to 3, and any other value falls to the default branch,
     * which does nothing.
     */
    public int state;
    private boolean verbose;
    /**
     * Time of the last retry notification. Zero means no notification has been sent yet, so the
     * 602000 ms gap already counts as passed.
     */
    private long lastRetryAt;

    private static boolean lessThan(final int v, final int n) {
        return v < n;
    }

    private static boolean isNonPositive(final int v) {
        return v <= 0;
    }

    private static boolean isNonZero(final int v) {
        return v != 0;
    }

    private static boolean notEqual(final int a, final int b) {
        return a != b;
    }

    private static boolean atLeast(final int v, final int n) {
        return v >= n;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    /**
     * Moves to the next state. From state 0 it goes to 2, but only if the stage is not available.
     * From 2 it goes to 1, from 1 to 3, and from 3 to constants[0], which also flushes the game
     * loop. From constants[38] it goes to constants[0]. Every move except those to constants[0]
     * restamps stateStartedAt.
     */
    public final void advanceState() {
        if (isZero(this.state)) {
            // Re-reads the day field without the early-hours adjustment done in begin, so the next
            // day check is made against the calendar day as it stands now.
            this.dayOfYear = FastTrig.getCalendar().get(JobRunner.constants[5]);
            // If the stage is available, the state stays 0 and nothing else changes.
            if (isZero(GameState.isAvailable(this.stage) ? 1 : 0)) {
                this.state = JobRunner.constants[4];
                this.stateStartedAt = System.currentTimeMillis();
                // Takes a snapshot of the route before the cycle overwrites stage, step and
                // fightsOnTheWay. Case 0 later restores these values from this snapshot.
                this.savedStage = this.stage;
                this.savedStep = this.step;
                this.savedFightsOnTheWay = this.fightsOnTheWay;
                this.ready = (JobRunner.constants[0] != 0);
                JobRunner.loopDone = (JobRunner.constants[0] != 0);
                JobRunner.finished = (JobRunner.constants[0] != 0);
            }
        }
        else if (equalTo(this.state, JobRunner.constants[1])) {
            this.state = JobRunner.constants[37];
            this.stateStartedAt = System.currentTimeMillis();
            this.ready = (JobRunner.constants[0] != 0);
        }
        else if (equalTo(this.state, JobRunner.constants[4])) {
            this.state = JobRunner.constants[1];
            this.stateStartedAt = System.currentTimeMillis();
            // Cleared here, so case 1 only advances on its own once something sets waiting again.
            JobRunner.waiting = (JobRunner.constants[0] != 0);
        }
        else if (equalTo(this.state, JobRunner.constants[37])) {
            this.state = JobRunner.constants[0];
            this.ready = (JobRunner.constants[0] != 0);
            // Flushes the game loop only when the cycle completes (3 back to constants[0]), not on
            // the constants[38] path.
            GameLoop.flush();
        }
        else if (equalTo(this.state, JobRunner.constants[38])) {
            this.state = JobRunner.constants[0];
            this.ready = (JobRunner.constants[0] != 0);
        }
    }

    private static boolean equalTo(final int a, final int b) {
        return a == b;
    }

    /**
     * Zeroing the timestamp makes the elapsed time larger than 602000 ms, so the next eligible
     * tick sends a retry notification at once. The superclass reset then runs.
     */
    public final void resetRetryClock() {
        this.lastRetryAt = 0L;
        super.resetRetryClock();
    }

    private static boolean isNegative(final int v) {
        return v < 0;
    }

    /**
     * Returns true only when the active game-loop task is a JobRunner, this runner is in state 2,
     * and spanX is in [constants[7], constants[20]). Case 2 of tick uses the same range to hold in
     * place.
     */
    public final boolean isRunningHere() {
        Label_0232: {
            if (isNonZero((GameLoop.activeTask instanceof JobRunner) ? 1 : 0) && equalTo(this.state, JobRunner.constants[4])) {
                if (atLeast(Actor.getInstance().spanX, JobRunner.constants[7])) {
                    if (lessThan(Actor.getInstance().spanX, JobRunner.constants[20])) {
                        break Label_0232;
                    }
                }
            }
            return JobRunner.constants[0] != 0;
        }
        return JobRunner.constants[1] != 0;
    }

    /**
     * Checks in priority order: both flags set, hidden only, verbose only, then a label taken from
     * the slot's animation. The fallback applies when no flag is set and the slot is out of range.
     */
    public final String toString() {
        if (isNonZero(this.hidden ? 1 : 0) && isNonZero(this.verbose ? 1 : 0)) {
            return Strings.decodeHexXor("");
        }
        if (isNonZero(this.hidden ? 1 : 0)) {
            return Strings.decodeHexXor("");
        }
        if (isNonZero(this.verbose ? 1 : 0)) {
            return Strings.decodeHexXor("");
        }
        // A negative slot or one past the end of Enemy.animations skips the lookup, so the array
        // access cannot throw.
        if (isNonNegative(this.slot) && lessThan(this.slot, Enemy.animations.length)) {
            return String.valueOf(new StringBuffer().append(Strings.decodeHexXor("")).append(Enemy.animations[this.slot].label));
        }
        return Strings.decodeHexXor("");
    }

    private static boolean greaterThan(final int a, final int b) {
        return a > b;
    }

    private static boolean atMost(final int a, final int b) {
        return a <= b;
    }

    private static boolean isPositive(final int v) {
        return v > 0;
    }

    /**
     * Sets the runner up for a new cycle. ready starts true, so case 0 skips its return-to-pending
     * branch until advanceState sets ready from constants[0].
     */
    public final void begin(final int slot, final int stage, final int step, final boolean hidden, final boolean verbose) {
        // onReset runs before the fields are assigned, so the values set below are the ones that
        // remain.
        this.onReset();
        this.stage = stage;
        this.step = step;
        this.slot = slot;
        this.hidden = hidden;
        this.verbose = verbose;
        this.state = JobRunner.constants[0];
        this.lastRetryAt = 0L;
        this.ready = (JobRunner.constants[1] != 0);
        // -1 means no return map yet. Case 0 replaces it with the current map once that map passes
        // its validity check.
        this.pending = JobRunner.constants[2];
        final Calendar calendar = FastTrig.getCalendar();
        // the first hours after midnight still count as the previous day
        final int day = lessThan(calendar.get(JobRunner.constants[3]), JobRunner.constants[4]) ? (calendar.get(JobRunner.constants[5]) - JobRunner.constants[1]) : calendar.get(JobRunner.constants[5]);
        // For example, a constants[3] reading of 1 with a day field of 100 stores 99, and a
        // reading of 2 stores 100.
        this.dayOfYear = day;
    }

    public final void tick() {
        // A dead player is revived before any state logic runs, and the rest of the tick is
        // skipped.
        if (isNonZero(Task.isPlayerDead() ? 1 : 0)) {
            Task.revive(JobRunner.constants[1] != 0);
            return;
        }
        final Calendar calendar = FastTrig.getCalendar();
        final int day = calendar.get(JobRunner.constants[5]);
        final int hour = calendar.get(JobRunner.constants[3]);
        final int minute = calendar.get(JobRunner.constants[39]);
        switch (this.state) {
            case 0: {
                // ready false in state 0 only happens after a full cycle. The runner first goes
                // back to the pending map and spawns there, and it restores the saved route once
                // Actions reports pending work.
                if (isZero(this.ready ? 1 : 0) && isPositive(this.pending)) {
                    if (notEqual(GameState.currentMap, this.pending)) {
                        // Travels with zone -2 and coordinates -1. This tick ends here, and the
                        // same branch runs again on the next tick until currentMap equals pending.
                        this.travel(this.pending, JobRunner.constants[40], JobRunner.constants[2], JobRunner.constants[2]);
                        return;
                    }
                    World.spawnAt(JobRunner.constants[5], JobRunner.constants[1], JobRunner.constants[0]);
                    if (isNonZero(Actions.hasPending() ? 1 : 0)) {
                        this.ready = (JobRunner.constants[1] != 0);
                        this.stage = this.savedStage;
                        this.step = this.savedStep;
                        this.fightsOnTheWay = this.savedFightsOnTheWay;
                        this.anyZone = (JobRunner.constants[0] != 0);
                        return;
                    }
                    return;
                }
                // Records the first qualifying map as the return point. After that, pending is no
                // longer negative and is never replaced here.
                if (isNegative(this.pending) && (!isZero(GameState.isValid(GameState.currentMap) ? 1 : 0) || isNonZero(GameState.isUnlocked(GameState.currentMap) ? 1 : 0))) {
                    this.pending = GameState.currentMap;
                }
                // New-day test: the day must differ from dayOfYear, the hour value must be at
                // least 2, and the minute value at least constants[41]. Minutes are tested on
                // their own, so within a qualifying hour, earlier minutes still fail.
                if (notEqual(day, this.dayOfYear) && atLeast(hour, JobRunner.constants[4]) && !lessThan(minute, JobRunner.constants[41])) {
                    break;
                }
                // The runner is in place when it is on the stage map and either anyZone is set or
                // the current zone equals step. Otherwise it travels at the bottom of this case.
                if (equalTo(this.stage, GameState.currentMap) && (!isZero(this.anyZone ? 1 : 0) || !notEqual(this.step, GameState.currentZone))) {
                    // Pauses the task instead of hunting while auto-save and auto mode are on,
                    // fewer than constants[5] items are active and the current map is not
                    // available.
                    if (isNonZero(Actor.autoSave ? 1 : 0) && isNonZero(GameLoop.isAutoActive() ? 1 : 0)
                            && lessThan(Actor.countActiveItems(), JobRunner.constants[5]) && isZero(GameState.isAvailable(GameState.currentMap) ? 1 : 0)) {
                        Task.pause();
                        return;
                    }
                    Label_1486: {
                        // With neither mode flag set, it only hunts the slot target and clears the
                        // target to -1. The skill routines below run only for the hidden or
                        // verbose modes.
                        if (isZero(this.verbose ? 1 : 0) && isZero(this.hidden ? 1 : 0)) {
                            this.hunt(this.slot, packFlags(Actor.reverse, Actor.colorKeyed, Actor.ended));
                            this.setTarget(JobRunner.constants[2]);
                        }
                        else {
                            final Actor player = Actor.getInstance();
                            // bounds is the first unit's target, or null when World.units is
                            // empty. The hidden routine needs it to be non-null.
                            final Actor bounds = isPositive(World.units.size()) ? ((Slot2) World.units.firstElement()).target : null;
                            Label_1478: {
                                if (isNonZero(this.verbose ? 1 : 0) && isPositive(World.units.size()) && equalTo(player.ai.count, JobRunner.constants[42])) {
                                    for (int i = JobRunner.constants[0]; lessThan(i, player.eventQueue.size()); ++i) {
                                        final Tile3 reviveSkill;
                                        // Only the first queue entry of kind constants[38] is
                                        // considered. The break below ends the scan whether or not
                                        // that entry led to an action.
                                        if (isNotNull(reviveSkill = (Tile3) player.eventQueue.elementAt(i)) && equalTo(reviveSkill.tileInfo.kind, JobRunner.constants[38])) {
                                            if (isZero(reviveSkill.isExpired() ? 1 : 0)) {
                                                for (int j = JobRunner.constants[0]; lessThan(j, World.units.size()); ++j) {
                                                    final Slot2 slot3 = (Slot2) World.units.elementAt(j);
                                                    // Picks the first unit whose entityId differs from
                                                    // player.energy and whose target has animStep at or
                                                    // below zero.
                                                    if (notEqual(slot3.entityId, player.energy) && isNotNull(slot3.target) && isNonPositive(slot3.target.animStep)) {
                                                        // The position is saved so the player can be moved
                                                        // back after acting at the unit's target.
                                                        final int posX = player.posX;
                                                        final int posY = player.posY;
                                                        Actor.moveTo(slot3.target.posX, slot3.target.posY);
                                                        CommandHandler.pause(500L);
                                                        Notifier.instance().notifyId(slot3.entityId);
                                                        reviveSkill.startTime = System.currentTimeMillis();
                                                        reviveSkill.animating = (JobRunner.constants[1] != 0);
                                                        player.startSkillEffect(World.tileTable[reviveSkill.tileInfo.template], JobRunner.constants[0]);
                                                        CommandHandler.pause(1000L);
                                                        Actor.moveTo(posX, posY);
                                                        // Returning here skips the retry notification for
                                                        // this tick. The hidden branch below does not skip
                                                        // it.
                                                        return;
                                                    }
                                                }
                                            }
                                            break Label_1478;
                                        }
                                    }
                                }
                            }
                            if (isNonZero(this.hidden ? 1 : 0) && isNonZero(this.hasPendingWork() ? 1 : 0) && isNotNull(bounds)
                                    && equalTo(player.ai.count, JobRunner.constants[42])) {
                                for (int k = JobRunner.constants[0]; lessThan(k, player.eventQueue.size()); ++k) {
                                    final Tile3 skill;
                                    // The skill must be unexpired and of kind 2, with a template
                                    // below constants[21] or above constants[43]. Template
                                    // constants[44] also needs bounds.animStep under
                                    // seed*maxHealth/constants[29]. That threshold uses int
                                    // arithmetic, multiplying first and then truncating: for
                                    // example, seed 40 and maxHealth 30 give 1200 before the
                                    // division.
                                    if (isNotNull(skill = (Tile3) player.eventQueue.elementAt(k)) && isZero(skill.isExpired() ? 1 : 0)
                                            && equalTo(skill.tileInfo.kind, JobRunner.constants[4])
                                            && (!atLeast(skill.tileInfo.template, JobRunner.constants[21]) || greaterThan(skill.tileInfo.template, JobRunner.constants[43]))
                                            && (!equalTo(skill.tileInfo.template, JobRunner.constants[44])
                                            || lessThan(bounds.animStep, bounds.seed * Actor.maxHealth / JobRunner.constants[29]))) {
                                        System.currentTimeMillis();
                                        for (int l = JobRunner.constants[0]; lessThan(l, bounds.backQueue.size()); ++l) {
                                            bounds.backQueue.elementAt(l);
                                        }
                                        // Same save, move, act and return sequence as the verbose
                                        // branch. Leaving through Label_1486 then falls into the
                                        // retry check.
                                        final int posX2 = player.posX;
                                        final int posY2 = player.posY;
                                        Actor.moveTo(bounds.posX, bounds.posY);
                                        Notifier.instance().notifyTile(skill.tileInfo.template);
                                        Notifier.instance().notifyFlush();
                                        skill.startTime = System.currentTimeMillis();
                                        skill.animating = (JobRunner.constants[1] != 0);
                                        player.startSkillEffect(World.tileTable[skill.tileInfo.template], JobRunner.constants[0]);
                                        CommandHandler.pause(1000L);
                                        Actor.moveTo(posX2, posY2);
                                        break Label_1486;
                                    }
                                }
                            }
                        }
                    }
                    final Post sprite;
                    // compareLongs is positive only when more than 602000 ms have passed since
                    // lastRetryAt. More than one item must also be active, and a sprite must be
                    // found for constants[17].
                    if (isPositive(compareLongs(System.currentTimeMillis() - this.lastRetryAt, 602000L))
                            && greaterThan(Actor.countActiveItems(), JobRunner.constants[1]) && isNotNull(sprite = Actor.findActiveSprite(JobRunner.constants[17]))) {
                        Notifier.instance().notifyCount(sprite.count);
                        this.lastRetryAt = System.currentTimeMillis();
                        return;
                    }
                    return;
                }
                // Not in place: travel toward stage and step using the inherited target
                // coordinates.
                this.travel(this.stage, this.step, this.targetX, this.targetY);
                return;
            }
            case 1: {
                // Needs a current name and less than 3600000 ms (one hour) in this state.
                // Otherwise the runner advances to state 3 below.
                if (isNotNull(GameLoop.currentName) && !isNonNegative(compareLongs(System.currentTimeMillis() - this.stateStartedAt, 3600000L))) {
                    // All case 1 work happens on map 1, zone constants[45]. Anywhere else, the
                    // runner first travels there.
                    if (equalTo(GameState.currentMap, JobRunner.constants[1]) && !notEqual(GameState.currentZone, JobRunner.constants[45])) {
                        final FieldDescriptor bounds3 = Actor.findSpriteById(JobRunner.constants[1]);
                        // b is true when the player's caption equals the game loop's current name.
                        // Several branches below act only in that case.
                        final boolean b = Actor.getInstance().caption.equals(GameLoop.currentName);
                        // This moves state 1 to state 3 through advanceState, which also sets
                        // ready from constants[0] so case 3 starts its own work.
                        if (isNonZero(JobRunner.waiting ? 1 : 0) && isNonZero(b ? 1 : 0)) {
                            this.advanceState();
                            Notifier.instance().notifyText(Strings.decodeHexXor(""));
                            return;
                        }
                        // With no sprite for id 1, the player moves to unit constants[46] and
                        // waits. Only when b holds does it also spawn, cancel and pause for 2 s.
                        if (isNull(bounds3)) {
                            final Unit unit = World.getUnit(JobRunner.constants[46]);
                            Actor.moveTo(unit.posX, unit.posY);
                            Actions.delay(300000L);
                            if (isNonZero(b ? 1 : 0)) {
                                World.spawnAt(JobRunner.constants[46], World.sceneSeed + JobRunner.constants[1], JobRunner.constants[0]);
                                Actions.cancel();
                                CommandHandler.pause(2000L);
                                return;
                            }
                            return;
                        }
                        // Once the sprite's offset has reached its length, it spawns with argument
                        // 2 and resets Actions.
                        if (atLeast(bounds3.offset, bounds3.length)) {
                            World.spawnAt(JobRunner.constants[46], World.sceneSeed + JobRunner.constants[1], JobRunner.constants[4]);
                            Actions.reset();
                            CommandHandler.pause(2000L);
                            return;
                        }
                        // Resets the game loop's active route, sets fightsOnTheWay on it and
                        // pushes it. The pushed route's stage, step and index are reported in the
                        // text notification.
                        if (isNonZero(b ? 1 : 0)) {
                            final AutoPlayer activeRoute = GameLoop.activeRoute;
                            activeRoute.onReset();
                            activeRoute.fightsOnTheWay = (JobRunner.constants[1] != 0);
                            GameLoop.push(activeRoute);
                            Notifier.instance().notifyText(String.valueOf(new StringBuffer().append(Strings.decodeHexXor("")).append(activeRoute.stage).append(" ").append(activeRoute.step).append(" ").append(activeRoute.index)));
                            return;
                        }
                        return;
                    }
                    this.travel(JobRunner.constants[1], JobRunner.constants[45], JobRunner.constants[2], JobRunner.constants[2]);
                    return;
                }
                this.advanceState();
                return;
            }
            case 2: {
                // State 2 runs while spanX is at least constants[41] and less than 10800000 ms
                // (three hours) have passed. Otherwise it advances to state 1.
                if (atLeast(Actor.getInstance().spanX, JobRunner.constants[41]) && !isNonNegative(compareLongs(System.currentTimeMillis() - this.stateStartedAt, 10800000L))) {
                    if (isZero(this.ready ? 1 : 0)) {
                        if (equalTo(GameState.currentMap, JobRunner.constants[1]) && !notEqual(GameState.currentZone, JobRunner.constants[45])) {
                            if (atMost(Actor.itemSlots, JobRunner.constants[19])) {
                                // Integer division truncates, so several neighbouring itemSlots
                                // values map to the same n2. Slots equal to constants[19] use
                                // constants[47] instead.
                                final int n2 = equalTo(Actor.itemSlots, JobRunner.constants[19]) ? JobRunner.constants[47] : (JobRunner.constants[48] + Actor.itemSlots / JobRunner.constants[14]);
                                final int countParts;
                                // Shortfall toward two parts: a countParts of 0 gives 2, and 1
                                // gives 1. Two or more uses constants[0].
                                final int n3 = atLeast(countParts = Actor.countParts(n2), JobRunner.constants[4]) ? JobRunner.constants[0] : (JobRunner.constants[4] - countParts);
                                if (isPositive(n3)) {
                                    World.spawnAt(JobRunner.constants[38], JobRunner.constants[0], JobRunner.constants[0]);
                                    if (equalTo(Actor.itemSlots, JobRunner.constants[19])) {
                                        Notifier.instance().notifyBoth(JobRunner.constants[49], JobRunner.constants[50], n3);
                                    }
                                    else {
                                        Notifier.instance().notifyBoth(JobRunner.constants[49], Actor.itemSlots / JobRunner.constants[14], n3);
                                    }
                                    Actions.finish();
                                }
                            }
                            // The extra spawn and 2 s pause happen only when calendar field
                            // constants[50] reads 2. Case 3 uses the same check.
                            if (equalTo(calendar.get(JobRunner.constants[50]), JobRunner.constants[4])) {
                                World.spawnAt(JobRunner.constants[27], JobRunner.constants[1], JobRunner.constants[0]);
                                CommandHandler.pause(2000L);
                            }
                            this.ready = (JobRunner.constants[1] != 0);
                            final int spanX;
                            // At spanX constants[34] or higher, the cycle hands control to an
                            // IdleTask and sets loopDone instead of choosing a scene.
                            if (atLeast(spanX = Actor.getInstance().spanX, JobRunner.constants[34])) {
                                Actions.stop();
                                GameLoop.push(new IdleTask());
                                JobRunner.loopDone = (JobRunner.constants[1] != 0);
                                return;
                            }
                            // The first threshold that spanX is below picks the scene, checked in
                            // the order constants[6], [19], [7], [20]. If spanX is below none of
                            // them, constants[55] is used.
                            final int nextScene = lessThan(spanX, JobRunner.constants[6]) ? JobRunner.constants[51] : (lessThan(spanX, JobRunner.constants[19]) ? JobRunner.constants[52] : (lessThan(spanX, JobRunner.constants[7]) ? JobRunner.constants[53] : (lessThan(spanX, JobRunner.constants[20]) ? JobRunner.constants[54] : JobRunner.constants[55])));
                            this.stage = nextScene;
                            this.anyZone = (JobRunner.constants[1] != 0);
                            this.fightsOnTheWay = (JobRunner.constants[0] != 0);
                            // Inside this range the runner stays in state 2 without advancing,
                            // which matches isRunningHere. Only a unit count above one triggers a
                            // done notification.
                            if (atLeast(spanX, JobRunner.constants[7]) && lessThan(spanX, JobRunner.constants[20])) {
                                if (greaterThan(World.units.size(), JobRunner.constants[1])) {
                                    Notifier.instance().notifyDone();
                                    return;
                                }
                                return;
                            }
                            if (isNotNull(GameLoop.currentName)) {
                                Actions.stop();
                                return;
                            }
                            // With no current name, breaking out reaches advanceState, which moves
                            // state 2 to state 1.
                            break;
                        }
                        this.travel(JobRunner.constants[1], JobRunner.constants[45], JobRunner.constants[2], JobRunner.constants[2]);
                        return;
                    }
                    // Until loopDone is set, the runner hunts on the chosen scene map, or travels
                    // there with zone -2.
                    if (isZero(JobRunner.loopDone ? 1 : 0)) {
                        if (equalTo(GameState.currentMap, this.stage)) {
                            this.hunt(JobRunner.constants[2], JobRunner.constants[2]);
                            this.setTarget(JobRunner.constants[2]);
                            return;
                        }
                        this.travel(this.stage, JobRunner.constants[40], JobRunner.constants[2], JobRunner.constants[2]);
                        return;
                    }
                    // Waits on this map until it is unlocked before resetting the loop flags.
                    if (isZero(GameState.isUnlocked(GameState.currentMap) ? 1 : 0)) {
                        return;
                    }
                    World.spawnAt(JobRunner.constants[0], JobRunner.constants[4], JobRunner.constants[0]);
                    Notifier.instance().notifyReset();
                    this.ready = (JobRunner.constants[0] != 0);
                    JobRunner.loopDone = (JobRunner.constants[0] != 0);
                    // The state only advances when finished is true. Otherwise the runner stays in
                    // state 2 with the flags cleared.
                    if (isZero(JobRunner.finished ? 1 : 0)) {
                        return;
                    }
                    break;
                }
                // Out of spanX range or over the three-hour budget.
                this.advanceState();
                return;
            }
            case 3: {
                // State 3 spawns on map 1, zone constants[45], until Actions reports pending work,
                // then marks itself ready.
                if (isZero(this.ready ? 1 : 0)) {
                    if (equalTo(GameState.currentMap, JobRunner.constants[1]) && !notEqual(GameState.currentZone, JobRunner.constants[45])) {
                        World.spawnAt(JobRunner.constants[5], JobRunner.constants[1], JobRunner.constants[0]);
                        if (isNonZero(Actions.hasPending() ? 1 : 0)) {
                            if (equalTo(calendar.get(JobRunner.constants[50]), JobRunner.constants[4])) {
                                World.spawnAt(JobRunner.constants[27], JobRunner.constants[1], JobRunner.constants[0]);
                                CommandHandler.pause(2000L);
                            }
                            this.ready = (JobRunner.constants[1] != 0);
                            return;
                        }
                        return;
                    }
                    this.travel(JobRunner.constants[1], JobRunner.constants[45], JobRunner.constants[2], JobRunner.constants[2]);
                    return;
                }
                // Once ready, breaking out reaches advanceState, which ends the cycle and flushes
                // the game loop.
                break;
            }
            default: {
                return;
            }
        }
        // Only cases that break reach this line. The default case returns first, so a state
        // outside 0 to 3 never changes here.
        this.advanceState();
    }

    private static boolean isZero(final int v) {
        return v == 0;
    }

    /**
     * Returns the sign of a minus b as -1, 0 or 1. Callers test this sign instead of comparing the
     * longs directly.
     */
    private static int compareLongs(final long a, final long b) {
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }

    private static boolean isNonNegative(final int v) {
        return v >= 0;
    }

    /**
     * Acts only when there is a current name, the stage is not available and the command starts
     * with the expected prefix. Other commands are ignored.
     */
    public final void handleCommand(final String s) {
        if (isNotNull(GameLoop.currentName) && isZero(GameState.isAvailable(this.stage) ? 1 : 0) && isNonZero(s.startsWith(Strings.decodeHexXor("")) ? 1 : 0)) {
            // Commands from someone other than the player's own caption skip the parsing and push
            // a plain TaskRunner for pending.
            if (isNonZero(Actor.getInstance().caption.equals(GameLoop.currentName) ? 1 : 0)) {
                final int spanX = Actor.getInstance().spanX;
                // The two lists grow in lockstep: each match adds one entry to buffer and its
                // paired value to buffer2 at the same index.
                final SyncList buffer = new SyncList();
                final SyncList buffer2 = new SyncList();
                // Each spanX block is a separate if rather than an else-if. The ranges are closed,
                // so one spanX can collect entries from more than one block.
                if (atLeast(spanX, JobRunner.constants[6]) && atMost(spanX, JobRunner.constants[7])) {
                    // indexOf greater than 0 means the substring is found after the first
                    // character. A match at index 0 is not counted.
                    if (isPositive(s.indexOf(Strings.decodeHexXor("")))) {
                        buffer.addElement(new Integer(JobRunner.constants[8]));
                        buffer2.addElement(new Integer(JobRunner.constants[9]));
                    }
                    if (isPositive(s.indexOf(Strings.decodeHexXor("")))) {
                        buffer.addElement(new Integer(JobRunner.constants[10]));
                        buffer2.addElement(new Integer(JobRunner.constants[9]));
                    }
                    if (isPositive(s.indexOf(Strings.decodeHexXor("")))) {
                        buffer.addElement(new Integer(JobRunner.constants[11]));
                        buffer2.addElement(new Integer(JobRunner.constants[12]));
                    }
                    if (isPositive(s.indexOf(Strings.decodeHexXor("")))) {
                        buffer.addElement(new Integer(JobRunner.constants[13]));
                        buffer2.addElement(new Integer(JobRunner.constants[14]));
                    }
                    if (isPositive(s.indexOf(Strings.decodeHexXor("")))) {
                        buffer.addElement(new Integer(JobRunner.constants[13]));
                        buffer2.addElement(new Integer(JobRunner.constants[14]));
                    }
                    if (isPositive(s.indexOf(Strings.decodeHexXor("")))) {
                        buffer.addElement(new Integer(JobRunner.constants[15]));
                        buffer2.addElement(new Integer(JobRunner.constants[14]));
                    }
                    if (isPositive(s.indexOf(Strings.decodeHexXor("")))) {
                        buffer.addElement(new Integer(JobRunner.constants[16]));
                        buffer2.addElement(new Integer(JobRunner.constants[17]));
                    }
                    if (isPositive(s.indexOf(Strings.decodeHexXor("")))) {
                        buffer.addElement(new Integer(JobRunner.constants[18]));
                        buffer2.addElement(new Integer(JobRunner.constants[14]));
                    }
                }
                if (atLeast(spanX, JobRunner.constants[19]) && atMost(spanX, JobRunner.constants[20])) {
                    if (isPositive(s.indexOf(Strings.decodeHexXor("")))) {
                        buffer.addElement(new Integer(JobRunner.constants[21]));
                        buffer2.addElement(new Integer(JobRunner.constants[17]));
                    }
                    if (isPositive(s.indexOf(Strings.decodeHexXor("")))) {
                        buffer.addElement(new Integer(JobRunner.constants[22]));
                        buffer2.addElement(new Integer(JobRunner.constants[23]));
                    }
                }
                if (atLeast(spanX, JobRunner.constants[7]) && atMost(spanX, JobRunner.constants[24])) {
                    if (isPositive(s.indexOf(Strings.decodeHexXor("")))) {
                        buffer.addElement(new Integer(JobRunner.constants[25]));
                        buffer2.addElement(new Integer(JobRunner.constants[23]));
                    }
                    if (isPositive(s.indexOf(Strings.decodeHexXor("")))) {
                        buffer.addElement(new Integer(JobRunner.constants[26]));
                        buffer2.addElement(new Integer(JobRunner.constants[17]));
                    }
                    if (isPositive(s.indexOf(Strings.decodeHexXor("")))) {
                        buffer.addElement(new Integer(JobRunner.constants[27]));
                        buffer2.addElement(new Integer(JobRunner.constants[17]));
                    }
                    if (isPositive(s.indexOf(Strings.decodeHexXor("")))) {
                        buffer.addElement(new Integer(JobRunner.constants[28]));
                        buffer2.addElement(new Integer(JobRunner.constants[23]));
                    }
                }
                if (atLeast(spanX, JobRunner.constants[20]) && atMost(spanX, JobRunner.constants[29])) {
                    if (isPositive(s.indexOf(Strings.decodeHexXor("")))) {
                        buffer.addElement(new Integer(JobRunner.constants[30]));
                        buffer2.addElement(new Integer(JobRunner.constants[31]));
                    }
                    if (isPositive(s.indexOf(Strings.decodeHexXor("")))) {
                        buffer.addElement(new Integer(JobRunner.constants[32]));
                        buffer2.addElement(new Integer(JobRunner.constants[17]));
                    }
                    if (isPositive(s.indexOf(Strings.decodeHexXor("")))) {
                        buffer.addElement(new Integer(JobRunner.constants[33]));
                        buffer2.addElement(new Integer(JobRunner.constants[23]));
                    }
                }
                if (atLeast(spanX, JobRunner.constants[34])) {
                    if (isPositive(s.indexOf(Strings.decodeHexXor("")))) {
                        buffer.addElement(new Integer(JobRunner.constants[35]));
                        // In the top spanX block, the paired value is pending rather than a table
                        // constant.
                        buffer2.addElement(new Integer(this.pending));
                    }
                    if (isPositive(s.indexOf(Strings.decodeHexXor("")))) {
                        buffer.addElement(new Integer(JobRunner.constants[36]));
                        buffer2.addElement(new Integer(this.pending));
                    }
                }
                // If no substring matched, nothing is pushed for the player's own command.
                if (isPositive(buffer.size())) {
                    GameLoop.push(new TaskRunner(buffer, buffer2, this.pending));
                    return;
                }
                return;
            }
            GameLoop.push(new TaskRunner(this.pending));
        }
    }

    static {
        // Runs once, at class initialisation, so the constants table is filled before any method
        // of this class can read it.
        Static.regClass(189);
        initStatics();
    }

    public static void initStatics() {
        fillConstants();
    }

    /**
     * Builds a 56-entry table. Entries 1, 2, 4, 37 and 40 come from string lengths and hold 1, -1,
     * 2, 3 and -2.
     */
    private static void fillConstants() {
        (JobRunner.constants = new int[56])[0] = (0x65 ^ 0x59 ^ (0x33 ^ 0x26)) & (0x7b ^ 0x3a ^ (0xe9 ^ 0x81) ^ -" ".length());
        JobRunner.constants[1] = " ".length();
        JobRunner.constants[2] = -" ".length();
        JobRunner.constants[3] = 0x3c ^ 0x37;
        JobRunner.constants[4] = "  ".length();
        JobRunner.constants[5] = 0x4d ^ 0x48;
        JobRunner.constants[6] = 0xe8 ^ 0x81 ^ (0xeb ^ 0xaa);
        JobRunner.constants[7] = 0x18 ^ 0x24;
        JobRunner.constants[8] = 0x9a ^ 0xbd ^ (0x4b ^ 0x4e);
        JobRunner.constants[9] = 0x8f ^ 0xaf;
        JobRunner.constants[10] = 0xda ^ 0xa7 ^ (0x66 ^ 0x38);
        JobRunner.constants[11] = 0x1e ^ 0x2a;
        JobRunner.constants[12] = 0x3c ^ 0xc;
        JobRunner.constants[13] = 0xa ^ 4;
        JobRunner.constants[14] = 0xa9 ^ 0xa3;
        JobRunner.constants[15] = 0x55 ^ 0x6b ^ (0x3d ^ 0xc);
        JobRunner.constants[16] = 0x71 ^ 0x62 ^ (0xef ^ 0xb8);
        JobRunner.constants[17] = 0x45 ^ 0x63;
        JobRunner.constants[18] = 78 + 121 - 113 + 63 ^ 94 + 56 - 104 + 87;
        JobRunner.constants[19] = 72 + 108 - 175 + 127 ^ 50 + 161 - 186 + 157;
        JobRunner.constants[20] = 0x25 ^ 0x62 ^ " ".length();
        JobRunner.constants[21] = 19 + 11 - -104 + 91 ^ 97 + 50 - 24 + 39;
        JobRunner.constants[22] = 0x54 ^ 0x78;
        JobRunner.constants[23] = 0xb9 ^ 0x92;
        JobRunner.constants[24] = 0xfc ^ 0x9f ^ (0x2b ^ 0x18);
        JobRunner.constants[25] = 10 + 11 - 2 + 126 ^ 78 + 6 - 25 + 125;
        JobRunner.constants[26] = 101 + 56 - 92 + 124 ^ 32 + 23 - -63 + 16;
        JobRunner.constants[27] = 0xa2 ^ 0xba;
        JobRunner.constants[28] = 43 + 111 - 131 + 151 ^ 8 + 72 - 75 + 126;
        JobRunner.constants[29] = 0x7f ^ 0x22 ^ (8 ^ 0x31);
        JobRunner.constants[30] = 0x17 ^ 0x12 ^ (0x14 ^ 2);
        JobRunner.constants[31] = 0x16 ^ 7;
        JobRunner.constants[32] = 0x90 ^ 0xb4;
        JobRunner.constants[33] = 0x88 ^ 0xbe;
        JobRunner.constants[34] = 0x1b ^ 0x7e ^ (0x85 ^ 0xba);
        JobRunner.constants[35] = 31 + 75 - 72 + 109;
        JobRunner.constants[36] = 95 + 64 - 52 + 34;
        JobRunner.constants[37] = "   ".length();
        JobRunner.constants[38] = 0x41 ^ 0x45;
        JobRunner.constants[39] = 109 + 112 - 199 + 159 ^ 176 + 94 - 192 + 107;
        JobRunner.constants[40] = -"  ".length();
        JobRunner.constants[41] = 17 + 100 - 96 + 137 ^ 111 + 74 - 116 + 59;
        JobRunner.constants[42] = 0x67 ^ 0x61;
        JobRunner.constants[43] = 0x2b ^ 0x63;
        JobRunner.constants[44] = 0xa1 ^ 0x85 ^ (0xbd ^ 0xb6);
        JobRunner.constants[45] = 8 ^ 0x1d;
        JobRunner.constants[46] = 0x12 ^ 0xb;
        JobRunner.constants[47] = 0x73 ^ 0x5e ^ (0xbf ^ 0x8f);
        JobRunner.constants[48] = 0x69 ^ 0x46 ^ (4 ^ 0x3c);
        JobRunner.constants[49] = 128 + 93 - 193 + 119 ^ 57 + 23 - 8 + 82;
        JobRunner.constants[50] = 0xc3 ^ 0xc4;
        JobRunner.constants[51] = 0x99 ^ 0xc2;
        JobRunner.constants[52] = 0x56 ^ 8;
        JobRunner.constants[53] = 0x2e ^ 0x47;
        JobRunner.constants[54] = 22 + 166 - 33 + 48 ^ 134 + 135 - 126 + 42;
        JobRunner.constants[55] = 53 + 175 - 33 + 47 ^ 32 + 2 - -106 + 3;
    }

    public static void clears() {}
}

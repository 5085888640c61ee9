/*
 * Drives a daily routine for the player as a state machine that moves forward one call of step()
 * at a time. State 0 travels to the target and hunts there, optionally reviving fallen party
 * members or buffing the first party member with items, until the day rolls past lastDay. States
 * 2, 1 and 3 then run in that order, each behind a one-time setup phase guarded by setupDone, and
 * the cycle returns to 0. advanceState performs every transition and stamps stateStart, which
 * states 1 and 2 use as timeouts; map, zone and fight settings are saved when state 0 is left and
 * restored only once the player is back on homeMap. onMessage reacts to a chat line by pushing a
 * Walker built from the player's level band.
 */
package game2;

import java.util.Calendar;

public final class RoutineTask extends Task {

    /**
     * Snapshot of fightEnabled taken when state 0 hands over to state 2, written back by the
     * state-0 setup block once the player reaches homeMap.
     */
    private boolean savedFight;
    /**
     * Time the current state was entered; state 1 gives up after one hour and state 2 after three
     * hours measured from here.
     */
    private long stateStart;
    private boolean buffParty;
    /**
     * Starts at -1 and is set to the first map the player stands on that is not a battle map, or
     * is a town map. The return-home setup in state 0 runs only while it is above 0.
     */
    private int homeMap;
    private int savedMap;
    /**
     * Public static, so code outside this class can set it; here it is cleared on entering state 2
     * and set when a level-90-or-higher player is handed to a Tracker.
     */
    public static boolean huntDone;
    /**
     * Day of month the routine last ran for; state 0 hands over once the current day differs from
     * it.
     */
    private int lastDay;
    /**
     * Cleared on entering state 1 and read there; state 1 finishes only when it is true and the
     * player matches Engine.currentName.
     */
    public static boolean stageDone;
    public int slot;
    /**
     * Cleared on entering state 2; after the event is finished in town, state 2 advances only if
     * this is true and otherwise repeats its setup.
     */
    public static boolean eventOver;
    private int savedZone;
    /**
     * One-time setup flag for the current state, cleared by advanceState on most transitions and
     * set once that state's preparation succeeds.
     */
    private boolean setupDone;
    /**
     * 0 is the daily hunt, 2 is the levelled hunt, 1 is the staged phase on map 1 zone 21, and 3
     * is the closing request; 4 only leads back to 0.
     */
    public int state;
    private boolean reviveParty;
    /**
     * Last time the type-38 skill was cast; 0 lets the first eligible step cast at once.
     */
    private long lastSkillUse;

    static {
        Static.regClass(189);
    }

    static public void clears() {
    }

    // Calendar fields used below: 5 = day of month, 7 = day of week, 11 = hour of day, 12 = minute
    public final void start(int slot, int map, int zone, boolean buffParty, boolean reviveParty) {
        super.prepare();
        this.targetMap = map;
        this.targetZone = zone;
        this.slot = slot;
        this.buffParty = buffParty;
        this.reviveParty = reviveParty;
        state = 0;
        lastSkillUse = 0L;
        // setupDone starts true so the first state-0 step skips the return-home block, and homeMap
        // is -1 so it is captured later from the current map.
        setupDone = true;
        homeMap = -1;
        Calendar c = Trig.currentCalendar();
        // Before 2 o'clock the previous day counts as already done. Example: started at 01:00 on
        // the 10th gives lastDay 9, so the state-0 check fires later that same day; started at
        // 05:00 on the 10th gives 10, so it waits for the 11th.
        this.lastDay = c.get(11) < 2
                ? c.get(5) - 1
                : c.get(5);
    }

    /**
     * Performs every state transition: 0 to 2, 2 to 1, 1 to 3, 3 to 0 and 4 to 0. The entry stamps
     * and flag resets are done here so that step() only decides when to move on.
     */
    public final void advanceState() {
        if (state == 0) {
            this.lastDay = Trig.currentCalendar()
                    .get(5);
            // For an event-map target only lastDay is moved forward, so state stays 0 and the
            // routine waits for the next day.
            if (!MapInfo.isEventMap(targetMap)) {
                this.state = 2;
                this.stateStart = System.currentTimeMillis();
                // Saved so the state-0 hunt target survives states 2, 1 and 3, which overwrite
                // targetMap, targetZone and fightEnabled.
                this.savedMap = targetMap;
                this.savedZone = targetZone;
                this.savedFight = fightEnabled;
                this.setupDone = false;
                huntDone = false;
                eventOver = false;
                return;
            }
        } else if (state == 1) {
            this.state = 3;
            this.stateStart = System.currentTimeMillis();
            this.setupDone = false;
        } else if (state == 2) {
            this.state = 1;
            this.stateStart = System.currentTimeMillis();
            stageDone = false;

        } else if (state == 3) {
            // Closing the cycle is the only transition that calls Engine.advancePlayer.
            this.state = 0;

            // With setupDone false and homeMap above 0, the next state-0 step first travels home
            // and restores the saved target.
            this.setupDone = false;
            Engine.advancePlayer();

        } else if (state == 4) {
            this.state = 0;

            this.setupDone = false;
        }
    }

    /**
     * Clears the skill timer along with the base reset, so the next state-0 step may cast the
     * type-38 skill at once.
     */
    public final void reset() {
        this.lastSkillUse = 0L;
        super.reset();
    }

    /**
     * True only while this routine is the active task, it sits in state 2, and the player's
     * lastFrame is from 60 to 69 inclusive, the band where state 2 leaves the party.
     */
    public final boolean canRun() {
        return (Engine.activeTask instanceof RoutineTask)
                && state == 2
                && Actor.getInstance().lastFrame >= 60
                && Actor.getInstance().lastFrame < 70;
    }

    /**
     * Label chosen by flags: both flags, then buff only, then revive only, then a slot label with
     * the title of Animation.sheets[slot] when slot is in range, and otherwise a fallback.
     */
    public final String toString() {
        return (buffParty && reviveParty)
                ? StringDecoder.decode("")
                : buffParty
                ? StringDecoder.decode("")
                : reviveParty
                ? StringDecoder.decode("")
                : slot >= 0 && slot < Animation.sheets.length
                ? new StringBuffer().append(StringDecoder.decode(""))
                        .append(Animation.sheets[slot].title).toString()
                : StringDecoder.decode("");
    }

    /**
     * Runs one slice of the current state and returns; most branches issue a single travel or
     * request and rely on the next call to continue. Cases that break instead of returning fall
     * through to advanceState at the end.
     */
    public final void step() {
        Calendar cal;
        int day;
        int hour;
        int min;

        // While paused nothing else runs; the pause flag is set again before returning.
        if (Task.isPaused()) {
            Task.setPaused(true);
            return;
        }

        cal = Trig.currentCalendar();
        day = cal.get(5);
        hour = cal.get(11);
        min = cal.get(12);

        switch (state) {
            case 0:
                // Return-home setup after a cycle. It travels to homeMap first, then sends the
                // request and restores the saved target only when awaitResponse succeeds. On
                // failure setupDone stays false, so the next step retries.
                if (!setupDone && homeMap > 0) {
                    if (MapInfo.mapId != homeMap) {
                        travel(homeMap, -2, -1, -1);
                        return;
                    }

                    Game.request(5, 1, 0);
                    if (Dispatcher2.awaitResponse()) {
                        setupDone = true;
                        targetMap = savedMap;
                        targetZone = savedZone;
                        fightEnabled = savedFight;
                        // anyZone was set true by state 2; clearing it makes the zone check below
                        // count again.
                        anyZone = false;
                        return;
                    } else {
                        return;
                    }
                }

                // Captured once only: the first non-battle or town map seen becomes homeMap.
                if (homeMap < 0
                        && (!MapInfo.isBattleMap(MapInfo.mapId)
                        || MapInfo.isTownMap(MapInfo.mapId))) {
                    homeMap = MapInfo.mapId;
                }

                // Daily hand-over condition. Example: lastDay 10, now the 11th at 02:45 fires; at
                // 03:10 it does not, because minutes must be 30 or more, and it waits until 03:30.
                if (day != lastDay && hour >= 2 && min >= 30) {
                    break;
                }

                // Unless anyZone is set, both map and zone must match before hunting or item use
                // begins.
                if (targetMap != MapInfo.mapId
                        || (!anyZone
                        && targetZone != MapInfo.zoneId)) {
                    travel(targetMap, targetZone, targetX, targetY);
                    return;
                }

                // With auto mode on, an engine flag set, fewer than 5 loaded sprites and not on an
                // event map, this step rests instead of hunting.
                if (Actor.autoEnabled
                        && Engine.anyFlagSet()
                        && Actor.countLoadedSprites() < 5
                        && !MapInfo.isEventMap(MapInfo.mapId)) {
                    Task.rest();
                    return;
                }

                // Plain hunt in the configured slot when neither party option is on; the mode
                // comes from the actor's bonus fields.
                if (!reviveParty && !buffParty) {
                    beginHunt(slot,
                            huntMode(Actor.bonusActive,
                                    Actor.bonusType, Actor.bonusValue));
                    setCounter(-1);
                } else {
                    Actor player = Actor.getInstance();
                    // The buff target is the owner of the first party entry, or null when the
                    // party is empty.
                    Actor other = Game.partyMembers.size() > 0
                            ? ((Cell3) Game.partyMembers.firstElement()).owner
                            : null;
                    // Revive a fallen party member with the first revive item found
                    if (reviveParty && Game.partyMembers.size() > 0
                            && player.gauge.type == 6) {
                        // Only the first category-4 item in frameSlot is considered: the break
                        // below leaves the loop after it whether or not it was used.
                        for (int i = 0; i < player.frameSlot.size(); ++i) {
                            Entity item;
                            if ((item = (Entity) player.frameSlot.elementAt(i))
                                    == null
                                    || item.info.category != 4) {
                                continue;
                            }
                            if (!item.isExpired()) {
                                for (int j = 0; j
                                        < Game.partyMembers.size(); ++j) {
                                    Cell3 member = (Cell3) Game.partyMembers.elementAt(j);
                                    // A candidate must differ in cellId from player.hitCount, have
                                    // a non-null owner, and have hp of 0 or less; the first match
                                    // is revived and the step ends.
                                    if (member.cellId != player.hitCount && member.owner != null && member.owner.hp
                                            <= 0) {
                                        // The starting position is kept so the player walks back
                                        // after the revive.
                                        int x = player.posX;
                                        int y = player.posY;
                                        Actor.animateTo(member.owner.posX, member.owner.posY);
                                        Clock.pause(500L);
                                        Messenger.get().reviveMember(member.cellId);
                                        // Marking the item started and active makes isExpired()
                                        // govern when it can be used again.
                                        item.startTime = System.currentTimeMillis();
                                        item.active = true;
                                        player.attach(Game.skillEffects[item.info.itemId], 0);
                                        Clock.pause(1000L);
                                        Actor.animateTo(x, y);
                                        return;
                                    }
                                }
                            }
                            break;
                        }
                    }
                    // Buff the party leader with the first usable buff item
                    if (buffParty && isReady()
                            && other != null
                            && player.gauge.type == 6) {
                        for (int i = 0; i < player.frameSlot.size(); ++i) {
                            Entity item;
                            // Skips null, expired and non-category-2 items, ids 67 to 72, and id
                            // 47 while other.hp is at or above other.maxMoveX * Actor.mapWidth /
                            // 100. Example: 200 * 50 / 100 = 100, so hp 100 skips item 47 and hp
                            // 99 uses it.
                            if ((item = (Entity) player.frameSlot.elementAt(i))
                                    == null
                                    || item.isExpired()
                                    || item.info.category
                                    != 2
                                    || (item.info.itemId
                                    >= 67
                                    && item.info.itemId
                                    <= 72)
                                    || item.info.itemId
                                    == 47
                                    && other.hp
                                    >= other.maxMoveX
                                    * Actor.mapWidth
                                    / 100) {
                                continue;
                            }
                            System.currentTimeMillis();
                            for (int j = 0; j
                                    < other.enemies.size(); ++j) {
                                other.enemies.elementAt(j);
                            }
                            int x = player.posX;
                            int y = player.posY;
                            // Walks to the target, uses the item and confirms, marks it started,
                            // then walks back to the saved position.
                            Actor.animateTo(other.posX, other.posY);
                            Messenger.get().useItem(item.info.itemId);
                            Messenger.get().confirm();
                            item.startTime = System.currentTimeMillis();
                            item.active = true;
                            player.attach(Game.skillEffects[item.info.itemId], 0);
                            Clock.pause(1000L);
                            Actor.animateTo(x, y);
                            // At most one buff item is used per step.
                            break;
                        }
                    }
                }

                // The type-38 skill is cast only if more than 602000 ms, just over ten minutes,
                // have passed since the last cast and more than one sprite is loaded.
                Record skillSet = (System.currentTimeMillis() - lastSkillUse > 602000L)
                        && Actor.countLoadedSprites() > 1
                        ? Actor.findAltEntityByType(38)
                        : null;

                if (skillSet != null) {
                    Messenger.get().castSkill(
                            skillSet.kind);
                    lastSkillUse = System.currentTimeMillis();
                }
                return;
            // Staged phase, limited to one hour from stateStart and only while Engine.currentName
            // is set; otherwise it advances straight to state 3.
            case 1:
                if (Engine.currentName != null
                        && (System.currentTimeMillis() - stateStart
                        < 3600000L)) {
                    if (MapInfo.mapId
                            == 1
                            && MapInfo.zoneId
                            == 21) {
                        Segment entry = Actor.findEntry(1);
                        // True when the player's own label equals Engine.currentName; only then
                        // does this client enter a stage or start fighting.
                        boolean atTreasure = Actor.getInstance().label.equals(
                                Engine.currentName);
                        // Ends the phase once stageDone has been set and the player is the named
                        // one.
                        if (stageDone
                                && atTreasure) {
                            advanceState();
                            Messenger.get().say(StringDecoder.decode(""));
                            return;
                        }
                        // No entry of kind 1 yet: walk to place 25 and wait up to 300000 ms before
                        // asking to enter the next stage.
                        if (entry == null) {
                            BoardPiece piece = Game.findPlace(25);
                            Actor.animateTo(piece.x, piece.y);
                            Dispatcher2.waitFor(300000L);
                            if (atTreasure) {
                                Game.request(25, Game.stage
                                        + 1, 0);
                                Dispatcher2.awaitEnter();
                                Clock.pause(2000L);
                            }
                        } else if (entry.count >= entry.limit) {
                            Game.request(25, Game.stage
                                    + 1, 2);
                            Dispatcher2.awaitLeave();
                            Clock.pause(2000L);
                        } else if (atTreasure) {
                            // Otherwise the shared renderer task is prepared with fighting on and
                            // pushed, and its target map, zone and slot are announced.
                            AutoTask task = Engine.renderer;
                            task.prepare();
                            task.fightEnabled = true;
                            Engine.push(task);
                            Messenger.get().say(new StringBuffer()
                                    .append(StringDecoder.decode("")).append(task.targetMap)
                                    .append(" ").append(task.targetZone).append(" ")
                                    .append(task.slot).toString());
                        }
                    } else {
                        travel(1, 21, -1, -1);
                    }
                    return;
                }
                advanceState();
                return;
            case 2:
                // Leaves state 2 at once if lastFrame is below 30 or three hours (10800000 ms)
                // have passed since entry.
                if (Actor.getInstance().lastFrame < 30
                        || System.currentTimeMillis() - stateStart
                        >= 10800000L) {
                    advanceState();
                    return;
                }
                if (!setupDone) {
                    if (!(MapInfo.mapId == 1
                            && MapInfo.zoneId == 21)) {
                        travel(1, 21, -1, -1);
                        return;
                    }
                    if (Actor.fireMode
                            <= 50) {
                        // Item type from fireMode. Example: fireMode 30 gives 23 + 3 = 26,
                        // fireMode 0 gives 23, and fireMode 50 gives 29.
                        int type = Actor.fireMode
                                == 50 ? 29 : 23
                                + Actor.fireMode
                                / 10;
                        int owned = Actor.countFramesOfType(type);
                        // Tops the stock up to two. Example: owning 1 buys 1; owning 2 or more
                        // buys none.
                        int missing = owned
                                >= 2 ? 0 : 2 - owned;
                        if (missing > 0) {
                            Game.request(4, 0, 0);
                            if (Actor.fireMode
                                    == 50) {
                                Messenger.get().buy(
                                        9, 7, missing);
                            } else {
                                // The shop category matches the type: fireMode / 10, or 7 for
                                // fireMode 50.
                                Messenger.get().buy(
                                        9, Actor.fireMode
                                        / 10, missing);
                            }
                            Dispatcher2.awaitPurchase();
                        }
                    }

                    // Calendar.MONDAY is 2, so this extra request is sent only on Mondays.
                    if (cal.get(7) == 2) {
                        Game.request(24, 1,
                                0);
                        Clock.pause(2000L);
                    }

                    setupDone = true;
                    // From here setupDone is true, so a return below still leaves setup complete
                    // for the next step.
                    int level = Actor.getInstance().lastFrame;
                    // At 90 and above the hunt is handed to a Tracker and marked done, so later
                    // steps go straight to the finishing branch.
                    if (level >= 90) {
                        Dispatcher2.awaitSync();
                        Engine.push(new Tracker());
                        huntDone = true;
                        return;
                    }
                    // Hunt map by level band: below 40 is 91, 40-49 is 94, 50-59 is 105, 60-69 is
                    // 114, and 70-89 is 125.
                    if (level < 40) {
                        targetMap = 91;
                    } else if (level < 50) {
                        targetMap = 94;
                    } else if (level < 60) {
                        targetMap = 105;
                    } else if (level < 70) {
                        targetMap = 114;
                    } else {
                        targetMap = 125;
                    }
                    anyZone = true;
                    fightEnabled = false;
                    // For 60-69 the player leaves the party when it has more than one member, and
                    // the hunt starts on the next step.
                    if (level
                            >= 60
                            && level
                            < 70) {
                        if (Game.partyMembers.size() > 1) {
                            Messenger.get().leaveParty();
                        }
                        return;
                    }
                    // With no name set, setup falls through to the break below and the state
                    // advances without hunting.
                    if (Engine.currentName != null) {
                        Dispatcher2.awaitSync();
                        return;
                    }
                } else {
                    // Hunts on the chosen map while huntDone is false, travelling there first if
                    // needed.
                    if (!huntDone) {
                        if (MapInfo.mapId == targetMap) {
                            beginHunt(-1, -1);
                            setCounter(-1);
                        } else {
                            travel(targetMap, -2, -1, -1);
                        }
                        return;
                    }

                    // Finishing the event waits until the player stands on a town map.
                    if (!MapInfo.isTownMap(MapInfo.mapId)) {
                        return;
                    }
                    Game.request(0, 2, 0);
                    Messenger.get().finishEvent();
                    setupDone = false;
                    huntDone = false;
                    // Without eventOver the state stays 2 with setup cleared, so the next step
                    // repeats setup and the hunt.
                    if (!eventOver) {
                        return;
                    }
                }

                break;
            case 3:
                // Closing phase at map 1 zone 21. setupDone becomes true only after a successful
                // response, with the Monday request repeated, and the following step advances to
                // state 0.
                if (!setupDone) {
                    if (!(MapInfo.mapId == 1 && MapInfo.zoneId == 21)) {
                        travel(1, 21, -1, -1);
                        return;
                    }
                    Game.request(5, 1, 0);
                    if (Dispatcher2.awaitResponse()) {
                        if (cal.get(7) == 2) {
                            Game.request(24, 1,
                                    0);
                            Clock.pause(2000L);
                        }
                        setupDone = true;
                    }
                    return;
                }
                break;
            default:
                return;
        }

        advanceState();

    }

    /**
     * Handles a chat line only while Engine.currentName is set, the target is not an event map,
     * and the line starts with the decoded prefix. The named player builds a Walker route from the
     * level bands; anyone else gets a Walker back to homeMap.
     */
    public final void onMessage(String message) {
        Actor player;
        if (Engine.currentName != null
                && !MapInfo.isEventMap(targetMap)
                && message.startsWith(StringDecoder.decode(""))) {
            player = Actor.getInstance();
            if (player.label.equals(Engine.currentName)) {
                int n = Actor.getInstance().lastFrame;
                SynchronizedVector synchronizedVector = new SynchronizedVector();
                SynchronizedVector synchronizedVector2 = new SynchronizedVector();
                // The level bands overlap, so one level can match several bands. Example: 60
                // checks 40-60, 50-70 and 60-80. Each substring found after position 0 adds one
                // value to each list, keeping the two lists paired by index.
                if (n >= 40 && n <= 60) {
                    if (message.indexOf(StringDecoder.decode("")) > 0) {
                        synchronizedVector.addElement(new Integer(34));
                        synchronizedVector2.addElement(new Integer(32));
                    }
                    if (message.indexOf(StringDecoder.decode("")) > 0) {
                        synchronizedVector.addElement(new Integer(35));
                        synchronizedVector2.addElement(new Integer(32));
                    }
                    if (message.indexOf(StringDecoder.decode("")) > 0) {
                        synchronizedVector.addElement(new Integer(52));
                        synchronizedVector2.addElement(new Integer(48));
                    }
                    if (message.indexOf(StringDecoder.decode("")) > 0) {
                        synchronizedVector.addElement(new Integer(14));
                        synchronizedVector2.addElement(new Integer(10));
                    }
                    if (message.indexOf(StringDecoder.decode("")) > 0) {
                        synchronizedVector.addElement(new Integer(14));
                        synchronizedVector2.addElement(new Integer(10));
                    }
                    if (message.indexOf(StringDecoder.decode("")) > 0) {
                        synchronizedVector.addElement(new Integer(15));
                        synchronizedVector2.addElement(new Integer(10));
                    }
                    if (message.indexOf(StringDecoder.decode("")) > 0) {
                        synchronizedVector.addElement(new Integer(68));
                        synchronizedVector2.addElement(new Integer(38));
                    }
                    if (message.indexOf(StringDecoder.decode("")) > 0) {
                        synchronizedVector.addElement(new Integer(16));
                        synchronizedVector2.addElement(new Integer(10));
                    }
                }
                if (n >= 50 && n <= 70) {
                    if (message.indexOf(StringDecoder.decode("")) > 0) {
                        synchronizedVector.addElement(new Integer(67));
                        synchronizedVector2.addElement(new Integer(38));
                    }
                    if (message.indexOf(StringDecoder.decode("")) > 0) {
                        synchronizedVector.addElement(new Integer(44));
                        synchronizedVector2.addElement(new Integer(43));
                    }
                }
                if (n >= 60 && n <= 80) {
                    if (message.indexOf(StringDecoder.decode("")) > 0) {
                        synchronizedVector.addElement(new Integer(41));
                        synchronizedVector2.addElement(new Integer(43));
                    }
                    if (message.indexOf(StringDecoder.decode("")) > 0) {
                        synchronizedVector.addElement(new Integer(59));
                        synchronizedVector2.addElement(new Integer(38));
                    }
                    if (message.indexOf(StringDecoder.decode("")) > 0) {
                        synchronizedVector.addElement(new Integer(24));
                        synchronizedVector2.addElement(new Integer(38));
                    }
                    if (message.indexOf(StringDecoder.decode("")) > 0) {
                        synchronizedVector.addElement(new Integer(45));
                        synchronizedVector2.addElement(new Integer(43));
                    }
                }
                if (n >= 70 && n <= 100) {
                    if (message.indexOf(StringDecoder.decode("")) > 0) {
                        synchronizedVector.addElement(new Integer(19));
                        synchronizedVector2.addElement(new Integer(17));
                    }
                    if (message.indexOf(StringDecoder.decode("")) > 0) {
                        synchronizedVector.addElement(new Integer(36));
                        synchronizedVector2.addElement(new Integer(38));
                    }
                    if (message.indexOf(StringDecoder.decode("")) > 0) {
                        synchronizedVector.addElement(new Integer(54));
                        synchronizedVector2.addElement(new Integer(43));
                    }
                }
                // At 90 and above, the paired value is homeMap itself.
                if (n >= 90) {
                    if (message.indexOf(StringDecoder.decode("")) > 0) {
                        synchronizedVector.addElement(new Integer(143));
                        synchronizedVector2.addElement(new Integer(homeMap));
                    }
                    if (message.indexOf(StringDecoder.decode("")) > 0) {
                        synchronizedVector.addElement(new Integer(141));
                        synchronizedVector2.addElement(new Integer(homeMap));
                    }
                }
                // A Walker is pushed only when at least one substring matched.
                if (synchronizedVector.size() > 0) {
                    Engine.push(new Walker(synchronizedVector, synchronizedVector2,
                            homeMap));
                }
            } else {
                Engine.push(new Walker(homeMap));
            }
        }
    }

}

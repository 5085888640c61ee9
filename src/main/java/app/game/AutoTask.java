/*
 * Drives a timed automation loop for the player through a small state machine stored in state. The
 * values are 0 for the main loop at a chosen stage, 2 for a levelling run, 1 for an owner-led
 * session and 3 for a short closing step, with 4 only leading back to 0. tick is called repeatedly
 * and does at most one step per call, often returning right after asking for a stage change so a
 * later tick can go on. advanceState moves along 0 → 2 → 1 → 3 → 0 and resets the per-state flags.
 * start must run first, and handleMessage reacts to incoming text while outside a valid cell.
 */
package app.game;

import java.util.Calendar;

public final class AutoTask extends GameState2
{
    /**
     * Position snapshot taken when state 0 hands over to state 2, and written back into currentX
     * and currentY once state 0 resumes at lastTarget.
     */
    private int savedX;
    private int savedY;
    /**
     * Snapshot of the inherited active flag, stored and restored together with savedX and savedY.
     */
    private boolean resumed;
    /**
     * Per-state flag meaning the state's one-time setup step has already run; advanceState clears
     * it so the next state does its setup again.
     */
    private boolean waiting;
    /**
     * Set from start's hasCubicle argument; together with locked it picks the state 0 action
     * branch and the toString text.
     */
    private boolean enabled;
    private boolean locked;
    /**
     * Time of the last state change, used by states 1 and 2 to limit how long they may run.
     */
    private long stateStartTime;
    /**
     * Day of month that the current run belongs to; state 0 compares it with the server day to
     * decide when to move on.
     */
    private int dayOfMonth;
    public int state;
    /**
     * Stage recorded in state 0 when the current stage cannot advance or has something pending; -1
     * means not recorded yet, and values above 0 trigger the return path in state 0.
     */
    private int lastTarget;
    /**
     * Shared with other code: set once the level reaches 90 in state 2, and cleared after the exit
     * is confirmed there.
     */
    public static boolean pendingReset;
    public static boolean needsRelogin;
    /**
     * Time of the last score report; 0 makes the next report eligible at once, since now minus 0
     * is far above 602000 ms.
     */
    private long lastReportTime;
    public int slot;
    /**
     * When set while the player is the title owner, state 1 stops its session and advances instead
     * of running it.
     */
    public static boolean halted;

    /**
     * Registers the class number first, then fills the constants table through cinitclone, once
     * when the class is loaded.
     */
    static
    {
        Static.regClass(189);
        cinitclone();
    }

    /**
     * Steps the state machine one stage forward. Each branch stamps stateStartTime where the next
     * state is time-limited, and clears waiting so that state's setup runs again. From state 0 it
     * only leaves when currentX is not a valid cell; otherwise it just refreshes dayOfMonth and
     * stays at 0.
     */
    public final void advanceState()
    {
        if (this.state == 0)
        {
            this.dayOfMonth = ServerTime.now().get(5);
            if (!GameState.isValidCell(this.currentX))
            {
                this.state = 2;
                this.stateStartTime = System.currentTimeMillis();
                // Remember where the main loop was, so that state 0 can send the player back here
                // after the 2 → 1 → 3 → 0 cycle.
                this.savedX = this.currentX;
                this.savedY = this.currentY;
                this.resumed = active;
                this.waiting = false;
                AutoTask.pendingReset = false;
                AutoTask.needsRelogin = false;
                return;
            }
        }
        else
        {
            if (this.state == 1)
            {
                this.state = 3;
                this.stateStartTime = System.currentTimeMillis();
                this.waiting = false;
                return;
            }
            if (this.state == 2)
            {
                this.state = 1;
                this.stateStartTime = System.currentTimeMillis();
                AutoTask.halted = false;
                return;
            }
            if (this.state == 3)
            {
                this.state = 0;
                this.waiting = false;
                // Back in the main loop; the planner's layout is refreshed before state 0 ticks
                // again.
                ActionPlanner.refreshLayout();
                return;
            }
            
            if (this.state == 4)
            {
                this.state = 0;
                this.waiting = false;
            }
        }
    }

    /**
     * Zeroing lastReportTime makes the score report in state 0 fire on the first eligible tick
     * after the reset.
     */
    public final void reset()
    {
        this.lastReportTime = 0L;
        super.reset();
    }

    /**
     * Prepares a fresh run in state 0 at the given cell. waiting starts true so state 0 skips its
     * return path, and lastTarget starts at -1 so the stage is recorded later. Calendar field 11
     * is HOUR_OF_DAY and field 5 is DAY_OF_MONTH.
     */
    public final void start(int targetSlot, int targetCellX, int targetCellY, boolean hasCubicle, boolean hasCard)
    {
        super.onStart();
        this.currentX = targetCellX;
        this.currentY = targetCellY;
        this.slot = targetSlot;
        this.enabled = hasCubicle;
        this.locked = hasCard;
        this.state = 0;
        this.lastReportTime = 0L;
        this.waiting = !false;
        this.lastTarget = -1;
        Calendar calendar = ServerTime.now();
        // A start before 2 o'clock counts as the previous day
        if (calendar.get(11) < 2)
        {
            // For example, a start at 1:30 on the 15th stores 14, so the day change seen at the
            // next 2:30 still ends this run.
            this.dayOfMonth = calendar.get(5) - 1;
            return;
        }
        this.dayOfMonth = calendar.get(5);
    }

    /**
     * Performs one step of the current state, then returns; most branches end after a single
     * request and rely on later calls to continue. Calendar fields 5, 11 and 12 are day of month,
     * hour of day and minute.
     */
    public final void tick()
    {
        if (GameState2.isReady())
        {
            GameState2.setReady(!false);
            return;
        }
        Calendar calendar = ServerTime.now();
        int calDay = calendar.get(5);
        int calHour = calendar.get(11);
        int calMinute = calendar.get(12);
        if (this.state == 0)
        {
            Player playerInstance;
            // Return path after a full cycle: once advanceState goes from 3 to 0 with waiting
            // false, the player is first sent back to lastTarget. The saved position is restored
            // only after the clock reports it is running.
            if (!this.waiting && this.lastTarget > 0)
            {
                if (GameState.currentStage != this.lastTarget)
                {
                    setStage(this.lastTarget, -2, -1, -1);
                    return;
                }

                Board.setCell(5, 1, 0);
                if (!Clock.isRunning())
                {
                    return;
                }

                this.waiting = !false;
                this.currentX = this.savedX;
                this.currentY = this.savedY;
                // active and ready are inherited flags; restoring active and clearing ready puts
                // back the state from before the cycle began.
                active = this.resumed;
                ready = false;
                return;
            }

            // Records the stage only once per run, since lastTarget then stays above -1 until
            // start sets it back to -1.
            if (this.lastTarget < 0 && (!GameState.canAdvance(GameState.currentStage) || GameState.hasPending(GameState.currentStage)))
            {
                this.lastTarget = GameState.currentStage;
            }

            // A new day from 2:30 on ends the current run
            if (calDay != this.dayOfMonth && calHour >= 2 && calMinute >= 30)
            {
                advanceState();
                return;
            }

            // The sub-stage is compared only while ready is set; otherwise matching currentX with
            // the current stage is enough.
            if (this.currentX != GameState.currentStage || ready && this.currentY != GameState.subState)
            {
                setStage(this.currentX, this.currentY, this.homeX, this.homeY);
                return;
            }

            if (Player.autoRefresh && ActionPlanner.hasTitle() && Player.countLoadedParts() < 5 && !GameState.isValidCell(GameState.currentStage))
            {
                GameState2.refresh();
                return;
            }
            // With neither flag set, the player travels to a cell computed from the extra lives,
            // level and mode for the chosen slot.
            if (!this.locked && !this.enabled)
            {
                travelTo(this.slot, computeCell(Player.extraLives, Player.extraLevel, Player.extraMode));
                clearTarget(-1);
            }
            else
            {
                playerInstance = Player.getInstance();
                Player leaderOpponent = null;
                if (Board.nodes.size() > 0)
                {
                    leaderOpponent = ((Node)Board.nodes.firstElement()).owner;
                }

                Particle particle;
                // Item use against nodes: only the first type-4 entry in pathBuffer is considered,
                // because of the break below. If it is not expired, it goes to the first node that
                // is not the player's attackRange id, has an owner and whose owner's timer is 0 or
                // less.
                if (this.locked && Board.nodes.size() > 0 && playerInstance.group.kind == 6)
                {
                    for (int i = 0; i < playerInstance.pathBuffer.size(); i++)
                    {
                        particle = (Particle)playerInstance.pathBuffer.elementAt(i);
                        if (particle == null || particle.spriteInfo.type != 4)
                        {
                            continue;
                        }

                        if (!particle.isExpired())
                        {
                            for (int j = 0; j < Board.nodes.size(); j++)
                            {
                                Node node = (Node)Board.nodes.elementAt(j);
                                if (node.id == playerInstance.attackRange || node.owner == null || node.owner.timer > 0)
                                {
                                    continue;
                                }

                                // The view is moved to the target and back afterwards; the pauses
                                // let each step take effect before the next.
                                int savedPosX = playerInstance.posX;
                                int savedPosY = playerInstance.posY;
                                Player.moveViewTo(node.owner.posX, node.owner.posY);
                                CommandHandler.pause(500L);
                                Client.getInstance().selectUnit(node.id);
                                // Stamping startTime and setting visible mark the entry as used,
                                // which is what isExpired is then checked against on later ticks.
                                particle.startTime = System.currentTimeMillis();
                                particle.visible = true;
                                playerInstance.hasLineOfSight(Board.unitTypes[particle.spriteInfo.index], 0);
                                CommandHandler.pause(1000L);
                                Player.moveViewTo(savedPosX, savedPosY);
                                return;
                            }
                        }

                        break;
                    }
                }

                // Second action: use the first unexpired type-2 entry on the owner of the first
                // node, at most once per tick.
                if (this.enabled && isClear() && leaderOpponent != null && playerInstance.group.kind == 6)
                {
                    for (int i = 0; i < playerInstance.pathBuffer.size(); i++)
                    {
                        particle = (Particle)playerInstance.pathBuffer.elementAt(i);
                        if (particle == null || particle.isExpired() || particle.spriteInfo.type != 2)
                        {
                            continue;
                        }

                        // Indexes 67 to 72 are never used here. Index 47 is used only when the
                        // leader's timer is below energyFactor percent of maxEnergy; for example,
                        // maxEnergy 2000 and energyFactor 40 give a limit of 800.
                        if ((particle.spriteInfo.index < 67 || particle.spriteInfo.index > 72)
                                && (particle.spriteInfo.index != 47 || leaderOpponent.timer < (leaderOpponent.maxEnergy * Player.energyFactor) / 100))
                        {
                            System.currentTimeMillis();
                            for (int j = 0; j < leaderOpponent.bufferSprite.size(); j++)
                            {
                                leaderOpponent.bufferSprite.elementAt(j);
                            }

                            int savedPosX = playerInstance.posX;
                            int savedPosY = playerInstance.posY;
                            Player.moveViewTo(leaderOpponent.posX, leaderOpponent.posY);
                            Client.getInstance().showBanner(particle.spriteInfo.index);
                            Client.getInstance().flushQueue();
                            particle.startTime = System.currentTimeMillis();
                            particle.visible = true;
                            playerInstance.hasLineOfSight(Board.unitTypes[particle.spriteInfo.index], 0);
                            CommandHandler.pause(1000L);
                            Player.moveViewTo(savedPosX, savedPosY);
                            break;
                        }
                    }
                }
            }

            // Score report about every 602 seconds while more than one part is loaded. The timer
            // is reset only if body 38 is found, so a missing body is retried on the next tick.
            if (System.currentTimeMillis() - this.lastReportTime > 602000L && Player.countLoadedParts() > 1)
            {
                Post post;
                if ((post = Player.findBody(38)) != null)
                {
                    Client.getInstance().showScore(post.score);
                    this.lastReportTime = System.currentTimeMillis();
                }
                return;
            }
            return;
        }

        // Owner-led session, limited to one hour from stateStartTime and only while a title is
        // set. Every step first makes sure the player is at stage 1, sub-stage 21.
        if (this.state == 1)
        {
            if (ActionPlanner.title != null && System.currentTimeMillis() - this.stateStartTime < 3600000L)
            {
                if (GameState.currentStage != 1 || GameState.subState != 21)
                {
                    setStage(1, 21, -1, -1);
                    return;
                }

                RangeRecord record = Player.findTileByKey(1);
                // The player counts as owner when their label matches the planner's title; several
                // actions below run only for the owner.
                boolean isOwner = Player.getInstance().label.equals(ActionPlanner.title);
                if (!AutoTask.halted || !isOwner)
                {
                    // With no record for key 1, a unit is created and the clock is set to a 300000
                    // ms delay; the owner also sets the cell and pauses the clock.
                    if (record == null)
                    {
                        Token token = Board.createUnit(25);
                        Player.moveViewTo(token.posX, token.posY);
                        Clock.delay(300000L);
                        if (isOwner)
                        {
                            Board.setCell(25, 1 + Board.spawnBase, 0);
                            Clock.pauseClock();
                            CommandHandler.pause(2000L);
                        }
                        return;
                    }

                    // A record whose start has reached its end is treated as finished: the cell is
                    // set with value 2 and the clock resumes.
                    if (record.start >= record.end)
                    {
                        Board.setCell(25, 1 + Board.spawnBase, 2);
                        Clock.resumeClock();
                        CommandHandler.pause(2000L);
                        return;
                    }

                    // Otherwise the owner restarts the planner's handler task, shows it as a
                    // screen and posts its name, count and total.
                    if (isOwner)
                    {
                        AttackTask task;
                        (task = ActionPlanner.handler).onStart();
                        task.shown = !false;
                        ActionPlanner.pushScreen(task);
                        Client.getInstance().showMessage(KeyedHexDecoder.decodeHexXor("") + task.name + " " + task.count + " " + task.total);
                    }
                    return;
                }

                advanceState();
                Client.getInstance().showMessage(KeyedHexDecoder.decodeHexXor(""));
                return;
            }

            advanceState();
            return;
        }

        // Levelling run, kept only while bodyFrame is at least 30 and for at most three hours from
        // stateStartTime.
        if (this.state == 2)
        {
            if (Player.getInstance().bodyFrame >= 30 && System.currentTimeMillis() - this.stateStartTime < 10800000L)
            {
                if (!this.waiting)
                {
                    if (GameState.currentStage != 1 || GameState.subState != 21)
                    {
                        setStage(1, 21, -1, -1);
                        return;
                    }

                    // Buys up to two of the item that matches the gear level. For example,
                    // gearLevel 34 gives item 23 + 3 = 26; with 0 owned, missing is 2 and the
                    // purchase goes out with tier 3. At level 50, item 29 and tier 7 are used.
                    if (Player.gearLevel <= 50)
                    {
                        int itemId;
                        if (Player.gearLevel == 50)
                        {
                            itemId = 29;
                        }
                        else
                        {
                            itemId = 23 + Player.gearLevel / 10;
                        }
                        int owned = Player.countItem(itemId);
                        int missing;
                        if (owned >= 2)
                        {
                            missing = 0;
                        }
                        else
                        {
                            missing = 2 - owned;
                        }
                        if (missing > 0)
                        {
                            Board.setCell(4, 0, 0);
                            if (Player.gearLevel == 50)
                            {
                                Client.getInstance().sendPurchase(9, 7, missing);
                            }
                            else
                            {
                                Client.getInstance().sendPurchase(9, Player.gearLevel / 10, missing);
                            }
                            // Waits for the server reply before moving on, so the purchase is
                            // settled before the target cell is chosen.
                            Clock.awaitReply();
                        }
                    }

                    // Mondays
                    if (calendar.get(7) == 2)
                    {
                        Board.setCell(24, 1, 0);
                        CommandHandler.pause(2000L);
                    }
                    // The setup is marked done before the level branches, so later ticks go to the
                    // travel and reset handling below.
                    this.waiting = !false;
                    int level = Player.getInstance().bodyFrame;
                    // At level 90 or more, the run ends: the clock finishes, an idle screen is
                    // shown and pendingReset is raised for the waiting branch to handle.
                    if (level >= 90)
                    {
                        Clock.finish();
                        ActionPlanner.pushScreen(new IdleScreen());
                        AutoTask.pendingReset = !false;
                        return;
                    }
                    // Picks a target cell by level band. For example, level 55 is below 60 but not
                    // below 50, so the cell is 105.
                    int cell;
                    if (level < 40)
                    {
                        cell = 91;
                    }
                    else if (level < 50)
                    {
                        cell = 94;
                    }
                    else if (level < 60)
                    {
                        cell = 105;
                    }
                    else if (level < 70)
                    {
                        cell = 114;
                    }
                    else
                    {
                        cell = 125;
                    }
                    this.currentX = cell;
                    ready = true;
                    active = false;
                    // Levels 60 to 69 stay in this state and ask for a group when more than one
                    // node exists; shouldHop also reports true for this band.
                    if (level >= 60 && level < 70)
                    {
                        if (Board.nodes.size() > 1)
                        {
                            Client.getInstance().requestGroup();
                        }
                        return;
                    }
                    if (ActionPlanner.title != null)
                    {
                        Clock.finish();
                        return;
                    }
                    advanceState();
                    return;
                }

                // Normal waiting: once at the target stage, the player travels without a slot and
                // the target is cleared. Otherwise the stage is requested again with sub-stage -2.
                if (!AutoTask.pendingReset)
                {
                    if (GameState.currentStage == this.currentX)
                    {
                        travelTo(-1, -1);
                        clearTarget(-1);
                        return;
                    }
                    setStage(this.currentX, -2, -1, -1);
                    return;
                }

                // With a reset pending, nothing happens until the current stage has something
                // pending. Then the exit is confirmed and both flags are cleared, which makes the
                // next tick run the setup branch again unless needsRelogin moves the state on.
                if (!GameState.hasPending(GameState.currentStage))
                {
                    return;
                }
                Board.setCell(0, 2, 0);
                Client.getInstance().confirmExit();
                this.waiting = false;
                AutoTask.pendingReset = false;
                if (!AutoTask.needsRelogin)
                {
                    return;
                }

                advanceState();
                return;
            }
            advanceState();
            return;
        }

        // Closing step: at stage 1, sub-stage 21, the cell is set, and once the clock runs the
        // step is marked done. The following tick returns to state 0 through advanceState.
        if (this.state == 3)
        {
            if (!this.waiting)
            {
                if (GameState.currentStage != 1 || GameState.subState != 21)
                {
                    setStage(1, 21, -1, -1);
                    return;
                }

                Board.setCell(5, 1, 0);
                if (Clock.isRunning())
                {
                    // Mondays
                    if (calendar.get(7) == 2)
                    {
                        Board.setCell(24, 1, 0);
                        CommandHandler.pause(2000L);
                    }
                    this.waiting = !false;
                    return;
                }
            }
            else
            {
                advanceState();
            }
        }
    }

    /**
     * Reacts to text that begins with a set prefix, but only while a title exists and currentX is
     * not a valid cell. A non-owner always queues a task for lastTarget. For the owner, pairs of
     * target and weight are collected for each keyword found in the text and passed on only if at
     * least one was found.
     */
    public final void handleMessage(String text)
    {
        int targetScore;
        SyncVector penaltyTargets;
        SyncVector penaltyWeights;

        if (ActionPlanner.title != null && !GameState.isValidCell(this.currentX) && text.startsWith(KeyedHexDecoder.decodeHexXor("")))
        {
            if (Player.getInstance().label.equals(ActionPlanner.title))
            {
                targetScore = Player.getInstance().bodyFrame;
                penaltyTargets = new SyncVector();
                penaltyWeights = new SyncVector();
                // The level bands overlap, so one level can collect from several of them; for
                // example, level 55 checks both the 40–60 and the 50–70 keywords.
                if (targetScore >= 40 && targetScore <= 60)
                {
                    // indexOf must be greater than 0, so a keyword counts only when it appears
                    // after the first character of the text.
                    if (text.indexOf(KeyedHexDecoder.decodeHexXor("")) > 0)
                    {
                        penaltyTargets.addElement(new Integer(34));
                        penaltyWeights.addElement(new Integer(32));
                    }

                    if (text.indexOf(KeyedHexDecoder.decodeHexXor("")) > 0)
                    {
                        penaltyTargets.addElement(new Integer(35));
                        penaltyWeights.addElement(new Integer(32));
                    }

                    if (text.indexOf(KeyedHexDecoder.decodeHexXor("")) > 0)
                    {
                        penaltyTargets.addElement(new Integer(52));
                        penaltyWeights.addElement(new Integer(48));
                    }
                    
                    if (text.indexOf(KeyedHexDecoder.decodeHexXor("")) > 0)
                    {
                        penaltyTargets.addElement(new Integer(14));
                        penaltyWeights.addElement(new Integer(10));
                    }

                    if (text.indexOf(KeyedHexDecoder.decodeHexXor("")) > 0)
                    {
                        penaltyTargets.addElement(new Integer(14));
                        penaltyWeights.addElement(new Integer(10));
                    }

                    if (text.indexOf(KeyedHexDecoder.decodeHexXor("")) > 0)
                    {
                        penaltyTargets.addElement(new Integer(15));
                        penaltyWeights.addElement(new Integer(10));
                    }
                    
                    if (text.indexOf(KeyedHexDecoder.decodeHexXor("")) > 0)
                    {
                        penaltyTargets.addElement(new Integer(68));
                        penaltyWeights.addElement(new Integer(38));
                    }

                    if (text.indexOf(KeyedHexDecoder.decodeHexXor("")) > 0)
                    {
                        penaltyTargets.addElement(new Integer(16));
                        penaltyWeights.addElement(new Integer(10));
                    }
                }
                if (targetScore >= 50 && targetScore <= 70)
                {
                    if (text.indexOf(KeyedHexDecoder.decodeHexXor("")) > 0)
                    {
                        penaltyTargets.addElement(new Integer(67));
                        penaltyWeights.addElement(new Integer(38));
                    }
                    
                    if (text.indexOf(KeyedHexDecoder.decodeHexXor("")) > 0)
                    {
                        penaltyTargets.addElement(new Integer(44));
                        penaltyWeights.addElement(new Integer(43));
                    }
                }

                if (targetScore >= 60 && targetScore <= 80)
                {
                    if (text.indexOf(KeyedHexDecoder.decodeHexXor("")) > 0)
                    {
                        penaltyTargets.addElement(new Integer(41));
                        penaltyWeights.addElement(new Integer(43));
                    }

                    if (text.indexOf(KeyedHexDecoder.decodeHexXor("")) > 0)
                    {
                        penaltyTargets.addElement(new Integer(59));
                        penaltyWeights.addElement(new Integer(38));
                    }

                    if (text.indexOf(KeyedHexDecoder.decodeHexXor("")) > 0)
                    {
                        penaltyTargets.addElement(new Integer(24));
                        penaltyWeights.addElement(new Integer(38));
                    }
                    
                    if (text.indexOf(KeyedHexDecoder.decodeHexXor("")) > 0)
                    {
                        penaltyTargets.addElement(new Integer(45));
                        penaltyWeights.addElement(new Integer(43));
                    }
                }

                if (targetScore >= 70 && targetScore <= 100)
                {
                    if (text.indexOf(KeyedHexDecoder.decodeHexXor("")) > 0)
                    {
                        penaltyTargets.addElement(new Integer(19));
                        penaltyWeights.addElement(new Integer(17));
                    }

                    if (text.indexOf(KeyedHexDecoder.decodeHexXor("")) > 0)
                    {
                        penaltyTargets.addElement(new Integer(36));
                        penaltyWeights.addElement(new Integer(38));
                    }

                    if (text.indexOf(KeyedHexDecoder.decodeHexXor("")) > 0)
                    {
                        penaltyTargets.addElement(new Integer(54));
                        penaltyWeights.addElement(new Integer(43));
                    }
                }

                // From level 90 on, lastTarget is used as the weight for both entries instead of a
                // fixed number.
                if (targetScore >= 90)
                {
                    if (text.indexOf(KeyedHexDecoder.decodeHexXor("")) > 0)
                    {
                        penaltyTargets.addElement(new Integer(143));
                        penaltyWeights.addElement(new Integer(this.lastTarget));
                    }

                    if (text.indexOf(KeyedHexDecoder.decodeHexXor("")) > 0)
                    {
                        penaltyTargets.addElement(new Integer(141));
                        penaltyWeights.addElement(new Integer(this.lastTarget));
                    }
                }
                if (penaltyTargets.size() > 0)
                {
                    ActionPlanner.pushScreen(new TaskQueue(penaltyTargets, penaltyWeights, this.lastTarget));
                    return;
                }
                return;
            }

            ActionPlanner.pushScreen(new TaskQueue(this.lastTarget));
        }
    }
    
  /**
   * Runs once from the static initializer to fill the constants table.
   */
  public static void cinitclone()
    {
      initConstants();
    }
    
    public static void clears() { }

    /**
     * True only when the planner's active entity is an AutoTask while this task is in state 2 and
     * bodyFrame is from 60 to 69, the band in which tick stays in the levelling run instead of
     * advancing.
     */
    public final boolean shouldHop()
    {
      if ((ActionPlanner.activeEntity instanceof AutoTask)) { 
          if ((this.state == 2) && (Player.getInstance().bodyFrame >= 60) && (Player.getInstance().bodyFrame < 70)) {
              return !false;
                }
                return !true;
            }
            return !true;
        }
    /**
     * Describes the run by its two flags, checked with both set first. If neither is set, it shows
     * the helper of the chosen sheet when slot is a valid index into Unit.sheets, or a default
     * text when it is not.
     */
    public final String toString()
    {
      if ((this.enabled) && (this.locked)) {
          return KeyedHexDecoder.decodeHexXor("");
        }
        if (this.enabled) {
            return KeyedHexDecoder.decodeHexXor("");
        }
        if (this.locked) {
            return KeyedHexDecoder.decodeHexXor("");
        }
        if ((this.slot >= 0) && (this.slot < Unit.sheets.length)) {
            return KeyedHexDecoder.decodeHexXor("") + Unit.sheets[this.slot].helper;
        }
        return KeyedHexDecoder.decodeHexXor("");
    }
    
   private static int[] constants;
   /**
    * Allocates 56 slots and fills each with a fixed integer, once per class load through
    * cinitclone.
    */
   private static void initConstants()
   {
      constants = new int[56];
      constants[0] = 0;
     constants[1] = 1;
     constants[2] = -1;
     constants[3] = 11;
     constants[4] = 2;
     constants[5] = 5;
     constants[6] = 40;
     constants[7] = 60;
     constants[8] = 34;
     constants[9] = 32;
     constants[10] = 35;
     constants[11] = 52;
     constants[12] = 48;
     constants[13] = 14;
     constants[14] = 10;
     constants[15] = 15;
     constants[16] = 68;
     constants[17] = 38;
     constants[18] = 16;
     constants[19] = 50;
     constants[20] = 70;
     constants[21] = 67;
     constants[22] = 44;
     constants[23] = 43;
     constants[24] = 80;
     constants[25] = 41;
     constants[26] = 59;
     constants[27] = 24;
     constants[28] = 45;
     constants[29] = 100;
     constants[30] = 19;
     constants[31] = 17;
     constants[32] = 36;
     constants[33] = 54;
     constants[34] = 90;
     constants[35] = 143;
     constants[36] = 141;
     constants[37] = 3;
     constants[38] = 4;
     constants[39] = 12;
     constants[40] = -2;
     constants[41] = 30;
     constants[42] = 6;
     constants[43] = 72;
     constants[44] = 47;
     constants[45] = 21;
     constants[46] = 25;
     constants[47] = 29;
     constants[48] = 23;
     constants[49] = 9;
     constants[50] = 7;
     constants[51] = 91;
     constants[52] = 94;
     constants[53] = 105;
     constants[54] = 114;
     constants[55] = 125;
   }
}

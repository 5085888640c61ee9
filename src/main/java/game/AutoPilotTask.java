/*
 * A repeating task that keeps the player on one map and tick, taking the target from player entry
 * 1 in onStart or from reset's arguments. Each execute first ends the task with CommandHandler.pop
 * when currentId is negative or a SessionTask has run an hour. Otherwise it handles the running
 * state, restarts travel with start when the map or tick is off, or retargets with energyLevel and
 * calls tryActivate with 17 or 16 when health or energy drop below the player's thresholds.
 */
package game;

public final class AutoPilotTask extends Task
{
    public int energyLevel;
    private FieldDescriptor gateEntry;
    /**
     * Static, so it is shared by every instance; this class only reads it and clears it, in
     * onStart and once 120000 ms have passed since suppressTime.
     */
    public static boolean suppressTick;
    public static long suppressTime;

    static
    {
        Static.regClass(174);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // The entry's count becomes energyLevel and its flags become the target map id.
        gateEntry = Player.findEntryById(1);
        if (gateEntry != null)
        {
            energyLevel = gateEntry.count;
            currentId = gateEntry.flags;
            // The current tick is kept only when the player is already on the map and the tick is
            // a multiple of 5. Tick 10 gives lastTick 10, while tick 7 falls through to 5.
            if (GameState.mapId == gateEntry.flags && GameState.tick % 5 == 0)
            {
                lastTick = GameState.tick;
                return;
            }
        }
        lastTick = 5;
        suppressTick = false;
    }

    @Override
    public void execute()
    {
        // && binds tighter than ||, so a negative currentId ends the task alone, and the one-hour
        // limit of 3600000 ms applies only to a SessionTask.
        if (currentId < 0 || session instanceof SessionTask && System.currentTimeMillis() - startMillis >= 3600000L)
        {
            CommandHandler.pop();
            return;
        }
        if (Task.isRunning())
        {
            boolean flag = false;
            // flag turns true only in guard mode on the target map and tick, with columnHeights
            // below duration/20 and some unit whose owner has positive energy; every other case
            // calls setRunning(true).
            if (Player.guardMode && GameState.mapId == currentId && GameState.tick == lastTick
                    && Player.getInstance().interactTarget != null
                    && Player.getInstance().interactTarget.columnHeights < Player.getInstance().interactTarget.duration / 20)
            {
                for (int i = 0; i < World.units.size(); i++)
                {
                    Unit unit;
                    if ((unit = (Unit)World.units.elementAt(i)).owner != null && unit.owner.energy > 0)
                    {
                        flag = true;
                        break;
                    }
                }
            }
            if (!flag)
            {
                Task.setRunning(true);
            }
            return;
        }
        if (GameState.mapId != currentId || GameState.tick != lastTick)
        {
            start(currentId, lastTick, argC, argD);
            return;
        }
        // Once the entry's length reaches startPos the task broadcasts and ends; after reset,
        // gateEntry is null and this is skipped.
        if (gateEntry != null && gateEntry.length >= gateEntry.startPos)
        {
            World.broadcast(Strings.decode(""));
            CommandHandler.pop();
            return;
        }
        boolean suppressed = false;
        if (Player.getInstance().displayName.equals(CommandHandler.label))
        {
            // With duration 200 this fires when columnHeights is below 20, and only when no effect
            // is active.
            if (Player.getInstance().interactTarget != null && Player.getInstance().interactTarget.columnHeights < Player.getInstance().interactTarget.duration / 10)
            {
                if (!Effects.hasActive())
                {
                    Dispatcher.getInstance().send(Strings.decode(""));
                    Effects.schedule(200000L);
                    Dispatcher.getInstance().send(Strings.decode(""));
                }
            }
        }
        else
        {
            if (suppressTick && System.currentTimeMillis() - suppressTime > 120000L)
            {
                suppressTick = false;
            }
            // The label-matching branch never suppresses adjustTarget; this branch skips it while
            // suppressTick holds.
            suppressed = suppressTick;
        }
        if (!suppressed)
        {
            adjustTarget(energyLevel, 8);
        }
        // With maxHealth 500 and healthPercent 40, this fires below 200.
        if (Player.getInstance().health < Player.getInstance().maxHealth * Player.healthPercent / 100)
        {
            Player.getInstance().tryActivate(17);
        }
        if (Player.getInstance().energy < Player.getInstance().maxEnergy * Player.bestTime / 100)
        {
            // Seconds, compared against each tile's id as a start time and its duration in
            // seconds.
            int now = (int)(System.currentTimeMillis() / 1000L);
            for (int i = 0; i < Player.getInstance().tiles.size(); i++)
            {
                TileDef tile;
                if ((tile = (TileDef)Player.getInstance().tiles.elementAt(i)).baseDef.id == 21)
                {
                    // An id-21 tile with duration 30 started 25 s ago has 5 s left, so the method
                    // returns without calling tryActivate(16).
                    if (tile.duration - (now - tile.id) >= 2)
                    {
                        return;
                    }
                }
            }
            Player.getInstance().tryActivate(16);
        }
    }

    @Override
    public void onStop()
    {
        // Refreshed before super.onStop runs.
        gateEntry = Player.findEntryById(1);
        super.onStop();
    }

    @Override
    public void reset(int currentId, int energyLevel)
    {
        super.onStart();
        gateEntry = null;
        this.energyLevel = energyLevel;
        this.currentId = currentId;
        if (GameState.mapId == currentId && GameState.tick % 5 == 0)
        {
            lastTick = GameState.tick;
            return;
        }
        lastTick = 5;
    }

    public AutoPilotTask()
    {
    }

    public String toString()
    {
        return Strings.decode("");
    }

    // Hooks for the Static class registry.
    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }

}

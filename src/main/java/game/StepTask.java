/*
 * A task that moves toward one indexed target. setup records the index, map and tick, and whether
 * the map is blocked. Each execute keeps a dead player's run going, finishes, releases, retargets
 * and advances, or else restarts travel with start.
 */
package game;

public final class StepTask extends Task
{
    public int index;

    static
    {
        Static.regClass(11);
    }

    public StepTask()
    {
    }

    @Override
    public void execute()
    {
        prepare();
        if (Task.isRunning() && Player.dead)
        {
            Task.setRunning(true);
            return;
        }
        checkPause();
        if (!Task.ready && Player.getInstance().isActive)
        {
            finish();
            return;
        }
        // On a blocked map the tick must match too; on an unblocked map only the map id must
        // match.
        if (currentId == GameState.mapId && (!flagged || lastTick == GameState.tick))
        {
            // Release needs every condition here: release enabled, some command flag set, fewer
            // than 5 inactive slots, and the map not unlocked.
            if (Player.releaseEnabled && CommandHandler.anyFlagSet() && Player.countInactiveSlots() < 5 && !GameState.isUnlocked(GameState.mapId))
            {
                Task.release();
                return;
            }
            adjustTarget(index, computeTarget(Player.bonusActive, Player.targetFilter, Player.targetOrder));
            advance(-1);
            return;
        }
        start(currentId, lastTick, argC, argD);
    }

    public void setup(int index, int mapId, int tick)
    {
        super.onStart();
        currentId = mapId;
        lastTick = tick;
        flagged = GameState.isBlocked(mapId);
        this.index = index;
    }

    @Override
    public String toString()
    {
        // The bounds check keeps the index inside Entity.animations; an index outside it uses the
        // plain text only.
        if (index >= 0 && index < Entity.animations.length)
        {
            return Strings.decode("") + Entity.animations[index].id;
        }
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

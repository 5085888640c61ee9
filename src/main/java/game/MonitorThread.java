/*
 * Runs once over ticks 15 to 29. For each tick other than the current one, when token 13 exists,
 * it moves the player to the token if either axis is more than 22 away, enqueues the tick, saves
 * state and pauses 100 ms. After each tick the run stops as soon as any entity is filled, has a
 * positive anchorIndex and has nonzero flags.
 */
package game;

public final class MonitorThread implements Runnable
{

    static
    {
        Static.regClass(147);
    }

    MonitorThread()
    {
    }

    @Override
    public void run()
    {
        for (int i = 15; i < 30; i++)
        {
            Token token;
            if (GameState.tick != i && (token = World.findToken(13)) != null)
            {
                if (Math.abs(token.posX - Player.getInstance().posX) > 22 || Math.abs(token.posY - Player.getInstance().posY) > 22)
                {
                    Player.animateTo(token.posX, token.posY);
                }
                Dispatcher.getInstance().enqueue(i, -1);
                GameState.save();
                try
                {
                    Thread.sleep(100L);
                } catch (InterruptedException e)
                {
                    // an interrupted pause still goes on to the entity scan
                }
            }
            for (int j = 0; j < World.entities.size(); j++)
            {
                Entity entity;
                if ((entity = (Entity)World.entities.elementAt(j)).filled && entity.anchorIndex > 0 && entity.flags != 0)
                {
                    return;
                }
            }

        }

    }

    // Hooks for the Static class registry.
    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }

}

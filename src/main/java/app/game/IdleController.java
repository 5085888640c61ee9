/*
 * Keeps the game on a fixed target: reset saves the current MapInfo state and stage into inherited
 * fields, and each tick calls setBusy when busy with Player.debugEnabled on, and otherwise starts
 * a transition to BotConfig.delay and BotConfig.score.
 */
package app.game;

public final class IdleController extends GameState2
{

    private static int[] constants;

    static
    {
        Static.regClass(83);
        cinitclone();
    }

    private static boolean isNonZero(int v) { return v != 0; }

    private static void initConstants()
    {
        constants = new int[2];
        constants[0] = " ".length();
        constants[1] = -" ".length();
    }
    public final void reset()
    {
        super.reset();
        savedState = MapInfo.state;
        savedStage = MapInfo.stage;
    }
    public final String toString()
    {
        return Strings.decodeHexXor("");
    }
    public static void cinitclone()
    {
        initConstants();
    }
    public final void tick()
    {
        // Both conditions must hold; if either is false, the transition is requested again on
        // every tick.
        if (isNonZero(isBusy() ? 1 : 0) && isNonZero(Player.debugEnabled ? 1 : 0))
        {
            setBusy(constants[0] != 0);
        }
        else
        {
            startTransition(BotConfig.delay, BotConfig.score, constants[1], constants[1]);
            return;
        }
    }
    public static void clears()
    {
    }

}

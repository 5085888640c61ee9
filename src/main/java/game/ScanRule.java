/*
 * A state rule that records the singleton player's bonusScore at construction and matches a given
 * player once that player's bonusScore rises above it; an equal score does not match, and
 * handleState does nothing.
 */
package game;

public final class ScanRule extends StateHandler
{
    private int startTick;

    static
    {
        Static.regClass(133);
    }

    public ScanRule()
    {
        startTick = Player.getInstance().bonusScore;
    }

    @Override
    public boolean matchesState(Player player)
    {
        if (player.bonusScore > startTick)
        {
            return true;
        } else
        {
            return false;
        }
    }

    @Override
    public void handleState(Player player, byte from, byte to)
    {
    }

    @Override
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

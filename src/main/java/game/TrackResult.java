/*
 * Holds one frame's outcome from Tracker.advance: the picked cell index, a flag set when a pick
 * happened, and whether a drag is active.
 */
package game;

public final class TrackResult
{
    public int       frameIndex;
    public boolean   reversed;
    public boolean   active;
    private static int[] constants;

    public TrackResult()
    {
        // Starts with no cell picked (-1) and the flag false; the static initializer fills
        // constants before any instance exists.
        this.frameIndex = TrackResult.constants[0];
        this.reversed = (TrackResult.constants[1] != 0);
    }

    private static void initConstants()
    {
        constants = new int[2];
        constants[0] = -" ".length();
        constants[1] = (0x75 ^ 0x29) & ~(0xc1 ^ 0x9d);
    }

    public static void clears()
    {
    }

    public static void cinitclone()
    {
        initConstants();
    }

    static {
        Static.regClass(181);
        cinitclone();
    }
}

/**
 * Snapshot returned by PathTracker.track: the selected cell index, which starts at constants[0]
 * (-1, none), a flag set on the call that reports a selection, and whether a press is still
 * active.
 */
public final class TrackResult {

    private static int[] constants;

    public int segment;
    public boolean flag;
    public boolean active;

    static {
        Static.regClass(181);
        cinitclone();
    }

    public TrackResult() {
        segment = constants[0];
        flag = constants[1] != 0;
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = -" ".length();
        constants[1] = (0x75 ^ 0x29) & ~(0xC1 ^ 0x9D);
    }

    
    public static void cinitclone() {
        initConstants();
    }

    
    public static void clears() {}
}

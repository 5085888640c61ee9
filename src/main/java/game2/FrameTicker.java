/*
 * Counts reset calls; once the count is above 5, every further call reinitializes the screen size
 * and reloads GameCanvas resources.
 */
package game2;

public final class FrameTicker extends GameBoard
{
    public static int tickCount;
    private static int[] constants;
    
    private static boolean isGreater(final int left, final int right) {
        return left > right;
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    private static void initConstants() {
        (FrameTicker.constants = new int[2])[0] = 0x37 ^ 0x32;
        FrameTicker.constants[1] = " ".length();
    }
    
    public final void reset() {
        // The count is tested before it is incremented, so calls that see 0 through 5 do nothing
        // and the seventh call is the first to reload.
        if (isGreater(FrameTicker.tickCount, FrameTicker.constants[0])) {
            GameCanvas.initScreenSize();
            GameCanvas.resources.load();
        }
        FrameTicker.tickCount += FrameTicker.constants[1];
    }
    
    public static void clears() {
    }
    
    static {
        Static.regClass(45);
        cinitclone();
    }
}

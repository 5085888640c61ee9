/*
 * A mutable point whose public fields other code reads and writes directly. Both constructors set
 * only x and y, and delta always starts at constants[0].
 */
package game3;

public final class Position {
    
    public int x;
    public int y;
    public int delta = Position.constants[0];
    public int spacing;
    public int extentX;
    public int extentY;
    
    public Position(int xx, int yy) {
        this.x = xx;
        this.y = yy;
    }
    
    public Position() {
        this.x = constants[0];
        this.y = constants[0];
    }
    
    public static void clears() {
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    private static int[] constants;
    private static void initConstants() {
        constants = new int[1];
        // A single-entry table, used as the default for delta and for both coordinates in the
        // no-argument constructor.
        constants[0] = (0x74 ^ 0x7d) & ~(0xa6 ^ 0xaf);
    }
    
    static {
        Static.regClass(134);
        cinitclone();
    }
}

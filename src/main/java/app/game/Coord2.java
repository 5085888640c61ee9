/*
 * Holds a point as three 16-bit coordinates plus two byte fields. Loading the class registers it
 * and builds the one-entry table that the constructor copies into flags.
 */
package app.game;

public final class Coord2 {
    public byte flags;
    public byte kind;
    public short x;
    public short y;
    public short z;
    
    public Coord2(final int n, final int n2, final int n3) {
        this.flags = (byte)Coord2.constants[0];
        // The casts keep only the low 16 bits, so ints outside the short range wrap; kind stays
        // zero.
        this.z = (short)n3;
        this.x = (short)n;
        this.y = (short)n2;
    }
    
    public static void clears() {
    }
    
    static {
        Static.regClass(76);
        cinitclone();
    }
    
    public static void cinitclone() {
        Coord2.constants = new int[1];
        Coord2.constants[0] = (0x20 ^ 0x37 ^ (0xf8 ^ 0xc6)) & (0x6c ^ 0 ^ (0x86 ^ 0xc3) ^ -" ".length());
    }
    
    private static int[] constants;
}

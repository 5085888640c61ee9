/*
 * Holds a point with short x, y and z, plus a kind byte and a flags byte. The flags byte starts
 * from the single table value, which the static initializer builds before any instance can exist.
 */
package game;

public final class Position
{
    private static int[] constants;
    public short x;
    public short y;
    public byte kind;
    public short z;
    public byte flags = (byte)Position.constants [0];
    static {
        Static.regClass( 76 );
        initStatics();
    }
    
    public static void initStatics()
    {
        initTable();
    }
    
    private static void initTable()
    {
        Position.constants = new int[1];
        Position.constants[0] = (0x20 ^ 0x37 ^ (0xF8 ^ 0xC6)) & (0x6C ^ 0 ^ (0x86 ^ 0xC3) ^ -" ".length());
    }
    
    /**
     * The arguments do not follow field order: the first sets y, the second z and the third x.
     * Each is cast to short, which drops any bits above the low 16.
     */
    public Position( final int n, final int n2, final int n3 )
    {
        x = (short)n3;
        y = (short)n;
        z = (short)n2;
    }

    public static void clears()
    {
    }
}

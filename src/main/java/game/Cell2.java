/*
 * Holds one cell's weight, kind and level, and registers the class with Static when it first
 * loads.
 */
package game;

public final class Cell2
{
    public short weight;
    public byte kind;
    public byte level;
    static {
        Static.regClass( 13 );
        initStatics();
    }

    public static void initStatics()
    {
    }

    public static void clears()
    {
    }
}

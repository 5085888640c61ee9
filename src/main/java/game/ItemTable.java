/*
 * Allocates an array of Cell2 slots whose length is chosen by a mode number passed to the
 * constructor; the lengths come from a small static table built when the class loads.
 */
package game;

public final class ItemTable
{
    private static int[] constants;
    /**
     * Holds only null references after construction; the Cell2 objects must be created and stored
     * separately.
     */
    public Cell2[] slots;
    static {
        Static.regClass( 94 );
        initStatics();
    }

    private static boolean isEqual( final int n, final int n2 )
    {
        return n == n2;
    }

    /**
     * Mode 0, constants[1], constants[3] or constants[5] each pick a length. Any other value
     * leaves slots null. The checks are separate ifs, not else-ifs.
     */
    public ItemTable( final int n )
    {
        if ( isZero( n ) )
        {
            slots = new Cell2[ItemTable.constants[0]];
        }
        if ( isEqual( n, ItemTable.constants[1] ) )
        {
            slots = new Cell2[ItemTable.constants[2]];
        }
        if ( isEqual( n, ItemTable.constants[3] ) )
        {
            slots = new Cell2[ItemTable.constants[4]];
        }
        if ( isEqual( n, ItemTable.constants[5] ) )
        {
            slots = new Cell2[ItemTable.constants[3]];
        }
    }

    private static boolean isZero( final int n )
    {
        return n == 0;
    }

    public static void initStatics()
    {
        initTable();
    }

    private static void initTable()
    {
        ItemTable.constants = new int[6];
        ItemTable.constants[0] = (0x82 ^ 0x8A);
        ItemTable.constants[1] = " ".length();
        ItemTable.constants[2] = (0x9B ^ 0x89);
        ItemTable.constants[3] = "  ".length();
        ItemTable.constants[4] = (0x8A ^ 0x80);
        ItemTable.constants[5] = "   ".length();
    }

    public static void clears()
    {
    }
}

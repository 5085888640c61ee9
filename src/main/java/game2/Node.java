package game2;

public final class Node
{
    public Cell cell;
    public int columns;
    public int scale;
    public short flags;
    public static Cell[] cellTable;
    private static int[] constants;
    
    public Node(final byte b, final int columns, final int n, final short flags) {
        this.cell = Node.cellTable[b];
        this.columns = columns;
        this.scale = n / Node.constants[0];
        this.flags = flags;
    }
    
    static {
        Static.regClass(116);
        cinitclone();
    }
    
    public static void clears() {
    }
    
    private static void initConstants() {
        (Node.constants = new int[1])[0] = -(~0x764 & 0x6F7C) & (~0x1400 & 0x7FFF);
    }
    
    public static void cinitclone() {
        initConstants();
    }
}

package game2;

public final class Slot
{
    public byte layer;
    public int posX;
    public int posY;
    public short width;
    public byte height;
    private static int[] constants;

    public Slot(final int posX, final int posY, final int n) {
        this(posX, posY);
        this.layer = (byte)n;
    }

    static {
        Static.regClass(42);
        cinitclone();
    }
    
    public static void clears() {
    }
    
    public Slot() {
        this.width = (short)Slot.constants[1];
        this.height = (byte)Slot.constants[0];
    }
    
    public Slot(final int posX, final int posY) {
        this.width = (short)Slot.constants[1];
        this.height = (byte)Slot.constants[0];
        this.posX = posX;
        this.posY = posY;
    }
    
    private static void initConstants() {
        (Slot.constants = new int[2])[0] = (165 + 9 - -61 + 2 ^ 124 + 4 - 108 + 172) & (59 + 126 - 35 + 34 ^ 20 + 20 - -20 + 89 ^ -" ".length());
        Slot.constants[1] = -" ".length();
    }
    
    public static void cinitclone() {
        initConstants();
    }
}

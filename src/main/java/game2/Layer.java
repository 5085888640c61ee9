package game2;

public final class Layer
{
    public int cellCount;
    public Coords[] cells;
    
    public Layer() {
        super();
    }
    
    static {
        Static.regClass(3);
        cinitclone();
    }
    
    public static void clears() {
    }
    
    public static void cinitclone()
    {
    }
}

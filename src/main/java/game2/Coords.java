package game2;

public final class Coords
{
    public int row;
    public int col;
    public int level;
    
    public Coords() {
        super();
    }
    
    static {
        Static.regClass(61);
        cinitclone();
    }
    
    public static void clears() {
    }
    
    public static void cinitclone()
    {
    }
}

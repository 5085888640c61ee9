package game2;

public final class Cell
{
    public byte kind;
    public byte flag;
    public int weight;
    
    public Cell() {
        super();
    }
    
    static {
        Static.regClass(144);
        cinitclone();
    }
    
    public static void clears() {
    }
    
    public static void cinitclone()
    {
    }
}

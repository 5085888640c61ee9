package game2;

public final class RecordInfo
{
    public int index;
    public String title;
    public String description;
    
    public RecordInfo() {
        super();
    }
    
    static {
        Static.regClass(32);
        cinitclone();
    }
    
    public static void clears() {
    }
    
    public static void cinitclone()
    {
    }
}

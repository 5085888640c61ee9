package game2;

public final class PageData
{
    public Bounds[] tiles;
    public TileMap[] layers;
    public short[] order;
    public long createdAt;
    public long loadedAt;
    
    public PageData() {
        this.loadedAt = 0L;
        this.createdAt = System.currentTimeMillis();
    }
    
    static {
        Static.regClass(149);
        cinitclone();
    }
    
    public static void clears() {
    }
    
    public static void cinitclone()
    {
    }
}

package game2;

public final class Cursor
{
    public Layer layout;
    public int index;
    public boolean visible;
    public Actor config;
    public Animation palette;
    
    public Cursor() {
        super();
    }
    
    static {
        Static.regClass(139);
        cinitclone();
    }
    
    public static void clears() {
    }
    
    public int currentValue() {
        return this.layout.cells[this.index].level;
    }
    
    public static void cinitclone() {
    }
}

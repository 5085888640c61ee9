package game2;

public abstract class TaskQueue
{
    public static SynchronizedVector pending;
    public static SynchronizedVector active;
    public static SynchronizedVector idle;
    public static SynchronizedVector finished;
    
    public abstract void update();
    
    public abstract void draw(final ScaledGraphics scaledGraphics);
    
    static {
        Static.regClass(171);
        cinitclone();
    }
    
    public static void clears() {
    }
    
    public static void cinitclone() {
        TaskQueue.pending = new SynchronizedVector();
        TaskQueue.active = new SynchronizedVector();
        TaskQueue.idle = new SynchronizedVector();
        TaskQueue.finished = new SynchronizedVector();
    }
}

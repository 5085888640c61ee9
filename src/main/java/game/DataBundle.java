/*
 * Holds a parsed effect layout for CachedEffect: frame bounds, part groups and the group order to
 * play; createdAt drives pruning and lastUsed spaces out retries.
 */
package game;

public final class DataBundle {

    public BufferHolder[] groups;
    public Bounds[] frames;
    public short[] indices;
    public long createdAt;
    public long lastUsed;

    static {
        Static.regClass(149);
        cinitclone();
    }

    public static void cinitclone() {
    }
    
    public DataBundle()
    {
    	this.lastUsed = 0L;
    	this.createdAt = System.currentTimeMillis();
    }

    public static void clears() {
    }

    
}

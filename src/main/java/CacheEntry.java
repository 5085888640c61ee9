/**
 * Holds one parsed animation entry (shape rectangles, frames built from them, and a frame-index
 * sequence), plus the times it was last requested and created.
 */
public final class CacheEntry
{

        public Rect shapes[];
        public TileData frames[];
        public short indices[];
        public long lastAccessTime;
        public long createdTime;

	static {
		Static.regClass(149);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	{
                lastAccessTime = 0L;
                createdTime = System.currentTimeMillis();
        }
}

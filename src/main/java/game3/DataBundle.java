package game3;

/** A cached effect's parsed data: its rectangles, frames and frame order (index 149). */
public final class DataBundle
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

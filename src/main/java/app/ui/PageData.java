/*
 * Parsed layout for one animation slot; a null sequence marks a placeholder still awaiting data.
 */
package app.ui;

public final class PageData {
	public Rect[] parts;
	public TileData[] frames;
	public short[] sequence;
	public long createdAt = System.currentTimeMillis();
	public long lastAccess = 0L;

	public static void cinitclone() {
	}

	public static void clears() {
	}

	static {
		Static.regClass(149);
		cinitclone();
	}
}

package app.ui;

public final class TileMap {
	public int tileCount;
	public Cell[] tiles;

	public static void cinitclone() {
	}

	public static void clears() {
	}

	static {
		Static.regClass(3);
		cinitclone();
	}
}

/*
 * Points at one TileMap cell; currentHeight needs table set and index within tiles.
 */
package app.ui;

public final class Cursor {
	public boolean active;
	public int index;
	public TileMap table;
	public Entity target;
	public Player owner;

	public final int currentHeight() {
		return this.table.tiles[this.index].height;
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	static {
		Static.regClass(139);
		cinitclone();
	}
}

/*
 * Points at one Coord in a Layer and carries a Catalog and a GameState.
 */
package game;

public final class Slot {

	public boolean enabled;
	public int index;
	public Layer layer;
	public Catalog catalog;
	public GameState view;
	
	static {
		Static.regClass(139);
		cinitclone();
	}
	
	/**
	 * Returns the z of the indexed item, so layer must be set and index below items.length.
	 */
	public final int getCount() {
		return (int)layer.items[index].z;
	}
	
	public static void cinitclone() {
	}
	
	public static void clears() {
	}
}

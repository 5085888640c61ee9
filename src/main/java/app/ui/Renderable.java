/*
 * Base for drawable objects: subclasses supply update and render, and all share four SyncVector
 * lists created at class load, such as activeList, which CachedAnimation joins and leaves.
 */
package app.ui;

public abstract class Renderable {
	public static SyncVector staleList;
	public static SyncVector pendingList;
	public static SyncVector activeList;
	public static SyncVector idleList;

	public static void cinitclone() {
		activeList = new SyncVector();
		idleList = new SyncVector();
		pendingList = new SyncVector();
		staleList = new SyncVector();
	}

	public abstract void update();

	public abstract void render(ScaledGraphics graphics);

	public static void clears() {
	}

	static {
		Static.regClass(171);
		cinitclone();
	}
}

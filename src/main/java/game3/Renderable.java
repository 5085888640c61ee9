package game3;

/** Base of the effects drawn over the map: four shared lists, update() and render(). */
public abstract class Renderable {
	public static SyncList staleList;
	public static SyncList effects;
	public static SyncList background;
	public static SyncList foreground;

	public static void cinitclone() {
		background = new SyncList();
		foreground = new SyncList();
		effects = new SyncList();
		staleList = new SyncList();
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

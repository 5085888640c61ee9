/**
 * Base for per-tick effects. Subclasses implement update and render and are held in one of four
 * shared SyncVector queues created at class load. CachedEffect adds itself to playerQueue on spawn
 * and removes itself when finished.
 */
public abstract class Effect
{

	public Effect()
        {
        }

        public abstract void update();

        public abstract void render(ScaledGraphics graphics);

        public static SyncVector playerQueue;
        public static SyncVector npcQueue;
        public static SyncVector objectQueue;
        public static SyncVector itemQueue;

	public static void clears() {
	}

	static {
		Static.regClass(171);
		cinitclone();
	}

	public static void cinitclone() {
		playerQueue = new SyncVector();
		npcQueue = new SyncVector();
		itemQueue = new SyncVector();
		objectQueue = new SyncVector();
	}
}

/*
 * Holds the position, origin and per-step velocity of a sprite tied to an item looked up by id,
 * with velocities set to a quarter of the distance travelled.
 */
package app.ui;

public final class Sprite2 {

	public int posX;
	public long startTime;
	public int spriteId;
	public int velocityY;
	public int originY;
	public int velocityX;
	public boolean moving;
	public TimedImage animation;
	public int originX;
	public int posY;
	public byte direction;
	public Item2 model;

	static {
		Static.regClass(91);
	}

	/**
	 * originX is taken from toX rather than fromX, so it starts equal to posX. velocityX is a
	 * quarter of the horizontal span, so moving from 10 to 50 gives 10, and velocityY is fixed at
	 * 5.
	 */
	public Sprite2(short targetId, short sourceId, int fromX, int fromY, int toX, int toY) {
		moving = false;
		startTime = 0;
		spriteId = targetId;
		model = ItemRegistry.findById(sourceId);
		originX = toX;
		originY = fromY;
		posX = toX;
		posY = toY;
		velocityX = (toX - fromX) >> 2;
		velocityY = 5;
	}

	public Sprite2(short targetId, short sourceId, int x, int y) {
		moving = false;
		startTime = 0;
		spriteId = targetId;
		model = ItemRegistry.findById(sourceId);
		posX = x;
		originX = x;
		posY = y;
		originY = y;
		direction = (byte) 1;
	}

	/**
	 * Velocities are measured from the stored origin, not the previous position. The >> 2 shift
	 * rounds toward negative infinity, so a span of -5 gives -2.
	 */
	public void moveTo(int toX, int toY) {
		posX = toX;
		posY = toY;
		velocityX = (toX - originX) >> 2;
		velocityY = (toY - originY) >> 2;
		direction = (byte) 2;
	}

	// Hook for re-running static initialization; this class keeps no such state.
	public static void cinitclone() {
	}

	public static void clears() {
	}

}

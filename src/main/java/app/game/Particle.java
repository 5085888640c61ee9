/*
 * Draws a sprite with a timed grey overlay: startTime and duration define an active window, and
 * draw paints the sprite, then a square that shrinks as the window passes, clearing visible once
 * it ends. Each position and width getter returns an ActionPlanner override value while that
 * class's matching flag is set, and the particle's own field otherwise.
 */
package app.game;

public final class Particle {

	public long startTime;

	public int x;

	public int y;

	public int width;

	public int height;

	public int duration;

	public int alpha;

	public short spriteKey;

	public SpriteInfo spriteInfo;

	public int speed;

	public TimeText[] frames;

	public boolean visible;

	static {
		Static.regClass(0x42);
		cinitclone();
	}

	public Particle() {
		this.visible = false;
	}

	public static void cinitclone() {
	}

	// true while less than duration has passed since startTime
	public final boolean isExpired() {
		if (System.currentTimeMillis() - this.startTime < this.duration) {
			return true;
		} else {
			return false;
		}
	}

	public final int getWidth() {
		if (ActionPlanner.cancelled) {
			return ActionPlanner.overrideWidth;
		} else {
			return this.width;
		}
	}

	public final int getX() {
		if (ActionPlanner.dirty) {
			return ActionPlanner.levelI;
		} else {
			return this.x;
		}
	}

	public final int getY() {
		if (ActionPlanner.flagI3) {
			return ActionPlanner.cols;
		} else {
			return this.y;
		}
	}

	public final void draw(int drawX, int drawY, ScaledGraphics graphics) {
		SpriteTable.drawFrameFlipped(graphics,
				this.spriteInfo.width, drawX, drawY, 0,
				TransitionTables.stateG);

		long elapsed = System.currentTimeMillis() - this.startTime;
		if (elapsed < this.duration) {
			graphics.setColor(0x333333);
			// While visible is set, the colour alternates every three values of frameCounter,
			// giving a blink.
			if (this.visible
					&& GameCanvas.frameCounter % 6 > 2) {
				graphics.setColor(0x444444);
			}

			// the overlay shrinks from the top as the time runs out
			int barHeight = (int) (elapsed * 18L / this.duration);
			graphics.fillRect(drawX - 9, drawY - 9
					+ barHeight, 18, 18 - barHeight);
		} else {
			this.visible = false;
		}
	}

	public static void clears() {

	}
}

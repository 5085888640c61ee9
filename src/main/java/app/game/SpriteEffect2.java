/*
 * Animates a sprite effect along a Board path, either at a fixed point or following a player. Each
 * spawn overload builds an effect and adds it to Updatable.checkPendingQueue. update advances the
 * frame and removes the effect once its tick count or expiry time runs out, and render draws the
 * current frame offset from the anchor.
 */
package app.game;

public final class SpriteEffect2 extends Updatable {

	private int x;

	private int y;

	private short remainingTicks;

	private Path animation;

	private Player target;

	private long expireTime;

	private int direction;

	private int frameIndex;

	static {
		Static.regClass(0x0a);
		cinitclone();
	}

	public SpriteEffect2() {
		// A direction of 1 draws unflipped; any other value negates the x offsets and uses flip
		// mode 2.
		this.direction = 0 + 1;
		this.remainingTicks = (short) 0;
		this.expireTime = 0L;
	}

	public static void cinitclone() {
	}

	public static void spawn(int typeId, Player target, int ticks) {
		SpriteEffect2 effect = new SpriteEffect2();
		effect.animation = Board.paths[typeId];
		effect.target = target;
		effect.remainingTicks = (short) ticks;
		Updatable.checkPendingQueue
				.addElement(effect);
	}

	public static void spawn(int typeId, int x, int y, int ticks) {
		SpriteEffect2 effect = new SpriteEffect2();
		effect.animation = Board.paths[typeId];
		effect.x = x;
		effect.y = y;
		effect.remainingTicks = (short) ticks;
		Updatable.checkPendingQueue
				.addElement(effect);
	}

	public static void spawn(int typeId, int x, int y, int ticks, byte direction) {
		SpriteEffect2 effect = new SpriteEffect2();
		effect.animation = Board.paths[typeId];
		effect.x = x;
		effect.y = y;
		effect.remainingTicks = (short) ticks;
		effect.direction = direction;
		Updatable.checkPendingQueue
				.addElement(effect);
	}

	public static void spawnTimed(int typeId, Player target, int durationMs) {
		SpriteEffect2 effect = new SpriteEffect2();
		effect.animation = Board.paths[typeId];
		effect.target = target;
		// The argument is multiplied by 1000 before being added to the millisecond clock, so 3
		// expires 3000 ms later.
		effect.expireTime = System.currentTimeMillis() + durationMs
				* 1000;
		Updatable.checkPendingQueue
				.addElement(effect);
	}

	public final void update() {
		// A non-zero expireTime selects timed mode, where frames loop until the clock passes it;
		// otherwise each full pass through the nodes uses up one tick.
		if (this.expireTime != 0L) {
			this.frameIndex += 0 + 1;
			if (this.frameIndex >= this.animation.nodes.length)
				this.frameIndex = 0;
			if (System.currentTimeMillis() - this.expireTime > 0L) {
				// An effect whose path count is 120 clears the canvas blink flag when it ends.
				if (this.animation.count == 120)
					GameCanvas.isBlinking = false;
				Updatable.checkPendingQueue
						.removeElement(this);
			}
		} else {
			this.frameIndex += 0 + 1;
			if (this.frameIndex >= this.animation.nodes.length) {
				this.remainingTicks -= (short) (0 + 1);
				// With ticks of 2 the path plays twice; ticks of 0 or less still play it once
				// before removal.
				if (this.remainingTicks <= 0) {
					if (this.animation.count == 120)
						GameCanvas.isBlinking = false;
					Updatable.checkPendingQueue
							.removeElement(this);
				} else {
					this.frameIndex = 0;
				}
			}
		}

		// drop effects attached to players that are no longer tracked
		if (GameCanvas.frameCounter % 11 == 0) {
			if (this.target != null
					&& this.target != Player.getLocalPlayer()
					&& !Board.trackedPlayers.contains(this.target)) {
				Updatable.checkPendingQueue
						.removeElement(this);
			}
		}
	}

	public final void render(ScaledGraphics graphics) {
		if (this.target != null) {
			this.x = this.target.positionX;
			this.y = this.target.positionY;
		}

		int drawX = this.x
				+ this.animation.nodes[this.frameIndex].type
				* this.direction;
		int drawY = this.y
				+ this.animation.nodes[this.frameIndex].left;

		if (GameCanvas.isVisible(drawX, drawY)) {
			int sheetIndex = this.animation.nodes[this.frameIndex].width;
			int flip = this.direction == 0 + 1 ? 0
					: 0 + 1 + 1;

			SpriteTable.drawFrameFlipped(graphics, sheetIndex,
					drawX, drawY, flip, 0 + 1 + 1 + 1);
		}
	}

	public static void clears() {

	}
}

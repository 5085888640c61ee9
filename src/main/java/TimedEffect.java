/**
 * Animated effects kept in playerQueue, stepped by update and drawn by render. Each effect walks
 * through its ModelGroup's points, drawing each point's frame at an offset from a fixed base or
 * from a target Player's position. An effect either replays the whole point sequence life times or
 * loops until a wall-clock expiry. It leaves playerQueue when it expires, when its life runs out,
 * or when its target is no longer in World.activePlayers.
 */
public final class TimedEffect extends Effect {
	private ModelGroup anim;
	private Player target;
	private int baseX;
	private int startX;
	private int direction = 1;
	private int frameIndex;
	/**
	 * A zero expireTime selects life-counted mode in update.
	 */
	private long expireTime = 0L;
	private short life = 0;

	static {
		Static.regClass(10);
		cinitclone();
	}

	public static void spawn(int animId, int x, int startX, int life, byte direction) {
		TimedEffect effect = new TimedEffect();
		effect.anim = World.modelGroups[animId];
		effect.baseX = x;
		effect.startX = startX;
		effect.life = (short) life;
		effect.direction = direction;
		playerQueue.addElement(effect);
	}

	/**
	 * direction stays 1 here, so the effect is drawn unmirrored.
	 */
	public static void spawnAt(int animId, int x, int startX, int life) {
		TimedEffect effect = new TimedEffect();
		effect.anim = World.modelGroups[animId];
		effect.baseX = x;
		effect.startX = startX;
		effect.life = (short) life;
		playerQueue.addElement(effect);
	}

	public static void spawnTimed(int animId, Player target, int duration) {
		TimedEffect effect = new TimedEffect();
		effect.anim = World.modelGroups[animId];
		effect.target = target;
		// The duration is in seconds: 3 gives the current time plus 3000 ms.
		effect.expireTime = System.currentTimeMillis() + (long) (duration * 1000);
		playerQueue.addElement(effect);
	}

	public static void spawnOn(int animId, Player target, int life) {
		TimedEffect effect = new TimedEffect();
		effect.anim = World.modelGroups[animId];
		effect.target = target;
		effect.life = (short) life;
		playerQueue.addElement(effect);
	}

	public void update() {
		if (this.expireTime != 0L) {
			++this.frameIndex;
			if (this.frameIndex >= this.anim.points.length) {
				this.frameIndex = 0;
			}

			// In timed mode, frames loop until the clock passes expireTime.
			if (System.currentTimeMillis() - this.expireTime > 0L) {
				// Removing an effect whose anim count is 120 also clears GameScreen.pendingReset.
				if (this.anim.count == 120) {
					GameScreen.pendingReset = false;
				}

				playerQueue.removeElement(this);
			}
		} else {
			++this.frameIndex;
				if (this.frameIndex >= this.anim.points.length) {
					// life counts complete passes: 2 plays the points twice. A life of 0 still
					// plays once, because it drops to -1 after the first pass.
					this.life -= 1;
					if (this.life <= 0) {
						if (this.anim.count == 120) {
							GameScreen.pendingReset = false;
						}

						playerQueue.removeElement(this);
					} else {
						this.frameIndex = 0;
					}
				}
			}

		// Every 11th tick, an effect tied to another player is dropped once that player leaves
		// activePlayers.
		if (GameScreen.animTick % 11 == 0 && this.target != null
				&& this.target != Player.getInstance()) {
			if (!World.activePlayers.contains(this.target)) {
				playerQueue.removeElement(this);
			}
		}
	}

	public void render(ScaledGraphics g) {
		if (this.target != null) {
			// A target's position overwrites the base each frame, so the effect follows it.
			this.baseX = this.target.posX;
			this.startX = this.target.posY;
		}

		// Multiplying by direction mirrors the x offset, and transform 2 flips the frame to match.
		int x = this.baseX + this.anim.points[this.frameIndex].x * this.direction;
		int y = this.startX + this.anim.points[this.frameIndex].y;
		if (GameScreen.isVisible(x, y)) {
			int frameId = this.anim.points[this.frameIndex].width;
			int transform = this.direction == 1 ? 0 : 2;
			SpriteSheet.drawFrameFlipped(g, frameId, x, y, transform, 3);
		}
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}

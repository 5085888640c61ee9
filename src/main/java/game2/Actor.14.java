/*
 * Holds an actor's animation, movement and drawing state and draws its current sprite frame.
 * Drawing takes a vertical offset and a frame index from the actor's state, its animating, visible
 * and flagC flags and its direction. These values go to the sprite's mirrored draw call, with a
 * flip axis chosen by direction. fetchPixel reads a byte from one of the sprite's per-state
 * sequences at cycleIndex2, clamped near the end. Every threshold and index comes from the shared
 * static constants24 table, which must be filled before any method runs.
 */
package game2;

public class Actor extends EffectGroup {
	public int animState;
	private int pixelShift;
	public int state;
	public int delayTicks;
	private int animSpeed;
	private int cycleIndex2;
	public Entity[] animations;
	public Post[] slots;
	/**
	 * Each numeric constant used below is read from this table by index, so one entry such as
	 * index 4 serves as a state value, a direction value, a shift count and an increment.
	 */
	private static int[] constants24;
	public short angleStep;
	private int baseOffset;
	public short animState2;
	public int posX;
	public int posY;
	public int jitter;
	public int bodyOffset;
	public Sprite2 activeLayer;
	public short speed;
	public short facingDir;
	public short colorKey;
	public boolean visible;
	public int direction;
	private int animTimer;
	public boolean animating;
	public static ScriptCompiler resources;
	private int frameIndex3;
	private int cooldown2;
	public boolean flagC;
	public short cooldown4;
	private int targetX;
	public short overlayShape;
	public short altTileId;
	public short altShape;
	private byte dirIndex;
	private short[] frameIndices;
	private byte[] frameBytes;
	public int velocityX;
	public int velocityY;
	public int animTick2;
	private int shapeOffsetX;

	/**
	 * Tries five drawing paths in priority order (animating, visible, flagC, non-negative
	 * altShape, default) and returns after the first match. A null sprite draws nothing.
	 */
	private void drawFrame(ScaledGraphics g, int x, int y, AnimatedSprite sprite) {
		int offsetY = constants24[0];
		// In states constants24[4] or constants24[23], with animState no greater than
		// constants24[4], the offset becomes animState shifted left by constants24[4].
		if ((!notEqual(state, constants24[4]) || intsEqual(state, constants24[23]))
				&& isLessOrEqual(animState, constants24[4])) {
			offsetY = animState << constants24[4];
		}
		if (isNotNull(sprite)) {
			if (isNonZero23(animating ? 1 : 0)) {
				int baseX = constants24[74];
				if (intsEqual(direction, constants24[4])) {
					baseX = constants24[9];
				}
				// Only the animating path re-tests this condition, replacing the shifted offset
				// with plain animState.
				if ((!notEqual(state, constants24[4]) || intsEqual(state, constants24[23]))
						&& isLessOrEqual(animState, constants24[4])) {
					offsetY = animState;
				}
				int drawX = x + getAnimStateIndex() + baseX;
				int baseY = y + offsetY - computeRenderOffset() + baseOffset
						- getSequenceValue3();
				int frameIndex2;
				// States other than those two take the frame from animTimer, scaled by
				// constants24[43] and added to constants24[13]. The others ask
				// getAnimationOffset3.
				if (notEqual(state, constants24[4]) && notEqual(state, constants24[23])) {
					frameIndex2 = constants24[13] + animTimer
							* constants24[43];
				} else {
					frameIndex2 = getAnimationOffset3();
				}
				int flipAxis;
				if (intsEqual(direction, constants24[4])) {
					flipAxis = constants24[0];
				} else {
					flipAxis = constants24[9];
				}
				sprite.drawMirrored(g, drawX, baseY, frameIndex2, flipAxis);
				return;
			}
			if (isNonZero23(visible ? 1 : 0)) {
				int drawX = x + getAnimStateIndex();
				int baseY = y + offsetY - computeRenderOffset() - getSequenceValue3();
				int frameIndex2;
				if (notEqual(state, constants24[4]) && notEqual(state, constants24[23])) {
					frameIndex2 = constants24[13] + animTimer
							* constants24[43];
				} else {
					frameIndex2 = getAnimationOffset3();
				}
				int flipAxis;
				if (intsEqual(direction, constants24[4])) {
					flipAxis = constants24[0];
				} else {
					flipAxis = constants24[9];
				}
				sprite.drawMirrored(g, drawX, baseY, frameIndex2, flipAxis);
				return;
			}
			if (isNonZero23(flagC ? 1 : 0)) {
				int drawX = x + getAnimStateIndex();
				int baseY = y + offsetY - computeRenderOffset() - getSequenceValue3();
				int frameIndex2;
				if (notEqual(state, constants24[4]) && notEqual(state, constants24[23])) {
					frameIndex2 = constants24[13] + animTimer
							* constants24[43];
				} else {
					frameIndex2 = getAnimationOffset3();
				}
				int flipAxis;
				if (intsEqual(direction, constants24[4])) {
					flipAxis = constants24[0];
				} else {
					flipAxis = constants24[9];
				}
				sprite.drawMirrored(g, drawX, baseY, frameIndex2, flipAxis);
				return;
			}
			// This path ignores offsetY and adds shapeOffsetX, so any state-based vertical offset
			// is dropped.
			if (isNonNegative(altShape)) {
				int drawX = x + getAnimStateIndex() + shapeOffsetX;
				int baseY = y - getSequenceValue3() - computeRenderOffset();
				int frameIndex2 = getAnimationOffset3();
				int flipAxis;
				if (intsEqual(direction, constants24[4])) {
					flipAxis = constants24[0];
				} else {
					flipAxis = constants24[9];
				}
				sprite.drawMirrored(g, drawX, baseY, frameIndex2, flipAxis);
				return;
			}
			// The fallback subtracts neither offsetY nor computeRenderOffset, only
			// getSequenceValue3.
			int drawX = x + getAnimStateIndex();
			int baseY = y - getSequenceValue3();
			int frameIndex2 = getAnimationOffset3();
			int flipAxis;
			if (intsEqual(direction, constants24[4])) {
				flipAxis = constants24[0];
			} else {
				flipAxis = constants24[9];
			}
			sprite.drawMirrored(g, drawX, baseY, frameIndex2, flipAxis);
		}
	}

	/**
	 * Returns constants24[0] when the altShape sprite is missing or not yet loaded.
	 */
	private byte fetchPixel() {
		AnimatedSprite sprite;
		if (isNotNull(sprite = lookupSprite(altShape, constants24[4] != 0))
				&& isNonZero23(sprite.loaded ? 1 : 0)) {
			// States constants24[4] and constants24[23] read sequenceBytes. States 9 and 10 read
			// sequenceC, state 2 reads sequenceE, state 11 reads frameSizes, and any other state
			// falls back to sequenceBytes.
			if (notEqual(state, constants24[4])
					&& notEqual(state, constants24[23])) {
				if (notEqual(state, constants24[9])
						&& notEqual(state, constants24[10])) {
					if (intsEqual(state, constants24[2])) {
						frameBytes = sprite.sequenceE;
					} else if (intsEqual(state, constants24[11])) {
						frameBytes = sprite.frameSizes;
					} else {
						frameBytes = sprite.sequenceBytes;
					}
				} else {
					frameBytes = sprite.sequenceC;
				}
			} else
				frameBytes = sprite.sequenceBytes;

			// An index at or past the end reads the entry constants24[4] places from the end
			// instead. The sum with pixelShift times firstValue is truncated to a byte, so it can
			// wrap.
			if (compareLongsAtLeast(cycleIndex2, frameBytes.length)) {
				return ((byte) (frameBytes[frameBytes.length - constants24[4]]
						+ pixelShift * sprite.firstValue));
			}
			return ((byte) (frameBytes[cycleIndex2] + pixelShift
					* sprite.firstValue));
		}
		return (byte) constants24[0];
	}

	/**
	 * Adds to the starting value for each non-null slot whose owner id matches. An active owner
	 * adds the slot's speed and an inactive owner adds one. With one active match of speed 3 and
	 * one inactive match, the total grows by 4.
	 */
	public static int countFramesOfType(int ownerId) {
		Post[] slots = getInstance().slots;
		int maxValue = constants24[0];
		for (int i = constants24[0]; isLessThan(i, slots.length); i++) {
			if (isNotNull(slots[i]) && intsEqual(slots[i].owner.ownerId, ownerId)) {
				if (isNonZero23(slots[i].owner.active ? 1 : 0)) {
					maxValue += slots[i].speed;
					"".length();
				} else
					maxValue++;
			}
			"".length();
		}
		return maxValue;
	}

	/**
	 * With none of the three flags set, or in state constants24[4] or constants24[23], the result
	 * is animState plus animSpeed times constants24[43]. Otherwise frameIndices[frameIndex3]
	 * replaces animState, so frameIndices must then be set.
	 */
	private int computeOffset() {
		if (isZero21(flagC ? 1 : 0) && isZero21(visible ? 1 : 0)
				&& isZero21(animating ? 1 : 0)) {
			return animState + animSpeed * constants24[43];
		}
		if (notEqual(state, constants24[4]) && notEqual(state, constants24[23])) {
			return frameIndices[frameIndex3] + animSpeed
					* constants24[43];
		}
		return animState + animSpeed * constants24[43];
	}

	public final void drawAt(ScaledGraphics g, int x, int y, int rotation) {
		AnimatedSprite sprite;
		if (isNotNull(sprite = lookupSprite(overlayShape, constants24[0] != 0))) {
			// Advances dirIndex only on frames whose counter is a multiple of constants24[23]. It
			// wraps modulo the layer count divided by constants24[43].
			if (isZero21(GameCanvas.frameCounter % constants24[23])) {
				int frameCount;
				// Avoid a zero modulus when the sprite has too few layers
				if (isZero21(frameCount = sprite.layers.size() / constants24[43])) {
					frameCount = constants24[4];
				}
				// The cast stores the wrapped index back into the byte field.
				dirIndex = ((byte) ((dirIndex + constants24[4]) % frameCount));
			}
			sprite.drawMirrored(g, x, y, adjustByDirection(rotation),
					constants24[0]);
		}
	}

	/**
	 * altTileId becomes constants24[26] when delayTicks is zero, and constants24[0] otherwise.
	 */
	public final void resetDelay() {
		if (isZero21(delayTicks)) {
			altTileId = ((short) constants24[26]);
			return;
		}
		altTileId = ((short) constants24[0]);
	}

	private static int compareLong2(long a, long a2) {
		// Gives -1, 0 or 1 in the same order as the two longs.
		return a < a2 ? -1 : a == a2 ? 0 : 1;
	}

	/**
	 * Switches to state constants24[23] and sets velocities, animTick2 and targetX to
	 * constants24[0]. The chained assignment sets the last two together.
	 */
	private void resetState4() {
		state = constants24[23];
		velocityX = constants24[0];
		velocityY = constants24[0];
		animTick2 = targetX = constants24[0];
	}
}

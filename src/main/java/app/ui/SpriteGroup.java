/*
 * Keeps a list of SpriteAnimator items that are advanced together and painted at one position.
 * tick advances each item, drops those whose cycle is complete and clears the whole list for two
 * argument pairs; the two draw methods paint every non-null item through different SpriteAnimator
 * paint calls, placing mirrored items 4 below y plus height.
 */
package app.ui;

public class SpriteGroup {
	public SyncVector items = new SyncVector();
	
	private static int[] CONSTANTS;
	
	public final void drawItems(ScaledGraphics g, int x, int y, int height) {
		for (int index = CONSTANTS[0]; index < items.size(); ++index) {
			SpriteAnimator sprite;
			if ((sprite = (SpriteAnimator)items.elementAt(index)) != null) {
				int drawY = sprite.mirrored ? (y + height + CONSTANTS[1]) : y;
				sprite.paintBaseLayer(g, x, drawY);
			}
		}
	}
	
	public final void tick(byte b, int i) {
		SpriteAnimator sprite;
		for (int j = CONSTANTS[0]; j < items.size(); ++j) {
			if ((sprite = (SpriteAnimator)items.elementAt(j)) != null) {
				sprite.advanceFrame();
				if (sprite.cycleComplete) {
					items.removeElement(sprite);
				}
			}
		}
		// After the per-item pass, the list is emptied when b is 0 and i is 14, or when b is 1 and
		// i is 0.
		if (b == 0 && i == CONSTANTS[2]) {
			items.removeAllElements();
		}
		if (b == CONSTANTS[3] && i == 0) {
			items.removeAllElements();
		}
	}
	
	public final void drawItemsSpaced(ScaledGraphics g, int x, int y, int height) {
		for (int index = CONSTANTS[0]; index < items.size(); ++index) {
			SpriteAnimator sprite;
			if ((sprite = (SpriteAnimator)items.elementAt(index)) != null) {
				int drawY = sprite.mirrored ? (y + height + CONSTANTS[1]) : y;
				sprite.paintCurrentLayer(g, x, drawY);
			}
		}
	}
	
	public static void cinitclone() {
		// The static block fills this before any method indexes it; CONSTANTS[0] is 0, the start
		// index of every loop.
		CONSTANTS = new int[4];
		CONSTANTS[0] = 0;
		CONSTANTS[1] = 4;
		CONSTANTS[2] = 109 ^ 99;
		CONSTANTS[3] = 19 >> 4;
	}
	
	public static void clears() {
	}
	
	static {
		Static.regClass(85);
		cinitclone();
	}
	
	private static boolean isLess(int left, int right) {
		return left < right;
	}
	
	private static boolean isNonZero(int value) {
		return value != 0;
	}
	
	private static boolean isNotNull(Object obj) {
		return obj != null;
	}
	
	private static boolean isEqual(int left, int right) {
		return left == right;
	}
	
	private static boolean isZero(int value) {
		return value == 0;
	}
}

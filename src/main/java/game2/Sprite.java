/*
 * Clickable screen element with a label or image, a position and a command number. paint draws the
 * image centred at its scaled size, or else an icon chosen by enabled followed by the text in the
 * medium font. press tests the pointer against the sprite's bounds through isOnScreen. On a hit,
 * fire sends the command to the target EventSink, or to the game's dialog manager when there is no
 * target.
 */
package game2;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Sprite {
	public String text;
	public int command;
	public EventSink target;
	public Image image;
	public String[] lines;

	public int top = 0;
	public int left = 0;
	public int anchorX = GameBoard.cellSize;
	public int anchorY = GameBoard.offsetY;

	public Object data;
	public boolean enabled = false;

	static {
		Static.regClass(191);
	}

	public Sprite(String label, int command) {
		text = label;
		this.command = command;
	}

	public Sprite(String label, int command, Object obj) {
		text = label;
		this.command = command;
		data = obj;
	}

	public Sprite(String label, EventSink listener, int command, Object obj, int x, int y) {
		text = label;
		this.command = command;
		target = listener;
		data = obj;
		left = x;
		top = y;
	}

	public Sprite(String label, int x, int y) {
		text = label;
		command = 0;
		left = x;
		top = y;
	}

	public Sprite(String label, EventSink listener, int command, Object obj) {
		text = label;
		this.command = command;
		target = listener;
		data = obj;
	}

	public final void paint(ScaledGraphics g) {
		if (image != null) {
			g.drawImage(image, left + ScaledGraphics.getScaledWidth(image) / 2, top + ScaledGraphics.getScaledHeight(image) / 2, Graphics.VCENTER | Graphics.HCENTER);

		} else {

			if (text != "") {
				if (!enabled) {
					g.drawImage(Game.checkedIcon, left, top, 0);
				} else {
					g.drawImage(Game.uncheckedIcon, left, top, 0);
				}
			}

			BitmapFont.fontMedium.drawString(g, text, left + 36, top + 6, Graphics.VCENTER);
		}
	}

	public final void fire() {
		// A command of zero or below, such as the 0 set by the label-and-position constructor, is
		// never dispatched.
		if (command > 0) {
			if (target != null)
				target.onEvent(command, data);

			else
				Game.getDialogManager().dispatch(command, data);
		}
	}

	public final boolean isOnScreen() {
		enabled = false;

		// The rectangle starts 3 pixels above and left of the sprite and is 6 pixels wider and
		// taller than anchorX by anchorY, giving a 3-pixel margin on each side.
		if (GameCanvas.isInsideRect(left - 3, top - 3, anchorX + 6, anchorY + 6)) {
			if (GameCanvas.needsRepaint) {
				enabled = true;
			}

			if (GameCanvas.resized && GameCanvas.clipped) {
				return true;
			}

			return false;
		} else {
			return false;
		}
	}

	public final void press() {
		if (left > 0 && top > 0 && isOnScreen()) {
			fire();
			GameCanvas.needsRepaint = false;
			enabled = false;
		}
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}

/**
 * Runs a single static ticker that shows queued status messages one at a time near the bottom of
 * the screen. enqueue and enqueueWithFont first try to drop or merge the message, then append it
 * to a queue that is trimmed to at most 11 labels. update is a per-frame state machine that slides
 * the current label in from the right, holds it, scrolls it out to the left, pauses, and then
 * pulls the next label. draw paints the current label clipped to the box, and isIdle reports when
 * nothing is showing or waiting. All of this state is static and shared by every caller.
 */
public final class DialogBox {
	private static Label current;
	private static SyncVector queue;
	private static int boxX;
	private static int textWidth;
	private static int boxHeight;
	private static int textX;
	private static int ticks;
	// 0 = sliding in, 2 = holding, 3 = scrolling out, 4 = pause, 5 = idle
	private static int state;

	static {
		Static.regClass(18);
		cinitclone();
	}

	public static void enqueue(final String string) {
		if (!tryMerge(string)) {
			// On 128-wide screens the box's left edge moves to x 1.
			if (GameScreen.screenWidth == 128)
				boxX = 1;
			// The oldest label is dropped once more than 10 are waiting, so the queue holds at
			// most 11.
			if (queue.size() > 10)
				queue.removeElementAt(0);
			queue.addElement(new Label(string));
		}
	}

	public static void update() {
		if (state == 0) {
			// Each tick moves the text a third of the remaining distance: from 240 toward boxX 2
			// it goes to 161, then 108, and so on until within 3 pixels, where it snaps to boxX +
			// 2.
			if ((textX += (boxX - textX) / 3) - boxX < 3) {
				textX = boxX + 2;
				state = 2;
				ticks = 0;
				return;
			}
		} else if (state == 2) {
			// The label's priority is the number of ticks it stays still.
			if ((ticks += 1) > current.priority) {
				state = 3;
				ticks = 0;
				return;
			}
		} else if (state == 3) {
			// The text moves 2 pixels a tick while its end is still near or past the right edge,
			// and 6 once its end is at least 20 pixels inside.
			if (textX + textWidth < boxX + GameScreen.screenWidth - 20) {
				textX -= 6;
			} else {
				textX -= 2;
			}
			// Scrolling ends only when the whole text is left of the box.
			if (textX + textWidth < boxX) {
				state = 4;
				ticks = 0;
				return;
			}
		} else if (state == 4) {
			// A 10-tick gap separates messages.
			if ((ticks += 1) > 10) {
				state = 5;
				ticks = 0;
				return;
			}
		} else if (state == 5) {
			if (queue.size() > 0) {
				final Label next = (Label) queue.firstElement();
				queue.removeElementAt(0);
				// A label equal to the one just shown is discarded and the state stays idle, so
				// the next tick tries the following label.
				if (current != null && next.text.equals(current.text)) {
					return;
				}
				current = next;
				textWidth = next.font.measureWidth(current.text);
				ticks = 0;
				state = 0;
				// New text starts just past the right edge of the screen.
				textX = GameScreen.screenWidth;
				return;
			}
			// With the queue empty, clearing current makes draw paint nothing.
			current = null;
		}
	}

	// Returns true when the message is a duplicate or was appended to a message
	// sharing its first 8 characters; the differing tail is joined with ", ".
	private static boolean tryMerge(final String string) {
		if (current != null && current.text != null && string.equals(current.text)) {
			return true;
		}
		if (queue.size() > 0 && string.equals(((Label) queue.lastElement()).text)) {
			return true;
		}
		// Strings shorter than 8 characters are only dropped as exact duplicates, never merged.
		if (string.length() < 8) {
			return false;
		}
		// Merging into the shown label is allowed only before it starts scrolling out.
		if (current != null && current.text != null && state < 3 && current.text.length() >= 8
				&& string.substring(0, 8).equals(current.text.substring(0, 8))) {
			// The scan stops at the first differing character or at any digit: merging "Picked up
			// 3 arrows" into "Picked up 2 bolts" stops at the '3' and gives "Picked up 2 bolts, 3
			// arrows".
			int i = 7;
			while (i < string.length() && i < current.text.length()
					&& (string.charAt(i) < '0' || string.charAt(i) > '9')
					&& string.charAt(i) == current.text.charAt(i)) {
				i++;
			}
			final String string2 = string.substring(i, string.length());
			current.text = new StringBuffer().append(current.text).append(", ").append(string2).toString();
			textWidth = current.font.measureWidth(current.text);
			// The widened label restarts its full hold time.
			state = 2;
			ticks = 0;
			return true;
		}
		String text;
		// Same merge against the newest queued label; its width is measured later, when it is
		// dequeued.
		if (queue.size() > 0 && (text = ((Label) queue.lastElement()).text).length() >= 8
				&& string.substring(0, 8).equals(text.substring(0, 8))) {
			int i = 7;
			while (i < string.length() && i < text.length()
					&& (string.charAt(i) < '0' || string.charAt(i) > '9')
					&& string.charAt(i) == text.charAt(i)) {
				i++;
			}
			final String string3 = string.substring(i, string.length());
			((Label) queue.lastElement()).text = new StringBuffer(String.valueOf(text)).append(", ").append(string3).toString();
			return true;
		}
		return false;
	}

	/**
	 * Same as enqueue, but the label is built with the given font and number.
	 */
	public static void enqueueWithFont(final String string, final int n, final GameFont font) {
		if (!tryMerge(string)) {
			if (GameScreen.screenWidth == 128)
				boxX = 1;
			if (queue.size() > 10)
				queue.removeElementAt(0);
			queue.addElement(new Label(string, font, n));
		}
	}

	public static void cinitclone() {
		// Starts idle with an empty queue, a box at x 2 and height 20.
		queue = new SyncVector();
		state = 5;
		boxX = 2;
		boxHeight = 20;
	}

	public static boolean isIdle() {
		return state == 5 && queue.size() == 0;
	}

	public static void draw(final ScaledGraphics graphics) {
		int x = boxX;
		int y = GameScreen.screenHeight - 23;
		int width = GameScreen.screenWidth;
		// On pointer devices the box moves up and inward; a 480-wide screen gives x 130 and width
		// 220. boxX is updated to match, so the slide and scroll targets follow the box.
		if (GameScreen.hasPointer) {
			if (GameScreen.screenWidth >= 450) {
				x = 130;
				width = GameScreen.screenWidth - 260;
			} else {
				x = 80;
				width = GameScreen.screenWidth - 160 - 10;
			}
			y = GameScreen.screenHeight - 60;
			boxX = x + 2;
		}
		// Nothing is drawn while the current screen has a left soft item.
		if (current != null && (GameScreen.currentScreen == null || ((Widget2) GameScreen.currentScreen).leftItem == null)) {
			graphics.setClip(0, 0, GameScreen.screenWidth, GameScreen.screenHeight);
			if (GameScreen.hasPointer) {
				WidgetPainter.drawPanel(x, y - 4, width + 10, boxHeight + 8, graphics);
			} else {
				graphics.setColor(0);
				graphics.fillRect(x - 2, y, width + 2, boxHeight);
			}
			// Clipping to the box cuts off text that is still sliding in or scrolling out.
			graphics.setClip(x, y, width, boxHeight);
			current.font.drawText(graphics, current.text, textX, y + 3, 0);
		}
	}

	public static void clears() {
	}
}

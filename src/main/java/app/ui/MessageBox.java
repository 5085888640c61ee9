/*
 * Shows messages in a strip across the screen, one at a time, taken oldest first from a queue.
 * enqueue adds messages: it drops exact repeats and merges any message sharing its first 8
 * characters into the shown or last queued one. update is a per-frame state machine that slides
 * the current text in from the right edge, holds it for its duration, scrolls it off to the left,
 * pauses, and then takes the next entry. draw paints the strip and the text at curPos. All state
 * is static and shared by the three methods.
 */
package app.ui;

public final class MessageBox {
    public static int baseY;
    /**
     * Pending Label entries, oldest first. enqueue keeps the queue at no more than 11 entries.
     */
    private static SyncVector queue;
    private static Label current;
    private static int textWidth;

    private static int timer;
    // 0 - slide in, 2 - hold, 3 - scroll left, 4 - hold after scrolling, 5 - take the next message
    private static int state;

    /**
     * x of the text's left edge. targetPos is where sliding stops: 2 at start, and 1 after a
     * message is queued on a 128-wide screen.
     */
    private static int curPos;
    private static int targetPos;

    private static int[] T;

    static {
	Static.regClass(103);
	cinitclone();
    }

    private static void initConstants() {
	T = new int[16];

	T[0] = 16;
	T[1] = 0;
	T[2] = -6;
	T[3] = 4;
	T[4] = 10;
	T[5] = 8;
	T[6] = 5;
	T[7] = 20;

	T[8] = 3;
	T[9] = 2;
	T[10] = 1;

	T[11] = 160;
	T[12] = 6;
	T[13] = 7;
	T[14] = 128;
	T[15] = 15;
    }

    public static void cinitclone() {
	initConstants();
	queue = new SyncVector();
	// Starting in state 5 makes the first update pick up whatever is already queued.
	state = T[6];
	targetPos = T[9];
	baseY = T[15];
    }

    public static void clears() {
    }

    private static boolean isGreaterOrEqual(int a, int b) {
	return a >= b;
    }

    public static void update() {
	// On pointer devices the strip is 20 high while messages run and 0 once the queue is empty.
	if (isNonZero(GameScreen.hasPointer ? 1 : 0)) {
	    baseY = T[7];
	}
	if (isZero(state)) {
	    // Each frame moves a third of the remaining gap. Integer division stops the movement once
	    // the gap is under 3, so the check snaps the text to targetPos + 2. With targetPos 2 and
	    // width 240, curPos runs 240, 161, 108, 73, 50, … 5, then lands on 4.
	    curPos += (targetPos - curPos) / T[8];
	    if (isLessThan(curPos - targetPos, T[8])) {
		curPos = targetPos + T[9];
		state = T[9];
		timer = T[1];
	    }
	} else if (isEqual(state, T[9])) {
	    timer += T[10];
	    // The hold counts update calls up to the Label's own duration.
	    if (isGreaterThan(timer, current.duration))
	    {
		// move text to left
		state = T[8];
		timer = T[1];
	    }
	} else if (isEqual(state, T[8])) {
	    // Scrolls 6 per frame once the text's right end is left of targetPos + screenWidth - 160,
	    // and 2 per frame before that. The state ends when the right end passes targetPos.
	    if (isLessThan(curPos + textWidth, targetPos + GameScreen.screenWidth
		    - T[11])) {
		curPos -= T[12];
	    } else {
		curPos -= T[9];
	    }

	    if (isLessThan(curPos + textWidth, targetPos)) {
		state = T[3];
		timer = T[1];
	    }
	} else if (isEqual(state, T[3])) {
	    timer += T[10];
	    // Pauses for 11 calls, since timer must exceed 10.
	    if (isGreaterThan(timer, T[4])) {
		state = T[6];
		timer = T[1];
	    }
	} else if (isEqual(state, T[6])) {
	    if (isPositive(queue.size())) {
		// A dequeued label matching the current text is dropped and the state stays 5, so the next
		// update tries the following entry.
		Label newLabel = (Label) queue.firstElement();
		queue.removeElementAt(T[1]);

		// the same text is not shown twice in a row
		if (isNotNull(current) && isNonZero(newLabel.text.equals(current.text) ? 1 : 0)) {
		    return;
		}
		current = newLabel;
		textWidth = current.style.getTextWidth(current.text);

		timer = T[1];
		state = T[1];

		// New text starts at the right screen edge and slides left from there.
		curPos = GameScreen.screenWidth;
	    } else {
		current = null;
		if (isNonZero(GameScreen.hasPointer ? 1 : 0)) {
		    baseY = T[1];
		}
	    }
	}
    }

    public static void draw(ScaledGraphics g) {
	// The strip sits 16 lower while the game is paused.
	int textY = isNonZero(GameScreen.isPaused ? 1 : 0) ? T[0]
		: T[1];
	int width = GameScreen.screenWidth;

	if (isNotNull(current)) {
	    g.setClip(T[1], T[1],
		    GameScreen.screenWidth,
		    GameScreen.screenHeight);
	    if (isZero(GameScreen.hasPointer ? 1 : 0)) {
		FrameDrawer.drawFrame(T[2], textY - T[3],
			width + T[4], baseY + T[5],
			g);
	    } else {
		g.setColor(T[1]);
		g.fillRect(T[1], textY, width, baseY);
	    }

	    // The clip keeps the text inside a strip 5 taller than baseY, so text scrolling past
	    // either side is cut off.
	    g.setClip(T[1], textY, width, baseY + T[6]);
	    current.style.drawText(g, current.text, curPos, textY + T[6], T[1]);

	}
    }

    /**
     * msg must not be null, because each branch calls a method on it. An exact repeat of the
     * current text or of the last queued text is dropped.
     */
    public static void enqueue(String msg, int priority, BitmapFont font) {
	boolean smartSkip;

	if (isNotNull(current) && isNotNull(current.text)
		&& isNonZero(msg.equals(current.text) ? 1 : 0)) {
	    smartSkip = true;
	} else if (isPositive(queue.size())
		&& isNonZero(msg.equals(((Label) queue.lastElement()).text) ? 1 : 0)) {
	    smartSkip = true;
	} else if (isGreaterOrEqual(msg.length(), T[5])) {
	    // a message sharing the first characters is appended to the shown or queued one
	    if (isNotNull(current) &&
		    isNotNull(current.text) &&
		    isLessThan(state, T[8]) &&
		    isGreaterOrEqual(current.text.length(), T[5]) &&
		    isNonZero(msg.substring(T[1], T[5])
			    .equals(current.text.substring(T[1], T[5])) ? 1 : 0)) {

		// Starts at 7, inside the shared 8-character prefix, and advances while both strings
		// agree. With "Picked up gold" shown and "Picked up key" arriving, it stops at 10, so the
		// text becomes "Picked up gold, key". This merge into the current text happens only while
		// it is sliding in or holding (state below 3).
		int index = T[13];
		while (isLessThan(index, msg.length())
			&& isLessThan(index, current.text.length())
			&& isEqual(msg.charAt(index), current.text.charAt(index)))
		{
		    index++;
		}
		String addition = msg.substring(index, msg.length());

		current.text += ", " + addition;
		textWidth = current.style.getTextWidth(current.text);
		// Merging restarts the hold, so the longer text stays for a full duration.
		state = T[9];
		timer = T[1];

		smartSkip = true;
	    } else {
		String m;
		if (isPositive(queue.size())
			&& isGreaterOrEqual((m = ((Label) queue.lastElement()).text).length(), T[5])
			&& isNonZero(msg.substring(T[1], T[5])
				.equals(m.substring(T[1], T[5])) ? 1 : 0)) {
		    int index = T[13];

		    while (isLessThan(index, msg.length())
			    && isLessThan(index, m.length())
			    && isEqual(msg.charAt(index), m.charAt(index))) {
			index++;
		    }
		    String addition = msg.substring(index, msg.length());
		    ((Label) queue.lastElement()).text = new StringBuffer(m).append(", ").append(addition).toString();
		    smartSkip = true;
		} else {
		    smartSkip = false;
		}
	    }
	} else {
	    smartSkip = false;
	}
	if (isZero(smartSkip ? 1 : 0)) {
	    // On a 128-wide screen the slide stops at 1 instead of 2.
	    if (isEqual(GameScreen.screenWidth, T[14])) {
		targetPos = T[10];
	    }
	    // With more than 10 entries the oldest one is discarded first, so the queue holds at most
	    // 11.
	    if (isGreaterThan(queue.size(), T[4])) {
		queue.removeElementAt(T[1]);
	    }
	    queue.addElement(new Label(msg, font, priority));
	}
    }

    private static boolean isNotNull(Object a) {
	return a != null;
    }

    private static boolean isGreaterThan(int a, int b) {
	return a > b;
    }

    private static boolean isEqual(int a, int b) {
	return a == b;
    }

    private static boolean isPositive(int a) {
	return a > 0;
    }

    private static boolean isLessThan(int a, int b) {
	return a < b;
    }

    private static boolean isZero(int a) {
	return a == 0;
    }

    private static boolean isNonZero(int a) {
	return a != 0;
    }

}

package game2;

public final class ScrollResult {

	public static void cinitclone() {
	}

	static {
		Static.regClass(181);
		cinitclone();
	}

	public static void clears() {
	}

	// Row under the pointer, or -1.
	public int index;

	// Set when a row was tapped or held and released this frame.
	public boolean clicked;

	// Pointer drag in progress.
	public boolean active;

	/**
	 * A fresh result reports no row and no click until the scroller fills it in.
	 */
	public ScrollResult() {
		index = -1;
		clicked = false;
	}
}

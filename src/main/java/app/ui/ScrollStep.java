package app.ui;

// Result of SwipeScroller.nextStep(): the cell under the pointer (-1 while
// none is chosen), whether the release just made a selection, and whether a
// drag is still in progress.
public final class ScrollStep {
	/**
	 * -1 means no cell is chosen.
	 */
	public int index = -1;
	/**
	 * Set only on the release that made a selection.
	 */
	public boolean wrapped = false;
	public boolean moved;

	static {
		Static.regClass(181);
		cinitclone();
	}

	// Static-initialisation hook; this class has no static tables to rebuild.
	public static void cinitclone() {
	}

	public static void clears() {
	}
}

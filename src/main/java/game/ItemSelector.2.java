/*
 * Keeps a lazily built single instance holding a list of chat tabs (ChatEntry) with a wrapping
 * selection cursor, plus a separate list of strings kept free of duplicates. The constructor seeds
 * tabs of types 0, 1, 3 and 4 and gives each its starting lines. addItem and setItemAttribute add
 * tabs of type 2 on demand. reset drops the instance, so the next getInstance call rebuilds the
 * default tabs.
 */
package game;

public final class ItemSelector {

	/**
	 * Index into items read by getSelectedItem; selectNext and selectPrevious wrap it within
	 * 0..items.size()-1.
	 */
	public int selectedIndex;

	public ItemVector items;

	public ItemVector names;

	public static boolean isVisible;

	public static boolean isEnabled;

	public static boolean isLocked;

	public static boolean isFocused;

	private static ItemSelector instance;

	/**
	 * Filled by cinitclone from the static initializer before any constructor runs, so
	 * constants[2] (3) and constants[4] (2) are ready when the constructor and addItem read them.
	 */
	private static int[] constants;

	public ItemSelector() {
		items = new ItemVector();
		selectedIndex = 0;
		names = new ItemVector();

		items.addElement(new ChatEntry(StringConstants.tabType0Texts[0], 0));
		items.addElement(new ChatEntry(StringConstants.tabType1Texts[0], 1));
		items.addElement(new ChatEntry(StringConstants.tabType3Texts[0], 3));
		items.addElement(new ChatEntry(StringConstants.tabType4Texts[0], 4));

		// Tab 3 gets three starting lines, the third from tabType3Texts[constants[2]], index 3;
		// every seeded line is prefixed with 'c' and 8, giving "c8" before the text.
		ChatEntry entry = findItem(StringConstants.tabType3Texts[0]);
		entry.appendLine(new StringBuffer().append('c').append(8).append(StringConstants.tabType3Texts[1]).toString());
		entry.appendLine(new StringBuffer().append('c').append(8).append(StringConstants.tabType3Texts[2]).toString());
		entry.appendLine(new StringBuffer().append('c').append(8).append(StringConstants.tabType3Texts[constants[2]]).toString());

		findItem(StringConstants.tabType1Texts[0]).appendLine(
				new StringBuffer().append('c').append(8).append(StringConstants.tabType1Texts[1]).toString());
		findItem(StringConstants.tabType4Texts[0]).appendLine(
				new StringBuffer().append('c').append(8).append(StringConstants.tabType4Texts[1]).toString());
		findItem(StringConstants.tabType0Texts[0]).appendLine(
				new StringBuffer().append('c').append(8).append(StringConstants.tabType0Texts[1]).toString());
	}

	/**
	 * A linear scan keeps names free of repeats: adding "a" twice leaves one entry.
	 */
	public final void addString(String str) {
		for (int i = 0; i < names.size(); i++)
			if (((String) names.elementAt(i)).equals(str))
				return;
		names.addElement(str);
	}

	public final boolean containsString(String str) {
		for (int i = 0; i < names.size(); i++) {
			if (((String) names.elementAt(i)).equals(str)) {
				return true;
			}
		}
		return false;
	}

	private static boolean isNull(Object o) {
		return o == null;
	}

	public static void reset() {
		instance = null;
	}

	/**
	 * Wraps backwards: with four tabs, moving back from 0 lands on 3.
	 */
	public final void selectPrevious() {
		selectedIndex -= 1;
		if (selectedIndex < 0)
			selectedIndex = items.size() - 1;
	}

	/**
	 * Returns the first tab whose sender equals s, or null; setItemAttribute relies on that null
	 * to create the tab.
	 */
	public final ChatEntry findItem(String s) {
		for (int i = 0; i < items.size(); i++) {
			ChatEntry entry = (ChatEntry) items.elementAt(i);
			if (entry.sender.equals(s)) {
				return entry;
			}
		}
		return null;
	}

	public final void selectItem(ChatEntry chatEntry) {
		// indexOf gives -1 for a tab that is not in items.
		selectedIndex = items.indexOf(chatEntry);
	}

	static {
		Static.regClass(62);
	}

	/**
	 * New tabs take type constants[4], which is 2, and are appended at the end, so the indices of
	 * existing tabs stay valid.
	 */
	public final ChatEntry addItem(String s) {
		ChatEntry entry = new ChatEntry(s, constants[4]);
		if (!GameScreen.hasPointer)
			entry.appendLine("c2" + StringConstants.newTabHint);
		items.addElement(entry);
		return entry;
	}

	private static void initConstants() {
		constants = new int[5];
		constants[0] = 1;
		constants[1] = 0;
		constants[2] = 3;
		constants[3] = 4;
		constants[4] = 2;
	}

	public static void cinitclone() {
		initConstants();
	}

	public final void selectLast() {
		selectedIndex = items.size() - 1;
	}

	public final void setSelectedIndex(int i) {
		selectedIndex = i;
	}

	/**
	 * Removes only the first match, and addString never stores more than one.
	 */
	public final void removeString(String str) {
		for (int i = 0; i < names.size(); i++) {
			if (((String) names.elementAt(i)).equals(str)) {
				names.removeElementAt(i);
				return;
			}
		}
	}

	/**
	 * With four tabs, moving on from 3 returns to 0.
	 */
	public final void selectNext() {
		selectedIndex += 1;
		if (selectedIndex > items.size() - 1)
			selectedIndex = 0;
	}

	/**
	 * Creates the tab under key when it is missing, so the message is always stored somewhere.
	 */
	public final void setItemAttribute(String key, String attr, String value) {
		ChatEntry entry = findItem(key);
		if (isNull(entry)) {
			entry = addItem(key);
		}
		entry.appendMessage(attr, value);
	}

	public final ChatEntry getSelectedItem() {
		return ((ChatEntry) items.elementAt(selectedIndex));
	}

	static {
		cinitclone();
	}

	public static ItemSelector getInstance() {
		return isNull(instance) ? (instance = new ItemSelector()) : instance;
	}

	public static void clears() {
	}
}

/*
 * Holds the single shared list of TextBlock tabs, the selected tab index and a list of history
 * strings with no duplicates. The constructor creates four fixed tabs from the Strings title
 * arrays and seeds each with lines. Tabs are found by name with a linear scan, and setTabAttribute
 * creates a missing tab on demand. Next and previous selection wrap around the ends of the list.
 * The static block fills constants before any instance is built, because the constructor indexes
 * with them.
 */
package app.ui;

public final class TabManager
{
	/**
	 * Tab order here is the index order used by every selection method.
	 */
	public SyncVector tabs;
	/**
	 * setIndex and selectTab store this without a range check, while currentTab reads it directly,
	 * so it must point at an existing tab.
	 */
	public int currentIndex;
	public SyncVector history;
	public static boolean persistent;
	public static boolean animate;
	public static boolean showTabBar;
	public static boolean verbose;
	/**
	 * Created on the first getInstance call; reset drops it so the next call builds a fresh set of
	 * tabs.
	 */
	private static TabManager instance;
	private static int[] constants;
	static
	{
		Static.regClass(62);
		cinitclone();
	}
	
	private static boolean isZero(final int value)
	{
		return value == 0;
	}
	
	public static void cinitclone()
	{
		initConstants();
	}
	
	/**
	 * Creating the missing tab first means addMessage always has a tab to write into.
	 */
	public final void setTabAttribute(final String tabName, final String key, final String value)
	{
		TextBlock tab;
		if (isNull(tab = this.findTab(tabName)))
		{
			tab = this.addTab(tabName);
		}
		
		tab.addMessage(key, value);
	}
	
	private static boolean isGreater(final int value, final int other)
	{
		return value > other;
	}
	
	public final void setIndex(final int index)
	{
		this.currentIndex = index;
	}
	
	/**
	 * Returns the flag made from constants[0] on the first equal entry, and the one from
	 * constants[1] after a full scan without a match.
	 */
	public final boolean containsHistory(final String entry)
	{
		for (int i = constants[1]; isLess(i, this.history.size()); ++i)
		{
			if (isNonZero(((String) this.history.elementAt(i)).equals(entry) ? 1 : 0))
			{
				return constants[0] != 0;
			}
		}
		
		return constants[1] != 0;
	}
	
	/**
	 * Returns the first tab whose name equals the argument, or null when none does.
	 */
	public final TextBlock findTab(final String name)
	{
		for (int i = constants[1]; isLess(i, this.tabs.size()); ++i)
		{
			final TextBlock tab;
			if (isNonZero((tab = (TextBlock) this.tabs.elementAt(i)).name.equals(name) ? 1 : 0))
			{
				return tab;
			}
		}
		
		return null;
	}
	
	public final void selectLast()
	{
		this.currentIndex = this.tabs.size() - constants[0];
	}
	
	private static boolean isLess(final int value, final int other)
	{
		return value < other;
	}
	
	/**
	 * Moving past the last tab wraps to index constants[1].
	 */
	public final void selectNext()
	{
		this.currentIndex += constants[0];
		if (isGreater(this.currentIndex, this.tabs.size() - constants[0]))
		{
			this.currentIndex = constants[1];
		}
	}
	
	private static void initConstants()
	{
		constants = new int[5];
		constants[0] = " ".length();
		constants[1] = (0xe ^ 0x1f) & ~(0x3b ^ 0x2a);
		constants[2] = "   ".length();
		constants[3] = 0x4f ^ 0x4b;
		constants[4] = "  ".length();
	}
	
	/**
	 * Stepping below zero wraps to the last tab.
	 */
	public final void selectPrevious()
	{
		this.currentIndex -= constants[0];
		if (isNegative(this.currentIndex))
		{
			this.currentIndex = this.tabs.size() - constants[0];
		}
	}
	
	/**
	 * Only the first equal entry is removed; the break also stops the loop from running on after
	 * elements have shifted down.
	 */
	public final void removeHistory(final String entry)
	{
		for (int i = constants[1]; isLess(i, this.history.size()); ++i)
		{
			if (isNonZero(((String) this.history.elementAt(i)).equals(entry) ? 1 : 0))
			{
				this.history.removeElementAt(i);
				break;
			}
		}
	}
	
	/**
	 * The scan keeps each string in history at most once.
	 */
	public final void addHistory(final String entry)
	{
		for (int i = constants[1]; isLess(i, this.history.size()); ++i)
		{
			if (isNonZero(((String) this.history.elementAt(i)).equals(entry) ? 1 : 0))
			{
				return;
			}
		}
		
		this.history.addElement(entry);
	}
	
	private static boolean isNonZero(final int value)
	{
		return value != 0;
	}
	
	private static boolean isNegative(final int value)
	{
		return value < 0;
	}
	
	public final void selectTab(final TextBlock tab)
	{
		this.currentIndex = this.tabs.indexOf(tab);
	}
	
	public final TextBlock currentTab()
	{
		return (TextBlock) this.tabs.elementAt(this.currentIndex);
	}
	
	public static void reset()
	{
		TabManager.instance = null;
	}
	
	/**
	 * The wrapped line is added only when GameScreen.hasPointer is false.
	 */
	public final TextBlock addTab(final String name)
	{
		final TextBlock tab = new TextBlock(name, constants[4]);
		if (isZero(GameScreen.hasPointer ? 1 : 0))
		{
			tab.addWrapped("c2" + Strings.suffix);
		}
		
		this.tabs.addElement(tab);
		return tab;
	}
	
	public static TabManager getInstance()
	{
		if (isNull(TabManager.instance))
		{
			return TabManager.instance = new TabManager();
		}
		else
		{
			return TabManager.instance;
		}
	}
	
	/**
	 * In each title array, element constants[1] names the tab and later elements become its seeded
	 * lines. Lookups go by name, so with equal titles the first matching tab would get the lines.
	 */
	public TabManager()
	{
		this.tabs = new SyncVector();
		this.currentIndex = constants[1];
		this.history = new SyncVector();
		this.tabs.addElement(new TextBlock(Strings.titlesA[constants[1]], constants[1]));
		this.tabs.addElement(new TextBlock(Strings.titlesB[constants[1]], constants[0]));
		this.tabs.addElement(new TextBlock(Strings.titlesC[constants[1]], constants[2]));
		this.tabs.addElement(new TextBlock(Strings.titlesD[constants[1]], constants[3]));
		final TextBlock tab;
		(tab = this.findTab(Strings.titlesC[constants[1]])).addWrapped("c8" + Strings.titlesC[constants[0]]);
		tab.addWrapped("c8" + Strings.titlesC[constants[4]]);
		tab.addWrapped("c8" + Strings.titlesC[constants[2]]);
		this.findTab(Strings.titlesB[constants[1]]).addWrapped("c8" + Strings.titlesB[constants[0]]);
		this.findTab(Strings.titlesD[constants[1]]).addWrapped("c8" + Strings.titlesD[constants[0]]);
		this.findTab(Strings.titlesA[constants[1]]).addWrapped("c8" + Strings.titlesA[constants[0]]);
	}
	
	private static boolean isNull(final Object value)
	{
		return value == null;
	}
	
	/**
	 * Has an empty body.
	 */
	public static void clears()
	{
	}
}

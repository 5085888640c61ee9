/*
 * Keeps one shared list of chat entries with a selection cursor, plus a separate list of unique
 * strings. getInstance builds the instance on first use. The constructor seeds four entries of
 * types 0, 1, 3 and 4, and gives each extra lines from the later slots of its label array.
 * setItemProperty sends a message by name to an existing entry, or to a new type-2 entry made by
 * addItem. The select methods move selectedIndex, which selectedItem reads back, and reset drops
 * the instance so the next getInstance builds a freshly seeded one.
 */
package game2;

public final class Menu {
	
	public SynchronizedVector items = new SynchronizedVector();
	private static Menu instance;
	public static boolean visible;
	public static boolean enabled;
	public int selectedIndex;
	public SynchronizedVector stringItems;
	public static boolean locked;
	public static boolean dirty;

	/**
	 * Constant table read by every method here: g[0] is 1, g[1] is 0, g[2] is 3, g[3] is 4 and
	 * g[4] is 2.
	 */
	private static int[] g;
	
	static {
		Static.regClass(0x3e);
		cinitclone();
	}
	
	public static void cinitclone(){
		initConstants();
	}
	
	private static void initConstants(){
		g = new int[5];
		g[0] = 1;
		g[1] = 0;
		g[2] = 3;
		g[3] = 4;
		g[4] = 2;
	}

	public final void selectItem(ChatEntry pri){
		selectedIndex = items.indexOf(pri);
	}
	
	public final void selectNext(){
		// Steps forward by one and wraps past the last entry back to 0; with four items, index 3
		// becomes 4, which exceeds 3, so it resets to 0.
		selectedIndex += g[0];
		if(selectedIndex > items.size() - g[0]){
			selectedIndex = g[1];
		}
	}
	
	public final void selectPrevious(){
		selectedIndex -= g[0];
		// Stepping below 0 wraps to the last entry; on an empty list this leaves -1.
		if(selectedIndex < 0){
			selectedIndex = items.size() - g[0];
		}
	}
	
	public final void selectLast(){
		selectedIndex = items.size() - g[0];
	}
	
	public final void setSelectedIndex(int pri){
		selectedIndex = pri;
	}

	/**
	 * Linear scan that returns the first entry whose name equals chatname, or null when none does.
	 */
	public final ChatEntry findItem(String chatname){
		for(int eh=g[1];eh<items.size();eh++){
			ChatEntry item = (ChatEntry)items.elementAt(eh);
			if(item.name.equals(chatname) ){
				return item;
			}
		}
		return null;
		
	}

	/**
	 * Returns true at the first equal string and false otherwise, expressed as g[0] != 0 and g[1]
	 * != 0.
	 */
	public final boolean hasString(String text){
		for(int eh=g[1];eh<stringItems.size();eh++){
			if(((String)stringItems.elementAt(eh)).equals(text) ){
				return g[0] != 0;
			}
		}
		return g[1] != 0;
	}
	
	/**
	 * Keeps stringItems free of duplicates: the text is appended only when no equal string is
	 * already present.
	 */
	public final void addStringOnce(String text){
		for(int eh=g[1];eh<stringItems.size();eh++){
			if(((String)stringItems.elementAt(eh)).equals(text) ){
				return;
			}
		}

		stringItems.addElement(text);
	}
	
	public final void removeString(String text){
		// Removes only the first equal string; the break ends the loop right after the removal, so
		// the shifted indexes are never walked.
		for(int eh=g[1];eh<stringItems.size();eh++){
			if(((String)stringItems.elementAt(eh)).equals(text) ){
				stringItems.removeElementAt(eh);
				break;
			}
		}
	}
	
	public final ChatEntry selectedItem(){
		// No range check here, so callers rely on selectedIndex having been left inside the list.
		return (ChatEntry)items.elementAt(selectedIndex);
	}
	
	public static void reset(){
		instance = null;
	}
	
	public final ChatEntry addItem(String price){
		// New entries get type 2, and without pointer input they get one extra line before being
		// appended.
		ChatEntry f = new ChatEntry(price, g[4]);
		if(! GameCanvas.hasPointer){
			f.addLine( "c2" + StringConstants.suffix);
		}
		items.addElement(f);
		return f;
	}
	
	public static Menu getInstance(){
		if(instance == null){
			return instance = new Menu();
		}
		return instance;
	}
	
	public final void setItemProperty(String boiler, String pri, String pri2){
		// An unknown name gets a new entry, so its message is stored rather than dropped.
		ChatEntry lunch = findItem(boiler);
		if(lunch == null){
			lunch = addItem(boiler);
		}
		lunch.addMessage(pri, pri2);
	}
	
	public Menu(){
		selectedIndex = g[1];
		stringItems = new SynchronizedVector();

		// Seeds four entries named from slot 0 of each label array, with types 0, 1, 3 and 4.
		items.addElement( new ChatEntry( StringConstants.labelOne[g[1]], g[1] ) );
		items.addElement( new ChatEntry( StringConstants.labelTwo[g[1]], g[0] ) );
		items.addElement( new ChatEntry( StringConstants.labelThree[g[1]], g[2] ) );
		items.addElement( new ChatEntry( StringConstants.labelFour[g[1]], g[3] ) );
		
		ChatEntry lunch;
		// These lookups run only after all four entries exist; if two labels share a name, the
		// lines go to the earlier entry.
		lunch = findItem( StringConstants.labelThree[g[1]] );
		lunch.addLine( "c8" + StringConstants.labelThree[ g[0] ] );
		lunch.addLine( "c8" + StringConstants.labelThree[ g[4] ] );
		lunch.addLine( "c8" + StringConstants.labelThree[ g[2] ] );
		
		lunch = findItem( StringConstants.labelTwo[g[1]] );
		lunch.addLine( "c8" + StringConstants.labelTwo[ g[0] ] );
		
		lunch = findItem( StringConstants.labelFour[g[1]] );
		lunch.addLine( "c8" + StringConstants.labelFour[ g[0] ] );
		
		lunch = findItem( StringConstants.labelOne[g[1]] );
		lunch.addLine( "c8" + StringConstants.labelOne[ g[0] ] );
	}
	
	public static void clears(){}
}

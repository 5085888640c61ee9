/*
 * Keeps one shared instance that holds a list of ChatEntry items, a list of distinct strings and a
 * selection index into the items. The constructor seeds four fixed entries and gives each one or
 * three extra lines. Later entries come from addItem, usually through setItemAttribute, which
 * finds an entry by its kind or creates one and then appends a message. The select methods move
 * the index cyclically over the items, and getSelectedItem reads the entry at it. The constants
 * table must be filled, as the static block does at class load, before any instance is built.
 */
package game;

public final class ItemSelector {
    public static boolean isFocused = false;
    public static boolean isLocked = false;
    public static boolean isEnabled;
    public static boolean isVisible;
    /**
     * Created lazily by getInstance and dropped by reset, so the next getInstance call builds a
     * fresh selector with the four starting entries again.
     */
    private static ItemSelector instance;
    /**
     * Strings kept without duplicates by addString; removeString takes out the first match and
     * containsString tests membership, all compared with equals.
     */
    public SyncVector names;
    /**
     * Index into items, not names; nothing here range-checks it, so getSelectedItem depends on the
     * select methods or callers to keep it valid.
     */
    public int selectedIndex;
    public SyncVector items = new SyncVector();
    /**
     * Filled by initConstants: index 0 is 1, index 1 is 0, index 2 is 3, index 3 is 4 and index 4
     * is 2. They serve as plain integers and, through != 0, as the true and false results of
     * containsString.
     */
    private static int[] constants;

    static {
        Static.regClass(62);
        ItemSelector.cinitclone();
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    public final void setItemAttribute(String itemName, String sender, String message) {
        ChatEntry entry;
        // Reuses the first entry whose kind equals itemName and appends a new one only when none
        // exists, so repeated calls for one name collect messages in a single entry.
        if (ItemSelector.isNull(entry = this.findItem(itemName))) {
            entry = this.addItem(itemName);
        }
        entry.appendMessage(sender, message);
    }

    private static boolean isGreaterThan(int value, int target) {
        return value > target;
    }

    public final void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    public final boolean containsString(String text) {
        int index = ItemSelector.constants[1];
        do {
            if (ItemSelector.isLessThan(index, this.names.size())) {
                if (!ItemSelector.isNonZero((this.names.elementAt(index)).equals(text) ? 1 : 0)) {
                    ++index;
                    continue;
                }
                // Yields true on the first equal string and false once the whole list has been
                // scanned; an empty list gives false at once.
                return ItemSelector.constants[0] != 0;
            }
            return ItemSelector.constants[1] != 0;
        } while (true);
    }

    public final ChatEntry findItem(String name) {
        int index = ItemSelector.constants[1];
        do {
            if (ItemSelector.isLessThan(index, this.items.size())) {
                ChatEntry entry = (ChatEntry)this.items.elementAt(index);
                // Matches on the entry's kind field and returns the first hit in list order, or
                // null when nothing matches, which setItemAttribute uses to decide whether to
                // create an entry.
                if (!ItemSelector.isNonZero((entry.kind.equals(name) ? 1 : 0))) {
                    ++index;
                    continue;
                }
                return entry;
            }
            return null;
        } while (true);
    }

    public final void selectLast() {
        // Points at the last item; an empty list gives -1.
        this.selectedIndex = this.items.size() - ItemSelector.constants[0];
    }

    private static boolean isLessThan(int value, int target) {
        return value < target;
    }

    public final void selectNext() {
        ++this.selectedIndex;
        // Wraps past the last item back to 0: with four items, index 3 steps to 4, which is
        // greater than 3, so it resets to 0.
        if (ItemSelector.isGreaterThan(this.selectedIndex, this.items.size() - ItemSelector.constants[0])) {
            this.selectedIndex = ItemSelector.constants[1];
        }
    }

    private static void initConstants() {
        ItemSelector.constants = new int[5];
        ItemSelector.constants[0] = " ".length();
        ItemSelector.constants[1] = 0;
        ItemSelector.constants[2] = "   ".length();
        ItemSelector.constants[3] = 4;
        ItemSelector.constants[4] = "  ".length();
    }

    public final void selectPrevious() {
        --this.selectedIndex;
        // Wraps below 0 to the last item: with four items, index 0 steps to -1 and then becomes 3.
        if (ItemSelector.isNegative(this.selectedIndex)) {
            this.selectedIndex = this.items.size() - ItemSelector.constants[0];
        }
    }

    public final void removeString(String text) {
        int index = ItemSelector.constants[1];
        do {
            if (ItemSelector.isLessThan(index, this.names.size())) {
                // Only the first equal string is removed; when every string arrived through
                // addString it is the only one.
                if (ItemSelector.isNonZero((this.names.elementAt(index)).equals(text) ? 1 : 0)) {
                    this.names.removeElementAt(index);
                    return;
                }
            } else {
                break;
            }
            ++index;
        } while (true);
    }

    public final void addString(String text) {
        int index = ItemSelector.constants[1];
        do {
            if (ItemSelector.isLessThan(index, this.names.size())) {
                // An equal string already present ends the call, so strings added through this
                // method never appear twice.
                if (ItemSelector.isNonZero((this.names.elementAt(index)).equals(text) ? 1 : 0)) {
                    return;
                }
            } else {
                break;
            }
            ++index;
        } while (true);
        this.names.addElement(text);
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    public final void selectItem(ChatEntry entry) {
        // The index is whatever indexOf reports, so an entry missing from items leaves an index
        // that getSelectedItem cannot use.
        this.selectedIndex = this.items.indexOf(entry);
    }

    public final ChatEntry getSelectedItem() {
        return (ChatEntry)this.items.elementAt(this.selectedIndex);
    }

    public static void reset() {
        ItemSelector.instance = null;
    }

    public final ChatEntry addItem(String name) {
        // New entries get 2 as the second constructor argument, while the four built-in entries
        // get 0, 1, 3 and 4.
        ChatEntry entry = new ChatEntry(name, ItemSelector.constants[4]);
        // The extra opening line is added only when GameScreen.hasPointer is false.
        if (ItemSelector.isZero(GameScreen.hasPointer ? 1 : 0)) {
            entry.appendLine(new StringBuffer("c2").append(EncryptedStrings.newEntryText).toString());
        }
        this.items.addElement(entry);
        return entry;
    }

    public static ItemSelector getInstance() {
        if (ItemSelector.isNull(ItemSelector.instance)) {
            ItemSelector.instance = new ItemSelector();
        }
        return ItemSelector.instance;
    }

    public ItemSelector() {
        this.selectedIndex = ItemSelector.constants[1];
        this.names = new SyncVector();
        // Element 0 of each text array is the name passed to the entry, and findItem later matches
        // against it.
        this.items.addElement(new ChatEntry(EncryptedStrings.firstEntryTexts[ItemSelector.constants[1]], ItemSelector.constants[1]));
        this.items.addElement(new ChatEntry(EncryptedStrings.secondEntryTexts[ItemSelector.constants[1]], ItemSelector.constants[0]));
        this.items.addElement(new ChatEntry(EncryptedStrings.thirdEntryTexts[ItemSelector.constants[1]], ItemSelector.constants[2]));
        this.items.addElement(new ChatEntry(EncryptedStrings.fourthEntryTexts[ItemSelector.constants[1]], ItemSelector.constants[3]));
        // Each findItem here must find the entry just added, because its result is used without a
        // null check. The third entry gets elements 1, 2 and 3 of its array, the others only
        // element 1, each prefixed with c8.
        ChatEntry entry = this.findItem(EncryptedStrings.thirdEntryTexts[ItemSelector.constants[1]]);
        entry.appendLine(new StringBuffer("c8").append(EncryptedStrings.thirdEntryTexts[ItemSelector.constants[0]]).toString());
        entry.appendLine(new StringBuffer("c8").append(EncryptedStrings.thirdEntryTexts[ItemSelector.constants[4]]).toString());
        entry.appendLine(new StringBuffer("c8").append(EncryptedStrings.thirdEntryTexts[ItemSelector.constants[2]]).toString());
        this.findItem(EncryptedStrings.secondEntryTexts[ItemSelector.constants[1]]).appendLine(new StringBuffer("c8").append(EncryptedStrings.secondEntryTexts[ItemSelector.constants[0]]).toString());
        this.findItem(EncryptedStrings.fourthEntryTexts[ItemSelector.constants[1]]).appendLine(new StringBuffer("c8").append(EncryptedStrings.fourthEntryTexts[ItemSelector.constants[0]]).toString());
        this.findItem(EncryptedStrings.firstEntryTexts[ItemSelector.constants[1]]).appendLine(new StringBuffer("c8").append(EncryptedStrings.firstEntryTexts[ItemSelector.constants[0]]).toString());
    }

    public static void cinitclone() {
        // Must run before any instance is built, since the constructor and every method read
        // constants.
        ItemSelector.initConstants();
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    public static void clears() {
    }
}

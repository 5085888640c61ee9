/*
 * Holds one lazily created menu that can be reset. The menu is an ordered list of Message entries
 * with a selection index that wraps at both ends, plus a list of string tags that never holds
 * duplicates. The constructor adds four entries, then looks each one up again by its text to
 * attach extra wrapped lines, so findItem serves both setup and setValue. The constants come from
 * a small static table filled in a static initializer, which runs before any instance can be
 * built.
 */
package app.game;

public final class MenuModel {
    public static boolean enabled;
    /**
     * initConstants fills this as {1, 0, 3, 4, 2}, and the code uses index 0 as the step of one
     * and index 1 as zero.
     */
    private static int[] keyTypes;
    private static MenuModel instance;
    public static boolean invertSelection;
    public static boolean showLabels;
    public static boolean showIcons;
    /**
     * Position in items of the selected entry. Only selectNext and selectPrevious keep it in
     * range; setIndex and selectItem store whatever they are given.
     */
    public int index;
    public SyncVector items;
    public SyncVector tags;

    static {
        Static.regClass(62);
    }

    /**
     * Adds the four fixed entries with second arguments 0, 1, 3 and 4, while addItem always passes
     * 2.
     */
    public MenuModel() {

        this.items = new SyncVector();
        this.index = 0;
        this.tags = new SyncVector();

        Message message;

        // Element 0 of each string array is the entry text. The findItem lookups below need that
        // text to match exactly, and if two texts were equal the first entry would get every extra
        // line.
        this.items.addElement(new Message(AppStrings.ContentMenu[keyTypes[1]], keyTypes[1]));
        this.items.addElement(new Message(AppStrings.DificultMenu[keyTypes[1]], keyTypes[0]));
        this.items.addElement(new Message(AppStrings.MusicMenu[keyTypes[1]], keyTypes[2]));
        this.items.addElement(new Message(AppStrings.ExitMenu[keyTypes[1]], keyTypes[3]));

        (message = this.findItem(AppStrings.MusicMenu[keyTypes[1]]))
                .addWrapped(new StringBuffer("c8").append(AppStrings.MusicMenu[keyTypes[0]])
                        .toString());
        // The music entry gets three wrapped lines, MusicMenu elements 1, 2 and 3 in that order.
        // The other entries each get only element 1 of their own array, always behind the same
        // prefix.
        message.addWrapped(new StringBuffer("c8")
                .append(AppStrings.MusicMenu[keyTypes[4]]).toString());
        message.addWrapped(new StringBuffer("c8")
                .append(AppStrings.MusicMenu[keyTypes[2]]).toString());

        this.findItem(AppStrings.DificultMenu[keyTypes[1]]).addWrapped(
                new StringBuffer("c8").append(AppStrings.DificultMenu[keyTypes[0]])
                        .toString());

        this.findItem(AppStrings.ExitMenu[keyTypes[1]]).addWrapped(
                new StringBuffer("c8").append(AppStrings.ExitMenu[keyTypes[0]])
                        .toString());

        this.findItem(AppStrings.ContentMenu[keyTypes[1]]).addWrapped(
                new StringBuffer("c8").append(AppStrings.ContentMenu[keyTypes[0]])
                        .toString());
    }

    private static boolean greaterThan(final int key, final int myKey) {
        return key > myKey;
    }

    private static boolean lessThan(final int key, final int myKey) {
        return key < myKey;
    }

    private static void initConstants() {
        keyTypes = new int[5];
        keyTypes[0] = 0B0001;
        keyTypes[1] = 0B00;
        keyTypes[2] = 3;
        keyTypes[3] = 4;
        keyTypes[4] = 004 >> 01;
    }

    /**
     * The next getInstance call builds a new model with only the four fixed entries, so added
     * items, tags and the selection are lost.
     */
    public static void reset() {
        instance = null;
    }

    public static MenuModel getInstance() {
        if (isNull(instance)) {
            return instance = new MenuModel();
        }

        return instance;
    }

    private static boolean isNegative(final int key) {
        return key < 0;
    }

    private static boolean isZero(final int key) {
        return key == 0;
    }

    private static boolean isNonZero(final int key) {
        return !(key == 0);
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * Appends the entry at the end with second argument 2. When GameCanvas reports no pointer, it
     * first attaches a key hint line with its own prefix.
     */
    public final Message addItem(final String text) {

        final Message message = new Message(text, keyTypes[4]);

        if (isZero(GameCanvas.hasPointer ? 1 : 0)) {
            message.addWrapped(new StringBuffer("c2").append(AppStrings.KeyHint)
                    .toString());
        }

        this.items.addElement(message);
        return message;
    }

    /**
     * Scans linearly with String.equals and ignores a string that is already present, which is why
     * removeTag can stop at the first match.
     */
    public final void addTag(final String s) {
        int n = 0;
        while (lessThan(n, this.tags.size())) {
            if (isNonZero(((String) this.tags.elementAt(n)).equals(s) ? 1 : 0)) {
                return;
            }
            n++;
        }
        this.tags.addElement(s);
    }

    /**
     * Returns the first entry whose text equals s, or null when none does.
     */
    public final Message findItem(final String s) {
        int n = 0;
        while (lessThan(n, this.items.size())) {
            Message message;
            if (isNonZero((message = (Message) this.items.elementAt(n)).text.equals(s) ? 1 : 0)) {
                return message;
            }
            n++;
        }
        return null;
    }

    public final Message getCurrentItem() {
        return (Message) this.items.elementAt(this.index);
    }

    /**
     * Returns the table comparison 1 != 0 (true) on a match and 0 != 0 (false) otherwise.
     */
    public final boolean hasTag(final String s) {
        int n = 0;
        while (lessThan(n, this.tags.size())) {
            if (isNonZero(((String) this.tags.elementAt(n)).equals(s) ? 1 : 0)) {
                return keyTypes[0] != 0;
            }
            n++;
        }
        return keyTypes[1] != 0;
    }

    public final void removeTag(final String s) {
        int n = 0;
        while (lessThan(n, this.tags.size())) {
            if (isNonZero(((String) this.tags.elementAt(n)).equals(s) ? 1 : 0)) {
                this.tags.removeElementAt(n);
                return;
            }
            n++;
        }
    }

    public final void selectItem(final Message message) {
        this.index = this.items.indexOf(message);
    }

    /**
     * Stores size minus 1, so an empty list gives -1.
     */
    public final void selectLast() {
        this.index = this.items.size() - keyTypes[0];
    }

    /**
     * With 4 entries and index 3, the step gives 4, which is greater than 3, so the index wraps to
     * 0.
     */
    public final void selectNext() {
        this.index += keyTypes[0];
        if (greaterThan(this.index, this.items.size() - keyTypes[0])) {
            this.index = keyTypes[1];
        }
    }

    /**
     * From index 0 the step gives -1, which wraps to size - 1, for example 3 with four entries.
     */
    public final void selectPrevious() {
        this.index -= keyTypes[0];
        if (isNegative(this.index)) {
            this.index = this.items.size() - keyTypes[0];
        }
    }

    public final void setIndex(final int index) {
        this.index = index;
    }

    /**
     * Creates the entry through addItem when no text matches, so a new entry lands at the end and
     * may get the key hint; then it attaches the labeled pair.
     */
    public final void setValue(final String s, final String s2, final String s3) {
        Message item;
        if (isNull(item = this.findItem(s))) {
            item = this.addItem(s);
        }
        item.addLabeled(s2, s3);
    }

    static {
        // Runs after the registration block and fills the constant table before any constructor
        // reads it.
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
        initConstants();
    }
}

/*
 * Keeps one named chat channel as a list of display lines. addLine and addMessage wrap incoming
 * text with wrapWords at width 160 and append it. Before appending, each checks whether the open
 * chat view sits on this entry's last line; if so, it scrolls to the bottom afterwards. Both then
 * trim the list to 50 lines.
 */
package game2;

public final class ChatEntry {
    public String name;
    public SynchronizedVector lines = new SynchronizedVector();
    public long timestamp = 0L;
    public int capacity;

    static {
        Static.regClass(110);
        cinitclone();
    }

    public ChatEntry(String name, int capacity) {
        this.name = name;
        this.capacity = capacity;
    }

    public ChatEntry() {
    }

    public final void addLine(String line) {
        // The test uses lines.size() before anything is appended, so "at the bottom" means the
        // view was on the old last line.
        boolean scroll = false;
        // keep the view at the bottom if it was showing the last line of this entry
        if (Game.chatOpen && Menu.getInstance().selectedItem() == this && Game.chatScroll == lines.size() - 1)
            scroll = true;
        // Each wrapped piece becomes its own line, so one long text can add several lines and push
        // older ones out in trim.
        final SynchronizedVector wrapped = BitmapFont.fontMono.wrapWords(line, 160);
        int i = 0;
        while (i < wrapped.size()) {
            lines.addElement(wrapped.elementAt(i));
            ++i;
        }
        if (scroll)
            Game.getInstance().scrollToBottom();
        this.trim();
    }

    public final void addMessage(String sender, String line) {
        boolean scroll = false;
        if (Game.chatOpen && Menu.getInstance().selectedItem() == this && Game.chatScroll == lines.size() - 1)
            scroll = true;
        // A header line naming the sender comes before the wrapped body, so every message costs at
        // least two lines.
        lines.addElement(StringDecoder.decode("") + sender);
        final SynchronizedVector wrapped = BitmapFont.fontMono.wrapWords(line, 160);
        int i = 0;
        while (i < wrapped.size()) {
            lines.addElement("" + wrapped.elementAt(i));
            ++i;
        }
        if (scroll)
            Game.getInstance().scrollToBottom();
        this.trim();
    }

    // keeps at most 50 lines, never removing the first one
    private void trim() {
        // For example, 52 lines lead to two removals at index 1, dropping the second and third
        // oldest lines.
        while (lines.size() > 50)
            lines.removeElementAt(1);
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }
}

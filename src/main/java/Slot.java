// Keeps one list row and its display state.
public final class Slot {
    public int chapter;
    public int verse;
    /**
     * Starts empty so a row can be shown before text is set.
     */
    public String text = "";
    public Post highlight;
    public int color;

    static {
        Static.regClass(100);
        cinitclone();
    }

    public Slot() {
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}

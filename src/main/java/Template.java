/**
 * Data holder grouping Sprite2 entries, a label, names and numeric fields. Sprite2.draw uses
 * weight as its frame.
 */
public final class Template {
    public Sprite2[] frames;
    public String label;
    public String[] names;
    public byte code;
    public int width;
    public int weight;
    public int kind;

    static {
        Static.regClass(184);
        cinitclone();
    }

    public static void cinitclone() {	}

    public static void clears() {	}

}

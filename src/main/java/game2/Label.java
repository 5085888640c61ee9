/*
 * Holds display text with its font and priority. The one-argument constructor uses the mono font
 * and the default priority 20, taken from the defaults table that the static initializer fills.
 */
package game2;

public final class Label {
    public String text;
    BitmapFont font;
    public int priority;
    private static int[] defaults;

    public Label(String text) {
        this.font = BitmapFont.fontMono;
        this.text = text;
        this.priority = Label.defaults[0];
    }

    public Label(String text, BitmapFont font, int priority) {
        this.font = font;
        this.text = text;
        this.priority = priority;
    }

    public static void cinitclone() {
        initDefaults();
    }

    private static void initDefaults() {
        Label.defaults = new int[1];
        Label.defaults[0] = 20;
    }

    static {
        Static.regClass(153);
        cinitclone();
    }

    public static void clears() {}
}

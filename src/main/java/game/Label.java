/*
 * Holds a display text, a BitmapFont and an integer priority. The one-argument constructor uses
 * BitmapFont.defaultFont and a priority computed once in the static initializer, while the
 * three-argument constructor stores its arguments unchanged.
 */
package game;

public final class Label {
    public String text;
    BitmapFont font;
    public int priority;

    static {
        Static.regClass(153);
        cinitclone();
    }

    public static void cinitclone() {
        initDefaults();
    }

    private static void initDefaults() {
        defaults = new int[1];
        defaults[0] = 0x77 ^ 0x63;
    }

    public Label(String text) {
        font = BitmapFont.defaultFont;
        this.text = text;
        priority = defaults[0];
    }

    public Label(String text, BitmapFont font, int priority) {
        this.font = font;
        this.text = text;
        this.priority = priority;
    }

    private static int[] defaults;

    public static void clears() {
    }
}

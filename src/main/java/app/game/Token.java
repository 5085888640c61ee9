/*
 * Holds a text string together with a BitmapFont and an int count; the one-argument constructor
 * supplies BitmapFont.fontMenu and the default count.
 */
package app.game;

public final class Token {

    private static int[] defaults;
    static {
        Static.regClass(153);
        cinitclone();
    }
    public static void cinitclone() { initDefaults(); }
    private static void initDefaults() {
        defaults = new int[1];
        // 0x77 XOR 0x63 is 0x14, so the default count is 20.
        defaults[0] = 0x77 ^ 0x63;
    }

    BitmapFont type;
    public int count;

    public String text;


    public Token(String text, BitmapFont type, int i) {
        this.type = type;
        this.text = text;
        this.count = i;
    }

    public Token(String text) {
        this.type = BitmapFont.fontMenu;
        this.text = text;
        this.count = defaults[0];
    }

    public static void clears() {}
}

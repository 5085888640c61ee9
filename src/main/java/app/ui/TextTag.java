/*
 * Pairs a label string with a BitmapFont style and an integer priority. The one-argument
 * constructor fills in scoreFont and the priority stored in defaults.
 */
package app.ui;

public final class TextTag
{
    BitmapFont style;
    private static int[] defaults;
    public int priority;
    public String label;
    
    static {
        Static.regClass(153);
        initStatics();
    }
    
    public static void initStatics() {
        initDefaults();
    }
    
    private static void initDefaults() {
        (TextTag.defaults = new int[" ".length()])[0] = (0x77 ^ 0x63);
    }
    
    public TextTag(final String s) {
        this.style = BitmapFont.scoreFont;
        this.label = s;
        // defaults is filled by the static block, so this read sees the built array whenever an
        // instance is constructed.
        this.priority = TextTag.defaults[0];
    }
    
    public TextTag(final String label, final BitmapFont style, final int priority) {
        this.style = style;
        this.label = label;
        this.priority = priority;
    }
    
    public static void resetStatics() {
    }
}

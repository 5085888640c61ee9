/*
 * Holds a single shared set of text and input layout values, created at class load and reached
 * through getInstance. The static block calls cinitclone, which fills the constants table and then
 * builds the instance, because the constructor copies every field from that table. The instance is
 * never rebuilt.
 */
package game3;

public final class Settings {
    public int defaultState;
    public int lineSpacing;
    public int fontSize;
    public int volume;
    public int timeout;
    public int borderWidth;
    public int padding;
    public int maxLength;
    public int cursorSize;
    /**
     * Null until the static block has run; getInstance returns it without creating one.
     */
    private static Settings instance;
    private static int[] constants;

    /**
     * Must run before any construction, since the constructor reads indices 0 to 8.
     */
    private static void initConstants() {
        Settings.constants = new int[9];
        Settings.constants[0] = (125 ^ 115) & ~(1 ^ 15);
        Settings.constants[1] = 92 ^ 81;
        Settings.constants[2] = (243 ^ 151 ^ (112 ^ 23)) << " ".length();
        Settings.constants[3] = 38 ^ 34;
        Settings.constants[4] = 37 ^ 46;
        Settings.constants[5] = "  ".length();
        Settings.constants[6] = (176 ^ 151 ^ (105 ^ 73));
        Settings.constants[7] = (47 ^ 46) << "   ".length();
        Settings.constants[8] = 43 ^ 36;
    }

    public static void cinitclone() {
        initConstants();
        Settings.instance = new Settings();
    }

    public static Settings getInstance() {
        return Settings.instance;
    }

    /**
     * Public, so extra instances can be made. They copy the same constants but do not replace the
     * shared instance.
     */
    public Settings() {
        this.fontSize = Settings.constants[1];
        this.lineSpacing = Settings.constants[2];
        this.padding = Settings.constants[3];
        this.cursorSize = Settings.constants[4];
        this.borderWidth = Settings.constants[5];
        this.maxLength = Settings.constants[6];
        this.timeout = Settings.constants[7];
        this.volume = Settings.constants[8];
        this.defaultState = Settings.constants[0];
    }

    public static void clears() {
    }

    static {
        Static.regClass(170);
        cinitclone();
    }
}

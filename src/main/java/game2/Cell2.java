/*
 * Plain data holder for weight, level and mode; registers id 13 when loaded.
 */
package game2;

public final class Cell2 {
    public short weight;
    public byte level;
    public byte mode;

    static {
        Static.regClass(13);
        cinitclone();
    }

    public static void cinitclone() {
    }
    public static void clears() {
    }
}

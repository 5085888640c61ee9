/*
 * Pairs a kind code with a path template; ImageRef puts its index in place of each '#' in that
 * path.
 */
package game;

public final class ImageInfo {
    public int kind;
    public String path;

    static {
        Static.regClass(160);
        ImageInfo.cinitclone();
    }

    public ImageInfo() {
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}

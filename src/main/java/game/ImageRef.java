/*
 * Builds a display name from an ImageInfo path template by putting the ref's index in place of
 * '#'. getName computes the name on its first call and returns cachedName after that, so later
 * changes to index or info do not change the result.
 */
package game;

public final class ImageRef {
    public ImageInfo info;
    private String cachedName;
    public int index;
    private static int[] constants;

    static {
        Static.regClass(8);
        ImageRef.cinitclone();
    }

    public static void cinitclone() {
        ImageRef.initConstants();
    }

    public final String getName() {
        // The first call needs info to be non-null; the name is only built once.
        if (ImageRef.isNull(this.cachedName)) {
            // three kinds show the value divided by 1000
            if (ImageRef.isNotEqual(this.info.kind, constants[0]) && ImageRef.isNotEqual(this.info.kind, constants[1]) && ImageRef.isNotEqual(this.info.kind, constants[2])) {
                // Other kinds use the integer as is: index 7 with path "a#" gives "a7".
                this.cachedName = StringUtil.replaceAll(this.info.path, "#", String.valueOf(this.index));
            } else {
                // For the three special kinds, index 2500 becomes 2.5 before being put into the
                // path.
                float val = this.index / 1000.0f;
                this.cachedName = StringUtil.replaceAll(this.info.path, "#", String.valueOf(val));
            }
        }
        return this.cachedName;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isNull(Object x) {
        return x == null;
    }

    /**
     * The three kind codes 62, 64 and 70 select the divided-by-1000 form.
     */
    private static void initConstants() {
        constants = new int[3];
        ImageRef.constants[0] = 0x30 ^ 0xE;
        ImageRef.constants[1] = 0x40 ^ 0;
        ImageRef.constants[2] = 0x40 ^ 6;
    }

    public static void clears() {
    }
}

/*
 * Produces a caption's display text by putting its time value in place of each '#' in its Tag's
 * label, then caching the result. Tag types 62, 64 and 70 show the value as seconds; every other
 * type shows the raw number.
 */
package game2;

public final class Caption {

    private static int[] constants;
    public Tag info;
    private String cachedText;
    public int timeMillis;

    static {
        Static.regClass(8);
        cinitclone();
    }

    public final String getText() {
        // The text is built only once, so later changes to timeMillis or info are not reflected in
        // what is returned.
        if (isNull(cachedText)) {
            if (isNotEqual(info.type, constants[0])) {
                if (isNotEqual(info.type, constants[1])) {
                    if (isNotEqual(info.type, constants[2])) {
                        // Other types insert the integer itself; for example, timeMillis 2500 with
                        // label "# ms" gives "2500 ms".
                        cachedText = Utils.replace(info.label, "#", String.valueOf(timeMillis));
                        return cachedText;
                    }
                }
            }

            // these types show the value in seconds
            int i = timeMillis;
            // Float division gives one decimal at least: 2500 becomes "2.5", and 3000 becomes
            // "3.0".
            float f = i / 1000.0F;
            cachedText = Utils.replace(info.label, "#", String.valueOf(f));
        }
        return cachedText;
    }

    private static boolean isNotEqual(int x, int y) {
        return x != y;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    public static void cinitclone() {
        initConstantTable();
    }

    private static void initConstantTable() {
        // These three Tag types select the seconds format in getText.
        constants = new int[3];
        constants[0] = 62;
        constants[1] = 64;
        constants[2] = 70;
    }

    public static void clears() {
    }
}

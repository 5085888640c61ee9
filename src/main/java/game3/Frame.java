/*
 * Turns a TileInfo name template into display text by replacing each "#" with this frame's time.
 * The result is built on the first getLabel call and cached, and the static block fills the type
 * table before any instance can use it.
 */
package game3;

public final class Frame {

    private static int[] constants;
    public int time;
    public TileInfo tile;
    private String label;

    static {
        Static.regClass(8);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    // Builds the label once; some types show the time in seconds
    public String getLabel() {
        // The label is cached, so later changes to time or tile do not show up once getLabel has
        // run.
        if (label == null) {
            if (tile.type == constants[0] || tile.type == constants[1] || tile.type == constants[2]) {
                // Types 62, 64 and 70 get the time divided by 1000 as a float, so a time of 1500
                // gives "1.5". Any other type gets the raw integer, "1500".
                float seconds = (float) time / 1000.0F;
                label = Util.replaceAll(tile.name, "#", String.valueOf(seconds));
            } else {
                label = Util.replaceAll(tile.name, "#", String.valueOf(time));
            }
        }
        return label;
    }

    private static void initConstants() {
        constants = new int[3];
        constants[0] = 62;
        constants[1] = 64;
        constants[2] = 70;
    }

    public static void clears() {
    }
}

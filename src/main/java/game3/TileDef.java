/*
 * Holds one tile definition: template and effect indices, depth, label, names, a kind byte and the
 * Tile3 instances that use it. Tile3.draw passes depth to SpriteSheet.drawFrameFlipped.
 */
package game3;

public final class TileDef {

    public int template;
    public int effectId;
    public int depth;
    public String label;
    public String[] names;
    public byte kind;
    public Tile3[] tiles;

    static {
        Static.regClass(184);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}

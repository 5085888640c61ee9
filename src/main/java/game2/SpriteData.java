/*
 * Holds the sprite resources of one entity type: images, raw header and data bytes, frame and
 * palette tables, bounds and tile parts. The constructor only preallocates a four-slot palette
 * table and a matching four-byte buffer and sets kind to zero. All other fields stay null or zero
 * until assigned elsewhere.
 */
package game2;

import javax.microedition.lcdui.Image;

// SpriteData - holds sprite data for an entity type
public final class SpriteData {

    private static final byte KIND_ZERO = 0;
    private static final int MAX_PALETTES = 4;
    public Image[] images;
    public byte[] header;
    public byte[] data;
    public String name;
    public Bounds[] sprites;
    public short width;
    public byte kind;
    public TileMap[] parts;
    public byte subFlags;
    public byte[][] frames;
    public byte[][] palettes;
    public int frameCount;
    public byte[] buffer;
    public byte flags;
    public byte count;

    public SpriteData() {
        // Four slots, each null until a palette array is stored.
        palettes = new byte[MAX_PALETTES][];
        kind = KIND_ZERO;
        buffer = new byte[MAX_PALETTES];
    }

    // -----------------------------------------------------------------------
    public static void cinitclone() {
    }

    // -----------------------------------------------------------------------
    public static void clears() {
    }

    // -----------------------------------------------------------------------
    static {
        Static.regClass(95);
        cinitclone();
    }
}

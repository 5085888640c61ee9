/*
 * Holds the fields of one loaded frame set, such as raw bytes, name, header and data arrays, tile
 * parts, rectangles and decoded images. The static block fills the constants table first, because
 * the field initializers read it.
 */
package app.ui;

import javax.microedition.lcdui.Image;

public final class FrameData {
    public byte[] buffer;
    /**
     * Starts at 0, since constants[0] is 0x2D & ~0x2D.
     */
    public byte type = (byte)FrameData.constants[0];
    public String name;
    public byte mode;
    public short count;
    public byte[] header;
    public byte[] data;
    private static int[] constants;
    public byte kind;
    public TileData[] parts;
    public int frameCount;
    public Image[] images;
    /**
     * Four empty chunk slots, because constants[1] evaluates to 4. The constructor sizes buffer
     * the same way.
     */
    public byte[][] chunks = new byte[FrameData.constants[1]][];
    public byte flags;
    public Rect[] sprites;
    public byte[][] frames;

    static {
        Static.regClass(95);
        FrameData.cinitclone();
    }

    private static void initConstants() {
        constants = new int[2];
        FrameData.constants[0] = (0x28 ^ 5) & ~(0x1e ^ 0x33);
        FrameData.constants[1] = 166 + 178 - 342 + 189 ^ 128 + 4 - 113 + 168;
    }

    public FrameData() {
        this.buffer = new byte[FrameData.constants[1]];
    }

    public static void cinitclone() {
        FrameData.initConstants();
    }

    public static void clears() {
    }
}

/*
 * Holds one resource's data in public fields for other code to fill and read; construction only
 * sets mode to 0 and allocates a four-byte buffer and four row slots.
 */
package game;

import javax.microedition.lcdui.Image;

public final class ResourcePack {

    private static int[] constants;
    public BufferHolder[] parts;
    public byte mode;
    public byte[] buffer;
    public String label;
    public int frameCount;
    public byte kind;
    public byte[][] rows;
    public byte[][] frameData;
    public byte flags;
    public short length;
    public Bounds[] segments;
    public byte[] bytesA;
    public byte[] bytesB;
    public byte extra;
    public Image[] images;

    static {
        Static.regClass(95);
        ResourcePack.initClass();
    }

    public ResourcePack() {
        this.mode = (byte) constants[0];
        this.buffer = new byte[constants[1]];
        // Only the outer array is created; each of the four rows stays null until assigned.
        this.rows = new byte[constants[1]][];
    }

    public static void clearStatics() {
    }

    public static void initClass() {
        ResourcePack.initConstants();
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = (0x28 ^ 0x5) & ~(0x1E ^ 0x33); // 0

        constants[1] = 4;
    }
}

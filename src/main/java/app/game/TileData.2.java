/*
 * Holds one tile entry's raw bytes, parts and images in public fields that other code fills. The
 * constructor only sets flags and sizes palette and buffer from the constants table, which the
 * static initializer fills first.
 */
package app.game;

import javax.microedition.lcdui.Image;

public final class TileData {
	public short width;
	public byte height;
	public String name;
	private static int[] constants;
	public Image[] images;
	public byte[] header;
	public Rect[] cells;
	public byte flags;
	public byte kind;
	public byte[][] frames;
	public DataBuffers[] parts;
	public int frameIndex;
	public byte layer;
	public byte[] data;
	public byte[] buffer;
	public byte[][] palette;
	public static void clears() {

	}

	static {
		Static.regClass(95);
		cinitclone();
	}

	private static void initConstants() {
		constants = new int[2];
		constants[0] = (0x28 ^ 5) & ~(0x1e ^ 0x33);
		constants[1] = 166 + 178 - 342 + 189 ^ 128 + 4 - 113 + 168;
	}

	public TileData() {
		flags = (byte)constants[0];
		// Only the outer palette array is allocated here; its rows start null.
		palette = new byte[constants[1]][];
		buffer = new byte[constants[1]];
	}

	public static void cinitclone() {
		initConstants();
	}
}

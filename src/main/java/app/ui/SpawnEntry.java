/*
 * Spawned item built from a shared Frame template, an x position, a y reduced by integer division
 * by constants[0], and a lifetime.
 */
package app.ui;

public final class SpawnEntry {
	public int posX;
	public int scaledY;
	public short lifetime;
	public static Frame[] templates;
	public Frame template;
	private static int[] constants = null;

	private static void initConstants() {
		constants = new int[1];
		constants[0] = -(~0x764 & 0x6f7c) & (~0x1400 & 0x7fff);
	}

	public static void cinitclone() {
		initConstants();
	}

	public SpawnEntry(byte templateIndex, int x, int y, short lifetime) {
		// templates must be filled first, and the byte index must run from 0 to templates.length -
		// 1.
		this.template = templates[templateIndex];
		this.posX = x;
		this.scaledY = y / constants[0];
		this.lifetime = lifetime;
	}

	public static void clears() {
	}

	static {
		Static.regClass(116);
		cinitclone();
	}
}

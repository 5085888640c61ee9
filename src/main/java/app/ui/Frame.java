/*
 * Index plus flipX and flipY bytes; SpawnEntry takes these as templates.
 */
package app.ui;

public final class Frame {
	public int index;
	public byte flipX;
	public byte flipY;

	public static void cinitclone() {
	}

	public static void clears() {
	}

	static {
		Static.regClass(144);
		cinitclone();
	}
}

/*
 * Holds a sprite's width, frame settings, category, description, names and Particle array.
 */
package app.game;

public final class SpriteInfo {

	public int width;

	public int frameRate;

	public int frameCount;

	public byte category;

	public String description;

	public String[] names;

	public Particle[] particles;

	static {
		Static.regClass(0xb8);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {

	}
}

/*
 * Plain projectile record with a position, a kind byte, and ttl and flags defaults read from the
 * static constants table, which the static block fills once when the class loads.
 */
package app.ui;

public final class Bullet {
	public int posX;
	public int posY;
	/**
	 * Field initializers read constants, so initConstants must have run before any constructor.
	 */
	public short ttl = (short) constants[1];
	public byte kind;
	public byte flags = (byte) constants[0];
	private static int[] constants = null;

	public Bullet(int x, int y) {
		this.posX = x;
		this.posY = y;
	}

	public Bullet() {
	}

	public Bullet(int x, int y, int kind) {
		this.posX = x;
		this.posY = y;
		this.kind = (byte) kind;
	}

	private static void initConstants() {
		constants = new int[2];
		constants[0] = (165 + 9 - -61 + 2 ^ 124 + 4 - 108 + 172) & (59 + 126 - 35 + 34 ^ 20 + 20 - -20 + 89 ^ -" ".length());
		constants[1] = -" ".length();
	}

	public static void cinitclone() {
		initConstants();
	}

	public static void clears() {
	}

	static {
		Static.regClass(42);
		cinitclone();
	}
}

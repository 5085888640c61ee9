/*
 * Tracks one sprite's current position, its origin and a per-step velocity, with its frames looked
 * up from ItemRegistry by resource id. setPosition moves the sprite and derives the velocity from
 * the distance to the origin, scaled down by a right shift. The static block fills $R, which both
 * constructors and setPosition read.
 */
package game2;

public final class Sprite2 {
	
	public int type;
	public CachedImage2 sheet;
	public int posX;
	public int posY;
	public int originX;
	public int originY;
	public int velX;
	public int velY;
	public byte phase;
	public long elapsed;
	public boolean alive;
	public ItemDef frames;
	private static int[] $R;
	static {
		Static.regClass(91);
		cinitclone();
	}
	/**
	 * The arithmetic right shift floors, so for any positive shift a distance of -1 gives a
	 * velocity of -1, not 0.
	 */
	public void setPosition (int x, int y) {
		posX = x;
        posY = y;
        velX = x - originX >> $R[1];
        velY = y - originY >> $R[1];
        phase = (byte)$R[1];
	}
	public Sprite2(final short id, final short resId, final int x, final int y) {
        elapsed = 0L;
        alive = ($R[0] != 0);
        type = id;
        frames = ItemRegistry.get(resId);
        posX = x;
        originX = posX;
        posY = y;
        originY = posY;
        phase = (byte)$R[3];
    }
	/**
	 * Arguments map crosswise: originX and posX take y, originY takes x, posY takes prevY, and
	 * velX comes from y minus prevX.
	 */
	public Sprite2(final short id, final short resId, final int prevX, final int x, final int y, final int prevY) {
        elapsed = 0L;
        alive = ($R[0] != 0);
        type = id;
        frames = ItemRegistry.get(resId);
        originX = y;
        originY = x;
        posX = originX;
        posY = prevY;
        velX = y - prevX >> $R[1];
        velY = $R[2];
    }
	private static void initTable() {
        Sprite2.$R = new int[4];
        Sprite2.$R[0] = (0xe2 ^ 0xb0 ^ (0x21 ^ 0x7f)) & (0xc3 ^ 0xaf ^ (0x18 ^ 0x78) ^ -" ".length());
        Sprite2.$R[1] = "  ".length();
        Sprite2.$R[2] = 0xd2 ^ 0xa1 ^ (0x77 ^ 1);
        Sprite2.$R[3] = " ".length();
    }
	public static void cinitclone() {
		initTable();
	}

	public static void clears() {
	}

}

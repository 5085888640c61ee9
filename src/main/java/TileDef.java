/**
 * Tile definition combining an id, flags, a shared Tint taken from the static table by index, and
 * a scale reduced from a raw value.
 */
public final class TileDef
{

        public TileDef(byte tableIndex, int id, int rawScale, short flags)
        {
                // table must be filled before any TileDef is built, and tableIndex must be a valid
                // non-negative index, or this lookup throws.
                baseDef = table[tableIndex];
                this.id = id;
                // Integer division truncates toward zero, so any raw value smaller in magnitude
                // than constants[0] gives a scale of 0.
                scale = rawScale / constants[0];
                this.flags = flags;
        }

        public int id;
        public Tint baseDef;
        public int scale;
        public short flags;
        public static Tint table[];
        private static int[] constants;

	private static void initConstants() {
		constants = new int[1];
		constants[0] = -(~0x764 & 0x6f7c) & (~0x1400 & 0x7fff);
	}

	public static void clears() {
	}

	static {
		Static.regClass(116);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
	}

}

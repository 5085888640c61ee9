/**
 * Mutable tile location with x, y and layer. Weight and flags are set the same way by every
 * constructor: weight from constants[0] in the instance initializer, and flags to constants[1],
 * which is -1.
 */
public final class TilePosition
{

        public TilePosition(int x, int y, int layer)
        {
                flags = (short)constants[1];
                this.x = x;
                this.y = y;
                // layer is narrowed to a byte, so values outside -128 to 127 wrap; for example,
                // 200 becomes -56.
                this.layer = (byte)layer;
        }

        public TilePosition()
        {
                flags = (short)constants[1];
        }

        /**
         * layer is left at Java's default of 0.
         */
        public TilePosition(int x, int y)
        {
                flags = (short)constants[1];
                this.x = x;
                this.y = y;
        }

        public int x;
        public int y;
        public byte layer;
        public byte weight;
        public short flags;
        private static int[] constants;

	static {
		Static.regClass(42);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
	}

	public static void clears() {
	}

	{
                // Instance initializers run before every constructor body, so weight is set even
                // by the no-argument constructor.
                weight = (byte)constants[0];
        }

        private static void initConstants() {
		constants = new int[2];
		constants[0] = (165 + 9 - -61 + 2 ^ 124 + 4 - 108 + 172) & (59 + 126 - 35 + 34 ^ 20 + 20 - -20 + 89 ^ -" ".length());
		constants[1] = -" ".length();
	}
}

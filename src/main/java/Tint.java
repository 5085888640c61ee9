/**
 * Plain holder for an int colour value with byte-sized alpha and type fields.
 */
public final class Tint
{
	public Tint()
        {
        }

        public byte alpha;
        public int colour;
        public byte type;

	static {
		Static.regClass(144);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}

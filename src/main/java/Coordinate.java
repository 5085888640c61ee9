/**
 * Plain mutable holder for three integer components: x, y and z.
 */
public final class Coordinate
{

	public Coordinate()
        {
        }

        public int x;
        public int y;
        public int z;

	static {
		Static.regClass(61);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}

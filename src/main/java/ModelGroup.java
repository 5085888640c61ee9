/**
 * Holds an array of Coordinate points with a separate count field. No code here ties count to
 * points.length.
 */
public final class ModelGroup
{

	public ModelGroup()
        {
        }

        public Coordinate points[];
        public int count;

	static {
		Static.regClass(3);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}

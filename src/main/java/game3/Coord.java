package game3;

/** A node of a TrailEffect path: a position, a link index, a delay and a phase. */
public final class Coord
{

        public Coord(int x, int y, int flags)
        {
                delay = -1;
                this.x = x;
                this.y = y;
                this.flags = (byte)flags;
        }

        public Coord()
        {
                delay = -1;
        }

        public Coord(int x, int y)
        {
                delay = -1;
                this.x = x;
                this.y = y;
        }

        public int x;
        public int y;
        public byte flags;
        public byte mode;
        public short delay;

	static {
		Static.regClass(42);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	{
                mode = 0;
        }
}

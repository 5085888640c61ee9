/**
 * Carries a single raw byte array, data, without parsing or checking its contents.
 */
public final class Packet
{

	public Packet()
        {
                new SyncVector();
                new SyncVector();
        }

        public byte data[];

	static {
		Static.regClass(39);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}

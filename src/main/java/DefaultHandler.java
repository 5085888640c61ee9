/**
 * Empty StaticHolder subclass that only registers itself when the class loads.
 */
public final class DefaultHandler extends StaticHolder
{

	static {
		Static.regClass(117);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	DefaultHandler()
        {
        }
}

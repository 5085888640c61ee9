/**
 * Plain record pairing an integer id with a name and a description.
 */
public final class NamedValue
{

	public int id;
	public String name;
	public String description;

	static {
		Static.regClass(32);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}

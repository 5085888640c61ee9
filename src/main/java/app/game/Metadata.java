/*
 * Plain holder of a version, URL and name, registered with Static on load.
 */
package app.game;

public final class Metadata
{
	public int version;
	public String url;
	public String name;

	static
	{
		Static.regClass(151);
		cinitclone();
	}

	public static void clears()
	{
	}

	public static void cinitclone()
	{
	}

}

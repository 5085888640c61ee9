/*
 * Plain holder of a count, a label and a Template array, registered when the class loads.
 */
package app;

public final class ItemInfo
{
    public int count;
    public String label;
    public Template[] entries;

    public static void clears()
    {
    }

    public static void cinitclone()
    {
    }

    static
    {
        Static.regClass(173);
        cinitclone();
    }
}

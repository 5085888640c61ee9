package game3;

/** A titled entry with a level (index 32). */
public final class Profile
{
    public String title;
    public int level;
    public String subtitle;

    static {
        Static.regClass(32);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}

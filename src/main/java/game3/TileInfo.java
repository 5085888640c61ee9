package game3;

/**
 * Pairs a type code with a name template; Frame.getLabel checks the type and fills the "#" in the
 * name.
 */
public final class TileInfo {

    public int type;
    public String name;

    static {
        Static.regClass(160);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}

package game3;

/**
 * Plain data holder with no constructor logic, so every field starts at zero.
 */
public final class Cell2 {
    static {
        Static.regClass(13);
        Cell2.initStatics();
    }

    public static void initStatics() {
    }

    public byte kind;
    public byte level;
    public short weight;

    public static void clears() {
    }
}

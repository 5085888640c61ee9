/*
 * Holds two byte offsets and a short frame value as public fields, with no behaviour.
 */
package game3;

public final class Cell2 {
    static {
        Static.regClass(13);
        Cell2.initStatics();
    }

    public static void initStatics() {
    }

    public byte offsetX;
    public byte offsetY;
    public short frame;

    public static void clears() {
    }
}

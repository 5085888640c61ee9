/*
 * Stores a point and a tag as shorts, with a mode byte that the constructor sets to 0 from its
 * table.
 */
package game3;

public final class Segment {
    static {
        Static.regClass(76);
        Segment.initStatics();
    }

    public static void initStatics() {
        Segment.initConstantTable();
    }

    public byte mode;
    public short xPos;
    public short yPos;

    private static int[] constTable;

    /**
     * Arguments are narrowed to short, so values outside -32768..32767 wrap; group keeps its
     * default of 0.
     */
    public Segment(int xPos, int yPos, int tag) {
        this.mode = (byte) constTable[0];
        this.tag = (short) tag;
        this.xPos = (short) xPos;
        this.yPos = (short) yPos;
    }

    public static void clears() {
    }

    private static void initConstantTable() {
        constTable = new int[1];
        constTable[0] = 0;
    }

    public byte group;
    public short tag;
}

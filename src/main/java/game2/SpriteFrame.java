/*
 * Resolves a record's source coordinates and frame index from Game's lookup arrays, using
 * record.count as the index into each of them.
 */
package game2;

public final class SpriteFrame
{
    int frame;
    int srcY;
    int srcX;
    private static int[] table;

public SpriteFrame( final Record record) {
        super();
        // Checks special, then queued, then pinned, so a record with several of these flags takes
        // the first matching pair; with none of them set, both coordinates are 0.
        if (isTrue(record.isSpecial() ? 1 : 0)) {
            this.srcX = Game.specialSrcX[record.count];
            this.srcY = Game.specialSrcY[record.count];
        }
        else if (isTrue(record.isQueued() ? 1 : 0)) {
            this.srcX = Game.queuedSrcX[record.count];
            this.srcY = Game.queuedSrcY[record.count];
        }
        else if (isTrue(record.isPinned() ? 1 : 0)) {
            this.srcX = Game.pinnedSrcX[record.count];
            this.srcY = Game.pinnedSrcY[record.count];
        }
        else {
            this.srcY = (this.srcX = SpriteFrame.table[0]);
        }
        // frame is read for every record, so record.count must be a valid index into Game.frames
        // even when no coordinate array is used.
        this.frame = Game.frames[record.count];
    }

    private static boolean isTrue( final int n) {
        return n != 0;
    }

    private static void initTable() {
        (SpriteFrame.table = new int[1])[0] = 0;
    }

    static {
        Static.regClass(127);
        initStatics();
    }

    public static void initStatics() {
        initTable();
    }

    public static void clearStatics() {
    }
}

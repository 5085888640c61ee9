/*
 * Gives a feed item's frame coordinates and sheet index for drawing, using its selection to index
 * World's arrays. The coordinate arrays come from the first category the item matches: local user,
 * then guest, then fresh. An item in none of these gets frame 0,0.
 */
package app.ui;

public final class SpriteFrame {
    private static int[] constants;

    int frameX;

    int frameY;

    int sheetIndex;

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    public SpriteFrame(final FeedItem feedItem) {
        if (isNonZero(feedItem.isLocalUser() ? 1 : 0)) {
            this.frameX = World.frameXs[feedItem.selection];
            this.frameY = World.frameYs[feedItem.selection];
        }
        else if (isNonZero(feedItem.isGuest() ? 1 : 0)) {
            this.frameX = World.altFrameXs[feedItem.selection];
            this.frameY = World.altFrameYs[feedItem.selection];
        }
        else if (isNonZero(feedItem.isFresh() ? 1 : 0)) {
            this.frameX = World.fallbackFrameXs[feedItem.selection];
            this.frameY = World.fallbackFrameYs[feedItem.selection];
        }
        else {
            // The index 1 & 0 is 0, so both coordinates take constants[0], which is 0.
            this.frameY = (this.frameX = SpriteFrame.constants[" ".length() & "".length()]);
        }
        // Set in every case, so selection must be a valid index into sheetIndices even for the 0,0
        // fallback.
        this.sheetIndex = World.sheetIndices[feedItem.selection];
    }

    private static void initTable() {
        SpriteFrame.constants = new int[" ".length()];
        SpriteFrame.constants["".length()] = 0;
    }

    public static void clears() {
    }

    public static void cinitclone() {
        initTable();
    }

    static {
        Static.regClass(57 + 88 - 144 + 126);
        cinitclone();
    }
}

/*
 * Picks the source tile coordinates and flags for a post's frame, taking the coordinates from the
 * World tables that match the post's state.
 */
package game3;

public final class TileInfo2 {
    private static int[] constants;

    int sourceX;
    int sourceY;
    int sourceFlags;

    /**
     * States are checked in the order disabled, not allowed, visible, and the first true one picks
     * the pending, revealed or visible tables. A post matching none gets constants[0] for both
     * coordinates. post.frame must be a valid index into the chosen tables.
     */
    public TileInfo2(Post post) {
        if (isNonZero(post.isDisabled() ? 1 : 0)) {
            this.sourceX = World.pendingSourceX[post.frame];
            this.sourceY = World.pendingSourceY[post.frame];
            if (3 >= 4) {
                throw null;
            }
        } else if (isNonZero(post.isNotAllowed() ? 1 : 0)) {
            this.sourceX = World.revealedSourceX[post.frame];
            this.sourceY = World.revealedSourceY[post.frame];
            if (" ".length() > "  ".length()) {
                throw null;
            }
        } else if (isNonZero(post.isVisible() ? 1 : 0)) {
            this.sourceX = World.visibleSourceX[post.frame];
            this.sourceY = World.visibleSourceY[post.frame];
            if (3 < "   ".length()) {
                throw null;
            }
        } else {
            this.sourceX = TileInfo2.constants[0];
            this.sourceY = TileInfo2.constants[0];
        }
        // Flags are read for every branch, including the fallback, so the frame must also index
        // sourceFlagTable.
        this.sourceFlags = World.sourceFlagTable[post.frame];
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    /**
     * Fills the one-entry fallback table; it runs from the static block, before any constructor
     * can read it.
     */
    private static void initConstants() {
        TileInfo2.constants = new int[1];
        TileInfo2.constants[0] = (0x9C ^ 0x86) & ~(0x96 ^ 0x8C);
    }

    static {
        Static.regClass(127);
        cinitclone();
    }
}

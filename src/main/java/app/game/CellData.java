/*
 * Picks a post's sprite frame from World tables at its level: private, then fresh, then muted is
 * tested, and the first match supplies X and Y; otherwise both are defaults[0], which is 0.
 */
package app.game;

public final class CellData {

    int frameX;
    int frameIndex;
    int frameY;

    public CellData(Post p) {
        if (p.isPrivate()) {
            frameX = World.pendingFrameX[p.level];
            frameY = World.pendingFrameY[p.level];
        } else if (p.isFresh()) {
            frameX = World.activeFrameX[p.level];
            frameY = World.activeFrameY[p.level];
        } else if (p.isMuted()) {
            frameX = World.idleFrameX[p.level];
            frameY = World.idleFrameY[p.level];
        } else {
            frameX = defaults[0];
            frameY = defaults[0];
        }
        // Read for every state, so p.level must be a valid index here too.
        frameIndex = World.frameIndices[p.level];
    }

    private static int[] defaults;

    static {
        Static.regClass(127);
        initStatics();
    }

    private static void initDefaults() {
        defaults = new int[1];
        defaults[0] = 0;
    }

    public static void initStatics() {
        initDefaults();
    }

    public static void clearState() {
    }
}

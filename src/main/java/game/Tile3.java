/*
 * A tile with a timed window: isActive is true while less than duration milliseconds have passed
 * since startTime. During that window render also draws a shrinking bar over the tile. render
 * draws the tile from its TileSet, then either paints the bar, whose color can blink while visible
 * is set, or clears visible once the window has ended. The size and offset getters return shared
 * GameEngine values instead of the tile's own while certain GameEngine flags are set.
 */
package game;

public final class Tile3 {
    public int width;
    public TileSet tileSet;
    public int offsetX;
    public int height;
    public int stepIndex;
    public ImageRef[] frames;
    public short tileId;
    public boolean visible;
    public int offsetY;
    public int duration;
    public int flags;
    public long startTime;
    private static int[] constants;

    static {
        Static.regClass(66);
        Tile3.cinitclone();
    }

    private static boolean isNegative(int x) {
        return x < 0;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    /**
     * While GameEngine.hideOverlay is set, every tile reports GameEngine.cursor2 as its width.
     */
    public final int getWidth() {
        if (Tile3.isNonZero(GameEngine.hideOverlay ? 1 : 0)) {
            return GameEngine.cursor2;
        }
        return this.width;
    }

    public final void render(int x, int y, GraphicsContext g) {
        SpriteTable.drawFrameFlipped(g, this.tileSet.tileHeight, x, y, constants[0], Layout.spriteAnchor);
        long elapsed = System.currentTimeMillis() - this.startTime;
        // duration is an int widened to long for the comparison; the bar is drawn only while the
        // window is open.
        if (Tile3.isNegative(Tile3.compareLong(elapsed, this.duration))) {
            // a bar over the tile shrinks while the time runs
            g.setColor(constants[1]);
            if (Tile3.isNonZero(this.visible ? 1 : 0) && Tile3.isGreater(GameScreen.animTick % constants[2], constants[3])) {
                g.setColor(constants[4]);
            }
            // For example, duration 1000 and elapsed 250 give h = 4, so the 18x18 box at (x-9,
            // y-9) is drawn from 4 pixels lower with height 14; the bar shrinks to nothing as
            // elapsed nears duration.
            int h = (int)(elapsed * 18L / this.duration);
            g.fillRect(x - constants[5], y - constants[5] + h, constants[6], constants[6] - h);
        } else {
            // Once the window has ended, visible is reset, which stops the blinking color the next
            // time the window opens.
            this.visible = constants[0] != 0;
        }
    }

    private static int compareLong(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    public final boolean isActive() {
        if (Tile3.isNegative(Tile3.compareLong2(System.currentTimeMillis() - this.startTime, this.duration))) {
            return constants[7] != 0;
        }
        return constants[0] != 0;
    }

    /**
     * While GameEngine.muted is set, GameEngine.count2 replaces the tile's own height.
     */
    public final int getHeight() {
        if (Tile3.isNonZero(GameEngine.muted ? 1 : 0)) {
            return GameEngine.count2;
        }
        return this.height;
    }

    private static boolean isGreater(int x, int y) {
        return x > y;
    }

    public static void cinitclone() {
        Tile3.initConstants();
    }

    /**
     * While GameEngine.hasPlayer is set, GameEngine.cursor3 replaces the tile's own horizontal
     * offset.
     */
    public final int getOffsetX() {
        if (Tile3.isNonZero(GameEngine.hasPlayer ? 1 : 0)) {
            return GameEngine.cursor3;
        }
        return this.offsetX;
    }

    private static int compareLong2(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    public Tile3() {
        // Tiles start with visible false, because constants[0] is 0.
        this.visible = constants[0] != 0;
    }

    private static void initConstants() {
        constants = new int[8];
        Tile3.constants[0] = 0 ^ 0;
        Tile3.constants[1] = 0x303030 ^ 0x030303;
        Tile3.constants[2] = 0x8E ^ 0x88;
        Tile3.constants[3] = 2 ^ 0;
        Tile3.constants[4] = 0x404040 ^ 0x040404;
        Tile3.constants[5] = 0x8 ^ 1;
        Tile3.constants[6] = 0x10 ^ 2;
        Tile3.constants[7] = 0 ^ 1;
    }

    public static void clears() {
    }
}

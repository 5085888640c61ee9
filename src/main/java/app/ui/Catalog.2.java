/*
 * Draws one animation frame of a sprite-like entity by looking up its frame data in the shared
 * static sprites table through typeId, then blitting each part of the current frame from the first
 * image with a clipped source rectangle. drawTile places the parts relative to a caller-given
 * point, while drawLayer places them at posX and posY and picks each part's transform from its
 * flag byte and the facing field. Both read the static constants array, which must be filled
 * before any instance is created, because the facing initializer reads it.
 */
package app.ui;

public final class Catalog extends SpriteGroup {
    /**
     * Shared table of values used as loop starts, image indexes, transform codes and the facing
     * comparison; it is read during instance construction.
     */
    private static int[] constants;
    /* index into sprites */
    public int typeId;
    public int posX;
    public int posY;
    public short heading;
    public int facing = constants[0];
    public boolean flipped;
    public int capacity;
    private int frame;
    private int cooldown;
    private boolean locked;
    private Catalog leader;
    private Player target;
    /**
     * Shared by all instances; getMap indexes it with typeId, so typeId must be in range or the
     * draw methods throw and log.
     */
    public static FrameData[] sprites;

    public final FrameData getMap() {
        return sprites[typeId];
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    private static boolean equal(int a, int b) {
        return a == b;
    }

    /**
     * Renders the current frame relative to x and y, always with the transform constants[2] and
     * with each part's horizontal offset negated.
     */
    public final void drawTile(ScaledGraphics g, int x, int y) {
        try {
            TileData spriteData = this.getMap().parts[this.frame];
            for (int i = constants[1]; isLess(i, spriteData.offsets.length); ++i) {
                if (!isZero(spriteData.layerBytes[i])) continue;
                Rect tileBounds = this.getMap().sprites[spriteData.heights[i]];
                int lx = tileBounds.x;
                int ly = tileBounds.y;
                int w = tileBounds.width;
                int h = tileBounds.height;
                short x2 = spriteData.offsets[i];
                short y2 = spriteData.tileIds[i];
                // clip the source region to the image bounds
                if (isGreater(lx, this.getMap().images[constants[1]].getWidth())) {
                    lx = constants[1];
                }
                if (isGreater(ly, this.getMap().images[constants[1]].getHeight())) {
                    ly = constants[1];
                }
                // With an image 100 wide, lx 90 and w 20, the width is cut to 10 so the region
                // stays inside the image.
                if (isGreater(lx + w, this.getMap().images[constants[1]].getWidth())) {
                    w = this.getMap().images[constants[1]].getWidth() - lx;
                }
                if (isGreater(ly + h, this.getMap().images[constants[1]].getHeight())) {
                    h = this.getMap().images[constants[1]].getHeight() - ly;
                }
                // The destination x is x - (x2 + w), so a part at offset 10 and width 20 lands
                // from x-30 to x-10.
                g.drawRegion(this.getMap().images[constants[1]], lx, ly, w, h, constants[2], x + -(x2 + w), y + y2, constants[1]);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure inside the loop, such as a bad frame or part index, is caught and logged
            // together with typeId instead of being thrown.
            System.err.println(TextCodec.decode("") + this.typeId);
        }
    }

    /**
     * Renders the current frame at posX, posY, choosing a transform per part.
     */
    private void drawLayer(ScaledGraphics g) {
        try {
            TileData spriteData = this.getMap().parts[this.frame];
            for (int i = constants[1]; isLess(i, spriteData.offsets.length); ++i) {
                if (!isZero(spriteData.layerBytes[i])) continue;
                Rect tileBounds = this.getMap().sprites[spriteData.heights[i]];
                int lx = tileBounds.x;
                int ly = tileBounds.y;
                int w = tileBounds.width;
                int h = tileBounds.height;
                int x2 = spriteData.offsets[i];
                short y2 = spriteData.tileIds[i];
                // clip the source region to the image bounds
                if (isGreater(lx, this.getMap().images[constants[1]].getWidth())) {
                    lx = constants[1];
                }
                if (isGreater(ly, this.getMap().images[constants[1]].getHeight())) {
                    ly = constants[1];
                }
                if (isGreater(lx + w, this.getMap().images[constants[1]].getWidth())) {
                    w = this.getMap().images[constants[1]].getWidth() - lx;
                }
                if (isGreater(ly + h, this.getMap().images[constants[1]].getHeight())) {
                    h = this.getMap().images[constants[1]].getHeight() - ly;
                }
                // A part's flag byte equal to constants[0] selects transform constants[2]; any
                // other value selects constants[1].
                int n = equal((int)spriteData.flagBytes[i], constants[0]) ? constants[2] : constants[1];
                // mirror the part when facing the other way
                if (equal(this.facing, constants[0])) {
                    if (equal(n, constants[2])) {
                        n = constants[1];
                        x2 += w;
                    } else {
                        n = constants[2];
                        x2 = -(x2 + w);
                    }
                }
                g.drawRegion(this.getMap().images[constants[1]], lx, ly, w, h, n, x2 + this.posX, y2 + this.posY, constants[1]);
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println(TextCodec.decode("") + this.typeId);
        }
    }

    public final void setParent(Catalog parent) {
        this.leader = parent;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isNotPositive(int n) {
        return n <= 0;
    }

    /**
     * Returns -1, 0 or 1 by plain comparison, with no overflow from subtraction.
     */
    private static int compareLongs(long x, long y) {
        return x < y ? -1 : (x == y ? 0 : 1);
    }
}

/**
 * Draws an entity's current animation frame as a set of image parts taken from a shared static
 * table of resource packs. currentTileset picks the pack by animIndex, and both drawing methods
 * read frame frameIndex from it. They walk the frame's parts, clamp each part's source rectangle
 * to the pack's image and pass it to ScaledGraphics.drawRegion. drawLayer places parts around a
 * caller-given point with one fixed transform, while drawPlacedTiles places them at posX/posY with
 * a per-part transform that facing can invert. animations must be filled before either draw runs,
 * and exceptions are printed with animIndex instead of being thrown.
 */
public final class Entity extends EffectGroup {

    public static ResourcePack[] animations;
    public short anchorX;
    public boolean active;
    public int bufferSize;
    private Player owner;
    private Entity leader;
    /**
     * Compared against the same constants71[0] in drawPlacedTiles: when they match, every part's
     * transform is swapped and its x offset mirrored.
     */
    public int facing = Entity.constants71[0];
    private boolean dirty;
    public int posY;
    private int frameIndex;
    public int animIndex;
    private int scrollOffset;
    private static int[] constants71;
    public int posX;

    public final void setParent(final Entity leader) {
        this.leader = leader;
    }

    /**
     * Three-way comparison, for example (3, 5) gives -1, (5, 5) gives 0 and (7, 5) gives 1.
     */
    private static int compareLongs(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    /**
     * n and n2 give the anchor point. Parts are always drawn with transform constants71[2],
     * whatever their flips entry or the entity's facing.
     */
    public final void drawLayer(final ScaledGraphics graphics, final int n, final int n2) {
        try {
            final TileData rolesAni = this.currentTileset().animations[this.frameIndex];
            for (int i = Entity.constants71[1]; isLess(i, rolesAni.offsetsX.length); ++i) {
                if (isZero(rolesAni.flags[i])) {
                    final ResourcePack currentTileset = this.currentTileset();
                    final byte b = rolesAni.partIndices[i];
                    final Rect rect = currentTileset.parts[b];
                    int x = rect.x;
                    int y = rect.y;
                    int width = rect.width;
                    int height = rect.height;
                    final short offsetX = rolesAni.offsetsX[i];
                    final short offsetY = rolesAni.offsetsY[i];
                    // Clamp the source region to the image bounds.
                    if (isGreater(x, this.currentTileset().images[Entity.constants71[1]].getWidth())) {
                        x = Entity.constants71[1];
                    }
                    if (isGreater(y, this.currentTileset().images[Entity.constants71[1]].getHeight())) {
                        y = Entity.constants71[1];
                    }
                    // Example: if the image is 64 wide and the part starts at x 50 with width 20,
                    // width becomes 14, so the region ends at the image edge.
                    if (isGreater(x + width, this.currentTileset().images[Entity.constants71[1]].getWidth())) {
                        width = this.currentTileset().images[Entity.constants71[1]].getWidth() - x;
                    }
                    if (isGreater(y + height, this.currentTileset().images[Entity.constants71[1]].getHeight())) {
                        height = this.currentTileset().images[Entity.constants71[1]].getHeight() - y;
                    }
                    // The x position is mirrored about n: with n 100, offsetX 10 and width 20 the
                    // part is drawn at 70, so its right edge sits at n - offsetX.
                    graphics.drawRegion(this.currentTileset().images[Entity.constants71[1]], x, y, width, height, Entity.constants71[2], n + -(offsetX + width), n2 + offsetY, Entity.constants71[1]);
                }
            }
        }
        catch (Exception ex) {
            // An exception from a bad animIndex, frameIndex or part index stops the remaining
            // parts of this frame but does not reach the caller.
            ex.printStackTrace();
            System.err.println(new StringBuffer().append(StringDecoder.decodeHexXor("")).append(this.animIndex).toString());
        }
    }

    /**
     * Parts are positioned from posX/posY, not from caller coordinates, and each part's own flip
     * entry chooses its starting transform.
     */
    private void drawPlacedTiles(final ScaledGraphics graphics) {
        try {
            final TileData rolesAni = this.currentTileset().animations[this.frameIndex];
            for (int i = Entity.constants71[1]; isLess(i, rolesAni.offsetsX.length); ++i) {
                if (isZero(rolesAni.flags[i])) {
                    final Rect rect = this.currentTileset().parts[rolesAni.partIndices[i]];
                    int x = rect.x;
                    int y = rect.y;
                    int width = rect.width;
                    int height = rect.height;
                    int offsetX = rolesAni.offsetsX[i];
                    final short offsetY = rolesAni.offsetsY[i];
                    // Clamp the source region to the image bounds.
                    if (isGreater(x, this.currentTileset().images[Entity.constants71[1]].getWidth())) {
                        x = Entity.constants71[1];
                    }
                    if (isGreater(y, this.currentTileset().images[Entity.constants71[1]].getHeight())) {
                        y = Entity.constants71[1];
                    }
                    if (isGreater(x + width, this.currentTileset().images[Entity.constants71[1]].getWidth())) {
                        width = this.currentTileset().images[Entity.constants71[1]].getWidth() - x;
                    }
                    if (isGreater(y + height, this.currentTileset().images[Entity.constants71[1]].getHeight())) {
                        height = this.currentTileset().images[Entity.constants71[1]].getHeight() - y;
                    }
                    int n6;
                    // The flips entry picks between the two transforms used in this class:
                    // constants71[2] when it equals constants71[0], otherwise constants71[1].
                    if (isEqual(rolesAni.flips[i], Entity.constants71[0])) {
                        n6 = Entity.constants71[2];
                    }
                    else {
                        n6 = Entity.constants71[1];
                    }
                    int n7 = n6;
                    // Facing the other way inverts the part's transform and mirrors its offset.
                    if (isEqual(this.facing, Entity.constants71[0])) {
                        // Example with offsetX 10 and width 20: a constants71[2] part switches to
                        // constants71[1] with offsetX 30, and any other part switches to
                        // constants71[2] with offsetX -30.
                        if (isEqual(n7, Entity.constants71[2])) {
                            n7 = Entity.constants71[1];
                            offsetX += width;
                        }
                        else {
                            n7 = Entity.constants71[2];
                            offsetX = -(offsetX + width);
                        }
                    }
                    // The transform and offsetX passed here already include the facing adjustment
                    // above.
                    graphics.drawRegion(this.currentTileset().images[Entity.constants71[1]], x, y, width, height, n7, this.posX + offsetX, this.posY + offsetY, Entity.constants71[1]);
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            System.err.println(new StringBuffer().append(StringDecoder.decodeHexXor("")).append(this.animIndex).toString());
        }
    }

    private static boolean notEquals(final int n, final int n2) {
        return n != n2;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    /**
     * No bounds check: an animIndex outside animations throws, which the draw methods catch and
     * report.
     */
    public final ResourcePack currentTileset() {
        return Entity.animations[this.animIndex];
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isNotPositive(final int n) {
        return n <= 0;
    }
}

/*
 * Draws a unit as sprite parts taken from a shared sheet table, with the sheet chosen by typeId
 * from the static sheets array and the layer chosen by frameIndex2. Both drawing methods walk the
 * layer's parallel arrays, look up each part's source cell, clip it to the sheet image at index
 * constants73[1], and pass it to ScaledGraphics.drawRegion. drawAt places parts around a point the
 * caller gives, using one fixed transform, while draw places them at posX/posY and mirrors them by
 * facing. constants73 must be filled before any Unit is built, because the facing initializer
 * reads it.
 */
package app.game;

public final class Unit extends SpriteGroup {

    private Player target;
    private static int[] constants73;
    public int animIndex;
    private int frameIndex2;
    private Unit next;
    public short spritePriority;
    public int posY;
    public int posX;
    public int typeId;
    public static TileData[] sheets;
    /**
     * Every new unit starts with facing equal to constants73[0], the same value draw tests to
     * decide whether to mirror.
     */
    public int facing = Unit.constants73[0];
    private boolean active2;
    private int cooldown;

    public TileData getSheet() {
        // Indexes the shared table by typeId, so typeId must lie within the bounds of sheets; the
        // drawing methods call this again for every cell field instead of keeping the result.
        return sheets[this.typeId];
    }

    public void drawAt(ScaledGraphics sg, int offX, int offY) {
        try {
            DataBuffers layer = getSheet().layers[frameIndex2];

            // The loop length comes from xOffsets, so spriteIndices, frameIndices, byteArray and
            // ranges must be at least as long.
            for (int i = this.constants73[1]; isLess8(i, layer.xOffsets.length); i++) {
                if (isZero57(layer.spriteIndices[i])) {
                    int srcX = (getSheet().cells[layer.frameIndices[i]]).x;
                    int srcY = (getSheet().cells[layer.frameIndices[i]]).y;
                    int w = (getSheet().cells[layer.frameIndices[i]]).width;
                    int h = (getSheet().cells[layer.frameIndices[i]]).height;
                    int xOff = layer.xOffsets[i];
                    int yOff = layer.byteArray[i];

                    if (isGreater(srcX, getSheet().images[this.constants73[1]].getWidth())) {
                        srcX = this.constants73[1];
                    }
                    if (isGreater(srcY, getSheet().images[this.constants73[1]].getHeight())) {
                        srcY = this.constants73[1];
                    }
                    // Trims the cell at the image edge: with an image 64 wide, srcX 60 and w 10,
                    // if isGreater holds for 70 against 64, w becomes 4.
                    if (isGreater(srcX + w, getSheet().images[this.constants73[1]].getWidth())) {
                        w = getSheet().images[this.constants73[1]].getWidth() - srcX;
                    }
                    if (isGreater(srcY + h, getSheet().images[this.constants73[1]].getHeight())) {
                        h = getSheet().images[this.constants73[1]].getHeight() - srcY;
                    }

                    // Places the part left of offX by its offset plus its width, so xOff 5 and w
                    // 10 put it at offX - 15, always with transform constants73[2].
                    sg.drawRegion(
                            getSheet().images[this.constants73[1]],
                            srcX, srcY, w, h,
                            this.constants73[2],
                            offX + (-(xOff + w)),
                            offY + yOff,
                            this.constants73[1]);
                }
            }
        } catch (Exception ex) {
            // A failure such as a bad index is printed together with typeId and is not rethrown,
            // so the parts of this unit after the failing one are not drawn.
            ex.printStackTrace();
            System.err.println(new StringBuffer().append(StringCodec.decodeHexXor("")).append(this.typeId).toString());
        }
    }

    public void setParent(Unit parent) {
        // Stores the given unit in next.
        this.next = parent;
    }

    private static int compare(long a, long b) {
        // Returns -1, 0 or 1 for less, equal or greater.
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private void draw(ScaledGraphics sg) {
        try {
            DataBuffers layer = getSheet().layers[frameIndex2];
            for (int i = this.constants73[1]; isLess8(i, layer.xOffsets.length); i++) {
                if (isZero57(layer.spriteIndices[i])) {
                    int srcX = (getSheet().cells[layer.frameIndices[i]]).x;
                    int srcY = (getSheet().cells[layer.frameIndices[i]]).y;
                    int w = (getSheet().cells[layer.frameIndices[i]]).width;
                    int h = (getSheet().cells[layer.frameIndices[i]]).height;
                    int xOff = layer.xOffsets[i];
                    int yOff = layer.byteArray[i];
                    if (isGreater(srcX, getSheet().images[this.constants73[1]].getWidth())) {
                        srcX = this.constants73[1];
                    }
                    if (isGreater(srcY, getSheet().images[this.constants73[1]].getHeight())) {
                        srcY = this.constants73[1];
                    }
                    if (isGreater(srcX + w, getSheet().images[this.constants73[1]].getWidth())) {
                        w = getSheet().images[this.constants73[1]].getWidth() - srcX;
                    }
                    if (isGreater(srcY + h, getSheet().images[this.constants73[1]].getHeight())) {
                        h = getSheet().images[this.constants73[1]].getHeight() - srcY;
                    }

                    int flipTransform;

                    // A part whose ranges entry equals constants73[0] starts with transform
                    // constants73[2], and any other part starts with constants73[1].
                    if (equal(layer.ranges[i], this.constants73[0])) {
                        flipTransform = this.constants73[2];
                    } else {
                        flipTransform = this.constants73[1];
                    }

                    int adjXoffset = xOff;
                    int flipmode = flipTransform;

                    // When facing the other way, invert the part's transform and mirror its offset
                    if (equal(facing, this.constants73[0])) {
                        // With xOff 5 and w 10, a part switched away from constants73[2] lands at
                        // posX + 15 and the other kind lands at posX - 15, while a part that is
                        // not mirrored stays at posX + 5.
                        if (equal(flipmode, this.constants73[2])) {
                            flipmode = this.constants73[1];
                            adjXoffset = xOff + w;
                        } else {
                            flipmode = this.constants73[2];
                            adjXoffset = -(xOff + w);
                        }
                    }


                    // Unlike drawAt, the position comes from the unit's own posX and posY, with
                    // byteArray giving the vertical offset.
                    sg.drawRegion(getSheet().images[this.constants73[1]],
                            srcX,
                            srcY,
                            w,
                            h,
                            flipmode,
                            posX + adjXoffset,
                            posY + yOff,
                            this.constants73[1]);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            System.err.println(new StringBuffer().append(StringCodec.decodeHexXor("")).append(this.typeId).toString());
        }
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    private static boolean equal(int a, int b) {
        return a == b;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isNonPositive(int i) {
        return i <= 0;
    }

}

package game3;

/**
 * 实体对象类.
 */

public final class Enemy extends SpriteList {

    public static MapData[] animations;

    /**
     * 共享的整数常量表.
     */
    private static int[] TYPE_IDS;

    public int mHealth;

    public int typeId ;

    private Enemy parent;

    private int animIndex;

    public int posX;

    public int posY;

    public int direction = TYPE_IDS[0];

    public short depth;

    private boolean active;

    private Actor owner;

    private int delay;

    public boolean enabled;

    public final void setParent(Enemy paramEntity) {
        this.parent = paramEntity;
    }

    private void drawCells(ScaledGraphics g) {
        try {
            SpriteData spriteData = this.getFrame().sprites[this.animIndex];
            for(int i1 = TYPE_IDS[1]; lessThan(i1, spriteData.indexShorts.length); i1++) {
                if (!isZero(spriteData.tileBytes[i1])) continue;
                int x1 = this.getFrame().objects[spriteData.indexBytes[i1]].x;
                int y1 = this.getFrame().objects[spriteData.indexBytes[i1]].y;
                int w1 = this.getFrame().objects[spriteData.indexBytes[i1]].width;
                int h1 = this.getFrame().objects[spriteData.indexBytes[i1]].height;
                int i2 = spriteData.indexShorts[i1];
                int j2 = spriteData.tileShorts[i1];
                if (greaterThan(x1, this.getFrame().images[TYPE_IDS[1]].getWidth())) {
                    x1 = TYPE_IDS[1];
                }
                if (greaterThan(y1, this.getFrame().images[TYPE_IDS[1]].getHeight())) {
                    y1 = TYPE_IDS[1];
                }
                if (greaterThan(x1 + w1, this.getFrame().images[TYPE_IDS[1]].getWidth())) {
                    w1 = this.getFrame().images[TYPE_IDS[1]].getWidth() - x1;
                }
                if (greaterThan(y1 + h1, this.getFrame().images[TYPE_IDS[1]].getHeight())) {
                    h1 = this.getFrame().images[TYPE_IDS[1]].getHeight() - y1;
                }
                int i3;
                if (spriteData.paletteBytes[i1] == TYPE_IDS[0]) {
                    i3 = TYPE_IDS[2];
                }
                else {
                    i3 = TYPE_IDS[1];
                }
                int j3 = i3;
                // 按朝向切换变换并镜像水平偏移
                if (this.direction == TYPE_IDS[0]) {
                    if (j3 == TYPE_IDS[2]) {
                        j3 = TYPE_IDS[1];
                        i2 += w1;
                    }
                    else {
                        j3 = TYPE_IDS[2];
                        i2 = -(i2 + w1);
                    }
                }
                g.drawRegion(this.getFrame().images[TYPE_IDS[1]], x1, y1, w1, h1, j3, this.posX + i2, this.posY + j2, TYPE_IDS[1]);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            System.err.println(StringCodec.decode("") + this.typeId);
        }
    }

    public final MapData getFrame() {
        return animations[this.typeId];
    }

    public final void drawFrame(ScaledGraphics g, int x, int y) {
        try {
            SpriteData spriteData = this.getFrame().sprites[this.animIndex];
            for(int i1 = TYPE_IDS[1]; lessThan(i1, spriteData.indexShorts.length); i1++) {
                if (!isZero(spriteData.tileBytes[i1])) continue;
                int x1 = this.getFrame().objects[spriteData.indexBytes[i1]].x;
                int y1 = this.getFrame().objects[spriteData.indexBytes[i1]].y;
                int w1 = this.getFrame().objects[spriteData.indexBytes[i1]].width;
                int h1 = this.getFrame().objects[spriteData.indexBytes[i1]].height;
                int i2 = spriteData.indexShorts[i1];
                int j2 = spriteData.tileShorts[i1];
                if (greaterThan(x1, this.getFrame().images[TYPE_IDS[1]].getWidth())) {
                    x1 = TYPE_IDS[1];
                }
                if (greaterThan(y1, this.getFrame().images[TYPE_IDS[1]].getHeight())) {
                    y1 = TYPE_IDS[1];
                }
                if (greaterThan(x1 + w1, this.getFrame().images[TYPE_IDS[1]].getWidth())) {
                    w1 = this.getFrame().images[TYPE_IDS[1]].getWidth() - x1;
                }
                if (greaterThan(y1 + h1, this.getFrame().images[TYPE_IDS[1]].getHeight())) {
                    h1 = this.getFrame().images[TYPE_IDS[1]].getHeight() - y1;
                }
                g.drawRegion(this.getFrame().images[TYPE_IDS[1]], x1, y1, w1, h1, TYPE_IDS[2], -(i2 + w1) + x, y + j2, TYPE_IDS[1]);
            }
            return;
        }
        catch (Exception e) {
            e.printStackTrace();
            System.err.println(StringCodec.decode("") + this.typeId);
        }
    }

    private static int compareLongs(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean notEqual(int i, int i1) {
        return i != i1;
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isNotPositive(int i) {
        return i <= 0;
    }

}

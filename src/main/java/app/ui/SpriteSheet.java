package app.ui;

import javax.microedition.lcdui.Image;

public final class SpriteSheet {
    private Image image;
    private int[] rowOffsets;
    private int frameHeight;
    private int frameWidth;
    private int imageHeight;
    private int frameCount;
    private static int[] constants;

    static {
        Static.regClass(23);
        cinitclone();
    }

    public static void cinitclone() {
        SpriteSheet.initConstants();
    }

    public SpriteSheet(Image image, int n, int n2) {
        int n3;
        this.image = image;
        this.frameWidth = n;
        this.frameHeight = n2;
        this.imageHeight = image.getHeight();
        this.frameCount = this.imageHeight / n2;
        this.rowOffsets = new int[this.frameCount];
        for (n3 = constants[0]; SpriteSheet.isLessThan(n3, this.frameCount); ++n3) {
            this.rowOffsets[n3] = n3 * n2;
        }
    }

    private static boolean isLessThan(int n, int n2) {
        if (n < n2) {
            return true;
        }
        return false;
    }

    private static boolean isNonNegative(int n) {
        if (n >= 0) {
            return true;
        }
        return false;
    }

    public final void drawFrame(int n, int n2, int n3, int n4, int n5, GraphicsScaled graphicsScaled) {
        if (SpriteSheet.isNonNegative(n) && SpriteSheet.isLessThan(n, this.frameCount)) {
            graphicsScaled.drawImage(this.image, constants[0], this.rowOffsets[n], this.frameWidth, this.frameHeight, n4, n2, n3, n5);
        }
    }

    private static void initConstants() {
        constants = new int[1];
        SpriteSheet.constants[0] = 0;
    }

    public static void clears() {}
}

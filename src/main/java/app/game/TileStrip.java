/*
 * Draws single tiles cut from one image whose tiles are stacked top to bottom. The constructor
 * precomputes each tile's vertical offset once, and drawFrame passes the chosen tile's offset with
 * the strip width and tile size to ScaledGraphics.drawRegion.
 */
import javax.microedition.lcdui.Image;

public final class TileStrip {

    private int width;

    private int tileCount;

    private Image image;

    private int[] offsets;
    private int tileSize;

    private int imageHeight;

    private static int[] keys;

    public static void cinitclone() {
        initKeys();
    }

    public static void clears() {
    }

    private static final boolean isNonNegative(int x) {

        return (x >= 0);

    }

    private static final boolean isLess(int a, int b) {

        return (a < b);

    }

    private static void initKeys() {
        keys = new int[1];

        {
            keys[0] = 0;
        }

    }

    static {
        Static.regClass(23);
        cinitclone();
    }

    public TileStrip(Image anImage, int w, int ts) {

        image = anImage;
        width = w;
        tileSize = ts;
        imageHeight = anImage.getHeight();
        // Integer division drops any partial tile at the bottom: a 100-pixel image with 32-pixel
        // tiles gives 3 tiles at offsets 0, 32 and 64; a tile size of 0 throws.
        tileCount = imageHeight / tileSize;
        offsets = new int[tileCount];
        // Tiles are stacked vertically in the image.
        for (int i = keys[0]; isLess(i, tileCount); i++) {
            offsets[i] = i * tileSize;
        }
    }

    /**
     * Out-of-range indexes draw nothing; the width parameter shadows the field, so this.width is
     * the strip width from the constructor and the bare width is the caller's value.
     */
    public final void drawFrame(int currentTile, int x, int y, int width, int height, ScaledGraphics g) {

        if (isNonNegative(currentTile) && isLess(currentTile, tileCount)) {
            g.drawRegion(image, keys[0], offsets[currentTile], this.width, tileSize, width, x, y, height);
        }
    }
}

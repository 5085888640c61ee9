/*
 * Draws one stored image at a fixed cell of a 24-pixel grid, anchored at its bottom centre. The
 * constructor fixes the pixel position from column and row. index must be set before draw, and
 * nothing is drawn when Settings.hasTiles is true or no image is stored.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// Draws one image cell from a loaded image tile.
public final class ImageTile {
    public int index;
    private int pixelX;
    private int pixelY;

    static {
        Static.regClass(6);
        cinitclone();
    }

    public ImageTile(int col, int row) {
        // For example, col 2 and row 1 give x = 60 and y = 51.
        pixelX = col * 24 + 12;
        pixelY = row * 24 + 24 + 3;
    }

    private Object loadImage() {
        // The image store is keyed by index written as a decimal string.
        Object image = Resources.images.getValue(String.valueOf(index));
        Object result = null;
        if (image != null) {
            result = image;
        }
        return result;
    }

    public final void draw(ScaledGraphics canvas) {
        if (!Settings.hasTiles && loadImage() != null) {
            canvas.drawImage((Image) loadImage(), pixelX, pixelY, Graphics.HCENTER | Graphics.BOTTOM);
        }
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}

/*
 * Draws one image from Settings.images at a pixel position derived from a grid column and row. The
 * constructor fixes the position once. draw outputs nothing when GameCanvas.useSpriteAtlas is set
 * or no image is stored for imageId.
 */
package game2;

import javax.microedition.lcdui.Image;

public final class Sprite3 {
	private int x;
	public int imageId;
	private int y;

    private static int[] constants;

    static {
        Static.regClass(6);
        cinitclone();
    }

    public static void clears() {}
    public static void cinitclone() {
        //Initialize constants
        initConstants();
    }
	private static void initConstants() {
		 constants = new int[4];
		 constants[0] = 24;
		 constants[1] = 12;
		 constants[2] = 3;
		 constants[3] = 33;
	}
	private Object loadImage() {
		Object image;
		// The lookup key is imageId as a decimal string, for example id 7 uses key "7".
		if ((image = Settings.images.get(String.valueOf(imageId))) != null) {
			return image;
		}
		return null;
	}
	public final void draw(ScaledGraphics g) {
		// loadImage runs twice per draw, once for the null test and again for the image drawn.
		if (!GameCanvas.useSpriteAtlas && loadImage() != null) {
			// constants[3] is passed as the anchor argument of drawImage.
			g.drawImage((Image) loadImage(), this.x, this.y, constants[3]);
		}
	}
	public Sprite3(int column, int row) {
		// Cells are 24 wide with a 12 offset, so column 2 gives x = 2*24 + 12 = 60.
		this.x = (column * constants[0]) + constants[1];
		// Row 1 gives y = 1*24 + 24 + 3 = 51.
		this.y = ((row * constants[0]) + constants[0]) + constants[2];
	}
}

/*
 * Button model holding a label or icon, a position and size, and a command number with an optional
 * payload and Actionable handler. draw paints the icon alone, or the button background and the
 * label. updateFocus tests GameScreen.isInsideArea against a padded rectangle. activate calls
 * execute only when that test reports a hit, sending the command to the handler or, if there is
 * none, to World.
 */
package game;

import javax.microedition.lcdui.Image;

public final class MenuItem {
	public Object payload;
	public int height;
	public int width;
	public int command;
	public Actionable handler;
	public boolean selected;
	public int x;
	public int y;
	public String[] options;
	public String label;
	public Image icon;
	private static int[] constants;
	static {Static.regClass(191); 
		cinitclone();
	
	}/*191*/

	/**
	 * Every constructor starts from y 0, unselected and a size of BattleScreen.cellSize by
	 * BattleScreen.offsetY, and then applies its own arguments.
	 */
	public MenuItem(final String label, final int command) {
		this.y = constants[0];
		this.width = BattleScreen.cellSize;
		this.height = BattleScreen.offsetY;
		this.selected = constants[0] != 0;
		this.label = label;
		this.command = command;
	}

	public MenuItem(final String label, final int command, final Object payload) {
		this.y = constants[0];
		this.width = BattleScreen.cellSize;
		this.height = BattleScreen.offsetY;
		this.selected = constants[0] != 0;
		this.label = label;
		this.command = command;
		this.payload = payload;
	}

	/**
	 * Command stays 0, so execute on such an item does nothing.
	 */
	public MenuItem(final String label, final int x, final int y) {
		this.y = constants[0];
		this.width = BattleScreen.cellSize;
		this.height = BattleScreen.offsetY;
		this.selected = constants[0] != 0;
		this.label = label;
		this.command = constants[0];
		this.x = x;
		this.y = y;
	}

	public MenuItem(final String label, final Actionable handler, final int command, final Object payload) {
		this.y = constants[0];
		this.width = BattleScreen.cellSize;
		this.height = BattleScreen.offsetY;
		this.selected = constants[0] != 0;
		this.label = label;
		this.command = command;
		this.handler = handler;
		this.payload = payload;
	}

	public MenuItem(final String label, final Actionable handler, final int command, final Object payload, final int x, final int y) {
		this.y = constants[0];
		this.width = BattleScreen.cellSize;
		this.height = BattleScreen.offsetY;
		this.selected = constants[0] != 0;
		this.label = label;
		this.command = command;
		this.handler = handler;
		this.payload = payload;
		this.x = x;
		this.y = y;
		this.width = BattleScreen.cellSize;
		this.height = BattleScreen.offsetY;
	}

	public final void draw(final ScaledGraphics g) {
		if (this.icon != null) {
			// The icon is offset by half its width and height and drawn with anchor value 3; the
			// label is then skipped.
			g.drawImage(this.icon, this.x + ScaledGraphics.getImageWidth(this.icon) / constants[1], this.y + ScaledGraphics.getImageHeight(this.icon) / constants[1], constants[2]);
			return;
		}
		if (this.label != "") {
			if (!this.selected) {
				g.drawImage(World.buttonImage, this.x, this.y, constants[0]);
			}
			else {
				g.drawImage(World.buttonSelectedImage, this.x, this.y, constants[0]);
			}
		}
		// Label text goes 36 pixels right and 6 down from the item corner, with alignment value 2.
		BitmapFont.fontMedium.drawText(g, this.label, this.x + constants[3], this.y + constants[4], constants[1]);
	}

	public final void execute() {
		// A command of zero or below is ignored.
		if (this.command > 0) {
			if (this.handler != null) {
				this.handler.onEvent(this.command, this.payload);
				return;
			}
			World.getInstance().handleCommand(this.command, this.payload);
		}
	}

	public final boolean updateFocus() {
		this.selected = (constants[0] != 0);
		// Pads 3 pixels on each side: x 10, y 20, width 40, height 30 tests the rectangle (7, 17,
		// 46, 36).
		if (GameScreen.isInsideArea(this.x - constants[2], this.y - constants[2], this.width + constants[4], this.height + constants[4])) {
			if (GameScreen.isSuspended) {
				// Inside the area, highlighting needs GameScreen.isSuspended, while a true result
				// needs both isPaused and isLoaded.
				this.selected = (constants[5] != 0);
			}
			if (GameScreen.isPaused && GameScreen.isLoaded) {
				return constants[5] != 0;
			}
		}
		return constants[0] != 0;
	}

	public final void activate() {
		// Items at x or y 0 or below never fire; after firing, isSuspended is cleared and the
		// highlight removed.
		if (this.x > 0 && this.y > 0 && this.updateFocus()) {
			this.execute();
			GameScreen.isSuspended = (constants[0] != 0);
			this.selected = (constants[0] != 0);
		}
	}
	private static void initConstants() {
		constants = new int[6];
		constants[0] = (0xF1 ^ 0xC5) & ~(0x74 ^ 0x40);
		constants[1] = "  ".length();
		constants[2] = "   ".length();
		constants[3] = 108 + 150 - 229 + 141 ^ 32 + 74 - 66 + 102;
		constants[4] = 0x5F ^ 0x72 ^ (0x44 ^ 0x6F);
		constants[5] = " ".length();
	}



	public static void cinitclone(){initConstants();}
	public static void clears(){}
}

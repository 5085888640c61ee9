/**
 * Shows wrapped text above a single text input field, with a confirm soft item on the right and a
 * caller-supplied left item. The constructor lays out the field and makes its editor the center
 * item. setup clears the field, wraps the text, places the soft items and makes this panel the
 * current screen. Key input and per-frame ticks go to the field before the base class.
 */
public final class TextPanel extends Widget2 {
	private String[] lines;
	private int offsetX = 40;
	public TextInputField button;

	static {
		Static.regClass(48);
		cinitclone();
	}

	public final void onKey(final int n) {
		this.button.handleKey(n);
		super.onKey(n);
	}

	public static void cinitclone() {
	}

	public final void setup(final String s, final Widget leftItem, final int inputMode) {
		try {
			this.button.setText("");
			this.button.setInputMode(inputMode);
			// Text wraps to the width left after the margin on both sides.
			this.lines = GameFont.fontO.wrapLines(s, GameScreen.screenWidth - (this.offsetX << 1));
			super.rightItem = new Widget(StringConstants.confirmLabel, GameScreen.getInstance(), 8882, null);
			super.leftItem = leftItem;
			if (super.rightItem != null) {
				super.rightItem.x = GameScreen.screenWidth / 2 - 160;
				super.rightItem.y = GameScreen.screenHeight - 26;
			}
			if (super.leftItem != null) {
				super.leftItem.x = GameScreen.screenWidth / 2 - 35;
				super.leftItem.y = GameScreen.screenHeight - 26;
			}
			// centerItem here is the field editor set by the constructor.
			if (super.centerItem != null) {
				super.centerItem.x = GameScreen.screenWidth / 2 + 88;
				super.centerItem.y = GameScreen.screenHeight - 26;
			}
			GameScreen.currentScreen = this;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public final void draw(final ScaledGraphics scaledGraphics) {
		// The text box has a fixed height of 69, so longer text is not given extra room.
		WidgetPainter.drawTextLines(scaledGraphics, this.offsetX, GameScreen.screenHeight
				- 77 - GameScreen3.mode, GameScreen.screenWidth
				- (this.offsetX << 1), 69, this.lines,
				null);
		this.button.paint(scaledGraphics);
		super.draw(scaledGraphics);
	}

	public TextPanel() {
		// The margin is 40, or 10 on screens 176 pixels wide or less. The field spans the screen
		// minus margin + 10 on each side; a 240-wide screen gives left 50 and width 140.
		if (GameScreen.screenWidth <= 176) {
			this.offsetX = 10;
		}
		this.button = new TextInputField();
		this.button.left = this.offsetX + 10;
		this.button.top = GameScreen.screenHeight - GameScreen3.baseY - 43;
		this.button.width = GameScreen.screenWidth - 2 * (this.offsetX + 10);
		this.button.height = GameScreen3.baseY + 2;
		this.button.cursorOn = true;
		super.centerItem = this.button.inputEditor;
	}

	public final void update() {
		this.button.tick();
		super.update();
	}

	public static void clears() {
	}
}

/**
 * Shows a block of wrapped message text above two labeled text input fields and lets the user move
 * focus between them. Key states, pointer taps inside a field's rectangle, and key input all act
 * on the focused field only, which also gets the cursor, is ticked each frame and supplies its
 * input editor as the center soft item. setOptions lays out both fields and sets the margin that
 * setup then uses as its wrap width, so calling setOptions first keeps that margin; otherwise
 * itemWidth is still 0. setup clears the fields, wraps the text and makes this panel the current
 * screen.
 */
public final class ChoicePanel extends Widget2 implements Actionable {
	private int itemWidth;
	public TextInputField optionA;
	private int labelWidth;
	private int selected;
	private String[] wrappedLines;
	private int lineCount;
	public TextInputField optionB;

	static {
		Static.regClass(35);
		cinitclone();
	}

	public final void update() {
		// Key state 2 picks the first field and key state 8 the second; if both are set in one
		// frame the second wins because it is checked last.
		if (GameScreen.keyStates[2]) {
			this.selected = 0;
		}
		if (GameScreen.keyStates[8]) {
			this.selected = 1;
		}
		if (this.selected == 0) {
			this.optionA.cursorOn = true;
			this.optionB.cursorOn = false;
			super.centerItem = this.optionA.inputEditor;
			this.optionA.tick();
		} else {
			this.optionA.cursorOn = false;
			this.optionB.cursorOn = true;
			super.centerItem = this.optionB.inputEditor;
			this.optionB.tick();
		}
		// Pointer selection is applied after the tick, so a tap moves focus, cursor and center
		// item only on the next update.
		if (GameScreen.hasPointer && GameScreen.resized && GameScreen.clipped) {
			if (GameScreen.isInsideArea(this.optionA.left, this.optionA.top, this.optionA.width, this.optionA.height)) {
				this.selected = 0;
			}
			if (GameScreen.isInsideArea(this.optionB.left, this.optionB.top, this.optionB.width, this.optionB.height)) {
				this.selected = 1;
			}
		}
		// Soft items are re-placed every frame relative to screen centre; on a 480-wide screen
		// they land at x 80, 205 and 328.
		if (super.rightItem != null) {
			super.rightItem.x = GameScreen.screenWidth / 2 - 160;
			super.rightItem.y = GameScreen.screenHeight - 26;
		}
		if (super.leftItem != null) {
			super.leftItem.x = GameScreen.screenWidth / 2 - 35;
			super.leftItem.y = GameScreen.screenHeight - 26;
		}
		if (super.centerItem != null) {
			super.centerItem.x = GameScreen.screenWidth / 2 + 88;
			super.centerItem.y = GameScreen.screenHeight - 26;
		}
		// The base update runs after positioning so it sees this frame's coordinates.
		super.update();
	}

	public final void onKey(final int key) {
		// Only the focused field gets the key before the base class handles it.
		if (this.selected == 0) {
			this.optionA.handleKey(key);
		} else {
			this.optionB.handleKey(key);
		}
		super.onKey(key);
	}

	public final void setOptions(final String s, final String s2) {
		int width;
		// The label column is as wide as the wider of the two hints in fontO.
		if (GameFont.fontO.measureWidth(s) > GameFont.fontO.measureWidth(s2)) {
			width = GameFont.fontO.measureWidth(s);
		} else {
			width = GameFont.fontO.measureWidth(s2);
		}
		this.labelWidth = width;
		this.itemWidth = 40;
		this.selected = 0;
		// The side margin is 40, dropping to 10 on screens 176 pixels wide or less.
		if (GameScreen.screenWidth <= 176)
			this.itemWidth = 10;
		// Fields start after margin, label and 10 pixels and leave margin plus 10 on the right: a
		// 240-wide screen with a 60-pixel label gives left 110 and width 80.
		this.optionA.left = this.itemWidth + this.labelWidth + 10;
		// The first field sits baseY + 7 above the second; with height baseY + 2 that leaves a
		// 5-pixel gap.
		this.optionA.top = GameScreen.screenHeight - 2 * GameScreen3.baseY - 50;
		this.optionA.width = GameScreen.screenWidth - 2 * this.itemWidth - this.labelWidth - 20;
		this.optionA.height = GameScreen3.baseY + 2;
		this.optionA.cursorOn = true;
		this.optionA.hint = s;
		this.optionB.left = this.itemWidth + this.labelWidth + 10;
		this.optionB.top = GameScreen.screenHeight - GameScreen3.baseY - 43;
		this.optionB.width = GameScreen.screenWidth - 2 * this.itemWidth - this.labelWidth - 20;
		this.optionB.height = GameScreen3.baseY + 2;
		this.optionB.hint = s2;
		// Focus is reset to the first field, matching selected = 0.
		super.centerItem = this.optionA.inputEditor;
	}

	public final void draw(final ScaledGraphics scaledGraphics) {
		// Top and height both grow by 13 per wrapped line, so the box's bottom stays at
		// screenHeight - 5 - mode however many lines there are.
		WidgetPainter.drawTextLines(scaledGraphics, this.itemWidth, GameScreen.screenHeight - 85 - GameScreen3.mode
				- this.lineCount * 13, GameScreen.screenWidth - (this.itemWidth << 1),
				80 + this.lineCount * 13, this.wrappedLines, null);
		// The label starts at left - labelWidth - 5, which is 5 pixels inside the side margin.
		GameFont.fontO.drawText(scaledGraphics,
				new StringBuffer().append(this.optionA.hint).append(": ").toString(), this.optionA.left
						- this.labelWidth - 5, this.optionA.top + 5, 0);
		this.optionA.paint(scaledGraphics);
		// The full-screen clip is restored before the second label is drawn.
		scaledGraphics.setClip(0, 0, GameScreen.screenWidth, GameScreen.screenHeight);
		GameFont.fontO.drawText(scaledGraphics,
				new StringBuffer().append(this.optionB.hint).append(": ").toString(), this.optionB.left
						- this.labelWidth - 5, this.optionB.top + 5, 0);
		this.optionB.paint(scaledGraphics);
		super.draw(scaledGraphics);
	}

	public ChoicePanel() {
		new Widget("", 1000, null);
		this.optionA = new TextInputField();
		this.optionB = new TextInputField();
	}

	public final void setup(final String s, final Widget rightItem, final Widget leftItem, final int inputMode,
			final int inputMode2) {
		this.optionA.setText("");
		this.optionA.setInputMode(inputMode);
		this.optionB.setText("");
		this.optionB.setInputMode(inputMode2);
		this.wrappedLines = GameFont.fontO.wrapLines(s, GameScreen.screenWidth - this.itemWidth * 3);
		// lineCount comes from wrapWords at the same width and sizes the text box in draw.
		this.lineCount = GameFont.fontO.wrapWords(s, GameScreen.screenWidth - this.itemWidth * 3).size();
		super.rightItem = rightItem;
		super.leftItem = leftItem;
		GameScreen.currentScreen = this;
	}

	public static void cinitclone() {
	}

	public final void onEvent(final int n, final Object o) {
	}

	public static void clears() {
	}
}

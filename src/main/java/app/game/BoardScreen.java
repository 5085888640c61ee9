/*
 * Shows the levels as a grid of labelled cells sized to the screen and lets the player pick one
 * with the direction keys, the select key or a touch. enter lays out the grid and restores the
 * last saved selection. paint and updateInput both rely on the columns, origin and cursorIndex
 * values that enter computes, so enter must run first. Choosing a cell copies that level's catalog
 * entries into LevelCatalog's current fields, saves its index and switches to MenuScreen3.
 */
package app.game;

public final class BoardScreen extends GameScreen implements EventHandler {

	private Widget cursor;

	private int cellWidth;
	private int cellHeight = 26;
	private int gap = 6;

	private int columns;
	private int originX;
	private int originY;

	private int cursorIndex = 0;

	static {
		Static.regClass(0x7b);
		cinitclone();
	}

	public BoardScreen() {
		this.cursor = new Widget(Stub.label1, this, 9999, null);
	}

	public static void cinitclone() {
	}

	public final void enter() {
		super.enter();
		this.rightItem = this.cursor;

		int screenwidth = GameCanvas.screenWidth;
		// Cells are at most 90 wide and a fifth of the screen, so a 320-wide screen gives 64;
		// columns is then 320 / 70 = 4, clamped to the range 2 to 5.
		this.cellWidth = Math.min(90, screenwidth
				/ (1 + 1 + 1 + 1 + 1));
		this.columns = screenwidth / (this.cellWidth + this.gap);
		if (this.columns < 1 + 1)
			this.columns = 1 + 1;
		if (this.columns > 1 + 1 + 1 + 1 + 1)
			this.columns = 1 + 1 + 1 + 1 + 1;

		int count = LevelCatalog.keys.length;
		// Rounds up so a partial last row still counts, e.g. 11 levels in 4 columns gives 3 rows;
		// the grid is then centred and raised 10 pixels.
		int rows = (count + this.columns - 1) / this.columns;
		int gridwidth = this.columns * this.cellWidth + (this.columns - 1)
				* this.gap;
		int gridheight = rows * this.cellHeight + (rows - 1) * this.gap;
		this.originX = GameCanvas.halfWidth - gridwidth / (1 + 1);
		this.originY = GameCanvas.halfHeight - gridheight / (1 + 1) - 10;

		// If no catalog index matches the saved value, cursorIndex keeps whatever value it already
		// had.
		int cursor = SaveRecord.loadFirstByte(Texts.get(""));
		for (int i = 0; i < LevelCatalog.indices.length; i++) {
			if (LevelCatalog.indices[i] == cursor) {
				this.cursorIndex = i;
				break;
			}
		}
	}

	public final void paint(ScaledGraphics graphics) {
		GameCanvas.drawBackground(graphics);

		int count = LevelCatalog.keys.length;
		for (int i = 0; i < count; i++) {
			int col = i % this.columns;
			int row = i / this.columns;
			int x = this.originX + col * (this.cellWidth + this.gap);
			int y = this.originY + row * (this.cellHeight + this.gap);
			int cursor = i == this.cursorIndex ? true ? 1 : 0 : false ? 1 : 0;

			graphics.setColor(cursor != 0 ? FrameRenderer.selectedColor : FrameRenderer.cellColor);
			graphics.fillRect(x, y, this.cellWidth, this.cellHeight);
			FrameRenderer.drawFrameBordered(x, y, this.cellWidth, this.cellHeight,
					graphics);

			String text = LevelCatalog.keys[i];
			// Labels longer than 14 characters are cut to 13 and given a suffix.
			if (text.length() > 14)
				text = text.substring(0, 13) + Texts.get("");

			BitmapFont.fontLarge.drawText(graphics, text,
					x + this.cellWidth / (1 + 1), y + 6, TransitionTables.stateA);
		}

		FrameRenderer.drawSoftKeys(graphics, null, null, this.rightItem);
	}

	public final void updateInput() {
		int count = LevelCatalog.keys.length;
		int col = this.cursorIndex % this.columns;
		int row = this.cursorIndex / this.columns;

		// move the cursor, wrapping around at the edges of the grid
		if (GameCanvas.slotFlags[2]) {
			row--;
			if (row < 0)
				row = (count - 1) / this.columns;
		}
		if (GameCanvas.slotFlags[8]) {
			row++;
			if (row > (count - 1) / this.columns)
				row = 0;
		}
		if (GameCanvas.slotFlags[4]) {
			col--;
			if (col < 0)
				col = this.columns - 1;
		}
		if (GameCanvas.slotFlags[6]) {
			col++;
			if (col >= this.columns)
				col = 0;
		}

		int next = row * this.columns + col;
		// Moving into the empty part of a partial last row clamps to the final level.
		if (next >= count)
			next = count - 1;
		this.cursorIndex = next;

		if (GameCanvas.slotFlags[5]) {
			openLevel(this.cursorIndex);
			return;
		}

		if (GameCanvas.slotFlags[12]) {
			new MenuScreen3().enter();
			return;
		}

		// A touch release opens the cell containing the point, using the same layout arithmetic as
		// paint.
		if (GameCanvas.isReleased) {
			for (int i = 0; i < count; i++) {
				col = i % this.columns;
				row = i / this.columns;
				int x = this.originX + col * (this.cellWidth + this.gap);
				int y = this.originY + row * (this.cellHeight + this.gap);

				if (GameCanvas.isInArea(x, y, this.cellWidth, this.cellHeight)) {
					this.cursorIndex = i;
					openLevel(i);
					return;
				}
			}
		}

		// The early returns above skip this flag clearing.
		super.updateInput();
		GameCanvas.clearFlags();
	}

	public final void onEvent(int event, Object source) {
		if (event == 9999)
			new MenuScreen3().enter();
	}

	private static void openLevel(int index) {
		// values, sizes, levels and indices are read at the same position as keys, so each must be
		// at least as long as keys.
		LevelCatalog.label = LevelCatalog.values[index];
		LevelCatalog.threshold = LevelCatalog.sizes[index];
		LevelCatalog.mode = LevelCatalog.levels[index];
		SaveRecord.saveInt(Texts.get(""), LevelCatalog.indices[index]);
		new MenuScreen3().enter();
	}

	public static void clears() {

	}
}

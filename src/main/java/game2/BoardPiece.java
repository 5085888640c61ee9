/*
 * Draws and updates a single piece on the board. render picks one of three ways to draw: inherited
 * drawing, a fixed frame for three special levels, or a three-part figure built from slot tables
 * with a looping overlay and a level/name label. tick picks that overlay from the player's jitter,
 * gauge, inventory and the game's current key, retrying on each tick while auxLayout is null. Both
 * read the shared int table that initConstants fills during class initialisation. resetAuxLayouts
 * clears every board piece's overlay so later ticks pick it again.
 */
package game2;

public final class BoardPiece extends Actor
{
	private static boolean intEquals(int first, int second)
	{
		return first == second;
	}

	private static boolean intNotEquals(int first, int second)
	{
		return first != second;
	}

	private static boolean isNonZero(int value)
	{
		return value != 0;
	}

	/**
	 * Draws nothing when off screen or when state equals constants[14] (15); a nonzero alignment
	 * hands drawing to Actor. Each drawing branch ends in a return, so only one of the
	 * special-level, figure or label paths runs per call.
	 */
	public final void render(ScaledGraphics graphics)
	{
		if(isNonZero(this.isOnScreen() ? 1 : 0) && intNotEquals(this.state, BoardPiece.constants[14]))
		{
			if(isNonZero(this.alignment))
			{
				super.render(graphics);
				return;
			}
			if(isNotNull(this.type))
			{
				// Levels 13, 31 and 27 (constants 15, 19 and 21) get a single fixed frame instead
				// of the composed figure. A marker frame is drawn above the piece when it is the
				// active listener, and level 13 also prints Settings.value above it.
				if(intEquals(this.type.level, BoardPiece.constants[15]))
				{
					if(isNotNull(Actor.getInstance().activeListener) && isNonZero(Actor.getInstance().activeListener.equals(this) ? 1 : 0))
					{
						FrameCache.drawFrameAligned(graphics, BoardPiece.constants[16], this.posX, this.posY - this.R - BoardPiece.constants[3], BoardPiece.constants[0], BoardPiece.constants[17]);
					}
					FrameCache.drawFrameAligned(graphics, BoardPiece.constants[18], this.posX, this.posY, BoardPiece.constants[0], BoardPiece.constants[17]);
					BitmapFont.fontMono.drawString(graphics, String.valueOf(Settings.value), this.posX, this.posY - BoardPiece.constants[7] - BoardPiece.constants[5] - BitmapFont.fontBold.getLineHeight(), BoardPiece.constants[5]);
					return;
				}
				if(intEquals(this.type.level, BoardPiece.constants[19]))
				{
					if(isNotNull(Actor.getInstance().activeListener) && isNonZero(Actor.getInstance().activeListener.equals(this) ? 1 : 0))
					{
						FrameCache.drawFrameAligned(graphics, BoardPiece.constants[16], this.posX, this.posY - this.R - BoardPiece.constants[3], BoardPiece.constants[0], BoardPiece.constants[17]);
					}
					FrameCache.drawFrameAligned(graphics, BoardPiece.constants[20], this.posX, this.posY, BoardPiece.constants[0], BoardPiece.constants[17]);
					return;
				}
				if(intEquals(this.type.level, BoardPiece.constants[21]))
				{
					if(isNotNull(Actor.getInstance().activeListener) && isNonZero(Actor.getInstance().activeListener.equals(this) ? 1 : 0))
					{
						FrameCache.drawFrameAligned(graphics, BoardPiece.constants[16], this.posX, this.posY - this.R - BoardPiece.constants[3], BoardPiece.constants[0], BoardPiece.constants[17]);
					}
					FrameCache.drawFrameAligned(graphics, BoardPiece.constants[22], this.posX, this.posY, BoardPiece.constants[0], BoardPiece.constants[17]);
					return;
				}

				// Each of the three parts uses its own row of Actor.mapTable for the current
				// animState: column 0 picks the slot, column 1 gives an x offset and column 2 a y
				// offset. So each mapTable entry needs at least three rows of three columns.
				SlotTable primary = Game.slotTables[this.type.primaryIndex];
				SlotTable secondary = Game.slotTables[this.type.secondaryIndex];
				SlotTable tertiary = Game.slotTables[this.type.tertiaryIndex];
				// facing direction decides whether the parts are drawn mirrored
				if(intEquals(this.direction, BoardPiece.constants[3]))
				{
					FrameCache.drawFrameAligned(graphics, primary.slots[Actor.mapTable[this.animState][BoardPiece.constants[0]][BoardPiece.constants[0]]].frame, this.posX + Actor.mapTable[this.animState][BoardPiece.constants[0]][BoardPiece.constants[3]] + primary.slots[Actor.mapTable[this.animState][BoardPiece.constants[0]][BoardPiece.constants[0]]].offsetX, this.posY - Actor.mapTable[this.animState][BoardPiece.constants[0]][BoardPiece.constants[5]] + primary.slots[Actor.mapTable[this.animState][BoardPiece.constants[0]][BoardPiece.constants[0]]].offsetY, BoardPiece.constants[0], BoardPiece.constants[0]);
					FrameCache.drawFrameAligned(graphics, secondary.slots[Actor.mapTable[this.animState][BoardPiece.constants[3]][BoardPiece.constants[0]]].frame, this.posX + Actor.mapTable[this.animState][BoardPiece.constants[3]][BoardPiece.constants[3]] + secondary.slots[Actor.mapTable[this.animState][BoardPiece.constants[3]][BoardPiece.constants[0]]].offsetX, this.posY - Actor.mapTable[this.animState][BoardPiece.constants[3]][BoardPiece.constants[5]] + secondary.slots[Actor.mapTable[this.animState][BoardPiece.constants[3]][BoardPiece.constants[0]]].offsetY, BoardPiece.constants[0], BoardPiece.constants[0]);
					FrameCache.drawFrameAligned(graphics, tertiary.slots[Actor.mapTable[this.animState][BoardPiece.constants[5]][BoardPiece.constants[0]]].frame, this.posX + Actor.mapTable[this.animState][BoardPiece.constants[5]][BoardPiece.constants[3]] + tertiary.slots[Actor.mapTable[this.animState][BoardPiece.constants[5]][BoardPiece.constants[0]]].offsetX, this.posY - Actor.mapTable[this.animState][BoardPiece.constants[5]][BoardPiece.constants[5]] + tertiary.slots[Actor.mapTable[this.animState][BoardPiece.constants[5]][BoardPiece.constants[0]]].offsetY, BoardPiece.constants[0], BoardPiece.constants[0]);
				}
				else
				{
					// The mirrored case negates both the mapTable x offset and the slot offsetX
					// while y is unchanged, and passes 2 and 24 instead of 0 and 0 as the last two
					// arguments.
					FrameCache.drawFrameAligned(graphics, primary.slots[Actor.mapTable[this.animState][BoardPiece.constants[0]][BoardPiece.constants[0]]].frame, this.posX - Actor.mapTable[this.animState][BoardPiece.constants[0]][BoardPiece.constants[3]] - primary.slots[Actor.mapTable[this.animState][BoardPiece.constants[0]][BoardPiece.constants[0]]].offsetX, this.posY - Actor.mapTable[this.animState][BoardPiece.constants[0]][BoardPiece.constants[5]] + primary.slots[Actor.mapTable[this.animState][BoardPiece.constants[0]][BoardPiece.constants[0]]].offsetY, BoardPiece.constants[5], BoardPiece.constants[23]);
					FrameCache.drawFrameAligned(graphics, secondary.slots[Actor.mapTable[this.animState][BoardPiece.constants[3]][BoardPiece.constants[0]]].frame, this.posX - Actor.mapTable[this.animState][BoardPiece.constants[3]][BoardPiece.constants[3]] - secondary.slots[Actor.mapTable[this.animState][BoardPiece.constants[3]][BoardPiece.constants[0]]].offsetX, this.posY - Actor.mapTable[this.animState][BoardPiece.constants[3]][BoardPiece.constants[5]] + secondary.slots[Actor.mapTable[this.animState][BoardPiece.constants[3]][BoardPiece.constants[0]]].offsetY, BoardPiece.constants[5], BoardPiece.constants[23]);
					FrameCache.drawFrameAligned(graphics, tertiary.slots[Actor.mapTable[this.animState][BoardPiece.constants[5]][BoardPiece.constants[0]]].frame, this.posX - Actor.mapTable[this.animState][BoardPiece.constants[5]][BoardPiece.constants[3]] - tertiary.slots[Actor.mapTable[this.animState][BoardPiece.constants[5]][BoardPiece.constants[0]]].offsetX, this.posY - Actor.mapTable[this.animState][BoardPiece.constants[5]][BoardPiece.constants[5]] + tertiary.slots[Actor.mapTable[this.animState][BoardPiece.constants[5]][BoardPiece.constants[0]]].offsetY, BoardPiece.constants[5], BoardPiece.constants[23]);
				}

				// Alignment is already known to be zero here because of the earlier return. A
				// cursorAux of -1, as set by resetAuxLayouts, keeps the overlay hidden.
				if(isNonNegative(this.cursorAux) && isNotNull(this.auxLayout) && isZero(this.alignment))
				{
					FrameCache.drawFrameAligned(graphics, this.auxLayout.entries[this.cursorAux].frame, this.posX + this.auxLayout.entries[this.cursorAux].offsetX, this.posY + this.auxLayout.entries[this.cursorAux].offsetY, BoardPiece.constants[0], BoardPiece.constants[6]);
					// advance the overlay animation every other frame
					if(isZero(GameCanvas.frameCounter % BoardPiece.constants[5]))
					{
						// Wraps to 0 after the last entry. For example, with 4 entries the cursor
						// runs 0,1,2,3,0 and steps only on even frameCounter values.
						this.cursorAux += BoardPiece.constants[3];
						if(intGreaterOrEqual(this.cursorAux, this.auxLayout.entries.length))
							this.cursorAux = BoardPiece.constants[0];

					}
				}

				if(isNotNull(Actor.getInstance().activeListener) && isNonZero(Actor.getInstance().activeListener.equals(this) ? 1 : 0))
				{
					// The label reads "(level) name"; for example, level 5 and name Orc give "(5)
					// Orc". For the active listener it sits 7 above R plus a line height, with the
					// marker 2 above R; otherwise the label sits 3 above R plus a line height.
					BitmapFont.fontHeader.drawOutlinedString(graphics, (new StringBuffer("(")).append(this.type.level).append(") ").append(this.type.name).toString(), this.posX, this.posY - this.R - BitmapFont.fontBold.getLineHeight() - BoardPiece.constants[2], BoardPiece.constants[5], BitmapFont.fontFooter);
					FrameCache.drawFrameAligned(graphics, BoardPiece.constants[16], this.posX, this.posY - this.R - BoardPiece.constants[5], BoardPiece.constants[0], BoardPiece.constants[17]);
					return;
				}

				BitmapFont.fontHeader.drawOutlinedString(graphics, (new StringBuffer("(")).append(this.type.level).append(") ").append(this.type.name).toString(), this.posX, this.posY - this.R - BoardPiece.constants[6] - BitmapFont.fontBold.getLineHeight(), BoardPiece.constants[5], BitmapFont.fontFooter);
			}
		}
	}

	private static boolean isNull(Object value)
	{
		return value == null;
	}

	private static boolean isZero(int value)
	{
		return value == 0;
	}

	private static boolean intGreaterOrEqual(int first, int second)
	{
		return first >= second;
	}

	/**
	 * Runs overlay selection only while auxLayout is null, then calls Actor.tick in every case.
	 * Once a layout is chosen, later ticks go straight to the inherited update.
	 */
	public final void tick()
	{
		if(isNull(this.auxLayout))
		{
			// Builds a seven-entry lookup from gauge index to level: {-1, 9, 9, 10, 10, 11, 11}.
			// So gauge index 1 or 2 matches level 9, and index 5 or 6 matches level 11.
			byte[] table = new byte[BoardPiece.constants[2]];
			table[BoardPiece.constants[0]] = (byte)BoardPiece.constants[1];
			table[BoardPiece.constants[3]] = (byte)BoardPiece.constants[4];
			table[BoardPiece.constants[5]] = (byte)BoardPiece.constants[4];
			table[BoardPiece.constants[6]] = (byte)BoardPiece.constants[7];
			table[BoardPiece.constants[8]] = (byte)BoardPiece.constants[7];
			table[BoardPiece.constants[9]] = (byte)BoardPiece.constants[10];
			table[BoardPiece.constants[11]] = (byte)BoardPiece.constants[10];
			byte[] levelTable = table;
			// This path applies when the player's jitter is 9 or 10 and the gauge index is
			// positive and maps to this piece's level. Index 0 is excluded by isPositive.
			if(intGreaterOrEqual(Actor.getInstance().jitter, BoardPiece.constants[4]) && intLessOrEqual(Actor.getInstance().jitter, BoardPiece.constants[7]) && isPositive(Actor.getInstance().gauge.index) && intEquals(levelTable[Actor.getInstance().gauge.index], this.type.level))
			{
				if(isNotNull(Actor.getInstance().inventory))
				{
					// With an inventory, the overlay is set only when its cursor is on the last
					// entry (cursor + 1 == length), choosing layout 62. Otherwise auxLayout stays
					// null and the check repeats next tick. Without an inventory, layout 57 is
					// used.
					if(isNotNull(Actor.getInstance().inventory) && intEquals(Actor.getInstance().inventory.cursor + BoardPiece.constants[3], Actor.getInstance().inventory.entries.length))
					{
						this.auxLayout = Game.auxLayouts[BoardPiece.constants[12]];
						this.cursorAux = BoardPiece.constants[0];
					}
				}
				else
				{
					this.auxLayout = Game.auxLayouts[BoardPiece.constants[13]];
					this.cursorAux = BoardPiece.constants[0];
				}
			}
			else
			{
				// Game.advanceTurn runs on every tick that reaches this branch, and keeps running
				// until auxLayout gets set. It runs before the current key is compared with this
				// piece's level.
				Game.advanceTurn();
				short currentKey = Game.getCurrentKey();
				// No inventory and a matching key gives layout 57. An inventory and a matching key
				// give 62 when the cursor is on the last entry, otherwise 57. A key that does not
				// match leaves auxLayout null.
				if(!isNull(Actor.getInstance().inventory) || intNotEquals(currentKey, this.type.level))
				{
					if(isNotNull(Actor.getInstance().inventory) && intEquals(currentKey, this.type.level))
					{
						if(intEquals(Actor.getInstance().inventory.cursor + BoardPiece.constants[3], Actor.getInstance().inventory.entries.length))
						{
							this.auxLayout = Game.auxLayouts[BoardPiece.constants[12]];
						}
						else
						{
							this.auxLayout = Game.auxLayouts[BoardPiece.constants[13]];
						}
						this.cursorAux = BoardPiece.constants[0];
					}
				}
				else
				{
					this.auxLayout = Game.auxLayouts[BoardPiece.constants[13]];
					this.cursorAux = BoardPiece.constants[0];
				}
			}
		}

		super.tick();
	}

	public static void cinitclone()
	{
		initConstants();
	}

	private static void initConstants()
	{
		// Fills the shared lookup table that every method reads. It must run before any render,
		// tick or resetAuxLayouts call, which the static initializer ensures.
		BoardPiece.constants = new int[24];
		BoardPiece.constants[0] = 0;
		BoardPiece.constants[1] = -1;
		BoardPiece.constants[2] = 7;
		BoardPiece.constants[3] = 1;
		BoardPiece.constants[4] = 9;
		BoardPiece.constants[5] = 2;
		BoardPiece.constants[6] = 3;
		BoardPiece.constants[7] = 10;
		BoardPiece.constants[8] = 4;
		BoardPiece.constants[9] = 5;
		BoardPiece.constants[10] = 11;
		BoardPiece.constants[11] = 6;
		BoardPiece.constants[12] = 62;
		BoardPiece.constants[13] = 57;
		BoardPiece.constants[14] = 15;
		BoardPiece.constants[15] = 13;
		BoardPiece.constants[16] = 988;
		BoardPiece.constants[17] = 33;
		BoardPiece.constants[18] = 1060;
		BoardPiece.constants[19] = 31;
		BoardPiece.constants[20] = 1291;
		BoardPiece.constants[21] = 27;
		BoardPiece.constants[22] = 1224;
		BoardPiece.constants[23] = 24;
	}

	private static boolean isNonNegative(int value)
	{
		return value >= 0;
	}

	private static boolean intLess(int first, int second)
	{
		return first < second;
	}

	private static boolean isNotNull(Object value)
	{
		return value != null;
	}

	/**
	 * Picks the PieceType from the static types array, so types must already be filled and
	 * typeIndex must be within its bounds.
	 */
	public BoardPiece(int state, int posX, int posY, int typeIndex)
	{
		this.posX = posX;
		this.posY = posY;
		this.state = state;
		this.type = types[typeIndex];
	}

	private static boolean intLessOrEqual(int first, int second)
	{
		return first <= second;
	}

	private static boolean isPositive(int value)
	{
		return value > 0;
	}

	// drops the overlay animation of every piece on the board
	public static void resetAuxLayouts()
	{
		// Walks Game.boardPieces by index and casts each element to BoardPiece. Setting cursorAux
		// to -1 hides the overlay in render until a later tick assigns a new layout and resets the
		// cursor to 0.
		int i = BoardPiece.constants[0];
		while(intLess(i, Game.boardPieces.size()))
		{
			BoardPiece piece;
			(piece = (BoardPiece)Game.boardPieces.elementAt(i)).auxLayout = null;
			piece.cursorAux = BoardPiece.constants[1];
			i++;
		}
	}

	public static void clears(){}

	/**
	 * Catalogue indexed by the constructor's typeIndex.
	 */
	public static PieceType[] types;
	/**
	 * Shared small-number table filled by initConstants; indexes 0, 1, 3 and 5 hold 0, -1, 1 and
	 * 2.
	 */
	private static int[] constants;
	/**
	 * Supplies the level, name and three slot-table indexes that render uses.
	 */
	public PieceType type;

	static
	{
		// Registers the class, then fills constants before any static method or instance can use
		// them.
		Static.regClass(38);
		cinitclone();
	}
}

package app.game;

// Panel with a wrapped message and two labelled text input fields.
// Left/right keys or a tap on a field choose which field is focused.

public final class ChoiceMenu extends BasePanel implements EventHandler
{
	/*-- Fields --*/

	private int		index;      // horizontal margin
	private String[]	labels;     // wrapped message lines
	private int		count;      // number of message lines
	private int		labelWidth; // width of the wider field label
	/**
	 * Only 0 or 1 is ever assigned. Update and onKey treat any nonzero value as the second field.
	 */
	private int		selected; // which TextInputField is focused (0 or 1)

	/** First text input field. */
	public TextInputField	firstOption;

	/** Second text input field. */
	public TextInputField	secondOption;

	/*-- Constants --*/

	private static final int[] V = new int[]
	{
		1000,	//  0 — action id of the widget built in the constructor
		  40,	//  1 — default margin
		   0,	//  2
		 176,	//  3 — narrow screen width
		  10,	//  4 — narrow margin, gap between label and field
		   2,	//  5 — key slot focusing the first field, divisor
		  50,	//  6 — bottom offset of the first field
		  20,	//  7 — field width reduction
		   1,	//  8
		  43,	//  9 — bottom offset of the second field
		   3,	// 10 — margin multiplier for message wrapping
		  85,	// 11 — bottom offset of the message box
		  13,	// 12 — line height
		  80,	// 13 — base height of the message box
		   5,	// 14 — label offset
		   8,	// 15 — key slot focusing the second field
		 160,	// 16 — left button offset
		  26,	// 17 — button bottom offset
		  35,	// 18 — middle button offset
		  88	// 19 — right button offset
	};

	static { Static.regClass(35); { initStatics(); } }

	/*-- EventHandler impl --*/

	public void onEvent( int eventId, Object param )
	{
		// No events are handled here
	}

	/*-- BasePanel overrides --*/

	public void update()
	{
		// Change focus with the left/right key slots
		if( GameCanvas.slotFlags[V[5]] )
			selected = V[2];
		// This check runs second, so if both slots are set in one tick the second field wins.
		if( GameCanvas.slotFlags[V[15]] )
			selected = V[8];

		// Set focus states and route commands
		if( selected == 0 )
		{
			firstOption.focused  = V[8] != 0;
			secondOption.focused = V[2] != 0;
			// itemC follows the focused field every tick so the command slot always acts on the
			// field that has focus.
			itemC = firstOption.commandBinding;
			firstOption.tick();
		}
		else
		{
			firstOption.focused  = V[2] != 0;
			secondOption.focused = V[8] != 0;
			itemC = secondOption.commandBinding;
			secondOption.tick();
		}

		// Pointer hit-test to pick the focused option
		if( GameCanvas.hasPointer )
		{
			// Tap selection of a field runs only when the debug and paused flags are both set.
			// Otherwise focus changes only through key slots 2 and 8.
			if( GameCanvas.isReleased )
			{
				if( GameCanvas.isPaused )
				{
					if( GameCanvas.isInArea(
						firstOption.posX, firstOption.posY, firstOption.width, firstOption.height ) )
					{
						// Picked here, but focus and itemC only follow on the next update.
						selected = V[2];
					}

					if( GameCanvas.isInArea(
						secondOption.posX, secondOption.posY, secondOption.width, secondOption.height ) )
					{
						selected = V[8];
					}
				}
			}
		}

		// Reposition nav buttons
		if( itemA != null )
		{
			// Buttons are placed relative to the screen centre every tick, so they follow screen
			// size changes.
			itemA.posX = GameCanvas.screenWidth / V[5] - V[16];
			itemA.posY = GameCanvas.screenHeight - V[17];
		}

		if( itemB != null )
		{
			itemB.posX = GameCanvas.screenWidth / V[5] - V[18];
			itemB.posY = GameCanvas.screenHeight - V[17];
		}

		if( itemC != null )
		{
			itemC.posX = GameCanvas.screenWidth / V[5] + V[19];
			itemC.posY = GameCanvas.screenHeight - V[17];
		}

		super.update();
	}

	public void paint( ScaledGraphics g )
	{
		// Draw message box
		FrameRenderer.drawTextList(g, index, GameCanvas.screenHeight - V[11] - GameScreen.cellOffset - count * V[12], GameCanvas.screenWidth - (index << V[8]), V[13] + (count * V[12]), labels, null);

		// Draw field A label + input
		BitmapFont.defaultFont.drawText(g, String.valueOf( String.valueOf( firstOption.label) ).concat(": "), firstOption.posX - labelWidth - V[14], firstOption.posY + V[14], V[2]);
		firstOption.paint( g );

		// Draw field B label + input below A
		g.setClip( V[2], V[2], GameCanvas.screenWidth, GameCanvas.screenHeight );
		// The first field's paint may leave a narrow clip, so the clip is reset before the second
		// label is drawn.
		BitmapFont.defaultFont.drawText(g, String.valueOf( String.valueOf( secondOption.label) ).concat(": "), secondOption.posX - labelWidth - V[14], secondOption.posY + V[14], V[2]);
		secondOption.paint( g );

		// Draw nav buttons
		super.paint( g );
	}

	public void onKey( int keyCode )
	{
		// Route key to the focused field, then to the panel
		if( selected == 0 )
			firstOption.handleKey( keyCode );
		else
			secondOption.handleKey( keyCode );

		super.onKey( keyCode );
	}

	/*-- Init / config --*/

	/**
	 * Sets the labels of both fields and lays the fields out beside them.
	 *
	 * @param firstLabel   label of the first field
	 * @param secondLabel  label of the second field
	 */
	public void setLabels( String firstLabel, String secondLabel )
	{
		int width;
		// Fields start just past the wider of the two labels, so both fields line up in one
		// column.
		if( BitmapFont.defaultFont.measureWidth( firstLabel ) > BitmapFont.defaultFont.measureWidth( secondLabel ) )
			width = BitmapFont.defaultFont.measureWidth( firstLabel );
		else
			width = BitmapFont.defaultFont.measureWidth( secondLabel );

		labelWidth = width;
		this.index = V[1];
		selected = V[2];
		// On screens 176 pixels wide or less the margin drops to 10.
		if( GameCanvas.screenWidth <= V[3] )
			this.index = V[4];

		firstOption.posX    = this.index + labelWidth + V[4];
		// The first field sits two field heights plus 50 above the bottom. The second sits one
		// height plus 43 above it.
		firstOption.posY    = GameCanvas.screenHeight - V[5] * GameScreen.boardWidth - V[6];
		firstOption.width   = GameCanvas.screenWidth - V[5] * this.index - labelWidth - V[7];
		firstOption.height  = GameScreen.boardWidth + V[5];
		firstOption.focused = V[8] != 0;
		firstOption.label   = firstLabel;

		secondOption.posX   = this.index + labelWidth + V[4];
		secondOption.posY   = GameCanvas.screenHeight - GameScreen.boardWidth - V[9];
		secondOption.width  = GameCanvas.screenWidth - V[5] * this.index - labelWidth - V[7];
		secondOption.height = GameScreen.boardWidth + V[5];
		secondOption.label  = secondLabel;

		itemC = firstOption.commandBinding;
	}

	/**
	 * Initialise panel with a prompt message, two buttons and the input modes of both fields.
	 *
	 * @param message  body text shown above the fields
	 * @param onAgree  first button
	 * @param onDeny   second button
	 * @param field0   input mode of the first field
	 * @param field1   input mode of the second field
	 */
	public void configure(
			String message,
			Widget onAgree,
			Widget onDeny,
			int field0,
			int field1)
	{
		firstOption.setText("");
		firstOption.setInputMode( field0 );
		secondOption.setText("");
		secondOption.setInputMode( field1 );

		// Wrapping uses the screen width minus three margins, narrower than the box drawn in
		// paint, which is screen width minus two margins.
		labels = BitmapFont.defaultFont.split(message, GameCanvas.screenWidth - (this.index * V[10]));

		// count sets the message box height and position in paint, so it must match the number of
		// wrapped lines.
		this.count = BitmapFont.defaultFont.wrapLines(message, GameCanvas.screenWidth - (this.index * V[10])).size();

		this.itemA = onAgree;
		this.itemB = onDeny;

		// Makes this panel the current screen as soon as it is configured.
		GameCanvas.currentScreen = this;
	}

	public static void clear()
	{
	}

	public static void initStatics()
	{
	}

	public ChoiceMenu()
	{
		// This widget is not stored.
		new Widget( "", V[0], null );
		firstOption  = new TextInputField();
		secondOption = new TextInputField();
	}
}

package app.game;

// Panel showing a wrapped message with one text input field below it.

public final class TextBanner extends BasePanel
{
	/*-- Fields --*/

	private int		column = V[0];     // horizontal margin
	/**
	 * Filled only by configure, so paint expects configure to have run first.
	 */
	private String[]	lines;      // wrapped message lines

	/** The editable text field. */
	public TextInputField	button;

	/*-- Constants --*/

	private static final int[] V = new int[]
	{
		  40,	//  0 — default margin
		 176,	//  1 — narrow screen width
		  10,	//  2 — narrow margin, field inset
		  43,	//  3 — bottom offset of the field
		   2,	//  4
		   1,	//  5
		8882,	//  6 — action id of the confirm button
		 160,	//  7 — left button offset
		  26,	//  8 — button bottom offset
		  35,	//  9 — middle button offset
		  88,	// 10 — right button offset
		  77,	// 11 — bottom offset of the message box
		  69	// 12 — message box height
	};

	static { Static.regClass(48); { initStatics(); } }

	/*-- BasePanel overrides --*/

	public void paint( ScaledGraphics g )
	{
		// Render the message box
		FrameRenderer.drawTextList(g, column, GameCanvas.screenHeight - V[11] - GameScreen.cellOffset, GameCanvas.screenWidth - (column << 1), V[12], lines, null);

		// Render the input field on top
		button.paint( g );

		super.paint( g );
	}

	public void update()
	{
		button.tick();
		super.update();
	}

	public void onKey( int keyCode )
	{
		// Route key events to the input field first
		button.handleKey( keyCode );
		super.onKey( keyCode );
	}

	/*-- Init / config --*/

	/**
	 * Initialise with a message, a second button and the input mode of the field.
	 *
	 * @param message   info text shown above the field
	 * @param onAgree   widget used as the second button
	 * @param fieldKind input mode of the field
	 */
	public void configure(String message, Widget onAgree, int fieldKind)
	{
		try
		{
			// Initialise the input field
			button.setText("");
			button.setInputMode( fieldKind );

			// Wrap message text for display
			lines = BitmapFont.defaultFont.split(message, GameCanvas.screenWidth - (this.column << 1));

			// Confirm button
			super.itemA = new Widget( AppStrings.confirmLabel, GameCanvas.getInstance(), V[6], null );

			this.itemB = onAgree;

			if( super.itemA != null )
			{
				super.itemA.posX = GameCanvas.screenWidth / V[4] - V[7];
				super.itemA.posY = GameCanvas.screenHeight - V[8];
			}

			if( this.itemB != null )
			{
				this.itemB.posX = GameCanvas.screenWidth / V[4] - V[9];
				this.itemB.posY = GameCanvas.screenHeight - V[8];
			}

			// itemC was set to the field's command binding in the constructor.
			if( itemC != null )
			{
				itemC.posX = GameCanvas.screenWidth / V[4] + V[10];
				itemC.posY = GameCanvas.screenHeight - V[8];
			}

			GameCanvas.currentScreen = this;
		}
		catch( Exception ex )
		{
			// A failure partway through leaves the panel partly set up and does not make it the
			// current screen.
			ex.printStackTrace();
		}
	}

	public static void clear()
	{
	}

	public static void initStatics()
	{
	}

	public TextBanner()
	{
		// The layout is fixed at construction from the screen size at that moment.
		if( GameCanvas.screenWidth <= V[1] )
			column = V[2];

		// Create the input field, placed below the message
		button = new TextInputField();
		button.posX   = column + V[2];
		button.posY   = GameCanvas.screenHeight - GameScreen.boardWidth - V[3];
		// Leaves the same inset on both sides: with column 40, the field starts at 50 and ends 50
		// pixels from the right edge.
		button.width  = GameCanvas.screenWidth - V[4] * ( column + V[2] );
		button.height = GameScreen.boardWidth + V[4];
		button.focused = V[5] != 0;
		// Point the C command slot at the field's current command
		itemC = button.commandBinding;
	}
}

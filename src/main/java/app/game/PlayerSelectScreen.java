/*
 * Shows up to three saved players side by side, lets the user move a highlight with keys or the
 * pointer, and then either loads the chosen player or starts a new game. The constructor works out
 * the slot layout once, and update (hit testing) and paint (drawing) both reuse it. The public
 * arrays are filled from outside this class; paint reads entries 0 to 2 of each one. Touch input
 * goes through two steps: update arms confirmDelay, and tick confirms after five ticks. Soft-key
 * events 1000 and 1001 arrive through onEvent.
 */
package app.game;

public final class PlayerSelectScreen extends GameScreen implements WidgetListener
{
	private static PlayerSelectScreen instance;
	/**
	 * selectedIndex runs from 0 to 2, or is -1 after a release outside the slots; tick skips
	 * confirming while it is negative.
	 */
	private Widget selectButton; public int selectedIndex;
	private int slotWidth;
	private int slotGap;
	public byte[] buffer;
	public String[] names;
	public int[] scores;
	public String[] details;
	public int[] slotIndex1;
	public int[] slotIndex2;
	public int[] slotIndex3;
	public int[] slotIndex4;
	public boolean noPlayers = true;
	/**
	 * Ticks left before a touch release confirms the selection; 0 means no confirmation is
	 * pending.
	 */
	private int confirmDelay;
	private int startY;
	private int slotHeight;
	private int startX;
	
	static
	{
		Static.regClass(145);
	}
	
	public PlayerSelectScreen()
	{ 
		// In the startX formulas, shift binds looser than minus, so the row width is halved after
		// subtracting. For example, a 176-wide screen gives (176 - 144) >> 1 = 16, then minus 5,
		// so startX is 11.
		slotWidth = 48;
		slotHeight = 85;
		
		if (GameCanvas.screenWidth < 160)
		{
			slotWidth = 32;
		}
		
		slotGap = 7;
		startX = (GameCanvas.screenWidth - 3 * slotWidth >> 1) - 5;
		startY = GameCanvas.centerY - (slotHeight >> 1) + 10;
		
		// Wider touch screens replace the whole layout. For example, at width 240 the gap drops to
		// 6 and startX = ((240 - 222) >> 1) - 6 = 3.
		if (GameCanvas.isTouchEnabled && GameCanvas.screenWidth > 200)
		{
			slotWidth = 74;
			slotGap = 25;
			slotHeight = 110;
			startX = (GameCanvas.screenWidth - 3 * slotWidth >> 1) - 20;
			startY = GameCanvas.centerY - (slotHeight >> 1);
			if (GameCanvas.screenWidth < 320)
			{
				slotGap = 6;
				startX = (GameCanvas.screenWidth - 3 * slotWidth >> 1) - 6;
			}
		}
	
		// Event id 1000 selects the highlighted slot, 1001 leaves the screen
		super.leftSoftKey = null;
		selectButton = new Widget(AppStrings.selectLabel, this, 1000, null);
		super.centerKey = new Widget("", this, 1000, null);
		super.rightSoftKey = new Widget(AppStrings.exitLabel, this, 1001, null); 

		super.leftSoftKey = selectButton;
		
		// On touch screens only the right soft key remains, and slots are chosen by tapping them.
		if (GameCanvas.isTouchEnabled)
		{
			super.centerKey = null;
			super.leftSoftKey = null;
		}
		
		if (GameCanvas.isTouchEnabled && GameCanvas.screenWidth >= 320)
		{
			super.rightSoftKey.x = GameCanvas.screenWidth / 2 + 88;
			super.rightSoftKey.y = GameCanvas.screenHeight - 26;
		}				
	}
	
	// Gets the single instance of the player selection screen.
	// Creates a new instance if it doesn't exist.
	public static PlayerSelectScreen getInstance()
	{
		if (instance == null)
		{
			instance = new PlayerSelectScreen();
		}
		
		return instance;
	}
	
	public final void show()
	{
		// Expired cache entries are purged and a collection is requested before the screen is
		// shown.
		ResourceCache.purgeExpired();
		System.gc();		
		super.show();
		
		// Skip this screen when no player is saved
		for (int i = 0; i < names.length; i++)
		{
			if (names[i] != null)
			{
				noPlayers = false;
				break;
			}
		}
		
		// noPlayers starts true and is only ever cleared, so once a saved name is found the screen
		// is no longer skipped for this instance.
		if (noPlayers)
		{
			PlayScreen.getInstance().show();
		}
	}
		
	public final void update()
	{
		super.update();
		
		// Wrap around at the ends of the list
		if (GameCanvas.slotFlags[6] && (++selectedIndex >= 3))
        {
            selectedIndex = 0;
        }
		
		if (GameCanvas.slotFlags[4] && (--selectedIndex < 0))
        {
            selectedIndex = 2;
        }
		
		// Select the slot under the pointer
		// Assumes slots all the same size
		if (GameCanvas.isViewChanged)
		{
			// Each gap counts toward the slot on its left. For example, with startX 11, width 48
			// and gap 7, pointer x 70 gives (70 - 11) / 55 = 1. The clamp keeps the result between
			// 0 and 2.
			if (GameCanvas.isInArea(startX, startY, 3 * (slotWidth + slotGap), slotHeight))
			{
				int tempElement;
				tempElement = (GameCanvas.viewXDirty - startX) / (slotWidth + slotGap);
				
				if (tempElement > 2)
				{
					tempElement = 2;
				}
				
				if (tempElement < 0)
				{
					tempElement = 0;
				}
				
				selectedIndex = tempElement;
			}
		}
		
		// A release inside the row arms a five-tick confirmation, and a release outside clears the
		// highlight so nothing is confirmed.
		if (GameCanvas.isReleased)
		{
			if (GameCanvas.isInArea(startX, startY, 3 * (slotWidth + slotGap), slotHeight))
			{
				confirmDelay = 5;
			}
			else
			{
				selectedIndex = -1;
			}
		}
		
		// Input is cleared every frame so each key or pointer flag is acted on only once.
		GameCanvas.clearKeys();
		GameCanvas.clearPointer();
	}
	
	public final void tick()
	{
		// The background scroll advances one pixel per tick and wraps back to 100 after passing
		// three screen widths plus 100.
		Board.scrollX += 1;
		if (Board.scrollX > (GameCanvas.screenWidth * 3) + 100)
		{
			Board.scrollX = 100;
		}
		
		if (confirmDelay > 0)
		{
			confirmDelay -= 1;
			if (confirmDelay == 0)
			{
				if (selectedIndex >= 0)
				{
					confirmSelection();
				}
			}
		}		
	}

	// Draw player list
	public final void paint(ScaledGraphics g)
	{
		GameCanvas.drawBackground(g);
		
		// Draw frames
		for (int i = 0; i < 3; i++)
		{
			// Only the highlighted slot gets the alternate fill; every slot gets a border.
			if (selectedIndex == i)
			{
				FrameRenderer.fillFrameAlt(startX + i * (slotWidth + slotGap), startY, slotWidth, slotHeight, g);
			}
			else
			{
				FrameRenderer.fillFrame(startX + i * (slotWidth + slotGap), startY, slotWidth, slotHeight, g);
			}
			FrameRenderer.drawFrameBordered(startX + i * (slotWidth + slotGap), startY, slotWidth, slotHeight, g);
		}
		
		for (int i = 0; i < 3; i++)
		{
			if (names[i] != null)
			{
				SlotTable player = Board.tables[slotIndex1[i]];
				SlotTable hair = Board.tables[slotIndex2[i]];
				SlotTable face = Board.tables[slotIndex3[i]];
				SlotTable chest = Board.tables[slotIndex4[i]];

				// The cached table is used only if it has at least 8 slots and every slot image is
				// ready; otherwise it is rebuilt from buffer[i]. The rebuilt table stays local and
				// is not stored back into Board.tables, so this check runs again on each paint.
				if (player.slots != null && player.slots.length >= 8)
				{
					for (int j = 0; j < player.slots.length; j++)
					{
						if (player.slots[j] == null || !SpriteTable.isFrameReady(player.slots[j].image))
						{
							// Some frames are missing; rebuild the table from the stored data
							Player.getInstance();
							player = Player.buildTable(buffer[i]);
							break;
						}
					}
				}
				else
				{
					Player.getInstance();
					player = Player.buildTable(buffer[i]);
				}
				
				int x = startX + i * (slotWidth + slotGap) + (slotWidth / 2);
								
				// Each frameOffsets[0][part] entry holds a slot index, an x offset and a y offset;
				// the y offset is subtracted, so positive values raise the part. Parts are drawn
				// chest, hair, face, then body, with later parts covering earlier ones.
				if (!GameCanvas.isTouchEnabled)
				{
					int y = startY + (slotHeight / 2) + 16;

					SpriteTable.drawFrameFlipped(g, chest.slots[Player.frameOffsets[0][3][0]].image, 
							x + Player.frameOffsets[0][3][1] + chest.slots[Player.frameOffsets[0][3][0]].offsetX, 
							y - Player.frameOffsets[0][3][2] + chest.slots[Player.frameOffsets[0][3][0]].offsetY, 
							0, 0);				
					SpriteTable.drawFrameFlipped(g, hair.slots[Player.frameOffsets[0][1][0]].image, 
							x + Player.frameOffsets[0][1][1] + hair.slots[Player.frameOffsets[0][1][0]].offsetX, 
							y - Player.frameOffsets[0][1][2] + hair.slots[Player.frameOffsets[0][1][0]].offsetY, 
							0, 0);
					SpriteTable.drawFrameFlipped(g, face.slots[Player.frameOffsets[0][2][0]].image, 
							x + Player.frameOffsets[0][2][1] + face.slots[Player.frameOffsets[0][2][0]].offsetX, 
							y - Player.frameOffsets[0][2][2] + face.slots[Player.frameOffsets[0][2][0]].offsetY, 
							0, 0);

					SpriteTable.drawFrameFlipped(g, player.slots[Player.frameOffsets[0][0][0]].image, 
							x + Player.frameOffsets[0][0][1] + player.slots[Player.frameOffsets[0][0][0]].offsetX,
							y - Player.frameOffsets[0][0][2] + player.slots[Player.frameOffsets[0][0][0]].offsetY, 
							0, 0);
					
					// Without touch, only the highlighted player's name, score and details are
					// shown, centred above the row.
					if (i == selectedIndex)
					{
						BitmapFont.fontStatus.drawText(g, AppStrings.slotLabels[0] + ": " + names[i], GameCanvas.centerX, startY - 45, 2);
						BitmapFont.fontLarge.drawShadowed(g, AppStrings.slotLabels[1] + ": " + scores[i], GameCanvas.centerX, startY - 28, 2, BitmapFont.shadowColor);
						BitmapFont.fontLarge.drawShadowed(g, details[i], GameCanvas.centerX, startY - 16, 2, BitmapFont.shadowColor);
					}					
				}
				else
				{
					// On touch screens the sprite sits higher so that each slot can show its own
					// name and score underneath.
					int y = startY + (slotHeight / 2) - 5;

					SpriteTable.drawFrameFlipped(g, chest.slots[Player.frameOffsets[0][3][0]].image, 
							x + Player.frameOffsets[0][3][1] + chest.slots[Player.frameOffsets[0][3][0]].offsetX, 
							y - Player.frameOffsets[0][3][2] + chest.slots[Player.frameOffsets[0][3][0]].offsetY, 
							0, 0);				
					SpriteTable.drawFrameFlipped(g, hair.slots[Player.frameOffsets[0][1][0]].image, 
							x + Player.frameOffsets[0][1][1] + hair.slots[Player.frameOffsets[0][1][0]].offsetX, 
							y - Player.frameOffsets[0][1][2] + hair.slots[Player.frameOffsets[0][1][0]].offsetY, 
							0, 0);
					SpriteTable.drawFrameFlipped(g, face.slots[Player.frameOffsets[0][2][0]].image, 
							x + Player.frameOffsets[0][2][1] + face.slots[Player.frameOffsets[0][2][0]].offsetX, 
							y - Player.frameOffsets[0][2][2] + face.slots[Player.frameOffsets[0][2][0]].offsetY, 
							0, 0);

					SpriteTable.drawFrameFlipped(g, player.slots[Player.frameOffsets[0][0][0]].image, 
							x + Player.frameOffsets[0][0][1] + player.slots[Player.frameOffsets[0][0][0]].offsetX,
							y - Player.frameOffsets[0][0][2] + player.slots[Player.frameOffsets[0][0][0]].offsetY, 
							0, 0);
					
					BitmapFont.fontStatus.drawText(g, names[i], x, startY + (slotHeight / 2) + 5, 2);
					BitmapFont.fontLarge.drawText(g, AppStrings.slotLabels[1] + ": " + scores[i], x, startY + (slotHeight / 2) + 22, 2);
		
					// Details are drawn only on screens wider than 200.
					if (GameCanvas.screenWidth > 200)
					{
						BitmapFont.fontLarge.drawText(g, details[i], x, startY + (slotHeight / 2) + 34, 2);
					}
				}	
			}
		}
				
		// The base class paints last, so its widgets appear on top of the slots.
		super.paint(g);
	}
	
	public final void onEvent(int code, Object arg0)
	{
		switch (code)
		{
			case 1000:
				confirmSelection();
				return;
			case 1001:
				// Data is saved before the exit is requested.
				App.getInstance().save();
				GameCanvas.midlet.exit();
				break;
			default:
				break;
		}
	}
	
	private void confirmSelection()
	{
		// A filled slot loads that player by name and shows the loading text; an empty slot starts
		// a new game through PlayScreen.
		if (names[selectedIndex] != null)
		{
			Client.getInstance().loadPlayer(names[selectedIndex]);
			GameCanvas.showScreen(AppStrings.loadingText);
			GameCanvas.isRendering = true;
		}
		else
		{
			PlayScreen.getInstance().show();
		}
	}
	
	// Nothing to reset
	public static void clears()
	{
	}
}

package app.game;

// Queue-based on-screen message ticker.
//
//   - Keeps a queue of Token entries; once more than 10 are pending the oldest is dropped
//   - Animates each entry: slide in → hold → scroll left → pause → next entry
//   - Merges a new message into the showing or last queued one when their first 8 characters match

public final class SuggestionEngine
{
	/*-- Fields --*/

	private static Token		current;	// currently showing token
	private static SyncVector	queue;		// pending tokens
	private static int			targetX;	// left edge of the display area
	private static int			textWidth;	// pixel width of the current text
	private static int			boxHeight;	// height of the display area
	private static int			currentX;	// current text X
	private static int			counter;	// tick counter within a state
	private static int			state;		// animation state: 0 → 2 → 3 → 4 → 5

	/*-- Constants --*/

	private static final int[] V = new int[]
	{
		  23,	//  0 — bottom offset of the text line
		 450,	//  1 — wide screen threshold (pointer layout)
		 130,	//  2 — left edge on wide screens
		 260,	//  3 — horizontal margins on wide screens
		  80,	//  4 — left edge on narrow screens
		 160,	//  5 — horizontal margins on narrow screens
		  10,	//  6 — queue limit, pause ticks and frame padding
		  60,	//  7 — bottom offset in pointer layout
		   2,	//  8
		   0,	//  9
		   4,	// 10
		   8,	// 11 — prefix length compared when merging
		   3,	// 12
		   1,	// 13
		  20,	// 14 — initial box height, scroll margin
		   6,	// 15 — fast scroll step
		   5,	// 16 — idle state
		 128,	// 17 — screen width on which new entries move the left edge to 1
		   7,	// 18 — index where the merge comparison starts
		  48,	// 19 — '0'
		  57	// 20 — '9'
	};

	static { Static.regClass(18); { initStatics(); } }

	/*-- Public API --*/

	public static void update()
	{
		switch( state )
		{
			case 0:  // SLIDE_IN
				// Moves a third of the remaining gap each tick. With currentX 320, targetX 2: 320
				// → 214 → 143, until the gap drops under 3.
				currentX += ( targetX - currentX ) / V[12];
				// The gap never goes negative while sliding in from the right, so this ends the
				// slide once it is within 3 pixels.
				if( currentX - targetX < V[12] )
				{
					// Snaps 2 pixels right of the target instead of easing the last few pixels,
					// then starts the hold.
					currentX = targetX + V[8];
					state    = V[8];
					counter  = V[9];
				}
				break;

			case 2:  // HOLD
				counter += V[13];
				// The hold length comes from the token's own count, so each message can stay on
				// screen for its own number of ticks.
				if( counter > current.count )
				{
					state   = V[12];
					counter = V[9];
				}
				break;

			case 3:  // SCROLL
				// Moves 6 pixels per tick once the text's right end is 20 pixels inside the box,
				// and 2 pixels per tick while more text is still to come.
				if( currentX + textWidth < targetX + GameCanvas.screenWidth - V[14] )
					currentX -= V[15];
				else
					currentX -= V[8];

				// Ends only when the whole text has left the left edge, not when it first touches
				// it.
				if( currentX + textWidth < targetX )
				{
					state   = V[10];
					counter = V[9];
				}
				break;

			case 4:  // PAUSE
				counter += V[13];
				if( counter > V[6] )
				{
					state   = V[16];
					counter = V[9];
				}
				break;

			case 5:  // NEXT: dequeue and start next
				if( queue.size() > 0 )
				{
					Token next = (Token) queue.firstElement();
					queue.removeElementAt( V[9] );
					// Matching text is dropped while state stays 5, so the next tick dequeues the
					// following entry.
					if( current != null && current.text.equals( next.text ) )
					{
						// Deduplicate: same text, skip
						break;
					}
					current   = next;
					textWidth = next.type.measureWidth( current.text );
					counter   = V[9];
					state     = V[9];
					// The next entry starts at the right screen edge so the slide-in eases it
					// toward targetX.
					currentX  = GameCanvas.screenWidth;
				}
				else
				{
					// Clearing current makes draw render nothing until a new entry arrives.
					current = null;
				}
				break;
		}
	}
	

	public static boolean isIdle()
	{
		// True only when idle with nothing queued. While state is 5 and entries remain, update
		// still has work to do.
		return ( state == V[16] && queue.size() == 0 );
	}

	/**
	 * Add a message with the token's default font.
	 * Attempts to merge with an existing similar entry first.
	 *
	 * @param str  the full message text
	 */
	public static void addEntry( String str )
	{
		if( !tryMerge( str ) )
		{
			// On a 128-pixel-wide screen every new entry moves the left edge to 1. Draw puts it
			// back to 2 when a pointer is present.
			if( GameCanvas.screenWidth == V[17] )
				targetX = V[13];

			// The check runs before adding, so the queue can reach 11 entries before the oldest is
			// dropped.
			if( queue.size() > V[6] )
				queue.removeElementAt( V[9] );

			queue.addElement( new Token( str ) );
		}
	}

	/**
	 * Add a message drawn with a specific font.
	 * Attempts to merge with an existing similar entry first.
	 *
	 * @param str   the message text
	 * @param type  value stored in the token
	 * @param font  font used to render this message
	 */
	public static void addEntryWithCallback( String str, int type, BitmapFont font )
	{
		if( !tryMerge( str ) )
		{
			if( GameCanvas.screenWidth == V[17] )
				targetX = V[13];

			if( queue.size() > V[6] )
				queue.removeElementAt( V[9] );

			queue.addElement( new Token( str, font, type ) );
		}
	}

	/**
	 * Renders the current message near the bottom of the screen.
	 */
	public static void draw( ScaledGraphics g )
	{
		int x = targetX;
		int y = GameCanvas.screenHeight - V[0];
		int w = GameCanvas.screenWidth;

		if( GameCanvas.hasPointer )
		{
			if( GameCanvas.screenWidth >= V[1] )
			{
				x   = V[2];
				w   = GameCanvas.screenWidth - V[3];
			}
			else
			{
				x   = V[4];
				w   = GameCanvas.screenWidth - V[5] - V[6];
			}

			y = GameCanvas.screenHeight - V[7];
			// Pointer layouts rebuild targetX from the box every frame, so update always slides
			// toward the current box edge.
			targetX = x + V[8];
		}

		if( current == null ) return;

		// Hidden while the current screen shows its second button
		if( GameCanvas.currentScreen != null && ((BasePanel) GameCanvas.currentScreen).itemB != null )
			return ;
	
		// The clip is widened to the full screen first so the frame or background is not cut by a
		// clip left over from an earlier draw.
		g.setClip( V[9], V[9], GameCanvas.screenWidth, GameCanvas.screenHeight );

		if( GameCanvas.hasPointer )
		{
			FrameRenderer.drawFrame(x, y - V[10], w + V[6], boxHeight + V[11], g);
		}
		else
		{
			g.setColor( V[9] );
			g.fillRect(x - V[8], y, w + V[8], boxHeight);
		}

		// Narrows the clip to the box so scrolling text is cut at its edges.
		g.setClip( x, y, w, boxHeight );
		current.type.drawText(g, current.text, currentX, y + V[12], V[9]);
	}

	public static void clear()
	{

	}

	public static void initStatics()
	{
		queue     = new SyncVector();
		state     = V[16];		// start idle
		targetX   = V[8];
		// boxHeight is only set here, so the box is always 20 pixels tall.
		boxHeight = V[14];
	}

	// ── Internal ─────────────────────────────────────────────────────────────

	/**
	 * Try to merge the new message with the current or last queued entry.
	 * Merge rule: if both texts share the first 8 characters, the part of the
	 * new text from the first digit or difference on is appended to the
	 * existing one as "existing, newPart".
	 *
	 * @return true if merged or a duplicate (caller should NOT enqueue again).
	 */
	private static boolean tryMerge( String newStr )
	{
		// Compare against current showing token first
		if( current != null && current.text != null && newStr.equals( current.text ) )
			return V[13] != 0;

		// Compare against last queued
		if( queue.size() > 0 && newStr.equals( ( (Token) queue.lastElement() ).text ) )
			return V[13] != 0;

		// Merge check: short strings skip
		if( newStr.length() < V[11] )
			return V[9] != 0;

		// Check current token's prefix while it has not started scrolling
		if( current != null && current.text != null && state < V[12]
		&& current.text.length() >= V[11]
		&& newStr.substring( V[9], V[11] ).equals( current.text.substring( V[9], V[11] ) ) ) {
			// Starts scanning at index 7, inside the shared 8-character prefix. With "Gold +5"
			// style text, the appended part begins at the first digit or difference.
			int i = V[18];
			// Skip the shared part, stopping at the first digit or difference
			while( i < newStr.length() && i < current.text.length()
			&& ( newStr.charAt( i ) < V[19] || newStr.charAt( i ) > V[20] )
			&& newStr.charAt( i ) == current.text.charAt( i ) )
			{
				i++;
			}
			String suffix = newStr.substring(i, newStr.length());
			// Merging into the showing text restarts its hold below, so the longer text stays up
			// for the full hold again.
			current.text = current.text + ", " + suffix;
			textWidth = current.type.measureWidth( current.text );
			state = V[8];
			counter = V[9];
			// Only merges while state is below 3, meaning before scrolling starts, so text already
			// moving is never changed.
			return V[13] != 0;
		}

		// Check last queued's prefix
		if( queue.size() > 0 )
		{
			String last = ( (Token) queue.lastElement() ).text;
			if( last.length() >= V[11]
			&& newStr.substring( V[9], V[11] ).equals( last.substring( V[9], V[11] ) ) ) 
			{
				int i = V[18];
				while( i < newStr.length() && i < last.length()
				&& ( newStr.charAt( i ) < V[19] || newStr.charAt( i ) > V[20] )
				&& newStr.charAt( i ) == last.charAt( i ) )
				{
					i++;
				}
				String suffix = newStr.substring(i, newStr.length());
				Token c = (Token) queue.lastElement();
				// The queued token's width is measured later, when it is dequeued, so the merged
				// text is measured whole.
				c.text = String.valueOf( c.text ) + ", " + suffix;
				return V[13] != 0;
			}
		}

		return V[9] != 0;
	}
}

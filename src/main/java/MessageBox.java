/**
 * A one-line message ticker. enqueue adds labels to a queue, dropping exact repeats and merging
 * texts whose first 8 characters match. update is called once per tick and drives a state machine
 * that moves the current label's x position and takes the next label when one finishes. draw
 * paints a background strip and the text clipped to it. All state is static and shared among the
 * three methods, and cinitclone starts the machine in the take-next state.
 */
public final class MessageBox
{
	/**
	 * Height of the strip behind the text: 15 at start, 20 whenever update sees a pointer, and 0
	 * when the queue runs dry while a pointer is present.
	 */
	public static int baseY;
	private static Label current;
	private static int curPos;
	/**
	 * 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take next; starts at 5.
	 */
	private static int state;
	private static SyncVector queue;
	private static int[] constants;
	private static int textWidth;
	private static int timer;
	/**
	 * Resting x of the text: 2, or 1 once a label is queued on a 128-wide screen.
	 */
	private static int targetPos;
	
	static
	{
		Static.regClass(103);
        cinitclone();
	}

    private static boolean exceeds(int x, int limit)
    {
        return x >= limit;
    }

    private static boolean positive(int x) {
        return x > 0;
    }

    private static boolean zero(int x) {
        return x == 0;
    }

    private static boolean sequalsI(int a, int b) {
        return a == b;
    }

    private static boolean notNull(Object o) {
        return o != null;
    }

    private static boolean nonZero(int x) {
        return x != 0;
    }

    private static boolean lesser(int a, int b) {
        return a < b;
    }

    private static boolean greater(int a, int b) {
        return a > b;
    }
	
	// Ticker states: slide in, hold, scroll out, pause, then take the next queued label.
	public static void update()
	{
		if(nonZero(GameScreen.hasPointer ? 1 : 0))
		{
		baseY=constants[7];
		}
		if(zero(state))
		{
			// Each call covers a third of the remaining gap, e.g. from 240 toward 2: 240 - 79 =
			// 161, then 161 - 53 = 108. Once within 3 it snaps to targetPos + 2.
			final int dx=targetPos-curPos;
			curPos+=dx/constants[8];
			if(lesser(curPos-targetPos,constants[8]))
			{
				curPos=targetPos+constants[9];
				state=constants[9];
				timer=constants[1];
			}
		}
		else if(sequalsI(state,constants[9]))
		{
			timer+=constants[10];
			// The timer grows by 1 per call, so a label's priority is the number of calls it
			// holds.
			if(greater(timer,current.priority))
			{
				state=constants[8];
				timer=constants[1];
			}
		}
		else if(sequalsI(state, constants[8])){
			// Moves 2 per call while the text's right end lies past targetPos + screenWidth - 160,
			// then 6 per call. It leaves this state once the whole text is left of targetPos.
			if(lesser(curPos + textWidth, targetPos + GameScreen.screenWidth - constants[11])){
				curPos -= constants[12];
			} else {
			curPos-=constants[9];
			}
			if(lesser(curPos+textWidth,targetPos))
			{
				state=constants[3];
				timer=constants[1];
			}
		}
		else if(sequalsI(state, constants[3]))
		{
			timer+=constants[10];
			// Pauses for 11 calls before taking the next label.
			if(greater(timer,constants[4]))
			{
				state=constants[6];
				timer=constants[1];
			}
		}
		else if(sequalsI(state, constants[6]))
		{
			if(positive(queue.size()))
			{
				final Label l=(Label)queue.firstElement();
				queue.removeElementAt(constants[1]);
				// A label whose text matches the one just shown is dropped and state stays 5, so
				// the next call takes the following label.
				if(notNull(current) && nonZero(l.text.equals(current.text) ? 1 : 0)){
                    return;
                }
				current=l;
				textWidth=l.font.measureWidth(current.text);
				timer=state=constants[1];
				// A new label starts at the right edge and slides in from state 0.
				curPos=GameScreen.screenWidth;
			}
			else
			{
				current=null;
				if(nonZero(GameScreen.hasPointer ? 1 : 0))
				{
				baseY=constants[1];
				}
			}
		}
	}
	
	public static void draw(final ScaledGraphics g)
	{
		final int yo;
		// A paused screen pushes the strip down 16 pixels.
		if(nonZero(GameScreen.isPaused ? 1 : 0))
		{
			yo=constants[0];
		}
		else
		{
			yo=constants[1];
		}
		final int screenWidth=GameScreen.screenWidth;
		if(notNull(current))
		{
			// The clip is reset to the whole screen for the background, then narrowed to the strip
			// plus 5 pixels, so text scrolling past either edge is cut.
			g.setClip(constants[1],constants[1],GameScreen.screenWidth,GameScreen.screenHeight);
			if(zero(GameScreen.hasPointer ? 1 : 0))
			{
				WidgetPainter.drawPanel(constants[2],yo-constants[3],screenWidth+constants[4],baseY+constants[5],g);
			}
			else
			{
			g.setColor(constants[1]);
			g.fillRect(constants[1],yo,screenWidth,baseY);
			}
			g.setClip(constants[1],yo,screenWidth,baseY+constants[6]);
			current.font.drawText(g,current.text,curPos,yo+constants[6],constants[1]);
		}
	}
	
	// A text sharing its first characters with the shown or last queued label is merged into it.
	public static void enqueue(String text, int priority, BitmapFont font)
	{
		
		final int append;
		if(notNull(current) && notNull(current.text) 
				&& nonZero(text.equals(current.text) ? 1 : 0)){
			// Text equal to the shown label or to the last queued label is dropped.
			append = constants[10];
		}
		else if(positive(queue.size()) && nonZero(text.equals(((Label)queue.lastElement()).text) ? 1 : 0)){
			append = constants[10];
		}
		else if(exceeds(text.length(), constants[5])){
			// Merging into the shown label needs it to be sliding in or holding (state below 3).
			// The scan from index 7 finds the first differing character: for shown "You got: axe"
			// and new "You got: bow" that is index 9, giving "You got: axe, bow".
			if(notNull(current) && notNull(current.text)
				&& lesser(state, constants[8])
				&& exceeds(current.text.length(), constants[5])
				&& nonZero(text.substring(constants[1], constants[5]).equals(current.text.substring(constants[1], constants[5])) ? 1 : 0)){
				int i = constants[13];
				while(lesser(i, text.length()) && lesser(i, current.text.length())
					&& sequalsI(text.charAt(i), current.text.charAt(i))){
					i++;
				}
				String textEnd = text.substring(i, text.length());
				current.text += ", " + textEnd;
				textWidth = current.font.measureWidth(current.text);
				// The merged label restarts its hold timer.
				state = constants[9];
				timer = constants[1];
				append = constants[10];
			}
			else if(positive(queue.size())){
				final Label last = (Label)queue.lastElement();
				String lastText = last.text;
				// The same merge is applied to the last queued label; its width is measured when
				// update takes it.
				if(exceeds((lastText).length(), constants[5]) && nonZero(text.substring(constants[1], constants[5]).equals((lastText).substring(constants[1], constants[5])) ? 1 : 0)){
					int i = constants[13];
					while(lesser(i, text.length()) && lesser(i, lastText.length())
					&& sequalsI(text.charAt(i), lastText.charAt(i))){
					i++;
				}
				String textEnd = text.substring(i, text.length());
				last.text = lastText + ", " + textEnd;
				append = constants[10];
				} else {
					append = constants[1];
				}
			} else {
				append = constants[1];
			}
		} else {
			append = constants[1];
		}
		if(zero(append))
		{
			if(sequalsI(GameScreen.screenWidth,constants[14]))
			{
				targetPos=constants[10];
			}
			// With more than 10 labels queued the oldest is dropped first, so the queue never
			// holds more than 11.
			if(greater(queue.size(),constants[4]))
			{
				queue.removeElementAt(constants[1]);
			}
			queue.addElement(new Label(text,font,priority));
		}
	}
	
	private static void initConstants()
	{
		constants = new int[16];
		constants[0] = 16;
		constants[1] = 0;
		constants[2] = -6;
		constants[3] = 4;
		constants[4] = 10;
		constants[5] = 8;
		constants[6] = 5;
		constants[7] = 20;
		constants[8] = 3;
		constants[9] = 2;
		constants[10] = 1;
		constants[11] = 160;
		constants[12] = 6;
		constants[13] = 7;
		constants[14] = 128;
		constants[15] = 15;
	}
	
	public static void clears()
	{
	}
	
	public static void cinitclone()
	{
        initConstants();
		queue=new SyncVector();
		// State 5 makes the first update take a label from the queue.
		state=constants[6];
		targetPos=constants[9];
		baseY=constants[15];
	}
	
}

/*
 * A single-line text-entry field for a game canvas that takes phone-keypad multi-tap input or
 * direct characters from a full keyboard, draws its text, caret and hint, and can hand editing to
 * a native MIDP TextBox. The static initializer fills the constants array first, then builds the
 * timeout table and the per-key letter strings that handleKey reads. The caller is expected to
 * call tick once per frame, feed key codes to handleKey and draw with paint or paintText. The
 * text, caretPos, cursorTimer, lastKey and keyCycle fields carry a pending multi-tap letter
 * between handleKey and tick. Every edit ends in syncShadowText and updateScroll so the display
 * string and scroll position follow the text.
 */
package game2;

import javax.microedition.lcdui.Command;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.lcdui.TextBox;

public final class TextField2 implements EventSink
{
	public static void clears() 
	{
		// Nothing to do
	}

	private static boolean isPositive(int v) {
		return v > 0;
	}

	private static boolean isLess(int a, int b) {
		return a < b;
	}

	private static boolean isNull(Object o) {
		return o == null;
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	private static boolean isSame(Object a, Object b) {
		return a == b;
	}

	private static boolean isZero(int v) {
		return v == 0;
	}

	private static boolean isAtLeast(int v, int target) {
		return v >= target;
	}

	private static boolean isGreater(int a, int b) {
		return a > b;
	}

	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	private static boolean isAtMost(int v, int target) {
		return v <= target;
	}

	private static boolean isNonZero(int v) {
		return v != 0;
	}

	private static boolean isNegative(int v) {
		return v < 0;
	}

	private static boolean isNotPositive(int v) {
		return v <= 0;
	}

	private static boolean isNotEqual(int a, int b) {
		return a != b;
	}

	static {
		Static.regClass(93);
		cinitclone();
	}

	public static void cinitclone() {
		// Must run first, because every index and value below is read from constants.
		initConstants();
		// tableIndex is 2, so the multi-tap timeout is transitionTable[2], which is constants[36],
		// or 11 ticks.
		tableIndex = constants[3];
		// Multi-tap timeouts, selected by tableIndex
		int[] table = new int[constants[34]];
		// The seven entries are 18, 14, 11, 9, 6, 4 and 2 ticks, at indices 0 to 6.
		table[constants[0]] = constants[35];
		table[constants[5]] = constants[29];
		table[constants[3]] = constants[36];
		table[constants[2]] = constants[37];
		table[constants[1]] = constants[38];
		table[constants[32]] = constants[1];
		table[constants[38]] = constants[3];
		transitionTable = table;
		// This starts at 0; each constructor later sets it to the font line height plus one.
		cursorWidth = constants[0];
		// Twelve strings, indexed by key character minus '0': digits '0' to '9' use indices 0 to
		// 9, and ':' and ';' (the codes '*' and '#' are mapped to) use 10 and 11.
		String[] letters = new String[constants[18]];
		letters[constants[0]] = "";
		letters[constants[5]] = StringDecoder.decode("");
		letters[constants[3]] = StringDecoder.decode("");
		letters[constants[2]] = StringDecoder.decode("");
		letters[constants[1]] = StringDecoder.decode("");
		letters[constants[32]] = StringDecoder.decode("");
		letters[constants[38]] = StringDecoder.decode("");
		letters[constants[34]] = StringDecoder.decode("");
		letters[constants[19]] = StringDecoder.decode("");
		letters[constants[37]] = StringDecoder.decode("");
		letters[constants[14]] = "";
		letters[constants[36]] = "";
		keyLetters = letters;
		// Used in place of keyLetters when inputMode is 2 or 3.
		String[] alt = new String[constants[18]];
		alt[constants[0]] = "";
		alt[constants[5]] = "";
		alt[constants[3]] = StringDecoder.decode("");
		alt[constants[2]] = StringDecoder.decode("");
		alt[constants[1]] = StringDecoder.decode("");
		alt[constants[32]] = StringDecoder.decode("");
		alt[constants[38]] = StringDecoder.decode("");
		alt[constants[34]] = StringDecoder.decode("");
		alt[constants[19]] = StringDecoder.decode("");
		alt[constants[37]] = StringDecoder.decode("");
		alt[constants[14]] = "";
		alt[constants[36]] = "";
		altLetters = alt;
		// Key code 11 cycles caseMode in handleKey instead of typing.
		clearKeyCode = constants[36];
	}

	private static void initConstants() {
		constants = new int[39];
		constants[0] = 0;
		constants[1] = 4;
		constants[2] = 3;
		constants[3] = 2;
		constants[4] = 65536;
		constants[5] = 1;
		constants[6] = 48;
		constants[7] = 57;
		constants[8] = 65;
		constants[9] = 90;
		constants[10] = 97;
		constants[11] = 122;
		constants[12] = 500;
		constants[13] = -1984;
		constants[14] = 10;
		constants[15] = 1000;
		constants[16] = 13;
		constants[17] = 40;
		constants[18] = 12;
		constants[19] = 8;
		constants[20] = -8;
		constants[21] = 204;
		constants[22] = 45;
		constants[23] = 95;
		constants[24] = 32;
		constants[25] = 42;
		constants[26] = 58;
		constants[27] = 35;
		constants[28] = 59;
		constants[29] = 14;
		constants[30] = 15;
		constants[31] = 19;
		constants[32] = 5;
		constants[33] = 0xaaaaaa;
		constants[34] = 7;
		constants[35] = 18;
		constants[36] = 11;
		constants[37] = 9;
		constants[38] = 6;
	}

	/**
	 * True only for ASCII digits 48 to 57, uppercase 65 to 90 and lowercase 97 to 122; for example
	 * '5' (53) passes and '_' (95) fails.
	 */
	public static boolean isInputChar(char c)
	{
		return (isAtLeast(c, constants[6]) && !isGreater(c, constants[7])) || (isAtLeast(c, constants[8]) && !isGreater(c, constants[9])) || (isAtLeast(c, constants[10]) && isAtMost(c, constants[11]));
	}

	public final void paint(GameGraphics g)
	{
		g.setClip(constants[0], constants[0], GameCanvas.screenWidth, GameCanvas.screenHeight);
		boolean selected = cursorShown;
		if(isEqual(inputMode, constants[3]))
			displayText = fullText;
		else
			displayText = text;
		// An empty text shows the hint instead.
		if(isNonZero(displayText.equals("") ? 1 : 0))
			displayText = hint;
		// Text starts 4 pixels inside the box, shifted by the (never positive) scrollOffset, and
		// is centred vertically: (height - lineHeight) / 2.
		Painter2.drawCaptionBox(g, selected, posX, posY, width, height, constants[1] + scrollOffset + posX, 
			posY + (height - BitmapFont.defaultFont.getLineHeight()) / constants[3], displayText);
		// The clip is narrowed after the text is drawn, so it only confines the caret to the box
		// interior.
		g.setClip(posX + constants[2], posY + constants[5], width - constants[1], height - constants[1]);
		g.setColor(constants[0]);
		// The caret is hidden while a multi-tap letter is pending (cursorTimer above 0).
		if(isNonZero(cursorShown ? 1 : 0) && isZero(cursorTimer)) {
			// Cursor stays solid right after a move, then blinks
			if(!isNotPositive(repeatDelay) || isZero(blinkCounter / constants[32] % constants[3])) {
				g.setColor(constants[33]);
				// A 1-pixel-wide bar, cursorWidth tall, placed just left of where the text before
				// the caret ends.
				g.fillRect(constants[32] + scrollOffset + posX + BitmapFont.defaultFont.measureWidth(displayText.substring(constants[0], caretPos)) - constants[5], posY + (height - cursorWidth) / constants[3] + constants[5], constants[5], cursorWidth);
			}
		}
	}

	/**
	 * Same as paint but through drawCaption, without a height argument and without resetting the
	 * clip, so the caller's clip applies.
	 */
	public final void paintText(GameGraphics g)
	{
		boolean bool = cursorShown;
		if(isEqual(inputMode, constants[3]))
			displayText = fullText;
		else
			displayText = text;
		if(isNonZero(displayText.equals("") ? 1 : 0))
			displayText = hint;
		Painter2.drawCaption(g, bool, posX, posY, width, constants[1] + scrollOffset + posX, posY + (height - BitmapFont.defaultFont.getLineHeight()) / constants[3], displayText);
		g.setColor(constants[0]);
		if(isNonZero(cursorShown ? 1 : 0) && isZero(cursorTimer)) {
			if(!isNotPositive(repeatDelay) || isZero(blinkCounter / constants[32] % constants[3])) {
				g.setColor(constants[33]);
				g.fillRect(constants[32] + scrollOffset + posX + BitmapFont.defaultFont.measureWidth(displayText.substring(constants[0], caretPos)) - constants[5], posY + (height - cursorWidth) / constants[3] + constants[5], constants[5], cursorWidth);
			}
		}
	}

	public final void tick()
	{
		blinkCounter += constants[5];
		// When cursorTimer reaches 0, the multi-tap window closes and the pending letter is
		// committed.
		if(isPositive(cursorTimer))
		{
			cursorTimer -= constants[5];
			if(isZero(cursorTimer))
			{
				keyCycle = constants[0];
				if(isEqual(caseMode, constants[5])) {
					// A one-shot capital (caseMode 1) is dropped after a letter commits, but kept
					// if the commit came from the case key itself, so it still applies to the next
					// letter.
					if(isNotEqual(lastKey, clearKeyCode))
						caseMode = constants[0];
				}
				// -1984 marks "no previous key", so the next press of any key starts a new letter.
				lastKey = constants[13];
				syncShadowText();
			}
		}
		if(isPositive(repeatDelay))
			repeatDelay -= constants[5];
		// Inside MenuScreen3 the field's y is shifted by the scroller's top before the area test.
		if(isNonZero(GameCanvas.resized ? 1 : 0)) {
			if(isSame(GameCanvas.currentGame, MenuScreen3.instance)) {
				if(isNull(MenuScreen3.instance))
					MenuScreen3.instance = new MenuScreen3();
				int i = MenuScreen3.instance.scroller.top;
				if(isZero(GameCanvas.isInsideArea(posX, posY - i, width, height) ? 1 : 0))
					cursorShown = constants[0] != 0;
				else
					openTextBox();
			} else if(isNonZero(GameCanvas.isInsideArea(posX, posY, width, height) ? 1 : 0)) 
				openTextBox();
			else
				cursorShown = constants[0] != 0;
		}
	}

	private void updateScroll()
	{
		if(isEqual(inputMode, constants[3]))
			displayText = fullText;
		else
			displayText = text;
		// If the text is scrolled left and its end has pulled in past width - 17, it is realigned
		// to end at width - 10. For example, width 100, text 150 wide, offset -80: 70 < 83, so the
		// offset becomes 100 - 10 - 150 = -60.
		if(isNegative(scrollOffset) && isLess(BitmapFont.defaultFont.measureWidth(displayText) + scrollOffset, width - constants[1] - constants[16]))
			scrollOffset = width - constants[14] - BitmapFont.defaultFont.measureWidth(displayText);
		// A caret at or past the left edge is brought 40 pixels into view; a caret at width - 12
		// or beyond is moved back to width - 18.
		if(isNotPositive(scrollOffset + BitmapFont.defaultFont.measureWidth(displayText.substring(constants[0], caretPos))))
		{
			scrollOffset = -BitmapFont.defaultFont.measureWidth(displayText.substring(constants[0], caretPos));
			scrollOffset += constants[17];
		} else if(isAtLeast(scrollOffset + BitmapFont.defaultFont.measureWidth(displayText.substring(constants[0], caretPos)), width - constants[18]))
			scrollOffset = width - constants[14] - BitmapFont.defaultFont.measureWidth(displayText.substring(constants[0], caretPos)) - constants[19];
		// Clamping keeps the text start from moving right of its left padding.
		if(isPositive(scrollOffset))
			scrollOffset = constants[0];
	}

	private void syncShadowText()
	{
		// Only mode 2 keeps fullText. It is rebuilt from text on every call.
		if(isEqual(inputMode, constants[3])) {
			fullText = "";
			for(int i = constants[0]; isLess(i, text.length()); i++)
				fullText = fullText + "";
			// The character still being typed stays visible
			if(isPositive(cursorTimer) && isPositive(caretPos)) 
				fullText = fullText.substring(constants[0], caretPos - constants[5]) + text.charAt(caretPos - constants[5]) + fullText.substring(caretPos, fullText.length());
		}
	}

	public TextField2()
	{
		hint = "";
		text = "";
		fullText = "";
		displayText = "";
		caretPos = constants[0];
		lastKey = constants[13];
		blinkCounter = constants[0];
		cursorTimer = constants[0];
		keyCycle = constants[0];
		caseMode = constants[0];
		scrollOffset = constants[0];
		// A repeatDelay of 10 keeps the caret solid for the first 10 ticks.
		repeatDelay = constants[14];
		inputMode = constants[0];
		maxLength = constants[12];
		title = "";
		active = constants[5] != 0;
		text = "";
		// cursorWidth is static, so each new field resets it for all fields.
		cursorWidth = BitmapFont.defaultFont.getLineHeight() + constants[5];
		// The soft key raises event 1000 on this object, and onEvent turns that into deleteChar.
		ticker = new SoftKey(StringConstants.deleteLabel, this, constants[15], null);
		// A stored byte of 1 sets the shared initDone flag that handleKey writes when it first
		// sees a letter key.
		if(isEqual(SaveRecord.readByte(StringDecoder.decode("")), constants[5]))
		{
			initDone = constants[5] != 0;
		}
	}

	private void insertChar(int i)
	{
		// In modes 2 and 3 only ASCII letters and digits get in; other modes accept any code. Text
		// at maxLength rejects the character.
		if((isNotEqual(inputMode, constants[3]) && !isEqual(inputMode, constants[2])) || (isAtLeast(i, constants[6]) && !isGreater(i, constants[7])) || (isAtLeast(i, constants[8]) && !isGreater(i, constants[9])) || (isAtLeast(i, constants[10]) && isAtMost(i, constants[11]))) {
			if(isLess(text.length(), maxLength))
			{
				String s = text.substring(constants[0], caretPos) + (char)i;
				if(isLess(caretPos, text.length()))
					s = s + text.substring(caretPos, text.length());
				text = s;
				caretPos += constants[5];
				syncShadowText();
				updateScroll();
			}
		}
	}

	public final void deleteChar()
	{
		// A caret at 0 or an empty text makes this do nothing.
		if(isPositive(caretPos) && isPositive(text.length()))
		{
			text = text.substring(constants[0], caretPos - constants[5]) + text.substring(caretPos, text.length());
			caretPos -= constants[5];
			updateScroll();
			syncShadowText();
		}
	}

	/**
	 * Returns false after a direct insert, a caret move or a delete-key edit, and true after a
	 * multi-tap letter, the codes 8, -8 and 204, and unhandled keys.
	 */
	public final boolean handleKey(int i)
	{
		if(isNotEqual(i, constants[19]) && isNotEqual(i, constants[20]) && isNotEqual(i, constants[21]))
		{
			// A letter key means a full keyboard; remember that
			if(isAtLeast(i, constants[8]) && isAtMost(i, constants[11]) && isZero(initDone ? 1 : 0)) {
				initDone = constants[5] != 0;
				SaveRecord.saveByte(StringDecoder.decode(""), constants[5]);
			}
			if(isNonZero(initDone ? 1 : 0)) {
				if(isEqual(i, constants[22])) {
					// '-' pressed again within the timeout becomes '_'
					if(isEqual(i, lastKey)) 
						if(isLess(cursorTimer, transitionTable[tableIndex]) && isPositive(caretPos) && isEqual(text.charAt(caretPos - constants[5]), i))
						{
							text = text.substring(constants[0], caretPos - constants[5]) + (char) constants[23] + text.substring(caretPos);
							displayText = text;
							syncShadowText();
							updateScroll();
							// Clearing lastKey makes a third '-' insert normally.
							lastKey = constants[13];
							return constants[0] != 0;
						}
					lastKey = constants[22];
				}
				// With a full keyboard, any code 32 or above is inserted directly.
				if(isAtLeast(i, constants[24]))
				{
					insertChar(i);
					return constants[0] != 0;
				}
			}
			if(isEqual(i, clearKeyCode)) {
				// caseMode cycles 0, 1, 2, 3, 0. Setting cursorTimer to 1 lets the next tick close
				// the window with lastKey still equal to the case key.
				caseMode++;
				if(isGreater(caseMode, constants[2]))
					caseMode = constants[0];
				cursorTimer = constants[5];
				lastKey = i;
				return constants[0] != 0;
			}
			// '*' and '#' follow '9' in the letter tables
			if(isEqual(i, constants[25]))
				i = constants[26];
			if(isEqual(i, constants[27]))
				i = constants[28];
			// Codes 48 to 59 cover the digits plus ':' and ';'.
			if(isAtLeast(i, constants[6]) && isAtMost(i, constants[28])) {
				// Mode 1 inserts the raw character; other modes outside 0, 2 and 3 ignore these
				// keys.
				if(isNonZero(inputMode) && isNotEqual(inputMode, constants[3]) && isNotEqual(inputMode, constants[2])) {
					if(isEqual(inputMode, constants[5])) {
						insertChar(i);
						cursorTimer = constants[5];
					}
				} else
				{
					String[] as;
					if(isNotEqual(inputMode, constants[3]) && isNotEqual(inputMode, constants[2]))
						as = keyLetters;
					else
					as = altLetters;
					// Repeating the same key before tick's timeout cycles that key's string and
					// replaces the character left of the caret without moving the caret. For a
					// string of length 4, keyCycle 3 wraps to 0.
					if(isEqual(i, lastKey)) {
						keyCycle = (keyCycle + constants[5]) % as[i - constants[6]].length();
						char c = as[i - constants[6]].charAt(keyCycle);
						char c1;
						// Case modes 0 to 3 give lowercase, uppercase, uppercase, and the last
						// character of the key's string.
						if(isZero(caseMode))
							c1 = Character.toLowerCase(c);
						else if(isEqual(caseMode, constants[5]))
							c1 = Character.toUpperCase(c);
						else if(isEqual(caseMode, constants[3]))
							c1 = Character.toUpperCase(c);
						else
						c1 = as[i - constants[6]].charAt(as[i - constants[6]].length() - constants[5]);
						String s = text.substring(constants[0], caretPos - constants[5]) + c1;
						if(isLess(caretPos, text.length()))
							s = s + text.substring(caretPos, text.length());
						text = s;
						// Each press restarts the 11-tick window.
						cursorTimer = transitionTable[tableIndex];
						syncShadowText();
					} else if(isLess(text.length(), maxLength)) {
						// A one-shot capital is dropped if another key has been recorded since the
						// last commit.
						if(isEqual(caseMode, constants[5]) && isNotEqual(lastKey, constants[13]))
							caseMode = constants[0];
						keyCycle = constants[0];
						char c2 = as[i - constants[6]].charAt(keyCycle);
						char c3;
						if(isZero(caseMode))
							c3 = Character.toLowerCase(c2);
						else if(isEqual(caseMode, constants[5]))
							c3 = Character.toUpperCase(c2);
						else if(isEqual(caseMode, constants[3]))
							c3 = Character.toUpperCase(c2);
						else
						c3 = as[i - constants[6]].charAt(as[i - constants[6]].length() - constants[5]);
						String s1 = text.substring(constants[0], caretPos) + c3;
						if(isLess(caretPos, text.length()))
							s1 = s1 + text.substring(caretPos, text.length());
						text = s1;
						cursorTimer = transitionTable[tableIndex];
						caretPos += constants[5];
						syncShadowText();
						updateScroll();
					}
					lastKey = i;
					return constants[5] != 0;
				}
			} else
			{
				// Any other key ends the multi-tap sequence.
				keyCycle = constants[0];
				lastKey = constants[13];
				if(isEqual(i, constants[29])) {
					if(isPositive(caretPos)) {
						caretPos -= constants[5];
						updateScroll();
						// Moving the caret keeps it solid for 10 ticks instead of blinking.
						repeatDelay = constants[14];
						return constants[0] != 0;
					}
				} else if(isEqual(i, constants[30])) {
					if(isLess(caretPos, text.length())) {
						caretPos += constants[5];
						updateScroll();
						repeatDelay = constants[14];
						return constants[0] != 0;
					}
				} else {
					if(isEqual(i, constants[31])) {
						deleteChar();
						return constants[0] != 0;
					}
					// Unhandled keys are remembered so that a following keypad press starts a new
					// letter.
					lastKey = i;
				}
			}
		} else
		{
			deleteChar();
			return constants[5] != 0;
		}
		return constants[5] != 0;
	}

	public final void openTextBox()
	{
		// The native box opens with the field's title and maxLength; its content is filled in
		// below.
		TextBox box = new TextBox(title, "", maxLength, constants[0]);
		box.addCommand(new Command(StringConstants.okLabel, constants[1], constants[0]));
		box.addCommand(new Command(StringDecoder.decode(""), constants[2], constants[0]));
		box.setCommandListener(new TextBoxListener(this, box));
		try
		{
			// Mode 2 maps to constraint 65536 (TextField.PASSWORD), mode 1 to 2 (NUMERIC), and
			// other modes to 0 (ANY).
			if(isEqual(inputMode, constants[3]))
				box.setConstraints(constants[4]);
			else if(isEqual(inputMode, constants[5]))
				box.setConstraints(constants[3]);
			else
				box.setConstraints(constants[0]);
		} catch(Exception e)
		{
			// A rejected constraint is only logged, so the box is still shown.
			e.printStackTrace();
		}
		box.setString(text);
		box.setMaxSize(maxLength);
		// The static midlet must be assigned before this is called.
		Display.getDisplay(midlet).setCurrent(box);
	}

	public final void onEvent(int i, Object obj)
	{
		switch(i)
		{
		default:
			break;

		// 1000 is the event id the soft key was created with in the constructor.
		case 1000: // '\u03E8'
			deleteChar();
			break;
		}
	}

	public final void setInputMode(int i)
	{
		// Not checked; the code distinguishes modes 0, 1, 2 and 3.
		inputMode = i;
	}

	public final String getText()
	{
		return text;
	}

	public final void setMaxLength(int i)
	{
		maxLength = i;
	}

	public final void setText(String text)
	{
		// A null text is ignored.
		if(isNotNull(text))
		{
			lastKey = constants[13];
			// cursorTimer is zeroed before syncShadowText so the pending-character branch, which
			// would read the old caretPos, is skipped.
			cursorTimer = constants[0];
			keyCycle = constants[0];
			this.text = text;
			displayText = text;
			syncShadowText();
			caretPos = text.length();
			updateScroll();
		}
	}

	public static MIDlet midlet;

	private static int[] constants;

	private static int cursorWidth;
	private int blinkCounter;
	public int width;
	public static Canvas canvas;
	/**
	 * Ticks left in the multi-tap window; 0 means no letter is pending.
	 */
	private int cursorTimer;
	private String fullText;
	private String text;
	private int inputMode;
	public SoftKey ticker;
	private int caretPos;
	private static int[] transitionTable;
	private int keyCycle;
	public String label = "";
	public String hint;
	private int scrollOffset;
	public boolean active;
	public int posX;
	public int posY;
	/**
	 * The last key code seen, or -1984 when there is none.
	 */
	private int lastKey;
	private int caseMode;
	/**
	 * Ticks during which the caret is drawn solid after a caret move.
	 */
	private int repeatDelay;
	private static int clearKeyCode;
	public boolean cursorShown;
	private String displayText;
	private static String[] keyLetters;
	private static String[] altLetters;
	private int maxLength;
	public String title;
	private static int tableIndex;
	public int height;
	/**
	 * Static, so the full-keyboard setting is shared by all fields and is persisted through
	 * SaveRecord.
	 */
	public static boolean initDone;
}

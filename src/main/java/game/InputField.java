/*
 * Implements a single-line text entry field for a MIDP game. It accepts multi-tap presses on the
 * number keys or, once a full keyboard is detected, direct character codes, and it keeps a buffer
 * with a cursor that it draws with horizontal scrolling and a blinking caret. handleKey sends each
 * key to insertChar, deleteChar or the multi-tap branch, and edits are followed by updateMask and
 * adjustScroll so the masked text and scroll offset track the buffer. tick must run every frame:
 * it counts down repeatState, which decides when a multi-tap character is committed. The key
 * tables, timeouts and the direct-input flag are static and shared by all fields.
 */
package game;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.lcdui.TextBox;

public final class InputField implements EventSink {

	public String hint;
	
	public int top;
	public int left;
	
	
	private static int cursorWidth;



	public int width,height;
	public static MIDlet midlet;
	public static Canvas canvas;

	/**
	 * Mode 0 uses keyChars, mode 2 masks the text and uses altKeyChars, mode 3 uses altKeyChars
	 * unmasked, and mode 1 inserts the pressed key code itself; openTextBox maps 2 and 1 to
	 * PASSWORD and NUMERIC.
	 */
	private int inputMode = 0;
	private String maskedText = "";
	/**
	 * Key code that advances cycleIndex; initStatics sets it to 11.
	 */
	private static int modeKey;
	private String displayText = "";
	/**
	 * Selects the multi-tap timeout from nextState; fixed at 2, which gives 11 ticks.
	 */
	private static int stateIndex;

	public String title = "";

	public Widget itemBase;

	private String buffer = "";

	public String label = "";

	public boolean hasFocus;

	/**
	 * Counts tick calls; the caret blinks on the parity of keyTicks / 5, so ticks 0 to 4 show it
	 * and 5 to 9 hide it.
	 */
	private int keyTicks;

	private int maxLength = 500;

	private static int[] nextState;

	/**
	 * Ticks left during which another press of the same key replaces the last character; 0 means
	 * that character is committed.
	 */
	private int repeatState = 0;

	private int cursor = 0;

	/**
	 * -1984 marks that no key is pending, so the next digit press always inserts a new character.
	 */
	private int lastKey = -1984;

	private int pressIndex = 0;

	/**
	 * Ticks after a cursor move during which the caret is drawn steadily instead of blinking.
	 */
	private int cursorBlink = 10;

	private static String[] altKeyChars;

	private static String[] keyChars;

	/**
	 * 0 gives lowercase, 1 uppercase for the next character only, 2 uppercase until changed, and 3
	 * always the last character of the key's string.
	 */
	private int cycleIndex = 0;

	/**
	 * Pixel offset of the text; adjustScroll keeps it at or below 0.
	 */
	private int scrollX = 0;

	public boolean enabled;

	/**
	 * Set once a key code from 65 to 122 arrives or the saved byte equals 1; after that any key
	 * code of 32 or more is inserted directly.
	 */
	public static boolean initDone;

	static {
		Static.regClass(93);InputField.initStatics();
	}

	/**
	 * Moves editing to a native TextBox seeded with the buffer; TextBoxListener receives its OK
	 * and Cancel commands. An exception while setting constraints is printed, and the box still
	 * opens.
	 */
	public void openTextBox() {
		TextBox tb=new TextBox(title, "", this.maxLength, 0);
		tb.addCommand(new Command(EncryptedStrings.okLabel,Command.OK,0));
		tb.addCommand(new Command(StringDecoder.decode(""),Command.CANCEL,0));
		tb.setCommandListener(new TextBoxListener(this,tb));
		String text = this.buffer;
		try{
			
			if(this.inputMode == 2) tb.setConstraints(TextField.PASSWORD);
			else if(this.inputMode == 1) tb.setConstraints(TextField.NUMERIC);
			else tb.setConstraints(TextField.ANY);
			
		}catch(Exception err){
			err.printStackTrace();
		}
		
		
		tb.setString(text);
		
		tb.setMaxSize(this.maxLength);
		
		Display.getDisplay(midlet).setCurrent(tb);
	}

	public String getText() {
		return this.buffer;
	}

	/**
	 * Keeps the caret inside the field. Example: width 100, text before the cursor 120 px wide,
	 * scrollX 0: 120 >= 88, so scrollX = 100 - 10 - 120 - 8 = -38 and the caret lands at 82 px.
	 */
	private void adjustScroll() {
		if (this.inputMode == 2)
			this.displayText = this.maskedText;
		else
			this.displayText = this.buffer;

		// pull the text back when it is scrolled further left than needed
		if (scrollX < 0 && BitmapFont.fontShadow.measureWidth(this.displayText) + scrollX < width - 4
				- 13)
			scrollX = width - 10
					- BitmapFont.fontShadow.measureWidth(this.displayText);
		// cursor left of the visible area
		if ((scrollX + (BitmapFont.fontShadow.measureWidth(this.displayText.substring(0, cursor))) <= 0)) {
			// A caret at or left of the edge is brought 40 px inside. Example: prefix 30 px and
			// scrollX -50 give -20, so scrollX becomes 10, which the final clamp turns into 0.
			scrollX = -BitmapFont.fontShadow.measureWidth(this.displayText.substring(0, cursor))
					+ 40;
		// cursor right of the visible area
		} else if (scrollX
				+ BitmapFont.fontShadow.measureWidth(this.displayText.substring(0, cursor)) >= width - 12) 
			scrollX = width
					- 10
					- BitmapFont.fontShadow.measureWidth(this.displayText.substring(0, cursor))
					- 8;
		
		if (scrollX > 0)
			scrollX = 0;
		
	}

	public InputField() {
		this.hint = "";
		this.buffer = "";
		this.enabled = true;
		this.buffer = "";
		// cursorWidth is static, so each new field overwrites it with the font's line height plus
		// one.
		this.cursorWidth = BitmapFont.fontShadow.getLineHeight() + 1;
		// Passes 1000, the same event code that onEvent answers with deleteChar.
		this.itemBase = new Widget(EncryptedStrings.inputWidgetName, this, 1000,
				null);
		
		// direct keyboard input was switched on in an earlier session
		boolean isInitialisation = SaveRecord.loadByte(StringDecoder.decode("")) == 1;
		if (isInitialisation) {
			InputField.initDone = true;
		}
	}

	/**
	 * Returns false for direct inserts, the '_' merge, the mode key, successful cursor moves and
	 * key 19. Every other path, including the delete codes and multi-tap digits, returns true.
	 */
	public boolean handleKey(int k) {
		// 8, -8 and 204 delete the character before the cursor
		if (k != 8 && k != -8 && k != 204) {
			// a letter key means a full keyboard: switch to direct input for good
			if (k >= 65 && k <= 122 && !InputField.initDone) {
				InputField.initDone = true;
				SaveRecord.saveByte(StringDecoder.decode(""), 1);
			}
			
			if (InputField.initDone) {
				if (k == 45) {
					// '-' pressed twice in quick succession becomes '_'
					if (k == this.lastKey && this.repeatState < nextState[stateIndex] && this.cursor > 0 && this.buffer.charAt(this.cursor - 1) == 45) {
						this.buffer = this.buffer.substring(0, this.cursor - 1) + '_' + this.buffer.substring(this.cursor);
						displayText = this.buffer;
						
						this.updateMask();
						this.adjustScroll();
						
						// Clearing lastKey makes a third '-' insert a plain '-' instead of merging
						// again.
						this.lastKey = -1984;
						return false;
					}
					
					this.lastKey = 45;
				}
				
				// Codes below 32 fall through to the mode key and navigation handling below.
				if (k >= 32) {
					insertChar(k);
					return false;
				}
			}
			
			if (k == modeKey) {
				cycleIndex++;
				
				if (cycleIndex > 3)
					cycleIndex = 0;
				
				this.repeatState = 1;
				this.lastKey = k;
				return false;
			}
			
			// '*' and '#' use the last two key tables
			if (k == 42)
				k = 58;
			
			if (k == 35)
				k = 59;
			
			// Codes 48 to 59 index entries 0 to 11 of the key tables; after the mapping above, '*'
			// uses entry 10 and '#' uses entry 11.
			if (k >= 48 && k <= 59) {

				// Modes other than 0, 1, 2 and 3 ignore digit keys.
				if (this.inputMode != 0 && this.inputMode != 3 && this.inputMode != 2) {
					if (this.inputMode == 1) {
						insertChar(k);
						this.repeatState = 1;
					}
				} else {
					// multi-tap input on the number keys
					String[] charSet = this.inputMode == 3 || this.inputMode == 2 ? altKeyChars
							: keyChars;
					
					// The window is held open by lastKey, which tick clears when repeatState runs
					// out. A repeat press steps pressIndex through the key's string and wraps:
					// with a 4-character string, index 3 goes back to 0.
					if (k == this.lastKey) {
						this.pressIndex = (this.pressIndex + 1)
								% charSet[k - 48].length();
						char c = charSet[k - 48].charAt(this.pressIndex);
						if (this.cycleIndex == 0) {
							c = Character.toLowerCase((char) c);
						} else if (this.cycleIndex == 1) {
							c = Character.toUpperCase((char) c);
						} else if (this.cycleIndex == 2) {
							c = Character.toUpperCase((char) c);
						} else {
							c = charSet[k - 48].charAt(charSet[k - 48].length() - 1);
						}
						
						String newBuffer = this.buffer.substring(0,
								this.cursor - 1);
						newBuffer = newBuffer + (char) c;
						if (this.cursor < this.buffer.length()) {
							newBuffer = newBuffer
									+ this.buffer.substring(this.cursor,
											this.buffer.length());
						}
						
						this.buffer = newBuffer;
						// Each press restarts the full 11-tick window.
						this.repeatState = nextState[stateIndex];

						this.updateMask();

					} else {
						// A new key inserts that key's first character at the cursor and advances
						// the cursor; nothing is inserted once the buffer holds maxLength
						// characters.
						if (this.buffer.length() < this.maxLength) {
							
							// A new key while a one-shot uppercase is pending ends it, so only the
							// first character after the mode key is uppercased.
							if (this.cycleIndex == 1 && this.lastKey != -1984)
								this.cycleIndex = 0;
							
							this.pressIndex = 0;
							char c = charSet[k - 48].charAt(this.pressIndex);
							
							if (this.cycleIndex == 0) {
								c = Character.toLowerCase((char) c);
							} else if (this.cycleIndex == 1) {
								c = Character.toUpperCase((char) c);
							} else if (this.cycleIndex == 2) {
								c = Character.toUpperCase((char) c);
							} else {
								c = charSet[k - 48].charAt(charSet[k - 48].length() - 1);
							}
							
							
							String newBuffer = this.buffer.substring(0, this.cursor);
							newBuffer = newBuffer + (char) c;
							if (this.cursor < this.buffer.length()) {
								newBuffer = newBuffer
										+ this.buffer.substring(this.cursor,
												this.buffer.length());
							}
							this.buffer = newBuffer;
							
							this.repeatState = nextState[stateIndex];
							this.cursor++;
							this.updateMask();
							this.adjustScroll();
							
						}
					}

					// Remembered so that the next press of this key cycles the character instead
					// of inserting one.
					this.lastKey = k;
				}
			} else {
				// Any other key ends a pending multi-tap character.
				this.pressIndex = 0;
				this.lastKey = -1984;
				if (k == 14) {
					if (this.cursor - 1 >= 0 && this.cursor > 0) {
						this.cursor -= 1;
						this.adjustScroll();
						this.cursorBlink = 10;
						return false;
					}
				} else if (k == 15) {
					if (this.cursor + 1 <= this.buffer.length()) {
						this.cursor += 1;
						this.adjustScroll();
						this.cursorBlink = 10;
						return false;
					}
					
				} else {
					if (k == 19) {
						deleteChar();
						return false;
					}
					this.lastKey = k;
				}
			}
		} else {
			deleteChar();
			return true;
		}
		
		
		return true;

	}

	/**
	 * In modes 2 and 3 only ASCII letters and digits are accepted; other modes insert any code,
	 * always within maxLength.
	 */
	private void insertChar(int key) {

		if (this.inputMode != 2 && this.inputMode != 3
				|| key >= 48 && key <= 57 || key >= 65 && key <= 90
				|| key >= 97 && key <= 122) {
			// masked modes only accept letters and digits

			if (this.buffer.length() < this.maxLength) {
				String newBuffer = this.buffer.substring(0, this.cursor);
				newBuffer = newBuffer + (char) key;
				if (this.cursor < this.buffer.length()) {
					newBuffer = newBuffer
							+ this.buffer.substring(this.cursor,
									this.buffer.length());
				}
				this.buffer = newBuffer;
				
				this.cursor++;
				this.updateMask();
				this.adjustScroll();

			}
		}
	}

	public static boolean isInputChar(char c) {
		// letters and digits
		return ((c >= 48 && c <= 57) || (c >= 65 && c <= 90) || (c >= 97 && c <= 122));
	}

	/**
	 * Only mode 2 has a mask; while repeatState is above 0, the character before the cursor is
	 * shown in place of its mask.
	 */
	private void updateMask() {
		if (this.inputMode == 2) {
			this.maskedText = "";

			for (int i = 0; i < this.buffer.length(); i++) {
				this.maskedText += "";
			}

			// show the last typed char while it can still change
			if (this.repeatState > 0 && this.cursor > 0) {
				this.maskedText = this.maskedText.substring(0, this.cursor - 1) + this.buffer.charAt(this.cursor - 1)
						+ this.maskedText.substring(this.cursor, this.maskedText.length());
			}
		}
	}

	/**
	 * When repeatState reaches 0, the pending character is committed: pressIndex and lastKey
	 * reset, and a one-shot uppercase ends unless the mode key was the last key.
	 */
	public void tick() {
		this.keyTicks++;

		if (this.repeatState > 0) {
			this.repeatState -= 1;

			if (this.repeatState == 0) {
				this.pressIndex = 0;
				if (this.cycleIndex == 1 && this.lastKey != modeKey)
					this.cycleIndex = 0;
				
				this.lastKey = -1984;
				this.updateMask();
			}
		}

		if (this.cursorBlink > 0)
			this.cursorBlink -= 1;

		// Opens the TextBox when GameScreen.resized is set and GameScreen.isInsideArea accepts
		// this field's rectangle; otherwise the field loses focus.
		if (GameScreen.resized) {
			if (GameScreen.activeScene == MainMenu.instance) {
				if (MainMenu.instance == null) {
					MainMenu.instance = new MainMenu();
				}
				// Inside the main menu, top is shifted by the menu scroll's topOffset before the
				// area test.
				int offset = MainMenu.instance.scroll.topOffset;
				
				if (GameScreen.isInsideArea(left, top - offset, width, height)) {
					openTextBox();
				} else {
					this.hasFocus = false;
				}
				
			} else {
				if (GameScreen.isInsideArea(left, top, width, height)) {
					openTextBox();
				} else {
					this.hasFocus = false;
				}
			}
			
			
		}

	}

	/**
	 * Draws the same text and caret as paint, but without a frame and without changing the clip.
	 */
	public void paintText(ScaledGraphics gd) {
		boolean hasFocus = this.hasFocus;
		
		if (this.inputMode == 2) {
			this.displayText = this.maskedText;
		} else {
			this.displayText = this.buffer;
		}
		
		if (this.displayText.equals(""))
			this.displayText = this.hint;
		
		FramePainter.drawLabel(gd, hasFocus, left, top, width, 4 + scrollX
				+ left, top + (height - BitmapFont.fontShadow.getLineHeight()) / 2, this.displayText);
		
		gd.setColor(0);
		
		// The caret is hidden while a multi-tap character is pending, drawn steadily while
		// cursorBlink is above 0, and then blinks.
		if (this.hasFocus && this.repeatState == 0
				&& (this.cursorBlink > 0 || (this.keyTicks / 5) % 2 == 0)) {
			gd.setColor(0xaaaaaa);
			// The text starts at left + 4 + scrollX, so 5 - 1 places the caret just after the
			// prefix. Example: left 10, scrollX 0, prefix 20 px gives x = 34.
			gd.fillRect(5 + scrollX + left + BitmapFont.fontShadow.measureWidth(this.displayText.substring(0, this.cursor)) - 1,
					top + (height - this.cursorWidth) / 2 + 1, 1, this.cursorWidth);
		}
	}

	public void paint(ScaledGraphics gd) {
		// The full-screen clip lets the frame draw; the clip is then narrowed to the field's
		// interior so the caret cannot spill past the frame.
		gd.setClip(0, 0, GameScreen.screenWidth, GameScreen.screenHeight);
		boolean hasFocus = this.hasFocus;
		
		if (this.inputMode == 2) {
			this.displayText = this.maskedText;
		} else {
			this.displayText = this.buffer;
		}
		
		if (this.displayText.equals(""))
			this.displayText = this.hint;
		
		FramePainter.drawLabelWithFrame(gd, hasFocus, left, top, width, height, 4 + scrollX
				+ left, top + (height - BitmapFont.fontShadow.getLineHeight()) / 2, this.displayText);
		
		gd.setClip(left + 3, top + 1, width - 4, height - 4);
		
		gd.setColor(0);
		
		if (this.hasFocus && this.repeatState == 0
				&& (this.cursorBlink > 0 || (this.keyTicks / 5) % 2 == 0)) {
			gd.setColor(0xaaaaaa);
			gd.fillRect(5 + scrollX + left + BitmapFont.fontShadow.measureWidth(this.displayText.substring(0, this.cursor)) - 1,
					top + (height - this.cursorWidth) / 2 + 1, 1, this.cursorWidth);
		}
		
	}

	

	/**
	 * Takes effect on the next edit or paint; maskedText is rebuilt only by updateMask.
	 */
	public void setMode(int mode) {
		this.inputMode = mode;
	}

	/**
	 * Runs from the class's static initialiser, so the tables exist before any field handles a
	 * key.
	 */
	public static void initStatics() {
	
		    stateIndex = 2;
		    
		    // how many ticks a multi-tap key stays open
		    nextState = new int[ 7 ];
		    nextState[ 0 ] = 18;
		    nextState[ 1 ] = 14;
		    nextState[ 2 ] = 11;
		    nextState[ 3 ] = 9;
		    nextState[ 4 ] = 6;
		    nextState[ 5 ] = 4;
		    nextState[ 6 ] = 2;
		    
		    cursorWidth = 0;
		    
		    keyChars = new String[ 12 ];
		    keyChars[ 0 ] = "";
		    keyChars[ 1 ] = StringDecoder.decode("");
		    keyChars[ 2 ] = StringDecoder.decode("");
		    keyChars[ 3 ] = StringDecoder.decode("");
		    keyChars[ 4 ] = StringDecoder.decode("");
		    keyChars[ 5 ] = StringDecoder.decode("");
		    keyChars[ 6 ] = StringDecoder.decode("");
		    keyChars[ 7 ] = StringDecoder.decode("");
		    keyChars[ 8 ] = StringDecoder.decode("");
		    keyChars[ 9 ] = StringDecoder.decode("");
		    keyChars[ 10 ] = "";
		    keyChars[ 11 ] = "";
		    
		    altKeyChars = new String[ 12 ];
		    altKeyChars[ 0 ] = "";
		    altKeyChars[ 1 ] = "";
		    altKeyChars[ 2 ] = StringDecoder.decode("");
		    altKeyChars[ 3 ] = StringDecoder.decode("");
		    altKeyChars[ 4 ] = StringDecoder.decode("");
		    altKeyChars[ 5 ] = StringDecoder.decode("");
		    altKeyChars[ 6 ] = StringDecoder.decode("");
		    altKeyChars[ 7 ] = StringDecoder.decode("");
		    altKeyChars[ 8 ] = StringDecoder.decode("");
		    altKeyChars[ 9 ] = StringDecoder.decode("");
		    altKeyChars[ 10 ] = "";
		    altKeyChars[ 11 ] = "";
		    
		    modeKey = 11;
	}

	/**
	 * Removes the character before the cursor and moves the cursor back; for example "abc" with
	 * the cursor at 2 becomes "ac" with the cursor at 1. Does nothing at position 0.
	 */
	public void deleteChar() {
		if (this.cursor > 0 && this.buffer.length() > 0) {
			this.buffer = this.buffer.substring(0, this.cursor - 1)
					+ this.buffer.substring(this.cursor, this.buffer.length());
			this.cursor--;
			this.adjustScroll();
			this.updateMask();
		}
	}

	public void setMaxLength(int length) {
		this.maxLength = length;
	}

	/**
	 * Null is ignored. Any pending multi-tap state is cleared before updateMask, so the mask
	 * reveals no character, and the cursor goes to the end of the text.
	 */
	public void setText(String text) {
		if (text != null) {
			this.lastKey = -1984;
			this.repeatState = 0;
			this.pressIndex = 0;
			this.buffer = text;
			this.displayText = text;
			this.updateMask();
			this.cursor = text.length();
			this.adjustScroll();
		}
	}

	/**
	 * Only event code 1000, the one given to itemBase, has an effect.
	 */
	public void onEvent(int i, Object src) {
		switch (i) {
		case 1000:
			deleteChar();
			break;
		}
	}

	public static void clears() {}

}

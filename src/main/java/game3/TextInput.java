/*
 * Implements a single-line text field for a MIDP canvas UI, with phone-style multi-tap typing,
 * direct typing from full keyboards, cursor movement, deletion, password masking and a hand-off to
 * the native TextBox editor. Key codes enter through handleKey, which edits text and cursor and
 * then calls updateMask and adjustScroll so the masked copy and the horizontal scroll follow the
 * edit. tick must run once per frame: it counts down the multi-tap timeout that commits a
 * character, counts the caret blink and solid-caret time, and opens the editor when the screen is
 * suspended and the field's rectangle is hit. paint or paintText draw the field using the state
 * those calls leave behind. The static midlet must be set before openEditor runs, and keyPending
 * is shared by all instances.
 */
package game3;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.lcdui.TextBox;

public final class TextInput implements EventSink {
    public static Canvas canvas;
    /**
     * Horizontal text shift in pixels; adjustScroll keeps it at zero or below so text can only
     * move left.
     */
    private int scrollOffset;
    public boolean focused;
    public boolean visible;
    public String hint = "";
    public int x;
    public int y;
    public int width;
    public int height;
    /**
     * Delete button whose event id 1000 comes back through onEvent and removes the character
     * before the cursor.
     */
    public Button ticker;
    private String text = "";
    private String maskText = "";
    private String displayText = "";
    /**
     * Insertion point as an index into text, from 0 to text.length().
     */
    private int cursor = 0;
    /**
     * Counts every tick; the caret blinks on it, five ticks visible then five hidden.
     */
    private int pressCount = 0;
    /**
     * Ticks left before a multi-tap character is committed; while positive the caret is hidden
     * and, in password mode, the newest character is shown unmasked.
     */
    private int repeatTimer = 0;
    /**
     * Last key code still open for multi-tap; -1984 means none.
     */
    private int lastKey = -1984;
    public String pendingText = "";
    /**
     * Once true, printable codes are inserted directly instead of going through the key tables.
     */
    public static boolean keyPending;

    /**
     * 0 lower case, 1 upper case for one character, 2 upper case, 3 the last character of the
     * key's table entry.
     */
    private int caseMode;
    /**
     * 0 multi-tap with keyTable, 1 digits inserted directly, 2 password, 3 alternate table; modes
     * 2 and 3 accept only ASCII letters and digits.
     */
    private int inputMode;
    public String title;
    private int maxSize;
    public static MIDlet midlet;
    /**
     * Indexed by key code minus 48, so slots 0 to 9 hold the digit keys and slots 10 and 11 the
     * remapped '*' and '#'.
     */
    private static String[] keyTable;
    private static String[] altKeyTable;
    /**
     * Position of the current multi-tap character inside its key's table entry.
     */
    private int repeatIndex;

    // multi-tap timeouts in ticks, nextStateIndex selects the one in use
    private static int[] nextState;
    private static int nextStateIndex;
    /**
     * Ticks during which the caret stays solid after a cursor move.
     */
    private int idleTicks;
    /**
     * Font line height plus one, used as the caret height.
     */
    private static int lineHeight;
    /**
     * Key code that cycles caseMode.
     */
    private static int clearKey;

    static {
        Static.regClass(93);
        cinitclone();
    }

    /**
     * Resets every static to its starting value, so it can also be called again to restore
     * defaults.
     */
    public static void cinitclone() {
        // Index 2 picks a timeout of 11 ticks from nextState.
        nextStateIndex = 2;
        nextState = new int[]{18, 14, 11, 9, 6, 4, 2};
        lineHeight = 0;
        keyTable = new String[]{"", Strings.decodeHexXor(""), Strings.decodeHexXor(""), Strings.decodeHexXor(""),
                Strings.decodeHexXor(""), Strings.decodeHexXor(""), Strings.decodeHexXor(""),
                Strings.decodeHexXor(""), Strings.decodeHexXor(""), Strings.decodeHexXor(""), "", ""};
        altKeyTable = new String[]{"", "", Strings.decodeHexXor(""), Strings.decodeHexXor(""),
                Strings.decodeHexXor(""), Strings.decodeHexXor(""), Strings.decodeHexXor(""),
                Strings.decodeHexXor(""), Strings.decodeHexXor(""), Strings.decodeHexXor(""), "", ""};
        clearKey = 11;
    }

    /**
     * Comparison helpers used in place of the plain operators throughout the class.
     */
    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

private static boolean isNull(Object o) {
    return o == null;
}

private static boolean isNonZero(int x) {
    return x != 0;
}

    private static boolean isEqual(int a, int b) {
        return a == b;
    }
private static boolean isNotEqual(int a, int b) {
    return a != b;
}

private static boolean isAtMost(int a, int b) {
    return a <= b;
}

    private static boolean isZero(int x) {
        return x == 0;
    }
private static boolean isSame(Object a, Object b) {
    return a == b;
}

private static boolean isPositive(int x) {
    return x > 0;
}

private static boolean isNegative(int x) {
    return x < 0;
}

private static boolean isNotPositive(int x) {
    return x <= 0;
}




	/**
	 * Sets defaults (500 characters, caret solid for 10 ticks) and starts in direct-typing mode
	 * when the saved byte equals 1.
	 */
	public TextInput() {
        this.title = "";
        this.maxSize = 500;
        this.idleTicks = 10;
        this.visible = true;
        lineHeight = BitmapFont.fontUnscaled.getLineHeight() + 1;
        this.ticker = new Button(EncodedStrings.deleteLabel, this, 1000, null);
        if(isEqual(SaveEntry.loadByte(Strings.decodeHexXor("")), 1)) {
            keyPending = true;
        }
    }

    public final void setMaxSize(int size) {
        this.maxSize = size;
    }

    /**
     * Opens a native TextBox seeded with the current text, with OK and cancel commands and
     * constraints chosen from inputMode: 2 is PASSWORD, 1 is NUMERIC, anything else has no
     * constraint; a rejected constraint is only printed.
     */
    public final void openEditor() {
        TextBox tb = new TextBox(this.title, "", this.maxSize, TextField.ANY);
        int okType = Command.OK;
        int cancelType = Command.CANCEL;
        tb.addCommand(new Command(EncodedStrings.okLabel, okType, 0));
        tb.addCommand(new Command(Strings.decodeHexXor(""), cancelType, 0));
        tb.setCommandListener(new TextInputListener(this, tb));
        
        try {
            if(isEqual(this.inputMode, 2)) {
                tb.setConstraints(TextField.PASSWORD);
            } else if(isEqual(this.inputMode, 1)) {
                tb.setConstraints(TextField.NUMERIC);
            } else {
                tb.setConstraints(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        tb.setString(this.text);
        tb.setMaxSize(this.maxSize);
        // Uses the static midlet, so it must be assigned before the editor can open.
        Display.getDisplay(midlet).setCurrent(tb);
    }

    /**
     * A null argument is ignored; otherwise the text is replaced, multi-tap state is cleared and
     * the cursor moves to the end.
     */
    public final void setText(String str) {
    	
        if(isNotNull(str)) {
            this.lastKey = -1984;
            this.repeatIndex = this.repeatTimer = 0;
            this.text = str;
            this.displayText = str;
            this.updateMask();
            this.cursor = str.length();
            this.adjustScroll();
        }
    }

    public final void onEvent(int i, Object data) {
        if(isEqual(i, 1000)) {
            this.deleteChar();
        }

    }
    public final String getText() {
        return this.text;
    }

    /**
     * Modes other than 2 and 3 accept any character, while 2 and 3 accept only 0-9, A-Z and a-z;
     * in every mode nothing is inserted once text reaches maxSize.
     */
    private void insertChar(int character) {
        if((isNotEqual(this.inputMode, 2) && !isEqual(this.inputMode, 3)
                || isAtLeast(character, 48) && !isGreater(character, 57)
                || isAtLeast(character, 65) && !isGreater(character, 90)
                || isAtLeast(character, 97) && isAtMost(character, 122)) && isLess(this.text.length(), this.maxSize)) {
            // Splices the character in at the cursor; when the cursor is at the end there is no
            // tail to append.
            String firstHalf = this.text.substring(0, this.cursor) + (char) character;
            String newText = isLess(this.cursor, this.text.length())?firstHalf + this.text.substring(this.cursor, this.text.length()):firstHalf;
            this.text = newText;
            ++this.cursor;
            this.updateMask();
            this.adjustScroll();
        }
    }

    public final void setInputMode(int mode) {
        this.inputMode = mode;
    }

/**
 * True only for ASCII digits and letters, the same set insertChar allows in modes 2 and 3.
 */
public static boolean isInputChar(char ch) {
    return  isAtLeast(ch, 48) && !isGreater(ch, 57) || isAtLeast(ch, 65) && !isGreater(ch, 90) || isAtLeast(ch, 97) && isAtMost(ch, 122);
}

    /**
     * Only password mode rebuilds maskText; other modes leave it as it is because drawing uses
     * text directly.
     */
    private void updateMask() {
        if(isEqual(this.inputMode, 2)) {
            this.maskText = "";
            for(int i = 0; isLess(i, this.text.length()); i++) {
                this.maskText += "";
            }
            // while a character is still being typed it stays visible
            if(isPositive(this.repeatTimer) && isPositive(this.cursor)) {
                this.maskText = this.maskText.substring(0, this.cursor - 1) + this.text.charAt(this.cursor - 1) + this.maskText.substring(this.cursor, this.maskText.length());
            }
        }

    }

    /**
     * Takes the drawn string from the mask or the text, pulls short text back to the right edge,
     * then scrolls so the cursor stays inside the box. Example with width 100, offset 0 and 120
     * pixels before the cursor: cursorX 120 is at least 88, so the offset becomes 100-10-120-8 =
     * -38 and the cursor lands at 82.
     */
    private void adjustScroll() {
        if(isEqual(this.inputMode, 2)) {
            this.displayText = this.maskText;
        } else {
            this.displayText = this.text;
        }

        // When the text is scrolled left but now ends before width-17, it is shifted so its end
        // sits 10 pixels from the right edge.
        if(isNegative(this.scrollOffset) && isLess(BitmapFont.fontUnscaled.measureWidth(this.displayText) + this.scrollOffset, this.width - 4 - 13)) {
            this.scrollOffset = this.width - 10 - BitmapFont.fontUnscaled.measureWidth(this.displayText);
        }

        int cursorX = this.scrollOffset + BitmapFont.fontUnscaled.measureWidth(this.displayText.substring(0, this.cursor));
        // Cursor at or past the left edge: it is placed 40 pixels into the box so some text stays
        // visible before it.
        if(isNotPositive(cursorX)) {
            this.scrollOffset = -BitmapFont.fontUnscaled.measureWidth(this.displayText.substring(0, this.cursor));
            this.scrollOffset += 40;
       } else if(isAtLeast(this.scrollOffset + BitmapFont.fontUnscaled.measureWidth(this.displayText.substring(0, this.cursor)), this.width - 12)) {
            this.scrollOffset = this.width - 10 - BitmapFont.fontUnscaled.measureWidth(this.displayText.substring(0, this.cursor)) - 8;
        }

        // Clamps the offset so short text never starts right of the left padding.
        if(isPositive(this.scrollOffset)) {
            this.scrollOffset = 0;
        }

    }

    /**
     * Draws the label without a box or clipping; empty text shows the hint instead. The caret is
     * drawn at x+4+offset plus the width of the text before the cursor, so it lines up with the
     * text drawn at x+4+offset.
     */
    public final void paintText(ScaledGraphics g) {
        boolean isFocused = this.focused;
        if(isEqual(this.inputMode, 2)) {
            this.displayText = this.maskText;
        } else {
            this.displayText = this.text;
        }

        if(isNonZero(this.displayText.equals("")?1:0)) {
            this.displayText = this.hint;
        }

        int scrollOffset = this.scrollOffset;
        int boxHeight = this.height;
        int pad = (boxHeight - BitmapFont.fontUnscaled.getLineHeight()) / 2;
        int textX = scrollOffset + this.x + 4;
        int textY = this.y + pad;

        UiRenderer.drawToggleLabel(g, isFocused, this.x, this.y, this.width, textX, textY, this.displayText);

        g.setColor(0);
        // blinking caret, kept solid for a while after the cursor moved
        if(isNonZero(this.focused?1:0) && isZero(this.repeatTimer) && (!isNotPositive(this.idleTicks) || isZero(this.pressCount / 5 % 2))) {
            g.setColor(0xAAAAAA);
            int caretX = this.scrollOffset + this.x + BitmapFont.fontUnscaled.measureWidth(this.displayText.substring(0, this.cursor)) - 1;
            int caretY = this.y + (boxHeight - lineHeight) / 2 + 1;
            g.fillRect(caretX + 5, caretY, 1, lineHeight);
        }
    }


    /**
     * Draws the same content as paintText inside a box, then clips to the box interior before
     * drawing the caret so a scrolled caret cannot spill outside.
     */
    public final void paint(ScaledGraphics g) {
       g.setClip(0, 0, GameScreen2.screenWidth, GameScreen2.screenHeight);
    	    boolean isFocused = this.focused;
    	   

        if(isEqual(this.inputMode, 2)) {
            this.displayText = this.maskText;
        } else {
            this.displayText = this.text;
        }

        if(isNonZero(this.displayText.equals("")?1:0)) {
            this.displayText = this.hint;
        }

        int scroll = this.scrollOffset;
        int width = this.width;
        int height = this.height;
        
        int scrollX = BitmapFont.fontUnscaled.getLineHeight();
        int textX = scroll + this.x + 4;
        int textY = this.y + (height - scrollX) / 2;

        UiRenderer.drawToggleLabelBox(g, isFocused, this.x, this.y, width, height, textX, textY, this.displayText);

        g.setClip(this.x + 3, this.y + 1, this.width - 4, this.height - 4);
        g.setColor(0);
        if(isNonZero(this.focused?1:0) && isZero(this.repeatTimer) && (!isNotPositive(this.idleTicks) || isZero(this.pressCount / 5 % 2))) {
            g.setColor(0xAAAAAA);
            g.fillRect(this.x + 5 + this.scrollOffset + BitmapFont.fontUnscaled.measureWidth(this.displayText.substring(0, this.cursor)) - 1, this.y + (this.height - lineHeight) / 2 + 1, 1, lineHeight);
        }
    }

    /**
     * Returns false after a direct insert, the '-' to '_' change, a case change, a cursor move or
     * a code 19 delete; every other path returns true, including multi-tap digits and codes 8, -8
     * and 204.
     */
    public final boolean handleKey(int code) {
    	

        if(!(isNotEqual(code, 8) && isNotEqual(code, -8) && isNotEqual(code, 204))) {
            this.deleteChar();
            return true;
        } else {
        	
        	    // Any code from 65 to 122 means a full keyboard is in use: direct typing is
        	    // switched on and saved so later instances start in it.
        	    if(isAtLeast(code, 65) && isAtMost(code, 122) && isZero(keyPending ? 1 : 0)) {
                keyPending = true;
                SaveEntry.writeInt(Strings.decodeHexXor(""), 1);
            }

            // a second '-' within the repeat time turns the first one into '_'
            if(isNonZero(keyPending ? 1 : 0) && isEqual(code, 45) && isEqual(code, this.lastKey) && isLess(this.repeatTimer, nextState[nextStateIndex])
                    && isPositive(this.cursor) && isEqual(this.text.charAt(this.cursor - 1), 45)) {
                this.text = this.text.substring(0, this.cursor - 1) + (char)95 + this.text.substring(this.cursor);
                this.displayText = this.text;
                this.updateMask();
                this.adjustScroll();
                this.lastKey = -1984;
                return false;
            }

            // Remembering '-' lets the next '-' reach the underscore rule above.
            if(isNonZero(keyPending ? 1 : 0) && isEqual(code, 45)) {
                this.lastKey = 45;
            }

            // In direct mode every code from 32 up is inserted as typed; control and negative
            // codes fall through to the handling below.
            if(isNonZero(keyPending ? 1 : 0) && isAtLeast(code, 32)) {
                this.insertChar(code);
                return false;
            }

            // cycles through the case modes
            if(isEqual(code, clearKey)) {
                ++this.caseMode;
                if(isGreater(this.caseMode, 3)) {
                    this.caseMode = 0;
                }

                // A one-tick timer makes tick clear lastKey on the next tick; because lastKey is
                // clearKey, one-shot upper case survives that reset.
                this.repeatTimer = 1;
                this.lastKey = code;
                return false;
            }

            // '*' and '#' follow the digit keys in the key tables
            if(isEqual(code, 42)) {
                code = 58;
            }

            if(isEqual(code, 35)) {
                code = 59;
            }

            if(isAtLeast(code, 48) && isAtMost(code, 59)) {
                // Mode 1 inserts the digit itself; other modes outside 0, 2 and 3 ignore digit
                // keys.
                if(isNonZero(this.inputMode) && isNotEqual(this.inputMode, 2) && isNotEqual(this.inputMode, 3)) {
                    if(isEqual(this.inputMode, 1)) {
                        this.insertChar(code);
                        this.repeatTimer = 1;
                    }
                } else {
                    String[] table = isNotEqual(this.inputMode, 2) && isNotEqual(this.inputMode, 3)?keyTable:altKeyTable;
                    // multi-tap: the same key again replaces the last character with the next one of the key
                    if(isEqual(code, this.lastKey)) {
                        // The index wraps around the entry: with a four-character entry, five
                        // presses select indexes 0, 1, 2, 3, 0.
                        this.repeatIndex = (this.repeatIndex + 1) % table[code - 48].length();
                        char newChar = table[code - 48].charAt(this.repeatIndex);
                        char ch1;
                        if(isZero(this.caseMode)) {
                            ch1 = Character.toLowerCase(newChar);
                        } else if(isEqual(this.caseMode, 1)) {
                            ch1 = Character.toUpperCase(newChar);
                        } else if(isEqual(this.caseMode, 2)) {
                            ch1 = Character.toUpperCase(newChar);
                        } else {
                            // Mode 3 takes the last character of the key's entry, whatever was
                            // pressed before.
                            ch1 = table[code - 48].charAt(table[code - 48].length() - 1);
                        }

                        // Replaces the character before the cursor, which the first press of this
                        // key inserted, so the cursor does not move.
                        String newText = this.text.substring(0, this.cursor - 1) + ch1;
                        if(isLess(this.cursor, this.text.length())) {
                            newText = newText + this.text.substring(this.cursor, this.text.length());
                        }

                        this.text = newText;
                        // Each press restarts the timeout, so the character stays open while the
                        // key is tapped again quickly.
                        this.repeatTimer = nextState[nextStateIndex];
                        this.updateMask();
                    } else {
                        if(isLess(this.text.length(), this.maxSize)) {
                            // One-shot upper case: when another key is still open, a capital was
                            // already typed, so case drops back to lower. After a case press, tick
                            // clears lastKey first, so the next key still types upper case.
                            if(isEqual(this.caseMode, 1) && isNotEqual(this.lastKey, -1984)) {
                                this.caseMode = 0;
                            }

                            this.repeatIndex = 0;
                            char newChar = table[code - 48].charAt(this.repeatIndex);
                            char typed;
                            if(isZero(this.caseMode)) {
                                typed = Character.toLowerCase(newChar);
                            } else if(isEqual(this.caseMode, 1)) {
                                typed = Character.toUpperCase(newChar);
                            } else if(isEqual(this.caseMode, 2)) {
                                typed = Character.toUpperCase(newChar);
                            } else {
                                typed = table[code - 48].charAt(table[code - 48].length() - 1);
                            }

                            String newText = this.text.substring(0, this.cursor) + typed;
                            if(isLess(this.cursor, this.text.length())) {
                                newText = newText + this.text.substring(this.cursor, this.text.length());
                            }

                            this.text = newText;
                            this.repeatTimer = nextState[nextStateIndex];
                            ++this.cursor;
                            this.updateMask();
                            this.adjustScroll();
                        }
                    }

                    this.lastKey = code;
                }
            } else {
                // Any other key ends multi-tap, so pressing a digit again starts a new character.
                this.repeatIndex = 0;
                this.lastKey = -1984;
                if(isEqual(code, 14)) {
                    if(isPositive(this.cursor)) {
                        --this.cursor;
                        this.adjustScroll();
                        // Cursor moves keep the caret solid for 10 ticks instead of blinking.
                        this.idleTicks = 10;
                        return false;
                    }
                } else if(isEqual(code, 15)) {
                    if(isLess(this.cursor, this.text.length())) {
                        ++this.cursor;
                        this.adjustScroll();
                        this.idleTicks = 10;
                        return false;
                    }
                } else {
                    if(isEqual(code, 19)) {
                        this.deleteChar();
                        return false;
                    }

                    // Unhandled codes are remembered, so a following digit press counts as a new
                    // key.
                    this.lastKey = code;
                }
            }
        }

        return true;
    }

/**
 * Removes the character before the cursor; nothing happens at position 0 or on empty text.
 */
public final void deleteChar() {
	if(isPositive(this.cursor) && isPositive(this.text.length())) {
	    this.text = this.text.substring(0, this.cursor - 1) + this.text.substring(this.cursor, this.text.length());
	    --this.cursor;
	    this.adjustScroll();
	    this.updateMask();
	}
}

    /**
     * Expected once per frame; the case mode and multi-tap commit depend on it being called.
     */
    public final void tick() {
        ++this.pressCount;
        if(isPositive(this.repeatTimer)) {
            --this.repeatTimer;
            // Timeout reached: the open character is committed, one-shot upper case ends unless
            // the case key itself was last, and the mask hides the character again.
            if(isZero(this.repeatTimer)) {
                this.repeatIndex = 0;
                if(isEqual(this.caseMode, 1) && isNotEqual(this.lastKey, clearKey)) {
                    this.caseMode = 0;
                }

                this.lastKey = -1984;
                this.updateMask();
            }
        }

        if(isPositive(this.idleTicks)) {
            --this.idleTicks;
        }

        // While the screen is suspended, a hit on the field's rectangle opens the native editor
        // and a miss removes focus.
        if(isNonZero(GameScreen2.suspended?1:0)) {
            if(isSame(GameScreen2.gameState, MainMenu2.instance)) {
                if(isNull(MainMenu2.instance)) {
                    MainMenu2.instance = new MainMenu2();
                }

                // On the main menu the hit test subtracts the menu layout's vertical position from
                // the field's y.
                int lineY = MainMenu2.instance.layout.posY;
                 if(isZero(GameScreen2.overlapsRect(this.x, this.y-lineY, this.width, this.height)?1:0)) {
                    this.focused = false;
                } else {
                    this.openEditor();
                }
            } else if(isNonZero(GameScreen2.overlapsRect(this.x, this.y, this.width, this.height)?1:0)) {
                this.openEditor();
            } else {
                this.focused = false;
            }
        }

    }
    
    public static void clears(){}
}

/*
 * A multi-tap text field for keypad input with a full-keyboard fallback; it also draws itself and
 * can open a native MIDP TextBox editor. handleKey edits the text and the cursor, either cycling
 * letters from tables chosen by key or, once a letter key has been seen, inserting characters
 * directly. tick counts down the multi-tap window, the cursor blink and the post-move pause, and
 * opens the native editor when GameScreen reports the field's area. paint and paintText draw the
 * masked or plain text shifted by scrollX, and a blinking cursor. The letter tables and timings
 * are static, so every field shares them.
 */
package app.ui;

import javax.microedition.lcdui.Command;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.lcdui.TextBox;

public final class TextField2 implements Actionable {

    /**
     * Fills the shared tables once from the static initializer: keyGroups holds the multi-tap
     * window lengths, and the two letter tables are indexed by key minus 48, so digits 0-9 use
     * slots 0-9 and the remapped '*' and '#' use slots 10 and 11.
     */
    public static void cinitclone() {
        keyGroup = 2;
        // ticks a multi-tap letter stays open, selected by keyGroup
        keyGroups = new int[7];
        keyGroups[0] = 18;
        keyGroups[1] = 14;
        keyGroups[2] = 11;
        keyGroups[3] = 9;
        keyGroups[4] = 6;
        keyGroups[5] = 4;
        keyGroups[6] = 2;
        cursorWidth = 0;
        upperLetters = new String[12];
        upperLetters[0] = "";
        upperLetters[1] = Decoder.decode("");
        upperLetters[2] = Decoder.decode("");
        upperLetters[3] = Decoder.decode("");
        upperLetters[4] = Decoder.decode("");
        upperLetters[5] = Decoder.decode("");
        upperLetters[6] = Decoder.decode("");
        upperLetters[7] = Decoder.decode("");
        upperLetters[8] = Decoder.decode("");
        upperLetters[9] = Decoder.decode("");
        upperLetters[10] = "";
        upperLetters[11] = "";
        lowerLetters = new String[12];
        lowerLetters[0] = "";
        lowerLetters[1] = "";
        lowerLetters[2] = Decoder.decode("");
        lowerLetters[3] = Decoder.decode("");
        lowerLetters[4] = Decoder.decode("");
        lowerLetters[5] = Decoder.decode("");
        lowerLetters[6] = Decoder.decode("");
        lowerLetters[7] = Decoder.decode("");
        lowerLetters[8] = Decoder.decode("");
        lowerLetters[9] = Decoder.decode("");
        lowerLetters[10] = "";
        lowerLetters[11] = "";
        repeatKey = 11;
    }
    /* State */
    private static int cursorWidth;
    /**
     * Shared by all fields and saved through SaveRecord. Once it is true, handleKey inserts any
     * key code of 32 or more directly instead of multi-tapping.
     */
    public static boolean upperNext;
    public static Canvas canvas;
    public static MIDlet midlet;
    /**
     * Index into keyGroups. With the value 2, each multi-tap window lasts keyGroups[2] = 11 ticks.
     */
    private static int keyGroup;
    private static int[] keyGroups;
    private static String[] upperLetters;
    private static String[] lowerLetters;
    /**
     * The key code that advances caseState through 0, 1, 2, 3 and back to 0.
     */
    private static int repeatKey;
    /* Fields */
    public boolean enabled;
    public boolean focused;
    public int posX;
    public int posY;
    public int width;
    public int height;
    private int maxLength = 500;
    public String placeholder = "";
    public String defaultText = "";
    public String title = "";
    private String text = "";
    private String maskedText = "";
    private String displayText = "";
    /**
     * Mode 1 inserts digits directly, mode 2 masks the text and uses lowerLetters, mode 3 uses
     * lowerLetters unmasked, and mode 0 uses upperLetters. Modes 2 and 3 also restrict insertChar
     * to ASCII letters and digits.
     */
    private int mode = 0;
    /**
     * Insertion index into text, from 0 to text.length(); the character before it is the one a
     * repeated multi-tap replaces.
     */
    private int cursor = 0;
    /**
     * Horizontal text offset in pixels, kept at 0 or below by adjustScroll.
     */
    private int scrollX = 0;
    private int letterIndex = 0;
    // -1984 means no pending key
    private int lastKey = -1984;
    /**
     * Case cycle: 0 lowers the letter, 1 and 2 raise it, and 3 takes the last character of the
     * key's table entry. State 1 falls back to 0 once a letter is committed.
     */
    private int caseState = 0;
    /**
     * Free-running tick counter that drives the cursor blink.
     */
    private int pressTicks = 0;
    /**
     * Ticks left in the current multi-tap window; 0 means no letter is pending, and only then is
     * the cursor drawn.
     */
    private int repeatState = 0;
    /**
     * Keeps the cursor drawn solid for this many ticks after a move, instead of blinking.
     */
    private int pauseTicks = 10;
    public Sprite sprite;

    /* Constructors */
    static {Static.regClass(93);cinitclone();}
    public static void clears() {}
    public TextField2() {
        super();
            mode = 0;
            pauseTicks = 10;
            enabled = true;
            text = "";
            // Used as the cursor's height, one pixel taller than a line of the button font.
            cursorWidth = BitmapFont.buttonFont.getLineHeight() + 1;
            // This field is passed as the Actionable with id 1000, so a result with that id comes
            // back through onResult.
            sprite = new Sprite(Strings.label, this, 1000, null);
            // Restores the saved full-keyboard flag for all fields.
            if (SaveRecord.loadByte(Decoder.decode("")) == 1) {
                upperNext = true;
            }
    }
    /* Methods */
    private void insertChar(int key) {
        // The length check keeps text within maxLength. In modes 2 and 3, any key outside ASCII
        // 0-9, A-Z and a-z is dropped.
        if (((mode != 2 && mode != 3) || (key >= 48 && key <= 57) || (key >= 65 && key <= 90) || (key >= 97 && key <= 122)) && (text.length() < maxLength)) {
            String newChar = text.substring(0, cursor) + String.valueOf((char) key);
            if (cursor < text.length()) {
                newChar += text.substring(cursor, text.length());
            }
            text = newChar;
            cursor += 1;
            updateMask();
            adjustScroll();
        }
    }
    public final void setMode(int inputMode) {
        mode = inputMode;
    }
    public final void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }
    /**
     * Keeps the cursor inside the visible box. Example with width 100 and 120 px of text before
     * the cursor at scrollX 0: 120 >= 88, so scrollX becomes 100-10-120-8 = -38 and the cursor
     * lands at x 82.
     */
    private void adjustScroll() {
        if (mode == 2) {
            displayText = maskedText;
        } else {
            displayText = text;
        }
        // When the text is scrolled but its end now falls short of the right edge, for example
        // after a delete, the text is pulled right so it ends at width-10.
        if ((scrollX < 0) && (scrollX + BitmapFont.buttonFont.getTextWidth(displayText) < width - 4 - 13)) {
            scrollX = width - 10 - BitmapFont.buttonFont.getTextWidth(displayText);
        }
        // When the cursor has scrolled off the left edge, the text is shifted so the cursor sits
        // 40 px in. For 50 px before the cursor, scrollX becomes -10.
        if (0>=scrollX + BitmapFont.buttonFont.getTextWidth(displayText.substring(0, cursor))) {
            scrollX = -BitmapFont.buttonFont.getTextWidth(displayText.substring(0, cursor)) + 40;
        } else if (scrollX + BitmapFont.buttonFont.getTextWidth(displayText.substring(0, cursor)) >= width - 12) {
            scrollX = width - 10 - BitmapFont.buttonFont.getTextWidth(displayText.substring(0, cursor)) - 8;
        }
        // Text is never shifted right of its start.
        if (scrollX > 0) {
            scrollX = 0;
        }
    }
    public final void paintText(ScaledGraphics g) {
        boolean focus = focused;
        if (mode == 2) {
            displayText = maskedText;
        } else {
            displayText = text;
        }
        if (displayText.equals("")) {
            displayText = defaultText;
        }
        FrameDrawer.drawTextButton(g, focus, posX, posY, width, 4 + scrollX + posX, posY + (height - BitmapFont.buttonFont.getLineHeight()) / 2, displayText);
        g.setColor(0);
        // The cursor shows for 5 ticks and hides for 5 by pressTicks, unless pauseTicks holds it
        // on. It is hidden while a multi-tap letter is pending.
        if ((focused) && (repeatState == 0) && ((pauseTicks>0) || (pressTicks / 5 % 2 == 0))) {
            g.setColor(0xAAAAAA);
            g.fillRect(5 + scrollX + posX + BitmapFont.buttonFont.getTextWidth(displayText.substring(0, cursor)) - 1, posY + (height - cursorWidth) / 2 + 1,
                    1, cursorWidth);
        }
    }
    public final void paint(ScaledGraphics g) {
        // Opens the clip to the whole screen so the frame can draw outside any earlier clip.
        g.setClip(0,0,GameScreen.screenWidth, GameScreen.screenHeight);
        boolean focus = focused;
        if (mode == 2) {
            displayText = maskedText;
        } else {
            displayText = text;
        }
        if (displayText.equals("")) {
            displayText = defaultText;
        }
        FrameDrawer.drawFilledTextButton(g, focus, posX, posY, width, height, 4 + scrollX + posX, posY + (height - BitmapFont.buttonFont.getLineHeight()) / 2, displayText);
        // Narrows the clip to the inner box, so scrolled text and the cursor are cut at the frame.
        g.setClip(posX + 3, posY + 1, width - 4, height - 4);
        g.setColor(0);
        if ((focused) && (repeatState == 0) && ((pauseTicks>0) || (pressTicks / 5 % 2 == 0))) {
            g.setColor(0xAAAAAA);
            g.fillRect(5 + scrollX + posX + BitmapFont.buttonFont.getTextWidth(displayText.substring(0, cursor)) - 1, posY + (height - cursorWidth) / 2 + 1,
                    1, cursorWidth);
        }
    }
    /**
     * Returns false when the key was consumed here and true otherwise. Keys 8, -8 and 204 delete
     * the character before the cursor and also return true.
     */
    public final boolean handleKey(int key) {
        if ((key != 8) && (key != -8) && (key != 204)) {
            // The first letter key switches every field to full-keyboard mode and persists that
            // choice.
            if ((key >= 65 && key <= 122) && (upperNext == false)) {
                upperNext = true;
                SaveRecord.saveByte(Decoder.decode(""), 1);
            }
            if (upperNext) {
                // '-' pressed twice quickly becomes '_'
                if (key == 45) {
                    if (key == lastKey && repeatState < keyGroups[keyGroup] && cursor > 0 && text.charAt(cursor - 1) == 45) {
                        text = text.substring(0, cursor - 1) + String.valueOf((char) 95) + text.substring(cursor);
                        displayText = text;
                        updateMask();
                        adjustScroll();
                        lastKey = -1984;
                        return false;
                    }
                    lastKey = 45;
                }
                // Any printable code of 32 or more goes straight into the text, bypassing
                // multi-tap.
                if (key >= 32) {
                    insertChar(key);
                    return false;
                }
            }
            // Changing case opens a repeat window, so the cursor hides until tick closes it.
            if (key == repeatKey) {
                caseState++;
                if(caseState>3) caseState = 0;
                repeatState = 1;
                lastKey = key;
                return false;
            }
            // Maps '*' and '#' to 58 and 59, so they index letter slots 10 and 11.
            if (key == 42) {
                key = 58;
            }
            if (key == 35) {
                key = 59;
            }
            // Mode 1 inserts the digit itself. Modes 0, 2 and 3 multi-tap, and any other mode
            // ignores these keys while still returning true.
            if (key >= 48 && key <= 59) {
                if (mode != 0 && mode != 2 && mode != 3) {
                    if (mode == 1) {
                        insertChar(key);
                        repeatState = 1;
                    }
                } else {
                    String[] letters;
                    if (mode != 2 && mode != 3) {
                        letters = upperLetters;
                    } else {
                        letters = lowerLetters;
                    }
                    if (key == lastKey) {
                        // multi-tap: cycle the letter before the cursor
                        char letter;
                        // Example: pressing 50 twice within the window sets letterIndex to 1 and
                        // replaces the character just typed with the second character of slot 2.
                        // The modulo wraps back to the first character.
                        letterIndex = (letterIndex + 1) % letters[key - 48].length();
                        letter = letters[key - 48].charAt(letterIndex);
                        if (caseState == 0) {
                            letter = Character.toLowerCase(letter);
                        } else if (caseState == 1) {
                            letter = Character.toUpperCase(letter);
                        } else if (caseState == 2) {
                            letter = Character.toUpperCase(letter);
                        } else {
                            // Case state 3 always yields the last character of the slot, whatever
                            // letterIndex is.
                            letter = letters[key - 48].charAt(letters[key - 48].length() - 1);
                        }
                        // Relies on the earlier press having advanced the cursor past the letter
                        // being replaced.
                        String nl = text.substring(0, cursor - 1) + String.valueOf(letter);
                        if (cursor < text.length()) {
                            nl += text.substring(cursor, text.length());
                        }
                        text = nl;
                        // Each press restarts the window, so the same key pressed again before it
                        // runs out keeps cycling.
                        repeatState = keyGroups[keyGroup];
                        updateMask();
                    } else if (text.length() < maxLength) {
                        // A one-shot capital set by repeatKey drops back to lower case when a
                        // different key starts a new letter.
                        if (caseState == 1 && lastKey != -1984) {
                            caseState = 0;
                        }
                        letterIndex = 0;
                        char letter = letters[key - 48].charAt(letterIndex);
                        if (caseState == 0) {
                            letter = Character.toLowerCase(letter);
                        } else if (caseState == 1) {
                            letter = Character.toUpperCase(letter);
                        } else if (caseState == 2) {
                            letter = Character.toUpperCase(letter);
                        } else {
                            letter = letters[key - 48].charAt(letters[key - 48].length() - 1);
                        }
                        String nl = text.substring(0, cursor) + String.valueOf(letter);
                        if (cursor < text.length()) {
                            nl += text.substring(cursor, text.length());
                        }
                        text = nl;
                        repeatState = keyGroups[keyGroup];
                        cursor += 1;
                        updateMask();
                        adjustScroll();
                    }
                    lastKey = key;
                }
            } else {
                // Any key that is not a letter key ends a pending multi-tap.
                letterIndex = 0;
                lastKey = -1984;
                if (key == 14) {
                    if (cursor > 0) {
                        cursor -= 1;
                        adjustScroll();
                        pauseTicks = 10;
                        return false;
                    }
                } else if (key == 15) {
                    if (cursor < text.length()) {
                        cursor += 1;
                        adjustScroll();
                        pauseTicks = 10;
                        return false;
                    }
                } else {
                    if (key == 19) {
                        deleteChar();
                        return false;
                    }
                    lastKey = key;
                }
            }
            // Keys that did not change the field, including a cursor move at either end, report
            // true.
            return true;
        }
        deleteChar();
        return true;
    }
    /**
     * Must be called once per frame, since it drives every timer.
     */
    public final void tick() {
        pressTicks++;
        if (repeatState>0) {
            repeatState--;
            // When the window closes, the letter is committed: the next press of the same key
            // starts a new letter, and mode 2 masks it again.
            if (repeatState==0) {
                letterIndex = 0;
                if ((caseState == 1) && (lastKey != repeatKey)) {
                    caseState = 0;
                }
                lastKey = -1984;
                updateMask();
            }
        }
        if(pauseTicks>0) pauseTicks--;
        // On a GameScreen refresh, a hit on the field opens the native editor and a miss unfocuses
        // it. On the main menu, posY is shifted by the menu's startTop.
        if (GameScreen.refreshPending) {
            if (GameScreen.gameState == MainMenu2.instance) {
                if(MainMenu2.instance==null) MainMenu2.instance = new MainMenu2();
                int top = MainMenu2.instance.menuState.startTop;
                if (GameScreen.isWithin(posX,posY-top,width,height)) {
                    openEditor();
                } else this.focused = false;
            } else if (GameScreen.isWithin(posX,posY,width,height)) {
                openEditor();
            } else this.focused = false;
        }
    }
    /**
     * Removes the character before the cursor; at position 0 or on empty text it does nothing.
     */
    public final void deleteChar() {
        if ((cursor>0) && (text.length()>0)) {
            text = text.substring(0, cursor - 1) + text.substring(cursor, text.length());
            cursor -= 1;
            adjustScroll();
            updateMask();
        }
    }
    /**
     * Only mode 2 rebuilds maskedText, one entry per character of text. While a letter is pending,
     * its real character is shown in place.
     */
    private void updateMask() {
        int i;
        if (mode == 2) {
            maskedText = "";
            i = 0;
            while (i < text.length()) {
                maskedText += "";
                i++;
            }
            // show the letter still being typed
            if ((repeatState>0) && (cursor>0)) {
                maskedText = maskedText.substring(0, cursor - 1) + String.valueOf(text.charAt(cursor - 1)) + maskedText.substring(cursor, maskedText.length());
            }
        }
    }
    /**
     * A null argument is ignored. Otherwise any pending multi-tap is dropped and the cursor moves
     * to the end.
     */
    public final void setText(String text) {
        if (text != null) {
            lastKey = -1984;
            repeatState = 0;
            letterIndex = 0;
            this.text = text;
            displayText = text;
            updateMask();
            cursor = text.length();
            adjustScroll();
        }
    }
    /**
     * Hands editing to a full-screen MIDP TextBox with OK and Cancel commands, reporting to a
     * TextBoxListener bound to this field.
     */
    public final void openEditor() {
        final TextBox tb = new TextBox(title, "", maxLength, 0);
        tb.addCommand(new Command(Strings.okLabel, Command.OK, 0));
        tb.addCommand(new Command(Decoder.decode(""), Command.CANCEL, 0));
        tb.setCommandListener(new TextBoxListener(this, tb));
        try {
            // MIDP constraint values: 65536 is PASSWORD, 2 is NUMERIC and 0 is ANY. An
            // IllegalArgumentException from setConstraints is caught and printed.
            if (mode == 2) tb.setConstraints(65536);
            else if (mode == 1) tb.setConstraints(2);
            else tb.setConstraints(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tb.setString(text);
        tb.setMaxSize(maxLength);
        Display.getDisplay(midlet).setCurrent(tb);
    }
    public final String getText() {
        return text;
    }

    /**
     * Id 1000 is the one given to this field's Sprite; it deletes the character before the cursor.
     * Other ids are ignored.
     */
    public final void onResult(int id, Object data) {
        switch (id) {
            case 1000:
                deleteChar();
                break;
            default:
                break;
        }
    }
    /**
     * True only for ASCII digits and unaccented Latin letters.
     */
    public static boolean isInputChar(char ch) {
        if ((((ch >= 48) && (ch <= 57)) || ((ch >= 65) && (ch <= 90)) || ((ch >= 97) && (ch <= 122))))  {
            return true;
        }
        return false;
    }
}

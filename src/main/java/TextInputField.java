/*
 * Implements a single-line text entry field for keypad phones. handleKey turns key codes into
 * edits of the text buffer: it either inserts characters directly or cycles through per-key
 * character tables in multi-tap style. tick counts down the commit timer and the caret blink
 * counter on each call. Every edit updates caretPosition, maskedText and the scroll offset cursorX
 * through updateMasked and updateScroll, and paint and paintContent read those fields to draw the
 * box and caret. openTextBox hands editing to a native TextBox, and tick does the same after a
 * resize when the field's area is still on screen.
 */
import javax.microedition.lcdui.Command;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.lcdui.TextBox;

/**
 * Implements Actionable so that the delete action of its editor Widget reaches onEvent.
 */
public final class TextInputField implements Actionable {
   /**
    * Static, so it is shared by every field; once set, keys of 32 and above are inserted directly
    * instead of through the multi-tap tables.
    */
   public static boolean initDone;
   private String text;
   /**
    * Position inside the current key's character string; it wraps modulo that string's length.
    */
   private int keyCycleIndex;
   /**
    * 0 gives lower case and 1 gives upper case for a single character, reset after a commit. 2
    * keeps upper case, and 3 picks the last character of the key's table.
    */
   private int caseMode;
   private int max_length;
   public String placeholder;
   public String hint = "";
   // ticks before a multi-tap character is committed
   private static int[] BLINK_TIMES;
   /**
    * A tick counter, not a width; paint uses it to toggle the caret every 5 ticks.
    */
   private int screenBufferWidth;
   /**
    * Ticks left before the pending multi-tap character is committed; the caret is hidden while
    * this is above zero.
    */
   private int blinkTime;
   public boolean enabled;
   /**
    * Index into BLINK_TIMES; with the value 2 set in cinitclone, a multi-tap character stays
    * pending for 11 ticks.
    */
   private static int JUMP_INDX;
   /**
    * Ticks during which the caret is drawn steadily instead of blinking, refreshed to 10 after
    * each caret move.
    */
   private int backspace_defer;
   private int lastKeyPressed;
   public static MIDlet midlet;
   private String maskedText;
   private int caretPosition;
   private static String[] keyCharsAlt;
   private String displayedText;
   public int top;
   public Widget editor;
   public int width;
   private static int cursorHeight;
   public int left;
   private static String[] keyCharsPrimary;
   private static int shift_key_initial;
   public boolean focused;
   public int height;
   public static Canvas canvas;
   /**
    * 0 uses the primary tables, 1 inserts digits directly, 2 uses the alternate tables with
    * masking, and 3 uses the alternate tables unmasked.
    */
   private int inputMode;
   /**
    * Horizontal scroll offset of the text in pixels; updateScroll clamps it to zero or below.
    */
   private int cursorX;
   public String title;

   public TextInputField() {
      this.placeholder = "";
      this.text = "";
      this.maskedText = "";
      this.displayedText = "";
      this.caretPosition = 0;
      this.screenBufferWidth = 0;
      this.max_length = 500;
      this.cursorX = 0;
      // -1984 means no key is pending
      this.lastKeyPressed = -1984;
      this.blinkTime = 0;
      this.keyCycleIndex = 0;
      this.backspace_defer = 10;
      this.inputMode = 0;
      this.caseMode = 0;
      this.title = "";
      this.enabled = true;
      this.text = "";
      // cursorHeight is static, so each new instance rewrites it from the shared default font.
      cursorHeight = Fonts.defaultFont.getHeight() + 1;
      // The widget fires action 1000, which onEvent maps to deleteChar.
      this.editor = new Widget(StringConstants.deleteLabel, this, 1000, null);
      // Restores the keyboard flag saved by handleKey, so it survives restarts.
      if(Settings.loadInt(StringDecoder.decodeHexXor("")) == 1) {
         initDone = true;
      }

   }

   /**
    * Replaces the canvas with a platform TextBox that is pre-filled with the current text;
    * TextBoxListener receives both the field and the box so it can copy the result back.
    */
   public final void openTextBox() {
      TextBox box;
      (box = new TextBox(this.title, "", this.max_length, 0)).addCommand(new Command(StringConstants.okLabel, 4, 0));
      box.addCommand(new Command(StringDecoder.decodeHexXor(""), 3, 0));
      box.setCommandListener(new TextBoxListener(this, box));

      // 65536, 2 and 0 are the MIDP TextField constraints PASSWORD, NUMERIC and ANY; the try block
      // stops a rejected constraint from aborting the hand-off.
      try {
         if(this.inputMode == 2) {
            box.setConstraints(65536);
         } else if(this.inputMode == 1) {
            box.setConstraints(2);
         } else {
            box.setConstraints(0);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      box.setString(this.text);
      box.setMaxSize(this.max_length);
      Display.getDisplay(midlet).setCurrent(box);
   }

   private void updateMasked() {
      // mode 2 shows the text masked, except the character just typed
      if(this.inputMode == 2) {
         this.maskedText = "";

         for(int i = 0; i < this.text.length(); ++i) {
            this.maskedText = this.maskedText + "";
         }

         if(this.blinkTime > 0 && this.caretPosition > 0) {
            this.maskedText = this.maskedText.substring(0, this.caretPosition - 1) + this.text.charAt(this.caretPosition - 1) + this.maskedText.substring(this.caretPosition, this.maskedText.length());
         }
      }

   }

   /**
    * Removes the character before the caret and does nothing at position 0; for example "abc" with
    * the caret at 2 becomes "ac" with the caret at 1.
    */
   public final void deleteChar() {
      if(this.caretPosition > 0 && this.text.length() > 0) {
         this.text = this.text.substring(0, this.caretPosition - 1) + this.text.substring(this.caretPosition, this.text.length());
         --this.caretPosition;
         this.updateScroll();
         this.updateMasked();
      }

   }

   public final void setMaxLength(int maxLength) {
      this.max_length = maxLength;
   }

   /**
    * Clears any pending multi-tap state so the next key starts a new character, and puts the caret
    * at the end; a null argument is ignored.
    */
   public final void setText(String newText) {
      if(newText != null) {
         this.lastKeyPressed = -1984;
         this.blinkTime = 0;
         this.keyCycleIndex = 0;
         this.text = newText;
         this.displayedText = newText;
         this.updateMasked();
         this.caretPosition = newText.length();
         this.updateScroll();
      }

   }

   public final void setInputMode(int mode) {
      this.inputMode = mode;
   }

   public final String getText() {
      return this.text;
   }

   /**
    * Only action 1000 is handled; the fall-through into default has no effect.
    */
   public final void onEvent(int action, Object source) {
      switch(action) {
      case 1000:
         this.deleteChar();
      default:
      }
   }

   /**
    * Draws with the full-screen clip first, then narrows the clip to the box interior so the caret
    * cannot spill outside the border.
    */
   public final void paint(ScaledGraphics graphics) {
      graphics.setClip(0, 0, GameScreen.screenWidth, GameScreen.screenHeight);
      boolean focusedNow = this.focused;
      String shown;
      if(this.inputMode == 2) {
         shown = this.maskedText;
      } else {
         shown = this.text;
      }

      this.displayedText = shown;
      if(this.displayedText.equals("")) {
         this.displayedText = this.placeholder;
      }

      WidgetPainter.drawInputBox(graphics, focusedNow, this.left, this.top, this.width, this.height, 4 + this.cursorX + this.left, this.top + (this.height - Fonts.defaultFont.getHeight()) / 2, this.displayedText);
      graphics.setClip(this.left + 3, this.top + 1, this.width - 4, this.height - 4);
      graphics.setColor(0);
      // The caret appears only when the field is focused and nothing is pending. During
      // backspace_defer it is always on; otherwise it is on for counter values 0–4 and off for 5–9
      // of each 10-tick cycle.
      if(this.focused && this.blinkTime == 0 && (this.backspace_defer > 0 || this.screenBufferWidth / 5 % 2 == 0)) {
         graphics.setColor(0xAAAAAA);
         // The caret x is 5 + cursorX + left + the width of the text before the caret − 1, so it
         // follows the scrolled text.
         graphics.fillRect(5 + this.cursorX + this.left + Fonts.defaultFont.stringWidth(this.displayedText.substring(0, this.caretPosition)) - 1, this.top + (this.height - cursorHeight) / 2 + 1, 1, cursorHeight);
      }
   }

   /**
    * Same drawing as paint, but uses drawInputLine and leaves the clip as the caller set it.
    */
   public final void paintContent(ScaledGraphics graphics) {
      boolean focusedNow = this.focused;
      String shown;
      if(this.inputMode == 2) {
         shown = this.maskedText;
      } else {
         shown = this.text;
      }

      this.displayedText = shown;
      if(this.displayedText.equals("")) {
         this.displayedText = this.placeholder;
      }

      WidgetPainter.drawInputLine(graphics, focusedNow, this.left, this.top, this.width, 4 + this.cursorX + this.left, this.top + (this.height - Fonts.defaultFont.getHeight()) / 2, this.displayedText);
      graphics.setColor(0);
      if(this.focused && this.blinkTime == 0 && (this.backspace_defer > 0 || this.screenBufferWidth / 5 % 2 == 0)) {
         graphics.setColor(0xAAAAAA);
         graphics.fillRect(5 + this.cursorX + this.left + Fonts.defaultFont.stringWidth(this.displayedText.substring(0, this.caretPosition)) - 1, this.top + (this.height - cursorHeight) / 2 + 1, 1, cursorHeight);
      }
   }

   public final void tick() {
      ++this.screenBufferWidth;
      if(this.blinkTime > 0) {
         --this.blinkTime;
         // When the countdown reaches zero the pending character is committed: the cycle index is
         // reset and lastKeyPressed returns to the no-key value.
         if(this.blinkTime == 0) {
            this.keyCycleIndex = 0;
            // One-shot upper case ends after a commit, unless the committed key was shift itself;
            // shift sets blinkTime to 1 only to reach this point.
            if(this.caseMode == 1 && this.lastKeyPressed != shift_key_initial) {
               this.caseMode = 0;
            }

            this.lastKeyPressed = -1984;
            this.updateMasked();
         }
      }

      if(this.backspace_defer > 0) {
         --this.backspace_defer;
      }

      // After a resize, a field whose area is still visible opens the native TextBox and an
      // off-screen field loses focus. Inside ScrollableScreen, top is shifted by the current
      // scroll offset before the test.
      if(GameScreen.resized) {
         if(GameScreen.activeScene == ScrollableScreen.instance) {
            if(ScrollableScreen.instance == null) {
               ScrollableScreen.instance = new ScrollableScreen();
            }

            int scroll = ScrollableScreen.instance.model.scrollOffset;
            if(!GameScreen.isInsideArea(this.left, this.top - scroll, this.width, this.height)) {
               this.focused = false;
               return;
            }

            this.openTextBox();
            return;
         }

         if(GameScreen.isInsideArea(this.left, this.top, this.width, this.height)) {
            this.openTextBox();
            return;
         }

         this.focused = false;
      }

   }

   /**
    * Returns false after a direct insertion, the '-' to '_' merge, shift, a caret move that
    * succeeds, and key 19. All other paths return true, including multi-tap digits and the 8, -8
    * and 204 delete codes.
    */
   public final boolean handleKey(int key) {
      // 8, -8 and 204 act as backspace
      if(key != 8 && key != -8 && key != 204) {
         // The first key in the 65–122 range marks the device as having a full keyboard, and the
         // flag is saved so later sessions start in that mode.
         if(key >= 65 && key <= 122 && !initDone) {
            initDone = true;
            Settings.saveInt(StringDecoder.decodeHexXor(""), 1);
         }

         if(initDone) {
            if(key == 45) {
               // a quick second '-' becomes '_'
               if(key == this.lastKeyPressed && this.blinkTime < BLINK_TIMES[JUMP_INDX] && this.caretPosition > 0 && this.text.charAt(this.caretPosition - 1) == 45) {
                  this.text = this.text.substring(0, this.caretPosition - 1) + (char)95 + this.text.substring(this.caretPosition);
                  this.displayedText = this.text;
                  this.updateMasked();
                  this.updateScroll();
                  this.lastKeyPressed = -1984;
                  return false;
               }

               this.lastKeyPressed = 45;
            }

            // Keys below 32 fall through to the keypad handling below, even in keyboard mode.
            if(key >= 32) {
               this.insertChar(key);
               return false;
            }
         }

         // Shift cycles caseMode 0→1→2→3→0.
         if(key == shift_key_initial) {
            ++this.caseMode;
            if(this.caseMode > 3) {
               this.caseMode = 0;
            }

            this.blinkTime = 1;
            this.lastKeyPressed = key;
            return false;
         } else {
            // '*' and '#' follow the digit keys in the key tables
            if(key == 42) {
               key = 58;
            }

            if(key == 35) {
               key = 59;
            }

            // Codes 48 to 59 index the 12-entry tables as key − 48: 0–9 for the digits, 10 for '*'
            // and 11 for '#'.
            if(key >= 48 && key <= 59) {
               // Mode 1 inserts the key's own character code; modes other than 0 to 3 ignore these
               // keys.
               if(this.inputMode != 0 && this.inputMode != 2 && this.inputMode != 3) {
                  if(this.inputMode == 1) {
                     this.insertChar(key);
                     this.blinkTime = 1;
                  }
               } else {
                  String keyChars;
                  if(this.inputMode != 2 && this.inputMode != 3) {
                     keyChars = keyCharsPrimary[key - 48];
                  } else {
                     keyChars = keyCharsAlt[key - 48];
                  }

                  String newText;
                  char typed;
                  // Pressing the same key again replaces the character before the caret with the
                  // next one in the table. For a three-character table the presses give index 0,
                  // 1, 2 and then 0 again.
                  if(key == this.lastKeyPressed) {
                     this.keyCycleIndex = (this.keyCycleIndex + 1) % keyChars.length();
                     char cycled = keyChars.charAt(this.keyCycleIndex);
                     if(this.caseMode == 0) {
                        typed = Character.toLowerCase(cycled);
                     } else if(this.caseMode == 1) {
                        typed = Character.toUpperCase(cycled);
                     } else if(this.caseMode == 2) {
                        typed = Character.toUpperCase(cycled);
                     } else {
                        typed = keyChars.charAt(keyChars.length() - 1);
                     }

                     newText = this.text.substring(0, this.caretPosition - 1) + typed;
                     if(this.caretPosition < this.text.length()) {
                        newText = newText + this.text.substring(this.caretPosition, this.text.length());
                     }

                     this.text = newText;
                     // Restarts the commit countdown, so each repeated press keeps the character
                     // pending for another 11 ticks.
                     this.blinkTime = BLINK_TIMES[JUMP_INDX];
                     this.updateMasked();
                  } else if(this.text.length() < this.max_length) {
                     // A different key that arrives while a character is still pending ends
                     // one-shot upper case. After a commit lastKeyPressed is -1984, so upper case
                     // still applies to the new character.
                     if(this.caseMode == 1 && this.lastKeyPressed != -1984) {
                        this.caseMode = 0;
                     }

                     this.keyCycleIndex = 0;
                     char first = keyChars.charAt(this.keyCycleIndex);
                     if(this.caseMode == 0) {
                        typed = Character.toLowerCase(first);
                     } else if(this.caseMode == 1) {
                        typed = Character.toUpperCase(first);
                     } else if(this.caseMode == 2) {
                        typed = Character.toUpperCase(first);
                     } else {
                        typed = keyChars.charAt(keyChars.length() - 1);
                     }

                     newText = this.text.substring(0, this.caretPosition) + typed;
                     if(this.caretPosition < this.text.length()) {
                        newText = newText + this.text.substring(this.caretPosition, this.text.length());
                     }

                     this.text = newText;
                     this.blinkTime = BLINK_TIMES[JUMP_INDX];
                     ++this.caretPosition;
                     this.updateMasked();
                     this.updateScroll();
                  }

                  this.lastKeyPressed = key;
               }
            } else {
               // Any other key ends the current multi-tap cycle, so the next digit starts a fresh
               // character.
               this.keyCycleIndex = 0;
               this.lastKeyPressed = -1984;
               // 14 moves left, 15 moves right, 19 deletes
               if(key == 14) {
                  if(this.caretPosition > 0) {
                     --this.caretPosition;
                     this.updateScroll();
                     // After the caret moves it stays visible for 10 ticks instead of blinking.
                     this.backspace_defer = 10;
                     return false;
                  }
               } else if(key == 15) {
                  if(this.caretPosition < this.text.length()) {
                     ++this.caretPosition;
                     this.updateScroll();
                     this.backspace_defer = 10;
                     return false;
                  }
               } else {
                  if(key == 19) {
                     this.deleteChar();
                     return false;
                  }

                  // An unhandled key is remembered, so a following digit counts as a different
                  // key.
                  this.lastKeyPressed = key;
               }
            }

            return true;
         }
      } else {
         this.deleteChar();
         return true;
      }
   }

   /**
    * Inserts at the caret and advances it; for example "ac" with the caret at 1 and 'b' gives
    * "abc" with the caret at 2. Input at max_length is dropped.
    */
   private void insertChar(int ch) {
      // modes 2 and 3 accept letters and digits only
      if((this.inputMode != 2 && this.inputMode != 3 || ch >= 48 && ch <= 57 || ch >= 65 && ch <= 90 || ch >= 97 && ch <= 122) && this.text.length() < this.max_length) {
         String newText = this.text.substring(0, this.caretPosition) + (char)ch;
         if(this.caretPosition < this.text.length()) {
            newText = newText + this.text.substring(this.caretPosition, this.text.length());
         }

         this.text = newText;
         ++this.caretPosition;
         this.updateMasked();
         this.updateScroll();
      }

   }

   /**
    * Moves cursorX so the caret stays inside the box. For example, with width 100, cursorX 0 and
    * text before the caret 95 pixels wide, 95 ≥ 88, so cursorX becomes 100 − 10 − 95 − 8 = −13.
    */
   private void updateScroll() {
      if(this.inputMode == 2) {
         this.displayedText = this.maskedText;
      } else {
         this.displayedText = this.text;
      }

      // When the text is scrolled and its end sits left of width − 17, it is scrolled back so the
      // end lands at width − 10.
      if(this.cursorX < 0 && Fonts.defaultFont.stringWidth(this.displayedText) + this.cursorX < this.width - 4 - 13) {
         this.cursorX = this.width - 10 - Fonts.defaultFont.stringWidth(this.displayedText);
      }

      // A caret that has scrolled off the left edge is brought back to 40 pixels inside the box.
      if(this.cursorX + Fonts.defaultFont.stringWidth(this.displayedText.substring(0, this.caretPosition)) <= 0) {
         this.cursorX = -Fonts.defaultFont.stringWidth(this.displayedText.substring(0, this.caretPosition));
         this.cursorX += 40;
      } else if(this.cursorX + Fonts.defaultFont.stringWidth(this.displayedText.substring(0, this.caretPosition)) >= this.width - 12) {
         this.cursorX = this.width - 10 - Fonts.defaultFont.stringWidth(this.displayedText.substring(0, this.caretPosition)) - 8;
      }

      // A positive offset would leave a gap before the text, so zero is the upper limit.
      if(this.cursorX > 0) {
         this.cursorX = 0;
      }

   }

   /**
    * Accepts only ASCII digits and letters, the same test insertChar applies in modes 2 and 3.
    */
   public static boolean isInputChar(char ch) {
      return ch >= 48 && ch <= 57 || ch >= 65 && ch <= 90 || ch >= 97 && ch <= 122;
   }

   public static void clears() {
   }

   /**
    * Sets all static tables and constants; both key tables follow the key − 48 indexing used in
    * handleKey.
    */
   public static void cinitclone() {
      JUMP_INDX = 2;
      BLINK_TIMES = new int[] {18, 14, 11, 9, 6, 4, 2};
      cursorHeight = 0;
      keyCharsPrimary = new String[12];
      keyCharsPrimary[0] = "";
      keyCharsPrimary[1] = StringDecoder.decodeHexXor("");
      keyCharsPrimary[2] = StringDecoder.decodeHexXor("");
      keyCharsPrimary[3] = StringDecoder.decodeHexXor("");
      keyCharsPrimary[4] = StringDecoder.decodeHexXor("");
      keyCharsPrimary[5] = StringDecoder.decodeHexXor("");
      keyCharsPrimary[6] = StringDecoder.decodeHexXor("");
      keyCharsPrimary[7] = StringDecoder.decodeHexXor("");
      keyCharsPrimary[8] = StringDecoder.decodeHexXor("");
      keyCharsPrimary[9] = StringDecoder.decodeHexXor("");
      keyCharsPrimary[10] = "";
      keyCharsPrimary[11] = "";
      keyCharsAlt = new String[12];
      keyCharsAlt[0] = "";
      keyCharsAlt[1] = "";
      keyCharsAlt[2] = StringDecoder.decodeHexXor("");
      keyCharsAlt[3] = StringDecoder.decodeHexXor("");
      keyCharsAlt[4] = StringDecoder.decodeHexXor("");
      keyCharsAlt[5] = StringDecoder.decodeHexXor("");
      keyCharsAlt[6] = StringDecoder.decodeHexXor("");
      keyCharsAlt[7] = StringDecoder.decodeHexXor("");
      keyCharsAlt[8] = StringDecoder.decodeHexXor("");
      keyCharsAlt[9] = StringDecoder.decodeHexXor("");
      keyCharsAlt[10] = "";
      keyCharsAlt[11] = "";
      shift_key_initial = 11;
   }

   static {
      Static.regClass(93);
      // Runs during class loading, so the tables and BLINK_TIMES exist before any instance handles
      // a key.
      cinitclone();
   }
}

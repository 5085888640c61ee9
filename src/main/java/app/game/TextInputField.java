/*
 * A single-line editable text field for a canvas UI that keeps the entered string, a caret index,
 * a horizontal scroll offset and, in one input mode, a separate shown copy of the text. handleKey
 * turns key codes into edits: direct insertion, multi-tap cycling through per-key character
 * groups, caret moves or deletion. A pending multi-tap character is committed by the countdown in
 * tick. Each edit refreshes the shown text with updateShownText and the scroll with updateScroll,
 * and paint or paintText then draw the field and a blinking caret. A touch release inside the
 * field hands editing to a native TextBox. The static tables built in the static initializer must
 * exist before the constructor runs, because the constructor reads them.
 */
package app.game;

import javax.microedition.lcdui.Command;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.lcdui.TextBox;

/**
 * Implements EventHandler so the Widget created in the constructor can route events back through
 * onEvent.
 */
public final class TextInputField implements EventHandler {
   public int posY;
   public static MIDlet midlet;
   /**
    * Frames left before a pending multi-tap character is committed; tick counts it down, and while
    * it is positive the caret is hidden and the last typed character stays visible in shownText.
    */
   private int keyRepeat;
   /**
    * Static and shared by all fields; once set, and persisted through SaveRecord, handleKey takes
    * the direct-insertion path for keys at or above constants[24].
    */
   public static boolean hintShown;
   public Widget commandBinding;
   /**
    * Selects the behaviour: constants[3] uses shownText for display and alternateChars for
    * multi-tap; constants[5] inserts keys directly; constants[0], constants[3] and constants[2]
    * use multi-tap. It also picks the TextBox constraints in openTextBox.
    */
   private int inputMode;
   private int maxLength;
   public boolean focused;
   public static Canvas canvas;
   /**
    * Position inside the current key's character group; advanced on repeated presses of the same
    * key and reset to constants[0] on a new key or a timeout.
    */
   private int charIndex;
   public boolean enabled;
   public int height;
   private String text;
   /**
    * Horizontal shift applied when drawing the text; updateScroll clamps it to zero or below, so
    * text only ever scrolls left.
    */
   private int scrollOffset;
   /**
    * Key of the pending multi-tap press; constants[13] marks that no key is pending, so the next
    * press starts a new character.
    */
   private int lastKey;
   private String shownText;
   public int width;
   /**
    * Cycled by cycleKey from constants[0] up to constants[2] and then wrapped. It picks lower
    * case, upper case, or the last character of the key's group for multi-tap input.
    */
   private int caseMode;
   public int posX;
   /**
    * Set to constants[14] after each caret move; while it is positive the caret is drawn steadily
    * instead of blinking.
    */
   private int repeatTimer;
   public String title;
   public String label;
   public String defaultText;
   /**
    * Index into transitions that selects the multi-tap timeout loaded into keyRepeat.
    */
   private static int stateIndex;
   private String displayText;
   /**
    * Incremented every tick; the caret is on when (blinkTick / constants[32]) % constants[3] is
    * zero, which gives alternating on and off phases.
    */
   private int blinkTick;
   /**
    * Insertion index into text, kept between 0 and text.length(); the character being replaced by
    * multi-tap sits at caretPos - 1.
    */
   private int caretPos;
   /**
    * Key code that advances caseMode instead of typing a character.
    */
   private static int cycleKey;
   /**
    * Static, so each constructor call overwrites it for every field; it is used as the height of
    * the caret rectangle.
    */
   private static int caretWidth;
   private static boolean isPositive(int value) {
  	   return value > 0;
   }

   /**
    * Character group for each key, indexed by key - constants[6]; used by multi-tap in modes other
    * than constants[3] and constants[2].
    */
   private static String[] primaryChars;
   private static boolean isLess(int value, int other) {
  	   return value < other;
   }

   /**
    * Same layout as primaryChars, used by multi-tap when inputMode is constants[3] or
    * constants[2].
    */
   private static String[] alternateChars;
   private static int[] constants;
   /**
    * Multi-tap timeouts in frames; handleKey reads the entry at stateIndex.
    */
   private static int[] transitions;
   /**
    * Builds the static tables in order: initConstants first, because every index and value below
    * comes from constants. After that come the timeout table, the two per-key character tables and
    * cycleKey.
    */
   public static void cinitclone() {
  	 initConstants();
	 stateIndex = constants[3];
	 int[] timeouts = new int[constants[34]];
	 timeouts[constants[0]] = constants[35];
	 timeouts[constants[5]] = constants[29];
	 timeouts[constants[3]] = constants[36];
	 timeouts[constants[2]] = constants[37];
	 timeouts[constants[1]] = constants[38];
	 timeouts[constants[32]] = constants[1];
	 timeouts[constants[38]] = constants[3];
	 transitions = timeouts;
	 caretWidth = constants[0];
	 String[] primary = new String[constants[18]];
	 primary[constants[0]] = "";
	 primary[constants[5]] = KeyedHexDecoder.decodeHexXor("");
	 primary[constants[3]] = KeyedHexDecoder.decodeHexXor("");
	 primary[constants[2]] = KeyedHexDecoder.decodeHexXor("");
	 primary[constants[1]] = KeyedHexDecoder.decodeHexXor("");
	 primary[constants[32]] = KeyedHexDecoder.decodeHexXor("");
	 primary[constants[38]] = KeyedHexDecoder.decodeHexXor("");
	 primary[constants[34]] = KeyedHexDecoder.decodeHexXor("");
	 primary[constants[19]] = KeyedHexDecoder.decodeHexXor("");
	 primary[constants[37]] = KeyedHexDecoder.decodeHexXor("");
	 primary[constants[14]] = "";
	 primary[constants[36]] = "";
	 primaryChars = primary;
	 String[] alternate = new String[constants[18]];
	 alternate[constants[0]] = "";
	 alternate[constants[5]] = "";
	 alternate[constants[3]] = KeyedHexDecoder.decodeHexXor("");
	 alternate[constants[2]] = KeyedHexDecoder.decodeHexXor("");
	 alternate[constants[1]] = KeyedHexDecoder.decodeHexXor("");
	 alternate[constants[32]] = KeyedHexDecoder.decodeHexXor("");
	 alternate[constants[38]] = KeyedHexDecoder.decodeHexXor("");
	 alternate[constants[34]] = KeyedHexDecoder.decodeHexXor("");
	 alternate[constants[19]] = KeyedHexDecoder.decodeHexXor("");
	 alternate[constants[37]] = KeyedHexDecoder.decodeHexXor("");
	 alternate[constants[14]] = "";
	 alternate[constants[36]] = "";
	 alternateChars = alternate;
	 cycleKey = constants[36];
   }

   /**
    * Draws the field through drawToggle, which takes no height, without touching the clip, unlike
    * paint. The caret is drawn only when the field is focused and no multi-tap is pending, and
    * then only while repeatTimer is positive or the blink phase is on.
    */
   public void paintText(ScaledGraphics graphics) {
      boolean hasFocus = this.focused;
      if(isEqual(this.inputMode, constants[3])) {
         this.displayText = this.shownText; 
         "".length();
         if(((0xb6 ^ 0xa3) & ~(0x54 ^ 0x41)) > 0) {
			return;
		 }
      } else {
         this.displayText = this.text;
      }

      // An empty text falls back to defaultText as a placeholder; caretPos is then 0, so the caret
      // is measured against an empty prefix and sits at the left edge.
      if(isNonZero((this.displayText.equals("") ? 1 : 0))) {
         this.displayText = this.defaultText;
      }

      // Text starts constants[1] pixels in from posX, shifted by scrollOffset, and is vertically
      // centred by (height - lineHeight) / constants[3].
      FrameRenderer.drawToggle(graphics, hasFocus, this.posX, this.posY, this.width, this.posX + constants[1] + this.scrollOffset, this.posY + (this.height - BitmapFont.fontStatus.getLineHeight()) / constants[3], this.displayText);
      graphics.setColor(constants[0]);
      if(isNonZero(this.focused?1:0) && isZero(this.keyRepeat) && (!isNotPositive(this.repeatTimer) || isZero(this.blinkTick / constants[32] % constants[3]))) {
         graphics.setColor(constants[33]);
         // Caret x is the field origin plus the scroll offset plus the pixel width of the text
         // before caretPos, giving a one-pixel-wide bar of caretWidth height centred in the field.
         graphics.fillRect(this.posX + this.scrollOffset + constants[32] + BitmapFont.fontStatus.measureWidth(this.displayText.substring(constants[0], this.caretPos)) - constants[5], this.posY + (this.height - caretWidth) / constants[3] + constants[5], constants[5], caretWidth);
      }

   }

   private static boolean isNull(Object obj) {
  	   return obj == null;
   }

   private static boolean isNotNull(Object value) {
  	   return value != null;
   }

   public void setInputMode(int mode) {
      this.inputMode = mode;
   }

   private static boolean isZero(int value) {
  	   return value == 0;
   }

   private static boolean isAtLeast(int value, int other) {
  	   return value >= other;
   }

   /**
    * True when ch falls in one of three inclusive ranges: constants[6]..constants[7],
    * constants[8]..constants[9] or constants[10]..constants[11]. insertChar applies the same
    * ranges in inputMode constants[3] and constants[2].
    */
   public static boolean isInputChar(char ch) {
       return (isAtLeast(ch, constants[6]) && !isGreater(ch, constants[7]) || isAtLeast(ch, constants[8]) && !isGreater(ch, constants[9]) || isAtLeast(ch, constants[10]) && isAtMost(ch, constants[11]));
   }

   private static boolean isGreater(int value, int other) {
  	   return value > other;
   }

   private static boolean isEqual(int value, int other) {
  	   return value == other;
   }

   private static boolean isAtMost(int value, int other) {
  	   return value <= other;
   }

   private static boolean isNotEqual(int value, int other) {
  	   return value != other;
   }

   private static boolean isNonZero(int value) {
  	   return value != 0;
   }

   /**
    * Gives every string a non-null value, so later substring and length calls need no null checks.
    * It also starts with no pending key and the caret at 0.
    */
   public TextInputField() {
      this.label = "";
      this.defaultText = "";
      this.text = "";
      this.shownText = "";
      this.displayText = "";
      this.title = "";
      this.caretPos = constants[0];
      this.blinkTick = constants[0];
      this.maxLength = constants[12];
      this.scrollOffset = constants[0];
      this.lastKey = constants[13];
      this.keyRepeat = constants[0];
      this.charIndex = constants[0];
      this.repeatTimer = constants[14];
      this.inputMode = constants[0];
      this.caseMode = constants[0];
      this.enabled = true;
      this.text = "";
      // Overwrites the static caretWidth, so the most recently constructed field sets the caret
      // height for all fields.
      caretWidth = BitmapFont.fontStatus.getLineHeight() + constants[5];
      // Registers this field as the handler of a Widget with id constants[15]; onEvent receives
      // that Widget's events.
      this.commandBinding = new Widget(AppStrings.labelText, this, constants[15], null);
      // Restores hintShown from a saved byte, so the direct-insertion path survives restarts once
      // a qualifying key has been pressed.
      if(isEqual(SaveRecord.loadFirstByte(KeyedHexDecoder.decodeHexXor("")), constants[5])) {
         hintShown = true;
      }

   }

   private static boolean isNegative(int value) {
  	   return value < 0;
   }

   private static boolean isNotPositive(int value) {
  	   return value <= 0;
   }

   private static boolean isSame(Object value, Object other) {
  	   return value == other;
   }

   /**
    * Rebuilds shownText from scratch after each edit when inputMode is constants[3]; other modes
    * leave it untouched because paint uses text there.
    */
   private void updateShownText() {
      if(isEqual(this.inputMode, constants[3])) {
         this.shownText = "";

         // One fixed piece is appended per character of text, so shownText follows the length of
         // text.
         for(int index = constants[0]; isLess(index, this.text.length()); ++index) { 
            this.shownText = this.shownText + "";
            "".length();
            if(((0x5f ^ 0x69) & ~(0x14 ^ 0x22)) != 0) {
				return;
			}
         }

         // While a multi-tap key is pending, the last typed character stays visible
         if(isPositive(this.keyRepeat) && isPositive(this.caretPos)) {
            this.shownText = this.shownText.substring(constants[0], this.caretPos - constants[5]) + this.text.charAt(this.caretPos - constants[5]) + this.shownText.substring(this.caretPos, this.shownText.length());
         }
      }

   }

   /**
    * Keeps the caret inside the visible width by adjusting scrollOffset; it reads displayText, so
    * it must run after text or shownText has changed.
    */
   private void updateScroll() {
      if(isEqual(this.inputMode, constants[3])) {
         this.displayText = this.shownText; 
         "".length();
         if((0x86 ^ 0x82) == 0) {
			return;
		 }
      } else {
         this.displayText = this.text;
      }

      // When scrolled left but the whole string now ends short of the right edge, for example
      // after a deletion, the text is pulled right so its end sits near the right border.
      if(isNegative(this.scrollOffset) && isLess(this.scrollOffset + BitmapFont.fontStatus.measureWidth(this.displayText), this.width - constants[1] - constants[16])) {
         this.scrollOffset = this.width - constants[14] - BitmapFont.fontStatus.measureWidth(this.displayText);
      }

      // Caret at or left of the left edge: for example, with a prefix 40 pixels wide and
      // scrollOffset -50, 40 - 50 = -10, so the offset becomes -40 + constants[17] and the caret
      // reappears constants[17] pixels in.
      if(isNotPositive(this.scrollOffset + BitmapFont.fontStatus.measureWidth(this.displayText.substring(constants[0], this.caretPos)))) {
         this.scrollOffset = -BitmapFont.fontStatus.measureWidth(this.displayText.substring(constants[0], this.caretPos));
         this.scrollOffset += constants[17];
         "".length();
         if(-" ".length() > 0) {
			return;
		 }
      } else if(isAtLeast(this.scrollOffset + BitmapFont.fontStatus.measureWidth(this.displayText.substring(constants[0], this.caretPos)), this.width - constants[18])) {
         // Caret past width - constants[18]: the offset is chosen so the caret lands constants[14]
         // + constants[19] pixels from the right edge.
         this.scrollOffset = this.width - constants[14] - BitmapFont.fontStatus.measureWidth(this.displayText.substring(constants[0], this.caretPos)) - constants[19];
      }

      // A positive offset would leave a gap before the text, so it is clamped to zero.
      if(isPositive(this.scrollOffset)) {
         this.scrollOffset = constants[0];
      }

   }

   /**
    * Draws through drawToggleWithValue with the full height; the clip is reset to the whole screen
    * first so the frame is not cut by a clip left by earlier drawing.
    */
   public void paint(ScaledGraphics graphics) {
      graphics.setClip(constants[0], constants[0], GameCanvas.screenWidth, GameCanvas.screenHeight);
      boolean hasFocus = this.focused;

      if(isEqual(this.inputMode, constants[3])) {
         this.displayText = this.shownText; 
         "".length();
         if(-(95 ^ 90) >= 0) {
			return;
		 }
      } else {
         this.displayText = this.text;
      }

      if(isNonZero(this.displayText.equals("") ? 1 : 0)) {
         this.displayText = this.defaultText;
      }

      FrameRenderer.drawToggleWithValue(graphics, hasFocus, this.posX, this.posY, this.width, this.height, this.posX + constants[1] + this.scrollOffset, this.posY + (this.height - BitmapFont.fontStatus.getLineHeight()) / constants[3], this.displayText);
      // Restricts the caret to the field interior; this clip is still set when paint returns.
      graphics.setClip(this.posX + constants[2], this.posY + constants[5], this.width - constants[1], this.height - constants[1]);
      graphics.setColor(constants[0]);
      if(isNonZero(this.focused?1:0) && isZero(this.keyRepeat) && (!isNotPositive(this.repeatTimer) || isZero(this.blinkTick / constants[32] % constants[3]))) {
         graphics.setColor(constants[33]);
         graphics.fillRect(this.posX + this.scrollOffset + constants[32] + BitmapFont.fontStatus.measureWidth(this.displayText.substring(constants[0], this.caretPos)) - constants[5], this.posY + (this.height - caretWidth) / constants[3] + constants[5], constants[5], caretWidth);
      }

   }

   /**
    * Hands editing to a native TextBox built with the current title, text and maxLength, plus two
    * commands whose results InputListener applies to this field. The static midlet must be
    * assigned before this is called.
    */
   public void openTextBox() {
      TextBox box;
      (box = new TextBox(this.title, "", this.maxLength, constants[0])).addCommand(new Command(AppStrings.okCommand, constants[1], constants[0]));
      box.addCommand(new Command(KeyedHexDecoder.decodeHexXor(""), constants[2], constants[0]));
      box.setCommandListener(new InputListener(this, box));

      try {
         // Constraints follow inputMode: constants[3] maps to constants[4], constants[5] to
         // constants[3], and any other mode to constants[0]. A failure while setting them is
         // printed, and the box is still shown.
         if(isEqual(this.inputMode, constants[3])) {
            box.setConstraints(constants[4]);
            "".length();
            if(-"  ".length() > 0) {
				return;
			}
         } else if(isEqual(this.inputMode, constants[5])) {
            box.setConstraints(constants[3]);
            "".length();
            if((39 + 175 - 157 + 122 ^ 78 + 113 - 45 + 37) < ((126 + 65 - 180 + 196 ^ 82 + 10 - 21 + 84) & (102 + 153 - 59 + 1 ^ 33 + 112 - 29 + 29 ^ -" ".length()))) {
				return;
			}
         } else {
            box.setConstraints(constants[0]);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      // The string and size are set after the constraints, so the current text is applied under
      // the chosen constraint.
      box.setString(this.text);
      box.setMaxSize(this.maxLength);
      "".length();
      Display.getDisplay(midlet).setCurrent(box);
   }

   /**
    * Per-frame update: advances the blink counter, counts down the multi-tap timeout and
    * repeatTimer, and on a touch release either opens the TextBox or drops focus.
    */
   public void tick() {
      ++this.blinkTick;
      if(isPositive(this.keyRepeat)) {
         --this.keyRepeat;
         // The timeout ended, so the pending character is committed. Case mode constants[5] falls
         // back to constants[0] unless the pending key was cycleKey, which lets a cycle press keep
         // upper case for the next character.
         if(isZero(this.keyRepeat)) {
            this.charIndex = constants[0];
            if(isEqual(this.caseMode, constants[5]) && isNotEqual(this.lastKey, cycleKey)) {
				this.caseMode = constants[0];
			}

            this.lastKey = constants[13];
            // Refreshing shownText here hides the character that stayed visible while the key was
            // pending.
            this.updateShownText();
         }
      }

      if(isPositive(this.repeatTimer)) {
         --this.repeatTimer;
      }

      if(isNonZero(GameCanvas.isReleased?1:0)) {
         int scrollY;
         // Inside the options menu the field scrolls with the menu, so the hit test subtracts the
         // scroller's y from posY.
         if(isSame(GameCanvas.currentState, OptionsMenu.instance)) {
            if(isNull(OptionsMenu.instance)) {
               OptionsMenu.instance = new OptionsMenu();
            }

            scrollY = OptionsMenu.instance.scroller.y;
            if(isZero(GameCanvas.isInArea(this.posX, this.posY - scrollY, this.width, this.height)?1:0)) {
               this.focused = false;
               return;
            }

            this.openTextBox();
         } else if(isNonZero(GameCanvas.isInArea(this.posX, this.posY, this.width, this.height)?1:0)) {
            this.openTextBox();
         } else {
            this.focused = false;
         }
      }

   }

   /**
    * Maps one key code to an edit. Keys constants[19], constants[20] and constants[21] delete.
    * With hintShown set, keys at or above constants[24] are inserted directly. cycleKey changes
    * case. Keys constants[6]..constants[28] type characters. Keys constants[29], constants[30] and
    * constants[31] move the caret or delete. Paths that changed the text or caret return
    * constants[0] != 0; the remaining paths return constants[5] != 0.
    */
   public boolean handleKey(int key) {
      if(isNotEqual(key, constants[19]) && isNotEqual(key, constants[20]) && isNotEqual(key, constants[21])) {
         // The first key in constants[8]..constants[11] sets hintShown and saves it, so the direct
         // path stays on later.
         if(isAtLeast(key, constants[8]) && isAtMost(key, constants[11]) && isZero(hintShown?1:0)) {
            hintShown = true;
            SaveRecord.saveInt(KeyedHexDecoder.decodeHexXor(""), constants[5]);
         }

         if(isNonZero(hintShown?1:0)) {
            if(isEqual(key, constants[22])) {
               // A second press of constants[22] within the timeout, right after that same
               // character was typed, replaces it with constants[23]. It then clears lastKey, so a
               // third press starts fresh.
               if(isEqual(key, this.lastKey) && isLess(this.keyRepeat, transitions[stateIndex]) && isPositive(this.caretPos) && isEqual(this.text.charAt(this.caretPos - constants[5]), key)) {
                  this.text = this.text.substring(constants[0], this.caretPos - constants[5]) + (char)constants[23] + this.text.substring(this.caretPos);
                  this.displayText = this.text;
                  this.updateShownText();
                  this.updateScroll();
                  this.lastKey = constants[13];
                  return constants[0] != 0;
               }

               this.lastKey = constants[22];
            }

            if(isAtLeast(key, constants[24])) {
               this.insertChar(key);
               return constants[0] != 0;
            }
         }

         if(isEqual(key, cycleKey)) {
            ++this.caseMode;
            // caseMode runs constants[0] up to constants[2]; the value after constants[2] wraps to
            // constants[0].
            if(isGreater(this.caseMode, constants[2])) {
				this.caseMode = constants[0];
			}

            // A timeout of constants[5] lets the next tick clear lastKey, while the case choice
            // survives as described in tick.
            this.keyRepeat = constants[5];
            this.lastKey = key;
            return constants[0] != 0;
         } else {
            // Two key codes are remapped onto others before the range check, so they type the
            // characters of those keys.
            if(isEqual(key, constants[25])) {
				key = constants[26];
			}

            if(isEqual(key, constants[27])) {
				key = constants[28];
			}

            // Character keys: inputMode constants[5] inserts the key code directly, modes
            // constants[0], constants[3] and constants[2] use multi-tap, and any other mode
            // ignores the key.
            if(isAtLeast(key, constants[6]) && isAtMost(key, constants[28])) {
               if(isNonZero(this.inputMode) && isNotEqual(this.inputMode, constants[3]) && isNotEqual(this.inputMode, constants[2])) {
                  if(isEqual(this.inputMode, constants[5])) {
                     this.insertChar(key);
                     this.keyRepeat = constants[5];
                     "".length();
                     if(((86 ^ 78) & ~(180 ^ 172)) == "  ".length()) {
						return ((65 ^ 6) & ~(122 ^ 61) & 1) != 0;
					}
                  }
               } else {
                  // Multi-tap: repeated presses of the same key cycle through its characters
                  String[] keyChars = isNotEqual(this.inputMode, constants[3]) && isNotEqual(this.inputMode, constants[2]) ? primaryChars : alternateChars;
                  String updated;
                  // Same key again: the previous character at caretPos - 1 is replaced instead of
                  // inserting. That index is valid because lastKey is cleared by caret moves and
                  // by timeouts, so a repeat follows a fresh insert.
                  if(isEqual(key, this.lastKey)) {
                     // Wraps through the key's group: with a group of four characters, charIndex
                     // goes 0, 1, 2, 3, 0.
                     this.charIndex = (this.charIndex + constants[5]) % keyChars[key - constants[6]].length();
                     char base = keyChars[key - constants[6]].charAt(this.charIndex);
                     char chosen;
                     if(isZero(this.caseMode)) {
                        chosen = Character.toLowerCase(base);
                        "".length();
                        if((19 ^ 23) < " ".length()) {
							return ((45 ^ 41) & ~(132 ^ 128) & 1) != 0;
						}
                     } else if(isEqual(this.caseMode, constants[5])) {
                        chosen = Character.toUpperCase(base);
                        "".length();
                        if((136 ^ 163 ^ (87 ^ 120)) <= 0) {
							return ((58 ^ 81 ^ (18 ^ 35)) & (209 ^ 188 ^ (70 ^ 113) ^ -" ".length()) & 1) != 0;
						}
                     } else if(isEqual(this.caseMode, constants[3])) {
                        chosen = Character.toUpperCase(base);
                        "".length();
                        if("  ".length() == 0) {
							return ((67 ^ 126 ^ (100 ^ 65)) & (59 ^ 106 ^ (33 ^ 104) ^ -" ".length()) & 1) != 0;
						}
                     } else {
                        // Any other caseMode takes the group's last character whatever charIndex
                        // is.
                        chosen = keyChars[key - constants[6]].charAt(keyChars[key - constants[6]].length() - constants[5]);
                     }

                     // Replacing keeps the length unchanged, so maxLength is not checked on this
                     // path.
                     updated = this.text.substring(constants[0], this.caretPos - constants[5]) + chosen;
                     if(isLess(this.caretPos, this.text.length())) {
						updated = updated + this.text.substring(this.caretPos, this.text.length());
					 }

                     this.text = updated;
                     // Each repeat press restarts the timeout, so the character stays pending
                     // while the user keeps tapping.
                     this.keyRepeat = transitions[stateIndex];
                     this.updateShownText();
                     "".length();
                     if(((75 ^ 47 ^ (65 ^ 114)) & (6 ^ 116 ^ (46 ^ 11) ^ -" ".length())) > 0) {
						return ((194 ^ 167 ^ (182 ^ 178)) & (46 ^ 124 ^ (170 ^ 153) ^ -" ".length()) & 1) != 0;
					}
                  } else if(isLess(this.text.length(), this.maxLength)) {
                     // A new key starts a new character only while the text is below maxLength.
                     // Case mode constants[5] drops to lower case when another key was pending, so
                     // it applies to a single character.
                     if(isEqual(this.caseMode, constants[5]) && isNotEqual(this.lastKey, constants[13])) {
						this.caseMode = constants[0];
					}

                     this.charIndex = constants[0];
                     char base = keyChars[key - constants[6]].charAt(this.charIndex);
                     char chosen;
                     if(isZero(this.caseMode)) {
                        chosen = Character.toLowerCase(base);
                        "".length();
                        if((180 + 165 - 221 + 66 ^ 141 + 165 - 127 + 8) == 0) {
							return ((36 ^ 0 ^ (97 ^ 114)) & (90 ^ 54 ^ (115 ^ 40) ^ -" ".length()) & 1) != 0;
						}
                     } else if(isEqual(this.caseMode, constants[5])) {
                        chosen = Character.toUpperCase(base);
                        "".length();
                        if("  ".length() < 0) {
							return ((10 ^ 32 ^ (227 ^ 197)) & (163 ^ 187 ^ (30 ^ 10) ^ -" ".length()) & 1) != 0;
						}
                     } else if(isEqual(this.caseMode, constants[3])) {
                        chosen = Character.toUpperCase(base);
                        "".length();
                        if(-" ".length() >= "  ".length()) {
							return ((56 ^ 63 ^ (14 ^ 75)) & (144 ^ 191 ^ (223 ^ 178) ^ -" ".length()) & 1) != 0;
						}
                     } else {
                        chosen = keyChars[key - constants[6]].charAt(keyChars[key - constants[6]].length() - constants[5]);
                     }

                     // Inserts the group's first character, or its cased form, at the caret and
                     // then moves the caret past it.
                     updated = this.text.substring(constants[0], this.caretPos) + chosen;
                     if(isLess(this.caretPos, this.text.length())) {
						updated = updated + this.text.substring(this.caretPos, this.text.length());
					 }

                     this.text = updated;
                     this.keyRepeat = transitions[stateIndex];
                     ++this.caretPos;
                     this.updateShownText();
                     this.updateScroll();
                  }

                  // Remembering the key lets the next press of the same key take the cycling path.
                  this.lastKey = key;
                  "".length();
                  if(-"   ".length() >= 0) {
					return ((157 ^ 152 ^ (6 ^ 65)) & (130 ^ 182 ^ (56 ^ 78) ^ -" ".length()) & 1) != 0;
				}
               }
            } else {
               // Non-character keys cancel any pending multi-tap before acting.
               this.charIndex = constants[0];
               this.lastKey = constants[13];
               if(isEqual(key, constants[29])) {
                  // Caret moves stop at the ends of the text and restart repeatTimer, so the caret
                  // stays solid while it moves.
                  if(isPositive(this.caretPos)) {
                     --this.caretPos;
                     this.updateScroll();
                     this.repeatTimer = constants[14];
                     return constants[0] != 0;
                  }
               } else if(isEqual(key, constants[30])) {
                  if(isLess(this.caretPos, this.text.length())) {
                     ++this.caretPos;
                     this.updateScroll();
                     this.repeatTimer = constants[14];
                     return constants[0] != 0;
                  }
               } else {
                  if(isEqual(key, constants[31])) {
                     this.deleteChar();
                     return constants[0] != 0;
                  }

                  // Unhandled keys are still recorded, so a later character key differs from
                  // lastKey and starts a new character.
                  this.lastKey = key;
               }
            }

            return constants[5] != 0;
         }
      } else {
         this.deleteChar();
         return constants[5] != 0;
      }
   }

   /**
    * Inserts a raw key code at the caret. In inputMode constants[3] and constants[2] only codes in
    * the isInputChar ranges are accepted; in other modes any code is. Every mode requires the text
    * to be shorter than maxLength.
    */
   private void insertChar(int key) {
      if((isNotEqual(this.inputMode, constants[3]) && !isEqual(this.inputMode, constants[2]) || isAtLeast(key, constants[6]) && !isGreater(key, constants[7]) || isAtLeast(key, constants[8]) && !isGreater(key, constants[9]) || isAtLeast(key, constants[10]) && isAtMost(key, constants[11])) && isLess(this.text.length(), this.maxLength)) {
         String updated = this.text.substring(constants[0], this.caretPos) + (char)key;
         if(isLess(this.caretPos, this.text.length())) {
			updated = updated + this.text.substring(this.caretPos, this.text.length());
		 }

         this.text = updated;
         ++this.caretPos;
         this.updateShownText();
         this.updateScroll();
      }

   }

   /**
    * Removes the character before the caret, like backspace; nothing happens at caret 0 or on
    * empty text.
    */
   public void deleteChar() {
      if(isPositive(this.caretPos) && isPositive(this.text.length())) {
         this.text = this.text.substring(constants[0], this.caretPos - constants[5]) + this.text.substring(this.caretPos, this.text.length());
         --this.caretPos;
         this.updateScroll();
         this.updateShownText();
      }

   }

   /**
    * A null value is ignored. Otherwise any pending multi-tap is cancelled and the caret moves to
    * the end of the new text before the scroll is recomputed.
    */
   public void setText(String value) {
      if(isNotNull(value)) {
         this.lastKey = constants[13];
         this.keyRepeat = constants[0];
         this.charIndex = constants[0];
         this.text = value;
         this.displayText = value;
         this.updateShownText();
         this.caretPos = value.length();
         this.updateScroll();
      }

   }

   public String getText() {
      return this.text;
   }

   public void setMaxLength(int length) {
      this.maxLength = length;
   }

   /**
    * Only event id 1000 has an effect: it deletes the character before the caret.
    */
   public void onEvent(int eventId, Object data) {
      switch(eventId) {
      case 1000:
         this.deleteChar();
         break;
      default:
         break;
      }

   }

   static {
      // Runs once when the class loads, so the tables exist before any constructor or static call
      // reads them.
      Static.regClass(93);
      cinitclone();
   }
   
   // Fills the table of integer constants used throughout this class
   private static void initConstants() {
	  // Thirty-nine slots cover every index used in the class, up to constants[38].
	  constants = new int[39];
	  constants[0] = (0xad ^ 0x96 ^ (0xb9 ^ 0xc3)) & (0x4e ^ 0x59 ^ (2 ^ 0x54) ^ -" ".length());
	  constants[1] = 0x5e ^ 0x26 ^ (0x2a ^ 0x56);
	  constants[2] = "   ".length();
	  constants[3] = "  ".length();
	  constants[4] = -(~0x2a00 & 0x6b8e) & (~0x1032 & 0x151bf);
	  constants[5] = " ".length();
	  constants[6] = 0x9d ^ 0xad;
	  constants[7] = (0x74 ^ 0x3d) & ~(0x58 ^ 0x11) ^ (0xa3 ^ 0x9a);
	  constants[8] = 0xf2 ^ 0xb3;
	  constants[9] = 141 + 39 - 152 + 173 ^ 142 + 16 - 103 + 92;
	  constants[10] = 154 + 144 - 158 + 112 ^ 139 + 59 - 57 + 16;
	  constants[11] = 0xce ^ 0xb4;
	  constants[12] = ~0x7600 & 0x77f4;
	  constants[13] = -(~0x82f & 0xfef);
	  constants[14] = 0x52 ^ 0x37 ^ (0x36 ^ 0x59);
	  constants[15] = -(~0x5824 & 0x7c37) & (~1 & 0x27fb);
	  constants[16] = 0x77 ^ 3 ^ (0xee ^ 0x97);
	  constants[17] = 0x21 ^ 9;
	  constants[18] = 77 + 14 - 13 + 97 ^ 61 + 66 - 60 + 96;
	  constants[19] = 0xce ^ 0xc6;
	  constants[20] = -(100 + 113 - 130 + 56 ^ 59 + 37 - -8 + 27);
	  constants[21] = 16 + 29 - -65 + 64 + (150 + 56 - 78 + 35) - (87 + 65 - 73 + 85) + (0x90 ^ 0x8f);
	  constants[22] = 0x39 ^ 0x14;
	  constants[23] = 0x69 ^ 0x54 ^ (9 ^ 0x6b);
	  constants[24] = 0x3b ^ 0x34 ^ (0x90 ^ 0xbf);
	  constants[25] = 0x2b ^ 1;
	  constants[26] = 0x80 ^ 0xba;
	  constants[27] = 88 + 112 - 132 + 78 ^ 175 + 87 - 253 + 168;
	  constants[28] = 71 + 23 - -65 + 91 ^ 111 + 17 - -17 + 48;
	  constants[29] = 0x7a ^ 0x74;
	  constants[30] = 0x7a ^ 0x75;
	  constants[31] = 0x57 ^ 0x44;
	  constants[32] = 0xb8 ^ 0xbd;
	  constants[33] = ~0x414 & 0xaaaebe;
	  constants[34] = 0x76 ^ 0x71;
	  constants[35] = 0x85 ^ 0xb4 ^ (0xad ^ 0x8e);
	  constants[36] = 0x8c ^ 0x87;
	  constants[37] = 0x7b ^ 0x72;
	  constants[38] = 0x7b ^ 0x31 ^ (0x74 ^ 0x38);
	} 

   public static void clears() {}
}

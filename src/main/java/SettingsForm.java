/*
 * Keeps the game settings in public static fields, saves them as one stored record in a fixed
 * binary field order, and shows them in an LCDUI form for editing. When the class loads, the
 * static block fills in defaults. loadSettings then replaces them from the stored record, if there
 * is one, and builds the form. The form shows the level and score fields only while the third mode
 * entry is selected, and adds or removes them as that choice changes. Saving parses and
 * range-checks every field into the statics and writes the record back in the same order
 * loadSettings reads it; on bad input it resets to defaults and reloads.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

public final class SettingsForm extends Form implements CommandListener, ItemStateListener {
   private final TextField heightField;
   public static byte difficulty;
   /**
    * Created with each form from the current levelValue. It joins the form only when the mode is
    * index 2. constants[0] is 2, so the field takes at most two characters and uses the NUMERIC
    * constraint.
    */
   private final TextField levelField = new TextField(StringDecoder.decodeHexXor(""), String.valueOf(levelValue), constants[0], constants[0]);
   private final TextField frameField;
   public static byte fontIndex;
   private final ChoiceGroup fontChoice;
   private final TextField speedField;
   private final TextField volumeField;
   public static int delay;
   private final ChoiceGroup soundChoice;
   private static boolean optionOne;
   public static short volume;
   /**
    * Shared table of sizes, indices, choice types and default values. It must be filled before any
    * SettingsForm is built, because field initializers index into it. The static block does this
    * through cinitclone.
    */
   private static int[] constants;
   public static byte colorIndex;
   public static byte levelValue;
   public static byte frameCount;
   private final TextField originXField;
   private final TextField scoreField = new TextField(StringDecoder.decodeHexXor(""), String.valueOf(score), constants[0], constants[0]);
   public static boolean vibrateEnabled;
   private final ChoiceGroup difficultyChoice;
   private final TextField titleField;
   private final TextField originYField;
   private final ChoiceGroup colorChoice;
   private final Command saveCommand;
   public static int speed;
   public static int originY;
   private final TextField delayField;
   private final ChoiceGroup modeChoice;
   public static int height;
   private final TextField widthField;
   public static String title;
   private final ChoiceGroup optionsChoice;
   public static int originX;
   public static int depth;
   private final TextField depthField;
   private final ChoiceGroup vibrateChoice;
   public static boolean soundEnabled;
   private static boolean optionTwo;
   public static int width;
   public static int score;
   public static byte modeIndex;

   /**
    * Rebuilt on every cinitclone call. Many unrelated uses read the same entry, so changing one
    * value changes all of them, for example entry 0 as both a field size and a constraint.
    */
   private static void initConstants() {
      constants = new int[19];
      constants[0] = 2;
      constants[1] = 1;
      constants[2] = 0;
      constants[3] = 10;
      constants[4] = 32;
      constants[5] = 3;
      constants[6] = 6;
      constants[7] = 4;
      constants[8] = 5;
      constants[9] = 12;
      constants[10] = 13;
      constants[11] = 23;
      constants[12] = 59;
      constants[13] = -1;
      constants[14] = 14;
      constants[15] = 72;
      constants[16] = 22;
      constants[17] = 1000;
      constants[18] = 7;
   }

   private static boolean isNonNeg(int value) {
      return value >= 0;
   }

   private static boolean isAtMost(int value, int max) {
      return value <= max;
   }

   /**
    * Reference comparisons that tell which Item or Command an event came from.
    */
   private static boolean isDiffStore(Object obj1, Object obj2) {
      return obj1 != obj2;
   }

   private static boolean isCmdAdd(Object obj1, Object obj2) {
      return obj1 == obj2;
   }

   private static boolean isZeroInt(int value) {
      return value == 0;
   }

   private static boolean isGreaterThan(int value, int compare) {
      return value > compare;
   }

   private static boolean isAtLeast(int value, int min) {
      return value >= min;
   }

   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   private static boolean isNotNull(Object obj) {
      return obj != null;
   }

   private static boolean isNotZero(int value) {
      return value != 0;
   }

   public static void loadSettings() {
      // A null result means nothing is stored, so the defaults set by the static block stay in
      // effect.
      byte[] data = Storage.readRecord(StringDecoder.decodeHexXor(""));
      if (isNotNull(data)) {
         ByteArrayInputStream byteInput = new ByteArrayInputStream(data);
         DataInputStream in = new DataInputStream(byteInput);

         try {
            // The read order must match the write order in commandAction exactly; one mismatched
            // field shifts every value after it. If a read fails, the fields read before the
            // failure keep their new values.
            title = in.readUTF();
            width = in.readInt();
            height = in.readInt();
            depth = in.readInt();
            delay = in.readInt();
            speed = in.readInt();
            originX = in.readInt();
            originY = in.readInt();
            soundEnabled = in.readBoolean();
            volume = in.readShort();
            difficulty = in.readByte();
            modeIndex = in.readByte();
            levelValue = in.readByte();
            colorIndex = in.readByte();
            score = in.readInt();
            fontIndex = in.readByte();
            vibrateEnabled = in.readBoolean();
            frameCount = in.readByte();
            optionOne = in.readBoolean();
            optionTwo = in.readBoolean();
         } catch (Exception e) {
            // Stored data is unreadable, so it is discarded
            Storage.deleteStore(StringDecoder.decodeHexXor(""));
         } finally {
            try {
               in.close();
               byteInput.close();
            } catch (IOException ignored) {
            }
         }
      }

      // Builds a fresh form from the statics as they stand after loading; the constructor does not
      // display it.
      new SettingsForm();
   }

   /**
    * Items are appended in a fixed order, and itemStateChanged relies on those positions. Sound is
    * at 0 and mode at 11, so the level and score fields go in at 12 and 13.
    */
   private SettingsForm() {
      super(StringDecoder.decodeHexXor(""));
      // Exclusive choice (type 1) with two entries; entry 0 means sound on, matching the index
      // chosen further down and the parsing in commandAction.
      this.soundChoice = new ChoiceGroup(StringDecoder.decodeHexXor(""), constants[1], new String[]{StringDecoder.decodeHexXor(""), StringDecoder.decodeHexXor("")}, null);
      this.append(this.soundChoice);
      // Origin fields are numeric and take up to two digits. Save accepts X from 0 to 23 and Y
      // from 0 to 59.
      this.originXField = new TextField(StringDecoder.decodeHexXor(""), String.valueOf(originX), constants[0], constants[0]);
      this.append(this.originXField);
      this.originYField = new TextField(StringDecoder.decodeHexXor(""), String.valueOf(originY), constants[0], constants[0]);
      this.append(this.originYField);
      this.speedField = new TextField(StringDecoder.decodeHexXor(""), String.valueOf(speed), constants[3], constants[0]);
      this.append(this.speedField);
      // Title takes any text (constraint 0) up to 32 characters, and is trimmed on save.
      this.titleField = new TextField(StringDecoder.decodeHexXor(""), title, constants[4], constants[2]);
      this.append(this.titleField);
      this.widthField = new TextField(StringDecoder.decodeHexXor(""), String.valueOf(width), constants[5], constants[0]);
      this.append(this.widthField);
      this.heightField = new TextField(StringDecoder.decodeHexXor(""), String.valueOf(height), constants[5], constants[0]);
      this.append(this.heightField);
      this.depthField = new TextField(StringDecoder.decodeHexXor(""), String.valueOf(depth), constants[5], constants[0]);
      this.append(this.depthField);
      // Delay uses the unrestricted constraint. A non-numeric entry only fails when
      // Integer.parseInt runs on save, which sends control to the reset path.
      this.delayField = new TextField(StringDecoder.decodeHexXor(""), String.valueOf(delay), constants[5], constants[2]);
      this.append(this.delayField);
      this.volumeField = new TextField(StringDecoder.decodeHexXor(""), String.valueOf(volume), constants[5], constants[0]);
      this.append(this.volumeField);
      this.difficultyChoice = new ChoiceGroup(StringDecoder.decodeHexXor(""), constants[1], new String[]{StringDecoder.decodeHexXor(""), StringDecoder.decodeHexXor(""), StringDecoder.decodeHexXor(""), StringDecoder.decodeHexXor(""), StringDecoder.decodeHexXor(""), StringDecoder.decodeHexXor("")}, null);
      this.append(this.difficultyChoice);
      this.modeChoice = new ChoiceGroup(StringDecoder.decodeHexXor(""), constants[1], new String[]{StringDecoder.decodeHexXor(""), StringDecoder.decodeHexXor(""), StringDecoder.decodeHexXor("")}, null);
      this.append(this.modeChoice);
      this.colorChoice = new ChoiceGroup(StringDecoder.decodeHexXor(""), constants[1], new String[]{StringDecoder.decodeHexXor(""), StringDecoder.decodeHexXor("")}, null);
      this.append(this.colorChoice);
      // Multiple-selection choice (type 2). Entries 0 and 1 map to optionOne and optionTwo.
      this.optionsChoice = new ChoiceGroup(StringDecoder.decodeHexXor(""), constants[0], new String[]{StringDecoder.decodeHexXor(""), StringDecoder.decodeHexXor("")}, null);
      this.append(this.optionsChoice);
      this.fontChoice = new ChoiceGroup(StringDecoder.decodeHexXor(""), constants[1], new String[]{StringDecoder.decodeHexXor(""), StringDecoder.decodeHexXor("")}, null);
      this.append(this.fontChoice);
      // Frame count takes a single digit, so 0 to 9. Save then caps it at 6.
      this.frameField = new TextField(StringDecoder.decodeHexXor(""), String.valueOf(frameCount), constants[1], constants[0]);
      this.append(this.frameField);
      this.vibrateChoice = new ChoiceGroup(StringDecoder.decodeHexXor(""), constants[0], new String[]{StringDecoder.decodeHexXor("")}, null);
      this.append(this.vibrateChoice);
      // Level and score fields are only shown for the third mode
      if (isEqual(modeIndex, constants[0])) {
         this.insert(constants[9], this.levelField);
         this.insert(constants[10], this.scoreField);
      }

      // Command type 4 is OK, priority 1. Any other command, such as the type 3 cancel added next,
      // takes the else branch in commandAction.
      this.saveCommand = new Command(StringDecoder.decodeHexXor(""), constants[7], constants[1]);
      this.addCommand(this.saveCommand);
      this.addCommand(new Command(StringDecoder.decodeHexXor(""), constants[5], constants[1]));
      this.setCommandListener(this);
      this.setItemStateListener(this);
      // Sound on selects entry 0 and off selects entry 1. This is the reverse of a plain
      // boolean-to-index mapping.
      this.soundChoice.setSelectedIndex(soundEnabled ? constants[2] : constants[1], constants[1] != 0);
      this.difficultyChoice.setSelectedIndex(difficulty, constants[1] != 0);
      this.modeChoice.setSelectedIndex(modeIndex, constants[1] != 0);
      this.colorChoice.setSelectedIndex(colorIndex, constants[1] != 0);
      this.fontChoice.setSelectedIndex(fontIndex, constants[1] != 0);
      // Multiple-choice groups take the boolean as the selection state of the entry.
      this.vibrateChoice.setSelectedIndex(constants[2], vibrateEnabled);
      this.optionsChoice.setSelectedIndex(constants[2], optionOne);
      this.optionsChoice.setSelectedIndex(constants[1], optionTwo);
   }

   public void itemStateChanged(Item item) {
      if (isCmdAdd(item, this.modeChoice)) {
         // Selecting mode 2 inserts each field only if it is not already at its slot, so repeated
         // events do not add duplicates.
         if (isEqual(this.modeChoice.getSelectedIndex(), constants[0])) {
            if (isDiffStore(this.get(constants[9]), this.levelField)) {
               this.insert(constants[9], this.levelField);
            }

            if (isDiffStore(this.get(constants[10]), this.scoreField)) {
               this.insert(constants[10], this.scoreField);
            }
         } else {
            // When leaving mode 2, score at 13 is removed before level at 12, so level's index is
            // still valid when it is checked. The size checks keep get() from going out of range.
            if (isAtLeast(this.size(), constants[14]) && isCmdAdd(this.get(constants[10]), this.scoreField)) {
               this.delete(constants[10]);
            }

            if (isAtLeast(this.size(), constants[10]) && isCmdAdd(this.get(constants[9]), this.levelField)) {
               this.delete(constants[9]);
            }
         }
      }

   }

   public void commandAction(Command c, Displayable d) {
      if (isCmdAdd(c, this.saveCommand)) {
         try {
            // Entry 0 of the sound choice gives flag 1 (on) and any other entry gives 0. The
            // origin fields are parsed and checked only when sound is on; otherwise the stored
            // origins are left unchanged.
            int soundFlag = isZeroInt(this.soundChoice.getSelectedIndex()) ? constants[1] : constants[2];
            soundEnabled = (soundFlag & 1) != 0;
            if (isNotZero(soundFlag)) {
               int originXValue = Integer.parseInt(this.originXField.getString());
               int originYValue = Integer.parseInt(this.originYField.getString());
               if (!isNonNeg(originXValue) || !isAtMost(originXValue, constants[11])) {
                  // Out-of-range input resets every static to defaults, then loadSettings reloads
                  // the stored record and builds a new form before the error alert appears. Edits
                  // on this form are discarded.
                  cinitclone();
                  loadSettings();
                  Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(StringDecoder.decodeHexXor(""), StringDecoder.decodeHexXor(""), null, AlertType.ERROR));
                  return;
               }

               if (!isNonNeg(originYValue) || !isAtMost(originYValue, constants[12])) {
                  cinitclone();
                  loadSettings();
                  Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(StringDecoder.decodeHexXor(""), StringDecoder.decodeHexXor(""), null, AlertType.ERROR));
                  return;
               }

               originX = originXValue;
               originY = originYValue;
            }

            // Any parse failure here, including in the hidden level and score fields, throws
            // NumberFormatException into the outer catch. Statics assigned before the failure are
            // then overwritten by the reset.
            speed = Integer.parseInt(this.speedField.getString());
            volume = Short.parseShort(this.volumeField.getString());
            difficulty = (byte)this.difficultyChoice.getSelectedIndex();
            modeIndex = (byte)this.modeChoice.getSelectedIndex();
            levelValue = Byte.parseByte(this.levelField.getString());
            score = Integer.parseInt(this.scoreField.getString());
            title = this.titleField.getString().trim();
            width = Integer.parseInt(this.widthField.getString());
            height = Integer.parseInt(this.heightField.getString());
            depth = Integer.parseInt(this.depthField.getString());
            delay = Integer.parseInt(this.delayField.getString());
            colorIndex = (byte)this.colorChoice.getSelectedIndex();
            fontIndex = (byte)this.fontChoice.getSelectedIndex();
            vibrateEnabled = this.vibrateChoice.isSelected(constants[2]);
            frameCount = Byte.parseByte(this.frameField.getString());
            optionOne = this.optionsChoice.isSelected(constants[2]);
            optionTwo = this.optionsChoice.isSelected(constants[1]);
            // Width goes through Validator before any other post-processing. If it fails, the
            // record is not written.
            if (!Validator.isValidSize(width)) {
               cinitclone();
               loadSettings();
               Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(StringDecoder.decodeHexXor(""), StringDecoder.decodeHexXor(""), null, AlertType.ERROR));
               return;
            }

            // Example: a frame entry of 9 is stored as 6.
            if (isGreaterThan(frameCount, constants[6])) {
               frameCount = (byte)constants[6];
            }

            if (isNotZero(vibrateEnabled ? constants[1] : constants[2])) {
               GameState.settings.vibrateEnabled = constants[2] != 0;
            }

            // A width of 0 is stored as -1, the same value cinitclone uses for several unset
            // fields.
            if (isZeroInt(width)) {
               width = constants[13];
            }

            // Volume is kept only if one of the two Validator checks accepts it; otherwise it
            // becomes -1.
            if (!Validator.isValidDelay(volume) && !Validator.isValidSize(volume)) {
               volume = (short)constants[13];
            }

            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(byteOut);

            try {
               // Writes in the exact order loadSettings reads. A field added or moved must change
               // in both places.
               out.writeUTF(title);
               out.writeInt(width);
               out.writeInt(height);
               out.writeInt(depth);
               out.writeInt(delay);
               out.writeInt(speed);
               out.writeInt(originX);
               out.writeInt(originY);
               out.writeBoolean(soundEnabled);
               out.writeShort(volume);
               out.writeByte(difficulty);
               out.writeByte(modeIndex);
               out.writeByte(levelValue);
               out.writeByte(colorIndex);
               out.writeInt(score);
               out.writeByte(fontIndex);
               out.writeBoolean(vibrateEnabled);
               out.writeByte(frameCount);
               out.writeBoolean(optionOne);
               out.writeBoolean(optionTwo);
               Storage.writeRecord(StringDecoder.decodeHexXor(""), byteOut.toByteArray());
               // The current day is recomputed from the saved origin values after the record is
               // written, even when sound is off and the origins were not edited.
               GameState.currentDay = GameState.getCalendarField(originX, originY);
               Prompt.showPrompt(StringDecoder.decodeHexXor(""));
               out.flush();
               byteOut.flush();
            } catch (Exception e) {
               // A failure while writing or prompting shows an error, but the statics keep the
               // values just entered.
               Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(StringDecoder.decodeHexXor(""), StringDecoder.decodeHexXor(""), null, AlertType.ERROR));
            } finally {
               try {
                  byteOut.close();
                  out.close();
               } catch (IOException ignored) {
               }

            }
         } catch (Exception e) {
            // Covers parse errors from the fields, for example "abc" in the speed field: defaults
            // are restored, the stored record is reloaded, and an alert is shown.
            cinitclone();
            loadSettings();
            Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(StringDecoder.decodeHexXor(""), StringDecoder.decodeHexXor(""), null, AlertType.ERROR));
         }
      } else {
         // Non-save commands return to the main canvas in full-screen mode and leave the statics
         // untouched.
         Display.getDisplay(GameMidlet.instance).setCurrent(MainCanvas.instance);
         MainCanvas.instance.setFullScreenMode(constants[1] != 0);
         return;
      }

   }

   public static void clears() {
   }

   /**
    * Rebuilds the constants table, then sets every setting to its default: empty title, width 72,
    * height 22, speed 1000, level 5, score 7 and difficulty 2. Depth, delay, origins and volume
    * are set to -1. Mode, color, font and frame are 0, and only optionTwo is true.
    */
   public static void cinitclone() {
      initConstants();
      soundEnabled = constants[2] != 0;
      title = "";
      width = constants[15];
      height = constants[16];
      depth = constants[13];
      delay = constants[13];
      speed = constants[17];
      originX = constants[13];
      originY = constants[13];
      volume = (short)constants[13];
      modeIndex = (byte)constants[2];
      levelValue = (byte)constants[8];
      score = constants[18];
      difficulty = (byte)constants[0];
      colorIndex = (byte)constants[2];
      fontIndex = (byte)constants[2];
      vibrateEnabled = constants[2] != 0;
      frameCount = (byte)constants[2];
      optionOne = constants[2] != 0;
      optionTwo = constants[1] != 0;
   }

   static {
      Static.regClass(168);
      // Defaults are set before any loadSettings call or form construction, and this also fills
      // the constants table that the instance field initializers need.
      cinitclone();
   }
}

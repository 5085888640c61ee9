/*
 * Presents and persists the game's settings. The static fields hold the current values. load()
 * fills them from a record store and then shows a new form built from them. On OK, the form's
 * inputs are validated, copied back to the statics and saved in the same field order load() reads.
 * initDefaults() must run before any form exists, because it also fills the constants table that
 * the field initializers and the constructor index into; the static block does this.
 * itemStateChanged adds or removes two extra numeric fields as the mode choice changes, and a
 * parse failure or an hour, minute or count out of range resets the defaults, reloads the saved
 * record and shows an error alert.
 */
package game3;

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
    /**
     * When true, the first entry of fullscreenChoice is selected; that same entry is what makes
     * commandAction read and check the hour and minute fields.
     */
    public static boolean fullscreen;
    public static String playerName;
    public static int count;
    public static int scoreLimit;
    public static int threshold;
    public static int delay;
    public static int speed;
    /**
     * Only replaced from the form after passing a 0..23 check; the default is -1.
     */
    public static int hour;
    /**
     * Only replaced from the form after passing a 0..59 check; the default is -1.
     */
    public static int minute;
    public static short volume;
    public static int seed;
    public static byte modeIndex;
    public static byte colorIndex;
    public static byte musicIndex;
    /**
     * Index into soundChoice; the saved byte is applied with setSelectedIndex, so it must stay
     * within that choice's entries.
     */
    public static byte soundIndex; 
    /**
     * Entered through a one-character numeric field and capped at 6 on OK; for example, typing 9
     * stores 6.
     */
    public static byte level; 
    public static boolean vibrate;
    /**
     * Backed by entry 1 of optionsChoice, while hintsEnabled is backed by entry 0.
     */
    private static boolean tutorialEnabled;
    private static boolean hintsEnabled;
    private final TextField hourField;
    private final TextField minuteField;
    private final TextField speedField;
    private final TextField nameField;
    private final TextField countField;
    private final TextField scoreLimitField;
    private final TextField thresholdField;
    private final TextField delayField;
    private final TextField volumeField;
    /**
     * Shows and edits ratio, not modeIndex. It is numeric with at most 2 characters, so
     * Byte.parseByte never overflows. It is built even when not on the form, so its text is parsed
     * on every OK.
     */
    private final TextField modeField = new TextField(Strings.decodeHexXor(""), String.valueOf(ratio), constants[0], constants[0]);
    /**
     * Same shape as modeField, but for seed; it is parsed on OK whether or not it is currently on
     * the form.
     */
    private final TextField seedField = new TextField(Strings.decodeHexXor(""), String.valueOf(seed), constants[0], constants[0]);
    private final ChoiceGroup colorChoice;
    private final ChoiceGroup modeChoice;
    private final ChoiceGroup musicChoice;
    private final ChoiceGroup soundChoice;  
    /**
     * Numeric with a maximum size of 1 (constants[1]), so the user can type a single digit.
     */
    private final TextField levelField;  
    private final ChoiceGroup vibrateChoice;
    private final ChoiceGroup optionsChoice;    
    private final ChoiceGroup fullscreenChoice;
    /**
     * Saved as one byte between modeIndex and musicIndex; the default is 5.
     */
    public static byte ratio;    
    private final Command okCommand;
    /**
     * Filled by initConstants: constants[0] is 2 (TextField.NUMERIC, ChoiceGroup.MULTIPLE), [1] is
     * 1 (ChoiceGroup.EXCLUSIVE, true), [2] is 0 (TextField.ANY, false), [9] and [10] are the form
     * positions 12 and 13, [11] and [12] are the hour and minute upper bounds, and [13] is -1.
     */
    private static int[] constants;


    static {
        // initDefaults must come before any instance, because instance field initializers read
        // constants.
        Static.regClass(168);
        initDefaults();
    }

    // The ratio and seed fields are only shown while the third mode is selected.
    public final void itemStateChanged(Item item) {
        // Item positions assume the constructor's order, in which modeChoice sits at index 11, so
        // the extra fields go directly after it.
        if (isSame(item, modeChoice)) {
            if (isEqualInt(modeChoice.getSelectedIndex(), constants[0])) {
                // The identity checks keep the fields from being inserted twice when the mode is
                // reselected, since an Item can belong to only one Form.
                if (isNotSame(super.get(constants[9]), modeField)) {
                    super.insert(constants[9], modeField);
                }
                if (isNotSame(super.get(constants[10]), seedField)) {
                    super.insert(constants[10], seedField);
                }
            } else {
                // seedField at 13 is removed before modeField at 12; deleting 12 first would shift
                // seedField down to 12 and the second check would miss it.
                if (isGreaterOrEqual(super.size(), constants[14]) && isSame(super.get(constants[10]), seedField)) {
                    super.delete(constants[10]);
                }
                if (isGreaterOrEqual(super.size(), constants[10]) && isSame(super.get(constants[9]), modeField)) {
                    super.delete(constants[9]);
                }
            }
        }
    }

    private static boolean isLessOrEqual(final int n, final int n2) {
        return n <= n2;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isGreaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }

    /**
     * The table is rebuilt on every initDefaults call; worked value: constants[2] is (0x1E) &
     * ~(0x1E), which is 0.
     */
    private static void initConstants() {
        (SettingsForm.constants = new int[19])[0] = "  ".length();
        SettingsForm.constants[1] = " ".length();
        SettingsForm.constants[2] = (0x93 ^ 0x8D) & ~(0x4C ^ 0x52);
        SettingsForm.constants[3] = 10;
        SettingsForm.constants[4] = 32;
        SettingsForm.constants[5] = "   ".length();
        SettingsForm.constants[6] = 6;
        SettingsForm.constants[7] = 4;
        SettingsForm.constants[8] = 5;
        SettingsForm.constants[9] = 12;
        SettingsForm.constants[10] = 13;
        SettingsForm.constants[11] = 23;
        SettingsForm.constants[12] = 59;
        SettingsForm.constants[13] = -" ".length();
        SettingsForm.constants[14] = 14;
        SettingsForm.constants[15] = 72;
        SettingsForm.constants[16] = 22;
        SettingsForm.constants[17] = 1000;
        SettingsForm.constants[18] = 7;
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    private static boolean isEqualInt(final int n, final int n2) {
        return n == n2;
    }

    /**
     * Appends 17 items in a fixed order (fullscreen 0, hour 1, minute 2, speed 3, name 4, count 5,
     * scoreLimit 6, threshold 7, delay 8, volume 9, color 10, mode 11, music 12, options 13, sound
     * 14, level 15, vibrate 16); itemStateChanged's insert and delete positions depend on this
     * order.
     */
    private SettingsForm() {
        super(Strings.decodeHexXor(""));
        this.fullscreenChoice = new ChoiceGroup(Strings.decodeHexXor(""), SettingsForm.constants[1], new String[] { Strings.decodeHexXor(""), Strings.decodeHexXor("") }, null);
        super.append(this.fullscreenChoice);
        super.append(this.hourField = new TextField(Strings.decodeHexXor(""), String.valueOf(SettingsForm.hour), SettingsForm.constants[0], SettingsForm.constants[0]));
        super.append(this.minuteField = new TextField(Strings.decodeHexXor(""), String.valueOf(SettingsForm.minute), SettingsForm.constants[0], SettingsForm.constants[0]));
        super.append(this.speedField = new TextField(Strings.decodeHexXor(""), String.valueOf(SettingsForm.speed), SettingsForm.constants[3], SettingsForm.constants[0]));
        // The name field allows any text (constraint 0) up to 32 characters; a null playerName
        // would be shown as empty by TextField.
        super.append(this.nameField = new TextField(Strings.decodeHexXor(""), SettingsForm.playerName, SettingsForm.constants[4], SettingsForm.constants[2]));
        super.append(this.countField = new TextField(Strings.decodeHexXor(""), String.valueOf(SettingsForm.count), SettingsForm.constants[5], SettingsForm.constants[0]));
        super.append(this.scoreLimitField = new TextField(Strings.decodeHexXor(""), String.valueOf(SettingsForm.scoreLimit), SettingsForm.constants[5], SettingsForm.constants[0]));
        super.append(this.thresholdField = new TextField(Strings.decodeHexXor(""), String.valueOf(SettingsForm.threshold), SettingsForm.constants[5], SettingsForm.constants[0]));
        // The delay field uses constraint 0 (ANY), unlike the other numeric inputs, so non-digits
        // can be typed and later fail Integer.parseInt on OK.
        super.append(this.delayField = new TextField(Strings.decodeHexXor(""), String.valueOf(SettingsForm.delay), SettingsForm.constants[5], SettingsForm.constants[2]));
        super.append(this.volumeField = new TextField(Strings.decodeHexXor(""), String.valueOf(SettingsForm.volume), SettingsForm.constants[5], SettingsForm.constants[0]));
        super.append(this.colorChoice = new ChoiceGroup(Strings.decodeHexXor(""), SettingsForm.constants[1], new String[] { Strings.decodeHexXor(""), Strings.decodeHexXor(""), Strings.decodeHexXor(""), Strings.decodeHexXor(""), Strings.decodeHexXor(""), Strings.decodeHexXor("") }, null));
        super.append(this.modeChoice = new ChoiceGroup(Strings.decodeHexXor(""), SettingsForm.constants[1], new String[] { Strings.decodeHexXor(""), Strings.decodeHexXor(""), Strings.decodeHexXor("") }, null));
        super.append(this.musicChoice = new ChoiceGroup(Strings.decodeHexXor(""), SettingsForm.constants[1], new String[] { Strings.decodeHexXor(""), Strings.decodeHexXor("") }, null));
        super.append(this.optionsChoice = new ChoiceGroup(Strings.decodeHexXor(""), SettingsForm.constants[0], new String[] { Strings.decodeHexXor(""), Strings.decodeHexXor("") }, null));
        super.append(this.soundChoice = new ChoiceGroup(Strings.decodeHexXor(""), SettingsForm.constants[1], new String[] { Strings.decodeHexXor(""), Strings.decodeHexXor("") }, null));
        super.append(this.levelField = new TextField(Strings.decodeHexXor(""), String.valueOf(SettingsForm.level), SettingsForm.constants[1], SettingsForm.constants[0]));
        super.append(this.vibrateChoice = new ChoiceGroup(Strings.decodeHexXor(""), SettingsForm.constants[0], new String[] { Strings.decodeHexXor("") }, null));
        // Mirrors itemStateChanged so that a form opened with the third mode already selected
        // shows the ratio and seed fields at positions 12 and 13.
        if (isEqualInt(SettingsForm.modeIndex, SettingsForm.constants[0])) {
            super.insert(SettingsForm.constants[9], this.modeField);
            super.insert(SettingsForm.constants[10], this.seedField);
        }
        // The OK command has type 4 (Command.OK). The second command has type 3 (Command.CANCEL)
        // and is not kept, so commandAction treats every command other than okCommand as leaving
        // without saving.
        super.addCommand(this.okCommand = new Command(Strings.decodeHexXor(""), SettingsForm.constants[7], SettingsForm.constants[1]));
        super.addCommand(new Command(Strings.decodeHexXor(""), SettingsForm.constants[5], SettingsForm.constants[1]));
        super.setCommandListener(this);
        super.setItemStateListener(this);
        final ChoiceGroup fullscreenChoice = this.fullscreenChoice;
        int n;
        // fullscreen true selects entry 0 and false selects entry 1, which is the inverse of how
        // commandAction reads the choice back.
        if (isNonZero(SettingsForm.fullscreen ? 1 : 0)) {
            n = SettingsForm.constants[2];
            if (-" ".length() > ((0x1 ^ 0x14) & ~(0xB6 ^ 0xA5))) {
                throw null;
            }
        }
        else {
            n = SettingsForm.constants[1];
        }
        fullscreenChoice.setSelectedIndex(n, SettingsForm.constants[1] != 0);
        this.colorChoice.setSelectedIndex(SettingsForm.colorIndex, SettingsForm.constants[1] != 0);
        this.modeChoice.setSelectedIndex(SettingsForm.modeIndex, SettingsForm.constants[1] != 0);
        this.musicChoice.setSelectedIndex(SettingsForm.musicIndex, SettingsForm.constants[1] != 0);
        this.soundChoice.setSelectedIndex(SettingsForm.soundIndex, SettingsForm.constants[1] != 0);
        // vibrateChoice and optionsChoice are MULTIPLE choices, so each entry is set on or off by
        // its own boolean instead of by one exclusive selection.
        this.vibrateChoice.setSelectedIndex(SettingsForm.constants[2], SettingsForm.vibrate);
        this.optionsChoice.setSelectedIndex(SettingsForm.constants[2], SettingsForm.hintsEnabled);
        this.optionsChoice.setSelectedIndex(SettingsForm.constants[1], SettingsForm.tutorialEnabled);
    }

    private static boolean isNotSame(final Object o, final Object o2) {
        return o != o2;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isSame(final Object o, final Object o2) {
        return o == o2;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    /**
     * If the store returns null, the statics keep their current values (the defaults at startup)
     * and the form is built from them.
     */
    public static void load() {
        Label_0305: {
            final byte[] bytes;
            if (isNotNull(bytes = SaveEntry.loadBytes(Strings.decodeHexXor("")))) {
                final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
                final DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
                try {
                    // Read order and types must match the writes in commandAction exactly; the
                    // record is a UTF name followed by 7 ints, a boolean, a short, 4 bytes, an
                    // int, a byte, a boolean, a byte and 2 booleans.
                    SettingsForm.playerName = dataInputStream.readUTF();
                    SettingsForm.count = dataInputStream.readInt();
                    SettingsForm.scoreLimit = dataInputStream.readInt();
                    SettingsForm.threshold = dataInputStream.readInt();
                    SettingsForm.delay = dataInputStream.readInt();
                    SettingsForm.speed = dataInputStream.readInt();
                    SettingsForm.hour = dataInputStream.readInt();
                    SettingsForm.minute = dataInputStream.readInt();
                    SettingsForm.fullscreen = dataInputStream.readBoolean();
                    SettingsForm.volume = dataInputStream.readShort();
                    SettingsForm.colorIndex = dataInputStream.readByte();
                    SettingsForm.modeIndex = dataInputStream.readByte();
                    SettingsForm.ratio = dataInputStream.readByte();
                    SettingsForm.musicIndex = dataInputStream.readByte();
                    SettingsForm.seed = dataInputStream.readInt();
                    SettingsForm.soundIndex = dataInputStream.readByte();
                    SettingsForm.vibrate = dataInputStream.readBoolean();
                    SettingsForm.level = dataInputStream.readByte();
                    SettingsForm.hintsEnabled = dataInputStream.readBoolean();
                    SettingsForm.tutorialEnabled = dataInputStream.readBoolean();
                }
                catch (Exception ex) {
                    // Unreadable settings are dropped from storage.
                    SaveEntry.deleteStore(Strings.decodeHexXor(""));
                }
                finally {
                    try {
                        dataInputStream.close();
                        byteArrayInputStream.close();
                    }
                    catch (IOException ex3) {
                        if (-" ".length() >= -" ".length()) {
                            // This break only leaves the labeled block, which ends just before the
                            // form is shown, so the form appears whether or not closing fails.
                            break Label_0305;
                        }
                    }
                }
            }
        }
        // Each call builds a new form from the current statics, so the fields always reflect the
        // latest loaded or default values.
        Display.getDisplay(GameMidlet.instance).setCurrent(new SettingsForm());
    }

    public final void commandAction(final Command command, final Displayable displayable) {
        if (isSame(command, this.okCommand)) {
            try {
                int n;
                // Entry 0 gives n = 1, which sets fullscreen to true and also enables the hour and
                // minute checks below.
                if (isZero(this.fullscreenChoice.getSelectedIndex())) {
                    n = SettingsForm.constants[1];
                    if (" ".length() < 0) {
                        return;
                    }
                }
                else {
                    n = SettingsForm.constants[2];
                }
                SettingsForm.fullscreen = ((n & 1) != 0x0);
                if (isNonZero(n)) {
                    // A non-numeric or empty hour or minute throws NumberFormatException, which is
                    // handled by the outer catch at the end of this method.
                    final int newHour = Integer.parseInt(this.hourField.getString());
                    final int newMinute = Integer.parseInt(this.minuteField.getString());
                    // Hours outside 0..23 are rejected; for example, 24 fails because it is
                    // greater than constants[11] (23), and the form is rebuilt from saved data.
                    if (!isNonNegative(newHour) || !isLessOrEqual(newHour, SettingsForm.constants[11])) {
                        initDefaults();
                        load();
                        // load() has already made a new form current; the alert is then shown over
                        // it.
                        Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(Strings.decodeHexXor(""), Strings.decodeHexXor(""), null, AlertType.ERROR));
                        return;
                    }
                    if (!isNonNegative(newMinute) || !isLessOrEqual(newMinute, SettingsForm.constants[12])) {
                        initDefaults();
                        load();
                        Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(Strings.decodeHexXor(""), Strings.decodeHexXor(""), null, AlertType.ERROR));
                        return;
                    }
                    SettingsForm.hour = newHour;
                    SettingsForm.minute = newMinute;
                }
                // From here on, any parse failure leaves earlier statics already overwritten
                // before the outer catch runs initDefaults and load.
                SettingsForm.speed = Integer.parseInt(this.speedField.getString());
                SettingsForm.volume = Short.parseShort(this.volumeField.getString());
                SettingsForm.colorIndex = (byte)this.colorChoice.getSelectedIndex();
                SettingsForm.modeIndex = (byte)this.modeChoice.getSelectedIndex();
                SettingsForm.ratio = Byte.parseByte(this.modeField.getString());
                SettingsForm.seed = Integer.parseInt(this.seedField.getString());
                // Trimmed so that leading or trailing spaces are not saved.
                SettingsForm.playerName = this.nameField.getString().trim();
                SettingsForm.count = Integer.parseInt(this.countField.getString());
                SettingsForm.scoreLimit = Integer.parseInt(this.scoreLimitField.getString());
                SettingsForm.threshold = Integer.parseInt(this.thresholdField.getString());
                SettingsForm.delay = Integer.parseInt(this.delayField.getString());
                SettingsForm.musicIndex = (byte)this.musicChoice.getSelectedIndex();
                SettingsForm.soundIndex = (byte)this.soundChoice.getSelectedIndex();
                SettingsForm.vibrate = this.vibrateChoice.isSelected(SettingsForm.constants[2]);
                SettingsForm.level = Byte.parseByte(this.levelField.getString());
                SettingsForm.hintsEnabled = this.optionsChoice.isSelected(SettingsForm.constants[2]);
                SettingsForm.tutorialEnabled = this.optionsChoice.isSelected(SettingsForm.constants[1]);
                // A count rejected by GameState.isValid discards all the inputs just copied, by
                // resetting to defaults and reloading the stored record.
                if (isZero(GameState.isValid(SettingsForm.count) ? 1 : 0)) {
                    initDefaults();
                    load();
                    Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(Strings.decodeHexXor(""), Strings.decodeHexXor(""), null, AlertType.ERROR));
                    return;
                }
                // Only an upper cap is applied; the one-character numeric field keeps the value at
                // one digit.
                if (isGreater(SettingsForm.level, SettingsForm.constants[6])) {
                    SettingsForm.level = (byte)SettingsForm.constants[6];
                }
                if (isNonZero(SettingsForm.vibrate ? 1 : 0)) {
                    GameLoop.audioState.vibrate = (SettingsForm.constants[2] != 0);
                }
                // Zero is replaced by -1, the same value some other fields use as a default.
                if (isZero(SettingsForm.count)) {
                    SettingsForm.count = SettingsForm.constants[13];
                }
                // volume is reset to -1 only when both GameState checks reject it.
                if (isZero(GameState.isInBounds(SettingsForm.volume) ? 1 : 0) && isZero(GameState.isValid(SettingsForm.volume) ? 1 : 0)) {
                    SettingsForm.volume = (short)SettingsForm.constants[13];
                }
                // The record layout matches the reads in load(). With an empty name it takes 46
                // bytes: 2 for the UTF length, 28 for the seven ints, 1+2+4+4+1+1+1+2 for the
                // rest.
                final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
                try {
                    dataOutputStream.writeUTF(SettingsForm.playerName);
                    dataOutputStream.writeInt(SettingsForm.count);
                    dataOutputStream.writeInt(SettingsForm.scoreLimit);
                    dataOutputStream.writeInt(SettingsForm.threshold);
                    dataOutputStream.writeInt(SettingsForm.delay);
                    dataOutputStream.writeInt(SettingsForm.speed);
                    dataOutputStream.writeInt(SettingsForm.hour);
                    dataOutputStream.writeInt(SettingsForm.minute);
                    dataOutputStream.writeBoolean(SettingsForm.fullscreen);
                    dataOutputStream.writeShort(SettingsForm.volume);
                    dataOutputStream.writeByte(SettingsForm.colorIndex);
                    dataOutputStream.writeByte(SettingsForm.modeIndex);
                    dataOutputStream.writeByte(SettingsForm.ratio);
                    dataOutputStream.writeByte(SettingsForm.musicIndex);
                    dataOutputStream.writeInt(SettingsForm.seed);
                    dataOutputStream.writeByte(SettingsForm.soundIndex);
                    dataOutputStream.writeBoolean(SettingsForm.vibrate);
                    dataOutputStream.writeByte(SettingsForm.level);
                    dataOutputStream.writeBoolean(SettingsForm.hintsEnabled);
                    dataOutputStream.writeBoolean(SettingsForm.tutorialEnabled);
                    // The record is written under the same store name passed to loadBytes and
                    // deleteStore in load().
                    SaveEntry.writeBytes(Strings.decodeHexXor(""), byteArrayOutputStream.toByteArray());
                    // Done only after a successful write, so the scheduled time reflects the
                    // values just saved.
                    GameLoop.minutesToSetTime = GameLoop.dayOffset(SettingsForm.hour, SettingsForm.minute);
                    GameScreen2.showInfo(Strings.decodeHexXor(""));
                    dataOutputStream.flush();
                    byteArrayOutputStream.flush();
                }
                catch (Exception ex) {
                    // A failure while writing shows the alert and returns without switching to the
                    // game canvas or resetting the statics.
                    Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(Strings.decodeHexXor(""), Strings.decodeHexXor(""), null, AlertType.ERROR));
                    return;
                }
                finally {
                    try {
                        byteArrayOutputStream.close();
                        dataOutputStream.close();
                    }
                    catch (IOException ex2) {
                    }
                }
            }
            catch (Exception ex4) {
                // Catches parse failures from any field: the defaults are reset and the stored
                // record is reloaded, so the statics and a fresh form show the last saved values.
                initDefaults();
                load();
                Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(Strings.decodeHexXor(""), Strings.decodeHexXor(""), null, AlertType.ERROR));
                return;
            }
        }
        // Reached after a successful save or after the non-OK command; the canvas is always put
        // into full-screen mode here, whatever fullscreen holds.
        Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.instance);
        GameCanvas.instance.setFullScreenMode(SettingsForm.constants[1] != 0);
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    /**
     * Called from the static block and from every error path in commandAction; it rebuilds
     * constants first because each assignment below reads from that table.
     */
    public static void initDefaults() {
        initConstants();
        SettingsForm.fullscreen = (SettingsForm.constants[2] != 0);
        SettingsForm.playerName = "";
        // Defaults: count 72, scoreLimit 22, speed 1000, ratio 5, seed 7 and colorIndex 2, while
        // threshold, delay, hour, minute and volume start at -1.
        SettingsForm.count = SettingsForm.constants[15];
        SettingsForm.scoreLimit = SettingsForm.constants[16];
        SettingsForm.threshold = SettingsForm.constants[13];
        SettingsForm.delay = SettingsForm.constants[13];
        SettingsForm.speed = SettingsForm.constants[17];
        SettingsForm.hour = SettingsForm.constants[13];
        SettingsForm.minute = SettingsForm.constants[13];
        SettingsForm.volume = (short)SettingsForm.constants[13];
        SettingsForm.modeIndex = (byte)SettingsForm.constants[2];
        SettingsForm.ratio = (byte)SettingsForm.constants[8];
        SettingsForm.seed = SettingsForm.constants[18];
        SettingsForm.colorIndex = (byte)SettingsForm.constants[0];
        SettingsForm.musicIndex = (byte)SettingsForm.constants[2];
        SettingsForm.soundIndex = (byte)SettingsForm.constants[2];
        SettingsForm.vibrate = (SettingsForm.constants[2] != 0);
        SettingsForm.level = (byte)SettingsForm.constants[2];
        SettingsForm.hintsEnabled = (SettingsForm.constants[2] != 0);
        // tutorialEnabled is the only boolean that defaults to true; fullscreen, vibrate and
        // hintsEnabled start false.
        SettingsForm.tutorialEnabled = (SettingsForm.constants[1] != 0);
    }
    public static void clears(){}    
}

/*
 * Keeps the game's options in static fields, lets the player edit them on an LCDUI form, and saves
 * them as one record. The static initializer runs cinitclone to fill the defaults. loadSettings
 * then overwrites those defaults from the saved record and builds the form. commandAction reads
 * the form back into the fields, checks ranges, writes the record and returns to the game canvas.
 * itemStateChanged shows or hides two extra numeric fields depending on the level choice. The byte
 * layout written in commandAction must match, field for field, the order read in loadSettings.
 */
package game2;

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

/**
 * One instance is both the command listener and the item-state listener, so it handles the form's
 * two commands as well as changes to the level choice.
 */
public final class SettingsForm
extends Form
implements CommandListener, ItemStateListener {

    /**
     * Shared option values read by the rest of the game. Each one is filled from a form item when
     * saving and has a fixed slot in the saved record.
     */
    public static short shortValue;
    public static byte choiceIndex;
    public static byte sortIndex;
    public static byte levelIndex;
    public static byte dataByte;
    public static int width;
    public static int secondCount;
    public static int countValue;
    public static int widthValue;
    public static int heightValue;
    public static int maxValue;
    public static int gridWidth;
    public static boolean enabledFlag;
    public static int seed;
    public static byte orientationIndex;
    public static boolean soundEnabled;
    public static byte scaleValue;
    /**
     * Mirror the two checkboxes of optionChoice: reverseFlag is the item at constants[2] and
     * secondFlag is the item at index 1.
     */
    private static boolean reverseFlag;
    private static boolean secondFlag;
    private final ChoiceGroup enabledChoice;
    public static String playerName;
    private final Command saveCommand;
    private final TextField countField;
    private final TextField secondCountField;
    private final TextField thirdCountField;
    private final TextField gridField;
    private final TextField shortField;
    private final ChoiceGroup modeChoice;
    private final ChoiceGroup levelChoice;
    private final ChoiceGroup sortChoice;
    private final ChoiceGroup optionChoice;
    private final ChoiceGroup orientationChoice;
    private final TextField factorField;
    private final ChoiceGroup soundChoice;
    /**
     * byteField and seedField always exist, even while hidden, because every save parses them.
     * They are placed on the form only while the level choice is at index 2.
     */
    private final TextField byteField = new TextField(Strings.decode(""), String.valueOf(dataByte), constants[0], constants[0]);
    private final TextField seedField = new TextField(Strings.decode(""), String.valueOf(seed), constants[0], constants[0]);
    private final TextField widthField;
    private final TextField heightField;
    private final TextField maxCountField;
    private final TextField nameField;
    /**
     * Lookup table filled by initConstants. Besides plain bounds such as 23, 59 and 1000, it
     * supplies LCDUI codes: 1 for ChoiceGroup.EXCLUSIVE, 2 for TextField.NUMERIC or
     * ChoiceGroup.MULTIPLE, and 3 and 4 for the command types.
     */
    private static int[] constants;

    static {
        // cinitclone runs during class initialization, so constants and the default values exist
        // before any instance field initializer, such as byteField's, indexes constants.
        Static.regClass(168);
        cinitclone();
    }

    /**
     * Entries 0, 1, 5 and 13 come from string lengths and work out to 2, 1, 3 and -1. This must
     * run before anything reads constants, which is why cinitclone calls it first.
     */
    private static void initConstants() {
        constants = new int[19];
        constants[0] = "  ".length();
        constants[1] = " ".length();
        constants[2] = "".length();
        constants[3] = 10;
        constants[4] = 32;
        constants[5] = "   ".length();
        constants[6] = 6;
        constants[7] = 4;
        constants[8] = 5;
        constants[9] = 12;
        constants[10] = 13;
        constants[11] = 23;
        constants[12] = 59;
        constants[13] = -" ".length();
        constants[14] = 14;
        constants[15] = 72;
        constants[16] = 22;
        constants[17] = 1000;
        constants[18] = 7;
    }

    /**
     * Items are appended in a fixed order: enabledChoice is at 0, levelChoice at 11 and sortChoice
     * at 12, so inserting at 12 and 13 puts byteField and seedField right after levelChoice. Each
     * item starts from the current static values.
     */
    private SettingsForm() {
        super(Strings.decode(""));
        this.append(this.enabledChoice = new ChoiceGroup(Strings.decode(""), constants[1], new String[]{Strings.decode(""), Strings.decode("")}, null));
        // The width and height fields are NUMERIC with at most 2 characters, which fits the 0 to
        // 23 and 0 to 59 ranges checked on save.
        this.append(this.widthField = new TextField(Strings.decode(""), String.valueOf(widthValue), constants[0], constants[0]));
        this.append(this.heightField = new TextField(Strings.decode(""), String.valueOf(heightValue), constants[0], constants[0]));
        // The max-count field allows up to 10 characters, enough for any positive int in digits.
        this.append(this.maxCountField = new TextField(Strings.decode(""), String.valueOf(maxValue), constants[3], constants[0]));
        // The name field allows 32 characters and uses constraint code constants[2] rather than
        // NUMERIC; save trims it.
        this.append(this.nameField = new TextField(Strings.decode(""), playerName, constants[4], constants[2]));
        // The three count fields are NUMERIC with at most 3 characters.
        this.append(this.countField = new TextField(Strings.decode(""), String.valueOf(width), constants[5], constants[0]));
        this.append(this.secondCountField = new TextField(Strings.decode(""), String.valueOf(secondCount), constants[5], constants[0]));
        this.append(this.thirdCountField = new TextField(Strings.decode(""), String.valueOf(countValue), constants[5], constants[0]));
        // gridField allows 3 characters with constraint code constants[2], not NUMERIC like its
        // neighbours.
        this.append(this.gridField = new TextField(Strings.decode(""), String.valueOf(gridWidth), constants[5], constants[2]));
        this.append(this.shortField = new TextField(Strings.decode(""), String.valueOf(shortValue), constants[5], constants[0]));
        this.append(this.modeChoice = new ChoiceGroup(Strings.decode(""), constants[1], new String[]{Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")}, null));
        this.append(this.levelChoice = new ChoiceGroup(Strings.decode(""), constants[1], new String[]{Strings.decode(""), Strings.decode(""), Strings.decode("")}, null));
        this.append(this.sortChoice = new ChoiceGroup(Strings.decode(""), constants[1], new String[]{Strings.decode(""), Strings.decode("")}, null));
        // optionChoice is MULTIPLE (code 2), so its two entries are independent checkboxes rather
        // than one exclusive selection.
        this.append(this.optionChoice = new ChoiceGroup(Strings.decode(""), constants[0], new String[]{Strings.decode(""), Strings.decode("")}, null));
        this.append(this.orientationChoice = new ChoiceGroup(Strings.decode(""), constants[1], new String[]{Strings.decode(""), Strings.decode("")}, null));
        // The scale field takes one digit; save caps the parsed value at 6.
        this.append(this.factorField = new TextField(Strings.decode(""), String.valueOf(scaleValue), constants[1], constants[0]));
        this.append(this.soundChoice = new ChoiceGroup(Strings.decode(""), constants[0], new String[]{Strings.decode("")}, null));
        // The inserts run after all appends, so positions 12 and 13 already exist and sortChoice
        // and the later items shift down by two.
        if (levelIndex == constants[0]) {
            this.insert(constants[9], this.byteField);
            this.insert(constants[10], this.seedField);
        }
        // saveCommand has type 4 (OK) and priority 1. The second command, of type 3 (CANCEL), is
        // not kept in a field; commandAction treats any command other than saveCommand as a plain
        // return to the game.
        this.addCommand(this.saveCommand = new Command(Strings.decode(""), constants[7], constants[1]));
        this.addCommand(new Command(Strings.decode(""), constants[5], constants[1]));
        this.setCommandListener(this);
        this.setItemStateListener(this);
        // Enabled maps to the item other than index 1, matching commandAction, which reads a
        // selection at index 0 as enabled.
        this.enabledChoice.setSelectedIndex(enabledFlag ? constants[2] : constants[1], constants[1] != 0);
        this.modeChoice.setSelectedIndex(choiceIndex, constants[1] != 0);
        this.levelChoice.setSelectedIndex(levelIndex, constants[1] != 0);
        this.sortChoice.setSelectedIndex(sortIndex, constants[1] != 0);
        this.orientationChoice.setSelectedIndex(orientationIndex, constants[1] != 0);
        // soundChoice is MULTIPLE with a single item, so it acts as one checkbox.
        this.soundChoice.setSelectedIndex(constants[2], soundEnabled);
        this.optionChoice.setSelectedIndex(constants[2], reverseFlag);
        this.optionChoice.setSelectedIndex(constants[1], secondFlag);
    }

    /**
     * Small comparison helpers used in place of inline operators throughout the class. Each
     * returns exactly the comparison it names and has no side effects.
     */
    private static boolean isGreater(int n, int n2) {
        return n > n2;
    }

    private static boolean isAtMost(int n, int n2) {
        return n <= n2;
    }

    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    private static boolean isSame(Object object, Object object2) {
        return object == object2;
    }

    private static boolean isNotSame(Object object, Object object2) {
        return object != object2;
    }

    private static boolean isEqualInt(int n, int n2) {
        return n == n2;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isNonNegative(int n) {
        return n >= 0;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    /**
     * Replaces the static fields with the stored record when one exists, then constructs a form
     * from the resulting values. When readRecord yields null, the current values, usually the
     * defaults, stay as they are.
     */
    public static void loadSettings() {
        byte[] byArray = SaveRecord.readRecord(Strings.decode(""));
        if (SettingsForm.isNotNull(byArray)) {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byArray);
            DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
            try {
                // The read order must match the write order in commandAction exactly; a mismatch
                // would shift every later value.
                playerName = dataInputStream.readUTF();
                width = dataInputStream.readInt();
                secondCount = dataInputStream.readInt();
                countValue = dataInputStream.readInt();
                gridWidth = dataInputStream.readInt();
                maxValue = dataInputStream.readInt();
                widthValue = dataInputStream.readInt();
                heightValue = dataInputStream.readInt();
                enabledFlag = dataInputStream.readBoolean();
                shortValue = dataInputStream.readShort();
                choiceIndex = dataInputStream.readByte();
                levelIndex = dataInputStream.readByte();
                dataByte = dataInputStream.readByte();
                sortIndex = dataInputStream.readByte();
                seed = dataInputStream.readInt();
                orientationIndex = dataInputStream.readByte();
                soundEnabled = dataInputStream.readBoolean();
                scaleValue = dataInputStream.readByte();
                reverseFlag = dataInputStream.readBoolean();
                secondFlag = dataInputStream.readBoolean();
            }
            catch (Exception exception) {
                // On any read failure the stored record is deleted. Fields read before the failure
                // keep their new values, and the rest keep whatever they held before.
                SaveRecord.deleteStore(Strings.decode(""));
            }
            finally {
                // The streams are closed in every case, and close failures are ignored.
                try {
                    dataInputStream.close();
                    byteArrayInputStream.close();
                }
                catch (IOException iOException) {
                    // empty catch block
                }
            }
        }
        new SettingsForm();
    }

    @Override
    public final void commandAction(Command command, Displayable displayable) {
        // The save path parses and validates every field. Any parse failure in the outer try
        // resets to defaults, reloads the record and shows an error.
        if (SettingsForm.isSame(command, this.saveCommand)) {
            try {
                // Selection index 0 means enabled; the flag is stored before the range checks run.
                boolean bl = SettingsForm.isZero(this.enabledChoice.getSelectedIndex()) ? constants[1] != 0 : constants[2] != 0;
                enabledFlag = bl;
                // widthValue and heightValue are parsed and checked only while enabled; otherwise
                // they keep their previous values.
                if (SettingsForm.isNonZero(bl ? constants[1] : constants[2])) {
                    int n = Integer.parseInt(this.widthField.getString());
                    int n2 = Integer.parseInt(this.heightField.getString());
                    // The allowed range is 0 to constants[11], which is 23. For example, 24 or -1
                    // takes this branch, while 23 passes.
                    if (!SettingsForm.isNonNegative(n) || !SettingsForm.isAtMost(n, constants[11])) {
                        // cinitclone restores the defaults and loadSettings then reapplies the
                        // saved record. Together they drop the unsaved edits and return the static
                        // fields to their last saved state.
                        cinitclone();
                        loadSettings();
                        Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(Strings.decode(""), Strings.decode(""), null, AlertType.ERROR));
                        return;
                    }
                    // Same check for the second value, against 0 to 59.
                    if (!SettingsForm.isNonNegative(n2) || !SettingsForm.isAtMost(n2, constants[12])) {
                        cinitclone();
                        loadSettings();
                        Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(Strings.decode(""), Strings.decode(""), null, AlertType.ERROR));
                        return;
                    }
                    widthValue = n;
                    heightValue = n2;
                }
                // Integer.parseInt throws NumberFormatException on an empty or non-numeric field;
                // that lands in the outer catch and resets the settings.
                maxValue = Integer.parseInt(this.maxCountField.getString());
                shortValue = Short.parseShort(this.shortField.getString());
                choiceIndex = (byte)this.modeChoice.getSelectedIndex();
                levelIndex = (byte)this.levelChoice.getSelectedIndex();
                // byteField and seedField are parsed even when hidden, using their current text.
                dataByte = Byte.parseByte(this.byteField.getString());
                seed = Integer.parseInt(this.seedField.getString());
                playerName = this.nameField.getString().trim();
                width = Integer.parseInt(this.countField.getString());
                secondCount = Integer.parseInt(this.secondCountField.getString());
                countValue = Integer.parseInt(this.thirdCountField.getString());
                gridWidth = Integer.parseInt(this.gridField.getString());
                sortIndex = (byte)this.sortChoice.getSelectedIndex();
                orientationIndex = (byte)this.orientationChoice.getSelectedIndex();
                soundEnabled = this.soundChoice.isSelected(constants[2]);
                scaleValue = Byte.parseByte(this.factorField.getString());
                reverseFlag = this.optionChoice.isSelected(constants[2]);
                secondFlag = this.optionChoice.isSelected(constants[1]);
                // Settings.isValid decides whether the new width is acceptable; a rejected width
                // takes the same reset-and-alert route as a bad range.
                if (SettingsForm.isZero(Settings.isValid(width) ? constants[1] : constants[2])) {
                    cinitclone();
                    loadSettings();
                    Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(Strings.decode(""), Strings.decode(""), null, AlertType.ERROR));
                    return;
                }
                // Caps scaleValue at constants[6], which is 6. For example, a typed 9 is stored as
                // 6.
                if (SettingsForm.isGreater(scaleValue, constants[6])) {
                    scaleValue = (byte)constants[6];
                }
                // When sound is selected, Engine.audio.muted is set from constants[2]; an
                // unselected sound box leaves it unchanged.
                if (SettingsForm.isNonZero(soundEnabled ? constants[1] : constants[2])) {
                    Engine.audio.muted = constants[2] != 0;
                }
                // A zero width is stored as -1 (constants[13]).
                if (SettingsForm.isZero(width)) {
                    width = constants[13];
                }
                // shortValue falls back to -1 only when both Settings.isAllowed and
                // Settings.isValid reject it.
                if (SettingsForm.isZero(Settings.isAllowed(shortValue) ? constants[1] : constants[2]) && SettingsForm.isZero(Settings.isValid(shortValue) ? constants[1] : constants[2])) {
                    shortValue = (short)constants[13];
                }
                // Serializes in the same order that loadSettings reads, so the record round-trips.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
                try {
                    dataOutputStream.writeUTF(playerName);
                    dataOutputStream.writeInt(width);
                    dataOutputStream.writeInt(secondCount);
                    dataOutputStream.writeInt(countValue);
                    dataOutputStream.writeInt(gridWidth);
                    dataOutputStream.writeInt(maxValue);
                    dataOutputStream.writeInt(widthValue);
                    dataOutputStream.writeInt(heightValue);
                    dataOutputStream.writeBoolean(enabledFlag);
                    dataOutputStream.writeShort(shortValue);
                    dataOutputStream.writeByte(choiceIndex);
                    dataOutputStream.writeByte(levelIndex);
                    dataOutputStream.writeByte(dataByte);
                    dataOutputStream.writeByte(sortIndex);
                    dataOutputStream.writeInt(seed);
                    dataOutputStream.writeByte(orientationIndex);
                    dataOutputStream.writeBoolean(soundEnabled);
                    dataOutputStream.writeByte(scaleValue);
                    dataOutputStream.writeBoolean(reverseFlag);
                    dataOutputStream.writeBoolean(secondFlag);
                    // After the record is written, Engine.delayTicks is recomputed from widthValue
                    // and heightValue, and an info dialog is shown.
                    SaveRecord.writeRecord(Strings.decode(""), byteArrayOutputStream.toByteArray());
                    Engine.delayTicks = Engine.calendarValue(widthValue, heightValue);
                    GameCanvas.showInfoDialog(Strings.decode(""));
                    dataOutputStream.flush();
                    byteArrayOutputStream.flush();
                }
                catch (Exception exception) {
                    // On a write failure an error alert replaces the screen, and the method
                    // returns without switching back to the game canvas. The static fields keep
                    // the values just parsed.
                    Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(Strings.decode(""), Strings.decode(""), null, AlertType.ERROR));
                    return;
                }
                finally {
                    // The byte and data streams are closed whatever happened, and close errors are
                    // ignored.
                    try {
                        byteArrayOutputStream.close();
                        dataOutputStream.close();
                    }
                    catch (IOException iOException) {
                        // empty catch block
                    }
                }
            }
            catch (Exception exception) {
                // This catch covers any exception from parsing or validation: it resets to the
                // saved state and shows an error.
                cinitclone();
                loadSettings();
                Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(Strings.decode(""), Strings.decode(""), null, AlertType.ERROR));
                return;
            }
        }
        // after a successful save, or for any other command, return to the game screen
        Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas2.instance);
        // The game canvas is put back into full-screen mode because constants[1] != 0 is true.
        GameCanvas2.instance.setFullScreenMode(constants[1] != 0);
    }

    /**
     * Keeps the two extra fields in sync with the level choice. They appear at positions 12 and 13
     * only while index 2 is selected.
     */
    public final void itemStateChanged(Item item) {
        if (SettingsForm.isSame(item, this.levelChoice)) {
            // Before inserting, each slot is checked first, so repeated events with level 2 never
            // insert a second copy.
            if (SettingsForm.isEqualInt(this.levelChoice.getSelectedIndex(), constants[0])) {
                if (SettingsForm.isNotSame(this.get(constants[9]), this.byteField)) {
                    this.insert(constants[9], this.byteField);
                }
                if (SettingsForm.isNotSame(this.get(constants[10]), this.seedField)) {
                    this.insert(constants[10], this.seedField);
                }
            } else {
                // seedField at 13 is removed before byteField at 12, so byteField's position is
                // unchanged when it is checked next. The size checks keep get from going out of
                // range.
                if (SettingsForm.isAtLeast(this.size(), constants[14]) && SettingsForm.isSame(this.get(constants[10]), this.seedField)) {
                    this.delete(constants[10]);
                }
                if (SettingsForm.isAtLeast(this.size(), constants[10]) && SettingsForm.isSame(this.get(constants[9]), this.byteField)) {
                    this.delete(constants[9]);
                }
            }
        }
    }

    /**
     * Sets every option to its default. For example, width becomes 72, secondCount 22, maxValue
     * 1000, dataByte 5, seed 7 and choiceIndex 2, while countValue, gridWidth, widthValue,
     * heightValue and shortValue become -1 and secondFlag becomes true.
     */
    public static void cinitclone() {
        SettingsForm.initConstants();
        enabledFlag = constants[2] != 0;
        playerName = "";
        width = constants[15];
        secondCount = constants[16];
        countValue = constants[13];
        gridWidth = constants[13];
        maxValue = constants[17];
        widthValue = constants[13];
        heightValue = constants[13];
        shortValue = (short)constants[13];
        levelIndex = (byte)constants[2];
        dataByte = (byte)constants[8];
        seed = constants[18];
        choiceIndex = (byte)constants[0];
        sortIndex = (byte)constants[2];
        orientationIndex = (byte)constants[2];
        soundEnabled = constants[2] != 0;
        scaleValue = (byte)constants[2];
        reverseFlag = constants[2] != 0;
        secondFlag = constants[1] != 0;
    }

    /**
     * Has an empty body, so calling it changes nothing.
     */
    public static void clears() {
    }
}

/*
 * Edits and stores a set of static game settings through an MIDP form. The static fields hold the
 * live values. cinitclone fills them with built-in defaults, loadSettings overwrites them from a
 * saved byte record, and the constructor copies them into text fields and choice groups. On OK,
 * commandAction parses every item back into the statics, checks and adjusts a few, and writes them
 * all in the order loadSettings reads them. itemStateChanged adds or removes the bonus and seed
 * fields as the type choice changes.
 */
package e;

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
     * The public statics are the settings themselves; they are read and written directly, with no
     * instance needed.
     */
    public static boolean flag;
    public static String title;
    public static int originX;
    public static int width;
    public static int height;
    public static int depth;
    public static int timeLimit;
    public static int rows;
    public static int columns;
    public static short speed;
    public static byte typeIndex;
    public static byte bonus;
    public static int seed;
    public static byte modeIndex;
    public static byte styleIndex;
    public static byte sideIndex;
    public static boolean enabledFlag;
    public static byte difficulty;
    private static boolean optionA;
    private static boolean optionB;
    /**
     * Filled by initConstants at the start of the static initializer, because cinitclone and every
     * field initializer and constructor call index into it.
     */
    private static int[] constants;
    private final ChoiceGroup flagChoice;
    private final TextField nameField;
    private final TextField originXField;
    private final TextField widthField;
    private final TextField heightField;
    private final TextField depthField;
    private final TextField timeLimitField;
    private final TextField rowsField;
    private final TextField columnsField;
    private final TextField speedField;
    private final Command okCommand;
    private final ChoiceGroup typeChoice;
    /**
     * Created before the constructor body runs, but put on the form only for type index 2. With
     * constants[0] = 2, the constraint is TextField.NUMERIC and the maximum size is 2 characters.
     */
    private final TextField bonusField = new TextField(KeyedHexDecoder.decodeHexXor(""), String.valueOf((int) bonus), constants[0], constants[0]);
    private final TextField seedField = new TextField(KeyedHexDecoder.decodeHexXor(""), String.valueOf(seed), constants[0], constants[0]);
    private final ChoiceGroup modeChoice;
    private final ChoiceGroup styleChoice;
    private final ChoiceGroup sideChoice;
    private final ChoiceGroup enabledChoice;
    private final TextField difficultyField;
    private final ChoiceGroup optionsChoice;

    static {
        // Static.regClass runs first. cinitclone then sets the defaults, so the statics hold known
        // values before any saved record is read.
        Static.regClass(168);
        cinitclone();
    }

    private SettingsForm() {
        super(KeyedHexDecoder.decodeHexXor(""));
        // Choice type constants[1] = 1 is Choice.EXCLUSIVE. Index 0 stands for flag being true,
        // which matches the test in commandAction.
        append(flagChoice = new ChoiceGroup(KeyedHexDecoder.decodeHexXor(""), constants[1], new String[]{KeyedHexDecoder.decodeHexXor(""), KeyedHexDecoder.decodeHexXor("")}, null));
        // Numeric fields of at most 2 characters, enough for the 0 to 23 and 0 to 59 ranges
        // checked on OK.
        append(rowsField = new TextField(KeyedHexDecoder.decodeHexXor(""), String.valueOf(rows), constants[0], constants[0]));
        append(columnsField = new TextField(KeyedHexDecoder.decodeHexXor(""), String.valueOf(columns), constants[0], constants[0]));
        // Up to 10 characters, so any non-negative int fits.
        append(timeLimitField = new TextField(KeyedHexDecoder.decodeHexXor(""), String.valueOf(timeLimit), constants[3], constants[0]));
        // Free text of up to 32 characters. Its value is trimmed before it is stored.
        append(nameField = new TextField(KeyedHexDecoder.decodeHexXor(""), title, constants[4], TextField.ANY));
        append(originXField = new TextField(KeyedHexDecoder.decodeHexXor(""), String.valueOf(originX), constants[5], constants[0]));
        append(widthField = new TextField(KeyedHexDecoder.decodeHexXor(""), String.valueOf(width), constants[5], constants[0]));
        append(heightField = new TextField(KeyedHexDecoder.decodeHexXor(""), String.valueOf(height), constants[5], constants[0]));
        // Unlike its neighbours, depth accepts any text, so a non-numeric entry only fails later,
        // at Integer.parseInt in commandAction.
        append(depthField = new TextField(KeyedHexDecoder.decodeHexXor(""), String.valueOf(depth), constants[5], TextField.ANY));
        append(speedField = new TextField(KeyedHexDecoder.decodeHexXor(""), String.valueOf(speed), constants[5], constants[0]));
        append(modeChoice = new ChoiceGroup(KeyedHexDecoder.decodeHexXor(""), constants[1], new String[]{KeyedHexDecoder.decodeHexXor(""), KeyedHexDecoder.decodeHexXor(""), KeyedHexDecoder.decodeHexXor(""), KeyedHexDecoder.decodeHexXor(""), KeyedHexDecoder.decodeHexXor(""), KeyedHexDecoder.decodeHexXor("")}, null));
        append(typeChoice = new ChoiceGroup(KeyedHexDecoder.decodeHexXor(""), constants[1], new String[]{KeyedHexDecoder.decodeHexXor(""), KeyedHexDecoder.decodeHexXor(""), KeyedHexDecoder.decodeHexXor("")}, null));
        append(styleChoice = new ChoiceGroup(KeyedHexDecoder.decodeHexXor(""), constants[1], new String[]{KeyedHexDecoder.decodeHexXor(""), KeyedHexDecoder.decodeHexXor("")}, null));
        // constants[0] = 2 is Choice.MULTIPLE, so both boxes can be ticked on their own. Index 0
        // maps to optionA and index 1 to optionB.
        append(optionsChoice = new ChoiceGroup(KeyedHexDecoder.decodeHexXor(""), constants[0], new String[]{KeyedHexDecoder.decodeHexXor(""), KeyedHexDecoder.decodeHexXor("")}, null));
        append(sideChoice = new ChoiceGroup(KeyedHexDecoder.decodeHexXor(""), constants[1], new String[]{KeyedHexDecoder.decodeHexXor(""), KeyedHexDecoder.decodeHexXor("")}, null));
        // A single numeric character, so a difficulty from 0 to 9 can be typed here; it is capped
        // at 6 on OK.
        append(difficultyField = new TextField(KeyedHexDecoder.decodeHexXor(""), String.valueOf(difficulty), constants[1], constants[0]));
        // A multiple choice with one box, read back with isSelected(0).
        append(enabledChoice = new ChoiceGroup(KeyedHexDecoder.decodeHexXor(""), constants[0], new String[]{KeyedHexDecoder.decodeHexXor("")}, null));
        // The bonus and seed fields are only shown for the third type
        if (typeIndex == constants[0]) {
            // Positions 12 and 13 place the two fields directly after the type choice, which is at
            // index 11 among the 17 appended items.
            insert(constants[9], bonusField);
            insert(constants[10], seedField);
        }
        addCommand(okCommand = new Command(KeyedHexDecoder.decodeHexXor(""), Command.OK, 1));
        addCommand(new Command(KeyedHexDecoder.decodeHexXor(""), Command.CANCEL, constants[1]));
        setCommandListener(this);
        setItemStateListener(this);
        // Selections are applied only after every item exists. On an exclusive group,
        // setSelectedIndex selects that entry; on a multiple group, it sets one box to the given
        // state.
        flagChoice.setSelectedIndex(flag ? constants[2] : constants[1], true);
        modeChoice.setSelectedIndex(modeIndex, true);
        typeChoice.setSelectedIndex(typeIndex, true);
        styleChoice.setSelectedIndex(styleIndex, true);
        sideChoice.setSelectedIndex(sideIndex, true);
        enabledChoice.setSelectedIndex(constants[2], enabledFlag);
        optionsChoice.setSelectedIndex(constants[2], optionA);
        optionsChoice.setSelectedIndex(constants[1], optionB);
    }

    public static void loadSettings() {
        // A null result means nothing is stored, so the defaults from cinitclone stay in place.
        byte[] data = SaveRecord.loadBytes(KeyedHexDecoder.decodeHexXor(""));
        if (data != null) {
            ByteArrayInputStream bais = new ByteArrayInputStream(data);
            DataInputStream dis = new DataInputStream(bais);
            try {
                // Values are read in exactly the order commandAction writes them. Adding, removing
                // or reordering a value on either side breaks older records, which then fall into
                // the catch below and are deleted.
                title = dis.readUTF();
                originX = dis.readInt();
                width = dis.readInt();
                height = dis.readInt();
                depth = dis.readInt();
                timeLimit = dis.readInt();
                rows = dis.readInt();
                columns = dis.readInt();
                flag = dis.readBoolean();
                speed = dis.readShort();
                modeIndex = dis.readByte();
                typeIndex = dis.readByte();
                bonus = dis.readByte();
                styleIndex = dis.readByte();
                seed = dis.readInt();
                sideIndex = dis.readByte();
                enabledFlag = dis.readBoolean();
                difficulty = dis.readByte();
                optionA = dis.readBoolean();
                optionB = dis.readBoolean();
            } catch (Exception e) {
                // Unreadable saved settings are discarded
                SaveRecord.deleteStore(KeyedHexDecoder.decodeHexXor(""));
            } finally {
                try {
                    dis.close();
                    bais.close();
                } catch (IOException ignored) {
                }
            }
        }
        new SettingsForm();
    }

    public static void clears() {
    }

    public static void cinitclone() {
        // Must run first, because every default below is taken from the table.
        initConstants();
        flag = (constants[2] != 0);
        title = "";
        // Defaults come from the table: originX 72, width 22, timeLimit 1000, bonus 5, seed 7 and
        // modeIndex 2. Height, depth, rows, columns and speed are -1. Each boolean compares a
        // table entry with zero, so only optionB starts true.
        originX = constants[15];
        width = constants[16];
        height = constants[13];
        depth = constants[13];
        timeLimit = constants[17];
        rows = constants[13];
        columns = constants[13];
        speed = (short) constants[13];
        typeIndex = (byte) constants[2];
        bonus = (byte) constants[8];
        seed = constants[18];
        modeIndex = (byte) constants[0];
        styleIndex = (byte) constants[2];
        sideIndex = (byte) constants[2];
        enabledFlag = (constants[2] != 0);
        difficulty = (byte) constants[2];
        optionA = (constants[2] != 0);
        optionB = (constants[1] != 0);
    }

    private static void initConstants() {
        // Entries are used by position throughout the class. constants[0] serves as
        // TextField.NUMERIC, as Choice.MULTIPLE and as a text size; constants[1] serves as
        // Choice.EXCLUSIVE; 12 and 13 are item positions. Changing one entry changes every use of
        // it.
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

    public final void commandAction(Command cmd, Displayable disp) {
        if (cmd == okCommand) {
            try {
                // Rows and columns are parsed and checked only when the first choice is on index
                // 0. Otherwise they keep their previous values.
                boolean checked = (flagChoice.getSelectedIndex() == 0);
                flag = checked;
                if (checked) {
                    int newRows = Integer.parseInt(rowsField.getString());
                    int newCols = Integer.parseInt(columnsField.getString());
                    // The accepted range is 0 to 23. Entering 24 restores the defaults, reloads
                    // the saved record and shows an error alert, then returns before anything is
                    // saved.
                    if (newRows < 0 || newRows > constants[11]) {
                        cinitclone();
                        loadSettings();
                        Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(KeyedHexDecoder.decodeHexXor(""), KeyedHexDecoder.decodeHexXor(""), null, AlertType.ERROR));
                        return;
                    }
                    // Columns accept 0 to 59, so 60 is rejected the same way.
                    if (newCols < 0 || newCols > constants[12]) {
                        cinitclone();
                        loadSettings();
                        Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(KeyedHexDecoder.decodeHexXor(""), KeyedHexDecoder.decodeHexXor(""), null, AlertType.ERROR));
                        return;
                    }
                    rows = newRows;
                    columns = newCols;
                }
                // From here on, any unparsable text, such as letters in depth or an empty speed
                // field, throws into the outer catch. Statics assigned before that point are then
                // replaced by cinitclone and loadSettings.
                timeLimit = Integer.parseInt(timeLimitField.getString());
                speed = Short.parseShort(speedField.getString());
                modeIndex = (byte) modeChoice.getSelectedIndex();
                typeIndex = (byte) typeChoice.getSelectedIndex();
                // bonusField and seedField are read even when they are off the form, so they still
                // hold their initial or last typed values.
                bonus = Byte.parseByte(bonusField.getString());
                seed = Integer.parseInt(seedField.getString());
                title = nameField.getString().trim();
                originX = Integer.parseInt(originXField.getString());
                width = Integer.parseInt(widthField.getString());
                height = Integer.parseInt(heightField.getString());
                depth = Integer.parseInt(depthField.getString());
                styleIndex = (byte) styleChoice.getSelectedIndex();
                sideIndex = (byte) sideChoice.getSelectedIndex();
                enabledFlag = enabledChoice.isSelected(constants[2]);
                difficulty = Byte.parseByte(difficultyField.getString());
                optionA = optionsChoice.isSelected(constants[2]);
                optionB = optionsChoice.isSelected(constants[1]);
                if (!Validator.isValidOrigin(originX)) {
                    cinitclone();
                    loadSettings();
                    Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(KeyedHexDecoder.decodeHexXor(""), KeyedHexDecoder.decodeHexXor(""), null, AlertType.ERROR));
                    return;
                }
                // Only the upper bound is enforced: 9 becomes 6, while values up to 6 pass
                // unchanged.
                if (difficulty > constants[6]) {
                    difficulty = (byte) constants[6];
                }
                if (enabledFlag) {
                    // Turning enabledFlag on clears the flag of GameData.inventory2, because the
                    // compared table entry is 0.
                    GameData.inventory2.flag = (constants[2] != 0);
                }
                // An origin of 0 is stored as -1.
                if (originX == 0) {
                    originX = constants[13];
                }
                // speed falls back to -1 when neither Validator check accepts it.
                if (!Validator.isValidSpeed(speed) && !Validator.isValidOrigin(speed)) {
                    speed = (short) constants[13];
                }
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);
                try {
                    // The write order mirrors loadSettings field for field.
                    dos.writeUTF(title);
                    dos.writeInt(originX);
                    dos.writeInt(width);
                    dos.writeInt(height);
                    dos.writeInt(depth);
                    dos.writeInt(timeLimit);
                    dos.writeInt(rows);
                    dos.writeInt(columns);
                    dos.writeBoolean(flag);
                    dos.writeShort(speed);
                    dos.writeByte(modeIndex);
                    dos.writeByte(typeIndex);
                    dos.writeByte(bonus);
                    dos.writeByte(styleIndex);
                    dos.writeInt(seed);
                    dos.writeByte(sideIndex);
                    dos.writeBoolean(enabledFlag);
                    dos.writeByte(difficulty);
                    dos.writeBoolean(optionA);
                    dos.writeBoolean(optionB);
                    // The record is saved before the day is recomputed from rows and columns and
                    // the message is shown, so a failure in saveBytes skips both.
                    SaveRecord.saveBytes(KeyedHexDecoder.decodeHexXor(""), baos.toByteArray());
                    GameData.currentDay = GameData.dayOfMonth(rows, columns);
                    GameCanvas.showError(KeyedHexDecoder.decodeHexXor(""));
                    dos.flush();
                    baos.flush();
                } catch (Exception e) {
                    // A save failure shows an error and returns. Unlike the parse errors, this
                    // leaves the statics holding the newly entered values.
                    Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(KeyedHexDecoder.decodeHexXor(""), KeyedHexDecoder.decodeHexXor(""), null, AlertType.ERROR));
                    return;
                } finally {
                    try {
                        baos.close();
                        dos.close();
                    } catch (IOException ignored) {
                    }
                }
            } catch (Exception e) {
                // Undoes the partial assignments made before the failing parse by restoring the
                // defaults and reloading the stored record.
                cinitclone();
                loadSettings();
                Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(KeyedHexDecoder.decodeHexXor(""), KeyedHexDecoder.decodeHexXor(""), null, AlertType.ERROR));
                return;
            }
        }
        // Back to the game screen after saving or on cancel
        Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas2.instance);
        // Full screen mode is set again each time the canvas becomes current.
        GameCanvas2.instance.setFullScreenMode(true);
    }

    public final void itemStateChanged(Item item) {
        // Only changes to the type choice matter; other items are ignored.
        if (item == typeChoice) {
            if (typeChoice.getSelectedIndex() == constants[0]) {
                // The get checks prevent a second insert when index 2 is selected again.
                if (get(constants[9]) != bonusField) {
                    insert(constants[9], bonusField);
                }
                if (get(constants[10]) != seedField) {
                    insert(constants[10], seedField);
                }
            } else {
                // The seed field at 13 is deleted before the bonus field at 12, so the bonus index
                // does not shift. The size tests keep get from reading past the end of the form.
                if (size() >= constants[14] && get(constants[10]) == seedField) {
                    delete(constants[10]);
                }
                if (size() >= constants[10] && get(constants[9]) == bonusField) {
                    delete(constants[9]);
                }
            }
        }
    }
}

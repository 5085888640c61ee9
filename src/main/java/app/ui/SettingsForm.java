/*
 * Keeps the game settings in static fields, lets the user edit them on an LCDUI form, and saves
 * them as one binary record. Static setup fills in defaults through cinitclone. load then
 * overwrites those defaults from the saved record and builds a form whose items copy the current
 * values. On OK, commandAction parses the items back into the statics, checks or clamps some of
 * them, writes the record in the same field order that load reads, and returns to the game canvas.
 * Any parse or range failure resets to defaults, reloads the record and shows an error alert,
 * while itemStateChanged adds or removes the bonus and seed fields as the level choice changes.
 */
package app.ui;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Choice;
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
     * The settings are public statics, so they exist and can be read without a form instance; a
     * form only copies them into its items and back.
     */
    public static byte difficulty;
    public static byte colorScheme;
    public static int retries;
    public static short speed;
    public static byte mode;
    public static byte bonus;
    public static byte multiplier;
    public static boolean fullscreen;
    public static int limit;
    public static int originY;
    public static int interval;
    public static String title;
    public static int originX;
    public static int delay;
    public static boolean enabled;
    public static int count;
    public static int seed;
    public static byte level;
    /**
     * These two flags are private and are reached only through flagsChoice and the saved record.
     */
    private static boolean soundEnabled;
    private static boolean vibrationEnabled;

    /**
     * The constructor does not append this field; it is inserted only while the level choice is at
     * index 2 (constants[0] is the length of a two-space string).
     */
    private final TextField bonusField = new TextField(Decoder.decode(""), String.valueOf(bonus), constants[0], constants[0]);
    private final TextField countField;
    private final TextField intervalField;
    private final TextField delayField;
    private final TextField originXField;
    private final TextField originYField;
    private final TextField limitField;
    private final TextField retriesField;
    private final TextField speedField;
    private final TextField titleField;
    private final ChoiceGroup enabledChoice;
    private final ChoiceGroup difficultyChoice;
    private final ChoiceGroup levelChoice;
    private final ChoiceGroup modeChoice;
    private final TextField multiplierField;
    private final ChoiceGroup flagsChoice;
    /**
     * Like bonusField, this field is created from the current seed but only appears on the form
     * for level index 2.
     */
    private final TextField seedField = new TextField(Decoder.decode(""), String.valueOf(seed), constants[0], constants[0]);
    private final ChoiceGroup fullscreenChoice;
    private final ChoiceGroup colorSchemeChoice;
    /**
     * Kept so commandAction can recognise OK by reference; any other command, such as the cancel
     * command, skips saving and only returns to the canvas.
     */
    private final Command okCommand;

    // Shared integer table used for indices, sizes and defaults.
    private static int[] constants;

    static {
        Static.regClass(168);
        // The static block runs once per class load, and after it every setting holds its default.
        cinitclone();
    }

    /**
     * Resets every setting to its default. initConstants must run first because enabled,
     * fullscreen, soundEnabled and vibrationEnabled are read from table entries. The failure paths
     * call this before load so that a half-parsed form leaves no mixed values: defaults are
     * restored and the saved record is laid over them.
     */
    public static void cinitclone() {
        initConstants();
        enabled = constants[2] != 0;
        title = "";
        count = 72;
        interval = 22;
        delay = -1;
        retries = -1;
        limit = 1000;
        originY = -1;
        originX = -1;
        speed = -1;
        level = 0;
        bonus = 5;
        seed = 7;
        difficulty = 2;
        mode = 0;
        colorScheme = 0;
        fullscreen = constants[2] != 0;
        multiplier = 0;
        soundEnabled = constants[2] != 0;
        vibrationEnabled = constants[1] != 0;
    }

    public static void clears() {
    }

    /**
     * Private, so forms are built only by load. Items are appended in a fixed order, and the
     * insert and delete indexes constants[9] and constants[10] depend on that order.
     */
    private SettingsForm() {
        super(Decoder.decode(""));
        append(enabledChoice = new ChoiceGroup(Decoder.decode(""), Choice.EXCLUSIVE, new String[]{Decoder.decode(""), Decoder.decode("")}, null)); "".length();
        append(originXField = new TextField(Decoder.decode(""), String.valueOf(originX), constants[0], constants[0])); "".length();
        append(originYField = new TextField(Decoder.decode(""), String.valueOf(originY), constants[0], constants[0])); "".length();
        append(limitField = new TextField(Decoder.decode(""), String.valueOf(limit), constants[3], constants[0])); "".length();
        append(titleField = new TextField(Decoder.decode(""), title, constants[4], constants[2])); "".length();
        append(countField = new TextField(Decoder.decode(""), String.valueOf(count), constants[5], constants[0])); "".length();
        append(intervalField = new TextField(Decoder.decode(""), String.valueOf(interval), constants[5], constants[0])); "".length();
        append(delayField = new TextField(Decoder.decode(""), String.valueOf(delay), constants[5], constants[0])); "".length();
        append(retriesField = new TextField(Decoder.decode(""), String.valueOf(retries), constants[5], constants[2])); "".length();
        append(speedField = new TextField(Decoder.decode(""), String.valueOf(speed), constants[5], constants[0])); "".length();
        append(difficultyChoice = new ChoiceGroup(Decoder.decode(""), Choice.EXCLUSIVE, new String[]{Decoder.decode(""), Decoder.decode(""), Decoder.decode(""), Decoder.decode(""), Decoder.decode(""), Decoder.decode("")}, null)); "".length();
        append(levelChoice = new ChoiceGroup(Decoder.decode(""), Choice.EXCLUSIVE, new String[]{Decoder.decode(""), Decoder.decode(""), Decoder.decode("")}, null)); "".length();
        append(modeChoice = new ChoiceGroup(Decoder.decode(""), Choice.EXCLUSIVE, new String[]{Decoder.decode(""), Decoder.decode("")}, null)); "".length();
        append(flagsChoice = new ChoiceGroup(Decoder.decode(""), Choice.MULTIPLE, new String[]{Decoder.decode(""), Decoder.decode("")}, null)); "".length();
        append(colorSchemeChoice = new ChoiceGroup(Decoder.decode(""), Choice.EXCLUSIVE, new String[]{Decoder.decode(""), Decoder.decode("")}, null)); "".length();
        append(multiplierField = new TextField(Decoder.decode(""), String.valueOf(multiplier), constants[1], constants[0])); "".length();
        append(fullscreenChoice = new ChoiceGroup(Decoder.decode(""), Choice.MULTIPLE, new String[]{Decoder.decode("")}, null)); "".length();
        // The bonus and seed fields are only shown for the third level option.
        if (isEqual(level, constants[0]))
        {
            insert(constants[9], bonusField);
            insert(constants[10], seedField);
        }
        // The OK and cancel commands share the priority constants[1].
        addCommand(okCommand = new Command(Decoder.decode(""), Command.OK, constants[1]));
        addCommand(new Command(Decoder.decode(""), Command.CANCEL, constants[1]));
        // Without both registrations neither commandAction nor itemStateChanged would ever be
        // called.
        setCommandListener(this);
        setItemStateListener(this);
        // This mapping must stay the inverse of the one in commandAction, where index 0 gives
        // checkedFlags = constants[1] (1), so enabled becomes true.
        enabledChoice.setSelectedIndex(isNonZero(enabled ? 1 : 0) ? constants[2] : constants[1], constants[1] != 0);
        difficultyChoice.setSelectedIndex(difficulty, constants[1] != 0);
        levelChoice.setSelectedIndex(level, constants[1] != 0);
        modeChoice.setSelectedIndex(mode, constants[1] != 0);
        colorSchemeChoice.setSelectedIndex(colorScheme, constants[1] != 0);
        // On MULTIPLE groups the boolean argument sets the check state of the element at that
        // index, so each flag sets one box.
        fullscreenChoice.setSelectedIndex(constants[2], fullscreen);
        flagsChoice.setSelectedIndex(constants[2], soundEnabled);
        flagsChoice.setSelectedIndex(constants[1], vibrationEnabled);
    }

    /**
     * Reads the record under the decoded key and parses it only when the result is non-null;
     * otherwise the current values stay. Fields are read in exactly the order commandAction writes
     * them, so both lists must change together.
     */
    public static void load() {
        byte[] data = SaveRecord.loadBytes(Decoder.decode(""));
        if (isNotNull(data)) {
            ByteArrayInputStream bais = new ByteArrayInputStream(data);
            DataInputStream dis = new DataInputStream(bais);
            try {
                title = dis.readUTF();
                count = dis.readInt();
                interval = dis.readInt();
                delay = dis.readInt();
                retries = dis.readInt();
                limit = dis.readInt();
                originX = dis.readInt();
                originY = dis.readInt();
                enabled = dis.readBoolean();
                speed = dis.readShort();
                difficulty = dis.readByte();
                level = dis.readByte();
                bonus = dis.readByte();
                mode = dis.readByte();
                seed = dis.readInt();
                colorScheme = dis.readByte();
                fullscreen = dis.readBoolean();
                multiplier = dis.readByte();
                soundEnabled = dis.readBoolean();
                vibrationEnabled = dis.readBoolean();
            } catch (Exception e) {
                "".length();
                // Any read failure, such as a record shorter than this field list, deletes the
                // stored record. Fields read before the failure keep their loaded values, and the
                // rest keep their earlier ones.
                SaveRecord.deleteStore(Decoder.decode(""));
            } finally {
                // The streams are closed on both the success and failure paths.
                try {
                    dis.close();
                    bais.close();
                } catch (IOException ignored) {
                }
            }
        }
        // The form is built only after parsing, so its items show the loaded values.
        new SettingsForm();
    }

    public final void commandAction(Command c, Displayable d) {
        if (isSame(c, okCommand)) {
            try {
                int checkedFlags;
                // Index 0 sets checkedFlags to constants[1] (1). Any other index sets it to
                // constants[2]. enabled is then taken from the lowest bit.
                if (isZero(enabledChoice.getSelectedIndex()))
                    checkedFlags = constants[1];
                else
                    checkedFlags = constants[2];
                enabled = (checkedFlags & 1) != 0;
                // The origin is parsed and range-checked only when checkedFlags is non-zero. x
                // must lie in 0..constants[11] and y in 0..constants[12]. An out-of-range value
                // resets, reloads, alerts and returns without saving. A non-numeric value throws
                // to the outer catch, which does the same.
                if (isNonZero(checkedFlags)) {
                    int x = Integer.parseInt(originXField.getString());
                    int y = Integer.parseInt(originYField.getString());
                    if (isNonNegative(x) && isAtMost(x, constants[11])) {
                        if (isNonNegative(y) && isAtMost(y, constants[12])) {
                            originX = x;
                            originY = y;
                        } else {
                            cinitclone();
                            load();
                            Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(Decoder.decode(""), Decoder.decode(""), null, AlertType.ERROR));
                            return;
                        }
                    } else {
                        cinitclone();
                        load();
                        Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(Decoder.decode(""), Decoder.decode(""), null, AlertType.ERROR));
                        return;
                    }
                }
                // Each parse can throw NumberFormatException: for example Byte.parseByte("200")
                // fails because a byte stops at 127. Values assigned before the failure stay until
                // the outer catch calls cinitclone and load.
                limit = Integer.parseInt(limitField.getString());
                speed = Short.parseShort(speedField.getString());
                difficulty = (byte) difficultyChoice.getSelectedIndex();
                level = (byte) levelChoice.getSelectedIndex();
                // Bonus and seed are parsed even when their fields are not on the form, using the
                // text those fields last held.
                bonus = Byte.parseByte(bonusField.getString());
                seed = Integer.parseInt(seedField.getString());
                title = titleField.getString().trim();
                count = Integer.parseInt(countField.getString());
                interval = Integer.parseInt(intervalField.getString());
                delay = Integer.parseInt(delayField.getString());
                retries = Integer.parseInt(retriesField.getString());
                mode = (byte) modeChoice.getSelectedIndex();
                colorScheme = (byte) colorSchemeChoice.getSelectedIndex();
                fullscreen = fullscreenChoice.isSelected(constants[2]);
                multiplier = Byte.parseByte(multiplierField.getString());
                soundEnabled = flagsChoice.isSelected(constants[2]);
                vibrationEnabled = flagsChoice.isSelected(constants[1]);
                // If Validator.isValid rejects count, everything parsed so far is thrown away and
                // the settings go back to defaults plus the saved record.
                if (isZero(Validator.isValid(count) ? 1 : 0)) {
                    cinitclone();
                    load();
                    Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(Decoder.decode(""), Decoder.decode(""), null, AlertType.ERROR));
                    return;
                }
                // multiplier is clamped to at most constants[6]; smaller values pass through
                // unchanged.
                if (isGreater(multiplier, constants[6]))
                    multiplier = (byte) constants[6];
                // The camera flag is set only when the box is checked; unchecking the box leaves
                // the camera flag as it was.
                if (isNonZero(fullscreen ? 1 : 0))
                    GameState.camera.fullscreen = constants[2] != 0;
                // A count of 0 is replaced by constants[13], which is -1.
                if (isZero(count))
                    count = constants[13];
                // speed becomes -1 only when both Validator checks reject it.
                if (isZero(Validator.isSpecial(speed) ? 1 : 0) && isZero(Validator.isValid(speed) ? 1 : 0))
                    speed = (short) constants[13];
                // The record layout is title as writeUTF (a 2-byte length and then the text),
                // eight ints, one short, six bytes and four booleans. That fixed part is 32 + 2 +
                // 6 + 4 = 44 bytes, so the title "abc" gives 2 + 3 + 44 = 49 bytes.
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);
                try {
                    dos.writeUTF(title);
                    dos.writeInt(count);
                    dos.writeInt(interval);
                    dos.writeInt(delay);
                    dos.writeInt(retries);
                    dos.writeInt(limit);
                    dos.writeInt(originX);
                    dos.writeInt(originY);
                    dos.writeBoolean(enabled);
                    dos.writeShort(speed);
                    dos.writeByte(difficulty);
                    dos.writeByte(level);
                    dos.writeByte(bonus);
                    dos.writeByte(mode);
                    dos.writeInt(seed);
                    dos.writeByte(colorScheme);
                    dos.writeBoolean(fullscreen);
                    dos.writeByte(multiplier);
                    dos.writeBoolean(soundEnabled);
                    dos.writeBoolean(vibrationEnabled);
                    // DataOutputStream writes straight through to the ByteArrayOutputStream, so
                    // the array is already complete before the flush calls below.
                    byte[] data = baos.toByteArray();
                    SaveRecord.saveBytes(Decoder.decode(""), data);
                    // mapIndex is recomputed from the new origin only after saveBytes returns; if
                    // the save throws, mapIndex keeps its old value.
                    GameState.mapIndex = GameState.computeDayIndex(originX, originY);
                    GameScreen.showPrompt(Decoder.decode(""));
                    dos.flush();
                    baos.flush();
                } catch (Exception ex) {
                    "".length();
                    // A write or save failure shows the alert but does not reset the statics, so
                    // the edited values stay in memory unsaved.
                    Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(Decoder.decode(""), Decoder.decode(""), null, AlertType.ERROR));
                    return;
                } finally {
                    try {
                        baos.close();
                        dos.close();
                    } catch (IOException ignored) {
                    }
                }
            } catch (Exception ex) {
                "".length();
                cinitclone();
                load();
                Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(Decoder.decode(""), Decoder.decode(""), null, AlertType.ERROR));
                return;
            }
        }
        // This is reached by cancel and by a successful OK. Every failure path returns early and
        // leaves the alert on screen instead. constants[1] != 0 is true, so the canvas is put into
        // full-screen mode.
        Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.instance);
        GameCanvas.instance.setFullScreenMode(constants[1] != 0);
    }

    /**
     * Reacts only to changes of levelChoice. Leaving index 2 removes seed and then bonus, each
     * only if it sits at its expected slot, and the size checks keep get within range. Returning
     * to index 2 inserts each field only when it is not already there, because LCDUI rejects
     * inserting an item that a form already holds.
     */
    public final void itemStateChanged(Item item) {
        if (isSame(item, levelChoice)) {
            if (!isEqual(levelChoice.getSelectedIndex(), constants[0])) {
                if (isAtLeast(size(), constants[14]) && isSame(get(constants[10]), seedField))
                    delete(constants[10]);
                if (isAtLeast(size(), constants[10]) && isSame(get(constants[9]), bonusField))
                    delete(constants[9]);
            } else {
                if (isNotSame(get(constants[9]), bonusField))
                    insert(constants[9], bonusField);
                if (isNotSame(get(constants[10]), seedField))
                    insert(constants[10], seedField);
            }
        }
    }

    /**
     * Builds the 19-entry table used for text sizes, constraints, form indexes, bounds and default
     * flags. The string-length entries read directly: constants[0] is 2, constants[1] is 1,
     * constants[5] is 3 and constants[13] is -1. The table must be filled before any setting or
     * form reads it.
     */
    private static void initConstants() {
        constants = new int[19];
        constants[0] = "  ".length();
        constants[1] = " ".length();
        constants[2] = (0x93 ^ 0x8D) & ~(0x4C ^ 0x52);
        constants[3] = 0xA3 ^ 0xA9;
        constants[4] = 133 + 105 - 115 + 19 ^ 104 + 69 - 140 + 141;
        constants[5] = "   ".length();
        constants[6] = 0x94 ^ 0x92;
        constants[7] = 0xA9 ^ 0xA3 ^ (0x44 ^ 0x4A);
        constants[8] = 0xE ^ 4 ^ (0x72 ^ 0x7D);
        constants[9] = 0xAE ^ 0xA2;
        constants[10] = 0x9E ^ 0x9B ^ (0x8B ^ 0x83);
        constants[11] = 0x13 ^ 0x51 ^ (0xD9 ^ 0x8C);
        constants[12] = 0x24 ^ 0x1F;
        constants[13] = -" ".length();
        constants[14] = 0xB6 ^ 0x83 ^ (0xB8 ^ 0x83);
        constants[15] = 0x3C ^ 0x2A ^ (0xC6 ^ 0x98);
        constants[16] = " ".length() ^ (0x44 ^ 0x53);
        constants[17] = ~0x7C17 & 0x7FFF;
        constants[18] = 0x9A ^ 0x9D;
    }

    /**
     * These one-line helpers return the bare comparison. isSame and isNotSame compare references,
     * not equals.
     */
    private static boolean isNonNegative(int p0) { return p0 >= 0; }
    private static boolean isAtMost(int p0, int p1) { return p0 <= p1; }
    private static boolean isNotNull(Object p0) { return p0 != null; }
    private static boolean isNotSame(Object p0, Object p1) { return p0 != p1; }
    private static boolean isZero(int p0) { return p0 == 0; }
    private static boolean isNonZero(int p0) { return p0 != 0; }
    private static boolean isEqual(int p0, int p1) { return p0 == p1; }
    private static boolean isGreater(int p0, int p1) { return p0 > p1; }
    private static boolean isAtLeast(int p0, int p1) { return p0 >= p1; }
    private static boolean isSame(Object p0, Object p1) { return p0 == p1; }
}

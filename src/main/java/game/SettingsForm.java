/*
 * Holds the game's settings as static fields, saves them to a storage record as one binary stream
 * in a fixed order and loads them back from it, and builds an LCDUI form for editing them. The
 * static initializer sets defaults through cinitclone. open() then overwrites those defaults from
 * the stored record and constructs the form, whose widgets are seeded from the statics. On the
 * save command, commandAction parses every widget back into the statics, checks or clamps some of
 * them, writes the stream and returns to the main screen; on bad input it resets, reloads and
 * shows an error alert. itemStateChanged adds or removes two extra text fields as the difficulty
 * choice changes.
 */
package game;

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

/**
 * One instance is both its own command listener and its own item-state listener. The instance
 * keeps only widget references; every setting value lives in the static fields.
 */
public final class SettingsForm extends Form implements CommandListener, ItemStateListener {
    /**
     * A lookup table filled by initConstants and read only by index; for example, constants[11] is
     * 23 and constants[12] is 59 for the range checks.
     */
    private static int[] constants;
    private final Command saveCommand;
    private final TextField playerNameField;
    private final TextField columnsField;
    private final TextField maxScoreField;
    private final TextField delayField;
    private final TextField gridHeightField;
    private final ChoiceGroup modeGroup;
    private final ChoiceGroup soundGroup;
    private final TextField livesField;
    private final ChoiceGroup hintsGroup;
    private final ChoiceGroup toggleGroup;
    private final ChoiceGroup hardModeGroup;
    private final TextField minRangeField;
    private final TextField maxRangeField;
    private final TextField rowCountField;
    private final TextField spacingField;
    private final ChoiceGroup themeGroup;
    private final ChoiceGroup difficultyGroup;
    private final TextField difficultyField;
    private final TextField seedField;
    
    /**
     * The current settings, public so that other code can read them directly. cinitclone sets the
     * defaults, open() overwrites them from storage, and commandAction overwrites them from the
     * form. The stream order used by open and commandAction, not the declaration order here,
     * decides the record layout.
     */
    public static String playerName = "";
    public static int columns;
    public static int maxScore;
    public static int delay;
    public static int gridHeight;
    public static int rowCount;
    public static int minRange;
    public static int maxRange;
    public static boolean hardMode;
    public static short spacing;
    public static byte themeIndex;
    public static byte difficultyIndex;
    public static byte difficulty;
    public static byte modeIndex;
    public static int seed;
    public static byte soundIndex;
    public static boolean showHints;
    public static byte lives;
    /**
     * Read and written only through the form's two-option multiple-choice group.
     */
    private static boolean musicOn;
    private static boolean sfxOn;

    static {
        // Class loading runs this and then cinitclone, so each setting field has its default
        // before open() or any other code reads it.
        Static.regClass(168);
        cinitclone();
    }

    /**
     * Rebuilt on every cinitclone call, so a reset always starts from these 19 values, indexed 0
     * to 18.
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

    /**
     * Private, so forms are created only from open(). Every widget is built from the current
     * static values, so the statics must be loaded or reset first. A stored number whose text is
     * longer than its field's maximum size, such as a columns value of 1000 in the 3-character
     * field, makes the TextField constructor throw IllegalArgumentException.
     */
    private SettingsForm() {
        super(HexStringDecoder.decode(""));

        // Option 0 stands for hardMode true and option 1 for false, matching the selection made at
        // the end of the constructor and the mapping in commandAction.
        hardModeGroup = new ChoiceGroup(
                HexStringDecoder.decode(""),
                Choice.EXCLUSIVE,
                new String[] {HexStringDecoder.decode(""), HexStringDecoder.decode("")},
                null
        );
        append(hardModeGroup);

        // A two-character field: the save check accepts 0 to 23 here and 0 to 59 in the next
        // field. The default of -1 also fits, as "-1".
        minRangeField = new TextField(
                HexStringDecoder.decode(""),
                String.valueOf(minRange),
                2,
                TextField.NUMERIC
        );
        append(minRangeField);

        maxRangeField = new TextField(
                HexStringDecoder.decode(""),
                String.valueOf(maxRange),
                2,
                TextField.NUMERIC
        );
        append(maxRangeField);

        rowCountField = new TextField(
                HexStringDecoder.decode(""),
                String.valueOf(rowCount),
                10,
                TextField.NUMERIC
        );
        append(rowCountField);

        playerNameField = new TextField(
                HexStringDecoder.decode(""),
                playerName,
                32,
                TextField.ANY
        );
        append(playerNameField);

        columnsField = new TextField(
                HexStringDecoder.decode(""),
                String.valueOf(columns),
                3,
                TextField.NUMERIC
        );
        append(columnsField);

        maxScoreField = new TextField(
                HexStringDecoder.decode(""),
                String.valueOf(maxScore),
                3,
                TextField.NUMERIC
        );
        append(maxScoreField);

        delayField = new TextField(
                HexStringDecoder.decode(""),
                String.valueOf(delay),
                3,
                TextField.NUMERIC
        );
        append(delayField);

        // Unlike the other number fields, this one uses ANY and can hold non-digits. A non-numeric
        // entry then fails in parseInt during save and takes the reset-and-alert path.
        gridHeightField = new TextField(
                HexStringDecoder.decode(""),
                String.valueOf(gridHeight),
                3,
                TextField.ANY
        );
        append(gridHeightField);

        spacingField = new TextField(
                HexStringDecoder.decode(""),
                String.valueOf(spacing),
                3,
                TextField.NUMERIC
        );
        append(spacingField);

        // Six options. themeIndex, which defaults to 2 (constants[0]), is used directly as the
        // selected index.
        themeGroup = new ChoiceGroup(
                HexStringDecoder.decode(""),
                Choice.EXCLUSIVE,
                new String[] {
                        HexStringDecoder.decode(""),
                        HexStringDecoder.decode(""),
                        HexStringDecoder.decode(""),
                        HexStringDecoder.decode(""),
                        HexStringDecoder.decode(""),
                        HexStringDecoder.decode("")
                },
                null
        );
        append(themeGroup);

        // Counting the appends from hardModeGroup at index 0, this group sits at item index 11, so
        // the two optional fields go to indexes 12 and 13.
        difficultyGroup = new ChoiceGroup(
                HexStringDecoder.decode(""),
                Choice.EXCLUSIVE,
                new String[] {
                        HexStringDecoder.decode(""),
                        HexStringDecoder.decode(""),
                        HexStringDecoder.decode("")
                },
                null
        );
        append(difficultyGroup);

        modeGroup = new ChoiceGroup(
                HexStringDecoder.decode(""),
                Choice.EXCLUSIVE,
                new String[] {HexStringDecoder.decode(""), HexStringDecoder.decode("")},
                null
        );
        append(modeGroup);

        toggleGroup = new ChoiceGroup(
                HexStringDecoder.decode(""),
                Choice.MULTIPLE,
                new String[] {HexStringDecoder.decode(""), HexStringDecoder.decode("")},
                null
        );
        append(toggleGroup);

        soundGroup = new ChoiceGroup(
                HexStringDecoder.decode(""),
                Choice.EXCLUSIVE,
                new String[] {HexStringDecoder.decode(""), HexStringDecoder.decode("")},
                null
        );
        append(soundGroup);

        // A maximum size of 1 allows a single digit, so at most 9 reaches commandAction, which
        // then clamps lives to 6.
        livesField = new TextField(
                HexStringDecoder.decode(""),
                String.valueOf(lives),
                1,
                TextField.NUMERIC
        );
        append(livesField);

        hintsGroup = new ChoiceGroup(
                HexStringDecoder.decode(""),
                Choice.MULTIPLE,
                new String[] {HexStringDecoder.decode("")},
                null
        );
        append(hintsGroup);

        // This field and seedField are always created but appended only for the third difficulty
        // option. commandAction parses both either way, so their text must stay numeric; it starts
        // from difficulty (default 5) and seed (default 7).
        difficultyField = new TextField(
                HexStringDecoder.decode(""),
                String.valueOf(difficulty),
                2,
                TextField.NUMERIC
        );

        seedField = new TextField(
                HexStringDecoder.decode(""),
                String.valueOf(seed),
                2,
                TextField.NUMERIC
        );

        // The third difficulty option shows two extra fields right after the difficulty group
        if (difficultyIndex == 2) {
            // Inserted in the order 12 then 13, so that seedField lands directly after
            // difficultyField.
            insert(12, difficultyField);
            insert(13, seedField);
        }

        saveCommand = new Command(HexStringDecoder.decode(""), Command.OK, 1);
        Command cancelCommand = new Command(HexStringDecoder.decode(""), Command.CANCEL, 1);

        addCommand(saveCommand);
        addCommand(cancelCommand);
        setCommandListener(this);
        setItemStateListener(this);

        // Each index comes straight from a static. A stored themeIndex outside 0 to 5, a
        // difficultyIndex outside 0 to 2, or a modeIndex or soundIndex outside 0 to 1 makes
        // setSelectedIndex throw IndexOutOfBoundsException.
        hardModeGroup.setSelectedIndex(hardMode ? 0 : 1, true);
        themeGroup.setSelectedIndex(themeIndex, true);
        difficultyGroup.setSelectedIndex(difficultyIndex, true);
        modeGroup.setSelectedIndex(modeIndex, true);
        soundGroup.setSelectedIndex(soundIndex, true);
        // In a multiple-choice group, the boolean is the selection state of that one element, so
        // these calls set flags instead of picking a single option.
        hintsGroup.setSelectedIndex(0, showHints);
        toggleGroup.setSelectedIndex(0, musicOn);
        toggleGroup.setSelectedIndex(1, sfxOn);
    }

    /**
     * When Storage.load returns null, the statics are left as they are. Otherwise the record is
     * read into them. If a record is short or corrupt, the values not yet reached keep what they
     * held before, and the record is deleted.
     */
    public static void open() {
        byte[] payload = Storage.load(HexStringDecoder.decode(""));

        if (payload != null) {
            ByteArrayInputStream byteStream = new ByteArrayInputStream(payload);
            DataInputStream dataStream = new DataInputStream(byteStream);

            // The read order and types must match the write order in commandAction exactly,
            // starting with readUTF and then the ints. A new setting has to be added at the same
            // position in both places, or records written with the other layout fail here.
            try {
                playerName = dataStream.readUTF();
                columns = dataStream.readInt();
                maxScore = dataStream.readInt();
                delay = dataStream.readInt();
                gridHeight = dataStream.readInt();
                rowCount = dataStream.readInt();
                minRange = dataStream.readInt();
                maxRange = dataStream.readInt();
                hardMode = dataStream.readBoolean();
                spacing = dataStream.readShort();
                themeIndex = dataStream.readByte();
                difficultyIndex = dataStream.readByte();
                difficulty = dataStream.readByte();
                modeIndex = dataStream.readByte();
                seed = dataStream.readInt();
                soundIndex = dataStream.readByte();
                showHints = dataStream.readBoolean();
                lives = dataStream.readByte();
                musicOn = dataStream.readBoolean();
                sfxOn = dataStream.readBoolean();
            } catch (Exception e) {
                Storage.delete(HexStringDecoder.decode(""));
            } finally {
                try {
                    // Closing byte-array streams has no effect on any resource, so errors from
                    // close are ignored.
                    dataStream.close();
                    byteStream.close();
                } catch (IOException ignored) {
                }
            }
        }

        // Built after loading, so every widget shows the loaded values.
        new SettingsForm();
    }

    /**
     * Resets every setting to its default, rebuilding constants first because the defaults are
     * read from it. From the table, the defaults are: columns 72, maxScore 22, rowCount 1000, seed
     * 7, themeIndex 2, difficulty 5, and lives and the other indexes 0. delay, gridHeight,
     * minRange, maxRange and spacing all default to -1. sfxOn starts true and the other flags
     * start false.
     */
    public static void cinitclone() {
        initConstants();
        hardMode = false;
        playerName = "";
        columns = constants[15];
        maxScore = constants[16];
        delay = constants[13];
        gridHeight = constants[13];
        rowCount = constants[17];
        minRange = constants[13];
        maxRange = constants[13];
        spacing = (short) constants[13];
        difficultyIndex = (byte) constants[2];
        difficulty = (byte) constants[8];
        seed = constants[18];
        themeIndex = (byte) constants[0];
        modeIndex = (byte) constants[2];
        soundIndex = (byte) constants[2];
        showHints = false;
        lives = (byte) constants[2];
        musicOn = false;
        sfxOn = true;
    }

    public static void clears() {
    }

    /**
     * Only saveCommand parses and stores. Any other command, including cancel, falls through to
     * the main screen with the statics unchanged. Parse failures and range errors reset the
     * statics with cinitclone, reload the stored record with open(), and show an error alert
     * instead of returning to the main screen.
     */
    public void commandAction(Command command, Displayable displayable) {
        if (command == saveCommand) {
            int hardModeValue;

            try {
                // Option 0 maps to 1 and option 1 maps to 0, so hardMode is true exactly when the
                // first option is chosen. The range fields are read only in that case; otherwise
                // minRange and maxRange keep their previous values.
                hardModeValue = hardModeGroup.getSelectedIndex() == 0 ? 1 : 0;
                hardMode = (hardModeValue & 1) != 0;

                if (hardModeValue != 0) {
                    int tempMinRange = Integer.parseInt(minRangeField.getString());
                    int tempMaxRange = Integer.parseInt(maxRangeField.getString());

                    // minRange must lie in 0 to 23 (constants[11]); for example, 24 fails. The
                    // reset followed by a reload drops the unsaved edits in the other fields as
                    // well.
                    if (tempMinRange < 0 || tempMinRange > constants[11]) {
                        cinitclone();
                        open();
                        Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(
                                HexStringDecoder.decode(""),
                                HexStringDecoder.decode(""),
                                null,
                                AlertType.ERROR
                        ));
                        return;
                    }

                    // maxRange must lie in 0 to 59 (constants[12]); a value of 60 or a negative
                    // value takes the same reset path.
                    if (tempMaxRange < 0 || tempMaxRange > constants[12]) {
                        cinitclone();
                        open();
                        Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(
                                HexStringDecoder.decode(""),
                                HexStringDecoder.decode(""),
                                null,
                                AlertType.ERROR
                        ));
                        return;
                    }

                    // Assigned only after both checks pass, so a rejected pair never reaches these
                    // statics.
                    minRange = tempMinRange;
                    maxRange = tempMaxRange;
                }

                // From here the statics are written one at a time. A NumberFormatException
                // part-way through leaves the earlier ones changed until the outer catch resets
                // them, for example from an empty field or from 200 for difficulty, which is
                // outside byte range.
                rowCount = Integer.parseInt(rowCountField.getString());
                spacing = Short.parseShort(spacingField.getString());
                themeIndex = (byte) themeGroup.getSelectedIndex();
                difficultyIndex = (byte) difficultyGroup.getSelectedIndex();
                difficulty = Byte.parseByte(difficultyField.getString());
                seed = Integer.parseInt(seedField.getString());
                // Trimmed, so leading and trailing spaces are not stored.
                playerName = playerNameField.getString().trim();
                columns = Integer.parseInt(columnsField.getString());
                maxScore = Integer.parseInt(maxScoreField.getString());
                delay = Integer.parseInt(delayField.getString());
                gridHeight = Integer.parseInt(gridHeightField.getString());

                modeIndex = (byte) modeGroup.getSelectedIndex();
                soundIndex = (byte) soundGroup.getSelectedIndex();
                showHints = hintsGroup.isSelected(0);

                lives = Byte.parseByte(livesField.getString());
                musicOn = toggleGroup.isSelected(0);
                sfxOn = toggleGroup.isSelected(1);

                // Runs before the zero substitution below, so Validation sees the columns value
                // exactly as typed. A rejection resets, reloads and alerts as above.
                if (!Validation.isValidSpacingLimit(columns)) {
                    cinitclone();
                    open();
                    Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(
                            HexStringDecoder.decode(""),
                            HexStringDecoder.decode(""),
                            null,
                            AlertType.ERROR
                    ));
                    return;
                }

                // Clamps to 6 (constants[6]); with a one-digit field, entries of 7, 8 or 9 become
                // 6.
                if (lives > constants[6]) {
                    lives = (byte) constants[6];
                }

                // Turning hints on switches Game.audio off; turning them off does not switch it
                // back on here.
                if (showHints) {
                    Game.audio.enabled = false;
                }

                // A value of 0 becomes -1 (constants[13]), the same value cinitclone uses as the
                // default.
                if (columns == 0) {
                    columns = constants[13];
                }

                // spacing is kept if either Validation check accepts it; otherwise it becomes -1.
                if (!Validation.isValidSpacing(spacing) && !Validation.isValidSpacingLimit(spacing)) {
                    spacing = (short) constants[13];
                }

                // Written in exactly the order open() reads, so a change to either side needs the
                // same change to the other.
                ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
                DataOutputStream dataStream = new DataOutputStream(byteStream);

                try {
                    dataStream.writeUTF(playerName);
                    dataStream.writeInt(columns);
                    dataStream.writeInt(maxScore);
                    dataStream.writeInt(delay);
                    dataStream.writeInt(gridHeight);
                    dataStream.writeInt(rowCount);
                    dataStream.writeInt(minRange);
                    dataStream.writeInt(maxRange);
                    dataStream.writeBoolean(hardMode);
                    dataStream.writeShort(spacing);
                    dataStream.writeByte(themeIndex);
                    dataStream.writeByte(difficultyIndex);
                    dataStream.writeByte(difficulty);
                    dataStream.writeByte(modeIndex);
                    dataStream.writeInt(seed);
                    dataStream.writeByte(soundIndex);
                    dataStream.writeBoolean(showHints);
                    dataStream.writeByte(lives);
                    dataStream.writeBoolean(musicOn);
                    dataStream.writeBoolean(sfxOn);

                    // Stored before the flush calls. DataOutputStream passes its writes straight
                    // to the ByteArrayOutputStream, so toByteArray already holds every field.
                    Storage.store(HexStringDecoder.decode(""), byteStream.toByteArray());
                    // Recomputed from minRange and maxRange as they now stand. When hard mode is
                    // off, these are the earlier values.
                    Game.idleCount = Game.dayOffset(minRange, maxRange);
                    Notifier.notifySettingsSaved(HexStringDecoder.decode(""));

                    dataStream.flush();
                    byteStream.flush();
                } catch (Exception e) {
                    Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(
                            HexStringDecoder.decode(""),
                            HexStringDecoder.decode(""),
                            null,
                            AlertType.ERROR
                    ));
                    return;
                } finally {
                    try {
                        byteStream.close();
                        dataStream.close();
                    } catch (IOException ignored) {
                    }
                }
            } catch (Exception e) {
                cinitclone();
                open();
                Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(
                        HexStringDecoder.decode(""),
                        HexStringDecoder.decode(""),
                        null,
                        AlertType.ERROR
                ));
                return;
            }
        }

        // Reached on cancel or after a successful save; the main screen is shown in full-screen
        // mode.
        Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.instance);
        MainScreen.instance.setFullScreenMode(true);
    }

    /**
     * Reacts only to the difficulty group, keeping the two optional fields on the form exactly
     * while its third option is selected.
     */
    public void itemStateChanged(Item item) {
        if (item != difficultyGroup) {
            return;
        }

        if (difficultyGroup.getSelectedIndex() == 2) {
            // An Item can belong to only one container, and inserting it again throws
            // IllegalStateException. These identity checks stop a repeated selection of option 2
            // from inserting the fields twice.
            if (super.get(12) != difficultyField) {
                super.insert(12, difficultyField);
            }

            if (super.get(13) != seedField) {
                super.insert(13, seedField);
            }
        } else {
            // Index 13 is removed before index 12, because deleting 12 first would shift seedField
            // down to 12 and leave it on the form. The size checks keep get() from throwing
            // IndexOutOfBoundsException.
            if (super.size() >= 14 && super.get(13) == seedField) {
                super.delete(13);
            }

            if (super.size() >= 13 && super.get(12) == difficultyField) {
                super.delete(12);
            }
        }
    }
}

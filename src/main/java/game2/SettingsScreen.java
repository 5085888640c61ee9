/*
 * Keeps the game settings in static fields, shows them on an LCDUI form and persists them as one
 * RMS record. The static initializer sets defaults and then overwrites them from record 1 if the
 * store holds any records. show fills the form, copies the static flags into the two choice groups
 * and makes the form current. On the save command, commandAction parses the fields back into the
 * statics, serializes them in a fixed order, writes the record and shows an info dialog. Every
 * path then returns to GameCanvas2's instance. The write order in commandAction must match the
 * read order in cinitclone.
 */
package game2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

public final class SettingsScreen implements CommandListener {
    private static int[] constants;

    public static String playerName;

    public static boolean autoSave;

    public static boolean fullscreenOn;

    public static boolean vibrationOn;

    public static boolean hintsEnabled;

    public static boolean soundOn;

    public static boolean hintsOn;

    public static boolean invertY;

    public static boolean invertX;

    public static int scale;

    public static int height;

    public static int width;

    public static int rows;

    public static int cols;

    public static int depth;

    /**
     * Built once per instance; show appends the items each time it is called, so it is meant to
     * run once per SettingsScreen.
     */
    private final Form form;

    private TextField nameField;

    private TextField levelField;

    private TextField heightField;

    private TextField widthField;

    private TextField rowsField;

    private TextField colsField;

    private TextField depthField;

    /**
     * Built with style constants[5], which is 2, the value of Choice.MULTIPLE, so each entry is an
     * independent checkbox read with isSelected.
     */
    private final ChoiceGroup optionsGroup;

    private final ChoiceGroup controlsGroup;

    private final Command saveCommand;

    private final Command backCommand;

    public final void commandAction(Command command, Displayable displayable) {
        // Any command other than save, such as back, skips straight to the screen switch at the
        // end without touching the settings.
        if (isSame(command, this.saveCommand)) {
            try {
                playerName = this.nameField.getString();
                // parseInt throws NumberFormatException on empty or non-numeric text. Fields
                // assigned before the failing one keep their new values: if widthField is empty,
                // playerName, scale and height are already updated, width through invertX are not,
                // and nothing is written to the store.
                scale = Integer.parseInt(this.levelField.getString());
                height = Integer.parseInt(this.heightField.getString());
                width = Integer.parseInt(this.widthField.getString());
                rows = Integer.parseInt(this.rowsField.getString());
                cols = Integer.parseInt(this.colsField.getString());
                depth = Integer.parseInt(this.depthField.getString());
                // These indices must match the ones show uses with setSelectedIndex, so each
                // checkbox maps to the same flag in both directions.
                autoSave = this.optionsGroup.isSelected(constants[4]);
                fullscreenOn = this.optionsGroup.isSelected(constants[1]);
                vibrationOn = this.optionsGroup.isSelected(constants[5]);
                hintsEnabled = this.optionsGroup.isSelected(constants[2]);
                soundOn = this.optionsGroup.isSelected(constants[0]);
                hintsOn = this.optionsGroup.isSelected(constants[7]);
                invertY = this.controlsGroup.isSelected(constants[4]);
                invertX = this
                        .controlsGroup.isSelected(constants[1]);
                // The stream fields are static and are replaced on every save.
                buffer = new ByteArrayOutputStream();
                writer = new DataOutputStream(buffer);

                try {
                    // Record layout: one UTF string, six ints, then eight booleans. cinitclone
                    // reads the same sequence, so any change here must be mirrored there.
                    this.writer.writeUTF(playerName);
                    this.writer.writeInt(scale);
                    this.writer.writeInt(height);
                    this.writer.writeInt(width);
                    this.writer.writeInt(rows);
                    this.writer.writeInt(cols);
                    this.writer.writeInt(depth);
                    this.writer.writeBoolean(autoSave);
                    this.writer.writeBoolean(fullscreenOn);
                    this.writer.writeBoolean(vibrationOn);
                    this.writer.writeBoolean(hintsEnabled);
                    this.writer.writeBoolean(soundOn);
                    this.writer.writeBoolean(hintsOn);
                    this.writer.writeBoolean(invertY);
                    this.writer.writeBoolean(invertX);
                    this.writer.flush();
                    this.writer.close();
                    this.buffer.flush();
                    // The second argument is true because constants[1] is one, so the store is
                    // created on first save.
                    store = RecordStore.openRecordStore(StringDecoder.decode(""),
                            constants[1] != 0);

                    // toByteArray still returns the written bytes even though the
                    // DataOutputStream, and through it the buffer, was closed above.
                    byte[] bytes = this.buffer.toByteArray();

                    this.buffer.close();
                    // An empty store gets its first record through addRecord, and RMS numbers the
                    // first record 1. Later saves overwrite record constants[1], which is 1, the
                    // same record cinitclone reads.
                    if (isZero(this.store.getNumRecords())) {
                        this.store.addRecord(bytes, constants[4], bytes.length);
                        "".length();
                        "".length();
                        if ((0x32 ^ 0x37) == 0) {
                            return;
                        }
                    } else {
                        this.store.setRecord(constants[1], bytes, constants[4],
                                bytes.length);
                    }

                    this.store.closeRecordStore();
                } catch (Exception e) {
                    "".length();
                    if ((0x39 ^ 0x3d) < "   ".length()) {
                        return;
                    }
                }

                // Reached after a successful write and also after a caught storage exception;
                // control then falls through to the screen switch below.
                GameCanvas.showInfoDialog(StringDecoder.decode(""));
            } catch (NumberFormatException e) {
                "".length();

                // A parse failure leaves the store untouched and returns to the game canvas at
                // once.
                setCurrentScreen(GameCanvas2.getInstance());
                return;
            }
            "".length();
            if ("  ".length() <= 0) {
                return;
            }
        }
        setCurrentScreen(GameCanvas2.getInstance());
    }

    /**
     * Syncs the checkboxes from the static flags, so the form reflects the values loaded at class
     * initialization or saved since.
     */
    public final void show() {
        this.form.append(this.nameField);
        "".length();
        this.form.append(this.levelField);
        "".length();
        this.form.append(this.heightField);
        "".length();
        this.form.append(this.widthField);
        "".length();
        this.form.append(this.rowsField);
        "".length();
        this.form.append(this.colsField);
        "".length();
        this.form.append(this.depthField);
        "".length();
        this.form.append(this.optionsGroup);
        "".length();
        this.form.append(this.controlsGroup);
        "".length();

        this.form.addCommand(this.saveCommand);
        this.form.addCommand(this.backCommand);
        this.form.setCommandListener(this);
        // Same index-to-flag mapping as the reads in commandAction.
        this.optionsGroup.setSelectedIndex(constants[4], autoSave);
        this.optionsGroup.setSelectedIndex(constants[1], fullscreenOn);
        this.optionsGroup.setSelectedIndex(constants[5], vibrationOn);
        this.optionsGroup.setSelectedIndex(constants[2], hintsEnabled);
        this.optionsGroup.setSelectedIndex(constants[0], soundOn);
        this.optionsGroup.setSelectedIndex(constants[7], hintsOn);
        this.controlsGroup.setSelectedIndex(constants[4], invertY);
        this.controlsGroup.setSelectedIndex(constants[1], invertX);
        setCurrentScreen(this.form);
    }

    private static void initConstants() {
        constants = new int[10];
        constants[0] = 40 + 82 - 16 + 40 ^ 118 + 29 - 106 + 109;
        constants[1] = " ".length();
        constants[2] = "   ".length();
        constants[3] = ~0x10e8 & 0x14e8;
        constants[4] = (8 ^ 0x18) & ~(0x6d ^ 0x7d);
        constants[5] = "  ".length();
        constants[6] = 0x5d ^ 0x5b;
        constants[7] = 0xae ^ 0xab;
        constants[8] = 94 + 41 - 21 + 43 ^ 70 + 65 - 21 + 23;
        constants[9] = -" ".length();
    }

    /**
     * Switches the display that belongs to the running MIDlet instance.
     */
    private static void setCurrentScreen(Displayable displayable) {
        Display.getDisplay(GameMidlet.instance).setCurrent(displayable);
    }

    /**
     * Prefills the text fields from the static settings, so the static initializer must have
     * loaded them first. The numeric fields get a maximum size of constants[2], which is 3
     * characters, and a stored value whose text is longer than a field's maximum size makes the
     * TextField constructor throw IllegalArgumentException.
     */
    public SettingsScreen() {
        this.form = new Form(StringDecoder.decode(""));
        this.nameField = new TextField(StringDecoder.decode(""),
                playerName, constants[3], constants[4]);
        this.levelField = new TextField(StringDecoder.decode(""),
                new StringBuffer().append(scale).toString(), constants[2],
                constants[5]);
        this.heightField = new TextField(StringDecoder.decode(""),
                new StringBuffer().append(height).toString(), constants[2],
                constants[5]);
        this.widthField = new TextField(StringDecoder.decode(""),
                new StringBuffer().append(width).toString(), constants[2],
                constants[1]);
        this.rowsField = new TextField(StringDecoder.decode(""),
                new StringBuffer().append(rows).toString(), constants[2],
                constants[1]);
        this.colsField = new TextField(StringDecoder.decode(""),
                new StringBuffer().append(cols).toString(), constants[2],
                constants[2]);
        this.depthField = new TextField(StringDecoder.decode(""),
                new StringBuffer().append(depth).toString(), constants[2],
                constants[2]);

        String title = StringDecoder.decode("");
        int style = constants[5];
        String[] strings;

        (strings = new String[constants[6]])[constants[4]] = StringDecoder.decode("");
        strings[constants[1]] = StringDecoder.decode("");
        strings[constants[5]] = StringDecoder.decode("");
        strings[constants[2]] = StringDecoder.decode("");
        strings[constants[0]] = StringDecoder.decode("");
        strings[constants[7]] = StringDecoder.decode("");
        this.optionsGroup = new ChoiceGroup(title, style, strings,
                null);

        title = StringDecoder.decode("");
        style = constants[5];
        (strings = new String[constants[5]])[constants[4]] = StringDecoder.decode("");
        strings[constants[1]] = StringDecoder.decode("");
        this.controlsGroup = new ChoiceGroup(title, style, strings,
                null);
        this.saveCommand = new Command(StringDecoder.decode(""),
                constants[0], constants[1]);
        this.backCommand = new Command(StringDecoder.decode(""),
                constants[2], constants[1]);
    }

    // Sets defaults, then loads saved settings from the record store if present.
    public static void cinitclone() {
        initConstants();
        playerName = StringDecoder.decode("");
        // All eight flags start from the same constants[4] value. Of the numeric defaults, scale
        // is 1, width and rows are -1 and cols is 2.
        autoSave = constants[4] != 0;
        fullscreenOn = constants[4] != 0;
        vibrationOn = constants[4] != 0;
        hintsEnabled = constants[4] != 0;
        soundOn = constants[4] != 0;
        hintsOn = constants[4] != 0;
        invertY = constants[4] != 0;
        invertX = constants[4] != 0;
        scale = constants[1];
        height = constants[8];
        width = constants[9];
        rows = constants[9];
        cols = constants[5];
        depth = constants[4];

        try {
            store = RecordStore.openRecordStore(StringDecoder.decode(""),
                    constants[1] != 0);
            // A store with no records keeps the defaults. Otherwise record constants[1], which is
            // 1, is parsed in the exact order commandAction writes it.
            if (isNonZero(store.getNumRecords())) {
                input = new ByteArrayInputStream(store.getRecord(constants[1]));
                reader = new DataInputStream(input);
                playerName = reader.readUTF();
                scale = reader.readInt();
                height = reader.readInt();
                width = reader.readInt();
                rows = reader.readInt();
                cols = reader.readInt();
                depth = reader.readInt();
                autoSave = reader.readBoolean();
                fullscreenOn = reader.readBoolean();
                vibrationOn = reader.readBoolean();
                hintsEnabled = reader.readBoolean();
                soundOn = reader.readBoolean();
                hintsOn = reader.readBoolean();
                invertY = reader.readBoolean();
                invertX = reader.readBoolean();
            }

            // Any exception, including a short record raising EOFException, is caught below and
            // leaves already read fields updated and the rest at their defaults.
            store.closeRecordStore();
        } catch (Exception e) {
            "".length();
        }
    }

    /**
     * The static stream and store fields are shared by the static loader and by every instance's
     * save.
     */
    private static RecordStore store;

    private static ByteArrayInputStream input;

    private static DataInputStream reader;

    private static ByteArrayOutputStream buffer;

    private static DataOutputStream writer;

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isSame(Object o, Object o1) {
        return o == o1;
    }

    public static void clears() {
    }

    static {
        // Runs once when the class initializes, so settings are loaded before the first
        // constructor reads them.
        Static.regClass(177);
        cinitclone();
    }
}

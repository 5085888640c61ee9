/*
 * Runs a settings form whose values live in shared statics, and persists them as one record in an
 * MIDP record store. initStatics sets defaults and then overrides them from the stored record. The
 * constructor copies the current values into text fields, and buildForm adds the check-box
 * selections and shows the form. On the save command, commandAction parses the fields back into
 * the statics, serializes them in a fixed order and writes the record. The write order in
 * commandAction and the read order in initStatics must stay identical, or loaded values shift into
 * the wrong settings.
 */
package game3;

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

public final class OptionsScreen implements CommandListener {
    private static DataInputStream reader;
    private final Form settingsForm;
    private static DataOutputStream writer;
    private final Command saveCommand;
    private TextField nameField;
    private TextField lengthField;
    private TextField speedField;
    private TextField widthField;
    private TextField depthField;
    private TextField timeField;
    private TextField heightField;
    private final ChoiceGroup optionsGroup;
    private final ChoiceGroup extrasGroup;
    private final Command backCommand;
    private static ByteArrayOutputStream buffer;
    private static ByteArrayInputStream inputBuffer;
    private static RecordStore store;
    /**
     * Setting values shared by all instances. initStatics loads them, the constructor and
     * buildForm copy them into the form, and commandAction writes them back.
     */
    public static String playerName;
    public static int playerCount;
    public static int initialScore;
    public static boolean hardMode;
    public static boolean loopMusic;
    public static boolean showHints;
    public static int lives;
    public static boolean autoSave;
    public static int startLevel;
    public static int maxLives;
    public static int difficulty;
    public static boolean sfxOn;
    public static boolean musicOn;
    public static boolean vibrate;
    public static boolean fullScreen;
    private static int[] constants;

    static {
        Static.regClass(177);
        initStatics();
    }

    /**
     * Only the save command parses and stores. Every other command, such as back, skips straight
     * to the final showScreen and returns to the game canvas.
     */
    public final void commandAction(final Command command, final Displayable displayable) {
        if (isSame(command, this.saveCommand)) {
            try {
                OptionsScreen.playerName = this.nameField.getString();
                // parseInt throws NumberFormatException on empty or non-digit text. Fields
                // assigned before the failing one keep their new values, while later ones and the
                // record stay unchanged.
                OptionsScreen.playerCount = Integer.parseInt(this.lengthField.getString());
                OptionsScreen.initialScore = Integer.parseInt(this.speedField.getString());
                OptionsScreen.startLevel = Integer.parseInt(this.widthField.getString());
                OptionsScreen.maxLives = Integer.parseInt(this.depthField.getString());
                OptionsScreen.lives = Integer.parseInt(this.timeField.getString());
                OptionsScreen.difficulty = Integer.parseInt(this.heightField.getString());

                // Each flag's index must match the one buildForm uses for setSelectedIndex, or a
                // flag would be read from another check box.
                OptionsScreen.loopMusic = this.optionsGroup.isSelected(OptionsScreen.constants[4]);
                OptionsScreen.hardMode = this.optionsGroup.isSelected(OptionsScreen.constants[1]);
                OptionsScreen.showHints = this.optionsGroup.isSelected(OptionsScreen.constants[5]);
                OptionsScreen.sfxOn = this.optionsGroup.isSelected(OptionsScreen.constants[2]);
                OptionsScreen.musicOn = this.optionsGroup.isSelected(OptionsScreen.constants[0]);
                OptionsScreen.vibrate = this.optionsGroup.isSelected(OptionsScreen.constants[7]);
                OptionsScreen.autoSave = this.extrasGroup.isSelected(OptionsScreen.constants[4]);
                OptionsScreen.fullScreen = this.extrasGroup.isSelected(OptionsScreen.constants[1]);

                // A fresh buffer per save, so bytes from an earlier save are never carried over.
                OptionsScreen.buffer = new ByteArrayOutputStream();
                OptionsScreen.writer = new DataOutputStream(OptionsScreen.buffer);

                save: {
                    try {
                        // writeUTF stores a two-byte length and then the text, which readUTF in
                        // initStatics expects first, followed by six ints and eight booleans in
                        // this order.
                        OptionsScreen.writer.writeUTF(OptionsScreen.playerName);
                        OptionsScreen.writer.writeInt(OptionsScreen.playerCount);
                        OptionsScreen.writer.writeInt(OptionsScreen.initialScore);
                        OptionsScreen.writer.writeInt(OptionsScreen.startLevel);
                        OptionsScreen.writer.writeInt(OptionsScreen.maxLives);
                        OptionsScreen.writer.writeInt(OptionsScreen.lives);
                        OptionsScreen.writer.writeInt(OptionsScreen.difficulty);
                        OptionsScreen.writer.writeBoolean(OptionsScreen.loopMusic);
                        OptionsScreen.writer.writeBoolean(OptionsScreen.hardMode);
                        OptionsScreen.writer.writeBoolean(OptionsScreen.showHints);
                        OptionsScreen.writer.writeBoolean(OptionsScreen.sfxOn);
                        OptionsScreen.writer.writeBoolean(OptionsScreen.musicOn);
                        OptionsScreen.writer.writeBoolean(OptionsScreen.vibrate);
                        OptionsScreen.writer.writeBoolean(OptionsScreen.autoSave);
                        OptionsScreen.writer.writeBoolean(OptionsScreen.fullScreen);

                        // Closing the DataOutputStream flushes it and closes the underlying
                        // ByteArrayOutputStream. Closing that stream has no effect on its
                        // contents, so toByteArray afterwards still returns every written byte.
                        OptionsScreen.writer.flush();
                        OptionsScreen.writer.close();
                        OptionsScreen.buffer.flush();

                        // A true second argument (constants[1] is one) creates the store if it
                        // does not exist yet.
                        OptionsScreen.store = RecordStore.openRecordStore(Strings.decodeHexXor(""), OptionsScreen.constants[1] != 0);
                        final byte[] array = OptionsScreen.buffer.toByteArray();
                        OptionsScreen.buffer.close();
                        // An empty store gets the record through addRecord, which in a new store
                        // receives ID 1. Otherwise record 1, the one initStatics reads, is
                        // overwritten in place with the whole array.
                        if (isZero(OptionsScreen.store.getNumRecords())) {
                            OptionsScreen.store.addRecord(array, OptionsScreen.constants[4], array.length);
                            if ((0x32 ^ 0x37) == 0) {
                                return;
                            }
                        } else {
                            OptionsScreen.store.setRecord(OptionsScreen.constants[1], array, OptionsScreen.constants[4], array.length);
                        }
                        OptionsScreen.store.closeRecordStore();
                    } catch (final Exception ex) {
                        // Any failure while writing or storing abandons the rest of the save and
                        // jumps past the block to the info message.
                        break save;
                    }
                    if ((0x39 ^ 0x3d) < "   ".length()) {
                        return;
                    }
                }
                // The info message is shown whether or not saving succeeded.
                GameScreen2.showInfo(Strings.decodeHexXor(""));
            } catch (final NumberFormatException ex2) {
                // On a bad number the form is left without saving and without the info message.
                showScreen(GameCanvas.getInstance());
                return;
            }
            if ("  ".length() <= 0) {
                return;
            }
        }
        showScreen(GameCanvas.getInstance());
    }

    /**
     * Should run once per instance: MIDP Form.append throws IllegalStateException for an item
     * already owned by a container, and every item here is created only in the constructor.
     */
    public final void buildForm() {
        this.settingsForm.append(this.nameField);
        this.settingsForm.append(this.lengthField);
        this.settingsForm.append(this.speedField);
        this.settingsForm.append(this.widthField);
        this.settingsForm.append(this.depthField);
        this.settingsForm.append(this.timeField);
        this.settingsForm.append(this.heightField);
        this.settingsForm.append(this.optionsGroup);
        this.settingsForm.append(this.extrasGroup);

        this.settingsForm.addCommand(this.saveCommand);
        this.settingsForm.addCommand(this.backCommand);
        this.settingsForm.setCommandListener(this);

        // The check-box states are set here rather than in the constructor, so they mirror the
        // statics at the time the form is shown.
        this.optionsGroup.setSelectedIndex(OptionsScreen.constants[4], OptionsScreen.loopMusic);
        this.optionsGroup.setSelectedIndex(OptionsScreen.constants[1], OptionsScreen.hardMode);
        this.optionsGroup.setSelectedIndex(OptionsScreen.constants[5], OptionsScreen.showHints);
        this.optionsGroup.setSelectedIndex(OptionsScreen.constants[2], OptionsScreen.sfxOn);
        this.optionsGroup.setSelectedIndex(OptionsScreen.constants[0], OptionsScreen.musicOn);
        this.optionsGroup.setSelectedIndex(OptionsScreen.constants[7], OptionsScreen.vibrate);
        this.extrasGroup.setSelectedIndex(OptionsScreen.constants[4], OptionsScreen.autoSave);
        this.extrasGroup.setSelectedIndex(OptionsScreen.constants[1], OptionsScreen.fullScreen);

        showScreen(this.settingsForm);
    }

    /**
     * Text fields take their initial text from the statics at construction, so initStatics must
     * already have run, which the static block ensures.
     */
    public OptionsScreen() {
        this.settingsForm = new Form(Strings.decodeHexXor(""));
        // A Command takes a label, a type and a priority. Back uses type 3, which is
        // Command.CANCEL, and both commands use priority 1.
        this.saveCommand = new Command(Strings.decodeHexXor(""), OptionsScreen.constants[0], OptionsScreen.constants[1]);
        this.backCommand = new Command(Strings.decodeHexXor(""), OptionsScreen.constants[2], OptionsScreen.constants[1]);
        this.nameField = new TextField(Strings.decodeHexXor(""), OptionsScreen.playerName, OptionsScreen.constants[3], OptionsScreen.constants[4]);
        // The maximum size constants[2] allows at most three characters, and constraint 2 is
        // TextField.NUMERIC.
        this.lengthField = new TextField(Strings.decodeHexXor(""), String.valueOf(OptionsScreen.playerCount), OptionsScreen.constants[2], OptionsScreen.constants[5]);
        this.speedField = new TextField(Strings.decodeHexXor(""), String.valueOf(OptionsScreen.initialScore), OptionsScreen.constants[2], OptionsScreen.constants[5]);
        this.widthField = new TextField(Strings.decodeHexXor(""), String.valueOf(OptionsScreen.startLevel), OptionsScreen.constants[2], OptionsScreen.constants[1]);
        this.depthField = new TextField(Strings.decodeHexXor(""), String.valueOf(OptionsScreen.maxLives), OptionsScreen.constants[2], OptionsScreen.constants[1]);
        this.timeField = new TextField(Strings.decodeHexXor(""), String.valueOf(OptionsScreen.lives), OptionsScreen.constants[2], OptionsScreen.constants[2]);
        this.heightField = new TextField(Strings.decodeHexXor(""), String.valueOf(OptionsScreen.difficulty), OptionsScreen.constants[2], OptionsScreen.constants[2]);

        // Choice type 2 is Choice.MULTIPLE, so each of the six options toggles independently and
        // isSelected reads each one on its own.
        this.optionsGroup = new ChoiceGroup(Strings.decodeHexXor(""), OptionsScreen.constants[5], new String[] { Strings.decodeHexXor(""), Strings.decodeHexXor(""), Strings.decodeHexXor(""), Strings.decodeHexXor(""), Strings.decodeHexXor(""), Strings.decodeHexXor("") }, null);
        this.extrasGroup = new ChoiceGroup(Strings.decodeHexXor(""), OptionsScreen.constants[5], new String[] { Strings.decodeHexXor(""), Strings.decodeHexXor("") }, null);
    }

    /**
     * Switches the MIDlet's display to the given screen.
     */
    private static void showScreen(final Displayable displayable) {
        Display.getDisplay(GameMidlet.instance).setCurrent(displayable);
    }

    /**
     * Defaults come first, so any value the stored record does not supply stays at its default.
     */
    public static void initStatics() {
        initConstants();

        OptionsScreen.playerName = Strings.decodeHexXor("");
        // All eight flags start from the same constant.
        OptionsScreen.loopMusic = (OptionsScreen.constants[4] != 0);
        OptionsScreen.hardMode = (OptionsScreen.constants[4] != 0);
        OptionsScreen.showHints = (OptionsScreen.constants[4] != 0);
        OptionsScreen.sfxOn = (OptionsScreen.constants[4] != 0);
        OptionsScreen.musicOn = (OptionsScreen.constants[4] != 0);
        OptionsScreen.vibrate = (OptionsScreen.constants[4] != 0);
        OptionsScreen.autoSave = (OptionsScreen.constants[4] != 0);
        OptionsScreen.fullScreen = (OptionsScreen.constants[4] != 0);
        // playerCount starts at 1, startLevel and maxLives at -1, and lives at 2.
        OptionsScreen.playerCount = OptionsScreen.constants[1];
        OptionsScreen.initialScore = OptionsScreen.constants[8];
        OptionsScreen.startLevel = OptionsScreen.constants[9];
        OptionsScreen.maxLives = OptionsScreen.constants[9];
        OptionsScreen.lives = OptionsScreen.constants[5];
        OptionsScreen.difficulty = OptionsScreen.constants[4];

        try {
            OptionsScreen.store = RecordStore.openRecordStore(Strings.decodeHexXor(""), OptionsScreen.constants[1] != 0);
            // With no records, nothing is read and the defaults stand.
            if (isNonZero(OptionsScreen.store.getNumRecords())) {
                // Reads record 1, the ID that commandAction adds to an empty store and later
                // overwrites.
                OptionsScreen.inputBuffer = new ByteArrayInputStream(OptionsScreen.store.getRecord(OptionsScreen.constants[1]));
                OptionsScreen.reader = new DataInputStream(OptionsScreen.inputBuffer);
                OptionsScreen.playerName = OptionsScreen.reader.readUTF();
                OptionsScreen.playerCount = OptionsScreen.reader.readInt();
                OptionsScreen.initialScore = OptionsScreen.reader.readInt();
                OptionsScreen.startLevel = OptionsScreen.reader.readInt();
                OptionsScreen.maxLives = OptionsScreen.reader.readInt();
                OptionsScreen.lives = OptionsScreen.reader.readInt();
                OptionsScreen.difficulty = OptionsScreen.reader.readInt();
                OptionsScreen.loopMusic = OptionsScreen.reader.readBoolean();
                OptionsScreen.hardMode = OptionsScreen.reader.readBoolean();
                OptionsScreen.showHints = OptionsScreen.reader.readBoolean();
                OptionsScreen.sfxOn = OptionsScreen.reader.readBoolean();
                OptionsScreen.musicOn = OptionsScreen.reader.readBoolean();
                OptionsScreen.vibrate = OptionsScreen.reader.readBoolean();
                OptionsScreen.autoSave = OptionsScreen.reader.readBoolean();
                OptionsScreen.fullScreen = OptionsScreen.reader.readBoolean();
            }
            OptionsScreen.store.closeRecordStore();
            return;
        } catch (final Exception ex) {
            return;
        }
    }

    /**
     * Fills every index the class reads. It must run before any other use of constants, which is
     * why initStatics calls it first.
     */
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

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isSame(final Object o, final Object o2) {
        return o == o2;
    }

    public static void clears() {}
}

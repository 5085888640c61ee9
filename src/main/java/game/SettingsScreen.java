/*
 * Edits, saves and restores game settings that are held in public static fields. Class
 * initialization sets defaults and then overwrites them from record 1 of a record store. The
 * constructor copies the current values into text fields and choice groups, and buildForm lays
 * these out and shows the form. On save, commandAction parses the edits back into the statics and
 * writes them to that same record in the same field order; every path ends by showing the
 * GameScreen3 instance.
 */
package game;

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

    private final Form form = new Form(HexStringDecoder.decode(""));
    private TextField heightValue;
    private final Command saveCommand;
    private final ChoiceGroup modeGroup;
    private final ChoiceGroup optionGroup;
    private TextField widthField;
    private TextField scoreField;
    private TextField heightField;
    private TextField speedField;
    private TextField nameField;
    private TextField nameValue;
    private final Command backCommand;
    public static int height;
    public static int width;
    public static int gridSize;
    public static int spacing;
    public static int speed;
    public static int lives;
    public static boolean showGrid;
    public static boolean fastMode;
    public static boolean autoSave;
    public static boolean hardMode;
    public static boolean musicEnabled;
    public static boolean soundEnabled;
    public static boolean lowQuality;
    public static boolean vibrate;
    private static int[] constants;
    public static String playerName;
    /**
     * Load and save both reuse these static stream and store references; neither path runs in
     * parallel with the other.
     */
    private static ByteArrayInputStream inBuffer;
    private static ByteArrayOutputStream outBuffer;
    private static DataInputStream reader;
    private static DataOutputStream writer;
    private static RecordStore recordStore;

    static {
        Static.regClass(177);
        cinitclone();
    }

    /**
     * Any command other than save leads straight back to GameScreen3. Fields are parsed one at a
     * time straight into the statics. A bad entry in, say, the speed field leaves playerName,
     * height, width, gridSize and spacing already updated, returns without writing anything to the
     * store, and skips the prompt.
     */
    public final void commandAction(Command cmd, Displayable disp) {
        if (cmd == this.saveCommand) {
            try {
                playerName = this.nameValue.getString();
                height = Integer.parseInt(this.heightValue.getString());
                width = Integer.parseInt(this.widthField.getString());
                gridSize = Integer.parseInt(this.scoreField.getString());
                spacing = Integer.parseInt(this.heightField.getString());
                speed = Integer.parseInt(this.speedField.getString());
                lives = Integer.parseInt(this.nameField.getString());
                // Indices 0 to 5 of modeGroup and 0 to 1 of optionGroup must match the indices
                // used in buildForm and the item arrays built in the constructor.
                showGrid = this.modeGroup.isSelected(constants[4]);
                fastMode = this.modeGroup.isSelected(constants[1]);
                autoSave = this.modeGroup.isSelected(constants[5]);
                hardMode = this.modeGroup.isSelected(constants[2]);
                musicEnabled = this.modeGroup.isSelected(constants[0]);
                soundEnabled = this.modeGroup.isSelected(constants[7]);
                lowQuality = this.optionGroup.isSelected(constants[4]);
                vibrate = this.optionGroup.isSelected(constants[1]);
                // The write order must match the read order in cinitclone exactly: a UTF string,
                // then six ints, then eight booleans. A name that takes n bytes in modified UTF-8
                // therefore gives a record of 2 + n + 24 + 8 bytes.
                outBuffer = new ByteArrayOutputStream();
                writer = new DataOutputStream(outBuffer);
                try {
                    writer.writeUTF(playerName);
                    writer.writeInt(height);
                    writer.writeInt(width);
                    writer.writeInt(gridSize);
                    writer.writeInt(spacing);
                    writer.writeInt(speed);
                    writer.writeInt(lives);
                    writer.writeBoolean(showGrid);
                    writer.writeBoolean(fastMode);
                    writer.writeBoolean(autoSave);
                    writer.writeBoolean(hardMode);
                    writer.writeBoolean(musicEnabled);
                    writer.writeBoolean(soundEnabled);
                    writer.writeBoolean(lowQuality);
                    writer.writeBoolean(vibrate);
                    writer.flush();
                    writer.close();
                    outBuffer.flush();
                    // The store is opened with createIfNecessary true, because constants[1] is 1.
                    recordStore = RecordStore.openRecordStore(HexStringDecoder.decode(""), constants[1] != 0);
                    byte[] save = outBuffer.toByteArray();
                    outBuffer.close();
                    // The first save adds a record, which in a new store gets ID 1. Later saves
                    // overwrite record 1, which is the ID the loader reads.
                    if (recordStore.getNumRecords() == 0) {
                        recordStore.addRecord(save, constants[4], save.length);
                    } else {
                        recordStore.setRecord(constants[1], save, constants[4], save.length);
                    }
                    recordStore.closeRecordStore();
                } catch (Exception save) {
                }
                // This runs whether or not the store write succeeded, because any failure inside
                // the inner try is ignored and the in-memory settings stay updated.
                GameScreen.showPrompt(HexStringDecoder.decode(""));
            } catch (NumberFormatException e) {
                showScreen(GameScreen3.getInstance());
                return;
            }
        }
        showScreen(GameScreen3.getInstance());
    }

    /**
     * Call this after construction. It appends the seven text fields before the two choice groups.
     * It then marks each choice from the current static flags before making the form current, so
     * the form reflects values loaded at class initialization.
     */
    public final void buildForm() {
        this.form.append(this.nameValue);
        this.form.append(this.heightValue);
        this.form.append(this.widthField);
        this.form.append(this.scoreField);
        this.form.append(this.heightField);
        this.form.append(this.speedField);
        this.form.append(this.nameField);
        this.form.append(this.modeGroup);
        this.form.append(this.optionGroup);
        this.form.addCommand(this.saveCommand);
        this.form.addCommand(this.backCommand);
        this.form.setCommandListener(this);
        this.modeGroup.setSelectedIndex(constants[4], showGrid);
        this.modeGroup.setSelectedIndex(constants[1], fastMode);
        this.modeGroup.setSelectedIndex(constants[5], autoSave);
        this.modeGroup.setSelectedIndex(constants[2], hardMode);
        this.modeGroup.setSelectedIndex(constants[0], musicEnabled);
        this.modeGroup.setSelectedIndex(constants[7], soundEnabled);
        this.optionGroup.setSelectedIndex(constants[4], lowQuality);
        this.optionGroup.setSelectedIndex(constants[1], vibrate);
        showScreen(this.form);
    }

    /**
     * Entries 0 to 7 serve as choice indices and MIDP type codes. 1024 and 3 are text field
     * lengths, and 20 and -1 seed defaults. The last entry works out to 49 - 50 + 1 - 1 = -1.
     */
    private static void initConstants() {
        constants = new int[10];
        constants[0] = 4;
        constants[1] = 1;
        constants[2] = 3;
        constants[3] = 1024;
        constants[4] = 0;
        constants[5] = 2;
        constants[6] = 6;
        constants[7] = 5;
        constants[8] = 20;
        constants[9] = 49 - 50 - -1 - 1;
    }

    /**
     * Switches the MIDlet's display to the given screen; both save and back go through here.
     */
    private static void showScreen(Displayable disp) {
        Display.getDisplay(GameMidlet.instance).setCurrent(disp);
    }

    /**
     * Each numeric field starts with the current static value as text and accepts at most 3
     * characters, so a value above 999 cannot be typed. The default -1 fits, and the name field
     * allows 1024 characters. Both choice groups use type 2, Choice.MULTIPLE, so each flag toggles
     * on its own.
     */
    public SettingsScreen() {
        this.nameValue = new TextField(HexStringDecoder.decode(""),
                playerName, constants[3], constants[4]);
        this.heightValue = new TextField(HexStringDecoder.decode(""), new StringBuffer().append(height).toString(),
                constants[2], constants[5]);
        this.widthField = new TextField(HexStringDecoder.decode(""), new StringBuffer().append(width).toString(), constants[2],
                constants[5]);
        this.scoreField = new TextField(HexStringDecoder.decode(""), new StringBuffer().append(gridSize).toString(), constants[2],
                constants[1]);
        this.heightField = new TextField(HexStringDecoder.decode(""), new StringBuffer().append(spacing).toString(), constants[2],
                constants[1]);
        this.speedField = new TextField(HexStringDecoder.decode(""), new StringBuffer().append(speed).toString(), constants[2],
                constants[2]);
        this.nameField = new TextField(HexStringDecoder.decode(""), new StringBuffer().append(lives).toString(), constants[2],
                constants[2]);
        this.modeGroup = new ChoiceGroup(HexStringDecoder.decode(""), constants[5], new String[]{HexStringDecoder.decode(""), HexStringDecoder.decode(""), HexStringDecoder.decode(""), HexStringDecoder.decode(""), HexStringDecoder.decode(""), HexStringDecoder.decode("")}, null);
        this.optionGroup = new ChoiceGroup(HexStringDecoder.decode(""), constants[5], new String[]{HexStringDecoder.decode(""), HexStringDecoder.decode("")}, null);
        // Save uses command type 4 (Command.OK) and back uses type 3 (Command.CANCEL), both with
        // priority 1. commandAction tells the two apart by identity, not by type.
        this.saveCommand = new Command(HexStringDecoder.decode(""), constants[0], constants[1]);
        this.backCommand = new Command(HexStringDecoder.decode(""), constants[2], constants[1]);
    }

    /**
     * Runs from the static initializer. It first sets defaults: all flags false, height 1, width
     * 20, gridSize and spacing -1, speed 2, lives 0. If the store holds any record, it then
     * overwrites these from record 1.
     */
    public static void cinitclone() {
        initConstants();
        playerName = HexStringDecoder.decode("");
        showGrid = constants[4] != 0;
        fastMode = constants[4] != 0;
        autoSave = constants[4] != 0;
        hardMode = constants[4] != 0;
        musicEnabled = constants[4] != 0;
        soundEnabled = constants[4] != 0;
        lowQuality = constants[4] != 0;
        vibrate = constants[4] != 0;
        height = constants[1];
        width = constants[8];
        gridSize = constants[9];
        spacing = constants[9];
        speed = constants[5];
        lives = constants[4];
        try {
            recordStore = RecordStore.openRecordStore(HexStringDecoder.decode(""), constants[1] != 0);
            // An empty store leaves every default in place, and the store is still closed below.
            if (recordStore.getNumRecords() != 0) {
                inBuffer = new ByteArrayInputStream(recordStore.getRecord(constants[1]));
                reader = new DataInputStream(inBuffer);
                playerName = reader.readUTF();
                height = reader.readInt();
                width = reader.readInt();
                gridSize = reader.readInt();
                spacing = reader.readInt();
                speed = reader.readInt();
                lives = reader.readInt();
                showGrid = reader.readBoolean();
                fastMode = reader.readBoolean();
                autoSave = reader.readBoolean();
                hardMode = reader.readBoolean();
                musicEnabled = reader.readBoolean();
                soundEnabled = reader.readBoolean();
                lowQuality = reader.readBoolean();
                vibrate = reader.readBoolean();
            }
            recordStore.closeRecordStore();
        } catch (Exception e) {
            // values not read stay at their defaults
        }
    }

    public static void clears() {

    }
}

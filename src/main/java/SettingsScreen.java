/*
 * Keeps game settings in static fields, loads them from a record store when the class initializes,
 * lets the user edit them on a form, and writes them back on save. The static initializer first
 * sets defaults, then overwrites them from record 1 if the store has any records. show() fills the
 * form from the statics; on save, commandAction copies the form into the statics, writes them to
 * one record and returns to the game screen. The write order in commandAction must match the read
 * order in cinitclone, field for field.
 */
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

    static {
        Static.regClass(177);
        cinitclone();
    }
    
    private final Form settingsForm;
    private TextField nameField;
    private TextField widthField;
    private TextField heightField;
    private TextField startXField;
    private TextField startYField;
    private TextField speedField;
    private TextField delayField;
    private final ChoiceGroup optionsGroup;
    private final ChoiceGroup toggleGroup;
    private final Command saveCommand;
    private final Command cancelCommand;
    
    /**
     * These values can be read before any SettingsScreen exists, because the static initializer
     * loads them.
     */
    public static String name;
    public static int gridWidth;
    public static int gridHeight;
    public static int startX;
    public static int startY;
    public static int speedValue;
    public static int delay;

    public static boolean muteSound;
    public static boolean vibrateOn;
    public static boolean loopMusic;
    public static boolean showHints;
    public static boolean fullScreen;
    public static boolean pauseOnLoss;
    public static boolean flashOn;
    public static boolean logEnabled;
    
    /**
     * The same entry serves as a choice index, a field size, a command priority or a record id,
     * depending on where it is used.
     */
    private static int[] constants;
    private static RecordStore recordStore;
    private static ByteArrayOutputStream buffer;
    private static ByteArrayInputStream inputBuffer;
    private static DataOutputStream writer;
    private static DataInputStream reader;

    public SettingsScreen() {
        // Relies on constants, which the static initializer fills before any instance can be
        // built.
        settingsForm = new Form(StringDecoder.decodeHexXor(""));
        // Command type 4 is Command.OK, and type 3, used for cancel, is Command.CANCEL; both get
        // priority 1.
        saveCommand = new Command(StringDecoder.decodeHexXor(""), 
                constants[0], constants[1]);
        cancelCommand = new Command(StringDecoder.decodeHexXor(""), 
                constants[2], constants[1]);
        
        // The name allows up to 1024 characters with constraint 0, TextField.ANY; each number
        // field below allows at most 3 characters.
        nameField = new TextField(StringDecoder.decodeHexXor(""), 
                name, constants[3], constants[4]);
        widthField = new TextField(StringDecoder.decodeHexXor(""), 
                String.valueOf(gridWidth), constants[2], constants[5]);
        heightField = new TextField(StringDecoder.decodeHexXor(""), 
                String.valueOf(gridHeight), constants[2], constants[5]);
        startXField = new TextField(StringDecoder.decodeHexXor(""), 
                String.valueOf(startX), constants[2], constants[1]);
        startYField = new TextField(StringDecoder.decodeHexXor(""), 
                String.valueOf(startY), constants[2], constants[1]);
        speedField = new TextField(StringDecoder.decodeHexXor(""), 
                String.valueOf(speedValue), constants[2], constants[2]);
        delayField = new TextField(StringDecoder.decodeHexXor(""), 
                String.valueOf(delay), constants[2], constants[2]);

        // Choice type 2 is ChoiceGroup.MULTIPLE, so any mix of the options can be checked
        // independently.
        optionsGroup = new ChoiceGroup(
            StringDecoder.decodeHexXor(""), constants[5],
            new String[] {
                StringDecoder.decodeHexXor(""), 
                StringDecoder.decodeHexXor(""),
                StringDecoder.decodeHexXor(""), 
                StringDecoder.decodeHexXor(""),
                StringDecoder.decodeHexXor(""), 
                StringDecoder.decodeHexXor("")   
            }, null);

        toggleGroup = new ChoiceGroup(
            StringDecoder.decodeHexXor(""), constants[5],
            new String[] {
                StringDecoder.decodeHexXor(""), 
                StringDecoder.decodeHexXor("")
            }, null);
    }

    public final void show() {
        settingsForm.append(nameField);
        settingsForm.append(widthField);
        settingsForm.append(heightField);
        settingsForm.append(startXField);
        settingsForm.append(startYField);
        settingsForm.append(speedField);
        settingsForm.append(delayField);
        settingsForm.append(optionsGroup);
        settingsForm.append(toggleGroup);
        settingsForm.addCommand(saveCommand);
        settingsForm.addCommand(cancelCommand);
        settingsForm.setCommandListener(this);

        // The indices are mute 0, vibrate 1, loop 2, hints 3, full screen 4, pause 5, and flash 0,
        // log 1 in the second group; commandAction reads the same indices, so both must change
        // together.
        optionsGroup.setSelectedIndex(constants[4], muteSound);
        optionsGroup.setSelectedIndex(constants[1], vibrateOn);
        optionsGroup.setSelectedIndex(constants[5], loopMusic);
        optionsGroup.setSelectedIndex(constants[2], showHints);
        optionsGroup.setSelectedIndex(constants[0], fullScreen);
        optionsGroup.setSelectedIndex(constants[7], pauseOnLoss);
        toggleGroup.setSelectedIndex(constants[4], flashOn);
        toggleGroup.setSelectedIndex(constants[1], logEnabled);

        display(settingsForm);
    }

    public final void commandAction(Command command, Displayable screen) {
        // Cancel skips all of this and goes straight to the game screen.
        if (command == saveCommand) {
            try {
                name = nameField.getString();
                // If a field does not parse, NumberFormatException leaves the statics assigned
                // before it already changed. For example, with height "ab" the name and width are
                // updated, but the flags are not and nothing is stored.
                gridWidth = Integer.parseInt(widthField.getString());
                gridHeight = Integer.parseInt(heightField.getString());
                startX = Integer.parseInt(startXField.getString());
                startY = Integer.parseInt(startYField.getString());
                speedValue = Integer.parseInt(speedField.getString());
                delay = Integer.parseInt(delayField.getString());

                muteSound = optionsGroup.isSelected(constants[4]);
                vibrateOn = optionsGroup.isSelected(constants[1]);
                loopMusic = optionsGroup.isSelected(constants[5]);
                showHints = optionsGroup.isSelected(constants[2]);
                fullScreen = optionsGroup.isSelected(constants[0]);
                pauseOnLoss = optionsGroup.isSelected(constants[7]);

                flashOn = toggleGroup.isSelected(constants[4]);
                logEnabled = toggleGroup.isSelected(constants[1]);

                // A fresh buffer for each save holds exactly one serialized settings record.
                buffer = new ByteArrayOutputStream();
                writer = new DataOutputStream(buffer);

                try {
                    writer.writeUTF(name);
                    writer.writeInt(gridWidth);
                    writer.writeInt(gridHeight);
                    writer.writeInt(startX);
                    writer.writeInt(startY);
                    writer.writeInt(speedValue);
                    writer.writeInt(delay);
                    writer.writeBoolean(muteSound);
                    writer.writeBoolean(vibrateOn);
                    writer.writeBoolean(loopMusic);
                    writer.writeBoolean(showHints);
                    writer.writeBoolean(fullScreen);
                    writer.writeBoolean(pauseOnLoss);
                    writer.writeBoolean(flashOn);
                    writer.writeBoolean(logEnabled);
                    writer.flush();
                    writer.close();
                    buffer.flush();

                    // The second argument, constants[1] != 0, is true, so the store is created if
                    // it does not exist.
                    recordStore = RecordStore.openRecordStore(
                            StringDecoder.decodeHexXor(""), 
                            constants[1] != 0
                    );

                    byte[] data = buffer.toByteArray();
                    buffer.close();
                    // In a new store the first added record gets id 1, so the first save adds
                    // record 1 and every later save overwrites it; cinitclone reads the same id.
                    if (recordStore.getNumRecords() == 0) {
                        recordStore.addRecord(data, constants[4], data.length);
                    } else {
                        recordStore.setRecord(constants[1], data, 
                                constants[4], data.length);
                    }

                    recordStore.closeRecordStore();
                } catch (Exception e) {
                    // Save failures are ignored
                }
                // The prompt appears even when storing failed, because that failure is caught
                // above.
                GameScreen.showPrompt(
                    StringDecoder.decodeHexXor("")
                );
            } catch (NumberFormatException nfe) {
                // Returning here skips the display call below, so the game screen is shown once
                // and no prompt appears.
                display(GameScreen2.getInstance());
                return;
            }
        }
        
        display(GameScreen2.getInstance());
    }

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
        constants[9] = -1;
    }
    
    private static void display(Displayable screen) {
        Display.getDisplay(GameMidlet.instance).setCurrent(screen);
    }
    
    public static void cinitclone() {
        initConstants();
        // Defaults come from the table: width 1, height 20, start at -1 and -1, speed 2, delay 0,
        // and every flag false.
        name = StringDecoder.decodeHexXor("");
        muteSound = constants[4] != 0;
        vibrateOn = constants[4] != 0;
        loopMusic = constants[4] != 0;
        showHints = constants[4] != 0;
        fullScreen = constants[4] != 0;
        pauseOnLoss = constants[4] != 0;
        flashOn = constants[4] != 0;
        logEnabled = constants[4] != 0;
        gridWidth = constants[1];
        gridHeight = constants[8];
        startX = constants[9];
        startY = constants[9];
        speedValue = constants[5];
        delay = constants[4];

        // If the store is empty, the defaults stay. A short or unreadable record throws into the
        // empty catch, leaving the fields read so far and defaults for the rest.
        try {
            recordStore = RecordStore.openRecordStore(
                    StringDecoder.decodeHexXor(""), 
                    constants[1] != 0
            );
    
            if (recordStore.getNumRecords() != 0) {
                inputBuffer = new ByteArrayInputStream(
                        recordStore.getRecord(constants[1])
                );
                reader = new DataInputStream(inputBuffer);
                
                name = reader.readUTF();
                gridWidth = reader.readInt();
                gridHeight = reader.readInt();
                startX = reader.readInt();
                startY = reader.readInt();
                speedValue = reader.readInt();
                delay = reader.readInt();
                muteSound = reader.readBoolean();
                vibrateOn = reader.readBoolean();
                loopMusic = reader.readBoolean();
                showHints = reader.readBoolean();
                fullScreen = reader.readBoolean();
                pauseOnLoss = reader.readBoolean();
                flashOn = reader.readBoolean();
                logEnabled = reader.readBoolean();
            }

            // This is reached only when every read succeeded or there was no record.
            recordStore.closeRecordStore();
        } catch (Exception e) {}
    }

    public static void clears() {
    }

}

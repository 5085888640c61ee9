/*
 * Edits the settings kept in SessionManager's static fields through one MIDP form. The constructor
 * reads each current value into a text field or choice group. While the user flips the first
 * exclusive choice, itemStateChanged shows or hides the interval field and the extra choice. The
 * Save command parses every field back into SessionManager, enforces a minimum timeout, calls
 * SessionManager.save and returns to GameScreen3. Any other command returns there without writing.
 * show must be called to put the form on screen.
 */
package game;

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

public final class ConfigForm extends Form implements CommandListener, ItemStateListener {

    private final ChoiceGroup enableGroup;
    private final ChoiceGroup extraGroup;
    private final TextField intervalField;
    /**
     * Holds one numeric field per entry of SessionManager.slotValues, so its length follows that
     * array, and the save loop relies on both lengths matching.
     */
    private final TextField[] valueFields;
    private final TextField countField;
    private final TextField limitField;
    private final TextField timeoutField;
    private final TextField serverField;
    private final TextField nameField;
    private final TextField urlField;
    private final ChoiceGroup flagsGroup;
    private final Command saveCommand;

    private static final int INC_ONE = 1;


    public ConfigForm() {
        super(HexStringDecoder.decode(""));
        this.valueFields = new TextField[SessionManager.slotValues.length];
        // Numeric field (constraint 2) of at most three digits that edits retryCount; it is
        // created even when hidden, so save can always read it.
        this.intervalField = new TextField(HexStringDecoder.decode(""),
                String.valueOf(SessionManager.retryCount), 3, 2);
        // Exclusive group (type 1) where a selection at index 0 means showExtra is true.
        this.extraGroup = new ChoiceGroup(HexStringDecoder.decode(""),
                INC_ONE, new String[]{HexStringDecoder.decode(""),
                    HexStringDecoder.decode("")}, null);

        // Build a default URL when none has been stored yet
        if (SessionManager.serverUrl == null) {
            // When accountName is non-empty, a prefix containing it starts the URL; otherwise a
            // fixed prefix does; the host name and port from ServerInfo follow either way.
            SessionManager.serverUrl = (GameState.getInstance().accountName.length() > 0
                    ? new StringBuffer().append(HexStringDecoder.decode("")).append(GameState.getInstance().accountName).append("").toString()
                    : HexStringDecoder.decode("")) + HexStringDecoder.decode("") + ServerInfo.hostName + HexStringDecoder.decode("") + ServerInfo.hostPort + HexStringDecoder.decode("");
        }
        this.enableGroup = new ChoiceGroup(HexStringDecoder.decode(""),
                INC_ONE, new String[]{HexStringDecoder.decode(""),
                    HexStringDecoder.decode("")}, null);
        
        this.append(this.enableGroup);
        
        // With grid mode on, the interval field and extra choice start off the form, and
        // itemStateChanged inserts them later if the user switches.
        if (!SessionManager.useGrid) {
            this.append(this.intervalField);
            this.append(this.extraGroup);
        }
        
        for (int i = 0; i < this.valueFields.length; ++i) {
            // Labels are numbered from 1, so slot 0 shows as 1; each field takes up to nine
            // digits.
            this.valueFields[i] = new TextField(HexStringDecoder.decode("") + (i + INC_ONE) + "",
                    String.valueOf(SessionManager.slotValues[i]), 9, 2);

            this.append(this.valueFields[i]);
        }

        this.countField = new TextField(HexStringDecoder.decode(""), String.valueOf(SessionManager.windowSize), 3,
                2);
        this.append(this.countField);

        this.limitField = new TextField(HexStringDecoder.decode(""), String.valueOf(SessionManager.playerCount), 9,
                2);
        this.append(this.limitField);

        // Multiple-choice group (type 2) whose three boxes map to enableFlag, flagTwo and
        // flagThree in that order.
        this.flagsGroup = new ChoiceGroup(HexStringDecoder.decode(""),
                2, new String[]{HexStringDecoder.decode(""),
                    HexStringDecoder.decode(""),
                    HexStringDecoder.decode("")}, null);
        this.append(this.flagsGroup);

        // Free-text field (constraint 0) of up to 1024 characters; the URL and player name fields
        // below follow the same pattern.
        this.serverField = new TextField(HexStringDecoder.decode(""), SessionManager.serverName, 1024, 0);
        this.append(this.serverField);

        this.urlField = new TextField(HexStringDecoder.decode(""), SessionManager.serverUrl, 1024, 0);
        this.append(this.urlField);

        this.nameField = new TextField(HexStringDecoder.decode(""), SessionManager.playerName, 1024, 0);
        this.append(this.nameField);

        // Five digits cap the timeout at 99999, and save raises anything below 6000.
        this.timeoutField = new TextField(HexStringDecoder.decode(""), String.valueOf(SessionManager.timeoutMs), 5, 2);

        this.append(this.timeoutField);

        this.append(HexStringDecoder.decode(""));

        this.saveCommand = new Command(HexStringDecoder.decode(""), Command.OK, 0);
        this.addCommand(this.saveCommand);
        // commandAction never checks for this command: every command other than saveCommand falls
        // through to GameScreen3.
        this.addCommand(new Command(HexStringDecoder.decode(""), Command.CANCEL, INC_ONE));
        this.setCommandListener(this);
        // Setting selections in code below does not trigger itemStateChanged, so which fields are
        // visible was decided by the useGrid check above.
        this.setItemStateListener(this);


        ChoiceGroup choiceGroup1 = this.enableGroup;
        int i;
        // Index 0 means grid mode on and index 1 off, matching the save rule useGrid =
        // isSelected(0).
        if (SessionManager.useGrid) {
            i = 0;
        } else {
            i = INC_ONE;
        }
        choiceGroup1.setSelectedIndex(i, true);


        ChoiceGroup choiceGroup2 = this.extraGroup;
        int i2;
        if (SessionManager.showExtra) {
            i2 = 0;
        } else {
            i2 = INC_ONE;
        }
        choiceGroup2.setSelectedIndex(i2, true);
        this.flagsGroup.setSelectedIndex(0, SessionManager.enableFlag);
        this.flagsGroup.setSelectedIndex(INC_ONE, SessionManager.flagTwo);
        this.flagsGroup.setSelectedIndex(2, SessionManager.flagThree);
    }

    /**
     * Reacts only to enableGroup. Selecting index 1 (grid off) inserts intervalField right after
     * enableGroup and extraGroup after that. The interval field goes in first so that the +2
     * position lands behind it, e.g. with enableGroup at 0, intervalField goes to 1 and extraGroup
     * to 2. Each insert or delete first checks indexOfItem, so repeated events never add an item
     * twice.
     */
    public final void itemStateChanged(Item item) {
        int index;
        int i;
        
        if (item == this.enableGroup) {
            if (this.enableGroup.isSelected(INC_ONE)) {
                
                if (indexOfItem(this.intervalField) == -INC_ONE) {
                    i = indexOfItem(this.enableGroup);
                    this.insert(INC_ONE + i, this.intervalField);
                }
                if (indexOfItem(this.extraGroup) == -INC_ONE) {
                    i = indexOfItem(this.enableGroup);
                    this.insert(2 + i, this.extraGroup);
                }
            } else {
                // The index is looked up again before each delete, because removing one item
                // shifts the positions of the items after it.
                if ((index = indexOfItem(this.extraGroup)) != -INC_ONE) {
                    this.delete(index);
                }
                if ((index = indexOfItem(this.intervalField)) != -INC_ONE) {
                    this.delete(index);
                }
            }
        }
    }

    /**
     * Parses the fields in a fixed order and writes each into SessionManager as soon as it parses.
     * A NumberFormatException, e.g. from an empty or non-numeric field, leaves the values parsed
     * before it already written, skips save and shows an error alert over the form.
     */
    public final void commandAction(Command cmd, Displayable item) {
        if (cmd == this.saveCommand) {
            try {
                // intervalField is read even while hidden, so it keeps whatever value it last
                // held.
                SessionManager.retryCount = Integer.parseInt(this.intervalField.getString().trim());

                for (int ex = 0; ex < this.valueFields.length; ++ex) {
                    SessionManager.slotValues[ex] = Integer.parseInt(this.valueFields[ex].getString().trim());
                }
                SessionManager.windowSize = Integer.parseInt(this.countField.getString().trim());
                SessionManager.timeoutMs = Integer.parseInt(this.timeoutField.getString().trim());
                SessionManager.playerCount = Integer.parseInt(this.limitField.getString().trim());
                SessionManager.useGrid = this.enableGroup.isSelected(0);

                SessionManager.showExtra = this.extraGroup.isSelected(0);
                SessionManager.enableFlag = this.flagsGroup.isSelected(0);
                SessionManager.flagTwo = this.flagsGroup.isSelected(INC_ONE);
                SessionManager.flagThree = this.flagsGroup.isSelected(2);
                SessionManager.serverUrl = this.urlField.getString().trim();
                SessionManager.serverName = this.serverField.getString().trim();
                SessionManager.playerName = this.nameField.getString().trim();
                // Example: an entry of 500 is stored as 6000, while 12000 is kept as is.
                if (SessionManager.timeoutMs < 6000L) {
                    SessionManager.timeoutMs = 6000L;
                }
                // save runs only after every parse has succeeded.
                SessionManager.save();
                GameScreen.showPrompt(HexStringDecoder.decode(""));
            } catch (NumberFormatException ex) {
                Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(HexStringDecoder.decode(""), HexStringDecoder.decode(""), null, AlertType.ERROR));

                // Returning skips the switch below, so after the alert is dismissed the display
                // goes back to this form with the user's entries still in place.
                return;
            }
        }
        // Reached both after a successful save and for every other command.
        Display.getDisplay(GameMidlet.instance).setCurrent(GameScreen3.getInstance());

    }




    /**
     * Finds an item by identity in the form's current order and returns -1 when it is not on the
     * form; itemStateChanged uses that -1 to decide whether to insert or delete.
     */
    private int indexOfItem(Item item) {
        for (int i = 0; i < this.size(); ++i) {
            if (this.get(i) == item) {
                return i;
            }
        }
        return -1;
    }







    static {Static.regClass(131); cinitclone();}
    /**
     * Makes this form the current screen on the MIDlet's display.
     */
    public final void show() {
        Display.getDisplay(GameMidlet.instance).setCurrent(this);
    }
    public static void clears() {}
    public static void cinitclone() {}
}

/*
 * Holds the game options in static fields and lets the user edit them on a single cached form. The
 * constructor copies the static values into a full-screen choice, a three-box multiple choice and
 * two size fields. itemStateChanged shows the size fields only while the third box is checked. The
 * OK command writes everything back, checks the sizes and calls GameState.applyOptions, and every
 * command ends by returning to MainCanvas. Because show reuses one instance, the field
 * initializers read boardWidth and boardHeight only once.
 */
package app.game;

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

public final class OptionsForm2
extends Form
implements ItemStateListener,
CommandListener {
    /**
     * Assigned by the OK command before the sign check, so a rejected negative value still stays
     * here.
     */
    public static int boardWidth;
    public static int boardHeight;
    public static boolean fullScreen;
    /**
     * These three mirror boxes 0, 1 and 2 of toggleGroup, and savedOther also decides whether the
     * constructor appends the size fields.
     */
    public static boolean savedFlag;
    public static boolean savedExtra;
    public static boolean savedOther;
    private static OptionsForm2 instance;
    /**
     * Type 1 is an exclusive choice, where index 1 means full screen and index 0 means not.
     */
    private ChoiceGroup fullScreenGroup = new ChoiceGroup(TextDecoder.decodeHexXor(""), 1, new String[]{TextDecoder.decodeHexXor(""), TextDecoder.decodeHexXor("")}, null);
    /**
     * Type 2 is a multiple choice, so the three boxes are set independently.
     */
    private ChoiceGroup toggleGroup = new ChoiceGroup(TextDecoder.decodeHexXor(""), 2, new String[]{TextDecoder.decodeHexXor(""), TextDecoder.decodeHexXor(""), TextDecoder.decodeHexXor("")}, null);
    /**
     * The maximum is two characters, so the TextField constructor throws IllegalArgumentException
     * if boardWidth needs more, for example 100 or -10.
     */
    private TextField widthField = new TextField(TextDecoder.decodeHexXor(""), String.valueOf(boardWidth), 2, 1);
    private TextField heightField = new TextField(TextDecoder.decodeHexXor(""), String.valueOf(boardHeight), 2, 1);
    /**
     * Type 4 is OK, and only this command saves.
     */
    private final Command okCommand = new Command(TextDecoder.decodeHexXor(""), 4, 1);

    public final void itemStateChanged(Item item) {
        if (item == this.toggleGroup) {
            // the two size fields are shown only while the third option is checked
            if (this.toggleGroup.isSelected(2)) {
                // Size 2 means only the two choice groups are present. The get(2) check stops a
                // repeated notification from inserting the fields twice.
                if (this.size() == 2 || this.size() > 2 && this.get(2) != this.widthField) {
                    this.insert(2, this.widthField);
                    this.insert(3, this.heightField);
                    return;
                }
            } else if (this.size() > 2 && this.get(2) != null && this.get(2) == this.widthField) {
                // Index 3 goes first because deleting index 2 first would shift heightField down
                // to 2, and the second delete would then hit the wrong slot.
                this.delete(3);
                this.delete(2);
            }
        }
    }

    public OptionsForm2() {
        super(TextDecoder.decodeHexXor(""));
        this.append(this.fullScreenGroup);
        this.append(this.toggleGroup);
        // Selection changes made by the code below do not trigger itemStateChanged, so the size
        // fields must be appended here to match savedOther.
        if (savedOther) {
            this.append(this.widthField);
            this.append(this.heightField);
        }
        this.addCommand(this.okCommand);
        this.addCommand(new Command(TextDecoder.decodeHexXor(""), 3, 1));
        this.setCommandListener(this);
        this.setItemStateListener(this);
        this.fullScreenGroup.setSelectedIndex(fullScreen ? 1 : 0, true);
        this.toggleGroup.setSelectedIndex(2, savedOther);
        this.toggleGroup.setSelectedIndex(0, savedFlag);
        this.toggleGroup.setSelectedIndex(1, savedExtra);
    }

    /**
     * The form is created on first use and reused afterwards, so edits left by a cancel are still
     * shown the next time.
     */
    public static void show() {
        Display display = Display.getDisplay(GameMidlet.instance);
        if (instance == null) {
            instance = new OptionsForm2();
        }
        display.setCurrent(instance);
    }

    @Override
    public final void commandAction(Command command, Displayable displayable) {
        if (command == this.okCommand) {
            // The four flags are stored before the sizes are parsed, so a later alert still leaves
            // them changed.
            fullScreen = this.fullScreenGroup.getSelectedIndex() != 0;
            savedFlag = this.toggleGroup.isSelected(0);
            savedExtra = this.toggleGroup.isSelected(1);
            savedOther = this.toggleGroup.isSelected(2);
            try {
                // Both fields are parsed even while hidden, and an empty field throws
                // NumberFormatException.
                boardWidth = Integer.parseInt(this.widthField.getString());
                boardHeight = Integer.parseInt(this.heightField.getString());
            } catch (NumberFormatException e) {
                // Showing only an Alert returns to this form once it is dismissed, so the user can
                // correct the value.
                Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(TextDecoder.decodeHexXor(""), TextDecoder.decodeHexXor(""), null, AlertType.ERROR));
                return;
            }
            if (boardWidth < 0) {
                Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(TextDecoder.decodeHexXor(""), TextDecoder.decodeHexXor(""), null, AlertType.ERROR));
                return;
            }
            if (boardHeight < 0) {
                Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(TextDecoder.decodeHexXor(""), TextDecoder.decodeHexXor(""), null, AlertType.ERROR));
                return;
            }
            GameState.applyOptions();
            Messages.show(TextDecoder.decodeHexXor(""));
        }
        // Reached after a successful save and after any other command. Full-screen mode is set to
        // true here whatever the fullScreen option holds.
        Display.getDisplay(GameMidlet.instance).setCurrent(MainCanvas.getInstance());
        MainCanvas.getInstance().setFullScreenMode(true);
    }

    /**
     * Both bodies are empty, so the static block's only effect is the Static.regClass call.
     */
    public static void clears() {
    }

    public static void cinitclone() {
    }

    static {
        Static.regClass(74);
        OptionsForm2.cinitclone();
    }
}

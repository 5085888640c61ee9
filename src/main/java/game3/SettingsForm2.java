/*
 * Shows one lazily created settings form for screen mode, three checkbox options and a board width
 * and height. The size fields are present only while the third option is checked. The constructor
 * fills the controls from the public static fields, and OK copies the controls back into them,
 * checks both sizes, calls Actor.saveState and shows a notice. Every path that does not stop at an
 * error alert returns to the game canvas in full-screen mode.
 */
package game3;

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

public final class SettingsForm2 extends Form implements ItemStateListener, CommandListener {
    /**
     * Created on the first show() and reused afterwards, so choices made and then cancelled are
     * still on the form the next time it appears.
     */
    private static SettingsForm2 instance;
    private ChoiceGroup screenModeGroup, optionGroup;
    private TextField widthField, heightField;
    private final Command okCommand;

    /**
     * These statics are both the form's starting values and where OK writes its results; an
     * existing instance does not re-read them.
     */
    public static boolean useFullScreen;
    public static boolean hintsEnabled;
    public static boolean musicEnabled;
    public static boolean advancedMode;
    public static int boardWidth;
    public static int boardHeight;

    static {
        Static.regClass(74);
        cinitclone();
    }

    public SettingsForm2() {
        super(Strings.decodeHexXor(""));
        screenModeGroup = new ChoiceGroup(Strings.decodeHexXor(""), Choice.EXCLUSIVE, new String[] {
            Strings.decodeHexXor(""), Strings.decodeHexXor("")
        }, null);

        optionGroup = new ChoiceGroup(Strings.decodeHexXor(""), Choice.MULTIPLE, new String[] {
            Strings.decodeHexXor(""), Strings.decodeHexXor(""), Strings.decodeHexXor("")
        }, null);

        // Built even when not appended, so commandAction can always parse them and
        // itemStateChanged can insert them later.
        widthField = new TextField(Strings.decodeHexXor(""), String.valueOf(boardWidth), 2, TextField.EMAILADDR);
        heightField = new TextField(Strings.decodeHexXor(""), String.valueOf(boardHeight), 2, TextField.EMAILADDR);
        okCommand = new Command(Strings.decodeHexXor(""), Command.OK, 1);

        append(screenModeGroup);
        append(optionGroup);
        // Matches the rule in itemStateChanged: with the third option on, the form has four items
        // and the sizes sit at indices 2 and 3.
        if (advancedMode) {
            append(widthField);
            append(heightField);
        }

        addCommand(okCommand);
        addCommand(new Command(Strings.decodeHexXor(""), Command.CANCEL, 1));
        setCommandListener(this);
        setItemStateListener(this);
        // Index 0 means windowed and index 1 full screen; commandAction maps them back the same
        // way.
        screenModeGroup.setSelectedIndex(useFullScreen ? 1 : 0, true);
        optionGroup.setSelectedIndex(0, hintsEnabled);
        optionGroup.setSelectedIndex(1, musicEnabled);
        optionGroup.setSelectedIndex(2, advancedMode);
    }

    /**
     * Builds the form only on the first call.
     */
    public static void show() {
        Display display = Display.getDisplay(GameMidlet.instance);
        if (instance == null) {
            instance = new SettingsForm2();
        }
        display.setCurrent(instance);
    }

    public void commandAction(Command c, Displayable d) {
        if (c == okCommand) {
            // The four flags are stored before the sizes are parsed, so a rejected size still
            // leaves these new flag values in place.
            useFullScreen = (screenModeGroup.getSelectedIndex() != 0);
            hintsEnabled = optionGroup.isSelected(0);
            musicEnabled = optionGroup.isSelected(1);
            advancedMode = optionGroup.isSelected(2);
            try {
                // Parsed even while the fields are hidden; they then hold the text they last had,
                // which starts as the current board size.
                boardWidth = Integer.parseInt(widthField.getString());
                boardHeight = Integer.parseInt(heightField.getString());
            } catch (NumberFormatException e) {
                Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(Strings.decodeHexXor(""), Strings.decodeHexXor(""), null, AlertType.ERROR));
                return;
            }

            // Zero passes and only negative sizes are rejected, each with its own alert and
            // without saving.
            if (boardWidth < 0) {
                Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(Strings.decodeHexXor(""), Strings.decodeHexXor(""), null, AlertType.ERROR));
                return;
            }

            if (boardHeight < 0) {
                Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(Strings.decodeHexXor(""), Strings.decodeHexXor(""), null, AlertType.ERROR));
                return;
            }

            // Saving happens only after both sizes pass.
            Actor.saveState();
            GameScreen2.showInfo(Strings.decodeHexXor(""));
        }

        // Cancel and a successful OK both end here, and full-screen mode is switched on for the
        // canvas in both cases.
        Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
        GameCanvas.getInstance().setFullScreenMode(true);
    }

    // The two size fields are shown only while the third option is checked.
    public void itemStateChanged(Item item) {
        // Checking the third option on a two-item form inserts the width at 2 and the height at 3,
        // which gives four items.
        if (item == optionGroup) {
            if (optionGroup.isSelected(2)) {
                if (size() == 2 || size() > 2 && get(2) != widthField) {
                    insert(2, widthField);
                    insert(3, heightField);
                }
            } else if (!optionGroup.isSelected(2) && size() > 2 && get(2) != null && get(2) == widthField) {
                // The height at 3 goes first so that index 2 still holds the width field; deleting
                // 2 first would shift the height down to 2 and leave index 3 out of range.
                delete(3);
                delete(2);
            }
        }

    }

    // Re-runs static initialisation; there is nothing to rebuild here.
    public static void cinitclone() {}

    public static void clears() {}
}

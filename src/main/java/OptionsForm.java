/*
 * Lets the user set a mode, three option flags and two non-negative limits, all kept in public
 * static fields that other code shares. show builds a single instance lazily and reuses it. The
 * two limit fields are on the form only while the flag entry that mirrors optionThree is checked.
 * The constructor appends them when optionThree is already set, and itemStateChanged inserts or
 * deletes them as that entry toggles. The apply command copies the selections into the statics,
 * validates the limits, resets the player state and returns to GameScreen2; any other command
 * returns there without changes.
 */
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

public final class OptionsForm extends Form implements ItemStateListener, CommandListener {

    /**
     * Created on the first show and kept afterwards, so the constructor reads the statics only
     * once. Later shows display the controls as they were last left.
     */
    private static OptionsForm instance;

    public static boolean optionOne;
    public static boolean optionTwo;
    public static boolean optionThree;
    public static int firstLimit;
    public static int secondLimit;
    public static boolean altMode;

    private ChoiceGroup modeGroup;
    private ChoiceGroup flagGroup;
    private TextField firstLimitField;
    private TextField secondLimitField;
    private final Command applyCommand;
    // small integer constants used throughout the form
    private static int[] constants;

    static {
        Static.regClass(74);
        cinitclone();
    }

    public static void show() {
        final Display display$ = Display.getDisplay(GameMidlet.instance);
        if(isNull(instance)) {
            instance = new OptionsForm();
        }

        display$.setCurrent(instance);
    }

    public OptionsForm() {
        super(Strings.get(""));

        final String[] modeItems = new String[constants[1]];
        modeItems[constants[2]] = Strings.get("");
        modeItems[constants[0]] = Strings.get("");

        modeGroup = new ChoiceGroup(Strings.get(""), constants[0], modeItems, null);

        // The flag group has constants[3] entries. Index constants[2] maps to optionTwo,
        // constants[0] to optionOne and constants[1] to optionThree, both here and in
        // commandAction.
        final String[] flagItems = new String[constants[3]];
        flagItems[constants[2]] = Strings.get("");
        flagItems[constants[0]] = Strings.get("");
        flagItems[constants[1]] = Strings.get("");

        flagGroup = new ChoiceGroup(Strings.get(""), constants[1], flagItems, null);

        // Both limit fields are always built, even when not appended, so itemStateChanged can
        // insert them later and commandAction can always read them.
        firstLimitField = new TextField(Strings.get(""), String.valueOf(firstLimit), constants[1], constants[0]);
        secondLimitField = new TextField(Strings.get(""), String.valueOf(secondLimit), constants[1], constants[0]);
        applyCommand = new Command(Strings.get(""), constants[4], constants[0]);

        append(modeGroup);
        append(flagGroup);

        // With optionThree set, the limit fields follow the two groups, taking the positions that
        // itemStateChanged checks and deletes.
        if(isNonZero(optionThree ? 1 : 0)) {
            append(firstLimitField);
            append(secondLimitField);
        }

        addCommand(applyCommand);
        addCommand(new Command(Strings.get(""), constants[3], constants[0]));

        setCommandListener(this);
        setItemStateListener(this);

        // A true altMode selects index constants[0]; otherwise constants[2] is selected.
        modeGroup.setSelectedIndex(altMode ? constants[0] : constants[2], constants[0] != 0);
        flagGroup.setSelectedIndex(constants[2], optionTwo);
        flagGroup.setSelectedIndex(constants[0], optionOne);
        flagGroup.setSelectedIndex(constants[1], optionThree);
    }

    @Override
    public final void itemStateChanged(Item item) {
        // Only changes in the flag group matter, and only its entry that mirrors optionThree is
        // checked.
        if(isSame(item, flagGroup)) {
            if(isNonZero(flagGroup.isSelected(constants[1]) ? 1 : 0)) {
                // && binds tighter than ||. The fields are inserted when the form holds exactly
                // the two groups, or when it holds more but the item at constants[1] is not
                // firstLimitField, so they are never inserted twice.
                if(!notEquals(size(), constants[1]) || isGreater(size(), constants[1]) && notSame(get(constants[1]), firstLimitField)) {
                    // firstLimitField goes in first so that secondLimitField is placed after it.
                    insert(constants[1], firstLimitField);
                    insert(constants[3], secondLimitField);
                }
            } else if(isZero(flagGroup.isSelected(constants[1]) ? 1 : 0)) {
                if(isGreater(size(), constants[1]) && isNotNull(get(constants[1])) && isSame(get(constants[1]), firstLimitField)) {
                    // Deletion runs from the later position back to the earlier one, because
                    // removing an item shifts every item after it.
                    delete(constants[3]);
                    delete(constants[1]);
                }
            }
        }
    }

    @Override
    public final void commandAction(Command command, Displayable displayable) {
        if (isSame(command, applyCommand)) {
            // This uses the same precedence as the flag in the config form: a non-zero index gives
            // constants[0] and index zero gives constants[2] & 1, and the result is compared with
            // zero.
            altMode = (isNonZero(modeGroup.getSelectedIndex()) ? constants[0] : constants[2] & 1) != 0;
            // The flags are stored before the limits are parsed, so a rejected limit still leaves
            // the new flags in place.
            optionTwo = flagGroup.isSelected(constants[2]);
            optionOne = flagGroup.isSelected(constants[0]);
            optionThree = flagGroup.isSelected(constants[1]);
            try {
                // The limit fields are read even while hidden, and they keep whatever text they
                // last held. If the second parse fails, firstLimit already holds its new value.
                firstLimit = Integer.parseInt(firstLimitField.getString());
                secondLimit = Integer.parseInt(secondLimitField.getString());
            } catch (NumberFormatException e) {
                // A non-numeric limit shows an Alert and returns early. MIDP brings this form back
                // once the Alert is dismissed.
                Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(Strings.get(""), Strings.get(""), null, AlertType.ERROR));

                return;
            }

            // Each limit must be zero or more. A negative value shows an Alert and returns,
            // although the parsed value is already stored in the static field.
            if(isNegative(firstLimit)) {
                Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(Strings.get(""), Strings.get(""), null, AlertType.ERROR));

                return;
            }
            if(isNegative(secondLimit)) {
                Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(Strings.get(""), Strings.get(""), null, AlertType.ERROR));

                return;
            }

            // The player state is reset and the prompt shown only after a fully valid apply.
            Player.resetState();
            GameScreen.showPrompt(Strings.get(""));
        }

        // This is reached after a valid apply and for every other command. GameScreen2 is shown
        // and given constants[0] != 0 as its full-screen flag.
        Display.getDisplay(GameMidlet.instance).setCurrent(GameScreen2.getInstance());
        GameScreen2.getInstance().setFullScreenMode(constants[0] != 0);
    }

    private static boolean notSame(Object obj1, Object obj2) {
        return obj1 != obj2;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean notEquals(int int1, int int2) {
        return int1 != int2;
    }

    private static boolean isNegative(int int1) {
        return int1 < 0;
    }

    private static boolean isGreater(int int1, int int2) {
        return int1 > int2;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isSame(Object obj1, Object obj2) {
        return obj1 == obj2;
    }

    private static boolean isZero(int int1) {
        return int1 == 0;
    }

    private static boolean isNonZero(int int1) {
        return !isZero(int1);
    }

    /**
     * Builds the five-entry table from string lengths and integer arithmetic and is called by the
     * static initializer before any constructor. Entries are reused as entry counts, item indices,
     * field sizes, text constraints and command types.
     */
    public static void cinitclone() {
        constants = new int[5];
        constants[0] = " ".length();
        constants[1] = "  ".length();
        constants[2] = (41 + 117 - 141 + 119 ^ 167 + 123 - 190 + 71) & (114 + 74 - 42 + 85 ^ 73 + 75 - 139 + 187 ^ -" ".length());
        constants[3] = "   ".length();
        constants[4] = 0x66 ^ 0x62;
    }

    public static void clears() {
    }
}

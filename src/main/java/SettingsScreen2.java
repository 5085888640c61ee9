/*
 * An editing form for the Settings values: a flag with two dependent items, a list of numeric
 * values, a count, a limit, a timeout, three independent options and three text fields. The
 * constructor fills every field from Settings. Before that, if urlValue is null, it builds a
 * default urlValue from the player name and the GameState level and stage names. itemStateChanged
 * inserts or removes primaryField and secondaryGroup as the flag choice changes. On save,
 * commandAction parses every number, clamps the timeout, writes everything back and calls
 * Settings.apply; a number that fails to parse shows an error alert and keeps this form open.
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

/**
 * 設定画面。
 *
 * <p>{@link Settings} の数値項目・オプション・文字列項目を編集し、
 * 保存時に数値を検証して反映する。
 */
public final class SettingsScreen2 extends Form implements CommandListener, ItemStateListener {

    /**
     * Together with secondaryGroup, this field is in the form only while flagGroup has index 1
     * selected, which means flagEnabled is false.
     */
    private final TextField primaryField;
    private final ChoiceGroup flagGroup;
    private final ChoiceGroup secondaryGroup;
    /**
     * One field is created per Settings.values entry, and each field's index matches the index of
     * the entry it edits.
     */
    private final TextField[] valueFields;
    private final TextField countField;
    private final TextField limitField;
    private final ChoiceGroup optionGroup;
    private final TextField labelField;
    private final TextField urlField;
    private final TextField nameField;
    private final TextField timeoutField;
    private final Command saveCommand;

    static {
        // Runs once, when the class is loaded.
        Static.regClass(131);
        cinitclone();
    }

    public final void show() {
        // Puts this form on screen on the application's display.
        Display.getDisplay(GameMidlet.instance).setCurrent(this);
    }

    public SettingsScreen2() {
        super(TextDecoder.decodeHexXor(""));

        primaryField = new TextField(TextDecoder.decodeHexXor(""),
                String.valueOf(Settings.primaryValue), 3, TextField.NUMERIC);

        {
            final String labelStr = TextDecoder.decodeHexXor("");
            final int escFlg = ChoiceGroup.EXCLUSIVE;
            final String[] items = new String[] {
                TextDecoder.decodeHexXor(""),
                TextDecoder.decodeHexXor(""),
            };
            flagGroup = new ChoiceGroup(labelStr, escFlg, items, null);
        }

        {
            final String labelStr = TextDecoder.decodeHexXor("");
            final int escFlg = ChoiceGroup.EXCLUSIVE;
            final String[] items = new String[] {
                TextDecoder.decodeHexXor(""),
                TextDecoder.decodeHexXor(""),
            };
            secondaryGroup = new ChoiceGroup(labelStr, escFlg, items, null);
        }

        if (isNull(Settings.urlValue)) {
            // The player name is only added when it is non-empty; otherwise a fixed decoded prefix
            // is used in its place.
            final String playerStr = isPositive(Player.getPlayerState().playerName.length()) ? new StringBuffer().append(TextDecoder.decodeHexXor(""))
                    .append(Player.getPlayerState().playerName).append(
                    "").toString() : TextDecoder.decodeHexXor("");
            Settings.urlValue = new StringBuffer().append(
                    playerStr).append(TextDecoder.decodeHexXor(""))
                    .append(GameState.levelName).append(TextDecoder.decodeHexXor(""))
                    .append(GameState.stageName).append(TextDecoder.decodeHexXor(""))
                    .toString();
        }

        append(flagGroup);
        // Matches itemStateChanged, which shows these two items for flagGroup index 1, the same
        // choice that saves flagEnabled as false.
        if (isZero(Settings.flagEnabled ? 1 : 0)) {
            append(primaryField);
            append(secondaryGroup);
        }

        valueFields = new TextField[Settings.values.length];
        // Labels are numbered from 1, so values[0] gets label number 1. A limit of 9 digits keeps
        // any numeric input inside the int range that parseInt accepts.
        for (int i = 0; isLessThan(i, valueFields.length); i++) {
            valueFields[i] = new TextField(new StringBuffer().append(TextDecoder.decodeHexXor(""))
                    .append(i + 1).append(
                            "").toString(), String.valueOf(Settings.values[i]), 9, TextField.NUMERIC);
            append(valueFields[i]);
        }

        countField = new TextField(TextDecoder.decodeHexXor(""),
                String.valueOf(Settings.countValue), 3, TextField.NUMERIC);
        append(countField);
        limitField = new TextField(TextDecoder.decodeHexXor(""),
                String.valueOf(Settings.limitValue), 9, TextField.NUMERIC);
        append(limitField);

        {
            final String labelStr = TextDecoder.decodeHexXor("");
            final int escFlg = ChoiceGroup.MULTIPLE;
            final String[] items = new String[] {
                TextDecoder.decodeHexXor(""),
                TextDecoder.decodeHexXor(""),
                TextDecoder.decodeHexXor(""),
            };
            optionGroup = new ChoiceGroup(labelStr, escFlg, items, null);
        }
        append(optionGroup);

        // If a stored string is longer than 1024 characters, the TextField constructor throws
        // IllegalArgumentException.
        labelField = new TextField(TextDecoder.decodeHexXor(""), Settings.labelValue, 1024, TextField.ANY);
        append(labelField);

        urlField = new TextField(TextDecoder.decodeHexXor(""), Settings.urlValue, 1024, TextField.ANY);
        append(urlField);

        nameField = new TextField(TextDecoder.decodeHexXor(""), Settings.nameValue, 1024, TextField.ANY);
        append(nameField);

        timeoutField = new TextField(TextDecoder.decodeHexXor(""),
                String.valueOf(Settings.timeoutValue), 5, TextField.NUMERIC);
        append(timeoutField);

        // Appended last, as a plain string item after timeoutField.
        append(TextDecoder.decodeHexXor(""));

        saveCommand = new Command(TextDecoder.decodeHexXor(""), Command.OK, 0);
        addCommand(saveCommand);
        final Command cancelCommand = new Command(TextDecoder.decodeHexXor(""), Command.CANCEL, 1);
        addCommand(cancelCommand);
        setCommandListener(this);
        setItemStateListener(this);
        // Index 0 means true and index 1 means false for both exclusive groups. commandAction
        // reads them back the same way.
        flagGroup.setSelectedIndex(Settings.flagEnabled ? 0 : 1, true);
        secondaryGroup.setSelectedIndex(Settings.secondaryEnabled ? 0 : 1, true);
        // Because optionGroup is MULTIPLE, each setSelectedIndex call sets its own entry
        // independently.
        optionGroup.setSelectedIndex(0, Settings.option0);
        optionGroup.setSelectedIndex(1, Settings.option1);
        optionGroup.setSelectedIndex(2, Settings.option2);
    }

    /** フォーム内でのアイテムの位置を返す。見つからなければ -1。 */
    private int indexOf(final Item item) {
        // Linear scan that compares by identity, which is enough because each item is a single,
        // unique instance.
        for (int i = 0; isLessThan(i, size()); i++) {
            if (isSame(get(i), item)) {
                return i;
            }
        }
        return -1;
    }

    public final void itemStateChanged(final Item item) {
        if (isSame(item, flagGroup)) {
            // Index 1 is the choice that saves flagEnabled as false, so the dependent items are
            // shown.
            if (isNonZero(flagGroup.isSelected(1) ? 1 : 0)) {
                if (isEqualInt(indexOf(primaryField), -1)) {
                    // Inserting right after flagGroup restores the order that the constructor
                    // used: the flag, then primaryField, then secondaryGroup.
                    insert(indexOf(flagGroup) + 1, primaryField);
                }
                if (isEqualInt(indexOf(secondaryGroup), -1)) {
                    insert(indexOf(flagGroup) + 2, secondaryGroup);
                }
            } else {
                // Each index is looked up again just before its delete, because removing one item
                // shifts the indices of the items after it.
                int idx = indexOf(secondaryGroup);
                if (isNotEqualInt(idx, -1)) {
                    delete(idx);
                }
                idx = indexOf(primaryField);
                if (isNotEqualInt(idx, -1)) {
                    delete(idx);
                }
            }
        }
    }

    public void commandAction(Command cmd, Displayable d) {
        if (isSame(cmd, saveCommand)) {
            try {
                // primaryField is parsed even when it is hidden, so its text must still be a valid
                // number. An empty field makes parseInt throw NumberFormatException.
                Settings.primaryValue = Integer.parseInt(primaryField.getString().trim());
                for (int i = 0; isLessThan(i, valueFields.length); i++) {
                    Settings.values[i] = Integer.parseInt(valueFields[i].getString().trim());
                }
                Settings.countValue = Integer.parseInt(countField.getString().trim());
                Settings.timeoutValue = Integer.parseInt(timeoutField.getString().trim());
                Settings.limitValue = Integer.parseInt(limitField.getString().trim());
                Settings.flagEnabled = flagGroup.isSelected(0);
                Settings.secondaryEnabled = secondaryGroup.isSelected(0);
                Settings.option0 = optionGroup.isSelected(0);
                Settings.option1 = optionGroup.isSelected(1);
                Settings.option2 = optionGroup.isSelected(2);
                // Text values are stored with surrounding whitespace removed, but are not
                // otherwise checked.
                Settings.urlValue = urlField.getString().trim();
                Settings.labelValue = labelField.getString().trim();
                Settings.nameValue = nameField.getString().trim();
                // timeoutValue は 6000 未満にしない
                if (isNegative(compareLong(Settings.timeoutValue, 6000L))) {
                    Settings.timeoutValue = 6000L;
                }
                // Reached only when every numeric field has parsed.
                Settings.apply();
                GameScreen.showPrompt(TextDecoder.decodeHexXor(""));
            } catch (final NumberFormatException e) {
                // The alert returns to this form when it is dismissed, so the user can correct the
                // input.
                Alert a = new Alert(TextDecoder.decodeHexXor(""),
                        TextDecoder.decodeHexXor(""),
                        null, AlertType.ERROR);
                Display.getDisplay(GameMidlet.instance).setCurrent(a);
                return;
            }
        }
        // Reached after a successful save and also for the cancel command.
        Display.getDisplay(GameMidlet.instance).setCurrent(GameScreen2.getInstance());
    }

    private static boolean isZero(int v) { return v == 0; }
    private static boolean isNegative(int v) { return v < 0; }
    private static boolean isNonZero(final int v) { return v != 0; }
    private static boolean isPositive(final int v) { return v > 0; }
    private static boolean isNull(final Object v) { return v == null; }
    private static boolean isLessThan(final int a, final int b) { return a < b; }
    private static boolean isSame(final Object a, final Object b) { return a == b; }
    private static boolean isEqualInt(final int a, final int b) { return a == b; }
    private static boolean isNotEqualInt(final int a, final int b) { return a != b; }

    /**
     * Returns -1, 0 or 1 depending on whether a is less than, equal to or greater than b.
     */
    private static int compareLong(final long a, final long b) {
        if (a < b) return -1;
        if (a == b) return 0;
        return 1;
    }

    public static void cinitclone() {
        // 初期化すべき静的データはない
    }

    /**
     * There is no state here to reset.
     */
    public static void clears() {}
}

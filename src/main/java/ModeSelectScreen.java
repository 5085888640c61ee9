/*
 * A form for choosing a mode, a difficulty level and an extra option, loaded from and saved back
 * to CommandHandler.active2, energy and homeRow. The constructor builds all three ChoiceGroups,
 * but it appends extraGroup only when energy is at least 8. itemStateChanged then adds or removes
 * extraGroup as the level selection crosses that threshold. On save, commandAction writes all
 * three values and, like cancel, then shows GameScreen2.
 */
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

/**
 * 難易度選択画面。
 *
 * <p>モードと難易度レベルを選択し、決定時に {@link CommandHandler} へ保存する。
 * 難易度レベルが 5 番目以降 ({@link CommandHandler#energy} が 8 以上) のときのみ
 * 追加のグループを表示する。
 */
public final class ModeSelectScreen extends Form implements ItemStateListener, CommandListener {

    /**
     * Index 0 stands for active2 being true and index 1 for false, both when loading and when
     * saving.
     */
    private final ChoiceGroup modeGroup;
    /**
     * Eight entries at indices 0 to 7, which map to energy values 4 to 11 by adding 4.
     */
    private final ChoiceGroup levelGroup;
    /** energy が 8 以上、または難易度レベルが 5 番目以降のときのみ表示されるグループ */
    private final ChoiceGroup extraGroup;
    /**
     * Kept as a field so commandAction can tell save apart by identity; any other command, such as
     * cancel, just leaves the screen.
     */
    private final Command saveCommand;

    static {
        // Runs once, when the class is loaded and before any instance is built.
        Static.regClass(137);
        cinitclone();
    }

    public ModeSelectScreen() {
        super(TextDecoder.decodeHexXor(""));

        {
            final String labelStr = TextDecoder.decodeHexXor("");
            final int escFlg = ChoiceGroup.EXCLUSIVE;
            final String[] items = new String[] {
                TextDecoder.decodeHexXor(""),
                TextDecoder.decodeHexXor(""),
            };
            modeGroup = new ChoiceGroup(labelStr, escFlg, items, null);
            append(modeGroup);
        }

        {
            final String labelStr = TextDecoder.decodeHexXor("");
            final int escFlg = ChoiceGroup.EXCLUSIVE;
            final String[] items = new String[] {
                "",
                "",
                "",
                "",
                "",
                "",
                TextDecoder.decodeHexXor(""),
                TextDecoder.decodeHexXor(""),
            };
            levelGroup = new ChoiceGroup(labelStr, escFlg, items, null);
            append(levelGroup);
        }

        {
            final String labelStr = TextDecoder.decodeHexXor("");
            final int escFlg = ChoiceGroup.EXCLUSIVE;
            final String[] items = new String[] {
                TextDecoder.decodeHexXor(""),
                TextDecoder.decodeHexXor(""),
            };
            extraGroup = new ChoiceGroup(labelStr, escFlg, items, null);
            // This matches the index 4 threshold in itemStateChanged, because index = energy - 4
            // and so energy 8 gives index 4.
            if (isAtLeast(CommandHandler.energy, 8)) {
                append(extraGroup);
            }
        }

        saveCommand = new Command(TextDecoder.decodeHexXor(""), Command.OK, 0);
        addCommand(saveCommand);
        final Command cancelCommand = new Command(TextDecoder.decodeHexXor(""), Command.EXIT, 1);
        addCommand(cancelCommand);

        setCommandListener(this);
        setItemStateListener(this);

        // The selections are set after the listener is registered; setting them from code does not
        // itself trigger itemStateChanged. energy must lie between 4 and 11, or setSelectedIndex
        // throws IndexOutOfBoundsException.
        modeGroup.setSelectedIndex(CommandHandler.active2 ? 0 : 1, true);
        // energy は選択インデックスに 4 を加えた値で保持する。
        levelGroup.setSelectedIndex(CommandHandler.energy - 4, true);
        // homeRow 6 selects index 1 and any other value selects index 0, so saving can only ever
        // write back 5 or 6.
        extraGroup.setSelectedIndex(isEqualInt(CommandHandler.homeRow, 6) ? 1 : 0, true);
    }

    public void itemStateChanged(final Item item) {
        // 難易度グループが変化したときに extraGroup の表示 / 非表示を切り替える。
        // extraGroup は levelGroup の直後 (インデックス 2) に置かれる。
        if (isSame(item, levelGroup)) {
            // Index 4 or higher means energy 8 or higher, so the extra group should be visible;
            // for example, index 3 (energy 7) hides it.
            final boolean showExtra = isAtLeast(levelGroup.getSelectedIndex(), 4);
            // A form with fewer than 3 items holds only modeGroup and levelGroup, so this check
            // keeps get(2) from going out of range.
            final boolean hasExtra = isLessThan(size(), 3) ? false : (isSame(get(2), extraGroup));
            if (showExtra) {
                if (isLessThan(size(), 3)) {
                    // With exactly two items present, append places extraGroup at index 2, where
                    // hasExtra expects it.
                    append(extraGroup);
                }
            } else if (hasExtra) {
                delete(2);
            }
        }
    }

    public void commandAction(final Command cmd, final Displayable d) {
        if (isSame(cmd, saveCommand)) {
            try {
                // The level index plus 4 gives energy; for example, index 5 stores 9. homeRow is
                // read from extraGroup even while that group is hidden, so its last selection
                // still counts.
                CommandHandler.active2 = modeGroup.isSelected(0);
                final int energy = levelGroup.getSelectedIndex() + 4;
                CommandHandler.energy = energy;
                final int hard = extraGroup.isSelected(1) ? 6 : 5;
                CommandHandler.homeRow = hard;
                GameScreen.showPrompt(TextDecoder.decodeHexXor(""));
            } catch (final Exception e) {
                // Because the Alert is set as current, it returns to this form when dismissed, and
                // the return skips navigating away.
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

    private static boolean isAtLeast(final int a, final int b) { return a >= b; }
    private static boolean isLessThan(final int a, final int b) { return a < b; }
    private static boolean isSame(final Object a, final Object b) { return a == b; }
    private static boolean isEqualInt(final int a, final int b) { return a == b; }

    public static void cinitclone() {
        // 初期化すべき静的データはない
    }

    /**
     * There is no per-instance or static state here to reset.
     */
    public static void clears() {}
}

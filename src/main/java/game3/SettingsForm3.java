/*
 * Edits and saves the AutoRunner settings through one MIDP Form. The constructor copies current
 * AutoRunner values into text fields and two two-option choice groups, and show puts the form on
 * screen. commandAction either writes the edited values back into AutoRunner and persists them
 * through SaveEntry, or, for any other command, leaves them alone; both paths end by returning the
 * display to GameCanvas. Word and name lists are flattened into one string each by joinWords and
 * joinNames for editing, and split back with GameLoop.split when saved.
 */
package game3;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

public final class SettingsForm3 implements CommandListener {
    /**
     * Filled once by initConstants and read as indices, sizes and MIDP type codes by the
     * constructor and commandAction, so cinitclone must run before either.
     */
    private static int[] constants;;
    private TextField   namesField;
    private TextField   limitField;
    private TextField   timeoutField;
    private ChoiceGroup soundChoice;
    private ChoiceGroup musicChoice;
    /**
     * Package-visible; show is what puts it on the display.
     */
    Form                form;
    private Command     saveCommand;
    private TextField   hintField;
    private TextField   wordsField;
    private Command     cancelCommand;
    private TextField   textField;

    static {
        Static.regClass(88);
        cinitclone();
    }

    /**
     * Returns -1, 0 or 1; commandAction uses it to test whether the parsed timeout is below 6000.
     */
    private static int compare(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    /**
     * Reference equality is enough here, because commandAction compares against the Command
     * objects this instance created.
     */
    private static boolean isSame(final Object o, final Object o2) {
        return o == o2;
    }

    /**
     * Flattens AutoRunner.wordList into one string for the words field, skipping empty entries.
     * The separator literal is added after an entry only when its index is before the last index,
     * so an empty last entry leaves a separator trailing after the previous word.
     */
    private static String joinWords() {
        String string = "";
        for (int i = SettingsForm3.constants[1]; isLess(i, AutoRunner.wordList.size()); ++i) {
            // Elements are cast to String, so a non-String element makes the cast throw out of the
            // constructor.
            final String s = (String)AutoRunner.wordList.elementAt(i);
            if (isPositive(s.length())) {
                string = String.valueOf(String.valueOf(string)) + s;
                if (isLess(i, AutoRunner.wordList.size() - SettingsForm3.constants[3])) {
                    string = String.valueOf(String.valueOf(string)) + "";
                }
            }
            if ("  ".length() <= 0) {
                return null;
            }
        }
        return string;
    }

    /**
     * Only switches the display; field contents are those captured when this form was constructed,
     * so later changes to AutoRunner do not appear unless a new form is built.
     */
    public final void show() {
        setScreen(this.form);
    }

    /**
     * Every field starts from the current AutoRunner state: limit and timeout through
     * String.valueOf, the two lists through joinWords and joinNames, hint and text as stored.
     */
    public SettingsForm3() {
        this.form = new Form(Strings.decodeHexXor(""));
        // A MIDP Command takes label, type and priority; save uses type constants[0] with priority
        // constants[1], while cancel uses type 3, Command.CANCEL, with priority 1.
        this.saveCommand = new Command(Strings.decodeHexXor(""), SettingsForm3.constants[0], SettingsForm3.constants[1]);
        this.cancelCommand = new Command(Strings.decodeHexXor(""), SettingsForm3.constants[2], SettingsForm3.constants[3]);
        // A MIDP TextField takes label, text, maximum size and constraints; constraint 2 is
        // TextField.NUMERIC, so limit and timeout take digits, and timeout holds at most 10
        // characters.
        this.limitField = new TextField(Strings.decodeHexXor(""), String.valueOf(AutoRunner.limit), SettingsForm3.constants[0], SettingsForm3.constants[4]);
        // Words, names and text allow up to 1024 characters and the hint up to 32, all with
        // 0x80000, TextField.NON_PREDICTIVE, which turns off predictive input on devices that
        // offer it.
        this.wordsField = new TextField(Strings.decodeHexXor(""), joinWords(), SettingsForm3.constants[5], SettingsForm3.constants[6]);
        this.hintField = new TextField(Strings.decodeHexXor(""), AutoRunner.hint, SettingsForm3.constants[7], SettingsForm3.constants[6]);
        this.namesField = new TextField(Strings.decodeHexXor(""), joinNames(), SettingsForm3.constants[5], SettingsForm3.constants[6]);
        this.textField = new TextField(Strings.decodeHexXor(""), AutoRunner.text, SettingsForm3.constants[5], SettingsForm3.constants[6]);
        this.timeoutField = new TextField(Strings.decodeHexXor(""), String.valueOf(AutoRunner.timeout), SettingsForm3.constants[8], SettingsForm3.constants[4]);
        // Each choice group gets a two-element label array and an equally long array of null
        // images; type 1 is Choice.EXCLUSIVE, so exactly one option is selected at a time.
        final String[] array = new String[SettingsForm3.constants[4]];
        array[SettingsForm3.constants[1]] = Strings.decodeHexXor("");
        array[SettingsForm3.constants[3]] = Strings.decodeHexXor("");
        this.musicChoice = new ChoiceGroup(Strings.decodeHexXor(""), SettingsForm3.constants[3], array, new Image[SettingsForm3.constants[4]]);
        final String[] array2 = new String[SettingsForm3.constants[4]];
        array2[SettingsForm3.constants[1]] = Strings.decodeHexXor("");
        array2[SettingsForm3.constants[3]] = Strings.decodeHexXor("");
        this.soundChoice = new ChoiceGroup(Strings.decodeHexXor(""), SettingsForm3.constants[3], array2, new Image[SettingsForm3.constants[4]]);
        // Append order is the on-screen order; the plain strings appended between fields appear as
        // text labels.
        this.form.append(this.limitField);
        this.form.append(this.wordsField);
        this.form.append(Strings.decodeHexXor(""));
        this.form.append(this.namesField);
        this.form.append(Strings.decodeHexXor(""));
        this.form.append(this.hintField);
        this.form.append(this.musicChoice);
        this.form.append(this.textField);
        this.form.append(Strings.decodeHexXor(""));
        this.form.append(this.timeoutField);
        this.form.append(this.soundChoice);
        this.form.addCommand(this.saveCommand);
        this.form.addCommand(this.cancelCommand);
        this.form.setCommandListener((CommandListener)this);
        // The option at index constants[1] stands for enabled and index 1 for disabled;
        // commandAction reads the enabled state back from the same index constants[1], so both
        // places must keep that mapping.
        if (isNonZero(AutoRunner.musicEnabled ? 1 : 0)) {
            this.musicChoice.setSelectedIndex(SettingsForm3.constants[1], SettingsForm3.constants[3] != 0);
        }
        else {
            this.musicChoice.setSelectedIndex(SettingsForm3.constants[3], SettingsForm3.constants[3] != 0);
        }
        if (isNonZero(AutoRunner.soundEnabled ? 1 : 0)) {
            this.soundChoice.setSelectedIndex(SettingsForm3.constants[1], SettingsForm3.constants[3] != 0);
        }
        else {
            this.soundChoice.setSelectedIndex(SettingsForm3.constants[3], SettingsForm3.constants[3] != 0);
        }
    }

    /**
     * Same flattening as joinWords, over AutoRunner.nameList, for the names field.
     */
    private static String joinNames() {
        String string = "";
        for (int i = SettingsForm3.constants[1]; isLess(i, AutoRunner.nameList.size()); ++i) {
            final String s = (String)AutoRunner.nameList.elementAt(i);
            if (isPositive(s.length())) {
                string = String.valueOf(String.valueOf(string)) + s;
                if (isLess(i, AutoRunner.nameList.size() - SettingsForm3.constants[3])) {
                    string = String.valueOf(String.valueOf(string)) + "";
                }
            }
            if (((0x43 ^ 0x74 ^ (0xA0 ^ 0xA5)) & (0x37 ^ 0x32 ^ (0x6D ^ 0x66) ^ -" ".length())) < 0) {
                return null;
            }
        }
        return string;
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    /**
     * The literal entries at indices 2 to 8 are 3, 1, 2, 1024, 0x80000, 32 and 10, matching the
     * MIDP codes and sizes the constructor passes.
     */
    private static void initConstants() {
        (SettingsForm3.constants = new int[9])[0] = (0xA7 ^ 0xA3);
        SettingsForm3.constants[1] = (" ".length() & ((" ".length() << (0x15 ^ 0x1C) ^ (0x4 ^ 0xF)) ^ -" ".length()));
        SettingsForm3.constants[2] = "   ".length();
        SettingsForm3.constants[3] = " ".length();
        SettingsForm3.constants[4] = "  ".length();
        SettingsForm3.constants[5] = 0x400;
        SettingsForm3.constants[6] = 0x80000;
        SettingsForm3.constants[7] = 0x20;
        SettingsForm3.constants[8] = 0xA;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    /**
     * Uses the Display of GameMidlet.instance, so that instance must be set before any screen is
     * switched here.
     */
    static void setScreen(final Displayable displayable) {
        Display.getDisplay(GameMidlet.instance).setCurrent(displayable);
    }

    /**
     * Only the save command changes state; any other command, such as cancel, drops the edits and
     * goes straight back to GameCanvas.
     */
    public final void commandAction(final Command command, final Displayable displayable) {
        if (isSame(command, this.saveCommand)) {
            // An empty or non-numeric limit makes parseInt throw, and the catch then sets limit to
            // constants[1].
            final String trim = this.limitField.getString().trim();
            try {
                AutoRunner.limit = Integer.parseInt(trim);
                if ((0xC2 ^ 0x99 ^ (0x8E ^ 0xB9)) <= 0) {
                    return;
                }
            }
            catch (NumberFormatException ex) {
                AutoRunner.limit = SettingsForm3.constants[1];
            }
            // The word list is rebuilt from scratch, and AutoRunner's position is set back to
            // constants[1] together with it.
            AutoRunner.wordList.removeAllElements();
            AutoRunner.getInstance().position = SettingsForm3.constants[1];
            final String trim2 = this.wordsField.getString().trim();
            String string = "";
            if (isPositive(trim2.length())) {
                // Pieces are trimmed and empty ones skipped; the list gets the normalized form,
                // while string keeps the trimmed text as typed, and that string is what gets
                // saved. A piece ' Cat ' followed by an empty last piece adds one entry and leaves
                // string ending in 'Cat' plus the separator, since the separator test looks only
                // at the index.
                final String[] split = GameLoop.split(trim2, "");
                for (int i = SettingsForm3.constants[1]; isLess(i, split.length); ++i) {
                    final String trim3 = split[i].trim();
                    if (isPositive(trim3.length())) {
                        AutoRunner.wordList.addElement(AutoRunner.normalize(trim3));
                        string = String.valueOf(String.valueOf(string)) + trim3;
                        if (isLess(i, split.length - SettingsForm3.constants[3])) {
                            string = String.valueOf(String.valueOf(string)) + "";
                        }
                    }
                    if ("  ".length() <= 0) {
                        return;
                    }
                }
            }
            // The hint is stored trimmed and saved as is, without splitting or normalizing.
            AutoRunner.hint = this.hintField.getString().trim();
            // Names go through the same rebuild as words: the list gets normalized entries and
            // string2 keeps the trimmed text for saving.
            AutoRunner.nameList.removeAllElements();
            final String trim4 = this.namesField.getString().trim();
            String string2 = "";
            if (isPositive(trim4.length())) {
                final String[] split2 = GameLoop.split(trim4, "");
                for (int j = SettingsForm3.constants[1]; isLess(j, split2.length); ++j) {
                    final String trim5 = split2[j].trim();
                    if (isPositive(trim5.length())) {
                        AutoRunner.nameList.addElement(AutoRunner.normalize(trim5));
                        string2 = String.valueOf(String.valueOf(string2)) + trim5;
                        if (isLess(j, split2.length - SettingsForm3.constants[3])) {
                            string2 = String.valueOf(String.valueOf(string2)) + "";
                        }
                    }
                    if (((0xCC ^ 0xBD ^ (0xAE ^ 0x99)) & (0x76 ^ 0x64 ^ (0x51 ^ 0x5) ^ -" ".length())) >= " ".length()) {
                        return;
                    }
                }
            }
            // The free text is kept whole in AutoRunner.text and, when non-empty, also split into
            // textParts; an empty text sets textParts to null, which readers of textParts must
            // handle.
            AutoRunner.text = this.textField.getString().trim();
            if (isPositive(AutoRunner.text.length())) {
                AutoRunner.textParts = GameLoop.split(AutoRunner.text, Strings.decodeHexXor(""));
            }
            else {
                AutoRunner.textParts = null;
            }
            // True only when the option at the enabled index is the selected one.
            AutoRunner.musicEnabled = this.musicChoice.isSelected(SettingsForm3.constants[1]);
            // A timeout that fails to parse leaves the previous AutoRunner.timeout in place; the
            // result is then raised to at least 6000, so entering 500 stores 6000 while 7000 is
            // kept.
            final String trim6 = this.timeoutField.getString().trim();
            try {
                AutoRunner.timeout = Integer.parseInt(trim6);
            }
            catch (NumberFormatException ex2) {
            }
            if (isNegative(compare(AutoRunner.timeout, 6000L))) {
                AutoRunner.timeout = 6000L;
            }
            AutoRunner.soundEnabled = this.soundChoice.isSelected(SettingsForm3.constants[1]);
            // Records this save in milliseconds since the epoch.
            AutoRunner.lastSaveTime = System.currentTimeMillis();
            // The record is written in a fixed order: int limit, UTF words, hint, names, text,
            // boolean music, long timeout, boolean sound; code that reads it must use the same
            // order and types.
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            final DataOutputStream out2 = new DataOutputStream(out);
            try {
                out2.writeInt(AutoRunner.limit);
                out2.writeUTF(string);
                out2.writeUTF(AutoRunner.hint);
                out2.writeUTF(string2);
                out2.writeUTF(AutoRunner.text);
                out2.writeBoolean(AutoRunner.musicEnabled);
                out2.writeLong(AutoRunner.timeout);
                out2.writeBoolean(AutoRunner.soundEnabled);
                out2.flush();
                out.flush();
                // The bytes go to SaveEntry under the settings key, and showInfo is reached only
                // if nothing threw; an IOException skips the message silently, while AutoRunner
                // already holds the new values.
                SaveEntry.writeBytes(Strings.decodeHexXor(""), out.toByteArray());
                GameScreen2.showInfo(Strings.decodeHexXor(""));
            }
            catch (IOException ex3) {
            }
            finally {
                try {
                    out.close();
                    out2.close();
                }
                catch (IOException ex5) {
                }
                if (" ".length() <= -" ".length()) {
                    return;
                }
            }
        }
        // Reached after saving and for every other command, returning the display to the game
        // canvas.
        setScreen(GameCanvas.getInstance());
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }
}

/*
 * Edits ActionScheduler's static settings through a MIDP form and persists them. The constructor
 * copies the current values into text fields, joining the queue and allow-list vectors into text,
 * and selects the first or second option of each choice group from autoMessages and enabled. On
 * the save command, commandAction parses every field back into ActionScheduler, rebuilds both
 * vectors through ActionScheduler.parseEntry, serializes the settings into a byte record for
 * SaveRecord and shows a status text. Any command then returns the display to GameCanvas2.
 */
package app.game;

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

public final class SettingsScreen2
    implements CommandListener
{
    private Command cancelCommand;
    Form form;
    private Command saveCommand;
    private TextField intField;
    private TextField listField;
    private TextField tokenField;
    private ChoiceGroup firstChoice;
    private TextField urlField;
    private TextField timeoutField;
    private ChoiceGroup secondChoice;
    private TextField hostsField;
    /**
     * Filled once by the static initializer; the constructor and commandAction index it, so it
     * must exist before any instance is built.
     */
    private static int intConstants[];
    
    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static int compareLong(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    /**
     * Index 0 evaluates to 4 (Command.OK) and index 1 to 0, used as start index, priority and the
     * parse fallback. Index 2 is Command.CANCEL, index 3 is 1 (ChoiceGroup.EXCLUSIVE and a
     * priority), index 4 is 2 (TextField.NUMERIC and the choice count). 1024, 32 and 10 are field
     * size limits, and 0x80000 is TextField.NON_PREDICTIVE.
     */
    private static void initConstants() {
        (SettingsScreen2.intConstants = new int[9])[0] = (0x9F ^ 0x9B);
        SettingsScreen2.intConstants[1] = ((0x70 ^ 0x11) & ~(0x67 ^ 0x16));
        SettingsScreen2.intConstants[2] = 3;
        SettingsScreen2.intConstants[3] = 1;
        SettingsScreen2.intConstants[4] = 2;
        SettingsScreen2.intConstants[5] = 1024;
        SettingsScreen2.intConstants[6] = 0x80000;
        SettingsScreen2.intConstants[7] = 32;
        SettingsScreen2.intConstants[8] = 10;
    }
    
    /**
     * Concatenates the queue's non-empty strings in order, adding a joiner after each one whose
     * index is not the last. Because the check uses the index rather than the count of non-empty
     * entries, an empty final element leaves a trailing joiner. Elements must be Strings or the
     * cast throws, which aborts the constructor.
     */
    private static String joinList() {
        String string = "";
        for (int i = SettingsScreen2.intConstants[1]; lessThan(i, ActionScheduler.queue.size()); ++i) {
            final String s = (String)ActionScheduler.queue.elementAt(i);
            if (isPositive(s.length())) {
                string += s;
                if (lessThan(i, ActionScheduler.queue.size() - SettingsScreen2.intConstants[3])) {
                    string += "";
                    "".length();
                    if ("  ".length() < "  ".length()) {
                        return null;
                    }
                    continue;
                }
            }
        }
        return string;
    }
    
    static {
        Static.regClass(88);
        cinitclone();
    }
    
    private static boolean sameRef(final Object o, final Object o2) {
        return o == o2;
    }
    
    /**
     * Same joining rule as joinList, applied to the allow list.
     */
    private static String joinStrings() {
        String string = "";
        for (int i = SettingsScreen2.intConstants[1]; lessThan(i, ActionScheduler.allowList.size()); ++i) {
            final String s = (String)ActionScheduler.allowList.elementAt(i);
            if (isPositive(s.length())) {
                string += s;
                if (lessThan(i, ActionScheduler.allowList.size() - SettingsScreen2.intConstants[3])) {
                    string += "";
                    "".length();
                    if ("   ".length() < " ".length()) {
                        throw null;
                    }
                    continue;
                }
            }
        }
        return string;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    /**
     * Shows the form already built in the constructor, so its fields still hold the values from
     * construction or from the last edit, not fresh scheduler values.
     */
    public final void showForm() {
        show(this.form);
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    /**
     * Each field is seeded from the scheduler's static values at construction time.
     */
    public SettingsScreen2() {
        this.form = new Form(StringDecoder.decodeHexXor(""));
        this.saveCommand = new Command(StringDecoder.decodeHexXor(""), SettingsScreen2.intConstants[0], SettingsScreen2.intConstants[1]);
        this.cancelCommand = new Command(StringDecoder.decodeHexXor(""), SettingsScreen2.intConstants[2], SettingsScreen2.intConstants[3]);
        // Up to four digits under NUMERIC, so the limit entered stays between -999 and 9999.
        this.intField = new TextField(StringDecoder.decodeHexXor(""), String.valueOf(ActionScheduler.limitMinutes), SettingsScreen2.intConstants[0], SettingsScreen2.intConstants[4]);
        this.listField = new TextField(StringDecoder.decodeHexXor(""), joinList(), SettingsScreen2.intConstants[5], SettingsScreen2.intConstants[6]);
        this.tokenField = new TextField(StringDecoder.decodeHexXor(""), ActionScheduler.ownerName, SettingsScreen2.intConstants[7], SettingsScreen2.intConstants[6]);
        this.hostsField = new TextField(StringDecoder.decodeHexXor(""), joinStrings(), SettingsScreen2.intConstants[5], SettingsScreen2.intConstants[6]);
        this.urlField = new TextField(StringDecoder.decodeHexXor(""), ActionScheduler.serverText, SettingsScreen2.intConstants[5], SettingsScreen2.intConstants[6]);
        this.timeoutField = new TextField(StringDecoder.decodeHexXor(""), String.valueOf(ActionScheduler.messageInterval), SettingsScreen2.intConstants[8], SettingsScreen2.intConstants[4]);
        // Both choice groups are exclusive with two options; index 0 is read as true on save and
        // index 1 as false.
        this.firstChoice = new ChoiceGroup(StringDecoder.decodeHexXor(""), SettingsScreen2.intConstants[3], new String[] { StringDecoder.decodeHexXor(""), StringDecoder.decodeHexXor("") }, new Image[SettingsScreen2.intConstants[4]]);
        this.secondChoice = new ChoiceGroup(StringDecoder.decodeHexXor(""), SettingsScreen2.intConstants[3], new String[] { StringDecoder.decodeHexXor(""), StringDecoder.decodeHexXor("") }, new Image[SettingsScreen2.intConstants[4]]);
        this.form.append(this.intField);
        "".length();
        this.form.append(this.listField);
        "".length();
        this.form.append(StringDecoder.decodeHexXor(""));
        "".length();
        this.form.append(this.hostsField);
        "".length();
        this.form.append(StringDecoder.decodeHexXor(""));
        "".length();
        this.form.append(this.tokenField);
        "".length();
        this.form.append(this.firstChoice);
        "".length();
        this.form.append(this.urlField);
        "".length();
        this.form.append(StringDecoder.decodeHexXor(""));
        "".length();
        this.form.append(this.timeoutField);
        "".length();
        this.form.append(this.secondChoice);
        "".length();
        this.form.addCommand(this.saveCommand);
        this.form.addCommand(this.cancelCommand);
        // The form reports its own commands back to this object's commandAction.
        this.form.setCommandListener((CommandListener)this);
        // Selects index 0 when autoMessages is set and index 1 otherwise, matching the
        // isSelected(0) read in commandAction.
        if (isNonZero(ActionScheduler.autoMessages ? 1 : 0)) {
            this.firstChoice.setSelectedIndex(SettingsScreen2.intConstants[1], SettingsScreen2.intConstants[3] != 0);
            "".length();
            if ((122 + 60 - 96 + 58 ^ 17 + 4 + 108 + 13) == 0x0) {
                throw null;
            }
        }
        else {
            this.firstChoice.setSelectedIndex(SettingsScreen2.intConstants[3], SettingsScreen2.intConstants[3] != 0);
        }
        if (isNonZero(ActionScheduler.enabled ? 1 : 0)) {
            this.secondChoice.setSelectedIndex(SettingsScreen2.intConstants[1], SettingsScreen2.intConstants[3] != 0);
            "   ".length();
            if (1 < -" ".length()) {
                throw null;
            }
        }
        else {
            this.secondChoice.setSelectedIndex(SettingsScreen2.intConstants[3], SettingsScreen2.intConstants[3] != 0);
        }
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    /**
     * Switches the MIDlet's display to the given screen; GameMidlet.instance must already be set.
     */
    static void show(final Displayable current) {
        Display.getDisplay(GameMidlet.instance).setCurrent(current);
    }
    
    /**
     * Only the save command applies changes; the cancel command, or any other, skips to the final
     * show and discards edits.
     */
    public final void commandAction(final Command command, final Displayable displayable) {
        if (sameRef(command, this.saveCommand)) {
            // A blank or non-numeric entry resets limitMinutes to 0 instead of keeping the old
            // value.
            final String trim = this.intField.getString().trim();
            try {
                ActionScheduler.limitMinutes = Integer.parseInt(trim);
                "".length();
                if ("   ".length() < " ".length()) {
                    throw null;
                }
            }
            catch (NumberFormatException ex) {
                ActionScheduler.limitMinutes = SettingsScreen2.intConstants[1];
            }
            // Both the queue and its read position are reset before the entries are re-added, so
            // no stale index is carried into the rebuilt list.
            ActionScheduler.queue.removeAllElements();
            ActionScheduler.getInstance().messageIndex = SettingsScreen2.intConstants[1];
            final String trim2 = this.listField.getString().trim();
            String s2 = "";
            // Each trimmed, non-empty piece is parsed into the queue and also appended to s2, so
            // the saved text omits blank pieces and surrounding spaces.
            if (isPositive(trim2.length())) {
                final String[] splitByDelimiter = ActionPlanner.splitByDelimiter(trim2, "");
                for (int n = SettingsScreen2.intConstants[1]; lessThan(n, splitByDelimiter.length); ++n) {
                    final String trim3 = splitByDelimiter[n].trim();
                    if (isPositive(trim3.length())) {
                        ActionScheduler.queue.addElement(ActionScheduler.parseEntry(trim3));
                        s2 += trim3;
                        if (lessThan(n, splitByDelimiter.length - SettingsScreen2.intConstants[3])) {
                            s2 += "";
                        }
                    }
                }
            }
            ActionScheduler.ownerName = this.tokenField.getString().trim();
            // The allow list is rebuilt from the hosts field the same way the queue is rebuilt
            // above.
            ActionScheduler.allowList.removeAllElements();
            final String trim4 = this.hostsField.getString().trim();
            String s4 = "";
            if (isPositive(trim4.length())) {
                final String[] splitByDelimiter2 = ActionPlanner.splitByDelimiter(trim4, "");
                for (int n2 = SettingsScreen2.intConstants[1]; lessThan(n2, splitByDelimiter2.length); ++n2) {
                    final String trim5 = splitByDelimiter2[n2].trim();
                    if (isPositive(trim5.length())) {
                        ActionScheduler.allowList.addElement(ActionScheduler.parseEntry(trim5));
                        s4 += trim5;
                        if (lessThan(n2, splitByDelimiter2.length - SettingsScreen2.intConstants[3])) {
                            s4 += "";
                        }
                    }
                }
            }
            // An empty text sets messages to null rather than to an empty array, so readers of
            // messages must handle null.
            ActionScheduler.serverText = this.urlField.getString().trim();
            if (isPositive(ActionScheduler.serverText.length())) {
                ActionScheduler.messages = ActionPlanner.splitByDelimiter(ActionScheduler.serverText, StringDecoder.decodeHexXor(""));
                "".length();
                if (null != null) {
                    throw null;
                }
            }
            else {
                ActionScheduler.messages = null;
            }
            // True when the first option is selected.
            ActionScheduler.autoMessages = this.firstChoice.isSelected(SettingsScreen2.intConstants[1]);
            // Unlike the limit field, a parse failure here keeps the previous interval, which is
            // then clamped below.
            final String trim6 = this.timeoutField.getString().trim();
            try {
                ActionScheduler.messageInterval = Integer.parseInt(trim6);
                "".length();
                if (null != null) {
                    throw null;
                }
            }
            catch (NumberFormatException ex2) {}
            // The interval never goes below 6000
            if (isNegative(compareLong(ActionScheduler.messageInterval, 6000L))) {
                ActionScheduler.messageInterval = 6000L;
            }
            ActionScheduler.enabled = this.secondChoice.isSelected(SettingsScreen2.intConstants[1]);
            // Stamps lastBroadcast with the save time.
            ActionScheduler.lastBroadcast = System.currentTimeMillis();
            // The record layout is an int, four UTF strings, a boolean, a long and a boolean, in
            // this exact order; any reader must consume the fields in the same sequence.
            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            try {
                dataOutputStream.writeInt(ActionScheduler.limitMinutes);
                dataOutputStream.writeUTF(s2);
                dataOutputStream.writeUTF(ActionScheduler.ownerName);
                dataOutputStream.writeUTF(s4);
                dataOutputStream.writeUTF(ActionScheduler.serverText);
                dataOutputStream.writeBoolean(ActionScheduler.autoMessages);
                dataOutputStream.writeLong(ActionScheduler.messageInterval);
                dataOutputStream.writeBoolean(ActionScheduler.enabled);
                dataOutputStream.flush();
                byteArrayOutputStream.flush();
                // The status text is shown only after the bytes have been handed to SaveRecord.
                SaveRecord.saveBytes(StringDecoder.decodeHexXor(""), byteArrayOutputStream.toByteArray());
                GameCanvas.showError(StringDecoder.decodeHexXor(""));
                "".length();
                if ((0x16 ^ 0x12) <= -" ".length()) {
                    throw null;
                }
            }
            catch (IOException ex4) {
                "".length();
                if ((0x33 ^ 0x37) == 0x0) {
                    throw null;
                }
            }
            finally {
                // Closing a ByteArrayOutputStream has no effect, and close errors are ignored
                // because the bytes have already been used or discarded.
                try {
                    byteArrayOutputStream.close();
                    dataOutputStream.close();
                }
                catch (IOException ex6) {}
                "".length();
                if (" ".length() <= 0) {
                    throw null;
                }
            }
        }
        // Reached for every command, so the settings form is always dismissed.
        show(GameCanvas2.getInstance());
    }
    
    public static void clears() {
    }
}

/*
 * Edits the AutoPilot settings in an LCDUI form and saves them. The constructor copies the current
 * AutoPilot static values into text fields and two exclusive choice groups, and showSettings puts
 * that form on screen. On the save command, commandAction parses each field back into AutoPilot,
 * rebuilding the queue, whitelist and message list. It then serialises the values into one saved
 * record and shows an info dialog. Either command ends by switching the display back to
 * GameCanvas2.
 */
package game2;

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

public final class SettingsForm3
implements CommandListener {
    private TextField waitMinutesField;
    private TextField queueField;
    private TextField whitelistField;
    private ChoiceGroup messagesChoice;
    private ChoiceGroup autoChoice;
    Form settingsForm = new Form(StringDecoder.decode(""));
    /**
     * Type 4 is Command.OK with priority 0. Only this command makes commandAction parse and save.
     */
    private Command savecmd = new Command(StringDecoder.decode(""), 4, 0);
    private TextField textfieldS;
    private TextField textFieldU;
    /**
     * Type 3 is Command.CANCEL. Pressing it skips saving and only returns to the game canvas.
     */
    private Command exitcmd = new Command(StringDecoder.decode(""), 3, 1);
    private TextField loglField;
    /**
     * The static block runs cinitclone, which fills constants before any instance is built.
     */
    private static int[] constants;static{Static.regClass(88);cinitclone();}
    /**
     * Shows the form as the constructor built it. AutoPilot values changed since then are not
     * reloaded; only a new SettingsForm3 picks them up.
     */
    public final void showSettings() {
        SettingsForm3.show(this.settingsForm);
    }

    public SettingsForm3() {
        // Constraint 2 is TextField.NUMERIC, here limited to 4 digits. The 524288 (0x80000) on the
        // text fields below is TextField.NON_PREDICTIVE.
        TextField textField = new TextField(StringDecoder.decode(""), String.valueOf(AutoPilot.waitMinutes), 4, 2);
        this.waitMinutesField = textField;
        textField = new TextField(StringDecoder.decode(""), SettingsForm3.joinQueue(), 1024, 524288);
        this.queueField = textField;
        textField = new TextField(StringDecoder.decode(""), AutoPilot.ownerName, 32, 524288);
        this.textFieldU = textField;
        textField = new TextField(StringDecoder.decode(""), SettingsForm3.joinWhitelist(), 1024, 524288);
        this.whitelistField = textField;
        textField = new TextField(StringDecoder.decode(""), AutoPilot.cachedText, 1024, 524288);
        this.loglField = textField;
        textField = new TextField(StringDecoder.decode(""), String.valueOf(AutoPilot.messageIntervalMs), 10, 2);
        this.textfieldS = textField;
        String string2 = StringDecoder.decode("");
        int n = 1;
        String[] stringArray = new String[]{StringDecoder.decode(""), StringDecoder.decode("")};
        // Choice type 1 is ChoiceGroup.EXCLUSIVE, so one of the two options is selected at a time.
        // The array of null images supplies no icons.
        ChoiceGroup choiceGroup = new ChoiceGroup(string2, n, stringArray, new Image[2]);
        this.messagesChoice = choiceGroup;
        string2 = StringDecoder.decode("");
        n = 1;
        stringArray = new String[]{StringDecoder.decode(""), StringDecoder.decode("")};
        choiceGroup = new ChoiceGroup(string2, n, stringArray, new Image[2]);
        this.autoChoice = choiceGroup;
        // The append order fixes the on-screen order. The decoded strings between fields are added
        // as plain string items.
        this.settingsForm.append(this.waitMinutesField);
        "".length();
        this.settingsForm.append(this.queueField);
        "".length();
        this.settingsForm.append(StringDecoder.decode(""));
        "".length();
        this.settingsForm.append(this.whitelistField);
        "".length();
        this.settingsForm.append(StringDecoder.decode(""));
        "".length();
        this.settingsForm.append(this.textFieldU);
        "".length();
        this.settingsForm.append(this.messagesChoice);
        "".length();
        this.settingsForm.append(this.loglField);
        "".length();
        this.settingsForm.append(StringDecoder.decode(""));
        "".length();
        this.settingsForm.append(this.textfieldS);
        "".length();
        this.settingsForm.append(this.autoChoice);
        "".length();
        this.settingsForm.addCommand(this.savecmd);
        this.settingsForm.addCommand(this.exitcmd);
        this.settingsForm.setCommandListener(this);
        // the first choice stands for "on"
        if (AutoPilot.messagesEnabled) {
            this.messagesChoice.setSelectedIndex(0, true);
            "".length();
        } else {
            this.messagesChoice.setSelectedIndex(1, true);
        }
        // Returning early stops the second option from being selected, which in an exclusive group
        // would clear the first.
        if (AutoPilot.enabled) {
            this.autoChoice.setSelectedIndex(0, true);
            return;
        }
        this.autoChoice.setSelectedIndex(1, true);
    }

    /**
     * Concatenates the non-empty queue strings in order and appends the joining literal after each
     * one whose index is below size - 1. Empty entries are skipped, so for ["a", "b", ""] the
     * literal still follows "b". Elements must be Strings or the cast throws.
     */
    private static String joinQueue() {
        StringBuffer stringBuffer = new StringBuffer();
        StringBuffer stringBuffer2 = stringBuffer;
        stringBuffer.append("");
        int n = 0;
        while (SettingsForm3.isLess(n, AutoPilot.queue.size())) {
            String string = (String)AutoPilot.queue.elementAt(n);
            if (SettingsForm3.isPositive(string.length())) {
                stringBuffer2.append(string);
                if (SettingsForm3.isLess(n, AutoPilot.queue.size() - 1)) {
                    stringBuffer2.append("");
                }
            }
            ++n;
            "".length();
        }
        return stringBuffer2.toString();
    }

    /**
     * Same join as joinQueue, applied to AutoPilot.whitelist.
     */
    private static String joinWhitelist() {
        StringBuffer stringBuffer = new StringBuffer();
        StringBuffer stringBuffer2 = stringBuffer;
        stringBuffer.append("");
        int n = 0;
        while (SettingsForm3.isLess(n, AutoPilot.whitelist.size())) {
            String string = (String)AutoPilot.whitelist.elementAt(n);
            if (SettingsForm3.isPositive(string.length())) {
                stringBuffer2.append(string);
                if (SettingsForm3.isLess(n, AutoPilot.whitelist.size() - 1)) {
                    stringBuffer2.append("");
                }
            }
            ++n;
            "".length();
        }
        return stringBuffer2.toString();
    }

    /**
     * Makes displayable current on the Display of GameMidlet.instance.
     */
    static void show(Displayable displayable) {
        Display.getDisplay(GameMidlet.instance).setCurrent(displayable);
    }

    /**
     * Only the save command updates AutoPilot and writes the record. Every command, save included,
     * ends by showing GameCanvas2.
     */
    public final void commandAction(Command command, Displayable displayable) {
        if (SettingsForm3.isSame(command, this.savecmd)) {
            String string = this.waitMinutesField.getString().trim();
            try {
                AutoPilot.waitMinutes = Integer.parseInt(string);
                "".length();
            }
            catch (NumberFormatException numberFormatException) {
                // An empty or unparsable wait value becomes 0, whereas a bad message interval
                // keeps its old value.
                AutoPilot.waitMinutes = 0;
            }
            // The queue and listIndex are reset before reparsing, so a field that is blank after
            // trimming leaves the queue empty and the position at 0.
            AutoPilot.queue.removeAllElements();
            AutoPilot.getInstance().listIndex = 0;
            string = this.queueField.getString().trim();
            String string2 = "";
            if (SettingsForm3.isPositive(string.length())) {
                // Each trimmed non-empty piece is stored through AutoPilot.stripPath, while
                // string2 collects the raw trimmed pieces joined the same way as joinQueue. The
                // record therefore saves the text as typed, not the stripped entries.
                String[] stringArray = Engine.splitString(string, "");
                int n = 0;
                while (SettingsForm3.isLess(n, stringArray.length)) {
                    String string3 = stringArray[n].trim();
                    if (SettingsForm3.isPositive(string3.length())) {
                        AutoPilot.queue.addElement(AutoPilot.stripPath(string3));
                        string2 = string2 + string3;
                        if (SettingsForm3.isLess(n, stringArray.length - 1)) {
                            string2 = string2 + "";
                        }
                    }
                    ++n;
                    "".length();
                }
            }
            AutoPilot.ownerName = this.textFieldU.getString().trim();
            // The whitelist is rebuilt the same way, with string4 holding the raw text for saving.
            AutoPilot.whitelist.removeAllElements();
            string = this.whitelistField.getString().trim();
            String string4 = "";
            if (SettingsForm3.isPositive(string.length())) {
                String[] stringArray = Engine.splitString(string, "");
                int n = 0;
                while (SettingsForm3.isLess(n, stringArray.length)) {
                    String string5 = stringArray[n].trim();
                    if (SettingsForm3.isPositive(string5.length())) {
                        AutoPilot.whitelist.addElement(AutoPilot.stripPath(string5));
                        string4 = string4 + string5;
                        if (SettingsForm3.isLess(n, stringArray.length - 1)) {
                            string4 = string4 + "";
                        }
                    }
                    ++n;
                    "".length();
                }
            }
            AutoPilot.cachedText = this.loglField.getString().trim();
            // A non-empty log text is split into AutoPilot.messages. An empty one sets messages to
            // null, so code reading messages must handle null.
            if (SettingsForm3.isPositive(AutoPilot.cachedText.length())) {
                AutoPilot.messages = Engine.splitString(AutoPilot.cachedText, StringDecoder.decode(""));
                "".length();
            } else {
                AutoPilot.messages = null;
            }
            AutoPilot.messagesEnabled = this.messagesChoice.isSelected(0);
            string = this.textfieldS.getString().trim();
            try {
                AutoPilot.messageIntervalMs = Integer.parseInt(string);
                "".length();
            }
            catch (NumberFormatException numberFormatException) {
                // keep the previous interval
            }
            // Enforces a 6000 ms minimum. Input 2500 gives compare(2500, 6000) = -1 and is raised
            // to 6000, while 6000 gives 0 and is kept.
            if (SettingsForm3.isNegative(SettingsForm3.compare(AutoPilot.messageIntervalMs, 6000L))) {
                AutoPilot.messageIntervalMs = 6000L;
            }
            AutoPilot.enabled = this.autoChoice.isSelected(0);
            // Every save resets lastRunTime to the current time, whether or not the enabled choice
            // changed.
            AutoPilot.lastRunTime = System.currentTimeMillis();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ByteArrayOutputStream byteArrayOutputStream2 = byteArrayOutputStream;
            DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            DataOutputStream dataOutputStream2 = dataOutputStream;
            try {
                // Fixed order: one int, four UTF strings, a boolean, a long and a boolean. Any
                // reader of this record must use the same order and types. An IOException here,
                // for instance writeUTF rejecting a string over 65535 encoded bytes, drops the
                // save silently, while the AutoPilot values above stay changed.
                dataOutputStream2.writeInt(AutoPilot.waitMinutes);
                dataOutputStream2.writeUTF(string2);
                dataOutputStream2.writeUTF(AutoPilot.ownerName);
                dataOutputStream2.writeUTF(string4);
                dataOutputStream2.writeUTF(AutoPilot.cachedText);
                dataOutputStream2.writeBoolean(AutoPilot.messagesEnabled);
                dataOutputStream2.writeLong(AutoPilot.messageIntervalMs);
                dataOutputStream2.writeBoolean(AutoPilot.enabled);
                dataOutputStream2.flush();
                byteArrayOutputStream2.flush();
                try {
                    // The dialog is shown only after writeRecord returns normally. The finally
                    // block closes both streams either way and ignores close errors.
                    SaveRecord.writeRecord(StringDecoder.decode(""), byteArrayOutputStream2.toByteArray());
                    GameCanvas.showInfoDialog(StringDecoder.decode(""));
                    "".length();
                }
                finally {
                    try {
                        byteArrayOutputStream2.close();
                        dataOutputStream2.close();
                        "".length();
                    }
                    catch (IOException iOException) { }
                }
            }
            catch (IOException iOException) {
            }
        }
        SettingsForm3.show(GameCanvas2.getInstance());
    }

    private static boolean isLess(int n, int n2) {
        if (n < n2) {
            return true;
        }
        return false;
    }

    /**
     * Three-way comparison of two longs that returns -1, 0 or 1.
     */
    private static int compare(long l, long l2) {
        return l < l2 ? -1 : l == l2 ? 0 : 1;
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    private static boolean isPositive(int n) {
        if (n > 0) {
            return true;
        }
        return false;
    }

    private static boolean isSame(Object object, Object object2) {
        if (object == object2) {
            return true;
        }
        return false;
    }

    /**
     * Nine values: command types 4 and 3, priorities 0 and 1, NUMERIC 2, field sizes 1024, 32 and
     * 10, and NON_PREDICTIVE 0x80000. These are the same numbers the constructor writes as
     * literals.
     */
    private static void initConstants() {
        constants = new int[9];
        SettingsForm3.constants[0] = 4;
        SettingsForm3.constants[1] = 0;
        SettingsForm3.constants[2] = 3;
        SettingsForm3.constants[3] = 1;
        SettingsForm3.constants[4] = 2;
        SettingsForm3.constants[5] = 0x400;
        SettingsForm3.constants[6] = 0x80000;
        SettingsForm3.constants[7] = 32;
        SettingsForm3.constants[8] = 10;
    }

    public static void cinitclone() {
        SettingsForm3.initConstants();
    }

    public static void clears() {
    }
}

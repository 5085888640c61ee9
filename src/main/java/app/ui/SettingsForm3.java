package app.ui;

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
    private static int[] constants;
    Form form = new Form(Decoder.decode(""));
    private TextField slotField;
    private TextField listField;
    private TextField nameField;
    private TextField pathField;
    private TextField urlField;
    private TextField timeoutField;
    private ChoiceGroup firstFlags;
    private ChoiceGroup secondFlags;
    private Command saveCommand = new Command(Decoder.decode(""), constants[0], constants[1]);
    private Command cancelCommand = new Command(Decoder.decode(""), constants[2], constants[3]);

    static {
        Static.regClass(88);
        cinitclone();
    }

    private static boolean isLessThan(int n, int n2) {
        if (n < n2) {
            return true;
        }
        return false;
    }

    private static boolean isPositive(int n) {
        if (n > 0) {
            return true;
        }
        return false;
    }

    private static boolean isNonZero(int n) {
        if (n != 0) {
            return true;
        }
        return false;
    }

    public SettingsForm3() {
        this.slotField = new TextField(Decoder.decode(""), String.valueOf(BotController.timeoutMinutes), constants[0], constants[4]);
        this.listField = new TextField(Decoder.decode(""), SettingsForm3.joinList(), constants[5], constants[6]);
        this.nameField = new TextField(Decoder.decode(""), BotController.ownerName, constants[7], constants[6]);
        this.pathField = new TextField(Decoder.decode(""), SettingsForm3.joinSecondList(), constants[5], constants[6]);
        this.urlField = new TextField(Decoder.decode(""), BotController.messageList, constants[5], constants[6]);
        this.timeoutField = new TextField(Decoder.decode(""), String.valueOf(BotController.messageIntervalMs), constants[8], constants[4]);
        this.firstFlags = new ChoiceGroup(Decoder.decode(""), constants[3], new String[]{Decoder.decode(""), Decoder.decode("")}, new Image[constants[4]]);
        this.secondFlags = new ChoiceGroup(Decoder.decode(""), constants[3], new String[]{Decoder.decode(""), Decoder.decode("")}, new Image[constants[4]]);
        this.form.append(this.slotField);
        this.form.append(this.listField);
        this.form.append(Decoder.decode(""));
        this.form.append(this.pathField);
        this.form.append(Decoder.decode(""));
        this.form.append(this.nameField);
        this.form.append(this.firstFlags);
        this.form.append(this.urlField);
        this.form.append(Decoder.decode(""));
        this.form.append(this.timeoutField);
        this.form.append(this.secondFlags);
        this.form.addCommand(this.saveCommand);
        this.form.addCommand(this.cancelCommand);
        this.form.setCommandListener(this);
        if (SettingsForm3.isNonZero(BotController.messagesEnabled ? 1 : 0)) {
            this.firstFlags.setSelectedIndex(constants[1], constants[3] != 0);
        } else {
            this.firstFlags.setSelectedIndex(constants[3], constants[3] != 0);
        }
        if (SettingsForm3.isNonZero(BotController.enabledFlag ? 1 : 0)) {
            this.secondFlags.setSelectedIndex(constants[1], constants[3] != 0);
        } else {
            this.secondFlags.setSelectedIndex(constants[3], constants[3] != 0);
        }
    }

    static void showDisplayable(Displayable displayable) {
        Display.getDisplay(GameMidlet.instance).setCurrent(displayable);
    }

    public final void show() {
        SettingsForm3.showDisplayable(this.form);
    }

    @Override
    public final void commandAction(Command command, Displayable displayable) {
        String string;
        if (SettingsForm3.isSameObject(command, this.saveCommand)) {
            String string2;
            String string3;
            String string4;
            try {
                BotController.timeoutMinutes = Integer.parseInt(this.slotField.getString().trim());
            }
            catch (NumberFormatException numberFormatException) {
                BotController.timeoutMinutes = constants[1];
            }
            BotController.watchedNames.removeAllElements();
            BotController.getInstance().nameIndex = constants[1];
            string4 = "";
            String string5 = this.listField.getString().trim();
            if (SettingsForm3.isPositive(string5.length())) {
                String[] arrstring = GameState.split(string5, "");
                int n = constants[1];
                while (SettingsForm3.isLessThan(n, arrstring.length)) {
                    String string6;
                    if (SettingsForm3.isPositive((string6 = arrstring[n].trim()).length())) {
                        BotController.watchedNames.addElement(BotController.stripPackage(string6));
                        string4 = new StringBuffer().append(string4).append(string6).toString();
                        if (SettingsForm3.isLessThan(n, arrstring.length - constants[3])) {
                            string4 = new StringBuffer().append(string4).append("").toString();
                        }
                    }
                    ++n;
                }
            }
            string2 = string4;
            BotController.ownerName = this.nameField.getString().trim();
            BotController.trustedNames.removeAllElements();
            string4 = "";
            String string7 = this.pathField.getString().trim();
            if (SettingsForm3.isPositive(string7.length())) {
                String[] arrstring = GameState.split(string7, "");
                int n = constants[1];
                while (SettingsForm3.isLessThan(n, arrstring.length)) {
                    String string8;
                    if (SettingsForm3.isPositive((string8 = arrstring[n].trim()).length())) {
                        BotController.trustedNames.addElement(BotController.stripPackage(string8));
                        string4 = new StringBuffer().append(string4).append(string8).toString();
                        if (SettingsForm3.isLessThan(n, arrstring.length - constants[3])) {
                            string4 = new StringBuffer().append(string4).append("").toString();
                        }
                    }
                    ++n;
                }
            }
            string3 = string4;
            BotController.messageList = this.urlField.getString().trim();
            if (SettingsForm3.isPositive(BotController.messageList.length())) {
                BotController.messages = GameState.split(BotController.messageList, Decoder.decode(""));
            } else {
                BotController.messages = null;
            }
            BotController.messagesEnabled = this.firstFlags.isSelected(constants[1]);
            string = this.timeoutField.getString().trim();
            try {
                BotController.messageIntervalMs = Integer.parseInt(string);
            }
            catch (NumberFormatException numberFormatException) {
                // keep the previous interval
            }
            if (SettingsForm3.isNegative(SettingsForm3.compareLongs(BotController.messageIntervalMs, 6000L))) {
                BotController.messageIntervalMs = 6000L;
            }
            BotController.enabledFlag = this.secondFlags.isSelected(constants[1]);
            BotController.lastCycleTime = System.currentTimeMillis();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            try {
                dataOutputStream.writeInt(BotController.timeoutMinutes);
                dataOutputStream.writeUTF(string2);
                dataOutputStream.writeUTF(BotController.ownerName);
                dataOutputStream.writeUTF(string3);
                dataOutputStream.writeUTF(BotController.messageList);
                dataOutputStream.writeBoolean(BotController.messagesEnabled);
                dataOutputStream.writeLong(BotController.messageIntervalMs);
                dataOutputStream.writeBoolean(BotController.enabledFlag);
                dataOutputStream.flush();
                byteArrayOutputStream.flush();
                SaveRecord.saveBytes(Decoder.decode(""), byteArrayOutputStream.toByteArray());
                GameScreen.showPrompt(Decoder.decode(""));
            }
            catch (IOException iOException) {
                // the settings stay unsaved
            }
            finally {
                try {
                    byteArrayOutputStream.close();
                    dataOutputStream.close();
                }
                catch (IOException iOException) {
                    // nothing to do when closing fails
                }
            }
        }
        SettingsForm3.showDisplayable(GameCanvas.getInstance());
    }

    private static boolean isNegative(int n) {
        if (n < 0) {
            return true;
        }
        return false;
    }

    private static String joinSecondList() {
        String string = "";
        int n = constants[1];
        while (SettingsForm3.isLessThan(n, BotController.trustedNames.size())) {
            String string2;
            if (SettingsForm3.isPositive((string2 = (String)BotController.trustedNames.elementAt(n)).length())) {
                string = new StringBuffer().append(string).append(string2).toString();
                if (SettingsForm3.isLessThan(n, BotController.trustedNames.size() - constants[3])) {
                    string = new StringBuffer().append(string).append("").toString();
                }
            }
            ++n;
        }
        return string;
    }

    private static boolean isSameObject(Object object, Object object2) {
        if (object == object2) {
            return true;
        }
        return false;
    }

    private static int compareLongs(long l, long l2) {
        int n = l < l2 ? -1 : (l == l2 ? 0 : 1);
        return n;
    }

    private static String joinList() {
        String string = "";
        int n = constants[1];
        while (SettingsForm3.isLessThan(n, BotController.watchedNames.size())) {
            String string2;
            if (SettingsForm3.isPositive((string2 = (String)BotController.watchedNames.elementAt(n)).length())) {
                string = new StringBuffer().append(string).append(string2).toString();
                if (SettingsForm3.isLessThan(n, BotController.watchedNames.size() - constants[3])) {
                    string = new StringBuffer().append(string).append("").toString();
                }
            }
            ++n;
        }
        return string;
    }

    private static void initConstants() {
        constants = new int[9];
        SettingsForm3.constants[0] = 4;
        SettingsForm3.constants[1] = 0;
        SettingsForm3.constants[2] = 3;
        SettingsForm3.constants[3] = 1;
        SettingsForm3.constants[4] = 2;
        SettingsForm3.constants[5] = 1024;
        SettingsForm3.constants[6] = 0x80000;
        SettingsForm3.constants[7] = 32;
        SettingsForm3.constants[8] = 10;
    }

    public static void cinitclone() {
        SettingsForm3.initConstants();
    }

    public static void clears() {}
}

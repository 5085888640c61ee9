/*
 * Builds a Form that edits the static settings held in AutoPilot2 and persists them. The
 * constructor loads the current values into text fields and two choice groups, and show puts the
 * form on screen. On save, commandAction parses each field back into AutoPilot2, rebuilds the
 * recipients and whitelist vectors and splits the message data again. It then serializes the
 * settings with DataOutputStream into SaveRecord and shows a prompt. Save and cancel both end by
 * returning to GameScreen3.
 */
package game;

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

    private TextField pagesField;
    private TextField numberField;
    private TextField limitField;
    private ChoiceGroup flagGroup;
    private ChoiceGroup optionGroup;

    Form form = new Form(StringCodec.decode(""));

    private Command saveCommand;

    private TextField nameField;
    private TextField entriesField;
    private Command cancelCommand;
    private TextField urlField;

    static {
        Static.regClass(88);
        cinitclone();
    }

    // Field sizes, constraint flags, command types and choice indices
    private static void initConstants() {
        // The constructor passes 2 as TextField.NUMERIC, 524288 as NON_PREDICTIVE, 1 as
        // ChoiceGroup.EXCLUSIVE and 3 as Command.CANCEL; 0 serves as the first index and as the
        // save priority.
        constNUM0 = 4;
        constNUM1 = 0;
        constNUM2 = 3;
        constNUM3 = 1;
        constNUM4 = 2;
        constNUM5 = 1024;
        constNUM6 = 524288;
        constNUM7 = 32;
        constNUM8 = 10;
    }

    public final void show() {
        Display.getDisplay(GameMidlet.instance).setCurrent(form);
    }

    private static int constNUM0, constNUM1, constNUM2, constNUM3,
        constNUM4, constNUM5, constNUM6, constNUM7, constNUM8;

    /**
     * Rebuilds the recipients text for the entries field. A separator follows each non-empty entry
     * that is not at the last index, so an empty final element leaves a trailing separator after
     * the entry before it.
     */
    private static String joinEntries() {
        String joined = "";
        for (int i = 0; i < AutoPilot2.recipients.size(); i++) {
            String entry = (String) AutoPilot2.recipients.elementAt(i);
            if (entry.length() > 0) {
                joined = joined + entry;
                if (i < AutoPilot2.recipients.size() - 1) {
                    joined = joined + "";
                }
            }
        }
        return joined;
    }

    /**
     * Uses the same joining rule as joinEntries, applied to AutoPilot2.whitelist.
     */
    private static String joinPages() {
        String joined = "";
        for (int i = 0; i < AutoPilot2.whitelist.size(); i++) {
            String entry = (String) AutoPilot2.whitelist.elementAt(i);
            if (entry.length() > 0) {
                joined = joined + entry;
                if (i < AutoPilot2.whitelist.size() - 1) {
                    joined = joined + "";
                }
            }
        }
        return joined;
    }

    /**
     * Field limits: cooldown takes 4 numeric characters; recipients, whitelist and message data
     * take 1024 characters each; the owner name takes 32; the interval takes 10 numeric
     * characters. The choice groups get arrays of null images, so only their two labels show.
     */
    public SettingsForm3() {
        numberField = new TextField(
                StringCodec.decode(""),
                String.valueOf(AutoPilot2.cooldownMinutes),
                constNUM0,
                constNUM4);
        entriesField = new TextField(
                StringCodec.decode(""),
                joinEntries(),
                constNUM5,
                constNUM6);
        nameField = new TextField(
                StringCodec.decode(""),
                AutoPilot2.ownerName,
                constNUM7,
                constNUM6);
        pagesField = new TextField(
                StringCodec.decode(""),
                joinPages(),
                constNUM5,
                constNUM6);
        urlField = new TextField(
                StringCodec.decode(""),
                AutoPilot2.configData,
                constNUM5,
                constNUM6);
        limitField = new TextField(
                StringCodec.decode(""),
                String.valueOf(AutoPilot2.messageIntervalMs),
                constNUM8,
                constNUM4);

        optionGroup = new ChoiceGroup(
                StringCodec.decode(""),
                constNUM3,
                new String[]{StringCodec.decode(""), StringCodec.decode("")},
                new Image[2]);
        flagGroup = new ChoiceGroup(
                StringCodec.decode(""),
                constNUM3,
                new String[]{StringCodec.decode(""), StringCodec.decode("")},
                new Image[2]);

        // The append order sets the on-screen layout, and the strings appended between fields
        // become plain text items.
        form.append(numberField);
        form.append(entriesField);
        form.append(StringCodec.decode(""));
        form.append(pagesField);
        form.append(StringCodec.decode(""));
        form.append(nameField);
        form.append(optionGroup);
        form.append(urlField);
        form.append(StringCodec.decode(""));
        form.append(limitField);
        form.append(flagGroup);
        saveCommand = new Command(StringCodec.decode(""),
                Command.OK,
                constNUM1);
        cancelCommand = new Command(
                StringCodec.decode(""),
                constNUM2,
                constNUM3);
        form.addCommand(saveCommand);
        form.addCommand(cancelCommand);
        form.setCommandListener(this);

        // Index 0 means enabled in both groups. It is selected when the flag is true and index 1
        // otherwise, and commandAction reads back isSelected(0).
        if (AutoPilot2.autoMessageEnabled ? true : false) {
            optionGroup.setSelectedIndex(constNUM1,
                    constNUM3 != 0);
        } else {
            optionGroup.setSelectedIndex(constNUM3,
                    constNUM3 != 0);
        }
        if (AutoPilot2.relayEnabled ? true : false) {
            flagGroup.setSelectedIndex(constNUM1,
                    constNUM3 != 0);
        } else {
            flagGroup.setSelectedIndex(constNUM3,
                    constNUM3 != 0);
        }
    }

    public final void commandAction(Command cmd,
            Displayable disp) {
        // Settings go into AutoPilot2 before anything is persisted, so they take effect even if
        // the store below fails.
        if (sameRef(cmd, saveCommand)) {
            String numberInput = numberField.
                    getString().trim();
            try {
                // A cooldown that is not a number becomes 0, unlike the interval below, which
                // keeps its old value.
                AutoPilot2.cooldownMinutes = Integer.parseInt(numberInput);
            } catch (NumberFormatException e) {
                AutoPilot2.cooldownMinutes = constNUM1;
            }
            AutoPilot2.recipients.removeAllElements();
            AutoPilot2.getInstance().messageIndex = constNUM1;
            // Each trimmed non-empty part goes into the vector through AutoPilot2.baseName, while
            // storedRecipients collects the trimmed text itself for the saved record. A separator
            // is added after each part that is not at the last index.
            String recipientInput = entriesField.getString().trim();
            String storedRecipients = "";
            if (recipientInput.length() > 0) {
                String[] parts = GameEngine.split(recipientInput,
                        "");
                for (int i = constNUM1; i < parts.length; i++) {
                    String recipient = parts[i].trim();
                    if (recipient.length() > 0) {
                        AutoPilot2.recipients.addElement(AutoPilot2.baseName(recipient));
                        storedRecipients = storedRecipients
                                + recipient;
                        if (i < parts.length - constNUM3) {
                            storedRecipients = storedRecipients
                                    + "";
                        }
                    }
                }
            }
            AutoPilot2.ownerName = nameField.getString().
                    trim();

            // The whitelist is rebuilt by the same rules, and ignoredList holds the text saved for
            // it.
            AutoPilot2.whitelist.removeAllElements();
            String ignoreInput = pagesField.getString().
                    trim();
            String ignoredList = "";
            if (ignoreInput.length() > 0) {
                String[] parts = GameEngine.split(ignoreInput,
                        "");
                for (int i = constNUM1; i < parts.length; i++) {
                    String name = parts[i].trim();
                    if (name.length() > 0) {
                        AutoPilot2.whitelist.addElement(AutoPilot2.baseName(name));
                        ignoredList = ignoredList + name;
                        if (i < parts.length - constNUM3) {
                            ignoredList = ignoredList + "";
                        }
                    }
                }
            }
            AutoPilot2.configData = urlField.getString().
                    trim();
            // An empty message field sets messages to null instead of splitting an empty string.
            if (AutoPilot2.configData.length() > 0) {
                AutoPilot2.messages = GameEngine.split(
                        AutoPilot2.configData,
                        StringCodec.decode(""));
            } else {
                AutoPilot2.messages = null;
            }
            AutoPilot2.autoMessageEnabled = optionGroup.isSelected(constNUM1);
            String delayInput = limitField.getString().
                    trim();
            try {
                AutoPilot2.messageIntervalMs = Integer.parseInt(delayInput);
            } catch (NumberFormatException e) {
                // keep the previous interval
            }
            // Floor on the interval: an entry of 2500 ends as 6000, and so does a failed parse
            // that kept an old value below 6000.
            if (AutoPilot2.messageIntervalMs < 6000) {
                AutoPilot2.messageIntervalMs = 6000;
            }
            AutoPilot2.relayEnabled = flagGroup.isSelected(constNUM1);
            AutoPilot2.lastRotateTime = System.currentTimeMillis();
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            DataOutputStream dataStream = new DataOutputStream(
                    byteStream);
            try {
                // The field order and types here (int, four UTF strings, boolean, long, boolean)
                // define the record layout, and whatever reads the record must follow the same
                // sequence; messageIntervalMs is widened to long.
                dataStream.writeInt(AutoPilot2.cooldownMinutes);
                dataStream.writeUTF(storedRecipients);
                dataStream.writeUTF(AutoPilot2.ownerName);
                dataStream.writeUTF(ignoredList);
                dataStream.writeUTF(AutoPilot2.configData);
                dataStream.writeBoolean(AutoPilot2.autoMessageEnabled);
                dataStream.writeLong(AutoPilot2.messageIntervalMs);
                dataStream.writeBoolean(AutoPilot2.relayEnabled);
                dataStream.flush();
                byteStream.flush();
                // The prompt appears only after a successful store; an IOException skips it
                // without notice.
                SaveRecord.store(
                        StringCodec.decode(""),
                        byteStream.toByteArray());
                String savedMsg = StringCodec.decode("");
                GameScreen.showPrompt(savedMsg);
            } catch (IOException e) {
            } finally {
                // Both streams are closed on success and on failure, and errors from closing are
                // ignored.
                try {
                    byteStream.close();
                    dataStream.close();
                } catch (IOException e) {
                }
            }
        }
        // Save and cancel both end here, returning to GameScreen3.
        showDisplay(GameScreen3.getInstance());
    }

    private static boolean sameRef(Object first,
            Object second)
    {
        return first == second;
    }

    /**
     * Helper that makes the given Displayable current on the MIDlet's display.
     */
    static void showDisplay(Displayable displayable)
    {
        Display.getDisplay(GameMidlet.
                instance).
                setCurrent(displayable);
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {}

}

/*
 * Builds a form that edits AutoBot's settings: a timeout in minutes, two name lists, an owner
 * name, a message list with its interval, and two on/off choices. The constructor fills every
 * field from AutoBot's current values, joining the two name vectors into text. Saving parses the
 * fields back into AutoBot, rebuilds the vectors and the message array, then writes all values to
 * one record in a fixed order; both commands end on GameScreen2.
 */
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

public final class SettingsForm2 implements CommandListener {

    private ChoiceGroup vibrationGroup;
    private ChoiceGroup soundGroup;
    private TextField timeoutField;
    private TextField extraField;
    private TextField historyField;
    private TextField nameField;
    private TextField listField;
    private TextField numberField;

    /**
     * Constants for MIDP calls: TextField maximum lengths 4, 1024, 32 and 10 with constraints 2
     * (NUMERIC) and 0x80000 (NON_PREDICTIVE), Command types 4 (OK) and 3 (CANCEL), ChoiceGroup
     * type 1 (EXCLUSIVE), and 0 and 1 as indexes and priorities.
     */
    private static int[] keys;

    public static void cinitclone() {
        initKeys();
    }

    public static void clears() {

    }

    private static final boolean isLess(int a, int b) {

        return (a < b);

    }

    private static final boolean isSame(Object a, Object b) {

        return ((a) == (b));
    }

    private static final boolean isNonZero(int x) {

        return ((x) != 0);

    }

    private static final boolean isPositive(int x) {

        return (x > 0);

    }

    private static final boolean isNegative(int x) {

        return (x < 0);

    }

    private static final int compareLong(long x, long y) {

        return ((x) < (y) ? -1 : ((x) == (y) ? 0 : 1));
    }

    private static void initKeys() {
        keys = new int[9];

        {
            keys[0] = 4;
        }
        {
            keys[1] = 0;
        }
        {
            keys[2] = 3;
        }
        {
            keys[3] = 1;
        }
        {
            keys[4] = 2;
        }
        {
            keys[5] = 0x400;
        }
        {
            keys[6] = 0x80000;
        }
        {
            keys[7] = 32;
        }
        {
            keys[8] = 10;
        }

    }

    static {
        Static.regClass(88);
        cinitclone();
    }
    /**
     * Instance initializers run before the constructor body and read keys, which the static block
     * has already filled.
     */
    Form form = new Form(StringDecoder.decode(""));
    private Command saveCommand = new Command(StringDecoder.decode(""), keys[0], keys[1]);

    private Command backCommand = new Command(StringDecoder.decode(""), keys[2], keys[3]);

    static void showScreen(Displayable d) {

        Display.getDisplay(GameMidlet.instance).setCurrent(d);

    }

    public final void show() {

        showScreen(form);

    }

    /**
     * Only builds the form; show must be called to put it on the display.
     */
    public SettingsForm2() {

        // The timeout field takes up to four characters; NUMERIC still permits a minus sign.
        numberField = new TextField(StringDecoder.decode(""),
                String.valueOf(AutoBot.timeoutMinutes), keys[0], keys[4]);
        listField = new TextField(StringDecoder.decode(""), joinEntries(), keys[5], keys[6]);
        nameField = new TextField(StringDecoder.decode(""), AutoBot.ownerName, keys[7], keys[6]);
        historyField = new TextField(StringDecoder.decode(""), joinAddresses(), keys[5], keys[6]);
        extraField = new TextField(StringDecoder.decode(""), AutoBot.messageList, keys[5], keys[6]);
        timeoutField = new TextField(StringDecoder.decode(""), String.valueOf(AutoBot.messageIntervalMs),
                keys[8], keys[4]);
        // Each group is EXCLUSIVE with two entries, so isSelected(0) at save time yields the
        // chosen flag.
        soundGroup = new ChoiceGroup(StringDecoder.decode(""), keys[3],
                new String[] { StringDecoder.decode(""), StringDecoder.decode("") }, new Image[keys[4]]);
        vibrationGroup = new ChoiceGroup(StringDecoder.decode(""), keys[3],
                new String[] { StringDecoder.decode(""), StringDecoder.decode("") }, new Image[keys[4]]);

        form.append(numberField);
        form.append(listField);
        form.append(StringDecoder.decode(""));
        form.append(historyField);
        form.append(StringDecoder.decode(""));
        form.append(nameField);
        form.append(soundGroup);
        form.append(extraField);
        form.append(StringDecoder.decode(""));
        form.append(timeoutField);
        form.append(vibrationGroup);
        form.addCommand(saveCommand);
        form.addCommand(backCommand);
        form.setCommandListener(this);

        // The first choice stands for an enabled flag, the second for a disabled one.
        if (isNonZero(AutoBot.messagesEnabled ? 1 : 0)) {
            // Selecting one entry of an EXCLUSIVE group deselects the other.
            soundGroup.setSelectedIndex(keys[1], keys[3] != 0);
        } else {
            soundGroup.setSelectedIndex(keys[3], keys[3] != 0);
        }
        if (isNonZero(AutoBot.enabledFlag ? 1 : 0)) {
            vibrationGroup.setSelectedIndex(keys[1], keys[3] != 0);
        } else {
            vibrationGroup.setSelectedIndex(keys[3], keys[3] != 0);
        }
    }

    /**
     * Concatenates the non-empty names of AutoBot.watchedNames, appending the separator after
     * every kept name except the one at the last index; a trailing empty name therefore leaves a
     * separator after the name before it.
     */
    private static String joinEntries() {

        String result = "";

        for (int i = keys[1]; isLess(i, AutoBot.watchedNames.size()); i++) {

            String element = (String) AutoBot.watchedNames.elementAt(i);
            if (isPositive(element.length())) {
                result = result + element;

                if (isLess(i, AutoBot.watchedNames.size() - keys[3])) {
                    result = result + "";
                }
            }
        }

        return result;
    }

    /**
     * Same joining as joinEntries, applied to AutoBot.trustedNames.
     */
    private static String joinAddresses() {

        String result = "";

        for (int i = keys[1]; isLess(i, AutoBot.trustedNames.size()); i++) {

            String addr = (String) AutoBot.trustedNames.elementAt(i);
            if (isPositive(addr.length())) {
                result = result + addr;

                if (isLess(i, AutoBot.trustedNames.size() - keys[3])) {
                    result = result + "";
                }
            }
        }

        return result;
    }

    public final void commandAction(Command cmd, Displayable displayable) {

        if (isSame(cmd, saveCommand)) {

            // Unparsable input sets the timeout to 0 rather than keeping the old value.
            String input = numberField.getString().trim();
            try {
                AutoBot.timeoutMinutes = Integer.parseInt(input);
            } catch (NumberFormatException e) {
                AutoBot.timeoutMinutes = keys[1];
            }

            // The vector is emptied and nameIndex set to 0 before refilling, so nameIndex starts
            // again at the first entry of the rebuilt list.
            AutoBot.watchedNames.removeAllElements();

            AutoBot.getInstance().nameIndex = keys[1];

            input = listField.getString().trim();
            String joined = "";
            if (isPositive(input.length())) {
                String[] entries = CommandHandler.split(input, "");
                for (int i = keys[1]; isLess(i, entries.length); i++) {
                    // The vector receives the name after AutoBot.stripPackage while joined keeps
                    // the trimmed text as typed, so the saved record and memory can differ.
                    String name = entries[i].trim();
                    if (isPositive(name.length())) {
                        AutoBot.watchedNames.addElement(AutoBot.stripPackage(name));
                        joined = (joined + name);

                        if (isLess(i, entries.length - keys[3])) {
                            joined = joined + "";
                        }
                    }
                }
            }

            AutoBot.ownerName = nameField.getString().trim();

            AutoBot.trustedNames.removeAllElements();
            input = historyField.getString().trim();
            String joinedAddresses = "";
            if (isPositive(input.length())) {
                // Same parsing as the watched list, without resetting any index.
                String[] addrs = CommandHandler.split(input, "");
                for (int i = keys[1]; isLess(i, addrs.length); i++) {
                    String addr = addrs[i].trim();
                    if (isPositive(addr.length())) {
                        AutoBot.trustedNames.addElement(AutoBot.stripPackage(addr));
                        joinedAddresses = (joinedAddresses + addr);

                        if (isLess(i, addrs.length - keys[3])) {
                            joinedAddresses = joinedAddresses + "";
                        }
                    }
                }
            }

            AutoBot.messageList = extraField.getString().trim();
            if (isPositive(AutoBot.messageList.length())) {
                // An empty message list sets AutoBot.messages to null instead of an empty array.
                AutoBot.messages = CommandHandler.split(AutoBot.messageList, StringDecoder.decode(""));
            } else {
                AutoBot.messages = null;
            }

            AutoBot.messagesEnabled = soundGroup.isSelected(keys[1]);

            input = timeoutField.getString().trim();
            // A bad number, or one beyond int range such as the ten-digit 9999999999, keeps the
            // previous interval.
            try {
                AutoBot.messageIntervalMs = Integer.parseInt(input);
            } catch (NumberFormatException ne) {
            }

            // The interval never drops below six seconds.
            if (isNegative(compareLong(AutoBot.messageIntervalMs, 6000 + 0L))) {
                // An entry of 2500 is raised to 6000.
                AutoBot.messageIntervalMs = 6000 + 0L;
            }

            AutoBot.enabledFlag = vibrationGroup.isSelected(keys[1]);

            AutoBot.lastCycleTime = System.currentTimeMillis();

            // Written as int, four UTF strings, boolean, long, boolean; any reader of this record
            // must use the same order and types, and the name lists go out joined and unstripped.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);
            try {
                dos.writeInt(AutoBot.timeoutMinutes);
                dos.writeUTF(joined);
                dos.writeUTF(AutoBot.ownerName);
                dos.writeUTF(joinedAddresses);
                dos.writeUTF(AutoBot.messageList);
                dos.writeBoolean(AutoBot.messagesEnabled);
                dos.writeLong(AutoBot.messageIntervalMs);
                dos.writeBoolean(AutoBot.enabledFlag);
                dos.flush();
                baos.flush();
                // The prompt appears only after the record is written; an IOException skips it
                // silently, while AutoBot keeps the new values in memory either way.
                SaveRecord.writeRecord(StringDecoder.decode(""), baos.toByteArray());
                GameScreen.showPrompt(StringDecoder.decode(""));
            } catch (IOException ex) {
            } finally {
                try {
                    baos.close();
                    dos.close();
                } catch (IOException e) {
                }
            }

        }
        // Reached for both commands, so the back command returns without changing anything.
        showScreen(GameScreen2.getInstance());
    }

}

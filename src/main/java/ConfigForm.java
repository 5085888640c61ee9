/*
 * Edits six numeric settings and one on/off setting held in ConfigValues, then stores them. The
 * constructor fills each control from the current ConfigValues. The save command parses every
 * field back into ConfigValues, stores the flag through SaveRecord.saveInt, packs the numbers into
 * one record through SaveRecord.writeRecord and then returns to the GameScreen2 instance. Any
 * other command returns there without saving. Every size, index and command type comes from the
 * constants table, so the static initializer must fill it before the constructor runs.
 */
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

/**
 * The form is its own command listener, so both of the commands it adds arrive in commandAction.
 */
public final class ConfigForm extends Form implements CommandListener {

    private final TextField firstByteField;
    private final TextField byteField;
    private final TextField shortField;
    private final TextField countField;
    private final TextField totalField;
    private final TextField longField;
    private final ChoiceGroup flagGroup;
    private final Command saveCommand;
    // small integer constants used throughout the form
    private static int[] constants;

    static {
        // The class is registered first and cinitclone runs next, so constants is filled before
        // any instance is built.
        Static.regClass(0);
        cinitclone();
    }

    public ConfigForm() {
        super(Strings.get(""));

        // The flag choice has constants[1] entries, and indices constants[2] and constants[0] are
        // filled. The same two indices are used when the selection is set and when it is read
        // back.
        final String[] flagItems = new String[constants[1]];
        flagItems[constants[2]] = Strings.get("");
        flagItems[constants[0]] = Strings.get("");

        append(flagGroup = new ChoiceGroup(Strings.get(""), constants[0], flagItems, null));
        append(longField = new TextField(Strings.get(""), String.valueOf(ConfigValues.longValue), constants[1], constants[1]));
        append(firstByteField = new TextField(Strings.get(""), String.valueOf(ConfigValues.firstByte), constants[1], constants[1]));
        append(byteField = new TextField(Strings.get(""), String.valueOf(ConfigValues.secondByte), constants[1], constants[1]));
        // The stored short is shown only when it differs from the sentinel constants[3]; otherwise
        // the fallback text is used. The label carries GameState.activeStage.
        append(shortField = new TextField(new StringBuffer().append(Strings.get("")).append(GameState.activeStage).append("").toString(), notEquals(ConfigValues.shortValue, constants[3]) ?
            String.valueOf(ConfigValues.shortValue) : "", constants[4], constants[1]));
        // Count follows the same sentinel rule, with a Strings label as fallback and the player
        // profile's name in its label. totalField below does the same with the profile's label.
        append(countField = new TextField(new StringBuffer().append(Strings.get("")).append(Player.getProfile().name).append("").toString(), notEquals(ConfigValues.count, constants[3]) ?
            String.valueOf(ConfigValues.count) : Strings.get(""), constants[5], constants[1]));
        append(totalField = new TextField(new StringBuffer().append(Strings.get("")).append(Player.getProfile().label).append("").toString(), notEquals(ConfigValues.total, constants[3]) ?
            String.valueOf(ConfigValues.total) : Strings.get(""), constants[5], constants[1]));

        // saveCommand is kept in a field because commandAction tells the two commands apart only
        // by reference identity.
        saveCommand = new Command(Strings.get(""), constants[6], constants[2]);
        addCommand(saveCommand);
        addCommand(new Command(Strings.get(""), constants[7], constants[2]));

        setCommandListener(this);
        // A true flag selects index constants[2] and a false one selects constants[0], which
        // matches how commandAction reads the selection back.
        flagGroup.setSelectedIndex(ConfigValues.flag ? constants[2] : constants[0], constants[0] != 0);
    }

    public final void show() {
        Display.getDisplay(GameMidlet.instance).setCurrent(this);
    }

    @Override
    public final void commandAction(Command command, Displayable displayable) {
        if(isSame(command, saveCommand)) {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(os);
            // flag stays true only if parsing, both saves and the prompt all finish, and it
            // decides whether the form is left afterwards.
            boolean flag = true;

            try {
                // Fields are parsed and assigned one at a time. If a later field fails to parse,
                // the earlier ConfigValues already hold their new values, but nothing has been
                // written to storage yet.
                ConfigValues.firstByte = Byte.parseByte(firstByteField.getString());
                ConfigValues.secondByte = Byte.parseByte(byteField.getString());
                ConfigValues.shortValue = Short.parseShort(shortField.getString());
                ConfigValues.count = Integer.parseInt(countField.getString());
                ConfigValues.total = Integer.parseInt(totalField.getString());
                ConfigValues.longValue = Long.parseLong(longField.getString());

                // Because & binds tighter than ?:, index zero gives constants[0] and any other
                // index gives constants[2] & 1; the result is then compared with zero.
                ConfigValues.flag = (isZero(flagGroup.getSelectedIndex()) ? constants[0] : constants[2] & 1) != 0;

                // A true flag stores constants[0] under a Strings key and a false one stores
                // constants[3].
                SaveRecord.saveInt(Strings.get(""), isNonZero(ConfigValues.flag ? 1 : 0) ? constants[0] : constants[3]);

                // The record is laid out as byte, byte, short, int, int, long, written big-endian
                // by DataOutputStream, which makes 1+1+2+4+4+8 = 20 bytes. Any reader must use the
                // same order.
                dos.writeByte(ConfigValues.firstByte);
                dos.writeByte(ConfigValues.secondByte);
                dos.writeShort(ConfigValues.shortValue);
                dos.writeInt(ConfigValues.count);
                dos.writeInt(ConfigValues.total);
                dos.writeLong(ConfigValues.longValue);

                SaveRecord.writeRecord(Strings.get(""), os.toByteArray());

                dos.flush();
                os.flush();

                GameScreen.showPrompt(Strings.get(""));
            } catch(Exception e) {
                flag = false;
                // Any exception, including a NumberFormatException from a bad field, shows an
                // error Alert. MIDP returns to this form when the Alert is dismissed, so the input
                // can be corrected.
                Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(Strings.get(""), Strings.get(""), null, AlertType.ERROR));
            } finally {
                // Both streams are closed here whether saving succeeded or not.
                try {
                    dos.close();
                    os.close();
                } catch(IOException ioe) {
                    // errors while closing are ignored
                }
            }

            if(flag) {
                Display.getDisplay(GameMidlet.instance).setCurrent(GameScreen2.getInstance());
            }
        } else {
            Display.getDisplay(GameMidlet.instance).setCurrent(GameScreen2.getInstance());
        }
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

    private static boolean notEquals(int int1, int int2) {
        return int1 != int2;
    }

    /**
     * Fills the eight-entry table from string lengths and integer arithmetic. Entries serve as
     * counts, indices, field sizes, a sentinel and command types, so changing one value changes
     * every place that uses it.
     */
    public static void cinitclone() {
        constants = new int[8];
        constants[0] = " ".length();
        constants[1] = "  ".length();
        constants[2] = (0x27 ^ 2) & ~(0x46 ^ 0x63);
        constants[3] = -" ".length();
        constants[4] = "   ".length();
        constants[5] = 0x1d ^ 0x14;
        constants[6] = 0xa ^ 0xe;
        constants[7] = 11 + 39 - -49 + 46 ^ 29 + 136 - 39 + 24;
    }

    public static void clears() {
    }
}

/*
 * A singleton form that edits CommandHandler.startTime, a millisecond count, through three numeric
 * fields. updateFields splits the current value into the fields and shows the form; OK parses them
 * back and stores the total, and either command returns to GameScreen2 in full-screen mode. The
 * arithmetic treats the fields named hours, minutes and seconds as days, hours and minutes.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

public final class DurationForm extends Form implements CommandListener {

    private TextField hoursField;
    private TextField minutesField;
    private TextField secondsField;
    private Command okCommand;
    private static DurationForm instance;
    private static int[] keys;

    /**
     * Per the MIDP constructors, 3 and 2 are each field's maximum length and the NUMERIC
     * constraint, 4 and 7 the OK and EXIT command types with priority 0, and 1 turns full-screen
     * mode on.
     */
    private static void initKeys() {
        keys = new int[7];

        {
            keys[0] = 3;
        }

        {
            keys[1] = 2;
        }
        {
            keys[2] = 4;
        }
        {
            keys[3] = 0;
        }
        {
            keys[4] = 7;
        }
        {
            keys[5] = 24;
        }
        {
            keys[6] = 1;
        }

    }

    private static final boolean isNull(Object obj) {

        return ((obj) == null);

    }

    private static final boolean isSame(Object a, Object b) {

        return ((a) == (b));
    }

    /**
     * Created lazily on the first call, with no locking.
     */
    public static DurationForm getInstance() {
        if (isNull(instance)) {
            instance = new DurationForm();
        }
        return instance;
    }

    public static void cinitclone() {

        initKeys();
    }

    static {
        Static.regClass(69);
        cinitclone();
    }

    public DurationForm() {

        super(StringDecoder.decode(""));
        hoursField = new TextField(StringDecoder.decode(""), "",
                keys[0], keys[1]);
        append(hoursField);

        minutesField = new TextField(StringDecoder.decode(""), "",
                keys[0], keys[1]);
        append(minutesField);

        secondsField = new TextField(StringDecoder.decode(""), "",
                keys[0], keys[1]);
        append(secondsField);

        okCommand = new Command(StringDecoder.decode(""), keys[2], keys[3]);
        addCommand(okCommand);

        addCommand(new Command(StringDecoder.decode(""), keys[4], keys[3]));
        setCommandListener(this);
    }

    public final void commandAction(Command cmd, Displayable disp) {
        if (isSame(cmd, okCommand)) {
            int hours = keys[3];
            int minutes = keys[3];
            int seconds = keys[3];
            // Parsing stops at the first bad field: values parsed before it are kept and the rest
            // stay 0, so an empty last field still stores the first two.
            try {
                hours = Integer.parseInt(hoursField.getString());
                minutes = Integer.parseInt(minutesField.getString());
                seconds = Integer.parseInt(secondsField.getString());
            } catch (Exception e) {
            }
            // Stored in milliseconds.
            CommandHandler.startTime = ((hours * keys[5] + minutes) * 60L + seconds) * 60L * 1000L;

        }
        Display.getDisplay(GameMidlet.instance).setCurrent(GameScreen2.instance);
        GameScreen2.instance.setFullScreenMode(keys[6] != 0);
    }

    /**
     * Reverses commandAction: 95,400,000 ms is 1590 minutes, giving 30 in the seconds field, then
     * 26 left, 2 in the minutes field and 1 in the hours field.
     */
    public final void updateFields() {
        long remaining = CommandHandler.startTime / 60000;
        long secs = remaining % 60;
        secondsField.setString(String.valueOf(secs));
        remaining /= 60;
        long mins = remaining % 24;
        minutesField.setString(String.valueOf(mins));
        remaining /= 24;
        long hrs = remaining;
        hoursField.setString(String.valueOf(hrs));
        Display.getDisplay(GameMidlet.instance).setCurrent(this);
    }

    public static void clears() {

    }
}

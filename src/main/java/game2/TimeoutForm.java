/*
 * Singleton MIDP form that edits Engine.startTime, a millisecond duration, as three whole-number
 * fields. refreshFields splits the current value into the fields and shows the form. The OK
 * command parses the fields back into startTime, and either command then returns to
 * GameCanvas2.instance in full-screen mode. The split and the rebuild use the same units, so an
 * unedited form keeps the value down to whole minutes.
 */
package game2;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

public final class TimeoutForm
extends Form
implements CommandListener {
    private static TimeoutForm instance;
    private TextField hoursField;
    private TextField minutesField;
    private TextField secondsField;
    private Command okCommand;
    /**
     * The static block fills constants before any constructor runs, and the constructor reads them
     * for field sizes and command types.
     */
    private static int[] constants;static{Static.regClass(69);cinitclone();}
    /**
     * Creates the form on first use and returns the same instance afterwards.
     */
    public static TimeoutForm getInstance() {
        if (TimeoutForm.isNull((Object)instance)) {
            instance = new TimeoutForm();
        }
        return instance;
    }

    public TimeoutForm() {
        super(StringDecoder.decode(""));
        // Each field takes up to 3 characters with constraint 2, TextField.NUMERIC, and starts
        // empty.
        TextField textField = new TextField(StringDecoder.decode(""), "", constants[0], constants[1]);
        this.hoursField = textField;
        this.append(textField);
        "".length();
        textField = new TextField(StringDecoder.decode(""), "", constants[0], constants[1]);
        this.minutesField = textField;
        this.append(textField);
        "".length();
        textField = new TextField(StringDecoder.decode(""), "", constants[0], constants[1]);
        this.secondsField = textField;
        this.append(textField);
        "".length();
        // Type 4 is Command.OK for saving. The second command has type 7, Command.EXIT, and only
        // leaves the form.
        Command command = new Command(StringDecoder.decode(""), constants[2], constants[3]);
        this.okCommand = command;
        this.addCommand(command);
        this.addCommand(new Command(StringDecoder.decode(""), constants[4], constants[3]));
        this.setCommandListener(this);
    }

    private static boolean isSame(Object object, Object object2) {
        if (object == object2) {
            return true;
        }
        return false;
    }

    public final void commandAction(Command command, Displayable displayable) {
        if (TimeoutForm.isSame((Object)command, (Object)this.okCommand)) {
            // Fields not reached before a parse failure stay 0. An empty field throws, so a blank
            // first field leaves all three at 0.
            int n = constants[3];
            int n2 = constants[3];
            int n3 = constants[3];
            try {
                n = Integer.parseInt(this.hoursField.getString());
                n2 = Integer.parseInt(this.minutesField.getString());
                n3 = Integer.parseInt(this.secondsField.getString());
                "".length();
            }
            catch (Exception exception) {
                // keep the values parsed so far
            }
            // The first field is scaled by 24 and the second and third by 60, so they act as days,
            // hours and minutes. For example, 1, 1, 0 gives ((1*24+1)*60+0)*60*1000 = 90,000,000
            // ms.
            Engine.startTime = ((n * constants[5] + n2) * 60L + n3) * 60L * 1000L;
        }
        Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas2.instance);
        // constants[6] is 1, so full-screen mode is turned on whenever the form is left.
        GameCanvas2.instance.setFullScreenMode(constants[6] != 0);
    }

    public final void refreshFields() {
        // Inverse of the commandAction formula. 90,000,000 ms gives 1500 minutes, so secondsField
        // gets 0, minutesField gets 25 % 24 = 1 and hoursField gets 1. Any part below a whole
        // minute is dropped.
        long totalMinutes = Engine.startTime / 60000L;
        this.secondsField.setString(String.valueOf(totalMinutes % 60L));
        long totalHours = totalMinutes / 60L;
        this.minutesField.setString(String.valueOf(totalHours % 24L));
        long rest = totalHours / 24L;
        this.hoursField.setString(String.valueOf(rest));
        Display.getDisplay(GameMidlet.instance).setCurrent(this);
    }

    private static boolean isNull(Object object) {
        if (object == null) {
            return true;
        }
        return false;
    }

    private static void initConstants() {
        constants = new int[7];
        TimeoutForm.constants[0] = 3;
        TimeoutForm.constants[1] = 2;
        TimeoutForm.constants[2] = 4;
        TimeoutForm.constants[3] = 0;
        TimeoutForm.constants[4] = 7;
        TimeoutForm.constants[5] = 24;
        TimeoutForm.constants[6] = 1;
    }

    public static void cinitclone() {
        TimeoutForm.initConstants();
    }

    public static void clears() {
    }
}

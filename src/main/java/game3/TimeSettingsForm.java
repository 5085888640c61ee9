/*
 * Lets the user view and set GameLoop.startTime as three numeric fields that split a millisecond
 * total into whole days, hours and minutes. refreshFields breaks the current value into the fields
 * and shows the form. commandAction recombines them on the apply command and then, for any
 * command, returns to GameCanvas in full-screen mode. getInstance keeps one shared form, built on
 * first use; constants must be filled first because the constructor reads them.
 */
package game3;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

public final class TimeSettingsForm extends Form implements CommandListener {
    private static int[] constants;;
    private TextField    hoursField;
    private Command      applyCommand;
    private TextField    daysField;
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static TimeSettingsForm instance;
    private TextField    minutesField;

    static {
        Static.regClass(69);
        cinitclone();
    }

    public static TimeSettingsForm getInstance() {
        if (isNull(TimeSettingsForm.instance)) {
            TimeSettingsForm.instance = new TimeSettingsForm();
        }
        return TimeSettingsForm.instance;
    }

    public TimeSettingsForm() {
        super(Strings.decodeHexXor(""));
        // Each field holds at most 3 characters under TextField.NUMERIC, so each part tops out at
        // 999; fields start empty until refreshFields fills them.
        this.append(this.daysField = new TextField(Strings.decodeHexXor(""), "", TimeSettingsForm.constants[0], TimeSettingsForm.constants[1]));
        this.append(this.hoursField = new TextField(Strings.decodeHexXor(""), "", TimeSettingsForm.constants[0], TimeSettingsForm.constants[1]));
        this.append(this.minutesField = new TextField(Strings.decodeHexXor(""), "", TimeSettingsForm.constants[0], TimeSettingsForm.constants[1]));
        // Apply uses command type constants[2]; the second command has type 7, Command.EXIT, and
        // both have priority 0. Only the apply object is kept, since commandAction only needs to
        // tell it apart from the other one.
        this.addCommand(this.applyCommand = new Command(Strings.decodeHexXor(""), TimeSettingsForm.constants[2], TimeSettingsForm.constants[3]));
        this.addCommand(new Command(Strings.decodeHexXor(""), TimeSettingsForm.constants[4], TimeSettingsForm.constants[3]));
        this.setCommandListener((CommandListener)this);
    }

    private static boolean isSame(final Object o, final Object o2) {
        return o == o2;
    }

    /**
     * The literal entries are 3 and 2 for the field size and constraint, then 0, 7, 24 and 1 at
     * indices 3 to 6.
     */
    private static void initConstants() {
        (TimeSettingsForm.constants = new int[7])[0] = "   ".length();
        TimeSettingsForm.constants[1] = "  ".length();
        TimeSettingsForm.constants[2] = (0xF3 ^ 0xA6 ^ (0x77 ^ 0x26));
        TimeSettingsForm.constants[3] = 0;
        TimeSettingsForm.constants[4] = 7;
        TimeSettingsForm.constants[5] = 24;
        TimeSettingsForm.constants[6] = " ".length();
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * The three parses run in order inside one try, so a failure keeps the parts already parsed
     * and leaves the rest at 0; days '2' with hours 'x' gives 2 days, 0 hours, 0 minutes. An empty
     * days field therefore makes the total 0. Days 1, hours 2, minutes 30 give
     * ((1*24+2)*60+30)*60*1000 = 95400000 ms, switching to long arithmetic after the day-hour
     * step.
     */
    public final void commandAction(final Command command, final Displayable displayable) {
        if (isSame(command, this.applyCommand)) {
            // Each part starts at 0, so a part that fails to parse counts as zero.
            int days = TimeSettingsForm.constants[3];
            int hours = TimeSettingsForm.constants[3];
            int minutes = TimeSettingsForm.constants[3];
            try {
                days = Integer.parseInt(this.daysField.getString());
                hours = Integer.parseInt(this.hoursField.getString());
                minutes = Integer.parseInt(this.minutesField.getString());
                if ((0x4A ^ 0x57 ^ (0x93 ^ 0x80)) <= "   ".length()) {
                    return;
                }
            }
            catch (Exception ex) {
            }
            // first field counts in units of 24 of the second, the last one is in minutes
            GameLoop.startTime = ((days * TimeSettingsForm.constants[5] + hours) * 60L + minutes) * 60L * 1000L;
        }
        // Every command ends here, applied or not, switching back to GameCanvas.instance and
        // turning full-screen mode on with constants[6], which is 1.
        Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.instance);
        GameCanvas.instance.setFullScreenMode(TimeSettingsForm.constants[6] != 0);
    }

    /**
     * Reverses commandAction: 95400000 ms gives 1590 minutes, so 30 minutes, then 26 hours, so 2
     * hours, then 1 day. Days are not wrapped, and seconds and milliseconds below a whole minute
     * are dropped.
     */
    public final void refreshFields() {
        final long totalMinutes = GameLoop.startTime / 60000L;
        this.minutesField.setString(String.valueOf(totalMinutes % 60L));
        final long totalHours = totalMinutes / 60L;
        this.hoursField.setString(String.valueOf(totalHours % 24L));
        final long days = totalHours / 24L;
        this.daysField.setString(String.valueOf(days));
        Display.getDisplay(GameMidlet.instance).setCurrent((Displayable)this);
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    public static void clears() {
    }
}

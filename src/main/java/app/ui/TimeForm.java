package app.ui;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

public final class TimeForm extends Form implements CommandListener {
    private static int[] constants;
    private static TimeForm instance;
    private TextField daysField;
    private TextField hoursField;
    private TextField minutesField;
    private Command okCommand;

    static {
        Static.regClass(69);
        cinitclone();
    }

    public static TimeForm getInstance() {
        if (TimeForm.isNull(instance)) {
            instance = new TimeForm();
        }
        return instance;
    }

    private static boolean isNull(Object object) {
        if (object == null) {
            return true;
        }
        return false;
    }

    public TimeForm() {
        super(Decoder.decode(""));
        this.append(this.daysField = new TextField(Decoder.decode(""), "", constants[0], constants[1]));
        this.append(this.hoursField = new TextField(Decoder.decode(""), "", constants[0], constants[1]));
        this.append(this.minutesField = new TextField(Decoder.decode(""), "", constants[0], constants[1]));
        this.addCommand(this.okCommand = new Command(Decoder.decode(""), constants[2], constants[3]));
        this.addCommand(new Command(Decoder.decode(""), constants[4], constants[3]));
        this.setCommandListener(this);
    }

    private static boolean isSameObject(Object object, Object object2) {
        if (object == object2) {
            return true;
        }
        return false;
    }

    private static void initConstants() {
        constants = new int[7];
        TimeForm.constants[0] = 3;
        TimeForm.constants[1] = 2;
        TimeForm.constants[2] = 4;
        TimeForm.constants[3] = 0;
        TimeForm.constants[4] = 7;
        TimeForm.constants[5] = 24;
        TimeForm.constants[6] = 1;
    }

    public static void cinitclone() {
        TimeForm.initConstants();
    }

    @Override
    public final void commandAction(Command command, Displayable displayable) {
        if (TimeForm.isSameObject(command, this.okCommand)) {
            int n = constants[3];
            int n2 = constants[3];
            int n3 = constants[3];
            try {
                n = Integer.parseInt(this.daysField.getString());
                n2 = Integer.parseInt(this.hoursField.getString());
                n3 = Integer.parseInt(this.minutesField.getString());
            }
            catch (Exception exception) {
                // fields that were parsed before the failure are kept
            }
            GameState.durationMs = ((n * constants[5] + n2) * 60L + n3) * 60L * 1000L;
        }
        Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.instance);
        GameCanvas.instance.setFullScreenMode(constants[6] != 0);
    }

    public final void updateFields() {
        long l = GameState.durationMs / 60000L;
        this.minutesField.setString(String.valueOf(l % 60L));
        long hours = l / 60L;
        this.hoursField.setString(String.valueOf(hours % 24L));
        long days = hours / 24L;
        this.daysField.setString(String.valueOf(days));
        Display.getDisplay(GameMidlet.instance).setCurrent(this);
    }

    public static void clears() {}
}

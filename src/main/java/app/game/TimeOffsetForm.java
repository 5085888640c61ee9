/*
 * A single shared form for editing ActionPlanner.startTime through three numeric text fields.
 * loadTime splits the stored milliseconds into the fields and shows the form; the OK command
 * parses them back into startTime. Either command returns the display to GameCanvas2 in
 * full-screen mode.
 */
package app.game;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

public final class TimeOffsetForm extends Form implements CommandListener {

  private static int[] intConstants;

  static {
    Static.regClass(69);
    cinitclone();
  }

  private static TimeOffsetForm instance;

  private static boolean isNull(Object obj) {
    return (!(obj != null));
  }

  /**
   * Creates the form on the first call; later calls return that same form with its current field
   * text.
   */
  public static TimeOffsetForm getInstance() {
    if (isNull(instance)) {
      instance = new TimeOffsetForm();
    }
    return instance;
  }

  public TimeOffsetForm() {
    super(StringDecoder.decodeHexXor(""));

    // Each field holds at most three characters under TextField.NUMERIC (2), which keeps the int
    // product in commandAction far from overflow.
    append(hoursField = new TextField(StringDecoder.decodeHexXor(""), "", 3,
        intConstants[1]));
    "".length();
    append(minutesField = new TextField(StringDecoder.decodeHexXor(""), "",
        3, intConstants[1]));
    "".length();
    append(secondsField = new TextField(StringDecoder.decodeHexXor(""), "",
        3, intConstants[1]));
    "".length();

    addCommand(okCommand = new Command(StringDecoder.decodeHexXor(""),
        intConstants[2], intConstants[3]));
    // This exit command is not kept, so it falls through commandAction as a plain return without
    // touching startTime.
    addCommand(new Command(StringDecoder.decodeHexXor(""), intConstants[4],
        intConstants[3]));

    setCommandListener(this);
  }

  private TextField hoursField;

  private TextField minutesField;

  private TextField secondsField;

  private Command okCommand;

  private static boolean sameRef(Object obj, Object obj2) {
    return (!(obj != obj2)) ? true : false;
  }

  public final void commandAction(Command command, Displayable displayable) {
    if (sameRef(command, okCommand)) {
      int hours = 0;
      int minutes = 0;
      int seconds = 0;

      // Parsing runs in order; if one field fails, the ones already parsed keep their values, the
      // rest stay 0, and startTime is still written.
      try {
        hours = Integer.parseInt(hoursField.getString());
        minutes = Integer.parseInt(minutesField.getString());
        seconds = Integer.parseInt(secondsField.getString());

        "".length();
        if (3 <= 2) {
          return;
        }
      } catch (Exception ex) {
        "".length();
      }

      // The three fields combine as days, hours and minutes: 1, 1, 1 gives ((1*24+1)*60+1)*60*1000
      // = 90060000 ms.
      long time = ((hours * intConstants[5] + minutes) * 60L + seconds) * 60L * 1000L;
      ActionPlanner.startTime = time;
    }

    Display.getDisplay(GameMidlet.instance).setCurrent(
        GameCanvas2.instance);
    // intConstants[6] is 1, so full-screen mode is switched on.
    GameCanvas2.instance.setFullScreenMode(intConstants[6] != 0);
  }

  public final void loadTime() {
    long time = ActionPlanner.startTime;
    // Inverse of commandAction: 90061000 ms gives 1501 whole minutes, so the fields get 1501%60 =
    // 1, then 25%24 = 1, then 1, and the leftover second is dropped.
    long minutesTotal = time / 1000 / 60;

    long seconds = minutesTotal % 60;
    secondsField.setString(String.valueOf(seconds));

    minutesTotal /= 60;

    long minutes = minutesTotal % 24;
    minutesField.setString(String.valueOf(minutes));

    minutesTotal /= 24;

    long hours = minutesTotal;
    hoursField.setString(String.valueOf(hours));

    Display.getDisplay(GameMidlet.instance).setCurrent(this);
  }

  private static void initConstants() {
    intConstants = new int[7];

    intConstants[0] = 3;
    intConstants[1] = 2;
    intConstants[2] = 4;
    intConstants[3] = 0;
    intConstants[4] = 7;
    intConstants[5] = 24;
    intConstants[6] = 1;
  }

  public static void cinitclone() {
    initConstants();
  }

  public static void clears() {
  }

}

/*
 * Edits GameEngine.countdownMillis as three numeric fields. updateFields splits the current value
 * into the fields and shows the form; commandAction recombines them on save. For either command it
 * then returns to GameScreen3 in full-screen mode. The value in hoursField is multiplied by 24, so
 * the three fields count days, hours and minutes, and any seconds are dropped.
 */
package game;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

public final class DurationForm extends Form implements CommandListener {

   private static DurationForm instance;

   private TextField secondsField;

   private TextField minutesField;

   private Command saveCommand;

   private TextField hoursField;

   private static int constNUM0, constNUM1, constNUM2, constNUM3,
         constNUM4, constNUM5, constNUM6;

   static {
      Static.regClass(69);
      cinitclone();
   }

   /**
    * Each TextField takes at most 3 characters with constraint 2 (TextField.NUMERIC); save uses
    * command type 4 (OK) and cancel uses type 7 (EXIT), both with priority 0.
    */
   private static void initConstants() {
      constNUM0 = 3;
      constNUM1 = 2;
      constNUM2 = 4;
      constNUM3 = 0;
      constNUM4 = 7;
      constNUM5 = 24;
      constNUM6 = 1;
   }

   public DurationForm() {
      super(StringCodec.decode(""));
      String hoursText = "";
      String minutesText = "";
      String secondsText = "";

      TextField hoursInput = new TextField(StringCodec.decode(""), hoursText,
            constNUM0, constNUM1);
      hoursField = hoursInput;
      append(hoursField);

      TextField minutesInput = new TextField(StringCodec.decode(""), minutesText,
            constNUM0, constNUM1);
      minutesField = minutesInput;
      append(minutesField);

      TextField secondsInput = new TextField(StringCodec.decode(""), secondsText,
            constNUM0, constNUM1);
      secondsField = secondsInput;
      append(secondsField);

      Command save = new Command(StringCodec.decode(""), constNUM2,
            constNUM3);
      saveCommand = save;
      addCommand(saveCommand);

      Command cancel = new Command(StringCodec.decode(""), constNUM4,
            constNUM3);
      addCommand(cancel);

      setCommandListener(this);
   }

   public static void cinitclone() {
      initConstants();
   }

   /**
    * Cancel changes nothing and only leaves the form. Save starts all three parts at zero, so if
    * one field fails to parse (an empty one, for example), that field and every field after it
    * count as zero.
    */
   public final void commandAction(Command command, Displayable displayable) {
      if (sameRef(command, saveCommand))
      {
         int h = constNUM3;
         int m = constNUM3;
         int s = constNUM3;
         try {
            h = Integer.parseInt(hoursField.getString());
            m = Integer.parseInt(minutesField.getString());
            s = Integer.parseInt(secondsField.getString());
         } catch (Exception e) {
            // keep the values parsed so far
         }

         // Three-digit fields keep h * 24 + m within int range, and the 60L factor widens the rest
         // to long. Example: 1, 2, 3 gives ((1*24+2)*60+3)*60000 = 93780000.
         GameEngine.countdownMillis = (((h * constNUM5) + m)
               * 60L + s)
               * 60L
               * 1000L;
      }

      Display display = Display.getDisplay(GameMidlet.instance);
      display.setCurrent(GameScreen3.instance);

      GameScreen3.instance.setFullScreenMode(constNUM6 != 0);
   }

   /**
    * Creates the form on the first call and returns that same form on later calls.
    */
   public static DurationForm getInstance() {
      if (isNull(instance)) {

         DurationForm form = new DurationForm();
         instance = form;
      }
      return instance;
   }

   /**
    * Reverses the save formula: 93780000 ms is 1563 minutes, so secondsField gets 3, the remaining
    * 26 hours put 2 in minutesField, and hoursField gets 1. Any remainder under a minute is
    * truncated.
    */
   public final void updateFields() {
      long total = GameEngine.countdownMillis / 60000L;
      long lowest = total % 60L;
      secondsField.setString(String.valueOf(lowest));
      long rest = total / 60L;

      long middle = rest % 24L;
      minutesField.setString(String.valueOf(middle));
      long highest = rest / 24L;

      hoursField.setString(String.valueOf(highest));
      Display display = Display.getDisplay(GameMidlet.instance);
      display.setCurrent(this);
   }

   private static boolean sameRef(Object first, Object second) {
      return first == second;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   public static void clears() {}

}

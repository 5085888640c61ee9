/*
 * Handles the commands of a TextBox that edits a TextField2. A command labelled Strings.okLabel
 * copies the box's string into the field. Any command, OK or not, then returns the display to
 * TextField2's canvas in full-screen mode and re-enables the field.
 */
package app.ui;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;

public final class TextBoxListener
    implements CommandListener
{

    TextBoxListener(TextField2 stage, TextBox textBox)
    {
        this.stage = stage;
        this.textBox = textBox;
    }

    public final void commandAction(Command command, Displayable displayable)
    {
        // Commands are matched by label text, so any command with the same label counts as
        // confirmation.
        if(command.getLabel().equals(Strings.okLabel))
        {
            stage.setText(textBox.getString());
        }
        Display.getDisplay(TextField2.midlet).setCurrent(TextField2.canvas);
        // constants[0] is 1, so full-screen mode and the field's enabled flag are both set true.
        TextField2.canvas.setFullScreenMode(constants[0] != 0);
        stage.enabled = constants[0] != 0;
    }

    private TextField2 stage;
    private final TextBox textBox;
    private static int[] constants;

    static 
    {
        Static.regClass(99);
        cinitclone();
    }
    public static void cinitclone()
    {
        initConstants();
    }
    private static void initConstants()
    {
        constants = new int[1];
        constants[0] = 1;
    }
    public static void clears()
    {
    }
}

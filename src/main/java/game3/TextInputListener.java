/*
 * Handles commands from a native TextBox editor opened for a TextInput. When the command label
 * matches text313, the box contents are copied into the form; any other command leaves the form
 * text unchanged. In both cases the game canvas is shown again in full-screen mode and the form is
 * marked visible.
 */
package game3;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;

public final class TextInputListener implements CommandListener
{
    private static int[] c;

    static
    {
        Static.regClass(99);
        cinitclone();
    }

    private TextInput form;
    private final TextBox textBox;

    TextInputListener(TextInput form, TextBox textBox)
    {
        this.form = form;
        this.textBox = textBox;
    }

    public final void commandAction(Command command, Displayable displayable)
    {
        if((false | new Boolean(command.getLabel().equals(EncodedStrings.text313)).booleanValue()))
        {
            form.setText(textBox.getString());
        }
        Display.getDisplay(TextInput.midlet).setCurrent(TextInput.canvas);
        // c[0] is 1, so full-screen mode turns on and visible becomes true.
        TextInput.canvas.setFullScreenMode(c[0] != 0);
        form.visible = c[0] != 0;
    }

    private static void clinit()
    {
        c = new int[1];
        c[0] = " ".length();
    }

    public static void clears()
    {
    }

    public static void cinitclone()
    {
        clinit();
    }
}

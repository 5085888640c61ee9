/*
 * Handles the commands of a text entry box: a command labelled okLabel copies the box's text into
 * the owning field, and every command returns the display to the shared canvas in full-screen mode
 * and marks the field focused.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;

public final class TextBoxListener implements CommandListener
{
    private final TextBox textBox;
    private TextInputField midlet;

    TextBoxListener(final TextInputField midlet, final TextBox textbox)
    {
        super();
        this.midlet = midlet;
        textBox = textbox;
    }

    public final void commandAction(final Command command, final Displayable displayable)
    {
        // Matching is by label, so any other command leaves the field's text as it was.
        if (command.getLabel().equals(StringConstants.okLabel))
        {
            midlet.setText(textBox.getString());
        }

        // return to drawing canvas
        Display.getDisplay(TextInputField.midlet).setCurrent(TextInputField.canvas);
        TextInputField.canvas.setFullScreenMode(true);
        midlet.focused = true;
    }
}

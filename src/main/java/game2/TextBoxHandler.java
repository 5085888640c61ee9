/*
 * Command listener for a native TextBox that edits a TextField2. The OK command copies the typed
 * string into the field. Any command then switches the display back to the game canvas in
 * full-screen mode and reactivates the field.
 */
package game2;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;

public final class TextBoxHandler implements CommandListener {
	private TextField2 view;
	private final TextBox input;

	static {
		Static.regClass(99);
	}

	TextBoxHandler(TextField2 view, TextBox input) {
		this.view = view;
		this.input = input;
	}

	public void commandAction(Command command, Displayable displayable) {
		if (command.getLabel().equals(StringConstants.okLabel)) {
			view.setText(input.getString());
		}

		Display.getDisplay(TextField2.midlet).setCurrent(TextField2.canvas);
		TextField2.canvas.setFullScreenMode(true);
		view.active = true;
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}

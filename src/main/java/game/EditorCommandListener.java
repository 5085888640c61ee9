/*
 * Handles the command of a native TextBox used to edit an InputField. When the command label
 * equals EncryptedStrings.okLabel, the TextBox text is copied into the editor. In every case the
 * display switches back to the shared InputField canvas, in full-screen mode, and the editor is
 * enabled again.
 */
package game;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;

public final class EditorCommandListener implements CommandListener {
	private final TextBox textBox;
	private InputField editor;
	private static int[] constants;
	
	static {Static.regClass(99); 
		cinitclone();
	
	}/*99*/

	EditorCommandListener(final InputField editor, final TextBox textBox) {
		this.editor = editor;
		this.textBox = textBox;
	}

	public final void commandAction(final Command command, final Displayable displayable) {
		if (command.getLabel().equals(EncryptedStrings.okLabel)) {
			this.editor.setText(this.textBox.getString());
		}
		Display.getDisplay(InputField.midlet).setCurrent(InputField.canvas);
		InputField.canvas.setFullScreenMode(constants[0] != 0);
		this.editor.enabled = (constants[0] != 0);
	}

	
	private static void initConstants() {
		constants = new int[1];
		// Evaluates to 1, so both != 0 tests in commandAction give true.
		constants[0] = " ".length();
	}

	public static void cinitclone(){initConstants();}
	public static void clears(){}
}

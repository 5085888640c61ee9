/*
 * Handles the commands of the native TextBox opened for a TextInputField. An OK command copies the
 * box text into the field, and every command returns the display to the full-screen game canvas
 * and re-enables the field.
 */
package app.game;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;

public final class InputListener implements CommandListener {

	private final TextBox inputBox;

	private static int[] intConstants;

	private TextInputField page;

	InputListener(final TextInputField page, final TextBox inputBox) {
		this.page = page;
		this.inputBox = inputBox;
	}

	public final void commandAction(final Command command, final Displayable displayable) {
		// Commands are told apart by label text, so only a command labelled AppStrings.okLabel
		// commits, and any other discards the typed text.
		if (isNonZero(command.getLabel().equals(AppStrings.okLabel) ? 1 : 0)) {
			page.setText(inputBox.getString());
		}
		// This runs for every command, so the TextBox is always dismissed and the field re-enabled
		// whether or not text was committed.
		Display.getDisplay(TextInputField.midlet).setCurrent(TextInputField.canvas);
		TextInputField.canvas.setFullScreenMode(InputListener.intConstants[0] != 0);
		page.enabled = (InputListener.intConstants[0] != 0);
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	private static void initConstants() {
		final int[] array = new int[1];
		array[0] = " ".length();
		InputListener.intConstants = array;
	}

	public static void cinitclone() {
		initConstants();
	}

	public static void clears() {
	}

	static {
		Static.regClass(99);
		cinitclone();
	}
}

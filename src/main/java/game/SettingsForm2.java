/*
 * Shows a lazily created settings form with a two-way screen mode choice and a three-box option
 * group. When the third box is checked, it also shows width and height fields, all prefilled from
 * the class's own public static settings. Toggling the third box inserts or removes the two size
 * fields live through itemStateChanged. Applying copies every choice back into the statics, parses
 * and checks the sizes, refreshes GameEngine and shows a prompt. Cancelling, or an apply that
 * passes the checks, ends on the GameScreen3 screen with full screen mode requested; the static
 * initializer fills the constants table that every index and type below depends on.
 */
package game;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

public final class SettingsForm2 extends Form implements ItemStateListener, CommandListener
{
	private ChoiceGroup optionGroup;
	public static boolean soundOn;
	public static int width;
	/**
	 * Single form reused by show(); it is built on the first call, so its items are prefilled from
	 * the statics only once.
	 */
	private static SettingsForm2 instance;
	public static boolean vibrateOn;
	public static boolean fullScreen;
	private TextField widthField;
	private ChoiceGroup screenModeGroup;
	private TextField heightField;
	public static int height;
	/**
	 * Holds 1, 2, 0, 3 and 4 at indexes 0 to 4; indexes 0 to 2 double as positions in the option
	 * group.
	 */
	private static int[] constants;
	public static boolean showExtra;
	private final Command applyCommand;
	
	static {
		// Registers the class under id 74, then fills constants before show() can build the form.
		Static.regClass(74);
		cinitclone();
	}
	
	private static boolean refEquals(final Object lhs, final Object rhs) {
		return lhs == rhs;
	}
	
	public final void itemStateChanged(final Item item) {
		// Only changes to the option group matter; the two groups sit at form positions 0 and 1,
		// so the size fields belong at positions 2 and 3.
		if (refEquals(item, this.optionGroup)) {
			// the size fields are shown only while the third option is checked
			if (isNonZero(this.optionGroup.isSelected(SettingsForm2.constants[1]) ? 1 : 0)) {
				// Inserts only when nothing sits at position 2 yet (size 2) or something other
				// than widthField is there, so repeated notifications never add the fields twice.
				if (!notEqualInt(super.size(), SettingsForm2.constants[1]) || (isGreater(super.size(), SettingsForm2.constants[1]) && refNotEquals(super.get(SettingsForm2.constants[1]), this.widthField))) {
					super.insert(SettingsForm2.constants[1], this.widthField);
					super.insert(SettingsForm2.constants[3], this.heightField);
				}
			}
			else if (isZero(this.optionGroup.isSelected(SettingsForm2.constants[1]) ? 1 : 0) && isGreater(super.size(), SettingsForm2.constants[1]) && isNotNull(super.get(SettingsForm2.constants[1])) && refEquals(super.get(SettingsForm2.constants[1]), this.widthField)) {
				// Deletes position 3 (heightField) before position 2, because removing position 2
				// first would shift heightField down and the second delete would hit the wrong
				// item.
				super.delete(SettingsForm2.constants[3]);
				super.delete(SettingsForm2.constants[1]);
			}
		}
	}
	
	private static boolean isNotNull(final Object value) {
		return value != null;
	}
	
	private static boolean isNegative(final int lhs) {
		return lhs < 0;
	}
	
	private static boolean isGreater(final int lhs, final int rhs) {
		return lhs > rhs;
	}
	
	public SettingsForm2() {
		super(HexStringDecoder.decode(""));
		// Exclusive (type 1) choice where index 1 means full screen and index 0 does not.
		final ChoiceGroup screenModeGroup = this.screenModeGroup = new ChoiceGroup(HexStringDecoder.decode(""), SettingsForm2.constants[0], new String[] { HexStringDecoder.decode(""), HexStringDecoder.decode("") }, null);
		// Multiple (type 2) choice: index 0 is vibrate, index 1 sound and index 2 showExtra, as
		// set at the end of the constructor.
		final ChoiceGroup optionGroup = this.optionGroup = new ChoiceGroup(HexStringDecoder.decode(""), SettingsForm2.constants[1], new String[] { HexStringDecoder.decode(""), HexStringDecoder.decode(""), HexStringDecoder.decode("") }, null);
		// Both size fields are created even when hidden, each with a maximum length of 2
		// characters and constraint value 1, so commandAction can always read them.
		this.widthField = new TextField(HexStringDecoder.decode(""), String.valueOf(SettingsForm2.width), SettingsForm2.constants[1], SettingsForm2.constants[0]);
		this.heightField = new TextField(HexStringDecoder.decode(""), String.valueOf(SettingsForm2.height), SettingsForm2.constants[1], SettingsForm2.constants[0]);
		// Apply uses command type 4 (OK) and the other command type 3 (CANCEL), both with priority
		// 1; the other one only returns to the game screen.
		this.applyCommand = new Command(HexStringDecoder.decode(""), SettingsForm2.constants[4], SettingsForm2.constants[0]);
		super.append(screenModeGroup);
		"".length();
		super.append(optionGroup);
		"".length();
		// The size fields start visible only if showExtra was already on, matching the layout
		// itemStateChanged expects.
		if (isNonZero(SettingsForm2.showExtra ? 1 : 0)) {
			super.append(this.widthField);
			"".length();
			super.append(this.heightField);
			"".length();
		}
		super.addCommand(this.applyCommand);
		super.addCommand(new Command(HexStringDecoder.decode(""), SettingsForm2.constants[3], SettingsForm2.constants[0]));
		super.setCommandListener(this);
		super.setItemStateListener(this);
		final ChoiceGroup screenModeGroup2 = this.screenModeGroup;
		int selectedIndex;
		if (isNonZero(SettingsForm2.fullScreen ? 1 : 0)) {
			selectedIndex = SettingsForm2.constants[0];
			"".length();
		}
		else {
			selectedIndex = SettingsForm2.constants[2];
		}
		// The second argument is true, which selects that index in the exclusive group.
		screenModeGroup2.setSelectedIndex(selectedIndex, SettingsForm2.constants[0] != 0);
		this.optionGroup.setSelectedIndex(SettingsForm2.constants[2], SettingsForm2.vibrateOn);
		this.optionGroup.setSelectedIndex(SettingsForm2.constants[0], SettingsForm2.soundOn);
		this.optionGroup.setSelectedIndex(SettingsForm2.constants[1], SettingsForm2.showExtra);
	}
	
	public static void show() {
		final Display d = Display.getDisplay(GameMidlet.instance);
		if (isNull(SettingsForm2.instance)) {
			SettingsForm2.instance = new SettingsForm2();
		}
		d.setCurrent(SettingsForm2.instance);
	}
	
	private static boolean notEqualInt(final int lhs, final int rhs) {
		return lhs != rhs;
	}
	
	private static void initConstants() {
		(SettingsForm2.constants = new int[5])[0] = " ".length();
		SettingsForm2.constants[1] = "  ".length();
		SettingsForm2.constants[2] = 0;
		SettingsForm2.constants[3] = "   ".length();
		SettingsForm2.constants[4] = 4;
	}
	
	private static boolean isNull(final Object value) {
		return value == null;
	}
	
	private static boolean refNotEquals(final Object lhs, final Object rhs) {
		return lhs != rhs;
	}
	
	public final void commandAction(final Command command, final Displayable displayable) {
		if (refEquals(command, this.applyCommand)) {
			int n4;
			// Any nonzero selection, that is index 1, sets fullScreen.
			if (isNonZero(this.screenModeGroup.getSelectedIndex())) {
				n4 = SettingsForm2.constants[0];
				"".length();
			}
			else {
				n4 = SettingsForm2.constants[2];
			}
			SettingsForm2.fullScreen = ((n4 & 1) != 0x0);
			SettingsForm2.vibrateOn = this.optionGroup.isSelected(SettingsForm2.constants[2]);
			SettingsForm2.soundOn = this.optionGroup.isSelected(SettingsForm2.constants[0]);
			SettingsForm2.showExtra = this.optionGroup.isSelected(SettingsForm2.constants[1]);
			// The size fields are parsed even while hidden, using whatever text they still hold;
			// blank or non-numeric text raises the alert after the choice settings above are
			// already stored.
			try {
				SettingsForm2.width = Integer.parseInt(this.widthField.getString());
				SettingsForm2.height = Integer.parseInt(this.heightField.getString());
			}
			catch (final NumberFormatException ex) {
				final Display d = Display.getDisplay(GameMidlet.instance);
				final Alert alert = new Alert(HexStringDecoder.decode(""), HexStringDecoder.decode(""), null, AlertType.ERROR);
				d.setCurrent(alert);
				return;
			}
			// Negative sizes are checked after assignment, so the static already holds the
			// negative value while the alert shows.
			if (isNegative(SettingsForm2.width)) {
				final Display d = Display.getDisplay(GameMidlet.instance);
				final Alert alert = new Alert(HexStringDecoder.decode(""), HexStringDecoder.decode(""), null, AlertType.ERROR);
				d.setCurrent(alert);
				return;
			}
			if (isNegative(SettingsForm2.height)) {
				final Display d2 = Display.getDisplay(GameMidlet.instance);
				final Alert alert2 = new Alert(HexStringDecoder.decode(""), HexStringDecoder.decode(""), null, AlertType.ERROR);
				d2.setCurrent(alert2);
				return;
			}
			// Only an apply whose sizes parse and are non-negative reaches the refresh and prompt.
			GameEngine.refresh();
			GameScreen.showPrompt(HexStringDecoder.decode(""));
		}
		// Cancel and a successful apply both end here; full screen mode is always requested with
		// true, independent of the fullScreen choice.
		Display.getDisplay(GameMidlet.instance).setCurrent(GameScreen3.getInstance());
		GameScreen3.getInstance().setFullScreenMode(SettingsForm2.constants[0] != 0);
	}
	
	private static boolean isZero(final int lhs) {
		return lhs == 0;
	}
	
	private static boolean isNonZero(final int n) {
		return n != 0;
	}
	
	public static void clears() {
	}
	
	public static void cinitclone() {
		initConstants();
	}
}

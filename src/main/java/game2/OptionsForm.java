/*
 * Shows a form of game options held in public static fields: a two-entry exclusive choice for
 * choiceSelected, a three-entry multiple choice for flagOne, flagTwo and flagThree, and two number
 * fields for firstValue and secondValue. show builds one shared instance lazily and reuses it. The
 * constructor copies the statics into the widgets, and itemStateChanged adds or removes the number
 * fields as the third option is toggled. On OK, commandAction copies the widgets back, rejects
 * unparsable or negative numbers with an alert, then calls Actor.saveStatics and returns to
 * GameCanvas2 in full-screen mode.
 */
package game2;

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

public final class OptionsForm extends Form implements ItemStateListener, CommandListener {
	private ChoiceGroup modeChoice;
	private ChoiceGroup optionGroup;
	private TextField firstField, secondField;
	public static boolean flagOne;
	public static boolean flagTwo;
	public static boolean flagThree;
	public static int firstValue;
	public static int secondValue;
	public static boolean choiceSelected;
	private final Command okCommand;
	/**
	 * The instance is created on the first show call and kept, so later visits see the widgets as
	 * they were last left, including fields that itemStateChanged inserted or removed.
	 */
	private static OptionsForm instance;

	static {
		Static.regClass(74);
		cinitclone();
	}

	private static boolean isSame(Object a, Object b) { return a == b; }
	private static boolean isNonZero(int v) { return v != 0; }
	private static boolean isZero(int v) { return v == 0; }
	private static boolean isNotSame(Object a, Object b) { return a != b; }
	private static boolean isNull(Object a) { return a == null; }
	private static boolean isNotEqual(int a, int b) { return a != b; }
	private static boolean isGreater(int a, int b) { return a > b; }
	private static boolean isNegative(int a) { return a < 0; }
	private static boolean isNotNull(Object a) { return a != null; }

	/**
	 * initConstants fills it as 1, 2, 0, 3, 4 for indices 0 to 4.
	 */
	private static int[] constants;

	public OptionsForm() {
		super(StringDecoder.decode(""));
		// Type 1 is ChoiceGroup.EXCLUSIVE and type 2 is MULTIPLE, so in the second group each of
		// the three flags can be set on its own.
		this.modeChoice = new ChoiceGroup(StringDecoder.decode(""), 1, new String[] { StringDecoder.decode(""), StringDecoder.decode("") }, null);
		this.optionGroup = new ChoiceGroup(StringDecoder.decode(""), 2, new String[] { StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("") }, null);
		this.firstField = new TextField(StringDecoder.decode(""), String.valueOf(firstValue), 2, 1);
		this.secondField = new TextField(StringDecoder.decode(""), String.valueOf(secondValue), 2, 1);
		this.okCommand = new Command(StringDecoder.decode(""), 4, 1);
		append(this.modeChoice);
		append(this.optionGroup);
		// This matches itemStateChanged: the two fields sit at indices 2 and 3 only while
		// flagThree is set.
		if (flagThree) {
			append(firstField);
			append(secondField);
		}
		addCommand(this.okCommand);
		// This is a cancel-type command (3); commandAction returns to the canvas without copying
		// anything back.
		addCommand(new Command(StringDecoder.decode(""), 3, constants[0]));
		setCommandListener(this);
		setItemStateListener(this);
		// If choiceSelected is true, index 1 is selected; if it is false, index 0 is selected.
		this.modeChoice.setSelectedIndex(choiceSelected ? constants[0] : constants[2], constants[0] != 0);
		this.optionGroup.setSelectedIndex(constants[2], flagOne);
		this.optionGroup.setSelectedIndex(constants[0], flagTwo);
		this.optionGroup.setSelectedIndex(constants[1], flagThree);
	}

	public static void show() {
		Display d = Display.getDisplay(GameMidlet.instance);
		if (isNull(instance)) {
			instance = new OptionsForm();
		}
		d.setCurrent(instance);
	}

	public final void commandAction(Command cmd, Displayable d) {
		if (isSame(cmd, this.okCommand)) {
			// The flags are copied before the numbers are parsed, so they stay updated even when a
			// number is rejected below.
			choiceSelected = (modeChoice.getSelectedIndex() != 0 ? constants[0] : constants[2]) != 0;
			flagOne = optionGroup.isSelected(constants[2]);
			flagTwo = optionGroup.isSelected(constants[0]);
			flagThree = optionGroup.isSelected(constants[1]);
			try {
				// Both fields are parsed even when they are not on the form, because they keep
				// their text while removed.
				firstValue = Integer.parseInt(firstField.getString());
				secondValue = Integer.parseInt(secondField.getString());
			} catch (NumberFormatException e) {
				Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(StringDecoder.decode(""), StringDecoder.decode(""), null, AlertType.ERROR));
				return;
			}
			// firstValue is already assigned when this check fails, so the negative number stays
			// in the static after the alert.
			if (isNegative(firstValue)) {
				Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(StringDecoder.decode(""), StringDecoder.decode(""), null, AlertType.ERROR));
				return;
			}
			if (isNegative(secondValue)) {
				Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(StringDecoder.decode(""), StringDecoder.decode(""), null, AlertType.ERROR));
				return;
			}
			// This is reached only when both numbers parsed and are zero or more.
			Actor.saveStatics();
			GameCanvas.showInfoDialog(StringDecoder.decode(""));
		}
		Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas2.getInstance());
		// Both commands reach this line, and constants[0] != 0 is true, so the canvas is switched
		// to full-screen mode.
		GameCanvas2.getInstance().setFullScreenMode(constants[0] != 0);
	}

	// The two value fields are shown only while the third option is checked.
	public final void itemStateChanged(Item item) {
		// Only optionGroup changes matter here; changes to modeChoice are ignored.
		if (isSame(item, this.optionGroup)) {
			if (isNonZero(this.optionGroup.isSelected(constants[1]) ? 1 : 0)) {
				// The fields are inserted when the form holds only the two choice groups, or when
				// index 2 holds something other than firstField. For example, with size 2 the
				// fields land at indices 2 and 3, and the size becomes 4.
				if (!isNotEqual(super.size(), constants[1]) || (isGreater(super.size(), constants[1]) && isNotSame(super.get(constants[1]), this.firstField))) {
					super.insert(constants[1], this.firstField);
					super.insert(constants[3], this.secondField);
				}
				return;
			}
			if (isZero(this.optionGroup.isSelected(constants[1]) ? 1 : 0)) {
				if (isGreater(super.size(), constants[1]) && isNotNull(super.get(constants[1])) && isSame(super.get(constants[1]), this.firstField)) {
					// Index 3 is deleted before index 2, because deleting 2 first would shift
					// secondField down to 2 and leave no item at index 3 on the three-item form
					// that remains.
					super.delete(constants[3]);
					super.delete(constants[1]);
				}
			}
		}
	}

	private static void initConstants() {
		constants = new int[5];
		constants[0] = " ".length();
		constants[1] = "  ".length();
		// The expression reduces to 35 & (35 ^ -1), which is 35 & ~35, so it is 0.
		constants[2] = (41 + 117 - 141 + 119 ^ 167 + 123 - 190 + 71) & (114 + 74 - 42 + 85 ^ 73 + 75 - 139 + 187 ^ -" ".length());
		constants[3] = "   ".length();
		constants[4] = 4;
	}
	public static void cinitclone() {
		initConstants();
	}
	public static void clears() {
	}
}

/*
 * Edits the static GameSettings values on one form: numeric text fields, free-text fields, two
 * exclusive choice groups and one multiple-choice group. The constructor fills every item from
 * GameSettings and builds a default url when none is stored. While extrasGroup has index 1
 * selected (extras disabled), the delay field and option group stay on the form, and
 * itemStateChanged inserts or removes them. Saving parses all fields, raises timeout to at least
 * 6000, persists, notifies and returns to the game canvas.
 */
package app.ui;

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

public final class SettingsForm2 extends Form implements CommandListener, ItemStateListener {
	
	private final ChoiceGroup optionGroup;
	private final TextField nameField;
	private final TextField[] valueFields;
	private final Command saveCommand;
	private final TextField sizeField;
	private final TextField countField;
	private final ChoiceGroup extrasGroup;
	private final TextField delayField;
	private final TextField timeoutField;
	private final ChoiceGroup flagsGroup;
	private final TextField urlField;
	private final TextField labelField;

	static {
		Static.regClass(131);
		cinitclone();
	}

	// Makes this form the current screen.
	public void show() {
		Display.getDisplay(GameMidlet.instance).setCurrent(this);
	}

	public SettingsForm2() {
		super(Decoder.decode(""));
		// One text field per entry of GameSettings.values, sized once here; save walks the same
		// array.
		valueFields = new TextField[GameSettings.values.length];
		// Created before any append because it may be appended now or inserted later by
		// itemStateChanged.
		delayField = new TextField(Decoder.decode(""), String.valueOf(GameSettings.delay), 3, TextField.NUMERIC);
		
		optionGroup = new ChoiceGroup(Decoder.decode(""), ChoiceGroup.EXCLUSIVE, new String[] { Decoder.decode(""), Decoder.decode(""), }, null);
		if (GameSettings.url == null) {
			// Built only while url is null, so later forms reuse the stored value. The player-name
			// part is added only when the name is non-empty.
			GameSettings.url = new StringBuffer()
					.append(Player.current().playerName.length() > 0 ? new StringBuffer().append(Decoder.decode("")).append(Player.current().playerName).append("").toString() : Decoder.decode(""))
					.append(Decoder.decode("")).append(GameState2.hostName).append(Decoder.decode(""))
					.append(GameState2.portNumber).append(Decoder.decode(""))
					.toString();
		}
		extrasGroup = new ChoiceGroup(Decoder.decode(""), ChoiceGroup.EXCLUSIVE, new String[] { Decoder.decode(""), Decoder.decode(""), }, null);
		append(extrasGroup);
		// extrasEnabled false corresponds to extrasGroup index 1, the same state that makes
		// itemStateChanged insert these two items.
		if (GameSettings.extrasEnabled == false) {
			append(delayField);
			append(optionGroup);
		}
		for (int i = 0; i < valueFields.length; ++i) {
			// Labels count from 1, so the field for values[0] carries the number 1.
			append(valueFields[i] = new TextField(new StringBuffer().append(Decoder.decode("")).append(i + 1).append("").toString(), String.valueOf(GameSettings.values[i]), 9, TextField.NUMERIC));
		}
		
		append(sizeField = new TextField(Decoder.decode(""), String.valueOf(GameSettings.size), 3, TextField.NUMERIC));
		
		append(countField = new TextField(Decoder.decode(""), String.valueOf(GameSettings.count), 9, TextField.NUMERIC));
		
		flagsGroup = new ChoiceGroup(Decoder.decode(""), ChoiceGroup.MULTIPLE, new String[] { Decoder.decode(""), Decoder.decode(""), Decoder.decode(""), }, null);
		append(flagsGroup);
		
		append(labelField = new TextField(Decoder.decode(""), GameSettings.label, 1024, TextField.ANY));
		append(urlField = new TextField(Decoder.decode(""), GameSettings.url, 1024, TextField.ANY));
		append(nameField = new TextField(Decoder.decode(""), GameSettings.name, 1024, TextField.ANY));
		
		append(timeoutField = new TextField(Decoder.decode(""), String.valueOf(GameSettings.timeout), 5, TextField.NUMERIC));
		
		append(Decoder.decode(""));
		addCommand(saveCommand = new Command(Decoder.decode(""), Command.OK, 0));
		addCommand(new Command(Decoder.decode(""), Command.CANCEL, 1));
		
		setCommandListener(this);
		setItemStateListener(this);
		
		extrasGroup.setSelectedIndex(GameSettings.extrasEnabled ? 0 : 1, true);
		optionGroup.setSelectedIndex(GameSettings.optionEnabled ? 0 : 1, true);
		
		// In a MULTIPLE group each flag is set on its own index without clearing the others.
		flagsGroup.setSelectedIndex(0, GameSettings.flagOne);
		flagsGroup.setSelectedIndex(1, GameSettings.flagTwo);
		flagsGroup.setSelectedIndex(2, GameSettings.flagThree);
	}

	public static void cinitclone() {
	}

	public void commandAction(Command command, Displayable displayable) {
		if (command == saveCommand) {
			try {
				// Fields are assigned one by one, so if a later field fails to parse, for example
				// size is blank after delay parsed, delay already holds its new value while
				// persist is never reached. The hidden delay field is parsed too.
				GameSettings.delay = Integer.parseInt(delayField.getString().trim());
				for (int index = 0; index < valueFields.length; ++index) {
					GameSettings.values[index] = Integer.parseInt(valueFields[index].getString().trim());
				}
				GameSettings.size = Integer.parseInt(sizeField.getString().trim());
				GameSettings.timeout = Integer.parseInt(timeoutField.getString().trim());
				GameSettings.count = Integer.parseInt(countField.getString().trim());
				
				GameSettings.extrasEnabled = extrasGroup.isSelected(0);
				GameSettings.optionEnabled = optionGroup.isSelected(0);
				
				GameSettings.flagOne = flagsGroup.isSelected(0);
				GameSettings.flagTwo = flagsGroup.isSelected(1);
				GameSettings.flagThree = flagsGroup.isSelected(2);
				
				GameSettings.url = urlField.getString().trim();
				GameSettings.label = labelField.getString().trim();
				GameSettings.name = nameField.getString().trim();
				
				// Values below 6000 are raised before persisting, so an entry of 500 is stored as
				// 6000.
				if (GameSettings.timeout < 6000L) {
					GameSettings.timeout = 6000L;
				}
				GameSettings.persist();
				Notifier.show(Decoder.decode(""));
			} catch (NumberFormatException ex) {
				Alert alert = new Alert(Decoder.decode(""), Decoder.decode(""), null, AlertType.ERROR);
				Display.getDisplay(GameMidlet.instance).setCurrent(alert);
				return;
			}
		}
		Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
	}

	/**
	 * Compares by identity and returns -1 when the item is not on the form.
	 */
	private int indexOfItem(final Item item) {
		for (int index = 0; index < this.size(); ++index) {
			if (this.get(index) == item) {
				return index;
			}
		}
		return -1;
	}

	public void itemStateChanged(Item item) {
		if (item == extrasGroup) {
			if (extrasGroup.isSelected(1)) {
				// Each presence check prevents a second copy, and inserting at the position of
				// extrasGroup plus one, then plus two, keeps the delay field ahead of the option
				// group.
				if (indexOfItem(delayField) == -1) {
					insert(indexOfItem(extrasGroup) + 1, delayField);
				}
				if (indexOfItem(optionGroup) == -1) {
					insert(indexOfItem(extrasGroup) + 2, optionGroup);
				}
			} else {
				int index;
				// Each index is looked up right before its delete, so removing one item cannot
				// leave a stale index for the other.
				if ((index = indexOfItem(optionGroup)) != -1) {
					delete(index);
				}
				if ((index = indexOfItem(delayField)) != -1) {
					delete(index);
				}
			}
		}
	}

	public static void clears() {
	}
}

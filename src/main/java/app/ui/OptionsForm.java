/*
 * Shows an options screen for music on or off, the level and an extra mode, all held in static
 * GameOptions fields. The constructor copies those fields into three exclusive choice groups, and
 * commandAction copies them back when OK is chosen, then returns to the game canvas.
 * itemStateChanged shows the extra-mode group only while the chosen level index is 4 or more
 * (level 8 or higher), matching the check made at construction.
 */
package app.ui;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

public final class OptionsForm extends Form implements ItemStateListener, CommandListener {
	
	private final ChoiceGroup musicGroup;
	private final Command okCommand;
	private final ChoiceGroup levelGroup;
	private final ChoiceGroup extraGroup;

	static {
		Static.regClass(137);
		cinitclone();
	}

	public OptionsForm() {
		super(Decoder.decode(""));
		
		musicGroup = new ChoiceGroup(Decoder.decode(""), ChoiceGroup.EXCLUSIVE, new String[] { Decoder.decode(""), Decoder.decode(""), }, null);
		append(musicGroup);
		
		// Index i maps to level i + 4, so these eight entries cover levels 4 to 11.
		levelGroup = new ChoiceGroup(Decoder.decode(""), ChoiceGroup.EXCLUSIVE, new String[] { "", "", "", "", "", "", Decoder.decode(""), Decoder.decode(""), }, null);
		append(levelGroup);
		
		extraGroup = new ChoiceGroup(Decoder.decode(""), ChoiceGroup.EXCLUSIVE, new String[] { Decoder.decode(""), Decoder.decode(""), }, null);
		if (GameOptions.level >= 8) {
			append(extraGroup);
		}
		
		addCommand(okCommand = new Command(Decoder.decode(""), Command.OK, 0));
		addCommand(new Command(Decoder.decode(""), Command.EXIT, 1));
		
		setCommandListener(this);
		setItemStateListener(this);
		
		musicGroup.setSelectedIndex(GameOptions.musicEnabled ? 0 : 1, true);
		// list index 0 stands for level 4
		levelGroup.setSelectedIndex(GameOptions.level - 4, true);
		// Index 1 means extraMode 6; any other stored value selects index 0.
		extraGroup.setSelectedIndex(GameOptions.extraMode == 6 ? 1 : 0, true);
	}

	public static void cinitclone() {
	}

	public void commandAction(Command command, Displayable displayable) {
		if (command == okCommand) {
			try {
				GameOptions.musicEnabled = musicGroup.isSelected(0);
				// Reversing the constructor mapping, selecting index 4 stores level 8.
				GameOptions.level = levelGroup.getSelectedIndex() + 4;
				// The extra group is read even while it is not on the form, so it keeps its last
				// selection.
				GameOptions.extraMode = extraGroup.isSelected(1) ? 6 : 5;
				Notifier.show(Decoder.decode(""));
			} catch (Exception ex) {
				Alert alert = new Alert(Decoder.decode(""), Decoder.decode(""), null, AlertType.ERROR);
				Display.getDisplay(GameMidlet.instance).setCurrent(alert);
				return;
			}
		}
		// Any other command leaves without storing the selections.
		Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
	}

	public void itemStateChanged(Item item) {
		if (item == levelGroup) {
			if (levelGroup.getSelectedIndex() >= 4) {
				// With only the music and level groups on the form there are two items, so fewer
				// than three means the extra group is absent and appending cannot duplicate it.
				if (size() < 3) {
					append(extraGroup);
				}
			} else {
				// Only slot 2 is removed, and only when it holds the extra group.
				if (size() >= 3 && get(2) == extraGroup) {
					delete(2);
				}
			}
		}
	}

	public static void clears() {
	}
}

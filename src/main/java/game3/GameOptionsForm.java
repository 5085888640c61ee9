/*
 * Builds a form that edits the pause flag, Config.maxSize and GameLoop.lane. extraGroup, the lane
 * choice, appears only for sizes of 8 or more, and itemStateChanged adds or removes it as the
 * level selection changes. Apply writes the choices straight into the static fields, without
 * persisting them, and then returns to the game canvas; exit returns without changes.
 */
package game3;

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

public final class GameOptionsForm extends Form implements ItemStateListener, CommandListener {

  private final ChoiceGroup toggleGroup;
  private final ChoiceGroup levelGroup;
  private final ChoiceGroup extraGroup;
  private final Command applyCommand;

  public GameOptionsForm() {
    super(Strings.decodeHexXor(""));
    toggleGroup = new ChoiceGroup(Strings.decodeHexXor(""), ChoiceGroup.EXCLUSIVE,
                                  new String[]{Strings.decodeHexXor(""), Strings.decodeHexXor("")}, null);
    append(toggleGroup);

    // The eight entries map index i to maxSize i+4, so indexes 0 to 7 cover sizes 4 to 11.
    levelGroup = new ChoiceGroup(Strings.decodeHexXor(""), ChoiceGroup.EXCLUSIVE, new String[]{
      "", "", "", "", "", "", Strings.decodeHexXor(""), Strings.decodeHexXor("")
    }, null);
    append(levelGroup);

    extraGroup = new ChoiceGroup(Strings.decodeHexXor(""), ChoiceGroup.EXCLUSIVE,
                                 new String[]{
            Strings.decodeHexXor(""), Strings.decodeHexXor("")
          }, null);
    // When shown, extraGroup is the third item, after toggle and level, which is why
    // itemStateChanged checks for size 3 and index 2.
    if (Config.maxSize >= 8) {
      append(extraGroup);
    }
    applyCommand = new Command(Strings.decodeHexXor(""), Command.OK, 0);
    addCommand(applyCommand);
    addCommand(new Command(Strings.decodeHexXor(""), Command.EXIT, 1));
    setCommandListener(this);
    setItemStateListener(this);
    toggleGroup.setSelectedIndex(GameLoop.paused ? 0 : 1, true);
    // Requires maxSize to be between 4 and 11; otherwise the index lies outside the group.
    levelGroup.setSelectedIndex(Config.maxSize - 4, true);
    // A lane of 6 selects entry 1, and any other lane selects entry 0.
    extraGroup.setSelectedIndex(GameLoop.lane == 6 ? 1 : 0, true);
  }

  public final void itemStateChanged(Item item) {
    if (item == levelGroup) {
      // Index 4 corresponds to maxSize 8, the same threshold the constructor uses to show
      // extraGroup.
      if (levelGroup.getSelectedIndex() >= 4) {
        if (size() < 3) {
          append(extraGroup);
        }
      } else if (size() >= 3 && get(2) == extraGroup) {
        delete(2);
      }
    }
  }

  public final void commandAction(Command command, Displayable displayable) {
    if (command == applyCommand) {
      try {
        GameLoop.paused = toggleGroup.isSelected(0);
        Config.maxSize = levelGroup.getSelectedIndex() + 4;
        // The lane is written even while extraGroup is hidden, using its last selection: 6 for
        // entry 1, else 5.
        GameLoop.lane = extraGroup.isSelected(1) ? 6 : 5;
        GameScreen2.showInfo(Strings.decodeHexXor(""));
      } catch (Exception e) {
        Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(Strings.decodeHexXor(""),
                                                                     Strings.decodeHexXor(""),
                                                                     null,
                                                                     AlertType.ERROR));
        return;
      }
    }
    Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
  }

  public static void cinitclone() {}

  public static void clears() {}

  static {
    Static.regClass(137);
  }
}

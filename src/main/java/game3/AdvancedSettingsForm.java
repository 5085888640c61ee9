/*
 * Builds an LCDUI form prefilled from the static fields of GameSettings and writes the edited
 * values back when the user saves. The constructor creates every item, fills in a default url when
 * none is set, and appends the interval field and optional group only while the toggle is off.
 * itemStateChanged keeps those two items in step with the toggle choice. commandAction parses,
 * copies, clamps and persists the values on save; cancel, and save after success, both return to
 * the game canvas.
 */
package game3;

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

public final class AdvancedSettingsForm extends Form implements CommandListener, ItemStateListener {

  private final TextField intervalField;
  private final TextField[] valueFields;
  private final TextField countField;
  private final TextField timeoutField;
  private final TextField limitField;
  private final ChoiceGroup toggleGroup;
  private final ChoiceGroup optionalGroup;
  private final ChoiceGroup modeGroup;
  private final TextField labelField;
  private final TextField urlField;
  private final TextField titleField;
  private final Command saveCommand;

  public AdvancedSettingsForm() {
    super(Strings.decodeHexXor(""));
    intervalField = new TextField(Strings.decodeHexXor(""),
                                  String.valueOf(GameSettings.interval),
                                  3,
                                  TextField.NUMERIC);
    optionalGroup = new ChoiceGroup(Strings.decodeHexXor(""), ChoiceGroup.EXCLUSIVE,
                                    new String[]{Strings.decodeHexXor(""), Strings.decodeHexXor("")}, null);
    // The default url is built before urlField exists so that the field shows it. It is made from
    // the actor label, when that label is non-empty, plus the version and build tags.
    if (GameSettings.url == null) {
      StringBuffer sb = new StringBuffer();
      String req = (Actor.getInstance().label.length() > 0)
                   ? (Strings.decodeHexXor("") + Actor.getInstance().label + "")
                   : Strings.decodeHexXor("");
      GameSettings.url = sb.append(req)
            .append(Strings.decodeHexXor(""))
            .append(GameState.versionTag)
            .append(Strings.decodeHexXor("")).append(GameState.buildTag)
            .append(Strings.decodeHexXor("")).toString();
    }
    toggleGroup = new ChoiceGroup(Strings.decodeHexXor(""), ChoiceGroup.EXCLUSIVE,
                                  new String[]{Strings.decodeHexXor(""), Strings.decodeHexXor("")}, null);
    append(toggleGroup);
    // When toggleEnabled is false, these two items sit directly after toggleGroup.
    // itemStateChanged later inserts or removes them at that same position.
    if (!GameSettings.toggleEnabled) {
      append(intervalField);
      append(optionalGroup);
    }
    // One numeric field, up to 9 digits, is created per GameSettings.values entry. Its label
    // carries a 1-based number, so entry 0 is labelled with 1.
    valueFields = new TextField[GameSettings.values.length];
    for (int i = 0; i < valueFields.length; ++i) {
      append(valueFields[i] = new TextField(
              new StringBuffer().append(Strings.decodeHexXor("")).append(i + 1).append("").toString(),
              String.valueOf(GameSettings.values[i]), 9, TextField.NUMERIC));
    }
    countField = new TextField(Strings.decodeHexXor(""),
                               String.valueOf(GameSettings.count),
                               3, TextField.NUMERIC);
    append(countField);
    limitField = new TextField(Strings.decodeHexXor(""),
                               String.valueOf(GameSettings.limit), 9,
                               TextField.NUMERIC);
    append(limitField);
    modeGroup = new ChoiceGroup(Strings.decodeHexXor(""), ChoiceGroup.MULTIPLE,
                                new String[]{Strings.decodeHexXor(""), Strings.decodeHexXor(""), Strings.decodeHexXor("")}, null);
    append(modeGroup);
    labelField = new TextField(Strings.decodeHexXor(""),
                               GameSettings.label, 1024,
                               TextField.ANY);
    append(labelField);
    urlField = new TextField(Strings.decodeHexXor(""),
                             GameSettings.url, 1024,
                             TextField.ANY);
    append(urlField);
    titleField = new TextField(Strings.decodeHexXor(""),
                               GameSettings.title, 1024,
                               TextField.ANY);
    append(titleField);
    timeoutField = new TextField(Strings.decodeHexXor(""),
                                 String.valueOf(GameSettings.timeout),
                                 5,
                                 TextField.NUMERIC);
    append(timeoutField);
    append(Strings.decodeHexXor(""));
    saveCommand = new Command(Strings.decodeHexXor(""), Command.OK, 0);
    addCommand(saveCommand);
    addCommand(new Command(Strings.decodeHexXor(""), Command.CANCEL, 1));
    setCommandListener(this);
    setItemStateListener(this);
    // These selections are made after the listeners are registered. In MIDP, itemStateChanged only
    // reports user changes, so setting them here does not add or remove items. Index 0 means
    // enabled and index 1 means disabled.
    toggleGroup.setSelectedIndex(GameSettings.toggleEnabled ? 0 : 1, true);
    optionalGroup.setSelectedIndex(GameSettings.optionalEnabled ? 0 : 1, true);
    modeGroup.setSelectedIndex(0, GameSettings.flagOne);
    modeGroup.setSelectedIndex(1, GameSettings.flagTwo);
    modeGroup.setSelectedIndex(2, GameSettings.flagThree);
  }

  /**
   * Finds an item by identity among the form's current items and returns -1 when it is not on the
   * form. Callers use that -1 both to avoid inserting twice and to skip deleting.
   */
  private int indexOf(Item item) {
    for (int i = 0; i < size(); ++i) {
      if (get(i) == item) {
        return i;
      }
    }
    return -1;
  }

  /**
   * Choosing index 1 inserts intervalField at toggle+1 and optionalGroup at toggle+2; with
   * toggleGroup at 0, they land at 1 and 2. Choosing index 0 deletes both, looking up each index
   * again because every deletion shifts the items that follow.
   */
  public final void itemStateChanged(Item item) {
    if (item == toggleGroup) {
      if (toggleGroup.isSelected(1)) {
        if (indexOf(intervalField) == -1) {
          insert(indexOf(toggleGroup) + 1, intervalField);
        }
        if (indexOf(optionalGroup) == -1) {
          insert(indexOf(toggleGroup) + 2, optionalGroup);
        }
      } else {
        int index;
        if ((index = indexOf(optionalGroup)) != -1) {
          delete(index);
        }
        if ((index = indexOf(intervalField)) != -1) {
          delete(index);
        }
      }
    }
  }

  /**
   * On save, every numeric field is parsed in order, including intervalField even while it is
   * hidden, so a hidden field contributes its last text. Fields assigned before a failing parse
   * keep their new values, but save() is not reached.
   */
  public final void commandAction(Command command, Displayable displayable) {
    if (command == saveCommand) {
      try {
        GameSettings.interval = Integer.parseInt(intervalField.getString().trim());
        for (int i = 0; i < valueFields.length; ++i) {
          GameSettings.values[i] = Integer.parseInt(valueFields[i].getString().trim());
        }
        GameSettings.count = Integer.parseInt(countField.getString().trim());
        GameSettings.timeout = Integer.parseInt(timeoutField.getString().trim());
        GameSettings.limit = Integer.parseInt(limitField.getString().trim());
        GameSettings.toggleEnabled = toggleGroup.isSelected(0);
        GameSettings.optionalEnabled = optionalGroup.isSelected(0);
        GameSettings.flagOne = modeGroup.isSelected(0);
        GameSettings.flagThree = modeGroup.isSelected(2);
        GameSettings.flagTwo = modeGroup.isSelected(1);
        GameSettings.url = urlField.getString().trim();
        GameSettings.label = labelField.getString().trim();
        GameSettings.title = titleField.getString().trim();
        // The timeout is raised to at least 6000, so an entry of 500 is stored as 6000 before
        // saving.
        if (GameSettings.timeout < 6000L) {
          GameSettings.timeout = 6000L;
        }
        GameSettings.save();
        GameScreen2.showInfo(Strings.decodeHexXor(""));
      } catch (NumberFormatException e) {
        // An Alert shown without a next screen goes back to the current one, so the user returns
        // to this form to correct the text. The return skips switching to the canvas.
        Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(Strings.decodeHexXor(""),
                                                                     Strings.decodeHexXor(""),
                                                                     null,
                                                                     AlertType.ERROR));
        return;
      }
    }
    // Reached after a successful save and for every other command, such as cancel, which discards
    // edits.
    Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
  }

  /**
   * Makes this form the current screen on the midlet's display.
   */
  public final void show() {
    Display.getDisplay(GameMidlet.instance).setCurrent(this);
  }

  public static void cinitclone() {}

  public static void clears() {}

  static {
    Static.regClass(131);
  }
}

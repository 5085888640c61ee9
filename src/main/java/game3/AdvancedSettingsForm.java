package game3;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.lcdui.TextField;

import lib.Alert;
import lib.AlertType;
import lib.Display;
import lib.Form;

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
                                  String.valueOf(Settings.interval),
                                  3,
                                  TextField.NUMERIC);
    optionalGroup = new ChoiceGroup(Strings.decodeHexXor(""), ChoiceGroup.EXCLUSIVE,
                                    new String[]{Strings.decodeHexXor(""), Strings.decodeHexXor("")}, null);
    if (Settings.url == null) {
      StringBuffer sb = new StringBuffer();
      String req = (Actor.getInstance().label.length() > 0)
                   ? (Strings.decodeHexXor("") + Actor.getInstance().label + "")
                   : Strings.decodeHexXor("");
      Settings.url = sb.append(req)
            .append(Strings.decodeHexXor(""))
            .append(GameState.versionTag)
            .append(Strings.decodeHexXor("")).append(GameState.buildTag)
            .append(Strings.decodeHexXor("")).toString();
    }
    toggleGroup = new ChoiceGroup(Strings.decodeHexXor(""), ChoiceGroup.EXCLUSIVE,
                                  new String[]{Strings.decodeHexXor(""), Strings.decodeHexXor("")}, null);
    append(toggleGroup);
    if (!Settings.toggleEnabled) {
      append(intervalField);
      append(optionalGroup);
    }
    valueFields = new TextField[Settings.values.length];
    for (int i = 0; i < valueFields.length; ++i) {
      append(valueFields[i] = new TextField(
              new StringBuffer().append(Strings.decodeHexXor("")).append(i + 1).append("").toString(),
              String.valueOf(Settings.values[i]), 9, TextField.NUMERIC));
    }
    countField = new TextField(Strings.decodeHexXor(""),
                               String.valueOf(Settings.count),
                               3, TextField.NUMERIC);
    append(countField);
    limitField = new TextField(Strings.decodeHexXor(""),
                               String.valueOf(Settings.limit), 9,
                               TextField.NUMERIC);
    append(limitField);
    modeGroup = new ChoiceGroup(Strings.decodeHexXor(""), ChoiceGroup.MULTIPLE,
                                new String[]{Strings.decodeHexXor(""), Strings.decodeHexXor(""), Strings.decodeHexXor("")}, null);
    append(modeGroup);
    labelField = new TextField(Strings.decodeHexXor(""),
                               Settings.label, 1024,
                               TextField.ANY);
    append(labelField);
    urlField = new TextField(Strings.decodeHexXor(""),
                             Settings.url, 1024,
                             TextField.ANY);
    append(urlField);
    titleField = new TextField(Strings.decodeHexXor(""),
                               Settings.title, 1024,
                               TextField.ANY);
    append(titleField);
    timeoutField = new TextField(Strings.decodeHexXor(""),
                                 String.valueOf(Settings.timeout),
                                 5,
                                 TextField.NUMERIC);
    append(timeoutField);
    append(Strings.decodeHexXor(""));
    saveCommand = new Command(Strings.decodeHexXor(""), Command.OK, 0);
    addCommand(saveCommand);
    addCommand(new Command(Strings.decodeHexXor(""), Command.CANCEL, 1));
    setCommandListener(this);
    setItemStateListener(this);
    toggleGroup.setSelectedIndex(Settings.toggleEnabled ? 0 : 1, true);
    optionalGroup.setSelectedIndex(Settings.optionalEnabled ? 0 : 1, true);
    modeGroup.setSelectedIndex(0, Settings.flagOne);
    modeGroup.setSelectedIndex(1, Settings.flagTwo);
    modeGroup.setSelectedIndex(2, Settings.flagThree);
  }

  private int indexOf(Item item) {
    for (int i = 0; i < size(); ++i) {
      if (get(i) == item) {
        return i;
      }
    }
    return -1;
  }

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

  public final void commandAction(Command command, Displayable displayable) {
    if (command == saveCommand) {
      try {
        Settings.interval = Integer.parseInt(intervalField.getString().trim());
        for (int i = 0; i < valueFields.length; ++i) {
          Settings.values[i] = Integer.parseInt(valueFields[i].getString().trim());
        }
        Settings.count = Integer.parseInt(countField.getString().trim());
        Settings.timeout = Integer.parseInt(timeoutField.getString().trim());
        Settings.limit = Integer.parseInt(limitField.getString().trim());
        Settings.toggleEnabled = toggleGroup.isSelected(0);
        Settings.optionalEnabled = optionalGroup.isSelected(0);
        Settings.flagOne = modeGroup.isSelected(0);
        Settings.flagThree = modeGroup.isSelected(2);
        Settings.flagTwo = modeGroup.isSelected(1);
        Settings.url = urlField.getString().trim();
        Settings.label = labelField.getString().trim();
        Settings.title = titleField.getString().trim();
        if (Settings.timeout < 6000L) {
          Settings.timeout = 6000L;
        }
        Settings.save();
        GameScreen2.showInfo(Strings.decodeHexXor(""));
      } catch (NumberFormatException e) {
        Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(Strings.decodeHexXor(""),
                                                                     Strings.decodeHexXor(""),
                                                                     null,
                                                                     AlertType.ERROR));
        return;
      }
    }
    Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
  }

  public final void show() {
    Display.getDisplay(GameMidlet.instance).setCurrent(this);
  }

  public static void cinitclone() {}

  public static void clears() {}

  static {
    Static.regClass(131);
  }
}

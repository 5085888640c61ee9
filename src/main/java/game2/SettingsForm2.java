/*
 * Edits three Engine fields: a paused flag, a mode index mapped onto maxItems, and a row choice
 * mapped onto homeRow. The constructor appends the items and preselects them from the current
 * Engine values. itemStateChanged adds or removes the row choice as the mode changes, and
 * commandAction writes the selections straight into Engine before returning to GameCanvas2.
 */
package game2;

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

public final class SettingsForm2
  extends Form
  implements ItemStateListener, CommandListener
{
  private final ChoiceGroup modeChoice;
  private final ChoiceGroup enableChoice;
  private final ChoiceGroup extraChoice;
  private final Command saveCommand;
  
  static {
    Static.regClass(137);
    cinitclone();
  }
  
  public SettingsForm2()
  {
    super(StringDecoder.decode(""));
    
    this.enableChoice = new ChoiceGroup(StringDecoder.decode(""), 1, new String[] { 
      StringDecoder.decode(""), StringDecoder.decode("") }, null);
    append(this.enableChoice);
    
    // Eight exclusive options, where index i stands for maxItems i + 4, so the list covers
    // maxItems 4 to 11.
    this.modeChoice = new ChoiceGroup(StringDecoder.decode(""), 1, new String[] { "", "", "", "", "", "", StringDecoder.decode(""), StringDecoder.decode("") }, null);
    append(this.modeChoice);
    
    this.extraChoice = new ChoiceGroup(StringDecoder.decode(""), 1, new String[] { StringDecoder.decode(""), StringDecoder.decode("") }, null);
    
    // The extra choice only applies to the larger modes
    if (Engine.maxItems >= 8) {
      append(this.extraChoice);
    }
    this.saveCommand = new Command(StringDecoder.decode(""), 4, 0);
    
    addCommand(this.saveCommand);
    addCommand(new Command(StringDecoder.decode(""), 7, 1));
    
    setCommandListener(this);
    setItemStateListener(this);
    
    this.enableChoice.setSelectedIndex(Engine.paused ? 0 : 1, true);
    
    // Assumes maxItems lies between 4 and 11; for example, maxItems 9 selects index 5.
    this.modeChoice.setSelectedIndex(Engine.maxItems - 4, true);
    
    this.extraChoice.setSelectedIndex(Engine.homeRow == 6 ? 1 : 0, true);
  }
  
  /**
   * Without the extra choice the form holds exactly two items, so size() < 3 means it is absent,
   * and when present it always sits at index 2. Index 4 equals maxItems 8, the same threshold the
   * constructor uses.
   */
  public final void itemStateChanged(Item item)
  {
    if (item == this.modeChoice)
    {
      if (this.modeChoice.getSelectedIndex() >= 4)
      {
        if (size() < 3)
        {
          append(this.extraChoice);
          return;
        }
      }
      else if (size() >= 3 && get(2) == this.extraChoice)
      {
        delete(2);
      }
    }
  }
  
  public final void commandAction(Command c, Displayable d)
  {
    if (c == this.saveCommand)
    {
      try
      {
        Engine.paused = this.enableChoice.isSelected(0);
        // Selecting index 5 stores maxItems 9; homeRow is written from extraChoice even when that
        // item is off the form, keeping its last selection.
        Engine.maxItems = this.modeChoice.getSelectedIndex() + 4;
        Engine.homeRow = this.extraChoice.isSelected(1) ? 6 : 5;
        
        GameCanvas.showInfoDialog(StringDecoder.decode(""));
      }
      catch (Exception localException)
      {
        Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(StringDecoder.decode(""), StringDecoder.decode(""), null, AlertType.ERROR));
        return;
      }
    }
    // Any other command, including the exit-type one, returns to GameCanvas2 without changing
    // Engine.
    Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas2.getInstance());
  }
  
  public static void cinitclone() {
  }
  
  public static void clears() {}
}

/*
 * Presents an editable settings screen that copies values from GameSettings into text fields and
 * choice groups, then writes the edits back when the save command fires. The constructor builds
 * each item from the current GameSettings values and registers the form as its own command and
 * item-state listener. itemStateChanged then inserts or removes the interval field and the extra
 * choice as the toggle changes. commandAction parses and stores the edits, persists them through
 * GameSettings.save(), and in every path except a parse error returns to GameCanvas2.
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

public final class ConfigForm
  extends Form
  implements CommandListener, ItemStateListener
{
  private final ChoiceGroup toggleChoice;
  private final TextField titleField;
  private final TextField timeoutField;
  private final TextField pathField;
  private final TextField countField;
  /**
   * Holds one numeric field per entry of GameSettings.levels, so the array's length is taken from
   * levels when each form is built and is assumed unchanged when saving.
   */
  private final TextField[] levelFields = new TextField[GameSettings.levels.length];
  private final ChoiceGroup optionChoice;
  private final TextField limitField;
  private final TextField valueField;
  /**
   * Built in the field initializer so it exists before the constructor decides whether to append
   * it; constraint 2 is TextField.NUMERIC, with room for three characters.
   */
  private final TextField intervalField = new TextField(StringDecoder.decode(""),
      String.valueOf(GameSettings.interval), 3, 2);
  private final ChoiceGroup extraChoice;
  private final Command saveCommand;
  
  static { Static.regClass(131);
    cinitclone();
  }
  
  public final void show()
  {
    Display.getDisplay(GameMidlet.instance).setCurrent(this);
  }
  
  /**
   * Searches the form's items by identity and returns the position, or -1 when the item is not
   * currently on the form; itemStateChanged relies on -1 to decide between inserting and deleting.
   */
  private int indexOf(Item item)
  {
    for (int i = 0; i < size(); i++) {
      Item currentItem = get(i);
      
      if (currentItem == item)
      {
        return i;
      }
    }
    return -1;
  }
  
  /**
   * Positions are looked up just before each insert or delete, so the changes do not depend on
   * indexes staying stable between calls.
   */
  public final void itemStateChanged(Item item) {
    if (item == this.toggleChoice) {
      // The interval field and the extra choice are shown right after the toggle when its second option is selected
      if (this.toggleChoice.isSelected(1))
      {
        // The -1 checks stop a second insert when the second option is reselected; MIDP throws
        // IllegalStateException if an item already owned by a form is inserted again.
        if (indexOf(this.intervalField) == -1)
        {
          insert(indexOf(this.toggleChoice) + 1, this.intervalField);
        }
        if (indexOf(this.extraChoice) == -1)
        {
          insert(indexOf(this.toggleChoice) + 2, this.extraChoice);
          return;
        }
      }
      else {
        int extraChoiceIndex = indexOf(this.extraChoice);
        if (extraChoiceIndex != -1)
        {
          delete(extraChoiceIndex);
        }
        int intervalFieldIndex = indexOf(this.intervalField);
        if (intervalFieldIndex != -1)
        {
          delete(intervalFieldIndex);
        }
      }
    }
  }
  
  /**
   * Any command other than save, such as the cancel-type command added in the constructor, skips
   * straight to GameCanvas2.
   */
  public final void commandAction(Command c, Displayable d) {
    if (c == this.saveCommand)
    {
      try
      {
        // Values are parsed and stored one at a time, so if a later field fails to parse, those
        // parsed before it are already in GameSettings while save() is never reached.
        GameSettings.interval = Integer.parseInt(this.intervalField.getString().trim());
        
        int i = 0;
        
        while (i < this.levelFields.length)
        {
          String levelString = this.levelFields[i].getString().trim();
          
          GameSettings.levels[i] = Integer.parseInt(levelString);
          
          i++;
        }
        GameSettings.limit = Integer.parseInt(this.limitField.getString().trim());
        GameSettings.timeout = Integer.parseInt(this.timeoutField.getString().trim());
        GameSettings.count = Integer.parseInt(this.countField.getString().trim());
        // Option 0 of the toggle means enabled, matching the mapping the constructor uses when
        // preselecting it.
        GameSettings.enabled = this.toggleChoice.isSelected(0);
        GameSettings.extraEnabled = this.extraChoice.isSelected(0);
        GameSettings.optionOne = this.optionChoice.isSelected(0);
        GameSettings.optionTwo = this.optionChoice.isSelected(1);
        GameSettings.optionThree = this.optionChoice.isSelected(2);
        
        GameSettings.value = this.valueField.getString().trim();
        GameSettings.path = this.pathField.getString().trim();
        GameSettings.title = this.titleField.getString().trim();
        
        // Timeout has a floor of 6000: an entry of 500 is stored as 6000 before saving.
        if (GameSettings.timeout < 6000L)
        {
          GameSettings.timeout = 6000L;
        }
        
        GameSettings.save();
        
        GameCanvas.showInfoDialog(StringDecoder.decode(""));
      }
      catch (NumberFormatException e)
      {
        // The alert is shown with no next screen, so MIDP returns to this form once it is
        // dismissed and the user can correct the entry; the return skips the switch to
        // GameCanvas2.
        Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(StringDecoder.decode(""), StringDecoder.decode(""), null, AlertType.ERROR));
        return;
      }
    }
    Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas2.getInstance());
  }
  
  public static void clears() {}
  
  public static void cinitclone() {}
  
  public ConfigForm()
  {
    super(StringDecoder.decode(""));
    
    String extraLabel = StringDecoder.decode("");
    
    this.extraChoice = new ChoiceGroup(extraLabel, 1, new String[] { StringDecoder.decode(""), StringDecoder.decode("") }, null);
    
    // Build the default value once from the player's data
    if (GameSettings.value == null)
    {
      String prefix;
      
      // The prefix differs depending on whether the actor's label2 is empty.
      if (Actor.getInstance().label2.length() > 0)
      {
        prefix = StringDecoder.decode("") + Actor.getInstance().label2 + "";
      }
      else
      {
        prefix = StringDecoder.decode("");
      }
      
      GameSettings.value = prefix + StringDecoder.decode("") + Settings.userName + StringDecoder.decode("") + Settings.userId + StringDecoder.decode("");
    }
    
    String label = StringDecoder.decode("");
    
    this.toggleChoice = new ChoiceGroup(label, 1, new String[] { 
      StringDecoder.decode(""), StringDecoder.decode("") }, null);
    append(this.toggleChoice);
    
    // Disabled corresponds to the toggle's second option, so the two conditional items are placed
    // at indexes 1 and 2, as itemStateChanged would place them.
    if (!GameSettings.enabled)
    {
      append(this.intervalField);
      append(this.extraChoice);
    }
    
    for (int i = 0; i < this.levelFields.length; i++)
    {
      // Labels are numbered from 1; each numeric field allows up to nine characters.
      TextField levelField = new TextField(StringDecoder.decode("") + (i + 1) + "", String.valueOf(GameSettings.levels[i]), 9, 2);
      
      this.levelFields[i] = levelField;
      
      append(levelField);
    }
    
    this.limitField = new TextField(StringDecoder.decode(""), String.valueOf(GameSettings.limit), 3, 2);
    append(this.limitField);
    
    this.countField = new TextField(StringDecoder.decode(""), String.valueOf(GameSettings.count), 9, 2);
    append(this.countField);
    
    this.optionChoice = new ChoiceGroup(StringDecoder.decode(""), 2, new String[] { 
      StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("") }, null);
    append(this.optionChoice);
    
    // Constraint 0 is TextField.ANY, allowing free text up to 1024 characters.
    this.pathField = new TextField(StringDecoder.decode(""), GameSettings.path, 1024, 0);
    append(this.pathField);
    
    this.valueField = new TextField(StringDecoder.decode(""), GameSettings.value, 1024, 0);
    append(this.valueField);
    
    this.titleField = new TextField(StringDecoder.decode(""), GameSettings.title, 1024, 0);
    append(this.titleField);
    
    this.timeoutField = new TextField(StringDecoder.decode(""), String.valueOf(GameSettings.timeout), 5, 2);
    append(this.timeoutField);
    
    append(StringDecoder.decode(""));
    
    this.saveCommand = new Command(StringDecoder.decode(""), 4, 0);
    
    addCommand(this.saveCommand);
    addCommand(new Command(StringDecoder.decode(""), 3, 1));
    
    // Selections are set after the listeners, but programmatic setSelectedIndex calls do not
    // trigger itemStateChanged, so the initial layout depends only on the enabled check above.
    setCommandListener(this);
    setItemStateListener(this);
    
    this.toggleChoice.setSelectedIndex(GameSettings.enabled ? 0 : 1, true);
    
    this.extraChoice.setSelectedIndex(GameSettings.extraEnabled ? 0 : 1, true);
    
    // optionChoice is a MULTIPLE group, so each of the three flags is selected independently.
    this.optionChoice.setSelectedIndex(0, GameSettings.optionOne);
    this.optionChoice.setSelectedIndex(1, GameSettings.optionTwo);
    this.optionChoice.setSelectedIndex(2, GameSettings.optionThree);
  }
}

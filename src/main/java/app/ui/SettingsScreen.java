/*
 * Keeps game settings in static fields, loads them from a record store when the class initialises,
 * lets the player edit them on a form and writes them back on save. The static initialiser builds
 * the constants table first, then applies defaults, which a stored record overrides field by
 * field. The constructor seeds each text field from the current static values, so it relies on
 * class initialisation having run. showSettings lays out the form and ticks the choice groups from
 * the booleans. commandAction parses the form back into the statics, serialises them in the order
 * the loader reads them, and returns to the game canvas.
 */
package app.ui;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

public final class SettingsScreen
  implements CommandListener
{
  private                                   TextField             nameField;
  /**
   * Both commands use priority constants[1], which is 1; only saveCommand is compared in
   * commandAction, so any other command acts as back.
   */
  private final         Command             saveCommand =
    new Command(Decoder.decode(""), constants[0], constants[1]);
  private final              Command             backCommand =
    new Command(Decoder.decode(""), constants[2], constants[1]);
  private final                                  ChoiceGroup           optionsGroup;
  private final                                  ChoiceGroup           flagsGroup;
  private final                             Form               settingsForm =
    new Form(Decoder.decode(""));
  /**
   * These statics are shared by every instance and are what the rest of the game reads; in this
   * class they change only on load in cinitclone or when commandAction parses the form.
   */
  public static                               int                   level;
  public static                               int                   count;
  public static                               int                   score;
  public static                               int                   lives;
  public static                               int                   speed;
  public static                               int                   time;
  public static                               boolean               musicOn;
  public static                               boolean               sfxOn;
  public static                               boolean               vibrateOn;
  public static                               boolean               fullscreen;
  public static                               boolean               showHints;
  public static                               boolean               autoSave;
  public static                               boolean               debugMode;
  public static                               boolean               cheats;
  public static                               String                playerName;
  private                                        TextField             levelField;
  private                                        TextField             scoreField;
  private                                        TextField             countField;
  private                                        TextField             timeField;
  private                                        TextField             livesField;
  private                                        TextField             speedField;
  private static                                 RecordStore           recordStore;
  private static                              ByteArrayOutputStream outBuffer;
  private static                                 DataOutputStream      output;
  private static                              ByteArrayInputStream  inBuffer;
  private static                                 DataInputStream       input;
  
  /**
   * cinitclone must run here because field initialisers and the constructor index the constants
   * table it builds.
   */
  static
  { Static.regClass(177);
    cinitclone();
  }
  
  public final void commandAction(Command command, Displayable displayable)
  { if (command != this.saveCommand) {
      showScreen(GameCanvas.getInstance());
    }
    else
    {
      try
      {
        playerName = this.nameField.getString();
        // Fields are assigned one at a time, so if scoreField holds non-digits, playerName and
        // level are already updated in memory while the NumberFormatException skips the rest, the
        // save and the prompt.
        level = Integer.parseInt(this.levelField.getString());
        score = Integer.parseInt(this.scoreField.getString());
        lives = Integer.parseInt(this.livesField.getString());
        speed = Integer.parseInt(this.speedField.getString());
        time = Integer.parseInt(this.timeField.getString());
        count = Integer.parseInt(this.countField.getString());
        // Choice indices come from the constants table and match those used in showSettings, so
        // each boolean maps to the same item in both directions.
        musicOn = this.optionsGroup.isSelected(constants[4]);
        sfxOn = this.optionsGroup.isSelected(constants[1]);
        vibrateOn = this.optionsGroup.isSelected(constants[5]);
        fullscreen = this.optionsGroup.isSelected(constants[2]);
        showHints = this.optionsGroup.isSelected(constants[0]);
        autoSave = this.optionsGroup.isSelected(constants[7]);
        debugMode = this.flagsGroup.isSelected(constants[4]);
        cheats = this.flagsGroup.isSelected(constants[1]);
        outBuffer = new ByteArrayOutputStream();
        output = new DataOutputStream(outBuffer);
        try
        {
          // Write order is the record layout: one UTF string, six ints, eight booleans; cinitclone
          // must read them in exactly this order.
          output.writeUTF(playerName);
          output.writeInt(level);
          output.writeInt(score);
          output.writeInt(lives);
          output.writeInt(speed);
          output.writeInt(time);
          output.writeInt(count);
          output.writeBoolean(musicOn);
          output.writeBoolean(sfxOn);
          output.writeBoolean(vibrateOn);
          output.writeBoolean(fullscreen);
          output.writeBoolean(showHints);
          output.writeBoolean(autoSave);
          output.writeBoolean(debugMode);
          output.writeBoolean(cheats);
          output.flush();
          output.close();
          outBuffer.flush();
          // The second argument is constants[1] != 0, which is true, so the store is created if it
          // does not exist yet.
          recordStore = RecordStore.openRecordStore(Decoder.decode(""),
            constants[1] != 0);
          byte[] data = outBuffer.toByteArray();
          outBuffer.close();
          // An empty store gets its first record added; otherwise record ID constants[1], which is
          // 1, the first ID a record store hands out, is overwritten, so saving again replaces the
          // record rather than adding a second.
          if (recordStore.getNumRecords() == 0) {
            recordStore.addRecord(data, constants[4],
              data.length);
          } else {
            recordStore.setRecord(constants[1], data, constants[4],
              data.length);
          }
          recordStore.closeRecordStore();
        }
        catch (Exception e)
        {
          // a failed save is ignored; the prompt below is shown either way
        }
        // Reached after the save attempt whether or not it threw, but not after a parse failure.
        GameScreen.showPrompt(
          Decoder.decode(""));
      }
      catch (NumberFormatException e) {}
      // Runs after both success and NumberFormatException, so the canvas is shown in either case.
      showScreen(GameCanvas.getInstance());
    }
  }
  
  /**
   * Appends the fields, choice groups and commands, then syncs the choice groups from the static
   * booleans so the form reflects the latest loaded or saved values before it is made current.
   */
  public final void showSettings()
  { this.settingsForm.append(this.nameField);
    this.settingsForm.append(this.levelField);
    this.settingsForm.append(this.scoreField);
    this.settingsForm.append(this.livesField);
    this.settingsForm.append(this.speedField);
    this.settingsForm.append(this.timeField);
    this.settingsForm.append(this.countField);
    this.settingsForm.append(this.optionsGroup);
    this.settingsForm.append(this.flagsGroup);
    this.settingsForm.addCommand(this.saveCommand);
    this.settingsForm.addCommand(this.backCommand);
    this.settingsForm.setCommandListener(this);
    this.optionsGroup.setSelectedIndex(constants[4], musicOn);
    this.optionsGroup.setSelectedIndex(constants[1], sfxOn);
    this.optionsGroup.setSelectedIndex(constants[5], vibrateOn);
    this.optionsGroup.setSelectedIndex(constants[2], fullscreen);
    this.optionsGroup.setSelectedIndex(constants[0], showHints);
    this.optionsGroup.setSelectedIndex(constants[7], autoSave);
    this.flagsGroup.setSelectedIndex(constants[4], debugMode);
    this.flagsGroup.setSelectedIndex(constants[1], cheats);
    showScreen(this.settingsForm);
  }
  
  private static int[] constants;
  
  private static void initConfig()
  { constants = new int[10];
    constants[0] = ((40 + 82 - 16 + 40 ^ 118 + 29 - 106 + 109));
    constants[1] = (" ".length());
    constants[2] = ("   ".length());
    constants[3] = (~0x10E8 & 0x14E8);
    constants[4] = ((8 ^ 0x18) & (0x6D ^ 0x7D ^ 0xFFFFFFFF));
    constants[5] = ("  ".length());
    constants[6] = (0x5D ^ 0x5B);
    constants[7] = (0xAE ^ 0xAB);
    constants[8] = (94 + 41 - 21 + 43 ^ 70 + 65 - 21 + 23);
    constants[9] = (-" ".length());
  }
  
  /**
   * Switches the display through the static GameMidlet.instance, so that field must be set before
   * any screen change.
   */
  private static void showScreen(Displayable displayable) { Display.getDisplay(GameMidlet.instance).setCurrent(displayable); }
  
  public SettingsScreen() {
    // Text fields start from the statics as they stand when the screen is built; every numeric
    // field has a maximum size of constants[2], three characters, so a value such as 1000 cannot
    // be typed.
    this.nameField =
      new TextField(Decoder.decode(""), playerName,
      constants[3], constants[4]);
    this.levelField =
      new TextField(Decoder.decode(""), new StringBuffer()
      .append(level).toString(), constants[2], constants[5]);
    this.scoreField =
      new TextField(Decoder.decode(""), new StringBuffer()
      .append(score).toString(), constants[2], constants[5]);
    this.livesField =
      new TextField(Decoder.decode(""), new StringBuffer()
      .append(lives).toString(), constants[2], constants[1]);
    this.speedField =
      new TextField(Decoder.decode(""), new StringBuffer()
      .append(speed).toString(), constants[2], constants[1]);
    this.timeField =
      new TextField(Decoder.decode(""), new StringBuffer()
      .append(time).toString(), constants[2],
      constants[2]);
    this.countField =
      new TextField(Decoder.decode(""), new StringBuffer()
      .append(count).toString(), constants[2],
      constants[2]);
    // Type constants[5] is 2, ChoiceGroup.MULTIPLE, so each option is an independent checkbox read
    // with isSelected.
    this.optionsGroup = new ChoiceGroup(Decoder.decode(""), constants[5],
      new String[] { Decoder.decode(""), Decoder.decode(""),
      Decoder.decode(""), Decoder.decode(""), Decoder.decode(""),
      Decoder.decode("") }, null);
    this.flagsGroup = new ChoiceGroup(Decoder.decode(""), constants[5],
      new String[] { Decoder.decode(""),
      Decoder.decode("") }, null);
  }
  
  /**
   * Defaults are set before the store is touched, so a missing store, an empty store or a read
   * failure leaves them in place; a read that fails partway keeps the values read so far.
   */
  public static void cinitclone()
  { initConfig();
    playerName = Decoder.decode("");
    musicOn = constants[4] != 0;
    sfxOn = constants[4] != 0;
    vibrateOn = constants[4] != 0;
    fullscreen = constants[4] != 0;
    showHints = constants[4] != 0;
    autoSave = constants[4] != 0;
    debugMode = constants[4] != 0;
    cheats = constants[4] != 0;
    level = constants[1];
    score = constants[8];
    // lives and speed default to constants[9], which is -1.
    lives = constants[9];
    speed = constants[9];
    time = constants[5];
    count = constants[4];
    try
    {
      recordStore = RecordStore.openRecordStore(Decoder.decode(""),
        constants[1] != 0);
      // Reads record ID constants[1], the same record commandAction overwrites.
      if (recordStore.getNumRecords() != 0)
      {
        byte[] data = recordStore.getRecord(constants[1]);
        inBuffer = new ByteArrayInputStream(data);
        input = new DataInputStream(inBuffer);
        playerName = input.readUTF();
        level = input.readInt();
        score = input.readInt();
        lives = input.readInt();
        speed = input.readInt();
        time = input.readInt();
        count = input.readInt();
        musicOn = input.readBoolean();
        sfxOn = input.readBoolean();
        vibrateOn = input.readBoolean();
        fullscreen = input.readBoolean();
        showHints = input.readBoolean();
        autoSave = input.readBoolean();
        debugMode = input.readBoolean();
        cheats = input.readBoolean();
      }
      // Not reached if opening or reading throws; the empty catch then drops the error and the
      // defaults or partly read values stand.
      recordStore.closeRecordStore();
    }
    catch (Exception e) {}
  }
  
  public static void clears() {}
}

/*
 * Keeps the game's settings in public static fields, loads them from a record store when the class
 * is first initialised, and lets the user edit and save them on an LCDUI form. The static
 * initialiser fills the constant table, and cinitclone then sets defaults and overwrites them from
 * record 1 if the store has any records. A caller constructs the screen, whose fields and choice
 * groups are seeded from the static values, then calls buildForm to attach items and commands and
 * display it. commandAction copies the form back into the statics, serialises them in the same
 * order cinitclone reads them, writes that record and returns to the GameCanvas2 instance.
 */
package app.game;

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
	/**
	 * Table of small integers used as indices, sizes and flags; initConstants must fill it before
	 * any instance exists, because the field initialisers of saveCommand and backCommand index
	 * into it.
	 */
	private static int[] intConstants;
	private final ChoiceGroup extrasGroup;
	private final ChoiceGroup optionsGroup;
	private TextField scoreField;
	private TextField delayField;
	public static int delay;
	public static int score;
	/**
	 * The save and load streams are static and replaced with new objects on each use.
	 */
	private static ByteArrayOutputStream outBuffer;
	public static int lives;
	public static int height;
	public static int width;
	public static String playerName;
	private TextField speedField;
	private TextField livesField;
	private TextField heightField;
	public static boolean hints;
	public static int speed;
	private TextField widthField;
	private TextField nameField;
	private static DataOutputStream writer;
	private static ByteArrayInputStream inBuffer;
	private static RecordStore store;
	private final Form form=new Form(TextDecoder.decodeHexXor(""));
	/**
	 * Type 4 is Command.OK with priority 1; commandAction recognises this command by reference, so
	 * it must be this same object that buildForm adds.
	 */
	private final Command saveCommand=new Command(TextDecoder.decodeHexXor(""),SettingsScreen.intConstants[0],SettingsScreen.intConstants[1]);
	public static boolean soundEnabled;
	private static DataInputStream reader;
	public static boolean showFps;
	/**
	 * Type 3 is Command.CANCEL; this and any command other than saveCommand return to the
	 * GameCanvas2 instance without saving.
	 */
	private final Command backCommand=new Command(TextDecoder.decodeHexXor(""),SettingsScreen.intConstants[2],SettingsScreen.intConstants[1]);
	public static boolean invert;
	public static boolean extraOne;
	public static boolean extraTwo;
	public static boolean musicOn;
	public static boolean soundOn;

	static
	{
	  // Registration runs before loading, so the constants and the saved or default settings are
	  // ready the first time the class is used.
	  Static.regClass(177);
	  SettingsScreen.cinitclone();
	}

	  /**
	   * Statics are assigned one by one as the fields parse, so a bad entry leaves the values
	   * before it updated, writes no record, shows no message and returns to GameCanvas2.
	   */
	  public final void commandAction(Command cmd,Displayable d)
	  { if (SettingsScreen.isSame(cmd,saveCommand))

	    {


	      try
	      {
	        //Saving data to RMS
	        playerName=nameField.getString();
	        // Integer.parseInt throws NumberFormatException on an empty field or non-numeric text,
	        // which sends control to the outer catch.
	        width=Integer.parseInt(widthField.getString());
	        height=Integer.parseInt(heightField.getString());
	        lives=Integer.parseInt(livesField.getString());
	        speed=Integer.parseInt(speedField.getString());
	        delay=Integer.parseInt(delayField.getString());
	        score=Integer.parseInt(scoreField.getString());
	        // Option indices from the table are soundOn 0, musicOn 1, soundEnabled 2, invert 3,
	        // hints 4 and showFps 5, the same mapping buildForm uses to restore them.
	        soundOn=optionsGroup.isSelected(SettingsScreen.intConstants[4]);
	        musicOn=optionsGroup.isSelected(SettingsScreen.intConstants[1]);
	        soundEnabled=optionsGroup.isSelected(SettingsScreen.intConstants[5]);
	        invert=optionsGroup.isSelected(SettingsScreen.intConstants[2]);
	        hints=optionsGroup.isSelected(SettingsScreen.intConstants[0]);
	        showFps=optionsGroup.isSelected(SettingsScreen.intConstants[7]);
	        // extraOne is index 0 and extraTwo index 1 of the second group.
	        extraOne=extrasGroup.isSelected(SettingsScreen.intConstants[4]);
	        extraTwo=extrasGroup.isSelected(SettingsScreen.intConstants[1]);
	        outBuffer=new ByteArrayOutputStream();
	        writer=new DataOutputStream(outBuffer);

	        try
	        {
	          // Record layout is one modified-UTF string, six ints and eight booleans, in the
	          // exact order cinitclone reads them; a 3-character ASCII name gives 2+3+24+8 = 37
	          // bytes.
	          writer.writeUTF(playerName);
	          writer.writeInt(width);
	          writer.writeInt(height);
	          writer.writeInt(lives);
	          writer.writeInt(speed);
	          writer.writeInt(delay);
	          writer.writeInt(score);
	          writer.writeBoolean(soundOn);
	          writer.writeBoolean(musicOn);
	          writer.writeBoolean(soundEnabled);
	          writer.writeBoolean(invert);
	          writer.writeBoolean(hints);
	          writer.writeBoolean(showFps);
	          writer.writeBoolean(extraOne);
	          writer.writeBoolean(extraTwo);
	          // Flushing and closing before toByteArray makes sure every written byte is in the
	          // buffer.
	          writer.flush();
	          writer.close();
	          outBuffer.flush();
	          // createIfNecessary is true because intConstants[1] is 1.
	          SettingsScreen.store=RecordStore.openRecordStore(TextDecoder.decodeHexXor(""),SettingsScreen.intConstants[1]!=0);
	          byte[] data=outBuffer.toByteArray();
	          outBuffer.close();

	          // An empty store gets its first record through addRecord, which in a new store
	          // receives ID 1; later saves overwrite record 1, the ID cinitclone reads.
	          if (SettingsScreen.isZero(SettingsScreen.store.getNumRecords()))
	          {
	            SettingsScreen.store.addRecord(data,SettingsScreen.intConstants[4],data.length);
	          }
	          else
	          {
	            SettingsScreen.store.setRecord(SettingsScreen.intConstants[1],data,SettingsScreen.intConstants[4],data.length);
	          }

	          SettingsScreen.store.closeRecordStore();
	        }
	        catch (Exception ex)
	        {
	          // the message below is shown whether or not saving succeeded
	        }

	        // Reached only after every numeric field has parsed.
	        GameCanvas.showError(TextDecoder.decodeHexXor(""));
	      }
	      catch (NumberFormatException ex)
	      {
	        SettingsScreen.show(GameCanvas2.getInstance());
	        return;
	      }
	    }

	    // Reached after a successful save and for any other command.
	    SettingsScreen.show(GameCanvas2.getInstance());

	  }
	  
	  /**
	   * Appends the items in display order, registers this object as listener, then sets each
	   * checkbox from the statics, since a new MULTIPLE ChoiceGroup starts with nothing selected.
	   */
	  public final void buildForm()
	  {
	    form.append(nameField);
	    form.append(widthField);
	    form.append(heightField);
	    form.append(livesField);
	    form.append(speedField);
	    form.append(delayField);
	    form.append(scoreField);
	    form.append(optionsGroup);
	    form.append(extrasGroup);
	    form.addCommand(saveCommand);
	    form.addCommand(backCommand);
	    form.setCommandListener(this);
	    optionsGroup.setSelectedIndex(SettingsScreen.intConstants[4],soundOn);
	    optionsGroup.setSelectedIndex(SettingsScreen.intConstants[1],musicOn);
	    optionsGroup.setSelectedIndex(SettingsScreen.intConstants[5],soundEnabled);
	    optionsGroup.setSelectedIndex(SettingsScreen.intConstants[2],invert);
	    optionsGroup.setSelectedIndex(SettingsScreen.intConstants[0],hints);
	    optionsGroup.setSelectedIndex(SettingsScreen.intConstants[7],showFps);
	    extrasGroup.setSelectedIndex(SettingsScreen.intConstants[4],extraOne);
	    extrasGroup.setSelectedIndex(SettingsScreen.intConstants[1],extraTwo);
	    show(form);
	  }
	  

	  /**
	   * Entries are read by index across the class, so changing one value changes every use of
	   * that index; for example entry 4 (0) is both the first option index and the false value for
	   * defaults.
	   */
	  private static void initConstants()
	  {
	    SettingsScreen.intConstants=new int[10];
	    SettingsScreen.intConstants[0]=4;
	    SettingsScreen.intConstants[1]=1;
	    SettingsScreen.intConstants[2]=3;
	    SettingsScreen.intConstants[3]=1024;
	    SettingsScreen.intConstants[4]=0;
	    SettingsScreen.intConstants[5]=2;
	    SettingsScreen.intConstants[6]=6;
	    SettingsScreen.intConstants[7]=5;
	    SettingsScreen.intConstants[8]=20;
	    SettingsScreen.intConstants[9]=-1;

	  }

	  /**
	   * Switches the screen shown on the display owned by GameMidlet.instance.
	   */
	  private static void show(Displayable d)
	  {
	    Display.getDisplay(GameMidlet.instance).setCurrent(d);
	  }

	  /**
	   * Runs after the static initialiser, so the statics already hold loaded or default values
	   * when they become the fields' initial text.
	   */
	  public SettingsScreen()
	  {
	  
	    // The name field allows 1024 characters with constraint 0 (ANY); the fields below allow at
	    // most 3, so initial text longer than that, such as 1000, makes the TextField constructor
	    // throw IllegalArgumentException.
	    nameField=new TextField(TextDecoder.decodeHexXor(""),SettingsScreen.playerName,SettingsScreen.intConstants[3],SettingsScreen.intConstants[4]);
	    widthField=new TextField(TextDecoder.decodeHexXor(""),new StringBuffer().append(SettingsScreen.width).toString(),SettingsScreen.intConstants[2],SettingsScreen.intConstants[5]);
	    heightField=new TextField(TextDecoder.decodeHexXor(""),new StringBuffer().append(SettingsScreen.height).toString(),SettingsScreen.intConstants[2],SettingsScreen.intConstants[5]);
	    livesField=new TextField(TextDecoder.decodeHexXor(""),new StringBuffer().append(SettingsScreen.lives).toString(),SettingsScreen.intConstants[2],SettingsScreen.intConstants[1]);
	    speedField=new TextField(TextDecoder.decodeHexXor(""),new StringBuffer().append(SettingsScreen.speed).toString(),SettingsScreen.intConstants[2],SettingsScreen.intConstants[1]);
	    delayField=new TextField(TextDecoder.decodeHexXor(""),new StringBuffer().append(SettingsScreen.delay).toString(),SettingsScreen.intConstants[2],SettingsScreen.intConstants[2]);
	    scoreField=new TextField(TextDecoder.decodeHexXor(""),new StringBuffer().append(SettingsScreen.score).toString(),SettingsScreen.intConstants[2],SettingsScreen.intConstants[2]);
	    // Type 2 is ChoiceGroup.MULTIPLE, so each option is an independent checkbox.
	    optionsGroup=new ChoiceGroup(TextDecoder.decodeHexXor(""),SettingsScreen.intConstants[5],new String[]{TextDecoder.decodeHexXor(""), TextDecoder.decodeHexXor(""), TextDecoder.decodeHexXor(""), TextDecoder.decodeHexXor(""), TextDecoder.decodeHexXor(""), TextDecoder.decodeHexXor("")},null);
	    extrasGroup=new ChoiceGroup(TextDecoder.decodeHexXor(""),SettingsScreen.intConstants[5],new String[]{TextDecoder.decodeHexXor(""), TextDecoder.decodeHexXor("")},null);
	  }

	  /**
	   * Defaults come first so every setting has a value when the store is empty or unreadable:
	   * all flags false, width 1, height 20, lives and speed -1, delay 2, score 0.
	   */
	  public static void cinitclone()
	  {
	    SettingsScreen.initConstants();
	    SettingsScreen.playerName=TextDecoder.decodeHexXor("");
	    SettingsScreen.soundOn=(intConstants[4]!=0);
	    SettingsScreen.musicOn=(intConstants[4]!=0);
	    SettingsScreen.soundEnabled=(intConstants[4]!=0);
	    SettingsScreen.invert=(intConstants[4]!=0);
	    SettingsScreen.hints=(intConstants[4]!=0);
	    SettingsScreen.showFps=(intConstants[4]!=0);
	    SettingsScreen.extraOne=(intConstants[4]!=0);
	    SettingsScreen.extraTwo=(intConstants[4]!=0);
	    SettingsScreen.width=SettingsScreen.intConstants[1];
	    SettingsScreen.height=SettingsScreen.intConstants[8];
	    SettingsScreen.lives=SettingsScreen.intConstants[9];
	    SettingsScreen.speed=SettingsScreen.intConstants[9];
	    SettingsScreen.delay=SettingsScreen.intConstants[5];
	    SettingsScreen.score=SettingsScreen.intConstants[4];

	    try
	    {
	      // Opens or creates the store; a newly created store has zero records, so the defaults
	      // stay.
	      SettingsScreen.store=RecordStore.openRecordStore(TextDecoder.decodeHexXor(""),SettingsScreen.intConstants[1] != 0);

	      if (SettingsScreen.isNonZero(SettingsScreen.store.getNumRecords()))
	      {
	        // Reads record 1 field by field; if a read throws part-way, the fields already read
	        // keep their loaded values and the rest keep their defaults.
	        SettingsScreen.inBuffer=new ByteArrayInputStream(SettingsScreen.store.getRecord(SettingsScreen.intConstants[1]));
	        SettingsScreen.reader=new DataInputStream(SettingsScreen.inBuffer);
	        SettingsScreen.playerName=SettingsScreen.reader.readUTF();
	        SettingsScreen.width=SettingsScreen.reader.readInt();
	        SettingsScreen.height=SettingsScreen.reader.readInt();
	        SettingsScreen.lives=SettingsScreen.reader.readInt();
	        SettingsScreen.speed=SettingsScreen.reader.readInt();
	        SettingsScreen.delay=SettingsScreen.reader.readInt();
	        SettingsScreen.score=SettingsScreen.reader.readInt();
	        SettingsScreen.soundOn=SettingsScreen.reader.readBoolean();
	        SettingsScreen.musicOn=SettingsScreen.reader.readBoolean();
	        SettingsScreen.soundEnabled=SettingsScreen.reader.readBoolean();
	        SettingsScreen.invert=SettingsScreen.reader.readBoolean();
	        SettingsScreen.hints=SettingsScreen.reader.readBoolean();
	        SettingsScreen.showFps=SettingsScreen.reader.readBoolean();
	        SettingsScreen.extraOne=SettingsScreen.reader.readBoolean();
	        SettingsScreen.extraTwo=SettingsScreen.reader.readBoolean();
	      }

	      SettingsScreen.store.closeRecordStore();
	    }
	    catch (Exception ex)
	    {
	      // keep the defaults when nothing can be loaded
	    }

	  }
	  

	  private static boolean isNonZero(int a)
	  {
	    return a!=0;
	  }
	  

	  private static boolean isZero(int a)
	  {
	    return a==0;
	  }
	  

	  /**
	   * Compares references, which is how commandAction tells saveCommand apart from other
	   * commands.
	   */
	  private static boolean isSame(Object a,Object b)
	  {
	    return a==b;
	  }
	  

	  /**
	   * Has no body, so calling it changes nothing.
	   */
	  public static void clears()
	  {
	  }
}

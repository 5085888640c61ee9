/*
 * Lets the user edit six numeric Engine values and one on/off choice, then writes them back to
 * Engine and stores them. The constructor fills each field from the current Engine statics. On the
 * save command, commandAction parses the fields back into those statics, stores the choice through
 * SaveRecord.saveInt, and packs the six numbers into one record through SaveRecord.writeRecord.
 * The static initializer must fill constants before any instance is built, because the constructor
 * and commandAction both index into it.
 */
package game2;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

public final class ConfigForm2 extends Form implements CommandListener {
	private final TextField longField;
	private final TextField byteField;
	private final TextField secondByteField;
	private final TextField shortField;
	private final TextField secondIntField;
	private final TextField intField;
	private final ChoiceGroup flagChoice;
	private final Command saveCommand;

	static {
		Static.regClass(0);
		// This runs at class load, so constants is ready before the first constructor call reads
		// it.
		cinitclone();
	}

	private static boolean isSame(Object a, Object b) { return a == b; }
	private static boolean isNonZero(int v) { return v != 0; }
	private static boolean isZero(int v) { return v == 0; }
	private static boolean isDifferent(int a, int b) { return a != b; }

	/**
	 * initConstants fills it as 1, 2, 0, -1, 3, 9, 4, 7 for indices 0 to 7.
	 */
	private static int[] constants;

	public ConfigForm2() {
		super(StringDecoder.decode(""));
		// This is an exclusive group (type constants[0] = 1) with two entries, and index 0 stands
		// for Engine.active3 being true.
		append(this.flagChoice = new ChoiceGroup(StringDecoder.decode(""), constants[0], new String[] { StringDecoder.decode(""), StringDecoder.decode("") }, null));
		// Constraint 2 is TextField.NUMERIC, so the device accepts only digits and a minus sign;
		// the third argument is the maximum length.
		append(this.longField = new TextField(StringDecoder.decode(""), String.valueOf(Engine.stamp), 2, 2));
		append(this.byteField = new TextField(StringDecoder.decode(""), String.valueOf(Engine.rate), 2, 2));
		append(this.secondByteField = new TextField(StringDecoder.decode(""), String.valueOf(Engine.flagByte), 2, 2));
		// A value of -1 is shown as an empty or default field.
		append(this.shortField = new TextField(new StringBuffer().append(StringDecoder.decode("")).append(Settings.settingValue).append("").toString(),
				isDifferent(Engine.code, constants[3]) ? String.valueOf(Engine.code) : "", constants[4], 2));
		append(this.secondIntField = new TextField(new StringBuffer().append(StringDecoder.decode("")).append(Actor.getInstance().posX).append("").toString(),
				isDifferent(Engine.countdown, constants[3]) ? String.valueOf(Engine.countdown) : StringDecoder.decode(""), constants[5], 2));
		append(this.intField = new TextField(new StringBuffer().append(StringDecoder.decode("")).append(Actor.getInstance().posY).append("").toString(),
				isDifferent(Engine.choiceCount, constants[3]) ? String.valueOf(Engine.choiceCount) : StringDecoder.decode(""), constants[5], 2));
		// This is an OK-type command (4) with priority 0, and it is the only command that makes
		// commandAction parse and save.
		addCommand(this.saveCommand = new Command(StringDecoder.decode(""), constants[6], constants[2]));
		// This is an exit-type command (7); commandAction treats it like any command other than
		// saveCommand, returning to GameCanvas2 with nothing saved.
		addCommand(new Command(StringDecoder.decode(""), constants[7], constants[2]));
		setCommandListener(this);
		// If active3 is true, index 0 is selected; if it is false, index 1 is selected.
		this.flagChoice.setSelectedIndex(Engine.active3 ? constants[2] : constants[0], constants[0] != 0);
	}

	public final void commandAction(Command cmd, Displayable d) {
		if (isSame(cmd, this.saveCommand)) {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(bos);
			try {
				// Each parse writes its Engine static at once, so when a later field fails, the
				// earlier statics already hold new values but nothing is saved; for example, a bad
				// shortField leaves rate and flagByte changed. Values outside -128..127 for bytes
				// or -32768..32767 for the short also fail to parse.
				Engine.rate = Byte.parseByte(this.byteField.getString());
				Engine.flagByte = Byte.parseByte(this.secondByteField.getString());
				Engine.code = Short.parseShort(this.shortField.getString());
				Engine.countdown = Integer.parseInt(this.secondIntField.getString());
				Engine.choiceCount = Integer.parseInt(this.intField.getString());
				Engine.stamp = Long.parseLong(this.longField.getString());
				// Index 0 yields 1, so true, and index 1 yields 0, so false, the same mapping the
				// constructor uses.
				Engine.active3 = (isZero(this.flagChoice.getSelectedIndex()) ? constants[0] : constants[2]) != 0;
				// The stored value is 1 when active3 is true and -1 otherwise.
				SaveRecord.saveInt(StringDecoder.decode(""), isNonZero(Engine.active3 ? 1 : 0) ? constants[0] : constants[3]);
				// The record has a fixed 20-byte layout: two bytes, a short, two ints and a long,
				// in this order, and any reader must use the same order.
				dos.writeByte(Engine.rate);
				dos.writeByte(Engine.flagByte);
				dos.writeShort(Engine.code);
				dos.writeInt(Engine.countdown);
				dos.writeInt(Engine.choiceCount);
				dos.writeLong(Engine.stamp);
				// The array is taken before flush, which works because DataOutputStream passes
				// each write straight to the ByteArrayOutputStream.
				SaveRecord.writeRecord(StringDecoder.decode(""), bos.toByteArray());
				dos.flush();
				bos.flush();
				GameCanvas.showInfoDialog(StringDecoder.decode(""));
			} catch (Exception e) {
				// The error alert stays on screen.
				Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(StringDecoder.decode(""), StringDecoder.decode(""), null, AlertType.ERROR));
				// Returning here skips the switch back to GameCanvas2 below.
				return;
			} finally {
				try {
					dos.close();
					bos.close();
				} catch (IOException e) {
				}
			}
		}
		// Control reaches this after a successful save and for every other command.
		Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas2.getInstance());
	}

	public final void display() {
		Display.getDisplay(GameMidlet.instance).setCurrent(this);
	}

	private static void initConstants() {
		constants = new int[8];
		constants[0] = " ".length();
		constants[1] = "  ".length();
		constants[2] = 0;
		constants[3] = -" ".length();
		constants[4] = "   ".length();
		constants[5] = 9;
		constants[6] = 4;
		constants[7] = 7;
	}
	public static void clears() {
	}
	public static void cinitclone() {
		initConstants();
	}
}

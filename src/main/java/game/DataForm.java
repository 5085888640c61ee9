/*
 * Presents a form of numeric text fields and a two-entry flag choice, prefilled from static values
 * on BitEngine and labelled partly from Cursor and the GameEngine profile. When the save command
 * is chosen, every field is parsed back into BitEngine. The flag is then stored through
 * SaveRecord.saveByte and the six numbers as one packed record through SaveRecord.store, after
 * which the GameScreen3 screen becomes current. The static initializer must fill the constants
 * table before any instance is built, because the constructor and the command handler index it for
 * every choice type, field size and command kind.
 */
package game;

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

public final class DataForm extends Form implements CommandListener
{
	private final TextField thirdByteField;
	private final TextField countField;
	private final TextField shortField;
	private final Command saveCommand;
	/**
	 * Holds 1, 2, 0, -1, 3, 9, 4 and 7 at indexes 0 to 7.
	 */
	private static int[] constants;
	private final TextField longField;
	private final TextField firstByteField;
	private final ChoiceGroup flagGroup;
	private final TextField intField;
	
	private static boolean notEqualInt(final int lhs, final int rhs) {
		return lhs != rhs;
	}
	
	public static void cinitclone() {
		initConstants();
	}
	
	private static boolean isNonZero(final int lhs) {
		return lhs != 0;
	}
	
	/**
	 * Commands are told apart by identity, so only the exact saveCommand instance counts as a
	 * save.
	 */
	private static boolean refEquals(final Object lhs, final Object rhs) {
		return lhs == rhs;
	}
	
	public DataForm() {
		super(HexStringDecoder.decode(""));
		// Exclusive (type 1) choice of two entries; entry 0 stands for BitEngine.active being set
		// and entry 1 for it being clear, as the end of the constructor and commandAction both
		// assume.
		this.append(this.flagGroup = new ChoiceGroup(HexStringDecoder.decode(""), DataForm.constants[0], new String[] { HexStringDecoder.decode(""), HexStringDecoder.decode("") }, null));
		"".length();
		// Each number field uses constraint 2 (NUMERIC); this field and the two byte fields allow
		// at most 2 characters, the short field 3 and the two int fields 9.
		this.append(this.longField = new TextField(HexStringDecoder.decode(""), String.valueOf(BitEngine.frameDelay), DataForm.constants[1], DataForm.constants[1]));
		"".length();
		this.append(this.firstByteField = new TextField(HexStringDecoder.decode(""), String.valueOf(BitEngine.channel), DataForm.constants[1], DataForm.constants[1]));
		"".length();
		this.append(this.thirdByteField = new TextField(HexStringDecoder.decode(""), String.valueOf(BitEngine.defaultLevel), DataForm.constants[1], DataForm.constants[1]));
		"".length();
		// a stored value of -1 means "not set" and leaves the field at its default text
		this.append(this.shortField = new TextField(new StringBuffer().append(HexStringDecoder.decode("")).append(Cursor.label).append("").toString(), notEqualInt(BitEngine.code, DataForm.constants[3]) ? String.valueOf(BitEngine.code) : "", DataForm.constants[4], DataForm.constants[1]));
		"".length();
		// Same -1 rule as the short field, except that an unset value shows a decoded default text
		// instead of an empty field.
		this.append(this.intField = new TextField(new StringBuffer().append(HexStringDecoder.decode("")).append(GameEngine.getProfile().name).append("").toString(), notEqualInt(BitEngine.count3, DataForm.constants[3]) ? String.valueOf(BitEngine.count3) : HexStringDecoder.decode(""), DataForm.constants[5], DataForm.constants[1]));
		"".length();
		this.append(this.countField = new TextField(new StringBuffer().append(HexStringDecoder.decode("")).append(GameEngine.getProfile().title).append("").toString(), notEqualInt(BitEngine.playerCount, DataForm.constants[3]) ? String.valueOf(BitEngine.playerCount) : HexStringDecoder.decode(""), DataForm.constants[5], DataForm.constants[1]));
		"".length();
		// Command type 4 (OK) saves; the second command, type 7 (EXIT), priority 0, only returns
		// to the game screen without storing anything.
		super.addCommand(this.saveCommand = new Command(HexStringDecoder.decode(""), DataForm.constants[6], DataForm.constants[2]));
		super.addCommand(new Command(HexStringDecoder.decode(""), DataForm.constants[7], DataForm.constants[2]));
		super.setCommandListener(this);
		final ChoiceGroup flagGroup = this.flagGroup;
		// Passing true selects index 0 when the flag is active and index 1 otherwise, the inverse
		// of the mapping in commandAction.
		flagGroup.setSelectedIndex(isNonZero(BitEngine.active ? 1 : 0) ? DataForm.constants[2] : DataForm.constants[0], DataForm.constants[0] != 0);
	}
	
	private static void initConstants() {
		(DataForm.constants = new int[8])[0] = " ".length();
		DataForm.constants[1] = "  ".length();
		// Works out as 0x23 & ~0x27, which is 0.
		DataForm.constants[2] = (0x57 ^ 0x74) & ~(0x4 ^ 0x23);
		DataForm.constants[3] = -" ".length();
		DataForm.constants[4] = "   ".length();
		DataForm.constants[5] = 9;
		DataForm.constants[6] = 4;
		DataForm.constants[7] = 7;
	}
	
	private static boolean isZero(final int lhs) {
		return lhs == 0;
	}
	
	public final void commandAction(final Command command, final Displayable displayable) {
		if (refEquals(command, this.saveCommand)) {
			final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
			final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
			try {
				// Fields are parsed in this order and each value is assigned as soon as it parses;
				// a blank field or an out-of-range value (for example 200 for a byte) throws, and
				// the earlier assignments stay in effect.
				BitEngine.channel = Byte.parseByte(this.firstByteField.getString());
				BitEngine.defaultLevel = Byte.parseByte(this.thirdByteField.getString());
				BitEngine.code = Short.parseShort(this.shortField.getString());
				BitEngine.count3 = Integer.parseInt(this.intField.getString());
				BitEngine.playerCount = Integer.parseInt(this.countField.getString());
				BitEngine.frameDelay = Long.parseLong(this.longField.getString());
				int n;
				// Selection 0 gives n = 1 and active true; selection 1 gives n = 0 and active
				// false.
				if (isZero(this.flagGroup.getSelectedIndex())) {
					n = DataForm.constants[0];
					"".length();
				}
				else {
					n = DataForm.constants[2];
				}
				BitEngine.active = ((n & 0x1) != 0x0);
				// The flag goes into its own byte record: 1 when active, -1 when not.
				SaveRecord.saveByte(HexStringDecoder.decode(""), isNonZero(BitEngine.active ? 1 : 0) ? DataForm.constants[0] : DataForm.constants[3]);
				// Packs 20 bytes big-endian: two bytes, a short, two ints and a long, in an order
				// that differs from the on-screen order; whatever reads this record has to use the
				// same sequence.
				dataOutputStream.writeByte(BitEngine.channel);
				dataOutputStream.writeByte(BitEngine.defaultLevel);
				dataOutputStream.writeShort(BitEngine.code);
				dataOutputStream.writeInt(BitEngine.count3);
				dataOutputStream.writeInt(BitEngine.playerCount);
				dataOutputStream.writeLong(BitEngine.frameDelay);
				// toByteArray copies everything written so far, because DataOutputStream writes
				// straight through to the byte array stream.
				SaveRecord.store(HexStringDecoder.decode(""), byteArrayOutputStream.toByteArray());
				dataOutputStream.flush();
				byteArrayOutputStream.flush();
				GameScreen.showPrompt(HexStringDecoder.decode(""));
			}
			catch (Exception ex) {
				// Any failure, from parsing or from storing, shows an error alert and returns
				// early; the finally block still closes both streams.
				Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(HexStringDecoder.decode(""), HexStringDecoder.decode(""), null, AlertType.ERROR));
				return;
			}
			finally {
				try {
					dataOutputStream.close();
					byteArrayOutputStream.close();
				}
				catch (IOException ex3) {
					"".length();
				}
			}
			// Reached only after a successful save, so the prompt shown above comes before the
			// game screen becomes current.
			Display.getDisplay(GameMidlet.instance).setCurrent(GameScreen3.getInstance());
			return;
		}
		// Any command other than saveCommand skips parsing and storing entirely.
		Display.getDisplay(GameMidlet.instance).setCurrent(GameScreen3.getInstance());
	}
	
	public final void showForm() {
		Display.getDisplay(GameMidlet.instance).setCurrent(this);
	}
	
	public static void clears() {
	}
	
	static {
		// Registers the class under id 0 and then fills the constants table, which has to happen
		// before the first constructor call.
		Static.regClass(0);
		cinitclone();
	}
}

/*
 * Builds an edit form for the values that steer the game loop's target spot: a two-way task
 * choice, a frame delay, two zone numbers, a map number and x and y coordinates, each prefilled
 * from GameLoop's static fields. On the save command every field is parsed back into those
 * statics. The task flag and a packed byte record are then stored through SaveEntry, and the game
 * canvas is shown again. A parse or write error shows an error alert instead, and any other
 * command returns to the canvas without reading the fields.
 */
package game3;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

public final class ConfigForm extends Form implements CommandListener {
	private final ChoiceGroup taskGroup;
	private final TextField xField;
	private final TextField yField;
	private final Command saveCommand;

	private final TextField mapField;
	private final TextField secondZoneField;
	private final TextField firstZoneField;
	private final TextField frameDelayField;

	static {
		Static.regClass(0);
		cinitclone();
	}

	public ConfigForm() {
		super(Strings.decodeHexXor(""));
		// Index 0 of this exclusive group stands for waitAtSpot being true and index 1 for false;
		// the constructor's last line and commandAction both depend on that order.
		taskGroup = new ChoiceGroup(Strings.decodeHexXor(""), Choice.EXCLUSIVE, new String[] {
				Strings.decodeHexXor(""), Strings.decodeHexXor("")
		}, null);

		append(taskGroup);
		// Each field's maximum size keeps its text inside the type commandAction parses it into:
		// two characters fit a byte, three a short and nine an int, so none of these parses can
		// overflow.
		frameDelayField = new TextField(Strings.decodeHexXor(""), String.valueOf(GameLoop.frameDelay), 2, TextField.NUMERIC);
		append(frameDelayField);
		firstZoneField = new TextField(Strings.decodeHexXor(""), String.valueOf(GameLoop.spotFirstZone), 2, TextField.NUMERIC);
		append(firstZoneField);
		secondZoneField = new TextField(Strings.decodeHexXor(""), String.valueOf(GameLoop.spotSecondZone), 2, TextField.NUMERIC);
		append(secondZoneField);

		// The label carries the current map number so the user sees it beside the stored target; a
		// stored value of -1 leaves the field empty.
		String mapLabel = Strings.decodeHexXor("") + GameState.currentMap + "";
		String mapValue = (GameLoop.spotMap != -1) ? String.valueOf(GameLoop.spotMap) : "";
		mapField = new TextField(mapLabel, mapValue, 3, TextField.NUMERIC);
		append(mapField);

		String xLabel = Strings.decodeHexXor("") + Actor.getInstance().posX + "";
		// As with the map, -1 marks no stored coordinate, so the field gets a default text instead
		// of showing -1, while the label shows the actor's current x.
		String xValue = (GameLoop.spotX != -1) ? String.valueOf(GameLoop.spotX) : Strings.decodeHexXor("");
		xField = new TextField(xLabel, xValue, 9, TextField.NUMERIC);
		append(xField);

		String yLabel = Strings.decodeHexXor("") + Actor.getInstance().posY + "";
		String yValue = (GameLoop.spotY != -1) ? String.valueOf(GameLoop.spotY) : Strings.decodeHexXor("");
		yField = new TextField(yLabel, yValue, 9, TextField.NUMERIC);
		append(yField);

		saveCommand = new Command(Strings.decodeHexXor(""), Command.OK, 0);
		addCommand(saveCommand);
		addCommand(new Command(Strings.decodeHexXor(""), Command.EXIT, 0));
		setCommandListener(this);
		// Selection is set only after all items exist; waitAtSpot true selects index 0.
		taskGroup.setSelectedIndex(GameLoop.waitAtSpot ? 0 : 1, true);

	}

	public void commandAction(Command c, Displayable d) {
		if (c == saveCommand) {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(baos);

			try {
				try {
					// Fields are assigned one at a time, so if the map field is empty, parseShort
					// throws after both zone values are already stored, and the alert appears with
					// those two changed and the rest unchanged.
					GameLoop.spotFirstZone = Byte.parseByte(firstZoneField.getString());
					GameLoop.spotSecondZone = Byte.parseByte(secondZoneField.getString());
					GameLoop.spotMap = Short.parseShort(mapField.getString());
					GameLoop.spotX = Integer.parseInt(xField.getString());
					GameLoop.spotY = Integer.parseInt(yField.getString());
					GameLoop.frameDelay = Long.parseLong(frameDelayField.getString());
					GameLoop.waitAtSpot = taskGroup.getSelectedIndex() == 0;

					// The flag is stored as 1 or -1 under its own key, apart from the packed
					// record.
					SaveEntry.writeInt(Strings.decodeHexXor(""), GameLoop.waitAtSpot ? 1 : -1);
					// The record is 20 bytes in fixed order: the two zone bytes (1+1), the map
					// short (2), the x and y ints (4+4) and the frame delay long (8); a reader
					// must take them in the same order.
					dos.writeByte(GameLoop.spotFirstZone);
					dos.writeByte(GameLoop.spotSecondZone);
					dos.writeShort(GameLoop.spotMap);
					dos.writeInt(GameLoop.spotX);
					dos.writeInt(GameLoop.spotY);
					dos.writeLong(GameLoop.frameDelay);
					SaveEntry.writeBytes(Strings.decodeHexXor(""), baos.toByteArray());
					dos.flush();
					baos.flush();
					GameScreen2.showInfo(Strings.decodeHexXor(""));
				} catch (Exception e) {
					// The error alert stays on screen.
					Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(Strings.decodeHexXor(""), Strings.decodeHexXor(""), null, AlertType.ERROR));
					return;
				}

			} finally {
				// Runs after success and also after the early return in the catch, so both streams
				// are closed either way.
				try {
					dos.close();
					baos.close();
				} catch (IOException ignored) {
				}

			}

			// Reached only after a successful save.
			Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
			return;
		}

		// Every command other than save, such as exit, returns to the canvas without touching
		// GameLoop.
		Display display = Display.getDisplay(GameMidlet.instance);
		display.setCurrent(GameCanvas.getInstance());
	}

	public void show() {
		// Shows this same instance, so the fields keep whatever was last typed rather than being
		// refilled from GameLoop.
		Display.getDisplay(GameMidlet.instance).setCurrent(this);
	}

	// Re-runs static initialisation; there is nothing to rebuild here.
	public static void cinitclone() {}

	public static void clears() {}

}

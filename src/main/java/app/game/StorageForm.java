/*
 * Edits a set of values held in StoredValues and saves them through Storage. The constructor fills
 * a two-choice flag group and six numeric fields from StoredValues, showing -1 entries as blank.
 * The save command parses every field back into StoredValues, saves the flag as 1 or -1 and saves
 * the numbers as one packed byte record. A parse or storage failure shows an error alert over the
 * form. Success, or the other command, returns to MainCanvas.
 */
package app.game;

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

public final class StorageForm
extends Form
implements CommandListener {
    /**
     * Index 0 means the flag is true and index 1 means false.
     */
    private final ChoiceGroup flagGroup = new ChoiceGroup(TextDecoder.decodeHexXor(""), 1, new String[]{TextDecoder.decodeHexXor(""), TextDecoder.decodeHexXor("")}, null);
    /**
     * Constraint 2 is numeric. Two characters allow at most 99 or -9, and the initial value must
     * fit that limit or the constructor throws IllegalArgumentException.
     */
    private final TextField longField = new TextField(TextDecoder.decodeHexXor(""), String.valueOf(StoredValues.longValue), 2, 2);
    /**
     * Two characters keep any entry, at most 99, inside byte range, so parseByte cannot overflow.
     */
    private final TextField firstByteField = new TextField(TextDecoder.decodeHexXor(""), String.valueOf(StoredValues.firstByte), 2, 2);
    private final TextField secondByteField = new TextField(TextDecoder.decodeHexXor(""), String.valueOf(StoredValues.secondByte), 2, 2);
    private final TextField shortField;
    private final TextField intField;
    private final TextField secondIntField;
    /**
     * Type 4 (OK) saves, while the other command, type 7, only returns to the canvas.
     */
    private final Command saveCommand = new Command(TextDecoder.decodeHexXor(""), 4, 0);

    public final void commandAction(Command command, Displayable displayable) {
        if (command == this.saveCommand) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            DataOutputStream dataOut = new DataOutputStream(stream);
            try {
                // Each result is assigned as soon as it is parsed, so a failure part way leaves
                // the earlier StoredValues updated and the later ones unchanged.
                StoredValues.firstByte = Byte.parseByte(this.firstByteField.getString());
                StoredValues.secondByte = Byte.parseByte(this.secondByteField.getString());
                StoredValues.shortValue = Short.parseShort(this.shortField.getString());
                StoredValues.firstInt = Integer.parseInt(this.intField.getString());
                StoredValues.secondInt = Integer.parseInt(this.secondIntField.getString());
                StoredValues.longValue = Long.parseLong(this.longField.getString());
                StoredValues.flag = this.flagGroup.getSelectedIndex() == 0;
                // The flag is saved under its own key, before the record, as 1 for true and -1 for
                // false.
                Storage.saveInt(TextDecoder.decodeHexXor(""), StoredValues.flag ? 1 : -1);
                // The record is byte, byte, short, int, int, long, which is 1+1+2+4+4+8 = 20
                // bytes, big-endian. This differs from the on-screen order, and any reader of the
                // record must use this layout.
                dataOut.writeByte(StoredValues.firstByte);
                dataOut.writeByte(StoredValues.secondByte);
                dataOut.writeShort(StoredValues.shortValue);
                dataOut.writeInt(StoredValues.firstInt);
                dataOut.writeInt(StoredValues.secondInt);
                dataOut.writeLong(StoredValues.longValue);
                // toByteArray already holds all 20 bytes here because DataOutputStream passes each
                // write straight to the byte array stream.
                Storage.saveBytes(TextDecoder.decodeHexXor(""), stream.toByteArray());
                dataOut.flush();
                stream.flush();
                Messages.show(TextDecoder.decodeHexXor(""));
            } catch (Exception e) {
                // Reached on parse failures, including blank fields from unset values, and on any
                // exception from Storage. The alert returns to this form when dismissed.
                Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(TextDecoder.decodeHexXor(""), TextDecoder.decodeHexXor(""), null, AlertType.ERROR));
                return;
            } finally {
                // Runs on both paths, including the early return from the catch.
                try {
                    dataOut.close();
                    stream.close();
                } catch (IOException e) {
                    // ignored
                }
            }
            Display.getDisplay(GameMidlet.instance).setCurrent(MainCanvas.getInstance());
            return;
        }
        Display.getDisplay(GameMidlet.instance).setCurrent(MainCanvas.getInstance());
    }

    public final void show() {
        Display.getDisplay(GameMidlet.instance).setCurrent(this);
    }

    public StorageForm() {
        super(TextDecoder.decodeHexXor(""));
        this.append(this.flagGroup);
        this.append(this.longField);
        this.append(this.firstByteField);
        this.append(this.secondByteField);
        // Titles are built once, so later changes to Texts.shortLabel or the GameState labels do
        // not reach an existing form.
        String shortTitle = new StringBuffer().append(TextDecoder.decodeHexXor("")).append(Texts.shortLabel).toString();
        // -1 marks an unset value, shown as an empty field
        String shortText;
        if (StoredValues.shortValue != -1) {
            shortText = String.valueOf(StoredValues.shortValue);
        } else {
            shortText = "";
        }
        // Three characters allow at most 999 or -99, which always lies within short range.
        this.shortField = new TextField(shortTitle, shortText, 3, 2);
        this.append(this.shortField);
        String intTitle = new StringBuffer().append(TextDecoder.decodeHexXor("")).append(GameState.current().primaryLabel).toString();
        String intText;
        if (StoredValues.firstInt != -1) {
            intText = String.valueOf(StoredValues.firstInt);
        } else {
            intText = TextDecoder.decodeHexXor("");
        }
        // Nine characters allow at most 999999999, which is below 2147483647, so parseInt cannot
        // overflow.
        this.intField = new TextField(intTitle, intText, 9, 2);
        this.append(this.intField);
        String secondIntTitle = new StringBuffer().append(TextDecoder.decodeHexXor("")).append(GameState.current().secondaryLabel).toString();
        String secondIntText;
        if (StoredValues.secondInt != -1) {
            secondIntText = String.valueOf(StoredValues.secondInt);
        } else {
            secondIntText = TextDecoder.decodeHexXor("");
        }
        this.secondIntField = new TextField(secondIntTitle, secondIntText, 9, 2);
        this.append(this.secondIntField);
        this.addCommand(this.saveCommand);
        this.addCommand(new Command(TextDecoder.decodeHexXor(""), 7, 0));
        this.setCommandListener(this);
        // True maps to index 0, the same mapping that commandAction reads back.
        this.flagGroup.setSelectedIndex(StoredValues.flag ? 0 : 1, true);
    }

    /**
     * Both bodies are empty, so the static block's only effect is the Static.regClass call.
     */
    public static void clears() {
    }

    public static void cinitclone() {
    }

    static {
        Static.regClass(0);
        StorageForm.cinitclone();
    }
}

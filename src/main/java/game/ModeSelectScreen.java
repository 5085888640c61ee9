/*
 * Lets the user pick a run mode, a level and an extra option, which map onto GameEngine static
 * fields. The constructor preselects the choices from autoRun, energyValue and lastPos, and adds
 * the extra choice only for high levels. As the level changes, itemStateChanged adds or removes
 * the extra choice. Save writes the choices back and returns to GameScreen3, while Exit returns
 * without writing.
 */
package game;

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

public final class ModeSelectScreen extends Form implements ItemStateListener, CommandListener {
    private final ChoiceGroup levelGroup;
    private final ChoiceGroup modeGroup;
    private final ChoiceGroup extraGroup;
    private final Command saveCommand;

    private static final int INC_ONE = 1;


    public ModeSelectScreen() {
        super(HexStringDecoder.decode(""));
        this.modeGroup = new ChoiceGroup(HexStringDecoder.decode(""), 
                INC_ONE, new String[]{
                    HexStringDecoder.decode(""), 
                    HexStringDecoder.decode("")}, null);
        append(this.modeGroup);
        // Eight entries cover energyValue 4 through 11, selected by index energyValue minus 4, so
        // energyValue must lie in that range when the form is built; e.g. 6 selects index 2.
        this.levelGroup = new ChoiceGroup(HexStringDecoder.decode(""), 
                INC_ONE, new String[]{
                    "", 
                    "", "", "", "", "", 
                    HexStringDecoder.decode(""), 
                    HexStringDecoder.decode("")}, null);
        append(this.levelGroup);
        this.extraGroup = new ChoiceGroup(HexStringDecoder.decode(""), 
                INC_ONE, new String[]{
                    HexStringDecoder.decode(""), 
                    HexStringDecoder.decode("")}, null);
        
        // energyValue 8 equals level index 4, the same threshold itemStateChanged uses, so
        // whenever the extra group is shown it sits third on the form, at index 2.
        if (GameEngine.energyValue >= 8) {
            this.append(this.extraGroup);
        }
        this.saveCommand = new Command(HexStringDecoder.decode(""), Command.OK, 0);
        this.addCommand(this.saveCommand);
        this.addCommand(new Command(HexStringDecoder.decode(""), Command.EXIT, INC_ONE));
        this.setCommandListener(this);
        this.setItemStateListener(this);



        ChoiceGroup choiceGroup1 = this.modeGroup;
        int i;
        if (GameEngine.autoRun) {
            i = 0;
        } else {
            i = INC_ONE;
        }
        choiceGroup1.setSelectedIndex(i, true);


        // The level list starts at energy value 4
        this.levelGroup.setSelectedIndex(GameEngine.energyValue - 4, true);
        ChoiceGroup choiceGroup2 = this.extraGroup;
        int i2;
        // lastPos 6 selects index 1 and every other value selects index 0; save turns these back
        // into 6 or 5, so a lastPos other than 5 or 6 becomes 5 after saving.
        if (GameEngine.lastPos == 6) {
            i2 = INC_ONE;
        } else {
            i2 = 0;
        }
        choiceGroup2.setSelectedIndex(i2, true);
    }





    public static void clears() {}
    static {Static.regClass(137); cinitclone();}
    public static void cinitclone() {}


    /**
     * Reacts only to levelGroup. The extra group is appended only when the form has fewer than
     * three items, and removed only when it is the item at index 2, so repeated events neither
     * duplicate it nor remove the wrong item. Example: choosing index 5 (energyValue 9) while two
     * items are present appends it.
     */
    public final void itemStateChanged(Item item) {
        
        if (item == this.levelGroup) {
            
            if (this.levelGroup.getSelectedIndex() >= 4) {
                
                if (this.size() < 3) {
                    this.append(this.extraGroup);
                }
            } else if (this.size() >= 3 && this.get(2) == this.extraGroup) {
                this.delete(2);
            }
        }
    }

    /**
     * Writes all three choices; lastPos is set from extraGroup even while that group is hidden, so
     * it takes the group's last selection.
     */
    public final void commandAction(Command c, Displayable d) {
        
        int i;
        if (c == this.saveCommand) {
            try {
                GameEngine.autoRun = this.modeGroup.isSelected(0);

                GameEngine.energyValue = this.levelGroup.getSelectedIndex() + 4;

                if (this.extraGroup.isSelected(INC_ONE)) {
                    i = 6;
                } else {
                    i = 5;
                }
                GameEngine.lastPos = i;
                GameScreen.showPrompt(HexStringDecoder.decode(""));
            } catch (Exception e) {
                // Returning skips the switch to GameScreen3, leaving this form behind the error
                // alert.
                Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(HexStringDecoder.decode(""), HexStringDecoder.decode(""), null, AlertType.ERROR));
                return;
            }
        }
        // Both Exit and a completed save end on GameScreen3.
        Display.getDisplay(GameMidlet.instance).setCurrent(GameScreen3.getInstance());
    }
}

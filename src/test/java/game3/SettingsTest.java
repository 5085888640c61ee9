package game3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.lcdui.TextField;

import org.junit.Test;

public class SettingsTest {

    @Test
    public void aSettingSavedInAdvancedSettingsFormIsReadBack() throws Exception {
        WorldEntryTest.enterTheWorld();
        final ClassLoader game = Host.start().getClass().getClassLoader();

        // the game menu's sixth entry (CommandHandler's 6) opens the form
        FormJobsTest.entry(5, -1);
        assertTrue(Host.waitFor(new Host.Condition() {
            public boolean holds() {
                Object current = Host.display().getCurrent();
                return current != null && current.getClass().getName().equals("game3.AdvancedSettingsForm");
            }
        }));
        Displayable form = Host.display().getCurrent();
        ((TextField) get(form, "intervalField")).setString("5");
        ((TextField) get(form, "limitField")).setString("321");
        Host.display().commandAction((Command) get(form, "saveCommand"), form);

        // at a restart GameSettings is loaded afresh from the record store
        Class<?> settings = game.loadClass("game3.GameSettings");
        settings.getField("limit").setInt(null, 0);
        settings.getMethod("cinitclone").invoke(null);
        assertEquals(321, settings.getField("limit").getInt(null));
    }

    /** The game menu's first entry (CommandHandler's 7) opens SettingsForm2; with the third option ticked its size fields show. */
    @Test
    public void aClearedSizeFieldInSettingsForm2IsRefusedWithAnAlert() throws Exception {
        WorldEntryTest.enterTheWorld();
        FormJobsTest.entry(0, -1);
        assertTrue(Host.waitFor(new Host.Condition() {
            public boolean holds() {
                Object current = Host.display().getCurrent();
                return current != null && current.getClass().getName().equals("game3.SettingsForm2");
            }
        }));
        Form form = (Form) Host.display().getCurrent();
        ChoiceGroup options = (ChoiceGroup) get(form, "optionGroup");
        options.setSelectedIndex(2, true);
        ((ItemStateListener) form).itemStateChanged(options);
        ((TextField) get(form, "widthField")).setString("");
        Host.display().commandAction((Command) get(form, "okCommand"), form);
        assertTrue("the form shows its error alert", Host.waitFor(new Host.Condition() {
            public boolean holds() {
                return Host.display().getCurrent() instanceof Alert;
            }
        }));
        // its second command, cancel, goes back to the game
        java.lang.reflect.Method commands = Displayable.class.getDeclaredMethod("getCommands");
        commands.setAccessible(true);
        Host.display().commandAction((Command) ((Vector) commands.invoke(form)).elementAt(1), form);
    }

    /** The game menu's third entry opens SettingsForm; a map the game lacks is refused, and cancel goes back. */
    @Test
    public void aMapRefusedBySettingsFormIsNotTakenUp() throws Exception {
        WorldEntryTest.enterTheWorld();
        FormJobsTest.entry(2, -1);
        assertTrue(Host.waitFor(new Host.Condition() {
            public boolean holds() {
                Object current = Host.display().getCurrent();
                return current != null && current.getClass().getName().equals("game3.SettingsForm");
            }
        }));
        Form form = (Form) Host.display().getCurrent();
        Object saved = Host.field("game3.SettingsForm", "count", null);
        ((TextField) get(form, "countField")).setString("999");
        Host.display().commandAction((Command) get(form, "okCommand"), form);
        assertTrue("the form shows its error alert", Host.waitFor(new Host.Condition() {
            public boolean holds() {
                return Host.display().getCurrent() instanceof Alert;
            }
        }));
        java.lang.reflect.Method commands = Displayable.class.getDeclaredMethod("getCommands");
        commands.setAccessible(true);
        Host.display().commandAction((Command) ((Vector) commands.invoke(form)).elementAt(1), form);
        assertEquals("the game keeps the map it had", saved, Host.field("game3.SettingsForm", "count", null));
    }

    private static Object get(Object target, String name) throws Exception {
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }
}

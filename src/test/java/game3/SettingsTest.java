package game3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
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

    private static Object get(Object target, String name) throws Exception {
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }
}

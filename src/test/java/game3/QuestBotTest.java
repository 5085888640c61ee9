package game3;

import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import org.junit.Test;

public class QuestBotTest {

    private static Object activeTask() throws Exception {
        return Host.field("game3.GameLoop", "activeTask", null);
    }

    /** The game menu's list of other settings (its eighth entry), and that list's entry 13: the quest bot's switch. */
    private static void questBotSwitch() throws Exception {
        Object before = Host.field("game3.ScrollMenu", "items", AutoPlayTest.dialog());
        AutoPlayTest.key(-6);
        AutoPlayTest.choose(AutoPlayTest.choose(before, 7), 13);
    }

    @Test
    public void theQuestBotTravelsToTheMapSavedInOptionsScreen() throws Exception {
        WorldEntryTest.enterTheWorld();
        Object before = Host.field("game3.ScrollMenu", "items", AutoPlayTest.dialog());
        AutoPlayTest.key(-6);
        AutoPlayTest.choose(before, 4);
        assertTrue("the game menu's fifth entry opens OptionsScreen's form", Host.waitFor(new Host.Condition() {
            public boolean holds() {
                return Host.display().getCurrent() instanceof Form;
            }
        }));
        Displayable form = Host.display().getCurrent();
        ((TextField) ((Form) form).get(1)).setString("7");
        java.lang.reflect.Method commands = Displayable.class.getDeclaredMethod("getCommands");
        commands.setAccessible(true);
        Host.display().commandAction((Command) ((Vector) commands.invoke(form)).elementAt(0), form);
        // the saved form's message closes with the fire key
        AutoPlayTest.key(-5);
        assertTrue(Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return Host.field("game3.GameScreen2", "currentScreen", null) == null;
            }
        }));
        questBotSwitch();
        assertTrue("the quest bot asks to travel to the saved map, which the stand-in answers", Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return activeTask() != null && activeTask().getClass().getName().equals("game3.BotController")
                        && ((Number) Host.field("game3.GameState", "currentMap", null)).intValue() == 7;
            }
        }));
        questBotSwitch();
        assertTrue("the same entry stops it", Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return activeTask() == null;
            }
        }));
    }
}

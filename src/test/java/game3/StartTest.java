package game3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.midlet.MIDlet;

import org.junit.Test;

public class StartTest {

    @Test
    public void theGameStartsPaintsAndItsLoginScreenAnswersKeys() throws Exception {
        MIDlet midlet = Host.start();
        assertEquals("game3.GameMidlet", midlet.getClass().getName());

        // after five ticks of TickTask the game thread builds the screens and shows the login screen
        assertTrue(Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                Object state = Host.field("game3.GameScreen2", "gameState", null);
                return state != null && state == Host.field("game3.GameScreen2", "renderer", null);
            }
        }));
        assertSame(Host.field("game3.GameCanvas", "instance", null), Host.display().getCurrent());
        final Object frames = Host.field("game3.GameScreen2", "frameCounter", null);
        assertTrue(Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return !frames.equals(Host.field("game3.GameScreen2", "frameCounter", null));
            }
        }));
        Object screen = Host.field("game3.GameScreen2", "instance", null);
        Object graphics = Host.field("game3.GameScreen2", "graphics", screen);
        assertNotNull("the canvas painted through GameScreen2", Host.field("game3.ScaledGraphics", "graphics", graphics));

        final Object login = Host.field("game3.GameScreen2", "renderer", null);
        final Object before = Host.field("game3.CodeEntryScreen", "currentItem", login);
        Host.display().keyPressed(-2);
        Host.display().keyReleased(-2);
        assertTrue("DOWN moves the login screen's selection", Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return !before.equals(Host.field("game3.CodeEntryScreen", "currentItem", login));
            }
        }));
    }

    /** Opens the login form (the login screen's action 1001), or finds it open. */
    private static Object openTheLoginForm() throws Exception {
        Host.start();
        final Object form = Host.field("game3.GameScreen2", "worldData", null);
        if (form != null && Host.field("game3.GameScreen2", "gameState", null) == form) {
            return form;
        }
        assertTrue(Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                Object state = Host.field("game3.GameScreen2", "gameState", null);
                return state != null && state == Host.field("game3.GameScreen2", "renderer", null);
            }
        }));
        final Object login = Host.field("game3.GameScreen2", "renderer", null);
        final Object opened = Host.field("game3.GameScreen2", "worldData", null);
        Host.Condition selected = new Host.Condition() {
            public boolean holds() throws Exception {
                Object item = Host.field("game3.GameScreen3", "rightCommand", login);
                return item != null && Integer.valueOf(1001).equals(Host.field("game3.Button", "action", item));
            }
        };
        for (int i = 0; i < 5 && !selected.holds(); i++) {
            Host.display().keyPressed(-2);
            Host.display().keyReleased(-2);
            Thread.sleep(200);
        }
        Host.display().keyPressed(-5);
        Host.display().keyReleased(-5);
        assertTrue("FIRE opens the login form", Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return Host.field("game3.GameScreen2", "gameState", null) == opened;
            }
        }));
        return opened;
    }

    /**
     * The login form splits a tip into lines every 100 frames, to show under its dialogs. (JUnit runs
     * it after the first test, which needs the login screen.)
     */
    @Test
    public void theLoginFormTurnsItsTips() throws Exception {
        final Object form = openTheLoginForm();
        Host.Condition tip = new Host.Condition() {
            public boolean holds() throws Exception {
                return Host.field("game3.MainMenu", "infoLines", form) != null;
            }
        };
        // 100 frames of 50 ms
        assertTrue("a tip is split into lines", Host.waitFor(tip) || Host.waitFor(tip) || Host.waitFor(tip));
    }

    /** The login form's name takes letters and digits: a '-' is refused, and a second one turns no letter into '_'. */
    @Test
    public void aRefusedDashLeavesTheNameAsItWas() throws Exception {
        Object name = Host.field("game3.MainMenu", "nameInput", openTheLoginForm());
        String before = (String) Host.field("game3.TextInput", "text", name);
        for (char c : "ab--".toCharArray()) {
            Host.display().keyPressed(c);
            Host.display().keyReleased(c);
            Thread.sleep(200);
        }
        assertEquals(before + "ab", Host.field("game3.TextInput", "text", name));
    }
}

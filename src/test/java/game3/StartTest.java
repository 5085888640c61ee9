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
}

package game3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MapScreenTest {

    private static void key(int code) throws Exception {
        Host.display().keyPressed(code);
        Thread.sleep(120);
        Host.display().keyReleased(code);
        Thread.sleep(600);
    }

    private static boolean stateIs(String name) throws Exception {
        Object state = Host.field("game3.GameScreen2", "gameState", null);
        return state != null && state.getClass().getName().equals(name);
    }

    /** 0 opens the world map; the right arrow picks the current map's node twice, a travel; then the fire key zooms. */
    @Test
    public void aTravelFromTheWorldMapKeepsItsPictureForTheZoom() throws Exception {
        WorldEntryTest.enterTheWorld();
        key('0');
        assertTrue("0 opens the world map", Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return stateIs("game3.MapScreen");
            }
        }));
        // the map is centred by its picture's width and height
        Object background = Host.field("game3.MapScreen", "backgroundImage", null);
        int scale = (Integer) Host.field("game3.ScaledGraphics", "scale", null);
        assertEquals("the map's width is its picture's", (Integer) background.getClass().getMethod("getWidth").invoke(background) / scale,
                Host.field("game3.MapScreen", "backgroundWidth", null));
        final Object picture = Host.field("game3.GameState", "zoomImage", null);
        key(-4);
        key(-4);
        // the travel's answer (MAP) makes the map the current one again
        Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return Host.field("game3.GameState", "zoomImage", null) != picture;
            }
        });
        key(-5);
        assertTrue("the fire key zooms", (Boolean) Host.field("game3.MapScreen", "zoomed", Host.field("game3.MapScreen", "instance", null)));
        assertNotNull("the zoomed map has its picture", Host.field("game3.GameState", "zoomImage", null));
        key(-7);
        assertTrue("the right soft key goes back to the world", Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return stateIs("game3.World");
            }
        }));
    }

    /** On the world map a drag to the right and down (the release past the press) moves the map; it is no tap. */
    @Test
    public void aDragOnTheWorldMapPicksNoPlace() throws Exception {
        WorldEntryTest.enterTheWorld();
        key('0');
        assertTrue("0 opens the world map", Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return stateIs("game3.MapScreen");
            }
        }));
        Object x = Host.field("game3.MapScreen", "targetX", null);
        Object y = Host.field("game3.MapScreen", "targetY", null);
        int scale = (Integer) Host.field("game3.ScaledGraphics", "scale", null);
        Host.display().pointerPressed(60 * scale, 60 * scale);
        Thread.sleep(200);
        Host.display().pointerDragged(80 * scale, 80 * scale);
        Thread.sleep(200);
        Host.display().pointerDragged(100 * scale, 100 * scale);
        Thread.sleep(200);
        Host.display().pointerReleased(100 * scale, 100 * scale);
        Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return !(Boolean) Host.field("game3.GameScreen2", "suspended", null);
            }
        });
        assertEquals("the drag leaves the cursor", x, Host.field("game3.MapScreen", "targetX", null));
        assertEquals("the drag leaves the cursor", y, Host.field("game3.MapScreen", "targetY", null));
        key(-7);
        assertTrue("the right soft key goes back to the world", Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return stateIs("game3.World");
            }
        }));
    }
}

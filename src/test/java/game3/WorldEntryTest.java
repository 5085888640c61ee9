package game3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class WorldEntryTest {

    private static Object state() throws Exception {
        return Host.field("game3.GameScreen2", "gameState", null);
    }

    private static boolean stateIs(String name) throws Exception {
        return state() != null && state().getClass().getName().equals(name);
    }

    private static void key(int code) throws Exception {
        Host.display().keyPressed(code);
        Host.display().keyReleased(code);
        Thread.sleep(200);
    }

    /** On the login screen, DOWN (on the game's tick) selects the login, whose action is 1000, and FIRE fires it. */
    static void logIn(final Object login) throws Exception {
        Host.Condition selected = new Host.Condition() {
            public boolean holds() throws Exception {
                Object item = Host.field("game3.GameScreen3", "rightCommand", login);
                return item != null && Integer.valueOf(1000).equals(Host.field("game3.Button", "action", item));
            }
        };
        if (!selected.holds()) {
            key(-2);
            assertTrue("DOWN selects the login", Host.waitFor(selected));
        }
        key(-5);
    }

    /** From the login screen or the world, into the world through the keys. */
    static Object enterTheWorld() throws Exception {
        Host.start();
        Host.standIn();
        Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return state() != null && !stateIs("game3.TickTask");
            }
        });
        if (state() == Host.field("game3.GameScreen2", "renderer", null)) {
            logIn(state());
        }
        assertTrue("after the login the creation screen shows", Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return stateIs("game3.MainMenuScreen") || stateIs("game3.World");
            }
        }));
        if (stateIs("game3.MainMenuScreen")) {
            for (char c : "hero".toCharArray()) {
                key(c);
            }
            key(-5);
            assertTrue("the created character shows in the list", Host.waitFor(new Host.Condition() {
                public boolean holds() throws Exception {
                    return stateIs("game3.SelectionScreen")
                            && ((String[]) Host.field("game3.SelectionScreen", "names", state()))[0] != null;
                }
            }));
        }
        if (stateIs("game3.SelectionScreen")) {
            Object list = state();
            int x = (Integer) Host.field("game3.SelectionScreen", "originX", list) + 10;
            int y = (Integer) Host.field("game3.SelectionScreen", "originY", list) + 10;
            int scale = (Integer) Host.field("game3.ScaledGraphics", "scale", null);
            Host.display().pointerPressed(x * scale, y * scale);
            Host.display().pointerReleased(x * scale, y * scale);
        }
        assertTrue("picking the character enters the world", Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return stateIs("game3.World");
            }
        }));
        return Host.field("game3.Actor", "player", null);
    }

    @Test
    public void theCharacterCreatedAfterTheLoginIsPickedAndEntersTheWorld() throws Exception {
        Object player = enterTheWorld();
        assertSame(Host.field("game3.World", "gameScreen", null), state());
        Object list = Host.field("game3.SelectionScreen", "instance", null);
        assertEquals(((String[]) Host.field("game3.SelectionScreen", "names", list))[0], Host.field("game3.Actor", "caption", player));
        int x = (Integer) Host.field("game3.Actor", "posX", player);
        int y = (Integer) Host.field("game3.Actor", "posY", player);
        assertTrue("the player stands on the map the server sent", x > 0 && x < (Integer) Host.field("game3.GameState", "worldWidth", null)
                && y > 0 && y <= (Integer) Host.field("game3.GameState", "mapHeight", null));
    }

    @Test
    public void aDirectionKeyWalksThePlayerATile() throws Exception {
        final Object player = enterTheWorld();
        final int tile = (Integer) Host.field("game3.GameState", "tileSize", null);
        final int x = (Integer) Host.field("game3.Actor", "posX", player);
        Host.Condition moved = new Host.Condition() {
            public boolean holds() throws Exception {
                return (Integer) Host.field("game3.Actor", "posX", player) != x;
            }
        };
        for (int i = 0; i < 3 && !moved.holds(); i++) {
            key('6');
            Host.waitFor(moved);
        }
        assertTrue("the player walks one tile right", Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return (Integer) Host.field("game3.Actor", "posX", player) == x + tile;
            }
        }));
    }

    /** The server's yes to a registration (REGISTER, 0) shows the second form; UP on its first row selects its last row. */
    @Test
    public void upOnTheSecondFormsFirstRowSelectsItsLastRow() throws Exception {
        enterTheWorld();
        ClassLoader game = Host.start().getClass().getClassLoader();
        Object client = game.loadClass("game3.Client").getMethod("getInstance").invoke(null);
        java.lang.reflect.Constructor<?> message = game.loadClass("game3.ByteStream").getConstructor(byte.class, byte[].class);
        client.getClass().getMethod("dispatch", message.getDeclaringClass()).invoke(client, message.newInstance(Notifier.REGISTER, new byte[1]));
        final Object form = Host.field("game3.GameScreen2", "highScores", null);
        assertSame(form, state());
        key(-1);
        assertEquals(((String[]) Host.field("game3.MainMenu2", "labels", form)).length - 1, Host.field("game3.MainMenu2", "selectedIndex", form));
        // its left command sends the form and shows the world again
        key(-6);
        assertTrue(Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return stateIs("game3.World");
            }
        }));
    }
}

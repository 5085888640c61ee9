package game3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AutoPlayTest {

    static void key(int code) throws Exception {
        Host.display().keyPressed(code);
        Host.display().keyReleased(code);
    }

    static Object dialog() throws Exception {
        return Host.field("game3.GameScreen2", "dialog", null);
    }

    private static int selected() throws Exception {
        return (Integer) Host.field("game3.ScrollMenu", "selectedIndex", dialog());
    }

    /** Opens the game menu, its list of other settings (the eighth entry), and fires that list's fifth entry. */
    static void autoPlaySwitch() throws Exception {
        otherSetting(4);
    }

    /** Opens the game menu, its list of other settings (the eighth entry), and fires that list's entry n. */
    static void otherSetting(int n) throws Exception {
        Object before = Host.field("game3.ScrollMenu", "items", dialog());
        openMenu(before);
        choose(choose(before, 7), n);
    }

    /** A list other than the one before is open. */
    private static Host.Condition opened(final Object before) {
        return new Host.Condition() {
            public boolean holds() throws Exception {
                return (Boolean) Host.field("game3.ScrollMenu", "active", dialog())
                        && Host.field("game3.ScrollMenu", "items", dialog()) != before;
            }
        };
    }

    /** Presses the left soft key until the game menu opens: a key pressed as a tick ends is lost. */
    static void openMenu(Object before) throws Exception {
        for (int i = 0; i < 3; i++) {
            key(-6);
            if (Host.waitFor(opened(before))) {
                return;
            }
        }
    }

    /**
     * Waits for a list other than the one before to open, steps it down to its entry n and fires
     * it; the list acts on a key at the game's tick, so each key waits for the one before.
     */
    static Object choose(Object before, int n) throws Exception {
        Host.waitFor(opened(before));
        for (int i = 0; i < 20 && selected() != n; i++) {
            final int from = selected();
            key(-2);
            Host.waitFor(new Host.Condition() {
                public boolean holds() throws Exception {
                    return selected() != from;
                }
            });
        }
        // past the tick that moved the selection, whose end clears the keys pressed in it
        Thread.sleep(100);
        Object items = Host.field("game3.ScrollMenu", "items", dialog());
        fire(items);
        return items;
    }

    /**
     * Fires the open list's entry, again if the key was lost (pressed as a tick ended): the list
     * closes, another opens or a form shows.
     */
    static void fire(final Object items) throws Exception {
        final Object canvas = Host.display().getCurrent();
        for (int i = 0; i < 3; i++) {
            key(-5);
            if (Host.waitFor(new Host.Condition() {
                public boolean holds() throws Exception {
                    return !(Boolean) Host.field("game3.ScrollMenu", "active", dialog())
                            || Host.field("game3.ScrollMenu", "items", dialog()) != items
                            || Host.display().getCurrent() != canvas;
                }
            })) {
                return;
            }
        }
    }

    private static Object activeTask() throws Exception {
        return Host.field("game3.GameLoop", "activeTask", null);
    }

    @Test
    public void theSwitchStartsTheDayJobThatWalksThePlayerToTheEnemiesAndTurnsItOff() throws Exception {
        final Object player = WorldEntryTest.enterTheWorld();
        assertTrue("the stand-in's enemies appear", Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return ((java.util.Vector) Host.field("game3.World", "enemies", null)).size() > 0;
            }
        }));
        final int x = (Integer) Host.field("game3.Actor", "posX", player);
        autoPlaySwitch();
        assertTrue("the day job runs", Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return activeTask() != null && activeTask().getClass().getName().equals("game3.JobRunner");
            }
        }));
        assertTrue("the player walks on its own to the enemies, which stand right of it", Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return (Integer) Host.field("game3.Actor", "posX", player) > x + 50;
            }
        }));
        autoPlaySwitch();
        assertTrue("the same entry turns auto-play off", Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return activeTask() == null;
            }
        }));
    }

    @Test
    public void theInterruptAtItsSpotAttacksTheEnemiesNearItInOneCast() throws Exception {
        final Object player = WorldEntryTest.enterTheWorld();
        ClassLoader game = Host.start().getClass().getClassLoader();
        int x = (Integer) Host.field("game3.Actor", "posX", player);
        int y = (Integer) Host.field("game3.Actor", "posY", player);
        Object client = game.loadClass("game3.Client").getMethod("getInstance").invoke(null);
        java.lang.reflect.Constructor<?> message = game.loadClass("game3.ByteStream").getConstructor(byte.class, byte[].class);
        // two other players appear where the player stands (ACTOR), alive, as in FormJobsTest's spot case
        for (int id = 901; id <= 902; id++) {
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            java.io.DataOutputStream body = new java.io.DataOutputStream(bytes);
            body.writeInt(id);
            body.writeUTF("near" + id);
            // kind, look, body, legs, extra and class: none
            body.write(new byte[10]);
            body.writeUTF("");
            body.writeInt(1);
            body.writeShort(x);
            body.writeShort(y);
            body.writeInt(100);
            body.writeByte(3);
            body.writeInt(-1);
            body.writeInt(-1);
            client.getClass().getMethod("dispatch", message.getDeclaringClass())
                    .invoke(client, message.newInstance(Notifier.ACTOR, bytes.toByteArray()));
        }
        // one round of the interrupt (AutoPilot) at its spot, the player's place on the map it is on
        Class<?> loop = game.loadClass("game3.GameLoop");
        loop.getField("spotMap").set(null, Host.field("game3.GameState", "currentMap", null));
        loop.getField("spotFirstZone").set(null, Host.field("game3.GameState", "currentZone", null));
        loop.getField("spotX").set(null, x);
        loop.getField("spotY").set(null, y);
        Object task = game.loadClass("game3.AutoPilot").newInstance();
        java.lang.reflect.Method tick = task.getClass().getDeclaredMethod("tick");
        tick.setAccessible(true);
        java.util.Vector outbox = (java.util.Vector) Host.field("game3.Client", "outbox", client);
        int casts = 0;
        // the messages stay in the client's outbox while it is held
        synchronized (outbox) {
            int sent = outbox.size();
            tick.invoke(task);
            for (int i = sent; i < outbox.size(); i++) {
                casts += (Byte) Host.field("game3.ByteStream", "type", outbox.elementAt(i)) == Notifier.CAST ? 1 : 0;
            }
        }
        // the two leave again
        java.util.Vector actors = (java.util.Vector) Host.field("game3.World", "actors", null);
        for (int i = actors.size() - 1; i >= 0; i--) {
            int id = (Integer) Host.field("game3.Actor", "energy", actors.elementAt(i));
            if (id == 901 || id == 902) {
                actors.removeElementAt(i);
            }
        }
        assertEquals("one attack names both enemies", 1, casts);
    }
}

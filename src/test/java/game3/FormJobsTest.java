package game3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import org.junit.Test;

/**
 * The arena's and the interrupt's jobs, started from their forms. The quest bot's is QuestBotTest's,
 * in a JVM of its own: OptionsScreen reads back the one record store, where SettingsForm saves too.
 */
public class FormJobsTest {

    static Object activeTask() throws Exception {
        return Host.field("game3.GameLoop", "activeTask", null);
    }

    private static int number(String className, String name) throws Exception {
        return ((Number) Host.field(className, name, null)).intValue();
    }

    /** Opens the game menu, then its entry, and that list's entry when one is given; the last list fired. */
    static Object entry(int entry, int listEntry) throws Exception {
        Object before = Host.field("game3.ScrollMenu", "items", AutoPlayTest.dialog());
        AutoPlayTest.openMenu(before);
        Object list = AutoPlayTest.choose(before, entry);
        return listEntry >= 0 ? AutoPlayTest.choose(list, listEntry) : list;
    }

    /** The form the entry opens: its items take the values (a text, or a choice's index) and the form is saved. */
    static void save(int entry, int listEntry, Object... values) throws Exception {
        entry(entry, listEntry);
        assertTrue(Host.waitFor(new Host.Condition() {
            public boolean holds() {
                return Host.display().getCurrent() instanceof Form;
            }
        }));
        Form form = (Form) Host.display().getCurrent();
        for (int i = 0; i < values.length; i++) {
            if (values[i] instanceof String) {
                ((TextField) form.get(i)).setString((String) values[i]);
            } else if (values[i] != null) {
                ((ChoiceGroup) form.get(i)).setSelectedIndex((Integer) values[i], true);
            }
        }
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
    }

    static void waitForTask(final String name) throws Exception {
        assertTrue(name + " runs", Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return activeTask() != null && activeTask().getClass().getName().equals("game3." + name);
            }
        }));
    }

    static void waitForMap(final int map, final int zone) throws Exception {
        assertTrue("the player is on map " + map + ", zone " + zone, Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return number("game3.GameState", "currentMap") == map && number("game3.GameState", "currentZone") == zone;
            }
        }));
    }

    @Test
    public void theDuelSavedInSettingsFormLeadsThroughTheLobbyToTheArena() throws Exception {
        WorldEntryTest.enterTheWorld();
        // the job's own choice (not at an hour), the other player's name, the one map and zone 0, the duel
        save(2, -1, 1, null, null, null, "rival", "1", "0", null, null, null, null, 0);
        entry(7, 14);
        waitForTask("CombatTask");
        waitForMap(110, 0);
        waitForMap(111, 0);
        assertTrue("the other player is there with its hit points, which the duel's fight reads", Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                Vector actors = (Vector) Host.field("game3.World", "actors", null);
                return actors.size() > 0 && ((Number) Host.field("game3.Actor", "animStep", actors.lastElement())).intValue() > 0;
            }
        }));
        entry(7, 14);
        assertTrue(Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return activeTask() == null;
            }
        }));
    }

    /** Waits up to twenty seconds. */
    private static boolean waitLong(Host.Condition condition) throws Exception {
        for (int i = 0; i < 4 && !Host.waitFor(condition); i++) {
        }
        return condition.holds();
    }

    /** The switch, pressed again, stops its task. */
    private static void switchOff(int listEntry) throws Exception {
        entry(7, listEntry);
        assertTrue(Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return activeTask() == null;
            }
        }));
    }

    @Test
    public void theSpotWithTurnControllerAttacksTheOtherPlayerInItsFightMode() throws Exception {
        WorldEntryTest.enterTheWorld();
        // TurnController's choice, zones 3 and 4 of the one map, the other player's place
        save(7, 0, 1, null, "3", "4", "1", "400", "216");
        entry(7, 15);
        waitForTask("TurnController");
        waitForMap(1, 4);
        assertTrue("its attacks take the other player's hit points", waitLong(new Host.Condition() {
            public boolean holds() throws Exception {
                Vector actors = (Vector) Host.field("game3.World", "actors", null);
                return actors.size() > 0 && ((Number) Host.field("game3.Actor", "animStep", actors.lastElement())).intValue() < 100;
            }
        }));
        switchOff(15);
    }

    /** Sets a field of the started game's class (target null for a static field). */
    static void set(String className, String name, Object target, Object value) throws Exception {
        java.lang.reflect.Field f = Host.start().getClass().getClassLoader().loadClass(className).getDeclaredField(name);
        f.setAccessible(true);
        f.set(target, value);
    }

    /**
     * Two other players appear where the player stands (ACTOR), alive, in the fight mode that fights
     * everyone; the task, at its spot there, runs one round while the client's outbox is held, and
     * the two leave again. Gives the number of attacks (CAST) sent in the round.
     */
    static int castsAtTheSpotWithTwoPlayersNear(Object player, Object task) throws Exception {
        ClassLoader game = Host.start().getClass().getClassLoader();
        int x = (Integer) Host.field("game3.Actor", "posX", player);
        int y = (Integer) Host.field("game3.Actor", "posY", player);
        Object client = game.loadClass("game3.Client").getMethod("getInstance").invoke(null);
        java.lang.reflect.Constructor<?> message = game.loadClass("game3.ByteStream").getConstructor(byte.class, byte[].class);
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
        set("game3.GameLoop", "spotX", null, x);
        set("game3.GameLoop", "spotY", null, y);
        java.lang.reflect.Method tick = task.getClass().getDeclaredMethod("tick");
        tick.setAccessible(true);
        Vector outbox = (Vector) Host.field("game3.Client", "outbox", client);
        int casts = 0;
        // the messages stay in the client's outbox while it is held
        synchronized (outbox) {
            int sent = outbox.size();
            tick.invoke(task);
            for (int i = sent; i < outbox.size(); i++) {
                casts += (Byte) Host.field("game3.ByteStream", "type", outbox.elementAt(i)) == Notifier.CAST ? 1 : 0;
            }
        }
        Vector actors = (Vector) Host.field("game3.World", "actors", null);
        for (int i = actors.size() - 1; i >= 0; i--) {
            int id = (Integer) Host.field("game3.Actor", "energy", actors.elementAt(i));
            if (id == 901 || id == 902) {
                actors.removeElementAt(i);
            }
        }
        return casts;
    }

    @Test
    public void theSpotWithTurnControllerAttacksThePlayersNearItInOneCast() throws Exception {
        Object player = WorldEntryTest.enterTheWorld();
        Object task = Host.start().getClass().getClassLoader().loadClass("game3.TurnController").newInstance();
        set("game3.Task", "stage", task, ((Number) Host.field("game3.GameState", "currentMap", null)).intValue());
        set("game3.Task", "step", task, ((Number) Host.field("game3.GameState", "currentZone", null)).intValue());
        set("game3.TurnController", "lastSpawnTime", null, 0L);
        assertEquals("one attack names both players", 1, castsAtTheSpotWithTwoPlayersNear(player, task));
    }

    @Test
    public void theInterruptAttacksTheOtherPlayerAtConfigFormsSpotAndHandsTheDayJobBack() throws Exception {
        WorldEntryTest.enterTheWorld();
        // RetryTimer's choice, zones 3 and 4 of the one map, the other player's place
        save(7, 0, 0, null, "3", "4", "1", "400", "216");
        entry(7, 4);
        waitForTask("JobRunner");
        final Object job = activeTask();
        entry(7, 16);
        waitForTask("AutoPilot");
        waitForMap(1, 3);
        assertTrue("it downs the other player, whose fall gives more than 15 percent of the level's experience: the day job runs again",
                waitLong(new Host.Condition() {
            public boolean holds() throws Exception {
                return activeTask() == job;
            }
        }));
        switchOff(4);
    }
}

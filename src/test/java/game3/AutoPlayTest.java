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
        Object player = WorldEntryTest.enterTheWorld();
        FormJobsTest.set("game3.GameLoop", "spotMap", null, Host.field("game3.GameState", "currentMap", null));
        FormJobsTest.set("game3.GameLoop", "spotFirstZone", null, Host.field("game3.GameState", "currentZone", null));
        Object task = Host.start().getClass().getClassLoader().loadClass("game3.AutoPilot").newInstance();
        assertEquals("one attack names both enemies", 1, FormJobsTest.castsAtTheSpotWithTwoPlayersNear(player, task));
    }
}

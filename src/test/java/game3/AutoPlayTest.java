package game3;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AutoPlayTest {

    private static void key(int code) throws Exception {
        Host.display().keyPressed(code);
        Host.display().keyReleased(code);
        Thread.sleep(150);
    }

    /** Opens the game menu, its list of other settings (the eighth entry), and fires that list's fifth entry. */
    private static void autoPlaySwitch() throws Exception {
        key(-6);
        choose(7);
        choose(4);
    }

    /** Steps the open list down to its entry n and fires it. */
    private static void choose(int n) throws Exception {
        for (int i = 0; i < 20 && !Integer.valueOf(n).equals(Host.field("game3.ScrollMenu", "selectedIndex",
                Host.field("game3.GameScreen2", "dialog", null))); i++) {
            key(-2);
        }
        key(-5);
        Thread.sleep(500);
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
        // the coins the fight left where the player stands are picked up, so that key 5 aims at enemies again
        for (int i = 0; i < 10 && Host.field("game3.Actor", "cursorSprite", player) != null; i++) {
            key('5');
            Thread.sleep(300);
        }
    }
}

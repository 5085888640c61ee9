package game3;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StrikeTest {

    private static int life(Object player) throws Exception {
        return (Integer) Host.field("game3.Actor", "animStep", player);
    }

    /** Uses the skill on the enemy in reach, once a second (a skill used too soon does nothing), until the player's hit points drop below the count. */
    private static void strikeUntil(Object player, int below) throws Exception {
        for (int i = 0; i < 60 && life(player) >= below; i++) {
            Host.display().keyPressed('5');
            Thread.sleep(100);
            Host.display().keyReleased('5');
            Thread.sleep(900);
        }
    }

    @Test
    public void anEnemyHitStrikesBackAndTheRunningTaskRevivesTheDeadPlayer() throws Exception {
        final Object player = WorldEntryTest.enterTheWorld();
        assertTrue("an enemy in reach is aimed at", Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return Host.field("game3.Actor", "focusTarget", player) != null;
            }
        }));
        for (int i = 0; i < 2; i++) {
            // two steps right, between the first two enemies, within the skill's reach of both
            Host.display().keyPressed('6');
            Thread.sleep(100);
            Host.display().keyReleased('6');
            Thread.sleep(600);
        }
        final int full = life(player);
        strikeUntil(player, full);
        assertTrue("the enemy's strike lowers the player's hit points", life(player) < full);
        strikeUntil(player, 1);
        assertTrue("the strikes bring the player to 0", life(player) <= 0);
        AutoPlayTest.autoPlaySwitch();
        assertTrue("the day job asks for the revive, and the server brings the player back", Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return life(player) == full;
            }
        }));
    }
}

package game3;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StrikeTest {

    private static int life(Object player) throws Exception {
        return (Integer) Host.field("game3.Actor", "animStep", player);
    }

    /** Uses the skill on the enemy in reach until the player's hit points drop (a skill used too soon does nothing). */
    private static void strike(final Object player) throws Exception {
        final int before = life(player);
        for (int i = 0; i < 5 && life(player) == before; i++) {
            Host.display().keyPressed('5');
            Host.display().keyReleased('5');
            Host.waitFor(new Host.Condition() {
                public boolean holds() throws Exception {
                    return life(player) < before;
                }
            });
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
        final int full = life(player);
        strike(player);
        assertTrue("the enemy's strike lowers the player's hit points", life(player) < full);
        for (int i = 0; i < 3 && life(player) > 0; i++) {
            strike(player);
        }
        assertTrue("the strikes bring the player to 0", life(player) <= 0);
        AutoPlayTest.autoPlaySwitch();
        assertTrue("the day job asks for the revive, and the server brings the player back", Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return life(player) == full;
            }
        }));
    }
}

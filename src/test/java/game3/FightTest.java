package game3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FightTest {

    @Test
    public void anAttackLowersAnEnemysLifeByOneHit() throws Exception {
        final Object player = WorldEntryTest.enterTheWorld();
        assertTrue("an enemy in reach is aimed at", Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return Host.field("game3.Actor", "focusTarget", player) != null;
            }
        }));
        final Object enemy = Host.field("game3.Actor", "focusTarget", player);
        final int life = (Integer) Host.field("game3.Enemy", "currentValue", enemy);
        Host.display().keyPressed('5');
        Host.display().keyReleased('5');
        assertTrue("the hit the server sends lowers its life", Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return (Integer) Host.field("game3.Enemy", "currentValue", enemy) < life;
            }
        }));
        assertTrue("the move's sprite flies to the enemy and is gone on arrival", Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return Host.field("game3.Actor", "actions", player) == null;
            }
        }));
        // the move's hits are cast once, as it lands: two of the server's steps of the enemy later,
        // no second hit has come
        for (int step = 0; step < 2; step++) {
            final int home = (Integer) Host.field("game3.Enemy", "alpha", enemy);
            assertTrue("the server walks the enemy on", Host.waitFor(new Host.Condition() {
                public boolean holds() throws Exception {
                    return (Integer) Host.field("game3.Enemy", "alpha", enemy) != home;
                }
            }));
        }
        assertEquals(life - 10, Host.field("game3.Enemy", "currentValue", enemy));
    }
}

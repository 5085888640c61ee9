package game3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Vector;

import org.junit.Test;

public class FightTest {

    @Test
    public void anAttackLowersAnEnemysLife() throws Exception {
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
    }

    @Test
    public void aSkillUsedOnThePlayerIsCastOnce() throws Exception {
        Host.start();
        Client client = Client.getInstance();
        client.running = true;
        Tile3 skill = new Tile3();
        skill.tileInfo = new TileDef();
        World.controller().useEntity(skill, true, false);
        Notifier.getInstance().flush();
        Field field = Client.class.getDeclaredField("outbox");
        field.setAccessible(true);
        Vector sent = (Vector) field.get(client);
        assertEquals(2, sent.size());
        assertEquals(Notifier.SKILL, ((ByteStream) sent.elementAt(0)).type);
        assertEquals(Notifier.CAST_SELF, ((ByteStream) sent.elementAt(1)).type);
    }
}

package game3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

public class NpcTest {

    private static int typeOf(Object unit) throws Exception {
        return (Integer) Host.field("game3.UnitType", "id", Host.field("game3.Unit", "type", unit));
    }

    @Test
    public void theNpcsTheTasksNameStandOnTheMapAndThePlayerLeadsAPartyWithTheOtherPlayer() throws Exception {
        final Object player = WorldEntryTest.enterTheWorld();
        assertTrue("the party comes after the other player", Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return ((Vector) Host.field("game3.World", "partyMembers", null)).size() == 2;
            }
        }));
        Vector party = (Vector) Host.field("game3.World", "partyMembers", null);
        Vector units = (Vector) Host.field("game3.World", "unitList", null);
        int[] named = {0, 5, 13, 25};
        for (int i = 0; i < named.length; i++) {
            boolean found = false;
            for (int j = 0; j < units.size(); j++) {
                found |= typeOf(units.elementAt(j)) == named[i];
            }
            assertTrue("an NPC of type " + named[i] + " stands on the map", found);
        }
        Object leader = party.elementAt(0);
        assertSame("the leader is the player", player, Host.field("game3.Slot2", "target", leader));
        assertEquals(Host.field("game3.Actor", "caption", player), Host.field("game3.GameLoop", "currentName", null));
        Object other = Host.field("game3.Slot2", "target", party.elementAt(1));
        assertTrue("the other member is the other player on the map", ((Vector) Host.field("game3.World", "actors", null)).contains(other));
    }
}

package game3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

public class FriendListTest {

    @Test
    public void aSavedNameIsReadBackAndTheFriendListsClearDeletesIt() throws Exception {
        final Object player = WorldEntryTest.enterTheWorld();
        // the record that saveEntries hands to SaveEntry.writeString (whose encoding name is
        // hidden), written as bytes; the store's name is hidden: ""
        SaveEntry.writeBytes(Strings.decodeHexXor(""), "Bob".getBytes());
        FriendList.cinitclone();
        assertEquals("[Bob]", FriendList.entries.toString());

        assertTrue("the bag comes", Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return Host.field("game3.Actor", "tiles", player) != null;
            }
        }));
        // the bag view (the other settings' seventh entry) lists the bag's items, 877, the trade
        // bot's switch and the friend list, whose last entry, after its names and the add, is 878
        int items = 0;
        for (Object item : (Object[]) Host.field("game3.Actor", "tiles", player)) {
            items += item == null ? 0 : 1;
        }
        Object bag = FormJobsTest.entry(7, 6);
        AutoPlayTest.choose(AutoPlayTest.choose(bag, items + 2), ((Vector) Host.field("game3.FriendList", "entries", null)).size() + 1);
        assertTrue("878 empties the list and saves it, which deletes the store", Host.waitFor(new Host.Condition() {
            public boolean holds() {
                FriendList.cinitclone();
                return FriendList.entries.isEmpty();
            }
        }));
    }
}

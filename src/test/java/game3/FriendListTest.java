package game3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FriendListTest {

    @Test
    public void aSavedNameIsReadBackAndAClearedListDeletesIt() throws Exception {
        Host.start();
        // the login screen reads the same record: let it read before the name is written
        assertTrue(Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return Host.field("game3.CodeEntryScreen", "savedName", null) != null;
            }
        }));
        // the record that saveEntries hands to SaveEntry.writeString (whose encoding name is
        // hidden), written as bytes; the store's name is hidden: ""
        SaveEntry.writeBytes(Strings.decodeHexXor(""), "Bob".getBytes());
        FriendList.cinitclone();
        assertEquals("[Bob]", FriendList.entries.toString());

        // CommandHandler's case 878: the list is emptied and saved, which deletes the store
        FriendList.entries.removeAllElements();
        FriendList.saveEntries();
        FriendList.cinitclone();
        assertTrue(FriendList.entries.isEmpty());
    }
}

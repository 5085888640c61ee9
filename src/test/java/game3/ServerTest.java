package game3;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ServerTest {

    @Test
    public void theServerListsOnlyEntryIsTheHostTheSettingNames() throws Exception {
        Host.start();
        RecordTable.loadIndex();
        assertEquals(1, RecordTable.values.length);
        assertEquals("127.0.0.1", RecordTable.values[0]);
    }
}

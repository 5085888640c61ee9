package game3;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class QueuedEventTest {

    @Test
    public void anEventTheServerQueuesRunsOnTheWorldsTurn() throws Exception {
        WorldEntryTest.enterTheWorld();
        // the stand-in answers the line "queue 1" with the message that queues RepeatTask, which
        // marks the item it uses (33) and places it
        ChatTest.say("queue 1");
        assertTrue("the queued event runs", Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return Integer.valueOf(33).equals(Host.field("game3.World", "flag", null));
            }
        }));
    }
}

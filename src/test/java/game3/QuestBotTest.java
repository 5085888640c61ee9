package game3;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class QuestBotTest {

    @Test
    public void theQuestBotTravelsToTheMapSavedInOptionsScreen() throws Exception {
        WorldEntryTest.enterTheWorld();
        FormJobsTest.save(4, -1, null, "7");
        FormJobsTest.entry(7, 13);
        FormJobsTest.waitForTask("BotController");
        FormJobsTest.waitForMap(7, 0);
        FormJobsTest.entry(7, 13);
        assertTrue("the same entry stops it", Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return FormJobsTest.activeTask() == null;
            }
        }));
    }
}

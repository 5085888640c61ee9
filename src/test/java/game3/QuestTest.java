package game3;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class QuestTest {

    private static Object activeTask() throws Exception {
        return Host.field("game3.GameLoop", "activeTask", null);
    }

    @Test
    public void theQuestSwitchStartsTheStepsTaskAndTheStandInMovesTheStepOn() throws Exception {
        final Object player = WorldEntryTest.enterTheWorld();
        assertTrue("the quest comes with the world entry", Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return Host.field("game3.Actor", "command", player) != null;
            }
        }));
        final int step = (Integer) Host.field("game3.Actor", "energy2", player);
        AutoPlayTest.otherSetting(7);
        assertTrue("below step 9 the quest's switch starts ActionHandler", Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return activeTask() != null && activeTask().getClass().getName().equals("game3.ActionHandler");
            }
        }));
        boolean next = false;
        for (int i = 0; i < 4 && !next; i++) {
            next = Host.waitFor(new Host.Condition() {
                public boolean holds() throws Exception {
                    return (Integer) Host.field("game3.Actor", "energy2", player) > step;
                }
            });
        }
        assertTrue("the task works the step and hands the quest in, and the stand-in's next step comes", next);
        AutoPlayTest.otherSetting(7);
        assertTrue("the same entry stops it", Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return activeTask() == null;
            }
        }));
    }
}

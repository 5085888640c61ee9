package game3;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class QuestTest {

    private static Object activeTask() throws Exception {
        return Host.field("game3.GameLoop", "activeTask", null);
    }

    /** Puts the quest line at the step (the stand-in's line "quest N"), closes the chat input and waits for the step. */
    static void lineAt(final Object player, final int step) throws Exception {
        ChatTest.say("quest " + step);
        Host.display().keyPressed(-7);
        Host.display().keyReleased(-7);
        assertTrue(Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return (Integer) Host.field("game3.Actor", "energy2", player) == step
                        && !(Boolean) Host.field("game3.GameScreen", "active", Host.field("game3.GameScreen", "instance", null));
            }
        }));
    }

    /** Waits up to ten seconds for the condition. */
    private static boolean within(Host.Condition condition) throws Exception {
        return Host.waitFor(condition) || Host.waitFor(condition);
    }

    /** The quest's switch starts the task. */
    static void starts(final String task) throws Exception {
        AutoPlayTest.otherSetting(7);
        assertTrue(task + " starts", Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return activeTask() != null && activeTask().getClass().getName().equals("game3." + task);
            }
        }));
    }

    private static void startsAndEnds(final String task) throws Exception {
        starts(task);
        assertTrue(task + " ends once its step is done", within(new Host.Condition() {
            public boolean holds() throws Exception {
                return activeTask() == null;
            }
        }));
    }

    @Test
    public void theQuestSwitchStartsTheStepsTaskAndTheStandInMovesTheStepOn() throws Exception {
        final Object player = WorldEntryTest.enterTheWorld();
        assertTrue("the quest comes with the world entry", Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return Host.field("game3.Actor", "command", player) != null;
            }
        }));
        lineAt(player, 0);
        // below step 9 the quest's switch starts ActionHandler
        starts("ActionHandler");
        assertTrue("the task works the step and hands the quest in, and the stand-in's next step comes", within(new Host.Condition() {
            public boolean holds() throws Exception {
                return (Integer) Host.field("game3.Actor", "energy2", player) > 0;
            }
        }));
        AutoPlayTest.otherSetting(7);
        assertTrue("the same entry stops it", Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return activeTask() == null;
            }
        }));
    }

    @Test
    public void theEscortRunsAtLineStep17() throws Exception {
        final Object player = WorldEntryTest.enterTheWorld();
        lineAt(player, 17);
        assertTrue("line step 17 is an escort", 17 == (Integer) Host.field("game3.Actor", "actionMode", player));
        starts("PathController");
        assertTrue("the server names the escort's follower, which the escort keeps near", within(new Host.Condition() {
            public boolean holds() throws Exception {
                return Host.field("game3.Actor", "mount", player) != null;
            }
        }));
        assertTrue("a kill near the follower ends the escort", within(new Host.Condition() {
            public boolean holds() throws Exception {
                return activeTask() == null;
            }
        }));
    }

    @Test
    public void theHuntOnMap74RunsAtLineStep20() throws Exception {
        lineAt(WorldEntryTest.enterTheWorld(), 20);
        startsAndEnds("UnitController");
    }

    @Test
    public void commandHandler3WorksStep13WithTheEquipmentFromTheServer() throws Exception {
        final Object player = WorldEntryTest.enterTheWorld();
        lineAt(player, 13);
        starts("CommandHandler3");
        assertTrue("step 13 reads the equipment, hunts, and the stand-in moves the step on", within(new Host.Condition() {
            public boolean holds() throws Exception {
                return (Short) Host.field("game3.EntryDescriptor", "mode", Host.field("game3.Actor", "command", player)) > 0
                        || (Integer) Host.field("game3.Actor", "energy2", player) > 13;
            }
        }));
        AutoPlayTest.otherSetting(7);
        assertTrue(Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return activeTask() == null;
            }
        }));
    }
}

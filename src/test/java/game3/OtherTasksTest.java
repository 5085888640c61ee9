package game3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

public class OtherTasksTest {

    private static Host.Condition runs(final String task) {
        return new Host.Condition() {
            public boolean holds() throws Exception {
                Object active = Host.field("game3.GameLoop", "activeTask", null);
                return task == null ? active == null : active != null && active.getClass().getName().equals(task);
            }
        };
    }

    /** Waits up to about twenty seconds. */
    private static boolean waitLong(Host.Condition condition) throws Exception {
        for (int i = 0; i < 4 && !Host.waitFor(condition); i++) {
        }
        return condition.holds();
    }

    @Test
    public void theHuntSwitchHuntsTheKindOfTheEnemyThePlayerAimsAt() throws Exception {
        final Object player = WorldEntryTest.enterTheWorld();
        assertTrue("the player aims at an enemy", Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return Host.field("game3.Actor", "focusTarget", player) != null;
            }
        }));
        Object aimed = Host.field("game3.Actor", "focusTarget", player);
        AutoPlayTest.otherSetting(8);
        assertTrue("the hunt runs", Host.waitFor(runs("game3.MoveAction")));
        assertEquals("it hunts the aimed enemy's kind", Host.field("game3.Enemy", "typeId", aimed),
                Host.field("game3.MoveAction", "index", Host.field("game3.GameLoop", "activeTask", null)));
        assertTrue("the server's answer shows a hit on the hunted enemy", waitLong(new Host.Condition() {
            public boolean holds() throws Exception {
                Vector targets = (Vector) Host.field("game3.Task", "enemyTargets", null);
                return targets.size() > 0 && (Integer) Host.field("game3.Enemy", "currentValue", targets.elementAt(0))
                        < (Integer) Host.field("game3.Enemy", "maxValue", targets.elementAt(0));
            }
        }));
        AutoPlayTest.otherSetting(8);
        assertTrue("the same entry stops the hunt", Host.waitFor(runs(null)));
    }

    @Test
    public void aSplitsWaitEndsOnTheBagsAnswer() throws Exception {
        WorldEntryTest.enterTheWorld();
        ClassLoader game = Host.start().getClass().getClassLoader();
        Object notifier = game.loadClass("game3.Notifier").getMethod("getInstance").invoke(null);
        long start = System.currentTimeMillis();
        // AutoRunner's split, then its wait: the bag (INVENTORY) answers it, as Notifier's table says
        notifier.getClass().getMethod("sendRequest", int.class, int.class).invoke(notifier, 0, 1);
        game.loadClass("game3.Actions").getMethod("refresh").invoke(null);
        assertTrue("the wait ends on the bag's answer, not at its two seconds", System.currentTimeMillis() - start < 1000);
    }

    @Test
    public void theBountySwitchTakesTheOfficersBountyAndGoesToItsMap() throws Exception {
        final Object player = WorldEntryTest.enterTheWorld();
        AutoPlayTest.otherSetting(12);
        assertTrue("the bounty chain runs", Host.waitFor(runs("game3.StatusMonitor")));
        assertTrue("the bounty officer's bounty is the player's quest, and the player is on its map", waitLong(new Host.Condition() {
            public boolean holds() throws Exception {
                return ((Vector) Host.field("game3.Actor", "spareQueue", player)).size() == 1
                        && ((Short) Host.field("game3.GameState", "currentMap", null)).intValue() == 0;
            }
        }));
        // auto-play's switch stops every running task
        AutoPlayTest.otherSetting(4);
        assertTrue(Host.waitFor(runs(null)));
    }

    /**
     * The shop stand, having taken up another player's ask to trade (its prepare), waits ten seconds for
     * the trade to open and twenty for its items; a trade that is never opened is given up after them.
     */
    @Test
    public void theShopStandGivesUpATradeThatIsNotOpened() throws Exception {
        WorldEntryTest.enterTheWorld();
        ClassLoader game = Host.start().getClass().getClassLoader();
        final Object stand = game.loadClass("game3.DownloadTask").newInstance();
        FormJobsTest.set("game3.DownloadTask", "waitForReady", stand, true);
        FormJobsTest.set("game3.DownloadTask", "playerName", stand, "rival");
        final java.lang.reflect.Method trade = stand.getClass().getDeclaredMethod("fetchChunksSequenced", game.loadClass("game3.Actor"));
        trade.setAccessible(true);
        Thread thread = new Thread() {
            public void run() {
                try {
                    trade.invoke(stand, (Object) null);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        };
        thread.setDaemon(true);
        thread.start();
        thread.join(35000);
        assertTrue("the trade that is not opened is given up", !thread.isAlive());
    }
}

package game3;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ManaPotionTest {

    private static int mana(Object player) throws Exception {
        return (Integer) Host.field("game3.Actor", "mana", player);
    }

    /** Whether the bag holds an item of the kind that the tasks drink when the mana runs low (17). */
    private static boolean holdsManaPotion(Object player) throws Exception {
        for (Object slot : (Object[]) Host.field("game3.Actor", "tiles", player)) {
            if (slot != null && ((Number) Host.field("game3.ItemRecord", "category", Host.field("game3.Post", "viewer", slot))).intValue() == 17) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theHuntOnMap74DrinksAManaPotionWhenTheManaRunsLow() throws Exception {
        final Object player = WorldEntryTest.enterTheWorld();
        for (int i = 0; i < 2; i++) {
            // two steps right, between the first two enemies
            Host.display().keyPressed('6');
            Thread.sleep(100);
            Host.display().keyReleased('6');
            Thread.sleep(600);
        }
        // the skill by keys: each cast costs mana, and every second kill brings a mana potion
        for (int i = 0; i < 20 && !(holdsManaPotion(player) && mana(player) < 50); i++) {
            AutoPlayTest.key('5');
            Thread.sleep(1000);
        }
        final int low = mana(player);
        QuestTest.lineAt(player, 20);
        QuestTest.starts("UnitController");
        Host.Condition refilled = new Host.Condition() {
            public boolean holds() throws Exception {
                return mana(player) > low;
            }
        };
        assertTrue("the hunt below half its mana drinks the potion, and the server refills the mana", Host.waitFor(refilled) || Host.waitFor(refilled));
    }
}

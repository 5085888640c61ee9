package game3;

import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

public class BagTest {

    private static void key(int code) throws Exception {
        Host.display().keyPressed(code);
        Host.display().keyReleased(code);
        Thread.sleep(200);
    }

    private static Object dialog() throws Exception {
        return Host.field("game3.GameScreen2", "dialog", null);
    }

    private static int selected() throws Exception {
        return (Integer) Host.field("game3.ScrollMenu", "selectedIndex", dialog());
    }

    /** Waits for a list other than the one before to open, steps it to its entry n and fires it; returns that list. */
    private static Object choose(final Object before, int n) throws Exception {
        assertTrue("a list opens", Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return (Boolean) Host.field("game3.ScrollMenu", "active", dialog())
                        && Host.field("game3.ScrollMenu", "items", dialog()) != before;
            }
        }));
        for (int i = 0; i < 20 && selected() != n; i++) {
            final int from = selected();
            key(-2);
            Host.waitFor(new Host.Condition() {
                public boolean holds() throws Exception {
                    return selected() != from;
                }
            });
        }
        Object items = Host.field("game3.ScrollMenu", "items", dialog());
        AutoPlayTest.fire(items);
        return items;
    }

    /** The game menu, its list of other settings (the eighth entry), whose seventh opens the bag view. */
    private static Object bag() throws Exception {
        Object before = Host.field("game3.ScrollMenu", "items", dialog());
        AutoPlayTest.openMenu(before);
        return choose(choose(before, 7), 6);
    }

    private static Vector bagItems() throws Exception {
        Vector items = new Vector();
        for (Object slot : (Object[]) Host.field("game3.Actor", "tiles", Host.field("game3.Actor", "player", null))) {
            if (slot != null) {
                items.addElement(slot);
            }
        }
        return items;
    }

    @Test
    public void theTradeBotSellsTheCoinOnTheTradeListToTheOtherPlayerForItsPrice() throws Exception {
        final Object player = WorldEntryTest.enterTheWorld();
        assertTrue("an enemy in reach is aimed at", Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return Host.field("game3.Actor", "focusTarget", player) != null;
            }
        }));
        Host.Condition dropped = new Host.Condition() {
            public boolean holds() throws Exception {
                return ((Vector) Host.field("game3.World", "drops", null)).size() > 0;
            }
        };
        for (int i = 0; i < 10 && !dropped.holds(); i++) {
            key('5');
            Thread.sleep(800);
        }
        assertTrue("the killed enemy leaves a coin", Host.waitFor(dropped));
        Host.Condition atTheCoin = new Host.Condition() {
            public boolean holds() throws Exception {
                return Host.field("game3.Actor", "cursorSprite", player) != null;
            }
        };
        for (int i = 0; i < 5 && !Host.waitFor(atTheCoin); i++) {
            key('6');
        }
        key('5');
        assertTrue("5 picks the coin up", Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return bagItems().size() == 1;
            }
        }));

        // the bag view's first entry is the coin; its first action (874) asks for a name and a price
        choose(choose(bag(), 0), 0);
        final Object input = Host.field("game3.GameScreen2", "scoreboard", null);
        assertTrue("the price input opens", Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return Host.field("game3.GameScreen2", "currentScreen", null) == input;
            }
        }));
        for (char c : "coin 10".toCharArray()) {
            key(c);
        }
        key(-5);
        assertTrue("875 puts the coin on the trade list", Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return ((java.util.Hashtable) Host.field("game3.AutoRunner", "entries", null)).containsKey("coin");
            }
        }));
        key(-6);

        // after the coin, the bag view lists the trade list's clear and then the trade bot's switch
        choose(bag(), 2);
        assertTrue("the trade bot runs", Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                Object task = Host.field("game3.GameLoop", "activeTask", null);
                return task != null && task.getClass().getName().equals("game3.AutoRunner");
            }
        }));
        final int money = (Integer) Host.field("game3.Actor", "money", player);
        Host.Condition sold = new Host.Condition() {
            public boolean holds() throws Exception {
                return bagItems().size() == 0 && (Integer) Host.field("game3.Actor", "money", player) == money + 10;
            }
        };
        for (int i = 0; i < 8 && !sold.holds(); i++) {
            Host.waitFor(sold);
        }
        assertTrue("the other player buys the coin in a trade: it leaves the bag and the money rises by its price", sold.holds());
    }
}

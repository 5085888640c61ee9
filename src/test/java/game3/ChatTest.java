package game3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

public class ChatTest {

    private static void key(int code) throws Exception {
        Host.display().keyPressed(code);
        Host.display().keyReleased(code);
        Thread.sleep(200);
    }

    /** The lines of the chat view's current tab. */
    private static Vector lines() throws Exception {
        Object history = Host.field("game3.BrowserHistory", "instance", null);
        Vector tabs = (Vector) Host.field("game3.BrowserHistory", "entries", history);
        Object tab = tabs.elementAt((Integer) Host.field("game3.BrowserHistory", "currentIndex", history));
        return (Vector) Host.field("game3.TextBlock", "lines", tab);
    }

    /** Types the text in the chat input, which a letter opens, and sends it with the left command. */
    static void say(String text) throws Exception {
        for (char c : text.toCharArray()) {
            key(c);
        }
        // the input ignores a line sent within a second of the one before
        final Object input = Host.field("game3.GameScreen", "instance", null);
        Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return System.currentTimeMillis() - (Long) Host.field("game3.GameScreen", "lastEventTime", input) > 1000;
            }
        });
        key(-6);
    }

    /** Closes the chat input: its right command, on the game's tick, closes it once it is empty. */
    private static void closeTheInput() throws Exception {
        final Object input = Host.field("game3.GameScreen", "instance", null);
        if ((Boolean) Host.field("game3.GameScreen", "active", input)) {
            key(-7);
            Host.waitFor(new Host.Condition() {
                public boolean holds() throws Exception {
                    return !(Boolean) Host.field("game3.GameScreen", "active", input);
                }
            });
        }
    }

    @Test
    public void aSentLineComesBackIntoTheChatViewAndOverThePlayer() throws Exception {
        final Object player = WorldEntryTest.enterTheWorld();
        say("hi");
        // the sender's line stands as it is, above its wrapped text
        assertTrue("the line comes back into the chat view under the player's name", Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return lines().contains(Host.field("game3.Actor", "caption", player));
            }
        }));
        assertTrue("and shows in a bubble over the player",
                Host.field("game3.Actor", "route", player).getClass().getName().equals("game3.ChatBubble"));
    }

    /** The chat view wraps a line to its width; the font's hidden data makes each letter wider than that: a letter a line, none lost. */
    @Test
    public void aLineWiderThanTheChatViewKeepsEachLetterInItsWrap() throws Exception {
        final Object player = WorldEntryTest.enterTheWorld();
        closeTheInput();
        say("go");
        assertTrue("the sender's line, then g and o", Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                Vector lines = lines();
                int n = lines.size();
                return n >= 3 && lines.elementAt(n - 3).equals(Host.field("game3.Actor", "caption", player))
                        && "g".equals(lines.elementAt(n - 2)) && "o".equals(lines.elementAt(n - 1));
            }
        }));
    }

    @Test
    public void aQuestionGetsTheServersDialogWhoseButtonAnswersIt() throws Exception {
        WorldEntryTest.enterTheWorld();
        closeTheInput();
        final Object dialog = Host.field("game3.GameScreen2", "confirmDialog", null);
        say("ok?");
        assertTrue("the server's dialog opens", Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return Host.field("game3.GameScreen2", "currentScreen", null) == dialog;
            }
        }));
        key(-6);
        assertTrue("its left button answers the server, whose notice comes to the message bar", Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                Object current = Host.field("game3.MessageQueue", "current", null);
                Vector queued = (Vector) Host.field("game3.MessageQueue", "messages", null);
                for (int i = -1; i < queued.size(); i++) {
                    Object cell = i < 0 ? current : queued.elementAt(i);
                    if (cell != null && "confirmed".equals(Host.field("game3.Cell", "text", cell))) {
                        return true;
                    }
                }
                return false;
            }
        }));
        assertNull("the dialog is closed", Host.field("game3.GameScreen2", "currentScreen", null));
    }

    /** In the chat input, the caret moved back (14) into the text: '-' twice turns the new '-' into '_' and keeps the rest. */
    @Test
    public void aDoubleDashInsideTheTextKeepsTheTextAfterTheCaret() throws Exception {
        WorldEntryTest.enterTheWorld();
        closeTheInput();
        for (char c : "hero".toCharArray()) {
            key(c);
        }
        key(14);
        key(14);
        key('-');
        key('-');
        Object input = Host.field("game3.GameScreen", "instance", null);
        Object form = Host.field("game3.GameScreen", "form", input);
        assertEquals("he_ro", Host.field("game3.TextInput", "text", form));
        say("");
        closeTheInput();
    }
}

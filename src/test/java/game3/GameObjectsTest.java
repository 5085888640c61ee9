package game3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GameObjectsTest {

    @Test
    public void aMessageOfTwoLinesShowsPageByPageOverThePlayer() throws Exception {
        Host.start();
        Actor player = Actor.getInstance();
        World.showMessage("one\ntwo");
        ChatBubble first = ChatBubble.current;
        assertSame(first, player.route);
        first.animator.fire();
        ChatBubble second = ChatBubble.current;
        assertNotSame(first, second);
        assertSame(second, player.route);
        first.update();
        assertFalse("the page shown before is gone", Renderable.foreground.contains(first));
        second.animator.fire();
        assertNull(ChatBubble.current);
        assertNull(player.route);
    }

    @Test
    public void thePlayerWalksToTheSpotUnlessItStandsThere() throws Exception {
        Host.start();
        Actor player = Actor.getInstance();
        int x = player.posX;
        int y = player.posY;
        assertFalse("-1 keeps both coordinates", Actor.moveTo(-1, -1));
        assertTrue(Actor.moveTo(x + 120, -1));
        assertEquals(x + 120, player.posX);
        assertEquals(y, player.posY);
        assertFalse(Actor.moveTo(x + 120, y));
    }
}

package game3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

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

    @Test
    public void anEnemySentAfterAnActorStepsTowardIt() throws Exception {
        Host.start();
        Actor target = Actor.getInstance();
        MapData type = new MapData();
        type.kind = 1;
        type.flags = 100;
        type.images = new Image[1];
        type.tileRows = new byte[][] { new byte[4] };
        Enemy.animations = new MapData[] { type };
        // no status effect on it, attacking (state 3) with its frames, 30 left of its target
        Enemy enemy = new Enemy((short) 0, false, false, false, false, false, 0, 0, 1, 0, 0,
                (short) (target.posX - 30), (short) target.posY, (byte) 3, (byte) 0, true, false);
        enemy.setMoveTarget(target);
        enemy.updateAnimation();
        assertEquals("a third of the way closer", target.posX - 20, enemy.posX);
    }

    @Test
    public void aFrameWhoseImageIsStillAwaitedIsNotReady() throws Exception {
        Host.start();
        // no frame on the sheets; frame 7 asked of the server a moment ago, no image yet
        SpriteSheet.frames = new int[0][];
        CachedImage2 awaited = new CachedImage2();
        awaited.lastUsed = System.currentTimeMillis();
        SpriteSheet.cache.put("7", awaited);
        assertFalse("no image to draw yet", SpriteSheet.prepareFrame(7));
    }

    @Test
    public void theSquareRootOfAPerfectSquareIsExact() throws Exception {
        Host.start();
        assertEquals(4, FastTrig.sqrt(16));
        assertEquals(1, FastTrig.sqrt(1));
        assertEquals("a straight 16-pixel gap", 16, FastTrig.distance(0, 0, 0, 16));
        assertEquals("the pet's gap to its owner", 16, Enemy.distance(0, 0, 0, 16));
    }
}

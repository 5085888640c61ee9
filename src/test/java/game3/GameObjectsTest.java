package game3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GameObjectsTest {

    private static Enemy enemy(int life) {
        // the enemy types the server would send: type 1 only
        if (Enemy.animations == null) {
            Enemy.animations = new MapData[] { null, new MapData() };
        }
        return new Enemy((short) 1, false, false, false, false, true, 1, 1, life, 0, 0,
                (short) 100, (short) 100, (byte) 0, (byte) 0, false, false);
    }

    @Test
    public void onlyAnEnemyWithLifeLeftStartsToWait() throws Exception {
        Host.start();
        Enemy alive = enemy(10);
        alive.startWait();
        assertEquals(7, alive.state);
        Enemy dead = enemy(0);
        int before = dead.state;
        dead.startWait();
        assertEquals(before, dead.state);
    }

    @Test
    public void aWorldMessageShowsAsABubbleOverThePlayer() throws Exception {
        Host.start();
        int before = Renderable.foreground.size();
        World.showMessage("x");
        assertEquals(before + 1, Renderable.foreground.size());
        ChatBubble bubble = (ChatBubble) Renderable.foreground.lastElement();
        java.lang.reflect.Field parent = ChatBubble.class.getDeclaredField("parent");
        parent.setAccessible(true);
        assertSame(Actor.getInstance(), parent.get(bubble));
    }

    @Test
    public void thePlayerWalksOnlyWhereItDoesNotStand() throws Exception {
        Host.start();
        Actor player = Actor.getInstance();
        assertFalse(Actor.moveTo(player.posX, player.posY));
        assertFalse("-1 keeps both coordinates", Actor.moveTo(-1, -1));
        assertTrue(Actor.moveTo(player.posX + 120, -1));
    }
}

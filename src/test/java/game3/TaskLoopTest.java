package game3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import org.junit.Test;

public class TaskLoopTest {

    static final class Counting extends Task {
        volatile int ticks;
        volatile boolean stopped;

        protected void tick() {
            ticks++;
        }

        public void onStop() {
            stopped = true;
        }
    }

    private static Enemy enemy(int type, int life, int x) {
        if (Enemy.animations == null) {
            Enemy.animations = new MapData[] { null, new MapData(), new MapData() };
        }
        return new Enemy((short) 1, false, false, false, false, true, type, 1, life, 0, 0,
                (short) x, (short) Actor.getInstance().posY, (byte) 0, (byte) 0, false, false);
    }

    @Test
    public void aHuntAttacksTheNearestEnemyOfItsKindThatHasLifeLeft() throws Exception {
        Host.start();
        int x = Actor.getInstance().posX;
        Enemy prey = enemy(1, 10, x + 40);
        World.enemies.removeAllElements();
        World.enemies.addElement(enemy(1, 0, x));
        World.enemies.addElement(enemy(2, 10, x + 10));
        World.enemies.addElement(prey);
        World.enemies.addElement(enemy(1, 10, x + 45));
        new Counting().hunt(1, 1);
        assertEquals(1, Task.enemyTargets.size());
        assertSame(prey, Task.enemyTargets.elementAt(0));
    }

    @Test
    public void theLoopTicksTheTopTaskAndPopResumesTheOneBelow() throws Exception {
        Host.start();
        final Counting below = new Counting();
        final Counting top = new Counting();
        GameLoop.push(below);
        assertTrue(Host.waitFor(new Host.Condition() {
            public boolean holds() {
                return below.ticks > 0;
            }
        }));
        GameLoop.push(top);
        assertTrue(Host.waitFor(new Host.Condition() {
            public boolean holds() {
                return top.ticks > 2;
            }
        }));
        final int paused = below.ticks;
        Thread.sleep(100);
        assertTrue("only the top task runs", below.ticks <= paused + 1);

        GameLoop.pop();
        assertTrue(top.stopped);
        assertTrue(Host.waitFor(new Host.Condition() {
            public boolean holds() {
                return below.ticks > paused + 2;
            }
        }));
        GameLoop.reset();
        assertTrue(below.stopped);
    }

    @Test
    public void theActionTimerPausesKeepsItsTimeAndEnds() throws Exception {
        Actions.delay(10000L);
        assertTrue(Actions.isReady());
        Actions.cancel();
        assertTrue("a paused timer with time left still counts", Actions.isReady());
        Actions.reset();
        assertTrue(Actions.isReady());
        Actions.stop();
        assertFalse(Actions.isReady());
        Actions.delay(1L);
        Thread.sleep(20);
        assertFalse("an expired timer does not run", Actions.isReady());
    }

    @Test
    public void aTasksWaitEndsOnTheAnswerToItsOwnRequestOnly() throws Exception {
        Host.start();
        World.spawnAt(5, 1, 0);
        Client.getInstance().dispatch(new ByteStream(Notifier.CAST, new byte[] {0}));
        assertFalse("another answer does not end the wait", Actions.hasPending());
        World.spawnAt(5, 1, 0);
        Client.getInstance().dispatch(new ByteStream(Notifier.WORLD_ACTION, new byte[0]));
        assertTrue("the answer under its request's type does, also when it came first", Actions.hasPending());
    }

    @Test
    public void aTravelIsDoneOnlyWhenTheServersMapSaysSo() throws Exception {
        Host.start();
        int map = GameState.currentMap;
        new Counting().travel(map + 1, 3, -1, -1);
        assertEquals("asking is not arriving", map, GameState.currentMap);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream body = new DataOutputStream(bytes);
        body.writeShort(map + 1);
        body.writeByte(3);
        body.writeUTF("");
        body.writeInt(0);
        body.writeShort(0);
        body.writeShort(0);
        body.writeByte(0);
        Client.getInstance().dispatch(new ByteStream(Notifier.MAP, bytes.toByteArray()));
        assertEquals(map + 1, GameState.currentMap);
        assertEquals(3, GameState.currentZone);
    }
}

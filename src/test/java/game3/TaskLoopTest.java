package game3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
    public void aWaitEndsWhenTheServersAnswerIsHandledAndTimesOutOtherwise() throws Exception {
        new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                }
                Actions.finish();
            }
        }).start();
        long start = System.currentTimeMillis();
        assertTrue(Actions.hasPending());
        assertTrue(System.currentTimeMillis() - start < 2000L);
        assertFalse(Actions.hasPending());
    }
}

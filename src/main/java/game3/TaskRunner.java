/*
 * Runs a state machine over pairs taken from two parallel lists, visiting each listed map and
 * pushing a Walker there, then finishing at a target map. The list constructor starts in state 0,
 * which reaches map 38 zone 21 and then takes pairs in state 2. State 3 travels and pushes the
 * Walker, and state 5 decides whether to wait or take the next pair. The single-int constructor
 * starts in state 1, which keeps the actor at map 38 zone 21 and pops after three minutes.
 */
package game3;

import game3.Task;
import game3.SyncList;

public final class TaskRunner extends Task {
    public int state;
    private int target;
    public int value;
    private long startTime;
    /**
     * xs and ys are read at the same index, so both must hold Integers and have equal length.
     */
    private SyncList xs;
    private SyncList ys;

    static {
        Static.regClass(33);
        cinitclone();
    }

    public static void cinitclone() {
    }

    @Override
    protected final void tick() {
        // A dead actor is revived before any state runs, so no state advances while animStep is 0
        // or less.
        if (Actor.getInstance().animStep <= 0) {
            Task.revive(true);
            return;
        }

        switch (state) {
            case 0:
                // State 0 resets Actions only once the actor is on map 38 zone 21, then moves to
                // taking pairs.
                if ((GameState.currentMap == 38) && (GameState.currentZone == 21)) {
                    Actions.reset();
                    state = 2;
                } else {
                    travel(38, 21, -1, -1);
                }
                break;

            case 1:
                // Give up after three minutes
                if ((System.currentTimeMillis() - startTime) > 180000L) {
                    GameLoop.pop();
                } else if ((GameState.currentMap != 38) || (GameState.currentZone != 21)) {
                    travel(38, 21, -1, -1);
                }
                break;

            case 2:
                if (xs.size() > 0) {
                    // Pairs are taken from the end, last in first out: with xs [4, 7] and ys [30,
                    // 41], stage 7 and value 41 are taken first.
                    int idx = xs.size() - 1;
                    stage = (Integer) xs.elementAt(idx);
                    value = (Integer) ys.elementAt(idx);
                    xs.removeElementAt(idx);
                    ys.removeElementAt(idx);
                    state = 3;
                    Notifier.getInstance().post(Strings.decodeHexXor("") + stage + " " + value);
                } else {
                    state = 4;
                    Notifier.getInstance().post(Strings.decodeHexXor(""));
                }
                break;

            case 3:
                if (value <= 0) {
                    break;
                }
                if (GameState.currentMap != value) {
                    travel(value, -2, -1, -1);
                } else {
                    World.spawnAt(5, 1, 0);
                    // The Walker is pushed only after spawnAt leaves a pending action. State 5
                    // then runs once the Walker is done.
                    if (Actions.hasPending()) {
                        state = 5;
                        GameLoop.push(new Walker(stage));
                    }
                }
                break;

            case 4:
                // A target of 0 or less becomes 22, and the travel happens on the next tick.
                if (target <= 0) {
                    target = 22;
                    break;
                }
                if (GameState.currentMap != target) {
                    travel(target, -2, -1, -1);
                } else {
                    World.spawnAt(5, 1, 0);
                    if (Actions.hasPending()) {
                        GameLoop.pop();
                    }
                }
                break;

            case 5:
                // After the pause, a caption that differs from a non-null currentName sends the
                // task to the three-minute wait. Otherwise it goes back for the next pair.
                CommandHandler.pause(10000L);
                if ((GameLoop.currentName != null) && !Actor.getInstance().caption.equals(GameLoop.currentName)) {
                    state = 1;
                    startTime = System.currentTimeMillis();
                } else {
                    state = 2;
                }
        }
    }

    public TaskRunner(int target) {
        // This constructor leaves xs and ys null. State 1 ends only in pop, so they are never
        // read.
        state = 1;
        value = -1;
        this.target = target;
        startTime = System.currentTimeMillis();
    }

    public TaskRunner(SyncList xs, SyncList ys, int index) {
        state = 0;
        value = -1;
        target = index;
        this.xs = xs;
        this.ys = ys;
    }

    public final String toString() {
        return Strings.decodeHexXor("");
    }

    public static void clears() {}
}

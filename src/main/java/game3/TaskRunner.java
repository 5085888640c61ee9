package game3;

import game3.Task;
import game3.SyncList;

public final class TaskRunner extends Task {
    public int state;
    private int target;
    public int value;
    private long startTime;
    private SyncList xs;
    private SyncList ys;

    static {
        Static.regClass(33);
        cinitclone();
    }

    public static void cinitclone() {
    }

    @Override
    protected final void update() {
        if (Actor.getInstance().activeFlag <= 0) {
            Task.setActive(true);
            return;
        }

        switch (state) {
            case 0:
                if ((MapState.stateX == 38) && (MapState.stateY == 21)) {
                    Actions.startTimers();
                    state = 2;
                } else {
                    moveToward(38, 21, -1, -1);
                }
                break;

            case 1:
                // Give up after three minutes
                if ((System.currentTimeMillis() - startTime) > 180000L) {
                    Game.pop();
                } else if ((MapState.stateX != 38) || (MapState.stateY != 21)) {
                    moveToward(38, 21, -1, -1);
                }
                break;

            case 2:
                if (xs.size() > 0) {
                    int idx = xs.size() - 1;
                    lastHeader = (Integer) xs.elementAt(idx);
                    value = (Integer) ys.elementAt(idx);
                    xs.removeElementAt(idx);
                    ys.removeElementAt(idx);
                    state = 3;
                    Notifier.getInstance().post(Strings.decodeHexXor("") + lastHeader + " " + value);
                } else {
                    state = 4;
                    Notifier.getInstance().post(Strings.decodeHexXor(""));
                }
                break;

            case 3:
                if (value <= 0) {
                    break;
                }
                if (MapState.stateX != value) {
                    moveToward(value, -2, -1, -1);
                } else {
                    World.spawnAt(5, 1, 0);
                    if (Actions.hasPending()) {
                        state = 5;
                        Game.push(new Walker(lastHeader));
                    }
                }
                break;

            case 4:
                if (target <= 0) {
                    target = 22;
                    break;
                }
                if (MapState.stateX != target) {
                    moveToward(target, -2, -1, -1);
                } else {
                    World.spawnAt(5, 1, 0);
                    if (Actions.hasPending()) {
                        Game.pop();
                    }
                }
                break;

            case 5:
                CommandHandler.pause(10000L);
                if ((Game.currentName != null) && !Actor.getInstance().label.equals(Game.currentName)) {
                    state = 1;
                    startTime = System.currentTimeMillis();
                } else {
                    state = 2;
                }
        }
    }

    public TaskRunner(int target) {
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

package game3;

/** A task that keeps the player at the home map and zone, reviving it when it dies. */
public final class IdleTask extends Task
{
    private static int[] constants;

    public final void onReset() {
        super.onReset();
        this.stage = GameState.currentMap;
        this.step = GameState.currentZone;
    }

    public final void tick() {
        if (isNonZero(Task.isPlayerDead() ? 1 : 0) && isNonZero(Actor.debug ? 1 : 0)) {
            Task.revive(IdleTask.constants[0] != 0);
            return;
        }
        this.travel(OptionsScreen.lives, OptionsScreen.difficulty, IdleTask.constants[1], IdleTask.constants[1]);
    }

    public final String toString() {
        return Strings.decodeHexXor("");
    }

    public static void clears() {
    }

    static {
        Static.regClass(83);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        (IdleTask.constants = new int[2])[0] = 1;
        IdleTask.constants[1] = -1;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }
}

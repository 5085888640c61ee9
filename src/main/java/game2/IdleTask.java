/*
 * Task that keeps walking the player toward the location given by SettingsScreen.cols and depth
 * until the task is ready and the actor is enabled; from then on it only sets the shared ready
 * flag again. resetState records the game state and substate current at reset time.
 */
package game2;

public final class IdleTask extends Task
{
    private static int[] constants;
    
    @Override
    public final void resetState() {
        super.resetState();
        this.savedState = GameState.state;
        this.savedSubstate = GameState.substate;
    }
    
    public final void update() {
        if (isNonZero(this.isReady() ? 1 : 0) && isNonZero(Actor.enabled ? 1 : 0)) {
            Task.setReady(IdleTask.constants[0] != 0);
            return;
        }
        // Both trailing arguments are constants[1], which is -1.
        this.moveTo(SettingsScreen.cols, SettingsScreen.depth, IdleTask.constants[1], IdleTask.constants[1]);
    }
    
    @Override
    public final String toString() {
        return StringDecoder.decode("");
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

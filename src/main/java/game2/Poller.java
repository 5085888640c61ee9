/*
 * Steps through ticks from constants[0] up to, but not including, constants[1]. For each tick
 * other than the current one, it finds a unit and moves the actor to it when either axis differs
 * by more than constants[3]. It then dispatches the tick, saves settings and pauses 100 ms. After
 * each tick, a visible animating entity with a nonzero mode stops the whole run.
 */
package game2;

public final class Poller implements Runnable {

    static {
        Static.regClass(147);
    }

    Poller() {
    }

    public final void run() {
        for (int tick = constants[0]; tick < constants[1]; tick++) {
            if (Settings.tickCount != tick) {
                var unit = Game.findUnit(constants[2]);
                // Without the unit nothing is dispatched for this tick, but the entity check below
                // still runs.
                if (unit != null) {
                    if (Math.abs(unit.posX - Actor.getInstance().posX) > constants[3] || Math.abs(unit.posY - Actor.getInstance().posY) > constants[3])
                        Actor.setPosition(unit.posX, unit.posY);

                    Messenger.getInstance().dispatch(tick, constants[4]);
                    Settings.save();
                    try {
                        Thread.sleep(100L);
                    } catch (InterruptedException e) {
                        // interruption only cuts the pause short
                    }
                }
            }
            // Entities before index constants[5] are never checked.
            for (int i = constants[5]; i < Game.entities.size(); i++) {
                var w = (Animation) Game.entities.elementAt(i);
                if (w.animating && w.alpha > 0 && w.mode != 0) {
                    return;
                }
            }
        }
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }

    private static int[] constants;

    private static void initConstants() {
        constants = new int[6];
        constants[0] = 0x19 ^ 0x16;
        constants[1] = 3 ^ (0xa ^ 0x17);
        constants[2] = 0x66 ^ 0x6b;
        constants[3] = 1 ^ (0x9e ^ 0x89);
        constants[4] = -1;
        constants[5] = (0xfd ^ 0x86 ^ (0x31 ^ 0x69)) & (1 ^ 0x1b ^ (0x77 ^ 0x4e) ^ -1);
    }

    static {
        initConstants();
    }

}

/*
 * Runs a repeating game task tied to one level and one tick. reset or assign stores the level in
 * count, the tick to wait for in tick, and the slot passed to assignTo. update is called each step
 * to drive the task. While the scene is active, update only decides whether to hand control back.
 * Otherwise it restarts on a level or tick change, stops once the entry is used up, and then
 * assigns the slot and prunes items. The cooling fields are static, so every instance shares them.
 */
package game2;

public final class AutoTask extends Scene {
    /**
     * Slot index handed to assignTo on each update. It comes from the entry's weight in reset, or
     * from assign's second argument.
     */
    public int slot;
    /**
     * Stays null after assign, which turns off the used-up check in update.
     */
    private Segment target;
    /**
     * When set, update skips assignTo unless the actor's label matches the engine's current name.
     */
    public static boolean cooling;
    /**
     * update compares this with the clock and resets cooling from constants once more than two
     * minutes have passed.
     */
    public static long lastCooldownMillis;

    public final void reset() {
        super.reset();
        // Looked up again on every reset, so a null result falls through to the defaults at the
        // end.
        target = Actor.findEntry(constants[0]);

        if (target != null) {
            slot = target.weight;
            count = target.count;

            // The live tick is kept only when the game is on the entry's level and the tick count
            // is a whole multiple of constants[1]. Otherwise tick falls back to constants[1] and
            // cooling is reset.
            if (Settings.levelId != target.count || Settings.tickCount % constants[1] != 0) {
                tick = constants[1];
                cooling = constants[2] != 0;
                return;
            }
            tick = Settings.tickCount;
            return;
        }
        tick = constants[1];
        cooling = constants[2] != 0;
    }

    public final void assign(int index, int type) {
        // Base state is reset and the entry dropped, so the slot and level come only from the
        // arguments.
        super.reset();
        tick = constants[1];

        target = null;
        slot = type;
        count = index;

        // Same rule as reset: the live tick is adopted only on the matching level at a multiple of
        // constants[1].
        if (Settings.levelId == index && Settings.tickCount % constants[1] == 0)
            tick = Settings.tickCount;
    }

    public final void reload() {
        target = Actor.findEntry(constants[0]);
        super.reload();
    }

    static {
        // Runs before initConstants at the end of the class, because static initializers execute
        // in source order.
        Static.regClass(174);
    }

    public AutoTask() {
    }

    public final String toString() {
        return HashUtil.hash("");
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }

    public final void update() {
        // A negative count ends the task at once. Under a RoutineTask it also ends once 3600000
        // ms, one hour, have passed since startedAt.
        if (count < 0 || activeTask instanceof RoutineTask && System.currentTimeMillis() - startedAt >= 3600000L) {
            Engine.pop();
        } else if (Scene.isActive()) {
            // a unit whose owner is still animating keeps the scene from being re-activated
            var busy = false;
            // The alpha cutoff uses integer division of capacity, so it rounds down.
            if (Actor.flagR2 && Settings.levelId == count && Settings.tickCount == tick && Actor.getInstance().currentAnim != null && Actor.getInstance().currentAnim.alpha < Actor.getInstance().currentAnim.capacity / constants[3]) {
                for (var index = 0; index < Game.units.size(); index++) {
                    var cell = (Cell) Game.units.elementAt(index);
                    if (cell.owner != null && cell.owner.animIndex > 0) {
                        busy = true;
                        break;
                    }
                }
            }
            if (!busy)
                Scene.setActive(constants[0] != 0);
        } else {
            // The game has left the stored level or tick, so the task restarts with its saved
            // count, tick and phases.
            if (Settings.levelId != count || Settings.tickCount != tick) {
                start(count, tick, phaseA, phaseB);
                return;
            }
            // Applies only when reset found an entry, so a task set up through assign never ends
            // here.
            if (target != null && target.used >= target.limit) {
                Game.showMessage(HashUtil.hash(""));
                Engine.pop();
                return;
            }
            var waiting = false;
            if (Actor.getInstance().label.equals(Engine.currentName)) {
                // When the animation is below this fraction and no charges remain, a message is
                // sent. The thread then blocks in Checker.delay and a second message follows.
                if (Actor.getInstance().currentAnim != null && Actor.getInstance().currentAnim.alpha < Actor.getInstance().currentAnim.capacity / constants[4]) {
                    if (!Checker.hasCharges()) {
                        Messenger.getInstance().send(HashUtil.hash(""));
                        Checker.delay(200000L);
                        Messenger.getInstance().send(HashUtil.hash(""));
                    }
                }
            } else {
                // After more than 120000 ms, two minutes, since lastCooldownMillis, the flag is
                // reset from constants[2]. Until then waiting mirrors it and assignTo is skipped.
                if (cooling && System.currentTimeMillis() - lastCooldownMillis > 120000L)
                    cooling = constants[2] != 0;
                waiting = cooling;
            }
            if (!waiting)
                assignTo(slot, constants[5]);
            // Both products are computed in int before the division by constants[6].
            if (Actor.getInstance().frameOffsetY < Actor.getInstance().drawX * Actor.maxCount / constants[6]) {
                Actor.getInstance().removeMatching(constants[7]);
            }
            if (Actor.getInstance().animIndex < Actor.getInstance().maxMoveX * Actor.mapWidth / constants[6]) {
                // Whole seconds since the epoch, used below to age each enemy entry.
                var now = (int) (System.currentTimeMillis() / 1000L);
                for (var entryIdx = 0; entryIdx < Actor.getInstance().enemies.size(); entryIdx++) {
                    var entry = (Effect) Actor.getInstance().enemies.elementAt(entryIdx);

                    // One matching entry with at least 2 left ends update without the removal
                    // below. For example, scale 10 with columns 7 seconds ago leaves 3, which
                    // blocks the removal. With columns 9 seconds ago it leaves 1, which does not.
                    if (entry.cell.kind == constants[8] && entry.scale - (now - entry.columns) >= constants[9])
                        return;
                }
                Actor.getInstance().removeMatching(constants[10]);
            }
        }
    }

    private static int[] constants;

    private static void initConstants() {
        // cinitclone also calls this, which replaces the whole array.
        constants = new int[11];
        constants[0] = 1;
        constants[1] = 0xb8 ^ 0xb6 ^ (0x7b ^ 0x70);
        constants[2] = 2 & ~(9 ^ 0x23);
        constants[3] = 0x12 ^ 0xf ^ (0x56 ^ 0x5f);
        constants[4] = 140 + 110 - 219 + 111 ^ 46 + 79 - 99 + 106;
        constants[5] = 99 + 86 - 160 + 132 ^ 83 + 130 - 179 + 115;
        constants[6] = 0xa1 ^ 0xc5;
        constants[7] = 0x37 ^ 0x5a ^ (0x75 ^ 9);
        constants[8] = 0x24 ^ 0x31;
        constants[9] = 2;
        constants[10] = 0x32 ^ 0x27 ^ (0x71 ^ 0x74);
    }

    static {
        initConstants();
    }

}

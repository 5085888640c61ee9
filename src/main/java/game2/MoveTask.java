/*
 * Drives one step for a slot. configure stores the slot, the level in count, the start tick and
 * whether that level is unlocked. update then runs each step and either completes, restarts when
 * the level or unlocked tick changes, finishes on a disallowed level with few loaded sprites, or
 * assigns the slot with combined actor flags.
 */
package game2;

public final class MoveTask extends Scene {
    public int slot;

    public static void cinitclone() {
        initConstants();
    }

    public final void update() {
        refresh();

        if (Scene.isActive() && Actor.enabled) {
            Scene.setActive(constants[0] != 0);
            return;
        }
        prepare();
        // Completion needs the scene unpaused and the actor active. refresh and prepare have
        // already run by this point.
        if (!Scene.paused && Actor.getInstance().active) {
            complete();
            return;
        }

        // The tick matters only when the level was unlocked at configure time, so a locked level
        // restarts only on a level change.
        if (count != Settings.levelId || unlocked && tick != Settings.tickCount) {
            start(count, tick, phaseA, phaseB);
            return;
        }
        if (Actor.flagV3 && Engine.containsTarget() && Actor.countLoadedSprites() < constants[1] && !Settings.isAllowedLevel(Settings.levelId)) {
            finish();
            return;
        }
        assignTo(slot, combineFlags(Actor.flagM, Actor.flagN2, Actor.flagO));

        resetTo(constants[2]);
    }

    public final String toString() {
        // The bounds check keeps an out-of-range slot from indexing sheets. Such slots get only
        // the hashed text.
        if (slot >= 0 && slot < Animation.sheets.length) {
            return new StringBuffer().append(HashUtil.hash("")).append(Animation.sheets[slot].allEntries).toString();
        }
        return HashUtil.hash("");
    }

    static {
        Static.regClass(11);
    }

    public MoveTask() {
    }

    public static void clears() {
    }

    public final void configure(int levelId, int stepId, int tickStart) {
        reset();

        count = stepId;
        tick = tickStart;
        // Computed once here, so a later unlock of the level does not change update's restart
        // rule.
        unlocked = Settings.isUnlocked(stepId);

        // The first argument becomes the slot, and the second becomes the level compared in
        // update.
        slot = levelId;
    }

    private static int[] constants;

    private static void initConstants() {
        constants = new int[3];
        constants[0] = 1;
        constants[1] = 0xc5 ^ 0xae ^ (0xf ^ 0x61);
        constants[2] = -1;
    }

    static {
        initConstants();
    }

}

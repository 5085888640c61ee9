/*
 * Acts on one catalog entry at a scene. setup stores the index, scene and step, and whether the
 * scene is linked. Each execute refreshes state, checks the step, and hands off to advance or
 * finish when player flags call for it. Otherwise execute walks to the scene, and to the step only
 * for linked scenes, then queues the action with flags built from three player settings and calls
 * setNext(-1).
 */
package app.ui;

public final class BuyTask extends BaseTask {
    public int index;

    static {
        Static.regClass(11);
    }

    @Override
    public final void execute() {
        this.updateState();

        // Busy?
        if (BaseTask.isBusy()) {
            if (Player.debugDraw2) {
                BaseTask.setBusy(true);
                return;
            }
        }

        this.checkStep();

        if (!(BaseTask.finished) && Player.getInstance().active) {
            this.advance();
            return;
        }

        // Unlinked scenes accept any tick; linked scenes also need the tick to equal stepId.
        if (this.sceneId != GameState2.activeScene || (this.linked && this.stepId != GameState2.tick)) {
            this.moveTo(this.sceneId, this.stepId, this.stepTarget, this.stepTargetTwo);
            return;
        } else {
            // Finish
            if (Player.showTips && GameState.hasMatch() && (Player.countEquippedItems() < 5) &&
                    !GameState2.isSpecialScene(GameState2.activeScene)) {
                BaseTask.finish();
                return;
            }

            this.queueAction(this.index, this.computeFlags(Player.musicEnabled, Player.burning, Player.invincible));

            this.setNext(-1);
        }
    }

    @Override
    public final void setup(int q, int w, int e) {
        super.onStart();
        this.sceneId = w;
        this.stepId = e;
        this.linked = GameState2.isLinkedScene(w);
        this.index = q;
    }

    @Override
    public final String toString() {
        // Bounds check keeps an unset or stale index from indexing past Catalog.sprites.
        if (this.index >= 0 && this.index < Catalog.sprites.length) {
            return StringCodec.decode("") + Catalog.sprites[this.index].engine;
        }
        return StringCodec.decode("");
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}

/*
 * Runs one repeated action at a target scene, and each execute call decides whether to pop the
 * task, wait on a busy player, walk to the scene or queue the action. onStart and onResume fetch
 * the descriptor keyed 1 from Player. When that descriptor is present, its count gives the action
 * index, its limit gives the scene, and its index reaching size ends the task. The static waiting
 * flag and lastRetryTime are shared by every instance and only matter when the player's label
 * differs from GameState.lastTarget.
 */
package app.ui;

public final class ActionTask extends BaseTask {
    public int index;
    private Descriptor currentTarget;
    /**
     * Shared by all instances; while set, execute skips queueing unless lastRetryTime is more than
     * two minutes old.
     */
    public static boolean waiting = false;
    public static long lastRetryTime = 0;

    static {
        Static.regClass(174);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // A null descriptor leaves sceneId as it was and falls through to step 5.
        currentTarget = Player.findByKey(1);
        if (this.currentTarget != null) {
            this.index = this.currentTarget.count;

            this.sceneId = currentTarget.limit;
            // The current tick is reused as the step only inside the target scene on a multiple of
            // 5, e.g. tick 10, while tick 7 gives step 5; this early return leaves waiting
            // untouched.
            if (GameState2.activeScene == this.currentTarget.limit && GameState2.tick % 5 == 0) {
                this.stepId = GameState2.tick;
                return;
            }
        }
        this.stepId = 5;
        waiting = false;
    }

    @Override
    public final void onResume () {
        // Refreshed before super.onResume so the exhaustion check in execute sees the current
        // descriptor.
        this.currentTarget = Player.findByKey(1);
        super.onResume();
    }

    /**
     * Clearing currentTarget means execute can no longer end this task by descriptor exhaustion.
     */
    public final void setTarget(int sceneId, int index) {
        super.onStart();
        this.currentTarget = null;
        this.index = index;
        this.sceneId = sceneId;
        if (GameState2.activeScene == this.sceneId && GameState2.tick % 5 == 0) {
            this.stepId = GameState2.tick;
        } else {
            this.stepId = 5;
        }
    }

    @Override
    public final void execute() {
        // A negative sceneId, or a ScheduledTask parent running at least 3,600,000 ms (one hour),
        // pops this task.
        if (this.sceneId < 0 || ((this.currentTask instanceof ScheduledTask)
                && System.currentTimeMillis() - this.lastTime >= 3600000)) {
            GameState.pop();
            return;
        }

        if (BaseTask.isBusy()) {
            boolean enemyPresent = false;
            // The unit scan runs only at the exact target scene and step, with the animation under
            // a twentieth done by integer division, e.g. length 100 allows frames 0 to 4.
            if (Player.extraFlagH && GameState2.activeScene == this.sceneId && GameState2.tick == this.stepId) {
                if (Player.getInstance().anim != null && Player.getInstance().anim.frames < Player.getInstance().anim.length / 20) {
                    for (int o = 0; o < World.units.size(); o++) {
                        Slot2 m = (Slot2) World.units.elementAt(o);
                        // Ya encore un mob
                        if (m.owner != null && m.owner.health > 0) {
                            enemyPresent = true;
                            break;
                        }
                    }
                }
            }
            // the player is dead (isBusy): ask for the revive (setBusy) unless a unit with health is still around
            if (!enemyPresent) {
                BaseTask.setBusy(true);
            }
            return;
        }

        // If not in the scene, MOVE!
        if (this.sceneId != GameState2.activeScene || this.stepId != GameState2.tick) {
            this.moveTo(this.sceneId, this.stepId, this.stepTarget, this.stepTargetTwo);
            return;
        } else if (this.currentTarget != null) {
            if (this.currentTarget.index >= this.currentTarget.size) {
                World.showMessage(StringCodec.decode(""));
                GameState.pop();
                return;
            }
        }

        boolean skipAction = false;
        if (Player.getInstance().label.equals(GameState.lastTarget)) {
            // Check anim
            if (Player.getInstance().anim != null && Player.getInstance().anim.frames < Player.getInstance().anim.length / 10) {
                if (!Inventory.isFull()) {
                    Client.getInstance().sendCommand(StringCodec.decode(""));
                    Inventory.add(200000L);
                    Client.getInstance().sendCommand(StringCodec.decode(""));
                }
            }
        } else {
            // 1000 * 60 * 2 is 120,000 ms, after which the waiting gate expires.
            if (waiting && (System.currentTimeMillis() - lastRetryTime) > 1000 * 60 * 2) {
                waiting = false;
            }
            skipAction = waiting;
        }

        if (!skipAction) {
            this.queueAction(this.index, 8);
        }

        // Integer percentage, e.g. bodyOffset 200 and levelCount 30 gives 60, so a countdown of 59
        // removes kind 17.
        if (Player.getInstance().countdown < Player.getInstance().bodyOffset * Player.levelCount / 100) {
            Player.getInstance().removeByKind(17);
        }
        if (Player.getInstance().health < Player.getInstance().size * Player.dropCount / 100) {
            // Seconds since the epoch, matching the units the entry timing is compared in below.
            int now = (int) (System.currentTimeMillis() / 1000);
            for (int q = 0; q < Player.getInstance().normalVector.size(); q++) {
                SpawnEntry r = (SpawnEntry) Player.getInstance().normalVector.elementAt(q);
                if (r.template.posX == 21) {
                    // Remaining time is scaledY minus elapsed seconds, e.g. scaledY 10, posX 100,
                    // now 105 leaves 5, so kind 16 is kept.
                    if (r.scaledY - (now - r.posX) >= 2) {
                        return;
                    }
                }
            }
            Player.getInstance().removeByKind(16);
        }
    }

    @Override
    public final String toString() {
        return StringCodec.decode("");
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}

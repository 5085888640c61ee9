/*
 * Drives the player's actor to a stored spot and keeps it there, fighting in one mode and idling
 * in another, until a numeric check fails and control passes on. Each tick first checks the
 * actor's delta against an entry of World.scaleTable. In the low-phase mode it gathers nearby
 * living entities at the spot in the first zone and dispatches them through Notifier. In the other
 * mode it waits at the spot in the second zone, running auto-save and a status log. The GameLoop
 * spot fields are shared with onReset, which fills them with defaults first.
 */
package game3;

import game3.Task;
import game3.SyncList;

public final class AutoPilot extends Task {
    /**
     * Static, so the 300 ms spacing between dispatches is shared by every instance; cinitclone
     * zeroes it.
     */
    private static long lastActionTime;
    /**
     * Successor that tick installs as GameLoop.activeTask at handover; it is nulled right after,
     * so it is used once.
     */
    public static Task pendingTask;
    private boolean altMode;
    /**
     * Last time the idle status was logged, used to hold logging to once every 30 seconds.
     */
    private long lastWarnTime;

    static {
        Static.regClass(71);
        cinitclone();
    }

    public static void cinitclone() {
        lastActionTime = 0L;
    }

    @Override
    protected final void tick() {
        long deltaRaw;
        if (Actor.getInstance().deltaRaw > 0) {
            deltaRaw = Actor.getInstance().deltaRaw;
        } else {
            deltaRaw = Actor.getInstance().pendingDelta;
        }
        // The delta as a percentage of the scale entry for the actor's spanX, e.g. deltaRaw 30
        // over an entry of 200 gives 15 and passes, while 32 gives 16.
        long deltaPercent = deltaRaw * 100L / World.scaleTable[Actor.getInstance().spanX];

        // Keep running while the share stays within 15 percent; otherwise stop and hand over
        if ((Actor.getInstance().deltaRaw > 0 && Math.abs(deltaPercent) <= 15) || 
            (Actor.getInstance().deltaRaw <= 0 && Math.abs(deltaPercent) >= 0)) {
            if (Actor.getInstance().phase <= 10 && !altMode) {
                if (isPlayerDead()) {
                    revive(true);
                    delay(1500L);
                    return;
                }
                if ((GameState.currentMap == GameLoop.spotMap) && (GameState.currentZone == GameLoop.spotFirstZone)) {
                    if ((Actor.getInstance().posX == GameLoop.spotX) && (Actor.getInstance().posY == GameLoop.spotY)) {
                        // Entities are dispatched at most every 300 ms; between dispatches the
                        // task still waits 100 ms per tick at the spot.
                        if ((System.currentTimeMillis() - lastActionTime) >= 300L) {
                            SyncList chain = new SyncList();
                            for (int i = 0; i < World.entities.size(); i++) {
                                Actor entity = (Actor) World.entities.elementAt(i);
                                // The size is tested before adding, so the chain can hold one more
                                // than Config.maxSize, e.g. 6 entities when maxSize is 5.
                                if (entity.animStep > 0 && 
                                    Math.abs(Actor.getInstance().posX - entity.posX) <= 50 &&
                                    Math.abs(Actor.getInstance().posY - entity.posY) <= 50 &&
                                    chain.size() <= Config.maxSize) {
                                    chain.addElement(entity);
                                }
                            }
                            if (chain.size() > 0) {
                                Notifier.getInstance().dispatch(new SyncList(), chain, 2);
                                lastActionTime = System.currentTimeMillis();
                            }
                        }
                        delay(100L);
                        return;
                    }
                    Notifier.getInstance().signal(3);
                    // A coordinate of -1 marks an unset spot.
                    if (GameLoop.spotX != -1 && GameLoop.spotY != -1) {
                        Actor.moveTo(GameLoop.spotX, GameLoop.spotY);
                    } else {
                        // No stored spot yet: remember the current position
                        GameLoop.spotX = Actor.getInstance().posX;
                        GameLoop.spotY = Actor.getInstance().posY;
                    }
                    delay(500L);
                    return;
                }
                // Off the target map or zone, travel there first; -1, -1 leaves the position
                // within the zone to travel.
                travel(GameLoop.spotMap, GameLoop.spotFirstZone, -1, -1);
                return;
            }

            // Phase 7 to 10 keeps altMode true on the next tick, while phase 6 or below clears it
            // and returns to the fighting branch.
            altMode = Actor.getInstance().phase > 6;
            if (isPlayerDead()) {
                revive(true);
                return;
            }

            if ((GameState.currentMap == GameLoop.spotMap) && (GameState.currentZone == GameLoop.spotSecondZone)) {
                if ((Actor.getInstance().posX == GameLoop.spotX) && (Actor.getInstance().posY == GameLoop.spotY)) {
                    // At the spot in this mode the task only saves and logs, with no delay, so it
                    // ticks again at once.
                    GameLoop.instance.tickAutoSave();
                    if ((System.currentTimeMillis() - lastWarnTime) >= 30000L) {
                        GameLoop.logStatus(Strings.decodeHexXor(""));
                        lastWarnTime = System.currentTimeMillis();
                    }
                    return;
                }

                Notifier.getInstance().signal(3);
                if (GameLoop.spotX != -1 && GameLoop.spotY != -1) {
                    Actor.moveTo(GameLoop.spotX, GameLoop.spotY);
                } else {
                    // Same fallback as in the fighting branch: an unset spot takes the current
                    // position.
                    GameLoop.spotX = Actor.getInstance().posX;
                    GameLoop.spotY = Actor.getInstance().posY;
                }
                delay(500L);
                return;
            }

            travel(GameLoop.spotMap, GameLoop.spotSecondZone, -1, -1);
            return;
        }

        // Reached when the percentage check fails; a queued pendingTask replaces the active task
        // after Actions are cleared, otherwise this task is popped.
        Notifier.getInstance().signal(0);
        World.broadcast(Strings.decodeHexXor(""));
        if (pendingTask != null) {
            Actions.clearAll();
            GameLoop.activeTask = pendingTask;
            pendingTask = null;
        } else {
            GameLoop.pop();
        }
    }

    public AutoPilot() {
        altMode = false;
        lastWarnTime = 0;
    }

    @Override
    public final void onReset() {
        super.onReset();
        // Fall back to default coordinates when any of them is unset
        if ((GameLoop.spotMap == -1) || (GameLoop.spotX == -1) || (GameLoop.spotY == -1)) {
            GameLoop.spotMap = (short) 70;
            GameLoop.spotX = 1500;
            GameLoop.spotY = 528;
        }
        // Inherited fields are pointed at the spot map and second zone, with mapInfo looked up
        // from the same map.
        stage = GameLoop.spotMap;
        step = GameLoop.spotSecondZone;
        mapInfo = GameState.lookup(GameLoop.spotMap);
    }

    public final String toString() {
        return Strings.decodeHexXor("");
    }

    public static void clears() {}
}

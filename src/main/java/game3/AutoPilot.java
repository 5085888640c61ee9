package game3;

import game3.Task;
import game3.SyncList;

public final class AutoPilot extends Task {
    private static long lastActionTime;
    public static Task pendingTask;
    private boolean altMode;
    private long lastWarnTime;

    static {
        Static.regClass(71);
        cinitclone();
    }

    public static void cinitclone() {
        lastActionTime = 0L;
    }

    @Override
    protected final void update() {
        long deltaRaw;
        if (Actor.getInstance().deltaRaw > 0) {
            deltaRaw = Actor.getInstance().deltaRaw;
        } else {
            deltaRaw = Actor.getInstance().pendingDelta;
        }
        long deltaPercent = deltaRaw * 100L / World.scaleTable[Actor.getInstance().currentMode];

        // Keep running while the share stays within 15 percent; otherwise stop and hand over
        if ((Actor.getInstance().deltaRaw > 0 && Math.abs(deltaPercent) <= 15) || 
            (Actor.getInstance().deltaRaw <= 0 && Math.abs(deltaPercent) >= 0)) {
            if (Actor.getInstance().priority <= 10 && !altMode) {
                if (isReady()) {
                    setActive(true);
                    scheduleAfter(1500L);
                    return;
                }
                if ((MapState.stateX == Game.headerShort) && (MapState.stateY == Game.byteValue21)) {
                    if ((Actor.getInstance().posX == Game.activeIndex) && (Actor.getInstance().posY == Game.counterM2)) {
                        if ((System.currentTimeMillis() - lastActionTime) >= 300L) {
                            SyncList chain = new SyncList();
                            for (int i = 0; i < World.entities.size(); i++) {
                                Actor entity = (Actor) World.entities.elementAt(i);
                                if (entity.activeFlag > 0 && 
                                    Math.abs(Actor.getInstance().posX - entity.posX) <= 50 &&
                                    Math.abs(Actor.getInstance().posY - entity.posY) <= 50 &&
                                    chain.size() <= Config.maxItems) {
                                    chain.addElement(entity);
                                    if (entity.activeFlag > 0 && 
                                        Math.abs(Actor.getInstance().posX - entity.posX) <= 50 &&
                                        Math.abs(Actor.getInstance().posY - entity.posY) <= 50) {
                                        Notifier.getInstance().dispatch(new SyncList(), chain, 2);
                                        lastActionTime = System.currentTimeMillis();
                                    }
                                }
                            }
                        }
                        scheduleAfter(100L);
                        return;
                    }
                    Notifier.getInstance().signal(3);
                    if (Game.activeIndex != -1 && Game.counterM2 != -1) {
                        Actor.moveTo(Game.activeIndex, Game.counterM2);
                    } else {
                        // No stored spot yet: remember the current position
                        Game.activeIndex = Actor.getInstance().posX;
                        Game.counterM2 = Actor.getInstance().posY;
                    }
                    scheduleAfter(500L);
                    return;
                }
                moveToward(Game.headerShort, Game.byteValue21, -1, -1);
                return;
            }

            altMode = Actor.getInstance().priority > 6;
            if (isReady()) {
                setActive(true);
                return;
            }

            if ((MapState.stateX == Game.headerShort) && (MapState.stateY == Game.byteValue4)) {
                if ((Actor.getInstance().posX == Game.activeIndex) && (Actor.getInstance().posY == Game.counterM2)) {
                    Game.instance.tickAutoSave();
                    if ((System.currentTimeMillis() - lastWarnTime) >= 30000L) {
                        Game.logStatus(Strings.decodeHexXor(""));
                        lastWarnTime = System.currentTimeMillis();
                    }
                    return;
                }

                Notifier.getInstance().signal(3);
                if (Game.activeIndex != -1 && Game.counterM2 != -1) {
                    Actor.moveTo(Game.activeIndex, Game.counterM2);
                } else {
                    Game.activeIndex = Actor.getInstance().posX;
                    Game.counterM2 = Actor.getInstance().posY;
                }
                scheduleAfter(500L);
                return;
            }

            moveToward(Game.headerShort, Game.byteValue4, -1, -1);
            return;
        }

        Notifier.getInstance().signal(0);
        World.broadcast(Strings.decodeHexXor(""));
        if (pendingTask != null) {
            Actions.clearAll();
            Game.activeTask = pendingTask;
            pendingTask = null;
        } else {
            Game.pop();
        }
    }

    public AutoPilot() {
        altMode = false;
        lastWarnTime = 0;
    }

    @Override
    public final void syncState() {
        super.prepare();
        // Fall back to default coordinates when any of them is unset
        if ((Game.headerShort == -1) || (Game.activeIndex == -1) || (Game.counterM2 == -1)) {
            Game.headerShort = (short) 70;
            Game.activeIndex = 1500;
            Game.counterM2 = 528;
        }
        lastHeader = Game.headerShort;
        lastByte = Game.byteValue4;
        currentByte = MapState.lookup(Game.headerShort);
    }

    public final String toString() {
        return Strings.decodeHexXor("");
    }

    public static void clears() {}
}

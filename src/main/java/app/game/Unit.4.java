/*
 * Models one unit on the board: its position and start point, health, phase, attack stage, motion
 * and frames, plus static per-type data (sheets, frameTable) that every unit shares. setTarget or
 * setWaypoint resets attackStage and motion and picks a starting frameStep. updateAttack then
 * steps the attack animation, fires a Shot or Blast on one frame, moves posX toward the aim
 * target, and walks back to the start point once posX leaves startX plus or minus the type's
 * range. think picks an idle frame from the sheet kind and counts down the cooldown that onHit
 * sets. The constructor reads sheets[typeId] and may append to markers, so both statics must be
 * filled before any unit is built.
 */
package app.game;

import javax.microedition.lcdui.Image;

public final class Unit extends SpriteGroup {
    public int level;
    /**
     * Per-type data indexed by typeId; the constructor, think and updateAttack all read
     * sheets[typeId], including animations, range, movable and turnsToTarget.
     */
    public static TileData[] sheets;
    public short id;
    private int mode;
    private long resetTime;
    public boolean engaged;
    public short depth;
    public boolean deployed;
    public int elementDisadvantage;
    private int animationRow;
    public boolean isFlying2;
    private Player aimTarget;
    public boolean isFlying;
    private Unit linkedUnit;
    /**
     * Starts at constants73[0]. updateAttack sets it to constants73[1] or constants73[0] depending
     * on which side of the target the unit is, and think sets it to the negated enemy direction.
     */
    public int facing = Unit.constants73[0];
    private int attackStage;
    private boolean visible;
    public int startX;
    public Player enemy;
    private int motion;
    /**
     * Shared by all units and overwritten with a new random value by every constructor call.
     */
    private static long spawnDelay;
    public int posY;
    private byte actionEffect;
    private int tick;
    public boolean isFriendly;
    public int health;
    private Player secondaryTarget;
    private int frame;
    private short actionPower;
    private byte actionAnimation;
    public int typeId;
    /**
     * Indexed by typeId minus constants73[4], unlike sheets, which uses typeId directly.
     */
    private static byte[][] frameTable;
    private byte drawMode;
    public boolean canCrit;
    private ObjectList hitBox;
    private int moveStep;
    /**
     * The constructor appends a SlotState here for type constants73[8] units, so it must already
     * be non-null.
     */
    public static ObjectList markers;
    private int cooldown;
    public int phase;
    public boolean active;
    private static SlotState marker;
    private static int[] constants73;
    public boolean hasTarget;
    private int frameStep;
    public int posX;
    public short variant;
    public int startY;
    private Waypoint waypoint;

    // Searches the board from the newest unit for an inactive unit with the given id.
    public static Unit find(int id) {
        // The walk runs from the highest index downward and returns the first inactive unit with a
        // matching id. It returns null once the index goes negative without a match.
        int index = Board.units.size() - constants73[0];
        while (isNonNegative(index)) {
            Unit unit;
            if (isNotNull(unit = (Unit) Board.units.elementAt(index)) && isEqual(unit.id, id)
                    && isZero(unit.active ? 1 : 0)) {
                return unit;
            }
            index--;
        }
        return null;
    }

    /**
     * With an enemy set, only health, resetTime and engaged change. Without one, phase,
     * attackStage, motion and moveStep are also put back to their idle values.
     */
    public final void reset() {
        health = constants73[1];
        resetTime = System.currentTimeMillis();
        if (isNotNull(enemy)) {
            engaged = constants73[0] != 0;
            return;
        }
        engaged = constants73[0] != 0;
        health = constants73[1];
        phase = constants73[0];
        attackStage = constants73[112];
        // Motion comes from the negated facing, shifted left by constants73[2] bits.
        motion = -facing << constants73[2];
        moveStep = constants73[1];
    }

    /**
     * Does nothing at all while Battle.paused is true.
     */
    private void think() {
        if (isZero(Battle.paused ? 1 : 0)) {
            int i;
            // First picks a base frame from active and the sheet kind. The kind chain below then
            // replaces it for the listed kinds, and any other kind keeps the base frame.
            if (isNonZero(active ? 1 : 0)) {
                if (isEqual(sheet().kind, constants73[92])) {
                    i = constants73[17];
                } else if (isEqual(sheet().kind, constants73[89])) {
                    i = constants73[17];
                } else if (isEqual(sheet().kind, constants73[71])) {
                    i = constants73[45];
                } else if (isEqual(sheet().kind, constants73[79])) {
                    i = constants73[54];
                } else {
                    i = constants73[43];
                }
            } else {
                i = constants73[2];
            }
            frame = i;
            if (notEqual(sheet().kind, constants73[19]) && notEqual(sheet().kind, constants73[20])) {
                if (isEqual(sheet().kind, constants73[75])) {
                    frame = constants73[111];
                } else if (notEqual(sheet().kind, constants73[107]) && notEqual(sheet().kind, constants73[33])
                        && notEqual(sheet().kind, constants73[108]) && notEqual(sheet().kind, constants73[109])
                        && notEqual(sheet().kind, constants73[110])) {
                    if (notEqual(sheet().kind, constants73[4]) && notEqual(sheet().kind, constants73[21])
                            && notEqual(sheet().kind, constants73[7]) && notEqual(sheet().kind, constants73[5])
                            && notEqual(sheet().kind, constants73[22])) {
                        if (notEqual(sheet().kind, constants73[31]) && notEqual(sheet().kind, constants73[32])) {
                            if (notEqual(sheet().kind, constants73[25]) && notEqual(sheet().kind, constants73[24])
                                    && notEqual(sheet().kind, constants73[27]) && notEqual(sheet().kind, constants73[8])) {
                                if (isEqual(sheet().kind, constants73[42])) {
                                    frame = constants73[43];
                                } else if (isEqual(sheet().kind, constants73[26])) {
                                    frame = constants73[18];
                                } else if (isEqual(sheet().kind, constants73[6])) {
                                    frame = constants73[9];
                                }
                            } else {
                                frame = constants73[45];
                            }
                        } else {
                            frame = constants73[44];
                        }
                    } else {
                        frame = constants73[46];
                    }
                } else {
                    frame = constants73[13];
                }
            } else {
                frame = constants73[13];
            }
            // Cooldown drops on each unpaused call. While it stays positive nothing else changes
            // and enemy is kept, whether or not the early return is taken.
            cooldown -= constants73[0];
            if (isPositive(cooldown)) {
                if (isNonZero(sheets[typeId].movable) && greaterThan(posX, startX - sheets[typeId].range)) {
                    return;
                }
            } else {
                // Evaluated as (enemy present and engaged) or zero health, so a unit with zero
                // health takes this branch even with no enemy.
                if (isNotNull(enemy) && !isZero(engaged ? 1 : 0) || !isNonZero(health)) {
                    phase = constants73[0];
                    if (isNotNull(enemy)) {
                        motion = enemy.direction << constants73[13];
                    }
                    attackStage = constants73[112];
                    moveStep = constants73[1];
                } else {
                    // Otherwise the unit turns to face opposite the enemy's direction. If the
                    // enemy is within constants73[47] on the x axis, phase becomes constants73[2]
                    // instead of constants73[18].
                    phase = constants73[18];
                    if (isNotNull(enemy)) {
                        facing = -enemy.direction;
                        if (lessThan(TrigTable.abs(posX - enemy.x), constants73[47])) {
                            phase = constants73[2];
                        }
                    }
                    int cleared = constants73[1];
                    moveStep = cleared;
                    motion = cleared;
                    attackStage = cleared;
                    cooldown = constants73[1];
                }
                // Clearing enemy in both branches keeps a later timeout from acting on a stale
                // enemy.
                enemy = null;
            }
        }
    }

    /**
     * updateAttack reads these values. actionAnimation picks the animation row; actionEffect zero
     * fires a Shot, and actionEffect constants73[0] with non-negative power fires a Blast.
     */
    public final void setAction(short actionPower, byte actionAnimation, byte actionEffect) {
        this.actionPower = actionPower;
        this.actionAnimation = actionAnimation;
        this.actionEffect = actionEffect;
    }

    // Integer square root of the squared distance, found by iteration.
    public static int distance(int x1, int y1, int x2, int y2) {
        int dx = x1 - x2;
        int dy = y1 - y2;
        int squared;
        // A coordinate difference whose square sum passes Integer.MAX_VALUE wraps, usually to a
        // negative, and then lands here too, returning constants73[1] like a zero distance.
        if (isNotPositive(squared = dx * dx + dy * dy)) {
            return constants73[1];
        }
        // Newton's iteration from a first guess near half the square. It stops once two successive
        // estimates differ by no more than constants73[0], so the result can be off by that much.
        int root = (squared + constants73[0]) / constants73[2];
        int previous;
        do {
            previous = root;
            root = (root + squared / root) / constants73[2];
        } while (!lessOrEqual(Math.abs(previous - root), constants73[0]));
        return root;
    }

    private static boolean greaterThan(int i, int i1) {
        return i > i1;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    // Looks up a frame of this unit type's frame table, wrapping the index.
    private int frameAt(int index) {
        try {
            // A negative index leaves a negative remainder, and any exception (negative index,
            // missing table, typeId below constants73[4]) falls back to constants73[1] instead of
            // propagating.
            int wrapped = index % frameTable[typeId - constants73[4]].length;
            return frameTable[typeId - constants73[4]][wrapped];
        } catch (Exception e) {
            return constants73[1];
        }
    }

    /**
     * attackStage zero means attacking and needs a non-null aimTarget. Stage constants73[0] means
     * walking back to the start point.
     */
    private void updateAttack() {
        if (isZero(attackStage)) {
            // The target point is read once, so the fired projectile and the advance step both use
            // the same coordinates for this call.
            int targetX = aimTarget.x;
            int targetY = aimTarget.y;
            animationRow = actionAnimation;
            // For a type with positive turnsToTarget, facing becomes constants73[1] when the unit
            // is at or right of the target, otherwise constants73[0].
            if (isPositive(sheets[typeId].turnsToTarget)) {
                int i;
                if (greaterOrEqual(posX, targetX)) {
                    i = constants73[1];
                } else {
                    i = constants73[0];
                }
                facing = i;
            }
            // An active unit advances one animation step per call. When frameStep reaches the row
            // length, the attack ends: phase becomes constants73[2], linked and secondary targets
            // are cleared, and stage and motion return to constants73[1].
            if (isNonZero(active ? 1 : 0)) {
                frameStep += constants73[0];
                if (greaterOrEqual(frameStep, sheets[typeId].animations[animationRow].length)) {
                    frameStep = constants73[1];
                    phase = constants73[2];
                    linkedUnit = null;
                    secondaryTarget = null;
                    attackStage = constants73[1];
                    motion = constants73[1];
                }
                // The effect fires only when frameStep lands on the row's last index, so at most
                // once per pass through the animation.
                if (isEqual(frameStep, sheets[typeId].animations[animationRow].length - constants73[0])) {
                    if (isZero(this.actionEffect)) {
                        short power = this.actionPower;
                        int i = constants73[0];
                        int i1;
                        // The direction byte passed to the projectile is constants73[3] for facing
                        // zero, else constants73[0].
                        if (isZero(facing)) {
                            i1 = constants73[3];
                        } else {
                            i1 = constants73[0];
                        }
                        Shot.fire(power, targetX, targetY, i, (byte) i1);
                    } else if (isEqual(this.actionEffect, constants73[0]) && isNonNegative(this.actionPower)) {
                        short power = this.actionPower;
                        int i = constants73[0];
                        int i1 = constants73[3];
                        int i2;
                        if (isZero(facing)) {
                            i2 = constants73[3];
                        } else {
                            i2 = constants73[0];
                        }
                        Blast.fire(power, targetX, targetY, (byte) i, (short) i1, i2);
                    }
                }
                // Frames are read from the actionAnimation row, the same row stored in
                // animationRow above.
                frame = sheets[typeId].animations[actionAnimation][frameStep];
            } else {
                // An inactive unit has no animation to step, so it fires a Shot on every call in
                // which attackStage is zero.
                short power = this.actionPower;
                int i = constants73[0];
                int i1;
                if (isZero(facing)) {
                    i1 = constants73[3];
                } else {
                    i1 = constants73[0];
                }
                Shot.fire(power, targetX, targetY, i, (byte) i1);
            }
            if (isNonZero(sheets[typeId].movable) && isZero(isFlying ? 1 : 0) && isZero(canCrit ? 1 : 0)
                    && isZero(deployed ? 1 : 0)) {
                // Each call closes 1/constants73[13] of the remaining x gap, so the approach slows
                // down. Integer division stops the movement once the gap is smaller than the
                // divisor.
                posX += (targetX - posX) / constants73[13];
            }
            // Passing startX plus or minus the type's range switches to the return stage
            // (constants73[0]).
            if (greaterThan(posX, startX + sheets[typeId].range)) {
                attackStage = constants73[0];
            }
            if (lessThan(posX, startX - sheets[typeId].range)) {
                attackStage = constants73[0];
                return;
            }
            return;
        }
        if (isEqual(attackStage, constants73[0])) {
            // The walk back needs canCrit and deployed both false, as the advance condition
            // above does.
            if (isNonZero(sheets[typeId].movable) && isZero(isFlying ? 1 : 0) && isZero(canCrit ? 1 : 0)
                    && isZero(deployed ? 1 : 0)) {
                // Both axes close 1/constants73[45] of the gap to the start point on each call,
                // which is slower than the advance whenever constants73[45] exceeds
                // constants73[13].
                posX += (startX - posX) / constants73[45];
                posY += (startY - posY) / constants73[45];
            }
            // The unit counts as home, and goes idle, only when both axes are within constants73[18]
            // of the start point.
            if (lessThan(TrigTable.abs(startX - posX), constants73[18]) && lessThan(TrigTable.abs(startY - posY), constants73[18])) {
                phase = constants73[2];
                frameStep = constants73[1];
                attackStage = constants73[1];
                motion = constants73[1];
            }
        }
    }

    private static boolean lessOrEqual(int i, int i1) {
        return i <= i1;
    }

    /**
     * Like setTarget, this restarts the action from stage and motion constants73[1] in phase
     * constants73[13].
     */
    public final void setWaypoint(Waypoint waypoint) {
        this.waypoint = waypoint;
        attackStage = constants73[1];
        motion = constants73[1];
        phase = constants73[13];
        animationRow = constants73[0];
    }

    public final void onHit() {
        // Only a unit with positive health reacts. The cooldown set here is the counter that think
        // decrements before it clears the enemy.
        if (isPositive(health)) {
            cooldown = constants73[45];
            phase = constants73[46];
        }
    }

    public Unit(short depth, boolean isFriendly, boolean isFlying, boolean isFlying2, boolean canCrit, boolean deployed,
            int typeId, int level, int health, int id, int elementDisadvantage, short posX, short posY, byte phase,
            byte variant, boolean active, boolean visible) {
        // These defaults are set before the arguments are copied, so later assignments such as
        // phase override nothing set here.
        mode = constants73[0];
        hitBox = new ObjectList();
        resetTime = 0L;
        frameStep = constants73[1];
        hasTarget = constants73[0] != 0;
        byte[] pair = new byte[constants73[2]];
        pair[constants73[1]] = (byte) constants73[3];
        pair[constants73[0]] = (byte) constants73[0];
        engaged = constants73[1] != 0;
        drawMode = (byte) constants73[3];
        tick = constants73[1];
        this.isFriendly = isFriendly;
        this.isFlying = isFlying;
        this.isFlying2 = isFlying2;
        this.canCrit = canCrit;
        this.deployed = deployed;
        this.level = level;
        this.depth = depth;
        this.typeId = typeId;
        this.health = health;
        this.id = (short) id;
        this.posX = posX;
        // The spawn position becomes the start point that range is measured from and that
        // updateAttack walks back to.
        startX = posX;
        this.posY = posY;
        startY = posY;
        // These types always start in phase constants73[9], whatever phase is passed in.
        if (notEqual(typeId, constants73[4]) && notEqual(typeId, constants73[5]) && notEqual(typeId, constants73[6])
                && notEqual(typeId, constants73[7]) && notEqual(typeId, constants73[8])) {
            this.phase = phase;
        } else {
            this.phase = constants73[9];
        }
        this.elementDisadvantage = elementDisadvantage;
        this.variant = (short) variant;
        this.active = active;
        // Units of type constants73[8] add a marker slot above their start point and become the
        // single static SlotState.owner, so the most recently built one wins.
        if (isEqual(typeId, constants73[8])) {
            marker = new SlotState(startX, startY - constants73[10]);
            markers.addElement(marker);
            SlotState.owner = this;
        }
        // The first unit of a type to be built allocates an empty image array and asks the Client
        // to load that type's sheet. Later units of the same type see a non-null array and skip
        // the load.
        if (isNull(sheets[typeId].images)) {
            sheets[typeId].images = new Image[constants73[1]];
            Client.getInstance().loadSheet(typeId);
        }
        spawnDelay = TrigTable.randomRange(constants73[11], constants73[12]);
        this.visible = visible;
    }

    public final void setTarget(Player aimTarget) {
        // The unit gets a new aim target with attackStage and motion reset. Its starting frameStep
        // depends on typeId, and the first matching list wins, so a type named in several lists
        // takes the earliest one.
        hasTarget = constants73[0] != 0;
        this.aimTarget = aimTarget;
        attackStage = constants73[1];
        motion = constants73[1];
        phase = constants73[13];
        // Types constants73[19] and constants73[20] skip every list and start at frameStep
        // constants73[1].
        if (notEqual(typeId, constants73[19]) && notEqual(typeId, constants73[20])) {
            if (!notEqual(typeId, constants73[4]) || !notEqual(typeId, constants73[21]) || !notEqual(typeId, constants73[7])
                    || !notEqual(typeId, constants73[5])) {
                frameStep = constants73[44];
            } else if (!notEqual(typeId, constants73[107]) || !notEqual(typeId, constants73[108])
                    || !notEqual(typeId, constants73[109]) || !notEqual(typeId, constants73[110])) {
                frameStep = constants73[2];
            } else if (isEqual(typeId, constants73[6])) {
                frameStep = constants73[46];
            } else if (!notEqual(typeId, constants73[25]) || !notEqual(typeId, constants73[27])
                    || !notEqual(typeId, constants73[28]) || !notEqual(typeId, constants73[30])
                    || !notEqual(typeId, constants73[29])) {
                frameStep = constants73[13];
            } else if (!notEqual(typeId, constants73[26]) || !notEqual(typeId, constants73[33])
                    || !notEqual(typeId, constants73[41])) {
                frameStep = constants73[45];
            } else if (!notEqual(typeId, constants73[40]) || !notEqual(typeId, constants73[4])
                    || !notEqual(typeId, constants73[6]) || !notEqual(typeId, constants73[21])
                    || !notEqual(typeId, constants73[5]) || isEqual(typeId, constants73[42])) {
                // The remaining listed types start at an offset computed by startFrame from the
                // current Stage.index.
                frameStep = startFrame(Stage.index);
            } else {
                frameStep = constants73[1];
            }
        } else {
            frameStep = constants73[1];
        }
        // The same call that resets the frame sets the row to constants73[1], while setWaypoint
        // uses row constants73[0].
        animationRow = constants73[1];
    }

    private static boolean isSame(Object o, Object o1) {
        return o == o1;
    }

    public final int rankValue() {
        // Levels at or below constants73[0], and any level not listed, all map to constants73[141].
        if (lessOrEqual(level, constants73[0])) {
            return constants73[141];
        }
        // Only levels constants73[2] and constants73[13] get values of their own.
        if (isEqual(level, constants73[2])) {
            return constants73[142];
        }
        if (isEqual(level, constants73[13])) {
            return constants73[143];
        }
        return constants73[141];
    }

    private static boolean lessThan(int i, int i1) {
        return i < i1;
    }
}

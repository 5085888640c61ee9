/*
 * Holds one character's per-tick state and advances it in updateLogic: position, velocity, hp and
 * mp, equipment slots, pet and companion, particle trails and the movement queue. For the local
 * player the tick clamps the character to the map and runs the automatic potion, buff, pickup and
 * follow checks. It also walks the click waypoint, calls handleInput and uploads position through
 * Dispatcher behind a static dirty flag. Other characters instead replay waypoints taken from
 * pathQueue, interpolating toward each point. Both kinds then share the stun check, the state
 * switch, push, teleport, sync snap and animation steps. Every numeric threshold is read from the
 * static table constants68, so that table must be filled first.
 */
package game;

public class GameState extends DisplayList {
    public static Settings settings;
    /**
     * Horizontal position. For the local player it is clamped to constants68[10] inside both map
     * edges each tick; it is overwritten outright by waypoint arrival, queue overflow, teleport
     * and the remote sync snap.
     */
    public int posX;
    /**
     * Frame value copied from the tertiary animation's frames array at tertiaryAnimIndex; it keeps
     * its old value on ticks when that animation cannot be read.
     */
    private int tertiaryAnimFrame;
    public Tile3 focusObject;
    /**
     * Equipment slots. Slot constants68[2] is read for upgrade options, template id and upgrade
     * level, and while trailEffect or dualTrail is set it is dereferenced without a null check, so
     * it must hold an item then.
     */
    public FeedItem[] slots;
    public short bodyEffect;
    private boolean alternate;
    public static boolean autoAttack;
    public static boolean autoUseBuff;
    public long createdTime;
    /**
     * Ticks of stun left. While positive, the state switch is skipped, the pose is pinned and the
     * count drops each tick; case 6 restores the pose once it is no longer positive.
     */
    private byte stunTicks;
    public short weaponEffect;
    public static byte[] sharedData;
    public Profile profile;
    /**
     * Points queued for a remote character, consumed from the front one at a time once the current
     * waypoint is reached or absent; a backlog above constants68[13] makes the character jump to
     * the last point instead.
     */
    public SyncVector pathQueue;
    private byte statusFlags;
    public Guild guild;
    private SpriteImage bodyImage;
    /**
     * Half the collision width, added to or subtracted from posX when the walk state probes for a
     * wall on the side it faces.
     */
    public int halfWidth;
    private short headEffect;
    public SyncVector buffs;
    public int posY;
    public short footEffect;
    /**
     * Current target of the local player, dropped on any tick where it reports itself invalid or
     * is no longer in World.players.
     */
    public GameState target;
    /**
     * Pending push on y. pushX and pushY are passed to applyPush once and then both zeroed, so a
     * push lasts a single tick.
     */
    public short pushY;
    /**
     * Start point of the second dual-trail particle, set in the walk state on the side opposite
     * the first by constants68[62].
     */
    private int bullet2X;
    public static boolean autoRevive;
    public int velocityY;
    /**
     * Selects the local branch of the tick (input, automatic actions, position upload) versus the
     * remote branch (waypoint replay, sync snap).
     */
    public boolean isLocalPlayer;
    /**
     * Reference time for actionCooldown, which stays set while less than 2000 ms have passed since
     * this moment.
     */
    private long lastActionTime;
    /**
     * Counter shared by the idle, walk and remote pose animations; each of those paths wraps it at
     * its own limit.
     */
    public int frameCounter;
    public short rank;
    private SpriteImage headImage;
    private int secondaryAnimFrame;
    public short tertiaryAnim;
    /**
     * Consecutive ticks spent under a hazard effect while alive; zeroed on the first living tick
     * without one.
     */
    private int hazardTicks;
    public static boolean autoLoot;
    public short typeId;
    public static boolean showDamage;
    private short secondaryAnim;
    /**
     * Direction sign. It is compared with constants68[3] and constants68[4], multiplied into
     * velocities and the camera lead, and shifted left to offset dust and trail effects behind the
     * character.
     */
    public int facing;
    public static boolean autoHpPotion;
    public short backEffect;
    public Mount mount;
    /**
     * Time of the last automatic health potion; the next one needs more than 5000 ms to have
     * passed since it.
     */
    public long lastHpPotionTime;
    private static SharedCache sharedCache;
    public int lastSentY;
    private int prevY;
    /**
     * Whether the single-particle trail is on. It is set after spawn by canShowTrail together with
     * the upgrade threshold, and cleared when upgradeLevel drops below constants68[47] or a
     * transform animation is positive.
     */
    public boolean trailEffect;
    private int weaponEffectFrame;
    public int hp;
    public Catalog[] pets;
    private long lastSyncTime;
    private SpriteImage legImage;
    /**
     * When set, the camera is placed on this character each tick, offset by World.cameraLead in
     * the facing direction.
     */
    private boolean cameraFollow;
    /**
     * Mana threshold in the same scale as hpPotionPercent: a potion is tried while mp < maxMp *
     * mpPotionPercent / constants68[37]; the product is computed in int before dividing.
     */
    public static int mpPotionPercent;
    /**
     * Id of the player the local player follows through gates; zero or negative disables
     * following.
     */
    public static int followTargetId;
    private int handEffectFrame;
    public static boolean muteSound;
    private int primaryAnimFrame;
    /**
     * Pet that trails this character. Its owner is set to this instance every tick, and its
     * updateAi runs twice per tick: once in the follow block and once after updateOrderState.
     */
    public Catalog pet;
    /**
     * Value of the last option in slot constants68[2] whose template id is constants68[46];
     * compared with constants68[47] to allow or drop trailEffect.
     */
    public int upgradeLevel;
    /**
     * Second follower. It is dropped when companion gear slot constants68[10] is empty, and its
     * placement rule depends on typeIndex and template mode.
     */
    public Catalog companion;
    /**
     * Position reported for a remote character. It is applied only when the path queue is empty,
     * no waypoint is set, and both syncX and syncY are nonzero, so a zero on either axis is never
     * applied.
     */
    public int syncX;
    /**
     * Set when the dual trail is switched off after the spawn delay, and cleared when the walk
     * state switches expanded or dualTrail on.
     */
    public boolean appearanceChanged;
    /**
     * Static, so one flag serves every instance. It is raised by movement, idle sync or the death
     * path, and consumed by the next living local-player tick, which sends the position.
     */
    private static boolean positionDirty;
    private int footEffectFrame;
    /**
     * Cleared once 2000 ms have passed since lastActionTime; it is only ever cleared in this
     * method, never set.
     */
    public boolean actionCooldown;
    public static boolean autoFollow;
    /**
     * Wraps modulo constants68[37], so it stays in zero to constants68[37] minus one provided the
     * table value is positive.
     */
    private int tickCounter;
    public int hpRegen;
    private byte teamId;
    public Attachment attachment;
    public static boolean deathHandled;
    /**
     * Live trail particles. Each entry is aged by update() and removed once its age reaches
     * constants68[23]; both trail kinds add to this one list.
     */
    private SyncVector bulletList;
    public int maxMp;
    public int velocityX;
    public static int autoBuffParam;
    /**
     * Whether the two-point trail is on. In the walk state it is switched on by canShowDualTrail;
     * after the spawn delay it is cleared by the same check; a positive transform clears it too.
     */
    public boolean dualTrail;
    private int transformPhase;
    public int height;
    /**
     * Index into columns used by the walk state to choose the trail's y offset; it is not changed
     * in this method.
     */
    private int poseIndex;
    public FeedItem[] inventory;
    private int primaryAnimIndex;
    private int bullet1Y;
    public int level;
    public int pose;
    public short transformAnim;
    /**
     * Set by the walk state when isFrozen reports true; while set, walking spawns directed effects
     * instead of plain dust, and a positive transform clears it.
     */
    public boolean expanded;
    public int lastSentX;
    public short titleId;
    private short primaryAnim;
    private int prevX;
    /**
     * Static table of every numeric threshold, index and id this class compares against; indexes
     * up to constants68[70] are read here.
     */
    private static int[] constants68;
    /**
     * Counts down once every constants68[9] ticks while positive; it is a byte, so the decrement
     * is narrowed back to byte.
     */
    public byte countdown;
    public StatusInfo status;
    private int transformCounter;
    public static boolean deathNotified;
    private int bullet1X;
    /**
     * Time of the last position upload; a movement-triggered send needs at least 250 ms since
     * this.
     */
    private long lastPositionSendTime;
    public static boolean hideOthers;
    public short groundEffect;
    private int savedY;
    public boolean hidden;
    /**
     * Zeroed when the walk state turns into a fall; it is not otherwise changed here.
     */
    private int fallTicks;
    /**
     * Active effects, read as SpriteFrame entries. Their template kind decides hp and mp changes,
     * hazard counting and whether automatic potions and buffs fire.
     */
    public SyncVector effects;
    public int regionId;
    public static boolean lowGraphics;
    /**
     * Gate for the periodic remote-player scan; a negative value skips it.
     */
    public int syncTimer;
    /**
     * While set, the local player's click waypoint is dropped before it can be walked.
     */
    public boolean pathCancelled;
    /**
     * Movement state. The switch below uses literal labels 1 to 14, while other code compares it
     * with constants68 entries; values with no label fall to default and do nothing in the switch.
     */
    public int state;
    /**
     * Initialised from the static table, so constants68 must be filled before any instance is
     * created.
     */
    private int blinkCounter = GameState.constants68[0];
    private int bullet2Y;
    /**
     * Next point to reach. For the local player it is a clicked destination; for others it comes
     * from pathQueue and carries an action that picks the movement.
     */
    public Point waypoint;
    /**
     * Per-pose values. Entry constants68[4], or entry poseIndex in the walk state, is compared
     * with constants68[20] to shift the trail's y.
     */
    private int[] columns;
    /**
     * Reset at the start of each tick's effect handling and set again only by an active
     * hazard-kind effect, so it reflects this tick alone.
     */
    private boolean onHazardEffect;
    public static boolean showNames;
    private int savedX;
    public static int hpPotionPercent;
    public Tile3 selectedObject;
    /**
     * Same initialiser rule as blinkCounter. Every labelled state except 2 zeroes it; state 2
     * counts it up while dualTrail is set and clears alternate once it passes constants68[39].
     */
    private int animTicker = GameState.constants68[0];
    public short pushX;
    /**
     * Teleport in progress: element constants68[0] counts ticks, constants68[4] holds the target x
     * and constants68[9] the target y; the array is set to null when the jump completes.
     */
    public short[] teleport;
    private static GameState cachedInstance;
    public short avatarId;
    private int secondaryAnimIndex;
    public short handEffect;
    private int tertiaryAnimIndex;
    private int backEffectFrame;
    /**
     * Trail switching in the idle and remote paths waits until more than 7000 ms have passed since
     * this time.
     */
    public long spawnTime;
    private long lastIdleSyncTime;
    /**
     * Set outside this method; while set, the follow check runs even when the followed player is
     * alive and in a normal state, and a successful follow clears it.
     */
    public static boolean followPending;
    private int movedY;
    public int maxHp;
    private int bodyEffectFrame;
    private int transformAnimFrame;
    public int mpRegen;
    public int mp;
    /**
     * Armed whenever the state leaves the two idle states; it allows one forced position send
     * after 500 ms back in them.
     */
    private boolean idleSyncPending;
    private long lastPickupTime;
    private int groundEffectFrame;
    public int syncY;
    /**
     * Objects on the current map, scanned by automatic pickup and by the gate follow.
     */
    public SyncVector mapObjects;
    public static boolean autoPickup;
    private int headEffectFrame;
    public static boolean autoMpPotion;
    private int movedX;
    /**
     * Gear for the companion. Slot constants68[10] being empty removes the companion reference.
     */
    public FeedItem[] companionGear;

    /** Advances this character by one game tick. */
    public void updateLogic() {
        // The three looping animations share this pattern. The index grows by constants68[4] and
        // wraps to constants68[0] once past frames.length - constants68[4], so the frame read
        // stays inside the array. Nothing changes when the id is negative, the lookup returns
        // null, or there are no frames.
        SpriteAnimation primary;
        if (isNonNegative(primaryAnim) && isNotNull(primary = getFrames(primaryAnim, constants68[0] != 0))
                && isNotNull(primary.frames)) {
            primaryAnimIndex += constants68[4];
            if (isGreater(primaryAnimIndex, primary.frames.length - constants68[4])) {
                primaryAnimIndex = constants68[0];
            }
            primaryAnimFrame = primary.frames[primaryAnimIndex];
        }
        SpriteAnimation secondary;
        if (isNonNegative(secondaryAnim) && isNotNull(secondary = getFrames(secondaryAnim, constants68[0] != 0))
                && isNotNull(secondary.frames)) {
            secondaryAnimIndex += constants68[4];
            if (isGreater(secondaryAnimIndex, secondary.frames.length - constants68[4])) {
                secondaryAnimIndex = constants68[0];
            }
            secondaryAnimFrame = secondary.frames[secondaryAnimIndex];
        }
        SpriteAnimation tertiary;
        if (isNonNegative(tertiaryAnim) && isNotNull(tertiary = getFrames(tertiaryAnim, constants68[0] != 0))
                && isNotNull(tertiary.frames)) {
            tertiaryAnimIndex += constants68[4];
            if (isGreater(tertiaryAnimIndex, tertiary.frames.length - constants68[4])) {
                tertiaryAnimIndex = constants68[0];
            }
            tertiaryAnimFrame = tertiary.frames[tertiaryAnimIndex];
        }
        // Position snapshot taken before pets, sync, waypoint movement and the state switch move
        // the character this tick.
        savedX = posX;
        savedY = posY;
        SpriteAnimation transform;
        // The transform frame advances only on ticks that are multiples of constants68[11], and
        // only for animated transforms. The modulo keeps it within images.
        if (isZero(Game.tick % constants68[11]) && isNotNull(transform = getFrames(transformAnim, constants68[4] != 0))
                && isNonZero(transform.animated ? 1 : 0)) {
            transformAnimFrame = (transformAnimFrame + constants68[4]) % transform.images.length;
        }
        // The companion reference is dropped once companion gear slot constants68[10] is empty.
        if (isNotNull(companionGear) && isNull(companionGear[constants68[10]]) && isNotNull(companion)) {
            companion = null;
        }
        // Each effect layer's frame advances only while its id is non-negative. The modulo keeps
        // the body frame below constants68[26] and every other layer below constants68[10].
        if (isNonNegative(headEffect)) {
            headEffectFrame = (headEffectFrame + constants68[4]) % constants68[10];
        }
        if (isNonNegative(bodyEffect)) {
            bodyEffectFrame = (bodyEffectFrame + constants68[4]) % constants68[26];
        }
        if (isNonNegative(footEffect)) {
            footEffectFrame = (footEffectFrame + constants68[4]) % constants68[10];
        }
        if (isNonNegative(backEffect)) {
            backEffectFrame = (backEffectFrame + constants68[4]) % constants68[10];
        }
        if (isNonNegative(handEffect)) {
            handEffectFrame = (handEffectFrame + constants68[4]) % constants68[10];
        }
        if (isNonNegative(weaponEffect)) {
            weaponEffectFrame = (weaponEffectFrame + constants68[4]) % constants68[10];
        }
        if (isNonNegative(groundEffect)) {
            groundEffectFrame = (groundEffectFrame + constants68[4]) % constants68[10];
        }
        // Position upload, for a living local player only. The send is marked when either
        // wrappedDifference is positive and at least 250 ms have passed since the last send. For
        // example, a move 200 ms after a send waits, while one at exactly 250 ms is marked.
        // Because positionDirty is static, a flag raised by the death or idle-sync paths on an
        // earlier tick is also consumed here.
        if (isNonZero(isLocalPlayer ? 1 : 0) && isPositive(hp)) {
            int movedSinceX = wrappedDifference(lastSentX, posX);
            int movedSinceY = wrappedDifference(lastSentY, posY);
            if ((!isNotPositive(movedSinceX) || isPositive(movedSinceY))
                    && isNonNegative(compareLong(System.currentTimeMillis() - lastPositionSendTime, 250L))) {
                positionDirty = constants68[4] != 0;
            }
            if (isNonZero(positionDirty ? 1 : 0)) {
                // The flag is cleared before sending. lastSent values are updated afterwards, so
                // the next tick measures movement from this upload.
                positionDirty = constants68[0] != 0;
                Dispatcher.getInstance().sendPosition(posX, posY);
                lastPositionSendTime = System.currentTimeMillis();
                lastSentX = posX;
                lastSentY = posY;
            }
        }
        // A transform id of zero or below resets the transform counters; a positive id instead
        // clears expanded and both trails at the end of the tick.
        if (isNotPositive(transformAnim)) {
            transformCounter = constants68[0];
            transformPhase = constants68[0];
        }
        if (isNotNull(pet)) {
            if (isNotNull(pet)) {
                // Ownership is reassigned every tick, so replacing pet needs no separate hookup.
                pet.owner = this;
            }
            // A pet whose template mode is constants68[4] is moved only when farther than
            // followRange + constants68[37]. Outside the dead band from constants68[38] to
            // constants68[8], each axis closes 1/constants68[10] of the gap per tick, so the
            // approach slows as the pet nears.
            if (isNotNull(pet.getTemplate()) && isEqual(pet.getTemplate().mode, constants68[4])) {
                if (isGreater(Catalog.distanceBetween(pet.posX, pet.posY, posX, posY),
                        Catalog.animations[pet.typeIndex].followRange + constants68[37])) {
                    // The x goal shifts with Game.tick, repeating every constants68[23] ticks.
                    pet.goalX = posX + (constants68[11] - Game.tick % constants68[23]) * constants68[23];
                    // The pet's y goal sits constants68[12] below the owner's y value.
                    pet.homeY = posY - constants68[12];
                    int dx = pet.goalX - pet.posX;
                    int dy = pet.homeY - pet.posY;
                    if (!isLessOrEqual(dx, constants68[8]) || isLess(dx, constants68[38])) {
                        // Integer division truncates toward zero, so a gap outside the dead band
                        // but smaller in size than constants68[10] gives a zero step.
                        pet.posX += dx / constants68[10];
                    }
                    if (!isLessOrEqual(dy, constants68[8]) || isLess(dy, constants68[38])) {
                        pet.posY += dy / constants68[10];
                    }
                }
                // Runs whether or not the pet moved this tick.
                pet.updateAi();
            } else {
                // Nothing is moved while phase equals constants68[11], but updateAi still runs.
                // The goal sits constants68[39] ahead of or behind the owner by facing. Inside the
                // dead band x jumps straight to the goal.
                if (isNotEqual(pet.phase, constants68[11])) {
                    // Both facing branches set homeY to the owner's y and force pet.posY to posY -
                    // constants68[39]. The dy computed next is therefore always constants68[39],
                    // and whether y steps depends only on where that constant lies against the
                    // band.
                    if (isEqual(facing, constants68[3])) {
                        pet.goalX = posX + constants68[39];
                        pet.homeY = posY;
                        pet.facing = facing;
                        pet.posY = posY - constants68[39];
                    } else {
                        pet.goalX = posX - constants68[39];
                        pet.homeY = posY;
                        pet.facing = facing;
                        pet.posY = posY - constants68[39];
                    }
                    int dx = pet.goalX - pet.posX;
                    int dy = pet.homeY - pet.posY;
                    // Inside the band x lands exactly on goalX; outside it, x closes the gap by
                    // integer division.
                    if (isLessOrEqual(dx, constants68[8]) && isGreaterOrEqual(dx, constants68[38])) {
                        pet.posX += dx;
                    } else {
                        pet.posX += dx / constants68[10];
                    }
                    if (!isLessOrEqual(dy, constants68[8]) || isLess(dy, constants68[38])) {
                        pet.posY += dy / constants68[10];
                    }
                }
                pet.updateAi();
            }
        }
        // Companions follow one of two patterns: steady placement by facing, or the swinging goal
        // used for mode constants68[4] templates and types constants68[41] and constants68[42].
        // typeIndex constants68[40] and above also sets owner.
        if (isNotNull(companion)) {
            // For typeIndex at or above constants68[40], the companion's owner is set as well.
            if (isNotNull(companion) && isGreaterOrEqual(companion.typeIndex, constants68[40])) {
                if (isNotNull(companion)) {
                    companion.owner = this;
                }
                // Steady placement applies when the type is neither constants68[41] nor
                // constants68[42] and the template is missing or not in mode constants68[4].
                // Otherwise the swinging goal is used.
                if (isNotEqual(companion.typeIndex, constants68[41]) && isNotEqual(companion.typeIndex, constants68[42])
                        && (!isNotNull(companion.getTemplate())
                        || !isEqual(companion.getTemplate().mode, constants68[4]))) {
                    if (isNotEqual(companion.phase, constants68[11])) {
                        if (isEqual(facing, constants68[3])) {
                            companion.goalX = posX + constants68[39];
                            companion.homeY = posY;
                            companion.facing = facing;
                            companion.posY = posY - constants68[39];
                        } else {
                            companion.goalX = posX - constants68[39];
                            companion.homeY = posY;
                            companion.facing = facing;
                            companion.posY = posY - constants68[39];
                        }
                        int dx = companion.goalX - companion.posX;
                        int dy = companion.homeY - companion.posY;
                        if (isLessOrEqual(dx, constants68[8]) && isGreaterOrEqual(dx, constants68[38])) {
                            companion.posX += dx;
                        } else {
                            companion.posX += dx / constants68[10];
                        }
                        if (!isLessOrEqual(dy, constants68[8]) || isLess(dy, constants68[38])) {
                            companion.posY += dy / constants68[10];
                        }
                    }
                    companion.updateAi();
                } else {
                    // In this branch the swinging goal is set but posX and posY are not stepped
                    // here, unlike the lower-typeIndex swinging branch, so updateAi alone moves
                    // the companion toward it.
                    if (isNotEqual(companion.phase, constants68[11])) {
                        companion.goalX = posX + (constants68[11] - Game.tick % constants68[23]) * constants68[23];
                        companion.homeY = posY - constants68[12];
                    }
                    companion.updateAi();
                }
            } else if (isNotEqual(companion.typeIndex, constants68[41]) && isNotEqual(companion.typeIndex, constants68[42])
                    && (!isNotNull(companion.getTemplate())
                    || isNotEqual(companion.getTemplate().mode, constants68[4]))) {
                if (isNotEqual(companion.phase, constants68[11])) {
                    if (isEqual(facing, constants68[3])) {
                        companion.goalX = posX + constants68[39];
                        companion.homeY = posY;
                        companion.facing = facing;
                        companion.posY = posY - constants68[39];
                    } else {
                        companion.goalX = posX - constants68[39];
                        companion.homeY = posY;
                        companion.facing = facing;
                        companion.posY = posY - constants68[39];
                    }
                    int dx = companion.goalX - companion.posX;
                    int dy = companion.homeY - companion.posY;
                    if (isLessOrEqual(dx, constants68[8]) && isGreaterOrEqual(dx, constants68[38])) {
                        companion.posX += dx;
                    } else {
                        companion.posX += dx / constants68[10];
                    }
                    if (!isLessOrEqual(dy, constants68[8]) || isLess(dy, constants68[38])) {
                        companion.posY += dy / constants68[10];
                    }
                }
                companion.updateAi();
            } else {
                // Swinging goal for a lower-typeIndex companion, approached per axis by a
                // 1/constants68[10] step outside the dead band.
                if (isNotEqual(companion.phase, constants68[11])) {
                    companion.goalX = posX + (constants68[11] - Game.tick % constants68[23]) * constants68[23];
                    companion.homeY = posY - constants68[12];
                    int dx = companion.goalX - companion.posX;
                    int dy = companion.homeY - companion.posY;
                    if (!isLessOrEqual(dx, constants68[8]) || isLess(dx, constants68[38])) {
                        companion.posX += dx / constants68[10];
                    }
                    if (!isLessOrEqual(dy, constants68[8]) || isLess(dy, constants68[38])) {
                        companion.posY += dy / constants68[10];
                    }
                }
                companion.updateAi();
            }
        }
        // The hazard flag is cleared every tick and set again only by an active effect of kind
        // constants68[24] in the scan below. This makes hazardTicks count consecutive ticks, and
        // it resets on the first tick without the effect.
        onHazardEffect = constants68[0] != 0;
        // The countdown drops once every constants68[9] ticks while positive. Reaching
        // constants68[43] or constants68[12] forces it to constants68[0].
        if (isPositive(countdown) && isZero(Game.tick % constants68[9])) {
            countdown -= constants68[4];
            if (!isNotEqual(countdown, constants68[43]) || isEqual(countdown, constants68[12])) {
                countdown = (byte) constants68[0];
            }
        }
        // Objects of template type constants68[44] or constants68[45] get an extra
        // updateOrderState call before the unconditional one.
        if (isNotNull(selectedObject)
                && (!isNotEqual(selectedObject.template.type, constants68[44])
                || isEqual(selectedObject.template.type, constants68[45]))) {
            updateOrderState();
        }
        updateOrderState();
        // The companion, pet and attachment update after the follow placement and the order state,
        // so updateAi runs a second time this tick for any follower present.
        if (isNotNull(companion)) {
            companion.updateAi();
        }
        if (isNotNull(pet)) {
            pet.updateAi();
        }
        if (isNotNull(attachment)) {
            attachment.update();
        }
        // upgradeLevel takes the value of the last option in slot constants68[2] with template id
        // constants68[46]. With no such option it keeps its previous value.
        if (isNotNull(slots[constants68[2]]) && isNotNull(slots[constants68[2]].options)) {
            for (int i = constants68[0]; isLess(i, slots[constants68[2]].options.size()); i++) {
                VerseRef option;
                if (isEqual((option = (VerseRef) slots[constants68[2]].options.elementAt(i)).template.id,
                        constants68[46])) {
                    upgradeLevel = option.value;
                }
            }
        }
        // The same threshold constants68[47] gates turning the trail on further down, so the trail
        // stays off below it.
        if (isNonZero(trailEffect ? 1 : 0) && isLess(upgradeLevel, constants68[47])) {
            trailEffect = constants68[0] != 0;
        }
        if (isNonZero(trailEffect ? 1 : 0)) {
            // New particles need slot constants68[2] to hold template constants68[48] at upgrade
            // constants68[9] or more; without that, existing particles only age.
            if (isEqual(slots[constants68[2]].template.id, constants68[48])
                    && isGreaterOrEqual(slots[constants68[2]].upgrade, constants68[9])) {
                // bullet1Y is shifted before the particles are placed; the state cases rewrite
                // bullet1Y each tick while the trail is on.
                if (isEqual(columns[constants68[4]], constants68[20])) {
                    bullet1Y -= constants68[13];
                }
                Sprite first;
                Sprite second;
                // Two particles are placed constants68[2] and constants68[4] from bullet1X, on the
                // side chosen by facing.
                if (isNotEqual(facing, constants68[4])) {
                    first = new Sprite(bullet1X - constants68[2], bullet1Y, constants68[0]);
                    second = new Sprite(bullet1X - constants68[4], bullet1Y, constants68[0]);
                } else {
                    first = new Sprite(bullet1X + constants68[2], bullet1Y, constants68[0]);
                    second = new Sprite(bullet1X + constants68[4], bullet1Y, constants68[0]);
                }
                if (!isEqual(state, constants68[4]) || isNotEqual(state, constants68[23])) {
                    bulletList.addElement(first);
                    bulletList.addElement(second);
                }
            }
            // Particles are aged in every branch, including when no trail is active, so existing
            // particles finish aging out after a trail is switched off. A particle is removed once
            // its age reaches constants68[23].
            for (int i = constants68[0]; isLess(i, bulletList.size()); i++) {
                Sprite particle;
                (particle = (Sprite) bulletList.elementAt(i)).update();
                if (isGreaterOrEqual(particle.age, constants68[23])) {
                    bulletList.removeElementAt(i);
                }
            }
        } else if (isNonZero(dualTrail ? 1 : 0)) {
            // Dual-trail particles need template constants68[49] in slot constants68[2] at upgrade
            // constants68[9] or more. They are added only in states constants68[9] or
            // constants68[10], and only on ticks that are multiples of constants68[11].
            if (isEqual(slots[constants68[2]].template.id, constants68[49])
                    && isGreaterOrEqual(slots[constants68[2]].upgrade, constants68[9])) {
                Sprite first;
                Sprite second;
                // Both branches place the particles at the bullet1 and bullet2 points with kind
                // constants68[4]; facing is already folded into those points by the walk state.
                if (isNotEqual(facing, constants68[4])) {
                    first = new Sprite(bullet1X, bullet1Y, constants68[4]);
                    second = new Sprite(bullet2X, bullet2Y, constants68[4]);
                } else {
                    first = new Sprite(bullet1X, bullet1Y, constants68[4]);
                    second = new Sprite(bullet2X, bullet2Y, constants68[4]);
                }
                if ((!isNotEqual(state, constants68[9]) || isEqual(state, constants68[10]))
                        && isZero(Game.tick % constants68[11])) {
                    bulletList.addElement(first);
                    bulletList.addElement(second);
                }
            }
            for (int i = constants68[0]; isLess(i, bulletList.size()); i++) {
                Sprite particle;
                (particle = (Sprite) bulletList.elementAt(i)).update();
                if (isGreaterOrEqual(particle.age, constants68[23])) {
                    bulletList.removeElementAt(i);
                }
            }
        } else {
            for (int i = constants68[0]; isLess(i, bulletList.size()); i++) {
                Sprite particle;
                (particle = (Sprite) bulletList.elementAt(i)).update();
                if (isGreaterOrEqual(particle.age, constants68[23])) {
                    bulletList.removeElementAt(i);
                }
            }
        }
        // automatic health potion
        if (isNonZero(isLocalPlayer ? 1 : 0) && isNonZero(autoHpPotion ? 1 : 0) && isNull(CommandHandler.activeStage)
                && isLess(hp, maxHp * hpPotionPercent / constants68[37])
                && isPositive(compareLong(System.currentTimeMillis() - lastHpPotionTime, 5000L))
                && isNotEqual(state, constants68[50]) && isNotEqual(state, constants68[13]) && isPositive(hp)) {
            // Gates: a living local player, automatic health potions on, no active stage, hp below
            // maxHp * hpPotionPercent / constants68[37], more than 5000 ms since the last potion,
            // and state neither constants68[50] nor constants68[13].
            if (isZero(effects.size())) {
                // With no active effects, a potion is used only if the inventory holds an item of
                // type constants68[17] whose param equals hpPotionPercent. The first match ends
                // the search.
                for (int i = constants68[0]; isLess(i, inventory.length); i++) {
                    FeedItem item;
                    if (isNotNull(item = inventory[i]) && isEqual(item.template.type, constants68[17])
                            && isEqual(item.template.param, hpPotionPercent)) {
                        World.getInstance();
                        World.useHpPotion();
                        // Stamping the time here makes the 5000 ms spacing count from this use.
                        lastHpPotionTime = System.currentTimeMillis();
                        break;
                    }
                }
            } else {
                // With effects active, the scan stops at the first effect of kind constants68[51].
                // The potion is used only when the scan reaches the last effect, meaning none has
                // that kind. The inventory is not searched on this path.
                for (int i = constants68[0]; isLess(i, effects.size())
                        && isNotEqual(((SpriteFrame) getCurrent().effects.elementAt(i)).template.kind, constants68[51]); i++) {
                    if (isEqual(i, effects.size() - constants68[4])) {
                        World.getInstance();
                        World.useHpPotion();
                        lastHpPotionTime = System.currentTimeMillis();
                    }
                }
            }
        }
        // automatic buff item
        if (isNonZero(isLocalPlayer ? 1 : 0)
                && (!isZero(autoUseBuff ? 1 : 0) || isNonZero(CommandHandler.activeStage instanceof TurnController ? 1 : 0))
                && isZero(Game.tick % constants68[10]) && isZero(World.skillLocked ? 1 : 0)
                && isNotEqual(state, constants68[50]) && isNotEqual(state, constants68[13]) && isPositive(hp)) {
            // Inside a TurnController stage the buff parameter depends only on the level threshold
            // constants68[26]. Elsewhere it comes from autoBuffParam. The whole check runs once
            // every constants68[10] ticks and not while World.skillLocked is set.
            int buffParam;
            if (isNonZero(CommandHandler.activeStage instanceof TurnController ? 1 : 0)) {
                if (isGreaterOrEqual(level, constants68[26])) {
                    buffParam = constants68[10];
                } else {
                    buffParam = constants68[4];
                }
            } else {
                buffParam = autoBuffParam;
            }
            // Same two-path shape as the health potion. Here, however, the inventory is searched
            // on both paths, the effect scan stops at the first effect of kind zero, and the item
            // is used through Dispatcher.useItem with its inventory index.
            if (isZero(effects.size())) {
                for (int i = constants68[0]; isLess(i, inventory.length); i++) {
                    FeedItem item;
                    if (isNotNull(item = inventory[i]) && isEqual(item.template.type, constants68[52])
                            && isEqual(item.template.param, buffParam)) {
                        // Only the first inventory slot with template type constants68[52] and the
                        // matching param is used.
                        Dispatcher.getInstance().useItem(i);
                        break;
                    }
                }
            } else {
                for (int i = constants68[0]; isLess(i, effects.size())
                        && isNonZero(((SpriteFrame) getCurrent().effects.elementAt(i)).template.kind); i++) {
                    // Reached only if no effect before the last has kind zero, so the buff is
                    // skipped while any such effect is active.
                    if (isEqual(i, effects.size() - constants68[4])) {
                        for (int j = constants68[0]; isLess(j, inventory.length); j++) {
                            FeedItem item;
                            if (isNotNull(item = inventory[j]) && isEqual(item.template.type, constants68[52])
                                    && isEqual(item.template.param, buffParam)) {
                                Dispatcher.getInstance().useItem(j);
                                break;
                            }
                        }
                    }
                }
            }
        }
        // automatic pickup of map objects whose effect is not active yet
        if (isNonZero(isLocalPlayer ? 1 : 0) && isNonZero(autoPickup ? 1 : 0) && isNull(CommandHandler.activeStage)
                && isNotEqual(getCurrent().state, constants68[50]) && isNotEqual(getCurrent().state, constants68[13])
                && isPositive(hp)
                && isPositive(compareLong(System.currentTimeMillis() - lastPickupTime, 500L))) {
            // Candidate objects have template type below constants68[53] or above constants68[54],
            // kind constants68[9], and are not yet taken.
            for (int i = constants68[0]; isLess(i, mapObjects.size()); i++) {
                int found = constants68[0];
                Tile3 object;
                if ((!isGreaterOrEqual((object = (Tile3) mapObjects.elementAt(i)).template.type, constants68[53])
                        || isGreater(object.template.type, constants68[54])) && isNotNull(object)
                        && isEqual(object.template.kind, constants68[9]) && isZero(object.isTaken() ? 1 : 0)) {
                    // An object is skipped if any active effect has the object's effectId as its
                    // template id, so one whose effect already runs is left on the map.
                    for (int j = constants68[0]; isLess(j, effects.size()); j++) {
                        SpriteFrame effect;
                        if (!isNotNull(effect = (SpriteFrame) effects.elementAt(j))
                                || !isEqual(effect.template.id, object.template.effectId)) {
                            continue;
                        }
                        found = constants68[4];
                        break;
                    }
                    // At most one object is picked up per call. The loop breaks after it, and the
                    // next pickup needs more than 500 ms.
                    if (isZero(found)) {
                        World.getInstance().pickUp(object, constants68[4] != 0, constants68[0] != 0);
                        Dispatcher.getInstance().sendPickup();
                        cancelAction();
                        lastPickupTime = System.currentTimeMillis();
                        break;
                    }
                }
            }
        }
        // automatic mana potion
        if (isNonZero(isLocalPlayer ? 1 : 0) && isNonZero(autoMpPotion ? 1 : 0) && isNull(CommandHandler.activeStage)
                && isLess(mp, maxMp * mpPotionPercent / constants68[37]) && isZero(Game.tick % constants68[2])
                && isNotEqual(state, constants68[50]) && isNotEqual(state, constants68[13]) && isPositive(hp)) {
            // Mana potions are limited by tick count, one check every constants68[2] ticks, and
            // not by a timer like health potions.
            World.getInstance();
            // No inventory search precedes this call, unlike the health potion path.
            World.useMpPotion();
        }
        // follow the chosen player through a nearby gate
        GameState followed;
        // Following needs a local player with autoFollow on, status code constants68[23], a
        // positive followTargetId, and the player not in state constants68[50] or constants68[13].
        // The followed player must be found and either have no hp left, be in one of those two
        // states, or have followPending set.
        if (isNonZero(isLocalPlayer ? 1 : 0) && isNonZero(autoFollow ? 1 : 0) && isEqual(status.code, constants68[23])
                && isPositive(followTargetId) && isNotEqual(getCurrent().state, constants68[50])
                && isNotEqual(getCurrent().state, constants68[13])
                && isNotNull(followed = World.findPlayer(followTargetId)) && (!isPositive(followed.hp)
                || !isNotEqual(followed.state, constants68[50]) || !isNotEqual(followed.state, constants68[13])
                || isNonZero(followPending ? 1 : 0))) {
            // Only the first map object of kind constants68[2] is considered. If the followed
            // player is inside its x and y range, the follow is sent; otherwise the too-far notice
            // is shown. Either way the loop ends there.
            for (int i = constants68[0]; isLess(i, mapObjects.size()); i++) {
                Tile3 object;
                if (isNotNull(object = (Tile3) getCurrent().mapObjects.elementAt(i))
                        && isEqual(object.template.kind, constants68[2])) {
                    if (isLess(FixedTrig.abs(posX - followed.posX), object.getRangeX())
                            && isLess(FixedTrig.abs(posY - followed.posY), object.getRangeY())) {
                        // The gate is stored as the current player's selectedObject before the
                        // follow request is sent.
                        getCurrent().selectedObject = object;
                        World.getInstance().followPlayer(followTargetId);
                        // Clearing followPending means a living followed player in a normal state
                        // no longer triggers the check.
                        followPending = constants68[0] != 0;
                        cancelAction();
                        break;
                    }
                    DialogBox.pushStyled(Texts.followTooFar, constants68[39], BitmapFont.defaultFont);
                    break;
                }
            }
        }
        // Effects apply only while alive. Kind zero and kind constants68[5] both add the effect
        // amount to hp and mp on effect ticks, kinds constants68[2] and constants68[51] add it to
        // hp only, and the remaining kinds are handled inside.
        if (isPositive(hp)) {
            for (int i = constants68[0]; isLess(i, effects.size()); i++) {
                SpriteFrame effect;
                if (isNonZero((effect = (SpriteFrame) effects.elementAt(i)).template.kind)
                        && isNotEqual(effect.template.kind, constants68[5])) {
                    if (isNotEqual(effect.template.kind, constants68[2]) && isNotEqual(effect.template.kind, constants68[51])) {
                        // The constants68[55] drain takes maxHp * constants68[11] /
                        // constants68[37] on each effect tick, but hp is clamped back to
                        // constants68[4], so this effect alone never kills.
                        if (isEqual(effect.template.kind, constants68[55])) {
                            if (isNonZero(Game.effectTick ? 1 : 0)) {
                                hp -= maxHp * constants68[11] / constants68[37];
                                if (isNotPositive(hp)) {
                                    hp = constants68[4];
                                }
                            }
                        } else if (isEqual(effect.template.kind, constants68[24])) {
                            onHazardEffect = constants68[4] != 0;
                        }
                    } else if (isNonZero(Game.effectTick ? 1 : 0)) {
                        hp += effect.amount;
                    }
                } else if (isNonZero(Game.effectTick ? 1 : 0)) {
                    hp += effect.amount;
                    mp += effect.amount;
                }
            }
            if (isNonZero(onHazardEffect ? 1 : 0)) {
                hazardTicks += constants68[4];
            } else {
                hazardTicks = constants68[0];
            }
            // Regeneration applies only on ticks where Game.regenTick is set.
            if (isPositive(hpRegen) && isNonZero(Game.regenTick ? 1 : 0)) {
                hp += hpRegen;
            }
            if (isPositive(mpRegen) && isNonZero(Game.regenTick ? 1 : 0)) {
                mp += mpRegen;
            }
            // The clamps run after every effect and regeneration addition of the tick, so an
            // overshoot never survives the tick; only an upper clamp is applied here.
            if (isGreater(hp, maxHp)) {
                hp = maxHp;
            }
            if (isGreater(mp, maxMp)) {
                mp = maxMp;
            }
        }
        if (isNonZero(cameraFollow ? 1 : 0)) {
            World.cameraX = posX - World.viewCenterX + World.cameraLead * facing;
            World.cameraY = posY - World.viewCenterY;
        }
        // tickCounter cycles from zero up to constants68[37] minus one.
        tickCounter = (tickCounter + constants68[4]) % constants68[37];
        if (isNonZero(isLocalPlayer ? 1 : 0)) {
            // A target is dropped when it reports itself invalid or is no longer listed in
            // World.players.
            if (isNotNull(target) && (!isZero(target.isInvalidTarget() ? 1 : 0)
                    || isZero(World.players.contains(target) ? 1 : 0))) {
                target = null;
            }
            // x is kept constants68[10] inside both map edges, and horizontal speed is stopped
            // when clamped.
            if (isLess(posX, constants68[10])) {
                velocityX = constants68[0];
                posX = constants68[10];
            } else if (isGreater(posX, TileMap.widthPixels - constants68[10])) {
                posX = TileMap.widthPixels - constants68[10];
                velocityX = constants68[0];
            }
            // While deathHandled is unset and isBusy reports true, the death is sent once, both
            // static death flags are raised, and keys and dialogs are cleared. The early return
            // skips the rest of the tick, including the state switch, push, teleport and
            // animation. deathHandled is static and is not cleared here.
            if (isZero(deathHandled ? 1 : 0) && isNonZero(isBusy() ? 1 : 0)) {
                positionDirty = constants68[4] != 0;
                Dispatcher.getInstance().sendDeath();
                deathNotified = constants68[4] != 0;
                deathHandled = constants68[4] != 0;
                Game.clearKeys();
                Game.closeDialogs();
                return;
            }
            if (isNonZero(actionCooldown ? 1 : 0)) {
                int stillCooling;
                // The cooldown holds while less than 2000 ms have passed since lastActionTime; at
                // exactly 2000 ms it is cleared.
                if (isNegative(compareLong(System.currentTimeMillis() - lastActionTime, 2000L))) {
                    stillCooling = constants68[4];
                } else {
                    stillCooling = constants68[0];
                }
                actionCooldown = (stillCooling & 1) != 0;
            }
            if (isNonZero(pathCancelled ? 1 : 0)) {
                waypoint = null;
            }
            // For the local player, a waypoint is walked only from states constants68[4] or
            // constants68[9]. It is dropped on arrival, which is within constants68[10] when
            // approaching from the right and at or past constants68[56] from the left.
            if (isNotNull(waypoint) && (!isNotEqual(state, constants68[4]) || isEqual(state, constants68[9]))) {
                // Walking a waypoint forces state constants68[9] before the arrival checks.
                state = constants68[9];
                if (isPositive(posX - waypoint.x)) {
                    facing = constants68[3];
                    if (isLessOrEqual(posX - waypoint.x, constants68[10])) {
                        waypoint = null;
                    }
                } else {
                    facing = constants68[4];
                    if (isGreaterOrEqual(posX - waypoint.x, constants68[56])) {
                        waypoint = null;
                    }
                }
                if (isNotNull(waypoint)) {
                    // Speed comes from getWalkSpeed scaled by facing; vertical speed is zeroed so
                    // the walk stays horizontal.
                    velocityX = getWalkSpeed() * facing;
                    velocityY = constants68[0];
                }
            }
            // Input is read after the waypoint step, so manual input in handleInput can override
            // the walk set up above.
            handleInput();
            // Any state other than constants68[4] or constants68[23] refreshes the timestamp and
            // arms idle sync. After more than 500 ms in one of those two states, one extra
            // position send is forced, and then it stays disarmed until the state changes again.
            if (isNotEqual(state, constants68[4]) && isNotEqual(state, constants68[23])) {
                lastIdleSyncTime = System.currentTimeMillis();
                idleSyncPending = constants68[4] != 0;
            } else if (isPositive(compareLong(System.currentTimeMillis() - lastIdleSyncTime, 500L))
                    && isNonZero(idleSyncPending ? 1 : 0)) {
                positionDirty = constants68[4] != 0;
                idleSyncPending = constants68[0] != 0;
                lastIdleSyncTime = System.currentTimeMillis();
            }
        } else {
            if (isZero(Game.tick % constants68[39]) && isNonNegative(syncTimer)) {
                for (int i = constants68[0]; isLess(i, World.players.size()); i++) {
                    GameState other = null;
                    try {
                        other = (GameState) World.players.elementAt(i);
                    } catch (Exception e) {
                        // an entry that cannot be read is skipped
                    }
                    if (isNotNull(other)) {
                        other.equals(this);
                    }
                }
            }
            // Remote interpolation: the character snaps to the waypoint once within constants68[2]
            // on both axes. Otherwise x is averaged toward the target each tick. When the target
            // is lower, y falls with velocityY growing by constants68[4] per tick. Once velocityY
            // exceeds constants68[17], y is averaged toward the target too.
            if (!isNotEqual(state, constants68[4]) || isEqual(state, constants68[23])) {
                // Marks that the current waypoint is finished, or that there was none, so the next
                // queued point may be taken.
                int readyForNext = constants68[0];
                if (isNotNull(waypoint)) {
                    if (isLess(absolute(waypoint.x - posX), constants68[2])
                            && isLess(absolute(waypoint.y - posY), constants68[2])) {
                        posX = waypoint.x;
                        posY = waypoint.y;
                        waypoint = null;
                        // Landing on a tile with flag constants68[9] stands the character still
                        // and raises two dust puffs; otherwise it starts falling in state
                        // constants68[2] from zero vertical speed.
                        if (isEqual(TileMap.getFlags(posX, posY) & constants68[9], constants68[9])) {
                            standStill();
                            Game.getEffects().spawnDust(constants68[3], posX - constants68[57], posY);
                            Game.getEffects().spawnDust(constants68[4], posX - constants68[25], posY);
                        } else {
                            state = constants68[2];
                            velocityY = constants68[0];
                        }
                        readyForNext = constants68[4];
                    } else if (isEqual(posY, waypoint.y)) {
                        if (isNotEqual(posX, waypoint.x)) {
                            posX = (posX + waypoint.x) / constants68[9];
                            pose = Game.tick % constants68[13] + constants68[9];
                        }
                    } else if (isLess(posY, waypoint.y)) {
                        pose = constants68[5];
                        posX = (posX + waypoint.x) / constants68[9];
                        // Vertical speed is not allowed to be negative while descending toward a
                        // lower target.
                        if (isNegative(velocityY)) {
                            velocityY = constants68[0];
                        }
                        posY += velocityY;
                        if (isEqual(TileMap.getFlags(posX, posY) & constants68[9], constants68[9])) {
                            Game.getEffects().spawnDust(constants68[3], posX - constants68[57], posY);
                            Game.getEffects().spawnDust(constants68[4], posX - constants68[25], posY);
                        }
                        velocityY += constants68[4];
                        if (isGreater(velocityY, constants68[17])) {
                            posY = (posY + waypoint.y) / constants68[9];
                        }
                    } else {
                        pose = constants68[24];
                        posX = (posX + waypoint.x) / constants68[9];
                        posY = (posY + waypoint.y) / constants68[9];
                    }
                } else {
                    readyForNext = constants68[4];
                }
                // A new waypoint is taken only after the previous one is reached or there was
                // none. With more than constants68[13] points queued, the character jumps to the
                // last point, drops the whole queue, and returns early, so push, teleport and
                // animation updates are skipped for this tick.
                if (isNonZero(readyForNext) && isPositive(pathQueue.size())) {
                    // too far behind: jump straight to the last known point
                    if (isGreater(pathQueue.size(), constants68[13])) {
                        // The last queued point becomes the position and the whole queue is
                        // cleared, so state ends at constants68[23] with no waypoint.
                        waypoint = (Point) pathQueue.lastElement();
                        pathQueue.removeElementAt(constants68[0]);
                        posX = waypoint.x;
                        posY = waypoint.y;
                        pathQueue.removeAllElements();
                        state = constants68[23];
                        waypoint = null;
                        return;
                    }
                    waypoint = (Point) pathQueue.firstElement();
                    pathQueue.removeElementAt(constants68[0]);
                    // The waypoint action picks the movement. constants68[9] walks at
                    // constants68[13] * facing. constants68[11] jumps and constants68[2] falls,
                    // both with x speed |dx| / constants68[26]. Any other action places the
                    // character at the point at once. facing keeps its old value when dx is zero.
                    if (isEqual(waypoint.action, constants68[9])) {
                        state = constants68[9];
                        if (isPositive(posX - waypoint.x)) {
                            facing = constants68[3];
                        } else if (isNegative(posX - waypoint.x)) {
                            facing = constants68[4];
                        }
                        velocityX = constants68[13] * facing;
                        velocityY = constants68[0];
                    } else if (isEqual(waypoint.action, constants68[11])) {
                        state = constants68[11];
                        Game.getEffects().spawnDust(constants68[3], posX - constants68[57], posY);
                        Game.getEffects().spawnDust(constants68[4], posX - constants68[25], posY);
                        if (isPositive(posX - waypoint.x)) {
                            facing = constants68[3];
                        } else if (isNegative(posX - waypoint.x)) {
                            facing = constants68[4];
                        }
                        // The division happens before multiplying by facing, so a horizontal gap
                        // smaller than constants68[26] gives zero x speed.
                        velocityX = absolute(posX - waypoint.x) / constants68[26] * facing;
                        velocityY = constants68[56];
                    } else if (isEqual(waypoint.action, constants68[2])) {
                        state = constants68[2];
                        if (isPositive(posX - waypoint.x)) {
                            facing = constants68[3];
                        } else if (isNegative(posX - waypoint.x)) {
                            facing = constants68[4];
                        }
                        velocityX = absolute(posX - waypoint.x) / constants68[26] * facing;
                        velocityY = constants68[0];
                    } else {
                        posX = waypoint.x;
                        posY = waypoint.y;
                        waypoint = null;
                    }
                }
                // In state constants68[23], poses from constants68[25] to constants68[16] step up
                // and wrap to constants68[25], then drop to constants68[0] once frameCounter
                // exceeds constants68[13]. Poses at or below constants68[4] switch between
                // constants68[4] and constants68[0] on frameCounter, which wraps past
                // constants68[10].
                if (isEqual(state, constants68[23])) {
                    if (isGreaterOrEqual(pose, constants68[25]) && isLessOrEqual(pose, constants68[16])) {
                        pose += constants68[4];
                        frameCounter += constants68[4];
                        if (isGreater(pose, constants68[16])) {
                            pose = constants68[25];
                        }
                        if (isGreater(frameCounter, constants68[13])) {
                            pose = constants68[0];
                        }
                    }
                    if (isLessOrEqual(pose, constants68[4])) {
                        frameCounter += constants68[4];
                        if (isGreater(frameCounter, constants68[23])) {
                            pose = constants68[0];
                        } else {
                            pose = constants68[4];
                        }
                        if (isGreater(frameCounter, constants68[10])) {
                            frameCounter = constants68[0];
                        }
                    }
                }
                // Previous position for the walk state's distance check, taken after this tick's
                // interpolation.
                prevX = posX;
                prevY = posY;
                // After the spawn delay, the trail is switched on when canShowTrail reports true
                // and upgradeLevel reaches constants68[47]. A set dualTrail is cleared, with
                // appearanceChanged raised, whenever canShowDualTrail reports true.
                if (isPositive(compareLong(System.currentTimeMillis() - spawnTime, 7000L))) {
                    if (isZero(trailEffect ? 1 : 0) && isNonZero(canShowTrail() ? 1 : 0)
                            && isGreaterOrEqual(upgradeLevel, constants68[47])) {
                        trailEffect = constants68[4] != 0;
                        AnimatedEffect.spawnOn(constants68[12], this, constants68[4]);
                    }
                    if (isNonZero(dualTrail ? 1 : 0) && isNonZero(canShowDualTrail() ? 1 : 0)) {
                        dualTrail = constants68[0] != 0;
                        appearanceChanged = constants68[4] != 0;
                    }
                }
            }
        }
        // While stunned, the state machine does not run at all. The pose is held at
        // constants68[58] and stunTicks drops by constants68[4] each tick.
        if (isPositive(this.stunTicks)) {
            pose = constants68[58];
            this.stunTicks -= constants68[4];
        } else {
            switch (state) {
                // Idle: velocity is zeroed, and the pose alternates as frameCounter %
                // constants68[59] crosses constants68[13]. frameCounter wraps past
                // constants68[43].
                case 1: {
                    alternate = constants68[0] != 0;
                    animTicker = constants68[0];
                    // The trail anchor sits on the side chosen by facing, constants68[59] below
                    // posY in value.
                    if (isNonZero(trailEffect ? 1 : 0)) {
                        if (isEqual(facing, constants68[4])) {
                            bullet1X = posX + constants68[58] + constants68[2];
                            bullet1Y = posY - constants68[59];
                        } else {
                            bullet1X = posX - constants68[7] - constants68[2];
                            bullet1Y = posY - constants68[59];
                        }
                    }
                    // Particles were already aged earlier in this tick, so in this state each
                    // particle's update runs twice per tick.
                    for (int i = constants68[0]; isLess(i, bulletList.size()); i++) {
                        Sprite particle;
                        (particle = (Sprite) bulletList.elementAt(i)).update();
                        if (isGreaterOrEqual(particle.age, constants68[23])) {
                            bulletList.removeElementAt(i);
                        }
                    }
                    velocityX = constants68[0];
                    velocityY = constants68[0];
                    frameCounter += constants68[4];
                    prevX = posX;
                    prevY = posY;
                    if (isGreater(frameCounter, constants68[43])) {
                        frameCounter = constants68[0];
                    }
                    if (isLess(frameCounter % constants68[59], constants68[13])) {
                        pose = constants68[0];
                    } else {
                        pose = constants68[4];
                    }
                    // Called after the idle pose is chosen and before the trail switch check.
                    advance2();
                    if (isPositive(compareLong(System.currentTimeMillis() - spawnTime, 7000L))) {
                        if (isZero(trailEffect ? 1 : 0) && isNonZero(canShowTrail() ? 1 : 0)
                                && isGreaterOrEqual(upgradeLevel, constants68[47])) {
                            trailEffect = constants68[4] != 0;
                            AnimatedEffect.spawnOn(constants68[12], this, constants68[4]);
                        }
                        if (isNonZero(dualTrail ? 1 : 0) && isNonZero(canShowDualTrail() ? 1 : 0)) {
                            dualTrail = constants68[0] != 0;
                            appearanceChanged = constants68[4] != 0;
                        }
                    }
                    break;
                }
                case 2: {
                    // With the dual trail on, alternate is set while slot constants68[2] holds
                    // template constants68[60] at upgrade constants68[2] or more, and it is forced
                    // off once animTicker passes constants68[39].
                    if (isNonZero(dualTrail ? 1 : 0)) {
                        animTicker += constants68[4];
                        if (isEqual(slots[constants68[2]].template.id, constants68[60])
                                && isGreaterOrEqual(slots[constants68[2]].upgrade, constants68[2])) {
                            alternate = constants68[4] != 0;
                        }
                        if (isGreater(animTicker, constants68[39])) {
                            alternate = constants68[0] != 0;
                        }
                    }
                    if (isNonZero(trailEffect ? 1 : 0)) {
                        if (isEqual(facing, constants68[4])) {
                            if (isEqual(columns[poseIndex], constants68[20])) {
                                bullet1X = posX + constants68[58] + constants68[2];
                                bullet1Y = posY - constants68[61];
                            } else {
                                bullet1X = posX + constants68[58] + constants68[2];
                                bullet1Y = posY - constants68[17];
                            }
                        } else if (isEqual(columns[poseIndex], constants68[20])) {
                            bullet1X = posX - constants68[7] - constants68[2];
                            bullet1Y = posY - constants68[61];
                        } else {
                            bullet1X = posX - constants68[7] - constants68[2];
                            bullet1Y = posY - constants68[17];
                        }
                    } else if (isNonZero(dualTrail ? 1 : 0)) {
                        // The two dual-trail points straddle the character at constants68[59] and
                        // constants68[62] facing right, or constants68[52] and constants68[62]
                        // otherwise, both at foot height.
                        if (isEqual(facing, constants68[4])) {
                            bullet1X = posX + constants68[59];
                            bullet2X = posX - constants68[62];
                            bullet1Y = posY;
                            bullet2Y = posY;
                        } else {
                            bullet1X = posX - constants68[52];
                            bullet2X = posX + constants68[62];
                            bullet1Y = posY;
                            bullet2Y = posY;
                        }
                    }
                    // For a remote character with a waypoint, this records the x distance to it
                    // before moving. If a step leaves the character farther away than that, it is
                    // reset below.
                    int maxStep = constants68[0];
                    if (isZero(isLocalPlayer ? 1 : 0) && isNotNull(waypoint)) {
                        maxStep = absolute(posX - waypoint.x);
                    }
                    frameCounter += constants68[4];
                    if (isGreaterOrEqual(frameCounter, constants68[10])) {
                        frameCounter = constants68[0];
                    }
                    // The walk pose is derived from frameCounter, which wraps at constants68[10].
                    pose = (frameCounter >> constants68[4]) + constants68[9];
                    // On tiles carrying flag constants68[6], horizontal speed is shifted right by
                    // constants68[4] before it is applied.
                    if (isEqual(TileMap.getFlags(posX, posY - constants68[4]) & constants68[6], constants68[6])) {
                        posX += velocityX >> constants68[4];
                    } else {
                        posX += velocityX;
                    }
                    // Wall handling depends on World.wallMode. When it is not constants68[4], a
                    // local player stops and is aligned to the tile edge. When it is
                    // constants68[4], a local player switches to state constants68[11] and
                    // velocityY is reduced by constants68[10]. Remote characters are reset in both
                    // cases.
                    if (isEqual(facing, constants68[4])) {
                        if (isNotEqual(World.wallMode, constants68[4])) {
                            if (isNonZero(TileMap.isBlocked(posX + halfWidth, posY - height, constants68[2]) ? 1 : 0)) {
                                if (isNonZero(isLocalPlayer ? 1 : 0)) {
                                    velocityX = constants68[0];
                                    posX = TileMap.alignToTile(posX + halfWidth) - halfWidth;
                                } else {
                                    resetState();
                                }
                            }
                        } else if (isNonZero(TileMap.isBlocked(posX + halfWidth, posY - height, constants68[2]) ? 1 : 0)) {
                            if (isNonZero(isLocalPlayer ? 1 : 0)) {
                                state = constants68[11];
                                if (isEqual(state, constants68[11])) {
                                    velocityY -= constants68[10];
                                }
                            } else {
                                resetState();
                            }
                        }
                    } else if (isNotEqual(World.wallMode, constants68[4])) {
                        if (isNonZero(TileMap.isBlocked(posX - halfWidth - constants68[4], posY - height, constants68[25]) ? 1 : 0)) {
                            if (isNonZero(isLocalPlayer ? 1 : 0)) {
                                velocityX = constants68[0];
                                posX = TileMap.alignToTile(posX - halfWidth - constants68[4]) + TileMap.tileSize + halfWidth;
                            } else {
                                resetState();
                            }
                        }
                    } else if (isNonZero(TileMap.isBlocked(posX - halfWidth - constants68[4], posY - height, constants68[25]) ? 1 : 0)) {
                        if (isNonZero(isLocalPlayer ? 1 : 0)) {
                            state = constants68[11];
                            if (isEqual(state, constants68[11])) {
                                velocityY -= constants68[10];
                            }
                        } else {
                            resetState();
                        }
                    }
                    // expanded latches on from isFrozen; appearanceChanged is cleared at the same
                    // time.
                    if (isZero(expanded ? 1 : 0) && isNonZero(isFrozen() ? 1 : 0)) {
                        expanded = constants68[4] != 0;
                        appearanceChanged = constants68[0] != 0;
                    }
                    if (isZero(dualTrail ? 1 : 0) && isNonZero(canShowDualTrail() ? 1 : 0)) {
                        dualTrail = constants68[4] != 0;
                        appearanceChanged = constants68[0] != 0;
                    }
                    if (isZero(trailEffect ? 1 : 0) && isNonZero(canShowTrail() ? 1 : 0)
                            && isGreaterOrEqual(upgradeLevel, constants68[47])) {
                        // Walking turns the trail on only if the larger of the x and y distance
                        // since prevX/prevY exceeds constants68[63] for the local player or
                        // constants68[64] for others. movedX is reused to hold that larger value
                        // and is zeroed afterwards.
                        this.movedX = FixedTrig.abs(posX - prevX);
                        movedY = FixedTrig.abs(posY - prevY);
                        int larger;
                        if (isGreater(this.movedX, movedY)) {
                            larger = this.movedX;
                        } else {
                            larger = movedY;
                        }
                        this.movedX = larger;
                        if (isNonZero(isLocalPlayer ? 1 : 0) && !isLessOrEqual(this.movedX, constants68[63])
                                || isZero(isLocalPlayer ? 1 : 0) && isGreater(this.movedX, constants68[64])) {
                            trailEffect = constants68[4] != 0;
                            AnimatedEffect.spawnOn(constants68[12], this, constants68[4]);
                        }
                        this.movedX = movedY = constants68[0];
                    }
                    // The local player's horizontal speed moves toward zero by constants68[4] per
                    // tick, and standStill runs once it is exactly zero.
                    if (isNonZero(isLocalPlayer ? 1 : 0)) {
                        if (isPositive(velocityX)) {
                            velocityX -= constants68[4];
                        } else if (isNegative(velocityX)) {
                            velocityX += constants68[4];
                        } else {
                            standStill();
                        }
                    }
                    // Without ground flag constants68[9] under the feet, the local player starts
                    // falling only if it has moved since the last sent position. A remote
                    // character is reset instead.
                    if (isNotEqual(TileMap.getFlags(posX, posY) & constants68[9], constants68[9])) {
                        if (isNonZero(isLocalPlayer ? 1 : 0)) {
                            if ((!isZero(posX - lastSentX) || isNonZero(posY - lastSentY))
                                    && isNonZero(isLocalPlayer ? 1 : 0)) {
                                pose = constants68[24];
                                state = constants68[2];
                                velocityX = constants68[11] * facing;
                                fallTicks = constants68[0];
                            }
                        } else {
                            resetState();
                        }
                    }
                    // A remote character that stepped past its waypoint, farther than it started,
                    // is reset.
                    if (isZero(isLocalPlayer ? 1 : 0) && isNotNull(waypoint)
                            && isGreater(absolute(posX - waypoint.x), maxStep)) {
                        resetState();
                    }
                    // Plain dust trails the walk only when neither dualTrail nor expanded is set.
                    // Otherwise a directed effect is spawned every constants68[13] ticks.
                    if (isZero(dualTrail ? 1 : 0) && isZero(expanded ? 1 : 0)) {
                        Game.getEffects().spawnDust(facing, posX - (facing << constants68[11]), posY);
                    } else if (isZero(Game.tick % constants68[13])) {
                        AnimatedEffect.spawnDirected(constants68[65], posX - (facing << constants68[13]), posY,
                                constants68[0], (byte) facing);
                    }
                    advance2();
                    // Trail-level effects spawn behind the character, offset by facing shifted
                    // left by constants68[2].
                    int effectX = posX - (facing << constants68[2]);
                    int effectY = posY;
                    // Trail effects need upgrade constants68[2] or more in slot constants68[2] and
                    // a positive getTrailLevel, and fire every constants68[25] ticks. Levels
                    // constants68[4], constants68[9] and constants68[11] each pick their own
                    // effect id.
                    if (isNonZero(trailEffect ? 1 : 0) && isGreaterOrEqual(slots[constants68[2]].upgrade, constants68[2])
                            && isPositive(getTrailLevel()) && isZero(Game.tick % constants68[25])) {
                        if (isEqual(getTrailLevel(), constants68[4])) {
                            AnimatedEffect.spawnAt(constants68[66], effectX, effectY, constants68[9]);
                        } else if (isEqual(getTrailLevel(), constants68[9])) {
                            AnimatedEffect.spawnAt(constants68[67], effectX, effectY, constants68[9]);
                        } else if (isEqual(getTrailLevel(), constants68[11])) {
                            AnimatedEffect.spawnAt(constants68[68], effectX, effectY, constants68[9]);
                        }
                    }
                    break;
                }
                case 3: {
                    alternate = constants68[0] != 0;
                    animTicker = constants68[0];
                    // The trail anchor for this state sits constants68[43] below posY in value,
                    // then update() advances the state.
                    if (isNonZero(trailEffect ? 1 : 0)) {
                        if (isEqual(facing, constants68[4])) {
                            bullet1X = posX + constants68[58] + constants68[2];
                            bullet1Y = posY - constants68[43];
                        } else {
                            bullet1X = posX - constants68[69] - constants68[2];
                            bullet1Y = posY - constants68[43];
                        }
                    }
                    update();
                    break;
                }
                case 4: {
                    alternate = constants68[0] != 0;
                    animTicker = constants68[0];
                    // Facing right, the anchor is offset like the walk state; otherwise it uses
                    // constants68[7] and constants68[39] without the extra constants68[2] shift.
                    if (isNonZero(trailEffect ? 1 : 0)) {
                        if (isEqual(facing, constants68[4])) {
                            bullet1X = posX + constants68[58] + constants68[2];
                            bullet1Y = posY - constants68[61];
                        } else {
                            bullet1X = posX - constants68[7];
                            bullet1Y = posY - constants68[39];
                        }
                    }
                    updateMovement();
                    break;
                }
                case 5: {
                    alternate = constants68[0] != 0;
                    animTicker = constants68[0];
                    advancePosition();
                    break;
                }
                case 6:
                    alternate = constants68[0] != 0;
                    animTicker = constants68[0];
                    // Restores the base pose once the stun pose is left over from a finished stun.
                    if (isEqual(pose, constants68[58]) && isNotPositive(this.stunTicks)) {
                        pose = constants68[0];
                    }
                    break;
                case 9: {
                    alternate = constants68[0] != 0;
                    animTicker = constants68[0];
                    advanceState();
                    break;
                }
                case 10: {
                    alternate = constants68[0] != 0;
                    animTicker = constants68[0];
                    updateMovement2();
                    break;
                }
                case 11: {
                    alternate = constants68[0] != 0;
                    animTicker = constants68[0];
                    advance();
                    break;
                }
                case 12: {
                    alternate = constants68[0] != 0;
                    animTicker = constants68[0];
                    updateMovement3();
                    break;
                }
                case 13: {
                    alternate = constants68[0] != 0;
                    animTicker = constants68[0];
                    break;
                }
                case 14:
                    alternate = constants68[0] != 0;
                    animTicker = constants68[0];
                    break;
                default:
                    break;
            }
        }
        // Push is applied after the state step and cleared at once, so each push value affects a
        // single tick.
        if (!isZero(pushX) || isNonZero(pushY)) {
            applyPush(pushX, pushY);
            pushX = (short) constants68[0];
            pushY = (short) constants68[0];
        }
        // teleport sequence: counter, target x, target y
        if (isNotNull(teleport)) {
            // The first tick spawns the effect and starts the counter. The counter then climbs
            // until it reaches constants68[10], and on the tick after that the character moves to
            // the stored point.
            if (isZero(teleport[constants68[0]])) {
                teleport[constants68[0]] += constants68[4];
                AnimatedEffect.spawnOn(constants68[12], this, constants68[4]);
            } else if (isLess(teleport[constants68[0]], constants68[10])) {
                teleport[constants68[0]] += constants68[4];
            } else {
                posX = teleport[constants68[4]];
                posY = teleport[constants68[9]];
                teleport = null;
                AnimatedEffect.spawnOn(constants68[12], this, constants68[4]);
                // After a local teleport with no ground flag under the feet, the player falls in
                // state constants68[2]; the notice is shown with constants68[4] in that case and
                // constants68[0] otherwise.
                if (isNonZero(isLocalPlayer ? 1 : 0)) {
                    if (isNotEqual(TileMap.getFlags(posX, posY) & constants68[9], constants68[9])) {
                        state = constants68[2];
                        getCurrent().showNotice(World.texts[constants68[70]], constants68[4]);
                    } else {
                        getCurrent().showNotice(World.texts[constants68[70]], constants68[0]);
                    }
                }
            }
        }
        // Remote characters idle with nothing queued are snapped to the last reported position
        // and, if alive, put in state constants68[23].
        if (isZero(isLocalPlayer ? 1 : 0) && isZero(pathQueue.size()) && isNonZero(syncX) && isNonZero(syncY)
                && isNull(waypoint)) {
            if (isNotEqual(syncX, posX)) {
                posX = syncX;
            }
            if (isNotEqual(syncY, posY)) {
                posY = syncY;
            }
            if (isPositive(hp)) {
                state = constants68[23];
            }
        }
        // Cycles from constants68[0] up to constants68[13] inclusive, then wraps.
        blinkCounter += constants68[4];
        if (isGreater(blinkCounter, constants68[13])) {
            blinkCounter = constants68[0];
        }
        // Path and scroll updates follow all movement, so they see this tick's final position and
        // state.
        updatePath2();
        scrollTo((byte) constants68[0], state);
        // A positive transform clears expanded and both trails, after the trail logic above has
        // already run for this tick.
        if (isPositive(transformAnim)) {
            expanded = constants68[0] != 0;
            dualTrail = constants68[0] != 0;
            trailEffect = constants68[0] != 0;
        }
        // Animation and frame data are refreshed last, so they reflect every change made during
        // this tick.
        updateAnimation();
        updateFrameData();
    }
}

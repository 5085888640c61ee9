package game;

public class GameState extends DisplayList {
    public static Settings settings;
    public int posX;
    private int tertiaryAnimFrame;
    public Tile3 focusObject;
    public FeedItem[] slots;
    public short bodyEffect;
    private boolean alternate;
    public static boolean autoAttack;
    public static boolean autoUseBuff;
    public long createdTime;
    private byte stunTicks;
    public short weaponEffect;
    public static byte[] sharedData;
    public Profile profile;
    public SyncVector pathQueue;
    private byte statusFlags;
    public Guild guild;
    private SpriteImage bodyImage;
    public int halfWidth;
    private short headEffect;
    public SyncVector buffs;
    public int posY;
    public short footEffect;
    public GameState target;
    public short pushY;
    private int bullet2X;
    public static boolean autoRevive;
    public int velocityY;
    public boolean isLocalPlayer;
    private long lastActionTime;
    public int frameCounter;
    public short rank;
    private SpriteImage headImage;
    private int secondaryAnimFrame;
    public short tertiaryAnim;
    private int hazardTicks;
    public static boolean autoLoot;
    public short typeId;
    public static boolean showDamage;
    private short secondaryAnim;
    public int facing;
    public static boolean autoHpPotion;
    public short backEffect;
    public Mount mount;
    public long lastHpPotionTime;
    private static SharedCache sharedCache;
    public int lastSentY;
    private int prevY;
    public boolean trailEffect;
    private int weaponEffectFrame;
    public int hp;
    public Catalog[] pets;
    private long lastSyncTime;
    private SpriteImage legImage;
    private boolean cameraFollow;
    public static int mpPotionPercent;
    public static int followTargetId;
    private int handEffectFrame;
    public static boolean muteSound;
    private int primaryAnimFrame;
    public Catalog pet;
    public int upgradeLevel;
    public Catalog companion;
    public int syncX;
    public boolean appearanceChanged;
    /**
     * Static, so one pending send flag is shared by all instances. Only the local-player paths set
     * it.
     */
    private static boolean positionDirty;
    private int footEffectFrame;
    public boolean actionCooldown;
    public static boolean autoFollow;
    private int tickCounter;
    public int hpRegen;
    private byte teamId;
    public Attachment attachment;
    public static boolean deathHandled;
    private SyncVector bulletList;
    public int maxMp;
    public int velocityX;
    public static int autoBuffParam;
    public boolean dualTrail;
    private int transformPhase;
    public int height;
    private int poseIndex;
    public FeedItem[] inventory;
    private int primaryAnimIndex;
    private int bullet1Y;
    public int level;
    public int pose;
    public short transformAnim;
    public boolean expanded;
    public int lastSentX;
    public short titleId;
    private short primaryAnim;
    private int prevX;
    private static int[] constants74;
    public byte countdown;
    public StatusInfo status;
    private int transformCounter;
    public static boolean deathNotified;
    private int bullet1X;
    private long lastPositionSendTime;
    public static boolean hideOthers;
    public short groundEffect;
    private int savedY;
    public boolean hidden;
    private int fallTicks;
    public SyncVector effects;
    public int regionId;
    public static boolean lowGraphics;
    public int syncTimer;
    public boolean pathCancelled;
    public int state;
    /**
     * Initialised from the static table, so constants74 must be filled before any instance is
     * created.
     */
    private int blinkCounter = GameState.constants74[0];
    private int bullet2Y;
    public Point waypoint;
    private int[] columns;
    private boolean onHazardEffect;
    public static boolean showNames;
    private int savedX;
    public static int hpPotionPercent;
    public Tile3 selectedObject;
    private int animTicker = GameState.constants74[0];
    public short pushX;
    /**
     * Counter, target x, target y. Stored as shorts, so teleport coordinates must fit the short
     * range.
     */
    public short[] teleport;
    private static GameState cachedInstance;
    public short avatarId;
    private int secondaryAnimIndex;
    public short handEffect;
    private int tertiaryAnimIndex;
    private int backEffectFrame;
    public long spawnTime;
    private long lastIdleSyncTime;
    public static boolean followPending;
    private int movedY;
    public int maxHp;
    private int bodyEffectFrame;
    private int transformAnimFrame;
    public int mpRegen;
    public int mp;
    private boolean idleSyncPending;
    private long lastPickupTime;
    private int groundEffectFrame;
    public int syncY;
    public SyncVector mapObjects;
    public static boolean autoPickup;
    private int headEffectFrame;
    public static boolean autoMpPotion;
    private int movedX;
    public FeedItem[] companionGear;

    /** Advances this character by one game tick. */
    public void updateLogic() {
        // The three looping animations share this pattern. The index grows by constants74[4] and
        // wraps to constants74[0] once past frames.length - constants74[4], so the frame read
        // stays inside the array. Nothing changes when the id is negative, the lookup returns
        // null, or there are no frames.
        SpriteAnimation primary;
        if (isNonNegative(primaryAnim) && isNotNull(primary = getFrames(primaryAnim, constants74[0] != 0))
                && isNotNull(primary.frames)) {
            primaryAnimIndex += constants74[4];
            if (isGreater(primaryAnimIndex, primary.frames.length - constants74[4])) {
                primaryAnimIndex = constants74[0];
            }
            primaryAnimFrame = primary.frames[primaryAnimIndex];
        }
        SpriteAnimation secondary;
        if (isNonNegative(secondaryAnim) && isNotNull(secondary = getFrames(secondaryAnim, constants74[0] != 0))
                && isNotNull(secondary.frames)) {
            secondaryAnimIndex += constants74[4];
            if (isGreater(secondaryAnimIndex, secondary.frames.length - constants74[4])) {
                secondaryAnimIndex = constants74[0];
            }
            secondaryAnimFrame = secondary.frames[secondaryAnimIndex];
        }
        SpriteAnimation tertiary;
        if (isNonNegative(tertiaryAnim) && isNotNull(tertiary = getFrames(tertiaryAnim, constants74[0] != 0))
                && isNotNull(tertiary.frames)) {
            tertiaryAnimIndex += constants74[4];
            if (isGreater(tertiaryAnimIndex, tertiary.frames.length - constants74[4])) {
                tertiaryAnimIndex = constants74[0];
            }
            tertiaryAnimFrame = tertiary.frames[tertiaryAnimIndex];
        }
        savedX = posX;
        savedY = posY;
        SpriteAnimation transform;
        // The transform frame advances only on ticks that are multiples of constants74[11], and
        // only for animated transforms. The modulo keeps it within images.
        if (isZero(Game.tick % constants74[11]) && isNotNull(transform = getFrames(transformAnim, constants74[4] != 0))
                && isNonZero(transform.animated ? 1 : 0)) {
            transformAnimFrame = (transformAnimFrame + constants74[4]) % transform.images.length;
        }
        // The companion reference is dropped once companion gear slot constants74[10] is empty.
        if (isNotNull(companionGear) && isNull(companionGear[constants74[10]]) && isNotNull(companion)) {
            companion = null;
        }
        // Each effect counter cycles only while its effect id is non-negative. A negative id
        // freezes the counter at its last value.
        if (isNonNegative(headEffect)) {
            headEffectFrame = (headEffectFrame + constants74[4]) % constants74[10];
        }
        if (isNonNegative(bodyEffect)) {
            bodyEffectFrame = (bodyEffectFrame + constants74[4]) % constants74[26];
        }
        if (isNonNegative(footEffect)) {
            footEffectFrame = (footEffectFrame + constants74[4]) % constants74[10];
        }
        if (isNonNegative(backEffect)) {
            backEffectFrame = (backEffectFrame + constants74[4]) % constants74[10];
        }
        if (isNonNegative(handEffect)) {
            handEffectFrame = (handEffectFrame + constants74[4]) % constants74[10];
        }
        if (isNonNegative(weaponEffect)) {
            weaponEffectFrame = (weaponEffectFrame + constants74[4]) % constants74[10];
        }
        if (isNonNegative(groundEffect)) {
            groundEffectFrame = (groundEffectFrame + constants74[4]) % constants74[10];
        }
        // Position reports come only from the local, living player. A move is reported only when
        // wrappedDifference gives a positive value on either axis and at least 250 ms have passed
        // since the last send. A move 180 ms after a send waits for a later tick.
        if (isNonZero(isLocalPlayer ? 1 : 0) && isPositive(hp)) {
            int movedSinceX = wrappedDifference(lastSentX, posX);
            int movedSinceY = wrappedDifference(lastSentY, posY);
            if ((!isNotPositive(movedSinceX) || isPositive(movedSinceY))
                    && isNonNegative(compareLong(System.currentTimeMillis() - lastPositionSendTime, 250L))) {
                positionDirty = constants74[4] != 0;
            }
            // The static flag is cleared before sending, so one mark gives one send. Death and
            // idle sync set it without the 250 ms check, which forces a send on the next tick.
            if (isNonZero(positionDirty ? 1 : 0)) {
                positionDirty = constants74[0] != 0;
                Dispatcher.getInstance().sendPosition(posX, posY);
                lastPositionSendTime = System.currentTimeMillis();
                lastSentX = posX;
                lastSentY = posY;
            }
        }
        // Transform counters restart whenever transformAnim is zero or negative.
        if (isNotPositive(transformAnim)) {
            transformCounter = constants74[0];
            transformPhase = constants74[0];
        }
        if (isNotNull(pet)) {
            if (isNotNull(pet)) {
                pet.owner = this;
            }
            // A pet whose template mode is constants74[4] is moved only when farther than
            // followRange + constants74[37]. Outside the dead band from constants74[38] to
            // constants74[8], each axis closes 1/constants74[10] of the gap per tick, so the
            // approach slows as the pet nears.
            if (isNotNull(pet.getTemplate()) && isEqual(pet.getTemplate().mode, constants74[4])) {
                if (isGreater(Catalog.distanceBetween(pet.posX, pet.posY, posX, posY),
                        Catalog.animations[pet.typeIndex].followRange + constants74[37])) {
                    // The x goal shifts with Game.tick, repeating every constants74[23] ticks.
                    pet.goalX = posX + (constants74[11] - Game.tick % constants74[23]) * constants74[23];
                    pet.homeY = posY - constants74[12];
                    int dx = pet.goalX - pet.posX;
                    int dy = pet.homeY - pet.posY;
                    if (!isLessOrEqual(dx, constants74[8]) || isLess(dx, constants74[38])) {
                        pet.posX += dx / constants74[10];
                    }
                    if (!isLessOrEqual(dy, constants74[8]) || isLess(dy, constants74[38])) {
                        pet.posY += dy / constants74[10];
                    }
                }
                pet.updateAi();
            } else {
                // Nothing is moved while phase equals constants74[11], but updateAi still runs.
                // The goal sits constants74[39] ahead of or behind the owner by facing. Inside the
                // dead band x jumps straight to the goal.
                if (isNotEqual(pet.phase, constants74[11])) {
                    if (isEqual(facing, constants74[3])) {
                        pet.goalX = posX + constants74[39];
                        pet.homeY = posY;
                        pet.facing = facing;
                        pet.posY = posY - constants74[39];
                    } else {
                        pet.goalX = posX - constants74[39];
                        pet.homeY = posY;
                        pet.facing = facing;
                        pet.posY = posY - constants74[39];
                    }
                    int dx = pet.goalX - pet.posX;
                    int dy = pet.homeY - pet.posY;
                    if (isLessOrEqual(dx, constants74[8]) && isGreaterOrEqual(dx, constants74[38])) {
                        pet.posX += dx;
                    } else {
                        pet.posX += dx / constants74[10];
                    }
                    if (!isLessOrEqual(dy, constants74[8]) || isLess(dy, constants74[38])) {
                        pet.posY += dy / constants74[10];
                    }
                }
                pet.updateAi();
            }
        }
        // Companions follow one of two patterns: steady placement by facing, or the swinging goal
        // used for mode constants74[4] templates and types constants74[41] and constants74[42].
        // typeIndex constants74[40] and above also sets owner.
        if (isNotNull(companion)) {
            if (isNotNull(companion) && isGreaterOrEqual(companion.typeIndex, constants74[40])) {
                if (isNotNull(companion)) {
                    companion.owner = this;
                }
                if (isNotEqual(companion.typeIndex, constants74[41]) && isNotEqual(companion.typeIndex, constants74[42])
                        && (!isNotNull(companion.getTemplate())
                        || !isEqual(companion.getTemplate().mode, constants74[4]))) {
                    if (isNotEqual(companion.phase, constants74[11])) {
                        if (isEqual(facing, constants74[3])) {
                            companion.goalX = posX + constants74[39];
                            companion.homeY = posY;
                            companion.facing = facing;
                            companion.posY = posY - constants74[39];
                        } else {
                            companion.goalX = posX - constants74[39];
                            companion.homeY = posY;
                            companion.facing = facing;
                            companion.posY = posY - constants74[39];
                        }
                        int dx = companion.goalX - companion.posX;
                        int dy = companion.homeY - companion.posY;
                        if (isLessOrEqual(dx, constants74[8]) && isGreaterOrEqual(dx, constants74[38])) {
                            companion.posX += dx;
                        } else {
                            companion.posX += dx / constants74[10];
                        }
                        if (!isLessOrEqual(dy, constants74[8]) || isLess(dy, constants74[38])) {
                            companion.posY += dy / constants74[10];
                        }
                    }
                    companion.updateAi();
                } else {
                    if (isNotEqual(companion.phase, constants74[11])) {
                        companion.goalX = posX + (constants74[11] - Game.tick % constants74[23]) * constants74[23];
                        companion.homeY = posY - constants74[12];
                    }
                    companion.updateAi();
                }
            } else if (isNotEqual(companion.typeIndex, constants74[41]) && isNotEqual(companion.typeIndex, constants74[42])
                    && (!isNotNull(companion.getTemplate())
                    || isNotEqual(companion.getTemplate().mode, constants74[4]))) {
                if (isNotEqual(companion.phase, constants74[11])) {
                    if (isEqual(facing, constants74[3])) {
                        companion.goalX = posX + constants74[39];
                        companion.homeY = posY;
                        companion.facing = facing;
                        companion.posY = posY - constants74[39];
                    } else {
                        companion.goalX = posX - constants74[39];
                        companion.homeY = posY;
                        companion.facing = facing;
                        companion.posY = posY - constants74[39];
                    }
                    int dx = companion.goalX - companion.posX;
                    int dy = companion.homeY - companion.posY;
                    if (isLessOrEqual(dx, constants74[8]) && isGreaterOrEqual(dx, constants74[38])) {
                        companion.posX += dx;
                    } else {
                        companion.posX += dx / constants74[10];
                    }
                    if (!isLessOrEqual(dy, constants74[8]) || isLess(dy, constants74[38])) {
                        companion.posY += dy / constants74[10];
                    }
                }
                companion.updateAi();
            } else {
                if (isNotEqual(companion.phase, constants74[11])) {
                    companion.goalX = posX + (constants74[11] - Game.tick % constants74[23]) * constants74[23];
                    companion.homeY = posY - constants74[12];
                    int dx = companion.goalX - companion.posX;
                    int dy = companion.homeY - companion.posY;
                    if (!isLessOrEqual(dx, constants74[8]) || isLess(dx, constants74[38])) {
                        companion.posX += dx / constants74[10];
                    }
                    if (!isLessOrEqual(dy, constants74[8]) || isLess(dy, constants74[38])) {
                        companion.posY += dy / constants74[10];
                    }
                }
                companion.updateAi();
            }
        }
        // The hazard flag is cleared every tick and set again only by an active effect of kind
        // constants74[24] in the scan below. This makes hazardTicks count consecutive ticks, and
        // it resets on the first tick without the effect.
        onHazardEffect = constants74[0] != 0;
        // The countdown drops once every constants74[9] ticks while positive. Reaching
        // constants74[43] or constants74[12] forces it to constants74[0].
        if (isPositive(countdown) && isZero(Game.tick % constants74[9])) {
            countdown -= constants74[4];
            if (!isNotEqual(countdown, constants74[43]) || isEqual(countdown, constants74[12])) {
                countdown = (byte) constants74[0];
            }
        }
        if (isNotNull(selectedObject)
                && (!isNotEqual(selectedObject.template.type, constants74[44])
                || isEqual(selectedObject.template.type, constants74[45]))) {
            updateOrderState();
        }
        updateOrderState();
        if (isNotNull(companion)) {
            companion.updateAi();
        }
        if (isNotNull(pet)) {
            pet.updateAi();
        }
        if (isNotNull(attachment)) {
            attachment.update();
        }
        // upgradeLevel takes the value of the last option in slot constants74[2] with template id
        // constants74[46]. With no such option it keeps its previous value.
        if (isNotNull(slots[constants74[2]]) && isNotNull(slots[constants74[2]].options)) {
            for (int i = constants74[0]; isLess(i, slots[constants74[2]].options.size()); i++) {
                VerseRef option;
                if (isEqual((option = (VerseRef) slots[constants74[2]].options.elementAt(i)).template.id,
                        constants74[46])) {
                    upgradeLevel = option.value;
                }
            }
        }
        // The same threshold constants74[47] gates turning the trail on further down, so the trail
        // stays off below it.
        if (isNonZero(trailEffect ? 1 : 0) && isLess(upgradeLevel, constants74[47])) {
            trailEffect = constants74[0] != 0;
        }
        if (isNonZero(trailEffect ? 1 : 0)) {
            if (isEqual(slots[constants74[2]].template.id, constants74[48])
                    && isGreaterOrEqual(slots[constants74[2]].upgrade, constants74[9])) {
                if (isEqual(columns[constants74[4]], constants74[20])) {
                    bullet1Y -= constants74[13];
                }
                Sprite first;
                Sprite second;
                if (isNotEqual(facing, constants74[4])) {
                    first = new Sprite(bullet1X - constants74[2], bullet1Y, constants74[0]);
                    second = new Sprite(bullet1X - constants74[4], bullet1Y, constants74[0]);
                } else {
                    first = new Sprite(bullet1X + constants74[2], bullet1Y, constants74[0]);
                    second = new Sprite(bullet1X + constants74[4], bullet1Y, constants74[0]);
                }
                if (!isEqual(state, constants74[4]) || isNotEqual(state, constants74[23])) {
                    bulletList.addElement(first);
                    bulletList.addElement(second);
                }
            }
            // Particles are aged in every branch, including when no trail is active, so existing
            // particles finish aging out after a trail is switched off. A particle is removed once
            // its age reaches constants74[23].
            for (int i = constants74[0]; isLess(i, bulletList.size()); i++) {
                Sprite particle;
                (particle = (Sprite) bulletList.elementAt(i)).update();
                if (isGreaterOrEqual(particle.age, constants74[23])) {
                    bulletList.removeElementAt(i);
                }
            }
        } else if (isNonZero(dualTrail ? 1 : 0)) {
            if (isEqual(slots[constants74[2]].template.id, constants74[49])
                    && isGreaterOrEqual(slots[constants74[2]].upgrade, constants74[9])) {
                Sprite first;
                Sprite second;
                if (isNotEqual(facing, constants74[4])) {
                    first = new Sprite(bullet1X, bullet1Y, constants74[4]);
                    second = new Sprite(bullet2X, bullet2Y, constants74[4]);
                } else {
                    first = new Sprite(bullet1X, bullet1Y, constants74[4]);
                    second = new Sprite(bullet2X, bullet2Y, constants74[4]);
                }
                if ((!isNotEqual(state, constants74[9]) || isEqual(state, constants74[10]))
                        && isZero(Game.tick % constants74[11])) {
                    bulletList.addElement(first);
                    bulletList.addElement(second);
                }
            }
            for (int i = constants74[0]; isLess(i, bulletList.size()); i++) {
                Sprite particle;
                (particle = (Sprite) bulletList.elementAt(i)).update();
                if (isGreaterOrEqual(particle.age, constants74[23])) {
                    bulletList.removeElementAt(i);
                }
            }
        } else {
            for (int i = constants74[0]; isLess(i, bulletList.size()); i++) {
                Sprite particle;
                (particle = (Sprite) bulletList.elementAt(i)).update();
                if (isGreaterOrEqual(particle.age, constants74[23])) {
                    bulletList.removeElementAt(i);
                }
            }
        }
        // automatic health potion
        if (isNonZero(isLocalPlayer ? 1 : 0) && isNonZero(autoHpPotion ? 1 : 0) && isNull(CommandHandler.activeStage)
                && isLess(hp, maxHp * hpPotionPercent / constants74[37])
                && isPositive(compareLong(System.currentTimeMillis() - lastHpPotionTime, 5000L))
                && isNotEqual(state, constants74[50]) && isNotEqual(state, constants74[13]) && isPositive(hp)) {
            // The threshold multiplies maxHp by the percentage before dividing, so integer
            // division does not drop the percentage. The product must still fit in an int. A
            // potion is used at most once per 5000 ms, and only with no active stage and hp
            // positive.
            if (isZero(effects.size())) {
                // With no active effects, a potion is used only if the inventory holds an item of
                // type constants74[17] whose param equals hpPotionPercent. The first match ends
                // the search.
                for (int i = constants74[0]; isLess(i, inventory.length); i++) {
                    FeedItem item;
                    if (isNotNull(item = inventory[i]) && isEqual(item.template.type, constants74[17])
                            && isEqual(item.template.param, hpPotionPercent)) {
                        World.getInstance();
                        World.useHpPotion();
                        lastHpPotionTime = System.currentTimeMillis();
                        break;
                    }
                }
            } else {
                // With effects active, the scan stops at the first effect of kind constants74[51].
                // The potion is used only when the scan reaches the last effect, meaning none has
                // that kind. The inventory is not searched on this path.
                for (int i = constants74[0]; isLess(i, effects.size())
                        && isNotEqual(((SpriteFrame) getCurrent().effects.elementAt(i)).template.kind, constants74[51]); i++) {
                    if (isEqual(i, effects.size() - constants74[4])) {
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
                && isZero(Game.tick % constants74[10]) && isZero(World.skillLocked ? 1 : 0)
                && isNotEqual(state, constants74[50]) && isNotEqual(state, constants74[13]) && isPositive(hp)) {
            // Inside a TurnController stage the buff parameter depends only on the level threshold
            // constants74[26]. Elsewhere it comes from autoBuffParam. The whole check runs once
            // every constants74[10] ticks and not while World.skillLocked is set.
            int buffParam;
            if (isNonZero(CommandHandler.activeStage instanceof TurnController ? 1 : 0)) {
                if (isGreaterOrEqual(level, constants74[26])) {
                    buffParam = constants74[10];
                } else {
                    buffParam = constants74[4];
                }
            } else {
                buffParam = autoBuffParam;
            }
            if (isZero(effects.size())) {
                for (int i = constants74[0]; isLess(i, inventory.length); i++) {
                    FeedItem item;
                    if (isNotNull(item = inventory[i]) && isEqual(item.template.type, constants74[52])
                            && isEqual(item.template.param, buffParam)) {
                        Dispatcher.getInstance().useItem(i);
                        break;
                    }
                }
            } else {
                // The buff is used only if the scan passes every active effect, which means none
                // has kind zero.
                for (int i = constants74[0]; isLess(i, effects.size())
                        && isNonZero(((SpriteFrame) getCurrent().effects.elementAt(i)).template.kind); i++) {
                    if (isEqual(i, effects.size() - constants74[4])) {
                        for (int j = constants74[0]; isLess(j, inventory.length); j++) {
                            FeedItem item;
                            if (isNotNull(item = inventory[j]) && isEqual(item.template.type, constants74[52])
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
                && isNotEqual(getCurrent().state, constants74[50]) && isNotEqual(getCurrent().state, constants74[13])
                && isPositive(hp)
                && isPositive(compareLong(System.currentTimeMillis() - lastPickupTime, 500L))) {
            // At most one object is picked up per 500 ms. The loop breaks after the first pickup.
            for (int i = constants74[0]; isLess(i, mapObjects.size()); i++) {
                int found = constants74[0];
                Tile3 object;
                if ((!isGreaterOrEqual((object = (Tile3) mapObjects.elementAt(i)).template.type, constants74[53])
                        || isGreater(object.template.type, constants74[54])) && isNotNull(object)
                        && isEqual(object.template.kind, constants74[9]) && isZero(object.isTaken() ? 1 : 0)) {
                    // An object is skipped while an active effect already has the object's
                    // effectId.
                    for (int j = constants74[0]; isLess(j, effects.size()); j++) {
                        SpriteFrame effect;
                        if (!isNotNull(effect = (SpriteFrame) effects.elementAt(j))
                                || !isEqual(effect.template.id, object.template.effectId)) {
                            continue;
                        }
                        found = constants74[4];
                        break;
                    }
                    if (isZero(found)) {
                        World.getInstance().pickUp(object, constants74[4] != 0, constants74[0] != 0);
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
                && isLess(mp, maxMp * mpPotionPercent / constants74[37]) && isZero(Game.tick % constants74[2])
                && isNotEqual(state, constants74[50]) && isNotEqual(state, constants74[13]) && isPositive(hp)) {
            // Mana potions are limited by tick count, one check every constants74[2] ticks, and
            // not by a timer like health potions.
            World.getInstance();
            World.useMpPotion();
        }
        // follow the chosen player through a nearby gate
        GameState followed;
        if (isNonZero(isLocalPlayer ? 1 : 0) && isNonZero(autoFollow ? 1 : 0) && isEqual(status.code, constants74[23])
                && isPositive(followTargetId) && isNotEqual(getCurrent().state, constants74[50])
                && isNotEqual(getCurrent().state, constants74[13])
                && isNotNull(followed = World.findPlayer(followTargetId)) && (!isPositive(followed.hp)
                || !isNotEqual(followed.state, constants74[50]) || !isNotEqual(followed.state, constants74[13])
                || isNonZero(followPending ? 1 : 0))) {
            // Only the first map object of kind constants74[2] is considered. If the followed
            // player is inside its x and y range, the follow is sent; otherwise the too-far notice
            // is shown. Either way the loop ends there.
            for (int i = constants74[0]; isLess(i, mapObjects.size()); i++) {
                Tile3 object;
                if (isNotNull(object = (Tile3) getCurrent().mapObjects.elementAt(i))
                        && isEqual(object.template.kind, constants74[2])) {
                    if (isLess(FixedTrig.abs(posX - followed.posX), object.getRangeX())
                            && isLess(FixedTrig.abs(posY - followed.posY), object.getRangeY())) {
                        getCurrent().selectedObject = object;
                        World.getInstance().followPlayer(followTargetId);
                        // Clearing followPending limits a pending follow to one request.
                        followPending = constants74[0] != 0;
                        cancelAction();
                        break;
                    }
                    DialogBox.pushStyled(Texts.followTooFar, constants74[39], BitmapFont.defaultFont);
                    break;
                }
            }
        }
        // Effects, regeneration and the caps below run only while hp is positive, so a dead
        // character's values are left as they are.
        if (isPositive(hp)) {
            for (int i = constants74[0]; isLess(i, effects.size()); i++) {
                SpriteFrame effect;
                if (isNonZero((effect = (SpriteFrame) effects.elementAt(i)).template.kind)
                        && isNotEqual(effect.template.kind, constants74[5])) {
                    if (isNotEqual(effect.template.kind, constants74[2]) && isNotEqual(effect.template.kind, constants74[51])) {
                        // The constants74[55] drain takes maxHp * constants74[11] /
                        // constants74[37] on each effect tick, but hp is clamped back to
                        // constants74[4], so this effect alone never kills.
                        if (isEqual(effect.template.kind, constants74[55])) {
                            if (isNonZero(Game.effectTick ? 1 : 0)) {
                                hp -= maxHp * constants74[11] / constants74[37];
                                if (isNotPositive(hp)) {
                                    hp = constants74[4];
                                }
                            }
                        } else if (isEqual(effect.template.kind, constants74[24])) {
                            onHazardEffect = constants74[4] != 0;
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
                hazardTicks += constants74[4];
            } else {
                hazardTicks = constants74[0];
            }
            if (isPositive(hpRegen) && isNonZero(Game.regenTick ? 1 : 0)) {
                hp += hpRegen;
            }
            if (isPositive(mpRegen) && isNonZero(Game.regenTick ? 1 : 0)) {
                mp += mpRegen;
            }
            // The caps come after effects and regeneration, so overshoot from either is cut within
            // the same tick. Neither value has a lower bound here.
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
        // tickCounter cycles from zero up to constants74[37] minus one.
        tickCounter = (tickCounter + constants74[4]) % constants74[37];
        if (isNonZero(isLocalPlayer ? 1 : 0)) {
            // The target is cleared when it is invalid or no longer listed in World.players.
            if (isNotNull(target) && (!isZero(target.isInvalidTarget() ? 1 : 0)
                    || isZero(World.players.contains(target) ? 1 : 0))) {
                target = null;
            }
            // x is kept constants74[10] inside both map edges, and horizontal speed is stopped
            // when clamped.
            if (isLess(posX, constants74[10])) {
                velocityX = constants74[0];
                posX = constants74[10];
            } else if (isGreater(posX, TileMap.widthPixels - constants74[10])) {
                posX = TileMap.widthPixels - constants74[10];
                velocityX = constants74[0];
            }
            // Death is reported once per deathHandled cycle, since the flag is static and set
            // here. The early return skips the rest of the tick, including the state machine and
            // animation updates.
            if (isZero(deathHandled ? 1 : 0) && isNonZero(isBusy() ? 1 : 0)) {
                positionDirty = constants74[4] != 0;
                Dispatcher.getInstance().sendDeath();
                deathNotified = constants74[4] != 0;
                deathHandled = constants74[4] != 0;
                Game.clearKeys();
                Game.closeDialogs();
                return;
            }
            // The cooldown clears 2000 ms after lastActionTime.
            if (isNonZero(actionCooldown ? 1 : 0)) {
                int stillCooling;
                if (isNegative(compareLong(System.currentTimeMillis() - lastActionTime, 2000L))) {
                    stillCooling = constants74[4];
                } else {
                    stillCooling = constants74[0];
                }
                actionCooldown = (stillCooling & 1) != 0;
            }
            if (isNonZero(pathCancelled ? 1 : 0)) {
                waypoint = null;
            }
            // For the local player, a waypoint is walked only from states constants74[4] or
            // constants74[9]. It is dropped on arrival, which is within constants74[10] when
            // approaching from the right and at or past constants74[56] from the left.
            if (isNotNull(waypoint) && (!isNotEqual(state, constants74[4]) || isEqual(state, constants74[9]))) {
                state = constants74[9];
                if (isPositive(posX - waypoint.x)) {
                    facing = constants74[3];
                    if (isLessOrEqual(posX - waypoint.x, constants74[10])) {
                        waypoint = null;
                    }
                } else {
                    facing = constants74[4];
                    if (isGreaterOrEqual(posX - waypoint.x, constants74[56])) {
                        waypoint = null;
                    }
                }
                if (isNotNull(waypoint)) {
                    velocityX = getWalkSpeed() * facing;
                    velocityY = constants74[0];
                }
            }
            // Input is handled after waypoint steering, so input in the same tick can override the
            // steered velocity.
            handleInput();
            // Any state other than constants74[4] or constants74[23] refreshes the timestamp and
            // arms idle sync. After more than 500 ms in one of those two states, one extra
            // position send is forced, and then it stays disarmed until the state changes again.
            if (isNotEqual(state, constants74[4]) && isNotEqual(state, constants74[23])) {
                lastIdleSyncTime = System.currentTimeMillis();
                idleSyncPending = constants74[4] != 0;
            } else if (isPositive(compareLong(System.currentTimeMillis() - lastIdleSyncTime, 500L))
                    && isNonZero(idleSyncPending ? 1 : 0)) {
                positionDirty = constants74[4] != 0;
                idleSyncPending = constants74[0] != 0;
                lastIdleSyncTime = System.currentTimeMillis();
            }
        } else {
            if (isZero(Game.tick % constants74[39]) && isNonNegative(syncTimer)) {
                for (int i = constants74[0]; isLess(i, World.players.size()); i++) {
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
            // Remote interpolation: the character snaps to the waypoint once within constants74[2]
            // on both axes. Otherwise x is averaged toward the target each tick. When the target
            // is lower, y falls with velocityY growing by constants74[4] per tick. Once velocityY
            // exceeds constants74[17], y is averaged toward the target too.
            if (!isNotEqual(state, constants74[4]) || isEqual(state, constants74[23])) {
                int readyForNext = constants74[0];
                if (isNotNull(waypoint)) {
                    if (isLess(absolute(waypoint.x - posX), constants74[2])
                            && isLess(absolute(waypoint.y - posY), constants74[2])) {
                        posX = waypoint.x;
                        posY = waypoint.y;
                        waypoint = null;
                        if (isEqual(TileMap.getFlags(posX, posY) & constants74[9], constants74[9])) {
                            standStill();
                            Game.getEffects().spawnDust(constants74[3], posX - constants74[57], posY);
                            Game.getEffects().spawnDust(constants74[4], posX - constants74[25], posY);
                        } else {
                            state = constants74[2];
                            velocityY = constants74[0];
                        }
                        readyForNext = constants74[4];
                    } else if (isEqual(posY, waypoint.y)) {
                        if (isNotEqual(posX, waypoint.x)) {
                            posX = (posX + waypoint.x) / constants74[9];
                            pose = Game.tick % constants74[13] + constants74[9];
                        }
                    } else if (isLess(posY, waypoint.y)) {
                        pose = constants74[5];
                        posX = (posX + waypoint.x) / constants74[9];
                        if (isNegative(velocityY)) {
                            velocityY = constants74[0];
                        }
                        posY += velocityY;
                        if (isEqual(TileMap.getFlags(posX, posY) & constants74[9], constants74[9])) {
                            Game.getEffects().spawnDust(constants74[3], posX - constants74[57], posY);
                            Game.getEffects().spawnDust(constants74[4], posX - constants74[25], posY);
                        }
                        velocityY += constants74[4];
                        if (isGreater(velocityY, constants74[17])) {
                            posY = (posY + waypoint.y) / constants74[9];
                        }
                    } else {
                        pose = constants74[24];
                        posX = (posX + waypoint.x) / constants74[9];
                        posY = (posY + waypoint.y) / constants74[9];
                    }
                } else {
                    readyForNext = constants74[4];
                }
                // A new waypoint is taken only after the previous one is reached or there was
                // none. With more than constants74[13] points queued, the character jumps to the
                // last point, drops the whole queue, and returns early, so push, teleport and
                // animation updates are skipped for this tick.
                if (isNonZero(readyForNext) && isPositive(pathQueue.size())) {
                    // too far behind: jump straight to the last known point
                    if (isGreater(pathQueue.size(), constants74[13])) {
                        waypoint = (Point) pathQueue.lastElement();
                        pathQueue.removeElementAt(constants74[0]);
                        posX = waypoint.x;
                        posY = waypoint.y;
                        pathQueue.removeAllElements();
                        state = constants74[23];
                        waypoint = null;
                        return;
                    }
                    waypoint = (Point) pathQueue.firstElement();
                    pathQueue.removeElementAt(constants74[0]);
                    // The waypoint action picks the movement. constants74[9] walks at
                    // constants74[13] * facing. constants74[11] jumps and constants74[2] falls,
                    // both with x speed |dx| / constants74[26]. Any other action places the
                    // character at the point at once. facing keeps its old value when dx is zero.
                    if (isEqual(waypoint.action, constants74[9])) {
                        state = constants74[9];
                        if (isPositive(posX - waypoint.x)) {
                            facing = constants74[3];
                        } else if (isNegative(posX - waypoint.x)) {
                            facing = constants74[4];
                        }
                        velocityX = constants74[13] * facing;
                        velocityY = constants74[0];
                    } else if (isEqual(waypoint.action, constants74[11])) {
                        state = constants74[11];
                        Game.getEffects().spawnDust(constants74[3], posX - constants74[57], posY);
                        Game.getEffects().spawnDust(constants74[4], posX - constants74[25], posY);
                        if (isPositive(posX - waypoint.x)) {
                            facing = constants74[3];
                        } else if (isNegative(posX - waypoint.x)) {
                            facing = constants74[4];
                        }
                        velocityX = absolute(posX - waypoint.x) / constants74[26] * facing;
                        velocityY = constants74[56];
                    } else if (isEqual(waypoint.action, constants74[2])) {
                        state = constants74[2];
                        if (isPositive(posX - waypoint.x)) {
                            facing = constants74[3];
                        } else if (isNegative(posX - waypoint.x)) {
                            facing = constants74[4];
                        }
                        velocityX = absolute(posX - waypoint.x) / constants74[26] * facing;
                        velocityY = constants74[0];
                    } else {
                        posX = waypoint.x;
                        posY = waypoint.y;
                        waypoint = null;
                    }
                }
                if (isEqual(state, constants74[23])) {
                    if (isGreaterOrEqual(pose, constants74[25]) && isLessOrEqual(pose, constants74[16])) {
                        pose += constants74[4];
                        frameCounter += constants74[4];
                        if (isGreater(pose, constants74[16])) {
                            pose = constants74[25];
                        }
                        if (isGreater(frameCounter, constants74[13])) {
                            pose = constants74[0];
                        }
                    }
                    if (isLessOrEqual(pose, constants74[4])) {
                        frameCounter += constants74[4];
                        if (isGreater(frameCounter, constants74[23])) {
                            pose = constants74[0];
                        } else {
                            pose = constants74[4];
                        }
                        if (isGreater(frameCounter, constants74[10])) {
                            frameCounter = constants74[0];
                        }
                    }
                }
                prevX = posX;
                prevY = posY;
                // Trails can start only more than 7000 ms after spawnTime.
                if (isPositive(compareLong(System.currentTimeMillis() - spawnTime, 7000L))) {
                    if (isZero(trailEffect ? 1 : 0) && isNonZero(canShowTrail() ? 1 : 0)
                            && isGreaterOrEqual(upgradeLevel, constants74[47])) {
                        trailEffect = constants74[4] != 0;
                        AnimatedEffect.spawnOn(constants74[12], this, constants74[4]);
                    }
                    if (isNonZero(dualTrail ? 1 : 0) && isNonZero(canShowDualTrail() ? 1 : 0)) {
                        dualTrail = constants74[0] != 0;
                        appearanceChanged = constants74[4] != 0;
                    }
                }
            }
        }
        // While stunned, the state machine does not run at all. The pose is held at
        // constants74[58] and stunTicks drops by constants74[4] each tick.
        if (isPositive(this.stunTicks)) {
            pose = constants74[58];
            this.stunTicks -= constants74[4];
        } else {
            switch (state) {
                // Idle: velocity is zeroed, and the pose alternates as frameCounter %
                // constants74[59] crosses constants74[13]. frameCounter wraps past
                // constants74[43].
                case 1: {
                    alternate = constants74[0] != 0;
                    animTicker = constants74[0];
                    if (isNonZero(trailEffect ? 1 : 0)) {
                        if (isEqual(facing, constants74[4])) {
                            bullet1X = posX + constants74[58] + constants74[2];
                            bullet1Y = posY - constants74[59];
                        } else {
                            bullet1X = posX - constants74[7] - constants74[2];
                            bullet1Y = posY - constants74[59];
                        }
                    }
                    for (int i = constants74[0]; isLess(i, bulletList.size()); i++) {
                        Sprite particle;
                        (particle = (Sprite) bulletList.elementAt(i)).update();
                        if (isGreaterOrEqual(particle.age, constants74[23])) {
                            bulletList.removeElementAt(i);
                        }
                    }
                    velocityX = constants74[0];
                    velocityY = constants74[0];
                    frameCounter += constants74[4];
                    prevX = posX;
                    prevY = posY;
                    if (isGreater(frameCounter, constants74[43])) {
                        frameCounter = constants74[0];
                    }
                    if (isLess(frameCounter % constants74[59], constants74[13])) {
                        pose = constants74[0];
                    } else {
                        pose = constants74[4];
                    }
                    advance2();
                    if (isPositive(compareLong(System.currentTimeMillis() - spawnTime, 7000L))) {
                        if (isZero(trailEffect ? 1 : 0) && isNonZero(canShowTrail() ? 1 : 0)
                                && isGreaterOrEqual(upgradeLevel, constants74[47])) {
                            trailEffect = constants74[4] != 0;
                            AnimatedEffect.spawnOn(constants74[12], this, constants74[4]);
                        }
                        if (isNonZero(dualTrail ? 1 : 0) && isNonZero(canShowDualTrail() ? 1 : 0)) {
                            dualTrail = constants74[0] != 0;
                            appearanceChanged = constants74[4] != 0;
                        }
                    }
                    break;
                }
                case 2: {
                    if (isNonZero(dualTrail ? 1 : 0)) {
                        animTicker += constants74[4];
                        if (isEqual(slots[constants74[2]].template.id, constants74[60])
                                && isGreaterOrEqual(slots[constants74[2]].upgrade, constants74[2])) {
                            alternate = constants74[4] != 0;
                        }
                        if (isGreater(animTicker, constants74[39])) {
                            alternate = constants74[0] != 0;
                        }
                    }
                    if (isNonZero(trailEffect ? 1 : 0)) {
                        if (isEqual(facing, constants74[4])) {
                            if (isEqual(columns[poseIndex], constants74[20])) {
                                bullet1X = posX + constants74[58] + constants74[2];
                                bullet1Y = posY - constants74[61];
                            } else {
                                bullet1X = posX + constants74[58] + constants74[2];
                                bullet1Y = posY - constants74[17];
                            }
                        } else if (isEqual(columns[poseIndex], constants74[20])) {
                            bullet1X = posX - constants74[7] - constants74[2];
                            bullet1Y = posY - constants74[61];
                        } else {
                            bullet1X = posX - constants74[7] - constants74[2];
                            bullet1Y = posY - constants74[17];
                        }
                    } else if (isNonZero(dualTrail ? 1 : 0)) {
                        if (isEqual(facing, constants74[4])) {
                            bullet1X = posX + constants74[59];
                            bullet2X = posX - constants74[62];
                            bullet1Y = posY;
                            bullet2Y = posY;
                        } else {
                            bullet1X = posX - constants74[52];
                            bullet2X = posX + constants74[62];
                            bullet1Y = posY;
                            bullet2Y = posY;
                        }
                    }
                    // A remote character records its distance to the waypoint before moving. If it
                    // ends the tick farther away than that (checked further down), it has gone
                    // past or away from the point and is reset.
                    int maxStep = constants74[0];
                    if (isZero(isLocalPlayer ? 1 : 0) && isNotNull(waypoint)) {
                        maxStep = absolute(posX - waypoint.x);
                    }
                    frameCounter += constants74[4];
                    if (isGreaterOrEqual(frameCounter, constants74[10])) {
                        frameCounter = constants74[0];
                    }
                    // The walk pose is derived from frameCounter, which wraps at constants74[10].
                    pose = (frameCounter >> constants74[4]) + constants74[9];
                    // On tiles carrying flag constants74[6], horizontal speed is shifted right by
                    // constants74[4] before it is applied.
                    if (isEqual(TileMap.getFlags(posX, posY - constants74[4]) & constants74[6], constants74[6])) {
                        posX += velocityX >> constants74[4];
                    } else {
                        posX += velocityX;
                    }
                    // Wall handling depends on World.wallMode. When it is not constants74[4], a
                    // local player stops and is aligned to the tile edge. When it is
                    // constants74[4], a local player switches to state constants74[11] and
                    // velocityY is reduced by constants74[10]. Remote characters are reset in both
                    // cases.
                    if (isEqual(facing, constants74[4])) {
                        if (isNotEqual(World.wallMode, constants74[4])) {
                            if (isNonZero(TileMap.isBlocked(posX + halfWidth, posY - height, constants74[2]) ? 1 : 0)) {
                                if (isNonZero(isLocalPlayer ? 1 : 0)) {
                                    velocityX = constants74[0];
                                    // alignToTile(posX + halfWidth) - halfWidth places the right
                                    // edge on the tile boundary. The left-side version adds
                                    // tileSize + halfWidth so the left edge sits just past the
                                    // blocked tile.
                                    posX = TileMap.alignToTile(posX + halfWidth) - halfWidth;
                                } else {
                                    resetState();
                                }
                            }
                        } else if (isNonZero(TileMap.isBlocked(posX + halfWidth, posY - height, constants74[2]) ? 1 : 0)) {
                            if (isNonZero(isLocalPlayer ? 1 : 0)) {
                                state = constants74[11];
                                if (isEqual(state, constants74[11])) {
                                    velocityY -= constants74[10];
                                }
                            } else {
                                resetState();
                            }
                        }
                    } else if (isNotEqual(World.wallMode, constants74[4])) {
                        if (isNonZero(TileMap.isBlocked(posX - halfWidth - constants74[4], posY - height, constants74[25]) ? 1 : 0)) {
                            if (isNonZero(isLocalPlayer ? 1 : 0)) {
                                velocityX = constants74[0];
                                posX = TileMap.alignToTile(posX - halfWidth - constants74[4]) + TileMap.tileSize + halfWidth;
                            } else {
                                resetState();
                            }
                        }
                    } else if (isNonZero(TileMap.isBlocked(posX - halfWidth - constants74[4], posY - height, constants74[25]) ? 1 : 0)) {
                        if (isNonZero(isLocalPlayer ? 1 : 0)) {
                            state = constants74[11];
                            if (isEqual(state, constants74[11])) {
                                velocityY -= constants74[10];
                            }
                        } else {
                            resetState();
                        }
                    }
                    if (isZero(expanded ? 1 : 0) && isNonZero(isFrozen() ? 1 : 0)) {
                        expanded = constants74[4] != 0;
                        appearanceChanged = constants74[0] != 0;
                    }
                    if (isZero(dualTrail ? 1 : 0) && isNonZero(canShowDualTrail() ? 1 : 0)) {
                        dualTrail = constants74[4] != 0;
                        appearanceChanged = constants74[0] != 0;
                    }
                    if (isZero(trailEffect ? 1 : 0) && isNonZero(canShowTrail() ? 1 : 0)
                            && isGreaterOrEqual(upgradeLevel, constants74[47])) {
                        // Walking turns the trail on only if the larger of the x and y distance
                        // since prevX/prevY exceeds constants74[63] for the local player or
                        // constants74[64] for others. movedX is reused to hold that larger value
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
                        if (isNonZero(isLocalPlayer ? 1 : 0) && !isLessOrEqual(this.movedX, constants74[63])
                                || isZero(isLocalPlayer ? 1 : 0) && isGreater(this.movedX, constants74[64])) {
                            trailEffect = constants74[4] != 0;
                            AnimatedEffect.spawnOn(constants74[12], this, constants74[4]);
                        }
                        this.movedX = movedY = constants74[0];
                    }
                    // The local player's speed moves one step toward zero per tick. standStill
                    // runs only on a tick that starts with zero velocity.
                    if (isNonZero(isLocalPlayer ? 1 : 0)) {
                        if (isPositive(velocityX)) {
                            velocityX -= constants74[4];
                        } else if (isNegative(velocityX)) {
                            velocityX += constants74[4];
                        } else {
                            standStill();
                        }
                    }
                    // Without ground flag constants74[9] under the feet, the local player starts
                    // falling only if it has moved since the last sent position. A remote
                    // character is reset instead.
                    if (isNotEqual(TileMap.getFlags(posX, posY) & constants74[9], constants74[9])) {
                        if (isNonZero(isLocalPlayer ? 1 : 0)) {
                            if ((!isZero(posX - lastSentX) || isNonZero(posY - lastSentY))
                                    && isNonZero(isLocalPlayer ? 1 : 0)) {
                                pose = constants74[24];
                                state = constants74[2];
                                velocityX = constants74[11] * facing;
                                fallTicks = constants74[0];
                            }
                        } else {
                            resetState();
                        }
                    }
                    if (isZero(isLocalPlayer ? 1 : 0) && isNotNull(waypoint)
                            && isGreater(absolute(posX - waypoint.x), maxStep)) {
                        resetState();
                    }
                    if (isZero(dualTrail ? 1 : 0) && isZero(expanded ? 1 : 0)) {
                        Game.getEffects().spawnDust(facing, posX - (facing << constants74[11]), posY);
                    } else if (isZero(Game.tick % constants74[13])) {
                        AnimatedEffect.spawnDirected(constants74[65], posX - (facing << constants74[13]), posY,
                                constants74[0], (byte) facing);
                    }
                    advance2();
                    int effectX = posX - (facing << constants74[2]);
                    int effectY = posY;
                    if (isNonZero(trailEffect ? 1 : 0) && isGreaterOrEqual(slots[constants74[2]].upgrade, constants74[2])
                            && isPositive(getTrailLevel()) && isZero(Game.tick % constants74[25])) {
                        if (isEqual(getTrailLevel(), constants74[4])) {
                            AnimatedEffect.spawnAt(constants74[66], effectX, effectY, constants74[9]);
                        } else if (isEqual(getTrailLevel(), constants74[9])) {
                            AnimatedEffect.spawnAt(constants74[67], effectX, effectY, constants74[9]);
                        } else if (isEqual(getTrailLevel(), constants74[11])) {
                            AnimatedEffect.spawnAt(constants74[68], effectX, effectY, constants74[9]);
                        }
                    }
                    break;
                }
                case 3: {
                    alternate = constants74[0] != 0;
                    animTicker = constants74[0];
                    if (isNonZero(trailEffect ? 1 : 0)) {
                        if (isEqual(facing, constants74[4])) {
                            bullet1X = posX + constants74[58] + constants74[2];
                            bullet1Y = posY - constants74[43];
                        } else {
                            bullet1X = posX - constants74[69] - constants74[2];
                            bullet1Y = posY - constants74[43];
                        }
                    }
                    update();
                    break;
                }
                case 4: {
                    alternate = constants74[0] != 0;
                    animTicker = constants74[0];
                    if (isNonZero(trailEffect ? 1 : 0)) {
                        if (isEqual(facing, constants74[4])) {
                            bullet1X = posX + constants74[58] + constants74[2];
                            bullet1Y = posY - constants74[61];
                        } else {
                            bullet1X = posX - constants74[7];
                            bullet1Y = posY - constants74[39];
                        }
                    }
                    updateMovement();
                    break;
                }
                case 5: {
                    alternate = constants74[0] != 0;
                    animTicker = constants74[0];
                    advancePosition();
                    break;
                }
                case 6:
                    alternate = constants74[0] != 0;
                    animTicker = constants74[0];
                    if (isEqual(pose, constants74[58]) && isNotPositive(this.stunTicks)) {
                        pose = constants74[0];
                    }
                    break;
                case 9: {
                    alternate = constants74[0] != 0;
                    animTicker = constants74[0];
                    advanceState();
                    break;
                }
                case 10: {
                    alternate = constants74[0] != 0;
                    animTicker = constants74[0];
                    updateMovement2();
                    break;
                }
                case 11: {
                    alternate = constants74[0] != 0;
                    animTicker = constants74[0];
                    advance();
                    break;
                }
                case 12: {
                    alternate = constants74[0] != 0;
                    animTicker = constants74[0];
                    updateMovement3();
                    break;
                }
                case 13: {
                    alternate = constants74[0] != 0;
                    animTicker = constants74[0];
                    break;
                }
                case 14:
                    alternate = constants74[0] != 0;
                    animTicker = constants74[0];
                    break;
                default:
                    break;
            }
        }
        // A push is applied once and then cleared, so each value set acts for one tick.
        if (!isZero(pushX) || isNonZero(pushY)) {
            applyPush(pushX, pushY);
            pushX = (short) constants74[0];
            pushY = (short) constants74[0];
        }
        // teleport sequence: counter, target x, target y
        if (isNotNull(teleport)) {
            if (isZero(teleport[constants74[0]])) {
                teleport[constants74[0]] += constants74[4];
                AnimatedEffect.spawnOn(constants74[12], this, constants74[4]);
            } else if (isLess(teleport[constants74[0]], constants74[10])) {
                teleport[constants74[0]] += constants74[4];
            } else {
                posX = teleport[constants74[4]];
                posY = teleport[constants74[9]];
                teleport = null;
                AnimatedEffect.spawnOn(constants74[12], this, constants74[4]);
                if (isNonZero(isLocalPlayer ? 1 : 0)) {
                    if (isNotEqual(TileMap.getFlags(posX, posY) & constants74[9], constants74[9])) {
                        state = constants74[2];
                        getCurrent().showNotice(World.texts[constants74[70]], constants74[4]);
                    } else {
                        getCurrent().showNotice(World.texts[constants74[70]], constants74[0]);
                    }
                }
            }
        }
        // A remote character that is idle, has no queued path and no waypoint snaps to the last
        // synced coordinates. Both coordinates must be non-zero, so a sync carrying a zero on
        // either axis never snaps.
        if (isZero(isLocalPlayer ? 1 : 0) && isZero(pathQueue.size()) && isNonZero(syncX) && isNonZero(syncY)
                && isNull(waypoint)) {
            if (isNotEqual(syncX, posX)) {
                posX = syncX;
            }
            if (isNotEqual(syncY, posY)) {
                posY = syncY;
            }
            if (isPositive(hp)) {
                state = constants74[23];
            }
        }
        blinkCounter += constants74[4];
        if (isGreater(blinkCounter, constants74[13])) {
            blinkCounter = constants74[0];
        }
        updatePath2();
        scrollTo((byte) constants74[0], state);
        // This runs after the state machine, so the visual flags stay cleared for every tick a
        // transform is active, even if a state handler set them this tick.
        if (isPositive(transformAnim)) {
            expanded = constants74[0] != 0;
            dualTrail = constants74[0] != 0;
            trailEffect = constants74[0] != 0;
        }
        updateAnimation();
        updateFrameData();
    }
}

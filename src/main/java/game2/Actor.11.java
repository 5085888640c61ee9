/*
 * Actor holds one character's position, health and mana, item record arrays and animation state,
 * and draws its body, effect sprite and health bar through a Painter. updateMovement applies tile
 * collisions from Settings, moves posX by velocityX and eases that velocity toward zero, then asks
 * GameCanvas to scroll. equipItem moves Records between the slots array and the equipped or
 * frames2 arrays, and syncEquipment, throttled to 500 ms, falls back to savedEquipment and reports
 * the change through Dispatcher. Static lookups work on the shared instance from getInstance, and
 * nearly every number the code uses is read from the constants24 table.
 */
package game2;
import java.util.Enumeration;

public class Actor extends SpriteLayer {
    public static WorldData worldData;
    public int posX;
    /**
     * Fallback equipment that syncEquipment restores; it is only overwritten while equipmentLocked
     * is false and GameScreen.mode differs from constants24[4].
     */
    public Equipment savedEquipment;
    /**
     * Accessory records, placed by equipItem at position owner.slot minus constants24[36]; when
     * animating, both frame index methods read the owner type at entry constants24[2], so that
     * entry must be filled.
     */
    public Record[] frames2;
    private byte stance;
    public short rank;
    public static byte[] buffer;
    public Profile profile;
    public Stats stats;
    public Group group;
    /**
     * Offset from posX to each side edge; updateMovement adds or subtracts it when probing tiles
     * and when snapping posX against a wall.
     */
    public int halfWidth;
    public int posY;
    public short effectSpriteId;
    public Actor partner;
    public short y;
    public int level;
    public boolean alive;
    private long lastActionTime;
    public int animTick;
    public boolean equipmentLocked;
    private int comboCount;
    private short defense;
    public int direction;
    public static boolean globalFlag;
    public short skin;
    /**
     * Static map from String keys to AnimatedSprite, pruned by purgeStaleEntries using each
     * sprite's startTime.
     */
    private static ObjectMap currentMusic;
    public boolean flagB;
    /**
     * Position in frameSequence that currentFrame reads while a special animation is running.
     */
    private int sequenceIndex;
    public int hp;
    public short firstSlotLook;
    /**
     * Time of the last accepted syncEquipment pass, in milliseconds.
     */
    private long lastEquipCheck;
    public short thirdSlotLook;
    public Companion companion;
    public boolean selected;
    public static boolean flagP;
    private static boolean hasExtra;
    public short titleId;
    private byte blinkState;
    public int maxMp;
    public int velocityX;
    public boolean animating;
    /**
     * Inventory records indexed by the slot argument of equipItem; equipItem also returns
     * displaced items to the slot it empties.
     */
    public Record[] slots;
    public int animState;
    public boolean flagC;
    /**
     * Rest position; once velocityX has reached zero, updateMovement changes state if posX still
     * differs from it.
     */
    public int homeX;
    public short secondSlotLook;
    // Table of int constants shared by all members of this class
    private static int[] constants24;
    /**
     * Effect frame counter, kept below the effect sprite's frame count by drawEffect.
     */
    private byte effectFrame;
    public short bodySpriteId;
    /**
     * Delay added to lastHitTime before updateMovement may set hasExtra.
     */
    private static short seedShort;
    private int stepCount;
    public int id;
    public int state;
    /**
     * Records scanned by findEntityByType; a null array triggers a dispatcher command first.
     */
    public Record[] cachedFrames;
    private long lastHitTime;
    public static boolean sharedFlag;
    /**
     * Animation set; currentFrame adds frameSet times the stride constants24[43] to the base
     * frame.
     */
    private int frameSet;
    public Equipment equipment;
    public short x;
    private int pace;
    private short[] frameSequence;
    public int maxHp;
    public int mp;
    /**
     * Equipped records indexed by each item's owner.slot.
     */
    public Record[] equipped;

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    /**
     * The effect sprite is drawn only if getSprite returns one, and the frame counter moves only
     * on ticks where GameCanvas.frameCounter is a multiple of constants24[23].
     */
    public final void drawEffect(Painter painter, int x, int y, int offset) {
        AnimatedSprite sprite;
        if (isNotNull(sprite = getSprite(effectSpriteId, constants24[0] != 0))) {
            // advance the effect frame only on some ticks
            if (isZero(GameCanvas.frameCounter % constants24[23])) {
                int frameCount;
                // The frame count is the sprite's frame total divided by the same stride
                // currentFrame uses; a result of zero is replaced so the modulo below never
                // divides by zero.
                if (isZero(frameCount = sprite.frames.size() / constants24[43])) {
                    frameCount = constants24[4];
                }
                effectFrame = (byte) ((effectFrame + constants24[4]) % frameCount);
            }
            sprite.draw(painter, x, y, adjustByDirection(offset), constants24[0]);
        }
    }

    /**
     * Returns the first non-null record in cachedFrames whose owner type equals type, or null. The
     * array is null-checked in the loop as well, because it can still be null after the command is
     * sent.
     */
    public static Record findEntityByType(int type) {
        if (isNull(getInstance().cachedFrames)) {
            Dispatcher.getInstance().sendCommand(constants24[2]);
            Effects.clear();
            System.out.println(new StringBuffer().append(StringDecoder.decode("")).append(getInstance().cachedFrames).toString());
        }
        Record[] records = getInstance().cachedFrames;
        int index = constants24[0];
        while (isNotNull(records) && isLessThan(index, records.length)) {
            Record record;
            if (isNotNull(record = records[index]) && isEqual(record.owner.type, type)) {
                return record;
            }
            index++;
        }
        return null;
    }

    /**
     * maxHp must be non-zero. The fill width is proportional to health: with hp 30 and maxHp 60 it
     * is half of the full width constants24[1].
     */
    public final void drawHealthBar(Painter painter, int x, int y) {
        int width = hp * constants24[1] / maxHp;
        // A bar that is not in state constants24[13] or constants24[50] is raised to a minimum
        // width of constants24[9]. Those two states instead force the width to constants24[0].
        if (isNotEqual(state, constants24[13]) && isNotEqual(state, constants24[50]) && isLessThan(width, constants24[9])) {
            width = constants24[9];
        } else if (!isNotEqual(state, constants24[13]) || isEqual(state, constants24[50])) {
            width = constants24[0];
        }
        // A width above the full width, as when hp exceeds maxHp, is reset to constants24[0]
        // rather than clamped to full.
        if (isGreater(width, constants24[1])) {
            width = constants24[0];
        }
        // The order is background, colored fill, then outline, so the border is painted over the
        // fill.
        painter.setColor(constants24[88]);
        painter.fillRect(x, y, constants24[1], constants24[2]);
        painter.setColor(healthBarColor());
        painter.fillRect(x, y, width, constants24[2]);
        painter.setColor(constants24[0]);
        painter.drawRect(x, y, constants24[1], constants24[2]);
    }

    /**
     * flagC is checked last, so it overrides the animating choice; within flagC, state
     * constants24[11] selects a different frame.
     */
    private int computeFrameIndex() {
        int frame = constants24[0];
        if (isNonZero(animating ? 1 : 0)) {
            if (isEqual(frames2[constants24[2]].owner.type, constants24[60])) {
                frame = constants24[2];
            } else {
                frame = constants24[23];
            }
        }
        if (isNonZero(flagC ? 1 : 0)) {
            frame = constants24[9];
            if (isEqual(state, constants24[11])) {
                frame = constants24[2];
            }
        }
        return frame;
    }

    public final void setPosition(short x, short y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Elapsed milliseconds are divided by 1000 with integer truncation, so an age of 200,999 ms
     * counts as 200 seconds.
     */
    public static void purgeStaleEntries() {
        Enumeration keys = currentMusic.entries.keys();
        while (isNonZero(keys.hasMoreElements() ? 1 : 0)) {
            String key = (String) keys.nextElement();
            AnimatedSprite sprite = (AnimatedSprite) currentMusic.get(key);
            // drop entries older than 200 seconds
            if (isPositive(compareAge((System.currentTimeMillis() - sprite.startTime) / 1000L, 200L))) {
                currentMusic.entries.remove(key);
            }
        }
    }

    /**
     * Each call moves the character one tick: it checks the tile under it, advances animTick
     * cyclically, resolves wall contact on the side it faces, applies velocityX, and finally
     * scrolls the canvas.
     */
    private void updateMovement() {
        if (isZero(Settings.hasTile(posX, posY, constants24[6]) ? 1 : 0)) {
            state = constants24[2];
        }
        // animTick wraps back to constants24[0] once it reaches constants24[13], and animState is
        // derived from it with an offset of constants24[9].
        animTick += constants24[4];
        if (greaterOrEqual(animTick, constants24[13])) {
            animTick = constants24[0];
        }
        animState = animTick + constants24[9];
        // When a wall tile is found on the facing side, velocityX is zeroed and posX is snapped so
        // the edge at posX plus or minus halfWidth sits on the tile boundary.
        if (isEqual(direction, constants24[4])) {
            if (isNonZero(Settings.hasTile(posX + halfWidth, posY - constants24[4], constants24[2]) ? 1 : 0)) {
                velocityX = constants24[0];
                posX = Settings.tileStart(posX + halfWidth) - halfWidth;
            }
        } else if (isNonZero(Settings.hasTile(posX - halfWidth - constants24[4], posY - constants24[4], constants24[25]) ? 1 : 0)) {
            velocityX = constants24[0];
            posX = Settings.tileStart(posX - halfWidth - constants24[4]) + Settings.tileSize + halfWidth;
        }
        posX += velocityX;
        // velocityX moves toward zero by constants24[4] per call from either sign, so a push of 3
        // units per step lasts three calls.
        if (isPositive(velocityX)) {
            velocityX -= constants24[4];
        } else if (isNegative(velocityX)) {
            velocityX += constants24[4];
        } else if (isNonZero(posX - homeX)) {
            if (isNonZero(alive ? 1 : 0) && isNonNegative(compareDelay(System.currentTimeMillis() - (lastHitTime + seedShort), 0L))) {
                hasExtra = constants24[4] != 0;
            }
            state = constants24[16];
        }
        GameCanvas.getInstance();
        GameCanvas.tryClaimSlot(posX, posY);
        // The scroll target is posX shifted by direction left-shifted by constants24[11], which
        // places the view ahead of the facing side.
        GameCanvas.getInstance().scrollTo(direction, posX - (direction << constants24[11]), posY);
    }

    public final void drawBody(Painter painter, int x, int y, int offset) {
        AnimatedSprite sprite;
        if (isNotNull(sprite = getSprite(bodySpriteId, constants24[0] != 0))) {
            sprite.draw(painter, x, y, offsetByFrame(offset), constants24[0]);
        }
    }

    /**
     * Same search as findEntityByType but over slots, with no null check on the array itself, so
     * slots must be non-null.
     */
    public static Record findAltEntityByType(int type) {
        Record[] records = getInstance().slots;
        int index = constants24[0];
        while (isLessThan(index, records.length)) {
            Record record;
            if (isNotNull(record = records[index]) && isEqual(record.owner.type, type)) {
                return record;
            }
            index++;
        }
        return null;
    }

    /**
     * Every option is disabled first and then re-enabled by kind. Kind constants24[9] is enabled
     * in list order up to limit, so with limit 2 and three such options the third stays off. The
     * other kinds are enabled when record.level reaches each kind's threshold. A null record or
     * options list changes nothing.
     */
    private static void refreshOptions(Record record, int limit) {
        int count = constants24[0];
        if (isNotNull(record) && isNotNull(record.options)) {
            int index = constants24[0];
            while (isLessThan(index, record.options.size())) {
                RecordOption option;
                (option = (RecordOption) record.options.elementAt(index)).enabled = (byte) constants24[0];
                if (isEqual(option.spec.kind, constants24[9])) {
                    if (isLessThan(count, limit)) {
                        option.enabled = (byte) constants24[4];
                        count++;
                    }
                } else if (isEqual(option.spec.kind, constants24[11]) && greaterOrEqual(record.level, constants24[2])) {
                    option.enabled = (byte) constants24[4];
                } else if (isEqual(option.spec.kind, constants24[2]) && greaterOrEqual(record.level, constants24[25])) {
                    option.enabled = (byte) constants24[4];
                } else if (isEqual(option.spec.kind, constants24[13]) && greaterOrEqual(record.level, constants24[5])) {
                    option.enabled = (byte) constants24[4];
                } else if (isEqual(option.spec.kind, constants24[23]) && greaterOrEqual(record.level, constants24[50])) {
                    option.enabled = (byte) constants24[4];
                } else if (isEqual(option.spec.kind, constants24[24]) && greaterOrEqual(record.level, constants24[17])) {
                    option.enabled = (byte) constants24[4];
                }
                index++;
            }
        }
    }

    /**
     * Linear scan of GameScreen.entries that matches actor.id against each entry's actorId.
     */
    private static boolean isListed(Actor actor) {
        int index = constants24[0];
        while (isLessThan(index, GameScreen.entries.size())) {
            ListEntry entry = (ListEntry) GameScreen.entries.elementAt(index);
            if (isEqual(actor.id, entry.actorId)) {
                return constants24[4] != 0;
            }
            index++;
        }
        return constants24[0] != 0;
    }

    /**
     * The checks run in priority order flagB, then animating, then flagC, with later matches
     * overwriting earlier ones; each one picks a separate frame when direction equals
     * constants24[4].
     */
    private int computeBaseFrameIndex() {
        int frame = constants24[0];
        if (isNonZero(flagB ? 1 : 0)) {
            frame = constants24[11];
            if (isEqual(direction, constants24[4])) {
                frame = constants24[73];
            }
        }
        if (isNonZero(animating ? 1 : 0)) {
            if (isEqual(frames2[constants24[2]].owner.type, constants24[60])) {
                frame = constants24[2];
                if (isEqual(direction, constants24[4])) {
                    frame = constants24[140];
                }
            } else {
                frame = constants24[24];
                if (isEqual(direction, constants24[4])) {
                    frame = constants24[141];
                }
            }
        }
        if (isNonZero(flagC ? 1 : 0)) {
            frame = constants24[4];
            if (isEqual(direction, constants24[4])) {
                frame = constants24[3];
            }
        }
        return frame;
    }

    /**
     * Restores hp and mp to their maxima, clears the counters, posts an event for this actor and
     * drops the screen's current selection.
     */
    public final void revive() {
        hp = maxHp;
        mp = maxMp;
        resetAnimation();
        int zero = constants24[0];
        comboCount = zero;
        stepCount = zero;
        animTick = zero;
        EventQueue.post(constants24[39], this, constants24[9]);
        ((GameScreen) GameScreen.getInstance()).selection = null;
    }

    /**
     * slots[slot] must be non-null. An equipment item replaces whatever sat in its equipped slot
     * and the displaced item takes the freed inventory slot; an item of neither kind is left
     * alone.
     */
    public final void equipItem(int slot) {
        Record item;
        if (isNonZero((item = slots[slot]).isEquipment() ? 1 : 0)) {
            item.changed = constants24[4] != 0;
            item.location = constants24[13];
            Record previous = equipped[item.owner.slot];
            slots[slot] = null;
            if (isNotNull(previous)) {
                previous.location = constants24[11];
                equipped[item.owner.slot] = null;
                previous.index = slot;
                slots[slot] = previous;
            }
            item.index = item.owner.slot;
            equipped[item.index] = item;
            // The three look fields are rebuilt from all equipped records, so a slot left empty
            // keeps its previous look value.
            int index = constants24[0];
            while (isLessThan(index, equipped.length)) {
                Record current;
                if (isNotNull(current = equipped[index])) {
                    if (isEqual(current.owner.slot, constants24[4])) {
                        firstSlotLook = current.owner.look;
                    } else if (isEqual(current.owner.slot, constants24[9])) {
                        secondSlotLook = current.owner.look;
                    } else if (isEqual(current.owner.slot, constants24[23])) {
                        thirdSlotLook = current.owner.look;
                    }
                }
                index++;
            }
        } else if (isNonZero(item.isAccessory() ? 1 : 0)) {
            item.changed = constants24[4] != 0;
            item.location = constants24[35];
            slots[slot] = null;
            int index = constants24[0];
            // The loop acts only at the index equal to the target, so it places the item only when
            // the target lies inside frames2. item.index still stores the raw owner.slot, not the
            // array position.
            while (isLessThan(index, frames2.length)) {
                int target;
                if (isEqual(target = item.owner.slot - constants24[36], index)) {
                    Record previous;
                    if (isNotNull(previous = frames2[target])) {
                        previous.location = constants24[35];
                        frames2[target] = null;
                        previous.index = slot;
                        slots[slot] = previous;
                    }
                    item.index = item.owner.slot;
                    frames2[target] = item;
                    return;
                }
                index++;
            }
        }
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    /**
     * Returns the sign of a minus b as -1, 0 or 1.
     */
    private static int compareLong(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    public final void syncEquipment() {
        // checked at most every 500 ms
        if (isPositive(compareInterval(System.currentTimeMillis() - lastEquipCheck, 500L))) {
            // Equipment whose info kind differs from constants24[4] is replaced by the saved copy,
            // and the item id is sent to the dispatcher.
            if (isNotEqual(equipment.info.kind, constants24[4]) && isNotNull(savedEquipment)) {
                equipment = savedEquipment;
                Dispatcher.getInstance().sendItemChange(equipment.info.id);
            }
            if (isNonZero(equipmentLocked ? 1 : 0)) {
                if (isNotNull(savedEquipment)) {
                    equipment = savedEquipment;
                    Dispatcher.getInstance().sendItemChange(equipment.info.id);
                }
            } else if (isNotEqual(GameScreen.mode, constants24[4])) {
                savedEquipment = equipment;
            }
            // The timestamp is updated only after a pass runs, so calls inside the 500 ms window
            // do nothing.
            lastEquipCheck = System.currentTimeMillis();
        }
    }

    /**
     * With no special animation flag set, the frame is animState plus the set offset; for example,
     * animState 5 and frameSet 2 give 5 plus twice the stride. States constants24[4] and
     * constants24[23] also use animState. Other states read frameSequence at sequenceIndex
     * instead.
     */
    private int currentFrame() {
        if (isZero(animating ? 1 : 0) && isZero(flagB ? 1 : 0) && isZero(flagC ? 1 : 0)) {
            return animState + frameSet * constants24[43];
        }
        if (isNotEqual(state, constants24[4]) && isNotEqual(state, constants24[23])) {
            return frameSequence[sequenceIndex] + frameSet * constants24[43];
        }
        return animState + frameSet * constants24[43];
    }
}

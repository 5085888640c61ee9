/*
 * Actor keeps one game entity's position, animation and overlay state, along with many static
 * game-wide flags. readUpdate applies a network packet by moving a record from frames2 into slots
 * and then marking the game dirty. The three drawLayer methods and updateAnimState advance phase
 * counters from frame ticks. moveTowardTarget eases the entity to a target point and hands the
 * turn on when it arrives. saveStatics writes the static flags and several engine buffers into one
 * byte array, in a fixed order that forms the save format. Most numeric values, including
 * thresholds and array indexes, are read from the constants24 table rather than written as
 * literals.
 */
package game2;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

public class Actor extends SpriteLayer {
    public static int maxIndex;
    public Actor partner;
    public SpriteMover animator;
    public int velocityX;
    public Animation cacheEntry;
    /**
     * Table of numeric values read throughout the class; every index used here must fall within
     * its length, or the access throws.
     */
    private static int[] constants24;
    public static boolean flagM3;
    public int posY;
    public static boolean debugDraw2;
    public short cooldown4;
    public short altTileId;
    public int jitter;
    public static boolean flagW2;
    public static int animCount;
    public short flash;
    public static boolean flagH;
    public static boolean flagK;
    public static boolean paused;
    public static boolean flagR3;
    public int state;
    public static boolean autoSave;
    public SynchronizedVector children;
    /**
     * Vertical frame offset chosen by updateAnimState, either from the counter or from the thirds
     * of a frame row.
     */
    private int offsetY;
    /**
     * Position within the current frameTable row; updateAnimState wraps it back to zero past the
     * row's last index.
     */
    private int frameCounter;
    public static boolean flagX2;
    public boolean flagC;
    public static boolean avoidAllies;
    public boolean alive;
    public static boolean flagQ;
    /**
     * Zero selects controller.back in currentModelSet, and any other value selects
     * controller.front.
     */
    private int modelMode;
    public static boolean achievementFlag;
    public boolean animating;
    public static boolean fastMode;
    public static boolean flagJ;
    /**
     * Phase counter for drawLayerTwo, stored through a byte cast.
     */
    private int stepPhase;
    public static boolean flagS;
    public boolean visible2;
    public static boolean flagY2;
    public static boolean debugOverlay;
    public static boolean flagE;
    public static boolean flagR2;
    public static boolean flagV3;
    public static int fireMode;
    public short animState2;
    public static boolean bonusFlag;
    public static boolean flagO3;
    /**
     * Phase counter for drawLayerOne, stored through a byte cast.
     */
    private int phase2;
    public int extraScrollX;
    private byte mode;
    /**
     * Source array for readUpdate: a record at the received slot is removed from here and placed
     * into slots.
     */
    public Record[] frames2;
    public int posX;
    public boolean active;
    /**
     * Used by moveTowardTarget as the destination y coordinate, paired with targetX.
     */
    private int fallTimer;
    /**
     * Phase counter for drawLayerThree, stored through a byte cast.
     */
    private byte facing;
    public static boolean debugDraw3;
    public boolean visible;
    public short altShape;
    public static boolean altFlag;
    public int direction;
    public static boolean debugMode;
    private int pathMode;
    public short frameIndex4;
    public int animTick2;
    public boolean active2;
    private byte[] frameBytes;
    public static int mapHeight;
    public short animStep2;
    public short energy;
    public static boolean flagG;
    /**
     * Frame rows indexed by pathMode; the row for the chosen pathMode must exist before
     * updateAnimState indexes it.
     */
    private int[][] frameTable;
    public int animState;
    public static boolean flagT;
    /**
     * Destination x coordinate approached by moveTowardTarget.
     */
    private int targetX;
    public Table controller;
    public static boolean flagP2;
    /**
     * Cleared by resetStatics.
     */
    private static Actor player;
    public static boolean flagN2;
    /**
     * Destination array for readUpdate, indexed by the record's kind; the static counters scan it
     * on the instance returned by getInstance().
     */
    public Record[] slots;
    public static boolean flagT2;
    public static boolean cheatFlag;
    public static boolean flagM;
    public static boolean debugDraw;
    public static boolean flagQ3;
    private int animationFrames;
    public static boolean flagV2;
    public static int mapWidth;
    public static boolean flagI;
    public static boolean canAttackGround;
    public static boolean flagAi2;
    public short angleStep;
    public static boolean flagO;
    public static boolean flagAh2;
    public static boolean flagP;
    public static boolean flagF;
    public static boolean flagL2;
    public static boolean flagW;
    public static int maxLevel;
    public Actor parentActor;
    public static ScriptParser resources;
    public static boolean flagU;
    public static int maxCount;
    public Entity owner2;

    public final boolean isActive2() {
        return active;
    }

    /**
     * Runs only when GameCanvas.useSpriteAtlas is false. If the cell just below the actor matches
     * pattern 319, that cell and the one c[9] units above are added. For each horizontal neighbour
     * one Settings.spacing away that matches pattern 320, the same pair of cells is removed.
     */
    private void updateTiles() {
        if (isZero21((GameCanvas.useSpriteAtlas ? 1 : 0))) {
            if (isNonZero23((Settings.matchesAt(posX, (posY + constants24[4]), constants24[319]) ? 1 : 0))) {
                Settings.addCell(posX, (posY + constants24[4]));
                Settings.addCell(posX, (posY - constants24[9]));
            }
            if (isNonZero23((Settings.matchesAt((posX - Settings.spacing), (posY + constants24[4]), constants24[320]) ? 1 : 0))) {
                Settings.removeCell((posX - Settings.spacing), (posY + constants24[4]));
                Settings.removeCell((posX - Settings.spacing), (posY - constants24[9]));
            }
            if (isNonZero23((Settings.matchesAt((posX + Settings.spacing), (posY + constants24[4]), constants24[320]) ? 1 : 0))) {
                Settings.removeCell((posX + Settings.spacing), (posY + constants24[4]));
                Settings.removeCell((posX + Settings.spacing), (posY - constants24[9]));
            }
        }
    }

    /**
     * Sets both debug flags from whether entry 0 is nonzero and drops the cached player reference.
     */
    public static void resetStatics() {
        debugOverlay = !(constants24[0] == 0);
        flagY2 = !(constants24[0] == 0);
        player = null;
    }

    /**
     * A non-negative animState2 returns the entry-0 result at once. Otherwise the record at
     * frames2 index c[2] is inspected. Its owner's priority must differ from all four listed
     * values to return the entry-4 result. Any null along the chain, or a matching priority, falls
     * through to the entry-0 result.
     */
    public final boolean hasSpecialAnimation() {
        if (isNonNegative(animState2)) {
            return !(constants24[0] == 0);
        }
        if (isNotNull(frames2)) {
            if (isNotNull(frames2[constants24[2]])) {
                if (isNotNull(frames2[constants24[2]].owner)) {
                    if ((notEqual(frames2[constants24[2]].owner.priority, constants24[48]))
                            && (notEqual(frames2[constants24[2]].owner.priority, constants24[78]))
                            && (notEqual(frames2[constants24[2]].owner.priority, constants24[60]))
                            && (notEqual(frames2[constants24[2]].owner.priority, constants24[49]))) {
                        return !(constants24[4] == 0);
                    }
                }
            }
        }
        return !(constants24[0] == 0);
    }

    /**
     * Draws the overlay sprite selected by energy. Every c[23]-th canvas frame, phase2 steps by
     * c[4] modulo count, where count is the layer total divided by c[43]. With 7 layers and a
     * divisor of 2, integer division gives 3, so a step of 1 cycles 0,1,2,0. A zero count is
     * replaced by c[4] so the modulo cannot divide by zero.
     */
    public final void drawLayerOne(ScaledGraphics g, int x, int y, int actorIndex) {
        AnimatedSprite layer;
        if (isNotNull((layer = lookupSprite(energy, !(constants24[0] == 0))))) {
            if (isZero21((GameCanvas.frameCounter % constants24[23]))) {
                int count;
                if (isZero21((count = (layer.layers.size() / constants24[43])))) {
                    count = constants24[4];
                }
                phase2 = (byte)((phase2 + constants24[4]) % count);
            }
            // The group is drawn before the mirrored copy; drawLayerThree uses the opposite order.
            layer.drawGroup(g, x, y, adjustForOffset(actorIndex), constants24[0]);
            layer.drawMirrored(g, x, y, adjustForOffset(actorIndex), constants24[0]);
        }
    }

    /**
     * Counts the null entries in the shared instance's slots, not the filled ones.
     */
    public static int countLoadedSprites() {
        Record[] recs = getInstance().slots;
        int cnt = constants24[0];
        int i = constants24[0];
        while (isLessThan(i, recs.length)) {
            if (isNull(recs[i])) {
                cnt++;
            }
            i++;
        }
        return cnt;
    }

    private static boolean isZero21(int v) {
        return v == 0;
    }

    /**
     * Reads fields in a fixed order that must match the sender. Exceptions are printed and
     * swallowed, so any fields read before a failure stay applied.
     */
    public final void readUpdate(Packet packet) {
        try {
            readSyncState(packet);
            // Both shorts go to the instance returned by getInstance(), not necessarily this
            // actor.
            Actor.getInstance().extraScrollX = packet.getInput().readShort();
            Actor.getInstance().bonusDamage = packet.getInput().readShort();
            int slot = packet.getInput().readUnsignedByte();
            int kind = packet.getInput().readUnsignedByte();
            // Slot and kind are unsigned bytes, so they are never negative. An out-of-range value
            // ends the update silently, before the dirty flag is set.
            if (!isLessThan(slot, frames2.length) || !isLessThan(kind, slots.length)) {
                return;
            }
            Record droppedCat = frames2[slot];
            if (isNull(droppedCat)) {
                return;
            }
            droppedCat.status = constants24[11];
            // The source entry is cleared so the record is never held in both arrays. Any record
            // already at slots[kind] is overwritten.
            frames2[slot] = null;
            droppedCat.kind = kind;
            slots[droppedCat.kind] = droppedCat;
            // c[2] is the same frames2 index that hasSpecialAnimation inspects. Removing that
            // record resets the four display flags from entry 0.
            if (intsEqual(slot, constants24[2])) {
                active2 = !(constants24[0] == 0);
                animating = !(constants24[0] == 0);
                visible = !(constants24[0] == 0);
                flagC = !(constants24[0] == 0);
            }
            Game.dirty = !(constants24[0] == 0);
            Game.getScene().refreshScene();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The write order below is the save format, so any reader must consume fields in exactly this
     * sequence. A field added here needs the matching read. Any exception, including a cast
     * failure, is printed, and writeRecord is then never reached.
     */
    public static void saveStatics() {
        System.out.println(StringDecoder.decode(""));
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(baos);
        try {
            out.writeBoolean(debugDraw2);
            out.writeInt(mapWidth);
            out.writeBoolean(flagM3);
            out.writeInt(maxCount);
            out.writeBoolean(paused);
            out.writeInt(fireMode);
            out.writeBoolean(flagO3);
            out.writeBoolean(flagQ3);
            out.writeBoolean(flagR3);
            out.writeBoolean(flagP);
            out.writeBoolean(avoidAllies);
            out.writeBoolean(flagT);
            out.writeInt(animCount);
            out.writeBoolean(canAttackGround);
            out.writeInt(maxIndex);
            out.writeBoolean(flagV3);
            out.writeInt(maxLevel);
            out.writeBoolean(flagW2);
            out.writeBoolean(flagX2);
            out.writeInt(mapHeight);
            out.writeBoolean(debugDraw3);
            out.writeBoolean(debugMode);
            out.writeBoolean(achievementFlag);
            out.writeBoolean(bonusFlag);
            out.writeBoolean(cheatFlag);
            out.writeBoolean(flagF);
            out.writeBoolean(flagG);
            out.writeBoolean(flagH);
            out.writeBoolean(flagI);
            out.writeBoolean(flagJ);
            out.writeBoolean(flagK);
            out.writeBoolean(flagS);
            out.writeBoolean(flagL2);
            out.writeBoolean(flagM);
            out.writeBoolean(flagN2);
            out.writeBoolean(flagO);
            out.writeBoolean(flagP2);
            out.writeBoolean(flagQ);
            out.writeBoolean(flagR2);
            // The three engine arrays are each written as a count followed by only their
            // non-negative entries, so negative values act as empty markers and positions are not
            // kept. For example, {3,-1,7} is written as 2, 3, 7. The counting pass must come first
            // because the count precedes the entries.
            int filledShort = constants24[0];
            int i = constants24[0];
            while (isLessThan(i, Engine.shortBuffer.length)) {
                if (isNonNegative(Engine.shortBuffer[i])) {
                    filledShort++;
                }
                i++;
            }
            System.out.println(new StringBuffer().append(StringDecoder.decode("")).append(filledShort).toString());
            out.writeInt(filledShort);
            int j = constants24[0];
            while (isLessThan(j, Engine.shortBuffer.length)) {
                if (isNonNegative(Engine.shortBuffer[j])) {
                    out.writeShort(Engine.shortBuffer[j]);
                }
                j++;
            }
            out.writeInt(Engine.lives);
            out.writeBoolean(debugDraw);
            out.writeBoolean(flagE);
            int filledBuffer1 = constants24[0];
            int k = constants24[0];
            while (isLessThan(k, Engine.buffer.length)) {
                if (isNonNegative(Engine.buffer[k])) {
                    filledBuffer1++;
                }
                k++;
            }
            System.out.println(new StringBuffer().append(StringDecoder.decode("")).append(filledBuffer1).toString());
            out.writeInt(filledBuffer1);
            int l = constants24[0];
            while (isLessThan(l, Engine.buffer.length)) {
                if (isNonNegative(Engine.buffer[l])) {
                    out.writeShort(Engine.buffer[l]);
                }
                l++;
            }
            int filledCodes = constants24[0];
            int codesJ = constants24[0];
            while (isLessThan(codesJ, Engine.codes.length)) {
                if (isNonNegative(Engine.codes[codesJ])) {
                    filledCodes++;
                }
                codesJ++;
            }
            System.out.println(new StringBuffer().append(StringDecoder.decode("")).append(filledCodes).toString());
            out.writeInt(filledCodes);
            int codesK = constants24[0];
            while (isLessThan(codesK, Engine.codes.length)) {
                if (isNonNegative(Engine.codes[codesK])) {
                    out.writeShort(Engine.codes[codesK]);
                }
                codesK++;
            }
            out.writeBoolean(flagV2);
            out.writeBoolean(flagW);
            out.writeBoolean(flagT2);
            // bufferE and pending are parallel vectors written as pairs; pending needs at least as
            // many elements as bufferE, or elementAt throws and nothing is saved.
            out.writeInt(Engine.bufferE.size());
            int segmentIndex = constants24[0];
            while (isLessThan(segmentIndex, Engine.bufferE.size())) {
                out.writeShort(((Integer)Engine.bufferE.elementAt(segmentIndex)).intValue());
                out.writeInt(((Integer)Engine.pending.elementAt(segmentIndex)).intValue());
                segmentIndex++;
            }
            out.writeBoolean(flagU);
            out.writeBoolean(OptionsForm.choiceSelected);
            out.writeBoolean(OptionsForm.flagOne);
            out.writeBoolean(OptionsForm.flagTwo);
            out.writeBoolean(OptionsForm.flagThree);
            out.writeInt(OptionsForm.firstValue);
            out.writeInt(OptionsForm.secondValue);
            out.writeBoolean(flagAh2);
            out.writeBoolean(flagAi2);
            out.writeBoolean(Engine.finished);
            out.writeBoolean(autoSave);
            out.writeBoolean(altFlag);
            out.writeBoolean(fastMode);
            // Both streams are flushed before toByteArray so the snapshot holds every buffered
            // byte.
            out.flush();
            baos.flush();
            SaveRecord.writeRecord(StringDecoder.decode(""), baos.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called once per step. x closes 1/c[2] of its remaining gap by integer division. y eases the
     * same way once animTick2 passes c[24]; before that it moves by animTick2 - c[10], which grows
     * each call and gives an accelerating arc.
     */
    private void moveTowardTarget() {
        animTick2 += constants24[4];
        posX += (targetX - posX) / constants24[2];
        if (isGreater(animTick2, constants24[24])) {
            posY += (fallTimer - posY) / constants24[2];
        } else {
            posY += animTick2 - constants24[10];
        }
        // A gap smaller than c[2] divides to zero movement, so without this snap x would stop
        // short of targetX. Arrival sets exact coordinates, state c[50] and animation c[12], and
        // only a live actor advances the scene's turn.
        if (isLessThan(Trig.abs((targetX - posX)), constants24[2])) {
            if (isLessThan(Trig.abs((fallTimer - posY)), constants24[10])) {
                posX = targetX;
                posY = fallTimer;
                state = constants24[50];
                setAnimation(constants24[12]);
                if (isNonZero23((alive ? 1 : 0))) {
                    Game.getScene().advanceTurn();
                }
            }
        }
        // animState is overwritten on every call, whether or not the actor has arrived.
        animState = constants24[58];
    }

    /**
     * For each non-null record whose owner's active equals c[1] and whose priority is at most
     * c[2], adds Game.unitCounts[priority]. Priority must also be non-negative to index that
     * array.
     */
    public static int sumWeights() {
        Record[] recs = getInstance().slots;
        int total = constants24[0];
        int i = constants24[0];
        while (isLessThan(i, recs.length)) {
            Record droppedCat;
            if (isNotNull((droppedCat = recs[i]))) {
                if (intsEqual(droppedCat.owner.active, constants24[1])) {
                    if (isLessOrEqual(droppedCat.owner.priority, constants24[2])) {
                        total += Game.unitCounts[droppedCat.owner.priority];
                    }
                }
            }
            i++;
        }
        return total;
    }

    /**
     * Same scheme as drawLayerOne, but keyed by animStep2, with the phase stored in stepPhase and
     * offsets from scaleOffset.
     */
    public final void drawLayerTwo(ScaledGraphics g, int x, int y, int actorIndex) {
        AnimatedSprite layer;
        if (isNotNull((layer = lookupSprite(animStep2, !(constants24[0] == 0))))) {
            if (isZero21((GameCanvas.frameCounter % constants24[23]))) {
                int count;
                if (isZero21((count = (layer.layers.size() / constants24[43])))) {
                    count = constants24[4];
                }
                stepPhase = (byte)((stepPhase + constants24[4]) % count);
            }
            layer.drawGroup(g, x, y, scaleOffset(actorIndex), constants24[0]);
            layer.drawMirrored(g, x, y, scaleOffset(actorIndex), constants24[0]);
        }
    }

    /**
     * Proceeds only when animState2 is negative, flagC is set and frameTable exists.
     */
    private void updateAnimState() {
        if (!(isNegative(animState2) && (isNonZero23((flagC ? 1 : 0)) && isNotNull(frameTable)))) {
            return;
        }
        frameCounter += constants24[4];
        // active2 overrides the state mapping. States c[11], c[2] and c[50] each map to a fixed
        // row, and any unlisted state keeps the previous pathMode.
        if (isNonZero23((active2 ? 1 : 0))) {
            pathMode = constants24[13];
        } else if (notEqual(state, constants24[4]) && notEqual(state, constants24[23])) {
            if (notEqual(state, constants24[9]) && notEqual(state, constants24[10])) {
                if (intsEqual(state, constants24[11])) {
                    pathMode = constants24[9];
                } else if (intsEqual(state, constants24[2])) {
                    pathMode = constants24[11];
                } else if (intsEqual(state, constants24[50])) {
                    pathMode = constants24[2];
                }
            } else {
                pathMode = constants24[4];
                // Splits the row into c[11] parts. Below one part offsetY takes c[0], below the
                // part shifted left by c[4] it takes c[4], otherwise c[9].
                int wrapOffset = (frameTable[pathMode].length / constants24[11]);
                if (isLessThan(frameCounter, wrapOffset)) {
                    offsetY = constants24[0];
                } else {
                    if (isLessThan(frameCounter, (wrapOffset << constants24[4]))) {
                        offsetY = constants24[4];
                    } else {
                        offsetY = constants24[9];
                    }
                }
            }
        } else {
            pathMode = constants24[0];
            // For the idle states the counter toggles from the canvas clock rather than counting
            // up. A non-negative altShape pins it to animState, and offsetY then follows it.
            frameCounter = ((isGreater((GameCanvas.frameCounter % constants24[39]), constants24[5])) ? constants24[4] : constants24[0]);
            if (isNonNegative(altShape)) {
                frameCounter = animState;
            }
            offsetY = frameCounter;
        }
        // Wraps to the row start once the counter passes the row's last index, so the next frame
        // lookup stays in range.
        if (isGreater(frameCounter, (frameTable[pathMode].length - constants24[4]))) {
            frameCounter = constants24[0];
        }
    }

    /**
     * Same scheme keyed by flash, with the phase in facing and offsets from slotIndex; the
     * mirrored copy is drawn first.
     */
    public final void drawLayerThree(ScaledGraphics g, int x, int y, int actorIndex) {
        AnimatedSprite layer;
        if (isNotNull((layer = lookupSprite(flash, !(constants24[0] == 0))))) {
            if (isZero21((GameCanvas.frameCounter % constants24[23]))) {
                int count;
                if (isZero21((count = (layer.layers.size() / constants24[43])))) {
                    count = constants24[4];
                }
                facing = (byte)((facing + constants24[4]) % count);
            }
            layer.drawMirrored(g, x, y, slotIndex(actorIndex), constants24[0]);
            layer.drawGroup(g, x, y, slotIndex(actorIndex), constants24[0]);
        }
    }

    /**
     * Returns null when there is no controller.
     */
    private Stats[] currentModelSet() {
        if (isNull(controller)) {
            return null;
        }
        if (isZero21(modelMode)) {
            return controller.back;
        }
        return controller.front;
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    /**
     * A region registered under altTileId's decimal string supplies its groupId. Otherwise the
     * fixed tile ids below map to table entries 181 to 197, and any unlisted id, including 0, gets
     * entry 1.
     */
    private int lookupTypeScale() {
        RegionLoader info;
        if (!isNotNull((info = ((RegionLoader)RegionLoader.regions.get(String.valueOf(altTileId)))))) {
            switch (altTileId) {
                case 0:
                    return constants24[1];
                case 4:
                    return constants24[181];
                case 9:
                    return constants24[184];
                case 8:
                    return constants24[183];
                case 6:
                    return constants24[182];
                case 17:
                    return constants24[185];
                case 19:
                    return constants24[186];
                case 21:
                    return constants24[187];
                case 30:
                    return constants24[188];
                case 33:
                    return constants24[189];
                case 35:
                    return constants24[190];
                case 37:
                    return constants24[191];
                case 39:
                    return constants24[192];
                case 43:
                    return constants24[193];
                case 157:
                    return constants24[197];
                case 155:
                    return constants24[196];
                case 142:
                    return constants24[195];
                case 95:
                    return constants24[194];
                default:
                    return constants24[1];
            }
        }
        return info.groupId;
    }

    /**
     * Treats each Rect's width and height as inclusive right and bottom coordinates, not sizes.
     * The first rectangle containing the actor's position returns the entry-4 result; if none
     * does, the entry-0 result is returned.
     */
    private boolean hasTraceAt() {
        int i = Settings.entries.size();
        int j = constants24[0];
        while (isLessThan(j, i)) {
            Rect indent = (Rect)Settings.entries.elementAt(j);
            if (greaterOrEqual(posX, indent.x)) {
                if (isLessOrEqual(posX, indent.width)) {
                    if (greaterOrEqual(posY, indent.y)) {
                        if (isLessOrEqual(posY, indent.height)) {
                            return !(constants24[4] == 0);
                        }
                    }
                }
            }
            j = (byte)(j + constants24[4]);
        }
        return !(constants24[0] == 0);
    }

    private static boolean greaterOrEqual(int a, int b) {
        return a >= b;
    }

    /**
     * Sets cooldown4 from c[59], then calls resetPhase before resetDelay.
     */
    public final void resetState2() {
        cooldown4 = (short)constants24[59];
        resetPhase();
        resetDelay();
    }
}

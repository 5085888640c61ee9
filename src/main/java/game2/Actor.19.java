/*
 * Holds one actor's state and runs four jobs on it. computeOffset3 chooses an offset pair (lastX2,
 * colorIndex) and a result value for the actor's colorKey. It first looks in one of three
 * RegionLoader maps, picked by state and facingLeft. When that lookup misses, it falls back to a
 * per-colorKey switch of built-in starting values, shifted by the owner id of
 * frames2[constants24[2]]. handleItemMove reads two indices from a TypedStream, moves or merges a
 * Post from cachedFrames into slots, credits the Game scores and resets the current Game. resetFor
 * clears all but one of four references, slotIndex offsets an index by facing, resetPhase picks
 * frameTime2 from delayTicks, and every method reads its numbers from the shared static
 * constants24 table.
 */
package game2;

public class Actor extends EffectGroup {
    private byte mode;
    /**
     * Selects which Game.slotTables entry and which RegionLoader child map computeOffset3 uses,
     * and which switch case supplies its fallback values and result.
     */
    public short colorKey;
    public short flash;
    public int sheetIndex;

    /**
     * Only its entry at constants24[2] is read, for owner.id. computeOffset3 dereferences that
     * entry on every fallback path, so neither the array nor that entry may be null when it runs.
     */
    public Post[] frames2;
    /**
     * Compared against constants24[11] in computeOffset3 to choose the regions map over the towns
     * and roads maps.
     */
    public int state;
    public static boolean paused;
    /**
     * Checked by resetPhase: isZero21 on this value decides which constant frameTime2 receives.
     */
    public int delayTicks;
    /**
     * Source array for handleItemMove; the entry at the first index read from the stream is taken
     * out of it and set to null.
     */
    public Post[] cachedFrames;
    /**
     * One of the four references that resetFor clears; it is kept only when resetFor is called
     * with n accepted by isZero21.
     */
    public Entity currentAnim;
    public boolean visible2;
    /**
     * Cleared by resetFor for every n it handles except constants24[11].
     */
    public Sprite bodyRect;
    /**
     * Cleared by resetFor for every n it handles except constants24[9].
     */
    public Actor partner;
    /**
     * Target array for handleItemMove. An empty entry receives the moved Post, and an occupied
     * entry absorbs its speed.
     */
    public Post[] slots;
    private Layer activeCursor;
    /**
     * Written only by resetPhase here, which narrows an int constant to short.
     */
    public short frameTime2;
    /**
     * Multiplier in slotIndex. It is a signed byte, so it can add a negative number of blocks.
     */
    private byte facing;

    /**
     * Static table from which every method here reads its comparison ids, offsets and results by
     * fixed index. It must be non-null and hold at least 291 entries, since computeOffset3 reads
     * up to constants24[290]; no method shown writes it.
     */
    private static int[] constants24;

    /**
     * Index into the slot table's entries array in computeOffset3. It is a signed byte, so it must
     * be non-negative and below that array's length when a slot table is used.
     */
    private byte depth;
    /**
     * When state does not match constants24[11], false routes computeOffset3 to the towns map and
     * true routes it to the roads map.
     */
    private boolean facingLeft;
    /**
     * First output of computeOffset3, written on every path before it returns.
     */
    private int lastX2;
    /**
     * Second output of computeOffset3, written on every path alongside lastX2.
     */
    private int colorIndex;

    // Sets the offsets (lastX2, colorIndex) for this actor's type and returns its value:
    // taken from the loaded tables when an entry exists, else from the built-in defaults.
    private int computeOffset3() {
        // Both outputs start at constants24[0]. Every return path overwrites both, so these values
        // survive only when a later step throws, for example at the slot-table read below.
        lastX2=colorIndex=constants24[0];
        // This read happens before any branch, so colorKey must be a valid non-negative index into
        // Game.slotTables on every call, even when the switch fallback is taken and the table is
        // never used. A null table is allowed and only matters after a map hit.
        final SlotTable slotTable = Game.slotTables[colorKey];
        // A state matching constants24[11] takes the regions map. Otherwise facingLeft false takes
        // the towns branch and true takes the roads branch.
        if (intsEqual(state, constants24[11])) {
            RegionLoader region;
            RegionLoader subRegion;
            // Two-level lookup: the region is found by colorKey as a decimal string, then its
            // child by the owner id of frames2[constants24[2]] as a string. For example, colorKey
            // 25 and owner id 7 look up "25" and then "7". Because of the &&, the owner id is read
            // only after a region is found, and a miss at either level falls through to the
            // switch.
            if (isNotNull(region = (RegionLoader) RegionLoader.regions.get(String.valueOf(colorKey))) && isNotNull(subRegion = (RegionLoader) region.children.get(String.valueOf(this.frames2[constants24[2]].owner.id)))) {
                // On a hit, both offsets come from the child entry and replace the starting values
                // from above.
                lastX2=subRegion.itemId;
                colorIndex=subRegion.subType;
                if (isNotNull(slotTable)) {
                    // With a slot table for this colorKey, the result is its entry at depth, and
                    // region.groupId is ignored. A null entry at that position would throw here.
                    return slotTable.entries[depth].value;
                }
                // Without a slot table, the parent region's groupId is the result. lastX2 and
                // colorIndex still hold the child's values.
                return region.groupId;
            }
            // Fallback when the map has no entry. Each colorKey case sets a starting pair, written
            // below as (lastX2, colorIndex), applies one owner-id adjustment and returns a fixed
            // constant. The returned index depends only on colorKey and is the same in all three
            // branches; only the offsets differ.
            switch (colorKey) {
                // colorKey 2 starts at (constants24[0], constants24[73]). Owner id constants24[60]
                // ends at (constants24[0] - constants24[9], constants24[73] + constants24[4]), and
                // owner id constants24[49] ends at (constants24[0] - constants24[24],
                // constants24[73] - constants24[4]). It returns constants24[81], the same result
                // as an unlisted key, so only its offsets set it apart.
                case 2: {
                    this.lastX2=constants24[0];
                    this.colorIndex=constants24[73];
                    // Owner ids constants24[48] and constants24[78] keep the starting pair
                    // unchanged. Any other id is tested against constants24[60], then
                    // constants24[49], and an id matching neither also keeps the start. The owner
                    // id is read again for each test, so frames2 and that entry must stay non-null
                    // throughout.
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            // For the constants24[60] id, lastX2 drops by constants24[9] and
                            // colorIndex rises by constants24[4]. Every case of the region and
                            // road switches uses these same two amounts.
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (-" ".length() >= " ".length()) {
                                return (0x3f ^ 0 ^ " ".length()) & (87 + 39 - 6 + 19 ^ 68 + 18 - -38 + 57 ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            // For the constants24[49] id, lastX2 drops by a different amount,
                            // constants24[24], and colorIndex moves the opposite way by the same
                            // constants24[4].
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    // The return ignores both offsets and the owner id. Callers get the pair only
                    // through the fields.
                    return constants24[81];
                }
                // colorKey 11 starts at (constants24[0], constants24[73]). Owner id
                // constants24[60] ends at (constants24[0] - constants24[9], constants24[73] +
                // constants24[4]), and owner id constants24[49] at (constants24[0] -
                // constants24[24], constants24[73] - constants24[4]). It returns constants24[251].
                case 11: {
                    this.lastX2=constants24[0];
                    this.colorIndex=constants24[73];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if ("  ".length() <= ((0x41 ^ 0x46 ^ (0x44 ^ 0x1f)) & (0xb7 ^ 0x8e ^ (0x42 ^ 0x27) ^ -" ".length()))) {
                                return (184 + 167 - 314 + 157 ^ 116 + 66 - 172 + 121) & (0xb1 ^ 0x8c ^ (0x47 ^ 0x3b) ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[251];
                }
                // colorKey 23 starts at (constants24[4], constants24[140]). Owner id
                // constants24[60] ends at (constants24[4] - constants24[9], constants24[140] +
                // constants24[4]), and owner id constants24[49] at (constants24[4] -
                // constants24[24], constants24[140] - constants24[4]). It returns
                // constants24[252].
                case 23: {
                    this.lastX2=constants24[4];
                    this.colorIndex=constants24[140];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (((0x3f ^ 0x20 ^ (0xce ^ 0x8a)) & (126 + 70 - 44 + 76 ^ 115 + 117 - 111 + 70 ^ -" ".length())) <= -" ".length()) {
                                return (156 + 183 - 197 + 74 ^ 58 + 72 - 124 + 146) & (72 + 77 - 120 + 100 ^ 129 + 37 - -5 + 22 ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[252];
                }
                // colorKey 24 starts at (constants24[4], constants24[140]), the same start as 23.
                // Owner id constants24[60] ends at (constants24[4] - constants24[9],
                // constants24[140] + constants24[4]), and owner id constants24[49] at
                // (constants24[4] - constants24[24], constants24[140] - constants24[4]). It
                // returns constants24[253].
                case 24: {
                    this.lastX2=constants24[4];
                    this.colorIndex=constants24[140];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (-" ".length() == "   ".length()) {
                                return (0x6e ^ 0x56) & ~(0x4a ^ 0x72);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[253];
                }
                // colorKey 25 starts at (constants24[11], constants24[140]). Owner id
                // constants24[60] ends at (constants24[11] - constants24[9], constants24[140] +
                // constants24[4]), and owner id constants24[49] at (constants24[11] -
                // constants24[24], constants24[140] - constants24[4]). It returns
                // constants24[254].
                case 25: {
                    this.lastX2=constants24[11];
                    this.colorIndex=constants24[140];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if ("  ".length() < ((0x86 ^ 0x81) & ~(0x7a ^ 0x7d))) {
                                return (0x2d ^ 0x63) & ~(0x1e ^ 0x50);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[254];
                }
                // colorKey 26 starts at (constants24[0], constants24[73]). Owner id
                // constants24[60] ends at (constants24[0] - constants24[9], constants24[73] +
                // constants24[4]), and owner id constants24[49] at (constants24[0] -
                // constants24[24], constants24[73] - constants24[4]). It returns constants24[255].
                case 26: {
                    this.lastX2=constants24[0];
                    this.colorIndex=constants24[73];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (-(0xfa ^ 0xbf ^ (0x19 ^ 0x58)) >= 0) {
                                return (0x20 ^ 0x1c ^ 90 + 69 - 99 + 67) & (187 + 125 - 156 + 73 ^ 111 + 149 - 109 + 15 ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[255];
                }
                // colorKey 27 starts at (constants24[0], constants24[73]). Owner id
                // constants24[60] ends at (constants24[0] - constants24[9], constants24[73] +
                // constants24[4]), and owner id constants24[49] at (constants24[0] -
                // constants24[24], constants24[73] - constants24[4]). It returns constants24[256].
                case 27: {
                    this.lastX2=constants24[0];
                    this.colorIndex=constants24[73];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (-" ".length() >= (0x98 ^ 0x9c)) {
                                return (0xbd ^ 0x88) & ~(0xa9 ^ 0x9c);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[256];
                }
                // colorKey 28 starts at (constants24[0], constants24[73]). Owner id
                // constants24[60] ends at (constants24[0] - constants24[9], constants24[73] +
                // constants24[4]), and owner id constants24[49] at (constants24[0] -
                // constants24[24], constants24[73] - constants24[4]). It returns constants24[257].
                case 28: {
                    this.lastX2=constants24[0];
                    this.colorIndex=constants24[73];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (-"  ".length() > 0) {
                                return "   ".length() & ("   ".length() ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[257];
                }
                // colorKey 112 starts at (constants24[4], constants24[140]). Owner id
                // constants24[60] ends at (constants24[4] - constants24[9], constants24[140] +
                // constants24[4]), and owner id constants24[49] at (constants24[4] -
                // constants24[24], constants24[140] - constants24[4]). It returns
                // constants24[258].
                case 112: {
                    this.lastX2=constants24[4];
                    this.colorIndex=constants24[140];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if ((0x33 ^ 0x60 ^ (0x6c ^ 0x3b)) < 0) {
                                return (0x63 ^ 0x1d ^ (0xb2 ^ 0xc1)) & (12 + 31 - -140 + 3 ^ 79 + 97 - 35 + 42 ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[258];
                }
                // colorKey 113 starts at (constants24[3], constants24[73]). Owner id
                // constants24[60] ends at (constants24[3] - constants24[9], constants24[73] +
                // constants24[4]), and owner id constants24[49] at (constants24[3] -
                // constants24[24], constants24[73] - constants24[4]). It returns constants24[48],
                // the same table entry the owner-id test compares against.
                case 113: {
                    this.lastX2=constants24[3];
                    this.colorIndex=constants24[73];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (null != null) {
                                return (0x53 ^ 0x4a ^ (9 ^ 4)) & (0x67 ^ 0x78 ^ (0x8c ^ 0x87) ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[48];
                }
                // colorKey 124 starts at (constants24[4], constants24[140]). Owner id
                // constants24[60] ends at (constants24[4] - constants24[9], constants24[140] +
                // constants24[4]), and owner id constants24[49] at (constants24[4] -
                // constants24[24], constants24[140] - constants24[4]). It returns
                // constants24[259].
                case 124: {
                    this.lastX2=constants24[4];
                    this.colorIndex=constants24[140];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (-"  ".length() > 0) {
                                return (3 + 7 - -93 + 54 ^ 101 + 22 - 20 + 37) & (0x64 ^ 0x20 ^ (0x35 ^ 0x60) ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[259];
                }
                // colorKey 125 starts at (constants24[3], constants24[73]). Owner id
                // constants24[60] ends at (constants24[3] - constants24[9], constants24[73] +
                // constants24[4]), and owner id constants24[49] at (constants24[3] -
                // constants24[24], constants24[73] - constants24[4]). It returns constants24[260].
                case 125: {
                    this.lastX2=constants24[3];
                    this.colorIndex=constants24[73];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (-(0xbc ^ 0x81 ^ (0x2b ^ 0x13)) >= 0) {
                                return (71 + 15 - -51 + 81 ^ 56 + 146 - 81 + 36) & (0 ^ 0x6b ^ (0xa1 ^ 0x8d) ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[260];
                }
                // colorKey 126 starts at (constants24[3], constants24[140]). Owner id
                // constants24[60] ends at (constants24[3] - constants24[9], constants24[140] +
                // constants24[4]), and owner id constants24[49] at (constants24[3] -
                // constants24[24], constants24[140] - constants24[4]). It returns
                // constants24[261].
                case 126: {
                    this.lastX2=constants24[3];
                    this.colorIndex=constants24[140];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (-" ".length() >= (0x92 ^ 0x96)) {
                                return (0xb1 ^ 0xbb) & ~(0x56 ^ 0x5c);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[261];
                }
                // colorKey 127 starts at (constants24[3], constants24[140]), the same as 126.
                // Owner id constants24[60] ends at (constants24[3] - constants24[9],
                // constants24[140] + constants24[4]), and owner id constants24[49] at
                // (constants24[3] - constants24[24], constants24[140] - constants24[4]). It
                // returns constants24[262].
                case 127: {
                    this.lastX2=constants24[3];
                    this.colorIndex=constants24[140];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if ((0x12 ^ 0x16) == 0) {
                                return (0x53 ^ 0x44) & ~(0x2a ^ 0x3d);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[262];
                }
                // colorKey 137 starts at (constants24[0], constants24[73]). Owner id
                // constants24[60] ends at (constants24[0] - constants24[9], constants24[73] +
                // constants24[4]), and owner id constants24[49] at (constants24[0] -
                // constants24[24], constants24[73] - constants24[4]). It returns constants24[263].
                case 137: {
                    this.lastX2=constants24[0];
                    this.colorIndex=constants24[73];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if ("  ".length() == ((0x70 ^ 0x3e ^ (0xc9 ^ 0xa1)) & (207 + 85 - 224 + 159 ^ 117 + 189 - 174 + 65 ^ -" ".length()))) {
                                return (64 + 73 - 2 + 40 ^ 12 + 130 - 10 + 59) & (0xfa ^ 0xc0 ^ (0xa ^ 0x20) ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[263];
                }
                // colorKey 138 starts at (constants24[0], constants24[73]). Owner id
                // constants24[60] ends at (constants24[0] - constants24[9], constants24[73] +
                // constants24[4]), and owner id constants24[49] at (constants24[0] -
                // constants24[24], constants24[73] - constants24[4]). It returns constants24[264].
                case 138: {
                    this.lastX2=constants24[0];
                    this.colorIndex=constants24[73];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (((0x5f ^ 0xd ^ (0xc4 ^ 0xc1)) & (0x1d ^ 0x7a ^ (0x40 ^ 0x70) ^ -" ".length())) != 0) {
                                return (132 + 172 - 66 + 6 ^ 150 + 110 - 127 + 39) & (100 + 175 - 112 + 68 ^ 119 + 5 - 123 + 190 ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[264];
                }
                // colorKey 139 starts at (constants24[9], constants24[75]), the same start as the
                // default case. Owner id constants24[60] ends at (constants24[9] - constants24[9],
                // that is 0, constants24[75] + constants24[4]), and owner id constants24[49] at
                // (constants24[9] - constants24[24], constants24[75] - constants24[4]). It returns
                // constants24[265].
                case 139: {
                    this.lastX2=constants24[9];
                    this.colorIndex=constants24[75];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if ((0x37 ^ 0x33) < " ".length()) {
                                return (0x5e ^ 0xf) & ~(0x3e ^ 0x6f);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[265];
                }
                // colorKey 140 starts at (constants24[11], constants24[140]). Owner id
                // constants24[60] ends at (constants24[11] - constants24[9], constants24[140] +
                // constants24[4]), and owner id constants24[49] at (constants24[11] -
                // constants24[24], constants24[140] - constants24[4]). It returns
                // constants24[266].
                case 140: {
                    this.lastX2=constants24[11];
                    this.colorIndex=constants24[140];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (((114 + 201 - 161 + 89 ^ 132 + 44 - 49 + 19) & (22 + 9 - -50 + 148 ^ 85 + 41 - 70 + 76 ^ -" ".length())) != 0) {
                                return (0x33 ^ 0x59 ^ (0x5a ^ 2)) & (91 + 154 - 129 + 126 ^ 179 + 103 - 171 + 81 ^ -" ".length()) & ((0xcf ^ 0x8b ^ (0x24 ^ 0x72)) & (0x14 ^ 0x18 ^ (0x4d ^ 0x53) ^ -" ".length()) ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[266];
                }
                // colorKey 146 starts at (constants24[4], constants24[73]). Owner id
                // constants24[60] ends at (constants24[4] - constants24[9], constants24[73] +
                // constants24[4]), and owner id constants24[49] at (constants24[4] -
                // constants24[24], constants24[73] - constants24[4]). It returns constants24[267].
                case 146: {
                    this.lastX2=constants24[4];
                    this.colorIndex=constants24[73];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (-" ".length() > -" ".length()) {
                                return (0xd7 ^ 0x8f) & ~(0x7e ^ 0x26) & ~((0x34 ^ 0x62) & ~(0x15 ^ 0x43));
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[267];
                }
                // colorKey 147 starts at (constants24[74], constants24[140]). Owner id
                // constants24[60] ends at (constants24[74] - constants24[9], constants24[140] +
                // constants24[4]), and owner id constants24[49] at (constants24[74] -
                // constants24[24], constants24[140] - constants24[4]). It returns
                // constants24[268].
                case 147: {
                    this.lastX2=constants24[74];
                    this.colorIndex=constants24[140];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if ((0xad ^ 0xbd ^ (0xb7 ^ 0xa3)) == -" ".length()) {
                                return (0xa0 ^ 0x9c ^ (0x41 ^ 0x57)) & (0xeb ^ 0xb7 ^ (0x2c ^ 0x5a) ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[268];
                }
                // colorKey 148 starts at (constants24[0], constants24[140]). Owner id
                // constants24[60] ends at (constants24[0] - constants24[9], constants24[140] +
                // constants24[4]), and owner id constants24[49] at (constants24[0] -
                // constants24[24], constants24[140] - constants24[4]). It returns
                // constants24[269].
                case 148: {
                    this.lastX2=constants24[0];
                    this.colorIndex=constants24[140];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (((110 + 35 - 27 + 134 ^ 154 + 105 - 230 + 169) & (0xdc ^ 0x96 ^ (0x42 ^ 0x32) ^ -" ".length())) != 0) {
                                return ("  ".length() ^ (0xd2 ^ 0x94)) & (60 + 51 - 67 + 88 ^ 133 + 72 - 116 + 103 ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[269];
                }
                // colorKey 149 starts at (constants24[74], constants24[140]), the same as 147.
                // Owner id constants24[60] ends at (constants24[74] - constants24[9],
                // constants24[140] + constants24[4]), and owner id constants24[49] at
                // (constants24[74] - constants24[24], constants24[140] - constants24[4]). It
                // returns constants24[270].
                case 149: {
                    this.lastX2=constants24[74];
                    this.colorIndex=constants24[140];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (null != null) {
                                return (111 + 144 - 158 + 70 ^ 69 + 134 - 141 + 81) & (1 ^ 0x1f ^ (0xa3 ^ 0x95) ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[270];
                }
                // colorKey 150 starts at (constants24[0], constants24[140]), the same as 148.
                // Owner id constants24[60] ends at (constants24[0] - constants24[9],
                // constants24[140] + constants24[4]), and owner id constants24[49] at
                // (constants24[0] - constants24[24], constants24[140] - constants24[4]). It
                // returns constants24[271].
                case 150: {
                    this.lastX2=constants24[0];
                    this.colorIndex=constants24[140];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (null != null) {
                                return (0x17 ^ 0x3e ^ (0xa ^ 0x68) & ~(0x10 ^ 0x72)) & (0xf2 ^ 0x87 ^ (0xec ^ 0xb0) ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[271];
                }
                // colorKey 151 starts at (constants24[74], constants24[140]). Owner id
                // constants24[60] ends at (constants24[74] - constants24[9], constants24[140] +
                // constants24[4]), and owner id constants24[49] at (constants24[74] -
                // constants24[24], constants24[140] - constants24[4]). It returns
                // constants24[272].
                case 151: {
                    this.lastX2=constants24[74];
                    this.colorIndex=constants24[140];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if ("  ".length() <= 0) {
                                return (0x39 ^ 0x12) & ~(0x71 ^ 0x5a);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[272];
                }
                // colorKey 152 starts at (constants24[4], constants24[140]). Owner id
                // constants24[60] ends at (constants24[4] - constants24[9], constants24[140] +
                // constants24[4]), and owner id constants24[49] at (constants24[4] -
                // constants24[24], constants24[140] - constants24[4]). It returns
                // constants24[273].
                case 152: {
                    this.lastX2=constants24[4];
                    this.colorIndex=constants24[140];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (null != null) {
                                return (219 + 167 - 172 + 15 ^ 144 + 71 - 160 + 107) & (0x25 ^ 0x15 ^ (0x36 ^ 0x41) ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[273];
                }
                // colorKey 153 starts at (constants24[0], constants24[73]). Owner id
                // constants24[60] ends at (constants24[0] - constants24[9], constants24[73] +
                // constants24[4]), and owner id constants24[49] at (constants24[0] -
                // constants24[24], constants24[73] - constants24[4]). It returns constants24[274].
                case 153: {
                    this.lastX2=constants24[0];
                    this.colorIndex=constants24[73];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (" ".length() == 0) {
                                return "   ".length() & ~"   ".length();
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[274];
                }
                // colorKey 158 starts at (constants24[74], constants24[73]). Owner id
                // constants24[60] ends at (constants24[74] - constants24[9], constants24[73] +
                // constants24[4]), and owner id constants24[49] at (constants24[74] -
                // constants24[24], constants24[73] - constants24[4]). It returns constants24[275].
                case 158: {
                    this.lastX2=constants24[74];
                    this.colorIndex=constants24[73];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (-(0x10 ^ 0x5b ^ (0x36 ^ 0x79)) > 0) {
                                return (82 + 171 - 152 + 120 ^ 67 + 55 - 85 + 111) & (0x2b ^ 0x61 ^ "   ".length() ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[275];
                }
                // colorKey 159 starts at (constants24[0], constants24[73]). Owner id
                // constants24[60] ends at (constants24[0] - constants24[9], constants24[73] +
                // constants24[4]), and owner id constants24[49] at (constants24[0] -
                // constants24[24], constants24[73] - constants24[4]). It returns constants24[276].
                case 159: {
                    this.lastX2=constants24[0];
                    this.colorIndex=constants24[73];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (null != null) {
                                return (203 + 198 - 378 + 211 ^ 97 + 89 - 55 + 57) & (0x1a ^ 2 ^ (0x65 ^ 0x2b) ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[276];
                }
                // colorKey 160 starts at (constants24[9], constants24[74]). Owner id
                // constants24[60] ends at (0, constants24[74] + constants24[4]), since lastX2
                // loses exactly its start, and owner id constants24[49] at (constants24[9] -
                // constants24[24], constants24[74] - constants24[4]). It returns constants24[277].
                case 160: {
                    this.lastX2=constants24[9];
                    this.colorIndex=constants24[74];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (((136 + 141 - 73 + 32 ^ 41 + 163 - 137 + 117) & (0xd8 ^ 0xc5 ^ (0xc6 ^ 0x8f) ^ -" ".length())) >= " ".length()) {
                                return (51 + 98 - 79 + 68 ^ 92 + 158 - 160 + 90) & (0xae ^ 0xa1 ^ (0x43 ^ 0x72) ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[277];
                }
                // colorKey 161 starts at (constants24[11], constants24[73]). Owner id
                // constants24[60] ends at (constants24[11] - constants24[9], constants24[73] +
                // constants24[4]), and owner id constants24[49] at (constants24[11] -
                // constants24[24], constants24[73] - constants24[4]). It returns constants24[278].
                case 161: {
                    this.lastX2=constants24[11];
                    this.colorIndex=constants24[73];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if ("   ".length() <= " ".length()) {
                                return (0x35 ^ 5) & ~(0x37 ^ 7);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[278];
                }
                // colorKey 162 starts at (constants24[75], constants24[73]). Owner id
                // constants24[60] ends at (constants24[75] - constants24[9], constants24[73] +
                // constants24[4]), and owner id constants24[49] at (constants24[75] -
                // constants24[24], constants24[73] - constants24[4]). It returns constants24[279].
                case 162: {
                    this.lastX2=constants24[75];
                    this.colorIndex=constants24[73];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if ((0xb3 ^ 0xb7) != (0xb2 ^ 0xb6)) {
                                return (0xf ^ 0x20) & ~(0x57 ^ 0x78);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[279];
                }
                // colorKey 163 starts at (constants24[73], constants24[74]). Owner id
                // constants24[60] ends at (constants24[73] - constants24[9], constants24[74] +
                // constants24[4]), and owner id constants24[49] at (constants24[73] -
                // constants24[24], constants24[74] - constants24[4]). It returns constants24[280].
                case 163: {
                    this.lastX2=constants24[73];
                    this.colorIndex=constants24[74];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if ("   ".length() < 0) {
                                return (0 ^ 0x37 ^ (0xd1 ^ 0xbe)) & (0xaf ^ 0x96 ^ (0x4a ^ 0x2b) ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[280];
                }
                // colorKey 179 starts at (constants24[11], constants24[73]). Owner id
                // constants24[60] ends at (constants24[11] - constants24[9], constants24[73] +
                // constants24[4]), and owner id constants24[49] at (constants24[11] -
                // constants24[24], constants24[73] - constants24[4]). It returns constants24[281].
                case 179: {
                    this.lastX2=constants24[11];
                    this.colorIndex=constants24[73];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (((0x1d ^ 0x5f) & ~(0x73 ^ 0x31)) != 0) {
                                return (0x60 ^ 0x7d) & ~(0x40 ^ 0x5d);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[281];
                }
                // colorKey 182 starts at (constants24[11], constants24[73]), the same as 179.
                // Owner id constants24[60] ends at (constants24[11] - constants24[9],
                // constants24[73] + constants24[4]), and owner id constants24[49] at
                // (constants24[11] - constants24[24], constants24[73] - constants24[4]). It
                // returns constants24[282].
                case 182: {
                    this.lastX2=constants24[11];
                    this.colorIndex=constants24[73];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (-" ".length() > (0x6c ^ 0x68)) {
                                return (0xd8 ^ 0x96) & ~(0x7a ^ 0x34);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[282];
                }
                // colorKey 185 starts at (constants24[140], constants24[73]). Owner id
                // constants24[60] ends at (constants24[140] - constants24[9], constants24[73] +
                // constants24[4]), and owner id constants24[49] at (constants24[140] -
                // constants24[24], constants24[73] - constants24[4]). It returns constants24[283].
                case 185: {
                    this.lastX2=constants24[140];
                    this.colorIndex=constants24[73];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (-" ".length() != -" ".length()) {
                                return (200 + 36 - 166 + 169 ^ 68 + 111 - 121 + 126) & (9 ^ 0x40 ^ (0x4d ^ 0x53) ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[283];
                }
                // colorKey 188 starts at (constants24[0], constants24[73]). Owner id
                // constants24[60] ends at (constants24[0] - constants24[9], constants24[73] +
                // constants24[4]), and owner id constants24[49] at (constants24[0] -
                // constants24[24], constants24[73] - constants24[4]). It returns constants24[284].
                case 188: {
                    this.lastX2=constants24[0];
                    this.colorIndex=constants24[73];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if ((0x64 ^ 0x60) < -" ".length()) {
                                return (0x41 ^ 0x48) & ~(0x9d ^ 0x94);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[284];
                }
                // colorKey 205 starts at (constants24[0], constants24[73]). Owner id
                // constants24[60] ends at (constants24[0] - constants24[9], constants24[73] +
                // constants24[4]), and owner id constants24[49] at (constants24[0] -
                // constants24[24], constants24[73] - constants24[4]). It returns constants24[285].
                case 205: {
                    this.lastX2=constants24[0];
                    this.colorIndex=constants24[73];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if ("  ".length() < 0) {
                                return " ".length() & (" ".length() ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[285];
                }
                // colorKey 210 starts at (constants24[0], constants24[75]). Owner id
                // constants24[60] ends at (constants24[0] - constants24[9], constants24[75] +
                // constants24[4]), and owner id constants24[49] at (constants24[0] -
                // constants24[24], constants24[75] - constants24[4]). It returns constants24[286].
                case 210: {
                    this.lastX2=constants24[0];
                    this.colorIndex=constants24[75];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if ("   ".length() < 0) {
                                return (0x7c ^ 0x64 ^ (0x90 ^ 0xc6)) & (0x13 ^ 0x68 ^ (0x53 ^ 0x66) ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[286];
                }
                // colorKey 211 starts at (constants24[3], constants24[73]). Owner id
                // constants24[60] ends at (constants24[3] - constants24[9], constants24[73] +
                // constants24[4]), and owner id constants24[49] at (constants24[3] -
                // constants24[24], constants24[73] - constants24[4]). It returns constants24[287].
                case 211: {
                    this.lastX2=constants24[3];
                    this.colorIndex=constants24[73];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (-" ".length() >= "  ".length()) {
                                return (103 + 102 - 103 + 49 ^ 103 + 37 - -4 + 33) & (64 + 131 - 193 + 159 ^ 114 + 122 - 118 + 17 ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[287];
                }
                // colorKey 212 starts with both offsets at constants24[74]. Owner id
                // constants24[60] ends at (constants24[74] - constants24[9], constants24[74] +
                // constants24[4]), and owner id constants24[49] at (constants24[74] -
                // constants24[24], constants24[74] - constants24[4]). It returns constants24[288].
                case 212: {
                    this.lastX2=constants24[74];
                    this.colorIndex=constants24[74];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (null != null) {
                                return (0x1f ^ 0x3f) & ~(0xbf ^ 0x9f);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[288];
                }
                // colorKey 213 starts at (constants24[0], constants24[73]). Owner id
                // constants24[60] ends at (constants24[0] - constants24[9], constants24[73] +
                // constants24[4]), and owner id constants24[49] at (constants24[0] -
                // constants24[24], constants24[73] - constants24[4]). It returns constants24[289].
                case 213: {
                    this.lastX2=constants24[0];
                    this.colorIndex=constants24[73];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if ("  ".length() < " ".length()) {
                                return (0x9b ^ 0xaa ^ (0x9c ^ 0x95)) & (84 + 177 - 215 + 134 ^ 38 + 110 - 55 + 47 ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[289];
                }
                // colorKey 214 starts at (constants24[4], constants24[73]). Owner id
                // constants24[60] ends at (constants24[4] - constants24[9], constants24[73] +
                // constants24[4]), and owner id constants24[49] at (constants24[4] -
                // constants24[24], constants24[73] - constants24[4]). It returns constants24[290],
                // the highest index this method reads.
                case 214: {
                    this.lastX2=constants24[4];
                    this.colorIndex=constants24[73];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (null != null) {
                                return (0xa8 ^ 0xb7) & ~(0x91 ^ 0x8e);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[290];
                }
                // Any colorKey without its own case, such as 3 or 100, starts at (constants24[9],
                // constants24[75]). Owner id constants24[60] ends at (0, constants24[75] +
                // constants24[4]), and owner id constants24[49] at (constants24[9] -
                // constants24[24], constants24[75] - constants24[4]). It returns constants24[81],
                // the same result as colorKey 2.
                default: {
                    this.lastX2=constants24[9];
                    this.colorIndex=constants24[75];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (null != null) {
                                return (0x52 ^ 0x5b) & ~(0x64 ^ 0x6d);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[81];
                }
            }
        }
        else if (isZero21(facingLeft ? 1 : 0)) {
            RegionLoader region;
            RegionLoader subRegion;
            // This is the towns branch, reached when state does not match constants24[11] and
            // facingLeft is false. It runs the same two-level lookup against RegionLoader.towns,
            // and a hit sets the offsets and picks the slot-table entry or groupId exactly as in
            // the region branch.
            if (isNotNull(region = (RegionLoader) RegionLoader.towns.get(String.valueOf(colorKey))) && isNotNull(subRegion = (RegionLoader) region.children.get(String.valueOf(this.frames2[constants24[2]].owner.id)))) {
                lastX2=subRegion.itemId;
                colorIndex=subRegion.subType;
                if (isNotNull(slotTable)) {
                    return slotTable.entries[depth].value;
                }
                return region.groupId;
            }
            // The town switch has its own starting pairs and a different adjustment. An owner id
            // of constants24[60] raises only colorIndex by constants24[4] and leaves lastX2 at its
            // start. An id of constants24[49] takes constants24[13] off lastX2 instead of
            // constants24[24].
            switch (colorKey) {
                // colorKey 2 starts at (constants24[3], constants24[73]), which is also the
                // default start here. Owner id constants24[60] ends at (constants24[3],
                // constants24[73] + constants24[4]), and owner id constants24[49] at
                // (constants24[3] - constants24[13], constants24[73] - constants24[4]). It returns
                // constants24[81].
                case 2: {
                    this.lastX2=constants24[3];
                    this.colorIndex=constants24[73];
                    // As in the other branches, ids constants24[48] and constants24[78] skip both
                    // adjustments, and an id matching neither test below also keeps the start.
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            // This is the only change for the constants24[60] id in the town
                            // branch. lastX2 is not touched, unlike in the region and road
                            // switches.
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (((0xe6 ^ 0xa1) & ~(0x4b ^ 0xc)) < 0) {
                                return (0x67 ^ 0x3f) & ~(0x2a ^ 0x72);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            // For the constants24[49] id, the town branch uses constants24[13] as
                            // the lastX2 step. colorIndex moves by the same constants24[4] as
                            // everywhere else.
                            this.lastX2-=constants24[13];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    // The result comes from the same per-colorKey index as in the other branches,
                    // so the branch only changes the offsets.
                    return constants24[81];
                }
                // colorKey 11 starts at (constants24[74], constants24[3]). Owner id
                // constants24[60] ends at (constants24[74], constants24[3] + constants24[4]), and
                // owner id constants24[49] at (constants24[74] - constants24[13], constants24[3] -
                // constants24[4]). It returns constants24[251].
                case 11: {
                    this.lastX2=constants24[74];
                    this.colorIndex=constants24[3];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (((0xcd ^ 0x8e) & ~(0x72 ^ 0x31)) > "   ".length()) {
                                return (0xb8 ^ 0xb2) & ~(0x6a ^ 0x60);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[13];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[251];
                }
                // colorKey 23 starts at (constants24[3], constants24[74]). Owner id
                // constants24[60] ends at (constants24[3], constants24[74] + constants24[4]), and
                // owner id constants24[49] at (constants24[3] - constants24[13], constants24[74] -
                // constants24[4]). It returns constants24[252].
                case 23: {
                    this.lastX2=constants24[3];
                    this.colorIndex=constants24[74];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (null != null) {
                                return (0xbb ^ 0x82) & ~(0x53 ^ 0x6a);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[13];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[252];
                }
                // colorKey 24 starts at (constants24[3], constants24[74]), the same as 23. Owner
                // id constants24[60] ends at (constants24[3], constants24[74] + constants24[4]),
                // and owner id constants24[49] at (constants24[3] - constants24[13],
                // constants24[74] - constants24[4]). It returns constants24[253].
                case 24: {
                    this.lastX2=constants24[3];
                    this.colorIndex=constants24[74];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (-" ".length() != -" ".length()) {
                                return (0x60 ^ 0x76) & ~(0x52 ^ 0x44);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[13];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[253];
                }
                // colorKey 25 starts at (constants24[4], constants24[74]). Owner id
                // constants24[60] ends at (constants24[4], constants24[74] + constants24[4]), and
                // owner id constants24[49] at (constants24[4] - constants24[13], constants24[74] -
                // constants24[4]). It returns constants24[254].
                case 25: {
                    this.lastX2=constants24[4];
                    this.colorIndex=constants24[74];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.colorIndex+=constants24[4];
                            "".length();
                            if ("  ".length() >= "   ".length()) {
                                return (0x88 ^ 0xad ^ (0x60 ^ 0xa)) & (0x96 ^ 0xb6 ^ (0xe8 ^ 0x87) ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[13];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[254];
                }
                // colorKey 26 starts at (constants24[74], constants24[3]). Owner id
                // constants24[60] ends at (constants24[74], constants24[3] + constants24[4]), and
                // owner id constants24[49] at (constants24[74] - constants24[13], constants24[3] -
                // constants24[4]). It returns constants24[255].
                case 26: {
                    this.lastX2=constants24[74];
                    this.colorIndex=constants24[3];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (-" ".length() != -" ".length()) {
                                return (7 ^ 0x7a ^ (0xb8 ^ 0x94)) & (0x74 ^ 0x59 ^ (0x24 ^ 0x58) ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[13];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[255];
                }
                // colorKey 27 starts at (constants24[74], constants24[3]). Owner id
                // constants24[60] ends at (constants24[74], constants24[3] + constants24[4]), and
                // owner id constants24[49] at (constants24[74] - constants24[13], constants24[3] -
                // constants24[4]). It returns constants24[256].
                case 27: {
                    this.lastX2=constants24[74];
                    this.colorIndex=constants24[3];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (" ".length() == 0) {
                                return (0xf ^ 0x2b) & ~(0x68 ^ 0x4c);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[13];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[256];
                }
                // colorKey 28 starts at (constants24[74], constants24[3]). Owner id
                // constants24[60] ends at (constants24[74], constants24[3] + constants24[4]), and
                // owner id constants24[49] at (constants24[74] - constants24[13], constants24[3] -
                // constants24[4]). It returns constants24[257].
                case 28: {
                    this.lastX2=constants24[74];
                    this.colorIndex=constants24[3];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (((0x7e ^ 0x30) & ~(0x1a ^ 0x54)) > (0x2b ^ 0x2f)) {
                                return (0x83 ^ 0x87) & ~(0x8b ^ 0x8f);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[13];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[257];
                }
                // colorKey 112 starts at (constants24[3], constants24[74]). Owner id
                // constants24[60] ends at (constants24[3], constants24[74] + constants24[4]), and
                // owner id constants24[49] at (constants24[3] - constants24[13], constants24[74] -
                // constants24[4]). It returns constants24[258].
                case 112: {
                    this.lastX2=constants24[3];
                    this.colorIndex=constants24[74];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (" ".length() <= 0) {
                                return (0x10 ^ 0x17) & ~(0x9b ^ 0x9c);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[13];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[258];
                }
                // colorKey 113 starts at (constants24[73], constants24[3]). Owner id
                // constants24[60] ends at (constants24[73], constants24[3] + constants24[4]), and
                // owner id constants24[49] at (constants24[73] - constants24[13], constants24[3] -
                // constants24[4]). It returns constants24[48], as in the other branches.
                case 113: {
                    this.lastX2=constants24[73];
                    this.colorIndex=constants24[3];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.colorIndex+=constants24[4];
                            "".length();
                            if ((0x62 ^ 0xd ^ (0x70 ^ 0x1b)) < "  ".length()) {
                                return (0x1b ^ 0x15 ^ (0x7e ^ 0x3c)) & ((0x89 ^ 0x9e) & ~(0xa6 ^ 0xb1) ^ (0xe6 ^ 0xaa) ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[13];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[48];
                }
                // colorKey 124 starts at (constants24[3], constants24[74]). Owner id
                // constants24[60] ends at (constants24[3], constants24[74] + constants24[4]), and
                // owner id constants24[49] at (constants24[3] - constants24[13], constants24[74] -
                // constants24[4]). It returns constants24[259].
                case 124: {
                    this.lastX2=constants24[3];
                    this.colorIndex=constants24[74];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.colorIndex+=constants24[4];
                            "".length();
                            if ((72 + 61 - 108 + 131 ^ 65 + 144 - 167 + 110) == " ".length()) {
                                return (92 + 89 - -3 + 37 ^ 138 + 103 - 131 + 29) & (112 + 33 - 84 + 190 ^ 38 + 61 - 70 + 144 ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[13];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[259];
                }
                // colorKey 125 starts at (constants24[3], constants24[74]). Owner id
                // constants24[60] ends at (constants24[3], constants24[74] + constants24[4]), and
                // owner id constants24[49] at (constants24[3] - constants24[13], constants24[74] -
                // constants24[4]). It returns constants24[260].
                case 125: {
                    this.lastX2=constants24[3];
                    this.colorIndex=constants24[74];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (-"   ".length() >= 0) {
                                return (0x5b ^ 0x1f ^ (0x51 ^ 0x30)) & (185 + 36 - 93 + 63 ^ 97 + 126 - 204 + 135 ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[13];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[260];
                }
                // colorKey 126 starts at (constants24[3], constants24[74]). Owner id
                // constants24[60] ends at (constants24[3], constants24[74] + constants24[4]), and
                // owner id constants24[49] at (constants24[3] - constants24[13], constants24[74] -
                // constants24[4]). It returns constants24[261].
                case 126: {
                    this.lastX2=constants24[3];
                    this.colorIndex=constants24[74];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (((0x7d ^ 0x68) & ~(0x88 ^ 0x9d)) != 0) {
                                return (0x7a ^ 0x65) & ~(0x2d ^ 0x32);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[13];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[261];
                }
                // colorKey 127 starts at (constants24[73], constants24[74]). Owner id
                // constants24[60] ends at (constants24[73], constants24[74] + constants24[4]), and
                // owner id constants24[49] at (constants24[73] - constants24[13], constants24[74]
                // - constants24[4]). It returns constants24[262].
                case 127: {
                    this.lastX2=constants24[73];
                    this.colorIndex=constants24[74];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (-(0x72 ^ 0x76) >= 0) {
                                return (0x22 ^ 0x2d) & ~(0x5a ^ 0x55);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[13];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[262];
                }
                // colorKey 137 starts at (constants24[74], constants24[3]). Owner id
                // constants24[60] ends at (constants24[74], constants24[3] + constants24[4]), and
                // owner id constants24[49] at (constants24[74] - constants24[13], constants24[3] -
                // constants24[4]). It returns constants24[263].
                case 137: {
                    this.lastX2=constants24[74];
                    this.colorIndex=constants24[3];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (-(0x8c ^ 0x89) >= 0) {
                                return (0x1e ^ 0x37) & ~(0x2b ^ 2);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[13];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[263];
                }
                // colorKey 138 starts at (constants24[74], constants24[3]). Owner id
                // constants24[60] ends at (constants24[74], constants24[3] + constants24[4]), and
                // owner id constants24[49] at (constants24[74] - constants24[13], constants24[3] -
                // constants24[4]). It returns constants24[264].
                case 138: {
                    this.lastX2=constants24[74];
                    this.colorIndex=constants24[3];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (" ".length() == 0) {
                                return (0x1a ^ 0x56 ^ (0x2a ^ 0x4c)) & (17 + 61 - 4 + 65 ^ 129 + 76 - 64 + 20 ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[13];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[264];
                }
                // colorKey 139 starts at (constants24[0], constants24[73]). Owner id
                // constants24[60] ends at (constants24[0], constants24[73] + constants24[4]), and
                // owner id constants24[49] at (constants24[0] - constants24[13], constants24[73] -
                // constants24[4]). It returns constants24[265].
                case 139: {
                    this.lastX2=constants24[0];
                    this.colorIndex=constants24[73];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.colorIndex+=constants24[4];
                            "".length();
                            if ("  ".length() < 0) {
                                return (0xc1 ^ 0x86 ^ (0x22 ^ 0x41)) & (0x8e ^ 0xb4 ^ (0x31 ^ 0x2f) ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[13];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[265];
                }
                // colorKey 140 starts at (constants24[4], constants24[74]). Owner id
                // constants24[60] ends at (constants24[4], constants24[74] + constants24[4]), and
                // owner id constants24[49] at (constants24[4] - constants24[13], constants24[74] -
                // constants24[4]). It returns constants24[266].
                case 140: {
                    this.lastX2=constants24[4];
                    this.colorIndex=constants24[74];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (-(0x74 ^ 0x70) >= 0) {
                                return (0x73 ^ 0x44) & ~(0x74 ^ 0x43);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[13];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[266];
                }
                // colorKey 146 starts with both offsets at constants24[3]. Owner id
                // constants24[60] ends at (constants24[3], constants24[3] + constants24[4]), and
                // owner id constants24[49] at (constants24[3] - constants24[13], constants24[3] -
                // constants24[4]). It returns constants24[267].
                case 146: {
                    this.lastX2=constants24[3];
                    this.colorIndex=constants24[3];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (((0x10 ^ 0x49 ^ (0 ^ 0x4a)) & (97 + 4 - -84 + 2 ^ 23 + 69 - 1 + 77 ^ -" ".length())) != 0) {
                                return (43 + 104 - 89 + 69 ^ (0x1f ^ 0x41)) & (108 + 97 - 155 + 83 ^ 82 + 4 - -56 + 22 ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[13];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[267];
                }
                // colorKey 147 starts at (constants24[140], constants24[74]). Owner id
                // constants24[60] ends at (constants24[140], constants24[74] + constants24[4]),
                // and owner id constants24[49] at (constants24[140] - constants24[13],
                // constants24[74] - constants24[4]). It returns constants24[268].
                case 147: {
                    this.lastX2=constants24[140];
                    this.colorIndex=constants24[74];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.colorIndex+=constants24[4];
                            "".length();
                            if ("  ".length() >= (0x21 ^ 0x57 ^ (0x41 ^ 0x33))) {
                                return (0xbb ^ 0xc7 ^ (0xe9 ^ 0x8b)) & (162 + 153 - 299 + 149 ^ 142 + 13 - 25 + 57 ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[13];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[268];
                }
                // colorKey 148 starts with both offsets at constants24[74]. Owner id
                // constants24[60] ends at (constants24[74], constants24[74] + constants24[4]), and
                // owner id constants24[49] at (constants24[74] - constants24[13], constants24[74]
                // - constants24[4]). It returns constants24[269].
                case 148: {
                    this.lastX2=constants24[74];
                    this.colorIndex=constants24[74];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.colorIndex+=constants24[4];
                            "".length();
                            if ("   ".length() <= 0) {
                                return (0x23 ^ 0x1a) & ~(0x11 ^ 0x28);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[13];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[269];
                }
                // colorKey 149 starts at (constants24[140], constants24[74]), the same as 147.
                // Owner id constants24[60] ends at (constants24[140], constants24[74] +
                // constants24[4]), and owner id constants24[49] at (constants24[140] -
                // constants24[13], constants24[74] - constants24[4]). It returns constants24[270].
                case 149: {
                    this.lastX2=constants24[140];
                    this.colorIndex=constants24[74];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.colorIndex+=constants24[4];
                            "".length();
                            if ((0x46 ^ 0x42) < ((0x40 ^ 0x13) & ~(0x52 ^ 1))) {
                                return (0x6b ^ 0x4b) & ~(0x2c ^ 0xc);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[13];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[270];
                }
                // colorKey 150 starts with both offsets at constants24[74]. Owner id
                // constants24[60] ends at (constants24[74], constants24[74] + constants24[4]), and
                // owner id constants24[49] at (constants24[74] - constants24[13], constants24[74]
                // - constants24[4]). It returns constants24[271].
                case 150: {
                    this.lastX2=constants24[74];
                    this.colorIndex=constants24[74];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (-" ".length() != -" ".length()) {
                                return (0x18 ^ 0x4e ^ "   ".length()) & (0xcb ^ 0x88 ^ (0xae ^ 0xb8) ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[13];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[271];
                }
                // colorKey 151 starts at (constants24[140], constants24[74]). Owner id
                // constants24[60] ends at (constants24[140], constants24[74] + constants24[4]),
                // and owner id constants24[49] at (constants24[140] - constants24[13],
                // constants24[74] - constants24[4]). It returns constants24[272].
                case 151: {
                    this.lastX2=constants24[140];
                    this.colorIndex=constants24[74];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (-" ".length() >= " ".length()) {
                                return (0x47 ^ 0x2f ^ (2 ^ 0x4b)) & (60 + 35 - -77 + 59 ^ 185 + 29 - 97 + 81 ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[13];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[272];
                }
                // colorKey 152 starts at (constants24[3], constants24[74]). Owner id
                // constants24[60] ends at (constants24[3], constants24[74] + constants24[4]), and
                // owner id constants24[49] at (constants24[3] - constants24[13], constants24[74] -
                // constants24[4]). It returns constants24[273].
                case 152: {
                    this.lastX2=constants24[3];
                    this.colorIndex=constants24[74];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (((0x5e ^ 9) & ~(2 ^ 0x55)) != 0) {
                                return (0x65 ^ 0x7d) & ~(0x3b ^ 0x23);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[13];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[273];
                }
                // colorKey 153 starts at (constants24[74], constants24[3]). Owner id
                // constants24[60] ends at (constants24[74], constants24[3] + constants24[4]), and
                // owner id constants24[49] at (constants24[74] - constants24[13], constants24[3] -
                // constants24[4]). It returns constants24[274].
                case 153: {
                    this.lastX2=constants24[74];
                    this.colorIndex=constants24[3];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.colorIndex+=constants24[4];
                            "".length();
                            if ("  ".length() == " ".length()) {
                                return (0xa7 ^ 0x9b ^ (0x89 ^ 0x97)) & (0x4b ^ 0x6e ^ (0x30 ^ 0x37) ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[13];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[274];
                }
                // colorKey 158 starts at (constants24[140], constants24[3]). Owner id
                // constants24[60] ends at (constants24[140], constants24[3] + constants24[4]), and
                // owner id constants24[49] at (constants24[140] - constants24[13], constants24[3]
                // - constants24[4]). It returns constants24[275].
                case 158: {
                    this.lastX2=constants24[140];
                    this.colorIndex=constants24[3];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (null != null) {
                                return (0xb8 ^ 0x87) & ~(0xb9 ^ 0x86);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[13];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[275];
                }
                // colorKey 159 starts at (constants24[74], constants24[3]). Owner id
                // constants24[60] ends at (constants24[74], constants24[3] + constants24[4]), and
                // owner id constants24[49] at (constants24[74] - constants24[13], constants24[3] -
                // constants24[4]). It returns constants24[276].
                case 159: {
                    this.lastX2=constants24[74];
                    this.colorIndex=constants24[3];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.colorIndex+=constants24[4];
                            "".length();
                            if ("  ".length() >= (0x13 ^ 0x17)) {
                                return (0x66 ^ 0x7e) & ~(0x7a ^ 0x62);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[13];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[276];
                }
                // colorKey 160 starts with both offsets at constants24[0], the method's starting
                // value. Owner id constants24[60] ends at (constants24[0], constants24[0] +
                // constants24[4]), and owner id constants24[49] at (constants24[0] -
                // constants24[13], constants24[0] - constants24[4]). It returns constants24[277].
                case 160: {
                    this.lastX2=constants24[0];
                    this.colorIndex=constants24[0];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (((0xeb ^ 0xa8) & ~(0xf4 ^ 0xb7)) <= -" ".length()) {
                                return (5 ^ 0x2f) & ~(0x61 ^ 0x4b);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[13];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[277];
                }
                // colorKey 161 starts at (constants24[4], constants24[3]). Owner id
                // constants24[60] ends at (constants24[4], constants24[3] + constants24[4]), and
                // owner id constants24[49] at (constants24[4] - constants24[13], constants24[3] -
                // constants24[4]). It returns constants24[278].
                case 161: {
                    this.lastX2=constants24[4];
                    this.colorIndex=constants24[3];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (((0xd4 ^ 0xc4) & ~(0x96 ^ 0x86)) != 0) {
                                return (0x37 ^ 0xf) & ~(0x41 ^ 0x79);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[13];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[278];
                }
                // colorKey 162 starts at (constants24[141], constants24[3]). No other case in any
                // branch uses constants24[141]. Owner id constants24[60] ends at
                // (constants24[141], constants24[3] + constants24[4]), and owner id
                // constants24[49] at (constants24[141] - constants24[13], constants24[3] -
                // constants24[4]). It returns constants24[279].
                case 162: {
                    this.lastX2=constants24[141];
                    this.colorIndex=constants24[3];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (-(8 ^ 0xc) > 0) {
                                return (0x3b ^ 0x5b) & ~(0x41 ^ 0x21);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[13];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[279];
                }
                // colorKey 163 starts at (constants24[75], constants24[0]). Owner id
                // constants24[60] ends at (constants24[75], constants24[0] + constants24[4]), and
                // owner id constants24[49] at (constants24[75] - constants24[13], constants24[0] -
                // constants24[4]). It returns constants24[280].
                case 163: {
                    this.lastX2=constants24[75];
                    this.colorIndex=constants24[0];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (((0x35 ^ 0x55) & ~(0x1b ^ 0x7b)) > 0) {
                                return (0xfe ^ 0x9f) & ~(0x7d ^ 0x1c);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[13];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[280];
                }
                // colorKey 179 starts at (constants24[4], constants24[3]). Owner id
                // constants24[60] ends at (constants24[4], constants24[3] + constants24[4]), and
                // owner id constants24[49] at (constants24[4] - constants24[13], constants24[3] -
                // constants24[4]). It returns constants24[281].
                case 179: {
                    this.lastX2=constants24[4];
                    this.colorIndex=constants24[3];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (-"   ".length() > 0) {
                                return (165 + 109 - 161 + 75 ^ 32 + 74 - 76 + 117) & (57 + 18 - -48 + 18 ^ 59 + 30 - -39 + 34 ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[13];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[281];
                }
                // colorKey 182 starts at (constants24[4], constants24[3]), the same as 179. Owner
                // id constants24[60] ends at (constants24[4], constants24[3] + constants24[4]),
                // and owner id constants24[49] at (constants24[4] - constants24[13],
                // constants24[3] - constants24[4]). It returns constants24[282].
                case 182: {
                    this.lastX2=constants24[4];
                    this.colorIndex=constants24[3];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.colorIndex+=constants24[4];
                            "".length();
                            if ((0x55 ^ 0x36 ^ (0x64 ^ 3)) < 0) {
                                return (7 + 61 - -69 + 3 ^ 118 + 134 - 230 + 123) & (62 + 16 - 58 + 149 ^ 111 + 139 - 152 + 82 ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[13];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[282];
                }
                // colorKey 185 starts at (constants24[198], constants24[3]). No other case in any
                // branch uses constants24[198]. Owner id constants24[60] ends at
                // (constants24[198], constants24[3] + constants24[4]), and owner id
                // constants24[49] at (constants24[198] - constants24[13], constants24[3] -
                // constants24[4]). It returns constants24[283].
                case 185: {
                    this.lastX2=constants24[198];
                    this.colorIndex=constants24[3];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.colorIndex+=constants24[4];
                            "".length();
                            if ((0x95 ^ 0x8b ^ (0x1d ^ 7)) == "   ".length()) {
                                return (0x53 ^ 0x3b ^ (0x45 ^ 0x3d)) & (0x1c ^ 0x49 ^ (0x7d ^ 0x38) ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[13];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[283];
                }
                // colorKey 188 starts at (constants24[74], constants24[3]). Owner id
                // constants24[60] ends at (constants24[74], constants24[3] + constants24[4]), and
                // owner id constants24[49] at (constants24[74] - constants24[13], constants24[3] -
                // constants24[4]). It returns constants24[284].
                case 188: {
                    this.lastX2=constants24[74];
                    this.colorIndex=constants24[3];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.colorIndex+=constants24[4];
                            "".length();
                            if ("   ".length() != "   ".length()) {
                                return (0xde ^ 0x8d ^ (0x60 ^ 0x19)) & (0xc4 ^ 0x9c ^ (0xe0 ^ 0x92) ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[13];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[284];
                }
                // colorKey 205 starts at (constants24[74], constants24[3]). Owner id
                // constants24[60] ends at (constants24[74], constants24[3] + constants24[4]), and
                // owner id constants24[49] at (constants24[74] - constants24[13], constants24[3] -
                // constants24[4]). It returns constants24[285].
                case 205: {
                    this.lastX2=constants24[74];
                    this.colorIndex=constants24[3];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (((123 + 93 - 182 + 147 ^ 135 + 65 - 187 + 123) & (" ".length() ^ (0x2d ^ 0x11) ^ -" ".length())) != 0) {
                                return (0xa ^ 3 ^ (0x4a ^ 9)) & (219 + 7 - 192 + 186 ^ 3 + 125 - 95 + 117 ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[13];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[285];
                }
                // colorKey 210 starts at (constants24[74], constants24[73]). Owner id
                // constants24[60] ends at (constants24[74], constants24[73] + constants24[4]), and
                // owner id constants24[49] at (constants24[74] - constants24[13], constants24[73]
                // - constants24[4]). It returns constants24[286].
                case 210: {
                    this.lastX2=constants24[74];
                    this.colorIndex=constants24[73];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (((0x7f ^ 0x33) & ~(0x6a ^ 0x26)) != 0) {
                                return (0x33 ^ 0x62) & ~(0xcc ^ 0x9d);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[13];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[286];
                }
                // colorKey 211 starts at (constants24[73], constants24[3]). Owner id
                // constants24[60] ends at (constants24[73], constants24[3] + constants24[4]), and
                // owner id constants24[49] at (constants24[73] - constants24[13], constants24[3] -
                // constants24[4]). It returns constants24[287].
                case 211: {
                    this.lastX2=constants24[73];
                    this.colorIndex=constants24[3];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.colorIndex+=constants24[4];
                            "".length();
                            if ((0x3e ^ 0x44 ^ (0xf9 ^ 0x87)) < "  ".length()) {
                                return (2 ^ 0x62 ^ (0x52 ^ 0x3d)) & (0x21 ^ 0x6a ^ (0x4d ^ 9) ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[13];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[287];
                }
                // colorKey 212 starts at (constants24[140], constants24[0]). Owner id
                // constants24[60] ends at (constants24[140], constants24[0] + constants24[4]), and
                // owner id constants24[49] at (constants24[140] - constants24[13], constants24[0]
                // - constants24[4]). It returns constants24[288].
                case 212: {
                    this.lastX2=constants24[140];
                    this.colorIndex=constants24[0];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (((0xe5 ^ 0xa4) & ~(0x23 ^ 0x62)) > " ".length()) {
                                return (0xa1 ^ 0x97) & ~(0x64 ^ 0x52);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[13];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[288];
                }
                // colorKey 213 starts at (constants24[0], constants24[3]). Owner id
                // constants24[60] ends at (constants24[0], constants24[3] + constants24[4]), and
                // owner id constants24[49] at (constants24[0] - constants24[13], constants24[3] -
                // constants24[4]). It returns constants24[289].
                case 213: {
                    this.lastX2=constants24[0];
                    this.colorIndex=constants24[3];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.colorIndex+=constants24[4];
                            "".length();
                            if ("   ".length() <= 0) {
                                return (0xd5 ^ 0x95) & ~(0xc8 ^ 0x88);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[13];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[289];
                }
                // colorKey 214 starts with both offsets at constants24[3]. Owner id
                // constants24[60] ends at (constants24[3], constants24[3] + constants24[4]), and
                // owner id constants24[49] at (constants24[3] - constants24[13], constants24[3] -
                // constants24[4]). It returns constants24[290].
                case 214: {
                    this.lastX2=constants24[3];
                    this.colorIndex=constants24[3];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.colorIndex+=constants24[4];
                            "".length();
                            if ((0x48 ^ 0x4c) <= 0) {
                                return (0x59 ^ 0x3a) & ~(0x16 ^ 0x75);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[13];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[290];
                }
                // An unlisted colorKey in the town branch starts at (constants24[3],
                // constants24[73]), the same as colorKey 2 here. Owner id constants24[60] ends at
                // (constants24[3], constants24[73] + constants24[4]), and owner id constants24[49]
                // at (constants24[3] - constants24[13], constants24[73] - constants24[4]). It
                // returns constants24[81].
                default: {
                    this.lastX2=constants24[3];
                    this.colorIndex=constants24[73];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (null != null) {
                                return (0x5c ^ 3) & ~(0xe ^ 0x51);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[13];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[81];
                }
            }
        }
        else {
            RegionLoader region;
            RegionLoader subRegion;
            // This is the roads branch, reached when state does not match constants24[11] and
            // facingLeft is true. It runs the same two-level lookup against RegionLoader.roads and
            // handles a hit exactly as the other branches do.
            if (isNotNull(region = (RegionLoader) RegionLoader.roads.get(String.valueOf(colorKey))) && isNotNull(subRegion = (RegionLoader) region.children.get(String.valueOf(this.frames2[constants24[2]].owner.id)))) {
                lastX2=subRegion.itemId;
                colorIndex=subRegion.subType;
                if (isNotNull(slotTable)) {
                    return slotTable.entries[depth].value;
                }
                return region.groupId;
            }
            // The road switch repeats the region switch's starting pairs and its constants24[9]
            // and constants24[24] adjustments for every colorKey except 2. For 2, roads start at
            // the default pair (constants24[9], constants24[75]) instead of (constants24[0],
            // constants24[73]).
            switch (colorKey) {
                // colorKey 2 on roads matches the default case: it starts at (constants24[9],
                // constants24[75]). Owner id constants24[60] ends at (0, constants24[75] +
                // constants24[4]), and owner id constants24[49] at (constants24[9] -
                // constants24[24], constants24[75] - constants24[4]). It returns constants24[81].
                case 2: {
                    this.lastX2=constants24[9];
                    this.colorIndex=constants24[75];
                    // Ids constants24[48] and constants24[78] keep the start, exactly as in the
                    // region switch. A change to these tests must be repeated in every case of all
                    // three switches to keep them aligned.
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if ("  ".length() < 0) {
                                return (0x8e ^ 0xbd) & ~(0x35 ^ 6);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            // For the constants24[49] id, roads use constants24[24] for lastX2
                            // like regions, not the town step constants24[13].
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    // This result equals the default case's, so colorKey 2 behaves like an
                    // unlisted key on roads in both offsets and result.
                    return constants24[81];
                }
                // colorKey 11 starts at (constants24[0], constants24[73]). Owner id
                // constants24[60] ends at (constants24[0] - constants24[9], constants24[73] +
                // constants24[4]), and owner id constants24[49] at (constants24[0] -
                // constants24[24], constants24[73] - constants24[4]). It returns constants24[251].
                case 11: {
                    this.lastX2=constants24[0];
                    this.colorIndex=constants24[73];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if ((0x81 ^ 0xa1 ^ (1 ^ 0x25)) < 0) {
                                return (46 + 187 - 192 + 211 ^ 152 + 26 - 24 + 14) & (92 + 51 - 16 + 83 ^ 5 + 83 - -46 + 0 ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[251];
                }
                // colorKey 23 starts at (constants24[4], constants24[140]). Owner id
                // constants24[60] ends at (constants24[4] - constants24[9], constants24[140] +
                // constants24[4]), and owner id constants24[49] at (constants24[4] -
                // constants24[24], constants24[140] - constants24[4]). It returns
                // constants24[252].
                case 23: {
                    this.lastX2=constants24[4];
                    this.colorIndex=constants24[140];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (-(162 + 125 - 179 + 68 ^ 82 + 38 - -36 + 24) > 0) {
                                return (0x93 ^ 0x9d ^ (0xe7 ^ 0xa5)) & (0xd2 ^ 0xb1 ^ (0x62 ^ 0x4d) ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[252];
                }
                // colorKey 24 starts at (constants24[4], constants24[140]). Owner id
                // constants24[60] ends at (constants24[4] - constants24[9], constants24[140] +
                // constants24[4]), and owner id constants24[49] at (constants24[4] -
                // constants24[24], constants24[140] - constants24[4]). It returns
                // constants24[253].
                case 24: {
                    this.lastX2=constants24[4];
                    this.colorIndex=constants24[140];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if ("   ".length() != "   ".length()) {
                                return (139 + 172 - 142 + 44 ^ 1 + 32 - -49 + 115) & (0x23 ^ 0x35 ^ (0x39 ^ 0x3f) ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[253];
                }
                // colorKey 25 starts at (constants24[11], constants24[140]). Owner id
                // constants24[60] ends at (constants24[11] - constants24[9], constants24[140] +
                // constants24[4]), and owner id constants24[49] at (constants24[11] -
                // constants24[24], constants24[140] - constants24[4]). It returns
                // constants24[254].
                case 25: {
                    this.lastX2=constants24[11];
                    this.colorIndex=constants24[140];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if ("  ".length() == "   ".length()) {
                                return (0x1f ^ 0xf) & ~(0x19 ^ 9);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[254];
                }
                // colorKey 26 starts at (constants24[0], constants24[73]). Owner id
                // constants24[60] ends at (constants24[0] - constants24[9], constants24[73] +
                // constants24[4]), and owner id constants24[49] at (constants24[0] -
                // constants24[24], constants24[73] - constants24[4]). It returns constants24[255].
                case 26: {
                    this.lastX2=constants24[0];
                    this.colorIndex=constants24[73];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if ("  ".length() == ((0xee ^ 0x94 ^ (0x18 ^ 0x3a)) & (124 + 210 - 188 + 76 ^ 69 + 44 - 91 + 112 ^ -" ".length()))) {
                                return (121 + 51 - 35 + 16 ^ 13 + 53 - 64 + 137) & (0x20 ^ 0x73 ^ (0x2b ^ 0x6a) ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[255];
                }
                // colorKey 27 starts at (constants24[0], constants24[73]). Owner id
                // constants24[60] ends at (constants24[0] - constants24[9], constants24[73] +
                // constants24[4]), and owner id constants24[49] at (constants24[0] -
                // constants24[24], constants24[73] - constants24[4]). It returns constants24[256].
                case 27: {
                    this.lastX2=constants24[0];
                    this.colorIndex=constants24[73];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (null != null) {
                                return (126 + 46 - 14 + 9 ^ 118 + 179 - 211 + 95) & (65 + 33 - 68 + 119 ^ 38 + 49 - 70 + 118 ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[256];
                }
                // colorKey 28 starts at (constants24[0], constants24[73]). Owner id
                // constants24[60] ends at (constants24[0] - constants24[9], constants24[73] +
                // constants24[4]), and owner id constants24[49] at (constants24[0] -
                // constants24[24], constants24[73] - constants24[4]). It returns constants24[257].
                case 28: {
                    this.lastX2=constants24[0];
                    this.colorIndex=constants24[73];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (-" ".length() > 0) {
                                return (0x39 ^ 0x20) & ~(6 ^ 0x1f);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[257];
                }
                // colorKey 112 starts at (constants24[4], constants24[140]). Owner id
                // constants24[60] ends at (constants24[4] - constants24[9], constants24[140] +
                // constants24[4]), and owner id constants24[49] at (constants24[4] -
                // constants24[24], constants24[140] - constants24[4]). It returns
                // constants24[258].
                case 112: {
                    this.lastX2=constants24[4];
                    this.colorIndex=constants24[140];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (((0xb4 ^ 0xbe) & ~(0x93 ^ 0x99)) < 0) {
                                return (0x74 ^ 0x25) & ~(0xfe ^ 0xaf);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[258];
                }
                // colorKey 113 starts at (constants24[3], constants24[73]). Owner id
                // constants24[60] ends at (constants24[3] - constants24[9], constants24[73] +
                // constants24[4]), and owner id constants24[49] at (constants24[3] -
                // constants24[24], constants24[73] - constants24[4]). It returns constants24[48].
                case 113: {
                    this.lastX2=constants24[3];
                    this.colorIndex=constants24[73];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if ("   ".length() == 0) {
                                return (0x9f ^ 0xb6) & ~(0xa8 ^ 0x81);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[48];
                }
                // colorKey 124 starts at (constants24[4], constants24[140]). Owner id
                // constants24[60] ends at (constants24[4] - constants24[9], constants24[140] +
                // constants24[4]), and owner id constants24[49] at (constants24[4] -
                // constants24[24], constants24[140] - constants24[4]). It returns
                // constants24[259].
                case 124: {
                    this.lastX2=constants24[4];
                    this.colorIndex=constants24[140];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (null != null) {
                                return (0xc2 ^ 0x84 ^ (0xd6 ^ 0xbf)) & (0x25 ^ 0x56 ^ (0x9d ^ 0xc1) ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[259];
                }
                // colorKey 125 starts at (constants24[3], constants24[73]). Owner id
                // constants24[60] ends at (constants24[3] - constants24[9], constants24[73] +
                // constants24[4]), and owner id constants24[49] at (constants24[3] -
                // constants24[24], constants24[73] - constants24[4]). It returns constants24[260].
                case 125: {
                    this.lastX2=constants24[3];
                    this.colorIndex=constants24[73];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (-(0x4a ^ 0x4e) >= 0) {
                                return (0x78 ^ 0x4a) & ~(0x55 ^ 0x67);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[260];
                }
                // colorKey 126 starts at (constants24[3], constants24[140]). Owner id
                // constants24[60] ends at (constants24[3] - constants24[9], constants24[140] +
                // constants24[4]), and owner id constants24[49] at (constants24[3] -
                // constants24[24], constants24[140] - constants24[4]). It returns
                // constants24[261].
                case 126: {
                    this.lastX2=constants24[3];
                    this.colorIndex=constants24[140];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if ("  ".length() < 0) {
                                return (0x4e ^ 0x5b) & ~(0x5b ^ 0x4e);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[261];
                }
                // colorKey 127 starts at (constants24[3], constants24[140]). Owner id
                // constants24[60] ends at (constants24[3] - constants24[9], constants24[140] +
                // constants24[4]), and owner id constants24[49] at (constants24[3] -
                // constants24[24], constants24[140] - constants24[4]). It returns
                // constants24[262].
                case 127: {
                    this.lastX2=constants24[3];
                    this.colorIndex=constants24[140];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (null != null) {
                                return "  ".length() & ("  ".length() ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[262];
                }
                // colorKey 137 starts at (constants24[0], constants24[73]). Owner id
                // constants24[60] ends at (constants24[0] - constants24[9], constants24[73] +
                // constants24[4]), and owner id constants24[49] at (constants24[0] -
                // constants24[24], constants24[73] - constants24[4]). It returns constants24[263].
                case 137: {
                    this.lastX2=constants24[0];
                    this.colorIndex=constants24[73];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (" ".length() > "   ".length()) {
                                return (0x26 ^ 0x39 ^ (0xe8 ^ 0xb9)) & (0x3b ^ 0x4b ^ (0x5f ^ 0x61) ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[263];
                }
                // colorKey 138 starts at (constants24[0], constants24[73]). Owner id
                // constants24[60] ends at (constants24[0] - constants24[9], constants24[73] +
                // constants24[4]), and owner id constants24[49] at (constants24[0] -
                // constants24[24], constants24[73] - constants24[4]). It returns constants24[264].
                case 138: {
                    this.lastX2=constants24[0];
                    this.colorIndex=constants24[73];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (-(26 + 4 - -86 + 66 ^ 157 + 109 - 249 + 161) > 0) {
                                return (125 + 208 - 328 + 214 ^ 64 + 127 - 65 + 2) & (0xa3 ^ 0xc3 ^ (0xc ^ 0x37) ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[264];
                }
                // colorKey 139 starts at (constants24[9], constants24[75]). Owner id
                // constants24[60] ends at (0, constants24[75] + constants24[4]), and owner id
                // constants24[49] at (constants24[9] - constants24[24], constants24[75] -
                // constants24[4]). It returns constants24[265].
                case 139: {
                    this.lastX2=constants24[9];
                    this.colorIndex=constants24[75];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if ("   ".length() <= 0) {
                                return (0xc1 ^ 0x8e) & ~(0xcb ^ 0x84);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[265];
                }
                // colorKey 140 starts at (constants24[11], constants24[140]). Owner id
                // constants24[60] ends at (constants24[11] - constants24[9], constants24[140] +
                // constants24[4]), and owner id constants24[49] at (constants24[11] -
                // constants24[24], constants24[140] - constants24[4]). It returns
                // constants24[266].
                case 140: {
                    this.lastX2=constants24[11];
                    this.colorIndex=constants24[140];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (" ".length() >= (27 + 28 - 45 + 168 ^ 107 + 100 - 182 + 157)) {
                                return (0xfd ^ 0xc3 ^ (0x5f ^ 0x2d)) & (91 + 206 - 249 + 195 ^ 15 + 148 - 9 + 37 ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[266];
                }
                // colorKey 146 starts at (constants24[4], constants24[73]). Owner id
                // constants24[60] ends at (constants24[4] - constants24[9], constants24[73] +
                // constants24[4]), and owner id constants24[49] at (constants24[4] -
                // constants24[24], constants24[73] - constants24[4]). It returns constants24[267].
                case 146: {
                    this.lastX2=constants24[4];
                    this.colorIndex=constants24[73];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (null != null) {
                                return (0xaf ^ 0x89) & ~(0x8b ^ 0xad);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[267];
                }
                // colorKey 147 starts at (constants24[74], constants24[140]). Owner id
                // constants24[60] ends at (constants24[74] - constants24[9], constants24[140] +
                // constants24[4]), and owner id constants24[49] at (constants24[74] -
                // constants24[24], constants24[140] - constants24[4]). It returns
                // constants24[268].
                case 147: {
                    this.lastX2=constants24[74];
                    this.colorIndex=constants24[140];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (-"  ".length() > 0) {
                                return (0xb2 ^ 0x8e ^ (0x54 ^ 0x37)) & (60 + 87 - 54 + 61 ^ 64 + 128 - 19 + 24 ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[268];
                }
                // colorKey 148 starts at (constants24[0], constants24[140]). Owner id
                // constants24[60] ends at (constants24[0] - constants24[9], constants24[140] +
                // constants24[4]), and owner id constants24[49] at (constants24[0] -
                // constants24[24], constants24[140] - constants24[4]). It returns
                // constants24[269].
                case 148: {
                    this.lastX2=constants24[0];
                    this.colorIndex=constants24[140];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if ("   ".length() <= -" ".length()) {
                                return (0x5f ^ 0x7d ^ (0xa1 ^ 0x97)) & (0xe ^ 0x5d ^ (0xc6 ^ 0x81) ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[269];
                }
                // colorKey 149 starts at (constants24[74], constants24[140]). Owner id
                // constants24[60] ends at (constants24[74] - constants24[9], constants24[140] +
                // constants24[4]), and owner id constants24[49] at (constants24[74] -
                // constants24[24], constants24[140] - constants24[4]). It returns
                // constants24[270].
                case 149: {
                    this.lastX2=constants24[74];
                    this.colorIndex=constants24[140];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (-(0x60 ^ 0x3e ^ (0x6e ^ 0x34)) >= 0) {
                                return (0xe3 ^ 0x83 ^ (0xff ^ 0xab)) & (0x99 ^ 0x9e ^ (0x11 ^ 0x22) ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[270];
                }
                // colorKey 150 starts at (constants24[0], constants24[140]). Owner id
                // constants24[60] ends at (constants24[0] - constants24[9], constants24[140] +
                // constants24[4]), and owner id constants24[49] at (constants24[0] -
                // constants24[24], constants24[140] - constants24[4]). It returns
                // constants24[271].
                case 150: {
                    this.lastX2=constants24[0];
                    this.colorIndex=constants24[140];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (null != null) {
                                return (0xe ^ 0x37) & ~(0x23 ^ 0x1a);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[271];
                }
                // colorKey 151 starts at (constants24[74], constants24[140]). Owner id
                // constants24[60] ends at (constants24[74] - constants24[9], constants24[140] +
                // constants24[4]), and owner id constants24[49] at (constants24[74] -
                // constants24[24], constants24[140] - constants24[4]). It returns
                // constants24[272].
                case 151: {
                    this.lastX2=constants24[74];
                    this.colorIndex=constants24[140];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (((0x24 ^ 0x56 ^ (0xdf ^ 0xa6)) & (17 + 146 - 22 + 31 ^ 131 + 147 - 174 + 63 ^ -" ".length())) != 0) {
                                return (8 + 154 - 30 + 68 ^ 166 + 29 - 187 + 160) & (0x72 ^ 1 ^ (0x43 ^ 0x50) ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[272];
                }
                // colorKey 152 starts at (constants24[4], constants24[140]). Owner id
                // constants24[60] ends at (constants24[4] - constants24[9], constants24[140] +
                // constants24[4]), and owner id constants24[49] at (constants24[4] -
                // constants24[24], constants24[140] - constants24[4]). It returns
                // constants24[273].
                case 152: {
                    this.lastX2=constants24[4];
                    this.colorIndex=constants24[140];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (((0x2b ^ 0x2e ^ (0x21 ^ 0)) & (0x37 ^ 0x46 ^ (0xe8 ^ 0xbd) ^ -" ".length())) != 0) {
                                return (219 + 162 - 293 + 144 ^ 31 + 24 - -7 + 75) & (0x98 ^ 0xb8 ^ (0x57 ^ 0x16) ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[273];
                }
                // colorKey 153 starts at (constants24[0], constants24[73]). Owner id
                // constants24[60] ends at (constants24[0] - constants24[9], constants24[73] +
                // constants24[4]), and owner id constants24[49] at (constants24[0] -
                // constants24[24], constants24[73] - constants24[4]). It returns constants24[274].
                case 153: {
                    this.lastX2=constants24[0];
                    this.colorIndex=constants24[73];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (-(0x4f ^ 0x4a) >= 0) {
                                return (0xa9 ^ 0x8c) & ~(0x95 ^ 0xb0);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[274];
                }
                // colorKey 158 starts at (constants24[74], constants24[73]). Owner id
                // constants24[60] ends at (constants24[74] - constants24[9], constants24[73] +
                // constants24[4]), and owner id constants24[49] at (constants24[74] -
                // constants24[24], constants24[73] - constants24[4]). It returns constants24[275].
                case 158: {
                    this.lastX2=constants24[74];
                    this.colorIndex=constants24[73];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (((0x71 ^ 0x38 ^ (0x63 ^ 0x16)) & (0x8d ^ 0x8b ^ (0x64 ^ 0x5e) ^ -" ".length())) > "   ".length()) {
                                return (138 + 161 - 108 + 60 ^ 23 + 122 - 56 + 82) & (0x5b ^ 0x7b ^ (0x36 ^ 0x46) ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[275];
                }
                // colorKey 159 starts at (constants24[0], constants24[73]). Owner id
                // constants24[60] ends at (constants24[0] - constants24[9], constants24[73] +
                // constants24[4]), and owner id constants24[49] at (constants24[0] -
                // constants24[24], constants24[73] - constants24[4]). It returns constants24[276].
                case 159: {
                    this.lastX2=constants24[0];
                    this.colorIndex=constants24[73];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (((0x78 ^ 0x68 ^ (0x46 ^ 0x61)) & (121 + 28 - 41 + 65 ^ 47 + 148 - 169 + 128 ^ -" ".length())) > (124 + 74 - 86 + 26 ^ 100 + 26 - 82 + 98)) {
                                return (58 + 142 - 178 + 130 ^ 163 + 105 - 156 + 86) & (148 + 116 - 191 + 166 ^ 40 + 34 - -55 + 48 ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[276];
                }
                // colorKey 160 starts at (constants24[9], constants24[74]). Owner id
                // constants24[60] ends at (0, constants24[74] + constants24[4]), and owner id
                // constants24[49] at (constants24[9] - constants24[24], constants24[74] -
                // constants24[4]). It returns constants24[277].
                case 160: {
                    this.lastX2=constants24[9];
                    this.colorIndex=constants24[74];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if ((0x15 ^ 0x22 ^ (0x6b ^ 0x58)) < -" ".length()) {
                                return (0x78 ^ 0x51 ^ (0x37 ^ 5)) & (3 + 162 - 156 + 169 ^ 152 + 53 - 89 + 53 ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[277];
                }
                // colorKey 161 starts at (constants24[11], constants24[73]). Owner id
                // constants24[60] ends at (constants24[11] - constants24[9], constants24[73] +
                // constants24[4]), and owner id constants24[49] at (constants24[11] -
                // constants24[24], constants24[73] - constants24[4]). It returns constants24[278].
                case 161: {
                    this.lastX2=constants24[11];
                    this.colorIndex=constants24[73];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if ("  ".length() < 0) {
                                return (0x4e ^ 0xe) & ~(0x4c ^ 0xc);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[278];
                }
                // colorKey 162 starts at (constants24[75], constants24[73]). Owner id
                // constants24[60] ends at (constants24[75] - constants24[9], constants24[73] +
                // constants24[4]), and owner id constants24[49] at (constants24[75] -
                // constants24[24], constants24[73] - constants24[4]). It returns constants24[279].
                case 162: {
                    this.lastX2=constants24[75];
                    this.colorIndex=constants24[73];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if ((0x32 ^ 0x36 ^ " ".length()) == 0) {
                                return (36 + 113 - 86 + 131 ^ 12 + 143 - 112 + 104) & (198 + 46 - 241 + 212 ^ 58 + 9 - 39 + 106 ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[279];
                }
                // colorKey 163 starts at (constants24[73], constants24[74]). Owner id
                // constants24[60] ends at (constants24[73] - constants24[9], constants24[74] +
                // constants24[4]), and owner id constants24[49] at (constants24[73] -
                // constants24[24], constants24[74] - constants24[4]). It returns constants24[280].
                case 163: {
                    this.lastX2=constants24[73];
                    this.colorIndex=constants24[74];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if ("  ".length() < 0) {
                                return (115 + 83 - 65 + 9 ^ 123 + 141 - 151 + 55) & (0x49 ^ 0x2f ^ (0x2f ^ 0x6f) ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[280];
                }
                // colorKey 179 starts at (constants24[11], constants24[73]). Owner id
                // constants24[60] ends at (constants24[11] - constants24[9], constants24[73] +
                // constants24[4]), and owner id constants24[49] at (constants24[11] -
                // constants24[24], constants24[73] - constants24[4]). It returns constants24[281].
                case 179: {
                    this.lastX2=constants24[11];
                    this.colorIndex=constants24[73];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if ("  ".length() <= 0) {
                                return (0x3f ^ 0x1b ^ (0x2b ^ 0x18)) & (0x56 ^ 0 ^ (0x82 ^ 0xc3) ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[281];
                }
                // colorKey 182 starts at (constants24[11], constants24[73]). Owner id
                // constants24[60] ends at (constants24[11] - constants24[9], constants24[73] +
                // constants24[4]), and owner id constants24[49] at (constants24[11] -
                // constants24[24], constants24[73] - constants24[4]). It returns constants24[282].
                case 182: {
                    this.lastX2=constants24[11];
                    this.colorIndex=constants24[73];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (-"  ".length() >= 0) {
                                return (3 ^ 0x28) & ~(0x7f ^ 0x54);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[282];
                }
                // colorKey 185 starts at (constants24[140], constants24[73]). Owner id
                // constants24[60] ends at (constants24[140] - constants24[9], constants24[73] +
                // constants24[4]), and owner id constants24[49] at (constants24[140] -
                // constants24[24], constants24[73] - constants24[4]). It returns constants24[283].
                case 185: {
                    this.lastX2=constants24[140];
                    this.colorIndex=constants24[73];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (-" ".length() != -" ".length()) {
                                return (0xe ^ 0x3e) & ~(0x32 ^ 2);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[283];
                }
                // colorKey 188 starts at (constants24[0], constants24[73]). Owner id
                // constants24[60] ends at (constants24[0] - constants24[9], constants24[73] +
                // constants24[4]), and owner id constants24[49] at (constants24[0] -
                // constants24[24], constants24[73] - constants24[4]). It returns constants24[284].
                case 188: {
                    this.lastX2=constants24[0];
                    this.colorIndex=constants24[73];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (((75 + 56 - 16 + 19 ^ 72 + 139 - 155 + 87) & (123 + 119 - 222 + 127 ^ 71 + 21 - 30 + 92 ^ -" ".length())) >= " ".length()) {
                                return (0xe1 ^ 0x86 ^ (0x73 ^ 0x31)) & (0xbb ^ 0x87 ^ (0x3d ^ 0x24) ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[284];
                }
                // colorKey 205 starts at (constants24[0], constants24[73]). Owner id
                // constants24[60] ends at (constants24[0] - constants24[9], constants24[73] +
                // constants24[4]), and owner id constants24[49] at (constants24[0] -
                // constants24[24], constants24[73] - constants24[4]). It returns constants24[285].
                case 205: {
                    this.lastX2=constants24[0];
                    this.colorIndex=constants24[73];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (-" ".length() >= 0) {
                                return (0x75 ^ 9 ^ (0x63 ^ 0x39)) & (83 + 116 - 101 + 68 ^ 46 + 24 - -7 + 51 ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[285];
                }
                // colorKey 210 starts at (constants24[0], constants24[75]). Owner id
                // constants24[60] ends at (constants24[0] - constants24[9], constants24[75] +
                // constants24[4]), and owner id constants24[49] at (constants24[0] -
                // constants24[24], constants24[75] - constants24[4]). It returns constants24[286].
                case 210: {
                    this.lastX2=constants24[0];
                    this.colorIndex=constants24[75];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (((0x73 ^ 0x46) & ~(0xa ^ 0x3f)) < 0) {
                                return (0x58 ^ 0x74) & ~(0x77 ^ 0x5b);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[286];
                }
                // colorKey 211 starts at (constants24[3], constants24[73]). Owner id
                // constants24[60] ends at (constants24[3] - constants24[9], constants24[73] +
                // constants24[4]), and owner id constants24[49] at (constants24[3] -
                // constants24[24], constants24[73] - constants24[4]). It returns constants24[287].
                case 211: {
                    this.lastX2=constants24[3];
                    this.colorIndex=constants24[73];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (null != null) {
                                return (0x22 ^ 0x13) & ~(0x3b ^ 0xa);
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[287];
                }
                // colorKey 212 starts with both offsets at constants24[74]. Owner id
                // constants24[60] ends at (constants24[74] - constants24[9], constants24[74] +
                // constants24[4]), and owner id constants24[49] at (constants24[74] -
                // constants24[24], constants24[74] - constants24[4]). It returns constants24[288].
                case 212: {
                    this.lastX2=constants24[74];
                    this.colorIndex=constants24[74];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if ("  ".length() > (0x3d ^ 0x5d ^ (0x23 ^ 0x47))) {
                                return (0xcf ^ 0x8c ^ (0x6d ^ 0xf)) & (0x5f ^ 0x11 ^ (0x4f ^ 0x20) ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[288];
                }
                // colorKey 213 starts at (constants24[0], constants24[73]). Owner id
                // constants24[60] ends at (constants24[0] - constants24[9], constants24[73] +
                // constants24[4]), and owner id constants24[49] at (constants24[0] -
                // constants24[24], constants24[73] - constants24[4]). It returns constants24[289].
                case 213: {
                    this.lastX2=constants24[0];
                    this.colorIndex=constants24[73];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if ("  ".length() <= 0) {
                                return (0x36 ^ 9) & ~(0x95 ^ 0xaa) & ~((0x8d ^ 0xbb) & ~(0xb9 ^ 0x8f));
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[289];
                }
                // colorKey 214 starts at (constants24[4], constants24[73]). Owner id
                // constants24[60] ends at (constants24[4] - constants24[9], constants24[73] +
                // constants24[4]), and owner id constants24[49] at (constants24[4] -
                // constants24[24], constants24[73] - constants24[4]). It returns constants24[290].
                case 214: {
                    this.lastX2=constants24[4];
                    this.colorIndex=constants24[73];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if (" ".length() <= 0) {
                                return "   ".length() & ~"   ".length();
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[290];
                }
                // An unlisted colorKey on roads starts at (constants24[9], constants24[75]), as
                // colorKey 2 does here. Owner id constants24[60] ends at (0, constants24[75] +
                // constants24[4]), and owner id constants24[49] at (constants24[9] -
                // constants24[24], constants24[75] - constants24[4]). It returns constants24[81].
                default: {
                    this.lastX2=constants24[9];
                    this.colorIndex=constants24[75];
                    if (notEqual(this.frames2[constants24[2]].owner.id, constants24[48]) && notEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
                        if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
                            this.lastX2-=constants24[9];
                            this.colorIndex+=constants24[4];
                            "".length();
                            if ("  ".length() <= -" ".length()) {
                                return (0xb3 ^ 0x8b ^ (0x12 ^ 0x20)) & (0xc9 ^ 0xb2 ^ (0x18 ^ 0x69) ^ -" ".length());
                            }
                        }
                        else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
                            this.lastX2-=constants24[24];
                            this.colorIndex-=constants24[4];
                        }
                    }
                    return constants24[81];
                }
            }
        }
    }

    // Reads a source and a target index, moves the entry from cachedFrames into slots
    // (adding it to an existing entry there) and refreshes the game state.
    public final void handleItemMove(final TypedStream typedStream) {
        body:
        {
            // Any exception while reading or moving, such as the stream running out or a Post with
            // a null owner, is caught below. In that case the game reset at the end of the try
            // does not run.
            try {
                // The source index is one unsigned byte, so it is 0 to 255 and never negative.
                final int readUnsignedByte = typedStream.getInput().readUnsignedByte();
                // The target index is read second, so the stream must send source then target. It
                // is also 0 to 255.
                final int readUnsignedByte2 = typedStream.getInput().readUnsignedByte();
                Post post;
                // Only upper bounds need checking because both indices are non-negative. The &&
                // order reads cachedFrames only after both bounds pass. An out-of-range index or
                // an empty source entry skips the move, but the reset below still runs.
                if (readUnsignedByte < this.cachedFrames.length && readUnsignedByte2 < this.slots.length && isNotNull(post = this.cachedFrames[readUnsignedByte])) {
                    // Scores are credited before the move and whatever its outcome, so a Post that
                    // is merged into an occupied target still adds its speed to the score.
                    if (intsEqual(post.owner.kind, constants24[17])) {
                        Game.scoreA+=post.speed;
                    }
                    // This test is separate from the scoreA test, not an else-branch, so it is
                    // checked even when scoreA was already credited.
                    if (intsEqual(post.owner.kind, constants24[51])) {
                        Game.scoreB+=post.speed;
                    }
                    // The source entry is emptied in both outcomes. The Post object now lives only
                    // in slots, or is dropped after a merge.
                    this.cachedFrames[readUnsignedByte]=null;
                    // An empty target receives the Post itself. Its kind is rewritten to the
                    // target index and its status set to constants24[11], so kind then records
                    // where it sits.
                    if (isNull(this.slots[readUnsignedByte2])) {
                        post.kind = readUnsignedByte2;
                        post.status = constants24[11];
                        this.slots[readUnsignedByte2]=post;
                        "".length();
                        if (-(48 + 46 - 21 + 110 ^ 27 + 91 - -37 + 24) > 0) {
                            break body;
                        }
                    }
                    else {
                        // An occupied target keeps its own kind and status and only absorbs the
                        // moved speed. For example, a target speed of 3 plus a moved speed of 5
                        // leaves 8.
                        final Post post2 = this.slots[readUnsignedByte2];
                        post2.speed+=post.speed;
                    }
                }
                // This step runs whether or not a move happened. Game.current() is captured once
                // for the pending field but called again for session and reset.
                final Game current = Game.current();
                (Game.current()).session = null;
                // pending is cleared on the captured Game, after session has been cleared.
                current.pending = null;
                // The reset comes last, after both fields are nulled.
                Game.current().reset();
            } catch (Exception ex) {
                // A failure is only reported. cachedFrames, slots and the scores keep whatever
                // changes were made before the exception.
                ex.printStackTrace();
                // A second line, produced by StringDecoder, is printed after the stack trace.
                System.out.println(StringDecoder.decode(""));
            }
        }
    }

    // Clears three of currentAnim, the listener, partner and bodyRect; the argument selects which one is kept.
    private void resetFor(final int n) {
        // When isZero21 accepts n, currentAnim is the one reference kept. The listener is released
        // through releaseListener rather than by clearing a field here.
        if (isZero21(n)) {
            releaseListener();
            partner=null;
            bodyRect=null;
            return;
        }
        // n matching constants24[4] keeps the listener and clears the other three.
        if (intsEqual(n, constants24[4])) {
            currentAnim=null;
            partner=null;
            bodyRect=null;
            return;
        }
        // n matching constants24[9] keeps partner.
        if (intsEqual(n, constants24[9])) {
            currentAnim=null;
            releaseListener();
            bodyRect=null;
            return;
        }
        // n matching constants24[11] keeps bodyRect. Any n matching none of the four tests leaves
        // everything unchanged.
        if (intsEqual(n, constants24[11])) {
            currentAnim=null;
            releaseListener();
            partner=null;
        }
    }

    /**
     * Offsets n by facing blocks of constants24[43]. For example, facing 2 and n 5 give 5 + 2 *
     * constants24[43], and facing 0 returns n unchanged. Because facing is a signed byte, a
     * negative facing yields an index below n.
     */
    private int slotIndex(final int n) {
        return n+facing*constants24[43];
    }

    /**
     * frameTime2 becomes constants24[10] when isZero21 accepts delayTicks, and constants24[4]
     * otherwise; delayTicks itself is left unchanged. The (short) cast keeps only the low 16 bits,
     * so a constant above 32767 would wrap to a negative value.
     */
    public final void resetPhase() {
        if (isZero21(delayTicks)) {
            frameTime2=(short)constants24[10];
            return;
        }
        frameTime2=(short)constants24[4];
    }

}

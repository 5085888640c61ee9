/*
 * Holds per-object game state on top of DisplayList and works against the shared World. moveItem
 * applies a slot move read from a stream: it takes an entry out of activeBodies and either places
 * it in an empty items2 slot or adds its height onto the occupant, then clears the world focus and
 * selection and refreshes. clearState drops three of four references when given a matching code,
 * and offsetIndex and resetCooldown2 derive small values from fields. frameFor picks a frame
 * number plus draw offsets, first from loaded record groups and otherwise from hard-coded tables
 * keyed by animType. Every method here reads its numeric codes from the static constants68 table.
 */
package game;

/**
 * Helpers such as isEqual11, isNotNull51, isEnabled, isNull, equals(int, int) and clearListener
 * are called without a receiver and are not declared in this class, so they come from DisplayList
 * or one of its supertypes.
 */
public class GameState extends DisplayList {
    /**
     * Another GameState this one links to; clearState sets it to null in three of its four
     * branches and keeps it only for the constants68[9] code.
     */
    public GameState parent;
    public int frameIndex4;
    /**
     * Compared with constants68[11] at the top of frameFor, and a match there outranks the
     * alternate flag; moveItem writes the same constant into a moved item's own state field.
     */
    public int state;
    public boolean visible3;
    /**
     * Key for three lookups in frameFor: the index into World.slotTables, the decimal string key
     * into the record group maps, and the value the fallback switches select on. Because it is a
     * short used as an array index, a negative value throws.
     */
    public short animType;
    /**
     * resetCooldown2 passes it to isEnabled to choose between two cooldown constants.
     */
    public int timer;
    /**
     * frameFor reads the owner timer of the entry at constants68[2] on every path, so that slot
     * must hold a non-null entry whose owner is non-null.
     */
    public FeedItem[] frames2;
    /**
     * Cleared by clearState for every matching code except constants68[11].
     */
    public Tile2 attachedModel;
    public short blendMode;
    /**
     * Written only by resetCooldown2 in this code, from a constant narrowed to 16 bits.
     */
    public short cooldown3;
    public static boolean active4;
    /**
     * Shared code table behind every comparison, slot state and offset in this class. frameFor
     * reads entries as high as constants68[290], so the array needs at least 291 entries, and it
     * has to be set before any method here runs.
     */
    private static int[] constants68;
    /**
     * Source array for moveItem, indexed by an unsigned byte from the stream, so only indexes 0 to
     * 255 can be requested.
     */
    public FeedItem[] activeBodies;
    /**
     * Destination array for moveItem; an empty slot receives the moved item, and a filled one
     * absorbs its height.
     */
    public FeedItem[] items2;
    /**
     * Cleared by clearState for every matching code except the one isEnabled accepts.
     */
    public Catalog currentFrame2;
    /**
     * Consulted by frameFor only when state does not match constants68[11]; it selects groupsB and
     * the alternate offset table.
     */
    private boolean alternate;
    /**
     * Written by frameFor as a side result next to its returned frame, from a record entry's index
     * or from a fallback table.
     */
    private int offsetX;
    /**
     * Vertical counterpart of offsetX, taken from a record entry's variant or from a fallback
     * table.
     */
    private int offsetY;
    private byte mode;
    /**
     * Multiplier in offsetIndex; as a byte it ranges from -128 to 127 and is widened to int before
     * the multiplication.
     */
    private byte attackCooldown;
    /**
     * Byte index into the slot table's slots in frameFor; a negative value or one past the slot
     * count throws there.
     */
    private byte frameIndex3;
    private Holder holder;


    /**
     * Applies one move message: two slot numbers are read from the stream, the body in
     * activeBodies at the first moves to items2 at the second, and the world's focus and selection
     * are reset either way. If the target slot is taken, the moved body's height is merged into
     * the occupant and the body itself is kept in neither array. Exceptions are caught and printed
     * here, so the caller never sees a failure.
     */
    public final void moveItem(DataStream stream) {
        try {
            // readUnsignedByte yields 0 to 255, so neither slot can be negative; a slot past the
            // end of an array throws ArrayIndexOutOfBoundsException and ends in the catch below.
            // Both bytes are read before any state changes, so a failed read leaves the arrays
            // untouched.
            int fromSlot = stream.getInput().readUnsignedByte();
            int toSlot = stream.getInput().readUnsignedByte();
            FeedItem item;
            // An empty source slot moves nothing, but the focus, selection and refresh steps below
            // still run.
            if (isNotNull51(this.activeBodies[fromSlot])) {
                item = this.activeBodies[fromSlot];
                // The two score checks are separate ifs, not else-if, so an owner baseX matching
                // both constants adds the height to both totals. item.owner has to be non-null
                // here.
                if (isEqual11(item.owner.baseX, constants68[17])) {
                    World.scoreQ3 += item.height;
                }

                // Counted independently of the constants68[17] test above, with the same
                // item.height amount.
                if (isEqual11(item.owner.baseX, constants68[51])) {
                    World.scoreP6 += item.height;
                }

                // The source slot is emptied before items2 is indexed; if toSlot is past the end
                // of items2, the throw comes after this line, and the item is then held by neither
                // array.
                this.activeBodies[fromSlot] = null;
                // An empty target keeps the object itself. For example, a move from slot 3 to an
                // empty slot 7 leaves activeBodies[3] null and items2[7] holding the item, with
                // level 7 and state constants68[11].
                if (isNull(this.items2[toSlot])) {
                    item.level = toSlot;
                    item.state = constants68[11];
                    this.items2[toSlot] = item;
                } else {
                    // A filled target absorbs the height instead. For example, heights 6 in the
                    // target and 4 in the moved item give 10, and the moved object is dropped from
                    // both arrays.
                    FeedItem target = this.items2[toSlot];
                    target.height += item.height;
                }
            }

            // Focus and selection are cleared before refresh so the refresh sees neither; this
            // also runs when the source slot was empty.
            World.current().focus = null;
            World.current().selection = null;
            World.current().refresh();
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(Messages.text(""));
        }

    }

    /**
     * Keeps exactly one of four references depending on the code and drops the other three. The
     * isEnabled code keeps currentFrame2, constants68[4] keeps the listener, constants68[9] keeps
     * parent, and constants68[11] keeps attachedModel. The tests run in that order and the first
     * match wins; a code matching none leaves all four untouched.
     */
    private void clearState(int index) {
        // The isEnabled test comes first, so a code that also equals one of the constants below is
        // handled here.
        if (isEnabled(index)) {
            this.clearListener();
            this.parent = null;
            this.attachedModel = null;
        } else if (isEqual11(index, constants68[4])) {
            this.currentFrame2 = null;
            this.parent = null;
            this.attachedModel = null;
        } else if (isEqual11(index, constants68[9])) {
            this.currentFrame2 = null;
            this.clearListener();
            this.attachedModel = null;
        } else if (isEqual11(index, constants68[11])) {
            this.currentFrame2 = null;
            this.clearListener();
            this.parent = null;
        }

    }

    /**
     * Shifts an index by a multiple of attackCooldown. For index 5 and cooldown 3 the result is 5
     * plus three times constants68[43]; a negative cooldown moves it below 5, and a zero cooldown
     * returns 5 unchanged.
     */
    private int offsetIndex(int index) {
        return index + this.attackCooldown * constants68[43];
    }

    /**
     * Chooses the cooldown from whether isEnabled accepts timer: constants68[10] if it does,
     * constants68[4] if not. The short cast keeps only the low 16 bits of either constant.
     */
    public final void resetCooldown2() {
        if (isEnabled(this.timer)) {
            this.cooldown3 = (short)constants68[10];
        } else {
            this.cooldown3 = (short)constants68[4];
        }

    }

    // Picks the frame for the current animation type and sets the draw offsets.
    private int frameFor() {
        // Both offsets start at constants68[0]. Each path below assigns both again, so these
        // starting values remain only if a later step throws, for example on a null frames2 entry
        // or owner.
        this.offsetX = this.offsetY = constants68[0];
        // Fetched before branching, with animType used directly as an array index, so an
        // out-of-range type throws here before any group lookup. The table matters only on the
        // record path, where it takes priority over group.kind.
        ItemTable table = World.slotTables[this.animType];
        RecordLoader group;
        RecordLoader entry;
        int frame;
        // Branch order sets priority. A state matching constants68[11] selects groupsA and the
        // first table even when alternate is set; alternate is checked only otherwise, and groupsC
        // with the third table handles the rest.
        if (isEqual11(this.state, constants68[11])) {
            // Finds the group by the decimal text of animType, then the entry by the decimal text
            // of the owner timer. For animType 23 and timer 5 that is groupsA.get("23"), then
            // children.get("5"). The && skips the timer read if the group check fails, but the
            // switch reads the same timer, so every path reads it.
            if (isNotNull51(group = (RecordLoader)RecordLoader.groupsA.get(String.valueOf(this.animType))) && isNotNull51(entry = (RecordLoader)group.children.get(String.valueOf(this.frames2[constants68[2]].owner.timer)))) {
                // A found entry supplies both offsets directly as index and variant; the timer
                // adjustment in the switch is not applied on this path.
                this.offsetX = entry.index;
                this.offsetY = entry.variant;
                // With a slot table for this animType, the frame is the count of its slot at
                // frameIndex3; without one, the group's kind is returned instead.
                if (isNotNull51(table)) {
                    return table.slots[this.frameIndex3].count;
                }
                return group.kind;
            } else {
                // Reached when either lookup fails isNotNull51. Each case sets a base offset pair,
                // runs the shared timer block, and picks a frame. Frames run consecutively from
                // constants68[251] to constants68[290] in case order; the exceptions are type 2
                // and the default, which return constants68[81], and type 113, which returns
                // constants68[48].
                switch(this.animType) {
                    // Type 2 starts from constants68[0] and constants68[73] but returns
                    // constants68[81], the frame the default also returns, so here it differs from
                    // an unlisted type only in its base offsets.
                    case 2:
                        this.offsetX = constants68[0];
                        this.offsetY = constants68[73];
                        // The adjustment runs only when both equals checks of the owner timer
                        // pass, against constants68[48] and constants68[78]. Then a timer matching
                        // constants68[60] lowers X by constants68[9] and raises Y by
                        // constants68[4], while one matching constants68[49] lowers X by
                        // constants68[24] and Y by constants68[4]. Any other timer keeps the base
                        // pair. Each case of this switch repeats this block unchanged.
                        if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                            if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                                this.offsetX -= constants68[9];
                                this.offsetY += constants68[4];
                            } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                                this.offsetX -= constants68[24];
                                this.offsetY -= constants68[4];
                            }
                        }

                        frame = constants68[81];
                        break;
                    // Type 11 shares type 2's base pair and starts the consecutive frame run at
                    // constants68[251].
                    case 11:
                        this.offsetX = constants68[0];
                        this.offsetY = constants68[73];
                        if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                            if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                                this.offsetX -= constants68[9];
                                this.offsetY += constants68[4];
                            } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                                this.offsetX -= constants68[24];
                                this.offsetY -= constants68[4];
                            }
                        }

                        frame = constants68[251];
                        break;
                    // Type 23 starts at constants68[4] and constants68[140]. If the guard passes
                    // and the timer matches constants68[60], it ends at constants68[4] minus
                    // constants68[9] and constants68[140] plus constants68[4], and returns
                    // constants68[252].
                    case 23:
                        this.offsetX = constants68[4];
                        this.offsetY = constants68[140];
                        if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                            if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                                this.offsetX -= constants68[9];
                                this.offsetY += constants68[4];
                            } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                                this.offsetX -= constants68[24];
                                this.offsetY -= constants68[4];
                            }
                        }

                        frame = constants68[252];
                        break;
                    // Type 24 repeats type 23's base pair exactly; in this branch only its frame,
                    // constants68[253], tells the two apart.
                    case 24:
                        this.offsetX = constants68[4];
                        this.offsetY = constants68[140];
                        if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                            if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                                this.offsetX -= constants68[9];
                                this.offsetY += constants68[4];
                            } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                                this.offsetX -= constants68[24];
                                this.offsetY -= constants68[4];
                            }
                        }

                        frame = constants68[253];
                        break;
                    // Type 25 moves the base X to constants68[11] and keeps Y at constants68[140],
                    // the same pair type 140 uses, and returns constants68[254].
                    case 25:
                        this.offsetX = constants68[11];
                        this.offsetY = constants68[140];
                        if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                            if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                                this.offsetX -= constants68[9];
                                this.offsetY += constants68[4];
                            } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                                this.offsetX -= constants68[24];
                                this.offsetY -= constants68[4];
                            }
                        }

                        frame = constants68[254];
                        break;
                    // Types 26, 27 and 28 all start from constants68[0] and constants68[73] and
                    // differ only in their consecutive frames, constants68[255] to
                    // constants68[257].
                    case 26:
                        this.offsetX = constants68[0];
                        this.offsetY = constants68[73];
                        if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                            if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                                this.offsetX -= constants68[9];
                                this.offsetY += constants68[4];
                            } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                                this.offsetX -= constants68[24];
                                this.offsetY -= constants68[4];
                            }
                        }

                        frame = constants68[255];
                        break;
                    // Same base pair as type 26; it returns constants68[256], the next entry in
                    // the run.
                    case 27:
                        this.offsetX = constants68[0];
                        this.offsetY = constants68[73];
                        if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                            if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                                this.offsetX -= constants68[9];
                                this.offsetY += constants68[4];
                            } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                                this.offsetX -= constants68[24];
                                this.offsetY -= constants68[4];
                            }
                        }

                        frame = constants68[256];
                        break;
                    // Last of the three neighbouring types on constants68[0] and constants68[73];
                    // it returns constants68[257].
                    case 28:
                        this.offsetX = constants68[0];
                        this.offsetY = constants68[73];
                        if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                            if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                                this.offsetX -= constants68[9];
                                this.offsetY += constants68[4];
                            } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                                this.offsetX -= constants68[24];
                                this.offsetY -= constants68[4];
                            }
                        }

                        frame = constants68[257];
                        break;
                    // Type 112 reuses the constants68[4] and constants68[140] pair of types 23 and
                    // 24 and returns constants68[258].
                    case 112:
                        this.offsetX = constants68[4];
                        this.offsetY = constants68[140];
                        if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                            if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                                this.offsetX -= constants68[9];
                                this.offsetY += constants68[4];
                            } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                                this.offsetX -= constants68[24];
                                this.offsetY -= constants68[4];
                            }
                        }

                        frame = constants68[258];
                        break;
                    // Type 113 starts at constants68[3] and constants68[73]. Along with type 2, it
                    // is one of two listed types whose frame lies outside the run: it returns
                    // constants68[48], the entry the timer guard also compares against.
                    case 113:
                        this.offsetX = constants68[3];
                        this.offsetY = constants68[73];
                        if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                            if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                                this.offsetX -= constants68[9];
                                this.offsetY += constants68[4];
                            } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                                this.offsetX -= constants68[24];
                                this.offsetY -= constants68[4];
                            }
                        }

                        frame = constants68[48];
                        break;
                    // Type 124 starts at constants68[4] and constants68[140] like 23, 24 and 112.
                    // Because 113 took its frame from outside the run, 124 returns
                    // constants68[259], one past 112's frame.
                    case 124:
                        this.offsetX = constants68[4];
                        this.offsetY = constants68[140];
                        if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                            if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                                this.offsetX -= constants68[9];
                                this.offsetY += constants68[4];
                            } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                                this.offsetX -= constants68[24];
                                this.offsetY -= constants68[4];
                            }
                        }

                        frame = constants68[259];
                        break;
                    // Type 125 shares type 113's base pair, but unlike 113 it returns a frame from
                    // the run, constants68[260].
                    case 125:
                        this.offsetX = constants68[3];
                        this.offsetY = constants68[73];
                        if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                            if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                                this.offsetX -= constants68[9];
                                this.offsetY += constants68[4];
                            } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                                this.offsetX -= constants68[24];
                                this.offsetY -= constants68[4];
                            }
                        }

                        frame = constants68[260];
                        break;
                    // Types 126 and 127 both start at constants68[3] and constants68[140] in this
                    // branch, returning constants68[261] and constants68[262].
                    case 126:
                        this.offsetX = constants68[3];
                        this.offsetY = constants68[140];
                        if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                            if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                                this.offsetX -= constants68[9];
                                this.offsetY += constants68[4];
                            } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                                this.offsetX -= constants68[24];
                                this.offsetY -= constants68[4];
                            }
                        }

                        frame = constants68[261];
                        break;
                    // Same base pair as type 126 here, although the alternate branch gives 127 a
                    // different X; it returns constants68[262].
                    case 127:
                        this.offsetX = constants68[3];
                        this.offsetY = constants68[140];
                        if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                            if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                                this.offsetX -= constants68[9];
                                this.offsetY += constants68[4];
                            } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                                this.offsetX -= constants68[24];
                                this.offsetY -= constants68[4];
                            }
                        }

                        frame = constants68[262];
                        break;
                    // Types 137 and 138 share constants68[0] and constants68[73] and return
                    // constants68[263] and constants68[264].
                    case 137:
                        this.offsetX = constants68[0];
                        this.offsetY = constants68[73];
                        if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                            if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                                this.offsetX -= constants68[9];
                                this.offsetY += constants68[4];
                            } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                                this.offsetX -= constants68[24];
                                this.offsetY -= constants68[4];
                            }
                        }

                        frame = constants68[263];
                        break;
                    // Same offsets as type 137; its frame, constants68[264], is the only
                    // difference.
                    case 138:
                        this.offsetX = constants68[0];
                        this.offsetY = constants68[73];
                        if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                            if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                                this.offsetX -= constants68[9];
                                this.offsetY += constants68[4];
                            } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                                this.offsetX -= constants68[24];
                                this.offsetY -= constants68[4];
                            }
                        }

                        frame = constants68[264];
                        break;
                    // Type 139 uses the default's base pair, constants68[9] and constants68[75],
                    // but its own frame, constants68[265]; without this case it would get the same
                    // offsets and constants68[81] as its frame.
                    case 139:
                        this.offsetX = constants68[9];
                        this.offsetY = constants68[75];
                        if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                            if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                                this.offsetX -= constants68[9];
                                this.offsetY += constants68[4];
                            } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                                this.offsetX -= constants68[24];
                                this.offsetY -= constants68[4];
                            }
                        }

                        frame = constants68[265];
                        break;
                    // Type 140 starts at constants68[11] and constants68[140] like type 25 and
                    // returns constants68[266].
                    case 140:
                        this.offsetX = constants68[11];
                        this.offsetY = constants68[140];
                        if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                            if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                                this.offsetX -= constants68[9];
                                this.offsetY += constants68[4];
                            } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                                this.offsetX -= constants68[24];
                                this.offsetY -= constants68[4];
                            }
                        }

                        frame = constants68[266];
                        break;
                    // Type 146 pairs X constants68[4] with Y constants68[73], the pair type 214
                    // also uses, and returns constants68[267].
                    case 146:
                        this.offsetX = constants68[4];
                        this.offsetY = constants68[73];
                        if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                            if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                                this.offsetX -= constants68[9];
                                this.offsetY += constants68[4];
                            } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                                this.offsetX -= constants68[24];
                                this.offsetY -= constants68[4];
                            }
                        }

                        frame = constants68[267];
                        break;
                    // Types 147, 149 and 151 share constants68[74] and constants68[140]; 147
                    // returns constants68[268].
                    case 147:
                        this.offsetX = constants68[74];
                        this.offsetY = constants68[140];
                        if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                            if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                                this.offsetX -= constants68[9];
                                this.offsetY += constants68[4];
                            } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                                this.offsetX -= constants68[24];
                                this.offsetY -= constants68[4];
                            }
                        }

                        frame = constants68[268];
                        break;
                    // Types 148 and 150 share constants68[0] and constants68[140]; 148 returns
                    // constants68[269].
                    case 148:
                        this.offsetX = constants68[0];
                        this.offsetY = constants68[140];
                        if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                            if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                                this.offsetX -= constants68[9];
                                this.offsetY += constants68[4];
                            } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                                this.offsetX -= constants68[24];
                                this.offsetY -= constants68[4];
                            }
                        }

                        frame = constants68[269];
                        break;
                    // Same base pair as types 147 and 151; it returns constants68[270].
                    case 149:
                        this.offsetX = constants68[74];
                        this.offsetY = constants68[140];
                        if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                            if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                                this.offsetX -= constants68[9];
                                this.offsetY += constants68[4];
                            } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                                this.offsetX -= constants68[24];
                                this.offsetY -= constants68[4];
                            }
                        }

                        frame = constants68[270];
                        break;
                    // Same base pair as type 148; it returns constants68[271].
                    case 150:
                        this.offsetX = constants68[0];
                        this.offsetY = constants68[140];
                        if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                            if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                                this.offsetX -= constants68[9];
                                this.offsetY += constants68[4];
                            } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                                this.offsetX -= constants68[24];
                                this.offsetY -= constants68[4];
                            }
                        }

                        frame = constants68[271];
                        break;
                    // The third type on constants68[74] and constants68[140]; it returns
                    // constants68[272].
                    case 151:
                        this.offsetX = constants68[74];
                        this.offsetY = constants68[140];
                        if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                            if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                                this.offsetX -= constants68[9];
                                this.offsetY += constants68[4];
                            } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                                this.offsetX -= constants68[24];
                                this.offsetY -= constants68[4];
                            }
                        }

                        frame = constants68[272];
                        break;
                    // Back on the constants68[4] and constants68[140] pair of 23, 24, 112 and 124;
                    // it returns constants68[273].
                    case 152:
                        this.offsetX = constants68[4];
                        this.offsetY = constants68[140];
                        if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                            if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                                this.offsetX -= constants68[9];
                                this.offsetY += constants68[4];
                            } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                                this.offsetX -= constants68[24];
                                this.offsetY -= constants68[4];
                            }
                        }

                        frame = constants68[273];
                        break;
                    // Starts from constants68[0] and constants68[73] like 26 to 28; it returns
                    // constants68[274].
                    case 153:
                        this.offsetX = constants68[0];
                        this.offsetY = constants68[73];
                        if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                            if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                                this.offsetX -= constants68[9];
                                this.offsetY += constants68[4];
                            } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                                this.offsetX -= constants68[24];
                                this.offsetY -= constants68[4];
                            }
                        }

                        frame = constants68[274];
                        break;
                    // Type 158 pairs X constants68[74] with Y constants68[73], a combination no
                    // other case in this switch uses, and returns constants68[275].
                    case 158:
                        this.offsetX = constants68[74];
                        this.offsetY = constants68[73];
                        if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                            if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                                this.offsetX -= constants68[9];
                                this.offsetY += constants68[4];
                            } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                                this.offsetX -= constants68[24];
                                this.offsetY -= constants68[4];
                            }
                        }

                        frame = constants68[275];
                        break;
                    // Base pair constants68[0] and constants68[73] again; it returns
                    // constants68[276].
                    case 159:
                        this.offsetX = constants68[0];
                        this.offsetY = constants68[73];
                        if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                            if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                                this.offsetX -= constants68[9];
                                this.offsetY += constants68[4];
                            } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                                this.offsetX -= constants68[24];
                                this.offsetY -= constants68[4];
                            }
                        }

                        frame = constants68[276];
                        break;
                    // Type 160 keeps the default's X, constants68[9], but takes Y from
                    // constants68[74], and returns constants68[277].
                    case 160:
                        this.offsetX = constants68[9];
                        this.offsetY = constants68[74];
                        if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                            if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                                this.offsetX -= constants68[9];
                                this.offsetY += constants68[4];
                            } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                                this.offsetX -= constants68[24];
                                this.offsetY -= constants68[4];
                            }
                        }

                        frame = constants68[277];
                        break;
                    // Types 161, 179 and 182 share constants68[11] and constants68[73]; 161
                    // returns constants68[278].
                    case 161:
                        this.offsetX = constants68[11];
                        this.offsetY = constants68[73];
                        if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                            if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                                this.offsetX -= constants68[9];
                                this.offsetY += constants68[4];
                            } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                                this.offsetX -= constants68[24];
                                this.offsetY -= constants68[4];
                            }
                        }

                        frame = constants68[278];
                        break;
                    // Type 162 starts at X constants68[75] and Y constants68[73] and returns
                    // constants68[279].
                    case 162:
                        this.offsetX = constants68[75];
                        this.offsetY = constants68[73];
                        if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                            if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                                this.offsetX -= constants68[9];
                                this.offsetY += constants68[4];
                            } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                                this.offsetX -= constants68[24];
                                this.offsetY -= constants68[4];
                            }
                        }

                        frame = constants68[279];
                        break;
                    // Type 163 takes X from constants68[73], the entry other cases here use for Y,
                    // and Y from constants68[74]; it returns constants68[280].
                    case 163:
                        this.offsetX = constants68[73];
                        this.offsetY = constants68[74];
                        if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                            if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                                this.offsetX -= constants68[9];
                                this.offsetY += constants68[4];
                            } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                                this.offsetX -= constants68[24];
                                this.offsetY -= constants68[4];
                            }
                        }

                        frame = constants68[280];
                        break;
                    // Same base pair as 161 and 182; it returns constants68[281].
                    case 179:
                        this.offsetX = constants68[11];
                        this.offsetY = constants68[73];
                        if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                            if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                                this.offsetX -= constants68[9];
                                this.offsetY += constants68[4];
                            } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                                this.offsetX -= constants68[24];
                                this.offsetY -= constants68[4];
                            }
                        }

                        frame = constants68[281];
                        break;
                    // Same base pair as 161 and 179; it returns constants68[282].
                    case 182:
                        this.offsetX = constants68[11];
                        this.offsetY = constants68[73];
                        if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                            if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                                this.offsetX -= constants68[9];
                                this.offsetY += constants68[4];
                            } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                                this.offsetX -= constants68[24];
                                this.offsetY -= constants68[4];
                            }
                        }

                        frame = constants68[282];
                        break;
                    // Type 185 takes X from constants68[140], an entry the other cases here use
                    // only for Y, with Y constants68[73]; it returns constants68[283].
                    case 185:
                        this.offsetX = constants68[140];
                        this.offsetY = constants68[73];
                        if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                            if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                                this.offsetX -= constants68[9];
                                this.offsetY += constants68[4];
                            } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                                this.offsetX -= constants68[24];
                                this.offsetY -= constants68[4];
                            }
                        }

                        frame = constants68[283];
                        break;
                    // Base pair constants68[0] and constants68[73]; it returns constants68[284].
                    case 188:
                        this.offsetX = constants68[0];
                        this.offsetY = constants68[73];
                        if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                            if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                                this.offsetX -= constants68[9];
                                this.offsetY += constants68[4];
                            } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                                this.offsetX -= constants68[24];
                                this.offsetY -= constants68[4];
                            }
                        }

                        frame = constants68[284];
                        break;
                    // Base pair constants68[0] and constants68[73]; it returns constants68[285].
                    case 205:
                        this.offsetX = constants68[0];
                        this.offsetY = constants68[73];
                        if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                            if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                                this.offsetX -= constants68[9];
                                this.offsetY += constants68[4];
                            } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                                this.offsetX -= constants68[24];
                                this.offsetY -= constants68[4];
                            }
                        }

                        frame = constants68[285];
                        break;
                    // Type 210 keeps X at constants68[0] but uses the default's Y,
                    // constants68[75]; it returns constants68[286].
                    case 210:
                        this.offsetX = constants68[0];
                        this.offsetY = constants68[75];
                        if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                            if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                                this.offsetX -= constants68[9];
                                this.offsetY += constants68[4];
                            } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                                this.offsetX -= constants68[24];
                                this.offsetY -= constants68[4];
                            }
                        }

                        frame = constants68[286];
                        break;
                    // Starts from constants68[3] and constants68[73] like 113 and 125; it returns
                    // constants68[287].
                    case 211:
                        this.offsetX = constants68[3];
                        this.offsetY = constants68[73];
                        if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                            if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                                this.offsetX -= constants68[9];
                                this.offsetY += constants68[4];
                            } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                                this.offsetX -= constants68[24];
                                this.offsetY -= constants68[4];
                            }
                        }

                        frame = constants68[287];
                        break;
                    // Type 212 reads constants68[74] for both X and Y and returns
                    // constants68[288].
                    case 212:
                        this.offsetX = constants68[74];
                        this.offsetY = constants68[74];
                        if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                            if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                                this.offsetX -= constants68[9];
                                this.offsetY += constants68[4];
                            } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                                this.offsetX -= constants68[24];
                                this.offsetY -= constants68[4];
                            }
                        }

                        frame = constants68[288];
                        break;
                    // Base pair constants68[0] and constants68[73]; it returns constants68[289].
                    case 213:
                        this.offsetX = constants68[0];
                        this.offsetY = constants68[73];
                        if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                            if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                                this.offsetX -= constants68[9];
                                this.offsetY += constants68[4];
                            } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                                this.offsetX -= constants68[24];
                                this.offsetY -= constants68[4];
                            }
                        }

                        frame = constants68[289];
                        break;
                    // Same pair as type 146; it returns constants68[290], the last entry of the
                    // frame run.
                    case 214:
                        this.offsetX = constants68[4];
                        this.offsetY = constants68[73];
                        if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                            if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                                this.offsetX -= constants68[9];
                                this.offsetY += constants68[4];
                            } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                                this.offsetX -= constants68[24];
                                this.offsetY -= constants68[4];
                            }
                        }

                        frame = constants68[290];
                        break;
                    // Any animType not listed above, for example 0 or 100, lands here with base
                    // constants68[9] and constants68[75] and frame constants68[81]. A type given a
                    // case only in this switch would still fall to the defaults of the other two.
                    default:
                        this.offsetX = constants68[9];
                        this.offsetY = constants68[75];
                        if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                            if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                                this.offsetX -= constants68[9];
                                this.offsetY += constants68[4];
                            } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                                this.offsetX -= constants68[24];
                                this.offsetY -= constants68[4];
                            }
                        }

                        frame = constants68[81];
                }

                // The frame depends on animType alone; the timer block has only changed the
                // offsets.
                return frame;
            }
        } else if (isEnabled(this.alternate ? 1 : 0)) {
            // Same two-step lookup as the state branch, but in groupsB. A hit returns before the
            // alternate switch, with the entry's offsets unadjusted and the frame taken from the
            // slot table or group.kind.
            if (isNotNull51(group = (RecordLoader)RecordLoader.groupsB.get(String.valueOf(this.animType))) && isNotNull51(entry = (RecordLoader)group.children.get(String.valueOf(this.frames2[constants68[2]].owner.timer)))) {
                this.offsetX = entry.index;
                this.offsetY = entry.variant;
                if (isNotNull51(table)) {
                    return table.slots[this.frameIndex3].count;
                }
                return group.kind;
            }

            // Fallback table for the alternate branch. Its frames match the state branch case for
            // case, so a type's frame here does not depend on state or alternate; only the offsets
            // and the timer block below differ.
            switch(this.animType) {
                // In this branch type 2 matches the default exactly, with base constants68[3] and
                // constants68[73] and frame constants68[81], so it acts like an unlisted type.
                case 2:
                    this.offsetX = constants68[3];
                    this.offsetY = constants68[73];
                    // The timer block here differs from the other two switches. A constants68[60]
                    // timer raises Y by constants68[4] and leaves X alone, and a constants68[49]
                    // timer lowers X by constants68[13] instead of constants68[24] and Y by
                    // constants68[4]. For type 23 that turns constants68[3] and constants68[74]
                    // into constants68[3] minus constants68[13] and constants68[74] minus
                    // constants68[4].
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[13];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[81];
                    break;
                // Type 11 switches to X constants68[74] and Y constants68[3]. In this branch it
                // shares that pair with 26, 27, 28, 137, 138, 153, 159, 188 and 205, all of which
                // use constants68[0] and constants68[73] in the state branch.
                case 11:
                    this.offsetX = constants68[74];
                    this.offsetY = constants68[3];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[13];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[251];
                    break;
                // Types 23, 24, 112, 124, 125, 126 and 152 share constants68[3] and
                // constants68[74] in this branch; 23 returns constants68[252].
                case 23:
                    this.offsetX = constants68[3];
                    this.offsetY = constants68[74];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[13];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[252];
                    break;
                // Same base pair as type 23; only the frame, constants68[253], differs.
                case 24:
                    this.offsetX = constants68[3];
                    this.offsetY = constants68[74];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[13];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[253];
                    break;
                // Types 25 and 140 share constants68[4] and constants68[74] here, just as they
                // share a pair in the state branch; 25 returns constants68[254].
                case 25:
                    this.offsetX = constants68[4];
                    this.offsetY = constants68[74];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[13];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[254];
                    break;
                // Type 26 takes the constants68[74] and constants68[3] pair of type 11 and returns
                // constants68[255].
                case 26:
                    this.offsetX = constants68[74];
                    this.offsetY = constants68[3];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[13];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[255];
                    break;
                // Same base pair as types 11 and 26; it returns constants68[256].
                case 27:
                    this.offsetX = constants68[74];
                    this.offsetY = constants68[3];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[13];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[256];
                    break;
                // Same base pair as 26 and 27; it returns constants68[257].
                case 28:
                    this.offsetX = constants68[74];
                    this.offsetY = constants68[3];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[13];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[257];
                    break;
                // On the shared constants68[3] and constants68[74] pair; it returns
                // constants68[258].
                case 112:
                    this.offsetX = constants68[3];
                    this.offsetY = constants68[74];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[13];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[258];
                    break;
                // Type 113 moves to constants68[73] and constants68[3], a pair type 211 also uses
                // here, and still returns constants68[48].
                case 113:
                    this.offsetX = constants68[73];
                    this.offsetY = constants68[3];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[13];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[48];
                    break;
                // Same base pair as type 23; it returns constants68[259].
                case 124:
                    this.offsetX = constants68[3];
                    this.offsetY = constants68[74];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[13];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[259];
                    break;
                // Type 125 separates from 113 in this branch, taking type 23's pair instead, and
                // returns constants68[260].
                case 125:
                    this.offsetX = constants68[3];
                    this.offsetY = constants68[74];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[13];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[260];
                    break;
                // Same base pair as type 23; it returns constants68[261].
                case 126:
                    this.offsetX = constants68[3];
                    this.offsetY = constants68[74];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[13];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[261];
                    break;
                // Type 127 differs from 126 here by taking X from constants68[73]; it returns
                // constants68[262].
                case 127:
                    this.offsetX = constants68[73];
                    this.offsetY = constants68[74];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[13];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[262];
                    break;
                // Type 137 takes type 11's pair and returns constants68[263].
                case 137:
                    this.offsetX = constants68[74];
                    this.offsetY = constants68[3];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[13];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[263];
                    break;
                // Same base pair as type 137; it returns constants68[264].
                case 138:
                    this.offsetX = constants68[74];
                    this.offsetY = constants68[3];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[13];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[264];
                    break;
                // Type 139 uses constants68[0] and constants68[73] here, the pair many types use
                // in the state branch, and returns constants68[265].
                case 139:
                    this.offsetX = constants68[0];
                    this.offsetY = constants68[73];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[13];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[265];
                    break;
                // Same base pair as type 25; it returns constants68[266].
                case 140:
                    this.offsetX = constants68[4];
                    this.offsetY = constants68[74];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[13];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[266];
                    break;
                // Types 146 and 214 read constants68[3] for both offsets in this branch; 146
                // returns constants68[267].
                case 146:
                    this.offsetX = constants68[3];
                    this.offsetY = constants68[3];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[13];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[267];
                    break;
                // Types 147, 149 and 151 share constants68[140] and constants68[74] here, as they
                // share a pair in the state branch; 147 returns constants68[268].
                case 147:
                    this.offsetX = constants68[140];
                    this.offsetY = constants68[74];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[13];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[268];
                    break;
                // Types 148 and 150 read constants68[74] for both offsets here; 148 returns
                // constants68[269].
                case 148:
                    this.offsetX = constants68[74];
                    this.offsetY = constants68[74];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[13];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[269];
                    break;
                // Same base pair as type 147; it returns constants68[270].
                case 149:
                    this.offsetX = constants68[140];
                    this.offsetY = constants68[74];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[13];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[270];
                    break;
                // Same base pair as type 148; it returns constants68[271].
                case 150:
                    this.offsetX = constants68[74];
                    this.offsetY = constants68[74];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[13];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[271];
                    break;
                // The third type on constants68[140] and constants68[74]; it returns
                // constants68[272].
                case 151:
                    this.offsetX = constants68[140];
                    this.offsetY = constants68[74];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[13];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[272];
                    break;
                // On the shared constants68[3] and constants68[74] pair; it returns
                // constants68[273].
                case 152:
                    this.offsetX = constants68[3];
                    this.offsetY = constants68[74];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[13];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[273];
                    break;
                // Takes type 11's pair; it returns constants68[274].
                case 153:
                    this.offsetX = constants68[74];
                    this.offsetY = constants68[3];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[13];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[274];
                    break;
                // Type 158 takes constants68[140] and constants68[3]; it returns constants68[275].
                case 158:
                    this.offsetX = constants68[140];
                    this.offsetY = constants68[3];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[13];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[275];
                    break;
                // Takes type 11's pair; it returns constants68[276].
                case 159:
                    this.offsetX = constants68[74];
                    this.offsetY = constants68[3];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[13];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[276];
                    break;
                // Type 160 reads constants68[0] for both offsets here, so before the timer block
                // they are equal; it returns constants68[277].
                case 160:
                    this.offsetX = constants68[0];
                    this.offsetY = constants68[0];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[13];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[277];
                    break;
                // Types 161, 179 and 182 share constants68[4] and constants68[3] here, as they
                // share a pair in the state branch; 161 returns constants68[278].
                case 161:
                    this.offsetX = constants68[4];
                    this.offsetY = constants68[3];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[13];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[278];
                    break;
                // Type 162 is the only case in this method that takes an offset from
                // constants68[141]; Y is constants68[3], and it returns constants68[279].
                case 162:
                    this.offsetX = constants68[141];
                    this.offsetY = constants68[3];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[13];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[279];
                    break;
                // Type 163 takes constants68[75] and constants68[0]; it returns constants68[280].
                case 163:
                    this.offsetX = constants68[75];
                    this.offsetY = constants68[0];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[13];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[280];
                    break;
                // Same base pair as type 161; it returns constants68[281].
                case 179:
                    this.offsetX = constants68[4];
                    this.offsetY = constants68[3];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[13];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[281];
                    break;
                // Same base pair as type 161; it returns constants68[282].
                case 182:
                    this.offsetX = constants68[4];
                    this.offsetY = constants68[3];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[13];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[282];
                    break;
                // Type 185 takes X from constants68[198], an entry read nowhere else in this
                // method, with Y constants68[3]; it returns constants68[283].
                case 185:
                    this.offsetX = constants68[198];
                    this.offsetY = constants68[3];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[13];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[283];
                    break;
                // Takes type 11's pair; it returns constants68[284].
                case 188:
                    this.offsetX = constants68[74];
                    this.offsetY = constants68[3];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[13];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[284];
                    break;
                // Takes type 11's pair; it returns constants68[285].
                case 205:
                    this.offsetX = constants68[74];
                    this.offsetY = constants68[3];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[13];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[285];
                    break;
                // Type 210 takes constants68[74] and constants68[73], the pair type 158 uses in
                // the state branch; it returns constants68[286].
                case 210:
                    this.offsetX = constants68[74];
                    this.offsetY = constants68[73];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[13];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[286];
                    break;
                // Same base pair as type 113 here; it returns constants68[287].
                case 211:
                    this.offsetX = constants68[73];
                    this.offsetY = constants68[3];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[13];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[287];
                    break;
                // Type 212 takes constants68[140] and constants68[0]; it returns constants68[288].
                case 212:
                    this.offsetX = constants68[140];
                    this.offsetY = constants68[0];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[13];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[288];
                    break;
                // Type 213 keeps X at constants68[0] but takes Y from constants68[3], so it parts
                // from the types it is grouped with in the state branch; it returns
                // constants68[289].
                case 213:
                    this.offsetX = constants68[0];
                    this.offsetY = constants68[3];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[13];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[289];
                    break;
                // Same double constants68[3] pair as type 146; it returns constants68[290].
                case 214:
                    this.offsetX = constants68[3];
                    this.offsetY = constants68[3];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[13];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[290];
                    break;
                // Unlisted types get constants68[3] and constants68[73] and frame constants68[81]
                // in this branch, the same values as type 2.
                default:
                    this.offsetX = constants68[3];
                    this.offsetY = constants68[73];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[13];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[81];
            }

            // As in the state branch, the returned frame depends only on animType.
            return frame;
        } else {
            // Third lookup, in groupsC, with the same handling of a found entry: offsets from the
            // entry, and the frame from the slot table or group.kind.
            if (isNotNull51(group = (RecordLoader)RecordLoader.groupsC.get(String.valueOf(this.animType))) && isNotNull51(entry = (RecordLoader)group.children.get(String.valueOf(this.frames2[constants68[2]].owner.timer)))) {
                this.offsetX = entry.index;
                this.offsetY = entry.variant;
                if (isNotNull51(table)) {
                    return table.slots[this.frameIndex3].count;
                }
                return group.kind;
            }

            // Fallback table for the case where neither the state code nor the alternate flag
            // applies. Apart from type 2, it repeats the state branch's offsets, timer block and
            // frames case for case, so a change to one table leaves the two out of step unless it
            // is made in the other too.
            switch(this.animType) {
                // Unlike the state branch, type 2 here takes the default's base, constants68[9]
                // and constants68[75], which makes it identical to an unlisted type.
                case 2:
                    this.offsetX = constants68[9];
                    this.offsetY = constants68[75];
                    // Same timer block as the state branch, with constants68[9] or constants68[24]
                    // taken from X and constants68[4] added to or taken from Y. It is copied into
                    // each case of each switch, so a change has to be repeated in every copy.
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetX -= constants68[9];
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[24];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[81];
                    break;
                // Same constants68[0] and constants68[73] pair and constants68[251] frame as the
                // state branch; the alternate branch gives this type constants68[74] and
                // constants68[3] instead.
                case 11:
                    this.offsetX = constants68[0];
                    this.offsetY = constants68[73];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetX -= constants68[9];
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[24];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[251];
                    break;
                // Same as the state branch: constants68[4] and constants68[140] with frame
                // constants68[252].
                case 23:
                    this.offsetX = constants68[4];
                    this.offsetY = constants68[140];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetX -= constants68[9];
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[24];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[252];
                    break;
                // Matches type 23 and the state branch's entry for 24; it returns
                // constants68[253].
                case 24:
                    this.offsetX = constants68[4];
                    this.offsetY = constants68[140];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetX -= constants68[9];
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[24];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[253];
                    break;
                // Same as the state branch: constants68[11] and constants68[140], shared with type
                // 140, and frame constants68[254].
                case 25:
                    this.offsetX = constants68[11];
                    this.offsetY = constants68[140];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetX -= constants68[9];
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[24];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[254];
                    break;
                // Matches the state branch on constants68[0] and constants68[73]; it returns
                // constants68[255].
                case 26:
                    this.offsetX = constants68[0];
                    this.offsetY = constants68[73];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetX -= constants68[9];
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[24];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[255];
                    break;
                // Matches the state branch; it returns constants68[256].
                case 27:
                    this.offsetX = constants68[0];
                    this.offsetY = constants68[73];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetX -= constants68[9];
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[24];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[256];
                    break;
                // Matches the state branch; it returns constants68[257].
                case 28:
                    this.offsetX = constants68[0];
                    this.offsetY = constants68[73];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetX -= constants68[9];
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[24];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[257];
                    break;
                // Matches the state branch on the constants68[4] and constants68[140] pair; it
                // returns constants68[258].
                case 112:
                    this.offsetX = constants68[4];
                    this.offsetY = constants68[140];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetX -= constants68[9];
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[24];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[258];
                    break;
                // Same out-of-run frame as in the other switches, constants68[48], with base
                // constants68[3] and constants68[73].
                case 113:
                    this.offsetX = constants68[3];
                    this.offsetY = constants68[73];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetX -= constants68[9];
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[24];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[48];
                    break;
                // Matches the state branch; it returns constants68[259].
                case 124:
                    this.offsetX = constants68[4];
                    this.offsetY = constants68[140];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetX -= constants68[9];
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[24];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[259];
                    break;
                // Shares type 113's pair, as in the state branch; it returns constants68[260].
                case 125:
                    this.offsetX = constants68[3];
                    this.offsetY = constants68[73];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetX -= constants68[9];
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[24];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[260];
                    break;
                // Same constants68[3] and constants68[140] pair as type 127 here and in the state
                // branch; it returns constants68[261].
                case 126:
                    this.offsetX = constants68[3];
                    this.offsetY = constants68[140];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetX -= constants68[9];
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[24];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[261];
                    break;
                // Matches the state branch; the alternate branch is the only one where 127 and 126
                // differ. It returns constants68[262].
                case 127:
                    this.offsetX = constants68[3];
                    this.offsetY = constants68[140];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetX -= constants68[9];
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[24];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[262];
                    break;
                // Matches the state branch; it returns constants68[263].
                case 137:
                    this.offsetX = constants68[0];
                    this.offsetY = constants68[73];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetX -= constants68[9];
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[24];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[263];
                    break;
                // Matches the state branch; it returns constants68[264].
                case 138:
                    this.offsetX = constants68[0];
                    this.offsetY = constants68[73];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetX -= constants68[9];
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[24];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[264];
                    break;
                // Uses the default's pair, as in the state branch, with its own frame,
                // constants68[265].
                case 139:
                    this.offsetX = constants68[9];
                    this.offsetY = constants68[75];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetX -= constants68[9];
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[24];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[265];
                    break;
                // Matches the state branch and type 25; it returns constants68[266].
                case 140:
                    this.offsetX = constants68[11];
                    this.offsetY = constants68[140];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetX -= constants68[9];
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[24];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[266];
                    break;
                // Same constants68[4] and constants68[73] pair as type 214; it returns
                // constants68[267].
                case 146:
                    this.offsetX = constants68[4];
                    this.offsetY = constants68[73];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetX -= constants68[9];
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[24];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[267];
                    break;
                // Matches the state branch's shared pair for 147, 149 and 151; it returns
                // constants68[268].
                case 147:
                    this.offsetX = constants68[74];
                    this.offsetY = constants68[140];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetX -= constants68[9];
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[24];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[268];
                    break;
                // Matches the state branch's pair shared with type 150; it returns
                // constants68[269].
                case 148:
                    this.offsetX = constants68[0];
                    this.offsetY = constants68[140];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetX -= constants68[9];
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[24];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[269];
                    break;
                // Matches the state branch; it returns constants68[270].
                case 149:
                    this.offsetX = constants68[74];
                    this.offsetY = constants68[140];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetX -= constants68[9];
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[24];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[270];
                    break;
                // Matches the state branch; it returns constants68[271].
                case 150:
                    this.offsetX = constants68[0];
                    this.offsetY = constants68[140];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetX -= constants68[9];
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[24];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[271];
                    break;
                // Matches the state branch; it returns constants68[272].
                case 151:
                    this.offsetX = constants68[74];
                    this.offsetY = constants68[140];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetX -= constants68[9];
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[24];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[272];
                    break;
                // Matches the state branch; it returns constants68[273].
                case 152:
                    this.offsetX = constants68[4];
                    this.offsetY = constants68[140];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetX -= constants68[9];
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[24];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[273];
                    break;
                // Matches the state branch; it returns constants68[274].
                case 153:
                    this.offsetX = constants68[0];
                    this.offsetY = constants68[73];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetX -= constants68[9];
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[24];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[274];
                    break;
                // Same constants68[74] and constants68[73] pair as the state branch; it returns
                // constants68[275].
                case 158:
                    this.offsetX = constants68[74];
                    this.offsetY = constants68[73];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetX -= constants68[9];
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[24];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[275];
                    break;
                // Matches the state branch; it returns constants68[276].
                case 159:
                    this.offsetX = constants68[0];
                    this.offsetY = constants68[73];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetX -= constants68[9];
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[24];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[276];
                    break;
                // Keeps the default's X with Y from constants68[74], as in the state branch; it
                // returns constants68[277].
                case 160:
                    this.offsetX = constants68[9];
                    this.offsetY = constants68[74];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetX -= constants68[9];
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[24];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[277];
                    break;
                // Same pair as 179 and 182, as in the state branch; it returns constants68[278].
                case 161:
                    this.offsetX = constants68[11];
                    this.offsetY = constants68[73];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetX -= constants68[9];
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[24];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[278];
                    break;
                // Matches the state branch; it returns constants68[279].
                case 162:
                    this.offsetX = constants68[75];
                    this.offsetY = constants68[73];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetX -= constants68[9];
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[24];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[279];
                    break;
                // Matches the state branch's constants68[73] and constants68[74] pair; it returns
                // constants68[280].
                case 163:
                    this.offsetX = constants68[73];
                    this.offsetY = constants68[74];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetX -= constants68[9];
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[24];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[280];
                    break;
                // Matches the state branch; it returns constants68[281].
                case 179:
                    this.offsetX = constants68[11];
                    this.offsetY = constants68[73];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetX -= constants68[9];
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[24];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[281];
                    break;
                // Matches the state branch; it returns constants68[282].
                case 182:
                    this.offsetX = constants68[11];
                    this.offsetY = constants68[73];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetX -= constants68[9];
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[24];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[282];
                    break;
                // X comes from constants68[140], as in the state branch; it returns
                // constants68[283].
                case 185:
                    this.offsetX = constants68[140];
                    this.offsetY = constants68[73];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetX -= constants68[9];
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[24];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[283];
                    break;
                // Matches the state branch; it returns constants68[284].
                case 188:
                    this.offsetX = constants68[0];
                    this.offsetY = constants68[73];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetX -= constants68[9];
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[24];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[284];
                    break;
                // Matches the state branch; it returns constants68[285].
                case 205:
                    this.offsetX = constants68[0];
                    this.offsetY = constants68[73];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetX -= constants68[9];
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[24];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[285];
                    break;
                // Same constants68[0] and constants68[75] pair as the state branch; it returns
                // constants68[286].
                case 210:
                    this.offsetX = constants68[0];
                    this.offsetY = constants68[75];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetX -= constants68[9];
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[24];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[286];
                    break;
                // Matches the state branch; it returns constants68[287].
                case 211:
                    this.offsetX = constants68[3];
                    this.offsetY = constants68[73];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetX -= constants68[9];
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[24];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[287];
                    break;
                // Reads constants68[74] for both offsets, as in the state branch; it returns
                // constants68[288].
                case 212:
                    this.offsetX = constants68[74];
                    this.offsetY = constants68[74];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetX -= constants68[9];
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[24];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[288];
                    break;
                // Matches the state branch; it returns constants68[289].
                case 213:
                    this.offsetX = constants68[0];
                    this.offsetY = constants68[73];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetX -= constants68[9];
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[24];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[289];
                    break;
                // Matches the state branch; it returns constants68[290], the last entry of the
                // run.
                case 214:
                    this.offsetX = constants68[4];
                    this.offsetY = constants68[73];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetX -= constants68[9];
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[24];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[290];
                    break;
                // Same default as the state branch, constants68[9] and constants68[75] with frame
                // constants68[81], which type 2 also uses in this switch.
                default:
                    this.offsetX = constants68[9];
                    this.offsetY = constants68[75];
                    if (equals(this.frames2[constants68[2]].owner.timer, constants68[48]) && equals(this.frames2[constants68[2]].owner.timer, constants68[78])) {
                        if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[60])) {
                            this.offsetX -= constants68[9];
                            this.offsetY += constants68[4];
                        } else if (isEqual11(this.frames2[constants68[2]].owner.timer, constants68[49])) {
                            this.offsetX -= constants68[24];
                            this.offsetY -= constants68[4];
                        }
                    }

                    frame = constants68[81];
            }

            // Frame from the third table; the offsets written above stay in offsetX and offsetY
            // for the caller to read.
            return frame;
        }
    }

}

/*
 * Chooses a sprite number for the current item and, as a side effect, sets two placement values,
 * bodyOffsetX2 and flagBa. The item code is cooldown3 and the owner is that of one frames2 entry.
 * One of three branches is taken from state and alternate. Each branch first tries a loaded
 * RecordLoader group keyed by the item code and owner id. Only without a match does it fall to a
 * built-in switch over the item code, which returns a constants68 entry and picks the two fields
 * by testing the owner id against four constants68 entries. Both fields are overwritten on every
 * call, so values from an earlier call never survive it.
 */
package game;

public class GameState extends DisplayList {
   /**
    * Only the element at index constants68[2] is read here. Its owner's id selects both the
    * RecordLoader child record and the per-owner assignments, so that slot needs an element with a
    * non-null owner before resolveSprite runs, or the first owner access throws.
    */
   public FeedItem[] frames2;
   public short animFrame2;
   /**
    * Consulted only when the state test fails. It is passed to isEnabled as 1 or 0 to choose the
    * middle branch, which has its own record group, groupsE, and its own switch.
    */
   private boolean alternate;
   /**
    * Second output of resolveSprite. It is reset to constants68[0] on entry, then set from a
    * matched record's variant or from the built-in per-owner assignments.
    */
   private int flagBa;
   /**
    * Index into the item table's slots, read only on the record path when a table exists. As a
    * byte it can be negative, and any value outside the slots array makes that access throw.
    */
   private byte frameIndex3;
   /**
    * First output of resolveSprite, always written together with flagBa. It is taken from a
    * matched record's offsetX or from the per-owner assignments.
    */
   private int bodyOffsetX2;
   /**
    * Item code used three ways by resolveSprite: as the index into World.itemTables, as the
    * decimal string key into a record group map, and as the switch selector. It must lie inside
    * World.itemTables' bounds, because that read happens before any branch.
    */
   public short cooldown3;
   /**
    * Static int table shared by all instances and read only by index in resolveSprite. Indexes
    * from 0 up to 250 are read, so it needs at least 251 entries before the method first runs.
    */
   private static int[] constants68;
   /**
    * Tested against constants68[11]. When that isEqual11 check holds, resolveSprite takes its
    * first branch and does not consult alternate at all.
    */
   public int state;

   /**
    * Picks the sprite for the current item and sets the body offsets. A loaded record wins;
    * otherwise the built-in table for the item and the owner's id is used.
    */
   private int resolveSprite() {
      // Both outputs start from the same constants68[0] entry. An owner id that passes none of the
      // four tests in a switch case therefore leaves both fields at this value, while a sprite is
      // still returned.
      this.bodyOffsetX2 = constants68[0];
      this.flagBa = constants68[0];
      // The table is fetched before any branch, although only the record path reads it. An
      // out-of-range cooldown3 therefore throws here for every item, including codes the switches
      // would handle.
      ItemTable table = World.itemTables[this.cooldown3];
      RecordLoader group;
      RecordLoader entry;
      // The three branches exclude each other and are tested in order: the state check, then
      // alternate, then neither. The first and last branches produce the same constants68 indexes
      // for every item code and owner; they differ only in consulting groupsD or groupsF.
      if(isEqual11(this.state, constants68[11])) {
         // The && short-circuits, so the child map is searched only after a group for this item
         // code passes isNotNull51. Both keys are decimal strings: a cooldown3 of 29 looks up
         // "29", and the owner id is turned into its child key the same way.
         if(isNotNull51(group = (RecordLoader)RecordLoader.groupsD.get(String.valueOf(this.cooldown3))) && isNotNull51(entry = (RecordLoader)group.children.get(String.valueOf(this.frames2[constants68[2]].owner.id)))) {
            // A matched record overrides the built-in offsets for every item code, including the
            // codes the switch below lists, because this return comes first.
            this.bodyOffsetX2 = entry.offsetX;
            this.flagBa = entry.variant;
            // The record supplies only the two offsets. The sprite still comes from the item
            // table's slot at frameIndex3, and group.kind is used only when World.itemTables holds
            // nothing for this item code.
            return isNotNull51(table)?table.slots[this.frameIndex3].sprite:group.kind;
         }

         // Each case tests the owner id against constants68[48], [78], [60] and [49] in that
         // order. It assigns from the first test that holds, then returns a fixed sprite index no
         // matter which test matched. In every case of this switch, the [48] and [78] tests assign
         // the same pair of indexes.
         switch(this.cooldown3) {
         // Case 1 uses the same offset indexes as case 3 but returns constants68[55], the sprite
         // the unlisted-code path below also returns. Trace: an owner matching constants68[49]
         // gets bodyOffsetX2 from constants68[57] and flagBa from constants68[198].
         case 1:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[2];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[2];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[57];
               this.flagBa = constants68[198];
            }

            return constants68[55];
         // Same four offset pairs as case 1; only the returned sprite differs. Trace: an owner
         // matching constants68[60] gets constants68[3] and constants68[140], and the call returns
         // constants68[199].
         case 3:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[2];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[2];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[57];
               this.flagBa = constants68[198];
            }

            return constants68[199];
         // Cases 5, 7, 10, 18, 20 and 22 share one offset table, with constants68[200] and [141]
         // for the [49] owner and [2] and [73] for the [48] and [78] owners. Each returns its own
         // sprite; case 5 returns constants68[45].
         case 5:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[2];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[2];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[200];
               this.flagBa = constants68[141];
            }

            return constants68[45];
         // Offsets as in case 5. Trace: an owner matching constants68[60] gets bodyOffsetX2 from
         // constants68[3] and flagBa from constants68[140], and the sprite is constants68[201].
         case 7:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[2];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[2];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[200];
               this.flagBa = constants68[141];
            }

            return constants68[201];
         // Offsets as in case 5. Trace: an owner matching constants68[78] gets constants68[2] and
         // constants68[73], and the call returns constants68[202].
         case 10:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[2];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[2];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[200];
               this.flagBa = constants68[141];
            }

            return constants68[202];
         // Offsets as in case 5. Trace: an owner matching constants68[49] gets constants68[200]
         // and constants68[141], and the sprite is constants68[203].
         case 18:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[2];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[2];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[200];
               this.flagBa = constants68[141];
            }

            return constants68[203];
         // Offsets as in case 5. An owner that matches none of the four tests keeps both fields at
         // constants68[0], and the call still returns constants68[204].
         case 20:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[2];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[2];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[200];
               this.flagBa = constants68[141];
            }

            return constants68[204];
         // Last of the case 5 group. An owner matching constants68[48] gets constants68[2] and
         // constants68[73], and the sprite is constants68[205].
         case 22:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[2];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[2];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[200];
               this.flagBa = constants68[141];
            }

            return constants68[205];
         // Cases 29 and 32 take bodyOffsetX2 from constants68[4] for the [48] and [78] owners. The
         // [60] owner gets constants68[73] for both fields, and the [49] owner gets [206] and
         // [198]. Case 29 returns constants68[207].
         case 29:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[4];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[4];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[73];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[206];
               this.flagBa = constants68[198];
            }

            return constants68[207];
         // Offsets as in case 29. Trace: an owner matching constants68[60] sets both fields from
         // constants68[73], and the call returns constants68[208].
         case 32:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[4];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[4];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[73];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[206];
               this.flagBa = constants68[198];
            }

            return constants68[208];
         // Cases 34, 36, 38 and 42 share offsets: [11] and [73] for the [48] and [78] owners, [3]
         // and [140] for [60], [57] and [141] for [49]. Case 34 returns constants68[209].
         case 34:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[11];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[11];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[57];
               this.flagBa = constants68[141];
            }

            return constants68[209];
         // Offsets as in case 34. Trace: an owner matching constants68[78] gets constants68[11]
         // and constants68[73], and the sprite is constants68[210].
         case 36:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[11];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[11];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[57];
               this.flagBa = constants68[141];
            }

            return constants68[210];
         // Offsets as in case 34. Trace: an owner matching constants68[49] gets constants68[57]
         // and constants68[141], and the call returns constants68[211].
         case 38:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[11];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[11];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[57];
               this.flagBa = constants68[141];
            }

            return constants68[211];
         // Last of the case 34 group. An owner matching constants68[60] gets constants68[3] and
         // constants68[140], and the sprite is constants68[212].
         case 42:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[11];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[11];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[57];
               this.flagBa = constants68[141];
            }

            return constants68[212];
         // The [60] owner takes both fields from constants68[140]. The [49] owner uses
         // constants68[213], an index no other case of this switch reads. The [48] and [78] owners
         // get the starting default index [0] for bodyOffsetX2. Returns constants68[214].
         case 94:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[140];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[213];
               this.flagBa = constants68[141];
            }

            return constants68[214];
         // The [48] and [78] owners take bodyOffsetX2 from constants68[11], as in case 34, but
         // flagBa from [140] rather than [73]. The [49] owner matches case 5's pair. Returns
         // constants68[215].
         case 141:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[11];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[11];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[200];
               this.flagBa = constants68[141];
            }

            return constants68[215];
         // The only case in this switch that gives flagBa the starting default index
         // constants68[0], for the [48], [78] and [60] owners. The [49] owner gets
         // constants68[216] and [73]. Returns constants68[217].
         case 154:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[73];
               this.flagBa = constants68[0];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[73];
               this.flagBa = constants68[0];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[57];
               this.flagBa = constants68[0];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[216];
               this.flagBa = constants68[73];
            }

            return constants68[217];
         // The [48] and [78] owners get constants68[4] and [73], the [60] owner [140] and [73],
         // and the [49] owner [56] and [141]. Returns constants68[218].
         case 156:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[4];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[4];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[140];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[56];
               this.flagBa = constants68[141];
            }

            return constants68[218];
         // Cases 157, 173, 180 and 183 match case 3 except that the [49] owner's flagBa comes from
         // constants68[141] rather than [198]. Case 157 returns constants68[219].
         case 157:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[2];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[2];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[57];
               this.flagBa = constants68[141];
            }

            return constants68[219];
         // Offsets as in case 157. Trace: an owner matching constants68[48] gets constants68[2]
         // and constants68[140], and the sprite is constants68[220].
         case 173:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[2];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[2];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[57];
               this.flagBa = constants68[141];
            }

            return constants68[220];
         // Offsets as in case 157. Trace: an owner matching constants68[49] gets constants68[57]
         // and constants68[141], and the call returns constants68[221].
         case 180:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[2];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[2];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[57];
               this.flagBa = constants68[141];
            }

            return constants68[221];
         // Last of the case 157 group. An owner matching constants68[60] gets constants68[3] and
         // constants68[140], and the sprite is constants68[222].
         case 183:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[2];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[2];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[57];
               this.flagBa = constants68[141];
            }

            return constants68[222];
         // Cases 186 and 189 take flagBa from constants68[74] for three owners and from [75] for
         // the [49] owner. Their bodyOffsetX2 indexes are [73], [73], [198] and [223] in test
         // order. Case 186 returns constants68[224].
         case 186:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[73];
               this.flagBa = constants68[74];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[73];
               this.flagBa = constants68[74];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[198];
               this.flagBa = constants68[74];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[223];
               this.flagBa = constants68[75];
            }

            return constants68[224];
         // Offsets as in case 186. Trace: an owner matching constants68[49] gets constants68[223]
         // and constants68[75], and the sprite is constants68[225].
         case 189:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[73];
               this.flagBa = constants68[74];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[73];
               this.flagBa = constants68[74];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[198];
               this.flagBa = constants68[74];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[223];
               this.flagBa = constants68[75];
            }

            return constants68[225];
         // Cases 197, 199 and 206 share offsets: [3] and [140] for the [48] and [78] owners, [75]
         // and [140] for [60], [56] and [198] for [49]. Case 197 returns constants68[226].
         case 197:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[75];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[56];
               this.flagBa = constants68[198];
            }

            return constants68[226];
         // Offsets as in case 197. Trace: an owner matching constants68[60] gets constants68[75]
         // and constants68[140], and the call returns constants68[227].
         case 199:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[75];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[56];
               this.flagBa = constants68[198];
            }

            return constants68[227];
         // Last of the case 197 group. An owner matching constants68[49] gets constants68[56] and
         // constants68[198], and the sprite is constants68[228].
         case 206:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[75];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[56];
               this.flagBa = constants68[198];
            }

            return constants68[228];
         }

         // Item codes with no case, for example 2, fall through to here. The sprite index
         // constants68[55] is the same as case 1's, but for every owner the offsets come from
         // different constants68 entries than case 1's. Giving a code its own case can therefore
         // move its offsets as well as its sprite.
         if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
            this.bodyOffsetX2 = constants68[11];
            this.flagBa = constants68[73];
         } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
            this.bodyOffsetX2 = constants68[11];
            this.flagBa = constants68[73];
         } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
            this.bodyOffsetX2 = constants68[0];
            this.flagBa = constants68[140];
         } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
            this.bodyOffsetX2 = constants68[141];
            this.flagBa = constants68[198];
         }

         return constants68[55];
      } else if(isEnabled(this.alternate?1:0)) {
         // Same record lookup as the first branch, but against groupsE. A record loaded for this
         // item only in groupsD or groupsF has no effect here.
         if(isNotNull51(group = (RecordLoader)RecordLoader.groupsE.get(String.valueOf(this.cooldown3))) && isNotNull51(entry = (RecordLoader)group.children.get(String.valueOf(this.frames2[constants68[2]].owner.id)))) {
            this.bodyOffsetX2 = entry.offsetX;
            this.flagBa = entry.variant;
            // As in the first branch, the sprite comes from the table slot at frameIndex3 when a
            // table exists. A frameIndex3 outside the length of slots makes that access throw.
            return isNotNull51(table)?table.slots[this.frameIndex3].sprite:group.kind;
         }

         // This switch lists the same item codes as the other two but reads its own constants68
         // entries. None of the sprite indexes returned here is returned by the other branches.
         // The [48] and [78] owner tests again assign equal pairs in every case.
         switch(this.cooldown3) {
         // Case 1 assigns exactly the same pairs and returns the same constants68[26] as the
         // unlisted-code path below. In this branch it therefore behaves like a code with no case.
         case 1:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[9];
               this.flagBa = constants68[3];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[9];
               this.flagBa = constants68[3];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[0];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[75];
               this.flagBa = constants68[74];
            }

            return constants68[26];
         // The [48] and [78] owners get constants68[0] and [73], the [60] owner [0] and [3], and
         // the [49] owner [75] and [73]. Returns constants68[35].
         case 3:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[3];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[75];
               this.flagBa = constants68[73];
            }

            return constants68[35];
         // Cases 5, 7, 10, 18, 20 and 22 share offsets here too: [0] and [74] for the [48] and
         // [78] owners, [3] for both fields for [60], [198] and [74] for [49]. Case 5 returns
         // constants68[42].
         case 5:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[74];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[74];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[3];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[198];
               this.flagBa = constants68[74];
            }

            return constants68[42];
         // Offsets as in case 5 of this switch. Trace: an owner matching constants68[60] sets both
         // fields from constants68[3], and the sprite is constants68[229].
         case 7:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[74];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[74];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[3];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[198];
               this.flagBa = constants68[74];
            }

            return constants68[229];
         // Offsets as in case 5 of this switch. Trace: an owner matching constants68[48] gets
         // constants68[0] and constants68[74], and the call returns constants68[230].
         case 10:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[74];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[74];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[3];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[198];
               this.flagBa = constants68[74];
            }

            return constants68[230];
         // Offsets as in case 5 of this switch. Trace: an owner matching constants68[49] gets
         // constants68[198] and constants68[74], and the sprite is constants68[231].
         case 18:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[74];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[74];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[3];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[198];
               this.flagBa = constants68[74];
            }

            return constants68[231];
         // Offsets as in case 5 of this switch. An owner matching none of the four tests keeps
         // both fields at constants68[0], and the call returns constants68[232].
         case 20:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[74];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[74];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[3];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[198];
               this.flagBa = constants68[74];
            }

            return constants68[232];
         // Offsets as in case 5 of this switch. Its sprite index, constants68[107], falls outside
         // the [229] to [232] run of the neighbouring cases and is read only here.
         case 22:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[74];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[74];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[3];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[198];
               this.flagBa = constants68[74];
            }

            return constants68[107];
         // Cases 29 and 32 differ from this switch's case 5 only for the [60] owner, whose
         // bodyOffsetX2 comes from constants68[0] instead of [3]. Case 29 returns
         // constants68[233].
         case 29:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[74];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[74];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[3];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[198];
               this.flagBa = constants68[74];
            }

            return constants68[233];
         // Offsets as in case 29 of this switch. Trace: an owner matching constants68[60] gets
         // constants68[0] and constants68[3], and the sprite is constants68[234].
         case 32:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[74];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[74];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[3];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[198];
               this.flagBa = constants68[74];
            }

            return constants68[234];
         // Cases 34, 36, 38, 42 and 94 share offsets. They match cases 29 and 32 except that the
         // [49] owner's bodyOffsetX2 comes from constants68[75] rather than [198]. Case 34 returns
         // constants68[235].
         case 34:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[74];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[74];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[3];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[75];
               this.flagBa = constants68[74];
            }

            return constants68[235];
         // Offsets as in case 34 of this switch. Trace: an owner matching constants68[49] gets
         // constants68[75] and constants68[74], and the sprite is constants68[236].
         case 36:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[74];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[74];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[3];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[75];
               this.flagBa = constants68[74];
            }

            return constants68[236];
         // Offsets as in case 34 of this switch. Trace: an owner matching constants68[78] gets
         // constants68[0] and constants68[74], and the call returns constants68[237].
         case 38:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[74];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[74];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[3];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[75];
               this.flagBa = constants68[74];
            }

            return constants68[237];
         // Offsets as in case 34 of this switch. Trace: an owner matching constants68[60] gets
         // constants68[0] and constants68[3], and the sprite is constants68[238].
         case 42:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[74];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[74];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[3];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[75];
               this.flagBa = constants68[74];
            }

            return constants68[238];
         // Unlike the first branch, case 94 here has no offsets of its own and repeats the case 34
         // pairs. Only its sprite, constants68[239], sets it apart.
         case 94:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[74];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[74];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[3];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[75];
               this.flagBa = constants68[74];
            }

            return constants68[239];
         // The [48] and [78] owners get constants68[74] and [3], the [60] owner [73] and [0], and
         // the [49] owner [141] and [3]. Returns constants68[240].
         case 141:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[74];
               this.flagBa = constants68[3];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[74];
               this.flagBa = constants68[3];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[73];
               this.flagBa = constants68[0];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[141];
               this.flagBa = constants68[3];
            }

            return constants68[240];
         // The [48] and [78] owners get constants68[0] for both fields, the same indexes as the
         // starting default. For those owners the offsets therefore equal the no-match result. The
         // [60] owner gets [0] and [4], the [49] owner [73] and [3]. Returns constants68[241].
         case 154:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[0];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[0];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[4];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[73];
               this.flagBa = constants68[3];
            }

            return constants68[241];
         // The [60] owner's flagBa comes from constants68[9], an index that elsewhere in this
         // switch feeds only bodyOffsetX2. The [48] and [78] owners get [11] and [74], and the
         // [49] owner [73] and [0]. Returns constants68[242].
         case 156:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[11];
               this.flagBa = constants68[74];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[11];
               this.flagBa = constants68[74];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[9];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[73];
               this.flagBa = constants68[0];
            }

            return constants68[242];
         // Cases 157, 173, 180 and 183 share offsets: [0] and [3] for the [48] and [78] owners,
         // [3] for both fields for [60], [198] and [74] for [49]. Case 157 returns
         // constants68[243].
         case 157:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[3];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[3];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[3];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[198];
               this.flagBa = constants68[74];
            }

            return constants68[243];
         // Offsets as in case 157 of this switch. Trace: an owner matching constants68[49] gets
         // constants68[198] and constants68[74], and the sprite is constants68[244].
         case 173:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[3];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[3];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[3];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[198];
               this.flagBa = constants68[74];
            }

            return constants68[244];
         // Offsets as in case 157 of this switch. Trace: an owner matching constants68[48] gets
         // constants68[0] and constants68[3], and the call returns constants68[245].
         case 180:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[3];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[3];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[3];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[198];
               this.flagBa = constants68[74];
            }

            return constants68[245];
         // Last of the case 157 group here. An owner matching constants68[60] sets both fields
         // from constants68[3], and the sprite is constants68[246].
         case 183:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[3];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[3];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[3];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[198];
               this.flagBa = constants68[74];
            }

            return constants68[246];
         // Cases 186 and 189 assign the same pairs and return the same constants68[247], so in
         // this branch the two item codes resolve identically. The [60] owner gets [74] and [3],
         // and the [49] owner [57] and [74].
         case 186:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[3];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[3];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[74];
               this.flagBa = constants68[3];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[57];
               this.flagBa = constants68[74];
            }

            return constants68[247];
         // Identical to case 186 above, including the returned sprite index.
         case 189:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[3];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[3];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[74];
               this.flagBa = constants68[3];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[57];
               this.flagBa = constants68[74];
            }

            return constants68[247];
         // Cases 197 and 199 share offsets, and case 206 matches them except for the [49] owner.
         // The [48] and [78] owners get [73] and [0], and the [60] owner [140] and [0]. Case 197
         // returns constants68[248].
         case 197:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[73];
               this.flagBa = constants68[0];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[73];
               this.flagBa = constants68[0];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[140];
               this.flagBa = constants68[0];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[75];
               this.flagBa = constants68[3];
            }

            return constants68[248];
         // Offsets as in case 197 of this switch. Trace: an owner matching constants68[49] gets
         // constants68[75] and constants68[3], and the sprite is constants68[249].
         case 199:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[73];
               this.flagBa = constants68[0];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[73];
               this.flagBa = constants68[0];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[140];
               this.flagBa = constants68[0];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[75];
               this.flagBa = constants68[3];
            }

            return constants68[249];
         // Only the [49] owner differs from case 197: its bodyOffsetX2 comes from constants68[200]
         // instead of [75], while flagBa stays at [3]. Returns constants68[250].
         case 206:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[73];
               this.flagBa = constants68[0];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[73];
               this.flagBa = constants68[0];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[140];
               this.flagBa = constants68[0];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[200];
               this.flagBa = constants68[3];
            }

            return constants68[250];
         }

         // Unlisted item codes land here with the same pairs and the same sprite as case 1 of this
         // switch.
         if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
            this.bodyOffsetX2 = constants68[9];
            this.flagBa = constants68[3];
         } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
            this.bodyOffsetX2 = constants68[9];
            this.flagBa = constants68[3];
         } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
            this.bodyOffsetX2 = constants68[0];
            this.flagBa = constants68[0];
         } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
            this.bodyOffsetX2 = constants68[75];
            this.flagBa = constants68[74];
         }

         return constants68[26];
      } else {
         // Reached when neither the state check nor alternate holds. The record map consulted here
         // is groupsF.
         if(isNotNull51(group = (RecordLoader)RecordLoader.groupsF.get(String.valueOf(this.cooldown3))) && isNotNull51(entry = (RecordLoader)group.children.get(String.valueOf(this.frames2[constants68[2]].owner.id)))) {
            this.bodyOffsetX2 = entry.offsetX;
            this.flagBa = entry.variant;
            // A matched record's offsets replace the built-in ones. The sprite follows the same
            // table-or-kind rule as in the other two branches.
            return isNotNull51(table)?table.slots[this.frameIndex3].sprite:group.kind;
         }

         // For every item code and owner, including unlisted codes, this switch ends with the same
         // constants68 indexes as the first branch's switch. Editing only one of the two makes
         // them diverge.
         switch(this.cooldown3) {
         // The net result matches case 1 of the first branch: [2] and [140] for the [48] and [78]
         // owners, [3] and [140] for [60], [57] and [198] for [49]. The sprite is constants68[55].
         case 1:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[11];
               this.flagBa = constants68[73];
               this.bodyOffsetX2 = constants68[2];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[11];
               this.flagBa = constants68[73];
               this.bodyOffsetX2 = constants68[2];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[57];
               this.flagBa = constants68[198];
            }

            return constants68[55];
         // Matches case 3 of the first branch: case 1's offsets with sprite constants68[199].
         // Trace: an owner matching constants68[49] gets constants68[57] and constants68[198].
         case 3:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[2];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[2];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[57];
               this.flagBa = constants68[198];
            }

            return constants68[199];
         // Cases 5 through 22 repeat the first branch's shared table: [2] and [73] for the [48]
         // and [78] owners, [3] and [140] for [60], [200] and [141] for [49]. Case 5 returns
         // constants68[45].
         case 5:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[2];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[2];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[200];
               this.flagBa = constants68[141];
            }

            return constants68[45];
         // Offsets as in case 5. Trace: an owner matching constants68[78] gets constants68[2] and
         // constants68[73], and the sprite is constants68[201].
         case 7:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[2];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[2];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[200];
               this.flagBa = constants68[141];
            }

            return constants68[201];
         // Offsets as in case 5. Trace: an owner matching constants68[60] gets constants68[3] and
         // constants68[140], and the call returns constants68[202].
         case 10:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[2];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[2];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[200];
               this.flagBa = constants68[141];
            }

            return constants68[202];
         // Offsets as in case 5, with sprite constants68[203], the same index case 18 returns in
         // the first branch.
         case 18:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[2];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[2];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[200];
               this.flagBa = constants68[141];
            }

            return constants68[203];
         // Offsets as in case 5. An owner matching none of the tests keeps both fields at
         // constants68[0], and the sprite is constants68[204].
         case 20:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[2];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[2];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[200];
               this.flagBa = constants68[141];
            }

            return constants68[204];
         // Last of the case 5 group. An owner matching constants68[49] gets constants68[200] and
         // constants68[141], and the sprite is constants68[205].
         case 22:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[2];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[2];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[200];
               this.flagBa = constants68[141];
            }

            return constants68[205];
         // Same as the first branch's case 29: [4] and [73] for the [48] and [78] owners, [73] for
         // both fields for [60], [206] and [198] for [49]. Returns constants68[207].
         case 29:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[4];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[4];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[73];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[206];
               this.flagBa = constants68[198];
            }

            return constants68[207];
         // Offsets as in case 29. Trace: an owner matching constants68[48] gets constants68[4] and
         // constants68[73], and the sprite is constants68[208].
         case 32:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[4];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[4];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[73];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[206];
               this.flagBa = constants68[198];
            }

            return constants68[208];
         // Same as the first branch's case 34: [11] and [73], [3] and [140], [57] and [141] by
         // owner. Returns constants68[209].
         case 34:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[11];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[11];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[57];
               this.flagBa = constants68[141];
            }

            return constants68[209];
         // Offsets as in case 34. Trace: an owner matching constants68[49] gets constants68[57]
         // and constants68[141], and the sprite is constants68[210].
         case 36:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[11];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[11];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[57];
               this.flagBa = constants68[141];
            }

            return constants68[210];
         // Offsets as in case 34. Trace: an owner matching constants68[60] gets constants68[3] and
         // constants68[140], and the call returns constants68[211].
         case 38:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[11];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[11];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[57];
               this.flagBa = constants68[141];
            }

            return constants68[211];
         // Offsets as in case 34. Trace: an owner matching constants68[48] gets constants68[11]
         // and constants68[73], and the sprite is constants68[212].
         case 42:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[11];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[11];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[57];
               this.flagBa = constants68[141];
            }

            return constants68[212];
         // Same as the first branch's case 94: the [60] owner takes both fields from
         // constants68[140], and the [49] owner uses [213] and [141]. Returns constants68[214].
         case 94:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[0];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[140];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[213];
               this.flagBa = constants68[141];
            }

            return constants68[214];
         // Same as the first branch's case 141: [11] and [140] for the [48] and [78] owners, [3]
         // and [140] for [60], [200] and [141] for [49]. Returns constants68[215].
         case 141:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[11];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[11];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[200];
               this.flagBa = constants68[141];
            }

            return constants68[215];
         // Same as the first branch's case 154. Three owners get flagBa from the starting default
         // index constants68[0], and the [49] owner gets [216] and [73]. Returns constants68[217].
         case 154:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[73];
               this.flagBa = constants68[0];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[73];
               this.flagBa = constants68[0];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[57];
               this.flagBa = constants68[0];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[216];
               this.flagBa = constants68[73];
            }

            return constants68[217];
         // Same as the first branch's case 156. Trace: an owner matching constants68[60] gets
         // constants68[140] and constants68[73], and the sprite is constants68[218].
         case 156:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[4];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[4];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[140];
               this.flagBa = constants68[73];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[56];
               this.flagBa = constants68[141];
            }

            return constants68[218];
         // Cases 157, 173, 180 and 183 repeat the first branch's group: [2] and [140], [3] and
         // [140], [57] and [141] by owner. Case 157 returns constants68[219].
         case 157:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[2];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[2];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[57];
               this.flagBa = constants68[141];
            }

            return constants68[219];
         // Offsets as in case 157. Trace: an owner matching constants68[78] gets constants68[2]
         // and constants68[140], and the sprite is constants68[220].
         case 173:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[2];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[2];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[57];
               this.flagBa = constants68[141];
            }

            return constants68[220];
         // Offsets as in case 157. Trace: an owner matching constants68[49] gets constants68[57]
         // and constants68[141], and the call returns constants68[221].
         case 180:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[2];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[2];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[57];
               this.flagBa = constants68[141];
            }

            return constants68[221];
         // Last of the case 157 group. An owner matching constants68[60] gets constants68[3] and
         // constants68[140], and the sprite is constants68[222].
         case 183:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[2];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[2];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[57];
               this.flagBa = constants68[141];
            }

            return constants68[222];
         // Same as the first branch's case 186: flagBa from [74] for three owners and [75] for the
         // [49] owner, whose bodyOffsetX2 is [223]. Returns constants68[224].
         case 186:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[73];
               this.flagBa = constants68[74];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[73];
               this.flagBa = constants68[74];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[198];
               this.flagBa = constants68[74];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[223];
               this.flagBa = constants68[75];
            }

            return constants68[224];
         // Offsets as in case 186. Trace: an owner matching constants68[60] gets constants68[198]
         // and constants68[74], and the sprite is constants68[225].
         case 189:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[73];
               this.flagBa = constants68[74];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[73];
               this.flagBa = constants68[74];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[198];
               this.flagBa = constants68[74];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[223];
               this.flagBa = constants68[75];
            }

            return constants68[225];
         // Same as the first branch's case 197: [3] and [140], [75] and [140], [56] and [198] by
         // owner. Returns constants68[226].
         case 197:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[75];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[56];
               this.flagBa = constants68[198];
            }

            return constants68[226];
         // Offsets as in case 197. Trace: an owner matching constants68[48] gets constants68[3]
         // and constants68[140], and the sprite is constants68[227].
         case 199:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[75];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[56];
               this.flagBa = constants68[198];
            }

            return constants68[227];
         // Last of the case 197 group. An owner matching constants68[49] gets constants68[56] and
         // constants68[198], and the call returns constants68[228].
         case 206:
            if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
               this.bodyOffsetX2 = constants68[3];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
               this.bodyOffsetX2 = constants68[75];
               this.flagBa = constants68[140];
            } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
               this.bodyOffsetX2 = constants68[56];
               this.flagBa = constants68[198];
            }

            return constants68[228];
         }

         // Unlisted item codes get the same pairs and sprite as the first branch's unlisted-code
         // path, including constants68[141] and [198] for the [49] owner.
         if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
            this.bodyOffsetX2 = constants68[11];
            this.flagBa = constants68[73];
         } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[78])) {
            this.bodyOffsetX2 = constants68[11];
            this.flagBa = constants68[73];
         } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[60])) {
            this.bodyOffsetX2 = constants68[0];
            this.flagBa = constants68[140];
         } else if(isEqual11(this.frames2[constants68[2]].owner.id, constants68[49])) {
            this.bodyOffsetX2 = constants68[141];
            this.flagBa = constants68[198];
         }

         return constants68[55];
      }
   }

}

/*
 * Picks two layout indices and a return value for an Actor from four inputs: its frameTime2 code,
 * the owner id of one FrameData entry, its state, and its facingLeft flag. resolve first looks the
 * two codes up in one of three RegionLoader tables (bridges, lakes or forests), chosen by state
 * and facing. A hit copies the child loader's itemId and subType into originIndex and rowBase,
 * then returns a slot priority from Game.slotTables or else the parent loader's groupId. A miss
 * falls through to a switch on frameTime2 that takes both fields and the result from the static
 * constants24 table, which must be filled before resolve runs.
 */
package game2;

/**
 * An Actor keeps FrameData entries, a facing flag, a state code and a frameTime2 code. From these,
 * resolve derives originIndex and rowBase. Those two fields keep the values from the latest call
 * until resolve runs again.
 */
public class Actor extends SpriteLayer {
	/**
	 * resolve reads only the entry at index constants24[2], through its owner.id. If the array is
	 * null, too short, or that entry or its owner is null, every owner-id test throws.
	 */
	public FrameData[] frames2;
	public short frameTime1;
	/**
	 * Read only when state does not match constants24[11]. It is turned into 1 when set and 0
	 * otherwise, and passed to isZero, which decides between the lakes table with its switch and
	 * the forests table with its switch.
	 */
	private boolean facingLeft;
	/**
	 * Written on every resolve call. It starts as constants24[0], then may become a child loader's
	 * subType or an entry picked by the frameTime2 case and owner id.
	 */
	private int rowBase;
	/**
	 * Index into the slots array of the SlotTable for frameTime2, used only on a table hit when
	 * that SlotTable is not null. As a byte it ranges from -128 to 127, so a negative value, or
	 * one at or past the slots length, throws ArrayIndexOutOfBoundsException.
	 */
	private byte depth;
	/**
	 * Set in the same places as rowBase and always together with it. On a table hit it takes the
	 * child loader's itemId instead of a constants24 entry.
	 */
	private int originIndex;
	/**
	 * A short used three ways: as an index into Game.slotTables, as a map key through
	 * String.valueOf (29 becomes "29"), and as the switch selector. The largest case label, 206,
	 * is well inside the short range.
	 */
	public short frameTime2;
	/**
	 * Source of every index pair and every fallback result in resolve. The highest index read is
	 * 250, so some paths need at least 251 entries. No null check guards the reads.
	 */
	private static int[] constants24;
	/**
	 * Compared against constants24[11] to choose between the bridges path and the lakes/forests
	 * paths. No other value of it gets separate handling here.
	 */
	public int state;

	// Sets originIndex and rowBase for the current type and owner id, and returns the matching value.
	private int resolve() {
		// Both fields are reset to constants24[0] first. When a switch case runs but the owner id
		// matches none of constants24[48], [78], [60] or [49], the fields end the call at this
		// entry rather than at whatever the previous call left.
		this.originIndex = constants24[0];
		this.rowBase = constants24[0];
		// This read happens before any branch and whether or not a lookup later hits. So
		// frameTime2 must be a valid index into Game.slotTables on every call. A null element is
		// allowed: it only moves the hit result from the slot priority to groupId.
		final SlotTable eo1 = Game.slotTables[this.frameTime2];
		// When intsEqual accepts state against constants24[11], only the bridges table and the
		// first switch are used. Every other state goes to the facing-dependent lakes or forests
		// path.
		if (intsEqual(this.state, constants24[11])) {
			RegionLoader az1;
			RegionLoader az2;
			// The lookup has two stages. The bridges map is keyed by frameTime2 as a decimal
			// string, and the loader found there has a children map keyed by the owner id as a
			// decimal string. With && the children map is consulted only after the first stage
			// passes isNotNull. The casts require both stored values to be RegionLoader instances.
			// Example: frameTime2 = 154 with owner id 7 looks up "154", then "7".
			if (isNotNull(az1 = (RegionLoader) RegionLoader.bridges.get(String.valueOf(this.frameTime2)))
					&& isNotNull(az2 = (RegionLoader) az1.children.get(String.valueOf(this.frames2[constants24[2]].owner.id)))) {
				// On a hit, both reset values are replaced from the child loader, and the whole
				// switch below is skipped.
				this.originIndex = az2.itemId;
				this.rowBase = az2.subType;
				// The slot priority wins whenever a SlotTable exists for frameTime2. The child
				// loader then affects only the two fields, and the parent's groupId is used only
				// when eo1 is null.
				if (isNotNull(eo1)) {
					return eo1.slots[this.depth].priority;
				}
				return az1.groupId;
			}
			// The short is promoted to int. Even though default is written first, Java still picks
			// a matching case label before default, so frameTime2 = 3 enters case 3. Because
			// default is present and every case ends in a return, the compiler accepts the method
			// without a return after the switches.
			switch (this.frameTime2) {
				// Handles every frameTime2 not named by a label, such as 2, 100 or a negative
				// code. Owner ids equal to constants24[48] or [78] set originIndex to
				// constants24[11] and rowBase to [73]. [60] sets [0]/[140], [49] sets [141]/[198],
				// and any other id keeps the reset [0]/[0]. The case ends on constants24[55].
				default: {
					// The owner id is read again from frames2 at each test, and nothing between
					// tests changes it, so at most one branch's assignments apply. If two of
					// constants24[48], [78], [60] and [49] held the same value, the earlier test
					// in this order would win.
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[11];
						this.rowBase = constants24[73];
						"".length();
						if (" ".length() == 0) {
							return (0x40 ^ 0x11 ^ (0x1d ^ 0x67))
									& (168 + 132 - 252 + 187 ^ 113 + 155 - 175 + 99 ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[11];
						this.rowBase = constants24[73];
						"".length();
						if ("  ".length() < -" ".length()) {
							return (86 + 106 - 173 + 180 ^ 4 + 83 - -57 + 15)
									& (0x32 ^ 3 ^ (0x5e ^ 0x37) ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[0];
						this.rowBase = constants24[140];
						"".length();
						if (((0x44 ^ 7 ^ (0xff ^ 0xaa)) & (64 + 56 - 107 + 125 ^ 140 + 16 - 83 + 83 ^ -" ".length()))
								> 0) {
							return (176 + 162 - 165 + 65 ^ 176 + 42 - 39 + 1)
									& (0x75 ^ 0x14 ^ (0x3d ^ 6) ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[141];
						this.rowBase = constants24[198];
					}
					// The result here depends only on frameTime2 reaching default, not on which
					// owner-id branch ran. The branches change only the two fields.
					return constants24[55];
				}
				// frameTime2 = 1: ids [48] or [78] give originIndex constants24[2] and rowBase
				// [140]; [60] gives [3]/[140]; [49] gives [57]/[198]. It ends on constants24[55],
				// the same entry as default, so for code 1 only the field values tell it apart
				// from an unlisted code.
				case 1: {
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[2];
						this.rowBase = constants24[140];
						"".length();
						if (-"  ".length() >= 0) {
							return (0x4b ^ 8) & ~(0x16 ^ 0x55);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[2];
						this.rowBase = constants24[140];
						"".length();
						if (-" ".length() >= 0) {
							return (0x30 ^ 0xf) & ~(0x55 ^ 0x6a);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[3];
						this.rowBase = constants24[140];
						"".length();
						if (null != null) {
							return (0xc4 ^ 0x85) & ~(0x3b ^ 0x7a);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[57];
						this.rowBase = constants24[198];
					}
					return constants24[55];
				}
				// frameTime2 = 3 uses exactly the pairs of case 1 but ends on constants24[199]
				// instead of [55]. Trace: an id equal to constants24[60] leaves originIndex =
				// constants24[3] and rowBase = constants24[140], and the method returns
				// constants24[199].
				case 3: {
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[2];
						this.rowBase = constants24[140];
						"".length();
						if ("  ".length() < -" ".length()) {
							return (0x40 ^ 0x16) & ~(0x43 ^ 0x15);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[2];
						this.rowBase = constants24[140];
						"".length();
						if (null != null) {
							return (2 ^ 0x24) & ~(0x4b ^ 0x6d);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[3];
						this.rowBase = constants24[140];
						"".length();
						if (-(0x2f ^ 0x35 ^ (0xab ^ 0xb5)) > 0) {
							return (0x4a ^ 0x2e ^ (0x16 ^ 0x2c)) & (0x50 ^ 0x2c ^ (0x3d ^ 0x1f) ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[57];
						this.rowBase = constants24[198];
					}
					return constants24[199];
				}
				// frameTime2 = 5 starts the group 5, 7, 10, 18, 20, 22, whose pairs are identical:
				// [48] or [78] give [2]/[73], [60] gives [3]/[140], [49] gives [200]/[141]. This
				// case ends on constants24[45].
				case 5: {
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[2];
						this.rowBase = constants24[73];
						"".length();
						if (" ".length() < ((0x35 ^ 0x74) & ~(0x52 ^ 0x13))) {
							return (0x35 ^ 0x61) & ~(0xfb ^ 0xaf);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[2];
						this.rowBase = constants24[73];
						"".length();
						if (null != null) {
							return (151 + 77 - 109 + 124 ^ 176 + 138 - 152 + 32)
									& (14 + 39 - -49 + 34 ^ 72 + 3 - -104 + 6 ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[3];
						this.rowBase = constants24[140];
						"".length();
						if (((19 + 120 - 118 + 187 ^ 56 + 113 - 120 + 83) & (9 ^ 0x60 ^ (0x4b ^ 0x76) ^ -" ".length()))
								== -" ".length()) {
							return (0xb8 ^ 0x91 ^ (0x26 ^ 0x2f)) & (0x10 ^ 0x1c ^ (0x85 ^ 0xa9) ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[200];
						this.rowBase = constants24[141];
					}
					return constants24[45];
				}
				// frameTime2 = 7 uses the case 5 pairs and ends on constants24[201]. Example: an
				// id matching constants24[49] leaves originIndex = constants24[200] and rowBase =
				// constants24[141].
				case 7: {
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[2];
						this.rowBase = constants24[73];
						"".length();
						if ("  ".length() < 0) {
							return (76 + 13 - 51 + 131 ^ 183 + 10 - 72 + 67)
									& (57 + 53 - 99 + 135 ^ 129 + 48 - 74 + 32 ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[2];
						this.rowBase = constants24[73];
						"".length();
						if ("   ".length() != "   ".length()) {
							return (0xb2 ^ 0x81) & ~(0x52 ^ 0x61);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[3];
						this.rowBase = constants24[140];
						"".length();
						if (-"   ".length() > 0) {
							return (0xdf ^ 0x88) & ~(0x1a ^ 0x4d);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[200];
						this.rowBase = constants24[141];
					}
					return constants24[201];
				}
				// frameTime2 = 10, with the case 5 pairs, ends on constants24[202]. An owner id
				// that matches none of the four entries keeps [0]/[0] but still reaches the same
				// result.
				case 10: {
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[2];
						this.rowBase = constants24[73];
						"".length();
						if (((6 ^ 8) & ~(0xac ^ 0xa2)) < ((0x89 ^ 0xb2) & ~(0x55 ^ 0x6e))) {
							return (0x43 ^ 0x4c) & ~(0x21 ^ 0x2e);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[2];
						this.rowBase = constants24[73];
						"".length();
						if (" ".length() == -" ".length()) {
							return (0xb1 ^ 0x84 ^ (0xe4 ^ 0x84)) & (0xf ^ 0x4a ^ (0xbf ^ 0xaf) ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[3];
						this.rowBase = constants24[140];
						"".length();
						if ("  ".length() <= 0) {
							return (0x8d ^ 0x95 ^ (0x3e ^ 0xe))
									& (159 + 145 - 144 + 28 ^ 66 + 92 - 72 + 62 ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[200];
						this.rowBase = constants24[141];
					}
					return constants24[202];
				}
				// frameTime2 = 18 has the case 5 pairs and ends on constants24[203]. So with id
				// [78] the fields are [2]/[73], exactly as they would be for code 7.
				case 18: {
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[2];
						this.rowBase = constants24[73];
						"".length();
						if ((24 + 85 - 89 + 176 ^ 9 + 130 - 24 + 77) <= 0) {
							return (0x46 ^ 0x3a ^ (0xdc ^ 0x8a)) & (0xa4 ^ 0x93 ^ (0xae ^ 0xb3) ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[2];
						this.rowBase = constants24[73];
						"".length();
						if (((59 + 129 - 84 + 31 ^ 84 + 113 - 123 + 71) & (0x2d ^ 0x20 ^ (0x99 ^ 0x82) ^ -" ".length()))
								== " ".length()) {
							return (92 + 29 - 20 + 88 ^ 24 + 6 - -97 + 19)
									& (3 + 141 - 126 + 128 ^ 156 + 31 - 48 + 50 ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[3];
						this.rowBase = constants24[140];
						"".length();
						if ("   ".length() < "  ".length()) {
							return (0x2b ^ 0x16) & ~(0x93 ^ 0xae);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[200];
						this.rowBase = constants24[141];
					}
					return constants24[203];
				}
				// frameTime2 = 20 has the case 5 pairs and ends on constants24[204]. Only the
				// returned entry separates it from 18 and 22.
				case 20: {
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[2];
						this.rowBase = constants24[73];
						"".length();
						if (-(115 + 147 - 101 + 14 ^ 43 + 59 - 64 + 132) >= 0) {
							return (0x53 ^ 0x27 ^ (0xd2 ^ 0xb2))
									& (83 + 38 - 49 + 79 ^ 71 + 113 - 77 + 24 ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[2];
						this.rowBase = constants24[73];
						"".length();
						if (" ".length() >= "  ".length()) {
							return (0x6f ^ 0x72 ^ "  ".length()) & (0x7d ^ 0x28 ^ (0xf7 ^ 0xbd) ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[3];
						this.rowBase = constants24[140];
						"".length();
						if (" ".length() < " ".length()) {
							return (0xd5 ^ 0x89 ^ (0xca ^ 0xbc)) & (0x71 ^ 0x77 ^ (0x53 ^ 0x7f) ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[200];
						this.rowBase = constants24[141];
					}
					return constants24[204];
				}
				// frameTime2 = 22 closes the case 5 group and ends on constants24[205]. An id
				// equal to constants24[60] sets [3]/[140].
				case 22: {
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[2];
						this.rowBase = constants24[73];
						"".length();
						if ((0x4b ^ 0x4f) <= 0) {
							return (0x6a ^ 0x33) & ~(0x12 ^ 0x4b);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[2];
						this.rowBase = constants24[73];
						"".length();
						if ("  ".length() >= (0x5b ^ 0x5f)) {
							return (0x6f ^ 0x2c) & ~(0x4a ^ 9);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[3];
						this.rowBase = constants24[140];
						"".length();
						if ("  ".length() == "   ".length()) {
							return (86 + 163 - 188 + 141 ^ 105 + 31 - 44 + 64)
									& (0x32 ^ 0x59 ^ (0x85 ^ 0xb8) ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[200];
						this.rowBase = constants24[141];
					}
					return constants24[205];
				}
				// frameTime2 = 29 shares its pairs with 32: [48] or [78] give [4]/[73], [60] puts
				// constants24[73] in both fields, [49] gives [206]/[198]. It ends on
				// constants24[207].
				case 29: {
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[4];
						this.rowBase = constants24[73];
						"".length();
						if (null != null) {
							return (0xf ^ 0x11) & ~(0xd9 ^ 0xc7);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[4];
						this.rowBase = constants24[73];
						"".length();
						if (-(0x92 ^ 0x96) > 0) {
							return (0x34 ^ 0x10) & ~(0x86 ^ 0xa2);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[73];
						this.rowBase = constants24[73];
						"".length();
						if (((0x48 ^ 0x2a ^ (0x79 ^ 0x56)) & (95 + 36 - -50 + 39 ^ 48 + 40 - 70 + 127 ^ -" ".length()))
								!= 0) {
							return (51 + 128 - 105 + 98 ^ 72 + 79 - 14 + 47)
									& (0xff ^ 0xb6 ^ (0x60 ^ 0x3d) ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[206];
						this.rowBase = constants24[198];
					}
					return constants24[207];
				}
				// frameTime2 = 32 uses the case 29 pairs and ends on constants24[208]. Trace: id
				// [78] gives originIndex constants24[4], rowBase constants24[73], result
				// constants24[208].
				case 32: {
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[4];
						this.rowBase = constants24[73];
						"".length();
						if (((0x39 ^ 0xa) & ~(0xbb ^ 0x88)) != ((0xa6 ^ 0x8f) & ~(0x9c ^ 0xb5))) {
							return (0x40 ^ 0x70) & ~(0x9c ^ 0xac);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[4];
						this.rowBase = constants24[73];
						"".length();
						if ("   ".length() > "   ".length()) {
							return (0x35 ^ 0x7e) & ~(0xf4 ^ 0xbf);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[73];
						this.rowBase = constants24[73];
						"".length();
						if ("  ".length() != "  ".length()) {
							return (0xce ^ 0xc5) & ~(0x54 ^ 0x5f);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[206];
						this.rowBase = constants24[198];
					}
					return constants24[208];
				}
				// frameTime2 = 34 starts the group 34, 36, 38, 42: [48] or [78] give [11]/[73]
				// (the default pair), [60] gives [3]/[140], [49] gives [57]/[141]. It ends on
				// constants24[209].
				case 34: {
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[11];
						this.rowBase = constants24[73];
						"".length();
						if (" ".length() == 0) {
							return (0x31 ^ 9) & ~(0x19 ^ 0x21);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[11];
						this.rowBase = constants24[73];
						"".length();
						if (-"   ".length() > 0) {
							return (0x3a ^ 0x67 ^ " ".length())
									& (224 + 17 - 194 + 196 ^ 92 + 14 - 99 + 168 ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[3];
						this.rowBase = constants24[140];
						"".length();
						if ((0xa2 ^ 0xb5 ^ (0x8b ^ 0x98)) <= -" ".length()) {
							return (0x6c ^ 0x37 ^ (0xcb ^ 0xbe)) & (0x32 ^ 0x1d ^ " ".length() ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[57];
						this.rowBase = constants24[141];
					}
					return constants24[209];
				}
				// frameTime2 = 36 has the case 34 pairs and ends on constants24[210]. An id
				// matching [49] leaves [57]/[141].
				case 36: {
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[11];
						this.rowBase = constants24[73];
						"".length();
						if (-"  ".length() >= 0) {
							return (0x98 ^ 0xab ^ (0xd9 ^ 0xb9)) & (0x95 ^ 0xbe ^ (0x77 ^ 0xf) ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[11];
						this.rowBase = constants24[73];
						"".length();
						if (null != null) {
							return (0x61 ^ 0x58) & ~(0x2b ^ 0x12);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[3];
						this.rowBase = constants24[140];
						"".length();
						if (" ".length() <= -" ".length()) {
							return (0xfd ^ 0xa2) & ~(0x7d ^ 0x22);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[57];
						this.rowBase = constants24[141];
					}
					return constants24[210];
				}
				// frameTime2 = 38 has the case 34 pairs and ends on constants24[211].
				case 38: {
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[11];
						this.rowBase = constants24[73];
						"".length();
						if (((0x3b ^ 0x34) & ~(0x3d ^ 0x32)) != 0) {
							return (0xb2 ^ 0xa7) & ~(0xbf ^ 0xaa);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[11];
						this.rowBase = constants24[73];
						"".length();
						if (" ".length() >= "  ".length()) {
							return (0xe ^ 0x45) & ~(0xf7 ^ 0xbc);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[3];
						this.rowBase = constants24[140];
						"".length();
						if (((0x4e ^ 0x47) & ~(0x8c ^ 0x85)) >= " ".length()) {
							return (0xd5 ^ 0xc5) & ~(0x11 ^ 1);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[57];
						this.rowBase = constants24[141];
					}
					return constants24[211];
				}
				// frameTime2 = 42 closes the case 34 group and ends on constants24[212]. An
				// unmatched id keeps the reset [0]/[0].
				case 42: {
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[11];
						this.rowBase = constants24[73];
						"".length();
						if (((3 ^ 0x22) & ~(0x42 ^ 0x63)) < 0) {
							return (0x34 ^ 0x62) & ~(0x10 ^ 0x46);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[11];
						this.rowBase = constants24[73];
						"".length();
						if ("  ".length() >= (0 ^ 0x6c ^ (0x19 ^ 0x71))) {
							return (0xbb ^ 0xb4 ^ (0x9b ^ 0xbb)) & (0x6b ^ 0x23 ^ (0x77 ^ 0x10) ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[3];
						this.rowBase = constants24[140];
						"".length();
						if (((0xf5 ^ 0xb3 ^ (0xbc ^ 0xc7)) & (7 ^ 0x7e ^ (0xd5 ^ 0x91) ^ -" ".length())) > 0) {
							return (0x99 ^ 0xc1 ^ (0x4d ^ 0x10))
									& (53 + 127 - 167 + 126 ^ 130 + 55 - 133 + 90 ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[57];
						this.rowBase = constants24[141];
					}
					return constants24[212];
				}
				// frameTime2 = 94: [48] or [78] set originIndex to constants24[0], which equals
				// the reset, so only rowBase moves, to [140]. [60] puts [140] in both fields, and
				// [49] gives [213]/[141]. It ends on constants24[214].
				case 94: {
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[0];
						this.rowBase = constants24[140];
						"".length();
						if (null != null) {
							return (57 + 139 - 175 + 167 ^ 48 + 39 - 9 + 50)
									& (68 + 130 - 17 + 0 ^ 17 + 134 - 83 + 69 ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[0];
						this.rowBase = constants24[140];
						"".length();
						if (((0x4f ^ 0x56) & ~(0x8a ^ 0x93)) > ((0x98 ^ 0xb4) & ~(0xe ^ 0x22))) {
							return (0x4f ^ 0x57) & ~(0x94 ^ 0x8c);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[140];
						this.rowBase = constants24[140];
						"".length();
						if (" ".length() == "   ".length()) {
							return (0x16 ^ 0x52) & ~(0xe ^ 0x4a);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[213];
						this.rowBase = constants24[141];
					}
					return constants24[214];
				}
				// frameTime2 = 141: [48] or [78] give [11]/[140], [60] gives [3]/[140], [49] gives
				// [200]/[141]. It ends on constants24[215].
				case 141: {
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[11];
						this.rowBase = constants24[140];
						"".length();
						if ((0x69 ^ 0xa ^ (0xa1 ^ 0xc7)) <= 0) {
							return (0x49 ^ 4 ^ (0x3d ^ 0x68)) & (0x36 ^ 0x27 ^ (0x96 ^ 0x9f) ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[11];
						this.rowBase = constants24[140];
						"".length();
						if (null != null) {
							return (0x1c ^ 0xa ^ "  ".length())
									& (21 + 13 - -57 + 51 ^ 122 + 4 - 10 + 38 ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[3];
						this.rowBase = constants24[140];
						"".length();
						if (null != null) {
							return (0x65 ^ 0x4d) & ~(0x21 ^ 9);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[200];
						this.rowBase = constants24[141];
					}
					return constants24[215];
				}
				// frameTime2 = 154: rowBase stays at the reset constants24[0] for ids [48], [78]
				// and [60], while originIndex becomes [73], [73] or [57]. Id [49] gives
				// [216]/[73]. It ends on constants24[217].
				case 154: {
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[73];
						this.rowBase = constants24[0];
						"".length();
						if (" ".length() == "   ".length()) {
							return (60 + 58 - -25 + 29 ^ 44 + 126 - 154 + 174)
									& (112 + 8 - 91 + 115 ^ 100 + 127 - 197 + 100 ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[73];
						this.rowBase = constants24[0];
						"".length();
						if (((0xed ^ 0xa4) & ~(0xda ^ 0x93)) != 0) {
							return (0x5e ^ 4) & ~(0x3e ^ 0x64);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[57];
						this.rowBase = constants24[0];
						"".length();
						if ("  ".length() <= " ".length()) {
							return (0xbb ^ 0x9b) & ~(0x25 ^ 5);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[216];
						this.rowBase = constants24[73];
					}
					return constants24[217];
				}
				// frameTime2 = 156: [48] or [78] give [4]/[73], [60] gives [140]/[73], [49] gives
				// [56]/[141]. It ends on constants24[218].
				case 156: {
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[4];
						this.rowBase = constants24[73];
						"".length();
						if (-" ".length() == " ".length()) {
							return (0xf6 ^ 0xa9 ^ (0x72 ^ 0x6b))
									& (34 + 15 - -2 + 80 ^ 88 + 159 - 206 + 156 ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[4];
						this.rowBase = constants24[73];
						"".length();
						if ("  ".length() >= "   ".length()) {
							return (0x6e ^ 0x74) & ~(0xb7 ^ 0xad);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[140];
						this.rowBase = constants24[73];
						"".length();
						if ((0xab ^ 0xaf) != (0xbb ^ 0xbf)) {
							return (0xee ^ 0xb7) & ~(0x2f ^ 0x76);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[56];
						this.rowBase = constants24[141];
					}
					return constants24[218];
				}
				// frameTime2 = 157 starts the group 157, 173, 180, 183: [48] or [78] give
				// [2]/[140], [60] gives [3]/[140], [49] gives [57]/[141]. These match case 3
				// except that id [49] gets rowBase [141] instead of [198]. It ends on
				// constants24[219].
				case 157: {
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[2];
						this.rowBase = constants24[140];
						"".length();
						if (((0x29 ^ 0x70 ^ (0x11 ^ 0x4d)) & (125 + 139 - 125 + 2 ^ 73 + 28 - -22 + 13 ^ -" ".length()))
								!= 0) {
							return (109 + 108 - 131 + 47 ^ 166 + 113 - 199 + 93)
									& (0x3c ^ 0x55 ^ (9 ^ 0x48) ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[2];
						this.rowBase = constants24[140];
						"".length();
						if ("   ".length() < ((0x65 ^ 0x72 ^ (0xd7 ^ 0xc6))
								& (43 + 96 - 101 + 142 ^ 48 + 130 - 142 + 142 ^ -" ".length()))) {
							return (0x50 ^ 0x21 ^ (0x41 ^ 0x6a)) & (0x69 ^ 0x5b ^ (0x3f ^ 0x57) ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[3];
						this.rowBase = constants24[140];
						"".length();
						if ("  ".length() == " ".length()) {
							return (0x1d ^ 0x58) & ~(0xb ^ 0x4e);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[57];
						this.rowBase = constants24[141];
					}
					return constants24[219];
				}
				// frameTime2 = 173 uses the case 157 pairs and ends on constants24[220].
				case 173: {
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[2];
						this.rowBase = constants24[140];
						"".length();
						if (-" ".length() > "  ".length()) {
							return (2 ^ 0x29) & ~(0x46 ^ 0x6d);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[2];
						this.rowBase = constants24[140];
						"".length();
						if ((0xaa ^ 0xae) < ((0x25 ^ 8) & ~(0xa2 ^ 0x8f))) {
							return (0x58 ^ 0x79) & ~(0x33 ^ 0x12);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[3];
						this.rowBase = constants24[140];
						"".length();
						if ((69 + 90 - 53 + 47 ^ 123 + 91 - 148 + 91) <= 0) {
							return (0xec ^ 0x90 ^ (0x3d ^ 0x7a)) & (0xc ^ 0x6f ^ (0x23 ^ 0x7b) ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[57];
						this.rowBase = constants24[141];
					}
					return constants24[220];
				}
				// frameTime2 = 180 uses the case 157 pairs and ends on constants24[221]. Example:
				// id [60] gives [3]/[140].
				case 180: {
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[2];
						this.rowBase = constants24[140];
						"".length();
						if (null != null) {
							return "   ".length() & ~"   ".length();
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[2];
						this.rowBase = constants24[140];
						"".length();
						if ("   ".length()
								< ((0xd5 ^ 0xb5 ^ (0xad ^ 0x81)) & (0xd5 ^ 0xb1 ^ (0xbe ^ 0x96) ^ -" ".length()))) {
							return (0x40 ^ 0x64 ^ (0x60 ^ 0x5e))
									& (72 + 62 - 39 + 36 ^ 119 + 31 - 122 + 125 ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[3];
						this.rowBase = constants24[140];
						"".length();
						if ((0x1e ^ 0x27 ^ (0xfb ^ 0xc6)) < 0) {
							return (0x41 ^ 0x37 ^ (0x5b ^ 0x12)) & (8 ^ 0x7a ^ (0x56 ^ 0x1b) ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[57];
						this.rowBase = constants24[141];
					}
					return constants24[221];
				}
				// frameTime2 = 183 closes the case 157 group and ends on constants24[222].
				case 183: {
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[2];
						this.rowBase = constants24[140];
						"".length();
						if (null != null) {
							return (27 + 136 - 29 + 90 ^ 98 + 64 - 96 + 123)
									& (0x34 ^ 0x3f ^ (0x5f ^ 9) ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[2];
						this.rowBase = constants24[140];
						"".length();
						if (null != null) {
							return (155 + 2 - 48 + 102 ^ 44 + 0 - -34 + 66)
									& (0x49 ^ 0x1f ^ (0x5e ^ 0x4b) ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[3];
						this.rowBase = constants24[140];
						"".length();
						if (((0xb2 ^ 0xb5) & ~(8 ^ 0xf)) > 0) {
							return (0x65 ^ 0x75) & ~(0x3a ^ 0x2a);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[57];
						this.rowBase = constants24[141];
					}
					return constants24[222];
				}
				// frameTime2 = 186 shares its pairs with 189: [48] or [78] give [73]/[74], [60]
				// gives [198]/[74], [49] gives [223]/[75]. It ends on constants24[224].
				case 186: {
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[73];
						this.rowBase = constants24[74];
						"".length();
						if ("   ".length() > (0x6e ^ 0x43 ^ (0x72 ^ 0x5b))) {
							return (77 + 16 - -3 + 49 ^ 65 + 121 - 88 + 74)
									& (0x91 ^ 0xa0 ^ (0x13 ^ 0x1f) ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[73];
						this.rowBase = constants24[74];
						"".length();
						if ("   ".length() == 0) {
							return (0x93 ^ 0xa2) & ~(0x68 ^ 0x59);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[198];
						this.rowBase = constants24[74];
						"".length();
						if ("   ".length() == "  ".length()) {
							return (89 + 144 - 59 + 3 ^ 74 + 96 - 55 + 60)
									& (0x30 ^ 0x1c ^ (0x16 ^ 0x24) ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[223];
						this.rowBase = constants24[75];
					}
					return constants24[224];
				}
				// frameTime2 = 189 uses the case 186 pairs and ends on constants24[225]. So 186
				// and 189 differ only in their result.
				case 189: {
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[73];
						this.rowBase = constants24[74];
						"".length();
						if ((0x43 ^ 0x77 ^ (0x64 ^ 0x54)) < 0) {
							return (168 + 37 - 153 + 136 ^ 51 + 64 - 98 + 140)
									& (0x20 ^ 5 ^ (0x21 ^ 0x25) ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[73];
						this.rowBase = constants24[74];
						"".length();
						if (null != null) {
							return (0x58 ^ 0x68) & ~(0x25 ^ 0x15);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[198];
						this.rowBase = constants24[74];
						"".length();
						if (((0xd0 ^ 0xa1 ^ (0x6d ^ 0x5b))
								& (184 + 228 - 188 + 14 ^ 112 + 111 - 184 + 130 ^ -" ".length())) < 0) {
							return (19 + 75 - 83 + 122 ^ 67 + 93 - 82 + 78)
									& (59 + 114 - 157 + 123 ^ 91 + 105 - 145 + 95 ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[223];
						this.rowBase = constants24[75];
					}
					return constants24[225];
				}
				// frameTime2 = 197 starts the group 197, 199, 206: [48] or [78] give [3]/[140],
				// [60] gives [75]/[140], [49] gives [56]/[198]. It ends on constants24[226].
				case 197: {
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[3];
						this.rowBase = constants24[140];
						"".length();
						if (-" ".length() >= 0) {
							return (0x18 ^ 0x26) & ~(0x67 ^ 0x59);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[3];
						this.rowBase = constants24[140];
						"".length();
						if (null != null) {
							return (0xed ^ 0xb1) & ~(0xef ^ 0xb3);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[75];
						this.rowBase = constants24[140];
						"".length();
						if (-" ".length() != -" ".length()) {
							return (0x4d ^ 0x63 ^ (0x53 ^ 0x5c))
									& (189 + 144 - 222 + 118 ^ 60 + 74 - 87 + 149 ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[56];
						this.rowBase = constants24[198];
					}
					return constants24[226];
				}
				// frameTime2 = 199 uses the case 197 pairs and ends on constants24[227].
				case 199: {
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[3];
						this.rowBase = constants24[140];
						"".length();
						if (((0x2e ^ 0x24) & ~(0x49 ^ 0x43)) < ((0x58 ^ 0x70) & ~(0x29 ^ 1))) {
							return (0x83 ^ 0x9c) & ~(0x7e ^ 0x61);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[3];
						this.rowBase = constants24[140];
						"".length();
						if (((0xe6 ^ 0x8c ^ (0xb ^ 0x71)) & (9 + 135 - 28 + 54 ^ 46 + 173 - 163 + 130 ^ -" ".length()))
								== -" ".length()) {
							return (0x58 ^ 0x10 ^ (1 ^ 0x4d)) & (0xd6 ^ 0xa1 ^ (0x39 ^ 0x4a) ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[75];
						this.rowBase = constants24[140];
						"".length();
						if (-" ".length() >= ("  ".length() & ("  ".length() ^ -" ".length()))) {
							return (0x31 ^ 0x2b ^ (0x40 ^ 0x1d))
									& (167 + 82 - 78 + 38 ^ 31 + 120 - 110 + 109 ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[56];
						this.rowBase = constants24[198];
					}
					return constants24[227];
				}
				// frameTime2 = 206 is the highest label, so 207 and above go to default. It uses
				// the case 197 pairs and ends on constants24[228].
				case 206: {
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[3];
						this.rowBase = constants24[140];
						"".length();
						if ((0x14 ^ 0x11) == 0) {
							return (0xc3 ^ 0x86) & ~(0x6d ^ 0x28);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[3];
						this.rowBase = constants24[140];
						"".length();
						if (" ".length() <= 0) {
							return (0xa0 ^ 0xb3) & ~(0xd1 ^ 0xc2);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[75];
						this.rowBase = constants24[140];
						"".length();
						if ("  ".length() < 0) {
							return (0x3d ^ 0x5a ^ (0x38 ^ 0x60)) & (0x82 ^ 0x8c ^ (0x9f ^ 0xae) ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[56];
						this.rowBase = constants24[198];
					}
					return constants24[228];
				}
			}
		} else {
			// isZero receives 1 when facingLeft is set and 0 otherwise. Every path inside this
			// block returns: a lakes hit returns, and each switch case, default included, ends in
			// a return. So the forests code after the block runs only when isZero rejects the
			// value.
			if (isZero(this.facingLeft ? 1 : 0)) {
				RegionLoader az1;
				RegionLoader az2;
				// Same two-stage lookup as the bridges one, but in the lakes map. The keys are
				// again the decimal strings of frameTime2 and of the owner id.
				if (isNotNull(az1 = (RegionLoader) RegionLoader.lakes.get(String.valueOf(this.frameTime2)))
						&& isNotNull(az2 = (RegionLoader) az1.children.get(String.valueOf(this.frames2[constants24[2]].owner.id)))) {
					this.originIndex = az2.itemId;
					this.rowBase = az2.subType;
					// eo1 was read at the start, so a lakes hit chooses between slot priority and
					// groupId with the same rule as a bridges hit.
					if (isNotNull(eo1)) {
						return eo1.slots[this.depth].priority;
					}
					return az1.groupId;
				}
				// This lakes switch has the same labels as the bridges switch but its own pairs
				// and results, all taken from constants24.
				switch (this.frameTime2) {
					// Unlisted frameTime2 codes under lakes: [48] or [78] give originIndex
					// constants24[9] and rowBase [3]. [60] gives [0]/[0], the same as the reset,
					// so that id and an unmatched id leave identical fields. [49] gives [75]/[74].
					// It ends on constants24[26].
					default: {
						if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
							this.originIndex = constants24[9];
							this.rowBase = constants24[3];
							"".length();
							if (-(0x85 ^ 0x80) >= 0) {
								return (0x7f ^ 0x33) & ~(0xd7 ^ 0x9b);
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
							this.originIndex = constants24[9];
							this.rowBase = constants24[3];
							"".length();
							if ("  ".length() <= 0) {
								return (0x97 ^ 0xb1 ^ (0xb2 ^ 0xb4))
										& (102 + 21 - 11 + 21 ^ 49 + 114 - 58 + 60 ^ -" ".length());
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
							this.originIndex = constants24[0];
							this.rowBase = constants24[0];
							"".length();
							if ("  ".length() < -" ".length()) {
								return (0x27 ^ 0x65) & ~(0xc8 ^ 0x8a);
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
							this.originIndex = constants24[75];
							this.rowBase = constants24[74];
						}
						return constants24[26];
					}
					// frameTime2 = 1 under lakes repeats default's pairs and result
					// constants24[26]. So codes 1 and, say, 2 are indistinguishable in this
					// switch.
					case 1: {
						if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
							this.originIndex = constants24[9];
							this.rowBase = constants24[3];
							"".length();
							if ("   ".length() == 0) {
								return (0x92 ^ 0xbe) & ~(0x34 ^ 0x18);
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
							this.originIndex = constants24[9];
							this.rowBase = constants24[3];
							"".length();
							if ((107 + 55 - 141 + 151 ^ 69 + 58 - 53 + 94) == 0) {
								return (189 + 49 - 129 + 97 ^ 69 + 99 - 157 + 145)
										& (0x22 ^ 0x7a ^ (0x9b ^ 0x91) ^ -" ".length());
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
							this.originIndex = constants24[0];
							this.rowBase = constants24[0];
							"".length();
							if (((133 + 0 - 23 + 129 ^ 114 + 160 - 158 + 48)
									& (51 + 85 - 89 + 156 ^ 41 + 29 - 36 + 94 ^ -" ".length())) == -" ".length()) {
								return (0x10 ^ 0x65 ^ (0x2b ^ 0x77)) & (0x13 ^ 0x70 ^ (0xf4 ^ 0xbe) ^ -" ".length());
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
							this.originIndex = constants24[75];
							this.rowBase = constants24[74];
						}
						return constants24[26];
					}
					// frameTime2 = 3 under lakes: [48] or [78] give [0]/[73], [60] gives [0]/[3],
					// [49] gives [75]/[73]. originIndex stays at the reset entry for the first
					// three ids. It ends on constants24[35].
					case 3: {
						if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
							this.originIndex = constants24[0];
							this.rowBase = constants24[73];
							"".length();
							if ("  ".length() == 0) {
								return (0x72 ^ 0x31 ^ (0xf0 ^ 0x8c)) & (0 ^ 0x48 ^ (0xde ^ 0xa9) ^ -" ".length());
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
							this.originIndex = constants24[0];
							this.rowBase = constants24[73];
							"".length();
							if ((0x16 ^ 0x12) <= 0) {
								return (0x3c ^ 0x60) & ~(0x5a ^ 6);
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
							this.originIndex = constants24[0];
							this.rowBase = constants24[3];
							"".length();
							if (null != null) {
								return (0x45 ^ 0x64) & ~(0x1c ^ 0x3d);
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
							this.originIndex = constants24[75];
							this.rowBase = constants24[73];
						}
						return constants24[35];
					}
					// frameTime2 = 5 under lakes starts the group 5, 7, 10, 18, 20, 22: [48] or
					// [78] give [0]/[74], [60] puts [3] in both fields, [49] gives [198]/[74]. It
					// ends on constants24[42].
					case 5: {
						if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
							this.originIndex = constants24[0];
							this.rowBase = constants24[74];
							"".length();
							if (" ".length() <= 0) {
								return (95 + 54 - 114 + 92 ^ (0x7c ^ 0x4e))
										& (87 + 237 - 84 + 11 ^ 153 + 108 - 240 + 161 ^ -" ".length());
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
							this.originIndex = constants24[0];
							this.rowBase = constants24[74];
							"".length();
							if (null != null) {
								return (0x97 ^ 0xaa ^ (0x3a ^ 0x56)) & (0xa0 ^ 0x86 ^ (0x1d ^ 0x6a) ^ -" ".length());
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
							this.originIndex = constants24[3];
							this.rowBase = constants24[3];
							"".length();
							if (null != null) {
								return (7 ^ 0x52) & ~(0x36 ^ 0x63);
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
							this.originIndex = constants24[198];
							this.rowBase = constants24[74];
						}
						return constants24[42];
					}
					// frameTime2 = 7 under lakes uses the case 5 pairs and ends on
					// constants24[229].
					case 7: {
						if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
							this.originIndex = constants24[0];
							this.rowBase = constants24[74];
							"".length();
							if (null != null) {
								return (0x86 ^ 0xc7 ^ (0xc9 ^ 0x97)) & (0x3c ^ 0x25 ^ (0xb4 ^ 0xb2) ^ -" ".length());
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
							this.originIndex = constants24[0];
							this.rowBase = constants24[74];
							"".length();
							if (((178 + 55 - 216 + 216 ^ 175 + 155 - 275 + 123)
									& (0xb4 ^ 0xab ^ (0x12 ^ 0x56) ^ -" ".length())) > "  ".length()) {
								return (0xcb ^ 0xba ^ (0x7f ^ 0x29)) & (0xc3 ^ 0xbf ^ (0x69 ^ 0x32) ^ -" ".length());
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
							this.originIndex = constants24[3];
							this.rowBase = constants24[3];
							"".length();
							if (((0xa3 ^ 0xbb ^ (0x89 ^ 0xa0)) & (0x6a ^ 0x6e ^ (0x48 ^ 0x7d) ^ -" ".length()))
									> (44 + 113 - 72 + 83 ^ 40 + 12 - 15 + 135)) {
								return (0xb6 ^ 0xa0 ^ (0x2b ^ 0x18)) & (0x25 ^ 0x1c ^ (0xdd ^ 0xc1) ^ -" ".length());
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
							this.originIndex = constants24[198];
							this.rowBase = constants24[74];
						}
						return constants24[229];
					}
					// frameTime2 = 10 under lakes uses the case 5 pairs and ends on
					// constants24[230]. Example: id [49] leaves [198]/[74].
					case 10: {
						if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
							this.originIndex = constants24[0];
							this.rowBase = constants24[74];
							"".length();
							if ((0x98 ^ 0x9c) <= -" ".length()) {
								return (0x3f ^ 1) & ~(0x25 ^ 0x1b) & ~((0x29 ^ 0x36) & ~(0x7b ^ 0x64));
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
							this.originIndex = constants24[0];
							this.rowBase = constants24[74];
							"".length();
							if (-"   ".length() >= 0) {
								return (0xf6 ^ 0xa5 ^ "   ".length())
										& (194 + 130 - 178 + 98 ^ 2 + 139 - 27 + 50 ^ -" ".length());
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
							this.originIndex = constants24[3];
							this.rowBase = constants24[3];
							"".length();
							if (-" ".length() > 0) {
								return (0xc3 ^ 0x84) & ~(0xd9 ^ 0x9e);
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
							this.originIndex = constants24[198];
							this.rowBase = constants24[74];
						}
						return constants24[230];
					}
					// frameTime2 = 18 under lakes uses the case 5 pairs and ends on
					// constants24[231].
					case 18: {
						if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
							this.originIndex = constants24[0];
							this.rowBase = constants24[74];
							"".length();
							if (-" ".length() > (0x38 ^ 0x3c)) {
								return (0x47 ^ 0x75) & ~(0x53 ^ 0x61);
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
							this.originIndex = constants24[0];
							this.rowBase = constants24[74];
							"".length();
							if ("  ".length() < 0) {
								return (0xdc ^ 0x88) & ~(0xed ^ 0xb9);
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
							this.originIndex = constants24[3];
							this.rowBase = constants24[3];
							"".length();
							if ("  ".length() == 0) {
								return (0x28 ^ 0x37) & ~(0x67 ^ 0x78);
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
							this.originIndex = constants24[198];
							this.rowBase = constants24[74];
						}
						return constants24[231];
					}
					// frameTime2 = 20 under lakes uses the case 5 pairs and ends on
					// constants24[232].
					case 20: {
						if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
							this.originIndex = constants24[0];
							this.rowBase = constants24[74];
							"".length();
							if ((0x5c ^ 0x22 ^ (0x3a ^ 0x40)) < 0) {
								return (0xb3 ^ 0xad ^ (0xd7 ^ 0xc2)) & (0xf7 ^ 0xa8 ^ (0xea ^ 0xbe) ^ -" ".length());
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
							this.originIndex = constants24[0];
							this.rowBase = constants24[74];
							"".length();
							if (null != null) {
								return (0x93 ^ 0xab) & ~(0x36 ^ 0xe);
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
							this.originIndex = constants24[3];
							this.rowBase = constants24[3];
							"".length();
							if (" ".length() == 0) {
								return (0x75 ^ 0x7f) & ~(0x57 ^ 0x5d);
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
							this.originIndex = constants24[198];
							this.rowBase = constants24[74];
						}
						return constants24[232];
					}
					// frameTime2 = 22 under lakes uses the case 5 pairs but ends on
					// constants24[107], an entry outside the 229 to 250 run that the neighbouring
					// cases use.
					case 22: {
						if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
							this.originIndex = constants24[0];
							this.rowBase = constants24[74];
							"".length();
							if ("   ".length() == " ".length()) {
								return (0x15 ^ 0x7f ^ (0x2d ^ 0x76))
										& (17 + 43 - 59 + 138 ^ 116 + 157 - 101 + 14 ^ -" ".length());
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
							this.originIndex = constants24[0];
							this.rowBase = constants24[74];
							"".length();
							if (-" ".length() > -" ".length()) {
								return (0x38 ^ 0x6f ^ (0x7f ^ 0x21))
										& (153 + 53 - 73 + 22 ^ 41 + 28 - -48 + 29 ^ -" ".length());
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
							this.originIndex = constants24[3];
							this.rowBase = constants24[3];
							"".length();
							if (null != null) {
								return (73 + 20 - -49 + 57 ^ 118 + 106 - 217 + 134)
										& (147 + 136 - 148 + 81 ^ 90 + 143 - 137 + 50 ^ -" ".length());
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
							this.originIndex = constants24[198];
							this.rowBase = constants24[74];
						}
						return constants24[107];
					}
					// frameTime2 = 29 under lakes: [48] or [78] give [0]/[74], [60] gives [0]/[3],
					// [49] gives [198]/[74]. It ends on constants24[233].
					case 29: {
						if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
							this.originIndex = constants24[0];
							this.rowBase = constants24[74];
							"".length();
							if (" ".length() < 0) {
								return (0x23 ^ 0x32) & ~(0x21 ^ 0x30);
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
							this.originIndex = constants24[0];
							this.rowBase = constants24[74];
							"".length();
							if (((132 + 23 - 54 + 37 ^ 102 + 30 - -6 + 47)
									& (83 + 69 - 122 + 149 ^ 13 + 36 - 12 + 91 ^ -" ".length())) >= " ".length()) {
								return (46 + 69 - 40 + 54 ^ 129 + 24 - 93 + 85)
										& (19 + 41 - -11 + 71 ^ 82 + 25 - -15 + 36 ^ -" ".length());
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
							this.originIndex = constants24[0];
							this.rowBase = constants24[3];
							"".length();
							if (" ".length() > " ".length()) {
								return (0xcc ^ 0x81) & ~(0x79 ^ 0x34);
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
							this.originIndex = constants24[198];
							this.rowBase = constants24[74];
						}
						return constants24[233];
					}
					// frameTime2 = 32 under lakes uses the case 29 pairs and ends on
					// constants24[234].
					case 32: {
						if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
							this.originIndex = constants24[0];
							this.rowBase = constants24[74];
							"".length();
							if (-" ".length() >= (55 + 95 - 99 + 100 ^ 124 + 70 - 69 + 22)) {
								return (21 + 91 - -12 + 34 ^ 15 + 5 - 19 + 180)
										& (23 + 78 - -5 + 66 ^ 68 + 59 - 90 + 98 ^ -" ".length());
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
							this.originIndex = constants24[0];
							this.rowBase = constants24[74];
							"".length();
							if (" ".length() <= ((0xa8 ^ 0xc2 ^ (3 ^ 0x32)) & (5 ^ 0x47 ^ (0x84 ^ 0x9d) ^ -" ".length()))) {
								return (0x62 ^ 0x38 ^ (0x61 ^ 0x76))
										& (0xd ^ 0x53 ^ (0x5d ^ 0x4e) ^ -" ".length())
										& ((6 + 77 - -88 + 24 ^ 67 + 105 - 69 + 60)
												& ("  ".length() ^ (0x25 ^ 0x47) ^ -" ".length()) ^ -" ".length());
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
							this.originIndex = constants24[0];
							this.rowBase = constants24[3];
							"".length();
							if ((0xab ^ 0xaf) < 0) {
								return (0x14 ^ 0x1d) & ~(0x8e ^ 0x87);
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
							this.originIndex = constants24[198];
							this.rowBase = constants24[74];
						}
						return constants24[234];
					}
					// frameTime2 = 34 under lakes starts the group 34, 36, 38, 42, 94: [48] or
					// [78] give [0]/[74], [60] gives [0]/[3], [49] gives [75]/[74]. Compared with
					// case 29, only originIndex for id [49] differs. It ends on constants24[235].
					case 34: {
						if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
							this.originIndex = constants24[0];
							this.rowBase = constants24[74];
							"".length();
							if ((38 + 46 - 33 + 82 ^ 108 + 26 - 57 + 52) <= 0) {
								return (8 ^ 0x14 ^ (0x21 ^ 0x32)) & (0x66 ^ 0x24 ^ (0x14 ^ 0x59) ^ -" ".length());
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
							this.originIndex = constants24[0];
							this.rowBase = constants24[74];
							"".length();
							if ((0xbf ^ 0xbb) < 0) {
								return (0xeb ^ 0xb5) & ~(0x38 ^ 0x66);
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
							this.originIndex = constants24[0];
							this.rowBase = constants24[3];
							"".length();
							if (-"  ".length() >= 0) {
								return (0xa4 ^ 0xc2 ^ (0xeb ^ 0xaf))
										& (5 + 72 - 21 + 77 ^ 70 + 98 - 162 + 161 ^ -" ".length());
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
							this.originIndex = constants24[75];
							this.rowBase = constants24[74];
						}
						return constants24[235];
					}
					// frameTime2 = 36 under lakes uses the case 34 pairs and ends on
					// constants24[236].
					case 36: {
						if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
							this.originIndex = constants24[0];
							this.rowBase = constants24[74];
							"".length();
							if (" ".length() <= -" ".length()) {
								return (0x6b ^ 0x21) & ~(0x58 ^ 0x12);
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
							this.originIndex = constants24[0];
							this.rowBase = constants24[74];
							"".length();
							if (null != null) {
								return (0x27 ^ 0x6c ^ (0xbe ^ 0xaf))
										& (5 + 3 - -51 + 182 ^ 71 + 11 - -44 + 45 ^ -" ".length());
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
							this.originIndex = constants24[0];
							this.rowBase = constants24[3];
							"".length();
							if ((0x1f ^ 0x1a) == 0) {
								return (0x2f ^ 0x24) & ~(0x84 ^ 0x8f);
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
							this.originIndex = constants24[75];
							this.rowBase = constants24[74];
						}
						return constants24[236];
					}
					// frameTime2 = 38 under lakes uses the case 34 pairs and ends on
					// constants24[237].
					case 38: {
						if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
							this.originIndex = constants24[0];
							this.rowBase = constants24[74];
							"".length();
							if (" ".length() < 0) {
								return (3 ^ 4) & ~(0x52 ^ 0x55);
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
							this.originIndex = constants24[0];
							this.rowBase = constants24[74];
							"".length();
							if (-" ".length() >= 0) {
								return (0x75 ^ 0x21 ^ (0xa ^ 0x62))
										& (20 + 24 - -108 + 9 ^ 55 + 66 - -36 + 0 ^ -" ".length());
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
							this.originIndex = constants24[0];
							this.rowBase = constants24[3];
							"".length();
							if (" ".length() >= "   ".length()) {
								return (90 + 11 - -32 + 114 ^ 96 + 77 - 53 + 42)
										& (0x8a ^ 0x8d ^ (0x31 ^ 0x63) ^ -" ".length());
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
							this.originIndex = constants24[75];
							this.rowBase = constants24[74];
						}
						return constants24[237];
					}
					// frameTime2 = 42 under lakes uses the case 34 pairs and ends on
					// constants24[238].
					case 42: {
						if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
							this.originIndex = constants24[0];
							this.rowBase = constants24[74];
							"".length();
							if (-" ".length() != -" ".length()) {
								return (175 + 166 - 173 + 48 ^ 77 + 152 - 167 + 136)
										& (56 + 41 - 31 + 71 ^ 7 + 35 - 37 + 146 ^ -" ".length());
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
							this.originIndex = constants24[0];
							this.rowBase = constants24[74];
							"".length();
							if ("   ".length() >= (0x30 ^ 0x34)) {
								return (0x55 ^ 0x1e) & ~(0x69 ^ 0x22);
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
							this.originIndex = constants24[0];
							this.rowBase = constants24[3];
							"".length();
							if (((0x78 ^ 0x3a ^ (0x49 ^ 0x26))
									& (64 + 26 - 1 + 70 ^ 115 + 119 - 225 + 169 ^ -" ".length())) != 0) {
								return (68 + 45 - 90 + 147 ^ 153 + 53 - 93 + 64)
										& (13 + 36 - 9 + 135 ^ 139 + 54 - 190 + 177 ^ -" ".length());
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
							this.originIndex = constants24[75];
							this.rowBase = constants24[74];
						}
						return constants24[238];
					}
					// frameTime2 = 94 under lakes also uses the case 34 pairs and ends on
					// constants24[239]. Here, unlike in the bridges switch, 94 shares its pairs
					// with 34 through 42.
					case 94: {
						if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
							this.originIndex = constants24[0];
							this.rowBase = constants24[74];
							"".length();
							if ("  ".length() == 0) {
								return (20 + 37 - -139 + 9 ^ 113 + 0 - 66 + 111)
										& (0x95 ^ 0x91 ^ (4 ^ 0x53) ^ -" ".length());
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
							this.originIndex = constants24[0];
							this.rowBase = constants24[74];
							"".length();
							if (null != null) {
								return (0x3d ^ 0x6f ^ (0x44 ^ 0x21))
										& (110 + 142 - 177 + 68 ^ 98 + 62 - 51 + 75 ^ -" ".length());
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
							this.originIndex = constants24[0];
							this.rowBase = constants24[3];
							"".length();
							if (((0x4d ^ 0x69) & ~(0x84 ^ 0xa0)) != 0) {
								return (2 ^ 0x1c) & ~(0xa5 ^ 0xbb);
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
							this.originIndex = constants24[75];
							this.rowBase = constants24[74];
						}
						return constants24[239];
					}
					// frameTime2 = 141 under lakes: [48] or [78] give [74]/[3], [60] gives
					// [73]/[0], [49] gives [141]/[3]. It ends on constants24[240].
					case 141: {
						if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
							this.originIndex = constants24[74];
							this.rowBase = constants24[3];
							"".length();
							if (-"  ".length() > 0) {
								return (0x8f ^ 0x90) & ~(0x77 ^ 0x68);
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
							this.originIndex = constants24[74];
							this.rowBase = constants24[3];
							"".length();
							if (" ".length() == 0) {
								return (0x65 ^ 0x7e) & ~(0x4c ^ 0x57);
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
							this.originIndex = constants24[73];
							this.rowBase = constants24[0];
							"".length();
							if (null != null) {
								return (0x1a ^ 0x27 ^ (0x12 ^ 0x70)) & (0x67 ^ 0xb ^ (0x10 ^ 0x23) ^ -" ".length());
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
							this.originIndex = constants24[141];
							this.rowBase = constants24[3];
						}
						return constants24[240];
					}
					// frameTime2 = 154 under lakes: ids [48] and [78] set both fields to
					// constants24[0], the reset value, so they leave the same state as an
					// unmatched id. [60] gives [0]/[4], and [49] gives [73]/[3]. It ends on
					// constants24[241].
					case 154: {
						if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
							this.originIndex = constants24[0];
							this.rowBase = constants24[0];
							"".length();
							if ("  ".length()
									<= ((0x4d ^ 0x5c ^ (0x48 ^ 0x15)) & (0x6d ^ 0x69 ^ (0x19 ^ 0x51) ^ -" ".length()))) {
								return (10 + 16 - 5 + 135 ^ 132 + 78 - 158 + 82)
										& (0xf6 ^ 0xb9 ^ (0x66 ^ 0x33) ^ -" ".length());
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
							this.originIndex = constants24[0];
							this.rowBase = constants24[0];
							"".length();
							if (((0x33 ^ 0x11) & ~(0x15 ^ 0x37)) >= "  ".length()) {
								return (0x8a ^ 0x9a) & ~(0xaa ^ 0xba);
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
							this.originIndex = constants24[0];
							this.rowBase = constants24[4];
							"".length();
							if ("   ".length() < "  ".length()) {
								return (87 + 17 - 58 + 105 ^ 53 + 59 - 109 + 127)
										& (133 + 13 - 80 + 73 ^ 2 + 22 - -3 + 131 ^ -" ".length());
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
							this.originIndex = constants24[73];
							this.rowBase = constants24[3];
						}
						return constants24[241];
					}
					// frameTime2 = 156 under lakes: [48] or [78] give [11]/[74], [60] gives
					// [0]/[9], [49] gives [73]/[0]. It ends on constants24[242].
					case 156: {
						if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
							this.originIndex = constants24[11];
							this.rowBase = constants24[74];
							"".length();
							if (-" ".length() > 0) {
								return (119 + 37 - 132 + 120 ^ 124 + 19 - 29 + 35)
										& (90 + 116 - 87 + 43 ^ 125 + 134 - 195 + 103 ^ -" ".length());
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
							this.originIndex = constants24[11];
							this.rowBase = constants24[74];
							"".length();
							if (" ".length() < 0) {
								return (0x30 ^ 0x1c ^ (0x3d ^ 0x22)) & (0x38 ^ 0x2e ^ (0x98 ^ 0xbd) ^ -" ".length());
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
							this.originIndex = constants24[0];
							this.rowBase = constants24[9];
							"".length();
							if (((0xa1 ^ 0x82) & ~(0x86 ^ 0xa5)) >= (0x9b ^ 0x9f)) {
								return (0x4a ^ 0x79) & ~(0x56 ^ 0x65);
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
							this.originIndex = constants24[73];
							this.rowBase = constants24[0];
						}
						return constants24[242];
					}
					// frameTime2 = 157 under lakes starts the group 157, 173, 180, 183: [48] or
					// [78] give [0]/[3], [60] puts [3] in both fields, [49] gives [198]/[74]. It
					// ends on constants24[243].
					case 157: {
						if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
							this.originIndex = constants24[0];
							this.rowBase = constants24[3];
							"".length();
							if (-" ".length() < -" ".length()) {
								return (0x81 ^ 0xb9 ^ (0x1d ^ 0x47)) & (0x6e ^ 0xe ^ "  ".length() ^ -" ".length());
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
							this.originIndex = constants24[0];
							this.rowBase = constants24[3];
							"".length();
							if (-"   ".length() >= 0) {
								return (199 + 160 - 353 + 210 ^ 183 + 114 - 237 + 134)
										& (112 + 41 - 61 + 38 ^ 2 + 90 - -2 + 58 ^ -" ".length());
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
							this.originIndex = constants24[3];
							this.rowBase = constants24[3];
							"".length();
							if ((0xc5 ^ 0xc0) == 0) {
								return " ".length() & ~" ".length();
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
							this.originIndex = constants24[198];
							this.rowBase = constants24[74];
						}
						return constants24[243];
					}
					// frameTime2 = 173 under lakes uses the case 157 pairs and ends on
					// constants24[244].
					case 173: {
						if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
							this.originIndex = constants24[0];
							this.rowBase = constants24[3];
							"".length();
							if (null != null) {
								return (0xf4 ^ 0xb1) & ~(0x59 ^ 0x1c);
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
							this.originIndex = constants24[0];
							this.rowBase = constants24[3];
							"".length();
							if ((38 + 118 - 101 + 87 ^ 112 + 58 - 109 + 78) == 0) {
								return (0xf5 ^ 0xb3 ^ (0x29 ^ 0x51)) & (0xec ^ 0xa2 ^ (0xfb ^ 0x8b) ^ -" ".length());
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
							this.originIndex = constants24[3];
							this.rowBase = constants24[3];
							"".length();
							if (-"   ".length() >= 0) {
								return (71 + 149 - 125 + 108 ^ 81 + 58 - 48 + 67)
										& (12 + 85 - 63 + 174 ^ 97 + 2 - 11 + 45 ^ -" ".length());
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
							this.originIndex = constants24[198];
							this.rowBase = constants24[74];
						}
						return constants24[244];
					}
					// frameTime2 = 180 under lakes uses the case 157 pairs and ends on
					// constants24[245].
					case 180: {
						if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
							this.originIndex = constants24[0];
							this.rowBase = constants24[3];
							"".length();
							if ((0x4d ^ 0x49) <= 0) {
								return (0xc4 ^ 0x93) & ~(0x7d ^ 0x2a);
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
							this.originIndex = constants24[0];
							this.rowBase = constants24[3];
							"".length();
							if ("  ".length() <= " ".length()) {
								return (0x38 ^ 0x69) & ~(0x61 ^ 0x30);
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
							this.originIndex = constants24[3];
							this.rowBase = constants24[3];
							"".length();
							if (null != null) {
								return (177 + 106 - 153 + 49 ^ 86 + 149 - 187 + 111)
										& (0xb3 ^ 0x94 ^ (0xc9 ^ 0xc2) ^ -" ".length());
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
							this.originIndex = constants24[198];
							this.rowBase = constants24[74];
						}
						return constants24[245];
					}
					// frameTime2 = 183 under lakes uses the case 157 pairs and ends on
					// constants24[246].
					case 183: {
						if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
							this.originIndex = constants24[0];
							this.rowBase = constants24[3];
							"".length();
							if (" ".length() != " ".length()) {
								return (0xd1 ^ 0xb3) & ~(0xfa ^ 0x98);
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
							this.originIndex = constants24[0];
							this.rowBase = constants24[3];
							"".length();
							if ((0x4b ^ 0x3a ^ (0x29 ^ 0x5c)) != (0x53 ^ 0x28 ^ 45 + 104 - 96 + 74)) {
								return "  ".length() & ("  ".length() ^ -" ".length());
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
							this.originIndex = constants24[3];
							this.rowBase = constants24[3];
							"".length();
							if (-" ".length() > (0x4d ^ 0x49)) {
								return (0xbf ^ 0x93) & ~(0x3c ^ 0x10);
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
							this.originIndex = constants24[198];
							this.rowBase = constants24[74];
						}
						return constants24[246];
					}
					// frameTime2 = 186 under lakes: [48] or [78] give [0]/[3], [60] gives
					// [74]/[3], [49] gives [57]/[74]. It ends on constants24[247].
					case 186: {
						if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
							this.originIndex = constants24[0];
							this.rowBase = constants24[3];
							"".length();
							if ((0xa9 ^ 0xad) < "  ".length()) {
								return (0x81 ^ 0x8a) & ~(0x74 ^ 0x7f);
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
							this.originIndex = constants24[0];
							this.rowBase = constants24[3];
							"".length();
							if ("  ".length() < "  ".length()) {
								return (0x16 ^ 6) & ~(0x56 ^ 0x46);
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
							this.originIndex = constants24[74];
							this.rowBase = constants24[3];
							"".length();
							if ((0x51 ^ 0x54) <= 0) {
								return (0xdc ^ 0x8e) & ~(0xed ^ 0xbf);
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
							this.originIndex = constants24[57];
							this.rowBase = constants24[74];
						}
						return constants24[247];
					}
					// frameTime2 = 189 under lakes has the same pairs as 186 and also ends on
					// constants24[247], so the two codes behave the same in this switch.
					case 189: {
						if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
							this.originIndex = constants24[0];
							this.rowBase = constants24[3];
							"".length();
							if ((0x74 ^ 0x70) == -" ".length()) {
								return (0x2e ^ 0x6e) & ~(0x80 ^ 0xc0);
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
							this.originIndex = constants24[0];
							this.rowBase = constants24[3];
							"".length();
							if ("   ".length() != "   ".length()) {
								return (0x80 ^ 0xb3) & ~(0x5e ^ 0x6d);
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
							this.originIndex = constants24[74];
							this.rowBase = constants24[3];
							"".length();
							if ("  ".length() > "  ".length()) {
								return (131 + 0 - 26 + 130 ^ 160 + 129 - 114 + 6)
										& (0x49 ^ 0x3d ^ (0x4e ^ 0x64) ^ -" ".length());
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
							this.originIndex = constants24[57];
							this.rowBase = constants24[74];
						}
						return constants24[247];
					}
					// frameTime2 = 197 under lakes: [48] or [78] give [73]/[0], [60] gives
					// [140]/[0], [49] gives [75]/[3]. It ends on constants24[248].
					case 197: {
						if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
							this.originIndex = constants24[73];
							this.rowBase = constants24[0];
							"".length();
							if (((61 + 119 - 136 + 92 ^ 16 + 7 - -57 + 91) & (0x10 ^ 0x51 ^ (0xd ^ 0x6f) ^ -" ".length()))
									!= 0) {
								return (155 + 243 - 272 + 119 ^ 63 + 2 - -15 + 83)
										& (24 + 231 - 145 + 125 ^ 105 + 76 - 85 + 93 ^ -" ".length());
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
							this.originIndex = constants24[73];
							this.rowBase = constants24[0];
							"".length();
							if ("  ".length() != "  ".length()) {
								return (45 + 113 - 37 + 11 ^ 16 + 163 - 16 + 3)
										& (118 + 41 - 76 + 64 ^ 73 + 126 - 38 + 16 ^ -" ".length());
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
							this.originIndex = constants24[140];
							this.rowBase = constants24[0];
							"".length();
							if (" ".length() != " ".length()) {
								return (0x22 ^ 0x6b ^ (0x73 ^ 0x7f)) & (0x7d ^ 0x23 ^ (0x61 ^ 0x7a) ^ -" ".length());
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
							this.originIndex = constants24[75];
							this.rowBase = constants24[3];
						}
						return constants24[248];
					}
					// frameTime2 = 199 under lakes uses the case 197 pairs and ends on
					// constants24[249].
					case 199: {
						if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
							this.originIndex = constants24[73];
							this.rowBase = constants24[0];
							"".length();
							if (null != null) {
								return (29 + 119 - 30 + 34 ^ 195 + 150 - 191 + 43)
										& (30 + 72 - 74 + 168 ^ 59 + 103 - 66 + 57 ^ -" ".length());
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
							this.originIndex = constants24[73];
							this.rowBase = constants24[0];
							"".length();
							if ((74 + 103 - 72 + 83 ^ 4 + 28 - -9 + 143) <= "  ".length()) {
								return (116 + 58 - 40 + 10 ^ 105 + 8 - -19 + 25)
										& (0x87 ^ 0xb0 ^ (0xa1 ^ 0x9b) ^ -" ".length());
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
							this.originIndex = constants24[140];
							this.rowBase = constants24[0];
							"".length();
							if (-" ".length() >= 0) {
								return (43 + 241 - 72 + 34 ^ 117 + 60 - 8 + 30)
										& (12 + 108 - 1 + 17 ^ 133 + 27 - 159 + 184 ^ -" ".length());
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
							this.originIndex = constants24[75];
							this.rowBase = constants24[3];
						}
						return constants24[249];
					}
					// frameTime2 = 206 under lakes keeps the [48], [78] and [60] pairs of case
					// 197, but id [49] gets originIndex constants24[200] instead of [75]. It ends
					// on constants24[250], the highest index the method reads.
					case 206: {
						if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
							this.originIndex = constants24[73];
							this.rowBase = constants24[0];
							"".length();
							if (null != null) {
								return (0xe6 ^ 0xbe) & ~(0x37 ^ 0x6f);
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
							this.originIndex = constants24[73];
							this.rowBase = constants24[0];
							"".length();
							if (-"  ".length() >= 0) {
								return (0xe2 ^ 0xaa) & ~(0xd5 ^ 0x9d);
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
							this.originIndex = constants24[140];
							this.rowBase = constants24[0];
							"".length();
							if (null != null) {
								return (19 + 8 - -97 + 80 ^ 80 + 23 - 72 + 118)
										& (0xc7 ^ 0xaa ^ (0x98 ^ 0xac) ^ -" ".length());
							}
						} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
							this.originIndex = constants24[200];
							this.rowBase = constants24[3];
						}
						return constants24[250];
					}
				}
			}
			// Reached only when state does not match constants24[11] and isZero rejected the
			// facingLeft value. This path has the same shape as the bridges path but uses the
			// forests map.
			RegionLoader az1;
			RegionLoader az2;
			// Forests lookup, with the same decimal-string keys and casts as the bridges and lakes
			// lookups.
			if (isNotNull(az1 = (RegionLoader) RegionLoader.forests.get(String.valueOf(this.frameTime2)))
					&& isNotNull(az2 = (RegionLoader) az1.children.get(String.valueOf(this.frames2[constants24[2]].owner.id)))) {
				this.originIndex = az2.itemId;
				this.rowBase = az2.subType;
				// The same eo1 read at the start decides the hit result here too, so a SlotTable
				// for frameTime2 overrides groupId on all three tables.
				if (isNotNull(eo1)) {
					return eo1.slots[this.depth].priority;
				}
				return az1.groupId;
			}
			// This forests switch ends each case on the same constants24 entry as the bridges
			// switch and, in its final form, assigns the same index pairs. So a forests miss and a
			// bridges miss for the same code and owner id set the same fields.
			switch (this.frameTime2) {
				// Unlisted codes under forests: [48] or [78] give [11]/[73], [60] gives [0]/[140],
				// [49] gives [141]/[198]. It ends on constants24[55], matching default of the
				// bridges switch.
				default: {
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[11];
						this.rowBase = constants24[73];
						"".length();
						if (null != null) {
							return (0x5e ^ 0x64 ^ (0xb4 ^ 0xc2)) & (0xef ^ 0x99 ^ (0x65 ^ 0x5f) ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[11];
						this.rowBase = constants24[73];
						"".length();
						if (null != null) {
							return (0x7c ^ 0x49) & ~(0x86 ^ 0xb3);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[0];
						this.rowBase = constants24[140];
						"".length();
						if (-" ".length() > " ".length()) {
							return (0xc4 ^ 0x9d) & ~(1 ^ 0x58);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[141];
						this.rowBase = constants24[198];
					}
					return constants24[55];
				}
				// frameTime2 = 1 under forests ends on constants24[55]. Ids [60] and [49] give
				// [3]/[140] and [57]/[198].
				case 1: {
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[11];
						this.rowBase = constants24[73];
						// The earlier pair in this branch is replaced at once. What remains for
						// ids [48] and [78] is originIndex constants24[2] and rowBase
						// constants24[140], matching case 1 of the bridges switch.
						this.originIndex = constants24[2];
						this.rowBase = constants24[140];
						"".length();
						if (((0x49 ^ 0x54) & ~(0x3f ^ 0x22)) != 0) {
							return (0x51 ^ 0xf) & ~(0xd8 ^ 0x86);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[11];
						this.rowBase = constants24[73];
						this.originIndex = constants24[2];
						this.rowBase = constants24[140];
						"".length();
						if ("   ".length() == -" ".length()) {
							return (0xd7 ^ 0x96 ^ (0xea ^ 0x83))
									& (94 + 117 - 79 + 19 ^ 69 + 137 - 165 + 150 ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[3];
						this.rowBase = constants24[140];
						"".length();
						if ("   ".length() < " ".length()) {
							return (0xbc ^ 0xbb) & ~(0x34 ^ 0x33);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[57];
						this.rowBase = constants24[198];
					}
					return constants24[55];
				}
				// frameTime2 = 3 under forests: [48] or [78] give [2]/[140], [60] gives [3]/[140],
				// [49] gives [57]/[198]. It ends on constants24[199].
				case 3: {
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[2];
						this.rowBase = constants24[140];
						"".length();
						if (((0x26 ^ 0xd) & ~(0x39 ^ 0x12)) != 0) {
							return (0x18 ^ 0xb) & ~(0x8c ^ 0x9f);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[2];
						this.rowBase = constants24[140];
						"".length();
						if ((0xa1 ^ 0xa5) <= "  ".length()) {
							return (0xb0 ^ 0xae) & ~(0x17 ^ 9);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[3];
						this.rowBase = constants24[140];
						"".length();
						if (-" ".length() != -" ".length()) {
							return (14 + 221 - 113 + 116 ^ 171 + 97 - 200 + 116)
									& (133 + 142 - 97 + 58 ^ 72 + 158 - 152 + 108 ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[57];
						this.rowBase = constants24[198];
					}
					return constants24[199];
				}
				// frameTime2 = 5 under forests: [48] or [78] give [2]/[73], [60] gives [3]/[140],
				// [49] gives [200]/[141]. It ends on constants24[45]. Codes 7 through 22 below
				// reuse these pairs.
				case 5: {
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[2];
						this.rowBase = constants24[73];
						"".length();
						if (-(0x52 ^ 0x56) > 0) {
							return (0xa7 ^ 0x80) & ~(0x4b ^ 0x6c);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[2];
						this.rowBase = constants24[73];
						"".length();
						if ("  ".length() <= 0) {
							return (0x84 ^ 0xa7 ^ (0x73 ^ 0x54)) & (6 ^ 0x25 ^ (0x35 ^ 0x12) ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[3];
						this.rowBase = constants24[140];
						"".length();
						if (((0x3b ^ 0x36) & ~(0x4e ^ 0x43)) != ((0xe ^ 0x55) & ~(0x3b ^ 0x60))) {
							return (0x7f ^ 0x23) & ~(5 ^ 0x59);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[200];
						this.rowBase = constants24[141];
					}
					return constants24[45];
				}
				// frameTime2 = 7 under forests uses the case 5 pairs and ends on constants24[201].
				case 7: {
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[2];
						this.rowBase = constants24[73];
						"".length();
						if (" ".length() >= "  ".length()) {
							return (72 + 73 - 47 + 42 ^ 116 + 13 - 88 + 89)
									& (80 + 37 - 97 + 136 ^ 68 + 66 - 78 + 90 ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[2];
						this.rowBase = constants24[73];
						"".length();
						if (-(0x58 ^ 0x79 ^ (0x4c ^ 0x69)) > 0) {
							return (12 + 104 - 25 + 48 ^ 138 + 19 - 129 + 114)
									& (0x5e ^ 0x7e ^ (0x7f ^ 0x5a) ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[3];
						this.rowBase = constants24[140];
						"".length();
						if (-(0x75 ^ 0x45 ^ (0xb8 ^ 0x8d)) >= 0) {
							return (6 ^ 0x3f ^ (0x55 ^ 0x49))
									& (14 + 172 - 135 + 127 ^ 142 + 73 - 142 + 78 ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[200];
						this.rowBase = constants24[141];
					}
					return constants24[201];
				}
				// frameTime2 = 10 under forests uses the case 5 pairs and ends on
				// constants24[202].
				case 10: {
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[2];
						this.rowBase = constants24[73];
						"".length();
						if (-" ".length() > 0) {
							return (0xc4 ^ 0xc0) & ~(0xc1 ^ 0xc5);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[2];
						this.rowBase = constants24[73];
						"".length();
						if (" ".length() >= (0xc5 ^ 0xc1)) {
							return (0x2d ^ 0x17) & ~(4 ^ 0x3e);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[3];
						this.rowBase = constants24[140];
						"".length();
						if ("   ".length() < ((0x3e ^ 0x18) & ~(4 ^ 0x22))) {
							return (6 ^ 0x53) & ~(0xc1 ^ 0x94);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[200];
						this.rowBase = constants24[141];
					}
					return constants24[202];
				}
				// frameTime2 = 18 under forests uses the case 5 pairs and ends on
				// constants24[203].
				case 18: {
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[2];
						this.rowBase = constants24[73];
						"".length();
						if ("   ".length() <= 0) {
							return (0x4b ^ 0x1b) & ~(0x4d ^ 0x1d);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[2];
						this.rowBase = constants24[73];
						"".length();
						if (null != null) {
							return (0x93 ^ 0xbc) & ~(0x7c ^ 0x53);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[3];
						this.rowBase = constants24[140];
						"".length();
						if (-" ".length() >= 0) {
							return (0 ^ 0xd) & ~(0x77 ^ 0x7a);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[200];
						this.rowBase = constants24[141];
					}
					return constants24[203];
				}
				// frameTime2 = 20 under forests uses the case 5 pairs and ends on
				// constants24[204].
				case 20: {
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[2];
						this.rowBase = constants24[73];
						"".length();
						if (((0xa8 ^ 0xb2 ^ (0xcb ^ 0x92)) & (0x47 ^ 0x7b ^ 60 + 63 - 71 + 75 ^ -" ".length()))
								== (0x68 ^ 0x63 ^ (0xe ^ 1))) {
							return (13 + 99 - -62 + 6 ^ 149 + 81 - 52 + 10)
									& (0x2c ^ 6 ^ (2 ^ 0x20) ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[2];
						this.rowBase = constants24[73];
						"".length();
						if ("  ".length() >= (0xb7 ^ 0xb3)) {
							return (0xe0 ^ 0xa5) & ~(0xf4 ^ 0xb1);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[3];
						this.rowBase = constants24[140];
						"".length();
						if (-(6 ^ 0x18 ^ (0x5c ^ 0x47)) >= 0) {
							return (0x1e ^ 0x5a ^ (0xf9 ^ 0xaa))
									& (53 + 110 - 109 + 119 ^ 135 + 25 - 77 + 103 ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[200];
						this.rowBase = constants24[141];
					}
					return constants24[204];
				}
				// frameTime2 = 22 under forests uses the case 5 pairs and ends on
				// constants24[205].
				case 22: {
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[2];
						this.rowBase = constants24[73];
						"".length();
						if (null != null) {
							return (130 + 118 - 136 + 44 ^ 194 + 21 - 44 + 28)
									& (0x16 ^ 0x27 ^ (0x26 ^ 0x4c) ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[2];
						this.rowBase = constants24[73];
						"".length();
						if (((0xb6 ^ 0xa2) & ~(0xbe ^ 0xaa)) != ((0xa5 ^ 0xa9) & ~(0x85 ^ 0x89))) {
							return (0x73 ^ 0x79) & ~(0x52 ^ 0x58);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[3];
						this.rowBase = constants24[140];
						"".length();
						if ("   ".length() < 0) {
							return (0x42 ^ 0x7d) & ~(0x83 ^ 0xbc);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[200];
						this.rowBase = constants24[141];
					}
					return constants24[205];
				}
				// frameTime2 = 29 under forests: [48] or [78] give [4]/[73], [60] puts [73] in
				// both fields, [49] gives [206]/[198]. It ends on constants24[207].
				case 29: {
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[4];
						this.rowBase = constants24[73];
						"".length();
						if (-" ".length() >= 0) {
							return (0x16 ^ 0 ^ (0x16 ^ 0x55)) & (0x49 ^ 0 ^ (0x7c ^ 0x60) ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[4];
						this.rowBase = constants24[73];
						"".length();
						if (-" ".length() >= "   ".length()) {
							return (251 + 41 - 52 + 14 ^ 14 + 127 - 11 + 64)
									& (0x64 ^ 0x10 ^ (0xf9 ^ 0xb1) ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[73];
						this.rowBase = constants24[73];
						"".length();
						if (("  ".length() & ("  ".length() ^ -" ".length())) != 0) {
							return (0x58 ^ 0x1f ^ (0x6c ^ 0x62)) & (0xeb ^ 0xb1 ^ (0xd6 ^ 0xc5) ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[206];
						this.rowBase = constants24[198];
					}
					return constants24[207];
				}
				// frameTime2 = 32 under forests uses the case 29 pairs and ends on
				// constants24[208].
				case 32: {
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[4];
						this.rowBase = constants24[73];
						"".length();
						if (" ".length() == "  ".length()) {
							return (0x69 ^ 0xb) & ~(0xfa ^ 0x98);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[4];
						this.rowBase = constants24[73];
						"".length();
						if ((0x11 ^ 8 ^ (0x1f ^ 2)) <= 0) {
							return (0xb2 ^ 0xbd ^ "   ".length()) & (0xa8 ^ 0x9d ^ (0x56 ^ 0x6f) ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[73];
						this.rowBase = constants24[73];
						"".length();
						if (((0x79 ^ 0x56 ^ (0x73 ^ 0xb)) & (0x1a ^ 0x5a ^ (0x96 ^ 0x81) ^ -" ".length())) != 0) {
							return (53 + 84 - 5 + 8 ^ 34 + 116 - 7 + 16)
									& (0x51 ^ 0x49 ^ (0x9e ^ 0x95) ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[206];
						this.rowBase = constants24[198];
					}
					return constants24[208];
				}
				// frameTime2 = 34 under forests: [48] or [78] give [11]/[73], [60] gives
				// [3]/[140], [49] gives [57]/[141]. It ends on constants24[209], and 36 through 42
				// reuse these pairs.
				case 34: {
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[11];
						this.rowBase = constants24[73];
						"".length();
						if (((0x66 ^ 0x55) & ~(0x7b ^ 0x48)) > "   ".length()) {
							return (0x40 ^ 0x65) & ~(0x37 ^ 0x12);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[11];
						this.rowBase = constants24[73];
						"".length();
						if ("  ".length() <= ((0x41 ^ 0) & ~(0x79 ^ 0x38))) {
							return (0xa7 ^ 0xa8) & ~(1 ^ 0xe);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[3];
						this.rowBase = constants24[140];
						"".length();
						if (((0x3f ^ 2) & ~(0x43 ^ 0x7e)) >= " ".length()) {
							return (0xaf ^ 0x8f) & ~(0x8c ^ 0xac);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[57];
						this.rowBase = constants24[141];
					}
					return constants24[209];
				}
				// frameTime2 = 36 under forests uses the case 34 pairs and ends on
				// constants24[210].
				case 36: {
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[11];
						this.rowBase = constants24[73];
						"".length();
						if (((2 ^ 0x1c) & ~(0xd9 ^ 0xc7)) > " ".length()) {
							return (0x8b ^ 0x9d) & ~(0x5f ^ 0x49);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[11];
						this.rowBase = constants24[73];
						"".length();
						if ((0x33 ^ 0x37) != (0x8f ^ 0x8b)) {
							return (0x4e ^ 0x64) & ~(0x8c ^ 0xa6);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[3];
						this.rowBase = constants24[140];
						"".length();
						if (-" ".length() != -" ".length()) {
							return (16 + 32 - -121 + 5 ^ 27 + 4 - -13 + 138)
									& (166 + 103 - 256 + 161 ^ 4 + 83 - 17 + 112 ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[57];
						this.rowBase = constants24[141];
					}
					return constants24[210];
				}
				// frameTime2 = 38 under forests uses the case 34 pairs and ends on
				// constants24[211].
				case 38: {
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[11];
						this.rowBase = constants24[73];
						"".length();
						if ((0xe7 ^ 0xb4 ^ (0x5a ^ 0xd))
								== ((0xdc ^ 0x96 ^ (0 ^ 5)) & (0x1d ^ 0x5d ^ (3 ^ 0xc) ^ -" ".length()))) {
							return (19 + 42 - -16 + 51 ^ 89 + 134 - 141 + 104)
									& (0x50 ^ 0 ^ (0x31 ^ 0x5b) ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[11];
						this.rowBase = constants24[73];
						"".length();
						if (("  ".length() ^ (0x3b ^ 0x3d)) <= ((51 + 17 - -17 + 48 ^ 7 + 72 - 15 + 73)
								& (113 + 151 - 226 + 135 ^ 81 + 26 - 87 + 141 ^ -" ".length()))) {
							return (0xdd ^ 0x9d ^ (4 ^ 0x75))
									& (0x1d ^ 0x79 ^ (0xf3 ^ 0xa6) ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[3];
						this.rowBase = constants24[140];
						"".length();
						if ("   ".length() < 0) {
							return (0x36 ^ 0x2d) & ~(0x4c ^ 0x57);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[57];
						this.rowBase = constants24[141];
					}
					return constants24[211];
				}
				// frameTime2 = 42 under forests uses the case 34 pairs and ends on
				// constants24[212].
				case 42: {
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[11];
						this.rowBase = constants24[73];
						"".length();
						if (null != null) {
							return (0x2f ^ 0x12) & ~(0x98 ^ 0xa5);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[11];
						this.rowBase = constants24[73];
						"".length();
						if ("  ".length() <= 0) {
							return (0x10 ^ 0x28) & ~(1 ^ 0x39);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[3];
						this.rowBase = constants24[140];
						"".length();
						if ("  ".length() < 0) {
							return (0x39 ^ 0x73) & ~(0x7a ^ 0x30);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[57];
						this.rowBase = constants24[141];
					}
					return constants24[212];
				}
				// frameTime2 = 94 under forests: [48] or [78] give [0]/[140], [60] puts [140] in
				// both fields, [49] gives [213]/[141]. It ends on constants24[214].
				case 94: {
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[0];
						this.rowBase = constants24[140];
						"".length();
						if ((0xb0 ^ 0xb4) == 0) {
							return (0x11 ^ 0x55) & ~(0x5e ^ 0x1a);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[0];
						this.rowBase = constants24[140];
						"".length();
						if (null != null) {
							return (0x38 ^ 0x7b ^ (0x46 ^ 0x4b))
									& (95 + 123 - 212 + 194 ^ 34 + 26 - -70 + 4 ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[140];
						this.rowBase = constants24[140];
						"".length();
						if ("   ".length() > (0xbe ^ 0x99 ^ (0x1a ^ 0x39))) {
							return (0x36 ^ 0x20 ^ (0x4c ^ 0x1f))
									& (89 + 0 - -22 + 16 ^ (0x63 ^ 0x59) ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[213];
						this.rowBase = constants24[141];
					}
					return constants24[214];
				}
				// frameTime2 = 141 under forests: [48] or [78] give [11]/[140], [60] gives
				// [3]/[140], [49] gives [200]/[141]. It ends on constants24[215].
				case 141: {
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[11];
						this.rowBase = constants24[140];
						"".length();
						if (((138 + 19 - -21 + 34 ^ 81 + 176 - 177 + 103) & (0x4e ^ 0x16 ^ (0x29 ^ 0x12) ^ -" ".length()))
								!= 0) {
							return (0x42 ^ 0x3a ^ (0xf8 ^ 0xc4))
									& (34 + 12 - -76 + 11 ^ 107 + 107 - 75 + 54 ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[11];
						this.rowBase = constants24[140];
						"".length();
						if (" ".length() < 0) {
							return (2 + 144 - 25 + 60 ^ 0 + 92 - 85 + 148)
									& (38 + 6 - -15 + 110 ^ 100 + 68 - 75 + 42 ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[3];
						this.rowBase = constants24[140];
						"".length();
						if (((0x23 ^ 3) & ~(0x14 ^ 0x34)) > 0) {
							return (0xe1 ^ 0xad) & ~(0xc ^ 0x40);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[200];
						this.rowBase = constants24[141];
					}
					return constants24[215];
				}
				// frameTime2 = 154 under forests: [48] or [78] give [73]/[0], [60] gives [57]/[0],
				// [49] gives [216]/[73]. It ends on constants24[217].
				case 154: {
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[73];
						this.rowBase = constants24[0];
						"".length();
						if (-" ".length() > 0) {
							return (0x76 ^ 0x7b) & ~(0x3d ^ 0x30);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[73];
						this.rowBase = constants24[0];
						"".length();
						if (((0x68 ^ 0x2d) & ~(9 ^ 0x4c)) > 0) {
							return (0x95 ^ 0xa5) & ~(0x64 ^ 0x54);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[57];
						this.rowBase = constants24[0];
						"".length();
						if ("   ".length() <= "  ".length()) {
							return (73 + 6 - 53 + 138 ^ 99 + 47 - 141 + 151)
									& (0xb7 ^ 0xb2 ^ (0x4a ^ 0x77) ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[216];
						this.rowBase = constants24[73];
					}
					return constants24[217];
				}
				// frameTime2 = 156 under forests: [48] or [78] give [4]/[73], [60] gives
				// [140]/[73], [49] gives [56]/[141]. It ends on constants24[218].
				case 156: {
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[4];
						this.rowBase = constants24[73];
						"".length();
						if ((0x9b ^ 0x9f) == -" ".length()) {
							return (7 ^ 0x36) & ~(0x5e ^ 0x6f);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[4];
						this.rowBase = constants24[73];
						"".length();
						if (" ".length() <= ((0x61 ^ 0x46) & ~(0x39 ^ 0x1e))) {
							return (0x51 ^ 0x1b) & ~(0x8b ^ 0xc1);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[140];
						this.rowBase = constants24[73];
						"".length();
						if ((0x3e ^ 0x3b) <= 0) {
							return (0x34 ^ 0x3b) & ~(0x90 ^ 0x9f);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[56];
						this.rowBase = constants24[141];
					}
					return constants24[218];
				}
				// frameTime2 = 157 under forests: [48] or [78] give [2]/[140], [60] gives
				// [3]/[140], [49] gives [57]/[141]. It ends on constants24[219], and 173 through
				// 183 reuse these pairs.
				case 157: {
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[2];
						this.rowBase = constants24[140];
						"".length();
						if ("   ".length() <= ((0xdd ^ 0x98) & ~(0xf4 ^ 0xb1))) {
							return (0xdf ^ 0x87) & ~(0xeb ^ 0xb3);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[2];
						this.rowBase = constants24[140];
						"".length();
						if (-(0x89 ^ 0x8d) > 0) {
							return (0x1d ^ 0x14) & ~(3 ^ 0xa);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[3];
						this.rowBase = constants24[140];
						"".length();
						if ("   ".length() <= -" ".length()) {
							return (207 + 44 - 167 + 130 ^ 67 + 127 - 43 + 42)
									& (0xdb ^ 0x84 ^ (0xcf ^ 0x87) ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[57];
						this.rowBase = constants24[141];
					}
					return constants24[219];
				}
				// frameTime2 = 173 under forests uses the case 157 pairs and ends on
				// constants24[220].
				case 173: {
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[2];
						this.rowBase = constants24[140];
						"".length();
						if (null != null) {
							return (0x26 ^ 0x79) & ~(0xdb ^ 0x84);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[2];
						this.rowBase = constants24[140];
						"".length();
						if (" ".length() < -" ".length()) {
							return (0x58 ^ 0x75) & ~(0xa0 ^ 0x8d);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[3];
						this.rowBase = constants24[140];
						"".length();
						if (" ".length() != " ".length()) {
							return (0x99 ^ 0x97 ^ (0xd8 ^ 0xc6)) & (0x50 ^ 1 ^ (5 ^ 0x44) ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[57];
						this.rowBase = constants24[141];
					}
					return constants24[220];
				}
				// frameTime2 = 180 under forests uses the case 157 pairs and ends on
				// constants24[221].
				case 180: {
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[2];
						this.rowBase = constants24[140];
						"".length();
						if (-(135 + 114 - 173 + 93 ^ 139 + 113 - 231 + 152) > 0) {
							return (0x68 ^ 0x35 ^ (0x5e ^ 0x15)) & (0x53 ^ 0x63 ^ (0x84 ^ 0xa2) ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[2];
						this.rowBase = constants24[140];
						"".length();
						if ((0x72 ^ 0x77) == 0) {
							return (0x51 ^ 0x6b) & ~(0xfa ^ 0xc0);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[3];
						this.rowBase = constants24[140];
						"".length();
						if ("  ".length() > "   ".length()) {
							return (0x9e ^ 0x85) & ~(0x89 ^ 0x92);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[57];
						this.rowBase = constants24[141];
					}
					return constants24[221];
				}
				// frameTime2 = 183 under forests uses the case 157 pairs and ends on
				// constants24[222].
				case 183: {
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[2];
						this.rowBase = constants24[140];
						"".length();
						if ((0x5c ^ 0x79 ^ (0x42 ^ 0x62)) <= 0) {
							return (27 + 151 - 30 + 20 ^ 0 + 40 - -7 + 92)
									& (0xfb ^ 0x8d ^ (0x30 ^ 0x65) ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[2];
						this.rowBase = constants24[140];
						"".length();
						if (" ".length() <= 0) {
							return (0x2d ^ 5 ^ (0x82 ^ 0x8f)) & (0xcc ^ 0x84 ^ (0x21 ^ 0x4c) ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[3];
						this.rowBase = constants24[140];
						"".length();
						if ("  ".length() < -" ".length()) {
							return (0x10 ^ 0x58) & ~(0xdd ^ 0x95);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[57];
						this.rowBase = constants24[141];
					}
					return constants24[222];
				}
				// frameTime2 = 186 under forests: [48] or [78] give [73]/[74], [60] gives
				// [198]/[74], [49] gives [223]/[75]. It ends on constants24[224].
				case 186: {
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[73];
						this.rowBase = constants24[74];
						"".length();
						if (((0xfd ^ 0xae ^ (8 ^ 0x5f)) & (104 + 86 - 99 + 84 ^ 58 + 24 - -34 + 55 ^ -" ".length())) < 0) {
							return (27 + 85 - 102 + 139 ^ 5 + 40 - -43 + 105)
									& (0x65 ^ 0x36 ^ (0x46 ^ 0x41) ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[73];
						this.rowBase = constants24[74];
						"".length();
						if ("   ".length() == 0) {
							return (0x3a ^ 0x33) & ~(0x80 ^ 0x89);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[198];
						this.rowBase = constants24[74];
						"".length();
						if (((0x2d ^ 0x13 ^ (0x4b ^ 0x4c)) & (19 + 123 - 37 + 41 ^ 169 + 107 - 237 + 132 ^ -" ".length()))
								!= 0) {
							return ("  ".length() ^ (0x3e ^ 0x64))
									& (0x48 ^ 8 ^ (0x51 ^ 0x49) ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[223];
						this.rowBase = constants24[75];
					}
					return constants24[224];
				}
				// frameTime2 = 189 under forests uses the case 186 pairs and ends on
				// constants24[225].
				case 189: {
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[73];
						this.rowBase = constants24[74];
						"".length();
						if (((0x51 ^ 0x69) & ~(0x6a ^ 0x52)) != ((0x22 ^ 0x7d) & ~(0x68 ^ 0x37))) {
							return (0x3a ^ 0x3d) & ~(0xa2 ^ 0xa5);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[73];
						this.rowBase = constants24[74];
						"".length();
						if (" ".length() < -" ".length()) {
							return (0x77 ^ 0x3b) & ~(0x2e ^ 0x62);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[198];
						this.rowBase = constants24[74];
						"".length();
						if ("   ".length() <= 0) {
							return (0x54 ^ 0x4e ^ (0x9c ^ 0xc0)) & (9 ^ 0x43 ^ (0x14 ^ 0x18) ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[223];
						this.rowBase = constants24[75];
					}
					return constants24[225];
				}
				// frameTime2 = 197 under forests: [48] or [78] give [3]/[140], [60] gives
				// [75]/[140], [49] gives [56]/[198]. It ends on constants24[226].
				case 197: {
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[3];
						this.rowBase = constants24[140];
						"".length();
						if ("  ".length() > (0x9f ^ 0x9b)) {
							return (0x35 ^ 0x2f) & ~(0x3e ^ 0x24);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[3];
						this.rowBase = constants24[140];
						"".length();
						if (-" ".length() > "   ".length()) {
							return (0x22 ^ 0x1a) & ~(0x58 ^ 0x60);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[75];
						this.rowBase = constants24[140];
						"".length();
						if ("  ".length() == -" ".length()) {
							return (0x67 ^ 0x37) & ~(8 ^ 0x58);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[56];
						this.rowBase = constants24[198];
					}
					return constants24[226];
				}
				// frameTime2 = 199 under forests uses the case 197 pairs and ends on
				// constants24[227].
				case 199: {
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[3];
						this.rowBase = constants24[140];
						"".length();
						if (((0x44 ^ 0x6d) & ~(0x10 ^ 0x39)) != 0) {
							return (0x43 ^ 0x74) & ~(0x7e ^ 0x49);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[3];
						this.rowBase = constants24[140];
						"".length();
						if (((0x9c ^ 0x85) & ~(7 ^ 0x1e)) < 0) {
							return (0x4c ^ 0x71) & ~(0x54 ^ 0x69);
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[75];
						this.rowBase = constants24[140];
						"".length();
						if (((46 + 190 - 165 + 147 ^ 119 + 99 - 174 + 99)
								& (6 + 32 - -170 + 40 ^ 84 + 116 - 100 + 73 ^ -" ".length())) != 0) {
							return (2 ^ 0x22 ^ (0xab ^ 0x91)) & (0xff ^ 0x8e ^ (0xab ^ 0xc0) ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[56];
						this.rowBase = constants24[198];
					}
					return constants24[227];
				}
				// frameTime2 = 206 under forests uses the case 197 pairs and ends on
				// constants24[228]. Any code above 206 goes to default here as well.
				case 206: {
					if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[48])) {
						this.originIndex = constants24[3];
						this.rowBase = constants24[140];
						"".length();
						if (null != null) {
							return (0xd ^ 0x3c ^ (0x46 ^ 0x17))
									& (97 + 180 - 143 + 104 ^ 138 + 134 - 173 + 43 ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[78])) {
						this.originIndex = constants24[3];
						this.rowBase = constants24[140];
						"".length();
						if ("   ".length() != "   ".length()) {
							return (126 + 150 - 263 + 138 ^ 140 + 39 - 116 + 126)
									& (165 + 61 - 150 + 162 ^ 166 + 5 - 169 + 194 ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[60])) {
						this.originIndex = constants24[75];
						this.rowBase = constants24[140];
						"".length();
						if (-" ".length() > -" ".length()) {
							return (0x6e ^ 0x2c ^ (0x17 ^ 0xb))
									& ("   ".length() ^ (0x51 ^ 0xc) ^ -" ".length());
						}
					} else if (intsEqual(this.frames2[constants24[2]].owner.id, constants24[49])) {
						this.originIndex = constants24[56];
						this.rowBase = constants24[198];
					}
					// Last return of the forests switch. Because every case and default returns,
					// no path leaves resolve without a value.
					return constants24[228];
				}
			}
		}
	}

}

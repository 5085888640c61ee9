/**
 * Runs a multi-step game routine for a player, choosing one branch per call from the player's
 * bonusScore (9 to 16) and, within it, from renderState.mode and the current GameState.phase. Many
 * branches follow one pattern: while the game is not in the phase a step needs, sendAction asks
 * for that phase, and once it is, setMode and queueAction hand the next step to the inherited
 * queue. Static tables, built once by the static initializer through initTables, map this
 * handler's index or the player's attachment type to phases, state arguments and item ids. Scores
 * below 9 go to the superclass handler, and scores above 16 do nothing.
 */
public class CommandHandler3 extends StateHandler {
	/**
	 * Seven-entry tables filled by initTables. Primary through quinary are indexed by this
	 * handler's index, and senary and septenary by the player's attachment type. Entry 0 holds 0
	 * in the first four tables and -1 in the last three.
	 */
	private static int[] primaryTable;
	private static int[] secondaryTable;
	private static int[] tertiaryTable;
	private static int[] quaternaryTable;
	private static int[] quinaryTable;
	private static int[] senaryTable;
	private static int[] septenaryTable;
	/**
	 * Every numeric literal used by the tables and the state logic, read by position; for example
	 * constants[2] is 0, constants[1] is 1 and constants[5] is -1.
	 */
	private static int[] constants;
	/**
	 * Column used by case 9; it must be 0 to 6 because the tables have seven entries, and 0 takes
	 * the message path instead of the table path.
	 */
	private int index;

	/**
	 * The inherited initState runs before the index is stored.
	 */
	public CommandHandler3(int index) {
		super.initState();
		this.index = index;
	}

	@Override
	public boolean matchesState(Player player) {
		// constants[1] != 0 is true and constants[2] != 0 is false, so this matches only when
		// bodyFrame is at least 20.
		if (greaterOrEqual(player.bodyFrame, constants[0])) {
			return constants[1] != 0;
		}
		return constants[2] != 0;
	}

	/**
	 * Builds the seven tables after the constants exist. Each array has constants[18] = 7 slots,
	 * written in index order 0 to 6 through constants 2, 1, 16, 21, 10, 7 and 15. For example,
	 * primaryTable ends as [0,1,1,72,72,27,27] and quaternaryTable as [0,94,114,99,109,105,119].
	 */
	public static void initTables() {
		// Must come first, because every index and value below is read from constants.
		initConstants();
		int[] array0 = new int[constants[18]];
		array0[constants[2]] = constants[2];
		array0[constants[1]] = constants[1];
		array0[constants[16]] = constants[1];
		array0[constants[21]] = constants[47];
		array0[constants[10]] = constants[47];
		array0[constants[7]] = constants[9];
		array0[constants[15]] = constants[9];
		primaryTable = array0;
		int[] array1 = new int[constants[18]];
		array1[constants[2]] = constants[2];
		array1[constants[1]] = constants[3];
		array1[constants[16]] = constants[3];
		array1[constants[21]] = constants[11];
		array1[constants[10]] = constants[11];
		array1[constants[7]] = constants[48];
		array1[constants[15]] = constants[48];
		secondaryTable = array1;
		int[] array2 = new int[constants[18]];
		array2[constants[2]] = constants[2];
		array2[constants[1]] = constants[2];
		array2[constants[16]] = constants[1];
		array2[constants[21]] = constants[2];
		array2[constants[10]] = constants[1];
		array2[constants[7]] = constants[2];
		array2[constants[15]] = constants[1];
		tertiaryTable = array2;
		int[] array3 = new int[constants[18]];
		array3[constants[2]] = constants[2];
		array3[constants[1]] = constants[23];
		array3[constants[16]] = constants[24];
		array3[constants[21]] = constants[25];
		array3[constants[10]] = constants[26];
		array3[constants[7]] = constants[27];
		array3[constants[15]] = constants[28];
		quaternaryTable = array3;
		int[] array4 = new int[constants[18]];
		array4[constants[2]] = constants[5];
		array4[constants[1]] = constants[42];
		array4[constants[16]] = constants[49];
		array4[constants[21]] = constants[50];
		array4[constants[10]] = constants[51];
		array4[constants[7]] = constants[52];
		array4[constants[15]] = constants[53];
		quinaryTable = array4;
		int[] array5 = new int[constants[18]];
		array5[constants[2]] = constants[5];
		array5[constants[1]] = constants[54];
		array5[constants[16]] = constants[38];
		array5[constants[21]] = constants[55];
		array5[constants[10]] = constants[56];
		array5[constants[7]] = constants[57];
		array5[constants[15]] = constants[58];
		senaryTable = array5;
		int[] array6 = new int[constants[18]];
		array6[constants[2]] = constants[5];
		array6[constants[1]] = constants[59];
		array6[constants[16]] = constants[60];
		array6[constants[21]] = constants[61];
		array6[constants[10]] = constants[62];
		array6[constants[7]] = constants[63];
		array6[constants[15]] = constants[64];
		septenaryTable = array6;
	}

	// Numeric values shared by the lookup tables and the state logic.
	private static void initConstants() {
		// 65 slots, and each index from 0 to 64 is assigned below.
		constants = new int[65];
		constants[0] = 20;
		constants[1] = 1;
		constants[2] = 0;
		constants[3] = 9;
		constants[4] = 28;
		constants[5] = -1;
		constants[6] = -2;
		constants[7] = 5;
		constants[8] = 22;
		constants[9] = 27;
		constants[10] = 4;
		constants[11] = 10;
		constants[12] = 16;
		constants[13] = 17;
		constants[14] = 23;
		constants[15] = 6;
		constants[16] = 2;
		constants[17] = 46;
		constants[18] = 7;
		constants[19] = 13;
		constants[20] = 15;
		constants[21] = 3;
		constants[22] = 194;
		constants[23] = 94;
		constants[24] = 114;
		constants[25] = 99;
		constants[26] = 109;
		constants[27] = 105;
		constants[28] = 119;
		constants[29] = 174;
		constants[30] = 124;
		constants[31] = 125;
		constants[32] = 8;
		constants[33] = 18;
		constants[34] = 26;
		constants[35] = 56;
		constants[36] = 73;
		constants[37] = 300;
		constants[38] = 50;
		constants[39] = 29;
		constants[40] = 212;
		constants[41] = 30;
		constants[42] = 40;
		constants[43] = 213;
		constants[44] = 63;
		constants[45] = 47;
		constants[46] = 24;
		constants[47] = 72;
		constants[48] = 11;
		constants[49] = 49;
		constants[50] = 58;
		constants[51] = 67;
		constants[52] = 76;
		constants[53] = 85;
		constants[54] = 41;
		constants[55] = 59;
		constants[56] = 68;
		constants[57] = 77;
		constants[58] = 86;
		constants[59] = 42;
		constants[60] = 51;
		constants[61] = 60;
		constants[62] = 69;
		constants[63] = 78;
		constants[64] = 87;
	}

	@Override
	public String toString() {
		return StringDecoder.decodeHexXor(""); //$NON-NLS-1$
	}

	@Override
	public void handleState(Player player, byte delta, byte type) {
		// constants[3] is 9, so scores 0 to 8 keep the inherited behaviour; the switch has no
		// default, so scores above 16 do nothing.
		if (lessThan(player.bonusScore, constants[3])) {
			super.handleState(player, delta, type);
		} else {
			switch (player.bonusScore) {
			case 9 :
			{
				// A non-zero attachment type first needs phase 28; once in it, the mode is set to
				// -1 and action -1 is queued.
				if (isNonZero(player.attachment.type)) {
					if (equal(GameState.phase, constants[4])) {
						setMode(constants[5]);
						queueAction(constants[5], constants[1]);
					} else {
						sendAction(constants[4], constants[5], constants[5], constants[5]);
					}
				} else if (isZero(this.index)) {
					World.showMessage(StringDecoder.decodeHexXor("")); //$NON-NLS-1$
					CommandHandler.flush();
				} else {
					// Example: index 3 needs phase 72, and index 5 needs phase 27.
					int targetPhase = CommandHandler3.primaryTable[this.index];
					if (notEqual(GameState.phase, targetPhase)) {
						sendAction(targetPhase, constants[6], constants[5], constants[5]);
					} else {
						World.setState(constants[7], constants[1], constants[2]);
						int useSlot = constants[2];
						while (lessThan(useSlot, player.activeItems.length)) {
							Post item;
							// The negated notEqual is an equality test, so this uses each active
							// item whose variant is 22 or 27.
							if (isNotNull(item = player.activeItems[useSlot]) && (!notEqual(item.config.variant, constants[8]) || equal(item.config.variant, constants[9]))) {
								Dispatcher.current().useItem(item.count);
							}
							useSlot++;
						}
						CommandHandler2.pause(1000L);
						Post equipped;
						// Equipment cell 1 is removed before the state change below.
						if (isNotNull(equipped = player.cells[constants[1]])) {
							Dispatcher.current().removeEquipment((short) equipped.config.variant);
							Effects.clear();
						}
						// Example: index 3 gives setState(10, 1, 0), and index 2 gives setState(9,
						// 1, 1).
						World.setState(CommandHandler3.secondaryTable[this.index], constants[1], tertiaryTable[this.index]);
						// Polls once a second until the item from quaternaryTable appears, with no
						// time limit, so the call blocks until it shows up.
						do {
							CommandHandler2.pause(1000L);
						} while (!isNotNull(Player.findActiveItem(quaternaryTable[this.index])));
						Post extraItem;
						// The quinary item is used before the quaternary one; for index 3 that is
						// item 58 and then item 99.
						if (isNotNull(extraItem = Player.findActiveItem(quinaryTable[this.index]))) {
							Dispatcher.current().useItem(extraItem.count);
						}
						Post mainItem;
						if (isNotNull(mainItem = Player.findActiveItem(quaternaryTable[this.index]))) {
							Dispatcher.current().useItem(mainItem.count);
						}
						CommandHandler2.pause(1000L);
						// Switches to state 4 before moving items, and confirmTransfer runs only
						// after the whole inventory walk.
						World.setState(constants[10], constants[2], constants[2]);
						int transferSlot = constants[2];
						while (lessThan(transferSlot, player.activeItems.length)) {
							Post stored;
							// Transfers an item whose variant is below 10, equals 16 or 17, or
							// whose group is 23, passing its count as both arguments.
							if (isNotNull(stored = player.activeItems[transferSlot]) && (!greaterOrEqual(stored.config.variant, constants[11]) || !notEqual(stored.config.variant, constants[12]) || !notEqual(stored.config.variant, constants[13]) || equal(stored.config.group, constants[14])
							)) {
								Dispatcher.current().transferItem(stored.count, stored.count);
							}
							transferSlot++;
						}
						Dispatcher.current().confirmTransfer();
						Effects.stop();
					}
				}
			}
			break;
			case 10 :
				// Three-step chain by mode: mode 0 needs phase 28 and queues 5, mode 1 needs phase
				// 4 and queues 6, and mode 2 needs phase 46 and queues 7. Any other mode does
				// nothing.
				if (isZero(player.renderState.mode)) {
					if (equal(GameState.phase, constants[4])) {
						setMode(constants[5]);
						queueAction(constants[7], constants[1]);
					} else {
						sendAction(constants[4], constants[5], constants[5], constants[5]);
					}
				} else if (equal(player.renderState.mode, constants[1])) {
					if (equal(GameState.phase, constants[10])) {
						setMode(constants[5]);
						queueAction(constants[15], constants[1]);
					} else {
						sendAction(constants[10], constants[5], constants[5], constants[5]);
					}
				} else if (equal(player.renderState.mode, constants[16])) {
					if (equal(GameState.phase, constants[17])) {
						setMode(constants[5]);
						queueAction(constants[18], constants[1]);
					} else {
						sendAction(constants[17], constants[5], constants[5], constants[5]);
					}
				}
				break;
			case 11 :
				// Mode 0 needs phase 28, as in cases 9 and 10.
				if (isZero(player.renderState.mode)) {
					if (equal(GameState.phase, constants[4])) {
						setMode(constants[5]);
						queueAction(constants[5], constants[1]);
					} else {
						sendAction(constants[4], constants[5], constants[5], constants[5]);
					}
				} else if (equal(player.renderState.mode, constants[1])) {
					// Requests every actor by display name before the token lookup.
					int actorIndex = constants[2];
					while (lessThan(actorIndex, World.actors.size())) {
						Player actor;
						if (isNotNull(actor = (Player) World.actors.elementAt(actorIndex))) {
							Dispatcher.current().requestActor(actor.displayName);
						}
						actorIndex++;
					}
					// The inherited cursor holds the ring slot chosen on the previous pass and
					// serves as the start of this scan.
					int start = this.cursor;
					World world = World.current();
					Token token;
					// Looks up token 13 and skips it when its state is 15.
					if (isNotNull(token = World.findToken(constants[19])) && notEqual(token.state, constants[20])) {
						// The player moves only when the token is more than 22 away on either
						// axis.
						if (!lessOrEqual(Math.abs(token.x - Player.getInstance().posX), constants[8]) || greaterThan(Math.abs(token.y - Player.getInstance().posY), constants[8])) {
							Player.animateTo(token.x, token.y);
						}
						Dispatcher.current().openSlotMenu();
						Effects.tick();
						int best = constants[5];
						// Brings an out-of-range start back into the ring: a negative value
						// becomes the last slot, and a value at or past the length becomes 0.
						if (isNegative(start)) {
							start = world.ring.length - constants[1];
						} else if (greaterOrEqual(start, world.ring.length)) {
							start = constants[2];
						}
						// Starting the best value at 0 means only positive ring values can be
						// chosen.
						int bestValue = constants[2];
						int slot = (start + constants[1]) % world.ring.length;
						// Walk the ring once, starting after the last chosen slot
						while (notEqual(slot, start)) {
							// Keeps the largest value below 20; strict comparison means the first
							// of equal values wins. Example: ring [5,19,12,20] with start 0 scans
							// slots 1, 2 and 3 and picks slot 1 (19); the value 20 is rejected.
							if (lessThan(world.ring[slot], constants[0]) && greaterThan(world.ring[slot], bestValue)) {
								best = slot;
								bestValue = world.ring[slot];
							}
							slot = (slot + constants[1]) % world.ring.length;
						}
						// When no slot qualifies, best stays -1, and that -1 is both stored and
						// sent to selectSlot.
						this.cursor = best;
						Dispatcher.current().selectSlot(best, constants[5]);
						GameState.advance();
						CommandHandler2.pause(100L);
					} else {
						// Without a live token, the cursor is set to the shared empty-target
						// marker.
						this.cursor = GameState.emptyTarget;
					}
				} else {
					// Modes other than 0 and 1 leave without acting; this has the same effect as
					// the break.
					return;
				}
				break;
			case 12 :
			{
				// Mode 0 needs phase 3; modes 1 to 3 each pick a different item to upgrade.
				if (isZero(player.renderState.mode)) {
					if (equal(GameState.phase, constants[21])) {
						setMode(constants[5]);
						queueAction(constants[5], constants[1]);
					} else {
						sendAction(constants[21], constants[5], constants[5], constants[5]);
					}
				} else {
					// Records whether the item came from an equipment cell, so that it is
					// unequipped before forging.
					boolean fromCells = constants[2] != 0;
					int itemId = constants[5];
					Post item = null;
					if (equal(player.renderState.mode, constants[1])) {
						fromCells = constants[1] != 0;
						// Keyed by attachment type, which must be 0 to 6; entries 1 to 6 equal
						// quaternaryTable's entries, and entry 0 is 194.
						int[] array0 = new int[constants[18]];
						array0[constants[2]] = constants[22];
						array0[constants[1]] = constants[23];
						array0[constants[16]] = constants[24];
						array0[constants[21]] = constants[25];
						array0[constants[10]] = constants[26];
						array0[constants[7]] = constants[27];
						array0[constants[15]] = constants[28];
						itemId = array0[player.attachment.type];
						// Prefers equipment cell 1 and falls back to the inventory search by id.
						if (isNull(item = player.cells[constants[1]])) {
							fromCells = constants[2] != 0;
							item = Player.findActiveItem(itemId);
						}
					} else if (equal(player.renderState.mode, constants[16])) {
						fromCells = constants[1] != 0;
						itemId = constants[29];
						// Mode 2 uses cell 9 and item 174.
						if (isNull(item = player.cells[constants[3]])) {
							fromCells = constants[2] != 0;
							item = Player.findActiveItem(constants[29]);
						}
					} else if (equal(player.renderState.mode, constants[21])) {
						fromCells = constants[1] != 0;
						int chosenId;
						// Mode 3 uses cell 8, with item 124 when cursor2 is 1 and item 125
						// otherwise.
						if (equal(player.cursor2, constants[1])) {
							chosenId = constants[30];
						} else {
							chosenId = constants[31];
						}
						itemId = chosenId;
						if (isNull(item = player.cells[constants[32]])) {
							fromCells = constants[2] != 0;
							item = Player.findActiveItem(itemId);
						}
					}
					// With no item, phase 4 is required and setMode records the wanted id; a mode
					// outside 1 to 3 records -1.
					if (isNull(item)) {
						if (equal(GameState.phase, constants[10])) {
							setMode(itemId);
							queueAction(constants[5], constants[1]);
						} else {
							sendAction(constants[10], constants[5], constants[5], constants[5]);
						}
					} else {
						int needed = constants[2];
						int height = constants[2];
						// The flags are checked in priority order (pending sync, then available,
						// then first), and each selects its own width and height tables. With no
						// flag set, both values stay 0.
						if (isNonZero(item.isPendingSync() ? 1 : 0)) {
							needed = World.spanWidths[item.shift] / constants[16];
							height = World.spanHeights[item.shift];
						} else if (isNonZero(item.isAvailable() ? 1 : 0)) {
							needed = World.altWidths[item.shift] / constants[16];
							height = World.altHeights[item.shift];
						} else if (isNonZero(item.isFirst() ? 1 : 0)) {
							needed = World.rowWidths[item.shift] / constants[16];
							height = World.rowHeights[item.shift];
						}
						// Needs twice the halved width in linked slots and twice the height within
						// range. Example: width 11 gives needed 5, which requires 10 linked slots.
						if (lessOrEqual(needed << constants[1], Player.countLinkedSlots()) && !greaterThan(height << constants[1], player.range)) {
							if (notEqual(GameState.phase, constants[8])) {
								sendAction(constants[8], constants[6], constants[5], constants[5]);
							} else {
								if (isNonZero(fromCells ? 1 : 0)) {
									Dispatcher.current().unequip((int) item.config.variant);
									Effects.clear();
								}
								// The starting shift is kept so that an upgrade can be detected
								// when item.shift changes.
								int startShift = item.shift;
								World.setState(constants[15], constants[2], constants[2]);
								Effects.clear();
								World.pendingPost = item;
								int attempt = constants[2];
								// At most two attempts, and the loop stops as soon as the item's
								// shift moves.
								while (lessThan(attempt, constants[16]) && equal(item.shift, startShift)) {
									World.groupBuffer = new Post[constants[33]];
									int count = constants[2];
									int total = constants[2];
									int slot = constants[2];
									// Collects variant-26 materials with group 3 or lower until
									// their summed span widths reach needed. Each is cleared from
									// activeItems, so a second attempt cannot pick it again.
									while (lessThan(slot, player.activeItems.length) && lessThan(total, needed)) {
										Post material;
										if (isNotNull(material = player.activeItems[slot]) && equal(material.config.variant, constants[34]) && lessOrEqual(material.config.group, constants[21])) {
											player.activeItems[slot] = null;
											World.groupBuffer[count++] = material;
											total += World.spanWidths[material.config.group];
										}
										slot++;
									}
									// Calls forgeItem every three seconds for as long as the first
									// buffer entry is non-null; an empty buffer still gets one
									// call.
									do {
										CommandHandler2.pause(3000L);
										Dispatcher.current().forgeItem(item, World.groupBuffer);
										Effects.clear();
									} while (!isNull(World.groupBuffer[constants[2]]));
									attempt++;
								}
								// The pending post is cleared before the item is used, and
								// Effects.reset runs only when the shift went up.
								World.pendingPost = null;
								Dispatcher.current().useItem(item.count);
								if (greaterThan(item.shift, startShift)) {
									Effects.reset();
								}
							}
						} else if (equal(GameState.phase, constants[17])) {
							setMode(constants[1]);
							queueAction(constants[5], constants[1]);
						} else {
							sendAction(constants[17], constants[5], constants[5], constants[5]);
						}
					}
				}
			}
			break;
			case 13 :
			{
				Post equipped;
				// Refines equipment cell 1 only while its shift is 0 or 1, sizing from the row
				// tables alone.
				if (isNotNull(equipped = player.cells[constants[1]]) && lessThan(equipped.shift, constants[16])) {
					int needed = World.rowWidths[equipped.shift] / constants[16];
					int height = World.rowHeights[equipped.shift];
					// Both checks here use lessOrEqual; otherwise this is the same test as case
					// 12.
					if (lessOrEqual(needed << constants[1], Player.countLinkedSlots()) && lessOrEqual(height << constants[1], player.range)) {
						if (notEqual(GameState.phase, constants[8])) {
							sendAction(constants[8], constants[6], constants[5], constants[5]);
						} else {
							Dispatcher.current().unequip((int) equipped.config.variant);
							Effects.clear();
							int startShift = equipped.shift;
							World.setState(constants[15], constants[2], constants[2]);
							Effects.clear();
							World.pendingPost = equipped;
							int attempt = constants[2];
							while (lessThan(attempt, constants[16]) && equal(equipped.shift, startShift)) {
								World.groupBuffer = new Post[constants[33]];
								int count = constants[2];
								int total = constants[2];
								int slot = constants[2];
								while (lessThan(slot, player.activeItems.length) && lessThan(total, needed)) {
									Post material;
									if (isNotNull(material = player.activeItems[slot]) && equal(material.config.variant, constants[34]) && lessOrEqual(material.config.group, constants[21])) {
										player.activeItems[slot] = null;
										World.groupBuffer[count++] = material;
										total += World.spanWidths[material.config.group];
									}
									slot++;
								}
								do {
									CommandHandler2.pause(3000L);
									// Passes false as the refine flag, and repeats on the same
									// buffer rule as forging.
									Dispatcher.current().refineItem(equipped, World.groupBuffer, constants[2] != 0);
									Effects.clear();
								} while (!isNull(World.groupBuffer[constants[2]]));
								attempt++;
							}
							World.pendingPost = null;
							// Unlike case 12, the item is used without checking whether the shift
							// changed.
							Dispatcher.current().useItem(equipped.count);
						}
					} else if (equal(GameState.phase, constants[10])) {
						setMode(constants[1]);
						queueAction(constants[5], constants[1]);
					} else {
						sendAction(constants[10], constants[5], constants[5], constants[5]);
					}
				} else if (isZero(player.renderState.mode)) {
					if (equal(GameState.phase, constants[10])) {
						setMode(constants[5]);
						queueAction(constants[5], constants[1]);
					} else {
						sendAction(constants[10], constants[5], constants[5], constants[5]);
					}
				} else {
					int phaseChoice;
					// Mode 1 targets phase 56, mode 2 targets phase 0, and any other mode targets
					// phase 73.
					if (equal(player.renderState.mode, constants[1])) {
						phaseChoice = constants[35];
					} else if (equal(player.renderState.mode, constants[16])) {
						phaseChoice = constants[2];
					} else {
						phaseChoice = constants[36];
					}
					int targetPhase = phaseChoice;
					if (notEqual(GameState.phase, targetPhase)) {
						// The delta parameter names the phase that must be reached before buying
						// or switching state.
						if (notEqual(GameState.phase, delta)) {
							super.sendAction(delta, constants[6], constants[5], constants[5]);
						} else if (lessThan(World.remaining, constants[11]) && greaterOrEqual(player.range, constants[37] * (constants[11] - World.remaining))) {
							World.setState(constants[21], constants[2], constants[2]);
							Dispatcher.current().purchase(constants[18], constants[1], constants[11] - World.remaining);
							Effects.startCooldown();
						} else {
							// Otherwise the handler enters the caller-supplied state type and
							// advances the game.
							World.setState(type, constants[2], constants[2]);
							Dispatcher.current().sendState(type, constants[2]);
							GameState.advance();
						}
					} else {
						// Queues actions 16 and 17 for values below half their maximum; both
						// checks require baseX2 to be positive.
						if (lessThan(player.baseX2, player.maxEnergy / constants[16]) && isPositive(player.baseX2)) {
							player.queueAction(constants[12]);
						}
						if (lessThan(player.baseY3, player.depth / constants[16]) && isPositive(player.baseX2)) {
							player.queueAction(constants[13]);
						}
						Player actor;
						// Only the first actor is targeted, and only when the list is non-empty.
						if (isPositive(World.actors.size()) && isNotNull(actor = (Player) World.actors.elementAt(constants[2]))) {
							TaskTemplate taskTemplate = Task.template;
							if (!lessOrEqual(MathUtil.abs(player.posX - actor.posX), taskTemplate.rangeX) || greaterThan(MathUtil.abs(player.posY - actor.posY), taskTemplate.rangeY)) {
								int targetX;
								// Clamps the approach point to 50 short of maxX when the actor
								// stands at or past it.
								if (lessThan(actor.posX, GameState.maxX)) {
									targetX = actor.posX;
								} else {
									targetX = GameState.maxX - constants[38];
								}
								Player.animateTo(targetX, actor.posY);
							}
							// The target lists are replaced so that only this actor is sent.
							Task.pending.removeAllElements();
							Task.selected.removeAllElements();
							Task.selected.addElement(actor);
							Dispatcher.current().sendTargets(Task.pending, Task.selected, constants[1]);
							// Compares as longs so the millisecond difference is not truncated;
							// the effect reapplies once the template's total time has passed.
							if (isNonNegative(compareLongs(System.currentTimeMillis() - taskTemplate.startTime, taskTemplate.total))) {
								taskTemplate.startTime = System.currentTimeMillis();
								taskTemplate.flashing = constants[1] != 0;
								player.applyEffect(World.effectTable[taskTemplate.template.id], constants[2]);
							}
						}
					}
				}
				break;
			}

			case 14 :
			{
				Post boost;
				// Uses the senary item for the attachment type at bodyFrame 15 or above, a lower
				// threshold than matchesState's 20; type 0 looks up id -1.
				if (greaterOrEqual(player.bodyFrame, constants[20]) && isNotNull(boost = Player.findActiveItem(CommandHandler3.senaryTable[player.attachment.type]))) {
					World.showMessage(StringDecoder.decodeHexXor("")); //$NON-NLS-1$
					Dispatcher.current().useItem(boost.count);
					CommandHandler2.pause(1000L);
				}
				if (isZero(player.renderState.mode)) {
					if (equal(GameState.phase, constants[39])) {
						setMode(constants[5]);
						queueAction(constants[5], constants[1]);
					} else {
						sendAction(constants[39], constants[5], constants[5], constants[5]);
					}
				} else if (equal(player.renderState.mode, constants[1])) {
					// A search runs only while the cursor equals the empty-target marker;
					// otherwise the cursor is sent with phase 29.
					if (equal(GameState.phase, constants[39]) && equal(this.cursor, GameState.emptyTarget)) {
						int limit;
						// Squared radius for the comparison below; a negative counter gives -1,
						// which means no distance limit.
						if (isNegative(CommandHandler.counter)) {
							limit = constants[5];
						} else {
							limit = CommandHandler.counter * CommandHandler.counter;
						}
						int bestDistance = limit;
						Sprite nearest = null;
						int spriteIndex = constants[2];
						while (lessThan(spriteIndex, World.sprites.size())) {
							Sprite sprite;
							int dx = Math.abs((sprite = (Sprite) World.sprites.elementAt(spriteIndex)).originX - player.posX);
							int dy = Math.abs(sprite.originY - player.posY);
							int distance = dx * dx + dy * dy;
							// Picks the nearest unflipped sprite of kind 212, provided more than
							// two inactive slots exist or entry 212 is present. Example: counter
							// 10 gives limit 100, so a sprite at dx 6, dy 8 (distance 100) is
							// rejected.
							if (isZero(sprite.flipped ? 1 : 0) && equal(sprite.profile.kind, constants[40]) && (!lessOrEqual(Player.countInactiveSlots(), constants[16]) || isNonZero(Player.hasEntry(constants[40]) ? 1 : 0)) &&
								(!isNonNegative(bestDistance) || lessThan(distance, bestDistance))) {
								bestDistance = distance;
								nearest = sprite;
							}
							spriteIndex++;
						}
						if (isNull(nearest)) {
							// Moves the cursor off the marker, modulo 30, so the next call takes
							// the sendAction branch.
							this.cursor = (this.cursor + constants[1]) % constants[41];
						} else {
							Player.animateTo(nearest.posX, nearest.posY);
							Dispatcher.current().interact(nearest.tileId);
							int attempt = constants[2];
							// Checks readiness up to five times with no pause between checks.
							while (lessThan(attempt, constants[7]) && isZero(Effects.isReady() ? 1 : 0)) {
								attempt++;
							}
							// Marks the sprite so that later scans skip it.
							nearest.flipped = constants[1] != 0;
						}
					} else {
						sendAction(constants[39], this.cursor, constants[5], constants[5]);
					}
				} else if (equal(player.renderState.mode, constants[16])) {
					if (equal(GameState.phase, constants[42])) {
						// Queues action 15 before setting mode 213, the reverse of the other
						// branches.
						queueAction(constants[20], constants[1]);
						setMode(constants[43]);
					} else {
						sendAction(constants[42], constants[5], constants[5], constants[5]);
					}
				}
			}
			break;
			case 15 :
				if (isZero(player.renderState.mode)) {
					if (equal(GameState.phase, constants[32])) {
						setMode(constants[5]);
						queueAction(constants[5], constants[1]);
					} else {
						sendAction(constants[32], constants[5], constants[5], constants[5]);
					}
				} else if (notEqual(GameState.phase, delta)) {
					super.sendAction(delta, constants[6], constants[5], constants[5]);
				} else {
					World.setState(type, constants[2], constants[2]);
					Effects.reset();
					Task.finish();
				}
				break;
			case 16 :
			{
				Post boost;
				// Same boost as case 14 but with septenaryTable and the 20 threshold from
				// matchesState.
				if (greaterOrEqual(player.bodyFrame, constants[0]) && isNotNull(boost = Player.findActiveItem(septenaryTable[player.attachment.type]))) {
					World.showMessage(StringDecoder.decodeHexXor("")); //$NON-NLS-1$
					Dispatcher.current().useItem(boost.count);
					CommandHandler2.pause(1000L);
				}
				if (isZero(player.renderState.mode)) {
					if (equal(GameState.phase, constants[32])) {
						setMode(constants[5]);
						queueAction(constants[5], constants[1]);
					} else {
						sendAction(constants[32], constants[5], constants[5], constants[5]);
					}
				} else if (equal(player.renderState.mode, constants[1])) {
					// Mode 1 needs phase 63 and queues 23; mode 2 needs phase 47 and queues 24.
					if (equal(GameState.phase, constants[44])) {
						setMode(constants[5]);
						queueAction(constants[14], constants[1]);
					} else {
						sendAction(constants[44], constants[5], constants[5], constants[5]);
					}
				} else if (equal(player.renderState.mode, constants[16])) {
					if (equal(GameState.phase, constants[45])) {
						setMode(constants[5]);
						queueAction(constants[46], constants[1]);
					} else {
						sendAction(constants[45], constants[5], constants[5], constants[5]);
					}
				}
			}
			break;
			}
		}
	}

	/**
	 * Three-way result: -1, 0 or 1.
	 */
	private static int compareLongs(long left, long right) {
		return left < right ? -1 : left == right ? 0 : 1;
	}

	/**
	 * These helpers each wrap a single primitive comparison or null test used by the branches
	 * above.
	 */
	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean equal(int left, int right) {
		return left == right;
	}

	private static boolean lessOrEqual(int left, int right) {
		return left <= right;
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	private static boolean greaterThan(int left, int right) {
		return left > right;
	}

	private static boolean isNonNegative(int value) {
		return value >= 0;
	}

	private static boolean lessThan(int left, int right) {
		return left < right;
	}

	private static boolean greaterOrEqual(int left, int right) {
		return left >= right;
	}

	private static boolean notEqual(int left, int right) {
		return left != right;
	}

	private static boolean isNull(Object value) {
		return value == null;
	}

	private static boolean isNotNull(Object value) {
		return value != null;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	/**
	 * Has an empty body.
	 */
	public static void clears() {}

	static {
		// Registers under id 28, then builds the tables during class initialisation, so they exist
		// before any instance runs handleState.
		Static.regClass(28);
		initTables();
	}
}

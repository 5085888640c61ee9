package game3;

/** The quest-step handler for the actor's steps 9 to 16; lower steps go to ActionHandler (index 28). */
public class CommandHandler3 extends ActionHandler {
	private static int[] primaryTable;
	private static int[] secondaryTable;
	private static int[] tertiaryTable;
	private static int[] quaternaryTable;
	private static int[] quinaryTable;
	private static int[] senaryTable;
	private static int[] septenaryTable;
	private static int[] constants;
	private int index;

	public CommandHandler3(int index) {
		super.onReset();
		this.index = index;
	}

	public boolean canAct(Actor player) {
		if (greaterOrEqual(player.spanX, constants[0])) {
			return constants[1] != 0;
		}
		return constants[2] != 0;
	}

	public static void cinitclone() {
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

	public String toString() {
		return Strings.decodeHexXor("");
	}

	public void performAction(Actor player, byte delta, byte type) {
		if (lessThan(player.energy2, constants[3])) {
			super.performAction(player, delta, type);
		} else {
			switch (player.energy2) {
			case 9 :
			{
				if (isNonZero(player.ai.count)) {
					if (equal(GameState.currentMap, constants[4])) {
						setTarget(constants[5]);
						hunt(constants[5], constants[1]);
					} else {
						travel(constants[4], constants[5], constants[5], constants[5]);
					}
				} else if (isZero(this.index)) {
					World.showMessage(Strings.decodeHexXor(""));
					GameLoop.reset();
				} else {
					int targetPhase = CommandHandler3.primaryTable[this.index];
					if (notEqual(GameState.currentMap, targetPhase)) {
						travel(targetPhase, constants[6], constants[5], constants[5]);
					} else {
						World.setState(constants[7], constants[1], constants[2]);
						int useSlot = constants[2];
						while (lessThan(useSlot, player.tiles.length)) {
							Post item;
							if (isNotNull(item = player.tiles[useSlot]) && (!notEqual(item.viewer.category, constants[8]) || equal(item.viewer.category, constants[9]))) {
								Notifier.getInstance().sendUseItem(item.count);
							}
							useSlot++;
						}
						CommandHandler.pause(1000L);
						Post equipped;
						if (isNotNull(equipped = player.cells[constants[1]])) {
							Notifier.getInstance().removeEquipment((short) equipped.viewer.category);
							Actions.refresh();
						}
						World.setState(CommandHandler3.secondaryTable[this.index], constants[1], tertiaryTable[this.index]);
						do {
							CommandHandler.pause(1000L);
						} while (!isNotNull(Actor.findActiveSprite(quaternaryTable[this.index])));
						Post extraItem;
						if (isNotNull(extraItem = Actor.findActiveSprite(quinaryTable[this.index]))) {
							Notifier.getInstance().sendUseItem(extraItem.count);
						}
						Post mainItem;
						if (isNotNull(mainItem = Actor.findActiveSprite(quaternaryTable[this.index]))) {
							Notifier.getInstance().sendUseItem(mainItem.count);
						}
						CommandHandler.pause(1000L);
						World.setState(constants[10], constants[2], constants[2]);
						int transferSlot = constants[2];
						while (lessThan(transferSlot, player.tiles.length)) {
							Post stored;
							if (isNotNull(stored = player.tiles[transferSlot]) && (!greaterOrEqual(stored.viewer.category, constants[11]) || !notEqual(stored.viewer.category, constants[12]) || !notEqual(stored.viewer.category, constants[13]) || equal(stored.viewer.rarity, constants[14])
							)) {
								Notifier.getInstance().transferItem(stored.count, stored.count);
							}
							transferSlot++;
						}
						Notifier.getInstance().confirmTransfer();
						Actions.stop();
					}
				}
			}
			break;
			case 10 :
				if (isZero(player.command.mode)) {
					if (equal(GameState.currentMap, constants[4])) {
						setTarget(constants[5]);
						hunt(constants[7], constants[1]);
					} else {
						travel(constants[4], constants[5], constants[5], constants[5]);
					}
				} else if (equal(player.command.mode, constants[1])) {
					if (equal(GameState.currentMap, constants[10])) {
						setTarget(constants[5]);
						hunt(constants[15], constants[1]);
					} else {
						travel(constants[10], constants[5], constants[5], constants[5]);
					}
				} else if (equal(player.command.mode, constants[16])) {
					if (equal(GameState.currentMap, constants[17])) {
						setTarget(constants[5]);
						hunt(constants[18], constants[1]);
					} else {
						travel(constants[17], constants[5], constants[5], constants[5]);
					}
				}
				break;
			case 11 :
				if (isZero(player.command.mode)) {
					if (equal(GameState.currentMap, constants[4])) {
						setTarget(constants[5]);
						hunt(constants[5], constants[1]);
					} else {
						travel(constants[4], constants[5], constants[5], constants[5]);
					}
				} else if (equal(player.command.mode, constants[1])) {
					int actorIndex = constants[2];
					while (lessThan(actorIndex, World.actors.size())) {
						Actor actor;
						if (isNotNull(actor = (Actor) World.actors.elementAt(actorIndex))) {
							Notifier.getInstance().requestActor(actor.caption);
						}
						actorIndex++;
					}
					int start = this.step;
					World world = World.getCurrent();
					Unit token;
					if (isNotNull(token = World.findUnit(constants[19])) && notEqual(token.state, constants[20])) {
						if (!lessOrEqual(Math.abs(token.posX - Actor.getInstance().posX), constants[8]) || greaterThan(Math.abs(token.posY - Actor.getInstance().posY), constants[8])) {
							Actor.moveTo(token.posX, token.posY);
						}
						Notifier.getInstance().openSlotMenu();
						Actions.commit();
						int best = constants[5];
						if (isNegative(start)) {
							start = world.ring.length - constants[1];
						} else if (greaterOrEqual(start, world.ring.length)) {
							start = constants[2];
						}
						int bestValue = constants[2];
						int slot = (start + constants[1]) % world.ring.length;
						while (notEqual(slot, start)) {
							if (lessThan(world.ring[slot], constants[0]) && greaterThan(world.ring[slot], bestValue)) {
								best = slot;
								bestValue = world.ring[slot];
							}
							slot = (slot + constants[1]) % world.ring.length;
						}
						this.step = best;
						Notifier.getInstance().setStatus(best, constants[5]);
						GameState.save();
						CommandHandler.pause(100L);
					} else {
						this.step = GameState.currentZone;
					}
				} else {
					return;
				}
				break;
			case 12 :
			{
				if (isZero(player.command.mode)) {
					if (equal(GameState.currentMap, constants[21])) {
						setTarget(constants[5]);
						hunt(constants[5], constants[1]);
					} else {
						travel(constants[21], constants[5], constants[5], constants[5]);
					}
				} else {
					boolean fromCells = constants[2] != 0;
					int itemId = constants[5];
					Post item = null;
					if (equal(player.command.mode, constants[1])) {
						fromCells = constants[1] != 0;
						int[] array0 = new int[constants[18]];
						array0[constants[2]] = constants[22];
						array0[constants[1]] = constants[23];
						array0[constants[16]] = constants[24];
						array0[constants[21]] = constants[25];
						array0[constants[10]] = constants[26];
						array0[constants[7]] = constants[27];
						array0[constants[15]] = constants[28];
						itemId = array0[player.ai.count];
						if (isNull(item = player.cells[constants[1]])) {
							fromCells = constants[2] != 0;
							item = Actor.findActiveSprite(itemId);
						}
					} else if (equal(player.command.mode, constants[16])) {
						fromCells = constants[1] != 0;
						itemId = constants[29];
						if (isNull(item = player.cells[constants[3]])) {
							fromCells = constants[2] != 0;
							item = Actor.findActiveSprite(constants[29]);
						}
					} else if (equal(player.command.mode, constants[21])) {
						fromCells = constants[1] != 0;
						int chosenId;
						if (equal(player.cursor2, constants[1])) {
							chosenId = constants[30];
						} else {
							chosenId = constants[31];
						}
						itemId = chosenId;
						if (isNull(item = player.cells[constants[32]])) {
							fromCells = constants[2] != 0;
							item = Actor.findActiveSprite(itemId);
						}
					}
					if (isNull(item)) {
						if (equal(GameState.currentMap, constants[10])) {
							setTarget(itemId);
							hunt(constants[5], constants[1]);
						} else {
							travel(constants[10], constants[5], constants[5], constants[5]);
						}
					} else {
						int needed = constants[2];
						int height = constants[2];
						if (isNonZero(item.isDisabled() ? 1 : 0)) {
							needed = World.frameWidths[item.frame] / constants[16];
							height = World.frameOffsetsX[item.frame];
						} else if (isNonZero(item.isNotAllowed() ? 1 : 0)) {
							needed = World.tileWidths[item.frame] / constants[16];
							height = World.tileOffsetsX[item.frame];
						} else if (isNonZero(item.isVisible() ? 1 : 0)) {
							needed = World.tileSpans[item.frame] / constants[16];
							height = World.tileOffsetsY[item.frame];
						}
						if (lessOrEqual(needed << constants[1], Actor.mapWidth()) && !greaterThan(height << constants[1], player.mapHeight)) {
							if (notEqual(GameState.currentMap, constants[8])) {
								travel(constants[8], constants[6], constants[5], constants[5]);
							} else {
								if (isNonZero(fromCells ? 1 : 0)) {
									Notifier.getInstance().unequip((int) item.viewer.category);
									Actions.refresh();
								}
								int startShift = item.frame;
								World.setState(constants[15], constants[2], constants[2]);
								Actions.refresh();
								World.selectedUnit = item;
								int attempt = constants[2];
								while (lessThan(attempt, constants[16]) && equal(item.frame, startShift)) {
									World.unitBuffer = new Post[constants[33]];
									int count = constants[2];
									int total = constants[2];
									int slot = constants[2];
									while (lessThan(slot, player.tiles.length) && lessThan(total, needed)) {
										Post material;
										if (isNotNull(material = player.tiles[slot]) && equal(material.viewer.category, constants[34]) && lessOrEqual(material.viewer.rarity, constants[21])) {
											player.tiles[slot] = null;
											World.unitBuffer[count++] = material;
											total += World.frameWidths[material.viewer.rarity];
										}
										slot++;
									}
									do {
										CommandHandler.pause(3000L);
										Notifier.getInstance().sendTransfer(item, World.unitBuffer);
										Actions.refresh();
									} while (!isNull(World.unitBuffer[constants[2]]));
									attempt++;
								}
								World.selectedUnit = null;
								Notifier.getInstance().sendUseItem(item.count);
								if (greaterThan(item.frame, startShift)) {
									Actions.reset();
								}
							}
						} else if (equal(GameState.currentMap, constants[17])) {
							setTarget(constants[1]);
							hunt(constants[5], constants[1]);
						} else {
							travel(constants[17], constants[5], constants[5], constants[5]);
						}
					}
				}
			}
			break;
			case 13 :
			{
				Post equipped;
				if (isNotNull(equipped = player.cells[constants[1]]) && lessThan(equipped.frame, constants[16])) {
					int needed = World.tileSpans[equipped.frame] / constants[16];
					int height = World.tileOffsetsY[equipped.frame];
					if (lessOrEqual(needed << constants[1], Actor.mapWidth()) && lessOrEqual(height << constants[1], player.mapHeight)) {
						if (notEqual(GameState.currentMap, constants[8])) {
							travel(constants[8], constants[6], constants[5], constants[5]);
						} else {
							Notifier.getInstance().unequip((int) equipped.viewer.category);
							Actions.refresh();
							int startShift = equipped.frame;
							World.setState(constants[15], constants[2], constants[2]);
							Actions.refresh();
							World.selectedUnit = equipped;
							int attempt = constants[2];
							while (lessThan(attempt, constants[16]) && equal(equipped.frame, startShift)) {
								World.unitBuffer = new Post[constants[33]];
								int count = constants[2];
								int total = constants[2];
								int slot = constants[2];
								while (lessThan(slot, player.tiles.length) && lessThan(total, needed)) {
									Post material;
									if (isNotNull(material = player.tiles[slot]) && equal(material.viewer.category, constants[34]) && lessOrEqual(material.viewer.rarity, constants[21])) {
										player.tiles[slot] = null;
										World.unitBuffer[count++] = material;
										total += World.frameWidths[material.viewer.rarity];
									}
									slot++;
								}
								do {
									CommandHandler.pause(3000L);
									Notifier.getInstance().refineItem(equipped, World.unitBuffer, constants[2] != 0);
									Actions.refresh();
								} while (!isNull(World.unitBuffer[constants[2]]));
								attempt++;
							}
							World.selectedUnit = null;
							Notifier.getInstance().sendUseItem(equipped.count);
						}
					} else if (equal(GameState.currentMap, constants[10])) {
						setTarget(constants[1]);
						hunt(constants[5], constants[1]);
					} else {
						travel(constants[10], constants[5], constants[5], constants[5]);
					}
				} else if (isZero(player.command.mode)) {
					if (equal(GameState.currentMap, constants[10])) {
						setTarget(constants[5]);
						hunt(constants[5], constants[1]);
					} else {
						travel(constants[10], constants[5], constants[5], constants[5]);
					}
				} else {
					int phaseChoice;
					if (equal(player.command.mode, constants[1])) {
						phaseChoice = constants[35];
					} else if (equal(player.command.mode, constants[16])) {
						phaseChoice = constants[2];
					} else {
						phaseChoice = constants[36];
					}
					int targetPhase = phaseChoice;
					if (notEqual(GameState.currentMap, targetPhase)) {
						if (notEqual(GameState.currentMap, delta)) {
							super.travel(delta, constants[6], constants[5], constants[5]);
						} else if (lessThan(World.remaining, constants[11]) && greaterOrEqual(player.mapHeight, constants[37] * (constants[11] - World.remaining))) {
							World.setState(constants[21], constants[2], constants[2]);
							Notifier.getInstance().notifyBoth(constants[18], constants[1], constants[11] - World.remaining);
							Actions.flush();
						} else {
							World.setState(type, constants[2], constants[2]);
							Notifier.getInstance().sendState(type, constants[2]);
							GameState.save();
						}
					} else {
						if (lessThan(player.animStep, player.seed / constants[16]) && isPositive(player.animStep)) {
							player.removeByKind(constants[12]);
						}
						if (lessThan(player.mana, player.maxMana / constants[16]) && isPositive(player.animStep)) {
							player.removeByKind(constants[13]);
						}
						Actor actor;
						if (isPositive(World.actors.size()) && isNotNull(actor = (Actor) World.actors.elementAt(constants[2]))) {
							Tile3 taskTemplate = Task.attackSkill;
							if (!lessOrEqual(FastTrig.abs(player.posX - actor.posX), taskTemplate.x) || greaterThan(FastTrig.abs(player.posY - actor.posY), taskTemplate.y)) {
								int targetX;
								if (lessThan(actor.posX, GameState.maxX)) {
									targetX = actor.posX;
								} else {
									targetX = GameState.maxX - constants[38];
								}
								Actor.moveTo(targetX, actor.posY);
							}
							Task.enemyTargets.removeAllElements();
							Task.actorTargets.removeAllElements();
							Task.actorTargets.addElement(actor);
							Notifier.getInstance().attackTargets(Task.enemyTargets, Task.actorTargets, constants[1]);
							if (isNonNegative(compareLongs(System.currentTimeMillis() - taskTemplate.startTime, taskTemplate.duration))) {
								taskTemplate.startTime = System.currentTimeMillis();
								taskTemplate.animating = constants[1] != 0;
								player.startSkillEffect(World.skillNames[taskTemplate.tileInfo.template], constants[2]);
							}
						}
					}
				}
				break;
			}

			case 14 :
			{
				Post boost;
				if (greaterOrEqual(player.spanX, constants[20]) && isNotNull(boost = Actor.findActiveSprite(CommandHandler3.senaryTable[player.ai.count]))) {
					World.showMessage(Strings.decodeHexXor(""));
					Notifier.getInstance().sendUseItem(boost.count);
					CommandHandler.pause(1000L);
				}
				if (isZero(player.command.mode)) {
					if (equal(GameState.currentMap, constants[39])) {
						setTarget(constants[5]);
						hunt(constants[5], constants[1]);
					} else {
						travel(constants[39], constants[5], constants[5], constants[5]);
					}
				} else if (equal(player.command.mode, constants[1])) {
					if (equal(GameState.currentMap, constants[39]) && equal(this.step, GameState.currentZone)) {
						int limit;
						if (isNegative(GameLoop.pickupRange)) {
							limit = constants[5];
						} else {
							limit = GameLoop.pickupRange * GameLoop.pickupRange;
						}
						int bestDistance = limit;
						Tile nearest = null;
						int spriteIndex = constants[2];
						while (lessThan(spriteIndex, World.drops.size())) {
							Tile sprite;
							int dx = Math.abs((sprite = (Tile) World.drops.elementAt(spriteIndex)).originX - player.posX);
							int dy = Math.abs(sprite.originY - player.posY);
							int distance = dx * dx + dy * dy;
							if (isZero(sprite.hidden ? 1 : 0) && equal(sprite.viewer.itemId, constants[40]) && (!lessOrEqual(Actor.countActiveItems(), constants[16]) || isNonZero(Actor.containsSlot(constants[40]) ? 1 : 0)) &&
								(!isNonNegative(bestDistance) || lessThan(distance, bestDistance))) {
								bestDistance = distance;
								nearest = sprite;
							}
							spriteIndex++;
						}
						if (isNull(nearest)) {
							this.step = (this.step + constants[1]) % constants[41];
						} else {
							Actor.moveTo(nearest.x, nearest.y);
							Notifier.getInstance().pickUp(nearest.kind);
							int attempt = constants[2];
							while (lessThan(attempt, constants[7]) && isZero(Actions.isReady() ? 1 : 0)) {
								attempt++;
							}
							nearest.hidden = constants[1] != 0;
						}
					} else {
						travel(constants[39], this.step, constants[5], constants[5]);
					}
				} else if (equal(player.command.mode, constants[16])) {
					if (equal(GameState.currentMap, constants[42])) {
						hunt(constants[20], constants[1]);
						setTarget(constants[43]);
					} else {
						travel(constants[42], constants[5], constants[5], constants[5]);
					}
				}
			}
			break;
			case 15 :
				if (isZero(player.command.mode)) {
					if (equal(GameState.currentMap, constants[32])) {
						setTarget(constants[5]);
						hunt(constants[5], constants[1]);
					} else {
						travel(constants[32], constants[5], constants[5], constants[5]);
					}
				} else if (notEqual(GameState.currentMap, delta)) {
					super.travel(delta, constants[6], constants[5], constants[5]);
				} else {
					World.setState(type, constants[2], constants[2]);
					Actions.reset();
					Task.pause();
				}
				break;
			case 16 :
			{
				Post boost;
				if (greaterOrEqual(player.spanX, constants[0]) && isNotNull(boost = Actor.findActiveSprite(septenaryTable[player.ai.count]))) {
					World.showMessage(Strings.decodeHexXor(""));
					Notifier.getInstance().sendUseItem(boost.count);
					CommandHandler.pause(1000L);
				}
				if (isZero(player.command.mode)) {
					if (equal(GameState.currentMap, constants[32])) {
						setTarget(constants[5]);
						hunt(constants[5], constants[1]);
					} else {
						travel(constants[32], constants[5], constants[5], constants[5]);
					}
				} else if (equal(player.command.mode, constants[1])) {
					if (equal(GameState.currentMap, constants[44])) {
						setTarget(constants[5]);
						hunt(constants[14], constants[1]);
					} else {
						travel(constants[44], constants[5], constants[5], constants[5]);
					}
				} else if (equal(player.command.mode, constants[16])) {
					if (equal(GameState.currentMap, constants[45])) {
						setTarget(constants[5]);
						hunt(constants[46], constants[1]);
					} else {
						travel(constants[45], constants[5], constants[5], constants[5]);
					}
				}
			}
			break;
			}
		}
	}

	private static int compareLongs(long left, long right) {
		return left < right ? -1 : left == right ? 0 : 1;
	}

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

	public static void clears() {}

	static {
		Static.regClass(28);
		cinitclone();
	}
}

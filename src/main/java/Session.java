/**
 * Drives a multi-stage job whose progress is kept in static fields that every call shares.
 * handleRequest parses a multi-line request into a mode from 1 to 7 (or 0 when nothing matches), a
 * target record and done/total counts. processCommand later updates those counts, or sets the
 * completion and stop flags, from single command strings. updateState takes one step per call:
 * modes at or below zero and finished or failed jobs go through setup and cleanup, while active
 * positive modes fetch the target item and issue mode-specific actions.
 */
public final class Session extends Task {
	/**
	 * Job mode. It is -2 after reset, -1 and 0 during the setup cycle in updateState, and 1 to 7
	 * as chosen by the first request line in handleRequest. Most tests compare it against
	 * constants entries: -2 is constants[0], -1 is constants[5], and 1 to 7 are entries 6, 8, 3,
	 * 4, 2, 9 and 10.
	 */
	private static int mode;
	/**
	 * Round counter, shown as rounds + 1. It starts at -1 in cinitclone and 0 after resetState,
	 * and rises by one when mode 0 finishes setup and when a completed job restarts.
	 */
	private static int rounds;
	/**
	 * Done and total counts as first parsed from a request; toString reports these. For modes
	 * below 4, processCommand may overwrite initialCount.
	 */
	private static int initialCount;
	private static int initialTarget;
	/**
	 * Live progress and goal; positive modes keep acting while currentCount is below targetCount.
	 * Both start at -1.
	 */
	private static int currentCount;
	private static int targetCount;
	/**
	 * Raised by one on each restart after completion; resetState sets it back to 0.
	 */
	private static int completions;
	/**
	 * Also raised on each restart, but neither cinitclone nor resetState assigns it, so it keeps
	 * accumulating across resets.
	 */
	private static int restarts;
	/**
	 * Looked up by item name and player region. Its testament indexes Player.cells, and its bookId
	 * is the item that cell must hold.
	 */
	private static BookRecord targetRecord;
	/**
	 * Only mode 4 looks this up; handleTarget fetches it when no active slot holds its bookId.
	 */
	private static BookRecord toolRecord;
	/**
	 * Per-instance timestamp that limits setPosition in mode 7 to at most once every 1500 ms.
	 */
	private long lastMoveTime;
	/**
	 * Slot where the target item was found. Its kind tells refreshDisplay which array to re-read:
	 * cells, activeItems or bufferItems, with count as the index for the latter two.
	 */
	private static Post targetPost;
	/**
	 * Cell content captured by handlePendingTarget before the target is released; the cleanup
	 * branch of updateState releases it unless its kind is 5.
	 */
	private static Post cellPost;
	private static boolean failed;
	private static boolean stopRequested;
	private static boolean completed;
	/**
	 * Set when the target turned up only among stored items; cleanup drops targetPost without
	 * further action unless this is set.
	 */
	private static boolean fromStore;
	/**
	 * Matched by processCommand: progressPrefix as a prefix, stopCommand as the whole string.
	 */
	private static String progressPrefix;
	private static String stopCommand;
	// table of integer constants used throughout the class
	private static int[] constants;

	static {
		// cinitclone runs here so the constants table is filled before any method indexes it.
		Static.regClass(36);
		cinitclone();
	}

	/**
	 * Hands a batch of matching items to the given unit. The unit's state picks the width and
	 * height tables: width is divided by 3, and both values are doubled for the capacity check.
	 * For example, a width of 9 gives size 3, which needs at least 6 linked slots. If the check
	 * fails, a start step is resolved instead: the player either moves there or, if already there,
	 * is reset.
	 */
	private void handleUnit(Post post, int limit) {
		int size = constants[1];
		int capacity = constants[1];
		// The boolean-to-1/0 form feeds the int predicates. The first true state wins; if none
		// holds, size and capacity both stay 0.
		if (isNonZero(post.isPendingSync() ? 1 : 0)) {
			size = World.cellWidths[post.shift] / constants[3];
			capacity = World.cellHeights[post.shift];
		} else if (isNonZero(post.isAvailable() ? 1 : 0)) {
			size = World.altWidths[post.shift] / constants[3];
			capacity = World.altHeights[post.shift];
		} else if (isNonZero(post.isFirst() ? 1 : 0)) {
			size = World.lastWidths[post.shift] / constants[3];
			capacity = World.lastHeights[post.shift];
		}
		// A left shift of 1 (constants[6]) doubles each value. The unit's shift must also be below
		// 8.
		if (isLessOrEqual(size << constants[6], Player.countLinkedSlots()) && isLessOrEqual(capacity << constants[6], Player.getInstance().storageLimit)
				&& isLess(post.shift, constants[18])) {
			// Step 22 (constants[21]) is where the hand-over happens. If the current step cannot
			// transition and bonusScore is below 42, Task.finish is called, but the move is still
			// issued.
			if (isNotEqual(GameState.currentStep, constants[21])) {
				if (isZero(GameState.isTransitionAllowed(GameState.currentStep) ? 1 : 0)
						&& isLess(Player.getInstance().bonusScore, constants[22])) {
					Task.finish();
				}
				moveTo(constants[21], constants[0], constants[5],
						constants[5]);
				return;
			}
			// startShift lets the outer loop stop if the unit's shift changes. Because pass starts
			// at 0 and the test is pass <= 0, the body runs at most once.
			int startShift = post.shift;
			World.openPanel(constants[9]);
			World.getBoard().select(constants[11]);
			World.activeUnit = post;
			int pass = constants[1];
			while (isNonPositive(pass) && isEqual(post.shift, startShift)) {
				// A fresh 18-slot batch on each pass. Items are appended from index 0 while their
				// summed widths stay below size.
				World.pendingBatch = new Post[constants[23]];
				int count = constants[1];
				int total = constants[1];
				int index = constants[1];
				while (isLess(index, Player.getInstance().activeItems.length) && isLess(total, size)) {
					Post item = Player.getInstance().activeItems[index];
					// For shift 6 with flagOn, the findUnit result goes into batch slot 2 if a
					// slot holds item 242. Otherwise a dispatch is made when energy is at least
					// 10, and a message is shown when it is not. This check repeats for every
					// scanned item.
					if (isEqual(post.shift, constants[9]) && isNonZero(SettingsScreen.flagOn ? 1 : 0)) {
						if (isNegative(Player.findSlotIndex(constants[24]))) {
							if (isGreaterOrEqual(Player.getInstance().energy, constants[11])) {
								Dispatcher.getInstance().dispatch(constants[16], constants[21], constants[6]);
								Effects.flush();
							} else {
								World.showMessage(StringDecoder.decode(""));
							}
						} else {
							World.pendingBatch[constants[8]] = findUnit(constants[24]);
						}
					}
					// The same rule for shift 7 with secondFlagOn, storing into slot 6.
					if (isEqual(post.shift, constants[10]) && isNonZero(SettingsScreen.secondFlagOn ? 1 : 0)) {
						if (isNegative(Player.findSlotIndex(constants[24]))) {
							if (isGreaterOrEqual(Player.getInstance().energy, constants[11])) {
								Dispatcher.getInstance().dispatch(constants[16], constants[21], constants[6]);
								Effects.flush();
							} else {
								World.showMessage(StringDecoder.decode(""));
							}
						} else {
							World.pendingBatch[constants[9]] = findUnit(constants[24]);
						}
					}
					// Eligible items have testament 26 and bookId at most 6. Each one is removed
					// from activeItems so it cannot be picked twice, and its width counts toward
					// size.
					if (isNotNull(item) && isEqual(item.config.testament, constants[7]) && isLessOrEqual(item.config.bookId, constants[9])) {
						Player.getInstance().activeItems[index] = null;
						World.pendingBatch[count++] = item;
						total += World.cellWidths[item.config.bookId];
					}
					index++;
				}
				// The do-while sends at least once. It then resends the batch and display name
				// every 1.5 seconds for as long as slot 0 of World.pendingBatch is non-null.
				do {
					try {
						Thread.sleep(1500L);
					} catch (InterruptedException e) {
						// interruption is ignored; the batch is sent anyway
					}
					Dispatcher.getInstance().dispatchBatch(post, World.pendingBatch);
					Dispatcher.getInstance().dispatchText(Player.getInstance().displayName);
					Effects.refresh();
				} while (!isNull(World.pendingBatch[constants[1]]));
				pass++;
			}
			World.activeUnit = null;
			return;
		}
		// Fallback start step: the settings value when it is positive, otherwise the flags of
		// entry 0, otherwise -1. A non-positive result marks the job failed. updateState repeats
		// this same resolution.
		int startStep;
		if (isPositive(SettingsScreen.defaultStart)) {
			startStep = SettingsScreen.defaultStart;
		} else {
			FieldDescriptor entry;
			if (isNotNull(entry = Player.findEntryById(constants[1]))) {
				startStep = entry.flags;
			} else {
				startStep = constants[5];
			}
		}
		// The short cast wraps values above 32767 before the comparison with currentStep.
		short step = (short) startStep;
		if (isNonPositive(startStep)) {
			World.showMessage(StringDecoder.decode(""));
			failed = constants[6] != 0;
			return;
		}
		// Already at the start step: bonus flags are cleared, actionType becomes 5, setMode(-2) is
		// called and action (-1, 1) is issued.
		if (isEqual(GameState.currentStep, step)) {
			Player.actionType = constants[2];
			CommandHandler.autoRun = constants[1] != 0;
			Player.bonusActive = constants[1] != 0;
			Player.secondBonusActive = constants[1] != 0;
			Player.thirdBonusActive = constants[1] != 0;
			setMode(constants[0]);
			setAction(constants[5], constants[6]);
			return;
		}
		// Otherwise the player walks to the start step at SettingsScreen.startY and ambush is set.
		moveTo(step, SettingsScreen.startY, constants[5],
				constants[5]);
		Player.ambush = constants[6] != 0;
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}

	private static boolean isLess(int first, int second) {
		return first < second;
	}

	private static boolean isGreater(int first, int second) {
		return first > second;
	}

	/**
	 * Linear scan of activeItems that returns the first non-null item with testament 28 and bookId
	 * 242, or null. Callers store the result straight into a batch slot, so null can land there.
	 */
	private static Post findUnit(int id) {
		int index = constants[1];
		while (isLess(index, Player.getInstance().activeItems.length)) {
			Post post;
			if (isNotNull(post = Player.getInstance().activeItems[index]) && isEqual(post.config.testament, constants[27])
					&& isEqual(post.config.bookId, constants[24])) {
				return post;
			}
			index++;
		}
		return null;
	}

	private static boolean isLessOrEqual(int first, int second) {
		return first <= second;
	}

	private static boolean isNotEqual(int first, int second) {
		return first != second;
	}

	private static boolean isNotNull(Object object) {
		return object != null;
	}

	/**
	 * Modes 1 to 4 report the initial count, initial target and restarts. Mode 5 reports restarts
	 * only, mode 6 the initial target and restarts, and mode 7 uses the live currentCount in place
	 * of initialCount. Modes 0 and below get the fallback text.
	 */
	public final String toString() {
		if (isEqual(mode, constants[6])) {
			return StringDecoder.decode("") + initialCount + "" + initialTarget + StringDecoder.decode("") + restarts + StringDecoder.decode("");
		}
		if (isEqual(mode, constants[8])) {
			return StringDecoder.decode("") + initialCount + "" + initialTarget + StringDecoder.decode("") + restarts + StringDecoder.decode("");
		}
		if (isEqual(mode, constants[3])) {
			return StringDecoder.decode("") + initialCount + "" + initialTarget + StringDecoder.decode("") + restarts + StringDecoder.decode("");
		}
		if (isEqual(mode, constants[4])) {
			return StringDecoder.decode("") + initialCount + "" + initialTarget + StringDecoder.decode("") + restarts + StringDecoder.decode("");
		}
		if (isEqual(mode, constants[2])) {
			return StringDecoder.decode("") + restarts + StringDecoder.decode("");
		}
		if (isEqual(mode, constants[9])) {
			return StringDecoder.decode("") + initialTarget + StringDecoder.decode("") + restarts + StringDecoder.decode("");
		}
		if (isEqual(mode, constants[10])) {
			return StringDecoder.decode("") + currentCount + "" + initialTarget + StringDecoder.decode("") + restarts + StringDecoder.decode("");
		}
		return StringDecoder.decode("");
	}

	/**
	 * Builds the 28-entry table that every other member indexes. For example, entry 1 is 0x1c &
	 * ~0x1c = 0. Because + binds tighter than ^, entry 15 is 154 ^ 145 = 11. Entry 13 is 0x06 ^
	 * 0x29 = 47, the '/' character that indexOf searches for, and entry 14 is 32, a space.
	 */
	private static void initConstants() {
		constants=new int[28];constants[0]=-"  ".length();constants[1]=(0x36^0x2a)&~(0x84^0x98);constants[2]=0xf0^0xb9^(0x58^0x14);constants[3]="   ".length();constants[4]=0x94^0x90;constants[5]=-" ".length();constants[6]=" ".length();constants[7]=0x85^0x9f;constants[8]="  ".length();constants[9]=4^2;
	constants[10]=0xdf^0x80^(0xd1^0x89);constants[11]=0x35^0x3f;constants[12]=0x3a^0x36;constants[13]=0x17^0x11^(0x6f^0x46);constants[14]=0xa0^0x80;constants[15]=104+44-48+54^55+133-69+26;constants[16]=56+124-120+145^70+74- -35+16;constants[17]=0xa8^0xa1;constants[18]=104+153-53+3^102+79-51+69;
	constants[19]=0xbf^0xc1;constants[20]=19+57-12+63;constants[21]=0x47^0x51;constants[22]=0x2e^4;constants[23]=0xed^0xac^(0x47^0x14);constants[24]=10+30- -112+90;constants[25]=0xa4^0xa9^(0x30^0xf);
	constants[26]=-(~0xc4 & 0x5ed5) & (~0x2e & 0x5f3f);constants[27]=0xdd^0xc2^"   ".length();}

	private static boolean isZero(int value) {
		return value == 0;
	}

	/**
	 * Maps a testament number to one of World's lists. Even lanes 0 to 8 have two lists chosen by
	 * region, with region 1 taking the first; odd lanes 1 to 9 have one list. For example, lane 4
	 * gives listG for region 1 and listH for region 2. Lane 10 or a negative lane gives null,
	 * which callers answer with a refresh and a retry.
	 */
	private static Post[] getLane(int lane, int region) {
		switch (lane) {
		case 0:
			if (isEqual(region, constants[6])) {
				return World.listA;
			}
			return World.listB;
		case 1:
			return World.listC;
		case 2:
			if (isEqual(region, constants[6])) {
				return World.listD;
			}
			return World.listE;
		case 3:
			return World.listF;
		case 4:
			if (isEqual(region, constants[6])) {
				return World.listG;
			}
			return World.listH;
		case 5:
			return World.listI;
		case 6:
			if (isEqual(region, constants[6])) {
				return World.listJ;
			}
			return World.listK;
		case 7:
			return World.listL;
		case 8:
			if (isEqual(region, constants[6])) {
				return World.listM;
			}
			return World.listN;
		case 9:
			return World.listO;
		default:
			return null;
		}
	}

	// resets all static state; also run from the static initializer
	public static void cinitclone() {
		// Must come first, because every assignment below reads the table.
		initConstants();
		// The initial counts start at 0, while the live counts, rounds and completions start at -1
		// and mode at -2.
		initialCount = constants[1];
		initialTarget = constants[1];
		mode = constants[0];
		rounds = constants[5];
		completions = constants[5];
		currentCount = constants[5];
		targetCount = constants[5];
		fromStore = constants[1] != 0;
		completed = constants[1] != 0;
		failed = constants[1] != 0;
		stopRequested = constants[1] != 0;
		progressPrefix = StringDecoder.decode("");
		stopCommand = StringDecoder.decode("");
	}

	private static boolean isNonPositive(int value) {
		return value <= 0;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	/**
	 * Takes one step per call, in priority order. A pending done flag is consumed first, then a
	 * stop request ends the command. After that, active positive modes act, and everything else
	 * goes through setup and cleanup. Most branches return right after issuing a move or action,
	 * so the work spreads over later calls.
	 */
	public final void updateState() {
		// The done flag is cleared and nothing else happens on this call.
		if (isNonZero(isDone() ? 1 : 0)) {
			setDone(constants[1] != 0);
			return;
		}
		if (isNonZero(stopRequested ? 1 : 0)) {
			World.showMessage(StringDecoder.decode(""));
			// If a controller other than a Session exists, the method waits 5 s and pops back to
			// it; otherwise it stops the command handler. An interrupted sleep also pops, only
			// sooner.
			if (isNotNull(controller) && isZero(controller instanceof Session ? 1 : 0)) {
				try {
					Thread.sleep(5000L);
				} catch (InterruptedException e) {
					CommandHandler.pop();
					return;
				}
				CommandHandler.pop();
				return;
			}
			CommandHandler.stop();
			return;
		}
		if (isPositive(mode) && isZero(completed ? 1 : 0) && isZero(failed ? 1 : 0)) {
			// Modes 1 to 3 share one path. Once the target cell holds targetRecord's book, the
			// player walks to the start step, then issues an action until currentCount reaches
			// targetCount. The action id depends on the mode: mode 2 uses 3, mode 3 uses 5, and
			// mode 1 uses 1.
			if (isLess(mode, constants[4])) {
				if (isNotNull(Player.getInstance().cells[targetRecord.testament])
						&& isEqual(Player.getInstance().cells[targetRecord.testament].config.bookId, targetRecord.bookId)) {
					int startStep;
					if (isPositive(SettingsScreen.defaultStart)) {
						startStep = SettingsScreen.defaultStart;
					} else {
						FieldDescriptor entry;
						if (isNotNull(entry = Player.findEntryById(constants[1]))) {
							startStep = entry.flags;
						} else {
							startStep = constants[5];
						}
					}
					short step = (short) startStep;
					if (isNonPositive(startStep)) {
						World.showMessage(StringDecoder.decode(""));
						failed = constants[6] != 0;
						return;
					}
					if (isNotEqual(GameState.currentStep, step)) {
						moveTo(step, SettingsScreen.startY, constants[5],
								constants[5]);
						return;
					}
					if (isLess(currentCount, targetCount)) {
						int actionStep = constants[5];
						int actionId;
						if (isEqual(mode, constants[8])) {
							actionId = constants[3];
						} else if (isEqual(mode, constants[3])) {
							actionId = constants[2];
						} else {
							actionId = constants[6];
						}
						setAction(actionStep, actionId);
						setMode(constants[5]);
						return;
					}
					// Goal reached: completed is set, so the next call enters the cleanup branch.
					completed = constants[6] != 0;
					Task.finish();
					return;
				}
				// The target is not yet in its cell. handlePendingTarget returns true only when
				// the item is nowhere to be found and its level is at least 50, and that case
				// fails the job.
				if (isNonZero(handlePendingTarget() ? 1 : 0)) {
					World.showMessage(StringDecoder.decode("") + targetRecord.name);
					failed = constants[6] != 0;
					return;
				}
			} else {
				// Mode 4: with the target cell filled, handleTarget fetches the tool if no active
				// slot holds it. Otherwise a tool at shift 8 is dispatched first, and then the
				// tool is passed to handleUnit.
				if (isEqual(mode, constants[4])) {
					if (isNotNull(Player.getInstance().cells[targetRecord.testament]) && isEqual(Player.getInstance().cells[targetRecord.testament].config.bookId, targetRecord.bookId)) {
						int slot;
						// A negative slot index counts as absent; a non-negative one addresses
						// activeItems directly below.
						if (isNegative(slot = Player.findSlotIndex(toolRecord.bookId))) {
							handleTarget();
						} else if (isLess(currentCount, targetCount)) {
							Post unit;
							if (isEqual((unit = Player.getInstance().activeItems[slot]).shift, constants[18])) {
								Dispatcher.getInstance().dispatchUnit(unit);
								Effects.refresh();
								Dispatcher.getInstance().dispatchText(Player.getInstance().displayName);
								Effects.refresh();
							}
							handleUnit(unit, constants[18]);
						}
					} else if (isNonZero(handlePendingTarget() ? 1 : 0)) {
						World.showMessage(StringDecoder.decode("") + targetRecord.name);
						failed = constants[6] != 0;
					}
				}
				// Mode 5: every name in SettingsScreen.name must be non-empty, or the job fails.
				// The farm is updated once per name while below the goal, so three names give up
				// to three updates per call.
				if (isEqual(mode, constants[2])) {
					String[] names = CommandHandler.split(SettingsScreen.name, "");
					int index = constants[1];
					while (isLess(index, names.length)) {
						if (!isNotNull(names[index]) || isZero(names[index].length())) {
							World.showMessage(StringDecoder.decode(""));
							failed = constants[6] != 0;
							return;
						}
						if (isNotNull(Player.getInstance().cells[targetRecord.testament]) && isEqual(Player.getInstance().cells[targetRecord.testament].config.bookId, targetRecord.bookId)) {
							if (isLess(currentCount, targetCount)) {
								CommandHandler.activeFarm.update();
							}
						} else if (isNonZero(handlePendingTarget() ? 1 : 0)) {
							World.showMessage(StringDecoder.decode("") + targetRecord.name);
							failed = constants[6] != 0;
						}
						index++;
					}
				}
				// Mode 6 follows the same path as modes 1 to 3, but packs the three bonus flags
				// into the action id.
				if (isEqual(mode, constants[9])) {
					if (isNotNull(Player.getInstance().cells[targetRecord.testament]) && isEqual(Player.getInstance().cells[targetRecord.testament].config.bookId, targetRecord.bookId)) {
						int startStep;
						if (isPositive(SettingsScreen.defaultStart)) {
							startStep = SettingsScreen.defaultStart;
						} else {
							FieldDescriptor entry;
							if (isNotNull(entry = Player.findEntryById(constants[1]))) {
								startStep = entry.flags;
							} else {
								startStep = constants[5];
							}
						}
						short step = (short) startStep;
						if (isNonPositive(startStep)) {
							World.showMessage(StringDecoder.decode(""));
							failed = constants[6] != 0;
							return;
						}
						if (isNotEqual(GameState.currentStep, step)) {
							moveTo(step, SettingsScreen.startY, constants[5], constants[5]);
							return;
						}
						if (isLess(currentCount, targetCount)) {
							setAction(constants[5], packFlags(Player.bonusActive, Player.secondBonusActive, Player.thirdBonusActive));
							setMode(constants[5]);
							return;
						}
						completed = constants[6] != 0;
						Task.finish();
					} else if (isNonZero(handlePendingTarget() ? 1 : 0)) {
						World.showMessage(StringDecoder.decode("") + targetRecord.name);
						failed = constants[6] != 0;
					}
				}
				// Mode 7 first walks to the speedValue step. Then, while below the goal, it
				// targets every unit whose bodyFrame is within 10 of the player's and whose health
				// is positive.
				if (isEqual(mode, constants[10])) {
					if (isNotNull(Player.getInstance().cells[targetRecord.testament]) && isEqual(Player.getInstance().cells[targetRecord.testament].config.bookId, targetRecord.bookId)) {
						if (isNotEqual(GameState.currentStep, SettingsScreen.speedValue)) {
							moveTo(SettingsScreen.speedValue, SettingsScreen.delay, constants[5], constants[5]);
							return;
						}
						if (isLess(currentCount, targetCount)) {
							int index = constants[1];
							while (isLess(index, World.units.size())) {
								Player unit = (Player) World.units.elementAt(index);
								if (isLessOrEqual(Player.getInstance().bodyFrame - constants[11], unit.bodyFrame)
										&& isLessOrEqual(unit.bodyFrame, Player.getInstance().bodyFrame + constants[11]) && isPositive(unit.health)) {
									// compareLong returns the sign of elapsed minus 1500. For
									// example, 1499 ms elapsed gives -1 and skips the reposition.
									if (isNonNegative(compareLong(System.currentTimeMillis() - lastMoveTime, 1500L))) {
										Player.setPosition(unit.posX, unit.posY);
										lastMoveTime = System.currentTimeMillis();
									}
									if (isNotEqual(Player.getInstance().attackStyle, constants[3])) {
										Dispatcher.getInstance().setAttackStyle(constants[3]);
									}
									Post post;
									// If stockCount is at least 5 and an active item 257 exists,
									// that item is released.
									if (isGreaterOrEqual(Player.getInstance().stockCount, constants[2])
											&& isNotNull(post = Player.findActiveItem(constants[26]))
											&& isEqual(post.config.bookId, constants[26])) {
										Dispatcher.getInstance().releaseItem(post.count);
									}
									// The selection lists are rebuilt to hold only this unit
									// before they are dispatched.
									Task.tasks.removeAllElements();
									Task.selectedUnits.removeAllElements();
									Task.selectedUnits.addElement(unit);
									Dispatcher.getInstance().showTarget(Limits.current.index);
									Dispatcher.getInstance().dispatchLists(Task.tasks, Task.selectedUnits, constants[8]);
									// Limits are re-applied only once intervalMs + 50 ms have
									// passed since the last check. When they are, dirty is set,
									// and setHolder runs only if not paused.
									if (isNonNegative(compareLong(System.currentTimeMillis() - Limits.lastCheckTime, Limits.intervalMs + 50L))) {
										Limits.lastCheckTime = System.currentTimeMillis();
										Limits.dirty = constants[6] != 0;
										if (isZero(CommandHandler.paused ? 1 : 0)) {
											Player.getInstance().setHolder(World.types[Limits.current.index], constants[1]);
										}
									}
								}
								index++;
							}
							return;
						}
						completed = constants[6] != 0;
						Task.finish();
						return;
					}
					if (isNonZero(handlePendingTarget() ? 1 : 0)) {
						World.showMessage(StringDecoder.decode("") + targetRecord.name);
						failed = constants[6] != 0;
						return;
					}
				}
			}
		} else {
			// Setup and cleanup branch. Until the current step is done, each call only moves
			// toward gridWidth, and none of the cases below runs.
			if (isZero(GameState.isStepDone(GameState.currentStep) ? 1 : 0)) {
				moveTo(SettingsScreen.gridWidth, constants[0], constants[5], constants[5]);
				return;
			}
			// Mode -2: the round is announced, and the step and timer are set, with 6 as the
			// timer's last argument. The mode is left as it is here; handleRequest is what moves
			// it on.
			if (isEqual(mode, constants[0])) {
				System.out.println(StringDecoder.decode(""));
				World.showMessage(StringDecoder.decode("") + (rounds + constants[6]));
				World.setStep(constants[8]);
				World.setTimer(constants[8], constants[6], constants[9]);
				Effects.refreshSecondary();
				return;
			}
			// Mode -1: like -2, but the timer's last argument is 0 and collectUnits releases
			// low-testament items.
			if (isEqual(mode, constants[5])) {
				System.out.println(StringDecoder.decode(""));
				World.showMessage(StringDecoder.decode("") + (rounds + constants[6]));
				World.setStep(constants[8]);
				World.setTimer(constants[8], constants[6], constants[1]);
				collectUnits();
				Effects.refreshSecondary();
				return;
			}
			// Mode 0 (no request matched, or the target level was too high): setup finishes,
			// rounds goes up and the mode drops to -1, so the next call runs the -1 branch.
			if (isZero(mode)) {
				System.out.println(StringDecoder.decode(""));
				World.showMessage(StringDecoder.decode("") + (rounds + constants[6]));
				World.setTimer(constants[8], constants[6], constants[8]);
				World.setStep(constants[8]);
				Dispatcher.getInstance().setZoom(constants[4]);
				Effects.refreshSecondary();
				rounds += constants[6];
				mode = constants[5];
				return;
			}
			// Cleanup for failed or completed jobs handles one item per call: first cellPost, then
			// targetPost, then either a restart when completed or a return to another controller.
			if (!isZero(failed ? 1 : 0) || isNonZero(completed ? 1 : 0)) {
				if (isNotNull(cellPost)) {
					// A cellPost that is not a cell entry (kind 5) is released. A cell entry is
					// only logged, and only when its cell's shift is below 12.
					if (isNotEqual(cellPost.kind, constants[2])) {
						System.out.println(StringDecoder.decode("") + cellPost.config.name + StringDecoder.decode("") + cellPost.count);
						Dispatcher.getInstance().releaseItem(cellPost.count);
						Effects.refresh();
						cellPost = null;
						return;
					}
					if (isLess(Player.getInstance().cells[cellPost.config.testament].shift, constants[12])) {
						System.out.println(StringDecoder.decode("") + cellPost.config.testament);
					}
					cellPost = null;
					return;
				}
				if (isNotNull(targetPost)) {
					// A targetPost found among active items needs no cleanup. A stored one of kind
					// 3 is marked done and kept while body frames remain, so later calls repeat
					// this step.
					if (isZero(fromStore ? 1 : 0)) {
						targetPost = null;
						return;
					}
					if (isEqual(targetPost.kind, constants[3])) {
						System.out.println(StringDecoder.decode("") + targetPost.config.name + StringDecoder.decode(""));
						World.setTimer(constants[2], constants[1], constants[1]);
						if (isPositive(Player.countBodyFrames())) {
							Dispatcher.getInstance().markDone(targetPost.count);
							try {
								Thread.sleep(1000L);
								return;
							} catch (InterruptedException e) {
								return;
							}
						}
						targetPost = null;
						return;
					}
					targetPost = null;
					return;
				}
				// Completed: a restart needs at least one inactive slot. It raises rounds,
				// completions and restarts by one but leaves completed set; handleRequest is what
				// clears it.
				if (isNonZero(completed ? 1 : 0)) {
					if (isNonPositive(Player.countInactiveSlots())) {
						World.showMessage(StringDecoder.decode(""));
						return;
					}
					System.out.println(StringDecoder.decode(""));
					if (isEqual(Player.getInstance().attackStyle, constants[3])) {
						Dispatcher.getInstance().setAttackStyle(constants[1]);
					}
					World.showMessage(StringDecoder.decode("") + (rounds + constants[6]));
					World.setStep(constants[8]);
					World.setTimer(constants[8], constants[6], constants[6]);
					collectUnits();
					Effects.refreshSecondary();
					rounds += constants[6];
					completions += constants[6];
					restarts += constants[6];
					return;
				}
				// Failed job under another controller: wait 5 s, then pop back to that controller.
				if (isNotNull(controller) && isZero(controller instanceof Session ? 1 : 0)) {
					try {
						Thread.sleep(5000L);
					} catch (InterruptedException e) {
						// interruption is ignored
					}
					CommandHandler.pop();
				}
			}
		}
	}

	/**
	 * Applies one command string and returns true on every path. The stop match returns at once.
	 * The count parsers that follow each require a different mode, so at most one of them runs.
	 */
	public static boolean processCommand(String command) {
		if (isNonZero(command.equals(stopCommand) ? 1 : 0)) {
			stopRequested = constants[6] != 0;
			return constants[6] != 0;
		}
		// Progress marker: modes 4, 5 and 7 are marked completed, and mode 4 first dispatches one
		// eligible shift-8 item. Every other mode jumps currentCount to targetCount.
		if (isNonZero(command.startsWith(progressPrefix) ? 1 : 0)) {
			if (isGreaterOrEqual(mode, constants[4]) && isNotEqual(mode, constants[9])) {
				if (isEqual(mode, constants[4])) {
					Dispatcher.getInstance().dispatchText(Player.getInstance().displayName);
					Effects.refresh();
					int index = constants[1];
					while (isLess(index, Player.getInstance().activeItems.length)) {
						Post post;
						// Because && binds tighter than ||, an item is skipped unless it is
						// non-null, at shift 8 and has bookId 126 or 127. Only the first such item
						// is dispatched.
						if (!isNotNull(post = Player.getInstance().activeItems[index]) || !isEqual(post.shift, constants[18])
								|| isNotEqual(Player.getInstance().activeItems[index].config.bookId, constants[19])
								&& !isEqual(Player.getInstance().activeItems[index].config.bookId, constants[20])) {
							index++;
							continue;
						}
						Dispatcher.getInstance().dispatchUnit(post);
						Effects.refresh();
						Dispatcher.getInstance().dispatchText(Player.getInstance().displayName);
						Effects.refresh();
						break;
					}
					completed = constants[6] != 0;
				} else {
					completed = constants[6] != 0;
				}
			} else {
				currentCount = targetCount;
			}
		}
		command.startsWith(StringDecoder.decode(""));
		// Mode 6 count: the number runs from 4 characters past the marker up to the first '/'. For
		// example, a marker at 0 and '/' at 7 give the substring 4..6. If there is no '/', indexOf
		// returns -1 and substring throws.
		if (isNotEqual(command.indexOf(StringDecoder.decode("")), constants[5]) && isEqual(mode, constants[9])) {
			command = command.substring(command.indexOf(StringDecoder.decode("")) + constants[4], command.indexOf(constants[13]));
			World.showMessage(StringDecoder.decode("") + command + StringDecoder.decode("") + targetCount);
			try {
				// An unparsable number leaves currentCount unchanged.
				currentCount = Integer.parseInt(command);
			} catch (NumberFormatException e) {
				// unparsable counts are ignored
			}
		}
		// Mode 7 uses an offset of 7. While still below the goal, it saves the settings and
		// reloads the images.
		if (isNotEqual(command.indexOf(StringDecoder.decode("")), constants[5]) && isEqual(mode, constants[10])) {
			command = command.substring(command.indexOf(StringDecoder.decode("")) + constants[10], command.indexOf(constants[13]));
			World.showMessage(StringDecoder.decode("") + command + StringDecoder.decode("") + targetCount);
			try {
				currentCount = Integer.parseInt(command);
			} catch (NumberFormatException e) {
				// unparsable counts are ignored
			}
			if (isLess(currentCount, targetCount)) {
				Settings2.config.save();
				ImageDecoder.loadImages();
				ImageDecoder.decodeAll();
			}
		}
		// Mode 5 uses an offset of 12 and runs the same save and reload while below the goal.
		if (isNotEqual(command.indexOf(StringDecoder.decode("")), constants[5]) && isEqual(mode, constants[2])) {
			command = command.substring(command.indexOf(StringDecoder.decode("")) + constants[12], command.indexOf(constants[13]));
			World.showMessage(StringDecoder.decode("") + command + StringDecoder.decode("") + targetCount + StringDecoder.decode(""));
			try {
				currentCount = Integer.parseInt(command);
			} catch (NumberFormatException e) {
				// unparsable counts are ignored
			}
			if (isLess(currentCount, targetCount)) {
				Settings2.config.save();
				ImageDecoder.loadImages();
				ImageDecoder.decodeAll();
			}
		}
		// Modes below 4, including 0 and the negative ones, parse initialCount with an offset of
		// 10. A bad number still returns true.
		if (isNotEqual(command.indexOf(StringDecoder.decode("")), constants[5]) && isLess(mode, constants[4])) {
			System.out.println(StringDecoder.decode(""));
			String number = command.substring(command.indexOf(StringDecoder.decode("")) + constants[11], command.indexOf(constants[13]));
			try {
				initialCount = Integer.parseInt(number);
			} catch (NumberFormatException e) {
				return constants[6] != 0;
			}
		}
		return constants[6] != 0;
	}

	private static boolean isGreaterOrEqual(int first, int second) {
		return first >= second;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	/**
	 * Obtains the tool item and returns false on every path. Until the current step is done it
	 * only moves toward gridWidth. After that it looks up the tool's testament as a lane,
	 * refreshing once if the lane is null, and dispatches the first entry with the tool's bookId.
	 */
	private boolean handleTarget() {
		if (isZero(GameState.isStepDone(GameState.currentStep) ? 1 : 0)) {
			moveTo(SettingsScreen.gridWidth, constants[0], constants[5], constants[5]);
			return constants[1] != 0;
		}
		System.out.println(StringDecoder.decode("") + toolRecord.name);
		Post[] lane = getLane(toolRecord.testament, Player.getInstance().region);
		// Testament 8 also sets the timer to (1, 0, 4), the same setting handlePendingTarget uses
		// for that testament.
		if (isEqual(toolRecord.testament, constants[18])) {
			World.setTimer(constants[6], constants[1], constants[4]);
		}
		if (isNull(lane)) {
			Effects.refreshSecondary();
			lane = getLane(toolRecord.testament, Player.getInstance().region);
		}
		if (isNotNull(lane)) {
			Post found = null;
			int index = constants[1];
			while (isLess(index, lane.length)) {
				if (!isEqual(lane[index].config.bookId, toolRecord.bookId)) {
					index++;
					continue;
				}
				found = lane[index];
				break;
			}
			if (isNotNull(found)) {
				Dispatcher.getInstance().dispatch(found.kind, found.count, constants[6]);
				Effects.flush();
			}
		} else {
			System.out.println(StringDecoder.decode("") + toolRecord.testament);
		}
		return constants[1] != 0;
	}

	private static boolean isEqual(int first, int second) {
		return first == second;
	}

	private static boolean isNonNegative(int value) {
		return value >= 0;
	}

	/**
	 * Same sign convention as Long.compare: -1, 0 or 1.
	 */
	private static int compareLong(long first, long second) {
		return first < second ? -1 : first == second ? 0 : 1;
	}

	/**
	 * After the base refresh, each cached slot is re-read from its array. Kind 5 is read by
	 * testament from cells, kind 3 by count from activeItems and kind 4 by count from bufferItems;
	 * any other kind is only logged. cellPost is re-read for kinds 5 and 3 only.
	 */
	public final void refreshDisplay() {
		super.refreshDisplay();
		if (isNotNull(targetPost)) {
			if (isEqual(targetPost.kind, constants[2])) {
				targetPost = Player.getInstance().cells[targetPost.config.testament];
			} else if (isEqual(targetPost.kind, constants[3])) {
				targetPost = Player.getInstance().activeItems[targetPost.count];
			} else if (isEqual(targetPost.kind, constants[4])) {
				targetPost = Player.getInstance().bufferItems[targetPost.count];
			} else {
				System.out.println(StringDecoder.decode(""));
			}
		}
		if (isNotNull(cellPost)) {
			if (isEqual(cellPost.kind, constants[2])) {
				cellPost = Player.getInstance().cells[cellPost.config.testament];
				return;
			}
			if (isEqual(cellPost.kind, constants[3])) {
				cellPost = Player.getInstance().activeItems[cellPost.count];
				return;
			}
			System.out.println(StringDecoder.decode(""));
		}
	}

	/**
	 * At mode 0 or above, a request can only reset the job to -1. Below 0, a mode -2 request with
	 * the marker also moves to -1, and anything else is parsed in full.
	 */
	public static void handleRequest(String request) {
		System.out.println(StringDecoder.decode("").concat(String.valueOf(request)));
		if (isNonNegative(mode)) {
			System.out.println("");
			if (!isZero(request.startsWith("") ? 1 : 0)
					|| isNonZero(request.startsWith(StringDecoder.decode("")) ? 1 : 0)) {
				System.out.println("");
				targetRecord = null;
				completed = constants[1] != 0;
				mode = constants[5];
				Effects.redraw();
				return;
			}
		} else {
			if (isEqual(mode, constants[0])) {
				System.out.println("");
				if (isNonZero(request.startsWith(StringDecoder.decode("")) ? 1 : 0)) {
					System.out.println("");
					targetRecord = null;
					mode = constants[5];
					Effects.redraw();
					return;
				}
			}
			System.out.println("");
			completed = constants[1] != 0;
			String[] lines = CommandHandler.split(request, "\n");
			System.out.println(StringDecoder.decode("") + lines[constants[1]]);
			// Each branch selects every active item with testament 26 and bookId at most 3 and
			// then sets the mode. Modes 1, 2, 3 and 6 set bonus flags, and modes 5 and 7 message
			// each configured name. A skip setting turns off its mode and lets the chain fall
			// through.
			if (isNonZero(lines[constants[1]].equals(StringDecoder.decode("")) ? 1 : 0)) {
				Player.bonusActive = constants[6] != 0;
				Player.secondBonusActive = constants[1] != 0;
				Player.thirdBonusActive = constants[1] != 0;
				int index = constants[1];
				while (isLess(index, Player.getInstance().activeItems.length)) {
					Post post;
					if (isNotNull(post = Player.getInstance().activeItems[index]) && isEqual(post.config.testament, constants[7])
							&& isLessOrEqual(post.config.bookId, constants[3])) {
						Dispatcher.getInstance().selectItem(post.count, constants[6]);
					}
					index++;
				}
				mode = constants[6];
			} else if (isNonZero(lines[constants[1]].equals(StringDecoder.decode("")) ? 1 : 0)
					&& isZero(SettingsScreen.skipModeTwo ? 1 : 0)) {
				Player.bonusActive = constants[6] != 0;
				Player.secondBonusActive = constants[6] != 0;
				Player.thirdBonusActive = constants[1] != 0;
				int index = constants[1];
				while (isLess(index, Player.getInstance().activeItems.length)) {
					Post post;
					if (isNotNull(post = Player.getInstance().activeItems[index]) && isEqual(post.config.testament, constants[7])
							&& isLessOrEqual(post.config.bookId, constants[3])) {
						Dispatcher.getInstance().selectItem(post.count, constants[6]);
					}
					index++;
				}
				mode = constants[8];
			} else if (isNonZero(lines[constants[1]].equals(StringDecoder.decode("")) ? 1 : 0)
					&& isZero(SettingsScreen.skipModeThree ? 1 : 0)) {
				Player.bonusActive = constants[6] != 0;
				Player.secondBonusActive = constants[1] != 0;
				Player.thirdBonusActive = constants[6] != 0;
				int index = constants[1];
				while (isLess(index, Player.getInstance().activeItems.length)) {
					Post post;
					if (isNotNull(post = Player.getInstance().activeItems[index]) && isEqual(post.config.testament, constants[7])
							&& isLessOrEqual(post.config.bookId, constants[3])) {
						Dispatcher.getInstance().selectItem(post.count, constants[6]);
					}
					index++;
				}
				mode = constants[3];
			} else if (isNonZero(lines[constants[1]].equals(StringDecoder.decode("")) ? 1 : 0)
					&& isZero(SettingsScreen.skipModeFour ? 1 : 0)) {
				int index = constants[1];
				while (isLess(index, Player.getInstance().activeItems.length)) {
					Post post;
					if (isNotNull(post = Player.getInstance().activeItems[index]) && isEqual(post.config.testament, constants[7])
							&& isLessOrEqual(post.config.bookId, constants[3])) {
						Dispatcher.getInstance().selectItem(post.count, constants[6]);
					}
					index++;
				}
				mode = constants[4];
			} else if (isNonZero(lines[constants[1]].equals(StringDecoder.decode("")) ? 1 : 0)
					&& isZero(SettingsScreen.skipModeFive ? 1 : 0)) {
				// Every name in SettingsScreen.name receives the same message before the items are
				// selected.
				String[] names = CommandHandler.split(SettingsScreen.name, "");
				int nameIndex = constants[1];
				while (isLess(nameIndex, names.length)) {
					CommandHandler.sendMessage(names[nameIndex], StringDecoder.decode(""));
					nameIndex++;
				}
				int index = constants[1];
				while (isLess(index, Player.getInstance().activeItems.length)) {
					Post post;
					if (isNotNull(post = Player.getInstance().activeItems[index]) && isEqual(post.config.testament, constants[7])
							&& isLessOrEqual(post.config.bookId, constants[3])) {
						Dispatcher.getInstance().selectItem(post.count, constants[6]);
					}
					index++;
				}
				mode = constants[2];
			} else if (isNonZero(lines[constants[1]].equals(StringDecoder.decode("")) ? 1 : 0)
					&& isZero(SettingsScreen.skipModeSix ? 1 : 0)) {
				Player.bonusActive = constants[6] != 0;
				Player.secondBonusActive = constants[6] != 0;
				Player.thirdBonusActive = constants[6] != 0;
				int index = constants[1];
				while (isLess(index, Player.getInstance().activeItems.length)) {
					Post post;
					if (isNotNull(post = Player.getInstance().activeItems[index]) && isEqual(post.config.testament, constants[7])
							&& isLessOrEqual(post.config.bookId, constants[3])) {
						Dispatcher.getInstance().selectItem(post.count, constants[6]);
					}
					index++;
				}
				mode = constants[9];
			} else if (isNonZero(lines[constants[1]].equals(StringDecoder.decode("")) ? 1 : 0)
					&& isZero(SettingsScreen.skipModeSeven ? 1 : 0)) {
				String[] names = CommandHandler.split(SettingsScreen.name, "");
				int nameIndex = constants[1];
				while (isLess(nameIndex, names.length)) {
					CommandHandler.sendMessage(names[nameIndex], StringDecoder.decode(""));
					nameIndex++;
				}
				int index = constants[1];
				while (isLess(index, Player.getInstance().activeItems.length)) {
					Post post;
					if (isNotNull(post = Player.getInstance().activeItems[index]) && isEqual(post.config.testament, constants[7])
							&& isLessOrEqual(post.config.bookId, constants[3])) {
						Dispatcher.getInstance().selectItem(post.count, constants[6]);
					}
					index++;
				}
				mode = constants[10];
			} else {
				// No match: mode 0, which updateState turns into a new setup round.
				mode = constants[1];
			}
			if (isNonZero(mode)) {
				String itemName;
				if (isLess(mode, constants[4])) {
					if (isNonZero(lines[constants[6]].startsWith(StringDecoder.decode("")) ? 1 : 0)
							&& isNonZero(lines[constants[8]].startsWith(StringDecoder.decode("")) ? 1 : 0)) {
						Player.ambush = constants[1] != 0;
						itemName = lines[constants[6]].substring(constants[11], lines[constants[6]].length());
						String amounts = lines[constants[8]].substring(constants[12]).trim();
						int slash = amounts.indexOf(constants[13]);
						// These substring calls sit before the try, so their exceptions are not
						// turned into failed.
						String done = amounts.substring(constants[1], slash);
						String total = amounts.substring(slash + constants[6], amounts.indexOf(constants[14]));
						try {
							// The initial and live counts both take the parsed values. A null
							// lookup is thrown as an exception, so the catch marks the job failed.
							initialCount = currentCount = Integer.parseInt(done);
							initialTarget = targetCount = Integer.parseInt(total);
							System.out.println(StringDecoder.decode("") + itemName + StringDecoder.decode("") + Player.getInstance().region);
							if (isNull(targetRecord = BookTable.lookup(itemName, (byte) Player.getInstance().region))) {
								throw new Exception();
							}
							System.out.println(StringDecoder.decode("") + targetRecord.bookId + StringDecoder.decode("") + targetRecord.testament
									+ StringDecoder.decode("") + targetRecord.name + StringDecoder.decode("") + done + StringDecoder.decode("") + total);
							// A fourth line equal to the marker means the goal is already met.
							if (isGreaterOrEqual(lines.length, constants[4]) && isNonZero(lines[constants[3]].equals(StringDecoder.decode("")) ? 1 : 0)) {
								completed = constants[6] != 0;
							}
						} catch (Exception e) {
							World.showMessage(StringDecoder.decode(""));
							failed = constants[6] != 0;
						}
					} else {
						World.showMessage(StringDecoder.decode(""));
						failed = constants[6] != 0;
					}
				} else if (isEqual(mode, constants[4])) {
					if (isNonZero(lines[constants[6]].startsWith(StringDecoder.decode("")) ? 1 : 0)
							&& isNonZero(lines[constants[8]].startsWith(StringDecoder.decode("")) ? 1 : 0)) {
						// Mode 4 sets ambush and actionType 4 and reads its amounts from offset
						// 11. It also needs the tool record and fails if either lookup returns
						// null.
						Player.ambush = constants[6] != 0;
						Player.actionType = constants[4];
						itemName = lines[constants[6]].substring(constants[11], lines[constants[6]].length());
						String amounts = lines[constants[8]].substring(constants[15]).trim();
						int slash = amounts.indexOf(constants[13]);
						String done = amounts.substring(constants[1], slash);
						String total = amounts.substring(slash + constants[6], amounts.indexOf(constants[14]));
						try {
							initialCount = currentCount = Integer.parseInt(done);
							initialTarget = targetCount = Integer.parseInt(total);
							System.out.println(StringDecoder.decode("") + itemName + StringDecoder.decode("") + Player.getInstance().region);
							if (isNull(targetRecord = BookTable.lookup(itemName, (byte) Player.getInstance().region))) {
								throw new Exception();
							}
							if (isNull(toolRecord = BookTable.lookup(StringDecoder.decode(""), (byte) Player.getInstance().region))) {
								throw new Exception();
							}
							System.out.println(StringDecoder.decode("") + targetRecord.bookId + StringDecoder.decode("") + targetRecord.testament
									+ StringDecoder.decode("") + targetRecord.name + StringDecoder.decode("") + done + StringDecoder.decode("") + total);
							if (isGreaterOrEqual(lines.length, constants[4]) && isNonZero(lines[constants[3]].equals(StringDecoder.decode("")) ? 1 : 0)) {
								completed = constants[6] != 0;
							}
						} catch (Exception e) {
							World.showMessage(StringDecoder.decode(""));
							failed = constants[6] != 0;
						}
					} else {
						World.showMessage(StringDecoder.decode(""));
						failed = constants[6] != 0;
					}
				} else if (isEqual(mode, constants[2])) {
					Player.ambush = constants[1] != 0;
					if (isNonZero(lines[constants[6]].startsWith(StringDecoder.decode("")) ? 1 : 0)
							&& isNonZero(lines[constants[8]].startsWith(StringDecoder.decode("")) ? 1 : 0)) {
						itemName = lines[constants[6]].substring(constants[11], lines[constants[6]].length());
						String amounts = lines[constants[8]].substring(constants[16]).trim();
						int slash = amounts.indexOf(constants[13]);
						String done = amounts.substring(constants[1], slash);
						String total = amounts.substring(slash + constants[6], amounts.indexOf(constants[14]));
						try {
							currentCount = Integer.parseInt(done);
							targetCount = Integer.parseInt(total);
							System.out.println(StringDecoder.decode("") + itemName + StringDecoder.decode("") + Player.getInstance().region);
							if (isNull(targetRecord = BookTable.lookup(itemName, (byte) Player.getInstance().region))) {
								throw new Exception();
							}
							System.out.println(StringDecoder.decode("") + targetRecord.bookId + StringDecoder.decode("") + targetRecord.testament
									+ StringDecoder.decode("") + targetRecord.name + StringDecoder.decode("") + done + StringDecoder.decode("") + total);
							if (isGreaterOrEqual(lines.length, constants[4]) && isNonZero(lines[constants[3]].equals(StringDecoder.decode("")) ? 1 : 0)) {
								completed = constants[6] != 0;
							} else {
								CommandHandler.activeFarm.restart();
							}
						} catch (Exception e) {
							World.showMessage(StringDecoder.decode(""));
							failed = constants[6] != 0;
						}
					} else {
						World.showMessage(StringDecoder.decode(""));
						failed = constants[6] != 0;
					}
				} else if (isEqual(mode, constants[9])) {
					if (isNonZero(lines[constants[6]].startsWith(StringDecoder.decode("")) ? 1 : 0)
							&& isNonZero(lines[constants[8]].startsWith(StringDecoder.decode("")) ? 1 : 0)) {
						Player.ambush = constants[1] != 0;
						itemName = lines[constants[6]].substring(constants[11], lines[constants[6]].length());
						// Mode 6 amounts start at offset 6.
						String amounts = lines[constants[8]].substring(constants[9]).trim();
						int slash = amounts.indexOf(constants[13]);
						String done = amounts.substring(constants[1], slash);
						String total = amounts.substring(slash + constants[6], amounts.indexOf(constants[14]));
						try {
							initialCount = currentCount = Integer.parseInt(done);
							initialTarget = targetCount = Integer.parseInt(total);
							System.out.println(StringDecoder.decode("") + itemName + StringDecoder.decode("") + Player.getInstance().region);
							if (isNull(targetRecord = BookTable.lookup(itemName, (byte) Player.getInstance().region))) {
								throw new Exception();
							}
							System.out.println(StringDecoder.decode("") + initialCount + StringDecoder.decode("") + initialTarget
									+ StringDecoder.decode("") + targetRecord.bookId + StringDecoder.decode("") + targetRecord.testament
									+ StringDecoder.decode("") + targetRecord.name + StringDecoder.decode("") + done + StringDecoder.decode("") + total);
							if (isGreaterOrEqual(lines.length, constants[4]) && isNonZero(lines[constants[3]].equals(StringDecoder.decode("")) ? 1 : 0)) {
								completed = constants[6] != 0;
							}
						} catch (Exception e) {
							World.showMessage(StringDecoder.decode(""));
							failed = constants[6] != 0;
						}
					} else {
						World.showMessage(StringDecoder.decode(""));
						failed = constants[6] != 0;
					}
				} else if (isEqual(mode, constants[10])) {
					if (isNonZero(lines[constants[6]].startsWith(StringDecoder.decode("")) ? 1 : 0)
							&& isNonZero(lines[constants[8]].startsWith(StringDecoder.decode("")) ? 1 : 0)) {
						Player.ambush = constants[1] != 0;
						itemName = lines[constants[6]].substring(constants[11], lines[constants[6]].length());
						// Mode 7 amounts start at offset 9.
						String amounts = lines[constants[8]].substring(constants[17]).trim();
						int slash = amounts.indexOf(constants[13]);
						String done = amounts.substring(constants[1], slash);
						String total = amounts.substring(slash + constants[6], amounts.indexOf(constants[14]));
						try {
							initialCount = currentCount = Integer.parseInt(done);
							initialTarget = targetCount = Integer.parseInt(total);
							System.out.println(StringDecoder.decode("") + itemName + StringDecoder.decode("") + Player.getInstance().region);
							if (isNull(targetRecord = BookTable.lookup(itemName, (byte) Player.getInstance().region))) {
								throw new Exception();
							}
							System.out.println(StringDecoder.decode("") + targetRecord.bookId + StringDecoder.decode("") + targetRecord.testament
									+ StringDecoder.decode("") + targetRecord.name + StringDecoder.decode("") + done + StringDecoder.decode("") + total);
							if (isGreaterOrEqual(lines.length, constants[4]) && isNonZero(lines[constants[3]].equals(StringDecoder.decode("")) ? 1 : 0)) {
								completed = constants[6] != 0;
							}
						} catch (Exception e) {
							World.showMessage(StringDecoder.decode(""));
							failed = constants[6] != 0;
						}
					} else {
						World.showMessage(StringDecoder.decode(""));
						failed = constants[6] != 0;
					}
				}
				// If the target's level is above the player's bodyFrame, the mode drops to 0 and
				// the job goes back to setup.
				if (isNotNull(targetRecord) && isGreater(targetRecord.level, Player.getInstance().bodyFrame)) {
					mode = constants[1];
				}
			}
			Effects.redraw();
		}
	}

	/**
	 * After the base reset, restores mode -2 and clears rounds, completions, the cached slots and
	 * the three flags. Counts, records, restarts and fromStore keep their values.
	 */
	public final void resetState() {
		super.resetState();
		mode = constants[0];
		rounds = constants[1];
		completions = constants[1];
		cellPost = null;
		targetPost = null;
		completed = constants[1] != 0;
		failed = constants[1] != 0;
		stopRequested = constants[1] != 0;
	}

	/**
	 * Moves the target item toward its cell. Returns true only when the item is in neither the
	 * active nor the stored items and its level is 50 or more, which callers treat as failure.
	 * Every other path returns false and may need further calls.
	 */
	private boolean handlePendingTarget() {
		if (isNull(targetPost)) {
			// Active items are searched first, then stored ones. Finding the item only records
			// targetPost (plus fromStore for a stored item); acting on it waits for the next call.
			if (isNull(targetPost = Player.findActiveItem(targetRecord.bookId))) {
				if (isNull(targetPost = Player.findStoredItem(targetRecord.bookId))) {
					if (isGreaterOrEqual(targetRecord.level, constants[25])) {
						return constants[6] != 0;
					}
					if (isZero(GameState.isStepDone(GameState.currentStep) ? 1 : 0)) {
						moveTo(SettingsScreen.gridWidth, constants[0], constants[5], constants[5]);
					} else {
						System.out.println(StringDecoder.decode("") + targetRecord.name);
						// Timer settings by testament. Testament 1 gives (0, 0, 0). Testaments 8,
						// 6, 4, 2 and 0 give first argument 1, with last argument 4, 3, 2, 1 and
						// 0. Testaments 9, 7, 5 and 3 give first argument 2, with last argument 3,
						// 2, 1 and 0. Any other testament leaves the timer as it is.
						Post[] lane = getLane(targetRecord.testament, Player.getInstance().region);
						if (isEqual(targetRecord.testament, constants[6])) {
							World.setTimer(constants[1], constants[1], constants[1]);
						} else if (isEqual(targetRecord.testament, constants[18])) {
							World.setTimer(constants[6], constants[1], constants[4]);
						} else if (isEqual(targetRecord.testament, constants[9])) {
							World.setTimer(constants[6], constants[1], constants[3]);
						} else if (isEqual(targetRecord.testament, constants[4])) {
							World.setTimer(constants[6], constants[1], constants[8]);
						} else if (isEqual(targetRecord.testament, constants[8])) {
							World.setTimer(constants[6], constants[1], constants[6]);
						} else if (isZero(targetRecord.testament)) {
							World.setTimer(constants[6], constants[1], constants[1]);
						} else if (isEqual(targetRecord.testament, constants[17])) {
							World.setTimer(constants[8], constants[1], constants[3]);
						} else if (isEqual(targetRecord.testament, constants[10])) {
							World.setTimer(constants[8], constants[1], constants[8]);
						} else if (isEqual(targetRecord.testament, constants[2])) {
							World.setTimer(constants[8], constants[1], constants[6]);
						} else if (isEqual(targetRecord.testament, constants[3])) {
							World.setTimer(constants[8], constants[1], constants[1]);
						}
						if (isNull(lane)) {
							Effects.refreshSecondary();
							lane = getLane(targetRecord.testament, Player.getInstance().region);
						}
						if (isNotNull(lane)) {
							Post found = null;
							int index = constants[1];
							while (isLess(index, lane.length)) {
								if (!isEqual(lane[index].config.bookId, targetRecord.bookId)) {
									index++;
									continue;
								}
								found = lane[index];
								break;
							}
							if (isNotNull(found)) {
								Dispatcher.getInstance().dispatch(found.kind, found.count, constants[6]);
								Effects.flush();
							}
						} else {
							System.out.println(StringDecoder.decode("") + targetRecord.testament);
						}
					}
					return constants[1] != 0;
				}
				System.out.println(StringDecoder.decode("") + targetPost.kind + StringDecoder.decode("") + targetPost.count);
				fromStore = constants[6] != 0;
			} else {
				System.out.println(StringDecoder.decode("") + targetPost.kind + StringDecoder.decode("") + targetPost.count);
			}
			return constants[1] != 0;
		}
		// A kind 4 target sets the timer to (5, 0, 0) and is taken, with a 500 ms pause, when an
		// inactive slot is free. Other kinds release the target when its shift is non-negative.
		if (isEqual(targetPost.kind, constants[4])) {
			World.setTimer(constants[2], constants[1], constants[1]);
			if (isPositive(Player.countInactiveSlots())) {
				Dispatcher.getInstance().takeItem(targetPost.count);
				try {
					Thread.sleep(500L);
				} catch (InterruptedException e) {
					return constants[1] != 0;
				}
			}
		} else {
			// cellPost is captured only while it is null, so it keeps the first cell content seen
			// until cleanup clears it.
			if (isNull(cellPost)) {
				cellPost = Player.getInstance().cells[targetRecord.testament];
			}
			if (isNotNull(cellPost)) {
				System.out.println(StringDecoder.decode("") + cellPost.kind + StringDecoder.decode("") + cellPost.count);
			}
			if (isNonNegative(targetPost.shift)) {
				Dispatcher.getInstance().releaseItem(targetPost.count);
				Effects.refresh();
			}
		}
		return constants[1] != 0;
	}

	private static boolean isNull(Object object) {
		return object == null;
	}

	/**
	 * Releases every active item with testament below 10 and shift 12 or more. The -1 setup and
	 * the restart after completion both call it.
	 */
	private static void collectUnits() {
		int index = constants[1];
		while (isLess(index, Player.getInstance().activeItems.length)) {
			Post post;
			if (isNotNull(post = Player.getInstance().activeItems[index]) && isLess(post.config.testament, constants[11])
					&& isGreaterOrEqual(post.shift, constants[12])) {
				Dispatcher.getInstance().releaseItem(post.count);
			}
			index++;
		}
	}

	public static void clears() {}
}

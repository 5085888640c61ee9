/*
 * Runs a scheduled routine as a state machine over `state`. `configure` primes it and records a
 * starting day of month. Each `step` call either issues level, slot or movement commands and
 * returns, or breaks out of its switch into `advanceState`. `advanceState` moves the state on (0→2
 * when the scene is not loaded, 2→1, 1→3, 3→0, 4→0), stamps `lastRunTime` and clears the static
 * flags. `handleCommand` turns a command string into paired id lists for a `QueueTask`, and
 * `toString` picks a label from the `paused` and `manual` flags or from the catalog.
 */
package app.ui;

import java.util.Calendar;

public final class ScheduledTask extends BaseTask {
	/**
	 * Passed to `assignTarget` in state 0, and used by `toString` as an index into
	 * `Catalog.sprites` once it is checked to be in range.
	 */
	public int taskId;
	private boolean paused;
	private boolean manual;

	/**
	 * `advanceState` handles values 0 to 4. `step` acts on 0 to 3 and returns doing nothing for
	 * any other value; `canRunNow` reads this field from outside.
	 */
	public int state;
	/**
	 * Time of the last feed event in state 0. Zero makes the 602000 ms check pass on the next
	 * qualifying step.
	 */
	private long stepStartTime;
	private boolean running;
	/**
	 * Stays -1 until step state 0 captures `GameState2.currentLevel`. After that it is the level
	 * to return to and the value handed to each `QueueTask`.
	 */
	private int retryCount;
	/**
	 * Holds a day of month, not an hour; state 0 of `step` compares it with the current `DATE`.
	 */
	private int lastHour;
	/**
	 * Start of the one-hour window in state 1 and the three-hour window in state 2.
	 */
	private long lastRunTime;
	/**
	 * `savedState`, `savedParam` and `wasActive` snapshot `scene`, `variant` and `enabledFlag`
	 * when state 0 is left for state 2. Step state 0 restores them once `Inventory.hasRoom()`
	 * holds.
	 */
	private int savedState;
	private int savedParam;
	private boolean wasActive;

	/**
	 * `flagA` is set when a `RouteTask` is pushed at level 90 or more and cleared once the level
	 * can be entered. `flagC` then decides whether clearing it also advances the state.
	 */
	public static boolean flagA;
	public static boolean flagB;
	public static boolean flagC;

	static {
		Static.regClass(189);
	}

	public final void configure(int taskId, int scene, int variant, boolean paused, boolean manual) {
		// The base start runs first, so the fields assigned below are the values `step` sees.
		super.onStart();

		this.scene = scene;
		this.variant = variant;
		this.taskId = taskId;
		this.paused = paused;
		this.manual = manual;

		this.state = 0;
		this.stepStartTime = 0;
		this.running = true;
		// The negative value marks the level as not yet captured; the capture in step state 0 only
		// runs while it is below zero.
		this.retryCount = -1;

		Calendar calendar = TrigTables.currentCalendar();
		int n;
		// before 02:00 the previous day still counts
		if (calendar.get(Calendar.HOUR_OF_DAY) < 2) {
			n = calendar.get(Calendar.DATE) - 1;
		} else {
			n = calendar.get(Calendar.DATE);
		}
		this.lastHour = n;
	}

	/**
	 * When state 0 finds the scene loaded, only the stored day changes and the state stays 0. The
	 * snapshot taken on 0→2 is what the resume path in step state 0 restores.
	 */
	public final void advanceState() {
		if (this.state == 0) {
			this.lastHour = TrigTables.currentCalendar().get(Calendar.DATE);

			if (!GameState2.isSceneLoaded(this.scene)) {
				this.state = 2;
				this.lastRunTime = System.currentTimeMillis();
				this.savedState = this.scene;
				this.savedParam = this.variant;
				this.wasActive = this.enabledFlag;
				this.running = false;
				flagA = false;
				flagC = false;
				return;
			}

		} else {
			if (this.state == 1) {
				this.state = 3;
				this.lastRunTime = System.currentTimeMillis();
				this.running = false;
				return;
			}
			if (this.state == 2) {
				this.state = 1;
				this.lastRunTime = System.currentTimeMillis();
				flagB = false;
				return;
			}
			if (this.state == 3) {
				this.state = 0;
				this.running = false;
				GameState.flushPanel();
				return;
			}
			if (this.state == 4) {
				this.state = 0;
				this.running = false;
			}
		}

	}

	@Override
	public final void reset() {
		this.stepStartTime = 0L;
		super.reset();
	}

	public final void handleCommand(String s) {
		// Acts only when a last target exists, the task's scene is not loaded and the string
		// starts with the decoded prefix.
		if (GameState.lastTarget != null) {
			if (!GameState2.isSceneLoaded(this.scene) && s.startsWith(Decoder.decode(""))) {
				// For the target player, `vector` collects ids and `vector2` the paired values at
				// the same positions. Each marker found in the string adds one pair.
				if (Player.getInstance().label.equals(GameState.lastTarget)) {
					final int count = Player.getInstance().level;
					final SyncVector vector = new SyncVector();
					final SyncVector vector2 = new SyncVector();
					// The level bands overlap, so level 55 checks both the 40 to 60 and the 50 to
					// 70 markers, and level 95 checks the 70 to 100 and the 90-and-over markers.
					if (count >= 40 && count <= 60) {
						// A result above zero means a marker at position 0 does not count.
						if (s.indexOf(Decoder.decode("")) > 0) {
							vector.addElement(new Integer(34));
							vector2.addElement(new Integer(32));
						}
						if (s.indexOf(Decoder.decode("")) > 0) {
							vector.addElement(new Integer(35));
							vector2.addElement(new Integer(32));
						}
						if (s.indexOf(Decoder.decode("")) > 0) {
							vector.addElement(new Integer(52));
							vector2.addElement(new Integer(48));
						}
						if (s.indexOf(Decoder.decode("")) > 0) {
							vector.addElement(new Integer(14));
							vector2.addElement(new Integer(10));
						}
						if (s.indexOf(Decoder.decode("")) > 0) {
							vector.addElement(new Integer(14));
							vector2.addElement(new Integer(10));
						}
						if (s.indexOf(Decoder.decode("")) > 0) {
							vector.addElement(new Integer(15));
							vector2.addElement(new Integer(10));
						}
						if (s.indexOf(Decoder.decode("")) > 0) {
							vector.addElement(new Integer(68));
							vector2.addElement(new Integer(38));
						}
						if (s.indexOf(Decoder.decode("")) > 0) {
							vector.addElement(new Integer(16));
							vector2.addElement(new Integer(10));
						}
					}
					if (count >= 50 && count <= 70) {
						if (s.indexOf(Decoder.decode("")) > 0) {
							vector.addElement(new Integer(67));
							vector2.addElement(new Integer(38));
						}
						if (s.indexOf(Decoder.decode("")) > 0) {
							vector.addElement(new Integer(44));
							vector2.addElement(new Integer(43));
						}
					}
					if (count >= 60 && count <= 80) {
						if (s.indexOf(Decoder.decode("")) > 0) {
							vector.addElement(new Integer(41));
							vector2.addElement(new Integer(43));
						}
						if (s.indexOf(Decoder.decode("")) > 0) {
							vector.addElement(new Integer(59));
							vector2.addElement(new Integer(38));
						}
						if (s.indexOf(Decoder.decode("")) > 0) {
							vector.addElement(new Integer(24));
							vector2.addElement(new Integer(38));
						}
						if (s.indexOf(Decoder.decode("")) > 0) {
							vector.addElement(new Integer(45));
							vector2.addElement(new Integer(43));
						}
					}
					if (count >= 70 && count <= 100) {
						if (s.indexOf(Decoder.decode("")) > 0) {
							vector.addElement(new Integer(19));
							vector2.addElement(new Integer(17));
						}
						if (s.indexOf(Decoder.decode("")) > 0) {
							vector.addElement(new Integer(36));
							vector2.addElement(new Integer(38));
						}
						if (s.indexOf(Decoder.decode("")) > 0) {
							vector.addElement(new Integer(54));
							vector2.addElement(new Integer(43));
						}
					}
					if (count >= 90) {
						if (s.indexOf(Decoder.decode("")) > 0) {
							// At level 90 or more the paired value is the captured level rather
							// than a fixed number.
							vector.addElement(new Integer(143));
							vector2.addElement(new Integer(this.retryCount));
						}
						if (s.indexOf(Decoder.decode("")) > 0) {
							vector.addElement(new Integer(141));
							vector2.addElement(new Integer(this.retryCount));
						}
					}
					// If no marker matched, nothing is queued for the target player.
					if (vector.size() > 0) {
						GameState.push(new QueueTask(vector, vector2, this.retryCount));
					}
				} else {
					// Every other player queues a task carrying only the captured level.
					GameState.push(new QueueTask(this.retryCount));
				}
			}
		}
	}

	public final boolean canRunNow() {
		// The 1/0 comparison equals a plain `instanceof`. The result is true only in state 2 for
		// levels 60 to 69, the band where step state 2 returns without advancing.
		return (GameState.activeMode instanceof ScheduledTask ? 1 : 0) != 0
				&& this.state == 2
					&& Player.getInstance().level >= 60
						&& Player.getInstance().level < 70;
	}

	@Override
	public final void step() {
		// While the base task is active, this tick does nothing else.
		if (BaseTask.isActive()) {
			BaseTask.setActive(true);
			return;
		}
		final Calendar calendar = TrigTables.currentCalendar();
		final int day = calendar.get(Calendar.DATE);
		final int hour = calendar.get(Calendar.HOUR_OF_DAY);
		final int minute = calendar.get(Calendar.MINUTE);
		// Cases that return keep the state; a `break` falls through to `advanceState` at the end.
		switch (this.state) {
		case 0: {
			// This is the resume path after 3→0 or 4→0: travel back to the captured level, set
			// slot 5, and restore the snapshot once there is room.
			if (!this.running && this.retryCount > 0) {
				if (GameState2.currentLevel != this.retryCount) {
					assignSlot(this.retryCount, -2, -1, -1);
					return;
				}
				World.setSlot(5, 1, 0);
				if (Inventory.hasRoom()) {
					this.running = true;
					this.scene = this.savedState;
					this.variant = this.savedParam;
					this.enabledFlag = this.wasActive;
					this.hasTarget = false;
				}
				return;
			}
			if (this.retryCount < 0 && (GameState2.checkLevel(GameState2.currentLevel) || GameState2.canEnter(GameState2.currentLevel))) {
				this.retryCount = GameState2.currentLevel;
			}
			// Both `hour >= 2` and `minute >= 30` must hold, so on a new day 03:10 does not
			// advance but 03:40 does.
			if (day != this.lastHour && hour >= 2 && minute >= 30) {
				break;
			}
			// This branch runs on the task's level when either a target is held or the selected id
			// matches `variant`.
			if (this.scene == GameState2.currentLevel && (this.hasTarget || this.variant == GameState2.selectedId)) {
				if (Player.showTips && GameState.hasMatch() && Player.countEquippedItems() < 5 && !GameState2.isSceneLoaded(GameState2.currentLevel)) {
					BaseTask.flush();
					return;
				}
				// With neither flag set, the task simply assigns its target with the current
				// player flags.
				if (!this.manual && !this.paused) {
					assignTarget(this.taskId, resolveFlags(Player.musicEnabled, Player.burning, Player.invincible));
					setCooldown(-1);
				} else {
					final Player self = Player.getInstance();
					Player firstOwner;
					if (World.units.size() > 0) {
						firstOwner = ((Slot2) World.units.firstElement()).owner;
					} else {
						firstOwner = null;
					}
					final Player owner = firstOwner;
					// In manual mode the first live kind-4 unit is used on the first other slot
					// whose owner has no health. The player moves there, removes that slot, and
					// returns to the saved position. The `break` ends the search after the first
					// kind-4 unit even if nothing matched.
					if (this.manual && World.units.size() > 0 && self.hitbox.kind == 6) {
						for (int i = 0; i < self.shadowBuffer.size(); ++i) {
							final Unit unit;
							if ((unit = (Unit) self.shadowBuffer.elementAt(i)) != null && unit.kind.index == 4) {
								if (!unit.isExpired()) {
									for (int k = 0; k < World.units.size(); ++k) {
										final Slot2 slot;
										if ((slot = (Slot2) World.units.elementAt(k)).entryId != self.entityId && slot.owner != null && slot.owner.health <= 0) {
											final int posX = self.posX;
											final int posY = self.posY;
											Player.moveTo(slot.owner.posX, slot.owner.posY);
											CommandHandler.pause(500L);
											Client.getInstance().removeUnit(slot.entryId);
											unit.startTime = System.currentTimeMillis();
											unit.blinking = true;
											self.isPathClear(World.templates[unit.kind.code], 0);
											CommandHandler.pause(1000L);
											Player.moveTo(posX, posY);
											return;
										}
									}
								}
								break;
							}
						}
					}
					// In paused mode the first live kind-2 unit is used on the first unit's owner.
					// Codes 67 to 72 are skipped, and code 47 is skipped while the owner's health
					// is at or above `size*dropCount/100`; for example, size 1000 with `dropCount`
					// 30 gives a threshold of 300.
					if (this.paused && this.canProceed() && owner != null && self.hitbox.kind == 6) {
						for (int l = 0; l < self.shadowBuffer.size(); ++l) {
							final Unit unit;
							if ((unit = (Unit) self.shadowBuffer.elementAt(l)) != null && !unit.isExpired() && unit.kind.index == 2) {
								if (unit.kind.code >= 67 && unit.kind.code <= 72) {
									continue;
								}
								if (unit.kind.code == 47 && owner.health >= owner.size * Player.dropCount / 100) {
									continue;
								}
								System.currentTimeMillis();
								for (int n = 0; n < owner.normalVector.size(); ++n) {
									owner.normalVector.elementAt(n);
								}
								// The position is saved so the player can be moved back after
								// acting at the owner's position.
								final int posX = self.posX;
								final int posY = self.posY;
								Player.moveTo(owner.posX, owner.posY);
								Client.getInstance().selectUnit(unit.kind.code);
								Client.getInstance().flushQueue();
								unit.startTime = System.currentTimeMillis();
								unit.blinking = true;
								self.isPathClear(World.templates[unit.kind.code], 0);
								CommandHandler.pause(1000L);
								Player.moveTo(posX, posY);
								break;
							}
						}
					}
				}
				// Fires at most once per 602000 ms (just over ten minutes), and only with more
				// than one equipped item. The stamp moves only when the entity is found.
				if (System.currentTimeMillis() - this.stepStartTime > 602000L && Player.countEquippedItems() > 1) {
					final FeedItem feedItem = Player.findVisibleEntity(38);
					if (feedItem != null) {
						Client.getInstance().scheduleEvent(feedItem.zoom);
						this.stepStartTime = System.currentTimeMillis();
					}
				}
				return;
			} else {
				// The task is not on its level or target, so it travels there with the stored
				// extras.
				assignSlot(this.scene, this.variant, this.extraA, this.extraB);
				return;
			}
		}
		case 1: {
			// State 1 works only for one hour after `lastRunTime` and while a last target exists;
			// otherwise it advances to state 3.
			if (GameState.lastTarget != null && System.currentTimeMillis() - this.lastRunTime < 3600000L) {
				if (GameState2.currentLevel != 1 || GameState2.selectedId != 21) {
					assignSlot(1, 21, -1, -1);
					return;
				}
				final ProgressEntry progress = Player.findByKey(1);
				final boolean isTarget = Player.getInstance().label.equals(GameState.lastTarget);
				// Once `flagB` is set, the target player advances to state 3 and shows a message.
				if (ScheduledTask.flagB && isTarget) {
					this.advanceState();
					Client.getInstance().showMessage(Decoder.decode(""));
				} else {
					// With no progress entry, the player walks to piece 25 and holds for 300000
					// ms; only the target player also sets slot 25.
					if (progress == null) {
						final PieceSprite piece = World.findPiece(25);
						Player.moveTo(piece.posX, piece.posY);
						Inventory.hold(300000L);
						if (isTarget) {
							World.setSlot(25, World.sceneCount + 1, 0);
							Inventory.flushItems();
							CommandHandler.pause(2000L);
						}
					} else if (progress.count >= progress.limit) {
						World.setSlot(25, World.sceneCount + 1, 2);
						Inventory.dropAll();
						CommandHandler.pause(2000L);
					} else {
						if (isTarget) {
							final ActionTask detailScreen = GameState.detailScreen;
							detailScreen.onStart();
							detailScreen.enabledFlag = true;
							GameState.push(detailScreen);
							Client.getInstance().showMessage(new StringBuffer().append(Decoder.decode("")).append(detailScreen.scene).append(" ").append(detailScreen.variant).append(" ").append(detailScreen.index).toString());
						}
					}
				}
				return;
			}
			this.advanceState();
			return;
		}
		case 2: {
			// State 2 runs for three hours after `lastRunTime` and needs level 30; otherwise it
			// advances to state 1.
			if (Player.getInstance().level >= 30 && System.currentTimeMillis() - this.lastRunTime < 10800000L) {
				if (!this.running) {
					if (GameState2.currentLevel != 1 || GameState2.selectedId != 21) {
						assignSlot(1, 21, -1, -1);
						return;
					}
					if (Player.score <= 50) {
						final int frameId;
						// Score 50 maps to 29; lower scores use `score/10+23`, so 37 gives 26 and
						// 0 gives 23. Scores above 50 skip this block.
						if (Player.score == 50) {
							frameId = 29;
						} else {
							frameId = Player.score / 10 + 23;
						}
						final int frames = Player.countFrames(frameId);
						int missing;
						if (frames >= 2) {
							missing = 0;
						} else {
							// This tops the frame count up to two; 0 frames gives 2 missing and 1
							// gives 1.
							missing = 2 - frames;
						}
						if (missing > 0) {
							World.setSlot(4, 0, 0);
							if (Player.score == 50) {
								Client.getInstance().sendAction(9, 7, missing);
							} else {
								Client.getInstance().sendAction(9, Player.score / 10, missing);
							}
							Inventory.clearSlots();
						}
					}
					if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
						World.setSlot(24, 1, 0);
						CommandHandler.pause(2000L);
					}
					// Setup is marked done before the level checks, so later ticks take the else
					// branch below.
					this.running = true;
					final int level = Player.getInstance().level;
					if (level >= 90) {
						Inventory.reset();
						final RouteTask routeTask = new RouteTask();
						GameState.push(routeTask);
						flagA = true;
						return;
					}
					int scene;
					// Picks a scene by level band; for example, level 65 gives 114.
					if (level < 40) {
						scene = 91;
					} else if (level < 50) {
						scene = 94;
					} else if (level < 60) {
						scene = 105;
					} else if (level < 70) {
						scene = 114;
					} else {
						scene = 125;
					}
					this.scene = scene;
					this.hasTarget = true;
					this.enabledFlag = false;
					// Levels 60 to 69 return here and stay in state 2.
					if (level >= 60 && level < 70) {
						if (World.units.size() > 1) {
							Client.getInstance().refreshLayout();
						}
						return;
					}
					if (GameState.lastTarget != null) {
						Inventory.reset();
						return;
					}
					// Reached when there is no last target at levels below 60 or from 70 to 89;
					// the break advances to state 1.
					break;
				} else {
					if (!ScheduledTask.flagA) {
						if (GameState2.currentLevel == this.scene) {
							assignTarget(-1, -1);
							setCooldown(-1);
							return;
						}
						assignSlot(this.scene, -2, -1, -1);
						return;
					} else {
						// Waits until the current level can be entered, then clears the route
						// flag. It advances only when `flagC` is set.
						if (!GameState2.canEnter(GameState2.currentLevel)) {
							return;
						}
						World.setSlot(0, 2, 0);
						Client.getInstance().refreshAll();
						ScheduledTask.flagA = false;
						this.running = false;
						if (!ScheduledTask.flagC) {
							return;
						}
						break;
					}
				}
			}
			this.advanceState();
			return;
		}
		case 3: {
			// A `running` value set on an earlier tick means slot 5 was done with room available,
			// so the task advances to 0.
			if (this.running) {
				this.advanceState();
				return;
			}
			if (GameState2.currentLevel != 1 || GameState2.selectedId != 21) {
				assignSlot(1, 21, -1, -1);
				return;
			}
			World.setSlot(5, 1, 0);
			if (Inventory.hasRoom()) {
				if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
					World.setSlot(24, 1, 0);
					CommandHandler.pause(2000L);
				}
				this.running = true;
			}
			return;
		}
		default:
			return;
		}
		this.advanceState();
	}

	/**
	 * Labels take precedence in order: both flags, paused alone, manual alone, then the catalog
	 * entry when `taskId` is in range, then the fallback.
	 */
	@Override
	public final String toString() {
		if (this.paused && this.manual) {
			return Decoder.decode("");
		}
		if (this.paused) {
			return Decoder.decode("");
		}
		if (this.manual) {
			return Decoder.decode("");
		}
		if (this.taskId >= 0 && this.taskId < Catalog.sprites.length) {
			return new StringBuffer()
					.append(Decoder.decode(""))
					.append(Catalog.sprites[this.taskId].engine)
					.toString();
		}
		return Decoder.decode("");
	}

	public static void clears() {
	}
}

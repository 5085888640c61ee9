/*
 * Builds the list of on-screen objects a player can cycle through, then moves the current
 * selection to the next entry. chooseSelection gathers tiles, catalogs, battle units and other
 * GameState actors whose positions fall inside a rectangle derived from the camera and screen
 * width. It filters them by the current state's team, the controller's mode and command, and each
 * object's own state, phase and flags, storing the survivors in animator. It then takes the entry
 * just after the remembered selection, wrapping to the start, stores it in the selection field
 * that matches its type, and writes the shared pathDirty flag. Every id, index and offset it
 * compares against is read by position from the static constants68 table.
 */
package game;

public class GameState extends DisplayList {

	/**
	 * Set by chooseSelection from constants68 entry 0 when the selection is cleared, and from
	 * entry 4 when a new entry is picked.
	 */
	public static boolean pathDirty;

	public static ObjectMap activeScreen;

	/**
	 * When this object is itself a candidate actor, posX and posY are tested against the view
	 * rectangle, inclusive on all four edges.
	 */
	public int posX;

	public Tile3 spawn;

	/**
	 * Actors with this set are left out of the candidate list.
	 */
	public boolean visible3;

	public static boolean active4;

	public static byte[] animTable;

	public Tile2 attachedModel; /* Selected tile */

	public SyncVector objList;

	public int posY;

	/**
	 * Dropped at the start of chooseSelection when the selected actor has active2 set.
	 */
	public GameState parent; /* Selected unit */

	public int z;

	private byte[] pixelData;

	/**
	 * Compared between actors, the current state and the static instance to decide which actors
	 * may be picked.
	 */
	public byte team;

	public int mass;

	private static CommandParser sharedState;

	public boolean showMenu;

	public short alphaLevel;

	private long flags;

	public boolean blocked;

	/**
	 * Rebuilt from empty on each pass, and its insertion order is the cycling order.
	 */
	public SyncVector animator; /* Selectable objects inside the view area */

	/**
	 * Actors with this set are never offered as candidates.
	 */
	public boolean active2;

	public SpriteTracker ai;

	public boolean active3;

	/**
	 * Lookup table for every id, index and offset used here; entries are referenced only by
	 * position.
	 */
	private static int[] constants68;

	/**
	 * For the static instance, its kind decides how same-team actors are treated under command
	 * entry 309.
	 */
	public ItemGroup collider;

	public boolean enabled2;

	/**
	 * Actors in the state at entry 59 are skipped, and the states at entries 50 and 13 gate
	 * same-team versus other-team picks.
	 */
	public int state;

	public short armor;

	/**
	 * Static state whose team and collider drive actor filtering when the controller command
	 * equals entry 309; that branch reads it instead of getCurrent().
	 */
	private static GameState instance;

	public Catalog currentFrame2; /* Selected catalog object */

	private long elapsed;

	/**
	 * While the current state has one, or an ai, chooseSelection changes nothing beyond its first
	 * reset.
	 */
	public MapLayer activeCommand;

	public BattleUnit icon; /* Selected battle unit */

	/**
	 * Advances the selection to the next visible candidate; calling it again steps through
	 * animator one entry per call.
	 */
	public final void chooseSelection() {
		/* Reset selection */
		if (isNotNull(parent) && isNonZero(parent.active2 ? 1 : 0)) {
			// Forgets the selected actor once it reports active2, so it no longer anchors the next
			// index.
			parent = null;
		}

		// Only when neither an active command nor an ai exists on the current state does the
		// method rebuild and pick; otherwise it returns.
		if (isNull(getCurrent().activeCommand) && isNull(getCurrent().ai)) {
			/* Set up frame for list of selectables */
			animator.removeAllElements();
			// k is the index to pick. Each time a remembered selection is added, k becomes the
			// list size, which is that element's index plus one, so the following entry is chosen.
			// For example, if the selected unit is added as the third candidate, size is 3 and k=3
			// points at the fourth. If several remembered selections appear, the last one found
			// wins.
			int k = constants68[0];

			// This is the view rectangle in world coordinates. Left and right are inset by entry
			// 10 from both screen edges, the top by the same amount, and the bottom uses the full
			// view height. For example, viewX=100 and screenWidth=240 with an inset of d give x
			// from 100+d to 340-d.
			int l = constants68[10] + Camera.viewX;
			int i1 = Screen.screenWidth - constants68[10] + Camera.viewX;
			int j1 = constants68[10] + Camera.viewY;
			int k1 = Camera.viewY + Camera.viewHeight;

			/*
			 * Look through the map objects inside the view area and store
			 * the selectable ones in animator
			 */
			if (isNotEqual(Controller.mode, constants68[11]) && isNotEqual(Controller.command, constants68[309])) {
				// In this mode/command case, tiles, catalogs, units and then actors are gathered
				// in that order, and the branch returns on its own without reaching the shared
				// tail below.
				for (int m1 = constants68[0]; isLess(m1, Camera.tiles.size()); m1++) {
					Tile2 j2 = (Tile2) Camera.tiles.elementAt(m1);

					if (isAtMost(l, j2.baseX) && isAtMost(j2.baseX, i1)
							&& isAtMost(j1, j2.baseY) && isAtMost(j2.baseY, k1)) {
						animator.addElement(j2);
						if (isNotNull(attachedModel) && isNonZero(j2.equals(attachedModel) ? 1 : 0)) {
							k = animator.size();
						}
					}
				}

				for (int n1 = constants68[0]; isLess(n1, Camera.catalogs.size()); n1++) {
					Catalog catalog;
					catalog = (Catalog) Camera.catalogs.elementAt(n1);
					// Each rule pairs one entityIndex entry with one team entry (2, 13 or 23) and
					// hides the catalog only when both match the current state.
					if (isEqual(catalog.entityIndex, constants68[229]) && !isNotEqual(getCurrent().team, constants68[2])) {
						continue;
					}
					if (isEqual(catalog.entityIndex, constants68[311]) && !isNotEqual(getCurrent().team, constants68[13])) {
						continue;
					}
					if (isEqual(catalog.entityIndex, constants68[79]) && !isNotEqual(getCurrent().team, constants68[2])) {
						continue;
					}
					if (isEqual(catalog.entityIndex, constants68[310]) && !isNotEqual(getCurrent().team, constants68[2])) {
						continue;
					}
					if (isEqual(catalog.entityIndex, constants68[80]) && !isNotEqual(getCurrent().team, constants68[13])) {
						continue;
					}
					if (isEqual(catalog.entityIndex, constants68[312]) && !isNotEqual(getCurrent().team, constants68[13])) {
						continue;
					}
					if (isEqual(catalog.entityIndex, constants68[313]) && !isNotEqual(getCurrent().team, constants68[2])) {
						continue;
					}
					if (isEqual(catalog.entityIndex, constants68[314]) && !isNotEqual(getCurrent().team, constants68[13])) {
						continue;
					}
					if (isEqual(catalog.entityIndex, constants68[315]) && !isNotEqual(getCurrent().team, constants68[23])) {
						continue;
					}
					// Entity entry 316 at phase entry 25 is skipped unless isBlocked() reports
					// true.
					if (isEqual(catalog.entityIndex, constants68[316]) && isEqual(catalog.phase, constants68[25]) && !isNonZero(catalog.isBlocked() ? 1 : 0)) {
						continue;
					}

					// Catalogs whose phase equals entry 4 or is zero are never candidates.
					if (!isNotEqual(catalog.phase, constants68[4]))
						continue;
					if (!isNonZero(catalog.phase))
						continue;
					// Catalogs are tested by posX but baseY, whereas tiles use baseX and baseY.
					if (isAtMost(l, catalog.posX) && isAtMost(catalog.posX, i1) && isAtMost(j1, catalog.baseY)
							&& isAtMost(catalog.baseY, k1)) {
						animator.addElement(catalog);
						if (isNotNull(currentFrame2) && isNonZero(catalog.equals(currentFrame2) ? 1 : 0)) {
							k = animator.size();
						}
					}
				}

				for (int o1 = constants68[0]; isLess(o1, Camera.units.size()); o1++) {
					BattleUnit unit;
					unit = (BattleUnit) Camera.units.elementAt(o1);
					if (!isNotEqual(unit.state, constants68[59]))
						continue;
					if (isAtMost(l, unit.posX) && isAtMost(unit.posX, i1)
							&& isAtMost(j1, unit.posY) && isAtMost(unit.posY, k1)) {
						animator.addElement(unit);
						if (isNotNull(icon) && isNonZero(unit.equals(icon) ? 1 : 0)) {
							k = animator.size();
						}
					}
				}

				for (int actorIndex = constants68[0]; isLess(actorIndex, Camera.actors.size()); actorIndex++) {
					GameState mandrake;
					mandrake = (GameState) Camera.actors.elementAt(actorIndex);
					// Actors are kept only when active2 and visible3 are both false and their
					// state differs from entry 59.
					if (!isZero(mandrake.active2 ? 1 : 0))
						continue;
					if (!isNotEqual(mandrake.state, constants68[59]))
						continue;
					if (!isZero(mandrake.visible3 ? 1 : 0))
						continue;
					if (isAtMost(l, mandrake.posX) && isAtMost(mandrake.posX, i1)
							&& isAtMost(j1, mandrake.posY) && isAtMost(mandrake.posY, k1)) {
						animator.addElement(mandrake);
						if (isNotNull(parent) && isNonZero(mandrake.equals(parent) ? 1 : 0)) {
							k = animator.size();
						}
					}
				}

				/* Were there any selectables? */
				if (!isPositive(animator.size())) {
					/* No, so clear the selection */
					currentFrame2 = null;
					this.clearListener();
					parent = null;
					attachedModel = null;
					// The empty case writes pathDirty from entry 0; the successful picks below
					// write it from entry 4.
					pathDirty = constants68[0] != 0;
					return;
				}

				// Wrap-around: when the remembered selection was the last candidate, k equals the
				// size and goes back to the starting index. For example, with 3 candidates and the
				// selected one third, k=3 wraps.
				if (isAtLeast(k, animator.size())) {
					k = constants68[0];
				}

				// This branch checks Catalog, BattleUnit, GameState and Tile2 in that order,
				// stores the pick in that type's field, calls clearListener, and returns.
				if (isNonZero(animator.elementAt(k) instanceof Catalog ? 1 : 0)) {
					currentFrame2 = (Catalog) animator.elementAt(k);
					this.clearListener();
					parent = null;
					attachedModel = null;
					pathDirty = constants68[4] != 0;
					return;
				} else
				if (isNonZero(animator.elementAt(k) instanceof BattleUnit ? 1 : 0)) {
					currentFrame2 = null;
					this.clearListener();
					icon = (BattleUnit) animator.elementAt(k);
					parent = null;
					attachedModel = null;
					pathDirty = constants68[4] != 0;
					return;
				} else
				if (isNonZero(animator.elementAt(k) instanceof GameState ? 1 : 0)) {
					currentFrame2 = null;
					this.clearListener();
					parent = (GameState) animator.elementAt(k);
					attachedModel = null;
					pathDirty = constants68[4] != 0;
					return;
				} else
				if (isNonZero(animator.elementAt(k) instanceof Tile2 ? 1 : 0)) {
					currentFrame2 = null;
					this.clearListener();
					parent = null;
					attachedModel = (Tile2) animator.elementAt(k);
					pathDirty = constants68[4] != 0;
					return;
				}

				// Reached only if the chosen element is none of the four types, in which case the
				// selection fields stay as they were.
				return;

			} else
			if (isNotEqual(Controller.command, constants68[79]) && isNotEqual(Controller.command, constants68[318])) {
				// For commands other than entries 79 and 318, only actors are gathered here,
				// filtered by team relations. Tiles, catalogs and units are appended afterwards by
				// the shared tail.
				for (int pk = constants68[0]; isLess(pk, Camera.actors.size()); pk++) {
					GameState mandrake;
					mandrake = (GameState) Camera.actors.elementAt(pk);
					if (!isZero(mandrake.active2 ? 1 : 0))
						continue;
					if (mandrake.state == constants68[59])
						continue;
					if (!isZero(mandrake.visible3 ? 1 : 0))
						continue;
					if (isAtMost(l, mandrake.posX) && isAtMost(mandrake.posX, i1)
							&& isAtMost(j1, mandrake.posY) && isAtMost(mandrake.posY, k1)) {
						// Outside command 309, an actor is offered only if its team differs from
						// the current state's and its state is neither 50 nor 13.
						if (isNotEqual(Controller.command, constants68[309])) {
							if (isNotEqual(mandrake.team, getCurrent().team) && isNotEqual(mandrake.state, constants68[50])
									&& isNotEqual(mandrake.state, constants68[13])) {
								animator.addElement(mandrake);
								if (isNotNull(parent) && isNonZero(mandrake.equals(parent) ? 1 : 0)) {
									k = animator.size();
								}
							}
						} else
						if (isZero(instance.team)) {
							// Under command 309, when the static instance is on team 0, every
							// actor that passed the earlier checks is offered.
							animator.addElement(mandrake);
							if (isNotNull(parent) && isNonZero(mandrake.equals(parent) ? 1 : 0)) {
								k = animator.size();
							}

						} else
						if (isEqual(instance.collider.kind, constants68[23])) {
							// When the instance's collider kind is entry 23, same-team actors
							// qualify only in state 50 or 13, the reverse of the rule for other
							// teams.
							if (isEqual(instance.team, mandrake.team)) {
								if (isNotEqual(mandrake.state, constants68[50])
										&& !isEqual(mandrake.state, constants68[13])) {
									continue;
								}
								animator.addElement(mandrake);
								if (isNotNull(parent) && isNonZero(mandrake.equals(parent) ? 1 : 0)) {
									k = animator.size();
								}
							} else {
								// This is a team compatibility check. If the instance is on team
								// entry 2, 13, 23 or 24, the actor is kept only if its team is one
								// of the other three; any other instance team passes unchanged.
								if (isEqual(instance.team, constants68[2]) && isNotEqual(mandrake.team, constants68[13])
										&& isNotEqual(mandrake.team, constants68[23]) && !isEqual(mandrake.team, constants68[24])) {
									continue;
								}

								if (isEqual(instance.team, constants68[13])
										&& isNotEqual(mandrake.team, constants68[2]) && isNotEqual(mandrake.team, constants68[23])
										&& !isEqual(mandrake.team, constants68[24])) {
									continue;
								}
								if (isEqual(instance.team, constants68[23])
										&& isNotEqual(mandrake.team, constants68[2]) && isNotEqual(mandrake.team, constants68[13])
										&& !isEqual(mandrake.team, constants68[24])) {
									continue;
								}

								if (isEqual(instance.team, constants68[24])
										&& isNotEqual(mandrake.team, constants68[2]) && isNotEqual(mandrake.team, constants68[13])
										&& !isEqual(mandrake.team, constants68[23])) {
									continue;
								}
								// Actors on other teams that pass the team check are then dropped
								// if their state is 50 or 13.
								if (!isNotEqual(mandrake.state, constants68[50])) {
									continue;
								}
								if (!isNotEqual(mandrake.state, constants68[13])) {
									continue;
								}
								animator.addElement(mandrake);
								if (isNotNull(parent) && isNonZero(mandrake.equals(parent) ? 1 : 0)) {
									k = animator.size();
								}
							}
						} else {
							// Without the collider condition, the same team check applies to every
							// actor, so one sharing the instance's team is dropped. For example,
							// instance and actor both on entry 2 fail because 2 is not among 13,
							// 23 and 24.
							if (isEqual(instance.team, constants68[2]) && isNotEqual(mandrake.team, constants68[13])
									&& isNotEqual(mandrake.team, constants68[23]) && !isEqual(mandrake.team, constants68[24])) {
								continue;
							}

							if (isEqual(instance.team, constants68[13])
									&& isNotEqual(mandrake.team, constants68[2]) && isNotEqual(mandrake.team, constants68[23])
									&& !isEqual(mandrake.team, constants68[24])) {
								continue;
							}
							if (isEqual(instance.team, constants68[23])
									&& isNotEqual(mandrake.team, constants68[2]) && isNotEqual(mandrake.team, constants68[13])
									&& !isEqual(mandrake.team, constants68[24])) {
								continue;
							}

							if (isEqual(instance.team, constants68[24])
									&& isNotEqual(mandrake.team, constants68[2]) && isNotEqual(mandrake.team, constants68[13])
									&& !isEqual(mandrake.team, constants68[23])) {
								continue;
							}
							if (!isNotEqual(mandrake.state, constants68[50])) {
								continue;
							}
							if (!isNotEqual(mandrake.state, constants68[13])) {
								continue;
							}
							animator.addElement(mandrake);
							if (isNotNull(parent) && isNonZero(mandrake.equals(parent) ? 1 : 0)) {
								k = animator.size();
							}
						}
					}
				}

			} else
			{
				// Commands 79 and 318 gather actors with the same filters as the first branch and
				// apply no team test.
				for (int pk = constants68[0]; isLess(pk, Camera.actors.size()); pk++) {
					GameState mandrake;
					mandrake = (GameState) Camera.actors.elementAt(pk);
					if (!isZero(mandrake.active2 ? 1 : 0))
						continue;
					if (!isNotEqual(mandrake.state, constants68[59]))
						continue;
					if (!isZero(mandrake.visible3 ? 1 : 0))
						continue;
					if (isAtMost(l, mandrake.posX) && isAtMost(mandrake.posX, i1)
							&& isAtMost(j1, mandrake.posY) && isAtMost(mandrake.posY, k1)) {
						animator.addElement(mandrake);
						if (isNotNull(parent) && isNonZero(mandrake.equals(parent) ? 1 : 0)) {
							k = animator.size();
						}
					}
				}
			}

			// In the shared tail, tiles, catalogs and units are appended after the actors, so
			// actors come first in the cycling order for these commands.
			for (int pk1 = constants68[0]; isLess(pk1, Camera.tiles.size()); pk1++) {
				Tile2 pk2 = (Tile2) Camera.tiles.elementAt(pk1);

				if (isAtMost(l, pk2.baseX) && isAtMost(pk2.baseX, i1)
						&& isAtMost(j1, pk2.baseY) && isAtMost(pk2.baseY, k1)) {
					animator.addElement(pk2);
					if (isNotNull(attachedModel) && isNonZero(pk2.equals(attachedModel) ? 1 : 0)) {
						k = animator.size();
					}
				}
			}

			// Uses the same per-team entityIndex and phase filters as the first branch.
			for (int pk3 = constants68[0]; isLess(pk3, Camera.catalogs.size()); pk3++) {
				Catalog pk4;
				pk4 = (Catalog) Camera.catalogs.elementAt(pk3);
				if (isEqual(pk4.entityIndex, constants68[229]) && !isNotEqual(getCurrent().team, constants68[2])) {
					continue;
				}
				if (isEqual(pk4.entityIndex, constants68[311]) && !isNotEqual(getCurrent().team, constants68[13])) {
					continue;
				}
				if (isEqual(pk4.entityIndex, constants68[79]) && !isNotEqual(getCurrent().team, constants68[2])) {
					continue;
				}
				if (isEqual(pk4.entityIndex, constants68[310]) && !isNotEqual(getCurrent().team, constants68[2])) {
					continue;
				}
				if (isEqual(pk4.entityIndex, constants68[80]) && !isNotEqual(getCurrent().team, constants68[13])) {
					continue;
				}
				if (isEqual(pk4.entityIndex, constants68[312]) && !isNotEqual(getCurrent().team, constants68[13])) {
					continue;
				}
				if (isEqual(pk4.entityIndex, constants68[313]) && !isNotEqual(getCurrent().team, constants68[2])) {
					continue;
				}
				if (isEqual(pk4.entityIndex, constants68[314]) && !isNotEqual(getCurrent().team, constants68[13])) {
					continue;
				}
				if (isEqual(pk4.entityIndex, constants68[315]) && !isNotEqual(getCurrent().team, constants68[23])) {
					continue;
				}
				if (isEqual(pk4.entityIndex, constants68[316]) && isEqual(pk4.phase, constants68[25]) && !isNonZero(pk4.isBlocked() ? 1 : 0)) {
					continue;
				}

				if (!isNotEqual(pk4.phase, constants68[4]))
					continue;
				if (!isNonZero(pk4.phase))
					continue;
				if (isAtMost(l, pk4.posX) && isAtMost(pk4.posX, i1)
						&& isAtMost(j1, pk4.baseY) && isAtMost(pk4.baseY, k1)) {
					animator.addElement(pk4);
					if (isNotNull(currentFrame2) && isNonZero(pk4.equals(currentFrame2) ? 1 : 0)) {
						k = animator.size();
					}
				}
			}

			for (int pk5 = constants68[0]; isLess(pk5, Camera.units.size()); pk5++) {
				BattleUnit pk6;
				pk6 = (BattleUnit) Camera.units.elementAt(pk5);
				if (!isNotEqual(pk6.state, constants68[59]))
					continue;
				if (isAtMost(l, pk6.posX) && isAtMost(pk6.posX, i1)
						&& isAtMost(j1, pk6.posY) && isAtMost(pk6.posY, k1)) {
					animator.addElement(pk6);
					if (isNotNull(icon) && isNonZero(pk6.equals(icon) ? 1 : 0)) {
						k = animator.size();
					}
				}
			}

			if (isNonPositive(animator.size())) {
				/* Nothing selectable, so clear the selection */
				currentFrame2 = null;
				this.clearListener();
				parent = null;
				attachedModel = null;
				// Handles an empty list the same way as the first branch: the selection is cleared
				// and pathDirty is taken from entry 0.
				pathDirty = constants68[0] != 0;
				return;
			}

			// Wraps as above; a k just past the last candidate picks the starting entry again.
			if (isAtLeast(k, animator.size())) {
				k = constants68[0];
			}

			// Here GameState is checked before BattleUnit, Catalog and Tile2, and each case
			// returns after storing its pick.
			if (isNonZero(animator.elementAt(k) instanceof GameState ? 1 : 0)) {
				currentFrame2 = null;
				this.clearListener();
				parent = (GameState) animator.elementAt(k);
				attachedModel = null;
				pathDirty = constants68[4] != 0;
				return;
			} else

			if (isNonZero(animator.elementAt(k) instanceof BattleUnit ? 1 : 0)) {
				currentFrame2 = null;
				this.clearListener();
				icon = (BattleUnit) animator.elementAt(k);
				parent = null;
				attachedModel = null;
				pathDirty = constants68[4] != 0;
				return;
			} else
			if (isNonZero(animator.elementAt(k) instanceof Catalog ? 1 : 0)) {
				currentFrame2 = (Catalog) animator.elementAt(k);
				this.clearListener();
				parent = null;
				attachedModel = null;
				pathDirty = constants68[4] != 0;
				return;
			} else
			if (isNonZero(animator.elementAt(k) instanceof Tile2 ? 1 : 0)) {
				currentFrame2 = null;
				this.clearListener();
				parent = null;
				attachedModel = (Tile2) animator.elementAt(k);
				pathDirty = constants68[4] != 0;
				return;
			}

		}
	}
}

/*
 * Drives an automated hunt over three phases, numbered 198 to 200, each tied to a map stage. Each
 * tick first revives a dead player, then travels to the stage's map, then picks an enemy whose
 * typeId matches the phase and whose badgeType matches counter. When no live enemy remains on the
 * map, the phase's slot in flags is set; once all three are set the task is popped from GameLoop,
 * otherwise the phase and stage rotate. Between attacks it may cast a queued kind-4 skill for a
 * party member and may swap the attack skill for a ready queued skill.
 */
package game3;

public final class Navigator extends Task {
	/**
	 * Current phase, one of 198, 199 or 200; phase - 198 indexes flags.
	 */
	private int phase;
	/**
	 * Cleared marks per phase: index 0 for 198, 1 for 199, 2 for 200.
	 */
	private boolean[] flags;
	/**
	 * The badgeType a target must have; starts at 0 and becomes 4 the first time phase 198 is
	 * left, never going back.
	 */
	private int counter;

	/**
	 * Hunts the targets of the current phase with the actor's skills, revives
	 * fallen party members and moves on to the next map once a phase is cleared.
	 */
	public final void tick() {
		// A dead player is handled before anything else and ends the tick.
		if (isPlayerDead()) {
			revive(true);

			return;
		}

		// Until the current map is the phase's stage, each tick only travels.
		if (stage != GameState.currentMap) {
			travel(stage, step, targetX, targetY);

			return;
		}

		Actor actor = Actor.getInstance();

		work:
		if (!isHalted()) {
			Enemy enemy = actor.focusTarget;

			// The focused enemy is kept unless it is missing, in state 0, not animating, or no
			// action has happened for over 5 seconds.
			if ((enemy == null) || (enemy.state == 0) || !enemy.animating
				|| (System.currentTimeMillis() - lastActionTime > 5000L)) {
				SyncList enemyList = World.enemies;
				Enemy found = null;

				// The first enemy with value above 0, state neither 0 nor 1, and matching phase
				// and counter wins.
				for (int i = 0; i < enemyList.size(); i++) {
					Enemy test = (Enemy) enemyList.elementAt(i);

					if ((test != null) && (test.currentValue > 0) && (test.state != 0) && (test.state != 1)
						&& (test.typeId == phase) && (test.badgeType == counter)) {
						found = test;

						break;
					}
				}

				enemy = found;

				// With no match, at least one second since the last action and no pending work are
				// needed before the map is judged.
				if ((enemy == null) && (System.currentTimeMillis() - lastActionTime > 1000L) && !hasPendingWork()) {
					boolean cleared = true;

					// The map counts as cleared only if no live enemy of any type remains, not
					// just of this phase.
					for (int i = 0; i < enemyList.size(); i++) {
						Enemy test = (Enemy) enemyList.elementAt(i);

						if ((test != null) && (test.currentValue > 0) && (test.state != 0) && (test.state != 1)) {
							cleared = false;

							break;
						}
					}

					if (cleared) {
						flags[phase - 198] = true;

						// All three phases cleared ends the task.
						if (flags[0] && flags[1] && flags[2]) {
							GameLoop.pop();

							break work;
						}
					}

					// Phases 198 to 200 take turns, each with its own map.
					switch (phase) {
					case 198:
						phase = 199;
						stage = 157;
						// Example from the constructor: 199/157 goes to 200/158, then 198/159,
						// then 199/157 with counter now 4, so later hunts look for badgeType 4.
						if (counter == 0) {
							counter = 4;
						}

						break;
					case 199:
						phase = 200;
						stage = 158;

						break;
					case 200:
						phase = 198;
						stage = 159;

						break;
					default:
						break;
					}

					// Whether or not the map was cleared, the rest of this tick is skipped after
					// rotating.
					break work;
				}
			}

			// Revive needs the option on, a non-empty party, ai.count of 6 and a positive animStep
			// on the actor.
			if (Actor.reviveEnabled && (World.partyMembers.size() > 0) && (actor.ai.count == 6)
				&& (actor.animStep > 0)) {
				// Only the first kind-4 queued skill is considered; if it is expired the search
				// stops.
				for (int i = 0; i < actor.eventQueue.size(); i++) {
					Tile3 active = (Tile3) actor.eventQueue.elementAt(i);

					if ((active == null) || (active.tileInfo.kind != 4)) {
						continue;
					}

					if (active.isExpired()) {
						break;
					}

					for (int j = 0; j < World.partyMembers.size(); j++) {
						Slot2 slot = (Slot2) World.partyMembers.elementAt(j);

						// The actor's own slot and members whose target is missing or has positive
						// animStep are skipped.
						if ((slot.entityId == actor.energy) || (slot.target == null) || (slot.target.animStep > 0)) {
							continue;
						}

						Actor target = slot.target;

						// The actor jumps to the member when more than 50 units away on either
						// axis.
						if ((Math.abs(actor.posX - target.posX) > 50)
							|| (Math.abs(actor.posY - target.posY) > 50)) {
							Actor.setPosition(target.posX, target.posY);
						}

						CommandHandler.pause(500L);
						Notifier.getInstance().selectCharacter(slot.entityId);
						active.startTime = System.currentTimeMillis();
						active.animating = true;
						actor.startSkillEffect(World.skillNames[active.tileInfo.template], 0);
						CommandHandler.pause(1000L);

						// At most one revive per tick; attacking waits for the next tick.
						break work;
					}

					break;
				}
			}

			if ((attackSkill != null) && (enemy != null) && enemy.animating && (enemy.typeId == phase)
				&& (enemy.badgeType == counter)) {
				Tile3 tile = attackSkill;

				// When the attack skill is expired and auto skills are on, the first queued skill
				// within 300 ms of its duration that passes the checks below replaces it.
				if (tile.isExpired() && Actor.autoSkills) {
					for (int i = 0; i < actor.eventQueue.size(); i++) {
						Tile3 active = (Tile3) actor.eventQueue.elementAt(i);

						if ((active == null)
							|| (System.currentTimeMillis() - active.startTime < active.duration - 300L)) {
							continue;
						}

						if (active.tileInfo.kind == 2) {
							// Self skills: templates 67 to 72 need no parent entity and exploding
							// on, 31 needs musicLoop, 15 needs animStep below seed percent of
							// maxHealth.
							if (!((((actor.parentEntity == null) && Actor.exploding)
								|| (active.tileInfo.template < 67) || (active.tileInfo.template > 72))
								&& (Actor.musicLoop || (active.tileInfo.template != 31))
								&& ((active.tileInfo.template != 15)
								|| (actor.animStep < actor.seed * Actor.maxHealth / 100)))) {
								continue;
							}

							int now = (int) (System.currentTimeMillis() / 1000L);
							boolean effectActive = false;

							// Times are in whole seconds, with entry.width as the start; template
							// 58 also matches any entry of subType 7.
							for (int j = 0; j < actor.backQueue.size(); j++) {
								Slot entry = (Slot) actor.backQueue.elementAt(j);

								if ((entry != null) && ((entry.template.kind == active.tileInfo.effectId)
									|| ((active.tileInfo.template == 58) && (entry.template.subType == 7)))
									&& (entry.duration - (now - entry.width) >= 2)) {
									effectActive = true;

									break;
								}
							}

							// The effect is still running for at least two seconds.
							if (effectActive) {
								continue;
							}
						} else if ((active.tileInfo.kind == 3) && (enemy.badgeType == 0)
							&& (enemy.currentValue > enemy.maxValue / 2)) {
							// Against an unbadged enemy above half value, template 4 is used only
							// with healing on and animStep below the seed threshold.
							if ((active.tileInfo.template == 4) && (!Actor.healEnabled
								|| (actor.animStep >= actor.seed * Actor.maxHealth / 100))) {
								continue;
							}
						} else if (((active.tileInfo.template != 7)
							&& (active.tileInfo.template != 16)
							&& (active.tileInfo.template != 25)
							&& (active.tileInfo.template != 34)
							&& (active.tileInfo.template != 43))
							|| ((enemy.badgeType == 0)
							&& (enemy.currentValue < enemy.maxValue / 2))
							|| (((active.tileInfo.template == 7)
							|| (active.tileInfo.template == 16)) && enemy.animated)
							|| (((active.tileInfo.template == 25)
							|| (active.tileInfo.template == 34)) && !enemy.highlighted)
							|| ((active.tileInfo.template == 43) && !enemy.enabled)) {
							continue;
						}

						tile = active;
						CommandHandler.pause(500L);

						break;
					}
				}

				// Kinds 1 and 3 need the enemy within the skill's x and y range, so the actor
				// moves near first.
				if (((tile.tileInfo.kind == 1) || (tile.tileInfo.kind == 3))
					&& ((FastTrig.abs(actor.posX - enemy.alpha) > tile.x)
					|| (FastTrig.abs(actor.posY - enemy.goalY) > tile.y))) {
					moveNear(enemy);
				}

				Notifier.getInstance().selectSkill(tile.tileInfo.template);

				if (tile.tileInfo.kind == 2) {
					Notifier.getInstance().useSelfSkill();

				} else {
					enemyTargets.removeAllElements();
					actorTargets.removeAllElements();

					if (enemy != null) {
						enemyTargets.addElement(enemy);

						// Up to tile.z targets in total; e.g. z of 3 gives the main enemy plus two
						// others within 100 on x and 50 on y.
						for (int i = 0; i < World.enemies.size(); i++) {
							if (enemyTargets.size() + actorTargets.size() >= tile.z) {
								break;
							}

							Enemy nearby = (Enemy) World.enemies.elementAt(i);

							if ((nearby.state != 0) && (nearby.state != 1) && !nearby.equals(enemy)) {
								if ((enemy.alpha - 100 <= nearby.alpha)
									&& (nearby.alpha <= enemy.alpha + 100)) {
									if ((enemy.goalY - 50 <= nearby.goalY)
										&& (nearby.goalY <= enemy.goalY + 50)) {
										enemyTargets.addElement(nearby);
									}
								}
							}
						}
					}

					Notifier.getInstance().attackTargets(enemyTargets, actorTargets, 1);
				}

				// The timer restarts only once the full duration has passed, so casts during
				// cooldown leave startTime alone.
				if (System.currentTimeMillis() - tile.startTime >= tile.duration) {
					tile.startTime = System.currentTimeMillis();
					tile.animating = true;

					if (!GameLoop.hideSkillEffects) {
						actor.startSkillEffect(World.skillNames[tile.tileInfo.template], 0);
					}
				}

				lastActionTime = System.currentTimeMillis();

				if (tile.tileInfo.template == 15) {
					CommandHandler.pause(2000L);
				}
			}
		}

		// Reached after every break work as well as a normal attack.
		setTarget(-1);
	}

	/**
	 * Starts at phase 199 on stage 157 with counter 0 and no phase cleared; step -2 is what travel
	 * receives.
	 */
	public Navigator() {
		super.onReset();
		stage = 157;
		fightsOnTheWay = true;
		step = -2;
		phase = 199;
		counter = 0;
		flags = new boolean[3];
	}

	public final String toString() {
		return Strings.decodeHexXor("") + counter;
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	static {
		Static.regClass(164);
		cinitclone();
	}
}

/*
 * Runs one pass of a combat loop on each tick while the actor stays on map 33 in action mode 17.
 * Each pass guards in order against death, the wrong map, a finished command sequence and a
 * missing mount, and stops at the first that applies. It then picks a skill tile, aims it at a
 * nearby player or enemy within 200 of the mount, restarts that tile's cooldown and trims effects
 * when mana or health falls below a percentage. Targets pass to Notifier through the inherited
 * enemyTargets and actorTargets vectors, which are cleared before each attack.
 */
package game3;

public final class PathController extends Task {
    private static int[] VALUES;

    static {
        Static.regClass(16);

        cinitclone();
    }

    public PathController() {
        // The base reset runs first, and the zone current at creation then becomes the step that
        // travel uses when the actor is off map 33.
        super.onReset();

        step = GameState.currentZone;
    }

    private static void initValues ( ) {
        VALUES = new int[15];

        VALUES[0] = " ".length();
        VALUES[1] = 33;
        VALUES[2] = 17;
        VALUES[3] = 0;
        VALUES[4] = 200;
        VALUES[5] = "  ".length();
        VALUES[6] = 47;
        VALUES[7] = 100;
        VALUES[8] = 14;
        VALUES[9] = 5;
        VALUES[10] = 15;
        VALUES[11] = "   ".length();
        VALUES[12] = 21;
        VALUES[13] = 16;
        VALUES[14] = -" ".length();
    }

    public final String toString ( ) {
        return Strings.decodeHexXor ( "" );
    }

    /**
     * Walks to the given actor's position, marks it as the target and waits 100 ms; a null
     * argument does nothing.
     */
    private static void moveNear(Actor actor) {
        if (actor != null) {
            Actor self = Actor.getInstance();

            Actor.moveTo ( actor.posX, actor.posY );
            self.target = actor;
            CommandHandler.pause(100L);
        }
    }

    protected final void tick ( ) {
        // A non-positive animStep is treated as death, so the task revives and skips the rest of
        // the pass.
        if (Actor.getInstance().animStep <= 0) {
            Task.revive(VALUES[0] != 0);
            return;
        }

        if (GameState.currentMap != VALUES[1]) {
            travel(VALUES[1], step, VALUES[14], VALUES[14]);
            return;
        }
        Actor actor = Actor.getInstance();

        // The task pops itself once action mode leaves 17 or the command index reaches the last
        // tag; for example, with 5 tags it stops at mode 4.
        if (actor.actionMode != VALUES[2] || actor.command.mode >= actor.command.tags.length - VALUES[0]) {
            GameLoop.pop();
            return;
        }
        // Without a mount the command is resent and the task waits 2 s, because every later range
        // check is measured from the mount.
        if (actor.mount == null) {
            World.sendCommand(VALUES[2], VALUES[3], VALUES[3]);
            CommandHandler.pause(2000L);
            return;
        }
        if (FastTrig.distance(actor.posX, actor.posY, actor.mount.posX, actor.mount.posY) > VALUES[4])
            moveNear(actor.mount);
        Actor actor1 = Actor.getInstance();

        // attackSkill is the fallback when automatic skills are off or no queued tile qualifies.
        Tile3 tile = attackSkill;
        if (Actor.autoSkills) {
            // take the first usable tile whose effect is not already in the back queue
            for (int k = VALUES[3]; k < actor1.eventQueue.size(); k++) {
                Tile3 candidate = (Tile3) actor1.eventQueue.elementAt(k);

                // A candidate needs kind 2, and template 47 is skipped while animStep is at or
                // above seed*maxHealth/100; for example, seed 50 and maxHealth 1000 give a limit
                // of 500.
                if (candidate == null || candidate.isExpired() || candidate.tileInfo.kind != VALUES[5] || candidate.tileInfo.template == VALUES[6] && actor1.animStep >= actor1.seed * Actor.maxHealth / VALUES[7])
                    continue;
                boolean flag = VALUES[3] != 0;

                // The candidate is rejected when a back-queue slot already carries its effectId,
                // so an effect still running is not applied again.
                for (int l = VALUES[3]; l < actor1.backQueue.size(); l++) {
                    Slot slot = (Slot) actor1.backQueue.elementAt(l);

                    if (slot != null && slot.template.kind == candidate.tileInfo.effectId) {
                        flag = VALUES[0] != 0;
                        break;
                    }
                }

                if (!flag) {
                    tile = candidate;
                    CommandHandler.pause(500L);
                    break;
                }
            }
        }

        use: {
            // A kind 2 tile is cast on the actor itself with no target search.
            if (tile.tileInfo.kind == VALUES[5]) {
                Notifier.getInstance().castSelf();
            } else {
                Actor player = null;
                Actor self = Actor.getInstance();
                if (self.mount != null) {
                    SyncList players = World.players;
                    for (int k = VALUES[3]; k < players.size(); k++) {
                        Actor other = (Actor) players.elementAt(k);

                        // Players in states 14, 5 or 15 are ignored; the rest qualify through the
                        // direction2 checks or a non-negative bonus or attackPower equal to their
                        // energy, and must also lie within 200 of the mount.
                        if (other != null && other.state != VALUES[8] && other.state != VALUES[9] && other.state != VALUES[10]
                                && (other.direction2 == VALUES[11] || self.direction2 == VALUES[11]
                                || other.direction2 == VALUES[0] && self.direction2 == VALUES[0]
                                || self.bonus >= VALUES[3] && self.bonus == other.energy
                                || self.attackPower >= VALUES[3] && self.attackPower == other.energy)
                                && FastTrig.distance(other.posX, other.posY, self.mount.posX, self.mount.posY) < VALUES[4]) {
                            player = other;
                            break;
                        }
                    }
                }

                if (player != null) {
                    // The actor moves only when the target is near the mount and beyond the tile's
                    // x or y reach on either axis.
                    if (FastTrig.distance(player.posX, player.posY, actor1.mount.posX, actor1.mount.posY) < VALUES[4] && (FastTrig.abs ( actor1.posX - player.posX ) > tile.x || FastTrig.abs ( actor1.posY - player.posY ) > tile.y))
                        moveNear(player);
                    Notifier.getInstance().selectSkill(tile.tileInfo.template);
                    enemyTargets.removeAllElements();
                    actorTargets.removeAllElements();
                    actorTargets.addElement(player);
                    Notifier.getInstance().attack(enemyTargets, actorTargets, VALUES[5]);
                } else {
                    Enemy enemy = null;
                    Actor searcher = Actor.getInstance();
                    if (searcher.mount != null) {
                        SyncList enemies = World.enemies;
                        for (int k = VALUES[3]; k < enemies.size(); k++) {
                            Enemy other = (Enemy) enemies.elementAt(k);

                            if (other != null && other.currentValue > 0 && other.state != 0 && other.state != VALUES[0] && FastTrig.distance(other.posX, other.posY, searcher.mount.posX, searcher.mount.posY) < VALUES[4]) {
                                enemy = other;
                                break;
                            }
                        }
                    }

                    // With no player and no enemy in range, the cooldown block below is skipped,
                    // so the tile's timer restarts only after an action was issued.
                    if (enemy == null)
                        break use;
                    if (FastTrig.distance(enemy.posX, enemy.posY, actor1.mount.posX, actor1.mount.posY) < VALUES[4] && (FastTrig.abs ( actor1.posX - enemy.posX ) > tile.x || FastTrig.abs ( actor1.posY - enemy.posY ) > tile.y))
                        moveNear(enemy);
                    Notifier.getInstance().selectSkill(tile.tileInfo.template);
                    enemyTargets.removeAllElements();
                    actorTargets.removeAllElements();
                    enemyTargets.addElement(enemy);
                    Notifier.getInstance().attack(enemyTargets, actorTargets, VALUES[0]);
                }
            }

            // Once the tile's duration has passed since startTime, the timer restarts and the
            // skill name is announced unless skill effects are hidden.
            if (System.currentTimeMillis() - tile.startTime >= tile.duration) {
                tile.startTime = System.currentTimeMillis();
                tile.animating = VALUES[0] != 0;
                if (!GameLoop.hideSkillEffects)
                    actor1.announce(World.skillNames[tile.tileInfo.template], VALUES[3]);
            }
        }

        // Below pageCount percent of maxMana, effects of kind 17 are removed.
        if (Actor.getInstance().mana < Actor.getInstance().maxMana * Actor.pageCount / VALUES[7]) {
            Actor.getInstance().removeByKind(VALUES[2]);
        }
        // Below seed percent of maxHealth, effects of kind 16 are removed unless a kind 21 slot
        // still has at least 2 seconds left.
        if (Actor.getInstance().animStep < Actor.getInstance().seed * Actor.maxHealth / VALUES[7]) {
            // Whole seconds, the same unit the slot fields are compared in.
            int now = (int) (System.currentTimeMillis() / 1000L);

            for (int k = VALUES[3]; k < Actor.getInstance().backQueue.size(); k++) {
                Slot slot = (Slot) Actor.getInstance().backQueue.elementAt(k);

                // a matching effect with time left is still running
                if (slot.template.kind == VALUES[12] && slot.duration - (now - slot.width) >= VALUES[5])
                    return;
            }

            Actor.getInstance().removeByKind(VALUES[13]);
        }
    }

    public static void cinitclone() {
        initValues ( );
    }

    public static void clears() {
    }
}

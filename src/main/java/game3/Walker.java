package game3;

/**
 * Hunts at one map: picks up items, attacks enemies (and players when that is on), uses skills
 * and revives party members; the party leader also announces the map and zone.
 */
public final class Walker extends Task {

    private int retryCount;
    private int cooldown;

    static {
        Static.regClass(1);
        cinitclone();
    }

    public Walker(int mapId) {
        super.onReset();
        this.stage = mapId;
        step = -2;
        retryCount = 0;
    }

    public final String toString() {
        return Strings.decodeHexXor("");
    }

    public final boolean hasPendingWork() {
        Actor player = Actor.getInstance();
        for (int i = 0; i < World.drops.size(); i++) {
            Tile sprite = (Tile) World.drops.elementAt(i);

            if (!isEligible(sprite.viewer)) {
                continue;
            }
            if (FastTrig.distance(player.posX, player.posY, sprite.x,
                    sprite.y) > 100) {
                continue;
            }
            if (Actor.countActiveItems() <= 2
                    && (!sprite.viewer.stackable
                            || !Actor.containsSlot(sprite.viewer.itemId))) {
                continue;
            }

            return true;
        }

        return false;
    }

    public final void tick() {
        if (Task.isPlayerDead()) {
            boolean shouldPause = false;

            if (Actor.debug) {
                if (GameState.currentMap == stage && GameState.currentZone == step) {
                    boolean anyAlive = false;
                    for (int i = 0; i < World.partyMembers.size(); i++) {
                        Slot2 cell = (Slot2) World.partyMembers.elementAt(i);
                        if (cell.target != null && cell.target.animStep > 0) {
                            anyAlive = true;
                            break;
                        }
                    }
                    if (!anyAlive) {
                        // with the whole party dead, keep waiting when the first member present is the player
                        shouldPause = true;
                        for (int i = 0; i < World.partyMembers.size(); i++) {
                            Slot2 cell = (Slot2) World.partyMembers.elementAt(i);
                            if (cell.target != null) {
                                shouldPause = cell.name.equals(Actor.getInstance().caption);
                                break;
                            }
                        }
                    }
                }
            } else {
                shouldPause = true;
            }
            if (!shouldPause) {
                Task.revive(true);
            }
            return;
        }

        Actor player = Actor.getInstance();
        boolean isLeader = GameLoop.currentName == null
                || player.caption.equals(GameLoop.currentName);

        if (step == -2) {
            if (stage != GameState.currentMap) {
                travel(stage, -2, -1, -1);
                return;
            }

            if (isLeader) {
                // cycles through 15..29
                cooldown = (cooldown - 1) % 30;
                if (cooldown < 15) {
                    cooldown = 29;
                }
                Task.setCycle(cooldown);

                for (int i = 0; i < World.enemies.size(); i++) {
                    Enemy anim = (Enemy) World.enemies.elementAt(i);
                    if (anim.animating && anim.currentValue > 0 && anim.state != 0) {
                        Notifier.getInstance().send(
                                Strings.decodeHexXor("")
                                        + stage);
                        Notifier.getInstance()
                                .send(Strings.decodeHexXor("") + (step = GameState.currentZone));
                        break;
                    }
                }

                if (cooldown == 15) {
                    retryCount = retryCount + 1;
                    if (retryCount == 2) {
                        Notifier.getInstance().send(Strings.decodeHexXor(""));
                        GameLoop.pop();
                    }
                }
                return;
            }
        } else if (GameState.currentMap == stage && GameState.currentZone == step) {
            checkSleepState();
            processQueue();

            if (player.mana < player.maxMana * Actor.pageCount / 100) {
                player.removeByKind(17);
            }

            if (player.animStep < player.seed * Actor.maxHealth / 100) {
                int currentTime = (int) (System.currentTimeMillis() / 1000L);
                for (int i = 0; i < player.backQueue.size(); i++) {
                    Slot node = (Slot) player.backQueue.elementAt(i);
                    if (node.template.kind == 21
                            && node.duration - (currentTime - node.width) >= 2) {
                        return;
                    }
                }
                Actor.getInstance().removeByKind(16);
                return;
            }
        } else {
            travel(stage, step, targetX, targetY);
        }
    }

    private void checkSleepState() {
        Actor player = Actor.getInstance();

        if (isHalted()) {
            return;
        }

        Enemy currentAnim = player.focusTarget;
        Actor combatTarget = player.target;

        if (GameLoop.attackPlayers
                && (combatTarget == null
                        || GameLoop.containsName(combatTarget.caption)
                        || !Task.canAttack(player, combatTarget))) {
            combatTarget = Task.findTarget(player);
        }

        if (combatTarget == null && currentAnim == null
                || currentAnim != null && !currentAnim.animating
                || System.currentTimeMillis() - lastActionTime > 60000) {

            Enemy bestAnim = null;
            for (int i = 0; i < World.enemies.size(); i++) {
                Enemy anim = (Enemy) World.enemies.elementAt(i);
                if (anim != null && anim.animating
                        && anim.typeId != 223
                        && anim.currentValue > 0 && anim.state != 0
                        && anim.state != 1) {
                    bestAnim = anim;
                    break;
                }
            }
            currentAnim = bestAnim;
            if (currentAnim == null && (System.currentTimeMillis() - lastActionTime > 60000
                    || System.currentTimeMillis() - lastActionTime > 10000
                            && !hasPendingWork())) {
                GameLoop.pop();
                return;
            }
            moveNear(currentAnim);
        }

        // revive a dead party member with the revive skill
        if (World.partyMembers.size() > 0 && player.ai.count == 6
                && player.animStep > 0) {
            for (int i = 0; i < player.eventQueue.size(); i++) {
                Tile3 entry = (Tile3) player.eventQueue.elementAt(i);
                if (entry != null && entry.tileInfo.kind == 4) {
                    if (!entry.isExpired()) {
                        for (int j = 0; j < World.partyMembers.size(); j++) {
                            Slot2 cell = (Slot2) World.partyMembers.elementAt(j);
                            if (cell.entityId != player.energy
                                    && cell.target != null
                                    && cell.target.animStep <= 0) {
                                Actor cellActor = cell.target;

                                if (Math.abs(player.posX - cellActor.posX) > 50
                                        || Math.abs(player.posY - cellActor.posY) > 50) {
                                    Actor.setPosition(cellActor.posX, cellActor.posY);
                                }

                                CommandHandler.pause(500);
                                Notifier.getInstance().selectCharacter(cell.entityId);

                                entry.startTime = System.currentTimeMillis();
                                entry.animating = true;
                                player.startSkillEffect(World.skillNames[entry.tileInfo.template],
                                        0);
                                CommandHandler.pause(1000);
                                return;
                            }
                        }
                    }
                    break;
                }
            }
        }

        Tile3 entry = Task.attackSkill;
        if (entry == null) {
            return;
        }

        // pick a skill that is ready
        if (entry.isExpired() && Actor.autoSkills) {
            for (int i = 0; i < player.eventQueue.size(); i++) {
                Tile3 temp = (Tile3) player.eventQueue.elementAt(i);
                if (temp == null
                        || System.currentTimeMillis()
                                - temp.startTime < temp.duration - 300L) {
                    continue;
                }

                if (temp.tileInfo.kind == 2) {
                    if (!((player.parentEntity == null && Actor.exploding
                            || temp.tileInfo.template < 67
                            || temp.tileInfo.template > 72)
                            && (Actor.musicLoop
                                    || temp.tileInfo.template != 31)
                            && (temp.tileInfo.template != 15
                                    || player.animStep < player.seed
                                            * Actor.maxHealth / 100
                                            && player.inCombat)
                            && (temp.tileInfo.template != 6
                                    || player.inCombat))) {
                        continue;
                    }

                    // skip a buff whose effect is still running
                    int currentTime = (int) (System
                            .currentTimeMillis() / 1000L);
                    boolean buffActive = false;
                    for (int j = 0; j < player.backQueue.size(); j++) {
                        Slot node = (Slot) player.backQueue.elementAt(j);
                        if (node != null
                                && (node.template.kind == temp.tileInfo.effectId
                                        || temp.tileInfo.template == 58
                                                && node.template.subType == 7)
                                && node.duration
                                        - (currentTime - node.width) >= 2) {
                            buffActive = true;
                            break;
                        }
                    }
                    if (buffActive) {
                        continue;
                    }
                } else if (temp.tileInfo.kind == 3 && currentAnim != null
                        && currentAnim.badgeType == 0
                        && currentAnim.currentValue > currentAnim.maxValue / 2) {
                    if (temp.tileInfo.template == 4
                            && (!Actor.healEnabled
                                    || player.animStep >= player.seed
                                            * Actor.maxHealth / 100)) {
                        continue;
                    }
                } else if (temp.tileInfo.template != 7
                        && temp.tileInfo.template != 16
                        && temp.tileInfo.template != 25
                        && temp.tileInfo.template != 34
                        && temp.tileInfo.template != 43
                        || currentAnim == null
                        || currentAnim.badgeType == 0
                                && currentAnim.currentValue < currentAnim.maxValue / 2
                        || (temp.tileInfo.template == 7
                                || temp.tileInfo.template == 16)
                                && currentAnim.animated
                        || (temp.tileInfo.template == 25
                                || temp.tileInfo.template == 34)
                                && !currentAnim.highlighted
                        || temp.tileInfo.template == 43
                                && !currentAnim.enabled) {
                    continue;
                }

                entry = temp;
                CommandHandler.pause(500);
                break;
            }
        }

        Notifier.getInstance().selectSkill(entry.tileInfo.template);

        if (entry.tileInfo.kind == 2) {
            Notifier.getInstance().useSelfSkill();
        } else if (GameLoop.attackPlayers && combatTarget != null
                && !Task.isProtected(combatTarget)
                && Task.canAttack(player, combatTarget)) {
            // attack the target player and those around it
            int maxX = entry.x;
            int maxY = entry.y;
            Task.enemyTargets.removeAllElements();
            Task.actorTargets.removeAllElements();
            Task.actorTargets.addElement(combatTarget);

            for (int i = 0; i < World.players.size()
                    && Task.enemyTargets.size()
                            + Task.actorTargets.size() < entry.z; i++) {
                Actor actor = (Actor) World.players.elementAt(i);
                if (actor.animStep > 0
                        && actor.state != 14
                        && actor.state != 5
                        && actor.state != 15
                        && !actor.equals(combatTarget)
                        && (actor.direction2 == 3
                                || player.direction2 == 3
                                || actor.direction2 == 1
                                        && player.direction2 == 1
                                || player.bonus >= 0
                                        && player.bonus == actor.energy
                                || player.attackPower >= 0
                                        && player.attackPower == actor.energy
                                || actor.bonus == player.energy)
                        && !GameLoop.containsName2(actor.caption)
                        && combatTarget.posX - maxX <= actor.posX
                        && actor.posX <= combatTarget.posX + maxX
                        && combatTarget.posY - maxY <= actor.posY
                        && actor.posY <= combatTarget.posY + maxY) {
                    Task.actorTargets.addElement(actor);
                }
            }

            for (int i = 0; i < World.enemies.size()
                    && Task.enemyTargets.size()
                            + Task.actorTargets.size() < entry.z; i++) {
                Enemy anim = (Enemy) World.enemies.elementAt(i);
                if (anim.state != 0 && anim.state != 1
                        && anim.animating
                        && combatTarget.posX - maxX <= anim.alpha
                        && anim.alpha <= combatTarget.posX + maxX
                        && combatTarget.posY - maxY <= anim.goalY
                        && anim.goalY <= combatTarget.posY + maxY) {
                    Task.enemyTargets.addElement(anim);
                }
            }

            Notifier.getInstance().attackTargets(Task.enemyTargets, Task.actorTargets, 2);
        } else {

            if (currentAnim == null || !currentAnim.animating
                    || currentAnim.state == 0
                    || currentAnim.currentValue <= 0) {
                return;
            }

            if (entry.tileInfo.kind == 1
                    || entry.tileInfo.kind == 3)
                if (FastTrig.abs(player.posX - currentAnim.posX)
                        > entry.x + 30
                        || FastTrig.abs(player.posY - currentAnim.posY)
                                > entry.y + 30) {
                    moveNear(currentAnim);
                }

            int maxX = entry.x;
            int maxY = entry.y;
            Task.enemyTargets.removeAllElements();
            Task.actorTargets.removeAllElements();
            Task.enemyTargets.addElement(currentAnim);

            for (int i = 0; i < World.enemies.size()
                    && Task.enemyTargets.size()
                            + Task.actorTargets.size() < entry.z; i++) {
                Enemy anim = (Enemy) World.enemies.elementAt(i);
                if (anim.state != 0 && anim.state != 1
                        && !anim.equals(currentAnim)
                        && anim.animating
                        && anim.posX >= currentAnim.posX
                                - 100
                        && anim.posX <= currentAnim.posX
                                + 100
                        && anim.posY >= currentAnim.posY
                                - 50
                        && anim.posY <= currentAnim.posY
                                + 50) {
                    Task.enemyTargets.addElement(anim);
                }
            }

            for (int i = 0; i < World.players.size()
                    && Task.enemyTargets.size()
                            + Task.actorTargets.size() < entry.z; i++) {
                Actor actor = (Actor) World.players.elementAt(i);
                if (actor.animStep > 0
                        && actor.state != 14
                        && actor.state != 5
                        && actor.state != 15
                        && (actor.direction2 == 3
                                || player.direction2 == 3
                                || actor.direction2 == 1
                                        && player.direction2 == 1
                                || player.bonus >= 0
                                        && player.bonus == actor.energy
                                || player.attackPower >= 0
                                        && player.attackPower == actor.energy
                                || actor.bonus == player.energy)
                        && !GameLoop.containsName2(actor.caption)
                        && actor.posX >= currentAnim.alpha
                                - maxX
                        && actor.posX <= currentAnim.alpha
                                + maxX
                        && actor.posY >= currentAnim.goalY
                                - maxY
                        && actor.posY <= currentAnim.goalY
                                + maxY) {
                    Task.actorTargets.addElement(actor);
                }
            }

            Notifier.getInstance().attackTargets(Task.enemyTargets, Task.actorTargets, 1);
        }

        // skill cooldown
        if (System.currentTimeMillis()
                - entry.startTime >= entry.duration) {
            entry.startTime = System.currentTimeMillis();
            entry.animating = true;
            if (!GameLoop.hideSkillEffects) {
                player.startSkillEffect(World.skillNames[entry.tileInfo.template],
                        0);
            }
        }
        lastActionTime = System.currentTimeMillis();

        if (entry.tileInfo.template == 15) {
            CommandHandler.pause(2000);
        }
    }

    private static boolean isEligible(ItemRecord item) {
        boolean reachable = item.rarity == 19
                ? false
                : (item.rarity == 16
                        || item.rarity == 17)
                                ? false
                                : item.rarity == 26
                                        ? item.tier >= 6
                                                ? true
                                                : false
                                        : item.isLowRange()
                                                ? item.tier >= 70
                                                        ? true
                                                        : false
                                                : item.isInRange()
                                                        ? false
                                                        : item.rarity == 27
                                                                ? (item.itemId == 38
                                                                        || item.itemName.startsWith(
                                                                                Strings.decodeHexXor(""))
                                                                        || item.itemName.startsWith(
                                                                                Strings.decodeHexXor("")))
                                                                                        ? false
                                                                                        : item.code.startsWith(
                                                                                                Strings.decodeHexXor(""))
                                                                                                        ? item.tier == 100
                                                                                                                ? true
                                                                                                                : false
                                                                                                        : true
                                                                : true;

        if (!reachable) {
            return false;
        }
        return true;
    }

    private static void processQueue() {
        Actor player = Actor.getInstance();
        for (int i = 0; i < World.drops.size(); i++) {
            Tile sprite = (Tile) World.drops.elementAt(i);

            if (isEligible(sprite.viewer)) {
                if (FastTrig.distance(player.posX, player.posY, sprite.x,
                        sprite.y) <= 100) {
                    if (Actor.countActiveItems() > 2
                            || sprite.viewer.stackable
                                    && Actor.containsSlot(sprite.viewer.itemId)) {
                        Notifier.getInstance().pickUp(sprite.kind);
                        CommandHandler.pause(50);
                    }
                }
            }
        }
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}

package game2;

/**
 * 导航任务：寻路 + 采集 + 战斗 + 复活的完整流程。
 */
public final class NavTask extends Task {

    private int retryCount;
    private int cooldown;

    static {
        Static.regClass(1);
        cinitclone();
    }

    public NavTask(int mapId) {
        super.reset();
        this.mapId = mapId;
        zoneId = -2;
        retryCount = 0;
    }

    public final String toString() {
        return StringPool.get("");
    }

    protected final boolean isTargetReady() {
        Actor player = Actor.getInstance();
        for (int i = 0; i < Game.groundItems.size(); i++) {
            Sprite2 sprite = (Sprite2) Game.groundItems.elementAt(i);

            if (!isEligible(sprite.item)) {
                continue;
            }
            if (Trig.distance(player.x, player.y, sprite.x,
                    sprite.y) > 100) {
                continue;
            }
            if (Actor.countLoadedSprites() <= 2
                    && (!sprite.item.stackable
                            || !Actor.containsSlot(sprite.item.id))) {
                continue;
            }

            return true;
        }

        return false;
    }

    public final void tick() {
        if (Task.isPaused()) {
            boolean shouldPause = false;

            if (Actor.enabled) {
                if (Settings.currentMap == mapId && Settings.currentZone == zoneId) {
                    boolean anyAlive = false;
                    for (int i = 0; i < Game.party.size(); i++) {
                        Cell3 cell = (Cell3) Game.party.elementAt(i);
                        if (cell.actor != null && cell.actor.hp > 0) {
                            anyAlive = true;
                            break;
                        }
                    }
                    if (!anyAlive) {
                        // 全员阵亡时，第一个在场成员是自己则继续暂停
                        shouldPause = true;
                        for (int i = 0; i < Game.party.size(); i++) {
                            Cell3 cell = (Cell3) Game.party.elementAt(i);
                            if (cell.actor != null) {
                                shouldPause = cell.name.equals(Actor.getInstance().name);
                                break;
                            }
                        }
                    }
                }
            } else {
                shouldPause = true;
            }
            if (!shouldPause) {
                Task.requestResume(true);
            }
            return;
        }

        Actor player = Actor.getInstance();
        boolean isLeader = Engine.leaderName == null
                || player.name.equals(Engine.leaderName);

        if (zoneId == -2) {
            if (mapId != Settings.currentMap) {
                moveTo(mapId, -2, -1, -1);
                return;
            }

            if (isLeader) {
                // 在 15..29 之间循环
                cooldown = (cooldown - 1) % 30;
                if (cooldown < 15) {
                    cooldown = 29;
                }
                Task.setCycle(cooldown);

                for (int i = 0; i < Game.monsters.size(); i++) {
                    Animation anim = (Animation) Game.monsters.elementAt(i);
                    if (anim.animating && anim.alpha > 0 && anim.mode != 0) {
                        Messenger.getInstance().sendChat(
                                StringPool.get("")
                                        + mapId);
                        Messenger.getInstance()
                                .sendChat(StringPool.get("") + (zoneId = Settings.currentZone));
                        break;
                    }
                }

                if (cooldown == 15) {
                    retryCount = retryCount + 1;
                    if (retryCount == 2) {
                        Messenger.getInstance().sendChat(StringPool.get(""));
                        Engine.pop();
                    }
                }
                return;
            }
        } else if (Settings.currentMap == mapId && Settings.currentZone == zoneId) {
            checkSleepState();
            processQueue();

            if (player.mp < player.maxMp * Actor.maxCount / 100) {
                player.removeMatching(17);
            }

            if (player.hp < player.maxHp * Actor.mapWidth / 100) {
                int currentTime = (int) (System.currentTimeMillis() / 1000L);
                for (int i = 0; i < player.effects.size(); i++) {
                    Node node = (Node) player.effects.elementAt(i);
                    if (node.effect.id == 21
                            && node.duration - (currentTime - node.startTime) >= 2) {
                        return;
                    }
                }
                Actor.getInstance().removeMatching(16);
                return;
            }
        } else {
            moveTo(mapId, zoneId, targetX, targetY);
        }
    }

    private void checkSleepState() {
        Actor player = Actor.getInstance();

        if (Task.isBusy()) {
            return;
        }

        Animation currentAnim = player.targetMonster;
        Actor combatTarget = player.targetPlayer;

        if (Engine.closed
                && (combatTarget == null
                        || Engine.containsName(combatTarget.name)
                        || !Task.canAttack(player, combatTarget))) {
            combatTarget = Task.findTarget(player);
        }

        if (combatTarget == null && currentAnim == null
                || currentAnim != null && !currentAnim.animating
                || System.currentTimeMillis() - lastActionTime > 60000) {

            Animation bestAnim = null;
            for (int i = 0; i < Game.monsters.size(); i++) {
                Animation anim = (Animation) Game.monsters.elementAt(i);
                if (anim != null && anim.animating
                        && anim.typeId != 223
                        && anim.alpha > 0 && anim.mode != 0
                        && anim.mode != 1) {
                    bestAnim = anim;
                    break;
                }
            }
            currentAnim = bestAnim;
            if (currentAnim == null && (System.currentTimeMillis() - lastActionTime > 60000
                    || System.currentTimeMillis() - lastActionTime > 10000
                            && !isTargetReady())) {
                Engine.pop();
                return;
            }
            approach(currentAnim);
        }

        // 队友阵亡时使用复活技能
        if (Game.party.size() > 0 && player.gauge.state == 6
                && player.hp > 0) {
            for (int i = 0; i < player.frameSlot.size(); i++) {
                Entity entry = (Entity) player.frameSlot.elementAt(i);
                if (entry != null && entry.info.kind == 4) {
                    if (!entry.isExpired()) {
                        for (int j = 0; j < Game.party.size(); j++) {
                            Cell3 cell = (Cell3) Game.party.elementAt(j);
                            if (cell.cellId != player.id
                                    && cell.actor != null
                                    && cell.actor.hp <= 0) {
                                Actor cellActor = cell.actor;

                                if (Math.abs(player.x - cellActor.x) > 50
                                        || Math.abs(player.y - cellActor.y) > 50) {
                                    Actor.setPosition(cellActor.x, cellActor.y);
                                }

                                CommandDispatcher.pause(500);
                                Messenger.getInstance().reviveMember(cell.cellId);

                                entry.startTime = System.currentTimeMillis();
                                entry.active = true;
                                player.attach(Game.skillTemplates[entry.info.skillId],
                                        0);
                                CommandDispatcher.pause(1000);
                                return;
                            }
                        }
                    }
                    break;
                }
            }
        }

        Entity entry = Task.currentSkill;
        if (entry == null) {
            return;
        }

        // 挑选可用技能
        if (entry.isExpired() && Actor.autoSkillEnabled) {
            for (int i = 0; i < player.frameSlot.size(); i++) {
                Entity temp = (Entity) player.frameSlot.elementAt(i);
                if (temp == null
                        || System.currentTimeMillis()
                                - temp.startTime < temp.period - 300L) {
                    continue;
                }

                if (temp.info.kind == 2) {
                    if (!((player.pet == null && Actor.summonEnabled
                            || temp.info.skillId < 67
                            || temp.info.skillId > 72)
                            && (Actor.specialSkillEnabled
                                    || temp.info.skillId != 31)
                            && (temp.info.skillId != 15
                                    || player.hp < player.maxHp
                                            * Actor.mapWidth / 100
                                            && player.inCombat)
                            && (temp.info.skillId != 6
                                    || player.inCombat))) {
                        continue;
                    }

                    // 同类增益仍在生效时跳过
                    int currentTime = (int) (System
                            .currentTimeMillis() / 1000L);
                    boolean buffActive = false;
                    for (int j = 0; j < player.effects.size(); j++) {
                        Node node = (Node) player.effects.elementAt(j);
                        if (node != null
                                && (node.effect.groupId == temp.info.groupId
                                        || temp.info.skillId == 58
                                                && node.effect.category == 7)
                                && node.duration
                                        - (currentTime - node.startTime) >= 2) {
                            buffActive = true;
                            break;
                        }
                    }
                    if (buffActive) {
                        continue;
                    }
                } else if (temp.info.kind == 3 && currentAnim != null
                        && currentAnim.tier == 0
                        && currentAnim.alpha > currentAnim.capacity / 2) {
                    if (temp.info.skillId == 4
                            && (!Actor.healEnabled
                                    || player.hp >= player.maxHp
                                            * Actor.mapWidth / 100)) {
                        continue;
                    }
                } else if (temp.info.skillId != 7
                        && temp.info.skillId != 16
                        && temp.info.skillId != 25
                        && temp.info.skillId != 34
                        && temp.info.skillId != 43
                        || currentAnim == null
                        || currentAnim.tier == 0
                                && currentAnim.alpha < currentAnim.capacity / 2
                        || (temp.info.skillId == 7
                                || temp.info.skillId == 16)
                                && currentAnim.attacking2
                        || (temp.info.skillId == 25
                                || temp.info.skillId == 34)
                                && !currentAnim.alive
                        || temp.info.skillId == 43
                                && !currentAnim.active) {
                    continue;
                }

                entry = temp;
                CommandDispatcher.pause(500);
                break;
            }
        }

        Messenger.getInstance().selectSkill(entry.info.skillId);

        if (entry.info.kind == 2) {
            Messenger.getInstance().castSelf();
        } else if (Engine.closed && combatTarget != null
                && !Task.isProtected(combatTarget)
                && Task.canAttack(player, combatTarget)) {
            // 攻击玩家目标及其周围单位
            int maxX = entry.value;
            int maxY = entry.duration;
            Task.monsterTargets.removeAllElements();
            Task.playerTargets.removeAllElements();
            Task.playerTargets.addElement(combatTarget);

            for (int i = 0; i < Game.players.size()
                    && Task.monsterTargets.size()
                            + Task.playerTargets.size() < entry.rank; i++) {
                Actor actor = (Actor) Game.players.elementAt(i);
                if (actor.hp > 0
                        && actor.status != 14
                        && actor.status != 5
                        && actor.status != 15
                        && !actor.equals(combatTarget)
                        && (actor.pkMode == 3
                                || player.pkMode == 3
                                || actor.pkMode == 1
                                        && player.pkMode == 1
                                || player.enemyId >= 0
                                        && player.enemyId == actor.id
                                || player.partnerId >= 0
                                        && player.partnerId == actor.id
                                || actor.enemyId == player.id)
                        && !Engine.containsName2(actor.name)
                        && combatTarget.x - maxX <= actor.x
                        && actor.x <= combatTarget.x + maxX
                        && combatTarget.y - maxY <= actor.y
                        && actor.y <= combatTarget.y + maxY) {
                    Task.playerTargets.addElement(actor);
                }
            }

            for (int i = 0; i < Game.monsters.size()
                    && Task.monsterTargets.size()
                            + Task.playerTargets.size() < entry.rank; i++) {
                Animation anim = (Animation) Game.monsters.elementAt(i);
                if (anim.mode != 0 && anim.mode != 1
                        && anim.animating
                        && combatTarget.x - maxX <= anim.goalX
                        && anim.goalX <= combatTarget.x + maxX
                        && combatTarget.y - maxY <= anim.goalY
                        && anim.goalY <= combatTarget.y + maxY) {
                    Task.monsterTargets.addElement(anim);
                }
            }

            Messenger.getInstance().attack(Task.monsterTargets, Task.playerTargets, 2);
        } else {

            if (currentAnim == null || !currentAnim.animating
                    || currentAnim.mode == 0
                    || currentAnim.alpha <= 0) {
                return;
            }

            if (entry.info.kind == 1
                    || entry.info.kind == 3)
                if (Trig.abs(player.x - currentAnim.posX)
                        > entry.value + 30
                        || Trig.abs(player.y - currentAnim.posY)
                                > entry.duration + 30) {
                    approach(currentAnim);
                }

            int maxX = entry.value;
            int maxY = entry.duration;
            Task.monsterTargets.removeAllElements();
            Task.playerTargets.removeAllElements();
            Task.monsterTargets.addElement(currentAnim);

            for (int i = 0; i < Game.monsters.size()
                    && Task.monsterTargets.size()
                            + Task.playerTargets.size() < entry.rank; i++) {
                Animation anim = (Animation) Game.monsters.elementAt(i);
                if (anim.mode != 0 && anim.mode != 1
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
                    Task.monsterTargets.addElement(anim);
                }
            }

            for (int i = 0; i < Game.players.size()
                    && Task.monsterTargets.size()
                            + Task.playerTargets.size() < entry.rank; i++) {
                Actor actor = (Actor) Game.players.elementAt(i);
                if (actor.hp > 0
                        && actor.status != 14
                        && actor.status != 5
                        && actor.status != 15
                        && (actor.pkMode == 3
                                || player.pkMode == 3
                                || actor.pkMode == 1
                                        && player.pkMode == 1
                                || player.enemyId >= 0
                                        && player.enemyId == actor.id
                                || player.partnerId >= 0
                                        && player.partnerId == actor.id
                                || actor.enemyId == player.id)
                        && !Engine.containsName2(actor.name)
                        && actor.x >= currentAnim.goalX
                                - maxX
                        && actor.x <= currentAnim.goalX
                                + maxX
                        && actor.y >= currentAnim.goalY
                                - maxY
                        && actor.y <= currentAnim.goalY
                                + maxY) {
                    Task.playerTargets.addElement(actor);
                }
            }

            Messenger.getInstance().attack(Task.monsterTargets, Task.playerTargets, 1);
        }

        // 判断技能冷却
        if (System.currentTimeMillis()
                - entry.startTime >= entry.period) {
            entry.startTime = System.currentTimeMillis();
            entry.active = true;
            if (!Engine.chatEnabled) {
                player.attach(Game.skillTemplates[entry.info.skillId],
                        0);
            }
        }
        lastActionTime = System.currentTimeMillis();

        if (entry.info.skillId == 15) {
            CommandDispatcher.pause(2000);
        }
    }

    private static boolean isEligible(ItemDef item) {
        boolean reachable = item.level == 19
                ? false
                : (item.level == 16
                        || item.level == 17)
                                ? false
                                : item.level == 26
                                        ? item.rank >= 6
                                                ? true
                                                : false
                                        : item.isValid()
                                                ? item.rank >= 70
                                                        ? true
                                                        : false
                                                : item.isMidLevel()
                                                        ? false
                                                        : item.level == 27
                                                                ? (item.id == 38
                                                                        || item.title.startsWith(
                                                                                StringPool.get(""))
                                                                        || item.title.startsWith(
                                                                                StringPool.get("")))
                                                                                        ? false
                                                                                        : item.key.startsWith(
                                                                                                StringPool.get(""))
                                                                                                        ? item.rank == 100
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
        for (int i = 0; i < Game.groundItems.size(); i++) {
            Sprite2 sprite = (Sprite2) Game.groundItems.elementAt(i);

            if (isEligible(sprite.item)) {
                if (Trig.distance(player.x, player.y, sprite.x,
                        sprite.y) <= 100) {
                    if (Actor.countLoadedSprites() > 2
                            || sprite.item.stackable
                                    && Actor.containsSlot(sprite.item.id)) {
                        Messenger.getInstance().pickUp(sprite.id);
                        CommandDispatcher.pause(50);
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

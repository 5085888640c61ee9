package app.game;

/**
 * Automation controller for the game bot.
 * Picks up nearby items, follows party members and uses skills on
 * units and players around the current target.
 */
public final class BotController extends GameState2 {

    /**
     * Shared table of plain integers that every method reads in place of literals; initConstants
     * fills all 32 slots when the class loads. For instance, index 1 holds 0 and index 7 holds 1,
     * so "constants[7] != 0" is true and "constants[1] != 0" is false.
     */
    private static int[] constants;

    /**
     * Countdown used only while stateKey is still -2; tick keeps it between 15 and 29 and passes
     * it to setStep.
     */
    private int cooldown;
    /**
     * Counts how many times cooldown has reached 15. The constructor starts it at 0, and the count
     * reaching 2 ends the waiting phase.
     */
    private int tickCount;

    /**
     * Starts in the waiting state: stateKey becomes -2 and tickCount becomes 0. The static block
     * has already filled constants before any instance exists.
     */
    public BotController(int sessionKey) {
        super.initBase();
        this.sessionKey = sessionKey;
        this.stateKey = constants[0];
        this.tickCount = constants[1];
    }

    /**
     * Returns true as soon as one board sprite passes the same filter runQueuedActions uses: the
     * item is eligible, it lies within distance 100 of the player, and either more than 2 parts
     * are loaded or the item is flagged and its key is a unit type the player has. An empty sprite
     * list gives false. Keep this filter in step with runQueuedActions.
     */
    protected final boolean hasTarget() {
        Player player = Player.getInstance();
        int i = constants[1];
        while (i < Board.sprites.size()) {
            Sprite2 sprite = (Sprite2) Board.sprites.elementAt(i);
            // The && binds inside the inner parentheses, so the flag and hasUnitType test is a
            // single alternative to the part count.
            if (isEligible(sprite.sprite)
                    && TrigTable.distance(player.posX, player.posY, sprite.x, sprite.y) <= constants[11]
                    && (Player.countLoadedParts() > constants[12]
                            || sprite.sprite.flag && Player.hasUnitType(sprite.sprite.key))) {
                return constants[7] != 0;
            }
            i++;
        }
        return constants[1] != 0;
    }

    /**
     * Checks run in order and the first match decides. Ranks 19, 16 and 17 are rejected. Rank 26
     * is accepted only for category 6 or more. A valid tier needs category 70 or more. A valid
     * level is rejected. Rank 27 has its own rules, and any other rank is accepted.
     */
    private static boolean isEligible(Item2 item) {
        if (item.rank == constants[2]) {
            return constants[1] != 0;
        }
        if (item.rank == constants[3] || item.rank == constants[4]) {
            return constants[1] != 0;
        }
        if (item.rank == constants[5]) {
            return item.category >= constants[6] ? (constants[7] != 0) : (constants[1] != 0);
        }
        if (item.isValidTier()) {
            return item.category >= constants[8] ? (constants[7] != 0) : (constants[1] != 0);
        }
        if (item.isValidLevel()) {
            return constants[1] != 0;
        }
        // Rank 27 is rejected for key 38 or for either decoded description prefix. It is accepted
        // when the name lacks the decoded prefix. Otherwise it is accepted only for category 100.
        if (item.rank == constants[9]) {
            if (item.key == constants[10]
                    || item.description.startsWith(KeyedHexDecoder.decodeHexXor(""))
                    || item.description.startsWith(KeyedHexDecoder.decodeHexXor(""))) {
                return constants[1] != 0;
            }
            if (!item.name.startsWith(KeyedHexDecoder.decodeHexXor(""))) {
                return constants[7] != 0;
            }
            return item.category == constants[11] ? (constants[7] != 0) : (constants[1] != 0);
        }
        return constants[7] != 0;
    }

    /**
     * For every sprite that passes the hasTarget filter, sends the sprite id as a command and
     * waits 50 ms. A board with 4 matching sprites therefore blocks for at least 200 ms.
     */
    private static void runQueuedActions() {
        Player player = Player.getInstance();
        int i = constants[1];
        while (i < Board.sprites.size()) {
            Sprite2 sprite = (Sprite2) Board.sprites.elementAt(i);
            if (isEligible(sprite.sprite)
                    && TrigTable.distance(player.posX, player.posY, sprite.x, sprite.y) <= constants[11]
                    && (Player.countLoadedParts() > constants[12]
                            || sprite.sprite.flag && Player.hasUnitType(sprite.sprite.key))) {
                Client.getInstance().sendCommand(sprite.id);
                CommandHandler.pause(50L);
            }
            i++;
        }
    }

    public final String toString() {
        return KeyedHexDecoder.decodeHexXor("");
    }

    /**
     * Runs once per scheduler step. When ready, it only decides whether to set the ready flag.
     * Otherwise it waits in state -2, runs the planning pass while the session and state keys
     * match GameState, or hands the current keys to applyAction.
     */
    public final void tick() {
        if (isReady()) {
            // done starts true and stays true unless debug mode is on.
            boolean done = constants[7] != 0;
            if (Player.debugEnabled) {
                done = constants[1] != 0;
                // With debug on, done is true only when no node owner has a positive timer and the
                // first node that has an owner bears the player's label. If no node has an owner,
                // done remains true.
                if (sessionKey == GameState.sessionKey && stateKey == GameState.stateKey) {
                    boolean alive = constants[1] != 0;
                    int i = constants[1];
                    while (i < Board.nodes.size()) {
                        Node node = (Node) Board.nodes.elementAt(i);
                        if (node.owner != null && node.owner.timer > 0) {
                            alive = constants[7] != 0;
                            break;
                        }
                        i++;
                    }
                    if (!alive) {
                        done = constants[7] != 0;
                        int j = constants[1];
                        while (j < Board.nodes.size()) {
                            Node node = (Node) Board.nodes.elementAt(j);
                            if (node.owner != null) {
                                done = node.name.equals(Player.getInstance().label);
                                break;
                            }
                            j++;
                        }
                    }
                }
            }
            // Both branches return, so a ready controller never reaches the planning code below in
            // this call.
            if (!done) {
                setReady(constants[7] != 0);
                return;
            }
            return;
        }
        Player player = Player.getInstance();
        boolean active;
        // active is false only when a planner title is set and differs from the player's label. A
        // null title counts as active.
        if (ActionPlanner.title != null && !player.label.equals(ActionPlanner.title)) {
            active = constants[1] != 0;
        } else {
            active = constants[7] != 0;
        }
        if (stateKey == constants[0]) {
            // A session change while waiting is passed to applyAction with the state -2 and -1 for
            // both values.
            if (sessionKey != GameState.sessionKey) {
                applyAction(sessionKey, constants[0], constants[29], constants[29]);
                return;
            }
            if (active) {
                // Java's % keeps the sign, so a cooldown of 0 becomes -1, which is below 15 and
                // resets to 29. The sequence then runs 29, 28, ... 15 and wraps back to 29.
                cooldown = (cooldown - constants[7]) % constants[28];
                if (cooldown < constants[19]) {
                    cooldown = constants[30];
                }
                setStep(cooldown);
                int i = constants[1];
                while (i < Board.units.size()) {
                    Unit unit = (Unit) Board.units.elementAt(i);
                    // The first unit that is animating, has a positive active slot and a non-zero
                    // phase triggers the two messages. The second message also copies
                    // GameState.stateKey into stateKey, which normally ends the waiting state.
                    if (unit.animating2 && unit.activeSlot > 0 && unit.phase != 0) {
                        Client.getInstance().sendMessage(KeyedHexDecoder.decodeHexXor("") + sessionKey);
                        Client.getInstance().sendMessage(KeyedHexDecoder.decodeHexXor("") + (stateKey = GameState.stateKey));
                        break;
                    }
                    i++;
                }
                // From a cooldown of 0, the value reaches 15 on the 15th and the 30th active tick.
                // tickCount hits 2 on the 30th tick and the screen is popped once. Later counts of
                // 3, 4 and so on never match again.
                if (cooldown == constants[19]) {
                    tickCount += constants[7];
                    if (tickCount == constants[12]) {
                        Client.getInstance().sendMessage(KeyedHexDecoder.decodeHexXor(""));
                        ActionPlanner.popScreen();
                    }
                }
                return;
            }
        } else if (sessionKey == GameState.sessionKey && stateKey == GameState.stateKey) {
            // Planning, then item pickup, then the two threshold checks below. These run only
            // while both keys still match GameState.
            planMove();
            runQueuedActions();
            // The threshold is a percentage: lookOffsetX 500 with counterAf 30 gives 150, so an
            // item of kind 17 is tried once countdown falls below that.
            if (player.countdown < player.lookOffsetX * Player.counterAf / constants[11]) {
                player.tryRemoveItem(constants[4]);
            }
            // Same percentage rule against maxEnergy. Before trying an item of kind 16, it looks
            // for a kind-21 effect with at least 2 seconds left.
            if (player.timer < player.maxEnergy * Player.counterAe / constants[11]) {
                int delay = (int) (System.currentTimeMillis() / 1000L);
                int i = constants[1];
                while (i < player.bufferSprite.size()) {
                    Effect effect = (Effect) player.bufferSprite.elementAt(i);
                    // Remaining time is the duration minus the seconds elapsed since effect.delay.
                    // A 10-second effect stamped 9 seconds ago has 1 second left and does not
                    // block.
                    if (effect.template.kind == constants[31]
                            && effect.duration - (delay - effect.delay) >= constants[12]) {
                        return;
                    }
                    i++;
                }
                Player.getInstance().tryRemoveItem(constants[3]);
            }
        } else {
            applyAction(sessionKey, stateKey, valueA, valueB);
        }
    }

    /**
     * Does nothing while idle. It first settles which unit or player to act on, then may serve a
     * node owner, then picks a skill particle and sends a selection. A successful pass stamps
     * lastTime, and the 10 s and 60 s checks read it on later calls.
     */
    private void planMove() {
        Player player = Player.getInstance();
        if (!isIdle()) {
            Unit unit = player.attachment;
            Player target = player.target;
            // When player targeting is on, a missing, ignored or unreachable target is replaced by
            // findNearest.
            if (ActionPlanner.targetPlayers
                    && (target == null || ActionPlanner.isIgnored(target.label) || !canReach(player, target))) {
                target = findNearest(player);
            }
            // A new unit is searched for when there is neither a target nor a unit, when the
            // attached unit has stopped animating, or when more than 60 s have passed since
            // lastTime.
            if (target == null && unit == null || unit != null && !unit.animating2
                    || compareTimes(System.currentTimeMillis() - lastTime, 60000L) > 0) {
                EntityList units = Board.units;
                Unit first = null;
                int k = constants[1];
                while (true) {
                    if (k >= units.size()) {
                        break;
                    }
                    Unit unit3 = (Unit) units.elementAt(k);
                    // The first animating unit that is not of type 223, has a positive active slot
                    // and a phase other than 0 or 1 wins.
                    if (unit3 != null && unit3.animating2
                            && unit3.typeId != constants[13]
                            && unit3.activeSlot > 0
                            && unit3.phase != 0
                            && unit3.phase != constants[7]) {
                        first = unit3;
                        break;
                    }
                    k++;
                }
                unit = first;
                // With no candidate, the screen is popped after 60 s, or after 10 s when hasTarget
                // also finds nothing. Otherwise chase runs with whatever unit was found.
                if (unit == null
                        && (compareTimes(System.currentTimeMillis() - lastTime, 60000L) > 0
                                || compareTimes(System.currentTimeMillis() - lastTime, 10000L) > 0
                                        && !hasTarget())) {
                    ActionPlanner.popScreen();
                    return;
                }
                chase(unit);
            }
            // Only the first buffered particle of size 4 is considered, and the break after it
            // stops the scan. It acts only if that particle has not expired.
            if (Board.nodes.size() > 0
                    && player.linkedParent.kind == constants[6]
                    && player.timer > 0) {
                int k = constants[1];
                while (true) {
                    if (k >= player.pathBuffer.size()) {
                        break;
                    }
                    Particle particle = (Particle) player.pathBuffer.elementAt(k);
                    if (particle != null && particle.spriteInfo.size == constants[14]) {
                        if (!particle.isExpired()) {
                            int m = constants[1];
                            while (m < Board.nodes.size()) {
                                Node node = (Node) Board.nodes.elementAt(m);
                                // Nodes are skipped when they are the player's own attack range
                                // id, have no owner, or have an owner whose timer is still
                                // positive.
                                if (node.id == player.attackRange
                                        || node.owner == null
                                        || node.owner.timer > 0) {
                                    m++;
                                    continue;
                                }
                                Player target2 = node.owner;
                                // The view is moved only when the owner is more than 50 away on
                                // either axis. Both paths wait 500 ms before selecting the member.
                                if (Math.abs(player.posX - target2.posX) > constants[15]
                                        || Math.abs(player.posY - target2.posY) > constants[15]) {
                                    Player.moveViewTo(target2.posX, target2.posY);
                                    CommandHandler.pause(500L);
                                } else {
                                    CommandHandler.pause(500L);
                                }
                                Client.getInstance().selectMember(node.id);
                                // Stamps the particle as used and returns, so no other skill is
                                // tried on this call.
                                particle.startTime = System.currentTimeMillis();
                                particle.visible = constants[7] != 0;
                                player.hasLineOfSight(Board.lookup[particle.spriteInfo.spriteKey], constants[1]);
                                CommandHandler.pause(1000L);
                                return;
                            }
                        }
                        break;
                    }
                    k++;
                }
            }
            Particle particle2;
            // The stored activeParticle is the default skill. A buffered one may replace it only
            // when the default has expired and coins are enabled.
            if (activeParticle != null) {
                particle2 = activeParticle;
                if (particle2.isExpired() && Player.coinsEnabled) {
                    int k = constants[1];
                    while (k < player.pathBuffer.size()) {
                        Particle particle3 = (Particle) player.pathBuffer.elementAt(k);
                        if (particle3 != null
                                && compareTimes(System.currentTimeMillis() - particle3.startTime, particle3.duration - 300L) >= 0) {
                            boolean usable;
                            // Size-2 particles must pass the key-range, flag, energy and isDone
                            // conditions. Even then, a matching effect with at least 2 seconds
                            // left keeps them unused.
                            if (particle3.spriteInfo.size == constants[12]) {
                                usable = constants[1] != 0;
                                if ((player.companion == null && Player.autoSave
                                        || particle3.spriteInfo.spriteKey < constants[16]
                                        || particle3.spriteInfo.spriteKey > constants[17])
                                        && (Player.flagQ3
                                                || particle3.spriteInfo.spriteKey != constants[18])
                                        && (particle3.spriteInfo.spriteKey != constants[19]
                                                || player.timer < player.maxEnergy * Player.counterAe / constants[11]
                                                        && player.isDone)
                                        && (particle3.spriteInfo.spriteKey != constants[6]
                                                || player.isDone)) {
                                    // skip the skill while a matching effect still lasts at least two seconds
                                    usable = constants[7] != 0;
                                    int now = (int) (System.currentTimeMillis() / 1000L);
                                    int m = constants[1];
                                    while (m < player.bufferSprite.size()) {
                                        Effect effect = (Effect) player.bufferSprite.elementAt(m);
                                        if (effect != null
                                                && (effect.template.groupId == particle3.spriteInfo.groupId
                                                        || particle3.spriteInfo.spriteKey == constants[20]
                                                                && effect.template.subKind == constants[21])
                                                && effect.duration - (now - effect.delay) >= constants[12]) {
                                            usable = constants[1] != 0;
                                            break;
                                        }
                                        m++;
                                    }
                                }
                            } else if (particle3.spriteInfo.size == constants[22]
                                    && unit != null
                                    && unit.borderVisible == constants[1]
                                    && unit.activeSlot > unit.frameIndex / constants[12]) {
                                usable = particle3.spriteInfo.spriteKey != constants[14]
                                        || Player.flagR3
                                                && player.timer < player.maxEnergy * Player.counterAe / constants[11];
                            } else {
                                // Other particles are usable only for keys 7, 16, 25, 34 or 43
                                // with a unit present. Keys 7 and 16 need the unit not grounded2,
                                // 25 and 34 need it onGround, and 43 needs it airborne. Without a
                                // unit, none are usable.
                                usable = !(particle3.spriteInfo.spriteKey != constants[21]
                                        && particle3.spriteInfo.spriteKey != constants[3]
                                        && particle3.spriteInfo.spriteKey != constants[23]
                                        && particle3.spriteInfo.spriteKey != constants[24]
                                        && particle3.spriteInfo.spriteKey != constants[25]
                                        || unit == null
                                        || unit.borderVisible == constants[1]
                                                && unit.activeSlot < unit.frameIndex / constants[12]
                                        || (particle3.spriteInfo.spriteKey == constants[21]
                                                || particle3.spriteInfo.spriteKey == constants[3])
                                                && unit.grounded2
                                        || (particle3.spriteInfo.spriteKey == constants[23]
                                                || particle3.spriteInfo.spriteKey == constants[24])
                                                && !unit.onGround
                                        || particle3.spriteInfo.spriteKey == constants[25]
                                                && !unit.airborne);
                            }
                            // The first usable particle wins, and the loop waits 500 ms before
                            // leaving.
                            if (usable) {
                                particle2 = particle3;
                                CommandHandler.pause(500L);
                                break;
                            }
                        }
                        k++;
                    }
                }
                Client.getInstance().selectTarget(particle2.spriteInfo.spriteKey);
                // Size-2 skills send no selection; pending commands are only flushed.
                if (particle2.spriteInfo.size == constants[12]) {
                    Client.getInstance().flushPending();
                } else if (ActionPlanner.targetPlayers && target != null
                        && !isSelectable(target) && canReach(player, target)) {
                    int offX = particle2.x;
                    int offY = particle2.y;
                    selected.removeAllElements();
                    chosen.removeAllElements();
                    chosen.addElement(target);
                    int k = constants[1];
                    while (k < Board.players.size()
                            && selected.size() + chosen.size() < particle2.width) {
                        Player player3 = (Player) Board.players.elementAt(k);
                        // Players need a positive timer and a state2 other than 14, 5 or 15. They
                        // also need one of the alignment or attack-range matches and must not be
                        // on the planner's list.
                        if (player3.timer > 0
                                && player3.state2 != constants[26]
                                && player3.state2 != constants[27]
                                && player3.state2 != constants[19]
                                && !player3.equals(target)
                                && (player3.alignment == constants[22]
                                        || player.alignment == constants[22]
                                        || player3.alignment == constants[7] && player.alignment == constants[7]
                                        || player.nextAttack >= 0 && player.nextAttack == player3.attackRange
                                        || player.currentAttack >= 0 && player.currentAttack == player3.attackRange
                                        || player3.nextAttack == player.attackRange)
                                && !ActionPlanner.isListed(player3.label)
                                && target.posX - offX <= player3.posX
                                && player3.posX <= target.posX + offX
                                && target.posY - offY <= player3.posY
                                && player3.posY <= target.posY + offY) {
                            chosen.addElement(player3);
                        }
                        k++;
                    }
                    int k2 = constants[1];
                    while (k2 < Board.units.size()
                            && selected.size() + chosen.size() < particle2.width) {
                        Unit unit4 = (Unit) Board.units.elementAt(k2);
                        if (unit4.phase != 0 && unit4.phase != constants[7]
                                && unit4.animating2
                                && target.posX - offX <= unit4.posX
                                && unit4.posX <= target.posX + offX
                                && target.posY - offY <= unit4.posY
                                && unit4.posY <= target.posY + offY) {
                            selected.addElement(unit4);
                        }
                        k2++;
                    }
                    Client.getInstance().sendSelection(selected, chosen, constants[12]);
                } else if (unit == null || unit == null
                        || !unit.animating2
                        || unit.phase == 0
                        || unit.activeSlot <= 0) {
                    return;
                } else {
                    // For sizes 1 and 3, the bot chases when the distance to the unit's target
                    // point exceeds the particle offset plus 30 on either axis. An x offset of 120
                    // allows a gap of 150.
                    if (particle2.spriteInfo.size == constants[7]
                            || particle2.spriteInfo.size == constants[22]) {
                        int delta = particle2.x + constants[28];
                        int delta2 = particle2.y + constants[28];
                        if (TrigTable.abs(player.posX - unit.targetX) > delta
                                || TrigTable.abs(player.posY - unit.targetY) > delta2) {
                            chase(unit);
                        }
                    }
                    int offX = particle2.x;
                    int offY = particle2.y;
                    selected.removeAllElements();
                    chosen.removeAllElements();
                    selected.addElement(unit);
                    int k2 = constants[1];
                    while (k2 < Board.units.size()
                            && selected.size() + chosen.size() < particle2.width) {
                        Unit unit5 = (Unit) Board.units.elementAt(k2);
                        // Extra units are gathered around the main unit's target point using the
                        // fixed bounds ±100 in x and ±50 in y, not the particle offsets.
                        if (unit5.phase != 0 && unit5.phase != constants[7]
                                && !unit5.equals(unit)
                                && unit5.animating2
                                && unit.targetX - constants[11] <= unit5.targetX
                                && unit5.targetX <= unit.targetX + constants[11]
                                && unit.targetY - constants[15] <= unit5.targetY
                                && unit5.targetY <= unit.targetY + constants[15]) {
                            selected.addElement(unit5);
                        }
                        k2++;
                    }
                    int k3 = constants[1];
                    while (k3 < Board.players.size()
                            && selected.size() + chosen.size() < particle2.width) {
                        Player player3 = (Player) Board.players.elementAt(k3);
                        // Players use the same filter as the player-mode branch but without
                        // excluding a target. Their box is centred on the unit's position.
                        if (player3.timer > 0
                                && player3.state2 != constants[26]
                                && player3.state2 != constants[27]
                                && player3.state2 != constants[19]
                                && (player3.alignment == constants[22]
                                        || player.alignment == constants[22]
                                        || player3.alignment == constants[7] && player.alignment == constants[7]
                                        || player.nextAttack >= 0 && player.nextAttack == player3.attackRange
                                        || player.currentAttack >= 0 && player.currentAttack == player3.attackRange
                                        || player3.nextAttack == player.attackRange)
                                && !ActionPlanner.isListed(player3.label)
                                && unit.posX - offX <= player3.posX
                                && player3.posX <= unit.posX + offX
                                && unit.posY - offY <= player3.posY
                                && player3.posY <= unit.posY + offY) {
                            chosen.addElement(player3);
                        }
                        k3++;
                    }
                    Client.getInstance().sendSelection(selected, chosen, constants[7]);
                }
                // The skill is restamped and activated only after its full duration. Activation is
                // also skipped while the planner is paused.
                if (compareTimes(System.currentTimeMillis() - particle2.startTime, particle2.duration) >= 0) {
                    particle2.startTime = System.currentTimeMillis();
                    particle2.visible = constants[7] != 0;
                    if (!ActionPlanner.isPaused) {
                        player.hasLineOfSight(Board.lookup[particle2.spriteInfo.spriteKey], constants[1]);
                    }
                }
                lastTime = System.currentTimeMillis();
                // A key-15 skill adds a 2-second wait after the selection.
                if (particle2.spriteInfo.spriteKey == constants[19]) {
                    CommandHandler.pause(2000L);
                }
            }
        }
    }

    /**
     * Returns -1, 0 or 1 by comparing two longs. Callers compare elapsed milliseconds against
     * limits, so "> 0" means strictly longer than the limit.
     */
    private static int compareTimes(long a, long b) {
        if (a < b) return -1;
        if (a == b) return 0;
        return 1;
    }

    /**
     * Allocates a new table each call, so calling it again also resets every slot to these values.
     * All 32 indices are assigned.
     */
    private static void initConstants() {
        constants = new int[32];
        constants[0] = -2;
        constants[1] = 0;
        constants[2] = 19;
        constants[3] = 16;
        constants[4] = 17;
        constants[5] = 26;
        constants[6] = 6;
        constants[7] = 1;
        constants[8] = 70;
        constants[9] = 27;
        constants[10] = 38;
        constants[11] = 100;
        constants[12] = 2;
        constants[13] = 223;
        constants[14] = 4;
        constants[15] = 50;
        constants[16] = 67;
        constants[17] = 72;
        constants[18] = 31;
        constants[19] = 15;
        constants[20] = 58;
        constants[21] = 7;
        constants[22] = 3;
        constants[23] = 25;
        constants[24] = 34;
        constants[25] = 43;
        constants[26] = 14;
        constants[27] = 5;
        constants[28] = 30;
        constants[29] = -1;
        constants[30] = 29;
        constants[31] = 21;
    }

    /**
     * Public entry that rebuilds the constants table.
     */
    public static void cinitclone() {
        initConstants();
    }

    static {
        // The class is registered and then the table is filled before any constructor or method
        // runs.
        Static.regClass(1);
        cinitclone();
    }

    /**
     * Empty body; calling it changes no state.
     */
    public static void clears() {
    }
}

/**
 * Runs one automated combat step per call to tick, using shared Task state such as lastActionTime
 * and the target vectors. If the player is on another map it only travels; otherwise it keeps or
 * picks a mob whose animIndex equals state and whose iconType equals retries, and casts a skill on
 * it and on mobs close to it. When no such mob is found it can mark the current state as used up
 * in flags and move state and targetMapId on through the 198, 199 and 200 cases, stopping movement
 * once three flag slots are set. Before attacking it may teleport to a dead party member and
 * revive them. Every path except the halted and travelling returns ends in finish(constants[25]).
 */
public final class AutoPlayer extends Task {
    /**
     * Mob group being hunted: compared with each Mob.animIndex, chooses the switch case, and
     * indexes flags as state - constants[6].
     */
    private int state;
    /**
     * One slot per state whose map held no attackable mob; three set slots stop the rotation.
     */
    private boolean[] flags;
    /**
     * Compared with Mob.iconType when matching targets, and appended by toString.
     */
    private int retries;

    /**
     * Filled once by fillConstants during class initialisation; every numeric value this class
     * reads comes from a fixed index here, so the index order must not change.
     */
    private static int[] constants;

    static {
        // Registration runs before the table is filled, so nothing reached from regClass may read
        // constants.
        Static.regClass(164);
        cinitclone();
    }

    /**
     * Refills the table; calling it again restores every entry.
     */
    public static void cinitclone() {
        fillConstants();
    }

    /**
     * Decoded prefix followed by the current retries count.
     */
    public final String toString() {
        return StringCodec.decodeHexXor("") + retries;
    }

    /**
     * reset runs first, so the assignments below override whatever it sets; the static initialiser
     * guarantees constants is already filled.
     */
    public AutoPlayer() {
        super.reset();
        targetMapId = constants[0];
        enabled = constants[1] != 0;
        zone = constants[2];
        state = constants[3];
        retries = constants[4];
        // The length must exceed every state - constants[6] index written in tick, or that write
        // throws ArrayIndexOutOfBoundsException.
        flags = new boolean[constants[5]];
    }

    public static void clears() {
    }

    /**
     * Builds all 26 entries from arithmetic and string lengths at class load, so no value depends
     * on runtime state.
     */
    private static void fillConstants() {
        constants = new int[26];
        constants[0] = (0xd1 ^ 0xac) + (0xee ^ 0x83) - (84 + 55 - 23 + 40) + (0xc0 ^ 0x8f);
        constants[1] = " ".length();
        constants[2] = -"  ".length();
        constants[3] = 30 + 30 - 17 + 156;
        constants[4] = (0x92 ^ 0xc7 ^ (0x54 ^ 0x51)) & (0x7d ^ 0x65 ^ (0x44 ^ 0xc) ^ -" ".length());
        constants[5] = "   ".length();
        constants[6] = 72 + 25 - 89 + 190;
        constants[7] = "  ".length();
        constants[8] = 0xa ^ 0xe;
        constants[9] = 141 + 163 - 199 + 95;
        constants[10] = 131 + 110 - 214 + 131;
        constants[11] = 19 + 135 - 61 + 66;
        constants[12] = 0x1e ^ 0x18;
        constants[13] = 0xa9 ^ 0xa1 ^ (0x72 ^ 0x48);
        constants[14] = 0xa0 ^ 0x8c ^ (0x78 ^ 0x17);
        constants[15] = 0x2d ^ 0x65;
        constants[16] = 0x89 ^ 0x96;
        constants[17] = 0x62 ^ 0x28 ^ (0x3c ^ 0x79);
        constants[18] = 0x1f ^ 0x7b;
        constants[19] = 0x3c ^ 6;
        constants[20] = 0x82 ^ 0xa5 ^ (0xe4 ^ 0xc4);
        constants[21] = 0xa ^ 0x1a;
        constants[22] = 0xdd ^ 0xc4;
        constants[23] = 0xb0 ^ 0x92;
        constants[24] = 0xb5 ^ 0x9e;
        constants[25] = -" ".length();
    }

    public final void tick() {
        // Returns without calling finish.
        if (Task.isHalted()) {
            Task.setHalted(true);
            return;
        }
        // Until the current map matches, each tick only travels and returns, so target search
        // waits for arrival.
        if (targetMapId != GameState.currentMapId) {
            travelTo(targetMapId, zone, destX, destY);
            return;
        }
        Player player = Player.getInstance();
        // Every break done lands on the finish call at the end.
        done:
        {
            // While suspended, the tick goes straight to finish.
            if (!Task.isSuspended()) {
                Mob target = player.interactTarget;
                // The current interaction target is kept unless it is gone, has zero flags, is no
                // longer blocked, or no action has happened for over 5000 ms; for example, a last
                // action 6 s ago forces a fresh pick even for a valid target.
                if (target == null || target.flags == 0 || !target.blocked || System.currentTimeMillis() - lastActionTime > 5000L) {
                    Mob newTarget = this.getTargetToAttack();
                    target = newTarget;
                    // The map is only changed after more than 1000 ms without an action and while
                    // not busy; sooner, target stays null and the attack check below fails.
                    if (newTarget == null && System.currentTimeMillis() - lastActionTime > 1000L && !isBusy()) {
                        if (!hasAttackableMob()) {
                            // The current state is marked only when the map holds no attackable
                            // mob at all, not just none of the wanted group.
                            flags[state - constants[6]] = true;
                            if (flags[constants[4]] && flags[constants[1]] && flags[constants[7]]) {
                                Automation.stopMovement();
                                break done;
                            }
                        }
                        // Move on to the next mob type and its map
                        switch (state) {
                            // Case 200 leaves the switch and then reaches the break done after it,
                            // so all three cases and any unmatched state end the tick here.
                            case 198: {
                                state = constants[3];
                                targetMapId = constants[0];
                                if (retries == 0) retries = constants[8];
                                break done;
                            }
                            case 199: {
                                state = constants[9];
                                targetMapId = constants[10];
                                break done;
                            }
                            case 200: {
                                state = constants[6];
                                targetMapId = constants[11];
                                break;
                            }
                        }
                        break done;
                    }
                }
                // Runs only with autoRevive on, a non-empty party, a matching attachment id and
                // positive baseX2; it ends the tick after a revive.
                useAutomaticAbilities:
                {
                    if (Player.autoRevive && World.partyMembers.size() > 0 && player.attachment.id == constants[12] && player.baseX2 > 0) {
                        // Only the first skill of the revive type is checked; once found, the scan
                        // stops whether or not that skill is ready.
                        for (int i = constants[4]; i < player.effects2.size(); i++) {
                            Skill effectInstance = (Skill) player.effects2.elementAt(i);
                            if (effectInstance != null && effectInstance.template.type == constants[8]) {
                                // The first type 4 skill goes to a dead party member, if it is ready
                                if (!effectInstance.isExpired()) {
                                    for (int j = constants[4]; j < World.partyMembers.size(); j++) {
                                        PartyMember member = (PartyMember) World.partyMembers.elementAt(j);
                                        // Picks the first member whose owner has baseX2 at or
                                        // below zero, skipping the one whose id equals
                                        // player.attackRange.
                                        if (member.id != player.attackRange && member.owner != null && member.owner.baseX2 <= 0) {
                                            Player owner = member.owner;
                                            // The player is moved only when the gap exceeds
                                            // constants[13] on either axis.
                                            if (Math.abs(player.posX - owner.posX) > constants[13] || Math.abs(player.posY - owner.posY) > constants[13]) Player.setPosition(owner.posX, owner.posY);
                                            Delay.pause(500L);
                                            Dispatcher.getInstance().reviveMember(member.id);
                                            // Restarting startTime puts the skill on cooldown, and
                                            // the 1000 ms pause and break allow one revive per
                                            // tick.
                                            effectInstance.startTime = System.currentTimeMillis();
                                            effectInstance.flashing = true;
                                            player.setHolder(World.skillLabels[effectInstance.template.skillId], constants[4]);
                                            Delay.pause(1000L);
                                            break done;
                                        }
                                    }
                                }
                                break useAutomaticAbilities;
                            }
                        }
                    }
                }
                // An attack needs a selected skill and a target that still matches state and
                // retries.
                if (Task.selectedSkill != null && target != null && target.blocked && target.animIndex == state && target.iconType == retries) {
                    Skill attackEffect2;
                    // While the selected skill is on cooldown and autoAim is on, the first
                    // candidate in effects2 that passes the filters replaces it and ends the scan.
                    if ((attackEffect2 = Task.selectedSkill).isExpired() && Player.autoAim) {
                        for (int i = constants[4]; i < player.effects2.size(); i++) {
                            skipSkill:
                            {
                                Skill candidate = (Skill) player.effects2.elementAt(i);
                                // A candidate counts as ready 300 ms before its total elapses:
                                // with total 3000, a start 2800 ms ago passes because 2800 is at
                                // least 2700.
                                if (candidate != null && System.currentTimeMillis() - candidate.startTime >= candidate.total - 300L) {
                                    useSkill:
                                    {
                                        // Skills of type constants[7] are gated by the option
                                        // flags and the energy test, and are used only when no
                                        // matching buff is still running.
                                        if (candidate.template.type == constants[7]) {
                                            if ((player.parentActor == null && Player.autoFire || candidate.template.skillId < constants[14] || candidate.template.skillId > constants[15]) && (Player.autoBuff || candidate.template.skillId != constants[16]) && (candidate.template.skillId != constants[17] || player.baseX2 < player.maxEnergy * Player.bestTime / constants[18])) {
                                                // Whole seconds, to match Buff.startSecond and
                                                // duration.
                                                int now = (int) (System.currentTimeMillis() / 1000L);
                                                // Skip the skill while its buff still lasts
                                                for (int j = constants[4]; j < player.sprites.size(); j++) {
                                                    Buff cd = (Buff) player.sprites.elementAt(j);
                                                    // A buff with at least constants[7] seconds left
                                                    // means the skill is still in effect, so it is
                                                    // skipped.
                                                    if (cd != null && (cd.baseDef.id == candidate.template.buffId || candidate.template.skillId == constants[19] && cd.baseDef.type == constants[20]) && cd.duration - (now - cd.startSecond) >= constants[7]) break skipSkill;
                                                }
                                                break useSkill;
                                            }
                                            break skipSkill;
                                        }
                                        // Other skills are used only when their listed target
                                        // condition holds; any failing case skips the candidate.
                                        if (candidate.template.type == constants[5] && target.iconType == 0 && target.anchorIndex > target.bufferSize / constants[7]) {
                                            if (candidate.template.skillId == constants[8]) {
                                                if (!Player.doubleJump || player.baseX2 >= player.maxEnergy * Player.bestTime / constants[18]) break skipSkill;
                                            }
                                        } else if (candidate.template.skillId != constants[20] && candidate.template.skillId != constants[21] && candidate.template.skillId != constants[22] && candidate.template.skillId != constants[23] && candidate.template.skillId != constants[24]
                                                || target.iconType == 0 && target.anchorIndex < target.bufferSize / constants[7]
                                                || (candidate.template.skillId == constants[20] || candidate.template.skillId == constants[21]) && target.canMove
                                                || (candidate.template.skillId == constants[22] || candidate.template.skillId == constants[23]) && !target.attacking
                                                || candidate.template.skillId == constants[24] && !target.active) {
                                            break skipSkill;
                                        }
                                    }
                                    // The replacement is used after a 500 ms pause.
                                    attackEffect2 = candidate;
                                    Delay.pause(500L);
                                    break;
                                }
                            }
                        }
                    }
                    // For types constants[1] and constants[5], the player approaches first when
                    // farther than durationMs horizontally or step vertically from the target.
                    if ((attackEffect2.template.type == constants[1] || attackEffect2.template.type == constants[5]) && (MathUtil.abs(player.posX - target.goalX) > attackEffect2.durationMs || MathUtil.abs(player.posY - target.homeY) > attackEffect2.step)) {
                        approach(target);
                    }
                    Dispatcher.getInstance().selectSkill(attackEffect2.template.skillId);
                    // Self-cast skills go to castOnSelf; all others build a target list.
                    if (attackEffect2.template.type == constants[7]) {
                        Dispatcher.getInstance().castOnSelf();
                    } else {
                        // The shared target vectors are emptied before each cast so earlier
                        // targets are not reused.
                        Task.mobTargets.removeAllElements();
                        Task.charTargets.removeAllElements();
                        if (target != null) {
                            Task.mobTargets.addElement(target);
                            // Nearby mobs are added until the total reaches the skill's hp value;
                            // each must lie within constants[18] horizontally and constants[13]
                            // vertically of the target and must not be the target itself.
                            for (int i = constants[4]; i < World.mobs.size() && Task.mobTargets.size() + Task.charTargets.size() < attackEffect2.hp; i++) {
                                Mob o = (Mob) World.mobs.elementAt(i);
                                if (o.flags != 0 && o.flags != constants[1] && !o.equals(target) && target.goalX - constants[18] <= o.goalX && o.goalX <= target.goalX + constants[18] && target.homeY - constants[13] <= o.homeY && o.homeY <= target.homeY + constants[13]) Task.mobTargets.addElement(o);
                            }
                        }
                        Dispatcher.getInstance().castOnTargets(Task.mobTargets, Task.charTargets, constants[1]);
                    }
                    // The cooldown restarts only after the full total has elapsed, so a cast with
                    // a skill still cooling does not reset its start time.
                    if (System.currentTimeMillis() - attackEffect2.startTime >= attackEffect2.total) {
                        attackEffect2.startTime = System.currentTimeMillis();
                        attackEffect2.flashing = true;
                        if (!Automation.paused) player.setHolder(World.skillLabels[attackEffect2.template.skillId], constants[4]);
                    }
                    // This time drives the 5000 ms and 1000 ms checks above.
                    lastActionTime = System.currentTimeMillis();
                    // An extra 2000 ms pause follows the constants[17] skill.
                    if (attackEffect2.template.skillId == constants[17]) Delay.pause(2000L);
                }
            }
        }
        finish(constants[25]);
    }

    /**
     * Returns the first mob in World.mobs order that is attackable and matches both state and
     * retries, or null when none does.
     */
    private Mob getTargetToAttack() {
        MobList mobs = World.mobs;
        for (int i = constants[4]; i < mobs.size(); i++) {
            Mob obj = (Mob) mobs.elementAt(i);
            boolean attackableObj = obj != null && obj.anchorIndex > 0 && obj.flags != 0 && obj.flags != constants[1];
            if (!attackableObj || obj.animIndex != state || obj.iconType != retries) continue;
            return obj;
        }
        return null;
    }

    /**
     * Uses the same attackable test without the state and retries match, so tick can tell an empty
     * map from one holding only other groups.
     */
    private boolean hasAttackableMob() {
        MobList mobs = World.mobs;
        for (int i = constants[4]; i < mobs.size(); i++) {
            Mob obj = (Mob) mobs.elementAt(i);
            boolean attackableObj = obj != null && obj.anchorIndex > 0 && obj.flags != 0 && obj.flags != constants[1];
            if (attackableObj) return true;
        }
        return false;
    }
}

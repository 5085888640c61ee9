package app.game;

public final class Routine extends GameState2 {

    private int state;

    private boolean[] flags;

    private int counter;

    private static int[] constants;

    static {
        Static.regClass(164);
        cinitclone();
    }

    public static void cinitclone() {
        initTable();
    }

    private static void initTable() {
        Routine.constants = new int[] {
                157, 1, -2, 199, 0, 3, 198, 2, 4, 200, 158, 159, 6,
                50, 67, 72, 31, 15, 100, 58, 7, 16, 25, 34, 43, -1
        };
    }

    public final String toString() {
        return new StringBuffer().append(KeyedHexDecoder.decodeHexXor("")).append(this.counter).toString();
    }

    public Routine() {
        super.resetState();
        this.destMapId = Routine.constants[0];
        this.enabled = (Routine.constants[1] != 0);
        this.destZone = Routine.constants[2];
        this.state = Routine.constants[3];
        this.counter = Routine.constants[4];
        this.flags = new boolean[Routine.constants[5]];
    }

    @Override
    public final void update() {
        if (GameState2.needsRecovery()) {
            GameState2.recover(Routine.constants[1] != 0);
            return;
        }
        if (GameState.currentMapId != this.destMapId) {
            this.travel(this.destMapId, this.destZone, this.destX, this.destY);
            return;
        }
        final Player player = Player.getInstance();
        step: {
            if (!GameState2.isSuspended()) {
                Unit interactTarget = player.interactTarget;
                if (interactTarget == null || interactTarget.phase == 0 || !interactTarget.animating2
                        || System.currentTimeMillis() - this.lastActionTime > 5000L) {
                    final SyncVector units = Board.units;
                    Unit found = null;
                    for (int i = Routine.constants[4]; i < units.size(); i++) {
                        final Unit unit = (Unit) units.elementAt(i);
                        if (unit != null && unit.activeSlot > 0 && unit.phase != 0 && unit.phase != Routine.constants[1]
                                && unit.typeId == this.state && unit.badgeType == this.counter) {
                            found = unit;
                            break;
                        }
                    }
                    interactTarget = found;
                    if (found == null && System.currentTimeMillis() - this.lastActionTime > 1000L && !this.isBusy()) {
                        // true when no living unit is left on the board
                        boolean cleared = true;
                        for (int i = Routine.constants[4]; i < Board.units.size(); i++) {
                            final Unit unit = (Unit) Board.units.elementAt(i);
                            if (unit != null && unit.activeSlot > 0 && unit.phase != 0 && unit.phase != Routine.constants[1]) {
                                cleared = false;
                                break;
                            }
                        }
                        if (cleared) {
                            this.flags[this.state - Routine.constants[6]] = (Routine.constants[1] != 0);
                            if (this.flags[Routine.constants[4]] && this.flags[Routine.constants[1]] && this.flags[Routine.constants[7]]) {
                                ActionPlanner.stopAll();
                                break step;
                            }
                        }
                        switch (this.state) {
                            case 198:
                                this.state = Routine.constants[3];
                                this.destMapId = Routine.constants[0];
                                if (this.counter == 0) {
                                    this.counter = Routine.constants[8];
                                }
                                break;
                            case 199:
                                this.state = Routine.constants[9];
                                this.destMapId = Routine.constants[10];
                                break;
                            case 200:
                                this.state = Routine.constants[6];
                                this.destMapId = Routine.constants[11];
                                break;
                            default:
                                break;
                        }
                        break step;
                    }
                }
                if (Player.autoRevive && Board.entities.size() > 0 && player.attachment.type == Routine.constants[12] && player.energy > 0) {
                    for (int i = Routine.constants[4]; i < player.effects2.size(); i++) {
                        final Particle skill = (Particle) player.effects2.elementAt(i);
                        if (skill != null && skill.spriteInfo.type == Routine.constants[8]) {
                            if (!skill.isExpired()) {
                                for (int j = Routine.constants[4]; j < Board.entities.size(); j++) {
                                    final Entity entity = (Entity) Board.entities.elementAt(j);
                                    if (entity.id != player.id && entity.owner != null && entity.owner.energy <= 0) {
                                        final Player owner = entity.owner;
                                        if (Math.abs(player.posX - owner.posX) > Routine.constants[13] || Math.abs(player.posY - owner.posY) > Routine.constants[13]) {
                                            Player.setPosition(owner.posX, owner.posY);
                                        }
                                        CommandHandler.pause(500L);
                                        Client.getInstance().selectEntity(entity.id);
                                        skill.startTime = System.currentTimeMillis();
                                        skill.visible = (Routine.constants[1] != 0);
                                        player.setHolder(Board.skillEntries[skill.spriteInfo.skillId], Routine.constants[4]);
                                        CommandHandler.pause(1000L);
                                        break step;
                                    }
                                }
                            }
                            break;
                        }
                    }
                }
                if (GameState2.selectedSkill != null && interactTarget != null && interactTarget.animating2
                        && interactTarget.typeId == this.state && interactTarget.badgeType == this.counter) {
                    Particle skill = GameState2.selectedSkill;
                    if (skill.isExpired() && Player.autoAim) {
                        // look for another skill that is ready to be used
                        search:
                        for (int i = Routine.constants[4]; i < player.effects2.size(); i++) {
                            final Particle candidate = (Particle) player.effects2.elementAt(i);
                            if (candidate != null && System.currentTimeMillis() - candidate.startTime >= candidate.cooldown - 300L) {
                                if (candidate.spriteInfo.type == Routine.constants[7]) {
                                    if (!(((player.parentActor == null && Player.autoFire)
                                            || candidate.spriteInfo.skillId < Routine.constants[14]
                                            || candidate.spriteInfo.skillId > Routine.constants[15])
                                            && (Player.useSkill31 || candidate.spriteInfo.skillId != Routine.constants[16])
                                            && (candidate.spriteInfo.skillId != Routine.constants[17]
                                            || player.energy < player.maxEnergy * Player.bestTime / Routine.constants[18]))) {
                                        continue;
                                    }
                                    final int nowSeconds = (int) (System.currentTimeMillis() / 1000L);
                                    for (int j = Routine.constants[4]; j < player.sprites.size(); j++) {
                                        final Effect effect = (Effect) player.sprites.elementAt(j);
                                        if (effect != null
                                                && (effect.template.id == candidate.spriteInfo.effectId
                                                || candidate.spriteInfo.skillId == Routine.constants[19]
                                                && effect.template.type == Routine.constants[20])
                                                && effect.duration - (nowSeconds - effect.delay) >= Routine.constants[7]) {
                                            // the effect is still running
                                            continue search;
                                        }
                                    }
                                }
                                else if (candidate.spriteInfo.type == Routine.constants[5] && interactTarget.badgeType == 0
                                        && interactTarget.activeSlot > interactTarget.activeSlotMax / Routine.constants[7]) {
                                    if (candidate.spriteInfo.skillId == Routine.constants[8]
                                            && (!Player.doubleJump || player.energy >= player.maxEnergy * Player.bestTime / Routine.constants[18])) {
                                        continue;
                                    }
                                }
                                else if ((candidate.spriteInfo.skillId != Routine.constants[20]
                                        && candidate.spriteInfo.skillId != Routine.constants[21]
                                        && candidate.spriteInfo.skillId != Routine.constants[22]
                                        && candidate.spriteInfo.skillId != Routine.constants[23]
                                        && candidate.spriteInfo.skillId != Routine.constants[24])
                                        || (interactTarget.badgeType == 0
                                        && interactTarget.activeSlot < interactTarget.activeSlotMax / Routine.constants[7])
                                        || ((candidate.spriteInfo.skillId == Routine.constants[20]
                                        || candidate.spriteInfo.skillId == Routine.constants[21])
                                        && interactTarget.firstGroupApplied)
                                        || ((candidate.spriteInfo.skillId == Routine.constants[22]
                                        || candidate.spriteInfo.skillId == Routine.constants[23])
                                        && !interactTarget.secondGroupReady)
                                        || (candidate.spriteInfo.skillId == Routine.constants[24]
                                        && !interactTarget.thirdGroupReady)) {
                                    continue;
                                }
                                skill = candidate;
                                CommandHandler.pause(500L);
                                break;
                            }
                        }
                    }
                    if ((skill.spriteInfo.type == Routine.constants[1] || skill.spriteInfo.type == Routine.constants[5])
                            && (MathUtil.abs(player.posX - interactTarget.targetX) > skill.rangeX
                            || MathUtil.abs(player.posY - interactTarget.targetY) > skill.rangeY)) {
                        this.approach(interactTarget);
                    }
                    Client.getInstance().selectSkill(skill.spriteInfo.skillId);
                    if (skill.spriteInfo.type == Routine.constants[7]) {
                        Client.getInstance().castOnSelf();
                    }
                    else {
                        GameState2.targets.removeAllElements();
                        GameState2.secondaryTargets.removeAllElements();
                        if (interactTarget != null) {
                            GameState2.targets.addElement(interactTarget);
                            for (int k = Routine.constants[4]; k < Board.units.size() && GameState2.targets.size() + GameState2.secondaryTargets.size() < skill.maxTargets; ++k) {
                                final Unit unit = (Unit) Board.units.elementAt(k);
                                if (unit.phase != 0 && unit.phase != Routine.constants[1] && !unit.equals(interactTarget)
                                        && interactTarget.targetX - Routine.constants[18] <= unit.targetX
                                        && unit.targetX <= interactTarget.targetX + Routine.constants[18]
                                        && interactTarget.targetY - Routine.constants[13] <= unit.targetY
                                        && unit.targetY <= interactTarget.targetY + Routine.constants[13]) {
                                    GameState2.targets.addElement(unit);
                                }
                            }
                        }
                        Client.getInstance().castOnTargets(GameState2.targets, GameState2.secondaryTargets, Routine.constants[1]);
                    }
                    if (System.currentTimeMillis() - skill.startTime >= skill.cooldown) {
                        skill.startTime = System.currentTimeMillis();
                        skill.visible = (Routine.constants[1] != 0);
                        if (!ActionPlanner.isPaused) {
                            player.setHolder(Board.skillEntries[skill.spriteInfo.skillId], Routine.constants[4]);
                        }
                    }
                    this.lastActionTime = System.currentTimeMillis();
                    if (skill.spriteInfo.skillId == Routine.constants[17]) {
                        CommandHandler.pause(2000L);
                    }
                }
            }
        }
        this.endUpdate(Routine.constants[25]);
    }

    public static void clears() {
    }
}

package game;

public final class AutoPilot extends Task {
    private int phase;
    private int ticks;

    public AutoPilot(int sectorId) {
        reset();
        this.sectorId = sectorId;
        lastCell = -2;
        ticks = 0;
    }

    public final String toString() {
        return StringPool.decode("");
    }

    protected final boolean hasPendingTarget() {
        GameState s = GameState.getCurrent();
        for (int i = 0; i < World.tiles.size(); ++i) {
            Tile2 t = (Tile2)World.tiles.elementAt(i);
            if (shouldSkip(t.model) &&
                Sprite.distance(s.posX, s.posY, t.posX, t.posY) <= 100 &&
                (GameState.countActiveSlots() > 2 ||
                    (t.model.visible && GameState.hasEntry(t.model.code)))) {
                return true;
            }
        }
        return false;
    }

    public final void update() {
        if (Task.isRunning()) {
            // The running task is restarted unless resuming is off, or we are
            // on the spot with no living unit owner and the first owned unit is ours.
            boolean done = !GameState.resumeEnabled;
            if (!done && Cursor.cursorX == sectorId && Cursor.cursorY == lastCell) {
                done = true;
                for (int i = 0; i < World.units.size(); i++) {
                    Unit unit = (Unit)World.units.elementAt(i);
                    if (unit.owner != null && unit.owner.damageTimer > 0) {
                        done = false;
                        break;
                    }
                }
                if (done) {
                    for (int i = 0; i < World.units.size(); i++) {
                        Unit unit = (Unit)World.units.elementAt(i);
                        if (unit.owner != null) {
                            done = unit.name.equals(GameState.getCurrent().label);
                            break;
                        }
                    }
                }
            }
            if (!done) {
                Task.setRunning(true);
            }
            return;
        }
        GameState gs = GameState.getCurrent();
        boolean leader = GameEngine.activeName == null ||
                         gs.label.equals(GameEngine.activeName);
        if (lastCell == -2) {
            if (sectorId != Cursor.cursorX) {
                drawAt(sectorId, -2, -1, -1);
                return;
            }
            if (leader) {
                phase = (phase - 1) % 30;
                if (phase < 15) {
                    phase = 29;
                }
                Task.setStep(phase);
                for (int i = 0; i < World.entities.size(); i++) {
                    Catalog e = (Catalog)World.entities.elementAt(i);
                    if (e.filled && e.speed > 0 && e.phase != 0) {
                        Network.getInstance().send(StringPool.decode("") + sectorId);
                        Network.getInstance().send(
                            StringPool.decode("") + (lastCell = Cursor.cursorY));
                        break;
                    }
                }
                if (phase == 15 && (ticks += 1) == 2) {
                    Network.getInstance().send(StringPool.decode(""));
                    GameEngine.popState();
                }
            }
            return;
        }
        if (sectorId != Cursor.cursorX || lastCell != Cursor.cursorY) {
            drawAt(sectorId, lastCell, startX, startY);
            return;
        }
        updateRoute();
        processQueue();
        if (gs.energy < gs.anchorX2 * GameState.lengthB / 100) {
            gs.setAnimation(17);
        }
        if (gs.damageTimer < gs.maxHp * GameState.lengthA / 100) {
            int now = (int)(System.currentTimeMillis() / 1000L);
            for (int i = 0; i < gs.cellArray.size(); ++i) {
                SpriteFrame ef = (SpriteFrame)gs.cellArray.elementAt(i);
                if (ef.def.id == 21 && ef.duration - (now - ef.index) >= 2)
                    return;
            }
            GameState.getCurrent().setAnimation(16);
        }
    }

    private static int compareLong(long a, long b) {
        return (a < b ? -1 : (a == b ? 0 : 1));
    }

    private static boolean shouldSkip(ManagedReference ref) {
        if (ref.level == 19)
            return false;
        else if (ref.level == 16 || ref.level == 17)
            return false;
        else if (ref.level == 26) {
            if (ref.rank >= 6)
                return true;
            else
                return false;
        } else if (ref.isRanked())
            if (ref.rank >= 70)
                return true;
            else
                return false;
        else if (ref.isBlocked())
            return false;

        if (ref.level == 27) {
            if (ref.code == 38)
                return false;
            if (ref.title.startsWith(StringPool.decode("")))
                return false;
            if (ref.title.startsWith(StringPool.decode("")))
                return false;
            if (ref.name.startsWith(StringPool.decode("")))
                if (ref.rank == 100)
                    return true;
                else
                    return false;
        }

        return true;
    }

    // Picks up every wanted item lying within range.
    private static void processQueue() {
        GameState s = GameState.getCurrent();
        for (int i = 0; i < World.tiles.size(); i++) {
            Tile2 t = (Tile2)World.tiles.elementAt(i);
            if (shouldSkip(t.model) &&
                                    Sprite.distance(s.posX, s.posY, t.posX, t.posY) <= 100 &&
                                    (GameState.countActiveSlots() > 2 ||
                                            (t.model.visible && GameState.hasEntry(t.model.code)))) {
                Network.getInstance().pickUp(t.id);
                CommandController.sleep(50L);
            }
        }
    }

    private void updateRoute() {
        GameState self = GameState.getCurrent();
        if (!Task.isIdle()) {
            Catalog target = self.interactTarget;
            GameState external = self.parent;
            if (GameEngine.flag && (external == null ||
                        GameEngine.isMarked(external.label) ||
                        Task.canSelect(self, external) != true)) {
                external = Task.pickTarget(self);
            }
            // A new target is chosen when the current one is gone or after a minute.
            if ((external == null && target == null) ||
                (target != null && target.filled != true) ||
                compareLong(System.currentTimeMillis() - lastTimeMs, 60000L) > 0) {
                Catalog best = null;
                EntityList list = World.entities;
                for (int i = 0; i < list.size(); i++) {
                    Catalog block = (Catalog)list.elementAt(i);
                    if (block != null && block.filled == true &&
                        block.entityIndex != 223 &&
                        block.speed > 0 && block.phase != 0 &&
                        block.phase != 1) {
                        best = block;
                        break;
                    }
                }
                target = best;
                if (target == null &&
                    (compareLong(System.currentTimeMillis() - lastTimeMs, 60000L) > 0 ||
                     (compareLong(System.currentTimeMillis() - lastTimeMs, 10000L) > 0 &&
                      !hasPendingTarget()))) {
                    GameEngine.popState();
                    return;
                }
                selectTarget(target);
            }
            if (World.units.size() > 0 && self.collider.type == 6 &&
                self.damageTimer > 0) {
                for (int oi = 0; oi < self.bufferA.size(); ++oi) {
                    Tile3 oneShot = (Tile3)self.bufferA.elementAt(oi);
                    if (oneShot != null && oneShot.tileSet.duration == 4) {
                        if (!oneShot.isExpired()) {
                            for (int ui = 0; ui < World.units.size(); ++ui) {
                                Unit unit = (Unit)World.units.elementAt(ui);
                                if (unit.id != self.id && unit.owner != null &&
                                    unit.owner.damageTimer <= 0) {
                                    GameState enemy = unit.owner;
                                    if (Math.abs(self.posX - enemy.posX) > 50 ||
                                        Math.abs(self.posY - enemy.posY) > 50) {
                                        GameState.setPosition(enemy.posX, enemy.posY);
                                    }
                                    CommandController.sleep(500L);
                                    Network.getInstance().attack(unit.id);
                                    oneShot.startTime = System.currentTimeMillis();
                                    oneShot.visible = true;
                                    self.setDestination(World
                                                        .tileTypes[oneShot.tileSet.id],
                                                        0);
                                    CommandController.sleep(1000L);
                                    return;
                                }
                            }
                        }
                        break;
                    }
                }
            }
            if (pendingFrame != null) {
                Tile3 av = pendingFrame;
                if (av.isExpired() && GameState.debugOverlay) {
                    // Look for another skill that is ready and usable now.
                    for (int ei = 0; ei < self.bufferA.size(); ++ei) {
                        Tile3 group = (Tile3)self.bufferA.elementAt(ei);
                        if (group != null && compareLong(
                                    System.currentTimeMillis() -
                                    group.startTime,
                                    group.duration - 300L) >= 0) {
                            if (group.tileSet.duration == 2) {
                                if (!(((self.linkedActor == null &&
                                        GameState.autoBuff) ||
                                       group.tileSet.id < 67 ||
                                       group.tileSet.id > 72) &&
                                      (GameState.autoShield ||
                                       group.tileSet.id != 31) &&
                                      (group.tileSet.id != 15 ||
                                       (self.damageTimer <
                                        self.maxHp * GameState.lengthA / 100 &&
                                        self.active)) &&
                                      (group.tileSet.id != 6 ||
                                       self.active))) {
                                    continue;
                                }
                                int now =
                                    (int)(System.currentTimeMillis() / 1000L);
                                boolean blocked = false;
                                for (int fi = 0; fi < self.cellArray.size();
                                     ++fi) {
                                    SpriteFrame frame =
                                        (SpriteFrame)self.cellArray.elementAt(fi);
                                    if (frame != null &&
                                        (group.tileSet.seq == frame.def.baseDef ||
                                         (group.tileSet.id == 58 && frame.def.flags == 7)) &&
                                        frame.duration -
                                        (now -
                                         frame.index) >= 2) {
                                        blocked = true;
                                        break;
                                    }
                                }
                                if (blocked) {
                                    continue;
                                }
                            } else if (group.tileSet.duration == 3 &&
                                       target != null &&
                                       target.status == 0 &&
                                       target
                                       .speed > target.maxSpeed / 2) {
                                if (group.tileSet.id == 4 &&
                                    (!GameState.autoHeal ||
                                     self.damageTimer >=
                                     self.maxHp * GameState.lengthA / 100)) {
                                    continue;
                                }
                            } else if ((group.tileSet.id != 7 &&
                                        group.tileSet.id != 16 &&
                                        group.tileSet.id != 25 &&
                                        group.tileSet.id != 34 &&
                                        group.tileSet.id != 43) ||
                                       target == null ||
                                       (target.status == 0 &&
                                        target.speed < target.maxSpeed / 2) ||
                                       ((group.tileSet.id == 7 ||
                                         group.tileSet.id == 16) &&
                                        target.immune) ||
                                       ((group.tileSet.id == 25 ||
                                         group.tileSet.id == 34) &&
                                        !target.slowable) ||
                                       (group.tileSet.id == 43 &&
                                        !target.silenceable)) {
                                continue;
                            }
                            av = group;
                            CommandController.sleep(500L);
                            break;
                        }
                    }
                }
                Network.getInstance().useSkill(av.tileSet.id);
                if (av.tileSet.duration == 2) {
                    Network.getInstance().stop();
                } else if (GameEngine.flag && external != null &&
                           Task.isFriendly(external)
                           != true &&
                           Task.canSelect(self,
                                          external) ==
                           true) {
                    int area_width = av.width;
                    int area_height = av.height;
                    selectedEntities.removeAllElements();
                    selectedActors.removeAllElements();
                    selectedActors.addElement(external);
                    for (int i = 0; i < World.players.size(); i++) {
                        if (selectedEntities.size() + selectedActors.size() >=
                            av.count) {
                            break;
                        }
                        GameState gs = (GameState)World.players.elementAt(i);
                        if (gs.damageTimer > 0 && gs.state != 14 &&
                            gs.state != 5 && gs.state != 15 &&
                            !gs.equals(external) &&
                            (gs.team == 3 || self.team == 3 ||
                             (gs.team == 1 && self.team == 1) ||
                             (self.level >= 0 && self.level == gs.id) ||
                             (self.limitZ >= 0 && self.limitZ == gs.id) ||
                             gs.level == self.id) &&
                            GameEngine.isExcluded(gs.label) == false &&
                            gs.posX >= external.posX -
                            area_width &&
                            gs.posX <= external.posX +
                            area_width &&
                            gs.posY >= external.posY -
                            area_height &&
                            gs.posY <= external.posY +
                            area_height) {
                            selectedActors.addElement(gs);
                        }
                    }
                    for (int i = 0; i < World.entities.size(); i++) {
                        if (selectedEntities.
                            size() +
                            selectedActors.
                            size() >=
                            av.count) {
                            break;
                        }
                        Catalog block =
                            (Catalog)World.entities.
                            elementAt(i);
                        if (block.phase != 0 &&
                            block.phase != 1 &&
                            block.filled == true &&
                            block.posX >=
                            external.posX -
                            area_width &&
                            block.posX <=
                            external.posX +
                            area_width &&
                            block.baseY >=
                            external.posY -
                            area_height &&
                            block.baseY <=
                            external.posY +
                            area_height) {
                            selectedEntities.addElement(block);
                        }
                    }
                    Network.getInstance().sendSelection(selectedEntities,
                                                  selectedActors, 2);
                } else {
                    if (target == null || target == null ||
                        target.filled == false ||
                        target.phase == 0 ||
                        target.speed <= 0) {
                        return;
                    }
                    if ((av.tileSet.duration == 1 ||
                         av.tileSet.duration == 3) &&
                        (Sprite.abs(self.posX -
                                  target.homeX) >
                         av.width + 30 ||
                         Sprite.abs(self.posY -
                                  target.hint) >
                         av.height + 30)) {
                        selectTarget(target);
                    }
                    int area_width = av.width;
                    int area_height = av.height;
                    selectedEntities.removeAllElements();
                    selectedActors.removeAllElements();
                    selectedEntities.addElement(target);
                    for (int i = 0;
                         i < World.entities.size(); i++) {
                        if (selectedEntities.
                            size() +
                            selectedActors.size() >=
                            av.count) {
                            break;
                        }
                        Catalog block =
                            (Catalog)World.entities.
                            elementAt(i);
                        if (block.phase != 0 &&
                            block.phase != 1) {
                            if (block.equals(target) ==
                                true) {
                                continue;
                            }
                            if (block.filled == false) {
                                continue;
                            }
                            if (block.homeX >=
                                target.homeX -
                                100 &&
                                block.homeX <=
                                target.homeX +
                                100 &&
                                block.hint >=
                                target.hint -
                                50 &&
                                block.hint <=
                                target.hint +
                                50) {
                                selectedEntities.
                                addElement(block);
                            }
                        }
                    }
                    for (int i = 0;
                         i < World.players.size(); i++) {
                        if (selectedEntities.
                            size() +
                            selectedActors.
                            size() >= av.count) {
                            break;
                        }
                        GameState gs =
                            (GameState)World.players.
                            elementAt(i);
                        if (gs.damageTimer > 0 &&
                            gs.state != 14 &&
                            gs.state != 5 &&
                            gs.state != 15 &&
                            (gs.team == 3 || self.team == 3 ||
                             (gs.team == 1 && self.team == 1) ||
                             (self.level >= 0 && self.level == gs.id) ||
                             (self.limitZ >= 0 && self.limitZ == gs.id) ||
                             gs.level == self.id) &&
                            GameEngine.isExcluded(gs.label) ==
                            false &&
                            gs.posX >=
                            target.posX -
                            area_width &&
                            gs.posX <=
                            target.posX +
                            area_width &&
                            gs.posY >=
                            target.baseY -
                            area_height &&
                            gs.posY <=
                            target.baseY +
                            area_height) {
                            selectedActors.
                            addElement(gs);
                        }
                    }
                    Network.getInstance().sendSelection(selectedEntities,
                                                  selectedActors, 1);
                }
                if (compareLong(System.currentTimeMillis() - av.startTime,
                            av.duration) >= 0) {
                    av.startTime = System.currentTimeMillis();
                    av.visible = true;
                    if (!GameEngine.paused) {
                        self.setDestination(World
                                            .tileTypes[av.tileSet.id],
                                            0);
                    }
                }
                lastTimeMs = System.currentTimeMillis();
                if (av.tileSet.id == 15) {
                    CommandController.sleep(2000L);
                }
            }
        }
    }
}

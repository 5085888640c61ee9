package game3;

public final class BotController extends Task {

    private static int xPos;
    private static int yPos;
    private static int state;
    private static int turns;
    private static int idleTicks;
    private static int moveCount;
    private static int targetX;
    private static int targetY;
    private static ItemRecord nextTarget;
    private static Post currentUnit;
    private static ItemRecord target;
    private static Post pendingUnit;
    private static int[] constants;
    private static boolean waitingFlag;
    private static boolean moving;
    private static boolean failed;
    private static boolean stopped;
    private long lastCheckTime;
    private static String commandPrefix;
    private static String exitCommand;

    public static void clears() {
    }

    static {
        Static.regClass(36);
        initStatics();
    }

    private static void initConstants() {
        constants = new int[28];
        constants[0] = -2;
        constants[1] = 0;
        constants[2] = 5;
        constants[3] = 3;
        constants[4] = 4;
        constants[5] = -1;
        constants[6] = 1;
        constants[7] = 26;
        constants[8] = 2;
        constants[9] = 6;
        constants[10] = 7;
        constants[11] = 10;
        constants[12] = 12;
        constants[13] = '/';
        constants[14] = ' ';
        constants[15] = 11;
        constants[16] = 14;
        constants[17] = 9;
        constants[18] = 8;
        constants[19] = 126;
        constants[20] = 127;
        constants[21] = 22;
        constants[22] = 42;
        constants[23] = 18;
        constants[24] = 242;
        constants[25] = 50;
        constants[26] = 257;
        constants[27] = 28;
    }

    public final void updateTargets() {
        super.updateTargets();
        if (currentUnit != null) {
            if (currentUnit.state == constants[2]) {
                currentUnit = Actor.getInstance().cells[currentUnit.viewer.rarity];
            } else if (currentUnit.state == constants[3]) {
                currentUnit = Actor.getInstance().tiles[currentUnit.count];
            } else if (currentUnit.state == constants[4]) {
                currentUnit = Actor.getInstance().board[currentUnit.count];
            } else {
                System.out.println(Strings.decodeHexXor(""));
            }
        }
        if (pendingUnit == null) {
            return;
        }
        if (pendingUnit.state == constants[2]) {
            pendingUnit = Actor.getInstance().cells[pendingUnit.viewer.rarity];
            return;
        }
        if (pendingUnit.state == constants[3]) {
            pendingUnit = Actor.getInstance().tiles[pendingUnit.count];
            return;
        }
        System.out.println(Strings.decodeHexXor(""));
    }

    public final void onReset() {
        super.onReset();
        state = constants[0];
        turns = constants[1];
        idleTicks = constants[1];
        pendingUnit = null;
        currentUnit = null;
        moving = constants[1] != 0;
        failed = constants[1] != 0;
        stopped = constants[1] != 0;
    }

    private static int compareLong(long i1, long i2) {
        return i1 >= i2 ? (i1 == i2 ? 0 : 1) : -1;
    }

    private static boolean isGreater(int i1, int i2) {
        return i1 > i2;
    }

    private static boolean isLess(int i1, int i2) {
        return i1 < i2;
    }

    private static boolean isNegative(int i1) {
        return i1 < 0;
    }

    private static boolean isNonZero(int i1) {
        return i1 != 0;
    }

    private static boolean isNonNegative(int i1) {
        return i1 >= 0;
    }

    private static boolean isEqual(int i1, int i2) {
        return i1 == i2;
    }

    private static boolean isZero(int i1) {
        return i1 == 0;
    }

    private static boolean isNonPositive(int i1) {
        return i1 <= 0;
    }

    private static boolean notEqual(int i1, int i2) {
        return i1 != i2;
    }

    private static boolean isAtMost(int i1, int i2) {
        return i1 <= i2;
    }

    private static boolean isAtLeast(int i1, int i2) {
        return i1 >= i2;
    }

    private static boolean isPositive(int i1) {
        return i1 > 0;
    }

    private static boolean isNull(Object o1) {
        return o1 == null;
    }

    private static boolean isNotNull(Object o1) {
        return o1 != null;
    }

    private boolean handleTarget() {
        if (currentUnit == null) {
            if ((currentUnit = Actor.findActiveSprite(target.itemId)) == null) {
                if ((currentUnit = Actor.findSpriteById2(target.itemId)) == null) {
                    if (target.tier >= constants[25]) {
                        return constants[6] != 0;
                    }
                    if (isZero(GameState.isBlocked(GameState.currentMap) ? 1 : 0)) {
                        this.travel(OptionsScreen.playerCount, constants[0], constants[5], constants[5]);
                    } else {
                        System.out.println(Strings.decodeHexXor("") + target.code);
                        Post[] units = getUnitsByType(target.rarity, Actor.getInstance().mode2);
                        if (isEqual(target.rarity, constants[6])) {
                            World.setCell(constants[1], constants[1], constants[1]);
                        } else if (target.rarity == constants[18]) {
                            World.setCell(constants[6], constants[1], constants[4]);
                        } else if (target.rarity == constants[9]) {
                            World.setCell(constants[6], constants[1], constants[3]);
                        } else if (target.rarity == constants[4]) {
                            World.setCell(constants[6], constants[1], constants[8]);
                        } else if (target.rarity == constants[8]) {
                            World.setCell(constants[6], constants[1], constants[6]);
                        } else if (isZero(target.rarity)) {
                            World.setCell(constants[6], constants[1], constants[1]);
                        } else if (target.rarity == constants[17]) {
                            World.setCell(constants[8], constants[1], constants[3]);
                        } else if (target.rarity == constants[10]) {
                            World.setCell(constants[8], constants[1], constants[8]);
                        } else if (target.rarity == constants[2]) {
                            World.setCell(constants[8], constants[1], constants[6]);
                        } else if (target.rarity == constants[3]) {
                            World.setCell(constants[8], constants[1], constants[1]);
                        }
                        if (units == null) {
                            Actions.commit();
                            units = getUnitsByType(target.rarity, Actor.getInstance().mode2);
                        }
                        if (units != null) {
                            Post targetUnit = null;
                            for (int i = 0; i < units.length; i++) {
                                if (units[i].viewer.itemId == target.itemId) {
                                    targetUnit = units[i];
                                    break;
                                }
                            }
                            if (targetUnit != null) {
                                Notifier.getInstance().sendEvent(targetUnit.state, targetUnit.count, constants[6]);
                                Actions.flush();
                            }
                        } else {
                            System.out.println(Strings.decodeHexXor("") + target.rarity);
                        }
                    }
                    return constants[1] != 0;
                }
                System.out.println(Strings.decodeHexXor("") + currentUnit.state + Strings.decodeHexXor("") + currentUnit.count);
                waitingFlag = constants[6] != 0;
            } else {
                System.out.println(Strings.decodeHexXor("") + currentUnit.state + Strings.decodeHexXor("") + currentUnit.count);
            }
            return constants[1] != 0;
        }
        if (currentUnit.state == constants[4]) {
            World.setCell(constants[2], constants[1], constants[1]);
            if (isPositive(Actor.countActiveItems())) {
                Notifier.getInstance().sendStatusTo(currentUnit.count);
                try {
                    Thread.sleep(500L);
                } catch (InterruptedException e) {
                    return constants[1] != 0;
                }
            }
        } else {
            if (pendingUnit == null) {
                pendingUnit = Actor.getInstance().cells[target.rarity];
            }
            if (pendingUnit != null) {
                System.out.println(Strings.decodeHexXor("") + pendingUnit.state + Strings.decodeHexXor("") + pendingUnit.count);
            }
            if (isNonNegative(currentUnit.frame)) {
                Notifier.getInstance().sendDelete(currentUnit.count);
                Actions.refresh();
            }
        }
        return constants[1] != 0;
    }

    private static void collectNearby() {
        for (int i = 0; i < Actor.getInstance().tiles.length; i++) {
            Post tile;
            if ((tile = Actor.getInstance().tiles[i]) != null && (tile.viewer.rarity < constants[11]) && tile.frame >= constants[12]) {
                Notifier.getInstance().sendDelete(tile.count);
            }
        }
    }

    public final void tick() {
        if (Task.isPlayerDead()) {
            Task.revive(constants[1] != 0);
            return;
        }
        if (stopped) {
            World.showMessage(Strings.decodeHexXor(""));
            if (nextTask != null && !(nextTask instanceof BotController)) {
                try {
                    Thread.sleep(5000L);
                } catch (InterruptedException e) {
                    GameLoop.pop();
                    return;
                }
                GameLoop.pop();
                return;
            }
            GameLoop.reset();
            return;
        }
        if (isPositive(state) && isZero(moving ? 1 : 0) && isZero(failed ? 1 : 0)) {
            if (state < constants[4]) {
                if (Actor.getInstance().cells[target.rarity] != null && Actor.getInstance().cells[target.rarity].viewer.itemId == target.itemId) {
                    int position;
                    int value;
                    if (isPositive(OptionsScreen.startLevel)) {
                        position = OptionsScreen.startLevel;
                        value = position;
                    } else {
                        FieldDescriptor sprite;
                        if (isNotNull(sprite = Actor.findSpriteById(constants[1]))) {
                            position = sprite.count;
                            value = position;
                        } else {
                            position = constants[5];
                            value = position;
                        }
                    }
                    int destination = position;
                    short map = (short) value;
                    if (isNonPositive(destination)) {
                        World.showMessage(Strings.decodeHexXor(""));
                        failed = constants[6] != 0;
                        return;
                    }
                    if (notEqual(GameState.currentMap, map)) {
                        travel(map, OptionsScreen.maxLives, constants[5], constants[5]);
                        return;
                    }
                    if (isLess(targetX, targetY)) {
                        int step = constants[5];
                        int mode;
                        if (state == constants[8]) {
                            mode = constants[3];
                        } else if (state == constants[3]) {
                            mode = constants[2];
                        } else {
                            mode = constants[6];
                        }
                        hunt(step, mode);
                        setTarget(constants[5]);
                        return;
                    }
                    moving = constants[6] != 0;
                    Task.pause();
                    return;
                }
                if (handleTarget()) {
                    World.showMessage(Strings.decodeHexXor("") + target.code);
                    failed = constants[6] != 0;
                    return;
                }
            } else {
                if (state == constants[4]) {
                    if (Actor.getInstance().cells[target.rarity] != null && Actor.getInstance().cells[target.rarity].viewer.itemId == target.itemId) {
                        int index;
                        if ((index = Actor.findBuildingIndex(nextTarget.itemId)) < 0) {
                            gatherUnits();
                        } else if (isLess(targetX, targetY)) {
                            Post tile;
                            if ((tile = Actor.getInstance().tiles[index]).frame == constants[18]) {
                                Notifier.getInstance().sendUnit(tile);
                                Actions.refresh();
                                Notifier.getInstance().sendCaption(Actor.getInstance().caption);
                                Actions.refresh();
                            }
                            processUnit(tile, constants[18]);
                        }
                    } else if (handleTarget()) {
                        World.showMessage(Strings.decodeHexXor("") + target.code);
                        failed = constants[6] != 0;
                    }
                }
                if (state == constants[2]) {
                    String[] names = GameLoop.split(OptionsScreen.playerName, "");
                    for (int i = 0; i < names.length; i++) {
                        if (names[i] == null || isZero(names[i].length())) {
                            World.showMessage(Strings.decodeHexXor(""));
                            failed = constants[6] != 0;
                            return;
                        }
                        if (Actor.getInstance().cells[target.rarity] != null && Actor.getInstance().cells[target.rarity].viewer.itemId == target.itemId) {
                            if (isLess(targetX, targetY)) {
                                GameLoop.activeMode.tick();
                            }
                        } else if (handleTarget()) {
                            World.showMessage(Strings.decodeHexXor("") + target.code);
                            failed = constants[6] != 0;
                        }
                    }
                }
                if (state == constants[9]) {
                    if (Actor.getInstance().cells[target.rarity] != null && Actor.getInstance().cells[target.rarity].viewer.itemId == target.itemId) {
                        int position;
                        int value;
                        if (isPositive(OptionsScreen.startLevel)) {
                            position = OptionsScreen.startLevel;
                            value = position;
                        } else {
                            FieldDescriptor sprite;
                            if (isNotNull(sprite = Actor.findSpriteById(constants[1]))) {
                                position = sprite.count;
                                value = position;
                            } else {
                                position = constants[5];
                                value = position;
                            }
                        }
                        int destination = position;
                        short map = (short) value;
                        if (isNonPositive(destination)) {
                            World.showMessage(Strings.decodeHexXor(""));
                            failed = constants[6] != 0;
                            return;
                        }
                        if (notEqual(GameState.currentMap, map)) {
                            travel(map, OptionsScreen.maxLives, constants[5], constants[5]);
                            return;
                        }
                        if (isLess(targetX, targetY)) {
                            hunt(constants[5], packFlags(Actor.reverse, Actor.colorKeyed, Actor.ended));
                            setTarget(constants[5]);
                            return;
                        }
                        moving = constants[6] != 0;
                        Task.pause();
                    } else if (handleTarget()) {
                        World.showMessage(Strings.decodeHexXor("") + target.code);
                        failed = constants[6] != 0;
                    }
                }
                if (state == constants[10]) {
                    if (Actor.getInstance().cells[target.rarity] != null && Actor.getInstance().cells[target.rarity].viewer.itemId == target.itemId) {
                        if (notEqual(GameState.currentMap, OptionsScreen.lives)) {
                            travel(OptionsScreen.lives, OptionsScreen.difficulty, constants[5], constants[5]);
                            return;
                        }
                        if (isLess(targetX, targetY)) {
                            int i = constants[1];
                            while (isLess(i, World.actorList.size())) {
                                Actor actor = (Actor) World.actorList.elementAt(i);
                                if (isAtMost(Actor.getInstance().spanX - constants[11], actor.spanX)
                                        && isAtMost(actor.spanX, Actor.getInstance().spanX + constants[11])
                                        && isPositive(actor.animStep)) {
                                    if (isNonNegative(compareLong(System.currentTimeMillis() - lastCheckTime, 1500L))) {
                                        Actor.setPosition(actor.posX, actor.posY);
                                        lastCheckTime = System.currentTimeMillis();
                                    }
                                    if (notEqual(Actor.getInstance().direction2, constants[3])) {
                                        Notifier.getInstance().adjustRate(constants[3]);
                                    }
                                    Post tile;
                                    if (isAtLeast(Actor.getInstance().comboCount, constants[2])
                                            && (tile = Actor.findActiveSprite(constants[26])) != null
                                            && tile.viewer.itemId == constants[26]) {
                                        Notifier.getInstance().sendDelete(tile.count);
                                    }
                                    Task.enemyTargets.removeAllElements();
                                    Task.actorTargets.removeAllElements();
                                    Task.actorTargets.addElement(actor);
                                    Notifier.getInstance().sendFocus(Task.attackSkill.tileInfo.template);
                                    Notifier.getInstance().sendBatch(Task.enemyTargets, Task.actorTargets, constants[8]);
                                    if (isNonNegative(compareLong(System.currentTimeMillis() - Task.attackSkill.startTime, Task.attackSkill.duration + 50L))) {
                                        Task.attackSkill.startTime = System.currentTimeMillis();
                                        Task.attackSkill.animating = constants[6] != 0;
                                        if (isZero(GameLoop.hideSkillEffects ? 1 : 0)) {
                                            Actor.getInstance().startSkillEffect(World.sprites[Task.attackSkill.tileInfo.template], constants[1]);
                                        }
                                    }
                                }
                                i++;
                            }
                            return;
                        }
                        moving = constants[6] != 0;
                        Task.pause();
                        return;
                    }
                    if (handleTarget()) {
                        World.showMessage(Strings.decodeHexXor("") + target.code);
                        failed = constants[6] != 0;
                        return;
                    }
                }
            }
        } else {
            if (isZero(GameState.isBlocked(GameState.currentMap) ? 1 : 0)) {
                travel(OptionsScreen.playerCount, constants[0], constants[5], constants[5]);
                return;
            }
            if (state == constants[0]) {
                System.out.println(Strings.decodeHexXor(""));
                World.showMessage(Strings.decodeHexXor("") + (turns + constants[6]));
                World.setPhase(constants[8]);
                World.setCell(constants[8], constants[6], constants[9]);
                Actions.commit();
                return;
            }
            if (state == constants[5]) {
                System.out.println(Strings.decodeHexXor(""));
                World.showMessage(Strings.decodeHexXor("") + (turns + constants[6]));
                World.setPhase(constants[8]);
                World.setCell(constants[8], constants[6], constants[1]);
                collectNearby();
                Actions.commit();
                return;
            }
            if (isZero(state)) {
                System.out.println(Strings.decodeHexXor(""));
                World.showMessage(Strings.decodeHexXor("") + (turns + constants[6]));
                World.setCell(constants[8], constants[6], constants[8]);
                World.setPhase(constants[8]);
                Notifier.getInstance().sendRequest(constants[4]);
                Actions.commit();
                turns += constants[6];
                state = constants[5];
                return;
            }
            if (failed || moving) {
                if (pendingUnit != null) {
                    if (notEqual(pendingUnit.state, constants[2])) {
                        System.out.println(Strings.decodeHexXor("") + pendingUnit.viewer.code + Strings.decodeHexXor("") + pendingUnit.count);
                        Notifier.getInstance().sendDelete(pendingUnit.count);
                        Actions.refresh();
                        pendingUnit = null;
                        return;
                    }
                    if (isLess(Actor.getInstance().cells[pendingUnit.viewer.rarity].frame, constants[12])) {
                        System.out.println(Strings.decodeHexXor("") + pendingUnit.viewer.rarity);
                    }
                    pendingUnit = null;
                    return;
                }
                if (currentUnit != null) {
                    if (isZero(waitingFlag ? 1 : 0)) {
                        currentUnit = null;
                        return;
                    }
                    if (currentUnit.state == constants[3]) {
                        System.out.println(Strings.decodeHexXor("") + currentUnit.viewer.code + Strings.decodeHexXor(""));
                        World.setCell(constants[2], constants[1], constants[1]);
                        if (isPositive(Actor.countActive())) {
                            Notifier.getInstance().sendStatus(currentUnit.count);
                            try {
                                Thread.sleep(1000L);
                                return;
                            } catch (InterruptedException e) {
                                return;
                            }
                        }
                        currentUnit = null;
                        return;
                    }
                    currentUnit = null;
                    return;
                }
                if (isNonZero(moving ? 1 : 0)) {
                    if (isNonPositive(Actor.countActiveItems())) {
                        World.showMessage(Strings.decodeHexXor(""));
                        return;
                    }
                    System.out.println(Strings.decodeHexXor(""));
                    if (isEqual(Actor.getInstance().direction2, constants[3])) {
                        Notifier.getInstance().adjustRate(constants[1]);
                    }
                    World.showMessage(Strings.decodeHexXor("") + (turns + constants[6]));
                    World.setPhase(constants[8]);
                    World.setCell(constants[8], constants[6], constants[6]);
                    collectNearby();
                    Actions.commit();
                    turns += constants[6];
                    idleTicks += constants[6];
                    moveCount += constants[6];
                    return;
                }
                if (nextTask != null && !(nextTask instanceof BotController)) {
                    try {
                        Thread.sleep(5000L);
                    } catch (InterruptedException e) {
                        // interrupted early; continue with the pop
                    }
                    GameLoop.pop();
                }
            }
        }
    }

    private boolean gatherUnits() {
        if (isZero(GameState.isBlocked(GameState.currentMap) ? 1 : 0)) {
            travel(OptionsScreen.playerCount, constants[0], constants[5], constants[5]);
            return constants[1] != 0;
        }
        System.out.println(Strings.decodeHexXor("") + nextTarget.code);
        Post[] units = getUnitsByType(nextTarget.rarity, Actor.getInstance().mode2);
        if (nextTarget.rarity == constants[18]) {
            World.setCell(constants[6], constants[1], constants[4]);
        }
        if (units == null) {
            Actions.commit();
            units = getUnitsByType(nextTarget.rarity, Actor.getInstance().mode2);
        }
        if (units != null) {
            Post targetUnit = null;
            for (int i = 0; i < units.length; i++) {
                if (units[i].viewer.itemId == nextTarget.itemId) {
                    targetUnit = units[i];
                    break;
                }
            }
            if (targetUnit != null) {
                Notifier.getInstance().sendEvent(targetUnit.state, targetUnit.count, constants[6]);
                Actions.flush();
            }
        } else {
            System.out.println(Strings.decodeHexXor("") + nextTarget.rarity);
        }
        return constants[1] != 0;
    }

    private void processUnit(Post unit, int actionType) {
        int unitWidth = constants[1];
        int unitHeight = constants[1];
        if (unit.isDisabled()) {
            unitWidth = World.frameWidths[unit.frame] / constants[3];
            unitHeight = World.frameOffsetsX[unit.frame];
        } else if (unit.isNotAllowed()) {
            unitWidth = World.tileWidths[unit.frame] / constants[3];
            unitHeight = World.tileOffsetsX[unit.frame];
        } else if (unit.isVisible2()) {
            unitWidth = World.tileSpans[unit.frame] / constants[3];
            unitHeight = World.tileOffsetsY[unit.frame];
        }
        if (isAtMost(unitWidth << constants[6], Actor.mapWidth()) && isAtMost(unitHeight << constants[6], Actor.getInstance().mapHeight)
                && isLess(unit.frame, constants[18])) {
            if (notEqual(GameState.currentMap, constants[21])) {
                if (isZero(GameState.isWalkable(GameState.currentMap) ? 1 : 0) && isLess(Actor.getInstance().bonusScore, constants[22])) {
                    Task.pause();
                }
                travel(constants[21], constants[0], constants[5], constants[5]);
                return;
            }
            int unitFrame = unit.frame;
            World.setLayer(constants[9]);
            World.getMap().select(constants[11]);
            World.selectedUnit = unit;
            int round = constants[1];
            while (isNonPositive(round) && isEqual(unit.frame, unitFrame)) {
                World.unitBuffer = new Post[constants[23]];
                int count = constants[1];
                int usedWidth = constants[1];
                int index = constants[1];
                while (isLess(index, Actor.getInstance().tiles.length) && isLess(usedWidth, unitWidth)) {
                    Post tile = Actor.getInstance().tiles[index];
                    if (isEqual(unit.frame, constants[9]) && isNonZero(OptionsScreen.autoSave ? 1 : 0)) {
                        if (isNegative(Actor.findBuildingIndex(constants[24]))) {
                            if (isAtLeast(Actor.getInstance().mapDepth, constants[11])) {
                                Notifier.getInstance().sendEvent(constants[16], constants[21], constants[6]);
                                Actions.flush();
                            } else {
                                World.showMessage(Strings.decodeHexXor(""));
                            }
                        } else {
                            World.unitBuffer[constants[8]] = findUnitByType(constants[24]);
                        }
                    }
                    if (isEqual(unit.frame, constants[10]) && isNonZero(OptionsScreen.fullScreen ? 1 : 0)) {
                        if (isNegative(Actor.findBuildingIndex(constants[24]))) {
                            if (isAtLeast(Actor.getInstance().mapDepth, constants[11])) {
                                Notifier.getInstance().sendEvent(constants[16], constants[21], constants[6]);
                                Actions.flush();
                            } else {
                                World.showMessage(Strings.decodeHexXor(""));
                            }
                        } else {
                            World.unitBuffer[constants[9]] = findUnitByType(constants[24]);
                        }
                    }
                    if (isNotNull(tile) && isEqual(tile.viewer.rarity, constants[7]) && isAtMost(tile.viewer.itemId, constants[9])) {
                        Actor.getInstance().tiles[index] = null;
                        World.unitBuffer[count++] = tile;
                        usedWidth += World.frameWidths[tile.viewer.itemId];
                    }
                    index++;
                }
                do {
                    try {
                        Thread.sleep(1500L);
                    } catch (InterruptedException e) {
                        // interrupted early; send anyway
                    }
                    Notifier.getInstance().sendTransfer(unit, World.unitBuffer);
                    Notifier.getInstance().sendCaption(Actor.getInstance().caption);
                    Actions.refresh();
                } while (!isNull(World.unitBuffer[constants[1]]));
                round++;
            }
            World.selectedUnit = null;
            return;
        }
        int x;
        int y;
        if (isPositive(OptionsScreen.startLevel)) {
            x = OptionsScreen.startLevel;
            y = x;
        } else {
            FieldDescriptor sprite;
            if (isNotNull(sprite = Actor.findSpriteById(constants[1]))) {
                x = sprite.count;
                y = x;
            } else {
                x = constants[5];
                y = x;
            }
        }
        short y1 = (short) y;
        if (isNonPositive(x)) {
            World.showMessage(Strings.decodeHexXor(""));
            failed = constants[6] != 0;
        } else if (isEqual(GameState.currentMap, y1)) {
            Actor.attackMode = constants[2];
            GameLoop.loaded = constants[1] != 0;
            Actor.reverse = constants[1] != 0;
            Actor.colorKeyed = constants[1] != 0;
            Actor.ended = constants[1] != 0;
            setTarget(constants[0]);
            hunt(constants[5], constants[6]);
        } else {
            travel(y1, OptionsScreen.maxLives, constants[5], constants[5]);
            Actor.attackAllowed = constants[6] != 0;
        }
    }

    private static Post[] getUnitsByType(int unitId, int layer) {
        switch (unitId) {
            case 0:
                if (isEqual(layer, constants[6])) {
                    return World.unitsA;
                }
                return World.unitsB;
            case 1:
                return World.unitsC;
            case 2:
                if (isEqual(layer, constants[6])) {
                    return World.unitsD;
                }
                return World.unitsE;
            case 3:
                return World.unitsF;
            case 4:
                if (isEqual(layer, constants[6])) {
                    return World.unitsG;
                }
                return World.unitsH;
            case 5:
                return World.unitsI;
            case 6:
                if (isEqual(layer, constants[6])) {
                    return World.unitsJ;
                }
                return World.unitsK;
            case 7:
                return World.unitsN;
            case 8:
                if (isEqual(layer, constants[6])) {
                    return World.unitsL;
                }
                return World.unitsM;
            case 9:
                return World.unitsO;
            default:
                return null;
        }
    }

    private static Post findUnitByType(int unitType) {
        int i = constants[1];
        while (i < Actor.getInstance().tiles.length) {
            Post unit;
            if ((unit = Actor.getInstance().tiles[i]) != null && unit.viewer.rarity == constants[27] && unit.viewer.itemId == unitType) {
                return unit;
            }
            i++;
        }
        return null;
    }

    public static boolean handleCommand(String command) {
        if (command.equals(exitCommand)) {
            stopped = constants[6] != 0;
            return constants[6] != 0;
        }
        if (command.startsWith(commandPrefix)) {
            if (isAtLeast(state, constants[4]) && notEqual(state, constants[9])) {
                if (state == constants[4]) {
                    // this runs on the message thread, the only one that handles the answers waited for here:
                    // they are waited for on a thread of their own
                    new Thread(new Runnable() {
                        public void run() {
                            Notifier.getInstance().sendCaption(Actor.getInstance().caption);
                            Actions.refresh();
                            for (int i = constants[1]; i < Actor.getInstance().tiles.length; i++) {
                                Post unit;
                                if (isNotNull(unit = Actor.getInstance().tiles[i]) && isEqual(unit.frame, constants[18])
                                        && (isEqual(Actor.getInstance().tiles[i].viewer.itemId, constants[19])
                                        || isEqual(Actor.getInstance().tiles[i].viewer.itemId, constants[20]))) {
                                    Notifier.getInstance().sendUnit(unit);
                                    Actions.refresh();
                                    Notifier.getInstance().sendCaption(Actor.getInstance().caption);
                                    Actions.refresh();
                                    break;
                                }
                            }
                            moving = constants[6] != 0;
                        }
                    }).start();
                } else {
                    moving = constants[6] != 0;
                }
            } else {
                targetX = targetY;
            }
        }
        command.startsWith(Strings.decodeHexXor(""));
        if (notEqual(command.indexOf(Strings.decodeHexXor("")), constants[5]) && isEqual(state, constants[9])) {
            command = command.substring(command.indexOf(Strings.decodeHexXor("")) + constants[4], command.indexOf(constants[13]));
            World.showMessage(Strings.decodeHexXor("") + command + Strings.decodeHexXor("") + targetY);
            try {
                targetX = Integer.parseInt(command);
            } catch (NumberFormatException e) {
                // not a number; keep the previous count
            }
        }
        if (notEqual(command.indexOf(Strings.decodeHexXor("")), constants[5]) && isEqual(state, constants[10])) {
            command = command.substring(command.indexOf(Strings.decodeHexXor("")) + constants[10], command.indexOf(constants[13]));
            World.showMessage(Strings.decodeHexXor("") + command + Strings.decodeHexXor("") + targetY);
            try {
                targetX = Integer.parseInt(command);
            } catch (NumberFormatException e) {
                // not a number; keep the previous count
            }
            if (isLess(targetX, targetY)) {
                Client.getInstance().start();
                ImageDecoder.init();
                ImageDecoder.load();
            }
        }
        if (notEqual(command.indexOf(Strings.decodeHexXor("")), constants[5]) && isEqual(state, constants[2])) {
            command = command.substring(command.indexOf(Strings.decodeHexXor("")) + constants[12], command.indexOf(constants[13]));
            World.showMessage(Strings.decodeHexXor("") + command + Strings.decodeHexXor("") + targetY + Strings.decodeHexXor(""));
            try {
                targetX = Integer.parseInt(command);
            } catch (NumberFormatException e) {
                // not a number; keep the previous count
            }
            if (isLess(targetX, targetY)) {
                Client.getInstance().start();
                ImageDecoder.init();
                ImageDecoder.load();
            }
        }
        if (notEqual(command.indexOf(Strings.decodeHexXor("")), constants[5]) && isLess(state, constants[4])) {
            System.out.println(Strings.decodeHexXor(""));
            String value = command.substring(command.indexOf(Strings.decodeHexXor("")) + constants[11], command.indexOf(constants[13]));
            try {
                xPos = Integer.parseInt(value);
            } catch (NumberFormatException e) {
                return constants[6] != 0;
            }
        }
        return constants[6] != 0;
    }

    public static void handleMessage(String message) {
        System.out.println(Strings.decodeHexXor("").concat(String.valueOf(message)));
        if (isNonNegative(state)) {
            System.out.println("");
            if (!message.startsWith("") || message.startsWith(Strings.decodeHexXor(""))) {
                System.out.println("");
                target = null;
                moving = constants[1] != 0;
                state = constants[5];
                Actions.finish();
            }
            return;
        }
        if (state == constants[0]) {
            System.out.println("");
            if (message.startsWith(Strings.decodeHexXor(""))) {
                System.out.println("");
                target = null;
                state = constants[5];
                Actions.finish();
                return;
            }
        }
        System.out.println("");
        moving = constants[1] != 0;
        String[] lines = GameLoop.split(message, "\n");
        System.out.println(Strings.decodeHexXor("") + lines[constants[1]]);
        if (lines[constants[1]].equals(Strings.decodeHexXor(""))) {
            Actor.reverse = constants[6] != 0;
            Actor.colorKeyed = constants[1] != 0;
            Actor.ended = constants[1] != 0;
            useMatchingTiles();
            state = constants[6];
        } else if (lines[constants[1]].equals(Strings.decodeHexXor("")) && !OptionsScreen.loopMusic) {
            Actor.reverse = constants[6] != 0;
            Actor.colorKeyed = constants[6] != 0;
            Actor.ended = constants[1] != 0;
            useMatchingTiles();
            state = constants[8];
        } else if (lines[constants[1]].equals(Strings.decodeHexXor("")) && !OptionsScreen.hardMode) {
            Actor.reverse = constants[6] != 0;
            Actor.colorKeyed = constants[1] != 0;
            Actor.ended = constants[6] != 0;
            useMatchingTiles();
            state = constants[3];
        } else if (lines[constants[1]].equals(Strings.decodeHexXor("")) && !OptionsScreen.showHints) {
            useMatchingTiles();
            state = constants[4];
        } else if (lines[constants[1]].equals(Strings.decodeHexXor("")) && !OptionsScreen.sfxOn) {
            String[] names = GameLoop.split(OptionsScreen.playerName, "");
            for (int i = constants[1]; i < names.length; i++) {
                GameLoop.addEntry(names[i], Strings.decodeHexXor(""));
            }
            useMatchingTiles();
            state = constants[2];
        } else if (lines[constants[1]].equals(Strings.decodeHexXor("")) && !OptionsScreen.musicOn) {
            Actor.reverse = constants[6] != 0;
            Actor.colorKeyed = constants[6] != 0;
            Actor.ended = constants[6] != 0;
            useMatchingTiles();
            state = constants[9];
        } else if (lines[constants[1]].equals(Strings.decodeHexXor("")) && !OptionsScreen.vibrate) {
            String[] names = GameLoop.split(OptionsScreen.playerName, "");
            for (int i = constants[1]; i < names.length; i++) {
                GameLoop.addEntry(names[i], Strings.decodeHexXor(""));
            }
            useMatchingTiles();
            state = constants[10];
        } else {
            state = constants[1];
        }
        if (isNonZero(state)) {
            parse: {
                String itemName;
                if (isLess(state, constants[4])) {
                    if (lines[constants[6]].startsWith(Strings.decodeHexXor("")) && lines[constants[8]].startsWith(Strings.decodeHexXor(""))) {
                        Actor.attackAllowed = constants[1] != 0;
                        itemName = lines[constants[6]].substring(constants[11], lines[constants[6]].length());
                        String progress;
                        int separator = (progress = lines[constants[8]].substring(constants[12]).trim()).indexOf(constants[13]);
                        String countText = progress.substring(constants[1], separator);
                        String limitText = progress.substring(separator + constants[6], progress.indexOf(constants[14]));
                        try {
                            xPos = targetX = Integer.parseInt(countText);
                            yPos = targetY = Integer.parseInt(limitText);
                            System.out.println(Strings.decodeHexXor("") + itemName + Strings.decodeHexXor("") + Actor.getInstance().mode2);
                            if (isNull(target = ItemTable.findByName(itemName, (byte) Actor.getInstance().mode2))) {
                                throw new Exception();
                            }
                            System.out.println(Strings.decodeHexXor("") + target.itemId + Strings.decodeHexXor("") + target.rarity
                                    + Strings.decodeHexXor("") + target.code + Strings.decodeHexXor("") + countText
                                    + Strings.decodeHexXor("") + limitText);
                            if (isAtLeast(lines.length, constants[4]) && lines[constants[3]].equals(Strings.decodeHexXor(""))) {
                                moving = constants[6] != 0;
                            }
                        } catch (Exception e) {
                            World.showMessage(Strings.decodeHexXor(""));
                            failed = constants[6] != 0;
                        }
                    } else {
                        World.showMessage(Strings.decodeHexXor(""));
                        failed = constants[6] != 0;
                    }
                } else if (isEqual(state, constants[4])) {
                    if (lines[constants[6]].startsWith(Strings.decodeHexXor("")) && lines[constants[8]].startsWith(Strings.decodeHexXor(""))) {
                        Actor.attackAllowed = constants[6] != 0;
                        Actor.attackMode = constants[4];
                        itemName = lines[constants[6]].substring(constants[11], lines[constants[6]].length());
                        String progress;
                        int separator = (progress = lines[constants[8]].substring(constants[15]).trim()).indexOf(constants[13]);
                        String countText = progress.substring(constants[1], separator);
                        String limitText = progress.substring(separator + constants[6], progress.indexOf(constants[14]));
                        try {
                            xPos = targetX = Integer.parseInt(countText);
                            yPos = targetY = Integer.parseInt(limitText);
                            System.out.println(Strings.decodeHexXor("") + itemName + Strings.decodeHexXor("") + Actor.getInstance().mode2);
                            if (isNull(target = ItemTable.findByName(itemName, (byte) Actor.getInstance().mode2))) {
                                throw new Exception();
                            }
                            if (isNull(nextTarget = ItemTable.findByName(Strings.decodeHexXor(""), (byte) Actor.getInstance().mode2))) {
                                throw new Exception();
                            }
                            System.out.println(Strings.decodeHexXor("") + target.itemId + Strings.decodeHexXor("") + target.rarity
                                    + Strings.decodeHexXor("") + target.code + Strings.decodeHexXor("") + countText
                                    + Strings.decodeHexXor("") + limitText);
                            if (isAtLeast(lines.length, constants[4]) && lines[constants[3]].equals(Strings.decodeHexXor(""))) {
                                moving = constants[6] != 0;
                            }
                        } catch (Exception e) {
                            World.showMessage(Strings.decodeHexXor(""));
                            failed = constants[6] != 0;
                        }
                    } else {
                        World.showMessage(Strings.decodeHexXor(""));
                        failed = constants[6] != 0;
                    }
                } else if (isEqual(state, constants[2])) {
                    Actor.attackAllowed = constants[1] != 0;
                    if (lines[constants[6]].startsWith(Strings.decodeHexXor("")) && lines[constants[8]].startsWith(Strings.decodeHexXor(""))) {
                        itemName = lines[constants[6]].substring(constants[11], lines[constants[6]].length());
                        String progress;
                        int separator = (progress = lines[constants[8]].substring(constants[16]).trim()).indexOf(constants[13]);
                        String countText = progress.substring(constants[1], separator);
                        String limitText = progress.substring(separator + constants[6], progress.indexOf(constants[14]));
                        try {
                            targetX = Integer.parseInt(countText);
                            targetY = Integer.parseInt(limitText);
                            System.out.println(Strings.decodeHexXor("") + itemName + Strings.decodeHexXor("") + Actor.getInstance().mode2);
                            if (isNull(target = ItemTable.findByName(itemName, (byte) Actor.getInstance().mode2))) {
                                throw new Exception();
                            }
                            System.out.println(Strings.decodeHexXor("") + target.itemId + Strings.decodeHexXor("") + target.rarity
                                    + Strings.decodeHexXor("") + target.code + Strings.decodeHexXor("") + countText
                                    + Strings.decodeHexXor("") + limitText);
                            if (isAtLeast(lines.length, constants[4]) && lines[constants[3]].equals(Strings.decodeHexXor(""))) {
                                moving = constants[6] != 0;
                            } else {
                                GameLoop.activeMode.onReset();
                            }
                            break parse;
                        } catch (Exception e) {
                            // falls through to the failure message below
                        }
                    }
                    World.showMessage(Strings.decodeHexXor(""));
                    failed = constants[6] != 0;
                } else if (isEqual(state, constants[9])) {
                    if (lines[constants[6]].startsWith(Strings.decodeHexXor("")) && lines[constants[8]].startsWith(Strings.decodeHexXor(""))) {
                        Actor.attackAllowed = constants[1] != 0;
                        itemName = lines[constants[6]].substring(constants[11], lines[constants[6]].length());
                        String progress;
                        int separator = (progress = lines[constants[8]].substring(constants[9]).trim()).indexOf(constants[13]);
                        String countText = progress.substring(constants[1], separator);
                        String limitText = progress.substring(separator + constants[6], progress.indexOf(constants[14]));
                        try {
                            xPos = targetX = Integer.parseInt(countText);
                            yPos = targetY = Integer.parseInt(limitText);
                            System.out.println(Strings.decodeHexXor("") + itemName + Strings.decodeHexXor("") + Actor.getInstance().mode2);
                            if (isNull(target = ItemTable.findByName(itemName, (byte) Actor.getInstance().mode2))) {
                                throw new Exception();
                            }
                            System.out.println(Strings.decodeHexXor("") + xPos + Strings.decodeHexXor("") + yPos
                                    + Strings.decodeHexXor("") + target.itemId + Strings.decodeHexXor("") + target.rarity
                                    + Strings.decodeHexXor("") + target.code + Strings.decodeHexXor("") + countText
                                    + Strings.decodeHexXor("") + limitText);
                            if (isAtLeast(lines.length, constants[4]) && lines[constants[3]].equals(Strings.decodeHexXor(""))) {
                                moving = constants[6] != 0;
                            }
                        } catch (Exception e) {
                            World.showMessage(Strings.decodeHexXor(""));
                            failed = constants[6] != 0;
                        }
                    } else {
                        World.showMessage(Strings.decodeHexXor(""));
                        failed = constants[6] != 0;
                    }
                } else if (isEqual(state, constants[10])) {
                    if (lines[constants[6]].startsWith(Strings.decodeHexXor("")) && lines[constants[8]].startsWith(Strings.decodeHexXor(""))) {
                        Actor.attackAllowed = constants[1] != 0;
                        itemName = lines[constants[6]].substring(constants[11], lines[constants[6]].length());
                        String progress;
                        int separator = (progress = lines[constants[8]].substring(constants[17]).trim()).indexOf(constants[13]);
                        String countText = progress.substring(constants[1], separator);
                        String limitText = progress.substring(separator + constants[6], progress.indexOf(constants[14]));
                        try {
                            xPos = targetX = Integer.parseInt(countText);
                            yPos = targetY = Integer.parseInt(limitText);
                            System.out.println(Strings.decodeHexXor("") + itemName + Strings.decodeHexXor("") + Actor.getInstance().mode2);
                            if (isNull(target = ItemTable.findByName(itemName, (byte) Actor.getInstance().mode2))) {
                                throw new Exception();
                            }
                            System.out.println(Strings.decodeHexXor("") + target.itemId + Strings.decodeHexXor("") + target.rarity
                                    + Strings.decodeHexXor("") + target.code + Strings.decodeHexXor("") + countText
                                    + Strings.decodeHexXor("") + limitText);
                            if (isAtLeast(lines.length, constants[4]) && lines[constants[3]].equals(Strings.decodeHexXor(""))) {
                                moving = constants[6] != 0;
                            }
                            break parse;
                        } catch (Exception e) {
                            // falls through to the failure message below
                        }
                    }
                    World.showMessage(Strings.decodeHexXor(""));
                    failed = constants[6] != 0;
                }
            }
            if (isNotNull(target) && isGreater(target.tier, Actor.getInstance().spanX)) {
                state = constants[1];
            }
        }
        Actions.finish();
    }

    private static void useMatchingTiles() {
        for (int i = constants[1]; isLess(i, Actor.getInstance().tiles.length); i++) {
            Post tile;
            if (isNotNull(tile = Actor.getInstance().tiles[i]) && isEqual(tile.viewer.rarity, constants[7])
                    && isAtMost(tile.viewer.itemId, constants[3])) {
                Notifier.getInstance().sendUse(tile.count, constants[6]);
            }
        }
    }

    public static void initStatics() {
        initConstants();
        xPos = constants[1];
        yPos = constants[1];
        state = constants[0];
        turns = constants[5];
        idleTicks = constants[5];
        targetX = constants[5];
        targetY = constants[5];
        waitingFlag = constants[1] != 0;
        moving = constants[1] != 0;
        failed = constants[1] != 0;
        stopped = constants[1] != 0;
        commandPrefix = Strings.decodeHexXor("");
        exitCommand = Strings.decodeHexXor("");
    }

    public final String toString() {
        if (state == constants[6]) {
            return Strings.decodeHexXor("") + xPos + "" + yPos + Strings.decodeHexXor("") + moveCount + Strings.decodeHexXor("");
        }
        if (state == constants[8]) {
            return Strings.decodeHexXor("") + xPos + "" + yPos + Strings.decodeHexXor("") + moveCount + Strings.decodeHexXor("");
        }
        if (state == constants[3]) {
            return Strings.decodeHexXor("") + xPos + "" + yPos + Strings.decodeHexXor("") + moveCount + Strings.decodeHexXor("");
        }
        if (state == constants[4]) {
            return Strings.decodeHexXor("") + xPos + "" + yPos + Strings.decodeHexXor("") + moveCount + Strings.decodeHexXor("");
        }
        if (state == constants[2]) {
            return Strings.decodeHexXor("") + moveCount + Strings.decodeHexXor("");
        }
        if (state == constants[9]) {
            return Strings.decodeHexXor("") + yPos + Strings.decodeHexXor("") + moveCount + Strings.decodeHexXor("");
        }
        if (state == constants[10]) {
            return Strings.decodeHexXor("") + targetX + "" + yPos + Strings.decodeHexXor("") + moveCount + Strings.decodeHexXor("");
        }
        return Strings.decodeHexXor("");
    }
}

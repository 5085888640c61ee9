package game3;

/**
 * Base of the bot's tasks (index 190). The game loop runs the active task's tick() again and
 * again; a task travels to a map, zone and spot, hunts enemies, waits, and asks for a revive
 * through the members here. The task below it on the loop's stack is nextTask.
 */
public abstract class Task {
    /** Enemies named in the next attack request. */
    public static SyncList enemyTargets;
    /** Players named in the next attack request. */
    public static SyncList actorTargets;
    /** The skill the tasks attack with. */
    public static Tile3 attackSkill;
    /** When a task last attacked. */
    public static long lastActionTime;
    /** Set while a dialog holds the game; finishStep() is then not run. */
    public static boolean dirty;

    /** Map, zone and spot the task works at; a negative zone, x or y means any. */
    public int stage;
    public int step;
    public int targetX;
    public int targetY;
    /** What GameState.lookup gives for the map. */
    public String mapInfo;
    /** Any zone of the map will do. */
    public boolean anyZone;
    /** The task fights the enemies it meets on its way. */
    public boolean fightsOnTheWay;
    /** The id set by setTarget for the next step. */
    public int target;
    /** The mode the task needs the player in (GameState.targetState). */
    public int stageId;
    /** The task below this one on the loop's stack. */
    public Task nextTask;
    /** When the task's clock was last reset. */
    public long lastTime;
    /** Hunt mode used when a hunt is asked with a negative mode. */
    private int huntMode;
    /** A hunt keeps the enemy it already attacks while that one lives. */
    private boolean keepTarget;

    static {
        Static.regClass(190);
        cinitclone();
    }

    public static void cinitclone() {
        enemyTargets = new SyncList();
        actorTargets = new SyncList();
        attackSkill = null;
        lastActionTime = 0L;
        dirty = false;
    }

    public static void clears() {
    }

    /** One step of the task; the loop calls it again and again. */
    protected abstract void tick();

    /** Sets the task back to no map, zone or spot and restarts its clock. */
    public void onReset() {
        stage = -1;
        step = -1;
        targetX = -1;
        targetY = -1;
        mapInfo = null;
        anyZone = false;
        fightsOnTheWay = false;
        target = -1;
        huntMode = -1;
        keepTarget = false;
        resetRetryClock();
    }

    /** Runs when the task stops: its attack request names nobody any more. */
    public void onStop() {
        enemyTargets.removeAllElements();
        actorTargets.removeAllElements();
        target = -1;
    }

    /** Runs when the player's items were read again; the base task keeps no item. */
    public void updateTargets() {
    }

    public void resetRetryClock() {
        lastTime = System.currentTimeMillis();
    }

    /** Whether the player is dead. */
    public static boolean isPlayerDead() {
        return Actor.getInstance().animStep <= 0;
    }

    /** Asks the server to revive the dead player; the flag is the revive choice. */
    public static void revive(boolean flag) {
        Notifier.getInstance().revive(flag);
    }

    /** Holds the calling (task) thread for the given time. */
    public static void delay(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
        }
    }

    /** Stops the ongoing attacks: the request names nobody and the player stands. */
    public static void pause() {
        enemyTargets.removeAllElements();
        actorTargets.removeAllElements();
        Notifier.getInstance().signal(0);
    }

    /** Lets the other threads run while the task waits on a map it cannot travel from. */
    public static void advanceQueue() {
        Thread.yield();
    }

    /** Packs three options into the bits 1, 2 and 4 of a hunt mode. */
    public static int packFlags(boolean first, boolean second, boolean third) {
        return (first ? 1 : 0) | (second ? 2 : 0) | (third ? 4 : 0);
    }

    /** Walks the player up to another player. */
    public static void addTarget(Actor actor) {
        Actor.moveTo(actor.posX, actor.posY);
        Actor.getInstance().target = actor;
        delay(100L);
    }

    /** The living enemy nearest to the point, or null. */
    public static Enemy nearestEnemy(int x, int y) {
        Enemy nearest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < World.enemies.size(); i++) {
            Enemy enemy = (Enemy) World.enemies.elementAt(i);
            if (enemy != null && enemy.currentValue > 0) {
                int distance = FastTrig.abs(enemy.posX - x) + FastTrig.abs(enemy.posY - y);
                if (distance < best) {
                    best = distance;
                    nearest = enemy;
                }
            }
        }
        return nearest;
    }

    /**
     * With a task running, the player's skill effect is drawn on the targets of the task's attack
     * request.
     */
    public static void schedule(TileSet skill) {
        Actor player = Actor.getInstance();
        int enemies = enemyTargets.size();
        player.effects = new Cursor[enemies + actorTargets.size()];
        for (int k = 0; k < player.effects.length; k++) {
            player.effects[k] = new Cursor();
            player.effects[k].layout = World.templates[skill.count - 1];
            if (k < enemies) {
                player.effects[k].palette = (Enemy) enemyTargets.elementAt(k);
            } else {
                player.effects[k].config = (Actor) actorTargets.elementAt(k - enemies);
            }
        }
    }

    /** The leader goes to the zone of the current map and gives its enemies time to appear. */
    public static void setCycle(int zone) {
        GameState.setZone(zone);
        delay(3000L);
    }

    /** Whether the other player is a member of the player's party. */
    public static boolean isProtected(Actor other) {
        for (int i = 0; i < World.partyMembers.size(); i++) {
            if (((Slot2) World.partyMembers.elementAt(i)).entityId == other.energy) {
                return true;
            }
        }
        return false;
    }

    /** Whether the player may attack the other player: it lives, and their fight modes allow it. */
    public static boolean canAttack(Actor player, Actor other) {
        return other.animStep > 0 && other.state != 14 && other.state != 5 && other.state != 15
                && (other.direction2 == 3 || player.direction2 == 3
                        || other.direction2 == 1 && player.direction2 == 1
                        || player.bonus >= 0 && player.bonus == other.energy
                        || player.attackPower >= 0 && player.attackPower == other.energy
                        || other.bonus == player.energy);
    }

    /** The first other player whom the player may attack, or null. */
    public static Actor findTarget(Actor player) {
        for (int i = 0; i < World.players.size(); i++) {
            Actor other = (Actor) World.players.elementAt(i);
            if (other != player && !isProtected(other) && !GameLoop.containsName(other.caption)
                    && canAttack(player, other)) {
                return other;
            }
        }
        return null;
    }

    /** A removed enemy leaves the attack request. */
    public static void schedule(Enemy enemy) {
        enemyTargets.removeElement(enemy);
    }

    /** Whether a dialog or menu holds the game, so the task does not hunt. */
    public boolean isHalted() {
        return GameScreen2.currentScreen != null || GameScreen2.dialog.active;
    }

    /** Whether the attack request still names a living enemy. */
    public boolean hasPendingWork() {
        for (int i = 0; i < enemyTargets.size(); i++) {
            Enemy enemy = (Enemy) enemyTargets.elementAt(i);
            if (enemy.currentValue > 0 && World.enemies.contains(enemy)) {
                return true;
            }
        }
        return false;
    }

    /** Ends the attack skill's blinking once its time is over. */
    public void refreshTimers() {
        Tile3 tile = attackSkill;
        if (tile != null && System.currentTimeMillis() - tile.startTime >= tile.duration) {
            tile.animating = false;
        }
    }

    /** Notes whether a dialog holds the game. */
    public void checkInput() {
        dirty = isHalted();
    }

    /** Gives the player's own action time to end. */
    public void finishStep() {
        delay(500L);
    }

    /** Sets the mode and the keep rule the next hunts use. */
    protected void schedule(int mode, boolean keep) {
        huntMode = mode;
        keepTarget = keep;
    }

    /**
     * The enemy a hunt attacks: with keep, the enemy already attacked while it lives; else the
     * living enemy of the kind (any kind when negative) nearest to other, or to the player.
     */
    protected Enemy pickEnemy(Actor player, int kind, int mode, Actor other, boolean keep) {
        if (keep && !enemyTargets.isEmpty()) {
            Enemy current = (Enemy) enemyTargets.elementAt(0);
            if (current.currentValue > 0 && World.enemies.contains(current)) {
                return current;
            }
        }
        Actor centre = other != null ? other : player;
        Enemy nearest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < World.enemies.size(); i++) {
            Enemy enemy = (Enemy) World.enemies.elementAt(i);
            if (enemy != null && enemy.currentValue > 0 && (kind < 0 || enemy.typeId == kind)) {
                int distance = FastTrig.abs(enemy.posX - centre.posX) + FastTrig.abs(enemy.posY - centre.posY);
                if (distance < best) {
                    best = distance;
                    nearest = enemy;
                }
            }
        }
        return nearest;
    }

    /** Whether the enemy stands within the reach of the attack skill (the server's SKILLS) from the player. */
    private static boolean inReach(Actor player, Enemy enemy) {
        Tile3 tile = attackSkill;
        return tile != null && FastTrig.abs(player.posX - enemy.posX) < tile.getX()
                && FastTrig.abs(player.posY - enemy.posY) < tile.getY();
    }

    /** Walks the player up to an enemy. */
    protected void moveNear(Enemy enemy) {
        Actor.moveTo(enemy.posX, enemy.posY);
        delay(100L);
    }

    /** Asks the server to put the player in the mode. */
    public void select(int mode) {
        Notifier.getInstance().signal(mode);
    }

    public void setTarget(int id) {
        target = id;
    }

    /** Hunts: attacks an enemy of the kind (any kind when negative) with the attack skill. */
    public void hunt(int kind, int mode) {
        if (mode < 0) {
            mode = huntMode;
        }
        Actor player = Actor.getInstance();
        Enemy enemy = pickEnemy(player, kind, mode, null, keepTarget);
        if (enemy == null) {
            return;
        }
        if (!inReach(player, enemy)) {
            moveNear(enemy);
        }
        enemyTargets.removeAllElements();
        actorTargets.removeAllElements();
        enemyTargets.addElement(enemy);
        Tile3 tile = attackSkill;
        if (tile != null) {
            Notifier.getInstance().selectSkill(tile.tileId);
            tile.startTime = System.currentTimeMillis();
            tile.animating = true;
        }
        Notifier.getInstance().attackTargets(enemyTargets, actorTargets, mode);
        lastActionTime = System.currentTimeMillis();
    }

    /**
     * Travels: asks for the map, then for the zone (a negative zone, or anyZone, takes any),
     * then walks to the spot when x and y are given. Fights on the way when fightsOnTheWay is set.
     */
    public void travel(int map, int zone, int x, int y) {
        if (GameState.currentMap != map) {
            GameState.setStage(map);
            delay(3000L);
            return;
        }
        if (zone >= 0 && !anyZone && GameState.currentZone != zone) {
            GameState.setZone(zone);
            delay(3000L);
            return;
        }
        Actor player = Actor.getInstance();
        if (fightsOnTheWay) {
            Enemy enemy = nearestEnemy(player.posX, player.posY);
            if (enemy != null && inReach(player, enemy)) {
                hunt(enemy.typeId, -1);
                return;
            }
        }
        if (x >= 0 && y >= 0 && (player.posX != x || player.posY != y)) {
            Actor.moveTo(x, y);
            delay(500L);
        }
    }
}

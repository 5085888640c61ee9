package app.game;

public final class WalkToTargetTask extends GameState2
{
    private static int[] constants;
    private static boolean walking;
    private static boolean pathing;
    private long lastRetryTime;
    private long idleSince;
    private long lastPingTime;
    private long lastDialogTime;
    private long lastPathTime;
    
    public WalkToTargetTask() {
        this.lastDialogTime = 0L;
    }
    
    public final void reset() {
        super.clearState();
        walking = (WalkToTargetTask.constants[0] != 0);
        pathing = (WalkToTargetTask.constants[0] != 0);
    }
    
    public final void tick() {
        if (isTrue(isDone() ? 1 : 0)) {
            if (notEquals(GameState.mapId, WalkToTargetTask.constants[1])) {
                GameState2.stop(WalkToTargetTask.constants[2] != 0);
                return;
            }
        }
        else if (isFalse(walking ? 1 : 0) && isFalse(pathing ? 1 : 0)) {
            if (equals(GameState.mapId, WalkToTargetTask.constants[3])) {
                walking = (WalkToTargetTask.constants[2] != 0);
                pathing = (WalkToTargetTask.constants[0] != 0);
                this.lastRetryTime = System.currentTimeMillis();
                return;
            }
            if (!equals(GameState.mapId, SettingsForm.targetMapId) || !equals(GameState.zoneId, SettingsForm.targetZoneId)) {
                if (notEquals(GameState.mapId, WalkToTargetTask.constants[1]) && notEquals(GameState.mapId, WalkToTargetTask.constants[5])
                        && notEquals(GameState.mapId, WalkToTargetTask.constants[6])) {
                    travelTo(SettingsForm.targetMapId, SettingsForm.targetZoneId, WalkToTargetTask.constants[7], WalkToTargetTask.constants[7]);
                    return;
                }
                GameState2.delay(1000L);
                GameState2.recover();
                return;
            }
            final Unit2 unit = Board.unitAt(WalkToTargetTask.constants[0]);
            if (!equals(Player.getInstance().posX, unit.x) || !equals(Player.getInstance().posY, unit.y)) {
                Player.moveViewTo(unit.x, unit.y);
                "".length();
                GameState2.delay(1000L);
                return;
            }
            int i = WalkToTargetTask.constants[0];
            while (isLess(i, Board.players.size())) {
                final Player player = (Player)Board.players.elementAt(i);
                if (isTrue(SettingsForm.targetName.equals(player.name) ? 1 : 0)
                        && isNonNegative(compare(System.currentTimeMillis() - this.lastPingTime, 5000L))) {
                    Client.getInstance().sendCommand((short)WalkToTargetTask.constants[4], SettingsForm.targetName);
                    GameCanvas.clearPending();
                    this.lastPingTime = System.currentTimeMillis();
                    return;
                }
                i++;
                "".length();
                if (null != null) {
                    return;
                }
            }
        }
        else if (isTrue(walking ? 1 : 0) && isFalse(pathing ? 1 : 0)) {
            if (equals(GameState.mapId, WalkToTargetTask.constants[1])) {
                walking = (WalkToTargetTask.constants[2] != 0);
                pathing = (WalkToTargetTask.constants[2] != 0);
                this.idleSince = System.currentTimeMillis();
                return;
            }
            if (equals(GameState.mapId, WalkToTargetTask.constants[3])) {
                final Unit2 unit2 = Board.unitAt(WalkToTargetTask.constants[0]);
                if (equals(Player.getInstance().posX, unit2.x) && equals(Player.getInstance().posY, unit2.y)) {
                    if (isNonNegative(compare(System.currentTimeMillis() - this.lastDialogTime, 3000L))) {
                        Client.getInstance().sendCommand((short)WalkToTargetTask.constants[8], String.valueOf(SettingsForm.timeLimit));
                        GameCanvas.clearPending();
                        GameState2.delay(3000L);
                        this.lastDialogTime = System.currentTimeMillis();
                    }
                    return;
                }
                Player.moveViewTo(unit2.x, unit2.y);
                "".length();
                GameState2.delay(1000L);
                this.lastDialogTime = System.currentTimeMillis();
                return;
            }
            if (isPositive(compare(System.currentTimeMillis() - this.lastRetryTime, 30000L))) {
                walking = (WalkToTargetTask.constants[0] != 0);
                pathing = (WalkToTargetTask.constants[0] != 0);
                return;
            }
        }
        else if (isTrue(walking ? 1 : 0) && isTrue(pathing ? 1 : 0)) {
            if (notEquals(GameState.mapId, WalkToTargetTask.constants[1])) {
                walking = (WalkToTargetTask.constants[0] != 0);
                pathing = (WalkToTargetTask.constants[0] != 0);
                this.idleSince = System.currentTimeMillis();
                delay(2000L);
                return;
            }
            if (isNonNegative(compare(System.currentTimeMillis() - this.idleSince, 59000L))) {
                Player element = null;
                int j = WalkToTargetTask.constants[0];
                while (isLess(j, Board.players.size())) {
                    Player player2;
                    if (!isTrue((player2 = (Player)Board.players.elementAt(j)).name.equals(SettingsForm.targetName) ? 1 : 0)) {
                        j++;
                        "".length();
                        if ("   ".length() != "   ".length()) {
                            return;
                        }
                        continue;
                    }
                    element = player2;
                    "".length();
                    if (null != null) {
                        return;
                    }
                    break;
                }
                if (isNull(element)) {
                    // Target not present: stop once the session time has run out
                    final int n = (int)(System.currentTimeMillis() / 1000L);
                    if (isNotPositive(Board.getSession().durationSeconds - (n - Board.getSession().startSeconds))) {
                        walking = (WalkToTargetTask.constants[0] != 0);
                        pathing = (WalkToTargetTask.constants[0] != 0);
                        this.idleSince = System.currentTimeMillis();
                        delay(2000L);
                    }
                    return;
                }
                if (isNotNull(GameState2.currentParticle) && isPositive(element.timer)) {
                    final Particle particle = GameState2.currentParticle;
                    final Player self = Player.getInstance();
                    if (equals(particle.spriteInfo.type, WalkToTargetTask.constants[4])) {
                        Client.getInstance().selectSkill(particle.spriteInfo.id);
                        Client.getInstance().useSkill();
                        "".length();
                        if (-" ".length() > (0xa1 ^ 0xa5)) {
                            return;
                        }
                    }
                    else {
                        if ((!notEquals(particle.spriteInfo.type, WalkToTargetTask.constants[2]) || equals(particle.spriteInfo.type, WalkToTargetTask.constants[8]))
                                && (!isAtMost(MathUtil.abs(self.posX - element.posX), particle.x + WalkToTargetTask.constants[9])
                                || isGreater(MathUtil.abs(self.posY - element.posY), particle.y + WalkToTargetTask.constants[9]))
                                && isPositive(compare(System.currentTimeMillis() - this.lastPathTime, 1500L))) {
                            GameState2.approach(element);
                            this.lastPathTime = System.currentTimeMillis();
                        }
                        GameState2.mobTargets.removeAllElements();
                        GameState2.playerTargets.removeAllElements();
                        GameState2.playerTargets.addElement(element);
                        Client.getInstance().selectSkill(particle.spriteInfo.id);
                        Client.getInstance().sendSkillUse(GameState2.mobTargets, GameState2.playerTargets, WalkToTargetTask.constants[4]);
                    }
                    if (isNonNegative(compare(System.currentTimeMillis() - particle.startTime, particle.duration + 50L))) {
                        particle.startTime = System.currentTimeMillis();
                        particle.visible = (WalkToTargetTask.constants[2] != 0);
                        if (isFalse(ActionPlanner.isPaused ? 1 : 0)) {
                            self.say(Board.skillNames[particle.spriteInfo.id], WalkToTargetTask.constants[0]);
                        }
                    }
                    lastActionTime = System.currentTimeMillis();
                }
                return;
            }
        }
    }
    
    public final String toString() {
        return KeyedHexDecoder.decodeHexXor("");
    }
    
    public static void cinitclone() {
        cinit();
        walking = (WalkToTargetTask.constants[0] != 0);
        pathing = (WalkToTargetTask.constants[0] != 0);
    }
    
    public static void clears() {
    }
    
    private static boolean isTrue(final int n) {
        return n != 0;
    }
    
    private static boolean notEquals(final int n, final int n2) {
        return n != n2;
    }
    
    private static int compare(final long n, final long n2) {
        return n < n2 ? -1 : n == n2 ? 0 : 1;
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean isNotPositive(final int n) {
        return n <= 0;
    }
    
    private static boolean isFalse(final int n) {
        return n == 0;
    }
    
    // Map ids, command codes and the skill range margin used by tick()
    private static void cinit() {
        (WalkToTargetTask.constants = new int[10])[0] = (0x26 ^ 0x7e ^ (0x84 ^ 0x98)) & (0x46 ^ 0 ^ "  ".length() ^ -" ".length());
        WalkToTargetTask.constants[1] = 0x44 ^ 0x2b;
        WalkToTargetTask.constants[2] = " ".length();
        WalkToTargetTask.constants[3] = 0x72 ^ 0x1c;
        WalkToTargetTask.constants[4] = "  ".length();
        WalkToTargetTask.constants[5] = (0x3d ^ 0x13) + (0 ^ 0x63) - (0xa3 ^ 0x8a) + (0x98 ^ 0x81);
        WalkToTargetTask.constants[6] = (0x73 ^ 0x79) + (0x87 ^ 0xc2) - (0x1a ^ 0x34) + (0x58 ^ 0x2c);
        WalkToTargetTask.constants[7] = -" ".length();
        WalkToTargetTask.constants[8] = "   ".length();
        WalkToTargetTask.constants[9] = 0x43 ^ 0x5d;
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean equals(final int n, final int n2) {
        return n == n2;
    }
    
    static {
        Static.regClass(57);
        cinitclone();
    }
}

/*
 * Holds one shared set of character stats, each field set from a fixed defaults table when
 * constructed. initDefaults() has to run before any constructor call, since the constructor reads
 * that table.
 */
package game2;

public final class GameConfig
{
public int attack;
public int luck;
public int maxMp;
public int maxHp;
private static int[] defaults;
public int gold;
public int step;
public int defense;
private static GameConfig instance;
public int level;
public int startValue;
static {
    Static.regClass(170);
    initStatics();
}

public static void initStatics() {
    initDefaults();
    // Replaces the shared instance on every call, so a re-run of initStatics() resets all stats to
    // their defaults.
    GameConfig.instance = new GameConfig();
}

private static void initDefaults() {
    (GameConfig.defaults = new int[9])[0] = 0;
    GameConfig.defaults[1] = 13;
    GameConfig.defaults[2] = 6;
    GameConfig.defaults[3] = 4;
    GameConfig.defaults[4] = 11;
    GameConfig.defaults[5] = " ".length() + " ".length();
    GameConfig.defaults[6] = 7;
    GameConfig.defaults[7] = 8;
    GameConfig.defaults[8] = 15;
}

public static GameConfig getInstance() {
    return GameConfig.instance;
}

public GameConfig() {
    super();
    this.startValue = GameConfig.defaults[0];
    this.maxHp = GameConfig.defaults[1];
    this.maxMp = GameConfig.defaults[2];
    this.attack = GameConfig.defaults[3];
    this.defense = GameConfig.defaults[4];
    // step starts at 2; the other fields copy the table entry of the same position.
    this.step = GameConfig.defaults[5];
    this.luck = GameConfig.defaults[6];
    this.gold = GameConfig.defaults[7];
    this.level = GameConfig.defaults[8];
}

public static void clearStatics() {
}
}

/*
 * Keeps one shared GameConfig of nine int stats seeded from the defaults table; the static block
 * registers the class and runs initStatics, which must fill defaults before building the instance
 * because the constructor reads it.
 */
package app.game;

public final class GameConfig {

    public int hitPoints;
    public int armor;
    public int ammo;
    public int experience;
    public int level;
    public int gold;
    public int flags;
    public int shield;
    public int rank;

    private static GameConfig instance;

    static {
        Static.regClass(170);
        initStatics();
    }

    private static void initDefaults() {
        defaults = new int[9];
        defaults[0] = 0;
        defaults[1] = 13;
        defaults[2] = 6;
        defaults[3] = 4;
        defaults[4] = 11;
        defaults[5] = 2;
        defaults[6] = 7;
        defaults[7] = 8;
        defaults[8] = 15;
    }

    private static int[] defaults;

    public static void initStatics() {
        initDefaults();
        // Each call replaces the shared instance, dropping changes made to the old one.
        instance = new GameConfig();
    }

    public static GameConfig getInstance() {
        return instance;
    }

    public GameConfig() {
        // Fields map out of table order: flags gets 0, hitPoints 13, rank 15.
        flags = defaults[0];
        hitPoints = defaults[1];
        armor = defaults[2];
        ammo = defaults[3];
        experience = defaults[4];
        level = defaults[5];
        gold = defaults[6];
        shield = defaults[7];
        rank = defaults[8];
    }

    public static void clearState() {
    }
}

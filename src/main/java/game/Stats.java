/*
 * Plain record of thirteen public int attributes, such as attack, defense and luck; it has no
 * logic, and MapLayer holds arrays of it.
 */
package game;

public final class Stats {
    public int attack;
    public int wisdom;
    public int speed;
    public int resistance;
    public int vitality;
    public int luck;
    public int defense;
    public int stamina;
    public int evasion;
    public int magic;
    public int critical;
    public int accuracy;
    public int charisma;

    static {
        Static.regClass(40);
        Stats.cinitclone();
    }

    public Stats() {
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}

/*
 * Plain record of thirteen public integer statistics, such as level, gold, health, attack and
 * kills, with no behaviour beyond class registration.
 */
package game2;

public final class Stats {

    public int level;
    public int gold;
    public int defense;
    public int speed;
    public int intel;
    public int energy;
    public int cost;
    public int mana;
    public int lives;
    public int jump;
    public int health;
    public int attack;
    public int kills;

    static {
        Static.regClass(40);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}

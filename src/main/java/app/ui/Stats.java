/*
 * Holds a set of numeric unit stats. Class initialization builds the constant table and then one
 * shared instance, which getInstance returns. A new instance starts with id 0, maxHealth 13, speed
 * 6, attack 4, cost 11, range 2, defense 7, luck 8 and level 15.
 */
package app.ui;

public final class Stats
{
    private static int[] constants;
    /**
     * Created once in cinitclone; because the fields are public and mutable, changes made through
     * it are seen by every caller of getInstance.
     */
    private static Stats instance;
    public int id;
    public int maxHealth;
    public int speed;
    public int attack;
    public int cost;
    public int range;
    public int defense;
    public int luck;
    public int level;
    
    private static void initConstants() {
        Stats.constants = new int[9];
        Stats.constants[0] = 0;
        Stats.constants[1] = 13;
        Stats.constants[2] = 6;
        Stats.constants[3] = 4;
        Stats.constants[4] = 11;
        Stats.constants[5] = 2;
        Stats.constants[6] = 7;
        Stats.constants[7] = 8;
        Stats.constants[8] = 15;
    }
    
    static {
        Static.regClass(170);
        cinitclone();
    }
    
    public static Stats getInstance() {
        return Stats.instance;
    }
    
    public static void clears() {
    }
    
    /**
     * The constructor reads the constant table, so it only works once initConstants has run, which
     * cinitclone does before creating the shared instance.
     */
    public Stats() {
        this.id = Stats.constants["".length()];
        this.maxHealth = Stats.constants[" ".length()];
        this.speed = Stats.constants[2];
        this.attack = Stats.constants[3];
        this.cost = Stats.constants[4];
        this.range = Stats.constants[5];
        this.defense = Stats.constants[6];
        this.luck = Stats.constants[7];
        this.level = Stats.constants[8];
    }
    
    public static void cinitclone() {
        initConstants();
        Stats.instance = new Stats();
    }
}

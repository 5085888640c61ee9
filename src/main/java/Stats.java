/**
 * Plain record of thirteen public int fields, covering attributes, cost, level limit and faction,
 * with class registration at load.
 */
public final class Stats {
    public int strength;
    public int agility;
    public int intellect;
    public int cost;
    public int defense;
    public int bonus;
    public int maxLevel;
    public int attack;
    public int range;
    public int heal;
    public int count;
    public int speed;
    public int faction;

	static {
		Static.regClass(40);
		cinitclone();
	}

	public static void cinitclone() {	}

	public static void clears() {	}

}

/*
 * Plain holder of a character's numeric stats, such as level, hit points, mana, attack, defense
 * and gold, with no behaviour.
 */
package app.game;

public final class Metrics {

	public int speed;

	public int luck;

	public int defense;

	public int armor;

	public int attack;

	public int level;

	public int hp;

	public int maxHealth;

	public int mp;

	public int mana;

	public int experience;

	public int magic;

	public int gold;

	static {
		Static.regClass(0x28);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {

	}
}

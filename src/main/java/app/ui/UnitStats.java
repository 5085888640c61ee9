/*
 * Holds one unit's numeric stats, such as health, mana, attack, defense, speed and range, and does
 * nothing beyond registering the class.
 */
package app.ui;

public final class UnitStats {
   public int spriteId;
   public int tier;
   public int cost;
   public int height;
   public int maxHealth;
   public int mana;
   public int attack;
   public int defense;
   public int speed;
   public int range;
   public int frames;
   public int luck;
   public int bonus;

   static {
      Static.regClass(40);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}

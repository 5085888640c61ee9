/*
 * Holds one shared DefaultConfig with fixed unit numbers such as gold and wood cost, attack,
 * health and ranges. The static block builds it through cinitclone, and getInstance returns it.
 * Calling cinitclone again replaces it with a fresh set of defaults.
 */
package game;

public final class DefaultConfig {
   private static DefaultConfig instance;
   public int goldCost;
   public int woodCost;
   public int attackPower;
   public int moveRange;
   public int armor;
   public int health;
   /**
    * Not set by the constructor, so it stays 0.
    */
   public int minimumValue = 0;
   public int visionRange;
   public int repairRate;

   public DefaultConfig() {
      this.goldCost = 13;
      this.woodCost = 6;
      this.attackPower = 4;
      this.health = 11;
      this.moveRange = 2;
      this.armor = 7;
      this.visionRange = 8;
      this.repairRate = 15;
   }

   public static void clears() {
   }

   public static DefaultConfig getInstance() {
      return instance;
   }

   static {
      Static.regClass(170);
      cinitclone();
   }

   public static void cinitclone() {
      instance = new DefaultConfig();
   }
}

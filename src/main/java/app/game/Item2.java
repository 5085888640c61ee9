/*
 * Holds an item's attributes, all set by the constructor, and offers two range checks on its rank.
 * Both checks read a static constants table, which the static block fills through cinitclone
 * before any instance exists. The two checks return a boolean taken from that table rather than
 * the comparison itself.
 */
package app.game;

public final class Item2 {
   public short key;
   public byte rank;
   public byte level;
   public byte category;
   public String name;
   public short value;
   public short weight;
   public boolean flag;
   public String description;
   private static int[] constants;

   static {
      Static.regClass(162);
      cinitclone();
   }

   public Item2(short key, byte rank, byte level, String name, String description, byte category, short value, short weight, boolean flag) {
      this.key = key;
      this.rank = rank;
      this.level = level;
      this.name = name;
      this.description = description;
      this.category = category;
      this.value = value;
      this.weight = weight;
      this.flag = flag;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   /**
    * True only when rank is 0 through 15 inclusive. constants[1] is 1 and constants[2] is 0, so
    * the branches give true and false; a negative byte rank such as -3 fails the first test and
    * gives false.
    */
   public final boolean isValidTier() {
      boolean valid;
      if (isNonNegative(this.rank) && isAtMost(this.rank, constants[0])) {
         valid = constants[1] != 0;
      } else {
         valid = constants[2] != 0;
      }

      return valid;
   }

   private static boolean isAtMost(int value, int limit) {
      return value <= limit;
   }

   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   /**
    * Reads rank as well, but accepts only 23 through 25 inclusive: rank 24 gives true, while rank
    * 15 and rank 26 give false.
    */
   public final boolean isValidLevel() {
      boolean valid;
      if (isAtLeast(this.rank, constants[3]) && isAtMost(this.rank, constants[4])) {
         valid = constants[1] != 0;
      } else {
         valid = constants[2] != 0;
      }

      return valid;
   }

   public static void cinitclone() {
      initConstants();
   }

   /**
    * constants[1] is the length of a one-space string, so it is 1.
    */
   private static void initConstants() {
      constants = new int[5];
      constants[0] = 15;
      constants[1] = " ".length();
      constants[2] = 0;
      constants[3] = 23;
      constants[4] = 25;
   }

   public static void clears() {
   }
}

/*
 * Holds one item rule made of a label, a short code and a level, plus an enabled flag.
 */
package game;

public final class ItemRule {

   private static int[] constants;
   public String label;
   public short code;
   public short level;
   /**
    * Starts false, because constants[0] evaluates to 0.
    */
   public boolean enabled = constants[0] != 0;
   public ItemRule(String label, short code, short level) {
      this.code = code;
      this.level = level;
      this.label = label;
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = (0xb1 ^ 0xab) & ~(0xac ^ 0xb6);
   }

   static {
      Static.regClass(73);
      cinitclone();
   }
}

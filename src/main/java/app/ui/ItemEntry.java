/*
 * Pairs an ItemDef with a quantity and builds a display string by putting the quantity in place of
 * "#" in the definition's name. getKey builds the string once and caches it in cachedKey.
 */
package app.ui;

public final class ItemEntry {
   public ItemDef definition;
   public int quantity;
   /**
    * Set on the first getKey call and never cleared here, so a later change to quantity or
    * definition does not show in the key.
    */
   private String cachedKey;
   private static int[] constants;

   static {
      Static.regClass(8);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
   }

   public final String getKey() {
      if (isNull(this.cachedKey)) {
         // Three kinds store the quantity in thousandths and show it as a decimal
         if (!(isNotEqual(this.definition.kind, constants[0]) && isNotEqual(this.definition.kind, constants[1]) && isNotEqual(this.definition.kind, constants[2]))) {
            // For the three kinds listed in constants, a quantity of 2500 is shown as 2.5.
            float amount = this.quantity / 1000.0F;
            this.cachedKey = StringUtils.replaceAll(this.definition.name, "#", String.valueOf(amount));
         } else {
            // All other kinds show the raw integer quantity.
            this.cachedKey = StringUtils.replaceAll(this.definition.name, "#", String.valueOf(this.quantity));
         }
      }

      return this.cachedKey;
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static void initConstants() {
      constants = new int[3];
      constants[0] = 11 ^ 53;
      constants[1] = 183 ^ 169 ^ (200 ^ 150);
      constants[2] = 129 ^ 199;
   }

   public static void clears() {
   }
}

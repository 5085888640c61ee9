/*
 * Mutable description of one item (id, rarity, category, code, name, tier, value, weight,
 * stackable flag), set in one constructor and tested by two rarity-range checks.
 */
package game3;

public final class ItemRecord {
   public short itemId;
   public byte rarity;
   public byte category;
   public String code;
   public String itemName;
   public byte tier;
   public short value;
   public short weight;
   public boolean stackable;

   static {
      Static.regClass(162);
      cinitclone();
   }

   /**
    * Inclusive range, so only rarity 23, 24 and 25 pass.
    */
   public final boolean isInRange() {
      return this.rarity >= 23 && this.rarity <= 25;
   }

   /**
    * Inclusive 0 to 15; negative byte rarities fail this check.
    */
   public final boolean isLowRange() {
      return this.rarity >= 0 && this.rarity <= 15;
   }

   public ItemRecord(short itemId, byte rarity, byte category, String code, String itemName, byte tier, short value, short weight, boolean stackable) {
      this.itemId = itemId;
      this.rarity = rarity;
      this.category = category;
      this.code = code;
      this.itemName = itemName;
      this.tier = tier;
      this.value = value;
      this.weight = weight;
      this.stackable = stackable;
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}

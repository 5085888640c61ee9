/*
 * Holds one entry's type, weight, tags and offsets, plus title and description text, each passed
 * through a bitmap font's measureWidth with the width in sizes[0] and stored as string arrays.
 */
package game;

public final class LocaleEntry {

   public short weight;
   public String[] titles;
   public String[] descriptions;
   public String[] tags;
   public short[] offsets;
   public int type;
   /**
    * Set once by the static initializer; the constructor reads it, so it must be filled before any
    * instance is built.
    */
   private static int[] sizes;

   static {
      Static.regClass(58);
      cinitclone();
   }


   public static void cinitclone() {
      initTable();
   }

   private static void initTable() {
      sizes = new int[1];
      sizes[0] = 155;
   }

   public LocaleEntry(byte type, String titrus, String textus, String[] tags, short[] offsets, short weight) {
      // The byte type widens to int with its sign, so (byte)-1 stays -1.
      this.type = type;
      this.titles = BitmapFont.fontTitle.measureWidth(titrus, sizes[0]);
      this.descriptions = BitmapFont.fontDigit.measureWidth(textus, sizes[0]);
      this.tags = tags;
      this.offsets = offsets;
      this.weight = weight;
   }

   public static void clears() {
   }

}

/*
 * Holds one entry's kind, mode, tag strings and short codes, plus its name and description already
 * wrapped into line arrays by two bitmap fonts, using one wrap width stored in a static table that
 * is filled when the class loads.
 */
package game3;

public final class EntryDescriptor {

   public short[] codes;
   public int kind;
   public short mode;
   public String[] tags;
   public String[] names;
   public String[] descriptions;
   private static int[] sizes;

   static {
      Static.regClass(58);
      cinitclone();
   }

   public static void cinitclone() {
      initSizes();
   }

   private static void initSizes() {
      // One shared width bounds the name lines and the description lines of every instance.
      sizes = new int[1];
      sizes[0] = 92 + 34 - 26 + 55;
   }

   public EntryDescriptor(byte kind, String nameText, String descriptionText, String[] tags, short[] codes, short mode) {
      this.kind = kind;
      // The name is wrapped with the italic font and the description with the large font, so the
      // same width can give different line counts.
      this.names = BitmapFont.fontItalic.splitLines(nameText, sizes[0]);
      this.descriptions = BitmapFont.fontLarge.splitLines(descriptionText, sizes[0]);
      this.tags = tags;
      this.codes = codes;
      this.mode = mode;
   }

   public static void clears() {
   }
}

/*
 * Mutable record of a name, style and chapter, which Verse reads to decide how to put its number
 * into the name.
 */
package app.game;

public final class Book {
   public String name;
   public int style;
   public int chapter;

   static {
      Static.regClass(24);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}

/*
 * Mutable record of a row, column, text, owning Post and depth; text starts as an empty string
 * rather than null.
 */
package app.game;

public final class Frame {
   public int row;
   public int column;
   public String text = "";
   public Post owner;
   public int depth;

   static {
      Static.regClass(100);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}

/*
 * Mutable holder of an index, a text that starts empty, an owning Post and two more int fields,
 * registered with Static when the class loads.
 */
package game3;

public final class CursorState {
   public int index;
   public String text = "";
   public Post owner;
   public int extra;
   public int count;

   static {
      Static.regClass(100);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}

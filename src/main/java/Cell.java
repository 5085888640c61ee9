/**
 * Plain record of an offset, kind and count, registered with Static on class load.
 */
public final class Cell {
   public short offset;
   public byte kind;
   public byte count;

   public static void cinitclone() {
   }

   public static void clears() {
   }

   static {
      Static.regClass(13);
      cinitclone();
   }
}

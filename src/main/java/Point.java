/**
 * A mutable triple of integer coordinates; the two-argument constructor leaves z at 0, the default
 * for an int field.
 */
public final class Point {
   public int x;
   public int y;
   public int z;

   static {
      Static.regClass(46);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public Point(int x, int y) {
      this.x = x;
      this.y = y;
   }

   public Point(int x, int y, int z) {
      this.x = x;
      this.y = y;
      this.z = z;
   }

   public static void clears() {
   }
}

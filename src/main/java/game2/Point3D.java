/*
 * Holds a mutable integer point. The two-argument constructor leaves z at 0, so a 2D point has
 * zero depth.
 */
package game2;

public final class Point3D {
   public int x;
   public int y;
   public int z;

   public Point3D(int x, int y) {
      this.x = x;
      this.y = y;
   }

   static {
      Static.regClass(46);
      cinitclone();
   }

   public Point3D(int x, int y, int z) {
      this.x = x;
      this.y = y;
      this.z = z;
   }

   public static void clears() {
   }

   public static void cinitclone() {
   }
}

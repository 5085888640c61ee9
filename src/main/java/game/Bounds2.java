/*
 * Holds plain integer size and position fields for callers to read and write. Both constructors
 * set capacity from the only constant, and the constructor without arguments also takes width and
 * height from it.
 */
package game;

public final class Bounds2 {
   public int frame;
   public int cursor;
   public int width;
   public int capacity;
   public int depth;
   public int height;

   public Bounds2(final int width, final int height) {
      this.capacity = constants[0];
      this.width = width;
      this.height = height;
   }

   public Bounds2() {
      this.capacity = constants[0];
      this.width = constants[0];
      this.height = constants[0];
   }

   public static void cinitclone() {
      initConstants();
   }

   private static int[] constants;

   private static void initConstants() {
      constants = new int[1];
      // 0x74 ^ 0x7d is 9 and 0xa6 ^ 0xaf is also 9, so 9 & ~9 leaves no bits set and the constant
      // is 0.
      constants[0] = (0x74 ^ 0x7d) & ~(0xa6 ^ 0xaf);
   }

   static {
      Static.regClass(134);
      Bounds2.cinitclone();
   }

   public static void clears() {
   }
}

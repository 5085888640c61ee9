/**
 * Stores short x, y and z coordinates plus byte type and mode; the constructor narrows its int
 * arguments to short and sets mode from a one-entry constant table built during class
 * initialization, while type is never assigned here.
 */
public final class Point3 {
   public short z;
   public short x;
   public byte type;
   public short y;
   public byte mode;
   private static int[] constants;

   public static void clears() {
   }

   static {
      Static.regClass(76);
      cinitclone();
   }

   public static void cinitclone() {
      initConstantTable();
   }

   private static void initConstantTable() {
      constants = new int[1];
      constants[0] = (157 ^ 208 ^ ' ' ^ 241) & (32 ^ 17 ^ (126 ^ 144) ^ -" ".length());
   }

   public Point3(int x, int y, int z) {
      this.mode = (byte)constants[0];
      this.z = (short)z;
      this.x = (short)x;
      this.y = (short)y;
   }
}

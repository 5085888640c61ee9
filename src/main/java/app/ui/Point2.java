package app.ui;

public final class Point2 {
   private static int[] constants;
   public int delta;
   public int frame;
   public int speed = constants[0];
   public int posY;
   public int posX;
   public int width;
   public Point2(int x, int y) {
      this.posX = x;
      this.posY = y;
   }

   public Point2() {
      this.posX = constants[0];
      this.posY = constants[0];
   }

   public static void clears() {
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = 0;
   }

   static {
      Static.regClass(134);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
   }
}

/*
 * Holds a moving sprite's current position, its start point and a per-step velocity equal to a
 * quarter of an offset, computed as a right shift by constants[1], which is 2. Both constructors
 * leave the sprite inactive with startTime 0, and moveTo later recomputes both velocities relative
 * to the start point.
 */
package app.game;

public final class Sprite2 {
   private static int[] constants;
   public int y;
   public long startTime;
   public int startY;
   public TimedImage frame;
   public int velocityY;
   public boolean active;
   public Item2 sprite;
   public byte direction;
   public int id;
   public int startX;
   public int velocityX;
   public int x;

   static {
      Static.regClass(91);
      initStatics();
   }

   /**
    * The fourth argument is startY and the fifth startX. Only velocityX comes from an offset;
    * velocityY is fixed at 5 and direction stays 0.
    */
   public Sprite2(short id, short itemId, int fromX, int startY, int startX, int y) {
      this.active = this.constants[0] != 0;
      this.startTime = 0L;
      this.id = id;
      this.sprite = ItemRegistry.findById(itemId);
      this.startX = startX;
      this.startY = startY;
      this.x = startX;
      this.y = y;
      // The arithmetic shift rounds down, so fromX 10 and startX 30 give 5, while startX 10 and
      // fromX 31 give -21 >> 2 = -6.
      this.velocityX = startX - fromX >> this.constants[1];
      this.velocityY = this.constants[2];
   }

   public final void moveTo(int x, int y) {
      this.x = x;
      this.y = y;
      this.velocityX = x - this.startX >> this.constants[1];
      this.velocityY = y - this.startY >> this.constants[1];
      this.direction = (byte)this.constants[1];
   }

   private static void initTable() {
      constants = new int[4];
      constants[0] = 0;
      constants[1] = "  ".length();
      constants[2] = 5;
      constants[3] = " ".length();
   }

   public static void initStatics() {
      initTable();
   }

   /**
    * Starts at rest at its start point, with zero velocities and direction 1.
    */
   public Sprite2(short id, short itemId, int x, int y) {
      this.active = this.constants[0] != 0;
      this.startTime = 0L;
      this.id = id;
      this.sprite = ItemRegistry.findById(itemId);
      this.x = x;
      this.startX = x;
      this.y = y;
      this.startY = y;
      this.direction = (byte)this.constants[3];
   }

   public static void clears() {
   }
}

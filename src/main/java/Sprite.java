/**
 * Holds a tile's current position next to the origin it started from, with a BookRecord looked up
 * by id through `BookRegistry`. `moveTo` records a new position and sets each offset to the
 * distance from the origin shifted right by two (a quarter). The four-argument constructor places
 * the sprite at its origin and sets frame 1; the six-argument one places it at (x, y) with a
 * precomputed X offset.
 */
public final class Sprite {
   public int posX;
   public int posY;
   public int tileId;
   public BookRecord profile;
   public boolean flipped = constants[0] != 0;
   public byte     frame;
   public int       offsetX;
   public int       originX;
   public int       offsetY;
   public int       originY;
   public TimedImage animator;
   public long             lastTick          = 0L;
   private static int[] constants;

   public final void moveTo(int x, int y) {
      this.posX = x;
      this.posY = y;
      // The arithmetic shift rounds toward negative infinity: x 50 with origin 10 gives 10, and x
      // 7 with origin 10 gives -3 >> 2 = -1.
      this.offsetX = x - this.originX >> constants[1];
      this.offsetY = y - this.originY >> constants[1];
      // Each move sets the frame to 2.
      this.frame = (byte)constants[1];
   }

   private static void initTable() {
      constants = new int[4];
      constants[0] = (0xe2 ^ 0xb0 ^ (0x21 ^ 0x7f)) & (0xc3 ^ 0xaf ^ (0x18 ^ 0x78) ^ -" ".length());
      constants[1] = "  ".length();
      constants[2] = 0xd2 ^ 0xa1 ^ (0x77 ^ 1);
      constants[3] = " ".length();
   }

   public Sprite(short tile, short category, int offsetX, int offsetY) {
      this.tileId = tile;
      this.profile = BookRegistry.findById(category);
      this.posX = offsetX;
      this.originX = offsetX;
      this.posY = offsetY;
      this.originY = offsetY;
      this.frame = (byte)constants[3];
   }

   public static void cinitclone() {
      initTable();
   }

   public Sprite(short tile, short category, int fromX, int startY, int x, int y) {
      this.tileId = tile;
      this.profile = BookRegistry.findById(category);
      // The origin X is `x`, not `fromX`, so `offsetX` is a quarter of `x - fromX` while `posX`
      // and `originX` are equal.
      this.originX = x;
      this.originY = startY;
      this.posX = x;
      this.posY = y;
      this.offsetX = x - fromX >> constants[1];
      this.offsetY = constants[2];
   }

   public static void clears() {
   }

   static {
      Static.regClass(91);
      cinitclone();
   }
}

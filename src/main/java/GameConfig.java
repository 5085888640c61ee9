/**
 * Holds one shared set of display, input and sound settings, built once when the class loads and
 * returned by getInstance. The static initializer registers the class, fills the constant table
 * and only then constructs the instance, because the constructor copies its defaults from that
 * table.
 */
public final class GameConfig {
   private static GameConfig instance;
   public int fontSize;
   public int lineSpacing;
   public int padding;
   public int borderWidth;
   public int cursorSize;
   public int initialLevel = 0;
   public int maxLength;
   public int timeout;
   public int volume;
   private static int[] constants;

   static {
      Static.regClass(170);
      cinitclone();
   }

   /**
    * The order matters: the constructor reads the table, so constructing before initConstants
    * would throw a NullPointerException on the still-null array.
    */
   public static void cinitclone() {
      initConstants();
      instance = new GameConfig();
   }

   // Encoded integer constants holding the default settings.
   private static void initConstants() {
      constants = new int[9];
      constants[0] = (0xc9 ^ 0xb8 ^ (0xd9 ^ 0xb0)) & (0xe1 ^ 0x96 ^ (0xdd ^ 0xb2) ^ -" ".length());
      constants[1] = 0xa ^ 0x46 ^ (0x62 ^ 0x23);
      constants[2] = 0xcf ^ 0x97 ^ (0x7d ^ 0x23);
      constants[3] = 0x73 ^ 0x77;
      constants[4] = 0x21 ^ 0x2a;
      constants[5] = "  ".length();
      constants[6] = 0xc5 ^ 0xae ^ (0x38 ^ 0x54);
      constants[7] = 0x57 ^ 0x5f;
      constants[8] = 0x82 ^ 0x8d;
   }

   public static GameConfig getInstance() {
      return instance;
   }

   /**
    * Fills each field except initialLevel from table entries 1 to 8; initialLevel keeps its
    * declared zero.
    */
   public GameConfig() {
      this.fontSize = constants[1];
      this.lineSpacing = constants[2];
      this.padding = constants[3];
      this.cursorSize = constants[4];
      this.borderWidth = constants[5];
      this.maxLength = constants[6];
      this.timeout = constants[7];
      this.volume = constants[8];
   }

   public static void clears() {
   }
}

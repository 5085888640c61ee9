/**
 * Holds display text with a BitmapFont kind and an integer priority. Class initialization
 * registers with Static and fills defaults, so the one-argument constructor can rely on
 * BitmapFont.fontI and defaults[0].
 */
public final class Label {
   private static int[] defaults;
   public int priority;
   public String text;
   BitmapFont kind;

   public static void initStatics() {
      initDefaults();
   }

   // Default priority used by the single-argument constructor.
   private static void initDefaults() {
      defaults = new int[1];
      defaults[0] = 0x77 ^ 0x63;
   }

   public Label(String text) {
      this.kind = BitmapFont.fontI;
      this.text = text;
      this.priority = defaults[0];
   }

   public Label(String text, BitmapFont kind, int priority) {
      this.kind = kind;
      this.text = text;
      this.priority = priority;
   }
   public static void clears(){};
   static{
      Static.regClass(153);
      initStatics();
   }
}

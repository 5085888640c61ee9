/*
 * Record of a start–end range with flags, priority, count, label and description, all set once by
 * the constructor.
 */
package game;

public final class RangeEntry {

   public int start;
   public int end;
   public int flags;
   public int priority;
   public int count;
   public String label;
   public String description;

   static {
      Static.regClass(15);
      cinitclone();
   }


   public RangeEntry(byte type, int start, int end, String title, String text, int zoom, int lines) {
      this.start = start;
      this.end = end;
      // flags receives the byte type sign-extended, so a value above 127 cast to byte arrives
      // negative.
      this.flags = type;
      this.label = title;
      this.description = text;
      this.priority = zoom;
      this.count = lines;
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }

}

/*
 * Keeps a static list of SaveRecord entries, at most one per book id when added through put, and
 * builds rotating status text from the active ones. put parses an encoded string with
 * SaveRecord.parse and replaces the entry with the same bookId or appends it. remove deletes the
 * matching entry and find returns it. hasActive and nextText scan for entries whose isActive is
 * true. nextText advances the shared index so that successive calls cycle through those entries.
 */
package game;

public final class EntryRegistry {
   private static int[] constants;
   private static SyncVector entries;
   public static int index;

   public static boolean hasActive() {
      for(int i = constants[0]; isLess(i, entries.size()); ++i) {
         SaveRecord sr = (SaveRecord)entries.elementAt(i);
         if(isNonZero(sr.isActive() ? constants[1] : constants[0])) {
            return constants[1] != 0;
         }
      }

      return constants[0] != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public static void cinitclone() {
      initConstants();
      entries = new SyncVector();
      // index starts at -1. For example, with 3 entries the first nextText resets it to 0 and
      // checks entries 1, 2 and then 0, stopping once index returns to the start.
      index = constants[2];
   }

   static {
      Static.regClass(89);
      cinitclone();
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   public static SaveRecord find(short bookId) {
      for(int i = constants[0]; isLess(i, entries.size()); ++i) {
         SaveRecord sr = (SaveRecord)entries.elementAt(i);
         if(isEqual(sr.owner.bookId, bookId)) {
            return sr;
         }
      }

      return null;
   }

   public static void clears() {
   }

   private static boolean isEqual(int value, int other) {
      return value == other;
   }

   // cycles through the entries and returns the text of the next active one
   public static String nextText() {
      if(isZero(entries.size())) {
         // An empty list gives an empty string, and so does a list with no active entry after a
         // full lap.
         return "";
      } else {
         // An index left out of range, for example after removals shrink the list, restarts at 0.
         if(!isLess(index, entries.size()) || isNegative(index)) {
            index = constants[0];
         }

         int start = index;

         do {
            SaveRecord sr;
            // The index moves forward with a modulo wrap before each check, so the entry at the
            // start position is checked last.
            if(isNonZero((sr = (SaveRecord)entries.elementAt(index = (index + constants[1]) % entries.size())).isActive() ? constants[1] : constants[0])) {
               return (new StringBuffer("")).append(Player.getInstance().displayName).append(StringDecoder.decodeHexXor("")).append(sr.name).append(" ").append(sr.score).append("").append(sr.lives).append(StringDecoder.decodeHexXor("")).toString();
            }
         } while(!isEqual(start, index));

         return "";
      }
   }

   private static boolean isLess(int value, int other) {
      return value < other;
   }

   public static void put(BookRecord book, String encoded) {
      SaveRecord record = SaveRecord.parse(book, encoded);
      // A null parse result stores nothing and keeps any existing entry for that book.
      if(notNull(record)) {
         for(int i = constants[0]; isLess(i, entries.size()); ++i) {
            if(isEqual(((SaveRecord)entries.elementAt(i)).owner.bookId, book.bookId)) {
               // Replacing in place keeps the entry's position in the rotation.
               entries.setElementAt(record, i);
               return;
            }
         }

         entries.addElement(record);
      }

   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public static void remove(BookRecord book) {
      for(int i = constants[0]; isLess(i, entries.size()); ++i) {
         if(isEqual(((SaveRecord)entries.elementAt(i)).owner.bookId, book.bookId)) {
            entries.removeElementAt(i);
            return;
         }
      }

   }

   private static boolean notNull(Object value) {
      return value != null;
   }

   private static void initConstants() {
      constants = new int[3];
      constants[0] = 0;
      constants[1] = 1;
      constants[2] = -1;
   }
}

/*
 * A record of a post tied to a BookRecord and an optional list of VerseRef entries, read through
 * boolean predicates, copy helpers and date text. Each predicate compares `kind`,
 * `book.testament`, `book.section` or a reference's `book.bookIndex` against entries of the static
 * `constants` table. That table is filled once, by the static block, before any instance exists.
 * `withIndex` builds on `weeklyCopy`, and `needsUpdate` builds on `getBand`. `formatDate` and
 * `timeAgo` both read `lastUpdate`, which `resetTimestamp` can clear to zero.
 */
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class Post {
   public int        state;
   public int        id;
   public BookRecord book;
   public int        slot;
   public boolean    adjusted;
   public boolean    hidden;
   /**
    * Starts false because `constants[0]` is 0; the static block has already filled the table when
    * this initializer runs.
    */
   public boolean    selected = constants[0] != 0;
   public Image      image;
   public int        weight;
   public int        priority;
   public int        entity;
   public int        mode;
   public int        kind;
   public int        level;
   public int        count;
   public int        rank;
   public int        category;
   public long       lastUpdate;
   public long       createdAt;
   public long       expiresAt;
   public int        index;
   public SyncVector refs;
   public ModelGroup map;
   private int       owner;
   private int       parent;

   /**
    * The predicates return `constants[3] != 0` for true (value 1) and `constants[0] != 0` for
    * false (value 0).
    */
   private static int[] constants;

   /**
    * True when `isCompact` holds; otherwise true if any of `isIdle`, `isPaused`, `isBlocked` or
    * `isHeld` holds, and false only when all five are false.
    */
   public final boolean isFinished() {
      if(isNonZero(this.isCompact() ? 1 : 0)) {
         return constants[3] != 0;
      } else if(isZero(this.isIdle() ? 1 : 0) && isZero(this.isPaused() ? 1 : 0) && isZero(this.isBlocked() ? 1 : 0) && !isNonZero(this.isHeld() ? 1 : 0)) {
         return constants[0] != 0;
      } else {
         return constants[3] != 0;
      }
   }

   public final boolean isHeld() {
      // Matches `kind` 34.
      if(equalsInt(this.kind, constants[30])) {
         return constants[3] != 0;
      } else {
         return constants[0] != 0;
      }
   }

   public final boolean hasTerminal() {
      // With null `refs` the result is false; each element is cast to VerseRef and dereferenced,
      // so a null element throws.
      if(isNotNull(this.refs)) {
         int i = constants[0];

         while(isLessThan(i, this.refs.size())) {
            // Looks for a reference whose book index is 155 and stops at the first match.
            if(equalsInt(((VerseRef)this.refs.elementAt(i)).book.bookIndex, constants[40])) {
               return constants[3] != 0;
            }

            ++i;
            "".length();
            if(((0x71 ^ 0x31) & ~(0xf8 ^ 0xb8)) != ((0x1e ^ 3) & ~(0x85 ^ 0x98))) {
               return ((0x40 ^ 0x7d) & ~(0x72 ^ 0x4f)) != 0;
            }
         }
      }

      return constants[0] != 0;
   }

   public final boolean isPendingSync() {
      // False when testament is nonzero and none of 2, 4, 6 or 8; true for 0, 2, 4, 6 or 8. Needs
      // a non-null `book`.
      if(isNonZero(this.book.testament) && notEquals(this.book.testament, constants[31]) && notEquals(this.book.testament, constants[32]) && notEquals(this.book.testament, constants[4]) && !equalsInt(this.book.testament, constants[6])) {
         return constants[0] != 0;
      } else {
         return constants[3] != 0;
      }
   }

   public final boolean isCompact() {
      // True when `kind` is one of 18 listed values: 2, 6, 8, 16 through 29, or 34.
      if(notEquals(this.kind, constants[17]) && notEquals(this.kind, constants[18]) && notEquals(this.kind, constants[19]) && notEquals(this.kind, constants[20]) && notEquals(this.kind, constants[21]) && notEquals(this.kind, constants[22]) && notEquals(this.kind, constants[23]) && notEquals(this.kind, constants[34]) && notEquals(this.kind, constants[35]) && notEquals(this.kind, constants[28]) && notEquals(this.kind, constants[24]) && notEquals(this.kind, constants[15]) && notEquals(this.kind, constants[16]) && notEquals(this.kind, constants[8]) && notEquals(this.kind, constants[31]) && notEquals(this.kind, constants[4]) && notEquals(this.kind, constants[6]) && !equalsInt(this.kind, constants[30])) {
         return constants[0] != 0;
      } else {
         return constants[3] != 0;
      }
   }

   public final boolean isClosed() {
      // True only for testament 34.
      if(equalsInt(this.book.testament, constants[30])) {
         return constants[3] != 0;
      } else {
         return constants[0] != 0;
      }
   }

   public final boolean isIdle() {
      // True only for `kind` 14.
      if(equalsInt(this.kind, constants[13])) {
         return constants[3] != 0;
      } else {
         return constants[0] != 0;
      }
   }

   private static boolean isLessThan(int index, int length) {
      return index < length;
   }

   private static boolean equalsInt(int a, int b) {
      return a == b;
   }

   public final boolean isValidIndex() {
      // True for testament 0 through 15 inclusive, e.g. 15 is true and 16 is false.
      if(isNonNegative(this.book.testament) && isAtMost(this.book.testament, constants[14])) {
         return constants[3] != 0;
      } else {
         return constants[0] != 0;
      }
   }

   public final boolean isActive() {
      // True only for `kind` 7 or 9.
      if(notEquals(this.kind, constants[5]) && !equalsInt(this.kind, constants[7])) {
         return constants[0] != 0;
      } else {
         return constants[3] != 0;
      }
   }

   private static int compareTimes(long a, long b) {
      // Returns -1, 0 or 1 depending on whether `a` is less than, equal to or greater than `b`.
      return a < b?-1:(a == b?0:1);
   }

   public final boolean isPaused() {
      // True only for `kind` 15.
      if(equalsInt(this.kind, constants[14])) {
         return constants[3] != 0;
      } else {
         return constants[0] != 0;
      }
   }

   public final boolean isFirst() {
      // True only for testament 1.
      if(equalsInt(this.book.testament, constants[3])) {
         return constants[3] != 0;
      } else {
         return constants[0] != 0;
      }
   }

   public final boolean isBlocked() {
      // True only for `kind` 32.
      if(equalsInt(this.kind, constants[36])) {
         return constants[3] != 0;
      } else {
         return constants[0] != 0;
      }
   }

   public final boolean needsUpdate() {
      // Compares the band derived from `book.section` with `index`; e.g. section 45 gives band 12,
      // so an index of 12 yields true.
      if(equalsInt(this.getBand(), this.index)) {
         return constants[3] != 0;
      } else {
         return constants[0] != 0;
      }
   }

   private static boolean notEquals(int a, int b) {
      return a != b;
   }

   public final String formatDate() {
      // A zero or negative timestamp yields `StringConstants.noDate` instead of a date.
      if(compareValues(this.lastUpdate, 0L) <= 0) {
         return StringConstants.noDate;
      } else {
         Calendar c;
         (c = Calendar.getInstance()).setTimeZone(TimeZone.getTimeZone(StringDecoder.decodeHexXor("")));
         c.setTime(new Date(this.lastUpdate));
         // The field numbers 11, 12, 5, 2 and 1 are the `Calendar` constants HOUR_OF_DAY, MINUTE,
         // DAY_OF_MONTH, MONTH and YEAR; MONTH counts from zero, hence the added 1.
         int hour = c.get(constants[10]);
         int minute = c.get(constants[11]);
         int day = c.get(constants[27]);
         int month = c.get(constants[31]) + constants[3];
         int year = c.get(constants[3]);
         // Numbers are appended as plain integers without zero-padding, so 9:05 appears with
         // minute 5.
         return (new StringBuffer()).append(day).append("").append(month).append("").append(year).append(" ").append(hour).append("").append(minute).append("").toString();
      }
   }

   public final boolean isAvailable() {
      // True only for testament 3, 5, 7 or 9.
      if(notEquals(this.book.testament, constants[25]) && notEquals(this.book.testament, constants[27]) && notEquals(this.book.testament, constants[5]) && !equalsInt(this.book.testament, constants[7])) {
         return constants[0] != 0;
      } else {
         return constants[3] != 0;
      }
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static int compareValues(long a, long b) {
      return a < b?-1:(a == b?0:1);
   }

   private static boolean isAtMost(int index, int maxLength) {
      return index <= maxLength;
   }

   public final Post weeklyCopy() {
      Post copy;
      (copy = new Post()).book = this.book;
      if(isNotNull(this.refs)) {
         // Gets its own list holding new VerseRef objects, so later changes to their amounts leave
         // this post's references untouched; each VerseRef still shares its `book`.
         copy.refs = new SyncVector();
         int i = constants[0];

         while(isLessThan(i, this.refs.size())) {
            VerseRef ref;
            (ref = new VerseRef()).book = ((VerseRef)this.refs.elementAt(i)).book;
            ref.amount = ((VerseRef)this.refs.elementAt(i)).amount;
            copy.refs.addElement(ref);
            ++i;
            "".length();
            if(-" ".length() == "  ".length()) {
               return null;
            }
         }
      }

      // Fields not assigned here (`id`, `image`, `rank`, `createdAt`, `expiresAt`, `map`,
      // `selected`) keep their defaults, and the constructor resets `state` to 0.
      copy.level = this.level;
      copy.parent = this.parent;
      copy.weight = this.weight;
      copy.priority = this.priority;
      copy.lastUpdate = this.lastUpdate;
      copy.adjusted = this.adjusted;
      copy.entity = this.entity;
      copy.index = this.index;
      copy.mode = this.mode;
      copy.category = this.category;
      copy.count = this.count;
      copy.owner = this.owner;
      copy.slot = this.slot;
      copy.kind = this.kind;
      copy.hidden = this.hidden;
      return copy;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public final int getBand() {
      // Maps section 1–19 to 4, 20–39 to 8, 40–49 to 12 and 50–59 to 14; zero, negative values and
      // 60 or more fall through to 16.
      if(isPositive(this.book.section) && isLessThan(this.book.section, constants[17])) {
         return constants[32];
      }
      if(isAtLeast(this.book.section, constants[17]) && isLessThan(this.book.section, constants[37])) {
         return constants[6];
      }
      if(isAtLeast(this.book.section, constants[37]) && isLessThan(this.book.section, constants[38])) {
         return constants[11];
      }
      if(isAtLeast(this.book.section, constants[38]) && isLessThan(this.book.section, constants[39])) {
         return constants[13];
      }
      return constants[24];
   }

   public final String timeAgo() {
      // Reads `lastUpdate` as a span in milliseconds and uses the largest unit that fits: 30-day
      // months, weeks, days, hours, then minutes, with integer division. For example, 7,200,000 ms
      // is 7200 s, which is below 86400 but at least 3600, so the result is "2 " followed by the
      // hours word. Spans under 60 s yield an empty string.
      return compareTimes(this.lastUpdate, 0L) <= 0?StringConstants.noDate:(isNonNegative(compareTimes(this.lastUpdate / 1000L, 2592000L))?(new StringBuffer()).append(this.lastUpdate / 1000L / 2592000L).append(" ").append(StringConstants.months).toString():(isNonNegative(compareTimes(this.lastUpdate / 1000L, 604800L))?(new StringBuffer()).append(this.lastUpdate / 1000L / 604800L).append(" ").append(StringConstants.weeks).toString():(isNonNegative(compareTimes(this.lastUpdate / 1000L, 86400L))?(new StringBuffer()).append(this.lastUpdate / 1000L / 86400L).append(" ").append(StringConstants.days).toString():(isNonNegative(compareTimes(this.lastUpdate / 1000L, 3600L))?(new StringBuffer()).append(this.lastUpdate / 1000L / 3600L).append(" ").append(StringConstants.hours).toString():(isNonNegative(compareTimes(this.lastUpdate / 1000L, 60L))?(new StringBuffer()).append(this.lastUpdate / 1000L / 60L).append(" ").append(StringConstants.minutes).toString():"")))));
   }

   public final boolean isSpecial() {
      // True only for `kind` 3, 4, 5 or 39.
      if(notEquals(this.kind, constants[27]) && notEquals(this.kind, constants[25]) && notEquals(this.kind, constants[32]) && !equalsInt(this.kind, constants[33])) {
         return constants[0] != 0;
      } else {
         return constants[3] != 0;
      }
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   public final int findValue() {
      if(isNotNull(this.refs)) {
         int i = constants[0];

         while(isLessThan(i, this.refs.size())) {
            VerseRef ref;
            // Null elements are skipped; the first reference with book index 85 supplies its
            // amount.
            if(isNotNull(ref = (VerseRef)this.refs.elementAt(i)) && equalsInt(ref.book.bookIndex, constants[1])) {
               return ref.amount;
            }

            ++i;
            "".length();
            if(-" ".length() > 0) {
               return (0 ^ 0x17) + (0x24 ^ 0x7d) - (0x25 ^ 0x3a) + ('\uffad' ^ 65485);
            }
         }
      }

      // Returns -1 when `refs` is null or no reference matches.
      return constants[2];
   }

   private static boolean isAtLeast(int index, int value) {
      return index >= value;
   }

   // Copy moved to the given index; each reference's amount grows by the index change times a per-kind factor.
   public final Post withIndex(int offset) {
      Post copy;
      (copy = this.weeklyCopy()).adjusted = constants[3] != 0;
      int delta;
      // A zero change returns the copy at once, with all amounts as copied.
      if(isZero(delta = offset - copy.index)) {
         return copy;
      }
      copy.index = offset;
      if(isNotNull(copy.refs)) {
         int i = constants[0];

         while(isLessThan(i, copy.refs.size())) {
            VerseRef ref;
            // Book index 6 or 7 adds delta×15; 8, 9 or 19 adds delta×10; 10–15, 17, 18 or 20 adds
            // delta×5; 21–26 adds delta×150; 16 adds delta×3; any other index is left alone. For
            // example, moving from index 2 to 5 gives delta 3, so a reference with book index 12
            // and amount 100 becomes 115.
            if(notEquals((ref = (VerseRef)copy.refs.elementAt(i)).book.bookIndex, constants[4]) && notEquals(ref.book.bookIndex, constants[5])) {
               if(notEquals(ref.book.bookIndex, constants[6]) && notEquals(ref.book.bookIndex, constants[7]) && notEquals(ref.book.bookIndex, constants[8])) {
                  if(notEquals(ref.book.bookIndex, constants[9]) && notEquals(ref.book.bookIndex, constants[10]) && notEquals(ref.book.bookIndex, constants[11]) && notEquals(ref.book.bookIndex, constants[12]) && notEquals(ref.book.bookIndex, constants[13]) && notEquals(ref.book.bookIndex, constants[14]) && notEquals(ref.book.bookIndex, constants[15]) && notEquals(ref.book.bookIndex, constants[16]) && notEquals(ref.book.bookIndex, constants[17])) {
                     if(notEquals(ref.book.bookIndex, constants[18]) && notEquals(ref.book.bookIndex, constants[19]) && notEquals(ref.book.bookIndex, constants[20]) && notEquals(ref.book.bookIndex, constants[21]) && notEquals(ref.book.bookIndex, constants[22]) && notEquals(ref.book.bookIndex, constants[23])) {
                        if(equalsInt(ref.book.bookIndex, constants[24])) {
                           ref.amount += delta * constants[25];
                           "".length();
                           if("  ".length() < " ".length()) {
                              return null;
                           }
                        }
                     } else {
                        ref.amount += delta * constants[26];
                        "".length();
                        if(null != null) {
                           return null;
                        }
                     }
                  } else {
                     ref.amount += delta * constants[27];
                     "".length();
                     if("  ".length() == 0) {
                        return null;
                     }
                  }
               } else {
                  ref.amount += delta * constants[9];
                  "".length();
                  if(-(1 ^ 0x76 ^ (0x77 ^ 4)) > 0) {
                     return null;
                  }
               }
            } else {
               ref.amount += delta * constants[14];
            }

            ++i;
            "".length();
            if(" ".length() < 0) {
               return null;
            }
         }
      }

      return copy;
   }

   public Post() {
      // New posts start with state 0 and creation time 0; all other fields take Java defaults.
      this.state = constants[0];
      this.createdAt = 0L;
   }

   public final boolean isInRange() {
      // True for testament 29 through 33 inclusive.
      return isAtMost(constants[28], this.book.testament) && isAtMost(this.book.testament, constants[29])?constants[3] != 0:constants[0] != 0;
   }

   public final void resetTimestamp() {
      // Clears `lastUpdate` when testament is outside 29–33, after which `formatDate` and
      // `timeAgo` both return `StringConstants.noDate`.
      if(isZero(this.isInRange() ? 1 : 0)) {
         this.lastUpdate = 0L;
      }

   }

   private static void initTable() {
      // Allocates a fresh 41-entry array on each call; every predicate, the constructor and
      // `selected` read from it.
      constants = new int[41];
      constants[0] = 0;
      constants[1] = 85;
      constants[2] = -1;
      constants[3] = 1;
      constants[4] = 6;
      constants[5] = 7;
      constants[6] = 8;
      constants[7] = 9;
      constants[8] = 19;
      constants[9] = 10;
      constants[10] = 11;
      constants[11] = 12;
      constants[12] = 13;
      constants[13] = 14;
      constants[14] = 15;
      constants[15] = 17;
      constants[16] = 18;
      constants[17] = 20;
      constants[18] = 21;
      constants[19] = 22;
      constants[20] = 23;
      constants[21] = 24;
      constants[22] = 25;
      constants[23] = 26;
      constants[24] = 16;
      constants[25] = 3;
      constants[26] = 150;
      constants[27] = 5;
      constants[28] = 29;
      constants[29] = 33;
      constants[30] = 34;
      constants[31] = 2;
      constants[32] = 4;
      constants[33] = 39;
      constants[34] = 27;
      constants[35] = 28;
      constants[36] = 32;
      constants[37] = 40;
      constants[38] = 50;
      constants[39] = 60;
      constants[40] = 155;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public static void cinitclone() {
      // Calling this again replaces the table with an array holding identical values.
      initTable();
   }

   public static void clears() {
   }

   static {
      // Registration runs first, then the table is filled, so `constants` is ready before any
      // instance field initializer reads it.
      Static.regClass(84);
      cinitclone();
   }
}

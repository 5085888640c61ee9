/*
 * Holds one post's counters, timestamps and reply list, and classifies it through predicates that
 * compare state or info.rank against entries of a static int table. Each predicate returns
 * constants[3] != 0 or constants[0] != 0, and the table stores 1 and 0 there, so these read as
 * true and false. copy duplicates the reply list entry by entry, which lets setLevel return a
 * shifted clone without touching this post's replies. The static initializer fills the table
 * before any constructor or method reads it, and formatDate and timeAgo turn timestamp into
 * display text.
 */
package app.game;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class Post {
   public int level;
   public int score;
   public int likes;
   public long timestamp;
   public int index;
   private int replyCount;
   public int offsetX;
   public int height;
   public int depth;
   private int flags;
   /**
    * Built once by initTable; every method indexes it, so it must be filled before the first
    * instance is made.
    */
   private static int[] constants;
   public int rank;
   public boolean selected;
   public int messageId;
   public long edited;
   public Item2 info;
   public boolean enabled;
   public Image image;
   public SyncVector replies;
   public int authorId;
   public int width;
   public long lastSeen;
   public Path attachment;
   public boolean pinned;
   public int parentId;
   public int state;

   static {
      Static.regClass(84);
      // Must run in the static block, because the constructor already reads constants[0].
      initStatics();
   }

   private static int compareLong(long first, long second) {
      return first < second ? -1 : (first == second ? 0 : 1);
   }

   public final boolean isOpen() {
      // True only when state is 3, 4, 5 or 39; any other state falls through to false.
      return notEqual(this.state, this.constants[27]) && notEqual(this.state, this.constants[25]) && notEqual(this.state, this.constants[32]) && !equalInt(this.state, this.constants[33]) ? this.constants[0] != 0 : this.constants[3] != 0;
   }

   public final boolean isLocked() {
      // True only when info.rank is 34; a null info throws here, as in every rank or category
      // check.
      return equalInt(this.info.rank, this.constants[30]) ? this.constants[3] != 0 : this.constants[0] != 0;
   }

   /**
    * The clone shares the same info object, but gets fresh Verse entries, so changing a reply's
    * verse on the clone leaves this post unchanged; each new entry still points to the same book.
    * enabled, messageId, lastSeen, edited, image, authorId, width and attachment are not copied
    * and keep their constructor or default values.
    */
   public final Post copy() {
      Post result = new Post();
      result.info = this.info;
      if (isNotNull(this.replies)) {
         result.replies = new SyncVector();

         for(int i = this.constants[0]; isLess(i, this.replies.size()); ++i) {
            Verse reply = new Verse();
            reply.book = ((Verse)this.replies.elementAt(i)).book;
            reply.verse = ((Verse)this.replies.elementAt(i)).verse;
            result.replies.addElement(reply);
         }
      }

      result.parentId = this.parentId;
      result.replyCount = this.replyCount;
      result.score = this.score;
      result.depth = this.depth;
      result.timestamp = this.timestamp;
      result.selected = this.selected;
      result.offsetX = this.offsetX;
      result.level = this.level;
      result.rank = this.rank;
      result.height = this.height;
      result.index = this.index;
      result.flags = this.flags;
      result.likes = this.likes;
      result.state = this.state;
      result.pinned = this.pinned;
      return result;
   }

   public final boolean isExpired() {
      // True when info.rank lies in the closed range 29 to 33.
      return isAtMost(this.constants[28], this.info.rank) && isAtMost(this.info.rank, this.constants[29]) ? this.constants[3] != 0 : this.constants[0] != 0;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   public final boolean isVisible() {
      // Any flagged state decides at once; otherwise a hidden, edited, deleted or selected state
      // also counts as visible.
      if (isNonZero(this.isFlagged() ? 1 : 0)) {
         return this.constants[3] != 0;
      } else {
         return !isZero(this.isHidden() ? 1 : 0) || !isZero(this.isEdited() ? 1 : 0) || !isZero(this.isDeleted() ? 1 : 0) || isNonZero(this.isSelected() ? 1 : 0) ? this.constants[3] != 0 : this.constants[0] != 0;
      }
   }

   public final boolean isHighlighted() {
      // True only when state is 7 or 9.
      return notEqual(this.state, this.constants[5]) && !equalInt(this.state, this.constants[7]) ? this.constants[0] != 0 : this.constants[3] != 0;
   }

   public final boolean isDeleted() {
      // True only when state is 32.
      return equalInt(this.state, this.constants[36]) ? this.constants[3] != 0 : this.constants[0] != 0;
   }

   /**
    * Works on a copy that is marked selected; a zero delta returns that copy with its replies
    * unshifted.
    */
   public final Post setLevel(int level) {
      Post result = this.copy();
      result.selected = this.constants[3] != 0;
      int delta = level - result.level;
      if (isZero(delta)) {
         return result;
      } else {
         result.level = level;
         if (isNotNull(result.replies)) {
            for(int i = this.constants[0]; isLess(i, result.replies.size()); ++i) {
               Verse reply = (Verse)result.replies.elementAt(i);
               // Each reply's verse moves by delta times a step chosen from its book flag: 15 for
               // flags 6 and 7, 10 for 8, 9 and 19, 5 for 10 to 15, 17, 18 and 20, 150 for 21 to
               // 26, and 3 for 16. Replies with any other flag are left alone. For example, moving
               // from level 2 to 5 gives delta 3, and a flag 6 reply at verse 40 becomes 40 + 3 *
               // 15 = 85.
               if (!notEqual(reply.book.flag, this.constants[4]) || !notEqual(reply.book.flag, this.constants[5])) {
                  reply.verse += delta * this.constants[14];
               } else if (notEqual(reply.book.flag, this.constants[6]) && notEqual(reply.book.flag, this.constants[7]) && notEqual(reply.book.flag, this.constants[8])) {
                  if (notEqual(reply.book.flag, this.constants[9]) && notEqual(reply.book.flag, this.constants[10]) && notEqual(reply.book.flag, this.constants[11]) && notEqual(reply.book.flag, this.constants[12]) && notEqual(reply.book.flag, this.constants[13]) && notEqual(reply.book.flag, this.constants[14]) && notEqual(reply.book.flag, this.constants[15]) && notEqual(reply.book.flag, this.constants[16]) && notEqual(reply.book.flag, this.constants[17])) {
                     if (notEqual(reply.book.flag, this.constants[18]) && notEqual(reply.book.flag, this.constants[19]) && notEqual(reply.book.flag, this.constants[20]) && notEqual(reply.book.flag, this.constants[21]) && notEqual(reply.book.flag, this.constants[22]) && notEqual(reply.book.flag, this.constants[23])) {
                        if (equalInt(reply.book.flag, this.constants[24])) {
                           reply.verse += delta * this.constants[25];
                        }
                     } else {
                        reply.verse += delta * this.constants[26];
                     }
                  } else {
                     reply.verse += delta * this.constants[27];
                  }
               } else {
                  reply.verse += delta * this.constants[9];
               }
            }
         }

         return result;
      }
   }

   public final boolean isRecent() {
      // Compares the level derived from info.category with the stored level.
      return equalInt(this.getLevel(), this.level) ? this.constants[3] != 0 : this.constants[0] != 0;
   }

   public final void clearTimestamp() {
      // Keeps the timestamp for expired posts and zeroes it for all others.
      if (isZero(this.isExpired() ? 1 : 0)) {
         this.timestamp = 0L;
      }
   }

   public Post() {
      // New posts start disabled, with messageId 0 and no lastSeen time.
      this.enabled = this.constants[0] != 0;
      this.messageId = this.constants[0];
      this.lastSeen = 0L;
   }

   public final boolean hasHiddenReply() {
      if (isNotNull(this.replies)) {
         for(int i = this.constants[0]; isLess(i, this.replies.size()); ++i) {
            Verse reply = (Verse)this.replies.elementAt(i);
            // Stops at the first reply whose book flag is 155; a null or empty reply list gives
            // false.
            if (equalInt(reply.book.flag, this.constants[40])) {
               return this.constants[3] != 0;
            }
         }
      }

      return this.constants[0] != 0;
   }

   public final boolean isEdited() {
      // True only when state is 15.
      return equalInt(this.state, this.constants[14]) ? this.constants[3] != 0 : this.constants[0] != 0;
   }

   public static void initStatics() {
      initTable();
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   public final String formatDate() {
      // A zero or negative timestamp has no date to show.
      if (isNotPositive(compareTimes(this.timestamp, 0L))) {
         return AppStrings.unknownTime;
      } else {
         Calendar calendar;
         (calendar = Calendar.getInstance()).setTimeZone(TimeZone.getTimeZone(KeyedHexDecoder.decodeHexXor("")));
         calendar.setTime(new Date(this.timestamp));
         // Table entries 11, 12, 5, 2 and 1 are passed as java.util.Calendar field numbers, and
         // because that class counts months from zero, one is added to the month.
         int hour = calendar.get(this.constants[10]);
         int minute = calendar.get(this.constants[11]);
         int day = calendar.get(this.constants[27]);
         int month = calendar.get(this.constants[31]) + this.constants[3];
         int year = calendar.get(this.constants[3]);
         // date part first, then the time of day
         return day + "" + month + "" + year + " " + hour + "" + minute + "";
      }
   }

   /**
    * Returns the verse of the first non-null reply whose book flag is 85, or -1 when there is no
    * such reply or no reply list.
    */
   public final int findOffset() {
      if (isNotNull(this.replies)) {
         for(int i = this.constants[0]; isLess(i, this.replies.size()); ++i) {
            Verse reply;
            if (isNotNull(reply = (Verse)this.replies.elementAt(i)) && equalInt(reply.book.flag, this.constants[1])) {
               return reply.verse;
            }
         }
      }

      return this.constants[2];
   }

   public final boolean isFlagged() {
      // True when state is any value from 16 to 29, or 2, 6, 8 or 34; the nested tests only split
      // that set into groups.
      if (notEqual(this.state, this.constants[17]) && notEqual(this.state, this.constants[18]) && notEqual(this.state, this.constants[19])) {
         if (notEqual(this.state, this.constants[20]) && notEqual(this.state, this.constants[21]) && notEqual(this.state, this.constants[22])) {
            if (notEqual(this.state, this.constants[23]) && notEqual(this.state, this.constants[34]) && notEqual(this.state, this.constants[35])) {
               if (notEqual(this.state, this.constants[28]) && notEqual(this.state, this.constants[24]) && notEqual(this.state, this.constants[15]) && notEqual(this.state, this.constants[16]) && notEqual(this.state, this.constants[8]) && notEqual(this.state, this.constants[31]) && notEqual(this.state, this.constants[4]) && notEqual(this.state, this.constants[6]) && !equalInt(this.state, this.constants[30])) {
                  return this.constants[0] != 0;
               } else {
                  return this.constants[3] != 0;
               }
            } else {
               return this.constants[3] != 0;
            }
         } else {
            return this.constants[3] != 0;
         }
      } else {
         return this.constants[3] != 0;
      }
   }

   public final boolean isPrivate() {
      // True when info.rank is 0, 2, 4, 6 or 8, and false for every other rank.
      return isNonZero(this.info.rank) && notEqual(this.info.rank, this.constants[31]) && notEqual(this.info.rank, this.constants[32]) && notEqual(this.info.rank, this.constants[4]) && !equalInt(this.info.rank, this.constants[6]) ? this.constants[0] != 0 : this.constants[3] != 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isAtLeast(int value, int bound) {
      return value >= bound;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Reads timestamp as a span in milliseconds and reports it in the largest whole unit reached:
    * 30-day months, weeks, days, hours, then minutes. For example, 90,000,000 ms is 90,000 s,
    * which is past 86,400 but short of 604,800, so the result is 90000 / 86400 = 1 followed by the
    * days string. Spans under 60 seconds give an empty string.
    */
   public final String timeAgo() {
      if (isNotPositive(compareLong(this.timestamp, 0L))) {
         return AppStrings.unknownTime;
      } else if (isNonNegative(compareLong(this.timestamp / 1000L, 2592000L))) {
         return this.timestamp / 1000L / 2592000L + " " + AppStrings.months;
      } else if (isNonNegative(compareLong(this.timestamp / 1000L, 604800L))) {
         return this.timestamp / 1000L / 604800L + " " + AppStrings.weeks;
      } else if (isNonNegative(compareLong(this.timestamp / 1000L, 86400L))) {
         return this.timestamp / 1000L / 86400L + " " + AppStrings.days;
      } else if (isNonNegative(compareLong(this.timestamp / 1000L, 3600L))) {
         return this.timestamp / 1000L / 3600L + " " + AppStrings.hours;
      } else {
         return isNonNegative(compareLong(this.timestamp / 1000L, 60L)) ? this.timestamp / 1000L / 60L + " " + AppStrings.minutes : "";
      }
   }

   private static boolean notEqual(int first, int second) {
      return first != second;
   }

   public final boolean isMuted() {
      // True only when info.rank is 1.
      return equalInt(this.info.rank, this.constants[3]) ? this.constants[3] != 0 : this.constants[0] != 0;
   }

   private static void initTable() {
      constants = new int[41];
      constants[0] = 0;
      constants[1] = 85;
      // Holds -1, the value findOffset returns when nothing matches.
      constants[2] = -" ".length();
      constants[3] = " ".length();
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
      constants[25] = "   ".length();
      constants[26] = 150;
      constants[27] = 5;
      constants[28] = 29;
      constants[29] = 33;
      constants[30] = 34;
      constants[31] = "  ".length();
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

   private static boolean isAtMost(int value, int bound) {
      return value <= bound;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public final boolean isHidden() {
      // True only when state is 14.
      return equalInt(this.state, this.constants[13]) ? this.constants[3] != 0 : this.constants[0] != 0;
   }

   /**
    * Maps info.category to a level: 1 to 19 gives 4, 20 to 39 gives 8, 40 to 49 gives 12, 50 to 59
    * gives 14, and zero, negative values or 60 and up give 16.
    */
   public final int getLevel() {
      if (isPositive(this.info.category) && isLess(this.info.category, this.constants[17])) {
         return this.constants[32];
      } else if (isAtLeast(this.info.category, this.constants[17]) && isLess(this.info.category, this.constants[37])) {
         return this.constants[6];
      } else if (isAtLeast(this.info.category, this.constants[37]) && isLess(this.info.category, this.constants[38])) {
         return this.constants[11];
      } else {
         return isAtLeast(this.info.category, this.constants[38]) && isLess(this.info.category, this.constants[39]) ? this.constants[13] : this.constants[24];
      }
   }

   public final boolean isFresh() {
      // True only when info.rank is 3, 5, 7 or 9.
      return notEqual(this.info.rank, this.constants[25]) && notEqual(this.info.rank, this.constants[27]) && notEqual(this.info.rank, this.constants[5]) && !equalInt(this.info.rank, this.constants[7]) ? this.constants[0] != 0 : this.constants[3] != 0;
   }

   private static boolean equalInt(int first, int second) {
      return first == second;
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   private static boolean isLess(int value, int bound) {
      return value < bound;
   }

   public final boolean isSelected() {
      // True only when state is 34, a state that isFlagged also accepts.
      return equalInt(this.state, this.constants[30]) ? this.constants[3] != 0 : this.constants[0] != 0;
   }

   private static int compareTimes(long first, long second) {
      return first < second ? -1 : (first == second ? 0 : 1);
   }

   public final boolean isAdultContent() {
      // True when info.rank lies in the closed range 0 to 15.
      return isNonNegative(this.info.rank) && isAtMost(this.info.rank, this.constants[14]) ? this.constants[3] != 0 : this.constants[0] != 0;
   }

   /**
    * The body is empty, so calling it changes nothing.
    */
   public static void clears() {
   }
}

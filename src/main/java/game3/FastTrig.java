/*
 * Provides degree-based integer trigonometry from fixed-point lookup tables, together with integer
 * square root and distance, random helpers, string splitting, countdown text, a rectangle hit test
 * and a graphics reset. The static block runs initTables, which calls initConstants and then fills
 * sinTable from index/value pairs in the shared constants array. cos, atan2 and scaledCos read
 * cosTable or tanTable, which only buildTanTable creates, so that method must run before them. All
 * angles are whole degrees, and sine and cosine results are scaled integers rather than fractions.
 */
package game3;

import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

public final class FastTrig {
   /**
    * Cosine per degree, mirrored from sinTable by buildTanTable; it stays null until that method
    * has run.
    */
   private static short[] cosTable;
   // tangent per degree in 1 << 10 fixed point, Integer.MAX_VALUE where the cosine is zero
   private static int[] tanTable;
   // sine of 0..90 degrees in 1 << 10 fixed point
   private static short[] sinTable;
   /**
    * Shared small integers used as bounds, indexes and shift counts; from index 10 on, most
    * entries are index/value pairs that initTables copies into the sine table.
    */
   private static int[] constants;
   /**
    * Created in initTables and shared by randomRange and randomInt.
    */
   private static Random random;

   /**
    * Reduces any angle to a first-quadrant lookup and fixes the sign by quadrant; this throws
    * NullPointerException if buildTanTable has not filled cosTable yet.
    */
   public static final int cos(int angle) {
      int normalized = normalizeAngle(angle);
      if (isNonNegative(normalized) && isLess(normalized, constants[4])) {
         return cosTable[normalized];
      } else {
         // Second range mirrors about constants[7] with a negated result, third range offsets from
         // constants[7] and negates, and the remaining range mirrors about constants[9] with a
         // positive result.
         return isAtLeast(normalized, constants[4]) && isLess(normalized, constants[7]) ? -cosTable[constants[7] - normalized] : (isAtLeast(normalized, constants[7]) && isLess(normalized, constants[8]) ? -cosTable[normalized - constants[7]] : cosTable[constants[9] - normalized]);
      }
   }

   /**
    * Same quadrant reduction as cos, but it reads sinTable, which initTables fills during class
    * loading, so it works without buildTanTable.
    */
   public static final int sin(int angle) {
      int normalized = normalizeAngle(angle);
      if (isNonNegative(normalized) && isLess(normalized, constants[4])) {
         return sinTable[normalized];
      } else {
         // Second range mirrors about constants[7] and stays positive; the third and fourth ranges
         // negate, matching sine being negative past constants[7].
         return isAtLeast(normalized, constants[4]) && isLess(normalized, constants[7]) ? sinTable[constants[7] - normalized] : (isAtLeast(normalized, constants[7]) && isLess(normalized, constants[8]) ? -sinTable[normalized - constants[7]] : -sinTable[constants[9] - normalized]);
      }
   }

   /**
    * Finds the first table degree whose tangent reaches |y/x| in fixed point, then moves that
    * first-quadrant angle into the quadrant given by the signs of x and y; results are whole
    * degrees.
    */
   public static final int atan2(int x, int y) {
      int angle;
      if (isNonZero(x)) {
         // Shifting y by the fixed-point shift before dividing keeps the ratio in the same scale
         // as tanTable entries; a large |y| can exceed int range in the shift.
         int ratio = Math.abs((y << constants[6]) / x);
         angle = constants[1];

         // first degree whose tangent reaches the ratio
         while(true) {
            // Scans degrees 0 through constants[4] inclusive; this reads tanTable, so
            // buildTanTable must have run first.
            if (isAtMost(angle, constants[4])) {
               if (isAtLeast(tanTable[angle], ratio)) {
                  break;
               }

               ++angle;
               continue;
            }

            // Reached only when no entry reaches the ratio; the angle falls back to constants[1],
            // which is zero.
            angle = constants[1];
            break;
         }

         // Left half-plane above the axis: mirror the angle about constants[7].
         if (isNonNegative(y) && isNegative(x)) {
            angle = constants[7] - angle;
         }

         // Both negative: the ray lies opposite the first-quadrant angle, so add 180.
         if (isNegative(y) && isNegative(x)) {
            angle += 180;
         }

         // Right half-plane below the axis: mirror about constants[9] so the result stays
         // non-negative.
         if (isNegative(y) && !isNegative(x)) {
            angle = constants[9] - angle;
         }
      } else {
         // With x zero the ray is vertical; y of zero also takes the constants[8] branch.
         angle = isPositive(y)?constants[4]:constants[8];
      }

      return angle;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Integer.MIN_VALUE stays negative here, because its negation wraps back to itself.
    */
   public static int abs(int value) {
      return value > 0 ? value : -value;
   }

   /**
    * Integer square root by Newton's method, rounded down; zero or negative input returns
    * constants[1], which is zero.
    */
   public static int sqrt(int value) {
      if (isNonPositive(value)) {
         return constants[1];
      } else {
         // Starting guess (value + 1) / 2. For value 10: 5, then (5 + 10/5)/2 = 3 with a gap of 2,
         // then (3 + 10/3)/2 = 3 with a gap of 0, so it returns 3.
         int estimate = (value + constants[0]) / constants[2];

         int previous;
         int next;
         int difference;
         // Newton iteration until two estimates differ by at most one
         do {
            previous = estimate;
            next = (estimate + value / estimate) / constants[2];
            difference = Math.abs(previous - next);
            estimate = next;
         } while(!isAtMost(difference, constants[0]));

         // Returns the last estimate once two successive ones differ by at most constants[0],
         // which is one.
         return next;
      }
   }

   /**
    * Euclidean distance rounded down; the sum of squared deltas must stay within int range, since
    * a wrapped negative sum returns zero.
    */
   public static int distance(int x1, int y1, int x2, int y2) {
      int squared = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);
      if (isNonPositive(squared)) {
         return constants[1];
      } else {
         // Same Newton iteration as sqrt, inlined on the squared distance. For deltas (3, 4) the
         // sum is 25: 13, 7, 5, 5, giving 5.
         int estimate = (squared + constants[0]) / constants[2];

         int previous;
         int next;
         int difference;
         do {
            previous = estimate;
            next = (estimate + squared / estimate) / constants[2];
            difference = Math.abs(previous - next);
            estimate = next;
         } while(!isAtMost(difference, constants[0]));

         return next;
      }
   }

   /**
    * Applies at most one 360-degree correction in each direction, so inputs far outside one turn
    * stay out of range, and cos and sin would then index past their tables.
    */
   public static final int normalizeAngle(int angle) {
      if (isAtLeast(angle, constants[9])) {
         angle -= 360;
      }

      if (isNegative(angle)) {
         angle += 360;
      }

      return angle;
   }

   /**
    * Picks from min inclusive to max exclusive; max must exceed min, or Random.nextInt throws
    * IllegalArgumentException.
    */
   public static int randomRange(int min, int max) {
      return min + random.nextInt(max - min);
   }

   public static int randomInt(int bound) {
      return random.nextInt(bound);
   }

   /**
    * Splits recursively: each call cuts at the first separator, recurses on the rest with index +
    * 1, and the deepest call allocates an array sized for every piece.
    */
   public static String[] split(String text, String separator, int index) {
      int position = text.indexOf(separator);
      String[] parts;
      if (isNonNegative(position)) {
         // Example: split("a,b,c", ",", 0) recurses on "b,c" at index 1, then on "c" at index 2.
         parts = split(text.substring(position + separator.length()), separator, index + constants[0]);
      } else {
         // No separator is left, so this call holds the last piece; in the example it allocates
         // String[3] and stores "c" at index 2.
         parts = new String[index + constants[0]];
         position = text.length();
      }

      // On the way back, each call stores the text before its own separator, giving "b" at 1 and
      // then "a" at 0.
      parts[index] = text.substring(constants[1], position);
      return parts;
   }

   /**
    * Turns the whole seconds left until startTime + duration (in milliseconds) into text, built
    * from the two largest units present: days and hours, hours and minutes, minutes and seconds,
    * or seconds alone.
    */
   public static String formatCountdown(long startTime, int duration) {
      String empty = "";
      // Integer division truncates, so less than one second left counts as zero.
      long remaining = (startTime + (long)duration - System.currentTimeMillis()) / 1000L;
      // An expired or zero countdown returns the empty string before any units are computed.
      if (isNonPositive(compareLong(remaining, 0L))) {
         return "";
      } else {
         long days = 0L;
         long hours = 0L;
         // These defaults serve the under-an-hour case: for 125 seconds, minutes is 2 and seconds
         // is set to 5 below.
         long minutes = remaining / 60L;
         long seconds = remaining;
         // Only the units the output will show are computed: a remaining of 90061 gives days 1 and
         // hours 1, and minutes and seconds are left unused.
         if (isNonNegative(compareLong(remaining, 86400L))) {
            days = remaining / 86400L;
            hours = remaining % 86400L / 3600L;
         } else if (isNonNegative(compareLong(remaining, 3600L))) {
            hours = remaining / 3600L;
            minutes = remaining % 3600L / 60L;
         } else if (isNonNegative(compareLong(remaining, 60L))) {
            seconds = remaining % 60L;
         } else {
            seconds = remaining;
         }

         String text;
         // The largest non-zero unit decides which pair is appended, and the hours or minutes
         // count is appended after the leading unit only when it is at least one.
         if (isPositive(compareLong(days, 0L))) {
            if (isNonNegative(compareLong(days, 10L))) {
               if (isNegative(compareLong(hours, 1L))) {
                  text = new StringBuffer().append(days).append("").toString();
               } else if (isNegative(compareLong(hours, 10L))) {
                  text = new StringBuffer().append(days).append("").append(hours).append("").toString();
               } else {
                  text = new StringBuffer().append(days).append("").append(hours).append("").toString();
               }
            } else {
               if (isNonNegative(compareLong(days, 10L))) {
                  return empty;
               }

               if (isNegative(compareLong(hours, 1L))) {
                  text = new StringBuffer().append(days).append("").toString();
               } else if (isNegative(compareLong(hours, 10L))) {
                  text = new StringBuffer().append(days).append("").append(hours).append("").toString();
               } else {
                  text = new StringBuffer().append(days).append("").append(hours).append("").toString();
               }
            }
         } else if (isPositive(compareLong(hours, 0L))) {
            if (isNonNegative(compareLong(hours, 10L))) {
               if (isNegative(compareLong(minutes, 1L))) {
                  text = new StringBuffer().append(hours).append("").toString();
               } else if (isNegative(compareLong(minutes, 10L))) {
                  text = new StringBuffer().append(hours).append("").append(minutes).append("").toString();
               } else {
                  text = new StringBuffer().append(hours).append("").append(minutes).append("").toString();
               }
            } else {
               if (isNonNegative(compareLong(hours, 10L))) {
                  return empty;
               }

               if (isNegative(compareLong(minutes, 1L))) {
                  text = new StringBuffer().append(hours).append("").toString();
               } else if (isNegative(compareLong(minutes, 10L))) {
                  text = new StringBuffer().append(hours).append("").append(minutes).append("").toString();
               } else {
                  text = new StringBuffer().append(hours).append("").append(minutes).append("").toString();
               }
            }
         } else if (isPositive(compareLong(minutes, 0L))) {
            // Under an hour but at least a minute: the minutes count is always followed by the
            // seconds count.
            if (isNonNegative(compareLong(minutes, 10L))) {
               if (isNonNegative(compareLong(seconds, 10L))) {
                  text = new StringBuffer().append(minutes).append("").append(seconds).append("").toString();
               } else {
                  if (isNonNegative(compareLong(seconds, 10L))) {
                     return empty;
                  }

                  text = new StringBuffer().append(minutes).append("").append(seconds).append("").toString();
               }
            } else {
               if (isNonNegative(compareLong(minutes, 10L))) {
                  return empty;
               }

               if (isNonNegative(compareLong(seconds, 10L))) {
                  text = new StringBuffer().append(minutes).append("").append(seconds).append("").toString();
               } else {
                  if (isNonNegative(compareLong(seconds, 10L))) {
                     return empty;
                  }

                  text = new StringBuffer().append(minutes).append("").append(seconds).append("").toString();
               }
            }
         } else if (isNegative(compareLong(seconds, 10L))) {
            text = new StringBuffer("").append(seconds).append("").toString();
         } else {
            text = new StringBuffer().append(seconds).append("").toString();
         }

         return text;
      }
   }

   /**
    * Scales a length by the sine: the fixed-point table value times length, shifted right by
    * constants[6] to drop the table scale; the extra normalizeAngle call repeats the one inside
    * sin.
    */
   public static int scaledSin(int angle, int length) {
      return sin(normalizeAngle(angle)) * length >> constants[6];
   }

   /**
    * Cosine counterpart of scaledSin; it depends on buildTanTable having filled cosTable.
    */
   public static int scaledCos(int angle, int length) {
      return cos(normalizeAngle(angle)) * length >> constants[6];
   }

   public static boolean containsPoint(int pointX, int pointY, int left, int top, int width, int height) {
      // Half-open test: left and top edges are inside, right and bottom are not, so point (10, 5)
      // against left 0 and width 10 is outside. The result comes from constants[1] (zero) or
      // constants[0] (one) compared with zero.
      return !isAtLeast(pointX, left) || !isLess(pointX, left + width) || !isAtLeast(pointY, top) || !isLess(pointY, top + height) ? constants[1] != 0 : constants[0] != 0;
   }

   /**
    * Translates the graphics by the negated values of its reported offsets and resets the clip to
    * the full screen size from GameScreen2.
    */
   public static void negate(ScaledGraphics graphics) {
      graphics.translate(-graphics.getOffsetX(), -graphics.getOffsetY());
      graphics.setClip(constants[1], constants[1], GameScreen2.screenWidth, GameScreen2.screenHeight);
   }

   public static void clearAll() {
   }

   /**
    * Calendar for the zone ID returned by Strings.decodeHexXor; TimeZone.getTimeZone falls back to
    * GMT for an ID it does not recognise.
    */
   public static Calendar getCalendar() {
      return Calendar.getInstance(TimeZone.getTimeZone(Strings.decodeHexXor("")));
   }

   private static boolean isNonPositive(int value) {
      return value <= 0;
   }

   private static boolean isAtLeast(int value, int bound) {
      return value >= bound;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isLess(int value, int bound) {
      return value < bound;
   }

   private static boolean isAtMost(int value, int bound) {
      return value <= bound;
   }

   /**
    * Three-way comparison of longs as -1, 0 or 1, so formatCountdown can use the int sign helpers
    * on long values.
    */
   private static int compareLong(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Builds cosTable and tanTable from sinTable. It must run after initTables, and before cos,
    * atan2 and scaledCos.
    */
   public static void buildTanTable() {
      cosTable = new short[constants[3]];
      tanTable = new int[constants[3]];

      for(int degree = constants[1]; isAtMost(degree, constants[4]); ++degree) {
         // Cosine by complement: cos(d) is sin(constants[4] - d), so only the first-quadrant sine
         // table is needed. Indices past constants[4] in both new arrays stay zero.
         cosTable[degree] = sinTable[constants[4] - degree];
         // Where the cosine is zero the tangent is unbounded, so the entry holds constants[5]
         // instead of dividing by zero.
         if (isZero(cosTable[degree])) {
            tanTable[degree] = constants[5];
         } else {
            // The sine is shifted up before dividing, so the quotient keeps the fixed-point scale.
            tanTable[degree] = (sinTable[degree] << constants[6]) / cosTable[degree];
         }
      }

   }

   /**
    * Must run before any other member reads constants; initTables calls it first.
    */
   private static void initConstants() {
      constants = new int[179];
      // Entries 0, 1 and 2 are 1, 0 and 2, taken from string lengths and from 1 & -2.
      constants[0] = " ".length();
      constants[1] = " ".length() & (" ".length() ^ -" ".length());
      constants[2] = "  ".length();
      constants[3] = 0x45 ^ 0x78 ^ (0x3A ^ 0x5C);
      constants[4] = 0xEC ^ 0xB6;
      constants[5] = ~0 & 0x7FFFFFFF;
      constants[6] = 0xD1 ^ 0xC3 ^ (0x6C ^ 0x74);
      constants[7] = 80 + 166 - 74 + 8;
      constants[8] = ~0x78B0 & 0x79BE;
      constants[9] = ~0x3293 & 0x33FB;
      constants[10] = 0x7D ^ 0x6F;
      constants[11] = 0x33 ^ 0x17;
      constants[12] = "   ".length();
      constants[13] = 72 + 75 - 41 + 83 ^ 70 + 7 - 38 + 100;
      constants[14] = 0x32 ^ 0x77 ^ (0x5F ^ 0x1E);
      constants[15] = 0x9C ^ 0x98 ^ (0xF6 ^ 0xB5);
      constants[16] = 25 + 128 - 120 + 106 ^ 117 + 132 - 119 + 12;
      constants[17] = 8 ^ 0x1F ^ (0x23 ^ 0x6D);
      constants[18] = 0xC3 ^ 0x94 ^ (0x3C ^ 0x6D);
      constants[19] = 0xC3 ^ 0x8C ^ (7 ^ 0x23);
      constants[20] = 139 + 96 - 59 + 20 ^ 62 + 170 - 105 + 68;
      constants[21] = 0x22 ^ 0x50 ^ (0x75 ^ 0x7A);
      constants[22] = 0xAE ^ 0xA6;
      constants[23] = 33 + 81 - -14 + 15;
      constants[24] = 0x87 ^ 0x8E;
      constants[25] = (0x90 ^ 0x85) + (5 ^ 0xC) - -(0x16 ^ 0xD) + (0x26 ^ 0x41);
      constants[26] = 137 + 95 - 169 + 115;
      constants[27] = 0x7E ^ 0x75;
      constants[28] = 157 + 67 - 222 + 175 + (64 + 80 - 93 + 112) - (~0x4604 & 0x473E) + (141 + 49 - 45 + 24);
      constants[29] = 82 + 71 - 45 + 37 ^ 91 + 55 - 9 + 20;
      constants[30] = 65 + 167 - 86 + 67;
      constants[31] = 0x87 ^ 0x8A;
      constants[32] = (0xA ^ 0x49) + (0x21 ^ 0x68) - -(0x8E ^ 0xA7) + (0x6D ^ 0x5C);
      constants[33] = 14 + 23 - 21 + 185 ^ 74 + 147 - 58 + 36;
      constants[34] = 74 + 157 - 17 + 7 + (88 + 128 - 9 + 35) - (116 + 112 - 112 + 109) + (2 ^ 8);
      constants[35] = 0x2F ^ 0x20;
      constants[36] = -(~0x40EA & 0x7EFB) & (~0x4040 & 0x7F59);
      constants[37] = 0x3B ^ 0x2B;
      constants[38] = ~0x6C1 & 0x7DB;
      constants[39] = 0xA2 ^ 0x89 ^ (0xFD ^ 0xC7);
      constants[40] = ~0x6250 & 0x637B;
      constants[41] = -(~0x512E & 0x796F) & (~0x4000 & 0x697C);
      constants[42] = 0xB2 ^ 0x97 ^ (0xB2 ^ 0x84);
      constants[43] = -(~0xB0C & 0x3FAD) & (~0x12 & 0x35FF);
      constants[44] = 0xB7 ^ 0xA3;
      constants[45] = -(~0x170D & 0x5F0F) & (~0x220 & 0x4B7F);
      constants[46] = 0xD0 ^ 0x8B ^ (0xF ^ 0x41);
      constants[47] = -(~0x1014 & 0x7695) & (~0x1800 & 0x7FEF);
      constants[48] = 0x49 ^ 0x5F;
      constants[49] = ~0x4E25 & 0x4FA5;
      constants[50] = 0x5C ^ 0x6F ^ (0x83 ^ 0xA7);
      constants[51] = ~0x3A6A & 0x3BFA;
      constants[52] = 0x97 ^ 0x8B ^ (0x58 ^ 0x5C);
      constants[53] = ~0x784E & 0x79EE;
      constants[54] = 0x1D ^ 4;
      constants[55] = -(~0x4188 & 0x69CF) & (~0x608 & 0x2FFF);
      constants[56] = 0x14 ^ 0x7A ^ (0xD7 ^ 0xA3);
      constants[57] = ~6 & 0x1C7;
      constants[58] = 1 + 131 - 76 + 88 ^ 2 + 125 - 5 + 17;
      constants[59] = ~0x3E08 & 0x3FD9;
      constants[60] = 0xA6 ^ 0xBA;
      constants[61] = ~0xC10 & 0xDF1;
      constants[62] = 0x15 ^ 0x22 ^ (0x91 ^ 0xBB);
      constants[63] = -(~0x102A & 0x743A) & (~0x1000 & 0x75FF);
      constants[64] = 0x89 ^ 0x97;
      constants[65] = ~0x45D5 & 0x47D5;
      constants[66] = 0x15 ^ 0xA;
      constants[67] = ~0x4950 & 0x4B5F;
      constants[68] = 0x9D ^ 0xBD;
      constants[69] = -(~0x186 & 0x39E7) & (~0x4180 & 0x7BFF);
      constants[70] = 0x12 ^ 0x4A ^ (0x3E ^ 0x47);
      constants[71] = -(~0x3321 & 0x7BA3) & (~0x2140 & 0x6BEF);
      constants[72] = 0x39 ^ 0x1B;
      constants[73] = ~0x70C2 & 0x72FF;
      constants[74] = 0xB4 ^ 0x97;
      constants[75] = ~0x1030 & 0x127B;
      constants[76] = -(~0x2BDA & 0x6FFF) & (~0x1101 & 0x577F);
      constants[77] = 0xB6 ^ 0x93;
      constants[78] = -(~0x20E4 & 0x7DF7) & (~0x2000 & 0x7F7A);
      constants[79] = 77 + 27 - 11 + 57 ^ 33 + 149 - 148 + 142;
      constants[80] = ~0x7D00 & 0x7F76;
      constants[81] = 0x8A ^ 0xA7 ^ (0x43 ^ 0x49);
      constants[82] = ~0x700A & 0x728E;
      constants[83] = 0x33 ^ 0x52 ^ (0x53 ^ 0x1A);
      constants[84] = -(~0xA20 & 0x7F62) & (~4 & 0x77D7);
      constants[85] = 0x22 ^ 0x31 ^ (0 ^ 0x3A);
      constants[86] = ~0x6C04 & 0x6EA4;
      constants[87] = 0xFE ^ 0x97 ^ (0xEF ^ 0xAC);
      constants[88] = ~0x4D00 & 0x4FAD;
      constants[89] = 0x71 ^ 0x5A;
      constants[90] = ~0x2C45 & 0x2EFF;
      constants[91] = 0xF ^ 0x23;
      constants[92] = ~0x7418 & 0x76DF;
      constants[93] = 0x29 ^ 4;
      constants[94] = -(~0x7152 & 0x757E) & (~0x3000 & 0x36FF);
      constants[95] = 0x7C ^ 0x52;
      constants[96] = -(~0x680 & 0x7F8B) & (~0x14 & 0x7BFF);
      constants[97] = 151 + 70 - 123 + 66 ^ 120 + 31 - 73 + 61;
      constants[98] = ~0x5C00 & 0x5EED;
      constants[99] = 0x3C ^ 0xC;
      constants[100] = ~0x402 & 0x6FB;
      constants[101] = 0x9D ^ 0xAC;
      constants[102] = ~0xC92 & 0xF97;
      constants[103] = 0x42 ^ 0xC ^ (0xE5 ^ 0x99);
      constants[104] = -(~0x4046 & 0x60E7) & (~0xC0C & 0x2FBC);
      constants[105] = 0x12 ^ 0x63 ^ (0x16 ^ 0x54);
      constants[106] = -(~0x2788 & 0x678B) & (~0x1000 & 0x531E);
      constants[107] = 0x28 ^ 0x1C;
      constants[108] = ~0x7CD0 & 0x7FF7;
      constants[109] = 0x59 ^ 0x7E ^ (0x9C ^ 0x8E);
      constants[110] = -(~0x824 & 0x5C2E) & (~0x8C0 & 0x5FFB);
      constants[111] = -(~0x4B38 & 0x5F3C) & (~0 & 0x173F);
      constants[112] = 0x28 ^ 0x64 ^ (0x17 ^ 0x6C);
      constants[113] = -(~0x2046 & 0x68EF) & (~0 & 0x4BEF);
      constants[114] = 0x3D ^ 5;
      constants[115] = -(~0x150 & 0x755F) & (~0x820 & 0x7F7F);
      constants[116] = 0x39 ^ 0;
      constants[117] = -(~0x370 & 0x7F71) & (~0x84 & 0x7FDF);
      constants[118] = 78 + 114 - 116 + 178 ^ 184 + 23 - 119 + 108;
      constants[119] = ~0x48A & 0x7EE;
      constants[120] = 0x1E ^ 0x25;
      constants[121] = -(~5 & 0x3C17) & (~0x4000 & 0x7F7F);
      constants[122] = 0xA7 ^ 0x9B;
      constants[123] = ~0x3888 & 0x3BFF;
      constants[124] = 47 + 147 - 105 + 91 ^ 98 + 11 - -21 + 7;
      constants[125] = -(~1 & 0x745F) & (~0x20 & 0x77FD);
      constants[126] = 132 + 97 - 82 + 3 ^ 41 + 22 - -56 + 49;
      constants[127] = ~0x3830 & 0x3BB8;
      constants[128] = 0x98 ^ 0xA7;
      constants[129] = ~0x4006 & 0x4396;
      constants[130] = 0x35 ^ 0x75;
      constants[131] = -(~0x22A8 & 0x7EAB) & (~0x24 & 0x5FBE);
      constants[132] = 0x20 ^ 0x61;
      constants[133] = ~0x5C59 & 0x5FF9;
      constants[134] = 13 + 19 - -2 + 216 ^ 90 + 119 - 145 + 120;
      constants[135] = -(~0x524 & 0x6575) & (~0x800 & 0x6BF7);
      constants[136] = 24 + 231 - 38 + 21 ^ 103 + 110 - 128 + 88;
      constants[137] = -(~0x23C6 & 0x37D7) & (~0x2040 & 0x37FF);
      constants[138] = 0x32 ^ 0x76;
      constants[139] = ~0x6442 & 0x67F7;
      constants[140] = 0x4C ^ 9;
      constants[141] = ~0x2800 & 0x2BBC;
      constants[142] = 170 + 65 - 86 + 57 ^ 107 + 29 - 105 + 105;
      constants[143] = ~0x6020 & 0x63E2;
      constants[144] = ~0x6014 & 0x63DC;
      constants[145] = 0xB9 ^ 0xAB ^ (0xF7 ^ 0xAD);
      constants[146] = ~0x4C31 & 0x4FFF;
      constants[147] = 0x7B ^ 0x3A ^ (0x1E ^ 0x16);
      constants[148] = -(~0x43D6 & 0x73D7) & (~0x42C & 0x37FF);
      constants[149] = 1 ^ 0x1B ^ (0x2C ^ 0x7C);
      constants[150] = -(~0x13C9 & 0x5BED) & (~4 & 0x4BFF);
      constants[151] = 0x12 ^ 0x59;
      constants[152] = -(~0x748 & 0x7F6B) & (~0x400 & 0x7FFF);
      constants[153] = 0x3F ^ 0x73;
      constants[154] = ~0x1811 & 0x1BF3;
      constants[155] = 0x3E ^ 0x7E ^ (0xAE ^ 0xA3);
      constants[156] = ~0x6400 & 0x67E6;
      constants[157] = 0xFA ^ 0xA3 ^ (0x9E ^ 0x89);
      constants[158] = -(~0x2B0 & 0x5EB2) & (~0x10 & 0x5FFB);
      constants[159] = 0xD2 ^ 0x9D;
      constants[160] = -(~0x5EC & 0x7DFF) & (~0x400 & 0x7FFF);
      constants[161] = 0x24 ^ 0x20 ^ (0xE0 ^ 0xB4);
      constants[162] = ~0x1003 & 0x13F3;
      constants[163] = 0x2E ^ 0x7F;
      constants[164] = ~0x4404 & 0x47F7;
      constants[165] = 0x15 ^ 0x47;
      constants[166] = -(~0x9C8 & 0x59CA) & (~0xC00 & 0x5FF7);
      constants[167] = 0xD7 ^ 0x84;
      constants[168] = -(~0x767 & 0x5F6F) & (~0 & 0x5BFF);
      constants[169] = 197 + 207 - 377 + 212 ^ 106 + 48 - 122 + 155;
      constants[170] = ~0x4000 & 0x43FA;
      constants[171] = 0x93 ^ 0xC6;
      constants[172] = ~0x3C00 & 0x3FFC;
      constants[173] = 0x62 ^ 0x12 ^ (0x82 ^ 0xA4);
      constants[174] = ~0xC01 & 0xFFF;
      constants[175] = 0x21 ^ 0x76;
      constants[176] = ~0x1000 & 0x13FF;
      constants[177] = 0x5A ^ 2;
      constants[178] = -(~0x990 & 0x699F) & (~0x71 & 0x647F);
   }

   public static void initTables() {
      // Constants must exist before the table is sized and filled from them.
      initConstants();
      // Each following line stores at the index held in one constants entry the value held in the
      // next.
      short[] table = new short[constants[3]];
      table[constants[1]] = (short)constants[1];
      table[constants[0]] = (short)constants[10];
      table[constants[2]] = (short)constants[11];
      table[constants[12]] = (short)constants[13];
      table[constants[14]] = (short)constants[15];
      table[constants[16]] = (short)constants[17];
      table[constants[18]] = (short)constants[19];
      table[constants[20]] = (short)constants[21];
      table[constants[22]] = (short)constants[23];
      table[constants[24]] = (short)constants[25];
      table[constants[6]] = (short)constants[26];
      table[constants[27]] = (short)constants[28];
      table[constants[29]] = (short)constants[30];
      table[constants[31]] = (short)constants[32];
      table[constants[33]] = (short)constants[34];
      table[constants[35]] = (short)constants[36];
      table[constants[37]] = (short)constants[38];
      table[constants[39]] = (short)constants[40];
      table[constants[10]] = (short)constants[41];
      table[constants[42]] = (short)constants[43];
      table[constants[44]] = (short)constants[45];
      table[constants[46]] = (short)constants[47];
      table[constants[48]] = (short)constants[49];
      table[constants[50]] = (short)constants[51];
      table[constants[52]] = (short)constants[53];
      table[constants[54]] = (short)constants[55];
      table[constants[56]] = (short)constants[57];
      table[constants[58]] = (short)constants[59];
      table[constants[60]] = (short)constants[61];
      table[constants[62]] = (short)constants[63];
      table[constants[64]] = (short)constants[65];
      table[constants[66]] = (short)constants[67];
      table[constants[68]] = (short)constants[69];
      table[constants[70]] = (short)constants[71];
      table[constants[72]] = (short)constants[73];
      table[constants[74]] = (short)constants[75];
      table[constants[11]] = (short)constants[76];
      table[constants[77]] = (short)constants[78];
      table[constants[79]] = (short)constants[80];
      table[constants[81]] = (short)constants[82];
      table[constants[83]] = (short)constants[84];
      table[constants[85]] = (short)constants[86];
      table[constants[87]] = (short)constants[88];
      table[constants[89]] = (short)constants[90];
      table[constants[91]] = (short)constants[92];
      table[constants[93]] = (short)constants[94];
      table[constants[95]] = (short)constants[96];
      table[constants[97]] = (short)constants[98];
      table[constants[99]] = (short)constants[100];
      table[constants[101]] = (short)constants[102];
      table[constants[103]] = (short)constants[104];
      table[constants[105]] = (short)constants[106];
      table[constants[107]] = (short)constants[108];
      table[constants[109]] = (short)constants[110];
      table[constants[13]] = (short)constants[111];
      table[constants[112]] = (short)constants[113];
      table[constants[114]] = (short)constants[115];
      table[constants[116]] = (short)constants[117];
      table[constants[118]] = (short)constants[119];
      table[constants[120]] = (short)constants[121];
      table[constants[122]] = (short)constants[123];
      table[constants[124]] = (short)constants[125];
      table[constants[126]] = (short)constants[127];
      table[constants[128]] = (short)constants[129];
      table[constants[130]] = (short)constants[131];
      table[constants[132]] = (short)constants[133];
      table[constants[134]] = (short)constants[135];
      table[constants[136]] = (short)constants[137];
      table[constants[138]] = (short)constants[139];
      table[constants[140]] = (short)constants[141];
      table[constants[142]] = (short)constants[143];
      table[constants[15]] = (short)constants[144];
      table[constants[145]] = (short)constants[146];
      table[constants[147]] = (short)constants[148];
      table[constants[149]] = (short)constants[150];
      table[constants[151]] = (short)constants[152];
      table[constants[153]] = (short)constants[154];
      table[constants[155]] = (short)constants[156];
      table[constants[157]] = (short)constants[158];
      table[constants[159]] = (short)constants[160];
      table[constants[161]] = (short)constants[162];
      table[constants[163]] = (short)constants[164];
      table[constants[165]] = (short)constants[166];
      table[constants[167]] = (short)constants[168];
      table[constants[169]] = (short)constants[170];
      table[constants[171]] = (short)constants[172];
      table[constants[173]] = (short)constants[174];
      table[constants[175]] = (short)constants[176];
      table[constants[177]] = (short)constants[176];
      table[constants[17]] = (short)constants[178];
      table[constants[4]] = (short)constants[178];
      // sinTable is published only after every entry is written.
      sinTable = table;
      // A new Random with its default seed, used by randomRange and randomInt.
      random = new Random();
   }

   static {
      // Runs on class loading, so sinTable, constants and random are ready before first use, but
      // cosTable and tanTable still wait for buildTanTable.
      Static.regClass(155);
      initTables();
   }
}

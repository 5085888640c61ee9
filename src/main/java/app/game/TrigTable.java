/*
 * Provides integer-only trigonometry, distance and square-root math, rectangle hit tests,
 * countdown text and string splitting for the game. Loading the class fills the shared constants
 * array, builds a 91-entry sine table from it and creates the shared Random. cos, angle and
 * cosScaled also read cosTable and tangentTable, which only buildTangentTable fills, so it must
 * run after class loading and before they are used. Angles are whole degrees, and sine, cosine and
 * tangent values are fixed point scaled by 1024, so the Scaled helpers shift their products right
 * by 10.
 */
package app.game;

import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

public final class TrigTable
{
  // sin(0..90 degrees), scaled by 1 << 10
  private static short[] sineTable;
  /**
   * Shared generator for randomInt and randomRange, created with a default seed at the end of
   * cinitclone and null until then.
   */
  private static Random random;
  /**
   * Int values read throughout in place of literals: [0] is 1, [1] is 0, [2] is 2, [3] is the
   * table length 91, [4] is 90, [5] is Integer.MAX_VALUE, [6] is the fixed-point shift 10, [7] is
   * 180, [8] is 270 and [9] is 360. From [10] on, the entries are table indices and scaled sine
   * values that cinitclone pairs up.
   */
  private static int[] constants;
  
  /**
   * Must run before any method that reads constants, including normalizeAngle and the comparison
   * helpers, which is why cinitclone calls it first. Some entries do double duty: constants[10] is
   * 18, stored as the value of sine entry 1 and also used as the index of sine entry 18.
   */
  private static void initConstants() {
    constants = new int[179];
    constants[0] = 1;
    constants[1] = 0;
    constants[2] = 2;
    constants[3] = 91;
    constants[4] = 90;
    constants[5] = Integer.MAX_VALUE;
    constants[6] = 10;
    constants[7] = 180;
    constants[8] = 270;
    constants[9] = 360;
    constants[10] = 18;
    constants[11] = 36;
    constants[12] = 3;
    constants[13] = 54;
    constants[14] = 4;
    constants[15] = 71;
    constants[16] = 5;
    constants[17] = 89;
    constants[18] = 6;
    constants[19] = 107;
    constants[20] = 7;
    constants[21] = 125;
    constants[22] = 8;
    constants[23] = 143;
    constants[24] = 9;
    constants[25] = 160;
    constants[26] = 178;
    constants[27] = 11;
    constants[28] = 195;
    constants[29] = 12;
    constants[30] = 213;
    constants[31] = 13;
    constants[32] = 230;
    constants[33] = 14;
    constants[34] = 248;
    constants[35] = 15;
    constants[36] = 265;
    constants[37] = 16;
    constants[38] = 282;
    constants[39] = 17;
    constants[40] = 299;
    constants[41] = 316;
    constants[42] = 19;
    constants[43] = 333;
    constants[44] = 20;
    constants[45] = 350;
    constants[46] = 21;
    constants[47] = 367;
    constants[48] = 22;
    constants[49] = 384;
    constants[50] = 23;
    constants[51] = 400;
    constants[52] = 24;
    constants[53] = 416;
    constants[54] = 25;
    constants[55] = 433;
    constants[56] = 26;
    constants[57] = 449;
    constants[58] = 27;
    constants[59] = 465;
    constants[60] = 28;
    constants[61] = 481;
    constants[62] = 29;
    constants[63] = 496;
    constants[64] = 30;
    constants[65] = 512;
    constants[66] = 31;
    constants[67] = 527;
    constants[68] = 32;
    constants[69] = 543;
    constants[70] = 33;
    constants[71] = 558;
    constants[72] = 34;
    constants[73] = 573;
    constants[74] = 35;
    constants[75] = 587;
    constants[76] = 602;
    constants[77] = 37;
    constants[78] = 616;
    constants[79] = 38;
    constants[80] = 630;
    constants[81] = 39;
    constants[82] = 644;
    constants[83] = 40;
    constants[84] = 658;
    constants[85] = 41;
    constants[86] = 672;
    constants[87] = 42;
    constants[88] = 685;
    constants[89] = 43;
    constants[90] = 698;
    constants[91] = 44;
    constants[92] = 711;
    constants[93] = 45;
    constants[94] = 724;
    constants[95] = 46;
    constants[96] = 737;
    constants[97] = 47;
    constants[98] = 749;
    constants[99] = 48;
    constants[100] = 761;
    constants[101] = 49;
    constants[102] = 773;
    constants[103] = 50;
    constants[104] = 784;
    constants[105] = 51;
    constants[106] = 796;
    constants[107] = 52;
    constants[108] = 807;
    constants[109] = 53;
    constants[110] = 818;
    constants[111] = 828;
    constants[112] = 55;
    constants[113] = 839;
    constants[114] = 56;
    constants[115] = 849;
    constants[116] = 57;
    constants[117] = 859;
    constants[118] = 58;
    constants[119] = 868;
    constants[120] = 59;
    constants[121] = 878;
    constants[122] = 60;
    constants[123] = 887;
    constants[124] = 61;
    constants[125] = 896;
    constants[126] = 62;
    constants[127] = 904;
    constants[128] = 63;
    constants[129] = 912;
    constants[130] = 64;
    constants[131] = 920;
    constants[132] = 65;
    constants[133] = 928;
    constants[134] = 66;
    constants[135] = 935;
    constants[136] = 67;
    constants[137] = 943;
    constants[138] = 68;
    constants[139] = 949;
    constants[140] = 69;
    constants[141] = 956;
    constants[142] = 70;
    constants[143] = 962;
    constants[144] = 968;
    constants[145] = 72;
    constants[146] = 974;
    constants[147] = 73;
    constants[148] = 979;
    constants[149] = 74;
    constants[150] = 984;
    constants[151] = 75;
    constants[152] = 989;
    constants[153] = 76;
    constants[154] = 994;
    constants[155] = 77;
    constants[156] = 998;
    constants[157] = 78;
    constants[158] = 1002;
    constants[159] = 79;
    constants[160] = 1005;
    constants[161] = 80;
    constants[162] = 1008;
    constants[163] = 81;
    constants[164] = 1011;
    constants[165] = 82;
    constants[166] = 1014;
    constants[167] = 83;
    constants[168] = 1016;
    constants[169] = 84;
    constants[170] = 1018;
    constants[171] = 85;
    constants[172] = 1020;
    constants[173] = 86;
    constants[174] = 1022;
    constants[175] = 87;
    constants[176] = 1023;
    constants[177] = 88;
    constants[178] = 1024;
  }

  /**
   * Returns 0 to limit - 1 from the shared Random; limit must be positive or nextInt throws
   * IllegalArgumentException.
   */
  public static int randomInt(int limit) {
    return random.nextInt(limit);
  }

  /**
   * Wraps by at most one turn in each direction, so only inputs from -360 to 719 land in 0..359:
   * 400 gives 40 and -30 gives 330, but 800 gives 440. sin and cos index their tables with this
   * result and throw ArrayIndexOutOfBoundsException for anything outside that range.
   */
  public static final int normalizeAngle(int angle)
  {
    if (angle >= constants[9]) {
      angle -= 360;
    }
    if (angle < constants[1]) {
      angle += 360;
    }
    return angle;
  }

  // Angle in degrees of the vector (p1, p2), looked up in the tangent table
  public static final int angle(int p1, int p2)
  {
    int k = constants[1];
    // p1 acts as the x component and p2 as the y component. The ratio |p2 / p1| scaled by 1024 is
    // matched against tangentTable to get a first-quadrant angle, and the sign tests below move
    // that angle into the right quadrant. buildTangentTable must have run, and shifting p2 left by
    // 10 overflows once |p2| reaches 2^21.
    if (isNonZero(p1)) {
      int m = Math.abs((p2 << constants[6]) / p1);
      // The linear scan takes the first degree whose tangent is at least the ratio, so results
      // round up to the next whole degree. tangentTable[90] is Integer.MAX_VALUE, so the scan
      // always stops by 90.
      for (int j = 0; j <= constants[4]; j++) {
        if (tangentTable[j] >= m) {
          k = j;
          break;
        }
      }
      // Example: p1 = -10 and p2 = 10 give a ratio of 1024, first matched at tangentTable[45] =
      // 1024, and this branch turns 45 into 135. When both are negative, 180 is added; a negative
      // p2 with a positive p1 gives 360 - k.
      if (p2 >= constants[1] && p1 < constants[1]) {
        k = constants[7] - k;
      }
      if (p2 < constants[1] && p1 < constants[1]) {
        k += 180;
      }
      if (p2 < constants[1] && p1 >= constants[1]) {
        k = constants[9] - k;
      }
    }
    else if (p2 > constants[1]) {
      k = constants[4];
    } else {
      k = constants[8];
    }
    return k;
  }

  /**
   * Computes cos(angle) * scale >> 10, an arithmetic shift that rounds toward negative infinity:
   * with scale 3, 60 degrees gives 1 but 120 degrees gives -2. Because cos normalizes again,
   * angles from -720 to 1079 are accepted.
   */
  public static int cosScaled(int angle, int scale) {
    return cos(normalizeAngle(angle)) * scale >> constants[6];
  }

  
  /**
   * Fills a 91-entry array indexed by degrees 0..90 from the constants array, then publishes it as
   * sineTable. Calling it again rebuilds constants, sineTable and random but leaves cosTable and
   * tangentTable as they were.
   */
  public static void cinitclone()
  {
    initConstants();
    // Each line copies a value entry to an index entry, so s[constants[64]] = constants[65] stores
    // 512 at index 30. Near the end, 87 and 88 both take 1023 (constants[176]), and 89 and 90 both
    // take 1024.
    short[] s = new short[constants[3]];
    s[constants[1]] = (short)constants[1];
    s[constants[0]] = (short)constants[10];
    s[constants[2]] = (short)constants[11];
    s[constants[12]] = (short)constants[13];
    s[constants[14]] = (short)constants[15];
    s[constants[16]] = (short)constants[17];
    s[constants[18]] = (short)constants[19];
    s[constants[20]] = (short)constants[21];
    s[constants[22]] = (short)constants[23];
    s[constants[24]] = (short)constants[25];
    s[constants[6]] = (short)constants[26];
    s[constants[27]] = (short)constants[28];
    s[constants[29]] = (short)constants[30];
    s[constants[31]] = (short)constants[32];
    s[constants[33]] = (short)constants[34];
    s[constants[35]] = (short)constants[36];
    s[constants[37]] = (short)constants[38];
    s[constants[39]] = (short)constants[40];
    s[constants[10]] = (short)constants[41];
    s[constants[42]] = (short)constants[43];
    s[constants[44]] = (short)constants[45];
    s[constants[46]] = (short)constants[47];
    s[constants[48]] = (short)constants[49];
    s[constants[50]] = (short)constants[51];
    s[constants[52]] = (short)constants[53];
    s[constants[54]] = (short)constants[55];
    s[constants[56]] = (short)constants[57];
    s[constants[58]] = (short)constants[59];
    s[constants[60]] = (short)constants[61];
    s[constants[62]] = (short)constants[63];
    s[constants[64]] = (short)constants[65];
    s[constants[66]] = (short)constants[67];
    s[constants[68]] = (short)constants[69];
    s[constants[70]] = (short)constants[71];
    s[constants[72]] = (short)constants[73];
    s[constants[74]] = (short)constants[75];
    s[constants[11]] = (short)constants[76];
    s[constants[77]] = (short)constants[78];
    s[constants[79]] = (short)constants[80];
    s[constants[81]] = (short)constants[82];
    s[constants[83]] = (short)constants[84];
    s[constants[85]] = (short)constants[86];
    s[constants[87]] = (short)constants[88];
    s[constants[89]] = (short)constants[90];
    s[constants[91]] = (short)constants[92];
    s[constants[93]] = (short)constants[94];
    s[constants[95]] = (short)constants[96];
    s[constants[97]] = (short)constants[98];
    s[constants[99]] = (short)constants[100];
    s[constants[101]] = (short)constants[102];
    s[constants[103]] = (short)constants[104];
    s[constants[105]] = (short)constants[106];
    s[constants[107]] = (short)constants[108];
    s[constants[109]] = (short)constants[110];
    s[constants[13]] = (short)constants[111];
    s[constants[112]] = (short)constants[113];
    s[constants[114]] = (short)constants[115];
    s[constants[116]] = (short)constants[117];
    s[constants[118]] = (short)constants[119];
    s[constants[120]] = (short)constants[121];
    s[constants[122]] = (short)constants[123];
    s[constants[124]] = (short)constants[125];
    s[constants[126]] = (short)constants[127];
    s[constants[128]] = (short)constants[129];
    s[constants[130]] = (short)constants[131];
    s[constants[132]] = (short)constants[133];
    s[constants[134]] = (short)constants[135];
    s[constants[136]] = (short)constants[137];
    s[constants[138]] = (short)constants[139];
    s[constants[140]] = (short)constants[141];
    s[constants[142]] = (short)constants[143];
    s[constants[15]] = (short)constants[144];
    s[constants[145]] = (short)constants[146];
    s[constants[147]] = (short)constants[148];
    s[constants[149]] = (short)constants[150];
    s[constants[151]] = (short)constants[152];
    s[constants[153]] = (short)constants[154];
    s[constants[155]] = (short)constants[156];
    s[constants[157]] = (short)constants[158];
    s[constants[159]] = (short)constants[160];
    s[constants[161]] = (short)constants[162];
    s[constants[163]] = (short)constants[164];
    s[constants[165]] = (short)constants[166];
    s[constants[167]] = (short)constants[168];
    s[constants[169]] = (short)constants[170];
    s[constants[171]] = (short)constants[172];
    s[constants[173]] = (short)constants[174];
    s[constants[175]] = (short)constants[176];
    s[constants[177]] = (short)constants[176];
    s[constants[17]] = (short)constants[178];
    s[constants[4]] = (short)constants[178];

    sineTable = s;

    // Created only after the table, so randomInt and randomRange cannot be used before this point.
    random = new Random();
  }
  
  private static boolean isZero(int val) {
    return val == 0;
  }

  private static boolean isLessOrEqual(int a, int b) {
    return a <= b;
  }

  /**
   * Squares the coordinate differences and takes their root with the same Newton loop as sqrt.
   * Example: (0, 0) to (3, 4) gives 25, then the guesses 13, 7, 5 and 5, so the result is 5. A sum
   * that wraps negative on int overflow returns 0, the same as a zero distance.
   */
  public static int distance(int x1, int y1, int x2, int y2) {
    int dist = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);
    if (isNonPositive(dist)) {
      return constants[1];
    }
    int x = (dist + constants[0]) / constants[2];
    for (;;) {
      int lastGuess = x;
      x = (lastGuess + dist / lastGuess) / constants[2];
      if (Math.abs(lastGuess - x) <= constants[0]) {
        break;
      }
    }
    return x;
  }
  
  /**
   * Integer.MIN_VALUE has no positive counterpart, so it comes back unchanged and negative.
   */
  public static int abs(int val)
  {
    return val > 0 ? val : -val;
  }
  
  private static boolean isLess(int a, int b) {
    return a < b;
  }
  
  /**
   * Folds a normalized angle into cosTable's 0..90 range and applies the quadrant sign. For
   * 90..179 it reads 180 - angle and negates it, for 180..269 it reads angle - 180 and negates it,
   * and for 270..359 it reads 360 - angle. Example: 240 gives -cosTable[60] = -512.
   */
  public static final int cos(int angle) {
    angle = normalizeAngle(angle);
    if (isNonNegative(angle) && isLess(angle, constants[4])) {
      return cosTable[angle];
    }
    if (isGreaterOrEqual(angle, constants[4]) && isLess(angle, constants[7])) {
      return -cosTable[(constants[7] - angle)];
    }
    if (isGreaterOrEqual(angle, constants[7]) && isLess(angle, (constants[8]))) {
      return -cosTable[angle - constants[7]];
    }
    return cosTable[constants[9] - angle];
  }
  
  /**
   * Folds angles the same way as cos, but on sineTable and negating only 180..359: 150 gives
   * sineTable[30] = 512 and 210 gives -512. It works right after class loading because sineTable
   * is built then.
   */
  public static final int sin(int angle) {
    angle = normalizeAngle(angle);
    if (isNonNegative(angle) && isLess(angle, constants[4])) {
      return sineTable[angle];
    }
    if (isGreaterOrEqual(angle, constants[4]) && isLess(angle, constants[7])) {
      return sineTable[(constants[7] - angle)];
    }
    if (isGreaterOrEqual(angle, constants[7]) && isLess(angle, (constants[8]))) {
      return -sineTable[angle - constants[7]];
    }
    return -sineTable[constants[9] - angle];
  }
  
  private static boolean isGreaterOrEqual(int m, int n) {
    return m >= n;
  }
  
  private static boolean isNonZero(int val) {
    return val != 0;
  }
  
  /**
   * Both arrays hold 91 entries indexed by degrees and stay null until buildTangentTable runs.
   */
  private static short[] cosTable;
  private static int[] tangentTable;
  
  /**
   * Derives cos(i) as sin(90 - i) and the tangent as (sin << 10) / cos, both scaled by 1024; for
   * example, i = 45 gives (724 << 10) / 724 = 1024. Only cos(90) is 0, and its tangent is set to
   * Integer.MAX_VALUE instead of dividing, which keeps the table non-decreasing for angle's scan.
   * It reads sineTable, so cinitclone must have run first.
   */
  public static void buildTangentTable()
  {
    cosTable = new short[constants[3]];
    tangentTable = new int[constants[3]];
    for (int i = constants[1]; isLessOrEqual(i, constants[4]); i++) {
      cosTable[i] = sineTable[constants[4] - i];
      if (isZero(cosTable[i])) {
        tangentTable[i] = constants[5];
      } else {
        tangentTable[i] = (sineTable[i] << constants[6]) / cosTable[i];
      }
    }
  }
  
  private static boolean isNegative(int value) {
    return value < 0;
  }
  
  /**
   * Translates by the negation of the offsets the graphics reports, then clips to the full
   * GameCanvas screen size starting at 0, 0.
   */
  public static void flipAndCenter(ScaledGraphics g) {
    g.translate(-g.getOffsetX(), -g.getOffsetY());
    g.setClip(constants[1], constants[1], GameCanvas.screenWidth, GameCanvas.screenHeight);
  }
  
  /**
   * Half-open test: the left and top edges count as inside and the right and bottom edges do not,
   * so with x = 10 and width 5, xx = 14 hits and 15 misses. A zero width or height never matches.
   * The ternary turns constants[0] and constants[1] into true and false.
   */
  public static boolean rectContains(int xx, int yy, int x, int y, int width, int height) {
    return isGreaterOrEqual(xx, x) && isLess(xx, x + width) && isGreaterOrEqual(yy, y) && isLess(yy, y + height) ? constants[0] != 0 : constants[1] != 0;
  }
  
  /**
   * Starts at (s + 1) / 2 and repeats x = (x + s / x) / 2 until two guesses differ by at most 1,
   * so the result is within one of the root: 100 runs 50, 26, 14, 10, 10 and gives 10, while 8
   * runs 4, 3 and gives 3. Guesses stay at least 1 for positive s, so the loop never divides by
   * zero; zero or negative input returns 0.
   */
  public static int sqrt(int s) {
    if (isNonPositive(s)) {
      return constants[1];
    }
    int x = (s + constants[0]) / constants[2];
    for (;;) {
      int lastGuess = x;
      x = (lastGuess + s / lastGuess) / constants[2];
      if (Math.abs(lastGuess - x) <= constants[0]) {
        break;
      }
    }
    return x;
  }
  
  /**
   * Returns a Calendar at the current moment in the time zone whose ID StringDecoder.decodeHexXor
   * produces. TimeZone.getTimeZone falls back to GMT for an ID it does not recognize.
   */
  public static Calendar getCalendar() {
    return Calendar.getInstance(TimeZone.getTimeZone(StringDecoder.decodeHexXor("")));
  }
  
  private static boolean isPositive(int val) {
    return val > 0;
  }
  
  private static boolean isNonPositive(int n) {
    return n <= 0;
  }
  
  /**
   * Three-way comparison returning -1, 0 or 1, whose sign the helper predicates then test; an int
   * second argument widens to long.
   */
  private static int compareLong(long a, long b)
  {
    return a == b ? 0 : a < b ? -1 : 1;
  }
  
  /**
   * Converts the time left until until + offsetMillis into whole seconds, dropping the remainder.
   * It prints at most the two largest units with literal text around them, and returns before any
   * formatting when the time is zero or past.
   */
  public static String formatCountdown(long until, int offsetMillis) {
    // Examples: 90061 seconds gives day 1 and hour 1, 3725 gives hour 1 and min 2, 75 gives min 1
    // and sec 15, and 9 gives sec 9.
    long delta = (until + offsetMillis - System.currentTimeMillis()) / 1000L;
    if (isNonPositive(compareLong(delta, constants[1]))) {
      return "";
    }
    // The defaults cover the under-a-minute case, with min 0 and sec = delta. Each branch below
    // only computes the unit printed beside the largest one. In the day case min still holds total
    // minutes, and in the hour case sec still holds total seconds, but neither is read there.
    long day = constants[1];
    long hour = constants[1];
    long min = delta / 60L;
    long sec = delta;
    if (isNonNegative(compareLong(delta, 86400L))) {
      day = delta / 86400L;
      hour = delta % 86400L / 3600L;
    }
    else if (isNonNegative(compareLong(delta, 3600L))) {
      hour = delta / 3600L;
      min = delta % 3600L / 60L;
    }
    else if (isNonNegative(compareLong(delta, 60L))) {
      sec = delta % 60L;
    }
    String result = "";
    // Only the branch for the largest nonzero unit runs. In the day and hour branches, the second
    // unit is left out when it is below 1, while in the minute branch the seconds are always
    // appended, even when they are 0.
    if (isPositive(compareLong(day, constants[1]))) {
      if (isNonNegative(compareLong(day, 10L))) {
        if (isNegative(compareLong(hour, 1L))) {
          result = new StringBuffer().append(day).append("").toString();
        } else if (isNegative(compareLong(hour, 10L))) {
          result = new StringBuffer().append(day).append("").append(hour).append("").toString();
        } else {
          result = new StringBuffer().append(day).append("").append(hour).append("").toString();
        }
      } else if (isNonNegative(compareLong(day, 10L))) {
        result = "";
      } else {
        if (isNegative(compareLong(hour, 1L))) {
          result = new StringBuffer().append(day).append("").toString();
        } else if (isNegative(compareLong(hour, 10L))) {
          result = new StringBuffer().append(day).append("").append(hour).append("").toString();
        } else {
          result = new StringBuffer().append(day).append("").append(hour).append("").toString();
        }
      }
    } else if (isPositive(compareLong(hour, constants[1]))) {
      if (isNonNegative(compareLong(hour, 10L))) {
        if (isNegative(compareLong(min, 1L))) {
          result = new StringBuffer().append(hour).append("").toString();
        } else if (isNegative(compareLong(min, 10L))) {
          result = new StringBuffer().append(hour).append("").append(min).append("").toString();
        } else {
          result = new StringBuffer().append(hour).append("").append(min).append("").toString();
        }
      } else if (isNonNegative(compareLong(hour, 10L))) {
        result = "";
      } else {
        if (isNegative(compareLong(min, 1L))) {
          result = new StringBuffer().append(hour).append("").toString();
        } else if (isNegative(compareLong(min, 10L))) {
          result = new StringBuffer().append(hour).append("").append(min).append("").toString();
        } else {
          result = new StringBuffer().append(hour).append("").append(min).append("").toString();
        }
      }
    } else if (isPositive(compareLong(min, constants[1]))) {
      if (isNonNegative(compareLong(min, 10L))) {
        if (isNonNegative(compareLong(sec, 10L))) {
          result = new StringBuffer().append(min).append("").append(sec).append("").toString();
        } else {
          result = isNonNegative(compareLong(sec, 10L)) ? "" : new StringBuffer().append(min).append("").append(sec).append("").toString();
        }
      } else if (isNonNegative(compareLong(min, 10L))) {
        result = "";
      } else if (isNonNegative(compareLong(sec, 10L))) {
        result = new StringBuffer().append(min).append("").append(sec).append("").toString();
      } else {
        result = isNonNegative(compareLong(sec, 10L)) ? "" : new StringBuffer().append(min).append("").append(sec).append("").toString();
      }
    } else {
      // Under a minute, only the seconds value is printed.
      result = isNegative(compareLong(sec, 10L)) ? new StringBuffer("").append(sec).append("").toString() : new StringBuffer().append(sec).append("").toString();
    }
    return result;
  }
  
  /**
   * Compares against constants[1], which is 0, so it depends on initConstants having run. It is
   * applied to angles, string positions and compareLong results alike.
   */
  private static boolean isNonNegative(int angle) {
    return angle >= constants[1];
  }
  
  /**
   * Computes sin(angle) * scale >> 10 and rounds toward negative infinity like cosScaled:
   * sinScaled(30, 100) is 50 and sinScaled(210, 3) is -2.
   */
  public static int sinScaled(int angle, int scale) {
    return sin(normalizeAngle(angle)) * scale >> constants[6];
  }
  
  /**
   * Each call cuts off the text before the first separator and recurses on the rest with
   * elementCount + 1. The innermost call finds no separator and allocates the array with one slot
   * per level, and each level stores its piece at its own elementCount on the way back. Pass 0 to
   * fill from index 0; a larger start leaves the first slots null. Example: "a,b,,c" split on ","
   * gives a, b, an empty piece and c, and a trailing separator adds an empty last piece. separator
   * must be non-empty, since indexOf matches an empty one at 0 every time.
   */
  public static String[] splitString(String s, String separator, int elementCount) {
    int pos = s.indexOf(separator);
    String[] res;
    if (isNonNegative(pos)) {
      res = splitString(s.substring(pos + separator.length()), separator, elementCount + constants[0]);
    }
    else {
      res = new String[elementCount + constants[0]];
      pos = s.length();
    }
    res[elementCount] = s.substring(constants[1], pos);
    return res;
  }
  
  /**
   * Returns min up to max - 1, so randomRange(5, 8) gives 5, 6 or 7. nextInt throws
   * IllegalArgumentException unless max - min is positive, which int overflow can also break.
   */
  public static int randomRange(int min, int max) {
    return min + random.nextInt(max - min);
  }
  
  /**
   * Runs when the class loads: Static.regClass is called before any table exists, then cinitclone
   * fills constants, sineTable and random. cosTable and tangentTable are not built here.
   */
  static
  {
    Static.regClass(155);
    
    cinitclone();
  }
  
  public static void clears() {}
}

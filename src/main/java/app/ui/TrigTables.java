/*
 * Integer fixed-point helpers for the game: sine and cosine in whole degrees scaled by 1024, a
 * degree arctangent, Newton square root and distance, a rectangle hit test, random numbers,
 * countdown text and recursive string splitting. Loading the class runs initTables, which fills
 * the constants array, the 91-entry sine table and the shared Random. cosTable and tanTable stay
 * null until buildTanTable is called, so that call must come before cos, scaledSin or arcTan2. sin
 * and cos fold any normalized angle onto the 0–90 tables by quadrant symmetry, and arcTan2 inverts
 * tanTable by a linear search.
 */
package app.ui;

import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

// 将三角函数值、数学常数、时间格式化等工具集中封装，为游戏提供快速实用的运算辅助。
public final class TrigTables {
    static {
        Static.regClass(155);
        // Runs after regClass and leaves only constants, sinTable and random ready, so sin works
        // right after loading while the cos-based methods still wait for buildTanTable.
        initTables();
    }

    public static void clears() {}

    // 查表与运算中用到的整数常量
    private static int[] constants;

    /**
     * Multiplies scale by sin(degrees), not cos, and shifts right by constants[6] = 10 to drop the
     * 1024 scaling, e.g. scaledCos(30, 100) = (100*512)>>10 = 50. The arithmetic shift floors, so
     * negative products round toward negative infinity, and scale*1024 must fit in an int.
     */
    public static int scaledCos(int degrees, int scale) {
        degrees = normalizeAngle(degrees);
        return (scale * sin(degrees)) >> constants[6];
    }

    // 0~90 度的正弦值，放大 1024 倍
    private static short[] sinTable;
    /**
     * Cosine for 0–90 degrees in the same 1024 scale, filled by buildTanTable as the sine table
     * read backwards; null until then.
     */
    private static short[] cosTable;
    /**
     * Tangent for 0–90 degrees scaled by 1024, nondecreasing and ending at Integer.MAX_VALUE,
     * which the first-match scan in arcTan2 depends on.
     */
    private static int[] tanTable;
    /**
     * Created in initTables and shared by randomRange and randomInt.
     */
    private static Random random;

    /**
     * Yields a value in [min, max), e.g. randomRange(5, 8) gives 5, 6 or 7; max must exceed min,
     * since Random.nextInt throws IllegalArgumentException for a bound of zero or less.
     */
    public static int randomRange(int min, int max) {
        return min + random.nextInt(max - min);
    }

    /**
     * v must be positive; the result lies in [0, v).
     */
    public static int randomInt(int v) {
        return random.nextInt(v);
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean greaterOrEqual(int value, int reference) {
        return value >= reference;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean lessThan(int value, int reference) {
        return value < reference;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Maps each quadrant onto the 0–90 table: [90,180) reads 180-d, [180,270) negates d-180 and
     * [270,360) negates 360-d. For example, sin(135) = sinTable[45] = 724, sin(90) takes the
     * second branch and gives sinTable[90] = 1024, and sin(210) = -sinTable[30] = -512.
     */
    public static final int sin(int degrees) {
        degrees = normalizeAngle(degrees);
        if (isNonNegative(degrees) && lessThan(degrees, constants[4])) {
            return sinTable[degrees];
        }
        if (greaterOrEqual(degrees, constants[4]) && lessThan(degrees, constants[7])) {
            return sinTable[constants[7] - degrees];
        }
        if (greaterOrEqual(degrees, constants[7]) && lessThan(degrees, constants[8])) {
            return -sinTable[degrees - constants[7]];
        }
        return -sinTable[constants[9] - degrees];
    }

    /**
     * Returns the sign of the comparison as -1, 0 or 1, so the int predicates can test long
     * values.
     */
    private static int compareLong(long value1, long value2) {
        if (value1 < value2) {
            return -1;
        }
        return value1 == value2 ? 0 : 1;
    }

    /**
     * Same quadrant folding as sin but with cosine signs, reading cosTable, so buildTanTable must
     * have run. cos(120) = -cosTable[60] = -512 and cos(300) = cosTable[60] = 512.
     */
    public static final int cos(int degrees) {
        degrees = normalizeAngle(degrees);
        if (isNonNegative(degrees) && lessThan(degrees, constants[4])) {
            return cosTable[degrees];
        }
        if (greaterOrEqual(degrees, constants[4]) && lessThan(degrees, constants[7])) {
            return -cosTable[constants[7] - degrees];
        }
        if (greaterOrEqual(degrees, constants[7]) && lessThan(degrees, constants[8])) {
            return -cosTable[degrees - constants[7]];
        }
        return cosTable[constants[9] - degrees];
    }

    /**
     * Multiplies scale by cos(degrees), not sin, then drops the 1024 scale, e.g. scaledSin(60,
     * 200) = (200*512)>>10 = 100. It needs cosTable, so buildTanTable must have run.
     */
    public static int scaledSin(int degrees, int scale) {
        degrees = normalizeAngle(degrees);
        return (scale * cos(degrees)) >> constants[6];
    }

    // 由正弦表生成余弦表与放大 1024 倍的正切表，余弦为 0 处正切取最大整数
    public static void buildTanTable() {
        // Sized 91, like sinTable, so indices 0 through 90 inclusive are valid.
        cosTable = new short[constants[3]];
        tanTable = new int[constants[3]];
        int index = constants[1];
        while (lessOrEqual(index, constants[4])) {
            // cos(i) = sin(90-i), e.g. cosTable[60] = sinTable[30] = 512, and cosTable[90] =
            // sinTable[0] = 0, which takes the MAX_VALUE branch.
            cosTable[index] = sinTable[constants[4] - index];
            if (isZero(cosTable[index])) {
                tanTable[index] = constants[5];
            } else {
                // Shifting the numerator left by 10 before the integer division keeps the 1024
                // scale: tanTable[45] = (724<<10)/724 = 1024 and tanTable[89] = 1048576/18 =
                // 58254.
                tanTable[index] = ((sinTable[index] << constants[6]) / cosTable[index]);
            }
            index++;
        }
    }

    /**
     * Corrects by at most one turn each way, so only inputs in [-360, 720) land in [0, 360): 370
     * becomes 10 and -30 becomes 330. Something like 800 comes back as 440, and sin or cos then
     * index the tables out of range and throw ArrayIndexOutOfBoundsException.
     */
    public static final int normalizeAngle(int degrees) {
        if (greaterOrEqual(degrees, constants[9])) {
            degrees -= 360;
        }
        if (isNegative(degrees)) {
            degrees += 360;
        }
        return degrees;
    }

    private static boolean isNotPositive(int value) {
        return value <= 0;
    }

    private static boolean lessOrEqual(int value, int reference) {
        return value <= reference;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Translates by the negated origin values the graphics reports, then clips to the full screen
     * rectangle starting at (0, 0) with GameScreen's width and height.
     */
    public static void mirrorOrigin(ScaledGraphics graphics) {
        graphics.translate(-graphics.getOriginX(), -graphics.getOriginY());
        graphics.setClip(constants[1], constants[1], GameScreen.screenWidth, GameScreen.screenHeight);
    }

    public static String formatRemaining(long targetEpochMillis, int offsetMillis) {
        // The division truncates, so 999 ms left gives 0 and the empty result; offsetMillis shifts
        // the target before the current time is subtracted.
        long remaining = (targetEpochMillis + offsetMillis - System.currentTimeMillis()) / 1000L;
        String formatted = "";
        if (isNotPositive(compareLong(remaining, 0L))) {
            return formatted;
        }
        long days = 0L;
        long hours = 0L;
        // minutes starts as total minutes and seconds as total seconds. Each branch below
        // overwrites only the fields its range needs, and the formatter reads just the pair for
        // that range.
        long minutes = remaining / 60L;
        long seconds = remaining;
        // For example, 90061 s gives days = 1 and hours = 3661/3600 = 1.
        if (isNonNegative(compareLong(remaining, 86400L))) {
            days = remaining / 86400L;
            hours = (remaining % 86400L) / 3600L;
        } else if (isNonNegative(compareLong(remaining, 3600L))) {
            hours = remaining / 3600L;
            minutes = (remaining % 3600L) / 60L;
        } else if (isNonNegative(compareLong(remaining, 60L))) {
            seconds = remaining % 60L;
        } else {
            seconds = remaining;
        }
        // In the day range the text is days alone when hours is 0, otherwise days then hours, each
        // joined with the literal pieces. Both sub-branches build the same shapes.
        if (isPositive(compareLong(days, 0L))) {
            if (isNonNegative(compareLong(days, 10L))) {
                formatted = isNegative(compareLong(hours, 1L))
                    ? new StringBuffer().append(days).append("").toString()
                    : (isNegative(compareLong(hours, 10L))
                        ? new StringBuffer().append(days).append("").append(hours).append("").toString()
                        : new StringBuffer().append(days).append("").append(hours).append("").toString());
            } else {
                if (isNonNegative(compareLong(days, 10L))) {
                    return formatted;
                }
                formatted = isNegative(compareLong(hours, 1L))
                    ? new StringBuffer().append(days).append("").toString()
                    : (isNegative(compareLong(hours, 10L))
                        ? new StringBuffer().append(days).append("").append(hours).append("").toString()
                        : new StringBuffer().append(days).append("").append(hours).append("").toString());
            }
        } else if (isPositive(compareLong(hours, 0L))) {
            // In the hour range the text is hours alone when minutes is 0, otherwise hours then
            // minutes.
            if (isNonNegative(compareLong(hours, 10L))) {
                formatted = isNegative(compareLong(minutes, 1L))
                    ? new StringBuffer().append(hours).append("").toString()
                    : (isNegative(compareLong(minutes, 10L))
                        ? new StringBuffer().append(hours).append("").append(minutes).append("").toString()
                        : new StringBuffer().append(hours).append("").append(minutes).append("").toString());
            } else {
                if (isNonNegative(compareLong(hours, 10L))) {
                    return formatted;
                }
                formatted = isNegative(compareLong(minutes, 1L))
                    ? new StringBuffer().append(hours).append("").toString()
                    : (isNegative(compareLong(minutes, 10L))
                        ? new StringBuffer().append(hours).append("").append(minutes).append("").toString()
                        : new StringBuffer().append(hours).append("").append(minutes).append("").toString());
            }
        } else {
            // Tracing the nested tests, any positive minute count always yields minutes then
            // seconds, and a zero minute count, as with 45 s, yields seconds alone.
            formatted = isPositive(compareLong(minutes, 0L))
                ? (isNonNegative(compareLong(minutes, 10L))
                    ? (isNonNegative(compareLong(seconds, 10L))
                        ? new StringBuffer().append(minutes).append("").append(seconds).append("").toString()
                        : (isNonNegative(compareLong(seconds, 10L)) ? "" : new StringBuffer().append(minutes).append("").append(seconds).append("").toString()))
                    : (isNonNegative(compareLong(minutes, 10L))
                        ? ""
                        : (isNonNegative(compareLong(seconds, 10L))
                            ? new StringBuffer().append(minutes).append("").append(seconds).append("").toString()
                            : (isNonNegative(compareLong(seconds, 10L)) ? "" : new StringBuffer().append(minutes).append("").append(seconds).append("").toString()))))
                : (isNegative(compareLong(seconds, 10L))
                    ? new StringBuffer("").append(seconds).append("").toString()
                    : new StringBuffer().append(seconds).append("").toString());
        }
        return formatted;
    }

    /**
     * Returns the angle of the vector (x, y) in whole degrees, using tanTable, so buildTanTable
     * must have run.
     */
    public static final int arcTan2(int x, int y) {
        int index = constants[1];
        if (isNonZero(x)) {
            // y is shifted by 10 to match the tangent scale, so |y| beyond about 2^21 overflows
            // before the division.
            int absTan = Math.abs((y << constants[6]) / x);
            int loopIndex = constants[1];
            // Picks the smallest angle whose tangent reaches the ratio, which rounds up to the
            // next whole degree. For example, ratio 1024 stops at 45 because tanTable[44] = 987.
            // tanTable[90] is MAX_VALUE, so the scan always stops.
            while (lessOrEqual(loopIndex, constants[4])) {
                if (greaterOrEqual(tanTable[loopIndex], absTan)) {
                    index = loopIndex;
                    break;
                }
                loopIndex++;
            }
            // Quadrant mapping: (-10, 10) gives 135, (-10, -10) gives 225 and (10, -10) gives 315.
            // When y < 0 and the ratio truncates to 0, as with x = 2000 and y = -1, the result is
            // 360, so the range is 0–360 inclusive.
            if (isNonNegative(y) && isNegative(x)) {
                index = constants[7] - index;
            }
            if (isNegative(y) && isNegative(x)) {
                index += 180;
            }
            if (isNegative(y) && !isNegative(x)) {
                index = constants[9] - index;
            }
        } else if (isPositive(y)) {
            index = constants[4];
        } else {
            index = constants[8];
        }
        return index;
    }

    /**
     * Half-open bounds: for rx = 10 and rw = 5, px 10 through 14 hit and 15 misses. A width or
     * height of zero or less never hits. True and false come from constants[0] = 1 and
     * constants[1] = 0.
     */
    public static boolean pointInRect(int px, int py, int rx, int ry, int rw, int rh) {
        if (greaterOrEqual(px, rx) && lessThan(px, rx + rw) && greaterOrEqual(py, ry) && lessThan(py, ry + rh)) {
            return constants[0] != 0;
        }
        return constants[1] != 0;
    }

    /**
     * Newton iteration from (value+1)/2 that stops once consecutive estimates differ by at most 1
     * and returns the newer one. For 10 it goes 5, 3, 3 and returns 3; for 24 it goes 12, 7, 5, 4
     * and returns 4. Zero and negatives return 0.
     */
    public static int isqrt(int value) {
        if (isNotPositive(value)) {
            return constants[1];
        }
        int estimate = (value + constants[0]) / constants[2];
        while (true) {
            int next = (estimate + value / estimate) / constants[2];
            if (lessOrEqual(Math.abs(estimate - next), constants[0])) {
                return next;
            }
            estimate = next;
        }
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    /**
     * Zero and negatives are negated; Integer.MIN_VALUE stays negative because its negation
     * overflows.
     */
    public static int abs(int value) {
        if (isPositive(value)) {
            return value;
        }
        return -value;
    }

    /**
     * Applies the same Newton loop as isqrt to the squared distance: (0,0) to (3,4) gives 25, then
     * 13, 7, 5, 5, and returns 5.
     */
    public static int distance(int x1, int y1, int x2, int y2) {
        // int arithmetic, so coordinate differences beyond about 46340 wrap; a wrapped sum of zero
        // or less returns 0.
        int v = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);
        if (isNotPositive(v)) {
            return constants[1];
        }
        int estimate = (v + constants[0]) / constants[2];
        int next;
        while (true) {
            next = (estimate + v / estimate) / constants[2];
            if (lessOrEqual(Math.abs(estimate - next), constants[0])) {
                return next;
            }
            estimate = next;
        }
    }

    /**
     * Fills 179 entries. Indices 0–9 (1, 0, 2, 91, 90, Integer.MAX_VALUE, 10, 180, 270, 360) are
     * the ones the trig, geometry and loop code index directly. initTables reads a subset of the
     * higher entries as sine values.
     */
    private static void initConstants() {
        constants = new int[179];
        constants[0] = 1;
        constants[1] = 0;
        constants[2] = 2;
        constants[3] = 91;
        constants[4] = 90;
        constants[5] = 2147483647;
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
     * Builds a new Calendar on each call, set to the current time in the zone whose ID
     * StringDecoder.decodeHexXor returns.
     */
    public static Calendar currentCalendar() {
        Calendar calendar = Calendar
            .getInstance(TimeZone.getTimeZone(StringDecoder.decodeHexXor("")));
        return calendar;
    }

    /**
     * Calling it again rebuilds constants and sinTable and replaces random, but leaves cosTable
     * and tanTable as they were.
     */
    public static void initTables() {
        initConstants();
        // Index i receives the scaled sine of i degrees, copied in order from constants: index 30
        // gets constants[65] = 512, index 45 gets constants[94] = 724 and index 90 gets
        // constants[178] = 1024.
        short[] sinValues = new short[constants[3]];
        int idx = 0;
        sinValues[idx++] = (short) constants[1];
        sinValues[idx++] = (short) constants[10];
        sinValues[idx++] = (short) constants[11];
        sinValues[idx++] = (short) constants[13];
        sinValues[idx++] = (short) constants[15];
        sinValues[idx++] = (short) constants[17];
        sinValues[idx++] = (short) constants[19];
        sinValues[idx++] = (short) constants[21];
        sinValues[idx++] = (short) constants[23];
        sinValues[idx++] = (short) constants[25];

        sinValues[idx++] = (short) constants[26];
        sinValues[idx++] = (short) constants[28];
        sinValues[idx++] = (short) constants[30];
        sinValues[idx++] = (short) constants[32];
        sinValues[idx++] = (short) constants[34];
        sinValues[idx++] = (short) constants[36];
        sinValues[idx++] = (short) constants[38];
        sinValues[idx++] = (short) constants[40];

        sinValues[idx++] = (short) constants[41];
        sinValues[idx++] = (short) constants[43];
        sinValues[idx++] = (short) constants[45];

        sinValues[idx++] = (short) constants[47];
        sinValues[idx++] = (short) constants[49];

        sinValues[idx++] = (short) constants[51];
        sinValues[idx++] = (short) constants[53];
        sinValues[idx++] = (short) constants[55];
        sinValues[idx++] = (short) constants[57];
        sinValues[idx++] = (short) constants[59];
        sinValues[idx++] = (short) constants[61];
        sinValues[idx++] = (short) constants[63];
        sinValues[idx++] = (short) constants[65];
        sinValues[idx++] = (short) constants[67];
        sinValues[idx++] = (short) constants[69];
        sinValues[idx++] = (short) constants[71];
        sinValues[idx++] = (short) constants[73];
        sinValues[idx++] = (short) constants[75];

        sinValues[idx++] = (short) constants[76];
        sinValues[idx++] = (short) constants[78];
        sinValues[idx++] = (short) constants[80];
        sinValues[idx++] = (short) constants[82];
        sinValues[idx++] = (short) constants[84];

        sinValues[idx++] = (short) constants[86];
        sinValues[idx++] = (short) constants[88];
        sinValues[idx++] = (short) constants[90];
        sinValues[idx++] = (short) constants[92];
        sinValues[idx++] = (short) constants[94];
        sinValues[idx++] = (short) constants[96];

        sinValues[idx++] = (short) constants[98];
        sinValues[idx++] = (short) constants[100];
        sinValues[idx++] = (short) constants[102];
        sinValues[idx++] = (short) constants[104];
        sinValues[idx++] = (short) constants[106];
        sinValues[idx++] = (short) constants[108];
        sinValues[idx++] = (short) constants[110];

        sinValues[idx++] = (short) constants[111];
        sinValues[idx++] = (short) constants[113];
        sinValues[idx++] = (short) constants[115];
        sinValues[idx++] = (short) constants[117];
        sinValues[idx++] = (short) constants[119];
        sinValues[idx++] = (short) constants[121];
        sinValues[idx++] = (short) constants[123];
        sinValues[idx++] = (short) constants[125];
        sinValues[idx++] = (short) constants[127];
        sinValues[idx++] = (short) constants[129];
        sinValues[idx++] = (short) constants[131];
        sinValues[idx++] = (short) constants[133];
        sinValues[idx++] = (short) constants[135];
        sinValues[idx++] = (short) constants[137];
        sinValues[idx++] = (short) constants[139];
        sinValues[idx++] = (short) constants[141];
        sinValues[idx++] = (short) constants[143];

        sinValues[idx++] = (short) constants[144];

        sinValues[idx++] = (short) constants[146];
        sinValues[idx++] = (short) constants[148];

        sinValues[idx++] = (short) constants[150];

        sinValues[idx++] = (short) constants[152];

        sinValues[idx++] = (short) constants[154];
        sinValues[idx++] = (short) constants[156];
        sinValues[idx++] = (short) constants[158];
        sinValues[idx++] = (short) constants[160];
        sinValues[idx++] = (short) constants[162];
        sinValues[idx++] = (short) constants[164];
        sinValues[idx++] = (short) constants[166];
        sinValues[idx++] = (short) constants[168];
        sinValues[idx++] = (short) constants[170];
        sinValues[idx++] = (short) constants[172];
        sinValues[idx++] = (short) constants[174];
        sinValues[idx++] = (short) constants[176];
        // Indices 87 and 88 both take 1023, and 89 and 90 both take 1024, so the top of the table
        // is flat.
        sinValues[idx++] = (short) constants[176];

        sinValues[idx++] = (short) constants[178];
        sinValues[idx++] = (short) constants[178];


        sinTable = sinValues;
        // The no-argument constructor seeds itself, so sequences are not repeatable between runs.
        random = new Random();
    }

    /**
     * Recurses once per separator found and allocates the array at the deepest call, when the
     * piece count is known. Each frame then stores its own leading piece at index length as the
     * calls return. split("a,b,c", ",", 0) recurses on "b,c" and "c", allocates 3 slots and
     * returns {"a", "b", "c"}.
     */
    public static String[] split(String text, String separator, int length) {
        int idx = (text).indexOf(separator);
        int endIndex = idx;
        String[] result;

        if (isNonNegative(idx)) {
            result = split(
                (text).substring(idx + (separator).length()),
                separator,
                length + 1);
        } else {
            // length is the slot this call fills, so callers starting above 0 leave the lower
            // slots null.
            result = new String[length + 1];
            endIndex = (text).length();
        }

        // Without a separator the whole remaining text is stored. A trailing separator therefore
        // yields an empty last piece: "a," gives {"a", ""}.
        result[length] = (text).substring(0, endIndex);
        return result;
    }
}

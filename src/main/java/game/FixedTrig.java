/*
 * Provides integer-only trigonometry, square roots, distances, random numbers, string splitting
 * and countdown formatting for the game. The static initializer fills the constants array first
 * and then the sine table, and every method reads constants by index, so all of them depend on
 * that having run. cosTable and inverseTable exist only after buildTables has also run, and cos,
 * scaledSin and arcAngle read them. sin and cos take whole-degree angles, wrap them with
 * normalizeAngle and fold them into the table's range by mirrored lookups, while arcAngle goes the
 * other way by scanning the tangent table. Random values come from one shared Random created
 * during static initialization.
 */
package game;

import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

public final class FixedTrig {

    /**
     * Mirror image of sinTable, with the same length constants[3]. It is built only by buildTables
     * and is null until then, so cos and everything that calls it need that call first.
     */
    private static short[] cosTable;
    // Sine of 0..90 degrees, scaled by 1024.
    private static short[]sinTable;
    /**
     * Integer values read by index throughout the class, some as array sizes and indices and
     * others as bounds or shift amounts. initConstants fills them once, from cinitclone, before
     * anything else reads them.
     */
    private static int[] constants;
    // Tangent of 0..90 degrees, scaled by 1024; used to turn a slope back into an angle.
    private static int[] inverseTable;

    /**
     * One generator shared by randomBelow and randomInRange. It is created at the end of
     * cinitclone, so it exists as soon as the class is initialized.
     */
    private static Random random;
    static {
        Static.regClass(155);
        // Builds constants, sinTable and random only. buildTables is not called here, so cosTable
        // and inverseTable stay null until something else calls it.
        cinitclone();
    }

    /**
     * Returns a new Calendar set to the time zone whose ID comes from HexStringDecoder.decode.
     * Each call creates a fresh instance, so callers can change it freely.
     */
    public static Calendar getCalendar() {
        return Calendar.getInstance(TimeZone.getTimeZone(HexStringDecoder.decode("")));
    }
    /**
     * Three-way comparison of two longs returning -1, 0 or 1. formatDuration feeds the result to
     * the int sign tests such as isPositive and isNegative.
     */
    private static int compareLong(long a, long b) {
        if (a < b) {
            return -1;
        } else if (a == b) {
            return 0;
        } else {
            return 1;
        }
    }
    /**
     * Looks up cosine for a whole-degree angle by splitting the wrapped angle into four ranges
     * bounded by constants[4], constants[7], constants[8] and constants[9]. The result keeps the
     * table's fixed-point scale.
     */
    public static final int cos(int angle) {
        // The angle is wrapped first, and the wrapped value is reused by every later test. The
        // first range indexes cosTable directly.
        if (isNonNegative(angle = normalizeAngle(angle)) && isLess(angle, constants[4])) {
            return cosTable[angle];
        } else if (isAtLeast(angle, constants[4]) && isLess(angle, constants[7])) {
            // The second range mirrors the angle about constants[7] back into the table and
            // negates the value.
            return -cosTable[constants[7] - angle];
        } else if (isAtLeast(angle, constants[7]) && isLess(angle, constants[8])) {
            // The third range shifts the angle down by constants[7] and negates the value.
            return -cosTable[angle - constants[7]];
        } else {
            // The remaining range mirrors the angle about constants[9] and keeps the sign. Any
            // angle the earlier tests reject lands here.
            return cosTable[constants[9] - angle];
        }
    }
    /**
     * Multiplies the sine table value for the angle by r, then shifts right by constants[6]. That
     * is the same shift buildTables uses to scale the tangent, so r comes back in its own units.
     * The multiply happens before the shift, so a large r can overflow int first.
     */
    public static int scaledCos(int angle, int r) {
        return FixedTrig.sin(normalizeAngle(angle)) * r >> constants[6];
    }
    /**
     * Integer Euclidean distance between two points. It runs the same Newton iteration as sqrt on
     * the squared distance instead of calling sqrt.
     */
    public static int distance(int x1, int y1, int x2, int y2) {
        // Each squared difference is computed in int. Large coordinate gaps can overflow and wrap
        // the sum to a non-positive value, and the next test then treats it like zero.
        int distSq = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);
        // Identical points give a zero sum, and returning constants[1] here also keeps the
        // division below from ever dividing by zero.
        if (isNotPositive(distSq)) {
            return constants[1];
        }
        // The starting estimate is the squared distance plus constants[0], divided by
        // constants[2].
        int x = (distSq + constants[0]) / constants[2];
        int prev;
        do {
            prev = x;
            // Newton step: the new estimate is the average of the old one and distSq divided by
            // it. The estimates converge toward the square root.
            x = (x + distSq / x) / constants[2];
        } while (!isAtMost(Math.abs(prev - x), constants[0]));
        return x;
    }
    private static boolean isZero(int a) {
        return a == 0;
    }
    /**
     * Derives cosTable and inverseTable from sinTable. It must run after the static initializer
     * has set sinTable and before cos, scaledSin or arcAngle are used. Calling it again allocates
     * fresh arrays and recomputes the same values.
     */
    public static void buildTables() {
        FixedTrig.cosTable = new short[constants[3]];
        FixedTrig.inverseTable = new int[constants[3]];
        // The bound constants[4] is inclusive, matching the inclusive scan in arcAngle over
        // inverseTable.
        for (int i = constants[1]; isAtMost(i, constants[4]); i++) {
            // Cosine of i is read as sine of its complement, so both tables share the same scale.
            FixedTrig.cosTable[i] = sinTable[constants[4] - i];
            if (isZero(FixedTrig.cosTable[i])) {
                // Where the cosine entry is zero, the tangent cannot be divided out. constants[5]
                // is stored instead, and arcAngle's at-least test can always match that entry.
                FixedTrig.inverseTable[i] = constants[5];
                "".length();
                if (-" ".length() > 0) {
                    return;
                }
            }
            else {
                // Tangent equals sine shifted left by constants[6], divided by cosine. arcAngle
                // scales its slope with the same shift, so the two can be compared directly.
                FixedTrig.inverseTable[i] = (sinTable[i] << constants[6]) / FixedTrig.cosTable[i];
            }
        }
    }
    private static boolean isLess(int x, int y) { return x < y; }
    /**
     * Wraps an angle by a single step of 360 in each direction. If the value reaches constants[9],
     * 360 is subtracted; if the result is negative, 360 is added. Only inputs within one extra
     * turn end in range. For example, -500 is still negative after the step and would then index
     * the sine and cosine tables out of bounds.
     */
    public static final int normalizeAngle(int angle) {
        if (isAtLeast(angle, constants[9])) {
            angle -= 360;
        }
        // The negative test runs after the subtraction, so a value pushed below zero by the first
        // step is raised again.
        if (isNegative(angle)) {
            angle += 360;
        }
        return angle;
    }
    private static boolean isPositive(int a) {
        return a > 0;
    }
    /**
     * Returns x when it is positive and -x otherwise, so zero gives zero. Integer.MIN_VALUE stays
     * negative because its negation overflows.
     */
    public static int abs(int x) {
        if (isPositive(x)) {
            return x;
        }
        return -x;
    }
    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }
    /**
     * Translates by the negative of the current origin, which brings the accumulated offset back
     * to zero. It then sets the clip to the full screen size taken from GameScreen.
     */
    public static void negateOffset(ScaledGraphics g) {
        g.translate(-g.getOriginX(), -g.getOriginY());
        // The clip is set after the translate, so its corner at constants[1] is taken relative to
        // the reset origin.
        g.setClip(constants[1], constants[1], GameScreen.screenWidth, GameScreen.screenHeight);
    }
    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }
    private static boolean isNonZero(int a) {
        return a != 0;
    }
    private static boolean isNegative(int a) {
        return a < 0;
    }
    /**
     * Turns a vector (x, y) into a whole-degree angle. It finds the first-quadrant angle whose
     * tabulated tangent reaches the slope's magnitude, then moves it into the quadrant given by
     * the signs of x and y. It needs inverseTable from buildTables.
     */
    public static final int arcAngle(int x, int y) {
        int angle = 0;
        // When x is zero, the slope would divide by zero, so the vertical cases are handled in the
        // else branches below.
        if (isNonZero(x)) {
            // The slope |y/x| is scaled by the same constants[6] shift as inverseTable, so the two
            // compare directly. The sign is dropped here and restored by the quadrant tests. A
            // large y can overflow during the shift.
            int tanTan = Math.abs((y << constants[6]) / x);
            // The scan runs upward over an inclusive range, so the first match is the smallest
            // tabulated angle whose tangent is at least the slope. That rounds the angle up to the
            // next whole degree.
            for (int i = constants[1]; isAtMost(i, constants[4]); i++) {
                if (isAtLeast(FixedTrig.inverseTable[i], tanTan)) {
                    angle = i;
                    "".length();
                    if (" ".length() < ((0x7D ^ 0x45) & ~(0xB6 ^ 0x8E))) {
                        return (0x53 ^ 0x5) & ~(0x45 ^ 0x13);
                    }
                    break;
                }
                // Each miss resets angle to constants[1], so if no entry reaches the slope, the
                // result before quadrant adjustment is constants[1].
                angle = constants[1];
                "".length();
                if ((0x34 ^ 0x16 ^ (0x67 ^ 0x40)) <= 0) {
                    return (0xDA ^ 0x82 ^ (0xC9 ^ 0xAD)) & (111 + 83 - 68 + 57 ^ 70 + 114 - 90 + 45 ^ -" ".length());
                }
            }
            // When x is negative and y is not, the angle is mirrored about constants[7].
            if (isNonNegative(y) && isNegative(x)) {
                angle = constants[7] - angle;
            }
            // When both signs are negative, 180 is added to the first-quadrant angle.
            if (isNegative(y) && isNegative(x)) {
                angle += 180;
            }
            // When y is negative and x is not, the angle is mirrored about constants[9].
            if (isNegative(y) && !isNegative(x)) {
                angle = constants[9] - angle;
                "".length();
                if ((0xBC ^ 0xB8) == "  ".length()) {
                    return (0x7F ^ 0x6D) & ~(0x7C ^ 0x6E);
                }
            }
        }
        else if (isPositive(y)) {
            // For a vertical vector pointing to positive y, the result is constants[4].
            angle = constants[4];
            "".length();
            if (null != null) {
                return (0xB5 ^ 0xB8 ^ (0x6B ^ 0x2A)) & (0x47 ^ 0x7C ^ (0x19 ^ 0x6E) ^ -" ".length());
            }
        }
        else {
            // This branch covers zero x with y zero or negative, including the origin, and all of
            // them give constants[8].
            angle = constants[8];
        }
        return angle;
    }
    /**
     * Tests a point against a half-open rectangle: the left and top edges are inside, the right
     * and bottom edges are not. For example, with x2 = 10 and w = 5, x values 10 through 14 pass.
     */
    public static boolean inRect(int x, int y, int x2, int y2, int w, int h) {
        return isAtLeast(x, x2) && isLess(x, x2 + w) && isAtLeast(y, y2) && isLess(y, y2 + h);
    }
    /**
     * Integer square root by Newton iteration. Zero and negative inputs return constants[1] at
     * once, which also keeps the loop from dividing by zero.
     */
    public static int sqrt(int x) {
        if (isNotPositive(x)) {
            return constants[1];
        }
        // The starting guess is x plus constants[0], divided by constants[2], the same start
        // distance uses.
        int x2 = (x + constants[0]) / constants[2];
        while (true) {
            // Each step averages the current guess with x divided by it.
            final int x3 = (x2 + x / x2) / constants[2];
            // The loop ends when the step changes the estimate by at most constants[0], and it
            // returns the newer estimate.
            if (isAtMost(Math.abs(x2 - x3), constants[0])) {
                return x3;
            }
            x2 = x3;
            "".length();
            if (-(0x10 ^ 0x63 ^ (0x61 ^ 0x16)) > 0) {
                return (0x9 ^ 0x77 ^ (0x55 ^ 0x2C)) & (0x18 ^ 0x3C ^ (0xB3 ^ 0x90) ^ -" ".length());
            }
        }
    }
    private static boolean isNotPositive(int a) {
        return a <= 0;
    }
    /**
     * Allocates and fills the constants table, each entry computed from literal arithmetic.
     * cinitclone calls it before any other code reads constants, and calling it again would
     * replace the array with identical values.
     */
    private static void initConstants() {
        FixedTrig.constants = new int[179];
        FixedTrig.constants[0] = " ".length();
        FixedTrig.constants[1] = " ".length() & (" ".length() ^ -" ".length());
        FixedTrig.constants[2] = "  ".length();
        FixedTrig.constants[3] = 0x45 ^ 0x78 ^ (0x3A ^ 0x5C);
        FixedTrig.constants[4] = 0xEC ^ 0xB6;
        FixedTrig.constants[5] = -" ".length() & Integer.MAX_VALUE;
        FixedTrig.constants[6] = 0xD1 ^ 0xC3 ^ (0x6C ^ 0x74);
        FixedTrig.constants[7] = 80 + 166 - 74 + 8;
        FixedTrig.constants[8] = ~0x78b0 & 0x79be;
        FixedTrig.constants[9] = ~0x3293 & 0x33fb;
        FixedTrig.constants[10] = 0x7D ^ 0x6F;
        FixedTrig.constants[11] = 0x33 ^ 0x17;
        FixedTrig.constants[12] = "   ".length();
        FixedTrig.constants[13] = 72 + 75 - 41 + 83 ^ 70 + 7 - 38 + 100;
        FixedTrig.constants[14] = 0x32 ^ 0x77 ^ (0x5F ^ 0x1E);
        FixedTrig.constants[15] = 0x9C ^ 0x98 ^ (0xF6 ^ 0xB5);
        FixedTrig.constants[16] = 25 + 128 - 120 + 106 ^ 117 + 132 - 119 + 12;
        FixedTrig.constants[17] = 8 ^ 0x1F ^ (0x23 ^ 0x6D);
        FixedTrig.constants[18] = 0xC3 ^ 0x94 ^ (0x3C ^ 0x6D);
        FixedTrig.constants[19] = 0xC3 ^ 0x8C ^ (0x7 ^ 0x23);
        FixedTrig.constants[20] = 139 + 96 - 59 + 20 ^ 62 + 170 - 105 + 68;
        FixedTrig.constants[21] = 0x22 ^ 0x50 ^ (0x75 ^ 0x7A);
        FixedTrig.constants[22] = 0xAE ^ 0xA6;
        FixedTrig.constants[23] = 33 + 81 - -14 + 15;
        FixedTrig.constants[24] = 0x87 ^ 0x8E;
        FixedTrig.constants[25] = (0x90 ^ 0x85) + (0x5 ^ 0xC) - -(0x16 ^ 0xD) + (0x26 ^ 0x41);
        FixedTrig.constants[26] = 137 + 95 - 169 + 115;
        FixedTrig.constants[27] = 0x7E ^ 0x75;
        FixedTrig.constants[28] = 157 + 67 - 222 + 175 + (64 + 80 - 93 + 112) - (~0x4604 & 0x473e) + (141 + 49 - 45 + 24);
        FixedTrig.constants[29] = 82 + 71 - 45 + 37 ^ 91 + 55 - 9 + 20;
        FixedTrig.constants[30] = 65 + 167 - 86 + 67;
        FixedTrig.constants[31] = 0x87 ^ 0x8A;
        FixedTrig.constants[32] = (0xA ^ 0x49) + (0x21 ^ 0x68) - -(0x8E ^ 0xA7) + (0x6D ^ 0x5C);
        FixedTrig.constants[33] = 14 + 23 - 21 + 185 ^ 74 + 147 - 58 + 36;
        FixedTrig.constants[34] = 74 + 157 - 17 + 7 + (88 + 128 - 9 + 35) - (116 + 112 - 112 + 109) + (2 ^ 8);
        FixedTrig.constants[35] = 0x2F ^ 0x20;
        FixedTrig.constants[36] = -(0xBF15 & 0x7EFB) & (0xBFBF & 0x7F59);
        FixedTrig.constants[37] = 0x3B ^ 0x2B;
        FixedTrig.constants[38] = ~0x6c1 & 0x7db;
        FixedTrig.constants[39] = 0xA2 ^ 0x89 ^ (0xFD ^ 0xC7);
        FixedTrig.constants[40] = ~0x6250 & 0x637b;
        FixedTrig.constants[41] = -(~0x512e & 0x796f) & (~0x4000 & 0x697c);
        FixedTrig.constants[42] = 0xB2 ^ 0x97 ^ (0xB2 ^ 0x84);
        FixedTrig.constants[43] = -(~0xb0c & 0x3fad) & (~0x12 & 0x35ff);
        FixedTrig.constants[44] = 0xB7 ^ 0xA3;
        FixedTrig.constants[45] = -(~0x170d & 0x5f0f) & (~0x220 & 0x4b7f);
        FixedTrig.constants[46] = 0xD0 ^ 0x8B ^ (0xF ^ 0x41);
        FixedTrig.constants[47] = -(~0x1014 & 0x7695) & (~0x1800 & 0x7fef);
        FixedTrig.constants[48] = 0x49 ^ 0x5F;
        FixedTrig.constants[49] = ~0x4e25 & 0x4fa5;
        FixedTrig.constants[50] = 0x5C ^ 0x6F ^ (0x83 ^ 0xA7);
        FixedTrig.constants[51] = ~0x3a6a & 0x3bfa;
        FixedTrig.constants[52] = 0x97 ^ 0x8B ^ (0x58 ^ 0x5C);
        FixedTrig.constants[53] = ~0x784e & 0x79ee;
        FixedTrig.constants[54] = 0x1D ^ 0x4;
        FixedTrig.constants[55] = -(~0x4188 & 0x69cf) & (~0x608 & 0x2fff);
        FixedTrig.constants[56] = 0x14 ^ 0x7A ^ (0xD7 ^ 0xA3);
        FixedTrig.constants[57] = ~6 & 0x1c7;
        FixedTrig.constants[58] = 1 + 131 - 76 + 88 ^ 2 + 125 - 5 + 17;
        FixedTrig.constants[59] = ~0x3e08 & 0x3fd9;
        FixedTrig.constants[60] = 0xA6 ^ 0xBA;
        FixedTrig.constants[61] = ~0xc10 & 0xdf1;
        FixedTrig.constants[62] = 0x15 ^ 0x22 ^ (0x91 ^ 0xBB);
        FixedTrig.constants[63] = -(~0x102a & 0x743a) & (~0x1000 & 0x75ff);
        FixedTrig.constants[64] = 0x89 ^ 0x97;
        FixedTrig.constants[65] = ~0x45d5 & 0x47d5;
        FixedTrig.constants[66] = 0x15 ^ 0xA;
        FixedTrig.constants[67] = ~0x4950 & 0x4b5f;
        FixedTrig.constants[68] = 0x9D ^ 0xBD;
        FixedTrig.constants[69] = -(~0x186 & 0x39e7) & (~0x4180 & 0x7bff);
        FixedTrig.constants[70] = 0x12 ^ 0x4A ^ (0x3E ^ 0x47);
        FixedTrig.constants[71] = -(~0x3321 & 0x7ba3) & (~0x2140 & 0x6bef);
        FixedTrig.constants[72] = 0x39 ^ 0x1B;
        FixedTrig.constants[73] = ~0x70c2 & 0x72ff;
        FixedTrig.constants[74] = 0xB4 ^ 0x97;
        FixedTrig.constants[75] = ~0x1030 & 0x127b;
        FixedTrig.constants[76] = -(~0x2bda & 0x6fff) & (~0x1101 & 0x577f);
        FixedTrig.constants[77] = 0xB6 ^ 0x93;
        FixedTrig.constants[78] = -(~0x20e4 & 0x7df7) & (~0x2000 & 0x7f7a);
        FixedTrig.constants[79] = 77 + 27 - 11 + 57 ^ 33 + 149 - 148 + 142;
        FixedTrig.constants[80] = ~0x7d00 & 0x7f76;
        FixedTrig.constants[81] = 0x8A ^ 0xA7 ^ (0x43 ^ 0x49);
        FixedTrig.constants[82] = ~0x700a & 0x728e;
        FixedTrig.constants[83] = 0x33 ^ 0x52 ^ (0x53 ^ 0x1A);
        FixedTrig.constants[84] = -(~0xa20 & 0x7f62) & (~4 & 0x77d7);
        FixedTrig.constants[85] = 0x22 ^ 0x31 ^ (0x0 ^ 0x3A);
        FixedTrig.constants[86] = ~0x6c04 & 0x6ea4;
        FixedTrig.constants[87] = 0xFE ^ 0x97 ^ (0xEF ^ 0xAC);
        FixedTrig.constants[88] = ~0x4d00 & 0x4fad;
        FixedTrig.constants[89] = 0x71 ^ 0x5A;
        FixedTrig.constants[90] = ~0x2c45 & 0x2eff;
        FixedTrig.constants[91] = 0xF ^ 0x23;
        FixedTrig.constants[92] = ~0x7418 & 0x76df;
        FixedTrig.constants[93] = 0x29 ^ 0x4;
        FixedTrig.constants[94] = -(~0x7152 & 0x757e) & (~0x3000 & 0x36ff);
        FixedTrig.constants[95] = 0x7C ^ 0x52;
        FixedTrig.constants[96] = -(~0x680 & 0x7f8b) & (~0x14 & 0x7bff);
        FixedTrig.constants[97] = 151 + 70 - 123 + 66 ^ 120 + 31 - 73 + 61;
        FixedTrig.constants[98] = ~0x5c00 & 0x5eed;
        FixedTrig.constants[99] = 0x3C ^ 0xC;
        FixedTrig.constants[100] = ~0x402 & 0x6fb;
        FixedTrig.constants[101] = 0x9D ^ 0xAC;
        FixedTrig.constants[102] = ~0xc92 & 0xf97;
        FixedTrig.constants[103] = 0x42 ^ 0xC ^ (0xE5 ^ 0x99);
        FixedTrig.constants[104] = -(~0x4046 & 0x60e7) & (~0xc0c & 0x2fbc);
        FixedTrig.constants[105] = 0x12 ^ 0x63 ^ (0x16 ^ 0x54);
        FixedTrig.constants[106] = -(~0x2788 & 0x678b) & (~0x1000 & 0x531e);
        FixedTrig.constants[107] = 0x28 ^ 0x1C;
        FixedTrig.constants[108] = ~0x7cd0 & 0x7ff7;
        FixedTrig.constants[109] = 0x59 ^ 0x7E ^ (0x9C ^ 0x8E);
        FixedTrig.constants[110] = -(~0x824 & 0x5c2e) & (~0x8c0 & 0x5ffb);
        FixedTrig.constants[111] = -(~0x4b38 & 0x5f3c) & (~0 & 0x173f);
        FixedTrig.constants[112] = 0x28 ^ 0x64 ^ (0x17 ^ 0x6C);
        FixedTrig.constants[113] = -(~0x2046 & 0x68ef) & (~0 & 0x4bef);
        FixedTrig.constants[114] = 0x3D ^ 0x5;
        FixedTrig.constants[115] = -(~0x150 & 0x755f) & (~0x820 & 0x7f7f);
        FixedTrig.constants[116] = 0x39 ^ 0x0;
        FixedTrig.constants[117] = -(~0x370 & 0x7f71) & (~0x84 & 0x7fdf);
        FixedTrig.constants[118] = 78 + 114 - 116 + 178 ^ 184 + 23 - 119 + 108;
        FixedTrig.constants[119] = ~0x48a & 0x7ee;
        FixedTrig.constants[120] = 0x1E ^ 0x25;
        FixedTrig.constants[121] = -(~5 & 0x3c17) & (~0x4000 & 0x7f7f);
        FixedTrig.constants[122] = 0xA7 ^ 0x9B;
        FixedTrig.constants[123] = ~0x3888 & 0x3bff;
        FixedTrig.constants[124] = 47 + 147 - 105 + 91 ^ 98 + 11 - -21 + 7;
        FixedTrig.constants[125] = -(~1 & 0x745f) & (~0x20 & 0x77fd);
        FixedTrig.constants[126] = 132 + 97 - 82 + 3 ^ 41 + 22 - -56 + 49;
        FixedTrig.constants[127] = ~0x3830 & 0x3bb8;
        FixedTrig.constants[128] = 0x98 ^ 0xA7;
        FixedTrig.constants[129] = ~0x4006 & 0x4396;
        FixedTrig.constants[130] = 0x35 ^ 0x75;
        FixedTrig.constants[131] = -(~0x22a8 & 0x7eab) & (~0x24 & 0x5fbe);
        FixedTrig.constants[132] = 0x20 ^ 0x61;
        FixedTrig.constants[133] = ~0x5c59 & 0x5ff9;
        FixedTrig.constants[134] = 13 + 19 - -2 + 216 ^ 90 + 119 - 145 + 120;
        FixedTrig.constants[135] = -(~0x524 & 0x6575) & (~0x800 & 0x6bf7);
        FixedTrig.constants[136] = 24 + 231 - 38 + 21 ^ 103 + 110 - 128 + 88;
        FixedTrig.constants[137] = -(~0x23c6 & 0x37d7) & (~0x2040 & 0x37ff);
        FixedTrig.constants[138] = 0x32 ^ 0x76;
        FixedTrig.constants[139] = ~0x6442 & 0x67f7;
        FixedTrig.constants[140] = 0x4C ^ 0x9;
        FixedTrig.constants[141] = ~0x2800 & 0x2bbc;
        FixedTrig.constants[142] = 170 + 65 - 86 + 57 ^ 107 + 29 - 105 + 105;
        FixedTrig.constants[143] = ~0x6020 & 0x63e2;
        FixedTrig.constants[144] = ~0x6014 & 0x63dc;
        FixedTrig.constants[145] = 0xB9 ^ 0xAB ^ (0xF7 ^ 0xAD);
        FixedTrig.constants[146] = ~0x4c31 & 0x4fff;
        FixedTrig.constants[147] = 0x7B ^ 0x3A ^ (0x1E ^ 0x16);
        FixedTrig.constants[148] = -(~0x43d6 & 0x73d7) & (~0x42c & 0x37ff);
        FixedTrig.constants[149] = 0x1 ^ 0x1B ^ (0x2C ^ 0x7C);
        FixedTrig.constants[150] = -(~0x13c9 & 0x5bed) & (~4 & 0x4bff);
        FixedTrig.constants[151] = 0x12 ^ 0x59;
        FixedTrig.constants[152] = -(~0x748 & 0x7f6b) & (~0x400 & 0x7fff);
        FixedTrig.constants[153] = 0x3F ^ 0x73;
        FixedTrig.constants[154] = ~0x1811 & 0x1bf3;
        FixedTrig.constants[155] = 0x3E ^ 0x7E ^ (0xAE ^ 0xA3);
        FixedTrig.constants[156] = ~0x6400 & 0x67e6;
        FixedTrig.constants[157] = 0xFA ^ 0xA3 ^ (0x9E ^ 0x89);
        FixedTrig.constants[158] = -(~0x2b0 & 0x5eb2) & (~0x10 & 0x5ffb);
        FixedTrig.constants[159] = 0xD2 ^ 0x9D;
        FixedTrig.constants[160] = -(~0x5ec & 0x7dff) & (~0x400 & 0x7fff);
        FixedTrig.constants[161] = 0x24 ^ 0x20 ^ (0xE0 ^ 0xB4);
        FixedTrig.constants[162] = ~0x1003 & 0x13f3;
        FixedTrig.constants[163] = 0x2E ^ 0x7F;
        FixedTrig.constants[164] = ~0x4404 & 0x47f7;
        FixedTrig.constants[165] = 0x15 ^ 0x47;
        FixedTrig.constants[166] = -(~0x9c8 & 0x59ca) & (~0xc00 & 0x5ff7);
        FixedTrig.constants[167] = 0xD7 ^ 0x84;
        FixedTrig.constants[168] = -(~0x767 & 0x5f6f) & (~0 & 0x5bff);
        FixedTrig.constants[169] = 197 + 207 - 377 + 212 ^ 106 + 48 - 122 + 155;
        FixedTrig.constants[170] = ~0x4000 & 0x43fa;
        FixedTrig.constants[171] = 0x93 ^ 0xC6;
        FixedTrig.constants[172] = ~0x3c00 & 0x3ffc;
        FixedTrig.constants[173] = 0x62 ^ 0x12 ^ (0x82 ^ 0xA4);
        FixedTrig.constants[174] = ~0xc01 & 0xfff;
        FixedTrig.constants[175] = 0x21 ^ 0x76;
        FixedTrig.constants[176] = ~0x1000 & 0x13ff;
        FixedTrig.constants[177] = 0x5A ^ 0x2;
        FixedTrig.constants[178] = -(~0x990 & 0x699f) & (~0x71 & 0x647f);
    }
    /**
     * Returns a value from zero up to but excluding maxVal. Random.nextInt throws
     * IllegalArgumentException when maxVal is zero or negative.
     */
    public static int randomBelow(int maxVal) {
        return FixedTrig.random.nextInt(maxVal);
    }
    /**
     * Looks up sine the same way cos does, splitting the wrapped angle at constants[4],
     * constants[7], constants[8] and constants[9]. Only the mirror and sign rules differ. It reads
     * sinTable only, so it works without buildTables.
     */
    public static final int sin(int angle) {
        if (isNonNegative(angle = normalizeAngle(angle)) && isLess(angle, constants[4])) {
            return sinTable[angle];
        } else if (isAtLeast(angle, constants[4]) && isLess(angle, constants[7])) {
            // The second range mirrors the angle about constants[7] and keeps the sign.
            return sinTable[constants[7] - angle];
        } else if (isAtLeast(angle, constants[7]) && isLess(angle, constants[8])) {
            // The third range shifts the angle down by constants[7] and negates the value.
            return -sinTable[angle - constants[7]];
        } else {
            // The remaining range mirrors the angle about constants[9] and negates the value.
            return -sinTable[constants[9] - angle];
        }
    }
    private static boolean isNonNegative(int a) {
        return a >= 0;
    }
    /**
     * Performs the class's static setup: first the constants, then the sine table, then the shared
     * Random. The order matters because every index and value used to fill the table comes from
     * constants.
     */
    public static void cinitclone() {
        FixedTrig.initConstants();
        // The table length is constants[3], the same length buildTables uses for the derived
        // tables.
        final short[] array = new short[constants[3]];
        // Each assignment takes its index from one constants entry and its value from another,
        // narrowed to short.
        array[constants[1]] = (short) constants[1];
        array[constants[0]] = (short) constants[10];
        array[constants[2]] = (short) constants[11];
        array[constants[12]] = (short) constants[13];
        array[constants[14]] = (short) constants[15];
        array[constants[16]] = (short) constants[17];
        array[constants[18]] = (short) constants[19];
        array[constants[20]] = (short) constants[21];
        array[constants[22]] = (short) constants[23];
        array[constants[24]] = (short) constants[25];
        array[constants[6]] = (short) constants[26];
        array[constants[27]] = (short) constants[28];
        array[constants[29]] = (short) constants[30];
        array[constants[31]] = (short) constants[32];
        array[constants[33]] = (short) constants[34];
        array[constants[35]] = (short) constants[36];
        array[constants[37]] = (short) constants[38];
        array[constants[39]] = (short) constants[40];
        array[constants[10]] = (short) constants[41];
        array[constants[42]] = (short) constants[43];
        array[constants[44]] = (short) constants[45];
        array[constants[46]] = (short) constants[47];
        array[constants[48]] = (short) constants[49];
        array[constants[50]] = (short) constants[51];
        array[constants[52]] = (short) constants[53];
        array[constants[54]] = (short) constants[55];
        array[constants[56]] = (short) constants[57];
        array[constants[58]] = (short) constants[59];
        array[constants[60]] = (short) constants[61];
        array[constants[62]] = (short) constants[63];
        array[constants[64]] = (short) constants[65];
        array[constants[66]] = (short) constants[67];
        array[constants[68]] = (short) constants[69];
        array[constants[70]] = (short) constants[71];
        array[constants[72]] = (short) constants[73];
        array[constants[74]] = (short) constants[75];
        array[constants[11]] = (short) constants[76];
        array[constants[77]] = (short) constants[78];
        array[constants[79]] = (short) constants[80];
        array[constants[81]] = (short) constants[82];
        array[constants[83]] = (short) constants[84];
        array[constants[85]] = (short) constants[86];
        array[constants[87]] = (short) constants[88];
        array[constants[89]] = (short) constants[90];
        array[constants[91]] = (short) constants[92];
        array[constants[93]] = (short) constants[94];
        array[constants[95]] = (short) constants[96];
        array[constants[97]] = (short) constants[98];
        array[constants[99]] = (short) constants[100];
        array[constants[101]] = (short) constants[102];
        array[constants[103]] = (short) constants[104];
        array[constants[105]] = (short) constants[106];
        array[constants[107]] = (short) constants[108];
        array[constants[109]] = (short) constants[110];
        array[constants[13]] = (short) constants[111];
        array[constants[112]] = (short) constants[113];
        array[constants[114]] = (short) constants[115];
        array[constants[116]] = (short) constants[117];
        array[constants[118]] = (short) constants[119];
        array[constants[120]] = (short) constants[121];
        array[constants[122]] = (short) constants[123];
        array[constants[124]] = (short) constants[125];
        array[constants[126]] = (short) constants[127];
        array[constants[128]] = (short) constants[129];
        array[constants[130]] = (short) constants[131];
        array[constants[132]] = (short) constants[133];
        array[constants[134]] = (short) constants[135];
        array[constants[136]] = (short) constants[137];
        array[constants[138]] = (short) constants[139];
        array[constants[140]] = (short) constants[141];
        array[constants[142]] = (short) constants[143];
        array[constants[15]] = (short) constants[144];
        array[constants[145]] = (short) constants[146];
        array[constants[147]] = (short) constants[148];
        array[constants[149]] = (short) constants[150];
        array[constants[151]] = (short) constants[152];
        array[constants[153]] = (short) constants[154];
        array[constants[155]] = (short) constants[156];
        array[constants[157]] = (short) constants[158];
        array[constants[159]] = (short) constants[160];
        array[constants[161]] = (short) constants[162];
        array[constants[163]] = (short) constants[164];
        array[constants[165]] = (short) constants[166];
        array[constants[167]] = (short) constants[168];
        array[constants[169]] = (short) constants[170];
        array[constants[171]] = (short) constants[172];
        array[constants[173]] = (short) constants[174];
        array[constants[175]] = (short) constants[176];
        array[constants[177]] = (short) constants[176];
        array[constants[17]] = (short) constants[178];
        array[constants[4]] = (short) constants[178];
        // The field is assigned only after every entry is written, so a finished table is
        // published in one step.
        FixedTrig.sinTable = array;
        FixedTrig.random = new Random();
    }
    /**
     * Formats the whole seconds left until time plus offset, both in milliseconds, as a string of
     * numbers. Depending on the size of the remainder, it uses days and hours, hours and minutes,
     * minutes and seconds, or seconds alone.
     */
    public static String formatDuration(long time, int offset) {
        String hour = "";
        long day = 0L;
        long hour2 = 0L;
        long minute = 0L;
        long second;
        // The difference is in milliseconds, and integer division truncates toward zero. A
        // remainder of 999 ms gives zero seconds and therefore the empty result.
        long timeLeft = (time + offset - System.currentTimeMillis()) / 1000;
        second = timeLeft;
        // When nothing or less than a second remains, or the deadline has passed, the empty string
        // is returned.
        if (isNotPositive(compareLong(timeLeft, 0L))) {
            return "";
        }
        // At this point minute is the total number of minutes. The hour branch below replaces it
        // with the minutes left over after whole hours.
        minute = second / 60;
        if (isNonNegative(compareLong(timeLeft, 24 * 3600L))) {
            // For at least a day, whole days are taken out, and hour2 becomes the hours left
            // within the last day.
            day = timeLeft / (24 * 3600);
            timeLeft %= 24 * 3600;
            hour2 = timeLeft / 3600;
            "".length();
            if ("   ".length() < 0) {
                return null;
            }
        }
        else if (isNonNegative(compareLong(timeLeft, 3600L))) {
            // For at least an hour, hour2 becomes whole hours and minute the minutes remaining.
            // For example, 3725 s gives 1 hour with 125 s left, so minute is 2.
            hour2 = timeLeft / 3600;
            timeLeft %= 3600;
            minute = timeLeft / 60;
            "".length();
            if (-" ".length() >= (0x8A ^ 0x8E)) {
                return null;
            }
        }
        else if (isNonNegative(compareLong(timeLeft, 60L))) {
            // For at least a minute, the remainder is split into whole minutes and leftover
            // seconds.
            minute = timeLeft / 60;
            second = timeLeft % 60;
            "".length();
            if (((101 + 25 - 83 + 109 ^ 81 + 36 - 40 + 54) & (0x99 ^ 0xA9 ^ (0x16 ^ 0x3D) ^ -" ".length())) < (((0x44 ^ 0x7F) & ~(0x40 ^ 0x7B) ^ (0x10 ^ 0x72)) & (0x77 ^ 0x4B ^ (0xD8 ^ 0x86) ^ -" ".length()))) {
                return null;
            }
        }
        // The output is chosen from the largest nonzero unit: days first, then hours, then
        // minutes, and otherwise seconds.
        if (isPositive(compareLong(day, 0L))) {
            // With ten or more days, the day count is followed by hour2 whenever hour2 is at least
            // one.
            if (isNonNegative(compareLong(day, 10L))) {
                if (isNegative(compareLong(hour2, 1L))) {
                    hour = new StringBuffer().append(day).append("").toString();
                    "".length();
                    if ("   ".length() == 0) {
                        return null;
                    }
                }
                else if (isNegative(compareLong(hour2, 10L))) {
                    hour = new StringBuffer().append(day).append("").append(hour2).append("").toString();
                    "".length();
                    if (null != null) {
                        return null;
                    }
                }
                else {
                    hour = new StringBuffer().append(day).append("").append(hour2).append("").toString();
                }
                "".length();
                if (-" ".length() > 0) {
                    return null;
                }
            }
            else {
                if (isNonNegative(compareLong(day, 10L))) {
                    return hour;
                }
                if (isNegative(compareLong(hour2, 1L))) {
                    hour = new StringBuffer().append(day).append("").toString();
                    "".length();
                    if ((0x74 ^ 0x70) < "  ".length()) {
                        return null;
                    }
                }
                else if (isNegative(compareLong(hour2, 10L))) {
                    hour = new StringBuffer().append(day).append("").append(hour2).append("").toString();
                    "".length();
                    if (((0xF6 ^ 0xB2) & ~(0x8 ^ 0x4C)) > ((0x6 ^ 0x3) & ~(0x63 ^ 0x66))) {
                        return null;
                    }
                }
                else {
                    hour = new StringBuffer().append(day).append("").append(hour2).append("").toString();
                }
                "".length();
                if ((((0x2 ^ 0x2B) & ~(0xAE ^ 0x87) ^ (0x52 ^ 0x78)) & (0x51 ^ 0x6C ^ (0x89 ^ 0x9E) ^ -" ".length())) >= "   ".length()) {
                    return null;
                }
            }
        }
        else if (isPositive(compareLong(hour2, 0L))) {
            // With ten or more hours, the hour count is followed by minute whenever minute is at
            // least one. Tracing the 3725 s example instead reaches the single-digit-hour branch
            // below and yields hour2 then minute, giving "12".
            if (isNonNegative(compareLong(hour2, 10L))) {
                if (isNegative(compareLong(minute, 1L))) {
                    hour = new StringBuffer().append(hour2).append("").toString();
                    "".length();
                    if (-"  ".length() >= 0) {
                        return null;
                    }
                }
                else if (isNegative(compareLong(minute, 10L))) {
                    hour = new StringBuffer().append(hour2).append("").append(minute).append("").toString();
                    "".length();
                    if (((0x25 ^ 0x5 ^ (0xD2 ^ 0xA0)) & (0x6F ^ 0x14 ^ (0x9C ^ 0xB5) ^ -" ".length())) != 0) {
                        return null;
                    }
                }
                else {
                    hour = new StringBuffer().append(hour2).append("").append(minute).append("").toString();
                }
                "".length();
                if (-"  ".length() >= 0) {
                    return null;
                }
            }
            else {
                if (isNonNegative(compareLong(hour2, 10L))) {
                    return hour;
                }
                if (isNegative(compareLong(minute, 1L))) {
                    hour = new StringBuffer().append(hour2).append("").toString();
                    "".length();
                    if ((" ".length() & ~" ".length()) != ((0xF9 ^ 0xB7) & ~(0x2A ^ 0x64))) {
                        return null;
                    }
                }
                else if (isNegative(compareLong(minute, 10L))) {
                    hour = new StringBuffer().append(hour2).append("").append(minute).append("").toString();
                    "".length();
                    if (" ".length() < ((0x61 ^ 0x29 ^ (0x57 ^ 0x37)) & (0xA6 ^ 0x83 ^ (0x92 ^ 0x9F) ^ -" ".length()))) {
                        return null;
                    }
                }
                else {
                    hour = new StringBuffer().append(hour2).append("").append(minute).append("").toString();
                }
                "".length();
                if (" ".length() != " ".length()) {
                    return null;
                }
            }
        }
        else if (isPositive(compareLong(minute, 0L))) {
            // With ten or more minutes, the minutes are followed by the seconds. For example, 754
            // s gives 12 minutes and 34 s, producing "1234".
            if (isNonNegative(compareLong(minute, 10L))) {
                if (isNonNegative(compareLong(second, 10L))) {
                    hour = new StringBuffer().append(minute).append("").append(second).append("").toString();
                    "".length();
                    if (null != null) {
                        return null;
                    }
                }
                else if (isNonNegative(compareLong(second, 10L))) {
                    return hour;
                }
                else {
                    hour = new StringBuffer().append(minute).append("").append(second).append("").toString();
                    "".length();
                    if ((("  ".length() ^ (0x4 ^ 0x67)) & (0x1F ^ 0x43 ^ (0x40 ^ 0x7D) ^ -" ".length())) > "  ".length()) {
                        return null;
                    }
                }
            }
            else if (isNonNegative(compareLong(minute, 10L))) {
                return hour;
            }
            else if (isNonNegative(compareLong(second, 10L))) {
                hour = new StringBuffer().append(minute).append("").append(second).append("").toString();
                "".length();
                if ((0x50 ^ 0x1C ^ (0xF6 ^ 0xBE)) < 0) {
                    return null;
                }
            }
            else if (isNonNegative(compareLong(second, 10L))) {
                return hour;
            }
            else {
                hour = new StringBuffer().append(minute).append("").append(second).append("").toString();
                "".length();
                if (-" ".length() >= "  ".length()) {
                    return null;
                }
            }
        }
        else if (isNegative(compareLong(second, 10L))) {
            // Under a minute, only the seconds are printed. For example, 7 s gives "7", and the
            // else branch turns 45 s into "45".
            hour = new StringBuffer("").append(second).append("").toString();
            "".length();
            if ("   ".length() == -" ".length()) {
                return null;
            }
        }
        else {
            hour = new StringBuffer().append(second).append("").toString();
        }
        return hour;
    }
    /**
     * Multiplies the cosine table value for the angle by r, then shifts right by constants[6]. The
     * multiply happens before the shift, so a large r can overflow int. It needs cosTable from
     * buildTables.
     */
    public static int scaledSin(int angle, int r) {
        return FixedTrig.cos(normalizeAngle(angle)) * r >> constants[6];
    }
    /**
     * Splits s at every occurrence of spl by recursion. Each level handles one piece, and offset
     * is the index that piece will take in the result. Callers pass the index the first piece
     * should get, usually zero. An empty spl always matches at position zero, so the recursion
     * never ends and overflows the stack.
     */
    public static String[] splitAt(final String s, String spl, final int offset) {
        int n;
        String[] array;
        // n holds the position of the first separator. When there is none, it is replaced below by
        // the full length so that the whole remainder becomes the last piece.
        if (isNonNegative(n = s.indexOf(spl))) {
            // The rest of the string after the separator is handled first, with the next index.
            // The deepest call allocates the array, and each level fills its own slot as the calls
            // return.
            array = splitAt(s.substring(n + spl.length()), spl, offset + constants[0]);
            "".length();
            if (" ".length() > (0x44 ^ 0x40)) {
                return null;
            }
        }
        else {
            // Only the last piece knows how many pieces there are, so the array is sized here. A
            // trailing separator leaves an empty string as the last piece.
            array = new String[offset + constants[0]];
            n = s.length();
        }
        // The text before the separator, or the whole remainder for the last piece, goes into this
        // level's slot.
        array[offset] = s.substring(constants[1], n);
        return array;
    }
    /**
     * Returns a value from min up to but excluding max. max must exceed min, or Random.nextInt
     * throws. The difference max - min can overflow for widely spaced bounds.
     */
    public static int randomInRange(int min, int max) {
        return min + FixedTrig.random.nextInt(max - min);
    }
    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void clears() {
    }
}

/*
 * Provides integer-only trigonometry in whole degrees, read from 91-entry lookup tables in 10-bit
 * fixed point, plus an integer square root, point distance, a point-in-rectangle test, random
 * numbers, string splitting and countdown text. The static initializer runs cinitclone, which
 * fills constants first and then the base table cosTable, and creates the shared Random.
 * buildTanTable derives sinTable and tanTable from cosTable and must run before sin, scaledSin or
 * atan2. sin and cos map an angle into 0..359 with normalizeAngle and fold it onto the 0..90
 * tables by quadrant. All state lives in static fields shared by every caller.
 */
import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

/**
 * Has only static fields and methods, so nothing here depends on an instance.
 */
public final class FixedTrig {

    /**
     * Holds 91 entries, created only by buildTanTable as cosTable read in reverse order; null
     * until then.
     */
    private static short[] sinTable;
    /**
     * Base table of 91 short values for degrees 0..90, filled once by cinitclone; sinTable and
     * tanTable are derived from it.
     */
    private static short[] cosTable;

    /**
     * Holds 179 ints. Entries 0..9 are the small values the methods use (0, 1, 2, 90, 180, 270,
     * 360, the table length 91, the shift 10 and Integer.MAX_VALUE). Entries from 10 on are read
     * only by cinitclone.
     */
    private static int[] constants;
    /**
     * For each degree 0..90, holds cosTable over sinTable shifted 10 bits, or Integer.MAX_VALUE
     * where the divisor is zero; atan2 scans it.
     */
    private static int[] tanTable;

    /**
     * Shared by randomInt and randomRange; created at the end of cinitclone.
     */
    private static Random random;

    static {
        Static.regClass(155);
        // Runs at class load, so every public method can read constants and cosTable at once,
        // while sinTable and tanTable stay null until buildTanTable is called.
        cinitclone();
    }

    public static Calendar getCalendar() {
        // Each call builds a new Calendar whose zone ID comes from StringDecoder.decodeHexXor.
        return Calendar.getInstance(TimeZone.getTimeZone(StringDecoder.decodeHexXor("")));
    }

    /**
     * Gives -1, 0 or 1, and formatCountdown tests the sign of this result with the int helpers.
     */
    private static int compareLong(long first, long second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    /**
     * Folds the normalized angle onto sinTable by quadrant: below 90 it reads index n, from 90 to
     * 179 it negates index 180-n, from 180 to 269 it negates index n-180, and otherwise it reads
     * index 360-n. It needs buildTanTable to have run, because sinTable is created there.
     */
    public static final int sin(int angle) {
        int normalized = normalizeAngle(angle);

        if (isNonNegative(normalized)) {
            if (lessThan(normalized, constants[4])) {
                return sinTable[normalized];
            }
        }
        if (greaterOrEqual(normalized, constants[4])) {
            if (lessThan(normalized, constants[7])) {
                return -sinTable[constants[7] - normalized];
            }
        }
        if (greaterOrEqual(normalized, constants[7])) {
            if (lessThan(normalized, constants[8])) {
                return -sinTable[normalized - constants[7]];
            }
        }
        // Reached for 270..359, so the index 360-n runs from 90 down to 1.
        return sinTable[constants[9] - normalized];
    }


    /**
     * The angle is normalized here and again inside cos, so inputs in [-720, 1080) land in range;
     * for example, -700 becomes -340 and then 20. The product is shifted right 10 bits, which
     * divides by 1024 and rounds toward negative infinity, and a large scale can overflow the int
     * product.
     */
    public static int scaledCos(int angle, int scale) {
        return (cos(normalizeAngle(angle)) * scale) >> constants[6];
    }

    /**
     * Takes the integer square root of the squared Euclidean distance, using the same Newton loop
     * as sqrt. For (0,0) and (3,4), the square is 25, the guesses go 13, 7, 5, 5, and the result
     * is 5. The squares and their sum are ints, so very large coordinate differences wrap around.
     */
    public static int distance(int x1, int y1, int x2, int y2) {
        int dx = (x1 - x2) * (x1 - x2);
        int dy = (y1 - y2) * (y1 - y2);
        int distanceSq = dx + dy;

        // Returns 0 for coincident points, and also for any sum that wraps to a non-positive
        // value.
        if (isNonPositive(distanceSq)) {
            return constants[1];
        }

        // (d+1)/2 is at least 1 for any positive d, and each later guess stays at least 1, so the
        // division in the loop never divides by zero.
        int guess = (distanceSq + constants[0]) / constants[2];
        int prev;
        do {
            prev = guess;
            // The loop stops once two guesses differ by at most 1, so the result can be one above
            // the floor root; for a square of 8 the guesses are 4 and then 3, and the result is 3.
            guess = (guess + distanceSq / guess) / constants[2];
        } while (!lessOrEqual(Math.abs(prev - guess), constants[0]));

        return guess;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }


    /**
     * Must run after cinitclone, because it reads cosTable, and before sin, scaledSin or atan2.
     * Each call allocates fresh arrays, so callers holding the old ones keep stale data.
     */
    public static void buildTanTable() {
        sinTable = new short[constants[3]];
        tanTable = new int[constants[3]];

        for (int i = constants[1]; lessOrEqual(i, constants[4]); i++) {
            // Reverses cosTable into sinTable, so sinTable[0] is cosTable[90] and sinTable[90] is
            // cosTable[0].
            sinTable[i] = cosTable[constants[4] - i];

            // a zero divisor gets the largest possible ratio
            if (isZero(sinTable[i])) {
                tanTable[i] = constants[5];
                continue;
            }

            // Shifting by 10 bits before dividing keeps the ratio in the same fixed point as
            // atan2's input. A short shifted 10 bits is at most 33553408, which fits in an int.
            tanTable[i] = (cosTable[i] << constants[6]) / sinTable[i];
        }
    }

    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    /**
     * Applies at most one correction in each direction, so only inputs in [-360, 720) come out in
     * 0..359. For example, 400 becomes 40 and -30 becomes 330, but 725 stays 365 and makes sin and
     * cos index outside their tables.
     */
    public static final int normalizeAngle(int angle) {
        if (greaterOrEqual(angle, constants[9])) {
            angle -= 360;
        }
        if (isNegative(angle)) {
            angle += 360;
        }
        return angle;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Integer.MIN_VALUE has no positive counterpart, so negating it returns it unchanged and still
     * negative.
     */
    public static int abs(int value) {
        return isPositive(value) ? value : -value;
    }

    private static boolean lessOrEqual(int a, int b) {
        return a <= b;
    }

    /**
     * Passes the negated current origin to translate, then clips to the rectangle from (0,0) with
     * Screen's width and height.
     */
    public static void mirror(ScaledGraphics graphics) {
        graphics.translate(-graphics.getOriginX(), -graphics.getOriginY());
        graphics.setClip(constants[1], constants[1], Screen.screenWidth, Screen.screenHeight);
    }

    private static boolean greaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    /**
     * Returns a whole-degree angle in 0..360 for the direction (x, y). It finds the first degree
     * whose tanTable entry reaches |y/x|, then moves that degree into the quadrant given by the
     * signs. It needs buildTanTable to have run.
     */
    public static final int atan2(int x, int y) {
        int quadrant;

        if (isNonZero(x)) {
            // |y/x| in the same 10-bit fixed point as tanTable. The shift overflows once |y|
            // reaches 2^21.
            int ratio = Math.abs((y << constants[6]) / x);
            int angleIndex = constants[1];

            // This is a linear scan of up to 91 entries, and it relies on tanTable rising with the
            // index so that the first entry at or above the ratio is the nearest degree.
            while (lessOrEqual(angleIndex, constants[4])) {
                if (greaterOrEqual(tanTable[angleIndex], ratio)) {
                    break;
                }
                angleIndex++;
            }
            // no matching entry falls back to 0
            if (!lessOrEqual(angleIndex, constants[4])) {
                angleIndex = constants[1];
            }

            quadrant = angleIndex;

            // For a scanned degree of 30: with y at or above 0 and x negative it gives 150, with
            // both negative it gives 210, and with y negative and x positive it gives 330.
            if (isNonNegative(y) && isNegative(x)) {
                quadrant = constants[7] - quadrant;
            }
            if (isNegative(y) && isNegative(x)) {
                quadrant += 180;
            }
            if (isNegative(y) && !isNegative(x)) {
                quadrant = constants[9] - quadrant;
            }

        } else {
            // With x zero the ratio is undefined, so the sign of y picks 90 or 270, and y equal to
            // 0 also gives 270.
            quadrant = isPositive(y) ? constants[4] : constants[8];
        }

        return quadrant;
    }

    /**
     * The rectangle is half-open, so the left and top edges count and the right and bottom edges
     * do not. For a rectangle at (10,10) of size 5, px 14 is inside and px 15 is outside.
     */
    public static boolean insideRect(int px, int py, int rx, int ry, int rw, int rh) {
        return greaterOrEqual(px, rx) && lessThan(px, rx + rw) &&
                greaterOrEqual(py, ry) && lessThan(py, ry + rh)
                ? constants[0] != 0
                : constants[1] != 0;
    }

    /**
     * Newton iteration with the starting guess (value+1)/2, returning the new guess once a step
     * changes by at most 1. For 10 the guesses go 5, 3, 3, so it returns 3. Zero and negative
     * input return 0 without iterating.
     */
    public static int sqrt(int value) {
        if (isNonPositive(value)) {
            return constants[1];
        }

        int guess = (value + constants[0]) / constants[2];
        for (; ; ) {
            int next = (guess + value / guess) / constants[2];
            if (lessOrEqual(Math.abs(guess - next), constants[0])) {
                return next;
            }
            guess = next;
        }
    }

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    /**
     * Must run before anything else reads constants, which is why cinitclone calls it first.
     */
    private static void initConstants() {
        constants = new int[179];
        constants[0] = 1;
        // This works out to 0, and it serves as the zero index and the zero return value in the
        // methods above.
        constants[1] = 1 & (1 ^ -1);
        constants[2] = 2;
        constants[3] = 91;
        constants[4] = 90;
        // This is Integer.MAX_VALUE, the tanTable entry where the divisor is zero.
        constants[5] = ~0 & 2147483647;
        constants[6] = 10;
        constants[7] = 180;
        constants[8] = 270;
        constants[9] = 360;
        // From here on the entries feed only cinitclone's table slots, and entries 10, 11, 13, 15
        // and 17 also serve there as slot indices.
        constants[10] = 0x7d ^ 0x6f;
        constants[11] = 0x33 ^ 0x17;
        constants[12] = 3;
        constants[13] = 72 + 75 - 41 + 83 ^ 70 + 7 - 38 + 100;
        constants[14] = 0x32 ^ 0x77 ^ (0x5f ^ 0x1e);
        constants[15] = 0x9c ^ 0x98 ^ (0xf6 ^ 0xb5);
        constants[16] = 25 + 128 - 120 + 106 ^ 117 + 132 - 119 + 12;
        constants[17] = 8 ^ 0x1f ^ (0x23 ^ 0x6d);
        constants[18] = 0xc3 ^ 0x94 ^ (0x3c ^ 0x6d);
        constants[19] = 0xc3 ^ 0x8c ^ (7 ^ 0x23);
        constants[20] = 139 + 96 - 59 + 20 ^ 62 + 170 - 105 + 68;
        constants[21] = 0x22 ^ 0x50 ^ (0x75 ^ 0x7a);
        constants[22] = 0xae ^ 0xa6;
        constants[23] = 33 + 81 - -14 + 15;
        constants[24] = 0x87 ^ 0x8e;
        constants[25] = (0x90 ^ 0x85) + (5 ^ 0xc) - -(0x16 ^ 0xd) + (0x26 ^ 0x41);
        constants[26] = 137 + 95 - 169 + 115;
        constants[27] = 0x7e ^ 0x75;
        constants[28] = 157 + 67 - 222 + 175 + (64 + 80 - 93 + 112) - (~0x4604 & 0x473e) + (141 + 49 - 45 + 24);
        constants[29] = 82 + 71 - 45 + 37 ^ 91 + 55 - 9 + 20;
        constants[30] = 65 + 167 - 86 + 67;
        constants[31] = 0x87 ^ 0x8a;
        constants[32] = (0xa ^ 0x49) + (0x21 ^ 0x68) - -(0x8e ^ 0xa7) + (0x6d ^ 0x5c);
        constants[33] = 14 + 23 - 21 + 185 ^ 74 + 147 - 58 + 36;
        constants[34] = 74 + 157 - 17 + 7 + (88 + 128 - 9 + 35) - (116 + 112 - 112 + 109) + (2 ^ 8);
        constants[35] = 0x2f ^ 0x20;
        constants[36] = -(~0x40ea & 0x7efb) & (~0x4040 & 0x7f59);
        constants[37] = 0x3b ^ 0x2b;
        constants[38] = ~0x6c1 & 0x7db;
        constants[39] = 0xa2 ^ 0x89 ^ (0xfd ^ 0xc7);
        constants[40] = ~0x6250 & 0x637b;
        constants[41] = -(~0x512e & 0x796f) & (~0x4000 & 0x697c);
        constants[42] = 0xb2 ^ 0x97 ^ (0xb2 ^ 0x84);
        constants[43] = -(~0xb0c & 0x3fad) & (~0x12 & 0x35ff);
        constants[44] = 0xb7 ^ 0xA3;
        constants[45] = -(~0x170d & 0x5f0f) & (~0x220 & 0x4b7f);
        constants[46] = 0xd0 ^ 0x8b ^ (0xf ^ 0x41);
        constants[47] = -(~0x1014 & 0x7695) & (~0x1800 & 0x7fef);
        constants[48] = 0x49 ^ 0x5f;
        constants[49] = ~0x4e25 & 0x4fa5;
        constants[50] = 0x5c ^ 0x6f ^ (0x83 ^ 0xA7);
        constants[51] = ~0x3a6a & 0x3bfa;
        constants[52] = 0x97 ^ 0x8b ^ (0x58 ^ 0x5c);
        constants[53] = ~0x784e & 0x79ee;
        constants[54] = 0x1d ^ 4;
        constants[55] = -(~0x4188 & 0x69cf) & (~0x608 & 0x2fff);
        constants[56] = 0x14 ^ 0x7a ^ (0xd7 ^ 0xa3);
        constants[57] = ~6 & 0x1c7;
        constants[58] = 1 + 131 - 76 + 88 ^ 2 + 125 - 5 + 17;
        constants[59] = ~0x3e08 & 0x3fd9;
        constants[60] = 0xa6 ^ 0xba;
        constants[61] = ~0xc10 & 0xdf1;
        constants[62] = 0x15 ^ 0x22 ^ (0x91 ^ 0xbb);
        constants[63] = -(~0x102a & 0x743a) & (~0x1000 & 0x75ff);
        constants[64] = 0x89 ^ 0x97;
        constants[65] = ~0x45d5 & 0x47d5;
        constants[66] = 0x15 ^ 0xa;
        constants[67] = ~0x4950 & 0x4b5f;
        constants[68] = 0x9d ^ 0xbd;
        constants[69] = -(~0x186 & 0x39e7) & (~0x4180 & 0x7bff);
        constants[70] = 0x12 ^ 0x4a ^ (0x3e ^ 0x47);
        constants[71] = -(~0x3321 & 0x7ba3) & (~0x2140 & 0x6bef);
        constants[72] = 0x39 ^ 0x1b;
        constants[73] = ~0x70c2 & 0x72ff;
        constants[74] = 0xb4 ^ 0x97;
        constants[75] = ~0x1030 & 0x127b;
        constants[76] = -(~0x2bda & 0x6fff) & (~0x1101 & 0x577f);
        constants[77] = 0xb6 ^ 0x93;
        constants[78] = -(~0x20e4 & 0x7df7) & (~0x2000 & 0x7f7a);
        constants[79] = 77 + 27 - 11 + 57 ^ 33 + 149 - 148 + 142;
        constants[80] = ~0x7d00 & 0x7f76;
        constants[81] = 0x8a ^ 0xa7 ^ (0x43 ^ 0x49);
        constants[82] = ~0x700a & 0x728e;
        constants[83] = 0x33 ^ 0x52 ^ (0x53 ^ 0x1a);
        constants[84] = -(~0xa20 & 0x7f62) & (~4 & 0x77d7);
        constants[85] = 0x22 ^ 0x31 ^ (0 ^ 0x3a);
        constants[86] = ~0x6c04 & 0x6ea4;
        constants[87] = 0xfe ^ 0x97 ^ (0xef ^ 0xac);
        constants[88] = ~0x4d00 & 0x4fad;
        constants[89] = 0x71 ^ 0x5a;
        constants[90] = ~0x2c45 & 0x2eff;
        constants[91] = 0xf ^ 0x23;
        constants[92] = ~0x7418 & 0x76df;
        constants[93] = 0x29 ^ 4;
        constants[94] = -(~0x7152 & 0x757e) & (~0x3000 & 0x36ff);
        constants[95] = 0x7c ^ 0x52;
        constants[96] = -(~0x680 & 0x7f8b) & (~0x14 & 0x7bff);
        constants[97] = 151 + 70 - 123 + 66 ^ 120 + 31 - 73 + 61;
        constants[98] = ~0x5c00 & 0x5eed;
        constants[99] = 0x3c ^ 0xc;
        constants[100] = ~0x402 & 0x6fb;
        constants[101] = 0x9d ^ 0xac;
        constants[102] = ~0xc92 & 0xf97;
        constants[103] = 0x42 ^ 0xc ^ (0xe5 ^ 0x99);
        constants[104] = -(~0x4046 & 0x60e7) & (~0xc0c & 0x2fbc);
        constants[105] = 0x12 ^ 0x63 ^ (0x16 ^ 0x54);
        constants[106] = -(~0x2788 & 0x678b) & (~0x1000 & 0x531e);
        constants[107] = 0x28 ^ 0x1c;
        constants[108] = ~0x7cd0 & 0x7ff7;
        constants[109] = 0x59 ^ 0x7e ^ (0x9c ^ 0x8e);
        constants[110] = -(~0x824 & 0x5c2e) & (~0x8c0 & 0x5ffb);
        constants[111] = -(~0x4b38 & 0x5f3c) & (~0 & 0x173f);
        constants[112] = 0x28 ^ 0x64 ^ (0x17 ^ 0x6c);
        constants[113] = -(~0x2046 & 0x68ef) & (~0 & 0x4bef);
        constants[114] = 0x3d ^ 5;
        constants[115] = -(~0x150 & 0x755f) & (~0x820 & 0x7f7f);
        constants[116] = 0x39 ^ 0;
        constants[117] = -(~0x370 & 0x7f71) & (~0x84 & 0x7fdf);
        constants[118] = 78 + 114 - 116 + 178 ^ 184 + 23 - 119 + 108;
        constants[119] = ~0x48a & 0x7ee;
        constants[120] = 0x1e ^ 0x25;
        constants[121] = -(~5 & 0x3c17) & (~0x4000 & 0x7f7f);
        constants[122] = 0xa7 ^ 0x9b;
        constants[123] = ~0x3888 & 0x3bff;
        constants[124] = 47 + 147 - 105 + 91 ^ 98 + 11 - -21 + 7;
        constants[125] = -(~1 & 0x745f) & (~0x20 & 0x77fd);
        constants[126] = 132 + 97 - 82 + 3 ^ 41 + 22 - -56 + 49;
        constants[127] = ~0x3830 & 0x3bb8;
        constants[128] = 0x98 ^ 0xa7;
        constants[129] = ~0x4006 & 0x4396;
        constants[130] = 0x35 ^ 0x75;
        constants[131] = -(~0x22a8 & 0x7eab) & (~0x24 & 0x5fbe);
        constants[132] = 0x20 ^ 0x61;
        constants[133] = ~0x5c59 & 0x5ff9;
        constants[134] = 13 + 19 - -2 + 216 ^ 90 + 119 - 145 + 120;
        constants[135] = -(~0x524 & 0x6575) & (~0x800 & 0x6bf7);
        constants[136] = 24 + 231 - 38 + 21 ^ 103 + 110 - 128 + 88;
        constants[137] = -(~0x23c6 & 0x37d7) & (~0x2040 & 0x37ff);
        constants[138] = 0x32 ^ 0x76;
        constants[139] = ~0x6442 & 0x67f7;
        constants[140] = 0x4c ^ 9;
        constants[141] = ~0x2800 & 0x2bbc;
        constants[142] = 170 + 65 - 86 + 57 ^ 107 + 29 - 105 + 105;
        constants[143] = ~0x6020 & 0x63e2;
        constants[144] = ~0x6014 & 0x63dc;
        constants[145] = 0xb9 ^ 0xab ^ (0xf7 ^ 0xad);
        constants[146] = ~0x4c31 & 0x4fff;
        constants[147] = 0x7b ^ 0x3a ^ (0x1e ^ 0x16);
        constants[148] = -(~0x43d6 & 0x73d7) & (~0x42c & 0x37ff);
        constants[149] = 1 ^ 0x1b ^ (0x2c ^ 0x7c);
        constants[150] = -(~0x13c9 & 0x5bed) & (~4 & 0x4bff);
        constants[151] = 0x12 ^ 0x59;
        constants[152] = -(~0x748 & 0x7f6b) & (~0x400 & 0x7fff);
        constants[153] = 0x3f ^ 0x73;
        constants[154] = ~0x1811 & 0x1bf3;
        constants[155] = 0x3e ^ 0x7e ^ (0xae ^ 0xa3);
        constants[156] = ~0x6400 & 0x67e6;
        constants[157] = 0xfa ^ 0xa3 ^ (0x9e ^ 0x89);
        constants[158] = -(~0x2b0 & 0x5eb2) & (~0x10 & 0x5ffb);
        constants[159] = 0xd2 ^ 0x9d;
        constants[160] = -(~0x5ec & 0x7dff) & (~0x400 & 0x7fff);
        constants[161] = 0x24 ^ 0x20 ^ (0xe0 ^ 0xb4);
        constants[162] = ~0x1003 & 0x13f3;
        constants[163] = 0x2e ^ 0x7f;
        constants[164] = ~0x4404 & 0x47f7;
        constants[165] = 0x15 ^ 0x47;
        constants[166] = -(~0x9c8 & 0x59ca) & (~0xc00 & 0x5ff7);
        constants[167] = 0xd7 ^ 0x84;
        constants[168] = -(~0x767 & 0x5f6f) & (~0 & 0x5bff);
        constants[169] = 197 + 207 - 377 + 212 ^ 106 + 48 - 122 + 155;
        constants[170] = ~0x4000 & 0x43fa;
        constants[171] = 0x93 ^ 0xc6;
        constants[172] = ~0x3c00 & 0x3ffc;
        constants[173] = 0x62 ^ 0x12 ^ (0x82 ^ 0xa4);
        constants[174] = ~0xc01 & 0xfff;
        constants[175] = 0x21 ^ 0x76;
        constants[176] = ~0x1000 & 0x13ff;
        constants[177] = 0x5a ^ 2;
        constants[178] = -(~0x990 & 0x699f) & (~0x71 & 0x647f);
    }

    /**
     * Returns a value in [0, upperBound). A bound of zero or less makes Random.nextInt throw
     * IllegalArgumentException.
     */
    public static int randomInt(int upperBound) {
        return random.nextInt(upperBound);
    }


    /**
     * Folds the normalized angle onto cosTable: below 90 it reads index n, from 90 to 179 it reads
     * index 180-n, from 180 to 269 it negates index n-180, and otherwise it negates index 360-n.
     * It needs only cinitclone, not buildTanTable.
     */
    public static final int cos(int angle) {
        int normalized = normalizeAngle(angle);

        if (isNonNegative(normalized)) {
            if (lessThan(normalized, constants[4])) {
                return cosTable[normalized];
            }
        }

        if (greaterOrEqual(normalized, constants[4])) {
            if (lessThan(normalized, constants[7])) {
                return cosTable[constants[7] - normalized];
            }
        }

        if (greaterOrEqual(normalized, constants[7])) {
            if (lessThan(normalized, constants[8])) {
                return -cosTable[normalized - constants[7]];
            }
        }

        return -cosTable[constants[9] - normalized];
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    /**
     * initConstants must come first, because every slot index and value below is read from
     * constants.
     */
    public static void cinitclone() {
        initConstants();
        // table for 0..90 degrees, fixed point with 1024 as 1.0
        short[] c = new short[constants[3]];

        // Each statement writes a constant into a slot whose index is also a constant, so the
        // table layout depends entirely on initConstants; every value is narrowed to short.
        c[constants[1]] = (short) constants[1];
        c[constants[0]] = (short) constants[10];
        c[constants[2]] = (short) constants[11];
        c[constants[12]] = (short) constants[13];
        c[constants[14]] = (short) constants[15];
        c[constants[16]] = (short) constants[17];
        c[constants[18]] = (short) constants[19];
        c[constants[20]] = (short) constants[21];
        c[constants[22]] = (short) constants[23];
        c[constants[24]] = (short) constants[25];
        c[constants[6]] = (short) constants[26];
        c[constants[27]] = (short) constants[28];
        c[constants[29]] = (short) constants[30];
        c[constants[31]] = (short) constants[32];
        c[constants[33]] = (short) constants[34];
        c[constants[35]] = (short) constants[36];
        c[constants[37]] = (short) constants[38];
        c[constants[39]] = (short) constants[40];
        c[constants[10]] = (short) constants[41];
        c[constants[42]] = (short) constants[43];
        c[constants[44]] = (short) constants[45];
        c[constants[46]] = (short) constants[47];
        c[constants[48]] = (short) constants[49];
        c[constants[50]] = (short) constants[51];
        c[constants[52]] = (short) constants[53];
        c[constants[54]] = (short) constants[55];
        c[constants[56]] = (short) constants[57];
        c[constants[58]] = (short) constants[59];
        c[constants[60]] = (short) constants[61];
        c[constants[62]] = (short) constants[63];
        c[constants[64]] = (short) constants[65];
        c[constants[66]] = (short) constants[67];
        c[constants[68]] = (short) constants[69];
        c[constants[70]] = (short) constants[71];
        c[constants[72]] = (short) constants[73];
        c[constants[74]] = (short) constants[75];
        c[constants[11]] = (short) constants[76];
        c[constants[77]] = (short) constants[78];
        c[constants[79]] = (short) constants[80];
        c[constants[81]] = (short) constants[82];
        c[constants[83]] = (short) constants[84];
        c[constants[85]] = (short) constants[86];
        c[constants[87]] = (short) constants[88];
        c[constants[89]] = (short) constants[90];
        c[constants[91]] = (short) constants[92];
        c[constants[93]] = (short) constants[94];
        c[constants[95]] = (short) constants[96];
        c[constants[97]] = (short) constants[98];
        c[constants[99]] = (short) constants[100];
        c[constants[101]] = (short) constants[102];
        c[constants[103]] = (short) constants[104];
        c[constants[105]] = (short) constants[106];
        c[constants[107]] = (short) constants[108];
        c[constants[109]] = (short) constants[110];
        c[constants[13]] = (short) constants[111];
        c[constants[112]] = (short) constants[113];
        c[constants[114]] = (short) constants[115];
        c[constants[116]] = (short) constants[117];
        c[constants[118]] = (short) constants[119];
        c[constants[120]] = (short) constants[121];
        c[constants[122]] = (short) constants[123];
        c[constants[124]] = (short) constants[125];
        c[constants[126]] = (short) constants[127];
        c[constants[128]] = (short) constants[129];
        c[constants[130]] = (short) constants[131];
        c[constants[132]] = (short) constants[133];
        c[constants[134]] = (short) constants[135];
        c[constants[136]] = (short) constants[137];
        c[constants[138]] = (short) constants[139];
        c[constants[140]] = (short) constants[141];
        c[constants[142]] = (short) constants[143];
        c[constants[15]] = (short) constants[144];
        c[constants[145]] = (short) constants[146];
        c[constants[147]] = (short) constants[148];
        c[constants[149]] = (short) constants[150];
        c[constants[151]] = (short) constants[152];
        c[constants[153]] = (short) constants[154];
        c[constants[155]] = (short) constants[156];
        c[constants[157]] = (short) constants[158];
        c[constants[159]] = (short) constants[160];
        c[constants[161]] = (short) constants[162];
        c[constants[163]] = (short) constants[164];
        c[constants[165]] = (short) constants[166];
        c[constants[167]] = (short) constants[168];
        c[constants[169]] = (short) constants[170];
        c[constants[171]] = (short) constants[172];
        c[constants[173]] = (short) constants[174];
        c[constants[175]] = (short) constants[176];
        c[constants[177]] = (short) constants[176];
        c[constants[17]] = (short) constants[178];
        c[constants[4]] = (short) constants[178];

        // The field is assigned only after every slot is written, so readers never see a
        // half-filled table through it.
        FixedTrig.cosTable = c;
        random = new Random();
    }


    /**
     * Takes startTime on the System.currentTimeMillis clock and duration in milliseconds, works
     * out the whole seconds left, and builds text from the largest non-zero unit and the unit
     * after it.
     */
    public static String formatCountdown(long startTime, int duration) {
        String text = "";
        // Integer division truncates toward zero, so 1500 ms left gives 1 and -500 ms gives 0.
        long timeLeft = (startTime + duration - System.currentTimeMillis()) / 1000L;

        // Zero or negative time left returns at once, before any breakdown.
        if (isNonPositive(compareLong(timeLeft, 0L))) {
            return "";
        }

        long days = 0L;
        long hours = 0L;
        // These defaults serve the under-one-hour cases: minutes is the total minutes and seconds
        // is the total seconds until a branch below replaces them.
        long minutes = timeLeft / 60L;
        long seconds = timeLeft;

        // Only the pair that will be shown is computed. For 90061 seconds, days is 1 and hours is
        // 3661/3600 = 1; for 3725 seconds, hours is 1 and minutes is 125/60 = 2; for 125 seconds,
        // minutes stays 2 and seconds becomes 5.
        if (isNonNegative(compareLong(timeLeft, 86400L))) {
            days = timeLeft / 86400L;
            hours = timeLeft % 86400L / 3600L;
        } else if (isNonNegative(compareLong(timeLeft, 3600L))) {
            hours = timeLeft / 3600L;
            minutes = timeLeft % 3600L / 60L;
        } else if (isNonNegative(compareLong(timeLeft, 60L))) {
            seconds = timeLeft % 60L;
        }

        // Days win over hours, hours over minutes, and minutes over bare seconds. In the days and
        // hours cases, the second unit is dropped when it is below 1, and otherwise the branches
        // separate values below 10 from larger ones.
        if (isPositive(compareLong(days, 0L))) {
            if (isNonNegative(compareLong(days, 10L))) {
                if (isNegative(compareLong(hours, 1L))) {
                    text = String.valueOf(days) + "";
                } else if (isNegative(compareLong(hours, 10L))) {
                    text = String.valueOf(days) + "" + hours + "";
                } else {
                    text = String.valueOf(days) + "" + hours + "";
                }
            } else if (isNonNegative(compareLong(days, 10L))) {
                return text;
            } else if (isNegative(compareLong(hours, 1L))) {
                text = String.valueOf(days) + "";
            } else if (isNegative(compareLong(hours, 10L))) {
                text = String.valueOf(days) + "" + hours + "";
            } else {
                text = String.valueOf(days) + "" + hours + "";
            }
        } else if (isPositive(compareLong(hours, 0L))) {
            if (isNonNegative(compareLong(hours, 10L))) {
                if (isNegative(compareLong(minutes, 1L))) {
                    text = String.valueOf(hours) + "";
                } else if (isNegative(compareLong(minutes, 10L))) {
                    text = String.valueOf(hours) + "" + minutes + "";
                } else {
                    text = String.valueOf(hours) + "" + minutes + "";
                }
            } else if (isNonNegative(compareLong(hours, 10L))) {
                return text;
            } else if (isNegative(compareLong(minutes, 1L))) {
                text = String.valueOf(hours) + "";
            } else if (isNegative(compareLong(minutes, 10L))) {
                text = String.valueOf(hours) + "" + minutes + "";
            } else {
                text = String.valueOf(hours) + "" + minutes + "";
            }
        } else if (isPositive(compareLong(minutes, 0L))) {
            // In the minutes case, seconds are always shown, and the branches separate seconds
            // below 10 from larger ones.
            if (isNonNegative(compareLong(minutes, 10L))) {
                if (isNonNegative(compareLong(seconds, 10L))) {
                    text = String.valueOf(minutes) + "" + seconds + "";
                } else if (isNonNegative(compareLong(seconds, 10L))) {
                    return text;
                } else {
                    text = String.valueOf(minutes) + "" + seconds + "";
                }
            } else if (isNonNegative(compareLong(minutes, 10L))) {
                return text;
            } else if (isNonNegative(compareLong(seconds, 10L))) {
                text = String.valueOf(minutes) + "" + seconds + "";
            } else if (isNonNegative(compareLong(seconds, 10L))) {
                return text;
            } else {
                text = String.valueOf(minutes) + "" + seconds + "";
            }
        } else if (isNegative(compareLong(seconds, 10L))) {
            // Reached when under a minute remains; seconds below 10 take this form and 10 to 59
            // take the next.
            text = String.valueOf("") + seconds + "";
        } else {
            text = String.valueOf(seconds) + "";
        }

        return text;
    }

    /**
     * Same as scaledCos but reads sin, so it also needs buildTanTable to have run; for example,
     * scale 100 gives the sine value times 100 divided by 1024, rounded down.
     */
    public static int scaledSin(int angle, int scale) {
        return (sin(normalizeAngle(angle)) * scale) >> constants[6];
    }

    /**
     * Recursively splits text at each occurrence of separator, with index being the slot for this
     * piece; callers pass 0. The deepest call, which finds no separator, creates the array, and
     * each level fills its slot as the recursion unwinds. Recursion depth grows with the number of
     * pieces, and an empty separator is found at position 0 every time, so the text never shrinks
     * and the recursion ends in StackOverflowError.
     */
    public static String[] split(String text, String separator, int index) {
        String[] arr;
        int end = text.indexOf(separator);

        if (!isNonNegative(end)) {
            // The array is sized index+1 here because this is the last piece. For "a,b,c" split on
            // ",", this happens at index 2 and gives a length of 3.
            arr = new String[index + constants[0]];
            end = text.length();
        } else {
            arr = split(text.substring(end + separator.length()), separator, index + constants[0]);
        }

        // Stores the text before the separator, or the whole remaining text at the deepest level;
        // a trailing separator leaves a final piece of length zero.
        arr[index] = text.substring(constants[1], end);
        return arr;
    }

    /**
     * Returns a value from min inclusive to max exclusive, so randomRange(5, 8) gives 5, 6 or 7.
     * max must exceed min, or nextInt throws.
     */
    public static int randomRange(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static void clears() {
    }


}

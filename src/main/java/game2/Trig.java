/*
 * Integer trigonometry on whole degrees with values scaled by 1024, plus integer square roots,
 * distances, rectangle tests, random numbers, a countdown string builder and a string splitter.
 * The static block fills sinTable and the shared Random through initStatics. cosTable and tanTable
 * stay null until initTables runs, so initTables must be called before cos, scaledCos or atan2.
 * sin, cos and atan2 map every angle onto the 0..90 tables by quadrant. sinScaled and scaledCos
 * multiply a table value by a caller's scale and shift the 1024 factor back out.
 */
package game2;

import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

public final class Trig {

    static
    {
        Static.regClass(155);
        initStatics();
    }

    /**
     * Each small predicate below wraps one int comparison and is used as a condition by the trig,
     * countdown and split code.
     */
    private static boolean isNegative(final int intA)
    {
        return intA < 0;
    }

    private static boolean isNonNegative(final int intA)
    {
        return intA >= 0;
    }

    private static boolean isNonZero(final int intA)
    {
        return intA != 0;
    }

    private static boolean isAtLeast(final int intA, final int intB)
    {
        return intA >= intB;
    }

    private static boolean isPositive(final int intA)
    {
        return intA > 0;
    }

    private static boolean isLess(final int intA, final int intB)
    {
        return intA < intB;
    }

    private static boolean isNotPositive(final int intA)
    {
        return intA <= 0;
    }

    private static boolean isAtMost(final int intA, final int intB)
    {
        return intA <= intB;
    }

    private static boolean isZero(final int intA)
    {
        return intA == 0;
    }

    public static Calendar currentCalendar() {
        // TimeZone.getTimeZone falls back to GMT when it does not recognise the ID it is given.
        return Calendar.getInstance(TimeZone.getTimeZone(StringDecoder.decode("")));
    }

    private static int compareLongs(final long longA, final long longB)
    {
        // Yields -1, 0 or 1 like a comparator, so callers test the sign of the result against
        // zero.
        return (longA < longB) ? -" ".length() : ((longA == longB) ? ((0x61 ^ 0x65) & ~(0xc0 ^ 0xc4)) : " ".length());
    }

    /**
     * Returns whole degrees 0..359 for the vector (slope, yIntercept). The angle comes from a
     * linear search of tanTable for the first entry not below |y/slope| scaled by 1024, then a
     * quadrant fix-up. Example: slope 1, y 1 gives tan 1024; tanTable[44] is 987 and tanTable[45]
     * is 1024, so the result is 45.
     */
    public static final int atan2(final int slope, final int yIntercept) {

        int angle = 0;
        // A zero slope skips the division; y > 0 gives 90, and y <= 0, including the (0, 0)
        // vector, gives 270.
        if (isNonZero(slope)) {

            // calculate tangent for a triangle with
            // sides oppsSide=y and adjSide=slope
            int tan = Math.abs((yIntercept << 10) / slope);

            // get tentative min angle
            int mi = 0;
            // The search always ends with a match because tanTable[90] holds Integer.MAX_VALUE.
            for (int i=0; isAtMost(i, 90); i++) {
                if (isAtLeast(tanTable[i], tan))  {
                    mi = i;
                    break;
                }
            }

            // adjust for quadrant difference
            angle = mi;
            // mi is the reference angle; y >= 0 with slope < 0 mirrors it into the second
            // quadrant, both negative adds 180, and y < 0 with slope >= 0 mirrors it into the
            // fourth.
            if (isNonNegative(yIntercept) && isNegative(slope)) angle = 180 - angle;
            if (isNegative(yIntercept) && isNegative(slope)) angle += 180;
            if (isNegative(yIntercept) && isNonNegative(slope)) angle = 360 - angle;

        } else if (isPositive(yIntercept)) {

            // y is 90
            angle = 90;
            
        } else {

            // y is 270
            angle = 270;
        }

        return angle;
    }

    public static final int sinScaled(final int angle, final int scale) {
        // Example: angle 30, scale 100 gives (512 * 100) >> 10 = 50.
        return (sin(normalizeAngle(angle)) * scale) >> 10;
    }

    public static final int scaledCos(final int angle, final int scale) {
        return (cos(normalizeAngle(angle)) * scale) >> 10;
    }

    // normalize to positive angle less than 360 degrees
    public static final int normalizeAngle(int angle) {
        // Only one correction is applied each way, so only inputs from -360 to 719 land in 0..359.
        if (isAtLeast(angle, 360)) angle -= 360;
        if (isNegative(angle)) angle += 360;
        return angle;
    }

    public static final int sin(final int angle) {

        final int normAngle = normalizeAngle(angle);

        // Each quadrant reuses the 0..90 table: 90..179 mirrors to 180 - a, 180..269 negates a -
        // 180, and 270..359 negates 360 - a, whose index runs 90..1. So sin(270) reads
        // -sinTable[90] = -1024.
        if (isNonNegative(normAngle) && isLess(normAngle, 90))
            return sinTable[normAngle];
        else if (isAtLeast(normAngle, 90) && isLess(normAngle, 180))
            return sinTable[180 - normAngle];
        else if (isAtLeast(normAngle, 180) && isLess(normAngle, 270))
            return -sinTable[normAngle - 180];
        else
            return -sinTable[360 - normAngle];
    }

    public static final int cos(final int angle) {

        final int ang = normalizeAngle(angle);

        // Cosine is negative in the second and third quadrants; for example cos(90) reads
        // -cosTable[90], which is 0.
        if (isNonNegative(ang) && isLess(ang, 90))
            return cosTable[ang];
        else if (isAtLeast(ang, 90) && isLess(ang, 180))
            return -cosTable[180 - ang];
        else if (isAtLeast(ang, 180) && isLess(ang, 270))
            return -cosTable[ang - 180];
        else return cosTable[360 - ang];
    }

    /**
     * All three tables have 91 entries, indexed by whole degrees 0..90.
     */
    private static short cosTable[];
    private static short sinTable[];
    /**
     * Entries are tan scaled by 1024 and rise with the angle, which the search in atan2 depends
     * on.
     */
    private static int tanTable[];

    // set up cosTable[angle] = cos(angle) and tanTable[angle] = tan(angle)
    public static void initTables() {

        int angle;

        // Needs sinTable to be filled already; the static initializer does this through
        // initStatics.
        cosTable = new short[91];
        tanTable = new int[91];

        // cos(x) = sin(90-x)
        for (angle=0; isAtMost(angle, 90); angle++) {
            // Example: cosTable[60] = sinTable[30] = 512.
            cosTable[angle] = sinTable[90 - angle];

            // tangent
            if (isZero(cosTable[angle])) {
                // At 90 degrees the cosine entry is 0, so a sentinel replaces the division by
                // zero.
                tanTable[angle] = Integer.MAX_VALUE;
            } else {
                // table will contain (tan << 10)
                tanTable[angle] = (sinTable[angle] << 10) / cosTable[angle];
            }
        }
    }

    // integer square root by Newton's iteration
    public static int sqrt(final int n) {

        // Zero and negative inputs give 0.
        if (isNotPositive(n)) return 0;

        int lo = (n + 1) / 2;

        while (true) {

            int next = (lo + n / lo) / 2;

            // The loop stops once an estimate changes by at most 1, so the result can sit one away
            // from the floor root. Example: n = 10 runs 5, then 3, then 3 and returns 3.
            if (isAtMost(Math.abs(lo - next), 1))
                return next;

            lo = next;
        }
    }

    public static int abs(final int intA)
    {
        return isPositive(intA) ? intA : (-intA);
    }

    /**
     * Random.nextInt throws IllegalArgumentException unless i is positive.
     */
    public static int randomInt(final int i)
    {
        return Trig.random.nextInt(i);
    }
    
    public static int randomRange(final int start, final int stop)
    {
        // The result lies in [start, stop), and stop must exceed start.
        return start + Trig.random.nextInt(stop - start);
    }

    // distance between 2 2D points
    public static int distance(final int x0, final int y0, final int x1, final int y1) {

        // The squared distance feeds the same Newton loop as sqrt. Example: (0,0) to (3,4) gives
        // sep 25, and lo goes 13, 7, 5, 5, so the result is 5.
        int sep = (x0 - x1) * (x0 - x1) + (y0 - y1) * (y0 - y1);
        if (isNotPositive(sep)) return 0;

        int lo = (sep + 1) / 2;
        int prev;

        do {
            prev = lo;
            lo = (lo + sep / lo) / 2;
        } while (!isAtMost(Math.abs(prev - lo), 1));

        return lo;
    }

    // return true if (x, y) is in rect (rx, ry, w, h)
    public static boolean inRect(final int x, final int y, final int rx, final int ry, final int w, final int h) {

        boolean in = false;

        // The bounds are half-open: rx and ry are inside, while rx + w and ry + h are outside.
        if (isAtLeast(x, rx) && isLess(x, rx+w) &&
        		isAtLeast(y, ry) && isLess(y, ry+h)) in = true;

        return in;
    }

    public static void invertOffset(final ScaledGraphics scaledGraphics) {

        // Moves the origin back by the offsets the graphics object reports, then clips to the full
        // screen size from GameCanvas.
        scaledGraphics.translate(-scaledGraphics.getOffsetX(), -scaledGraphics.getOffsetY());
        scaledGraphics.setClip(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
    }

    public static void clears() {
        // Has no effect when called.
        return;
    }

    public static String formatCountdown(final long trig_dest_time, final int trig_gmtOff)
    {
        final String hModValue = "";
        // Seconds left until trig_dest_time shifted by trig_gmtOff, both in milliseconds; a time
        // already reached returns the initial string.
        final long diff = (trig_dest_time + trig_gmtOff - System.currentTimeMillis()) / 1000L;
        if (isNotPositive(compareLongs(diff, 0L))) {
            return hModValue;
        }
        String mModValue = hModValue;
        long days = 0L;
        long hours = 0L;
        long minutes = diff / 60L;
        long seconds = diff;
        // The largest nonzero unit decides the fields. At a day or more, days and hours are set.
        // From 3600 to 86399, hours and the leftover minutes are set, for example 3725 gives hours
        // 1 and minutes 2. From 60 to 3599, minutes keeps diff / 60 and seconds becomes diff % 60.
        // Below 60, seconds keeps diff.
        if (isNonNegative(compareLongs(diff, 86400L))) {
            days = diff / 86400L;
            hours = diff % 86400L / 3600L;
        }
        else if (isNonNegative(compareLongs(diff, 3600L))) {
            hours = diff / 3600L;
            minutes = diff % 3600L / 60L;
        }
        else if (isNonNegative(compareLongs(diff, 60L))) {
            seconds = diff % 60L;
        }
        // Each branch joins at most two numbers, the chosen unit and the next smaller one. When
        // that smaller unit is zero, only the larger one is written.
        if (isPositive(compareLongs(days, 0L))) {
            if (isNonNegative(compareLongs(days, 10L))) {
                if (isNegative(compareLongs(hours, 1L))) {
                    mModValue = new StringBuffer().append(days).append("").toString();
                }
                else if (isNegative(compareLongs(hours, 10L))) {
                    mModValue = new StringBuffer().append(days).append("").append(hours).append("").toString();
                }
                else {
                    mModValue = new StringBuffer().append(days).append("").append(hours).append("").toString();
                }
            }
            else if (!isNonNegative(compareLongs(days, 10L))) {
                if (isNegative(compareLongs(hours, 1L))) {
                    mModValue = new StringBuffer().append(days).append("").toString();
                }
                else if (isNegative(compareLongs(hours, 10L))) {
                    mModValue = new StringBuffer().append(days).append("").append(hours).append("").toString();
                }
                else {
                    mModValue = new StringBuffer().append(days).append("").append(hours).append("").toString();
                }
            }
        }
        else if (isPositive(compareLongs(hours, 0L))) {
            if (isNonNegative(compareLongs(hours, 10L))) {
                if (isNegative(compareLongs(minutes, 1L))) {
                    mModValue = new StringBuffer().append(hours).append("").toString();
                }
                else if (isNegative(compareLongs(minutes, 10L))) {
                    mModValue = new StringBuffer().append(hours).append("").append(minutes).append("").toString();
                }
                else {
                    mModValue = new StringBuffer().append(hours).append("").append(minutes).append("").toString();
                }
            }
            else if (!isNonNegative(compareLongs(hours, 10L))) {
                if (isNegative(compareLongs(minutes, 1L))) {
                    mModValue = new StringBuffer().append(hours).append("").toString();
                }
                else if (isNegative(compareLongs(minutes, 10L))) {
                    mModValue = new StringBuffer().append(hours).append("").append(minutes).append("").toString();
                }
                else {
                    mModValue = new StringBuffer().append(hours).append("").append(minutes).append("").toString();
                }
            }
        }
        else if (isPositive(compareLongs(minutes, 0L))) {
            if (isNonNegative(compareLongs(minutes, 10L))) {
                if (isNonNegative(compareLongs(seconds, 10L))) {
                    mModValue = new StringBuffer().append(minutes).append("").append(seconds).append("").toString();
                }
                else if (!isNonNegative(compareLongs(seconds, 10L))) {
                    mModValue = new StringBuffer().append(minutes).append("").append(seconds).append("").toString();

                }
            }
            else if (!isNonNegative(compareLongs(minutes, 10L))) {
                if (isNonNegative(compareLongs(seconds, 10L))) {
                    mModValue = new StringBuffer().append(minutes).append("").append(seconds).append("").toString();
                }
                else if (!isNonNegative(compareLongs(seconds, 10L))) {
                    mModValue = new StringBuffer().append(minutes).append("").append(seconds).append("").toString();

                }
            }
        }
        else if (isNegative(compareLongs(seconds, 10L))) {
            mModValue = new StringBuffer("").append(seconds).append("").toString();
        }
        else {
            mModValue = new StringBuffer().append(seconds).append("").toString();
        }
        return mModValue;
    }
    
    /**
     * Recursive split: each level counts one more part in arraySize, and the deepest level
     * allocates the array once the total is known. Example: ("a,b,c", ",", 0) allocates length 3
     * with "c" at 2, and the unwinding stores "b" at 1 and "a" at 0.
     */
    public static String[] split(final String str, final String delim, final int arraySize) {
        final int pos = str.indexOf(delim);
        String[] parts;
        int cut;
        if (isNonNegative(pos)) {
        	// A trailing delimiter adds a final empty part; slots below the caller's starting
        	// arraySize stay null.
        	parts = split(str.substring(pos + delim.length()), delim, arraySize + 1);
        	cut = pos;
        }
        else {
            parts = new String[arraySize + 1];
            cut = str.length();
        }
        parts[arraySize] = str.substring(0, cut);
        return parts;
    }
    
    public static void initStatics()
    {
        // sin(angle) scaled by 1024, for angle 0..90
        final short st0[] = {
                0, 18, 36, 54, 71, 89, 107, 125, 143, 160,
                178, 195, 213, 230, 248, 265, 282, 299, 316, 333,
                350, 367, 384, 400, 416, 433, 449, 465, 481, 496,
                512, 527, 543, 558, 573, 587, 602, 616, 630, 644,
                658, 672, 685, 698, 711, 724, 737, 749, 761, 773,
                784, 796, 807, 818, 828, 839, 849, 859, 868, 878,
                887, 896, 904, 912, 920, 928, 935, 943, 949, 956,
                962, 968, 974, 979, 984, 989, 994, 998, 1002, 1005,
                1008, 1011, 1014, 1016, 1018, 1020, 1022, 1023, 1023, 1024,
                1024 };

        // The 91 entries cover 0..90 degrees and are the only data source; initTables builds the
        // cosine and tangent tables from them.
        sinTable = st0;
        // Every call to initStatics replaces the shared generator used by randomInt and
        // randomRange.
        random = new Random();
    }
    
    private static Random random;
}

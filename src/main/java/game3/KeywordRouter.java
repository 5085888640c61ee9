/*
 * Turns a chat message into a travel request. onMessage checks the message for a decoded prefix,
 * then looks for keywords tied to the band that contains level, and pushes a Walker with the
 * chosen destination onto GameLoop. The static block registers the class and fills VALUES through
 * cinitclone before any instance reads the table. tick is empty, so the task acts only through
 * onMessage, and level is fixed at construction and shown by toString.
 */
package game3;

public final class KeywordRouter extends Task {
    private int level;
    /**
     * Band limits and destination numbers read by onMessage; index 0 holds -1, which means no
     * destination.
     */
    private static int[] VALUES;

    static {
        Static.regClass(112);

        cinitclone();
    }

    private static void initValues ( ) {
        VALUES = new int[28];

        VALUES[0] = -" ".length();
        VALUES[1] = 40;
        VALUES[2] = 50;
        VALUES[3] = 34;
        VALUES[4] = 35;
        VALUES[5] = 52;
        VALUES[6] = 14;
        VALUES[7] = 15;
        VALUES[8] = 68;
        VALUES[9] = 16;
        VALUES[10] = 60;
        VALUES[11] = 67;
        VALUES[12] = 44;
        VALUES[13] = 70;
        VALUES[14] = 41;
        VALUES[15] = 59;
        VALUES[16] = 24;
        VALUES[17] = 45;
        VALUES[18] = 80;
        VALUES[19] = 19;
        VALUES[20] = 36;
        VALUES[21] = 54;
        VALUES[22] = 90;
        VALUES[23] = 100;
        VALUES[24] = 141;
        VALUES[25] = 110;
        VALUES[26] = 142;
        VALUES[27] = 143;
    }

    /**
     * The level chosen here decides which keyword band onMessage consults for this router's whole
     * life.
     */
    public KeywordRouter(int i) {
        level = i;
    }

    // picks a walker destination from keywords in the message, depending on the current level
    public final void onMessage ( String text ) {
        if (text.startsWith(Strings.decodeHexXor(""))) {
            // Start at -1 so that nothing is pushed unless a keyword matches; inside a band a
            // later match overwrites an earlier one, so the last matching keyword wins.
            int i = VALUES[0];
            // Bands are half-open: levels 40 to 49 use this group, 50 to 59 the next, then 60 to
            // 69 and 70 to 79; levels 80 to 89 fall in no band, and levels of 110 or more reach
            // only the final check.
            if (level >= VALUES[1] && level < VALUES[2]) {
                // A keyword counts only when indexOf returns more than 0, so a match at the very
                // first character is ignored.
                if (text.indexOf(Strings.decodeHexXor("")) > 0)
                    i = VALUES[3];
                if (text.indexOf(Strings.decodeHexXor("")) > 0)
                    i = VALUES[4];
                if (text.indexOf(Strings.decodeHexXor("")) > 0)
                    i = VALUES[5];
                if (text.indexOf(Strings.decodeHexXor("")) > 0)
                    i = VALUES[6];
                if (text.indexOf(Strings.decodeHexXor("")) > 0)
                    i = VALUES[7];
                if (text.indexOf(Strings.decodeHexXor("")) > 0)
                    i = VALUES[8];
                if (text.indexOf(Strings.decodeHexXor("")) > 0)
                    i = VALUES[9];
            }

            if (level >= VALUES[2] && level < VALUES[10]) {
                if (text.indexOf(Strings.decodeHexXor("")) > 0)
                    i = VALUES[11];
                if (text.indexOf(Strings.decodeHexXor("")) > 0)
                    i = VALUES[12];
            }

            if (level >= VALUES[10] && level < VALUES[13]) {
                if (text.indexOf(Strings.decodeHexXor("")) > 0)
                    i = VALUES[14];
                if (text.indexOf(Strings.decodeHexXor("")) > 0)
                    i = VALUES[15];
                if (text.indexOf(Strings.decodeHexXor("")) > 0)
                    i = VALUES[16];
                if (text.indexOf(Strings.decodeHexXor("")) > 0)
                    i = VALUES[17];
            }

            if (level >= VALUES[13] && level < VALUES[18]) {
                if (text.indexOf(Strings.decodeHexXor("")) > 0)
                    i = VALUES[19];
                if (text.indexOf(Strings.decodeHexXor("")) > 0)
                    i = VALUES[20];
                if (text.indexOf(Strings.decodeHexXor("")) > 0)
                    i = VALUES[21];
            }

            if (level >= VALUES[22] && level < VALUES[23] && text.indexOf(Strings.decodeHexXor("")) > 0)
                i = VALUES[24];
            if (level >= VALUES[23] && level < VALUES[25] && text.indexOf(Strings.decodeHexXor("")) > 0)
                i = VALUES[26];
            if (level >= VALUES[25] && text.indexOf(Strings.decodeHexXor("")) > 0)
                i = VALUES[27];
            // Only a positive destination starts a Walker, so the -1 default leaves the GameLoop
            // stack untouched.
            if (i > 0)
                GameLoop.push ( new Walker ( i ) );
        }
    }

    protected final void tick ( ) {
    }

    public final String toString ( ) {
        return Strings.decodeHexXor("") + level;
    }

    public static void cinitclone() {
        initValues ( );
    }

    public static void clears() {
    }
}

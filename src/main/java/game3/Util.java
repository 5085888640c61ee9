/*
 * Static helpers for string splitting and replacement, length-prefixed byte reading, random
 * numbers, digit grouping, formatting a count in units of 60, 60 and 24, opening a URL and showing
 * a message dialog. The shared Random and the constants array are set up in the static initializer
 * through cinitclone.
 */
package game3;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Random;

public final class Util {
    private static Random random;
    private static int[] constants;

    static {
        Static.regClass(2);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[12];
        constants[0] = -(0x14 ^ 0x13);
        constants[1] = 0x49 ^ 0x6d ^ (0x6e ^ 0x44);
        constants[2] =  -" ".length();
        constants[3] = (0xc ^ 0x7c ^ (0x67 ^ 0x1b)) & (0xea ^ 0xa3 ^ (0x1c ^ 0x59) ^ -" ".length());
        constants[4] = 0x62 ^ 0x4f;
        constants[5] = " ".length();
        constants[6] = "   ".length();
        constants[7] = -(~0x5922 & 0x5d23) & (~0x2000 & 0x17efb);
        constants[8] = ~0x2100 & 0x17bfc;
        constants[9] = 0x5c ^ 0x22 ^ (0xe6 ^ 0xa4);
        constants[10] = 0x1b ^ 0x49 ^ (0x24 ^ 0x6e);
        constants[11] = 0x56 ^ 0x23 ^ (0x59 ^ 0x25);
    }

    public static String[] splitString(String s, String delim) {
        SyncList list = new SyncList();
        int idx = s.indexOf(delim);
        while (isNonNegative(idx)) {
            // Each piece before the delimiter is kept and the rest is searched again. The tail is
            // always appended, so "a,b," split on "," gives "a", "b" and an empty string.
            list.addElement(s.substring(constants[3], idx));
            s = s.substring(idx + delim.length());
            idx = s.indexOf(delim);
        }
        list.addElement(s);
        String[] result = new String[list.size()];
        if (isPositive(list.size())) for (int i = constants[3]; isLess(i, list.size()); i++) result[i] = (String)list.elementAt(i);
        return result;
    }

    private static boolean isNonNegative(int n) { return n >= 0; }
    private static boolean isPositive(int n) { return n > 0; }
    private static boolean isLess(int a, int b) { return a < b; }

    public static byte[] readBytesFrom(ByteStream ps) {
        try {
            DataInputStream ds = ps.getInput();
            // Returns null on any failure, including a negative length or an early end of stream.
            int length = ds.readInt();
            return readLength(ps.getInput(), length);
        } catch (Exception e) { return null; }
    }

    private static byte[] readLength(DataInputStream in, int length) throws IOException {
        // Negative lengths are rejected. The buffer is capped at 4096 bytes so that a large prefix
        // does not allocate the whole size up front, and a length of zero returns an empty array.
        if (length < 0) throw new IOException();
        byte[] chunk = new byte[Math.min(length, 4096)];
        ByteArrayOutputStream out = new ByteArrayOutputStream(chunk.length);
        int remaining = length;
        while (remaining > 0) {
            // read may return fewer bytes than asked, so the loop continues until the count is
            // met; a read of -1 before then ends with EOFException.
            int n = in.read(chunk, 0, Math.min(remaining, chunk.length));
            if (n < 0) throw new EOFException();
            out.write(chunk, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }

    /**
     * constants[0] is -7 and constants[1] is 14, so results range from -7 to 6.
     */
    public static int randomNumber() { return constants[0] + random.nextInt(constants[1]); }

    public static void openUrl(String url) {
        try {
            GameMidlet.instance.platformRequest(url);
        } catch (Exception e) { e.printStackTrace(); } finally {
            // Runs whether or not platformRequest succeeds, so the MIDlet always asks to be
            // destroyed after the request.
            GameMidlet.instance.notifyDestroyed();
        }
    }

    public static void cinitclone() {
        initConstants();
        random = new Random();
    }

    public static String replaceAll(String key, String old, String replace) {
        StringBuffer sb = new StringBuffer();
        int idx;
        // constants[2] is -1, the value indexOf returns when old no longer occurs. Matches are
        // replaced left to right, and replaced text is never rescanned.
        while (isNotEqual(idx = key.indexOf(old), constants[2])) {
            sb.append(key.substring(constants[3], idx) + replace);
            key = key.substring(idx + old.length());
        }
        sb.append(key);
        return sb.toString();
    }

    private static boolean isNotEqual(int a, int b) { return a != b; }

    /**
     * n must be positive, because Random.nextInt throws IllegalArgumentException otherwise.
     */
    public static int randomInt(int n) { return random.nextInt(n); }

    /**
     * Shows a dialog whose body is a prefix followed by the code, with two buttons bound to
     * GameScreen2 under consecutive ids.
     */
    public static void showMessage(String title, short code) { Loader.launch(title, Strings.decodeHexXor("") + code, new Button("", GameScreen2.getInstance(), constants[7], null), new Button("", GameScreen2.getInstance(), constants[8], null)); }

    public static byte[] readBytes(DataInputStream s) {
        try {
            int length = s.readInt();
            return readLength(s, length);
        } catch (Exception e) { return null; }
    }

    /**
     * Splits n into units of 60, 60 and 24 using strict comparisons, so a value of exactly 60
     * stays in the lower unit. For 3725 the steps give 62 and 5, then 1, 2 and 5; only the highest
     * nonzero unit and the one below it are emitted, here 1 then 2.
     */
    public static String formatGrouped(int n) {
        int hundred = constants[3];
        if (isGreater(n, constants[9])) {
            hundred = n / constants[9];
            n = n % constants[9];
        }
        int thousand = constants[3];
        if (isGreater(hundred, constants[9])) {
            thousand = hundred / constants[9];
            hundred = hundred % constants[9];
        }
        int tenThousand = constants[3];
        if (isGreater(thousand, constants[10])) {
            tenThousand = thousand / constants[10];
            thousand = thousand % constants[10];
        }
        String result = "";
        if (isPositive(tenThousand)) {
            result += tenThousand;
            result += "" + thousand + "";
        } else if (isPositive(thousand)) {
            result += thousand;
            result += "" + hundred + "";
        } else {
            result += isGreater(hundred, constants[11]) ? String.valueOf(hundred) : "" + hundred;
            result += "";
            result += isGreater(n, constants[11]) ? String.valueOf(n) : "" + n;
        }
        return result;
    }

    private static boolean isGreater(int a, int b) { return a > b; }

    // Walks the digits from the right, inserting a separator before every third one; a leading '-' is handled apart.
    public static String reverseString(String key) {
        String result = "";
        String sign = "";
        if (isNonZero(key.equals("") ? 1 : 0)) return result;
        // constants[4] is 45, the character code of '-', which is stripped before the digits are
        // walked.
        if (isEqual(key.charAt(constants[3]), constants[4])) {
            sign = "";
            key = key.substring(constants[5]);
        }
        for (int k = key.length()-constants[5]; isNonNegative(k); k--) {
            // The distance from the right end is key.length()-1-k; the digits at distances 3, 6
            // and so on get the separator prepended along with the digit.
            if (isZero((key.length()-constants[5]-k) % constants[6]) && isPositive(key.length()-constants[5]-k)) {
                result = key.charAt(k) + "" + result;
            } else {
                result = key.charAt(k) + result;
            }
        }
        return sign + result;
    }

    private static boolean isZero(int n) { return n == 0; }
    private static boolean isNonZero(int n) { return n != 0; }
    private static boolean isEqual(int a, int b) { return a == b; }

    public static byte[] readBytesFrom2(ByteStream ps) {
        // Same steps as readBytesFrom, returning null on any failure.
        try {
            DataInputStream ds = ps.getInput();
            int length = ds.readInt();
            return readLength(ps.getInput(), length);
        } catch (Exception e) { return null; }
    }

    public static void clears() {}
}

/*
 * Static helpers for reading length-prefixed byte frames, splitting and replacing in strings,
 * reformatting numbers, drawing random values, and handing URLs or notices to the platform. The
 * three frame readers read an int length, then that many bytes through readBytes, and return null
 * on any failure instead of throwing. A single Random is created in the static initializer and
 * shared by nextRandom and randomValue.
 */
package app.game;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public final class TextUtil {
    private static int[] constTable;
    private static Random random;

    static {
        Static.regClass(2);
        cinitclone();
    }

    public static byte[] readFrameFromPacket(DataBuffer buffer) {
        try {
            int length = buffer.getInput().readInt();
            return readBytes(buffer.getInput(), length);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Loops because read may return fewer bytes than requested, so the result has exactly length
     * bytes. A negative length throws IOException, the stream ending early throws EOFException,
     * and zero gives an empty array. Chunks are capped at 4096 bytes so a large declared length is
     * not allocated up front; for example, 10000 bytes are read in pieces of at most 4096.
     */
    private static byte[] readBytes(InputStream in, int length) throws IOException {
        if (length < 0) {
            throw new IOException();
        }
        int chunkSize = Math.min(length, 4096);
        ByteArrayOutputStream out = new ByteArrayOutputStream(chunkSize);
        byte[] chunk = new byte[chunkSize];
        int remaining = length;
        while (remaining > 0) {
            int n = in.read(chunk, 0, Math.min(remaining, chunkSize));
            if (n < 0) {
                throw new EOFException();
            }
            out.write(chunk, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }

    private static boolean isNotEqual( int x, int y ) {
        return x != y;
    }

    private static boolean isPositive(int x) {
        return x > 0;
    }

    private static boolean isZero(int x) {
        return x == 0;
    }

    public static void openUrl(String url) {
        try {
            GameMidlet.instance.platformRequest(url);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even when platformRequest throws, so the MIDlet always asks to be destroyed
            // after this call.
            GameMidlet.instance.notifyDestroyed();
        }
    }

    // Inserts a separator between groups of three digits; a leading '-' is replaced by the prefix.
    public static String reverseString(String input) {
        String result = "";
        String reversed = "";
        // Empty input returns the empty string before any charAt call.
        if (isNonZero(input.equals("") ? 1 : 0)) {
            return reversed;
        }
        // A first character equal to constTable[4] is stripped before the loop; reversed, which is
        // prepended at the end, stays empty here.
        if (isEqual(input.charAt(constTable[3]), constTable[4])) {
            reversed = "";
            input = input.substring(constTable[5]);
        }
        // Walks from the last character to the first. The distance from the end, length − 1 − i,
        // selects every third position (constTable[6] is 3) for the first branch. Both branches
        // join with an empty string, so "12345" comes back as "12345".
        for (int i = input.length() - constTable[5]; isNonNegative(i); i--) {
            if (isZero((input.length() - constTable[5] - i)
                                                    % constTable[6])
                                            && isPositive(input.length() - constTable[5]
                                                    - i)) {
                result = input.charAt(i) + "" + result;
            } else {
                result = "" + input.charAt(i) + result;
            }
        }
        result = reversed + result;
        return result;
    }

    /**
     * The message is Texts.get("") followed by the id; the two Widgets carry codes constTable[7]
     * and constTable[8] and are handed to Launcher.startThread with the text.
     */
    public static void postNotice(String text, short id) {
        String message = Texts.get("") + id;
        Widget backButton = new Widget("",
                GameCanvas.getInstance(), constTable[7], null);
        Widget ignoreButton = new Widget("",
                GameCanvas.getInstance(), constTable[8], null);
        Launcher
                .startThread(text, message, backButton, ignoreButton);
    }

    private static boolean isGreater(int x, int y) {
        return x > y;
    }

    public static byte[] readFrame(DataInputStream input) {
        try {
            int length = input.readInt();
            return readBytes(input, length);
        } catch (Exception e) {
            return null;
        }
    }

    // Splits a duration in seconds into minutes, hours and days and shows the two largest parts.
    public static String formatNumber(int number) {
        // Each stage divides by its divisor only when the value is above it, keeping the remainder
        // and passing the quotient on; otherwise the next stage starts from constTable[3].
        String result = "";

        int millions = constTable[3];
        int thousands = number;
        if (isGreater(number, constTable[9])) {
            millions = number / constTable[9];
            thousands = number % constTable[9];
        }

        int units = millions;
        millions = constTable[3];
        if (isGreater(units, constTable[9])) {
            millions = units / constTable[9];
            units = units % constTable[9];
        }

        int hundreds = millions;
        millions = constTable[3];
        if (isGreater(hundreds, constTable[10])) {
            millions = hundreds / constTable[10];
            hundreds = hundreds % constTable[10];
        }

        // The output shows the two largest non-zero stages. With divisor D = constTable[9], the
        // number 2·D + 5 leaves thousands 5, units 2 and the two top stages empty, so the last
        // branch joins units and thousands.
        if (isPositive(millions)) {
            result = result + millions;
            result = result + "";
            result = result + hundreds + "";
        } else if (isPositive(hundreds)) {
            result = result + hundreds;
            result = result + "";
            result = result + units + "";
        } else {
            // Values not above constTable[11] take the branch that prefixes an extra empty string.
            if (isGreater(units, constTable[11])) {
                result = result + units;
            } else {
                result = result + "" + units;
            }
            result = result + "";
            if (isGreater(thousands, constTable[11])) {
                result = result + thousands;
            } else {
                result = result + "" + thousands;
            }
        }

        return result;
    }

    public static void cinitclone() {
        initConstants();
        random = new Random();
    }

    public static byte[] readPacketFrame(DataBuffer buffer) {
        try {
            int length = buffer.getInput().readInt();
            return readBytes(buffer.getInput(), length);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The token must be non-empty; indexOf of an empty string returns 0, so the text would never
     * shrink. Each pass appends the text before the match plus the replacement and continues after
     * the match.
     */
    public static String replaceAll(String text, String token, String replacement) {
        StringBuffer sb = new StringBuffer();
        int idx;
        while (isNotEqual((idx = text.indexOf(token)), constTable[2])) {
            sb.append(text.substring(constTable[3],
                    idx)
                    + replacement);
            text = text.substring(idx + token.length());
        }

        sb.append(text);

        return sb.toString();
    }

    public static String[] split(String text, String delim) {
        SyncVector vec = new SyncVector();
        int pos;
        // The result always has at least one element. A trailing delimiter leaves a final empty
        // string, and text without the delimiter comes back as a one-element array. An empty
        // delimiter would never stop the loop.
        while (isNonNegative((pos = text.indexOf(delim)))) {
            vec.addElement(text.substring(constTable[3], pos));
            text = text.substring(pos + delim.length());
        }
        vec.addElement(text);
        
        String[] arr = new String[vec.size()];
        if (isPositive(vec.size())) {
            for (int i = constTable[3]; isLess(i, vec.size()); i++) {
                arr[i] = (String) vec.elementAt(i);
            }
        }
        return arr;
    }

    /**
     * upper must be positive, or Random.nextInt throws IllegalArgumentException.
     */
    public static int nextRandom(int upper) {
        return random.nextInt(upper);
    }

    private static boolean isNonNegative(int x) {
        return x >= 0;
    }

    private static void initConstants() {
        // Entry 2 is −1, the not-found result of indexOf; entries 5 and 6 are 1 and 3.
        constTable = new int[12];
        constTable[0] = -(0x14 ^ 0x13);
        constTable[1] = 0x49 ^ 0x6d ^ (0x6e ^ 0x44);
        constTable[2] = -" ".length();
        constTable[3] = (0xc ^ 0x7c ^ (0x67 ^ 0x1b)) & (0xea ^ 0xa3 ^ (0x1c ^ 0x59) ^ -" ".length());
        constTable[4] = 0x62 ^ 0x4f;
        constTable[5] = " ".length();
        constTable[6] = "   ".length();
        constTable[7] = -(~0x5922 & 0x5d23) & (~0x2000 & 0x17efb);
        constTable[8] = ~0x2100 & 0x17bfc;
        constTable[9] = 0x5c ^ 0x22 ^ (0xe6 ^ 0xa4);
        constTable[10] = 0x1b ^ 0x49 ^ (0x24 ^ 0x6e);
        constTable[11] = 0x56 ^ 0x23 ^ (0x59 ^ 0x25);
    }

    private static boolean isEqual(int x, int y) {
        return x == y;
    }

    public static int randomValue() {
        // Returns a value from constTable[0] up to constTable[0] + constTable[1] − 1.
        return constTable[0] + random.nextInt(constTable[1]);
    }

    private static boolean isLess(int x, int y) {
        return x < y;
    }

    public static void clears() {
    }

    private static boolean isNonZero(int x) {
        return x != 0;
    }


    
}

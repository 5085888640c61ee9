/*
 * Static helpers for random numbers, digit grouping, substring replacement and splitting,
 * formatting a duration and reading length-prefixed byte blocks. It also has a call that opens a
 * URL and then ends the MIDlet. cinitclone must run before any helper is used, because it creates
 * the shared Random and the constants table.
 */
package game;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Random;

public final class StringUtil {
    private static Random random;

    private static int[] constants;

    public static int randomBelow(int n) {
        // Returns a value from 0 to n - 1. Random.nextInt throws IllegalArgumentException unless n
        // is positive.
        return random.nextInt(n);
    }

    public static void showDialog(String string, short s) {
        // Spawns a worker with the given text and the short appended to a decoded prefix. Two
        // MenuItems bound to the GameScreen singleton use codes 0x15afb and 0x15afc.
        WorkerLauncher.spawn(string, HexStringDecoder.decode("") + s,
                new MenuItem("", GameScreen.getInstance(), constants[7], null),
                new MenuItem("", GameScreen.getInstance(), constants[8], null));
    }

    public static int randomOffset() {
        // Gives a value from -7 to 6: -7 plus nextInt(14), whose range is 0 to 13.
        return constants[0] + random.nextInt(constants[1]);
    }

    // Groups the digits of a number string in threes, counting from the right
    public static String reverseString(String string) {
        String string3 = "";
        String string2 = "";
        if (isNonZero(string.equals("") ? 1 : 0)) {
            return string3;
        }
        // A leading character with code 45 is removed before grouping, and string2 is put back in
        // front of the result.
        if (isEqual(string.charAt(constants[3]), constants[4])) {
            string2 = "";
            string = string.substring(constants[5]);
        }
        int n = string.length() - constants[5];
        while (isNonNegative(n)) {
            // The distance from the last character is 6 - n for "1234567". It is a positive
            // multiple of 3 at '4' (distance 3) and '1' (distance 6), and those characters take
            // the separator branch.
            if (isZero((string.length() - constants[5] - n) % constants[6])
                    && isPositive(string.length() - constants[5] - n)) {
                string3 = string.charAt(n) + "" + string3;
            } else {
                string3 = string.charAt(n) + string3;
            }
            --n;
        }
        return string2 + string3;
    }

    public static String replaceAll(String text, String search, String replacement) {
        StringBuffer stringBuffer = new StringBuffer();
        int n;
        // search must not be empty, since indexOf("") returns 0 on every pass and the remaining
        // text never gets shorter. Example: ("a-b-c", "-", "+") gives "a+b+c".
        while (isNotEqual(n = text.indexOf(search), constants[2])) {
            stringBuffer.append(text.substring(constants[3], n) + replacement);
            text = text.substring(n + search.length());
        }
        stringBuffer.append(text);
        return stringBuffer.toString();
    }

    // Splits a number of seconds into days, hours, minutes and seconds and formats the two largest units
    public static String formatBase60(int seconds) {
        int minutes = constants[3];
        // Example: 3725 seconds becomes 62 minutes 5 seconds, then 1 hour 2 minutes, with 0 days.
        // Negative input skips every division and ends up in the seconds branch.
        if (isAtLeast(seconds, constants[9])) {
            minutes = seconds / constants[9];
            seconds %= constants[9];
        }
        int hours = constants[3];
        if (isAtLeast(minutes, constants[9])) {
            hours = minutes / constants[9];
            minutes %= constants[9];
        }
        int days = constants[3];
        if (isAtLeast(hours, constants[10])) {
            days = hours / constants[10];
            hours %= constants[10];
        }
        String s = "";
        String s7;
        // Only the two largest nonzero units are kept. Days with hours, or hours with minutes, are
        // joined without padding.
        if (isPositive(days)) {
            s7 = s + days + "" + hours + "";
        } else if (isPositive(hours)) {
            s7 = s + hours + "" + minutes + "";
        } else {
            String obj;
            // Minutes and seconds of 9 or less take the branch that puts an extra literal before
            // the value.
            if (isGreater(minutes, constants[11])) {
                obj = s + minutes;
            } else {
                obj = s + "" + minutes;
            }
            String s12 = obj + "";
            if (isGreater(seconds, constants[11])) {
                s7 = s12 + seconds;
            } else {
                s7 = s12 + "" + seconds;
            }
        }
        return s7;
    }

    public static byte[] readBytes2(DataStream dataStream) {
        try {
            // Any failure returns null, including a negative length or a stream that ends early.
            return readSized(dataStream.getInput());
        } catch (Exception exception) {
            return null;
        }
    }

    public static byte[] readBytes(DataInputStream dataInputStream) {
        try {
            return readSized(dataInputStream);
        } catch (Exception exception) {
            return null;
        }
    }

    public static byte[] readBytes(DataStream dataStream) {
        try {
            return readSized(dataStream.getInput());
        } catch (Exception exception) {
            return null;
        }
    }

    // Reads a length-prefixed block, growing the buffer only as data arrives
    private static byte[] readSized(DataInputStream in) throws IOException {
        int length = in.readInt();
        if (length < 0) {
            throw new IOException();
        }
        // The buffer starts at no more than 4096 bytes and grows only as bytes arrive. A huge
        // declared length therefore fails with EOFException instead of allocating all of it up
        // front.
        byte[] data = new byte[Math.min(length, 4096)];
        int total = 0;
        while (total < length) {
            if (total == data.length) {
                // Doubling is done in long so a large buffer cannot overflow int, and it is capped
                // at the declared length. Example: length 10000 grows 4096 to 8192 to 10000.
                byte[] grown = new byte[(int) Math.min((long) length, (long) data.length * 2L)];
                System.arraycopy(data, 0, grown, 0, total);
                data = grown;
            }
            // read may return fewer bytes than asked for, so the loop keeps reading until total
            // reaches length. A length of 0 skips the loop and returns an empty array.
            int n = in.read(data, total, data.length - total);
            if (n < 0) {
                throw new EOFException();
            }
            total += n;
        }
        return data;
    }

    public static void openUrl(String string) {
        try {
            GameMidlet.instance.platformRequest(string);
        } catch (Exception exception) {
            exception.printStackTrace();
        } finally {
            // The MIDlet is told to end whether or not platformRequest threw.
            GameMidlet.instance.notifyDestroyed();
        }
    }

    public static String[] split(String string, String string2) {
        String text = string;
        SyncVector object = new SyncVector();
        int n = text.indexOf(string2);
        // Each separator closes one piece, and the text after the last separator is always added.
        // For example, "a,,b" split on "," gives "a", "" and "b". An empty separator never shrinks
        // the text.
        while (isNonNegative(n)) {
            object.addElement(text.substring(constants[3], n));
            n = (text = text.substring(n + string2.length())).indexOf(string2);
        }
        object.addElement(text);
        String[] string3 = new String[object.size()];
        if (isPositive(object.size())) {
            n = constants[3];
            while (isLess(n, object.size())) {
                string3[n] = (String) object.elementAt(n);
                ++n;
            }
        }
        return string3;
    }

    private static void initConstants() {
        constants = new int[12];
        constants[0] = -7;
        constants[1] = 14;
        constants[2] = -1;
        constants[3] = 0;
        constants[4] = 45;
        constants[5] = 1;
        constants[6] = 3;
        constants[7] = 0x15afb;
        constants[8] = 0x15afc;
        constants[9] = 60;
        constants[10] = 24;
        constants[11] = 9;
    }

    private static boolean isGreater(int n, int n2) {
        return n > n2;
    }

    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isNotEqual(int n, int n2) {
        return n != n2;
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isNonNegative(int n) {
        return n >= 0;
    }

    static {
        Static.regClass(2);
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
        initConstants();
        // Random is created after the constants, once per class initialization.
        StringUtil.random = new Random();
    }
}

/*
 * Static helpers shared across the app: length-prefixed byte reads, random numbers from one shared
 * Random, string replace and split, a seconds-to-text formatter, opening a URL and then exiting,
 * and launching a message through ThreadLauncher. The constants array and the Random are built by
 * cinitclone from the static initializer, which Java runs before any static method of the class
 * executes.
 */
package app;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public final class Util
{
    /**
     * Index 0 and 1 set the random range, 2 is indexOf's not-found result, 3 is zero, 5 is one, 6
     * is the group size, 9 and 10 are the time divisors, 11 is the single-digit limit, and 7 and 8
     * are the widget arguments in showMessage.
     */
    private static int[] constants;

    private static Random random;

    /**
     * Reads a big-endian int length with readInt, then that many bytes. Any failure, including a
     * negative length or an early end of stream, returns null instead of throwing.
     */
    public static byte[] readBytes(DataInputStream stream)
    {
        try
        {
            int size =  stream.readInt();
            return Util.readBody(stream, size);
        }catch (Exception e)
        {
            return null;
        }
    }

    public static byte[] readBytes2(TypedStream stream)
    {
        try
        {
            int size =  stream.getInput().readInt();
            return Util.readBody(stream.getInput(), size);
        }catch (Exception e)
        {
            return null;
        }
    }

    public static byte[] readBytes(TypedStream stream)
    {
        try
        {
            int size =  stream.getInput().readInt();
            return Util.readBody(stream.getInput(), size);
        }catch (Exception e)
        {
            return null;
        }
    }

    // reads the body in chunks so memory grows only with the bytes actually received
    private static byte[] readBody(InputStream in, int size) throws IOException
    {
        // A negative length is rejected here; a length of 0 makes a zero-size chunk, skips the
        // loop and returns an empty array.
        if(size < 0)
        {
            throw new IOException();
        }
        byte[] chunk = new byte[Math.min(size, 4096)];
        ByteArrayOutputStream out = new ByteArrayOutputStream(chunk.length);
        int remaining = size;
        while(remaining > 0)
        {
            // read may return fewer bytes than asked, so the loop keeps going; a 10000-byte body
            // takes at least three reads of up to 4096 bytes each.
            int n = in.read(chunk, 0, Math.min(remaining, chunk.length));
            if(n < 0)
            {
                throw new EOFException();
            }
            out.write(chunk, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }

    public static int nextRandom()
    {
        // nextInt(14) gives 0 to 13, and the shift by -7 moves the results to the range -7 to 6.
        return Util.random.nextInt(constants[1]) + constants[0];
    }

    public static int nextInt(int base)
    {
        // Random.nextInt throws IllegalArgumentException when base is not positive.
        return Util.random.nextInt(base);
    }

    public static String replace(String str, String pattern, String replaceWith)
    {
        StringBuffer result = new StringBuffer();
        int foundAt;
        // Each pass appends the text before the match plus the replacement, then cuts the string
        // after the match, so replace("a-b-c", "-", "+") gives "a+b+c".
        while(Util.isNotEqual(foundAt = str.indexOf(pattern), constants[2]))
        {
            result.append(str.substring(constants[3], foundAt) + replaceWith);
            str = str.substring(foundAt + pattern.length());
        }
        result.append(str);
        return result.toString();
    }

    public static void openUrl(String url)
    {
        try
        {
            GameMidlet.instance.platformRequest(url);
        }catch (Exception e)
        {
            e.printStackTrace();
        }finally
        {
            // notifyDestroyed runs in finally, so the midlet exits whether or not platformRequest
            // threw.
            GameMidlet.instance.notifyDestroyed();
        }
    }

    public static void showMessage(String text, short id)
    {
        // The second argument is a decoded string with the id appended; the two widgets differ
        // only in their numeric argument.
        ThreadLauncher.launch(text, StringDecoder.decodeHexXor("") + id, new Widget("", GameScreen.getInstance(), constants[7], null), new Widget("", GameScreen.getInstance(), constants[8], null));
    }

    public static String[] split(String string, String delim)
    {
        SyncVector list = new SyncVector();
        int foundAt = string.indexOf(delim);
        while(Util.isNotNegative(foundAt))
        {
            list.addElement(string.substring(constants[3], foundAt));
            string = string.substring(foundAt + delim.length());
            foundAt = string.indexOf(delim);
        }
        // The remainder after the last delimiter is always added, so the result has at least one
        // element: split("a,b,", ",") gives "a", "b" and an empty string.
        list.addElement(string);

        String[] result = new String[list.size()];
        if(Util.isPositive(list.size()))
        {
            for(int i = constants[3] ; Util.isLess(i, list.size()) ; i++)
            {
                result[i] = (String)list.elementAt(i);
            }
        }

        return result;
    }

    // walks the characters from the end, treating every third one as a group boundary
    public static String reverse(String string)
    {
        String reverseString = "";
        String prefix = "";
        if(Util.isNonZero(string.equals("") ? 1 : 0))
        {
            return reverseString;
        }
        // A leading character equal to constants[4] is dropped before the loop, and prefix stays
        // empty.
        if(Util.isEqual(string.charAt(constants[3]), constants[4]))
        {
            prefix = "";
            string = string.substring(constants[5]);
        }

        // Characters are prepended while the loop walks from the end, so they keep their original
        // order: "12345" comes back as "12345".
        for(int i = string.length() - constants[5] ; Util.isNotNegative(i) ; i--)
        {
            if(Util.isZero((string.length() - constants[5] - i)%constants[6])&&Util.isPositive(string.length() - constants[5] - i))
            {
                reverseString = string.charAt(i) + "" + reverseString;
            }else
            {
                reverseString = string.charAt(i) + reverseString;
            }
        }
        return prefix + reverseString;
    }

    // splits a count of seconds into minutes, hours and days before formatting
    public static String intToString(int number)
    {
        int minutes = constants[3];
        // Example: 90061 seconds becomes 1501 minutes and 1 second, then 25 hours and 1 minute,
        // then 1 day and 1 hour.
        if(!Util.isLess(number, constants[9]))
        {
            minutes = number / constants[9];
            number %= constants[9];
        }
        int hours = constants[3];
        if(!Util.isLess(minutes, constants[9]))
        {
            hours = minutes / constants[9];
            minutes %= constants[9];
        }
        int days = constants[3];
        if(!Util.isLess(hours, constants[10]))
        {
            days = hours / constants[10];
            hours %= constants[10];
        }

        String result = "";
        // Only the two largest units are written: days with hours, otherwise hours with minutes,
        // otherwise minutes with seconds.
        if(Util.isPositive(days))
        {
            result += days + "" + hours + "";
        }else if(Util.isPositive(hours))
        {
            result += hours + "" + minutes + "";
        }
        else
        {
            if(Util.isGreater(minutes, constants[11]))
            {
                result += minutes;
            }else
            {
                result += "" + minutes;
            }
            result += "";
            if(Util.isGreater(number, constants[11]))
            {
                result += number;
            }else
            {
                result += "" + number;
            }
        }

        return result;
    }

    public static void clears()
    {
    }

    private static void initConstants()
    {
        constants = new int[12];
        constants[0] = -7;
        constants[1] = 14;
        constants[2] = -1;
        constants[3] = 0;
        constants[4] = 45;
        constants[5] = 1;
        constants[6] = 3;
        constants[7] = 88827;
        constants[8] = 88828;
        constants[9] = 60;
        constants[10] = 24;
        constants[11] = 9;

    }

    private static boolean isGreater(int left, int right)
    {
        return left > right;
    }

    private static boolean isPositive(int value)
    {
        return value > 0;
    }

    private static boolean isEqual(int left, int right)
    {
        return left == right;
    }

    private static boolean isNonZero(int value)
    {
        return value != 0;
    }

    private static boolean isZero(int value)
    {
        return value == 0;
    }

    private static boolean isNotNegative(int value)
    {
        return value >= 0;
    }

    private static boolean isNotEqual(int left, int right)
    {
        return left != right;
    }

    private static boolean isLess(int left, int right)
    {
        return left < right;
    }

    static
    {
        Static.regClass(2);
        cinitclone();
    }

    public static void cinitclone()
    {
        initConstants();
        random = new Random();
    }


}

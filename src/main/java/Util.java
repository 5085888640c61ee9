/*
 * Static helpers used across the program: reading length-prefixed byte blocks from streams,
 * splitting and replacing strings, grouping digits, formatting durations, drawing random numbers
 * from one shared Random, and two actions that hand work to the platform or to ThreadLauncher. The
 * three byte readers all go through readSized and turn any exception into null. The constant table
 * and the Random are set up once in the static initializer, before any helper can run.
 */
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Random;

public final class Util {
   private static Random random;
   private static int[] constants;

   static {
      Static.regClass(2);
      cinitclone();
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Reads a big-endian int length, then exactly that many bytes; a negative length or a stream
    * that ends early throws IOException. The read buffer stays at most 4096 bytes whatever length
    * is claimed, so a length of 10000 is read in pieces such as 4096, 4096 and 1808. A length of 0
    * returns an empty array.
    */
   private static byte[] readSized(DataInputStream input) throws IOException {
      int length = input.readInt();
      if (length < 0) {
         throw new IOException();
      }

      ByteArrayOutputStream output = new ByteArrayOutputStream();
      byte[] chunk = new byte[Math.min(length, 4096)];
      int remaining = length;

      while (remaining > 0) {
         // read may return fewer bytes than asked for; the loop keeps going until remaining
         // reaches 0.
         int count = input.read(chunk, 0, Math.min(remaining, chunk.length));
         if (count < 0) {
            throw new IOException();
         }

         output.write(chunk, 0, count);
         remaining -= count;
      }

      return output.toByteArray();
   }

   /**
    * Any exception, such as a null stream or a block cut short, gives null rather than a partial
    * array.
    */
   public static byte[] readBytes2(TypedStream stream) {
      try {
         byte[] bytes = readSized(stream.getInput());
         "".length();
         return bytes;
      } catch (Exception e) {
         "".length();
         return null;
      }
   }

   public static void openUrl(String url) {
      try {
         // The finally block ends the MIDlet whether or not the platform request throws.
         GameMidlet.instance.platformRequest(url);
         "".length();
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         GameMidlet.instance.notifyDestroyed();
      }

   }

   // Groups the digits in threes from the right; a leading '-' is handled apart.
   public static String reverse(String number) {
      String result = "";
      String sign = "";
      // Empty input returns an empty result; null input throws NullPointerException from equals.
      if (isNonZero(number.equals("") ? 1 : 0)) {
         return result;
      } else {
         if (isEqual(number.charAt(constants[3]), constants[4])) {
            sign = "";
            number = number.substring(constants[5]);
         }

         int index = number.length() - constants[5];

         while(isNotNegative(index)) {
            // p = length-1-index counts positions from the right, starting at 0; when p is a
            // positive multiple of 3 a separator goes between this digit and what is already
            // built. For 1234567, p is 3 at index 3 and 6 at index 0, giving 1, separator, 234,
            // separator, 567.
            if (isZero((number.length() - constants[5] - index) % constants[6]) && isPositive(number.length() - constants[5] - index)) {
               result = number.charAt(index) + "" + result;
               "".length();
               if ((108 ^ 104) <= 0) {
                  return null;
               }
            } else {
               result = number.charAt(index) + result;
            }

            --index;
            "".length();
            if (" ".length() <= 0) {
               return null;
            }
         }

         return sign + result;
      }
   }

   public static void showMessage(String text, short code) {
      ThreadLauncher.startConnection(text, StringDecoder.decodeHexXor("") + code, new Button("", GameScreen.getInstance(), constants[7], null), new Button("", GameScreen.getInstance(), constants[8], null));
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   public static byte[] readBytes(DataInputStream stream) {
      try {
         byte[] bytes = readSized(stream);
         "".length();
         return bytes;
      } catch (Exception e) {
         "".length();
         return null;
      }
   }

   // Splits a number of seconds into days, hours, minutes and seconds for display.
   public static String intToString(int seconds) {
      // constants[3] is 0, so units above the largest one reached stay 0.
      int minutes = constants[3];
      int hours = constants[3];
      int days = constants[3];
      // A unit carries into the next only when strictly above 60 (or 24 for hours): 3725 seconds
      // gives 62 minutes and 5 seconds, then 1 hour and 2 minutes; 1 hour is not above 24, so days
      // stay 0 and the hours branch prints 1 and 2.
      if (isGreater(seconds, constants[9])) {
         minutes = seconds / constants[9];
         seconds %= constants[9];
      }

      if (isGreater(minutes, constants[9])) {
         hours = minutes / constants[9];
         minutes %= constants[9];
      }

      if (isGreater(hours, constants[10])) {
         days = hours / constants[10];
         hours %= constants[10];
      }

      String text = "";
      // Only two adjacent units are shown: days with hours, hours with minutes, or else minutes
      // with seconds, joined by fixed strings.
      if (isPositive(days)) {
         text = text + days;
         text = text + "";
         text = text + hours + "";
         "".length();
         if (" ".length() <= (48 & 4 & (84 ^ 67))) {
            return null;
         }
      } else if (isPositive(hours)) {
         text = text + hours;
         text = text + "";
         text = text + minutes + "";
         "".length();
         if ((3 ^ 6) <= 0) {
            return null;
         }
      } else {
         // Values of 9 or less get a fixed string put in front; larger values are written bare.
         if (isGreater(minutes, constants[11])) {
            text = text + minutes;
            "".length();
            if (null != null) {
               return null;
            }
         } else {
            text = text + "" + minutes;
         }

         text = text + "";
         if (isGreater(seconds, constants[11])) {
            text = text + seconds;
            "".length();
            if ((82 & 113) < 0) {
               return null;
            }
         } else {
            text = text + "" + seconds;
         }
      }

      return text;
   }

   public static byte[] readStreamBytes(TypedStream stream) {
      try {
         byte[] bytes = readSized(stream.getInput());
         "".length();
         return bytes;
      } catch (Exception e) {
         "".length();
         return null;
      }
   }

   public static void cinitclone() {
      initConstants();
      random = new Random();
   }

   public static String replace(String text, String target, String replacement) {
      StringBuffer buffer = new StringBuffer();
      int index = 0;

      // constants[2] is -1, the not-found result of indexOf. Each pass copies the text before the
      // match plus the replacement and drops everything up to the match's end, so matches never
      // overlap and the replacement is not searched again: replace("a-b-c", "-", "+") gives
      // "a+b+c".
      while(isNotEqual(index = text.indexOf(target), constants[2])) {
         buffer.append(text.substring(constants[3], index) + replacement);
         "".length();
         text = text.substring(index + target.length());
         "".length();
         if (-" ".length() > 0) {
            return null;
         }
      }

      buffer.append(text);
      "".length();
      return buffer.toString();
   }

   public static String[] split(String text, String separator) {
      SyncVector parts = new SyncVector();
      int index = text.indexOf(separator);

      // Empty pieces are kept: split("a,,b", ",") gives a, an empty string and b, and text with no
      // separator gives a one-element array holding all of it.
      while(isNotNegative(index)) {
         parts.addElement(text.substring(constants[3], index));
         text = text.substring(index + separator.length());
         index = text.indexOf(separator);
         "".length();
         if (" ".length() > "  ".length()) {
            return null;
         }
      }

      // The text after the last separator is always added, so a trailing separator yields a final
      // empty string.
      parts.addElement(text);
      String[] result = new String[parts.size()];
      if (isPositive(parts.size())) {
         for(int i = constants[3]; isLess(i, parts.size()); ++i) {
            result[i] = (String)parts.elementAt(i);
            "".length();
            if ("  ".length() < (23 & (124 ^ 107 ^ 69 ^ 78) ^ -" ".length())) {
               return null;
            }
         }
      }

      return result;
   }

   public static int nextInt(int bound) {
      // bound must be positive; Random.nextInt throws IllegalArgumentException otherwise.
      return random.nextInt(bound);
   }

   private static boolean isNotNegative(int value) {
      return value >= 0;
   }

   public static int nextRandom() {
      // -7 plus a value from 0 to 13, so the result lies from -7 to 6.
      return constants[0] + random.nextInt(constants[1]);
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public static void clears() {
   }

   private static void initConstants() {
      constants = new int[12];
      constants[0] = -7;
      constants[1] = 14;
      constants[2] = -" ".length();
      // Evaluates to 0; it serves as the start index and initial counter in the helpers above.
      constants[3] = (12 ^ 124 ^ (103 ^ 27)) & (234 ^ 163 ^ (28 ^ 89) ^ -" ".length());
      // 45 is the character code of '-', compared with the first character in reverse.
      constants[4] = 45;
      constants[5] = " ".length();
      constants[6] = "   ".length();
      constants[7] = 88827;
      constants[8] = 88828;
      constants[9] = 60;
      constants[10] = 24;
      constants[11] = 9;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }
}

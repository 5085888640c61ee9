/*
 * Collects static helpers for the game: small random values, string splitting and replacement,
 * time and digit formatting, length-prefixed byte-array reads, a message dialog and opening a URL.
 * The static initializer registers the class with Static and then runs cinitclone, which builds
 * the constants table and the shared Random that the helpers rely on.
 */
package game2;

import java.io.DataInputStream;
import java.util.Random;

public final class Utils {
   private static int[] constants;
   private static Random random;

   public static void showMessage(String title, short code) {
      // Shows a dialog whose body ends with the numeric code, plus two Sprite buttons built on the
      // GameCanvas instance with the values 88827 and 88828.
      MessageDialog.show(title, StringDecoder.decode("")
         + code, new Sprite("", GameCanvas.getInstance(), constants[7], null)
         , new Sprite("", GameCanvas.getInstance(), constants[8], null));
   }

   static {
      Static.regClass(2);
      cinitclone();
   }

   public static int randomBelow(int bound) {
      // bound must be positive, or Random.nextInt throws IllegalArgumentException.
      return random.nextInt(bound);
   }

   // Splits a number of seconds into days, hours, minutes and seconds and shows the two largest parts
   public static String toDigits(int seconds) {
      int minutes = constants[3];
      // Each step divides only when the value exceeds its limit. For example, 3725 seconds becomes
      // 62 minutes and 5 seconds, then 1 hour and 2 minutes.
      if (isGreater(seconds, constants[9])) {
         minutes = seconds / constants[9];
         seconds %= constants[9];
      }

      int hours = constants[3];
      if (isGreater(minutes, constants[9])) {
         hours = minutes / constants[9];
         minutes %= constants[9];
      }

      int days = constants[3];
      if (isGreater(hours, constants[10])) {
         days = hours / constants[10];
         hours %= constants[10];
      }

      String result = "";
      // When there are days, only days and hours are shown; with hours, hours and minutes;
      // otherwise minutes and seconds. Minutes and seconds take a separate branch when they are 9
      // or less.
      if (isPositive(days)) {
         result = result + days + "" + hours + "";
      } else if (isPositive(hours)) {
         result = result + hours + "" + minutes + "";
      } else {
         if (isGreater(minutes, constants[11])) {
            result = result + minutes;
         } else {
            result = result + "" + minutes;
         }

         result = result + "";
         if (isGreater(seconds, constants[11])) {
            result = result + seconds;
         } else {
            result = result + "" + seconds;
         }
      }

      return result;
   }

   public static byte[] readByteArray(DataInputStream stream) {
      try {
         int length = stream.readInt();
         // A negative length, a length larger than the bytes available, or an I/O error returns
         // null instead of an array.
         if (length < 0 || length > stream.available()) {
            return null;
         }
         byte[] data = new byte[length];
         stream.read(data);
         return data;
      } catch (Exception e) {
         return null;
      }
   }

   public static String[] split(String text, String separator) {
      SynchronizedVector parts = new SynchronizedVector();
      // Cuts the text one separator at a time, and the rest after the last separator is always
      // added. So "a,b" split on "," gives {"a","b"}, and text with no separator gives a
      // one-element array.
      int index = text.indexOf(separator);

      while(isNonNegative(index)) {
         parts.addElement(text.substring(constants[3], index));
         text = text.substring(index + separator.length());
         index = text.indexOf(separator);
      }

      parts.addElement(text);
      String[] result = new String[parts.size()];
      if (isPositive(parts.size())) {
         for(int i = constants[3]; isLess(i, parts.size()); ++i) {
            result[i] = (String)parts.elementAt(i);
         }
      }

      return result;
   }

   public static void openUrl(String url) {
      try {
         // finally tells the MIDlet to destroy itself whether platformRequest succeeds or throws.
         GameMidlet.instance.platformRequest(url);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         GameMidlet.instance.notifyDestroyed();
      }

   }

   private static boolean isLess(int a, int b) {
      return a < b;
   }

   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   public static String replace(String text, String target, String replacement) {
      StringBuffer buffer = new StringBuffer();

      int index;
      // Scanning resumes after each matched target in the remaining text, so inserted text is
      // never matched again. For example, replace("aXbX", "X", "-") gives "a-b-".
      while(isNotEqual(index = text.indexOf(target), constants[2])) {
         buffer.append(text.substring(constants[3], index) + replacement);
         text = text.substring(index + target.length());
      }

      buffer.append(text);
      return buffer.toString();
   }

   private static boolean isNotEqual(int a, int b) {
      return a != b;
   }

   public static byte[] readBytes(Packet packet) {
      try {
         // Uses the same length-prefixed read as readByteArray, taken from the packet's input
         // stream; readByteArrayFrom below behaves the same way.
         int length = packet.getInput().readInt();
         if (length < 0 || length > packet.getInput().available()) {
            return null;
         }
         byte[] data = new byte[length];
         packet.getInput().read(data);
         return data;
      } catch (Exception e) {
         return null;
      }
   }

   public static byte[] readByteArrayFrom(Packet packet) {
      try {
         int length = packet.getInput().readInt();
         if (length < 0 || length > packet.getInput().available()) {
            return null;
         }
         byte[] data = new byte[length];
         packet.getInput().read(data);
         return data;
      } catch (Exception e) {
         return null;
      }
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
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
      constants[7] = 88827;
      constants[8] = 88828;
      constants[9] = 60;
      constants[10] = 24;
      constants[11] = 9;
   }

   public static int randomOffset() {
      // Returns -7 plus nextInt(14), which ranges from -7 to 6 inclusive.
      return constants[0] + random.nextInt(constants[1]);
   }

   private static boolean isGreater(int a, int b) {
      return a > b;
   }

   public static void cinitclone() {
      initConstants();
      random = new Random();
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public static void clears() {
   }

   // Walks the digits from the right and inserts a separator before every third one
   public static String reverseString(String text) {
      String result = "";
      String sign = "";
      // Returning early on empty input also keeps the charAt(0) call below from throwing.
      if (isNonZero(text.equals("") ? 1 : 0)) {
         return result;
      } else {
         // A leading character with code 45 is removed before grouping, and the sign string set
         // here goes in front of the result.
         if (isEqual(text.charAt(constants[3]), constants[4])) {
            sign = "";
            text = text.substring(constants[5]);
         }

         int i = text.length() - constants[5];

         while(isNonNegative(i)) {
            // text.length()-1-i counts positions from the right, and the separator branch runs
            // when that count is a positive multiple of 3. For "1234567" it fires at counts 3 and
            // 6.
            if (isZero((text.length() - constants[5] - i) % constants[6]) && isPositive(text.length() - constants[5] - i)) {
               result = text.charAt(i) + "" + result;
            } else {
               result = text.charAt(i) + result;
            }

            --i;
         }

         return sign + result;
      }
   }

   private static boolean isZero(int value) {
      return value == 0;
   }
}

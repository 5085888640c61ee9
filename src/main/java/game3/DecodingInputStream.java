package game3;

import java.io.InputStream;

/**
 * A decoding wrapper around another input stream. Each byte is decoded as it is read by flipping
 * all of its bits.
 */
public final class DecodingInputStream extends InputStream {
   private final InputStream source;
   private static int[] constants;
   /**
    * Creates a decoding input stream wrapping the specified source stream.
    * 
    * @param source the underlying input stream to read from
    */
   public DecodingInputStream(InputStream source) {
      this.source = source;
   }

   /**
    * Reads a single byte and decodes it by inverting its bits.
    * 
    * @return the decoded byte value, or -1 at end of stream or on error
    */
   public final int read() {
      try {
         int value;
         // End of stream (-1) passes through unchanged, so callers still see the end.
         if (isEqual(value = source.read(), constants[0])) {
            return constants[0];
         } else {
            // XOR with -1 flips every bit, and masking with 255 keeps the result in 0..255. For
            // example, 0x0F becomes 0xF0.
            return (value ^ constants[0]) & constants[1];
         }
      } catch (Exception exception) {
         return constants[0];
      }
   }

   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   private static void initConstants() {
      constants = new int[2];
      constants[0] = -1;
      constants[1] = 255;
   }

   public static void cinitclone() {
      initConstants();
   }
   public static void clears() {
   }

   static  {
      Static.regClass(114);
      cinitclone();
   }
}

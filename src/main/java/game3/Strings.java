/*
 * Turns hex-encoded, XOR-masked text back into strings. On class load the static block fills a
 * table of integer constants and then builds the repeating key from entries of that table, so both
 * exist before decodeHexXor runs. Decoding reads the input two characters at a time into bytes,
 * masks each byte with the key byte at the same position modulo key length, and reads the result
 * as UTF-8. Most indices, the radix and the shift used by the decoder come from the constants
 * table rather than inline literals.
 */
package game3;

public final class Strings {
   /**
    * Repeating key for decodeHexXor; it is null until cinitclone runs, and rebuilt the same way if
    * cinitclone is called again.
    */
   private static String xorKey;
   /**
    * Ints computed at load time; the decoder and the key assembly read indices, radix, shift and
    * character values from here, so initConstants must run first.
    */
   private static int[] constants;

   /**
    * The table size must cover the highest index read in cinitclone, or class loading fails with
    * ArrayIndexOutOfBoundsException.
    */
   private static void initConstants() {
      constants = new int[115];
      constants[0] = "  ".length();
      constants[1] = (0x10 ^ 0xf) & ~(0x9c ^ 0x83);
      constants[2] = 0x50 ^ 7 ^ (0xe8 ^ 0xaf);
      constants[3] = " ".length();
      constants[4] = 0x11 ^ 0x15;
      constants[5] = 0xcc ^ 0xc6;
      constants[6] = 4 + 179 - 144 + 154 ^ 20 + 4 - -106 + 33;
      constants[7] = 0x5c ^ 4 ^ (0x3d ^ 0x10);
      constants[8] = 0xf ^ 0x50 ^ (0x73 ^ 0x45);
      constants[9] = "   ".length();
      constants[10] = 0xaa ^ 0xc6;
      constants[11] = 0x26 ^ 0x42;
      constants[12] = 0xe ^ 0xb;
      constants[13] = 15 + 64 - -121 + 45 ^ 72 + 62 - 110 + 110;
      constants[14] = 0x13 ^ 0x15;
      constants[15] = 5 ^ 0x6e;
      constants[16] = 141 + 25 - 82 + 108 ^ 90 + 113 - 154 + 150;
      constants[17] = 0x1e ^ 0x16;
      constants[18] = 53 + 132 - 37 + 26 ^ 98 + 25 - 45 + 89;
      constants[19] = 0xa7 ^ 0x99;
      constants[20] = 0x68 ^ 0x58;
      constants[21] = 0x18 ^ 0x29;
      constants[22] = 0x91 ^ 0x8b ^ (0x76 ^ 0x5e);
      constants[23] = 0x7c ^ 0x4f;
      constants[24] = 0xd4 ^ 0x8c ^ (0x6b ^ 7);
      constants[25] = 0xa ^ 0x3f;
      constants[26] = 0x5c ^ 0x77 ^ (0x21 ^ 0x3c);
      constants[27] = 0x90 ^ 0x9f ^ (0x6d ^ 0x55);
      constants[28] = 0xac ^ 0x82 ^ (0x1a ^ 0xc);
      constants[29] = 0x7b ^ 0x42;
      constants[30] = 0x3e ^ 0x5f;
      constants[31] = 18 + 37 - 11 + 125 ^ 29 + 151 - 116 + 98;
      constants[32] = 0x28 ^ 0x46 ^ (0xc6 ^ 0xa4);
      constants[33] = 0x30 ^ 0x53;
      constants[34] = 0xc7 ^ 0xb4 ^ (0xbe ^ 0xc0);
      constants[35] = 0xe4 ^ 0xa4 ^ (0x66 ^ 0x28);
      constants[36] = 121 + 123 - 55 + 29 ^ 172 + 13 - 62 + 68;
      constants[37] = 0xb6 ^ 0xb9;
      constants[38] = 6 ^ 0x60;
      constants[39] = 0xd5 ^ 0xa5 ^ (0xa5 ^ 0xb2);
      constants[40] = 0x5f ^ 0x7d ^ (0x82 ^ 0xb1);
      constants[41] = 100 + 0 - 57 + 192 ^ 102 + 24 - 84 + 89;
      constants[42] = 163 + 33 - 100 + 114 ^ 105 + 20 - -53 + 14;
      constants[43] = 18 + 85 - -24 + 18 ^ 108 + 105 - 127 + 44;
      constants[44] = 4 ^ 0x6e;
      constants[45] = 0xb0 ^ 0xa4;
      constants[46] = 0x6b ^ 0x7e;
      constants[47] = 23 + 79 - 21 + 91 ^ 12 + 39 - 16 + 151;
      constants[48] = 0xa8 ^ 0xc5;
      constants[49] = 0x13 ^ 4;
      constants[50] = 0xe1 ^ 0x8b ^ (0x32 ^ 0x36);
      constants[51] = 0x34 ^ 0x2c;
      constants[52] = 0xd2 ^ 0xbd;
      constants[53] = 0xb ^ 0x12;
      constants[54] = 0x7c ^ 0xc;
      constants[55] = 0x29 ^ 0x74 ^ (0xd6 ^ 0x91);
      constants[56] = 0x2a ^ 0x3e ^ (0x43 ^ 0x26);
      constants[57] = 0x3c ^ 0x27;
      constants[58] = 5 + 120 - 119 + 218 ^ 85 + 68 - 11 + 4;
      constants[59] = 37 + 36 - -72 + 19 ^ 38 + 78 - 74 + 142;
      constants[60] = 0xaa ^ 0xb7;
      constants[61] = 3 ^ 0x77;
      constants[62] = 0x83 ^ 0x9d;
      constants[63] = 0xc ^ 0x5f ^ (0x5f ^ 0x13);
      constants[64] = 117 + 132 - 174 + 107 ^ 90 + 79 - 154 + 177;
      constants[65] = 0x3c ^ 0x2d ^ (0x20 ^ 0x11);
      constants[66] = 0x49 ^ 0x6a ^ (5 ^ 0x51);
      constants[67] = 0x8a ^ 0xab;
      constants[68] = 0x44 ^ 0x77 ^ (0xde ^ 0x95);
      constants[69] = 0x7e ^ 0x5c;
      constants[70] = 0x2c ^ 0x5a ^ (0xcc ^ 0xc3);
      constants[71] = 0x1e ^ 0x3d;
      constants[72] = 0x78 ^ 2;
      constants[73] = 0x53 ^ 0x7b ^ (0x21 ^ 0x2d);
      constants[74] = 0xd6 ^ 0x97;
      constants[75] = 11 + 169 - -39 + 5 ^ 18 + 45 - -15 + 119;
      constants[76] = 0x45 ^ 7;
      constants[77] = 0x25 ^ 3;
      constants[78] = 0x59 ^ 0x1a;
      constants[79] = 76 + 30 - 37 + 67 ^ 31 + 98 - -20 + 26;
      constants[80] = 0xca ^ 0x81 ^ (0x24 ^ 0x2b);
      constants[81] = 0x6b ^ 0x43;
      constants[82] = 0xb9 ^ 0x91 ^ (0x29 ^ 0x44);
      constants[83] = 0x30 ^ 0x79 ^ (0xe9 ^ 0x89);
      constants[84] = "  ".length() ^ (0xe4 ^ 0xa0);
      constants[85] = 0xef ^ 0xc5;
      constants[86] = 4 ^ 0x43;
      constants[87] = 78 + 54 - -29 + 15 ^ 28 + 129 - 123 + 121;
      constants[88] = 0xac ^ 0x85 ^ (0x47 ^ 0x26);
      constants[89] = 0x4b ^ 0x67;
      constants[90] = 138 + 4 - -51 + 35 ^ 7 + 117 - 64 + 113;
      constants[91] = 10 + 15 - -134 + 23 ^ 75 + 89 - 101 + 92;
      constants[92] = 0x22 ^ 0x47 ^ (0x46 ^ 0x69);
      constants[93] = 39 + 154 - 74 + 52 ^ 94 + 43 - 92 + 88;
      constants[94] = 48 + 72 - -102 + 23 ^ 16 + 79 - -41 + 54;
      constants[95] = 0x6b ^ 0x44;
      constants[96] = 0x38 ^ 0x74;
      constants[97] = 182 + 82 - 194 + 162 ^ 59 + 154 - 199 + 151;
      constants[98] = 0x8d ^ 0xc3;
      constants[99] = 221 + 142 - 323 + 215 ^ 11 + 53 - 56 + 168;
      constants[100] = 80 + 75 - 98 + 159 ^ 15 + 80 - -12 + 29;
      constants[101] = 61 + 77 - -1 + 83 ^ 86 + 121 - 206 + 142;
      constants[102] = 0x78 ^ 0x5c ^ (0x74 ^ 2);
      constants[103] = 182 + 67 - 156 + 107 ^ 63 + 43 - -14 + 35;
      constants[104] = 0x1c ^ 0x47 ^ (4 ^ 0xb);
      constants[105] = 0x32 ^ 0x67;
      constants[106] = 0x2c ^ 0x7a;
      constants[107] = 0xa8 ^ 0x92;
      constants[108] = 0x62 ^ 0x29 ^ (6 ^ 0x1a);
      constants[109] = 0x1f ^ 0x48 ^ (0x1a ^ 0x76);
      constants[110] = 0x15 ^ 0x4d;
      constants[111] = 0xa7 ^ 0xa2 ^ (0x32 ^ 0xb);
      constants[112] = 0x12 ^ 0x33 ^ (0x2a ^ 0x52);
      constants[113] = 0x65 ^ 0x58;
      constants[114] = 0x7d ^ 0x2a ^ (0x4b ^ 0x46);
   }

   // Parses the hex string into bytes, then XORs them with the repeating key.
   public static String decodeHexXor(String encoded) {
      // Each output byte consumes two input characters, so the buffer length is the input length
      // divided by constants[0]; a null input throws NullPointerException here.
      byte[] decoded = new byte[encoded.length() / constants[0]];
      // pos walks character positions of encoded and, divided by constants[0], also gives the byte
      // slot being filled.
      int pos = constants[1];

      // With an odd input length the last pass reads one character past the end and charAt throws
      // StringIndexOutOfBoundsException, so callers must pass an even number of characters.
      while(isLess(pos, encoded.length())) {
         // Character.digit returns -1 for a character that is not a digit in the constants[2]
         // radix; upper and lower case letters both parse.
         int high = Character.digit(encoded.charAt(pos), constants[2]);
         int low = Character.digit(encoded.charAt(pos + constants[3]), constants[2]);
         // An invalid digit is replaced rather than rejected, so malformed input still decodes
         // without an exception, only to a different byte.
         if (isNegative(high)) {
            high = constants[1];
         }

         if (isNegative(low)) {
            low = constants[1];
         }

         // The first character supplies the upper bits and the second the lower bits; the cast
         // keeps only the low eight bits.
         decoded[pos / constants[0]] = (byte)(high << constants[4] | low);
         // A step of two matches the two characters read per pass.
         pos += 2;
         if (-" ".length() >= "  ".length()) {
            return null;
         }
      }

      // getBytes with no charset uses the platform default while the result is read as UTF-8, so a
      // key with non-ASCII characters would give different bytes on different platforms.
      byte[] keyBytes = xorKey.getBytes();
      int index = constants[1];

      while(isLess(index, decoded.length)) {
         // The key repeats: with a 3-byte key, byte 4 is XORed with key byte 1 (4 % 3). XOR undoes
         // itself, so the same key both masks and unmasks.
         decoded[index] = (byte)(decoded[index] ^ keyBytes[index % keyBytes.length]);
         ++index;
         if ("  ".length() != "  ".length()) {
            return null;
         }
      }

      // UTF-8 decoding replaces malformed sequences instead of throwing, so the catch covers the
      // checked encoding exception of this constructor overload and maps it to an empty result.
      try {
         return new String(decoded, "UTF-8");
      } catch (Exception e) {
         return "";
      }
   }

   /**
    * True for the -1 that Character.digit returns on an invalid character.
    */
   private static boolean isNegative(int value) {
      return value < 0;
   }

   public static void clears() {
   }

   /**
    * Strict comparison keeps both loops in bounds: pos stays below the input length and index
    * below the byte count.
    */
   private static boolean isLess(int left, int right) {
      return left < right;
   }

   static {
      // Runs once at class load, before any caller can reach decodeHexXor, passing 113 to
      // Static.regClass ahead of building the table and key.
      Static.regClass(113);
      cinitclone();
   }

   /**
    * initConstants must come first, because every array length, index and character value below is
    * read from that table.
    */
   public static void cinitclone() {
      initConstants();
      // Key length is constants[5]; each slot is set once from a pair of table entries, and some
      // character values are reused at several slots.
      char[] keyChars = new char[constants[5]];
      keyChars[constants[1]] = (char)constants[6];
      keyChars[constants[3]] = (char)constants[7];
      keyChars[constants[0]] = (char)constants[8];
      keyChars[constants[9]] = (char)constants[10];
      keyChars[constants[4]] = (char)constants[11];
      keyChars[constants[12]] = (char)constants[13];
      keyChars[constants[14]] = (char)constants[15];
      keyChars[constants[16]] = (char)constants[8];
      keyChars[constants[17]] = (char)constants[10];
      keyChars[constants[18]] = (char)constants[10];
      // The static fields have no initializers, so this assignment is not overwritten later in
      // class initialization.
      xorKey = new String(keyChars);
      // This second string is built and then discarded.
      char[] discardedChars = new char[constants[19]];
      // Both indices and values come from the table, so any index at or above constants[19] would
      // throw ArrayIndexOutOfBoundsException during class loading.
      discardedChars[constants[1]] = (char)constants[20];
      discardedChars[constants[3]] = (char)constants[21];
      discardedChars[constants[0]] = (char)constants[22];
      discardedChars[constants[9]] = (char)constants[23];
      discardedChars[constants[4]] = (char)constants[24];
      discardedChars[constants[12]] = (char)constants[25];
      discardedChars[constants[14]] = (char)constants[26];
      discardedChars[constants[16]] = (char)constants[27];
      discardedChars[constants[17]] = (char)constants[28];
      discardedChars[constants[18]] = (char)constants[29];
      discardedChars[constants[5]] = (char)constants[30];
      discardedChars[constants[31]] = (char)constants[6];
      discardedChars[constants[32]] = (char)constants[33];
      discardedChars[constants[34]] = (char)constants[11];
      discardedChars[constants[35]] = (char)constants[36];
      discardedChars[constants[37]] = (char)constants[38];
      discardedChars[constants[2]] = (char)constants[39];
      discardedChars[constants[40]] = (char)constants[41];
      discardedChars[constants[42]] = (char)constants[8];
      discardedChars[constants[43]] = (char)constants[44];
      discardedChars[constants[45]] = (char)constants[15];
      discardedChars[constants[46]] = (char)constants[10];
      discardedChars[constants[47]] = (char)constants[48];
      discardedChars[constants[49]] = (char)constants[50];
      discardedChars[constants[51]] = (char)constants[52];
      discardedChars[constants[53]] = (char)constants[54];
      discardedChars[constants[55]] = (char)constants[56];
      discardedChars[constants[57]] = (char)constants[58];
      discardedChars[constants[59]] = (char)constants[13];
      discardedChars[constants[60]] = (char)constants[61];
      discardedChars[constants[62]] = (char)constants[7];
      discardedChars[constants[63]] = (char)constants[64];
      discardedChars[constants[65]] = (char)constants[66];
      discardedChars[constants[67]] = (char)constants[68];
      discardedChars[constants[69]] = (char)constants[70];
      discardedChars[constants[71]] = (char)constants[72];
      discardedChars[constants[73]] = (char)constants[74];
      discardedChars[constants[75]] = (char)constants[76];
      discardedChars[constants[77]] = (char)constants[78];
      discardedChars[constants[79]] = (char)constants[80];
      discardedChars[constants[81]] = (char)constants[82];
      discardedChars[constants[83]] = (char)constants[84];
      discardedChars[constants[85]] = (char)constants[86];
      discardedChars[constants[87]] = (char)constants[88];
      discardedChars[constants[89]] = (char)constants[90];
      discardedChars[constants[91]] = (char)constants[92];
      discardedChars[constants[93]] = (char)constants[94];
      discardedChars[constants[95]] = (char)constants[96];
      discardedChars[constants[20]] = (char)constants[97];
      discardedChars[constants[21]] = (char)constants[98];
      discardedChars[constants[22]] = (char)constants[99];
      discardedChars[constants[23]] = (char)constants[100];
      discardedChars[constants[24]] = (char)constants[101];
      discardedChars[constants[25]] = (char)constants[102];
      discardedChars[constants[26]] = (char)constants[103];
      discardedChars[constants[27]] = (char)constants[104];
      discardedChars[constants[28]] = (char)constants[105];
      discardedChars[constants[29]] = (char)constants[106];
      discardedChars[constants[107]] = (char)constants[108];
      discardedChars[constants[109]] = (char)constants[110];
      discardedChars[constants[111]] = (char)constants[112];
      discardedChars[constants[113]] = (char)constants[114];
      new String(discardedChars);
   }
}

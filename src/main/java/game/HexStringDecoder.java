/*
 * Turns hex-encoded text into strings. decode pairs hex digits into bytes, XORs them with a
 * repeating key and reads the result as UTF-8. The static initializer runs cinitclone, which fills
 * the constants table through initConstants and then builds the key from entries of that table.
 * Every size, index and literal that decode uses comes from constants, so both must be set before
 * any decode call. The key and table are static and shared by all callers, and nothing in this
 * class writes them after class initialization.
 */
package game;

public final class HexStringDecoder {

   /**
    * XOR key, built once in cinitclone from table values; decode cycles through its bytes by
    * position.
    */
   private static String key;
   /**
    * Lookup table for every number decode and cinitclone use, including lengths, radix, shift and
    * character codes; indices are fixed, so reordering or resizing it shifts every use.
    */
   private static int[] constants;

   static {
      Static.regClass(113);
      // Must come before any decode call, since it fills the table and key that decode reads.
      cinitclone();
   }


   private static void initConstants() {
      // Size must cover the highest index read, 114; a smaller array throws during class
      // initialization and the class becomes unusable.
      constants = new int[115];
      constants[0] = "  ".length();
      constants[1] = 0;
      constants[2] = 16;
      constants[3] = " ".length();
      constants[4] = 4;
      constants[5] = 10;
      constants[6] = 98;
      constants[7] = 117;
      constants[8] = 105;
      constants[9] = "   ".length();
      constants[10] = 108;
      constants[11] = 100;
      constants[12] = 5;
      constants[13] = 115;
      constants[14] = 6;
      constants[15] = 107;
      constants[16] = 7;
      constants[17] = 8;
      constants[18] = 9;
      constants[19] = 62;
      constants[20] = 48;
      constants[21] = 49;
      constants[22] = 50;
      constants[23] = 51;
      constants[24] = 52;
      constants[25] = 53;
      constants[26] = 54;
      constants[27] = 55;
      constants[28] = 56;
      constants[29] = 57;
      constants[30] = 97;
      constants[31] = 11;
      constants[32] = 12;
      constants[33] = 99;
      constants[34] = 13;
      constants[35] = 14;
      constants[36] = 101;
      constants[37] = 15;
      constants[38] = 102;
      constants[39] = 103;
      constants[40] = 17;
      constants[41] = 104;
      constants[42] = 18;
      constants[43] = 19;
      constants[44] = 106;
      constants[45] = 20;
      constants[46] = 21;
      constants[47] = 22;
      constants[48] = 109;
      constants[49] = 23;
      constants[50] = 110;
      constants[51] = 24;
      constants[52] = 111;
      constants[53] = 25;
      constants[54] = 112;
      constants[55] = 26;
      constants[56] = 113;
      constants[57] = 27;
      constants[58] = 114;
      constants[59] = 28;
      constants[60] = 29;
      constants[61] = 116;
      constants[62] = 30;
      constants[63] = 31;
      constants[64] = 118;
      constants[65] = 32;
      constants[66] = 119;
      constants[67] = 33;
      constants[68] = 120;
      constants[69] = 34;
      constants[70] = 121;
      constants[71] = 35;
      constants[72] = 122;
      constants[73] = 36;
      constants[74] = 65;
      constants[75] = 37;
      constants[76] = 66;
      constants[77] = 38;
      constants[78] = 67;
      constants[79] = 39;
      constants[80] = 68;
      constants[81] = 40;
      constants[82] = 69;
      constants[83] = 41;
      constants[84] = 70;
      constants[85] = 42;
      constants[86] = 71;
      constants[87] = 43;
      constants[88] = 72;
      constants[89] = 44;
      constants[90] = 73;
      constants[91] = 45;
      constants[92] = 74;
      constants[93] = 46;
      constants[94] = 75;
      constants[95] = 47;
      constants[96] = 76;
      constants[97] = 77;
      constants[98] = 78;
      constants[99] = 79;
      constants[100] = 80;
      constants[101] = 81;
      constants[102] = 82;
      constants[103] = 83;
      constants[104] = 84;
      constants[105] = 85;
      constants[106] = 86;
      constants[107] = 58;
      constants[108] = 87;
      constants[109] = 59;
      constants[110] = 88;
      constants[111] = 60;
      constants[112] = 89;
      constants[113] = 61;
      constants[114] = 90;
   }

   // Hex-decodes the text, then XORs the bytes with the key and reads them as UTF-8.
   public static String decode(String encodedText) {
      // One output byte per pair of input characters, so output length is half the input length,
      // rounded down.
      byte[] decoded = new byte[encodedText.length() / constants[0]];
      int index = constants[1];

      while(isLess(index, encodedText.length())) {
         // The high digit comes from the even position and the low digit from the one after it;
         // Character.digit returns -1 for a character that is not a base-16 digit.
         int high = Character.digit(encodedText.charAt(index), constants[2]);
         // For odd-length input the last pass reads one past the end and throws
         // StringIndexOutOfBoundsException.
         int low = Character.digit(encodedText.charAt(index + constants[3]), constants[2]);
         // Invalid digits are treated as zero rather than rejected, so "zz" decodes to byte 0 and
         // "1z" to 0x10.
         if(isNegative(high)) {
            high = constants[1];
         }

         if(isNegative(low)) {
            low = constants[1];
         }

         // High nibble shifted left four bits and ORed with the low one; for example "a3" gives
         // 0xA3, stored as the signed byte -93.
         decoded[index / constants[0]] = (byte)(high << constants[4] | low);
         index += constants[0];
         "".length();
         if(-" ".length() >= "  ".length()) {
            return null;
         }
      }

      // getBytes uses the platform default charset, while the result is read as UTF-8, so the key
      // bytes depend on that default for any non-ASCII key character.
      byte[] keyBytes = key.getBytes();
      int position = constants[1];

      while(isLess(position, decoded.length)) {
         // Position modulo key length repeats the key across longer data; XOR undoes itself, so
         // data byte 0x0F with key byte 0x05 gives 0x0A, and XORing 0x0A with 0x05 again restores
         // 0x0F.
         decoded[position] ^= keyBytes[position % keyBytes.length];
         ++position;
         "".length();
         if("  ".length() != "  ".length()) {
            return null;
         }
      }

      // Malformed UTF-8 sequences are replaced rather than thrown; if the conversion does throw,
      // the caller gets an empty string instead of an exception.
      try {
         return new String(decoded, "UTF-8");
      } catch (Exception e) {
         "".length();
         return "";
      }
   }

   /**
    * Detects the -1 that Character.digit returns for a non-digit character.
    */
   private static boolean isNegative(int value) {
      return value < 0;
   }

   /**
    * Runs initConstants first because every array size, index and character code below is read
    * from the table, then assembles the key character by character from table entries.
    */
   public static void cinitclone() {
      initConstants();
      char[] encodedChars = new char[constants[5]];
      encodedChars[constants[1]] = (char)constants[6];
      encodedChars[constants[3]] = (char)constants[7];
      encodedChars[constants[0]] = (char)constants[8];
      encodedChars[constants[9]] = (char)constants[10];
      encodedChars[constants[4]] = (char)constants[11];
      encodedChars[constants[12]] = (char)constants[13];
      encodedChars[constants[14]] = (char)constants[15];
      encodedChars[constants[16]] = (char)constants[8];
      encodedChars[constants[17]] = (char)constants[10];
      encodedChars[constants[18]] = (char)constants[10];
      // The key is set here and nowhere else in this class.
      key = new String(encodedChars);
      char[] charArray = new char[constants[19]];
      charArray[constants[1]] = (char)constants[20];
      charArray[constants[3]] = (char)constants[21];
      charArray[constants[0]] = (char)constants[22];
      charArray[constants[9]] = (char)constants[23];
      charArray[constants[4]] = (char)constants[24];
      charArray[constants[12]] = (char)constants[25];
      charArray[constants[14]] = (char)constants[26];
      charArray[constants[16]] = (char)constants[27];
      charArray[constants[17]] = (char)constants[28];
      charArray[constants[18]] = (char)constants[29];
      charArray[constants[5]] = (char)constants[30];
      charArray[constants[31]] = (char)constants[6];
      charArray[constants[32]] = (char)constants[33];
      charArray[constants[34]] = (char)constants[11];
      charArray[constants[35]] = (char)constants[36];
      charArray[constants[37]] = (char)constants[38];
      charArray[constants[2]] = (char)constants[39];
      charArray[constants[40]] = (char)constants[41];
      charArray[constants[42]] = (char)constants[8];
      charArray[constants[43]] = (char)constants[44];
      charArray[constants[45]] = (char)constants[15];
      charArray[constants[46]] = (char)constants[10];
      charArray[constants[47]] = (char)constants[48];
      charArray[constants[49]] = (char)constants[50];
      charArray[constants[51]] = (char)constants[52];
      charArray[constants[53]] = (char)constants[54];
      charArray[constants[55]] = (char)constants[56];
      charArray[constants[57]] = (char)constants[58];
      charArray[constants[59]] = (char)constants[13];
      charArray[constants[60]] = (char)constants[61];
      charArray[constants[62]] = (char)constants[7];
      charArray[constants[63]] = (char)constants[64];
      charArray[constants[65]] = (char)constants[66];
      charArray[constants[67]] = (char)constants[68];
      charArray[constants[69]] = (char)constants[70];
      charArray[constants[71]] = (char)constants[72];
      charArray[constants[73]] = (char)constants[74];
      charArray[constants[75]] = (char)constants[76];
      charArray[constants[77]] = (char)constants[78];
      charArray[constants[79]] = (char)constants[80];
      charArray[constants[81]] = (char)constants[82];
      charArray[constants[83]] = (char)constants[84];
      charArray[constants[85]] = (char)constants[86];
      charArray[constants[87]] = (char)constants[88];
      charArray[constants[89]] = (char)constants[90];
      charArray[constants[91]] = (char)constants[92];
      charArray[constants[93]] = (char)constants[94];
      charArray[constants[95]] = (char)constants[96];
      charArray[constants[20]] = (char)constants[97];
      charArray[constants[21]] = (char)constants[98];
      charArray[constants[22]] = (char)constants[99];
      charArray[constants[23]] = (char)constants[100];
      charArray[constants[24]] = (char)constants[101];
      charArray[constants[25]] = (char)constants[102];
      charArray[constants[26]] = (char)constants[103];
      charArray[constants[27]] = (char)constants[104];
      charArray[constants[28]] = (char)constants[105];
      charArray[constants[29]] = (char)constants[106];
      charArray[constants[107]] = (char)constants[108];
      charArray[constants[109]] = (char)constants[110];
      charArray[constants[111]] = (char)constants[112];
      charArray[constants[113]] = (char)constants[114];
      new String(charArray);
   }

   /**
    * Empty, so key and constants stay set for the life of the class.
    */
   public static void clears() {
   }

   /**
    * Loop bound check shared by both decode loops.
    */
   private static boolean isLess(int start, int count) {
      return start < count;
   }

}

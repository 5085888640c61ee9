/*
 * Turns hex strings into text: decode reads each pair of hex digits as one byte, XORs the bytes
 * with a repeating key and reads the result as UTF-8. Every size, index, radix, shift and
 * character code comes from the shared constants table. The static block fills that table and the
 * key through initStrings before any call can reach decode, so decode never sees them unset.
 */
package app.ui;

public final class Decoder {
    /**
     * Set only in initStrings, from character codes in constants; decode reuses its bytes
     * cyclically, so its length sets the period of the XOR pattern.
     */
    private static String key;
    /**
     * Index-addressed table that both decode and initStrings read instead of literals;
     * initConstants must fill it before either runs, or the first read throws
     * NullPointerException.
     */
    private static int[] constants;

    static {
        // Class registration runs before initStrings, and initStrings must run here because decode
        // reads key and constants, which stay null until it does.
        Static.regClass(113);
        initStrings();
    }

    /**
     * Allocates a fresh array of 115 slots and fills each from a fixed expression, so calling it
     * again replaces the array with the same values.
     */
    private static void initConstants() {
        constants = new int[115];
        // Entry 0 is 2, the number of hex characters per output byte; decode divides by it for
        // both the output length and the output slot.
        constants[0] = "  ".length();
        constants[1] = (0x10 ^ 0xF) & ~(0x9C ^ 0x83);
        constants[2] = 80 ^ 7 ^ (232 ^ 175);
        // Entry 3 is 1, the offset from a high hex digit to its low digit.
        constants[3] = " ".length();
        constants[4] = 21 ^ 17;
        constants[5] = 12 ^ 6;
        constants[6] = 4 + 179 - 144 + 154 ^ 20 + 4 - -106 + 33;
        constants[7] = 92 ^ 4 ^ (61 ^ 16);
        constants[8] = 15 ^ 80 ^ (115 ^ 69);
        constants[9] = "   ".length();
        constants[10] = 170 ^ 198;
        constants[11] = 38 ^ 66;
        constants[12] = 14 ^ 11;
        constants[13] = 15 + 64 - -121 + 45 ^ 72 + 62 - 110 + 110;
        constants[14] = 19 ^ 21;
        constants[15] = 5 ^ 110;
        constants[16] = 141 + 25 - 82 + 108 ^ 90 + 113 - 154 + 150;
        constants[17] = 30 ^ 22;
        constants[18] = 53 + 132 - 37 + 26 ^ 98 + 25 - 45 + 89;
        constants[19] = 167 ^ 153;
        constants[20] = 104 ^ 88;
        constants[21] = 24 ^ 41;
        constants[22] = 145 ^ 139 ^ (118 ^ 94);
        constants[23] = 124 ^ 79;
        constants[24] = 212 ^ 140 ^ (107 ^ 7);
        constants[25] = 10 ^ 63;
        constants[26] = 92 ^ 119 ^ (33 ^ 60);
        constants[27] = 144 ^ 159 ^ (109 ^ 85);
        constants[28] = 172 ^ 130 ^ (26 ^ 12);
        constants[29] = 123 ^ 66;
        constants[30] = 62 ^ 95;
        constants[31] = 18 + 37 - 11 + 125 ^ 29 + 151 - 116 + 98;
        constants[32] = 40 ^ 70 ^ (198 ^ 164);
        constants[33] = 48 ^ 83;
        constants[34] = 199 ^ 180 ^ (190 ^ 192);
        constants[35] = 228 ^ 164 ^ (102 ^ 40);
        constants[36] = 121 + 123 - 55 + 29 ^ 172 + 13 - 62 + 68;
        constants[37] = 182 ^ 185;
        constants[38] = 6 ^ 96;
        constants[39] = 213 ^ 165 ^ (165 ^ 178);
        constants[40] = 95 ^ 125 ^ (130 ^ 177);
        constants[41] = 100 + 0 - 57 + 192 ^ 102 + 24 - 84 + 89;
        constants[42] = 163 + 33 - 100 + 114 ^ 105 + 20 - -53 + 14;
        constants[43] = 18 + 85 - -24 + 18 ^ 108 + 105 - 127 + 44;
        constants[44] = 4 ^ 110;
        constants[45] = 176 ^ 164;
        constants[46] = 107 ^ 126;
        constants[47] = 23 + 79 - 21 + 91 ^ 12 + 39 - 16 + 151;
        constants[48] = 168 ^ 197;
        constants[49] = 19 ^ 4;
        constants[50] = 225 ^ 139 ^ (50 ^ 54);
        constants[51] = 52 ^ 44;
        constants[52] = 210 ^ 189;
        constants[53] = 11 ^ 18;
        constants[54] = 124 ^ 12;
        constants[55] = 41 ^ 116 ^ (214 ^ 145);
        constants[56] = 42 ^ 62 ^ (67 ^ 38);
        constants[57] = 60 ^ 39;
        constants[58] = 5 + 120 - 119 + 218 ^ 85 + 68 - 11 + 4;
        constants[59] = 37 + 36 - -72 + 19 ^ 38 + 78 - 74 + 142;
        constants[60] = 170 ^ 183;
        constants[61] = 3 ^ 119;
        constants[62] = 131 ^ 157;
        constants[63] = 12 ^ 95 ^ (95 ^ 19);
        constants[64] = 117 + 132 - 174 + 107 ^ 90 + 79 - 154 + 177;
        constants[65] = 60 ^ 45 ^ (32 ^ 17);
        constants[66] = 73 ^ 106 ^ (5 ^ 81);
        constants[67] = 138 ^ 171;
        constants[68] = 68 ^ 119 ^ (222 ^ 149);
        constants[69] = 126 ^ 92;
        constants[70] = 44 ^ 90 ^ (204 ^ 195);
        constants[71] = 30 ^ 61;
        constants[72] = 120 ^ 2;
        constants[73] = 83 ^ 123 ^ (33 ^ 45);
        constants[74] = 214 ^ 151;
        constants[75] = 11 + 169 - -39 + 5 ^ 18 + 45 - -15 + 119;
        constants[76] = 69 ^ 7;
        constants[77] = 37 ^ 3;
        constants[78] = 89 ^ 26;
        constants[79] = 76 + 30 - 37 + 67 ^ 31 + 98 - -20 + 26;
        constants[80] = 202 ^ 129 ^ (36 ^ 43);
        constants[81] = 107 ^ 67;
        constants[82] = 185 ^ 145 ^ (41 ^ 68);
        constants[83] = 48 ^ 121 ^ (233 ^ 137);
        constants[84] = "  ".length() ^ (228 ^ 160);
        constants[85] = 239 ^ 197;
        constants[86] = 4 ^ 67;
        constants[87] = 78 + 54 - -29 + 15 ^ 28 + 129 - 123 + 121;
        constants[88] = 172 ^ 133 ^ (71 ^ 38);
        constants[89] = 75 ^ 103;
        constants[90] = 138 + 4 - -51 + 35 ^ 7 + 117 - 64 + 113;
        constants[91] = 10 + 15 - -134 + 23 ^ 75 + 89 - 101 + 92;
        constants[92] = 34 ^ 71 ^ (70 ^ 105);
        constants[93] = 39 + 154 - 74 + 52 ^ 94 + 43 - 92 + 88;
        constants[94] = 48 + 72 - -102 + 23 ^ 16 + 79 - -41 + 54;
        constants[95] = 107 ^ 68;
        constants[96] = 56 ^ 116;
        constants[97] = 182 + 82 - 194 + 162 ^ 59 + 154 - 199 + 151;
        constants[98] = 141 ^ 195;
        constants[99] = 221 + 142 - 323 + 215 ^ 11 + 53 - 56 + 168;
        constants[100] = 80 + 75 - 98 + 159 ^ 15 + 80 - -12 + 29;
        constants[101] = 61 + 77 - -1 + 83 ^ 86 + 121 - 206 + 142;
        constants[102] = 120 ^ 92 ^ (116 ^ 2);
        constants[103] = 182 + 67 - 156 + 107 ^ 63 + 43 - -14 + 35;
        constants[104] = 28 ^ 71 ^ (4 ^ 11);
        constants[105] = 50 ^ 103;
        constants[106] = 44 ^ 122;
        constants[107] = 168 ^ 146;
        constants[108] = 98 ^ 41 ^ (6 ^ 26);
        constants[109] = 31 ^ 72 ^ (26 ^ 118);
        constants[110] = 21 ^ 77;
        constants[111] = 167 ^ 162 ^ (50 ^ 11);
        constants[112] = 18 ^ 51 ^ (42 ^ 82);
        constants[113] = 101 ^ 88;
        constants[114] = 125 ^ 42 ^ (75 ^ 70);
    }

    // Hex-decodes the input, then XORs each byte with the repeating key.
    public static String decode(String encoded) {
        // The output holds one byte per two input characters, so an input of 2n characters yields
        // n bytes before the key is applied.
        byte[] decoded = new byte[encoded.length() / constants[0]];
        int index = constants[1];
        // Each pass consumes the character at index and the one after it, and the step of 2 keeps
        // index on the first character of a pair.
        while (isLess(index, encoded.length())) {
            // Character.digit returns -1 for a character that is not a digit in the radix from
            // constants[2]; the checks below swap that -1 for constants[1], so a stray character
            // can't spread set sign bits through the OR.
            int hi = Character.digit(encoded.charAt(index), constants[2]);
            int lo = Character.digit(encoded.charAt(index + constants[3]), constants[2]);
            if (isNegative(hi)) {
                hi = constants[1];
            }
            if (isNegative(lo)) {
                lo = constants[1];
            }
            // The high digit is shifted left by constants[4] and ORed with the low digit, packing
            // both into one byte; index / 2 maps pair k, which starts at index 2k, to output slot
            // k.
            decoded[index / constants[0]] = (byte) (hi << constants[4] | lo);
            index += 2;
            "".length();
            if (-" ".length() >= "  ".length()) {
                return null;
            }
        }
        // getBytes uses the platform default charset, while the result is read as UTF-8 below, so
        // the key's bytes depend on that default.
        byte[] keyBytes = key.getBytes();
        int j = constants[1];
        while (isLess(j, decoded.length)) {
            // XORs in place with the key byte at j modulo the key length, so with a key of k
            // bytes, output byte k reuses key byte 0. Applying the same key again would give back
            // the hex-decoded bytes.
            decoded[j] ^= keyBytes[j % keyBytes.length];
            j++;
            "".length();
            if ("  ".length() != "  ".length()) {
                return null;
            }
        }
        try {
            // The named-charset String constructor declares a checked exception, which is why the
            // try is needed; on any failure the method returns an empty string, not null.
            return new String(decoded, "UTF-8");
        } catch (Exception e) {
            "".length();
            return "";
        }
    }

    /**
     * Catches the -1 that Character.digit gives for a non-digit character.
     */
    private static boolean isNegative(int value) {
        return value < 0;
    }

    /**
     * Refills constants first, because each later step reads it; then builds each string one
     * character at a time. Both the slot and the character code come from table entries, and the
     * key comes first because decode needs it.
     */
    public static void initStrings() {
        initConstants();
        // The key's length comes from constants[5]; a slot no assignment below writes would stay
        // the zero char.
        char[] chars = new char[constants[5]];
        chars[constants[1]] = (char) constants[6];
        chars[constants[3]] = (char) constants[7];
        chars[constants[0]] = (char) constants[8];
        chars[constants[9]] = (char) constants[10];
        chars[constants[4]] = (char) constants[11];
        chars[constants[12]] = (char) constants[13];
        chars[constants[14]] = (char) constants[15];
        // constants[8] and constants[10] serve at more than one slot, so repeated characters share
        // one table entry.
        chars[constants[16]] = (char) constants[8];
        chars[constants[17]] = (char) constants[10];
        chars[constants[18]] = (char) constants[10];
        // Once this assignment runs, decode can be used; before it, key.getBytes would throw.
        key = new String(chars);
        // The second array follows the same pattern with length constants[19]. Several entries,
        // such as constants[20] to constants[29], serve here both as character codes and as slot
        // indices.
        char[] chars2 = new char[constants[19]];
        chars2[constants[1]] = (char) constants[20];
        chars2[constants[3]] = (char) constants[21];
        chars2[constants[0]] = (char) constants[22];
        chars2[constants[9]] = (char) constants[23];
        chars2[constants[4]] = (char) constants[24];
        chars2[constants[12]] = (char) constants[25];
        chars2[constants[14]] = (char) constants[26];
        chars2[constants[16]] = (char) constants[27];
        chars2[constants[17]] = (char) constants[28];
        chars2[constants[18]] = (char) constants[29];
        chars2[constants[5]] = (char) constants[30];
        chars2[constants[31]] = (char) constants[6];
        chars2[constants[32]] = (char) constants[33];
        chars2[constants[34]] = (char) constants[11];
        chars2[constants[35]] = (char) constants[36];
        chars2[constants[37]] = (char) constants[38];
        chars2[constants[2]] = (char) constants[39];
        chars2[constants[40]] = (char) constants[41];
        chars2[constants[42]] = (char) constants[8];
        chars2[constants[43]] = (char) constants[44];
        chars2[constants[45]] = (char) constants[15];
        chars2[constants[46]] = (char) constants[10];
        chars2[constants[47]] = (char) constants[48];
        chars2[constants[49]] = (char) constants[50];
        chars2[constants[51]] = (char) constants[52];
        chars2[constants[53]] = (char) constants[54];
        chars2[constants[55]] = (char) constants[56];
        chars2[constants[57]] = (char) constants[58];
        chars2[constants[59]] = (char) constants[13];
        chars2[constants[60]] = (char) constants[61];
        chars2[constants[62]] = (char) constants[7];
        chars2[constants[63]] = (char) constants[64];
        chars2[constants[65]] = (char) constants[66];
        chars2[constants[67]] = (char) constants[68];
        chars2[constants[69]] = (char) constants[70];
        chars2[constants[71]] = (char) constants[72];
        chars2[constants[73]] = (char) constants[74];
        chars2[constants[75]] = (char) constants[76];
        chars2[constants[77]] = (char) constants[78];
        chars2[constants[79]] = (char) constants[80];
        chars2[constants[81]] = (char) constants[82];
        chars2[constants[83]] = (char) constants[84];
        chars2[constants[85]] = (char) constants[86];
        chars2[constants[87]] = (char) constants[88];
        chars2[constants[89]] = (char) constants[90];
        chars2[constants[91]] = (char) constants[92];
        chars2[constants[93]] = (char) constants[94];
        chars2[constants[95]] = (char) constants[96];
        chars2[constants[20]] = (char) constants[97];
        chars2[constants[21]] = (char) constants[98];
        chars2[constants[22]] = (char) constants[99];
        chars2[constants[23]] = (char) constants[100];
        chars2[constants[24]] = (char) constants[101];
        chars2[constants[25]] = (char) constants[102];
        chars2[constants[26]] = (char) constants[103];
        chars2[constants[27]] = (char) constants[104];
        chars2[constants[28]] = (char) constants[105];
        chars2[constants[29]] = (char) constants[106];
        chars2[constants[107]] = (char) constants[108];
        chars2[constants[109]] = (char) constants[110];
        chars2[constants[111]] = (char) constants[112];
        chars2[constants[113]] = (char) constants[114];
        new String(chars2);
    }

    /**
     * Loop bound test shared by both loops in decode.
     */
    private static boolean isLess(int index, int limit) {
        return index < limit;
    }

    /**
     * Empty body, so calling it changes no state.
     */
    public static void reset() {}
}

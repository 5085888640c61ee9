/*
 * Turns a hex string back into text: decode makes one byte from each pair of hex digits, XORs the
 * bytes with the key repeated over their length, and reads the result as UTF-8. Every index, the
 * radix and the shift come from the static int table, so the table must be filled before decode
 * runs. Loading the class runs Static.regClass(113) and then cinitclone, which fills the table
 * through initOpcodes before it sets the key. A caller reaching decode through the class therefore
 * always sees both the table and the key already set.
 */
package d;

public final class StringDecoder {
    /**
     * decode reads this only through key.getBytes(), so the XOR uses its bytes in the platform
     * default charset, not its chars.
     */
    private static String key;

    /**
     * Stays null until initOpcodes runs, and decode and cinitclone index it on nearly every line,
     * so any use before that throws NullPointerException.
     */
    private static int[] opcodes;
    /**
     * Applied to Character.digit results, which are -1 for a character that is not a digit in
     * radix 16.
     */
    private static boolean isNegative(int value) {
        return value < "".length();
    }

    /**
     * initOpcodes must come first because every later statement indexes the table; calling this
     * again rebuilds the table and resets the key.
     */
    public static void cinitclone() {
        initOpcodes();
        // XOR key used by decode
        key = "XOR_KEY_PLACEHOLDER";
        // Builds a 62-slot char array (opcodes[19]) in which each statement takes both the slot
        // index and the char code from the table, so editing any table entry moves or changes a
        // character here.
        char[] chars = new char[opcodes[19]];
        chars[opcodes[1]] = (char)opcodes[20];
        chars[opcodes[3]] = (char)opcodes[21];
        chars[opcodes[0]] = (char)opcodes[22];
        chars[opcodes[9]] = (char)opcodes[23];
        chars[opcodes[4]] = (char)opcodes[24];
        chars[opcodes[12]] = (char)opcodes[25];
        chars[opcodes[14]] = (char)opcodes[26];
        chars[opcodes[16]] = (char)opcodes[27];
        chars[opcodes[17]] = (char)opcodes[28];
        chars[opcodes[18]] = (char)opcodes[29];
        chars[opcodes[5]] = (char)opcodes[30];
        chars[opcodes[31]] = (char)opcodes[6];
        chars[opcodes[32]] = (char)opcodes[33];
        chars[opcodes[34]] = (char)opcodes[11];
        chars[opcodes[35]] = (char)opcodes[36];
        chars[opcodes[37]] = (char)opcodes[38];
        chars[opcodes[2]] = (char)opcodes[39];
        chars[opcodes[40]] = (char)opcodes[41];
        chars[opcodes[42]] = (char)opcodes[8];
        chars[opcodes[43]] = (char)opcodes[44];
        chars[opcodes[45]] = (char)opcodes[15];
        chars[opcodes[46]] = (char)opcodes[10];
        chars[opcodes[47]] = (char)opcodes[48];
        chars[opcodes[49]] = (char)opcodes[50];
        chars[opcodes[51]] = (char)opcodes[52];
        chars[opcodes[53]] = (char)opcodes[54];
        chars[opcodes[55]] = (char)opcodes[56];
        chars[opcodes[57]] = (char)opcodes[58];
        chars[opcodes[59]] = (char)opcodes[13];
        chars[opcodes[60]] = (char)opcodes[61];
        chars[opcodes[62]] = (char)opcodes[7];
        chars[opcodes[63]] = (char)opcodes[64];
        chars[opcodes[65]] = (char)opcodes[66];
        chars[opcodes[67]] = (char)opcodes[68];
        chars[opcodes[69]] = (char)opcodes[70];
        chars[opcodes[71]] = (char)opcodes[72];
        chars[opcodes[73]] = (char)opcodes[74];
        chars[opcodes[75]] = (char)opcodes[76];
        chars[opcodes[77]] = (char)opcodes[78];
        chars[opcodes[79]] = (char)opcodes[80];
        chars[opcodes[81]] = (char)opcodes[82];
        chars[opcodes[83]] = (char)opcodes[84];
        chars[opcodes[85]] = (char)opcodes[86];
        chars[opcodes[87]] = (char)opcodes[88];
        chars[opcodes[89]] = (char)opcodes[90];
        chars[opcodes[91]] = (char)opcodes[92];
        chars[opcodes[93]] = (char)opcodes[94];
        chars[opcodes[95]] = (char)opcodes[96];
        chars[opcodes[20]] = (char)opcodes[97];
        chars[opcodes[21]] = (char)opcodes[98];
        chars[opcodes[22]] = (char)opcodes[99];
        chars[opcodes[23]] = (char)opcodes[100];
        chars[opcodes[24]] = (char)opcodes[101];
        chars[opcodes[25]] = (char)opcodes[102];
        chars[opcodes[26]] = (char)opcodes[103];
        chars[opcodes[27]] = (char)opcodes[104];
        chars[opcodes[28]] = (char)opcodes[105];
        chars[opcodes[29]] = (char)opcodes[106];
        chars[opcodes[107]] = (char)opcodes[108];
        chars[opcodes[109]] = (char)opcodes[110];
        chars[opcodes[111]] = (char)opcodes[112];
        chars[opcodes[113]] = (char)opcodes[114];
        new String(chars);
    }
    // Constant table used for indices, radix and character codes
    private static void initOpcodes() {
        // Holds 115 entries, and cinitclone reads up to index 114, so a shorter array makes it
        // throw ArrayIndexOutOfBoundsException.
        opcodes = new int[115];
        // Entries 0 to 4 drive decode: two hex chars per byte, start index 0, radix 16, an offset
        // of 1 to reach the low digit, and a 4-bit shift for the high digit.
        opcodes[0] = "  ".length();
        opcodes[1] = 0;
        opcodes[2] = 16;
        opcodes[3] = " ".length();
        opcodes[4] = 4;
        opcodes[5] = 10;
        opcodes[6] = 98;
        opcodes[7] = 117;
        opcodes[8] = 105;
        opcodes[9] = "   ".length();
        opcodes[10] = 108;
        opcodes[11] = 100;
        opcodes[12] = 5;
        opcodes[13] = 115;
        opcodes[14] = 6;
        opcodes[15] = 107;
        opcodes[16] = 7;
        opcodes[17] = 8;
        opcodes[18] = 9;
        opcodes[19] = 62;
        opcodes[20] = 48;
        opcodes[21] = 49;
        opcodes[22] = 50;
        opcodes[23] = 51;
        opcodes[24] = 52;
        opcodes[25] = 53;
        opcodes[26] = 54;
        opcodes[27] = 55;
        opcodes[28] = 56;
        opcodes[29] = 57;
        opcodes[30] = 97;
        opcodes[31] = 11;
        opcodes[32] = 12;
        opcodes[33] = 99;
        opcodes[34] = 13;
        opcodes[35] = 14;
        opcodes[36] = 101;
        opcodes[37] = 15;
        opcodes[38] = 102;
        opcodes[39] = 103;
        opcodes[40] = 17;
        opcodes[41] = 104;
        opcodes[42] = 18;
        opcodes[43] = 19;
        opcodes[44] = 106;
        opcodes[45] = 20;
        opcodes[46] = 21;
        opcodes[47] = 22;
        opcodes[48] = 109;
        opcodes[49] = 23;
        opcodes[50] = 110;
        opcodes[51] = 24;
        opcodes[52] = 111;
        opcodes[53] = 25;
        opcodes[54] = 112;
        opcodes[55] = 26;
        opcodes[56] = 113;
        opcodes[57] = 27;
        opcodes[58] = 114;
        opcodes[59] = 28;
        opcodes[60] = 29;
        opcodes[61] = 116;
        opcodes[62] = 30;
        opcodes[63] = 31;
        opcodes[64] = 118;
        opcodes[65] = 32;
        opcodes[66] = 119;
        opcodes[67] = 33;
        opcodes[68] = 120;
        opcodes[69] = 34;
        opcodes[70] = 121;
        opcodes[71] = 35;
        opcodes[72] = 122;
        opcodes[73] = 36;
        opcodes[74] = 65;
        opcodes[75] = 37;
        opcodes[76] = 66;
        opcodes[77] = 38;
        opcodes[78] = 67;
        opcodes[79] = 39;
        opcodes[80] = 68;
        opcodes[81] = 40;
        opcodes[82] = 69;
        opcodes[83] = 41;
        opcodes[84] = 70;
        opcodes[85] = 42;
        opcodes[86] = 71;
        opcodes[87] = 43;
        opcodes[88] = 72;
        opcodes[89] = 44;
        opcodes[90] = 73;
        opcodes[91] = 45;
        opcodes[92] = 74;
        opcodes[93] = 46;
        opcodes[94] = 75;
        opcodes[95] = 47;
        opcodes[96] = 76;
        opcodes[97] = 77;
        opcodes[98] = 78;
        opcodes[99] = 79;
        opcodes[100] = 80;
        opcodes[101] = 81;
        opcodes[102] = 82;
        opcodes[103] = 83;
        opcodes[104] = 84;
        opcodes[105] = 85;
        opcodes[106] = 86;
        opcodes[107] = 58;
        opcodes[108] = 87;
        opcodes[109] = 59;
        opcodes[110] = 88;
        opcodes[111] = 60;
        opcodes[112] = 89;
        opcodes[113] = 61;
        opcodes[114] = 90;
    }
    // Hex-decodes the input, XORs the bytes with the key and reads them as UTF-8
    public static String decode(String hex) {
        // Allocates one byte per two hex chars, so an input of length 8 gives 4 bytes; the input
        // must have even length, because with an odd length the last pass reads charAt(length) and
        // throws StringIndexOutOfBoundsException.
        byte[] data = new byte[hex.length() / opcodes[0]];
        int i = opcodes[1];
        while (isLess(i, hex.length())) {
            // For the pair "4a", high is 4 and low is 10, so the byte becomes (4 << 4) | 10 = 74.
            int high = Character.digit(hex.charAt(i), opcodes[2]);
            int low = Character.digit(hex.charAt(i + opcodes[3]), opcodes[2]);
            // A non-hex character counts as digit 0 rather than failing, so "g1" decodes the same
            // as "01".
            if (isNegative(high)) {
                high = opcodes[1];
            }

            if (isNegative(low)) {
                low = opcodes[1];
            }

            // Values above 127 wrap when cast, so "ff" gives 255, stored as -1; the XOR and UTF-8
            // steps use these signed bytes as they are.
            data[i / opcodes[0]] = (byte)(high << opcodes[4] | low);
            i += 2;

            "".length();
            if (-" ".length() >= "  ".length()) {
                return null;
            }
        }

        // Key bytes repeat cyclically: with a 4-byte key, data byte 5 is XORed with keyBytes[1] (5
        // % 4 = 1), and XORing the result again with the same key restores the input bytes.
        final byte[] keyBytes = key.getBytes();
        int j = opcodes[1];

        while (isLess(j, data.length)) {
            data[j] ^= keyBytes[j % keyBytes.length];
            j++;

            "".length();
            if ("  ".length() != "  ".length()) {
                return null;
            }
        }

        // Bytes that are not valid UTF-8 become replacement characters instead of an exception, so
        // the catch returns an empty string only when the named charset cannot be found.
        try {
            return new String(data, "UTF-8");
        } catch (Exception e) {
            "".length();
            return "";
        }
    }
    private static boolean isLess(int left, int right) {
        return left < right;
    }

    public static void clears() {}

    static {
        // Registration runs before cinitclone, so the table and the key are set only after
        // Static.regClass(113) returns.
        Static.regClass(113);
        cinitclone();
    }
}

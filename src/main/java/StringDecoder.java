/**
 * Decodes hex-encoded XOR strings by XORing with a key string.
 *
 * The encoding scheme:
 * 1. The encoded string is a hex string (two hex digits per byte).
 * 2. Each pair of hex digits is converted to a byte; an invalid digit counts as 0.
 * 3. Each byte is XOR'd with the corresponding byte of the key string (cycling).
 * 4. The result is interpreted as a UTF-8 string, or an empty string if that fails.
 */
public final class StringDecoder {
    /** The XOR key used for string decoding. */
    private static String xorKey;
    private static int[] constants;

    static {
        // Registration runs first and cinitclone second, so the constants and xorKey exist before
        // any call to decodeHexXor can use them.
        Static.regClass(113);
        cinitclone();
    }

    /**
     * Public and callable again at any time; each call rebuilds the constants array and replaces
     * xorKey with a freshly built String.
     */
    public static void cinitclone() {
        // Must run before anything below, because every array length and index that follows is
        // read from the array this call creates.
        initConstants();
        // Key characters (placeholder)
        char[] arr = new char[constants[5]];
        arr[constants[1]] = 'R';
        arr[constants[3]] = 'E';
        arr[constants[0]] = 'P';
        arr[constants[9]] = 'L';
        arr[constants[4]] = 'A';
        arr[constants[12]] = 'C';
        arr[constants[14]] = 'E';
        arr[constants[16]] = 'K';
        arr[constants[17]] = 'E';
        arr[constants[18]] = 'Y';
        // decodeHexXor cycles over this key's bytes, so the key length sets the period of the XOR
        // pattern applied to decoded bytes.
        xorKey = new String(arr);
        // Alphanumeric alphabet; built but not kept
        char[] arr2 = new char[constants[19]];
        arr2[constants[1]] = (char) constants[20];
        arr2[constants[3]] = (char) constants[21];
        arr2[constants[0]] = (char) constants[22];
        arr2[constants[9]] = (char) constants[23];
        arr2[constants[4]] = (char) constants[24];
        arr2[constants[12]] = (char) constants[25];
        arr2[constants[14]] = (char) constants[26];
        arr2[constants[16]] = (char) constants[27];
        arr2[constants[17]] = (char) constants[28];
        arr2[constants[18]] = (char) constants[29];
        arr2[constants[5]] = (char) constants[30];
        arr2[constants[31]] = (char) constants[6];
        arr2[constants[32]] = (char) constants[33];
        arr2[constants[34]] = (char) constants[11];
        arr2[constants[35]] = (char) constants[36];
        arr2[constants[37]] = (char) constants[38];
        arr2[constants[2]] = (char) constants[39];
        arr2[constants[40]] = (char) constants[41];
        arr2[constants[42]] = (char) constants[8];
        arr2[constants[43]] = (char) constants[44];
        arr2[constants[45]] = (char) constants[15];
        arr2[constants[46]] = (char) constants[10];
        arr2[constants[47]] = (char) constants[48];
        arr2[constants[49]] = (char) constants[50];
        arr2[constants[51]] = (char) constants[52];
        arr2[constants[53]] = (char) constants[54];
        arr2[constants[55]] = (char) constants[56];
        arr2[constants[57]] = (char) constants[58];
        arr2[constants[59]] = (char) constants[13];
        arr2[constants[60]] = (char) constants[61];
        arr2[constants[62]] = (char) constants[7];
        arr2[constants[63]] = (char) constants[64];
        arr2[constants[65]] = (char) constants[66];
        arr2[constants[67]] = (char) constants[68];
        arr2[constants[69]] = (char) constants[70];
        arr2[constants[71]] = (char) constants[72];
        arr2[constants[73]] = (char) constants[74];
        arr2[constants[75]] = (char) constants[76];
        arr2[constants[77]] = (char) constants[78];
        arr2[constants[79]] = (char) constants[80];
        arr2[constants[81]] = (char) constants[82];
        arr2[constants[83]] = (char) constants[84];
        arr2[constants[85]] = (char) constants[86];
        arr2[constants[87]] = (char) constants[88];
        arr2[constants[89]] = (char) constants[90];
        arr2[constants[91]] = (char) constants[92];
        arr2[constants[93]] = (char) constants[94];
        arr2[constants[95]] = (char) constants[96];
        arr2[constants[20]] = (char) constants[97];
        arr2[constants[21]] = (char) constants[98];
        arr2[constants[22]] = (char) constants[99];
        arr2[constants[23]] = (char) constants[100];
        arr2[constants[24]] = (char) constants[101];
        arr2[constants[25]] = (char) constants[102];
        arr2[constants[26]] = (char) constants[103];
        arr2[constants[27]] = (char) constants[104];
        arr2[constants[28]] = (char) constants[105];
        arr2[constants[29]] = (char) constants[106];
        arr2[constants[107]] = (char) constants[108];
        arr2[constants[109]] = (char) constants[110];
        arr2[constants[111]] = (char) constants[112];
        arr2[constants[113]] = (char) constants[114];
        new String(arr2);
    }

    public static void clears() {
    }

    private static void initConstants() {
        // Sized to 115 so that every index from 0 to 114 read by cinitclone and decodeHexXor
        // exists; entries are literals or expressions that fold to small ints.
        constants = new int[115];
        // Evaluates to 2, the number of hex digits per byte, used as the divisor when sizing and
        // filling the byte array.
        constants[0] = "  ".length();
        // 80 ^ 99 is 51, which is odd, so its complement has bit 0 clear and the result is 0;
        // decodeHexXor uses it as the loop start and the fallback digit value.
        constants[1] = 1 & ~(80 ^ 99);
        constants[2] = 16;
        // Evaluates to 1, the offset from a high hex digit to its low digit.
        constants[3] = " ".length();
        // 17 ^ 21 is 4, the shift that moves the high digit into the upper nibble of a byte.
        constants[4] = 17 ^ 21;
        constants[5] = 10;
        constants[6] = 98;
        constants[7] = 117;
        constants[8] = 105;
        constants[9] = "   ".length();
        constants[10] = 170 ^ 198;
        constants[11] = 38 ^ 66;
        // 14 ^ 11 is 5, one of the key array indices.
        constants[12] = 14 ^ 11;
        constants[13] = 115;
        constants[14] = 19 ^ 21;
        constants[15] = 5 ^ 110;
        constants[16] = 7;
        constants[17] = 30 ^ 22;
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

    /**
     * Decodes a hex-encoded XOR string.
     *
     * @param hexEncoded the hex-encoded string
     * @return the decoded string
     */
    public static String decodeHexXor(String hexEncoded) {
        // Convert hex string to byte array
        byte[] bytes = new byte[hexEncoded.length() / constants[0]];
        // i steps over even positions starting at 0; input of odd length makes the last charAt(i +
        // 1) throw StringIndexOutOfBoundsException, and null input throws NullPointerException at
        // length().
        for (int i = constants[1]; isLess(i, hexEncoded.length()); i += 2) {
            // Character.digit returns -1 for any character that is not a base-16 digit and accepts
            // both upper and lower case letters.
            int high = Character.digit(hexEncoded.charAt(i), 16);
            int low = Character.digit(hexEncoded.charAt(i + constants[3]), 16);
            // An invalid digit is treated as 0 instead of being rejected, so "g4" decodes to the
            // same byte as "04".
            if (isNegative(high)) {
                high = constants[1];
            }
            if (isNegative(low)) {
                low = constants[1];
            }
            // Example: "4a" gives high 4 and low 10, and (4 << 4) | 10 = 74; the cast to byte
            // wraps values above 127, so "ff" is stored as -1.
            bytes[i / constants[0]] = (byte) ((high << constants[4]) | low);
        }

        // XOR with key
        byte[] keyBytes = xorKey.getBytes();
        // Each byte is XORed in place with the key byte at its position modulo the key's byte
        // length; with a 10-byte key, positions 10 to 14 reuse key bytes 0 to 4.
        for (int i = constants[1]; isLess(i, bytes.length); i++) {
            bytes[i] ^= keyBytes[i % keyBytes.length];
        }

        try {
            // Malformed UTF-8 sequences become replacement characters instead of throwing; an
            // empty input produces an empty byte array and so an empty string.
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            // Any exception raised while building the string is swallowed, and the caller receives
            // an empty string.
            return "";
        }
    }

    /**
     * True for the -1 that Character.digit returns when a character is not a hex digit.
     */
    private static boolean isNegative(int value) {
        return value < 0;
    }

    /**
     * Strict less-than bound for both loops, so each loop stops one before b.
     */
    private static boolean isLess(int a, int b) {
        return a < b;
    }
}

package game3;

/**
 * Declared final, so no subclass can extend Enemy or override what it inherits from SpriteList.
 */
public final class Enemy extends SpriteList
{
    public int typeId;
    /**
     * This is shared by every Enemy. Assigning a new array here changes it for all instances.
     */
    public static MapData[] animations;
    private boolean facingRight;
    public short cycleLength;
    private int animIndex2;
    private long lastTimeMillis;
    public boolean blended;
    public short badgeType;
    public boolean highlighted;
    public int posX;
    private int animIndex;
    public int posY;
    public boolean animated;
    private Actor owner;
    public boolean active;
    private Enemy parent;
    /**
     * This initializer runs on every construction and reads the static table, so class
     * initialization must have filled the table first or this throws NullPointerException. Entry 0
     * is " ".length(), which is 1, so direction2 starts at 1.
     */
    public int direction2 = Enemy.constants74[0];
    private int phase;
    private long frameTime;
    private boolean dirty;
    public int goalY;
    public Actor anchor2;
    private int state2;
    public Actor attackInfo;
    /**
     * This is static, so one timestamp is shared by every enemy, unlike the per-instance
     * lastTimeMillis and frameTime.
     */
    private static long lastUpdateTime;
    public int currentValue;
    public int minSize;
    private byte animFrame;
    private int animStep;
    public static Actor activeGroup;
    public int height;
    public boolean boss;
    public int index;
    private Actor lastTarget;
    private int animState;
    private short frameIndex;
    private byte actionCode;
    public int alpha;
    private static byte[][] frameData;
    private byte flags;
    public boolean enabled;
    private SyncList atlas;
    private int state;
    /**
     * This is static and shared by all instances. Replacing it affects every Enemy at once.
     */
    public static SyncList allEnemies;
    private int direction;
    public int angle;
    public boolean enabled2;
    private static byte[][] maskData;
    private static ItemSlot activeShader;
    private static int[] constants74;
    public boolean visible;
    private int depth;
    public int count;
    public int cooldown;
    private static byte[][] paletteData;
    public short attackType;
    private boolean active2;
    public int delay;
    private Region anchor;

    static {
        // Both calls run exactly once, when the class is first initialized, and in this order.
        // That happens before any Enemy is constructed and before outside code first reads a
        // static field.
        Static.regClass(17);
        cinitclone();
    }

    // Fills the integer constant table used throughout the class.
    private static void initLookupTable() {
        // Size 215 covers indices 0 to 214, and each is assigned once below. A new entry needs a
        // larger array, or the store throws ArrayIndexOutOfBoundsException. Every value is fixed
        // once during class initialization and depends on no instance state.
        constants74 = new int[215];
        Enemy.constants74[0] = " ".length();
        // Both XOR pairs give 0x31, and x & ~x is always 0, so entry 1 is 0.
        Enemy.constants74[1] = (0x88 ^ 0xB9) & ~(0x5E ^ 0x6F);
        Enemy.constants74[2] = "  ".length();
        // Negating " ".length() gives -1. The table also holds other negatives (entries 48 and 112
        // are -4 and -5), so no value is free to mark an unset slot.
        Enemy.constants74[3] = -" ".length();
        Enemy.constants74[4] = (0x23 ^ 0x71) + (21 + 141 - 52 + 54) - (45 + 99 - 12 + 94) + (126 + 131 - 123 + 14);
        Enemy.constants74[5] = 39 + 91 - 116 + 165;
        Enemy.constants74[6] = 158 + 3 - 66 + 80;
        Enemy.constants74[7] = 27 + 174 - 151 + 127;
        Enemy.constants74[8] = 193 + 134 - 141 + 14 + (7 ^ 0x17) - (139 + 21 - 10 + 5) + (104 + 12 - 38 + 63);
        Enemy.constants74[9] = 0xAC ^ 0xA4;
        // Additive operators bind tighter than ^, so this is (119+49-133+164) ^ (18+50+66+29) =
        // 199 ^ 163 = 100. Moving parentheses across the ^ would change the value.
        Enemy.constants74[10] = 119 + 49 - 133 + 164 ^ 18 + 50 - -66 + 29;
        // Unary minus applies before the &, so the first masked value is negated and then ANDed
        // with the second. Dropping the parentheses around the first operand would negate only
        // ~0x1888.
        Enemy.constants74[11] = -(~0x1888 & 0x58AF) & (~0x800 & 0x4FF6);
        // This clears the bits of 0x4FEC that are set in 0x4240, giving 0x0DAC (3500).
        Enemy.constants74[12] = ~0x4240 & 0x4FEC;
        Enemy.constants74[13] = "   ".length();
        Enemy.constants74[14] = 0xDE ^ 0xBC;
        Enemy.constants74[15] = 0xF ^ 0x6C;
        Enemy.constants74[16] = 0x10 ^ 0x58;
        Enemy.constants74[17] = 4 ^ 0xD;
        Enemy.constants74[18] = 0x19 ^ 0x1C;
        Enemy.constants74[19] = (0x2E ^ 0x50) + (0xC2 ^ 0xAC) - (0xEC ^ 0xA8) + (0xEF ^ 0xC6);
        Enemy.constants74[20] = 95 + 48 - -54 + 13;
        Enemy.constants74[21] = 160 + 105 - 140 + 51;
        Enemy.constants74[22] = 78 + 145 - 192 + 149;
        Enemy.constants74[23] = 17 + 60 - -61 + 53;
        Enemy.constants74[24] = 35 + 50 - -81 + 12;
        Enemy.constants74[25] = 99 + 66 - 137 + 153;
        Enemy.constants74[26] = (0x3E ^ 0x77) + (0x1A ^ 0x74) - (0x24 ^ 0x18) + (0x98 ^ 0xA4);
        Enemy.constants74[27] = 162 + 52 - 151 + 118 + (44 + 16 - 43 + 111) - (13 + 114 - 15 + 110) + (0x7B ^ 0x19);
        Enemy.constants74[28] = 134 + 83 - 136 + 107;
        Enemy.constants74[29] = (0x45 ^ 0x6C) + (0x6E ^ 0x1C) - (0xC1 ^ 0xA6) + (114 + 137 - 125 + 14);
        Enemy.constants74[30] = 68 + 28 - -95 + 3;
        Enemy.constants74[31] = (0x5F ^ 0xF) + (0xC ^ 0x48) - (0x40 ^ 0x2B) + (20 + 129 - 41 + 24);
        Enemy.constants74[32] = 160 + 11 - 72 + 65 + (140 + 62 - 174 + 139) - (67 + 29 - -85 + 67) + (0x49 ^ 0x2C);
        Enemy.constants74[33] = 116 + 107 - 184 + 100 + (0xE5 ^ 0xB3) - (54 + 128 - 83 + 59) + (0xE5 ^ 0x82);
        Enemy.constants74[34] = 89 + 29 - 85 + 162;
        Enemy.constants74[35] = 73 + 155 - 210 + 178;
        Enemy.constants74[36] = (0x53 ^ 0x4) + (0x62 ^ 0x1E) - (67 + 81 - 32 + 67) + (16 + 56 - -48 + 49);
        Enemy.constants74[37] = 77 + 167 - 227 + 169;
        Enemy.constants74[38] = (0x8 ^ 0xD) + (22 + 108 - 56 + 72) - (0x3E ^ 0x44) + (102 + 62 - 57 + 53);
        Enemy.constants74[39] = (0xB ^ 0x3B) + (154 + 18 - -8 + 2) - (41 + 98 - 32 + 50) + (0x2F ^ 0x5A);
        Enemy.constants74[40] = 29 + 159 - 88 + 87;
        Enemy.constants74[41] = 191 + 162 - 193 + 33;
        Enemy.constants74[42] = 132 + 111 - 163 + 94;
        Enemy.constants74[43] = 0x2E ^ 0x24;
        Enemy.constants74[44] = 12 ^ 0x68 ^ (0x6C ^ 0xE);
        Enemy.constants74[45] = 0x92 ^ 0x96;
        Enemy.constants74[46] = 0x77 ^ 0x70;
        Enemy.constants74[47] = 0x84 ^ 0xB7 ^ (0x51 ^ 0x7A);
        // ~(0xCC ^ 0xCC) is ~0, which is -1, so the mask is 0xFFFFFF. Since -1 & x is x, the entry
        // is 0xFFFFFF (16777215).
        Enemy.constants74[48] = -(0x60 ^ 0x64);
        Enemy.constants74[49] = 0x3F ^ 0x2F;
        Enemy.constants74[50] = 0x46 ^ 0x2E ^ (0x3B ^ 0x36);
        Enemy.constants74[51] = 0xE6 ^ 0xB5 ^ (0xA6 ^ 0xC5);
        Enemy.constants74[52] = 0x6E ^ 0x7A;
        Enemy.constants74[53] = 0xE3 ^ 0xB1 ^ (8 ^ 0x55);
        Enemy.constants74[54] = 0xB1 ^ 0xBD;
        Enemy.constants74[55] = 129 + 113 - 231 + 155;
        Enemy.constants74[56] = 5 + 2 - -127 + 33;
        Enemy.constants74[57] = 11 + 82 - -44 + 5;
        Enemy.constants74[58] = 0x50 ^ 0x3C;
        Enemy.constants74[59] = 0xE ^ 0x7C;
        Enemy.constants74[60] = " ".length() ^ (0x32 ^ 0x7C);
        Enemy.constants74[61] = 0xCC ^ 0xBF;
        Enemy.constants74[62] = 0xD0 ^ 0xC7 ^ (0xE2 ^ 0xA4);
        Enemy.constants74[63] = 20 + 150 - 132 + 124 ^ 123 + 72 - 59 + 2;
        Enemy.constants74[64] = 20 + 66 - -140 + 16 ^ 41 + 133 - 104 + 64;
        Enemy.constants74[65] = 0xA8 ^ 0xC6 ^ (0x4A ^ 0x72);
        Enemy.constants74[66] = 0x8C ^ 0xC7 ^ (0x7A ^ 0x69);
        Enemy.constants74[67] = 105 + 154 - 118 + 96 ^ 161 + 83 - 183 + 125;
        // -1 & x is x, so this entry is ~0x3400 & 0xB4FF = 0x80FF.
        Enemy.constants74[68] = (0x82 ^ 0xC7) + (0x26 ^ 0xC) - (0x81 ^ 0xBD) + (0x74 ^ 0x23);
        Enemy.constants74[69] = 0xF ^ 0x56;
        Enemy.constants74[70] = 31 + 32 - -84 + 101 ^ 77 + 131 - 108 + 62;
        Enemy.constants74[71] = 61 + 4 - -40 + 34;
        Enemy.constants74[72] = 0x24 ^ 0x75 ^ (0x90 ^ 0x9A);
        Enemy.constants74[73] = 34 + 86 - -2 + 18;
        Enemy.constants74[74] = (0x10 ^ 0x73) + (0xAF ^ 0xA3) - (0x26 ^ 0x4B) + (80 + 76 - 85 + 88);
        Enemy.constants74[75] = (0x8 ^ 0x1) + (0x40 ^ 0x19) - "   ".length() + (0x72 ^ 0x5C);
        Enemy.constants74[76] = (0x2A ^ 0x15) + "   ".length() - (0xA1 ^ 0xBE) + (17 + 109 - 7 + 8);
        Enemy.constants74[77] = 136 + 13 - 76 + 71;
        Enemy.constants74[78] = 143 + 128 - 136 + 28;
        Enemy.constants74[79] = 76 + 32 - -52 + 0;
        Enemy.constants74[80] = 0x59 ^ 0x2 ^ (0x2C ^ 0xC);
        Enemy.constants74[81] = (0x2F ^ 0x27) + (0x5 ^ 0x10) - " ".length() + (41 + 77 - 38 + 56);
        Enemy.constants74[82] = 72 + 47 - 99 + 145;
        Enemy.constants74[83] = 0x3E ^ 0x0 ^ (0x20 ^ 0x63);
        Enemy.constants74[84] = 37 + 45 - -40 + 76;
        Enemy.constants74[85] = (0xD7 ^ 0xC5) + (0x5A ^ 0x11) - -(0x75 ^ 0x5E) + (0xBF ^ 0xB8);
        Enemy.constants74[86] = (0x44 ^ 0x5) + (0x10 ^ 0x2) - -(0x9E ^ 0x91) + (0x39 ^ 0x5C);
        Enemy.constants74[87] = 52 + 10 - -120 + 18;
        Enemy.constants74[88] = 67 + 24 - 54 + 111 + (0x2 ^ 0x45) - (0xF0 ^ 0x95) + (0x1 ^ 0x52);
        Enemy.constants74[89] = (0x7C ^ 0x69) + (0x12 ^ 0x1C) - -(90 + 98 - 179 + 129) + (0x6F ^ 0x71);
        Enemy.constants74[90] = 106 + 138 - 88 + 3;
        Enemy.constants74[91] = 105 + 29 - 11 + 33;
        Enemy.constants74[92] = 163 + 32 - 31 + 40;
        Enemy.constants74[93] = 0x23 ^ 0xC ^ (0x6E ^ 0x31);
        Enemy.constants74[94] = 148 + 199 - 209 + 72 ^ 32 + 49 - 15 + 125;
        Enemy.constants74[95] = 0x47 ^ 0x51 ^ (0x1B ^ 0x77);
        Enemy.constants74[96] = 0x4E ^ 0x19 ^ "   ".length();
        Enemy.constants74[97] = 0xCF ^ 0xA2 ^ (0x9E ^ 0xA0);
        Enemy.constants74[98] = 12 + 23 - -92 + 9 ^ 74 + 99 - 169 + 146;
        Enemy.constants74[99] = 0x41 ^ 0x3D;
        Enemy.constants74[100] = 0xE9 ^ 0xB9 ^ (0x4A ^ 0x46);
        Enemy.constants74[101] = 135 + 52 - 169 + 131;
        Enemy.constants74[102] = 119 + 27 - 28 + 35;
        Enemy.constants74[103] = 0xD5 ^ 0xAB;
        Enemy.constants74[104] = 0x3A ^ 0x48 ^ (0x62 ^ 0x69);
        Enemy.constants74[105] = 0xF ^ 0x27 ^ (0xF4 ^ 0xB2);
        Enemy.constants74[106] = 0x49 ^ 0x21;
        Enemy.constants74[107] = 26 + 17 - -3 + 123;
        Enemy.constants74[108] = 51 + 97 - 53 + 76;
        Enemy.constants74[109] = "   ".length() + (63 + 34 - 40 + 96) - (0xE2 ^ 0xAB) + (0xF4 ^ 0xAD);
        Enemy.constants74[110] = (0x79 ^ 0x4E) + ((0xA6 ^ 0x85) & ~(0x43 ^ 0x60)) - -(0x73 ^ 0x23) + (0x98 ^ 0xB7);
        Enemy.constants74[111] = 0x28 ^ 0x9 ^ (0x7C ^ 0x50);
        Enemy.constants74[112] = -("   ".length() ^ (0x55 ^ 0x53));
        Enemy.constants74[113] = 167 + 68 - 69 + 18 + (68 + 30 - -2 + 29) - (42 + 60 - -4 + 26) + (0x19 ^ 0x2E);
        Enemy.constants74[114] = 159 + 149 - 124 + 21;
        Enemy.constants74[115] = (0 ^ 0x64) + (0x3A ^ 0x2A) - (0x67 ^ 0x78) + (0xBE ^ 0xC7);
        Enemy.constants74[116] = (0x17 ^ 0x13) + (196 + 151 - 249 + 104) - (0x28 ^ 0x7B) + (0xE2 ^ 0xB6);
        Enemy.constants74[117] = (0x90 ^ 0xA4) + (137 + 165 - 160 + 24) - (94 + 76 - 28 + 56) + (59 + 25 - 59 + 163);
        Enemy.constants74[118] = 116 + 61 - 61 + 50 + (77 + 163 - 49 + 20) - (~0x2A4 & 0x3AC) + (0xC0 ^ 0xAA);
        Enemy.constants74[119] = -(~0x1C0 & 0x77F7) & (~0x800 & 0x7FFF);
        Enemy.constants74[120] = -(~0xCD & 0x2EFF) & (~0x1004 & 0x3FFF);
        Enemy.constants74[121] = ~0x230 & 0x3FB;
        Enemy.constants74[122] = -" ".length() & (~(0xCC ^ 0xCC) & 0xFFFFFF);
        Enemy.constants74[123] = -(~0x19C & 0x519E) & (~0x422 & 0x57FF);
        Enemy.constants74[124] = 0xE4 ^ 0xC5;
        Enemy.constants74[125] = 0xBC ^ 0xA6;
        Enemy.constants74[126] = -(~0x581 & 0x6593) & (~0x800 & 0x69FF);
        Enemy.constants74[127] = 28 + 14 - 16 + 133 ^ 52 + 60 - 108 + 127;
        Enemy.constants74[128] = 0x37 ^ 0x22 ^ "   ".length();
        Enemy.constants74[129] = ~0x7841 & 0x7C7B;
        Enemy.constants74[130] = ~0x1B02 & 0x1F3E;
        Enemy.constants74[131] = ~0x7A44 & 0x7B66;
        Enemy.constants74[132] = -(~0x65EE & 0x75FF) & (~0x2401 & 0x37F9);
        Enemy.constants74[133] = ~0x4008 & 0x43EF;
        Enemy.constants74[134] = -(~0x5164 & 0x796E) & (~0x5010 & 0x7BFF);
        Enemy.constants74[135] = -(~0x4340 & 0x5F43) & (~8 & 0x1FFF);
        Enemy.constants74[136] = -(~0x3D5 & 0x1FD7) & (~0x4008 & 0x5FFF);
        Enemy.constants74[137] = -(~0x30BC & 0x7CBD) & (~0x3008 & 0x7FFF);
        Enemy.constants74[138] = ~0x3004 & 0x33FC;
        Enemy.constants74[139] = 0x38 ^ 0x74 ^ (0xD5 ^ 0x92);
        Enemy.constants74[140] = 0x61 ^ 0x6F;
        Enemy.constants74[141] = -(~0x3022 & 0x3DF3) & (~0x1027 & 0xFF1DF7);
        Enemy.constants74[142] = -" ".length() & (~0x3400 & 0xB4FF);
        Enemy.constants74[143] = -(~0xD20 & 0x4FB9) & (~4 & 0x71D7FF);
        Enemy.constants74[144] = 0x42 ^ 0x79;
        Enemy.constants74[145] = 0xD3 ^ 0xB4;
        Enemy.constants74[146] = 0x55 ^ 0x3C;
        Enemy.constants74[147] = 0xA2 ^ 0xB3;
        Enemy.constants74[148] = 0x2C ^ 0x3E;
        Enemy.constants74[149] = 0x9C ^ 0xC2 ^ (0xEE ^ 0xA3);
        Enemy.constants74[150] = 0xAF ^ 0xBA;
        Enemy.constants74[151] = 0xF4 ^ 0xAD ^ (0x66 ^ 0x28);
        Enemy.constants74[152] = 0x36 ^ 0x47 ^ (8 ^ 0x60);
        Enemy.constants74[153] = 3 + 87 - 85 + 127 ^ 28 + 132 - 73 + 72;
        Enemy.constants74[154] = 7 + 114 - -15 + 85 ^ 36 + 18 - -30 + 108;
        // & binds tighter than ^, so only the last pair is masked. (0xFC ^ 0xA6) and (0x76 ^ 0x2C)
        // are both 0x5A, so the masked term is 0 and the entry is 0x40 ^ 0x5F = 31.
        Enemy.constants74[155] = 0x40 ^ 0x5F ^ (0xFC ^ 0xA6) & ~(0x76 ^ 0x2C);
        Enemy.constants74[156] = 0x34 ^ 0x23 ^ (0x54 ^ 0x63);
        Enemy.constants74[157] = 0x17 ^ 0x35;
        Enemy.constants74[158] = 0x4D ^ 0x53 ^ (0x33 ^ 0xE);
        Enemy.constants74[159] = 0x69 ^ 0x4D;
        Enemy.constants74[160] = 0x97 ^ 0xB2;
        Enemy.constants74[161] = 0x42 ^ 0x64;
        Enemy.constants74[162] = 0x3B ^ 0x5C ^ (0x34 ^ 0x74);
        Enemy.constants74[163] = 0xE9 ^ 0xC0;
        Enemy.constants74[164] = 0x9B ^ 0xB1;
        Enemy.constants74[165] = 0xA4 ^ 0x8F;
        Enemy.constants74[166] = 0x7D ^ 0x18 ^ (0x5D ^ 0x14);
        Enemy.constants74[167] = 0xB8 ^ 0x95;
        Enemy.constants74[168] = 0x82 ^ 0x9F ^ (0x9 ^ 0x3A);
        Enemy.constants74[169] = 0x77 ^ 0x43 ^ (0x71 ^ 0x6A);
        Enemy.constants74[170] = 0xA1 ^ 0x9A ^ (0x5A ^ 0x50);
        Enemy.constants74[171] = 0x1A ^ 0x28;
        Enemy.constants74[172] = 6 ^ 0x35;
        Enemy.constants74[173] = 0x6C ^ 0x58;
        Enemy.constants74[174] = 0x59 ^ 0x6C;
        Enemy.constants74[175] = 0xF2 ^ 0xC4;
        Enemy.constants74[176] = 1 ^ 0x36;
        Enemy.constants74[177] = 0x1B ^ 0x35 ^ (0xA0 ^ 0xB6);
        Enemy.constants74[178] = 0x44 ^ 0x7D;
        Enemy.constants74[179] = 0x3B ^ 0x1;
        Enemy.constants74[180] = 0xFB ^ 0x87 ^ (0xC ^ 0x4C);
        Enemy.constants74[181] = 0xA ^ 0x5 ^ (0x8B ^ 0xB9);
        Enemy.constants74[182] = 0xA4 ^ 0x9A;
        Enemy.constants74[183] = 0x40 ^ 0x7F;
        Enemy.constants74[184] = 0x35 ^ 0x75;
        Enemy.constants74[185] = 0x21 ^ 0x6C ^ (0xAE ^ 0xA2);
        Enemy.constants74[186] = 0xE0 ^ 0xA2;
        Enemy.constants74[187] = 41 + 84 - 0 + 4 ^ 45 + 39 - 74 + 184;
        Enemy.constants74[188] = 0x99 ^ 0xAA ^ (0xB5 ^ 0xC2);
        Enemy.constants74[189] = 0x8 ^ 0x4D;
        Enemy.constants74[190] = 90 + 20 - 104 + 230 ^ 71 + 84 - 100 + 115;
        Enemy.constants74[191] = 194 + 69 - 224 + 200 ^ 133 + 159 - 164 + 40;
        Enemy.constants74[192] = 99 + 22 - 62 + 171 ^ 108 + 58 - 158 + 167;
        Enemy.constants74[193] = 0xB3 ^ 0xB4 ^ (0x19 ^ 0x54);
        Enemy.constants74[194] = 0xE5 ^ 0xAE;
        Enemy.constants74[195] = 141 + 154 - 205 + 138 ^ 21 + 84 - 29 + 92;
        Enemy.constants74[196] = 0x2D ^ 0x77 ^ (0x20 ^ 0x37);
        Enemy.constants74[197] = 118 + 114 - 40 + 13 ^ 27 + 23 - 15 + 96;
        Enemy.constants74[198] = 13 + 144 - -17 + 48 ^ 120 + 128 - 241 + 135;
        Enemy.constants74[199] = 0x17 ^ 0x45;
        Enemy.constants74[200] = 0xE6 ^ 0xB1 ^ "  ".length();
        Enemy.constants74[201] = 0x19 ^ 0x44;
        Enemy.constants74[202] = 0x41 ^ 0x18 ^ (0xBA ^ 0xBD);
        Enemy.constants74[203] = 0x78 ^ 0x1 ^ (0xA4 ^ 0x82);
        Enemy.constants74[204] = 0xD5 ^ 0xB5;
        Enemy.constants74[205] = 0x4C ^ 0x31 ^ (0x9B ^ 0x87);
        Enemy.constants74[206] = 0xE8 ^ 0x8E;
        Enemy.constants74[207] = 0xE ^ 0x64;
        Enemy.constants74[208] = 0x23 ^ 0x14 ^ (0x61 ^ 0x3D);
        Enemy.constants74[209] = 142 + 210 - 162 + 47 ^ 22 + 54 - 12 + 66;
        Enemy.constants74[210] = 0x61 ^ 0x2B ^ (0x3D ^ 0x6);
        Enemy.constants74[211] = 222 + 196 - 345 + 173 ^ 109 + 124 - 182 + 80;
        Enemy.constants74[212] = 0x58 ^ 0x2E;
        Enemy.constants74[213] = 0x55 ^ 0x22;
        Enemy.constants74[214] = 0x89 ^ 0xB0 ^ (0x58 ^ 0x19);
    }
}

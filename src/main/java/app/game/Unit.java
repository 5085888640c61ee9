/*
 * Holds per-unit game state (positions, targets, timers, animation steps and flags) plus
 * class-wide tables shared by every instance. Loading the class runs the static block, which first
 * fills the 215-entry int table constants73, then calls Static.regClass(17) and cinitclone(), in
 * that order. The table is complete before any instance can exist, so the instance initializer for
 * facing can read it safely. Every entry comes from constant integer arithmetic, so the table
 * holds the same values on every load.
 */
package app.game;

/**
 * Declared final, so no subclass can add its own static setup around this class's initialization
 * order.
 */
public final class Unit extends SpriteGroup {
    public int targetX;
    /**
     * Static, so one array is shared by all units rather than held per instance.
     */
    public static UnitData[] terrainUnitData;
    private boolean movingLeft;
    public short depth;
    private int counter;
    private long lastActionTime;
    public boolean grounded;
    public short iconType;
    public boolean dirty;
    public int imageHeight;
    private int frameIndex2;
    public int typeId;
    public boolean active;
    private Player aimTarget;
    public boolean airborne;
    private Unit parent;
    /**
     * Instance initializers run at construction, after class initialization has filled
     * constants73, so this reads entry 0, which is " ".length() or 1, instead of the array default
     * 0.
     */
    public int facing = constants73[0];
    private int cooldown;
    private long lastTickTime;
    private boolean active2;
    public int attackRange;
    public Player target;
    private int phase2;
    public Player nearestTarget;
    /**
     * Static, so this single timestamp is shared by every unit.
     */
    private static long globalStartTime;
    public int deathTimer;
    public int posX;
    private byte actionType;
    private int pauseTimer;
    /**
     * Static, so every unit sees the same Player here; changing it from one unit changes it for
     * all.
     */
    public static Player localPlayer;
    public int phase;
    public boolean onGround;
    public int delay;
    private Player enemy;
    private int animIndex;
    private short damage;
    private byte animStep;
    public int maxLength;
    /**
     * Static frame table shared by all units; none of the three byte tables is assigned in this
     * class's shown methods.
     */
    private static byte[][] frameData;
    private byte damageType;
    public boolean animating;
    private NamedPoint bounds;
    private int phase3;
    /**
     * Static, unlike the per-unit bounds field above, so all units share one NamedPoint here.
     */
    public static NamedPoint sharedBounds;
    private int frameCounter;
    public int levelIndex;
    public boolean visible;
    private static byte[][] collisionData;
    private static DataSlot defaultSlot;
    /**
     * Null until initConstantTable runs in the static block; reading it from a static initializer
     * placed before that block would throw NullPointerException.
     */
    private static int[] constants73;
    public boolean finished;
    private int tickCount;
    public int targetY;
    public int posY;
    private static byte[][] offsetData;
    public short spriteType;
    private boolean waiting;
    public int frameIndex;
    private SyncVector hitBox;

    static {
        // Must run first so the table exists before the next two calls and before any instance
        // field initializer reads it.
        initConstantTable();
        Static.regClass(17);
        cinitclone();
    }

    /**
     * Allocates a fresh array and writes each index from 0 to 214 exactly once. To read an entry,
     * apply Java precedence: unary minus and the string length calls first, then + and -, then &,
     * then ^. So a ^ placed between two sums splits the line into two separate sums that are XORed
     * together.
     */
    private static void initConstantTable() {
        // The size 215 matches the highest index written, 214. A write at index 215 or above would
        // throw ArrayIndexOutOfBoundsException during class initialization, and the class would
        // then fail with ExceptionInInitializerError.
        constants73 = new int[215];
        // A one-space literal has length 1. Entry 2 uses two spaces to get 2, and entry 13 uses
        // three spaces to get 3.
        constants73[0] = " ".length();
        // Both XORs give 0x31, and any x & ~x is 0, so entry 1 is 0.
        constants73[1] = (0x88 ^ 0xb9) & ~(0x5e ^ 0x6f);
        constants73[2] = "  ".length();
        // Unary minus applied to a length of 1 gives -1.
        constants73[3] = -" ".length();
        // Worked: 0x23 ^ 0x71 is 82, so the sum is 82 + 164 - 226 + 148 = 168.
        constants73[4] = (0x23 ^ 0x71) + (21 + 141 - 52 + 54) - (45 + 99 - 12 + 94) + (126 + 131 - 123 + 14);
        constants73[5] = 39 + 91 - 116 + 165;
        constants73[6] = 158 + 3 - 66 + 80;
        constants73[7] = 27 + 174 - 151 + 127;
        constants73[8] = 193 + 134 - 141 + 14 + (7 ^ 0x17) - (139 + 21 - 10 + 5) + (104 + 12 - 38 + 63);
        constants73[9] = 0xac ^ 0xa4;
        // Addition binds tighter than ^, so this is (119 + 49 - 133 + 164) ^ (18 + 50 + 66 + 29) =
        // 199 ^ 163 = 100.
        constants73[10] = 119 + 49 - 133 + 164 ^ 18 + 50 - -66 + 29;
        // Unary minus applies before &. ~0x1888 & 0x58af is 0x4027, and negating it gives low bits
        // 0xbfd9. ~0x800 & 0x4ff6 is 0x47f6, and 0xbfd9 & 0x47f6 = 0x07d0, which is 2000.
        constants73[11] = -(~0x1888 & 0x58af) & (~0x800 & 0x4ff6);
        constants73[12] = ~0x4240 & 0x4fec;
        constants73[13] = "   ".length();
        constants73[14] = 0xde ^ 0xbc;
        constants73[15] = 0xf ^ 0x6c;
        constants73[16] = 0x10 ^ 0x58;
        constants73[17] = 4 ^ 0xd;
        constants73[18] = 0x19 ^ 0x1c;
        constants73[19] = (0x2e ^ 0x50) + (0xc2 ^ 0xac) - (0xec ^ 0xa8) + (0xef ^ 0xc6);
        constants73[20] = 95 + 48 - -54 + 13;
        constants73[21] = 160 + 105 - 140 + 51;
        constants73[22] = 78 + 145 - 192 + 149;
        constants73[23] = 17 + 60 - -61 + 53;
        constants73[24] = 35 + 50 - -81 + 12;
        constants73[25] = 99 + 66 - 137 + 153;
        constants73[26] = (0x3e ^ 0x77) + (0x1a ^ 0x74) - (0x24 ^ 0x18) + (0x98 ^ 0xa4);
        constants73[27] = 162 + 52 - 151 + 118 + (44 + 16 - 43 + 111) - (13 + 114 - 15 + 110) + (0x7b ^ 0x19);
        constants73[28] = 134 + 83 - 136 + 107;
        constants73[29] = (0x45 ^ 0x6c) + (0x6e ^ 0x1c) - (0xc1 ^ 0xa6) + (114 + 137 - 125 + 14);
        constants73[30] = 68 + 28 - -95 + 3;
        constants73[31] = (0x5f ^ 0xf) + (0xc ^ 0x48) - (0x40 ^ 0x2b) + (20 + 129 - 41 + 24);
        constants73[32] = 160 + 11 - 72 + 65 + (140 + 62 - 174 + 139) - (67 + 29 - -85 + 67) + (0x49 ^ 0x2c);
        constants73[33] = 116 + 107 - 184 + 100 + (0xe5 ^ 0xb3) - (54 + 128 - 83 + 59) + (0xe5 ^ 0x82);
        constants73[34] = 89 + 29 - 85 + 162;
        constants73[35] = 73 + 155 - 210 + 178;
        constants73[36] = (0x53 ^ 4) + (0x62 ^ 0x1e) - (67 + 81 - 32 + 67) + (16 + 56 - -48 + 49);
        constants73[37] = 77 + 167 - 227 + 169;
        constants73[38] = (8 ^ 0xd) + (22 + 108 - 56 + 72) - (0x3e ^ 0x44) + (102 + 62 - 57 + 53);
        constants73[39] = (0xb ^ 0x3b) + (154 + 18 - -8 + 2) - (41 + 98 - 32 + 50) + (0x2f ^ 0x5a);
        constants73[40] = 29 + 159 - 88 + 87;
        constants73[41] = 191 + 162 - 193 + 33;
        constants73[42] = 132 + 111 - 163 + 94;
        constants73[43] = 0x2e ^ 0x24;
        constants73[44] = 0xc ^ 0x68 ^ (0x6c ^ 0xe);
        constants73[45] = 0x92 ^ 0x96;
        constants73[46] = 0x77 ^ 0x70;
        constants73[47] = 0x84 ^ 0xb7 ^ (0x51 ^ 0x7a);
        // The minus wraps the whole XOR: 0x60 ^ 0x64 is 4, so the entry is -4.
        constants73[48] = -(0x60 ^ 0x64);
        constants73[49] = 0x3f ^ 0x2f;
        constants73[50] = 0x46 ^ 0x2e ^ (0x3b ^ 0x36);
        constants73[51] = 0xe6 ^ 0xb5 ^ (0xa6 ^ 0xc5);
        constants73[52] = 0x6e ^ 0x7a;
        constants73[53] = 0xe3 ^ 0xb1 ^ (8 ^ 0x55);
        constants73[54] = 0xb1 ^ 0xbd;
        constants73[55] = 129 + 113 - 231 + 155;
        constants73[56] = 5 + 2 - -127 + 33;
        constants73[57] = 11 + 82 - -44 + 5;
        constants73[58] = 0x50 ^ 0x3c;
        constants73[59] = 0xe ^ 0x7c;
        // 1 ^ (0x32 ^ 0x7c) = 1 ^ 0x4e = 0x4f, which is 79.
        constants73[60] = " ".length() ^ (0x32 ^ 0x7c);
        constants73[61] = 0xcc ^ 0xbf;
        constants73[62] = 0xd0 ^ 0xc7 ^ (0xe2 ^ 0xa4);
        constants73[63] = 20 + 150 - 132 + 124 ^ 123 + 72 - 59 + 2;
        constants73[64] = 20 + 66 - -140 + 16 ^ 41 + 133 - 104 + 64;
        constants73[65] = 0xa8 ^ 0xc6 ^ (0x4a ^ 0x72);
        constants73[66] = 0x8c ^ 0xc7 ^ (0x7a ^ 0x69);
        constants73[67] = 105 + 154 - 118 + 96 ^ 161 + 83 - 183 + 125;
        constants73[68] = (0x82 ^ 0xc7) + (0x26 ^ 0xc) - (0x81 ^ 0xbd) + (0x74 ^ 0x23);
        // -1 has every bit set, so the & keeps the right side: 0xb4ff with the 0x3400 bits cleared
        // is 0x80ff, which is 33023.
        constants73[69] = 0xf ^ 0x56;
        constants73[70] = 31 + 32 - -84 + 101 ^ 77 + 131 - 108 + 62;
        constants73[71] = 61 + 4 - -40 + 34;
        constants73[72] = 0x24 ^ 0x75 ^ (0x90 ^ 0x9a);
        constants73[73] = 34 + 86 - -2 + 18;
        constants73[74] = (0x10 ^ 0x73) + (0xaf ^ 0xa3) - (0x26 ^ 0x4b) + (80 + 76 - 85 + 88);
        constants73[75] = (8 ^ 1) + (0x40 ^ 0x19) - "   ".length() + (0x72 ^ 0x5c);
        constants73[76] = (0x2a ^ 0x15) + "   ".length() - (0xa1 ^ 0xbe) + (17 + 109 - 7 + 8);
        constants73[77] = 136 + 13 - 76 + 71;
        constants73[78] = 143 + 128 - 136 + 28;
        constants73[79] = 76 + 32 - -52 + 0;
        constants73[80] = 0x59 ^ 2 ^ (0x2c ^ 0xc);
        constants73[81] = (0x2f ^ 0x27) + (5 ^ 0x10) - " ".length() + (41 + 77 - 38 + 56);
        constants73[82] = 72 + 47 - 99 + 145;
        constants73[83] = 0x3e ^ 0 ^ (0x20 ^ 0x63);
        constants73[84] = 37 + 45 - -40 + 76;
        constants73[85] = (0xd7 ^ 0xc5) + (0x5a ^ 0x11) - -(0x75 ^ 0x5e) + (0xbf ^ 0xb8);
        constants73[86] = (0x44 ^ 5) + (0x10 ^ 2) - -(0x9e ^ 0x91) + (0x39 ^ 0x5c);
        constants73[87] = 52 + 10 - -120 + 18;
        constants73[88] = 67 + 24 - 54 + 111 + (2 ^ 0x45) - (0xf0 ^ 0x95) + (1 ^ 0x52);
        constants73[89] = (0x7c ^ 0x69) + (0x12 ^ 0x1c) - -(90 + 98 - 179 + 129) + (0x6f ^ 0x71);
        constants73[90] = 106 + 138 - 88 + 3;
        constants73[91] = 105 + 29 - 11 + 33;
        constants73[92] = 163 + 32 - 31 + 40;
        constants73[93] = 0x23 ^ 0xc ^ (0x6e ^ 0x31);
        constants73[94] = 148 + 199 - 209 + 72 ^ 32 + 49 - 15 + 125;
        constants73[95] = 0x47 ^ 0x51 ^ (0x1b ^ 0x77);
        constants73[96] = 0x4e ^ 0x19 ^ "   ".length();
        constants73[97] = 0xcf ^ 0xa2 ^ (0x9e ^ 0xa0);
        constants73[98] = 12 + 23 - -92 + 9 ^ 74 + 99 - 169 + 146;
        constants73[99] = 0x41 ^ 0x3d;
        constants73[100] = 0xe9 ^ 0xb9 ^ (0x4a ^ 0x46);
        constants73[101] = 135 + 52 - 169 + 131;
        constants73[102] = 119 + 27 - 28 + 35;
        constants73[103] = 0xd5 ^ 0xab;
        constants73[104] = 0x3a ^ 0x48 ^ (0x62 ^ 0x69);
        constants73[105] = 0xf ^ 0x27 ^ (0xf4 ^ 0xb2);
        constants73[106] = 0x49 ^ 0x21;
        constants73[107] = 26 + 17 - -3 + 123;
        constants73[108] = 51 + 97 - 53 + 76;
        // 3 + 153 - (0xe2 ^ 0xab = 73) + (0xf4 ^ 0xad = 89) = 172.
        constants73[109] = "   ".length() + (63 + 34 - 40 + 96) - (0xe2 ^ 0xab) + (0xf4 ^ 0xad);
        // The parenthesized & yields 0 because both XORs are 0x23, and the double minus adds 80,
        // so the sum is 55 + 0 + 80 + 47 = 182.
        constants73[110] = (0x79 ^ 0x4e) + ((0xa6 ^ 0x85) & ~(0x43 ^ 0x60)) - -(0x73 ^ 0x23) + (0x98 ^ 0xb7);
        constants73[111] = 0x28 ^ 9 ^ (0x7c ^ 0x50);
        // The minus applies after the XOR: -(3 ^ 6) = -5.
        constants73[112] = -("   ".length() ^ (0x55 ^ 0x53));
        constants73[113] = 167 + 68 - 69 + 18 + (68 + 30 - -2 + 29) - (42 + 60 - -4 + 26) + (0x19 ^ 0x2e);
        constants73[114] = 159 + 149 - 124 + 21;
        constants73[115] = (0 ^ 0x64) + (0x3a ^ 0x2a) - (0x67 ^ 0x78) + (0xbe ^ 0xc7);
        constants73[116] = (0x17 ^ 0x13) + (196 + 151 - 249 + 104) - (0x28 ^ 0x7b) + (0xe2 ^ 0xb6);
        constants73[117] = (0x90 ^ 0xa4) + (137 + 165 - 160 + 24) - (94 + 76 - 28 + 56) + (59 + 25 - 59 + 163);
        constants73[118] = 116 + 61 - 61 + 50 + (77 + 163 - 49 + 20) - (~0x2a4 & 0x3ac) + (0xc0 ^ 0xaa);
        constants73[119] = -(~0x1c0 & 0x77f7) & (~0x800 & 0x7fff);
        constants73[120] = -(~0xcd & 0x2eff) & (~0x1004 & 0x3fff);
        constants73[121] = ~0x230 & 0x3fb;
        // ~0 & 0xffffff is 0xffffff, and -1 keeps all of it, so the entry is 16777215.
        constants73[122] = -" ".length() & (~0 & 0xffffff);
        constants73[123] = -(~0x19c & 0x519e) & (~0x422 & 0x57ff);
        constants73[124] = 0xe4 ^ 0xc5;
        constants73[125] = 0xbc ^ 0xa6;
        constants73[126] = -(~0x581 & 0x6593) & (~0x800 & 0x69ff);
        constants73[127] = 28 + 14 - 16 + 133 ^ 52 + 60 - 108 + 127;
        constants73[128] = 0x37 ^ 0x22 ^ "   ".length();
        constants73[129] = ~0x7841 & 0x7c7b;
        constants73[130] = ~0x1b02 & 0x1f3e;
        constants73[131] = ~0x7a44 & 0x7b66;
        constants73[132] = -(~0x65ee & 0x75ff) & (~0x2401 & 0x37f9);
        constants73[133] = ~0x4008 & 0x43ef;
        constants73[134] = -(~0x5164 & 0x796e) & (~0x5010 & 0x7bff);
        constants73[135] = -(~0x4340 & 0x5f43) & (~8 & 0x1fff);
        constants73[136] = -(~0x3d5 & 0x1fd7) & (~0x4008 & 0x5fff);
        constants73[137] = -(~0x30bc & 0x7cbd) & (~0x3008 & 0x7fff);
        constants73[138] = ~0x3004 & 0x33fc;
        constants73[139] = 0x38 ^ 0x74 ^ (0xd5 ^ 0x92);
        constants73[140] = 0x61 ^ 0x6f;
        constants73[141] = -(~0x3022 & 0x3df3) & (~0x1027 & 0xff1df7);
        constants73[142] = -" ".length() & (~0x3400 & 0xb4ff);
        constants73[143] = -(~0xd20 & 0x4fb9) & (~4 & 0x71d7ff);
        constants73[144] = 0x42 ^ 0x79;
        constants73[145] = 0xd3 ^ 0xb4;
        constants73[146] = 0x55 ^ 0x3c;
        constants73[147] = 0xa2 ^ 0xb3;
        constants73[148] = 0x2c ^ 0x3e;
        constants73[149] = 0x9c ^ 0xc2 ^ (0xee ^ 0xa3);
        constants73[150] = 0xaf ^ 0xba;
        constants73[151] = 0xf4 ^ 0xad ^ (0x66 ^ 0x28);
        constants73[152] = 0x36 ^ 0x47 ^ (8 ^ 0x60);
        constants73[153] = 3 + 87 - 85 + 127 ^ 28 + 132 - 73 + 72;
        constants73[154] = 7 + 114 - -15 + 85 ^ 36 + 18 - -30 + 108;
        // & binds tighter than ^. 0xfc ^ 0xa6 and 0x76 ^ 0x2c are both 0x5a, so the masked term is
        // 0, leaving 0x40 ^ 0x5f = 31.
        constants73[155] = 0x40 ^ 0x5f ^ (0xfc ^ 0xa6) & ~(0x76 ^ 0x2c);
        constants73[156] = 0x34 ^ 0x23 ^ (0x54 ^ 0x63);
        constants73[157] = 0x17 ^ 0x35;
        constants73[158] = 0x4d ^ 0x53 ^ (0x33 ^ 0xe);
        constants73[159] = 0x69 ^ 0x4d;
        constants73[160] = 0x97 ^ 0xb2;
        constants73[161] = 0x42 ^ 0x64;
        constants73[162] = 0x3b ^ 0x5c ^ (0x34 ^ 0x74);
        constants73[163] = 0xe9 ^ 0xc0;
        constants73[164] = 0x9b ^ 0xb1;
        constants73[165] = 0xa4 ^ 0x8f;
        constants73[166] = 0x7d ^ 0x18 ^ (0x5d ^ 0x14);
        constants73[167] = 0xb8 ^ 0x95;
        constants73[168] = 0x82 ^ 0x9f ^ (9 ^ 0x3a);
        constants73[169] = 0x77 ^ 0x43 ^ (0x71 ^ 0x6a);
        constants73[170] = 0xa1 ^ 0x9a ^ (0x5a ^ 0x50);
        constants73[171] = 0x1a ^ 0x28;
        constants73[172] = 6 ^ 0x35;
        constants73[173] = 0x6c ^ 0x58;
        constants73[174] = 0x59 ^ 0x6c;
        constants73[175] = 0xf2 ^ 0xc4;
        constants73[176] = 1 ^ 0x36;
        constants73[177] = 0x1b ^ 0x35 ^ (0xa0 ^ 0xb6);
        constants73[178] = 0x44 ^ 0x7d;
        constants73[179] = 0x3b ^ 1;
        constants73[180] = 0xfb ^ 0x87 ^ (0xc ^ 0x4c);
        constants73[181] = 0xa ^ 5 ^ (0x8b ^ 0xb9);
        constants73[182] = 0xa4 ^ 0x9a;
        constants73[183] = 0x40 ^ 0x7f;
        constants73[184] = 0x35 ^ 0x75;
        constants73[185] = 0x21 ^ 0x6c ^ (0xae ^ 0xa2);
        constants73[186] = 0xe0 ^ 0xa2;
        // Subtracting 0 has no effect, so this is 129 ^ 194 = 67.
        constants73[187] = 41 + 84 - 0 + 4 ^ 45 + 39 - 74 + 184;
        constants73[188] = 0x99 ^ 0xaa ^ (0xb5 ^ 0xc2);
        constants73[189] = 8 ^ 0x4d;
        constants73[190] = 90 + 20 - 104 + 230 ^ 71 + 84 - 100 + 115;
        constants73[191] = 194 + 69 - 224 + 200 ^ 133 + 159 - 164 + 40;
        constants73[192] = 99 + 22 - 62 + 171 ^ 108 + 58 - 158 + 167;
        constants73[193] = 0xb3 ^ 0xb4 ^ (0x19 ^ 0x54);
        constants73[194] = 0xe5 ^ 0xae;
        constants73[195] = 141 + 154 - 205 + 138 ^ 21 + 84 - 29 + 92;
        constants73[196] = 0x2d ^ 0x77 ^ (0x20 ^ 0x37);
        constants73[197] = 118 + 114 - 40 + 13 ^ 27 + 23 - 15 + 96;
        constants73[198] = 13 + 144 - -17 + 48 ^ 120 + 128 - 241 + 135;
        constants73[199] = 0x17 ^ 0x45;
        constants73[200] = 0xe6 ^ 0xb1 ^ "  ".length();
        constants73[201] = 0x19 ^ 0x44;
        constants73[202] = 0x41 ^ 0x18 ^ (0xba ^ 0xbd);
        constants73[203] = 0x78 ^ 1 ^ (0xa4 ^ 0x82);
        constants73[204] = 0xd5 ^ 0xb5;
        constants73[205] = 0x4c ^ 0x31 ^ (0x9b ^ 0x87);
        constants73[206] = 0xe8 ^ 0x8e;
        constants73[207] = 0xe ^ 0x64;
        constants73[208] = 0x23 ^ 0x14 ^ (0x61 ^ 0x3d);
        constants73[209] = 142 + 210 - 162 + 47 ^ 22 + 54 - 12 + 66;
        constants73[210] = 0x61 ^ 0x2b ^ (0x3d ^ 6);
        constants73[211] = 222 + 196 - 345 + 173 ^ 109 + 124 - 182 + 80;
        constants73[212] = 0x58 ^ 0x2e;
        constants73[213] = 0x55 ^ 0x22;
        // This is the last slot, index 214: 0x39 ^ 0x41 = 0x78, which is 120. Any new entry needs
        // a larger array at the allocation above.
        constants73[214] = 0x89 ^ 0xb0 ^ (0x58 ^ 0x19);
    }
}

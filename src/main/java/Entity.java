/**
 * Declares the per-instance state of an object that extends EffectGroup: screen and goal
 * coordinates, facing and direction, animation and frame counters, state flags, and links to
 * Player and Entity objects. It also holds static tables and references that every instance
 * shares. The only behaviour shown is class setup. The static initializer registers the class
 * through Static.regClass(17) and then runs cinitclone(). initConstantTable builds the 215-entry
 * int table constants71, which the facing field's initializer reads whenever an instance is
 * created.
 */
public final class Entity extends EffectGroup {
    public int posX;
    /**
     * Static, so one array of ResourcePack is shared by every Entity; replacing it affects all
     * instances at once.
     */
    public static ResourcePack[] animations;
    private boolean dirty;
    public short iconType;
    private int counter;
    private long lastActionTime;
    public boolean isBoss;
    public short sequenceId;
    public boolean isElite;
    public int posY;
    private int pauseTicks;
    public int animIndex;
    public boolean noDrop;
    /**
     * A private Player reference, separate from the public target, chaser and lastTarget fields,
     * so each can point to a different Player.
     */
    private Player destination;
    public boolean canMove;
    /**
     * Typed as Entity, so instances can be chained to one another; nothing shown stops the chain
     * from looping back to itself.
     */
    private Entity leader;
    /**
     * Read from the static table each time an instance is built, so constants71 must already be
     * filled. If it is still null, construction fails with a NullPointerException. With the table
     * filled as below, slot 0 holds " ".length(), which is 1.
     */
    public int facing = Entity.constants71[0];
    private int animIndex2;
    private long createdAt;
    private boolean active2;
    public int anchorIndex;
    public Player chaser;
    private int dataInt;
    public Player target;
    /**
     * Static, so the value is shared by all instances rather than tracked for each one.
     */
    private static long cooldownMs;
    public int goalX;
    public int goalY;
    private byte byteState;
    private int frameIndex;
    /**
     * A single static Player reference, visible to and changeable from any code, and shared by
     * every Entity.
     */
    public static Player currentScene;
    public int levelIndex;
    public boolean active;
    public int spawnMapId;
    private Player lastTarget;
    private int alignment;
    private short dataShort;
    private byte actionCode;
    public int bufferSize;
    /**
     * This table and the other two static byte[][] fields are shared by the whole class and are
     * not set in the code here.
     */
    private static byte[][] byteTableB;
    private byte animPhase3;
    public boolean alive;
    /**
     * An instance-level SyncVector, kept apart from the static defaultInstance below so that each
     * object can hold its own.
     */
    private SyncVector pathFinder;
    private int effectId;
    /**
     * Static and public, so every Entity and any outside code see the same SyncVector through this
     * field.
     */
    public static SyncVector defaultInstance;
    private int showMode;
    public int direction;
    public boolean isMoving;
    private static byte[][] byteTableA2;
    private static WeatherGroup weatherGroup;
    /**
     * Null until initConstantTable runs. After that it holds exactly 215 ints, indexed 0 to 214,
     * and any index outside that range throws ArrayIndexOutOfBoundsException.
     */
    private static int[] constants71;
    public boolean alwaysOnTop;
    private int curFrame;
    public int delay;
    public int frameId;
    private static byte[][] byteTableA;
    public short mapId;
    private boolean areaHint;
    public int state;
    private ItemRule aimPoint;

    static {
        // Runs once, when the JVM first initializes Entity, before any static member is used or
        // any instance is built.
        Static.regClass(17);
        // Called after registration, so anything it does can rely on the class already being
        // registered.
        cinitclone();
    }

    // Fills the constant table used by the rest of the class.
    private static void initConstantTable() {
        // Allocates a new array each time, so a second call swaps in a new table. Code still
        // holding the old array reference keeps reading the old one.
        Entity.constants71 = new int[215];
        // Every slot is filled with a value computed when this method runs, from literals, string
        // lengths and bitwise operators. String.length() is not a compile-time constant, so these
        // values exist only after this method has executed.
        Entity.constants71[0] = " ".length();
        Entity.constants71[1] = (0x88 ^ 0xB9) & ~(0x5E ^ 0x6F);
        Entity.constants71[2] = "  ".length();
        // Unary minus makes this slot negative, so code reading the table cannot assume its
        // entries are non-negative. Slots 48, 112 and others are negative in the same way.
        Entity.constants71[3] = -" ".length();
        Entity.constants71[4] = (0x23 ^ 0x71) + (21 + 141 - 52 + 54) - (45 + 99 - 12 + 94) + (126 + 131 - 123 + 14);
        Entity.constants71[5] = 39 + 91 - 116 + 165;
        Entity.constants71[6] = 158 + 3 - 66 + 80;
        Entity.constants71[7] = 27 + 174 - 151 + 127;
        Entity.constants71[8] = 193 + 134 - 141 + 14 + (7 ^ 0x17) - (139 + 21 - 10 + 5) + (104 + 12 - 38 + 63);
        Entity.constants71[9] = 0xAC ^ 0xA4;
        // Java gives + and - higher precedence than ^, so each side is summed first and the two
        // sums are then XORed. Adding parentheses around only part of an expression would change
        // the result.
        Entity.constants71[10] = 119 + 49 - 133 + 164 ^ 18 + 50 - -66 + 29;
        // The left operand is negative, but ANDing it with a positive mask clears the sign bit.
        // The result therefore lands between zero and the mask value, inclusive.
        Entity.constants71[11] = -(~0x1888 & 0x58AF) & (~0x800 & 0x4FF6);
        Entity.constants71[12] = ~0x4240 & 0x4FEC;
        Entity.constants71[13] = "   ".length();
        Entity.constants71[14] = 0xDE ^ 0xBC;
        Entity.constants71[15] = 0xF ^ 0x6C;
        Entity.constants71[16] = 0x10 ^ 0x58;
        Entity.constants71[17] = 4 ^ 0xD;
        Entity.constants71[18] = 0x19 ^ 0x1C;
        Entity.constants71[19] = (0x2E ^ 0x50) + (0xC2 ^ 0xAC) - (0xEC ^ 0xA8) + (0xEF ^ 0xC6);
        Entity.constants71[20] = 95 + 48 - -54 + 13;
        Entity.constants71[21] = 160 + 105 - 140 + 51;
        Entity.constants71[22] = 78 + 145 - 192 + 149;
        Entity.constants71[23] = 17 + 60 - -61 + 53;
        Entity.constants71[24] = 35 + 50 - -81 + 12;
        Entity.constants71[25] = 99 + 66 - 137 + 153;
        Entity.constants71[26] = (0x3E ^ 0x77) + (0x1A ^ 0x74) - (0x24 ^ 0x18) + (0x98 ^ 0xA4);
        Entity.constants71[27] = 162 + 52 - 151 + 118 + (44 + 16 - 43 + 111) - (13 + 114 - 15 + 110) + (0x7B ^ 0x19);
        Entity.constants71[28] = 134 + 83 - 136 + 107;
        Entity.constants71[29] = (0x45 ^ 0x6C) + (0x6E ^ 0x1C) - (0xC1 ^ 0xA6) + (114 + 137 - 125 + 14);
        Entity.constants71[30] = 68 + 28 - -95 + 3;
        Entity.constants71[31] = (0x5F ^ 0xF) + (0xC ^ 0x48) - (0x40 ^ 0x2B) + (20 + 129 - 41 + 24);
        Entity.constants71[32] = 160 + 11 - 72 + 65 + (140 + 62 - 174 + 139) - (67 + 29 - -85 + 67) + (0x49 ^ 0x2C);
        Entity.constants71[33] = 116 + 107 - 184 + 100 + (0xE5 ^ 0xB3) - (54 + 128 - 83 + 59) + (0xE5 ^ 0x82);
        Entity.constants71[34] = 89 + 29 - 85 + 162;
        Entity.constants71[35] = 73 + 155 - 210 + 178;
        Entity.constants71[36] = (0x53 ^ 0x4) + (0x62 ^ 0x1E) - (67 + 81 - 32 + 67) + (16 + 56 - -48 + 49);
        Entity.constants71[37] = 77 + 167 - 227 + 169;
        Entity.constants71[38] = (0x8 ^ 0xD) + (22 + 108 - 56 + 72) - (0x3E ^ 0x44) + (102 + 62 - 57 + 53);
        Entity.constants71[39] = (0xB ^ 0x3B) + (154 + 18 - -8 + 2) - (41 + 98 - 32 + 50) + (0x2F ^ 0x5A);
        Entity.constants71[40] = 29 + 159 - 88 + 87;
        // The XOR is evaluated inside the parentheses first, and only then is the result negated.
        // Moving the minus inside would change the result.
        Entity.constants71[41] = 191 + 162 - 193 + 33;
        Entity.constants71[42] = 132 + 111 - 163 + 94;
        Entity.constants71[43] = 0x2E ^ 0x24;
        Entity.constants71[44] = 0xC ^ 0x68 ^ (0x6C ^ 0xE);
        Entity.constants71[45] = 0x92 ^ 0x96;
        Entity.constants71[46] = 0x77 ^ 0x70;
        Entity.constants71[47] = 0x84 ^ 0xB7 ^ (0x51 ^ 0x7A);
        // Same pattern as slot 11: a negated value ANDed with a positive mask. That keeps the
        // result non-negative and no larger than the mask.
        Entity.constants71[48] = -(0x60 ^ 0x64);
        Entity.constants71[49] = 0x3F ^ 0x2F;
        Entity.constants71[50] = 0x46 ^ 0x2E ^ (0x3B ^ 0x36);
        // ~0 is -1 (all bits set), so the mask is just 0xFFFFFF. ANDing -1 with it keeps the low
        // 24 bits, giving a positive value.
        Entity.constants71[51] = 0xE6 ^ 0xB5 ^ (0xA6 ^ 0xC5);
        Entity.constants71[52] = 0x6E ^ 0x7A;
        Entity.constants71[53] = 0xE3 ^ 0xB1 ^ (0x8 ^ 0x55);
        Entity.constants71[54] = 0xB1 ^ 0xBD;
        Entity.constants71[55] = 129 + 113 - 231 + 155;
        Entity.constants71[56] = 5 + 2 - -127 + 33;
        Entity.constants71[57] = 11 + 82 - -44 + 5;
        Entity.constants71[58] = 0x50 ^ 0x3C;
        Entity.constants71[59] = 0xE ^ 0x7C;
        Entity.constants71[60] = " ".length() ^ (0x32 ^ 0x7C);
        Entity.constants71[61] = 0xCC ^ 0xBF;
        Entity.constants71[62] = 0xD0 ^ 0xC7 ^ (0xE2 ^ 0xA4);
        Entity.constants71[63] = 20 + 150 - 132 + 124 ^ 123 + 72 - 59 + 2;
        Entity.constants71[64] = 20 + 66 - -140 + 16 ^ 41 + 133 - 104 + 64;
        Entity.constants71[65] = 0xA8 ^ 0xC6 ^ (0x4A ^ 0x72);
        Entity.constants71[66] = 0x8C ^ 0xC7 ^ (0x7A ^ 0x69);
        Entity.constants71[67] = 105 + 154 - 118 + 96 ^ 161 + 83 - 183 + 125;
        Entity.constants71[68] = (0x82 ^ 0xC7) + (0x26 ^ 0xC) - (0x81 ^ 0xBD) + (0x74 ^ 0x23);
        Entity.constants71[69] = 0xF ^ 0x56;
        Entity.constants71[70] = 31 + 32 - -84 + 101 ^ 77 + 131 - 108 + 62;
        Entity.constants71[71] = 61 + 4 - -40 + 34;
        Entity.constants71[72] = 0x24 ^ 0x75 ^ (0x90 ^ 0x9A);
        Entity.constants71[73] = 34 + 86 - -2 + 18;
        Entity.constants71[74] = (0x10 ^ 0x73) + (0xAF ^ 0xA3) - (0x26 ^ 0x4B) + (80 + 76 - 85 + 88);
        // "   ".length() is 3, so here it is subtracted as an ordinary small integer in the middle
        // of the sum.
        Entity.constants71[75] = (0x8 ^ 0x1) + (0x40 ^ 0x19) - "   ".length() + (0x72 ^ 0x5C);
        Entity.constants71[76] = (0x2A ^ 0x15) + "   ".length() - (0xA1 ^ 0xBE) + (17 + 109 - 7 + 8);
        Entity.constants71[77] = 136 + 13 - 76 + 71;
        Entity.constants71[78] = 143 + 128 - 136 + 28;
        Entity.constants71[79] = 76 + 32 - -52 + 0;
        Entity.constants71[80] = 0x59 ^ 2 ^ (0x2C ^ 0xC);
        Entity.constants71[81] = (0x2F ^ 0x27) + (0x5 ^ 0x10) - " ".length() + (41 + 77 - 38 + 56);
        Entity.constants71[82] = 72 + 47 - 99 + 145;
        Entity.constants71[83] = 0x3E ^ 0x0 ^ (0x20 ^ 0x63);
        Entity.constants71[84] = 37 + 45 - -40 + 76;
        Entity.constants71[85] = (0xD7 ^ 0xC5) + (0x5A ^ 0x11) - -(0x75 ^ 0x5E) + (0xBF ^ 0xB8);
        Entity.constants71[86] = (0x44 ^ 0x5) + (0x10 ^ 2) - -(0x9E ^ 0x91) + (0x39 ^ 0x5C);
        Entity.constants71[87] = 52 + 10 - -120 + 18;
        Entity.constants71[88] = 67 + 24 - 54 + 111 + (0x2 ^ 0x45) - (0xF0 ^ 0x95) + (0x1 ^ 0x52);
        Entity.constants71[89] = (0x7C ^ 0x69) + (0x12 ^ 0x1C) - -(90 + 98 - 179 + 129) + (0x6F ^ 0x71);
        Entity.constants71[90] = 106 + 138 - 88 + 3;
        Entity.constants71[91] = 105 + 29 - 11 + 33;
        Entity.constants71[92] = 163 + 32 - 31 + 40;
        Entity.constants71[93] = 0x23 ^ 0xC ^ (0x6E ^ 0x31);
        Entity.constants71[94] = 148 + 199 - 209 + 72 ^ 32 + 49 - 15 + 125;
        Entity.constants71[95] = 0x47 ^ 0x51 ^ (0x1B ^ 0x77);
        Entity.constants71[96] = 0x4E ^ 0x19 ^ "   ".length();
        Entity.constants71[97] = 0xCF ^ 0xA2 ^ (0x9E ^ 0xA0);
        Entity.constants71[98] = 12 + 23 - -92 + 9 ^ 74 + 99 - 169 + 146;
        Entity.constants71[99] = 0x41 ^ 0x3D;
        Entity.constants71[100] = 0xE9 ^ 0xB9 ^ (0x4A ^ 0x46);
        Entity.constants71[101] = 135 + 52 - 169 + 131;
        Entity.constants71[102] = 119 + 27 - 28 + 35;
        Entity.constants71[103] = 0xD5 ^ 0xAB;
        Entity.constants71[104] = 0x3A ^ 0x48 ^ (0x62 ^ 0x69);
        Entity.constants71[105] = 0xF ^ 0x27 ^ (0xF4 ^ 0xB2);
        Entity.constants71[106] = 0x49 ^ 0x21;
        Entity.constants71[107] = 26 + 17 - -3 + 123;
        Entity.constants71[108] = 51 + 97 - 53 + 76;
        Entity.constants71[109] = "   ".length() + (63 + 34 - 40 + 96) - (0xE2 ^ 0xAB) + (0xF4 ^ 0xAD);
        // The parenthesized & is evaluated before it joins the sum. The - - form then adds the
        // next XOR term instead of subtracting it.
        Entity.constants71[110] = (0x79 ^ 0x4E) + ((0xA6 ^ 0x85) & ~(0x43 ^ 0x60)) - -(0x73 ^ 0x23) + (0x98 ^ 0xB7);
        Entity.constants71[111] = 0x28 ^ 0x9 ^ (0x7C ^ 0x50);
        Entity.constants71[112] = -("   ".length() ^ (0x55 ^ 0x53));
        Entity.constants71[113] = 167 + 68 - 69 + 18 + (68 + 30 - -2 + 29) - (42 + 60 - -4 + 26) + (0x19 ^ 0x2E);
        Entity.constants71[114] = 159 + 149 - 124 + 21;
        Entity.constants71[115] = (0x0 ^ 0x64) + (0x3A ^ 0x2A) - (0x67 ^ 0x78) + (0xBE ^ 0xC7);
        Entity.constants71[116] = (0x17 ^ 0x13) + (196 + 151 - 249 + 104) - (0x28 ^ 0x7B) + (0xE2 ^ 0xB6);
        Entity.constants71[117] = (0x90 ^ 0xA4) + (137 + 165 - 160 + 24) - (94 + 76 - 28 + 56) + (59 + 25 - 59 + 163);
        Entity.constants71[118] = 116 + 61 - 61 + 50 + (77 + 163 - 49 + 20) - (~0x2A4 & 0x3AC) + (0xC0 ^ 0xAA);
        Entity.constants71[119] = -(~0x1C0 & 0x77F7) & (~0x800 & 0x7FFF);
        Entity.constants71[120] = -(~0xCD & 0x2EFF) & (~0x1004 & 0x3FFF);
        Entity.constants71[121] = ~0x230 & 0x3FB;
        Entity.constants71[122] = -" ".length() & (~0x0 & 0xFFFFFF);
        Entity.constants71[123] = -(~0x19C & 0x519E) & (~0x422 & 0x57FF);
        Entity.constants71[124] = 0xE4 ^ 0xC5;
        Entity.constants71[125] = 0xBC ^ 0xA6;
        Entity.constants71[126] = -(~0x581 & 0x6593) & (~0x800 & 0x69FF);
        Entity.constants71[127] = 28 + 14 - 16 + 133 ^ 52 + 60 - 108 + 127;
        Entity.constants71[128] = 0x37 ^ 0x22 ^ "   ".length();
        Entity.constants71[129] = ~0x7841 & 0x7C7B;
        Entity.constants71[130] = ~0x1B02 & 0x1F3E;
        Entity.constants71[131] = ~0x7A44 & 0x7B66;
        Entity.constants71[132] = -(~0x65EE & 0x75FF) & (~0x2401 & 0x37F9);
        Entity.constants71[133] = ~0x4008 & 0x43EF;
        Entity.constants71[134] = -(~0x5164 & 0x796E) & (~0x5010 & 0x7BFF);
        Entity.constants71[135] = -(~0x4340 & 0x5F43) & (~0x8 & 0x1FFF);
        Entity.constants71[136] = -(~0x3D5 & 0x1FD7) & (~0x4008 & 0x5FFF);
        Entity.constants71[137] = -(~0x30BC & 0x7CBD) & (~0x3008 & 0x7FFF);
        Entity.constants71[138] = ~0x3004 & 0x33FC;
        Entity.constants71[139] = 0x38 ^ 0x74 ^ (0xD5 ^ 0x92);
        Entity.constants71[140] = 0x61 ^ 0x6F;
        // This mask reaches past 16 bits, so this slot can be larger than the slots whose masks
        // stay within 0x7FFF.
        Entity.constants71[141] = -(~0x3022 & 0x3DF3) & (~0x1027 & 0xFF1DF7);
        Entity.constants71[142] = -" ".length() & (~0x3400 & 0xB4FF);
        Entity.constants71[143] = -(~0xD20 & 0x4FB9) & (~0x4 & 0x71D7FF);
        Entity.constants71[144] = 0x42 ^ 0x79;
        Entity.constants71[145] = 0xD3 ^ 0xB4;
        Entity.constants71[146] = 0x55 ^ 0x3C;
        Entity.constants71[147] = 0xA2 ^ 0xB3;
        Entity.constants71[148] = 0x2C ^ 0x3E;
        Entity.constants71[149] = 0x9C ^ 0xC2 ^ (0xEE ^ 0xA3);
        Entity.constants71[150] = 0xAF ^ 0xBA;
        Entity.constants71[151] = 0xF4 ^ 0xAD ^ (0x66 ^ 0x28);
        Entity.constants71[152] = 0x36 ^ 0x47 ^ (0x8 ^ 0x60);
        Entity.constants71[153] = 3 + 87 - 85 + 127 ^ 28 + 132 - 73 + 72;
        Entity.constants71[154] = 7 + 114 - -15 + 85 ^ 36 + 18 - -30 + 108;
        // In Java, & binds tighter than ^, so the parenthesized AND term is computed first and
        // then XORed with 0x40 ^ 0x5F. Reading it strictly left to right would give a different
        // value.
        Entity.constants71[155] = 0x40 ^ 0x5F ^ (0xFC ^ 0xA6) & ~(0x76 ^ 0x2C);
        Entity.constants71[156] = 0x34 ^ 0x23 ^ (0x54 ^ 0x63);
        Entity.constants71[157] = 0x17 ^ 0x35;
        Entity.constants71[158] = 0x4D ^ 0x53 ^ (0x33 ^ 0xE);
        Entity.constants71[159] = 0x69 ^ 0x4D;
        Entity.constants71[160] = 0x97 ^ 0xB2;
        Entity.constants71[161] = 0x42 ^ 0x64;
        Entity.constants71[162] = 0x3B ^ 0x5C ^ (0x34 ^ 0x74);
        Entity.constants71[163] = 0xE9 ^ 0xC0;
        Entity.constants71[164] = 0x9B ^ 0xB1;
        Entity.constants71[165] = 0xA4 ^ 0x8F;
        Entity.constants71[166] = 0x7D ^ 0x18 ^ (0x5D ^ 0x14);
        Entity.constants71[167] = 0xB8 ^ 0x95;
        Entity.constants71[168] = 0x82 ^ 0x9F ^ (0x9 ^ 0x3A);
        Entity.constants71[169] = 0x77 ^ 0x43 ^ (0x71 ^ 0x6A);
        Entity.constants71[170] = 0xA1 ^ 0x9A ^ (0x5A ^ 0x50);
        Entity.constants71[171] = 0x1A ^ 0x28;
        Entity.constants71[172] = 0x6 ^ 0x35;
        Entity.constants71[173] = 0x6C ^ 0x58;
        Entity.constants71[174] = 0x59 ^ 0x6C;
        Entity.constants71[175] = 0xF2 ^ 0xC4;
        Entity.constants71[176] = 0x1 ^ 0x36;
        Entity.constants71[177] = 0x1B ^ 0x35 ^ (0xA0 ^ 0xB6);
        Entity.constants71[178] = 0x44 ^ 0x7D;
        Entity.constants71[179] = 0x3B ^ 0x1;
        Entity.constants71[180] = 0xFB ^ 0x87 ^ (0xC ^ 0x4C);
        Entity.constants71[181] = 0xA ^ 0x5 ^ (0x8B ^ 0xB9);
        Entity.constants71[182] = 0xA4 ^ 0x9A;
        Entity.constants71[183] = 0x40 ^ 0x7F;
        Entity.constants71[184] = 0x35 ^ 0x75;
        Entity.constants71[185] = 0x21 ^ 0x6C ^ (0xAE ^ 0xA2);
        Entity.constants71[186] = 0xE0 ^ 0xA2;
        Entity.constants71[187] = 41 + 84 - 0 + 4 ^ 45 + 39 - 74 + 184;
        Entity.constants71[188] = 0x99 ^ 0xAA ^ (0xB5 ^ 0xC2);
        Entity.constants71[189] = 0x8 ^ 0x4D;
        Entity.constants71[190] = 90 + 20 - 104 + 230 ^ 71 + 84 - 100 + 115;
        Entity.constants71[191] = 194 + 69 - 224 + 200 ^ 133 + 159 - 164 + 40;
        Entity.constants71[192] = 99 + 22 - 62 + 171 ^ 108 + 58 - 158 + 167;
        Entity.constants71[193] = 0xB3 ^ 0xB4 ^ (0x19 ^ 0x54);
        Entity.constants71[194] = 0xE5 ^ 0xAE;
        Entity.constants71[195] = 141 + 154 - 205 + 138 ^ 21 + 84 - 29 + 92;
        Entity.constants71[196] = 0x2D ^ 0x77 ^ (0x20 ^ 0x37);
        Entity.constants71[197] = 118 + 114 - 40 + 13 ^ 27 + 23 - 15 + 96;
        Entity.constants71[198] = 13 + 144 - -17 + 48 ^ 120 + 128 - 241 + 135;
        Entity.constants71[199] = 0x17 ^ 0x45;
        Entity.constants71[200] = 0xE6 ^ 0xB1 ^ "  ".length();
        Entity.constants71[201] = 0x19 ^ 0x44;
        Entity.constants71[202] = 0x41 ^ 0x18 ^ (0xBA ^ 0xBD);
        Entity.constants71[203] = 0x78 ^ 0x1 ^ (0xA4 ^ 0x82);
        Entity.constants71[204] = 0xD5 ^ 0xB5;
        Entity.constants71[205] = 0x4C ^ 0x31 ^ (0x9B ^ 0x87);
        Entity.constants71[206] = 0xE8 ^ 0x8E;
        Entity.constants71[207] = 0xE ^ 0x64;
        Entity.constants71[208] = 0x23 ^ 0x14 ^ (0x61 ^ 0x3D);
        Entity.constants71[209] = 142 + 210 - 162 + 47 ^ 22 + 54 - 12 + 66;
        Entity.constants71[210] = 0x61 ^ 0x2B ^ (0x3D ^ 0x6);
        Entity.constants71[211] = 222 + 196 - 345 + 173 ^ 109 + 124 - 182 + 80;
        Entity.constants71[212] = 0x58 ^ 0x2E;
        Entity.constants71[213] = 0x55 ^ 0x22;
        // The last slot, 214. Slots 0 through 214 are each assigned exactly once, so no entry is
        // left at the array's default value because a line was missed.
        Entity.constants71[214] = 0x89 ^ 0xB0 ^ (0x58 ^ 0x19);
    }
}

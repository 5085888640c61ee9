/*
 * Declares a final SpriteGroup subclass whose instances hold many mutable fields. These are int,
 * short, byte, boolean and long values plus references to Player, Catalog, Tile, SyncVector and
 * Marker objects, alongside several static arrays and references shared by every instance. The
 * only logic in the class runs once at class initialization: the static block builds a 215-entry
 * private int table, then calls Static.regClass(17) and cinitclone() in that order. Each new
 * instance reads that table for the default of facing. This works because the JVM finishes static
 * initialization before any instance field initializer runs.
 */
package app.ui;

/**
 * Being final, the class cannot be extended. Many of its fields are public and non-final, so other
 * code can read and write them directly with no checks in this class.
 */
public final class Catalog extends SpriteGroup {

   public int phase;
   /**
    * Static, so one array is shared by every Catalog instance. Because it is public and not final,
    * any code can replace it, and all instances then see the new array.
    */
   public static FrameData[] sprites;
   private boolean dirtyFlag;
   public short heading;
   private int frameStep;
   private long lastTick;
   public boolean arrowed;
   public short effectId;
   public boolean selected;
   public int originX;
   private int cooldown;
   public int posX;
   public boolean flipped;
   private Player anchor;
   public boolean attacking;
   private Catalog leader;
   /**
    * Set per instance from constants[0], which is 1 because a one-space literal has length 1. This
    * read depends on the table already being filled. If initConstants() were moved below a static
    * step that constructs a Catalog, this line would hit a null array.
    */
   public int facing = Catalog.constants[0];
   private int cooldown2;
   private long frameDelay;
   private boolean hidden;
   public int posY;
   public Player enemy;
   private int frameTicks;
   public Player target;
   private static long lastUpdate;
   public int goalY;
   public int frameCount;
   private byte action;
   private int animIndex;
   public static Player animations;
   public int typeId;
   public boolean active;
   public int kind;
   private Player lastTarget;
   private int delay;
   private short flags;
   private byte animIndex2;
   public int layer;
   private static byte[][] glyphData;
   private byte mode;
   public boolean ready;
   private SyncVector buffer;
   private int clipWidth;
   public static SyncVector engine;
   private int tickOffset;
   public int columns;
   public boolean blocked;
   private static byte[][] glyphRows;
   private static Tile marker;
   /**
    * Private and assigned only in initConstants, which creates a fresh array each time it runs.
    * Any read before that call sees null.
    */
   private static int[] constants;
   public boolean antialiased;
   private int counter;
   public int rowCount;
   public int height;
   private static byte[][] primaryTable;
   public short variant;
   private boolean locked;
   public int amount;
   private Marker behavior;

    static {
        initConstants();
        Static.regClass(17);
        cinitclone();
    }

    // Fills the table of integer constants used throughout the class.
    private static void initConstants() {
        // The length must stay at 215 to cover the highest index written below, 214. Shrinking it
        // makes a later store throw ArrayIndexOutOfBoundsException during class initialization.
        // That surfaces as ExceptionInInitializerError and leaves the class unusable.
        constants = new int[215];
        // String.length() of a one-space literal gives 1, and the two- and three-space literals
        // below give 2 and 3. Negating the one-space form gives -1, as at index 3.
        constants[0] = " ".length();
        // Both XOR operands evaluate to 0x31, and x & ~x is always 0, so this entry is 0.
        constants[1] = (0x88 ^ 0xb9) & ~(0x5e ^ 0x6f);
        constants[2] = "  ".length();
        constants[3] = -" ".length();
        // The four parenthesized terms combine left to right as 82 + 164 - 226 + 148, which is
        // 168.
        constants[4] = (0x23 ^ 0x71) + (21 + 141 - 52 + 54) - (45 + 99 - 12 + 94) + (126 + 131 - 123 + 14);
        // Additions and subtractions run left to right: 39 + 91 = 130, minus 116 = 14, plus 165 =
        // 179.
        constants[5] = 39 + 91 - 116 + 165;
        constants[6] = 158 + 3 - 66 + 80;
        constants[7] = 27 + 174 - 151 + 127;
        constants[8] = 193 + 134 - 141 + 14 + (7 ^ 0x17) - (139 + 21 - 10 + 5) + (104 + 12 - 38 + 63);
        constants[9] = 0xac ^ 0xa4;
        // Additive operators bind tighter than ^, so both sums are formed first, 199 and 163, and
        // 199 ^ 163 gives 100.
        constants[10] = 119 + 49 - 133 + 164 ^ 18 + 50 - -66 + 29;
        // This follows the pattern -(a) & (b). Here a = ~0x1888 & 0x58af = 0x4027, its
        // two's-complement negation has low 16 bits 0xBFD9, and b = 0x47f6. The AND leaves 0x07D0,
        // which is 2000.
        constants[11] = -(~0x1888 & 0x58af) & (~0x800 & 0x4ff6);
        // ~m & v clears from v every bit set in m, so 0x4fec with the bits of 0x4240 removed is
        // 0x0DAC, or 3500.
        constants[12] = ~0x4240 & 0x4fec;
        constants[13] = "   ".length();
        constants[14] = 0xde ^ 0xbc;
        constants[15] = 0xf ^ 0x6c;
        constants[16] = 0x10 ^ 0x58;
        constants[17] = 4 ^ 0xd;
        constants[18] = 0x19 ^ 0x1c;
        constants[19] = (0x2e ^ 0x50) + (0xc2 ^ 0xac) - (0xec ^ 0xa8) + (0xef ^ 0xc6);
        constants[20] = 95 + 48 - -54 + 13;
        constants[21] = 160 + 105 - 140 + 51;
        constants[22] = 78 + 145 - 192 + 149;
        constants[23] = 17 + 60 - -61 + 53;
        constants[24] = 35 + 50 - -81 + 12;
        constants[25] = 99 + 66 - 137 + 153;
        constants[26] = (0x3e ^ 0x77) + (0x1a ^ 0x74) - (0x24 ^ 0x18) + (0x98 ^ 0xa4);
        constants[27] = 162 + 52 - 151 + 118 + (44 + 16 - 43 + 111) - (13 + 114 - 15 + 110) + (0x7b ^ 0x19);
        constants[28] = 134 + 83 - 136 + 107;
        constants[29] = (0x45 ^ 0x6c) + (0x6e ^ 0x1c) - (0xc1 ^ 0xa6) + (114 + 137 - 125 + 14);
        constants[30] = 68 + 28 - -95 + 3;
        constants[31] = (0x5f ^ 0xf) + (0xc ^ 0x48) - (0x40 ^ 0x2b) + (20 + 129 - 41 + 24);
        constants[32] = 160 + 11 - 72 + 65 + (140 + 62 - 174 + 139) - (67 + 29 - -85 + 67) + (0x49 ^ 0x2c);
        constants[33] = 116 + 107 - 184 + 100 + (0xe5 ^ 0xb3) - (54 + 128 - 83 + 59) + (0xe5 ^ 0x82);
        constants[34] = 89 + 29 - 85 + 162;
        constants[35] = 73 + 155 - 210 + 178;
        constants[36] = (0x53 ^ 4) + (0x62 ^ 0x1e) - (67 + 81 - 32 + 67) + (16 + 56 - -48 + 49);
        constants[37] = 77 + 167 - 227 + 169;
        constants[38] = (8 ^ 0xd) + (22 + 108 - 56 + 72) - (0x3e ^ 0x44) + (102 + 62 - 57 + 53);
        constants[39] = (0xb ^ 0x3b) + (154 + 18 - -8 + 2) - (41 + 98 - 32 + 50) + (0x2f ^ 0x5a);
        constants[40] = 29 + 159 - 88 + 87;
        constants[41] = 191 + 162 - 193 + 33;
        constants[42] = 132 + 111 - 163 + 94;
        constants[43] = 0x2e ^ 0x24;
        constants[44] = 0xc ^ 0x68 ^ (0x6c ^ 0xe);
        constants[45] = 0x92 ^ 0x96;
        constants[46] = 0x77 ^ 0x70;
        constants[47] = 0x84 ^ 0xb7 ^ (0x51 ^ 0x7a);
        // 0x60 ^ 0x64 is 4, so this stores -4. Negative entries sit alongside positive ones, so
        // code reading the table cannot assume every value is non-negative.
        constants[48] = -(0x60 ^ 0x64);
        constants[49] = 0x3f ^ 0x2f;
        constants[50] = 0x46 ^ 0x2e ^ (0x3b ^ 0x36);
        constants[51] = 0xe6 ^ 0xb5 ^ (0xa6 ^ 0xc5);
        constants[52] = 0x6e ^ 0x7a;
        constants[53] = 0xe3 ^ 0xb1 ^ (8 ^ 0x55);
        constants[54] = 0xb1 ^ 0xbd;
        constants[55] = 129 + 113 - 231 + 155;
        constants[56] = 5 + 2 - -127 + 33;
        constants[57] = 11 + 82 - -44 + 5;
        constants[58] = 0x50 ^ 0x3c;
        constants[59] = 0xe ^ 0x7c;
        // The parenthesized XOR gives 0x4e, and XOR with 1 from the one-space literal gives 0x4f,
        // which is 79.
        constants[60] = " ".length() ^ (0x32 ^ 0x7c);
        constants[61] = 0xcc ^ 0xbf;
        constants[62] = 0xd0 ^ 0xc7 ^ (0xe2 ^ 0xa4);
        // The sums come first, 162 and 138, and 162 ^ 138 gives 40.
        constants[63] = 20 + 150 - 132 + 124 ^ 123 + 72 - 59 + 2;
        constants[64] = 20 + 66 - -140 + 16 ^ 41 + 133 - 104 + 64;
        constants[65] = 0xa8 ^ 0xc6 ^ (0x4a ^ 0x72);
        constants[66] = 0x8c ^ 0xc7 ^ (0x7a ^ 0x69);
        constants[67] = 105 + 154 - 118 + 96 ^ 161 + 83 - 183 + 125;
        constants[68] = (0x82 ^ 0xc7) + (0x26 ^ 0xc) - (0x81 ^ 0xbd) + (0x74 ^ 0x23);
        constants[69] = 0xf ^ 0x56;
        constants[70] = 31 + 32 - -84 + 101 ^ 77 + 131 - 108 + 62;
        constants[71] = 61 + 4 - -40 + 34;
        constants[72] = 0x24 ^ 0x75 ^ (0x90 ^ 0x9a);
        constants[73] = 34 + 86 - -2 + 18;
        constants[74] = (0x10 ^ 0x73) + (0xaf ^ 0xa3) - (0x26 ^ 0x4b) + (80 + 76 - 85 + 88);
        constants[75] = (8 ^ 1) + (0x40 ^ 0x19) - "   ".length() + (0x72 ^ 0x5c);
        constants[76] = (0x2a ^ 0x15) + "   ".length() - (0xa1 ^ 0xbe) + (17 + 109 - 7 + 8);
        constants[77] = 136 + 13 - 76 + 71;
        constants[78] = 143 + 128 - 136 + 28;
        constants[79] = 76 + 32 - -52 + 0;
        constants[80] = 0x59 ^ 2 ^ (0x2c ^ 0xc);
        constants[81] = (0x2f ^ 0x27) + (5 ^ 0x10) - " ".length() + (41 + 77 - 38 + 56);
        constants[82] = 72 + 47 - 99 + 145;
        constants[83] = 0x3e ^ 0 ^ (0x20 ^ 0x63);
        constants[84] = 37 + 45 - -40 + 76;
        constants[85] = (0xd7 ^ 0xc5) + (0x5a ^ 0x11) - -(0x75 ^ 0x5e) + (0xbf ^ 0xb8);
        constants[86] = (0x44 ^ 5) + (0x10 ^ 2) - -(0x9e ^ 0x91) + (0x39 ^ 0x5c);
        constants[87] = 52 + 10 - -120 + 18;
        constants[88] = 67 + 24 - 54 + 111 + (2 ^ 0x45) - (0xf0 ^ 0x95) + (1 ^ 0x52);
        constants[89] = (0x7c ^ 0x69) + (0x12 ^ 0x1c) - -(90 + 98 - 179 + 129) + (0x6f ^ 0x71);
        constants[90] = 106 + 138 - 88 + 3;
        constants[91] = 105 + 29 - 11 + 33;
        constants[92] = 163 + 32 - 31 + 40;
        constants[93] = 0x23 ^ 0xc ^ (0x6e ^ 0x31);
        constants[94] = 148 + 199 - 209 + 72 ^ 32 + 49 - 15 + 125;
        constants[95] = 0x47 ^ 0x51 ^ (0x1b ^ 0x77);
        constants[96] = 0x4e ^ 0x19 ^ "   ".length();
        constants[97] = 0xcf ^ 0xa2 ^ (0x9e ^ 0xa0);
        constants[98] = 12 + 23 - -92 + 9 ^ 74 + 99 - 169 + 146;
        constants[99] = 0x41 ^ 0x3d;
        constants[100] = 0xe9 ^ 0xb9 ^ (0x4a ^ 0x46);
        constants[101] = 135 + 52 - 169 + 131;
        constants[102] = 119 + 27 - 28 + 35;
        constants[103] = 0xd5 ^ 0xab;
        constants[104] = 0x3a ^ 0x48 ^ (0x62 ^ 0x69);
        constants[105] = 0xf ^ 0x27 ^ (0xf4 ^ 0xb2);
        constants[106] = 0x49 ^ 0x21;
        constants[107] = 26 + 17 - -3 + 123;
        constants[108] = 51 + 97 - 53 + 76;
        constants[109] = "   ".length() + (63 + 34 - 40 + 96) - (0xe2 ^ 0xab) + (0xf4 ^ 0xad);
        constants[110] = (0x79 ^ 0x4e) + ((0xa6 ^ 0x85) & ~(0x43 ^ 0x60)) - -(0x73 ^ 0x23) + (0x98 ^ 0xb7);
        constants[111] = 0x28 ^ 9 ^ (0x7c ^ 0x50);
        // The inner XOR gives 6, then 3 ^ 6 = 5, and the leading minus makes it -5.
        constants[112] = -("   ".length() ^ (0x55 ^ 0x53));
        constants[113] = 167 + 68 - 69 + 18 + (68 + 30 - -2 + 29) - (42 + 60 - -4 + 26) + (0x19 ^ 0x2e);
        constants[114] = 159 + 149 - 124 + 21;
        constants[115] = (0 ^ 0x64) + (0x3a ^ 0x2a) - (0x67 ^ 0x78) + (0xbe ^ 0xc7);
        constants[116] = (0x17 ^ 0x13) + (196 + 151 - 249 + 104) - (0x28 ^ 0x7b) + (0xe2 ^ 0xb6);
        constants[117] = (0x90 ^ 0xa4) + (137 + 165 - 160 + 24) - (94 + 76 - 28 + 56) + (59 + 25 - 59 + 163);
        constants[118] = 116 + 61 - 61 + 50 + (77 + 163 - 49 + 20) - (~0x2a4 & 0x3ac) + (0xc0 ^ 0xaa);
        constants[119] = -(~0x1c0 & 0x77f7) & (~0x800 & 0x7fff);
        constants[120] = -(~0xcd & 0x2eff) & (~0x1004 & 0x3fff);
        constants[121] = ~0x230 & 0x3fb;
        // -1 has every bit set, so the mask alone decides the result: 0xffffff, or 16777215, the
        // largest value that fits in 24 bits.
        constants[122] = -" ".length() & (~0 & 0xffffff);
        constants[123] = -(~0x19c & 0x519e) & (~0x422 & 0x57ff);
        constants[124] = 0xe4 ^ 0xc5;
        constants[125] = 0xbc ^ 0xa6;
        constants[126] = -(~0x581 & 0x6593) & (~0x800 & 0x69ff);
        constants[127] = 28 + 14 - 16 + 133 ^ 52 + 60 - 108 + 127;
        constants[128] = 0x37 ^ 0x22 ^ "   ".length();
        constants[129] = ~0x7841 & 0x7c7b;
        constants[130] = ~0x1b02 & 0x1f3e;
        constants[131] = ~0x7a44 & 0x7b66;
        constants[132] = -(~0x65ee & 0x75ff) & (~0x2401 & 0x37f9);
        constants[133] = ~0x4008 & 0x43ef;
        constants[134] = -(~0x5164 & 0x796e) & (~0x5010 & 0x7bff);
        constants[135] = -(~0x4340 & 0x5f43) & (~8 & 0x1fff);
        constants[136] = -(~0x3d5 & 0x1fd7) & (~0x4008 & 0x5fff);
        constants[137] = -(~0x30bc & 0x7cbd) & (~0x3008 & 0x7fff);
        constants[138] = ~0x3004 & 0x33fc;
        constants[139] = 0x38 ^ 0x74 ^ (0xd5 ^ 0x92);
        constants[140] = 0x61 ^ 0x6f;
        constants[141] = -(~0x3022 & 0x3df3) & (~0x1027 & 0xff1df7);
        // With -1 on the left the mask again decides the result: 0xb4ff with the bits of 0x3400
        // cleared is 0x80ff, so this stores 33023.
        constants[142] = -" ".length() & (~0x3400 & 0xb4ff);
        constants[143] = -(~0xd20 & 0x4fb9) & (~4 & 0x71d7ff);
        constants[144] = 0x42 ^ 0x79;
        constants[145] = 0xd3 ^ 0xb4;
        constants[146] = 0x55 ^ 0x3c;
        constants[147] = 0xa2 ^ 0xb3;
        constants[148] = 0x2c ^ 0x3e;
        constants[149] = 0x9c ^ 0xc2 ^ (0xee ^ 0xa3);
        constants[150] = 0xaf ^ 0xba;
        constants[151] = 0xf4 ^ 0xad ^ (0x66 ^ 0x28);
        constants[152] = 0x36 ^ 0x47 ^ (8 ^ 0x60);
        constants[153] = 3 + 87 - 85 + 127 ^ 28 + 132 - 73 + 72;
        constants[154] = 7 + 114 - -15 + 85 ^ 36 + 18 - -30 + 108;
        // & binds tighter than ^, and (0xfc ^ 0xa6) equals (0x76 ^ 0x2c) at 0x5a. The masked term
        // is therefore 0, leaving 0x40 ^ 0x5f, which is 31.
        constants[155] = 0x40 ^ 0x5f ^ (0xfc ^ 0xa6) & ~(0x76 ^ 0x2c);
        constants[156] = 0x34 ^ 0x23 ^ (0x54 ^ 0x63);
        constants[157] = 0x17 ^ 0x35;
        constants[158] = 0x4d ^ 0x53 ^ (0x33 ^ 0xe);
        constants[159] = 0x69 ^ 0x4d;
        constants[160] = 0x97 ^ 0xb2;
        constants[161] = 0x42 ^ 0x64;
        constants[162] = 0x3b ^ 0x5c ^ (0x34 ^ 0x74);
        constants[163] = 0xe9 ^ 0xc0;
        constants[164] = 0x9b ^ 0xb1;
        constants[165] = 0xa4 ^ 0x8f;
        constants[166] = 0x7d ^ 0x18 ^ (0x5d ^ 0x14);
        constants[167] = 0xb8 ^ 0x95;
        constants[168] = 0x82 ^ 0x9f ^ (9 ^ 0x3a);
        constants[169] = 0x77 ^ 0x43 ^ (0x71 ^ 0x6a);
        constants[170] = 0xa1 ^ 0x9a ^ (0x5a ^ 0x50);
        constants[171] = 0x1a ^ 0x28;
        constants[172] = 6 ^ 0x35;
        constants[173] = 0x6c ^ 0x58;
        constants[174] = 0x59 ^ 0x6c;
        constants[175] = 0xf2 ^ 0xc4;
        constants[176] = 1 ^ 0x36;
        constants[177] = 0x1b ^ 0x35 ^ (0xa0 ^ 0xb6);
        constants[178] = 0x44 ^ 0x7d;
        constants[179] = 0x3b ^ 1;
        constants[180] = 0xfb ^ 0x87 ^ (0xc ^ 0x4c);
        constants[181] = 0xa ^ 5 ^ (0x8b ^ 0xb9);
        constants[182] = 0xa4 ^ 0x9a;
        constants[183] = 0x40 ^ 0x7f;
        constants[184] = 0x35 ^ 0x75;
        constants[185] = 0x21 ^ 0x6c ^ (0xae ^ 0xa2);
        constants[186] = 0xe0 ^ 0xa2;
        constants[187] = 41 + 84 - 0 + 4 ^ 45 + 39 - 74 + 184;
        constants[188] = 0x99 ^ 0xaa ^ (0xb5 ^ 0xc2);
        constants[189] = 8 ^ 0x4d;
        constants[190] = 90 + 20 - 104 + 230 ^ 71 + 84 - 100 + 115;
        constants[191] = 194 + 69 - 224 + 200 ^ 133 + 159 - 164 + 40;
        constants[192] = 99 + 22 - 62 + 171 ^ 108 + 58 - 158 + 167;
        constants[193] = 0xb3 ^ 0xb4 ^ (0x19 ^ 0x54);
        constants[194] = 0xe5 ^ 0xae;
        constants[195] = 141 + 154 - 205 + 138 ^ 21 + 84 - 29 + 92;
        constants[196] = 0x2d ^ 0x77 ^ (0x20 ^ 0x37);
        constants[197] = 118 + 114 - 40 + 13 ^ 27 + 23 - 15 + 96;
        constants[198] = 13 + 144 - -17 + 48 ^ 120 + 128 - 241 + 135;
        constants[199] = 0x17 ^ 0x45;
        // 0xe6 ^ 0xb1 gives 0x57, and XOR with 2 from the two-space literal gives 0x55, or 85.
        constants[200] = 0xe6 ^ 0xb1 ^ "  ".length();
        constants[201] = 0x19 ^ 0x44;
        constants[202] = 0x41 ^ 0x18 ^ (0xba ^ 0xbd);
        constants[203] = 0x78 ^ 1 ^ (0xa4 ^ 0x82);
        constants[204] = 0xd5 ^ 0xb5;
        constants[205] = 0x4c ^ 0x31 ^ (0x9b ^ 0x87);
        constants[206] = 0xe8 ^ 0x8e;
        constants[207] = 0xe ^ 0x64;
        constants[208] = 0x23 ^ 0x14 ^ (0x61 ^ 0x3d);
        constants[209] = 142 + 210 - 162 + 47 ^ 22 + 54 - 12 + 66;
        constants[210] = 0x61 ^ 0x2b ^ (0x3d ^ 6);
        constants[211] = 222 + 196 - 345 + 173 ^ 109 + 124 - 182 + 80;
        constants[212] = 0x58 ^ 0x2e;
        constants[213] = 0x55 ^ 0x22;
        // This is the last index written, 214: 0x39 ^ 0x41 gives 0x78, which is 120. Adding an
        // entry after it also means growing the array size set at the start of this method.
        constants[214] = 0x89 ^ 0xb0 ^ (0x58 ^ 0x19);
    }

}

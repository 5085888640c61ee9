/**
 * Builds, once at class load, a fixed jagged int table, a 17-entry lookup array and eight index
 * fields, all public and static for other classes to read. The static block registers the class
 * with Static.regClass and then runs cinitclone, which fills the private constants pool before
 * copying from it. Calling cinitclone again builds fresh arrays and replaces the shared
 * references.
 */
public final class LayoutTable {
   public static int[][] table;
   public static int firstIndex;
   public static int secondIndex;
   public static int thirdIndex;
   public static int fourthIndex;
   public static int fifthIndex;
   public static int sixthIndex;
   public static int seventhIndex;
   public static int eighthIndex;
   public static int[] lookup;
   /**
    * Private pool that every public field and table entry is copied from; it stays allocated after
    * cinitclone and is refilled on each call.
    */
   private static int[] constants;


   static {
      Static.regClass(54);
      cinitclone();
   }

   private static void initConstants() {
      constants = new int[36];
      constants[0] = 0xf ^ 0x44 ^ (0x76 ^ 0x2c);
      constants[1] = 0x29 ^ 0x3d;
      constants[2] = 7 ^ 0x1f;
      constants[3] = 0x6c ^ 0x4d;
      constants[4] = 0x1f ^ 0x3b;
      constants[5] = 8 ^ 0x20;
      constants[6] = "   ".length();
      constants[7] = 0x53 ^ 0x55;
      constants[8] = (0x6c ^ 0x3c ^ (0xc8 ^ 0x95)) & (0x68 ^ 0x49 ^ (0x17 ^ 0x3b) ^ -" ".length());
      constants[9] = 0x5e ^ 0x5a;
      constants[10] = " ".length();
      constants[11] = "  ".length();
      constants[12] = 0x35 ^ 0x30;
      constants[13] = -" ".length();
      constants[14] = 0x43 ^ 0x2e ^ (0xc4 ^ 0xae);
      constants[15] = 25 + 86 - 18 + 52 ^ 54 + 140 - 43 + 2;
      constants[16] = 0x46 ^ 0x4f;
      constants[17] = 0xb0 ^ 0xba;
      constants[18] = 1 ^ 0x46 ^ (0x12 ^ 0x5e);
      constants[19] = 0x97 ^ 0x9b;
      constants[20] = 0x6a ^ 0x64 ^ "   ".length();
      constants[21] = 0xa9 ^ 0xa7;
      constants[22] = 0x4f ^ 0x77 ^ (0x60 ^ 0x57);
      constants[23] = 0x53 ^ 0xf ^ (0xde ^ 0x92);
      constants[24] = ~0x111 & 0x55abff;
      constants[25] = -(~0x54 & 0x7e56) & (~0x106 & 0x48ffff);
      constants[26] = ~0x2584 & 0x103594;
      constants[27] = ~0xc0a & 0x1fcfff;
      constants[28] = ~0x2504 & 0xa0fdfc;
      constants[29] = ~0x3039 & 0x26bdff;
      constants[30] = ~0x65c3 & 0x177dcb;
      constants[31] = ~2 & 0xffbfbe;
      constants[32] = -(~0x1698 & 0x179d) & (~0x2040 & 0x13bdee);
      constants[33] = ~0x42 & 0x4a7ef7;
      constants[34] = -(~0x1490 & 0x34b1) & (~0xb85 & 0x2e3baf);
      constants[35] = ~0x18 & 0x426a9c;
   }

   public static void cinitclone() {
      initConstants();
      // The eight index fields copy the first eight pool entries, so firstIndex always equals
      // table.length, which is sized from constants[0] below.
      firstIndex = constants[0];
      secondIndex = constants[1];
      thirdIndex = constants[2];
      fourthIndex = constants[3];
      fifthIndex = constants[4];
      sixthIndex = constants[5];
      seventhIndex = constants[6];
      eighthIndex = constants[7];
      int[][] t = new int[constants[0]][];
      // This row and t[constants[11]] are zero-filled arrays of length constants[9]; every other
      // row is a four-element literal.
      t[constants[8]] = new int[constants[9]];
      t[constants[10]] = new int[]{constants[10], constants[10], constants[10], constants[10]};
      t[constants[11]] = new int[constants[9]];
      // From this row through t[constants[19]], each row's first entry is the index of the row
      // assigned just before it, so following first entries walks back through that sequence to
      // t[constants[11]].
      t[constants[6]] = new int[]{constants[11], constants[11], constants[11], constants[11]};
      t[constants[9]] = new int[]{constants[6], constants[6], constants[6], constants[6]};
      t[constants[12]] = new int[]{constants[9], constants[13], constants[13], constants[9]};
      t[constants[7]] = new int[]{constants[12], constants[12], constants[12], constants[13]};
      t[constants[14]] = new int[]{constants[7], constants[7], constants[7], constants[12]};
      t[constants[15]] = new int[]{constants[14], constants[14], constants[13], constants[13]};
      t[constants[16]] = new int[]{constants[15], constants[15], constants[15], constants[14]};
      t[constants[17]] = new int[]{constants[16], constants[13], constants[13], constants[15]};
      t[constants[18]] = new int[]{constants[17], constants[13], constants[13], constants[16]};
      t[constants[19]] = new int[]{constants[18], constants[13], constants[13], constants[13]};
      // The last four rows instead repeat their own index in the leading positions and pad the
      // rest with constants[13].
      t[constants[20]] = new int[]{constants[20], constants[20], constants[13], constants[13]};
      t[constants[21]] = new int[]{constants[21], constants[21], constants[21], constants[13]};
      t[constants[22]] = new int[]{constants[22], constants[22], constants[13], constants[13]};
      t[constants[23]] = new int[]{constants[23], constants[23], constants[23], constants[13]};
      table = t;
      // Some pool values repeat here: constants[8] at three positions, and constants[27] and
      // constants[32] at two adjacent positions each.
      lookup = new int[]{constants[24], constants[25], constants[26], constants[27], constants[27], constants[8], constants[28], constants[29], constants[30], constants[31], constants[8], constants[32], constants[32], constants[8], constants[33], constants[34], constants[35]};
   }

   public static void clears() {
   }

}

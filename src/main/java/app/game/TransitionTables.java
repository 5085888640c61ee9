/*
 * Fills static tables at class load: eight int fields from fixed small values, a 17-row
 * transitionTable with four entries per row, and a 17-entry lookupTable of masked constants. The
 * static block runs cinitclone, which must call initConstants first because every field and table
 * is read from constants.
 */
package app.game;

public final class TransitionTables
{
 static
 {
  Static.regClass(54);
  TransitionTables.cinitclone();
 }

 public static int stateA;
 public static int stateB;
 public static int stateC;
 public static int stateD;
 public static int stateE;
 public static int stateF;
 public static int stateG;
 public static int stateH;
 public static int[][] transitionTable; // rows of four entries, -1 where none
 public static int[] lookupTable; // one value per table row
 private static int[] constants;

 private static void initConstants()
 {
  // [6] to [23], except [13], which is -1, the none marker, hold the small values used as table
  // entries; [24] to [35] are masked values used only by lookupTable.
  constants = new int[36];
  constants[0] = 17;
  constants[1] = 20;
  constants[2] = 24;
  constants[3] = 33;
  constants[4] = 36;
  constants[5] = 40;
  constants[6] = 3;
  constants[7] = 6;
  constants[8] = 0;
  constants[9] = 4;
  constants[10] = 1;
  constants[11] = 2;
  constants[12] = 5;
  constants[13] = -1;
  constants[14] = 7;
  constants[15] = 8;
  constants[16] = 9;
  constants[17] = 10;
  constants[18] = 11;
  constants[19] = 12;
  constants[20] = 13;
  constants[21] = 14;
  constants[22] = 15;
  constants[23] = 16;
  constants[24] = ~0x111 & 0x55ABFF;
  constants[25] = -(~0x54 & 0x7E56) & (~0x106 & 0x48FFFF);
  constants[26] = ~0x2584 & 0x103594;
  constants[27] = ~0xC0A & 0x1FCFFF;
  constants[28] = ~0x2504 & 0xA0FDFC;
  constants[29] = ~0x3039 & 0x26BDFF;
  constants[30] = ~0x65C3 & 0x177DCB;
  constants[31] = ~2 & 0xFFBFBE;
  constants[32] = -(~0x1698 & 0x179D) & (~0x2040 & 0x13BDEE);
  constants[33] = ~0x42 & 0x4A7EF7;
  constants[34] = -(~0x1490 & 0x34B1) & (~0xB85 & 0x2E3BAF);
  constants[35] = ~0x18 & 0x426A9C;
 }

 public static void cinitclone()
 {
  TransitionTables.initConstants();

  // stateA to stateH take 17, 20, 24, 33, 36, 40, 3 and 6 in that order.
  stateA = constants[0];
  stateB = constants[1];
  stateC = constants[2];
  stateD = constants[3];
  stateE = constants[4];
  stateF = constants[5];
  stateG = constants[6];
  stateH = constants[7];

  // Rows 0 and 2 are all zeros, since new int[constants[9]] makes four zeros; e.g. row 5 is {4,
  // -1, -1, 4} and row 12 is {11, -1, -1, -1}.
  transitionTable = new int[] [] {
   new int[constants[9]], {
   constants[10], constants[10],
   constants[10], constants[10] },
   new int[constants[9]], {
   constants[11], constants[11],
   constants[11], constants[11] }, {
   constants[ 6], constants[ 6],
   constants[ 6], constants[ 6] }, {
   constants[ 9], constants[13],
   constants[13], constants[ 9] }, {
   constants[12], constants[12],
   constants[12], constants[13] }, {
   constants[ 7], constants[ 7],
   constants[ 7], constants[12] }, {
   constants[14], constants[14],
   constants[13], constants[13] }, {
   constants[15], constants[15],
   constants[15], constants[14] }, {
   constants[16], constants[13],
   constants[13], constants[15] }, {
   constants[17], constants[13],
   constants[13], constants[16] }, {
   constants[18], constants[13],
   constants[13], constants[13] }, {
   constants[20], constants[20],
   constants[13], constants[13] }, {
   constants[21], constants[21],
   constants[21], constants[13] }, {
   constants[22], constants[22],
   constants[13], constants[13] }, {
   constants[23], constants[23],
   constants[23], constants[13] }
  };

  // Positions 5, 10 and 13 are 0; positions 3 and 4 share one value, as do 11 and 12.
  lookupTable = new int[] {
  constants[24], constants[25], constants[26], constants[27],
  constants[27], constants[ 8], constants[28], constants[29],
  constants[30], constants[31], constants[ 8], constants[32],
  constants[32], constants[ 8], constants[33], constants[34],
  constants[35] };
 }

 public static void clears() {}
}

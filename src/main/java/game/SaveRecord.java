/*
 * Persists small values in MIDP record stores, one store per name, using record 1 as the value.
 * Writes create the store if needed; reads open it without creating and return null when it is
 * absent. Text and single-byte helpers wrap these calls, and most failures are swallowed. An
 * instance holds one space-separated entry parsed for an EntryRecord owner, and isReady compares
 * its level with GameState's count for that owner's code.
 */
package game;

import javax.microedition.rms.RecordStore;

public final class SaveRecord {
   public EntryRecord owner;
   public String name;
   public int posX;
   public int posY;
   public int level;
   private static int[] constants;

   /**
    * Deletes thirteen stores by name. delete swallows each failure, so a missing store does not
    * stop the ones after it.
    */
   public static void deleteAll() {
      delete(HexStringDecoder.decode(""));
      delete(HexStringDecoder.decode(""));
      delete(HexStringDecoder.decode(""));
      delete(HexStringDecoder.decode(""));
      delete(HexStringDecoder.decode(""));
      delete(HexStringDecoder.decode(""));
      delete(HexStringDecoder.decode(""));
      delete(HexStringDecoder.decode(""));
      delete(HexStringDecoder.decode(""));
      delete(HexStringDecoder.decode(""));
      delete(HexStringDecoder.decode(""));
      delete(HexStringDecoder.decode(""));
      delete(HexStringDecoder.decode(""));
   }

   /**
    * The text is encoded with the decoded charset name before storing. Encoding errors are
    * printed; store itself drops its own failures.
    */
   public static void saveText(final String s, final String s2) {
      try {
         store(s, s2.getBytes(HexStringDecoder.decode("")));
      } catch (Exception ex) {
         ex.printStackTrace();
      }
   }

   /**
    * Stores a single byte holding the low 8 bits of n, so 200 reads back as -56 through loadByte.
    */
   public static void saveByte(final String s, final int n) {
      try {
         final byte[] array = new byte[SaveRecord.constants[4]];
         array[SaveRecord.constants[0]] = (byte)n;
         store(s, array);
      } catch (Exception ex) {}
   }

   private static boolean booleanGreater(final int n, final int n2) {
      return n > n2;
   }

   public final String describe() {
      return this.name + " " + this.posX + " " + this.posY + " " + this.level;
   }

   public static void cinitclone() {
      initConstants();
   }

   private static boolean booleanNull(final Object o) {
      return o == null;
   }

   /**
    * True when posY is positive and GameState's count for owner.code is below level; the != false
    * leaves that comparison unchanged. owner must be non-null.
    */
   public final boolean isReady() {
      return booleanGreater(this.posY, SaveRecord.constants[0]) && booleanLess(GameState.countFor(this.owner.code), this.level) != (SaveRecord.constants[0] != 0);
   }

   /**
    * Splits on spaces. The name is token 0, and posX, posY and level are tokens 4, 5 and 6. Token
    * 0 is read outside the try, so an index error there reaches the caller. A parse error or a
    * missing later token sets posX and posY to 0. A posY of 0, whether parsed or defaulted, makes
    * the result null.
    */
   public static SaveRecord parse(final EntryRecord owner, final String s) {
      final SaveRecord saveRecord = new SaveRecord();
      saveRecord.owner = owner;
      final String[] split = GameEngine.split(s, " ");
      saveRecord.name = split[SaveRecord.constants[0]];
      try {
         saveRecord.posX = Integer.parseInt(split[SaveRecord.constants[1]]);
         saveRecord.posY = Integer.parseInt(split[SaveRecord.constants[2]]);
         saveRecord.level = Integer.parseInt(split[SaveRecord.constants[3]]);
      } catch (Exception ex) {
         saveRecord.posX = SaveRecord.constants[0];
         saveRecord.posY = SaveRecord.constants[0];
      }
      if (booleanZero(saveRecord.posY)) {
         return null;
      }
      return saveRecord;
   }

   private static boolean booleanZero(final int n) {
      return n == 0;
   }

   public static byte[] load(final String s) {
      try {
         // Opens with create set to false (constants[0] is 0) and reads record 1. A missing store
         // or record ends in the catch and returns null.
         final RecordStore bpenRecordStore = RecordStore.openRecordStore("" + s, SaveRecord.constants[0] != 0);
         final byte[] record = bpenRecordStore.getRecord(SaveRecord.constants[4]);
         bpenRecordStore.closeRecordStore();
         return record;
      } catch (Exception ex) {
         return null;
      }
   }

   public static void delete(final String s) {
      try {
         RecordStore.deleteRecordStore("" + s);
      } catch (Exception ex) {}
   }

   public static String loadText(final String s) {
      // Returns null when nothing is stored. If decoding with the named charset throws, the bytes
      // are decoded with the platform default encoding instead.
      final byte[] load = load(s);
      if (booleanNull(load)) {
         return null;
      }
      try {
         return new String(load, HexStringDecoder.decode(""));
      } catch (Exception ex) {
         return new String(load);
      }
   }

   public static void store(final String s, final byte[] array) {
      try {
         // Creates the store if needed (constants[4] is 1, so true). A non-empty store has record
         // 1 overwritten; an empty one gets the bytes added. Any failure is silently dropped.
         final RecordStore bpenRecordStore = RecordStore.openRecordStore("" + s, SaveRecord.constants[4] != 0);
         if (booleanGreater(bpenRecordStore.getNumRecords(), SaveRecord.constants[0])) {
            bpenRecordStore.setRecord(SaveRecord.constants[4], array, SaveRecord.constants[0], array.length);
         } else {
            bpenRecordStore.addRecord(array, SaveRecord.constants[0], array.length);
         }
         bpenRecordStore.closeRecordStore();
      } catch (Exception ex) {}
   }

   public static int loadByte(final String s) {
      final byte[] load = load(s);
      if (booleanNull(load)) {
         // -1 means no stored value. A stored byte of 0xFF also reads as -1, so the two cases look
         // the same to callers.
         return SaveRecord.constants[5];
      }
      return load[SaveRecord.constants[0]];
   }

   private static boolean booleanLess(final int n, final int n2) {
      return n < n2;
   }

   /**
    * Same write path as store, except that failures are printed.
    */
   public static void storeBytes(final String s, final byte[] array) {
      try {
         final RecordStore bpenRecordStore = RecordStore.openRecordStore("" + s, SaveRecord.constants[4] != 0);
         if (booleanGreater(bpenRecordStore.getNumRecords(), SaveRecord.constants[0])) {
            bpenRecordStore.setRecord(SaveRecord.constants[4], array, SaveRecord.constants[0], array.length);
         } else {
            bpenRecordStore.addRecord(array, SaveRecord.constants[0], array.length);
         }
         bpenRecordStore.closeRecordStore();
      } catch (Exception ex) {
         ex.printStackTrace();
      }
   }

   /**
    * Values by index: 0, 4, 5, 6, 1, -1.
    */
   private static void initConstants() {
      constants = new int[6];
      constants[0] = (43 + 50 - -4 + 93 ^ 40 + 102 - 31 + 54) & (0xe4 ^ 0x96 ^ (0x5d ^ 0x34) ^ -" ".length());
      constants[1] = 0xf ^ 0xb;
      constants[2] = 97 + 43 - 132 + 120 ^ 127 + 71 - 110 + 45;
      constants[3] = 0x77 ^ 0x71;
      constants[4] = " ".length();
      constants[5] = -" ".length();
   }

   static {
      Static.regClass(122);
      SaveRecord.cinitclone();
   }

   public static void clears() {
   }
}

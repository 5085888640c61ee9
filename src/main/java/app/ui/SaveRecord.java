/*
 * Persistence helpers over MIDP record stores, plus a save entry parsed from text. Each named
 * store keeps its data in record 1: saveBytes and overwriteBytes replace record 1 or add a record
 * when the store is empty. loadBytes reads record 1 back or gives null on any failure, and
 * readString and readFirstByte turn those bytes into text or one value. A SaveRecord comes from
 * parse, tied to an Item2 owner whose item count isPlayable compares with turns.
 */
package app.ui;

import javax.microedition.rms.RecordStore;

public final class SaveRecord {
   private static int[] constants;
   public Item2 owner;
   public String name;
   public int bestScore;
   public int slot;
   public int turns;
   /**
    * Deletes thirteen stores one after another; a store that is absent or fails to delete is
    * skipped silently.
    */
   public static void registerAll() {
      deleteStore(Decoder.decode(""));
      deleteStore(Decoder.decode(""));
      deleteStore(Decoder.decode(""));
      deleteStore(Decoder.decode(""));
      deleteStore(Decoder.decode(""));
      deleteStore(Decoder.decode(""));
      deleteStore(Decoder.decode(""));
      deleteStore(Decoder.decode(""));
      deleteStore(Decoder.decode(""));
      deleteStore(Decoder.decode(""));
      deleteStore(Decoder.decode(""));
      deleteStore(Decoder.decode(""));
      deleteStore(Decoder.decode(""));
   }

   public static void saveText(String storeName, String text) {
      try {
         // The character set name comes from Decoder; if it is unsupported, getBytes throws and
         // the stack trace is printed with nothing written.
         saveBytes(storeName, text.getBytes(Decoder.decode("")));
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public static void saveByte(String storeName, int value) {
      try {
         byte[] data;
         (data = new byte[constants[4]])[constants[0]] = (byte)value;
         saveBytes(storeName, data);
      } catch (Exception e) {
      }

   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   public final String describe() {
      return (new StringBuffer()).append(this.name).append(" ").append(this.bestScore).append(" ").append(this.slot).append(" ").append(this.turns).toString();
   }

   public static void cinitclone() {
      initConstants();
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   public final boolean isPlayable() {
      // Playable needs a positive slot and fewer of the owner's items, counted by Player.countOf
      // on its itemId, than turns.
      if (isPositive(this.slot) && isLess(Player.countOf(this.owner.itemId), this.turns)) {
         return constants[4] != 0;
      } else {
         return constants[0] != 0;
      }
   }

   // Parses the name (field 0) and bestScore, slot and turns (fields 4, 5 and 6) of a space separated line; returns null when the slot is zero or unreadable.
   public static SaveRecord parse(Item2 owner, String text) {
      SaveRecord record;
      (record = new SaveRecord()).owner = owner;
      String[] parts = GameState.split(text, " ");
      record.name = parts[constants[0]];

      try {
         record.bestScore = Integer.parseInt(parts[constants[1]]);
         record.slot = Integer.parseInt(parts[constants[2]]);
         record.turns = Integer.parseInt(parts[constants[3]]);
      } catch (Exception e) {
         record.bestScore = constants[0];
         record.slot = constants[0];
      }

      if (isZero(record.slot)) {
         return null;
      } else {
         return record;
      }
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public static byte[] loadBytes(String storeName) {
      try {
         RecordStore store;
         // The store is opened without creating it, so a missing store, like a missing record 1,
         // ends in the catch and yields null.
         byte[] data = (store = RecordStore.openRecordStore((new StringBuffer()).append("").append(storeName).toString(), constants[0] != 0)).getRecord(constants[4]);
         store.closeRecordStore();
         return data;
      } catch (Exception e) {
         return null;
      }
   }

   public static void deleteStore(String storeName) {
      try {
         RecordStore.deleteRecordStore((new StringBuffer()).append("").append(storeName).toString());
      } catch (Exception e) {
      }

   }

   public static String readString(String storeName) {
      byte[] data;
      if (isNull(data = loadBytes(storeName))) {
         return null;
      } else {
         try {
            return new String(data, Decoder.decode(""));
         } catch (Exception e) {
            // If the named character set is unsupported, the platform default encoding is used
            // instead.
            return new String(data);
         }
      }
   }

   // Writes the data as record 1, adding it when the store is still empty.
   public static void saveBytes(String storeName, byte[] data) {
      try {
         RecordStore store;
         // Opening with create set makes the store when needed; a store that has records gets
         // record 1 replaced, while an empty one gets the data added as a new record.
         if (isPositive((store = RecordStore.openRecordStore((new StringBuffer()).append("").append(storeName).toString(), constants[4] != 0)).getNumRecords())) {
            store.setRecord(constants[4], data, constants[0], data.length);
         } else {
            store.addRecord(data, constants[0], data.length);
         }

         store.closeRecordStore();
      } catch (Exception e) {
      }

   }

   public static int readFirstByte(String storeName) {
      byte[] data;
      if (isNull(data = loadBytes(storeName))) {
         return constants[5];
      } else {
         // The stored byte is sign-extended, so 200 reads back as -56; -1 is also what a missing
         // store returns.
         return data[constants[0]];
      }
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   public static void clears() {
   }

   /**
    * Writes the same way as saveBytes, but a failure prints its stack trace instead of being
    * dropped.
    */
   public static void overwriteBytes(String storeName, byte[] data) {
      try {
         RecordStore store;
         if (isPositive((store = RecordStore.openRecordStore((new StringBuffer()).append("").append(storeName).toString(), constants[4] != 0)).getNumRecords())) {
            store.setRecord(constants[4], data, constants[0], data.length);
         } else {
            store.addRecord(data, constants[0], data.length);
         }

         store.closeRecordStore();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   private static void initConstants() {
      constants = new int[6];
      constants[0] = 0;
      constants[1] = 4;
      constants[2] = 5;
      constants[3] = 6;
      constants[4] = 1;
      constants[5] = -1;
   }

   static {
      Static.regClass(122);
      cinitclone();
   }
}

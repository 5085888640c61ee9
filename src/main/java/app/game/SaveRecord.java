/*
 * Parses space-separated score lines into records and wraps MIDP RecordStore so that each named
 * store holds a single record with id 1. Byte reads and writes go through loadBytes and
 * saveBytes/writeBytes. Text and single-byte values are layered on those calls. Failures are
 * mostly swallowed: loads return null or -1, and saves leave the store as it was, with only
 * saveText and writeBytes printing the exception.
 */
package app.game;

import javax.microedition.rms.RecordStore;

public final class SaveRecord
{
  private static int[] constantsA;
  public String label;
  public Item2 level;
  public int rank;
  public int score;
  public int lives;
  
  private static void initConstantsA()
  {
    constantsA = new int[6];
    constantsA[0] = 0;
    constantsA[1] = 4;
    constantsA[2] = 5;
    constantsA[3] = 6;
    constantsA[4] = 1;
    constantsA[5] = -1;
  }
  
  /**
   * Joins label, rank, lives and score with single spaces.
   */
  public final String describe()
  {
    return label + " " + rank + " " + lives + " " + score;
  }
  
  /**
   * Returns true only when lives is positive and score is strictly above Player.getMaxScore for
   * the record's level. An equal score is rejected. level must be non-null.
   */
  public final boolean isValid()
  {
    if ((lives > 0) && (Player.getMaxScore(level.key) < score)) {
      return constantsA[4] != 0;
    }
    return constantsA[0] != 0;
  }
  
  // Builds a record from a space separated line; returns null when no lives were read.
  public static SaveRecord parse(Item2 paramItem2, String paramString)
  {
    SaveRecord localSaveRecord;
    (localSaveRecord = new SaveRecord()).level = paramItem2;
    // Only tokens 0, 4, 5 and 6 are read, and tokens 1 to 3 are skipped. For example, a b c d 12 3
    // 450 gives label a, rank 12, lives 3 and score 450.
    String[] arrayOfString = ActionPlanner.splitByDelimiter(paramString, " ");
    localSaveRecord.label = arrayOfString[constantsA[0]];
    try
    {
      localSaveRecord.rank = Integer.parseInt(arrayOfString[constantsA[1]]);
      localSaveRecord.lives = Integer.parseInt(arrayOfString[constantsA[2]]);
      localSaveRecord.score = Integer.parseInt(arrayOfString[constantsA[3]]);
    }
    catch (Exception localException)
    {
      // A missing or non-numeric token ends up here, whether it fails with an index or a number
      // error. Lives becomes 0, so the method returns null. A well-formed line with lives 0 is
      // also rejected.
      localSaveRecord.rank = constantsA[0];
      localSaveRecord.lives = constantsA[0];
    }
    if (localSaveRecord.lives == 0) {
      return null;
    }
    return localSaveRecord;
  }
  
  public static String loadText(String paramString)
  {
    byte[] arrayOfByte;
    if ((arrayOfByte = loadBytes(paramString)) == null) {
      return null;
    }
    try
    {
      // If the charset name is unsupported, the catch falls back to the platform default encoding.
      return new String(arrayOfByte, KeyedHexDecoder.decodeHexXor(""));
    }
    catch (Exception localException)
    {
      return new String(arrayOfByte);
    }
  }
  
  /**
   * Each store is deleted in its own call, and deleteStore swallows errors, so a missing store
   * does not stop the rest of the thirteen.
   */
  public static void deleteAllStores()
  {
    deleteStore(KeyedHexDecoder.decodeHexXor(""));
    deleteStore(KeyedHexDecoder.decodeHexXor(""));
    deleteStore(KeyedHexDecoder.decodeHexXor(""));
    deleteStore(KeyedHexDecoder.decodeHexXor(""));
    deleteStore(KeyedHexDecoder.decodeHexXor(""));
    deleteStore(KeyedHexDecoder.decodeHexXor(""));
    deleteStore(KeyedHexDecoder.decodeHexXor(""));
    deleteStore(KeyedHexDecoder.decodeHexXor(""));
    deleteStore(KeyedHexDecoder.decodeHexXor(""));
    deleteStore(KeyedHexDecoder.decodeHexXor(""));
    deleteStore(KeyedHexDecoder.decodeHexXor(""));
    deleteStore(KeyedHexDecoder.decodeHexXor(""));
    deleteStore(KeyedHexDecoder.decodeHexXor(""));
  }
  
  public static void saveText(String paramString1, String paramString2)
  {
    try
    {
      // A null text or an unsupported charset throws before saveBytes runs, so nothing is written.
      saveBytes(paramString1, paramString2.getBytes(KeyedHexDecoder.decodeHexXor("")));
      return;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }
  
  public static byte[] loadBytes(String paramString)
  {
    try
    {
      // The store is opened without creating it, so a missing store throws and the method returns
      // null. Only record 1 is read.
      RecordStore localRecordStore = RecordStore.openRecordStore(paramString + "", constantsA[0] != 0);
      byte[] arrayOfByte = localRecordStore.getRecord(constantsA[4]);
      localRecordStore.closeRecordStore();
      return arrayOfByte;
    }
    catch (Exception localException) {}
    return null;
  }
  
  public static void deleteStore(String paramString)
  {
    try
    {
      RecordStore.deleteRecordStore(paramString + "");
      return;
    }
    catch (Exception localException) {}
  }
  
  public static void saveInt(String paramString, int paramInt)
  {
    try
    {
      // Only the low 8 bits are kept, for example 300 is stored as 44.
      byte[] arrayOfByte = new byte[constantsA[4]];
      arrayOfByte[constantsA[0]] = ((byte)paramInt);
      saveBytes(paramString, arrayOfByte);
      return;
    }
    catch (Exception localException) {}
  }
  
  // Returns the first stored byte, or -1 when the store cannot be read.
  public static int loadFirstByte(String paramString)
  {
    byte[] arrayOfByte;
    if ((arrayOfByte = loadBytes(paramString)) == null) {
      return constantsA[5];
    }
    // The byte is returned signed, so a stored 200 reads back as -56. A stored -1 cannot be told
    // apart from a missing store.
    return arrayOfByte[constantsA[0]];
  }
  
  public static void writeBytes(String paramString, byte[] paramArrayOfByte)
  {
    try
    {
      RecordStore localRecordStore;
      // The store is created if needed. When it already has records, record 1 is overwritten,
      // otherwise a new record is added. This method matches saveBytes except that it prints
      // failures.
      if ((localRecordStore = RecordStore.openRecordStore(paramString + "", constantsA[4] != 0)).getNumRecords() > 0) {
        localRecordStore.setRecord(constantsA[4], paramArrayOfByte, constantsA[0], paramArrayOfByte.length);
      } else {
        localRecordStore.addRecord(paramArrayOfByte, constantsA[0], paramArrayOfByte.length);
      }
      localRecordStore.closeRecordStore();
      return;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }
  
  public static void saveBytes(String paramString, byte[] paramArrayOfByte)
  {
    try
    {
      RecordStore localRecordStore;
      // Same open, overwrite-or-add logic as writeBytes, but any failure, including a null array,
      // is silently dropped.
      if ((localRecordStore = RecordStore.openRecordStore(paramString + "", constantsA[4] != 0)).getNumRecords() > 0) {
        localRecordStore.setRecord(constantsA[4], paramArrayOfByte, constantsA[0], paramArrayOfByte.length);
      } else {
        localRecordStore.addRecord(paramArrayOfByte, constantsA[0], paramArrayOfByte.length);
      }
      localRecordStore.closeRecordStore();
      return;
    }
    catch (Exception localException) {}
  }
  
  public static void cinitclone()
  {
    initConstantsA();
  }
  
  public static void clears() {}
  
  /**
   * Registration with Static.regClass(122) runs before the table is filled, so any load call made
   * during registration would find constantsA unset.
   */
  static
  {
    Static.regClass(122);
    cinitclone();
  }
}

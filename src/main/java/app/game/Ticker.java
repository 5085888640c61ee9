/*
 * Keeps one parsed SaveRecord per level key. put parses an item's data and replaces the record
 * with the same key or appends a new one. findEntry and remove look records up by key, and
 * hasActive reports whether any record is valid. nextText moves a shared index around the list to
 * build text for the next valid record.
 */
package app.game;

public final class Ticker {
  static {
    Static.regClass(89);
    initStatics();
  }

  private static int[] constants;
   
  /**
   * Each level key appears at most once, because put replaces a matching record instead of adding
   * a second one.
   */
  private static SyncVector entries;
   
  /**
   * Starts at -1; nextText resets any out-of-range value to 0 before stepping.
   */
  public static int index;

  private static void initConstants() {
    constants = new int[3];
    constants[0] = 0;
    constants[1] = " ".length();
    constants[2] = -" ".length();
  }
  
  private static boolean isNotNull(Object obj) {
    return (obj != null);
  }
  
  private static boolean isLess(int a, int b) {
    return (a < b);
  }
  
  private static boolean isEqual(int a, int b) {
    return (a == b);
  }
  
  private static boolean isNonZero(int value) {
    return (value != 0);
  }
  
  public static void initStatics() {
    initConstants();
    entries = new SyncVector();
    index = constants[2];
  }
  
  public static void put(Item2 item, String data) {
    SaveRecord saveRecord;
    // A record that fails to parse leaves the list unchanged; a replacement keeps the old record's
    // position.
    if (isNotNull(saveRecord = SaveRecord.parse(item, data))) {
      for (int i = constants[0]; isLess(i, entries.size()); i++) {
        if (isEqual(((SaveRecord)entries.elementAt(i)).level.key, item.key)) {
          entries.setElementAt(saveRecord, i);
          return;
        } 
      } 
      entries.addElement(saveRecord);
    } 
  }
  
  public static SaveRecord findEntry(short key) {
    for (int i = constants[0]; isLess(i, entries.size()); i++) {
      SaveRecord saveRecord;
      if (isEqual((saveRecord = (SaveRecord)entries.elementAt(i)).level.key, key))
        return saveRecord; 
    } 
    return null;
  }
  
  public static void remove(Item2 item) {
    for (int i = constants[0]; isLess(i, entries.size()); i++) {
      if (isEqual(((SaveRecord)entries.elementAt(i)).level.key, item.key)) {
        // Only the first match is removed, which is enough given put's one-per-key rule.
        entries.removeElementAt(i);
        return;
      } 
    } 
  }
  
  public static boolean hasActive() {
    for (int i = constants[0]; isLess(i, entries.size()); i++) {
      if (isNonZero(((SaveRecord)entries.elementAt(i)).isValid() ? constants[1] : constants[0]))
        return constants[1] != 0; 
    } 
    return constants[0] != 0;
  }
  
  // Cycles through the entries and returns the text of the next valid one
  public static String nextText() {
    if (isZero(entries.size()))
      return ""; 
    if (!isLess(index, entries.size()) || isNegative(index))
      index = constants[0]; 
    int start = index;
    do {
      SaveRecord saveRecord;
      // The index is advanced before it is read. With 3 entries and index -1, the index resets to
      // 0, then elements 1, 2 and 0 are checked in that order, and the loop stops after coming
      // back to the start.
      boolean valid = (saveRecord = (SaveRecord)entries.elementAt(index = (index + constants[1]) % entries.size())).isValid();
      if (isNonZero(valid ? constants[1] : constants[0]))
        return "" + Player.getInstance().playerName + KeyedHexDecoder.decodeHexXor("") + saveRecord.label + " " + saveRecord.rank + "" + saveRecord.lives + KeyedHexDecoder.decodeHexXor(""); 
    } while (!isEqual(start, index));
    // Reached when no record is valid.
    return "";
  }
  
  private static boolean isZero(int value) {
    return (value == 0);
  }
  
  private static boolean isNegative(int value) {
    return (value < 0);
  }

  public static void clears() {}
}

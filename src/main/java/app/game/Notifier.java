/*
 * Sends a one-shot report on a new thread, throttled per key. notifyOnce does nothing while the
 * shared sent flag is set. If the key has a stored send time, it starts a thread only after more
 * than 5000 ms; if it has none, it starts one at once. run prunes stored times older than 5
 * seconds. Then, if ActionScheduler has entries, it broadcasts world and position, one message per
 * binding and the first key, and records the send time. It clears sent at the end.
 */
package app.game;

import java.util.Enumeration;
import java.util.Hashtable;

public final class Notifier implements Runnable {
  static {
    Static.regClass(52);
    initStatics();
  }

  private static int[] constants;
   
  /**
   * Shared by all keys: set before a thread starts and cleared at the end of run, so only one send
   * runs at a time.
   */
  public static boolean sent;
   
  /**
   * Maps key to last send time, stored as a decimal string of milliseconds.
   */
  private static Hashtable lastSent;
   
  private final String key;

  private static void initConstants() {
    constants = new int[2];
    constants[0] = " ".length();
    constants[1] = 0;
  }
  
  /**
   * Returns -1, 0 or 1 as a is below, equal to or above b.
   */
  private static int compareTimes(long a, long b) {
    return (a < b) ? -constants[0] : ((a == b) ? constants[1] : constants[0]);
  }
  
  private static boolean isNotNull(Object obj) {
    return (obj != null);
  }
  
  public final synchronized void notifyOnce() {
    if (isZero(sent ? constants[0] : constants[1])) {
      // Skip sending again within 5 seconds of the last send for this key
      if (isZero(lastSent.isEmpty() ? constants[0] : constants[1]) && isNonZero(lastSent.containsKey(this.key) ? constants[0] : constants[1]))
        try {
          // If the stored time cannot be parsed, the key is removed and nothing is sent, so the
          // next call sends at once.
          long last = Long.parseLong((String)lastSent.get(this.key));
          long now = System.currentTimeMillis();
          // Sends only when strictly more than 5000 ms have passed; at exactly 5000 the result is
          // 0 and nothing is sent.
          if (isPositive(compareElapsed(now - last, 5000L))) {
            sent = constants[0] != 0;
            (new Thread(this)).start();
          } 
          return;
        } catch (Exception exception) {
          lastSent.remove(this.key);
          return;
        }  
      // Reached when the table is empty or has no time for this key.
      sent = constants[0] != 0;
      (new Thread(this)).start();
    } 
  }
  
  private static boolean isNull(Object obj) {
    return (obj == null);
  }
  
  public final void run() {
    try {
      Thread.sleep(50L);
    } catch (InterruptedException ignored) {}
    if (isZero(lastSent.isEmpty() ? constants[0] : constants[1])) {
      Enumeration enumeration = lastSent.keys();
      // Drops times older than 5000 ms, so a key stays throttled for at most that long after its
      // send.
      while (isNonZero(enumeration.hasMoreElements() ? constants[0] : constants[1])) {
        String entryKey = (String)enumeration.nextElement();
        try {
          long last = Long.parseLong((String)lastSent.get(entryKey));
          long now = System.currentTimeMillis();
          if (isPositive(compareTimes(now - last, 5000L)))
            lastSent.remove(entryKey); 
        } catch (Exception exception) {
          // unparsable timestamps are skipped
        } 
      } 
    } 
    // With no scheduler entries, nothing is broadcast and no time is recorded; only sent is
    // cleared.
    if (isZero(ActionScheduler.entries.isEmpty() ? constants[0] : constants[1])) {
      ActionPlanner.broadcast(this.key, KeyedHexDecoder.decodeHexXor("") + GameState.worldName + KeyedHexDecoder.decodeHexXor("") + GameState.worldId + KeyedHexDecoder.decodeHexXor("") + Player.getInstance().x + "" + Player.getInstance().y);
      String firstKey = null;
      Enumeration enumeration = ActionScheduler.entries.keys();
      while (isNonZero(enumeration.hasMoreElements() ? constants[0] : constants[1])) {
        String entryKey = (String)enumeration.nextElement();
        Binding binding;
        if (isNotNull(binding = (Binding)ActionScheduler.entries.get(entryKey))) {
          if (isNull(firstKey))
            firstKey = entryKey; 
          ActionScheduler.getInstance();
          // The matching count goes out with the binding's label, its target name and its code
          // reversed.
          int count = ActionScheduler.countMatching(binding.target.key);
          GameState2.sleep(50L);
          ActionPlanner.broadcast(this.key, KeyedHexDecoder.decodeHexXor("") + binding.label + "" + binding.target.name + KeyedHexDecoder.decodeHexXor("") + TextUtil.reverseString(String.valueOf(binding.code)) + KeyedHexDecoder.decodeHexXor("") + count + KeyedHexDecoder.decodeHexXor(""));
        } 
      } 
      // firstKey is the first key in Hashtable enumeration order that has a non-null binding.
      if (isNotNull(firstKey)) {
        GameState2.sleep(50L);
        ActionPlanner.broadcast(this.key, KeyedHexDecoder.decodeHexXor("") + firstKey + "");
      } 
      // Recorded after the broadcasts, so the 5-second throttle counts from the end of the send.
      lastSent.put(this.key, String.valueOf(System.currentTimeMillis()));
    } 
    sent = constants[1] != 0;
  }
  
  private static boolean isNonZero(int value) {
    return (value != 0);
  }
  
  private static boolean isZero(int value) {
    return (value == 0);
  }
  
  private static int compareElapsed(long a, long b) {
    return (a < b) ? -constants[0] : ((a == b) ? constants[1] : constants[0]);
  }
  
  private static boolean isPositive(int value) {
    return (value > 0);
  }
  
  public Notifier(String key) {
    this.key = key;
  }
  
  public static void initStatics() {
    initConstants();
    sent = constants[1] != 0;
    lastSent = new Hashtable();
  }

  public static void clears() {}
}

/*
 * Runs a request-driven job for senders kept in a persistent list. handleLine checks a chat line
 * from a listed sender, parses a location and item codes, and queues the single shared instance on
 * CommandHandler. Each update then travels to the requested map and zone and finds the sender by
 * name. It moves near them and steps through phases that add matching unselected items to the open
 * panel, lock the offer and confirm. Rounds repeat until the requested count is covered. The
 * sender list is loaded from SaveRecord when the class loads and written back by saveEntries.
 */
package game;

public final class PlayerProfile extends Task {

   @Override
   public final String toString() {
      return StringDecoder.decodeHexXor("");
   }

   /**
    * Sender names allowed to issue requests; duplicates are kept out on load and by addEntry.
    */
   public static SyncVector entries;
   /**
    * Items still to hand over; resetState sets it to -1, and handleLine or phase 58 overwrites it
    * with the requested or remaining amount.
    */
   public int count;
   /**
    * Lookup commands sent while the sender is missing from World.players; reaching 10 ends the
    * job.
    */
   private int retries;
   public Player target;
   public long cooldownEnd;
   private String name;
   public int mode;
   public int step;
   private static int[] constants;
   public long timestamp;
   private int lastCount = constants[0];
   /**
    * Time of the last lookup command; it is 0 after resetState, so the first lookup goes out at
    * once.
    */
   private long lastSendTime;
   /**
    * Start of the current wait; the 35 s and 6 s timeouts in update are measured from it.
    */
   public long lastActionTime;
   /**
    * Only these moves happen here: 0 approaches the sender, 37 adds items and moves to -37, 45
    * confirms and moves to -45, 57 idles, and 58 checks what is still owed.
    */
   public int phase;
   private String[] args;
   private static PlayerProfile instance;
   public PlayerProfile() {
      this.cooldownEnd = 0L;
      this.timestamp = 0L;
      this.mode = constants[0];
      this.step = constants[1];
   }

   /**
    * Returns to phase 0 with no target, count -1 and zeroed timers, but keeps name, args, map and
    * zone so the same job can restart.
    */
   private void resetState() {
      this.phase = constants[0];
      this.target = null;
      this.count = constants[1];
      this.retries = constants[0];
      this.lastSendTime = 0L;
      this.lastCount = constants[0];
      this.lastActionTime = 0L;
   }

   /**
    * Ends the job by forgetting the sender and codes. It pops only this task when the parent is a
    * different kind of task; otherwise it calls popAll.
    */
   private void resetAll() {
      this.name = null;
      this.args = null;
      if(notNull(parent) && isZero(parent instanceof PlayerProfile?1:0)) {
         CommandHandler.pop();
      } else {
         CommandHandler.popAll();
      }
   }

   // Accepts a request line only from a listed sender; a valid request configures and queues the shared instance.
   public final boolean handleLine(String sender, String line) {
      // Lines from senders outside entries are ignored and return false.
      if(isZero(containsEntry(sender)?1:0)) {
         return constants[0] != 0;
      } else if(isNonZero(line.startsWith(StringDecoder.decodeHexXor(""))?1:0)) {
         String body;
         if(notNull(body = CommandHandler.extractBetween(line)) && isPositive(body.length())) {
            String[] parts;
            // Needs at least two space-separated parts: parts[0] holds the location fields and
            // parts[1] the item codes.
            if(greaterOrEqual((parts = CommandHandler.split(body, " ")).length, constants[3])) {
               String[] codes;
               // A request is accepted only if some code matches an unselected active item;
               // otherwise the sender gets a reply and false is returned.
               if(isNonZero(matchesAnyCode(codes = CommandHandler.split(parts[constants[2]], ""))?1:0)) {
                  try {
                     // location must hold map, zone and amount in that order; a missing field or a
                     // non-number throws, is caught below, and the method returns false.
                     String[] location = CommandHandler.split(parts[constants[0]], "");
                     int map = Integer.parseInt(location[constants[0]]);
                     int zone = Integer.parseInt(location[constants[2]]);
                     int amount = Integer.parseInt(location[constants[3]]);
                     // The one shared instance is reconfigured, so a new request replaces any job
                     // in progress.
                     PlayerProfile profile = getInstance();
                     profile.prepare();
                     profile.resetState();
                     profile.name = sender;
                     profile.mapId = map;
                     profile.zoneId = zone;
                     profile.zoned = GameState.hasZones(map);
                     profile.count = amount;
                     profile.args = codes;
                     CommandHandler.push(profile);
                     return constants[2] != 0;
                  } catch (Exception e) {
                     ;
                  }
               } else {
                  CommandHandler.sendMessage2(sender, StringDecoder.decodeHexXor(""));
               }
            }
         }
      } else if(!isZero(line.equals(StringDecoder.decodeHexXor("")) ? 1 : 0) || notEqualInts(line.indexOf(StringDecoder.decodeHexXor("")), constants[1])) {
         // A matching line backdates timestamp by 55 s and counts as handled.
         this.timestamp = System.currentTimeMillis() - 55000L;
         return constants[2] != 0;
      }

      return constants[0] != 0;
   }

   /**
    * True when any parsable code equals config.code of an unselected item in the player's active
    * slots. Null slots and non-numeric codes are skipped, and a null or empty array gives false.
    */
   private static boolean matchesAnyCode(String[] codes) {
      if(notNull(codes) && isPositive(codes.length)) {
         for(int index = constants[0]; lessThan(index, codes.length); ++index) {
            try {
               short code = Short.parseShort(codes[index]);

               for(int slot = constants[0]; lessThan(slot, Player.getInstance().activeItems.length); ++slot) {
                  Post item = Player.getInstance().activeItems[slot];
                  if(notNull(item) && isZero(item.selected?1:0) && equalInts(item.config.code, code)) {
                     return constants[2] != 0;
                  }
               }
            } catch (NumberFormatException e) {
               ;
            }
         }
      }

      return constants[0] != 0;
   }

   /**
    * Per-item form of matchesAnyCode: true when this item is unselected and one of the codes
    * parses to its config code.
    */
   private static boolean matchesRule(Post item, String[] codes) {
      if(notNull(codes) && notNull(item) && isZero(item.selected?1:0)) {
         for(int index = constants[0]; lessThan(index, codes.length); ++index) {
            try {
               if(equalInts(Short.parseShort(codes[index]), item.config.code)) {
                  return constants[2] != 0;
               }
            } catch (NumberFormatException e) {
               ;
            }
         }
      }

      return constants[0] != 0;
   }

   /**
    * Returns false if the entry was absent; nothing is stored until saveEntries runs.
    */
   public static boolean removeEntry(String entry) {
      if(isNonZero(containsEntry(entry)?1:0)) {
         entries.removeElement(entry);
         return constants[2] != 0;
      } else {
         return constants[0] != 0;
      }
   }

   private static boolean containsEntry(String entry) {
      // An empty list contains nothing, so every sender is rejected until one is added.
      return isZero(entries.isEmpty()?1:0) && isNonZero(entries.contains(entry)?1:0)?constants[2] != 0:constants[0] != 0;
   }

   public static boolean addEntry(String entry) {
      if(isZero(containsEntry(entry)?1:0)) {
         entries.addElement(entry);
         return constants[2] != 0;
      } else {
         return constants[0] != 0;
      }
   }

   /**
    * Linear scan for an exact, case-sensitive displayName match; it returns null for a null or
    * empty name, or when nobody matches.
    */
   private static Player findByName(String playerName) {
      if(notNull(playerName) && isPositive(playerName.length())) {
         for(int index = constants[0]; lessThan(index, World.players.size()); ++index) {
            Player player = (Player)World.players.elementAt(index);
            if(isNonZero(player.displayName.equals(playerName)?1:0)) {
               return player;
            }
         }
      }

      return null;
   }

   /**
    * Numbers lines from 1: the entry at index 0 gets 1, the entry at index 1 gets 2.
    */
   public static SyncVector numberedEntries() {
      SyncVector numbered = new SyncVector();

      for(int index = constants[0]; lessThan(index, entries.size()); ++index) {
         String entry = (String)entries.elementAt(index);
         numbered.addElement(new StringBuffer().append(index + constants[2]).append("").append(entry).toString());
      }

      return numbered;
   }

   /**
    * Writes the non-empty entries as one joined string; if none remain, the record is deleted
    * rather than saved empty.
    */
   public static void saveEntries() {
      String joined = "";

      for(int index = constants[0]; lessThan(index, entries.size()); ++index) {
         String entry;
         if(notNull(entry = (String)entries.elementAt(index)) && isPositive(entry.length())) {
            if(isPositive(joined.length())) {
               joined = new StringBuffer().append(joined).append("").toString();
            }

            joined = new StringBuffer().append(joined).append(entry).toString();
         }
      }

      if(isPositive(joined.length())) {
         SaveRecord.saveString(StringDecoder.decodeHexXor(""), joined);
      } else {
         SaveRecord.deleteStore(StringDecoder.decodeHexXor(""));
      }
   }

   public static void clears() {
   }

   /**
    * Values are 0, -1, 1, 2, 10 (retry limit), 60 and 40 (x and y reach), 12 (items per round),
    * -37 and -45 (waiting phases).
    */
   private static void initConstants() {
      constants = new int[10];
      constants[0] = (8 ^ 0x18) & ~(0xb9 ^ 0xa9);
      constants[1] = -" ".length();
      constants[2] = " ".length();
      constants[3] = "  ".length();
      constants[4] = 0x61 ^ 0x6b;
      constants[5] = 0x25 ^ 0x19;
      constants[6] = 0x4d ^ 0xa ^ (0xe9 ^ 0x86);
      constants[7] = 23 + 124 - 62 + 83 ^ 147 + 20 - 106 + 103;
      constants[8] = -(0xb5 ^ 0xb8 ^ (0xa7 ^ 0x8f));
      constants[9] = -(139 + 146 - 254 + 140 ^ 60 + 106 - 32 + 0);
   }

   protected final void update() {
      // A pending reset clears progress and sets the flag true, skipping everything else this
      // tick.
      if(isNonZero(Task.needsReset() ? 1 : 0)) {
         this.resetState();
         Task.markReset(constants[2] != 0);
      } else if(equalInts(mapId, GameState.mapId) && equalInts(zoneId, GameState.zoneId)) {
         if(isNull(this.target)) {
            // Without a target, any open panel is closed and a partly done round is reset.
            if(isNonZero(World.panelOpen ? 1 : 0)) {
               World.getInstance().closePanel();
               if(isNonZero(this.phase)) {
                  this.resetState();
               }
            }

            if(notNull(this.target = findByName(this.name))) {
               this.retries = constants[0];
            } else if(isPositive(compareLong(System.currentTimeMillis() - this.lastSendTime, 6000L))) {
               if(greaterOrEqual(this.retries, constants[4])) {
                  this.resetState();
                  this.resetAll();
               } else {
                  ++this.retries;
                  this.lastSendTime = System.currentTimeMillis();
                  World.sendCommand(new StringBuffer().append(StringDecoder.decodeHexXor("")).append(this.name).toString());
               }
            }
         } else {
            // Each phase gives up after a timeout and clears the pending state.
            switch(this.phase) {
            // -45 follows confirm and -37 follows lock; both fall back to phase 0 after 35 s
            // unless the phase moves on first.
            case -45:
            case -37:
               if(isPositive(compareLong(System.currentTimeMillis() - this.lastActionTime, 35000L))) {
                  GameScreen.clearPending();
                  World.getInstance().closePanel();
                  this.resetState();
               }
               break;
            case 0:
               // Fires at once after resetState, since lastActionTime is 0, and then every 35 s.
               if(isPositive(compareLong(System.currentTimeMillis() - this.lastActionTime, 35000L))) {
                  this.lastActionTime = System.currentTimeMillis();
                  this.target = findByName(this.name);
                  if(notNull(this.target)) {
                     // Teleports only when the sender is more than 60 away in x or more than 40 in
                     // y, then waits 2 s before selecting.
                     if(!lessOrEqual(Math.abs(this.target.posX - Player.getInstance().posX), constants[5]) || greaterThan(Math.abs(this.target.posY - Player.getInstance().posY), constants[6])) {
                        Player.setPosition(this.target.posX, this.target.posY);
                        Task.delay(2000L);
                     }

                     Dispatcher.getInstance().select(this.target.attackRange);
                  }
               }
               break;
            case 37:
               // Nothing is owed, so the job ends.
               if(isNonPositive(this.count)) {
                  this.resetState();
                  this.resetAll();
               } else if(isNonZero(World.panelOpen ? 1 : 0) && notNull(World.panel)) {
                  int given = constants[0];

                  for(int slot = constants[0]; lessThan(slot, Player.getInstance().activeItems.length); ++slot) {
                     Post item;
                     if(isNonZero(matchesRule(item = Player.getInstance().activeItems[slot], this.args)?1:0)) {
                        World.amount = item.count;
                        World.getInstance().addItem();
                        ++given;
                        // Stops at the requested count or 12, whichever is lower: with count 20, a
                        // round adds 12 items and phase 58 later leaves 8.
                        if(!lessThan(given, this.count) || !lessThan(given, constants[7])) {
                           break;
                        }
                     }
                  }

                  this.lastCount = given;
                  Task.delay(1000L);
                  this.lastActionTime = System.currentTimeMillis();
                  this.phase = constants[8];
                  World.getInstance().lockOffer();
               } else if(isPositive(compareLong(System.currentTimeMillis() - this.lastActionTime, 35000L))) {
                  GameScreen.clearPending();
                  World.getInstance().closePanel();
                  this.resetState();
               }
               break;
            case 45:
               // Confirms only once partnerState is positive and at least 6 s have passed since
               // the lock.
               if(isPositive(World.getInstance().partnerState) && isNonNegative(compareLong(System.currentTimeMillis() - this.lastActionTime, 6000L))) {
                  this.lastActionTime = System.currentTimeMillis();
                  this.phase = constants[9];
                  World.getInstance().confirm();
               } else if(isPositive(compareLong(System.currentTimeMillis() - this.lastActionTime, 35000L))) {
                  GameScreen.clearPending();
                  World.getInstance().closePanel();
                  this.resetState();
               }
               break;
            case 57:
               if(isPositive(compareLong(System.currentTimeMillis() - this.lastActionTime, 2000L))) {
                  this.resetState();
               }
               break;
            case 58:
               // If items are still owed and a matching item remains, a new round starts for the
               // rest: count 20 with lastCount 12 continues with count 8. Otherwise the job ends.
               if(greaterThan(this.count, this.lastCount) && isNonZero(matchesAnyCode(this.args)?1:0)) {
                  int owed = this.count - this.lastCount;
                  this.resetState();
                  this.count = owed;
                  Task.delay(2000L);
               } else {
                  this.resetState();
                  this.resetAll();
               }
            }
         }
      } else {
         // Heads for the requested map and zone with -1 for both coordinates.
         travelTo(mapId, zoneId, constants[1], constants[1]);
      }

   }

   private static boolean lessOrEqual(int left, int right) {
      return left <= right;
   }

   private static boolean lessThan(int left, int right) {
      return left < right;
   }

   /**
    * Returns -1, 0 or 1, so isPositive(compareLong(a, b)) means a > b.
    */
   private static int compareLong(long left, long right) {
      return left < right?-1:(left == right?0:1);
   }

   private static boolean greaterOrEqual(int left, int right) {
      return left >= right;
   }

   private static boolean greaterThan(int left, int right) {
      return left > right;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isNonPositive(int value) {
      return value <= 0;
   }

   private static boolean equalInts(int left, int right) {
      return left == right;
   }

   private static boolean notEqualInts(int left, int right) {
      return left != right;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean notNull(Object value) {
      return value != null;
   }

   /**
    * Creates the shared instance on the first call and returns that same object afterwards.
    */
   public static PlayerProfile getInstance() {
      return isNull(instance) ? (instance = new PlayerProfile()) : instance;
   }

   /**
    * Runs from the static block. It fills constants, then loads the stored sender list and skips
    * duplicates; a missing or empty record leaves the list empty.
    */
   public static void cinitclone() {
      initConstants();
      entries = new SyncVector();
      String stored;
      if(notNull(stored = SaveRecord.readString(StringDecoder.decodeHexXor(""))) && isPositive(stored.length())) {
         String[] storedEntries = CommandHandler.split(stored, "");

         for(int index = constants[0]; lessThan(index, storedEntries.length); ++index) {
            if(isZero(entries.contains(storedEntries[index])?1:0)) {
               entries.addElement(storedEntries[index]);
            }
         }
      }

   }

   static {
      Static.regClass(120);
      cinitclone();
   }
}

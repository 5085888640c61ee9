/*
 * Describes the entries of the shared World.units vector, which refreshAll and unlink cast to
 * Slot2, each with an optional owner Player. One constructor binds a slot to an entry id and
 * resolves its owner at once: the local Player when the ids match, otherwise World.findOwner. The
 * other builds an unowned slot carrying level, label and weight. refreshAll and unlink later redo
 * or drop these links by scanning World.units from index 0.
 */
package app.ui;

public final class Slot2 {
   private static int[] constants;
   public int entryId;
   public short kind;
   public int level;
   public String label;
   public int weight;
   public boolean shared;
   public Player owner;
   // Re-resolves the owner of every slot that does not belong to the local player.
   public static void refreshAll() {
      // Slots whose entry id matches the local player keep their owner; every other slot has its
      // owner looked up again by entry id.
      for (int index = constants[7]; lessThan(index, World.units.size());index++) {
         Slot2 slot;
         if (notEquals((slot = (Slot2)World.units.elementAt(index)).entryId, Player.getInstance().id)) {
            slot.owner = World.findOwner(slot.entryId);
         }
      }

   }

   public static void unlink(int entryId) {
      for (int index = constants[7]; lessThan(index, World.units.size());index++) {
         Slot2 slot;
         // Only the first slot with a matching entry id is cleared; the method returns there, so
         // later duplicates keep their owner.
         if (equals((slot = (Slot2)World.units.elementAt(index)).entryId, entryId)) {
            slot.owner = null;
            return;
         }
      }

   }

   public Slot2(int entryId, byte type, String name, boolean shared) {
      this.entryId = entryId;
      this.shared = shared;
      // Type codes 0 to 6 each pick a fixed kind value from constants; any other code leaves kind
      // at 0.
      switch(type) {
      case 0:
         this.kind = (short)constants[0];
         break;
      case 1:
         this.kind = (short)constants[1];
         break;
      case 2:
         this.kind = (short)constants[2];
         break;
      case 3:
         this.kind = (short)constants[3];
         break;
      case 4:
         this.kind = (short)constants[4];
         break;
      case 5:
         this.kind = (short)constants[5];
         break;
      case 6:
         this.kind = (short)constants[6];
      }

      this.label = name;
      if (equals(entryId, Player.getInstance().id)) {
         this.owner = Player.getInstance();
      } else {
         this.owner = World.findOwner(entryId);
      }

   }

   public Slot2(byte type, int level, String label, int weight) {
      // Same type-to-kind mapping as the first constructor, with kind left at 0 for unknown codes.
      switch(type) {
      case 0:
         this.kind = (short)constants[0];
         break;
      case 1:
         this.kind = (short)constants[1];
         break;
      case 2:
         this.kind = (short)constants[2];
         break;
      case 3:
         this.kind = (short)constants[3];
         break;
      case 4:
         this.kind = (short)constants[4];
         break;
      case 5:
         this.kind = (short)constants[5];
         break;
      case 6:
         this.kind = (short)constants[6];
      }

      this.label = label;
      this.level = level;
      this.weight = weight;
   }

   public static void clears() {
   }

   private static boolean equals(int left, int right) {
      return left == right;
   }

   private static boolean lessThan(int left, int right) {
      return left < right;
   }

   private static boolean notEquals(int left, int right) {
      return left != right;
   }

   private static void initConstants() {
      constants = new int[8];
      constants[0] = 647;
      constants[1] = 1182;
      constants[2] = 1181;
      constants[3] = 643;
      constants[4] = 645;
      constants[5] = 676;
      constants[6] = 1119;
      constants[7] = 0;
   }

   static {
      Static.regClass(44);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
   }
}

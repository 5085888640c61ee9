/*
 * Represents a unit stored in World.units, with a flag value chosen from a type byte. Its owner is
 * the local GameState when its index equals the player id, otherwise the result of
 * World.findOwner. refreshAll looks up the owners of all non-player units again by index. detach
 * clears the owner of the first unit with a given index.
 */
package game;

public final class Unit {
   public int index;
   public GameState owner;
   public String name;
   public short flags;
   public int slot;
   public int level;
   public boolean active;

   public static void cinitclone() {
      initConstants();
   }

   private static int[] constants;

   /**
    * Each entry is a mask of the form ~a & b. Entry 7 is 0x3d & ~0x3d, which is 0, and it is the
    * starting index of both loops.
    */
   private static void initConstants() {
      constants = new int[8];
      constants[0] = ~0x4440 & 0x46c7;
      constants[1] = ~0x340 & 0x7de;
      constants[2] = -(~0x320a & 0x3b6b) & (~2 & 0xdff);
      constants[3] = ~0x1c44 & 0x1ec7;
      constants[4] = ~0x1440 & 0x16c5;
      constants[5] = -(~0x20f1 & 0x79f5) & (~0x58 & 0x5bff);
      constants[6] = ~0x2a80 & 0x2edf;
      constants[7] = (9 ^ 0x34) & ~(0xb1 ^ 0x8c);
   }

   static {
      Static.regClass(44);
      Unit.cinitclone();
   }

   /**
    * Type bytes 0..6 select flags from constants[0..6]; any other byte leaves flags at 0. The
    * owner is the GameState singleton for the player's own index, otherwise whatever
    * World.findOwner returns.
    */
   public Unit(final int n, final byte b, final String name, final boolean active) {
      this.index = n;
      this.active = active;
      switch (b) {
      case 0: {
         this.flags = (short) Unit.constants[0];
         break;
      }
      case 1: {
         this.flags = (short) Unit.constants[1];
         break;
      }
      case 2: {
         this.flags = (short) Unit.constants[2];
         break;
      }
      case 3: {
         this.flags = (short) Unit.constants[3];
         break;
      }
      case 4: {
         this.flags = (short) Unit.constants[4];
         break;
      }
      case 5: {
         this.flags = (short) Unit.constants[5];
         break;
      }
      case 6: {
         this.flags = (short) Unit.constants[6];
         break;
      }
      }
      this.name = name;
      if (this.index == GameState.getInstance().playerId) {
         this.owner = GameState.getInstance();
      } else {
         this.owner = World.findOwner(this.index);
      }
   }

   /**
    * Sets only type flags, name, level and slot. index, owner and active keep their defaults of 0,
    * null and false.
    */
   public Unit(final byte b, final int level, final String name, final int slot) {
      switch (b) {
      case 0: {
         this.flags = (short) Unit.constants[0];
         break;
      }
      case 1: {
         this.flags = (short) Unit.constants[1];
         break;
      }
      case 2: {
         this.flags = (short) Unit.constants[2];
         break;
      }
      case 3: {
         this.flags = (short) Unit.constants[3];
         break;
      }
      case 4: {
         this.flags = (short) Unit.constants[4];
         break;
      }
      case 5: {
         this.flags = (short) Unit.constants[5];
         break;
      }
      case 6: {
         this.flags = (short) Unit.constants[6];
         break;
      }
      }
      this.name = name;
      this.level = level;
      this.slot = slot;
   }

   /**
    * Walks World.units in order, casting each element to Unit. Every unit except the player's own
    * gets its owner from findOwner again; the player's unit keeps its current owner.
    */
   public static void refreshAll() {
      for (int i = Unit.constants[7]; booleanOrder(i, World.units.size()); ++i) {
         final Unit unit = (Unit)World.units.elementAt(i);
         if (booleanNotEqual(unit.index, GameState.getInstance().playerId)) {
            unit.owner = World.findOwner(unit.index);
         }
      }
   }

   /**
    * Stops at the first unit whose index equals n, so any later unit with the same index keeps its
    * owner. With no match, nothing changes.
    */
   public static void detach(final int n) {
      for (int i = Unit.constants[7]; booleanOrder(i, World.units.size()); ++i) {
         final Unit unit = (Unit)World.units.elementAt(i);
         if (booleanEqual(unit.index, n)) {
            unit.owner = null;
            return;
         }
      }
   }

   private static boolean booleanNotEqual(final int n, final int n2) {
      return n != n2;
   }

   private static boolean booleanOrder(final int n, final int n2) {
      return n < n2;
   }

   private static boolean booleanEqual(final int n, final int n2) {
      return n == n2;
   }

   public static void clears() {
   }
}

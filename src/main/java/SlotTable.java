/**
 * Holds an array of Cell slots whose length depends on a table type, looked up in a constant table
 * filled when the class loads.
 */
public final class SlotTable {
   public Cell[] slots;
   // Slot counts for each table type.
   private static int[] constants;

   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   /**
    * Type 0 gives 8 slots, 1 gives 18, 2 gives 10 and 3 gives 2, with every entry starting null;
    * any other type leaves slots itself null. The checks are separate ifs, but a type can match at
    * most one.
    */
   public SlotTable(int type) {
      if (isZero(type)) {
         this.slots = new Cell[constants[0]];
      }

      if (isEqual(type, constants[1])) {
         this.slots = new Cell[constants[2]];
      }

      if (isEqual(type, constants[3])) {
         this.slots = new Cell[constants[4]];
      }

      if (isEqual(type, constants[5])) {
         this.slots = new Cell[constants[3]];
      }

   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public static void clears() {
   }

   static {
      Static.regClass(94);
      cinitclone();
   }

   public static void cinitclone() {
      initConstantTable();
   }

   private static void initConstantTable() {
      constants = new int[6];
      constants[0] = 8;
      constants[1] = " ".length();
      constants[2] = 18;
      constants[3] = "  ".length();
      constants[4] = 10;
      constants[5] = "   ".length();
   }
}

/*
 * Holds one piece's code, the three columnSlots indexes paint draws, variant strings and caption
 * label.
 */
package app.ui;

public final class PieceType {
   public int code;
   public int column;
   public int row;
   public int slot;
   public String[][] variants;
   public String label;

   static {
      Static.regClass(67);
      initStatics();
   }

   
   public static void initStatics(){}

   
   public static void clearStatics(){}
}

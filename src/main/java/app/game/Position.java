/*
 * Holds an x,y pair plus extent and cell fields. Both constructors set defaultValue to 0 from a
 * one-slot table filled at class load, and the no-argument constructor also zeroes x and y.
 */
package app.game;

public final class Position
{
  private static int[] constantsA;
  public int x;
  public int y;
  public int defaultValue;
  /**
   * The constructors never set extentY, cellCount or cellWidth, so they stay 0 until a caller
   * assigns them.
   */
  public int extentY;
  public int cellCount;
  public int cellWidth;
  
  private static void initConstantsA()
  {
    constantsA = new int[1];
    constantsA[0] = 0;
  }
  
  public Position(int paramInt1, int paramInt2)
  {
    defaultValue = constantsA[0];
    x = paramInt1;
    y = paramInt2;
  }
  
  public Position()
  {
    defaultValue = constantsA[0];
    x = constantsA[0];
    y = constantsA[0];
  }
  
  public static void cinitclone()
  {
    initConstantsA();
  }
  
  public static void clears() {}
  
  static
  {
    Static.regClass(134);
    cinitclone();
  }
}

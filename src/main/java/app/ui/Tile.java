/*
 * Represents one grid cell by column and row, with a byte state, an energy value and a frame
 * counter, and tests whether it lies within the world bounds held in World. Building a Tile also
 * scans World.worldSets for a Catalog of a given type and stores it in the static item, which
 * every Tile shares and isInside consults.
 */
package app.ui;

public final class Tile
{
  /**
   * Shared by all tiles; each constructor may replace it, and it keeps its earlier value when no
   * set matches.
   */
  public static                                     Catalog item;
  public  byte                                          state;
  public  int                                       column;
  public  int                                       row;
  public  int                                       energy;
  public  int                                       frame = constants[0];
  
  static
  { Static.regClass(182);
    cinitclone();
  }
  
  public Tile(int column, int row)
  { this.state = ((byte)constants[0]);
    this.column = column;
    this.row = row;
    int i = constants[0];
    // The loop does not stop on a match, so the last set whose type equals constants[4] wins.
    while (i < World.worldSets.size()) {
      Catalog set;
      if ((set = (Catalog)World.worldSets.elementAt(i)).type == constants[4]) {
        item = set;
      }
      i++;
    }
  }
  
  public final boolean isInside()
  { if (this.column < World.worldLeft) {
      return constants[0] != 0;
    }
    // Bounds are inclusive: column worldLeft + worldWidth still passes, and rows allow an extra
    // constants[1] beyond worldEntry + worldHeight.
    if (this.column > World.worldLeft + World.worldWidth) {
      return constants[0] != 0;
    }
    if (this.row < World.worldEntry) {
      return constants[0] != 0;
    }
    if (this.row > World.worldEntry + World.worldHeight + constants[1]) {
      return constants[0] != 0;
    }
    // a matching catalog entry must also be in the expected row
    if ((item != null) && (item.row != constants[2])) {
      return constants[0] != 0;
    }
    // constants[3] is 1, so a tile that passes every check yields true.
    return constants[3] != 0;
  }
  
  private static int[]                      constants;
  
  private static void initLookup()
  { constants = new int[5];
    constants[0] = ((0x6F ^ 0x1D ^ (0x25 ^ 0x61)) & (22 + 23 - -85 + 21 ^ 153 + 80 - 162 + 90 ^ -" ".length()));
    constants[1] = (31 + 160 - 91 + 118 ^ 125 + 7 - 59 + 123);
    constants[2] = (0xAE ^ 0xA6);
    constants[3] = " ".length();
    constants[4] = (7 + 196 - 1 + 0);
  }
  
  public static void cinitclone()
  { initLookup();
  }
  
  public static void clears() {}
}

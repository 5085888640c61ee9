/*
 * Holds one map's bytes, tile rows, rectangles, images and tile data as public fields that other
 * code fills in; construction only allocates a four-byte buffer and four empty chunk slots, and
 * defaultValue starts at 0.
 */
package game3;

import javax.microedition.lcdui.Image;

public final class MapData
{
  public byte buffer[];
  public byte bytes[];
  public Rect objects[];
  public Image images[];
  public short width;
  public int count;
  public TileData sprites[];
  public byte defaultValue = (byte)constants[0]; public byte kind; public String label; public byte mode; public byte flags; public byte data[]; public byte tileRows[][]; public byte chunks[][] = new byte[constants[1]][]; private static int[] constants;
  private static void initConstants() {
    constants = new int[2];
    constants[0] = 0;
    constants[1] = 4;
  } static {
    Static.regClass(95);
    cinitclone();
  }
  public static void cinitclone() {
    initConstants();
  }
  public MapData() {
    this.buffer = new byte[constants[1]];
  }
  
  public static void clears() {}
}

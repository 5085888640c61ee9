/*
 * Plain holder of five public byte and short arrays that it never allocates or fills itself.
 */
package app.game;

public final class DataBuffers {

  public byte[] byteArray;

  public short[] shortArray;

  public byte[] firstBytes;

  public short[] secondShorts;

  public byte[] secondBytes;

  static {
    Static.regClass(105);
    cinitclone();
  }

  public DataBuffers() {
  }

  public static void cinitclone() {
  }

  public static void clears() {
  }

}

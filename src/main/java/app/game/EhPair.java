/*
 * Holds two SyncVector references; the initializers create fresh vectors, but the constructor
 * replaces both with its arguments.
 */
package app.game;

public final class EhPair {

  public SyncVector firstItem = new SyncVector();

  public SyncVector secondItem = new SyncVector();

  static {
    Static.regClass(141);
    cinitclone();
  }

  public EhPair(SyncVector such, SyncVector such2) {
    this.firstItem = such;
    this.secondItem = such2;
  }

  public static void cinitclone() {
  }

  public static void clears() {
  }

}

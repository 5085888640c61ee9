/*
 * Pairs a text string with a one-byte tag; the constructor sets both public fields.
 */
package app.game;

public final class TaggedText {

  public String text;

  public byte tag;

  static {
    Static.regClass(9);
    cinitclone();
  }

  public TaggedText(String text2, byte tag2) {
    this.text = text2;
    this.tag = tag2;
  }

  public static void cinitclone() {
  }

  public static void clears() {
  }

}

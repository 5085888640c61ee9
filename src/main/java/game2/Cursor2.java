/*
 * Mutable holder for an x and y position, a label that starts empty, a Record source and a step
 * value.
 */
package game2;

public final class Cursor2 {
	public int x;

	public int y;

	public String label = "";
	public Record source;
	public int step;

 static {
  Static.regClass(100);
  cinitclone();
 }

 public static void cinitclone() {
 }

 public static void clears() {
 }

}

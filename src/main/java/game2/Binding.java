/*
 * Immutable holder that ties an ItemDef to an index and a label, all three fixed when constructed.
 */
package game2;

public final class Binding {
	public final int index;

	public final String label;

	public final ItemDef item;

 static {
  Static.regClass(143);
  cinitclone();
 }

 public Binding(ItemDef itemDef, int i, String str) {
  this.item = itemDef;
  this.index = i;
  this.label = str;
 }

 public static void cinitclone() {
 }

 public static void clears() {
 }

}

/*
 * Holds one item's attributes, all set by the single constructor, and tests its level against two
 * fixed ranges.
 */
package game2;

// Item definition, registered by id in ItemRegistry
public final class ItemDef {
 public byte tier, rank, level;
 public short id;
 public short weight;
 public short cost;
 public String key, title;
 public boolean stackable;
 
 static {
     Static.regClass(162); 
     cinitclone();
 }
 
 public static void cinitclone() {
 }

 public static void clears() {
 }

 public ItemDef(short id, byte level, byte tier, String key, String title, byte rank, short cost, short weight, boolean stackable) {
  this.id = id;
  this.level = level;
  this.tier = tier;
  this.key = key;
  this.title = title;
  this.rank = rank;
  this.cost = cost;
  this.weight = weight;
  this.stackable = stackable;
 }

 /**
  * True for levels 0 through 15 inclusive; a negative byte level fails.
  */
 public final boolean isValid() {
  return this.level >= 0 && this.level <= 15;
 }
public final boolean isMidLevel() {
  // True only for levels 23, 24 and 25, a range separate from the one isValid accepts.
  return this.level >= 23 && this.level <= 25;
 }
}

/*
 * Keeps a static ObjectMap from Short ids to ItemDef, created when the class loads. register
 * stores an item under its id, get and costOf look one up by id, and find walks every stored item
 * comparing key and tier.
 */
package game2;

import java.util.Enumeration;

public final class ItemRegistry {

 public static ObjectMap items;

 static {
  Static.regClass(187);
  cinitclone();
 }

 public static void cinitclone() {
  // Initialize the item registry
  items = new ObjectMap();
 }

 public static void clears() {
 }

 public static void register(ItemDef itemDef) {
  items.put(new Short(itemDef.id), itemDef);
 }

 public static ItemDef get(short key) {
  return (ItemDef) items.get(new Short(key));
 }

 public static ItemDef find(String key, byte tier) {
  // First item with the given key whose tier matches; tier 2 matches any tier
  Enumeration nextItemDef = items.table.elements();
  // When several items match, the one returned depends on the order in which items.table
  // enumerates them.
  while (nextItemDef.hasMoreElements()) {
   ItemDef item = (ItemDef) nextItemDef.nextElement();
   if (item.key.equals(key) && (item.tier == tier || item.tier == 2)) {
    return item;
   }
  }
  // Reached when nothing matches, including when the registry is empty.
  return null;
 }

 public static short costOf(short key) {
  ItemDef itemDef = (ItemDef) items.get(new Short(key));
  return itemDef.cost;
 }

}

/*
 * Parses one binary map-data stream into static ObjectMap tables, each keyed by the decimal string
 * of a short key read from the stream. load reads the sections in a fixed order. Three runs of
 * groupCount groups fill npcMaps, guardMaps and itemMaps, a pair run fills spawnMaps, three runs
 * of secondGroupCount groups fill shopMaps, chestMaps and doorMaps, and a final run of six-list
 * entries fills objectMaps. Each group is a MapDataLoader that carries posY and a children map of
 * MapDataLoader entries holding posX and value. The static initializer must build constants and
 * the tables before load or the constructor runs.
 */
package app.game;

public final class MapDataLoader {
    public int posX;
    public int posY;
    /**
     * Public static tables shared with the rest of the game; load refills them in place, and
     * cinitclone replaces them with new empty maps.
     */
    public static ObjectMap npcMaps;
    public static ObjectMap objectMaps;
    public static ObjectMap itemMaps;
    public static ObjectMap guardMaps;
    public static ObjectMap shopMaps;
    public static ObjectMap doorMaps;
    public static ObjectMap chestMaps;
    /**
     * Holds {0, 2, 6}: the start index of every loop, the header length subtracted from each group
     * length, and the number of lists per object entry.
     */
    private static int[] constants;
    public int value;
    private static ObjectMap spawnMaps;
    /**
     * Maps the string form of a child key to a child MapDataLoader; only group instances built by
     * load put entries here.
     */
    public ObjectMap children = new ObjectMap();
    /**
     * Reads the stream strictly in section order, so the layout must match exactly. Any exception,
     * such as running out of input, ends parsing silently, and the tables keep whatever was stored
     * before it.
     */
    public static void load(DataBuffer buffer) {
        try {
            // Seven tables are emptied before reading, but spawnMaps is not in this list, so its
            // entries from earlier loads stay unless a later load stores the same key.
            itemMaps.table.clear();
            npcMaps.table.clear();
            guardMaps.table.clear();
            doorMaps.table.clear();
            shopMaps.table.clear();
            chestMaps.table.clear();
            objectMaps.table.clear();
            // This single count is reused by the npc, guard and item runs, so all three runs hold
            // the same number of groups.
            int groupCount = buffer.getInput().readUnsignedByte();

            for(int i = constants[0]; isLessThan(i, groupCount); ++i) {
                byte length = buffer.getInput().readByte();
                short key = buffer.getInput().readShort();
                short groupY = buffer.getInput().readShort();
                MapDataLoader group = new MapDataLoader();
                group.posY = groupY;

                // length counts shorts including the two header shorts (key and Y), and each child
                // takes three shorts. With length 8, j takes the values 0 and 3, so two children
                // are read (12 bytes). With length 2 or less, no children are read.
                for(int j = constants[0]; isLessThan(j, length - constants[1]); j += 3) {
                    short childKey = buffer.getInput().readShort();
                    short childX = buffer.getInput().readShort();
                    short childValue = buffer.getInput().readShort();
                    MapDataLoader child = new MapDataLoader();
                    child.posX = childX;
                    child.value = childValue;
                    group.children.store(String.valueOf(childKey), child);
                }

                npcMaps.store(String.valueOf(key), group);
            }

            // Same record layout as the npc run, read with the same groupCount.
            for(int i = constants[0]; isLessThan(i, groupCount); ++i) {
                byte length = buffer.getInput().readByte();
                short key = buffer.getInput().readShort();
                short groupY = buffer.getInput().readShort();
                MapDataLoader group = new MapDataLoader();
                group.posY = groupY;

                for(int j = constants[0]; isLessThan(j, length - constants[1]); j += 3) {
                    short childKey = buffer.getInput().readShort();
                    short childX = buffer.getInput().readShort();
                    short childValue = buffer.getInput().readShort();
                    MapDataLoader child = new MapDataLoader();
                    child.posX = childX;
                    child.value = childValue;
                    group.children.store(String.valueOf(childKey), child);
                }

                guardMaps.store(String.valueOf(key), group);
            }

            for(int i = constants[0]; isLessThan(i, groupCount); ++i) {
                byte length = buffer.getInput().readByte();
                short key = buffer.getInput().readShort();
                short groupY = buffer.getInput().readShort();
                MapDataLoader group = new MapDataLoader();
                group.posY = groupY;

                for(int j = constants[0]; isLessThan(j, length - constants[1]); j += 3) {
                    short childKey = buffer.getInput().readShort();
                    short childX = buffer.getInput().readShort();
                    short childValue = buffer.getInput().readShort();
                    MapDataLoader child = new MapDataLoader();
                    child.posX = childX;
                    child.value = childValue;
                    group.children.store(String.valueOf(childKey), child);
                }

                itemMaps.store(String.valueOf(key), group);
            }

            // Counts shorts rather than entries, because each pass reads a key and a Y and steps i
            // by 2. For example, spawnCount 6 gives three spawn entries.
            int spawnCount = buffer.getInput().readUnsignedByte();

            for(int i = constants[0]; isLessThan(i, spawnCount); i += 2) {
                short key = buffer.getInput().readShort();
                short spawnY = buffer.getInput().readShort();
                MapDataLoader spawn = new MapDataLoader();
                spawn.posY = spawnY;
                spawnMaps.store(String.valueOf(key), spawn);
            }

            // Shared by the shop, chest and door runs, which therefore hold the same number of
            // groups.
            int secondGroupCount = buffer.getInput().readUnsignedByte();

            for(int i = constants[0]; isLessThan(i, secondGroupCount); ++i) {
                byte length = buffer.getInput().readByte();
                short key = buffer.getInput().readShort();
                short groupY = buffer.getInput().readShort();
                MapDataLoader group = new MapDataLoader();
                group.posY = groupY;

                for(int j = constants[0]; isLessThan(j, length - constants[1]); j += 3) {
                    short childKey = buffer.getInput().readShort();
                    short childX = buffer.getInput().readShort();
                    short childValue = buffer.getInput().readShort();
                    MapDataLoader child = new MapDataLoader();
                    child.posX = childX;
                    child.value = childValue;
                    group.children.store(String.valueOf(childKey), child);
                }

                shopMaps.store(String.valueOf(key), group);
            }

            for(int i = constants[0]; isLessThan(i, secondGroupCount); ++i) {
                byte length = buffer.getInput().readByte();
                short key = buffer.getInput().readShort();
                short groupY = buffer.getInput().readShort();
                MapDataLoader group = new MapDataLoader();
                group.posY = groupY;

                for(int j = constants[0]; isLessThan(j, length - constants[1]); j += 3) {
                    short childKey = buffer.getInput().readShort();
                    short childX = buffer.getInput().readShort();
                    short childValue = buffer.getInput().readShort();
                    MapDataLoader child = new MapDataLoader();
                    child.posX = childX;
                    child.value = childValue;
                    group.children.store(String.valueOf(childKey), child);
                }

                chestMaps.store(String.valueOf(key), group);
            }

            for(int i = constants[0]; isLessThan(i, secondGroupCount); ++i) {
                byte length = buffer.getInput().readByte();
                short key = buffer.getInput().readShort();
                short groupY = buffer.getInput().readShort();
                MapDataLoader group = new MapDataLoader();
                group.posY = groupY;

                for(int j = constants[0]; isLessThan(j, length - constants[1]); j += 3) {
                    short childKey = buffer.getInput().readShort();
                    short childX = buffer.getInput().readShort();
                    short childValue = buffer.getInput().readShort();
                    MapDataLoader child = new MapDataLoader();
                    child.posX = childX;
                    child.value = childValue;
                    group.children.store(String.valueOf(childKey), child);
                }

                doorMaps.store(String.valueOf(key), group);
            }

            // Read as a signed byte, so stored counts from 128 to 255 come out negative, and the
            // loop below reads no entries.
            byte objectCount = buffer.getInput().readByte();

            for(int i = constants[0]; isLessThan(i, objectCount); ++i) {
                short key = buffer.getInput().readShort();
                // Each object key gets constants[2], which is six, int lists, each read as a byte
                // length followed by that many shorts.
                int[][] lists = new int[constants[2]][];

                for(int j = constants[0]; isLessThan(j, constants[2]); ++j) {
                    byte listLength = buffer.getInput().readByte();
                    lists[j] = new int[listLength];

                    for(int k = constants[0]; isLessThan(k, listLength); ++k) {
                        // Each short is sign-extended into the int array.
                        lists[j][k] = buffer.getInput().readShort();
                    }
                }

                objectMaps.store(String.valueOf(key), lists);
            }
        } catch (Exception ignored) {
        }

    }

    /**
     * Must run before any MapDataLoader is constructed, because the constructor reads
     * constants[0].
     */
    private static void initConstants() {
        constants = new int[3];
        constants[0] = 0;
        constants[1] = 2;
        constants[2] = 6;
    }

    private static boolean isLessThan(int first, int second) {
        return first < second;
    }

    /**
     * Rebuilds constants and swaps in eight new empty tables. Callers holding references to the
     * old maps keep the old contents.
     */
    public static void cinitclone() {
        initConstants();
        npcMaps = new ObjectMap();
        guardMaps = new ObjectMap();
        itemMaps = new ObjectMap();
        shopMaps = new ObjectMap();
        chestMaps = new ObjectMap();
        doorMaps = new ObjectMap();
        spawnMaps = new ObjectMap();
        objectMaps = new ObjectMap();
    }

    /**
     * posX and value start at 0; posY is left at the int default of 0.
     */
    public MapDataLoader() {
        this.posX = constants[0];
        this.value = constants[0];
    }

    public static void clears() {
    }

    static {
        Static.regClass(165);
        // Runs at class load, so the tables are non-null before load first clears them.
        cinitclone();
    }
}

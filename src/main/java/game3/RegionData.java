/*
 * Parses a binary stream into static lookup maps keyed by the decimal string of a short id. A
 * RegionData instance serves as either a group, which fills tag and entries, or a leaf, which
 * fills slot and flags. The static initializer must run first, because it builds the constants
 * table and all eight maps. load then clears the seven public maps and refills them in a fixed
 * order, which must match the stream layout exactly.
 */
package game3;

public final class RegionData
{

    /**
     * Each of these maps takes a string id to a group RegionData, except tileCache, whose values
     * are int[][] tables.
     */
    public static ObjectMap regionCache;
    public static ObjectMap tileCache;
    public static ObjectMap mapCache;
    public static ObjectMap objectCache;
    public static ObjectMap spawnCache;
    public static ObjectMap npcCache;
    public static ObjectMap itemCache;
    /**
     * load fills this map with records whose only set field is tag, keyed by the first short of
     * each pair. load adds to it without clearing it first.
     */
    private static ObjectMap lookupCache;
    /**
     * Leaf records keyed by the decimal string of their key short; on leaf records this map stays
     * empty.
     */
    public ObjectMap entries = new ObjectMap();
    public int slot;
    public int flags;
    public int tag;

    /**
     * Runs cinitclone so that the constants table and the maps exist before any load or
     * constructor call; the constructor reads constants, so that table must be built first.
     */
    static
    {
        Static.regClass(165);
        cinitclone();
    }

    /**
     * Stream layout: an unsigned byte count, then count group records each for the region, object
     * and map sections; an unsigned byte count2 of pairs; an unsigned byte count3, then count3
     * group records each for spawn, item and npc; finally a signed byte count of tile tables.
     */
    public static void load(ByteStream stream)
    {
        // Any exception, such as running out of input, ends the load quietly; maps read up to that
        // point keep their entries, and the later ones stay empty.
        try
        {
            mapCache.table.clear();
            regionCache.table.clear();
            objectCache.table.clear();
            npcCache.table.clear();
            spawnCache.table.clear();
            itemCache.table.clear();
            tileCache.table.clear();
            // This one count serves all three following sections, so the stream must hold the same
            // number of region, object and map groups.
            final int count = stream.getInput().readUnsignedByte();
            for(int i = constants[0x0]; i < count; i++)
            {
                // A group record is a signed byte size, the id, the tag, then leaf triples of key,
                // slot and flags shorts.
                final byte amount = stream.getInput().readByte();
                final short id = stream.getInput().readShort();
                short keys = stream.getInput().readShort();
                final RegionData reg = new RegionData();
                reg.tag = keys;
                // Reads (amount - 2) / 3 triples when amount is 2 plus a multiple of 3; e.g.
                // amount 8 runs j = 0 and 3, giving two triples, while amount 2 or less, or a
                // negative byte, gives none.
                for(int j = constants[0x0]; j < amount - constants[1]; j += 3)
                {
                    keys = stream.getInput().readShort();
                    final short slot = stream.getInput().readShort();
                    final short flag = stream.getInput().readShort();
                    final RegionData r2 = new RegionData();
                    r2.slot = slot;
                    r2.flags = flag;
                    // Keys become decimal strings, so key 5 is stored as "5"; slot and flags keep
                    // the shorts' signs.
                    reg.entries.put(keys + "", r2);
                }
                regionCache.put(id + "", reg);
            }
            // Same group layout as above, filed under objectCache.
            for(int i = constants[0x0]; i < count; i++)
            {
                final byte amount = stream.getInput().readByte();
                final short id = stream.getInput().readShort();
                short keys = stream.getInput().readShort();
                final RegionData reg = new RegionData();
                reg.tag = keys;
                for(int j = constants[0x0]; j < amount - constants[1]; j += 3)
                {
                    keys = stream.getInput().readShort();
                    final short slot = stream.getInput().readShort();
                    final short flag = stream.getInput().readShort();
                    final RegionData r2 = new RegionData();
                    r2.slot = slot;
                    r2.flags = flag;
                    reg.entries.put(keys + "", r2);
                }
                objectCache.put(id + "", reg);
            }
            // Same group layout again, filed under mapCache.
            for(int i = constants[0x0]; i < count; i++)
            {
                final byte amount = stream.getInput().readByte();
                final short id = stream.getInput().readShort();
                short keys = stream.getInput().readShort();
                final RegionData reg = new RegionData();
                reg.tag = keys;
                for(int j = constants[0x0]; j < amount - constants[1]; j += 3)
                {
                    keys = stream.getInput().readShort();
                    final short slot = stream.getInput().readShort();
                    final short flag = stream.getInput().readShort();
                    final RegionData r2 = new RegionData();
                    r2.slot = slot;
                    r2.flags = flag;
                    reg.entries.put(keys + "", r2);
                }
                mapCache.put(id + "", reg);
            }
            // Each pair is two shorts: the first becomes the key, the second the record's tag. The
            // index advances by constants[1], which is 2, so a count2 of 5 reads three pairs (i =
            // 0, 2, 4).
            final int count2 = stream.getInput().readUnsignedByte();
            for(int i = constants[0x0]; i < count2; i += constants[1])
            {
                final short x = stream.getInput().readShort();
                final short y = stream.getInput().readShort();
                final RegionData reg = new RegionData();
                reg.tag = y;
                lookupCache.put(x + "", reg);
            }
            // count3 is shared by the spawn, item and npc sections that follow.
            final int count3 = stream.getInput().readUnsignedByte();
            for(int i = constants[0x0]; i < count3; i++)
            {
                final byte amount = stream.getInput().readByte();
                final short id = stream.getInput().readShort();
                short keys = stream.getInput().readShort();
                final RegionData reg = new RegionData();
                reg.tag = keys;
                for(int j = constants[0x0]; j < amount - constants[1]; j += 3)
                {
                    keys = stream.getInput().readShort();
                    final short slot = stream.getInput().readShort();
                    final short flag = stream.getInput().readShort();
                    final RegionData r2 = new RegionData();
                    r2.slot = slot;
                    r2.flags = flag;
                    reg.entries.put(keys + "", r2);
                }
                spawnCache.put(id + "", reg);
            }
            for(int i = constants[0x0]; i < count3; i++)
            {
                final byte amount = stream.getInput().readByte();
                final short id = stream.getInput().readShort();
                short keys = stream.getInput().readShort();
                final RegionData reg = new RegionData();
                reg.tag = keys;
                for(int j = constants[0x0]; j < amount - constants[1]; j += 3)
                {
                    keys = stream.getInput().readShort();
                    final short slot = stream.getInput().readShort();
                    final short flag = stream.getInput().readShort();
                    final RegionData r2 = new RegionData();
                    r2.slot = slot;
                    r2.flags = flag;
                    reg.entries.put(keys + "", r2);
                }
                itemCache.put(id + "", reg);
            }
            for(int i = constants[0x0]; i < count3; i++)
            {
                final byte amount = stream.getInput().readByte();
                final short id = stream.getInput().readShort();
                short keys = stream.getInput().readShort();
                final RegionData reg = new RegionData();
                reg.tag = keys;
                for(int j = constants[0x0]; j < amount - constants[1]; j += 3)
                {
                    keys = stream.getInput().readShort();
                    final short slot = stream.getInput().readShort();
                    final short flag = stream.getInput().readShort();
                    final RegionData r2 = new RegionData();
                    r2.slot = slot;
                    r2.flags = flag;
                    reg.entries.put(keys + "", r2);
                }
                npcCache.put(id + "", reg);
            }
            // A signed byte, so counts above 127 read as negative and skip the loop. Each table
            // has constants[2] = 6 rows, each a signed byte length followed by that many shorts; a
            // negative length throws NegativeArraySizeException, which ends the load through the
            // catch.
            final byte tiles = stream.getInput().readByte();
            for(int i = constants[0x0]; i < tiles; i++)
            {
                final short id = stream.getInput().readShort();
                final int[][] tile = new int[constants[0x2]][];
                for(int j = constants[0x0]; j < constants[0x2]; j++)
                {
                    final byte amount = stream.getInput().readByte();
                    tile[j] = new int[amount];
                    for(int k = constants[0x0]; k < amount; k++)
                    {
                        final short location = stream.getInput().readShort();
                        tile[j][k] = location;
                    }
                }
                tileCache.put(id + "", tile);
            }
        } catch(final Exception e)
        {
        }
    }

    /**
     * Leaves start with slot and flags at constants[0], which is 0, and tag keeps its default 0.
     */
    public RegionData()
    {
        this.slot = constants[0];
        this.flags = constants[0];
    }
    
    private static int[] constants;

    public static void clears()
    {
    }

    /**
     * Builds the constants table first, then fresh empty maps; calling it again drops every cached
     * entry, lookupCache included.
     */
    public static void cinitclone()
    {
        initConstantTable();
        RegionData.regionCache = new ObjectMap();
        RegionData.objectCache = new ObjectMap();
        RegionData.mapCache = new ObjectMap();
        RegionData.spawnCache = new ObjectMap();
        RegionData.itemCache = new ObjectMap();
        RegionData.npcCache = new ObjectMap();
        RegionData.lookupCache = new ObjectMap();
        RegionData.tileCache = new ObjectMap();
    }

    private static void initConstantTable()
    {
        // Holds 0, 2 and 6: loop start, the group-size offset and pair step, and the tile row
        // count.
        constants = new int[0x3];
        constants[0x0] = 0x0;
        constants[0x1] = 0x48 ^ 0x4a;
        constants[0x2] = 0x6;
    }
}

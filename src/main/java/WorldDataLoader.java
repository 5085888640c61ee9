/**
 * Parses one binary world-data stream into static ObjectStore caches keyed by the decimal string
 * of a short id, and also serves as the node type stored in them. load reads sections in a fixed
 * order: three blocks sharing one count go into typeCache, slotCache and groupCache; id pairs go
 * into indexCache; three more blocks sharing a second count go into stateCache, extraCache and
 * flagCache; shapes go last into shapeCache. Each entry node keeps a code and a children store of
 * nodes that carry index and level. initClass must create the stores before load runs.
 */
public final class WorldDataLoader {
    private static int[] constants;

    public static ObjectStore typeCache;
    public static ObjectStore slotCache;
    private static ObjectStore indexCache;
    public static ObjectStore groupCache;
    public static ObjectStore stateCache;
    public static ObjectStore extraCache;
    public static ObjectStore flagCache;
    public static ObjectStore shapeCache;
    /**
     * On top-level nodes this is set from the entry's second short, and on indexCache nodes it is
     * the slot id. Child nodes leave it at the default 0.
     */
    public int code;
    public int index;
    public int level;
    /**
     * Holds child nodes keyed by the string form of their id; only top-level entries add to it.
     */
    public ObjectStore children;

    /**
     * True when i < n, so with a zero or negative n every loop here runs no times.
     */
    private static boolean isInRange(final int i, final int n) {
        if (!(i < n)) {
            return false;
        }
        return true;
    }

    /**
     * Index 0 is the loop start and default value. Index 1 counts the two header shorts (type id
     * and code) included in a record's length byte. Index 2 is the number of arrays per shape.
     */
    private static void initTables() {
        constants = new int[3];
        constants[0] = 0;
        constants[1] = 2;
        constants[2] = 6;
    }

    /**
     * index and level start at 0, and top-level nodes keep them there.
     */
    public WorldDataLoader() {
        this.children = new ObjectStore();
        this.index = constants[0];
        this.level = constants[0];
    }

    public static void load(final TypedStream data) {
        // Any exception, such as running out of input or a negative array length, ends the load
        // silently. The stores keep whatever was read before the failure, and the sections not yet
        // reached stay empty because they were cleared first.
        try {
            // Seven stores are emptied before reading. indexCache is not among them, so the
            // entries it held before this call are not removed here.
            WorldDataLoader.groupCache.map.clear();
            WorldDataLoader.typeCache.map.clear();
            WorldDataLoader.slotCache.map.clear();
            WorldDataLoader.flagCache.map.clear();
            WorldDataLoader.stateCache.map.clear();
            WorldDataLoader.extraCache.map.clear();
            WorldDataLoader.shapeCache.map.clear();
            // Each entry: a length byte, a key and a code, followed by (id, index, level) child triples
            final int numEntities = data.getInput().readUnsignedByte();
            int i = constants[0];
            // numEntities is read once, unsigned (0 to 255), and sets the length of this block and
            // the next two. The three blocks differ only in the store they fill, so their order in
            // the stream must match.
            while (isInRange(i, numEntities)) {
                // The length byte is signed and counts the shorts after it, including the type id
                // and code. The inner loop steps by 3 while j < length - 2. For example, length 8
                // gives j = 0 and 3, so two children and eight shorts in all. A length of 2 or
                // less reads no children.
                final int numChildren = data.getInput().readByte();
                final short typeId = data.getInput().readShort();
                short childId = data.getInput().readShort();
                final WorldDataLoader source = new WorldDataLoader();
                source.code = childId;
                int j = constants[0];
                while (isInRange(j, numChildren - constants[1])) {
                    childId = data.getInput().readShort();
                    final short childIndex = data.getInput().readShort();
                    final short childLevel = data.getInput().readShort();
                    final WorldDataLoader child = new WorldDataLoader();
                    child.index = childIndex;
                    child.level = childLevel;
                    // The child id goes only into the key, while the node itself carries index and
                    // level.
                    source.children.put(String.valueOf(childId), child);
                    j += 3;
                }
                WorldDataLoader.typeCache.put(String.valueOf(typeId), source);
                ++i;
            }
            i = constants[0];
            while (isInRange(i, numEntities)) {
                final int numChildren2 = data.getInput().readByte();
                final short typeId2 = data.getInput().readShort();
                short childId2 = data.getInput().readShort();
                final WorldDataLoader source2 = new WorldDataLoader();
                source2.code = childId2;
                int k = constants[0];
                while (isInRange(k, numChildren2 - constants[1])) {
                    childId2 = data.getInput().readShort();
                    final short childIndex2 = data.getInput().readShort();
                    final short childLevel2 = data.getInput().readShort();
                    final WorldDataLoader child2 = new WorldDataLoader();
                    child2.index = childIndex2;
                    child2.level = childLevel2;
                    source2.children.put(String.valueOf(childId2), child2);
                    k += 3;
                }
                WorldDataLoader.slotCache.put(String.valueOf(typeId2), source2);
                ++i;
            }
            i = constants[0];
            while (isInRange(i, numEntities)) {
                final int numChildren3 = data.getInput().readByte();
                final short typeId3 = data.getInput().readShort();
                short childId3 = data.getInput().readShort();
                final WorldDataLoader source3 = new WorldDataLoader();
                source3.code = childId3;
                int l = constants[0];
                while (isInRange(l, numChildren3 - constants[1])) {
                    childId3 = data.getInput().readShort();
                    final short childIndex3 = data.getInput().readShort();
                    final short childLevel3 = data.getInput().readShort();
                    final WorldDataLoader child3 = new WorldDataLoader();
                    child3.index = childIndex3;
                    child3.level = childLevel3;
                    source3.children.put(String.valueOf(childId3), child3);
                    l += 3;
                }
                WorldDataLoader.groupCache.put(String.valueOf(typeId3), source3);
                ++i;
            }
            // This count is in shorts, not pairs, because the loop advances by 2 for each (world
            // id, slot id) pair. A count of 6 reads three pairs. An odd count such as 5 also reads
            // three pairs, one short more than the count.
            final int numEntities2 = data.getInput().readUnsignedByte();
            i = constants[0];
            while (isInRange(i, numEntities2)) {
                final short worldId = data.getInput().readShort();
                final short slotId = data.getInput().readShort();
                final WorldDataLoader source4 = new WorldDataLoader();
                source4.code = slotId;
                WorldDataLoader.indexCache.put(String.valueOf(worldId), source4);
                i += 2;
            }
            // A second unsigned count, shared by the state, extra and flag blocks, which use the
            // same record layout as the first three.
            final int numEntities3 = data.getInput().readUnsignedByte();
            i = constants[0];
            while (isInRange(i, numEntities3)) {
                final int numChildren4 = data.getInput().readByte();
                final short typeId4 = data.getInput().readShort();
                short childId4 = data.getInput().readShort();
                final WorldDataLoader source5 = new WorldDataLoader();
                source5.code = childId4;
                int i2 = constants[0];
                while (isInRange(i2, numChildren4 - constants[1])) {
                    childId4 = data.getInput().readShort();
                    final short childIndex4 = data.getInput().readShort();
                    final short childLevel4 = data.getInput().readShort();
                    final WorldDataLoader child4 = new WorldDataLoader();
                    child4.index = childIndex4;
                    child4.level = childLevel4;
                    source5.children.put(String.valueOf(childId4), child4);
                    i2 += 3;
                }
                WorldDataLoader.stateCache.put(String.valueOf(typeId4), source5);
                ++i;
            }
            i = constants[0];
            while (isInRange(i, numEntities3)) {
                final int numChildren5 = data.getInput().readByte();
                final short typeId5 = data.getInput().readShort();
                short childId5 = data.getInput().readShort();
                final WorldDataLoader source6 = new WorldDataLoader();
                source6.code = childId5;
                int j2 = constants[0];
                while (isInRange(j2, numChildren5 - constants[1])) {
                    childId5 = data.getInput().readShort();
                    final short childIndex5 = data.getInput().readShort();
                    final short childLevel5 = data.getInput().readShort();
                    final WorldDataLoader child5 = new WorldDataLoader();
                    child5.index = childIndex5;
                    child5.level = childLevel5;
                    source6.children.put(String.valueOf(childId5), child5);
                    j2 += 3;
                }
                WorldDataLoader.extraCache.put(String.valueOf(typeId5), source6);
                ++i;
            }
            i = constants[0];
            while (isInRange(i, numEntities3)) {
                final int numChildren6 = data.getInput().readByte();
                final short typeId6 = data.getInput().readShort();
                short childId6 = data.getInput().readShort();
                final WorldDataLoader source7 = new WorldDataLoader();
                source7.code = childId6;
                int k2 = constants[0];
                while (isInRange(k2, numChildren6 - constants[1])) {
                    childId6 = data.getInput().readShort();
                    final short childIndex6 = data.getInput().readShort();
                    final short childLevel6 = data.getInput().readShort();
                    final WorldDataLoader child6 = new WorldDataLoader();
                    child6.index = childIndex6;
                    child6.level = childLevel6;
                    source7.children.put(String.valueOf(childId6), child6);
                    k2 += 3;
                }
                WorldDataLoader.flagCache.put(String.valueOf(typeId6), source7);
                ++i;
            }
            // Each shape holds six short arrays, each prefixed by its length
            final byte style = data.getInput().readByte();
            i = constants[0];
            // style is a signed byte used as the shape count, so a negative value reads no shapes.
            while (isInRange(i, style)) {
                final short strKey = data.getInput().readShort();
                final int[][] elements = new int[constants[2]][];
                int j3 = constants[0];
                while (isInRange(j3, constants[2])) {
                    // Each length byte is signed. A negative one makes the allocation throw, and
                    // the catch-all handler ends the load.
                    final byte currentNumElements = data.getInput().readByte();
                    elements[j3] = new int[currentNumElements];
                    int k3 = constants[0];
                    while (isInRange(k3, currentNumElements)) {
                        final short num = data.getInput().readShort();
                        // Each short is widened to int with its sign kept.
                        elements[j3][k3] = num;
                        ++k3;
                    }
                    ++j3;
                }
                // The stored value is the array of six int arrays itself, not a node.
                WorldDataLoader.shapeCache.put(String.valueOf(strKey), elements);
                ++i;
            }
        }
        catch (Exception ex) {}
    }

    /**
     * Must run before load, because it fills constants and creates the eight stores that load
     * writes into. Calling it again replaces every store with a new, empty one.
     */
    public static void initClass() {
        initTables();
        WorldDataLoader.typeCache = new ObjectStore();
        WorldDataLoader.slotCache = new ObjectStore();
        WorldDataLoader.groupCache = new ObjectStore();
        WorldDataLoader.stateCache = new ObjectStore();
        WorldDataLoader.extraCache = new ObjectStore();
        WorldDataLoader.flagCache = new ObjectStore();
        WorldDataLoader.indexCache = new ObjectStore();
        WorldDataLoader.shapeCache = new ObjectStore();
    }

    public static void clears() {
    }

    static {
        // Runs initClass when the class is first initialized, so the stores exist before any call
        // to load.
        Static.regClass(165);
        initClass();
    }

}

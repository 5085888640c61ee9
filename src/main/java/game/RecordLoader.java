/*
 * Reads a binary table of keyed record groups and small integer grids from a DataStream into
 * static maps shared by the whole program. RecordLoader instances serve both as groups and as
 * their children. load first clears the group and grid maps, then reads sections in a fixed order:
 * three group sections sized by one count, a flat section of kind-only entries, three more group
 * sections sized by a second count, and finally the grids. Every map key is the decimal string of
 * a short read from the stream. The static initializer builds the maps before load can run, and
 * any exception during reading stops loading while keeping whatever was stored up to that point.
 */
package game;

public final class RecordLoader {

	// Static Fields
	private static ObjectMap flatEntries;
	/**
	 * Group maps A to F map a group key string to a RecordLoader whose children map holds its
	 * child records; A, B and C are filled from the first count in the stream, D, E and F from the
	 * second.
	 */
	public static ObjectMap groupsA;
	public static ObjectMap groupsB;
	public static ObjectMap groupsC;
	public static ObjectMap groupsD;
	public static ObjectMap groupsE;
	public static ObjectMap groupsF;
	/**
	 * Maps a grid key string to an int[][] whose row count is fixed by constants[2] and whose rows
	 * each carry their own length.
	 */
	public static ObjectMap grids;

	// Instance Variables
	public ObjectMap children = new ObjectMap();
	/**
	 * index and variant are set only on children, kind only on groups and flat entries.
	 */
	public int index;
	public int variant;
	public int kind;

    /**
     * Holds the loop start value, the loop bound adjustment and the grid row count, filled by
     * initConstants before any map is created.
     */
    private static int[] constants;

    static {
        Static.regClass(165);
        // This must run before load, because load calls clear on these maps and would otherwise
        // throw a NullPointerException that its catch swallows, loading nothing.
        cinitclone();
    }

    public static void load(DataStream dataStream) {
        try {
            // Clearing first makes a repeated load replace the groups and grids rather than add to
            // them.
            groupsC.table.clear();
            groupsA.table.clear();
            groupsB.table.clear();
            groupsF.table.clear();
            groupsD.table.clear();
            groupsE.table.clear();
            grids.table.clear();
            // One unsigned byte (0 to 255) gives the group count shared by sections A, B and C, so
            // the stream holds that many groups in each of the three.
            int groupCountA = dataStream.getInput().readUnsignedByte();
            int i = constants[0];
            while (isLess(i, groupCountA)) {
                // Each group header is a signed child-count byte followed by the group key and the
                // kind as shorts.
                byte childCount = dataStream.getInput().readByte();
                short groupKey = dataStream.getInput().readShort();
                short childKind = dataStream.getInput().readShort();
                RecordLoader group;
                (group = new RecordLoader()).kind = childKind;
                int j = constants[0];
                // childCount counts shorts; each child takes three of them
                while (isLess(j, childCount - constants[1])) {
                    short childKey = dataStream.getInput().readShort();
                    short childIndex = dataStream.getInput().readShort();
                    short childVariant = dataStream.getInput().readShort();
                    RecordLoader childGroup;
                    (childGroup = new RecordLoader()).index = childIndex;
                    childGroup.variant = childVariant;
                    group.children.put(String.valueOf(childKey), childGroup);
                    // Stepping by three keeps j counting shorts, matching the unit of the count:
                    // with a bound of 9, j takes 0, 3 and 6 and three children are read; a bound
                    // of zero or less reads none.
                    j += 3;
                }
                // The group is stored only after all its children are read, so an exception in the
                // middle of a group drops that group but keeps the earlier ones.
                groupsA.put(String.valueOf(groupKey), group);
                i++;
            }
            // groupCountB is the loop counter and groupCountA the bound, so section B has as many
            // groups as section A.
            int groupCountB = constants[0];
            while (isLess(groupCountB, groupCountA)) {
                byte childCount = dataStream.getInput().readByte();
                short groupKey = dataStream.getInput().readShort();
                short childKind = dataStream.getInput().readShort();
                RecordLoader group;
                (group = new RecordLoader()).kind = childKind;
                int j = constants[0];
                while (isLess(j, childCount - constants[1])) {
                    short childKey = dataStream.getInput().readShort();
                    short childIndex = dataStream.getInput().readShort();
                    short childVariant = dataStream.getInput().readShort();
                    RecordLoader childGroup;
                    (childGroup = new RecordLoader()).index = childIndex;
                    childGroup.variant = childVariant;
                    group.children.put(String.valueOf(childKey), childGroup);
                    j += 3;
                }
                groupsB.put(String.valueOf(groupKey), group);
                groupCountB++;
            }
            // Section C is read the same way, again bounded by groupCountA.
            int groupCountC = constants[0];
            while (isLess(groupCountC, groupCountA)) {
                byte childCount = dataStream.getInput().readByte();
                short groupKey = dataStream.getInput().readShort();
                short childKind = dataStream.getInput().readShort();
                RecordLoader group;
                (group = new RecordLoader()).kind = childKind;
                int j = constants[0];
                while (isLess(j, childCount - constants[1])) {
                    short childKey = dataStream.getInput().readShort();
                    short childIndex = dataStream.getInput().readShort();
                    short childVariant = dataStream.getInput().readShort();
                    RecordLoader childGroup;
                    (childGroup = new RecordLoader()).index = childIndex;
                    childGroup.variant = childVariant;
                    group.children.put(String.valueOf(childKey), childGroup);
                    j += 3;
                }
                groupsC.put(String.valueOf(groupKey), group);
                groupCountC++;
            }
            // The flat count is an unsigned byte measured in shorts and each entry uses two (key,
            // kind): a count of 6 reads three entries, and a count of 5 also reads three, since
            // flatIndex takes 0, 2 and 4.
            int flatCount = dataStream.getInput().readUnsignedByte();
            int flatIndex = constants[0];
            // flatCount counts shorts; each entry takes two of them
            while (isLess(flatIndex, flatCount)) {
                short flatKey = dataStream.getInput().readShort();
                short flatKind = dataStream.getInput().readShort();
                RecordLoader group;
                (group = new RecordLoader()).kind = flatKind;
                flatEntries.put(String.valueOf(flatKey), group);
                flatIndex += 2;
            }
            // A second unsigned-byte count is shared by sections D, E and F, which use the same
            // layout as A to C.
            int countDEF = dataStream.getInput().readUnsignedByte();
            int groupCountD = constants[0];
            while (isLess(groupCountD, countDEF)) {
                byte childCount = dataStream.getInput().readByte();
                short groupKey = dataStream.getInput().readShort();
                short childKind = dataStream.getInput().readShort();
                RecordLoader group;
                (group = new RecordLoader()).kind = childKind;
                int j = constants[0];
                while (isLess(j, childCount - constants[1])) {
                    short childKey = dataStream.getInput().readShort();
                    short childIndex = dataStream.getInput().readShort();
                    short childVariant = dataStream.getInput().readShort();
                    RecordLoader childGroup;
                    (childGroup = new RecordLoader()).index = childIndex;
                    childGroup.variant = childVariant;
                    group.children.put(String.valueOf(childKey), childGroup);
                    j += 3;
                }
                groupsD.put(String.valueOf(groupKey), group);
                groupCountD++;
            }
            int groupCountE = constants[0];
            while (isLess(groupCountE, countDEF)) {
                byte childCount = dataStream.getInput().readByte();
                short groupKey = dataStream.getInput().readShort();
                short childKind = dataStream.getInput().readShort();
                RecordLoader group;
                (group = new RecordLoader()).kind = childKind;
                int j = constants[0];
                while (isLess(j, childCount - constants[1])) {
                    short childKey = dataStream.getInput().readShort();
                    short childIndex = dataStream.getInput().readShort();
                    short childVariant = dataStream.getInput().readShort();
                    RecordLoader childGroup;
                    (childGroup = new RecordLoader()).index = childIndex;
                    childGroup.variant = childVariant;
                    group.children.put(String.valueOf(childKey), childGroup);
                    j += 3;
                }
                groupsE.put(String.valueOf(groupKey), group);
                groupCountE++;
            }
            int groupCountF = constants[0];
            while (isLess(groupCountF, countDEF)) {
                byte childCount = dataStream.getInput().readByte();
                short groupKey = dataStream.getInput().readShort();
                short childKind = dataStream.getInput().readShort();
                RecordLoader group;
                (group = new RecordLoader()).kind = childKind;
                int j = constants[0];
                while (isLess(j, childCount - constants[1])) {
                    short childKey = dataStream.getInput().readShort();
                    short childIndex = dataStream.getInput().readShort();
                    short childVariant = dataStream.getInput().readShort();
                    RecordLoader childGroup;
                    (childGroup = new RecordLoader()).index = childIndex;
                    childGroup.variant = childVariant;
                    group.children.put(String.valueOf(childKey), childGroup);
                    j += 3;
                }
                groupsF.put(String.valueOf(groupKey), group);
                groupCountF++;
            }
            // The grid count is a signed byte, so a stored value above 127 reads as negative and
            // no grids are loaded.
            byte gridCount = dataStream.getInput().readByte();
            int gridIndex = constants[0];
            while (isLess(gridIndex, gridCount)) {
                short gridKey = dataStream.getInput().readShort();
                // Every grid has constants[2] rows; each row begins with a signed length byte
                // followed by that many shorts, widened to int when stored. A negative length
                // throws NegativeArraySizeException, which ends loading.
                int[][] grid = new int[constants[2]][];
                int x = constants[0];
                while (isLess(x, constants[2])) {
                    byte rowLength = dataStream.getInput().readByte();
                    grid[x] = new int[rowLength];
                    int y = constants[0];
                    while (isLess(y, rowLength)) {
                        grid[x][y] = dataStream.getInput().readShort();
                        y++;
                    }
                    x++;
                }
                // The grid is stored only after all its rows are read, so a partial grid never
                // reaches the map.
                grids.put(String.valueOf(gridKey), grid);
                gridIndex++;
            }
        } catch (Exception ignored) {}
    }

	// Public
	public RecordLoader() {
        // Only index and variant are initialised; kind and children keep their field initial
        // values, and load overwrites whichever it needs.
        this.index = constants[0];
        this.variant = constants[0];
    }

    /**
     * Plain less-than comparison used for every loop bound in load.
     */
    private static boolean isLess(int i, int groupCount) {
        return i < groupCount;
    }

    public static void cinitclone() {
        // initConstants runs first because the constructor and load read constants; recreating the
        // eight maps discards any loaded data.
        initConstants();
        groupsA = new ObjectMap();
        groupsB = new ObjectMap();
        groupsC = new ObjectMap();
        groupsD = new ObjectMap();
        groupsE = new ObjectMap();
        groupsF = new ObjectMap();
        flatEntries = new ObjectMap();
        grids = new ObjectMap();
    }

    /**
     * Fills the three-entry table used by load and the constructor.
     */
    private static void initConstants() {
        (constants = new int[3])[0] = (0x3A ^ 0x70 ^ (0x8F ^ 0x9C)) & (0x30 ^ 0x6A ^ "   ".length() ^ -" ".length());
        constants[1] = "  ".length();
        constants[2] = 0x40 ^ 0x7A ^ (0x71 ^ 0x4D);
    }

	// Static Methods / Static Classes

    public static void clears() {

    }
}

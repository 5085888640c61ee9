/*
 * Parses one packet into a set of static lookup tables, and also serves as the node type stored in
 * them. load reads the data in a fixed order. First come region, town and road groups, which share
 * one count, then sign pairs. Next come bridge, lake and forest groups, which share a second
 * count, and last the tile grids. Each group is a RegionLoader whose children map holds
 * RegionLoader leaves carrying itemId and subType, and every key is the decimal string of a short
 * from the packet. The tables are static and shared, so the static initializer must run cinitclone
 * before load or the constructor is used, since both read constants.
 */
package game2;

public final class RegionLoader {

	/**
	 * Leaf entries of a group, keyed by the decimal string of a short; stays empty on leaves.
	 */
	public ObjectMap children;
	/**
	 * Set only on group nodes, from the short read right after the group key.
	 */
	public int groupId;
	public int itemId;
	public int subType;
	public static ObjectMap regions;
	public static ObjectMap towns;
	public static ObjectMap roads;
	public static ObjectMap bridges;
	public static ObjectMap forests;
	public static ObjectMap lakes;
	public static ObjectMap tileGrids;
	private static ObjectMap signs;
	/**
	 * Filled by initConstants: index 0 evaluates to zero and is every loop start and default
	 * value, index 1 is two, and index 2 is six, the row count of each tile grid.
	 */
	private static int[] constants;
	
	static {
		Static.regClass(165);
		// Constants must be set before the maps are created and before any instance exists,
		// because the constructor reads them.
		cinitclone();
	}
	
	public RegionLoader() {
		this.children = new ObjectMap();
		// Both start at zero; group nodes keep these values and only leaves get real ones.
		this.itemId = RegionLoader.constants[0];
		this.subType = RegionLoader.constants[0];
	}
	
	// fills the tables from the packet; a malformed packet leaves them partly filled
	public static void load(final Packet packet) {
		try {
			// The region, town, road, forest, bridge, lake and tile-grid tables are emptied first
			// so they hold only this packet's data.
			RegionLoader.roads.entries.clear();
			RegionLoader.regions.entries.clear();
			RegionLoader.towns.entries.clear();
			RegionLoader.forests.entries.clear();
			RegionLoader.bridges.entries.clear();
			RegionLoader.lakes.entries.clear();
			RegionLoader.tileGrids.entries.clear();
			// This one unsigned byte (0 to 255) is the count for all three of the following
			// region, town and road loops, so the packet must hold exactly n groups of each.
			final int n = packet.getInput().readUnsignedByte();
			int i = RegionLoader.constants[0];
			short short1;
			short short2;
			RegionLoader polyGroup;
			while (isLess(i, n)) {
				// Group layout: a signed size byte, the table key, the groupId, then child
				// triples.
				final byte byte1 = packet.getInput().readByte();
				final short short3 = packet.getInput().readShort();
				polyGroup = new RegionLoader();
				short1 = packet.getInput().readShort();
				polyGroup.groupId = short1;
				// One triple of shorts (child key, itemId, subType) is read per step of 3 below
				// byte1 - 2. For byte1 = 8, j takes 0 and 3, giving two triples. A byte1 of 2 or
				// less, including a negative byte, reads no children.
				for (int j = RegionLoader.constants[0]; isLess(j, byte1 - RegionLoader.constants[1]); j += 3) {
					short2 = packet.getInput().readShort();
					final short short4 = packet.getInput().readShort();
					final short short5 = packet.getInput().readShort();
					final RegionLoader regionGroup = new RegionLoader();
					regionGroup.itemId = short4;
					regionGroup.subType = short5;
					polyGroup.children.put(String.valueOf(short2), regionGroup);
				}
				RegionLoader.regions.put(String.valueOf(short3), polyGroup);
				++i;
				"".length();
				if ("  ".length() < 0) {
					return;
				}
			}
			// Same layout as the region loop, stored under towns.
			for (int k = RegionLoader.constants[0]; isLess(k, n); ++k) {
				final byte byte2 = packet.getInput().readByte();
				final short short6 = packet.getInput().readShort();
				polyGroup = new RegionLoader();
				short1 = packet.getInput().readShort();
				polyGroup.groupId = short1;
				for (int l = RegionLoader.constants[0]; isLess(l, byte2 - RegionLoader.constants[1]); l += 3) {
					short2 = packet.getInput().readShort();
					final short short7 = packet.getInput().readShort();
					final short short8 = packet.getInput().readShort();
					final RegionLoader regionGroup2 = new RegionLoader();
					regionGroup2.itemId = short7;
					regionGroup2.subType = short8;
					polyGroup.children.put(String.valueOf(short2), regionGroup2);
				}
				RegionLoader.towns.put(String.valueOf(short6), polyGroup);
			}
			// Same layout again, stored under roads; the order of these three loops must match the
			// packet's order.
			for (int k2 = RegionLoader.constants[0]; isLess(k2, n); ++k2) {
				final byte byte3 = packet.getInput().readByte();
				final short short9 = packet.getInput().readShort();
				final RegionLoader polyGroup2 = new RegionLoader();
				polyGroup2.groupId = packet.getInput().readShort();
				for (int m = RegionLoader.constants[0]; isLess(m, byte3 - RegionLoader.constants[1]); m += 3) {
					final short short10 = packet.getInput().readShort();
					final short short11 = packet.getInput().readShort();
					final short short12 = packet.getInput().readShort();
					final RegionLoader regionGroup3 = new RegionLoader();
					regionGroup3.itemId = short11;
					regionGroup3.subType = short12;
					polyGroup2.children.put(String.valueOf(short10), regionGroup3);
				}
				RegionLoader.roads.put(String.valueOf(short9), polyGroup2);
			}
			// Signs have their own count. n3 advances by 2, so n2 = 4 reads two key/groupId pairs
			// and n2 = 5 reads three.
			final int n2 = packet.getInput().readUnsignedByte();
			int n3 = RegionLoader.constants[0];
			while (isLess(n3, n2)) {
				final short short13 = packet.getInput().readShort();
				final short short14 = packet.getInput().readShort();
				final RegionLoader polyGroup3 = new RegionLoader();
				polyGroup3.groupId = short14;
				// Signs are groups without children; only groupId carries data.
				RegionLoader.signs.put(String.valueOf(short13), polyGroup3);
				n3 += 2;
				"".length();
				if ("  ".length() != "  ".length()) {
					return;
				}
			}
			// Second shared count: bridges, lakes and forests each read n4 groups, in that order,
			// with the same group layout as above.
			final int n4 = packet.getInput().readUnsignedByte();
			int n5 = RegionLoader.constants[0];
			while (isLess(n5, n4)) {
				final byte byte4 = packet.getInput().readByte();
				final short short15 = packet.getInput().readShort();
				final short short16 = packet.getInput().readShort();
				final RegionLoader group = new RegionLoader();
				group.groupId = short16;
				for (int n6 = RegionLoader.constants[0]; isLess(n6, byte4 - RegionLoader.constants[1]); n6 += 3) {
					final short short17 = packet.getInput().readShort();
					final short short18 = packet.getInput().readShort();
					final short short19 = packet.getInput().readShort();
					final RegionLoader entry = new RegionLoader();
					entry.itemId = short18;
					entry.subType = short19;
					group.children.put(String.valueOf(short17), entry);
				}
				RegionLoader.bridges.put(String.valueOf(short15), group);
				++n5;
				"".length();
				if (" ".length() <= 0) {
					return;
				}
			}
			for (int n7 = RegionLoader.constants[0]; isLess(n7, n4); ++n7) {
				final byte byte5 = packet.getInput().readByte();
				final short short20 = packet.getInput().readShort();
				final short short21 = packet.getInput().readShort();
				final RegionLoader group2 = new RegionLoader();
				group2.groupId = short21;
				for (int n8 = RegionLoader.constants[0]; isLess(n8, byte5 - RegionLoader.constants[1]); n8 += 3) {
					final short short22 = packet.getInput().readShort();
					final short short23 = packet.getInput().readShort();
					final short short24 = packet.getInput().readShort();
					final RegionLoader entry2 = new RegionLoader();
					entry2.itemId = short23;
					entry2.subType = short24;
					group2.children.put(String.valueOf(short22), entry2);
				}
				RegionLoader.lakes.put(String.valueOf(short20), group2);
			}
			for (int n9 = RegionLoader.constants[0]; isLess(n9, n4); ++n9) {
				final byte byte6 = packet.getInput().readByte();
				final short short25 = packet.getInput().readShort();
				final short short26 = packet.getInput().readShort();
				final RegionLoader group3 = new RegionLoader();
				group3.groupId = short26;
				for (int n10 = RegionLoader.constants[0]; isLess(n10, byte6 - RegionLoader.constants[1]); n10 += 3) {
					final short short27 = packet.getInput().readShort();
					final short short28 = packet.getInput().readShort();
					final short short29 = packet.getInput().readShort();
					final RegionLoader entry3 = new RegionLoader();
					entry3.itemId = short28;
					entry3.subType = short29;
					group3.children.put(String.valueOf(short27), entry3);
				}
				RegionLoader.forests.put(String.valueOf(short25), group3);
			}
			// Read as a signed byte, so a value above 127 arrives negative and no grid is read.
			final byte byte7 = packet.getInput().readByte();
			for (int n11 = RegionLoader.constants[0]; isLess(n11, byte7); ++n11) {
				final short short30 = packet.getInput().readShort();
				// Each grid has constants[2] (six) rows, and each row is prefixed by its own
				// signed length byte.
				final int[][] data = new int[RegionLoader.constants[2]][];
				for (int n12 = RegionLoader.constants[0]; isLess(n12, RegionLoader.constants[2]); ++n12) {
					final byte byte8 = packet.getInput().readByte();
					// A negative length byte throws NegativeArraySizeException, which the catch
					// below swallows, so the later grids are left unread.
					data[n12] = new int[byte8];
					for (int n13 = RegionLoader.constants[0]; isLess(n13, byte8); ++n13) {
						data[n12][n13] = packet.getInput().readShort();
					}
				}
				// Stored as an int[][] rather than a RegionLoader, so code reading tileGrids must
				// cast to that type.
				RegionLoader.tileGrids.put(String.valueOf(short30), data);
			}
		}
		catch (Exception ex) {
			// errors while reading are ignored
		}
	}
	
	/**
	 * Creates fresh empty tables and drops any loaded data; it must run after initConstants.
	 */
	public static void cinitclone() {
		initConstants();
		RegionLoader.regions = new ObjectMap();
		RegionLoader.towns = new ObjectMap();
		RegionLoader.roads = new ObjectMap();
		RegionLoader.bridges = new ObjectMap();
		RegionLoader.lakes = new ObjectMap();
		RegionLoader.forests = new ObjectMap();
		RegionLoader.signs = new ObjectMap();
		RegionLoader.tileGrids = new ObjectMap();
	}
	
	private static void initConstants() {
		RegionLoader.constants = new int[3];
		RegionLoader.constants[0] = (0x3a ^ 0x70 ^ (0x8f ^ 0x9c)) & (0x30 ^ 0x6a ^ "   ".length() ^ -" ".length());
		RegionLoader.constants[1] = "  ".length();
		RegionLoader.constants[2] = 0x40 ^ 0x7a ^ (0x71 ^ 0x4d);
	}
	
	public static void clears() {
	}
	
	/**
	 * True exactly when n < n2; used for every loop bound in load.
	 */
	private static boolean isLess(final int n, final int n2) {
		if (n < n2) {
			return " ".length() != 0;
		}
		return false;
	}
}

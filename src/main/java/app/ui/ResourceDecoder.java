/*
 * Decodes a binary stream of lookup tables into shared static PropertyMap tables, and also serves
 * as the record type stored in them. readTables fills the npc, object and item tables from one
 * count, the flag entries from a second count, the spell, quest and skill tables from a third, and
 * the tile table from a fourth. Each table is keyed by the decimal string of an id. A top-level
 * record carries a typeId and a children map of sub-records, and each sub-record carries a slotId
 * and a quantity. The static initializer fills constants before any instance is built or any table
 * is read, because the constructor and every loop bound index into it.
 */
package app.ui;

public final class ResourceDecoder {
	public static PropertyMap npcTable;
	public static PropertyMap objectTable;
	public static PropertyMap spellTable;
	public static PropertyMap questTable;
	public static PropertyMap tileTable;
	public static PropertyMap skillTable;
	private static PropertyMap flagTable;
	public static PropertyMap itemTable;
	/**
	 * Holds 0, 2 and 6: the loop start, the amount subtracted from a record's sub-chunk count, and
	 * the number of rows per tile.
	 */
	private static int[] constants;
	/**
	 * Filled only for top-level entries in readTables, where sub-records are keyed by the string
	 * form of their own type id.
	 */
	public PropertyMap children;
	public int typeId;
	public int slotId;
	public int quantity;
	static {
		Static.regClass(165);
		cinitclone();
	}
	/**
	 * Starts slotId and quantity at constants[0], which is 0, with an empty children map. typeId
	 * keeps the int default of 0 until the caller sets it.
	 */
	public ResourceDecoder()
	{
		children = new PropertyMap();
		slotId = constants[0];
		quantity = constants[0];
	}
	/**
	 * Calls initConstants first and then creates fresh, empty tables, replacing any earlier ones.
	 */
	public static void cinitclone() {
		initConstants();
		npcTable = new PropertyMap();
		objectTable = new PropertyMap();
		itemTable = new PropertyMap();
		spellTable = new PropertyMap();
		questTable = new PropertyMap();
		skillTable = new PropertyMap();
		flagTable = new PropertyMap();
		tileTable = new PropertyMap();
	}
	private static void initConstants()
	{
		constants = new int[3];
		constants[0] = 0;
		constants[1] = 2;
		constants[2] = 6;
	}
	/**
	 * Reads the sections in a fixed order with no tags between them, so a single read out of place
	 * shifts every later field. An exception stops decoding where it occurred.
	 */
	public static void readTables(DataChannel channel)
	{
		try {
			itemTable.map.clear();
			npcTable.map.clear();
			objectTable.map.clear();
			skillTable.map.clear();
			spellTable.map.clear();
			questTable.map.clear();
			tileTable.map.clear();
			// One unsigned byte, 0 to 255, gives the entry count used by each of the next three
			// sections.
			int chunks = channel.getInput().readUnsignedByte();
			for(int i = constants[0]; lessThan(i,chunks); i++) {
				// Each entry is a signed byte count, the entry id and its type id, followed by
				// sub-records of three shorts each.
				int subChunks = channel.getInput().readByte();
				int npcId = channel.getInput().readShort();
				int typeId = channel.getInput().readShort();
				ResourceDecoder entry = new ResourceDecoder();
				entry.typeId = typeId;
				// Reads while x < subChunks - 2, stepping by three. A count of 8 gives x = 0 and
				// 3, so two sub-records; a count of 2 or less reads none.
				for(int x = constants[0]; lessThan(x,subChunks - constants[1]); x += 3) {
					// Reuses typeId as the sub-record key; entry.typeId has already captured the
					// entry's own value.
					typeId = channel.getInput().readShort();
					int slotId = channel.getInput().readShort();
					int quantity = channel.getInput().readShort();
					ResourceDecoder value = new ResourceDecoder();
					value.slotId = slotId;
					value.quantity = quantity;
					entry.children.put(String.valueOf(typeId),value);
				}
				npcTable.put(String.valueOf(npcId),entry);
			}
			for(int i = constants[0]; lessThan(i,chunks); i++) {
				int subChunks = channel.getInput().readByte();
				int objId = channel.getInput().readShort();
				int typeId = channel.getInput().readShort();
				ResourceDecoder entry = new ResourceDecoder();
				entry.typeId = typeId;
				for(int x = constants[0]; lessThan(x,subChunks - constants[1]); x += 3) {
					typeId = channel.getInput().readShort();
					int slotId = channel.getInput().readShort();
					int quantity = channel.getInput().readShort();
					ResourceDecoder value = new ResourceDecoder();
					value.slotId = slotId;
					value.quantity = quantity;
					entry.children.put(String.valueOf(typeId),value);
				}
				objectTable.put(String.valueOf(objId),entry);
			}
			for(int i = constants[0]; lessThan(i,chunks); i++) {
				int subChunks = channel.getInput().readByte();
				int itemId = channel.getInput().readShort();
				int typeId = channel.getInput().readShort();
				ResourceDecoder entry = new ResourceDecoder();
				entry.typeId = typeId;
				for(int x = constants[0]; lessThan(x,subChunks - constants[1]); x += 3) {
					typeId = channel.getInput().readShort();
					int slotId = channel.getInput().readShort();
					int quantity = channel.getInput().readShort();
					ResourceDecoder value = new ResourceDecoder();
					value.slotId = slotId;
					value.quantity = quantity;
					entry.children.put(String.valueOf(typeId),value);
				}
				itemTable.put(String.valueOf(itemId),entry);
			}
			// A new count for the flag section. i steps by 2 per id/type pair, so a count of 4
			// reads two pairs and a count of 5 reads three.
			chunks = channel.getInput().readUnsignedByte();
			for(int i = constants[0]; lessThan(i,chunks); i += 2) {
				int flagId = channel.getInput().readShort();
				int flagType = channel.getInput().readShort();
				ResourceDecoder entry = new ResourceDecoder();
				entry.typeId = flagType;
				flagTable.put(String.valueOf(flagId),entry);
			}
			// The spell, quest and skill sections that follow all share this count.
			chunks = channel.getInput().readUnsignedByte();
			for(int i = constants[0]; lessThan(i,chunks); i++) {
				int subChunks = channel.getInput().readByte();
				int spellId = channel.getInput().readShort();
				int typeId = channel.getInput().readShort();
				ResourceDecoder entry = new ResourceDecoder();
				entry.typeId = typeId;
				for(int x = constants[0]; lessThan(x,subChunks - constants[1]); x += 3) {
					typeId = channel.getInput().readShort();
					int slotId = channel.getInput().readShort();
					int quantity = channel.getInput().readShort();
					ResourceDecoder value = new ResourceDecoder();
					value.slotId = slotId;
					value.quantity = quantity;
					entry.children.put(String.valueOf(typeId),value);
				}
				spellTable.put(String.valueOf(spellId),entry);
			}
			for(int i = constants[0]; lessThan(i,chunks); i++) {
				int subChunks = channel.getInput().readByte();
				int questId = channel.getInput().readShort();
				int typeId = channel.getInput().readShort();
				ResourceDecoder entry = new ResourceDecoder();
				entry.typeId = typeId;
				for(int x = constants[0]; lessThan(x,subChunks - constants[1]); x += 3) {
					typeId = channel.getInput().readShort();
					int slotId = channel.getInput().readShort();
					int quantity = channel.getInput().readShort();
					ResourceDecoder value = new ResourceDecoder();
					value.slotId = slotId;
					value.quantity = quantity;
					entry.children.put(String.valueOf(typeId),value);
				}
				questTable.put(String.valueOf(questId),entry);
			}
			for(int i = constants[0]; lessThan(i,chunks); i++) {
				int subChunks = channel.getInput().readByte();
				int skillId = channel.getInput().readShort();
				int typeId = channel.getInput().readShort();
				ResourceDecoder entry = new ResourceDecoder();
				entry.typeId = typeId;
				for(int x = constants[0]; lessThan(x,subChunks - constants[1]); x += 3) {
					typeId = channel.getInput().readShort();
					int slotId = channel.getInput().readShort();
					int quantity = channel.getInput().readShort();
					ResourceDecoder value = new ResourceDecoder();
					value.slotId = slotId;
					value.quantity = quantity;
					entry.children.put(String.valueOf(typeId),value);
				}
				skillTable.put(String.valueOf(skillId),entry);
			}
			// The tile count is read as a signed byte, so a byte above 127 gives a negative count
			// and no tiles are read.
			chunks = channel.getInput().readByte();
			for(int i = constants[0]; lessThan(i,chunks); i++) {
				int tileId = channel.getInput().readShort();
				// Each tile holds six rows. A row's length is a signed byte followed by that many
				// shorts, so a length of 3 consumes three shorts. A negative length makes the
				// allocation throw, which ends decoding through the catch.
				int[][] data = new int[constants[2]][];
				for(int j = constants[0]; lessThan(j,constants[2]); j++) {
					int l = channel.getInput().readByte();
					data[j] = new int[l];
					for(int k = constants[0]; lessThan(k,l); k++) data[j][k] = channel.getInput().readShort();
				}
				tileTable.put(String.valueOf(tileId),data);
			}
		} catch(Exception e) {
			// a truncated or malformed stream leaves the tables partly filled
		}
	}
	private static boolean lessThan(int anInt,int limit)
	{
		return anInt < limit;
	}
	public static void clears() {

	}
}

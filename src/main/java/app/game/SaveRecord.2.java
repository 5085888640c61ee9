/*
 * Holds a named score, lives and coins entry tied to a BookRecord, plus static helpers that keep
 * one record per RecordStore name. parse builds an entry from a space-separated line and rejects
 * one with no lives; isActive compares coins with the owner's book progress. The store helpers
 * write and read record id 1, with saveInt/readFirstByte and saveString/readString as byte and
 * text pairs, and deleteAll removes a fixed list of stores.
 */
package app.game;

import javax.microedition.rms.RecordStore;

public final class SaveRecord
{

	public String name;
	public int score;
	public int lives;
	public int coins;
	public BookRecord owner;
	private static int[] constants;

	static
	{
		Static.regClass(122);
		cinitclone();
	}

	public static void clears()
	{
	}

	public final String toString2()
	{
		// Joins the four fields with single spaces, e.g. name a, score 10, lives 2, coins 3 gives
		// "a 10 2 3".
		return new StringBuffer().append(this.name).append(" ").append(this.score).append(" ").append(this.lives).append(" ").append(this.coins)
				.toString();
	}

	public final boolean isActive()
	{
		// True only while lives remain and the owner's book progress is below coins: lives 1,
		// progress 4, coins 5 gives true; owner must be set.
		if (this.lives > 0 && Player.getProgress(this.owner.bookId) < this.coins)
		{
			return SaveRecord.constants[4] != 0;
		}
		else
		{
			return SaveRecord.constants[0] != 0;
		}
	}

	/**
	 * Parses the given string into a SaveRecord. The string is split on spaces;
	 * the first token is the name and tokens 4, 5 and 6 hold score, lives and
	 * coins. If parsing fails or lives is 0, the method returns null.
	 *
	 * @param owner the book record the parsed record belongs to
	 * @param data  the string representation of the save record
	 * @return a new SaveRecord instance, or null if parsing fails or lives is 0
	 */
	public static SaveRecord parse(BookRecord owner, String data)
	{
		SaveRecord record = new SaveRecord();
		record.owner = owner;
		String[] tokens = StringUtils.split(data, " ");
		record.name = tokens[SaveRecord.constants[0]];
		// A missing token throws ArrayIndexOutOfBoundsException and a non-number throws
		// NumberFormatException; both reach the catch, which zeroes lives so the entry is rejected
		// below.
		try
		{
			record.score = Integer.parseInt(tokens[SaveRecord.constants[1]]);
			record.lives = Integer.parseInt(tokens[SaveRecord.constants[2]]);
			record.coins = Integer.parseInt(tokens[SaveRecord.constants[3]]);
		}
		catch (Exception ex)
		{
			record.score = SaveRecord.constants[0];
			record.lives = SaveRecord.constants[0];
		}
		if (record.lives == 0)
		{
			return null;
		}
		return record;
	}

	private static void initTable()
	{
		SaveRecord.constants = new int[6];
		SaveRecord.constants[0] = 0;
		SaveRecord.constants[1] = 4;
		SaveRecord.constants[2] = 5;
		SaveRecord.constants[3] = 6;
		SaveRecord.constants[4] = 1;
		SaveRecord.constants[5] = -1;
	}

	public static void cinitclone()
	{
		initTable();
	}

	public static byte[] readRecord(String key)
	{
		try
		{
			// Opens without creating, so a missing store throws and yields null; only record id 1
			// is read.
			RecordStore store = RecordStore.openRecordStore(new StringBuffer("").append(key).toString(),
					SaveRecord.constants[0] != 0);
			byte[] data = store.getRecord(SaveRecord.constants[4]);
			store.closeRecordStore();
			return data;
		}
		catch (Exception e)
		{
			return null;
		}
	}

	public static int readFirstByte(String key)
	{
		byte[] data = readRecord(key);
		if (data == null)
		{
			// -1 marks a missing record; bytes are signed, so a saved 200 reads back as -56 and a
			// saved 255 reads as -1, like a missing one.
			return SaveRecord.constants[5];
		}
		else
		{
			return data[SaveRecord.constants[0]];
		}
	}

	public static void writeRecord(String key, byte[] data)
	{
		try
		{
			// Creates the store if needed; a store with records has record 1 overwritten, an empty
			// one gets one added, so each key holds a single record.
			RecordStore store = RecordStore.openRecordStore(new StringBuffer("").append(key).toString(),
					SaveRecord.constants[4] != 0);
			if (store.getNumRecords() > 0)
			{
				store.setRecord(SaveRecord.constants[4], data, SaveRecord.constants[0], data.length);
			}
			else
			{
				store.addRecord(data, SaveRecord.constants[0], data.length);
			}
			store.closeRecordStore();
		}
		catch (Exception ex)
		{
			// Failures are dropped silently; rewriteRecord does the same work but prints the stack
			// trace.
			return;
		}
	}

	public static void rewriteRecord(String key, byte[] data)
	{
		try
		{
			RecordStore store = RecordStore.openRecordStore(new StringBuffer("").append(key).toString(),
					SaveRecord.constants[4] != 0);
			if (store.getNumRecords() > 0)
			{
				store.setRecord(SaveRecord.constants[4], data, SaveRecord.constants[0], data.length);
			}
			else
			{
				store.addRecord(data, SaveRecord.constants[0], data.length);
			}
			store.closeRecordStore();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	public static String readString(String key)
	{
		byte[] data = readRecord(key);
		if (data == null)
		{
			return null;
		}
		try
		{
			// Decodes with the charset StringDecoder names, falling back to the platform default
			// if that charset is rejected.
			return new String(data, StringDecoder.decode(""));
		}
		catch (Exception ex)
		{
			return new String(data);
		}
	}

	public static void saveInt(String key, int value)
	{
		try
		{
			// Only the low 8 bits are kept, e.g. 300 is stored as 44.
			byte[] data = new byte[SaveRecord.constants[4]];
			data[SaveRecord.constants[0]] = (byte) value;
			writeRecord(key, data);
		}
		catch (Exception e)
		{
		}
	}

	public static void saveString(String key, String value)
	{
		try
		{
			// Encodes with the same charset readString tries first; a null value throws and is
			// printed.
			writeRecord(key, value.getBytes(StringDecoder.decode("")));
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	public static void deleteAll()
	{
		// Thirteen stores are removed in turn; deleteStore ignores errors, so one failure doesn't
		// stop the rest.
		deleteStore(StringDecoder.decode(""));
		deleteStore(StringDecoder.decode(""));
		deleteStore(StringDecoder.decode(""));
		deleteStore(StringDecoder.decode(""));
		deleteStore(StringDecoder.decode(""));
		deleteStore(StringDecoder.decode(""));
		deleteStore(StringDecoder.decode(""));
		deleteStore(StringDecoder.decode(""));
		deleteStore(StringDecoder.decode(""));
		deleteStore(StringDecoder.decode(""));
		deleteStore(StringDecoder.decode(""));
		deleteStore(StringDecoder.decode(""));
		deleteStore(StringDecoder.decode(""));
	}

	public static void deleteStore(final String key)
	{
		try {
			RecordStore.deleteRecordStore(new StringBuffer("").append(key).toString());
		}
		catch (Exception e) {
		}
	}

}

/*
 * Keeps a table of entries as five parallel static arrays (keys, names, values, types and
 * indices), where one index names one entry across all of them. loadTable fills the arrays from a
 * saved record when that record holds data. Otherwise it parses the built-in default text and
 * saves the result, so a later load reads the record. reloadTable fetches text over HTTP through
 * fetchText, then rebuilds and saves the arrays by the same parse. cinitclone must run first,
 * since every index and limit comes from the Init array it fills.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.io.HttpConnection;

import javax.microedition.io.Connector;

public final class ResourceTable {
	private static int[] Init;
	private static String defaultTable;
	public static String[] keys;
	public static String[] names;
	public static int[] values;
	public static byte[] types;
	public static int[] indices;
	public static byte offFlag;
	public static byte onFlag;
	public static int baseValue;
	public static String text;
	
	static {
		Static.regClass(158);
		cinitclone();
	}
	
	private static boolean isNotNull(final Object inc) {
		return inc != null;
	}
	
	private static boolean isLess(final int inc, final int option) {
		return inc < option;
	}
	
	private static boolean isPositive(final int inc) {
		return inc > 0;
	}
	
	/**
	 * Init[2] evaluates to -1, Init[3] to 0, and Init[4] to Init[6] to 1, 2 and 3, so Init[3]
	 * starts every loop and Init[3] to Init[6] pick an entry's four fields.
	 */
	private static void initConstants() {
		Init = new int[8];
		Init[0] = 48 + 190 - 171 + 133;
		Init[1] = -(~0x3ba & 0x77fb) & (~0x8b7 & 0x7df7);
		Init[2] = -" ".length();
		Init[3] = (0xea ^ 0xa0) & ~(0x6f ^ 0x25);
		Init[4] = " ".length();
		Init[5] = "  ".length();
		Init[6] = "   ".length();
		Init[7] = -(~0x1978 & 0x5dfc) & (~0x300 & 0x7fef);
	}
	
	// Record layout: entry count, then key, name, value and type for each entry.
	private static void saveTable() {
		final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
		try {
			final int length = ResourceTable.names.length;
			dataOutputStream.writeInt(length);
			int i = Init[3];
			while (isLess(i, length)) {
				dataOutputStream.writeUTF(ResourceTable.keys[i]);
				dataOutputStream.writeUTF(ResourceTable.names[i]);
				dataOutputStream.writeInt(ResourceTable.values[i]);
				dataOutputStream.writeByte(ResourceTable.types[i]);
				++i;
			}
			dataOutputStream.flush();
			byteArrayOutputStream.flush();
			final String decode = HexStringDecoder.decode("");
			final byte[] byteArray = byteArrayOutputStream.toByteArray();
			SaveRecord.store(decode, byteArray);
		}
		catch (Exception ex) {
			// A write or store failure is only printed, and the arrays in memory stay as they are.
			ex.printStackTrace();
		}
	}
	
	public static void loadTable() {
		try {
			final String decode = HexStringDecoder.decode("");
			final byte[] load = SaveRecord.load(decode);
			final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(load);
			final DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
			// An empty record skips to the default table below, as any read or decode exception
			// does.
			if (isPositive(byteArrayInputStream.available())) {
				final int int1 = dataInputStream.readInt();
				ResourceTable.keys = new String[int1];
				ResourceTable.names = new String[int1];
				ResourceTable.values = new int[int1];
				ResourceTable.types = new byte[int1];
				ResourceTable.indices = new int[int1];
				int i = Init[3];
				while (isLess(i, int1)) {
					ResourceTable.keys[i] = dataInputStream.readUTF();
					ResourceTable.names[i] = dataInputStream.readUTF();
					ResourceTable.values[i] = dataInputStream.readInt();
					ResourceTable.types[i] = dataInputStream.readByte();
					ResourceTable.indices[i] = i;
					++i;
				}
				dataInputStream.close();
				byteArrayInputStream.close();
				return;
			}
		}
		catch (Exception ex) {
			// falls through to the built-in table
		}
		// A failed read can leave the arrays partly filled, and this path replaces all five of
		// them.
		final String trim = ResourceTable.defaultTable.trim();
		final String s = "";
		final int n = Init[3];
		final String[] array = splitFields(trim, s, n);
		ResourceTable.keys = new String[array.length];
		ResourceTable.names = new String[array.length];
		ResourceTable.values = new int[array.length];
		ResourceTable.types = new byte[array.length];
		ResourceTable.indices = new int[array.length];
		int j = Init[3];
		while (isLess(j, array.length)) {
			final String trim2 = array[j].trim();
			final int n2 = Init[3];
			final String s2 = "";
			final String[] fieldsS = splitFields(trim2, s2, n2);
			ResourceTable.keys[j] = fieldsS[Init[3]];
			ResourceTable.names[j] = fieldsS[Init[4]];
			ResourceTable.values[j] = Integer.parseInt(fieldsS[Init[5]]);
			ResourceTable.types[j] = Byte.parseByte(fieldsS[Init[6]]);
			ResourceTable.indices[j] = j;
			++j;
		}
		// Saving the parsed default means a later loadTable finds a non-empty record and returns
		// from the branch above.
		saveTable();
	}
	
	private static String fetchText(final String inc) {
		final StringBuffer sb = new StringBuffer();
		HttpConnection httpConnection = null;
		InputStream inputStream = null;
		InputStreamReader inputStreamReader = null;
		try {
			httpConnection = (HttpConnection)Connector.open(inc);
			// Any response code other than Init[0] becomes an IOException carrying the server's
			// message, which the catch turns into a null result.
			if (isNotEqual(httpConnection.getResponseCode(), Init[0])) {
				throw new IOException(httpConnection.getResponseMessage());
			}
			inputStream = httpConnection.openInputStream();
			inputStreamReader = new InputStreamReader(inputStream, HexStringDecoder.decode(""));
			final char[] array = new char[Init[1]];
			int read;
			// Appends only the count each read returns, stopping when read returns Init[2], which
			// is -1 at end of stream.
			while (isNotEqual(read = inputStreamReader.read(array), Init[2])) {
				sb.append(array, Init[3], read);
			}
		}
		catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
		finally {
			// Runs on success and on the null return alike, closing reader, stream and connection
			// in that order and skipping any that was never opened.
			try {
				if (isNotNull(inputStreamReader)) {
					inputStreamReader.close();
				}
				if (isNotNull(inputStream)) {
					inputStream.close();
				}
				if (isNotNull(httpConnection)) {
					httpConnection.close();
				}
			}
			catch (IOException ex2) {
				ex2.printStackTrace();
			}
		}
		final String s = sb.toString();
		return s;
	}
	
	private static boolean isNotEqual(final int inc, final int option) {
		return inc != option;
	}
	
	/**
	 * Splits s on d by recursion. Each level finds the next d and recurses on the rest with inc
	 * one higher. The deepest level, finding none, allocates inc + 1 slots, and each level stores
	 * its own piece at index inc on the way back. For example, "a;b;c" split on ";" reaches "c" at
	 * inc 2, allocates three slots and fills them c, b, a.
	 */
	private static String[] splitFields(final String s, final String d, final int inc) {
		int index = s.indexOf(d);
		final String[] array;
		if (isNonNegative(index)) {
			array = splitFields(s.substring(index + d.length()), d, inc + Init[4]);
		} else {
			array = new String[inc + Init[4]];
			index = s.length();
		}
		array[inc] = s.substring(Init[3], index);
		return array;
	}
	
	private static boolean isNonNegative(final int n) {
		return n >= 0;
	}
	
	public static void cinitclone() {
		initConstants();
		// offFlag evaluates to 0 and onFlag to 1.
		ResourceTable.offFlag = (byte)Init[3];
		ResourceTable.onFlag = (byte)Init[4];
		ResourceTable.baseValue = Init[7];
		ResourceTable.text = "";
		ResourceTable.defaultTable = HexStringDecoder.decode("");
	}
	
	public static boolean reloadTable() {
		final String fetchText = fetchText(HexStringDecoder.decode(""));
		// A null result means the fetch failed, and both null and empty text leave the table
		// untouched and return false.
		if (isNotNull(fetchText) && !isZero(fetchText.length())) {
			final String trim = HexStringDecoder.decode("").trim();
			final String s = "";
			final int n = Init[3];
			final String[] array = splitFields(trim, s, n);
			ResourceTable.keys = new String[array.length];
			ResourceTable.names = new String[array.length];
			ResourceTable.values = new int[array.length];
			ResourceTable.types = new byte[array.length];
			ResourceTable.indices = new int[array.length];
			int i = Init[3];
			while (isLess(i, array.length)) {
				final String trim2 = array[i].trim();
				final int n2 = Init[3];
				final String s2 = "";
				// Each entry needs at least four fields; a non-numeric value or type throws
				// NumberFormatException, which nothing here catches.
				final String[] fieldsS = splitFields(trim2, s2, n2);
				ResourceTable.keys[i] = fieldsS[Init[3]];
				ResourceTable.names[i] = fieldsS[Init[4]];
				ResourceTable.values[i] = Integer.parseInt(fieldsS[Init[5]]);
				ResourceTable.types[i] = Byte.parseByte(fieldsS[Init[6]]);
				ResourceTable.indices[i] = i;
				++i;
			}
			saveTable();
			// Init[4] is 1, so this returns true once the table is rebuilt and saved.
			return Init[4] != 0;
		}
		return Init[3] != 0;
	}
	
	private static boolean isZero(final int n) {
		return n == 0;
	}
	
	public static void clears() {
	}
}

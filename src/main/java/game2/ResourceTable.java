/*
 * Keeps a table of entries in five parallel static arrays, with one position per entry across
 * keys, names, values, types and indexes. load fills them from a stored record. If that record is
 * empty or unreadable, load instead parses the built-in source text and saves the result. reload
 * fetches text over HTTP and, when it is non-empty, rebuilds and saves the table. Every method
 * reads the constants array, so the static block must run cinitclone first.
 */
package game2;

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

	private static String source;
	public static String prefix;
	private static int[] constants;
	public static byte kind;
	public static byte marker;
	public static int capacity;
	public static String[] names;
	public static String[] keys;
	public static int[] values;
	public static byte[] types;
	public static int[] indexes;

	static {
		Static.regClass(158);
		cinitclone();
	}

	private static boolean isNotNull(Object a0) {
		return (a0 != null);
	}

	private static boolean isLess(int a0, int a1) {
		return (a0 < a1);
	}

	private static boolean isPositive(int a0) {
		return (a0 > 0);
	}

	/**
	 * Other methods reach plain numbers through these slots: 3 is zero, 4 is one, 5 and 6 select
	 * the third and fourth fields, and 2 is the end-of-stream result.
	 */
	private static void initConstants() {
		ResourceTable.constants = new int[8];
		ResourceTable.constants[0] = 200;
		ResourceTable.constants[1] = 256;
		ResourceTable.constants[2] = -1;
		ResourceTable.constants[3] = 0;
		ResourceTable.constants[4] = 1;
		ResourceTable.constants[5] = 2;
		ResourceTable.constants[6] = 3;
		ResourceTable.constants[7] = 14444;

	}

	/**
	 * Record layout is an int count from names.length, then for each entry the key and name as
	 * UTF, value as int and type as one byte. load reads the same order, so both must change
	 * together. Any exception is printed and swallowed.
	 */
	private static void save() {
		ByteArrayOutputStream outArray = new ByteArrayOutputStream();
		DataOutputStream outStream = new DataOutputStream(outArray);

		int length;
		int i;
		try {
			length = ResourceTable.names.length;
			outStream.writeInt(length);
			i = ResourceTable.constants[3];
			for (; isLess(i, length); i++) {
				outStream.writeUTF(ResourceTable.keys[i]);
				outStream.writeUTF(ResourceTable.names[i]);
				outStream.writeInt(ResourceTable.values[i]);
				outStream.writeByte(ResourceTable.types[i]);

			}

			outStream.flush();
			outArray.flush();

			RecordStorage.writeRecord(StringDecoder.decode(""), outArray.toByteArray());
		} catch (Exception ex) {

			ex.printStackTrace();
		}

	}

	/**
	 * An empty record or any exception while reading falls through to the source parse below,
	 * which replaces any half-filled arrays.
	 */
	public static void load() {
		try {
			ByteArrayInputStream inArray = new ByteArrayInputStream(RecordStorage.readRecord(StringDecoder.decode("")));
			DataInputStream inStream = new DataInputStream(inArray);
			int length;
			int i;
			if (isPositive(inArray.available())) {
				length = inStream.readInt();
				ResourceTable.keys = new String[length];
				ResourceTable.names = new String[length];
				ResourceTable.values = new int[length];
				ResourceTable.types = new byte[length];
				ResourceTable.indexes = new int[length];
				i = ResourceTable.constants[3];
				for (; isLess(i, length); i++) {
					ResourceTable.keys[i] = inStream.readUTF();
					ResourceTable.names[i] = inStream.readUTF();
					ResourceTable.values[i] = inStream.readInt();
					ResourceTable.types[i] = inStream.readByte();
					ResourceTable.indexes[i] = i;

				}

				inStream.close();
				inArray.close();
				return;
			}

		} catch (Exception ex) {
			// falls back to the built-in table below
		}
		String[] line;
		String[] pairs;
		// Splits the text into lines, and each line into key, name, int value and byte type. A
		// short line or a non-numeric field throws out of load, because this part is outside the
		// try.
		line = split(ResourceTable.source.trim(), "", ResourceTable.constants[3]);
		ResourceTable.keys = new String[line.length];
		ResourceTable.names = new String[line.length];
		ResourceTable.values = new int[line.length];
		ResourceTable.types = new byte[line.length];
		ResourceTable.indexes = new int[line.length];
		int i = ResourceTable.constants[3];
		for (; isLess(i, line.length); i++) {
			pairs = split(line[i].trim(), "", ResourceTable.constants[3]);
			ResourceTable.keys[i] = pairs[ResourceTable.constants[3]];
			ResourceTable.names[i] = pairs[ResourceTable.constants[4]];
			ResourceTable.values[i] = Integer.parseInt(pairs[ResourceTable.constants[5]]);
			ResourceTable.types[i] = Byte.parseByte(pairs[ResourceTable.constants[6]]);
			ResourceTable.indexes[i] = i;

		}

		save();

	}

	/**
	 * Returns the whole body as one string, or null if opening, the status check or reading
	 * throws.
	 */
	private static String fetch(String url) {
		StringBuffer sb;
		sb = new StringBuffer();
		HttpConnection conn;
		InputStream is;
		InputStreamReader isr;
		conn = null;
		is = null;
		isr = null;

		try {
			{
				conn = (HttpConnection) Connector.open(url);

				boolean isc;

				// Any status other than 200 becomes an IOException with the server's message, so
				// the caller gets null.
				isc = isNotEqual(conn.getResponseCode(), ResourceTable.constants[0]);
				if (isc) throw new IOException(conn.getResponseMessage());

			}

			{
				{
					int len;
					char[] chars = new char[ResourceTable.constants[1]];

					is = conn.openInputStream();
					isr = new InputStreamReader(is, StringDecoder.decode(""));

					boolean isn;

					// Reads up to 256 chars per pass and appends only the len actually read. A
					// result of -1 ends the loop.
					isn = isNotEqual(((len = isr.read(chars))), ResourceTable.constants[2]);
					while (isn) {

						{
							sb.append(chars, ResourceTable.constants[3], len);

						}

						isn = isNotEqual(((len = isr.read(chars))), ResourceTable.constants[2]);
						if (!isn) break;

					}
				}

			}

		} catch (Exception ex) {
			ex.printStackTrace();
			return null;

		} finally {
			// Closes reader, stream and connection in that order, skipping any left null; a close
			// failure is only printed.
			try {
				boolean isn;
				{
					isn = isNotNull(isr);
					if (isn) isr.close();
				}

				{
					isn = isNotNull(is);
					if (isn) is.close();
				}

				{
					isn = isNotNull(conn);
					if (isn) conn.close();
				}

			} catch (IOException ex) {
				ex.printStackTrace();

			}
		}

		return sb.toString();

	}

	private static boolean isNotEqual(int a0, int a1) {
		return (a0 != a1);
	}

	// Splits value on separator recursively; count is the number of parts already taken off the front.
	private static String[] split(String value, String separator, int count) {
		// Recursion goes one level per separator, so the deepest call knows the part count and
		// allocates the array, and each level fills its own slot on return. With separator ",",
		// "a,b,c" recurses on "b,c" (count 1) and "c" (count 2), allocates length 3, then stores
		// c, b, a into slots 2, 1, 0.
		int index;
		String[] storage;

		if (isNonNegative(((index = value.indexOf(separator))))) {
			storage = split(value.substring(index + separator.length()), separator, count + ResourceTable.constants[4]);

		} else {
			storage = new String[count + ResourceTable.constants[4]];
			index = value.length();

		}

		storage[count] = value.substring(ResourceTable.constants[3], index);
		return storage;

	}

	private static boolean isNonNegative(int a0) {
		return (a0 >= 0);
	}

	/**
	 * Returns true only after a non-empty fetch, once all five arrays are rebuilt as in load's
	 * fallback and saved. On null or empty text it returns false and leaves the table unchanged.
	 */
	public static boolean reload() {
		String source;
		String[] line;
		String[] pairs;

		source = fetch(StringDecoder.decode(""));
		if (isNotNull(source)) {
			boolean isz;

			isz = isZero(source.length());
			if (!isz) {
				line = split(StringDecoder.decode("").trim(), "", ResourceTable.constants[3]);
				ResourceTable.keys = new String[line.length];
				ResourceTable.names = new String[line.length];
				ResourceTable.values = new int[line.length];
				ResourceTable.types = new byte[line.length];
				ResourceTable.indexes = new int[line.length];
				int i = ResourceTable.constants[3];
				for (; isLess(i, line.length); i++) {
					pairs = split(line[i].trim(), "", ResourceTable.constants[3]);
					ResourceTable.keys[i] = pairs[ResourceTable.constants[3]];
					ResourceTable.names[i] = pairs[ResourceTable.constants[4]];
					ResourceTable.values[i] = Integer.parseInt(pairs[ResourceTable.constants[5]]);
					ResourceTable.types[i] = Byte.parseByte(pairs[ResourceTable.constants[6]]);
					ResourceTable.indexes[i] = i;

				}

				save();

				return (ResourceTable.constants[4] != 0);
			}
		}

		return (ResourceTable.constants[3] != 0);

	}

	private static boolean isZero(int a0) {
		return (a0 == 0);
	}

	public static void clears() {
	}

	/**
	 * initConstants must run first, since every value set after it is copied from constants.
	 */
	public static void cinitclone() {
		initConstants();
		ResourceTable.marker = (byte) ResourceTable.constants[3];
		ResourceTable.kind = (byte) ResourceTable.constants[4];
		ResourceTable.capacity = ResourceTable.constants[7];
		ResourceTable.prefix = "";
		ResourceTable.source = StringDecoder.decode("");
	}

}

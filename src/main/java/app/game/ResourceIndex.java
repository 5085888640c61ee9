/*
 * Keeps a table of entries in five parallel static arrays that every caller shares: keys, values,
 * counts, flags and order. loadIndex reads the stored record. If that fails or the record is
 * empty, it parses the built-in text instead and stores the result through saveIndex.
 * reloadFromRemote downloads text over HTTP and, when the download is non-empty, rebuilds the
 * arrays and saves them. The static initializer runs cinitclone first, so defaultData is set
 * before loadIndex can fall back to it.
 */
package app.game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.io.HttpConnection;

import javax.microedition.io.Connector;

/** Index of entries (key, value, count, flag), loaded from a stored record,
 * from the built-in default text or from a remote copy.
 * */
public final class ResourceIndex {
	public static int capacity;
	public static byte mode;
    public static byte defaultFlag;
    /** Built-in index text, used when no stored copy can be read. */
    private static String defaultData;
	public static String label;
	/**
	 * Entry i is keys[i], values[i], counts[i] and flags[i]; each load replaces all five arrays
	 * together with one common length.
	 */
	public static String[] keys;
	public static String[] values;
	public static int[] counts;
	public static byte[] flags;
	/** Position of each entry; initialised to the entry's own index. */
	public static int[] order;

	static {
		Static.regClass(158);
		cinitclone();
	}

	/**
	 * Writes the count, then each entry's key, value, count and flag, in the same order loadIndex
	 * reads them. Errors are only printed, so a failed save leaves the arrays in memory untouched.
	 */
	private static void saveIndex() {
		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		DataOutputStream dout = new DataOutputStream(bout);
		try {
			// The length is taken from values, so keys, counts and flags must be at least this
			// long.
			int len = values.length;
			dout.writeInt(len);
			for(int i = 0;i < len; i++) {
				dout.writeUTF(keys[i]);
				dout.writeUTF(values[i]);
				dout.writeInt(counts[i]);
				dout.writeByte(flags[i]);
			}
			dout.flush();
			bout.flush();
			RecordStorage.writeRecord(StringCodec.decodeHexXor(""), bout.toByteArray());
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
	public static void cinitclone() {
		defaultFlag = (byte)0;
		mode = (byte)1;
		capacity = 14444;
		label = "";
		defaultData = StringCodec.decodeHexXor("");
	}
	public static void loadIndex() {
		ByteArrayInputStream bin;
		DataInputStream din;
		try {
			bin = new ByteArrayInputStream(RecordStorage.readRecord(StringCodec.decodeHexXor("")));
			din = new DataInputStream(bin);
			// An empty record means nothing was stored yet, so control falls through to the
			// built-in text.
			if(bin.available() > 0) {
				int len = din.readInt();
				keys = new String[len];
				values = new String[len];
				counts = new int[len];
				flags = new byte[len];
				order = new int[len];
				for(int i= 0;i<len; i++) {
					keys[i] = din.readUTF();
					values[i] = din.readUTF();
					counts[i] = din.readInt();
					flags[i] = din.readByte();
					order[i] = i;
				}
				din.close();
				bin.close();
				return;
			}
		}catch(Exception e) {
			// fall back to the built-in index below
		}
		
		// This parsing is outside the try, so a bad count or flag number throws
		// NumberFormatException out of loadIndex.
		final String[] keymask = splitFields(defaultData.trim(),"", 0);
		keys = new String[keymask.length];
		values = new String[keymask.length];
		counts = new int[keymask.length];
		flags = new byte[keymask.length];
		order = new int[keymask.length];
		for(int i= 0;i<keymask.length; i++) {
			final String[] fields = splitFields(keymask[i].trim(),"", 0);
			keys[i]   = fields[0];
			values[i] = fields[1];
			// The third and fourth fields must be decimal numbers, the fourth within byte range.
			counts[i] = Integer.parseInt(fields[2]);
			flags[i]  = Byte.parseByte(fields[3]);
			order[i] = i;
		}
		// Stores the parsed defaults so the next load reads them from the record.
		saveIndex();
	}
	public static boolean reloadFromRemote() {
		final String keymaskraw = fetchUrl(StringCodec.decodeHexXor(""));
		// On a failed or empty download, returns false and leaves the current arrays as they were.
		if(keymaskraw == null || keymaskraw.length() == 0) return false;
		final String[]keymask = splitFields(StringCodec.decodeHexXor("").trim(),"", 0);
		keys = new String[keymask.length];
		values = new String[keymask.length];
		counts = new int[keymask.length];
		flags = new byte[keymask.length];
		order = new int[keymask.length];
		for(int i= 0;i<keymask.length; i++) {
			final String[] fields = splitFields(keymask[i].trim(),"", 0);
			keys[i]   = fields[0];
			values[i] = fields[1];
			counts[i] = Integer.parseInt(fields[2]);
			flags[i]  = Byte.parseByte(fields[3]);
			order[i] = i;
		}
		saveIndex();
		return true;
	}
	/** Downloads the text at the given URL; returns null on failure. */
	private static String fetchUrl(final String url) {
		HttpConnection conn = null;
		InputStream is = null;
		InputStreamReader ir = null;
		final StringBuffer str = new StringBuffer();
		try {
			conn = (HttpConnection)Connector.open(url);
			// A non-OK status becomes an IOException, which the catch below turns into a null
			// return.
			if(conn.getResponseCode() != HttpConnection.HTTP_OK) {
				throw new IOException(conn.getResponseMessage());
			}
			is = conn.openInputStream();
			ir = new InputStreamReader(is,StringCodec.decodeHexXor(""));
			final char[] buf = new char[256];
			int read = 0;
			while((read = ir.read(buf)) != -1) {
				str.append(buf,0,read);
			}
		}catch(Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			// Runs on both success and failure, closing the reader, then the stream, then the
			// connection; a close error is only printed.
			try {
				if(ir != null) {
					ir.close();
				}
				if(is != null) {
					is.close();
				}
				if(conn != null) {
					conn.close();
				}
			}catch(IOException ie) {
				ie.printStackTrace();
			}
		}
		return str.toString();
	}
	/** Splits text at every occurrence of separator; index is the slot of the first part. */
	private static String[] splitFields(String text, String separator, int index) {
		// Recurses once per separator, so for "a;b;c" with ";" the calls get index 0, 1 and 2, and
		// the deepest call allocates an array of 3.
		int pos = text.indexOf(separator);
		String[] parts;
		if(pos >= 0) {
			parts = splitFields(text.substring(pos + separator.length()), separator, index + 1);
		} else {
			// Only the last call knows the total number of parts, so it creates the array and
			// keeps the final part.
			parts = new String[index + 1];
			pos = text.length();
		}
		// On the way back up, each call fills its own slot, giving parts[1]="b" and then
		// parts[0]="a".
		parts[index] = text.substring(0, pos);
		return parts;
	}
	public static void clears() {}
}

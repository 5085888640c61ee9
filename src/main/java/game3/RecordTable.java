package game3;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.io.HttpConnection;

import javax.microedition.io.Connector;

/** The table of servers: names, addresses, capacities and levels, stored locally and reloadable. */
public final class RecordTable {
	public static String[] keys;
	public static String[] values;
	public static int[] sizes;
	public static byte[] levels;
	public static int[] order;
	public static byte activeKey;
	private static String defaultData;
	public static byte mode;
	public static String prefix;
	public static int capacity;
	private static int[] constants;
	
	static {
		Static.regClass(158);
		cinitclone();
	}
	
	private static void initConstants() {
		constants = new int[8];
		constants[0] = 200;
		constants[1] = 256;
		constants[2] = -1;
		constants[3] = 0;
		constants[4] = 1;
		constants[5] = 2;
		constants[6] = 3;
		constants[7] = 14444;
	}
	
	private static void saveIndex() {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(bos);
		try {
			int size = values.length;
			dos.writeInt(size);
			int i = constants[3];
			while (i < size) {
				dos.writeUTF(keys[i]);
				dos.writeUTF(values[i]);
				dos.writeInt(sizes[i]);
				dos.writeByte(levels[i]);
				i++;
			}
			dos.flush();
			bos.flush();
			SaveEntry.writeBytes(Strings.decodeHexXor(""), bos.toByteArray());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void loadIndex() {
		try {
			byte[] indexBytes = SaveEntry.loadBytes(Strings.decodeHexXor(""));
			ByteArrayInputStream bis = new ByteArrayInputStream(indexBytes);
			DataInputStream dis = new DataInputStream(bis);
			if (!(0 >= bis.available())) {
				int size = dis.readInt();
				keys = new String[size];
				values = new String[size];
				sizes = new int[size];
				levels = new byte[size];
				order = new int[size];
				int i = constants[3];
				while (i < size) {
					keys[i] = dis.readUTF();
					values[i] = dis.readUTF();
					sizes[i] = dis.readInt();
					levels[i] = dis.readByte();
					order[i] = i;
					i++;
				}
				dis.close();
				bis.close();
				return;
			}
		} catch (Exception e) {
			// fall back to the built-in data below
		}

		String cleaned = defaultData.trim();
		if (cleaned.length() == 0) {
			// No built-in table: its one entry is the server that this machine's settings name.
			String host = System.getProperty("server.host");
			keys = new String[] { host == null ? "" : host };
			values = new String[] { keys[constants[3]] };
			sizes = new int[] { capacity };
			levels = new byte[] { (byte) constants[3] };
			order = new int[] { constants[3] };
			return;
		}
		String[] lines = splitFields(cleaned, "", constants[3]);
		keys = new String[lines.length];
		values = new String[lines.length];
		sizes = new int[lines.length];
		levels = new byte[lines.length];
		order = new int[lines.length];
		int i = constants[3];
		while (i < lines.length) {
			String line = lines[i].trim();
			String[] parts = splitFields(line, "", constants[3]);
			keys[i] = parts[constants[3]];
			values[i] = parts[constants[4]];
			sizes[i] = Integer.parseInt(parts[constants[5]]);
			levels[i] = Byte.parseByte(parts[constants[6]]);
			order[i] = i;
			i++;
		}
		saveIndex();
	}

	// Returns the response body, or null if the request failed
	private static String fetchUrl(String urlStr) {
		StringBuffer result = new StringBuffer();
		String url = urlStr;
		HttpConnection c = null;
		InputStream is = null;
		InputStreamReader isr = null;
		try {
			c = (HttpConnection) Connector.open(url);
			int rc = c.getResponseCode();
			if (!(rc == constants[0])) {
				throw new IOException(c.getResponseMessage());
			}
			is = c.openInputStream();
			isr = new InputStreamReader(is, Strings.decodeHexXor(""));
			char[] buf = new char[constants[1]];
			int len;
			while (!(constants[2] == (len = isr.read(buf)))) {
				result.append(buf, constants[3], len);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			try {
				if (isr != null) isr.close();
				if (is != null) is.close();
				if (c != null) c.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return result.toString();
	}

	// Splits recursively on delim; index is the number of fields already consumed
	private static String[] splitFields(String line, String delim, int index) {
		int i = line.indexOf(delim);
		String[] fields;
		if (!(i < 0)) {
			fields = splitFields(line.substring(i + delim.length()), delim, index + constants[4]);
		} else {
			fields = new String[index + constants[4]];
			i = line.length();
		}
		fields[index] = line.substring(constants[3], i);
		return fields;
	}

	public static void cinitclone() {
		initConstants();
		mode = (byte) constants[3];
		activeKey = (byte) constants[4];
		capacity = constants[7];
		prefix = "";
		defaultData = Strings.decodeHexXor("");
	}

	public static boolean reloadTable() {
		String remoteUrl = Strings.decodeHexXor("");
		String content = fetchUrl(remoteUrl);
		if (content == null || content.length() == 0)
			return constants[3] != 0;
		String cleaned = Strings.decodeHexXor("").trim();
		String[] lines = splitFields(cleaned, "", constants[3]);
		keys = new String[lines.length];
		values = new String[lines.length];
		sizes = new int[lines.length];
		levels = new byte[lines.length];
		order = new int[lines.length];
		int i = constants[3];
		while (i < lines.length) {
			String line = lines[i].trim();
			String[] parts = splitFields(line, "", constants[3]);
			keys[i] = parts[constants[3]];
			values[i] = parts[constants[4]];
			sizes[i] = Integer.parseInt(parts[constants[5]]);
			levels[i] = Byte.parseByte(parts[constants[6]]);
			order[i] = i;
			i++;
		}
		saveIndex();
		return !(!(constants[4] != 0));
	}

	public static void clears() {
	}
}

package game3;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

/** A set of strings kept in a record store (index 157). */
public final class StringSetStore {
	public static SyncList entries;
	private static int[] constants;

	static {
		Static.regClass(157);
		cinitclone();
	}

	private static void save() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(baos);
		try {
			dos.writeInt(entries.size());
			int i = constants[0];
			while (isLessThan(i, entries.size())) {
				dos.writeUTF((String) entries.elementAt(i));
				i++;
			}
			dos.flush();
			baos.flush();
			SaveEntry.writeBytes(Strings.decodeHexXor(""), baos.toByteArray());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	public static void remove(String s) {
		if (isNonZero(entries.contains(s) ? 1 : 0)) {
			entries.removeElement(s);
			save();
		}
	}

	private static boolean isLessThan(int a, int b) {
		return a < b;
	}

	public static void add(String s) {
		if (isZero(entries.contains(s) ? 1 : 0)) {
			entries.addElement(s);
			save();
		}
	}

	public static void cinitclone() {
		initConstants();
		entries = new SyncList();
		entries.removeAllElements();
		try {
			ByteArrayInputStream bais = new ByteArrayInputStream(
					SaveEntry.loadBytes(Strings.decodeHexXor("")));
			DataInputStream dis = new DataInputStream(bais);
			int count = dis.readInt();
			int i = constants[0];
			while (isLessThan(i, count)) {
				entries.addElement(dis.readUTF());
				i++;
			}
			dis.close();
			bais.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static boolean contains(String s) {
		return entries.contains(s);
	}

	public static SyncList getIndexedEntries() {
		SyncList result = new SyncList();
		int i = constants[0];
		while (isLessThan(i, entries.size())) {
			result.addElement(new StringBuffer().append(i).append("")
					.append((String) entries.elementAt(i)).toString());
			i++;
		}
		return result;
	}

	private static void initConstants() {
		constants = new int[1];
		constants[0] = 0;
	}

	public static void clear() {
		entries.removeAllElements();
		save();
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	public static void clears() {
	}
}

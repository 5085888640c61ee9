/*
 * Keeps a saved set of distinct strings in a shared static vector. The vector is loaded from a
 * saved record when the class initialises and rewritten in full after each add, remove or clear.
 * The record holds an int count followed by that many UTF strings, so save and cinitclone must
 * keep the same layout. getIndexedEntries builds a new vector and leaves the stored set unchanged.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class StringSetStore {
	public static SyncVector entries;
	private static int[] constants;

	static {
		Static.regClass(157);
		cinitclone();
	}

	private static void save() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(baos);
		try {
			// The count goes first so that loading knows how many readUTF calls to make.
			dos.writeInt(entries.size());
			int i = constants[0];
			while (isLessThan(i, entries.size())) {
				dos.writeUTF((String) entries.elementAt(i));
				i++;
			}
			dos.flush();
			baos.flush();
			// If this fails, the error is only printed, and the in-memory set and the saved copy
			// can then differ.
			SaveRecord.writeRecord(StringDecoder.decodeHexXor(""), baos.toByteArray());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	public static void remove(String s) {
		// Absent strings cause no removal and no write.
		if (isNonZero(entries.contains(s) ? 1 : 0)) {
			entries.removeElement(s);
			save();
		}
	}

	private static boolean isLessThan(int a, int b) {
		return a < b;
	}

	public static void add(String s) {
		// Strings already present are ignored, which keeps the entries unique.
		if (isZero(entries.contains(s) ? 1 : 0)) {
			entries.addElement(s);
			save();
		}
	}

	public static void cinitclone() {
		initConstants();
		entries = new SyncVector();
		entries.removeAllElements();
		try {
			ByteArrayInputStream bais = new ByteArrayInputStream(
					SaveRecord.readRecord(StringDecoder.decodeHexXor("")));
			DataInputStream dis = new DataInputStream(bais);
			// Any exception while reading ends the load, and the vector keeps whatever entries
			// were read before it.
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

	public static SyncVector getIndexedEntries() {
		SyncVector result = new SyncVector();
		int i = constants[0];
		while (isLessThan(i, entries.size())) {
			// For entries "a" and "b", this gives index 0, the separator and "a", then index 1,
			// the separator and "b".
			result.addElement(new StringBuffer().append(i).append("")
					.append((String) entries.elementAt(i)).toString());
			i++;
		}
		return result;
	}

	private static void initConstants() {
		(constants = new int[1])[0] = ((0x31 ^ 0x1a) & ~(0xed ^ 0xc6));
	}

	public static void clear() {
		entries.removeAllElements();
		// This saves a record with count zero and no strings.
		save();
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	public static void clears() {
	}
}

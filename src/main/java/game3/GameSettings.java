package game3;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * The values that AdvancedSettingsForm edits (index 148), kept in the record store.
 */
public final class GameSettings {
	public static int interval;
	public static int[] values;
	public static int count;
	public static long timeout;
	public static int limit;
	public static boolean toggleEnabled;
	public static boolean optionalEnabled;
	public static boolean flagOne;
	public static boolean flagTwo;
	public static boolean flagThree;
	public static String url;
	public static String label;
	public static String title;

	static {
		Static.regClass(148);
		cinitclone();
	}

	public static void cinitclone() {
		values = new int[3];
		timeout = 6000L;
		label = "";
		title = "";
		load();
	}

	public static void clears() {}

	private static void load() {
		byte[] bytes = SaveEntry.loadBytes(Strings.decodeHexXor(""));
		if (bytes == null) {
			return;
		}
		try {
			DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
			interval = in.readInt();
			for (int i = 0; i < values.length; i++) {
				values[i] = in.readInt();
			}
			count = in.readInt();
			timeout = in.readLong();
			limit = in.readInt();
			toggleEnabled = in.readBoolean();
			optionalEnabled = in.readBoolean();
			flagOne = in.readBoolean();
			flagTwo = in.readBoolean();
			flagThree = in.readBoolean();
			url = in.readUTF();
			label = in.readUTF();
			title = in.readUTF();
			in.close();
		} catch (Exception e) {
			SaveEntry.deleteStore(Strings.decodeHexXor(""));
		}
	}

	public static void save() {
		try {
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(buffer);
			out.writeInt(interval);
			for (int i = 0; i < values.length; i++) {
				out.writeInt(values[i]);
			}
			out.writeInt(count);
			out.writeLong(timeout);
			out.writeInt(limit);
			out.writeBoolean(toggleEnabled);
			out.writeBoolean(optionalEnabled);
			out.writeBoolean(flagOne);
			out.writeBoolean(flagTwo);
			out.writeBoolean(flagThree);
			out.writeUTF(url);
			out.writeUTF(label);
			out.writeUTF(title);
			out.close();
			SaveEntry.writeBytes(Strings.decodeHexXor(""), buffer.toByteArray());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

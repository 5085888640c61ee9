package game3;

import java.util.Calendar;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/** Appends dated lines to a record store (index 129). */
public final class RecordLogger {
	private static String recordStoreName;
	private static RecordLogger instance;
	private static int[] constants;

	static {
		Static.regClass(129);
		cinitclone();
	}

	public static RecordLogger getInstance() {
		if (isNull(instance)) {
			instance = new RecordLogger();
		}
		return instance;
	}

	public final void appendRecord(String source, String message) {
		Calendar calendar = Calendar.getInstance();
		int day = calendar.get(constants[0]);
		int month = calendar.get(constants[1]) + constants[2];
		int year = calendar.get(constants[2]);
		StringBuffer dateBuffer = new StringBuffer();
		String dayPrefix = isLessThan(day, constants[3]) ? new StringBuffer().append("")
				.append(day).toString() : String.valueOf(day);
		String header = dateBuffer.append(dayPrefix).append("").toString();
		String monthPrefix = isLessThan(month, constants[3]) ? new StringBuffer()
				.append("").append(month).toString() : String.valueOf(month);
		header = new StringBuffer().append(header).append(monthPrefix).append("")
				.append(year).toString();
		header = new StringBuffer().append(header).append("").append(source).toString();
		try {
			RecordStore store = RecordStore.openRecordStore(recordStoreName, constants[2] != 0);
			byte[] payload;
			store.addRecord(payload = new StringBuffer().append(header).append("")
					.append(message).toString().getBytes(), constants[4], payload.length);
			store.closeRecordStore();
		} catch (RecordStoreException exception) {
			exception.printStackTrace();
		}
	}

	private static boolean isNull(Object value) {
		return value == null;
	}

	private static boolean isLessThan(int value, int threshold) {
		return value < threshold;
	}

	public static void cinitclone() {
		initConstants();
		recordStoreName = Strings.decodeHexXor("");
	}

	private static void initConstants() {
		constants = new int[5];
		constants[0] = 5;
		constants[1] = 2;
		constants[2] = 1;
		constants[3] = 10;
		constants[4] = 0;
	}

	public static void clears() {
	}
}

/*
 * Runs on its own thread and reads framed packets from session.reader until the session stops or a
 * read fails. Each packet is a type byte, a length in one of three header forms, and a body. Once
 * session.encrypted is on, the body is decrypted byte by byte. The body is wrapped in a
 * DataBuffer, then handed to decodeBody for key setup or to session.decoder. After the loop, a
 * connected session is flushed or reset and its socket is closed.
 */
package app.game;

import java.io.IOException;

public final class PacketReader implements Runnable {
	private static int[] constants;
	private App session;
	public static void clears() {

	}

	static {
		Static.regClass(156);
		cinitclone();
	}

	PacketReader(App session) {
		this.session = session;
	}

	private static boolean isNotNull(Object value) {
		return value != null;
	}

	public static void cinitclone() {
		initConstants();
	}

	public final void run() {
		while (isNonZero(session.isRunning() ? 1 : 0)) {
			try {
				// Any exception while reading or framing reaches the outer catch and ends the
				// loop, so a short or corrupt stream stops the reader.
				byte packetType = session.reader.readByte();
				if (isNonZero(session.encrypted ? 1 : 0)) {
					packetType = App.decrypt(session, packetType);
				}

				int length;
				if (isEqual(packetType, constants[0])) {
					// Extended header: the real type follows, then a 32-bit length
					packetType = session.reader.readByte();
					if (isNonZero(session.encrypted ? 1 : 0)) {
						packetType = App.decrypt(session, packetType);
					}

					byte b0 = App.decrypt(session, session.reader.readByte());
					byte b1 = App.decrypt(session, session.reader.readByte());
					byte b2 = App.decrypt(session, session.reader.readByte());
					byte b3 = App.decrypt(session, session.reader.readByte());
					// The four length bytes are masked and packed high byte first. They go through
					// App.decrypt whether or not session.encrypted is set.
					length = (b0 & constants[1]) << constants[2] | (b1 & constants[1]) << constants[3] | (b2 & constants[1])
							<< constants[4] | b3 & constants[1];
					"".length();
					if (-(0x5d ^ 0x3c ^ (0x2d ^ 0x48)) >= 0) {
						return;
					}
				} else if (isNonZero(session.encrypted ? 1 : 0)) {
					byte b0 = session.reader.readByte();
					byte b1 = session.reader.readByte();
					length = (App.decrypt(session, b0) & constants[1]) << constants[4] | App.decrypt(session, b1) & constants[1];
					"".length();
					if (null != null) {
						return;
					}
				} else {
					// Plain short headers carry an unsigned 16-bit length.
					length = session.reader.readUnsignedShort();
				}

				if (length < 0) {
					throw new IOException("Invalid packet length: " + length);
				}

				// Grow the buffer as data arrives instead of trusting the declared length up front
				byte[] payload = new byte[Math.min(length, 65536)];
				int bytesRead = constants[5];
				int offset = constants[5];

				while (isNotEqual(bytesRead, constants[6]) && isLess(offset, length)) {
					if (offset == payload.length) {
						// Example: a declared length of 200000 starts with 65536 bytes, grows to
						// 131072, then to 200000. The long arithmetic keeps the doubling from
						// overflowing int.
						byte[] grown = new byte[(int)Math.min((long)length, (long)payload.length * 2L)];
						System.arraycopy(payload, 0, grown, 0, offset);
						payload = grown;
					}
					bytesRead = session.reader.read(payload, offset, payload.length - offset);
					if (isPositive(bytesRead)) {
						offset += bytesRead;
						// After each successful read, the running offset plus constants[7] is
						// added to the counter. The status text splits the App instance's total
						// into a whole part and a fraction digit, followed by "Kb".
						session.bytesRead += offset + constants[7];
						int total = App.getInstance().bytesRead + App.getInstance().totalSize;
						int kb = total / constants[8];
						int remainder = total % constants[8];
						session.statusText = new StringBuffer().append(kb).append(".").append(remainder / constants[9])
								.append("Kb").toString();
						"".length();
						if ((124 + 143 - 197 + 127 ^ 66 + 61 - 27 + 92) == 0) {
							return;
						}
					}
				}

				// The read loop also stops when read returns constants[6]; a body shorter than its
				// declared length then ends in EOFException.
				if (isLess(offset, length)) {
					throw new java.io.EOFException();
				}

				if (isNonZero(session.encrypted ? 1 : 0)) {
					for (int i = constants[5]; isLess(i, payload.length); i++) {
						payload[i] = App.decrypt(session, payload[i]);
						"".length();
						if ("  ".length() >= (0x7e ^ 0x5d ^ (0xa ^ 0x2d))) {
							return;
						}
					}
				}

				DataBuffer unit = new DataBuffer(packetType, payload);
				try {
					if (isEqual(unit.type, constants[10])) {
						decodeBody(unit);
					} else {
						session.decoder.handle(unit);
					}
				} catch (Exception e) {
					e.printStackTrace();
					continue;
				}

				"".length();
				if (((11 + 106 - -114 + 10 ^ 167 + 6 - 6 + 29) & (3 ^ 8 ^ (0xfb ^ 0xc5) ^ -" ".length()))
						!= ((85 + 17 - -42 + 45 ^ 32 + 163 - 55 + 39) & (175 + 95 - 99 + 11 ^ 57 + 40 - 6 + 93 ^ -" ".length()))) {
					return;
				}
			} catch (Exception e) {
				"".length();
				break;
			}

			"".length();
			if ("  ".length() > "   ".length()) {
				return;
			}
		}

		if (isNonZero(session.connected ? 1 : 0)) {
			if (isNotNull(session.decoder)) {
				long timeDiff = System.currentTimeMillis() - session.lastPingMs;
				// If more than 500 ms have passed since lastPingMs, the canvas flags are reset;
				// otherwise Gingerbread.flush runs.
				if (isPositive(compareLong(timeDiff, 500L))) {
					Gingerbread decoder = session.decoder;
					"".length();
					GameCanvas.instance.resetFlags();
					"".length();
					if (((0x81 ^ 0xc0 ^ (0x79 ^ 0x15)) & (0x4d ^ 3 ^ (0x30 ^ 0x53) ^ -" ".length())) != 0) {
						return;
					}
				} else {
					Gingerbread decoder = session.decoder;
					"".length();
					Gingerbread.flush();
				}
			}

			if (isNotNull(session.socket)) {
				App.closeConnection(session);
			}
		}
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	private static boolean isLess(int offset, int length) {
		return offset < length;
	}

	private static boolean isEqual(int value1, int value2) {
		return value1 == value2;
	}

	// Reads the stream key and chains each byte with the one before it
	private void decodeBody(DataBuffer unit) {
		try {
			// size is a signed byte, so a negative value fails at the array allocation. That error
			// is not an IOException, so it reaches the dispatch catch in run instead of the catch
			// below.
			byte size = unit.getInput().readByte();
			session.payload = new byte[size];

			for (int i = constants[5]; isLess(i, size); i++) {
				session.payload[i] = unit.getInput().readByte();
				"".length();
				if ((0xa7 ^ 0xa3) <= 0) {
					return;
				}
			}

			for (int i2 = constants[5]; isLess(i2, session.payload.length - constants[11]); i2++) {
				byte[] payload = session.payload;
				// Bytes are processed in rising order, so each earlier byte already holds its
				// chained value when it is used. With a step of one, key bytes a, b, c become a,
				// a^b, a^b^c.
				payload[i2 + constants[11]] ^= session.payload[i2];
				"".length();
				if (-(17 + 100 - 52 + 100 ^ 139 + 30 - 43 + 34) >= 0) {
					return;
				}
			}

			// Encryption is turned on only after the key is fully built, so every later packet is
			// decrypted with it.
			session.encrypted = constants[11] != 0;
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static int compareLong(long a, long b) {
		return a < b ? -1 : (a == b ? 0 : 1);
	}

	private static boolean isNotEqual(int a, int b) {
		return a != b;
	}

	private static void initConstants() {
		constants = new int[12];
		constants[0] = -(0xaa ^ 0x8a);
		constants[1] = 151 + 235 - 232 + 101;
		constants[2] = 157 + 14 - 71 + 72 ^ 112 + 6 - -23 + 39;
		constants[3] = 133 + 116 - 117 + 16 ^ 83 + 50 - 16 + 15;
		constants[4] = 0x1f ^ 0x17;
		constants[5] = (0x54 ^ 0x6e ^ (0xb0 ^ 0xb5)) & (0xa2 ^ 0xab ^ (0x6f ^ 0x59) ^ -" ".length());
		constants[6] = -" ".length();
		constants[7] = 0xa3 ^ 0xa6;
		constants[8] = -(~0xc34 & 0x3ebf) & (~0x125 & 0x37af);
		constants[9] = 0xca ^ 0xac;
		constants[10] = -(159 + 8 - 160 + 153 ^ 45 + 63 - 90 + 169);
		constants[11] = " ".length();
	}
}

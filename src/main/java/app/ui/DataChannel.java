/*
 * Wraps in-memory binary streams in one of two modes: the byte-only constructor opens a
 * DataOutputStream over a growing buffer whose bytes toBytes returns, while the byte-and-array
 * constructor opens a DataInputStream over the given bytes and also passes the type and bytes to
 * CommandHandler.sendPacket. The no-argument constructor creates no streams at all.
 */
package app.ui;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class DataChannel {
	
	private DataOutputStream output;
	private ByteArrayOutputStream outBuffer;
	private DataInputStream input;
	private ByteArrayInputStream inBuffer;
	public byte type;
	
	public final DataOutputStream getOutput() {
		return output;
	}
	
	public final DataInputStream getInput() {
		return input;
	}
	
	public final void close() {
		// Closes whichever streams this mode created; if closing input throws, the exception is
		// swallowed and the output close is never reached.
		try {
			if (isNotNull(input)) {
				input.close();
			}
			if (isNotNull(output)) {
				output.close();
			}
			return;
		}
		catch (IOException ignored) {
		}
	}
	
	public DataChannel(byte b) {
		output = null;
		outBuffer = null;
		inBuffer = null;
		input = null;
		type = b;
		outBuffer = new ByteArrayOutputStream();
		output = new DataOutputStream(outBuffer);
	}
	
	public DataChannel() {
	}
	
	public DataChannel(byte b, byte[] data) {
		output = null;
		outBuffer = null;
		inBuffer = null;
		input = null;
		type = b;
		inBuffer = new ByteArrayInputStream(data);
		input = new DataInputStream(inBuffer);
		CommandHandler.sendPacket(b, data);
	}
	
	/**
	 * Only the byte-only constructor creates outBuffer, so on any other instance this throws
	 * NullPointerException.
	 */
	public final byte[] toBytes() {
		return outBuffer.toByteArray();
	}
	
	public static void cinitclone() {
	}
	
	public static void clears() {
	}
	
	static {
		Static.regClass(124);
		cinitclone();
	}
	
	private static boolean isNotNull(Object obj) {
		return obj != null;
	}
}

/*
 * Wraps a one-byte type tag around either a writable in-memory buffer or a reader over a received
 * payload, and the constructor decides which. The type-only constructor prepares output, and
 * toByteArray then returns what was written. The payload constructor prepares input and also hands
 * the type and payload to CommandHandler.sendPacket.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class DataStream
{
	private ByteArrayInputStream	source;
	public byte type;
	private ByteArrayOutputStream buffer;
	private DataInputStream input;
	private DataOutputStream output;
	static
	{
		Static.regClass(124);// DataStream
		cinitclone();
	}

	public final DataOutputStream getOutput()
	{
		return this.output;
	}

	public final DataInputStream getInput()
	{
		return this.input;
	}

	/**
	 * Closes input first, then output, and skips whichever is null. An IOException is swallowed,
	 * and a failure on input means output is never closed.
	 */
	public final void close()
	{
		try {
			if (isNotNull(this.input)) {
				this.input.close();
			}
			if (!isNotNull(this.output)) {
				return;
			}
			this.output.close();
			return;
		}
		catch (IOException ex) {
			return;
		}
	}

	public DataStream()
	{
		this.buffer = null;
		this.output = null;
		this.source = null;
		this.input = null;
	}

	public DataStream( final byte type )
	{
		this.buffer = null;
		this.output = null;
		this.source = null;
		this.input = null;
		this.type = type;
		this.buffer = new ByteArrayOutputStream();
		this.output = new DataOutputStream(this.buffer);
	}

	public DataStream( final byte type, final byte[] payload )
	{
		this.buffer = null;
		this.output = null;
		this.source = null;
		this.input = null;
		this.type = type;
		this.source = new ByteArrayInputStream(payload);
		this.input = new DataInputStream(this.source);
		CommandHandler.sendPacket(type, payload);
	}

	private static boolean isNotNull( final Object object )
	{
		return object != null;
	}

	public static void clears()
	{
	}

	public static void cinitclone()
	{
	}

	/**
	 * Works only on a stream built with the type-only constructor, since buffer is null otherwise.
	 * It still works after close, because closing a ByteArrayOutputStream has no effect.
	 */
	public final byte[] toByteArray()
	{
		return this.buffer.toByteArray();
	}
}

/*
 * Wraps either a writable byte buffer or a readable byte array in data streams tagged with a
 * one-byte type. The one-argument constructor opens a DataOutputStream over a new buffer, and
 * getBytes returns that buffer's bytes. The two-argument constructor opens a DataInputStream over
 * the given array and also passes the type and array to GameLoop.send. close shuts whichever
 * streams exist.
 */
package game3;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class ByteStream
{
	static
	{
		Static.regClass(124);
		cinitclone();
	}
	
	private DataOutputStream output;
	private DataInputStream input;
	public byte type;
	private ByteArrayInputStream source;
	private ByteArrayOutputStream buffer = null;
	
	public ByteStream()
	{
		output = null;
		source = null;
		input  = null;
	}

	public ByteStream(final byte type)
	{
		output = null;
		source = null;
		input  = null;
		this.type = type;
		buffer = new ByteArrayOutputStream();
		output = new DataOutputStream(buffer);
	}

	public ByteStream(final byte type, final byte[] source)
	{
		output = null;
		this.source = null;
		input  = null;
		this.type   = type;
		this.source = new ByteArrayInputStream(source);
		input = new DataInputStream(this.source);
		GameLoop.send(type, source);
	}

	public final void close()
	{
		try
		{
			// Which stream is null depends on the constructor used, so each one is checked before
			// it is closed, and any IOException from closing is ignored.
			if (isNotNull(input))
				input.close();
			if(isNotNull(output))
				output.close();
		}
		catch(final IOException e){}
	}

	public final DataOutputStream getOutput() {return output;}
	public final DataInputStream getInput()   {return input;}
	public final byte[] getBytes() {return buffer.toByteArray();}

	private static boolean isNotNull(Object o) {return o != null;}

	public static void clears() {}
	public static void cinitclone() {}
}

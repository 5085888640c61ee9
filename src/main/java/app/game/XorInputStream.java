package app.game;

import java.io.InputStream;

// Wraps an InputStream and inverts every byte read from it (XOR with 0xFF).

public final class XorInputStream extends InputStream
{
	/*-- Fields --*/

	private final InputStream source;

	/*-- Constants --*/

	private static final int[] V = new int[]
	{
		 -1,	//  0 — end of stream; XOR with it inverts all bits
		255		//  1 — byte mask
	};

	static { Static.regClass(114); { initStatics(); } }

	/*-- InputStream overrides --*/

	/**
	 * Read one byte with all bits inverted.
	 * End of stream and read errors both return -1.
	 */
	public int read()
	{
		try
		{
			int raw = source.read();
			// End of stream is passed through as is, since inverting -1 would give a valid byte
			// value.
			if( raw == V[0] )
				return V[0];
			// XOR with -1 inverts all bits. The mask keeps the result between 0 and 255, as read()
			// requires.
			return ( raw ^ V[0] ) & V[1];
		}
		catch( Exception ex )
		{
			// Read errors become end of stream, so callers cannot tell the two apart.
			return V[0];
		}
	}

	public static void initStatics()
	{
	}

	public XorInputStream( InputStream srcStream )
	{
		this.source = srcStream;
	}

	public static void clear()
	{
	}
}

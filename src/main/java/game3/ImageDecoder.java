package game3;

import javax.microedition.lcdui.Image;

/**
 * Turns image data into Images, and is the handler that the client hands each received message to.
 */
public final class ImageDecoder
{
	static
	{
		Static.regClass(26);
		cinitclone();
	}

	private static ImageDecoder instance;

	public static void cinitclone()
	{
		instance = null;
	}

	public static void clears()
	{
	}

	/**
	 * The Image held in the data, or null when there are no data or they hold no image.
	 */
	public static Image decode(byte[] data)
	{
		if (data == null || data.length == 0)
		{
			return null;
		}
		try
		{
			return Image.createImage(data, 0, data.length);
		}
		catch (Exception e)
		{
			return null;
		}
	}

	/**
	 * Forgets the decoder, so that load() makes a new one.
	 */
	public static void init()
	{
		instance = null;
	}

	public static ImageDecoder load()
	{
		if (instance == null)
		{
			instance = new ImageDecoder();
		}
		return instance;
	}

	/**
	 * The connection could not be made or was cut: the game screen goes back to its start.
	 */
	public static void release()
	{
		Client.getInstance().online = false;
		GameScreen2.instance.initFlags();
	}

	/**
	 * A received message: queued for the client's QueueWorker.
	 */
	public final void process(ByteStream message)
	{
		Client.connection.queue.addElement(message);
	}

	/**
	 * The connection ended right after it was made.
	 */
	public final void decompress()
	{
		release();
	}
}

package server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Random;

import javax.imageio.ImageIO;

import game3.Notifier;

/**
 * A stand-in for the game's server, NOT the real one: it listens on this machine's loopback
 * address only, accepts the client's connection and answers in the client's own framing
 * (what Client's sender writes, what MessageReader reads), so that the client's code runs
 * through its first exchanges: the hello (-27) gets a key, a login is accepted, image
 * requests get a small image. Everything else is logged and left unanswered.
 *
 * Usage: java server.GameServer PORT
 */
public final class GameServer
{
	private static final byte HELLO = -27;
	private static final byte LONG = -32;

	private final Socket socket;
	private final DataInputStream in;
	private final OutputStream out;
	private byte[] key;
	private int keyIndex;

	private GameServer(Socket socket) throws IOException
	{
		this.socket = socket;
		this.in = new DataInputStream(socket.getInputStream());
		this.out = socket.getOutputStream();
	}

	public static void main(String[] args) throws IOException
	{
		int port = Integer.parseInt(args[0]);
		ServerSocket listener = new ServerSocket(port, 5, InetAddress.getLoopbackAddress());
		System.out.println("stand-in server listening on loopback port " + port);
		while (true)
		{
			final Socket s = listener.accept();
			new Thread(new Runnable()
			{
				public void run()
				{
					try
					{
						new GameServer(s).serve();
					}
					catch (IOException e)
					{
						System.out.println("connection ended: " + e);
					}
				}
			}).start();
		}
	}

	private void serve() throws IOException
	{
		System.out.println("client connected from " + socket.getRemoteSocketAddress());
		try
		{
			while (true)
			{
				byte type = in.readByte();
				int length;
				if (type == LONG)
				{
					type = in.readByte();
					length = in.readInt();
				}
				else
				{
					length = in.readUnsignedShort();
				}
				byte[] body = new byte[length];
				in.readFully(body);
				System.out.println("received type " + type + ", " + length + " bytes");
				answer(type, new DataInputStream(new java.io.ByteArrayInputStream(body)));
			}
		}
		finally
		{
			socket.close();
		}
	}

	private void answer(byte type, DataInputStream body) throws IOException
	{
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		DataOutputStream reply = new DataOutputStream(buffer);
		switch (type)
		{
			case HELLO:
			{
				byte[] raw = new byte[8];
				new Random().nextBytes(raw);
				reply.writeByte(raw.length);
				reply.write(raw);
				send(HELLO, buffer.toByteArray());
				// The client chains each key byte onto the one before it and unmasks with the result.
				key = raw;
				for (int i = 0; i < key.length - 1; i++)
				{
					key[i + 1] = (byte) (key[i + 1] ^ key[i]);
				}
				keyIndex = 0;
				return;
			}
			case Notifier.LOGIN:
			{
				reply.writeByte(0);
				send(type, buffer.toByteArray());
				return;
			}
			case Notifier.FRAME:
			{
				reply.writeInt(body.readInt());
				writeImage(reply);
				send(type, buffer.toByteArray());
				return;
			}
			case Notifier.IMAGE:
			{
				reply.writeShort(body.readShort());
				writeImage(reply);
				send(type, buffer.toByteArray());
				return;
			}
			default:
				return;
		}
	}

	private static void writeImage(DataOutputStream reply) throws IOException
	{
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
		reply.writeInt(png.size());
		reply.write(png.toByteArray());
	}

	/**
	 * One message as MessageReader reads it: type, two-byte length (or -32, type and a
	 * four-byte length), body; once the key is sent, every byte is masked.
	 */
	private void send(byte type, byte[] body) throws IOException
	{
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		DataOutputStream frame = new DataOutputStream(buffer);
		if (body.length > 65535)
		{
			frame.writeByte(LONG);
			frame.writeByte(type);
			frame.writeInt(body.length);
		}
		else
		{
			frame.writeByte(type);
			frame.writeShort(body.length);
		}
		frame.write(body);
		byte[] bytes = buffer.toByteArray();
		if (key != null)
		{
			for (int i = 0; i < bytes.length; i++)
			{
				bytes[i] = (byte) (bytes[i] ^ key[keyIndex]);
				keyIndex = (keyIndex + 1) % key.length;
			}
		}
		out.write(bytes);
		out.flush();
		System.out.println("sent type " + type + ", " + body.length + " bytes" + (key != null ? " (masked)" : ""));
	}
}

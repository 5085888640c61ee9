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
import java.util.Hashtable;
import java.util.Random;
import java.util.Vector;

import javax.imageio.ImageIO;

import game3.Notifier;

/**
 * A stand-in for the game's server, NOT the real one: it listens on this machine's loopback
 * address only, accepts the client's connection and answers in the client's own framing
 * (what Client's sender writes, what MessageReader reads) and with the message layouts of
 * Notifier's table, so that the client's code runs. The hello (-27) gets a key; a login is
 * accepted and answered with the glyph grids and the characters created under its name; a creation adds one and
 * answers with the new list; a pick enters the world: the effect sequences and the one map,
 * sent first, with the player placed on it; each move is answered with the position asked for, kept inside the map; image
 * requests get a small image. Everything else is logged and left unanswered. The characters
 * live in memory while the server runs.
 *
 * Usage: java server.GameServer PORT
 */
public final class GameServer
{
	private static final byte HELLO = -27;
	private static final byte LONG = -32;
	/** Character slots of an account. */
	private static final int SLOTS = 3;
	/** The glyph grids the creation form draws for each kind (body, legs), and the extra one. */
	private static final int[] BODY = {9, 0};
	private static final int[] LEGS = {10, 1};
	private static final int EXTRA = 3;
	/** The one map: its id, size in 24-pixel tiles; its bottom row is ground (tile flag 2). */
	private static final int MAP = 1;
	private static final int COLUMNS = 40;
	private static final int ROWS = 10;
	private static final int TILE = 24;
	/** The world's effect sequences: how many templates and animations, each of one frame. */
	private static final int TEMPLATES = 128;
	private static final int ANIMATIONS = 64;
	/** The glyph grids: how many, each of the variant with 18 cells (CellGrid's 1). */
	private static final int GRIDS = 32;
	private static final int CELLS = 18;

	/** The characters created under each login name: for each, {name, kind, look}. */
	private static final Hashtable accounts = new Hashtable();

	private final Socket socket;
	private final DataInputStream in;
	private final OutputStream out;
	private byte[] key;
	private int keyIndex;
	private Vector characters;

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
				String name = body.readUTF();
				synchronized (accounts)
				{
					characters = (Vector) accounts.get(name);
					if (characters == null)
					{
						characters = new Vector();
						accounts.put(name, characters);
					}
				}
				reply.writeShort(GRIDS);
				for (int i = 0; i < GRIDS; i++)
				{
					reply.writeByte(1);
					for (int j = 0; j < CELLS; j++)
					{
						reply.writeShort(2000 + i * CELLS + j);
						reply.writeByte(0);
						reply.writeByte(0);
					}
				}
				send(Notifier.GRIDS, buffer.toByteArray());
				buffer.reset();
				reply.writeByte(0);
				writeList(reply);
				send(type, buffer.toByteArray());
				return;
			}
			case Notifier.ENTRY:
			{
				String name = body.readUTF();
				int kind = body.readInt();
				int look = body.readInt();
				if (name.length() > 0 && find(name) == null && characters.size() < SLOTS)
				{
					characters.addElement(new Object[] {name, new Integer(kind), new Integer(look)});
				}
				writeList(reply);
				send(type, buffer.toByteArray());
				return;
			}
			case Notifier.SELECT_CHARACTER:
			{
				Object[] character = find(body.readUTF());
				if (character == null)
				{
					return;
				}
				writeSequences(reply, TEMPLATES);
				writeSequences(reply, ANIMATIONS);
				send(Notifier.EFFECTS, buffer.toByteArray());
				buffer.reset();
				reply.writeShort(MAP);
				reply.writeUTF("stand-in map");
				reply.writeInt(2 | 4 | 8 | 16 | 32);
				reply.writeShort(COLUMNS);
				reply.writeShort(ROWS);
				for (int i = 0; i < COLUMNS * ROWS; i++)
				{
					reply.writeShort(i / COLUMNS == ROWS - 1 ? 2 : 0);
				}
				reply.writeByte(0);
				send(Notifier.MAP, buffer.toByteArray());
				buffer.reset();
				writeCharacter(reply, character);
				reply.writeShort(MAP);
				reply.writeByte(0);
				reply.writeShort(2 * TILE);
				reply.writeShort((ROWS - 1) * TILE);
				send(type, buffer.toByteArray());
				return;
			}
			case Notifier.MOVE:
			{
				reply.writeShort(Math.max(10, Math.min(COLUMNS * TILE - 10, body.readInt())));
				reply.writeShort(Math.max(TILE, Math.min((ROWS - 1) * TILE, body.readInt())));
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

	private Object[] find(String name)
	{
		for (int i = 0; i < characters.size(); i++)
		{
			Object[] character = (Object[]) characters.elementAt(i);
			if (character[0].equals(name))
			{
				return character;
			}
		}
		return null;
	}

	/** The account's slots: whether each is taken, and its character. */
	private void writeList(DataOutputStream reply) throws IOException
	{
		reply.writeByte(SLOTS);
		for (int i = 0; i < SLOTS; i++)
		{
			reply.writeBoolean(i < characters.size());
			if (i < characters.size())
			{
				writeCharacter(reply, (Object[]) characters.elementAt(i));
			}
		}
	}

	/** A character as Notifier's table gives it: a new one, of class 0 at level 1. */
	private static void writeCharacter(DataOutputStream reply, Object[] character) throws IOException
	{
		int kind = ((Integer) character[1]).intValue();
		reply.writeUTF((String) character[0]);
		reply.writeByte(kind);
		reply.writeShort(((Integer) character[2]).intValue());
		reply.writeShort(BODY[kind == 0 ? 0 : 1]);
		reply.writeShort(LEGS[kind == 0 ? 0 : 1]);
		reply.writeShort(EXTRA);
		reply.writeByte(0);
		reply.writeUTF("");
		reply.writeInt(1);
	}

	/** A table of sequences: sequence i has the id i and one frame, 1000 + i, at its origin. */
	private static void writeSequences(DataOutputStream reply, int count) throws IOException
	{
		reply.writeShort(count);
		for (int i = 0; i < count; i++)
		{
			reply.writeShort(i);
			reply.writeByte(1);
			reply.writeShort(1000 + i);
			reply.writeByte(0);
			reply.writeByte(0);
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

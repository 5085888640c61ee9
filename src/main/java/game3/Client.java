package game3;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.io.SocketConnection;

/**
 * The connection to the game's server and the session over it: one instance, shared by the
 * threads that SocketConnector, MessageReader, QueueWorker and Watchdog2 run.
 * It connects to the server list's chosen entry (RecordTable), whose address the system
 * property server.host sets on this machine; without a host it does not connect.
 */
public final class Client
{
	static
	{
		Static.regClass(97);
		cinitclone();
	}

	private static Client instance;
	public static Client connection;
	public static boolean stopping;
	public static boolean reconnecting;
	public static String host;
	public static int port;
	public static byte sessionKey;

	public SocketConnection socket;
	private DataOutputStream output;
	public DataInputStream input;
	public Thread reader;
	private Vector outbox = new Vector();
	public SyncList queue;
	public ImageDecoder handler;
	public byte[] payload;
	public boolean encrypted;
	private int maskIndex;
	public boolean active;
	public boolean running;
	public boolean connected;
	public boolean online;
	public boolean hasPending;
	public long connectTime;
	public int bytesRead;
	public int totalSize;
	public String status;

	public static void cinitclone()
	{
		instance = null;
		connection = null;
		stopping = false;
		reconnecting = false;
		sessionKey = 0;
	}

	public static void clears()
	{
	}

	public static Client getInstance()
	{
		if (instance == null)
		{
			instance = new Client();
		}
		return instance;
	}

	public final void setConfig(ImageDecoder decoder)
	{
		this.handler = decoder;
	}

	/**
	 * Opens the connection on its own thread; nothing happens when no server is set.
	 */
	public final void connect(String host, int port)
	{
		if (host == null || host.length() == 0 || port <= 0)
		{
			return;
		}
		if (this.connected)
		{
			disconnect();
		}
		Client.host = host;
		Client.port = port;
		connection = this;
		this.outbox.removeAllElements();
		this.payload = null;
		this.encrypted = false;
		this.maskIndex = 0;
		this.connected = true;
		this.running = true;
		this.hasPending = true;
		new Thread(new QueueWorker(this)).start();
		new Thread(new SocketConnector(this, "socket://" + host + ":" + port)).start();
	}

	/**
	 * Connects to the entry chosen in the server list (RecordTable: its address and port).
	 */
	public final void open(String address, int port)
	{
		connect(address, port);
	}

	public final void disconnect()
	{
		this.connected = false;
		this.online = false;
		this.active = false;
		this.hasPending = false;
		flushPending(this);
	}

	/**
	 * Ends the session: no reconnecting after this.
	 */
	public final void close()
	{
		reconnecting = false;
		disconnect();
	}

	/**
	 * Drops the current connection attempt.
	 */
	public final void cancel()
	{
		disconnect();
	}

	/**
	 * Starts a fresh session: a Watchdog2 reconnects and logs in again.
	 */
	public final void start()
	{
		new Thread(new Watchdog2(this)).start();
	}

	public final boolean isRunning()
	{
		return this.running;
	}

	public final boolean isReady()
	{
		return this.running && this.online;
	}

	/**
	 * Stops the connection's threads and closes its streams and socket; after a lost session
	 * that is to be kept, a Watchdog2 logs in again.
	 */
	public static void flushPending(Client c)
	{
		c.running = false;
		synchronized (c.outbox)
		{
			c.outbox.notifyAll();
		}
		try
		{
			if (c.output != null)
			{
				c.output.close();
			}
		}
		catch (IOException e)
		{
		}
		try
		{
			if (c.input != null)
			{
				c.input.close();
			}
		}
		catch (IOException e)
		{
		}
		try
		{
			if (c.socket != null)
			{
				c.socket.close();
			}
		}
		catch (IOException e)
		{
		}
		c.output = null;
		c.input = null;
		c.socket = null;
		if (c.connected && reconnecting)
		{
			c.connected = false;
			new Thread(new Watchdog2(c)).start();
		}
		c.connected = false;
	}

	public static void attachOutput(Client c, DataOutputStream out)
	{
		c.output = out;
	}

	/**
	 * The sender: writes each queued message as type, length and body (a length over 65535
	 * is written as -32, type and a four-byte length).
	 */
	public static Runnable createSender(final Client c)
	{
		return new Runnable()
		{
			public void run()
			{
				while (c.running)
				{
					ByteStream message = null;
					synchronized (c.outbox)
					{
						if (c.outbox.size() == 0)
						{
							try
							{
								c.outbox.wait();
							}
							catch (InterruptedException e)
							{
							}
							continue;
						}
						message = (ByteStream) c.outbox.elementAt(0);
						c.outbox.removeElementAt(0);
					}
					try
					{
						byte[] body = message.getBytes();
						DataOutputStream out = c.output;
						if (body.length > 65535)
						{
							out.writeByte(-32);
							out.writeByte(message.type);
							out.writeInt(body.length);
							c.totalSize += 6;
						}
						else
						{
							out.writeByte(message.type);
							out.writeShort(body.length);
							c.totalSize += 3;
						}
						out.write(body);
						out.flush();
						c.totalSize += body.length;
						message.close();
					}
					catch (Exception e)
					{
						break;
					}
				}
			}
		};
	}

	public static void sendMessage(Client c, ByteStream message)
	{
		if (!c.running)
		{
			return;
		}
		synchronized (c.outbox)
		{
			c.outbox.addElement(message);
			c.outbox.notifyAll();
		}
	}

	/**
	 * Undoes the server's masking of one received byte: each byte is xored with the next byte
	 * of the key, in turn.
	 */
	public static byte unmask(Client c, byte b)
	{
		if (!c.encrypted || c.payload == null || c.payload.length == 0)
		{
			return b;
		}
		byte key = c.payload[c.maskIndex];
		c.maskIndex = (c.maskIndex + 1) % c.payload.length;
		return (byte) (b ^ key);
	}

	public static void waitFor(long millis) throws InterruptedException
	{
		Thread.sleep(millis);
	}

	/**
	 * A list (Notifier's table): the account's character slots, into the character screen.
	 */
	private static void readCharacters(DataInputStream in) throws IOException
	{
		SelectionScreen screen = SelectionScreen.getInstance();
		int slots = in.readByte();
		screen.names = new String[slots];
		screen.firstIds = new int[slots];
		screen.cellTypesA = new int[slots];
		screen.thirdIds = new int[slots];
		screen.fourthIds = new int[slots];
		screen.descriptions = new String[slots];
		screen.counts = new int[slots];
		screen.rawData = new byte[slots];
		for (int i = 0; i < slots; i++)
		{
			if (in.readBoolean())
			{
				screen.names[i] = in.readUTF();
				screen.rawData[i] = in.readByte();
				screen.firstIds[i] = in.readShort();
				screen.cellTypesA[i] = in.readShort();
				screen.thirdIds[i] = in.readShort();
				screen.fourthIds[i] = in.readShort();
				in.readByte();
				screen.descriptions[i] = in.readUTF();
				screen.counts[i] = in.readInt();
			}
		}
	}

	/**
	 * The picked character enters the world: the player's actor takes its name, looks, class and
	 * place, and the world becomes the game state.
	 */
	private static void enterWorld(DataInputStream in) throws IOException
	{
		Actor player = Actor.getInstance();
		player.caption = in.readUTF();
		player.delayTicks = in.readByte();
		player.colorKey = in.readShort();
		player.altTileId = in.readShort();
		player.frameTime2 = in.readShort();
		player.cooldown4 = in.readShort();
		player.ai = new ItemData();
		player.ai.count = in.readByte();
		player.ai.label = in.readUTF();
		in.readInt();
		GameState.currentMap = in.readShort();
		GameState.currentZone = in.readByte();
		player.posX = player.lastPosX = in.readShort();
		player.posY = player.lastPosY = in.readShort();
		World.getCurrent().start();
	}

	/**
	 * The current map (Notifier's table): its name, flags, size and tile flags, and the view and
	 * camera, which keep the player in the middle of the screen; then the map becomes the current
	 * one (CleanupRunner: what was cached and shown for the one before goes, the wait ends).
	 */
	private static void readMap(DataInputStream in) throws IOException
	{
		int map = in.readShort();
		if (map >= GameState.labels.length)
		{
			String[] labels = new String[map + 1];
			System.arraycopy(GameState.labels, 0, labels, 0, GameState.labels.length);
			GameState.labels = labels;
			int[] flags = new int[map + 1];
			System.arraycopy(GameState.mapFlags, 0, flags, 0, GameState.mapFlags.length);
			GameState.mapFlags = flags;
		}
		GameState.labels[map] = in.readUTF();
		GameState.mapFlags[map] = in.readInt();
		GameState.tileColumns = in.readShort();
		int rows = in.readShort();
		GameState.tileFlags = new int[GameState.tileColumns * rows];
		for (int i = 0; i < GameState.tileFlags.length; i++)
		{
			GameState.tileFlags[i] = in.readShort();
		}
		GameState.worldWidth = GameState.maxX = GameState.tileColumns * GameState.tileSize;
		GameState.mapHeight = rows * GameState.tileSize;
		World.maxX = GameState.tileColumns;
		World.maxY = rows;
		World.cameraMode = in.readByte();
		World.width = GameScreen2.screenWidth;
		World.height = GameScreen2.screenHeight;
		World.cameraBaseX = GameScreen2.halfWidth;
		World.cameraBaseY = GameScreen2.halfHeight;
		new CleanupRunner(map).run();
	}

	/**
	 * A table of effect sequences (Notifier's table).
	 */
	private static Region2[] readSequences(DataInputStream in) throws IOException
	{
		Region2[] table = new Region2[in.readShort()];
		for (int i = 0; i < table.length; i++)
		{
			table[i] = new Region2();
			table[i].count = in.readShort();
			table[i].entries = new Coordinate[in.readByte()];
			for (int j = 0; j < table[i].entries.length; j++)
			{
				Coordinate frame = table[i].entries[j] = new Coordinate();
				frame.width = in.readShort();
				frame.left = in.readByte();
				frame.top = in.readByte();
			}
		}
		return table;
	}

	/**
	 * The glyph grids (Notifier's table) that the character screens and actors are drawn from.
	 */
	private static void readGrids(DataInputStream in) throws IOException
	{
		World.cellGrids = new CellGrid[in.readShort()];
		for (int i = 0; i < World.cellGrids.length; i++)
		{
			CellGrid grid = World.cellGrids[i] = new CellGrid(in.readByte());
			for (int j = 0; j < grid.cells.length; j++)
			{
				Cell2 cell = grid.cells[j] = new Cell2();
				cell.frame = in.readShort();
				cell.offsetX = in.readByte();
				cell.offsetY = in.readByte();
			}
		}
	}

	/**
	 * Handles one received message (QueueWorker's thread calls this for each queued one).
	 */
	public final void dispatch(ByteStream message)
	{
		try
		{
			switch (message.type)
			{
				case Notifier.LOGIN:
				{
					this.online = message.getInput().readByte() == 0;
					if (this.online)
					{
						reconnecting = true;
						sessionKey = RecordTable.activeKey;
						readCharacters(message.getInput());
						GameScreen2.clearDialogs();
						SelectionScreen.getInstance().show();
					}
					break;
				}
				case Notifier.ENTRY:
				{
					readCharacters(message.getInput());
					SelectionScreen.getInstance().show();
					break;
				}
				case Notifier.SELECT_CHARACTER:
				{
					enterWorld(message.getInput());
					break;
				}
				case Notifier.MAP:
				{
					readMap(message.getInput());
					break;
				}
				case Notifier.EFFECTS:
				{
					World.templates = readSequences(message.getInput());
					World.animations = readSequences(message.getInput());
					break;
				}
				case Notifier.GRIDS:
				{
					readGrids(message.getInput());
					break;
				}
				case Notifier.MOVE:
				{
					int x = message.getInput().readShort();
					Actor.setPosition(x, message.getInput().readShort());
					break;
				}
				case Notifier.FRAME:
				{
					int id = message.getInput().readInt();
					SpriteSheet.storeFrame(id, Util.readBytesFrom(message));
					break;
				}
				case Notifier.IMAGE:
				{
					short id = message.getInput().readShort();
					ImageCache.storeImage(id, Util.readBytesFrom(message));
					break;
				}
				case Notifier.REGION:
				{
					RegionData.load(message);
					break;
				}
				default:
					break;
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		message.close();
	}
}

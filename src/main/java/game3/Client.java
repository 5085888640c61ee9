package game3;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.io.SocketConnection;
import javax.microedition.lcdui.Image;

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

	/** The trade bot's states (AutoRunner) at each stage of the other player in an open trade, and once it closes. */
	private static final int[] TRADE_STATES = {37, 45, 46};
	private static final int TRADE_CLOSED = 57;

	private static Client instance;
	public static Client connection;
	public static boolean stopping;
	public static boolean reconnecting;
	public static String host;
	public static int port;
	public static byte sessionKey;

	public SocketConnection socket;
	/** The socket and the handler under the names ShutdownTimer uses. */
	public SocketConnection stream;
	public ImageDecoder decompressor;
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
		this.handler = this.decompressor = decoder;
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
			// the old connection's reader ends first, or its end would close the new connection
			try
			{
				if (this.reader != null && this.reader != Thread.currentThread())
				{
					this.reader.join();
				}
			}
			catch (InterruptedException e)
			{
			}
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
		c.socket = c.stream = null;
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
		c.stream = c.socket;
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
	 * A character (Notifier's table) into the actor: its name, looks and class.
	 */
	private static void readCharacter(Actor actor, DataInputStream in) throws IOException
	{
		actor.caption = in.readUTF();
		actor.delayTicks = in.readByte();
		actor.colorKey = in.readShort();
		actor.altTileId = in.readShort();
		actor.frameTime2 = in.readShort();
		actor.cooldown4 = in.readShort();
		actor.ai = new ItemData();
		actor.ai.count = in.readByte();
		actor.ai.label = in.readUTF();
		actor.spanX = in.readInt();
	}

	/**
	 * A fight state (Notifier's table) into the actor: its fight mode and its duel's foe and partner.
	 */
	private static void readFight(Actor actor, DataInputStream in) throws IOException
	{
		actor.direction2 = in.readByte();
		actor.bonus = in.readInt();
		actor.attackPower = in.readInt();
	}

	/**
	 * The picked character enters the world: the player's actor takes its name, looks, class,
	 * place, hit points (alive, the tasks act and the player's walks are told to the server), id,
	 * money, fight state and mana, and the world becomes the game state.
	 */
	private static void enterWorld(DataInputStream in) throws IOException
	{
		Actor player = Actor.getInstance();
		readCharacter(player, in);
		// the player's quests, whose maps the map screen marks: none until the server names one
		player.spareQueue = new SyncList();
		GameState.currentMap = in.readShort();
		GameState.currentZone = in.readByte();
		player.posX = player.lastPosX = in.readShort();
		player.posY = player.lastPosY = in.readShort();
		player.animStep = player.seed = in.readInt();
		player.energy = in.readInt();
		player.money = in.readInt();
		readFight(player, in);
		// the mana and its maximum
		player.mana = in.readInt();
		player.maxMana = in.readInt();
		// the effects running on the player, which its tick reads while it lives
		player.backQueue = new SyncList();
		World.getCurrent().start();
	}

	/**
	 * The current map (Notifier's table): its name, flags, size and tile flags, and the view and
	 * camera, which keep the player in the middle of the screen; then the map becomes the current
	 * one, at the zone (CleanupRunner: what was cached and shown for the one before goes).
	 */
	private static void readMap(DataInputStream in) throws IOException
	{
		int map = in.readShort();
		byte zone = in.readByte();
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
		GameState.currentZone = zone;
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
	 * The effect frame sets (Notifier's table) that a skill step's color names.
	 */
	private static Loader[] readFrameSets(DataInputStream in) throws IOException
	{
		Loader[] sets = new Loader[in.readShort()];
		for (int i = 0; i < sets.length; i++)
		{
			sets[i] = new Loader();
			for (int j = 0; j < sets[i].buffer.length; j++)
			{
				sets[i].buffer[j] = in.readShort();
			}
		}
		return sets;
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
	 * The world's maps (Notifier's table): the name and flags of each map id.
	 */
	private static void readMaps(DataInputStream in) throws IOException
	{
		GameState.labels = new String[in.readShort()];
		GameState.mapFlags = new int[GameState.labels.length];
		for (int i = 0; i < GameState.labels.length; i++)
		{
			GameState.labels[i] = in.readUTF();
			GameState.mapFlags[i] = in.readInt();
		}
	}

	/**
	 * The steps of a skill's move (Notifier's table).
	 */
	private static Vertex[] readVertices(DataInputStream in) throws IOException
	{
		Vertex[] steps = new Vertex[in.readByte()];
		for (int i = 0; i < steps.length; i++)
		{
			Vertex step = steps[i] = new Vertex();
			step.vx = in.readShort();
			step.vy = in.readShort();
			step.vz = in.readShort();
			step.nx = in.readShort();
			step.ny = in.readShort();
			step.nz = in.readShort();
			step.u = in.readShort();
			step.v = in.readShort();
			step.w = in.readShort();
			step.r = in.readShort();
			step.color = in.readShort();
			step.weight = in.readShort();
			step.index = in.readShort();
		}
		return steps;
	}

	/**
	 * The world's tables (Notifier's table): the skills' moves, under each name their readers
	 * use, the items, the enemy kinds, the NPC kinds, the levels, the upgrades, the materials'
	 * room and the shops.
	 */
	private static void readTables(DataInputStream in) throws IOException
	{
		World.skillNames = World.tileRows = World.tileTable = World.sprites = new TileSet[in.readShort()];
		for (int i = 0; i < World.skillNames.length; i++)
		{
			TileSet move = World.skillNames[i] = new TileSet();
			move.count = in.readInt();
			move.overlays = readVertices(in);
			move.tiles = readVertices(in);
		}
		for (int i = in.readShort(); i > 0; i--)
		{
			ItemTable.register(new ItemRecord(in.readShort(), in.readByte(), in.readByte(), in.readUTF(), in.readUTF(), in.readByte(), in.readShort(), in.readShort(), in.readBoolean()));
		}
		Enemy.animations = new MapData[in.readByte()];
		for (int i = in.readByte(); i > 0; i--)
		{
			MapData kind = Enemy.animations[in.readByte()] = new MapData();
			kind.label = in.readUTF();
			kind.width = in.readShort();
			kind.count = in.readInt();
			kind.kind = in.readByte();
			kind.mode = in.readByte();
			kind.flags = in.readByte();
			kind.sprites = new TileData[in.readByte()];
			for (int j = 0; j < kind.sprites.length; j++)
			{
				kind.sprites[j] = new TileData();
			}
		}
		Unit.unitTypes = new UnitType[in.readByte()];
		for (int i = in.readByte(); i > 0; i--)
		{
			int type = in.readByte();
			UnitType kind = Unit.unitTypes[type] = new UnitType();
			kind.id = type;
			kind.name = in.readUTF();
			kind.variant = in.readByte();
			kind.level = in.readByte();
			kind.cost = in.readByte();
			kind.frames = new String[in.readByte()][];
			for (int j = 0; j < kind.frames.length; j++)
			{
				kind.frames[j] = new String[in.readByte()];
				for (int k = 0; k < kind.frames[j].length; k++)
				{
					kind.frames[j][k] = in.readUTF();
				}
			}
		}
		World.scaleTable = readInts(in);
		World.frameWidths = readInts(in);
		World.frameOffsetsX = readInts(in);
		World.tileWidths = readInts(in);
		World.tileOffsetsX = readInts(in);
		World.tileSpans = readInts(in);
		World.tileOffsetsY = readInts(in);
		World.unitCounts = readInts(in);
		World.unitsA = readShop(in);
		World.unitsB = readShop(in);
		World.unitsC = readShop(in);
		World.unitsD = readShop(in);
		World.unitsE = readShop(in);
		World.unitsF = readShop(in);
		World.unitsG = readShop(in);
		World.unitsH = readShop(in);
		World.unitsI = readShop(in);
		World.unitsJ = readShop(in);
		World.unitsK = readShop(in);
		World.unitsL = readShop(in);
		World.unitsM = readShop(in);
		World.unitsN = readShop(in);
		World.unitsO = readShop(in);
	}

	/**
	 * A table of numbers (Notifier's table): short count, each int.
	 */
	private static int[] readInts(DataInputStream in) throws IOException
	{
		int[] values = new int[in.readShort()];
		for (int i = 0; i < values.length; i++)
		{
			values[i] = in.readInt();
		}
		return values;
	}

	/**
	 * A shop's list (Notifier's table): each item with the place it is bought at.
	 */
	private static Post[] readShop(DataInputStream in) throws IOException
	{
		Post[] items = new Post[in.readByte()];
		for (int i = 0; i < items.length; i++)
		{
			int place = in.readByte();
			items[i] = readItem(in);
			items[i].state = place;
		}
		return items;
	}

	/**
	 * The player's skills (Notifier's table); the first is the one the fire key uses.
	 */
	private static void readSkills(DataInputStream in) throws IOException
	{
		Actor player = Actor.getInstance();
		player.layers = player.eventQueue = new SyncList();
		for (int i = in.readByte(); i > 0; i--)
		{
			Tile3 skill = new Tile3();
			skill.tileId = in.readShort();
			skill.x = in.readShort();
			skill.y = in.readShort();
			skill.z = in.readByte();
			skill.duration = in.readInt();
			skill.tileInfo = new TileDef();
			skill.tileInfo.template = in.readShort();
			skill.tileInfo.effectId = in.readInt();
			skill.tileInfo.depth = in.readInt();
			skill.tileInfo.kind = in.readByte();
			TileRegistry.register(skill);
			player.layers.addElement(skill);
		}
		Task.attackSkill = player.animator2 = (Tile3) player.layers.firstElement();
	}

	/**
	 * An item (Notifier's table): its slot, the item, the amount and its level.
	 */
	private static Post readItem(DataInputStream in) throws IOException
	{
		Post item = new Post();
		item.count = in.readByte();
		item.viewer = ItemTable.findById(in.readShort());
		item.depth = in.readShort();
		item.frame = in.readByte();
		return item;
	}

	/**
	 * Items by their slots (Notifier's table): byte slots, byte items, each an item.
	 */
	private static Post[] readItems(DataInputStream in) throws IOException
	{
		Post[] slots = new Post[in.readByte()];
		for (int i = in.readByte(); i > 0; i--)
		{
			Post item = readItem(in);
			slots[item.count] = item;
		}
		return slots;
	}

	/**
	 * A chat line (Notifier's table) goes into its tab of the chat view and, when public, over
	 * its speaker; a line of another player also into the ticker, to the friend list and to the
	 * running task that takes chat lines.
	 */
	private static void readLine(DataInputStream in) throws IOException
	{
		String tab = in.readUTF();
		String name = in.readUTF();
		String text = in.readUTF();
		BrowserHistory.getInstance().putValue(tab, name, text);
		Actor player = Actor.getInstance();
		Actor speaker = name.equals(player.caption) ? player : World.findActorByName(name);
		if (speaker != null && tab.length() == 0)
		{
			ChatBubble.show(text, speaker);
		}
		if (speaker == player)
		{
			return;
		}
		MessageTicker.addMessage(name + ": " + text, 20, BitmapFont.fontCaption);
		FriendList.getInstance().update(name, text);
		if (tab.length() > 0)
		{
			BrowserHistory.getInstance().addStringIfAbsent(tab);
			if (GameLoop.activeTask instanceof AutoRunner)
			{
				((AutoRunner) GameLoop.activeTask).onMessage(name, text);
			}
			// the shop stand answers a private line while the trade it took up has not opened
			if (GameLoop.activeTask instanceof DownloadTask)
			{
				((DownloadTask) GameLoop.activeTask).reportStatus(name, text);
			}
		}
		if (GameLoop.activeTask instanceof JobRunner)
		{
			((JobRunner) GameLoop.activeTask).handleCommand(text);
		}
		if (GameLoop.activeTask instanceof KeywordRouter)
		{
			((KeywordRouter) GameLoop.activeTask).onMessage(text);
		}
		if (GameLoop.activeTask instanceof StatusMonitor)
		{
			StatusMonitor.parseLevel(text);
		}
		if (GameLoop.activeTask instanceof BotController)
		{
			BotController.handleCommand(text);
		}
	}

	/**
	 * A dialog of the server (Notifier's table), opened in the panel of its kind; its buttons
	 * answer through GameScreen2.onEvent.
	 */
	private static void openDialog(DataInputStream in) throws IOException
	{
		int kind = in.readByte();
		String text = in.readUTF();
		int mode = 0;
		int mode2 = 0;
		if (kind == 1)
		{
			mode = in.readByte();
		}
		else if (kind == 2)
		{
			GameScreen2.dialogState.setLabels(in.readUTF(), in.readUTF());
			mode = in.readByte();
			mode2 = in.readByte();
		}
		SyncList buttons = new SyncList();
		for (int n = in.readByte(); n > 0; n--)
		{
			buttons.addElement(new Button(in.readUTF(), GameScreen2.instance, in.readInt(), readPayload(in)));
		}
		// the quest bot reads its quest from the text of the dialog its talk opens
		if (GameLoop.activeTask instanceof BotController)
		{
			BotController.handleMessage(text);
		}
		Button first = buttons.size() > 0 ? (Button) buttons.elementAt(0) : null;
		Button second = buttons.size() > 1 ? (Button) buttons.elementAt(1) : null;
		if (kind == 0 && first == null)
		{
			GameScreen2.showInfo(text);
		}
		else if (kind == 0)
		{
			GameScreen2.showDialogWith(text, first, second);
		}
		else if (kind == 1)
		{
			GameScreen2.scoreboard.setup(text, first, mode);
		}
		else if (kind == 2)
		{
			GameScreen2.dialogState.setup(text, first, second, mode, mode2);
		}
		else
		{
			GameScreen2.dialog.setItems(buttons);
		}
	}

	/**
	 * The value a dialog's button hands to its action (Notifier's table).
	 */
	private static Object readPayload(DataInputStream in) throws IOException
	{
		switch (in.readByte())
		{
			case 1:
				return new Integer(in.readInt());
			case 2:
				return new Short(in.readShort());
			case 3:
				return in.readUTF();
			case 4:
			{
				String[] texts = new String[in.readByte()];
				for (int i = 0; i < texts.length; i++)
				{
					texts[i] = in.readUTF();
				}
				return texts;
			}
			case 5:
				return World.findActor(in.readInt());
			case 6:
			{
				SyncList message = new SyncList();
				message.addElement(new Short(in.readShort()));
				message.addElement(in.readUTF());
				return message;
			}
			case 7:
			{
				Post[] items = new Post[in.readByte()];
				for (int i = 0; i < items.length; i++)
				{
					items[i] = Actor.getInstance().tiles[in.readByte()];
				}
				return items;
			}
			default:
				return null;
		}
	}

	/**
	 * A world event from the server (Notifier's table), queued where the world runs its events
	 * on its next turn (World.pollEvents); SampleRunner reads the flags and labels of the world.
	 */
	private static void queueEvent(DataInputStream in) throws IOException
	{
		int kind = in.readByte();
		Runnable event;
		if (kind == 0)
		{
			World world = World.getCurrent();
			world.flags = new int[in.readShort()];
			for (int i = 0; i < world.flags.length; i++)
			{
				world.flags[i] = in.readInt();
			}
			world.labels = new String[in.readByte()];
			for (int i = 0; i < world.labels.length; i++)
			{
				world.labels[i] = in.readUTF();
			}
			event = new SampleRunner(world);
		}
		else if (kind == 1)
		{
			event = new RepeatTask(in.readInt(), in.readInt(), in.readInt());
		}
		else if (kind == 2)
		{
			event = new Ticker2(in.readInt());
		}
		else
		{
			event = new Watchdog();
		}
		World.pendingMessages.addElement(event);
	}

	/**
	 * The player's items were read again: the running task takes them anew.
	 */
	private static void updateTargets()
	{
		Task task = GameLoop.activeTask;
		if (task != null)
		{
			task.updateTargets();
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
					GameScreen2.clearDialogs();
					if (this.online)
					{
						reconnecting = true;
						sessionKey = RecordTable.activeKey;
						readCharacters(message.getInput());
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
					World.effectTemplates = readFrameSets(message.getInput());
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
				case Notifier.FRAMES:
				{
					SaveEntry.writeBytes(Strings.decodeHexXor(""), Util.readBytesFrom(message));
					SpriteSheet.reload();
					break;
				}
				case Notifier.MAPS:
				{
					readMaps(message.getInput());
					break;
				}
				case Notifier.TABLES:
				{
					readTables(message.getInput());
					break;
				}
				case Notifier.SKILLS:
				{
					readSkills(message.getInput());
					break;
				}
				case Notifier.INVENTORY:
				case Notifier.CLEAR_SHORT:
				{
					DataInputStream in = message.getInput();
					Post[] slots = readItems(in);
					if (message.type == Notifier.INVENTORY)
					{
						Actor.getInstance().tiles = slots;
						Actor.getInstance().money = in.readInt();
					}
					else
					{
						Actor.getInstance().cells = slots;
					}
					updateTargets();
					break;
				}
				case Notifier.ENEMY:
				{
					DataInputStream in = message.getInput();
					World.enemies.addElement(new Enemy(in.readShort(), in.readBoolean(), in.readBoolean(), in.readBoolean(), in.readBoolean(), in.readBoolean(), in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readShort(), in.readShort(), in.readByte(), in.readByte(), in.readBoolean(), in.readBoolean()));
					break;
				}
				case Notifier.ANIMATION:
				{
					int type = message.getInput().readInt();
					Image[] images = new Image[message.getInput().readByte()];
					for (int i = 0; i < images.length; i++)
					{
						images[i] = ImageDecoder.decode(Util.readBytesFrom(message));
					}
					Enemy.animations[type].images = images;
					break;
				}
				case Notifier.ENEMY_MOVE:
				{
					DataInputStream in = message.getInput();
					Enemy enemy = Enemy.findByType(in.readShort());
					int x = in.readShort();
					int y = in.readShort();
					if (enemy != null)
					{
						enemy.posX = enemy.alpha = x;
						enemy.posY = enemy.goalY = y;
					}
					break;
				}
				case Notifier.ACTOR:
				{
					DataInputStream in = message.getInput();
					Actor other = new Actor();
					other.energy = in.readInt();
					readCharacter(other, in);
					other.posX = in.readShort();
					other.posY = in.readShort();
					other.animStep = other.seed = in.readInt();
					readFight(other, in);
					// the effects running on it, which its tick reads while it lives, as the player's
					other.backQueue = new SyncList();
					other.state = 1;
					other.pathPending = new SyncList();
					World.actors.addElement(other);
					break;
				}
				case Notifier.NPC:
				{
					// an NPC of a kind the tables named; its tick reads its steps, as the other players' do
					DataInputStream in = message.getInput();
					Unit npc = new Unit(in.readByte(), in.readShort(), in.readShort(), in.readByte());
					npc.pathPending = new SyncList();
					World.unitList.addElement(npc);
					break;
				}
				case Notifier.PARTY:
				{
					// the party's list, filled before the tasks see it, and its leader's name: its first member's
					DataInputStream in = message.getInput();
					SyncList members = new SyncList();
					for (int i = in.readByte(); i > 0; i--)
					{
						members.addElement(new Slot2(in.readInt(), in.readByte(), in.readUTF(), in.readBoolean()));
					}
					World.units = World.slots = World.partyMembers = members;
					GameLoop.currentName = members.size() > 0 ? ((Slot2) members.firstElement()).name : null;
					break;
				}
				case Notifier.STRIKE:
				{
					// the hit shows on the player, whose hit points are the server's count (0: dead)
					DataInputStream in = message.getInput();
					Actor player = Actor.getInstance();
					player.takeDamage(in.readInt(), 0, false, 0);
					player.animStep = in.readInt();
					break;
				}
				case Notifier.QUEST:
				{
					// the quest-step tasks read the line's step and the quest, the escort the mode; they
					// go back to the quest's NPC (World's cursor) to hand it in
					DataInputStream in = message.getInput();
					Actor player = Actor.getInstance();
					player.energy2 = in.readInt();
					player.actionMode = in.readByte();
					// the escort's follower, which ACTOR brought, or none
					player.mount = World.findActor(in.readInt());
					World.cursorX = in.readByte();
					World.cursorY = in.readByte();
					byte kind = in.readByte();
					String name = in.readUTF();
					String text = in.readUTF();
					String[] steps = new String[in.readByte()];
					for (int i = 0; i < steps.length; i++)
					{
						steps[i] = in.readUTF();
					}
					player.command = new EntryDescriptor(kind, name, text, steps, new short[0], in.readShort());
					break;
				}
				case Notifier.TRADE:
				{
					// the trade with another player: its items, money offer and stage, which the trade
					// bot's states follow (open, locked, accepted; closed)
					DataInputStream in = message.getInput();
					World world = World.getCurrent();
					World.suspended = in.readByte() != 0;
					World.pendingDialog = readItems(in);
					world.maxCount = in.readInt();
					world.readyCount = in.readByte();
					if (GameLoop.activeTask instanceof AutoRunner)
					{
						((AutoRunner) GameLoop.activeTask).state = World.suspended ? TRADE_STATES[world.readyCount] : TRADE_CLOSED;
					}
					break;
				}
				case Notifier.TRADE_ASK:
				{
					// another player asks to trade: the shop stand takes it up (in the player's standing
					// mode, Task.pause's 0), the trade bot weighs it
					int id = message.getInput().readInt();
					Actor other = World.findActor(id);
					if (other != null && GameLoop.activeTask instanceof DownloadTask)
					{
						((DownloadTask) GameLoop.activeTask).prepare(other.caption, 0);
					}
					else if (other != null && GameLoop.activeTask instanceof AutoRunner)
					{
						((AutoRunner) GameLoop.activeTask).setTarget(id, other.caption);
					}
					break;
				}
				case Notifier.ZONE_LIST:
				{
					World.getCurrent().ring = readInts(message.getInput());
					break;
				}
				case Notifier.QUESTS:
				{
					// the player's quests, filled before the tasks see them; the running task looks its own up again
					DataInputStream in = message.getInput();
					SyncList quests = new SyncList();
					for (int i = in.readByte(); i > 0; i--)
					{
						quests.addElement(new FieldDescriptor(in.readByte(), in.readInt(), in.readInt(), in.readUTF(), in.readUTF(), in.readInt(), in.readInt()));
					}
					Actor.getInstance().spareQueue = quests;
					updateTargets();
					break;
				}
				case Notifier.RATE:
				{
					// the player's fight state (the answer to its ask, and after each travel), after its id
					DataInputStream in = message.getInput();
					in.readInt();
					readFight(Actor.getInstance(), in);
					break;
				}
				case Notifier.EXPERIENCE:
				{
					// the player's level and what the kill gave, which the interrupt holds against the level's
					DataInputStream in = message.getInput();
					Actor player = Actor.getInstance();
					player.spanX = in.readInt();
					player.deltaRaw = player.pendingDelta = in.readInt();
					break;
				}
				case Notifier.MANA:
				{
					Actor.getInstance().mana = message.getInput().readInt();
					break;
				}
				case Notifier.ROUND:
				{
					// the arena's round: the seconds it has left, from now
					World.getClock().limit = message.getInput().readInt();
					World.getClock().startTime = (int) (System.currentTimeMillis() / 1000L);
					break;
				}
				case Notifier.REVIVE:
				{
					Actor.getInstance().animStep = message.getInput().readInt();
					break;
				}
				case Notifier.ACTOR_MOVE:
				{
					DataInputStream in = message.getInput();
					Actor other = World.findActor(in.readInt());
					Point step = new Point(in.readShort(), in.readShort());
					if (other != null)
					{
						other.pathPending.addElement(step);
					}
					break;
				}
				case Notifier.CAST:
				{
					DataInputStream in = message.getInput();
					for (int i = in.readByte(); i > 0; i--)
					{
						int id = in.readInt();
						Enemy enemy = Enemy.findByType(id);
						Actor other = World.findActor(id);
						int damage = in.readInt();
						int life = in.readInt();
						if (enemy != null)
						{
							World.showText(String.valueOf(damage), enemy.posX, enemy.posY - enemy.index, 0);
							enemy.currentValue = life;
							if (life <= 0)
							{
								enemy.reset();
							}
						}
						else if (other != null)
						{
							// another player's hit shows on it, as the player's; its hit points are the server's count
							other.takeDamage(damage, 0, false, 0);
							other.animStep = life;
						}
					}
					break;
				}
				case Notifier.DROP:
				{
					DataInputStream in = message.getInput();
					Tile drop = new Tile(in.readShort(), in.readShort(), in.readShort(), in.readShort());
					int frame = in.readInt();
					SpriteSheet.prepareFrame(frame);
					drop.frame = (CachedImage2) SpriteSheet.cache.get(String.valueOf(frame));
					World.drops.addElement(drop);
					break;
				}
				case Notifier.PICK_UP:
				{
					int id = message.getInput().readInt();
					Post item = readItem(message.getInput());
					Actor player = Actor.getInstance();
					for (int i = World.drops.size() - 1; i >= 0 && item.count >= 0; i--)
					{
						Tile drop = (Tile) World.drops.elementAt(i);
						if (drop.kind == id)
						{
							World.drops.removeElementAt(i);
							if (player.cursorSprite == drop)
							{
								player.cursorSprite = null;
							}
							player.tiles[item.count] = item;
						}
					}
					updateTargets();
					break;
				}
				case Notifier.REGISTER:
				{
					GameScreen2.clearDialogs();
					if (message.getInput().readByte() == 0)
					{
						GameScreen2.highScores.show();
					}
					break;
				}
				case Notifier.TEXT:
				{
					readLine(message.getInput());
					break;
				}
				case Notifier.NOTICE:
				{
					ItemRecord item = ItemTable.findById(message.getInput().readShort());
					String text = message.getInput().readUTF();
					if (item != null)
					{
						NoticeRotator.addEntry(item, text);
					}
					else
					{
						MessageQueue.addMessage(text);
					}
					break;
				}
				case Notifier.DIALOG:
				{
					openDialog(message.getInput());
					break;
				}
				case Notifier.QUEUE:
				{
					queueEvent(message.getInput());
					break;
				}
				case Notifier.PURCHASE:
				{
					DataInputStream in = message.getInput();
					GameScreen2.getInstance().showConfirm(in.readUTF(), in.readUTF(), in.readShort(), in.readUTF(), in.readUTF());
					break;
				}
				case Notifier.WEB:
				{
					DataInputStream in = message.getInput();
					GameScreen2.getInstance().showInput(in.readUTF(), in.readUTF(), in.readUTF(), in.readUTF());
					break;
				}
				default:
					break;
			}
			// The waits for the requests that Notifier's table answers with this type end (Actions)
			Actions.finish(message.type);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		message.close();
	}
}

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
 * Notifier's table, so that the client's code runs. What it answers, and by which plain rules,
 * is listed in README's "What stands in stubs/". The characters live in memory while the server
 * runs.
 *
 * Usage: java server.GameServer PORT
 */
public final class GameServer
{
	private static final byte HELLO = -27;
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
	/** The world's effect sequences: how many templates and animations, each of one frame, and effect frame sets. */
	private static final int TEMPLATES = 128;
	private static final int ANIMATIONS = 64;
	private static final int FRAME_SETS = 1;
	/** The glyph grids: how many, each of the variant with 18 cells (CellGrid's 1). */
	private static final int GRIDS = 32;
	private static final int CELLS = 18;

	/** The world's maps, as many as the map screen's places; only MAP is named and open (not 4:
	 * on a map without it, the day job goes on its daily round, JobRunner.advanceState). */
	private static final int MAPS = 193;
	private static final int MAP_FLAGS = 2 | 8 | 16 | 32;
	/** On MAP any zone will do (GameState.isActive, 128): the bounty officer gives its bounties there. */
	private static final int TOWN_FLAGS = MAP_FLAGS | 128;
	/** The ground's top, where the player, the enemies and the other player stand. */
	private static final int GROUND = (ROWS - 1) * TILE;
	/** The enemies' kinds, one at each home: 1, and the kinds the quest line's hunts name (0, 3, 5, 69). */
	private static final int[] ENEMY_TYPES = {1, 0, 3, 5, 69};
	private static final int ENEMY_LIFE = 30;
	private static final int ENEMY_IMAGES = 10;
	/** The enemies' homes; each walks STEP a tick up to RANGE either side of its home. */
	private static final int[] HOMES = {96, 168, 240, 312, 384};
	private static final int STEP = 4;
	private static final int RANGE = 24;
	/** How many ticks a dead enemy stays away before another comes at its home. */
	private static final int RESPAWN = 10;
	/** The player's id and hit points; an enemy the player hits and that lives strikes back for half of them, at most once in CALM ticks (ten seconds). */
	private static final int PLAYER = 1;
	private static final int LIFE = 100;
	private static final int STRIKE = LIFE / 2;
	private static final int CALM = 20;
	/** The other player: its id, name and home; it walks three times as far. */
	private static final int RIVAL = 1000;
	private static final String RIVAL_NAME = "rival";
	private static final int RIVAL_HOME = 400;
	/** The NPCs: the types the tasks look up (World.getUnit) or talk to, each standing at its place. */
	private static final String OFFICER_NAME = "bounty officer";
	private static final int[] NPC_TYPES = {0, 5, 13, 25};
	private static final String[] NPC_NAMES = {"arena keeper", "gatekeeper", "storekeeper", OFFICER_NAME};
	/** The gatekeeper (NPC 5), whose use leads to the lobby. */
	private static final int GATEKEEPER = 5;
	/** The bounty officer (NPC 25, OFFICER_NAME): the options of a talk that take a bounty, send the player to its map
	 * (BOUNTY_MAP, the quest's map, by which StatusMonitor finds it) and hand it in; the kills a bounty asks. */
	private static final int OFFICER = 25;
	private static final int TAKE = 0;
	private static final int GO = 3;
	private static final int HAND_IN = 2;
	private static final int BOUNTY_MAP = 0;
	private static final int KILLS = 2;
	private static final int[] NPC_PLACES = {552, 624, 696, 768};
	/**
	 * The quest line: each step's quest is given and taken back by the NPC QUEST_NPC of the map MAP.
	 * A quest has the step that the player works, which a talk to a unit or a hit on an enemy moves
	 * on to the last, its hand-in, and a talk's choice 0 (ACTION) there hands it in: the line's
	 * next step comes with its quest. Line step 2's quest starts at its second step (its first, an
	 * item's, takes no request); line step ESCORT's is an escort: the player's mode is ESCORT_MODE
	 * while it runs, its first talk brings the follower (FOLLOWER), and then a kill near the follower,
	 * not a talk or a hit, works the step.
	 */
	private static final int[] QUEST_FIRST = {0, 0, 1};
	private static final int QUEST_NPC = 0;
	private static final int ESCORT = 17;
	private static final int ESCORT_MODE = 17;

	/** The plain rule of a fight: each hit takes DAMAGE from an enemy within REACH of the player. */
	private static final int DAMAGE = 10;
	private static final int REACH = 120;
	/** What a dead enemy leaves: the item (a stackable coin) and the frame it is drawn with. */
	private static final int COIN = 1;
	private static final String COIN_NAME = "coin";
	private static final int COIN_FRAME = 1500;
	private static final int BAG = 20;
	/** The equipment's slots: the character's worn items, none (no message puts an item on); the key of
	 * CLEAR_SHORT that asks for them. */
	private static final int WORN = 10;
	private static final int EQUIPMENT = 4;
	/** What the other player says, one line every SPEAK ticks, the first soon after the player comes; the last is two pages long. */
	private static final String[] LINES = {"hello there", "nice weather on this map", "anyone up for a hunt?", "a long story\nits second page"};
	private static final int SPEAK = 30;
	/** While the bag holds an item, the other player asks privately to buy one of it, ASK ticks after each line. */
	private static final int ASK = 15;
	/** The arena tasks' maps: the lobby that a duel, an invitation (OPTION with a player's name) or the
	 * gatekeeper's use leads to, and the arenas that the lobby's asks lead to; the OPTION keys of
	 * those asks. */
	private static final int LOBBY = 110;
	private static final int ARENA = 111;
	private static final int SOLO_ARENA = 160;
	private static final int DUEL = 2;
	private static final int INVITE = 11211;
	private static final int ARENA_ASK = 3;
	private static final int SOLO_ASK = 11212;
	/** The levels, each taking LEVEL experience more than the one before; an enemy's kill gives its life as experience,
	 * the other player's fall half of the level's. */
	private static final int LEVELS = 100;
	private static final int LEVEL = 100;
	/** The fight modes (Notifier's table): none, and the one that fights everyone, which the other player is in on
	 * MAP and in the arenas; a duel's foe or partner, none. */
	private static final int PEACE = 0;
	private static final int FIGHT = 3;
	private static final int NONE = -9999;
	/** The arena's rounds, one after the other by the server's clock, each of ROUND_SECONDS. */
	private static final int ROUND_SECONDS = 300;
	/** The player's mana, all of it at first; what a cast costs (down to 0: a cast is not refused). Every
	 * POTION_KILLS-th enemy killed puts a mana potion in the bag: its item, of the category that the tasks use
	 * (Actor.removeByKind) when the mana runs low, which refills it. */
	private static final int MANA = 100;
	private static final int CAST_COST = 20;
	private static final int MANA_POTION = 2;
	private static final int MANA_CATEGORY = 17;
	private static final int POTION_KILLS = 2;
	/** The escort's follower: its id and name; it walks after the player, up to FOLLOW pixels from it; a
	 * kill within ESCORT_REACH of it (where the escort, PathController, fights) works the escort's step. */
	private static final int FOLLOWER = 1001;
	private static final String FOLLOWER_NAME = "traveller";
	private static final int FOLLOW = 2 * TILE;
	private static final int ESCORT_REACH = 200;
	/** The player's money when it comes (Actor.money), which its trades change. */
	private static final int MONEY = 5000;
	/** The trade's slots on each side (DownloadTask's twelve). */
	private static final int TRADE_SLOTS = 12;
	/** Buying, the other player accepts ACCEPT ticks (three seconds) after it locked: the trade bot's
	 * own lock (AutoRunner's state 45) takes a second, and its accept (state 46) waits six. */
	private static final int ACCEPT = 6;
	/** The upgrade tables, a cost and a limit for each of three kinds of item, and the item levels they
	 * list, each costing its level and limited to half of it; the grades of material (item category
	 * 26), each giving its grade + 1 of room. */
	private static final int UPGRADE_TABLES = 6;
	private static final int ITEM_LEVELS = 8;
	private static final int GRADES = 5;
	/** The item kind that each shop list sells, in World's order unitsA to unitsO
	 * (BotController.getUnitsByType); the coin is of kind 0. */
	private static final int[] SHOPS = {0, 0, 1, 2, 2, 3, 4, 4, 5, 6, 6, 8, 8, 7, 9};
	private static final int COIN_KIND = 0;
	/** What a coin costs in a shop (its value in the items' table). */
	private static final int COIN_VALUE = 1;
	/** A map's zones, those a travel accepts, as the zone list counts the players in them. */
	private static final int ZONES = Byte.MAX_VALUE + 1;
	/** The map that the client's refresh loop (queue kind 2) runs on. */
	private static final int TICKER_MAP = 72;
	/**
	 * The dialogs that a public line "dialog N" opens, by the action N of their button: the kind
	 * of dialog (Notifier's table: 0 a message, 1 a field, 2 two fields, 3 a list), as the action
	 * reads a field or the list's choice, and the button's value: 0 none, 1 the int 1, 2 the short
	 * 1, 3 the other player's name, 4 a list of names, 5 the other player, 6 the first bag slot
	 * that holds an item (as text), 7 the bag's slots that hold items (each code the value's kind
	 * in Notifier's table, but 6 is a utf, as 3).
	 */
	private static final int[][] DIALOGS = {{1608, 2, 0}, {16081, 2, 0}, {1700, 1, 0}, {8884, 0, 0},
		{8887, 0, 1}, {8888, 0, 1}, {8889, 0, 3}, {8890, 0, 1}, {8891, 0, 0}, {88810, 0, 1},
		{88812, 0, 5}, {88813, 0, 7}, {88814, 0, 7}, {88815, 0, 0}, {88816, 2, 0}, {88817, 3, 0},
		{88818, 1, 2}, {888181, 1, 2}, {88819, 0, 2}, {88820, 3, 4}, {88822, 3, 0}, {88823, 0, 0},
		{88824, 0, 0}, {88825, 0, 0}, {88826, 0, 0}, {88829, 1, 1}, {88830, 0, 1}, {88831, 0, 1},
		{88832, 1, 0}, {88833, 1, 0}, {88834, 1, 0}, {88835, 1, 6}, {88836, 0, 0}, {88837, 1, 0},
		{88838, 2, 0}, {88839, 1, 0}, {88840, 0, 5}, {88841, 0, 5}, {88842, 0, 0}, {88843, 1, 0}};

	/** The characters created under each login name: for each, {name, kind, look, quest, progress} (the
	 * quest line's step and the quest's step; the level and the experience in it). */
	private static final Hashtable accounts = new Hashtable();
	/** The connections whose player is on the map, who hear each other's public lines. */
	private static final Vector players = new Vector();

	private final Socket socket;
	private final DataInputStream in;
	private final OutputStream out;
	private byte[] key;
	private int keyIndex;
	private Vector characters;
	/** The world of this connection: the enemies {id, x, step, life}, the other player {x, step, life},
	 * the drops by id {item, x, y}, the player's bag {item, amount, level} by slot and place. */
	private final Vector enemies = new Vector();
	/** The enemies that died, each {id, ticks until the next comes}. */
	private final Vector dead = new Vector();
	private final int[] rival = {RIVAL_HOME, 3 * STEP, LIFE};
	private final Hashtable drops = new Hashtable();
	private final int[][] bag = new int[BAG][];
	private int nextDrop = 1;
	private int playerX = 2 * TILE;
	private int life = LIFE;
	/** The tick of the last strike on the player. */
	private int struck = -CALM;
	/** Where the player is: a copy of the one map under this id, and the zone. */
	private int map = MAP;
	private int zone;
	/** The name of this connection's player once it is on the map, and the ticks since. */
	private String name;
	private int ticks;
	/** The player's quest: its line's step and the quest's step (the character's, kept with it). */
	private int[] quest;
	/** Whether the ticker of this connection runs. */
	private boolean ticking;
	/** The bounty the player holds, {kills done}, or null, and the rounds taken. */
	private int[] bounty;
	private int round;
	/** The player's money. */
	private int money = MONEY;
	/** The player's fight mode and its duel's foe and partner (the other player, or NONE), its level and
	 * experience (the character's progress), its mana and the enemies it killed. */
	private int mode = PEACE;
	private int foe = NONE;
	private int partner = NONE;
	private int[] progress;
	private int mana = MANA;
	private int kills;
	/** Where the escort's follower stands, or -1 while none follows. */
	private int follower = -1;
	/**
	 * The trade with the other player: it asked to buy (and the price the trade bot named for it) or
	 * offered to sell to the player's stand; whether it is open; the bag slots and the money that the
	 * player put in, and the coins and the money that the other player put in, and its stage (1
	 * locked, 2 accepted) and the tick it locked at.
	 */
	private boolean buying;
	private int price;
	private boolean selling;
	private boolean trading;
	private final Vector offered = new Vector();
	private int offer;
	private int coins;
	private int pay;
	private int stage;
	private int locked;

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
				int length = in.readUnsignedShort();
				byte[] body = new byte[length];
				in.readFully(body);
				System.out.println("received type " + type + ", " + length + " bytes");
				answer(type, new DataInputStream(new java.io.ByteArrayInputStream(body)));
			}
		}
		finally
		{
			players.removeElement(this);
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
				// The sprite sheets' frame table: no frame is on a sheet, each is asked for.
				reply.writeInt(2);
				reply.writeShort(0);
				send(Notifier.FRAMES, buffer.toByteArray());
				buffer.reset();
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
					characters.addElement(new Object[] {name, new Integer(kind), new Integer(look), new int[2], new int[] {1, 0}});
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
				// effect frame set i: three times the frame of sequence i
				reply.writeShort(FRAME_SETS);
				for (int i = 0; i < 3 * FRAME_SETS; i++)
				{
					reply.writeShort(1000 + i / 3);
				}
				send(Notifier.EFFECTS, buffer.toByteArray());
				buffer.reset();
				reply.writeShort(MAPS);
				for (int i = 0; i < MAPS; i++)
				{
					reply.writeUTF(i == MAP ? "stand-in map" : "");
					reply.writeInt(i == MAP ? TOWN_FLAGS : 0);
				}
				send(Notifier.MAPS, buffer.toByteArray());
				buffer.reset();
				sendMap();
				writeCharacter(reply, character);
				reply.writeShort(map);
				reply.writeByte(zone);
				reply.writeShort(2 * TILE);
				reply.writeShort(GROUND);
				reply.writeInt(LIFE);
				reply.writeInt(PLAYER);
				reply.writeInt(money);
				writeFight(reply, PLAYER);
				progress = (int[]) character[4];
				reply.writeInt(mana);
				reply.writeInt(MANA);
				send(type, buffer.toByteArray());
				life = LIFE;
				name = (String) character[0];
				enterWorld();
				quest = (int[]) character[3];
				sendQuest();
				if (!players.contains(this))
				{
					players.addElement(this);
				}
				notice(-1, "welcome to the stand-in map");
				notice(COIN, "coin - - - 10 5 20");
				return;
			}
			case Notifier.REGISTER:
			{
				String account = body.readUTF();
				synchronized (accounts)
				{
					if (accounts.get(account) == null)
					{
						accounts.put(account, new Vector());
					}
					characters = (Vector) accounts.get(account);
				}
				reply.writeByte(0);
				send(type, buffer.toByteArray());
				return;
			}
			case Notifier.TEXT:
			case Notifier.TEXT_TO:
			{
				chat(body.readUTF(), type == Notifier.TEXT_TO ? body.readUTF() : "");
				return;
			}
			case Notifier.WORLD_ACTION:
			{
				// the use of a unit of the map is answered, its NPCs' and any other's; it is a talk; the
				// gatekeeper's (NPC 5) leads to the lobby
				int unit = body.readInt();
				talk(unit, body.readInt(), body.readInt());
				send(type, buffer.toByteArray());
				if (quest != null && quest[0] == ESCORT && quest[1] == first(ESCORT) && follower < 0)
				{
					// the escort's start: its follower comes where the player enters the world, by the first
					// enemies, and the quest names it
					follower = 2 * TILE;
					showActor(FOLLOWER, FOLLOWER_NAME, follower, LIFE);
					sendQuest();
				}
				else if (follower < 0)
				{
					questStep();
				}
				if (unit == GATEKEEPER)
				{
					travel(LOBBY, 0);
				}
				return;
			}
			case Notifier.ACTION:
			{
				// a talk's choice: 0 hands a finished quest in, and the line's next step brings its quest
				body.readByte();
				if (body.readByte() == 0 && quest != null && quest[1] > first(quest[0]))
				{
					quest[0]++;
					quest[1] = first(quest[0]);
					sendQuest();
				}
				return;
			}
			case Notifier.OPTION:
			{
				// a duel with, or an invitation of, a player on the map leads to the lobby; the lobby's
				// asks lead to the arenas
				short key = body.readShort();
				String value = body.readUTF();
				if ((key == DUEL || key == INVITE) && value.equals(RIVAL_NAME))
				{
					// the other player is the duel's foe, or the invitation's partner, and the player its
					if (key == DUEL)
					{
						foe = RIVAL;
					}
					else
					{
						partner = RIVAL;
					}
					travel(LOBBY, 0);
				}
				else if (map == LOBBY && (key == ARENA_ASK || key == SOLO_ASK))
				{
					travel(key == ARENA_ASK ? ARENA : SOLO_ARENA, 0);
				}
				return;
			}
			case Notifier.CLEAR_SHORT:
			{
				// the key EQUIPMENT asks for the player's equipment
				if (body.readShort() == EQUIPMENT)
				{
					reply.writeByte(WORN);
					reply.writeByte(0);
					send(type, buffer.toByteArray());
				}
				return;
			}
			case Notifier.INDEX:
			{
				travel(body.readInt(), 0);
				return;
			}
			case Notifier.STEP:
			{
				travel(map, body.readInt());
				return;
			}
			case Notifier.MODE:
			{
				// the player's stand takes the offer up: the other player opens the trade, puts in the
				// coin it offered and locks
				if (selling)
				{
					selling = false;
					trading = true;
					sendTrade();
					coins = 1;
					stage = 1;
					sendTrade();
				}
				return;
			}
			case Notifier.DECLINE:
			{
				selling = false;
				return;
			}
			case Notifier.TARGET:
			{
				// the trade bot takes up the other player's ask to buy: it opens the trade
				if (body.readInt() == RIVAL && buying && price > 0 && !trading)
				{
					trading = true;
					sendTrade();
				}
				return;
			}
			case Notifier.TRADE:
			{
				trade(body.readInt(), body.readInt());
				return;
			}
			case Notifier.OFFER:
			{
				// the player's money and bag slots in the trade
				offer = body.readInt();
				for (int n = body.readByte(); n > 0; n--)
				{
					trade(1, body.readInt());
				}
				return;
			}
			case Notifier.EVENT:
			{
				// a purchase in a shop: the coin, at the shop of its kind; any other buys nothing; the bag answers
				buy(body.readInt() == COIN_KIND && body.readInt() == 0 ? body.readInt() : 0);
				return;
			}
			case Notifier.ZONE_LIST:
			{
				// the players in each zone of the player's map: those of the connections there, and
				// the other player beside this one
				int[] ring = new int[ZONES];
				Object[] all = players.toArray();
				for (int i = 0; i < all.length; i++)
				{
					GameServer other = (GameServer) all[i];
					if (other.map == map)
					{
						ring[other.zone]++;
					}
				}
				ring[zone]++;
				reply.writeShort(ZONES);
				for (int i = 0; i < ZONES; i++)
				{
					reply.writeInt(ring[i]);
				}
				send(type, buffer.toByteArray());
				return;
			}
			case Notifier.CONFIRM:
			{
				notice(-1, "confirmed");
				return;
			}
			case Notifier.MOVE:
			{
				// the client places the player itself; a place past the map's ends or below its ground is
				// corrected, not one above it: the client's jump to the answer rises first, and its reports
				// of that would be corrected again without end; the second value is y, or on the way of a walk
				// the flags of the tile there (Notifier's table), which never lie below the ground
				int x = body.readInt();
				int y = body.readInt();
				if (y == -1)
				{
					// a store at the storekeeper: the bag slot x empties
					take(x, true);
					return;
				}
				playerX = Math.max(10, Math.min(COLUMNS * TILE - 10, x));
				if (playerX != x || y > GROUND)
				{
					reply.writeShort(playerX);
					reply.writeShort(GROUND);
					send(type, buffer.toByteArray());
				}
				return;
			}
			case Notifier.POLL:
			case Notifier.UNIT:
			{
				use(body.readInt());
				return;
			}
			case Notifier.CAPTION:
			{
				// the player's name: a refresh of the bag
				sendBag();
				return;
			}
			case Notifier.RATE:
			{
				mode = body.readInt();
				sendFight();
				return;
			}
			case Notifier.SPLIT:
			{
				split(body.readInt(), body.readInt());
				return;
			}
			case Notifier.COMBINE:
			{
				body.readByte();
				body.readInt();
				combine(body);
				return;
			}
			case Notifier.ANIMATION:
			{
				reply.writeInt(body.readInt());
				reply.writeByte(ENEMY_IMAGES);
				for (int i = 0; i < ENEMY_IMAGES; i++)
				{
					writeImage(reply);
				}
				send(type, buffer.toByteArray());
				return;
			}
			case Notifier.CAST:
			{
				cast(body);
				return;
			}
			case Notifier.PICK_UP:
			{
				pickUp(body.readInt());
				return;
			}
			case Notifier.REVIVE:
			{
				synchronized (this)
				{
					if (body.readInt() == 1 && life <= 0)
					{
						life = LIFE;
						reply.writeInt(life);
						send(type, buffer.toByteArray());
					}
				}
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

	/**
	 * After the player is in the world: the tables, the player's skill and bag (empty at the
	 * connection's start, kept over a second pick), the enemies and the other player; then a ticker
	 * moves them every half second.
	 */
	private void enterWorld() throws IOException
	{
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		DataOutputStream reply = new DataOutputStream(buffer);
		// One skill move: three steps, the same both ways, whose hits show sequence 0; the middle step
		// sends effect frame set 0 (the step's colour 1) at the target.
		reply.writeShort(1);
		reply.writeInt(1);
		for (int way = 0; way < 2; way++)
		{
			reply.writeByte(3);
			for (int step = 0; step < 3; step++)
			{
				reply.writeShort(13 + step);
				for (int i = 1; i < 13; i++)
				{
					reply.writeShort(i == 10 && step == 1 ? 1 : 0);
				}
			}
		}
		// the items: the coin and the mana potion
		reply.writeShort(2);
		reply.writeShort(COIN);
		reply.writeByte(COIN_KIND);
		reply.writeByte(0);
		reply.writeUTF(COIN_NAME);
		reply.writeUTF(COIN_NAME);
		reply.writeByte(0);
		reply.writeShort(COIN_VALUE);
		reply.writeShort(0);
		reply.writeBoolean(true);
		reply.writeShort(MANA_POTION);
		reply.writeByte(0);
		reply.writeByte(MANA_CATEGORY);
		reply.writeUTF("mana");
		reply.writeUTF("mana potion");
		reply.writeByte(0);
		reply.writeShort(COIN_VALUE);
		reply.writeShort(0);
		reply.writeBoolean(true);
		reply.writeByte(ENEMY_TYPES[ENEMY_TYPES.length - 1] + 1);
		reply.writeByte(ENEMY_TYPES.length);
		for (int i = 0; i < ENEMY_TYPES.length; i++)
		{
			reply.writeByte(ENEMY_TYPES[i]);
			reply.writeUTF("slime");
			reply.writeShort(0);
			reply.writeInt(ENEMY_LIFE);
			reply.writeByte(0);
			reply.writeByte(0);
			reply.writeByte(0);
			reply.writeByte(ENEMY_IMAGES);
		}
		// The NPC kinds, drawn from the glyph grids of a character's body, legs and extra; each has one menu row.
		reply.writeByte(NPC_TYPES[NPC_TYPES.length - 1] + 1);
		reply.writeByte(NPC_TYPES.length);
		for (int i = 0; i < NPC_TYPES.length; i++)
		{
			reply.writeByte(NPC_TYPES[i]);
			reply.writeUTF(NPC_NAMES[i]);
			reply.writeByte(BODY[0]);
			reply.writeByte(LEGS[0]);
			reply.writeByte(EXTRA);
			reply.writeByte(1);
			reply.writeByte(1);
			reply.writeUTF("talk");
		}
		reply.writeShort(LEVELS);
		for (int i = 0; i < LEVELS; i++)
		{
			reply.writeInt((i + 1) * LEVEL);
		}
		// the upgrades of the three kinds of item, each a cost and a limit by level
		for (int table = 0; table < UPGRADE_TABLES; table++)
		{
			reply.writeShort(ITEM_LEVELS);
			for (int i = 0; i < ITEM_LEVELS; i++)
			{
				reply.writeInt(table % 2 == 0 ? i : i / 2);
			}
		}
		reply.writeShort(GRADES);
		for (int i = 0; i < GRADES; i++)
		{
			reply.writeInt(i + 1);
		}
		// each shop list of the coin's kind sells the coin (its index 0 there, one of level 1), at the
		// place of its kind
		for (int i = 0; i < SHOPS.length; i++)
		{
			reply.writeByte(SHOPS[i] == COIN_KIND ? 1 : 0);
			if (SHOPS[i] == COIN_KIND)
			{
				reply.writeByte(SHOPS[i]);
				reply.writeByte(0);
				reply.writeShort(COIN);
				reply.writeShort(1);
				reply.writeByte(1);
			}
		}
		send(Notifier.TABLES, buffer.toByteArray());
		buffer.reset();
		// The skill: it reaches 80 by 40, waits 800 ms between uses and makes move 0.
		reply.writeByte(1);
		reply.writeShort(1);
		reply.writeShort(80);
		reply.writeShort(40);
		reply.writeByte(3);
		reply.writeInt(800);
		reply.writeShort(0);
		reply.writeInt(0);
		reply.writeInt(0);
		reply.writeByte(1);
		send(Notifier.SKILLS, buffer.toByteArray());
		buffer.reset();
		sendBag();
		reply.writeByte(WORN);
		reply.writeByte(0);
		send(Notifier.CLEAR_SHORT, buffer.toByteArray());
		synchronized (this)
		{
			// a second pick on the connection starts its enemies anew
			enemies.removeAllElements();
			dead.removeAllElements();
			for (int i = 0; i < HOMES.length; i++)
			{
				spawn(i + 1);
			}
		}
		showRival();
		npcsAndParty();
		if (ticking)
		{
			return;
		}
		ticking = true;
		new Thread(new Runnable()
		{
			public void run()
			{
				try
				{
					while (true)
					{
						Thread.sleep(500);
						tick();
					}
				}
				catch (Exception e)
				{
					System.out.println("ticker ended: " + e);
				}
			}
		}).start();
	}

	/**
	 * The player's map as the current one: a copy of the one map under its id, open (a copy also
	 * flagged 1, GameState.isBlocked: the quest bot travels there for its quest), with the name of
	 * its entry in the list of maps, and the player's zone.
	 */
	private void sendMap() throws IOException
	{
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		DataOutputStream reply = new DataOutputStream(buffer);
		reply.writeShort(map);
		reply.writeByte(zone);
		reply.writeUTF(map == MAP ? "stand-in map" : "");
		reply.writeInt(map == MAP ? TOWN_FLAGS : MAP_FLAGS | 1);
		reply.writeShort(COLUMNS);
		reply.writeShort(ROWS);
		for (int i = 0; i < COLUMNS * ROWS; i++)
		{
			reply.writeShort(i / COLUMNS == ROWS - 1 ? 2 : 0);
		}
		reply.writeByte(0);
		send(Notifier.MAP, buffer.toByteArray());
	}

	/**
	 * The map's NPCs, standing on its ground, and the player's party: the player, its leader, and
	 * the other player.
	 */
	private void npcsAndParty() throws IOException
	{
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		DataOutputStream reply = new DataOutputStream(buffer);
		for (int i = 0; i < NPC_TYPES.length; i++)
		{
			buffer.reset();
			reply.writeByte(1);
			reply.writeShort(NPC_PLACES[i]);
			reply.writeShort(GROUND);
			reply.writeByte(NPC_TYPES[i]);
			send(Notifier.NPC, buffer.toByteArray());
		}
		buffer.reset();
		reply.writeByte(2);
		reply.writeInt(PLAYER);
		reply.writeByte(0);
		reply.writeUTF(name);
		reply.writeBoolean(true);
		reply.writeInt(RIVAL);
		reply.writeByte(0);
		reply.writeUTF(RIVAL_NAME);
		reply.writeBoolean(true);
		send(Notifier.PARTY, buffer.toByteArray());
	}

	/** An enemy with the id comes at its home (the id picks one) with full life. */
	private void spawn(int id) throws IOException
	{
		int[] enemy = {id, HOMES[(id - 1) % HOMES.length], STEP, ENEMY_LIFE};
		enemies.addElement(enemy);
		show(enemy);
	}

	/** The enemy as Notifier's table gives it, where it stands with the life it has. */
	private void show(int[] enemy) throws IOException
	{
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		DataOutputStream reply = new DataOutputStream(buffer);
		reply.writeShort(enemy[0]);
		for (int j = 0; j < 5; j++)
		{
			reply.writeBoolean(false);
		}
		reply.writeInt(ENEMY_TYPES[(enemy[0] - 1) % HOMES.length]);
		reply.writeInt(1);
		reply.writeInt(enemy[3]);
		reply.writeInt(0);
		reply.writeInt(ENEMY_LIFE);
		reply.writeShort(enemy[1]);
		reply.writeShort(GROUND);
		reply.writeByte(2);
		reply.writeByte(0);
		reply.writeBoolean(false);
		reply.writeBoolean(true);
		send(Notifier.ENEMY, buffer.toByteArray());
	}

	/**
	 * Each living enemy and the other player take a step, turning at the ends of their range; a
	 * while after an enemy died, another comes at its home; in a trade it locked buying, the other
	 * player accepts.
	 */
	private synchronized void tick() throws IOException
	{
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		DataOutputStream reply = new DataOutputStream(buffer);
		for (int i = dead.size() - 1; i >= 0; i--)
		{
			int[] enemy = (int[]) dead.elementAt(i);
			if (--enemy[1] == 0)
			{
				dead.removeElementAt(i);
				spawn(enemy[0] + HOMES.length);
			}
		}
		for (int i = 0; i < enemies.size(); i++)
		{
			int[] enemy = (int[]) enemies.elementAt(i);
			enemy[1] = walk(enemy, 1, HOMES[(enemy[0] - 1) % HOMES.length], RANGE);
			buffer.reset();
			reply.writeShort(enemy[0]);
			reply.writeShort(enemy[1]);
			reply.writeShort(GROUND);
			send(Notifier.ENEMY_MOVE, buffer.toByteArray());
		}
		rival[0] = walk(rival, 0, RIVAL_HOME, 3 * RANGE);
		buffer.reset();
		reply.writeInt(RIVAL);
		reply.writeShort(rival[0]);
		reply.writeShort(GROUND);
		send(Notifier.ACTOR_MOVE, buffer.toByteArray());
		if (follower >= 0 && Math.abs(playerX - follower) > FOLLOW)
		{
			// the escort's follower walks after the player
			follower += playerX > follower ? 3 * STEP : -3 * STEP;
			buffer.reset();
			reply.writeInt(FOLLOWER);
			reply.writeShort(follower);
			reply.writeShort(GROUND);
			send(Notifier.ACTOR_MOVE, buffer.toByteArray());
		}
		if (ticks++ % SPEAK == 4)
		{
			line("", RIVAL_NAME, LINES[ticks / SPEAK % LINES.length]);
		}
		if (trading && pay > 0 && stage == 1 && ticks - locked >= ACCEPT)
		{
			stage = 2;
			sendTrade();
		}
		for (int i = 0; i < BAG && ticks % SPEAK == 4 + ASK; i++)
		{
			if (bag[i] != null)
			{
				buying = true;
				line(RIVAL_NAME, RIVAL_NAME, "buy 1 " + COIN_NAME);
				break;
			}
		}
	}

	/**
	 * A chat line of this connection's player: a public one goes to every player on the map, this
	 * one too, and one that asks ("?") gets the other player's question back, which CONFIRM
	 * answers; a private one goes to the player it names and back to the sender (the trade bot's
	 * answer to the other player's ask to buy names the price it pays). A public line that names the
	 * coin (the shop stand's offer) gets the other player's offer to sell one and its ask to trade;
	 * "queue K", "dialog N", "buy" or "web" gets that event, dialog or prompt, and "quest N" puts the
	 * quest line at step N.
	 */
	private void chat(String text, String target) throws IOException
	{
		if (text.length() == 0 || name == null)
		{
			return;
		}
		Object[] all = players.toArray();
		for (int i = 0; i < all.length; i++)
		{
			GameServer other = (GameServer) all[i];
			if (target.length() == 0)
			{
				other.line("", name, text);
			}
			else if (target.equals(other.name) && other != this)
			{
				other.line(name, name, text);
			}
		}
		if (target.length() > 0)
		{
			line(target, name, text);
			// the trade bot's answer to the ask to buy names the amount, the item and the price ("1coin10")
			if (target.equals(RIVAL_NAME) && buying && text.matches("[0-9]+" + COIN_NAME + "[0-9]+"))
			{
				price = Integer.parseInt(text.substring(text.indexOf(COIN_NAME) + COIN_NAME.length()));
			}
		}
		else if (text.endsWith("?"))
		{
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			DataOutputStream dialog = new DataOutputStream(buffer);
			dialog.writeByte(0);
			dialog.writeUTF(RIVAL_NAME + ": " + text);
			dialog.writeByte(2);
			dialog.writeUTF("yes");
			dialog.writeInt(88811);
			dialog.writeByte(0);
			dialog.writeUTF("no");
			dialog.writeInt(8882);
			dialog.writeByte(0);
			send(Notifier.DIALOG, buffer.toByteArray());
		}
		else if (text.indexOf(COIN_NAME) >= 0 && !trading)
		{
			// the shop stand's offer: the other player offers privately to sell one, and asks to trade
			selling = true;
			line(RIVAL_NAME, RIVAL_NAME, "sell 1 " + COIN_NAME);
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			new DataOutputStream(buffer).writeInt(RIVAL);
			send(Notifier.TRADE_ASK, buffer.toByteArray());
		}
		else if (text.matches("queue [0-3]"))
		{
			queue(text.charAt(6) - '0');
		}
		else if (text.matches("dialog [0-9]{1,7}"))
		{
			dialog(Integer.parseInt(text.substring(7)));
		}
		else if (text.matches("quest [0-9]{1,2}"))
		{
			quest[0] = Integer.parseInt(text.substring(6));
			quest[1] = first(quest[0]);
			sendQuest();
		}
		else if (text.equals("buy") || text.equals("web"))
		{
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			DataOutputStream prompt = new DataOutputStream(buffer);
			prompt.writeUTF(text);
			prompt.writeUTF("no");
			if (text.equals("buy"))
			{
				prompt.writeShort(COIN);
				prompt.writeUTF("coin " + name);
			}
			else
			{
				prompt.writeUTF("http://" + socket.getLocalAddress().getHostAddress() + ":" + socket.getLocalPort() + "/");
			}
			prompt.writeUTF(text + "?");
			send(text.equals("buy") ? Notifier.PURCHASE : Notifier.WEB, buffer.toByteArray());
		}
	}

	/**
	 * A world event for the client to queue (a line "queue K"): 0 reads a picture 60 by 10 whose
	 * every third column is set, and three labels; 1 places item 33 three times where the player
	 * stands; 2 refreshes three times on TICKER_MAP, where the player is taken first; 3 walks the
	 * zones.
	 */
	private void queue(int kind) throws IOException
	{
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		DataOutputStream event = new DataOutputStream(buffer);
		event.writeByte(kind);
		if (kind == 0)
		{
			event.writeShort(600);
			for (int i = 0; i < 600; i++)
			{
				event.writeInt(i % 60 % 3 == 0 ? 0xFF000000 : 0);
			}
			event.writeByte(3);
			event.writeUTF("slime");
			event.writeUTF("coin");
			event.writeUTF(RIVAL_NAME);
		}
		else if (kind == 1)
		{
			event.writeInt(3);
			event.writeInt(playerX);
			event.writeInt(GROUND);
		}
		else if (kind == 2)
		{
			travel(TICKER_MAP, zone);
			event.writeInt(3);
		}
		send(Notifier.QUEUE, buffer.toByteArray());
	}

	/** The step of the quest line's quest that the player works first. */
	private static int first(int line)
	{
		return line < QUEST_FIRST.length ? QUEST_FIRST[line] : 0;
	}

	/** A talk or a hit works the quest's step: the quest is at its hand-in. */
	private void questStep() throws IOException
	{
		if (quest != null && quest[1] == first(quest[0]))
		{
			quest[1]++;
			sendQuest();
		}
	}

	/**
	 * The player's quest as Notifier's table gives it: the line's step, the player's mode, the
	 * quest's NPC and the quest, its steps named and the last its hand-in.
	 */
	private void sendQuest() throws IOException
	{
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		DataOutputStream reply = new DataOutputStream(buffer);
		int first = first(quest[0]);
		boolean escort = quest[0] == ESCORT && quest[1] == first;
		// the follower goes with the escort's end
		follower = escort ? follower : -1;
		reply.writeInt(quest[0]);
		reply.writeByte(escort ? ESCORT_MODE : 0);
		reply.writeInt(follower >= 0 ? FOLLOWER : -1);
		reply.writeByte(MAP);
		reply.writeByte(QUEST_NPC);
		reply.writeByte(0);
		reply.writeUTF("quest " + quest[0]);
		reply.writeUTF("");
		reply.writeByte(first + 2);
		for (int i = 0; i <= first + 1; i++)
		{
			reply.writeUTF(i > first ? "hand in" : "step " + i);
		}
		reply.writeShort(quest[1]);
		send(Notifier.QUEST, buffer.toByteArray());
	}

	/**
	 * A talk to a unit of the map: the bounty officer gives a bounty (TAKE) when the player holds
	 * none, saying its round, sends the player to the bounty's map (GO) and takes it back once its
	 * kills are done (HAND_IN).
	 */
	private void talk(int unit, int value, int option) throws IOException
	{
		if (unit != OFFICER)
		{
			return;
		}
		if (option == TAKE && bounty == null)
		{
			bounty = new int[1];
			sendBounty();
			line("", OFFICER_NAME, "bounty round " + ++round + ": " + KILLS + " slime");
		}
		else if (option == GO && bounty != null && bounty[0] < KILLS)
		{
			travel(BOUNTY_MAP, zone);
		}
		else if (option == HAND_IN && bounty != null && bounty[0] >= KILLS)
		{
			bounty = null;
			sendBounty();
			line("", OFFICER_NAME, "bounty round " + round + " done");
		}
	}

	/** The player's quests as Notifier's table gives them: the bounty, if the player holds one. */
	private void sendBounty() throws IOException
	{
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		DataOutputStream reply = new DataOutputStream(buffer);
		reply.writeByte(bounty == null ? 0 : 1);
		if (bounty != null)
		{
			reply.writeByte(0);
			reply.writeInt(bounty[0]);
			reply.writeInt(KILLS);
			reply.writeUTF("bounty");
			reply.writeUTF("slime");
			reply.writeInt(ENEMY_TYPES[0]);
			reply.writeInt(BOUNTY_MAP);
		}
		send(Notifier.QUESTS, buffer.toByteArray());
	}

	/** The dialog whose button's action is the code (DIALOGS). */
	private void dialog(int code) throws IOException
	{
		boolean empty = true;
		for (int i = 0; i < BAG; i++)
		{
			empty &= bag[i] == null;
		}
		for (int i = 0; i < DIALOGS.length; i++)
		{
			// a split (6) names a bag slot that holds an item: none while the bag is empty
			if (DIALOGS[i][0] != code || DIALOGS[i][2] == 6 && empty)
			{
				continue;
			}
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			DataOutputStream dialog = new DataOutputStream(buffer);
			int kind = DIALOGS[i][1];
			dialog.writeByte(kind);
			dialog.writeUTF("dialog " + code);
			if (kind == 1)
			{
				dialog.writeByte(0);
			}
			else if (kind == 2)
			{
				dialog.writeUTF("first");
				dialog.writeUTF("second");
				dialog.writeByte(0);
				dialog.writeByte(0);
			}
			// a list has two entries, a message a second button that closes it
			dialog.writeByte(kind == 0 || kind == 3 ? 2 : 1);
			for (int j = kind == 3 ? 2 : 1; j > 0; j--)
			{
				dialog.writeUTF(kind == 3 ? "entry " + j : "ok");
				dialog.writeInt(code);
				writeValue(dialog, DIALOGS[i][2]);
			}
			if (kind == 0)
			{
				dialog.writeUTF("no");
				dialog.writeInt(8882);
				dialog.writeByte(0);
			}
			send(Notifier.DIALOG, buffer.toByteArray());
		}
	}

	/** A dialog button's value (DIALOGS' last column) as Notifier's table gives it. */
	private void writeValue(DataOutputStream out, int value) throws IOException
	{
		int[] slots = new int[BAG];
		int taken = 0;
		for (int i = 0; i < BAG; i++)
		{
			if (bag[i] != null)
			{
				slots[taken++] = i;
			}
		}
		// the value's code is its kind in Notifier's table, but the bag slot's text (6) is a utf (3)
		out.writeByte(value == 6 ? 3 : value);
		if (value == 1)
		{
			out.writeInt(1);
		}
		else if (value == 2)
		{
			out.writeShort(1);
		}
		else if (value == 3)
		{
			out.writeUTF(RIVAL_NAME);
		}
		else if (value == 4)
		{
			out.writeByte(3);
			out.writeUTF("");
			out.writeUTF(RIVAL_NAME);
			out.writeUTF(name);
		}
		else if (value == 5)
		{
			out.writeInt(RIVAL);
		}
		else if (value == 6)
		{
			out.writeUTF(String.valueOf(slots[0]));
		}
		else if (value == 7)
		{
			out.writeByte(taken);
			for (int i = 0; i < taken; i++)
			{
				out.writeByte(slots[i]);
			}
		}
	}

	/** A chat line as Notifier's table gives it: its tab, the speaker and the text. */
	private void line(String tab, String speaker, String text)
	{
		try
		{
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			DataOutputStream body = new DataOutputStream(buffer);
			body.writeUTF(tab);
			body.writeUTF(speaker);
			body.writeUTF(text);
			send(Notifier.TEXT, buffer.toByteArray());
		}
		catch (IOException e)
		{
			players.removeElement(this);
		}
	}

	/** A notice: of the item, or of none (-1) for the message bar. */
	private void notice(int item, String text) throws IOException
	{
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(buffer);
		body.writeShort(item);
		body.writeUTF(text);
		send(Notifier.NOTICE, buffer.toByteArray());
	}

	/** The next place of one that walks within range of its home: state[at] is the place, the next its step. */
	private static int walk(int[] state, int at, int home, int range)
	{
		if (Math.abs(state[at] + state[at + 1] - home) > range)
		{
			state[at + 1] = -state[at + 1];
		}
		return state[at] + state[at + 1];
	}

	/**
	 * A cast: each enemy hit that lives and stands within reach of the player loses DAMAGE, and so
	 * does the other player (which comes back with its life when it next appears); the answer lists
	 * the hits, an enemy that dies leaves a drop where it stood, and one that lives strikes the
	 * living player back, unless another did within CALM ticks.
	 */
	private synchronized void cast(DataInputStream body) throws IOException
	{
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		DataOutputStream reply = new DataOutputStream(buffer);
		int[] targets = new int[body.readByte()];
		for (int i = 0; i < targets.length; i++)
		{
			targets[i] = body.readInt();
		}
		Vector hits = new Vector();
		for (int i = 0; i < enemies.size(); i++)
		{
			int[] enemy = (int[]) enemies.elementAt(i);
			for (int j = 0; j < targets.length; j++)
			{
				if (targets[j] == enemy[0] && enemy[3] > 0 && Math.abs(enemy[1] - playerX) <= REACH)
				{
					enemy[3] -= DAMAGE;
					hits.addElement(enemy);
				}
			}
		}
		boolean rivalHit = false;
		for (int i = body.readByte(); i > 0; i--)
		{
			rivalHit |= body.readInt() == RIVAL && rival[2] > 0 && Math.abs(rival[0] - playerX) <= REACH;
		}
		mana = Math.max(0, mana - CAST_COST);
		reply.writeByte(hits.size() + (rivalHit ? 1 : 0));
		for (int i = 0; i < hits.size(); i++)
		{
			int[] enemy = (int[]) hits.elementAt(i);
			reply.writeInt(enemy[0]);
			reply.writeInt(DAMAGE);
			reply.writeInt(enemy[3]);
		}
		if (rivalHit)
		{
			rival[2] -= DAMAGE;
			reply.writeInt(RIVAL);
			reply.writeInt(DAMAGE);
			reply.writeInt(rival[2]);
		}
		send(Notifier.CAST, buffer.toByteArray());
		sendMana();
		if (rivalHit && rival[2] <= 0)
		{
			gain((progress[0] + 1) * LEVEL / 2);
		}
		// a hit works the quest's step, but an escort's only a kill near its follower
		if (hits.size() > 0 && follower < 0)
		{
			questStep();
		}
		for (int i = 0; i < hits.size(); i++)
		{
			int[] enemy = (int[]) hits.elementAt(i);
			if (enemy[3] <= 0 && enemies.removeElement(enemy))
			{
				dead.addElement(new int[] {enemy[0], RESPAWN});
				gain(ENEMY_LIFE);
				if (follower >= 0 && Math.abs(enemy[1] - follower) < ESCORT_REACH)
				{
					questStep();
				}
				if (++kills % POTION_KILLS == 0 && add(MANA_POTION) >= 0)
				{
					sendBag();
				}
				int id = nextDrop++;
				drops.put(new Integer(id), new int[] {COIN, enemy[1], GROUND});
				showDrop(id);
				if (bounty != null && map == BOUNTY_MAP && ++bounty[0] <= KILLS)
				{
					sendBounty();
					if (bounty[0] == KILLS)
					{
						travel(MAP, zone);
					}
				}
			}
			else if (enemy[3] > 0 && life > 0 && ticks - struck >= CALM)
			{
				struck = ticks;
				life = Math.max(0, life - STRIKE);
				buffer.reset();
				reply.writeInt(STRIKE);
				reply.writeInt(life);
				send(Notifier.STRIKE, buffer.toByteArray());
			}
		}
	}

	/** A use of the item in the bag's slot: a mana potion refills the mana; one is taken (take). */
	private synchronized void use(int slot) throws IOException
	{
		if (slot >= 0 && slot < BAG && bag[slot] != null && bag[slot][0] == MANA_POTION)
		{
			mana = MANA;
			sendMana();
		}
		take(slot, false);
	}

	/** The player's mana as Notifier's table gives it (MANA). */
	private void sendMana() throws IOException
	{
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		new DataOutputStream(buffer).writeInt(mana);
		send(Notifier.MANA, buffer.toByteArray());
	}

	/**
	 * A kill's experience goes to the player's level, which rises while the experience holds the
	 * level's; the level and what the kill gave are sent (EXPERIENCE).
	 */
	private void gain(int experience) throws IOException
	{
		progress[1] += experience;
		while (progress[1] >= (progress[0] + 1) * LEVEL && progress[0] < LEVELS - 1)
		{
			progress[1] -= (progress[0] + 1) * LEVEL;
			progress[0]++;
		}
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		DataOutputStream reply = new DataOutputStream(buffer);
		reply.writeInt(progress[0]);
		reply.writeInt(experience);
		send(Notifier.EXPERIENCE, buffer.toByteArray());
	}

	/** The player's fight state (RATE): the answer to its ask, and after each travel. */
	private void sendFight() throws IOException
	{
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		DataOutputStream reply = new DataOutputStream(buffer);
		reply.writeInt(PLAYER);
		writeFight(reply, PLAYER);
		send(Notifier.RATE, buffer.toByteArray());
	}

	/**
	 * A fight state as Notifier's table gives it: the player's own; the other player's, in the fight
	 * mode that fights everyone on MAP and in the arenas, and the player's duel foe or partner while the
	 * player's is it; the follower's, none.
	 */
	private void writeFight(DataOutputStream reply, int id) throws IOException
	{
		if (id == PLAYER)
		{
			reply.writeByte(mode);
			reply.writeInt(foe);
			reply.writeInt(partner);
		}
		else
		{
			reply.writeByte(id == RIVAL && (map == MAP || map == ARENA || map == SOLO_ARENA) ? FIGHT : PEACE);
			reply.writeInt(id == RIVAL && foe == RIVAL ? PLAYER : NONE);
			reply.writeInt(id == RIVAL && partner == RIVAL ? PLAYER : NONE);
		}
	}

	/** A use takes one of the item in the bag's slot, a store all of it; the bag is sent again. */
	private synchronized void take(int slot, boolean all) throws IOException
	{
		if (slot >= 0 && slot < BAG && bag[slot] != null && (all || --bag[slot][1] == 0))
		{
			bag[slot] = null;
		}
		sendBag();
	}

	/** A split: the amount of the slot's item goes to the bag's first free slot, when the slot holds more; the bag is sent again. */
	private synchronized void split(int slot, int amount) throws IOException
	{
		for (int i = 0; slot >= 0 && slot < BAG && bag[slot] != null && amount > 0 && bag[slot][1] > amount && i < BAG; i++)
		{
			if (bag[i] == null)
			{
				bag[i] = new int[] {bag[slot][0], amount, bag[slot][2]};
				bag[slot][1] -= amount;
				break;
			}
		}
		sendBag();
	}

	/** A combination: the listed slots' items go into the slot's item, whose level rises by one; the bag is sent again. */
	private synchronized void combine(DataInputStream body) throws IOException
	{
		int slot = body.readInt();
		boolean taken = false;
		for (int n = body.readByte(); n > 0; n--)
		{
			int other = body.readInt();
			if (slot >= 0 && slot < BAG && bag[slot] != null && other != slot && other >= 0 && other < BAG && bag[other] != null)
			{
				bag[other] = null;
				taken = true;
			}
		}
		if (taken)
		{
			bag[slot][2]++;
		}
		sendBag();
	}

	/** The bag as Notifier's table gives it (INVENTORY). */
	private void sendBag() throws IOException
	{
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		DataOutputStream reply = new DataOutputStream(buffer);
		ByteArrayOutputStream items = new ByteArrayOutputStream();
		DataOutputStream item = new DataOutputStream(items);
		int count = 0;
		for (int i = 0; i < BAG; i++)
		{
			if (bag[i] != null)
			{
				item.writeByte(i);
				item.writeShort(bag[i][0]);
				item.writeShort(bag[i][1]);
				item.writeByte(bag[i][2]);
				count++;
			}
		}
		reply.writeByte(BAG);
		reply.writeByte(count);
		reply.write(items.toByteArray());
		reply.writeInt(money);
		send(Notifier.INVENTORY, buffer.toByteArray());
	}

	/** A drop as Notifier's table gives it. */
	private void showDrop(int id) throws IOException
	{
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		DataOutputStream reply = new DataOutputStream(buffer);
		int[] drop = (int[]) drops.get(new Integer(id));
		reply.writeShort(id);
		reply.writeShort(drop[0]);
		reply.writeShort(drop[1]);
		reply.writeShort(drop[2]);
		reply.writeInt(COIN_FRAME);
		send(Notifier.DROP, buffer.toByteArray());
	}

	/** The other player, where it walks, with its life (all of it again, if it was down). */
	private void showRival() throws IOException
	{
		if (rival[2] <= 0)
		{
			rival[2] = LIFE;
		}
		showActor(RIVAL, RIVAL_NAME, rival[0], rival[2]);
	}

	/** Another player as Notifier's table gives it (ACTOR), at level 1, with its life and fight state. */
	private void showActor(int id, String name, int x, int hitPoints) throws IOException
	{
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		DataOutputStream reply = new DataOutputStream(buffer);
		reply.writeInt(id);
		writeCharacter(reply, new Object[] {name, new Integer(0), new Integer(0), null, new int[] {1, 0}});
		reply.writeShort(x);
		reply.writeShort(GROUND);
		reply.writeInt(hitPoints);
		writeFight(reply, id);
		send(Notifier.ACTOR, buffer.toByteArray());
	}

	/**
	 * A travel: the player goes to the map and zone asked for; the map comes first, then what is on
	 * it (the escort's follower too), which the client forgets with the map before, then the player's
	 * fight state and, in an arena, the seconds its round has left.
	 */
	private synchronized void travel(int to, int at) throws IOException
	{
		if (to < 0 || to >= MAPS || at < 0 || at > Byte.MAX_VALUE)
		{
			return;
		}
		map = to;
		zone = at;
		// a duel lasts while the player stays in the lobby and the arenas
		if (to != LOBBY && to != ARENA && to != SOLO_ARENA)
		{
			foe = partner = NONE;
		}
		sendMap();
		for (int i = 0; i < enemies.size(); i++)
		{
			show((int[]) enemies.elementAt(i));
		}
		for (java.util.Enumeration e = drops.keys(); e.hasMoreElements();)
		{
			showDrop(((Integer) e.nextElement()).intValue());
		}
		showRival();
		npcsAndParty();
		sendFight();
		if (follower >= 0)
		{
			showActor(FOLLOWER, FOLLOWER_NAME, follower, LIFE);
			sendQuest();
		}
		if (to == ARENA || to == SOLO_ARENA)
		{
			// the seconds left of the arena's round
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			new DataOutputStream(buffer).writeInt(ROUND_SECONDS - (int) (System.currentTimeMillis() / 1000 % ROUND_SECONDS));
			send(Notifier.ROUND, buffer.toByteArray());
		}
	}

	/**
	 * One of the item goes into the bag, onto a slot that holds the same item or else the first free
	 * one (a new item is of level 1); the slot, or -1 when the bag is full.
	 */
	private int add(int item)
	{
		int slot = -1;
		for (int i = 0; i < BAG; i++)
		{
			if (bag[i] != null && bag[i][0] == item)
			{
				slot = i;
				break;
			}
			if (bag[i] == null && slot < 0)
			{
				slot = i;
			}
		}
		if (slot >= 0 && bag[slot] == null)
		{
			bag[slot] = new int[] {item, 0, 1};
		}
		if (slot >= 0)
		{
			bag[slot][1]++;
		}
		return slot;
	}

	/** A purchase of coins: each goes into the bag for its value, while the money lasts; the bag is sent again. */
	private synchronized void buy(int amount) throws IOException
	{
		for (; amount > 0 && money >= COIN_VALUE && add(COIN) >= 0; amount--)
		{
			money -= COIN_VALUE;
		}
		sendBag();
	}

	/**
	 * The player's side of the trade (TRADE): 0 cancels it, 1 puts the bag slot in, 2 locks, 3
	 * accepts. Buying, the other player puts in the price the trade bot named once the player's items
	 * are in and locked, and locks, and accepts a while later (tick); selling, it has put its coin in
	 * and locked, and accepts the money that the player put in (OFFER) and holds. Once both accept,
	 * the items and the money change hands: the bag (with the money) and the closed trade are sent.
	 */
	private synchronized void trade(int step, int slot) throws IOException
	{
		if (!trading)
		{
			return;
		}
		if (step == 1 && slot >= 0 && slot < BAG && bag[slot] != null && !offered.contains(new Integer(slot)))
		{
			offered.addElement(new Integer(slot));
		}
		else if (step == 2 && price > 0 && offered.size() > 0 && stage == 0)
		{
			pay = price;
			stage = 1;
			locked = ticks;
			sendTrade();
		}
		else if (step == 3 && (stage == 2 || coins > 0 && offer > 0 && offer <= money))
		{
			for (int i = 0; i < offered.size(); i++)
			{
				bag[((Integer) offered.elementAt(i)).intValue()] = null;
			}
			for (; coins > 0; coins--)
			{
				add(COIN);
			}
			money += pay - offer;
			sendBag();
			step = 0;
		}
		if (step == 0)
		{
			trading = buying = false;
			price = offer = coins = pay = stage = 0;
			offered.removeAllElements();
			sendTrade();
		}
	}

	/**
	 * The trade as Notifier's table gives it: whether it is open, the other player's items (its
	 * coins, in the first slot), its money and its stage.
	 */
	private void sendTrade() throws IOException
	{
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		DataOutputStream reply = new DataOutputStream(buffer);
		reply.writeByte(trading ? 1 : 0);
		reply.writeByte(TRADE_SLOTS);
		reply.writeByte(coins > 0 ? 1 : 0);
		if (coins > 0)
		{
			reply.writeByte(0);
			reply.writeShort(COIN);
			reply.writeShort(coins);
			reply.writeByte(1);
		}
		reply.writeInt(pay);
		reply.writeByte(stage);
		send(Notifier.TRADE, buffer.toByteArray());
	}

	/**
	 * A pick-up: a known drop goes into the bag (add); the answer names the slot, or -1 when the
	 * drop is gone or the bag full.
	 */
	private synchronized void pickUp(int id) throws IOException
	{
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		DataOutputStream reply = new DataOutputStream(buffer);
		int[] drop = (int[]) drops.get(new Integer(id));
		int slot = drop == null ? -1 : add(drop[0]);
		reply.writeInt(id);
		reply.writeByte(slot);
		if (slot < 0)
		{
			reply.writeShort(0);
			reply.writeShort(0);
			reply.writeByte(0);
		}
		else
		{
			drops.remove(new Integer(id));
			reply.writeShort(bag[slot][0]);
			reply.writeShort(bag[slot][1]);
			reply.writeByte(bag[slot][2]);
		}
		send(Notifier.PICK_UP, buffer.toByteArray());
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

	/** A character as Notifier's table gives it: of class 0, at its level. */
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
		reply.writeInt(((int[]) character[4])[0]);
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
	 * One message as MessageReader reads it: type, two-byte length (no body comes near the
	 * four-byte form), body; once the key is sent, every byte is masked.
	 */
	private synchronized void send(byte type, byte[] body) throws IOException
	{
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		DataOutputStream frame = new DataOutputStream(buffer);
		frame.writeByte(type);
		frame.writeShort(body.length);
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

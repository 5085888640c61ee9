package game3;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * Turns the game's requests into messages to the server: each builds a ByteStream with its
 * message type and fields and sends it through the Client. Client.dispatch reads what the server
 * sends; a task's wait (Actions) ends on the answer that the table below names for the request its
 * thread sent last (its own type where the table names none).
 *
 * The message numbers and body layouts below are this project's own: the original game's are
 * unknown. stubs/server/GameServer uses the same table. A message is a type byte, a length and
 * the body (Client's sender, MessageReader); -27 (the key) and -32 (a long length) are taken by
 * the connection itself. In the bodies: utf is DataOutput.writeUTF, an id is an int (a Post's
 * count, an Enemy's cycleLength, an Actor's energy, -1 for none), ids is a byte count and as
 * many ids; "-" is an empty body.
 *
 * type name              client -> server                     server -> client
 *    1 LOGIN             utf name, utf code, utf extra        byte result (0: accepted), if accepted a list
 *    2 REGISTER          utf name, utf code, utf extra        byte result (0: accepted)
 *    3 CODE              utf text
 *    4 FORM              seven utf
 *    5 SELECT_CHARACTER  utf name                             the player enters the world: a character,
 *                                                             short map, byte zone, short x, short y,
 *                                                             int hit points, int id, int money
 *                                                             (Actor.money), a fight state, int mana,
 *                                                             int max mana (Actor.mana, maxMana)
 *    6 LOCATION          utf latitude, utf longitude
 *    7 TEXT              utf text                             a chat line: utf tab ("" the public one,
 *                                                             else the other's name), utf speaker, utf text
 *    8 OPTION            short key, utf value: the arena tasks'
 *                        asks: 2 a duel with the named player,
 *                        11211 an invitation of the named
 *                        player, 3 (the value) and 11212 (""),
 *                        from the lobby, the arena
 *    9 ENTRY             utf name, int kind, int look         a list (the character is created)
 *   10 FRAME             int id                               int id, int length, the image's bytes
 *   11 IMAGE             short id                             short id, int length, the image's bytes
 *   12 ANIMATION         int type                             int type, byte images, each int length
 *                                                             and the image's bytes
 *   13 REGION                                                 the region tables (RegionData.load)
 *   14 ACTION            byte slot, byte value (a talk's
 *                        choice at an NPC; 0 at the quest's
 *                        NPC hands a finished quest in)
 *   15 SHOW              int, int, int
 *   16 DISMISS           int slot
 *   17 MOVE              int x, int y (where the player       short x, short y (where the player is,
 *                        is); on the way of a walk (Actor.    when the place asked for was not in the map)
 *                        moveTo) each 50-pixel step gives
 *                        the flags of the tile there
 *                        (GameState.tileAt) in place of y;
 *                        a store at the storekeeper (NPC
 *                        13, DelayedMover) gives the bag
 *                        slot and -1 (answered by INVENTORY)
 *   18 PLACE             byte mode, int id, int x, int y
 *   19 POLL_START        int id
 *   20 POLL              int slot (a use of its item,          INVENTORY
 *                        PollTask)
 *   21 MODE              int mode (0: standing, as the shop
 *                        stand does for a trade's request)
 *   22 TARGET            int id (asks that player to trade)
 *   23 COMBINE           byte mode, id, id, ids               INVENTORY (the ids' items go into the
 *                                                             second's, whose level rises)
 *   24 TRANSFER          id, ids
 *   25 SKILL             int skill
 *   26 CAST_SELF         -
 *   27 CAST              ids (enemies), ids (actors), int mode  byte hits, each int enemy, int damage,
 *                                                             int life left (an enemy's, or another
 *                                                             player's by its id)
 *   28 EVENT             int kind, int id, int value (a       INVENTORY
 *                        shop's purchase: the place, the
 *                        item's index there, the amount)
 *   29, 30               STATUS_TO, DELETE: int id
 *   31 UNIT              int slot (a use of its item; a       INVENTORY, and MANA after a mana potion
 *                        mana potion refills the mana)
 *   32 CAPTION           utf caption (the player's name: a    INVENTORY
 *                        refresh of the bag)
 *   33 RATE              int mode (the player's fight mode)   int id, a fight state: the player's (the
 *                                                             answer, and after each travel)
 *   34..36               FOCUS, REQUEST, STATUS: int
 *   37 USE               int id, int value
 *   38..40               SELECT_ENTITY, ENTITY, COUNT: int
 *   41 PAIR              int, int, int
 *   42, 43               DONE, RESET: -
 *   44 INDEX             int map (travel there)               (answered under MAP)
 *   45 PENDING           int
 *   46 UPDATE            -
 *   47 STEP              int zone (travel there on the        (answered under MAP)
 *                        current map), int value
 *   48 COMMAND           utf, utf, byte mode
 *   49 SHORT_ACTION      short key, utf, int id
 *   50, 51               TAB, SLOT: int index
 *   52 NAME              utf name
 *   53, 54               LEVEL, SETTING: int
 *   55 CONFIRM           -
 *   56 PLAYER            int id
 *   57, 58               ITEMS, DELETE_ITEMS: ids
 *   59 TEXT_PAIR         utf, utf
 *   60 BUILDING_ENTRY    byte mode, int building, int index, int value
 *   61 ALT_TEXT          short key, utf
 *   62 CLEAR_SHORT       short key (4: the player's           the player's equipment (Actor.cells), also
 *                        equipment)                           sent on entering the world: byte slots,
 *                                                             byte items, each an item
 *   63 NAMED             utf, int
 *   64..68               FIRST_VALUE, SECOND_VALUE: int; SUBMIT_TEXT: utf; QUANTITY, AMOUNT: int
 *   69 VALUE_PAIR        int, int
 *   70 RANK              int
 *   71 DOUBLE            int, int
 *   72, 73               IGNORE, REPORT: int id
 *   74 LOGOUT            -
 *   75 WORLD             utf name
 *   76 SHORT_TEXT        short key, utf
 *   77, 78               QUANTITY2, AMOUNT2: int
 *   79 WORLD_ACTION      int id, int, int                     - (the unit is used)
 *   80 TEXT_TO           utf text, utf target ("": public)    (answered under TEXT)
 *   81 CHOICE            int choice
 *   82 TRADE             int step (0 cancels, 1 puts the      byte open: the other player opened a trade
 *                        bag slot count in, 2 locks, 3        with the player (1, World.suspended), or
 *                        accepts), int count                  it is closed (0); the other player's items
 *                                                             (World.pendingDialog: byte slots, byte
 *                                                             items, each an item), its money offer (int,
 *                                                             World.maxCount) and its stage (byte,
 *                                                             World.readyCount: 1 locked, 2 accepted),
 *                                                             which the trade bot's states follow
 *   83 REVIVE            int (1: yes)                         int hit points (the player lives again)
 *   84 RESOURCE          int kind, int id
 *   85, 86               CANCEL, INVENTORY: -                  INVENTORY, also sent on entering the
 *                                                             world and after a use, a store, a split,
 *                                                             a combination or a trade: byte slots, byte
 *                                                             items, each an item; int money (Actor.money)
 *   87 FOLLOW            int id
 *   88 SPLIT             int slot, int amount                 INVENTORY (the amount moves to a free slot)
 *   89 PICK_UP           int id                               int id, an item (slot -1: not taken)
 *   90 REMOVE_EQUIPMENT  short category
 *   91 STORE_ITEM        int id, int amount
 *   92 STORE_DONE        -
 *   93 PLAYER_INFO       utf name
 *   94 ZONE_LIST         -                                    the players in each zone of the current
 *                                                             map (World's ring): short zones, each int
 *   95 UNEQUIP           int category
 *   96 REFINE            id, ids, boolean
 *   97 ENTER             int id, int value
 *   98 OFFER             int amount, ids (the player's money
 *                        and bag slots in the trade)
 *   99 DECLINE           - (turns a trade's request down)
 *  100 POTION            int kind (0: health, 1: mana)
 *  101 MAP                                                    the current map, where the player is
 *                                                             (also a travel's answer): short map,
 *                                                             byte zone, utf name,
 *                                                             int flags (GameState's bits), short
 *                                                             columns, short rows, as many short
 *                                                             tile flags (a row after the other),
 *                                                             byte camera mode
 *  102 EFFECTS                                                the world's effect sequences: the
 *                                                             templates, then the animations, each
 *                                                             short count and as many sequences;
 *                                                             then the effect frame sets (a skill
 *                                                             step's color): short count, each
 *                                                             three short frames
 *  103 GRIDS                                                  the glyph grids characters are drawn
 *                                                             from: short count, then for each byte
 *                                                             variant (CellGrid's) and its cells,
 *                                                             each short frame, byte x, byte y
 *  104 FRAMES                                                 the sprite sheets' frame table, kept where
 *                                                             SpriteSheet loads it from: int length, then
 *                                                             short count and for each ubyte sheet,
 *                                                             short x, short y, short width, short height
 *  105 MAPS                                                   the world's maps: short count, then for each
 *                                                             (by map id) utf name, int flags
 *  106 TABLES                                                 the skills' moves: short count, each int
 *                                                             count (its hit sequence + 1), byte n, n
 *                                                             vertices, byte m, m vertices; the items:
 *                                                             short count, each short id, byte rarity,
 *                                                             byte category, utf code, utf name, byte
 *                                                             tier, short value, short weight, boolean
 *                                                             stackable; the enemy kinds: byte size,
 *                                                             byte count, each byte type, utf label,
 *                                                             short width, int life, byte kind, byte
 *                                                             mode, byte flags, byte frames; the NPC
 *                                                             kinds (UnitType): byte size, byte count,
 *                                                             each byte type, utf name, byte variant, byte
 *                                                             level, byte cost (its glyph grids), byte
 *                                                             rows, each byte n and n utf (its menu); the
 *                                                             levels: short count, each int, the
 *                                                             experience the level takes (World.scaleTable);
 *                                                             the upgrades by an item's level, six times
 *                                                             short count, each int: the cost and the limit
 *                                                             for an item of the kinds 0, 2, 4, 6, 8
 *                                                             (World.frameWidths, also what a material of
 *                                                             that grade is worth, and frameOffsetsX), of
 *                                                             3, 5, 7, 9 (tileWidths, tileOffsetsX) and of
 *                                                             1 or 34 (tileSpans, tileOffsetsY); the room a
 *                                                             material (category 26) of each grade gives:
 *                                                             short count, each int (World.unitCounts); the
 *                                                             shops, World.unitsA to unitsO, each byte
 *                                                             count, each byte place (Post.state) and an
 *                                                             item (its index there as the slot), by item
 *                                                             kind: 0 (A for mode2 1, else B), 1 (C), 2 (D,
 *                                                             E), 3 (F), 4 (G, H), 5 (I), 6 (J, K), 8 (L,
 *                                                             M), 7 (N), 9 (O)
 *  107 SKILLS                                                 the player's skills: byte count, each short
 *                                                             id, short reach x, short reach y, byte
 *                                                             reach z, int cooldown, short move, int
 *                                                             effect, int icon, byte kind
 *  108 ENEMY                                                  an enemy appears: short id, five boolean
 *                                                             (boss, blended, animated, highlighted,
 *                                                             enabled), int type, int rank, int life,
 *                                                             int depth, int max life, short x, short y,
 *                                                             byte state, byte badge, boolean animating,
 *                                                             boolean removable (Enemy's constructor)
 *  109 ENEMY_MOVE                                             short id, short x, short y
 *  110 ACTOR                                                  another player appears: int id, a character,
 *                                                             short x, short y, int hit points, a fight
 *                                                             state
 *  111 ACTOR_MOVE                                             int id, short x, short y (where it walks)
 *  112 DROP                                                   a drop on the map: short id, short item,
 *                                                             short x, short y, int frame
 *  113 NOTICE                                                 short item (-1: none), utf text: the item's
 *                                                             notice (NoticeRotator; words 0, 4, 5 and 6
 *                                                             are SaveEntry's), else a text for the
 *                                                             message bar
 *  114 DIALOG                                                 byte kind (0 a message, 1 a field, 2 two
 *                                                             fields, 3 a list), utf text; kind 1: byte
 *                                                             mode; kind 2: utf label, utf label, byte
 *                                                             mode, byte mode (TextInput's); then byte
 *                                                             buttons, each utf label, int action (of
 *                                                             GameScreen2.onEvent), a value
 *  115 QUEUE                                                  a world event, run on the world's next turn
 *                                                             (World.pendingMessages): byte kind; 0 SampleRunner
 *                                                             over the world's flags and labels: short count, as
 *                                                             many int (a flag is set in its top byte), byte
 *                                                             count, as many utf; 1 RepeatTask: int count, int x,
 *                                                             int y; 2 Ticker2: int limit; 3 Watchdog: -
 *  116 PURCHASE                                               the purchase prompt (GameScreen2.showConfirm): utf
 *                                                             yes, utf no, short code, utf text, utf message
 *  117 WEB                                                    the web prompt (GameScreen2.showInput): utf yes,
 *                                                             utf no, utf address, utf message
 *  118 NPC                                                    an NPC stands on the map: byte state, short x,
 *                                                             short y, byte type (Unit's constructor)
 *  119 PARTY                                                  the player's party, its leader first: byte
 *                                                             count, each int id, byte kind, utf name,
 *                                                             boolean active (Slot2's constructor)
 *  120 STRIKE                                                 an enemy strikes the player: int damage, int
 *                                                             hit points left (0: dead)
 *  121 QUEST                                                  the player's quest, with the world entry and
 *                                                             after each step: int quest-line step, byte
 *                                                             mode (17: an escort), int the escort's
 *                                                             follower (Actor.mount: an actor that ACTOR
 *                                                             brought; -1 none), byte map, byte NPC type
 *                                                             (the quest's NPC), then the quest: byte kind,
 *                                                             utf name, utf text, byte steps, each utf,
 *                                                             short step (the last is the hand-in)
 *  122 QUESTS                                                 the player's quests (Actor.spareQueue): byte
 *                                                             count, each byte kind, int done, int needed,
 *                                                             utf name, utf label, int enemy kind, int map
 *                                                             (FieldDescriptor's constructor; the tasks
 *                                                             find one by its map, Actor.findSpriteById)
 *  123 TRADE_ASK                                              int id: that player asks the player to trade
 *                                                             (the shop stand takes it up, the trade bot
 *                                                             weighs it)
 *  124 EXPERIENCE                                             after a kill: int level (Actor.spanX), int
 *                                                             the experience the kill gave (Actor.deltaRaw
 *                                                             and pendingDelta, which the interrupt holds
 *                                                             against World.scaleTable at the level)
 *  125 MANA                                                   int mana (Actor.mana), after a
 *                                                             skill and a mana potion
 *  126 ROUND                                                  int seconds: the arena's round has as many
 *                                                             left (World's clock: limit from startTime)
 *
 * A list is the account's character slots: byte slots, then for each a boolean (taken) and, when
 * taken, a character. A character: utf name, byte kind, short look, short body, short legs,
 * short extra (the glyph grids it is drawn from, back to front: look, body, legs, extra), byte
 * class, utf class name, int level. A sequence (Region2): short id, byte frames, then for each
 * short frame, byte x, byte y (a Coordinate: the frame and its offset). A vertex (one step of a
 * skill's move): 13 shorts, Vertex's fields in order (vx the pose, vy, ny, v a sequence + 1 or 0,
 * color an effect frame set + 1 or 0, the rest offsets). An item: byte slot, short item id, short
 * amount, byte level (Post.frame, which StageTransition combines by). A value (a dialog button's):
 * byte kind, then 0 nothing, 1 int, 2 short, 3 utf, 4 byte count and as many utf, 5 int id (an
 * actor on the map), 6 short and utf, 7 byte count and as many byte slots of the player's items. A
 * fight state: byte fight mode (Actor.direction2: 0 none, 1 fights those in 1, 3 everyone, 4 to 7
 * sides), int duel foe and int duel partner (Actor.bonus and attackPower: ids, -9999 for none).
 */
public final class Notifier
{
	static
	{
		Static.regClass(78);
		cinitclone();
	}

	// Message types: see the table above.
	public static final byte LOGIN = 1;
	public static final byte REGISTER = 2;
	public static final byte CODE = 3;
	public static final byte FORM = 4;
	public static final byte SELECT_CHARACTER = 5;
	public static final byte LOCATION = 6;
	public static final byte TEXT = 7;
	public static final byte OPTION = 8;
	public static final byte ENTRY = 9;
	public static final byte FRAME = 10;
	public static final byte IMAGE = 11;
	public static final byte ANIMATION = 12;
	public static final byte REGION = 13;
	public static final byte ACTION = 14;
	public static final byte SHOW = 15;
	public static final byte DISMISS = 16;
	public static final byte MOVE = 17;
	public static final byte PLACE = 18;
	public static final byte POLL_START = 19;
	public static final byte POLL = 20;
	public static final byte MODE = 21;
	public static final byte TARGET = 22;
	public static final byte COMBINE = 23;
	public static final byte TRANSFER = 24;
	public static final byte SKILL = 25;
	public static final byte CAST_SELF = 26;
	public static final byte CAST = 27;
	public static final byte EVENT = 28;
	public static final byte STATUS_TO = 29;
	public static final byte DELETE = 30;
	public static final byte UNIT = 31;
	public static final byte CAPTION = 32;
	public static final byte RATE = 33;
	public static final byte FOCUS = 34;
	public static final byte REQUEST = 35;
	public static final byte STATUS = 36;
	public static final byte USE = 37;
	public static final byte SELECT_ENTITY = 38;
	public static final byte ENTITY = 39;
	public static final byte COUNT = 40;
	public static final byte PAIR = 41;
	public static final byte DONE = 42;
	public static final byte RESET = 43;
	public static final byte INDEX = 44;
	public static final byte PENDING = 45;
	public static final byte UPDATE = 46;
	public static final byte STEP = 47;
	public static final byte COMMAND = 48;
	public static final byte SHORT_ACTION = 49;
	public static final byte TAB = 50;
	public static final byte SLOT = 51;
	public static final byte NAME = 52;
	public static final byte LEVEL = 53;
	public static final byte SETTING = 54;
	public static final byte CONFIRM = 55;
	public static final byte PLAYER = 56;
	public static final byte ITEMS = 57;
	public static final byte DELETE_ITEMS = 58;
	public static final byte TEXT_PAIR = 59;
	public static final byte BUILDING_ENTRY = 60;
	public static final byte ALT_TEXT = 61;
	public static final byte CLEAR_SHORT = 62;
	public static final byte NAMED = 63;
	public static final byte FIRST_VALUE = 64;
	public static final byte SECOND_VALUE = 65;
	public static final byte SUBMIT_TEXT = 66;
	public static final byte QUANTITY = 67;
	public static final byte AMOUNT = 68;
	public static final byte VALUE_PAIR = 69;
	public static final byte RANK = 70;
	public static final byte DOUBLE = 71;
	public static final byte IGNORE = 72;
	public static final byte REPORT = 73;
	public static final byte LOGOUT = 74;
	public static final byte WORLD = 75;
	public static final byte SHORT_TEXT = 76;
	public static final byte QUANTITY2 = 77;
	public static final byte AMOUNT2 = 78;
	public static final byte WORLD_ACTION = 79;
	public static final byte TEXT_TO = 80;
	public static final byte CHOICE = 81;
	public static final byte TRADE = 82;
	public static final byte REVIVE = 83;
	public static final byte RESOURCE = 84;
	public static final byte CANCEL = 85;
	public static final byte INVENTORY = 86;
	public static final byte FOLLOW = 87;
	public static final byte SPLIT = 88;
	public static final byte PICK_UP = 89;
	public static final byte REMOVE_EQUIPMENT = 90;
	public static final byte STORE_ITEM = 91;
	public static final byte STORE_DONE = 92;
	public static final byte PLAYER_INFO = 93;
	public static final byte ZONE_LIST = 94;
	public static final byte UNEQUIP = 95;
	public static final byte REFINE = 96;
	public static final byte ENTER = 97;
	public static final byte OFFER = 98;
	public static final byte DECLINE = 99;
	public static final byte POTION = 100;
	public static final byte MAP = 101;
	public static final byte EFFECTS = 102;
	public static final byte GRIDS = 103;
	public static final byte FRAMES = 104;
	public static final byte MAPS = 105;
	public static final byte TABLES = 106;
	public static final byte SKILLS = 107;
	public static final byte ENEMY = 108;
	public static final byte ENEMY_MOVE = 109;
	public static final byte ACTOR = 110;
	public static final byte ACTOR_MOVE = 111;
	public static final byte DROP = 112;
	public static final byte NOTICE = 113;
	public static final byte DIALOG = 114;
	public static final byte QUEUE = 115;
	public static final byte PURCHASE = 116;
	public static final byte WEB = 117;
	public static final byte NPC = 118;
	public static final byte PARTY = 119;
	public static final byte STRIKE = 120;
	public static final byte QUEST = 121;
	public static final byte QUESTS = 122;
	public static final byte TRADE_ASK = 123;
	public static final byte EXPERIENCE = 124;
	public static final byte MANA = 125;
	public static final byte ROUND = 126;

	private static Notifier notifier;

	public static void cinitclone()
	{
		notifier = null;
	}

	public static void clears()
	{
	}

	public static Notifier getInstance()
	{
		if (notifier == null)
		{
			notifier = new Notifier();
		}
		return notifier;
	}

	public static Notifier instance()
	{
		return getInstance();
	}

	private static void deliver(ByteStream message)
	{
		Actions.request(message.type);
		Client.sendMessage(Client.getInstance(), message);
	}

	private static void writeId(DataOutputStream out, Object o) throws IOException
	{
		if (o instanceof Enemy)
		{
			out.writeInt(((Enemy) o).cycleLength);
		}
		else if (o instanceof Actor)
		{
			out.writeInt(((Actor) o).energy);
		}
		else if (o instanceof Post)
		{
			out.writeInt(((Post) o).count);
		}
		else
		{
			out.writeInt(-1);
		}
	}

	private static void writeIds(DataOutputStream out, Vector list) throws IOException
	{
		out.writeByte(list.size());
		for (int i = 0; i < list.size(); i++)
		{
			writeId(out, list.elementAt(i));
		}
	}

	private static void writeIds(DataOutputStream out, Post[] list) throws IOException
	{
		int n = 0;
		for (int i = 0; i < list.length; i++)
		{
			if (list[i] != null)
			{
				n++;
			}
		}
		out.writeByte(n);
		for (int i = 0; i < list.length; i++)
		{
			if (list[i] != null)
			{
				out.writeInt(list[i].count);
			}
		}
	}

	private static void sendTexts(byte type, String[] texts)
	{
		try
		{
			ByteStream m = new ByteStream(type);
			for (int i = 0; i < texts.length; i++)
			{
				m.getOutput().writeUTF(texts[i]);
			}
			deliver(m);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	private static void sendInts(byte type, int[] values)
	{
		try
		{
			ByteStream m = new ByteStream(type);
			for (int i = 0; i < values.length; i++)
			{
				m.getOutput().writeInt(values[i]);
			}
			deliver(m);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	private static void sendTargets(Vector enemies, Vector actors, int mode)
	{
		try
		{
			ByteStream m = new ByteStream(CAST);
			writeIds(m.getOutput(), enemies);
			writeIds(m.getOutput(), actors);
			m.getOutput().writeInt(mode);
			deliver(m);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	// Account and session

	/**
	 * Opens the connection to the server unless it is open.
	 */
	public final void clear()
	{
		Client client = Client.getInstance();
		if (!client.connected)
		{
			client.open(RecordTable.prefix, RecordTable.capacity);
		}
	}

	public final void submit(String name, String code, String extra)
	{
		sendTexts(LOGIN, new String[] {name, code, extra});
	}

	public final void sendLogin(String name, String code, String extra)
	{
		submit(name, code, extra);
	}

	public final void send(String name, String second, String third)
	{
		sendTexts(REGISTER, new String[] {name, second, third});
	}

	public final void submit(String text)
	{
		sendTexts(CODE, new String[] {text});
	}

	public final void submit(String a, String b, String c, String d, String e, String f, String g)
	{
		sendTexts(FORM, new String[] {a, b, c, d, e, f, g});
	}

	public final void notify(String name)
	{
		sendTexts(SELECT_CHARACTER, new String[] {name});
	}

	public final void sendSelection(String name)
	{
		notify(name);
	}

	public final void checkGps()
	{
		sendTexts(LOCATION, new String[] {GameMidlet.latitude, GameMidlet.longitude});
	}

	// Text

	public final void send(String text)
	{
		sendTexts(TEXT, new String[] {text});
	}

	public final void post(String text)
	{
		send(text);
	}

	public final void notifyText(String text)
	{
		send(text);
	}

	public final void notify(short key, String value)
	{
		try
		{
			ByteStream m = new ByteStream(OPTION);
			m.getOutput().writeShort(key);
			m.getOutput().writeUTF(value);
			deliver(m);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	public final void dispatch(String text, int page, int id)
	{
		try
		{
			ByteStream m = new ByteStream(ENTRY);
			m.getOutput().writeUTF(text);
			m.getOutput().writeInt(page);
			m.getOutput().writeInt(id);
			deliver(m);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	// Images: the answer carries the id and the image data

	public final void request(int id)
	{
		sendInts(FRAME, new int[] {id});
	}

	/** Asks for a cached resource of the kind (0: image, 1: data) with the id. */
	public final void request(byte kind, int id)
	{
		sendInts(RESOURCE, new int[] {kind, id});
	}

	public final void notifyKey(short key)
	{
		request(key);
	}

	public final void requestImage(short id)
	{
		try
		{
			ByteStream m = new ByteStream(IMAGE);
			m.getOutput().writeShort(id);
			deliver(m);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	public final void loadImages(int type)
	{
		sendInts(ANIMATION, new int[] {type});
	}

	// Moves and actions

	public final void record(byte slot, int value)
	{
		try
		{
			ByteStream m = new ByteStream(ACTION);
			m.getOutput().writeByte(slot);
			m.getOutput().writeByte(value);
			deliver(m);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	public final void showAt(int a, int b, int c)
	{
		sendInts(SHOW, new int[] {a, b, c});
	}

	public final void dismiss(int slot)
	{
		sendInts(DISMISS, new int[] {slot});
	}

	public final void notifyMove(int tile, int building)
	{
		sendInts(MOVE, new int[] {tile, building});
	}

	public final void dispatchAt(byte mode, int id, int x, int y)
	{
		try
		{
			ByteStream m = new ByteStream(PLACE);
			m.getOutput().writeByte(mode);
			m.getOutput().writeInt(id);
			m.getOutput().writeInt(x);
			m.getOutput().writeInt(y);
			deliver(m);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	public final void startPolling(int id)
	{
		sendInts(POLL_START, new int[] {id});
	}

	public final void notifyPoll(int count)
	{
		sendInts(POLL, new int[] {count});
	}

	public final void signal(int mode)
	{
		sendInts(MODE, new int[] {mode});
	}

	public final void alert(int id)
	{
		sendInts(TARGET, new int[] {id});
	}

	public final void dispatch(byte mode, Post first, Post main, Post[] others)
	{
		try
		{
			ByteStream m = new ByteStream(COMBINE);
			m.getOutput().writeByte(mode);
			writeId(m.getOutput(), first);
			writeId(m.getOutput(), main);
			writeIds(m.getOutput(), others);
			deliver(m);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	public final void sendTransfer(Post unit, Post[] others)
	{
		try
		{
			ByteStream m = new ByteStream(TRANSFER);
			writeId(m.getOutput(), unit);
			writeIds(m.getOutput(), others);
			deliver(m);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	// Skills

	public final void selectSkill(int skill)
	{
		sendInts(SKILL, new int[] {skill});
	}

	public final void select(int skill)
	{
		selectSkill(skill);
	}

	public final void notifyTile(int skill)
	{
		selectSkill(skill);
	}

	public final void castSelf()
	{
		deliver(new ByteStream(CAST_SELF));
	}

	public final void useSelfSkill()
	{
		castSelf();
	}

	public final void flush()
	{
		castSelf();
	}

	public final void notifyFlush()
	{
		castSelf();
	}

	public final void attack(Vector enemies, Vector actors, int mode)
	{
		sendTargets(enemies, actors, mode);
	}

	public final void attackTargets(Vector enemies, Vector actors, int mode)
	{
		sendTargets(enemies, actors, mode);
	}

	public final void render(Vector enemies, Vector actors, int mode)
	{
		sendTargets(enemies, actors, mode);
	}

	public final void dispatch(Vector enemies, Vector actors, int mode)
	{
		sendTargets(enemies, actors, mode);
	}

	public final void sendBatch(Vector enemies, Vector actors, int mode)
	{
		sendTargets(enemies, actors, mode);
	}

	// Units and items

	public final void sendEvent(int kind, int id, int value)
	{
		sendInts(EVENT, new int[] {kind, id, value});
	}

	public final void sendStatusTo(int id)
	{
		sendInts(STATUS_TO, new int[] {id});
	}

	public final void sendDelete(int id)
	{
		sendInts(DELETE, new int[] {id});
	}

	public final void sendUnit(Post unit)
	{
		try
		{
			ByteStream m = new ByteStream(UNIT);
			writeId(m.getOutput(), unit);
			deliver(m);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	public final void sendUseItem(int id)
	{
		sendInts(UNIT, new int[] {id});
	}

	public final void sendCaption(String caption)
	{
		sendTexts(CAPTION, new String[] {caption});
	}

	public final void adjustRate(int rate)
	{
		sendInts(RATE, new int[] {rate});
	}

	public final void sendFocus(int id)
	{
		sendInts(FOCUS, new int[] {id});
	}

	public final void sendRequest(int id)
	{
		sendInts(REQUEST, new int[] {id});
	}

	public final void sendRequest(int slot, int amount)
	{
		sendInts(SPLIT, new int[] {slot, amount});
	}

	public final void sendStatus(int state)
	{
		sendInts(STATUS, new int[] {state});
	}

	public final void sendUse(int id, int value)
	{
		sendInts(USE, new int[] {id, value});
	}

	public final void selectCharacter(int id)
	{
		sendInts(SELECT_ENTITY, new int[] {id});
	}

	public final void notifyId(int id)
	{
		sendInts(ENTITY, new int[] {id});
	}

	public final void notifyCount(int count)
	{
		sendInts(COUNT, new int[] {count});
	}

	public final void notifyBoth(int a, int b, int c)
	{
		sendInts(PAIR, new int[] {a, b, c});
	}

	public final void notifyDone()
	{
		deliver(new ByteStream(DONE));
	}

	public final void notifyReset()
	{
		deliver(new ByteStream(RESET));
	}

	public final void notifyIndex(int index)
	{
		sendInts(INDEX, new int[] {index});
	}

	public final void notifyPending(int count)
	{
		sendInts(PENDING, new int[] {count});
	}

	public final void sendUpdate()
	{
		deliver(new ByteStream(UPDATE));
	}

	public final void setStatus(int step, int value)
	{
		sendInts(STEP, new int[] {step, value});
	}

	// Dialogs of the game screen

	private static void sendShortText(byte type, short key, String text)
	{
		try
		{
			ByteStream m = new ByteStream(type);
			m.getOutput().writeShort(key);
			m.getOutput().writeUTF(text);
			deliver(m);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	private static void sendPosts(byte type, Post[] posts)
	{
		try
		{
			ByteStream m = new ByteStream(type);
			writeIds(m.getOutput(), posts);
			deliver(m);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	public final void sendCommand(String left, String right, byte mode)
	{
		try
		{
			ByteStream m = new ByteStream(COMMAND);
			m.getOutput().writeUTF(left);
			m.getOutput().writeUTF(right);
			m.getOutput().writeByte(mode);
			deliver(m);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	public final void sendShortAction(short key, String text, int id)
	{
		try
		{
			ByteStream m = new ByteStream(SHORT_ACTION);
			m.getOutput().writeShort(key);
			m.getOutput().writeUTF(text);
			m.getOutput().writeInt(id);
			deliver(m);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	public final void selectTab(int index)
	{
		sendInts(TAB, new int[] {index});
	}

	public final void selectSlot(int index)
	{
		sendInts(SLOT, new int[] {index});
	}

	public final void sendName(String name)
	{
		sendTexts(NAME, new String[] {name});
	}

	public final void setLevel(int level)
	{
		sendInts(LEVEL, new int[] {level});
	}

	public final void setOption(int option)
	{
		sendInts(SETTING, new int[] {option});
	}

	public final void confirm()
	{
		deliver(new ByteStream(CONFIRM));
	}

	public final void selectPlayer(int id)
	{
		sendInts(PLAYER, new int[] {id});
	}

	public final void sendItems(Post[] items)
	{
		sendPosts(ITEMS, items);
	}

	public final void deleteItems(Post[] items)
	{
		sendPosts(DELETE_ITEMS, items);
	}

	public final void sendPair(String left, String right)
	{
		sendTexts(TEXT_PAIR, new String[] {left, right});
	}

	public final void sendEntry(byte mode, int building, int index, int value)
	{
		try
		{
			ByteStream m = new ByteStream(BUILDING_ENTRY);
			m.getOutput().writeByte(mode);
			m.getOutput().writeInt(building);
			m.getOutput().writeInt(index);
			m.getOutput().writeInt(value);
			deliver(m);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	public final void sendAltText(short key, String text)
	{
		sendShortText(ALT_TEXT, key, text);
	}

	public final void clearShort(short key)
	{
		try
		{
			ByteStream m = new ByteStream(CLEAR_SHORT);
			m.getOutput().writeShort(key);
			deliver(m);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	public final void sendNamed(String text, int value)
	{
		try
		{
			ByteStream m = new ByteStream(NAMED);
			m.getOutput().writeUTF(text);
			m.getOutput().writeInt(value);
			deliver(m);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	public final void setFirstValue(int value)
	{
		sendInts(FIRST_VALUE, new int[] {value});
	}

	public final void setSecondValue(int value)
	{
		sendInts(SECOND_VALUE, new int[] {value});
	}

	public final void submitText(String text)
	{
		sendTexts(SUBMIT_TEXT, new String[] {text});
	}

	public final void setQuantity(int id)
	{
		sendInts(QUANTITY, new int[] {id});
	}

	public final void setCount(int count)
	{
		sendInts(AMOUNT, new int[] {count});
	}

	public final void setPair(int a, int b)
	{
		sendInts(VALUE_PAIR, new int[] {a, b});
	}

	public final void setRank(int rank)
	{
		sendInts(RANK, new int[] {rank});
	}

	public final void setDouble(int a, int b)
	{
		sendInts(DOUBLE, new int[] {a, b});
	}

	public final void ignorePlayer(int id)
	{
		sendInts(IGNORE, new int[] {id});
	}

	public final void reportPlayer(int id)
	{
		sendInts(REPORT, new int[] {id});
	}

	public final void logout()
	{
		deliver(new ByteStream(LOGOUT));
	}

	public final void selectWorld(String name)
	{
		sendTexts(WORLD, new String[] {name});
	}

	public final void sendShortText(short key, String text)
	{
		sendShortText(SHORT_TEXT, key, text);
	}

	public final void setQuantity2(int value)
	{
		sendInts(QUANTITY2, new int[] {value});
	}

	public final void setCount2(int value)
	{
		sendInts(AMOUNT2, new int[] {value});
	}

	public final void sendAction(int id, int a, int b)
	{
		sendInts(WORLD_ACTION, new int[] {id, a, b});
	}

	public final void sendText(String text, String target)
	{
		sendTexts(TEXT_TO, new String[] {text, target});
	}

	public final void sendChoice(byte choice)
	{
		sendInts(CHOICE, new int[] {choice});
	}

	public final void sendTrade(int step, int count)
	{
		sendInts(TRADE, new int[] {step, count});
	}

	public final void revive(boolean choice)
	{
		sendInts(REVIVE, new int[] {choice ? 1 : 0});
	}

	public final void flushQueue()
	{
		deliver(new ByteStream(CANCEL));
	}

	public final void flushPending()
	{
		sendTrade(0, 0);
	}

	public final void resetPending()
	{
		deliver(new ByteStream(INVENTORY));
	}

	public final void requestMove(int id)
	{
		sendInts(FOLLOW, new int[] {id});
	}

	public final void pickUp(int id)
	{
		sendInts(PICK_UP, new int[] {id});
	}

	// Equipment, storage and the zone menu

	public final void removeEquipment(short category)
	{
		try
		{
			ByteStream m = new ByteStream(REMOVE_EQUIPMENT);
			m.getOutput().writeShort(category);
			deliver(m);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	public final void unequip(int category)
	{
		sendInts(UNEQUIP, new int[] {category});
	}

	public final void transferItem(int id, int amount)
	{
		sendInts(STORE_ITEM, new int[] {id, amount});
	}

	public final void confirmTransfer()
	{
		deliver(new ByteStream(STORE_DONE));
	}

	public final void refineItem(Post item, Post[] materials, boolean flag)
	{
		try
		{
			ByteStream m = new ByteStream(REFINE);
			writeId(m.getOutput(), item);
			writeIds(m.getOutput(), materials);
			m.getOutput().writeBoolean(flag);
			deliver(m);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	public final void requestActor(String name)
	{
		sendTexts(PLAYER_INFO, new String[] {name});
	}

	public final void openSlotMenu()
	{
		deliver(new ByteStream(ZONE_LIST));
	}

	public final void sendState(int id, int value)
	{
		sendInts(ENTER, new int[] {id, value});
	}

	// Trade

	public final void offer(int amount, Post[] items)
	{
		try
		{
			ByteStream m = new ByteStream(OFFER);
			m.getOutput().writeInt(amount);
			writeIds(m.getOutput(), items);
			deliver(m);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	public final void abortAction()
	{
		deliver(new ByteStream(DECLINE));
	}

	// kind 0: health, 1: mana
	public final void usePotion(int kind)
	{
		sendInts(POTION, new int[] {kind});
	}
}

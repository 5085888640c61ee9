package game3;

import javax.microedition.lcdui.Image;

/**
 * The game world: the play state (one instance, gameScreen), the lists of what is on the map,
 * the map's origin and area, the tables and images the world is drawn from, and the requests the
 * world sends for the player. An instance is also the listener of the text input and the holder
 * of a question's flags and labels.
 */
public class World extends GameScreen3 implements EventSink
{
	static
	{
		Static.regClass(152);
		cinitclone();
	}

	// The play state
	public static World gameScreen;
	// The keys that move the player: the key's button, and the step in x and y, in tiles
	private static final int[][] MOVES = {{1, -1, -1}, {2, 0, -1}, {3, 1, -1}, {4, -1, 0}, {6, 1, 0}, {8, 0, 1}};
	// How many frames a text stays over the map
	private static final int TEXT_TICKS = 20;
	// The frame a hit is drawn with
	private static final int HIT_FRAME = 1366;
	// The account form, whose own left command comes back here
	private static final int ACCOUNT = 12000;
	// The game menu's entries that have no handler of their own: the job's settings, its time,
	// and a list of the other settings and the connection's actions
	private static final int SETTINGS = 1100091;
	private static final int TIME_SETTINGS = 19875;
	private static final int MORE = 110007912;
	// The fifth entry of that list turns auto-play on (the day job, where the player stands) and off;
	// the sixth opens the account form
	private static final int AUTO_PLAY = 12002;
	// The play state's third command: the list of the chat view's tabs (ScrollMenu's 1000 builds
	// it again after a tab is closed); after the tabs, one entry writes in the current tab and the
	// last closes the view
	private static final int CHAT_TABS = 1000;
	private static final int WRITE = 12006;
	private static final int CLOSE_CHAT = 12008;
	// The bag view, the seventh entry of the list of other settings: an entry for each slot of the bag
	// that holds an item (ITEM, which makes it the current slot and lists the trade list's 874 and
	// 876 for it and the item's tasks: COMBINE, StageTransition's; STORE, DelayedMover's; USE,
	// PollTask's), then the trade list's clear (877), the trade bot's switch and the friend list
	private static final int BAG = 12020;
	private static final int ITEM = 12021;
	private static final int TRADE_BOT = 12022;
	// The friend list: its names (picking one removes it), an entry that adds a typed name, and 878
	private static final int FRIENDS = 12023;
	private static final int FRIEND = 12024;
	private static final int ADD_FRIEND = 12025;
	private static final int FRIEND_ADDED = 12026;
	private static final int COMBINE = 12027;
	private static final int STORE = 12028;
	private static final int USE = 12029;
	// The items StageTransition combines with its own at once, as many as a transfer's (BotController, CommandHandler3)
	private static final int COMBINED = 18;
	// The quest's switch, after the bag view: it stops the running task, or starts the task of the
	// player's quest-line step (Client's QUEST), as auto-play's switch starts the day job: the escort
	// (PathController) while the player's mode is 17; below step 9 ActionHandler, at 3 RetryTask, which
	// logs in again under the login name; to 16 CommandHandler3, its index the quest's kind; at 20,
	// while its quest runs, UnitController; else LevelCheck, which hands the quest in until the step rises
	private static final int QUEST = 12030;
	// After the quest's, the switches of the other tasks, each as auto-play's: the hunt of the kind
	// of enemy the player aims at (MoveAction), the hunt of the nearest enemy (Wanderer) and the
	// shop stand (DownloadTask), each where the player stands, and the chat keywords (KeywordRouter,
	// at the player's level); the bounty chain (StatusMonitor) goes over the running task, the day job
	private static final int HUNT = 12040;
	private static final int WANDER = 12041;
	private static final int STAND = 12042;
	private static final int KEYWORDS = 12043;
	private static final int BOUNTY = 12044;
	// After those, the switches of the forms' jobs (each, pressed again, stops it): the quest
	// bot (OptionsScreen's), the arena (SettingsForm's: its mode picks the duel, the arena entry or
	// the solo arena), the spot (ConfigForm's: its choice picks RetryTimer or TurnController), and
	// the spot's interrupt (AutoPilot, which reads GameOptionsForm's limit and hands back the task
	// it interrupts)
	private static final int BOT = 12050;
	private static final int ARENA = 12051;
	private static final int SPOT = 12052;
	private static final int INTERRUPT = 12053;

	// What is on the map
	public static SyncList actors;
	public static SyncList players;
	public static SyncList actorList;
	public static SyncList entities;
	public static SyncList enemies;
	public static SyncList objects;
	public static SyncList units;
	public static SyncList slots;
	public static SyncList partyMembers;
	public static SyncList unitList;
	public static SyncList items;
	public static SyncList effects;
	public static SyncList particles;
	public static SyncList elapsed;
	public static SyncList monsters;
	public static SyncList drops;
	public static SyncList explosions;
	public static SyncList pendingMessages;
	/** Texts shown over the map: each {String text, int[] {x, y, colour, age}}; they rise and go. */
	public static SyncList texts;
	// Hits that effects marked on the map: {x, y, facing}
	public static SyncList hits;
	public static Image shadowImage;
	public static Loader[] effectTemplates;
	public static int[] soundTable;
	// The camera: its offset from the player, its lead in the facing direction, its wall mode
	public static int cameraBaseX;
	public static int cameraBaseY;
	public static int cameraScale;
	public static int cameraMode;
	// Height of the HUD at the bottom of the view
	public static int tileOffset;
	// While set, the player's automatic use of potions and skills waits
	public static boolean pauseFlag;
	public boolean inBounds;

	// Map origin, area and view
	public static int originX;
	public static int originY;
	public static int areaWidth;
	public static int areaHeight;
	public static int width;
	public static int height;
	public static int worldX;
	public static int worldY;
	public static int viewHeight;
	public static int savedHeight;
	public static int floorY;
	// Level bounds, in 24-pixel tiles
	public static int minX;
	public static int maxX;
	public static int maxY;

	// Background scroll counters of the menu screens
	public static int worldTimer;
	public static int scrollX;
	public static int scrollPos;
	public static int scrollOffset;

	// Tables and images
	public static int[] scaleTable;
	public static int[] frameWidths;
	public static int[] frameOffsetsX;
	public static int[] tileWidths;
	public static int[] tileOffsetsX;
	public static int[] tileSpans;
	public static int[] tileOffsetsY;
	public static int[] pendingSourceX;
	public static int[] pendingSourceY;
	public static int[] revealedSourceX;
	public static int[] revealedSourceY;
	public static int[] visibleSourceX;
	public static int[] visibleSourceY;
	public static int[] sourceFlagTable;
	public static int[] unitCounts;
	public static CellGrid[] cellGrids;
	public static Region2[] templates;
	public static Region2[] animations;
	public static TileSet[] skillNames;
	public static TileSet[] tileRows;
	public static TileSet[] tileTable;
	public static TileSet[] sprites;
	public static ReferenceInfo[] references;
	public static Image toggleImage;
	public static Image cursorSelected;
	public static Image cursorIdle;
	public static Image focusedIcon;
	public static Image unfocusedIcon;
	public static Image missileSheet;
	public static Image effectImageA;
	public static Image effectImageB;
	public static Image effectImageC;
	public static Image effectImageD;
	public static Image effectImageE;
	public static Image effectImageF;

	// Offers by type, and the units picked for a transfer
	public static Post[] unitsA;
	public static Post[] unitsB;
	public static Post[] unitsC;
	public static Post[] unitsD;
	public static Post[] unitsE;
	public static Post[] unitsF;
	public static Post[] unitsG;
	public static Post[] unitsH;
	public static Post[] unitsI;
	public static Post[] unitsJ;
	public static Post[] unitsK;
	public static Post[] unitsL;
	public static Post[] unitsM;
	public static Post[] unitsN;
	public static Post[] unitsO;
	public static Post[] unitBuffer;
	public static Post selectedUnit;
	public static Post selectedPost;
	public static Post[] selectedList;
	/** The items the player offers in the trade. */
	public static Post[] offeredItems;

	// Selection, panels and flags
	public static int currentIndex;
	public static int selectedCount;
	public static int sceneSeed;
	public static int selectedId;
	public static int focusIndex;
	public static int phase;
	public static int layer;
	public static int flag;
	public static int pendingFlag;
	public static int pendingIndex;
	// Set when the player is hit
	public static int hitFlag;
	public static int hitFlag2;
	public static byte cursorX;
	public static byte cursorY;
	public static boolean active;
	public static boolean inputLocked;
	public static boolean suspended;
	public static boolean pointerActive;
	public static boolean visibleFlag;
	public static int chatLine;
	public static int moveRequested;
	public static boolean overlayActive;
	public static Object pendingScreen;
	public static Object pending;
	public static Post[] pendingDialog;
	/** How many potions the player carries. */
	public static int remaining;
	/** The option of the quest giver's menu that the level tasks pick. */
	public static int alertIcon;

	// The play state's own fields
	public Button focusTarget;
	public int mode;
	public int readyCount;
	public int limit;
	public int startTime;
	public int maxCount;
	public int ready;
	public int savedTurn;
	/** The player's own money offer in the trade, and the trade's result (negative: failed). */
	public int offerAmount;
	public int status;
	/** The number of players in each zone of the map, as the zone menu lists them. */
	public int[] ring;

	// A question put to the player: its pixels and its answers
	public int[] flags;
	public String[] labels;

	public static void cinitclone()
	{
		gameScreen = null;
		actors = players = entities = new SyncList();
		actorList = new SyncList();
		enemies = objects = new SyncList();
		units = slots = partyMembers = new SyncList();
		unitList = new SyncList();
		items = new SyncList();
		effects = new SyncList();
		particles = new SyncList();
		elapsed = new SyncList();
		monsters = new SyncList();
		drops = new SyncList();
		explosions = new SyncList();
		pendingMessages = new SyncList();
		texts = new SyncList();
		hits = new SyncList();
		focusIndex = -1;
		cursorX = -1;
		cursorY = -1;
	}

	public static void clears()
	{
	}

	private static World scene()
	{
		if (gameScreen == null)
		{
			gameScreen = new World();
		}
		return gameScreen;
	}

	// The play state under the names its callers use

	public static World getCurrent()
	{
		return scene();
	}

	public static World getCurrentScene()
	{
		return scene();
	}

	public static World getLoop()
	{
		return scene();
	}

	public static World controller()
	{
		return scene();
	}

	public static World manager()
	{
		return scene();
	}

	public static World getEffects()
	{
		return scene();
	}

	public static World getMap()
	{
		return scene();
	}

	public static World getClock()
	{
		return scene();
	}

	public static World getView()
	{
		return scene();
	}

	public static World currentSink()
	{
		return scene();
	}

	public static BrowserHistory getActivePanel()
	{
		return BrowserHistory.getInstance();
	}

	// Entering the play state

	public void start()
	{
		show();
	}

	public void reset()
	{
		show();
	}

	public void dispose()
	{
		show();
	}

	public void advanceTurn()
	{
		pollEvents();
	}

	// The play state's frame: the player, the others on the map, the effects, the texts

	public void update()
	{
		Actor.getInstance().tick2();
		// a map change empties the lists on the network thread (clearObjects): the frame holds each one's lock
		synchronized (actors)
		{
			for (int i = actors.size() - 1; i >= 0; i--)
			{
				((Actor) actors.elementAt(i)).tick2();
			}
		}
		synchronized (unitList)
		{
			for (int i = unitList.size() - 1; i >= 0; i--)
			{
				((Unit) unitList.elementAt(i)).tick2();
			}
		}
		synchronized (enemies)
		{
			for (int i = enemies.size() - 1; i >= 0; i--)
			{
				((Enemy) enemies.elementAt(i)).updateAnimation();
			}
		}
		update(Renderable.background);
		update(Renderable.foreground);
		update(Renderable.effects);
		for (int i = texts.size() - 1; i >= 0; i--)
		{
			int[] place = (int[]) ((Object[]) texts.elementAt(i))[1];
			place[1]--;
			if (++place[3] > TEXT_TICKS)
			{
				texts.removeElementAt(i);
			}
		}
		worldX = originX;
		worldY = originY;
		if (GameScreen.getInstance().active)
		{
			GameScreen.getInstance().form.tick();
		}
	}

	private static void update(SyncList list)
	{
		for (int i = list.size() - 1; i >= 0; i--)
		{
			((Renderable) list.elementAt(i)).update();
		}
	}

	// Back to front: the map's background, the effects behind, the drops, the units, the enemies,
	// the other players, the player, the effects in front, the texts and hits; then the commands.
	public void render(ScaledGraphics g)
	{
		GameScreen2.drawBackground(g);
		g.translate(-originX, -originY);
		render(Renderable.background, g);
		for (int i = 0; i < drops.size(); i++)
		{
			Tile drop = (Tile) drops.elementAt(i);
			if (!drop.hidden && drop.frame != null && drop.frame.image != null)
			{
				g.drawImage(drop.frame.image, drop.x, drop.y, 33);
			}
		}
		for (int i = 0; i < unitList.size(); i++)
		{
			((Unit) unitList.elementAt(i)).render(g);
		}
		for (int i = 0; i < enemies.size(); i++)
		{
			((Enemy) enemies.elementAt(i)).render(g);
		}
		for (int i = 0; i < actors.size(); i++)
		{
			((Actor) actors.elementAt(i)).render(g);
		}
		Actor.getInstance().render(g);
		render(Renderable.foreground, g);
		render(Renderable.effects, g);
		for (int i = 0; i < texts.size(); i++)
		{
			Object[] text = (Object[]) texts.elementAt(i);
			int[] place = (int[]) text[1];
			BitmapFont.fontDigits.drawText(g, (String) text[0], place[0], place[1], 2);
		}
		while (hits.size() > 0)
		{
			int[] hit = (int[]) hits.elementAt(0);
			hits.removeElementAt(0);
			SpriteSheet.drawFrameFlipped(g, HIT_FRAME, hit[0], hit[1], hit[2] == 1 ? 0 : 2, 3);
		}
		super.render(g);
		GameScreen.getInstance().paint(g);
	}

	private static void render(SyncList list, ScaledGraphics g)
	{
		for (int i = 0; i < list.size(); i++)
		{
			((Renderable) list.elementAt(i)).render(g);
		}
	}

	// The keys of the play state: 1 to 4, 6 and 8 walk the player a tile that way (Actor.moveTo
	// tells the server, as the tasks' walks do), 5 picks up the selected drop or else uses the current skill, 0 opens the world map (not
	// while the chat input is open, whose text it is then); the left command opens the game menu.
	public void handleInput()
	{
		Actor player = Actor.getInstance();
		for (int i = 0; i < MOVES.length; i++)
		{
			if (GameScreen2.buttonPressed[MOVES[i][0]])
			{
				if (MOVES[i][1] != 0)
				{
					player.facing = MOVES[i][1];
				}
				Actor.moveTo(player.posX + MOVES[i][1] * GameState.tileSize, player.posY + MOVES[i][2] * GameState.tileSize);
			}
		}
		// A chat bubble of more pages shows its button in the middle slot, whose key 5 turns the page
		if (GameScreen2.buttonPressed[5] && ChatBubble.current != null)
		{
			GameScreen2.buttonPressed[5] = false;
			ChatBubble.current.animator.fire();
		}
		if (GameScreen2.buttonPressed[5] && player.cursorSprite != null)
		{
			GameScreen2.buttonPressed[5] = false;
			Notifier.getInstance().pickUp(player.cursorSprite.kind);
		}
		if (GameScreen2.buttonPressed[5] && Task.attackSkill != null)
		{
			GameScreen2.buttonPressed[5] = false;
			useEntity(Task.attackSkill, false, true);
		}
		if (GameScreen2.buttonPressed[0] && !GameScreen.getInstance().active)
		{
			GameScreen2.buttonPressed[0] = false;
			MapScreen.getInstance().show();
			return;
		}
		super.handleInput();
		GameScreen2.clearFlags();
	}

	public World()
	{
		leftCommand = CommandHandler.createItem(Strings.decodeHexXor(""), 99);
		fireCommand = new Button(Strings.decodeHexXor(""), this, CHAT_TABS, null);
	}

	// The chat input: a letter key opens it on the current tab of the chat view (the digits are
	// the play keys); while it is open, every key types in it.
	public void keyPressed(int keyCode)
	{
		GameScreen chat = GameScreen.getInstance();
		if (chat.active)
		{
			chat.form.handleKey(keyCode);
		}
		else if (keyCode >= 'A' && keyCode <= 'z')
		{
			chat.open(keyCode, this, BrowserHistory.getInstance().currentEntry().label);
		}
	}

	public void onEvent(int event, Object payload)
	{
		if (event == ACCOUNT)
		{
			MainMenu.getInstance().onEnter();
		}
		if (event == SETTINGS)
		{
			SettingsForm.load();
		}
		if (event == TIME_SETTINGS)
		{
			TimeSettingsForm.getInstance().refreshFields();
		}
		if (event == MORE)
		{
			SyncList list = new SyncList();
			list.addElement(CommandHandler.createItem(Strings.decodeHexXor(""), 3));
			list.addElement(CommandHandler.createItem(Strings.decodeHexXor(""), 93));
			list.addElement(CommandHandler.createItem(Strings.decodeHexXor(""), 97));
			list.addElement(CommandHandler.createItem(Strings.decodeHexXor(""), 101));
			list.addElement(new Button(Strings.decodeHexXor(""), AUTO_PLAY));
			list.addElement(new Button(Strings.decodeHexXor(""), ACCOUNT));
			list.addElement(new Button(Strings.decodeHexXor(""), BAG));
			list.addElement(new Button(Strings.decodeHexXor(""), QUEST));
			list.addElement(new Button(Strings.decodeHexXor(""), HUNT));
			list.addElement(new Button(Strings.decodeHexXor(""), WANDER));
			list.addElement(new Button(Strings.decodeHexXor(""), STAND));
			list.addElement(new Button(Strings.decodeHexXor(""), KEYWORDS));
			list.addElement(new Button(Strings.decodeHexXor(""), BOUNTY));
			list.addElement(new Button(Strings.decodeHexXor(""), BOT));
			list.addElement(new Button(Strings.decodeHexXor(""), ARENA));
			list.addElement(new Button(Strings.decodeHexXor(""), SPOT));
			list.addElement(new Button(Strings.decodeHexXor(""), INTERRUPT));
			GameScreen2.dialog.setItems(list);
		}
		if (event == BAG)
		{
			SyncList list = new SyncList();
			Post[] bag = Actor.getInstance().tiles;
			for (int i = 0; i < bag.length; i++)
			{
				if (bag[i] != null)
				{
					list.addElement(new Button(bag[i].viewer.itemName, ITEM, new Integer(i)));
				}
			}
			list.addElement(CommandHandler.createItem(Strings.decodeHexXor(""), 877));
			list.addElement(new Button(Strings.decodeHexXor(""), TRADE_BOT));
			list.addElement(new Button(Strings.decodeHexXor(""), FRIENDS));
			GameScreen2.dialog.setItems(list);
		}
		if (event == ITEM)
		{
			currentIndex = ((Integer) payload).intValue();
			SyncList list = new SyncList();
			list.addElement(CommandHandler.createItem(Strings.decodeHexXor(""), 874));
			list.addElement(CommandHandler.createItem(Strings.decodeHexXor(""), 876));
			list.addElement(new Button(Strings.decodeHexXor(""), COMBINE));
			list.addElement(new Button(Strings.decodeHexXor(""), STORE));
			list.addElement(new Button(Strings.decodeHexXor(""), USE));
			GameScreen2.dialog.setItems(list);
		}
		if (event == COMBINE)
		{
			StageTransition.currentTask = Actor.getInstance().tiles[currentIndex];
			StageTransition.paused = StageTransition.started = false;
			selectedList = new Post[COMBINED];
			GameLoop.push(new StageTransition());
		}
		if (event == STORE)
		{
			pendingMessages.addElement(new DelayedMover(currentIndex));
		}
		if (event == USE)
		{
			pendingMessages.addElement(new PollTask(Actor.getInstance().tiles[currentIndex]));
		}
		if (event == TRADE_BOT && GameLoop.activeTask != null)
		{
			GameLoop.reset();
		}
		else if (event == TRADE_BOT)
		{
			AutoRunner.getInstance().onReset();
			GameLoop.push(AutoRunner.getInstance());
		}
		if (event == FRIEND)
		{
			FriendList.removeEntry((String) payload);
			FriendList.saveEntries();
		}
		if (event == FRIEND_ADDED)
		{
			FriendList.addEntry(GameScreen2.scoreboard.button.getText().trim());
			FriendList.saveEntries();
			GameScreen2.clearDialogs();
		}
		if (event == FRIENDS || event == FRIEND || event == FRIEND_ADDED)
		{
			SyncList list = new SyncList();
			SyncList names = FriendList.snapshotEntries();
			for (int i = 0; i < names.size(); i++)
			{
				list.addElement(new Button((String) names.elementAt(i), FRIEND, FriendList.entries.elementAt(i)));
			}
			list.addElement(new Button(Strings.decodeHexXor(""), ADD_FRIEND));
			list.addElement(CommandHandler.createItem(Strings.decodeHexXor(""), 878));
			GameScreen2.dialog.setItems(list);
		}
		if (event == ADD_FRIEND)
		{
			GameScreen2.scoreboard.setup(Strings.decodeHexXor(""), new Button(Strings.decodeHexXor(""), FRIEND_ADDED), 0);
		}
		if (event == CHAT_TABS)
		{
			SyncList list = new SyncList();
			for (int i = 0; i < BrowserHistory.getInstance().entries.size(); i++)
			{
				list.addElement(new Button(((TextBlock) BrowserHistory.getInstance().entries.elementAt(i)).label, null, 12001, new Integer(i)));
			}
			list.addElement(new Button(EncodedStrings.text405, null, WRITE, null));
			list.addElement(new Button(EncodedStrings.text122, null, CLOSE_CHAT, null));
			GameScreen2.dialog.setItems(list);
			pointerActive = true;
		}
		if (event == WRITE)
		{
			GameScreen.getInstance().listener = this;
			GameScreen.getInstance().setInput(BrowserHistory.getInstance().currentEntry().label);
		}
		if (event == CLOSE_CHAT)
		{
			visibleFlag = false;
		}
		if (event == AUTO_PLAY && GameLoop.activeTask != null)
		{
			GameLoop.reset();
		}
		else if (event == AUTO_PLAY)
		{
			JobRunner job = new JobRunner();
			job.begin(-1, GameState.currentMap, GameState.currentZone, false, false);
			GameLoop.push(job);
		}
		if (event == QUEST && GameLoop.activeTask != null)
		{
			GameLoop.reset();
		}
		else if (event == QUEST)
		{
			Actor player = Actor.getInstance();
			int step = player.energy2;
			if (player.actionMode == 17)
			{
				GameLoop.push(new PathController());
			}
			else if (step == 3)
			{
				GameLoop.push(new RetryTask(CodeEntryScreen.savedName));
			}
			else if (step < 9)
			{
				GameLoop.push(new ActionHandler());
			}
			else if (step <= 16)
			{
				GameLoop.push(new CommandHandler3(player.command.kind));
			}
			else if (step == 20 && player.command.mode < player.command.tags.length - 1)
			{
				GameLoop.push(new UnitController());
			}
			else
			{
				GameLoop.push(new LevelCheck());
			}
		}
		if (event >= HUNT && event < BOUNTY && GameLoop.activeTask != null)
		{
			GameLoop.reset();
		}
		else if (event >= HUNT && event <= BOUNTY)
		{
			GameLoop.push(task(event));
		}
		if (event == INTERRUPT && GameLoop.activeTask instanceof AutoPilot)
		{
			GameLoop.pop();
		}
		else if (event == INTERRUPT)
		{
			AutoPilot.pendingTask = GameLoop.activeTask;
			Task task = new AutoPilot();
			task.onReset();
			GameLoop.push(task);
		}
		if (event >= BOT && event <= SPOT && GameLoop.activeTask != null)
		{
			GameLoop.reset();
		}
		else if (event >= BOT && event <= SPOT)
		{
			Task task;
			if (event == BOT)
			{
				task = new BotController();
			}
			else if (event == SPOT && GameLoop.waitAtSpot)
			{
				task = new RetryTimer();
			}
			else if (event == SPOT)
			{
				task = new TurnController();
			}
			else if (SettingsForm.modeIndex == 0)
			{
				task = new CombatTask();
			}
			else if (SettingsForm.modeIndex == 1)
			{
				task = new RecoveryTask();
			}
			else
			{
				task = new MoveTask();
			}
			task.onReset();
			GameLoop.push(task);
		}
		if (event == 12001)
		{
			BrowserHistory.getInstance().setIndex(((Integer) payload).intValue());
			visibleFlag = true;
			refresh();
		}
	}

	private static Task task(int event)
	{
		Actor player = Actor.getInstance();
		if (event == HUNT)
		{
			MoveAction hunt = new MoveAction();
			hunt.init(player.focusTarget != null ? player.focusTarget.typeId : -1, GameState.currentMap, GameState.currentZone);
			return hunt;
		}
		if (event == KEYWORDS)
		{
			return new KeywordRouter(player.spanX);
		}
		Task task;
		if (event == WANDER)
		{
			task = new Wanderer();
		}
		else if (event == STAND)
		{
			task = new DownloadTask();
		}
		else
		{
			task = new StatusMonitor();
		}
		task.onReset();
		return task;
	}

	public void handleAction(int event, Object payload)
	{
		onEvent(event, payload);
	}

	public void flush()
	{
		clearObjects();
	}

	// Empties the lists of what is on the map, so that the server's next updates fill them anew.
	public static void clearObjects()
	{
		actors.removeAllElements();
		actorList.removeAllElements();
		enemies.removeAllElements();
		units.removeAllElements();
		unitList.removeAllElements();
		items.removeAllElements();
		effects.removeAllElements();
		particles.removeAllElements();
		elapsed.removeAllElements();
		texts.removeAllElements();
		hits.removeAllElements();
		drops.removeAllElements();
	}

	// The message bar and the ticker strip, over whatever state or screen is showing.
	public static void drawHud(ScaledGraphics g)
	{
		MessageQueue.update();
		MessageTicker.update();
		MessageQueue.render(g);
		MessageTicker.draw(g);
	}

	public static void resetView()
	{
		worldX = 0;
		worldY = 0;
		focusIndex = -1;
	}

	public void select(int mode)
	{
		this.mode = mode;
	}

	// The trade with another player

	public void stop()
	{
		Notifier.getInstance().sendTrade(0, 0);
		suspended = false;
		pendingDialog = null;
		readyCount = 0;
	}

	public void nextStep()
	{
		Notifier.getInstance().sendTrade(1, selectedCount);
	}

	public void begin()
	{
		Notifier.getInstance().sendTrade(2, 0);
	}

	public void collect()
	{
		Notifier.getInstance().sendTrade(3, 0);
	}

	// The text input's listener

	public void send(String text, String target)
	{
		Notifier.getInstance().sendText(text, target);
	}

	public void finish()
	{
		show();
	}

	public static void broadcast(World world, byte choice)
	{
		Notifier.getInstance().sendChoice(choice);
	}

	// Messages

	public static void showMessage(String text)
	{
		ChatBubble.show(text, Actor.getInstance());
	}

	public static void say(String text)
	{
		showMessage(text);
	}

	public static void broadcast(String text)
	{
		showMessage(text);
	}

	public static void loadLevel(String text)
	{
		showMessage(text);
	}

	public static void showText(String text, int x, int y, int colour)
	{
		texts.addElement(new Object[] {text, new int[] {x, y, colour, 0}});
	}

	public static void placeEntity(int x, int y, int facing)
	{
		hits.addElement(new int[] {x, y, facing});
	}

	// Whether a selection is held
	public static boolean isOver()
	{
		return selectedPost != null;
	}

	public static void clearTargets()
	{
		selectedPost = null;
		selectedCount = 0;
	}

	// Uses a health potion
	public static void useHealthPotion()
	{
		Notifier.getInstance().usePotion(0);
	}

	// Uses a mana potion
	public static void useManaPotion()
	{
		Notifier.getInstance().usePotion(1);
	}

	// Uses the skill of the tile: selects it, and when it is used on others the player makes its
	// move, whose hits are sent as it lands (the caller casts one used on the player)
	public void useEntity(Tile3 cell, boolean self, boolean others)
	{
		Notifier.getInstance().selectSkill(cell.tileInfo.template);
		if (others)
		{
			Actor player = Actor.getInstance();
			player.animator2 = cell;
			player.announce(skillNames[cell.tileInfo.template], 0);
		}
	}

	// Follows the player with that id
	public void focusActor(int id)
	{
		Notifier.getInstance().requestMove(id);
	}

	public static void sendText(String text)
	{
		Notifier.getInstance().send(text);
	}

	// Runs the events queued for the world, in order.
	public static void pollEvents()
	{
		while (pendingMessages.size() > 0)
		{
			Runnable event = (Runnable) pendingMessages.elementAt(0);
			pendingMessages.removeElementAt(0);
			event.run();
		}
	}

	// Keeps the open chat view on its last line.
	public static void refresh()
	{
		chatLine = BrowserHistory.getInstance().currentEntry().lines.size() - 1;
	}

	// Requests to use a unit of the map: its type id and two options

	private static void act(int id, int a, int b)
	{
		cursorX = (byte) GameState.currentMap;
		cursorY = (byte) id;
		Notifier.getInstance().sendAction(id, a, b);
	}

	public static void spawnAt(int id, int a, int b)
	{
		act(id, a, b);
	}

	public static void setCell(int id, int a, int b)
	{
		act(id, a, b);
	}

	public static void setTile(int id, int a, int b)
	{
		act(id, a, b);
	}

	public static void placeAt(int id, int a, int b)
	{
		act(id, a, b);
	}

	public static void sendCommand(int id, int a, int b)
	{
		act(id, a, b);
	}

	public static void sendRequest(int id, int a, int b)
	{
		act(id, a, b);
	}

	public static void setState(int id, int a, int b)
	{
		act(id, a, b);
	}

	public static void clearAt(int id)
	{
		if (cursorY == id)
		{
			cursorY = -1;
		}
	}

	public static byte getCursorX()
	{
		return cursorX;
	}

	public static byte getCursorY()
	{
		return cursorY;
	}

	public static short nextIndex()
	{
		return cursorY;
	}

	public static void markVisited(byte id)
	{
		cursorY = id;
	}

	// Panels and flags

	public static void setPhase(int phase)
	{
		World.phase = phase;
	}

	public static void setLayer(int layer)
	{
		World.layer = layer;
	}

	public static void setFlag(int flag)
	{
		World.flag = flag;
	}

	public static void setSize(int width, int height)
	{
		areaWidth = width;
		areaHeight = height;
	}

	public static void setActive(boolean active)
	{
		World.active = active;
	}

	public static void setVisible(boolean visible)
	{
		setActive(visible);
	}

	public static int findFocus()
	{
		return focusIndex;
	}

	// Closes all that is open over the world: the dialogs, the menu and the text input.
	public static void cleanupWorld()
	{
		GameScreen2.clearDialogs();
		GameScreen2.dialog.active = false;
		GameScreen.getInstance().active = false;
	}

	// Look-ups

	public static Unit getUnit(int typeId)
	{
		for (int i = 0; i < unitList.size(); i++)
		{
			Unit unit = (Unit) unitList.elementAt(i);
			if (unit.type.id == typeId)
			{
				return unit;
			}
		}
		return null;
	}

	public static Unit findUnit(int typeId)
	{
		return getUnit(typeId);
	}

	public static Actor findActor(int id)
	{
		for (int i = 0; i < actors.size(); i++)
		{
			Actor actor = (Actor) actors.elementAt(i);
			if (actor.energy == id)
			{
				return actor;
			}
		}
		return null;
	}

	public static Actor findActorByName(String name)
	{
		for (int i = 0; i < actors.size(); i++)
		{
			Actor actor = (Actor) actors.elementAt(i);
			if (actor.caption.equals(name))
			{
				return actor;
			}
		}
		return null;
	}
}

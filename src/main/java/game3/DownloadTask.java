package game3;

/** A task that holds its map, zone and spot and trades with a player who asks for it (index 128). */
public final class DownloadTask extends Task {
  private String playerName;
  private boolean useSecondaryFetch;
  private boolean waitForReady;
  private int savedX;
  private int savedY;
  private long lastCheckTime;
  private static int[] constants;
  public static boolean stopRequested;
  private boolean active;

  static {
    Static.regClass(128);
    cinitclone();
  }

  public static void cinitclone() {
    initConstants();
  }

  private final void fetchChunks(Actor target) {
    Post[] items = new Post[constants[3]];
    stopRequested = constants[1] != 0;
    if (!Actor.checkLine(target.posX, target.posY)) {
      GameLoop.sendMessage2(this.playerName, Strings.decodeHexXor(""));
      return;
    }
    Notifier.getInstance().alert(target.energy);
    if (!Actions.hasPending()) {
      if (World.suspended) {
        Notifier.getInstance().flushPending();
        CommandHandler.pause(constants[4]);
      }
      GameLoop.sendMessage2(this.playerName, Strings.decodeHexXor(""));
      return;
    }
    World.getCurrent().offerAmount = constants[1];
    World.offeredItems = new Post[constants[3]];
    int i = constants[1];
    while (i < constants[3]) {
      World.offeredItems[i] = items[i];
      if (items[i] != null && items[i].count >= 0 && items[i].count < Actor.getInstance().tiles.length) {
        int slot = items[i].count;
        Actor.getInstance().tiles[slot] = null;
      }
      ++i;
    }
    Notifier.getInstance().offer(constants[1], items);
    World.getCurrent().ready = constants[0];
    long l = System.currentTimeMillis();
    while (World.getCurrent().readyCount != constants[0]) {
      if (!stopRequested && System.currentTimeMillis() - l < 20000) {
        CommandHandler.pause(200);
        continue;
      }
      if (World.suspended) {
        Notifier.getInstance().flushPending();
        CommandHandler.pause(constants[4]);
      }
      GameLoop.sendMessage2(this.playerName, Strings.decodeHexXor(""));
      return;
    }
    long l2 = System.currentTimeMillis();
    if (World.getCurrent().status < 0) {
      if (World.suspended) {
        Notifier.getInstance().flushPending();
        CommandHandler.pause(constants[4]);
      }
      GameLoop.sendMessage2(this.playerName, Strings.decodeHexXor(""));
      return;
    }
    int i2 = constants[1];
    while (i2 < World.pendingDialog.length) {
      if (World.pendingDialog[i2] != null) {
        if (NoticeRotator.findEntry(World.pendingDialog[i2].viewer.itemId) == null) {
          if (World.suspended) {
            Notifier.getInstance().flushPending();
            CommandHandler.pause(constants[4]);
          }
          GameLoop.sendMessage2(this.playerName, Strings.decodeHexXor(""));
          return;
        }
      }
      ++i2;
    }
    while (System.currentTimeMillis() - l2 < 6000) {
      if (stopRequested) {
        GameLoop.sendMessage2(this.playerName, Strings.decodeHexXor(""));
        return;
      }
      CommandHandler.pause(200);
    }
    World.getCurrent().collect();
    World.getCurrent().ready = constants[5];
    while (World.getCurrent().readyCount < constants[5]) {
      if (!stopRequested && System.currentTimeMillis() - l2 < 20000) {
        CommandHandler.pause(200);
        continue;
      }
      if (World.suspended) {
        Notifier.getInstance().flushPending();
        CommandHandler.pause(constants[4]);
      }
      GameLoop.sendMessage2(this.playerName, Strings.decodeHexXor(""));
      return;
    }
  }

  public final void prepare(String string, int n) {
    if (NoticeRotator.anyActive()) {
      Notifier.getInstance().signal(n);
      this.playerName = string;
      this.useSecondaryFetch = constants[0] != 0;
      this.waitForReady = constants[0] != 0;
      this.active = constants[0] != 0;
    } else {
      Notifier.getInstance().abortAction();
      GameLoop.sendMessage2(string, Strings.decodeHexXor(""));
    }
  }

  public final void tick() {
    if (Task.isPlayerDead()) {
      Task.revive(constants[0] != 0);
      return;
    }
    if (this.stage != GameState.currentMap || this.step != GameState.currentZone) {
      this.travel(this.stage, this.step, -1, -1);
      return;
    }
    if (this.active) {
      Actor player = null;
      String string = this.playerName;
      int i = constants[1];
      while (i < World.actors.size()) {
        Actor player2 = (Actor)World.actors.elementAt(i);
        if (player2.caption.equals(string)) {
          player = player2;
          break;
        }
        ++i;
      }
      if (player == null) {
        if (this.playerName != null) {
          GameLoop.sendMessage2(this.playerName, new StringBuffer().append(Strings.decodeHexXor("")).append(GameState.labels[GameState.currentMap]).append(Strings.decodeHexXor("")).append(GameState.currentZone).append(Strings.decodeHexXor("")).toString());
        }
        this.active = constants[1] != 0;
        return;
      }
      if (this.useSecondaryFetch) {
        this.fetchChunksSequenced(player);
      } else {
        this.fetchChunks(player);
      }
      CommandHandler.pause(500L);
      this.active = constants[1] != 0;
      return;
    }
    if (Actor.getInstance().posX != this.savedX || Actor.getInstance().posY != this.savedY) {
      Actor.moveTo(this.savedX, this.savedY);
      CommandHandler.pause(500L);
    }
    if (System.currentTimeMillis() - this.lastCheckTime >= 5000L) {
      String string = NoticeRotator.nextMessage();
      if (string.equals("")) {
        return;
      }
      Notifier.getInstance().send(string);
      this.lastCheckTime = System.currentTimeMillis();
    }
  }

  public final void onReset() {
    super.onReset();
    this.stage = GameState.currentMap;
    this.step = GameState.currentZone;
    this.savedX = Actor.getInstance().posX;
    this.savedY = Actor.getInstance().posY;
    this.lastCheckTime = 0;
    this.active = constants[1] != 0;
    NoticeRotator.cursor = constants[2];
  }

  private final void fetchChunksSequenced(Actor target) {
    Post[] items = new Post[constants[3]];
    stopRequested = constants[1] != 0;
    if (!this.waitForReady) {
      if (!Actor.checkLine(target.posX, target.posY)) {
        GameLoop.sendMessage2(this.playerName, Strings.decodeHexXor(""));
        return;
      }
      Notifier.getInstance().alert(target.energy);
      if (!Actions.hasPending()) {
        if (World.suspended) {
          Notifier.getInstance().flushPending();
          CommandHandler.pause(constants[4]);
        }
        GameLoop.sendMessage2(this.playerName, Strings.decodeHexXor(""));
        return;
      }
    } else {
      long l = System.currentTimeMillis();
      while (!World.suspended && System.currentTimeMillis() - l < 10000) {
        CommandHandler.pause(constants[4]);
      }
    }
    long l = System.currentTimeMillis();
    while (World.getCurrent().readyCount != constants[0]) {
      if (stopRequested || System.currentTimeMillis() - l >= 20000) {
        if (World.suspended) {
          Notifier.getInstance().flushPending();
          CommandHandler.pause(constants[4]);
        }
        GameLoop.sendMessage2(this.playerName, Strings.decodeHexXor(""));
        return;
      }
      CommandHandler.pause(200);
    }
    SyncList stocks = new SyncList();
    SyncList amounts = new SyncList();
    int n = constants[1];
    while (n < World.pendingDialog.length) {
      if (World.pendingDialog[n] != null) {
        SaveEntry stock = NoticeRotator.findEntry(World.pendingDialog[n].viewer.itemId);
        if (stock == null || !stock.isAvailable()) {
          if (World.suspended) {
            Notifier.getInstance().flushPending();
            CommandHandler.pause(constants[4]);
          }
          GameLoop.sendMessage2(this.playerName, new StringBuffer().append(Strings.decodeHexXor("")).append(n).append(Strings.decodeHexXor("")).toString());
          return;
        }
        int amount = World.pendingDialog[n].viewer.stackable ? World.pendingDialog[n].depth : constants[0];
        if (stocks.contains(stock)) {
          int stockIndex = stocks.indexOf(stock);
          int total = ((Integer)amounts.elementAt(stockIndex)).intValue() + amount;
          amounts.setElementAt(new Integer(total), stockIndex);
        } else {
          stocks.addElement(stock);
          amounts.addElement(new Integer(amount));
        }
      }
      ++n;
    }
    if (stocks.size() == 0) {
      if (World.suspended) {
        Notifier.getInstance().flushPending();
        CommandHandler.pause(constants[4]);
      }
      GameLoop.sendMessage2(this.playerName, Strings.decodeHexXor(""));
      return;
    }
    int price = constants[1];
    int n6 = constants[1];
    while (n6 < stocks.size()) {
      SaveEntry stock = (SaveEntry)stocks.elementAt(n6);
      int amount = ((Integer)amounts.elementAt(n6)).intValue();
      if (amount + Actor.countParts(stock.owner.itemId) > stock.limit) {
        if (World.suspended) {
          Notifier.getInstance().flushPending();
          CommandHandler.pause(constants[4]);
        }
        GameLoop.sendMessage2(this.playerName, new StringBuffer().append(stock.owner.itemName).append(Strings.decodeHexXor("")).toString());
        return;
      }
      price += amount * stock.first * constants[4] / stock.remaining;
      ++n6;
    }
    if (price > Actor.getInstance().money) {
      if (World.suspended) {
        Notifier.getInstance().flushPending();
      }
      GameLoop.sendMessage2(this.playerName, Strings.decodeHexXor(""));
      return;
    }
    World.getCurrent().offerAmount = price;
    World.offeredItems = items;
    Notifier.getInstance().offer(price, items);
    World.getCurrent().ready = constants[0];
    long l2 = System.currentTimeMillis();
    while (System.currentTimeMillis() - l2 < 5000) {
      if (stopRequested) {
        GameLoop.sendMessage2(this.playerName, Strings.decodeHexXor(""));
        return;
      }
      CommandHandler.pause(200);
    }
    World.getCurrent().collect();
    World.getCurrent().ready = constants[5];
    while (World.getCurrent().offerAmount < constants[5]) {
      if (stopRequested || System.currentTimeMillis() - l2 >= 20000) {
        if (World.suspended) {
          Notifier.getInstance().flushPending();
          CommandHandler.pause(constants[4]);
        }
        GameLoop.sendMessage2(this.playerName, Strings.decodeHexXor(""));
        return;
      }
      CommandHandler.pause(200);
    }
  }

  public final void reportStatus(String string, String string22) {
    GameLoop.split(string22, " ");
    if (this.active && !World.suspended) {
      GameLoop.sendMessage2(string, Strings.decodeHexXor(""));
    }
  }

  public final String toString() {
    return Strings.decodeHexXor("");
  }

  public static void clears() {
  }

  private static void initConstants() {
    constants = new int[6];
    DownloadTask.constants[0] = 1;
    DownloadTask.constants[1] = 0;
    DownloadTask.constants[2] = -1;
    DownloadTask.constants[3] = 12;
    DownloadTask.constants[4] = 1000;
    DownloadTask.constants[5] = 2;
  }
}

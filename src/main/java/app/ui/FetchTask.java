package app.ui;

public final class FetchTask extends BaseTask {
  /**
   * Name matched against each Player label in tick, and the recipient of every status message this
   * task sends.
   */
  private String playerName;
  /**
   * Chooses fetchChunksSequenced over fetchChunks in tick; prepare sets it true.
   */
  private boolean useSecondaryFetch;
  /**
   * When true, fetchChunksSequenced skips the path and inventory checks and instead waits up to
   * ten seconds for World.online.
   */
  private boolean waitForReady;
  /**
   * Idle position captured in reset; tick walks the player back here whenever it has drifted.
   */
  private int savedX;
  private int savedY;
  /**
   * Time of the last command sent while idle; reset sets it to 0, so the first idle tick sends at
   * once.
   */
  private long lastCheckTime;
  /**
   * Filled once by initConstants from the static initializer, before any instance method reads it.
   */
  private static int[] constants;
  /**
   * Each fetch clears this at its start, and every wait loop in both fetch methods gives up as
   * soon as it reads true.
   */
  public static boolean stopRequested;
  /**
   * Set by prepare and cleared after one fetch attempt or a failed player lookup, so each prepare
   * yields at most one fetch.
   */
  private boolean active;

  static {
    Static.regClass(128);
    cinitclone();
  }

  public static void cinitclone() {
    initConstants();
  }

  /**
   * Runs each step in order and stops at the first failed check or timeout, telling playerName why
   * and, when World.online, cancelling the action and pausing 1000 ms.
   */
  private final void fetchChunks(Player target) {
    FeedItem[] arritemList = new FeedItem[constants[3]];
    stopRequested = constants[1] != 0;
    boolean bl = Player.isPathClear(target.posX, target.posY);
    if (!bl) {
      GameState.sendMessage(this.playerName, Decoder.decode(""));
      return;
    }
    Client.getInstance().selectEntity(target.entityId);
    boolean bl2 = Inventory.hasItems();
    if (!bl2) {
      if (World.online) {
        Client.getInstance().cancelAction();
        CommandHandler.pause(constants[4]);
      }
      GameState.sendMessage(this.playerName, Decoder.decode(""));
      return;
    }
    WaitForCapacity waitForCapacity = World.sessionState();
    waitForCapacity.progress = constants[1];
    World.pendingItems = new FeedItem[constants[3]];
    // Copies each of the twelve local slots into World.pendingItems and clears the player entry
    // whose index an item's zoom names, but only when that index is within entries.
    int i = constants[1];
    while (i < constants[3]) {
      World.pendingItems[i] = arritemList[i];
      if (arritemList[i] != null && arritemList[i].zoom >= 0 && arritemList[i].zoom < Player.getInstance().entries.length) {
        int variable18_18 = arritemList[i].zoom;
        Player.getInstance().entries[variable18_18] = null;
      }
      ++i;
    }
    Client.getInstance().sendBatch(constants[1], arritemList);
    WaitForCapacity waitForCapacity2 = World.sessionState();
    waitForCapacity2.phase = constants[0];
    long l = System.currentTimeMillis();
    // Polls every 200 ms until remaining reaches 1, giving up when stopRequested is set or 20 s
    // have passed since l.
    while (World.sessionState().remaining != constants[0]) {
      if (!stopRequested && System.currentTimeMillis() - l < 20000) {
        CommandHandler.pause(200);
        continue;
      }
      if (World.online) {
        Client.getInstance().cancelAction();
        CommandHandler.pause(constants[4]);
      }
      GameState.sendMessage(this.playerName, Decoder.decode(""));
      return;
    }
    long l2 = System.currentTimeMillis();
    boolean bl3 = World.sessionState().errorCode < 0;
    if (bl3) {
      if (World.online) {
        Client.getInstance().cancelAction();
        CommandHandler.pause(constants[4]);
      }
      GameState.sendMessage(this.playerName, Decoder.decode(""));
      return;
    }
    int i2 = constants[1];
    // Every non-null queue entry's owner must be known to PositionTracker before the batch goes
    // on.
    while (i2 < World.queue.length) {
      if (World.queue[i2] != null) {
        if (PositionTracker.find(World.queue[i2].owner.id) == null) {
          if (World.online) {
            Client.getInstance().cancelAction();
            CommandHandler.pause(constants[4]);
          }
          GameState.sendMessage(this.playerName, Decoder.decode(""));
          return;
        }
      }
      ++i2;
    }
    // Fixed 6 s wait; a stop request here sends a message but does not cancel the action.
    while (System.currentTimeMillis() - l2 < 6000) {
      if (stopRequested) {
        GameState.sendMessage(this.playerName, Decoder.decode(""));
        return;
      }
      CommandHandler.pause(200);
    }
    Client.getInstance().flushQueue();
    WaitForCapacity waitForCapacity3 = World.sessionState();
    waitForCapacity3.phase = constants[5];
    // The 20 s deadline runs from l2, so it includes the 6 s wait above and leaves about 14 s for
    // remaining to reach 2.
    while (World.sessionState().remaining < constants[5]) {
      if (!stopRequested && System.currentTimeMillis() - l2 < 20000) {
        CommandHandler.pause(200);
        continue;
      }
      if (World.online) {
        Client.getInstance().cancelAction();
        CommandHandler.pause(constants[4]);
      }
      GameState.sendMessage(this.playerName, Decoder.decode(""));
      return;
    }
  }

  /**
   * Does nothing but abort and notify the caller unless PositionTracker reports something visible.
   */
  public final void prepare(String string, int n) {
    if (PositionTracker.anyVisible()) {
      Client.getInstance().setMode(n);
      this.playerName = string;
      // Both flags become true here, so the next active tick takes the sequenced path and its
      // wait-for-online branch.
      this.useSecondaryFetch = constants[0] != 0;
      this.waitForReady = constants[0] != 0;
      this.active = constants[0] != 0;
    } else {
      Client.getInstance().abortAction();
      GameState.sendMessage(string, Decoder.decode(""));
    }
  }

  @Override
  public final void tick() {
    // While paused, the flag is set again and the tick does nothing more.
    if (BaseTask.isPaused()) {
      BaseTask.setPaused(constants[0] != 0);
      return;
    }
    // A changed selection in GameState2 hands the stored curX and curY to configure and ends this
    // tick.
    if (curX != GameState2.selectedIndex || curY != GameState2.selectedCount) {
      this.configure(curX, curY, -1, -1);
      return;
    }
    if (this.active) {
      Player player = null;
      String string = this.playerName;
      int i = constants[1];
      // Linear search; the first player whose label equals playerName wins.
      while (i < World.players.size()) {
        Player player2 = (Player)World.players.elementAt(i);
        if (player2.label.equals(string)) {
          player = player2;
          break;
        }
        ++i;
      }
      if (player == null) {
        if (this.playerName != null) {
          GameState.sendMessage(this.playerName, new StringBuffer().append(Decoder.decode("")).append(GameState2.slots[GameState2.selectedIndex]).append(Decoder.decode("")).append(GameState2.selectedCount).append(Decoder.decode("")).toString());
        }
        this.active = constants[1] != 0;
        return;
      }
      if (this.useSecondaryFetch) {
        this.fetchChunksSequenced(player);
      } else {
        this.fetchChunks(player);
      }
      // active is cleared after the attempt whether it succeeded or not.
      CommandHandler.pause(500L);
      this.active = constants[1] != 0;
      return;
    }
    if (Player.getInstance().posX != this.savedX || Player.getInstance().posY != this.savedY) {
      Player.moveTo(this.savedX, this.savedY);
      CommandHandler.pause(500L);
    }
    // Sends the next PositionTracker text at most every 5 s; an empty text leaves lastCheckTime
    // alone, so the next tick tries again.
    if (System.currentTimeMillis() - this.lastCheckTime >= 5000L) {
      String string = PositionTracker.nextText();
      if (string.equals("")) {
        return;
      }
      Client.getInstance().sendCommand(string);
      this.lastCheckTime = System.currentTimeMillis();
    }
  }

  @Override
  public final void reset() {
    super.reset();
    curX = GameState2.selectedIndex;
    curY = GameState2.selectedCount;
    this.savedX = Player.getInstance().posX;
    this.savedY = Player.getInstance().posY;
    this.lastCheckTime = 0;
    this.active = constants[1] != 0;
    // Puts the PositionTracker cursor at -1.
    PositionTracker.cursor = constants[2];
  }

  /**
   * Like fetchChunks, but totals the queued work per stock and checks it against turn limits and
   * player capacity before sending the batch.
   */
  private final void fetchChunksSequenced(Player target) {
    FeedItem[] arritemList = new FeedItem[constants[3]];
    stopRequested = constants[1] != 0;
    if (!this.waitForReady) {
      boolean bl = Player.isPathClear(target.posX, target.posY);
      if (!bl) {
        GameState.sendMessage(this.playerName, Decoder.decode(""));
        return;
      }
      Client.getInstance().selectEntity(target.entityId);
      boolean bl2 = Inventory.hasItems();
      if (!bl2) {
        if (World.online) {
          Client.getInstance().cancelAction();
          CommandHandler.pause(constants[4]);
        }
        GameState.sendMessage(this.playerName, Decoder.decode(""));
        return;
      }
    } else {
      // Polls every second; goes on once online, or ten seconds after the start.
      long l = System.currentTimeMillis();
      while (!World.online && System.currentTimeMillis() - l < 10000) {
        CommandHandler.pause(constants[4]);
      }
    }
    // Waits for remaining to reach 1, with the same 200 ms polling and 20 s limit as fetchChunks.
    long l = System.currentTimeMillis();
    while (World.sessionState().remaining != constants[0]) {
      if (stopRequested || System.currentTimeMillis() - l >= 20000) {
        if (World.online) {
          Client.getInstance().cancelAction();
          CommandHandler.pause(constants[4]);
        }
        GameState.sendMessage(this.playerName, Decoder.decode(""));
        return;
      }
      CommandHandler.pause(200);
    }
    // Parallel vectors: distinct stocks in syncVector and, at the same index, their summed turn
    // counts in syncVector2; contains and indexOf compare with equals.
    SyncVector syncVector = new SyncVector();
    SyncVector syncVector2 = new SyncVector();
    int n = constants[1];
    while (n < World.queue.length) {
      if (World.queue[n] != null) {
        ItemStock stock = PositionTracker.find(World.queue[n].owner.id);
        if (stock == null || !stock.isPlayable()) {
          if (World.online) {
            Client.getInstance().cancelAction();
            CommandHandler.pause(constants[4]);
          }
          GameState.sendMessage(this.playerName, new StringBuffer().append(Decoder.decode("")).append(n).append(Decoder.decode("")).toString());
          return;
        }
        // An entry counts its own turns only when its owner counts turns, otherwise 1; for example
        // entries A(3), A(2) and B without turn counting give stocks [A, B] with sums [5, 1].
        int n2 = World.queue[n].owner.countsTurns ? World.queue[n].turns : constants[0];
        if (syncVector.contains(stock)) {
          int n3 = syncVector.indexOf(stock);
          int n4 = (Integer)syncVector2.elementAt(n3) + n2;
          syncVector2.setElementAt(new Integer(n4), n3);
        } else {
          syncVector.addElement(stock);
          syncVector2.addElement(new Integer(n2));
        }
      }
      ++n;
    }
    if (syncVector.size() == 0) {
      if (World.online) {
        Client.getInstance().cancelAction();
        CommandHandler.pause(constants[4]);
      }
      GameState.sendMessage(this.playerName, Decoder.decode(""));
      return;
    }
    int n5 = constants[1];
    int n6 = constants[1];
    while (n6 < syncVector.size()) {
      ItemStock stock = (ItemStock)syncVector.elementAt(n6);
      int n7 = (Integer)syncVector2.elementAt(n6);
      // A stock fails when its summed turns plus the frames already counted for its owner exceed
      // stock.turns; the message names that owner.
      if (n7 + Player.countFrames(stock.owner.id) > stock.turns) {
        if (World.online) {
          Client.getInstance().cancelAction();
          CommandHandler.pause(constants[4]);
        }
        GameState.sendMessage(this.playerName, new StringBuffer().append(stock.owner.label).append(Decoder.decode("")).toString());
        return;
      }
      // Each term is truncated by integer division on its own, so slot must be nonzero; sum 5,
      // bestScore 3 and slot 4 add 5*3*1000/4 = 3750.
      n5 += n7 * stock.bestScore * constants[4] / stock.slot;
      ++n6;
    }
    // Here the action is cancelled without the usual 1000 ms pause.
    if (n5 > Player.getInstance().capacity) {
      if (World.online) {
        Client.getInstance().cancelAction();
      }
      GameState.sendMessage(this.playerName, Decoder.decode(""));
      return;
    }
    WaitForCapacity waitForCapacity = World.sessionState();
    waitForCapacity.progress = n5;
    // World.pendingItems takes the same array object that goes to sendBatch.
    World.pendingItems = arritemList;
    Client.getInstance().sendBatch(n5, arritemList);
    WaitForCapacity waitForCapacity2 = World.sessionState();
    waitForCapacity2.phase = constants[0];
    long l2 = System.currentTimeMillis();
    while (System.currentTimeMillis() - l2 < 5000) {
      if (stopRequested) {
        GameState.sendMessage(this.playerName, Decoder.decode(""));
        return;
      }
      CommandHandler.pause(200);
    }
    Client.getInstance().flushQueue();
    WaitForCapacity waitForCapacity3 = World.sessionState();
    waitForCapacity3.phase = constants[5];
    // Unlike fetchChunks, this waits on progress rather than remaining, under the same 20 s
    // deadline measured from l2.
    while (World.sessionState().progress < constants[5]) {
      if (stopRequested || System.currentTimeMillis() - l2 >= 20000) {
        if (World.online) {
          Client.getInstance().cancelAction();
          CommandHandler.pause(constants[4]);
        }
        GameState.sendMessage(this.playerName, Decoder.decode(""));
        return;
      }
      CommandHandler.pause(200);
    }
  }

  /**
   * The split result is discarded; the sender is messaged only while a fetch is pending and the
   * world is offline.
   */
  public final void reportStatus(String string, String string22) {
    GameState.split(string22, " ");
    if (this.active && !World.online) {
      GameState.sendMessage(string, Decoder.decode(""));
    }
  }

  public final String toString() {
    return Decoder.decode("");
  }

  public static void clears() {
  }

  /**
   * The entries evaluate to 1, 0, -1, 12, 1000 and 2: a true flag, a zero start and false flag,
   * the cursor reset value, the batch slot count, the pause in milliseconds and the final phase.
   */
  private static void initConstants() {
    constants = new int[6];
    FetchTask.constants[0] = " ".length();
    FetchTask.constants[1] = (0xea ^ 0xac) & ~(0x18 ^ 0x5e);
    FetchTask.constants[2] = -" ".length();
    FetchTask.constants[3] = 0x2e ^ 0x22;
    FetchTask.constants[4] = ~0x6c11 & 0x6ff9;
    FetchTask.constants[5] = "  ".length();
  }
}

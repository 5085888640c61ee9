/*
 * Drives a multi-stage automated task as a state machine that advances one step per call.
 * processMessage turns an incoming multi-line order into a numeric state, an item template and a
 * progress pair. update acts on that state each tick, and handleInput reacts to single text lines
 * that report progress, close the task or request a pause. All progress lives in static fields
 * shared by these entry points, so every instance sees the same task; lastMoveTime is the one
 * per-instance field. The static initializer must run initStatics before any member is used,
 * because every method reads the constants table it fills.
 */
package app.game;

public final class GameScreen2
  extends GameState2
{
  /**
   * Set when a target, count or template cannot be resolved; while true, update never enters its
   * active-task branch, and only reset or initStatics clear it.
   */
  private static boolean failed;
  /**
   * Marks the current order as finished; update then runs the shop cycle instead of the task, and
   * processMessage clears it when the next message arrives.
   */
  private static boolean waiting;
  /**
   * Set only by the reset command in handleInput; while true, update shows a message and leaves
   * the screen, ignoring every other state.
   */
  private static boolean paused;
  /**
   * Progress pair: update keeps working while parsedX is below parsedY, and handleInput rewrites
   * parsedX from progress lines or sets it equal to parsedY to end the task.
   */
  private static int parsedX;
  private static int parsedY;
  /**
   * Copies of the parsed pair that toString displays; handleInput may also overwrite mapX in
   * states below 4.
   */
  private static int mapX;
  private static int mapY;
  /**
   * Values used: -2 and -1 are idle shop states, 0 means no usable order, and 1 to 7 are the order
   * kinds chosen from a message header.
   */
  private static int state;
  /**
   * Counts shop cycles and is shown plus 1 in messages; initStatics starts it at -1, reset at 0.
   */
  private static int tickCount;
  private static int moveCount;
  private static int score;
  private static String commandPrefix;
  private static String resetCommand;
  /**
   * Template of the ordered item; states 1 to 7 compare the equipment slot of its type against its
   * id before doing any work.
   */
  private static ItemTemplate pendingOrder;
  /**
   * Second template, required only by state 4 and looked up by a fixed name in processMessage.
   */
  private static ItemTemplate secondaryOrder;
  /**
   * Equipment item recorded by tryAttack before it equips the ordered item; update's idle branch
   * processes it once and then drops it.
   */
  private static Item selectedUnit;
  /**
   * Current handle on the ordered item, reloaded from its slot by updateTargets after each tick.
   */
  private static Item focusedUnit;
  /**
   * Set by tryAttack only when the ordered item was found in storage; update's idle branch
   * deposits focusedUnit again only while it is true.
   */
  private static boolean cancelled;
  /**
   * Per-instance time stamp that limits view moves in state 7 to one per 1500 ms.
   */
  private long lastMoveTime;
  private static int[] constants;
  
  /**
   * Registration runs first, then initStatics fills the constants table that every static field
   * assignment and method depends on.
   */
  static
  {
    Static.regClass(36);
    initStatics();
  }
  
  public GameScreen2() {}
  
  private static boolean isNegative(int value)
  {
    return value < 0;
  }
  
  /**
   * Either combines bag materials into item when the player's resources allow it, or falls back to
   * travelling to the configured target map and restarting the main command. Cost and cap come
   * from MainScreen's per-grade tables for the item's category. An item in none of the three
   * categories keeps both at 0 and passes the resource checks, leaving only the grade test.
   */
  private void handleCell(Item item, int limit)
  {
    // Both start at 0; the first matching category in primary, secondary, tertiary order replaces
    // them, so an item flagged in several categories uses the primary tables.
    int cost = constants[1];int cap = constants[1];
    if (isNonZero(item.isPrimary() ? 1 : 0))
    {
      // Cost is the table value integer-divided by 3 (constants[3]); a table value of 100 gives
      // 33.
      cost = MainScreen.primaryCost[item.grade] / constants[3];
      cap = MainScreen.primaryLimit[item.grade];
    }
    else if (isNonZero(item.isSecondary() ? 1 : 0))
    {
      cost = MainScreen.secondaryCost[item.grade] / constants[3];
      cap = MainScreen.secondaryLimit[item.grade];
    }
    else if (isNonZero(item.isTertiary() ? 1 : 0))
    {
      cost = MainScreen.tertiaryCost[item.grade] / constants[3];
      cap = MainScreen.tertiaryLimit[item.grade];
    }
    // Shifting left by 1 (constants[6]) doubles each value, so combining needs twice the cost
    // within Player.sumWeights(), twice the cap within the player's capacity, and a grade below 8
    // (constants[18]). Example: cost 33 needs sumWeights of at least 66.
    if ((isAtMost(cost << constants[6], Player.sumWeights()) == true) && (isAtMost(cap << constants[6], Player.getInstance().capacity) == true) && (isLess(item.grade, constants[18])))
    {
      // Combining happens only on map 22 (constants[21]); elsewhere the method requests travel and
      // returns, so a later call retries after the move.
      if (isNotEqual(GameState.mapId, constants[21]))
      {
        // Off a city map with stamina under 42 (constants[22]) the current task is ended, but the
        // travel request below is still sent.
        if ((isZero(GameState.isCityMap(GameState.mapId) ? 1 : 0)) && (isLess(Player.getInstance().stamina, constants[22]))) {
          GameState2.endTask();
        }
        travelTo(constants[21], constants[0], constants[5], constants[5]);
        return;
      }
      // Captured so the round loop stops as soon as the combine has changed the item's grade.
      int startGrade = item.grade;
      
      // Panel 6 in mode 10 and MainScreen.activeItem are set before combining, and activeItem is
      // cleared after the loop, so it names the target only during a combine.
      MainScreen.openPanel(constants[9]);MainScreen.getPanel().setMode(constants[11]);
      MainScreen.activeItem = item;
      // round starts at 0 and the test is round <= 0, so the body runs at most once per call, and
      // not at all if the grade already differs from startGrade.
      for (int round = constants[1]; (isNotPositive(round)) && (isEqual(item.grade, startGrade) == true); round++)
      {
        // A fresh 18-slot array (constants[23]) each round; combineItems receives it whole, with
        // unfilled slots left null.
        MainScreen.selectedItems = new Item[constants[23]];
        int total = constants[1];int used = constants[1];
        // Slots are scanned in order until the summed cost of collected materials reaches cost or
        // the bag ends; the material that crosses the limit is still taken, so total may end above
        // cost.
        for (int slot = constants[1]; (isLess(slot, Player.getInstance().activeItems.length) == true) && (isLess(total, cost)); slot++)
        {
          Item candidate = Player.getInstance().activeItems[slot];
          // At grade 6 with its setting on, an item with id 242 (constants[24]) is needed: when
          // absent it is bought if rank is at least 10, otherwise a message is shown; when present
          // it is placed in selectedItems[2]. The check sits inside the slot loop, so it runs once
          // per scanned slot.
          if ((isEqual(item.grade, constants[9]) == true) && (isNonZero(SettingsScreen.extraForGrade6 ? 1 : 0)))
          {
            if (isNegative(Player.indexOfItem(constants[24])))
            {
              if (isAtLeast(Player.getInstance().rank, constants[11]))
              {
                Client.getInstance().buyItem(constants[16], constants[21], constants[6]);GameScreen2Helper.waitShort();
              }
              else
              {
                MainScreen.showMessage(KeyedHexDecoder.decodeHexXor(""));
              }
            }
            else
            {
              MainScreen.selectedItems[constants[8]] = findUnit(constants[24]);
            }
          }
          // Same rule for grade 7, except the found item goes into selectedItems[6].
          if ((isEqual(item.grade, constants[10]) == true) && (isNonZero(SettingsScreen.extraForGrade7 ? 1 : 0)))
          {
            if (isNegative(Player.indexOfItem(constants[24])))
            {
              if (isAtLeast(Player.getInstance().rank, constants[11]))
              {
                Client.getInstance().buyItem(constants[16], constants[21], constants[6]);GameScreen2Helper.waitShort();
              }
              else
              {
                MainScreen.showMessage(KeyedHexDecoder.decodeHexXor(""));
              }
            }
            else
            {
              MainScreen.selectedItems[constants[9]] = findUnit(constants[24]);
            }
          }
          // Materials are template type 26 (constants[7]) with id at most 6. Each is removed from
          // the local bag array, stored at the position counted by used, and adds its primaryCost
          // entry, indexed by template id, to total.
          if ((isNotNull(candidate) == true) && (isEqual(candidate.template.type, constants[7]) == true) && (isAtMost(candidate.template.id, constants[9])))
          {
            Player.getInstance().activeItems[slot] = null;
            MainScreen.selectedItems[(used++)] = candidate;
            total += MainScreen.primaryCost[candidate.template.id];
          }
        }
        // Repeat the combine request until the first selected slot has been consumed.
        do
        {
          // Each pass waits 1.5 s, resends the combine with the same array, reloads the bag and
          // blocks on waitReply. The loop ends only once slot 0 of MainScreen.selectedItems is
          // null; if no material was collected that slot starts null and exactly one request is
          // sent.
          try
          {
            Thread.sleep(1500L);
          }
          catch (InterruptedException e) {}
          Client.getInstance().combineItems(item, MainScreen.selectedItems);
          Client.getInstance().refreshBag(Player.getInstance().label);
          GameScreen2Helper.waitReply();
        } while (!isNull(MainScreen.selectedItems[constants[1]]));
      }
      MainScreen.activeItem = null;
    }
    else
    {
      // When the combine checks fail, the destination is chosen as in update: targetMap if
      // positive, else the limit of the tile record keyed 0, else -1.
      int target;
      if (isPositive(SettingsScreen.targetMap)) {
        target = SettingsScreen.targetMap;
      } else {
        RangeRecord record = Player.findTileByKey(constants[1]);
        target = isNotNull(record) ? record.limit : constants[5];
      }
      // The cast keeps only the low 16 bits, so a target above 32767 compares against mapId as a
      // negative number.
      short map = (short)target;
      // A target of 0 or less means no destination was found; the task is marked failed, which
      // keeps update out of its active branch.
      if (isNotPositive(target))
      {
        MainScreen.showMessage(KeyedHexDecoder.decodeHexXor(""));
        failed = (constants[6] != 0);
        return;
      }
      // On the target map the Player and ActionPlanner flags are reset, autoMode becomes 5, the
      // phase becomes -2 and command -1 is sent with argument 1; off it, travel is requested and
      // Player.pendingMove set.
      if (isEqual(GameState.mapId, map))
      {
        Player.autoMode = constants[2];
        ActionPlanner.ready = (constants[1] != 0);
        Player.extraLives = (constants[1] != 0);
        Player.secondFlag = (constants[1] != 0);
        Player.thirdFlag = (constants[1] != 0);
        setPhase(constants[0]);
        sendCommand(constants[5], constants[6]);
      }
      else
      {
        travelTo(map, SettingsScreen.targetZone, constants[5], constants[5]);
        Player.pendingMove = (constants[6] != 0);
      }
    }
  }
  
  private static boolean isLess(int left, int right)
  {
    return left < right;
  }
  
  private static boolean isGreater(int left, int right)
  {
    return left > right;
  }
  
  /**
   * Scans the bag from index 0 and returns the first item of template type 28 (constants[27])
   * whose template id is 242 (constants[24]), or null when none matches.
   */
  private static Item findUnit(int itemId)
  {
    for (int i = constants[1]; isLess(i, Player.getInstance().activeItems.length); i++)
    {
      Item item;
      if ((isNotNull(item = Player.getInstance().activeItems[i])) && (isEqual(item.template.type, constants[27])) && (isEqual(item.template.id, constants[24]))) {
        return item;
      }
    }
    return null;
  }
  
  private static boolean isAtMost(int left, int right)
  {
    return left <= right;
  }
  
  private static boolean isNotEqual(int left, int right)
  {
    return left != right;
  }
  
  private static boolean isNotNull(Object value)
  {
    return value != null;
  }
  
  /**
   * Builds a status line from state: states 1 to 4 show mapX, mapY and score, state 5 only score,
   * state 6 mapY and score, and state 7 parsedX in place of mapX. Any other state, including 0 and
   * the negative idle states, gets one fixed text.
   */
  public final String toString()
  {
    if (isEqual(state, constants[6])) {
      return KeyedHexDecoder.decodeHexXor("") + mapX + "" + mapY + KeyedHexDecoder.decodeHexXor("") + score + KeyedHexDecoder.decodeHexXor("");
    }
    if (isEqual(state, constants[8])) {
      return KeyedHexDecoder.decodeHexXor("") + mapX + "" + mapY + KeyedHexDecoder.decodeHexXor("") + score + KeyedHexDecoder.decodeHexXor("");
    }
    if (isEqual(state, constants[3])) {
      return KeyedHexDecoder.decodeHexXor("") + mapX + "" + mapY + KeyedHexDecoder.decodeHexXor("") + score + KeyedHexDecoder.decodeHexXor("");
    }
    if (isEqual(state, constants[4])) {
      return KeyedHexDecoder.decodeHexXor("") + mapX + "" + mapY + KeyedHexDecoder.decodeHexXor("") + score + KeyedHexDecoder.decodeHexXor("");
    }
    if (isEqual(state, constants[2])) {
      return KeyedHexDecoder.decodeHexXor("") + score + KeyedHexDecoder.decodeHexXor("");
    }
    if (isEqual(state, constants[9])) {
      return KeyedHexDecoder.decodeHexXor("") + mapY + KeyedHexDecoder.decodeHexXor("") + score + KeyedHexDecoder.decodeHexXor("");
    }
    if (isEqual(state, constants[10])) {
      return KeyedHexDecoder.decodeHexXor("") + parsedX + "" + mapY + KeyedHexDecoder.decodeHexXor("") + score + KeyedHexDecoder.decodeHexXor("");
    }
    return KeyedHexDecoder.decodeHexXor("");
  }
  
  // Table of the numeric constants used throughout this class.
  private static void initConstants()
  {
    // Several entries are string lengths or their negatives: index 0 is -2, 3 is 3, 5 is -1, 6 is
    // 1 and 8 is 2. Indices 6 and 1 serve as true and false through constants[6] != 0 and
    // constants[1] != 0, and 13 and 14 (47 and 32) are passed to String.indexOf as the characters
    // '/' and space.
    constants = new int[28];constants[0] = (0 - "  ".length());
    constants[1] = 0;
    constants[2] = 5;
    constants[3] = "   ".length();
    constants[4] = 4;
    constants[5] = (-" ".length());
    constants[6] = " ".length();
    constants[7] = 26;
    constants[8] = "  ".length();
    constants[9] = 6;
    constants[10] = 7;
    constants[11] = 10;
    constants[12] = 12;
    constants[13] = 47;
    constants[14] = 32;
    constants[15] = 11;
    constants[16] = 14;
    constants[17] = 9;
    constants[18] = 8;
    constants[19] = 126;
    constants[20] = 127;
    constants[21] = 22;
    constants[22] = 42;
    constants[23] = 18;
    constants[24] = 242;
    constants[25] = 50;
    constants[26] = 257;
    constants[27] = 28;
  }
  
  private static boolean isZero(int value)
  {
    return value == 0;
  }
  
  /**
   * Picks the shop item array for template types 0 to 9. Even types have separate arrays chosen by
   * gender, with gender 1 (constants[6]) selecting the Male array and any other value the Female
   * one. Other types return null; callers treat a null array by waiting for the shop once and
   * asking again.
   */
  private static Item[] unitsForType(int type, int gender)
  {
    switch (type)
    {
    case 0: 
      return isEqual(gender, constants[6]) == true ? MainScreen.shop0Male : MainScreen.shop0Female;
    case 1: 
      return MainScreen.shop1;
    case 2: 
      return isEqual(gender, constants[6]) == true ? MainScreen.shop2Male : MainScreen.shop2Female;
    case 3: 
      return MainScreen.shop3;
    case 4: 
      return isEqual(gender, constants[6]) == true ? MainScreen.shop4Male : MainScreen.shop4Female;
    case 5: 
      return MainScreen.shop5;
    case 6: 
      return isEqual(gender, constants[6]) == true ? MainScreen.shop6Male : MainScreen.shop6Female;
    case 7: 
      return MainScreen.shop7;
    case 8: 
      return isEqual(gender, constants[6]) == true ? MainScreen.shop8Male : MainScreen.shop8Female;
    case 9: 
      return MainScreen.shop9;
    }
    return null;
  }
  
  /**
   * Fills the constants table first, since every later assignment reads it, then returns shared
   * progress to idle: state -2, mapX and mapY 0, tickCount, moveCount and the parsed pair -1,
   * every flag false, and both command strings decoded. score, both orders and both unit
   * references keep their values.
   */
  public static void initStatics()
  {
    initConstants();mapX = (mapY = constants[1]);state = constants[0];tickCount = (moveCount = constants[5]);parsedX = parsedY = constants[5];cancelled = (constants[1] != 0);waiting = (constants[1] != 0);failed = (constants[1] != 0);paused = (constants[1] != 0);commandPrefix = KeyedHexDecoder.decodeHexXor("");resetCommand = KeyedHexDecoder.decodeHexXor("");
  }
  
  private static boolean isNull(Object value)
  {
    return value == null;
  }
  
  private static boolean isNonZero(int value)
  {
    return value != 0;
  }
  
  /**
   * Runs one step per call; most branches send at most one request and return, relying on later
   * calls to continue from the changed game state. Order matters: a suspension consumes exactly
   * one call, a pause overrides everything, positive states with neither waiting nor failed run
   * their task, and every other case handles shopping, item restoration and leaving the screen.
   */
  public final void update()
  {
    // The flag is cleared here, so one setSuspended(true) skips exactly one update.
    if (isNonZero(GameState2.isSuspended() ? 1 : 0))
    {
      GameState2.setSuspended(constants[1] != 0);
      return;
    }
    // After the pause command the screen leaves: it pops back after 5 s when the owner is a
    // different kind of screen, and shuts the planner down when there is no owner or the owner is
    // itself a GameScreen2. The sleep blocks the calling thread.
    if (isNonZero(paused ? 1 : 0))
    {
      MainScreen.showMessage(KeyedHexDecoder.decodeHexXor(""));
      if ((isNotNull(owner)) && (isZero(owner instanceof GameScreen2 ? 1 : 0))) {
        try
        {
          Thread.sleep(5000L);
        }
        catch (InterruptedException e)
        {
          ActionPlanner.popScreen();return;
        }
        ActionPlanner.popScreen();
      } else {
        ActionPlanner.shutdown();
      }
      return;
    }
    // Active branch: states 1 to 7 while the order is neither finished nor failed.
    if ((isPositive(state)) && (isZero(waiting ? 1 : 0)) && (isZero(failed ? 1 : 0)))
    {
      if (isLess(state, constants[4]))
      {
        // Work starts only when the equipment slot for pendingOrder's type holds an item with
        // pendingOrder's id; until then tryAttack moves the item toward that slot, one step per
        // call.
        if ((isNotNull(Player.getInstance().equipment[pendingOrder.type])) && (isEqual(Player.getInstance().equipment[pendingOrder.type].template.id, pendingOrder.id)))
        {
          int target;
          if (isPositive(SettingsScreen.targetMap)) {
            target = SettingsScreen.targetMap;
          } else {
            RangeRecord record = Player.findTileByKey(constants[1]);
            target = isNotNull(record) ? record.limit : constants[5];
          }
          short map = (short)target;
          if (isNotPositive(target))
          {
            MainScreen.showMessage(KeyedHexDecoder.decodeHexXor(""));
            failed = (constants[6] != 0);
            return;
          }
          if (isNotEqual(GameState.mapId, map))
          {
            travelTo(map, SettingsScreen.targetZone, constants[5], constants[5]);
            return;
          }
          // Work continues while parsedX is below parsedY. The flag argument depends on the state:
          // state 2 sends 3, state 3 sends 5 and state 1 sends 1. Once the goal is met the order
          // is marked waiting and the task ended, which routes later calls to the idle branch.
          if (isLess(parsedX, parsedY))
          {
            int mode = constants[5];int flags;
            if (isEqual(state, constants[8])) {
              flags = constants[3];
            } else if (isEqual(state, constants[3])) {
              flags = constants[2];
            } else {
              flags = constants[6];
            }
            sendCommand(mode, flags);
            setPhase(constants[5]);
          }
          else
          {
            waiting = (constants[6] != 0);
            GameState2.endTask();
          }
        }
        else if (isNonZero(tryAttack() ? 1 : 0))
        {
          // tryAttack returns true only when the item is in neither bag nor storage and its
          // template needs level 50 or more, so it is not bought; the order then fails with this
          // message.
          MainScreen.showMessage(KeyedHexDecoder.decodeHexXor("") + pendingOrder.name);
          failed = (constants[6] != 0);
        }
      }
      else
      {
        // State 4 also needs the secondary item in the bag: deployUnit buys it while absent; once
        // present and progress remains, a grade-8 copy is used first and handleCell then either
        // combines or heads for the target map.
        if (isEqual(state, constants[4]))
        {
          if ((isNotNull(Player.getInstance().equipment[pendingOrder.type])) && (isEqual(Player.getInstance().equipment[pendingOrder.type].template.id, pendingOrder.id)))
          {
            int index;
            if (isNegative(index = Player.indexOfItem(secondaryOrder.id)))
            {
              deployUnit();
            }
            else if (isLess(parsedX, parsedY))
            {
              Item item = Player.getInstance().activeItems[index];
              // Grade 8 (constants[18]) items are used and the bag reloaded before handleCell,
              // whose combine path accepts only grades below 8.
              if (isEqual(item.grade, constants[18]))
              {
                Client.getInstance().useItem(item);GameScreen2Helper.waitReply();
                Client.getInstance().refreshBag(Player.getInstance().label);GameScreen2Helper.waitReply();
              }
              handleCell(item, constants[18]);
            }
          }
          else if (isNonZero(tryAttack() ? 1 : 0))
          {
            MainScreen.showMessage(KeyedHexDecoder.decodeHexXor("") + pendingOrder.name);
            failed = (constants[6] != 0);
          }
        }
        // Every configured recipient is checked; a null or empty entry fails the whole order and
        // returns. For each valid entry, with the item equipped and progress remaining,
        // ActionPlanner.chat.sendNext is called once, so three recipients give three calls per
        // update.
        if (isEqual(state, constants[2]))
        {
          String[] recipients = ActionPlanner.splitByDelimiter(SettingsScreen.recipients, "");
          for (int n = constants[1]; isLess(n, recipients.length); n++) {
            if ((isNotNull(recipients[n]) == false) || (isZero(recipients[n].length())))
            {
              MainScreen.showMessage(KeyedHexDecoder.decodeHexXor(""));
              failed = (constants[6] != 0);
              return;
            }
            if ((isNotNull(Player.getInstance().equipment[pendingOrder.type])) && (isEqual(Player.getInstance().equipment[pendingOrder.type].template.id, pendingOrder.id)))
            {
              if (isLess(parsedX, parsedY)) {
                ActionPlanner.chat.sendNext();
              }
            }
            else if (isNonZero(tryAttack() ? 1 : 0))
            {
              MainScreen.showMessage(KeyedHexDecoder.decodeHexXor("") + pendingOrder.name);
              failed = (constants[6] != 0);
            }
          }
        }
        // State 6 takes the same route as states 1 to 3 but sends the three Player flags packed by
        // encodeFlags; processMessage sets all three to true for this state.
        if (isEqual(state, constants[9]))
        {
          if ((isNotNull(Player.getInstance().equipment[pendingOrder.type])) && (isEqual(Player.getInstance().equipment[pendingOrder.type].template.id, pendingOrder.id)))
          {
            int target;
            if (isPositive(SettingsScreen.targetMap)) {
              target = SettingsScreen.targetMap;
            } else {
              RangeRecord record = Player.findTileByKey(constants[1]);
              target = isNotNull(record) ? record.limit : constants[5];
            }
            short map = (short)target;
            if (isNotPositive(target))
            {
              MainScreen.showMessage(KeyedHexDecoder.decodeHexXor(""));
              failed = (constants[6] != 0);
              return;
            }
            if (isNotEqual(GameState.mapId, map))
            {
              travelTo(map, SettingsScreen.targetZone, constants[5], constants[5]);
              return;
            }
            if (isLess(parsedX, parsedY))
            {
              sendCommand(constants[5], encodeFlags(Player.extraLives, Player.secondFlag, Player.thirdFlag));
              setPhase(constants[5]);
              return;
            }
            waiting = (constants[6] != 0);
            GameState2.endTask();
          }
          else if (isNonZero(tryAttack() ? 1 : 0))
          {
            MainScreen.showMessage(KeyedHexDecoder.decodeHexXor("") + pendingOrder.name);
            failed = (constants[6] != 0);
          }
        }
        // State 7 travels to the map held in SettingsScreen.delay, passing SettingsScreen.score as
        // the second travel argument, then handles nearby players.
        if (isEqual(state, constants[10]))
        {
          if ((isNotNull(Player.getInstance().equipment[pendingOrder.type])) && (isEqual(Player.getInstance().equipment[pendingOrder.type].template.id, pendingOrder.id)))
          {
            if (isNotEqual(GameState.mapId, SettingsScreen.delay))
            {
              travelTo(SettingsScreen.delay, SettingsScreen.score, constants[5], constants[5]);
              return;
            }
            if (isLess(parsedX, parsedY))
            {
              for (int m = constants[1]; isLess(m, MainScreen.nearbyPlayers.size()); m++)
              {
                Player other = (Player)MainScreen.nearbyPlayers.elementAt(m);
                // A player qualifies when health is positive and level is within 10 of the
                // player's own either way; with own level 40, levels 30 to 50 qualify. Every
                // qualifying player is handled in the same call, each one replacing the single
                // player target before its request.
                if ((isAtMost(Player.getInstance().level - constants[11], other.level)) && (isAtMost(other.level, Player.getInstance().level + constants[11])) && (isPositive(other.health)))
                {
                  // compareLong returns 0 or 1 once 1500 ms have elapsed since lastMoveTime, so
                  // the view moves at most once per 1500 ms on this instance.
                  if (isNotNegative(compareLong(System.currentTimeMillis() - lastMoveTime, 1500L)))
                  {
                    Player.moveViewTo(other.x, other.y);
                    
                    lastMoveTime = System.currentTimeMillis();
                  }
                  // Combat mode 3 is requested only when not already active, so the request is not
                  // repeated for each player.
                  if (isNotEqual(Player.getInstance().combatMode, constants[3])) {
                    Client.getInstance().setCombatMode(constants[3]);
                  }
                  Item buffItem;
                  // At tier 5 or above, the item found by id 257 (constants[26]) is moved, after
                  // checking its template id again on the returned item.
                  if ((isAtLeast(Player.getInstance().tier, constants[2])) && (isNotNull(buffItem = Player.findItemById(constants[26]))) && (isEqual(buffItem.template.id, constants[26])))
                  {
                    Client.getInstance().moveItem(buffItem.index);
                  }
                  // Both target lists are emptied before adding the one player, so each request
                  // carries exactly one player and no monsters.
                  GameState2.mobTargets.removeAllElements();
                  GameState2.playerTargets.removeAllElements();
                  GameState2.playerTargets.addElement(other);
                  
                  Client.getInstance().selectSkill(Limits.skill.templateId);
                  Client.getInstance().attack(GameState2.mobTargets, GameState2.playerTargets, constants[8]);
                  // The local cooldown record is updated only after cooldown plus 50 ms since the
                  // last use; the request above is sent regardless.
                  if (isNotNegative(compareLong(System.currentTimeMillis() - Limits.lastUseTime, Limits.cooldown + 50L)))
                  {
                    Limits.lastUseTime = System.currentTimeMillis();
                    Limits.used = (constants[6] != 0);
                    if (isZero(ActionPlanner.isPaused ? 1 : 0)) {
                      Player.getInstance().showEffect(MainScreen.skillEffects[Limits.skill.templateId], constants[1]);
                    }
                  }
                }
              }
              return;
            }
            waiting = (constants[6] != 0);
            GameState2.endTask();
            return;
          }
          if (isNonZero(tryAttack() ? 1 : 0))
          {
            MainScreen.showMessage(KeyedHexDecoder.decodeHexXor("") + pendingOrder.name);
            failed = (constants[6] != 0);
            return;
          }
        }
      }
    }
    else
    {
      // Idle branch: every action here needs a field map, so travel to SettingsScreen.width comes
      // first.
      if (isZero(GameState.isFieldMap(GameState.mapId) ? 1 : 0))
      {
        travelTo(SettingsScreen.width, constants[0], constants[5], constants[5]);
        return;
      }
      // State -2 opens tab 2 and shop (2, 1, 6), waits and returns without changing state; only
      // processMessage moves it on.
      if (isEqual(state, constants[0]))
      {
        System.out.println(KeyedHexDecoder.decodeHexXor(""));
        MainScreen.showMessage(KeyedHexDecoder.decodeHexXor("") + (tickCount + constants[6]));
        MainScreen.selectTab(constants[8]);MainScreen.openShop(constants[8], constants[6], constants[9]);GameScreen2Helper.waitShop();return;
      }
      // State -1 opens shop (2, 1, 0) and also moves high-grade bag items through clearDead before
      // waiting.
      if (isEqual(state, constants[5]))
      {
        System.out.println(KeyedHexDecoder.decodeHexXor(""));
        MainScreen.showMessage(KeyedHexDecoder.decodeHexXor("") + (tickCount + constants[6]));
        MainScreen.selectTab(constants[8]);MainScreen.openShop(constants[8], constants[6], constants[1]);clearDead();GameScreen2Helper.waitShop();return;
      }
      // State 0, reached when a message matched no order or its level was too high, opens the
      // store, counts one cycle in tickCount and drops to -1.
      if (isZero(state))
      {
        System.out.println(KeyedHexDecoder.decodeHexXor(""));
        MainScreen.showMessage(KeyedHexDecoder.decodeHexXor("") + (tickCount + constants[6]));
        MainScreen.openShop(constants[8], constants[6], constants[8]);MainScreen.selectTab(constants[8]);Client.getInstance().openStore(constants[4]);GameScreen2Helper.waitShop();tickCount += constants[6];state = constants[5];return;
      }
      // Past this point only a waiting or failed order remains, since positive states with both
      // flags false took the active branch.
      if ((isZero(failed ? 1 : 0)) && (isNonZero(waiting ? 1 : 0) == false)) {
        return;
      }
      // selectedUnit is the equipment item recorded by tryAttack before its moveItem. When its
      // location is not 5 it is moved with moveItem and waitReply; otherwise a log line is printed
      // when the equipment slot of its type holds a grade under 12. Either way the reference is
      // dropped, one step per call.
      if (isNotNull(selectedUnit))
      {
        if (isNotEqual(selectedUnit.location, constants[2]))
        {
          System.out.println(KeyedHexDecoder.decodeHexXor("") + selectedUnit.template.name + KeyedHexDecoder.decodeHexXor("") + selectedUnit.index);
          Client.getInstance().moveItem(selectedUnit.index);GameScreen2Helper.waitReply();
          selectedUnit = null;
          return;
        }
        if (isLess(Player.getInstance().equipment[selectedUnit.template.type].grade, constants[12])) {
          System.out.println(KeyedHexDecoder.decodeHexXor("") + selectedUnit.template.type);
        }
        selectedUnit = null;
        return;
      }
      // Without cancelled the reference is simply dropped. With cancelled, an item in location 3
      // is deposited when storage has a free slot; updateTargets then reloads the reference from
      // the bag index, and the next call drops it once it no longer reports location 3.
      if (isNotNull(focusedUnit))
      {
        if (isZero(cancelled ? 1 : 0))
        {
          focusedUnit = null;
        }
        else
        {
          if (isEqual(focusedUnit.location, constants[3]))
          {
            System.out.println(KeyedHexDecoder.decodeHexXor("") + focusedUnit.template.name + KeyedHexDecoder.decodeHexXor(""));
            MainScreen.openShop(constants[2], constants[1], constants[1]);
            if (isPositive(Player.freeStorageSlots()))
            {
              Client.getInstance().depositItem(focusedUnit.index);
              try
              {
                Thread.sleep(1000L);
              }
              catch (InterruptedException e) {}
            }
            else
            {
              focusedUnit = null;
            }
          }
          else
          {
            focusedUnit = null;
          }
          return;
        }
      }
      else
      {
        // With bag space, a finished order runs one shop cycle: combat mode 3 switches to 0, shop
        // (2, 1, 1) opens, high-grade items are moved, and tickCount, moveCount and score each
        // rise by 1. waiting stays true, so this repeats each call until processMessage clears it;
        // a full bag only shows a message.
        if (isNonZero(waiting ? 1 : 0))
        {
          if (isNotPositive(Player.freeSlots()))
          {
            MainScreen.showMessage(KeyedHexDecoder.decodeHexXor(""));
          }
          else
          {
            System.out.println(KeyedHexDecoder.decodeHexXor(""));
            if (isEqual(Player.getInstance().combatMode, constants[3])) {
              Client.getInstance().setCombatMode(constants[1]);
            }
            MainScreen.showMessage(KeyedHexDecoder.decodeHexXor("") + (tickCount + constants[6]));
            MainScreen.selectTab(constants[8]);MainScreen.openShop(constants[8], constants[6], constants[6]);clearDead();GameScreen2Helper.waitShop();tickCount += constants[6];moveCount += constants[6];score += constants[6];
          }
          return;
        }
        // A failed order leaves after 5 s when the owner is a different screen; otherwise the call
        // returns and the failed state persists.
        if ((isNotNull(owner)) && (isZero(owner instanceof GameScreen2 ? 1 : 0)))
        {
          try
          {
            Thread.sleep(5000L);
          }
          catch (InterruptedException e) {}
          ActionPlanner.popScreen();
          return;
        }
      }
    }
  }
  
  /**
   * Handles one incoming text line and returns true on every path. The reset command only sets
   * paused; a prefixed line closes the current order; progress markers are then parsed, each only
   * in its own state. Each number is read from a fixed offset after its marker up to the first '/'
   * (character 47), so a marker with no later '/' makes substring throw.
   */
  public static boolean handleInput(String message)
  {
    if (isNonZero(message.equals(resetCommand) ? 1 : 0))
    {
      paused = (constants[6] != 0);
      return constants[6] == 0 ? false : true;
    }
    if (isNonZero(message.startsWith(commandPrefix) ? 1 : 0)) {
      // In states 4, 5 and 7 the prefix finishes the order by setting waiting; state 4 first uses
      // the first grade-8 bag item with id 126 or 127 and reloads the bag. In every other state
      // parsedX is set to parsedY, so update sees the goal met on its next call and ends the task
      // itself.
      if ((isAtLeast(state, constants[4])) && (isNotEqual(state, constants[9])))
      {
        if (isEqual(state, constants[4]))
        {
          Client.getInstance().refreshBag(Player.getInstance().label);GameScreen2Helper.waitReply();
          for (int i = constants[1]; i < Player.getInstance().activeItems.length; i++) {
            if ((isNotNull(Player.getInstance().activeItems[i])) && (isEqual(Player.getInstance().activeItems[i].grade, constants[18])) && ((isEqual(Player.getInstance().activeItems[i].template.id, constants[19])) || (isEqual(Player.getInstance().activeItems[i].template.id, constants[20]))))
            {
              Client.getInstance().useItem(Player.getInstance().activeItems[i]);GameScreen2Helper.waitReply();
              Client.getInstance().refreshBag(Player.getInstance().label);GameScreen2Helper.waitReply();
              break;
            }
          }
          waiting = (constants[6] != 0);
        }
        else
        {
          waiting = (constants[6] != 0);
        }
      }
      else
      {
        parsedX = parsedY;
      }
    }
    message.startsWith(KeyedHexDecoder.decodeHexXor(""));
    // State 6 progress starts 4 characters after the marker; text that does not parse leaves
    // parsedX unchanged.
    if ((isNotEqual(message.indexOf(KeyedHexDecoder.decodeHexXor("")), constants[5])) && (isEqual(state, constants[9])))
    {
      message = message.substring(message.indexOf(KeyedHexDecoder.decodeHexXor("")) + constants[4], message.indexOf(constants[13]));
      MainScreen.showMessage(KeyedHexDecoder.decodeHexXor("") + message + KeyedHexDecoder.decodeHexXor("") + parsedY);
      try
      {
        parsedX = Integer.parseInt(message);
      }
      catch (NumberFormatException e) {}
    }
    // State 7 progress starts 7 characters after the marker; while still below the goal,
    // Navigator.current and ImageDecoder are refreshed.
    if ((isNotEqual(message.indexOf(KeyedHexDecoder.decodeHexXor("")), constants[5])) && (isEqual(state, constants[10])))
    {
      message = message.substring(message.indexOf(KeyedHexDecoder.decodeHexXor("")) + constants[10], message.indexOf(constants[13]));
      MainScreen.showMessage(KeyedHexDecoder.decodeHexXor("") + message + KeyedHexDecoder.decodeHexXor("") + parsedY);
      try
      {
        parsedX = Integer.parseInt(message);
      }
      catch (NumberFormatException e) {}
      if (isLess(parsedX, parsedY))
      {
        Navigator.current.refresh();ImageDecoder.prepare();ImageDecoder.release();
      }
    }
    // State 5 progress starts 12 characters after the marker, with the same refresh while below
    // the goal.
    if ((isNotEqual(message.indexOf(KeyedHexDecoder.decodeHexXor("")), constants[5])) && (isEqual(state, constants[2])))
    {
      message = message.substring(message.indexOf(KeyedHexDecoder.decodeHexXor("")) + constants[12], message.indexOf(constants[13]));
      MainScreen.showMessage(KeyedHexDecoder.decodeHexXor("") + message + KeyedHexDecoder.decodeHexXor("") + parsedY + KeyedHexDecoder.decodeHexXor(""));
      try
      {
        parsedX = Integer.parseInt(message);
      }
      catch (NumberFormatException e) {}
      if (isLess(parsedX, parsedY))
      {
        Navigator.current.refresh();ImageDecoder.prepare();ImageDecoder.release();
      }
    }
    // In states below 4 the number 10 characters after the marker goes to mapX, which toString
    // shows; a parse failure returns early, still with true.
    if ((isNotEqual(message.indexOf(KeyedHexDecoder.decodeHexXor("")), constants[5])) && (isLess(state, constants[4])))
    {
      System.out.println(KeyedHexDecoder.decodeHexXor(""));
      String count = message.substring(message.indexOf(KeyedHexDecoder.decodeHexXor("")) + constants[11], message.indexOf(constants[13]));
      try
      {
        mapX = Integer.parseInt(count);
      }
      catch (NumberFormatException e)
      {
        return constants[6] == 0 ? false : true;
      }
    }
    return constants[6] == 0 ? false : true;
  }
  
  private static boolean isAtLeast(int left, int right)
  {
    return left >= right;
  }
  
  private static boolean isPositive(int value)
  {
    return value > 0;
  }
  
  /**
   * Requests one purchase of secondaryOrder per call from the shop array for its type and the
   * player's gender, and returns false on every path; update keeps calling it while
   * Player.indexOfItem cannot find the item. Type 8 opens shop (1, 0, 4) first, a null array gets
   * one waitShop and a second read, and an array lacking the id buys nothing.
   */
  private boolean deployUnit()
  {
    if (isZero(GameState.isFieldMap(GameState.mapId) ? 1 : 0))
    {
      travelTo(SettingsScreen.width, constants[0], constants[5], constants[5]);
      return constants[1] == 0 ? false : true;
    }
    System.out.println(KeyedHexDecoder.decodeHexXor("") + secondaryOrder.name);
    Item[] units = unitsForType(secondaryOrder.type, Player.getInstance().gender);
    if (isEqual(secondaryOrder.type, constants[18])) {
      MainScreen.openShop(constants[6], constants[1], constants[4]);
    }
    Item found;
    if (isNull(units))
    {
      GameScreen2Helper.waitShop();
      units = unitsForType(secondaryOrder.type, Player.getInstance().gender);
    }
    if (isNotNull(units))
    {
      found = null;
      for (int i = constants[1]; isLess(i, units.length); i++) {
        if (isEqual(units[i].template.id, secondaryOrder.id))
        {
          found = units[i];
          break;
        }
      }
      if (isNotNull(found))
      {
        Client.getInstance().buyItem(found.location, found.index, constants[6]);GameScreen2Helper.waitShort();
      }
    }
    else
    {
      System.out.println(KeyedHexDecoder.decodeHexXor("") + secondaryOrder.type);
    }
    return constants[1] == 0 ? false : true;
  }
  
  private static boolean isEqual(int left, int right)
  {
    return left == right;
  }
  
  private static boolean isNotNegative(int value)
  {
    return value >= 0;
  }
  
  /**
   * Three-way comparison returning -1, 0 or 1; callers test the result with isNotNegative to mean
   * at least.
   */
  private static int compareLong(long left, long right)
  {
    return left < right ? -1 : left == right ? 0 : 1;
  }
  
  /**
   * After the inherited update, both unit references are reloaded from the slot they last
   * reported, chosen by location: 5 reads the equipment slot of the template's type, 3 the bag at
   * index and, for focusedUnit only, 4 storage at index. The result may be null or another item,
   * which update and tryAttack then act on; an unknown location keeps the old reference and logs.
   */
  public final void updateTargets()
  {
    super.updateTargets();
    if (isNotNull(focusedUnit))
    {
      if (isEqual(focusedUnit.location, constants[2])) {
        focusedUnit = Player.getInstance().equipment[focusedUnit.template.type];
      } else if (isEqual(focusedUnit.location, constants[3])) {
        focusedUnit = Player.getInstance().activeItems[focusedUnit.index];
      } else if (isEqual(focusedUnit.location, constants[4])) {
        focusedUnit = Player.getInstance().storage[focusedUnit.index];
      } else {
        System.out.println(KeyedHexDecoder.decodeHexXor(""));
      }
    }
    if (isNotNull(selectedUnit))
    {
      if (isEqual(selectedUnit.location, constants[2])) {
        selectedUnit = Player.getInstance().equipment[selectedUnit.template.type];
      } else if (isEqual(selectedUnit.location, constants[3])) {
        selectedUnit = Player.getInstance().activeItems[selectedUnit.index];
      } else {
        System.out.println(KeyedHexDecoder.decodeHexXor(""));
      }
    }
  }
  
  /**
   * Reads an incoming order. In a non-negative state a message can only drop the order: when the
   * prefix test passes, pendingOrder is cleared, waiting reset, the state set to -1 and the helper
   * resumed. In a negative state the first line selects the order kind, the second names the item
   * and the third carries a progress pair.
   */
  public static void processMessage(String message)
  {
    System.out.println(KeyedHexDecoder.decodeHexXor("") + message);
    if (isNotNegative(state))
    {
      System.out.println("");
      if ((isNonZero(message.startsWith("") ? 1 : 0)) || (isNonZero(message.startsWith(KeyedHexDecoder.decodeHexXor("")) ? 1 : 0)))
      {
        System.out.println("");
        pendingOrder = null;
        waiting = (constants[1] != 0);
        state = constants[5];
        GameScreen2Helper.resume();
      }
    }
    else
    {
      // State -2 accepts one more prefix that moves straight to -1 and resumes without parsing.
      if (isEqual(state, constants[0]))
      {
        System.out.println("");
        if (isNonZero(message.startsWith(KeyedHexDecoder.decodeHexXor("")) ? 1 : 0))
        {
          System.out.println("");
          pendingOrder = null;
          state = constants[5];
          GameScreen2Helper.resume();
          return;
        }
      }
      System.out.println("");
      // Other messages in a negative state clear waiting and are split into lines; lines[0] picks
      // the order kind. States 2 to 7 each have a SettingsScreen skip flag that makes their header
      // fall through to the next test and, failing all, to state 0.
      waiting = (constants[1] != 0);
      String[] lines = ActionPlanner.splitByDelimiter(message, "\n");
      System.out.println(KeyedHexDecoder.decodeHexXor("") + lines[constants[1]]);
      String[] recipients;
      // Each recognised header sets the three Player flags for its kind (1: first only, 2: first
      // and second, 3: first and third, 6: all three; 4, 5 and 7 leave them) and drops every bag
      // item of template type 26 with id at most 3.
      if (isNonZero(lines[constants[1]].equals(KeyedHexDecoder.decodeHexXor("")) ? 1 : 0))
      {
        Player.extraLives = (constants[6] != 0);
        Player.secondFlag = (constants[1] != 0);
        Player.thirdFlag = (constants[1] != 0);
        for (int i = constants[1]; isLess(i, Player.getInstance().activeItems.length); i++) {
          if ((isNotNull(Player.getInstance().activeItems[i])) && (isEqual(Player.getInstance().activeItems[i].template.type, constants[7])) && (isAtMost(Player.getInstance().activeItems[i].template.id, constants[3]))) {
            Client.getInstance().dropItem(Player.getInstance().activeItems[i].index, constants[6]);
          }
        }
        state = constants[6];
      }
      else if ((isNonZero(lines[constants[1]].equals(KeyedHexDecoder.decodeHexXor("")) ? 1 : 0)) && (isZero(SettingsScreen.skipMode2 ? 1 : 0)))
      {
        Player.extraLives = (constants[6] != 0);
        Player.secondFlag = (constants[6] != 0);
        Player.thirdFlag = (constants[1] != 0);
        for (int i = constants[1]; isLess(i, Player.getInstance().activeItems.length); i++) {
          if ((isNotNull(Player.getInstance().activeItems[i])) && (isEqual(Player.getInstance().activeItems[i].template.type, constants[7])) && (isAtMost(Player.getInstance().activeItems[i].template.id, constants[3]))) {
            Client.getInstance().dropItem(Player.getInstance().activeItems[i].index, constants[6]);
          }
        }
        state = constants[8];
      }
      else if ((isNonZero(lines[constants[1]].equals(KeyedHexDecoder.decodeHexXor("")) ? 1 : 0)) && (isZero(SettingsScreen.skipMode3 ? 1 : 0)))
      {
        Player.extraLives = (constants[6] != 0);
        Player.secondFlag = (constants[1] != 0);
        Player.thirdFlag = (constants[6] != 0);
        for (int i = constants[1]; isLess(i, Player.getInstance().activeItems.length); i++) {
          if ((isNotNull(Player.getInstance().activeItems[i])) && (isEqual(Player.getInstance().activeItems[i].template.type, constants[7])) && (isAtMost(Player.getInstance().activeItems[i].template.id, constants[3]))) {
            Client.getInstance().dropItem(Player.getInstance().activeItems[i].index, constants[6]);
          }
        }
        state = constants[3];
      }
      else if ((isNonZero(lines[constants[1]].equals(KeyedHexDecoder.decodeHexXor("")) ? 1 : 0)) && (isZero(SettingsScreen.skipMode4 ? 1 : 0)))
      {
        for (int i = constants[1]; isLess(i, Player.getInstance().activeItems.length); i++) {
          if ((isNotNull(Player.getInstance().activeItems[i])) && (isEqual(Player.getInstance().activeItems[i].template.type, constants[7])) && (isAtMost(Player.getInstance().activeItems[i].template.id, constants[3]))) {
            Client.getInstance().dropItem(Player.getInstance().activeItems[i].index, constants[6]);
          }
        }
        state = constants[4];
      }
      else if ((isNonZero(lines[constants[1]].equals(KeyedHexDecoder.decodeHexXor("")) ? 1 : 0)) && (isZero(SettingsScreen.skipMode5 ? 1 : 0)))
      {
        // States 5 and 7 post a fixed text to each configured recipient before dropping the same
        // items.
        recipients = ActionPlanner.splitByDelimiter(SettingsScreen.recipients, "");
        for (int i = constants[1]; isLess(i, recipients.length); i++) {
          ActionPlanner.postMessage(recipients[i], KeyedHexDecoder.decodeHexXor(""));
        }
        for (int j = constants[1]; j < Player.getInstance().activeItems.length; j++) {
          if ((isNotNull(Player.getInstance().activeItems[j])) && (isEqual(Player.getInstance().activeItems[j].template.type, constants[7])) && (isAtMost(Player.getInstance().activeItems[j].template.id, constants[3]))) {
            Client.getInstance().dropItem(Player.getInstance().activeItems[j].index, constants[6]);
          }
        }
        state = constants[2];
      }
      else if ((isNonZero(lines[constants[1]].equals(KeyedHexDecoder.decodeHexXor("")) ? 1 : 0)) && (isZero(SettingsScreen.skipMode6 ? 1 : 0)))
      {
        Player.extraLives = (constants[6] != 0);
        Player.secondFlag = (constants[6] != 0);
        Player.thirdFlag = (constants[6] != 0);
        for (int i = constants[1]; isLess(i, Player.getInstance().activeItems.length); i++) {
          if ((isNotNull(Player.getInstance().activeItems[i])) && (isEqual(Player.getInstance().activeItems[i].template.type, constants[7])) && (isAtMost(Player.getInstance().activeItems[i].template.id, constants[3]))) {
            Client.getInstance().dropItem(Player.getInstance().activeItems[i].index, constants[6]);
          }
        }
        state = constants[9];
      }
      else if ((isNonZero(lines[constants[1]].equals(KeyedHexDecoder.decodeHexXor("")) ? 1 : 0)) && (isZero(SettingsScreen.skipMode7 ? 1 : 0)))
      {
        recipients = ActionPlanner.splitByDelimiter(SettingsScreen.recipients, "");
        for (int i = constants[1]; isLess(i, recipients.length); i++) {
          ActionPlanner.postMessage(recipients[i], KeyedHexDecoder.decodeHexXor(""));
        }
        for (int k = constants[1]; k < Player.getInstance().activeItems.length; k++) {
          if ((isNotNull(Player.getInstance().activeItems[k])) && (isEqual(Player.getInstance().activeItems[k].template.type, constants[7])) && (isAtMost(Player.getInstance().activeItems[k].template.id, constants[3]))) {
            Client.getInstance().dropItem(Player.getInstance().activeItems[k].index, constants[6]);
          }
        }
        state = constants[10];
      }
      else
      {
        state = constants[1];
      }
      // Parsing needs lines[1] and lines[2] with their prefixes. These accesses and the substring
      // steps sit outside the try, so a shorter message or a count without '/' or a following
      // space throws out of the method instead of setting failed.
      if (isNonZero(state))
      {
        String itemName;
        String counts;
        int slash;
        String first;
        String second;
        if (isLess(state, constants[4]))
        {
          if ((isNonZero(lines[constants[6]].startsWith(KeyedHexDecoder.decodeHexXor("")) ? 1 : 0)) && (isNonZero(lines[constants[8]].startsWith(KeyedHexDecoder.decodeHexXor("")) ? 1 : 0)))
          {
            Player.pendingMove = (constants[1] != 0);
            // The item name is everything after the first 10 characters of the second line; states
            // 1 to 3 read counts after 12 characters.
            itemName = lines[constants[6]].substring(constants[11], lines[constants[6]].length());
            counts = lines[constants[8]].substring(constants[12]);
            counts = counts.trim();
            // Example: a trimmed count of 3/10 followed by a space gives slash 1, first 3 and
            // second 10, so mapX and parsedX become 3 and mapY and parsedY 10.
            slash = counts.indexOf(constants[13]);
            first = counts.substring(constants[1], slash);
            second = counts.substring(slash + constants[6], counts.indexOf(constants[14]));
            try
            {
              mapX = parsedX = Integer.parseInt(first);
              mapY = parsedY = Integer.parseInt(second);
              System.out.println(KeyedHexDecoder.decodeHexXor("") + itemName + KeyedHexDecoder.decodeHexXor("") + Player.getInstance().gender);
              // The template is looked up by name and the player's gender; a null result is raised
              // as an exception so that, like a bad number, it sets failed.
              pendingOrder = ItemRegistry.findByName(itemName, (byte)Player.getInstance().gender);
              if (isNull(pendingOrder)) {
                throw new Exception();
              }
              System.out.println(KeyedHexDecoder.decodeHexXor("") + pendingOrder.id + KeyedHexDecoder.decodeHexXor("") + pendingOrder.type + KeyedHexDecoder.decodeHexXor("") + pendingOrder.name + KeyedHexDecoder.decodeHexXor("") + first + KeyedHexDecoder.decodeHexXor("") + second);
              // A fourth line equal to a fixed marker starts the order already waiting, so update
              // goes straight to the idle branch.
              if ((isAtLeast(lines.length, constants[4])) && (isNonZero(lines[constants[3]].equals(KeyedHexDecoder.decodeHexXor("")) ? 1 : 0))) {
                waiting = (constants[6] != 0);
              }
            }
            catch (Exception e)
            {
              MainScreen.showMessage(KeyedHexDecoder.decodeHexXor(""));
              failed = (constants[6] != 0);
            }
          }
          else
          {
            MainScreen.showMessage(KeyedHexDecoder.decodeHexXor(""));
            failed = (constants[6] != 0);
          }
        }
        else if (isEqual(state, constants[4]))
        {
          if ((isNonZero(lines[constants[6]].startsWith(KeyedHexDecoder.decodeHexXor("")) ? 1 : 0)) && (isNonZero(lines[constants[8]].startsWith(KeyedHexDecoder.decodeHexXor("")) ? 1 : 0)))
          {
            // State 4 also sets Player.pendingMove and autoMode 4, reads counts after 11
            // characters and needs a second template looked up by a fixed name.
            Player.pendingMove = (constants[6] != 0);
            Player.autoMode = constants[4];
            itemName = lines[constants[6]].substring(constants[11], lines[constants[6]].length());
            counts = lines[constants[8]].substring(constants[15]);
            counts = counts.trim();
            slash = counts.indexOf(constants[13]);
            first = counts.substring(constants[1], slash);
            second = counts.substring(slash + constants[6], counts.indexOf(constants[14]));
            try
            {
              mapX = parsedX = Integer.parseInt(first);
              mapY = parsedY = Integer.parseInt(second);
              System.out.println(KeyedHexDecoder.decodeHexXor("") + itemName + KeyedHexDecoder.decodeHexXor("") + Player.getInstance().gender);
              pendingOrder = ItemRegistry.findByName(itemName, (byte)Player.getInstance().gender);
              if (isNull(pendingOrder)) {
                throw new Exception();
              }
              secondaryOrder = ItemRegistry.findByName(KeyedHexDecoder.decodeHexXor(""), (byte)Player.getInstance().gender);
              if (isNull(secondaryOrder)) {
                throw new Exception();
              }
              System.out.println(KeyedHexDecoder.decodeHexXor("") + pendingOrder.id + KeyedHexDecoder.decodeHexXor("") + pendingOrder.type + KeyedHexDecoder.decodeHexXor("") + pendingOrder.name + KeyedHexDecoder.decodeHexXor("") + first + KeyedHexDecoder.decodeHexXor("") + second);
              if ((isAtLeast(lines.length, constants[4])) && (isNonZero(lines[constants[3]].equals(KeyedHexDecoder.decodeHexXor("")) ? 1 : 0))) {
                waiting = (constants[6] != 0);
              }
            }
            catch (Exception e)
            {
              MainScreen.showMessage(KeyedHexDecoder.decodeHexXor(""));
              failed = (constants[6] != 0);
            }
          }
          else
          {
            MainScreen.showMessage(KeyedHexDecoder.decodeHexXor(""));
            failed = (constants[6] != 0);
          }
        }
        else if (isEqual(state, constants[2]))
        {
          // State 5 clears pendingMove before checking prefixes, reads counts after 14 characters
          // and stores only the progress pair, not the mapX and mapY copies.
          Player.pendingMove = (constants[1] != 0);
          if ((isNonZero(lines[constants[6]].startsWith(KeyedHexDecoder.decodeHexXor("")) ? 1 : 0)) && (isNonZero(lines[constants[8]].startsWith(KeyedHexDecoder.decodeHexXor("")) ? 1 : 0)))
          {
            itemName = lines[constants[6]].substring(constants[11], lines[constants[6]].length());
            counts = lines[constants[8]].substring(constants[16]);
            counts = counts.trim();
            slash = counts.indexOf(constants[13]);
            first = counts.substring(constants[1], slash);
            second = counts.substring(slash + constants[6], counts.indexOf(constants[14]));
            try
            {
              parsedX = Integer.parseInt(first);
              parsedY = Integer.parseInt(second);
              System.out.println(KeyedHexDecoder.decodeHexXor("") + itemName + KeyedHexDecoder.decodeHexXor("") + Player.getInstance().gender);
              pendingOrder = ItemRegistry.findByName(itemName, (byte)Player.getInstance().gender);
              if (isNull(pendingOrder)) {
                throw new Exception();
              }
              System.out.println(KeyedHexDecoder.decodeHexXor("") + pendingOrder.id + KeyedHexDecoder.decodeHexXor("") + pendingOrder.type + KeyedHexDecoder.decodeHexXor("") + pendingOrder.name + KeyedHexDecoder.decodeHexXor("") + first + KeyedHexDecoder.decodeHexXor("") + second);
              if ((isAtLeast(lines.length, constants[4])) && (isNonZero(lines[constants[3]].equals(KeyedHexDecoder.decodeHexXor("")) ? 1 : 0))) {
                waiting = (constants[6] != 0);
              } else {
                // Without the fourth-line marker, state 5 restarts ActionPlanner.chat.
                ActionPlanner.chat.restart();
              }
            }
            catch (Exception e)
            {
              MainScreen.showMessage(KeyedHexDecoder.decodeHexXor(""));
              failed = (constants[6] != 0);
            }
          }
          else
          {
            MainScreen.showMessage(KeyedHexDecoder.decodeHexXor(""));
            failed = (constants[6] != 0);
          }
        }
        else if (isEqual(state, constants[9]))
        {
          if ((isNonZero(lines[constants[6]].startsWith(KeyedHexDecoder.decodeHexXor("")) ? 1 : 0)) && (isNonZero(lines[constants[8]].startsWith(KeyedHexDecoder.decodeHexXor("")) ? 1 : 0)))
          {
            Player.pendingMove = (constants[1] != 0);
            itemName = lines[constants[6]].substring(constants[11], lines[constants[6]].length());
            // State 6 counts start after 6 characters.
            counts = lines[constants[8]].substring(constants[9]);
            counts = counts.trim();
            slash = counts.indexOf(constants[13]);
            first = counts.substring(constants[1], slash);
            second = counts.substring(slash + constants[6], counts.indexOf(constants[14]));
            try
            {
              mapX = parsedX = Integer.parseInt(first);
              mapY = parsedY = Integer.parseInt(second);
              System.out.println(KeyedHexDecoder.decodeHexXor("") + itemName + KeyedHexDecoder.decodeHexXor("") + Player.getInstance().gender);
              pendingOrder = ItemRegistry.findByName(itemName, (byte)Player.getInstance().gender);
              if (isNull(pendingOrder)) {
                throw new Exception();
              }
              System.out.println(KeyedHexDecoder.decodeHexXor("") + mapX + KeyedHexDecoder.decodeHexXor("") + mapY + KeyedHexDecoder.decodeHexXor("") + pendingOrder.id + KeyedHexDecoder.decodeHexXor("") + pendingOrder.type + KeyedHexDecoder.decodeHexXor("") + pendingOrder.name + KeyedHexDecoder.decodeHexXor("") + first + KeyedHexDecoder.decodeHexXor("") + second);
              if ((isAtLeast(lines.length, constants[4])) && (isNonZero(lines[constants[3]].equals(KeyedHexDecoder.decodeHexXor("")) ? 1 : 0))) {
                waiting = (constants[6] != 0);
              }
            }
            catch (Exception e)
            {
              MainScreen.showMessage(KeyedHexDecoder.decodeHexXor(""));
              failed = (constants[6] != 0);
            }
          }
          else
          {
            MainScreen.showMessage(KeyedHexDecoder.decodeHexXor(""));
            failed = (constants[6] != 0);
          }
        }
        else if (isEqual(state, constants[10])) {
          if ((isNonZero(lines[constants[6]].startsWith(KeyedHexDecoder.decodeHexXor("")) ? 1 : 0)) && (isNonZero(lines[constants[8]].startsWith(KeyedHexDecoder.decodeHexXor("")) ? 1 : 0)))
          {
            Player.pendingMove = (constants[1] != 0);
            itemName = lines[constants[6]].substring(constants[11], lines[constants[6]].length());
            // State 7 counts start after 9 characters.
            counts = lines[constants[8]].substring(constants[17]);
            counts = counts.trim();
            slash = counts.indexOf(constants[13]);
            first = counts.substring(constants[1], slash);
            second = counts.substring(slash + constants[6], counts.indexOf(constants[14]));
            try
            {
              mapX = parsedX = Integer.parseInt(first);
              mapY = parsedY = Integer.parseInt(second);
              System.out.println(KeyedHexDecoder.decodeHexXor("") + itemName + KeyedHexDecoder.decodeHexXor("") + Player.getInstance().gender);
              pendingOrder = ItemRegistry.findByName(itemName, (byte)Player.getInstance().gender);
              if (isNull(pendingOrder)) {
                throw new Exception();
              }
              System.out.println(KeyedHexDecoder.decodeHexXor("") + pendingOrder.id + KeyedHexDecoder.decodeHexXor("") + pendingOrder.type + KeyedHexDecoder.decodeHexXor("") + pendingOrder.name + KeyedHexDecoder.decodeHexXor("") + first + KeyedHexDecoder.decodeHexXor("") + second);
              if ((isAtLeast(lines.length, constants[4])) && (isNonZero(lines[constants[3]].equals(KeyedHexDecoder.decodeHexXor("")) ? 1 : 0))) {
                waiting = (constants[6] != 0);
              }
            }
            catch (Exception e)
            {
              MainScreen.showMessage(KeyedHexDecoder.decodeHexXor(""));
              failed = (constants[6] != 0);
            }
          }
          else
          {
            MainScreen.showMessage(KeyedHexDecoder.decodeHexXor(""));
            failed = (constants[6] != 0);
          }
        }
        // An order whose template needs a higher level than the player's drops to state 0, so
        // update runs the store cycle instead of the task.
        if ((isNotNull(pendingOrder)) && (isGreater(pendingOrder.level, Player.getInstance().level))) {
          state = constants[1];
        }
      }
      // resume runs for every message handled in a negative state, whatever the parse outcome.
      GameScreen2Helper.resume();
    }
  }
  
  /**
   * Returns to state -2 with both counters at 0, not the -1 initStatics uses, clears waiting,
   * failed and paused and drops both unit references; score, the parsed pair, the orders and
   * cancelled keep their values.
   */
  public final void reset()
  {
    super.reset();
    state = constants[0];
    moveCount = (tickCount = constants[1]);
    waiting = (failed = paused = constants[1] != 0);
    selectedUnit = (focusedUnit = null);
  }
  
  /**
   * Moves the ordered item one step toward its equipment slot per call and reports whether the
   * order cannot be met. Without focusedUnit it searches the bag, then storage, and otherwise buys
   * from the shop; a template needing level 50 or more is the only case that returns true. With
   * focusedUnit it withdraws it from storage (location 4) or equips it with moveItem.
   */
  private boolean tryAttack()
  {
    if (isNull(focusedUnit))
    {
      if (isNull(focusedUnit = Player.findItemById(pendingOrder.id)))
      {
        if (isNull(focusedUnit = Player.findStoredItemById(pendingOrder.id)))
        {
          // Level 50 (constants[25]) or more: nothing is bought and the caller reports failure.
          if (isAtLeast(pendingOrder.level, constants[25])) {
            return constants[6] == 0 ? false : true;
          }
          if (isZero(GameState.isFieldMap(GameState.mapId) ? 1 : 0))
          {
            travelTo(SettingsScreen.width, constants[0], constants[5], constants[5]);
            return constants[1] == 0 ? false : true;
          }
          System.out.println(KeyedHexDecoder.decodeHexXor("") + pendingOrder.name);
          // The array is read before the shop page opens; a null array gets one waitShop and a
          // second read.
          Item[] units = unitsForType(pendingOrder.type, Player.getInstance().gender);
          // Each listed template type opens its own page, for example type 6 opens (1, 0, 3) and
          // type 9 opens (2, 0, 3); other types open nothing.
          if (isEqual(pendingOrder.type, constants[6])) {
            MainScreen.openShop(constants[1], constants[1], constants[1]); 
          } else if (isEqual(pendingOrder.type, constants[18])) {
            MainScreen.openShop(constants[6], constants[1], constants[4]); 
          } else if (isEqual(pendingOrder.type, constants[9])) {
            MainScreen.openShop(constants[6], constants[1], constants[3]); 
          } else if (isEqual(pendingOrder.type, constants[4])) {
            MainScreen.openShop(constants[6], constants[1], constants[8]); 
          } else if (isEqual(pendingOrder.type, constants[8])) {
            MainScreen.openShop(constants[6], constants[1], constants[6]); 
          } else if (isZero(pendingOrder.type)) {
            MainScreen.openShop(constants[6], constants[1], constants[1]); 
          } else if (isEqual(pendingOrder.type, constants[17])) {
            MainScreen.openShop(constants[8], constants[1], constants[3]);
          } else if (isEqual(pendingOrder.type, constants[10])) {
            MainScreen.openShop(constants[8], constants[1], constants[8]); 
          } else if (isEqual(pendingOrder.type, constants[2])) {
            MainScreen.openShop(constants[8], constants[1], constants[6]); 
          } else if (isEqual(pendingOrder.type, constants[3])) {
            MainScreen.openShop(constants[8], constants[1], constants[1]);
          }
          Item found;
          if (isNull(units))
          {
            GameScreen2Helper.waitShop();
            units = unitsForType(pendingOrder.type, Player.getInstance().gender);
          }
          if (isNotNull(units))
          {
            found = null;
            for (int i = constants[1]; isLess(i, units.length); i++) {
              if (isEqual(units[i].template.id, pendingOrder.id))
              {
                found = units[i];
                break;
              }
            }
            if (isNotNull(found))
            {
              Client.getInstance().buyItem(found.location, found.index, constants[6]);GameScreen2Helper.waitShort();
            }
          }
          else
          {
            System.out.println(KeyedHexDecoder.decodeHexXor("") + pendingOrder.type);
          }
          return constants[1] == 0 ? false : true;
        }
        System.out.println(KeyedHexDecoder.decodeHexXor("") + focusedUnit.location + KeyedHexDecoder.decodeHexXor("") + focusedUnit.index);
        // Only an item found in storage sets cancelled, which later lets update deposit it again.
        cancelled = (constants[6] != 0);
      }
      else
      {
        System.out.println(KeyedHexDecoder.decodeHexXor("") + focusedUnit.location + KeyedHexDecoder.decodeHexXor("") + focusedUnit.index);
      }
      return constants[1] == 0 ? false : true;
    }
    // A stored item is withdrawn only when the bag has a free slot, then the call sleeps 500 ms;
    // an interrupt just returns false.
    if (isEqual(focusedUnit.location, constants[4]))
    {
      MainScreen.openShop(constants[2], constants[1], constants[1]);
      if (isPositive(Player.freeSlots()))
      {
        Client.getInstance().withdrawItem(focusedUnit.index);
        try
        {
          Thread.sleep(500L);
        }
        catch (InterruptedException e)
        {
          return constants[1] == 0 ? false : true;
        }
      }
    }
    else
    {
      // selectedUnit is taken from the equipment slot of pendingOrder's type only when unset, and
      // the move is sent only for a non-negative grade.
      if (isNull(selectedUnit)) {
        selectedUnit = Player.getInstance().equipment[pendingOrder.type];
      }
      if (isNotNull(selectedUnit)) {
        System.out.println(KeyedHexDecoder.decodeHexXor("") + selectedUnit.location + KeyedHexDecoder.decodeHexXor("") + selectedUnit.index);
      }
      if (isNotNegative(focusedUnit.grade))
      {
        Client.getInstance().moveItem(focusedUnit.index);GameScreen2Helper.waitReply();
      }
    }
    return constants[1] == 0 ? false : true;
  }
  
  private static boolean isNotPositive(int value)
  {
    return value <= 0;
  }
  
  /**
   * Sends moveItem for every bag item whose template type is below 10 and whose grade is 12 or
   * more, without waiting for replies between requests.
   */
  private static void clearDead()
  {
    for (int i = constants[1]; i < Player.getInstance().activeItems.length; i++) {
      if ((isNotNull(Player.getInstance().activeItems[i])) && (isLess(Player.getInstance().activeItems[i].template.type, constants[11])) && (isAtLeast(Player.getInstance().activeItems[i].grade, constants[12]))) {
        Client.getInstance().moveItem(Player.getInstance().activeItems[i].index);
      }
    }
  }
  
  public static void clears() {}
}

/**
 * Shows a centred menu of labelled rows, moves a highlight over them by key or pointer, and
 * dispatches the Widget behind the chosen row, while also running an optional 31-second countdown.
 * activate() must run before painting or input: it sets the panel geometry, builds the shared
 * widgets once, loads the saved player name and picks a four- or five-row label list. Static name
 * fields are shared with the rest of the game, and whether playerName and pendingName are both
 * empty decides the label list, the buttonGrid row and how rows are drawn. updateCommands() and
 * onHide() keep selectedIndex, the centre command and the countdown in step. handleEvent() turns
 * widget command ids into dialogs, screen changes and saved values.
 */
public final class CountdownMenuPanel extends GameScreen3 implements Actionable {
  /**
   * Sends command 20100 and is the last entry of both buttonGrid rows.
   */
  private static Widget fifthButton;
  public static String pendingTag;
  public static String playerName;
  public static String secondaryText;
  /**
   * A name waiting to be committed; commands 10001 and 1003 move it into playerName and clear it.
   */
  public static String pendingName;
  /**
   * Row 0 holds four widgets matching the four-label list, and row 1 holds five matching the
   * five-label list, in the same order as the labels.
   */
  private static Widget[][] buttonGrid;
  private static Widget firstButton;
  private static Widget secondButton;
  private static Widget fourthButton;
  private static Widget thirdButton;
  private static String[] labels;
  /**
   * Countdown start time; the countdown ends 31000 ms after it.
   */
  public long deadlineMillis = 0L;
  public boolean timerActive = false;
  /**
   * -1 means no countdown; paint shows the value only while it is positive.
   */
  private long remainingSeconds = -1;
  private int originX;
  private int originY;
  private int panelWidth;
  private int panelHeight;
  /**
   * -1 means no row is highlighted, which activate sets on pointer devices.
   */
  private int selectedIndex = -1;

  static {
    Static.regClass(130);
    cinitclone();
  }

  public CountdownMenuPanel() {
    restoreSelection();
  }

  /**
   * Nulling the buttons makes the next activate rebuild them and buttonGrid.
   */
  public static void cinitclone() {
    pendingName = "";
    pendingTag = "";
    firstButton = null;
    secondButton = null;
    fourthButton = null;
    thirdButton = null;
    fifthButton = null;
    buttonGrid = null;
  }

  public final void updateCommands() {
    // Keys 2 and 4 move up and keys 8 and 6 move down, wrapping at both ends; with four labels,
    // moving up from row 0 lands on row 3.
    if (GameScreen.keyDown[2] || GameScreen.keyDown[4]) {
      selectedIndex -= 1;
      if (selectedIndex < 0) {
        selectedIndex = labels.length - 1;
      }
    } else if (GameScreen.keyDown[8] || GameScreen.keyDown[6]) {
      selectedIndex++;
      if (selectedIndex > (labels.length - 1)) {
        selectedIndex = 0;
      }
    }
    if (GameScreen.resized && GameScreen.isInsideArea(originX + 10, originY + 45, panelWidth - 10, 170)) {
      if (GameScreen.clipped) {
        // Pointer rows are 35 pixels apart from originY+45; a point 80 pixels below that gives
        // 80/35 = 2, so row 2.
        selectedIndex = (GameScreen.viewY - (originY + 45)) / 35;
      }
      if ((playerName.equals("")) && (pendingName.equals(""))) {
        // The bounds check is needed because the pointer area is 170 high and can yield index 4,
        // which lies past the four-entry row 0.
        if (selectedIndex >= 0 && selectedIndex < buttonGrid[0].length) {
          buttonGrid[0][selectedIndex].dispatch();
        }
      } else if (selectedIndex >= 0 && selectedIndex < buttonGrid[1].length) {
        buttonGrid[1][selectedIndex].dispatch();
      }
    }
    super.updateCommands();
    // Input flags are cleared after handling so one press is not handled again on the next update.
    GameScreen.resetFlags();
  }

  /**
   * Builds a 12-character string of decimal digits by concatenation, so leading zeros are kept.
   */
  public static String generateCode() {
    String token = "";
    for (int i = 0; i < 12; i++) {
      String segment = Integer.toString(FixedTrig.randomRange(0, 9));
      token = token + segment;
    }
    return token;
  }

  public final void paint(ScaledGraphics g) {
    int x;
    g.setColor(0);
    g.fillRect(0, 0, GameScreen.screenWidth, GameScreen.screenHeight);
    GameScreen.drawScreen(g);
    g.drawImage(MenuScreen.cursorImage, GameScreen.halfWidth - (MenuScreen.cursorImage.getWidth() / 2), originY + 10 - (MenuScreen.cursorImage.getHeight() / 2), 0);
    // Without a pointer, a missing key selection defaults to 0 so the ResourceIndex.keys lookups
    // below stay in range.
    if (GameScreen.hasPointer == false && GameScreen.textInput.selectedKey == -1) {
      GameScreen.textInput.selectedKey = 0;
    }
    // Each row is 28 high at a 35 pixel pitch; row 1 spans originY+85 to originY+113.
    int rowTop = originY + 50;
    for (x = 0; x < labels.length; x++) {
      g.setColor(WidgetPainter.colorShadow);
      g.fillRect(originX + 10, rowTop + x * 35, panelWidth - 20, 28);
      WidgetPainter.drawShadowBox(originX + 10, rowTop + x * 35, panelWidth - 20, 28, g);
      if (x == selectedIndex) {
        g.setColor(WidgetPainter.colorText);
        g.fillRect(originX + 10, rowTop + x * 35, panelWidth - 20, 28);
        WidgetPainter.drawShadowBox(originX + 10, rowTop + x * 35, panelWidth - 20, 28, g);
      }
      if (x >= labels.length) {
        continue;
      }
      if ((playerName.equals("")) && (pendingName.equals(""))) {
        // In the four-row list the selection label is at index 2, so that row gets the current key
        // appended.
        if (x == 2) {
          String s = ResourceIndex.keys[GameScreen.textInput.selectedKey];
          BitmapFont.fontE.drawString(g, labels[x] + s, originX + panelWidth / 2, rowTop + x * 35 + 8, 2);
          continue;
        }
        BitmapFont.fontE.drawString(g, labels[x], originX + panelWidth / 2, rowTop + x * 35 + 8, 2);
        continue;
      }
      // In the five-row list row 0 is the account row; it shows pendingName if set, otherwise
      // playerName, blanked when it starts with the decoded prefix.
      if (x == 0) {
        String nameText;
        if (!pendingName.equals("")) {
          nameText = pendingName;
        } else {
          nameText = playerName.startsWith(StringDecoder.decodeHexXor("")) ? "" : playerName;
        }
        BitmapFont.fontE.drawString(g, labels[x] + nameText, originX + panelWidth / 2, rowTop + x * 35 + 8, 2);
        continue;
      }
      // In the five-row list the selection label is at index 3.
      if (x == 3) {
        String t = ResourceIndex.keys[GameScreen.textInput.selectedKey];
        BitmapFont.fontE.drawString(g, labels[x] + t, originX + panelWidth / 2, rowTop + x * 35 + 8, 2);
        continue;
      }
      BitmapFont.fontE.drawString(g, labels[x], originX + panelWidth / 2, rowTop + x * 35 + 8, 2);
    }
    if (remainingSeconds > 0) {
      BitmapFont.fontJ.drawOutlined(g, StringDecoder.decodeHexXor("") + remainingSeconds + "", 5, 5, 0, BitmapFont.fontK);
    }
    // Soft-key icons are drawn only when no other screen is current.
    if (GameScreen.currentScreen == null) {
      WidgetPainter.drawIcons(g, super.leftCommand, super.centerCommand, super.rightCommand);
    }
    super.paint(g);
  }

  public static boolean isValidName() {
    // True for an empty playerName or one starting with the decoded prefix; false when playerName
    // is null.
    if (playerName != null && (playerName.startsWith(StringDecoder.decodeHexXor("")) || playerName.equals(""))) {
      return true;
    }
    return false;
  }

  public final void onHide() {
    // The centre command follows the highlighted row, using the same grid-row choice as
    // updateCommands.
    if (playerName.equals("") && pendingName.equals("")) {
      if (selectedIndex >= 0 && selectedIndex < buttonGrid[0].length) {
        super.centerCommand = buttonGrid[0][selectedIndex];
      }
    } else if (selectedIndex >= 0 && selectedIndex < buttonGrid[1].length) {
      super.centerCommand = buttonGrid[1][selectedIndex];
    }

    World.scrollOffset += 1;
    // The scroll offset wraps back to 100; on a 240-wide screen that happens once it passes 820.
    if (World.scrollOffset > GameScreen.screenWidth * 3 + 100) {
      World.scrollOffset = 100;
    }

    // seconds left of the 31-second countdown measured from deadlineMillis
    if (timerActive && deadlineMillis > 0) {
      // Integer division truncates: started at T and read at T+10500, this gives 20500/1000 = 20.
      // From T+30001 it reaches 0, which ends the countdown and restarts Settings2.
      remainingSeconds = ((deadlineMillis + 31000L) - System.currentTimeMillis()) / 1000L;
      if (remainingSeconds <= 0) {
        timerActive = false;
        deadlineMillis = 0;
        remainingSeconds = -1;
        Settings2.getInstance().restart();
      }
    }
    super.onHide();
  }

  public final void activate() {
    // Paused when the first saved byte is 0.
    GameScreen.isPaused = SaveRecord.readFirstByte(StringDecoder.decodeHexXor("")) == 0;
    World.viewHeight = GameScreen.screenHeight;
    // The level is loaded before levelIndex is replaced, so the new value only affects a later
    // load.
    if (GameScreen.stage == 2) {
      GameScreen.loadLevel(0);
    } else {
      GameScreen.loadLevel(GameState.levelIndex);
    }
    super.activate();
    if (World.overlay != null) {
      World.overlay = null;
    }
    // The current time mod 9 gives 0 to 8; values 5 and 6 become 4, leaving 0 to 4, 7 and 8.
    GameState.levelIndex = (byte) (System.currentTimeMillis() % 9L);
    if (GameState.levelIndex == 5 || GameState.levelIndex == 6) {
      GameState.levelIndex = 4;
    }
    World.setActive(true);
    World.scrollOffset = 100;
    // The default panel is 170 by 175, and 126 by 160 on screens 128 wide or at most 208 high; it
    // is then centred and raised 10 pixels on screens at most 250 high.
    panelWidth = 170;
    panelHeight = 175;
    if (GameScreen.screenWidth == 128 || GameScreen.screenHeight <= 208) {
      panelWidth = 126;
      panelHeight = 160;
    }
    originX = (GameScreen.screenWidth / 2) - (panelWidth / 2);
    originY = (GameScreen.screenHeight / 2) - (panelHeight / 2);
    if (GameScreen.screenHeight <= 250) {
      originY -= 10;
    }
    // Both soft commands report to GameScreen.instance, not to this panel.
    super.rightCommand = new Widget(StringConstants.rightCommandLabel, GameScreen.instance, 8885, null);
    super.leftCommand = new Widget(StringConstants.leftCommandLabel, GameScreen.instance, 8886, null);
    selectedIndex = -1;
    if (GameScreen.hasPointer == false) {
      selectedIndex = 0;
    }
    if (GameScreen.hasPointer && GameScreen.screenWidth >= 320) {
      super.rightCommand.x = (GameScreen.screenWidth / 2) + 88;
    }
    // Widgets are kept in statics across activations; pointer devices get empty labels. Their ids
    // 1000 to 1003 and 20100 come back through handleEvent.
    if (firstButton == null) {
      firstButton = new Widget(GameScreen.hasPointer ? "" : StringConstants.itemLabel, this, 1000, null);
      secondButton = new Widget(GameScreen.hasPointer ? "" : StringConstants.itemLabel, this, 1001, null);
      thirdButton = new Widget(GameScreen.hasPointer ? "" : StringConstants.itemLabel, this, 1002, null);
      fourthButton = new Widget(GameScreen.hasPointer ? "" : StringConstants.itemLabel, this, 1003, null);
      fifthButton = new Widget(GameScreen.hasPointer ? "" : StringConstants.itemLabel, this, 20100, null);
      buttonGrid = new Widget[][]{
        new Widget[]{firstButton, secondButton, thirdButton, fifthButton},
        new Widget[]{fourthButton, firstButton, secondButton, thirdButton, fifthButton},
      };
    }
    playerName = SaveRecord.readString(StringDecoder.decodeHexXor(""));
    secondaryText = SaveRecord.readString(StringDecoder.decodeHexXor(""));
    // A null read becomes "", so later equals() calls on the names cannot fail on null.
    if (playerName == null) {
      playerName = "";
    }
    if (secondaryText == null) {
      secondaryText = "";
    }
    if (playerName != null && !playerName.equals("") || !pendingName.equals("")) {
      labels = new String[]{StringConstants.accountLabel, StringConstants.startLabel, StringConstants.resourcesLabel, StringConstants.selectionLabel, StringConstants.reloadLabel};
    } else {
      labels = new String[]{StringConstants.startLabel, StringConstants.resourcesLabel, StringConstants.selectionLabel, StringConstants.reloadLabel};
    }
    // Runs again so the selection reflects the saved byte as it is now.
    restoreSelection();
    // The digit code is written only when none is stored, so it stays the same once created.
    if (SaveRecord.readString(StringDecoder.decodeHexXor("")) == null) {
      SaveRecord.saveString(StringDecoder.decodeHexXor(""), generateCode());
    }
  }

  private static void restoreSelection() {
    // Defaults to the first entry of ResourceIndex.order and keeps it when the saved byte matches
    // no entry.
    GameScreen.textInput.selectedKey = ResourceIndex.order[0];
    ResourceIndex.label = ResourceIndex.values[GameScreen.textInput.selectedKey];
    int saved = SaveRecord.readFirstByte(StringDecoder.decodeHexXor(""));
    for (int i = 0; i < ResourceIndex.order.length; i++) {
      if (saved == ResourceIndex.order[i]) {
        GameScreen.textInput.selectedKey = ResourceIndex.order[i];
        ResourceIndex.label = ResourceIndex.values[i];
        break;
      }
    }
  }

  public final void handleEvent(int cmd, Object obj) {
    if (cmd == 100041) {
      return;
    }
    // After the reload it shows one of two messages by the reload result; there is no return, but
    // no later id matches 20100.
    if (cmd == 20100) {
      boolean ok = ResourceIndex.reloadFromRemote();
      Settings2.getInstance().reload();
      GameScreen.initState();
      GameScreen.clearPending();
      GameScreen.showDialog(ok ? StringDecoder.decodeHexXor("") : StringDecoder.decodeHexXor(""), 8882);
    }
    if (cmd == 1000) {
      // A set name with the decoded prefix first needs confirmation, which sends 10001; otherwise
      // the launch goes ahead at once.
      if (isValidName() && playerName.equals("") == false) {
        GameScreen.queueCommandDialog(StringConstants.confirmTitle, new Widget(StringConstants.accountLabel, this, 10001, null), new Widget(StringConstants.cancelLabel, GameScreen.instance, 8882, null));
        return;
      }
      checkAndRefresh();
      Dispatcher.getInstance().launch("", StringDecoder.decodeHexXor(""), StringDecoder.decodeHexXor(""));
      return;
    }
    if (cmd == 1001) {
      // The same confirmation applies only while nothing is pending; confirming sends 10004.
      if (isValidName() && playerName.equals("") == false && pendingName.equals("")) {
        GameScreen.queueCommandDialog(StringConstants.confirmTitle, new Widget(StringConstants.switchLabel, this, 10004, null), new Widget(StringConstants.cancelLabel, GameScreen.instance, 8882, null));
        return;
      }
      GameScreen.resources.activate();
      return;
    }
    if (cmd == 1002) {
      new MenuScreen4().activate();
      return;
    }
    if (cmd == 10001) {
      checkAndRefresh();
      Dispatcher.getInstance().launch("", StringDecoder.decodeHexXor(""), StringDecoder.decodeHexXor(""));
      // After launching, a pending name is committed and both values are saved.
      if (pendingName.equals("")) {
        return;
      }
      playerName = pendingName;
      secondaryText = pendingTag;
      pendingName = "";
      pendingTag = "";
      SaveRecord.saveString(StringDecoder.decodeHexXor(""), playerName);
      SaveRecord.saveString(StringDecoder.decodeHexXor(""), secondaryText);
      return;
    }
    if (cmd == 1003) {
      checkAndRefresh();
      // A pending name is committed before the launch, so the launch gets the new values.
      if (!pendingName.equals("")) {
        playerName = pendingName;
        secondaryText = pendingTag;
        pendingName = "";
        pendingTag = "";
        SaveRecord.saveString(StringDecoder.decodeHexXor(""), playerName);
        SaveRecord.saveString(StringDecoder.decodeHexXor(""), secondaryText);
      }
      Dispatcher.getInstance().launch(playerName, secondaryText, StringDecoder.decodeHexXor(""));
      return;
    }
    if (cmd == 10004) {
      // Clearing the current screen removes the confirmation dialog before the resources screen
      // opens.
      GameScreen.currentScreen = null;
      GameScreen.resources.activate();
      return;
    }
    // commands from 20000 on pick an entry of ResourceIndex.order
    if (cmd >= 20000 && cmd < 20000 + ResourceIndex.order.length) {
      // The id offset indexes ResourceIndex.order; 20002 picks order[2]. The chosen entry's label,
      // count and flag are applied and saved.
      int rank = ResourceIndex.order[cmd - 20000];
      GameScreen.textInput.changed = false;
      ResourceIndex.label = ResourceIndex.values[rank];
      ResourceIndex.capacity = ResourceIndex.counts[rank];
      ResourceIndex.defaultFlag = ResourceIndex.flags[rank];
      SaveRecord.saveInt(StringDecoder.decodeHexXor(""), rank);
    }
  }

  private static void checkAndRefresh() {
    // Settings2 being disabled triggers the app event; the main menu is shown either way.
    if (!Settings2.getInstance().enabled) {
      GameScreen.notifyAppEvent();
    }
    GameScreen.showMainMenu();
  }

  public static void clears() {
  }
}

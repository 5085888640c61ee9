/*
 * Runs a menu screen that loads a saved name and code, lists four or five rows and turns the
 * chosen row into a button event. show() sizes a centred box, builds the shared buttons once and
 * picks the row list from whether a name is saved or typed. update() maps currentItem to
 * rightCommand, scrolls the world and runs a countdown, while handleInput() moves or fires the
 * current row from keys or pointer. onEvent() then opens confirmation dialogs, submits to
 * Notifier, saves typed name and code, or selects a RecordTable entry. Every number comes from the
 * consts table.
 */
package game3;

public final class CodeEntryScreen extends GameScreen3 implements EventSink {

    /**
     * Lookup table for every numeric literal in the class, so an index change alters meaning
     * everywhere, e.g. consts[27] = 35 is the row pitch and consts[37] = 20000 the base id of
     * record-table events.
     */
    private static int[] consts;

    static {
        Static.regClass(130);
        // Fills consts before any instance exists, which the currentItem field initializer relies
        // on.
        cinitclone();
    }

    /**
     * Clears typed input and drops the cached buttons, so the next show() rebuilds them through
     * its null check.
     */
    public static void cinitclone() {
        _initCodeEntryConsts();
        inputName = "";
        inputCode = "";
        guestLoginButton = null;
        loginFormButton = null;
        serverListButton = null;
        savedLoginButton = null;
        reloadServersButton = null;
        allButtons = null;
    }

    /**
     * True for a non-null name that is empty or starts with the decoded prefix; callers add a
     * non-empty check, so in effect they test for the prefix.
     */
    static public boolean hasSavedName() {
        return (savedName != null) && ((savedName.startsWith(Strings.decodeHexXor(""))) || (savedName.equals("")));
    }

    private static void _initCodeEntryConsts() {
        consts = new int[38];
        consts[0] = 0;
        consts[1] = -1;
        consts[2] = 1;
        consts[3] = 2;
        consts[4] = 5;
        consts[5] = 6;
        consts[6] = 4;
        consts[7] = 100;
        consts[8] = 170;
        consts[9] = 175;
        consts[10] = 128;
        consts[11] = 208;
        consts[12] = 126;
        consts[13] = 160;
        consts[14] = 250;
        consts[15] = 10;
        consts[16] = 8885;
        consts[17] = 8886;
        consts[18] = 320;
        consts[19] = 88;
        consts[20] = 1000;
        consts[21] = 1001;
        consts[22] = 1002;
        consts[23] = 1003;
        consts[24] = 20100;
        consts[25] = 3;
        consts[26] = 50;
        consts[27] = 35;
        consts[28] = 20;
        consts[29] = 28;
        consts[30] = 8;
        consts[31] = 45;
        consts[32] = 12;
        consts[33] = 9;
        consts[34] = 10001;
        consts[35] = 8882;
        consts[36] = 10004;
        consts[37] = 20000;
    }

    /**
     * Rows start at boxY+50 with a pitch of 35, width boxW-20 and height 28; row 2 sits at
     * boxY+120, with its text 8 pixels lower and centred on the box.
     */
    public void render(ScaledGraphics screen) {
        screen.setColor(0);
        screen.fillRect(0, 0, GameScreen2.screenWidth, GameScreen2.screenHeight);
        GameScreen2.drawBackground(screen);
        int i = boxY + consts[15];
        screen.drawImage(MainMenu.cursorImage, GameScreen2.halfWidth - (MainMenu.cursorImage.getWidth() / 2), i - (MainMenu.cursorImage.getHeight() / 2), 0);
        // Without a pointer the dialog index must be valid, because it indexes RecordTable.keys
        // below and -1 would throw.
        if (!(GameScreen2.usePointer) && (GameScreen2.dialog.selectedIndex == (-1))) {
            GameScreen2.dialog.selectedIndex = 0;
        }
        int k = boxY + consts[26];
        int k2 = consts[0];
        for (; k2 < item.length; k2++) {
            screen.setColor(UiRenderer.fillColor);
            screen.fillRect(boxX + consts[15], k + (k2) * consts[27], boxW - consts[28], consts[29]);
            UiRenderer.drawBevelBox(boxX + consts[15], k + (k2) * consts[27], boxW - consts[28], consts[29], screen);
            if (k2 == currentItem) {
                screen.setColor(UiRenderer.highlightColor);
                screen.fillRect(boxX + consts[15], k + (k2) * consts[27], boxW - consts[28], consts[29]);
                UiRenderer.drawBevelBox(boxX + consts[15], k + (k2) * consts[27], boxW - consts[28], consts[29], screen);
            }
            if (k2 < item.length) {
                // The four-row list has no name row, so the record key goes on row 2 there and on
                // row 3 in the five-row list.
                if ((savedName.equals("")) && (inputName.equals(""))) {
                    if (k2 == consts[3]) {
                        String suffix = RecordTable.keys[GameScreen2.dialog.selectedIndex];
                        BitmapFont.fontItalic.drawText(screen, (new StringBuffer()).append(item[k2]).append(suffix).toString(), boxX + (boxW / 2), k + (k2) * consts[27] + consts[30], consts[3]);
                    } else {
                        BitmapFont.fontItalic.drawText(screen, item[k2], boxX + (boxW / 2), k + (k2) * consts[27] + consts[30], consts[3]);
                    }
                } else if (k2 == 0) {
                    String suffix;
                    // A typed name wins over the saved one, and a saved name with the decoded
                    // prefix shows no suffix.
                    if (!inputName.equals("")) {
                        suffix = (new StringBuffer("")).append(inputName).toString();
                    } else if (savedName.startsWith(Strings.decodeHexXor(""))) {
                        suffix = "";
                    } else {
                        suffix = (new StringBuffer("")).append(savedName).toString();
                    }
                    BitmapFont.fontItalic.drawText(screen, (new StringBuffer()).append(item[k2]).append(suffix).toString(), boxX + (boxW / 2), k + (k2) * consts[27] + consts[30], consts[3]);
                } else if (k2 == consts[25]) {
                    String suffix = RecordTable.keys[GameScreen2.dialog.selectedIndex];
                    BitmapFont.fontItalic.drawText(screen, (new StringBuffer()).append(item[k2]).append(suffix).toString(), boxX + (boxW / 2), k + (k2) * consts[27] + consts[30], consts[3]);
                } else {
                    BitmapFont.fontItalic.drawText(screen, item[k2], boxX + (boxW / 2), k + (k2) * consts[27] + consts[30], consts[3]);
                }

            }
        }

        // msTimer stays at -1 while idle, so the countdown text appears only while seconds remain.
        if (msTimer > 0L) {
            BitmapFont.fontMenu.drawTextOutlined(screen, (new StringBuffer()).append(Strings.decodeHexXor("")).append(msTimer).append("").toString(), consts[4], consts[4], consts[0], BitmapFont.fontOutline);
        }
        if (GameScreen2.currentScreen == null) {
            UiRenderer.drawItemIcons(screen, super.leftCommand, super.rightCommand, super.fireCommand);
        }
        super.render(screen);
    }

    public void show() {
        // Redraws everything only when the stored byte is 0.
        if (SaveEntry.loadByte(Strings.decodeHexXor("")) == 0) {
            GameScreen2.redrawAll = consts[2] != 0;
        } else {
            GameScreen2.redrawAll = consts[0] != 0;
        }
        World.viewHeight = GameScreen2.screenHeight;
        if (GameScreen2.sceneId == consts[3]) {
            GameScreen2.loadScene(consts[0]);
        } else {
            GameScreen2.loadScene(GameState.sceneIndex);
        }
        super.show();
        if (World.pending != null) {
            World.pending = null;
        }
        // Picks a scene from 0 to 8 from the clock for the next show(), replacing 5 and 6 with 4.
        GameState.sceneIndex = (byte) ((System.currentTimeMillis() % 9L));
        if ((GameState.sceneIndex == consts[4]) || (GameState.sceneIndex == consts[5])) {
            GameState.sceneIndex = (byte) consts[6];
        }
        World.setVisible(consts[2] != 0);
        World.scrollX = consts[7];
        // Box is 170x175, or 126x160 on 128-wide or at most 208-high screens; on 240x320 this
        // gives boxX = 120-85 = 35 and boxY = 160-87 = 73.
        boxW = consts[8];
        boxH = consts[9];
        if ((GameScreen2.screenWidth == consts[10]) || (GameScreen2.screenHeight <= consts[11])) {
            boxW = consts[12];
            boxH = consts[13];
        }
        boxX = (GameScreen2.screenWidth / 2) - (boxW / 2);
        boxY = (GameScreen2.screenHeight / 2) - (boxH / 2);
        if (GameScreen2.screenHeight <= consts[14]) {
            boxY -= consts[15];
        }
        // These two commands post ids 8885 and 8886 to GameScreen2.instance, not to this screen's
        // onEvent.
        super.fireCommand = new Button(EncodedStrings.text384, GameScreen2.instance, consts[16], null);
        super.leftCommand = new Button(EncodedStrings.text173, GameScreen2.instance, consts[17], null);
        // With a pointer no row starts highlighted; key navigation starts on row 0.
        currentItem = consts[1];
        if (!GameScreen2.usePointer) {
            currentItem = consts[0];
        }
        if (GameScreen2.usePointer && (GameScreen2.screenWidth >= consts[18])) {
            super.fireCommand.posX = GameScreen2.screenWidth / 2 + consts[19];
        }
		// Buttons live in statics and outlive instances; pointer builds get blank labels, key
		// builds the text313 label.
		if (guestLoginButton == null) {

			String label = "";
			String label2 = "";
			String label3 = "";
			String label4 = "";
			String label5 = "";
			if (!GameScreen2.usePointer) {
				label = EncodedStrings.text313;
				label2 = EncodedStrings.text313;
				label3 = EncodedStrings.text313;
				label4 = EncodedStrings.text313;
				label5 = EncodedStrings.text313;
			}

			guestLoginButton = new Button(label, this, consts[20], null);
			loginFormButton = new Button(label2, this, consts[21], null);
			serverListButton = new Button(label3, this, consts[22], null);
			savedLoginButton = new Button(label4, this, consts[23], null);
			reloadServersButton = new Button(label5, this, consts[24], null);
			// Index 0 holds the four-row layout and index 1 the five-row layout led by the id-1003
			// button; array positions must match item rows, because update and handleInput fire
			// allButtons[layout][currentItem].
			Button buttons[][] = new Button[consts[3]][];

			Button dialogButtons[] = new Button[consts[6]];
			dialogButtons[consts[0]] = guestLoginButton;
			dialogButtons[consts[2]] = loginFormButton;
			dialogButtons[consts[3]] = serverListButton;
			dialogButtons[consts[25]] = reloadServersButton;
			buttons[consts[0]] = dialogButtons;

			Button dialogButtons2[] = new Button[consts[4]];
			dialogButtons2[consts[0]] = savedLoginButton;
			dialogButtons2[consts[2]] = guestLoginButton;
			dialogButtons2[consts[3]] = loginFormButton;
			dialogButtons2[consts[25]] = serverListButton;
			dialogButtons2[consts[6]] = reloadServersButton;
			buttons[consts[2]] = dialogButtons2;

			allButtons = buttons;
		}

        savedName = SaveEntry.loadString(Strings.decodeHexXor(""));
        savedCode = SaveEntry.loadString(Strings.decodeHexXor(""));

        // Empty strings replace missing entries so the equals calls elsewhere cannot throw.
        if (savedName == null) {
            savedName = "";
        }

        if (savedCode == null) {
            savedCode = "";
        }


        // Five rows when a name is saved or typed, four otherwise, matching the lengths of the two
        // button layouts.
        if (((savedName != null) && !(savedName.equals(""))) || !(inputName.equals(""))) {
            item = new String[consts[4]];
            item[consts[0]] = EncodedStrings.text348;
            item[consts[2]] = EncodedStrings.text302;
            item[consts[3]] = EncodedStrings.text252;
            item[consts[25]] = EncodedStrings.text115;
            item[consts[6]] = EncodedStrings.text102;
        } else {
            item = new String[consts[6]];
            item[consts[0]] = EncodedStrings.text302;
            item[consts[2]] = EncodedStrings.text252;
            item[consts[3]] = EncodedStrings.text115;
            item[consts[25]] = EncodedStrings.text102;
        }
		restoreSelection();
		// On first run only, stores a fresh 12-digit key.
		if (SaveEntry.loadString(Strings.decodeHexXor("")) == null) {
			SaveEntry.writeString(Strings.decodeHexXor(""), buildKey());
		}
    }

    public void update() {
        // An out-of-range currentItem, such as -1, leaves the previous rightCommand in place.
        if ((savedName.equals("")) && (inputName.equals(""))) {
            if ((currentItem >= 0) && (currentItem < allButtons[consts[0]].length)) {
                super.rightCommand = allButtons[consts[0]][currentItem];
            }
        } else if ((currentItem >= 0) && (currentItem < allButtons[consts[2]].length)) {
            super.rightCommand = allButtons[consts[2]][currentItem];
        }

        // Advances one step per update and wraps to 100; at width 240 it wraps after 820.
        if ((World.scrollX += consts[2]) > ((GameScreen2.screenWidth * consts[25]) + consts[7])) {
            World.scrollX = consts[7];
        }

        if ((timerRunning) && (msTimerInit > 0L)) {
            // remaining seconds of a 31-second countdown started at msTimerInit
            msTimer = (msTimerInit + 31000L - System.currentTimeMillis()) / 1000L;
            // At zero the countdown stops, msTimer returns to -1 so render hides it, and the
            // client request is cancelled; 12,500 ms after the start the value is
            // (31000-12500)/1000 = 18.
            if (msTimer <= 0L) {
                timerRunning = consts[0] != 0;
                msTimerInit = 0L;
                msTimer = (-1L);
                Client.getInstance().cancel();
            }
        }
        super.update();
    }

    public final void onEvent(int i, Object obj) {
        switch (i) {
            case (1000): {
                // With a prefixed saved name, asks first, and confirming posts 10001; otherwise it
                // resets and submits an empty name straight away.
                if (hasSavedName() && !(savedName.equals(""))) {
                    GameScreen2.showDialogWith(EncodedStrings.text201, new Button(EncodedStrings.text348, this, consts[34], null), new Button(EncodedStrings.text371, GameScreen2.instance, consts[35], null));
                    return;
                }
                resetSession();
                Notifier.getInstance().submit("", Strings.decodeHexXor(""), Strings.decodeHexXor(""));
                return;
            }

            case (1001): {
                // A saved name with nothing typed gets a confirmation that posts 10004; otherwise
                // worldData opens at once.
                if (hasSavedName() && !(savedName.equals("")) && (inputName.equals(""))) {
                    GameScreen2.showDialogWith(EncodedStrings.text201, new Button(EncodedStrings.text005, this, consts[36], null), new Button(EncodedStrings.text371, GameScreen2.instance, consts[35], null));
                    return;
                }
                GameScreen2.worldData.show();
                return;
            }

            case (1002): {
                (new MenuGrid()).show();
                return;
            }

            case (1003): {
                resetSession();

                // Typed input replaces the saved pair and is written out before submitting, so a
                // later show() loads the new values.
                if (!(inputName.equals(""))) {
                    savedName = inputName;
                    savedCode = inputCode;

                    inputName = "";
                    inputCode = "";
                    SaveEntry.writeString(Strings.decodeHexXor(""), savedName);
                    SaveEntry.writeString(Strings.decodeHexXor(""), savedCode);
                }

                Notifier.getInstance().submit(savedName, savedCode, Strings.decodeHexXor(""));
                return;
            }

            case (10001): {
                // Submits an empty name first and only then promotes any typed input; break
                // reaches the range check, which 10001 never satisfies.
                resetSession();
                Notifier.getInstance().submit("", Strings.decodeHexXor(""), Strings.decodeHexXor(""));

                if (!(inputName.equals(""))) {
                    savedName = inputName;
                    savedCode = inputCode;

                    inputName = "";
                    inputCode = "";
                    SaveEntry.writeString(Strings.decodeHexXor(""), savedName);
                    SaveEntry.writeString(Strings.decodeHexXor(""), savedCode);
                    return;
                }
                break;
            }

            case (10004): {
                GameScreen2.currentScreen = null;
                GameScreen2.worldData.show();
                return;
            }

            case (20100): {
                // Reloads the table, closes the client and reinitializes the game before the
                // result dialog; the following break reaches the range check, which 20100 would
                // satisfy only if RecordTable.order had over 100 entries.
                boolean reloaded = RecordTable.reloadTable();
                Client.getInstance().close();
                GameScreen2.initGame();
                GameScreen2.clearDialogs();
                GameScreen2.showDialog((reloaded) ? Strings.decodeHexXor("") : Strings.decodeHexXor(""), consts[35]);
                break;
            }

            case (100041): {
                return;
            }

            default: {
                break;
            }
        }
        // ids from consts[37] upwards select an entry of the record table
        if ((i >= consts[37]) && (i < consts[37] + RecordTable.order.length)) {
            // The event's position is mapped through order to a real index, e.g. 20003 selects
            // order[3], whose prefix, capacity and key become active before j is saved.
            int j = RecordTable.order[i - consts[37]];
            GameScreen2.dialog.active = consts[0] != 0;
            RecordTable.prefix = RecordTable.values[j];
            RecordTable.capacity = RecordTable.sizes[j];
            RecordTable.activeKey = RecordTable.levels[j];

            SaveEntry.writeInt(Strings.decodeHexXor(""), j);
        }
    }

    private static void resetSession() {
        // Offline, opens the URL before returning to the main menu.
        if (!Client.getInstance().online) {
            GameScreen2.openUrl();
        }
        GameScreen2.showMainMenu();
    }

    private static void restoreSelection() {
        // Defaults to the first ordered entry, then selects the entry matching the stored byte;
        // with no match the default stays.
        GameScreen2.dialog.selectedIndex = RecordTable.order[consts[0]];
        RecordTable.prefix = RecordTable.values[GameScreen2.dialog.selectedIndex];

        final int j = SaveEntry.loadByte(Strings.decodeHexXor(""));
        for (int i = consts[0]; i < RecordTable.order.length; i++) {
            if (j == RecordTable.order[i]) {
                GameScreen2.dialog.selectedIndex = RecordTable.order[i];
                RecordTable.prefix = RecordTable.values[i];
                return;
            }
        }
    }

    public static String buildKey() {
        String s = "";
        // Appends twelve results of randomRange(0, 9) as decimal text.
        for (int i = consts[0]; i < consts[32]; i++) {
            String sKey = Integer.toString(FastTrig.randomRange(consts[0], consts[33]));
            s = (new StringBuffer()).append(s).append(sKey).toString();
        }
        return s;
    }

    public CodeEntryScreen() {
        // Starts with the countdown idle; restoreSelection needs RecordTable already loaded.
        timerRunning = consts[0] != 0;
        msTimerInit = 0L;
        msTimer = (-1L);
        restoreSelection();
    }

    public void handleInput() {
        // Up keys are checked first and wrap to the last row, so with five rows moving up from row
        // 0 reaches row 4; down wraps back to 0.
        if (!GameScreen2.buttonPressed[consts[3]] && !GameScreen2.buttonPressed[consts[6]]) {
            if (GameScreen2.buttonPressed[consts[30]] || GameScreen2.buttonPressed[consts[5]]) {
                currentItem++;
                if (currentItem > item.length - consts[2]) {
                    currentItem = consts[0];
                }
            } 
        } else {
            currentItem--;
            if (currentItem < 0) {
                currentItem = item.length - consts[2];
            }
        }
        // The pointer hit area starts at boxY+45; a pointer at boxY+120 gives (120-45)/35 = 2, row
        // 2, whose button in the current layout is fired.
        if (GameScreen2.suspended && GameScreen2.overlapsRect(boxX + consts[15], boxY + consts[31], boxW - consts[15], consts[8])) {
            if (GameScreen2.dirty) {
                currentItem = (GameScreen2.viewY - (boxY + consts[31])) / consts[27];
            }
            if ((savedName.equals("")) && (inputName.equals(""))) {
                if ((currentItem >= 0) && (currentItem < allButtons[consts[0]].length)) {
                    allButtons[consts[0]][currentItem].fire();
                }
            } else if ((currentItem >= 0) && (currentItem < allButtons[consts[2]].length)) {
                allButtons[consts[2]][currentItem].fire();
            }

        }
        super.handleInput();

        // Clearing after super.handleInput() keeps one press from being handled again on the next
        // frame.
        GameScreen2.clearFlags();
    }

    public static void clears() {}

    /**
     * Set together with msTimerInit from outside to start the 31-second countdown that update()
     * runs.
     */
    public boolean timerRunning;
    private long msTimer;
    public long msTimerInit;
    public static String savedName;

    private int boxW;

    private int boxX;
    private int boxY;
    private static String item[];
    private static Button guestLoginButton;
    private static Button loginFormButton;
    private static Button serverListButton;
    private static Button savedLoginButton;
    private static Button reloadServersButton;
    private static Button allButtons[][];
    /**
     * Needs consts already filled; -1 means no row is selected.
     */
    private int currentItem = consts[1];
    private int boxH;
    /**
     * Typed input not yet saved; events 1003 and 10001 move it into savedName and savedCode and
     * clear it.
     */
    public static String inputName;

    public static String savedCode;
    public static String inputCode;
}

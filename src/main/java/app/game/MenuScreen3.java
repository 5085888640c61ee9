/*
 * Runs a title menu screen. enter() loads the stored player name and tag, picks a list of four or
 * five rows and lays out a centered panel. updateInput() moves the selected row by key or pointer
 * and activates the matching widget in buttonGrid, which calls back into onEvent(). paint() draws
 * the rows. Shared static state links these steps: playerName and pendingName decide which grid
 * row and label list apply, and pendingName/pendingTag are moved into playerName/playerTag and
 * saved on events 1003 and 10001. reset() also runs a countdown that calls App.expire() once it
 * runs out.
 */
package app.game;

public final class MenuScreen3 extends GameScreen implements EventHandler {
    /**
     * Row texts drawn by paint(). Position i lines up with entry i of the buttonGrid row in use,
     * so both must keep the same order and length: five entries when a name exists, four without.
     */
    private static String[] labels;
    private int panelWidth;
    private int panelHeight;
    /**
     * These widgets are static and built once in enter(), and each keeps the screen that built it
     * as its event handler.
     */
    private static Widget okButton;
    private static Widget nextButton;
    private static Widget leftButton;
    private static Widget cancelButton;
    private static Widget exitButton;
    /**
     * Row 0 is used when playerName and pendingName are both empty, row 1 otherwise. Row 1 puts
     * cancelButton (event 1003) first and shifts the others down by one.
     */
    private static Widget[][] buttonGrid;
    public boolean timerEnabled;
    public long deadlineMillis;
    /**
     * A value of -1 means no countdown. paint() shows it only while it is above zero.
     */
    private long secondsLeft;
    public static String playerName;
    public static String playerTag;
    /**
     * An empty string means no pending name. Other methods call equals on these fields, so
     * cinitclone() starts them as "" rather than null.
     */
    public static String pendingName;
    public static String pendingTag;
    private int panelX;
    private int panelY;
    /**
     * A value of -1 means no row is selected. Pointer devices start there and key devices start at
     * row 0.
     */
    private int selectedIndex = -1;

    static {
        // Registers the class, then resets all static widgets and pending values.
        Static.regClass(130);
        cinitclone();
    }

    /**
     * Cases that return skip the resource-index check below, while cases that break fall through
     * to it.
     */
    public final void onEvent(int eventId, Object source) {
        switch (eventId) {
            case 1000:
                // Asks for confirmation only when playerName is non-empty and starts with the
                // resolved prefix. Yes re-enters with 10001, and no sends 8882 to the canvas.
                if (hasName() && !playerName.equals("")) {
                    Widget yes = new Widget(StringConstants.continueLabel, this, 10001, null);
                    Widget no = new Widget(StringConstants.cancelLabel, GameCanvas.instance, 8882, null);
                    GameCanvas.showWithButtons(StringConstants.confirmText, yes, no);
                    return;
                }
                // Otherwise goes straight to the main menu and logs in with an empty name.
                refreshSession();
                Client.getInstance().login("", Texts.resolve(""), Texts.resolve(""));
                return;
            case 1001:
                // Same check, plus the rule that no pending name exists. Confirming gives 10004,
                // which also clears currentScreen before starting audio.
                if (hasName() && !playerName.equals("") && pendingName.equals("")) {
                    Widget yes = new Widget(StringConstants.confirmLabel, this, 10004, null);
                    Widget no = new Widget(StringConstants.cancelLabel, GameCanvas.instance, 8882, null);
                    GameCanvas.showWithButtons(StringConstants.confirmText, yes, no);
                    return;
                }
                GameCanvas.audioManager.start();
                return;
            case 1002:
                new BoardScreen().enter();
                return;
            case 1003:
                // Commits any pending name and saves both values first, so the login uses it. With
                // no pending name, the stored playerName and playerTag are used.
                refreshSession();
                if (!pendingName.equals("")) {
                    playerName = pendingName;
                    playerTag = pendingTag;
                    pendingName = "";
                    pendingTag = "";
                    SaveRecord.saveText(Texts.resolve(""), playerName);
                    SaveRecord.saveText(Texts.resolve(""), playerTag);
                }
                Client.getInstance().login(playerName, playerTag, Texts.resolve(""));
                return;
            case 10001:
                // Unlike 1003, this logs in with an empty name before committing the pending name,
                // so the commit only affects the saved record and later logins.
                refreshSession();
                Client.getInstance().login("", Texts.resolve(""), Texts.resolve(""));
                if (!pendingName.equals("")) {
                    playerName = pendingName;
                    playerTag = pendingTag;
                    pendingName = "";
                    pendingTag = "";
                    SaveRecord.saveText(Texts.resolve(""), playerName);
                    SaveRecord.saveText(Texts.resolve(""), playerTag);
                    return;
                }
                // 10001 then reaches the range check below and fails it, because it is below
                // 20000.
                break;
            case 10004:
                GameCanvas.currentScreen = null;
                GameCanvas.audioManager.start();
                return;
            case 20100: {
                // The refresh result chooses which of two notices appears after the game is reset.
                // The notice button sends 8882.
                boolean syntheticWrite = ResourceIndex.refresh();
                App.getInstance().clear();
                GameCanvas.initGame();
                GameCanvas.clearPending();
                String msg2 = syntheticWrite ? Texts.resolve("") : Texts.resolve("");
                GameCanvas.showNotice(msg2, 8882);
                // Because of this break, 20100 also reaches the range check and selects entry 100
                // whenever ResourceIndex.indices has more than 100 entries.
                break;
            }
            case 100041:
                return;
            default:
                break;
        }

        // Event ids from 20000 on select an entry of ResourceIndex.
        if (eventId >= 20000 && eventId < 20000 + ResourceIndex.indices.length) {
            // Example: event 20003 reads indices[3]. That value then indexes values, sizes and
            // levels, and it is also the number saved, which lets selectDefault() find it again.
            int idx = ResourceIndex.indices[eventId - 20000];
            GameCanvas.hud.ready = false;
            ResourceIndex.label = ResourceIndex.values[idx];
            ResourceIndex.threshold = ResourceIndex.sizes[idx];
            ResourceIndex.mode = ResourceIndex.levels[idx];
            SaveRecord.saveInt(Texts.resolve(""), idx);
        }
    }

    private static void refreshSession() {
        // Saves progress only when App reports it is not synced, then always shows the main menu.
        if (!App.getInstance().synced) {
            GameCanvas.saveProgress();
        }
        GameCanvas.showMainMenu();
    }

    /**
     * Concatenates twelve draws from TrigTable.randomRange(0, 9) into one string. enter() stores
     * it once, when the record is absent.
     */
    public static String randomCode() {
        String result = "";
        for (int i = 0; i < 12; i++) {
            int r = TrigTable.randomRange(0, 9);
            String part = Integer.toString(r);
            result = result + part;
        }
        return result;
    }

    private static void selectDefault() {
        // Falls back to the first index when no saved byte matches. The loop stops at the first
        // entry equal to the saved byte.
        GameCanvas.hud.resourceId = ResourceIndex.indices[0];
        ResourceIndex.label = ResourceIndex.values[GameCanvas.hud.resourceId];
        int saved = SaveRecord.loadFirstByte(Texts.resolve(""));
        for (int i = 0; i < ResourceIndex.indices.length; i++) {
            if (saved == ResourceIndex.indices[i]) {
                GameCanvas.hud.resourceId = ResourceIndex.indices[i];
                ResourceIndex.label = ResourceIndex.values[i];
                return;
            }
        }
    }

    /**
     * Starts with the timer off and secondsLeft at -1, then picks the default resource.
     */
    public MenuScreen3() {
        this.timerEnabled = false;
        this.deadlineMillis = 0L;
        this.secondsLeft = -1L;
        
        selectDefault();
    }

    /**
     * Points topItem at the grid widget for the selected row, advances the background scroll and
     * updates the countdown before the base reset.
     */
    public final void reset() {
        if (playerName.equals("") && pendingName.equals("")) {
            if (this.selectedIndex >= 0 && this.selectedIndex < buttonGrid[0].length) {
                this.topItem = buttonGrid[0][this.selectedIndex];
            }
        } else {
            if (this.selectedIndex >= 0 && this.selectedIndex < buttonGrid[1].length) {
                this.topItem = buttonGrid[1][this.selectedIndex];
            }
        }
        
        World.scrollX++;
        
        // Example: on a 240-wide screen, scrollX wraps back to 100 once it passes 820.
        if (World.scrollX > GameCanvas.screenWidth * 3 + 100) {
            World.scrollX = 100;
        }
        
        if (this.timerEnabled && this.deadlineMillis > 0L) {
            // The 31000 adds a window of about 31 seconds past deadlineMillis. At deadline + 1000
            // this shows 30. Integer division truncates, so at deadline + 30500 the result is 0,
            // the timer is cleared and App.expire() runs once, since timerEnabled is now false.
            this.secondsLeft = (this.deadlineMillis + 31000L - System.currentTimeMillis()) / 1000L;
            if (this.secondsLeft <= 0L) {
                this.timerEnabled = false;
                this.deadlineMillis = 0L;
                this.secondsLeft = -1L;
                App.getInstance().expire();
            }
        }
        
        super.reset();
    }

    public final void paint(ScaledGraphics g) {
        g.setColor(0);
        g.fillRect(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
        GameCanvas.drawBackground(g);
        // Centers the cursor image horizontally, with its vertical center 10 px below the panel
        // top.
        g.drawImage(MenuScreen.cursorImage, GameCanvas.halfWidth - MenuScreen.cursorImage.getWidth() / 2, this.panelY + 10 - MenuScreen.cursorImage.getHeight() / 2, 0);
        // Without a pointer, a resourceId of -1 becomes 0 before it is used below to index
        // ResourceIndex.keys.
        if (!GameCanvas.hasPointer && GameCanvas.hud.resourceId == -1) {
            GameCanvas.hud.resourceId = 0;
        }

        // Rows are 28 px tall on a 35 px pitch, starting 50 px below panelY. The selected row is
        // filled again in the shadow color over the highlight.
        int startY = this.panelY + 50;
        for (int i = 0; i < labels.length; i++) {
            g.setColor(FrameRenderer.highlightColor);
            g.fillRect(this.panelX + 10, startY + i * 35, this.panelWidth - 20, 28);
            FrameRenderer.drawFrameBordered(this.panelX + 10, startY + i * 35, this.panelWidth - 20, 28, g);
            if (i == this.selectedIndex) {
                g.setColor(FrameRenderer.shadowColor);
                g.fillRect(this.panelX + 10, startY + i * 35, this.panelWidth - 20, 28);
                FrameRenderer.drawFrameBordered(this.panelX + 10, startY + i * 35, this.panelWidth - 20, 28, g);
            }
            if (i >= labels.length) {
                continue;
            }

            String value = "";
            // With no name, row 2 shows its label plus the current resource key. With a name, the
            // list gains a first row, so the key moves to row 3 and row 0 shows the name.
            if (playerName.equals("") && pendingName.equals("")) {
                if (i == 2) {
                    value = ResourceIndex.keys[GameCanvas.hud.resourceId];
                    BitmapFont.fontLarge.drawText(g, labels[i] + value, this.panelX + this.panelWidth / 2, startY + i * 35 + 8, 2);
                    continue;
                }
                BitmapFont.fontLarge.drawText(g, labels[i], this.panelX + this.panelWidth / 2, startY + i * 35 + 8, 2);
                continue;
            }
            if (i == 0) {
                // A pending name wins. A stored name starting with the resolved prefix shows as
                // blank, and any other stored name is shown in full.
                if (!pendingName.equals("")) {
                    value = pendingName;
                } else if (playerName.startsWith(Texts.resolve(""))) {
                    value = "";
                } else {
                    value = playerName;
                }
                BitmapFont.fontLarge.drawText(g, labels[i] + value, this.panelX + this.panelWidth / 2, startY + i * 35 + 8, 2);
                continue;
            }
            if (i == 3) {
                value = ResourceIndex.keys[GameCanvas.hud.resourceId];
                BitmapFont.fontLarge.drawText(g, labels[i] + value, this.panelX + this.panelWidth / 2, startY + i * 35 + 8, 2);
                continue;
            }
            BitmapFont.fontLarge.drawText(g, labels[i], this.panelX + this.panelWidth / 2, startY + i * 35 + 8, 2);
        }
        if (this.secondsLeft > 0L) {
            BitmapFont.fontNote.drawTextWith(g, Texts.resolve("") + this.secondsLeft + "", 5, 5, 0, BitmapFont.fontDigit);
        }
        
        // Soft keys are drawn only when no screen is set in GameCanvas.currentScreen.
        if (GameCanvas.currentScreen == null) {
            FrameRenderer.drawSoftKeys(g, this.leftItem, this.topItem, this.rightItem);
        }
        
        super.paint(g);
    }

    public final void enter() {
        // A first byte of 0 in that record sets isLoading.
        boolean isIntro = SaveRecord.loadFirstByte(Texts.resolve("")) == 0;
        if (isIntro) {
            GameCanvas.isLoading = true;
        } else {
            GameCanvas.isLoading = false;
        }
        
        World.viewHeight = GameCanvas.screenHeight;
        
        // Level 2 loads level 0. Otherwise the menuLevel picked on the previous enter() is loaded.
        if (GameCanvas.level == 2) {
            GameCanvas.loadLevel(0);
        } else {
            GameCanvas.loadLevel(GameState.menuLevel);
        }
        
        super.enter();
        if (World.overlay != null) {
            World.overlay = null;
        }
        
        // Picks the next menuLevel from the clock. millis % 9 gives 0 to 8, and 5 or 6 become 4;
        // for example, a time ending so that % 9 is 5 yields 4.
        GameState.menuLevel = (byte)(System.currentTimeMillis() % 9L);
        if (GameState.menuLevel == 5 || GameState.menuLevel == 6) {
            GameState.menuLevel = (byte)4;
        }
        
        World.setActive(true);
        World.scrollX = 100;
        this.panelWidth = 170;
        this.panelHeight = 175;
        
        // Example: 240x320 keeps 170x175, so panelX is 35 and panelY is 73. A 176x208 screen uses
        // 126x160, so panelX is 25 and panelY is 24, then 14 after the height ≤ 250 shift.
        if (GameCanvas.screenWidth == 128 || GameCanvas.screenHeight <= 208) {
            this.panelWidth = 126;
            this.panelHeight = 160;
        }
        
        this.panelX = GameCanvas.screenWidth / 2 - this.panelWidth / 2;
        this.panelY = GameCanvas.screenHeight / 2 - this.panelHeight / 2;
        
        if (GameCanvas.screenHeight <= 250) {
            this.panelY -= 10;
        }
        
        this.rightItem = new Widget(StringConstants.rightKeyLabel, GameCanvas.instance, 8885, null);
        this.leftItem = new Widget(StringConstants.leftKeyLabel, GameCanvas.instance, 8886, null);
        this.selectedIndex = -1;
        
        if (!GameCanvas.hasPointer) {
            this.selectedIndex = 0;
        }
        
        if (GameCanvas.hasPointer && GameCanvas.screenWidth >= 320) {
            this.rightItem.x = GameCanvas.screenWidth / 2 + 88;
        }
        
        // Built only on the first enter() after the static reset. Pointer devices get empty button
        // labels.
        if (okButton == null) {
            String yesLabel = GameCanvas.hasPointer ? "" : StringConstants.buttonLabel;
            String noLabel = GameCanvas.hasPointer ? "" : StringConstants.buttonLabel;
            String resetLabel = GameCanvas.hasPointer ? "" : StringConstants.buttonLabel;
            String cancelLabel = GameCanvas.hasPointer ? "" : StringConstants.buttonLabel;
            String leaveLabel = GameCanvas.hasPointer ? "" : StringConstants.buttonLabel;
            
            okButton = new Widget(yesLabel, this, 1000, null);
            nextButton = new Widget(noLabel, this, 1001, null);
            leftButton = new Widget(resetLabel, this, 1002, null);
            cancelButton = new Widget(cancelLabel, this, 1003, null);
            exitButton = new Widget(leaveLabel, this, 20100, null);
            buttonGrid = new Widget[][] { 
                { okButton, nextButton, leftButton, exitButton }, 
                { cancelButton, okButton, nextButton, leftButton, exitButton } 
            };
        }
        
        // Null loads are turned into "" below, so the equals calls in the other methods can run.
        playerName = SaveRecord.loadText(Texts.resolve(""));
        playerTag = SaveRecord.loadText(Texts.resolve(""));
        
        if (playerName == null) {
            playerName = "";
        }
        if (playerTag == null) {
            playerTag = "";
        }
        
        // A stored or pending name gives the five-entry list, which matches buttonGrid row 1.
        if (playerName != null && !playerName.equals("") || !pendingName.equals("")) {
            labels = new String[] { 
                StringConstants.continueLabel, 
                StringConstants.newGameLabel, 
                StringConstants.loadLabel, 
                StringConstants.optionLabel, 
                StringConstants.refreshLabel 
            };
        } else {
            labels = new String[] { 
                StringConstants.newGameLabel, 
                StringConstants.loadLabel, 
                StringConstants.optionLabel, 
                StringConstants.refreshLabel 
            };
        }
        
        selectDefault();
        
        // Creates a random code only when none is stored, so later entries keep the same one.
        if (SaveRecord.loadText(Texts.resolve("")) == null) {
            String code = randomCode();
            SaveRecord.saveText(Texts.resolve(""), code);
        }
    }

    public final void updateInput() {
        // Keys 2/4 move up and 8/6 move down, wrapping around. With five labels, moving up from
        // row 0 goes to row 4.
        if (GameCanvas.keyPressed[2] || GameCanvas.keyPressed[4]) {
            this.selectedIndex--;
            if (this.selectedIndex < 0) {
                this.selectedIndex = labels.length - 1;
            }
        } else if (GameCanvas.keyPressed[8] || GameCanvas.keyPressed[6]) {
            this.selectedIndex++;
            if (this.selectedIndex > labels.length - 1) {
                this.selectedIndex = 0;
            }
        }
        
        // The pointer region starts 45 px below panelY and is 170 px tall.
        if (GameCanvas.pointerActive && GameCanvas.isPointerIn(this.panelX + 10, this.panelY + 45, this.panelWidth - 10, 170)) {
            if (GameCanvas.pointerPressed) {
                // Example: with panelY 73 the region top is 118, so viewY 190 gives (190-118)/35 =
                // 2. The bound checks below skip rows outside the grid.
                this.selectedIndex = (GameCanvas.viewY - (this.panelY + 45)) / 35;
            }
            
            // Activation happens whenever the pointer is active inside the region, using
            // selectedIndex even when keys set it earlier.
            if (playerName.equals("") && pendingName.equals("")) {
                if (this.selectedIndex >= 0 && this.selectedIndex < buttonGrid[0].length) {
                    buttonGrid[0][this.selectedIndex].activate();
                }
            } else if (this.selectedIndex >= 0 && this.selectedIndex < buttonGrid[1].length) {
                buttonGrid[1][this.selectedIndex].activate();
            }
        }
        
        super.updateInput();
        // Clears input after the base handling, so the same presses are not read again on the next
        // call.
        GameCanvas.clearInput();
    }

    /**
     * True for an empty name or one starting with the resolved prefix, and false for null.
     */
    public static boolean hasName() {
        return playerName != null && (playerName.startsWith(Texts.resolve("")) || playerName.equals(""));
    }

    public static void clears() {
    }

    /**
     * Clears every static widget and both pending values. The static initializer calls this, so
     * the first enter() rebuilds the widgets.
     */
    public static void cinitclone() {
        pendingName = "";
        pendingTag = "";
        okButton = null;
        nextButton = null;
        cancelButton = null;
        leftButton = null;
        exitButton = null;
        buttonGrid = null;
    }
}

/*
 * Runs a form screen with a name field, a password field and a repeat field, plus a fourth field.
 * It also routes numeric event ids from its soft-key Widgets through handleEvent into validation,
 * dialogs, stored settings and session start through Dispatcher. The boolean musicOn picks the
 * layout: false shows only the first two fields, and true adds the repeat and fourth fields.
 * Painting, key routing, soft-key choice and ticking all check this flag. menuRow (0 to 3) follows
 * keypad up and down or taps and decides which field has focus. onHide advances the per-frame
 * animations. All layout sizes and event ids come from intConstants, so the static block must fill
 * that table before any instance or field initializer reads it.
 */
import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Image;

public final class MenuScreen extends GameScreen3 implements Actionable {
    static {
        Static.regClass(72);
        // Fills intConstants before any instance exists; the initializers of musicOn and hasHelp
        // and the whole constructor index into it.
        initStatics();
    }

    /**
     * Shared by events 4000 and 4001. It sets the server label to ServerList.values[0] and shows
     * the login notice. It then signals the app event and shows the session notice. Last, it
     * resets the dispatcher and starts a session with the given name and the texts of the second
     * and fourth fields.
     */
    private void loadSave(String name) {
        ServerList.label = ServerList.values[intConstants[1]];
        GameScreen.showNotice(StringTable.loginNotice);
        GameScreen.notifyAppEvent();
        GameScreen.showNotice(StringTable.sessionNotice);
        Dispatcher.getInstance().reset();
        Dispatcher.getInstance().startSession(name, slotTwo.getText(), slotFour.getText());
    }
    
    /**
     * Records the sound flag and persists it as 1 for true or 2 for false (intConstants[4] and
     * [2]). Event 3000 passes false and 3001 passes true.
     */
    private static void setOption(boolean bool) {
        GameScreen.soundOn = bool;
        SaveRecord.saveInt((String) StringDecoder.decodeHexXor(""), bool ? intConstants[4] : intConstants[2]);
    }
    
    /**
     * Returns the instance most recently built by the constructor, or null if none has been built
     * yet.
     */
    public static MenuScreen getInstance() {
        return instance;
    }
    
    public MenuScreen() {
        // Initial animation state: animFrame 0, scrollOffset 0, cursorTarget -40 and
        // scrollDirection 1; onHide's bounce and tip rotation start from these values.
        animFrame = intConstants[1];
        scrollOffset = intConstants[1];
        cursorTarget = intConstants[7];
        scrollDirection = intConstants[4];
        playerName = "";
        instance = this;
        musicOn = intConstants[1] != 0;
        // currentTimeMillis % 9 gives 0 to 8. The values 5 and 6 are then replaced by 4, so the
        // background id is one of 0–4, 7 or 8.
        Scenery.backgroundId = (byte) (int) (System.currentTimeMillis() % 9L);
        if (Scenery.backgroundId == intConstants[8]
            || Scenery.backgroundId == intConstants[9]) {
            Scenery.backgroundId = (byte) intConstants[10];
        }
        World.setActive(intConstants[4] != 0);
        World.scrollTimer = intConstants[11];
        // Screens taller than 200 slide to halfHeight - 80, and others to halfHeight - 65. For
        // example, height 320 gives 160 - 80 = 80.
        if (GameScreen.screenHeight > intConstants[12])
            slideTarget = GameScreen.halfHeight - intConstants[13];
        else
            slideTarget = GameScreen.halfHeight - intConstants[14];
        // selectedIndex starts at -50 and onHide moves it toward slideTarget each tick.
        selectedIndex = intConstants[0];
        // Field width is screen width minus 30, clamped to 135..155. For example, width 240 gives
        // 210, clamped to 155, and width 128 gives 98, raised to 135.
        menuItemWidth = GameScreen.screenWidth - intConstants[15];
        if (menuItemWidth < intConstants[16])
            menuItemWidth = intConstants[16];
        if (menuItemWidth > intConstants[17])
            menuItemWidth = intConstants[17];
        // The first field sits at halfHeight - baseY - 5, except on screens 160 pixels or shorter,
        // where it is fixed at y = 20.
        menuItemStartY = GameScreen.halfHeight - GameScreen3.baseY - intConstants[8];
        if (GameScreen.screenHeight <= intConstants[18])
            menuItemStartY = intConstants[19];
        slotOne = new InputField();
        slotOne.prompt = StringTable.nameHint;
        // Every field uses x = halfWidth - 77 (20 + 57) and height baseY + 2. Only the first field
        // starts focused, which matches menuRow 0.
        slotOne.x = GameScreen.halfWidth - intConstants[19] - intConstants[20];
        slotOne.y = menuItemStartY;
        slotOne.w = menuItemWidth;
        slotOne.h = GameScreen3.baseY + intConstants[2];
        slotOne.isFocused = intConstants[4] != 0;
        slotOne.setInputMode(intConstants[21]);
        // These two statics are shared by every InputField, so setting them once here serves all
        // four fields.
        InputField.midlet = GameMidlet.instance;
        InputField.screen = GameScreen2.instance;
        slotTwo = new InputField();
        slotTwo.prompt = StringTable.passwordHint;
        slotTwo.x = GameScreen.halfWidth - intConstants[19] - intConstants[20];
        // Each following field is placed 35 pixels below the one before, by advancing
        // menuItemStartY.
        menuItemStartY += intConstants[22];
        slotTwo.y = menuItemStartY;
        slotTwo.w = menuItemWidth;
        slotTwo.h = GameScreen3.baseY + intConstants[2];
        slotTwo.isFocused = intConstants[1] != 0;
        slotTwo.setInputMode(intConstants[2]);
        slotThree = new InputField();
        slotThree.prompt = StringTable.repeatHint;
        slotThree.x = GameScreen.halfWidth - intConstants[19] - intConstants[20];
        menuItemStartY += intConstants[22];
        slotThree.y = menuItemStartY;
        slotThree.w = menuItemWidth;
        slotThree.h = GameScreen3.baseY + intConstants[2];
        slotThree.isFocused = intConstants[1] != 0;
        slotThree.setInputMode(intConstants[2]);
        slotFour = new InputField();
        slotFour.prompt = StringDecoder.decodeHexXor("");
        slotFour.x = GameScreen.halfWidth - intConstants[19] - intConstants[20];
        menuItemStartY += intConstants[22];
        slotFour.y = menuItemStartY;
        slotFour.w = menuItemWidth;
        slotFour.h = GameScreen3.baseY + intConstants[2];
        slotFour.isFocused = intConstants[1] != 0;
        slotFour.setInputMode(intConstants[21]);
        hasHelp = intConstants[4] != 0;
        // A stored account name that starts with the decoded prefix clears the first two fields.
        // Any other stored name prefills them with the name and the secondary text. With no stored
        // name, the fields keep their defaults.
        if (Account.playerName != null) {
            if (Account.playerName.startsWith((String)StringDecoder.decodeHexXor(""))) {
                slotOne.setText("");
                slotTwo.setText("");
            } else {
                slotOne.setText(Account.playerName);
                slotTwo.setText(Account.secondaryText);
            }
        }
        menuRow = intConstants[1];
        // Event ids 2000, 2001, 2002 and 2004 come from intConstants[23..26]. The 2004 widget is
        // not kept in a field of this class.
        continueItem = new Widget(StringTable.okLabel, this, intConstants[23], null);
        optionsItem
            = new Widget(StringTable.optionOffLabel, this, intConstants[24], null);
        helpItem = new Widget(StringTable.submitLabel, this, intConstants[25], null);
        new Widget(StringTable.menuLabel, this, intConstants[26], null);
        // musicOn was set false a few lines above, so the constructor always takes this branch.
        // The left soft key then sends 2005.
        if (!musicOn) {
            activeMenuItem
                = new Widget(StringTable.menuLabel, this, intConstants[3], null);
            softKeyLeft = activeMenuItem;
        } else
            softKeyLeft
                = activeMenuItem = new Widget(StringTable.backLabel, this,
                                              intConstants[5], null);
        // Pointer devices at least 320 wide get no centre key and a continue key (2000) on the
        // right. All other devices get continue in the centre and the first field's editor on the
        // right.
        if (GameScreen.hasPointer && GameScreen.screenWidth >= intConstants[27]) {
            softKeyCenter = null;
            softKeyRight = continueItem;
        } else {
            softKeyCenter = continueItem;
            softKeyRight = slotOne.inputEditor;
        }
    }
    
    /**
     * Dispatches on ids that this screen's Widgets carry. Cases that end in break fall through to
     * the server-range check at the bottom, but none of their ids lies at or above 20000. Cases
     * with ids of 20000 or more use return, so they are never read as server picks, even when
     * ServerList.order is long enough to cover them.
     */
    public final void handleEvent(int event, Object param) {
        switch (event) {
        case 1004: {
            // Builds the options menu. On keypad devices it adds a toggle: if the stored byte is 1
            // it shows the off label with 10041, which stores 0; otherwise it shows the on label
            // with 10042, which stores 1. Exit (1006) is always added, and clear-data (1009) only
            // when this screen is the active scene.
            SyncVector result = new SyncVector();
            int n = SaveRecord
                        .readFirstByte((String) StringDecoder.decodeHexXor(""));
            if (!GameScreen.hasPointer) {
                if (n == intConstants[4]) {
                    result.addElement(new Widget(StringTable.toggleOffLabel, this,
                                                 intConstants[42], null));
                } else {
                    result.addElement(new Widget(StringTable.toggleOnLabel, this,
                                                 intConstants[43], null));
                }
            }
            result.addElement(new Widget(StringTable.exitLabel, this,
                                         intConstants[44], null));
            if (GameScreen.activeScene == this) {
                result.addElement(new Widget(StringTable.clearDataLabel, this,
                                             intConstants[45], null));
            }
            GameScreen.textInput.setItems(result);
            break;
        }
        case 1003:
            // A ConnectionNotFoundException from the platform request is only printed, so the
            // screen carries on unchanged.
            try {
                GameMidlet.instance.platformRequest(StringDecoder.decodeHexXor(""));
            } catch (ConnectionNotFoundException connectionnotfoundexception) {
                connectionnotfoundexception.printStackTrace();
            }
            break;
        case 1005:
            // Two-choice dialog whose widgets send 3000 (sound off) and 3001 (sound on).
            GameScreen.queueCommandDialog(StringTable.linkPrompt,
                                          new Widget((StringDecoder
								  .decodeHexXor("")),
                                                     this, intConstants[46],
                                                     null),
                                          new Widget((StringDecoder
							     .decodeHexXor("")),
                                                     this, intConstants[47],
                                                     null));
            break;
        case 1002:
            // Switches to the four-field layout with focus on the first field. The left key
            // becomes back (10021), which undoes this switch.
            musicOn = intConstants[4] != 0;
            slotThree.isFocused = intConstants[1] != 0;
            slotFour.isFocused = intConstants[1] != 0;
            slotTwo.isFocused = intConstants[1] != 0;
            slotOne.isFocused = intConstants[4] != 0;
            softKeyRight = slotOne.inputEditor;
            softKeyLeft = new Widget(StringTable.backLabel, this,
                                     intConstants[41], null);
            break;
        case 1006:
            // Exit confirmation: yes sends 10061 to this screen, which ends the midlet, and cancel
            // sends 8882 to the GameScreen instance.
            GameScreen.queueCommandDialog(StringTable.exitPrompt,
                                          new Widget(StringTable.yesLabel, this,
                                                     intConstants[48], null),
                                          new Widget(StringTable.cancelLabel,
                                                     GameScreen.getInstance(),
                                                     intConstants[49], null));
            break;
        case 1009:
            SaveRecord.deleteAll();
            break;
        case 2000:
            // The pending name and tag are copied only when both fields hold text, but
            // saveData.save() runs in either case.
            if (!slotOne.getText().equals("")
                && !slotTwo.getText().equals("")) {
                Account.pendingName = slotOne.getText();
                Account.pendingTag = slotTwo.getText();
            }
            GameScreen.saveData.save();
            break;
        case 2001:
            // Flips hasHelp. onHide shows the result as the on or off label of the options key,
            // and a tap in updateCommands flips it too.
            if (hasHelp) {
                hasHelp = intConstants[1] != 0;
            } else {
                hasHelp = intConstants[4] != 0;
            }
            break;
        case 2005:
            // Confirmation whose OK sends 20052 back here; cancel goes to GameScreen.backHandler
            // with 8882.
            GameScreen.queueCommandDialog((StringDecoder.decodeHexXor("")),
                                          new Widget(StringTable.okLabel, this,
                                                     intConstants[53], null),
                                          new Widget(StringTable.cancelLabel,
                                                     GameScreen.backHandler,
                                                     intConstants[49], null));
            break;
        case 2003:
            GameMidlet.flatForm((StringDecoder.decodeHexXor("")));
            break;
        case 2004:
            // Opens the input dialog with an OK widget sending 20041, which reads the dialog's
            // name field.
            GameScreen.inputDialog.showDialog(StringTable.inputPrompt,
                                           new Widget(StringTable.okLabel, this,
                                                      intConstants[52], null),
                                           intConstants[1]);
            break;
        // Checks run in a fixed order and the first failure shows its prompt and stops: empty
        // name, disallowed character, empty password, empty repeat, name shorter than 5, then
        // password not equal to repeat. For example, "abcd" with matching passwords fails on
        // length. After all checks pass, a non-empty fourth field leads to a yes/cancel confirm
        // (4000), and an empty one leads to a continue dialog (4001).
        case 2002: {
            if (slotOne.getText().equals("")) {
                GameScreen.showPrompt(StringTable.emptyNameError);
                break;
            }
            char[] nameChars
                = slotOne.getText().toCharArray();
            for (int i = intConstants[1]; i < nameChars.length; i++) {
                if (!InputField.isAllowed(nameChars[i])) {
                    GameScreen.showPrompt(StringTable.invalidCharError);
                    return;
                }
            }
            if (slotTwo.getText().equals("")) {
                GameScreen.showPrompt(StringTable.emptyPasswordError);
                break;
            }
            if (slotThree.getText().equals("")) {
                GameScreen.showPrompt(StringTable.emptyRepeatError);
                break;
            }
            slotThree.getText().equals("");
            if (slotOne.getText().length() < intConstants[8]) {
                GameScreen.showPrompt(StringTable.shortNameError);
                break;
            }
            if (!slotTwo.getText().equals(slotThree.getText())) {
                GameScreen.showPrompt(StringTable.mismatchError);
                break;
            }
            if (!slotFour.getText().equals("")) {
                // The message is confirmParts[0], a space, the name, then confirmParts[1]. This
                // dialog is made current directly instead of being queued.
                GameScreen.dialogs.show((StringTable
                                          .confirmParts[intConstants[1]]) + " "
                                     + slotOne.getText() + ""
                                     + (StringTable.confirmParts
                                        [intConstants[4]]),
                                     new Widget(StringTable.yesLabel, this,
                                                intConstants[50], null),
                                     null,
                                     new Widget(StringTable.cancelLabel, GameScreen.backHandler,
                                                intConstants[49], null));
                GameScreen.currentScreen = GameScreen.dialogs;
                return;
            }
            GameScreen.queueCommandDialog((StringDecoder
                                               .decodeHexXor("")),
                                          new Widget(StringTable.continueLabel, this,
                                                     intConstants[51],
                                                     null),
                                          new Widget(StringTable.cancelLabel,
                                                     GameScreen.backHandler,
                                                     intConstants[49],
                                                     null));
            break;
        }
        case 3000:
            setOption(intConstants[1] != 0);
            GameScreen.clearPending();
            break;
        case 3001:
            setOption(intConstants[4] != 0);
            GameScreen.clearPending();
            break;
        case 4000:
            // Events 4000 and 4001 do the same thing; they differ only in which dialog sent them.
            loadSave(slotOne.getText());
            break;
        case 4001:
            loadSave(slotOne.getText());
            break;
        case 10021:
            // Returns to the two-field layout with focus on the first field and restores the saved
            // left key. slotFour's focus is left as it is, and onKey and paint ignore that field
            // while musicOn is false.
            musicOn = intConstants[1] != 0;
            slotThree.isFocused = intConstants[1] != 0;
            slotTwo.isFocused = intConstants[1] != 0;
            slotOne.isFocused = intConstants[4] != 0;
            softKeyRight = slotOne.inputEditor;
            softKeyLeft = activeMenuItem;
            break;
        case 10041:
            // Stores 0 (10041) or 1 (10042) under the decoded key and then queues the restart
            // notice with id 8885.
            SaveRecord.saveInt((String) StringDecoder.decodeHexXor(""),
                               intConstants[1]);
            GameScreen.queueDialog(StringTable.restartNotice, intConstants[54]);
            break;
        case 10042:
            SaveRecord.saveInt((String) StringDecoder.decodeHexXor(""),
                               intConstants[4]);
            GameScreen.queueDialog(StringTable.restartNotice, intConstants[54]);
            break;
        case 10061:
            // Clears pending dialogs before the midlet is destroyed.
            GameScreen.clearPending();
            GameMidlet.instance.notifyDestroyed();
            break;
        case 20041:
            // Takes the name typed into the input dialog. An empty name shows the empty-name
            // error. Otherwise a dialog asks whether to load, with accept 200421 and cancel
            // 200422, both handled below using playerName.
            playerName = GameScreen.inputDialog.nameField.getText().toString();
            GameScreen.clearPending();
            if (playerName.equals("")) {
                GameScreen.showPrompt(StringTable.emptyNameError);
            } else {
                GameScreen.queueCommandDialog((StringTable.loadPrompt),
                                              new Widget(StringTable.acceptLabel,
                                                         this,
                                                         intConstants[55],
                                                         null),
                                              new Widget(StringTable.cancelLabel,
                                                         this, intConstants[56],
                                                         null));
            }
            return;
        case 20051:
            World.getCurrent().start();
            return;
        case 200421:
            // Mirrors loadSave but shows the resume notice and calls loadSession with only the
            // stored name. It does not reset the dispatcher first.
            GameScreen.clearPending();
            String name = playerName;
            ServerList.label = ServerList.values[intConstants[1]];
            GameScreen.showNotice(StringTable.loginNotice);
            GameScreen.notifyAppEvent();
            GameScreen.showNotice(StringTable.resumeNotice);
            Dispatcher.getInstance().loadSession(name);
            return;
        case 200422:
            // Fills the not-found format with the name the user entered in 20041.
            GameScreen.showPrompt(StringTable.format(StringTable.notFoundFormat, playerName));
            return;
        case 20052:
            GameMidlet.flatForm((StringDecoder.decodeHexXor("")));
            return;
        }
        // event ids from intConstants[57] upward pick an entry of ServerList.order
        if (event >= intConstants[57]
            && event < intConstants[57] + ServerList.order.length) {
            // The event offset picks an index from ServerList.order. For example, event 20002 uses
            // order[2] as n, and n then selects the label, capacity and flag.
            int n = ServerList.order[event - intConstants[57]];
            GameScreen.textInput.needsRepaint = intConstants[1] != 0;
            ServerList.label = ServerList.values[n];
            ServerList.capacity = ServerList.counts[n];
            ServerList.flag = ServerList.flags[n];
            SaveRecord.saveInt((String) StringDecoder.decodeHexXor(""),
                               ServerList.order[n]);
        }
    }
    
    /**
     * Only one field gets the key, tried in order one, two, three, four. Fields three and four
     * count only in the four-field layout, and super.onKey always runs afterwards.
     */
    public final void onKey(int key) {
        if (slotOne.isFocused) {
            slotOne.handleKey(key);
        } else if (slotTwo.isFocused) {
            slotTwo.handleKey(key);
        } else if (musicOn && slotThree.isFocused) {
            slotThree.handleKey(key);
        } else if (musicOn && slotFour.isFocused)
            slotFour.handleKey(key);
        super.onKey(key);
    }
    
    /**
     * Enters in the four-field layout with the slide restarted from -50. Stage 2 loads level 0,
     * and any other stage loads the chosen background. The left key is set to 20051, which starts
     * the current world.
     */
    public final void enter() {
        musicOn = intConstants[4] != 0;
        selectedIndex = intConstants[0];
        World.viewHeight = GameScreen.screenHeight;
        if (GameScreen.stage == intConstants[2])
            GameScreen.loadLevel(intConstants[1]);
        else
            GameScreen.loadLevel(Scenery.backgroundId);
        super.activate();
        if (World.pendingDialog != null)
            World.pendingDialog = null;
        // The text-input holder is replaced only when one already exists.
        if (GameScreen.textInput != null)
            GameScreen.textInput = new MenuScreen2();
        GameScreen.soundOn = intConstants[1] != 0;
        softKeyLeft = activeMenuItem = new Widget(StringDecoder.decodeHexXor(""),
                                                  this, intConstants[5], null);
    }
    
    /**
     * Makes sure a stored code exists, generating one only when reading it returns null. It then
     * sets up the two-field layout, points the left key at 2005 and drops all pending world
     * events.
     */
    public final void activate() {
        if ((SaveRecord
                 .readString((String) StringDecoder.decodeHexXor(""))
             == null))
            SaveRecord.saveString((String) StringDecoder.decodeHexXor(""),
                                  Account.generateCode());
        selectedIndex = intConstants[0];
        musicOn = intConstants[1] != 0;
        World.viewHeight = GameScreen.screenHeight;
        if (GameScreen.stage == intConstants[2])
            GameScreen.loadLevel(intConstants[1]);
        else
            GameScreen.loadLevel(Scenery.backgroundId);
        super.activate();
        if (World.pendingDialog != null)
            World.pendingDialog = null;
        if (GameScreen.textInput != null)
            GameScreen.textInput = new MenuScreen2();
        GameScreen.soundOn = intConstants[1] != 0;
        softKeyLeft = activeMenuItem
            = new Widget(StringTable.menuLabel, this, intConstants[3], null);
        World.pendingEvents.removeAllElements();
    }
    
    /**
     * Clears the screen to colour 0 and draws the shared scene. It then draws either the form,
     * when no overlay screen is current, or the wrapped tip lines, when one is.
     */
    public final void paint(ScaledGraphics graphics) {
        graphics.setColor(intConstants[1]);
        graphics.fillRect(intConstants[1], intConstants[1], GameScreen.screenWidth,
                          GameScreen.screenHeight);
        GameScreen.drawScreen(graphics);
        
        // n is used only for the cursor image's y. It is slotOne.y - 45, moved down 5 on screens
        // 220 or shorter, and the image is drawn 2 pixels above that.
        int n = slotOne.y - intConstants[29];
        if (GameScreen.screenHeight <= intConstants[30])
            n += 5;
        if (GameScreen.currentScreen == null) {
            if (musicOn) {
                // Panel at x = halfWidth - 85 and y = slotOne.y - 15, 170 wide. It is 150 tall in
                // the four-field layout and 90 tall in the two-field layout, which fits the
                // visible field count.
                PlayableItem.drawPanel((GameScreen.halfWidth - intConstants[31]),
                            slotOne.y - intConstants[32], intConstants[33],
                            intConstants[34], graphics);
            } else {
                PlayableItem.drawPanel((GameScreen.halfWidth - intConstants[31]),
                            slotOne.y - intConstants[32], intConstants[33],
                            intConstants[35], graphics);
            }
            // The cursor image appears only on screens taller than 160, and only if it loaded.
            if (GameScreen.screenHeight > intConstants[18]
                && cursorImage != null)
                graphics.drawImage(cursorImage, GameScreen.halfWidth,
                                   n - intConstants[2], intConstants[21]);
            slotOne.paint(graphics);
            slotTwo.paint(graphics);
            if (musicOn) {
                slotThree.paint(graphics);
                slotFour.paint(graphics);
            }
            // Restores a full-screen clip before the hint and label text is drawn.
            graphics.setClip(intConstants[1], intConstants[1], GameScreen.screenWidth,
                             GameScreen.screenHeight);
            // Screens wider than 200 draw hints inside empty fields at (x + 5, y + 7), in the
            // highlight font when the field is focused. This path returns early, so the corner
            // text and super.paint run only once per frame.
            if (GameScreen.screenWidth > intConstants[12]) {
                if (slotOne.getText().equals("")) {
                    if (slotOne.isFocused)
                        BitmapFont.highlightFont.drawText(graphics, StringTable.nameHint,
                                          slotOne.x + intConstants[8],
                                          (slotOne.y + intConstants[36]),
                                          intConstants[1]);
                    else
                        BitmapFont.normalFont.drawText(graphics, StringTable.nameHint,
                                          slotOne.x + intConstants[8],
                                          (slotOne.y + intConstants[36]),
                                          intConstants[1]);
                }
                if (slotTwo.getText().equals("")) {
                    if (slotTwo.isFocused)
                        BitmapFont.highlightFont.drawText(graphics, StringTable.passwordHint,
                                          slotTwo.x + intConstants[8],
                                          (slotTwo.y + intConstants[36]),
                                          intConstants[1]);
                    else
                        BitmapFont.normalFont.drawText(graphics, StringTable.passwordHint,
                                          slotTwo.x + intConstants[8],
                                          (slotTwo.y + intConstants[36]),
                                          intConstants[1]);
                }
                if (musicOn) {
                    if (slotThree.getText().equals("")) {
                        if (slotThree.isFocused) {
                            // The repeat hint is drawn in two parts on one line: the prefix at x +
                            // 5 and the password hint at x + 50.
                            BitmapFont.highlightFont.drawText(graphics, StringTable.repeatPrefix,
                                              slotThree.x + intConstants[8],
                                              (slotThree.y
                                               + intConstants[36]),
                                              intConstants[1]);
                            BitmapFont.highlightFont.drawText(graphics,
                                              StringTable.passwordHint,
                                              (slotThree.x + intConstants[37]),
                                              slotThree.y + intConstants[36],
                                              intConstants[1]);
                        } else {
                            BitmapFont.normalFont.drawText(graphics, StringTable.repeatPrefix,
                                              slotThree.x + intConstants[8],
                                              (slotThree.y
                                               + intConstants[36]),
                                              intConstants[1]);
                            BitmapFont.normalFont.drawText(graphics,
                                              StringTable.passwordHint,
                                              (slotThree.x + intConstants[37]),
                                              slotThree.y + intConstants[36],
                                              intConstants[1]);
                        }
                    }
                    if (slotFour.getText().equals("")) {
                        if (slotFour.isFocused)
                            BitmapFont.highlightFont.drawText(graphics,
                                              (StringDecoder.
                                               decodeHexXor("")),
                                              (slotFour.x + intConstants[8]),
                                              slotFour.y + intConstants[8],
                                              intConstants[1]);
                        else
                            BitmapFont.normalFont.drawText(graphics,
                                              (StringDecoder.
                                               decodeHexXor("")),
                                              (slotFour.x + intConstants[8]),
                                              slotFour.y + intConstants[8],
                                              intConstants[1]);
                    }
                }
                // Corner text right of x = width - 5 at y = 5, drawn here for the wide path and
                // again at the end for every other path.
                BitmapFont.highlightFont.drawText(graphics,
                                          (StringDecoder.decodeHexXor("")),
                                          GameScreen.screenWidth - intConstants[8],
                                          intConstants[8], intConstants[4]);
                super.paint(graphics);
                return;
            }
            // Narrow screens put labels 35 pixels to the left of the fields. The first two labels
            // appear only while the field is empty. The repeat label (two lines, at y - 1 and y +
            // 13) and the fourth label appear in the four-field layout whatever the fields hold.
            if (slotOne.getText().equals(""))
                BitmapFont.normalFont.drawText(graphics, StringTable.nameLabel,
                                          slotOne.x - intConstants[22],
                                          (slotOne.y + intConstants[36]),
                                          intConstants[1]);
            if (slotTwo.getText().equals(""))
                BitmapFont.normalFont.drawText(graphics, StringTable.passwordLabel,
                                          slotTwo.x - intConstants[22],
                                          (slotTwo.y + intConstants[36]),
                                          intConstants[1]);
            if (musicOn) {
                BitmapFont.normalFont.drawText(graphics, StringTable.repeatLabel,
                                          slotThree.x - intConstants[22],
                                          slotThree.y - intConstants[4],
                                          intConstants[1]);
                BitmapFont.normalFont.drawText(graphics, StringTable.passwordLabel,
                                          slotThree.x - intConstants[22],
                                          slotThree.y + intConstants[38],
                                          intConstants[1]);
                BitmapFont.normalFont.drawText(graphics,
                                          (StringDecoder.decodeHexXor("")),
                                          slotFour.x - intConstants[22],
                                          slotFour.y + intConstants[8],
                                          intConstants[1]);
            }
        } else if (lyricLines != null) {
            // Tip lines are centred at width / 2, starting at slotOne.y - 15 and spaced 10 pixels
            // apart. lyricLines stays null until onHide first wraps a tip.
            for (int i = intConstants[1]; i < lyricLines.length; i++) {
                BitmapFont.textFont.drawTextShadow(graphics,
                                        lyricLines[i], GameScreen.screenWidth / intConstants[2],
                                        (slotOne.y - intConstants[32]
                                         + i * intConstants[39]),
                                        intConstants[2], BitmapFont.highlightFont);
            }
        }
        BitmapFont.highlightFont.drawText(graphics,
                                  (StringDecoder.decodeHexXor("")),
                                  GameScreen.screenWidth - intConstants[8], intConstants[8],
                                  intConstants[4]);
        super.paint(graphics);
    }
    
    public final void updateCommands() {
        // keyDown[2] moves up and keyDown[8] moves down, wrapping over rows 0..3. For example, up
        // from row 0 goes to row 3, and down from row 3 goes to row 0.
        if (GameScreen.keyDown[intConstants[2]]) {
            menuRow -= intConstants[4];
            if (menuRow < intConstants[1])
                menuRow = intConstants[21];
        } else if (GameScreen.keyDown[intConstants[40]]) {
            menuRow += intConstants[4];
            if (menuRow > intConstants[21])
                menuRow = intConstants[1];
        }
        // The key press is consumed with resetFlags, and focus is then moved to the field for the
        // new row. In the two-field layout, rows 2 and 3 leave the first two fields unfocused and
        // do not touch three and four, so no visible field has focus there.
        if (((GameScreen.keyDown[intConstants[2]])
             || GameScreen.keyDown[intConstants[40]])) {
            GameScreen.resetFlags();
            if (menuRow == intConstants[4]) {
                slotOne.isFocused = intConstants[1] != 0;
                slotTwo.isFocused = intConstants[4] != 0;
                slotThree.isFocused = intConstants[1] != 0;
                slotFour.isFocused = intConstants[1] != 0;
                softKeyRight = slotTwo.inputEditor;
            } else if (menuRow == intConstants[1]) {
                slotOne.isFocused = intConstants[4] != 0;
                slotTwo.isFocused = intConstants[1] != 0;
                slotThree.isFocused = intConstants[1] != 0;
                slotFour.isFocused = intConstants[1] != 0;
                softKeyRight = slotOne.inputEditor;
            } else {
                slotOne.isFocused = intConstants[1] != 0;
                slotTwo.isFocused = intConstants[1] != 0;
                if (musicOn) {
                    if (menuRow == intConstants[2]) {
                        slotThree.isFocused = intConstants[4] != 0;
                        slotFour.isFocused = intConstants[1] != 0;
                        softKeyRight = slotThree.inputEditor;
                    } else if (menuRow == intConstants[21]) {
                        slotFour.isFocused = intConstants[4] != 0;
                        slotThree.isFocused = intConstants[1] != 0;
                        softKeyRight = slotFour.inputEditor;
                    }
                }
            }
        }
        // Hit test: a tap inside the first or second field selects row 0 or 1. This path changes
        // only menuRow and never field focus.
        if (GameScreen.resized) {
            if (GameScreen.isInsideArea(slotOne.x, slotOne.y, slotOne.w,
                                        slotOne.h))
                menuRow = intConstants[1];
            else if (GameScreen.isInsideArea(slotTwo.x, slotTwo.y, slotTwo.w,
                                             slotTwo.h))
                menuRow = intConstants[4];
            else {
                // Any tap outside the first two fields ends with menuRow 2. In the two-field
                // layout, a tap in the 80×20 box at (slotOne.x - 20, halfHeight + 40) also flips
                // hasHelp.
                if (musicOn) {
                    if (GameScreen.isInsideArea(slotThree.x, slotThree.y,
                                                slotThree.w, slotThree.h))
                        menuRow = intConstants[2];
                    else if (GameScreen.isInsideArea(slotFour.x, slotFour.y,
                                                     slotFour.w, slotFour.h))
                        menuRow = intConstants[21];
                } else if ((GameScreen.isInsideArea(slotOne.x - intConstants[19],
                                                (GameScreen.halfHeight + intConstants[28]),
                                                intConstants[13], intConstants[19]))) {
                    hasHelp = !hasHelp;
                }
                menuRow = intConstants[2];
            }
        }
        super.updateCommands();
        // Flags are reset after the superclass has seen them, so one press is not handled again on
        // the next update.
        GameScreen.resetFlags();
    }
    
    public final void onExit() {
        super.onExit();
    }
    
    public final void onHide() {
        // scrollTimer counts up and wraps back to 100 once it passes width × 3 + 100. For example,
        // width 240 wraps after 820.
        World.scrollTimer += intConstants[4];
        if (World.scrollTimer > GameScreen.screenWidth * intConstants[21]
			    + intConstants[11]) {
            World.scrollTimer = intConstants[11];
        }
        slotOne.tick();
        slotTwo.tick();
        if (musicOn) {
            slotThree.tick();
            slotFour.tick();
        }
        // slide halfway toward the target each tick
        if (selectedIndex != slideTarget) {
            selectedIndex += (slideTarget - selectedIndex
                              >> intConstants[4]);
        }
        // Pointer devices get no centre key, and the right key is help (2002) in the four-field
        // layout or continue (2000) otherwise. Keypad devices get help in the centre in the
        // four-field layout. In the two-field layout they get the options toggle on row 2,
        // labelled by hasHelp, and continue on other rows.
        if (GameScreen.hasPointer) {
            softKeyCenter = null;
            if (musicOn)
                softKeyRight = helpItem;
            else
                softKeyRight = continueItem;
        } else if (musicOn)
            softKeyCenter = helpItem;
        else if (menuRow == intConstants[2]) {
            softKeyCenter = optionsItem;
            if (hasHelp)
                softKeyCenter.text = StringTable.optionOnLabel;
            else
                softKeyCenter.text = StringTable.optionOffLabel;
        } else
            softKeyCenter = continueItem;
        // Bounce with step 2. From cursorTarget -40 and offset 0, the target climbs -40, -38, -34,
        // -28, -20, -10, 2. Once it passes 0, the direction flips and the offset drops by 4. The
        // offset then shrinks back to 0, where the direction flips again.
        if (scrollOffset >= 0) {
            cursorTarget += scrollDirection * scrollOffset;
            scrollOffset += scrollDirection * scrollStep;
            if (scrollOffset <= 0)
                scrollDirection = -scrollDirection;
            if (cursorTarget > 0) {
                scrollDirection = -scrollDirection;
                scrollOffset -= intConstants[2] * scrollStep;
            }
        }
        // Every 100th animTick moves to the next tip and wraps back to 0 after the last one. The
        // tip is rewrapped to width - 40 for paint's overlay branch.
        if (animFrame >= 0 && GameScreen.animTick % intConstants[11] == 0) {
            animFrame += intConstants[4];
            if (animFrame >= StringTable.tipTexts.length)
                animFrame = intConstants[1];
            lyricLines
                = (BitmapFont.textFont.wrapLines(StringTable.tipTexts[animFrame],
						      GameScreen.screenWidth - intConstants[28]));
        }
    }
    
    public static void initStatics() {
        // The constant table is filled before the cursor image is loaded. paint skips the image if
        // the load leaves it null.
        initConstants();
        cursorImage = (GameScreen
                           .loadImage(StringDecoder.decodeHexXor("")));
    }
    
    private static void initConstants() {
        // Holds 58 entries that serve both as layout sizes and as Widget event ids. For example,
        // [23..26] hold 2000, 2001, 2002 and 2004, and [57] holds 20000, the base of the
        // server-pick range.
        intConstants = new int[58];
        intConstants[0] = -50;
        intConstants[1] = 0;
        intConstants[2] = 2;
        intConstants[3] = 2005;
        intConstants[4] = 1;
        intConstants[5] = 20051;
        intConstants[6] = -1;
        intConstants[7] = -40;
        intConstants[8] = 5;
        intConstants[9] = 6;
        intConstants[10] = 4;
        intConstants[11] = 100;
        intConstants[12] = 200;
        intConstants[13] = 80;
        intConstants[14] = 65;
        intConstants[15] = 30;
        intConstants[16] = 135;
        intConstants[17] = 155;
        intConstants[18] = 160;
        intConstants[19] = 20;
        intConstants[20] = 57;
        intConstants[21] = 3;
        intConstants[22] = 35;
        intConstants[23] = 2000;
        intConstants[24] = 2001;
        intConstants[25] = 2002;
        intConstants[26] = 2004;
        intConstants[27] = 320;
        intConstants[28] = 40;
        intConstants[29] = 45;
        intConstants[30] = 220;
        intConstants[31] = 85;
        intConstants[32] = 15;
        intConstants[33] = 170;
        intConstants[34] = 150;
        intConstants[35] = 90;
        intConstants[36] = 7;
        intConstants[37] = 50;
        intConstants[38] = 13;
        intConstants[39] = 10;
        intConstants[40] = 8;
        intConstants[41] = 10021;
        intConstants[42] = 10041;
        intConstants[43] = 10042;
        intConstants[44] = 1006;
        intConstants[45] = 1009;
        intConstants[46] = 3000;
        intConstants[47] = 3001;
        intConstants[48] = 10061;
        intConstants[49] = 8882;
        intConstants[50] = 4000;
        intConstants[51] = 4001;
        intConstants[52] = 20041;
        intConstants[53] = 20052;
        intConstants[54] = 8885;
        intConstants[55] = 200421;
        intConstants[56] = 200422;
        intConstants[57] = 20000;
    }

    public static void clears() {
    }
    
    private static int[] intConstants;
    /**
     * Current keypad row, 0 to 3: rows 0 and 1 are the first two fields, and rows 2 and 3 are the
     * third and fourth fields in the four-field layout.
     */
    private int menuRow;
    private InputField slotOne;
    private InputField slotTwo;
    private InputField slotThree;
    private InputField slotFour;
    private int cursorTarget;
    private int slideTarget;
    private int menuItemStartY;
    private int menuItemWidth;
    private Widget continueItem;
    private Widget optionsItem;
    private Widget activeMenuItem;
    private Widget helpItem;
    /**
     * These initializers read intConstants, which the static block has already filled. Both start
     * false, and the constructor then sets hasHelp to true.
     */
    private boolean musicOn = intConstants[1] != 0;
    private boolean hasHelp = intConstants[1] != 0;
    private String playerName;
    private int scrollDirection;
    private int scrollOffset;
    private int selectedIndex;
    /**
     * Wrapped lines of the current tip, filled by onHide and drawn by paint while an overlay
     * screen is current.
     */
    private String[] lyricLines;
    private int animFrame;
    private static MenuScreen instance;
    public static Image cursorImage;
    public static boolean quit;
    /**
     * Step used by onHide's bounce; it changes scrollOffset by 2 per tick, or by 4 when the
     * direction flips at the top.
     */
    private int scrollStep = 2;
}

/*
 * Runs a sign-in and registration menu screen, with a name field and a password field in the
 * normal layout, plus a confirm field and a fourth field once extendedMenu is set. The constructor
 * builds and lays out the four TextInputField objects and the command widgets. show() or
 * showExtended() then restarts the slide-in and picks a background level, while update(),
 * handleInput() and paint() run each frame to animate, move focus by keys or taps, and draw either
 * the form or rotating tips. Widgets created with this screen as handler send their id to
 * onCommand, which validates input, saves settings through SaveRecord and starts Client register
 * or recover calls. Numeric literals come from the static constants table, filled in the static
 * initializer before any instance exists.
 */
package app.game;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Image;

public final class MenuScreen extends GameScreen
    implements EventHandler
{

    /**
     * Stores flag in MainCanvas.isLoaded and persists 1 (constants[4]) when flag is true or 2
     * (constants[2]) when false, under a decoded key. Commands 3000 and 3001 call it with false
     * and true, then clear the pending dialog.
     */
    private static void saveSoundSetting(boolean flag)
    {
        MainCanvas.isLoaded = flag;
        String s = KeyedHexDecoder.decodeHexXor("");
        int i;
        if(isNonZero(flag ? 1 : 0))
            i = constants[4];
        else
            i = constants[2];
        SaveRecord.saveInt(s, i);
    }

    /**
     * Sends a registration for name s with the password field's text and the fourth field's text.
     * Both status screens are shown, with saveProgress between them, before the client connects.
     * Commands 4000 and 4001 both call it with the name field's text.
     */
    private void submitForm(String s)
    {
        ResourceIndex.label = ResourceIndex.values[constants[1]];
        MainCanvas.showScreen(AppStrings.statusConnecting);
        MainCanvas.saveProgress();
        MainCanvas.showScreen(AppStrings.statusRegistering);
        Client.getInstance().connect();
        Client.getInstance().register(s, secondItem.getText(), fourthItem.getText());
    }

    /**
     * Routes a key to the first focused field in the order name, password, confirm, fourth. The
     * last two are only checked in extended mode, so their focus flags are ignored in the normal
     * layout. The base class receives the key in every case.
     */
    public final void keyPressed(int i)
    {
        if(isNonZero(firstItem.focused ? 1 : 0))
            firstItem.keyPressed(i);
        else
        if(isNonZero(secondItem.focused ? 1 : 0))
            secondItem.keyPressed(i);
        else
        if(isNonZero(extendedMenu ? 1 : 0) && isNonZero(thirdItem.focused ? 1 : 0))
            thirdItem.keyPressed(i);
        else
        if(isNonZero(extendedMenu ? 1 : 0) && isNonZero(fourthItem.focused ? 1 : 0))
            fourthItem.keyPressed(i);
        super.keyPressed(i);
    }

    public final void show() {
        // When nothing is stored under the decoded key, a new id from
        // CountdownMenuPanel.createId() is saved, so later shows find it and keep it.
        if(isNull(SaveRecord.loadText(KeyedHexDecoder.decodeHexXor(""))))
            SaveRecord.saveText(KeyedHexDecoder.decodeHexXor(""), CountdownMenuPanel.createId());
        // scrollPos restarts at -50 (constants[0]) and update() eases it toward scrollTarget.
        scrollPos = constants[0];
        extendedMenu = constants[1] != 0;
        Board.viewHeight = MainCanvas.screenHeight;
        // When the current level is 2, level 0 is loaded as background; otherwise the level picked
        // from the clock in the constructor is loaded.
        if(isEqual(MainCanvas.level, constants[2]))
            MainCanvas.loadLevel(constants[1]);
        else
            MainCanvas.loadLevel(GameState.levelIndex);
        super.show();
        if(isNotNull(Board.overlay))
            Board.overlay = null;
        // An existing hud is replaced by a fresh PopupMenu; a null hud stays null.
        if(isNotNull(MainCanvas.hud))
            MainCanvas.hud = new PopupMenu();
        MainCanvas.isLoaded = constants[1] != 0;
        // Restores the normal layout's right command, built anew with the menu label on every
        // show.
        super.rightCommand = screenCommand = new Widget(AppStrings.labelMenu, this, constants[3], null);
        Board.pendingItems.removeAllElements();
    }

    /**
     * Small predicate helpers are used throughout the class; boolean fields are passed to
     * isNonZero and isZero as 1 or 0.
     */
    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isGreaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    /**
     * Runs each frame: it scrolls the background, updates the visible fields, eases the slide-in,
     * chooses the soft-key commands for the current input mode, advances the sway and rotates the
     * tips.
     */
    public final void update() {
        // Board.scrollX grows by 1 each frame and jumps back to 100 once it exceeds three screen
        // widths plus 100. On a 240-pixel-wide screen it climbs past 820 and then restarts at 100.
        Board.scrollX += constants[4];
        if(Board.scrollX > MainCanvas.screenWidth * constants[21] + constants[11])
            Board.scrollX = constants[11];
        firstItem.update();
        secondItem.update();
        if(isNonZero(extendedMenu ? 1 : 0))
        {
            thirdItem.update();
            fourthItem.update();
        }
        if(scrollPos != scrollTarget)
            scrollPos += scrollTarget - scrollPos >> constants[4];
        // With a pointer there is no left command, and the center command is the register command
        // in extended mode or the OK command otherwise. Without a pointer, the left command
        // carries these instead.
        if(isNonZero(MainCanvas.hasPointer ? 1 : 0))
        {
            super.leftCommand = null;
            if(isNonZero(extendedMenu ? 1 : 0))
                super.centerCommand = secondaryCommand;
            else
                super.centerCommand = primaryCommand;
        } else
        if(isNonZero(extendedMenu ? 1 : 0))
        {
            super.leftCommand = secondaryCommand;
        } else
        {
        // Without a pointer in the normal layout, selectedIndex 2 turns the left command into the
        // toggle widget. Its label follows soundOn on every frame.
        if(isEqual(selectedIndex, constants[2]))
            {
                super.leftCommand = optionsCommand;
                if(isNonZero(soundOn ? 1 : 0))
                    super.leftCommand.text = AppStrings.labelToggleOn;
                else
                    super.leftCommand.text = AppStrings.labelToggleOff;
            } else
            {
                super.leftCommand = primaryCommand;
            }
        }
        // The sway only advances while swayVelocity is non-negative. Starting from offset -40,
        // velocity 0, step 2 and direction 1, the offsets run -40, -38, -34, -28 as velocity grows
        // by 2. Once the offset turns positive, the direction flips and velocity drops by 4. When
        // velocity reaches zero or below, the direction flips again.
        if(isNonNegative(swayVelocity))
        {
            swayOffset += swayDirection * swayVelocity;
            swayVelocity += swayDirection * swayStep;
            if(isNotPositive(swayVelocity))
                swayDirection = -swayDirection;
            if(isPositive(swayOffset))
            {
                swayDirection = -swayDirection;
                swayVelocity -= constants[2] * swayStep;
            }
        }
        if(animFrame >= 0 && isZero(MainCanvas.frameCounter % constants[11]))
        {
            animFrame += constants[4];
            if(isGreaterOrEqual(animFrame, AppStrings.tips.length))
                animFrame = constants[1];
            hintLines = BitmapFont.fontMenu.split(AppStrings.tips[animFrame], MainCanvas.screenWidth - constants[28]);
        }
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    /**
     * Clears the screen with colour 0 and draws the background. It then draws either the form,
     * when MainCanvas.currentScreen is null, or the current tip lines, then a decoded string at
     * the top right, and finally the base class paint.
     */
    public final void paint(Painter graphics) {
        graphics.setColor(constants[1]);
        graphics.fillRect(constants[1], constants[1], MainCanvas.screenWidth, MainCanvas.screenHeight);
        MainCanvas.drawBackground(graphics);
        // i1 is the cursor image's y position, 45 pixels above the name field and moved 5 lower on
        // screens at most 220 pixels tall.
        int i1 = firstItem.posY - constants[29];
        if(isLessOrEqual(MainCanvas.screenHeight, constants[30]))
            i1 += 5;
        if(isNull(MainCanvas.currentScreen))
        {
            // The frame behind the fields is 150 pixels tall in extended mode (constants[34]) and
            // 90 otherwise (constants[35]), so it covers the extra two fields.
            if(isNonZero(extendedMenu ? 1 : 0))
                FrameRenderer.drawFrame(MainCanvas.halfWidth - constants[31], firstItem.posY - constants[32], constants[33], constants[34], graphics);
            else
                FrameRenderer.drawFrame(MainCanvas.halfWidth - constants[31], firstItem.posY - constants[32], constants[33], constants[35], graphics);
            // The cursor image is drawn only on screens taller than 160 and only when it loaded.
            if(isGreater(MainCanvas.screenHeight, constants[18]) && isNotNull(cursorImage))
                graphics.drawImage(cursorImage, MainCanvas.halfWidth, i1 - constants[2], constants[21]);
            firstItem.paint(graphics);
            secondItem.paint(graphics);
            if(isNonZero(extendedMenu ? 1 : 0))
            {
                thirdItem.paint(graphics);
                fourthItem.paint(graphics);
            }
            graphics.setClip(constants[1], constants[1], MainCanvas.screenWidth, MainCanvas.screenHeight);
            // On screens wider than 200, an empty field shows its hint inside the box, in
            // fontLarge when unfocused and fontDigit when focused. Narrower screens draw short
            // labels 35 pixels left of the fields: for name and password only when empty, and for
            // the extended fields unconditionally.
            if(isGreater(MainCanvas.screenWidth, constants[12]))
            {
                if(isNonZero(firstItem.getText().equals("") ? 1 : 0))
                    if(isZero(firstItem.focused ? 1 : 0))
                        BitmapFont.fontLarge.drawText(graphics, AppStrings.hintName, firstItem.left + constants[8], firstItem.posY + constants[36], constants[1]);
                    else
                        BitmapFont.fontDigit.drawText(graphics, AppStrings.hintName, firstItem.left + constants[8], firstItem.posY + constants[36], constants[1]);
                if(isNonZero(secondItem.getText().equals("") ? 1 : 0))
                    if(isZero(secondItem.focused ? 1 : 0))
                        BitmapFont.fontLarge.drawText(graphics, AppStrings.hintPassword, secondItem.left + constants[8], secondItem.posY + constants[36], constants[1]);
                    else
                        BitmapFont.fontDigit.drawText(graphics, AppStrings.hintPassword, secondItem.left + constants[8], secondItem.posY + constants[36], constants[1]);
                if(isNonZero(extendedMenu ? 1 : 0))
                {
                    if(isNonZero(thirdItem.getText().equals("") ? 1 : 0))
                        if(isZero(thirdItem.focused ? 1 : 0))
                        {
                            // The confirm hint is drawn as two strings, the second shifted 50
                            // pixels (constants[37]) to the right.
                            BitmapFont.fontLarge.drawText(graphics, AppStrings.hintConfirm, thirdItem.left + constants[8], thirdItem.posY + constants[36], constants[1]);
                            BitmapFont.fontLarge.drawText(graphics, AppStrings.hintPassword, thirdItem.left + constants[37], thirdItem.posY + constants[36], constants[1]);
                        } else
                        {
                            BitmapFont.fontDigit.drawText(graphics, AppStrings.hintConfirm, thirdItem.left + constants[8], thirdItem.posY + constants[36], constants[1]);
                            BitmapFont.fontDigit.drawText(graphics, AppStrings.hintPassword, thirdItem.left + constants[37], thirdItem.posY + constants[36], constants[1]);
                        }
                    if(isNonZero(fourthItem.getText().equals("") ? 1 : 0))
                        if(isZero(fourthItem.focused ? 1 : 0))
                            BitmapFont.fontLarge.drawText(graphics, KeyedHexDecoder.decodeHexXor(""), fourthItem.left + constants[8], fourthItem.posY + constants[8], constants[1]);
                        else
                            BitmapFont.fontDigit.drawText(graphics, KeyedHexDecoder.decodeHexXor(""), fourthItem.left + constants[8], fourthItem.posY + constants[8], constants[1]);
                }
            } else
            {
                if(isNonZero(firstItem.getText().equals("") ? 1 : 0))
                    BitmapFont.fontLarge.drawText(graphics, AppStrings.shortHintName, firstItem.left - constants[22], firstItem.posY + constants[36], constants[1]);
                if(isNonZero(secondItem.getText().equals("") ? 1 : 0))
                    BitmapFont.fontLarge.drawText(graphics, AppStrings.shortHintPassword, secondItem.left - constants[22], secondItem.posY + constants[36], constants[1]);
                if(isNonZero(extendedMenu ? 1 : 0))
                {
                    BitmapFont.fontLarge.drawText(graphics, AppStrings.shortHintConfirm, thirdItem.left - constants[22], thirdItem.posY - constants[4], constants[1]);
                    BitmapFont.fontLarge.drawText(graphics, AppStrings.shortHintPassword, thirdItem.left - constants[22], thirdItem.posY + constants[38], constants[1]);
                    BitmapFont.fontLarge.drawText(graphics, KeyedHexDecoder.decodeHexXor(""), fourthItem.left - constants[22], fourthItem.posY + constants[8], constants[1]);
                }
            }
        } else
        if(isNotNull(hintLines))
        {
            // Each tip line is drawn shadowed at half the screen width, starting 15 pixels above
            // the name field and 10 pixels (constants[39]) apart per line.
            for(int i2 = constants[1]; isLess(i2, hintLines.length); i2++)
                BitmapFont.fontMenu.drawShadowed(graphics, hintLines[i2], MainCanvas.screenWidth / constants[2], firstItem.posY - constants[32] + i2 * constants[39], constants[2], BitmapFont.fontDigit);

        }
        // The decoded text sits 5 pixels in from the top and right edges.
        String s1 = KeyedHexDecoder.decodeHexXor("");
        BitmapFont.fontDigit.drawText(graphics, s1, MainCanvas.screenWidth - constants[8], constants[8], constants[4]);
        super.paint(graphics);
    }

    public MenuScreen()
    {
        animFrame = constants[1];
        swayStep = constants[2];
        swayVelocity = constants[1];
        swayOffset = constants[7];
        swayDirection = constants[4];
        inputName = "";
        // Each construction replaces the object that getInstance() returns.
        instance2 = this;
        extendedMenu = constants[1] != 0;
        // Picks a background level from the clock. millis % 9 gives 0..8, and 5 or 6 are replaced
        // by 4, so only 0..4, 7 and 8 occur.
        GameState.levelIndex = (byte)(int)(System.currentTimeMillis() % 9L);
        if(!isNotEqual(GameState.levelIndex, constants[8]) || isEqual(GameState.levelIndex, constants[9]))
            GameState.levelIndex = (byte)constants[10];
        Board.setActive(constants[4] != 0);
        Board.scrollX = constants[11];
        // On screens taller than 200 the fields settle 80 pixels above the middle, and otherwise
        // 65 above. A 320-pixel-tall screen, with halfHeight 160, gives a scrollTarget of 80.
        if(isGreater(MainCanvas.screenHeight, constants[12]))
            scrollTarget = MainCanvas.halfHeight - constants[13];
        else
            scrollTarget = MainCanvas.halfHeight - constants[14];
        scrollPos = constants[0];
        // Field width is the screen width minus 30, clamped to 135..155. A 240-wide screen gives
        // 210, cut to 155; a 128-wide screen gives 98, raised to 135.
        itemWidth = MainCanvas.screenWidth - constants[15];
        if(isLess(itemWidth, constants[16]))
            itemWidth = constants[16];
        if(isGreater(itemWidth, constants[17]))
            itemWidth = constants[17];
        // The name field sits 5 pixels above halfHeight minus boardWidth, or at a fixed 20 on
        // screens at most 160 tall. Each following field is placed 35 pixels (constants[22]) lower
        // by the += on itemBaseY.
        itemBaseY = MainCanvas.halfHeight - GameScreen.boardWidth - constants[8];
        if(isLessOrEqual(MainCanvas.screenHeight, constants[18]))
            itemBaseY = constants[19];
        firstItem = new TextInputField();
        firstItem.title = AppStrings.hintName;
        // All four fields share the left edge halfWidth - 77 and the height boardWidth + 2.
        firstItem.left = MainCanvas.halfWidth - constants[19] - constants[20];
        firstItem.posY = itemBaseY;
        firstItem.width = itemWidth;
        firstItem.height = GameScreen.boardWidth + constants[2];
        firstItem.focused = constants[4] != 0;
        // The name and fourth fields use input mode 3, and the password and confirm fields use
        // mode 2.
        firstItem.setInputMode(constants[21]);
        // These static references are shared by every TextInputField and are taken from the
        // current midlet and canvas instances.
        TextInputField.midlet = GameMidlet.instance;
        TextInputField.canvas = GameCanvas2.instance;
        secondItem = new TextInputField();
        secondItem.title = AppStrings.hintPassword;
        secondItem.left = MainCanvas.halfWidth - constants[19] - constants[20];
        secondItem.posY = itemBaseY += constants[22];
        secondItem.width = itemWidth;
        secondItem.height = GameScreen.boardWidth + constants[2];
        secondItem.focused = constants[1] != 0;
        secondItem.setInputMode(constants[2]);
        thirdItem = new TextInputField();
        thirdItem.title = AppStrings.titleConfirm;
        thirdItem.left = MainCanvas.halfWidth - constants[19] - constants[20];
        thirdItem.posY = itemBaseY += constants[22];
        thirdItem.width = itemWidth;
        thirdItem.height = GameScreen.boardWidth + constants[2];
        thirdItem.focused = constants[1] != 0;
        thirdItem.setInputMode(constants[2]);
        fourthItem = new TextInputField();
        fourthItem.title = KeyedHexDecoder.decodeHexXor("");
        fourthItem.left = MainCanvas.halfWidth - constants[19] - constants[20];
        fourthItem.posY = itemBaseY += constants[22];
        fourthItem.width = itemWidth;
        fourthItem.height = GameScreen.boardWidth + constants[2];
        fourthItem.focused = constants[1] != 0;
        fourthItem.setInputMode(constants[21]);
        soundOn = constants[4] != 0;
        // A saved player name that starts with the decoded prefix leaves both fields empty. Any
        // other saved name and tag prefill the name and password fields. With no saved name, the
        // fields keep their initial text.
        if(isNotNull(CountdownMenuPanel.playerName))
            if(isNonZero(CountdownMenuPanel.playerName.startsWith(KeyedHexDecoder.decodeHexXor("")) ? 1 : 0))
            {
                firstItem.setText("");
                secondItem.setText("");
            } else
            {
                firstItem.setText(CountdownMenuPanel.playerName);
                secondItem.setText(CountdownMenuPanel.playerTag);
            }
        selectedIndex = constants[1];
        // Each command widget gets this screen as handler and an id from constants, which later
        // reaches onCommand.
        primaryCommand = new Widget(AppStrings.labelOk, this, constants[23], null);
        optionsCommand = new Widget(AppStrings.labelToggleOff, this, constants[24], null);
        secondaryCommand = new Widget(AppStrings.labelRegister, this, constants[25], null);
        new Widget(AppStrings.labelMenu, this, constants[26], null);
        if(isZero(extendedMenu ? 1 : 0))
        {
            super.rightCommand = screenCommand = new Widget(AppStrings.labelMenu, this, constants[3], null);
        } else
        {
            super.rightCommand = screenCommand = new Widget(AppStrings.labelBack, this, constants[5], null);
        }
        // Pointer devices at least 320 pixels wide put OK on the center command and leave the left
        // one empty. Otherwise OK is the left command and the center is the name field's
        // commandBinding.
        if(isNonZero(MainCanvas.hasPointer ? 1 : 0) && isGreaterOrEqual(MainCanvas.screenWidth, constants[27]))
        {
            super.leftCommand = null;
            super.centerCommand = primaryCommand;
        } else
        {
            super.leftCommand = primaryCommand;
            super.centerCommand = firstItem.commandBinding;
        }
    }

    public final void handleInput()
    {
        // keyStates entries 2 and 8 (constants[2], constants[40]) step selectedIndex down and up
        // through 0..3 with wrap-around. Stepping down from 0 gives 3, and stepping up from 3
        // gives 0.
        if(isNonZero(MainCanvas.keyStates[constants[2]] ? 1 : 0))
        {
            selectedIndex -= constants[4];
            if(isNegative(selectedIndex))
                selectedIndex = constants[21];
        } else
        if(isNonZero(MainCanvas.keyStates[constants[40]] ? 1 : 0))
        {
            selectedIndex += constants[4];
            if(isGreater(selectedIndex, constants[21]))
                selectedIndex = constants[1];
        }
        // moving the selection hands the focus to the matching field
        if(!isZero(MainCanvas.keyStates[constants[2]] ? 1 : 0) || isNonZero(MainCanvas.keyStates[constants[40]] ? 1 : 0))
        {
            MainCanvas.resetKeys();
            // Row 1 focuses the password field and row 0 the name field. Rows 2 and 3 clear both
            // of those and, only in extended mode, focus the confirm or fourth field and bind the
            // center command to it. In the normal layout they leave the center command unchanged.
            if(isEqual(selectedIndex, constants[4]))
            {
                firstItem.focused = constants[1] != 0;
                secondItem.focused = constants[4] != 0;
                thirdItem.focused = constants[1] != 0;
                fourthItem.focused = constants[1] != 0;
                super.centerCommand = secondItem.commandBinding;
            } else
            if(isZero(selectedIndex))
            {
                firstItem.focused = constants[4] != 0;
                secondItem.focused = constants[1] != 0;
                thirdItem.focused = constants[1] != 0;
                fourthItem.focused = constants[1] != 0;
                super.centerCommand = firstItem.commandBinding;
            } else
            {
                firstItem.focused = constants[1] != 0;
                secondItem.focused = constants[1] != 0;
                if(isNonZero(extendedMenu ? 1 : 0))
                {
                    if(isEqual(selectedIndex, constants[2]))
                    {
                        thirdItem.focused = constants[4] != 0;
                        fourthItem.focused = constants[1] != 0;
                        super.centerCommand = thirdItem.commandBinding;
                    } else
                    if(isEqual(selectedIndex, constants[21]))
                    {
                        fourthItem.focused = constants[4] != 0;
                        thirdItem.focused = constants[1] != 0;
                        super.centerCommand = fourthItem.commandBinding;
                    }
                }
            }
        }
        // Taps set selectedIndex by hit-testing each field's rectangle. The focus flags themselves
        // are only changed in the key branch above.
        if(isNonZero(MainCanvas.pointerPressed ? 1 : 0))
        {
            if(isNonZero(MainCanvas.isPointerIn(firstItem.left, firstItem.posY, firstItem.width, firstItem.height) ? 1 : 0))
            {
                selectedIndex = constants[1];
            } else
            if(isNonZero(MainCanvas.isPointerIn(secondItem.left, secondItem.posY, secondItem.width, secondItem.height) ? 1 : 0))
            {
                selectedIndex = constants[4];
            } else
            {
                if(isNonZero(extendedMenu ? 1 : 0))
                {
                    if(isNonZero(MainCanvas.isPointerIn(thirdItem.left, thirdItem.posY, thirdItem.width, thirdItem.height) ? 1 : 0))
                        selectedIndex = constants[2];
                    else
                    if(isNonZero(MainCanvas.isPointerIn(fourthItem.left, fourthItem.posY, fourthItem.width, fourthItem.height) ? 1 : 0))
                        selectedIndex = constants[21];
                } else
                if(isNonZero(MainCanvas.isPointerIn(firstItem.left - constants[19], MainCanvas.halfHeight + constants[28], constants[13], constants[19]) ? 1 : 0))
                {
                    int i;
                    if(isZero(soundOn ? 1 : 0))
                        i = constants[4];
                    else
                        i = constants[1];
                    // i is 1 when soundOn was false and 0 otherwise, so its low bit gives the
                    // flipped value.
                    soundOn = (i & 1) != 0;
                }
                selectedIndex = constants[2];
            }
        }
        super.handleInput();
        // Keys are reset again after the base class has handled this frame's input.
        MainCanvas.resetKeys();
    }

    /**
     * Does the same work as show() but enters extended mode. It skips the stored-id check and the
     * pending-items clear, and its right command has a decoded label and id constants[5].
     */
    public final void showExtended()
    {
        extendedMenu = constants[4] != 0;
        scrollPos = constants[0];
        Board.viewHeight = MainCanvas.screenHeight;
        if(isEqual(MainCanvas.level, constants[2]))
            MainCanvas.loadLevel(constants[1]);
        else
            MainCanvas.loadLevel(GameState.levelIndex);
        super.show();
        if(isNotNull(Board.overlay))
            Board.overlay = null;
        if(isNotNull(MainCanvas.hud))
            MainCanvas.hud = new PopupMenu();
        MainCanvas.isLoaded = constants[1] != 0;
        super.rightCommand = screenCommand = new Widget(KeyedHexDecoder.decodeHexXor(""), this, constants[5], null);
    }

    public final void hide()
    {
        super.hide();
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isLessOrEqual(int a, int b) {
        return a <= b;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isSame(Object a, Object b) {
        return a == b;
    }

    private static boolean isNotPositive(int i) {
        return i <= 0;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    /**
     * Dispatches on command id. Ids that no case handles fall through to the resource-range check
     * after the switch.
     */
    public final void onCommand(int i, Object obj) {
        switch(i)
        {
        // 10041 and 10042 store 0 and 1 under the same decoded key, then show a saved notice.
        case 10041: 
            SaveRecord.saveInt(KeyedHexDecoder.decodeHexXor(""), constants[1]);
            MainCanvas.showNotice(AppStrings.noticeSaved, constants[54]);
            return;

        case 1009: 
            SaveRecord.deleteAllStores();
            return;

        case 10042: 
            SaveRecord.saveInt(KeyedHexDecoder.decodeHexXor(""), constants[4]);
            MainCanvas.showNotice(AppStrings.noticeSaved, constants[54]);
            return;

        default:
            break;

        // 2000 copies name and password into the pending fields only when both are non-empty, and
        // starts the fade in every case.
        case 2000: 
            if(isZero(firstItem.getText().equals("") ? 1 : 0) && isZero(secondItem.getText().equals("") ? 1 : 0))
            {
                CountdownMenuPanel.pendingName = firstItem.getText();
                CountdownMenuPanel.pendingTag = secondItem.getText();
            }
            MainCanvas.fadeEffect.start();
            return;

        case 2001: 
            if(isNonZero(soundOn ? 1 : 0))
                soundOn = constants[1] != 0;
            else
                soundOn = constants[4] != 0;
            return;

        // 2002 runs the registration checks in this order: empty name, any character rejected by
        // isInputChar, empty password, empty confirm, name shorter than 5, and password mismatch.
        // The first failing check shows its message and returns.
        case 2002: 
            if(isNonZero(firstItem.getText().equals("") ? 1 : 0))
            {
                MainCanvas.showMessage(AppStrings.errorNameEmpty);
                return;
            }
            char[] cs = firstItem.getText().toCharArray();
            for(int j = constants[1]; isLess(j, cs.length); j++)
            {
                if(isZero(TextInputField.isInputChar(cs[j]) ? 1 : 0))
                {
                    MainCanvas.showMessage(AppStrings.errorNameInvalid);
                    return;
                }
            }

            if(isNonZero(secondItem.getText().equals("") ? 1 : 0))
            {
                MainCanvas.showMessage(AppStrings.errorPasswordEmpty);
                return;
            }
            if(isNonZero(thirdItem.getText().equals("") ? 1 : 0))
            {
                MainCanvas.showMessage(AppStrings.errorConfirmEmpty);
                return;
            }
            thirdItem.getText().equals("");
            if(isLess(firstItem.getText().length(), constants[8]))
            {
                MainCanvas.showMessage(AppStrings.errorNameShort);
                return;
            }
            if(isZero(secondItem.getText().equals(thirdItem.getText()) ? 1 : 0))
            {
                MainCanvas.showMessage(AppStrings.errorPasswordMismatch);
                return;
            }
            // A non-empty fourth field leads to a Yes/Cancel dialog showing confirmNameParts[0], a
            // space, the name and confirmNameParts[1]. An empty one shows buttons with a Submit
            // widget. The Cancel widgets are handled by MainCanvas.instance, not by this screen.
            if(isZero(fourthItem.getText().equals("") ? 1 : 0))
            {
                MainCanvas.confirmDialog.show(new StringBuffer().append(AppStrings.confirmNameParts[constants[1]]).append(" ").append(firstItem.getText()).append("").append(AppStrings.confirmNameParts[constants[4]]).toString(), new Widget(AppStrings.labelYes, this, constants[50], null), null, new Widget(AppStrings.labelCancel, MainCanvas.instance, constants[49], null));
                MainCanvas.currentScreen = MainCanvas.confirmDialog;
                return;
            } else
            {
                MainCanvas.showWithButtons(KeyedHexDecoder.decodeHexXor(""), new Widget(AppStrings.labelSubmit, this, constants[51], null), new Widget(AppStrings.labelCancel, MainCanvas.instance, constants[49], null));
                return;
            }

        case 2003: 
            GameMidlet.flatForm(KeyedHexDecoder.decodeHexXor(""));
            return;

        case 2004: 
            MainCanvas.menuState.open(AppStrings.promptName, new Widget(AppStrings.labelOk, this, constants[52], null), constants[1]);
            return;

        case 2005: 
            MainCanvas.showWithButtons(KeyedHexDecoder.decodeHexXor(""), new Widget(AppStrings.labelOk, this, constants[53], null), new Widget(AppStrings.labelCancel, MainCanvas.instance, constants[49], null));
            return;

        case 3000: 
            saveSoundSetting(constants[1] != 0);
            MainCanvas.clearPending();
            return;

        case 3001: 
            saveSoundSetting(constants[4] != 0);
            MainCanvas.clearPending();
            return;

        case 4000: 
            submitForm(firstItem.getText());
            return;

        case 4001: 
            submitForm(firstItem.getText());
            return;

        // 20041 reads the typed name into inputName. The cancel branch (200422) and the accept
        // branch (200421) both read this field later.
        case 20041: 
            inputName = MainCanvas.menuState.inputField.getText().toString();
            MainCanvas.clearPending();
            if(isNonZero(inputName.equals("") ? 1 : 0))
            {
                MainCanvas.showMessage(AppStrings.errorNameEmpty);
                return;
            } else
            {
                MainCanvas.showWithButtons(AppStrings.confirmRecover, new Widget(AppStrings.labelAccept, this, constants[55], null), new Widget(AppStrings.labelCancel, this, constants[56], null));
                return;
            }

        case 200422: 
            MainCanvas.showMessage(AppStrings.combine(AppStrings.recoverCancelled, inputName));
            return;

        // Follows the same status sequence as submitForm, but calls recover with the name stored
        // by 20041.
        case 200421: 
            MainCanvas.clearPending();
            String s = inputName;
            ResourceIndex.label = ResourceIndex.values[constants[1]];
            MainCanvas.showScreen(AppStrings.statusConnecting);
            MainCanvas.saveProgress();
            MainCanvas.showScreen(AppStrings.statusRecovering);
            Client.getInstance().recover(s);
            return;

        case 1006: 
            MainCanvas.showWithButtons(AppStrings.confirmExit, new Widget(AppStrings.labelYes, this, constants[48], null), new Widget(AppStrings.labelCancel, MainCanvas.getInstance(), constants[49], null));
            return;

        // If platformRequest fails, the exception is only printed and the screen stays as it is.
        case 1003: 
            try
            {
                GameMidlet.instance.platformRequest(KeyedHexDecoder.decodeHexXor(""));
            }
            catch(ConnectionNotFoundException exception)
            {
                exception.printStackTrace();
            }

            return;

        case 20051: 
            Board.getInstance().resume();
            return;

        case 20052: 
            GameMidlet.flatForm(KeyedHexDecoder.decodeHexXor(""));
            return;

        case 10061: 
            MainCanvas.clearPending();
            GameMidlet.instance.notifyDestroyed();
            return;

        // 1002 switches to the extended layout with focus on the name field and a Back right
        // command. 10021 returns to the normal layout and restores screenCommand.
        case 1002: 
            extendedMenu = constants[4] != 0;
            thirdItem.focused = constants[1] != 0;
            fourthItem.focused = constants[1] != 0;
            secondItem.focused = constants[1] != 0;
            firstItem.focused = constants[4] != 0;
            super.centerCommand = firstItem.commandBinding;
            super.rightCommand = new Widget(AppStrings.labelBack, this, constants[41], null);
            return;

        case 10021: 
            extendedMenu = constants[1] != 0;
            thirdItem.focused = constants[1] != 0;
            secondItem.focused = constants[1] != 0;
            firstItem.focused = constants[4] != 0;
            super.centerCommand = firstItem.commandBinding;
            super.rightCommand = screenCommand;
            return;

        // 1004 builds the popup list. Without a pointer it adds a turn-off entry when the stored
        // first byte is 1 and a turn-on entry otherwise. Exit is always added, and clear-data only
        // when this screen is MainCanvas.currentState.
        case 1004: 
            SyncVector v = new SyncVector();
            int k = SaveRecord.loadFirstByte(KeyedHexDecoder.decodeHexXor(""));
            if(isZero(MainCanvas.hasPointer ? 1 : 0))
                if(isEqual(k, constants[4]))
                    v.addElement(new Widget(AppStrings.menuTurnOff, this, constants[42], null));
                else
                    v.addElement(new Widget(AppStrings.menuTurnOn, this, constants[43], null));
            v.addElement(new Widget(AppStrings.menuExit, this, constants[44], null));
            if(isSame(MainCanvas.currentState, this))
                v.addElement(new Widget(AppStrings.menuClearData, this, constants[45], null));
            MainCanvas.hud.show(v);
            return;

        case 1005: 
            MainCanvas.showWithButtons(AppStrings.askSound, new Widget(KeyedHexDecoder.decodeHexXor(""), this, constants[46], null), new Widget(KeyedHexDecoder.decodeHexXor(""), this, constants[47], null));
            return;
        }
        // ids from the base id onward pick an entry of the resource order
        if(isGreaterOrEqual(i, constants[57]) && isLess(i, constants[57] + ResourceIndex.order.length))
        {
            // For base id B = constants[57], id B + 2 takes ResourceIndex.order[2] as the index
            // into values, sizes and levels. The code then hides the hud and saves that index.
            int i1 = ResourceIndex.order[i - constants[57]];
            MainCanvas.hud.visible = constants[1] != 0;
            ResourceIndex.label = ResourceIndex.values[i1];
            ResourceIndex.threshold = ResourceIndex.sizes[i1];
            ResourceIndex.mode = ResourceIndex.levels[i1];
            SaveRecord.saveInt(KeyedHexDecoder.decodeHexXor(""), i1);
        }
    }

    /**
     * Returns the most recently constructed MenuScreen, or null before the first construction.
     */
    public static MenuScreen getInstance()
    {
        return instance2;
    }

    /**
     * Builds the 58-entry table from integer expressions. Small entries include [1] = 0, [4] = 1,
     * [2] = 2, [21] = 3, [8] = 5, [6] = -1 and [11] = 100; many larger entries serve as command
     * ids for widgets.
     */
    private static void initConstants()
    {
        int ai[] = new int[58];
        ai[0] = -(17 + 149 - 55 + 79 ^ 46 + 103 - 133 + 124);
        ai[1] = (0xb8 ^ 0x92) & ~(0x54 ^ 0x7e);
        ai[2] = "  ".length();
        ai[3] = -(~0x4d38 & 0x7d3b) & (~0x4820 & 0x7ff7);
        ai[4] = " ".length();
        ai[5] = -(~0x2d42 & 0x3d4b) & (~0 & 0x5e5b);
        ai[6] = -" ".length();
        ai[7] = -(0xd5 ^ 0x97 ^ (0x4c ^ 0x26));
        ai[8] = 0x2e ^ 0x2b;
        ai[9] = 0x1b ^ 0x1d;
        ai[10] = 0x54 ^ 0x50;
        ai[11] = 0xcf ^ 0xab;
        ai[12] = (3 ^ 0x3c) + (0x57 ^ 0x77) - -(0x6e ^ 0x36) + (0xaf ^ 0xbe);
        ai[13] = 0x25 ^ 0x75;
        ai[14] = 41 + 22 - -131 + 41 ^ 138 + 169 - 287 + 150;
        ai[15] = 0x1d ^ 3;
        ai[16] = 31 + 39 - -16 + 49;
        ai[17] = 40 + 102 - 3 + 16;
        ai[18] = 122 + 76 - 47 + 9;
        ai[19] = 0x45 ^ 0x51;
        ai[20] = 0x9e ^ 0xa7;
        ai[21] = "   ".length();
        ai[22] = 0xe5 ^ 0xc6;
        ai[23] = -(~0x1e40 & 0x7e6c) & (~0x1804 & 0x7fff);
        ai[24] = ~0x702a & 0x77fb;
        ai[25] = -(0xbb ^ 0xbe) & (~0x3829 & 0x3fff);
        ai[26] = -(~0xc84 & 0x7c8f) & (~1 & 0x77df);
        ai[27] = ~0x5285 & 0x53c5;
        ai[28] = 0xa8 ^ 0x80;
        ai[29] = 0x17 ^ 0x3a;
        ai[30] = 201 + 191 - 176 + 4;
        ai[31] = 0x6a ^ 0x3f;
        ai[32] = 0x70 ^ 0x7f;
        ai[33] = (0xc ^ 0x1f) + (0xab ^ 0x94) - -(0xaf ^ 0x89) + (0x8f ^ 0xbd);
        ai[34] = 8 + 18 - -99 + 25;
        ai[35] = 0x14 ^ 0x4e;
        ai[36] = 0x7b ^ 0x7c;
        ai[37] = 0x65 ^ 0x57;
        ai[38] = 0x7c ^ 0x63 ^ (0xd0 ^ 0xc2);
        ai[39] = 0x2d ^ 0x50 ^ (0xd0 ^ 0xa7);
        ai[40] = 69 + 44 - 86 + 177 ^ 141 + 145 - 232 + 142;
        ai[41] = -(51 + 184 - 228 + 204) & (~0x4808 & 0x6fff);
        ai[42] = ~6 & 0x273f;
        ai[43] = ~0x1081 & 0x37bb;
        ai[44] = ~0x1c11 & 0x1fff;
        ai[45] = ~0x1408 & 0x17f9;
        ai[46] = -(~0x4038 & 0x747e) & (~0 & 0x3ffd);
        ai[47] = -(~0x2730 & 0x3777) & (~0x4000 & 0x5bff);
        ai[48] = -(~0x2e28 & 0x7ebb) & (~0x800 & 0x7fdf);
        ai[49] = -(~0x12 & 0x5d1f) & (~0 & 0x7fbe);
        ai[50] = -(~0x1788 & 0x5799) & (~9 & 0x4fb9);
        ai[51] = ~0x3016 & 0x3fb7;
        ai[52] = ~0x3024 & 0x7e6d;
        ai[53] = -(~0x6f10 & 0x7fbb) & (~0x2001 & 0x7eff);
        ai[54] = -(~0x766 & 0x4f67) & (~0x1548 & 0x7ffd);
        ai[55] = ~0x3018 & 0x33efd;
        ai[56] = ~0x5118 & 0x35ffe;
        ai[57] = -(~0x2188 & 0x31df) & (~0x2000 & 0x7e76);
        constants = ai;
    }

    /**
     * Fills constants first, then loads cursorImage from a decoded name. paint() skips the image
     * while it is null.
     */
    public static void cinitclone()
    {
        initConstants();
        cursorImage = MainCanvas.loadImage(KeyedHexDecoder.decodeHexXor(""));
    }

    public static void clears() {
    }

    static {
        Static.regClass(72);
        // Runs at class initialization, before any constructor. The instance field initializers
        // below read constants[1] when each object is built, so the table must already exist.
        cinitclone();
    }

    /**
     * soundOn starts false. It is flipped by command 2001 and by the tap box, and it drives the
     * toggle label in update().
     */
    private boolean soundOn = constants[1] != 0;
    /**
     * animFrame indexes AppStrings.tips; a negative value stops the rotation.
     */
    private int animFrame;
    private Widget primaryCommand;
    private Widget optionsCommand;
    private Widget secondaryCommand;
    private TextInputField firstItem;
    private TextInputField secondItem;
    private TextInputField thirdItem;
    private TextInputField fourthItem;
    /**
     * screenCommand holds the normal layout's right command, which 10021 puts back after the
     * extended layout.
     */
    private Widget screenCommand;
    public static boolean instance;
    private String inputName;
    /**
     * hintLines holds the current tip split into lines by update(). paint() draws nothing for it
     * while it is null.
     */
    private String hintLines[];
    public static Image cursorImage;
    /**
     * The sway offset, velocity, step and sign of direction are advanced together in update().
     */
    private int swayOffset;
    private int swayVelocity;
    private int swayStep;
    private int swayDirection;
    /**
     * scrollPos eases toward scrollTarget, which is computed once in the constructor from the
     * screen height.
     */
    private int scrollPos;
    private int scrollTarget;
    /**
     * selectedIndex ranges over 0..3: 0 for name, 1 for password, 2 for confirm and 3 for the
     * fourth field.
     */
    private int selectedIndex;
    private int itemBaseY;
    private int itemWidth;
    /**
     * extendedMenu is set by showExtended() and command 1002, and cleared by show() and command
     * 10021. It decides whether the confirm and fourth fields are updated, painted and reachable.
     */
    private boolean extendedMenu = constants[1] != 0;
    /**
     * instance2 is set by each constructor and returned by getInstance().
     */
    private static MenuScreen instance2;
    private static int constants[];
}

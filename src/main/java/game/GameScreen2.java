/*
 * Runs a form screen of up to four text input fields. It lays the fields out, moves input focus
 * between them from key presses or taps, paints them with their captions and turns menu and dialog
 * command ids into saves, network calls and resource-table changes. The constructor builds all
 * four fields and the soft-key commands and records itself as the current instance. enter or
 * enter2 then loads a level and picks two-field or four-field mode. Each leave call animates and
 * re-picks soft-key targets, update and onKey route input, paint draws, and onEvent dispatches the
 * ids the menu items carry. All numbers, ids and flags are read from constants7, which the static
 * initializer fills first.
 */
package game;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Image;

/**
 * Acts as its own action listener: every MenuItem it creates passes this as the handler, so their
 * ids come back through onEvent.
 */
public final class GameScreen2 extends BattleScreen implements Actionable {
    /**
     * Lookup table of every integer this class uses: offsets, sizes, key indexes, command ids and
     * the 0 and 1 values turned into booleans through != 0. It must be filled before any other
     * member reads it.
     */
    private static int[] constants7;
    /**
     * Set by the constructor to the newest instance and returned by getCurrent.
     */
    private static GameScreen2 current;
    public static boolean globalFlag;
    /**
     * Reading constants7 in field initializers works because the static block has filled the table
     * before any instance is built. The constructor later overwrites this with true.
     */
    private boolean showHelp = constants7[1] != 0;
    /**
     * True means four-field mode, where the third and fourth fields are ticked, painted,
     * hit-tested and sent keys. False limits all of that to the first two fields.
     */
    private boolean hasExtraFields = constants7[1] != 0;
    private int fieldY;
    private int targetScroll;
    private int fieldWidth;
    /**
     * Index of the focused field, kept in 0..3 by the wrap-around in update: 0 and 1 are the first
     * two fields, 2 and 3 the extra ones.
     */
    private int selectedField;
    /**
     * Index into EncryptedStrings.SCROLL_TEXTS of the text currently wrapped into helpLines. A
     * negative value would stop the rotation in leave.
     */
    private int animFrame;

    /**
     * Wrapped lines of the current scrolling text, rebuilt in leave and drawn by paint only while
     * a dialog is open.
     */
    private String[] helpLines;
    private InputField firstField;
    private InputField secondField;
    private InputField thirdField;
    private InputField fourthField;
    private MenuItem startCommand;
    private MenuItem leftCommand;
    private MenuItem rightCommand;
    private MenuItem helpCommand;
    private int wobbleOffset;
    private int scrollOffset;
    private int wobbleStep;
    private int wobbleDirection;
    private int wobbleSpeed;
    /**
     * Name read from the hud's name field by event 20041. Events 200421 and 200422 use it later.
     */
    private String pendingName;

    public static Image backgroundImage;

    static {
        // Runs at class load, before any instance exists, so the table and background image are
        // ready for the field initializers and the constructor.
        Static.regClass(72);
        cinitclone();
    }

    /**
     * Shared by events 4000 and 4001. It selects the first ResourceTable entry as the prefix,
     * shows two notices around notifyAppEvent, then flushes the network instance before submitting
     * the given name with the second and fourth field texts.
     */
    private void saveAndOpen(String name) {
        ResourceTable.prefix = ResourceTable.values[constants7[1]];
        GameScreen.showNotice(EncryptedStrings.MSG_SAVING);
        GameScreen.notifyAppEvent();
        GameScreen.showNotice(EncryptedStrings.MSG_LOADING);
        Network.getInstance().flush();
        Network.getInstance().submit(name, this.secondField.getText(), this.fourthField.getText());
    }

    public final void release() {
        super.release();
    }

    /**
     * Called repeatedly to advance the screen's time-based state; each call moves every animation
     * one step.
     */
    public final void leave() {
        // World.scrollPos grows by one per call. Once it passes three screen widths beyond its
        // base value, it jumps back to that base, the same value the constructor starts it at.
        World.scrollPos += constants7[4];
        if (GameScreen.screenWidth * constants7[21] + constants7[11] < World.scrollPos) {
            World.scrollPos = constants7[11];
        }

        // Only the fields in use are ticked, so hidden extra fields stay frozen in two-field mode.
        this.firstField.tick();
        this.secondField.tick();
        if(this.hasExtraFields){
            this.thirdField.tick();
            this.fourthField.tick();
        }
        // Subtraction binds tighter than the shift, so this adds half the remaining gap each call.
        // For example, a target of 100 from 0 gives 50, 75, 87 and so on, an easing slide.
        if (this.targetScroll != this.scrollOffset) {
            this.scrollOffset += this.targetScroll - this.scrollOffset >> constants7[4];
        }

        // Soft-key targets are chosen again on every call, because mode, selection and help state
        // can change between calls.
        if (GameScreen.hasPointer) {
            this.rightTarget = null;
            if(this.hasExtraFields) {
                this.downTarget = this.rightCommand;
            } else {
                this.downTarget = this.leftCommand;
            }
        } else {
            if(this.hasExtraFields) {
                this.rightTarget = this.rightCommand;
            }else {
                // In two-field mode, selection 2 turns the right soft key into the help toggle,
                // labelled to show or hide help from showHelp. Other selections keep the left
                // command there.
                if (this.selectedField == constants7[2]) {
                    this.rightTarget = this.helpCommand;
                    if (this.showHelp) this.rightTarget.label = EncryptedStrings.LABEL_HIDE_HELP;
                    else this.rightTarget.label = EncryptedStrings.LABEL_SHOW_HELP;
                } else {
                    this.rightTarget = this.leftCommand;
                }
            }
        }

        // Bounce motion: the offset moves by speed in the current direction while speed changes by
        // step. Passing above zero flips the direction and cuts speed by two steps. Speed reaching
        // zero flips it again, and the motion halts once speed goes negative.
        if (this.wobbleSpeed >= constants7[1]) {
            this.wobbleOffset += this.wobbleDirection * this.wobbleSpeed;
            this.wobbleSpeed += this.wobbleDirection * this.wobbleStep;
            if (this.wobbleSpeed <= constants7[1]) {
                this.wobbleDirection = -this.wobbleDirection;
            }

            if (this.wobbleOffset > constants7[1]) {
                this.wobbleDirection = -this.wobbleDirection;
                this.wobbleSpeed -= constants7[2] * this.wobbleStep;
            }
        }

        // Every constants7[11]-th global tick, the next scrolling text is selected, wrapping to
        // the first after the last, and rewrapped to the screen width minus a margin.
        if (this.animFrame >= constants7[1] && GameScreen.tick % constants7[11] == 0) {
            ++this.animFrame;
            if (this.animFrame >= EncryptedStrings.SCROLL_TEXTS.length) {
                this.animFrame = constants7[1];
            }

            this.helpLines = BitmapFont.fontFooter.wrapText(EncryptedStrings.SCROLL_TEXTS[this.animFrame], GameScreen.screenWidth - constants7[28]);
        }

    }

    /**
     * Enters the screen in four-field mode, with the start command carrying id constants7[5].
     * Unlike enter, it creates no save record and leaves World.pendingEvents as they are.
     */
    public final void enter2() {
        this.hasExtraFields = constants7[4] != 0;
        this.scrollOffset = constants7[0];
        World.viewHeight = GameScreen.screenHeight;
        // When setStage equals 2, level 0 is loaded. Otherwise the level picked by the constructor
        // from the clock is loaded. Loading happens before super.enter in both enter methods.
        if (GameScreen.setStage == constants7[2]) {
            GameScreen.loadLevel(constants7[1]);
        } else {
            GameScreen.loadLevel(Cursor.startLevel);
        }

        super.enter();
        if (World.pendingDialog != null) {
            World.pendingDialog = null;
        }

        // An existing alert box is replaced with a fresh MenuScreen. When none exists, none is
        // created, so later code that calls alertBox.setItems depends on one already being
        // present.
        if (GameScreen.alertBox != null) {
            GameScreen.alertBox = new MenuScreen();
        }

        GameScreen.isDirty = constants7[1] != 0;

        this.leftTarget = this.startCommand = new MenuItem(HexStringDecoder.decode(""), this, constants7[5], null);

    }

    /**
     * Enters the screen in two-field mode. It first makes sure a save record exists by storing a
     * generated code under its key when the load returns null. Its start command uses id
     * constants7[3], and it ends by emptying World.pendingEvents.
     */
    public final void enter() {
        if (SaveRecord.load(HexStringDecoder.decode("")) == null) {
            SaveRecord.saveText(HexStringDecoder.decode(""), LoginScreen.generateCode());
        }

        this.scrollOffset = constants7[0];
        this.hasExtraFields = constants7[1] != 0;
        World.viewHeight = GameScreen.screenHeight;
        if (GameScreen.setStage == constants7[2]) {
            GameScreen.loadLevel(constants7[1]);
        } else {
            GameScreen.loadLevel(Cursor.startLevel);
        }

        super.enter();
        if (World.pendingDialog != null) {
            World.pendingDialog = null;
        }

        if (GameScreen.alertBox != null) {
            GameScreen.alertBox = new MenuScreen();
        }

        GameScreen.isDirty = constants7[1] != 0;

        this.leftTarget = this.startCommand = new MenuItem(EncryptedStrings.LABEL_CONTINUE_2, this, constants7[3], null);
        World.pendingEvents.removeAllElements();
    }

    /**
     * Sets GameScreen.isDirty to the argument and persists it as a byte: 1 when true, 2 when
     * false. Events 3001 and 3000 call it with true and false.
     */
    private static void applySoundSetting(boolean enabled) {
        GameScreen.isDirty = enabled;
        String key = HexStringDecoder.decode("");
        int value = enabled ? constants7[4] : constants7[2];
        SaveRecord.saveByte(key, value);
    }

    /**
     * Keyboard moves change focus and activation together. A tap only changes selectedField, and
     * the activation block runs only on a key press, so a tap alone leaves the active field as it
     * was.
     */
    public final void update() {

        // Keyboard navigation between fields
        if (GameScreen.pressed[constants7[2]]) {
            // Moving back from 0 wraps to 3, and moving forward from 3 wraps to 0, so the
            // selection stays in 0..3 whatever the mode.
            this.selectedField -= constants7[4];
            if (this.selectedField < 0) {
                this.selectedField = constants7[21];
            }
        } else if (GameScreen.pressed[constants7[40]]) {
            this.selectedField += constants7[4];
            if (this.selectedField > constants7[21]) {
                this.selectedField = constants7[1];
            }
        }

        // Update active field based on selectedField
        if (GameScreen.pressed[constants7[2]] || GameScreen.pressed[constants7[40]]) {
            // Exactly one field ends up active and becomes the down target. In two-field mode,
            // selections 2 and 3 only deactivate the first two fields, leaving none active.
            GameScreen.resetFlags();
            if (this.selectedField == constants7[4]) {
                this.firstField.activeFlag = constants7[1] != 0;
                this.secondField.activeFlag = constants7[4] != 0;
                this.thirdField.activeFlag = constants7[1] != 0;
                this.fourthField.activeFlag = constants7[1] != 0;
                this.downTarget = this.secondField.itemBase;
            } else if (this.selectedField == 0) {
                this.firstField.activeFlag = constants7[4] != 0;
                this.secondField.activeFlag = constants7[1] != 0;
                this.thirdField.activeFlag = constants7[1] != 0;
                this.fourthField.activeFlag = constants7[1] != 0;
                this.downTarget = this.firstField.itemBase;
            } else {
            this.firstField.activeFlag = constants7[1] != 0;
            this.secondField.activeFlag = constants7[1] != 0;

            if(this.hasExtraFields) {
                if (this.selectedField == constants7[2]) {
                    this.thirdField.activeFlag = constants7[4] != 0;
                    this.fourthField.activeFlag = constants7[1] != 0;
                    this.downTarget = this.thirdField.itemBase;
                } else if (this.selectedField == constants7[21]) {
                    this.fourthField.activeFlag = constants7[4] != 0;
                    this.thirdField.activeFlag = constants7[1] != 0;
                    this.downTarget = this.fourthField.itemBase;
                }
            }
            }
        }

        // Handle pointer/touch input
        if (GameScreen.isPaused) {
            // Hit tests run in field order and the first match wins. Any tap outside the first two
            // fields finishes with selectedField set to 2, even after a hit on the fourth field.
            if (GameScreen.isInsideArea(this.firstField.left, this.firstField.top, this.firstField.width, this.firstField.height)) {
                this.selectedField = constants7[1];
            } else if (GameScreen.isInsideArea(this.secondField.left, this.secondField.top, this.secondField.width, this.secondField.height)) {
                this.selectedField = constants7[4];
            } else {
                if(this.hasExtraFields) {
                    if (GameScreen.isInsideArea(this.thirdField.left, this.thirdField.top, this.thirdField.width, this.thirdField.height)) {
                        this.selectedField = constants7[2];
                    } else if (GameScreen.isInsideArea(this.fourthField.left, this.fourthField.top, this.fourthField.width, this.fourthField.height)) {
                        this.selectedField = constants7[21];
                    }
                } else if (GameScreen.isInsideArea(this.firstField.left - constants7[19], GameScreen.halfHeight + constants7[28], constants7[13], constants7[19])) {
                    this.showHelp = (this.showHelp ? constants7[1] : constants7[4]) != 0;
                }
                this.selectedField = constants7[2];
            }
        }
        super.update();
        GameScreen.resetFlags();
    }

    public static GameScreen2 getCurrent() {
        return current;
    }

    /**
     * Keys go to the first active field in order, with the extra fields considered only in
     * four-field mode. The base class then always receives the key as well.
     */
    public final void onKey(int keyCode) {
        if (this.firstField.activeFlag) {
            this.firstField.handleKey(keyCode);
        } else if (this.secondField.activeFlag) {
            this.secondField.handleKey(keyCode);
        } else if (this.hasExtraFields && this.thirdField.activeFlag) {
            this.thirdField.handleKey(keyCode);
        } else if (this.hasExtraFields && this.fourthField.activeFlag) {
            this.fourthField.handleKey(keyCode);
        }
        super.onKey(keyCode);

    }

    /**
     * Clears the whole screen with colour 0 and lets GameScreen paint first, so the form draws on
     * top. super.paint comes last, so base-class overlays land above everything here.
     */
    public final void paint(Graphics g) {
        g.setColor(constants7[1]);
        g.fillRect(constants7[1], constants7[1], GameScreen.screenWidth, GameScreen.screenHeight);
        GameScreen.paint(g);
        // The background image is centred horizontally and placed relative to the first field's
        // top. Screens no taller than constants7[30] move it down 5 pixels.
        int logoY = this.firstField.top - constants7[29];
        if (GameScreen.screenHeight <= constants7[30]) {
            logoY += 5;
        }

        // With no dialog open, the form is drawn inside a frame whose height depends on the mode.
        // With a dialog open, only the wrapped scrolling text is drawn, when it exists.
        if (GameScreen.currentDialog == null) {
            if(this.hasExtraFields) {
                FramePainter.drawFrame(GameScreen.halfWidth - constants7[31], this.firstField.top - constants7[32], constants7[33], constants7[34], g);
            }else{
                FramePainter.drawFrame(GameScreen.halfWidth - constants7[31], this.firstField.top - constants7[32], constants7[33], constants7[35], g);
            }

            if (GameScreen.screenHeight > constants7[18] && backgroundImage != null) {
                g.drawImage(backgroundImage, GameScreen.halfWidth, logoY - constants7[2], constants7[21]);
            }

            this.firstField.paint(g);
            this.secondField.paint(g);
            if(this.hasExtraFields) {
                this.thirdField.paint(g);
                this.fourthField.paint(g);
            }
            // Restores a full-screen clip, so the captions drawn next are not cut by any clip left
            // over from painting the fields.
            g.setClip(constants7[1], constants7[1], GameScreen.screenWidth, GameScreen.screenHeight);
            // Field captions are shown only while the field is still empty
            if (GameScreen.screenWidth > constants7[12]) {
                if (this.firstField.getText().equals("")) {
                    if (this.firstField.activeFlag) {
                        BitmapFont.fontButton.drawText(g, EncryptedStrings.TITLE_USER, this.firstField.left + constants7[8], this.firstField.top + constants7[36], constants7[1]);
                    } else {
                        BitmapFont.fontTitle.drawText(g, EncryptedStrings.TITLE_USER, this.firstField.left + constants7[8], this.firstField.top + constants7[36], constants7[1]);
                    }
                }

                if (this.secondField.getText().equals("")) {
                    if (this.secondField.activeFlag) {
                        BitmapFont.fontButton.drawText(g, EncryptedStrings.TITLE_PASSWORD, this.secondField.left + constants7[8], this.secondField.top + constants7[36], constants7[1]);
                    } else {
                        BitmapFont.fontTitle.drawText(g, EncryptedStrings.TITLE_PASSWORD, this.secondField.left + constants7[8], this.secondField.top + constants7[36], constants7[1]);
                    }
                }


                if (this.hasExtraFields) {
                    if (this.thirdField.getText().equals("")) {
                        if (this.thirdField.activeFlag) {
                            BitmapFont.fontButton.drawText(g, EncryptedStrings.LABEL_FIELD3, this.thirdField.left + constants7[8], this.thirdField.top + constants7[36], constants7[1]);
                            BitmapFont.fontButton.drawText(g, EncryptedStrings.TITLE_PASSWORD, this.thirdField.left + constants7[37], this.thirdField.top + constants7[36], constants7[1]);
                        } else {
                            BitmapFont.fontTitle.drawText(g, EncryptedStrings.LABEL_FIELD3, this.thirdField.left + constants7[8], this.thirdField.top + constants7[36], constants7[1]);
                            BitmapFont.fontTitle.drawText(g, EncryptedStrings.TITLE_PASSWORD, this.thirdField.left + constants7[37], this.thirdField.top + constants7[36], constants7[1]);
                        }
                    }

                    if (this.fourthField.getText().equals("")) {
                        if (this.fourthField.activeFlag) {
                            BitmapFont.fontButton.drawText(g, HexStringDecoder.decode(""), this.fourthField.left + constants7[8], this.fourthField.top + constants7[8], constants7[1]);
                        } else {
                            BitmapFont.fontTitle.drawText(g, HexStringDecoder.decode(""), this.fourthField.left + constants7[8], this.fourthField.top + constants7[8], constants7[1]);
                        }
                    }
                }
            } else {
                if (this.firstField.getText().equals("")) {
                    BitmapFont.fontTitle.drawText(g, EncryptedStrings.HINT_USER, this.firstField.left - constants7[22], this.firstField.top + constants7[36], constants7[1]);
                }

                if (this.secondField.getText().equals("")) {
                    BitmapFont.fontTitle.drawText(g, EncryptedStrings.HINT_PASSWORD, this.secondField.left - constants7[22], this.secondField.top + constants7[36], constants7[1]);
                }
                // On narrow screens, the hints for the third and fourth fields are drawn without
                // an empty-text check, unlike every other caption.
                if(this.hasExtraFields){
                    BitmapFont.fontTitle.drawText(g, EncryptedStrings.HINT_FIELD3, this.thirdField.left - constants7[22], this.thirdField.top - constants7[4], constants7[1]);
                    BitmapFont.fontTitle.drawText(g, EncryptedStrings.HINT_PASSWORD, this.thirdField.left - constants7[22], this.thirdField.top + constants7[38], constants7[1]);
                    BitmapFont.fontTitle.drawText(g, HexStringDecoder.decode(""), this.fourthField.left - constants7[22], this.fourthField.top + constants7[8], constants7[1]);
                }

            }
        } else if (this.helpLines != null) {
            // Each wrapped line is drawn centred at half the screen width, stacked down from the
            // frame top by a fixed line height per index.
            for(int line = constants7[1]; line < this.helpLines.length; ++line) {
                BitmapFont.fontFooter.drawOutlinedText(g, this.helpLines[line], GameScreen.screenWidth / constants7[2], this.firstField.top - constants7[32] + line * constants7[39], constants7[2], BitmapFont.fontButton);
            }
        }

        String footer = HexStringDecoder.decode("");
        BitmapFont.fontButton.drawText(g, footer, GameScreen.screenWidth - constants7[8], constants7[8], constants7[4]);
        super.paint(g);
    }

    /**
     * Builds all four fields up front, so switching modes later only toggles flags and never
     * creates fields. The layout is computed once from the screen size at construction.
     */
    public GameScreen2() {


        this.animFrame = constants7[1];
        this.wobbleStep = constants7[2];
        this.wobbleSpeed = constants7[1];
        this.wobbleOffset = constants7[7];
        this.wobbleDirection = constants7[4];
        this.pendingName = "";
        current = this;
        this.hasExtraFields = constants7[1] != 0;
        // The modulo gives a starting level in 0..8, and two particular results are swapped for a
        // third value so they are never chosen.
        Cursor.startLevel = (byte)((int)(System.currentTimeMillis() % 9L));
        if (Cursor.startLevel == constants7[8] || Cursor.startLevel == constants7[9]) {
            Cursor.startLevel = (byte)constants7[10];
        }

        World.setEnabled(constants7[4] != 0);
        World.scrollPos = constants7[11];
        // The eased scroll in leave heads toward this target from the starting offset set next.
        // Screens taller than constants7[12] use a smaller subtraction from the half height.
        if (GameScreen.screenHeight > constants7[12]) {
            this.targetScroll = GameScreen.halfHeight - constants7[13];
        } else {
            this.targetScroll = GameScreen.halfHeight - constants7[14];
        }


        this.scrollOffset = constants7[0];
        // Field width is the screen width minus a margin, clamped into the range constants7[16] to
        // constants7[17], so very narrow or very wide screens still get usable fields.
        this.fieldWidth = GameScreen.screenWidth - constants7[15];
        if (this.fieldWidth < constants7[16]) {
            this.fieldWidth = constants7[16];
        }

        if (this.fieldWidth > constants7[17]) {
            this.fieldWidth = constants7[17];
        }

        // On screens no taller than constants7[18], the first field sits at a fixed top instead of
        // being placed from the half height.
        this.fieldY = GameScreen.halfHeight - originX - constants7[8];
        if (GameScreen.screenHeight <= constants7[18]) {
            this.fieldY = constants7[19];
        }

        this.firstField = new InputField();
        this.firstField.title = EncryptedStrings.TITLE_USER;
        this.firstField.left = GameScreen.halfWidth - constants7[19] - constants7[20];
        this.firstField.top = this.fieldY;
        this.firstField.width = this.fieldWidth;
        this.firstField.height = originX + constants7[2];
        this.firstField.activeFlag = constants7[4] != 0;
        this.firstField.setMode(constants7[21]);
        // The InputField class-wide midlet and canvas are set once here. Every field shares them.
        InputField.midlet = GameMidlet.instance;
        InputField.canvas = GameScreen3.instance;
        this.secondField = new InputField();
        this.secondField.title = EncryptedStrings.TITLE_PASSWORD;
        this.secondField.left = GameScreen.halfWidth - constants7[19] - constants7[20];
        // The compound assignment moves fieldY down one row step and uses the new value as this
        // field's top. If the first field sits at Y, the others land at Y+d, Y+2d and Y+3d, and
        // fieldY ends at the fourth field's top.
        this.secondField.top = this.fieldY += constants7[22];
        this.secondField.width = this.fieldWidth;
        this.secondField.height = originX + constants7[2];
        this.secondField.activeFlag = constants7[1] != 0;
        this.secondField.setMode(constants7[2]);

        this.thirdField = new InputField();
        this.thirdField.title = EncryptedStrings.TITLE_FIELD3;
        this.thirdField.left = GameScreen.halfWidth - constants7[19] - constants7[20];
        this.thirdField.top = this.fieldY += constants7[22];
        this.thirdField.width = this.fieldWidth;
        this.thirdField.height = originX + constants7[2];
        this.thirdField.activeFlag = constants7[1] != 0;
        this.thirdField.setMode(constants7[2]);

        this.fourthField = new InputField();
        this.fourthField.title = HexStringDecoder.decode("");
        this.fourthField.left = GameScreen.halfWidth - constants7[19] - constants7[20];
        this.fourthField.top = this.fieldY += constants7[22];
        this.fourthField.width = this.fieldWidth;
        this.fourthField.height = originX + constants7[2];
        this.fourthField.activeFlag = constants7[1] != 0;
        this.fourthField.setMode(constants7[21]);

        this.showHelp = constants7[4] != 0;

        // A saved user whose text starts with a set prefix leaves both fields blank. Any other
        // saved user pre-fills the first two fields with the saved name and password.
        if (LoginScreen.savedUser != null) {
            if (LoginScreen.savedUser.startsWith(HexStringDecoder.decode(""))) {
                this.firstField.setText("");
                this.secondField.setText("");
            } else {
                this.firstField.setText(LoginScreen.savedUser);
                this.secondField.setText(LoginScreen.savedPassword);
            }
        }

        this.selectedField = constants7[1];
        this.leftCommand = new MenuItem(EncryptedStrings.LABEL_LEFT, this, constants7[23], null);
        this.helpCommand = new MenuItem(EncryptedStrings.LABEL_SHOW_HELP, this, constants7[24], null);
        this.rightCommand = new MenuItem(EncryptedStrings.LABEL_RIGHT, this, constants7[25], null);
        new MenuItem(EncryptedStrings.LABEL_CONTINUE_2, this, constants7[26], null);
        if (!this.hasExtraFields) {
            this.leftTarget = this.startCommand = new MenuItem(EncryptedStrings.LABEL_CONTINUE_2, this, constants7[3], null);
        } else {
            this.leftTarget = this.startCommand = new MenuItem(EncryptedStrings.LABEL_PLAY, this, constants7[5], null);
        }

        // Pointer devices wide enough get no right soft key and the left command as down target.
        // Everything else gets the left command on the right and the first field as down target.
        if (GameScreen.hasPointer && GameScreen.screenWidth >= constants7[27]) {
            this.rightTarget = null;
            this.downTarget = this.leftCommand;
        } else {
            this.rightTarget = this.leftCommand;
            this.downTarget = this.firstField.itemBase;
        }

    }

    /**
     * Dispatches the ids carried by this screen's MenuItems. Each case returns on its own, and
     * unknown ids fall through to the resource-selection range check.
     */
    public final void onEvent(int eventId, Object data) {
        switch (eventId) {
            case 1002:
                // Switches to four-field mode with focus on the first field, and replaces the left
                // soft key with a new play command.
                this.hasExtraFields = constants7[4] != 0;
                this.thirdField.activeFlag = constants7[1] != 0;
                this.fourthField.activeFlag = constants7[1] != 0;
                this.secondField.activeFlag = constants7[1] != 0;
                this.firstField.activeFlag = constants7[4] != 0;
                this.downTarget = this.firstField.itemBase;
                this.leftTarget = new MenuItem(EncryptedStrings.LABEL_PLAY, this, constants7[41], null);
                return;
            case 1003:
                try {
                    // A failed platform request is only printed, and the screen carries on
                    // unchanged.
                    GameMidlet.instance.platformRequest(HexStringDecoder.decode(""));
                } catch (ConnectionNotFoundException e) {
                    e.printStackTrace();
                }

                return;
            case 1004:
                SyncVector items = new SyncVector();
                // The first menu entry exists only without a pointer: continue when the saved byte
                // is 1, new game otherwise. The exit entry appears only while this screen is the
                // active scene.
                int savedMode = SaveRecord.loadByte(HexStringDecoder.decode(""));
                if (!GameScreen.hasPointer) {
                    if (savedMode == constants7[4]) {
                        items.addElement(new MenuItem(EncryptedStrings.LABEL_CONTINUE, this, constants7[42], null));
                    } else {
                        items.addElement(new MenuItem(EncryptedStrings.LABEL_NEW_GAME, this, constants7[43], null));
                    }
                }

                items.addElement(new MenuItem(EncryptedStrings.LABEL_OPTIONS, this, constants7[44], null));
                if (GameScreen.activeScene == this) {
                    items.addElement(new MenuItem(EncryptedStrings.LABEL_EXIT, this, constants7[45], null));
                }

                GameScreen.alertBox.setItems(items);
                return;
            case 1005:
                GameScreen.queueCommandDialog(EncryptedStrings.TITLE_EXIT_CONFIRM, new MenuItem(HexStringDecoder.decode(""), this, constants7[46], null), new MenuItem(HexStringDecoder.decode(""), this, constants7[47], null));
                return;
            case 1006:
                GameScreen.queueCommandDialog(EncryptedStrings.TITLE_QUIT, new MenuItem(EncryptedStrings.LABEL_OK, this, constants7[48], null), new MenuItem(EncryptedStrings.LABEL_CANCEL, GameScreen.getInstance(), constants7[49], null));
                return;
            case 1009:
                SaveRecord.deleteAll();
                return;
            case 2000:
                // Credentials are copied for later use only when both fields are filled, but the
                // screen manager saves in every case.
                if (!this.firstField.getText().equals("") && !this.secondField.getText().equals("")) {
                    LoginScreen.inputUser = this.firstField.getText();
                    LoginScreen.inputPassword = this.secondField.getText();
                }

                GameScreen.screenManager.save();
                return;
            case 2001:
                if (this.showHelp) {
                    this.showHelp = constants7[1] != 0;
                } else {
                    this.showHelp = constants7[4] != 0;
                }
                return;
            case 2002:
                // The checks run in a fixed order and stop at the first failure, so the user sees
                // one message at a time. The order is a non-empty name, allowed characters, a
                // non-empty second and third field, a minimum name length, and matching second and
                // third fields.
                if (this.firstField.getText().equals("")) {
                    GameScreen.showPrompt(EncryptedStrings.MSG_NAME_REQUIRED);
                    return;
                }

                char[] nameChars = this.firstField.getText().toCharArray();

                for(int index = constants7[1]; index < nameChars.length; ++index) {
                    if (!InputField.isInputChar(nameChars[index])) {
                        GameScreen.showPrompt(EncryptedStrings.MSG_INVALID_CHARS);
                        return;
                    }
                }

                if (this.secondField.getText().equals("")) {
                    GameScreen.showPrompt(EncryptedStrings.MSG_PASSWORD_REQUIRED);
                    return;
                }

                if (this.thirdField.getText().equals("")) {
                    GameScreen.showPrompt(EncryptedStrings.MSG_CONFIRM_REQUIRED);
                    return;
                }

                this.thirdField.getText().equals("");

                if (this.firstField.getText().length() < constants7[8]) {
                    GameScreen.showPrompt(EncryptedStrings.MSG_TOO_SHORT);
                    return;
                }

                if (!this.secondField.getText().equals(this.thirdField.getText())) {
                    GameScreen.showPrompt(EncryptedStrings.MSG_MISMATCH);
                    return;
                }

                // A filled fourth field opens the message box, with the name placed between two
                // fixed text parts, and makes it the current dialog. An empty one queues a plain
                // confirmation instead.
                if (!this.fourthField.getText().equals("")) {
                    GameScreen.messageBox.show(EncryptedStrings.CONFIRM_PARTS[constants7[1]] + " " + this.firstField.getText() + "" + EncryptedStrings.CONFIRM_PARTS[constants7[4]], new MenuItem(EncryptedStrings.LABEL_OK, this, constants7[50], null), null, new MenuItem(EncryptedStrings.LABEL_CANCEL, GameScreen.instance, constants7[49], null));
                    GameScreen.currentDialog = GameScreen.messageBox;
                    return;
                }

                GameScreen.queueCommandDialog(HexStringDecoder.decode(""), new MenuItem(EncryptedStrings.LABEL_CONFIRM_SAVE, this, constants7[51], null), new MenuItem(EncryptedStrings.LABEL_CANCEL, GameScreen.instance, constants7[49], null));
                return;
            case 2003:
                GameMidlet.flatForm(HexStringDecoder.decode(""));
                return;
            case 2004:
                GameScreen.hud.show(EncryptedStrings.TITLE_WARNING, new MenuItem(EncryptedStrings.LABEL_LEFT, this, constants7[52], null), constants7[1]);
                return;
            case 2005:
                GameScreen.queueCommandDialog(HexStringDecoder.decode(""), new MenuItem(EncryptedStrings.LABEL_LEFT, this, constants7[53], null), new MenuItem(EncryptedStrings.LABEL_CANCEL, GameScreen.instance, constants7[49], null));
                return;
            case 3000:
                applySoundSetting(constants7[1] != 0);
                GameScreen.clearPending();
                return;
            case 3001:
                applySoundSetting(constants7[4] != 0);
                GameScreen.clearPending();
                return;
            case 4000:
                this.saveAndOpen(this.firstField.getText());
                return;
            case 4001:
                this.saveAndOpen(this.firstField.getText());
                return;
            case 10021:
                // Returns to two-field mode and restores the original start command. The fourth
                // field's flag is left as is, but onKey and paint ignore it while hasExtraFields
                // is false.
                this.hasExtraFields = constants7[1] != 0;
                this.thirdField.activeFlag = constants7[1] != 0;
                this.secondField.activeFlag = constants7[1] != 0;
                this.firstField.activeFlag = constants7[4] != 0;
                this.downTarget = this.firstField.itemBase;
                this.leftTarget = this.startCommand;
                return;
            case 10041:
                // Events 10041 and 10042 store 0 or 1 under the same key, then queue the same
                // saved dialog.
                SaveRecord.saveByte(HexStringDecoder.decode(""), constants7[1]);
                GameScreen.queueDialog(EncryptedStrings.FORMAT_SAVED, constants7[54]);
                return;
            case 10042:
                SaveRecord.saveByte(HexStringDecoder.decode(""), constants7[4]);
                GameScreen.queueDialog(EncryptedStrings.FORMAT_SAVED, constants7[54]);
                return;
            case 10061:
                GameScreen.clearPending();
                GameMidlet.instance.notifyDestroyed();
                return;
            case 20041:
                // The name is taken from the hud field and pending dialogs are cleared. An empty
                // name re-prompts, and any other name asks for a yes or cancel confirmation.
                this.pendingName = GameScreen.hud.nameField.getText().toString();
                GameScreen.clearPending();
                if (this.pendingName.equals("")) {
                    GameScreen.showPrompt(EncryptedStrings.MSG_NAME_REQUIRED);
                } else {
                    GameScreen.queueCommandDialog(EncryptedStrings.TITLE_SUBMIT, new MenuItem(EncryptedStrings.LABEL_YES, this, constants7[55], null), new MenuItem(EncryptedStrings.LABEL_CANCEL, this, constants7[56], null));
                }
                return;
            case 20051:
                World.getPanel().open();
                return;
            case 20052:
                GameMidlet.flatForm(HexStringDecoder.decode(""));
                return;
            case 200421:
                GameScreen.clearPending();
                // Resets the resource prefix to the first entry and shows the saving and done
                // notices before connecting with the stored name. A change to pendingName after
                // this point no longer reaches this call.
                String name = this.pendingName;
                ResourceTable.prefix = ResourceTable.values[constants7[1]];
                GameScreen.showNotice(EncryptedStrings.MSG_SAVING);
                GameScreen.notifyAppEvent();
                GameScreen.showNotice(EncryptedStrings.MSG_LOGIN_DONE);
                Network.getInstance().connect(name);
                return;
            case 200422:
                GameScreen.showPrompt(EncryptedStrings.decrypt(EncryptedStrings.FORMAT_WELCOME, this.pendingName));
                return;
            default:
                // Ids from the base constants7[57] up to one less than base plus the index count
                // choose a resource entry. For example, base+2 reads indexes[2], copies that
                // entry's prefix, count and flag into ResourceTable from the parallel arrays and
                // persists the chosen index.
                if (eventId >= constants7[57] && eventId < constants7[57] + ResourceTable.indexes.length) {
                    int index = ResourceTable.indexes[eventId - constants7[57]];
                    GameScreen.alertBox.repaintNeeded = constants7[1] != 0;
                    ResourceTable.prefix = ResourceTable.values[index];
                    ResourceTable.version = ResourceTable.counts[index];
                    ResourceTable.defaultFlag = ResourceTable.flags[index];
                    String key = HexStringDecoder.decode("");
                    SaveRecord.saveByte(key, index);
                }
        }
    }

    /**
     * Fills the 58 entries once from fixed integer expressions. Entries are then only read, so
     * their order and values form the contract every index elsewhere depends on.
     */
    private static void initConstants5() {
        constants7 = new int[58];
        constants7[0] = -(17 + 149 - 55 + 79 ^ 46 + 103 - 133 + 124);
        constants7[1] = (0xb8 ^ 0x92) & ~(0x54 ^ 0x7e);
        constants7[2] = "  ".length();
        constants7[3] = -(~0x4d38 & 0x7d3b) & (~0x4820 & 0x7ff7);
        constants7[4] = " ".length();
        constants7[5] = -(~0x2d42 & 0x3d4b) & (~0 & 0x5e5b);
        constants7[6] = -" ".length();
        constants7[7] = -(0xd5 ^ 0x97 ^ (0x4c ^ 0x26));
        constants7[8] = 0x2e ^ 0x2b;
        constants7[9] = 0x1b ^ 0x1d;
        constants7[10] = 0x54 ^ 0x50;
        constants7[11] = 0xcf ^ 0xab;
        constants7[12] = (3 ^ 0x3c) + (0x57 ^ 0x77) - -(0x6e ^ 0x36) + (0xaf ^ 0xbe);
        constants7[13] = 0x25 ^ 0x75;
        constants7[14] = 41 + 22 - -131 + 41 ^ 138 + 169 - 287 + 150;
        constants7[15] = 0x1d ^ 3;
        constants7[16] = 31 + 39 - -16 + 49;
        constants7[17] = 40 + 102 - 3 + 16;
        constants7[18] = 122 + 76 - 47 + 9;
        constants7[19] = 0x45 ^ 0x51;
        constants7[20] = 0x9e ^ 0xa7;
        constants7[21] = "   ".length();
        constants7[22] = 0xe5 ^ 0xc6;
        constants7[23] = -(~0x1e40 & 0x7e6c) & (~0x1804 & 0x7fff);
        constants7[24] = ~0x702a & 0x77fb;
        constants7[25] = -(0xbb ^ 0xbe) & (~0x3829 & 0x3fff);
        constants7[26] = -(~0xc84 & 0x7c8f) & (~1 & 0x77df);
        constants7[27] = ~0x5285 & 0x53c5;
        constants7[28] = 0xa8 ^ 0x80;
        constants7[29] = 0x17 ^ 0x3a;
        constants7[30] = 201 + 191 - 176 + 4;
        constants7[31] = 0x6a ^ 0x3f;
        constants7[32] = 0x70 ^ 0x7f;
        constants7[33] = (0xc ^ 0x1f) + (0xab ^ 0x94) - -(0xaf ^ 0x89) + (0x8f ^ 0xbd);
        constants7[34] = 8 + 18 - -99 + 25;
        constants7[35] = 0x14 ^ 0x4e;
        constants7[36] = 0x7b ^ 0x7c;
        constants7[37] = 0x65 ^ 0x57;
        constants7[38] = 0x7c ^ 0x63 ^ (0xd0 ^ 0xc2);
        constants7[39] = 0x2d ^ 0x50 ^ (0xd0 ^ 0xa7);
        constants7[40] = 69 + 44 - 86 + 177 ^ 141 + 145 - 232 + 142;
        constants7[41] = -(51 + 184 - 228 + 204) & (~0x4808 & 0x6fff);
        constants7[42] = ~6 & 0x273f;
        constants7[43] = ~0x1081 & 0x37bb;
        constants7[44] = ~0x1c11 & 0x1fff;
        constants7[45] = ~0x1408 & 0x17f9;
        constants7[46] = -(~0x4038 & 0x747e) & (~0 & 0x3ffd);
        constants7[47] = -(~0x2730 & 0x3777) & (~0x4000 & 0x5bff);
        constants7[48] = -(~0x2e28 & 0x7ebb) & (~0x800 & 0x7fdf);
        constants7[49] = -(~0x12 & 0x5d1f) & (~0 & 0x7fbe);
        constants7[50] = -(~0x1788 & 0x5799) & (~9 & 0x4fb9);
        constants7[51] = ~0x3016 & 0x3fb7;
        constants7[52] = ~0x3024 & 0x7e6d;
        constants7[53] = -(~0x6f10 & 0x7fbb) & (~0x2001 & 0x7eff);
        constants7[54] = -(~0x766 & 0x4f67) & (~0x1548 & 0x7ffd);
        constants7[55] = ~0x3018 & 0x33efd;
        constants7[56] = ~0x5118 & 0x35ffe;
        constants7[57] = -(~0x2188 & 0x31df) & (~0x2000 & 0x7e76);
    }

    /**
     * Fills the table before loading the image, so the table is ready before any instance code
     * reads it. backgroundImage may end up null, which paint checks before drawing.
     */
    public static void cinitclone() {
        initConstants5();
        backgroundImage = GameScreen.loadImage(HexStringDecoder.decode(""));
    }

    public static void clears() {
    }
}

package game3;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Image;

public final class MainMenu extends GameScreen3 implements EventSink {

    private static int[] constantTable;
    private boolean extendedMode;
    private Button mainItem;
    private Button firstItem;
    private Button optionItem;
    private Button secondItem;
    private int scrollPos;
    private int selectedIndex;

    private TextInput nameInput;
    private TextInput passwordInput;
    private TextInput passwordRepeatInput;
    private TextInput extraInput;
    private static MainMenu instance;
    private int baseY;
    private int panelWidth;
    public static Image cursorImage;
    public static boolean textEntryActive;

    private int swayOffset;
    private int swayDirection;
    private int swayVelocity;
    private int swayAccel;
    private int targetX;
    private int iconFrame;
    private String[] infoLines;
    private String enteredText;

    private static boolean isZero(final int value) {
        return value == 0;
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isSame(final Object a, final Object b) {
        return a == b;
    }

    private static boolean isEqual(final int i, final int j) {
        return i == j;
    }

    private static boolean isNotEqual(final int i, final int j) {
        return i != j;
    }

    private static boolean isPositive(final int value) {
        return value > 0;
    }

    private static boolean isNegative(final int value) {
        return value < 0;
    }

    private static boolean isNotPositive(final int value) {
        return value <= 0;
    }

    private static boolean isNonNegative(final int k) {
        return k >= 0;
    }

    private static boolean isGreater(final int a, final int b) {
        return a > b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isLessOrEqual(int a, int b) {
        return a <= b;
    }

    private static boolean isAtLeast(final int a, final int b) {
        return a >= b;
    }


    private boolean isTruthy = MainMenu.constantTable[1] != "".length();

    private void showDialog(String name) {
        RecordTable.prefix = RecordTable.values[MainMenu.constantTable[1]];
        GameScreen2.showPopup(EncodedStrings.text410);
        GameScreen2.openUrl();
        GameScreen2.showPopup(EncodedStrings.text347);
        Notifier.getInstance().clear();
        Notifier.getInstance().send(name, passwordInput.getText(), extraInput.getText());
    }

    public final void render(ScaledGraphics g) {
        g.setColor(MainMenu.constantTable[1]);
        g.fillRect(MainMenu.constantTable[1], MainMenu.constantTable[1], GameScreen2.screenWidth, GameScreen2.screenHeight);
        GameScreen2.drawBackground(g);
        int n = nameInput.y - MainMenu.constantTable[29];

        if (isLessOrEqual(GameScreen2.screenHeight, MainMenu.constantTable[30])) {
            n += (0x1C ^ 0x19);
        }
        if (isNull(GameScreen2.currentScreen)) {
            if (isNonZero(this.extendedMode ? " ".length() : 0)) {
                UiRenderer.drawFrame(GameScreen2.halfWidth - MainMenu.constantTable[31], nameInput.y - MainMenu.constantTable[32], MainMenu.constantTable[33], MainMenu.constantTable[34], g);
            } else {
                UiRenderer.drawFrame(GameScreen2.halfWidth - MainMenu.constantTable[31], nameInput.y - MainMenu.constantTable[32], MainMenu.constantTable[33], MainMenu.constantTable[35], g);
            }
            if (isGreater(GameScreen2.screenHeight, MainMenu.constantTable[18]) && isNotNull(MainMenu.cursorImage)) {
                g.drawImage(MainMenu.cursorImage, GameScreen2.halfWidth, n - MainMenu.constantTable[2], MainMenu.constantTable[21]);
            }
            nameInput.paint(g);
            passwordInput.paint(g);
            if (isNonZero(this.extendedMode ? " ".length() : 0)) {
                passwordRepeatInput.paint(g);
                extraInput.paint(g);
            }
            g.setClip(MainMenu.constantTable[1], MainMenu.constantTable[1], GameScreen2.screenWidth, GameScreen2.screenHeight);
            if (isGreater(GameScreen2.screenWidth, MainMenu.constantTable[12])) {
                if (isNonZero(nameInput.getText().equals("") ? " ".length() : 0)) {
                    if (isZero(nameInput.focused ? " ".length() : 0)) {
                        BitmapFont.fontItalic.drawText(g, EncodedStrings.text188, nameInput.x + MainMenu.constantTable[8], nameInput.y + MainMenu.constantTable[36], MainMenu.constantTable[1]);
                    } else {
                        BitmapFont.fontMenu.drawText(g, EncodedStrings.text188, nameInput.x + MainMenu.constantTable[8], nameInput.y + MainMenu.constantTable[36], MainMenu.constantTable[1]);
                    }
                }
                if (isNonZero(passwordInput.getText().equals("") ? " ".length() : 0)) {
                    if (isZero(passwordInput.focused ? " ".length() : 0)) {
                        BitmapFont.fontItalic.drawText(g, EncodedStrings.text274, passwordInput.x + MainMenu.constantTable[8], passwordInput.y + MainMenu.constantTable[36], MainMenu.constantTable[1]);
                    } else {
                        BitmapFont.fontMenu.drawText(g, EncodedStrings.text274, passwordInput.x + MainMenu.constantTable[8], passwordInput.y + MainMenu.constantTable[36], MainMenu.constantTable[1]);
                    }
                }
                if (isNonZero(this.extendedMode ? " ".length() : 0)) {
                    if (isNonZero(passwordRepeatInput.getText().equals("") ? " ".length() : 0)) {
                        if (isZero(passwordRepeatInput.focused ? " ".length() : 0)) {
                            BitmapFont.fontItalic.drawText(g, EncodedStrings.text214, passwordRepeatInput.x + MainMenu.constantTable[8], passwordRepeatInput.y + MainMenu.constantTable[36], MainMenu.constantTable[1]);
                            BitmapFont.fontItalic.drawText(g, EncodedStrings.text274, passwordRepeatInput.x + MainMenu.constantTable[37], passwordRepeatInput.y + MainMenu.constantTable[36], MainMenu.constantTable[1]);
                        } else {
                            BitmapFont.fontMenu.drawText(g, EncodedStrings.text214, passwordRepeatInput.x + MainMenu.constantTable[8], passwordRepeatInput.y + MainMenu.constantTable[36], MainMenu.constantTable[1]);
                            BitmapFont.fontMenu.drawText(g, EncodedStrings.text274, passwordRepeatInput.x + MainMenu.constantTable[37], passwordRepeatInput.y + MainMenu.constantTable[36], MainMenu.constantTable[1]);
                        }
                    }
                    if (isNonZero(extraInput.getText().equals("") ? " ".length() : 0)) {
                        if (isZero(extraInput.focused ? " ".length() : 0)) {
                            BitmapFont.fontItalic.drawText(g, Strings.decodeHexXor(""), extraInput.x + MainMenu.constantTable[8], extraInput.y + MainMenu.constantTable[8], MainMenu.constantTable[1]);
                        } else {
                            BitmapFont.fontMenu.drawText(g, Strings.decodeHexXor(""), extraInput.x + MainMenu.constantTable[8], extraInput.y + MainMenu.constantTable[8], MainMenu.constantTable[1]);
                        }
                    }
                }
            } else {
                if (isNonZero(nameInput.getText().equals("") ? " ".length() : 0)) {
                    BitmapFont.fontItalic.drawText(g, EncodedStrings.text242, nameInput.x - MainMenu.constantTable[22], nameInput.y + MainMenu.constantTable[36], MainMenu.constantTable[1]);
                }
                if (isNonZero(passwordInput.getText().equals("") ? " ".length() : 0)) {
                    BitmapFont.fontItalic.drawText(g, EncodedStrings.text408, passwordInput.x - MainMenu.constantTable[22], passwordInput.y + MainMenu.constantTable[36], MainMenu.constantTable[1]);
                }
                if (isNonZero(this.extendedMode ? " ".length() : 0)) {
                    BitmapFont.fontItalic.drawText(g, EncodedStrings.text151, passwordRepeatInput.x - MainMenu.constantTable[22], passwordRepeatInput.y - MainMenu.constantTable[4], MainMenu.constantTable[1]);
                    BitmapFont.fontItalic.drawText(g, EncodedStrings.text408, passwordRepeatInput.x - MainMenu.constantTable[22], passwordRepeatInput.y + MainMenu.constantTable[38], MainMenu.constantTable[1]);
                    BitmapFont.fontItalic.drawText(g, Strings.decodeHexXor(""), extraInput.x - MainMenu.constantTable[22], extraInput.y + MainMenu.constantTable[8], MainMenu.constantTable[1]);
                }
            }
        } else if (isNotNull(infoLines)) {
            final String[] array = infoLines;
            int i = MainMenu.constantTable[1];
            while (isLess(i, array.length)) {
                BitmapFont.fontCaption.drawTextOutlined(g, array[i], GameScreen2.screenWidth / MainMenu.constantTable[2], nameInput.y - MainMenu.constantTable[32] + i * MainMenu.constantTable[39], MainMenu.constantTable[2], BitmapFont.fontMenu);
                ++i;
            }
        }
        BitmapFont.fontMenu.drawText(g, Strings.decodeHexXor(""), GameScreen2.screenWidth - MainMenu.constantTable[8], MainMenu.constantTable[8], MainMenu.constantTable[4]);
        super.render(g);
    }


    public final void hide() {
        super.hide();
    }

    public static void clears() {
    }

    public final void onEnter() {
        this.extendedMode = (MainMenu.constantTable[4] != 0);
        this.scrollPos = MainMenu.constantTable[0];
        World.savedHeight = GameScreen2.screenHeight;
        if (isEqual(GameScreen2.sceneId, MainMenu.constantTable[2])) {
            GameScreen2.loadScene(MainMenu.constantTable[1]);
        } else {
            GameScreen2.loadScene(GameState.startScene);
        }
        super.show();
        if (isNotNull(World.pendingScreen)) {
            World.pendingScreen = null;
        }
        if (isNotNull(GameScreen2.dialog)) {
            GameScreen2.dialog = new ScrollMenu();
        }
        GameScreen2.fastMode = (MainMenu.constantTable[1] != 0);
        this.leftCommand = (this.mainItem = new Button(Strings.decodeHexXor(""), this, MainMenu.constantTable[5], null));
    }

    public final void show() {
        if (isNull(SaveEntry.loadString(Strings.decodeHexXor("")))) {
            SaveEntry.writeString(Strings.decodeHexXor(""), CodeEntryScreen.buildKey());
        }
        this.scrollPos = MainMenu.constantTable[0];
        this.extendedMode = (MainMenu.constantTable[1] != 0);
        World.savedHeight = GameScreen2.screenHeight;
        if (isEqual(GameScreen2.sceneId, MainMenu.constantTable[2])) {
            GameScreen2.loadScene(MainMenu.constantTable[1]);
        } else {
            GameScreen2.loadScene(GameState.startScene);
        }
        super.show();
        if (isNotNull(World.pendingScreen)) {
            World.pendingScreen = null;
        }
        if (isNotNull(GameScreen2.dialog)) {
            GameScreen2.dialog = new ScrollMenu();
        }
        GameScreen2.fastMode = (MainMenu.constantTable[1] != 0);
        this.leftCommand = (this.mainItem = new Button(EncodedStrings.text254, this, MainMenu.constantTable[3], null));
        World.pendingMessages.removeAllElements();
    }


    private static void applySound(final boolean fastMode) {
        GameScreen2.fastMode = fastMode;
        int n;
        if (isNonZero(fastMode ? " ".length() : 0)) {
            n = MainMenu.constantTable[4];
        } else {
            n = MainMenu.constantTable[2];
        }
        SaveEntry.writeInt(Strings.decodeHexXor(""), n);
    }


    public static void initStatics() {
        MainMenu.initConstants();
        MainMenu.cursorImage = GameScreen2.loadImage(Strings.decodeHexXor(""));
    }


    public final void handleInput() {
        if (isNonZero(GameScreen2.buttonPressed[MainMenu.constantTable[2]] ? " ".length() : 0)) {
            this.selectedIndex -= MainMenu.constantTable[4];
            if (isNegative(this.selectedIndex)) {
                this.selectedIndex = MainMenu.constantTable[21];
            }
        } else if (isNonZero(GameScreen2.buttonPressed[MainMenu.constantTable[40]] ? " ".length() : 0)) {
            this.selectedIndex += MainMenu.constantTable[4];
            if (isGreater(this.selectedIndex, MainMenu.constantTable[21])) {
                this.selectedIndex = MainMenu.constantTable[1];
            }
        }
        if (!isZero(GameScreen2.buttonPressed[MainMenu.constantTable[2]] ? " ".length() : 0) || isNonZero(GameScreen2.buttonPressed[MainMenu.constantTable[40]] ? " ".length() : 0)) {
            GameScreen2.clearFlags();
            if (isEqual(this.selectedIndex, MainMenu.constantTable[4])) {
                nameInput.focused = (MainMenu.constantTable[1] != 0);
                passwordInput.focused = (MainMenu.constantTable[4] != 0);
                passwordRepeatInput.focused = (MainMenu.constantTable[1] != 0);
                extraInput.focused = (MainMenu.constantTable[1] != 0);
                super.fireCommand = passwordInput.ticker;
            } else if (isZero(this.selectedIndex)) {
                nameInput.focused = (MainMenu.constantTable[4] != 0);
                passwordInput.focused = (MainMenu.constantTable[1] != 0);
                passwordRepeatInput.focused = (MainMenu.constantTable[1] != 0);
                extraInput.focused = (MainMenu.constantTable[1] != 0);
                super.fireCommand = nameInput.ticker;
            } else {
                nameInput.focused = (MainMenu.constantTable[1] != 0);
                passwordInput.focused = (MainMenu.constantTable[1] != 0);
                if (isNonZero(this.extendedMode ? " ".length() : 0)) {
                    if (isEqual(this.selectedIndex, MainMenu.constantTable[2])) {
                        passwordRepeatInput.focused = (MainMenu.constantTable[4] != 0);
                        extraInput.focused = (MainMenu.constantTable[1] != 0);
                        super.fireCommand = passwordRepeatInput.ticker;
                    } else if (isEqual(this.selectedIndex, MainMenu.constantTable[21])) {
                        extraInput.focused = (MainMenu.constantTable[4] != 0);
                        passwordRepeatInput.focused = (MainMenu.constantTable[1] != 0);
                        super.fireCommand = extraInput.ticker;
                    }
                }
            }
        }
        if (isNonZero(GameScreen2.suspended ? " ".length() : 0)) {
            if (isNonZero(GameScreen2.overlapsRect(nameInput.x, nameInput.y, nameInput.width, nameInput.height) ? " ".length() : 0)) {
                this.selectedIndex = MainMenu.constantTable[1];
            } else if (isNonZero(GameScreen2.overlapsRect(passwordInput.x, passwordInput.y, passwordInput.width, passwordInput.height) ? " ".length() : 0)) {
                this.selectedIndex = MainMenu.constantTable[4];
            } else {
                if (isNonZero(this.extendedMode ? " ".length() : 0)) {
                    if (isNonZero(GameScreen2.overlapsRect(passwordRepeatInput.x, passwordRepeatInput.y, passwordRepeatInput.width, passwordRepeatInput.height) ? " ".length() : 0)) {
                        this.selectedIndex = MainMenu.constantTable[2];
                    } else if (isNonZero(GameScreen2.overlapsRect(extraInput.x, extraInput.y, extraInput.width, extraInput.height) ? " ".length() : 0)) {
                        this.selectedIndex = MainMenu.constantTable[21];
                    }
                } else if (isNonZero(GameScreen2.overlapsRect(nameInput.x - MainMenu.constantTable[19], GameScreen2.halfHeight + MainMenu.constantTable[28], MainMenu.constantTable[13], MainMenu.constantTable[19]) ? " ".length() : 0)) {
                    MainMenu.this.isTruthy = (((isZero(MainMenu.this.isTruthy ? " ".length() : 0)) ? MainMenu.constantTable[4] : MainMenu.constantTable[1] & " ".length()) != 0);
                }
                this.selectedIndex = MainMenu.constantTable[2];
            }
        }
        super.handleInput();
        GameScreen2.clearFlags();
    }

    public final void keyPressed(int k) {
        if (isNonZero(nameInput.focused ? " ".length() : 0)) {
            nameInput.handleKey(k);
        } else if (isNonZero(passwordInput.focused ? " ".length() : 0)) {
            passwordInput.handleKey(k);
        } else if (isNonZero(this.extendedMode ? " ".length() : 0) && isNonZero(passwordRepeatInput.focused ? " ".length() : 0)) {
            passwordRepeatInput.handleKey(k);
        } else if (isNonZero(this.extendedMode ? " ".length() : 0) && isNonZero(extraInput.focused ? " ".length() : 0)) {
            extraInput.handleKey(k);
        }
        super.keyPressed(k);
    }

    public final void update() {
        World.worldTimer += MainMenu.constantTable[4];
        if (isGreater(World.worldTimer, GameScreen2.screenWidth * MainMenu.constantTable[21] + MainMenu.constantTable[11])) {
            World.worldTimer = MainMenu.constantTable[11];
        }
        nameInput.tick();
        passwordInput.tick();
        if (isNonZero(this.extendedMode ? " ".length() : 0)) {
            passwordRepeatInput.tick();
            extraInput.tick();
        }
        if (isNotEqual(this.targetX, this.scrollPos)) {
            this.scrollPos += this.targetX - this.scrollPos >> MainMenu.constantTable[4];
        }
        if (isNonZero(GameScreen2.usePointer ? " ".length() : 0)) {
            this.rightCommand = null;
            if (isNonZero(this.extendedMode ? " ".length() : 0)) {
                this.fireCommand = this.secondItem;
            } else {
                this.fireCommand = this.firstItem;
            }
        } else if (isNonZero(this.extendedMode ? " ".length() : 0)) {
            this.rightCommand = this.secondItem;
        } else if (isEqual(this.selectedIndex, MainMenu.constantTable[2])) {
            this.rightCommand = this.optionItem;
            if (isNonZero(this.isTruthy ? " ".length() : 0)) {
                this.rightCommand.label = EncodedStrings.text002;
            } else {
                this.rightCommand.label = EncodedStrings.text272;
            }
        } else {
            this.rightCommand = this.firstItem;
        }
        if (isNonNegative(this.swayVelocity)) {
            this.swayOffset += this.swayDirection * this.swayVelocity;
            this.swayVelocity += this.swayDirection * this.swayAccel;
            if (isNotPositive(this.swayVelocity)) {
                this.swayDirection = -this.swayDirection;
            }
            if (isPositive(this.swayOffset)) {
                this.swayDirection = -this.swayDirection;
                this.swayVelocity -= MainMenu.constantTable[2] * this.swayAccel;
            }
        }
        if (isNonNegative(this.iconFrame) && isZero(GameScreen2.frameCounter % MainMenu.constantTable[11])) {
            this.iconFrame += MainMenu.constantTable[4];
            if (isAtLeast(this.iconFrame, EncodedStrings.textArray003.length)) {
                this.iconFrame = MainMenu.constantTable[1];
            }
            this.infoLines = BitmapFont.fontCaption.splitLines(EncodedStrings.textArray003[this.iconFrame], GameScreen2.screenWidth - MainMenu.constantTable[28]);
        }
    }


    public static MainMenu getInstance() {
        return MainMenu.instance;
    }

    public final void onEvent(final int n, final Object o) {
        switch (n) {
            case 1009: {
                SaveEntry.deleteAll();
                break;
            }


            case 1006: {
                GameScreen2.showDialogWith(EncodedStrings.text267, new Button(EncodedStrings.text150, this, MainMenu.constantTable[48], null), new Button(EncodedStrings.text371, GameScreen2.getInstance(), MainMenu.constantTable[49], null));
                break;
            }


            case 1004: {
                final SyncList list = new SyncList();
                final int loadByte = SaveEntry.loadByte(Strings.decodeHexXor(""));
                if (isZero(GameScreen2.usePointer ? " ".length() : 0)) {
                    if (isEqual(loadByte, MainMenu.constantTable[4])) {
                        list.addElement(new Button(EncodedStrings.text124, this, MainMenu.constantTable[42], null));
                    } else {
                        list.addElement(new Button(EncodedStrings.text068, this, MainMenu.constantTable[43], null));
                    }
                }
                list.addElement(new Button(EncodedStrings.text173, this, MainMenu.constantTable[44], null));
                if (isSame(GameScreen2.gameState, this)) {
                    list.addElement(new Button(EncodedStrings.text050, this, MainMenu.constantTable[45], null));
                }
                GameScreen2.dialog.setItems(list);
                break;
            }


            case 2000: {
                if (isZero(nameInput.getText().equals("") ? " ".length() : 0) && isZero(passwordInput.getText().equals("") ? " ".length() : 0)) {
                    CodeEntryScreen.inputName = nameInput.getText();
                    CodeEntryScreen.inputCode = passwordInput.getText();
                }
                GameScreen2.renderer.show();
                break;
            }


            case 2003: {
                GameMidlet.flatForm(Strings.decodeHexXor(""));
                break;
            }


            case 2001: {
                MainMenu.this.isTruthy = (isNonZero(MainMenu.this.isTruthy ? " ".length() : 0) ? (MainMenu.constantTable[1] != 0) : (MainMenu.constantTable[4] != 0));
                break;
            }


            case 1002: {
                this.extendedMode = (MainMenu.constantTable[4] != 0);
                passwordRepeatInput.focused = (MainMenu.constantTable[1] != 0);
                extraInput.focused = (MainMenu.constantTable[1] != 0);
                passwordInput.focused = (MainMenu.constantTable[1] != 0);
                nameInput.focused = (MainMenu.constantTable[4] != 0);
                super.fireCommand = nameInput.ticker;
                this.leftCommand = new Button(EncodedStrings.text219, this, MainMenu.constantTable[41], null);
                break;
            }


            case 2004: {
                GameScreen2.scoreboard.setup(EncodedStrings.text040, new Button(EncodedStrings.text313, this, MainMenu.constantTable[52], null), MainMenu.constantTable[1]);
                break;
            }


            case 2005: {
                GameScreen2.showDialogWith(Strings.decodeHexXor(""), new Button(EncodedStrings.text313, this, MainMenu.constantTable[53], null), new Button(EncodedStrings.text371, GameScreen2.instance, MainMenu.constantTable[49], null));
                break;
            }


            case 2002: {
                if (isNonZero(nameInput.getText().equals("") ? " ".length() : 0)) {
                    GameScreen2.showInfo(EncodedStrings.text158);
                } else {
                    final char[] charArray = nameInput.getText().toCharArray();
                    int i = MainMenu.constantTable[1];
                    while (isLess(i, charArray.length)) {
                        if (isZero(TextInput.isInputChar(charArray[i]) ? " ".length() : 0)) {
                            GameScreen2.showInfo(EncodedStrings.text189);
                            return;
                        }
                        ++i;
                    }
                    if (isNonZero(passwordInput.getText().equals("") ? " ".length() : 0)) {
                        GameScreen2.showInfo(EncodedStrings.text265);
                    } else if (isNonZero(passwordRepeatInput.getText().equals("") ? " ".length() : 0)) {
                        GameScreen2.showInfo(EncodedStrings.text087);
                    } else {
                        passwordRepeatInput.getText().equals("");
                        if (isLess(nameInput.getText().length(), MainMenu.constantTable[8])) {
                            GameScreen2.showInfo(EncodedStrings.text276);
                        } else if (isZero(passwordInput.getText().equals(passwordRepeatInput.getText()) ? " ".length() : 0)) {
                            GameScreen2.showInfo(EncodedStrings.text202);
                        } else if (isZero(extraInput.getText().equals("") ? " ".length() : 0)) {
                            GameScreen2.confirmDialog.setText(new StringBuffer().append(EncodedStrings.textArray052[MainMenu.constantTable[1]]).append(" ").append(nameInput.getText()).append("").append(EncodedStrings.textArray052[MainMenu.constantTable[4]]).toString(), new Button(EncodedStrings.text150, this, MainMenu.constantTable[50], null), null, new Button(EncodedStrings.text371, GameScreen2.instance, MainMenu.constantTable[49], null));
                            GameScreen2.currentScreen = GameScreen2.confirmDialog;
                            return;
                        } else {
                            GameScreen2.showDialogWith(Strings.decodeHexXor(""), new Button(EncodedStrings.confirmLabel, this, MainMenu.constantTable[51], null), new Button(EncodedStrings.text371, GameScreen2.instance, MainMenu.constantTable[49], null));
                        }
                    }
                }
                break;
            }


            case 3000: {
                applySound(MainMenu.constantTable[1] != 0);
                GameScreen2.clearDialogs();
                break;
            }


            case 3001: {
                applySound(MainMenu.constantTable[4] != 0);
                GameScreen2.clearDialogs();
                break;
            }


            case 200421: {
                GameScreen2.clearDialogs();
                final String s = MainMenu.this.enteredText;
                RecordTable.prefix = RecordTable.values[MainMenu.constantTable[1]];
                GameScreen2.showPopup(EncodedStrings.text410);
                GameScreen2.openUrl();
                GameScreen2.showPopup(EncodedStrings.text104);
                Notifier.getInstance().submit(s);
                return;
            }


            case 10021: {
                this.extendedMode = (MainMenu.constantTable[1] != 0);
                passwordRepeatInput.focused = (MainMenu.constantTable[1] != 0);
                passwordInput.focused = (MainMenu.constantTable[1] != 0);
                nameInput.focused = (MainMenu.constantTable[4] != 0);
                super.fireCommand = nameInput.ticker;
                this.leftCommand = this.mainItem;
                break;
            }


            case 10061: {
                GameScreen2.clearDialogs();
                GameMidlet.instance.notifyDestroyed();
                break;
            }


            case 200422: {
                GameScreen2.showInfo(EncodedStrings.joinStrings(EncodedStrings.text037, MainMenu.this.enteredText));
                return;
            }


            case 4000: {
                MainMenu.this.showDialog(nameInput.getText());
                break;
            }


            case 4001: {
                MainMenu.this.showDialog(nameInput.getText());
                break;
            }


            case 20051: {
                World.getEffects().start();
                return;
            }


            case 20052: {
                GameMidlet.flatForm(Strings.decodeHexXor(""));
                return;
            }


            case 20041: {
                MainMenu.this.enteredText = GameScreen2.scoreboard.button.getText();
                GameScreen2.clearDialogs();
                if (isNonZero(MainMenu.this.enteredText.equals("") ? " ".length() : 0)) {
                    GameScreen2.showInfo(EncodedStrings.text158);
                } else {
                    GameScreen2.showDialogWith(EncodedStrings.text300, new Button(EncodedStrings.text345, this, MainMenu.constantTable[55], null), new Button(EncodedStrings.text371, this, MainMenu.constantTable[56], null));
                }
                return;
            }


            case 10041: {
                SaveEntry.writeInt(Strings.decodeHexXor(""), MainMenu.constantTable[1]);
                GameScreen2.showDialog(EncodedStrings.text017, MainMenu.constantTable[54]);
                break;
            }


            case 10042: {
                SaveEntry.writeInt(Strings.decodeHexXor(""), MainMenu.constantTable[4]);
                GameScreen2.showDialog(EncodedStrings.text017, MainMenu.constantTable[54]);
                break;
            }


            case 1003: {
                try {
                    GameMidlet.instance.platformRequest(Strings.decodeHexXor(""));
                } catch (ConnectionNotFoundException ex) {
                    ex.printStackTrace();
                }
                break;
            }


            case 1005: {
                GameScreen2.showDialogWith(EncodedStrings.text125, new Button(Strings.decodeHexXor(""), this, MainMenu.constantTable[46], null), new Button(Strings.decodeHexXor(""), this, MainMenu.constantTable[47], null));
                break;
            }
        }
        // Events from the record table list start at constantTable[57], one per entry
        if (isAtLeast(n, MainMenu.constantTable[57]) && isLess(n, MainMenu.constantTable[57] + RecordTable.order.length)) {
            final int n2 = RecordTable.order[n - MainMenu.constantTable[57]];
            GameScreen2.dialog.active = (MainMenu.constantTable[1] != 0);
            RecordTable.prefix = RecordTable.values[n2];
            RecordTable.capacity = RecordTable.sizes[n2];
            RecordTable.activeKey = RecordTable.levels[n2];
            SaveEntry.writeInt(Strings.decodeHexXor(""), n2);
        }
    }

    public MainMenu() {
        swayAccel = MainMenu.constantTable[2];
        swayOffset = MainMenu.constantTable[7];
        swayVelocity = MainMenu.constantTable[1];
        iconFrame = MainMenu.constantTable[1];
        swayDirection = MainMenu.constantTable[4];
        this.enteredText = "";



        MainMenu.instance = this;
        this.extendedMode = (MainMenu.constantTable[1] != 0);
        if (!isNotEqual(GameState.startScene = (byte)(System.currentTimeMillis() % 9L), MainMenu.constantTable[8]) || isEqual(GameState.startScene, MainMenu.constantTable[9])) {
            GameState.startScene = (byte)MainMenu.constantTable[10];
        }
        World.setActive(MainMenu.constantTable[4] != 0);
        World.worldTimer = MainMenu.constantTable[11];
        if (isGreater(GameScreen2.screenHeight, MainMenu.constantTable[12])) {
            this.targetX = GameScreen2.halfHeight - MainMenu.constantTable[13];
        } else {
            this.targetX = GameScreen2.halfHeight - MainMenu.constantTable[14];
        }
        this.scrollPos = MainMenu.constantTable[0];
        this.panelWidth = GameScreen2.screenWidth - MainMenu.constantTable[15];
        if (isLess(this.panelWidth, MainMenu.constantTable[16])) {
            this.panelWidth = MainMenu.constantTable[16];
        }
        if (isGreater(this.panelWidth, MainMenu.constantTable[17])) {
            this.panelWidth = MainMenu.constantTable[17];
        }
        this.baseY = GameScreen2.halfHeight - GameScreen3.screenCenter - MainMenu.constantTable[8];
        if (isLessOrEqual(GameScreen2.screenHeight, MainMenu.constantTable[18])) {
            this.baseY = MainMenu.constantTable[19];
        }
        nameInput = new TextInput();
        nameInput.title = EncodedStrings.text188;
        nameInput.x = GameScreen2.halfWidth - MainMenu.constantTable[19] - MainMenu.constantTable[20];
        nameInput.y = this.baseY;
        nameInput.width = this.panelWidth;
        nameInput.height = GameScreen3.screenCenter + MainMenu.constantTable[2];
        nameInput.focused = (MainMenu.constantTable[4] != 0);
        nameInput.setInputMode(MainMenu.constantTable[21]);
        TextInput.midlet = GameMidlet.instance;
        TextInput.canvas = GameCanvas.instance;
        passwordInput = new TextInput();
        passwordInput.title = EncodedStrings.text274;
        passwordInput.x = GameScreen2.halfWidth - MainMenu.constantTable[19] - MainMenu.constantTable[20];
        passwordInput.y = (this.baseY += MainMenu.constantTable[22]);
        passwordInput.width = this.panelWidth;
        passwordInput.height = GameScreen3.screenCenter + MainMenu.constantTable[2];
        passwordInput.focused = (MainMenu.constantTable[1] != 0);
        passwordInput.setInputMode(MainMenu.constantTable[2]);
        passwordRepeatInput = new TextInput();
        passwordRepeatInput.title = EncodedStrings.text244;
        passwordRepeatInput.x = GameScreen2.halfWidth - MainMenu.constantTable[19] - MainMenu.constantTable[20];
        passwordRepeatInput.y = (this.baseY += MainMenu.constantTable[22]);
        passwordRepeatInput.width = this.panelWidth;
        passwordRepeatInput.height = GameScreen3.screenCenter + MainMenu.constantTable[2];
        passwordRepeatInput.focused = (MainMenu.constantTable[1] != 0);
        passwordRepeatInput.setInputMode(MainMenu.constantTable[2]);
        extraInput = new TextInput();
        extraInput.title = Strings.decodeHexXor("");
        extraInput.x = GameScreen2.halfWidth - MainMenu.constantTable[19] - MainMenu.constantTable[20];
        extraInput.y = (this.baseY += MainMenu.constantTable[22]);
        extraInput.width = this.panelWidth;
        extraInput.height = GameScreen3.screenCenter + MainMenu.constantTable[2];
        extraInput.focused = (MainMenu.constantTable[1] != 0);
        extraInput.setInputMode(MainMenu.constantTable[21]);
        this.isTruthy = (MainMenu.constantTable[4] != 0);
        if (isNotNull(CodeEntryScreen.savedName)) {
            if (isNonZero(CodeEntryScreen.savedName.startsWith(Strings.decodeHexXor("")) ? " ".length() : 0)) {
                nameInput.setText("");
                passwordInput.setText("");
            } else {
                nameInput.setText(CodeEntryScreen.savedName);
                passwordInput.setText(CodeEntryScreen.savedCode);
            }
        }
        this.selectedIndex = MainMenu.constantTable[1];
        this.firstItem = new Button(EncodedStrings.text313, this, MainMenu.constantTable[23], null);
        this.optionItem = new Button(EncodedStrings.text272, this, MainMenu.constantTable[24], null);
        this.secondItem = new Button(EncodedStrings.text184, this, MainMenu.constantTable[25], null);
        new Button(EncodedStrings.text254, this, MainMenu.constantTable[26], null);
        if (isZero(this.extendedMode ? " ".length() : 0)) {
            this.leftCommand = (this.mainItem = new Button(EncodedStrings.text254, this, MainMenu.constantTable[3], null));
        } else {
            this.leftCommand = (this.mainItem = new Button(EncodedStrings.text219, this, MainMenu.constantTable[5], null));
        }
        if (isNonZero(GameScreen2.usePointer ? " ".length() : 0) && isAtLeast(GameScreen2.screenWidth, MainMenu.constantTable[27])) {
            this.rightCommand = null;
            this.fireCommand = this.firstItem;
        } else {
            this.rightCommand = this.firstItem;
            this.fireCommand = nameInput.ticker;
        }
    }

    private static void initConstants() {
        MainMenu.constantTable = new int[58];
        MainMenu.constantTable[0] = -(0xAD ^ 0x9F);
        MainMenu.constantTable[1] = '\0';
        MainMenu.constantTable[2] = "  ".length();
        MainMenu.constantTable[3] = -(~0x4D38 & 0x7D3B) & (~0x4820 & 0x7FF7);
        MainMenu.constantTable[4] = " ".length();
        MainMenu.constantTable[5] = -(~0x2D42 & 0x3D4B) & (~0x0 & 0x5E5B);
        MainMenu.constantTable[6] = -" ".length();
        MainMenu.constantTable[7] = -(0xD5 ^ 0x97 ^ (0x4C ^ 0x26));
        MainMenu.constantTable[8] = 0x2E ^ 0x2B;
        MainMenu.constantTable[9] = 0x1B ^ 0x1D;
        MainMenu.constantTable[10] = 0x54 ^ 0x50;
        MainMenu.constantTable[11] = 0xCF ^ 0xAB;
        MainMenu.constantTable[12] = (0x03 ^ 0x3C) + (0x57 ^ 0x77) - -(0x6E ^ 0x36) + (0xAF ^ 0xBE);
        MainMenu.constantTable[13] = 0x25 ^ 0x75;
        MainMenu.constantTable[14] = 0xEB ^ 0xAA;
        MainMenu.constantTable[15] = 0x1D ^ 0x3;
        MainMenu.constantTable[16] = 0x5A ^ 0xDD;
        MainMenu.constantTable[17] = 0x6E ^ 0xF5;
        MainMenu.constantTable[18] = 0x3C ^ 0x9C;
        MainMenu.constantTable[19] = 0x45 ^ 0x51;
        MainMenu.constantTable[20] = 0x9E ^ 0xA7;
        MainMenu.constantTable[21] = "   ".length();
        MainMenu.constantTable[22] = 0xE5 ^ 0xC6;
        MainMenu.constantTable[23] = -(~0x1E40 & 0x7E6C) & (~0x1804 & 0x7FFF);
        MainMenu.constantTable[24] = ~0x702A & 0x77FB;
        MainMenu.constantTable[25] = -(0xBB ^ 0xBE) & (~0x3829 & 0x3FFF);
        MainMenu.constantTable[26] = -(~0xC84 & 0x7C8F) & (~0x1 & 0x77DF);
        MainMenu.constantTable[27] = ~0x5285 & 0x53C5;
        MainMenu.constantTable[28] = 0xA8 ^ 0x80;
        MainMenu.constantTable[29] = 0x17 ^ 0x3A;
        MainMenu.constantTable[30] = 0x7D ^ 0xA1;
        MainMenu.constantTable[31] = 0x6A ^ 0x3F;
        MainMenu.constantTable[32] = 0x70 ^ 0x7F;
        MainMenu.constantTable[33] = 0x1B ^ 0xB1;
        MainMenu.constantTable[34] = 0x81 ^ 0x17;
        MainMenu.constantTable[35] = 0x14 ^ 0x4E;
        MainMenu.constantTable[36] = 0x7B ^ 0x7C;
        MainMenu.constantTable[37] = 0x65 ^ 0x57;
        MainMenu.constantTable[38] = 0x7C ^ 0x63 ^ (0xD0 ^ 0xC2);
        MainMenu.constantTable[39] = 0x2D ^ 0x50 ^ (0xD0 ^ 0xA7);
        MainMenu.constantTable[40] = 0xCC ^ 0xC4;
        MainMenu.constantTable[41] = -(0xD3) & (~0x4808 & 0x6FFF);
        MainMenu.constantTable[42] = ~0x6 & 0x273F;
        MainMenu.constantTable[43] = ~0x1081 & 0x37BB;
        MainMenu.constantTable[44] = ~0x1C11 & 0x1FFF;
        MainMenu.constantTable[45] = ~0x1408 & 0x17F9;
        MainMenu.constantTable[46] = -(~0x4038 & 0x747E) & (~0x0 & 0x3FFD);
        MainMenu.constantTable[47] = -(~0x2730 & 0x3777) & (~0x4000 & 0x5BFF);
        MainMenu.constantTable[48] = -(~0x2E28 & 0x7EBB) & (~0x800 & 0x7FDF);
        MainMenu.constantTable[49] = -(~0x12 & 0x5D1F) & (~0x0 & 0x7FBE);
        MainMenu.constantTable[50] = -(~0x1788 & 0x5799) & (~0x9 & 0x4FB9);
        MainMenu.constantTable[51] = ~0x3016 & 0x3FB7;
        MainMenu.constantTable[52] = ~0x3024 & 0x7E6D;
        MainMenu.constantTable[53] = -(~0x6F10 & 0x7FBB) & (~0x2001 & 0x7EFF);
        MainMenu.constantTable[54] = -(~0x766 & 0x4F67) & (~0x1548 & 0x7FFD);
        MainMenu.constantTable[55] = ~0x3018 & 0x33EFD;
        MainMenu.constantTable[56] = ~0x5118 & 0x35FFE;
        MainMenu.constantTable[57] = -(~0x2188 & 0x31DF) & (~0x2000 & 0x7E76);
    }

    static {
        Static.regClass(72);
        initStatics();
    }
}

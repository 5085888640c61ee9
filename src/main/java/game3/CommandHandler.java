package game3;

import javax.microedition.lcdui.Display;

public final class CommandHandler implements EventSink {
    public static int state;
    private static int[] codes;
    private static CommandHandler instance;

    private static boolean isNonNegative(int v) {
        return v >= 0;
    }

    private static boolean isPositive(int v) {
        return v > 0;
    }

    private static int compareLongs(long l, long l2) {
        return (l < l2) ? -1 : ((l == l2) ? 0 : 1);
    }

    private static boolean isNonZero(int v) {
        return v != 0;
    }

    // Picks a font by the range the value falls into.
    public static BitmapFont levelFor(int screenWidth) {
        if (isNonNegative(screenWidth) && isLessThan(screenWidth, codes[0])) {
            return BitmapFont.fontSmall;
        }
        if (isAtLeast(screenWidth, codes[0]) && isLessThan(screenWidth, codes[1])) {
            return BitmapFont.fontMain;
        }
        if (isAtLeast(screenWidth, codes[1]) && isLessThan(screenWidth, codes[2])) {
            return BitmapFont.fontTitle;
        }
        if (isAtLeast(screenWidth, codes[2]) && isLessThan(screenWidth, codes[3])) {
            return BitmapFont.fontBold;
        }
        if (isAtLeast(screenWidth, codes[3]) && isLessThan(screenWidth, codes[4])) {
            return BitmapFont.fontItalic;
        }
        if (isAtLeast(screenWidth, codes[4])) {
            int limit = codes[5];
        }
        return BitmapFont.fontMono;
    }

    public static void pause(long n) {
        try {
            Thread.sleep(n);
        }
        catch (InterruptedException ex) {}
    }

    // Fills the table of integer constants used for event ids, indices and characters.
    private static void initCodes() {
        codes = new int[74];
        codes[0] = 0x51 ^ 0x5b;
        codes[1] = 0x3d ^ 4 ^ (0xa0 ^ 0x8d);
        codes[2] = 0xd ^ 0x13 ^ (9 ^ 0x43) & ~(0xe5 ^ 0xaf);
        codes[3] = 0x17 ^ 0x3f;
        codes[4] = 9 ^ 0x3b;
        codes[5] = 0x29 ^ 0x15;
        codes[6] = 0x24 ^ 0x71 ^ (0xa7 ^ 0xac);
        codes[7] = " ".length();
        codes[8] = 0x8e ^ 0x87;
        codes[9] = (0x31 ^ 0x78 ^ (0x2e ^ 0x33) & ~(0x42 ^ 0x5f)) & (0xd5 ^ 0x83 ^ (6 ^ 0x19) ^ -" ".length());
        codes[10] = 0xe3 ^ 0xb6;
        codes[11] = 0x52 ^ 0x7c ^ (0x6f ^ 0x31);
        codes[12] = "  ".length();
        codes[13] = 0xc5 ^ 0xb3 ^ (0x2e ^ 0x3c);
        codes[14] = "   ".length();
        codes[15] = 0x75 ^ 0x14;
        codes[16] = 0xc1 ^ 0xc5;
        codes[17] = 0x4d ^ 0x39;
        codes[18] = 6 ^ 3;
        codes[19] = 0x46 ^ 0x23;
        codes[20] = 0x49 ^ 0x4f;
        codes[21] = 0xac ^ 0x83 ^ (0x2a ^ 0x25);
        codes[22] = 0xb8 ^ 0xbf;
        codes[23] = 0xf6 ^ 0xb9;
        codes[24] = 144 + 111 - 142 + 71 ^ 94 + 77 - 109 + 114;
        codes[25] = 191 + 23 - 96 + 115 ^ 110 + 25 - 131 + 158;
        codes[26] = 0x3a ^ 0x3d ^ (0xbf ^ 0x9e);
        codes[27] = 43 + 118 - 139 + 210 ^ 76 + 143 - 99 + 34;
        codes[28] = 0xa6 ^ 0x8a ^ (0x46 ^ 5);
        codes[29] = 28 + 84 - -40 + 31 ^ 12 + 101 - 94 + 131;
        codes[30] = 0xf9 ^ 0xaf;
        codes[31] = 0x1b ^ 0x6e;
        codes[32] = 0x82 ^ 0x89;
        codes[33] = 0x24 ^ 0x5c ^ (0x99 ^ 0x88);
        codes[34] = 0xe ^ 2;
        codes[35] = 0x79 ^ 0x74;
        codes[36] = 0xf8 ^ 0x99 ^ (0x8c ^ 0xa1);
        codes[37] = 0x9a ^ 0x94;
        codes[38] = 142 + 68 - 167 + 199;
        codes[39] = 0x4a ^ 0x45;
        codes[40] = 16 + 132 - -6 + 41 ^ 45 + 73 - 15 + 70;
        codes[41] = 0x24 ^ 0x34;
        codes[42] = 0x11 ^ 0x76;
        codes[43] = 2 ^ 0x13;
        codes[44] = 0x5a ^ 0x48;
        codes[45] = 0xb8 ^ 0xab ^ (0xfc ^ 0x9e) & ~(0x1e ^ 0x7c);
        codes[46] = ~0x104 & 0x1fc7;
        codes[47] = 0x5a ^ 0x4f;
        codes[48] = 0x1a ^ 0x77;
        codes[49] = 0xb9 ^ 0xaf;
        codes[50] = 0xf0 ^ 0xbd ^ (0x4b ^ 0x11);
        codes[51] = 0x33 ^ 0x67;
        codes[52] = 0xe8 ^ 0x8d ^ (0xbe ^ 0xc3);
        codes[53] = 51 + 139 - 152 + 123 ^ 137 + 81 - 215 + 181;
        codes[54] = 87 + 165 - 209 + 132 ^ 36 + 125 - 56 + 76;
        codes[55] = "   ".length() ^ (0x8a ^ 0x92);
        codes[56] = 4 ^ 0x4a ^ (0x4c ^ 0x1e);
        codes[57] = -(~0x1220 & 0x336f) & (~0x4010 & 0x7fff);
        codes[58] = 0x25 ^ 0x5f ^ (0xef ^ 0x88);
        codes[59] = 0x3f ^ 0x20;
        codes[60] = -(~0x19c0 & 0x79c1) & (~0x100 & 0x7fbf);
        codes[61] = 0x31 ^ 0x13;
        codes[62] = 0xa2 ^ 0x81;
        codes[63] = 0x58 ^ 0x16;
        codes[64] = 126 + 46 - 42 + 22 ^ 99 + 40 - 58 + 107;
        codes[65] = -(~0x1434 & 0x343f) & (~0x4124 & 0x7fff);
        codes[66] = 0x7f ^ 0x5a;
        codes[67] = ~0x84d & 0x2aff;
        codes[68] = ~0x2c4 & 0x10cbff;
        codes[69] = -(~0x61aa & 0x73ef) & (~8 & 0x5fef);
        codes[70] = -(~0x3365 & 0x737d) & (~0x800 & 0x68ede7f);
        codes[71] = -(~0x4150 & 0x7d55) & (~0x4090 & 0x7fff);
        codes[72] = -(~0x2b62 & 0x2f73) & (~0x1808 & 0x1fff);
        codes[73] = ~0x7891 & 0x7bfb;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    private static boolean isAtLeast(int v, int other) {
        return v >= other;
    }

    @Override
    public final void onEvent(int eventType, Object data) {
        switch (eventType) {
            default: {
                return;
            }
            case 1: {
                GameScreen2.showInfo(Strings.decodeHexXor(""));
                return;
            }
            case 2: {
                new OptionsScreen().buildForm();
                return;
            }
            case 3: {
                new ConfigForm().show();
                return;
            }
            case 4: {
                Display.getDisplay(GameMidlet.instance).setCurrent(new GameOptionsForm());
                return;
            }
            case 6: {
                new AdvancedSettingsForm().show();
                return;
            }
            case 7: {
                SettingsForm2.show();
                return;
            }
            case 8: {
                SettingsForm3.setScreen(new SettingsForm3().form);
                return;
            }
            case 93: {
                GameScreen2.scoreboard.setup(Strings.decodeHexXor(""), new Button(Strings.decodeHexXor(""), this, codes[6], null), codes[7]);
                GameScreen2.scoreboard.button.setText(String.valueOf(GameLoop.nextId));
                return;
            }
            case 94: {
                long nextId = GameLoop.nextId;
                try {
                    nextId = Long.parseLong(GameScreen2.scoreboard.button.getText());
                }
                catch (NumberFormatException ex) {}
                if (isPositive(compareLongs(nextId, 0L))) {
                    GameLoop.nextId = nextId;
                    SaveEntry.writeString(Strings.decodeHexXor(""), String.valueOf(GameLoop.nextId));
                }
                Actor.saveState();
                GameScreen2.clearDialogs();
                return;
            }
            case 97: {
                final boolean reloadTable = RecordTable.reloadTable();
                Client.getInstance().close();
                GameScreen2.initGame();
                GameScreen2.clearDialogs();
                GameScreen2.showDialog(isNonZero(reloadTable ? 1 : 0) ? new String(new char[] { (char)codes[10], (char)codes[11], (char)codes[13], (char)codes[15], (char)codes[17], (char)codes[19], (char)codes[21], (char)codes[23], (char)codes[25] }) : new String(new char[] { (char)codes[19], (char)codes[27], (char)codes[27], (char)codes[28], (char)codes[27], (char)codes[21], (char)codes[29], (char)codes[29], (char)codes[21], (char)codes[30], (char)codes[31], (char)codes[33], (char)codes[21], (char)codes[36], (char)codes[38], (char)codes[40], (char)codes[42], (char)codes[21], (char)codes[25], (char)codes[33], (char)codes[46], (char)codes[48], (char)codes[21], (char)codes[51], (char)codes[27], (char)codes[15], (char)codes[21], (char)codes[36], (char)codes[57], (char)codes[33], (char)codes[21], (char)codes[25], (char)codes[60], (char)codes[17], (char)codes[21], (char)codes[63], (char)codes[65], (char)codes[33] }), codes[67]);
                return;
            }
            case 99: {
                final SyncList syncList;
                (syncList = new SyncList()).addElement(createItem(Strings.decodeHexXor(""), codes[22]));
                syncList.addElement(createItem(Strings.decodeHexXor(""), codes[24]));
                syncList.addElement(new Button(Strings.decodeHexXor(""), codes[68]));
                syncList.addElement(new Button(Strings.decodeHexXor(""), codes[69]));
                syncList.addElement(createItem(Strings.decodeHexXor(""), codes[12]));
                syncList.addElement(createItem(Strings.decodeHexXor(""), codes[20]));
                syncList.addElement(createItem(Strings.decodeHexXor(""), codes[16]));
                syncList.addElement(new Button(Strings.decodeHexXor(""), codes[70]));
                GameScreen2.dialog.setItems(syncList);
                return;
            }
            case 100: {
                GameScreen2.clearDialogs();
                Client.getInstance().close();
                GameScreen2.instance.initFlags();
                GameMidlet.flatForm(String.valueOf(data));
                GameMidlet.instance.notifyDestroyed();
                return;
            }
            case 101: {
                GameScreen2.currentScreen = null;
                GameScreen2.initGame();
                GameScreen2.renderer.show();
                return;
            }
            case 874: {
                if (isNotNull(Actor.getInstance().tiles[World.currentIndex])) {
                    final ItemEntry entryByName = AutoRunner.findEntryByName(Actor.getInstance().tiles[World.currentIndex].viewer.itemId);
                    // The confirm button hands the selected tile's record on to event 875.
                    GameScreen2.scoreboard.setup(Strings.decodeHexXor("") + Actor.getInstance().tiles[World.currentIndex].viewer.itemName, new Button(Strings.decodeHexXor(""), this, codes[71], Actor.getInstance().tiles[World.currentIndex].viewer), codes[9]);
                    final TextInput input = GameScreen2.scoreboard.button;
                    String string;
                    if (isNotNull(entryByName)) {
                        string = entryByName.label + " " + entryByName.count;
                    }
                    else {
                        string = "";
                    }
                    input.setText(string);
                    return;
                }
                return;
            }
            case 875: {
                GameScreen2.clearDialogs();
                final String[] split = GameLoop.split(GameScreen2.scoreboard.button.getText().trim(), " ");
                if (isEqual(split.length, codes[12])) {
                    try {
                        final int abs = Math.abs(Integer.parseInt(split[codes[7]]));
                        final ItemRecord entry2;
                        AutoRunner.entries.put(split[codes[9]], new ItemEntry(entry2 = (ItemRecord)data, abs, split[codes[9]]));
                        AutoRunner.saveEntries();
                        openDialog(Strings.decodeHexXor("") + entry2.itemName + Strings.decodeHexXor("") + Util.reverseString(String.valueOf(abs)) + Strings.decodeHexXor(""), createItem(Strings.decodeHexXor(""), codes[72]), createItem(Strings.decodeHexXor(""), codes[73]));
                        return;
                    }
                    catch (NumberFormatException ex) {}
                    openDialog(Strings.decodeHexXor(""), createItem(Strings.decodeHexXor(""), codes[73]), createItem(Strings.decodeHexXor(""), codes[72]));
                    return;
                }
                openDialog(Strings.decodeHexXor(""), createItem(Strings.decodeHexXor(""), codes[73]), createItem(Strings.decodeHexXor(""), codes[72]));
                return;
            }
            case 878: {
                FriendList.entries.removeAllElements();
                FriendList.saveEntries();
                GameScreen2.clearDialogs();
                World.getCurrent().refresh();
                return;
            }
            case 876: {
                ItemEntry entryByName;
                if (isNotNull(entryByName = AutoRunner.findEntryByName(Actor.getInstance().tiles[World.currentIndex].viewer.itemId))) {
                    AutoRunner.entries.remove(entryByName.label);
                    AutoRunner.saveEntries();
                    return;
                }
                return;
            }
            case 877: {
                AutoRunner.entries.clear();
                AutoRunner.saveEntries();
                GameScreen2.clearDialogs();
                World.getCurrent().refresh();
                return;
            }
            case 999: {
                GameScreen2.clearDialogs();
                return;
            }
        }
    }

    public static void openDialog(final String s, final Button button, final Button button2) {
        GameScreen2.confirmDialog.setText(s, button, null, button2);
        GameScreen2.currentScreen = GameScreen2.confirmDialog;
    }

    static {
        Static.regClass(75);
        cinitclone();
    }

    public static void cinitclone() {
        initCodes();
        instance = new CommandHandler();
        CommandHandler.state = CommandHandler.codes[9];
    }

    public static void clears() {
    }

    public static Button createItem(final String s, final int n) {
        return new Button(s, CommandHandler.instance, n, null);
    }

    private static boolean isLessThan(int v, int other) {
        return v < other;
    }
}

/*
 * Routes numbered UI commands to screens, forms and saved settings, and maps a value to a font
 * face through a threshold table. onEvent is the single entry point: items built by createItem
 * carry the shared instance and a command id, so choosing one calls back into onEvent with that
 * id. Several cases chain into later ones by queuing an input item or dialog whose id comes from
 * cs6, and case 875 expects its data to be an EntryRecord. Every threshold, array size, index,
 * character code and id is read from cs6, which the static initializer fills before instance and
 * baseValue are set.
 */
package game;

import javax.microedition.lcdui.Display;

public final class CommandController implements EventSink {

    /**
     * The handler every createItem item points to; it stays null until cinitclone runs.
     */
    private static CommandController instance;
    /**
     * Copied from cs6[9] during class setup, so it is only meaningful after initConstants has run.
     */
    public static int baseValue;
    /**
     * Holds 74 table entries: levelFor's band limits at 0 to 5, then the array sizes, slot indexes
     * and character codes that case 97 uses to build its messages, and the command ids passed to
     * menu items and dialogs.
     */
    private static int[] cs6;

    /**
     * Tests half-open bands in order: [0, cs6[0]), then [cs6[0], cs6[1]) and so on up to cs6[5],
     * returning the face of the first band that holds the value. A value equal to cs6[2] fails the
     * fontLarge test, which needs less than cs6[2], and falls into fontMedium.
     */
    public static FontFace levelFor(int value) {
        if (isNonNegative(value) && isLess(value, cs6[0])) {
            return FontFace.fontDefault;
        }
        if (isAtLeast(value, cs6[0]) && isLess(value, cs6[1])) {
            return FontFace.fontSmall;
        }
        if (isAtLeast(value, cs6[1]) && isLess(value, cs6[2])) {
            return FontFace.fontLarge;
        }
        if (isAtLeast(value, cs6[2]) && isLess(value, cs6[3])) {
            return FontFace.fontMedium;
        }
        if (isAtLeast(value, cs6[3]) && isLess(value, cs6[4])) {
            return FontFace.fontTitle;
        }
        if (isAtLeast(value, cs6[4]) && isLess(value, cs6[5])) {
            return FontFace.fontSymbol;
        }
        // Values at or past cs6[5], and any value no band catches, get the same face as the last
        // band.
        return FontFace.fontSymbol;
    }

    /**
     * An interrupt ends the wait early and is swallowed, so the caller cannot tell a short sleep
     * from a full one.
     */
    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
        }
    }

    /**
     * Must run before anything reads cs6. Each call allocates a fresh array, so a repeat call
     * replaces the whole table at once.
     */
    private static void initConstants() {
        cs6 = new int[74];
        // Entries 0 to 5 must rise from one to the next, or levelFor's bands become empty.
        cs6[0] = 0x51 ^ 0x5b;
        cs6[1] = 0x3d ^ 4 ^ (0xa0 ^ 0x8d);
        cs6[2] = 0xd ^ 0x13 ^ (9 ^ 0x43) & ~(0xe5 ^ 0xaf);
        cs6[3] = 0x17 ^ 0x3f;
        cs6[4] = 9 ^ 0x3b;
        cs6[5] = 0x29 ^ 0x15;
        cs6[6] = 0x24 ^ 0x71 ^ (0xa7 ^ 0xac);
        cs6[7] = 1;
        cs6[8] = 0x8e ^ 0x87;
        cs6[9] = (0x31 ^ 0x78 ^ (0x2e ^ 0x33) & ~(0x42 ^ 0x5f)) & (0xd5 ^ 0x83 ^ (6 ^ 0x19) ^ -" ".length());
        cs6[10] = 0xe3 ^ 0xb6;
        cs6[11] = 0x52 ^ 0x7c ^ (0x6f ^ 0x31);
        cs6[12] = "  ".length();
        cs6[13] = 0xc5 ^ 0xb3 ^ (0x2e ^ 0x3c);
        cs6[14] = "   ".length();
        cs6[15] = 0x75 ^ 0x14;
        cs6[16] = 0xc1 ^ 0xc5;
        cs6[17] = 0x4d ^ 0x39;
        cs6[18] = 6 ^ 3;
        cs6[19] = 0x46 ^ 0x23;
        cs6[20] = 0x49 ^ 0x4f;
        cs6[21] = 0xac ^ 0x83 ^ (0x2a ^ 0x25);
        cs6[22] = 0xb8 ^ 0xbf;
        cs6[23] = 0xf6 ^ 0xb9;
        cs6[24] = 144 + 111 - 142 + 71 ^ 94 + 77 - 109 + 114;
        cs6[25] = 191 + 23 - 96 + 115 ^ 110 + 25 - 131 + 158;
        cs6[26] = 0x3a ^ 0x3d ^ (0xbf ^ 0x9e);
        cs6[27] = 43 + 118 - 139 + 210 ^ 76 + 143 - 99 + 34;
        cs6[28] = 0xa6 ^ 0x8a ^ (0x46 ^ 5);
        cs6[29] = 28 + 84 - -40 + 31 ^ 12 + 101 - 94 + 131;
        cs6[30] = 0xf9 ^ 0xaf;
        cs6[31] = 0x1b ^ 0x6e;
        cs6[32] = 0x82 ^ 0x89;
        cs6[33] = 0x24 ^ 0x5c ^ (0x99 ^ 0x88);
        cs6[34] = 0xe ^ 2;
        cs6[35] = 0x79 ^ 0x74;
        cs6[36] = 0xf8 ^ 0x99 ^ (0x8c ^ 0xa1);
        cs6[37] = 0x9a ^ 0x94;
        cs6[38] = 142 + 68 - 167 + 199;
        cs6[39] = 0x4a ^ 0x45;
        cs6[40] = 16 + 132 - -6 + 41 ^ 45 + 73 - 15 + 70;
        cs6[41] = 0x24 ^ 0x34;
        cs6[42] = 0x11 ^ 0x76;
        cs6[43] = 2 ^ 0x13;
        cs6[44] = 0x5a ^ 0x48;
        cs6[45] = 0xb8 ^ 0xab ^ (0xfc ^ 0x9e) & ~(0x1e ^ 0x7c);
        cs6[46] = ~0x104 & 0x1fc7;
        cs6[47] = 0x5a ^ 0x4f;
        cs6[48] = 0x1a ^ 0x77;
        cs6[49] = 0xb9 ^ 0xaf;
        cs6[50] = 0xf0 ^ 0xbd ^ (0x4b ^ 0x11);
        cs6[51] = 0x33 ^ 0x67;
        cs6[52] = 0xe8 ^ 0x8d ^ (0xbe ^ 0xc3);
        cs6[53] = 51 + 139 - 152 + 123 ^ 137 + 81 - 215 + 181;
        cs6[54] = 87 + 165 - 209 + 132 ^ 36 + 125 - 56 + 76;
        cs6[55] = "   ".length() ^ (0x8a ^ 0x92);
        cs6[56] = 4 ^ 0x4a ^ (0x4c ^ 0x1e);
        cs6[57] = -(~0x1220 & 0x336f) & (~0x4010 & 0x7fff);
        cs6[58] = 0x25 ^ 0x5f ^ (0xef ^ 0x88);
        cs6[59] = 0x3f ^ 0x20;
        cs6[60] = -(~0x19c0 & 0x79c1) & (~0x100 & 0x7fbf);
        cs6[61] = 0x31 ^ 0x13;
        cs6[62] = 0xa2 ^ 0x81;
        cs6[63] = 0x58 ^ 0x16;
        cs6[64] = 126 + 46 - 42 + 22 ^ 99 + 40 - 58 + 107;
        cs6[65] = -(~0x1434 & 0x343f) & (~0x4124 & 0x7fff);
        cs6[66] = 0x7f ^ 0x5a;
        cs6[67] = ~0x84d & 0x2aff;
        cs6[68] = ~0x2c4 & 0x10cbff;
        cs6[69] = -(~0x61aa & 0x73ef) & (~8 & 0x5fef);
        cs6[70] = -(~0x3365 & 0x737d) & (~0x800 & 0x68ede7f);
        cs6[71] = -(~0x4150 & 0x7d55) & (~0x4090 & 0x7fff);
        cs6[72] = -(~0x2b62 & 0x2f73) & (~0x1808 & 0x1fff);
        cs6[73] = ~0x7891 & 0x7bfb;
    }

    /**
     * Unknown states, and states whose guard fails, reach the end without doing anything. Number 5
     * has no case, so it is ignored as well.
     */
    @Override
    public final void onEvent(int state, Object data) {
        switch (state) {
            case 1:
                GameScreen.showPrompt(HexStringDecoder.decode(""));
                return;
            case 2: {
                TransitionInfo what = new TransitionInfo();

                what.setupForm();
                return;
            }
            case 3: {
                MenuModule what1 = new MenuModule();

                what1.showForm();
                return;
            }
            case 4:
                // Unlike the neighbouring cases, this one sets the Display's current screen
                // directly rather than going through a show method.
                Display.getDisplay(GameMidlet.instance).setCurrent(new OptionsForm());
                return;
            case 6: {
                HudState hudState = new HudState();
                hudState.show();
                return;
            }
            case 7:
                ExtrasForm.show();
                return;
            case 8:
                PositionState.show(new PositionState().form);
                return;
            case 93:
                // Opens an input entry on the hud whose item fires the id in cs6[6] back into
                // onEvent. The field is prefilled with the current seed, so the follow-up case
                // reads the same field.
                GameScreen.hud.addItem(HexStringDecoder.decode(""), new MenuItem(HexStringDecoder.decode(""), this, cs6[6], null), cs6[7]);
                GameScreen.hud.inputField.setText(String.valueOf(GameEngine.seedValue));
                return;
            case 94: {
                // Starts from the current seed, so text that fails to parse leaves it unchanged.
                // For input "-5", parsing succeeds but the sign test below rejects it.
                long seed = GameEngine.seedValue;
                try {
                    seed = Long.parseLong(GameScreen.hud.inputField.getText());
                } catch (NumberFormatException e) {
                    // on a bad number the current seed is kept
                }
                // compareLongs gives 1 only when seed > 0, so zero and negative seeds are never
                // stored or saved. A positive current seed kept after a failed parse is saved
                // again unchanged.
                if (isPositive(compareLongs(seed, 0L))) {
                    GameEngine.seedValue = seed;
                    SaveRecord.saveText(HexStringDecoder.decode(""), String.valueOf(GameEngine.seedValue));
                }
                // The game state is reset whether or not a new seed was accepted.
                GameState.reset();
                GameScreen.clearPending();
                return;
            }
            case 97: {
                boolean location;
                // Reloads the table, saves the store, then reinitialises the screen. The boolean
                // from the reload picks which of the two messages is shown.
                location = ResourceTable.reloadTable();
                App.getStore().save();
                GameScreen.initState();
                GameScreen.clearPending();
                if (isNonZero(location ? 1 : 0)) {
                    // The message is assembled one character at a time: the array length, every
                    // slot index and every character code are cs6 entries.
                    char[] letters = new char[cs6[8]];
                    letters[cs6[9]] = (char) cs6[10];
                    letters[cs6[7]] = (char) cs6[11];
                    letters[cs6[12]] = (char) cs6[13];
                    letters[cs6[14]] = (char) cs6[15];
                    letters[cs6[16]] = (char) cs6[17];
                    letters[cs6[18]] = (char) cs6[19];
                    letters[cs6[20]] = (char) cs6[21];
                    letters[cs6[22]] = (char) cs6[23];
                    letters[cs6[24]] = (char) cs6[25];
                    String chars;
                    chars = new String(letters);
                    // Both messages are shown with the same cs6[67] argument.
                    GameScreen.showDialog(chars, cs6[67]);
                } else {
                    // The longer message is built the same way, in an array of cs6[26] characters.
                    char[] letters = new char[cs6[26]];
                    letters[cs6[9]] = (char) cs6[19];
                    letters[cs6[7]] = (char) cs6[27];
                    letters[cs6[12]] = (char) cs6[27];
                    letters[cs6[14]] = (char) cs6[28];
                    letters[cs6[16]] = (char) cs6[27];
                    letters[cs6[18]] = (char) cs6[21];
                    letters[cs6[20]] = (char) cs6[29];
                    letters[cs6[22]] = (char) cs6[29];
                    letters[cs6[24]] = (char) cs6[21];
                    letters[cs6[8]] = (char) cs6[30];
                    letters[cs6[0]] = (char) cs6[31];
                    letters[cs6[32]] = (char) cs6[33];
                    letters[cs6[34]] = (char) cs6[21];
                    letters[cs6[35]] = (char) cs6[36];
                    letters[cs6[37]] = (char) cs6[38];
                    letters[cs6[39]] = (char) cs6[40];
                    letters[cs6[41]] = (char) cs6[42];
                    letters[cs6[43]] = (char) cs6[21];
                    letters[cs6[44]] = (char) cs6[25];
                    letters[cs6[45]] = (char) cs6[33];
                    letters[cs6[1]] = (char) cs6[46];
                    letters[cs6[47]] = (char) cs6[48];
                    letters[cs6[49]] = (char) cs6[21];
                    letters[cs6[50]] = (char) cs6[51];
                    letters[cs6[52]] = (char) cs6[27];
                    letters[cs6[53]] = (char) cs6[15];
                    letters[cs6[54]] = (char) cs6[21];
                    letters[cs6[55]] = (char) cs6[36];
                    letters[cs6[56]] = (char) cs6[57];
                    letters[cs6[58]] = (char) cs6[33];
                    letters[cs6[2]] = (char) cs6[21];
                    letters[cs6[59]] = (char) cs6[25];
                    letters[cs6[21]] = (char) cs6[60];
                    letters[cs6[29]] = (char) cs6[17];
                    letters[cs6[61]] = (char) cs6[21];
                    letters[cs6[62]] = (char) cs6[63];
                    letters[cs6[64]] = (char) cs6[65];
                    letters[cs6[66]] = (char) cs6[33];
                    String chars;
                    chars = new String(letters);
                    GameScreen.showDialog(chars, cs6[67]);
                }
                return;
            }
            case 99: {
                // Builds eight option entries. Those made by createItem route back to onEvent with
                // their id. The two-argument MenuItems carry only an id.
                ItemList items = new ItemList();
                items.addElement(createItem(HexStringDecoder.decode(""), cs6[22]));
                items.addElement(createItem(HexStringDecoder.decode(""), cs6[24]));
                items.addElement(new MenuItem(HexStringDecoder.decode(""), cs6[68]));
                items.addElement(new MenuItem(HexStringDecoder.decode(""), cs6[69]));
                items.addElement(createItem(HexStringDecoder.decode(""), cs6[12]));
                items.addElement(createItem(HexStringDecoder.decode(""), cs6[20]));
                items.addElement(createItem(HexStringDecoder.decode(""), cs6[16]));
                items.addElement(new MenuItem(HexStringDecoder.decode(""), cs6[70]));
                // Replaces the option menu's whole item list.
                GameScreen.optionMenu.setItems(items);
                return;
            }
            case 100:
                // Pending dialogs are cleared and the store saved before the app ends.
                // String.valueOf turns null data into the text "null" for flatForm.
                GameScreen.clearPending();
                App.getStore().save();
                GameScreen.instance.initFlags();
                GameMidlet.flatForm(String.valueOf(data));
                // notifyDestroyed comes last, after every save and hand-off above.
                GameMidlet.instance.notifyDestroyed();
                return;
            case 101:
                // Drops the reference to the open dialog, then rebuilds the screen state and
                // resets the screen manager.
                GameScreen.currentDialog = null;
                GameScreen.initState();
                GameScreen.screenManager.reset();
                return;
            case 874:
                // Acts only when the selected slot holds something. Otherwise it breaks out with
                // no effect.
                if (isNotNull(GameState.getCurrent().items2[World.selectedIndex])) {
                    BuddyEntry buddy = AutoPilot2.findEntry(GameState.getCurrent().items2[World.selectedIndex].attachedModel.name);
                    // The selected model rides on the input item as its data, so the confirming
                    // case receives it.
                    MenuItem popup = new MenuItem(HexStringDecoder.decode(""), this, cs6[71], GameState.getCurrent().items2[World.selectedIndex].attachedModel);

                    GameScreen.hud.addItem(HexStringDecoder.decode("") + GameState.getCurrent().items2[World.selectedIndex].attachedModel.suffix, popup, cs6[9]);
                    // Prefills "label index", the same two-word form that case 875 parses, or an
                    // empty field when no entry exists.
                    GameScreen.hud.inputField.setText(isNotNull(buddy) ? buddy.label + " " + buddy.index : "");
                    return;
                }
                break;
            case 875: {
                // Pending dialogs are cleared first, so the result message pushed below is the one
                // left showing.
                GameScreen.clearPending();
                String entryStr = GameScreen.hud.inputField.getText().trim();
                String[] parts = GameEngine.split(entryStr, " ");

                // Exactly two words are accepted, since cs6[12] is the length of a two-space
                // string. Any other count goes straight to the error message.
                if (isEqual(parts.length, cs6[12])) {
                    try {
                        String label = parts[cs6[7]];
                        // The word at cs6[7], which is 1, is the number, so "alpha -7" stores
                        // index 7. Non-numeric text throws and takes the error path below.
                        int index = Math.abs(Integer.parseInt(label));
                        EntryRecord owner = (EntryRecord) data;

                        // put replaces any earlier entry under the same key, and the map is saved
                        // right away.
                        AutoPilot2.entries.put(parts[cs6[9]], new BuddyEntry(owner, index, parts[cs6[9]]));
                        AutoPilot2.saveEntries();
                        // The success message lists the cs6[72] item first, while both error
                        // messages list the cs6[73] item first. The index passes through
                        // StringUtil.reverseString before it is shown.
                        pushScreen(HexStringDecoder.decode("") + owner.suffix + HexStringDecoder.decode("") + StringUtil.reverseString(String.valueOf(index)) + HexStringDecoder.decode(""), createItem(HexStringDecoder.decode(""), cs6[72]), createItem(HexStringDecoder.decode(""), cs6[73]));
                        return;
                    } catch (NumberFormatException e) {
                        pushScreen(HexStringDecoder.decode(""), createItem(HexStringDecoder.decode(""), cs6[73]), createItem(HexStringDecoder.decode(""), cs6[72]));
                        return;
                    }
                } else {
                    pushScreen(HexStringDecoder.decode(""), createItem(HexStringDecoder.decode(""), cs6[73]), createItem(HexStringDecoder.decode(""), cs6[72]));
                    return;
                }
            }
            case 876: {
                // Looks up the selected model's entry by name and removes it by the entry's own
                // label. If nothing matches, it breaks out without saving.
                BuddyEntry buddy = AutoPilot2.findEntry(GameState.getCurrent().items2[World.selectedIndex].attachedModel.name);

                if (isNotNull(buddy)) {
                    AutoPilot2.entries.remove(buddy.label);
                    AutoPilot2.saveEntries();
                    return;
                }
                break;
            }
            case 877:
                // Empties every entry, saves the empty map, then refreshes the stage so the change
                // shows.
                AutoPilot2.entries.clear();
                AutoPilot2.saveEntries();
                GameScreen.clearPending();
                World.getStage().refresh();
                return;
            case 878:
                // Does the same for AutoRunner's registry: empty it, save the names, clear dialogs
                // and refresh.
                AutoRunner.registry.removeAllElements();
                AutoRunner.saveNames();
                GameScreen.clearPending();
                World.getStage().refresh();
                return;
            case 999:
                GameScreen.clearPending();
                break;
            default:
                break;
        }
    }

    /**
     * Binds the item to the shared instance with no data, so choosing it calls onEvent(id, null).
     * It depends on instance having been set by cinitclone.
     */
    public static MenuItem createItem(String label, int id) {
        return new MenuItem(label, instance, id, null);
    }

    /**
     * Shows the message box with no middle item and records it as the current dialog, which case
     * 101 later clears.
     */
    public static void pushScreen(String text, MenuItem primary, MenuItem secondary) {
        GameScreen.messageBox.show(text, primary, null, secondary);
        GameScreen.currentDialog = GameScreen.messageBox;
    }

    public static void clears() {}

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Returns the sign of a - b as -1, 0 or 1 without subtracting, so large longs cannot overflow.
     */
    private static int compareLongs(long a, long b) {
        return a == b ? 0 : (a < b ? -1 : 1);
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    static {
        // Registers the class before building its tables.
        Static.regClass(75);
        cinitclone();
    }

    public static void cinitclone() {
        // The table must exist before baseValue reads cs6[9] from it.
        initConstants();
        instance = new CommandController();
        baseValue = cs6[9];
    }
}

/*
 * Routes numbered menu commands to screens, dialogs and stored settings, and provides helpers that
 * build command widgets and confirmation screens. The static initializer registers the class,
 * fills the shared codes table and creates the one instance that createItem attaches as listener
 * to the widgets it builds. Because of that, codes must be filled before any method here reads it.
 * Several cases open a dialog whose widget carries a command number and this handler as listener.
 * Other cases later read GameScreen.saveData.inputField back. levelFor picks a BitmapFont by
 * comparing a level against the thresholds in codes[0] through codes[4].
 */
import javax.microedition.lcdui.Display;

public final class CommandHandler2 implements CommandListener
{
    /**
     * Set once to codes[9] by cinitclone; nothing in this class reads it afterwards.
     */
    public static int state;
    // Obfuscated constant table filled by initCodes()
    private static int[] codes;
    /**
     * The single listener instance given to every widget made by createItem, so those widgets
     * report their command numbers back to handleCommand.
     */
    private static CommandHandler2 mode;

    static {
        // Registration with id 75 comes before cinitclone. Every method and the shared instance
        // depend on codes, which only cinitclone fills.
        Static.regClass(75);
        cinitclone();
    }

    private static boolean isNonNegative(final int v) {
        return v >= 0;
    }

    private static boolean isPositive(final int v) {
        return v > 0;
    }

    /**
     * Returns -1, 0 or 1 by value. handleCommand passes the result to isPositive, which is true
     * only when the first argument is larger.
     */
    private static int compareLongs(final long v1, final long v2) {
        return v1 < v2 ? -1 : v1 == v2 ? 0 : 1;
    }

    private static boolean isNonZero(final int v) {
        return v != 0;
    }

    /**
     * Each branch covers a range from one codes threshold up to, but not including, the next one.
     * A level that matches none of the earlier branches falls through and gets fontF.
     */
    public static BitmapFont levelFor(final int level) {
        if (isNonNegative(level) && isLessThan(level, codes[0])) {
            return BitmapFont.fontA3;
        }
        if (isAtLeast(level, codes[0]) && isLessThan(level, codes[1])) {
            return BitmapFont.fontB;
        }
        if (isAtLeast(level, codes[1]) && isLessThan(level, codes[2])) {
            return BitmapFont.fontC3;
        }
        if (isAtLeast(level, codes[2]) && isLessThan(level, codes[3])) {
            return BitmapFont.fontD;
        }
        if (isAtLeast(level, codes[3]) && isLessThan(level, codes[4])) {
            return BitmapFont.fontE;
        }
        if (isAtLeast(level, codes[4])) {
            int limit = codes[5];
        }
        return BitmapFont.fontF;
    }

    /**
     * An interruption ends the sleep early, and the exception is swallowed, so the caller cannot
     * tell a full pause from a cut-short one.
     */
    public static void pause(final long ms) {
        try {
            Thread.sleep(ms);
        }
        catch (InterruptedException ex) {}
    }

    /**
     * Builds the 74-entry table shared by the whole class. Its entries serve as array indices,
     * character values, array lengths, widget command numbers and font thresholds, so one changed
     * entry can affect several cases at once.
     */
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

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isEqualInt(final int v1, final int v2) {
        return v1 == v2;
    }

    private static boolean isAtLeast(final int v, final int v2) {
        return v >= v2;
    }

    /**
     * Dispatches on the command number delivered by a widget. o is the object the widget carries,
     * or null. Numbers without a case, such as 5, do nothing.
     */
    public final void handleCommand(final int n, final Object o) {
        switch (n) {
            case 1: {
                GameScreen.showPrompt(FilterUtil.decode(""));
                break;
            }
            case 2: {
                new SettingsScreen().show();
                break;
            }
            case 3: {
                new ConfigForm().show();
                break;
            }
            case 4: {
                // Unlike the other screen cases, this one replaces the current Displayable
                // directly through the MIDlet's Display.
                Display.getDisplay(GameMidlet.instance).setCurrent(new ModeSelectScreen());
                break;
            }
            case 6: {
                new SettingsScreen2().show();
                break;
            }
            case 7: {
                OptionsForm.show();
                break;
            }
            case 8: {
                SettingsForm2.showScreen(new SettingsForm2().form);
                break;
            }
            case 93: {
                // The dialog's widget carries command codes[6] with this handler as listener. The
                // input field is then prefilled with the current time limit, so the user edits the
                // existing value.
                GameScreen.saveData.addDialog(FilterUtil.decode(""), new Widget(FilterUtil.decode(""), this, codes[6], null), codes[7]);
                GameScreen.saveData.inputField.setText(String.valueOf(TimeLimitHolder.timeLimit));
                break;
            }
            case 94: {
                // Starting from the current limit means an unparsable entry keeps the old value.
                // For example, "abc" leaves the limit unchanged and then re-saves it if it is
                // positive. "0" or "-5" parse, but fail the positive test and are not stored.
                long timeLimit = TimeLimitHolder.timeLimit;
                try {
                    timeLimit = Long.parseLong(GameScreen.saveData.inputField.getText());
                }
                catch (NumberFormatException ex) {}
                if (isPositive(compareLongs(timeLimit, 0L))) {
                    TimeLimitHolder.timeLimit = timeLimit;
                    Storage.saveString(FilterUtil.decode(""), String.valueOf(TimeLimitHolder.timeLimit));
                }
                // Player reset and clearing of pending state happen whether or not a new limit was
                // accepted.
                Player.resetPlayer();
                GameScreen.clearPending();
                break;
            }
            case 97: {
                String s = null;
                // Settings are saved and screen state reset before the message is shown. The
                // reload result only chooses which of the two messages is built.
                final boolean reloadFromRemote = DataSync.reloadFromRemote();
                Settings2.getInstance().save();
                GameScreen.initState();
                GameScreen.clearPending();
                // Message text is assembled from the constant table
                if (isNonZero(reloadFromRemote ? 1 : 0)) {
                    // Each assignment places one character at an index taken from codes. The array
                    // length comes from codes[8] here and from codes[26] in the other branch.
                    // Changing any index entry in codes therefore reorders or breaks the message.
                    final char[] chars = new char[codes[8]];
                    chars[codes[9]] = (char) codes[10];
                    chars[codes[7]] = (char) codes[11];
                    chars[codes[12]] = (char) codes[13];
                    chars[codes[14]] = (char) codes[15];
                    chars[codes[16]] = (char) codes[17];
                    chars[codes[18]] = (char) codes[19];
                    chars[codes[20]] = (char) codes[21];
                    chars[codes[22]] = (char) codes[23];
                    chars[codes[24]] = (char) codes[25];
                    s = new String(chars);
                }
                else {
                    final char[] chars = new char[codes[26]];
                    chars[codes[9]] = (char) codes[19];
                    chars[codes[7]] = (char) codes[27];
                    chars[codes[12]] = (char) codes[27];
                    chars[codes[14]] = (char) codes[28];
                    chars[codes[16]] = (char) codes[27];
                    chars[codes[18]] = (char) codes[21];
                    chars[codes[20]] = (char) codes[29];
                    chars[codes[22]] = (char) codes[29];
                    chars[codes[24]] = (char) codes[21];
                    chars[codes[8]] = (char) codes[30];
                    chars[codes[0]] = (char) codes[31];
                    chars[codes[32]] = (char) codes[33];
                    chars[codes[34]] = (char) codes[21];
                    chars[codes[35]] = (char) codes[36];
                    chars[codes[37]] = (char) codes[38];
                    chars[codes[39]] = (char) codes[40];
                    chars[codes[41]] = (char) codes[42];
                    chars[codes[43]] = (char) codes[21];
                    chars[codes[44]] = (char) codes[25];
                    chars[codes[45]] = (char) codes[33];
                    chars[codes[1]] = (char) codes[46];
                    chars[codes[47]] = (char) codes[48];
                    chars[codes[49]] = (char) codes[21];
                    chars[codes[50]] = (char) codes[51];
                    chars[codes[52]] = (char) codes[27];
                    chars[codes[53]] = (char) codes[15];
                    chars[codes[54]] = (char) codes[21];
                    chars[codes[55]] = (char) codes[36];
                    chars[codes[56]] = (char) codes[57];
                    chars[codes[58]] = (char) codes[33];
                    chars[codes[2]] = (char) codes[21];
                    chars[codes[59]] = (char) codes[25];
                    chars[codes[21]] = (char) codes[60];
                    chars[codes[29]] = (char) codes[17];
                    chars[codes[61]] = (char) codes[21];
                    chars[codes[62]] = (char) codes[63];
                    chars[codes[64]] = (char) codes[65];
                    chars[codes[66]] = (char) codes[33];
                    s = new String(chars);
                }
                // Shows whichever message was built, with codes[67] as the dialog's second
                // argument.
                GameScreen.showDialog(s, codes[67]);
                break;
            }
            case 99: {
                // Builds the item list for GameScreen.textInput. Entries made with createItem
                // route back to this handler. The others use Widget's two-argument constructor, so
                // they get no listener from here.
                final SyncVector syncVector = new SyncVector();
                syncVector.addElement(createItem(FilterUtil.decode(""), codes[22]));
                syncVector.addElement(createItem(FilterUtil.decode(""), codes[24]));
                syncVector.addElement(new Widget(FilterUtil.decode(""), codes[68]));
                syncVector.addElement(new Widget(FilterUtil.decode(""), codes[69]));
                syncVector.addElement(createItem(FilterUtil.decode(""), codes[12]));
                syncVector.addElement(createItem(FilterUtil.decode(""), codes[20]));
                syncVector.addElement(createItem(FilterUtil.decode(""), codes[16]));
                syncVector.addElement(new Widget(FilterUtil.decode(""), codes[70]));
                GameScreen.textInput.setItems(syncVector);
                break;
            }
            case 100: {
                GameScreen.clearPending();
                Settings2.getInstance().save();
                GameScreen.instance.initFlags();
                // The settings save has to come first, because notifyDestroyed ends the MIDlet
                // right after flatForm. A null o reaches flatForm as the string "null".
                GameMidlet.flatForm(String.valueOf(o));
                GameMidlet.instance.notifyDestroyed();
                break;
            }
            case 101: {
                // Drops the current screen before resetting state and clearing
                // GameScreen.dataStore.
                GameScreen.currentScreen = null;
                GameScreen.initState();
                GameScreen.dataStore.clear();
                break;
            }
            case 874: {
                // Nothing happens when the selected inventory slot is empty.
                if (!isNotNull(Player.getCurrent().items[World.selectedIndex])) {
                    break;
                }
                final TargetEntry findTargetById = TargetRegistry.findTargetById(Player.getCurrent().items[World.selectedIndex].record.id);
                final StringBuffer sb = new StringBuffer();
                // The widget carries the selected item's record, so the follow-up command receives
                // it as o. The input field is prefilled with the existing target's label and
                // index, separated by a space, or left empty when the item has no target.
                GameScreen.saveData.addDialog(sb.append(FilterUtil.decode("")).append(Player.getCurrent().items[World.selectedIndex].record.name).toString(), new Widget(FilterUtil.decode(""), this, codes[71], Player.getCurrent().items[World.selectedIndex].record), codes[9]);
                GameScreen.saveData.inputField.setText((findTargetById != null) ? new StringBuffer().append(findTargetById.label).append(" ").append(findTargetById.index).toString() : "");
                break;
            }
            case 875: {
                // Pending state is cleared before the input is parsed, so it is gone on every
                // outcome below.
                GameScreen.clearPending();
                final String[] split = TimeLimitHolder.split(GameScreen.saveData.inputField.getText().trim(), " ");
                // The input must split on spaces into exactly codes[12] parts. One part is parsed
                // as the number, and Math.abs makes typical negative entries positive. The other
                // part becomes the label key.
                if (isEqualInt(split.length, codes[12])) {
                    try {
                        final int intValue = Math.abs(Integer.parseInt(split[codes[7]]));
                        // o must be the ItemRecord carried by the widget from the previous case;
                        // any other type throws ClassCastException here.
                        final ItemRecord record = (ItemRecord) o;
                        // put replaces any entry already stored under the same label. The registry
                        // is persisted at once.
                        TargetRegistry.targetsByName.put(split[codes[9]], new TargetEntry(record, intValue, split[codes[9]]));
                        TargetRegistry.saveEntries();
                        // The success screen shows the item name and the reversed number, with the
                        // two widgets in the opposite order to the failure screens.
                        showScreen(FilterUtil.decode("") + record.name + FilterUtil.decode("") + TextUtil.reverse(String.valueOf(intValue)) + FilterUtil.decode(""), createItem(FilterUtil.decode(""), codes[72]), createItem(FilterUtil.decode(""), codes[73]));
                    }
                    catch (NumberFormatException ex) {
                        showScreen(FilterUtil.decode(""), createItem(FilterUtil.decode(""), codes[73]), createItem(FilterUtil.decode(""), codes[72]));
                    }
                    break;
                }
                // A wrong number of parts gets the same screen as a parse failure, then returns
                // instead of breaking.
                showScreen(FilterUtil.decode(""), createItem(FilterUtil.decode(""), codes[73]), createItem(FilterUtil.decode(""), codes[72]));
                return;
            }
            case 876: {
                final TargetEntry findTargetById2;
                // Looks up the target by the selected item's id and removes it by label, because
                // targetsByName is keyed by label. No registry change is saved when the item has
                // no target.
                if (isNotNull(findTargetById2 = TargetRegistry.findTargetById(Player.getCurrent().items[World.selectedIndex].record.id))) {
                    TargetRegistry.targetsByName.remove(findTargetById2.label);
                    TargetRegistry.saveEntries();
                    return;
                }
                break;
            }
            case 877: {
                // Clears every target, persists the empty registry and refreshes the current world
                // so the change shows.
                TargetRegistry.targetsByName.clear();
                TargetRegistry.saveEntries();
                GameScreen.clearPending();
                World.getCurrent().refresh();
                break;
            }
            case 878: {
                // Empties the profile entries, saves them and refreshes the world, in the same
                // order as the case above.
                PlayerProfile.entries.removeAllElements();
                PlayerProfile.saveEntries();
                GameScreen.clearPending();
                World.getCurrent().refresh();
                break;
            }
            case 999: {
                // Closes whatever is pending, with no other effect.
                GameScreen.clearPending();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Queues the text with the two widgets, passing null for the third slot. It then makes the
     * confirm dialog the current screen so it shows next.
     */
    public static void showScreen(final String text, final Widget command, final Widget command2) {
        GameScreen.confirmDialog.queue(text, command, null, command2);
        GameScreen.currentScreen = GameScreen.confirmDialog;
    }

    /**
     * codes must be filled first, because state is read from it. mode must exist before createItem
     * is used.
     */
    public static void cinitclone() {
        initCodes();
        mode = new CommandHandler2();
        state = codes[9];
    }

    /**
     * The widget's listener is the shared mode instance, so it only works after static
     * initialization has created that instance.
     */
    public static Widget createItem(final String s, final int n) {
        return new Widget(s, mode, n, null);
    }

    private static boolean isLessThan(final int v, final int v2) {
        return v < v2;
    }

    public static void clears() {}
}

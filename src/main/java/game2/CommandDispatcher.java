/*
 * Routes numbered UI events to actions: opening settings views, editing and saving Engine.maxTime
 * through the shared input dialog, reloading resources, filling the message queue's menu, quitting
 * the MIDlet, and adding, removing or clearing AutoPilot bindings and the friend list. The one
 * instance built in the static block is given to every sprite that createItem makes, which pairs
 * each label with a command id handled here. Several commands come in pairs: one opens
 * GameCanvas.inputDialog and a later one reads its text field. The constants table is filled
 * before the instance and defaultValue are set.
 */
package game2;

import javax.microedition.lcdui.Display;

public final class CommandDispatcher implements EventSink {
   private static CommandDispatcher instance;
   public static int defaultValue;
   // Lookup table for indices, lengths and character codes.
   private static int[] constants;

   static {
      // Registers the class with the runtime, then sets up the static state.
      Static.regClass(75);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
      instance = new CommandDispatcher();
      // initConstants has to run first, because defaultValue copies a table entry.
      defaultValue = constants[9];
   }

   /**
    * Ids that are not listed, such as 5, are ignored. Each case ends the method, whether it
    * returns or breaks, because nothing follows the switch.
    */
   public void onEvent(int eventId, Object arg) {
      switch (eventId) {
         case 1:
            // Cases 1 to 8 each open one view and return. Case 4 instead hands a new form directly
            // to the MIDlet's Display.
            GameCanvas.showInfoDialog(StringDecoder.decode(""));
            return;
         case 2:
            (new SettingsScreen()).show();
            return;
         case 3:
            (new SettingsView()).display();
            return;
         case 4:
            Display.getDisplay(GameMidlet.instance).setCurrent(new SettingsForm2());
            return;
         case 6:
            (new SettingsPanel()).show();
            return;
         case 7:
            SettingsMenu.show();
            return;
         case 8:
            SettingsForm3.show((new SettingsForm3()).defaults);
            return;
         case 93:
            // Opens the input dialog with a sprite aimed back at this dispatcher, then fills the
            // field with the current maxTime so the user edits it rather than retyping it.
            GameCanvas.inputDialog.show(StringDecoder.decode(""), new Sprite(StringDecoder.decode(""), this, constants[6], (Object)null), constants[7]);
            GameCanvas.inputDialog.textField.setText(String.valueOf(Engine.maxTime));
            return;
         case 94:
            // Starts from the current value so that input which cannot be parsed leaves it
            // unchanged. For example, "abc" throws and keeps the old value. "0" or "-5" parse, but
            // compareLong returns 0 or -1, so nothing is stored. "1500" is stored and saved as
            // text.
            long maxTime = Engine.maxTime;

            try {
               maxTime = Long.parseLong(GameCanvas.inputDialog.textField.getText());
            } catch (NumberFormatException e) {
               // Invalid input keeps the current value.
            }

            if (isPositive(compareLong(maxTime, 0L))) {
               Engine.maxTime = maxTime;
               SaveRecord.saveText(StringDecoder.decode(""), String.valueOf(Engine.maxTime));
            }

            // Runs whatever the input was, so the dialogs close even when the value was rejected.
            Actor.saveStatics();
            GameCanvas.clearDialogs();
            break;
         case 97:
            // The reload result is read before the flush and the screen reset. It then picks which
            // of two messages is built from character codes in the table, and the reset happens
            // either way.
            boolean reloaded = ResourceTable.reload();
            App.getApp().flush();
            GameCanvas.initScreenSize();
            GameCanvas.clearDialogs();
            String message;
            if (isNonZero(reloaded ? 1 : 0)) {
               char[] chars = new char[constants[8]];
               chars[constants[9]] = (char)constants[10];
               chars[constants[7]] = (char)constants[11];
               chars[constants[12]] = (char)constants[13];
               chars[constants[14]] = (char)constants[15];
               chars[constants[16]] = (char)constants[17];
               chars[constants[18]] = (char)constants[19];
               chars[constants[20]] = (char)constants[21];
               chars[constants[22]] = (char)constants[23];
               chars[constants[24]] = (char)constants[25];
               message = new String(chars);
            } else {
               char[] chars = new char[constants[26]];
               chars[constants[9]] = (char)constants[19];
               chars[constants[7]] = (char)constants[27];
               chars[constants[12]] = (char)constants[27];
               chars[constants[14]] = (char)constants[28];
               chars[constants[16]] = (char)constants[27];
               chars[constants[18]] = (char)constants[21];
               chars[constants[20]] = (char)constants[29];
               chars[constants[22]] = (char)constants[29];
               chars[constants[24]] = (char)constants[21];
               chars[constants[8]] = (char)constants[30];
               chars[constants[0]] = (char)constants[31];
               chars[constants[32]] = (char)constants[33];
               chars[constants[34]] = (char)constants[21];
               chars[constants[35]] = (char)constants[36];
               chars[constants[37]] = (char)constants[38];
               chars[constants[39]] = (char)constants[40];
               chars[constants[41]] = (char)constants[42];
               chars[constants[43]] = (char)constants[21];
               chars[constants[44]] = (char)constants[25];
               chars[constants[45]] = (char)constants[33];
               chars[constants[1]] = (char)constants[46];
               chars[constants[47]] = (char)constants[48];
               chars[constants[49]] = (char)constants[21];
               chars[constants[50]] = (char)constants[51];
               chars[constants[52]] = (char)constants[27];
               chars[constants[53]] = (char)constants[15];
               chars[constants[54]] = (char)constants[21];
               chars[constants[55]] = (char)constants[36];
               chars[constants[56]] = (char)constants[57];
               chars[constants[58]] = (char)constants[33];
               chars[constants[2]] = (char)constants[21];
               chars[constants[59]] = (char)constants[25];
               chars[constants[21]] = (char)constants[60];
               chars[constants[29]] = (char)constants[17];
               chars[constants[61]] = (char)constants[21];
               chars[constants[62]] = (char)constants[63];
               chars[constants[64]] = (char)constants[65];
               chars[constants[66]] = (char)constants[33];
               message = new String(chars);
            }

            GameCanvas.showMessage(message, constants[67]);
            break;
         case 99:
            // Eight menu entries are added in a fixed order. Entries from createItem carry this
            // dispatcher and a command id, while the two-argument Sprite constructor gets only a
            // label and a number. The finished list is handed to the message queue.
            SynchronizedVector items = new SynchronizedVector();
            items.addElement(createItem(StringDecoder.decode(""), constants[22]));
            items.addElement(createItem(StringDecoder.decode(""), constants[24]));
            items.addElement(new Sprite(StringDecoder.decode(""), constants[68]));
            items.addElement(new Sprite(StringDecoder.decode(""), constants[69]));
            items.addElement(createItem(StringDecoder.decode(""), constants[12]));
            items.addElement(createItem(StringDecoder.decode(""), constants[20]));
            items.addElement(createItem(StringDecoder.decode(""), constants[16]));
            items.addElement(new Sprite(StringDecoder.decode(""), constants[70]));
            GameCanvas.messageQueue.setItems(items);
            break;
         case 100:
            // Dialogs are cleared and the app is flushed before the canvas stops and before
            // notifyDestroyed. String.valueOf turns a null arg into "null" for flatForm.
            GameCanvas.clearDialogs();
            App.getApp().flush();
            GameCanvas.instance.stop();
            GameMidlet.flatForm(String.valueOf(arg));
            GameMidlet.instance.notifyDestroyed();
            break;
         case 101:
            GameCanvas.currentScreen = null;
            GameCanvas.initScreenSize();
            GameCanvas.screenRoot.refresh();
            break;
         case 874:
            // Does nothing when the selected slot is empty. Otherwise the dialog title appends the
            // item's name, and the dialog's sprite carries the slot's bodyRect, which case 875
            // casts from its arg to ItemDef.
            if (isNotNull(Actor.getInstance().slots[Game.selectedSlot])) {
               Binding binding = AutoPilot.findEntry(Actor.getInstance().slots[Game.selectedSlot].bodyRect.id);
               GameCanvas.inputDialog.show(StringDecoder.decode("") + Actor.getInstance().slots[Game.selectedSlot].bodyRect.name, new Sprite(StringDecoder.decode(""), this, constants[71], Actor.getInstance().slots[Game.selectedSlot].bodyRect), constants[9]);
               TextInputField field = GameCanvas.inputDialog.textField;
               String text;
               // An existing binding is prefilled as its text, a space and its index, the same
               // two-part form that case 875 parses.
               if (isNotNull(binding)) {
                  text = binding.text + " " + binding.index;
               } else {
                  text = "";
               }

               field.setText(text);
               return;
            }
            break;
         case 875:
            GameCanvas.clearDialogs();
            // Only exactly two space-separated parts are accepted. Part 1 is the count, and the
            // part at constants[9] is both the key and the label of the new binding. For example,
            // " key 3 " is trimmed and accepted, one word or three words go to the error dialog,
            // and a non-numeric count throws and shows the same error. Math.abs turns -3 into 3.
            String[] parts = Engine.splitString(GameCanvas.inputDialog.textField.getText().trim(), " ");
            if (isEqual(parts.length, constants[12])) {
               try {
                  int count = Math.abs(Integer.parseInt(parts[constants[7]]));
                  ItemDef item = (ItemDef)arg;
                  // The entries are saved straight away. The confirmation lists its two buttons in
                  // the reverse order of the error dialogs.
                  AutoPilot.entries.put(parts[constants[9]], new Binding(item, count, parts[constants[9]]));
                  AutoPilot.saveEntries();
                  showDialog(StringDecoder.decode("") + item.name + StringDecoder.decode("") + Utils.reverseString(String.valueOf(count)) + StringDecoder.decode(""), createItem(StringDecoder.decode(""), constants[72]), createItem(StringDecoder.decode(""), constants[73]));
               } catch (NumberFormatException e) {
                  showDialog(StringDecoder.decode(""), createItem(StringDecoder.decode(""), constants[73]), createItem(StringDecoder.decode(""), constants[72]));
               }
            } else {
               showDialog(StringDecoder.decode(""), createItem(StringDecoder.decode(""), constants[73]), createItem(StringDecoder.decode(""), constants[72]));
            }
            break;
         case 876:
            // Finds the binding for the selected slot's item and, if one exists, removes it under
            // its text and saves the change.
            Binding entry = AutoPilot.findEntry(Actor.getInstance().slots[Game.selectedSlot].bodyRect.id);
            if (isNotNull(entry)) {
               AutoPilot.entries.remove(entry.text);
               AutoPilot.saveEntries();
            }
            break;
         case 877:
            // Empties and saves the bindings, closes the dialogs, then rebuilds the current scene.
            // Case 878 does the same for the FriendList names.
            AutoPilot.entries.clear();
            AutoPilot.saveEntries();
            GameCanvas.clearDialogs();
            Game.currentScene().rebuild();
            break;
         case 878:
            FriendList.names.removeAllElements();
            FriendList.saveNames();
            GameCanvas.clearDialogs();
            Game.currentScene().rebuild();
            break;
         case 999:
            GameCanvas.clearDialogs();
      }

   }

   /**
    * Passes null as the middle item between the two sprites, then makes dialogManager the current
    * screen.
    */
   public static void showDialog(String text, Sprite first, Sprite second) {
      GameCanvas.dialogManager.show(text, first, (Object)null, second);
      GameCanvas.currentScreen = GameCanvas.dialogManager;
   }

   public static void clears() {
   }

   private static boolean isAtLeast(int value, int bound) {
      return value >= bound;
   }

   private static void initConstants() {
      // Holds 74 entries. Some are small indices and lengths (entries 7, 12 and 14 are 1, 2 and
      // 3). Others are the character codes for case 97's messages, the range bounds for classify,
      // and the command ids for the sprites built here.
      constants = new int[74];
      constants[0] = 0x51 ^ 0x5b;
      constants[1] = 0x3d ^ 4 ^ (0xa0 ^ 0x8d);
      constants[2] = 0xd ^ 0x13 ^ (9 ^ 0x43) & ~(0xe5 ^ 0xaf);
      constants[3] = 0x17 ^ 0x3f;
      constants[4] = 9 ^ 0x3b;
      constants[5] = 0x29 ^ 0x15;
      constants[6] = 0x24 ^ 0x71 ^ (0xa7 ^ 0xac);
      constants[7] = " ".length();
      constants[8] = 0x8e ^ 0x87;
      constants[9] = (0x31 ^ 0x78 ^ (0x2e ^ 0x33) & ~(0x42 ^ 0x5f)) & (0xd5 ^ 0x83 ^ (6 ^ 0x19) ^ -" ".length());
      constants[10] = 0xe3 ^ 0xb6;
      constants[11] = 0x52 ^ 0x7c ^ (0x6f ^ 0x31);
      constants[12] = "  ".length();
      constants[13] = 0xc5 ^ 0xb3 ^ (0x2e ^ 0x3c);
      constants[14] = "   ".length();
      constants[15] = 0x75 ^ 0x14;
      constants[16] = 0xc1 ^ 0xc5;
      constants[17] = 0x4d ^ 0x39;
      constants[18] = 6 ^ 3;
      constants[19] = 0x46 ^ 0x23;
      constants[20] = 0x49 ^ 0x4f;
      constants[21] = 0xac ^ 0x83 ^ (0x2a ^ 0x25);
      constants[22] = 0xb8 ^ 0xbf;
      constants[23] = 0xf6 ^ 0xb9;
      constants[24] = 144 + 111 - 142 + 71 ^ 94 + 77 - 109 + 114;
      constants[25] = 191 + 23 - 96 + 115 ^ 110 + 25 - 131 + 158;
      constants[26] = 0x3a ^ 0x3d ^ (0xbf ^ 0x9e);
      constants[27] = 43 + 118 - 139 + 210 ^ 76 + 143 - 99 + 34;
      constants[28] = 0xa6 ^ 0x8a ^ (0x46 ^ 5);
      constants[29] = 28 + 84 - -40 + 31 ^ 12 + 101 - 94 + 131;
      constants[30] = 0xf9 ^ 0xaf;
      constants[31] = 0x1b ^ 0x6e;
      constants[32] = 0x82 ^ 0x89;
      constants[33] = 0x24 ^ 0x5c ^ (0x99 ^ 0x88);
      constants[34] = 0xe ^ 2;
      constants[35] = 0x79 ^ 0x74;
      constants[36] = 0xf8 ^ 0x99 ^ (0x8c ^ 0xa1);
      constants[37] = 0x9a ^ 0x94;
      constants[38] = 142 + 68 - 167 + 199;
      constants[39] = 0x4a ^ 0x45;
      constants[40] = 16 + 132 - -6 + 41 ^ 45 + 73 - 15 + 70;
      constants[41] = 0x24 ^ 0x34;
      constants[42] = 0x11 ^ 0x76;
      constants[43] = 2 ^ 0x13;
      constants[44] = 0x5a ^ 0x48;
      constants[45] = 0xb8 ^ 0xab ^ (0xfc ^ 0x9e) & ~(0x1e ^ 0x7c);
      constants[46] = ~0x104 & 0x1fc7;
      constants[47] = 0x5a ^ 0x4f;
      constants[48] = 0x1a ^ 0x77;
      constants[49] = 0xb9 ^ 0xaf;
      constants[50] = 0xf0 ^ 0xbd ^ (0x4b ^ 0x11);
      constants[51] = 0x33 ^ 0x67;
      constants[52] = 0xe8 ^ 0x8d ^ (0xbe ^ 0xc3);
      constants[53] = 51 + 139 - 152 + 123 ^ 137 + 81 - 215 + 181;
      constants[54] = 87 + 165 - 209 + 132 ^ 36 + 125 - 56 + 76;
      constants[55] = "   ".length() ^ (0x8a ^ 0x92);
      constants[56] = 4 ^ 0x4a ^ (0x4c ^ 0x1e);
      constants[57] = -(~0x1220 & 0x336f) & (~0x4010 & 0x7fff);
      constants[58] = 0x25 ^ 0x5f ^ (0xef ^ 0x88);
      constants[59] = 0x3f ^ 0x20;
      constants[60] = -(~0x19c0 & 0x79c1) & (~0x100 & 0x7fbf);
      constants[61] = 0x31 ^ 0x13;
      constants[62] = 0xa2 ^ 0x81;
      constants[63] = 0x58 ^ 0x16;
      constants[64] = 126 + 46 - 42 + 22 ^ 99 + 40 - 58 + 107;
      constants[65] = -(~0x1434 & 0x343f) & (~0x4124 & 0x7fff);
      constants[66] = 0x7f ^ 0x5a;
      constants[67] = ~0x84d & 0x2aff;
      constants[68] = ~0x2c4 & 0x10cbff;
      constants[69] = -(~0x61aa & 0x73ef) & (~8 & 0x5fef);
      constants[70] = -(~0x3365 & 0x737d) & (~0x800 & 0x68ede7f);
      constants[71] = -(~0x4150 & 0x7d55) & (~0x4090 & 0x7fff);
      constants[72] = -(~0x2b62 & 0x2f73) & (~0x1808 & 0x1fff);
      constants[73] = ~0x7891 & 0x7bfb;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   /**
    * Checks ranges in order and returns the first match, where cN is constants[N]: [0, c0) title,
    * [c0, c1) default, [c1, c2) large, [c2, c3) medium, [c3, c4) small, and c4 or more tiny. A
    * negative value fails every test and also ends at fontTiny, because the last branch returns it
    * either way.
    */
   public static BitmapFont classify(int value) {
      return isNonNegative(value) && isLess(value, constants[0]) ? BitmapFont.fontTitle : (isAtLeast(value, constants[0]) && isLess(value, constants[1]) ? BitmapFont.fontDefault : (isAtLeast(value, constants[1]) && isLess(value, constants[2]) ? BitmapFont.fontLarge : (isAtLeast(value, constants[2]) && isLess(value, constants[3]) ? BitmapFont.fontMedium : (isAtLeast(value, constants[3]) && isLess(value, constants[4]) ? BitmapFont.fontSmall : (isAtLeast(value, constants[4]) ? BitmapFont.fontTiny : BitmapFont.fontTiny)))));
   }

   /**
    * Every sprite built here reports to the shared instance, with no object attached.
    */
   public static Sprite createItem(String label, int commandId) {
      return new Sprite(label, instance, commandId, (Object)null);
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isLess(int value, int bound) {
      return value < bound;
   }

   private static int compareLong(long first, long second) {
      // Returns -1, 0 or 1 like a comparator, so isPositive on the result means first > second.
      return first < second ? -1 : (first == second ? 0 : 1);
   }

   /**
    * An interrupt ends the sleep early. The exception is caught here and never reaches the caller.
    */
   public static void pause(long millis) {
      try {
         Thread.sleep(millis);
      } catch (InterruptedException e) {
      }

   }
}

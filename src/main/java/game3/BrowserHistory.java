/*
 * Keeps one shared, lazily created list of labelled text entries with a wrapping cursor over it,
 * plus a separate list of unique strings. The static block fills the constant table while the
 * class loads, and the constructor relies on that because it reads the table while seeding four
 * entries and their texts. Callers find entries by label through findEntry, which putValue and the
 * constructor build on. They move the cursor with goForward, goBack, moveToLast or setCurrentEntry
 * before reading currentEntry.
 */
package game3;

public final class BrowserHistory {
   /**
    * Filled by initConstants. Index 0 holds 1 and index 1 holds 0, so comparing against them
    * yields true and false, and loops start at 0.
    */
   private static int[] constants;
   /**
    * Created on the first getInstance call and dropped by clearInstance, so the next call builds a
    * fresh instance with the four seeded entries.
    */
   private static BrowserHistory instance;
   public static boolean flagOne;
   public static boolean flagTwo;
   public static boolean flagThree;
   public static boolean flagFour;
   public SyncList entries;
   /**
    * goForward and goBack wrap this cursor to stay between 0 and size minus 1; setIndex and
    * setCurrentEntry store any value unchecked.
    */
   public int currentIndex;
   /**
    * Kept free of duplicates by addStringIfAbsent and searched linearly by contains and
    * removeString.
    */
   public SyncList names;

   static {
      Static.regClass(62);
      cinitclone();
   }

   /**
    * Creates the entry only when findEntry returns null, so repeated calls with one key add
    * sections to a single entry.
    */
   public final void putValue(String key, String name, String value) {
      TextBlock entry;
      if((entry = this.findEntry(key)) == null) {
         entry = this.addEntry(key);
      }

      entry.addSection(name, value);
   }

   public final void setIndex(int i) {
      this.currentIndex = i;
   }

   /**
    * Returns constants[0] != 0, which is true, on the first equal string, otherwise constants[1]
    * != 0, which is false.
    */
   public final boolean contains(String value) {
      int i;
      for(i = constants[1]; i < this.names.size(); ++i) {
         if(((String)this.names.elementAt(i)).equals(value)) {
            return constants[0] != 0;
         }
      }

      return constants[1] != 0;
   }

   private static void initConstants() {
      constants = new int[5];
      constants[0] = 1;
      constants[1] = 0;
      constants[2] = 3;
      constants[3] = 4;
      constants[4] = 2;
   }

   /**
    * Scans from index 0 and returns the first label match, so with duplicate labels the earlier
    * entry wins; returns null when none matches.
    */
   public final TextBlock findEntry(String key) {
      for(int i = constants[1]; i < this.entries.size(); ++i) {
         TextBlock entry;
         if((entry = (TextBlock)this.entries.elementAt(i)).label.equals(key)) {
            return entry;
         }
      }

      return null;
   }

   public final void moveToLast() {
      this.currentIndex = this.entries.size() - constants[0];
   }

   /**
    * Stepping past the last index wraps to 0; with four entries, index 3 goes to 0.
    */
   public final void goForward() {
      this.currentIndex += constants[0];
      if(this.currentIndex > this.entries.size() - constants[0]) {
         this.currentIndex = constants[1];
      }

   }

   /**
    * From 0 the cursor wraps to the last index, for example to 3 with four entries.
    */
   public final void goBack() {
      this.currentIndex -= constants[0];
      if(this.currentIndex < 0) {
         this.currentIndex = this.entries.size() - constants[0];
      }

   }

   /**
    * Removes only the first equal string and stops, since addStringIfAbsent keeps at most one
    * copy.
    */
   public final void removeString(String value) {
      for(int i = constants[1]; i < this.names.size(); ++i) {
         if(((String)this.names.elementAt(i)).equals(value)) {
            this.names.removeElementAt(i);
            return;
         }
      }

   }

   public final void addStringIfAbsent(String value) {
      for(int i = constants[1]; i < this.names.size(); ++i) {
         if(((String)this.names.elementAt(i)).equals(value)) {
            return;
         }
      }

      this.names.addElement(value);
   }

   public final void setCurrentEntry(TextBlock block) {
      this.currentIndex = this.entries.indexOf(block);
   }

   /**
    * The cursor must be a valid index here, because setIndex and setCurrentEntry store values
    * without checking them.
    */
   public final TextBlock currentEntry() {
      return (TextBlock)this.entries.elementAt(this.currentIndex);
   }

   public static void clearInstance() {
      instance = null;
   }

   /**
    * Each new entry gets 2 as its second argument, gets the preset text only when
    * GameScreen2.usePointer is false, and becomes the last index.
    */
   public final TextBlock addEntry(String label) {
      TextBlock entry = new TextBlock(label, constants[4]);
      if(!GameScreen2.usePointer) {
         entry.setText("c2" + EncodedStrings.text400);
      }

      this.entries.addElement(entry);
      return entry;
   }

   public static BrowserHistory getInstance() {
      if(instance == null) {
         return instance = new BrowserHistory();
      }

      return instance;
   }

   public BrowserHistory() {
      this.entries = new SyncList();
      this.currentIndex = constants[1];
      this.names = new SyncList();
      // Seeds entries 0 to 3 in fixed order, each labelled with element 0 of its string array and
      // given 0, 1, 3 and 4 as second arguments.
      this.entries.addElement(new TextBlock(EncodedStrings.textArray013[constants[1]], constants[1]));
      this.entries.addElement(new TextBlock(EncodedStrings.textArray084[constants[1]], constants[0]));
      this.entries.addElement(new TextBlock(EncodedStrings.textArray046[constants[1]], constants[2]));
      this.entries.addElement(new TextBlock(EncodedStrings.textArray006[constants[1]], constants[3]));
      TextBlock s;
      (s = this.findEntry(EncodedStrings.textArray046[constants[1]])).setText("c8" + EncodedStrings.textArray046[constants[0]]);
      s.setText("c8" + EncodedStrings.textArray046[constants[4]]);
      s.setText("c8" + EncodedStrings.textArray046[constants[2]]);
      this.findEntry(EncodedStrings.textArray084[constants[1]]).setText("c8" + EncodedStrings.textArray084[constants[0]]);
      this.findEntry(EncodedStrings.textArray006[constants[1]]).setText("c8" + EncodedStrings.textArray006[constants[0]]);
      this.findEntry(EncodedStrings.textArray013[constants[1]]).setText("c8" + EncodedStrings.textArray013[constants[0]]);
   }

   public static void cinitclone() {
      // Has to run while the class loads, because the constructor and the lookups index the table.
      initConstants();
   }

   public static void clears() {
   }
}

/*
 * Reads a record from a DataStream into the shared World and the current GameState, then resets
 * World's selection, the screen and the page stack before running the Dispatcher. The stream order
 * is fixed: a region byte, then the item fields, then one or two ints. hasEntry scans the current
 * state's items for an owner code.
 */
package game;

public class GameState extends StateBase {

    public FeedItem[] items;

    public boolean active;

    public int selectedIndex;

    private byte mode = 0;

    public static CommandParser sharedState = null;
    private static int[] constants68;

    /**
     * Any read or lookup failure lands in the catch, which prints the trace and keeps whatever
     * World changes were already made.
     */
    public static void readRecord(DataStream record, boolean lookahead) {
        try {
            for (int i = constants68[0]; isBelow(i, World.items.length); i++)
                World.items[i] = null;

            byte regionCode = record.getInput().readByte();

            FeedItem itemAI = new FeedItem();
            itemAI.state = constants68[11];
            itemAI.level = record.getInput().readByte();
            itemAI.owner = EntryRegistry.findByCode(record.getInput().readShort());
            itemAI.selected = record.getInput().readBoolean();
            itemAI.hidden = record.getInput().readBoolean();
            itemAI.height = constants68[4];

            // With lookahead only primaryValue is read; otherwise secondaryValue comes first, and
            // a missing trailing int leaves primaryValue unchanged.
            if (isNonZero(lookahead ? 1 : 0)) {
                GameState.getCurrent().primaryValue = record.getInput().readInt();
            } else {
                GameState.getCurrent().secondaryValue = record.getInput().readInt();
                try {
                    GameState.getCurrent().primaryValue = record.getInput().readInt();
                } catch (Exception e) {
                    // the trailing value may be absent
                }
            }

            World.items[constants68[0]] = itemAI;

            World.selectedEntry = World.entries[constants68[321]];

            World.cursor = constants68[0];

            World current = World.getInstance();
            World.getInstance().selection = null;
            current.pending = null;
            World.getInstance().refresh();

            GameScreen.reset();

            // The region byte picks the page title: if it equals constants68[4], only the owner's
            // name is shown; otherwise the entry at the owner's code plus constants68[4] is named
            // beside it.
            if (isEqual(regionCode, constants68[4]))
                PageNavigator.push(EncryptedStrings.singlePrefix + " " + itemAI.owner.name);
            else
                PageNavigator.pushStyled(EncryptedStrings.pairPrefix + " " + EntryRegistry.findByCode((short) (itemAI.owner.code + constants68[4])).name + " " + EncryptedStrings.pairSeparator + " " + itemAI.owner.name, constants68[62], BitmapFont.fontLabel);

            Dispatcher.run();
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(HexStringDecoder.decode(""));
        }
    }

    public static boolean hasEntry(int code) {

        FeedItem[] items = GameState.getCurrent().items;

        // Null slots are skipped, and the first matching owner code ends the scan.
        for (int i = constants68[0]; isBelow(i, items.length); i++) {
            if (isNotNull(items[i]) && isEqual(items[i].owner.code, code))
                return constants68[4] != 0;
        }
        return constants68[0] != 0;
    }

}

/*
 * Reads a record update from a packet and installs it in the world, and checks whether the actor's
 * slots hold a record with a given owner id. readUpdate clears the world's entity array, reads the
 * record fields and energy values, stores the record, resets the current view's pending and
 * selected fields, refreshes it and posts a message.
 */
package game2;

public class Actor extends SpriteLayer {
    public static ScriptParser resources = null;
    public int idleTimer;
    private byte mode;
    public boolean enabled;
    public Record[] slots;
    private static int[] constants24;

    /**
     * The reads must follow the packet's field order; local decides whether energy alone, or
     * maxEnergy followed by energy, is read.
     */
    public static void readUpdate(Packet in, boolean local) {
        try {
            // clear every world entity before the new record is placed
            for (int index = constants24[0]; intsLess(index, World.entities.length); index++) {
                World.entities[index] = null;
            }
            // targetIndex only chooses which message is posted at the end.
            byte targetIndex = in.getInput().readByte();
            Record record;
            (record = new Record()).status = constants24[11];
            record.kind = in.getInput().readByte();
            record.owner = ItemRegistry.findById(in.getInput().readShort());
            record.active = in.getInput().readBoolean();
            record.dirty = in.getInput().readBoolean();
            record.speed = constants24[4];
            if (isNonZero23(local ? 1 : 0)) {
                getInstance().energy = in.getInput().readInt();

            } else {
                getInstance().maxEnergy = in.getInput().readInt();
                // The energy value after maxEnergy may be absent, and a failed read leaves energy
                // unchanged.
                try {
                    getInstance().energy = in.getInput().readInt();
                } catch (Exception ignored) {
                }
            }
            World.entities[constants24[0]] = record;
            World.activeSlot = World.slotTable[constants24[321]];
            World.currentIndex = constants24[0];
            (World.current()).pending = null;
            (World.current()).selected = null;
            // Pending and selected are cleared first so the refresh starts without leftover picks.
            World.current().refresh();
            GameCanvas.clearDialogs();
            if (intsEqual(targetIndex, constants24[4])) {
                MessageQueue
                        .enqueue(StringConstants.loadedPrefix + ' '
                                + record.owner.name);
            } else {
                // The second item is found by adding a table offset to the owner's id, so the
                // owner needs a neighbour at that id.
                MessageQueue.enqueue(
                        StringConstants.usedPrefix
                                + ' '
                                + ItemRegistry.findById(
                                        (short) (record.owner.id + constants24[4])).name
                                + ' '
                                + StringConstants.usedSuffix
                                + ' '
                                + record.owner.name,
                        constants24[62], BitmapFont.fontI);
            }
            Effects.finish();
        } catch (Exception error) {
            Exception copy = error;
            // A failure partway through keeps whatever was already done, including the cleared
            // entities.
            error.printStackTrace();
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Null slots are skipped, and the scan stops at the first record whose owner id matches.
     */
    public static boolean containsSlot(int slotId) {
        Record[] records = getInstance().slots;
        for (int index = constants24[0]; intsLess(index, records.length); index++) {
            if (isNotNull(records[index])) {
                if (intsEqual(records[index].owner.id, slotId)) {
                    return constants24[4] != 0;
                }
            }
        }
        return constants24[0] != 0;
    }
}

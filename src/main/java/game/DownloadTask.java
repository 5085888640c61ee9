/*
 * Runs a map task that, on each update call, does exactly one step, in priority order: it handles
 * pending task state, moves the map back to the row and column saved by resetState, runs one armed
 * transfer against the colony named by title, or, when idle, scrolls back to the saved position
 * and sends queued messages. startTask arms the task, and update disarms it after one attempt. The
 * two transfer sequences send a batch through Client, then poll shared Session state every 200 ms
 * under time limits. On any failure they abort the client if it is connected and publish a message
 * under the title.
 */
package game;

public final class DownloadTask extends Task {

    /**
     * Set to false (constants[1] is 0) at the start of each transfer; the wait loops check it, and
     * a true value makes them publish and return.
     */
    public static boolean aborted;
    /**
     * Time in ms of the last sent query; resetState sets it to 0, so the first idle check passes
     * at once.
     */
    private long lastCheckTime;
    /**
     * Armed by startTask and cleared by update after one lookup, so each arming yields at most one
     * transfer attempt.
     */
    private boolean active;
    /**
     * When true, planDownload skips the reachability and target step and instead waits up to ten
     * seconds for a connection.
     */
    private boolean pending;
    private boolean retryMode;
    /**
     * Colony name searched for in update, and the label under which every failure message is
     * published.
     */
    private String title;
    /**
     * Colony position captured at reset; the idle branch of update scrolls back to it.
     */
    private int savedX;
    private int savedY;

    /**
     * Must run before update, because update compares the live row, column and position against
     * the values captured here.
     */
    public final void resetState() {
        super.resetState();
        this.targetRow = MapView.row;
        this.targetColumn = MapView.column;
        this.savedX = Colony.getCurrent().posX;
        this.savedY = Colony.getCurrent().posY;
        this.lastCheckTime = 0L;
        // constants[1] is 0, so the task starts disarmed.
        this.active = constants[1] != 0;
        // constants[2] is -1.
        MessageQueue.cursor = constants[2];
    }

    /**
     * If a message is visible, subscribes to the feed and sets all three flags true (constants[0]
     * is 1), so the next armed update takes the planDownload path with its connection wait.
     * Otherwise it cancels the client and publishes under the label.
     */
    public final void startTask(String taskLabel, int feedIndex) {
        if (MessageQueue.hasVisible()) {
            Client.getInstance().subscribe(feedIndex);
            this.title = taskLabel;
            this.retryMode = constants[0] != 0;
            this.pending = constants[0] != 0;
            this.active = constants[0] != 0;
        } else {
            Client.getInstance().cancel();
            GameEngine.publishMessage(taskLabel, TextCodec.decode(""));
        }
    }

    public final void update() {
        // While pending task state exists, this call only passes true to setPending and does
        // nothing else.
        if (Task.hasPending()) {
            Task.setPending(constants[0] != 0);
        } else if (this.targetRow != MapView.row || this.targetColumn != MapView.column) {
            // Moves back to the saved row and column; both trailing arguments are -1.
            startMove(this.targetRow, this.targetColumn, constants[2], constants[2]);
        } else if (this.active) {
            String targetLabel = this.title;

            Colony match = null;
            // Linear search from index 0; the first colony whose name equals title wins. If title
            // is null, equals never matches, and the null check below suppresses the message.
            for (int q = constants[1]; q < Session.colonies.size(); ++q) {
                Colony p = (Colony) Session.colonies.elementAt(q);
                if (p.name.equals(targetLabel)) {
                    match = p;
                    break;
                }
            }

            if (match == null) {
                if (this.title != null)
                    GameEngine.publishMessage(this.title, new StringBuffer().append(TextCodec.decode("")).append(MapView.rowNames[MapView.row])
                            .append(TextCodec.decode("")).append(MapView.column)
                            .append(TextCodec.decode("")).toString());
                // Disarms after a failed lookup, so no retry happens until startTask runs again.
                this.active = constants[1] != 0;
                return;
            }

            if (this.retryMode)
                planDownload(match);
            else
                startDownload(match);

            // Pauses half a second, then disarms whatever the transfer's outcome was.
            ThreadUtil.sleep(500L);
            this.active = constants[1] != 0;
        } else {
            String message;
            if (Colony.getCurrent().posX != (this.savedX) || Colony.getCurrent().posY != (this.savedY)) {
                Colony.scrollTo(this.savedX, this.savedY);
                ThreadUtil.sleep(500L);
            }

            // Thanks to short-circuiting, nextMessage is consumed only after at least 5000 ms. An
            // empty message sends nothing and leaves the timestamp unchanged, so the next call
            // checks again.
            if (System.currentTimeMillis() - (this.lastCheckTime) >= 5000L && !(message = MessageQueue.nextMessage()).equals("")) {
                Client.getInstance().sendQuery(message);
                this.lastCheckTime = System.currentTimeMillis();
            }
        }
    }

    /**
     * Publishes under infoValue only while the task is armed and the session is disconnected.
     */
    public final void updateInfo(String infoValue, String label) {
        GameEngine.split(label, " ");
        if (this.active && !Session.connected) {
            GameEngine.publishMessage(infoValue, TextCodec.decode(""));
        }
    }

    /**
     * Each of its failure paths publishes under title and returns early; the last wait simply ends
     * once it is satisfied.
     */
    private void startDownload(Colony targetColony) {
        Item[] batch = new Item[constants[3]];
        aborted = constants[1] != 0;

        if (Colony.canReach(targetColony.posX, targetColony.posY)) {

            Client.getInstance().setTarget(targetColony.id);
            // A non-empty response counts as failure; the client is aborted only when connected,
            // followed by a one-second pause.
            if (!Response.isEmpty()) {
                if (Session.connected) {
                    Client.getInstance().abort();
                    ThreadUtil.sleep(1000L);
                }

                GameEngine.publishMessage(this.title, TextCodec.decode(""));
                return;
            }


        } else {
            GameEngine.publishMessage(this.title, TextCodec.decode(""));
            return;
        }

        Session.getState().pendingCount = constants[1];
        Session.batch = new Item[constants[3]];

        // For slots 0 to 11, copies each entry into Session.batch and clears the items2 slot it
        // names; slots outside the array bounds are skipped.
        for (int i = constants[1]; i < constants[3]; ++i) {
            Item entry = batch[i];
            Session.batch[i] = entry;
            if (entry != null && entry.slot >= 0 && entry.slot < Colony.getCurrent().items2.length) {
                Colony.getCurrent().items2[entry.slot] = null;
            }
        }

        Client.getInstance().sendBatch(constants[1], batch);

        // The phase is set to 1 before polling, and the loop waits for remaining to equal that
        // same value.
        Session.getState().phase = constants[0];
        long stamp = System.currentTimeMillis();

        // Polls every 200 ms and fails after 20 s, counted from the stamp taken just above.
        while (Session.getState().remaining != (constants[0])) {
            if (aborted || System.currentTimeMillis() - stamp >= 20000L) {

                if (Session.connected) {
                    Client.getInstance().abort();
                    ThreadUtil.sleep(1000L);
                }

                GameEngine.publishMessage(this.title, TextCodec.decode(""));
                return;
            }

            ThreadUtil.sleep(200L);
        }

        // The timer restarts here, so both the 6 s hold and the final 20 s limit count from this
        // point.
        stamp = System.currentTimeMillis();

        if (Session.getState().errorCode < 0) {

            if (Session.connected) {
                Client.getInstance().abort();
                ThreadUtil.sleep(1000L);
            }

            GameEngine.publishMessage(this.title, TextCodec.decode(""));
            return;
        }

        // Every non-null feed item must resolve to a SaveRecord by its type key.
        for (int running = constants[1]; running < Session.feedItems.length; ++running) {
            if (Session.feedItems[running] != null) {
                SaveRecord s = MessageQueue.find(Session.feedItems[running].type.key);

                if (s == null) {
                    if (Session.connected) {
                        Client.getInstance().abort();
                        ThreadUtil.sleep(1000L);
                    }

                    GameEngine.publishMessage(this.title, TextCodec.decode(""));
                    return;
                }
            }
        }

    spinWait:
        do {
            // Elapsed is recomputed on each pass through the labelled loop. Under 6000 ms it
            // checks aborted, sleeps 200 ms and restarts; after that, the break exits, giving
            // about 30 sleeps.
            for (long elapsed = System.currentTimeMillis() - stamp; elapsed < 6000L; ) {
                if (aborted) {
                    GameEngine.publishMessage(this.title, TextCodec.decode(""));
                    return;
                }

                ThreadUtil.sleep(200L);
                continue spinWait;
            }
            break;
        } while (true);

        Client.getInstance().resume();

        Session.getState().phase = constants[5];

        // Waits for remaining to reach at least 2. It shares the 20 s limit that started before
        // the 6 s hold, so about 14 s remain.
        while (Session.getState().remaining < (constants[5])) {
            if (aborted || System.currentTimeMillis() - stamp >= 20000L) {

                if (Session.connected) {
                    Client.getInstance().abort();
                    ThreadUtil.sleep(1000L);
                }

                GameEngine.publishMessage(this.title, TextCodec.decode(""));
                return;
            }

            ThreadUtil.sleep(200L);
        }

    }

    /**
     * Collects feed items per record, checks capacity and total cost, then sends that cost with
     * the batch and runs hold and wait phases like startDownload.
     */
    private void planDownload(Colony targetColony) {
        Item[] batch = new Item[constants[3]];
        aborted = constants[1] != 0;

        if (!pending) {
            if (Colony.canReach(targetColony.posX, targetColony.posY)) {
                Client.getInstance().setTarget(targetColony.id);
                if (!Response.isEmpty()) {
                    if (Session.connected) {
                        Client.getInstance().abort();
                        ThreadUtil.sleep(1000L);
                    }

                    GameEngine.publishMessage(title, TextCodec.decode(""));
                    return;
                }
            } else {
                GameEngine.publishMessage(title, TextCodec.decode(""));
                return;
            }
        } else {
            long stamp = System.currentTimeMillis();

            // leave the wait once connected, or after ten seconds
            do {
                // Proceeds after either condition, even if still disconnected after 10 s.
                if (Session.connected || System.currentTimeMillis() - stamp >= 10000L) {
                    break;
                }

                ThreadUtil.sleep(1000L);
            }
            while (true);
        }

        long stamp = System.currentTimeMillis();

        while (Session.getState().remaining != (constants[0])) {
            // Sleeps 200 ms per pass until remaining equals 1; an abort or 20 s fails.
            if (!aborted && System.currentTimeMillis() - stamp < 20000L) {
                ThreadUtil.sleep(200L);
            } else {
                if (Session.connected) {
                    Client.getInstance().abort();
                    ThreadUtil.sleep(1000L);
                }

                GameEngine.publishMessage(title, TextCodec.decode(""));
                return;
            }
        }

        // Parallel vectors, where amounts[i] is the summed quantity for records[i]. For example,
        // two feed items sharing a record with quantities 3 and 4 give one entry of 7.
        SyncVector records = new SyncVector();
        SyncVector amounts = new SyncVector();
        int items = constants[1];

        while (items < Session.feedItems.length) {
            if (Session.feedItems[items] != null) {
                SaveRecord record = MessageQueue.find(Session.feedItems[items].type.key);

                // A missing or unready record fails, and the message includes the feed index.
                if (record == null || !record.isReady()) {
                    if (Session.connected) {
                        Client.getInstance().abort();
                        ThreadUtil.sleep(1000L);
                    }

                    GameEngine.publishMessage(title, TextCodec.decode("") + items + TextCodec.decode(""));
                    return;
                }

                int amount;
                // Enabled types count their quantity; other types count as 1.
                if (Session.feedItems[items].type.enabled) {
                    amount = Session.feedItems[items].quantity;
                } else {
                    amount = constants[0];
                }

                if (records.contains(record)) {
                    int idx = records.indexOf(record);
                    int cur = ((Integer) amounts.elementAt(idx)).intValue();
                    cur += amount;
                    amounts.setElementAt(new Integer(cur), idx);
                } else {
                    records.addElement(record);
                    amounts.addElement(new Integer(amount));
                }
            }

            ++items;
        }

        // If there are no feed items at all, nothing is requested and the call fails.
        if (records.size() == 0) {
            if (Session.connected) {
                Client.getInstance().abort();
                ThreadUtil.sleep(1000L);
            }

            GameEngine.publishMessage(title, TextCodec.decode(""));
            return;
        }

        int recordOffset = constants[1];

        // sum up the total cost of all requested records
        for (int i = constants[1]; i < records.size(); ++i) {
            SaveRecord record = (SaveRecord) records.elementAt(i);
            int amount = ((Integer) amounts.elementAt(i)).intValue();

            // The existing matching count plus the requested amount must not exceed record.level.
            if (Colony.countMatching(record.owner.count) + amount > record.level) {
                if (Session.connected) {
                    Client.getInstance().abort();
                    ThreadUtil.sleep(1000L);
                }

                GameEngine.publishMessage(title, "" + record.owner.icon + TextCodec.decode(""));
                return;
            }

            // Integer cost per record is amount*posX*1000/posY. For example, amount 7, posX 3 and
            // posY 4 add 5250.
            recordOffset += amount * record.posX * (constants[4]) / record.posY;
        }

        // A total above the current colony's limit fails before anything is sent.
        if (recordOffset > Colony.getCurrent().limit) {

            if (Session.connected) {
                Client.getInstance().abort();
            }

            GameEngine.publishMessage(title, TextCodec.decode(""));
            return;
        }

        // The total cost is stored as pendingCount and sent along with the batch.
        Session.getState().pendingCount = recordOffset;
        Session.batch = batch;

        Client.getInstance().sendBatch(recordOffset, batch);
        Session.getState().phase = constants[0];
        stamp = System.currentTimeMillis();

    settleWait:
        do {
            // Same hold pattern as in startDownload, but it lasts 5 s.
            for (long elapsed = System.currentTimeMillis() - stamp; elapsed < 5000L; ) {
                if (aborted) {
                    GameEngine.publishMessage(title, TextCodec.decode(""));
                    return;
                }

                ThreadUtil.sleep(200L);
                continue settleWait;
            }
            break;
        }
        while (true);

        Client.getInstance().resume();

        Session.getState().phase = constants[5];

        // Polls pendingCount until it is at least 2, within 20 s of the stamp taken after sending.
        while (Session.getState().pendingCount < (constants[5])) {
            if (aborted || System.currentTimeMillis() - stamp >= 20000L) {

                if (Session.connected) {
                    Client.getInstance().abort();
                    ThreadUtil.sleep(1000L);
                }

                GameEngine.publishMessage(title, TextCodec.decode(""));
                return;
            }

            ThreadUtil.sleep(200L);
        }

    }

    public final String toString() {
        return TextCodec.decode("");
    }

    /**
     * Filled once by the static initializer with 1, 0, -1, 12, 1000 and 2 at indexes 0 to 5.
     */
    private static int[] constants;

    public static void clears() {
    }

    public static void initConstants() {
        fillConstants();
    }

    private static void fillConstants() {
        constants = new int[6];
        constants[0] = 1;
        constants[1] = 0;
        constants[2] = -1;
        constants[3] = 12;
        constants[4] = 1000;
        constants[5] = 2;
    }

    static {
        // Registers the class with 128 and fills constants before any instance method reads them.
        Static.regClass(128);
        initConstants();
    }
}

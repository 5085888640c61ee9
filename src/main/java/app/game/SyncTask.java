package app.game;

/**
 * Task that keeps the own character at its home map, zone and position and
 * serves requests from a named player.
 */
public final class SyncTask extends GameState2 {
    /** pause after cancelling an open session */
    private final static int LOOP_SLEEP = 1000;
    /** selects syncWithRetry instead of syncOnce */
    private boolean running;
    /** makes syncWithRetry wait for the session to be opened by the partner */
    private boolean waiting;
    /** a request is pending */
    private boolean synced;
    /** the time the last chat text was sent */
    private long lastSyncTime;
    /** name of the requesting player, who also receives the replies */
    private String statusMessage;
    /** x position to hold */
    private int baseRevision;
    /** y position to hold */
    private int targetRevision;
    /** set to abort a running exchange */
    public static boolean aborted;

    /**
     * Accepts a request from the named player, or tells the player that it
     * can't be served.
     */
    public final void start(String statusMessage, int nrender) {
        if (Shop.hasVisible()) {
            Client.getInstance().select(nrender);
            this.statusMessage = statusMessage;
            this.running = true;
            waiting = true;
            synced = true;
        } else {
            Client.getInstance().stop();
            Messenger.postMessage(
                statusMessage, TextCodec.decodeHexXor(""));
        }
    }

    /**
     * Sends a blank text to the second player and, while a request is
     * pending and no session is open, a message to the first.
     */
    public final void report(String reason, String runner) {
        Messenger.sendText(runner, " ");
        if (synced && !World.sessionOpen) {
            Messenger.postMessage(reason,
                TextCodec.decodeHexXor(""));
        }
    }

    /**
     * Does one run cycle of the task
     */
    public final void tick() {
        if (GameState2.isPaused()) {
            GameState2.setPaused(true);
        } else {
            // go back to the home map and zone first
            if (homeMapId != GameState.mapId || homeZoneId != GameState.zoneId) {
                moveTo(homeMapId, homeZoneId, -1, -1);
                return;
            }
            if (synced) {
                String statusRef = statusMessage;
                // find the requesting player by name
                Player s = null;
                for (int i = 0; i < World.players.size(); i++) {
                    Player t =
                        (Player)World.players.
                        elementAt(i);
                    if (t.name.equals(statusRef)) {
                        s = t;
                        break;
                    }
                }
                if (s == null) {
                    if (statusMessage != null) {
                        // the player isn't here
                        Messenger.postMessage(statusMessage, new StringBuffer().append(TextCodec.decodeHexXor("")).append(GameState.mapNames[GameState.mapId]).append(TextCodec.decodeHexXor("")).append(GameState.zoneId).append(TextCodec.decodeHexXor("")).toString());
                    }
                    synced = false;
                    return;
                }
                if (running) {
                    syncWithRetry(s);
                } else {
                    syncOnce(s);
                }
                CommandHandler.pause(500);
                synced = false;
            } else {
                if (Player.getInstance().x != baseRevision ||
                    Player.getInstance().y != targetRevision) {
                    // move back to the held position
                    Player.moveViewTo(baseRevision, targetRevision);
                    CommandHandler.pause(500);
                }

                String message;
                // send the next chat text at most every five seconds
                if (System.currentTimeMillis() - lastSyncTime >= 5000 &&
                    (message = Shop.nextText()).
                    equals("") == false) {
                    Client.getInstance().chat(message);
                    lastSyncTime = System.currentTimeMillis();
                }
            }
        }
    }

    /**
     * Exchanges with the given player: prices the partner's items, offers
     * their total and confirms.
     * @param s the partner
     */
    private void syncWithRetry(Player s) {
        Item[] records = new Item[12];
        aborted = false;

        l1: {
            if (waiting) {
                long start = System.currentTimeMillis();
                // go on once a session is open, or after ten seconds
                while (true) {
                    if (World.sessionOpen || System.currentTimeMillis() -
                        start >= 10 * 1000) {
                        break l1;
                    }

                    CommandHandler.pause(1 * 1000);
                }
            } else {
                if (Player.hasLineOfSight(s.x, s.y) == false) {
                    Messenger.postMessage(statusMessage,
                        TextCodec.decodeHexXor(""));
                    return;
                }

                Client.
                    getInstance().request(
                        s.id);
                if (Clock.awaitSession() == false) {
                    if (World.sessionOpen) {
                        Client.getInstance().cancel();
                        CommandHandler.pause(LOOP_SLEEP);
                    }
                    Messenger.postMessage(statusMessage,
                        TextCodec.decodeHexXor(""));
                    return;
                }
            }
        }

        long start = System.currentTimeMillis();
        // wait up to 20 seconds for the partner's first step
        while (true) {
            if (World.current().partnerState == 1) {
                break;
            }

            if (aborted ||
                System.currentTimeMillis() -
                start >= 20 * 1000) {
                if (World.sessionOpen) {
                    Client.getInstance().cancel();
                    CommandHandler.pause(LOOP_SLEEP);
                }
                Messenger.postMessage(statusMessage,
                    TextCodec.decodeHexXor(""));
                return;
            }

            CommandHandler.pause(200);
        }

        // distinct shop entries of the partner's items
        ObjectList visits = new ObjectList();
        // summed quantities, parallel to visits
        ObjectList counts = new ObjectList();
        for (int i = 0; i < World.partnerItems.length; i++) {
            if (World.partnerItems[i] != null) {
                ShopEntry table =
                    Shop.findEntry(World.partnerItems[i].template.
                                     id);
                if (table == null || table.isAvailable() == false) {
                    if (World.sessionOpen) {
                        Client.getInstance().cancel();
                        CommandHandler.pause(LOOP_SLEEP);
                    }
                    Messenger.postMessage(statusMessage,
                        new StringBuffer().
                            append(TextCodec.decodeHexXor("")).append(i).
                            append(TextCodec.decodeHexXor("")).toString());
                    return;
                }

                // only stackable items count with their quantity
                int count =
                    World.partnerItems[i].template.
                             stackable ? World.partnerItems[i].quantity : 1;
                if (visits.contains(table)) {
                    int idx = visits.indexOf(table);
                    count +=
                        ((Integer)counts.
                             elementAt(idx)).
                            intValue();
                    counts.setElementAt(new Integer(count),
                                        idx);
                } else {
                    visits.addElement(table);
                    counts.addElement(new Integer(count));
                }
            }
        }

        // the total amount to offer
        int visitCount = 0;
        if (visits.size() == 0) {
            if (World.sessionOpen) {
                Client.getInstance().cancel();
                CommandHandler.pause(LOOP_SLEEP);
            }
            Messenger.postMessage(statusMessage,
                TextCodec.decodeHexXor(""));
            return;
        }
        for (int i = 0; i < visits.size(); i++) {
            ShopEntry table =
                (ShopEntry)visits.elementAt(i);
            int count = ((Integer)counts.elementAt(i)).intValue();
            // the owned and the offered count together must stay within the limit
            if (count + Player.countMatching(table.template.id) > table.limit) {
                if (World.sessionOpen) {
                    Client.getInstance().cancel();
                    CommandHandler.pause(LOOP_SLEEP);
                }
                Messenger.postMessage(statusMessage,
                    new StringBuffer("").
                        append(table.template.name).
                        append(TextCodec.decodeHexXor(""))
                        .toString());
                return;
            }

            visitCount +=
                count * table.price * 1000 / table.unit;
        }

        if (visitCount >
            Player.getInstance().money) {
            if (World.sessionOpen) {
                Client.getInstance().cancel();
            }
            Messenger.postMessage(statusMessage,
                TextCodec.decodeHexXor(""));
            return;
        }

        World.current().offerAmount =
            visitCount;
        World.offeredItems = records;
        Client.
            getInstance().offer(visitCount, records);
        World.current().ownState = 1;
        start = System.currentTimeMillis();
        // wait five seconds before confirming
        while (true) {
            if (System.currentTimeMillis() -
                start >= 5 * 1000) {
                break;
            }
            if (aborted) {
                Messenger.postMessage(statusMessage,
                    TextCodec.decodeHexXor(""));
                return;
            }

            CommandHandler.pause(200);
        }

        Client.getInstance().confirm();
        World.current().ownState = 2;
        // the 20 seconds count from before the five second wait
        while (World.current().offerAmount < 2) {
            if (aborted || System.currentTimeMillis() - start >= 20 * 1000) {
                if (World.sessionOpen) {
                    Client.getInstance().cancel();
                    CommandHandler.pause(LOOP_SLEEP);
                }
                Messenger.postMessage(statusMessage,
                    TextCodec.decodeHexXor(""));
                return;
            }

            CommandHandler.pause(200);
        }
    }

    /**
     * Exchanges with the given player, offering no amount and checking that
     * all the partner's items are known to the shop.
     * @param s the partner
     */
    private void syncOnce(Player s) {
        Item[] records = new Item[12];
        aborted = false;

        if (Player.hasLineOfSight(s.x, s.y) == false) {
            Messenger.postMessage(statusMessage,
                TextCodec.decodeHexXor(""));
            return;
        }

        Client.
            getInstance().request(s.id);
        if (Clock.awaitSession() == false) {
            if (World.sessionOpen) {
                Client.getInstance().cancel();
                CommandHandler.pause(LOOP_SLEEP);
            }
            Messenger.postMessage(statusMessage,
                TextCodec.decodeHexXor(""));
            return;
        }

        World.current().offerAmount = 0;
        World.offeredItems = new Item[12];
        // copy the offer and clear the inventory slots its items name
        for (int i = 0; i < 12; i++) {
            World.offeredItems[i] = records[i];
            if (records[i] != null && records[i].quantity >= 0 && records[i].quantity < Player.getInstance().items.length) {
                int index = records[i].quantity;
                Player.getInstance().items[index] = null;
            }
        }
        Client.
            getInstance().offer(0, records);
        World.current().ownState = 1;
        long start = System.currentTimeMillis();
        // wait up to 20 seconds for the partner's first step
        while (true) {
            if (World.current().partnerState == 1) {
                break;
            }

            if (aborted ||
                System.currentTimeMillis() -
                start >= 20 * 1000) {
                if (World.sessionOpen) {
                    Client.getInstance().cancel();
                    CommandHandler.pause(LOOP_SLEEP);
                }
                Messenger.postMessage(statusMessage,
                    TextCodec.decodeHexXor(""));
                return;
            }

            CommandHandler.pause(200);
        }

        long confirmStart = System.currentTimeMillis();
        if (World.current().status < 0) {
            if (World.sessionOpen) {
                Client.getInstance().cancel();
                CommandHandler.pause(LOOP_SLEEP);
            }
            Messenger.postMessage(statusMessage,
                TextCodec.decodeHexXor(""));
            return;
        }
        for (int i = 0; i < World.partnerItems.length; i++) {
            if (World.partnerItems[i] != null && Shop.findEntry(World.partnerItems[i].template.id) == null) {
                if (World.sessionOpen) {
                    Client.getInstance().cancel();
                    CommandHandler.pause(LOOP_SLEEP);
                }
                Messenger.postMessage(statusMessage,
                    TextCodec.decodeHexXor(""));
                return;
            }
        }

        // wait six seconds before confirming
        while (System.currentTimeMillis() - confirmStart < 6 * 1000) {
            if (aborted) {
                Messenger.postMessage(statusMessage,
                    TextCodec.decodeHexXor(""));
                return;
            }

            CommandHandler.pause(200);
        }

        Client.getInstance().confirm();
        World.current().ownState = 2;
        while (World.current().partnerState < 2) {
            if (aborted || System.currentTimeMillis() - confirmStart >= 20 * 1000) {
                if (World.sessionOpen) {
                    Client.getInstance().cancel();
                    CommandHandler.pause(LOOP_SLEEP);
                }
                Messenger.postMessage(statusMessage,
                    TextCodec.decodeHexXor(""));
                return;
            }

            CommandHandler.pause(200);
        }
    }

    public final void reset() {
        super.reset();

        homeMapId = GameState.mapId;
        homeZoneId = GameState.zoneId;
        baseRevision = Player.getInstance().x;
        targetRevision = Player.getInstance().y;

        lastSyncTime = 0;
        synced = false;
        Shop.index = -1;
    }

    public final String toString() {
        return TextCodec.decodeHexXor("");
    }

    public static void clears()
	{
	}

	static {
		Static.regClass(128);
		cinitclone();
	}

	public static void cinitclone()
	{
	}
}

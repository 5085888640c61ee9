package app.game;

public final class StatusMonitor
        extends GameState2 {
    private static String[] strings;
    private static int level;
    private RangeRecord task;
    private static int[] constants;
    public static boolean enabled;

    @Override
    public final String toString() {
        return TextDecoder.decodeHexXor("") + level + TextDecoder.decodeHexXor("");
    }

    @Override
    public final void update() {
        if (level <= constants[4] && (!(previousTask instanceof AutoTask) || System.currentTimeMillis() - this.lastCheckMs < 3600000L)) {
            if (this.canRun()) {
                GameState2.setActive(constants[0] != 0);
                return;
            }
            if (GameState.isValidState(GameState.stateId)) {
                if (this.task == null) {
                    Board.showMessage(TextDecoder.decodeHexXor("") + (level + constants[2]) + TextDecoder.decodeHexXor(""));
                    Board.setStatus(constants[5], Board.statusCode, constants[0]);
                    Clock.reset();
                    this.task = Player.findTileByKey(constants[0]);
                    return;
                } else if (this.task.start >= this.task.end) {
                    if (Player.countLoadedParts() <= 0) {
                        Board.showMessage(TextDecoder.decodeHexXor(""));
                        return;
                    }
                    Board.showMessage(TextDecoder.decodeHexXor("") + level + TextDecoder.decodeHexXor(""));
                    Board.setStatus(constants[5], Board.statusCode, constants[3]);
                    this.task = null;
                    return;
                } else {
                    Board.showMessage(TextDecoder.decodeHexXor("") + level + TextDecoder.decodeHexXor(""));
                    Board.setStatus(constants[5], Board.statusCode, constants[6]);
                    GameState.resetState();
                    GameState2.lastPollMs = System.currentTimeMillis() - 5000L;
                    GameState2.waitFor(500L);
                    return;
                }
            } else if (this.task != null && GameState.stateId == this.task.limit) {
                if (this.task.start >= this.task.end) {
                    GameState2.pauseGame();
                    return;
                } else if (GameState.currentCode == pendingCode) {
                    moveStep(this.task.count, constants[2]);
                    this.adjustOffset(constants[7]);
                    if (enabled) {
                        Board.showMessage(TextDecoder.decodeHexXor("") + level + TextDecoder.decodeHexXor("") + this.task.start + "" + this.task.end + " " + CognitiveModel.sheets[this.task.count].helper);
                        enabled = constants[0] != 0;
                        return;
                    }
                } else {
                    super.handleCode(pendingCode);
                }
                return;
            } else if (GameState.stateId != this.state) {
                if (!GameState.isValidState(this.state)) {
                    this.state = constants[2];
                }
                this.configure(this.state, constants[8], constants[7], constants[7]);
                return;
            }
        } else {
            Board.showMessage(TextDecoder.decodeHexXor(""));
            if (previousTask != null && !(previousTask instanceof StatusMonitor)) {
                GameState2.waitFor(5000L);
                ActionPlanner.popScreen();
                return;
            }
            ActionPlanner.shutdown();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        level = constants[0];
        this.task = Player.findTileByKey(constants[0]);
        if (GameState.isValidState(GameState.stateId)) {
            this.state = GameState.stateId;
            return;
        }
        this.state = constants[2];
    }

    @Override
    public final void reloadTask() {
        this.task = Player.findTileByKey(constants[0]);
    }

    // Reads the level out of a status line; unparsable numbers leave it unchanged.
    public static void parseLevel(String s) {
        if (s.equals(strings[constants[0]])) {
            level = constants[1];
            Clock.advance();
            return;
        }
        int index;
        if ((index = s.indexOf(strings[constants[2]])) >= 0) {
            String value = s.substring(index + strings[constants[2]].length(), s.indexOf(strings[constants[3]])).trim();
            try {
                level = Integer.parseInt(value);
            } catch (NumberFormatException ignored) {
            }
        }
    }

    public static void initStatics() {
        StatusMonitor.constants = new int[9];
        constants[0] = 0;
        constants[1] = 21;
        constants[2] = 1;
        constants[3] = 2;
        constants[4] = 20;
        constants[5] = 25;
        constants[6] = 3;
        constants[7] = -1;
        constants[8] = -2;
        StatusMonitor.enabled = constants[0] != 0;
        String[] strings = new String[constants[6]];
        strings[constants[0]] = TextDecoder.decodeHexXor("");
        strings[constants[2]] = TextDecoder.decodeHexXor("");
        strings[constants[3]] = TextDecoder.decodeHexXor("");
        StatusMonitor.strings = strings;
    }

    public static void clears() {
    }

    static {
        Static.regClass(64);
        StatusMonitor.initStatics();
    }
}

package app.ui;

public final class ChatReply extends BaseTask {
    private static int[] values;
    private static boolean nonZero(int n) {
        return n != 0;
    }

    private static boolean lt(int a, int b) {
        return a < b;
    }

    private static boolean ge(int a, int b) {
        return a >= b;
    }

    private static boolean positive(int n) {
        return n > 0;
    }

    public static void cinitclone() {
        initValues();
    }

    public static void clears() {
    }

    private int stage;

    static {
        Static.regClass(112);
        cinitclone();
    }

    public ChatReply(int stage) {
        this.stage = stage;
    }

    protected final void onUpdate() {
    }

    public final void handleMessage(String message) {
        if (nonZero(message.startsWith(Decoder.decode("")) ? 1 : 0)) {
            int taskId = values[0];
            if (ge(this.stage, values[1]) && lt(this.stage, values[2])) {
                if (positive(message.indexOf(Decoder.decode("")))) {
                    taskId = values[3];
                }
                if (positive(message.indexOf(Decoder.decode("")))) {
                    taskId = values[4];
                }
                if (positive(message.indexOf(Decoder.decode("")))) {
                    taskId = values[5];
                }
                if (positive(message.indexOf(Decoder.decode("")))) {
                    taskId = values[6];
                }
                if (positive(message.indexOf(Decoder.decode("")))) {
                    taskId = values[7];
                }
                if (positive(message.indexOf(Decoder.decode("")))) {
                    taskId = values[8];
                }
                if (positive(message.indexOf(Decoder.decode("")))) {
                    taskId = values[9];
                }
            }
            if (ge(this.stage, values[2]) && lt(this.stage, values[10])) {
                if (positive(message.indexOf(Decoder.decode("")))) {
                    taskId = values[11];
                }
                if (positive(message.indexOf(Decoder.decode("")))) {
                    taskId = values[12];
                }
            }
            if (ge(this.stage, values[10]) && lt(this.stage, values[13])) {
                if (positive(message.indexOf(Decoder.decode("")))) {
                    taskId = values[14];
                }
                if (positive(message.indexOf(Decoder.decode("")))) {
                    taskId = values[15];
                }
                if (positive(message.indexOf(Decoder.decode("")))) {
                    taskId = values[16];
                }
                if (positive(message.indexOf(Decoder.decode("")))) {
                    taskId = values[17];
                }
            }
            if (ge(this.stage, values[13]) && lt(this.stage, values[18])) {
                if (positive(message.indexOf(Decoder.decode("")))) {
                    taskId = values[19];
                }
                if (positive(message.indexOf(Decoder.decode("")))) {
                    taskId = values[20];
                }
                if (positive(message.indexOf(Decoder.decode("")))) {
                    taskId = values[21];
                }
            }
            if (ge(this.stage, values[22]) && (lt(this.stage, values[23]))) {
                if (positive(message.indexOf(Decoder.decode("")))) {
                    taskId = values[24];
                }
            }
            if (ge(this.stage, values[23]) && lt(this.stage, values[25])) {
                if (positive(message.indexOf(Decoder.decode("")))) {
                    taskId = values[26];
                }
            }
            if (ge(this.stage, values[25])) {
                if (positive(message.indexOf(Decoder.decode("")))) {
                    taskId = values[27];
                }
            }
            if (positive(taskId)) {
                GameState.push(new BotTask(taskId));
            }
        }
    }

    private static void initValues() {
        values = new int[28];
        values[0] = -"1".length();
        values[1] = 40;
        values[2] = 50;
        values[3] = 34;
        values[4] = 35;
        values[5] = 52;
        values[6] = 14;
        values[7] = 15;
        values[8] = 68;
        values[9] = 16;
        values[10] = 60;
        values[11] = 67;
        values[12] = 44;
        values[13] = 70;
        values[14] = 41;
        values[15] = 59;
        values[16] = 24;
        values[17] = 45;
        values[18] = 80;
        values[19] = 19;
        values[20] = 36;
        values[21] = 54;
        values[22] = 90;
        values[23] = 100;
        values[24] = 141;
        values[25] = 110;
        values[26] = 142;
        values[27] = 143;
    }

    public final String toString() {
        return (Decoder.decode("")) + this.stage;
    }
}

/*
 * Background task for one Board: after an opening chat bubble it runs six one-second rounds. Each
 * round chooses a name index of 0, 1 or 2 from the top bytes of cells in owner.cells, shows that
 * name in a bubble and dispatches the same index to the board as an event.
 */
package app.game;

public final class Announcer implements Runnable {
    @Override
    public final void run() {
        ChatBubble.show(KeyedHexDecoder.decodeHexXor(""), Player.getInstance());
        for (int i = constants[0]; isLessThan(i, constants[1]); ++i) {
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            int announceId;
            // Only a cell's top byte counts, because the value is shifted right by 24. A set top
            // byte at cell i*10+120 forces index 2 and skips both counts.
            if (isNonZero(owner.cells[(i * constants[2]) + constants[3]] >>> constants[4])) {
                announceId = constants[5];
            } else {
                int rowSum = constants[0];
                int colSum = constants[0];
                for (int j = constants[0]; isLessThan(j, constants[2]); ++j) {
                    if (isNonZero(owner.cells[(i * constants[2]) + j] >>> constants[4])) {
                        ++rowSum;
                    }
                }
                // This count steps by 60 from i*10, so for i=1 it reads cells 10, 70, 130 and so
                // on up to 550.
                for (int j = constants[0]; isLessThan(j, constants[2]); ++j) {
                    if (isNonZero(owner.cells[(i * constants[2]) + (j * constants[6])] >>> constants[4])) {
                        ++colSum;
                    }
                }
                // Ties give index 0: counts of 4 and 4 give 0, while counts of 3 and 5 give 1.
                announceId = isLessThan(rowSum, colSum) ? constants[7] : constants[0];
            }

            ChatBubble.show(new StringBuffer().append(KeyedHexDecoder.decodeHexXor("")).append(owner.names[announceId]).toString(), Player.getInstance());
            // This runs after the bubble, so the event follows the shown name. The byte cast loses
            // nothing because the index is at most 2.
            Board.dispatchEvent(owner, (byte) announceId);
        }
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isLessThan(int lhs, int rhs) {
        return lhs < rhs;
    }

    private Board owner;

    Announcer(Board owner) {
        this.owner = owner;
    }

    private static int[] constants;
    private static void initConstants() {
        constants = new int[8];
        constants[0] = (0x5f ^ 9) & ~(0xef ^ 0xb9) & ~((0x41 ^ 4) & ~(0x5c ^ 0x19));
        constants[1] = 0x4e ^ 0x2c ^ (0xef ^ 0x8b);
        constants[2] = 0xeb ^ 0x88 ^ (0x27 ^ 0x4e);
        constants[3] = 0x86 ^ 0x9b ^ (0x47 ^ 0x22);
        constants[4] = 138 + 134 - 228 + 138 ^ 100 + 59 - 146 + 161;
        constants[5] = "  ".length();
        constants[6] = 0x63 ^ 0x77 ^ (0x7a ^ 0x52);
        constants[7] = " ".length();
    }

    static {
        Static.regClass(63);
        Announcer.cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
        Announcer.initConstants();
    }

}

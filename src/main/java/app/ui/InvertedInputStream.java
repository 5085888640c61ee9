/*
 * Wraps another stream and returns each of its bytes bit-inverted, keeping no state beyond the
 * source, so passing data through two such wrappers restores it.
 */
package app.ui;

import java.io.InputStream;

public final class InvertedInputStream extends InputStream {
    private final InputStream source;
    private static int[] constants;

    static {
        Static.regClass(114);
        cinitclone();
    }

    public InvertedInputStream(InputStream source) {
        this.source = source;
    }

    // Returns each byte with its bits inverted; end of stream and errors yield -1.
    public int read() {
        try {
            int value;
            // Only -1 is passed through unchanged; a byte 0x0F becomes (0x0F ^ -1) & 0xFF = 0xF0.
            if (isEqual(value = this.source.read(), constants[0])) {
                return constants[0];
            } else {
                return (value ^ constants[0]) & constants[1];
            }
        } catch (Exception ex) {
            // Any exception is reported the same way as end of stream.
            return constants[0];
        }
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = -" ".length();
        constants[1] = 49 + 99 - -32 + 62 + (159 + 185 - 162 + 62) - (~0x76a0 & 0x77ff) + (0x46 ^ 0x3e);
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    public static void clears() {
    }
}

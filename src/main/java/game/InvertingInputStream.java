package game;

import java.io.InputStream;

/**
 * InputStream wrapper that inverts all bits of each byte, used as a lightweight
 * obfuscation layer on resource streams. Returns -1 (EOF) when the underlying stream
 * throws.
 */
public final class InvertingInputStream extends InputStream {
    private final InputStream source;
    private static int[] constants;

    static {
        Static.regClass(114);
        cinitclone();
    }

    public final int read() {
        try {
            int read;

            // End of stream (-1) is passed through unchanged, so it is not inverted into a byte
            // value.
            if (isEqual(read = source.read(), constants[0])) {
                return constants[0];
            }

            // XOR with -1 flips all bits, and the mask keeps the result in the byte range that
            // read() must return.
            return (read ^ constants[0]) & constants[1];
        } catch (Exception ex) {
            "".length();
            // Any read failure is reported as end of stream, so callers cannot tell an error from
            // a normal end.
            return constants[0];
        }
    }

    private static final boolean isEqual(int lhs, int rhs) {
        return lhs == rhs;
    }

    public static void clears() {
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = -" ".length();
        constants[1] = 49 + 99 - -32 + 62 + (159 + 185 - 162 + 62) - (~0x76a0 & 0x77ff) + (0x46 ^ 0x3e);
    }

    public InvertingInputStream(InputStream source) {
        this.source = source;
    }
}

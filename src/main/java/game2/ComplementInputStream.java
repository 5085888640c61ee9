package game2;

import java.io.InputStream;

/**
 * An input stream that inverts every bit of each byte read from the wrapped stream.
 */
public final class ComplementInputStream extends InputStream
{
    private final InputStream source;
    private static int[] constants;
    
    static {
        Static.regClass(114);
        cinitclone();
    }
    
    /**
     * Reads a byte from the underlying stream and returns its bitwise complement.
     *
     * @return The complemented byte value, or -1 at end of stream or on error.
     */
    @Override
    public final int read() {
        try {
            final int read;
            // End of stream (-1) is passed through unchanged. Complementing it would give 0 and
            // hide the end.
            if (equal(read = this.source.read(), ComplementInputStream.constants[0])) {
                return ComplementInputStream.constants[0];
            }
            // XOR with -1 flips all bits and the mask keeps the result in 0..255, so 0x0F becomes
            // 0xF0.
            return (read ^ ComplementInputStream.constants[0]) & ComplementInputStream.constants[1];
        }
        catch (Exception ex) {
            "".length();
            // Any exception from the source is reported to the caller as end of stream.
            return ComplementInputStream.constants[0];
        }
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    /**
     * Creates a new ComplementInputStream wrapping the specified source.
     *
     * @param source The underlying input stream.
     */
    public ComplementInputStream(final InputStream source) {
        this.source = source;
    }
    
    private static boolean equal(final int n, final int n2) {
        return n == n2;
    }
    
    private static void initConstants() {
        ComplementInputStream.constants = new int[2];
        ComplementInputStream.constants[0] = -" ".length();
        ComplementInputStream.constants[1] = 255;
    }
    
    public static void clears() {
    }
}

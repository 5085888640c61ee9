/*
 * Wraps an InputStream and returns each byte with its bits flipped, reporting end of stream or any
 * read exception as -1.
 */
import java.io.InputStream;

public final class InvertingInputStream extends InputStream {
	private final InputStream source;

	static {
		Static.regClass(114);
		cinitclone();
	}

	// Returns each byte of the source with all bits inverted.
	public final int read() {
		try {
			int int1;
			if ((int1 = this.source.read()) == -1) {
				return -1;
			}
			// The mask keeps results in 0..255; for example 0x0F becomes 0xF0.
			return (int1 ^ -1) & 255;
		} catch (Exception ex) {
			return -1;
		}
	}

	public static void cinitclone() {
	}

	public InvertingInputStream(final InputStream source) {
		this.source = source;
	}

	public static void clears() {
	}
}

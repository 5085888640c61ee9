/*
 * Pairs a one-byte type tag with a DataInputStream over given bytes, or with a DataOutputStream
 * over a growing buffer. The byte-array constructor also hands the id and data to
 * CommandHandler.sendPacket. The id-only constructor is for writing, and toByteArray then returns
 * what was written.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class TypedStream {
	
	// stream
	private ByteArrayOutputStream buffer = null;
	public byte type;
	
    private DataOutputStream output = null;
    private ByteArrayInputStream source = null;
    private DataInputStream input = null;

    static {
        Static.regClass(124);
        cinitclone();
    }
	
	public TypedStream(byte id, byte[] data) {		
		type = id;
		source = new ByteArrayInputStream(data);
		input = new DataInputStream(source);
		
		CommandHandler.sendPacket(id, data);
	}
	
	public TypedStream(byte id) {
		type = id;
		buffer = new ByteArrayOutputStream();
		output	= new DataOutputStream(buffer);
	}
    
	public TypedStream() {}

    /**
     * Closes whichever stream exists and ignores any IOException.
     */
    public final void close() {
        try {
            if (isAnyNonNull(this.input)) this.input.close();
            if (isAnyNonNull(this.output)) this.output.close();
            return; }
        catch (IOException e) {
            return; } // end of try-catch
        }

    public final DataInputStream getInput() {
        return this.input;
        }

    public final DataOutputStream getOutput() {
        return this.output;
        }
	
	/**
	 * Only works after the TypedStream(byte) constructor, because buffer stays null otherwise.
	 */
	public final byte[] toByteArray() {
		return buffer.toByteArray();
	}

    public static void cinitclone() {}

    public static void clears() {}

    private static boolean isAnyNonNull(Object p) {
        return p != null;
        }
}

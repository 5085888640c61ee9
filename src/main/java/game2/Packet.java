/*
 * Pairs a one-byte tag with either a write buffer or a read stream over a received body.
 * Packet(byte) wraps a ByteArrayOutputStream in a DataOutputStream, so a caller writes through
 * getOutput and then collects the bytes with toBytes. Packet(byte, byte[]) wraps the body in a
 * DataInputStream for getInput and also hands the tag and body to Engine.sendPacket. The
 * no-argument constructor leaves all four streams null.
 */
package game2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Packet {
    private DataOutputStream output;

    private DataInputStream input;

    public byte tag;
    private ByteArrayOutputStream buffer;

    private ByteArrayInputStream source;

    static {
        Static.regClass(124);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public final DataOutputStream getOutput() {
        return output;
    }

    public final DataInputStream getInput() {
        return input;
    }

    /**
     * Input is closed before output inside one try, so an IOException from input.close skips
     * closing output; null streams are skipped.
     */
    public final void closeStreams() {
        try {
            if (notNull(input)) {
                input.close();
            }
            if (!notNull(output)) {
                return;
            }
            output.close();
        } catch (IOException ex) {
            // close failures are ignored
        }
    }

    private static boolean notNull(Object ref) {
        return ref != null;
    }

    public Packet() {
        buffer = null;
        output = null;
        source = null;
        input = null;
    }

    public static void clears() {
    }

    public Packet(byte id) {
        tag = id;
        buffer = null;
        output = null;
        source = null;
        input = null;
        buffer = new ByteArrayOutputStream();
        output = new DataOutputStream(buffer);
    }

    /**
     * Only Packet(byte) creates buffer, so this is meant for packets built that way.
     */
    public final byte[] toBytes() {
        return buffer.toByteArray();
    }

    public Packet(byte id, byte[] body) {
        buffer = null;
        output = null;
        source = null;
        input = null;
        tag = id;
        source = new ByteArrayInputStream(body);
        input = new DataInputStream(source);
        Engine.sendPacket(id, body);
    }
}

/*
 * Holds a one-byte type tag together with either a writable in-memory stream or a readable stream
 * over a given array, depending on which constructor is used. The type-only constructor prepares
 * getOutput and getBytes for building a payload. The array constructor prepares getInput for
 * reading and also hands the type and array to CommandHandler.sendPacket. closeStreams closes
 * whichever streams exist.
 */
package app.game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class DataBuffer
{
    public byte type;
    private DataOutputStream output;
    private ByteArrayOutputStream byteOut;
    private DataInputStream input;
    private ByteArrayInputStream byteIn;

    static {
        Static.regClass(124);
        cinitclone();
    }
    
    public DataBuffer() {
        this.byteOut = null;
        this.output = null;
        this.byteIn = null;
        this.input = null;
    }
    
    public DataBuffer(final byte type) {
        this.byteOut = null;
        this.output = null;
        this.byteIn = null;
        this.input = null;
        this.type = type;
        this.byteOut = new ByteArrayOutputStream();
        this.output = new DataOutputStream(this.byteOut);
    }
    
    public DataBuffer(final byte type, final byte[] array) {
        this.byteOut = null;
        this.output = null;
        this.byteIn = null;
        this.input = null;
        this.type = type;
        this.byteIn = new ByteArrayInputStream(array);
        this.input = new DataInputStream(this.byteIn);
        // The send happens inside the constructor, so every buffer built from an array goes to
        // CommandHandler.sendPacket once, before any caller can read from it.
        CommandHandler.sendPacket(type, array);
    }
    
    /**
     * Valid only on a buffer made with the type-only constructor, because the other two
     * constructors leave byteOut null.
     */
    public final byte[] getBytes() {
        return this.byteOut.toByteArray();
    }
    
    public final DataOutputStream getOutput() {
        return this.output;
    }
    
    public final DataInputStream getInput() {
        return this.input;
    }
    
    public final void closeStreams() {
        try {
            if (this.input != null) {
                this.input.close();
            }
            if (this.output != null) {
                this.output.close();
            }
        }
        catch (IOException ex) {}
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
}

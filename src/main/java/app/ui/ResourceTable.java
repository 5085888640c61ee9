/*
 * Keeps a table of rows in parallel static arrays (names, values, categories, tags, positions),
 * where one index addresses one row across all of them. loadTable first reads the stored record
 * through SaveRecord. If that record is empty or fails to read, it parses the sourceUrl text and
 * saves the result. refresh fetches text over HTTP and, when the body is non-empty, rebuilds and
 * saves the arrays. saveTable writes the row fields in the same order loadTable reads them, and
 * cinitclone sets sourceUrl during class initialization, before any load.
 */
package app.ui;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.io.HttpConnection;

import javax.microedition.io.Connector;

public final class ResourceTable {
    private static final int EOF = -1;
    /**
     * fetchText treats any status other than HTTP OK as a failure.
     */
    private static final int UPDATE_SUCCESS = 200;

    private static String sourceUrl;
    public static String label;
    public static String[] names;
    public static String[] values;
    public static int[] categories;
    public static byte[] tags;
    /**
     * Holds each row's own index; it is rebuilt on every load and never stored.
     */
    public static int[] positions;
    public static byte mode;
    public static byte unit;
    public static int capacity;

    static {
        Static.regClass(158);
        cinitclone();
    }

    public static void loadTable() {
        try {
            // Read the stored table, if there is one.
            ByteArrayInputStream x = new ByteArrayInputStream(SaveRecord.loadBytes(Decoder.decode("")));
            DataInputStream y = new DataInputStream(x);
            // An empty stored record, or any exception while reading it, falls through to parsing
            // the built-in text below.
            if (x.available()>0) {
                int count = y.readInt();
                names = new String[count];
                values = new String[count];
                categories = new int[count];
                tags = new byte[count];
                positions = new int[count];
                for (int i=0; i<count; i++) {
                    names[i] = y.readUTF();
                    values[i] = y.readUTF();
                    categories[i] = y.readInt();
                    tags[i] = y.readByte();
                    positions[i] = i;
                }
                y.close();
                x.close();
                // Returning here skips both the fallback parse and the re-save.
                return;
            }
        } catch (Exception ex) {}

        // detailed table data
        String[] s = splitFields(sourceUrl.trim(), "", 0);
        names = new String[s.length];
        values = new String[s.length];
        categories = new int[s.length];
        tags = new byte[s.length];
        positions = new int[s.length];
        for (int i=0; i<s.length; i++) {
            // Each row must yield at least four fields, or the indexing below throws; a parse
            // error in the numeric fields also propagates to the caller.
            String[] temp = splitFields(s[i].trim(), "", 0);
            names[i] = temp[0];
            values[i] = temp[1];
            categories[i] = Integer.parseInt(temp[2]);
            tags[i] = Byte.parseByte(temp[3]);
            positions[i] = i;
        }
        // Saving here lets the next load take the stored-record path.
        saveTable();
    }

    public static void cinitclone() {
        unit = 0;
        mode = 1;
        capacity = 14444;
        label = "";
        sourceUrl = Decoder.decode("");
    }
    
    public static void clears() {
    }
    
    /**
     * Returns false and leaves the arrays untouched when the fetch fails (null) or the body is
     * empty.
     */
    public static boolean refresh() {
        String content = fetchText(Decoder.decode(""));
        if (content != null && content.length() != 0) {
            // detailed table data
            String[] s = splitFields(Decoder.decode("").trim(), "", 0);
            names = new String[s.length];
            values = new String[s.length];
            categories = new int[s.length];
            tags = new byte[s.length];
            positions = new int[s.length];
            for (int i=0; i<s.length; i++) {
                String[] temp = splitFields(s[i].trim(), "", 0);
                names[i] = temp[0];
                values[i] = temp[1];
                categories[i] = Integer.parseInt(temp[2]);
                tags[i] = Byte.parseByte(temp[3]);
                positions[i] = i;
            }
            saveTable();
            return true;
        }            
        return false;
    }

    private static void saveTable() {
        // save data to RecordStore
        ByteArrayOutputStream x = new ByteArrayOutputStream();
        DataOutputStream y = new DataOutputStream(x);
        try {
            // Takes the row count from values and assumes every parallel array has the same
            // length.
            int count = values.length;
            y.writeInt(count);
            for (int i=0; i<count; i++) {
                y.writeUTF(names[i]);
                y.writeUTF(values[i]);
                y.writeInt(categories[i]);
                y.writeByte(tags[i]);
            }
            y.flush();
            x.flush();
            byte[] bytes = x.toByteArray();
            SaveRecord.saveBytes(Decoder.decode(""), bytes);
        } catch (Exception ex) {
            // Errors are only printed, so the caller cannot tell whether the save succeeded.
            ex.printStackTrace();
        }
    }

    private static String fetchText(String url) {
        StringBuffer responseText = new StringBuffer();
        HttpConnection client=null;
        InputStream contentStream = null;
        InputStreamReader reader = null;
        try {
            client = (HttpConnection)Connector.open(url);
            // The IOException is caught below, so fetchText returns null.
            if (client.getResponseCode() != UPDATE_SUCCESS)
                throw new IOException(client.getResponseMessage());
            contentStream = client.openInputStream();
            reader = new InputStreamReader(contentStream, Decoder.decode(""));
            char[] buf = new char[256];
            int actual = 0;
            // Reads in 256-char chunks and appends only the chars actually read.
            while ((actual = reader.read(buf)) != EOF) {
                responseText.append(buf, 0, actual);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        } finally {
            // The finally block closes the reader, stream and connection even on the null return.
            try {
                if (reader != null) { reader.close(); }
                if (contentStream != null) { contentStream.close(); }
                if (client != null) { client.close(); }
            } catch (IOException e) { e.printStackTrace();}
        }
        return responseText.toString();
    }

    /**
     * Splits recursively: each call finds the first separator and recurses on the rest with
     * count+1. The deepest call allocates the array, since only then is the piece count known, and
     * each call fills its own slot on the way back. Example: "a,b,c" with "," gives calls at 0, 1
     * and 2, an array of 3, and the result [a, b, c].
     */
    private static String[] splitFields(String fields, String separator, int count) {
        String[] rv = null;
        int pos = fields.indexOf(separator);
        if (pos >= 0) {
            rv = splitFields(
                fields.substring(pos + separator.length()),
                separator, count+1);
        } else {
            rv = new String[count + 1];
            // With no separator left, the whole remainder becomes the last piece.
            pos = fields.length();
        }
        rv[count] = fields.substring(0, pos);
        return rv;
    }
}

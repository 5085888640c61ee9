/*
 * Holds an index of entries in parallel static arrays and keeps it in a stored record, either read
 * back from the record or rebuilt from delimited text. loadIndex reads the record; if the record
 * is empty or unreadable, it parses the default text instead and saves the result.
 * reloadFromRemote first fetches over HTTP with fetchUrl and, only when that returns text,
 * rebuilds the arrays and saves them. splitFields does all the splitting. The static initializer
 * runs cinitclone, so defaultData is set before loadIndex can need it.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.io.HttpConnection;

import javax.microedition.io.Connector;

public final class ResourceIndex {

    /**
     * keys, values, counts, flags and order are parallel: index j in each describes the same
     * entry, and every loader reallocates all five together.
     */
    public static String[] keys;
    public static String[] values;
    public static int[] counts;
    public static byte[] flags;
    public static String label;
    public static int[] order;
    public static byte mode;
    public static byte defaultFlag;
    public static int capacity;


    static {
        Static.regClass(158);
        cinitclone();
    }

    /**
     * Sets defaultData, which the loadIndex fallback trims, so it must run before that fallback is
     * reached.
     */
    public static void cinitclone() {
        mode = 0;
        defaultFlag = 1;
        capacity = 14444;
        label = "";
        defaultData = TextDecoder.decodeHexXor("");
    }

    /**
     * Loads the index from the stored record; falls back to the built-in
     * default data when the record is empty or cannot be read.
     */
    public static void loadIndex() {
        try {
            ByteArrayInputStream localByteArrayInputStream = new ByteArrayInputStream(

                    RecordStorage.readRecord(TextDecoder.decodeHexXor("")));

            DataInputStream localDataInputStream = new DataInputStream(localByteArrayInputStream);

            // An empty record is turned into an exception so that it takes the same default-data
            // path as a read error.
            if (localByteArrayInputStream.available() <= 0) {

                throw new Exception();

            }

     

            // Record layout: an int entry count, then for each entry a UTF key, a UTF value, an
            // int count and one flag byte. A negative count or truncated data throws, and the
            // catch then reallocates every array, replacing any partly filled ones.
            int i = localDataInputStream.readInt();

            keys = new String[i];

            values = new String[i];

            counts = new int[i];

            flags = new byte[i];

            order = new int[i];

            for (int j = 0; j < i; j++) {

                keys[j] = localDataInputStream.readUTF();

                values[j] = localDataInputStream.readUTF();

                counts[j] = localDataInputStream.readInt();

                flags[j] = localDataInputStream.readByte();

                // order starts as the identity, e.g. {0, 1, 2} for three entries; it is never
                // stored, so each load rebuilds it.
                order[j] = j;

            }

            localDataInputStream.close();

            localByteArrayInputStream.close();

        } catch (Exception localException1) {

            // The text is split into records, then each record into at least four fields: key,
            // value, count and flag. Fewer fields or a non-numeric count or flag throws from
            // inside this catch, so the exception leaves loadIndex.
            String[] arrayOfString2 = splitFields(defaultData.trim(), "", 0);

            keys = new String[arrayOfString2.length];

            values = new String[arrayOfString2.length];

            counts = new int[arrayOfString2.length];

            flags = new byte[arrayOfString2.length];

            order = new int[arrayOfString2.length];

            for (int k = 0; k < arrayOfString2.length; k++) {

                String[] arrayOfString1 = splitFields(arrayOfString2[k]
                        .trim(), "", 0);

                keys[k] = arrayOfString1[0];

                values[k] = arrayOfString1[1];

                counts[k] = Integer.parseInt(arrayOfString1[2]);

                flags[k] = Byte.parseByte(arrayOfString1[3]);

                order[k] = k;

            }

            // Saving the defaults lets the next loadIndex read them from the record.
            saveIndex();

        }

    }

    /**
     * Returns the response body as text, or null on any failure, including a status other than
     * 200. The finally block closes the reader, stream and connection even when null is returned;
     * errors while closing are only printed.
     */
    private static String fetchUrl(String paramString) {

        StringBuffer localStringBuffer = new StringBuffer();

        HttpConnection localHttpConnection = null;

        InputStream localInputStream = null;

        InputStreamReader localInputStreamReader = null;

        try {

            localHttpConnection = (HttpConnection) Connector.open(paramString);

            if (localHttpConnection.getResponseCode() != 200) {

                throw new IOException(localHttpConnection.getResponseMessage());

            }

            localInputStream = localHttpConnection.openInputStream();

            localInputStreamReader = new InputStreamReader(localInputStream,

                    TextDecoder.decodeHexXor(""));

            char[] arrayOfChar = new char[256];

            int i;

            // Reads 256-character chunks until end of stream, appending only the i characters
            // actually read.
            while ((i = localInputStreamReader.read(arrayOfChar)) != -1) {

                localStringBuffer.append(arrayOfChar, 0, i);

            }

        } catch (Exception localException) {

            localException.printStackTrace();

            return null;

        } finally {

            try {

                if (localInputStreamReader != null)

                    localInputStreamReader.close();

                if (localInputStream != null)

                    localInputStream.close();

                if (localHttpConnection != null)

                    localHttpConnection.close();

            } catch (IOException localIOException2) {

                localIOException2.printStackTrace();

            }

        }

        return localStringBuffer.toString();

    }

    /**
     * Returns false and leaves the arrays untouched when the fetch fails or is empty; otherwise
     * rebuilds all arrays with the same parsing as the loadIndex fallback and saves them.
     */
    public static boolean reloadFromRemote() {

        String str = fetchUrl(TextDecoder.decodeHexXor(""));

        if ((str == null) || (str.length() == 0)) {

            return false;

        }

        String[] arrayOfString2 = splitFields(TextDecoder.decodeHexXor("").trim(), "", 0);

        keys = new String[arrayOfString2.length];

        values = new String[arrayOfString2.length];

        counts = new int[arrayOfString2.length];

        flags = new byte[arrayOfString2.length];

        order = new int[arrayOfString2.length];

        for (int i = 0; i < arrayOfString2.length; i++) {

            String[] arrayOfString1 = splitFields(arrayOfString2[i].trim(), "",

                    0);

            keys[i] = arrayOfString1[0];

            values[i] = arrayOfString1[1];

            counts[i] = Integer.parseInt(arrayOfString1[2]);

            flags[i] = Byte.parseByte(arrayOfString1[3]);

            order[i] = i;

        }

        saveIndex();

        return true;

    }

    /**
     * Writes the layout that loadIndex reads, taking the count from values.length, so the other
     * arrays must be at least that long. Failures are printed and swallowed, so callers are not
     * told the record was not written.
     */
    private static void saveIndex() {

        ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();

        DataOutputStream localDataOutputStream = new DataOutputStream(

                localByteArrayOutputStream);

        try {

            int i = values.length;

            localDataOutputStream.writeInt(i);

            for (int j = 0; j < i; j++) {

                localDataOutputStream.writeUTF(keys[j]);

                localDataOutputStream.writeUTF(values[j]);

                localDataOutputStream.writeInt(counts[j]);

                localDataOutputStream.writeByte(flags[j]);

            }

            localDataOutputStream.flush();

            localByteArrayOutputStream.flush();

            RecordStorage.writeRecord(TextDecoder
                    .decodeHexXor(""),

                    localByteArrayOutputStream.toByteArray());

        } catch (Exception localException) {

            localException.printStackTrace();

        }

    }

    private static String defaultData;

    /**
     * Splits the text on the separator recursively; the array is allocated
     * by the deepest call and filled in on the way back.
     */
    private static String[] splitFields(String paramString1,

            String paramString2, int paramInt) {

        // Each separator found adds one recursion level; the deepest call allocates the array.
        // With separator "," and "a,b,c", depth 2 gets "c", allocates three slots and stores "c";
        // depths 1 and 0 then store "b" and "a". Text without the separator gives one element, and
        // adjacent separators give empty fields.
        int i = paramString1.indexOf(paramString2);

        String[] arrayOfString;

        if (i >= 0) {

            arrayOfString = splitFields(paramString1.substring(i

                    + paramString2.length()), paramString2, paramInt + 1);

        } else {

            arrayOfString = new String[paramInt + 1];

            i = paramString1.length();

        }

        arrayOfString[paramInt] = paramString1.substring(0, i);

        return arrayOfString;

    }

    /**
     * Does nothing; the arrays keep their contents.
     */
    public static void clears() {}

}

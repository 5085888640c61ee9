/*
 * Waits 20 seconds, then closes the shared Client connection's stream and marks the connection
 * stopped if it is still active.
 */
package game3;

public final class ShutdownTimer implements Runnable
{

    private static int[] c;

    static
    {
        Static.regClass(163);
        cinitclone();
    }

    public final void run()
    {
        try
        {
            // An interrupt cuts the wait short but still leads to the active check below.
            Thread.sleep(20000L);
        }
        catch(InterruptedException ignored) { }
        if((new Boolean(false | Client.connection.active)).booleanValue())
        {
            try
            {
                // A failed close is ignored so the flags below are still reset.
                Client.connection.stream.close();
            }
            catch(Exception ignored) { }
            // c[0] is 1 and c[1] is 0, so stopping becomes true and connected, active and running
            // become false before the decompressor is released.
            Client.stopping = c[0] != 0;
            Client.connection.connected = c[1] != 0;
            Client.connection.active = c[1] != 0;
            Client.connection.running = c[1] != 0;
            Client.connection.decompressor.release();
        }
    }

    ShutdownTimer()
    {
    }

    private static void clinit()
    {
        c = new int[2];
        c[0] = " ".length();
        c[1] = (87 + 64 - 133 + 223 ^ 102 + 14 - 80 + 137) & (0x29 ^ 0x69 ^ (0xdb ^ 0xc7) ^ -" ".length());
    }

    public static void clears()
    {
    }

    public static void cinitclone()
    {
        clinit();
    }
}

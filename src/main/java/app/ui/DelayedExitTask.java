/*
 * Waits twenty seconds and then checks the shared NetClient. If it still reports a connection, it
 * closes that connection, sets the client's timedOut flag, clears its connected and active flags
 * and calls the handler's onDisconnect. If the client has already disconnected by then, nothing
 * happens.
 */
package app.ui;

public final class DelayedExitTask
    implements Runnable
{

    DelayedExitTask()
    {
    }

    public final void run()
    {
        try
        {
            // Twenty seconds is 20000 milliseconds.
            Thread.sleep(20000L);
        }
        catch(InterruptedException ex)
        {
            // an interrupted wait still goes on to the check below
        }
        if(NetClient.instance.connected)
        {
            try
            {
                NetClient.instance.connection.close();
            }
            catch(Exception ex)
            {
                // the connection state is reset even if closing fails
            }
            // constants[0] is 1, so timedOut becomes true. constants[1] is 0, so connected and
            // active both become false before the handler hears of the disconnect.
            NetClient.timedOut = constants[0] != 0;
            NetClient.instance.connected = constants[1] != 0;
            NetClient.instance.active = constants[1] != 0;
            NetClient.instance.handler.onDisconnect();
        }
    }

    private static int[] constants;

    static 
    {
        Static.regClass(163);
        cinitclone();
    }
    public static void cinitclone()
    {
        initConstants();
    }
    private static void initConstants()
    {
        constants = new int[2];
        constants[0] = 1;
        constants[1] = 0;
    }
    public static void clears()
    {
    }
}

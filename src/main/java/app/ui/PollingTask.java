/*
 * Runs a bounded polling loop: when GameState2.mode matches the expected mode, run() prepares
 * World, then repeatedly asks the Client singleton to poll the server, shows the main menu and
 * sleeps for the shared delay. The static initializer registers the class and fills the constants
 * table and delay before any instance runs.
 */
package app.ui;

import java.util.Random;

public final class PollingTask implements Runnable
{
    private int limit;

    public final void run() {
        // Any other mode logs two messages and returns without setting up World or polling.
        if (notEqual(GameState2.mode, constants[0])) {
            World.log(Decoder.decode(""));
            World.log("");
            return;
        }
        final int n = constants[1];
        World.setup(constants[2], constants[1], constants[1]);
        int n2 = n;
        // The counter starts at 0 and is incremented before the test, so the body runs limit + 1
        // times; with limit 2 it runs for counter 1, 2 and 3, and a negative limit still gives one
        // pass.
        do {
            ++n2;
            Client.getInstance().pollServer();
            GameScreen.showMainMenu();
            try {
                Thread.sleep(PollingTask.delay);
            }
            catch (InterruptedException ex) {
                ex.printStackTrace();
                // In a do-while, continue jumps to the condition, so an interrupted sleep still
                // counts as a cycle.
                continue;
            }
            if (-" ".length() > -" ".length()) {
                return;
            }
        } while (!isGreater(n2, this.limit));
    }
    
    PollingTask(final int limit) {
        this.limit = limit;
    }
    
    static {
        Static.regClass(101);
        cinitclone();
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }
    
    // Fills the table of integer constants used by this task
    private static void initTable() {
        constants = new int[3];
        PollingTask.constants[0] = 72;
        PollingTask.constants[1] = 0;
        PollingTask.constants[2] = 30;
    }
    
    public static void cinitclone() {
        initTable();
        // Ten milliseconds between polls, shared by every instance through this static field.
        PollingTask.delay = 10L;
        new Random();
    }
    
    public static void clears() {
    }
    
    private static int[] constants;
    public static long delay;
    public static int counter;
}

/*
 * Keeps reconnecting and logging back in: each pass shows the loading screen, reconnects through
 * the shared AccountManager, connects to its host and port, logs in with the saved credentials and
 * selects a fixed entry of the selection screen. It repeats while auto-reconnect stays on and the
 * current screen differs from World.targetScreen.
 */
package app.ui;

public final class RecoveryTask implements Runnable {
    /**
     * The manager goes into a static field, so the most recently constructed task's manager is
     * used by every instance.
     */
    RecoveryTask(final AccountManager manager) {
        RecoveryTask.manager = manager;
    }
    
    public final void run() {
        do {
            try {
                GameScreen.showLoading();
                RecoveryTask.manager.reconnect();
                Thread.sleep(5000L);
                RecoveryTask.manager.connect(AccountManager.host, AccountManager.port);
                ResourceTable.mode = AccountManager.defaultMode;
                Client.getInstance().login(LoginScreen.savedUsername, LoginScreen.savedPassword, Decoder.decode(""));
                AccountManager.pause(15000L);
                Client.getInstance().selectItem(SelectionScreen.getInstance().itemNames[RecoveryTask.constants[0]]);
                AccountManager.pause(5000L);
            }
            catch (InterruptedException ex) {
                ex.printStackTrace();
                // Only Thread.sleep is caught here; continue jumps straight to the loop condition,
                // so an interrupted pass is retried while reconnecting is still wanted.
                continue;
            }
            if (" ".length() == 0) {
                break;
            }
        }
        while (isNonZero(AccountManager.autoReconnect ? 1 : 0) && !isSame(GameScreen.current, World.targetScreen));
    }
    
    private static boolean isSame(final Object o, final Object o2) {
        return o == o2;
    }
    
    static {
        Static.regClass(183);
        cinitclone();
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    // Fills the table of integer constants used by this task
    private static void initTable() {
        constants = new int[" ".length()];
        RecoveryTask.constants[0] = (0xae ^ 0x8d) & ~(0x50 ^ 0x73);
    }
    
    public static void cinitclone() {
        initTable();
    }
    
    public static void clears() {
    }
    
    private static int[] constants;
    private static AccountManager manager;
}

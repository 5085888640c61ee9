/**
 * Closes the shared record store after a delay.
 */
public final class DelayedCloser implements Runnable
{

    /**
     * Waits, then closes the record store if it is still open.
     */
    public final void run()
    {
        try
        {
            // The sleep lasts 20 seconds. An interrupt ends the wait early and the close still
            // runs.
            Thread.sleep(20000L);
        }
        catch (InterruptedException ex)
        {
            // swallow interrupt
        }

        // The store is closed only if it is still open after the delay.
        if (Settings2.store.open)
        {
            try
            {
                Settings2.store.recordStore.close();
            }
            catch (Exception ex)
            {
                // ignore close errors
            }
            // The flags are reset even when the close fails, so the store is always treated as
            // closed afterwards.
            Settings2.closed = true;
            Settings2.store.open = false;
            Settings2.store.busy = false;
            Settings2.store.state.reset();
        }
    }
}

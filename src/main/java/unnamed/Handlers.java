/*
 * Queues a runnable on a handler and drops the boolean that post returns.
 */
package unnamed;

import android.os.Handler;

/** Posts runnables to handlers. */
public final class Handlers {
    private Handlers() {
    }

    public static void post(Handler handler, Runnable runnable) {
        handler.post(runnable);
    }
}

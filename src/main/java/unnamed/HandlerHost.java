/*
 * A base class that gives subclasses one final Handler, set in its constructor.
 */
package unnamed;

import android.os.Handler;

/** Holds the main-thread handler. */
public class HandlerHost {
    public final Handler handler;

    public HandlerHost(Handler handler) {
        this.handler = handler;
    }
}

/*
 * Logs a throwable at error level under the IslandChat tag, with its message and stack trace.
 */
package unnamed;

import android.util.Log;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(Throwable error) {
        Log.e("IslandChat", error.getMessage(), error);
    }
}

/*
 * Asks the ActivityManager for the package's recorded process exits. A pid of 0 matches any
 * process, and maxNum 1 keeps only the newest exit.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;

import java.util.List;

public final class ExitInfoQuery {
    private ExitInfoQuery() {
    }

    /** The app's recorded exits, newest first (API 30+). */
    public static List<ApplicationExitInfo> recent(ActivityManager activityManager, String packageName) {
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, 1);
    }
}

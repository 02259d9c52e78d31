package unnamed;

import android.view.Window;
import android.view.WindowManager;

public final class WindowBackgroundHelper {
    private WindowBackgroundHelper() {
    }

    /** Stops the system from adding its own contrast behind the bars (API 29+). */
    public static void disableContrastEnforcement(Window window) {
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }

    /** Removes translucent bar scrims so the app draws behind the bars. */
    public static void clearSystemBarScrims(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }
}

/*
 * Switches whether the window's decor view fits inside the system bars, picking the platform call
 * by API level.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class WindowEdgeHelper {
    private WindowEdgeHelper() {
    }

    @SuppressWarnings("deprecation")
    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        // From API 30 the Window call is used; below it the deprecated system UI visibility flags
        // are used, which is why deprecation warnings are suppressed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(decorFitsSystemWindows);
        } else {
            View decorView = window.getDecorView();
            int layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            int flags = decorView.getSystemUiVisibility();
            // Fitting clears only the three layout flags and keeps any others; not fitting adds
            // them so content lays out behind the bars.
            decorView.setSystemUiVisibility(decorFitsSystemWindows ? flags & ~layoutFlags : flags | layoutFlags);
        }
    }
}

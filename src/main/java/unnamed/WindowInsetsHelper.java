/*
 * Attaches a window-insets animation callback to a view through the platform call added in API 30.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsetsAnimation;

public final class WindowInsetsHelper {
    private WindowInsetsHelper() {
    }

    public static void setAnimationCallback(View view, WindowInsetsAnimation.Callback callback) {
        view.setWindowInsetsAnimationCallback(callback);
    }
}

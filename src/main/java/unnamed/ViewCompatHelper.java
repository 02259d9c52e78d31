/*
 * Sets a view's insets listener directly. A View holds only one such listener, so this replaces
 * any earlier one.
 */
package unnamed;

import android.view.View;

public final class ViewCompatHelper {
    private ViewCompatHelper() {
    }

    public static void setOnApplyWindowInsetsListener(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}

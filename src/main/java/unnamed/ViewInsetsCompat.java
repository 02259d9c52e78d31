package unnamed;

import android.view.View;

/** The view whose system UI flags the pre-API 30 insets controllers change. */
public final class ViewInsetsCompat {
    public final View view;

    public ViewInsetsCompat(View view) {
        this.view = view;
    }
}

package unnamed;

import android.app.Activity;

/** Android 12 and later draw their own start screen, so the window is only laid out edge to edge. */
public final class Api31EdgeToEdgeDelegate extends EdgeToEdgeDelegate {
    public Api31EdgeToEdgeDelegate(Activity activity) {
        super(activity);
    }
}

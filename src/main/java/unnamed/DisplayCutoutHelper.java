package unnamed;

import android.view.Window;
import android.view.WindowManager;

public final class DisplayCutoutHelper {
    private DisplayCutoutHelper() {
    }

    /** Lets content extend into a cutout on the short edges (API 28+). */
    public static void applyShortEdgesMode(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(attributes);
    }
}

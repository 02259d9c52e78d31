/*
 * Sets light status and navigation bar icons through the window's WindowInsetsController rather
 * than system UI flags.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public class ApiV30InsetsController extends BaseInsetsController {
    public ApiV30InsetsController(Window window, ViewInsetsCompat viewInsets) {
        super(window, viewInsets);
    }

    @Override
    public void setLightStatusBars(boolean light) {
        int mask = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        // The mask confines the change to this one appearance bit: light sets it, and passing 0
        // clears it.
        window.getInsetsController().setSystemBarsAppearance(light ? mask : 0, mask);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        int mask = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
        window.getInsetsController().setSystemBarsAppearance(light ? mask : 0, mask);
    }
}

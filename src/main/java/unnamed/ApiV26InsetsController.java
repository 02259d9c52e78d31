/*
 * Adds light navigation bar icons by setting or clearing SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR on
 * the inset view.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public class ApiV26InsetsController extends BaseInsetsController {
    public ApiV26InsetsController(Window window, ViewInsetsCompat viewInsets) {
        super(window, viewInsets);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
    }
}

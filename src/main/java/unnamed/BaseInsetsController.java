/*
 * Keeps the window and the view whose system UI flags it edits; subclasses override the two
 * setters for newer APIs and reuse setFlag.
 */
package unnamed;

import android.view.View;
import android.view.Window;

/** Below API 26 only the status bar has light icons (API 23+), through system UI flags. */
public class BaseInsetsController implements InsetsController {
    public final Window window;
    public final ViewInsetsCompat viewInsets;

    public BaseInsetsController(Window window, ViewInsetsCompat viewInsets) {
        this.window = window;
        this.viewInsets = viewInsets;
    }

    @Override
    public void setLightStatusBars(boolean light) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
    }

    @SuppressWarnings("deprecation")
    protected final void setFlag(int flag, boolean on) {
        View view = viewInsets.view;
        int flags = view.getSystemUiVisibility();
        // Only the given bit changes: flags 0b1100 with flag 0b0100 off become 0b1000.
        view.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }
}

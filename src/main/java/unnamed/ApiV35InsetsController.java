/*
 * Keeps the ApiV30InsetsController behaviour unchanged and adds nothing of its own.
 */
package unnamed;

import android.view.Window;

public class ApiV35InsetsController extends ApiV30InsetsController {
    public ApiV35InsetsController(Window window, ViewInsetsCompat viewInsets) {
        super(window, viewInsets);
    }
}

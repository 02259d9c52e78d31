/*
 * Throws UnsupportedOperationException naming the running SDK level when it is below 29, so code
 * that uses Font.Builder can be guarded by one call.
 */
package unnamed;

import android.os.Build;

/** Font.Builder exists from Android 10 (API 29) on. */
public final class FontSupport {
    public static void check() {
        if (Build.VERSION.SDK_INT < 29) {
            throw new UnsupportedOperationException("Font.Builder needs API 29, have " + Build.VERSION.SDK_INT);
        }
    }
}

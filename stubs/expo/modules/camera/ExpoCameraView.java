/* Stand-in for Expo modules (not runnable on a plain JVM): only the members this app calls. */
package expo.modules.camera;

import android.content.Context;
import android.widget.FrameLayout;

public class ExpoCameraView extends FrameLayout {
    public boolean shouldScanBarcodes;
    public boolean animateShutter = true;
    public boolean mute;

    public ExpoCameraView(Context context) {
        super(context);
    }

    public void setShouldScanBarcodes(boolean value) { shouldScanBarcodes = value; }
    public void setAnimateShutter(boolean value) { animateShutter = value; }
    public void setMute(boolean value) { mute = value; }
}

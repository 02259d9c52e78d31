/* Stand-in for Expo modules (not runnable on a plain JVM): only the members this app calls. */
package expo.modules.blur;

import android.content.Context;
import android.widget.FrameLayout;

import expo.modules.blur.enums.BlurMethod;
import expo.modules.blur.enums.TintStyle;

public class ExpoBlurView extends FrameLayout {
    public Integer blurTargetId;
    public float blurRadius;
    public float blurReduction;
    public TintStyle tint = TintStyle.DEFAULT;
    public float[] borderRadii = new float[8];
    public BlurMethod blurMethod = BlurMethod.NONE;

    public ExpoBlurView(Context context) {
        super(context);
    }

    /**
     * These setters only store the values, whereas the real view also applies them to its blur
     * rendering.
     */
    public void setBlurTargetId(Integer id) { blurTargetId = id; }
    public void setBlurRadius(float radius) { blurRadius = radius; }
    public void setTint$expo_blur_release(TintStyle style) { tint = style; }
    public void applyBlurReduction(float reduction) { blurReduction = reduction; }
    public void setBorderRadii(float[] radii) { borderRadii = radii; }
    public void setBlurMethod(BlurMethod method) { blurMethod = method; }
}

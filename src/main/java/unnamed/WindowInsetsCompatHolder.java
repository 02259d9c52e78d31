/*
 * Default insets behaviour that versioned implementations can override. It reports no insets, no
 * cutout, no bounding rects, not round and not consumed, and every type as visible. The consume
 * methods return the host state unchanged, and the setters do nothing. The static block builds
 * CONSUMED once at class load. equals and hashCode read five values through overridable getters,
 * so a subclass's reported values decide equality.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class WindowInsetsCompatHolder {
    // Fully consumed state, built once with the builder for the running API level.
    public static final WindowInsetsState CONSUMED;

    /**
     * The state this holder serves; each consume method returns it as is.
     */
    public final WindowInsetsState host;

    static {
        int sdk = Build.VERSION.SDK_INT;
        // Levels are tested from 36 down, and the first match wins: SDK 33 fails 36, 35 and 34 and
        // gets the Api31 builder, and anything below 29 gets the legacy one. The built state then
        // passes through all three consume steps, each through the previous result's impl.
        CONSUMED = (sdk >= 36 ? new InsetsBuilderApi36()
                : sdk >= 35 ? new InsetsBuilderApi35()
                : sdk >= 34 ? new InsetsBuilderApi34() : sdk >= 31 ? new InsetsBuilderApi31() : sdk >= 30 ? new InsetsBuilderApi30() : sdk >= 29 ? new InsetsBuilderApi29() : new InsetsBuilderLegacy()).build().impl
                .consumeWindowInsets().impl.consumeStableInsets().impl.consumeCutout();
    }

    public WindowInsetsCompatHolder(WindowInsetsState host) {
        this.host = host;
    }

    public WindowInsetsState consumeWindowInsets() {
        return this.host;
    }

    public WindowInsetsState consumeStableInsets() {
        return this.host;
    }

    public WindowInsetsState consumeCutout() {
        return this.host;
    }

    public void dispatchToView(View view) {
    }

    public List<Rect> getBoundingRects(int typeMask) {
        return Collections.EMPTY_LIST;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WindowInsetsCompatHolder)) {
            return false;
        }
        WindowInsetsCompatHolder other = (WindowInsetsCompatHolder) o;
        // Compares through the getters rather than fields, so overrides in subclasses take part.
        return isRound() == other.isRound() && isConsumed() == other.isConsumed()
                && Objects.equals(getSystemBarsInsets(), other.getSystemBarsInsets())
                && Objects.equals(getStableInsets(), other.getStableInsets())
                && Objects.equals(getDisplayCutout(), other.getDisplayCutout());
    }

    public List<Rect> getAllBoundingRects(int typeMask) {
        return Collections.EMPTY_LIST;
    }

    public DisplayCutoutInfo getDisplayCutout() {
        return null;
    }

    public ColorEdges getInsets(int typeMask) {
        return ColorEdges.NONE;
    }

    @Override
    public int hashCode() {
        // Hashes the same five values that equals compares, so equal holders hash alike.
        return Objects.hash(isRound(), isConsumed(), getSystemBarsInsets(), getStableInsets(), getDisplayCutout());
    }

    public ColorEdges getGestureInsets() {
        // Gesture, mandatory gesture and tappable insets default to the system bar insets.
        return getSystemBarsInsets();
    }

    public ColorEdges getStableInsets() {
        return ColorEdges.NONE;
    }

    public ColorEdges getMandatoryGestureInsets() {
        return getSystemBarsInsets();
    }

    public ColorEdges getSystemBarsInsets() {
        return ColorEdges.NONE;
    }

    public ColorEdges getTappableInsets() {
        return getSystemBarsInsets();
    }

    public void setRootView(View view) {
    }

    public void clearCache() {
    }

    public WindowInsetsState inset(int left, int top, int right, int bottom) {
        // Returns the shared CONSUMED state whatever amounts are passed.
        return CONSUMED;
    }

    public boolean isConsumed() {
        return false;
    }

    public boolean isRound() {
        return false;
    }

    public boolean isVisible(int typeMask) {
        return true;
    }

    public void setWindowShape(WindowShape shape) {
    }

    public void setInsetsOverrides(ColorEdges[] insets) {
    }

    public void setRootInsets(WindowInsetsState root) {
    }

    public void setRootViewInsets(ColorEdges insets) {
    }

    public void setSystemUiFlags(int flags) {
    }

    public void setBoundingRectOverrides(Rect[][] rects) {
    }

    public void setAllBoundingRectOverrides(Rect[][] rects) {
    }
}

/*
 * Holds the views, touch positions, times and index state for a drag on a chat input edge, plus a
 * hide callback that can be posted on the owning view. The constructor files a one-entry tag set
 * under this helper's edge key in a shared registry and listens for attach and detach of the view.
 * cancelScheduled takes back a posted hide callback. reset calls it, puts the shifted view back in
 * place and clears every tracked reference and flag.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;

import java.util.Set;

public final class ChatInputEdgeHelper {
    public View anchorView;
    public View bottomView;
    public boolean isTracking;
    public boolean isLocked;
    public Float lastY;
    public ScrollView scrollView;
    public long startTime;
    public float startOffset;
    public float touchDeltaY;
    public float touchStartY;
    public View topView;
    public View translatedView;
    public final View view;
    /**
     * Reused buffer sized for the x and y pair that View.getLocationOnScreen fills.
     */
    public final int[] locationOnScreen = new int[2];
    /**
     * -1 means no index is chosen; reset sets it back to -1.
     */
    public int activeIndex = -1;
    public int previousIndex = -1;
    public final HideInputEdgeRunnable hideRunnable = new HideInputEdgeRunnable(5, this);
    public final EdgeKey chatEdgeKey = new EdgeKey(0, this);
    public long lastTouchTime = 0;
    /**
     * Nonzero only while hideRunnable counts as posted; cancelScheduled tests it.
     */
    public long scheduledTime = 0;

    public ChatInputEdgeHelper(View view) {
        this.view = view;
        Set keys = TagUtils.setOf("islet-chat-input-edge");
        ViewTagRegistry.tagsByKey.put(this.chatEdgeKey, keys);
        view.addOnAttachStateChangeListener(new AttachStateListener(1, this));
    }

    // Removes the pending hide callback, if one is scheduled.
    public final void cancelScheduled() {
        // Zero means nothing is posted, so removeCallbacks is skipped.
        if (this.scheduledTime == 0) {
            return;
        }
        this.view.removeCallbacks(this.hideRunnable);
        this.scheduledTime = 0L;
    }

    // Restores the translated view and clears all tracked state.
    public final void reset() {
        // Cancelling first stops a pending hide from running against the state cleared below.
        cancelScheduled();
        View translatedView = this.translatedView;
        if (translatedView != null) {
            // The offset is set back to 0 before the reference is dropped, or the view would stay
            // shifted.
            translatedView.setTranslationY(0.0f);
        }
        this.anchorView = null;
        this.scrollView = null;
        this.translatedView = null;
        this.topView = null;
        this.bottomView = null;
        this.lastY = null;
        this.isLocked = false;
        this.activeIndex = -1;
        this.isTracking = false;
    }
}

/*
 * Handles insets dispatches that come outside an IME animation. Each one stores the keyboard
 * height as both the target offset and the visible height, then finds the dock views again. It
 * then reports the height as settled and redraws the content. The insets are returned unchanged.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import chat.island.mobile.MainActivity;
import chat.island.mobile.R;

/**
 * Takes the keyboard height above the navigation bar from each insets dispatch. While an inset
 * animation runs, ImeDockInsetsListener owns the height instead.
 */
public final class ImeDockApplyListener implements View.OnApplyWindowInsetsListener {
    public final ObjectHolder isDeferringLayoutTransition;
    public final ObjectHolder imeDock;
    public final ImeDockViews imeDockViews;
    public final ObjectHolder imePanel;
    public final ObjectHolder imePanelSlot;
    public final IntHolder lastImeVisibleHeight;
    public final View content;
    public final IntHolder chatInputOffset;
    public final IntHolder lastEmittedHeight;
    public final BooleanHolder lastKeyboardSettled;
    public final MainActivity activity;

    public ImeDockApplyListener(ObjectHolder isDeferringLayoutTransition, ObjectHolder imeDock, ImeDockViews imeDockViews, ObjectHolder imePanel, ObjectHolder imePanelSlot, IntHolder lastImeVisibleHeight, View content, IntHolder chatInputOffset, IntHolder lastEmittedHeight, BooleanHolder lastKeyboardSettled, MainActivity activity) {
        this.isDeferringLayoutTransition = isDeferringLayoutTransition;
        this.imeDock = imeDock;
        this.imeDockViews = imeDockViews;
        this.imePanel = imePanel;
        this.imePanelSlot = imePanelSlot;
        this.lastImeVisibleHeight = lastImeVisibleHeight;
        this.content = content;
        this.chatInputOffset = chatInputOffset;
        this.lastEmittedHeight = lastEmittedHeight;
        this.lastKeyboardSettled = lastKeyboardSettled;
        this.activity = activity;
    }

    /** The keyboard height above the navigation bar, never negative. */
    public static int imeHeight(WindowInsets insets) {
        int ime = insets.getInsets(WindowInsets.Type.ime()).bottom;
        int bars = insets.getInsets(WindowInsets.Type.navigationBars()).bottom;
        return Math.max(0, ime - bars);
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // A non-null value means an IME animation was prepared and hasn't ended. This dispatch is
        // then skipped, because the animation callbacks set the heights.
        if (isDeferringLayoutTransition.value == null) {
            int height = imeHeight(insets);
            // Target and visible height take the new value at once, because no animation moves
            // between them here.
            chatInputOffset.value = height;
            lastImeVisibleHeight.value = height;
            MainActivity.findImeDockViews(imeDock, R.id.view_tag_native_id, imeDockViews, imePanel, imePanelSlot);
            // Passes true, as ImeDockInsetsListener does in onEnd. Its onStart passes false.
            MainActivity.emitKeyboardState(lastEmittedHeight, lastImeVisibleHeight, lastKeyboardSettled, activity, true);
            content.invalidate();
        }
        return insets;
    }
}

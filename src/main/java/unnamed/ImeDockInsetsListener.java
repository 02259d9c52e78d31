/*
 * Tracks one IME inset animation through its callbacks. onPrepare claims the animation by storing
 * it in isDeferringLayoutTransition. onStart and onEnd act only for that stored animation, and
 * onProgress acts while any animation is stored. onStart sets the target offset from the root
 * insets and reports it unsettled. onProgress moves only the visible height and redraws. onEnd
 * releases the claim, sets the visible height to the target and reports it settled.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import chat.island.mobile.MainActivity;
import chat.island.mobile.R;

import java.util.List;

/**
 * Follows a keyboard animation frame by frame: the visible height moves the dock, JavaScript hears
 * the target height when it starts and the settled height when it ends.
 */
public final class ImeDockInsetsListener extends WindowInsetsAnimation.Callback {
    public final IntHolder chatInputOffset;
    public final ObjectHolder imeDock;
    public final ObjectHolder isDeferringLayoutTransition;
    public final IntHolder lastImeVisibleHeight;
    public final ImeDockViews imeDockViews;
    public final ObjectHolder imePanel;
    public final ObjectHolder imePanelSlot;
    public final int paddingBottom;
    public final View content;
    public final IntHolder lastEmittedHeight;
    public final BooleanHolder lastKeyboardSettled;
    public final MainActivity activity;

    public ImeDockInsetsListener(IntHolder chatInputOffset, ObjectHolder imeDock, ObjectHolder isDeferringLayoutTransition, IntHolder lastImeVisibleHeight, ImeDockViews imeDockViews, ObjectHolder imePanel, ObjectHolder imePanelSlot, int paddingBottom, View content, IntHolder lastEmittedHeight, BooleanHolder lastKeyboardSettled, MainActivity activity) {
        // DISPATCH_MODE_CONTINUE_ON_SUBTREE lets child views also receive these animation
        // callbacks.
        super(DISPATCH_MODE_CONTINUE_ON_SUBTREE);
        this.chatInputOffset = chatInputOffset;
        this.imeDock = imeDock;
        this.isDeferringLayoutTransition = isDeferringLayoutTransition;
        this.lastImeVisibleHeight = lastImeVisibleHeight;
        this.imeDockViews = imeDockViews;
        this.imePanel = imePanel;
        this.imePanelSlot = imePanelSlot;
        this.paddingBottom = paddingBottom;
        this.content = content;
        this.lastEmittedHeight = lastEmittedHeight;
        this.lastKeyboardSettled = lastKeyboardSettled;
        this.activity = activity;
    }

    @Override
    public void onPrepare(WindowInsetsAnimation animation) {
        // Only animations that include the IME type are claimed. Any other animation leaves the
        // holder as it is.
        if ((animation.getTypeMask() & WindowInsets.Type.ime()) != 0) {
            isDeferringLayoutTransition.value = animation;
        }
    }

    @Override
    public WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
        // This identity check ignores an animation other than the claimed one.
        if (isDeferringLayoutTransition.value == animation) {
            MainActivity.findImeDockViews(imeDock, R.id.view_tag_native_id, imeDockViews, imePanel, imePanelSlot);
            // By onStart the layout reflects the animation's end state, so the root insets give
            // the final keyboard height. Null insets count as 0.
            WindowInsets insets = content.getRootWindowInsets();
            // A separate holder carries the target, so lastImeVisibleHeight keeps the on-screen
            // height until progress frames move it.
            IntHolder target = new IntHolder();
            target.value = insets == null ? 0 : ImeDockApplyListener.imeHeight(insets);
            chatInputOffset.value = target.value;
            MainActivity.emitKeyboardState(lastEmittedHeight, target, lastKeyboardSettled, activity, false);
        }
        return bounds;
    }

    @Override
    public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> running) {
        // Any stored animation counts here. The insets passed in hold this frame's interpolated
        // keyboard height.
        if (isDeferringLayoutTransition.value != null) {
            lastImeVisibleHeight.value = ImeDockApplyListener.imeHeight(insets);
            content.invalidate();
        }
        return insets;
    }

    @Override
    public void onEnd(WindowInsetsAnimation animation) {
        if (isDeferringLayoutTransition.value == animation) {
            isDeferringLayoutTransition.value = null;
            // Copying the target closes any gap between the last progress frame and the final
            // height.
            lastImeVisibleHeight.value = chatInputOffset.value;
            MainActivity.emitKeyboardState(lastEmittedHeight, lastImeVisibleHeight, lastKeyboardSettled, activity, true);
            content.invalidate();
        }
    }
}

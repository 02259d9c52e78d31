/*
 * On any global focus change while the keyboard offset is positive, finds the dock views again and
 * redraws the view that imeDockViews holds. With the offset at 0 nothing is done.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import chat.island.mobile.MainActivity;
import chat.island.mobile.R;

/** A focus change may bring a new chat input, so the dock views are looked up again. */
public final class ImeDockFocusListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public final IntHolder chatInputOffset;
    public final ObjectHolder imeDock;
    public final ImeDockViews imeDockViews;
    public final ObjectHolder imePanel;
    public final ObjectHolder imePanelSlot;

    public ImeDockFocusListener(IntHolder chatInputOffset, ObjectHolder imeDock, ImeDockViews imeDockViews, ObjectHolder imePanel, ObjectHolder imePanelSlot) {
        this.chatInputOffset = chatInputOffset;
        this.imeDock = imeDock;
        this.imeDockViews = imeDockViews;
        this.imePanel = imePanel;
        this.imePanelSlot = imePanelSlot;
    }

    @Override
    public void onGlobalFocusChanged(View oldFocus, View newFocus) {
        // The offset holds the keyboard height, so an offset of 0 skips the lookup and the redraw.
        if (chatInputOffset.value > 0) {
            MainActivity.findImeDockViews(imeDock, R.id.view_tag_native_id, imeDockViews, imePanel, imePanelSlot);
            imeDockViews.view.invalidate();
        }
    }
}

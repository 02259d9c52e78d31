package unnamed;

import android.view.View;

/** Takes the view tagged as the chat input edge as the helper's anchor. */
public final class EdgeKey implements ViewTagRegistry.Listener {
    public final int kind;
    public final ChatInputEdgeHelper helper;

    public EdgeKey(int kind, ChatInputEdgeHelper helper) {
        this.kind = kind;
        this.helper = helper;
    }

    @Override
    public void onViewFound(View view, String nativeId) {
        if (helper.anchorView != view) {
            helper.reset();
            helper.anchorView = view;
            helper.view.invalidate();
        }
    }
}

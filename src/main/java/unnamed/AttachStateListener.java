/*
 * On attach it registers the "islet-chat-input-edge" tag under the helper's chat edge key; on
 * detach it removes that entry and resets the helper, so the tag exists only while attached.
 */
package unnamed;

import android.view.View;

/** Listens for the input edge only while the helper's view is attached. */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final ChatInputEdgeHelper helper;

    public AttachStateListener(int kind, ChatInputEdgeHelper helper) {
        this.kind = kind;
        this.helper = helper;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        ViewTagRegistry.tagsByKey.put(helper.chatEdgeKey, TagUtils.setOf("islet-chat-input-edge"));
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        ViewTagRegistry.tagsByKey.remove(helper.chatEdgeKey);
        helper.reset();
    }
}

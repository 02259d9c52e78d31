package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

/** Remembers the latest view tagged as the chat IME dock under the given content view. */
public final class ImeDockViews implements ViewTagRegistry.Listener {
    public final View view;
    public WeakReference<View> dockRef = new WeakReference<>(null);

    public ImeDockViews(View view) {
        this.view = view;
        ViewTagRegistry.tagsByKey.put(this, TagUtils.setOf("islet-chat-ime-dock"));
    }

    @Override
    public void onViewFound(View found, String nativeId) {
        dockRef = new WeakReference<>(found);
    }
}

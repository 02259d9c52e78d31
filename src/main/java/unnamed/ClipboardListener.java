/*
 * Forwards Android primary-clip changes to the React side as an onClipboardChanged event whose
 * payload carries a list of content-type value strings. The listener reads state it shares with
 * the module: enabled and clipboardManager decide whether anything is sent at all. On API 26 and
 * later it also records lastTimestamp, so a repeat notification for the same clip is dropped.
 */
package unnamed;

import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.os.Build;

import com.facebook.react.bridge.ReactContext;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Listener that reports clipboard changes as `onClipboardChanged` events while the module is active.
 */
public final class ClipboardListener implements ClipboardManager.OnPrimaryClipChangedListener {
    public final ClipboardModule module;
    public final ClipboardState state;

    /**
     * Creates a listener bound to module emitters and current clipboard state.
     * @param module module used for event emission.
     * @param state mutable module state and services.
     */
    public ClipboardListener(ClipboardModule module, ClipboardState state) { this.module = module; this.state = state; }

    /** Dispatches an `onClipboardChanged` event when active and new content is available. */
    @Override
    public void onPrimaryClipChanged() {
        ReactContext reactContext = this.module.getAppContext().getReactContext();
        // Events are only sent while a React context exists and has an active instance.
        if (reactContext == null || !reactContext.hasActiveReactInstance()) { return; }
        // A disabled module is handled exactly like a missing clipboard service: the method
        // returns without emitting.
        ClipboardManager clipboardManager = this.state.enabled ? this.state.clipboardManager : null;
        if (clipboardManager == null) { return; }
        ClipDescription description = clipboardManager.getPrimaryClipDescription();
        if (description == null) { return; }
        // Clip timestamps are only available from API 26. An equal timestamp means the same clip
        // was reported again, so it is skipped. Below API 26 every notification is sent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (this.state.lastTimestamp == description.getTimestamp()) { return; }
            this.state.lastTimestamp = description.getTimestamp();
        }
        String eventName = ClipboardEvents.ON_CHANGED;
        ClipboardContentType[] availableContentTypes = new ClipboardContentType[3];
        // HTML content also counts as plain text, so an HTML-only clip reports both PLAIN_TEXT and
        // HTML.
        availableContentTypes[0] = (description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN) || description.hasMimeType(ClipDescription.MIMETYPE_TEXT_HTML)) ? ClipboardContentType.PLAIN_TEXT : null;
        availableContentTypes[1] = description.hasMimeType(ClipDescription.MIMETYPE_TEXT_HTML) ? ClipboardContentType.HTML : null;
        availableContentTypes[2] = description.hasMimeType("image/*") ? ClipboardContentType.IMAGE : null;
        List<ClipboardContentType> presentContentTypes = ArraysKt.filterNotNull(availableContentTypes);
        ArrayList contentTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(presentContentTypes, 10));
        // Each present type is turned into its value string for the event payload.
        for (ClipboardContentType type : presentContentTypes) {
            contentTypes.add(type.value);
        }
        this.module.sendEvent("onClipboardChanged", MapsKt.mapOf(new Pair<>("contentTypes", contentTypes)));
    }
}

package unnamed;

import android.content.ClipboardManager;

/** What the clipboard module shares with its listener. */
public final class ClipboardState {
    public boolean enabled;
    public ClipboardManager clipboardManager;
    public long lastTimestamp;
}

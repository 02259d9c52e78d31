/*
 * Holds the clipboard change event name; it is never instantiated.
 */
package unnamed;

public final class ClipboardEvents {
    public static final String ON_CHANGED = "onClipboardChanged";

    private ClipboardEvents() {
    }
}

/*
 * Clipboard content kinds, each carrying its string name as value.
 */
package unnamed;

public enum ClipboardContentType {
    PLAIN_TEXT("plain-text"),
    HTML("html"),
    IMAGE("image");

    public final String value;

    ClipboardContentType(String value) {
        this.value = value;
    }
}

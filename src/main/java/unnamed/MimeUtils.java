package unnamed;

import java.util.Locale;

/** Mime types in their one written form. */
public final class MimeUtils {
    public static String normalize(String mimeType) {
        return mimeType == null ? null : mimeType.trim().toLowerCase(Locale.ROOT);
    }
}

/*
 * Builds a Font.Builder that reads its font data from a file.
 */
package unnamed;

import android.graphics.fonts.Font;

import java.io.File;

/** Creates Font.Builder instances. */
public final class FontBuilders {
    public static Font.Builder fromFile(File file) {
        return new Font.Builder(file);
    }
}

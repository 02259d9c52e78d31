/*
 * Each source must give a Typeface, a Font.Builder and a mapped ByteBuffer, and mapping the buffer
 * may fail with IOException.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;

import java.io.IOException;
import java.nio.ByteBuffer;

/** Where a font's data comes from. */
public interface FontSource {
    Typeface createTypeface();

    Font.Builder createFontBuilder();

    ByteBuffer mapFontBuffer() throws IOException;
}

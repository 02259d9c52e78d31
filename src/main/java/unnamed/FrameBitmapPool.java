/*
 * Keeps a synchronized free list of bitmaps. get hands back one with exactly the same width,
 * height and config, erased to transparent, and allocates a new one when none matches.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/** Bitmaps handed back for reuse, so frames don't allocate a new one each time. */
public final class FrameBitmapPool {
    private final List<Bitmap> free = new ArrayList<>();

    public synchronized Bitmap get(int width, int height, Bitmap.Config config) {
        for (int i = 0; i < free.size(); i++) {
            Bitmap bitmap = free.get(i);
            if (bitmap.getWidth() == width && bitmap.getHeight() == height && bitmap.getConfig() == config) {
                free.remove(i);
                bitmap.eraseColor(0);
                return bitmap;
            }
        }
        return Bitmap.createBitmap(width, height, config);
    }

    public synchronized void put(Bitmap bitmap) {
        // Immutable bitmaps can't be erased or written with setPixels. A duplicate entry would let
        // get hand the same bitmap out twice.
        if (bitmap != null && bitmap.isMutable() && !free.contains(bitmap)) {
            free.add(bitmap);
        }
    }
}

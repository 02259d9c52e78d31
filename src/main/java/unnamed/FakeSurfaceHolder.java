/*
 * Implements SurfaceHolder around a fixed Surface; its only state is a frame rectangle and a
 * single callback. setFixedSize updates the frame and notifies the current callback through
 * surfaceChanged. Canvas locking throws UnsupportedOperationException, and the other setters do
 * nothing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;

/** A mutable SurfaceHolder suitable for custom surface providers. */
public final class FakeSurfaceHolder implements SurfaceHolder {
    public final Surface surface;
    public final Rect frame = new Rect();
    /**
     * Only one callback is held, and addCallback replaces any earlier one.
     */
    public Callback callback;

    public FakeSurfaceHolder(Surface surface, int width, int height) {
        this.surface = surface;
        frame.set(0, 0, width, height);
    }

    /**
     * With this constructor the frame stays an empty rectangle until setFixedSize is called.
     */
    public FakeSurfaceHolder(Surface surface) {
        this.surface = surface;
    }

    @Override public void addCallback(Callback callback) { this.callback = callback; }
    /**
     * The field is only cleared when the given callback is the one currently held.
     */
    @Override public void removeCallback(Callback callback) { if (this.callback == callback) this.callback = null; }
    @Override public boolean isCreating() { return false; }
    @Override public void setType(int type) {}
    @Override public void setFixedSize(int width, int height) {
        frame.set(0, 0, width, height);
        // The callback is read into a local once, so the null check and the call see the same
        // object.
        Callback current = callback;
        if (current != null) current.surfaceChanged(this, 1, width, height);
    }
    @Override public void setSizeFromLayout() {}
    @Override public void setFormat(int format) {}
    @Override public void setKeepScreenOn(boolean screenOn) {}
    @Override public Canvas lockCanvas() { throw new UnsupportedOperationException(); }
    @Override public Canvas lockCanvas(Rect dirty) { throw new UnsupportedOperationException(); }
    @Override public void unlockCanvasAndPost(Canvas canvas) {}
    @Override public Surface getSurface() { return surface; }
    /**
     * Returns the live Rect, so a caller that changes it also changes this holder's frame.
     */
    @Override public Rect getSurfaceFrame() { return frame; }
}

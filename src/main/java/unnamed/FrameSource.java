package unnamed;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/** An animation read one frame at a time. */
public interface FrameSource {
    void advance();

    Bitmap getFrame();

    int getFrameCount();

    int getDuration();

    void clear();

    ByteBuffer getBuffer();

    int getCurrentIndex();

    int getSize();
}

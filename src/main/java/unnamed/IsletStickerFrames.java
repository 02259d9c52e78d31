/*
 * Supplies animated sticker frames, trying a fast path first. The current frame's bytes are
 * located through frameData.frameOffsets and spliced into the shared header buffer after its
 * 781-byte header. A trailer byte closes them, and BitmapFactory decodes the result, reusing a
 * 256x256 ARGB_8888 bitmap from the context pool. If that gives no bitmap, the whole data array is
 * handed to FrameDecoder once, and every later request rewinds it and steps forward to the current
 * index. advance() cycles frameIndex through the frames that frameOffsets marks, and getFrame()
 * returns null until advance() has run once.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Trace;

import java.nio.ByteBuffer;

/**
 * A frame source which decodes individual frames from an animated sticker.
 */
public final class IsletStickerFrames implements FrameSource {
    public final byte[] data;
    public final FrameData frameData;
    public final DecodeContext context;
    public final FrameDecoder decoder;
    public boolean decoded;
    public final BitmapFactory.Options options;
    public int frameIndex;

    public IsletStickerFrames(byte[] bytes, FrameData frameData, DecodeContext context) {
        FrameDecoder decoder = new FrameDecoder(context);
        this.data = bytes;
        this.frameData = frameData;
        this.context = context;
        this.decoder = decoder;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inMutable = true;
        options.inScaled = false;
        this.options = options;
        this.frameIndex = -1;
    }

    @Override
    public void advance() {
        int i = frameIndex + 1;
        // The index wraps after the last frame back to 0.
        this.frameIndex = i % getFrameCount();
    }

    @Override public Bitmap getFrame() {
        // Synchronized because decoding changes the shared header buffer, options.inBitmap, the
        // decoded flag and the decoder position.
        synchronized (this) {
            if (frameIndex < 0) return null;
            if (!decoded) {
                Bitmap currentFrame = null;
                Bitmap expectedBuffer = ((FrameBitmapPool) context.pool).get(256, 256, Bitmap.Config.ARGB_8888);
                options.inBitmap = expectedBuffer;
                Trace.beginSection("IsletSticker.nativeFrame");
                try {
                    int index = frameIndex;
                    byte[] headers = frameData.headerBuffer;
                    int[] offsets = frameData.frameOffsets;
                    byte[] frameBytes = frameData.data;
                    // A frame's length is the gap to the next offset, so the index needs a
                    // following entry to mark its end.
                    if (index + 1 < offsets.length) {
                        int start = offsets[index];
                        int frameLength = offsets[index + 1] - start;
                        // The frame must lie inside the data array and fit after the header,
                        // leaving one byte for the trailer. For example, a 1000-byte header buffer
                        // fits frames of up to 218 bytes (1000 - 782).
                        if (start >= 0 && frameLength >= 0
                                && start <= frameBytes.length - frameLength
                                && frameLength <= headers.length - 782) {
                            // The frame bytes go after the 781-byte header and are closed by a trailer byte.
                            System.arraycopy(frameBytes, start, headers, 781, frameLength);
                            headers[frameLength + 781] = ';';
                            // The decoded length covers header, frame and trailer: a 100-byte
                            // frame gives 882 bytes.
                            int imageEnd = frameLength + 782;
                            currentFrame = BitmapFactory.decodeByteArray(headers, 0, imageEnd, this.options);
                        }
                    }
                } catch (IllegalArgumentException e) {
                    // Fall back to the full decoder below.
                    currentFrame = null;
                } finally {
                    // inBitmap is cleared in every case, so a later decode cannot write into a
                    // bitmap that may already be back in the pool.
                    options.inBitmap = null;
                    Trace.endSection();
                }

                // If the decode did not land in the pooled bitmap, that bitmap goes back to the
                // pool instead of being kept.
                if (currentFrame != expectedBuffer) {
                    ((FrameBitmapPool) context.pool).put(expectedBuffer);
                }
                if (currentFrame != null) return currentFrame;
                // Once the full decoder is loaded, decoded stays true, and every later call skips
                // the fast path.
                decoder.setData(data);
                decoded = true;
            }
            // The decoder is rewound and advanced frameIndex + 1 times, so frame 5 costs six
            // advances and the cost grows with the index.
            decoder.position = -1;
            int count = frameIndex + 1;
            for (int i = 0; i < count; i++) {
                decoder.advance();
            }
            return decoder.next();
        }
    }

    @Override public int getFrameCount() {
        int[] offsets = frameData.frameOffsets;
        // The last offset marks where the last frame ends, so it starts no frame.
        return offsets.length - 1;
    }

    @Override public int getDuration() {
        int index = this.frameIndex;
        if (index < 0 || index >= getFrameCount()) return -1;
        byte[] frameData = this.frameData.data;
        int[] frameOffsets = this.frameData.frameOffsets;
        if (index >= frameOffsets.length) return -1;
        int offset = frameOffsets[index];
        // The offset must leave room for the byte 4 positions in, where the duration is stored.
        if (offset < 0 || offset >= frameData.length - 4) return -1;
        // The stored byte is read unsigned and multiplied by 10: a stored 5 gives 50. Any invalid
        // index or offset gives -1.
        return (frameData[4 + offset] & 255) * 10;
    }

    @Override public void clear() { decoder.clear(); }

    /**
     * Wraps the data array without copying it and exposes it read-only.
     */
    @Override public ByteBuffer getBuffer() { return ByteBuffer.wrap(data).asReadOnlyBuffer(); }
    @Override public int getCurrentIndex() { return frameIndex; }
    @Override public int getSize() {
        // The decoder's size is only counted once the full decoder has been loaded.
        return data.length + frameData.headerBuffer.length
                + (decoded ? decoder.size() : 0);
    }
}

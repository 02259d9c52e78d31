/*
 * Treats an entire input as one image sample. sniff checks the leading marker, and init declares a
 * single unseekable image track. read then buffers the input chunk by chunk until it ends and
 * writes everything as one sample. seek discards a partly buffered file.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.InterruptedIOException;

/** Reads a whole image file that starts with a marker as one sample of an image track. */
public class MarkerImageExtractor implements StreamExtractor {
    public final int marker;
    public final int markerLength;
    public final String mimeType;
    public final ByteArrayOutputStream sample = new ByteArrayOutputStream();
    public TrackWriter track;

    public MarkerImageExtractor(int marker, int markerLength, String mimeType) {
        this.marker = marker;
        this.markerLength = markerLength;
        this.mimeType = mimeType;
    }

    @Override
    public boolean sniff(StreamInput input) throws EOFException {
        byte[] head = new byte[markerLength];
        input.peekFully(head);
        int value = 0;
        for (byte b : head) {
            // Packs the bytes big-endian, masking each one to avoid sign extension: bytes 0x12
            // 0x34 give 0x1234. Only the last four bytes fit in an int.
            value = (value << 8) | (b & 0xFF);
        }
        return value == marker;
    }

    @Override
    public void init(TrackSink output) {
        // Track id 0 with type 4, which TrackSink defines as the image type.
        track = output.track(0, 4);
        output.seekMap(new UnseekableMap(-9223372036854775807L));
        output.endTracks();
        // The format goes to the track after endTracks, once the track list is complete.
        track.format(new TrackFormat(mimeType, null));
    }

    @Override
    public int read(StreamInput input, SeekPosition seekPosition) throws InterruptedIOException {
        byte[] buffer = new byte[4096];
        int count = input.read(buffer, 0, buffer.length);
        if (count != -1) {
            sample.write(buffer, 0, count);
            return 0;
        }
        // At the end of input the whole buffered file becomes one sample. The buffer is then
        // cleared so a later run starts empty.
        track.sample(sample.toByteArray(), sample.size());
        sample.reset();
        return -1;
    }

    @Override
    public void seek(long position, long timeUs) {
        // Drops any partly buffered file so reading restarts from nothing.
        sample.reset();
    }

    @Override
    public void release() {
    }
}

package unnamed;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;

/** Reads a media container from a StreamInput and writes its tracks to a TrackSink. */
public interface StreamExtractor {
    boolean sniff(StreamInput input) throws EOFException;

    void init(TrackSink output);

    /** Returns 0 to be called again, or -1 once the input has ended. */
    int read(StreamInput input, SeekPosition seekPosition) throws EOFException, InterruptedIOException, UnsupportedEncodingException, FormatException, ContainerException, DataException;

    void seek(long position, long timeUs);

    void release();
}

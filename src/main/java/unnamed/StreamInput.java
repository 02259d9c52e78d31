package unnamed;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InterruptedIOException;

/** The bytes an extractor reads, with a look ahead that doesn't consume them. */
public final class StreamInput {
    public final BufferedInputStream stream;

    public StreamInput(InputStream stream) {
        this.stream = new BufferedInputStream(stream);
    }

    /** Skips up to length bytes; returns how many, or -1 at the end of the input. */
    public int skip(int length) throws InterruptedIOException {
        byte[] buffer = new byte[Math.min(length, 4096)];
        int skipped = 0;
        while (skipped < length) {
            int count = read(buffer, 0, Math.min(buffer.length, length - skipped));
            if (count == -1) {
                break;
            }
            skipped += count;
        }
        return skipped == 0 && length > 0 ? -1 : skipped;
    }

    /** Reads up to length bytes; returns how many, or -1 at the end of the input. */
    public int read(byte[] target, int offset, int length) throws InterruptedIOException {
        try {
            return stream.read(target, offset, length);
        } catch (InterruptedIOException e) {
            throw e;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Fills target from the bytes ahead without consuming them. */
    public void peekFully(byte[] target) throws EOFException {
        try {
            stream.mark(target.length);
            int read = 0;
            while (read < target.length) {
                int count = stream.read(target, read, target.length - read);
                if (count == -1) {
                    throw new EOFException();
                }
                read += count;
            }
            stream.reset();
        } catch (EOFException e) {
            throw e;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}

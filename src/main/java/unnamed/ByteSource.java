package unnamed;

import java.io.Closeable;

/** A source of bytes read into a DataBuffer. */
public interface ByteSource extends Closeable {
    long read(DataBuffer sink, long byteCount);

    IoTimeout timeout();
}

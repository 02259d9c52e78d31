package unnamed;

import java.io.IOException;

public abstract class DelegatingSource implements ByteSource {
    public final ByteSource source;

    public DelegatingSource(ByteSource delegate) {
        delegate.getClass();
        this.source = delegate;
    }

    @Override
    public void close() throws IOException {
        this.source.close();
    }

    @Override
    public long read(DataBuffer sink, long byteCount) {
        sink.getClass();
        return this.source.read(sink, byteCount);
    }

    @Override
    public final IoTimeout timeout() {
        return this.source.timeout();
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "(" + this.source + ")";
    }
}

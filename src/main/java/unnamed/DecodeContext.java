package unnamed;

/** What frame decoding shares: the bitmap pool. */
public final class DecodeContext {
    public final FrameBitmapPool pool;

    public DecodeContext(FrameBitmapPool pool) {
        this.pool = pool;
    }
}

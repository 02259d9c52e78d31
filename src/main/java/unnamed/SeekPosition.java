package unnamed;

/** Where an extractor asks to be read from next. */
public final class SeekPosition {
    public long position;
}

package unnamed;

/** Receives one track's format and samples. */
public interface TrackWriter {
    void format(TrackFormat format);

    void sample(byte[] data, int size);
}

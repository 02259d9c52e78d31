package unnamed;

/** Receives the tracks an extractor finds. */
public interface TrackSink {
    /** Returns the writer for track id of the given type (3 text, 4 image). */
    TrackWriter track(int id, int type);

    void seekMap(UnseekableMap seekMap);

    void endTracks();
}

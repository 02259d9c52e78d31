package unnamed;

/** A track's mime type and the tag that its source gave it. */
public final class TrackFormat {
    public final String mimeType;
    public final Object tag;

    public TrackFormat(String mimeType, Object tag) {
        this.mimeType = mimeType;
        this.tag = tag;
    }

    public TrackFormatBuilder buildUpon() {
        TrackFormatBuilder builder = new TrackFormatBuilder();
        builder.mimeType = mimeType;
        builder.tag = tag;
        return builder;
    }
}

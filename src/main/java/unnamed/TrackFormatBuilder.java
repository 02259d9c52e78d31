/*
 * Mutable fields that build copies into a new TrackFormat on each call.
 */
package unnamed;

/** Builds a TrackFormat. */
public final class TrackFormatBuilder {
    public String mimeType;
    public Object tag;

    public TrackFormat build() {
        return new TrackFormat(mimeType, tag);
    }
}

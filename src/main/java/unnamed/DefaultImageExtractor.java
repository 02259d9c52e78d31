package unnamed;

/** The JPEG extractor used when no extractor flag is set. */
public final class DefaultImageExtractor extends MarkerImageExtractor {
    public DefaultImageExtractor() {
        super(0xFFD8, 2, "image/jpeg");
    }
}

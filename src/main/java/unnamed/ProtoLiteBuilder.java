package unnamed;

/** A builder of a lite message, started from its default instance. */
public final class ProtoLiteBuilder {
    public final Object defaultInstance;

    public ProtoLiteBuilder(Object defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}

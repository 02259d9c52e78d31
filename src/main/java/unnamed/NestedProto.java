package unnamed;

/** A nested message; unset fields of its type read as the default instance. */
public final class NestedProto {
    private static final NestedProto DEFAULT_INSTANCE = new NestedProto();

    public static NestedProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

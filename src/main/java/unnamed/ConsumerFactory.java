package unnamed;

/** The factory registered for a consumer's service type. */
public final class ConsumerFactory {
    public final int kind;

    public ConsumerFactory(int kind) {
        this.kind = kind;
    }
}

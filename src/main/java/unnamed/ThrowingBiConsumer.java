/*
 * Singleton pair consumer; loading the class registers a ConsumerFactory under a ServiceType
 * mapping.
 */
package unnamed;

public final class ThrowingBiConsumer implements PairConsumer {
    public static final ThrowingBiConsumer INSTANCE = new ThrowingBiConsumer();

    static {
        Registry.register(TypeMapper.of(ServiceType.class, new ConsumerFactory(1)));
    }

    // Every call ends in an exception.
    @Override
    public final void accept(Object first, Object second) {
        // A null first argument ends in NullPointerException from throw null; any other ends in
        // ClassCastException.
        if (first == null) {
            EventArgs args = (EventArgs) second;
            throw null;
        }
        throw new ClassCastException();
    }
}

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
    public final void accept(Object obj, Object obj2) {
        // A null first argument ends in NullPointerException from throw null; any other ends in
        // ClassCastException.
        if (obj == null) {
            EventArgs args = (EventArgs) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}

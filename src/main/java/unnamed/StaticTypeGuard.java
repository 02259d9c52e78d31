package unnamed;

public final class StaticTypeGuard implements PairConsumer {
    public static final StaticTypeGuard INSTANCE = new StaticTypeGuard();

    static {
        Registry.register(Registry.add(TypeMarker.class, Registry.tag(Registry.add(TypeMarker.class, Registry.tag(Registry.add(TypeMarker.class, Registry.tag(Registry.add(TypeMarker.class, new RegistryEntry(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object key, Object value) {
        if (key == null) {
            GuardTarget target = (GuardTarget) value;
            throw null;
        }
        throw new ClassCastException();
    }
}

package unnamed;

/** The innermost value of a registry entry. */
public final class RegistryEntry {
    public final int value;

    public RegistryEntry(int value) {
        this.value = value;
    }
}

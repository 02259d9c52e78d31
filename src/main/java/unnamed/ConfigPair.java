package unnamed;

public final class ConfigPair {
    public final PrimaryConfig primary;
    public final SecondaryConfig secondary;

    public ConfigPair(PrimaryConfig primary, SecondaryConfig secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}

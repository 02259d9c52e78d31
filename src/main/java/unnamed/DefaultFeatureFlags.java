package unnamed;

/** The React Native feature flag set of the stable channel. */
public final class DefaultFeatureFlags {
    public final int variant;

    public DefaultFeatureFlags(int variant) {
        this.variant = variant;
    }
}

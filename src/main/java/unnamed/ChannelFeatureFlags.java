package unnamed;

/** The React Native feature flag set of a pre-release channel; variant tells the channels apart. */
public final class ChannelFeatureFlags {
    public final int variant;

    public ChannelFeatureFlags(int variant) {
        this.variant = variant;
    }
}

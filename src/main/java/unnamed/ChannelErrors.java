package unnamed;

public final class ChannelErrors {
    private ChannelErrors() {
    }

    /** Reports a release channel whose ordinal has no feature flag set. */
    public static void unexpectedChannel() {
        ErrorLogger.log(new IllegalStateException("Unexpected release channel " + AppConfig.channel));
    }
}

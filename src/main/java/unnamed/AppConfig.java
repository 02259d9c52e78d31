/*
 * Holds the release channel the app reads, stable unless reassigned.
 */
package unnamed;

public final class AppConfig {
    public static ReleaseChannel channel = ReleaseChannel.STABLE;

    private AppConfig() {
    }
}

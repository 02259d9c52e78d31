/*
 * Three release channels, declared as stable, beta and nightly in that order.
 */
package unnamed;

public enum ReleaseChannel {
    STABLE,
    BETA,
    NIGHTLY
}

/*
 * A value type keyed by host and port, usable as a hash key.
 */
package unnamed;

/** The host and port that a Route leads to. */
public final class RouteAddress {
    public final String host;
    public final int port;

    public RouteAddress(String host, int port) {
        this.host = host;
        this.port = port;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RouteAddress && host.equals(((RouteAddress) other).host) && port == ((RouteAddress) other).port;
    }

    @Override
    public int hashCode() {
        // Computes 31 × the host's hash + the port, so equal addresses hash alike; ports 80 and 81
        // on one host differ by exactly 1.
        return host.hashCode() * 31 + port;
    }
}

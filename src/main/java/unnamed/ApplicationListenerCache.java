package unnamed;

import java.util.List;

/** Lifecycle listeners built once from the service-loaded packages; null until first built. */
public final class ApplicationListenerCache {
    public static List<Object> listeners;

    private ApplicationListenerCache() {
    }
}

package unnamed;

import java.util.List;

import expo.modules.core.interfaces.ApplicationLifecycleListener;

/** Lifecycle listeners built once from the service-loaded packages; null until first built. */
public final class ApplicationListenerCache {
    public static List<ApplicationLifecycleListener> listeners;

    private ApplicationListenerCache() {
    }
}

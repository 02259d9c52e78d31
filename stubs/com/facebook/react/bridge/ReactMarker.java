/* Stand-in for React Native (not runnable on a plain JVM): only the members this app calls. */
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.List;

public final class ReactMarker {
    public interface MarkerListener {
        void logMarker(String name, String tag, int instanceKey);
    }

    private static final List<MarkerListener> listeners = new ArrayList<>();

    private ReactMarker() {
    }

    public static void addListener(MarkerListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public static void logMarker(String name, String tag, int instanceKey) {
        for (MarkerListener listener : listeners) listener.logMarker(name, tag, instanceKey);
    }
}

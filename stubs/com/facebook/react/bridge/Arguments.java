/* Stand-in for React Native (not runnable on a plain JVM): only the members this app calls. */
package com.facebook.react.bridge;

public final class Arguments {
    private Arguments() {
    }

    public static WritableMap createMap() {
        return new WritableNativeMap();
    }
}

/* Stand-in for React Native (not runnable on a plain JVM): only the members this app calls. */
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();

    void invalidate();
}

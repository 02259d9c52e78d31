/* Stand-in for React Native (not runnable on a plain JVM): only the members this app calls. */
package com.facebook.react.bridge;

import java.util.Map;

public abstract class ReactContextBaseJavaModule implements NativeModule {
    private final ReactApplicationContext reactContext;

    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
    }

    public Map<String, Object> getConstants() {
        return null;
    }

    @Override
    public void invalidate() {
    }

    public final ReactApplicationContext getReactApplicationContext() {
        return reactContext;
    }
}

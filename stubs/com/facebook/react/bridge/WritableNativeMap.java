/* Stand-in for React Native (not runnable on a plain JVM): only the members this app calls. */
package com.facebook.react.bridge;

import java.util.HashMap;

public class WritableNativeMap implements WritableMap {
    private final HashMap<String, Object> values = new HashMap<>();

    @Override public void putNull(String key) { values.put(key, null); }
    @Override public void putBoolean(String key, boolean value) { values.put(key, value); }
    @Override public void putInt(String key, int value) { values.put(key, value); }
    @Override public void putDouble(String key, double value) { values.put(key, value); }
    @Override public void putString(String key, String value) { values.put(key, value); }
    @Override public void putMap(String key, WritableMap value) { values.put(key, value); }
    @Override public void putArray(String key, WritableNativeArray value) { values.put(key, value); }
    /**
     * Returns the live backing map with nested maps left unconverted, whereas React Native builds
     * a fresh, fully converted HashMap.
     */
    @Override public HashMap<String, Object> toHashMap() { return values; }

    @Override
    public String toString() {
        return values.toString();
    }
}

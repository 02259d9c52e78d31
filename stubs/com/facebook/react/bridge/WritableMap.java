/* Stand-in for React Native (not runnable on a plain JVM): only the members this app calls. */
package com.facebook.react.bridge;

import java.util.HashMap;

public interface WritableMap {
    void putNull(String key);

    void putBoolean(String key, boolean value);

    void putInt(String key, int value);

    void putDouble(String key, double value);

    void putString(String key, String value);

    void putMap(String key, WritableMap value);

    void putArray(String key, WritableNativeArray value);

    HashMap<String, Object> toHashMap();
}

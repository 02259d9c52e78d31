/* Stand-in for React Native (not runnable on a plain JVM): only the members this app calls. */
package com.facebook.react.bridge;

public interface ReadableArray {
    int size();

    boolean isNull(int index);

    double getDouble(int index);

    String getString(int index);

    ReadableArray getArray(int index);

    Object get(int index);
}

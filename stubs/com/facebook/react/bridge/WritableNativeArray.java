/* Stand-in for React Native (not runnable on a plain JVM): only the members this app calls. */
package com.facebook.react.bridge;

import java.util.ArrayList;

public class WritableNativeArray implements ReadableArray {
    /**
     * Values live in a plain Java list here rather than in native memory as in React Native.
     */
    private final ArrayList<Object> values = new ArrayList<>();

    public void pushNull() { values.add(null); }
    public void pushBoolean(boolean value) { values.add(value); }
    public void pushDouble(double value) { values.add(value); }
    public void pushString(String value) { values.add(value); }
    public void pushMap(WritableMap value) { values.add(value); }
    public void pushArray(ReadableArray value) { values.add(value); }

    @Override public int size() { return values.size(); }
    @Override public boolean isNull(int index) { return values.get(index) == null; }
    @Override public double getDouble(int index) { return ((Number) values.get(index)).doubleValue(); }
    @Override public String getString(int index) { return (String) values.get(index); }
    @Override public ReadableArray getArray(int index) { return (ReadableArray) values.get(index); }
    @Override public Object get(int index) { return values.get(index); }

    @Override
    public String toString() {
        return values.toString();
    }
}

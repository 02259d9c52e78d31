/* Stand-in for Expo modules (not runnable on a plain JVM): only the members this app calls. */
package io.github.expo.modules.v2.records;

import java.util.Map;

public interface RecordCodec<T extends Record> {
    T decode(Map<String, Object> value);

    Map<String, Object> encode(T record);
}

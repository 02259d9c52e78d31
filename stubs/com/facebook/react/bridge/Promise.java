/* Stand-in for React Native (not runnable on a plain JVM): only the members this app calls. */
package com.facebook.react.bridge;

public interface Promise {
    void resolve(Object value);

    void reject(String code, String message);

    void reject(String code, Throwable error);

    void reject(String code, String message, Throwable error);
}

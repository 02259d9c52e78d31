/* Stand-in for React Native (not runnable on a plain JVM): only the members this app calls. */
package com.facebook.react;

public class ReactDelegate {
    private final ReactHost reactHost;

    public ReactDelegate(ReactHost reactHost) {
        this.reactHost = reactHost;
    }

    public ReactHost getReactHost() {
        return reactHost;
    }
}

/* Stand-in for React Native (not runnable on a plain JVM): only the members this app calls. */
package com.facebook.soloader;

import android.content.Context;

import java.io.IOException;

public final class SoLoader {
    private SoLoader() {
    }

    public static void init(Context context, Object soMapping) throws IOException {
        if (context == null) throw new IOException("No context to load native libraries from");
    }
}

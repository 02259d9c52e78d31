/*
 * Logs each React startup marker under IslandStartup, as the marker name followed by its tag when
 * present.
 */
package unnamed;

import android.util.Log;

import com.facebook.react.bridge.ReactMarker;

public final class AppStartup {
    /** Logs React startup markers. */
    public static final ReactMarker.MarkerListener markerListener =
        (name, tag, instanceKey) -> Log.d("IslandStartup", name + (tag == null ? "" : " " + tag));

    private AppStartup() {
    }
}

/*
 * Receives lock-screen updates: whether it is enabled, plus the metadata and options to show.
 */
package unnamed;

import expo.modules.audio.AudioLockScreenOptions;
import expo.modules.audio.Metadata;

public interface LockScreenHost {
    void updateLockScreen(boolean enabled, Metadata metadata, AudioLockScreenOptions options);
}

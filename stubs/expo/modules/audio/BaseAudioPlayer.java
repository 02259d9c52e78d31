/* Stand-in for Expo modules (not runnable on a plain JVM): only the members this app calls. */
package expo.modules.audio;

import unnamed.LockScreenHost;

/** Keeps the metadata and lock-screen state that a real player would publish to the media session. */
public abstract class BaseAudioPlayer implements LockScreenHost {
    public Metadata metadata;
    public boolean lockScreenEnabled;
    public AudioLockScreenOptions lockScreenOptions;

    public void updateMetadata(Metadata metadata) {
        this.metadata = metadata;
    }

    @Override
    public void updateLockScreen(boolean enabled, Metadata metadata, AudioLockScreenOptions options) {
        this.lockScreenEnabled = enabled;
        this.metadata = metadata;
        this.lockScreenOptions = options;
    }
}

/*
 * Holds one deferred lock-screen update. invoke() casts the stored player to AudioPlayer or
 * AudioPlaylist, picked by kind, and passes the captured enabled flag, metadata and options to its
 * updateLockScreen. It returns Unit.INSTANCE.
 */
package expo.modules.audio;

import kotlin.Unit;

import unnamed.ActionThunk;
import unnamed.LockScreenHost;

public final class LockScreenUpdate implements ActionThunk {

      public LockScreenUpdate(BaseAudioPlayer baseAudioPlayer, boolean enabled, Metadata metadata, AudioLockScreenOptions audioLockScreenOptions, int kind) {
            this.kind = kind;
            this.player = baseAudioPlayer;
            this.enabled = enabled;
            this.metadata = metadata;
            this.options = audioLockScreenOptions;
      }

      public final int kind;
      public final BaseAudioPlayer player;

      public final boolean enabled;
      public final Metadata metadata;
      public final AudioLockScreenOptions options;

      @Override // unnamed.ActionThunk
      public final Object invoke() {
            // Kind 0 selects the AudioPlayer cast. Every other kind takes the AudioPlaylist cast.
            // A player of the other class fails that cast with ClassCastException before
            // updateLockScreen runs.
            switch(kind) {
                  case 0:
                        LockScreenHost playerHost = (AudioPlayer) player;
                        playerHost.updateLockScreen(enabled, metadata, options);
                        return Unit.INSTANCE;
                  default:
                        LockScreenHost playlistHost = (AudioPlaylist) player;
                        playlistHost.updateLockScreen(enabled, metadata, options);
                        return Unit.INSTANCE;
            }
      }
}

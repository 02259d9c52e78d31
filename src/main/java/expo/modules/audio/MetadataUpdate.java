/*
 * Holds one deferred metadata update. invoke() passes the captured Metadata to AudioPlayer or
 * AudioPlaylist, picked by kind, and returns Unit.INSTANCE.
 */
package expo.modules.audio;

import kotlin.Unit;

import unnamed.ActionThunk;

public final class MetadataUpdate implements ActionThunk {
      public MetadataUpdate(BaseAudioPlayer basePlayer, Metadata track, int i) {
            this.kind = i;
            this.player = basePlayer;
            this.metadata = track;
      }

      public final int kind;
      public final BaseAudioPlayer player;

      public final Metadata metadata;

      @Override // unnamed.ActionThunk
      public final Object invoke() {
            // Kind 0 casts the player to AudioPlayer. Any other value casts it to AudioPlaylist. A
            // player of the wrong class throws ClassCastException.
            switch(kind) {
                  case 0:
                        ((AudioPlayer) player).updateMetadata(metadata);
                        return Unit.INSTANCE;
                  default:
                        ((AudioPlaylist) player).updateMetadata(metadata);
                        return Unit.INSTANCE;
            }
      }
}

package chat.island.backdrop

import android.content.Context
import android.widget.FrameLayout

/** The content that composer backdrops blur; capture can be switched off while it is hidden. */
class ChatBackdropSource(context: Context) : FrameLayout(context) {
  var captureEnabled = true
    private set

  fun setCaptureEnabled(enabled: Boolean) {
    captureEnabled = enabled
  }
}

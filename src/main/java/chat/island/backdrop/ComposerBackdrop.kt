package chat.island.backdrop

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout

/** The composer's background, drawn from the ChatBackdropSource whose view id is the source tag. */
class ComposerBackdrop(context: Context) : FrameLayout(context) {
  var source: ChatBackdropSource? = null
    private set

  init {
    setDark(false)
  }

  fun attachSource(tag: Int?) {
    source = tag?.let { rootView.findViewById<View>(it) as? ChatBackdropSource }
  }

  fun setDark(dark: Boolean) {
    setBackgroundColor(if (dark) Color.argb(204, 28, 28, 30) else Color.argb(204, 249, 249, 249))
  }
}

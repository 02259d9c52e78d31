package chat.island.backdrop

import android.content.Context
import android.widget.FrameLayout

/** A full-page layer that chat content is placed in. */
class PageLayer(context: Context) : FrameLayout(context)

package chat.island.backdrop

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/** A list pane whose first child is its search bar. */
class SearchListPane(context: Context) : FrameLayout(context) {
  var searchHidden = false
    private set

  fun setSearchHidden(hidden: Boolean) {
    searchHidden = hidden
    getChildAt(0)?.visibility = if (hidden) View.GONE else View.VISIBLE
  }
}

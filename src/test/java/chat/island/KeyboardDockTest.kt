/*
 * Drives the IME inset on the activity's content view. A view tagged with the dock native id must
 * be moved up by the keyboard height, and JavaScript must hear that height in dp. Without a dock,
 * the content must get bottom padding instead.
 */
package chat.island

import android.graphics.Insets
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout
import chat.island.mobile.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.ViewTagRegistry

@RunWith(RobolectricTestRunner::class)
class KeyboardDockTest {
  private fun keyboard(content: View, height: Int) {
    content.dispatchApplyWindowInsets(
      WindowInsets.Builder().setInsets(WindowInsets.Type.ime(), Insets.of(0, 0, 0, height)).build(),
    )
    // Insets are applied and then a pre-draw pass is dispatched by hand, since the test never
    // draws a frame.
    content.viewTreeObserver.dispatchOnPreDraw()
  }

  @Test
  fun dockFollowsKeyboardAndJavaScriptHearsTheHeight() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val host = TestHost()
    val content = activity.findViewById<ViewGroup>(android.R.id.content)
    val dock = FrameLayout(activity)
    content.addView(dock)
    ViewTagRegistry.setNativeId(dock, "islet-chat-ime-dock")
    val density = activity.resources.displayMetrics.density

    keyboard(content, 900)
    assertEquals(-900f, dock.translationY)
    // With a dock the keyboard height is not added as padding.
    assertEquals(0, content.paddingBottom)
    // The height is sent divided by the display density, so 900 px at a density of 2 would be
    // reported as 450.
    assertEquals("isletChatKeyboardSettled" to 900 / density.toDouble(), host.events.last())

    keyboard(content, 0)
    assertEquals(0f, dock.translationY)
    // Closing the keyboard to 0 adds one event after the opening's, for two in all.
    assertEquals(2, host.events.size)
  }

  @Test
  fun withoutDockTheKeyboardPadsTheContent() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val content = activity.findViewById<ViewGroup>(android.R.id.content)
    keyboard(content, 500)
    assertEquals(500, content.paddingBottom)
  }
}

/*
 * Checks that native events reach JavaScript through the test host's emitter. Connection and
 * conversation callbacks from the IM SDK must arrive as React maps and arrays converted from their
 * arguments and JSON text. Clipboard changes must be reported with their content types, and a
 * repeated report of one clip must not be sent again.
 */
package chat.island

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import chat.island.mobile.MainActivity
import com.facebook.react.bridge.WritableNativeArray
import com.facebook.react.bridge.WritableMap
import open_im_sdk.Open_im_sdk
import open_im_sdk_callback.OnConnListener
import open_im_sdk_callback.OnConversationListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class EventsTest {
  @Test
  fun openImCallbacksReachJavaScriptWithConvertedPayloads() {
    Robolectric.buildActivity(MainActivity::class.java).setup()
    val host = TestHost()
    // The registered callbacks are found by interface, not by their position in the listener list.
    val listeners = Open_im_sdk.listeners()
    (listeners.first { it is OnConnListener } as OnConnListener).onConnectFailed(1001, "timeout")
    (listeners.first { it is OnConversationListener } as OnConversationListener)
      .onConversationChanged("""[{"id":"a","unread":2},{"id":"b","tags":["x"]}]""")
    val (name, failed) = host.events[0]
    assertEquals("onConnectFailed", name)
    // The failure arrives as a map whose errCode and errMsg come from the two callback arguments.
    assertEquals(mapOf("errCode" to 1001, "errMsg" to "timeout"), (failed as WritableMap).toHashMap())
    val conversations = host.events[1].second as WritableNativeArray
    assertEquals(2, conversations.size())
    // Nested JSON arrays are converted too: the second conversation's tags array holds the string
    // x.
    assertEquals("x", ((conversations.get(1) as WritableMap).toHashMap()["tags"] as WritableNativeArray).getString(0))
  }

  @Test
  fun clipboardChangesAreSentOnceWithTheirTypes() {
    Robolectric.buildActivity(MainActivity::class.java).setup()
    val host = TestHost()
    val clipboard = host.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("clip", "hello"))
    // Advancing the clock 10 ms gives the HTML clip a timestamp different from the plain-text
    // clip's, so both of them are sent.
    ShadowSystemClock.advanceBy(Duration.ofMillis(10))
    clipboard.setPrimaryClip(ClipData.newHtmlText("clip", "hi", "<b>hi</b>"))
    // Reported again with the same timestamp: not sent.
    clipboard.setPrimaryClip(ClipData.newHtmlText("clip", "hi", "<b>hi</b>"))
    assertEquals(
      listOf(
        "onClipboardChanged" to mapOf("contentTypes" to listOf("plain-text")),
        "onClipboardChanged" to mapOf("contentTypes" to listOf("plain-text", "html")),
      ),
      host.events,
    )
  }
}

/*
 * Feeds the history worker's plan method a series of page lists and checks the number it resolves
 * for each one. The cases cover page order, the base and next revisions, and keys that were
 * already seen.
 */
package chat.island

import chat.island.background.HistoryWorker
import chat.island.mobile.MainActivity
import com.facebook.react.bridge.WritableNativeArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HistoryWorkerTest {
  /**
   * Builds a React array in which every number is stored as a double, strings as strings, and
   * nested arrays as they are.
   */
  private fun array(vararg values: Any?) = WritableNativeArray().apply {
    values.forEach {
      when (it) {
        null -> pushNull()
        is Number -> pushDouble(it.toDouble())
        is String -> pushString(it)
        else -> pushArray(it as WritableNativeArray)
      }
    }
  }

  /**
   * A page row holds its order number, two fixed fields, its key and a trailing null.
   */
  private fun page(order: Int, key: String) = array(order, "peer", "channel", key, null)

  @Test
  fun planChecksOrderRevisionAndSeenKeys() {
    Robolectric.buildActivity(MainActivity::class.java).setup()
    val host = TestHost()
    val worker = host.module("IslandHistoryWorker") as HistoryWorker
    fun plan(id: Int, base: Int, next: Int, seed: WritableNativeArray?, vararg pages: WritableNativeArray) {
      worker.plan(id.toDouble(), base.toDouble(), next.toDouble(), seed, array(*pages), host.promise)
    }
    plan(1, 0, 1, array(page(9, "seen")), page(5, "a"), page(3, "b"), page(1, "c"))
    plan(1, 1, 2, null, page(5, "d"), page(7, "e"), page(6, "f"))
    plan(1, 1, 2, null, page(4, "g"))
    plan(1, 2, 3, null, page(4, "a"))
    plan(1, 2, 3, null, page(4, "seen"))
    plan(2, 2, 3, null, page(4, "h"))
    worker.invalidate()
    // The results are read only after this pause, because plan resolves them off the test thread.
    Thread.sleep(200)
    // Descending, direction flip, single page, already seen (twice), stale owner.
    assertEquals(listOf<Any?>(-1, 0, 1, 0, 0, 0), host.results)
  }
}

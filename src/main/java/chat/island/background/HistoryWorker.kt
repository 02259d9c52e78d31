/*
 * Validates batches of history pages for JavaScript on a single background thread. plan may first
 * rebuild the set of seen ChannelKeys from a seed. It then checks a batch against that set and the
 * expected revision, resolving 1 or -1 for its direction, or 0 to reject it. All state is touched
 * only inside executor tasks.
 */
package chat.island.background

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import java.util.concurrent.Executors
import unnamed.ChannelKey

class HistoryWorker(context: ReactApplicationContext) :
  ReactContextBaseJavaModule(context) {
  private val executor =
    Executors.newSingleThreadExecutor {
      Thread(it, "IslandHistoryWorker")
    }
  private val keys = HashSet<ChannelKey>()
  /**
   * The value -1.0 marks that no session exists; plan accepts a batch only when id and base equal
   * these values.
   */
  private var owner = -1.0
  private var revision = -1.0

  override fun getName(): String = "IslandHistoryWorker"

  override fun invalidate() {
    executor.shutdown()
    super.invalidate()
  }

  @ReactMethod
  fun plan(
    id: Double,
    base: Double,
    next: Double,
    seed: ReadableArray?,
    batch: ReadableArray,
    promise: Promise,
  ) {
    executor.execute {
      try {
        if (seed != null) {
          clear()
          for (index in 0 until seed.size()) {
            if (!collect(requireNotNull(seed.getArray(index)), keys, true)) {
              clear()
              return@execute promise.resolve(0)
            }
          }
          owner = id
          revision = base
        }
        // A caller must pass as base the next value of its last accepted plan. A stale id or
        // revision resolves 0 without changing any state.
        if (id != owner || revision != base || batch.size() == 0) {
          return@execute promise.resolve(0)
        }

        val added = HashSet<ChannelKey>()
        var previous = 0.0
        var direction = 0
        // Pages must be strictly ordered, all in the same direction.
        for (index in 0 until batch.size()) {
          val page = requireNotNull(batch.getArray(index))
          val current = page.getDouble(0)
          // Leading values 5, 3, 1 resolve -1, while 5, 7, 6 flip direction and resolve 0. A
          // single page resolves 1.
          val order = current.compareTo(previous)
          if (
            !current.isFinite() ||
            !collect(page, added, false) ||
            index > 0 && (order == 0 || direction != 0 && direction != order)
          ) {
            return@execute promise.resolve(0)
          }
          if (index > 0) direction = order
          previous = current
        }
        // Keys join the set only after the whole batch passes, so a rejected batch leaves keys and
        // revision unchanged.
        keys.addAll(added)
        revision = next
        promise.resolve(if (direction < 0) -1 else 1)
      } catch (error: Exception) {
        clear()
        promise.reject("HISTORY_PLAN", error)
      }
    }
  }

  @ReactMethod
  fun release(id: Double) {
    executor.execute {
      if (owner == id) clear()
    }
  }

  /**
   * Positions 3 and 4 each make a key, and position 4 may be null. Outside seeding, an
   * already-seen key fails the page, and so does any duplicate within target.
   */
  private fun collect(page: ReadableArray, target: MutableSet<ChannelKey>, seed: Boolean): Boolean {
    val peer = checkNotNull(page.getString(1))
    val channel = checkNotNull(page.getString(2))
    for (offset in 3..4) {
      if (offset == 4 && page.isNull(offset)) continue
      val key =
        ChannelKey(
          peer,
          channel,
          offset == 4,
          checkNotNull(page.getString(offset)),
        )
      if (!seed && key in keys || !target.add(key)) return false
    }
    return true
  }

  private fun clear() {
    keys.clear()
    owner = -1.0
    revision = -1.0
  }
}

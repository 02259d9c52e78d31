/*
 * Wraps the app's React host for tests. Each emitted device event is collected as a name-and-data
 * pair, and each promise outcome goes into a single results list.
 */
package chat.island

import android.os.Looper
import com.facebook.react.bridge.Promise
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.facebook.react.runtime.ReactHostImpl
import chat.island.mobile.MainApplication
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's React host with its events and promise results collected. */
class TestHost {
  val app = RuntimeEnvironment.getApplication() as MainApplication
  val host: ReactHostImpl = app.reactHostDelegate.value
  val events = ArrayList<Pair<String, Any?>>()
  val results = ArrayList<Any?>()

  init {
    // The emitter is replaced on the current React context, so every event sent from then on lands
    // in events instead of reaching JavaScript.
    host.currentReactContext.setEmitter(
      DeviceEventManagerModule.RCTDeviceEventEmitter { name, data -> events.add(name to data) },
    )
  }

  fun module(name: String): Any = host.nativeModules.getValue(name)

  val promise = object : Promise {
    override fun resolve(value: Any?) { results.add(value) }
    // Rejections store only their code, so results mixes resolved values and error codes in call
    // order.
    override fun reject(code: String, message: String) { results.add(code) }
    override fun reject(code: String, error: Throwable) { results.add(code) }
    override fun reject(code: String, message: String, error: Throwable) { results.add(code) }
  }

  fun idle() = shadowOf(Looper.getMainLooper()).idle()
}

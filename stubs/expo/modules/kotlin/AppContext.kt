/* Stand-in for Expo modules (not runnable on a plain JVM): only the members this app calls. */
package expo.modules.kotlin

import com.facebook.react.bridge.ReactContext

class ReactContextHolder(private val reactContext: ReactContext?) {
  fun f(): ReactContext? = reactContext
}

class AppContext(reactContext: ReactContext?) {
  @JvmField
  val b = ReactContextHolder(reactContext)
}

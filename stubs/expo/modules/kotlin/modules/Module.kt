/* Stand-in for Expo modules (not runnable on a plain JVM): only the members this app calls. */
package expo.modules.kotlin.modules

import expo.modules.kotlin.AppContext

abstract class Module {
  lateinit var appContext: AppContext

  abstract fun definition(): ModuleDefinitionData

  /** Sends a device event through the React context this module was created in. */
  fun sendEvent(name: String, body: Map<String, Any?>?) {
    appContext.reactContext?.emitDeviceEvent(name, body)
  }
}

/* Stand-in for Expo modules (not runnable on a plain JVM): only the members this app calls. */
package expo.modules.kotlin

import com.facebook.react.bridge.ReactContext

class AppContext(val reactContext: ReactContext?)

/* Stand-in for Expo modules (not runnable on a plain JVM): only the members this app calls. */
package expo.modules.core.interfaces

import android.content.Context

interface Package {
  fun createApplicationLifecycleListeners(context: Context): List<ApplicationLifecycleListener> = emptyList()
}

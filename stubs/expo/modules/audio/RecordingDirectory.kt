/* Stand-in for Expo modules (not runnable on a plain JVM): only the members this app calls. */
package expo.modules.audio

import expo.modules.kotlin.types.Enumerable

enum class RecordingDirectory(val value: String) : Enumerable {
  CACHE("cache"),
  DOCUMENT("document"),
}

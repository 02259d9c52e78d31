/* Stand-in for Expo modules (not runnable on a plain JVM): only the members this app calls. */
package expo.modules.audio

import expo.modules.kotlin.types.Enumerable

enum class AudioStreamEncoding(val value: String) : Enumerable {
  FLOAT32("float32"),
  INT16("int16"),
}

/*
 * Lists the file formats a stream recording can be written in.
 */
package expo.modules.audio

import expo.modules.kotlin.types.Enumerable

enum class AudioStreamFileFormat(val value: String) : Enumerable {
  WAV("wav"),
  PCM("pcm");

  val fileExtension: String get() = value
}

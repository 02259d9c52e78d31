/*
 * Holds the options for recording an audio stream to a file: an output format that defaults to
 * WAV, plus an optional target URI and directory. Introspection data comes from
 * OptionsIntrospection.
 */
package expo.modules.audio

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record
import java.net.URL
import unnamed.IntrospectionData
import unnamed.IntrospectableRecord
import unnamed.OptionsIntrospection

class AudioStreamFileRecordingOptions : Record, IntrospectableRecord {
  @Field
  var format: AudioStreamFileFormat = AudioStreamFileFormat.WAV

  @Field
  var uri: URL? = null

  @Field
  var directory: RecordingDirectory? = null

  override fun getIntrospectionData(): IntrospectionData = OptionsIntrospection
}

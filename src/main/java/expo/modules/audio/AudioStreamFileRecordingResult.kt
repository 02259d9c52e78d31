/*
 * Describes a finished file recording by URI, duration, size, sample rate, channel count and
 * sample encoding. Until set, fields hold null, zero or FLOAT32. Introspection uses
 * ResultIntrospection.
 */
package expo.modules.audio

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record
import java.net.URL
import unnamed.IntrospectionData
import unnamed.IntrospectableRecord
import unnamed.ResultIntrospection

class AudioStreamFileRecordingResult : Record, IntrospectableRecord {
  @Field
  var uri: URL? = null

  @Field
  var duration: Double = 0.0

  @Field
  var size: Long = 0

  @Field
  var sampleRate: Int = 0

  @Field
  var channels: Int = 0

  @Field
  var encoding: AudioStreamEncoding = AudioStreamEncoding.FLOAT32

  override fun getIntrospectionData(): IntrospectionData = ResultIntrospection
}

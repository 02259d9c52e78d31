/*
 * Returned when a file recording starts. It carries only the output URI, which stays null until
 * set. Introspection uses StartResultIntrospection.
 */
package expo.modules.audio

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record
import java.net.URL
import unnamed.IntrospectionData
import unnamed.IntrospectableRecord
import unnamed.StartResultIntrospection

class AudioStreamFileRecordingStartResult : Record, IntrospectableRecord {
  @Field
  var uri: URL? = null

  override fun getIntrospectionData(): IntrospectionData = StartResultIntrospection
}

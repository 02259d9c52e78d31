/*
 * Plain JUnit checks of record classes. It covers the defaults, field order and JavaScript map
 * round trip of the audio recording options, and the digest options codec with its enum name
 * mapping. It also covers player updates, which apply metadata to a player or to a playlist chosen
 * by their kind.
 */
package chat.island

import expo.modules.audio.AudioPlayer
import expo.modules.audio.AudioPlaylist
import expo.modules.audio.AudioStreamFileFormat
import expo.modules.audio.AudioStreamFileRecordingOptions
import expo.modules.audio.AudioStreamFileRecordingResult
import expo.modules.audio.LockScreenUpdate
import expo.modules.audio.Metadata
import expo.modules.audio.MetadataUpdate
import expo.modules.crypto.DigestOptions
import expo.modules.crypto.`DigestOptions$RecordCodec$ExpoModulesV2`
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import unnamed.DigestEncoding

class RecordsTest {
  @Test
  fun recordsDefaultsIntrospectionAndCodec() {
    val options = AudioStreamFileRecordingOptions()
    assertEquals(AudioStreamFileFormat.WAV, options.format)
    // The fields are listed in this order, and the recording result's last field is encoding.
    assertEquals(listOf("format", "uri", "directory"), options.getIntrospectionData().fields)
    assertEquals("encoding", AudioStreamFileRecordingResult().getIntrospectionData().fields.last())
    val introspection = options.getIntrospectionData()
    val fromJs = introspection.decode(mapOf("directory" to "cache", "uri" to "file:/a.wav"), AudioStreamFileRecordingOptions())
    // Decoding keeps the default wav format where the map omits it, so the encoded map has all
    // three fields.
    assertEquals(mapOf("format" to "wav", "uri" to "file:/a.wav", "directory" to "cache"), introspection.encode(fromJs))
    // An unknown format value throws instead of falling back to the default.
    assertThrows(IllegalArgumentException::class.java) { introspection.decode(mapOf("format" to "mp3"), options) }

    val codec = `DigestOptions$RecordCodec$ExpoModulesV2`()
    val digest = codec.decode(mapOf("encoding" to "base64"))
    assertEquals(DigestOptions(DigestEncoding.BASE64), digest)
    assertEquals("DigestOptions(encoding=BASE64)", digest.toString())
    assertEquals(mapOf("encoding" to "base64"), codec.encode(digest))
    assertThrows(IllegalArgumentException::class.java) { codec.decode(mapOf("encoding" to "hex2")) }
  }

  @Test
  fun playerUpdatesGoToThePlayerKindTheyName() {
    val track = Metadata()
    val playlist = AudioPlaylist()
    MetadataUpdate(playlist, track, 1).invoke()
    LockScreenUpdate(playlist, true, track, null, 1).invoke()
    assertSame(track, playlist.metadata)
    assertEquals(true, playlist.lockScreenEnabled)
    // Kind 1 treats its target as a playlist and kind 0 as a player, so a playlist under kind 0
    // fails the cast.
    assertThrows(ClassCastException::class.java) { MetadataUpdate(AudioPlaylist(), track, 0).invoke() }
    MetadataUpdate(AudioPlayer(), track, 0).invoke()
  }
}

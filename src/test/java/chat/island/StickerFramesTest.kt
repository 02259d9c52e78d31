package chat.island

import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.DecodeContext
import unnamed.FrameBitmapPool
import unnamed.FrameData
import unnamed.IsletStickerFrames

@RunWith(RobolectricTestRunner::class)
class StickerFramesTest {
  private fun bytes(vararg values: Int) = ByteArray(values.size) { values[it].toByte() }

  // A 1x1 GIF whose two frames show colour 0 (red, 100 ms) and colour 1 (blue).
  private val gif = bytes(
    0x47, 0x49, 0x46, 0x38, 0x39, 0x61, 1, 0, 1, 0, 0x80, 0, 0, 0xFF, 0, 0, 0, 0, 0xFF,
    0x21, 0xF9, 4, 0, 10, 0, 0, 0, 0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 0x01, 0,
    0x21, 0xF9, 4, 0, 5, 0, 0, 0, 0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x4C, 0x01, 0,
    0x3B,
  )

  @Test
  fun framesDecodeInTurnWithTheirDuration() {
    val frames = IsletStickerFrames(gif, FrameData(ByteArray(800), intArrayOf(19), gif), DecodeContext(FrameBitmapPool()))
    assertNull(frames.frame)
    frames.advance()
    assertEquals(Color.RED, frames.frame.getPixel(0, 0))
    assertEquals(100, frames.duration)
    frames.advance()
    assertEquals(Color.BLUE, frames.frame.getPixel(0, 0))
    assertEquals(-1, frames.duration)
    assertEquals(1, frames.currentIndex)
  }
}

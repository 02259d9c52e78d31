/*
 * Decodes a two-frame sticker GIF one frame at a time and checks each frame's pixel, duration and
 * index. After the last frame it expects a wrap back to the first.
 */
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
  // A 1x1 GIF whose two frames show colour 0 (red, 100 ms) and colour 1 (blue, 50 ms).
  private val gif = javaClass.getResource("/sticker.gif")!!.readBytes()

  @Test
  fun framesDecodeInTurnWithTheirDuration() {
    val frames = IsletStickerFrames(gif, FrameData.of(gif), DecodeContext(FrameBitmapPool()))
    // No frame exists until the first advance.
    assertNull(frames.frame)
    frames.advance()
    assertEquals(Color.RED, frames.frame.getPixel(0, 0))
    assertEquals(100, frames.duration)
    frames.advance()
    assertEquals(Color.BLUE, frames.frame.getPixel(0, 0))
    assertEquals(listOf(50, 1, 2), listOf(frames.duration, frames.currentIndex, frames.frameCount))
    // After the second of the two frames, advancing wraps to frame 0, so red shows again.
    frames.advance()
    assertEquals(Color.RED, frames.frame.getPixel(0, 0))
  }
}

/*
 * Turns a list of levels into evenly spaced bars: each setter stores its value and calls
 * invalidate, and onDraw works out every bar again from the current width, height, levels, colour
 * and mirroring.
 */
package chat.island.backdrop

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View

/**
 * Draws one bar per recorded level, each level from 0 to 1 of the height and centred vertically.
 * Mirrored draws the newest level on the left.
 */
class RecordingWaveform(context: Context) : View(context) {
  private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
  var animated = false
    private set
  var mirrored = false
    private set

  var levels: List<Float> = emptyList()
    set(value) {
      field = value
      invalidate()
    }

  var waveColor: Int = Color.WHITE
    set(value) {
      field = value
      invalidate()
    }

  fun setAnimated(animated: Boolean) {
    this.animated = animated
    invalidate()
  }

  fun setMirrored(mirrored: Boolean) {
    this.mirrored = mirrored
    invalidate()
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    if (levels.isEmpty()) return
    paint.color = waveColor
    // Each level gets an equal slot of the width, so 100 px and four levels give 25 px slots.
    val step = width.toFloat() / levels.size
    for ((index, level) in levels.withIndex()) {
      val barHeight = height * level.coerceIn(0f, 1f)
      // Mirroring swaps slots end for end: with four levels, index 0 lands in slot 3.
      val left = (if (mirrored) levels.size - 1 - index else index) * step
      val top = (height - barHeight) / 2
      // The bar fills the middle 60% of its slot, so a 25 px slot starting at 0 gives a bar from 5
      // to 20.
      canvas.drawRect(left + step * 0.2f, top, left + step * 0.8f, top + barHeight, paint)
    }
  }
}

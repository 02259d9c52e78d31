/*
 * Checks two backdrop views. The waveform is drawn through the props that the IslandChatBackdrop
 * module registers, and the composer is given its source view by id through a shared prop setter.
 */
package chat.island

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import chat.island.backdrop.ChatBackdropSource
import chat.island.backdrop.ComposerBackdrop
import chat.island.backdrop.RecordingWaveform
import chat.island.mobile.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.ViewPropertySetter

@RunWith(RobolectricTestRunner::class)
class BackdropTest {
  @Test
  fun waveformPropsDrawOneBarPerLevel() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val module = TestHost().host.expoModules.getValue("IslandChatBackdrop")
    val definition = module.views.first { it.name == "RecordingWaveform" }
    val waveform = RecordingWaveform(activity)
    definition.props.getValue("levels")(waveform, listOf(0.5f, 1f))
    definition.props.getValue("waveColor")(waveform, Color.RED)
    waveform.layout(0, 0, 100, 40)
    val bars = ArrayList<List<Float>>()
    // This Canvas subclass records each drawRect call instead of drawing, so the bar geometry and
    // paint colour can be compared.
    waveform.draw(object : Canvas() {
      override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
        assertEquals(Color.RED, paint.color)
        bars.add(listOf(left, top, right, bottom))
      }
    })
    // For a 100x40 view with levels 0.5 and 1, the bars are 30 wide at x 10 and x 60. The half
    // level spans the middle 20 of the 40 height, and the full level spans all of it.
    assertEquals(listOf(listOf(10f, 10f, 40f, 30f), listOf(60f, 0f, 90f, 40f)), bars)
  }

  @Test
  fun composerAttachesTheSourceNamedByItsTag() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val source = ChatBackdropSource(activity).apply { id = 42 }
    val composer = ComposerBackdrop(activity)
    activity.setContentView(android.widget.FrameLayout(activity).apply { addView(source); addView(composer) })
    // Both views must be in the content tree before the setter runs with id 42. Passing null
    // afterwards leaves the composer with no source.
    ViewPropertySetter.backdropSource.invoke(composer, 42)
    assertSame(source, composer.source)
    ViewPropertySetter.backdropSource.invoke(composer, null)
    assertEquals(null, composer.source)
  }
}

/*
 * Checks the wake-lock leases that IslandNotificationWork takes once the app's meta-data turns
 * immediate notification work on. It covers which requests get a lease, how a delivery receipt's
 * lease moves to its relay request, and that a lease left unhanded expires.
 */
package chat.island

import android.content.Context
import android.os.PowerManager
import expo.modules.notifications.notifications.model.NotificationRequest
import expo.modules.notifications.notifications.triggers.ChannelAwareTrigger
import expo.modules.notifications.service.IslandNotificationWork
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPowerManager
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NotificationWorkTest {
  @Test
  fun leasesFollowTheIdRulesAndExpire() {
    val context = RuntimeEnvironment.getApplication()
    // The flag is written into the package info that Robolectric keeps, so the code under test
    // reads it as if it had been declared in the manifest.
    shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName)
      .applicationInfo!!.metaData.putBoolean("chat.island.immediateNotificationWork", true)
    val power = context.getSystemService(Context.POWER_SERVICE) as PowerManager
    shadowOf(power).turnScreenOn(false)
    // Only the most recent wake lock is checked, and a missing lock counts as not held.
    fun held() = ShadowPowerManager.getLatestWakeLock()?.isHeld == true

    // A scheduled trigger gets no lease; an immediate island request does.
    IslandNotificationWork.begin(context, NotificationRequest("island:1", object : ChannelAwareTrigger("chat"),
      expo.modules.notifications.notifications.interfaces.SchedulableNotificationTrigger {}))
    assertFalse(held())
    IslandNotificationWork.begin(context, NotificationRequest("island:1", ChannelAwareTrigger("chat")))
    assertTrue(held())
    IslandNotificationWork.finish("island:1")
    assertFalse(held())

    // A delivery receipt's lease moves to its relay request, and only there can it be finished.
    IslandNotificationWork.beginEarly(context, "island:delivery:7")
    assertTrue(IslandNotificationWork.handoff("island:delivery:7", "island-relay:7"))
    // Once the lease has moved, a second handoff to a different relay id is refused.
    assertFalse(IslandNotificationWork.handoff("island:delivery:7", "island-relay:8"))
    IslandNotificationWork.finish("island:delivery:7")
    assertTrue(held())
    IslandNotificationWork.finish("island-relay:7")
    assertFalse(held())

    // After the timeout a lease can no longer be handed off.
    IslandNotificationWork.beginEarly(context, "island:delivery:8")
    // Three seconds pass without a handoff, after which handoff returns false for that receipt.
    ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
    assertEquals(false, IslandNotificationWork.handoff("island:delivery:8", "island-relay:8"))
  }
}

/*
 * Exercises the background-online module and its foreground service under Robolectric. It covers
 * one owner's session from start to stop, and refusals while another owner holds the service,
 * after the app is paused, or with a malformed owner. It also covers a service start that no
 * module asked for, and reading the notification delivery permission.
 */
package chat.island

import android.Manifest
import chat.island.background.BackgroundOnlineModule
import chat.island.background.BackgroundOnlineService
import chat.island.mobile.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BackgroundOnlineTest {
  private val owner = "123e4567-e89b-12d3-a456-426614174000"

  @Test
  fun sessionRunsTheForegroundServiceUntilStopped() {
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val host = TestHost()
    val module = host.module("IslandBackgroundOnline") as BackgroundOnlineModule
    module.start(owner, "Online", "Connected", host.promise)
    // Idling the main looper lets the module's posted work run, so the start request and its
    // promise result exist before they are read.
    host.idle()
    val intent = shadowOf(host.app).nextStartedService
    // Robolectric records startService without running it, so the recorded intent is handed to a
    // built service and its start command is run by hand.
    val service = Robolectric.buildService(BackgroundOnlineService::class.java, intent).create().startCommand(0, 1).get()
    assertEquals(listOf<Any?>(true), host.results)
    assertEquals("Online", shadowOf(service).lastForegroundNotification.extras.getString("android.title"))

    // A second session is refused while this one owns the service.
    module.start("023e4567-e89b-12d3-a456-426614174000", "Other", "", host.promise)
    module.update(owner, "Away", host.promise)
    module.isRunning(owner, host.promise)
    module.stop(owner, host.promise)
    module.isRunning(owner, host.promise)
    host.idle()
    // Results come in call order: true for the first start, BG_BUSY for the refused second start,
    // true for update, true for isRunning, null for stop, and false for the final isRunning.
    assertEquals(listOf(true, "BG_BUSY", true, true, null, false), host.results)
    assertEquals("Away", service.content)
    assertEquals(true, shadowOf(service).isStoppedBySelf)

    // Once the app is in the background a session can't start, and a malformed owner never can.
    controller.pause()
    module.start(owner, "Online", "", host.promise)
    module.start("not-a-uuid", "Online", "", host.promise)
    host.idle()
    // These are the codes for the two late starts: BG_FOREGROUND after the pause and BG_SESSION
    // for the malformed owner.
    assertEquals(listOf("BG_FOREGROUND", "BG_SESSION"), host.results.takeLast(2))
  }

  @Test
  fun serviceIgnoresAStartNoModuleAskedFor() {
    val service = Robolectric.buildService(BackgroundOnlineService::class.java).create().startCommand(0, 1).get()
    assertNull(service.owner)
    assertEquals(true, shadowOf(service).isStoppedBySelf)
  }

  @Test
  fun deliveryPermissionFollowsTheNotificationPermission() {
    Robolectric.buildActivity(MainActivity::class.java).setup()
    val host = TestHost()
    val module = host.module("IslandBackgroundOnline") as BackgroundOnlineModule
    assertEquals(0, module.getNotificationDeliveryPermission())
    shadowOf(host.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    assertEquals(1, module.getNotificationDeliveryPermission())
  }
}

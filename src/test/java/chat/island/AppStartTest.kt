/*
 * Robolectric tests of app start-up. They check the release channel, the feature-flag provider and
 * the module sets that a fresh activity leaves in place. They also check how application creation
 * reaches lifecycle listeners, and that a configuration change runs no registered action when no
 * listener is loaded.
 */
package chat.island

import android.app.Application
import chat.island.mobile.MainActivity
import chat.island.mobile.MainApplication
import expo.modules.core.interfaces.ApplicationLifecycleListener
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsCxxInterop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.ActionRegistry
import unnamed.ApplicationListenerCache
import unnamed.AppConfig
import unnamed.DefaultFeatureFlags
import unnamed.ReleaseChannel

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
  @Test
  fun startsOnStableWithModulesRegistered() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val host = TestHost()
    assertEquals(ReleaseChannel.STABLE, AppConfig.channel)
    assertTrue(ReactNativeFeatureFlagsCxxInterop.provider is DefaultFeatureFlags)
    // Exactly these two React native modules and these two Expo modules are expected, so any extra
    // registration fails the set equality.
    assertEquals(setOf("IslandBackgroundOnline", "IslandHistoryWorker"), host.host.nativeModules.keys)
    assertEquals(setOf("IslandChatBackdrop", "ExpoClipboard"), host.host.expoModules.keys)
    // This is an identity check: the activity's delegate must hold the very host instance the
    // application hands out.
    assertTrue(activity.reactDelegate.reactHost === host.host)
  }

  @Test
  fun creationNotifiesEachLifecycleListener() {
    val created = ArrayList<Application>()
    ApplicationListenerCache.listeners = listOf(
      object : ApplicationLifecycleListener {
        override fun onCreate(application: Application) { created += application }
      },
    )
    val app = MainApplication()
    // The listener cache is static, so it is reset in finally to keep the injected listener out of
    // later tests even if onCreate throws.
    try { app.onCreate() } finally { ApplicationListenerCache.listeners = null }
    assertEquals(listOf(app), created)
  }

  @Test
  fun configurationChangeRunsActionsOncePerListener() {
    var runs = 0
    ActionRegistry.actions.add { runs++ }
    val app = TestHost().app
    app.onConfigurationChanged(app.resources.configuration)
    ActionRegistry.actions.clear()
    // No service-loaded package gives listeners, so no action runs.
    assertEquals(0, runs)
  }
}

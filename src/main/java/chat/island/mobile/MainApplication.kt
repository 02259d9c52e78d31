/*
 * Sets the release channel, loads native libraries and chooses React Native feature flags for that
 * channel at startup. Lifecycle listeners from service-loaded packages are built once and cached
 * in ApplicationListenerCache. onCreate and onConfigurationChanged then share the same list,
 * whichever of them runs first.
 */
package chat.island.mobile

import android.app.Application
import android.content.res.Configuration
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsCxxInterop
import com.facebook.react.soloader.OpenSourceMergedSoMapping
import com.facebook.react.views.view.setEdgeToEdgeFeatureFlagOn
import com.facebook.soloader.SoLoader
import java.io.IOException
import unnamed.ActionRegistry
import unnamed.ApplicationListenerCache
import unnamed.AppConfig
import unnamed.ChannelErrors
import unnamed.ChannelFeatureFlags
import unnamed.DefaultFeatureFlags
import unnamed.ErrorLogger
import unnamed.LazyImpl
import unnamed.ModuleFunction
import unnamed.ReleaseChannel
import unnamed.ServiceLoaderHelper
import unnamed.StartupSetup

class MainApplication : Application() {

    /**
     * Lazy, so the React host delegate is built on first access rather than when the application
     * is constructed.
     */
    val reactHostDelegate = LazyImpl(ModuleFunction(29, this))

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        var lifecycleListeners = ApplicationListenerCache.listeners
        if (lifecycleListeners == null) {
            lifecycleListeners = ServiceLoaderHelper.loadPackages().flatMap { provider ->
                provider.createApplicationLifecycleListeners(this)
            }

            ApplicationListenerCache.listeners = lifecycleListeners
        }

        // Every registered action runs once per listener. Two listeners and three actions give six
        // invocations, and no listeners give none.
        lifecycleListeners.forEach { _ ->
            for (action in ActionRegistry.actions) {
                action.invoke()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()

        AppConfig.channel = try {
            // "stable" uppercases to STABLE. A name with no matching constant falls back to
            // STABLE.
            ReleaseChannel.valueOf("stable".uppercase())
        } catch (e: IllegalArgumentException) {
            ReleaseChannel.STABLE
        }

        // If native libraries fail to load, the error is logged and the rest of startup is
        // skipped, including feature flags and listeners.
        try {
            SoLoader.init(this, OpenSourceMergedSoMapping)
        } catch (e: IOException) {
            ErrorLogger.log(e)
            return
        }

        // Ordinals 0, 1 and 2 each install a different flag set. Any other ordinal is reported and
        // ends setup early.
        when (AppConfig.channel.ordinal) {
            0 -> {
                ReactNativeFeatureFlagsCxxInterop.override(DefaultFeatureFlags(0))
            }

            1 -> {
                ReactNativeFeatureFlagsCxxInterop.override(ChannelFeatureFlags(0))
            }

            2 -> {
                ReactNativeFeatureFlagsCxxInterop.override(ChannelFeatureFlags(1))
            }

            else -> {
                ChannelErrors.unexpectedChannel()
                return
            }
        }

        StartupSetup.initialize()

        setEdgeToEdgeFeatureFlagOn()

        var lifecycleListeners = ApplicationListenerCache.listeners
        if (lifecycleListeners == null) {
            lifecycleListeners = ServiceLoaderHelper.loadPackages().flatMap { provider ->
                provider.createApplicationLifecycleListeners(this)
            }

            ApplicationListenerCache.listeners = lifecycleListeners
        }

        lifecycleListeners.forEach { it.onCreate(this) }
    }
}

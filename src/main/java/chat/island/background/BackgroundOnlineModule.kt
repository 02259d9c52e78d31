/*
 * Exposes a background-online session to React Native. start checks the caller and foreground
 * state and prepares a notification channel. It then records a PendingStart in
 * BackgroundOnlineService's companion and starts that service, whose onStartCommand later settles
 * the same promise. update rewrites the running service's notification text, and stop and
 * invalidate release owners through OwnerRegistry. watchNetwork registers one default-network
 * callback whose changes are pushed to JavaScript as IslandBackgroundNetwork events. Most methods
 * post their work to the main looper, so owners, networkCallback and networkOwner are changed only
 * on that thread.
 */
package chat.island.background

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.common.LifecycleState
import com.facebook.react.modules.core.DeviceEventManagerModule
import unnamed.ExitInfoQuery
import unnamed.NotificationHelper
import unnamed.OwnerRegistry
import unnamed.PendingStart

class BackgroundOnlineModule(private val context: ReactApplicationContext) :
  ReactContextBaseJavaModule(context) {
  /**
   * Volatile because getNotificationDeliveryPermission runs synchronously on the bridge caller's
   * thread and reads this flag without posting to main. Once invalidate sets it, it stays true,
   * and most entry points then refuse or return a negative result.
   */
  @Volatile
  private var invalid = false
  val main = Handler(Looper.getMainLooper())
  /**
   * Owner ids accepted by start on this module instance. stop removes one, invalidate releases all
   * of them through OwnerRegistry, and watchNetwork only accepts an owner found here.
   */
  private val owners = mutableSetOf<String>()
  private var networkCallback: ConnectivityManager.NetworkCallback? = null
  private var networkOwner: String? = null
  /**
   * Last availability value sent to JavaScript. Null means nothing has been sent since the current
   * watch began, so the first check after watchNetwork always emits.
   */
  private var lastNetworkAvailable: Boolean? = null
  /**
   * Read from the application manifest meta-data on first use and then kept. A missing bundle or
   * key counts as false, which makes getNotificationDeliveryPermission report -1.
   */
  private val deliveryPermissionEnabled by lazy {
    context.packageManager.getApplicationInfo(
      context.packageName,
      PackageManager.GET_META_DATA,
    ).metaData?.getBoolean("chat.island.immediateNotificationWork", false) == true
  }

  override fun getName(): String = "IslandBackgroundOnline"

  /**
   * Same manifest lookup as deliveryPermissionEnabled, but run each time the constants are
   * requested; absent meta-data yields false.
   */
  override fun getConstants(): Map<String, Any> =
    mapOf(
      "localNotificationQa" to (
        context.packageManager.getApplicationInfo(
          context.packageName,
          PackageManager.GET_META_DATA,
        ).metaData?.getBoolean("chat.island.localNotificationQa", false) == true
      ),
    )

  /**
   * Returns a three-way code. It gives -1 when the module is invalidated, the manifest flag is off
   * or any lookup throws. It gives 0 when, on Android 13+ with a target of 13+, POST_NOTIFICATIONS
   * is not granted, or when notifications are switched off, and 1 otherwise. For example, on
   * Android 12 with notifications enabled the runtime check is skipped and the result is 1.
   */
  @ReactMethod(isBlockingSynchronousMethod = true)
  fun getNotificationDeliveryPermission(): Int {
    return try {
      if (invalid || !deliveryPermissionEnabled) {
        -1
      } else if (
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
        context.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.TIRAMISU &&
        context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) !=
        PackageManager.PERMISSION_GRANTED
      ) {
        0
      } else {
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) 1 else 0
      }
    } catch (_: Exception) {
      -1
    }
  }

  @ReactMethod
  fun start(owner: String, title: String, content: String, promise: Promise) {
    main.post {
      // The owner must be exactly 36 hex digits or hyphens, the shape of a hyphenated UUID. Title
      // is capped at 100 characters and content at 200, the same content limit update enforces.
      if (invalid || !owner.matches(Regex("[a-fA-F0-9-]{36}")) || title.length > 100 || content.length > 200) {
        promise.reject("BG_SESSION", "Background session is invalid")
        return@post
      }
      // A session can only begin while the React context is resumed and has an attached activity.
      if (
        context.lifecycleState != LifecycleState.RESUMED ||
        context.currentActivity == null
      ) {
        promise.reject("BG_FOREGROUND", "Open the app to enable background mode")
        return@post
      }
      owners.add(owner)
      // Only one session may exist at a time. A start still waiting for onStartCommand, or a
      // running service with an owner, makes this call fail without touching the current session.
      if (
        BackgroundOnlineService.pendingStart != null ||
        BackgroundOnlineService.instance?.owner != null
      ) {
        promise.reject("BG_BUSY", "Background service is already owned")
        return@post
      }
      val manager = context.getSystemService(NotificationManager::class.java)
      if (!manager.areNotificationsEnabled()) {
        promise.reject("BG_PERMISSION", "Notifications are disabled")
        return@post
      }
      // Notification channels exist only from Android 8, where the channel is built and registered
      // on every start. If the channel returned by NotificationHelper.findChannel has importance
      // none, the start is refused.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        NotificationHelper.prepare()
        val channel = NotificationHelper.createChannel(title)
        NotificationHelper.configure(channel)
        NotificationHelper.applyDefaults(channel)
        NotificationHelper.finish(channel)
        manager.createNotificationChannel(channel)
        if (NotificationHelper.findChannel(manager)?.importance ==
          NotificationManager.IMPORTANCE_NONE
        ) {
          promise.reject("BG_PERMISSION", "Background notification channel is disabled")
          return@post
        }
      }
      // onStartCommand compares this record's owner with the intent extra and then clears the
      // field. That clearing is what keeps the timeout below from firing.
      val pending = PendingStart(owner, promise)
      BackgroundOnlineService.pendingStart = pending
      try {
        val intent = Intent(context, BackgroundOnlineService::class.java)
          .putExtra("owner", owner)
          .putExtra("title", title)
          .putExtra("content", content)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          NotificationHelper.startForegroundIntent(context, intent)
        } else {
          context.startService(intent)
        }
        // After 8000 ms this rejects with BG_START only if this exact PendingStart is still
        // waiting. A service that already consumed it, or a later start that replaced it, leaves
        // the promise alone.
        BackgroundOnlineService.mainHandler.postDelayed(
          {
            if (BackgroundOnlineService.pendingStart === pending) {
              BackgroundOnlineService.pendingStart = null
              OwnerRegistry.release(owner)
              pending.promise.reject("BG_START", "Background service start timed out")
            }
          },
          8000,
        )
      } catch (error: Exception) {
        // Clears the slot only if it still holds this record, so a failure here never discards
        // another caller's pending start.
        if (BackgroundOnlineService.pendingStart === pending) {
          BackgroundOnlineService.pendingStart = null
        }
        promise.reject("BG_START", "Background service could not start", error)
      }
    }
  }

  @ReactMethod
  fun update(owner: String, content: String, promise: Promise) {
    main.post {
      try {
        val service = BackgroundOnlineService.instance
        // A missing service or a different owner resolves false instead of rejecting, so
        // JavaScript can tell a stale session from a failure.
        if (
          invalid ||
          content.length > 200 ||
          service == null ||
          service.owner != owner
        ) {
          promise.resolve(false)
          return@post
        }
        // Reposting under the foreground notification's id replaces the visible notification.
        // Unchanged text skips the rebuild entirely.
        if (service.content != content) {
          service.content = content
          val manager = service.getSystemService(NotificationManager::class.java)
          manager.notify(BackgroundOnlineService.ANDROID_NOTIFICATION_ID, service.buildNotification())
        }
        promise.resolve(true)
      } catch (error: Exception) {
        promise.reject("BG_UPDATE", "Background notification update failed", error)
      }
    }
  }

  @ReactMethod
  fun stop(owner: String, promise: Promise) {
    main.post {
      // Stops the network observer only if it belongs to this owner. The owner is then released
      // even if this module never started it, and the promise always resolves.
      if (networkOwner == owner) {
        stopNetworkWatch()
      }
      OwnerRegistry.release(owner)
      owners.remove(owner)
      promise.resolve(null)
    }
  }

  /**
   * Answers from OwnerRegistry rather than from the service instance, and resolves false once the
   * module is invalidated.
   */
  @ReactMethod
  fun isRunning(owner: String, promise: Promise) {
    main.post {
      promise.resolve(
        !invalid &&
          OwnerRegistry.contains(owner),
      )
    }
  }

  @ReactMethod
  fun watchNetwork(owner: String, promise: Promise) {
    main.post {
      // Watching requires an owner that this module accepted and that OwnerRegistry still holds.
      if (
        invalid ||
        !owners.contains(owner) ||
        !OwnerRegistry.contains(owner)
      ) {
        promise.reject("BG_SESSION", "Background owner is not running")
        return@post
      }
      try {
        // Only one callback is kept. Any earlier watch, for this or another owner, is unregistered
        // first and its dedupe state reset.
        stopNetworkWatch()
        networkOwner = owner
        val callback = object : ConnectivityManager.NetworkCallback() {
          override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities,
          ) {
            main.post { emitNetwork(owner) }
          }

          override fun onLost(network: Network) {
            main.post { emitNetwork(owner) }
          }
        }
        // Both capability changes and loss just trigger a fresh read in emitNetwork on the main
        // thread, which ignores calls once networkOwner has moved to another owner.
        context.getSystemService(ConnectivityManager::class.java)
          .registerDefaultNetworkCallback(callback)
        networkCallback = callback
        // Sends the current state right away so JavaScript receives an initial value. A later
        // callback reporting the same value is suppressed by the lastNetworkAvailable check.
        emitNetwork(owner)
        promise.resolve(null)
      } catch (error: Exception) {
        networkOwner = null
        promise.reject("BG_NETWORK", "Network observer unavailable", error)
      }
    }
  }

  @ReactMethod
  fun unwatchNetwork(owner: String, promise: Promise) {
    main.post {
      if (networkOwner == owner) stopNetworkWatch()
      promise.resolve(null)
    }
  }

  @ReactMethod
  fun getPowerState(promise: Promise) {
    main.post {
      if (invalid) {
        promise.reject("BG_SESSION", "Background module is unavailable")
        return@post
      }
      try {
        val activityManager = context.getSystemService(ActivityManager::class.java)
        val powerManager = context.getSystemService(PowerManager::class.java)
        promise.resolve(
          Arguments.createMap().apply {
            putBoolean(
              "batteryOptimized",
              !powerManager.isIgnoringBatteryOptimizations(context.packageName),
            )
            // isBackgroundRestricted exists from Android 9. Earlier versions report null so
            // JavaScript can tell unknown from false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
              putBoolean("backgroundRestricted", activityManager.isBackgroundRestricted)
            } else {
              putNull("backgroundRestricted")
            }
            putBoolean("powerSaveMode", powerManager.isPowerSaveMode)
            putBoolean("xiaomi", Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true))
            // Exit records can only be queried from Android 11. lastStopForPower is true only when
            // the first record from ExitInfoQuery.recent is a user-requested exit whose
            // description contains the marker text below, ignoring case. No record, or an older
            // Android, gives false.
            val latest =
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ExitInfoQuery.recent(activityManager, context.packageName).firstOrNull()
              } else {
                null
              }
            putBoolean(
              "lastStopForPower",
              latest?.reason == ApplicationExitInfo.REASON_USER_REQUESTED &&
                latest.description?.contains("AutoPowerKill", ignoreCase = true) == true,
            )
          },
        )
      } catch (error: Exception) {
        promise.reject("BG_POWER", "Power settings could not be read", error)
      }
    }
  }

  /**
   * Like start, this requires a resumed app with an activity, because the settings screen is
   * launched from that activity.
   */
  @ReactMethod
  fun openBatterySettings(promise: Promise) {
    main.post {
      val activity: Activity? = context.currentActivity
      if (
        invalid ||
        context.lifecycleState != LifecycleState.RESUMED ||
        activity == null
      ) {
        promise.reject("BG_FOREGROUND", "Open the app to view battery settings")
        return@post
      }
      try {
        activity.startActivity(
          Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS),
        )
        promise.resolve(null)
      } catch (error: Exception) {
        promise.reject("BG_POWER_SETTINGS", "Battery settings could not open", error)
      }
    }
  }

  /**
   * These no-ops exist so the JavaScript event emitter can call them. emitNetwork sends events
   * regardless of the listener count.
   */
  @ReactMethod
  fun addListener(eventName: String) {
  }

  @ReactMethod
  fun removeListeners(count: Int) {
  }

  /**
   * The cleanup is posted to main so it runs after bridge calls already queued and changes owners
   * and the network fields on their usual thread. super.invalidate is called without waiting for
   * it.
   */
  override fun invalidate() {
    main.post {
      invalid = true
      stopNetworkWatch()
      owners.forEach(OwnerRegistry::release)
      owners.clear()
    }
    super.invalidate()
  }

  /**
   * Clearing networkOwner makes emitNetwork ignore the old callback. Clearing lastNetworkAvailable
   * makes the next watch emit afresh. With no callback registered, only the fields are reset.
   */
  private fun stopNetworkWatch() {
    val callback = networkCallback
    networkCallback = null
    networkOwner = null
    lastNetworkAvailable = null
    if (callback != null) {
      context.getSystemService(ConnectivityManager::class.java)
        .unregisterNetworkCallback(callback)
    }
  }

  /**
   * Reads the active network rather than the one passed to the callback. A null network or null
   * capabilities count as unavailable. Only changes are sent: after true, a capability update that
   * still has internet emits nothing, and a loss that leaves no internet-capable active network
   * emits false.
   */
  fun emitNetwork(owner: String) {
    if (invalid || networkOwner != owner) return
    val manager = context.getSystemService(ConnectivityManager::class.java)
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
    val available =
      capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    if (lastNetworkAvailable == available) return
    lastNetworkAvailable = available
    context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java).emit(
      "IslandBackgroundNetwork",
      Arguments.createMap().apply {
        putString("owner", owner)
        putBoolean("available", available)
      },
    )
  }
}

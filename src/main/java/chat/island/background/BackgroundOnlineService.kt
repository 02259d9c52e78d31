/*
 * Runs the foreground service behind a background-online session. It accepts a start only for the
 * PendingStart the module published and takes over its owner, title and content. It publishes
 * itself as instance so the module's update can reach it, and settles the pending promise once it
 * is in the foreground. The companion fields are the shared hand-off between module and service.
 */
package chat.island.background

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import unnamed.ForegroundCompat
import unnamed.NotificationHelper
import unnamed.OwnerRegistry
import unnamed.PendingStart

class BackgroundOnlineService : Service() {
  var owner: String? = null
  var title = ""
  var content = ""

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    val pending = pendingStart
    val pendingOwner = pending?.owner
    // An intent whose owner does not match the pending record is ignored, including one arriving
    // after the module's timeout cleared it. The service stops itself only if it has no session
    // yet.
    if (pending == null || intent == null || pendingOwner != intent.getStringExtra("owner")) {
      if (owner == null) stopSelfResult(startId)
      return START_NOT_STICKY
    }
    pendingStart = null
    owner = pendingOwner
    title = intent.getStringExtra("title") ?: "屿聊后台在线"
    content = intent.getStringExtra("content") ?: ""
    // Set before entering the foreground, so update can find the service as soon as the promise
    // resolves.
    instance = this
    try {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        ForegroundCompat.startForeground(this, buildNotification())
      } else {
        startForeground(ANDROID_NOTIFICATION_ID, buildNotification())
      }
      pending.promise.resolve(true)
    } catch (error: Exception) {
      // Failing to enter the foreground rejects the promise the module handed over, releases the
      // owner through OwnerRegistry and stops the service.
      OwnerRegistry.release(pending.owner)
      stopSelfResult(startId)
      pending.promise.reject("BG_START", "Background service could not enter foreground", error)
    }
    return START_NOT_STICKY
  }

  override fun onTaskRemoved(rootIntent: Intent?) {
    owner?.let(OwnerRegistry::release)
    super.onTaskRemoved(rootIntent)
  }

  override fun onDestroy() {
    owner = null
    // Cleared only if it still points here, so an older service's destroy never unpublishes a
    // newer one.
    if (instance === this) instance = null
    stopForeground(STOP_FOREGROUND_REMOVE)
    super.onDestroy()
  }

  override fun onBind(intent: Intent?): IBinder? = null

  fun buildNotification(): Notification {
    val launch =
      packageManager.getLaunchIntentForPackage(packageName)?.apply {
        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
      }
    // The small icon falls back to the app icon when no notification_icon drawable exists, since
    // getIdentifier returns 0. Alert-once keeps reposts from update quiet.
    val notification =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        NotificationHelper.builder(this)
      } else {
        Notification.Builder(this)
      }.setSmallIcon(
          resources.getIdentifier("notification_icon", "drawable", packageName)
            .takeIf { it != 0 } ?: applicationInfo.icon,
        ).setContentTitle(title)
        .setContentText(content)
        .setStyle(Notification.BigTextStyle().bigText(content))
        .setOngoing(true)
        .setOnlyAlertOnce(true)
        .setShowWhen(false)
        .setCategory(Notification.CATEGORY_SERVICE)
        .setVisibility(Notification.VISIBILITY_PUBLIC)
        .setGroup("island-background-online")
    // A fixed request code with FLAG_UPDATE_CURRENT reuses one PendingIntent across rebuilds. If
    // there is no launch intent, the notification has no tap action.
    launch?.let {
      notification.setContentIntent(
        PendingIntent.getActivity(
          this,
          4102,
          it,
          PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        ),
      )
    }
    return notification.build()
  }

  companion object {
    /**
     * Used by startForeground below Android 14 and by the module's update, so reposts replace this
     * notification.
     */
    const val ANDROID_NOTIFICATION_ID = 1230193223
    var instance: BackgroundOnlineService? = null
    var pendingStart: PendingStart? = null
    val mainHandler = Handler(Looper.getMainLooper())
  }
}

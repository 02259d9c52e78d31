/*
 * Holds short partial wake locks, keyed by notification id, so work on a notification can finish
 * while the screen is off. begin() covers immediate "island:" requests, beginEarly() covers
 * "island:delivery:" receipts, handoff() moves a live receipt lease to an "island-relay:" request
 * id, and finish() releases a lease. Every public method is static synchronized, so the pending
 * map and the shared log budget are guarded by the class monitor. configured() reads manifest
 * meta-data once, and nothing runs unless it is enabled there.
 */
package expo.modules.notifications.service;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.Log;

import expo.modules.notifications.notifications.interfaces.SchedulableNotificationTrigger;
import expo.modules.notifications.notifications.model.NotificationRequest;
import expo.modules.notifications.notifications.triggers.ChannelAwareTrigger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class IslandNotificationWork {

  private static final long TIMEOUT_MS = 3_000L;
  private static final int MAX_PENDING = 16;
  /**
   * Null until configured() first runs, then cached. diagnostic is set in the same pass.
   */
  private static Boolean enabled;
  private static boolean diagnostic;
  /**
   * One budget shared by trace() and mark(). Once it is used up, no more log lines are written.
   */
  private static int traceBudget = 128;
  private static final Map<String, Lease> pending = new HashMap<>();

  public static final class Lease {

    final PowerManager.WakeLock lock;
    final long started;

    public Lease(PowerManager.WakeLock lock, long started) {
      this.lock = lock;
      this.started = started;
    }
  }

  public static synchronized void begin(Context context, NotificationRequest request) {
    if (!configured(context) || !request.getIdentifier().startsWith("island:")) return;
    Object trigger = request.getTrigger();
    // Stops unless the trigger is null, or is a ChannelAwareTrigger that is not also a
    // SchedulableNotificationTrigger.
    if (trigger != null
        && (!(trigger instanceof ChannelAwareTrigger)
            || trigger instanceof SchedulableNotificationTrigger)) {
      return;
    }
    // Delivery receipts are left to beginEarly(), so the same id never gets its lease from both
    // entry points.
    if (request.getIdentifier().startsWith("island:delivery:")) return;
    acquire(context, request.getIdentifier());
  }

  public static synchronized void beginEarly(Context context, String receiptId) {
    if (!configured(context) || !receiptId.startsWith("island:delivery:")) return;
    acquire(context, receiptId);
  }

  // Holds a short partial wake lock while the screen is off, dropping expired leases first.
  private static void acquire(Context context, String receiptId) {
    // A duplicate id keeps its existing lease and gets no second lock.
    if (pending.containsKey(receiptId)) return;
    long today = SystemClock.elapsedRealtime();
    Iterator<Lease> expired = pending.values().iterator();
    while (expired.hasNext()) {
      Lease lease = expired.next();
      // For example, a lease started at 10000 is expired at 13000, because 3000 >= 3000 ms.
      if (today - lease.started >= TIMEOUT_MS) {
        release(lease, "expired");
        expired.remove();
      }
    }
    // At most 16 leases are live at once. Further requests get no lock.
    if (pending.size() >= MAX_PENDING) return;
    PowerManager.WakeLock wakeLock = null;
    try {
      Context current = context.getApplicationContext();
      PowerManager power = current.getSystemService(PowerManager.class);
      // No lock is taken while the screen is interactive.
      if (power == null || power.isInteractive()) return;
      wakeLock = power.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "IslandChat:notification-post");
      // Turning off reference counting means a single release() frees the lock. The timed acquire
      // lets the system drop it after 3 s even if finish() is never called.
      wakeLock.setReferenceCounted(false);
      wakeLock.acquire(TIMEOUT_MS);
      pending.put(receiptId, new Lease(wakeLock, today));
      trace("acquired", 0);
      mark(receiptId, "begin");
    } catch (RuntimeException ignored) {
      // A partly acquired lock is released, and no lease is stored for this id.
      try {
        if (wakeLock != null && wakeLock.isHeld()) wakeLock.release();
      } catch (RuntimeException ignoredRelease) {
        trace("release-unconfirmed", 0);
      }
      trace("unavailable", 0);
    }
  }

  public static synchronized void finish(String receiptId) {
    // mark() runs before remove(), so the log line still sees the lease and its elapsed time.
    mark(receiptId, "release");
    Lease lease = pending.remove(receiptId);
    if (lease == null) return;
    release(lease, "finished");
  }

  public static synchronized boolean handoff(String receiptId, String requestId) {
    if (!receiptId.startsWith("island:delivery:") || !requestId.startsWith("island-relay:")) {
      return false;
    }
    Lease lease = pending.get(receiptId);
    // Refuses a missing or expired lease, and an id that already holds a lease, so no existing
    // lease is overwritten.
    if (lease == null
        || SystemClock.elapsedRealtime() - lease.started >= TIMEOUT_MS
        || pending.containsKey(requestId)) {
      return false;
    }
    mark(receiptId, "handoff");
    pending.remove(receiptId);
    // The same Lease object moves across, so its start time and 3 s timeout carry over to the new
    // id.
    pending.put(requestId, lease);
    return true;
  }

  public static synchronized void mark(String receiptId, String phase) {
    if (!diagnostic || traceBudget <= 0) return;
    Lease lease = pending.get(receiptId);
    String wire = receiptId.substring(receiptId.lastIndexOf(':') + 1);
    // For example, "island:delivery:42" logs attempt=42. Text that is not 1 to 9 digits, or any
    // other prefix, logs "unknown".
    String attempt = receiptId.startsWith("island:delivery:") && wire.matches("[0-9]{1,9}") ? wire : "unknown";
    traceBudget--;
    Log.i(
        "IslandNotificationWork",
        "at="
            + System.currentTimeMillis()
            + " phase="
            + phase
            + " elapsedMs="
            + (lease == null ? 0 : SystemClock.elapsedRealtime() - lease.started)
            + " uptimeMs="
            + SystemClock.uptimeMillis()
            + " attempt="
            + attempt
            + " lease="
            + (lease != null));
  }

  private static void release(Lease lease, String phase) {
    try {
      // If release throws, only "release-unconfirmed" is logged and the phase trace is skipped.
      if (lease.lock.isHeld()) lease.lock.release();
    } catch (RuntimeException ignored) {
      trace("release-unconfirmed", SystemClock.elapsedRealtime() - lease.started);
      return;
    }
    trace(phase, SystemClock.elapsedRealtime() - lease.started);
  }

  private static boolean configured(Context context) {
    // A lookup failure caches enabled as false and leaves diagnostic false.
    if (enabled != null) return enabled;
    try {
      BaseBundle metadata =
          context
              .getPackageManager()
              .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
              .metaData;
      enabled =
          metadata != null
              && metadata.getBoolean("chat.island.immediateNotificationWork", false);
      diagnostic =
          metadata != null
              && metadata.getBoolean("chat.island.notificationDiagnostics", false);
    } catch (PackageManager.NameNotFoundException | SecurityException ignored) {
      enabled = false;
    }
    return enabled;
  }

  private static void trace(String phase, long elapsed) {
    // The post-decrement runs whenever diagnostics are on. A line is logged only while the budget
    // was still positive before that decrement.
    if (!diagnostic || traceBudget-- <= 0) return;
    Log.i(
        "IslandNotificationWork",
        "at=" + System.currentTimeMillis() + " phase=" + phase + " elapsedMs=" + elapsed + " uptimeMs=" + SystemClock.uptimeMillis());
  }
}

/*
 * Wraps the calls tied to one notification channel id. createChannel makes the channel at low
 * importance; configure, applyDefaults and finish then adjust it. findChannel looks it up under
 * the same id, and builder ties new notifications to it. startForegroundIntent uses
 * startForegroundService, after which Android expects the service to call startForeground
 * promptly.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

/** The low-importance channel that the background-online notification is posted on (API 26+). */
public final class NotificationHelper {
    public static final String CHANNEL_ID = "island-background-online";

    private NotificationHelper() {
    }

    public static void prepare() {
    }

    public static NotificationChannel createChannel(String title) {
        return new NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_LOW);
    }

    public static void configure(NotificationChannel channel) {
        channel.setShowBadge(false);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }

    public static void applyDefaults(NotificationChannel channel) {
        channel.setSound(null, null);
        channel.enableVibration(false);
        channel.enableLights(false);
    }

    public static void finish(NotificationChannel channel) {
        // Uses the channel name as its description, so both show the same text.
        channel.setDescription(channel.getName().toString());
    }

    public static NotificationChannel findChannel(NotificationManager manager) {
        // Returns null until a channel with this id has been created.
        return manager.getNotificationChannel(CHANNEL_ID);
    }

    public static void startForegroundIntent(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    public static Notification.Builder builder(Context context) {
        return new Notification.Builder(context, CHANNEL_ID);
    }
}

/*
 * Puts a service in the foreground under BackgroundOnlineService's fixed notification id and
 * declares the data sync type. The three-argument startForeground exists from API 29.
 */
package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

import chat.island.background.BackgroundOnlineService;

public final class ForegroundCompat {
    private ForegroundCompat() {
    }

    /** Android 14 needs the foreground service type that the manifest declares. */
    public static void startForeground(Service service, Notification notification) {
        service.startForeground(BackgroundOnlineService.ANDROID_NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
    }
}

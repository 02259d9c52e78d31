package unnamed;

import com.facebook.react.bridge.Promise;

/** A start waiting for BackgroundOnlineService.onStartCommand to settle its promise. */
public final class PendingStart {
    public final String owner;
    public final Promise promise;

    public PendingStart(String owner, Promise promise) {
        this.owner = owner;
        this.promise = promise;
    }
}

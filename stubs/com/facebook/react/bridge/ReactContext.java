/* Stand-in for React Native (not runnable on a plain JVM): only the members this app calls. */
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.facebook.react.common.LifecycleState;
import com.facebook.react.modules.core.DeviceEventManagerModule;

/** Device events go to the emitter set by the host; without one the instance counts as inactive. */
public class ReactContext extends ContextWrapper {
    private DeviceEventManagerModule.RCTDeviceEventEmitter emitter;
    private LifecycleState lifecycleState = LifecycleState.BEFORE_CREATE;
    private Activity currentActivity;

    public ReactContext(Context base) {
        super(base);
    }

    public void setEmitter(DeviceEventManagerModule.RCTDeviceEventEmitter emitter) {
        this.emitter = emitter;
    }

    public boolean hasActiveReactInstance() {
        return emitter != null;
    }

    @SuppressWarnings("unchecked")
    public <T> T getJSModule(Class<T> type) {
        return (T) emitter;
    }

    public void emitDeviceEvent(String eventName, Object payload) {
        if (emitter != null) emitter.emit(eventName, payload);
    }

    public LifecycleState getLifecycleState() {
        return lifecycleState;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void onHostResume(Activity activity) {
        lifecycleState = LifecycleState.RESUMED;
        currentActivity = activity;
    }

    public void onHostPause() {
        lifecycleState = LifecycleState.BEFORE_RESUME;
    }
}

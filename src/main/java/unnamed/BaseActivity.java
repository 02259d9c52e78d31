/*
 * onCreate builds a ReactDelegate from the application's React host, which needs the application
 * to be MainApplication; resume and pause then go to that host's current React context. The
 * context learns of a resume after the platform's and of a pause before it. Back presses go
 * straight to the platform default through invokeDefaultOnBackPressed.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.react.ReactDelegate;
import com.facebook.react.runtime.ReactHostImpl;

import chat.island.mobile.MainApplication;

/** Hosts the application's React host and tells its context when the activity resumes or pauses. */
public class BaseActivity extends Activity {
    public ReactDelegate reactDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reactDelegate = new ReactDelegate(((MainApplication) getApplication()).getReactHostDelegate().getValue());
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((ReactHostImpl) reactDelegate.getReactHost()).getCurrentReactContext().onHostResume(this);
    }

    @Override
    protected void onPause() {
        ((ReactHostImpl) reactDelegate.getReactHost()).getCurrentReactContext().onHostPause();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        invokeDefaultOnBackPressed();
    }

    public void invokeDefaultOnBackPressed() {
        super.onBackPressed();
    }
}

package unnamed;

import android.os.Handler;

public final class MainThreadPoster implements PostTarget {
    public boolean pending;
    public PendingCallback callback;
    public final HandlerHost host;
    public final PostListener listener;

    public MainThreadPoster(HandlerHost host, PostListener listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public final void postToMainThread() {
        Handler handler = this.host.handler;
        handler.getClass();
        InvalidateTask runnable = new InvalidateTask(17, this);
        Handlers.post(handler, runnable);
    }
}

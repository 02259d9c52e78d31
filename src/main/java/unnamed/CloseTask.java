package unnamed;

import java.lang.ref.WeakReference;

/** Run when its scope closes: drops the scope's weak reference to its owner. */
public final class CloseTask implements Runnable {
    public final int kind;
    public final OnceCloseable scope;

    public CloseTask(int kind, OnceCloseable scope) {
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public void run() {
        ((WeakReference<?>) scope.guard).clear();
    }
}

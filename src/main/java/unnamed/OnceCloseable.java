/*
 * Closes a CloseableScope in one of two modes, chosen by the constructor. Mode 0 stores its owner
 * in a WeakReference, registers a CloseTask pointing at this object, and closes on every call.
 * Mode 1 closes at most once; an AtomicBoolean guard makes any later call do nothing. The guard
 * field holds a different type in each mode.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public final class OnceCloseable extends CloseableScope {
    public final int mode;

    public final Object guard;

    @Override
    public void close() {
        switch (mode) {
            case 0:
                super.close();
                break;

            case 1:
                // Only the first call closes the scope.
                if (!((AtomicBoolean) guard).getAndSet(true)) {
                    super.close();
                }
                break;
        }
    }

    public OnceCloseable(ParentScope parentScope, OwnerRef ownerRef) {
        super(parentScope);
        mode = 0;
        this.guard = new WeakReference<OwnerRef>(ownerRef);
        addCloseTask(new CloseTask(0, this));
    }

    public OnceCloseable(ParentScope parentScope) {
        super(parentScope);
        mode = 1;
        this.guard = new AtomicBoolean(false);
    }

}

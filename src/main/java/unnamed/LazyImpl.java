/*
 * A lazy value guarded by the instance lock, so concurrent callers all see one initializer result,
 * and isInitialized turns true only after that result is stored.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** Runs the initializer on first access and keeps its value. */
public final class LazyImpl<T> implements Lazy<T> {
    private Function0<? extends T> initializer;
    private T value;

    public LazyImpl(Function0<? extends T> initializer) {
        this.initializer = initializer;
    }

    @Override
    public synchronized T getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            // The initializer is cleared only after its value is stored, so one that throws is
            // retried on the next call; a null result still counts as initialized.
            initializer = null;
        }
        return value;
    }

    @Override
    public synchronized boolean isInitialized() {
        return initializer == null;
    }
}

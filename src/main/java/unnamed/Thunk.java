package unnamed;

/** A deferred value. */
public interface Thunk {
    Object invoke();
}

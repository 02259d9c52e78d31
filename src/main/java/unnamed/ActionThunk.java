package unnamed;

/** A deferred action, run later by whoever holds it. */
public interface ActionThunk {
    Object invoke();
}
